/*
 * Builds the SCA export and import files for a connector without a native binding;
 * BindingMigrator.getMigrator chooses it when the connector's binding is null. Each handler method
 * takes the queue names already set on the Connector by CFGTranslator, adds them to a positional
 * argument list with the connector name and mappings, and lets a template write one fixed-named
 * file into the target directory.
 */
package com.ibm.wbiserver.migration.ics.cfg.migrator;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cfg.models.Connector;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;
import com.ibm.wbiserver.migration.ics.cfg.templates.InputExportAsyncJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.InputExportSyncJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.OutputImportJET;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.URI;

/**
 * Provides default binding migration where a Connector does not possess a 
 * native binding.
 */
class DefaultBindingMigrator extends BindingMigrator {

    public static final String COPYRIGHT = "(C) " + 
    "Copyright IBM Corporation 2004, 2006.";

    /**
     * Null marks the lack of a native binding type.
     */
    protected String getNativeBindingType() {
        return null;
    }

    public void handleAsyncMapping(Mappings asyncMappings, 
        URI targetDirectoryURI) throws MigrationException {

        Connector conn = getConnector();

        Generator jet = null;
        List args = new ArrayList();

        // generate the jet for the export
        jet = new InputExportAsyncJET();

        // generate the export file
        args.add(conn.getName());
        // Asynchronous input comes in through the connector's delivery queue.
        args.add(conn.getDeliveryQueue());   
        args.add(asyncMappings);

        // The file is always named Input_Async.export, so a second call for the same directory
        // overwrites it.
        jet.writeToFile(args, 
            targetDirectoryURI.appendSegment("Input_Async").appendFileExtension("export"));
    }

    public void handleOutputMapping(Mappings outputMappings, 
        Mappings polymorphicOutputMappings, URI targetDirectoryURI) throws MigrationException {

        Connector conn = getConnector();

        // The template reads its arguments by position, so the order of the adds below must match
        // it.
        Generator jet = new OutputImportJET();

        List args = new ArrayList();

        // generate the jet for the import
        args.add(conn.getName());
        // Outbound calls use the request queue, and replies come back on the response queue.
        args.add(conn.getRequestQueue());
        args.add(conn.getResponseQueue());
        args.add(outputMappings);
        args.add(polymorphicOutputMappings);

        // Both the plain and the polymorphic output mappings go into one Output.import file.
        jet.writeToFile(args, 
            targetDirectoryURI.appendSegment("Output").appendFileExtension("import"));
    }

    public void handleSyncMapping(Mappings syncMappings, Mappings asyncMappings, 
        URI targetDirectoryURI) throws MigrationException {

        Connector conn = getConnector();

        Generator jet = new InputExportSyncJET();

        List args = new ArrayList();

        // jet for the export for respond required
        args.add(conn.getName());
        // Synchronous input uses the separate synchronous request and response queues instead of
        // the delivery queue.
        args.add(conn.getSynchronousRequestQueue());                
        args.add(conn.getSynchronousResponseQueue());        
        args.add(syncMappings);

        jet.writeToFile(args, 
            targetDirectoryURI.appendSegment("Input_Sync").appendFileExtension("export"));

        args.clear();
    }

}
