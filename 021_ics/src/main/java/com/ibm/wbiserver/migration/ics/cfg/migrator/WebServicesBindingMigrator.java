/*
 * Turns a web-services connector into HTTP binding files. For inbound mappings it walks the
 * adapter's protocol listeners and looks at the URL configurations of each HTTP listener. Every
 * enabled URL whose context path has not yet been used gets a data handler configuration, then a
 * function selector that refers to it, then one export file. Output mappings give a single
 * "Output.import" whose data handler options have "export" set to false. Context paths are tracked
 * across all listeners, so a path already exported by an earlier listener or URL is skipped.
 */
package com.ibm.wbiserver.migration.ics.cfg.migrator;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.adapter.models.WebServicesConnector;
import com.ibm.wbiserver.migration.ics.adapter.models.ws.HttpProtocolListener;
import com.ibm.wbiserver.migration.ics.adapter.models.ws.ProtocolListener;
import com.ibm.wbiserver.migration.ics.adapter.models.ws.UrlConfiguration;
import com.ibm.wbiserver.migration.ics.cfg.models.Connector;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;
import com.ibm.wbiserver.migration.ics.cfg.templates.HTTPBindingExportJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.HTTPBindingImportJET;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;

class WebServicesBindingMigrator extends BindingMigrator {

    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2006."; //$NON-NLS-1$

    public static final String HTTP_BINDING_ISEXPORT = "export"; //$NON-NLS-1$

    protected String getNativeBindingType() {
        // The base class reads this string as the binding type.
        return "HTTP"; //$NON-NLS-1$
    }

    /**
     * Because the body is empty, async-only mappings produce no files. Async mappings reach an
     * export only when passed along through handleSyncMapping.
     */
    public void handleAsyncMapping(Mappings asyncMappings, URI targetDirectoryURI) throws MigrationException {

        // Asynchronous mappings are not migrated for this binding.

    }

    public void handleOutputMapping(Mappings outputMappings, Mappings polymorphicOutputMappings,
            URI targetDirectoryURI) throws MigrationException {
        QName bcfgName = new QName("http://bindings", "Output_DataHandler"); //$NON-NLS-1$ //$NON-NLS-2$

        Connector conn = getConnector();
        WebServicesConnector adapter = (WebServicesConnector) getAdapter();

        Generator jet = new HTTPBindingImportJET();
        List args = new ArrayList();

        // Only the data handler MO name is given; the other four base options are null.
        Map options = getBaseBCFGOptions(adapter.getDataHandlerMOName(), null, null, null, null);
        options.put("supportedBOs", collectionToFormattedList(conn.getBOs())); //$NON-NLS-1$
        // Output imports set "export" to FALSE, while the handlers made for exports set it to
        // TRUE.
        options.put("export", Boolean.FALSE); //$NON-NLS-1$ 
        QName actualBcfgName = migrateDataHandler(targetDirectoryURI, bcfgName,
            "com.ibm.wbiserver.migration.ics.datahandler.ws.WebServicesDataHandlerWrapper", //$NON-NLS-1$
            options);

        args.add(conn.getName());
        // A fixed endpoint address is passed to the import template, after the connector name.
        args.add("http://localhost:9080"); //$NON-NLS-1$
        args.add(outputMappings);
        args.add(actualBcfgName);

        jet.writeToFile(args, targetDirectoryURI.appendSegment("Output").appendFileExtension("import")); //$NON-NLS-1$ //$NON-NLS-2$

    }

