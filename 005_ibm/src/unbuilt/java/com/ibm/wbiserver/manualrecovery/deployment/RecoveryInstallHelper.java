package com.ibm.wbiserver.manualrecovery.deployment;

import com.ibm.wbiserver.storeandfwd.service.StoreAndForwardStateManager;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.AdminCommand;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandResult;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * This class contains the logic to create and configure the SIB queue destinations
 * used by the recovery components of a module.
 */
public class RecoveryInstallHelper {
    /**
     * Class name used as the source class in every entering and exiting trace call.
     */
    private final static String className = RecoveryInstallHelper.class.getName();
    static public final String COPYRIGHT = "Copyright Example Corp. 2004, 2007.";
    /** Recovery PIIMessages logger. */
    private static final Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    /** name of the cell */
    private final String cellName;
    /** name of the bus being used */
    private final String busName;
    /** object name of the bus being used */
    private final ObjectName bus;
    /** name of the variable that holds the remote ME location */
    private final String remoteMeLocation = "SCA_REMOTE_DESTINATION_LOCATION";
    /** ConfigService is used to communicate with the config metadata */
    private final ConfigService configService;
    /** Execution context */
    private final RecoveryInstallCtx ctx;
    /** Session to use when communicating with config services */
    private final Session session;

    /**
     * Helper class used by other stages of the installation.
     * 
     * @param ctx
     *      Instance of the installation context
     */
    public RecoveryInstallHelper(RecoveryInstallCtx ctx) {
        // Construction resolves the cell, bus name and bus ObjectName once, so the config service
        // and session must already be usable through the context.
        logger.entering(className, "RecoveryInstallHelper", ctx);
        if (ctx == null) {
            logger.logp(Level.INFO, className, "RecoveryInstallHelper", "WBIRecovery.Install.NullArgument", "context");
            throw new IllegalArgumentException();
        }
        this.ctx = ctx;
        this.configService = this.ctx.getConfigService();
        this.session = this.ctx.getSession();
        // Order matters: getBusName reads the cellName field and getBus reads the busName field,
        // so each must be assigned before the next call.
        this.cellName = getCellName();
        this.busName = getBusName();
        // Null when the bus cannot be resolved or when more than one bus matches.
        this.bus = getBus();
        logger.exiting(className, "RecoveryInstallHelper");
    }

    /** 
     * Creates the application queue for each error receiver component, if it does not
     * exist yet, and sets its exception destination.
     */
    public void addComponentDestinations() throws Exception {
        logger.entering(className, "addComponentDestinations");
        // The first component that fails stops the loop and rethrows the original exception;
        // queues created for earlier components stay in place.
        for (String component : ctx.getAllERComponents()) {
            try {
                createDestination(component);
                logger.logp(Level.INFO, className, "addComponentDestinations",  "WBIRecovery.Install.QueueCreated", component);
                // The component state is cached only after its queue exists, keyed by the part of
                // the JNDI name after the last '/'.
                StoreAndForwardStateManager.cacheComponentState(ctx.getModuleName(), getComponentName(component));
            } catch (Exception e) {
                logger.logp(Level.SEVERE, className, "addComponentDestinations", "WBIRecovery.Install.QueueNotCreated", new Object[] {component, e.getMessage()});
                
                throw e;
            }
        }
        logger.exiting(className, "addComponentDestinations");
    }

