/*
 * Turns a connector's settings into JMS-style binding files. The steps match the plain queue
 * binding: a data handler configuration is registered first, and a function selector configuration
 * then refers to it by the data handler's returned qualified name. Here, though, the function
 * selector class is a JMS selector and the JMS export and import templates are used. Inbound
 * mappings give one export file per input queue, and output mappings give a single
 * "Output.import". Template arguments are passed in a list in the order they were added.
 */
package com.ibm.wbiserver.migration.ics.cfg.migrator;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.adapter.models.MQConnector;
import com.ibm.wbiserver.migration.ics.cfg.models.Connector;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;
import com.ibm.wbiserver.migration.ics.cfg.templates.MQJMSBindingExportJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.MQJMSBindingOutputImportJET;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;

public class MqJmsBindingMigrator extends BindingMigrator {

	public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2006."; //$NON-NLS-1$

	/**
	 * The binding type string reported to the base class is the same as for the plain queue
	 * migrator.
	 */
	protected String getNativeBindingType() {

		return "MQ"; //$NON-NLS-1$
	}

	public void handleAsyncMapping(Mappings asyncMappings, URI targetDirectoryURI) throws MigrationException {
		// Async-only input gets an empty synchronous Mappings, so the shared export path still
		// runs.
		handleSyncAyncMapping(new Mappings(), asyncMappings, targetDirectoryURI);
	}

	public void handleOutputMapping(Mappings outputMappings, Mappings polymorphicOutputMappings,
			URI targetDirectoryURI) throws MigrationException {
		Connector conn = getConnector();
		// The adapter must be an MQConnector; otherwise this cast throws ClassCastException.
		MQConnector adapter = (MQConnector) getAdapter();

		String outputQueue = adapter.getOutputQueue();

		Map options =
			getBaseBCFGOptions(adapter.getDataHandlerConfigMO(), adapter.getDataHandlerClassName(), adapter
			.getDataHandlerMimeType(), null, adapter.getConfigMO());
		QName bcfgName = new QName("http://bindings", conn.getName() + "_DataHandler"); //$NON-NLS-1$ //$NON-NLS-2$
		QName actualBcfgName =
			migrateDataHandler(
					targetDirectoryURI,
					bcfgName,
					"com.ibm.wbiserver.migration.ics.datahandler.mqjms.MQJMSDataHandlerWrapper", options); //$NON-NLS-1$

		Generator jet = new MQJMSBindingOutputImportJET();
		List args = new ArrayList();
		args.add(conn.getName());
		args.add(conn.getRequestQueue());
		args.add(conn.getResponseQueue());
		args.add(outputMappings);
		args.add(polymorphicOutputMappings);
		args.add(adapter.getQueueManager());
		args.add(outputQueue);
		String replyQueueName = getQueueName(adapter.getReplyToQueue());
		args.add(replyQueueName);
		// Here the CCSID value goes in unchanged, without the default fallback that the export
		// path uses.
		args.add(adapter.getCCSIDValue());
		args.add(adapter.getHostname());
		args.add(adapter.getPort());
		args.add(adapter.getChannel());
		args.add(actualBcfgName);
		// The output import file is fixed as "Output.import" under the target directory.
		jet.writeToFile(args, targetDirectoryURI.appendSegment("Output").appendFileExtension("import")); //$NON-NLS-1$ //$NON-NLS-2$

	}

	public void handleSyncMapping(Mappings syncMappings, Mappings asyncMappings, URI targetDirectoryURI)
	throws MigrationException {
		handleSyncAyncMapping(syncMappings, asyncMappings, targetDirectoryURI);

	}

	protected void handleSyncAyncMapping(Mappings syncMappings, Mappings asyncMappings, URI targetDirectoryURI)
	throws MigrationException {
		Connector conn = getConnector();
		MQConnector adapter = (MQConnector) getAdapter();

		Generator jet = null;
		List args = new ArrayList();


		Map options =
			getBaseBCFGOptions(adapter.getDataHandlerConfigMO(), adapter.getDataHandlerClassName(), adapter
			.getDataHandlerMimeType(), null, adapter.getConfigMO());
		QName bcfgName = new QName("http://bindings", conn.getName() + "_DataHandler"); //$NON-NLS-1$ //$NON-NLS-2$
		QName dataHandlerBcfgName =
			migrateDataHandler(
					targetDirectoryURI,
					bcfgName,
					"com.ibm.wbiserver.migration.ics.datahandler.mqjms.MQJMSDataHandlerWrapper", options); //$NON-NLS-1$

		// The selector options point at the returned data handler name, so the data handler step
		// has to run before this one.
		options = getFunctionSelectorBCFGOptions(dataHandlerBcfgName.getNamespaceURI(), dataHandlerBcfgName
				.getLocalPart());
		bcfgName = new QName("http://bindings", conn.getName() + "_FunctionSelector"); //$NON-NLS-1$ //$NON-NLS-2$
		QName functionSelectorBcfgName =
			migrateFunctionSelector(
					targetDirectoryURI,
					bcfgName,
					"com.ibm.wbiserver.migration.ics.selector.jms.JMSConnectorFunctionSelector", options); //$NON-NLS-1$

		String[] inputQueues = adapter.getInputQueues();
		int length;
		// A null queue array means one pass with an empty queue name; an empty array means no
		// passes at all.
		if (inputQueues == null)
			length = 1;
		else
			length = inputQueues.length;

		for (int i = 0; i < length; ++i) {
			jet = new MQJMSBindingExportJET();
			args.add(conn.getName());
			args.add(syncMappings);
			args.add(asyncMappings);
			String CCSID = adapter.getCCSIDValue();
			
			// A missing CCSID value falls back to the adapter's default CCSID.
			if (CCSID != null)
				args.add(CCSID);
			else
				args.add(adapter.getCCSIDDefault());
			
			
			args.add(adapter.getQueueManager());
			args.add(adapter.getHostname());
			args.add(adapter.getPort());
			args.add(adapter.getChannel());
			// The whole queue array is passed, followed by this pass's queue name.
			args.add(inputQueues);
			String inputQueueName = ""; //$NON-NLS-1$
			if (inputQueues != null)
				inputQueueName = getQueueName(inputQueues[i]);
			args.add(inputQueueName);
			String replyQueueName = getQueueName(adapter.getReplyToQueue());
			args.add(replyQueueName);
			args.add(functionSelectorBcfgName);
			args.add(dataHandlerBcfgName);
			// A single pass writes "<connector>.export". Several passes write
			// "<connector>_<queue>.export" so that their files do not share a name.
			if (length == 1)
				jet.writeToFile(args, targetDirectoryURI.appendSegment(conn.getName()).appendFileExtension("export")); //$NON-NLS-1$

			else
				jet.writeToFile(args, targetDirectoryURI.appendSegment(
						conn.getName() + "_" + inputQueueName).appendFileExtension("export")); //$NON-NLS-1$ //$NON-NLS-2$

			// Clearing the list resets the positions for the next queue's arguments.
			args.clear();

		}

	}
}
