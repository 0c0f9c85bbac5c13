package com.ibm.wbiserver.migration.ics.cfg.migrator;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.adapter.models.JMSConnector;
import com.ibm.wbiserver.migration.ics.cfg.models.Connector;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;
import com.ibm.wbiserver.migration.ics.cfg.templates.JMSBindingExportAsyncJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.JMSBindingOutputImportJET;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;

/**
 * This class is responsible for handling JMS-specific binding migration actions.
 * 
 *
 */
class JmsBindingMigrator extends BindingMigrator {

	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006."; //$NON-NLS-1$

	/**
	 * @see com.ibm.wbiserver.migration.ics.cfg.migrator.BindingMigrator#getNativeBindingType()
	 */
	@Override
	protected String getNativeBindingType() {
		return "JMS"; //$NON-NLS-1$
	}

	/**
	 * Sync not supported for JMS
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

		Generator jet = null;
		List args = new ArrayList();

		// Migrate the DataHandler
		Map options = getBaseBCFGOptions(adapter.getDataHandlerConfigMO(), adapter.getDataHandlerClassName(), adapter.getDataHandlerMimeType(), 
				                         null, adapter.getConfigMO());
		QName bcfgName = new QName("http://bindings", conn.getName() + "_DataHandler"); //$NON-NLS-1$ //$NON-NLS-2$
		QName dataHandlerBcfgName = migrateDataHandler(targetDirectoryURI, bcfgName, "com.ibm.wbiserver.migration.ics.datahandler.mqjms.MQJMSDataHandlerWrapper", options); //$NON-NLS-1$
		
		// Migrate the FunctionSelector
		options = getFunctionSelectorBCFGOptions(dataHandlerBcfgName.getNamespaceURI(), dataHandlerBcfgName.getLocalPart());
		bcfgName = new QName("http://bindings", conn.getName() + "_FunctionSelector"); //$NON-NLS-1$ //$NON-NLS-2$
		QName functionSelectorBcfgName = migrateFunctionSelector(targetDirectoryURI, bcfgName, "com.ibm.wbiserver.migration.ics.selector.jms.JMSConnectorFunctionSelector", options); //$NON-NLS-1$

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
			jet = new JMSBindingExportAsyncJET();

			// Add each parameter that the template needs
			args.add(conn.getName());
			args.add(asyncMappings);
			// Every export shares one activation spec name, for example "Cust/Input_Async_AS".
			String activationSpec = conn.getName() + "/" + "Input_Async" + "_AS";  //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
			args.add(activationSpec);
			String inputQueueName = ""; //$NON-NLS-1$
			if (inputQueues != null) {
				inputQueueName = inputQueues[i];
			}
			args.add(inputQueueName);
			args.add(inputQueues);
			
			// Add the DataHandler and FunctionSelector configuration
			args.add(functionSelectorBcfgName);
			args.add(dataHandlerBcfgName);

			// Output the template to the appropriate location based on the number
			// of input queues
			if (length == 1) {
				jet.writeToFile(args, (targetDirectoryURI.appendSegment("Input_Async")).appendFileExtension("export"));			 //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				jet.writeToFile(args, (targetDirectoryURI.appendSegment("Input_Async" + "_" + inputQueueName)).appendFileExtension("export")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			// Clearing keeps each export's positional arguments free of the previous queue's
			// entries.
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
		QName dataHandlerBcfgName = migrateDataHandler(targetDirectoryURI, bcfgName, "com.ibm.wbiserver.migration.ics.datahandler.mqjms.MQJMSDataHandlerWrapper", options); //$NON-NLS-1$

		// Set up imports for the output
		jet = new JMSBindingOutputImportJET();
		
		// Add each parameter that the template needs
		args.add(conn.getName());
		args.add(outputMappings);
		args.add(polymorphicOutputMappings);
		args.add(adapter.getConnectionFactoryName());
		String outputDestination = "__TEMP__"; // $NON-NLS-1$
		args.add(outputDestination);
		String replyToDestination = null;
		// A null reply-to destination is replaced with "__TEMP__", so the template never receives
		// null in this position.
		if (adapter.getReplyToDestination() == null) {
			replyToDestination = "__TEMP__"; // $NON-NLS-1$
		} else {
			replyToDestination = adapter.getReplyToDestination();
		}
		args.add(replyToDestination);
		
		// Add the DataHandler configuration
		args.add(dataHandlerBcfgName);
		
		// Generate the template
		jet.writeToFile(args, (targetDirectoryURI.appendSegment("Output")).appendFileExtension("import")); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