    /**
     * Runs an admin command in the given config session and returns its result object. A missing
     * or unsuccessful result is thrown as a RuntimeException wrapping the command's own exception.
     */
    private static Object call(
        Session session,
        String command,
        Map<String, String> parameters
    )
    throws Exception {logger.entering(className, "call", new Object []{session, command, parameters});
        AdminCommand srcfCmd =
            CommandMgr.getCommandMgr().createCommand(command);

        // Configure the session 
        srcfCmd.setConfigSession(session);
        for (final Map.Entry<String, String> parameter : parameters.entrySet())
            srcfCmd.setParameter(parameter.getKey(), parameter.getValue());

        // Execute the command
        srcfCmd.execute();
        CommandResult result = srcfCmd.getCommandResult();
        Object outcome;
        if(result == null) {
            final RuntimeException e = new RuntimeException("No result available for command");
            logger.exiting(className, "call", e);
            throw e;
        } else if(! result.isSuccessful()) {
            final RuntimeException e =  new RuntimeException(result.getException());
            logger.exiting(className, "call", e);
            throw e;
        } else {
            outcome = result.getResult();
        }
        logger.exiting(className, "call", outcome);
        return outcome;
    }

    
    // Creates a destination in the SIB bus.
    private static ObjectName createSIBDestination(
        Session session,
        String bus,
        String node,
        String server,
        String cluster,
        String destinationType,
        String destinationName,
        String exceptionName
    )
    throws Exception {
        logger.entering(className, "createSIBDestination", new Object[] {session, bus, node, server, cluster, destinationType, destinationName, exceptionName});
        try {
            // Create new Queue objects.
            Map<String, String> parameter =
                new HashMap<String, String>();
            parameter.put("bus", bus);
            parameter.put("name", destinationName);
            parameter.put("type", destinationType);
            parameter.put("description", "SF_RUNTIME_CREATED");
            // Node and server scope are used only when no cluster is given; with a cluster, node
            // and server are left out.
            if (cluster == null) {
                parameter.put("node", node);
                parameter.put("server", server);
            } else {
                parameter.put("cluster", cluster);
            }
            parameter.put("exceptionDestination", exceptionName);
            logger.exiting(className, "createSIBDestination");
            return (ObjectName)call(session, "createSIBDestination", parameter);        
        } catch (Exception e) {
            // The probe id is the line number of stack frame 2, which on common JVMs is the caller
            // of this method.
            FFDCFilter.processException(e, className + "." + "createSIBDestination", Integer.toString(Thread.currentThread().getStackTrace()[2].getLineNumber()));
            throw e;
        }
    }

    /**
     * Adds an SIBContextInfo with the following data:
     *
     *   MsgBlockWarningInterval with a predefined value of 300
     *
     * @param dest
     *      ObjectName of the SIB destination
     */
    private void addWarningSIBContextInfo(ObjectName dest) throws Exception {
        // A null destination is skipped, so a failed creation adds no context info.
        logger.entering(className, "addWarningSIBContextInfo", dest);
        if (dest != null) {
            AttributeList attrList = new AttributeList();
    
            attrList.add(new Attribute("name", "MsgBlockWarningInterval"));
            attrList.add(new Attribute("type", "INTEGER"));
            // The value is passed as a string; its type is given by the separate "type" attribute.
            attrList.add(new Attribute("value", Integer.toString(300)));
    
            configService.createConfigData(session, dest, "contextInfo", "SIBContextInfo", attrList);
        }
        logger.exiting(className, "addWarningSIBContextInfo");
    }

    /**
     * Creates the error receiver destination.
     *
     * @param componentJNDIName
     *        The JNDI name of the error receiver component
     */
    private void createDestination(String componentJNDIName)
    throws Exception {
        logger.entering(className, "createDestination", componentJNDIName);
        // An existing queue is left as it is, so a rerun neither recreates it nor changes its
        // exception destination.
        ObjectName dest = findDestination(componentJNDIName);
        if (dest != null) {
            logger.exiting(className, "createDestination");
            return;
        }
 
        String exceptionName = ctx.getExQName();
        String busName = getBusName();
        String node = ctx.getNodeName();
        String server = ctx.getServerName();
        String cluster = ctx.getClusterName();
    
        // A remote ME location found in a variable overrides the node, server and cluster from the
        // context.
        String meLocation = lookupMELocation();
    
        if (meLocation != null) {
            // The variable value must be valid ObjectName syntax, or this constructor throws
            // MalformedObjectNameException.
            ObjectName me = new ObjectName(meLocation);
            node = me.getKeyProperty("node");
            server = me.getKeyProperty("server");
            // Missing keys come back as null. For example, "WebSphere:node=N1,server=S1" gives
            // cluster null, so the queue is created on N1/S1. "WebSphere:cluster=C1" gives a
            // cluster-scoped queue.
            cluster = me.getKeyProperty("cluster");
        }
    
        ObjectName newObj = null;
        if (cluster == null)
            newObj = createSIBDestination(session, busName, node, server, null,
                                          "Queue", componentJNDIName, exceptionName);
        else
            newObj = createSIBDestination(session, busName, null, null, cluster,
                                          "Queue", componentJNDIName, exceptionName);
        // The context info is added after creation because it is attached as a child of the new
        // destination.
        addWarningSIBContextInfo(newObj);

        logger.exiting(className, "createDestination");
    }

