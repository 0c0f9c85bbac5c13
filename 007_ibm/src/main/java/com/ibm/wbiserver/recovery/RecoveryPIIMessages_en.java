/*
 * Supplies the English text for recovery and failed-event log messages, each looked up by a dotted
 * key such as "WBIRecovery.MBean.CountFE". The ListResourceBundle superclass reads the key and
 * message pairs from getContents, which returns the one static table, and serves getString and
 * getObject lookups from those pairs. Every message begins with a CWRCV code made of four digits
 * and the letter I, W or E. Many messages carry {n} placeholders that a caller fills in with
 * MessageFormat-style formatting. The only state is the static table, so no call order is needed
 * beyond loading the bundle through ResourceBundle.
 */
package com.ibm.wbiserver.recovery;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle can pick this class for the base name
 * com.ibm.wbiserver.recovery.RecoveryPIIMessages when the requested locale's language is "en",
 * such as en_US or en_GB, because of the _en suffix. A more specific class such as one ending in
 * _en_US would be tried first if it existed. Loading by reflection needs a public no-argument
 * constructor, and the implicit default constructor provides it because none is declared. A key
 * that is not in this table is looked up in the parent bundle chain, and if no bundle in the chain
 * has it, a MissingResourceException is thrown.
 */
public class RecoveryPIIMessages_en extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this method on the first lookup and copies each row into an
	 * internal hash map. Column 0 of each row must be a String key and column 1 is the value. A
	 * null key or value in any row throws NullPointerException during that copy. If a key appeared
	 * twice, the later row would replace the earlier one. After the map is built, later lookups on
	 * the same bundle instance read only the map and do not call this method again.
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself, so every caller and every bundle instance gets
		// the same row objects. Changes made to the rows after a bundle has built its map are not
		// seen by lookups through that bundle.
		return resources;
	}


	/**
	 * Each row holds an exact, case-sensitive key and its message. For example,
	 * "WBIRecovery.scawle.config" does not match "WBIRecovery.SCAWLE.config". Placeholders are
	 * filled by index, not by position in the text. "WBIRecovery.BPC.CountFailed" shows {1} before
	 * {0}, so formatting it with the arguments (err, "jndi/x") gives "...with JNDI name jndi/x.
	 * Error err." In the same way, "WBIRecovery.MBean.CountFESID" with the arguments ("S1", 1234)
	 * gives a session ID of "S1" and a count of "1,234", because MessageFormat groups the digits
	 * of numbers in English. The escaped \" is an ordinary character for MessageFormat, whereas a
	 * single quote would start quoted text. String literals joined with + compile into one
	 * constant.
	 */
	private static final Object[][] resources = {

		//*********************************************************************
		//Generic messages
		//*********************************************************************
		{"WBIRecovery.App.NotFound", "CWRCV0107I: The recovery application is not deployed on this server."},	
			{"WBIRecovery.BODeserialize.Failed", 
			"CWRCV0109W: The XML cannot be deserialized into a business object due to exception {0}."},	
			{"WBIRecovery.BOType.NotFound", 
			"CWRCV0112W: Business object type name could not be returned due to exception {0}."},	
			{"WBIRecovery.BPC.CountFailed", 
			"CWRCV0096W: An exception occurred while getting the failed event count from business process container with JNDI name {1}. Error {0}."},
			{"WBIRecovery.BPC.GetDetailFailed", 
			"CWRCV0103E: An exception occurred while getting the failed event details from business process container. Error {0}."},
			{"WBIRecovery.BPC.GetFailed", 
			"CWRCV0097W: An exception occurred while getting the failed events from business process container with JNDI name {1}. Error {0}."},
			{"WBIRecovery.BPC.WhereClauseFailed", 
			"CWRCV0098W: An exception occurred while getting the where clause to retrieve the business process failures. Error {0}."},
			{"WBIRecovery.Cfg.ConfigMBeanFail", 
			"CWRCV0040E: The Recovery MBean was not activated."},
			{"WBIRecovery.Cfg.ConfigMBeanSuccess", 
			"CWRCV0039I: The Recovery MBean was activated successfully."},
			{"WBIRecovery.Cfg.CreateASExist", 
			"CWRCV0037I: The activation specification \"{0}\" already exists."},
			{"WBIRecovery.Cfg.CreateASFail", 
			"CWRCV0038E: The activation specification \"{0}\" was not created."},
			{"WBIRecovery.Cfg.CreateASSuccess", 
			"CWRCV0036I: The activation specification \"{0}\" was created successfully."},
			{"WBIRecovery.Cfg.CreateDestFail", 
			"CWRCV0044E: The failed event destination \"{0}\" was not created."},
			{"WBIRecovery.Cfg.CreateDestSuccess", 
			"CWRCV0043I: The failed event destination \"{0}\" was created successfully."},
			{"WBIRecovery.Cfg.DBTYPE", 
			"CWRCV0088I: The database type is {0}."},
			{"WBIRecovery.Cfg.DeploymentFailed", 
			"CWRCV0047E: The recovery deployment task for \"{0}\" failed."},
			{"WBIRecovery.Cfg.DeploymentStart", 
			"CWRCV0045I: The recovery deployment task for \"{0}\" is in progress."},
			{"WBIRecovery.Cfg.DeploymentSucceed", 
			"CWRCV0046I: The recovery deployment task for \"{0}\" completed successfully."},
			{"WBIRecovery.Cfg.InstallAppFail", 
			"CWRCV0042E: The recovery application was not installed."},
			{"WBIRecovery.Cfg.InstallAppSuccess", 
			"CWRCV0041I: The recovery application was installed successfully."},

			{"WBIRecovery.Config.AppMapError", 
			"CWRCV0074E: The following error occurred while checking the recovery application mapping information: {0}"},
			{"WBIRecovery.Config.InvalidProfile", 
			"CWRCV0073W: This is not a supported profile. Therefore, recovery will not be configured for the cluster."},
			{"WBIRecovery.Config.VarNotFound", 
			"CWRCV0075E: The system cannot obtain the {0} variable. Error: {1}"},
			{"WBIRecovery.Converter.ConnectionFailed", 
			"CWRCV0090E: Unable to connect to the database when trying to convert the legacy failed event. Error: {0}"},
			{"WBIRecovery.Converter.ConvertedFE", 
			"CWRCV0093I: {0} number of failed events that are converted."},			
			{"WBIRecovery.Converter.DOToXML", 
			"CWRCV0104E: Could not serialize the parameters from data object to XML. Error: {0}"},			
			{"WBIRecovery.Converter.Failure", 
			"CWRCV0092E: The failed event was not transformed successfully. Error: {0}"},
			{"WBIRecovery.Converter.TotalFE", 
			"CWRCV0091I: The total number of failed events are {0}."},
			{"WBIRecovery.DB.CommandFailure", 
			"CWRCV0077E: The database type cannot be retrieved. Failed event management will continue to work fine if your database is not Db2zOS."},
			{"WBIRecovery.DB.DbNull", 
			"CWRCV0076E: The database type that was returned from the Common database subsystem is null. Failed event management will continue to work fine if your database is not Db2zOS."},
			{"WBIRecovery.DBType.CommandFailure", 
			"CWRCV0114W: The database type cannot be retrieved. Failed event management will continue to work fine if your database type is not DB2zOS."},
			{"WBIRecovery.Deserialize.Failed", 
			"CWRCV0106E: Could not deserialize the message from bytes to parameter list. Error: {0}"},
			{"WBIRecovery.ES.FactoryNotFound", 
			"CWRCV0072W: The following exception occurred when the event sequencing utility was called: {0}"},
			{"WBIRecovery.ESUtilFactory.Initialized", 
			"CWRCV0085I: Initialized the event sequencing utility factory: {0}."},
			{"WBIRecovery.Exception.Failed", 
			"CWRCV0113W: Failed to retrieve the exception information from the failed event database due to exception {0}."},	
			{"WBIRecovery.FailedEvent.NotFound", 
			"CWRCV0111W: Failed event with ID {0} does not exist in the database."},

			{"WBIRecovery.HoldQueue.CountFailed", 
			"CWRCV0099W: An exception occurred while getting the failed event count from business process hold queue. Error {0}."},
			{"WBIRecovery.HoldQueue.GetDetailFailed", 
			"CWRCV0102W: An exception occurred while getting the failed event details from business process hold queue. Error {0}."},
			{"WBIRecovery.HoldQueue.GetFailed", 
			"CWRCV0100W: An exception occurred while getting the failed events from business process hold queue. Error {0}."},
			{"WBIRecovery.Install.InvalidSetAttributesArguments", 
			"CWRCV0081E: The forward routing path or the receiver exclusive flag cannot be updated on the queues because the input argument is null."},
			{"WBIRecovery.Install.NullArgument", 
			"CWRCV0078E: The store and forward service cannot be initialized correctly and will not be enabled because the {0} argument is null."},
			{"WBIRecovery.Install.QueueCreated", 
			"CWRCV0089I: The store and forward queue for the {0} destination was created."},
			{"WBIRecovery.Install.QueueNotCreated", 
			"CWRCV0080E: The store and forward queue for the {0} destination was not created. Error: {1}"},
			{"WBIRecovery.Install.WebServerError", 
			"CWRCV0079E: The following exception occurred when checking that the server is a Web server: {0}"},

		    {"WBIRecovery.MBean.Activated", 
		    "CWRCV0086I: Failed event manager Mbean is activated."},

		    {"WBIRecovery.MBean.CountFE", 
			"CWRCV0003I: The total failed events count is \"{0}\"."},
			{"WBIRecovery.MBean.CountFEFailed", 
			"CWRCV0004E: The count of failed events cannot be retrieved."},
			{"WBIRecovery.MBean.CountFESID", 
			"CWRCV0048I: The number of failed events with session ID \"{0}\" is \"{1}\"."},
			{"WBIRecovery.MBean.CountFESIDFailed", 
			"CWRCV0049E: The count of failed events with the session ID \"{0}\" cannot be retrieved."},


			{"WBIRecovery.MBean.CountQueryFE", 
			"CWRCV0057I: The failed events count is \"{0}\"."},
			{"WBIRecovery.MBean.CountQueryFEFailed", 
			"CWRCV0058E: The count of failed events cannot be retrieved with the following conditions: Module: \"{0}\", Component: \"{1}\", "
			+ "Operation: \"{2}\", Event type: \"{3}\", Event status: \"{4}\", Begin time: \"{5}\", End time: \"{6}\", Deployment target: \"{7}\"."},

			{"WBIRecovery.MBean.DiscardAll", 
			"CWRCV0028I: All failed events were deleted successfully."},
			{"WBIRecovery.MBean.DiscardAllFailed", 
			"CWRCV0029E: The process for deleting all failed events stopped."},

			{"WBIRecovery.MBean.DiscardFE", 
			"CWRCV0030I: The following number of failed events was deleted successfully: \"{0}\"."},
			{"WBIRecovery.MBean.DiscardFEMsgIdErr", 
			"CWRCV0031E: The failed event was not deleted because it does not have a valid message ID."},
			{"WBIRecovery.MBean.DiscardFEWarning", 
			"CWRCV0032W: The following number of failed events had errors during deletion: \"{0}\"."},

			{"WBIRecovery.MBean.GotAllFE", 
			"CWRCV0005I: All failed events were returned."},
			{"WBIRecovery.MBean.GotAllFEFailed", 
			"CWRCV0007E: The failed events cannot be retrieved."},
			{"WBIRecovery.MBean.GotBFMHoldFEDetailFailed", 
			"CWRCV0066E: Message information for the BFM Hold failed event with the message ID \"{0}\" cannot be retrieved."},

			{"WBIRecovery.MBean.GotBOTypeName", 
			"CWRCV0017I: The business object type names for all failed events were returned."},
			{"WBIRecovery.MBean.GotBOTypeNameFailed", 
			"CWRCV0019E: The business object type names of all failed events cannot be retrieved."},
			{"WBIRecovery.MBean.GotBOTypeNameWarning", 
			"CWRCV0018W: No business object type names were returned. The page size parameter \"{0}\" is less than zero."},

			{"WBIRecovery.MBean.GotBPCFEDetailFailed", 
			"CWRCV0065E: Message information for the BPC failed event with the message ID \"{0}\" cannot be retrieved."},

			{"WBIRecovery.MBean.GotFEDest", 
			"CWRCV0008I: The failed events for the destination with the following conditions have been retrieved: destination module: \"{0}\", destination component: \"{1}\", destination method: \"{2}\"."},
			{"WBIRecovery.MBean.GotFEDestFailed", 
			"CWRCV0010E: The failed events for the destination with the following conditions cannot be retrieved: destination module: \"{0}\", destination component: \"{1}\", destination method: \"{2}\"."},

			{"WBIRecovery.MBean.GotFEDetail", 
			"CWRCV0063I: The message information was returned for failed events with the message ID \"{0}\"."},	
			{"WBIRecovery.MBean.GotFEDetailFailed", 
			"CWRCV0064E: Message information for the failed event with the message ID \"{0}\" cannot be retrieved."},

			{"WBIRecovery.MBean.GotFEException", 
			"CWRCV0023I: Events that failed with the following exception were retrieved: \"{0}\"."},
			{"WBIRecovery.MBean.GotFEExceptionFailed", 
			"CWRCV0025E: The events that failed with the following exception cannot be retrieved: \"{0}\"."},

			{"WBIRecovery.MBean.GotFEParam", 
			"CWRCV0053E: The business data cannot be displayed correctly for failed events with the message ID \"{0}\"."},
			{"WBIRecovery.MBean.GotFEParamConnHostMissing", 
			"CWRCV0055E: The connector host name is not specified in the administrative client properties."},
			{"WBIRecovery.MBean.GotFEParamConnPortMissing", 
			"CWRCV0056E: The connector port number is not specified in the administrative client properties."},
			{"WBIRecovery.MBean.GotFEParamConnTypeInvalid", 
			"CWRCV0054E: The connection type \"{0}\" that is specified in the administrative client properties is not supported."},

			{"WBIRecovery.MBean.GotFESID", 
			"CWRCV0050I: The failed events with the session ID \"{0}\" were retrieved."},
			{"WBIRecovery.MBean.GotFESIDFailed", 
			"CWRCV0052E: The failed events with the session ID \"{0}\" cannot be retrieved."},

			{"WBIRecovery.MBean.GotFESour", 
			"CWRCV0011I: The failed events for the source with the following conditions have been retrieved: source module: \"{0}\", source component: \"{1}\"."},
			{"WBIRecovery.MBean.GotFESourFailed", 
			"CWRCV0013E: The failed events for the source with the following conditions cannot be retrieved: source module: \"{0}\", source component: \"{1}\"."},

			{"WBIRecovery.MBean.GotFETime", 
			"CWRCV0014I: The failed events for the source with the following dates have been retrieved: from the date \"{0}\" to the date \"{1}\"."},	
			{"WBIRecovery.MBean.GotFETimeFailed", 
			"CWRCV0016E: The failed events for the following time period cannot be retrieved: from the date \"{0}\" to the date \"{1}\"."},	

			{"WBIRecovery.MBean.GotFEType", 
			"CWRCV0020I: The failed events with the business object type \"{0}\" were retrieved."},
			{"WBIRecovery.MBean.GotFETypeFailed", 
			"CWRCV0022E: The failed events with the business object type \"{0}\" cannot be retrieved."},

			{"WBIRecovery.MBean.GotFEWarning", 
			"CWRCV0006W: No failed events were returned. The page size parameter \"{0}\" is less than zero."},
			{"WBIRecovery.MBean.GotFEWithP", 
			"CWRCV0026I: The message information was returned for failed events with the message ID \"{0}\"."},
			{"WBIRecovery.MBean.GotFEWithPFailed", 
			"CWRCV0027E: Message information for the failed event with the message ID \"{0}\" cannot be retrieved."},

			{"WBIRecovery.MBean.GotQueryFE", 
			"CWRCV0059I: The failed events were retrieved with the conditions: Module: \"{0}\", Component: \"{1}\", Operation: \"{2}\", "
			+ "Event type: \"{3}\", Event status: \"{4}\", Begin time: \"{5}\", End time: \"{6}\", Deployment target: \"{7}\"."},
			{"WBIRecovery.MBean.GotQueryFEFailed", 
			"CWRCV0060E: The failed events with the following conditions cannot be retrieved: Module: \"{0}\", Component: \"{1}\", "
			+ "Operation: \"{2}\", Event type: \"{3}\", Event status: \"{4}\", Begin time: \"{5}\", End time: \"{6}\", Deployment target: \"{7}\"."},

			{"WBIRecovery.MBean.ResubFE", 
			"CWRCV0033I: The following number of failed events was resubmitted successfully: \"{0}\"."},
			{"WBIRecovery.MBean.ResubFEIllegalArg", 
			"CWRCV0034E: The resubmitted failed event \"{0}\" is not valid."},
			{"WBIRecovery.MBean.ResubFEWarning", 
			"CWRCV0035W: The following number of failed events encountered errors during resubmission: \"{0}\"."},

			{"WBIRecovery.MDB.GotMessage", 
			"CWRCV0001I: A message was received from the exception queue \"{0}\"."},
			{"WBIRecovery.MDB.SaveFailed", 
			"CWRCV0115W: The failed event with ID {0} could not be saved in the database. Instead, it is being routed to the system exception "+
			"destination. Error: {1}"},
			{"WBIRecovery.MDB.SaveMessage", 
			"CWRCV0002I: A failed event with the message ID \"{0}\" was saved successfully."},

			{"WBIRecovery.ParameterDB.Failed", 
			"CWRCV0110W: An exception was encountered while saving the operation parameters in the database. Error: {0}."},
			
			{"WBIRecovery.QueryFilters.InvalidFilterName", 
			"CWRCV0061E: The filter name \"{0}\" set for query filters is invalid."},
			{"WBIRecovery.QueryFilters.InvalidFilterValue", 
			"CWRCV0062E: The filter value \"{0}\" set for query filter \"{1}\" is invalid."},
			{"WBIRecovery.ResubmitES.NotAllowed", 
			"CWRCV0082I: The event with message ID {0} cannot be resubmitted since event sequencing is qualified and store and forward is "
			+ "activated on this component. "},
			{"WBIRecovery.ResubmitResponse.Failed", 
			"CWRCV0101E: An exception occurred while resubmitting the failure response with message ID {0} to the caller. Error {1}."},	

			{"WBIRecovery.Retrieve.Failure", 
			"CWRCV0116E: The failure response message with ID {0} could not be sent to the caller due to an exception in retrieving the "
			+ "destination information. Error: {1}"},
			{"WBIRecovery.Return.Failure", 
			"CWRCV0117E: The failure response message with ID {0} could not be sent to the caller because an exception occurred when "+ 
			"returning the response message. Error: {1}"},

			{"WBIRecovery.SCA.EmptyExceptionDetails", 
			"CWRCV0071W: The service integration bus (SIBus) message contains no exception information."},
			{"WBIRecovery.SCA.ReadObjectFailed", 
			"CWRCV0070W:  The Service Component Architecture (SCA) message body or the wrapper type flag does not exist in the service "
			+ "integration bus (SIBus) message " + "or cannot be deserialized from the SIBus message."},

		    {"WBIRecovery.SFMBean.Activated", 
		    "CWRCV0087I: Store and forward manager Mbean is activated."},

		    {"WBIRecovery.SIBUS.MessageConversionFailed", 
			"CWRCV0069E: A failed event cannot be generated because the service integration bus (SIBus) message cannot be created. Reason: {0}"},
			{"WBIRecovery.SIBUS.MessageCreationFailed", 
			"CWRCV0068E: The failed event does not contain the original exception message because the service integration bus (SIBus) "+
			"message cannot be created. Reason: {0}"},
			{"WBIRecovery.SIBUS.MessageRetrievalFailed", 
			"CWRCV0067E: The Service Component Architecture (SCA) message cannot be retrieved from the service integration bus (SIBus) "+
			"message for the following reason: {0}"},
			{"WBIRecovery.SessionDiscard.Failed", 
			"CWRCV0108W: The configuration session cannot be discarded due to exception {0}."},

			{"WBIRecovery.SystemException.ExtractFailure", 
			"CWRCV0105E: Could not extract the SCA message with message ID {0} from the SIBus message. Error: {1}"},			

			{"WBIRecovery.SystemException.FailureMessage", 
			"CWRCV0095W: An error occurred while getting the failure message from the failed event database hence a new generic error message will be created. Error {0}"},
			{"WBIRecovery.SystemException.NotReported", 
			"CWRCV0084W: The System was unable to return the system exception for message ID {0} to the caller hence creating a failed event. Error {1}."},
			{"WBIRecovery.SystemException.Reported", 
			"CWRCV0083I: System exception for message ID {0} reported to the caller."},
			{"WBIRecovery.SystemException.TargetHeader", 
			"CWRCV0094W: The SCA message does not have a target destination in the header hence the system exception cannot be reported to the caller and a failed event will be generated."},
			{"WBIRecovery.scawle.config", 
            "CWRCV0118E: The exception destination of the SCA WLE queue could not be modified to the failed event queue. Error {0}"},                   
    };
}
