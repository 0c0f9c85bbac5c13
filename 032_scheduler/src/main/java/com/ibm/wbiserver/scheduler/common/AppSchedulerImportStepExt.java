/*
 * Adds a cell-scoped work manager definition for the scheduler when a node is imported, but only
 * after the parent task command has succeeded. It first counts the Server objects in the imported
 * node's archive session, and stops if there are fewer than two. Otherwise it finds the first Cell
 * in the deployment manager session. There it creates a WorkManagerInfo under the first
 * WorkManagerProvider, unless a matching definition outside server scope already exists.
 * executeStep fills the config service, session, cell and scope fields that the helper methods
 * read, so it must run before them. Any failure is stored on the command result and reported to
 * first-failure data capture, not thrown.
 */
package com.ibm.wbiserver.scheduler.common;

import com.ibm.ejs.sm.client.ui.NLS;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.TaskCommandResultImpl;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.configarchive.ImportStep;

import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

public class AppSchedulerImportStepExt  extends ImportStep {
	
    public final static String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2009.";
    /**
     * Class name for logging purpose
     */
	private static final String CLASSNAME = AppSchedulerImportStepExt.class.getName();
	/**
	 * Created in the static block with a resource bundle, so message keys passed to logp can be
	 * localized through that bundle.
	 */
	protected static Logger LOGGER = null;
	private static final NLS GLOBAL_NLS_BUNDLE = AppSchedulerConstants.GLOBAL_NLS_BUNDLE;

	static {
		// The messages of this class are personal identifiable information (PII)
		LOGGER = Logger.getLogger("com.ibm.wbiserver.scheduler.wbi.AppSchedulerCommon",
				"com.ibm.wbiserver.scheduler.AppSchedulerPIIMessages");
	}

	/**
	 * The WBI install root property
	 */
	private static String WPS_HOME_PROP_NAME = "wbi.install.root";
	/** The WAS install root property */
	private static String WAS_HOME_PROP_NAME = "was.install.root";

	/**
	 * Settings of the work manager this step creates. The name and JNDI name are literals, while
	 * growability, thread counts and priority are copied from AppSchedulerConstants, so changing
	 * those constants changes what a later import defines.
	 */
	private static String WORK_MANAGER_INFO_NAME;
	private static String WORK_MANAGER_INFO_JNDI_NAME;
	private static Boolean WORK_MANAGER_INFO_IS_GROWABLE;
	private static Integer WORK_MANAGER_INFO_MAX_THREADS;
	private static Integer WORK_MANAGER_INFO_MIN_THREADS;
	private static Integer WORK_MANAGER_INFO_NUM_ALARM_THREADS;
	private static Integer WORK_MANAGER_INFO_THREAD_PRIORITY;
	
	/**
	 * Service names that createAppSchedulerWorkManagerInfo adds to the new definition's
	 * serviceNames list, one addElement call each.
	 */
	private static String WORK_MANAGER_INFO_SECURITY_SERVICE_NAME;
	private static String WORK_MANAGER_INFO_WORKAREA_SERVICE_NAME;
	private static String WORK_MANAGER_INFO_APPLICATION_PROFILING_SERVICE_NAME;
	private static String WORK_MANAGER_INFO_INTERNATIONALIZATION_SERVICE_NAME;

	static {
		String wpsHome = System.getProperty(WPS_HOME_PROP_NAME);
		if (null == wpsHome) {
			wpsHome = System.getProperty(WAS_HOME_PROP_NAME);
		}
		WORK_MANAGER_INFO_NAME = "AppSchedulerWorkManager";
		WORK_MANAGER_INFO_JNDI_NAME = "wm/AppScheduler";
		WORK_MANAGER_INFO_IS_GROWABLE = AppSchedulerConstants.WORK_MANAGER_INFO_IS_GROWABLE;
		WORK_MANAGER_INFO_MAX_THREADS = AppSchedulerConstants.WORK_MANAGER_INFO_MAX_THREADS;
		WORK_MANAGER_INFO_MIN_THREADS = AppSchedulerConstants.WORK_MANAGER_INFO_MIN_THREADS;
		WORK_MANAGER_INFO_NUM_ALARM_THREADS = AppSchedulerConstants.WORK_MANAGER_INFO_NUM_ALARM_THREADS;
		WORK_MANAGER_INFO_THREAD_PRIORITY = AppSchedulerConstants.WORK_MANAGER_INFO_THREAD_PRIORITY;
		WORK_MANAGER_INFO_SECURITY_SERVICE_NAME = "security";
		WORK_MANAGER_INFO_WORKAREA_SERVICE_NAME = "UserWorkArea";
		WORK_MANAGER_INFO_APPLICATION_PROFILING_SERVICE_NAME = "AppProfileService";
		WORK_MANAGER_INFO_INTERNATIONALIZATION_SERVICE_NAME = "com.ibm.ws.i18n";
	}
	