    /**
     * Looks for a child entry within a list of compatible attribute in the parent.
     *
     * @param parent
     *      Parent ObjectName which might contain one of these child attribute
     * @param attr
     *      Name of the attribute which will return the desired child attribute
     * @param itemAttrName
     *      Name of the attribute within the child that identifies it
     * @param itemAttrValue
     *      Value being looked for in the itemAttrName attribute
     * @return
     *      ObjectName that corresponds to the specified Object or null if not found
     */
    protected ObjectName findChildAttribute(ObjectName parent, String attr,
                                            String itemAttrName, Object itemAttrValue)
    throws ConfigServiceException, ConnectorException {
        logger.entering(className, "findChildAttribute", new Object[] {parent, attr, itemAttrName, itemAttrValue});
        // get all configuration specified
        @SuppressWarnings("unchecked")
        List<ObjectName> objs = (List<ObjectName>)getAttributeOrObjectNames(parent, attr);
    
        // A missing attribute list means no match, not an error.
        if (objs != null) {
            for (ObjectName obj : objs) {
    
                Object objectAttrValue = getAttribute(obj, itemAttrName);
    
                // The first child whose attribute equals the wanted value is returned; later
                // matches are ignored.
                if ((objectAttrValue != null) && objectAttrValue.equals(itemAttrValue)) {
                    logger.exiting(className, "findChildAttribute", obj);
                    return obj;
                }
            }
        }
        logger.exiting(className, "findChildAttribute", null);
        return null;
    }

    /**
     * Finds a child component by type name in the parent.
     *
     * @param parent
     *      Parent ObjectName which might contain one of these child attribute
     * @param type
     *      Desired type of the child ObjectName
     * @return
     *      ObjectName that corresponds to the specified Object or null if not found
     */
    protected ObjectName findChildComponent(ObjectName parent, String type)
    throws ConfigServiceException, ConnectorException {
        logger.entering(className, "findChildComponent", new Object[] {parent, type});
        // list never returns null, so an empty result is the only "not found" case.
        ObjectName comps[] = list(parent, type);
    
        if (comps.length == 0) {
            logger.exiting(className, "findChildComponent", null);
            return null;
        }
        // Only the first child is returned, in the order the config service reports them.
        logger.exiting(className, "findChildComponent", comps[0]);
        return comps[0];
    }

    /**
     * Finds a child component by type name and attribute/value in the parent.
     *
     * @param parent
     *      Parent ObjectName which might contain one of these child attribute
     * @param type
     *      Desired type of the child ObjectName
     * @param objectAttrValue
     *      Value being looked for in the attributeName attribute
     * @param attributeName
     *      Name of the attribute within the child that identifies it
     * @return
     *      ObjectName that corresponds to the specified Object or null if not found
     */
    protected ObjectName findChildComponent(ObjectName parent, String type, Object objectAttrValue, String attributeName)
    throws ConfigServiceException, ConnectorException {
        logger.entering(className, "findChildComponent", new Object[] {parent, type, objectAttrValue, attributeName});
        // The wanted value must be non-null because equals is called on it. Children whose
        // attribute is null therefore simply do not match.
        if (objectAttrValue == null)
            throw new IllegalArgumentException();
    
        ObjectName res = null;
      
        for (ObjectName obj : list(parent, type)) {
        
            Object o = getAttribute(obj, attributeName);
        
            if (objectAttrValue.equals(o)) {
                res = obj;
                break;
            }
        }
        logger.exiting(className, "findChildComponent", res == null ? "null" : res);
        return res;
    }
    
    /**
     * Finds a queue destination for the given error receiver JNDI.
     *
     * @param componentJNDIName
     *            - the JNDI name of the error receiver component
     */
    private ObjectName findDestination(String componentJNDIName) throws Exception {
        logger.entering(className, "findDestination", componentJNDIName);
        // The bus is resolved again here instead of using the field; queues are matched by their
        // "identifier" attribute.
        ObjectName dest = findChildComponent(getBus(), "SIBQueue",
                componentJNDIName, "identifier");
        logger.exiting(className, "findDestination", dest);
        return dest;
    }

