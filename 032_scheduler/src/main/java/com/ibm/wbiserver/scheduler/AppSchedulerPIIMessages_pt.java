/*
 * Supplies a fixed table of scheduler log and trace message texts to Java's ResourceBundle lookup
 * for the pt locale. Each entry pairs a key with a text. The key is a component class name plus a
 * suffix such as msg01 or an upper-case constant. The text starts with a CWLWS identifier and may
 * hold MessageFormat placeholders. ResourceBundle.getBundle picks this class by its base name and
 * _pt suffix, then the inherited ListResourceBundle code calls getContents to build a key-to-text
 * map that getString and getObject read from. Keys not found here are sought in the parent bundle
 * chain, and MissingResourceException is thrown if no bundle in that chain holds them.
 */
package com.ibm.wbiserver.scheduler;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle instantiates this class reflectively by its fully qualified name, so it
 * needs the public no-argument constructor it gets implicitly here. Renaming the class, moving its
 * package or dropping the _pt suffix would stop the pt lookup from finding it, and lookups would
 * quietly fall through to whatever other candidate bundles exist.
 */
public class AppSchedulerPIIMessages_pt extends ListResourceBundle {

	/**
	 * Each row is a two-element array of key then value; ListResourceBundle casts the first to
	 * String and throws NullPointerException if either element is null, so every row must keep
	 * that shape. Keys match exactly and case-sensitively, so AppSchedulerMB.msg05 and
	 * AppSchedulerMB.msg5 are different keys. A repeated key raises no error: the later row
	 * replaces the earlier one in the lookup map. Placeholder indices follow MessageFormat, so
	 * msg18 expects ten arguments, {0} through {9}, and any apostrophe added to a text must be
	 * doubled to survive MessageFormat formatting.
	 */
	private static final Object[][] resources = {
             // Messages from the EJBs and MBeans
            {"AppSchedulerBean.msg01","CWLWS0005I: The TaskStatus object is {0}."},    
            {"AppSchedulerBean.msg02","CWLWS0031E: The AppSchedulerBean.process method generated an exception."},
         
            {"AppSchedulerBean.msg04","CWLWS0033W: The AdminService from the WebSphere Application Server MBean server cannot be retrieved."},
            {"AppSchedulerBean.msg05","CWLWS0034W: Warning: Multiple Application Scheduler MBeans have been detected on the server."},
            {"AppSchedulerBean.msg06","CWLWS0035E: The private method AppSchedulerBean.init generated an exception, this is not an expected event."},
            
            {"AppSchedulerCreateServerExt.APPSCHEDULER_INSTALLED","CWLWS0128I: The AppScheduler is successfully configured and installed for server {0}."},
            {"AppSchedulerCreateServerExt.APP_ACTION_FAILED","CWLWS0144E: The installation or update of the application \"{0}\" failed."},
            {"AppSchedulerCreateServerExt.APP_ACTION_SUCCESSFUL","CWLWS0143I: The installation or update of the application \"{0}\" was successful."},
            {"AppSchedulerCreateServerExt.APP_ACTION_TIMEOUT","CWLWS0142I: A timeout has occurred on the waitObject during the installation or update of the application {0}."},
            {"AppSchedulerCreateServerExt.APP_ALREADY_CONFIGURED_FOR_TARGET","CWLWS0141I: The application \"{0}\" is already configured for {1}."},
            {"AppSchedulerCreateServerExt.APP_ALREADY_INSTALLED","CWLWS0135I: The application \"{0}\" is already installed."},
            {"AppSchedulerCreateServerExt.APP_NOT_INSTALLED_YET","CWLWS0132I: The application \"{0}\" is not installed yet."},
            {"AppSchedulerCreateServerExt.CHECK_IF_SCHEDULER_CONFIGURATION_EXISTS","CWLWS0147I: Checking if an AppScheduler SchedulerConfiguration currently exists on server {0}."},
            {"AppSchedulerCreateServerExt.CHECK_MODULE_MAPPINGS","CWLWS0136I: The following are the module-to-server mappings for the application: {0}."},
            {"AppSchedulerCreateServerExt.CREATE_SCHEDULER_CONFIGURATION","CWLWS0145I: The SchedulerConfiguration {0} is about to be created for server {1}."},
            {"AppSchedulerCreateServerExt.CREATE_WORKMANAGER_INFO","CWLWS0161I: The WorkManagerInfo \"{0}\" for the cell \"{1}\" is being created."},
            {"AppSchedulerCreateServerExt.EJB_SERVER_TARGETS_AFTER","CWLWS0139I: This is a list of the Enterprise JavaBeans (EJB) server targets after updating the application: {0}"},
            {"AppSchedulerCreateServerExt.EJB_SERVER_TARGETS_BEFORE","CWLWS0138I: This is a list of the Enterprise JavaBeans (EJB) server targets before updating the application: {0}"},
            {"AppSchedulerCreateServerExt.ERROR_NO_SCHEDULER_PROVIDER","CWLWS0152E: A SchedulerProvider does not exist for the server {0}."},
            {"AppSchedulerCreateServerExt.ERROR_NO_WORKMANAGER_PROVIDER","CWLWS0159E: A WorkManagerProvider does not exist for the cell {0}."},
            {"AppSchedulerCreateServerExt.EXCEPTION_CAUGHT","CWLWS0129E: The following exception was caught: {0}."},
            {"AppSchedulerCreateServerExt.GETTING_APPMANAGEMENTPROXY","CWLWS0131I: Get a proxy to the AppManagementProxy service on the deployment manager."},
            {"AppSchedulerCreateServerExt.GET_SCHEDULER_PROVIDER","CWLWS0151I: The SchedulerProvider for the AppScheduler on server \"{0}\" is being retrieved.."},
            {"AppSchedulerCreateServerExt.GET_WORKMANAGER_INFO","CWLWS0154I: Retrieving the {0} WorkManagerInfo for the cell {1}."},
            {"AppSchedulerCreateServerExt.GET_WORKMANAGER_PROVIDER","CWLWS0158I: The WorkManagerProvider for the cell \"{0}\" is being retrieved."},
            {"AppSchedulerCreateServerExt.INSTALL_APP","CWLWS0134I: Install the application {0}."},
            {"AppSchedulerCreateServerExt.INSTALL_EAR_TO_TARGET","CWLWS0130I: Install the source application {0} to the target {1}."},
            {"AppSchedulerCreateServerExt.MODULE_MAPPING","CWLWS0137I: The module mapping is {0}."},
            {"AppSchedulerCreateServerExt.NON_WPS_TEMPLATE","CWLWS0126I: The AppScheduler was not set up because the server template is not {0}."},
            {"AppSchedulerCreateServerExt.NOTIFICATION_MSG","CWLWS0123I: Notification: {0}. Handback: {1}."},
            {"AppSchedulerCreateServerExt.PROGRESSING_MSG","CWLWS0124I: The process is in progress."},
            {"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION","CWLWS0148I: SchedulerConfiguration {0}: {1}"},
            {"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_CREATED","CWLWS0146I: The SchedulerConfiguration for the application \"{0}\" that was created on server {1} is: {2}."},
            {"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_DOES_NOT_EXIST","CWLWS0150I: The AppScheduler SchedulerConfiguration does not exist on server {0}."},
            {"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_EXISTS","CWLWS0149I: The AppScheduler SchedulerConfiguration exists on server {0}."},
            {"AppSchedulerCreateServerExt.SCHEDULER_PROVIDER","CWLWS0153I: The SchedulerProvider is {0}."},
            {"AppSchedulerCreateServerExt.SET_MODULE_TO_SERVER_MAPPING","CWLWS0133I: The values for the module-to-server mapping are {0}."},
            {"AppSchedulerCreateServerExt.TARGET_DESCRIPTION","CWLWS0127I: Cell name: {0} Node name: {1} Server name: {2} Cluster name: {3}"},
            {"AppSchedulerCreateServerExt.TASK_CMD_NOT_SUCCESSFUL","CWLWS0125I: The AppScheduler was not set up because TaskCommand was not successful: {0}."},
            {"AppSchedulerCreateServerExt.UPDATE_APP","CWLWS0140I: \"The application \"{0}\" is being updated.\"."},
            {"AppSchedulerCreateServerExt.WORKMANAGER_INFO","CWLWS0155I: The WorkManagerInfo is \"{0}\" for the cell \"{1}\"."},
            {"AppSchedulerCreateServerExt.WORKMANAGER_INFO_CREATED","CWLWS0162I: The \"{0}\" WorkManagerInfo has been created for the cell {1}: {2}."},
            {"AppSchedulerCreateServerExt.WORKMANAGER_INFO_DESCRIPTION","CWLWS0163I: The WorkManager for scheduler in AppScheduler."},
            {"AppSchedulerCreateServerExt.WORKMANAGER_INFO_DOES_NOT_EXIST","CWLWS0157I: The WorkManagerInfo \"{0}\" does not exist for the cell {1}."},
            {"AppSchedulerCreateServerExt.WORKMANAGER_INFO_EXISTS","CWLWS0156I: The WorkManagerInfo \"{0}\" exists for the cell {1}."},
            {"AppSchedulerCreateServerExt.WORKMANAGER_PROVIDER","CWLWS0160I: The WorkManagerProvider is {0}."},

            // Messages from the MBean
            {"AppSchedulerMB.msg01","CWLWS0006I: The Schedule Entry initialDate is {0}."},
            {"AppSchedulerMB.msg02","CWLWS0007I: The beanTaskInfo.getStartTime is {0}."},
            {"AppSchedulerMB.msg03","CWLWS0008I: The AppSchedulerMB.process method body has reached the readAllScheduleEntries method call."},
            {"AppSchedulerMB.msg04","CWLWS0009I: The readAllScheduleEntries method call returned the following scheduled event: {0}."},
            {"AppSchedulerMB.msg05","CWLWS0010I: All of the scheduled event entries have been read, or there are no currently scheduled events."},
            {"AppSchedulerMB.msg06","CWLWS0011I: The cached scheduler object is {0}."},
            {"AppSchedulerMB.msg07","CWLWS0012I: This is the trace output that shows the value returned by the method schdEntry.getTaskId(): {0}."},
            {"AppSchedulerMB.msg08","CWLWS0013I: This is the trace output that shows the value returned by the method schdEntry.getName(): {0}."},
            {"AppSchedulerMB.msg09","CWLWS0014I: This is the trace output that shows the value of schdEntry.getRepeatInterval(): {0}."},
            {"AppSchedulerMB.msg10","CWLWS0015I: This is the trace output that shows the value of schdEntry.getNumberOfRepeats(): {0}."},
            {"AppSchedulerMB.msg11","CWLWS0016I: This is the trace output that shows the value of schdEntry.getStatus(): {0}."},
            {"AppSchedulerMB.msg12","CWLWS0017I: This is the trace output that shows the value of schdEntry.getStartByInterval(): {0}."},
            {"AppSchedulerMB.msg13","CWLWS0018I: This is the trace output that shows the value of schdEntry.getAutoPurge(): {0}."},
            {"AppSchedulerMB.msg14","CWLWS0019I: This is the trace output that shows value of schdEntry.getRepeatsLeft(): {0}."},
            {"AppSchedulerMB.msg15","CWLWS0020I: This is the trace output that shows value of schdEntry.getStartTime(): {0}."},
            {"AppSchedulerMB.msg16","CWLWS0021E: The AppSchedulerMB.process method generated an exception."},  
            {"AppSchedulerMB.msg17","CWLWS0022I: The BeanTaskInfo object is null, so the ScheduleEntry object is also null."},
            {"AppSchedulerMB.msg18","CWLWS0023I: The created scheduler entry: ScheduleEntry From {0}: {1}, scheduleEntryID: {2}, componentID: {3}, repeatInterval: {4}, schedulerNumberOfRepeats: {5}, numAttemptsLeft: {6}, startByInterval: {7}, autoPurge: {8}, nextFireTime: {9}"},
            {"AppSchedulerMB.msg19","CWLWS0024E: The ScheduleEntry object from method \"{0}\" is null."},
            {"AppSchedulerMB.msg20","CWLWS0025I: The method AppSchedulerMB.{0} retrieved the application scheduler MBean name: {1}."},
            {"AppSchedulerMB.msg21","CWLWS0026E: The private method AppSchedulerMB.init generated an exception, this is not an expected event."},              
            {"AppSchedulerMB.msg23","CWLWS0028E: The WebSphere Application Server MBean server cannot be retrieved."},
            {"AppSchedulerMB.msg24","CWLWS0029E: The WebSphere Application Server scheduler MBean name cannot be retrieved."},
            {"AppSchedulerMB.msg25","CWLWS0030E: The AdminService from the WebSphere Application Server MBean server cannot be retrieved."},
            {"AppSchedulerMB.msg26","CWLWS0032W: Warning: Multiple Application Scheduler MBeans were detected on the system."},
            {"AppSchedulerMB.msg27","CWLWS0036E: The WebSphere Process Server deployment manager AdminClient cannot be retrieved."},

            // Messages from the AppSchedulerNotificationSink Message Driven Bean (MDB)
            {"AppSchedulerNotificationSinkBean.msg10","CWLWS0001I: Scheduled event: TaskID: {0}, Task name: {1}, Fire status: {2}, Next fire time: {3}, Current time: {4}, Number of repeats left: {5}."}, 
        
            // Messages from the SchedulerStartupBean
                 {"SchedulerStartupBean.msg01","CWLWS0002I: The result of starting the MBean is \"{0}\". The canonical name of the MBean is \"{1}\"."},  

            // Messages from the SchedulerUserCalendarBean
            {"SchedulerUserCalendarBean.msg01","CWLWS0003I: The dateReturned value is {0}."},
        {"SchedulerUserCalendarBean.msg02","CWLWS0004I: NextOccurrence: After time of < {0} >."}          
	};

	/**
	 * Meant to be called by the inherited ListResourceBundle code rather than by message users; it
	 * runs when a bundle instance first needs its lookup map, and from then on that map, not this
	 * array, answers handleGetObject and getKeys. Because ResourceBundle caches loaded bundles,
	 * one load normally serves many lookups. getKeys on this bundle reports the keys of this table
	 * together with those of any parent bundle.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy, so every instance of this bundle is
		// built from the same rows. The backslash-quote sequences inside values are Java string
		// escapes and come back as literal double quotes, so APP_ACTION_FAILED formatted with the
		// argument X yields the application name X wrapped in quotes after the CWLWS0144E prefix.
		return resources;
	}

}