	/**
	 * Config service object
	 */
	private ConfigService configService = null;
	
	/** The DMGR config session */
	private Session dmgrSession = null;
	/** The server config archive session */
	private Session archiveSession = null;
	
	/**
	 * Set to the cell in executeStep; the WorkManagerProvider is looked up within this scope, and
	 * log and error messages report it.
	 */
	private ObjectName scope = null;

	
	/**
	 * The two values getNodeType can return. executeStep compares the result case-insensitively,
	 * and only the custom value ends the step early.
	 */
	private static final String CUSTOM_NODE = "custom";
	private static final String STANDALONE_NODE = "standalone";
	
	/**
	 * The first Cell found in the deployment manager session. It also scopes the query for
	 * existing WorkManagerInfo objects.
	 */
	private ObjectName cellObjName = null;

	/**
	 * constructor
	 * 
	 * @param parent
	 * @param metadata
	 */
	public AppSchedulerImportStepExt(AbstractTaskCommand parent, CommandMetadata metadata) {
		super(parent, metadata);
	}

	/**
	 * constructor
	 * 
	 * @param parent
	 * @param commandData
	 * @throws CommandNotFoundException 
	 */
	public AppSchedulerImportStepExt(AbstractTaskCommand parent, CommandData commandData) throws CommandNotFoundException {
		super(parent, commandData);
	}

	/**
	 * No checks are made here; only entry and exit are traced, so validation never rejects the
	 * command.
	 */
	public void validate() throws CommandValidationException {
		final String METHODNAME = "validate"; //$NON-NLS-1$
		if(LOGGER.isLoggable(Level.FINE))
			LOGGER.entering(CLASSNAME, METHODNAME);

		if(LOGGER.isLoggable(Level.FINE))
			LOGGER.exiting(CLASSNAME, METHODNAME);

	}

	/**
	 * Creates the cell scoped AppScheduler work manager info unless the
	 * node is a custom node
	 * 
	 */
	protected void executeStep()
	{

		final String METHODNAME = "executeStep";
		if(LOGGER.isLoggable(Level.FINE))
			LOGGER.entering(CLASSNAME, METHODNAME);
		// If an earlier step already marked the command result as failed, this step does nothing
		// and leaves that failure in place.
		TaskCommandResultImpl result = (TaskCommandResultImpl) taskCmd.getCommandResult();
		if (!result.isSuccessful() )
		{
			if(LOGGER.isLoggable(Level.FINE))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "AppSchedulerCreateServerExt.TASK_CMD_NOT_SUCCESSFUL", result.toString());
			return;
		}
		try
		{
			//	Get handles to the config service, the DMGR config session and the archive session
			configService = getConfigService();
			dmgrSession       = getConfigSession();
			archiveSession = getConfigArchiveSession();
			
			// The node type comes from the archive session, that is, the imported node's own
			// configuration, and not from the deployment manager session.
			String nodeType =  getNodeType(configService, archiveSession);
			if(LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"NodeType returned from getNodeType is " + nodeType);
			}

