package com.ibm.wbiserver.manualrecovery;

/**
 * This interface defines some constants for use across Failed Event Manager objects.
 */

public interface FailedEventConstants {

  public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2006.";
    /**
     * Shares the value 1 with FailedEvent.STATUS_FAILED. The values 2 and 3 fill the gap below
     * FailedEvent's 4 and 5, so neither set may reuse the other's numbers.
     */
    public static final int STATUS_FAILED = 1;
  public static final int STATUS_NOT_CONFIRMED = 2;
  public static final int STATUS_NON_DELIVERABLE = 3;


  /**
   * JNDI names used to access various beans
   */
  public static final String JNDI_FAILED_EVENTS = "java:comp/env/ejb/FailedEvents";
  public static final String JNDI_FAILED_EVENT_BOTYPES = "java:comp/env/ejb/FailedEventBOTypes";
  public static final String JNDI_FAILED_EVENT_DETAIL = "java:comp/env/ejb/FailedEventDetail";

  public static final String JNDI_FAILED_EVENT_MANAGER_EJB_LOCAL = "java:comp/env/ejb/FailedEventManagerEJB";
  /**
   * Unlike the java:comp/env names above, which resolve in the calling component's environment,
   * this home name has no prefix and is looked up globally.
   */
  public static final String JNDI_FAILED_EVENT_MANAGER_EJB = "ejb/com/ibm/wbiserver/manualrecovery/ejb/FailedEventManagerEJBHome";

  /**
   * Name of destination that failed events are sent to.
   */
  public static final String EXCEPTION_QNAME = "_SYSTEM.Exception.Destination";

  /**
   * When a property value contains a wildcard '*', it gets translated into this character when
   * used with a SQL 'LIKE' clause.
   */
  public static final char WILDCARD_CHAR = '%';


  /**
   * Represents the meaning of an "*" in a query
   */
  public static final char STAR_CHAR = '*';
  
  /**
   * The unique Message Id is created would be the concatanation of the
   * Current SystemTime of the Exception Occurance + Colon + the originalMessageId.
   */
  public static final char COLON_CHAR = ':';

  /**
   * When a string attribute is unknown, the value is set to this.
   */
  public static final String UNKNOWN_STRING = "Unknown";

  public static final String EMPTY_STRING = "";

    public static final String EXPERIATION_TIME = "com.ibm.wbiserver.manualrecovery.expirationTimeInMiniSec";

  /**
   * Parameter names are arg followed by the position, so a single parameter at position 0 is named
   * arg0.
   */
  public static final String SINGLE_ARG = "arg0";
  public static final String JMS_ARG = "payload";
  public static final String DATA_TYPE = "data/value";
  public static final String SCA_BUS = "SCA.SYSTEM.Bus";

  public static final String  RECOVERY_RESOURCE_BUNDLE_NAME = "com.ibm.wbiserver.recovery.RecoveryPIIMessages";

  public static final String RECOVERY_LOGGER_NAME = "Recovery";

  public static final String BOOTSTRAP_ADDRESS = "BOOTSTRAP_ADDRESS";

  /**
   * Constants needed for MQ Resource Adapter Binding
   */
  public static final long SLEEP_INTERVAL = 5000;
  
  // this is the maximum length we allow for the exceptionMessage when storing it in the database
  public static final int MAX_EXCEPTIONMESSAGE = 1023;
  
  // property names we used for keeping track of resubmission count and previous MessageIds
  public static final String RESUBMIT_COUNT = "com.ibm.wbiserver.recovery.resubCount";
  /**
   * A resubmitted message gets a new ID made of the failure time, COLON_CHAR and the prior ID;
   * time 12345 and ID abc give 12345:abc. The earlier ID is kept under this property name, and the
   * count under RESUBMIT_COUNT.
   */
  public static final String ORIGINAL_MSG_ID = "com.ibm.wbiserver.recovery.originalMsgId";
  
  /**
   * Constants needed for proper SCA processing within Recovery JMS adapter
   */
  public static final String SCA_AUTH_ALIAS = "SCA_Auth_Alias";
  public static final String SCA_DEFAULT_MAPPING = "DefaultPrincipalMapping";
  public static final String SCA_HEADERS = "scaHeaders";
  public static final String SCA_TARGETDESTINATION = "scaTargetDestination";
  public static final String SCA_SOURCE = "scaSourceUri";
  public static final String SCA_HEADERS_ONLY = "SCA_HEADERS_ONLY";
  public static final String SCA_BODY_ONLY = "SCA_BODY_ONLY";
  public static final String SCA_HEADERS_AND_BODY = "SCA_HEADERS_AND_BODY";
  
  // scaBusId used later when adapter needs to figure out if message was originated from
  // another bus
  public static final String SCA_BUS_ID = "SCA_BUS_ID";
  
  // recoveryComponentName for inbound SI processing
  public static final String RECOVERY_COMPONENT_NAME = "recovery.ejb";

  //Name of the RecoveryApp
  public static final String RECOVERY_APP_BASE_NAME = "wpsFEMgr";
  
  /**
   * Charset name accepted by the standard String and java.nio charset APIs.
   */
  public static final String ENCODING_UTF8 = "UTF-8";
  
  public static final String RAL_TEMPLATE_NAME = "Recovery_Client";
  
  public static final String ES_APP_NAME = "persistentLkMgr";

  /**
   * Spelled the same as the JMS delivery mode names.
   */
  public static final String JMS_NON_PERSISTENT = "NON_PERSISTENT";
  public static final String JMS_PERSISTENT = "PERSISTENT";
  
  /**
   * Constants needed to recognize proper JMS RA binding
   */
  public static final String IBM_JMS_RA = "SIB JMS Resource Adapter";
  
  /**
   * Constant used to identify if a message was modified before being stored
   */
  public static final String MODIFIED_BO = "com.ibm.wbiserver.recovery.modifiedBO";
}
