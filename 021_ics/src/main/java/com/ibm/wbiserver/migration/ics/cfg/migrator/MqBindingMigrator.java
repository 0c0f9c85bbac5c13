/*
 * Turns a connector's message-queue settings into generated binding files. Inbound mappings go
 * through handleSyncAyncMapping. It first registers a data handler configuration, then a function
 * selector configuration that points to the data handler by its returned qualified name. It then
 * writes one export file for each configured input queue. Output mappings register a data handler
 * and write a single "Output.import" file. Each template generator gets its values in a list, in
 * the order they were added, so reordering the args.add calls changes what each template position
 * receives.
 */
package com.ibm.wbiserver.migration.ics.cfg.migrator;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.adapter.models.MQConnector;
import com.ibm.wbiserver.migration.ics.cfg.models.Connector;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;
import com.ibm.wbiserver.migration.ics.cfg.templates.MQBindingExportJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.MQBindingOutputImportJET;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;

public class MqBindingMigrator extends BindingMigrator {

    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2006."; //$NON-NLS-1$

    /**
     * The base class reads this string as the binding type.
     */
    protected String getNativeBindingType() {

        return "MQ"; //$NON-NLS-1$
    }

    /**
     * An async-only migration reuses the shared export path and passes an empty Mappings as the
     * synchronous set. The same export files are written, with no synchronous entries.
     */
    public void handleAsyncMapping(Mappings asyncMappings, URI targetDirectoryURI) throws MigrationException {
        handleSyncAyncMapping(new Mappings(), asyncMappings, targetDirectoryURI);
    }

    public void handleOutputMapping(Mappings outputMappings, Mappings polymorphicOutputMappings,
            URI targetDirectoryURI) throws MigrationException {
        Connector conn = getConnector();
        // The cast requires the adapter to be an MQConnector; any other adapter type throws
        // ClassCastException here.
        MQConnector adapter = (MQConnector) getAdapter();

        Map options =
                getBaseBCFGOptions(adapter.getDataHandlerConfigMO(), adapter.getDataHandlerClassName(), adapter
                        .getDataHandlerMimeType(), null, adapter.getConfigMO());
        QName bcfgName = new QName("http://bindings", conn.getName() + "_DataHandler"); //$NON-NLS-1$ //$NON-NLS-2$
        // The import refers to the name returned by migrateDataHandler, not to bcfgName.
        QName actualBcfgName =
                migrateDataHandler(
                        targetDirectoryURI,
                        bcfgName,
                        "com.ibm.wbiserver.migration.ics.datahandler.mqjms.MQJMSDataHandlerWrapper", options); //$NON-NLS-1$
        String outputQueue = adapter.getOutputQueue();

        Generator jet = new MQBindingOutputImportJET();
        List args = new ArrayList();
        args.add(conn.getName());
        args.add(conn.getRequestQueue());
        args.add(conn.getResponseQueue());
        args.add(outputMappings);
        args.add(polymorphicOutputMappings);
        args.add(adapter.getQueueManager());
        args.add(outputQueue);
        // The reply-to queue goes through getQueueName before it reaches the template.
        String replyQueueName = getQueueName(adapter.getReplyToQueue());
        args.add(replyQueueName);
        // On this output path the CCSID value is passed as returned, with no fallback to the
        // adapter's default.
        String ccsid = adapter.getCCSIDValue();
        args.add(ccsid);
        args.add(adapter.getHostname());
        args.add(adapter.getPort());
        args.add(adapter.getChannel());
        args.add(actualBcfgName);
        // The output import is always named "Output.import" in the target directory, whatever the
        // connector name.
        jet.writeToFile(args, targetDirectoryURI.appendSegment("Output").appendFileExtension("import")); //$NON-NLS-1$ //$NON-NLS-2$

    }

    public void handleSyncMapping(Mappings syncMappings, Mappings asyncMappings, URI targetDirectoryURI)
            throws MigrationException {
        // Synchronous migration carries both mapping sets into the same export files.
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

        // The function selector options are built from the data handler's returned namespace and
        // local part, so the data handler must be migrated first.
        options = getFunctionSelectorBCFGOptions(dataHandlerBcfgName.getNamespaceURI(), dataHandlerBcfgName
                .getLocalPart());
        bcfgName = new QName("http://bindings", conn.getName() + "_FunctionSelector"); //$NON-NLS-1$ //$NON-NLS-2$
        QName functionSelectorBcfgName =
                migrateFunctionSelector(
                        targetDirectoryURI,
                        bcfgName,
                        "com.ibm.wbiserver.migration.ics.selector.mq.MQConnectorFunctionSelector", options); //$NON-NLS-1$

        String[] inputQueues = adapter.getInputQueues();
        int length;
        // A null input-queue array still gives one pass, with an empty queue name. An empty array
        // gives zero passes and no export file.
        if (inputQueues == null)
            length = 1;
        else
            length = inputQueues.length;

        for (int i = 0; i < length; ++i) {
            // A new generator is made on each pass, while the same args list is reused and cleared
            // at the end of the pass.
            jet = new MQBindingExportJET();
            args.add(conn.getName());
            args.add(syncMappings);
            args.add(asyncMappings);
            String CCSID = adapter.getCCSIDValue();
            String CCSID_def = adapter.getCCSIDDefault();
            // If the adapter has no CCSID value, its default CCSID takes that position instead.
            if (CCSID != null)
                args.add(CCSID);
            else
                args.add(CCSID_def);
            args.add(adapter.getQueueManager());
            args.add(adapter.getHostname());
            args.add(adapter.getPort());
            args.add(adapter.getChannel());
            // The template gets both the full queue array and, at the next position, the name of
            // the queue for this pass.
            args.add(inputQueues);
            String inputQueueName = ""; //$NON-NLS-1$
            if (inputQueues != null)
                inputQueueName = getQueueName(inputQueues[i]);
            args.add(inputQueueName);
            String replyQueueName = getQueueName(adapter.getReplyToQueue());
            args.add(replyQueueName);
            args.add(functionSelectorBcfgName);
            args.add(dataHandlerBcfgName);
            // With one queue, or none, the file is "<connector>.export". With several queues each
            // file gets a queue suffix, e.g. "Orders" with two queues whose getQueueName results
            // are A and B gives Orders_A.export and Orders_B.export.
            if (length == 1)
                jet.writeToFile(args, targetDirectoryURI.appendSegment(conn.getName()).appendFileExtension("export")); //$NON-NLS-1$

            else
                jet.writeToFile(args, targetDirectoryURI.appendSegment(
                        conn.getName() + "_" + inputQueueName).appendFileExtension("export")); //$NON-NLS-1$ //$NON-NLS-2$

            // Without this clear, the next pass would append after this pass's values and shift
            // every template position.
            args.clear();

        }

    }
}
