/*
 * Manages tasks in the application server's scheduler MBean named Scheduler_AppScheduler for JMX
 * callers: it creates, reads, suspends, resumes, cancels and replaces them, and it runs the
 * application-management action named by a fired task. The scheduling operations call
 * initAppSchedulerMB while notInitialized is true, either directly or through a method they call.
 * That call finds the AdminService, the process type, the deployment manager client where needed,
 * and the scheduler MBean's ObjectName; later calls reuse these fields. Creating, cancelling,
 * suspending and resuming tasks all go through adminSrvc.invoke on that MBean, while single-task
 * status reads use the Scheduler bean that getScheduler looks up lazily. Name-based operations
 * query through queryWASScheduler and act on each returned task, and the fields task and
 * taskStatus hold the result of the latest call on this instance.
 */
package com.ibm.wbiserver.scheduler;

import com.ibm.wbiserver.scheduler.common.AppSchedulerConstants;
import com.ibm.wbiserver.scheduler.common.AppSchedulerException;
import com.ibm.wbiserver.scheduler.common.JndiHelper;
import com.ibm.wbiserver.scheduler.common.ScheduleEntry;
import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.management.exception.ConnectorException;
import com.ibm.websphere.scheduler.BeanTaskInfo;
import com.ibm.websphere.scheduler.NotificationSinkHome;
import com.ibm.websphere.scheduler.Scheduler;
import com.ibm.websphere.scheduler.TaskHandlerHome;
import com.ibm.websphere.scheduler.TaskInfo;
import com.ibm.websphere.scheduler.TaskStatus;
import com.ibm.ws.ffdc.FFDCFilter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;

import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.NotificationBroadcasterSupport;
import javax.management.ObjectName;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * This class implements the AppSchedulerMBMBean interface. It provides 
 * methods to create, read, update, and delete ScheduleEntry objects.
 */
public class AppSchedulerMB extends NotificationBroadcasterSupport implements AppSchedulerMBMBean
{
    public static final String COPYRIGHT = "(C) Copyright Example Corporation 2004, 2009.";
    
    /**
     * Passed as the source class name to the entering, exiting and logp calls, so trace records
     * from this class can be filtered together.
     */
    private static final String CLASSNAME = AppSchedulerMB.class.getName();
    
    /** An instance of a SimpleDateFormat, configured to allow format and parsing of date strings. */
    public final SimpleDateFormat dateFormat = AppSchedulerConstants.SIMPLE_DATE_FORMAT;
   
    /**  AdminService instance - keeps a reference to the instance of the AdminService. */
    private AdminService adminSrvc = null;
    
    /**
     * Admin Client instance - keeps a reference to the  
     * instance of the AdminClient in a ND or Cell environment
     */
    private AdminClient depMngrAdminClient = null;
    
    /** Flag used to ensure that initAppSchedulerMB() is called before the scheduler is used. */
    private boolean notInitialized = true;
    
    /** Date object that represents the date/time the object was created. */
    private Date initialDate =  new Date();
    
    /** GregorianCalendar object that represents the date/time the object was created. */
    private GregorianCalendar calendar = new GregorianCalendar();

    /** JNDIHelper class for obtaining references to various objects. */
    private JndiHelper helper = null;
    
    /** ObjectName of the WAS Scheduler which is a dynamic value. */
    private ObjectName schedMBName = null;
    
    /** Schedule instance - keeps a reference to the instance of the Scheduler. */
    private Scheduler scheduler = null;
    
    /** The Process Type. This value will be DeploymentManager or ManagedProcess in a ND or Cell Environment or UnManagedProcess in a stand alone environment */
    private String processType = null;         
	
	/**
	 * Name and ID of the latest TaskStatus given to setTask, filled by setTaskName and setTaskId;
	 * process splits taskName on & to find the component and the operation to run.
	 */
	private String taskName = null;
	private String taskId = null;
	
	public TaskStatus getTask() {
		return task;
	}

	/**
	 * Stores the status and copies its ID and name into taskId and taskName. With a null argument,
	 * task becomes null, but taskId and taskName keep their earlier values because both setters
	 * skip null.
	 */
	public void setTask(TaskStatus _task) {
		this.task = _task;
		this.setTaskId(_task);
		this.setTaskName(_task);
	}

	public String getTaskId() {
		return taskId;
	}

	/**
	 * A null status leaves taskId unchanged rather than clearing it, so the field can describe an
	 * older task than the one held in task.
	 */
	public void setTaskId(TaskStatus _task) {
		if (_task != null) {
			this.taskId = _task.getTaskId();
		}
	}

	public String getTaskName() {
		return taskName;
	}

	/**
	 * Returns whatever the latest cancel, suspend, resume or status read stored; the delete and
	 * disable or enable calls that reset the field to null first leave null behind when they fail
	 * before assigning it.
	 */
	public TaskStatus getTaskStatus() {
		return taskStatus;
	}
      
    /**
     * Written only through setTask, which createScheduleEntry calls with the created task's status
     * and process calls with the fired task.
     */
    private TaskStatus task = null;
    
    /**
     * Shared result slot for cancel, suspend, resume and status reads; each later call overwrites
     * it, so after a loop such as disableScheduleEntries(String) it holds only the last task
     * touched.
     */
    private TaskStatus taskStatus = null;

    /**
     * Initializes the AdminService, the process type, the Deployment Manager
     * AdminClient (in a ND or Cell environment) and the WAS Scheduler MBean name.
     */
    private void initAppSchedulerMB(String fromMethod) throws AppSchedulerException {
        
        // The steps run in a fixed order, each needing the one before: AdminService, process type,
        // deployment manager client, then scheduler MBean name. fromMethod appears only in the
        // trace and in the INFO message, so callers can see which operation triggered
        // initialization.
        final String METHODNAME = "initAppSchedulerMB";
        if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.entering(CLASSNAME, METHODNAME, fromMethod);}
        
		// Get a reference to the JNDIHelper object class to be utilized later. 
		helper = JndiHelper.getInstance();

        /* Verify that we have an AdminService type object available. 
        If not, an AppSchedulerException is thrown. */
        adminSrvc = (AdminService)helper.getAdminService();
		// An AdminService the helper already holds is reused; otherwise the factory result is
		// stored back into the helper so that later initializations find it there.
		if ( adminSrvc != null ) {
        } else {
            adminSrvc = AdminServiceFactory.getAdminService();
            if ( adminSrvc != null ) {
                helper.setAdminService( adminSrvc );
            } else {
                // Without an AdminService none of the invoke calls in this class can run, so
                // initialization stops here and notInitialized stays true.
                throw new AppSchedulerException(NLSUtil.getString("AppSchedulerMB.msg25"));
            }
        }
        
        AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "got AdminSevice this.adminSrvc is: " + adminSrvc);
                        
        try {
			
            // Get the ProcessType (UnManagedProcess, DeploymentManager or ManagedProcess).
            processType = adminSrvc.getProcessType();
            
            AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "got ProcessType this.processType is: " + processType);
            
            // The deployment manager client is fetched only for these two process types; for any
            // other type it stays null, and process() calls adminSrvc directly when the type is
            // UnManagedProcess.
            if( processType.equals("DeploymentManager") || processType.equals("ManagedProcess")) {
                depMngrAdminClient = adminSrvc.getDeploymentManagerAdminClient();
                if ( depMngrAdminClient == null) {
                    throw new AppSchedulerException(NLSUtil.getString("AppSchedulerMB.msg27"));
                }
            }
            
            AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "before new ObjectName(WAS_SCHED_QUERY_TYPE_NAME) WAS_SCHED_QUERY_TYPE_NAME is: *:*,type=WASScheduler,name=Scheduler_AppScheduler");            
            // The domain is a wildcard because the scheduler MBean's full ObjectName is only known
            // at runtime; the trailing * in the key list lets the name carry further key
            // properties besides type and name.
            ObjectName queryName = new ObjectName("*:*,type=WASScheduler,name=Scheduler_AppScheduler");

            AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "before adminSrvc.queryNames WAS_SCHED_QUERY_TYPE_NAME is: *:*,type=WASScheduler,name=Scheduler_AppScheduler");            
            Iterator iter = adminSrvc.queryNames(queryName, null).iterator();
            
            AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "after adminSrvc.queryNames queryName is: " + queryName);            
            // Only the first name returned is kept; a second match logs a warning but is not an
            // error, and the set's iteration order decides which match is used.
            if (iter.hasNext()) {
               schedMBName = (ObjectName) iter.next();
               AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "inside IF Statement if (iter.hasNext() this.schedMBName is: " + schedMBName);            
               if (iter.hasNext()) {
                  AppSchedulerLogger.LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, NLSUtil.getString("AppSchedulerMB.msg26"));
               }
            }
            
            // The INFO message receives the calling method and the found name, or the text null
            // when none was found, and is logged before the null check below throws.
            Object param1 = fromMethod;
            Object param2 = "null";
            if (schedMBName != null) {
                param2 = schedMBName;
            }
            Object[] params = {param1, param2};
            AppSchedulerLogger.LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, NLSUtil.getString("AppSchedulerMB.msg20", params));
            
            if (schedMBName == null) {
                throw new AppSchedulerException(NLSUtil.getString("AppSchedulerMB.msg24"));
            }             
            
        } catch (MalformedObjectNameException mone) {
			com.ibm.ws.ffdc.FFDCFilter.processException(mone, "com.ibm.wbiserver.scheduler.AppSchedulerMB.init", "276", this);
            AppSchedulerLogger.LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, NLSUtil.getString("AppSchedulerMB.msg21"));
            if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, NLSUtil.getString("AppSchedulerMB.msg21"), mone.getStackTrace());}            
        } catch (AdminException ae) {
			// An AdminException is recorded through FFDC, logged as SEVERE, and rethrown wrapped,
			// so notInitialized stays true and the next operation retries initialization.
			com.ibm.ws.ffdc.FFDCFilter.processException(ae, "com.ibm.wbiserver.scheduler.AppSchedulerMB.init", "287", this);
            AppSchedulerLogger.LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, NLSUtil.getString("AppSchedulerMB.msg27"));
            if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, NLSUtil.getString("AppSchedulerMB.msg27"), ae.getStackTrace());}            
            throw new AppSchedulerException(ae);
        } finally {
            // Runs on every exit path, including the exceptions thrown inside the try, so the
            // trace shows an exit for each entry.
            if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHODNAME);}            
        }
		// This line is also reached after a MalformedObjectNameException, because that is
		// logged above and not rethrown. An AppSchedulerException thrown inside the try, or
		// raised for an AdminException, skips this line, which leaves notInitialized set so the
		// next call runs initialization again.
		notInitialized = false;             
    }

    /**
     * Sets the task name from the given TaskStatus.
     */
    public void setTaskName(TaskStatus _task) {
        if (_task != null) {
            this.taskName = _task.getName();
        }
    }

    /**
     * @see com.ibm.wbiserver.scheduler.AppSchedulerMBMBean#getCalendar()
     */
    public GregorianCalendar getCalendar() { 
    	return calendar;
    }

    /**
     * @see com.ibm.wbiserver.scheduler.AppSchedulerMBMBean#getDateFormat()
     */
    public SimpleDateFormat getDateFormat() {
      return dateFormat;
    }

    /**
     * @see com.ibm.wbiserver.scheduler.AppSchedulerMBMBean#getInitialDate()
     */
    public Date getInitialDate() {
      return initialDate;
    }

    /**
     * Queries the WAS Scheduler MBean for tasks by name, returning either
     * TaskInfo or TaskStatus objects.
     */
    private Iterator queryWASScheduler(String queryString, boolean taskStatusTF) throws AppSchedulerException {

    	// Asks the scheduler MBean for every task whose name matches queryString, passing 0 and
    	// Integer.MAX_VALUE as the two range arguments so the range does not trim the result. With
    	// taskStatusTF true it calls findTaskStatusByName and the elements are TaskStatus;
    	// otherwise it calls findTasksByName and they are TaskInfo. Callers must cast each element
    	// to the type matching the flag they passed.
    	final String METHODNAME = "queryWASScheduler";
    	if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.entering(CLASSNAME, METHODNAME);}
        
    	List iResList = null;
    	Iterator iResult = null;
        try {
			// Initialization has to come first because both invoke calls need adminSrvc and
			// schedMBName.
			if (notInitialized) {
                initAppSchedulerMB(METHODNAME);
            }
             if ( !(taskStatusTF) ) { 
                 TaskInfo[] localTI = (TaskInfo[]) adminSrvc.invoke(schedMBName, "findTasksByName",
                    new Object[] { queryString, new Integer (0), new Integer (Integer.MAX_VALUE)},
                    new String[] { String.class.getName(), Integer.class.getName(), Integer.class.getName()
                 }                                       
                );                
                // Arrays.asList wraps the returned array, so the iterator walks the tasks in the
                // order the scheduler returned them.
                iResList = Arrays.asList(localTI);               
                iResult = iResList.iterator();
             } else {
 	            TaskStatus[] localTS = (TaskStatus[]) adminSrvc.invoke(schedMBName, "findTaskStatusByName",
 	               new Object[] { queryString, new Integer (0), new Integer (Integer.MAX_VALUE)},
 	               new String[] { String.class.getName(), Integer.class.getName(), Integer.class.getName() }
 	                );                
 	            iResList = Arrays.asList(localTS);               
 	            iResult = iResList.iterator();                  
            }
        } catch (Exception e) {
			// Any failure, including an AppSchedulerException from initialization or a
			// ClassCastException on the result, is recorded through FFDC and wrapped in a new
			// AppSchedulerException.
			com.ibm.ws.ffdc.FFDCFilter.processException(e, "com.ibm.wbiserver.scheduler.AppSchedulerMB.queryWASScheduler", "392", this);
        	throw new AppSchedulerException(e);
        } finally { 
            if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHODNAME, iResult);}
        }                   
        	// On success this is never null: both branches assign an iterator, and no match gives
        	// an empty one.
        	return iResult;
    }
    
    /**
     * @see com.ibm.wbiserver.scheduler.AppSchedulerMBMBean#createScheduleEntry(ScheduleEntry)
     */
    public String createScheduleEntry(ScheduleEntry entry) throws AppSchedulerException {
    	
    	final String METHODNAME = "createScheduleEntry";
    	if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.entering(CLASSNAME, METHODNAME, entry);
    	 scheduleEntryGenerateTraceOutput(entry);}
    	// Builds a BeanTaskInfo from the entry, creates it through the scheduler MBean, and writes
    	// the new task ID and next fire time back into the entry. The caller's object is therefore
    	// changed as well as the ID being returned.
    	BeanTaskInfo beanTaskInfo = null;
        int status = 0;
        Object statusHandlerHomeObj = null;
        NotificationSinkHome statusHandlerHome = null;
    	String taskIdString = null;
        Object taskHandlerHomeObj = null;
        TaskHandlerHome taskHandlerHome = null;
        TaskStatus tsResult = null;
		Object param1 = "null";
		Object param2 = "null";
        
        try {
            // adminSrvc and schedMBName must be set before the create call below, so
            // initialization runs before any validation.
            if (notInitialized) {
              initAppSchedulerMB(METHODNAME);
            }
            
            // A null entry is logged and rejected here; the catch at the end then wraps this
            // AppSchedulerException inside another one.
            if (entry == null) {
				AppSchedulerLogger.LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, NLSUtil.getString("AppSchedulerMB.msg19", METHODNAME));
				throw new AppSchedulerException(NLSUtil.getString("AppSchedulerMB.msg19", METHODNAME));
            }            
    		/* First check if the ScheduleEntryStatus is a valid value - Allowable values are 
    		 * 1 (initial task state indicated as being active and ready for execution)
    		 * -or- 2 (initial task state indicated as being inactive). */
    		status = entry.getScheduleEntryStatus();
    		if  ( status == ScheduleEntry.SCHEDULED || status == ScheduleEntry.SUSPENDED ){
    			// Validate that the ScheduleEntryState is a valid value.
    		} else {
                // Any other status, for example 0, throws here, so no lookup or creation happens;
                // the catch below turns the IllegalArgumentException into an
                // AppSchedulerException.
                throw new IllegalArgumentException(new String("ScheduleEntryStatus is " + status));
            }             
            helper = JndiHelper.getInstance();
                      
            // Both EJB homes are looked up by JNDI name and narrowed, as remote home references
            // require, then set on the task as its handler and notification sink.
            taskHandlerHomeObj = helper.lookup("ejb/com/ibm/wbiserver/scheduler/AppSchedulerHome");
            taskHandlerHome =  (TaskHandlerHome) PortableRemoteObject.narrow(taskHandlerHomeObj, TaskHandlerHome.class);
            
            statusHandlerHomeObj = helper.lookup("ejb/com/ibm/wbiserver/scheduler/AppSchedulerNotificationSinkHome");
        	statusHandlerHome =  (NotificationSinkHome) PortableRemoteObject.narrow(statusHandlerHomeObj, NotificationSinkHome.class);

            // getScheduler looks up and caches the Scheduler bean on first use; createTaskInfo
            // returns a task object of the requested class from that scheduler.
            beanTaskInfo = (BeanTaskInfo) getScheduler().createTaskInfo(BeanTaskInfo.class);
            beanTaskInfo.setTaskHandler (taskHandlerHome);
            beanTaskInfo.setNotificationSink(statusHandlerHome);
            beanTaskInfo.setStartTime(entry.getInitialDate());
            // The component ID becomes the task name. The enable and disable methods and
            // readScheduleEntries later find tasks by this name, and process splits it on &, so it
            // must follow the name&groupType&version&action form for process to work.
            beanTaskInfo.setName(entry.getComponentID());

                	
            // Both start values are logged, using the text null when a value is absent, to show
            // the date as given by the entry and as held by the task info.
            if (entry.getInitialDate() != null) {
				param1 = entry.getInitialDate();
            }
            if (beanTaskInfo.getStartTime() != null) {
    			param2 = beanTaskInfo.getStartTime();
            } 
        	AppSchedulerLogger.LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, NLSUtil.getString("AppSchedulerMB.msg01", param1));
        	AppSchedulerLogger.LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, NLSUtil.getString("AppSchedulerMB.msg02", param2));
            // Interval strings, repeat count and initial state are copied unchanged from the
            // entry; the state was already limited to SCHEDULED or SUSPENDED above.
            beanTaskInfo.setRepeatInterval(entry.getRepeatInterval());
            beanTaskInfo.setStartByInterval(entry.getStartByInterval());
            beanTaskInfo.setInitialState(entry.getScheduleEntryStatus());
            beanTaskInfo.setNumberOfRepeats(entry.getSchedulerNumberOfRepeats());            
            beanTaskInfo.setUserCalendar("ejb/com/ibm/websphere/scheduler/SchedulerUserCalendarHome", "");
           
			// Create the task through the WAS Scheduler MBean.
            // The task is created with the TaskInfo signature. The returned TaskStatus supplies
            // the task ID and the first fire time.
            tsResult = (TaskStatus) adminSrvc.invoke(schedMBName, "create",
                        new Object[] { beanTaskInfo },
                        new String[] { TaskInfo.class.getName() }
                          );                
        	
        	// setTask also refreshes taskId and taskName from the created task's status.
        	this.setTask(tsResult);
        	taskIdString = tsResult.getTaskId();
        	
        	// Set the newly created TaskId into the ScheduleEntry entry object for return to the caller.
        	entry.setScheduleEntryID(taskIdString);
        	// The next fire time comes from the scheduler's result rather than the entry's initial
        	// date, so it reflects what the scheduler actually computed.
        	entry.setNextFireTime(tsResult.getNextFireTime());   
        	
			// The INFO message gets the method label, the entry and its fields, read after the ID
			// and next fire time were written back.
			Object[] params = {new String("AppSchedulerMB.createScheduleEntry"), entry, entry.getScheduleEntryID(), entry.getComponentID(),
            		 entry.getRepeatInterval(),new Integer(entry.getSchedulerNumberOfRepeats()), new Integer(entry.getNumAttemptsLeft()),
                     entry.getStartByInterval(), new Boolean(entry.isAutoPurge()),entry.getNextFireTime()};
        	AppSchedulerLogger.LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, NLSUtil.getString("AppSchedulerMB.msg18",params));
        	
        } catch (Exception e) {
			// Every failure, including the validation errors above, is recorded through FFDC and
			// rethrown as a new AppSchedulerException.
			com.ibm.ws.ffdc.FFDCFilter.processException(e, "com.ibm.wbiserver.scheduler.AppSchedulerMB.createScheduleEntry", "530", this);
			throw new AppSchedulerException(e);
        }           
        if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHODNAME, taskIdString);
        scheduleEntryGenerateTraceOutput(entry);}
      return taskIdString;
    }

    /**
     * @see com.ibm.wbiserver.scheduler.AppSchedulerMBMBean#deleteScheduleEntry(String)
     */
    public TaskStatus deleteScheduleEntry(String taskID) throws AppSchedulerException {
    	final String METHODNAME = "deleteScheduleEntry";
		if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.entering(CLASSNAME, METHODNAME, taskID);}
        // Cleared first so that a failed cancel does not leave the previous call's status in
        // taskStatus.
        taskStatus = null;
        
        try {
           
            if (notInitialized) {
                initAppSchedulerMB(METHODNAME);
            }

            // Passes true as cancel's second argument, which asks the scheduler to purge the task
            // as well as cancel it.
            Boolean trueVal = new Boolean (true);
            taskStatus = (TaskStatus) adminSrvc.invoke(schedMBName, "cancel",
                new Object[] { taskID, trueVal }, new String[] {
                     String.class.getName(), Boolean.class.getName()
                });
                
        } catch (Exception e) {
			// Any failure, including one from initialization, is recorded through FFDC and
			// rethrown wrapped.
			com.ibm.ws.ffdc.FFDCFilter.processException(e, "com.ibm.wbiserver.scheduler.AppSchedulerMB.deleteScheduleEntry", "570", this);
        	throw new AppSchedulerException(e);
        }
        if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHODNAME, taskStatus);}
        return taskStatus;
 
    }

    /**
     * @see com.ibm.wbiserver.scheduler.AppSchedulerMBMBean#deleteScheduleEntry(ScheduleEntry)
     */
    public TaskStatus deleteScheduleEntry(ScheduleEntry entry) throws AppSchedulerException {
    	final String METHODNAME = "deleteScheduleEntry";
		if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.entering(CLASSNAME, METHODNAME, entry);
        scheduleEntryGenerateTraceOutput(entry);}
        taskStatus = null;
       
        try {
        	// Only the entry's scheduleEntryID is used, so it must hold the scheduler task ID that
        	// createScheduleEntry or convertTaskInfoToScheduleEntry wrote. A null entry fails with
        	// NullPointerException, and an AppSchedulerException from the ID overload is wrapped
        	// once more.
        	taskStatus = deleteScheduleEntry(entry.getScheduleEntryID());
        } catch (Exception e) { 
			com.ibm.ws.ffdc.FFDCFilter.processException(e, "com.ibm.wbiserver.scheduler.AppSchedulerMB.deleteScheduleEntry", "604", this);
        	throw new AppSchedulerException(e);
        }
        if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHODNAME, taskStatus);
        scheduleEntryGenerateTraceOutput(entry);}
        return taskStatus;
    }

    /**
     * @see com.ibm.wbiserver.scheduler.AppSchedulerMBMBean#disableScheduleEntry(String)
     */
    public void disableScheduleEntry(String taskID) throws AppSchedulerException {
    	final String METHODNAME = "disableScheduleEntry";
		if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.entering(CLASSNAME, METHODNAME, taskID);}
		
        // Cleared first so that a failure before the status read leaves null rather than an older
        // status.
        taskStatus = null;
  
        try {
        	
            if (notInitialized) {
        		initAppSchedulerMB(METHODNAME);
            }        	
        	// The current state is read from the Scheduler bean, not through the MBean; when no
        	// suspend follows, this read result is what remains in taskStatus.
        	taskStatus = this.getScheduler().getStatus(taskID);

            // Only an active task (status 1) is suspended.
            if (taskStatus.getStatus() == 1){
				// For a task in any other state nothing is invoked and no error is raised, so
				// disabling an already suspended task is a no-op.
				taskStatus = (TaskStatus) adminSrvc.invoke(schedMBName, "suspend",
                    new Object[] { taskID }, new String[] {
                         String.class.getName()
                    });
            }
        } catch (Exception e) {
			com.ibm.ws.ffdc.FFDCFilter.processException(e, "com.ibm.wbiserver.scheduler.AppSchedulerMB.disableScheduleEntry", "647", this);
        	throw new AppSchedulerException(e);
        }
        if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHODNAME);}          
    }

    /**
     * @see com.ibm.wbiserver.scheduler.AppSchedulerMBMBean#disableScheduleEntries(String[])
     */
    public void disableScheduleEntries(String [] taskIDs) throws AppSchedulerException {
    	final String METHODNAME = "disableScheduleEntries";
		if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.entering(CLASSNAME, METHODNAME, taskIDs);}
       
        try {               
            // IDs are handled in array order and the loop stops at the first failure. Tasks before
            // it stay suspended and those after it are not touched; a null array fails with
            // NullPointerException, which is wrapped.
            for (int i = 0; i < taskIDs.length; i++) {
                this.disableScheduleEntry(taskIDs[i]);
            }
        } catch (Exception e) {
			com.ibm.ws.ffdc.FFDCFilter.processException(e, "com.ibm.wbiserver.scheduler.AppSchedulerMB.disableScheduleEntries", "682", this);
        	throw new AppSchedulerException(e);
        }
        if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHODNAME);}          
    }

    /**
     * @see com.ibm.wbiserver.scheduler.AppSchedulerMBMBean#disableScheduleEntry(ScheduleEntry)
     */
    public void disableScheduleEntry(ScheduleEntry entry) throws AppSchedulerException {
    	final String METHODNAME = "disableScheduleEntry";
		if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.entering(CLASSNAME, METHODNAME, entry);
        scheduleEntryGenerateTraceOutput(entry);}
        taskStatus = null;
   
        try {
            if (notInitialized) {
            	initAppSchedulerMB(METHODNAME);
            }

            // Looks up tasks by the entry's component ID, which createScheduleEntry used as the
            // task name, and asks for TaskInfo elements because the repeat interval is compared
            // below.
            Iterator itr = queryWASScheduler(entry.getComponentID(),false);
            while (itr.hasNext()) {
                TaskInfo info = (TaskInfo)itr.next();
                // Only active tasks whose repeat interval equals the entry's are suspended, and
                // equals is called on the entry's interval, so it must be non-null. For example, a
                // name matching three tasks, two of them active with the entry's interval, gives
                // two suspend calls, and taskStatus holds the second result.
                if (info.getStatus() == 1) { 
                	// Get the Schedule Interval for this task array element and compare it to the Schedule Entry Repeat Interval. 
					if ( entry.getRepeatInterval().equals(info.getRepeatInterval()) ) {
						taskStatus = (TaskStatus) adminSrvc.invoke(schedMBName, "suspend",
                               new Object[] { info.getTaskId() }, new String[] {
                                String.class.getName()
                        });
                    }
                }
            }
        } catch (Exception e) {
			com.ibm.ws.ffdc.FFDCFilter.processException(e, "com.ibm.wbiserver.scheduler.AppSchedulerMB.disableScheduleEntry", "733", this);
        	throw new AppSchedulerException(e);
        }       
        if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHODNAME);
        scheduleEntryGenerateTraceOutput(entry);}          
    }

    /**
     * @see com.ibm.wbiserver.scheduler.AppSchedulerMBMBean#disableScheduleEntries(String)
     */
    public void disableScheduleEntries(String queryString) throws AppSchedulerException {
    	
    	final String METHODNAME = "disableScheduleEntries";
		if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.entering(CLASSNAME, METHODNAME, queryString);}
        	
		try {
			
            if (notInitialized) {
				initAppSchedulerMB(METHODNAME);
            }

            // The TaskStatus form of the query suffices because only the ID and state are read.
            // Every active match is suspended without comparing repeat intervals. taskStatus is
            // not cleared first, so when nothing is suspended it keeps the previous call's value.
            Iterator itr = queryWASScheduler(queryString, true);
            while (itr.hasNext()) {
                TaskStatus status = (TaskStatus) itr.next();
                
				if (status.getStatus() == 1) { 
						taskStatus = (TaskStatus) adminSrvc.invoke(schedMBName, "suspend",
                               new Object[] { status.getTaskId() }, new String[] {
                                String.class.getName()
                        });
                    }
                }
            
        } catch (Exception e) {
			com.ibm.ws.ffdc.FFDCFilter.processException(e, "com.ibm.wbiserver.scheduler.AppSchedulerMB.disableScheduleEntries", "781", this);
        	throw new AppSchedulerException(e);
        }                  
        if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHODNAME);}          
    }

    /**
     * @see com.ibm.wbiserver.scheduler.AppSchedulerMBMBean#enableScheduleEntry(String)
     */
    public void enableScheduleEntry(String taskID) throws AppSchedulerException {

		final String METHODNAME = "enableScheduleEntry";
		if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.entering(CLASSNAME, METHODNAME, taskID);}

		// Cleared first so that a failure before the status read leaves null in taskStatus.
		taskStatus = null;
       
        try {
            if (notInitialized) {
				initAppSchedulerMB(METHODNAME);
            }        	
			// The state is read from the Scheduler bean; when no resume follows, this read result
			// stays in taskStatus.
			taskStatus = this.getScheduler().getStatus(taskID);
 
            // Only an inactive task (status 2) is resumed.
            if (taskStatus.getStatus() == 2) {
				// A task in any other state is left unchanged, so enabling an active task is a
				// no-op.
				taskStatus = (TaskStatus) adminSrvc.invoke(schedMBName, "resume",
                    new Object[] { taskID }, new String[] {
                         String.class.getName()
                    });
            }
        } catch (Exception e) {
			com.ibm.ws.ffdc.FFDCFilter.processException(e, "com.ibm.wbiserver.scheduler.AppSchedulerMB.enableScheduleEntry", "823", this);
        	throw new AppSchedulerException(e);
        }
 		if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHODNAME);}          
    }

    /**
     * @see com.ibm.wbiserver.scheduler.AppSchedulerMBMBean#enableScheduleEntries(String[])
     */
    public void enableScheduleEntries(String [] taskIDs) throws AppSchedulerException {
    	
    	final String METHODNAME = "enableScheduleEntries";
		if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.entering(CLASSNAME, METHODNAME, taskIDs);}
        	
		try {           
            // The loop stops at the first failing ID: earlier tasks stay resumed and later ones
            // are not touched.
            for (int i = 0; i < taskIDs.length; i++) {
                this.enableScheduleEntry(taskIDs[i]);
            }
        } catch (Exception e) {
			com.ibm.ws.ffdc.FFDCFilter.processException(e, "com.ibm.wbiserver.scheduler.AppSchedulerMB.enableScheduleEntries", "858", this);
        	throw new AppSchedulerException(e);
        }                
		if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHODNAME);}          
    }

    /**
     * @see com.ibm.wbiserver.scheduler.AppSchedulerMBMBean#enableScheduleEntry(ScheduleEntry)
     */
    public void enableScheduleEntry(ScheduleEntry entry) throws AppSchedulerException {

    	final String METHODNAME = "enableScheduleEntry";
		if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.entering(CLASSNAME, METHODNAME, entry);
        scheduleEntryGenerateTraceOutput(entry);}
        
        try {
            if (notInitialized) {
                initAppSchedulerMB(METHODNAME);
            }

            // Same matching as disableScheduleEntry(ScheduleEntry), by task name and repeat
            // interval, but only suspended tasks are resumed. taskStatus is not cleared first, so
            // it keeps the previous call's value when nothing matches.
            Iterator itr = queryWASScheduler(entry.getComponentID(), false);
            while (itr.hasNext()) {
                TaskInfo info = (TaskInfo)itr.next();
                if (info.getStatus() == 2) { 
                	// Get the Schedule Interval for this task array element and compare it to the Schedule Entry Repeat Interval. 
					if ( entry.getRepeatInterval().equals(info.getRepeatInterval()) ) {
						taskStatus = (TaskStatus) adminSrvc.invoke(schedMBName, "resume",
                               new Object[] { info.getTaskId() }, new String[] {
                                String.class.getName()
                        });
                    }
                }
            }
        } catch (Exception e) {
			com.ibm.ws.ffdc.FFDCFilter.processException(e, "com.ibm.wbiserver.scheduler.AppSchedulerMB.enableScheduleEntry", "911", this);
        	throw new AppSchedulerException(e);
        }
 		if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHODNAME);
        scheduleEntryGenerateTraceOutput(entry);}          
    }

    /**
     * @see com.ibm.wbiserver.scheduler.AppSchedulerMBMBean#enableScheduleEntries(String)
     */
    public void enableScheduleEntries(String queryString) throws AppSchedulerException {
    	
		final String METHODNAME = "enableScheduleEntries";
		if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.entering(CLASSNAME, METHODNAME, queryString);}
        	
		try {

            if (notInitialized) {
				initAppSchedulerMB(METHODNAME);
            }

            // Resumes every suspended task whose name matches, with no interval check; active
            // matches are skipped.
            Iterator itr = queryWASScheduler(queryString, true);
            
            while (itr.hasNext()) {
                TaskStatus status = (TaskStatus) itr.next();
                
				if (status.getStatus() == 2) { 
						taskStatus = (TaskStatus) adminSrvc.invoke(schedMBName, "resume",
                               new Object[] { status.getTaskId() }, new String[] {
                                String.class.getName()
                        });
                    }
                }
            
        } catch (Exception e) {
			com.ibm.ws.ffdc.FFDCFilter.processException(e, "com.ibm.wbiserver.scheduler.AppSchedulerMB.enableScheduleEntries", "960", this);
        	throw new AppSchedulerException(e);
        }                   
		if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHODNAME);}          
    }


    /**
     * @see com.ibm.wbiserver.scheduler.AppSchedulerMBMBean#readAllScheduleEntries()
     */
    public ArrayList readAllScheduleEntries() throws AppSchedulerException {

    	final String METHODNAME = "readAllScheduleEntries";
		if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.entering(CLASSNAME, METHODNAME);}
   
		try {
            // Passes % as the name pattern, which the scheduler's name query treats as a wildcard
            // matching any task name; an AppSchedulerException from readScheduleEntries is wrapped
            // once more.
            return readScheduleEntries("%");
        } catch (Exception e) {
			com.ibm.ws.ffdc.FFDCFilter.processException(e, "com.ibm.wbiserver.scheduler.AppSchedulerMB.readAllScheduleEntries", "992", this);
        	throw new AppSchedulerException(e);
        } finally {
            if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHODNAME);}                           
        }         
    }

    /**
     * @see com.ibm.wbiserver.scheduler.AppSchedulerMBMBean#readScheduleEntries(String)
     */
    public ArrayList readScheduleEntries (String queryString) throws AppSchedulerException {

    	final String METHODNAME = "readScheduleEntries";
		if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.entering(CLASSNAME, METHODNAME, queryString);}
        
		// No match returns this list empty; the finally traces it even when the read fails.
		ArrayList entries = new ArrayList();
          
        try {
    		Iterator itr = queryWASScheduler(queryString, false);
            while (itr.hasNext()) {
                // Each result is cast to BeanTaskInfo, as createScheduleEntry creates them. A task
                // of another TaskInfo type makes the whole read fail with a wrapped
                // ClassCastException.
                BeanTaskInfo info = (BeanTaskInfo)itr.next();
                // A new ScheduleEntry is filled for each task, so the returned list shares no
                // objects with the scheduler's results.
                ScheduleEntry entry = new ScheduleEntry();
                convertTaskInfoToScheduleEntry(info,entry);
                entries.add(entry);
            }
        } catch (Exception e) {
			com.ibm.ws.ffdc.FFDCFilter.processException(e, "com.ibm.wbiserver.scheduler.AppSchedulerMB.readScheduleEntries", "1032", this);
        	throw new AppSchedulerException(e);
        } finally {            
			if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHODNAME, entries);}                          
        }               
        return entries;
    }

    /**
     * @see com.ibm.wbiserver.scheduler.AppSchedulerMBMBean#updateScheduleEntry(ScheduleEntry)
     */
    public String updateScheduleEntry(ScheduleEntry entry) throws AppSchedulerException {

    	final String METHODNAME = "updateScheduleEntry";
		if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.entering(CLASSNAME, METHODNAME, entry);
        scheduleEntryGenerateTraceOutput(entry);}
        
        try {
            // Replaces a task by cancelling the one with the entry's ID and then creating a new
            // one from the entry, so the returned ID differs from the old one and is also written
            // into the entry. If the create step fails after the cancel succeeded, the old task is
            // already gone.
            deleteScheduleEntry(entry);
			return createScheduleEntry(entry);
        } catch (Exception e) {
			com.ibm.ws.ffdc.FFDCFilter.processException(e, "com.ibm.wbiserver.scheduler.AppSchedulerMB.updateScheduleEntry", "1068", this);
        	throw new AppSchedulerException(e);
        } finally {
			if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHODNAME);
            scheduleEntryGenerateTraceOutput(entry);}
        }             
    }

    /**
     * Runs the action encoded in the task name (name&amp;groupType&amp;version&amp;action)
     * on the AppManagement MBean, then logs all schedule entries.
     */
	public void process(TaskStatus task) {
		// Errors are logged and not thrown, so the caller sees normal completion whether the
		// action ran or not.
		final String METHODNAME = "process";
	        
		if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {
		    AppSchedulerLogger.LOGGER.entering(CLASSNAME, METHODNAME, task);
		}
		
		ArrayList scheduleEntries = null;
		Hashtable prefs = new Hashtable();
		Iterator itr = null;
        Object[] objNames = null;
		ObjectName objAppMangName = null;
		String name = null;
		String groupType = null;
		String version = null;
		String action = null;
        String[] objNameClasses = null;
		StringTokenizer tokenizer = null;
		String managerName = null;
		String managerType = null;
		String completeName = null;
		String componentID = null;
		String wID = null;

		// setTask copies the fired task's name into taskName, which is split into four & separated
		// tokens. For example, orders&Application&1&start gives name orders, groupType
		// Application, version 1 and action start. StringTokenizer skips empty tokens, so
		// orders&&Application&1&start yields the same values.
		setTask(task);
		
		// Built outside the try, so a null task name throws NullPointerException out of process;
		// fewer than four tokens throw NoSuchElementException inside the try, where it is only
		// logged.
		tokenizer = new StringTokenizer(getTaskName(), "&");
		
		try {
			name = tokenizer.nextToken();
			groupType = tokenizer.nextToken();
			version = tokenizer.nextToken();
			action = tokenizer.nextToken();
        		
        	// Initialization supplies processType, adminSrvc and depMngrAdminClient, which choose
        	// and carry out the call below.
        	if (notInitialized) {
        		initAppSchedulerMB(METHODNAME);
        	}        	       

        	if ( groupType.compareToIgnoreCase("Application") == 0 ) {
        		managerType = "AppManagement";
        		managerName = "AppManagement";
        	} else {
        		managerType = "AppManagement";
        		managerName = "AppManagement";
        	}
        
        	// The first token is the component ID handed to the management operation.
        	componentID = name;
        	
			// A stand-alone server invokes the operation through its local AdminService; every
			// other process type goes through the deployment manager's AdminClient.
			if ("UnManagedProcess".equals(processType)) {
				AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Start STANDALONE Block");
				AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "this.processType should be STANDALONE and is:  " + processType);
				// The AppManagement MBean is searched in any domain, and the first match is used.
				objAppMangName = getGroupManagerMBeanName(adminSrvc, managerType, managerName);
				AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "AppManagement MBean Name (objAppMangName) is:  " + objAppMangName);
				// The operation named by the action token receives the component ID, an empty
				// Hashtable of preferences and wID; the class array below must list String,
				// Hashtable, String in the same order for the MBean to resolve the operation.
				objNames = new Object[]{
					componentID,
					prefs,
                    wID
                };

                objNameClasses = new String[] {
					String.class.getName(),
					Hashtable.class.getName(),
					String.class.getName()
                };

                adminSrvc.invoke( objAppMangName, action, objNames, objNameClasses );
				AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "End STANDALONE Block");
			} else {
				AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Start ND Block");
				AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "this.processType should not be STANDALONE and is:  " + processType);
				objAppMangName = getGroupManagerMBeanName(depMngrAdminClient, managerType, managerName);
				AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "AppManagement MBean Name (objAppMangName) is:  " + objAppMangName);				
				objNames = new Object[]{
					componentID,
					prefs,
                    wID
                };
				objNameClasses = new String[] {
                     String.class.getName(), Hashtable.class.getName(), String.class.getName()
                };
				// Same operation and arguments as the stand-alone branch, but sent to the
				// deployment manager.
				depMngrAdminClient.invoke(objAppMangName, action, objNames, objNameClasses);
				AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "End ND Block");
			}

		    // After the action, all schedule entries are read back and logged at INFO, one message
		    // per entry, or a single message when there are none.
		    scheduleEntries = readAllScheduleEntries();
		    AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, NLSUtil.getString("AppSchedulerMB.msg03"));
		    itr = scheduleEntries.iterator();
            if (itr.hasNext() ) {
                while (itr.hasNext()) {
                Object param1 = itr.next();
                if (param1 == null) {
                    param1 = "null";
                }
    		    AppSchedulerLogger.LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, NLSUtil.getString("AppSchedulerMB.msg04", param1));            
                }
            } else {
                AppSchedulerLogger.LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, NLSUtil.getString("AppSchedulerMB.msg05"));            
            }
		} catch (Exception e) {
        	// Any failure, from parsing, initialization, the MBean call or the read-back, is
        	// recorded through FFDC and logged as SEVERE, with the stack trace at FINER.
        	com.ibm.ws.ffdc.FFDCFilter.processException(e, "com.ibm.wbiserver.scheduler.AppSchedulerMB.process", "1223", this);
            AppSchedulerLogger.LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, NLSUtil.getString("AppSchedulerMB.msg16"));
            if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, NLSUtil.getString("AppSchedulerMB.msg16"), e.getStackTrace());}
		}
		
			if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHODNAME);}
	}

    /**
     * This method gets the ObjectName of the first WebSphere MBean with the
     * given type and name, queried through an AdminClient.
     * @return ObjectName
     */
    private static javax.management.ObjectName getMBeanName(AdminClient _adminClient,String type, String name)
      throws javax.management.MalformedObjectNameException, ConnectorException {
	
    	final String METHODNAME = "getMBeanName";
		if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.entering(CLASSNAME, METHODNAME);}

    	// Searches only the WebSphere domain; for example, type and name AppManagement give
    	// WebSphere:*,type=AppManagement,name=AppManagement. Returns the first name in the result
    	// set, or null when nothing matches.
    	ObjectName mBeanName = null;
      ObjectName queryName = new ObjectName("WebSphere:*,type="+type+",name="+name);
      
      Set s = _adminClient.queryNames(queryName, null);
      if (!s.isEmpty()) {
	        mBeanName = (javax.management.ObjectName) s.iterator().next();
      }
    
      if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHODNAME, mBeanName);}
      return mBeanName;

    }

    /**
     * This method gets the ObjectName of the Group Manager within a 
     * ND or Cell environment.
     * @return ObjectName
     */
    private static javax.management.ObjectName getGroupManagerMBeanName(AdminClient _adminClient,String _type, String groupName)
      throws javax.management.MalformedObjectNameException, ConnectorException {
	
    	final String METHODNAME = "getGroupManagerMBeanName";
		if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.entering(CLASSNAME, METHODNAME);}

    	ObjectName mBeanName = null;
      // Same search as getMBeanName but in any domain, for example
      // *:*,type=AppManagement,name=AppManagement; process uses it in the deployment manager case.
      // Returns null when nothing matches.
      ObjectName queryName = new ObjectName("*:*,type="+_type+",name="+groupName);
      
      // Type and name are pasted into the pattern as given, so a value containing a comma or an
      // equals sign changes the pattern or raises MalformedObjectNameException.
      Set s = _adminClient.queryNames(queryName, null);
      if (!s.isEmpty()) {
	        mBeanName = (javax.management.ObjectName) s.iterator().next();
      }
    
      if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHODNAME, mBeanName);}
      return mBeanName;
          	
    }

    /**
     * This method gets the ObjectName of the first WebSphere MBean with the
     * given type and name, queried through an MBeanServer.
     * @return ObjectName
     */
    private static javax.management.ObjectName getMBeanName(MBeanServer _mbs,String type, String name)
      throws javax.management.MalformedObjectNameException, ConnectorException {
	
    	final String METHODNAME = "getMBeanName";
		if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.entering(CLASSNAME, METHODNAME);}

    	// Same WebSphere-domain search as the AdminClient overload, but run against a local
    	// MBeanServer.
    	ObjectName mBeanName = null;
      ObjectName queryName = new ObjectName("WebSphere:*,type="+type+",name="+name);
      
      Set s = _mbs.queryNames(queryName, null);
      if (!s.isEmpty()) {
	        mBeanName = (javax.management.ObjectName) s.iterator().next();
      }
    
      if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHODNAME, mBeanName);}
      return mBeanName;
          	
    }
    
    private static javax.management.ObjectName getGroupManagerMBeanName(MBeanServer _mbs,String type, String groupName)
	      throws javax.management.MalformedObjectNameException {
	
    	final String METHODNAME = "getGroupManagerMBeanName";
        if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) { AppSchedulerLogger.LOGGER.entering(CLASSNAME, METHODNAME); }
            
    	// Same any-domain search as the AdminClient overload, but against a local MBeanServer;
    	// returns the first match or null.
    	ObjectName mBeanName = null;
        ObjectName queryName = new ObjectName("*:*,type=" + type +",name=" + groupName);
          
        Set s = _mbs.queryNames(queryName, null);
          if (!s.isEmpty()) {
    	        mBeanName = (javax.management.ObjectName) s.iterator().next();
          }
      
          if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHODNAME, mBeanName);}
          return mBeanName;
              	
        }
    
    private static javax.management.ObjectName getGroupManagerMBeanName(AdminService adminSrvc,String type, String groupName)
	      throws javax.management.MalformedObjectNameException {
	
    	final String METHODNAME = "getGroupManagerMBeanName";
		if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.entering(CLASSNAME, METHODNAME);}

    	// Any-domain search through the local AdminService, which process uses in a stand-alone
    	// server; returns the first match or null.
    	ObjectName mBeanName = null;
      ObjectName queryName = new ObjectName("*:*,type="+type+",name="+groupName);
      
      Set s = adminSrvc.queryNames(queryName, null);
      if (!s.isEmpty()) {
	        mBeanName = (javax.management.ObjectName) s.iterator().next();
      }
    
      if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHODNAME, mBeanName);}
      return mBeanName;
          	
    }
    
    /** This method gets a reference to the Scheduler EJBean 
     * @return Scheduler  */
    private Scheduler getScheduler() throws AppSchedulerException {
    	final String METHODNAME = "getScheduler";
		if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.entering(CLASSNAME, METHODNAME);}
    	

		// The Scheduler bean is looked up once and cached in scheduler. helper must already be
		// set; initAppSchedulerMB and createScheduleEntry set it before any call reaches here.
		if (scheduler == null) {
			try {
	            // AppScheduler is the JNDI name of the scheduler bean, and the result is narrowed
	            // because it may be a remote reference.
	            Object schedulerObj = helper.lookup("AppScheduler");
				Object param1 = "null";
				if (schedulerObj != null) {
					param1 = schedulerObj;
                }
				AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, NLSUtil.getString("AppSchedulerMB.msg06", param1));
                scheduler =  (Scheduler) PortableRemoteObject.narrow(schedulerObj, Scheduler.class);
            } catch (NamingException e) {
				com.ibm.ws.ffdc.FFDCFilter.processException(e, "com.ibm.wbiserver.scheduler.AppSchedulerMB.getScheduler", "1457", this);
                throw new AppSchedulerException(e);
	        }
		}       
		if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHODNAME, scheduler);}
      return scheduler;
      
    }

    /** This method gets a reference to the ObjectName of the Scheduler MBean
     * @return ObjectName schedMBName  */
    public ObjectName getSchedMBName() throws AppSchedulerException {
    	final String METHODNAME = "getSchedMBName";
        // Triggers initialization on first use, so this getter can throw when the scheduler MBean
        // cannot be found.
        if (notInitialized) {
            initAppSchedulerMB(METHODNAME);
        }
        return schedMBName;
    }
    

