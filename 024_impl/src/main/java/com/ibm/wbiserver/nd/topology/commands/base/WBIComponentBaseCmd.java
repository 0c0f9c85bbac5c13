/*
 * Base for commands that configure one component of a deployment environment: the caller sets
 * topElement and session, then calls validate or configure with the topology. Subclasses use the
 * protected helpers to create auth aliases, JDBC providers and data sources through the config
 * service, and each helper first looks for an object of the same name and reuses it, so rerunning
 * a command does not duplicate objects. Config service and connector failures become
 * WBINDConfigException, with the cause attached through initCause because that exception only
 * takes a message.
 */
package com.ibm.wbiserver.nd.topology.commands.base;

import com.ibm.wbiserver.nd.topology.TopologyDefinitionMgr;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDConfigException;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDValidateException;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIAuthAlias;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDBProvider;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDataSrc;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIME;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * The configuration command of one component of a deployment environment. The command is given
 * the component (topElement) and the configuration session it works in, and creates the
 * component's resources (auth aliases, JDBC providers, data sources) in the configuration.
 */
public abstract class WBIComponentBaseCmd {

    private static final String SRC_CLASS = WBIComponentBaseCmd.class.getName();

    /** The topology component this command configures. */
    protected Object topElement;

    /** The configuration session the command works in. */
    protected Session session;

    public void setTopElement(Object topElement) {
        this.topElement = topElement;
    }

    /**
     * All helpers pass this session to the config service, so it has to be set before any helper
     * runs.
     */
    public void setSession(Session session) {
        this.session = session;
    }

    public abstract boolean configure(WBITopology wbiTopology, TopologyDefinitionMgr defMgr) throws WBINDConfigException;

    public abstract boolean validate(WBITopology wbiTopology, TopologyDefinitionMgr defMgr) throws WBINDValidateException;

    /**
     * Logs at INFO with the logger's own name as the source class, filling {0} and {1} with the
     * component and target names.
     */
    protected void logConfigStart(Logger logger, String componentName, String targetName) {
        logger.logp(Level.INFO, logger.getName(), "configure", "Configuring component {0} on deployment target {1}",
                new Object[] { componentName, targetName });
    }

    /**
     * Logs the failure and gives the exception the command throws for it.
     */
    protected WBINDConfigException logConfigException(Logger logger, String componentName, Exception e) {
        // The exception is returned rather than thrown, so a caller writes "throw
        // logConfigException(...)" and the SEVERE record is logged once with the original
        // exception.
        WBINDConfigException configException = new WBINDConfigException("Component " + componentName
                + " not configured: " + e.getMessage());
        configException.initCause(e);
        logger.logp(Level.SEVERE, logger.getName(), "configure", configException.getMessage(), e);
        return configException;
    }

    /**
     * Adds the alias to the security configuration, unless an alias of that name is there.
     */
    protected void createAuthAlias(WBIAuthAlias alias) throws WBINDConfigException {
        ConfigService configService = ConfigServiceFactory.getConfigService();
        try {
            // The first Security object is used; when there is none, one is created under the
            // first Cell, or with a null parent if no cell resolves.
            ObjectName[] security = configService.resolve(session, "Security=");
            ObjectName securityObj;
            if (security.length > 0) {
                securityObj = security[0];
            } else {
                ObjectName[] cells = configService.resolve(session, "Cell=");
                securityObj = configService.createConfigData(session, cells.length > 0 ? cells[0] : null, "security",
                        "Security", new AttributeList());
            }
            // Existence is decided by an equals match of the alias name against each JAASAuthData
            // alias attribute; on a match the entry's user and password are left as they are.
            ObjectName[] entries = configService.resolve(session, securityObj, "JAASAuthData");
            for (int i = 0; i < entries.length; i++) {
                if (alias.getName().equals(configService.getAttribute(session, entries[i], "alias"))) {
                    return;
                }
            }
            AttributeList attributes = new AttributeList();
            attributes.add(new Attribute("alias", alias.getName()));
            attributes.add(new Attribute("userId", alias.getUserName()));
            attributes.add(new Attribute("password", alias.getPassword()));
            // The new entry is added to the security object's authDataEntries attribute with the
            // alias, user and password.
            configService.createConfigData(session, securityObj, "authDataEntries", "JAASAuthData", attributes);
            logger().logp(Level.FINE, SRC_CLASS, "createAuthAlias", "Created auth alias " + alias.getName());
        } catch (ConfigServiceException e) {
            throw configFailure("auth alias " + alias.getName(), e);
        } catch (ConnectorException e) {
            throw configFailure("auth alias " + alias.getName(), e);
        }
    }