    /**
     * Finds a server given its name and link to the a node.
     *
     * @param node
     *            - the ObjectName that represents the node
     * @param serverName
     *            - the name of the server to be found
     */
    protected ObjectName findServer(ObjectName node, String serverName)
    throws ConfigServiceException, ConnectorException {
        logger.entering(className, "findServer", new Object[] {node, serverName});
        ObjectName res;

        // With no server name, the first server under the node is taken.
        if (serverName == null) {
            res = findChildComponent(node, "Server");
        } else {
            res = findChildComponent(node, "Server", serverName, "name");
        }
        logger.exiting(className, "findServer", res);
        return res;
    }

    /**
     * Finds the variable map for an objectname that contains variables.
     * (e.g. cell, cluster, node, server)
     *
     * @param handle
     *      ObjectName that represents the context where to find the Variable Map
     * @return
     *      ObjectName that represents the Variable Map within that scope
     */
    private ObjectName findVarMap(ObjectName handle)
    throws ConfigServiceException, ConnectorException {
        logger.entering(className, "findVarMap", handle);
        ObjectName varMap = null;
    
        ObjectName varMaps[] = list(handle, "VariableMap");
        // Only the first variable map of the scope is searched.
        if (varMaps.length != 0)
            varMap = varMaps[0];
        logger.exiting(className, "findVarMap", varMap);
        return varMap;
    }

    /**
     * Finds the variable map entry with the given symbolic name.
     *
     * @param varMap
     *      ObjectName that represents the Variable Map where the entry has to found
     * @param symbolicName
     *      Name to be looked for within the Variable Map
     * @return
     *      ObjectName that corresponds to the variable map entry found or null otherwise
     */
    private ObjectName findVarMapEntry(ObjectName varMap, String symbolicName)
    throws ConfigServiceException, ConnectorException {
        logger.entering(className, "findVarMapEntry", new Object[] {varMap, symbolicName});
        ObjectName entry = findChildAttribute(varMap, "entries", "symbolicName", symbolicName);
        logger.exiting(className, "findVarMapEntry", entry);
        return entry;
    }

    /**
     * Retrieves the value of an attributed within the specified ObjectName.
     *
     * @param parent
     *      ObjectName that might have the attribute being looked
     * @param attr
     *      Name of the attribute being looked for within the ObjectName
     * @return
     *      Instance of a String or an Object identified by the attr within the parent ObjectName
     *      or null if not found.
     * @throws
     *      ConfigServiceException whenever the config service cannot find the attribute
     * @throws
     *      ConnectorException whenever there is a failure accessing the attribute
     */
    protected Object getAttribute(ObjectName parent, String attr)
    throws ConfigServiceException, ConnectorException {
        logger.entering(className, "getAttribute", new Object[] {parent, attr});
        // Null arguments are rejected before the config service is called. Callers that pass an
        // unfound ObjectName get IllegalArgumentException here.
        if (parent == null || attr == null) {
            final IllegalArgumentException e = new IllegalArgumentException();
            logger.exiting(className, "getAttribute", e);
            throw e;
        }
        Object outcome = configService.getAttribute(session, parent, attr);
        logger.exiting(className, "getAttribute", outcome);
        return outcome;
    }
    
    /**
     * Gets the value of the desired attribute contained within the parent.
     *
     * @param parent
     *      ObjectName of the component to be affected.
     * @param attr
     *      Name of the attribute that holds the desired Objects or Strings
     * @return
     *      Object representing the value of the attribute (e.g. a list of ObjectName instances) or null
     */
    protected Object getAttributeOrObjectNames(ObjectName parent, String attr)
    throws ConfigServiceException, ConnectorException {
        logger.entering(className, "getAttributeOrObjectNames", new Object[] {parent, attr});
        if (parent == null || attr == null) {
            final IllegalArgumentException e = new IllegalArgumentException();
            logger.exiting(className, "getAttributeOrObjectNames", e);
            throw e;
        }
        AttributeList attrs =
            configService.getAttributes(session, parent, new String[]{attr}, false);
        // Only one attribute is requested, but the returned list is still scanned by name. A
        // missing entry yields null.
        for (Object item : attrs) {
            Attribute attr_ = (Attribute) item;
            if (attr_ != null && attr.equals(attr_.getName())) {
                Object result = attr_.getValue();
                logger.exiting(className, "getAttributeOrObjectNames", result);
                return result;
            }
        }
        logger.exiting(className, "getAttributeOrObjectNames", null);
        return null;
    }

