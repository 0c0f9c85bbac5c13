package com.ibm.wbiserver.migration.ics.cfg.migrator;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.adapter.models.JMSConnector;
import com.ibm.wbiserver.migration.ics.cfg.models.Connector;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;
import com.ibm.wbiserver.migration.ics.cfg.templates.GenericJMSBindingExportAsyncJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.GenericJMSBindingOutputImportJET;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;

/**
 * This class is responsible for generating import bindings / export bindings for use 
 * the JMS transport intended for use by other transports.
 *
 */
class GenericJmsBindingMigrator extends BindingMigrator {

	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006."; //$NON-NLS-1$

	/**
	 * @see com.ibm.wbiserver.migration.ics.cfg.migrator.BindingMigrator#getNativeBindingType()
	 */
	@Override
	protected String getNativeBindingType() {
		return "JMS"; //$NON-NLS-1$
	}

	/**
	 * Currently does nothing.
	 * 
	 * @see com.ibm.wbiserver.migration.ics.cfg.migrator.BindingMigrator#handleSyncMapping(com.ibm.wbiserver.migration.ics.cfg.models.Mappings,
	 *      com.ibm.wbiserver.migration.ics.cfg.models.Mappings, org.eclipse.emf.common.util.URI)
	 */
	@Override
	public void handleSyncMapping(Mappings syncMappings,
								  Mappings asyncMappings,
								  URI targetDirectoryURI)
		throws MigrationException {
		// Do nothing
	}

