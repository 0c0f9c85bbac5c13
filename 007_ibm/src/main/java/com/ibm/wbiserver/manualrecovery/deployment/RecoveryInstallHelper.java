/*
 * Creates and rewires message queues on a cell-wide bus for a module being installed for recovery,
 * using the admin config service and command framework reached through a RecoveryInstallCtx. The
 * constructor fixes the session, the cell name, the derived bus name and the resolved bus, in that
 * order. The public steps then read the context's lists of component and export destinations.
 * addComponentDestinations creates any missing queue for each component, placing it on the
 * cluster, or on the node and server, taken from the context or from a
 * SCA_REMOTE_DESTINATION_LOCATION variable found by walking scopes. The other public methods set
 * or unset routing paths, the exclusive-receiver flag and exception destinations on queues that
 * already exist, mostly through small query helpers that return the first match or null.
 */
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
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

public class RecoveryInstallHelper {
    /**
     * Class name passed to every entering, exiting and logp call as the source class.
     */
    private static final String className = RecoveryInstallHelper.class.getName();

    public final static String COPYRIGHT = "Copyright Example Holder 2004, 2007.";

    /**
     * Logger whose message keys, such as WBIRecovery.Install.QueueCreated, are resolved from the
     * named resource bundle.
     */
    private static final Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    /**
     * Bus config object resolved once in the constructor; it is null when the lookup did not find
     * exactly one match. The routing, exclusive-flag and exception-destination methods search it
     * for queues.
     */
    private final ObjectName bus;

    /**
     * Derived from cellName as SCA.SYSTEM.<cell>.Bus, so it must be assigned after cellName and
     * before bus.
     */
    private final String busName;

    /**
     * Cell name taken from the context, or else read from the single Cell in the configuration.
     */
    private final String cellName;

    /**
     * Config service taken from the context; every query and update in this class goes through it
     * or through the admin command framework.
     */
    private final ConfigService configService;

    /**
     * Context that supplies names, the lists of component and export destinations, and the config
     * session.
     */
    private final RecoveryInstallCtx ctx;

    /**
     * Runs a named admin command in the given config session: each map entry becomes a command
     * parameter, the command executes, and its result object is returned. A missing result becomes
     * a RuntimeException, and so does an unsuccessful one, wrapping the exception the command
     * reported. Callers therefore only get a value from a successful run.
     */
    private static Object call(Session session, String command, Map<String, Object> parameters) throws Exception {
        String methodName = "call";
        logger.entering(className, methodName, new Object[] { session, command, parameters });

        CommandMgr commandMgr = CommandMgr.getCommandMgr();
        AdminCommand cmd = commandMgr.createCommand(command);
        cmd.setConfigSession(session);

        // Set the parameters...
        for (Map.Entry<String, Object> parameter : parameters.entrySet()) {
            cmd.setParameter(parameter.getKey(), parameter.getValue());
        }

        // Execute the command and result...
        cmd.execute();
        CommandResult result = cmd.getCommandResult();

        // Check for success...
        if (result == null) {
            RuntimeException e = new RuntimeException("No result available for command");
            logger.exiting(className, methodName, e);
            throw e;
        }

        // Check if we failed...
        if (!result.isSuccessful()) {
            RuntimeException e = new RuntimeException(result.getException());
            logger.exiting(className, methodName, e);
            throw e;
        }

        // Get the result object...
        Object obj = result.getResult();
        logger.exiting(className, methodName, obj);

        return obj;
    }