    /**
     * @return the JDBC provider of that name in the provider's scope, created when it is not there
     */
    protected ObjectName createJdbcProvider(WBIDBProvider provider) throws WBINDConfigException {
        ConfigService configService = ConfigServiceFactory.getConfigService();
        try {
            // A scope that does not resolve throws WBINDConfigException straight from
            // getScopeObject, since only the two config exceptions are caught here.
            ObjectName scope = getScopeObject(provider.getScope());
            // The first provider of that name under the scope is returned unchanged, even if its
            // type or implementation class differ from the requested ones.
            ObjectName[] existing = configService.resolve(session, scope, "JDBCProvider=" + provider.getName());
            if (existing.length > 0) {
                return existing[0];
            }
            AttributeList attributes = new AttributeList();
            attributes.add(new Attribute("name", provider.getName()));
            attributes.add(new Attribute("providerType", provider.getProviderType()));
            attributes.add(new Attribute("implementationClassName", provider.getImplementationClassName()));
            ObjectName created = configService.createConfigData(session, scope, null, "JDBCProvider", attributes);
            logger().logp(Level.FINE, SRC_CLASS, "createJdbcProvider", "Created JDBC provider " + created);
            return created;
        } catch (ConfigServiceException e) {
            throw configFailure("JDBC provider " + provider.getName(), e);
        } catch (ConnectorException e) {
            throw configFailure("JDBC provider " + provider.getName(), e);
        }
    }

    /**
     * @return the data source of that name in the scope, created on the provider when it is not
     *         there; it uses the data source's auth alias
     */
    protected ObjectName createDataSource(WBIDataSrc dataSrc, ObjectName provider, String scope) throws WBINDConfigException {
        // Uses the data source's own alias, which may be null.
        return createDataSource(dataSrc, dataSrc.getAuthAlias(), provider, scope);
    }

    /**
     * @return the data source of the messaging engine; it uses the engine's auth alias, else the
     *         data source's
     */
    protected ObjectName createDataSourceForME(WBIME me, ObjectName provider, String scope) throws WBINDConfigException {
        // The engine's alias wins; e.g. an engine without an alias uses its data source's alias,
        // and if both are null no authDataAlias attribute is set.
        WBIAuthAlias alias = me.getAuthAlias() != null ? me.getAuthAlias() : me.getDataSrc().getAuthAlias();
        return createDataSource(me.getDataSrc(), alias, provider, scope);
    }

    private ObjectName createDataSource(WBIDataSrc dataSrc, WBIAuthAlias alias, ObjectName provider, String scope)
            throws WBINDConfigException {
        ConfigService configService = ConfigServiceFactory.getConfigService();
        try {
            // Existence is checked in the scope, but a new data source is created under the
            // provider object, which need not lie in that scope.
            ObjectName scopeObj = getScopeObject(scope);
            ObjectName[] existing = configService.resolve(session, scopeObj, "DataSource=" + dataSrc.getName());
            if (existing.length > 0) {
                return existing[0];
            }
            AttributeList attributes = new AttributeList();
            attributes.add(new Attribute("name", dataSrc.getName()));
            attributes.add(new Attribute("jndiName", dataSrc.getJndiName()));
            attributes.add(new Attribute("provider", provider));
            if (alias != null) {
                attributes.add(new Attribute("authDataAlias", alias.getName()));
            }
            ObjectName created = configService.createConfigData(session, provider, null, "DataSource", attributes);
            logger().logp(Level.FINE, SRC_CLASS, "createDataSource", "Created data source " + created);
            return created;
        } catch (ConfigServiceException e) {
            throw configFailure("data source " + dataSrc.getName(), e);
        } catch (ConnectorException e) {
            throw configFailure("data source " + dataSrc.getName(), e);
        }
    }

    /**
     * @param scope Cell=name, Cluster=name or Node=node,Server=name
     * @return the configuration object of the scope
     */
    private ObjectName getScopeObject(String scope) throws WBINDConfigException, ConfigServiceException, ConnectorException {
        // Turns the scope into a containment path: commas become colons, Cluster= becomes
        // ServerCluster=, and a colon is appended; e.g. "Node=n1,Server=s1" gives
        // "Node=n1:Server=s1:" and "Cluster=c1" gives "ServerCluster=c1:". The word boundary keeps
        // an existing "ServerCluster=" from being rewritten.
        String path = scope.replace(',', ':').replaceAll("\\bCluster=", "ServerCluster=") + ":";
        ObjectName[] found = ConfigServiceFactory.getConfigService().resolve(session, path);
        // No match is an error; with several matches the first one is used.
        if (found.length == 0) {
            throw new WBINDConfigException("Scope " + scope + " is not in the configuration");
        }
        return found[0];
    }

    /**
     * Shared by the create helpers; the message reads "<what> not created: <cause message>", e.g.
     * "JDBC provider P not created: ...".
     */
    private static WBINDConfigException configFailure(String what, Exception e) {
        WBINDConfigException configException = new WBINDConfigException(what + " not created: " + e.getMessage());
        configException.initCause(e);
        return configException;
    }

    /**
     * Looked up by class name on each call, so every helper logs to the same logger and uses
     * SRC_CLASS as the source class.
     */
    private static Logger logger() {
        return Logger.getLogger(SRC_CLASS);
    }
}
