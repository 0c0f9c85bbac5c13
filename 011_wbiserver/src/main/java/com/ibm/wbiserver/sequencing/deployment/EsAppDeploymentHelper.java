package com.ibm.wbiserver.sequencing.deployment;

import com.ibm.wbiserver.sequencing.util.LogUtil;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.AdminCommand;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandResult;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * Represents a collection of helper methods used by the ES install task.
 * 
 */
public class EsAppDeploymentHelper {
    /**
     * Constant for the copyright.
     */
	public static final String COPYRIGHT =
		"Copyright Example Vendor 2006, 2007.";
	
    private final static String CLASSNAME = EsAppDeploymentHelper.class.getName();
    private final static Logger logger = LogUtil.initLogger(CLASSNAME);

	private final ConfigService configService;

	private final Session session;

	private final EsAppDeploymentCtx ctx;

	private final ObjectName bus;
	
	private final String cellName;
	
	private final String busName;

	/**
	 * This field is not final because the constructor may replace the property value with the
	 * default token.
	 */
	private String exceptionDest;

	/**
	 *  Constructor
	 *  
     * @param ctx the context
	 * @throws Exception 
	 */
	public EsAppDeploymentHelper(EsAppDeploymentCtx ctx) throws Exception {
		this.ctx = ctx;
		this.configService = this.ctx.getConfigService();
		this.session = this.ctx.getSession();
		// Order matters here: getBusName reads cellName and getBus reads busName, so these three
		// assignments must stay in this sequence.
		this.cellName = getCellName();
		this.busName = getBusName();
		this.bus = getBus();

		/*
		 * Use the SCA exception destination if specified in properties
		 * else use the $DEFAULT_EXCEPTION_DESTINATION define.  
		 */
		this.exceptionDest = (String) ctx.getInstallScheduler().getProperties().get("SCA_EXCEPTION_DESTINATION");
		
		// When the property is absent, the literal token below is used instead. It is passed
		// unchanged as the exceptionDestination parameter of every queue created.
		if (exceptionDest == null) {
			exceptionDest = "$DEFAULT_EXCEPTION_DESTINATION";
		}
	}
	
	/**
	 *  Gets the cell name.
	 *
	 * @return the cell name
	 * @throws Exception an error occurred
	 */
	private String getCellName() throws Exception {
		final String METHODNAME = "getCellName";
		String cn = null;
		// If supplied, use ctx.getCellName()
		if (ctx.getCellName() != null) {
			cn = ctx.getCellName();
		} else {
			// If the context gives no cell name, the first Cell in the configuration is used. A
			// missing cell, or a cell with no name, fails the install.
			try {
				ObjectName cn1 = findChildComponent(null, "Cell");
				if (cn1 == null) { throw new IllegalStateException("cell not found"); }
				cn = (String)getAttribute(cn1, "name");
				if (cn == null) { throw new IllegalStateException("cellName not found"); }
			} catch (Exception e) {

				// FFDC records the failure, then the same exception is rethrown so the constructor
				// fails.
				FFDCFilter.processException(e, CLASSNAME + "."
						+ METHODNAME, "90", this);
				throw e;
			}
		}
		return cn;
	}

	/**
	 *  Returns the name of the dedicated SCA bus.
	 *
	 * @return the bus name
	 */
	private String getBusName() {
	    // For a cell named "cellA" this gives "SCA.SYSTEM.cellA.Bus". It depends on cellName
	    // already being set.
	    return "SCA.SYSTEM." + cellName + ".Bus";
	}
	