    /**
     * Builds the parameter map for the createSIBDestination command and returns the ObjectName it
     * yields. A null clusterName places the destination on nodeName and serverName; otherwise only
     * the cluster is passed and node and server are dropped. Each destination is tagged with the
     * description SF_RUNTIME_CREATED and gets the given exception destination and failed-delivery
     * limit.
     */
    private static ObjectName createSIBDestination(Session session, String busName, String nodeName, String serverName,
            String clusterName, String type, String destName, String exceptionDestination, int maxFailedDeliveries) throws Exception {

        String methodName = "createSIBDestination";
        logger.entering(className, methodName, new Object[] { session, busName, nodeName, serverName, clusterName, type, destName,
                exceptionDestination });

        try {
            String commandName = "createSIBDestination";
            Map<String, Object> parameters = new HashMap<String, Object>();
            parameters.put("bus", busName);
            parameters.put("name", destName);
            parameters.put("type", type);
            parameters.put("description", "SF_RUNTIME_CREATED");

            if (clusterName == null) {
                parameters.put("node", nodeName);
                parameters.put("server", serverName);
            } else {
                parameters.put("cluster", clusterName);
            }

            parameters.put("exceptionDestination", exceptionDestination);
            parameters.put("maxFailedDeliveries", new Integer(maxFailedDeliveries));

            logger.exiting(className, methodName);
            return (ObjectName) (call(session, "createSIBDestination", parameters));
        } catch (Exception e) {
            // Records the failure with FFDC, using a line number read from the current thread's
            // stack as the probe id, then rethrows the same exception to the caller.
            FFDCFilter.processException(e, className + "." + methodName, Integer
                    .toString(Thread.currentThread().getStackTrace()[2].getLineNumber()));
            throw e;
        }
    }

    /**
     * Symbolic name of the variable-map entry whose value holds the ObjectName string of a remote
     * destination location.
     */
    private final String remoteMeLocation = "SCA_REMOTE_DESTINATION_LOCATION";

    /**
     * Config session from the context, passed to every config service call and admin command.
     */
    private final Session session;

    /**
     * Rejects a null context, then fills the final fields in dependency order: getCellName reads
     * ctx, getBusName reads cellName, and getBus reads busName. Swapping these assignments would
     * build the bus name from a null cell. A failed cell or bus lookup surfaces here as an
     * IllegalStateException.
     */
    public RecoveryInstallHelper(RecoveryInstallCtx context) {
        String methodName = "RecoveryInstallHelper";
        logger.entering(className, methodName, context);

        if (context == null) {
            logger.logp(Level.INFO, className, methodName, "WBIRecovery.Install.NullArgument", "context");
            throw new IllegalArgumentException();
        }

        this.ctx = context;

        this.configService = ctx.getConfigService();
        this.session = ctx.getSession();
        this.cellName = getCellName();
        this.busName = getBusName();
        this.bus = getBus();

        logger.exiting(className, methodName);
    }

    /**
     * For each destination from getAllERComponents, creates the queue if it is absent, logs it,
     * and caches the state of the component named by the text after the last slash, under the
     * context's module name. The first failure is logged as severe and rethrown. Later
     * destinations in the list are then not processed, while queues created earlier stay in place.
     */
    public void addComponentDestinations()

    throws Exception {
        String methodName = "addComponentDestinations";
        logger.entering(className, methodName);

        // get a list of component destinations, each ending in /<component>
        List<String> erComps = ctx.getAllERComponents();
        for (String compDestination : erComps) {
            try {
                createDestination(compDestination);
                logger.logp(Level.INFO, className, methodName, "WBIRecovery.Install.QueueCreated", compDestination);

                // Cache the state of the component behind the destination
                String moduleName = ctx.getModuleName();
                String componentName = this.getComponentName(compDestination);
                StoreAndForwardStateManager.cacheComponentState(moduleName, componentName);
            } catch (Exception e) {
                logger.logp(Level.SEVERE, className, methodName, "WBIRecovery.Install.QueueNotCreated", new Object[] { compDestination,
                        e.getMessage() });
                throw e;
            }
        }

        logger.exiting(className, methodName);
    }

    /**
     * Adds a SIBContextInfo child under the destination's contextInfo attribute, named
     * MsgBlockWarningInterval, of type INTEGER, with the value "300" stored as a string. A null
     * destination is skipped without error.
     */
    private void addWarningSIBContextInfo(ObjectName destination) throws Exception {
        String methodName = "addWarningSIBContextInfo";
        logger.entering(className, methodName, destination);

        if (destination != null) {
            AttributeList attributes = new AttributeList();

            // Name attribute
            attributes.add(new Attribute("name", "MsgBlockWarningInterval"));
            // Type attribute
            attributes.add(new Attribute("type", "INTEGER"));
            // Value attribute
            attributes.add(new Attribute("value", Integer.toString(300)));

            configService.createConfigData(session, destination, "contextInfo", "SIBContextInfo", attributes);
        }
        logger.exiting(className, methodName);
    }

