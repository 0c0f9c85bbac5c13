/*
 * Holds the shared constants for the AppScheduler: its names, MBean types and query patterns, the
 * message bundle and a date format, the task and step names for server creation and node import,
 * the integer task states, the application action names, and the defaults used when creating the
 * scheduler and its work manager. Every field is public static final, so callers read the values
 * directly and never need an instance.
 */
package com.ibm.wbiserver.scheduler.common;

import com.ibm.ejs.sm.client.ui.NLS;

import java.text.SimpleDateFormat;

/**
 * This class contains common constants that are used by the AppScheduler
 */
public class AppSchedulerConstants {

    //--------------------------------------------------------------------------------------------
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2009.";

    //*------------------------------------------------------------------------*
    //* General scheduler info
    //*------------------------------------------------------------------------*
    public static final String APP_SCHEDULER_EAR_NAME = "WBIScheduler";
    public static final String APP_SCHEDULER_NAME = "AppScheduler";
    public static final String APP_SCHEDULER_TYPE = "AppScheduler"; // as in WSAdmin Query for AppScheduler
    public static final String WAS_SCHEDULER_TYPE = "WASScheduler";  // as in WSAdmin Query for Nirvana Scheduler

    public static final String APP_SCHEDULER_MBNAME = "Scheduler_AppScheduler";

    /**
     * Both query patterns are plain literals rather than being built from the type and name
     * constants above, so a change to WAS_SCHEDULER_TYPE, APP_SCHEDULER_MBNAME, APP_SCHEDULER_TYPE
     * or APP_SCHEDULER_NAME has to be repeated here by hand.
     */
    public static final String WAS_SCHED_QUERY_TYPE_NAME = "*:*,type=WASScheduler,name=Scheduler_AppScheduler";  // for WAS Nirvana scheduler
    public static final String APP_SCHEDULER_QUERY_TYPE_NAME = "*:*,type=AppScheduler,name=AppScheduler";

    public static final String MBEAN_DESCRIPTOR = "com/ibm/wbiserver/scheduler/descriptor/AppScheduler.xml";

    public static final String BUNDLE_NAME = "com.ibm.wbiserver.scheduler.AppSchedulerPIIMessages";

    //For handling NLS
    public static final String STANDALONE = "UnManagedProcess";
    public static final String MANAGED = "ManagedProcess";
    public static final String DEPLOYMENT = "DeploymentManager";
    /**
     * NULL_STRING is the four-letter text "null", not a null reference, so comparisons against it
     * match only that literal string.
     */
    public static final String NULL_STRING = "null";
    public static final String APPLICATION = "Application";
    public static final String DELIM = "&";
    /**
     * The pattern gives year, month and day separated by dots, then 24-hour time with seconds and
     * the time zone.
     */
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss z");

    // task name for instance create
    public static final String CREATE_APPLICATION_SERVER_TASK_NAME = "createApplicationServer";

    // step name for standalone and managed case. AppSchedulerCreateServerExt is associated with this step 
    public static final String CONFIGAPPSCHEDULER_STEP_NAME = "ConfigAppScheduler";
    
    // task name for federation
    public static final String DMGR_ADDNODE_TASK_NAME = "importNode";
    
    // step name for deployment manager using addNode. AppSchedulerImportStepExt is associated with this step
    public static final String CONFIGAPPSCHEDULER_ADDNODE_STEP_NAME = "ConfigDmgrAppScheduler";

    //*------------------------------------------------------------------------*
    //* Scheduler-Task states
    //*------------------------------------------------------------------------*
    public static final int SCHEDULED = 1;
    /**
     * Task states run from SCHEDULED (1) to RUNNING (5), while INVALID is -1, outside that range,
     * so it cannot collide with any real state.
     */
    public static final int SUSPENDED = 2;
    public static final int CANCELLED = 3;
    public static final int COMPLETE = 4;
    public static final int RUNNING = 5;
    public static final int INVALID = -1;

    //*------------------------------------------------------------------------*
    //* Scheduler-Task actions
    //*------------------------------------------------------------------------*
    public static final String SCHEDULER_ACTION_PAUSE_APPLICATION = "stopApplication";
    /**
     * Pause and stop map to the same operation name, as do resume and start, so code keyed on
     * these strings cannot tell a pause from a stop.
     */
    public static final String SCHEDULER_ACTION_RESUME_APPLICATION = "startApplication";
    public static final String SCHEDULER_ACTION_START_APPLICATION = "startApplication";
    public static final String SCHEDULER_ACTION_STOP_APPLICATION = "stopApplication";

    /**
     * This is built once at class load from BUNDLE_NAME, which is a compile-time constant and is
     * therefore already set when this initializer runs.
     */
    public static final NLS GLOBAL_NLS_BUNDLE = new NLS(BUNDLE_NAME);

    // Properties needs for Creating Application Scheduler

    public static final String WPS_CONFIG_FILE_NAME = "server-wbi.xml";
    /**
     * These hold property names, not install paths.
     */
    public static final String WBI_HOME_PROP_NAME = "wbi.install.root";
    public static final String WAS_HOME_PROP_NAME = "was.install.root";
    public static final String WPS_DEFAULT_TEMPLATE_NAME = "defaultProcessServer";
    public static final String APPNAME = "AppScheduler";
    public static final String EJB_URI = "AppSchedulerEJB.jar+META-INF/ejb-jar.xml";
    public static final String SCHEDULER_PROVIDER_ID = "|resources-pme.xml#SchedulerProvider_1";
    public static final String SCHEDULER_NAME = "AppScheduler";
    public static final String SCHEDULER_JNDI_NAME = "AppScheduler";
    public static final String SCHEDULER_DS_JNDI_NAME = "jdbc/WPSDB";
    public static final Integer SCHEDULER_POLL_INTERVAL = new Integer(10);
    public static final String SCHEDULER_TABLE_PREFIX = "WSCH_";
    public static final String SCHEDULER_SECURITY_ROLE = "S:Everyone";
    public static final String WORK_MANAGER_INFO_NAME = "AppSchedulerWorkManager";
    public static final String WORK_MANAGER_INFO_JNDI_NAME = "wm/AppScheduler";
    public static final Boolean WORK_MANAGER_INFO_IS_GROWABLE = Boolean.TRUE;
    /**
     * The work manager's minimum thread count is 5 and its maximum is 10, so MIN_THREADS should
     * stay at or below MAX_THREADS if either is changed.
     */
    public static final Integer WORK_MANAGER_INFO_MAX_THREADS = new Integer(10);
    public static final Integer WORK_MANAGER_INFO_MIN_THREADS = new Integer(5);
    public static final Integer WORK_MANAGER_INFO_NUM_ALARM_THREADS = new Integer(10);
    public static final Integer WORK_MANAGER_INFO_THREAD_PRIORITY = new Integer(5);
    public static final String WORK_MANAGER_INFO_SECURITY_SERVICE_NAME = "security";
    public static final String WORK_MANAGER_INFO_WORKAREA_SERVICE_NAME = "UserWorkArea";
    public static final String WORK_MANAGER_INFO_APPLICATION_PROFILING_SERVICE_NAME = "AppProfileService";
    public static final String WORK_MANAGER_INFO_INTERNATIONALIZATION_SERVICE_NAME = "com.ibm.ws.i18n";

}
