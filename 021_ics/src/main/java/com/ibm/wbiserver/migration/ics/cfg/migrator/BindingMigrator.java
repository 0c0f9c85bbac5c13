package com.ibm.wbiserver.migration.ics.cfg.migrator;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.adapter.AdapterManager;
import com.ibm.wbiserver.migration.ics.adapter.models.Adapter;
import com.ibm.wbiserver.migration.ics.cfg.models.Connector;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;
import com.ibm.wbiserver.migration.ics.cfg.templates.BindingConfigurationJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.DataHandlerSkeletonJET;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;

/**
 * Base class for per-binding migrators. Instances come from getMigrator, which always sets the
 * connector; the adapter may be null when none is registered under the connector name.
 */
public abstract class BindingMigrator {

    public static final String COPYRIGHT = "(C) " + 
    "Copyright IBM Corporation 2004, 2006.";

    private Connector connector = null;

    private Adapter adapter = null;


    protected Connector getConnector() {
        return connector;
    }

    protected Adapter getAdapter() {
        return adapter;
    }

    public static final String BCFG_TYPE_JMS = "JMS";
    public static final String BCFG_TYPE_MQ = "MQ";
    public static final String BCFG_TYPE_HTTP = "HTTP";

    public static final String BCFG_KIND_DATAHANDLER = "DataHandler";

    public static final String SKELETON_HANDLER_PACKAGE = "";

    public static final String HTTP_HANDLER_CLASS = 
        "com.ibm.wbiserver.migration.ics.datahandler.http.HTTPDataHandlerWrapper";
    public static final String HTTPWS_HANDLER_CLASS = 
        "com.ibm.wbiserver.migration.ics.datahandler.ws.WebServicesDataHandlerWrapper";
    public static final String MQJMS_HANDLER_CLASS = 
        "com.ibm.wbiserver.migration.ics.datahandler.mqjms.MQJMSDataHandlerWrapper";

    public static final String BCFG_KIND_FUNCTIONSELECTOR = "FunctionSelector";

    public static final String HTTP_SELECTOR_CLASS = 
        "com.ibm.wbiserver.migration.ics.selector.http.HTTPConnectorFunctionSelector";
    public static final String JMS_SELECTOR_CLASS = 
        "com.ibm.wbiserver.migration.ics.selector.jms.JMSConnectorFunctionSelector";
    public static final String MQ_SELECTOR_CLASS = 
        "com.ibm.wbiserver.migration.ics.selector.mq.MQConnectorFunctionSelector";

    public static final String BCFG_TNS = "http://bindings";

    /**
     * This static cache is shared by all migrators and connectors, and nothing here clears it.
     * Keys join the connector hashCode with a configuration QName string, so a given data handler
     * or selector bcfg is generated once per connector.
     */
    private static Map migratedHandlers = new HashMap();

    /**
     * Gets the migrator for the binding of the given connector.
     *   
     * @param conn the connector to migrate
     * @return the binding migrator for the connector's binding
     */
    public static BindingMigrator getMigrator(Connector conn) 
        throws MigrationException {

        String connName = conn.getName();
        String binding = conn.getBinding();

        // get the binding from the adapter
        if (binding == null) {
            // When the connector has no binding, the adapter's binding type is looked up and
            // stored on the connector. A null result selects DefaultBindingMigrator.
            binding = AdapterManager.INSTANCE.getConnectorBindingType(connName);
            conn.setBinding(binding);
        }

        // look up the adapter for this connector
        Map adapters = AdapterManager.INSTANCE.getAdapters();
        Adapter adapter = (Adapter)adapters.get(connName);
        // The handler migration type is copied onto the adapter only when the adapter exists and
        // the manager returns a value. Otherwise the adapter keeps its own setting.
        if (adapter != null) {
            String handlerMigrationType = AdapterManager.INSTANCE
            .getConnectorHandlerMigrationType(connName);
            if (handlerMigrationType != null) {
                adapter.setHandlerMigrationType(handlerMigrationType);
            }
        }

        // we will need an instance of BindingMigrator to perform
        // the migration
        BindingMigrator migrator = null;

        if (binding == null) {
            migrator = new DefaultBindingMigrator();
        } else if ("MQ".equalsIgnoreCase(binding)) {
            migrator = new MqBindingMigrator();
        } else if ("MQ JMS".equalsIgnoreCase(binding)) {
            migrator = new MqJmsBindingMigrator();
        } else if ("JMS".equalsIgnoreCase(binding)) {
            migrator = new JmsBindingMigrator();
        } else if ("Generic JMS".equalsIgnoreCase(binding)) {
            migrator = new GenericJmsBindingMigrator();
        } else if ("HTTP".equalsIgnoreCase(binding)) {
            migrator = new HttpBindingMigrator();
        } else if ("HTTP Binding for WebServices".equalsIgnoreCase(binding)) {
            migrator = new WebServicesBindingMigrator();
        } else if ("EJB".equalsIgnoreCase(binding)) {
            migrator = new EjbBindingMigrator();
        } else {
            // this enough of a show stopping event to warrant an exception --
            // we really want to know that something is weird about the binding
            throw new MigrationException(
                "An unrecognized binding was selected '" + binding + "'");
        }

        // set the internals of the binding handler
        migrator.adapter = adapter;
        migrator.connector = conn;

        // return the binding handler that was selected
        return migrator;
    }