    /**
     * Creates a queue destination named destName unless a queue with that identifier is already on
     * the bus, so calling it twice for the same name leaves one queue. Placement comes from the
     * context's node, server and cluster unless lookupMELocation finds a configured remote
     * location.
     */
    private void createDestination(String destName) throws Exception {
        String methodName = "createDestination";
        logger.entering(className, methodName, destName);

        // if the destination already exists, don't create again
        if (findDestination(destName) != null) {
            logger.exiting(className, methodName);
            return;
        }

        String exceptionDest = ctx.getExQName();
        String busName = getBusName();
        String nodeName = ctx.getNodeName();
        String serverName = ctx.getServerName();
        String clusterName = ctx.getClusterName();
        String remoteDestLocation = lookupMELocation();
        int maxFailedDeliveries = ctx.getMaxFailedDeliveries();

        // The location string is parsed as a JMX ObjectName and all three values are replaced,
        // even by null for keys it lacks. For example "x:node=n1,server=s1" gives node n1, server
        // s1 and no cluster, so the queue goes on that server.
        if (remoteDestLocation != null) {
            // take node, server and cluster from the configured location
            ObjectName loc = new ObjectName(remoteDestLocation);
            nodeName = loc.getKeyProperty("node");
            serverName = loc.getKeyProperty("server");
            clusterName = loc.getKeyProperty("cluster");
        }

        ObjectName destination = null;
        // A non-null cluster wins, so a location naming both a cluster and a server yields a
        // cluster-scoped queue.
        if (clusterName == null) {
            // create a Queue dest at the selected node and server
            destination = createSIBDestination(session, busName, nodeName, serverName, null, "Queue", destName,
                    exceptionDest, maxFailedDeliveries);

        } else {
            // create a Queue dest at a selected cluster
            destination = createSIBDestination(session, busName, null, null, clusterName, "Queue", destName,
                    exceptionDest, maxFailedDeliveries);
        }

        // The ObjectName returned by the create command becomes the parent of the warning-interval
        // context info.
        addWarningSIBContextInfo(destination);
        logger.exiting(className, methodName);
    }

    /**
     * Reads the list-valued attribute attrName of parent as config object names and returns the
     * first child whose childKey attribute equals attrValue. Children lacking that attribute are
     * skipped, and a missing list or no match gives null. findVarMapEntry uses it to pick a
     * variable entry by symbolicName.
     */
    protected ObjectName findChildAttribute(ObjectName parent, String attrName, String childKey, Object attrValue)

    throws ConfigServiceException, ConnectorException {
        String methodName = "findChildAttribute";
        logger.entering(className, methodName, new Object[] { parent, attrName, childKey, attrValue });

        List<?> content = (List<?>) getAttributeOrObjectNames(parent, attrName);
        if (content != null) {
            for (Object name : content) {
                ObjectName child = (ObjectName) name;
                Object key = getAttribute(child, childKey);
                if (key != null && key.equals(attrValue)) {
                    logger.exiting(className, methodName, child);
                    return child;
                }
            }
        }
        logger.exiting(className, methodName, (ObjectName) null);
        return null;
    }

    /**
     * Returns the first config object of componentType under parent, in the order the config
     * service reports them, or null when there is none.
     */
    protected ObjectName findChildComponent(ObjectName parent, String componentType)

    throws ConfigServiceException, ConnectorException {
        String methodName = "findChildComponent";
        logger.entering(className, methodName, new Object[] { parent, componentType });

        ObjectName[] names = list(parent, componentType);
        if (names.length == 0) {
            logger.exiting(className, methodName, (ObjectName) null);
            return null;
        }
        logger.exiting(className, methodName, names[0]);
        return names[0];
    }

    /**
     * Returns the first child of componentType whose attrName attribute equals attrValue. Because
     * the comparison uses attrValue.equals, a child whose attribute is null never matches; a null
     * attrValue is refused with IllegalArgumentException before any query.
     */
    protected ObjectName findChildComponent(ObjectName parent, String componentType, Object attrValue, String attrName)

