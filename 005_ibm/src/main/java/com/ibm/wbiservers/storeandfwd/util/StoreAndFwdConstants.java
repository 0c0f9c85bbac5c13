/*
 * Shared constants for the store-and-forward code: a connection retry limit, an authentication
 * alias and principal-mapping name, a callback class name, and upper-case dotted strings of the
 * same form as the keys passed to StoreAndForwardLogUtil.getString. It also holds the content-mode
 * strings and the header property name that StoreAndFwdMessagingUtil uses to read SCA messages out
 * of bus messages.
 */
package com.ibm.wbiservers.storeandfwd.util;

public interface StoreAndFwdConstants {
    public static final String COPYRIGHT = "Copyright IBM Corporation 2009.";

    public static final int MAX_CONNECTION_RETRIES = 5;
    public static final String SCA_AUTH_ALIAS = "SCA_Auth_Alias";
    public static final String DEFAULT_MAPPING = "DefaultPrincipalMapping";

    public static final String SCA_STORED_MSG_ID ="scaStoredMsgId";
    public static final String CALLBACK_CLASSNAME = "com.ibm.wbiserverspi.storeandfwd.handler.impl.ComponentQCallbackImpl";
    
    public static final String COMPONENT = "component";
    public static final String IMPORT = "import";
    
    public static final String PROCESSING_CANT_START = "PROCESSING.CANT.START";
    public static final String CONSUME_MESSAGES_FAILED = "CONSUME.MESSAGES.FAILED";
    public static final String CONSUMER_STOPPED = "CONSUMER.STOPPED";
    public static final String CONSUMER_STARTED = "CONSUMER.STARTED";    
    public static final String LISTENERS_NOT_REGISTERED = "LISTENERS.NOT.REGISTERED";
    public static final String CLEANUP_STARTED = "CLEANUP.STARTED";
    public static final String CONSUMER_SESSION_CLOSED = "CONSUMER.SESSION.CLOSED";
    public static final String CONNECTIONS_CREATED = "CONNECTIONS.CREATED";
    public static final String LISTENER_ERROR = "LISTENER.ERROR";    
    public static final String COMMS_FAILURE = "COMMS.FAILURE";
    public static final String MESSAGING_ENGINE_TERMINATING = "MESSAGING.ENGINE.TERMINATING";
    public static final String TRYING_CONNECTION = "TRYING.CONNECTION";
    public static final String QUALIFIER_NOT_SET = "QUALIFIER.NOT.SET";
    public static final String CONNECTION_NOT_CREATED = "CONNECTION.NOT.CREATED";
    public static final String CONNECTION_ALREADY_CREATED = "CONNECTION.ALREADY.CREATED";
    public static final String CONNECTION_IS_STALE = "CONNECTION.IS.STALE";
    public static final String MESSAGE_NOT_DELETED = "MESSAGE.NOT.DELETED";
    public static final String STARTUP_ERROR = "STARTUP.ERROR";
    
    /**
     * getSCAMessage compares its contentMode with these three values. Headers-and-body loads both
     * parts, headers-only loads just the header, body-only loads just the body, and any other
     * value yields an empty message.
     */
    public static final String SCA_HEADERS_AND_BODY = "SCA_HEADERS_AND_BODY";
    public static final String SCA_HEADERS_ONLY = "SCA_HEADERS_ONLY";
    public static final String SCA_BODY_ONLY = "SCA_BODY_ONLY";
    /**
     * The user property on the bus message whose value holds the serialized SCA header bytes.
     */
    public static final String SCA_HEADERS = "scaHeaders";
    


}