			// check to see what kind of node we have
			if (nodeType.equalsIgnoreCase(CUSTOM_NODE) ){
				if(LOGGER.isLoggable(Level.FINE))
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"For custom node, no AppScheduler importNode actions needed" );
				return;
			}
			
			
			//Create a cell scoped app scheduler work manager info obj

			cellObjName = getCell(dmgrSession);
			
			if ((cellObjName == null) && (LOGGER.isLoggable(Level.FINE)))
			{
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Cell is null!!!");
			}
			
			scope = cellObjName;
			
            //scope has the cell name
			if(LOGGER.isLoggable(Level.FINE)){
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The Cell Name is: "+cellObjName.getCanonicalName());
			}
			
			// The returned name is not used; it is null when the definition already existed and
			// nothing was created.
			createAppSchedulerWorkManagerInfo();

			if(LOGGER.isLoggable(Level.FINE))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"The AppScheduler WorkManager has been defined at scope " + scope.getCanonicalName());
		}
		catch (Exception ex) {
			// Record the exception on the command result
			result.setException(ex);
			// The exception is not rethrown, so callers learn of the failure only from the command
			// result.
			FFDCFilter.processException( ex, "com.ibm.wbiserver.scheduler.common.AppSchedulerImportStepExt.executeStep", "285", this );
		}
		if(LOGGER.isLoggable(Level.FINE))
			LOGGER.exiting(CLASSNAME, METHODNAME);
    }	
	

   /**
    * Delegates to the parent task command; executeStep uses this session as the deployment manager
    * session, while the archive session comes from getConfigArchiveSession.
    */
   @Override
   public Session getConfigSession()
    {
    	return taskCmd.getConfigSession();
    }
    
	
    /**
     * Returns the type of this node. A node with two or more servers is
     * treated as standalone, otherwise as custom.
     * 
     * @param dmgrConfigService
     *            A handle to the DMGR config service
     * @param nodeSession
     *            The config session of the node
     * @return String The type of node we have
     * @throws Exception
     *             Thrown if we encounter an error
     */
    private String getNodeType(ConfigService dmgrConfigService, Session nodeSession) throws Exception
    {
        final String METHODNAME = "getNodeType"; //$NON-NLS-1$
        if(LOGGER.isLoggable(Level.FINEST))
            LOGGER.entering(CLASSNAME, METHODNAME);
        // Custom is the default, so a null query result still yields a defined type.
        String nodeType = CUSTOM_NODE;

        ObjectName[] serverArray;
        // A null config id with type Server forms a pattern that matches every Server in the
        // session.
        ObjectName serverPattern =ConfigServiceHelper.createObjectName(null, "Server");
       // Get all servers for this session
        serverArray = dmgrConfigService.queryConfigObjects(nodeSession, null,
        		serverPattern, null);
        // Null, zero or one server gives custom. For example, an archive with three servers gives
        // standalone, and executeStep goes on to define the work manager.
        if (serverArray != null && serverArray.length >= 2)
         {
           nodeType = STANDALONE_NODE;
        }
        else
           {
        	nodeType = CUSTOM_NODE;
           }
        
        if(LOGGER.isLoggable(Level.FINEST))
            LOGGER.exiting(CLASSNAME, METHODNAME, nodeType );

        return nodeType;
    } 
 
    /**
     * Uses the configService field, which must already be set. When several cells match, only the
     * first is returned. No match throws a plain Exception with the message NO_CELLS_FOUND.
     */
    private ObjectName getCell( Session session ) throws Exception 
    {
    	
    	ObjectName pattern = ConfigServiceHelper.createObjectName(null, "Cell"); //$NON-NLS-1$
    	ObjectName[] objs = this.configService.queryConfigObjects( session, null, pattern, null);
        if ( objs == null || objs.length < 1 ) {
        	throw new Exception("NO_CELLS_FOUND");
        }
        return objs[0];
    }
    
/**
 * Returns the name of the newly created WorkManagerInfo, or null when a definition with the same
 * name already exists outside server scope.
 */
