/*
 * Holds the English message table that ResourceBundle.getBundle returns for English locales. Its
 * entries match the default bundle's text exactly, so an English request gets the same wording as
 * the fallback. Because the two copies are separate, a wording change made to one must be repeated
 * in the other, or English and default output will differ. Callers fill the {n} slots with
 * MessageFormat, using the same argument order for every locale.
 */
package com.ibm.wbiserver.storeandforward;

import java.util.ListResourceBundle;

/**
 * The _en suffix makes getBundle choose this class over the default one whenever the locale's
 * language is English.
 */
public class StoreAndForwardPIIMessages_en extends ListResourceBundle {
	//NLS_ENCODING=UNICODE
	//NLS_MESSAGEFORMAT_VAR

	public Object [][] getContents() {
		// Returns the static table itself; ListResourceBundle builds its lookup from it on the
		// first getString or getObject call.
		return resources;
	}

	/**
	 * Rows pair a lookup key with a pattern whose CWRCV ID is repeated in every locale class. Some
	 * patterns span two literals joined with +, which the compiler folds into one constant string.
	 * Example: STORE.NOT.STARTED with ("app1", "timeout") yields "CWRCV1008E: The store and
	 * forward service cannot be started for the app1 application. Error: timeout". The trailing
	 * comma after the last row is legal in a Java array initializer.
	 */
	private static final Object [][] resources = {
		{"CLEANUP.STARTED", "CWRCV1514I: Cleanup started in the consumer {0}."},
		{"COMMS.FAILURE", "CWRCV1522I: Cleaning up and retrying to connect due to communication error {0}."},
		{"COMPONENT.NOT.FOUND", "CWRCV1512E: The component {0} in module {1} does not have store and forward qualifier setup on it."},
		{"CONFIGURATION_NAME_NOT_FOUND", "CWRCV1513E: The store and forward configuration name {0} is not "
				+ "present in the module {1}."},
		{"CONNECTION.ALREADY.CREATED", "CWRCV1004E: A connection to the destination queue is already created to consume "
				+ "messages. Therefore, the store and forward service cannot store the messages."},
		{"CONNECTION.IS.STALE", "CWRCV1005E: The current connection to the store and forward queue is stale and was dropped. Error: {0}"},
		{"CONNECTION.NOT.CREATED", "CWRCV1003E: A connection to the destination queue cannot be created. Error: {0}"},
		{"CONNECTIONS.CREATED", "CWRCV1515I: Connections have been created to the messaging engine that hosts store and forward destination {0}."},
		{"CONSUME.MESSAGES.FAILED", "CWRCV1001E: The store and forward service received an exception {0} for message id {1}"},
		{"CONSUMER.SESSION.CLOSED", "CWRCV1007W: The connection to the store and forward queue is closed. Error: {0}"},
		{"CONSUMER.STARTED", "CWRCV1520I: Started the consumer session {0}."},
		{"CONSUMER.STOPPED", "CWRCV1519I: Stopped the consumer session {0}."},
		{"HTTP.VERB.INVALID", "CWRCV1504E: The http method is {0} instead of {1}."},
		{"HTTP.VERBS.INVALID", "CWRCV1507E: The http method is {0} instead of {1} or {2}."},
		{"LISTENER.ERROR", "CWRCV1516I: Listener received error {0}"},
		{"LISTENERS.NOT.REGISTERED", "CWRCV1521I: There are no listeners registered for component {0} to process the stop request."},
		{"MESSAGE.NOT.DELETED", "CWRCV1006E: The message with ID {0} was not deleted and rolled back. Error: {1}"},
		{"MESSAGING.ENGINE.TERMINATING", "CWRCV1517I: The messaging engine is terminating hence cleaning up and retrying."},
		{"MODULE.NOT.FOUND", "CWRCV1511E: The module {0} does not have any components with store and forward set on it. "},
		{"PROCESSING.CANT.START", "CWRCV1002E: The processing of the stored requests cannot be started because {0}."},
		{"QUALIFIER.NOT.SET", "CWRCV1009W: A store and forward qualifier is not set for the {0} module."},
		{"REST.INVALID.BODY", "CWRCV1510E: The HTTP request is to update store and forward properties but there is no property information in the request JSON object."},
		{"REST.IO.EXCEPTION", "CWRCV1509E: IO Exception is caused when parsing the JSON Object because {0}"},
		{"REST.QUERYPARAMS.ILLEGAL", "CWRCV1508E: The number of query parameters in the uniform resource locator is {0} instead of 1."},
		{"REST.SEGMENT.INVALID", "CWRCV1505E: The {0} segment of the uniform resource locator is {1} instead of {2}."},
		{"REST.STOREPOINT.NULL", "CWRCV1506E: The configuration name in the uniform resource locator is empty."},
		{"REST.URIEXECUTE.ERROR", "CWRCV1502E: Failed to execute URI \"{0}\" with error \"{1}\" and exception {2}."},
		{"REST.URL.INVALID", "CWRCV1503E: The path of the uniform resource locator is invalid because {0}."},
		{"STARTUP.ERROR", "CWRCV1523E: The following error occurs when starting up the listeners in the module {0} {1}"},
		{"STORE.NOT.STARTED", "CWRCV1008E: The store and forward service cannot be started for the {0} application. Error: {1}"},
		{"TRYING.TO.CONNECT", "CWRCV1518I: Trying to connect to the messaging engine on the SCA system bus that hosts store and forward destination {0}"},
	};
	
	
}