/**
     * This method is used to copy a BeanTaskInfo object into a 
     * ScheduleEntry object and is called by the readScheduleEntries method. 
     * @param bnTskInfo the task to copy from
     * @param schdEntry the ScheduleEntry to populate
     */
    private void convertTaskInfoToScheduleEntry( BeanTaskInfo bnTskInfo, ScheduleEntry schdEntry) {

    	final String METHODNAME = "convertTaskInfoToScheduleEntry";
		if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.entering(CLASSNAME, METHODNAME);}
    	Object param1;
    	
	      // The null check decides only whether the field values are logged; when it is non-null,
	      // each value is logged at FINER, using the text null for absent ones, before the fields
	      // are copied.
	      if (bnTskInfo == null)
	      {
	          AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, NLSUtil.getString("AppSchedulerMB.msg17"));
	      } else {        
	    	  param1 = "null";
	    	  if (bnTskInfo.getTaskId() != null) {
	    		  param1 = bnTskInfo.getTaskId();
	    	  }
	          AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, NLSUtil.getString("AppSchedulerMB.msg07", param1));
	    	  param1 = (bnTskInfo.getName() != null ? bnTskInfo.getName() : "null");
	          AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, NLSUtil.getString("AppSchedulerMB.msg08", param1));
	    	  param1 = (bnTskInfo.getRepeatInterval() != null ? bnTskInfo.getRepeatInterval() : "null");
	          AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, NLSUtil.getString("AppSchedulerMB.msg09", param1));
	          AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, NLSUtil.getString("AppSchedulerMB.msg10", new Integer(bnTskInfo.getNumberOfRepeats())));
	          AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, NLSUtil.getString("AppSchedulerMB.msg11", new Integer(bnTskInfo.getStatus())));
	    	  param1 = (bnTskInfo.getStartByInterval() != null ? bnTskInfo.getStartByInterval() : "null");
	    	  AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, NLSUtil.getString("AppSchedulerMB.msg12", param1));
	          AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, NLSUtil.getString("AppSchedulerMB.msg13", new Boolean(bnTskInfo.getAutoPurge())));
	          AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, NLSUtil.getString("AppSchedulerMB.msg14", new Integer(bnTskInfo.getRepeatsLeft())));
	    	  param1 = (bnTskInfo.getNextFireTime() != null ? bnTskInfo.getNextFireTime() : "null");
	    	  AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, NLSUtil.getString("AppSchedulerMB.msg15", param1));
	      }
	      
          // Copies nine fields: the task name becomes the component ID, the status becomes the
          // entry status and repeats left becomes attempts left. The start time is not among them,
          // so the entry's initial date keeps the value it was constructed with.
          schdEntry.setScheduleEntryID(bnTskInfo.getTaskId());
          schdEntry.setComponentID(bnTskInfo.getName());
          schdEntry.setStartByInterval(bnTskInfo.getStartByInterval());
          schdEntry.setRepeatInterval(bnTskInfo.getRepeatInterval());
          schdEntry.setSchedulerNumberOfRepeats(bnTskInfo.getNumberOfRepeats());
          schdEntry.setScheduleEntryStatus(bnTskInfo.getStatus());
          schdEntry.setAutoPurge(bnTskInfo.getAutoPurge());
          schdEntry.setNumAttemptsLeft(bnTskInfo.getRepeatsLeft());
          schdEntry.setNextFireTime(bnTskInfo.getNextFireTime());
          
			if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHODNAME);
          scheduleEntryGenerateTraceOutput(schdEntry);}          

     }
    
    /**
     * Dumps every field of an entry at FINER. Every caller invokes it only inside a FINER check,
     * so the string building below costs nothing when that level is off.
     */
    private void scheduleEntryGenerateTraceOutput(ScheduleEntry schdEntry)  
    {
    	final String METHODNAME = "scheduleEntryGenerateTraceOutput";
    	if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.entering(CLASSNAME, METHODNAME);}
    	
    	// Every value is first turned into a string, so the messages below need no further checks;
    	// numbers and booleans pass through their wrapper's toString.
    	String trcScheduleEntryID                = "";
    	String trcComponentID                    = "";
    	String trcStartByInterval                = "";
    	String trcRepeatInterval                 = "";
    	String trcSchedulerNumberOfRepeats       = "";
    	String trcScheduleEntryStatus            = "";
    	String trcAutoPurge                      = "";
    	String trcNumAttemptsLeft                = "";

    	String trcInitialDate_sdf		         = "";
    	String trcNextFireTime_sdf		         = "";
    	String trcInitialDate_locale             = "";
    	String trcNextFireTime_locale            = "";

    	SimpleDateFormat sdf                     = null; 

    	// A null entry produces this single message and nothing else.
    	if (schdEntry == null) {
        	AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "The ScheduleEntry object passed to the method is null: " + schdEntry);
    	} else { 
        	// These string fields may be null; string concatenation then prints them as null.
        	trcScheduleEntryID = schdEntry.getScheduleEntryID();
        	trcComponentID = schdEntry.getComponentID();
        	trcStartByInterval = schdEntry.getStartByInterval();
        	trcRepeatInterval = schdEntry.getRepeatInterval();
        	trcSchedulerNumberOfRepeats = (new Integer(schdEntry.getSchedulerNumberOfRepeats())).toString();
        	trcScheduleEntryStatus = (new Integer(schdEntry.getScheduleEntryStatus())).toString();
        	trcAutoPurge = (new Boolean(schdEntry.isAutoPurge())).toString();
        	trcNumAttemptsLeft = (new Integer(schdEntry.getNumAttemptsLeft())).toString();

        	// Dates are shown twice: once with ScheduleEntry's own format and once with the
        	// default-locale date format, which shows only the date part. A missing date shows as
        	// null in both.
        	sdf = ScheduleEntry.getDateFormat();
        
        	trcInitialDate_sdf             = schdEntry.getInitialDate() == null ? "null" : sdf.format(schdEntry.getInitialDate());
        	trcNextFireTime_sdf            = schdEntry.getNextFireTime() == null ? "null" : sdf.format(schdEntry.getNextFireTime());
        	trcInitialDate_locale          = schdEntry.getInitialDate() == null ? "null" : DateFormat.getDateInstance().format(schdEntry.getInitialDate());
        	trcNextFireTime_locale         = schdEntry.getNextFireTime() == null ? "null" : DateFormat.getDateInstance().format(schdEntry.getNextFireTime());
        	
	    	AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "ScheduleEntry Object is: " + schdEntry);
        	AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Return Value of schdEntry.getScheduleEntryID()is: " + trcScheduleEntryID);
        	AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Return Value of schdEntry.getComponentID() is: " + trcComponentID);
        	AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Return Value of schdEntry.getRepeatInterval() is: " + trcRepeatInterval);
        	AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Return Value of schdEntry.getSchedulerNumberOfRepeats() is: " + trcSchedulerNumberOfRepeats);
        	AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Return Value of schdEntry.getScheduleEntryStatus() is: " + trcScheduleEntryStatus);
        	AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Return Value of schdEntry.getStartByInterval() is: " + trcStartByInterval);
        	AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Return Value of schdEntry.isAutoPurge() is: " + trcAutoPurge);
        	AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Return Value of schdEntry.getNumAttemptsLeft() is: " + trcNumAttemptsLeft);
        	AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Value of schdEntry.getInitialDate() using SimpleDateFormat is: " + trcInitialDate_sdf );
        	AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Value of schdEntry.getInitialDate() using toLocalString is: " + trcInitialDate_locale) ;
        	AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Value of schdEntry.getNextFireTime() using SimpleDateFormat is: " + trcNextFireTime_sdf);
        	AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Value of schdEntry.getNextFireTime() using toLocalString is: " + trcNextFireTime_locale);
        }
   		if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHODNAME);}
    }
}