    public abstract void handleAsyncMapping(Mappings asyncMappings, 
        URI targetDirectoryURI) throws MigrationException;

    public abstract void handleSyncMapping(Mappings syncMappings, 
        Mappings asyncMappings, URI targetDirectoryURI) throws MigrationException;

    public abstract void handleOutputMapping(Mappings outputMappings, 
        Mappings polymorphicOutputMappings, URI targetDirectoryURI) throws MigrationException;

    /**
     * Some methods to do the migration of common binding bits
     */
    protected QName migrateDataHandler(URI targetDirectoryURI, 
        QName configurationName, String dataHandlerClass, 
        Map dataHandlerOptions) throws MigrationException {

        Generator jet = null;
        List args = new ArrayList();

        // Requires a non-null adapter; getMigrator leaves it null for unregistered connectors.
        String migrationType = adapter.getHandlerMigrationType();

        QName actualConfig = null;

        // See if the handler has already been migrated
        String baseKey = Integer.toString(connector.hashCode());
        String key = baseKey + configurationName.toString();
        if (migratedHandlers.containsKey(key)) {
            return (QName)migratedHandlers.get(key);
        }

        // In "stub" mode, the caller's class and options are ignored. A bcfg named after the
        // native binding type plus "DataHandler" is written, e.g. "MQDataHandler", together with a
        // Java skeleton for the developer to complete.
        if ("stub".equals(migrationType)) {

            // configure the name of the target data handler
            String handlerName = getNativeBindingType() + "DataHandler";
            QName actualHandlerCfg = new QName(BCFG_TNS, handlerName);

            // Update the key to the potential actual instead of the desired
            // name.  We can't store both, so we'll just store the actual.
            key = baseKey + actualHandlerCfg.toString();
            if (migratedHandlers.containsKey(key)) {
                // note that we use QName here instead of string as above
                return actualHandlerCfg;
            }

            // migration strategy consists of 2 parts, create a bcfg entry for 
            // the data handler stub and an implementation class that must be
            // populated by the developer using the migrate stub

            jet = new BindingConfigurationJET();

            // generate the bcfg or for data handlers
            args.add(actualHandlerCfg);
            // The class slot carries the bare handler name, matching the skeleton class, and the
            // options are empty.
            args.add("" +handlerName);
            args.add(getNativeBindingType());
            args.add(BCFG_KIND_DATAHANDLER);
            args.add(new HashMap());   
            jet.writeToFile(args, 
                targetDirectoryURI.appendSegment(handlerName).appendFileExtension("bcfg"));

            // cleanup for lack of reuse
            args.clear();
            jet = new DataHandlerSkeletonJET();

            // generate the jet for the data handler skeleton
            args.add(handlerName);

            URI file = targetDirectoryURI.appendSegment(handlerName).
                appendFileExtension("java");
            File javaPackageDir = (new File(file.toFileString())).
                getParentFile();
            // Creates the target directory so the skeleton file can be written.
            javaPackageDir.mkdirs();

            jet.writeToFile(args, file);

            actualConfig = actualHandlerCfg;

        } else if (migrationType == null ||
            "handler".equals(migrationType)) {
            // generate the bcfg or for data handlers

            // configure the name
            String handlerName = configurationName.getLocalPart();

            // A null migration type is handled like "handler". The bcfg uses the caller's class
            // and options and is named after the QName local part.
            jet = new BindingConfigurationJET();

            // generate the bcfg or for data handlers
            args.add(configurationName);
            args.add(dataHandlerClass);
            args.add(getNativeBindingType());
            args.add(BCFG_KIND_DATAHANDLER);
            args.add(dataHandlerOptions);        
            jet.writeToFile(args, 
                targetDirectoryURI.appendSegment(handlerName).appendFileExtension("bcfg"));

            actualConfig = configurationName;

        } else {
            // if we don't recognize the migration type, don't migrate the handler
            throw new MigrationException("Unknown DataHandler migration type " + migrationType);
        }

        // Store the migrated handler with its actual, not desired config name
        migratedHandlers.put(key, actualConfig);

        return actualConfig;
    }

