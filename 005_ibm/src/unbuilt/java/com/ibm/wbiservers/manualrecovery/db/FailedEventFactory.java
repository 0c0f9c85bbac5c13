/*
 * Chooses between the base database-access classes and their DB2zOS subclasses on each call, by
 * comparing FailedEventDBHelper.getDBType() with the string "DB2zOS". For that type each method
 * constructs the subclass and calls its init before returning it, so callers get an object whose
 * SQL text is already rebuilt. Otherwise a plain base instance is returned. Every call creates a
 * new object.
 */
package com.ibm.wbiservers.manualrecovery.db;

import java.util.logging.Logger;

/**
 * Factory that creates the failed event database access classes. The types created depend on
 * the database type, i.e. DB2zOS.
 *
 */
public class FailedEventFactory {
    private static final Logger logger = Logger.getLogger("Recovery",
            "com.ibm.wbiserver.recovery.RecoveryPIIMessages");
    private static final String className = FailedEventFactory.class.getName();

    /**
     * An eager shared instance created at class load; the public constructor still allows other
     * instances.
     */
    public static FailedEventFactory instance = new FailedEventFactory();

    public FailedEvents createFailedEvents() {
        final String methodName = "createFailedEvents()";
        logger.entering(className, methodName);
        
        // equals is case-sensitive, so a value such as "db2zos" falls through to the base class.
        if (FailedEventDBHelper.getDBType().equals("DB2zOS")) {
            // The exit trace is written before construction, so it appears even if the constructor
            // or init then throws.
            logger.exiting(className, methodName, "Created classes for DB2zOS");
            FailedEventsDB2zOS failedEvents = new FailedEventsDB2zOS();
            failedEvents.init();
            return failedEvents;
        }
        
        logger.exiting(className, methodName);
        return new FailedEvents();
    }

    public FailedEventBOTypes createFailedEventBOTypes() {
        final String methodName = "createFailedEventBOTypes()";
        logger.entering(className, methodName);
        
        if (FailedEventDBHelper.getDBType().equals("DB2zOS")) {
            logger.exiting(className, methodName, "Created classes for DB2zOS");
            FailedEventBOTypesDB2zOS failedEvents = new FailedEventBOTypesDB2zOS();
            failedEvents.init();
            return failedEvents;
        }
        
        logger.exiting(className, methodName);
        return new FailedEventBOTypes();
    }

    public FailedEventDetails createFailedEventDetails() {
        final String methodName = "createFailedEventDetails()";
        logger.entering(className, methodName);
        
        if (FailedEventDBHelper.getDBType().equals("DB2zOS")) {
            logger.exiting(className, methodName, "created database classes for DB2zOS");
            FailedEventDetailsDB2zOS failedEvents = new FailedEventDetailsDB2zOS();
            // init rewrites static fields of FailedEventDetails, so it also changes the SQL used
            // by base instances obtained earlier.
            failedEvents.init();
            return failedEvents;
        }
        
        logger.exiting(className, methodName);
        return new FailedEventDetails();
    }

    public FailedEventMessage createFailedEventMessage() {
        final String methodName = "createFailedEventMessage()";
        logger.entering(className, methodName);
        
        if (FailedEventDBHelper.getDBType().equals("DB2zOS")) {
            logger.exiting(className, methodName, "created database classes for DB2zOS");
            FailedEventMessageDB2zOS failedEvents = new FailedEventMessageDB2zOS();
            failedEvents.init();
            return failedEvents;
        }
        
        logger.exiting(className, methodName);
        return new FailedEventMessage();
    }
}