private ObjectName createAppSchedulerWorkManagerInfo() throws Exception {
		final String METHODNAME = "createAppSchedulerWorkManagerInfo";
		boolean cellAlreadyExists = false;
		if (LOGGER.isLoggable(Level.FINE))
			LOGGER.entering(CLASSNAME, METHODNAME);

        // Check whether the AppScheduler WorkManager is already defined
        // outside of server scope
		ObjectName workManagerInfo = ConfigServiceHelper.createObjectName(null, "WorkManagerInfo", null);
		// The query is scoped to the cell, so matches can lie at cell, node or server level; their
		// location properties tell them apart.
		ObjectName[] workManagerInfoMatches = configService.queryConfigObjects(dmgrSession, cellObjName,
				workManagerInfo, null);
        if (workManagerInfoMatches != null)
        {
			for (int i = 0; i < workManagerInfoMatches.length; i++) {
				Properties location = ConfigServiceHelper.getObjectLocation(workManagerInfoMatches[i]);
				String name = ConfigServiceHelper.getDisplayName(workManagerInfoMatches[i]);
				
				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"WorkManager location is = " + location);
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"WorkManager name is = " + name);
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"location.getProperty(\"cell\") is = " + location.getProperty("cell"));
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"location.getProperty(\"node\") is = " + location.getProperty("node"));
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"location.getProperty(\"server\") is = " + location.getProperty("server"));
				}

				// Only entries whose location has no server property count. For example, a
				// node-scoped AppSchedulerWorkManager stops creation, but one defined in a single
				// server does not.
				if (location.getProperty("server") == null) {
					if (name.equals(WORK_MANAGER_INFO_NAME)) {
						cellAlreadyExists = true;
						 if (LOGGER.isLoggable(Level.FINE)) {
							 LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							 "cellAlreadyExists = true");
						 }
						break;
					}
				}
			}
		}
      if (LOGGER.isLoggable(Level.FINE)) {
		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
				"After getting workManagerInfoMatches cellAlreadyExists = " +  (Boolean.toString(cellAlreadyExists)));
      }
      
      // Creation happens only when the loop found no matching definition outside server scope.
      if (!cellAlreadyExists) {      

		// Config service
		ConfigService configService = this.getConfigService();

		ObjectName theWorkManagerInfo = null;

		// Get the work manager provider
		if (LOGGER.isLoggable(Level.FINE))
			LOGGER.logp(Level.FINE, CLASSNAME, "createAppSchedulerWorkManagerInfo",
					"AppSchedulerCreateServerExt.GET_WORKMANAGER_PROVIDER", scope);
		ObjectName workManagerProvider = ConfigServiceHelper.createObjectName(null, "WorkManagerProvider", null);
		ObjectName[] matches = configService.queryConfigObjects(dmgrSession, scope, workManagerProvider, null);
		// With no provider in scope, this throws an exception whose localized message names the
		// scope. executeStep catches it and records it on the command result.
		if (matches.length == 0) {
			if (LOGGER.isLoggable(Level.FINE))
				LOGGER.logp(Level.FINE, CLASSNAME, "createAppSchedulerWorkManagerInfo",
						"AppSchedulerCreateServerExt.ERROR_NO_WORKMANAGER_PROVIDER", scope);
			throw new Exception(GLOBAL_NLS_BUNDLE.getString("AppSchedulerCreateServerExt.ERROR_NO_WORKMANAGER_PROVIDER",
					scope.getCanonicalName()));
		}
		// When several providers match, the first is used as the parent of the new definition.
		workManagerProvider = matches[0];

		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASSNAME, "createAppSchedulerWorkManagerInfo",
					"AppSchedulerCreateServerExt.WORKMANAGER_PROVIDER", matches[0].toString());
			LOGGER.logp(Level.FINE, CLASSNAME, "createAppSchedulerWorkManagerInfo",
					"AppSchedulerCreateServerExt.CREATE_WORKMANAGER_INFO", new Object[] { WORK_MANAGER_INFO_NAME, scope });
		}

		// Set the attributes for the AppScheduler WorkManagerInfo
		AttributeList attrs = new AttributeList();
		attrs.add(new Attribute("name", WORK_MANAGER_INFO_NAME));
		// The description is read from the localized message bundle, so its text depends on the
		// locale of the process running the import.
		attrs.add(new Attribute("description", GLOBAL_NLS_BUNDLE
				.getString("AppSchedulerCreateServerExt.WORKMANAGER_INFO_DESCRIPTION")));
		attrs.add(new Attribute("jndiName", WORK_MANAGER_INFO_JNDI_NAME));
		attrs.add(new Attribute("isGrowable", WORK_MANAGER_INFO_IS_GROWABLE));
		attrs.add(new Attribute("maxThreads", WORK_MANAGER_INFO_MAX_THREADS));
		attrs.add(new Attribute("minThreads", WORK_MANAGER_INFO_MIN_THREADS));
		attrs.add(new Attribute("numAlarmThreads", WORK_MANAGER_INFO_NUM_ALARM_THREADS));
		attrs.add(new Attribute("threadPriority", WORK_MANAGER_INFO_THREAD_PRIORITY));
		
		// The new object is created as a child of the provider, with type WorkManagerInfo and the
		// attributes built above.
		theWorkManagerInfo = configService.createConfigData(dmgrSession, workManagerProvider, "WorkManagerInfo",
				WORK_MANAGER_INFO_NAME, attrs);
		
		
		// Add in App Profiling, Internationalization, Security and User Workarea Services
		configService.addElement(dmgrSession, theWorkManagerInfo,
				"serviceNames", WORK_MANAGER_INFO_APPLICATION_PROFILING_SERVICE_NAME, -1);
		
		// These calls add application profiling, internationalization, security and work area
		// services to serviceNames, in that order.
		configService.addElement(dmgrSession, theWorkManagerInfo,
				"serviceNames", WORK_MANAGER_INFO_INTERNATIONALIZATION_SERVICE_NAME, -1);
		
		configService.addElement(dmgrSession, theWorkManagerInfo,
				"serviceNames", WORK_MANAGER_INFO_SECURITY_SERVICE_NAME, -1);
		
		configService.addElement(dmgrSession, theWorkManagerInfo,
				"serviceNames", WORK_MANAGER_INFO_WORKAREA_SERVICE_NAME, -1);
		
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASSNAME, "createAppSchedulerWorkManagerInfo",
					"AppSchedulerCreateServerExt.WORKMANAGER_INFO_CREATED", new Object[] { WORK_MANAGER_INFO_NAME,
							scope, theWorkManagerInfo });
			
			// The exit trace is written only on the creation path and only at FINE level; the null
			// path below logs no exit.
			LOGGER.exiting(CLASSNAME, METHODNAME, theWorkManagerInfo);
		}
		return theWorkManagerInfo;
      }      
      else {	
	      // Null tells the caller that nothing was created because the definition was already
	      // present.
	      return null;	  	  
      }
	}
}