    throws ConfigServiceException, ConnectorException {
        String methodName = "findChildComponent";
        logger.entering(className, methodName, new Object[] { parent, componentType, attrValue, attrName });

        if (attrValue == null) {
            throw new IllegalArgumentException();
        }
        ObjectName[] names = list(parent, componentType);
        for (ObjectName child : names) {
            Object value = getAttribute(child, attrName);
            if (attrValue.equals(value)) {
                logger.exiting(className, methodName, child);
                return child;
            }
        }
        logger.exiting(className, methodName, "null");
        return null;
    }

    /**
     * Looks for a queue on the bus whose identifier equals queueId, resolving the bus again
     * through getBus rather than reading the field; returns null when none exists.
     */
    private ObjectName findDestination(String queueId) throws Exception {
        String methodName = "findDestination";
        logger.entering(className, methodName, queueId);

        ObjectName dest = findChildComponent(getBus(), "SIBQueue", queueId, "identifier");

        logger.exiting(className, methodName, dest);
        return dest;
    }

    /**
     * With no server name, the first Server under the node is taken; otherwise the server whose
     * name attribute matches, or null.
     */
    protected ObjectName findServer(ObjectName node, String serverName)

    throws ConfigServiceException, ConnectorException {
        String methodName = "findServer";
        logger.entering(className, methodName, new Object[] { node, serverName });

        if (serverName == null) {
            ObjectName ret = findChildComponent(node, "Server");
            logger.exiting(className, methodName, ret);
            return ret;
        }
        ObjectName ret = findChildComponent(node, "Server", serverName, "name");
        logger.exiting(className, methodName, ret);
        return ret;
    }

    /**
     * Returns the first VariableMap under a scope object, or null when the scope has none.
     */
    private ObjectName findVarMap(ObjectName level) throws ConfigServiceException, ConnectorException {
        String methodName = "findVarMap";
        logger.entering(className, methodName, level);

        String componentKind = "VariableMap";
        ObjectName[] names = list(level, "VariableMap");
        if (names.length == 0) {
            logger.exiting(className, methodName, (ObjectName) null);
            return null;
        }
        logger.exiting(className, methodName, names[0]);
        return names[0];
    }

    /**
     * Picks, from the map's entries list, the variable entry whose symbolicName equals the given
     * name.
     */
    private ObjectName findVarMapEntry(ObjectName varMap, String symbolicName) throws ConfigServiceException, ConnectorException {
        String methodName = "findVarMapEntry";
        logger.entering(className, methodName, new Object[] { varMap, symbolicName });

        ObjectName ret = findChildAttribute(varMap, "entries", "symbolicName", symbolicName);
        logger.exiting(className, methodName, ret);
        return ret;
    }

    /**
     * Reads a single attribute through the config service; a null object or name is rejected with
     * IllegalArgumentException rather than passed on.
     */
    protected Object getAttribute(ObjectName obj, String attrName)

    throws ConfigServiceException, ConnectorException {
        String methodName = "getAttribute";
        logger.entering(className, methodName, new Object[] { obj, attrName });

        if (obj == null || attrName == null) {
            IllegalArgumentException e = new IllegalArgumentException();
            logger.exiting(className, methodName, e);
            throw e;
        }
        Object ret = configService.getAttribute(session, obj, attrName);
        logger.exiting(className, methodName, ret);
        return ret;
    }

    /**
     * Fetches only attrName through getAttributes and scans the returned list for an attribute of
     * that name, returning its value. For a list-valued attribute such as entries, that value is a
     * list of object names. Returns null when no such attribute comes back.
     */
    protected Object getAttributeOrObjectNames(ObjectName obj, String attrName)

    throws ConfigServiceException, ConnectorException {
        String methodName = "getAttributeOrObjectNames";
        logger.entering(className, methodName, new Object[] { obj, attrName });

        if (obj == null || attrName == null) {
            IllegalArgumentException e = new IllegalArgumentException();
            logger.exiting(className, methodName, e);
            throw e;
        }

        AttributeList attrList = configService.getAttributes(session, obj, new String[] { attrName }, false);
        for (Object name : attrList) {
            Attribute attr = (Attribute) name;
            if (attr != null && attrName.equals(attr.getName())) {
                Object ret = attr.getValue();
                logger.exiting(className, methodName, ret);
                return ret;
            }
        }
        logger.exiting(className, methodName, (ObjectName) null);
        return null;
    }