    public void handleSyncMapping(Mappings syncMappings, Mappings asyncMappings, URI targetDirectoryURI)
            throws MigrationException {

        Connector conn = getConnector();
        WebServicesConnector adapter = (WebServicesConnector) getAdapter();

        Generator jet = null;
        List args = new ArrayList();

        List protocolListeners = adapter.getProtocolListener();
        Iterator plIterator = protocolListeners.iterator();
        // Used as a set of context paths, shared across all listeners, so a path repeated under
        // another listener yields no second export.
        Map processedContextPaths = new HashMap();
        while (plIterator.hasNext()) {
            ProtocolListener pl = (ProtocolListener) plIterator.next();
            // Only HttpProtocolListener instances are migrated; other listeners are skipped.
            if (!(pl instanceof HttpProtocolListener)) {
                continue;
            }
            HttpProtocolListener httpProtocol = (HttpProtocolListener) pl;
            List urls = httpProtocol.getUrlsConfiguration();
            Iterator urlIter = urls.iterator();
            // Numbering restarts for each listener and advances only when an export is actually
            // written.
            int httpUrlId = 0;
            while (urlIter.hasNext()) {
                UrlConfiguration uc = (UrlConfiguration) urlIter.next();
                String contextPath = uc.getContextPath();
                // Disabled URLs and context paths already exported are skipped.
                if (uc.isEnabled() && processedContextPaths.get(contextPath) == null) {
                    String exportName = conn.getName() + "_" + httpProtocol.getListenerName(); //$NON-NLS-1$
                    // The suffix depends on how many URL configurations the listener has, disabled
                    // ones included. For connector "Svc" and listener "L1" with two URLs, one
                    // disabled, the single export is still named Svc_L1_URL0.
                    if (urls.size() > 1) {
                        exportName += "_URL" + (httpUrlId++); //$NON-NLS-1$
                    }
                    Map options = getBaseBCFGOptions(adapter.getDataHandlerMOName(), null, null, null, null);
                    options.put("wsCollaborations", adapter.getWSCollaborationsAsString()); //$NON-NLS-1$
                    options.put("supportedBOs", collectionToFormattedList(conn.getBOs())); //$NON-NLS-1$
                    options.put("export", Boolean.TRUE); //$NON-NLS-1$

                    // Each export gets its own data handler and function selector names built from
                    // exportName.
                    QName bcfgName = new QName("http://bindings", exportName + "_DataHandler"); //$NON-NLS-1$ //$NON-NLS-2$
                    QName dataHandlerBcfgName = migrateDataHandler(targetDirectoryURI, bcfgName,
                        "com.ibm.wbiserver.migration.ics.datahandler.ws.WebServicesDataHandlerWrapper", //$NON-NLS-1$
                        options);

                    // The function selector must be built after the data handler because it points
                    // at the data handler's returned name.
                    options = getFunctionSelectorBCFGOptions(dataHandlerBcfgName.getNamespaceURI(),
                        dataHandlerBcfgName.getLocalPart());
                    bcfgName = new QName("http://bindings", exportName + "_FunctionSelector"); //$NON-NLS-1$ //$NON-NLS-2$
                    QName functionSelectorBcfgName = migrateFunctionSelector(targetDirectoryURI, bcfgName,
                        "com.ibm.wbiserver.migration.ics.selector.http.HTTPConnectorFunctionSelector", options); //$NON-NLS-1$

                    jet = new HTTPBindingExportJET();
                    args.add(conn.getName());
                    args.add(exportName);
                    args.add(contextPath);
                    args.add(syncMappings);
                    args.add(asyncMappings);
                    args.add(functionSelectorBcfgName);
                    args.add(dataHandlerBcfgName);
                    // One file "<exportName>.export" is written for each enabled, unseen context
                    // path.
                    jet.writeToFile(args, targetDirectoryURI.appendSegment(exportName).appendFileExtension("export")); //$NON-NLS-1$
                    // Clearing the list resets the template positions before the next URL is
                    // handled.
                    args.clear();
                    // The path is recorded only after its export has been written, so only paths
                    // that produced a file block later duplicates.
                    processedContextPaths.put(contextPath, contextPath);
                }
            }
        }

    }

    /**
     * Joins the elements with commas and no spaces, e.g. ["A","B"] gives "A,B". A null or empty
     * collection gives "". Every element must be a String, or the cast throws ClassCastException.
     */
    private String collectionToFormattedList(Collection coll) {
        if (coll == null || coll.size() == 0) {
            return ""; //$NON-NLS-1$
        }
        StringBuffer buffer = new StringBuffer();
        Iterator it = coll.iterator();
        boolean isFirst = true;
        while (it.hasNext()) {
            String boName = (String) it.next();

            if (!isFirst) {
                buffer.append(","); //$NON-NLS-1$
            }
            buffer.append(boName);
            isFirst = false;
        }
        return buffer.toString();
    }

}
