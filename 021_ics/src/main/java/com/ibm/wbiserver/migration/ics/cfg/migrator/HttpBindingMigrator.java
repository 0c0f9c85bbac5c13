package com.ibm.wbiserver.migration.ics.cfg.migrator;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.adapter.models.HttpConnector;
import com.ibm.wbiserver.migration.ics.adapter.models.ws.HttpProtocolListener;
import com.ibm.wbiserver.migration.ics.adapter.models.ws.ProtocolListener;
import com.ibm.wbiserver.migration.ics.adapter.models.ws.UrlConfiguration;
import com.ibm.wbiserver.migration.ics.cfg.models.Connector;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;
import com.ibm.wbiserver.migration.ics.cfg.templates.HTTPBindingExportJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.HTTPBindingImportJET;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;

/**
 * This class is responsible for handling http-specific binding migration actions.
 * 
 *
 */
class HttpBindingMigrator extends BindingMigrator {

	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006."; //$NON-NLS-1$

	/**
	 * Option key telling the HTTP data handler migration whether it serves an export (TRUE) or the
	 * output import (FALSE).
	 */
	public static final String HTTP_BINDING_ISEXPORT = "export";  //$NON-NLS-1$ 

	/**
	 * @see com.ibm.wbiserver.migration.ics.cfg.migrator.BindingMigrator#getNativeBindingType()
	 */
	@Override
	protected String getNativeBindingType() {
		return "HTTP"; //$NON-NLS-1$
	}

	/**
	 * Async mappings are ignored for HTTP.
	 * 
	 * @see com.ibm.wbiserver.migration.ics.cfg.migrator.BindingMigrator#handleAsyncMapping(com.ibm.wbiserver.migration.ics.cfg.models.Mappings,
	 *      org.eclipse.emf.common.util.URI)
	 */
	@Override
	public void handleAsyncMapping(Mappings asyncMappings, URI targetDirectoryURI) throws MigrationException {
		// Ignore
	}