    /**
     * Resolves the bus named by busName inside the cell. Any failure in resolve is wrapped in
     * IllegalStateException, which the constructor lets propagate.
     */
    private ObjectName getBus() {
        String methodName = "getBus";
        logger.entering(className, methodName);

        try {
            // For the bus SCA.SYSTEM.c1.Bus the containment path is
            // "Cell=:SIBus=SCA.SYSTEM.c1.Bus".
            ObjectName[] matches = configService.resolve(session, "Cell=:SIBus=" + busName);
            // Exactly one match is required. Zero or several matches leave the bus null; an
            // exception from resolve is rethrown.
            if (matches.length == 1) {
                logger.exiting(className, methodName, matches[0]);
                return matches[0];
            }
        } catch (Exception e) {
            IllegalStateException ise = new IllegalStateException(e);
            logger.exiting(className, methodName, ise);
            throw ise;
        }
        logger.exiting(className, methodName, "null");
        return null;
    }

    /**
     * Reads the cellName field, so it gives a real name only once the constructor has set that
     * field; createDestination later calls it again and gets the same name.
     */
    private String getBusName() {
        String methodName = "getBusName";
        logger.entering(className, methodName);

        // For a cell named "c1" this gives "SCA.SYSTEM.c1.Bus".
        String s = "SCA.SYSTEM." + cellName + ".Bus";
        logger.exiting(className, methodName, s);

        return s;
    }

    private String getCellName() {
        String methodName = "getCellName";
        logger.entering(className, methodName);

        // The context value takes precedence. Otherwise exactly one Cell must resolve and have a
        // name. Any failure is rethrown as an IllegalStateException.
        String ret = ctx.getCellName();
        if (ret != null) {
            logger.exiting(className, methodName, ret);
            return ret;
        }

        // let's ask the configservice what the cell name is
        try {
            ObjectName cell = null;
            ObjectName[] matches = configService.resolve(session, "Cell=");
            if (matches.length == 1) {
                cell = matches[0];
            }

            if (cell == null) {
                throw new IllegalStateException("cell not found");
            }
            String cellName = (String) getAttribute(cell, "name");
            if (cellName == null) {
                throw new IllegalStateException("cellName not found");
            }

            logger.exiting(className, methodName, cellName);
            return cellName;

        } catch (Exception e) {
            // An IllegalStateException raised above is rethrown unchanged, keeping its message;
            // any other exception, such as a config or connector failure, is wrapped.
            IllegalStateException ise = (e instanceof IllegalStateException) ? (IllegalStateException) e : new IllegalStateException(e);
            logger.exiting(className, methodName, ise);
            throw ise;
        }
    }

    private String getComponentName(String compDestination) {
        String methodName = "getComponentName";
        logger.entering(className, methodName, compDestination);

        // For "mod/comp/Billing" this gives "Billing"; with no slash, lastIndexOf returns -1 and
        // the whole string is used.
        int index = compDestination.lastIndexOf('/');
        String componentName = compDestination.substring(index + 1);
        logger.exiting(className, methodName, componentName);

        return componentName;
    }

    /**
     * Builds the variable-lookup scopes for lookupMELocation, most specific first. When the
     * context cluster resolves, it is the only scope; otherwise the order is server, node, cell.
     * Node and server are looked up even when the cluster is used, and the cell is the first Cell
     * in the configuration.
     */
    private ObjectName[] getScopes() throws ConfigServiceException, ConnectorException {
        String methodName = "getScopes";
        logger.entering(className, methodName);

        ObjectName cell = list(null, "Cell")[0];
        ObjectName cluster = resolve("ServerCluster", ctx.getClusterName());
        ObjectName node = resolve("Node", ctx.getNodeName());
        ObjectName server = findServer(node, ctx.getServerName());
        ObjectName[] scopes;

        if (cluster != null) {
            scopes = new ObjectName[] { cluster };
        } else {
            scopes = new ObjectName[] { server, node, cell };
        }

        logger.exiting(className, methodName, Arrays.toString(scopes));
        return scopes;
    }

    /**
     * Queries the config objects of the given type below container, using a type-only pattern. A
     * null answer from the service becomes an empty array, so callers can test the length instead
     * of checking for null.
     */
    private ObjectName[] list(ObjectName container, String type)