	/**
	 * Returns the bus object.
	 *
	 * @return the bus
	 * @throws Exception an error occurred
	 */
	private ObjectName getBus() throws Exception {
		final String METHODNAME = "getBus";
		ObjectName b = null;
		try {
			// Returns null when no SIBus has this name; that case raises no exception.
			b = findChildComponent(null, "SIBus",
					busName, "name");
		} catch (Exception e) {
			FFDCFilter
				.processException(e, CLASSNAME + "." + METHODNAME, "104", this);
			throw e;
		}
		return b;
	}
	/**
	 *  Returns the container with the specified type and name.
	 *
	 * @param containerType the container type
	 * @param object the specified name
	 * @param attr the attribute name
	 * @return the container <code>ObjectName</code>
	 * @throws ConfigServiceException an error occurred
	 * @throws ConnectorException an error occurred
	 */
	private ObjectName findChildComponent(ObjectName p, String containerType,
			Object object, String attr) throws ConfigServiceException,
			ConnectorException {
		// Matching uses equals on the attribute value, so the value must be of the same type the
		// config service returns. The first match in query order wins, and null means nothing
		// matched.
		if (object == null) { throw new IllegalArgumentException(); }
		ObjectName[] l = list(p, containerType);
		for (ObjectName l1 : l) {
			if (object.equals(getAttribute(l1, attr))) { return l1; }
		}
		return null;
	}
	/**
	 * Returns the first object of the given type, or null when there is none.
	 */
	private ObjectName findChildComponent(ObjectName p, String type) throws ConfigServiceException, ConnectorException {
		ObjectName[] l = list(p, type);
		return l.length == 0 ? null : l[0];
	}
	private Object getAttribute(ObjectName path, String attr) throws ConfigServiceException, ConnectorException {
		if (path == null || attr == null) { throw new IllegalArgumentException(); }
		return configService.getAttribute(session, path, attr);
	}
	private Object getAttributeOrObjectNames(ObjectName path, String attr) throws ConfigServiceException, ConnectorException {
		if (path == null || attr == null) { throw new IllegalArgumentException(); }
		// The returned list is scanned by attribute name rather than by index. Null is returned
		// when the attribute is absent.
		AttributeList l = configService.getAttributes(session, path, new String[] { attr }, false);
		for (Object o : l) {
			Attribute a = (Attribute) o;
			if (a != null && attr.equals(a.getName())) return a.getValue();
		}
		return null;
	}
	/**
	 * Lists the containers with the specified type and name.
	 * 
	 * @param containerType the container type
	 * @return the container <code>ObjectName</code>s
	 * @throws ConfigServiceException an error occurred
	 * @throws ConnectorException an error occurred
	 */
	private ObjectName[] list(ObjectName p, String type) throws ConfigServiceException,
			ConnectorException {
		if (type == null) { throw new IllegalArgumentException(); }
		// The pattern matches by type only; the scope p narrows the search.
		ObjectName pattern = ConfigServiceHelper.createObjectName(null, type);
		ObjectName[] l = configService.queryConfigObjects(session, p, pattern, null);
		// A null query result becomes an empty array, so callers can test the length or loop
		// without a null check.
		return l == null ? new ObjectName[0] : l;
	}
	/**
	 * 
	 * Find the ObjectName of the component under the specified object name
	 * whose "listAttr" contains an attribute named "attr" whose value is the
	 * specified value.
	 */
	private ObjectName findChildAttribute(ObjectName p, String listAttr,
			String attr, Object v) throws ConfigServiceException, ConnectorException {
		// The list attribute is expected to hold ObjectNames. Each one is read for attr, and the
		// first equal value wins.
		List la = (List) getAttributeOrObjectNames(p, listAttr);
		if (la == null)
			return null;
		for (Iterator i = la.iterator(); i.hasNext(); ) {
			ObjectName o = (ObjectName) i.next();
			Object a  = getAttribute(o, attr);
			if (a != null && a.equals(v)) {
				return o;
			}
		}
		return null;
	}
	private ObjectName resolve(String containerType, String name) throws
			ConfigServiceException, ConnectorException {
		// Unlike the other helpers, null inputs return null instead of throwing, so an unset
		// cluster or node name yields no scope.
		if (containerType == null || name == null) { return null; }
		// The containment path has the form "Type=name", for example "ServerCluster=c1". Only the
		// first match is used.
		ObjectName[] l = configService.resolve(session, containerType + "=" + name);
		return (l == null || l.length == 0 ? null : l[0]);
	}
	private void unsetAttribute(ObjectName path, String attr) throws ConfigServiceException, ConnectorException {
		if (path == null || attr == null) { throw new IllegalArgumentException(); }
		configService.unsetAttributes(session, path, new String[] { attr });
	}
	private void setAttributes(ObjectName path, AttributeList l) throws ConfigServiceException, ConnectorException {
		if (path == null || l == null) { throw new IllegalArgumentException(); }
		configService.setAttributes(session, path, l);
	}
	/**
	 *  Remove an SCA destination's FRP
	 *
	 * @throws ConfigServiceException an error occurred
	 * @throws ConnectorException an error occurred
	 */
	 public void removeCompDestFRP() throws ConfigServiceException, ConnectorException {
		for (Iterator i = ctx.getEsDestinations().keySet().iterator(); i.hasNext();) { 
			// Keys of the destination map are component queue identifiers. If no queue matches,
			// the null result makes unsetAttribute throw IllegalArgumentException.
			unsetAttribute(findChildComponent(bus, "SIBQueue",(String)i.next(), "identifier"), "defaultForwardRoutingPath");
		}
	}
	/**
	 *  Set the receiverExclusive flag for an SCA destination.
	 *
	 * @throws ConfigServiceException an error occurred
	 * @throws ConnectorException an error occurred
	 */
	public void setReceiverExclusiveFlag() throws ConfigServiceException, ConnectorException {
		// The install task calls this only on z/OS. It marks every component queue as
		// receive-exclusive.
		for (Iterator i = ctx.getEsDestinations().keySet().iterator(); i.hasNext();) { 
			String iter = (String)i.next();
			logger.logp(Level.FINEST, CLASSNAME, "setReceiverExclusiveFlag()", "Set receiveExclusive flag for " + iter);
			ObjectName destForSetFlag = findChildComponent(bus, "SIBQueue", iter,"identifier");
			AttributeList l = new AttributeList();
			l.add(new Attribute("receiveExclusive",Boolean.TRUE));
			setAttributes(destForSetFlag,l);
		}
	}
    /**
     * Points the default forward routing path of each export destination
     * at its SCA component destination.
     *
     * @throws ConfigServiceException an error occurred
     * @throws ConnectorException an error occurred
     */
    public void modifyExportsFRP() throws ConfigServiceException, ConnectorException {
    	// Keys are component destination names. Each value lists the export queue identifiers
    	// whose forward routing path must point at that key.
    	Map esDest = ctx.getEsDestinations();
		for (Iterator i = esDest.keySet().iterator(); i.hasNext();) {
			String destName = (String)i.next();
			List exports = (List)esDest.get(destName);
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, "modifyExportsFRP", "===> exports = " + exports);
			}
			for (Iterator j = exports.iterator(); j.hasNext(); ) {
				ObjectName destForModifyFRP = findChildComponent(bus, "SIBQueue", (String)j.next(), "identifier");
				List frp = (List)getAttribute(destForModifyFRP, "defaultForwardRoutingPath");
				// Every hop in the path is retargeted, so a path of two entries ends with both
				// naming destName.
				for (int K = 0; K < frp.size(); K++) {
					ConfigServiceHelper.setAttributeValue((AttributeList)frp.get(K), "destination", destName);
				}
				// The edited list is written back as a whole to replace the stored path.
				AttributeList l = new AttributeList();
				l.add(new Attribute("defaultForwardRoutingPath",frp));
				setAttributes(destForModifyFRP,l);
			}
		}
    }
    /**
     *  Creates the SCA component destinations. Note that this is 
     *  called during a new application install.
     *
     * @throws Exception an error occurred
     */
    public void createComponentDestinations() throws Exception {
    	
        final String METHODNAME = "createComponentDestinations";
        logger.entering(CLASSNAME, METHODNAME);
        
        // Stops at the first failure; queues created earlier in the loop are left in place.
        for (Iterator i = ctx.getEsDestinations().keySet().iterator(); i.hasNext();) {
            String name =(String)i.next(); 
            try {
                logger.logp(Level.FINEST, CLASSNAME, METHODNAME,
                        "creating queue destination: " + name);
                createDestination(name);
            } catch (Exception e) {

                FFDCFilter.processException(e, CLASSNAME + "."
                        + METHODNAME, "478", this);
                logger
                        .finest("Failed to create component destination: "
                                + name);
                throw e;
            }
        }

        logger.exiting(CLASSNAME, METHODNAME);
    }  

    /**
     *  Deletes the component destinations for a module
     *
     */
    public void deleteComponentDestinationForModule() {
        deleteComponentDestinations(new ArrayList<String>());
    }  

    /**
     *  Deletes the SCA component destinations.
     *
     * @param removedDestinations the removed destinations
     */
    private void deleteComponentDestinations(List<String> removedDestinations) {
        final String METHODNAME = "createComponentDestinations";
        logger.entering(CLASSNAME, METHODNAME);
        
        for (Iterator i = removedDestinations.iterator(); i.hasNext();) {
        	String name = (String)i.next();
            try {
                logger.logp(Level.FINEST, CLASSNAME, METHODNAME,
                        "deleting queue destination: " + name);
                deleteDestination(name);
            } catch (Exception e) {

                // Failures are recorded and logged but not rethrown, so the remaining names are
                // still processed.
                FFDCFilter.processException(e, CLASSNAME + "."
                        + METHODNAME, "494", this);
                logger
                        .finest("Failed to delete component destination: "
                                + name);
            }
        }

        logger.exiting(CLASSNAME, METHODNAME);
    }  

    /**
     *  Returns the SCA destination with the specified name.
     *
     * @param name the destination name
     * @throws Exception an error occurred
     */
    private ObjectName findDestination(String name) throws Exception {
        final String METHODNAME = "findDestination";
        logger.entering(CLASSNAME, METHODNAME);

        // The bus is looked up again by name rather than taken from the cached field.
        ObjectName o = findChildComponent(getBus(),
                        "SIBQueue", name,
                        "identifier");

        logger.exiting(CLASSNAME, METHODNAME);
        
        return o;
    }

    /**
     *  Creates the SCA destination.
     *  
     *  If the SCA_REMOTE_DESTINATION_LOCATION variable is set in one of
     *  the configuration scopes, the destination is created at that
     *  location; otherwise it is created at the install location.
     *
     * @param name the destination name
     * @throws Exception an error occurred
     */
    private void createDestination(String name) throws Exception {
        final String METHODNAME = "createDestination";
        logger.entering(CLASSNAME, METHODNAME);

        ObjectName destination = null;
        // An existing queue with this identifier is left as it is, so reinstalling does not fail
        // on duplicates.
        if (findDestination(name) != null) {
            logger.exiting(CLASSNAME, METHODNAME);
            return;
        }

        String bus=getBusName();
        String node=ctx.getNodeName();
        String server=ctx.getServerName();
        String cluster=ctx.getClusterName();
        
        String remoteLocation = lookupMELocation();
    
        // The remote location is parsed as an ObjectName, and its node, server and cluster keys
        // replace all three context values. A key absent from it becomes null. Without a cluster
        // key, the queue is therefore created at node and server scope even when the context names
        // a cluster.
        if (null != remoteLocation) {
        	ObjectName remoteLoc = new ObjectName(remoteLocation);
        	node = remoteLoc.getKeyProperty("node");
        	server = remoteLoc.getKeyProperty("server");
        	cluster = remoteLoc.getKeyProperty("cluster");
        }
        
        ObjectName queue = null;
        
        // Cluster scope takes precedence; node and server are passed only when there is no
        // cluster.
        if (cluster == null) {
        	destination = EsAppDeploymentHelper.createSIBDestination(session, bus, node, server, 
                null, "Queue", name, exceptionDest);
        } else {
        	destination = EsAppDeploymentHelper.createSIBDestination(session, bus, null, null, 
                cluster, "Queue", name, exceptionDest);
        }
          
        addWarningSIBContextInfo(destination);

        logger.exiting(CLASSNAME, METHODNAME);
    }

    /**
     *  Adds context info with MsgBlockWarningInterval attribute to the SCA destination.
     *
     * @param destination the SCA destination
     * @throws Exception an error occurred
     */
    private void addWarningSIBContextInfo(ObjectName destination) throws Exception {
        final String METHODNAME = "addWarningSIBContextInfo";
        logger.entering(CLASSNAME, METHODNAME);

        // A null destination is skipped. Otherwise the interval is stored as the string "300" with
        // type INTEGER.
        if (destination != null) {
            AttributeList attributes = new AttributeList();
            attributes
                    .add(new Attribute("name", "MsgBlockWarningInterval"));
            attributes.add(new Attribute("type", "INTEGER"));
            attributes.add(new Attribute("value", Integer
                    .toString(300)));

            configService.createConfigData(session, destination,
                    "contextInfo", "SIBContextInfo", attributes);
        }

        logger.exiting(CLASSNAME, METHODNAME);
    }

    /**
     *  Deletes the SCA destination.
     *
     * @param name the destination name
     * @throws Exception an error occurred
     */
    private void deleteDestination(String name) throws Exception {
        final String METHODNAME = "deleteDestination";
        logger.entering(CLASSNAME, METHODNAME);

        if (findDestination(name) == null) {
            logger.exiting(CLASSNAME, METHODNAME);
            return;
        }

        String bus=ctx.getBusName();
        
        deleteSIBDestination(session, bus,
                        name);

        logger.exiting(CLASSNAME, METHODNAME);
    }  

    /**
     *  Creates a SIB destination.
     *
     * @param session the configuration session
     * @param busName the bus name
     * @param nodeName the node name
     * @param serverName the server name
     * @param clusterName the cluster name
     * @param type the destination type
     * @param destName the destination name
     * @param exceptionDestination the exception destination
     * @throws Exception an error occurred
     * @return the destination <code>ObjectName</code>
     */
    private static ObjectName createSIBDestination(Session session, String busName,
            String nodeName, String serverName, String clusterName, String type,
                    String destName, String exceptionDestination) throws Exception {
        final String METHODNAME = "createSIBDestination";
        logger.entering(CLASSNAME, METHODNAME);

        if (logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, CLASSNAME, METHODNAME, "createSIBDestination: "
                    + "busName: " + busName
                    + " ,nodeName: " + nodeName
                    + " ,serverName: " + serverName
                    + " ,clusterName: " + clusterName
                    + " ,type: " + type 
                    + " ,destName: " + destName);

        try {
        	Map parameters = new HashMap();
            parameters.put("bus", busName);
            parameters.put("name", destName);
            parameters.put("type", type);
            // The description marks queues created by this runtime.
            parameters.put("description", "ES_RUNTIME_CREATED");
    
            // The scope parameters are exclusive: either node and server, or cluster alone.
            if (clusterName == null) {
                parameters.put("node", nodeName);
                parameters.put("server", serverName);
            } else {
                parameters.put("cluster", clusterName);
            }
            
            parameters.put("exceptionDestination", exceptionDestination);
            return (ObjectName)call(session, "createSIBDestination",
                    parameters);
        } catch (Exception e) {
            FFDCFilter.processException(e, CLASSNAME + "." + METHODNAME, "647");
            throw e;
        } finally {
            logger.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     *  Deletes a SIB destination.
     *
     * @param session the configuration session
     * @param busName the bus name
     * @param destName the destination name 
     * @throws Exception an error occurred
     */
    private static void deleteSIBDestination(Session session, String busName, String destName) throws Exception{
        final String METHODNAME = "deleteSIBDestination";
        logger.entering(CLASSNAME, METHODNAME);

        if (logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, CLASSNAME, METHODNAME,
                    "deleteSIDestination busName=" + busName + ", destName=" + destName);

        Map parameters = new HashMap();

        parameters.put("bus", busName);
        parameters.put("name", destName);
        EsAppDeploymentHelper.call(session,"deleteSIBDestination", parameters);

        logger.exiting(CLASSNAME, METHODNAME);
    }
    /**
     * 
     * Utility method for invoking admin commands.
     * 
     * @param session the session
     * @param commandName the command name
     * @param parameters the parameter map
     * @return an <code>Object</code>
     * @throws Exception an error occurred
     */
    private static Object call(Session session, String commandName, Map parameters) throws Exception {
        final String METHODNAME = "call";
        logger.entering(CLASSNAME, METHODNAME);

        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, METHODNAME, "command:" + commandName
                    + " parameters: " + parameters);
        }
        // Parameters are copied in HashMap iteration order, so no ordering among them can be
        // relied on.
        AdminCommand command = CommandMgr.getCommandMgr().createCommand(commandName);
        command.setConfigSession(session);

        Iterator i = parameters.entrySet().iterator();
        while (i.hasNext()) {
            Map.Entry e = (Map.Entry)i.next();
            command.setParameter((String)e.getKey(), e.getValue());
        }
        command.execute();

        CommandResult cr = command.getCommandResult();
        // A missing result and a failed result both end the call by throwing. Exiting is logged
        // first so entry and exit records stay paired.
        if (cr == null) {
        	Exception e = new Exception("No result available for command");
            logger.exiting(CLASSNAME, METHODNAME);
            throw e;
        }

        if (!cr.isSuccessful()) {
        	// The command's own exception is rethrown as it is.
        	Exception e = (Exception) cr.getException();
            logger.exiting(CLASSNAME, METHODNAME);
            throw e;
        }

        Object o = cr.getResult();
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, METHODNAME, new Object[] { cr});
        }
        logger.exiting(CLASSNAME, METHODNAME);
        return o;
    }

    /**
     *  Returns the remote destination location if set as a configuration variable.
     *
     * @return the remote destination location
     * @throws Exception an error occurred
     */
    private String lookupMELocation() throws Exception {
        final String METHODNAME = "lookupMELocation";

        logger.entering(CLASSNAME, METHODNAME);

        String result = null;
        ObjectName vm = null;
        // Scopes are searched most specific first, and the first non-null value wins, so a server
        // setting overrides node and cell settings.
        ObjectName[] scopes = getScopes();
        for (int i = 0; i < scopes.length; i++) {
            vm = findVarMap(scopes[i]);
            if (vm != null) {
                ObjectName entry = findVarMapEntry(vm,
                        "SCA_REMOTE_DESTINATION_LOCATION");
                if (entry != null) {
                    Object val = getAttribute(entry, "value");
                    if (val != null) {
                        result = val.toString();
                        break;
                    }
                }
            }
        }

        logger.exiting(CLASSNAME, METHODNAME, result);

        return result;
    }

    /**
     *  Returns the scopes for WAS configuration.
     *
     * @return the scopes
     * @throws ConfigServiceException an error occurred
     * @throws ConnectorException an error occurred
     */
    private ObjectName[] getScopes() throws ConfigServiceException, ConnectorException {
        final String METHODNAME = "getScopes";

        logger.entering(CLASSNAME, METHODNAME);

        ObjectName cell = list(null, "Cell")[0];
        ObjectName cluster = resolve("ServerCluster", ctx.getClusterName());
        ObjectName node = resolve("Node", ctx.getNodeName());
        ObjectName server = findServer(node, ctx.getServerName());
        ObjectName[] result = null;
        // When a cluster resolves, only the cluster scope is searched; server, node and cell
        // variables are ignored.
        if (cluster != null) {
            result = new ObjectName[] { cluster };
        } else {
            result = new ObjectName[] { server, node, cell };
        }

        logger.exiting(CLASSNAME, METHODNAME, (Object[]) result);

        return result;
    }

    /**
     *  Returns the server.
     *
     * @param node the node
     * @param name the server name
     * @return the server
     * @throws ConfigServiceException an error occurred
     * @throws ConnectorException an error occurred
     */
    private ObjectName findServer(ObjectName node, String name) throws ConfigServiceException, ConnectorException {
        ObjectName p = null;
        // Without a server name, the first server under the node is used.
        if (name == null) {
            p = findChildComponent(node, "Server");
        } else {
            p = findChildComponent(node, "Server", name,
                    "name");
        }
        return p;
    }
    /**
     * 
     *  Returns the variable map for the specified variable map container.
     *
     * @param vmc the variable map container
     * @return the variable map
     * @throws ConfigServiceException an error occurred
     * @throws ConnectorException an error occurred
     */
    private ObjectName findVarMap(ObjectName vmc) throws ConfigServiceException, ConnectorException {
        // Only the first variable map of the scope is consulted.
        ObjectName[] l = list(vmc, "VariableMap");
        return l.length == 0 ? null : l[0];
    }

    /**
     * 
     *  Returns the variable map entry for the specified symbolic name.
     *
     * @param vm the variable map 
     * @param symbolicName the symbolic name
     * @return the variable map entry
     * @throws ConfigServiceException an error occurred
     * @throws ConnectorException an error occurred
     */
    private ObjectName findVarMapEntry(ObjectName vm, String symbolicName) throws ConfigServiceException, ConnectorException {
        return findChildAttribute(vm, "entries",
                "symbolicName", symbolicName);
    }
}