	/**
	 * @see com.ibm.wbiserver.migration.ics.cfg.migrator.BindingMigrator#handleAsyncMapping(com.ibm.wbiserver.migration.ics.cfg.models.Mappings,
	 *      org.eclipse.emf.common.util.URI)
	 */
	@Override
	public void handleAsyncMapping(Mappings asyncMappings, URI targetDirectoryURI) 
		throws MigrationException {

		Connector conn = getConnector();
		// The adapter must be a JMSConnector, otherwise this cast throws ClassCastException.
		JMSConnector adapter = (JMSConnector) getAdapter();

		// Migrate the DataHandler
		Map options = getBaseBCFGOptions(adapter.getDataHandlerConfigMO(), adapter.getDataHandlerClassName(), adapter.getDataHandlerMimeType(), 
				                         null, adapter.getConfigMO());
		QName bcfgName = new QName("http://bindings", conn.getName() + "_DataHandler"); //$NON-NLS-1$ //$NON-NLS-2$
		// The returned QName, not bcfgName, is the one passed to the function selector and the
		// template.
		QName dataHandlerBcfgName = migrateDataHandler(targetDirectoryURI, bcfgName, "com.ibm.wbiserver.migration.ics.datahandler.mqjms.MQJMSDataHandlerWrapper", options); //$NON-NLS-1$

		// Migrate the FunctionSelector
		options = getFunctionSelectorBCFGOptions(dataHandlerBcfgName.getNamespaceURI(), dataHandlerBcfgName.getLocalPart());
		// The function selector options point at the data handler configuration, so the data
		// handler must be migrated first.
		bcfgName = new QName("http://bindings", conn.getName() + "_FunctionSelector");  //$NON-NLS-1$//$NON-NLS-2$
		QName functionSelectorBcfgName = migrateFunctionSelector(targetDirectoryURI, bcfgName, "com.ibm.wbiserver.migration.ics.selector.jms.JMSConnectorFunctionSelector", options); //$NON-NLS-1$

		Generator jet = null;
		List args = new ArrayList();

		// Set up exports for async
		String[] inputQueues = adapter.getInputQueues();
		int length;
		// With no input queues, one export is still written with an empty queue name.
		if (inputQueues == null) {
			length = 1;
		} else {
			length = inputQueues.length;
		}
		for (int i = 0; i < length; i++) {
			jet = new GenericJMSBindingExportAsyncJET();
			// Add each parameter that the template needs
			args.add(conn.getName());
			args.add(asyncMappings);
			args.add(adapter.getConnectionFactoryName());
			String inputQueueName = ""; //$NON-NLS-1$
			if (inputQueues != null)
			    inputQueueName = inputQueues[i];
			args.add(inputQueueName);
			// Each export also receives the whole queue array, which may be null.
			args.add(inputQueues);

			// Every export gets the same port name, for example "Cust.Input_Async_LP".
			String listenerPortName = conn.getName() + "." + "Input_Async" //$NON-NLS-1$ //$NON-NLS-2$
						+ "_LP";  //$NON-NLS-1$
			args.add(listenerPortName);

			// Add the DataHandler and FunctionSelector configuration
			args.add(dataHandlerBcfgName);
			args.add(functionSelectorBcfgName);

			// Output the template to the appropriate location based on the number
			// of input queues
			if (length == 1) {
				jet.writeToFile(args, (targetDirectoryURI.appendSegment("Input_Async")).appendFileExtension("export"));			 //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				jet.writeToFile(args, (targetDirectoryURI.appendSegment("Input_Async" + "_" + inputQueueName)).appendFileExtension("export")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			// Clearing at the end of each pass keeps each export's positional arguments free of
			// the previous queue's entries.
			args.clear();
		}
	}

	/**
	 * @see com.ibm.wbiserver.migration.ics.cfg.migrator.BindingMigrator#handleOutputMapping(com.ibm.wbiserver.migration.ics.cfg.models.Mappings,
	 *      com.ibm.wbiserver.migration.ics.cfg.models.Mappings, org.eclipse.emf.common.util.URI)
	 */
	@Override
	public void handleOutputMapping(Mappings outputMappings,
									Mappings polymorphicOutputMappings,
									URI targetDirectoryURI)
		throws MigrationException {

		Connector conn = getConnector();
		JMSConnector adapter = (JMSConnector) getAdapter();
		Generator jet = null;
		List args = new ArrayList();

		// Migrate the DataHandler
		Map options = getBaseBCFGOptions(adapter.getDataHandlerConfigMO(), adapter.getDataHandlerClassName(), adapter.getDataHandlerMimeType(), 
				                         null, adapter.getConfigMO());
		QName bcfgName = new QName("http://bindings", conn.getName() + "_DataHandler"); //$NON-NLS-1$ //$NON-NLS-2$
		// This requests the same configuration name as handleAsyncMapping, for example
		// Cust_DataHandler, so both paths target one name.
		QName dataHandlerBcfgName = migrateDataHandler(targetDirectoryURI, bcfgName, "com.ibm.wbiserver.migration.ics.datahandler.mqjms.MQJMSDataHandlerWrapper", options); //$NON-NLS-1$

		
		// Set up imports for the output
		jet = new GenericJMSBindingOutputImportJET();
		
		// Add each parameter that the template needs
		args.add(conn.getName());
		// The template reads these arguments by position, so their order must not change.
		args.add(outputMappings);
		args.add(polymorphicOutputMappings);
		args.add(adapter.getConnectionFactoryName());
		args.add("__TEMP__"); // outputDestination //$NON-NLS-1$
		String replyToDestination = adapter.getReplyToDestination();
		// The reply-to destination is passed as returned, including null. There is no "__TEMP__"
		// fallback here.
		args.add(replyToDestination);
		// For connector "Cust" this gives "Cust.Input_Async_RESP_LP".
		String listenerPortName = conn.getName() + "."  //$NON-NLS-1$
			+ "Input_Async" + "_RESP_LP"; //$NON-NLS-1$ //$NON-NLS-2$
		args.add(listenerPortName);

		// Add the DataHandler configuration
		args.add(dataHandlerBcfgName);
		
		// Generate the template
		jet.writeToFile(args, (targetDirectoryURI.appendSegment("Output")).appendFileExtension("import")); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