    /**
     * Resolves the ObjectName of the bus, or null if it is not found.
     */
    private ObjectName getBus() {
        logger.entering(className, "getBus");
        try {
            // Resolves the bus as a child of the cell. Exactly one match is required; otherwise
            // null is returned, and a lookup error is rethrown.
            ObjectName[] res = configService.resolve(session, "Cell=:SIBus=" + busName);
            if (res.length == 1) {
                logger.exiting(className, "getBus", res[0]);
                return res[0];
            }
        } catch (Exception e) {
            final IllegalStateException ise = new IllegalStateException(e);
            logger.exiting(className, "getBus", ise);
            throw ise;
        }
        logger.exiting(className, "getBus", "null");
        return null;
    }

    /**
     * Creates a busName for the SCA destination in the given cell in the format:
     *  SCA.SYSTEM.<cell name>.Bus
     *
     * @return the bus name
     */
    private String getBusName() {
        logger.entering(className, "getBusName");
        // For example, cell "cellA" gives "SCA.SYSTEM.cellA.Bus".
        String busName = "SCA.SYSTEM." + cellName + ".Bus";
        logger.exiting(className, "getBusName", busName);
        return busName;
    }
    
    /**
     * Retrieves the cell name that is being configured.
     *
     * @return
     *      String instance with the name of the cell where this operation is being done
     */
    private String getCellName() {
        logger.entering(className, "getCellName");
        String cellName = ctx.getCellName();
        // A cell name from the context takes precedence over the config lookup.
        if (cellName != null) {
            logger.exiting(className, "getCellName", cellName);
            return cellName;
        }
    
        try {
            ObjectName cell = null;
            ObjectName[] res = configService.resolve(session, "Cell=");
            // Only a single resolved cell is accepted; zero or several count as not found.
            if (res.length == 1)
                cell = res[0];
            if (cell == null) {
                final IllegalStateException e = new IllegalStateException("cell not found");
                throw e;
            }

            cellName = (String)getAttribute(cell,  "name");
    
            if (cellName == null) {
                final IllegalStateException e = new IllegalStateException("cellName not found");
                throw e;
            }
        } catch (Exception e) {
            final IllegalStateException ise = (e instanceof IllegalStateException) ? (IllegalStateException) e : new IllegalStateException(e);
            logger.exiting(className, "getCellName", ise);
            throw ise;
        }
        logger.exiting(className, "getCellName", cellName);
        return cellName;
    }

    /**
     * Returns the component name, i.e. the part of the JNDI name after the last '/'.
     */
    private String getComponentName(String componentJNDIName) {
        logger.entering(className, "getComponentName", componentJNDIName);
        // 47 is the character code of '/'. For example, "sca/Mod/Comp" gives "Comp", and a name
        // with no '/' is returned whole because lastIndexOf gives -1.
        String result = componentJNDIName.substring(componentJNDIName.lastIndexOf(47) + 1);
        logger.exiting(className, "getComponentName", result);
        return result;
    }

    /**
     * Retrieves the scopes in which lookups should be done.
     * The scopes should be in the list order in which to do the lookups.
     * This will return the ObjectName which corresponds to those scopes.
     */
    private ObjectName[] getScopes()
    throws ConfigServiceException, ConnectorException {
        logger.entering(className, "getScopes");
        ObjectName cell =
            list(null, "Cell")[0];
        // resolve returns null for a null name, so no cluster in the context means non-clustered
        // scopes.
        ObjectName cluster = resolve("ServerCluster", ctx.getClusterName());
        ObjectName node = resolve("Node", ctx.getNodeName());
        ObjectName server = findServer(node, ctx.getServerName());

        ObjectName result[];
        // A cluster replaces all other scopes. Otherwise the order is innermost first: server,
        // node, cell.
        if (cluster != null)
            result = new ObjectName[] {cluster};
        else
            result = new ObjectName[] {server, node, cell};
        logger.exiting(className, "getScopes", Arrays.toString(result));
        return result;
    }
    
    /**
     * Executes a list configuration operation to get all children of the specified type
     *
     * @param parent
     *      Object name where to find children element with the same type passed
     * @param type
     *      Type of elements to be looked for
     * @return
     *      ObjectName array that represents existing objects in the specified scope
     */
    private ObjectName[] list(ObjectName parent, String type)
    throws ConfigServiceException, ConnectorException {
        logger.entering(className, "list", new Object[] {parent, type});
        if (type == null)
            throw new IllegalArgumentException();
    
        // Create a new ObjectName representing the type that is being requested.
        final ObjectName typeTemplate = ConfigServiceHelper.createObjectName(null, type);
        final ObjectName[] result =
            configService.queryConfigObjects(session, parent, typeTemplate, null);
        // A null query result is turned into an empty array so callers can loop over it and check
        // length without a null test.
        if(result == null) {
            ObjectName[] array = new ObjectName[0];
            logger.exiting(className, "list", array);
            return array;
        }
        logger.exiting(className, "list", result);
        return result;
    }
    