    throws ConfigServiceException, ConnectorException {
        String methodName = "list";
        logger.entering(className, methodName, new Object[] { container, type });

        if (type == null) {
            throw new IllegalArgumentException();
        }
        ObjectName pattern = ConfigServiceHelper.createObjectName(null, type);
        ObjectName[] names = configService.queryConfigObjects(session, container, pattern, null);
        if (names == null) {
            ObjectName[] ret = new ObjectName[0];
            logger.exiting(className, methodName, ret);
            return ret;
        }

        logger.exiting(className, methodName, names);
        return names;
    }

    /**
     * Walks the scopes from getScopes and returns the string value of the
     * SCA_REMOTE_DESTINATION_LOCATION variable at the first scope that defines it with a non-null
     * value. Scopes with no variable map or no such entry are skipped. If the server has no entry
     * and the node does, the node value is returned and the cell is never read. Returns null when
     * no scope has it.
     */
    public String lookupMELocation() throws Exception {
        String methodName = "lookupMELocation";
        logger.entering(className, methodName);

        String meLocation = null;
        ObjectName value = null;

        // get the scopes in ascending order
        ObjectName[] scopes = getScopes();
        for (ObjectName element : scopes) {
            ObjectName varMap = findVarMap(element);
            if (varMap == null) {
                continue;
            }
            value = findVarMapEntry(varMap, remoteMeLocation);
            if (value == null) {
                continue;
            }
            Object attri = getAttribute(value, "value");
            if (attri != null) {
                meLocation = attri.toString();
                break;
            }
        }

        logger.exiting(className, methodName, meLocation);
        return meLocation;
    }

    /**
     * For each component destination in the context map, rewrites the defaultForwardRoutingPath of
     * each of its export queues so that every hop names that component destination, then writes
     * the whole list back. The entries are changed in place on the list read from the service, and
     * the setAttributes call stores them.
     */
    public void modifyExportsFRP()

    throws ConfigServiceException, ConnectorException {
        String methodName = "modifyExportsFRP";
        logger.entering(className, methodName);

        Map<String, List<String>> erDestinations = ctx.getERComponentMap();
        final Set<String> erComps = erDestinations.keySet();
        for (String compDestination : erComps) {
            List<String> exports = erDestinations.get(compDestination);
            for (String exportDestination : exports) {
                ObjectName exportDestObjName = findChildComponent(bus, "SIBQueue", exportDestination, "identifier");
                Object obj = getAttribute(exportDestObjName, "defaultForwardRoutingPath");
                List<?> attrVal = (List<?>) obj;
                // An empty routing path is written back empty, since there are no entries to
                // change.
                for (int indx = 0; indx < attrVal.size(); indx++) {
                    AttributeList attrList = (AttributeList) attrVal.get(indx);
                    ConfigServiceHelper.setAttributeValue(attrList, "destination", compDestination);
                }

                AttributeList frpAttrList = new AttributeList();
                Attribute frpAttr = new Attribute("defaultForwardRoutingPath", attrVal);
                frpAttrList.add(frpAttr);
                setAttributes(exportDestObjName, frpAttrList);
            }
        }

        logger.exiting(className, methodName);
    }

    /**
     * Clears defaultForwardRoutingPath on each component queue. A component queue missing from the
     * bus gives a null name, so unsetAttribute throws IllegalArgumentException and the loop stops.
     */
    public void removeCompDestFRP()

    throws ConfigServiceException, ConnectorException {
        String methodName = "removeCompDestFRP";
        logger.entering(className, methodName);

        List<String> erComps = ctx.getAllERComponents();
        for (String compDestination : erComps) {
            ObjectName compDestObjName = findChildComponent(bus, "SIBQueue", compDestination, "identifier");
            unsetAttribute(compDestObjName, "defaultForwardRoutingPath");
        }

        logger.exiting(className, methodName);
    }

    /**
     * Works like removeCompDestFRP but on the queues named by getSFExports.
     */
    public void removeExportDestFRP()

    throws ConfigServiceException, ConnectorException {
        String methodName = "removeExportDestFRP";
        logger.entering(className, methodName);

        List<String> sfExports = ctx.getSFExports();
        for (String exportDestination : sfExports) {
            ObjectName exportDestObjName = findChildComponent(bus, "SIBQueue", exportDestination, "identifier");
            unsetAttribute(exportDestObjName, "defaultForwardRoutingPath");
        }

        logger.exiting(className, methodName);
    }