	/**
	 * @see com.ibm.wbiserver.migration.ics.cfg.migrator.BindingMigrator#handleOutputMapping(com.ibm.wbiserver.migration.ics.cfg.models.Mappings,
	 *      com.ibm.wbiserver.migration.ics.cfg.models.Mappings, org.eclipse.emf.common.util.URI)
	 */
	@Override
	public void handleOutputMapping(Mappings outputMappings, Mappings polymorphicOutputMappings, URI targetDirectoryURI)
			throws MigrationException {

		// This name is fixed and not prefixed by the connector name, unlike the per-export names
		// in handleSyncMapping.
		QName bcfgName = new QName("http://bindings", "Output_DataHandler"); //$NON-NLS-1$ //$NON-NLS-2$
		Connector conn = getConnector();
		HttpConnector adapter = (HttpConnector) getAdapter();

		Generator jet = new HTTPBindingImportJET();
		List args = new ArrayList();

		// Migrate the DataHandler
		Map options = getBaseBCFGOptions(adapter.getDataHandlerMOName(), null, null, null, null );
		options.put(HTTP_BINDING_ISEXPORT, Boolean.FALSE);
		QName actualBcfgName = migrateDataHandler(targetDirectoryURI, bcfgName, "com.ibm.wbiserver.migration.ics.datahandler.http.HTTPDataHandlerWrapper", options); //$NON-NLS-1$

		// Add each parameter that the template needs
		args.add(conn.getName());
		// The import endpoint is always this literal URL, whatever the adapter configuration
		// holds.
		args.add("http://localhost:9080"); //$NON-NLS-1$
		args.add(outputMappings);
		args.add(actualBcfgName);

		// Write the template to the appropriate location
		jet.writeToFile(args, (targetDirectoryURI.appendSegment("Output")).appendFileExtension("import")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * @see com.ibm.wbiserver.migration.ics.cfg.migrator.BindingMigrator#handleSyncMapping(com.ibm.wbiserver.migration.ics.cfg.models.Mappings,
	 *      com.ibm.wbiserver.migration.ics.cfg.models.Mappings, org.eclipse.emf.common.util.URI)
	 */
	@Override
	public void handleSyncMapping(Mappings syncMappings, Mappings asyncMappings, URI targetDirectoryURI)
		throws MigrationException {

		Connector conn = getConnector();
		HttpConnector adapter = (HttpConnector) getAdapter();

		Generator jet = null;
		List args = new ArrayList();

		// Loop through all of the protocol listeners and create an export for each
		List protocolListeners = adapter.getProtocolListener();
		Iterator plIterator = protocolListeners.iterator();

		// We need to keep track of the contextpaths that we've already processed.  
		Map processedContextPaths = new HashMap();

		// time to iterate across all of the protocol listeners and parse the URLs
		while (plIterator.hasNext()) {
			ProtocolListener pl = (ProtocolListener) plIterator.next();
			// only http listeners are migrated; skip the others
			if (!(pl instanceof HttpProtocolListener)) {
				continue;
			}
			// cast this into a more specialized class for parsing
			HttpProtocolListener httpPL = (HttpProtocolListener) pl;
			List urls = httpPL.getUrlsConfiguration();

			// iterate across the url configuration and grab the information for the .export
			Iterator urlIter = urls.iterator();
			// The counter restarts for each listener and only advances when an export is written.
			// For example, three URLs with the second disabled give Cust_L1_URL0 and Cust_L1_URL1.
			int httpUrlId = 0;
			while (urlIter.hasNext()) {
				UrlConfiguration uc = (UrlConfiguration) urlIter.next();
				String contextPath = uc.getContextPath();
				
				// skip over disabled interfaces and if we've already processed the contextpath
				if (uc.isEnabled() && (processedContextPaths.get(contextPath) == null)) {

					String exportName;
					// size() counts disabled and duplicate URLs too. A listener with two URLs, one
					// disabled, still gets the _URL0 suffix.
					if (urls.size() > 1) {
						exportName = conn.getName() + "_" + httpPL.getListenerName() + "_URL" + httpUrlId ++ ;
					} else {
						exportName = conn.getName() + "_" + httpPL.getListenerName();
					}
					
					// Migrate the DataHandler
					Map options = getBaseBCFGOptions(adapter.getDataHandlerMOName(), null, null, null, null);
					// Check the config and see if there were any defined transformations
					options.put("transformations", uc.getTransformations());  //$NON-NLS-1$
					options.put(HttpBindingMigrator.HTTP_BINDING_ISEXPORT, Boolean.TRUE); 
					QName bcfgName = new QName("http://bindings", exportName + "_DataHandler"); //$NON-NLS-1$
					QName dataHandlerBcfgName = migrateDataHandler(targetDirectoryURI, bcfgName, "com.ibm.wbiserver.migration.ics.datahandler.http.HTTPDataHandlerWrapper", options); //$NON-NLS-1$

					// Migrate the FunctionSelector
					// We need to supply all of the parameters that will be needed to create the BCFG
					options = getFunctionSelectorBCFGOptions(dataHandlerBcfgName.getNamespaceURI(), dataHandlerBcfgName.getLocalPart());
					bcfgName = new QName("http://bindings", exportName + "_FunctionSelector"); //$NON-NLS-1$ //$NON-NLS-2$
					QName functionSelectorBcfgName = migrateFunctionSelector(targetDirectoryURI, bcfgName, "com.ibm.wbiserver.migration.ics.selector.http.HTTPConnectorFunctionSelector", options); //$NON-NLS-1$

					jet = new HTTPBindingExportJET();
					
					// Add each parameter that the template needs
					args.add(conn.getName());
					args.add(exportName);
					args.add(contextPath);
					args.add(syncMappings);
					args.add(asyncMappings);
					args.add(functionSelectorBcfgName);
					args.add(dataHandlerBcfgName);

					// Write the template to the appropriate location
					jet.writeToFile(args, (targetDirectoryURI.appendSegment(exportName)).appendFileExtension("export"));			 //$NON-NLS-1$

					// args is reused for the next export; without clearing, its arguments would
					// follow this export's.
					args.clear();
					// The path is recorded only after its export is written, so later URLs with
					// the same path are skipped.
					processedContextPaths.put(contextPath, contextPath);
				}
			}
		}
	}
}