    /**
     * Finds the location of the remote ME if one is defined in the topology.
     * The following order will be used to find the target destination of the remote SCA ME:
     *  - WebSphere Variable 'remoteMeLocation' defined at lowest scope and then at higher scopes.
     * The different scopes will be gotten using the getScopes method.
     *
     * Note: the order of scope where to find the variable is
     *  server --> node --> cell, or only the cluster if one is configured
     */
    public String lookupMELocation()
    throws Exception {
        logger.entering(className, "lookupMELocation");
        Object obj;
        String meLocation = null;
        ObjectName[] scopes = getScopes();
        // Scopes are searched in order and the first non-null value wins. A server-level variable
        // therefore hides node- and cell-level ones.
        for (ObjectName scope : scopes) {
    
            ObjectName varMap = findVarMap(scope);
    
            if (varMap != null) {
                ObjectName entry = findVarMapEntry(varMap, remoteMeLocation);
                
                if (entry != null) {
                    obj = getAttribute(entry, "value");
                    if (obj != null) {
                        // Any value type is accepted and turned into text here.
                        meLocation = obj.toString();
                        break;
                    }
                }
            }
        }
        logger.exiting(className, "lookupMELocation", meLocation);
        return meLocation;
    }

    /**
     * Sets the destination of the default forward routing path of each component queue
     * to the export destination it belongs to.
     */
    public void modifyExportsFRP()
    throws ConfigServiceException, ConnectorException {
        logger.entering(className, "modifyExportsFRP");
        Map<String, List<String>> componentsInfo = ctx.getERComponentMap();
        // Every queue of the components under an export gets that export as the destination of
        // each entry in its forward routing path.
        for (String exportDest : componentsInfo.keySet()) {
            for (String component : componentsInfo.get(exportDest)) {
                // Each component queue must already exist; otherwise the null ObjectName makes
                // getAttribute throw IllegalArgumentException.
                ObjectName qObjName = findChildComponent(bus, "SIBQueue", component, "identifier");
                List<AttributeList> FRPAttrList = (List<AttributeList>)getAttribute(qObjName, "defaultForwardRoutingPath");
                // Each queue must already have a forward routing path; the loop walks the list
                // returned for it.
                for (int i = 0; i < FRPAttrList.size(); i++) {
                    ConfigServiceHelper.setAttributeValue((AttributeList)FRPAttrList.get(i), "destination", exportDest);
                }
                AttributeList modAttrList = new AttributeList();
                // The whole edited list is written back as the new forward routing path.
                modAttrList.add(new Attribute("defaultForwardRoutingPath", FRPAttrList));
                setAttributes(qObjName, modAttrList);
            }
        }
        logger.exiting(className, "modifyExportsFRP");
    }

    /**
     * Removes the default forward routing path of the component queues.
     */
    public void removeCompDestFRP()
    throws ConfigServiceException, ConnectorException {
        logger.entering(className, "removeCompDestFRP");
        for (String component : ctx.getAllERComponents()) {
            // A component without a queue makes unsetAttribute throw IllegalArgumentException and
            // stops the loop.
            ObjectName destObjName = findChildComponent(bus, "SIBQueue", component, "identifier");
            unsetAttribute(destObjName, "defaultForwardRoutingPath");
        }
        logger.exiting(className, "removeCompDestFRP");
    }
    
    /**
     * This method undoes the FRP settings in the SF exports.
     */
    public void removeExportDestFRP()
    throws ConfigServiceException, ConnectorException {
        logger.entering(className, "removeExportDestFRP");
        for (String destName: ctx.getSFExports()) {
            // Every store-and-forward export must have a queue on the bus, or unsetAttribute
            // throws for the missing one.
            ObjectName desObjName = findChildComponent(bus, "SIBQueue", destName, "identifier");
            unsetAttribute(desObjName, "defaultForwardRoutingPath");
        }
        logger.exiting(className, "removeExportDestFRP");
    }

