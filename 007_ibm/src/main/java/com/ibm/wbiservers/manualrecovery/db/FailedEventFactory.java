package com.ibm.wbiservers.manualrecovery.db;

import java.util.logging.Logger;

/**
 * FailedEventFactory creates database specific implementations of
 * FailedEvents, FailedEventBOTypes, FailedEventDetails and FailedEventMessage.
 */
public class FailedEventFactory {

    private final static Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

	private final static String className = FailedEventFactory.class.getName();
	
	/**
	 * Shared instance; each create method still reads the database type on every call.
	 */
	public static FailedEventFactory instance = new FailedEventFactory();
	
	/**
	 * Create FailedEvents specific to the database defined on the 
	 * Failed Event Store DataSource
	 * @return FailedEvents
	 */
	public FailedEvents createFailedEvents() {

        final String methodName = "createFailedEvents()";
        logger.entering(className, methodName);
		
		// Must not be null, or equals throws NullPointerException. Only the exact, case-sensitive
		// "DB2zOS" selects the z/OS classes; any other value gets the base classes.
		String dbtype = FailedEventDBHelper.getDBType();
		FailedEvents fe;
		
		if ( dbtype.equals("DB2zOS") ) {
			// The exit record is written before the object is built, so it appears even if
			// construction or init throws.
			logger.exiting(className, methodName, "Created classes for DB2zOS");
			FailedEventsDB2zOS fedb2 = new FailedEventsDB2zOS();
			// init must run before use; it replaces the default SQL with the z/OS table and column
			// names.
			fedb2.init();
			fe = (FailedEvents)fedb2;
		} else {
			logger.exiting(className, methodName);
			// The base classes are used without init, keeping their default statements.
			fe =  new FailedEvents();
		}		
		
		return fe;
	}
	
	/**
	 * Create FailedEventBOTypes specific to the database defined on the 
	 * Failed Event Store DataSource
	 * @return FailedEventBOTypes
	 */
	public FailedEventBOTypes createFailedEventBOTypes() {
        final String methodName = "createFailedEventBOTypes()";
        logger.entering(className, methodName);

		
		String dbtype = FailedEventDBHelper.getDBType();
		FailedEventBOTypes fe;
		
		if ( dbtype.equals("DB2zOS") ) {
			logger.exiting(className, methodName, "Created classes for DB2zOS");
			FailedEventBOTypesDB2zOS feBOTypesDB2zOS = new FailedEventBOTypesDB2zOS();
			feBOTypesDB2zOS.init();
			fe = (FailedEventBOTypes)feBOTypesDB2zOS;
		} else {
			logger.exiting(className, methodName);
			fe =  new FailedEventBOTypes();
		}		
		
		return fe;
	}
	
	/**
	 * Create FailedEventDetails specific to the database defined on the 
	 * Failed Event Store DataSource
	 * @return FailedEventDetails
	 */
	public FailedEventDetails createFailedEventDetails() {
        final String methodName = "createFailedEventDetails()";
        logger.entering(className, methodName);

		
		String dbtype = FailedEventDBHelper.getDBType();
		FailedEventDetails fe;
		
		if ( dbtype.equals("DB2zOS") ) {
			logger.exiting(className, methodName, "created database classes for DB2zOS");
			FailedEventDetailsDB2zOS feDetailsDB2zOS = new FailedEventDetailsDB2zOS();
			feDetailsDB2zOS.init();
			fe = (FailedEventDetails)feDetailsDB2zOS;
		} else {
			logger.exiting(className, methodName);
			fe = new FailedEventDetails();
		}		
		
		return fe;
	}
	
	/**
	 * Create FailedEventMessage specific to the database defined on the 
	 * Failed Event Store DataSource
	 * @return FailedEventMessage
	 */
	public FailedEventMessage createFailedEventMessage() {
        final String methodName = "createFailedEventMessage()";
        logger.entering(className, methodName);

		
		String dbtype = FailedEventDBHelper.getDBType();
		FailedEventMessage fe;
		
		if ( dbtype.equals("DB2zOS") ) {
			logger.exiting(className, methodName, "created database classes for DB2zOS");
			FailedEventMessageDB2zOS feMessageDB2zOS = new FailedEventMessageDB2zOS();
			feMessageDB2zOS.init();
			fe = (FailedEventMessage)feMessageDB2zOS;
		} else {
			logger.exiting(className, methodName);
			fe =  new FailedEventMessage();
		}		
		
		return fe;
	}
}