    /**
     * Uses the same cache as migrateDataHandler but has no stub mode. A data handler and a
     * selector with the same QName on one connector would share one entry, and the first one
     * stored is returned.
     */
    protected QName migrateFunctionSelector(URI targetDirectoryURI, QName configurationName, 
    	String functionSelectorClass, Map functionSelectorOptions) throws MigrationException {
    	
    	Generator jet = null;
        List args = new ArrayList();
    	
        QName actualConfig = null;
        
     // See if the selector has already been migrated
        
        String baseKey = Integer.toString(connector.hashCode());
        String key = baseKey + configurationName.toString();
        if (migratedHandlers.containsKey(key)) {
            return (QName)migratedHandlers.get(key);
        }
    	
    	 // configure the name
        String selectorName = configurationName.getLocalPart();

        jet = new BindingConfigurationJET();

        // generate the bcfg for the function selector
        args.add(configurationName);
        args.add(functionSelectorClass);
        args.add(getNativeBindingType());
        args.add(BCFG_KIND_FUNCTIONSELECTOR);
        args.add(functionSelectorOptions);        
        jet.writeToFile(args, 
            targetDirectoryURI.appendSegment(selectorName).appendFileExtension("bcfg"));

        actualConfig = configurationName;
        
	    // Store the migrated selector with its config name
	    migratedHandlers.put(key, actualConfig);
        
        return actualConfig;
    }
    
    /**
     * Only non-null, non-empty values are added, so an unset option is left out instead of being
     * mapped to an empty string.
     */
    protected Map getBaseBCFGOptions(String handlerMOName,
        String handlerClassName, String mimeType, String boPrefix, String staticMetaObject) {
        Map options = new HashMap();
        if (handlerMOName != null && handlerMOName.length() > 0) {
            options.put("dataHandlerMetaObject", handlerMOName);
        }
        if (handlerClassName != null && handlerClassName.length() > 0) {
            options.put("dataHandlerClassName", handlerClassName);
        }
        if (mimeType != null && mimeType.length() > 0) {
            options.put("dataHandlerMetaType", mimeType);
        }
        if (boPrefix != null && boPrefix.length() > 0) {
            options.put("dataHandlerBOPrefix", boPrefix);
        }
        if (staticMetaObject != null && staticMetaObject.length() > 0) {
            options.put("staticMetaObject", staticMetaObject);
        }
        return options;
    }
    
    /**
     * As above, only non-null, non-empty values become options.
     */
    protected Map getFunctionSelectorBCFGOptions(String handlerConfigNamespace,
    	String handlerConfig) {
        Map options = new HashMap();
        if (handlerConfigNamespace != null && handlerConfigNamespace.length() > 0) {
        	options.put("dataHandlerConfigurationNamespace", handlerConfigNamespace);
        }
        if (handlerConfig != null && handlerConfig.length() > 0) {
        	options.put("dataHandlerConfiguration", handlerConfig);
        }
       
        return options;
    }

    /**
     * Returns the native binding type used by the connector, or null if there is none.
     */
    protected abstract String getNativeBindingType();

    /**
     * Extracts the name of the queue from a given MDBR style queue:
     * i.e. MSG_BROKER_ICSDX/CUSTOMER_REQUEST_QUEUE
     * @param queue
     * @return string corresponding to last path part
     */
    protected String getQueueName(String queue) {

        // A null queue gives an empty string. A name without "/" is returned whole, and split
        // drops trailing empty parts, so "A/B/" gives "B".
        if (queue == null) {
            return "";
        }
        String[] queueTokens = queue.split("/");
        String queueName = queueTokens[queueTokens.length - 1];
        return queueName;
    }


}