    /**
     * Resolves a ObjectName relative to the global scope.
     *
     * @param type
     *      Type of the ObjectName to be resolved
     * @param displayName
     *      Name to be used to create a unique identifier within the global topology
     * @return
     *      ObjectName to be found or null if not found
     * @throws
     *      ConnectorException if there is a failure in the manageable resource accessing the configuration representation
     * @throws
     *      ConfigServiceException if there is a failure in the configuration service accessing a specific resource or attribute
     */
    protected ObjectName resolve(String type, String displayName)
    throws ConfigServiceException, ConnectorException {
        logger.entering(className, "resolve", new String[] {type, displayName});
        // Null input returns null without querying, which lets callers pass optional context
        // values directly.
        if (type == null || displayName == null) {
            logger.exiting(className, "resolve", null);
            return null;
        }
        ObjectName result = null;
        // Builds an expression such as "Node=node1"; when several objects match, the first is
        // used.
        ObjectName[] res = configService.resolve(session, type + '=' + displayName);
        if (res != null && res.length != 0)
            result = res[0];
        logger.exiting(className, "resolve", result);
        return result;
    }

    /**
     * If the object name or the attribute list is null, this method throws an exception.
     */
    private void setAttributes(ObjectName objName, AttributeList attrs)
    throws ConfigServiceException, ConnectorException {
        logger.entering(className, "setAttributes", new Object[] {objName, attrs});
        if (attrs == null || objName == null) {
            
            logger.logp(Level.SEVERE, className, "setAttributes", "WBIRecovery.Install.InvalidSetAttributesArguments");
            throw new IllegalArgumentException();
        }
        else
            configService.setAttributes(session, objName, attrs);
        logger.exiting(className, "setAttributes");
    }

    /**
     * Sets the receive exclusive flag on each application queue that maps to
     * an error receiver component in the application.
     */
    public void setReceiverExclusiveFlag()
    throws ConfigServiceException, ConnectorException {
        logger.entering(className, "setReceiverExclusiveFlag");
        for (String component : ctx.getAllERComponents()) {
            // A component with no queue gives null here, and setAttributes then throws
            // IllegalArgumentException.
            ObjectName destInServer = findChildComponent(bus, "SIBQueue", component, "identifier");
            AttributeList queueAttrList = new AttributeList();
            queueAttrList.add(new Attribute("receiveExclusive", Boolean.TRUE));
            setAttributes(destInServer, queueAttrList);
        }
        logger.exiting(className, "setReceiverExclusiveFlag");
    }

    /**
     * Unsets the given attribute of the object.
     */
    private void unsetAttribute(ObjectName obj, String attr)
    throws ConfigServiceException, ConnectorException {
        logger.entering(className, "unsetAttribute", new Object[] {obj, attr});
        // The attribute name is checked before the object, so a call with both null reports the
        // attribute.
        if (attr == null) {
            
            logger.logp(Level.INFO, className, "unsetAttribute", "WBIRecovery.Install.NullArgument", "attrList");
            throw new IllegalArgumentException();
        }
        if (obj == null) {
            
            logger.logp(Level.INFO, className, "unsetAttribute", "WBIRecovery.Install.NullArgument", "obj");
            throw new IllegalArgumentException();
        }
        configService.unsetAttributes(session, obj, new String[] {attr});
        logger.exiting(className, "unsetAttribute");
    }

    /**
     * Sets the exception destination of all queues whose identifier starts with the module queue name.
     */
    public void updateAppDestinations()
    throws Exception {
        logger.entering(className, "updateAppDestinations");
        // All queues on the bus are examined, not only those created for error receiver
        // components.
        ObjectName[] res = list(bus, "SIBQueue");
        for (ObjectName queue : res) {
            String queueName = (String)getAttribute(queue, "identifier");

            // Simple prefix match: every queue whose identifier begins with the module queue name
            // is updated, including names that only share the same leading text.
            if (queueName.startsWith(ctx.getModuleQName())) {

                AttributeList attrs = new AttributeList();

                ConfigServiceHelper.setAttributeValue(attrs, "exceptionDestination", ctx.getExQName());

                configService.setAttributes(session, queue, attrs);

                logger.logp(Level.FINEST, className, "updateAppDestinations", "Exception destination of {0} was modified to {1}.", new String[] {queueName, ctx.getExQName()});
            }
        }
        logger.exiting(className, "updateAppDestinations");
    }
    
}