    /**
     * Resolves type=name through the config service and returns the first match. A null type or
     * name, or no match, gives null rather than an error, which getScopes relies on when the
     * context has no cluster or node name.
     */
    protected ObjectName resolve(String type, String name)

    throws ConfigServiceException, ConnectorException {
        String methodName = "resolve";
        logger.entering(className, methodName, new String[] { type, name });

        if (type == null || name == null) {
            logger.exiting(className, methodName, (ObjectName) null);
            return null;
        }

        ObjectName[] names = configService.resolve(session, type + "=" + name);
        if (names == null || names.length == 0) {
            logger.exiting(className, methodName, (ObjectName) null);
            return null;
        }

        logger.exiting(className, methodName, names[0]);
        return names[0];
    }

    /**
     * Writes attrList to obj; both must be non-null, or a severe message is logged and
     * IllegalArgumentException is thrown.
     */
    private void setAttributes(ObjectName obj, AttributeList attrList)

    throws ConfigServiceException, ConnectorException {
        String methodName = "setAttributes";
        logger.entering(className, methodName, new Object[] { obj, attrList });

        if (attrList == null || obj == null) {
            logger.logp(Level.SEVERE, className, "setAttributes", "WBIRecovery.Install.InvalidSetAttributesArguments");
            throw new IllegalArgumentException();
        }

        configService.setAttributes(session, obj, attrList);
        logger.exiting(className, methodName);
    }

    /**
     * Sets receiveExclusive to true on every component queue from getAllERComponents, each through
     * its own setAttributes call.
     */
    public void setReceiverExclusiveFlag()
    throws ConfigServiceException, ConnectorException {
        String methodName = "setReceiverExclusiveFlag";
        logger.entering(className, methodName);

        List<String> erComps = ctx.getAllERComponents();
        for (String compDestination : erComps) {
            ObjectName compDestObjName = findChildComponent(bus, "SIBQueue", compDestination, "identifier");
            AttributeList updateList = new AttributeList();
            Attribute attr = new Attribute("receiveExclusive", Boolean.TRUE);
            updateList.add(attr);
            setAttributes(compDestObjName, updateList);
        }

        logger.exiting(className, methodName);
    }

    /**
     * Removes one named attribute from a config object; a null name or object is logged and
     * rejected with IllegalArgumentException.
     */
    private void unsetAttribute(ObjectName obj, String attrName) throws ConfigServiceException, ConnectorException {
        String methodName = "unsetAttribute";
        logger.entering(className, methodName, new Object[] { obj, attrName });

        if (attrName == null) {
            logger.logp(Level.INFO, className, methodName, "WBIRecovery.Install.NullArgument", "attrList");
            throw new IllegalArgumentException();
        }

        if (obj == null) {
            logger.logp(Level.INFO, className, methodName, "WBIRecovery.Install.NullArgument", "obj");
            throw new IllegalArgumentException();
        }

        configService.unsetAttributes(session, obj, new String[] { attrName });

        logger.exiting(className, methodName);
    }

    /**
     * Points the exception destination of each bus queue whose identifier starts with the
     * context's module queue name at the context's exception queue. With a module queue name of
     * "mod.A", the queue "mod.A.Comp1" is updated and "mod.B.Comp1" is left alone. The write goes
     * straight to the config service, without the null checks in setAttributes.
     */
    public void updateAppDestinations() throws Exception {
        String methodName = "updateAppDestinations";
        logger.entering(className, methodName);

        ObjectName[] containers = list(bus, "SIBQueue");
        for (ObjectName dest : containers) {
            String destName = (String) getAttribute(dest, "identifier");
            if (destName.startsWith(ctx.getModuleQName())) {
                AttributeList attributes = new AttributeList();
                ConfigServiceHelper.setAttributeValue(attributes, "exceptionDestination", ctx.getExQName());
                configService.setAttributes(session, dest, attributes);
                logger.logp(Level.FINEST, className, methodName, "Exception destination of {0} was modified to {1}.", new String[] {
                        destName, ctx.getExQName() });
            }
        }
        logger.exiting(className, methodName);
    }
}
