/*
 * Loads the settings, starts the backend server, runs each topology file through configure and
 * stops the server in a finally block, so the server stops even when a file fails. configure
 * builds one WBITopology per file: a role and a deployment target per entry of roles, then
 * components with their data sources and buses, then dependencies between all components. Each
 * component's command class is then loaded by reflection, validated and configured in its own
 * Session, and its changes are printed and saved. target may create a missing cluster and its
 * members in a separate session before the components are configured.
 */
package backend.examples;

import backend.server.BackendServer;

import com.ibm.wbiserver.db.utilities.WBIAdminCmdUtil;
import com.ibm.wbiserver.nd.topology.TopologyDefinitionMgr;
import com.ibm.wbiserver.nd.topology.commands.base.WBIComponentBaseCmd;
import com.ibm.wbiserver.nd.topology.utils.TopologyUtil;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIAuthAlias;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBICluster;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDBProvider;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDataSrc;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDeploymentTarget;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIME;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBISIBus;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBISingleServer;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBI_SIB;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

/**
 * Plays the deployment manager's configurator of a deployment environment against the server's configuration: starts
 * the server in this process on a settings file, then for each topology (a properties file: roles; for each role its
 * cluster and members (node/server,...) or its server (node/server), and the types of the components it hosts, such as
 * WBI_SCA) creates the clusters that are not in the configuration, gives each component the resources the
 * configurator gives it (the topology's auth alias, a Derby data source and provider at its role's scope, the buses
 * of SCA and the event service in its role, a dependency on every other component), then validates and configures
 * each component through its command (WBI_<type>_Cmd) and prints what the configuration gained, or the command's error.
 * <p>
 * Arguments: the settings file, then the topology files.
 */
public class TopologyExample {

    /**
     * Prefix of the command class name: type WBI_SCA loads
     * com.ibm.wbiserver.nd.topology.commands.impl.WBI_SCA_Cmd.
     */
    static final String COMMANDS = "com.ibm.wbiserver.nd.topology.commands.impl.";

    public static void main(String[] args) throws Exception {
        Properties settings = new Properties();
        try (InputStream in = new FileInputStream(args[0])) {
            settings.load(in);
        }
        BackendServer server = new BackendServer(settings);
        server.start();
        try {
            for (int i = 1; i < args.length; i++) {
                Properties input = new Properties();
                try (InputStream in = new FileInputStream(args[i])) {
                    input.load(in);
                }
                // An exception thrown by configure leaves this loop, so any later topology files
                // are not processed.
                System.out.println(args[i] + ":");
                configure(input);
            }
        } finally {
            server.stop();
        }
    }

    static void configure(Properties input) throws Exception {
        WBITopology topology = new WBITopology();
        // The value splits on ':' into the three WBIAuthAlias arguments; fewer than three parts
        // throws ArrayIndexOutOfBoundsException, and parts after the third are ignored.
        String[] alias = input.getProperty("authAlias").split(":");
        WBIAuthAlias authAlias = new WBIAuthAlias(alias[0], alias[1], alias[2]);
        for (String role : input.getProperty("roles").split(",")) {
            WBITopologyRole topologyRole = new WBITopologyRole(role, target(input, role));
            topology.getRoles().add(topologyRole);
            // Only a role with a deployment target gets a scope; a role with neither server nor
            // cluster gets a null scope.
            String scope = topologyRole.getDeploymentTarget() == null ? null : TopologyUtil.getScopeForRole(topologyRole);
            // One provider per role, shared by the data sources and bus engines of every component
            // in that role.
            WBIDBProvider provider = new WBIDBProvider("Derby JDBC Provider (" + role + ")", scope, "Derby JDBC Provider",
                    "org.apache.derby.jdbc.EmbeddedDataSource");
            String components = input.getProperty(role + ".components", "");
            // "".split(",") returns one empty string, which would make a component of type "", so
            // an empty list is treated as no components.
            for (String type : components.isEmpty() ? new String[0] : components.split(",")) {
                // The name is the type without its first four characters: WBI_SCA gives SCA, with
                // data source SCADB bound at jdbc/SCA.
                WBIComponent component = new WBIComponent(type.substring("WBI_".length()), type, role);
                component.getAuthAliases().add(authAlias);
                component.getDataSrc().add(new WBIDataSrc(component.getName() + "DB", "jdbc/" + component.getName(),
                        component.getName(), Boolean.TRUE, provider, authAlias));
                // WBI_SCA gets two buses, WBI_CEI one, and every other type none.
                for (String bus : "WBI_SCA".equals(type) ? new String[] { "SCA_system_bus", "SCA_app_bus" }
                        : "WBI_CEI".equals(type) ? new String[] { "CEI_bus" } : new String[0]) {
                    WBISIBus sib = new WBISIBus(bus);
                    // The engine's data source takes the bus name, and its third argument is the
                    // text before the first '_' plus ME: SCA_system_bus and SCA_app_bus both give
                    // SCAME, and CEI_bus gives CEIME.
                    sib.getWbiMEs().add(new WBIME(authAlias, new WBIDataSrc(bus, "jdbc/" + bus, bus.split("_")[0] + "ME", Boolean.FALSE,
                            provider, authAlias)));
                    component.getSiBuses().add(new WBI_SIB(role, sib));
                }
                topology.getComponents().add(component);
            }
        }
        // Runs after all roles are read, so dependencies also cross roles; with three components,
        // each one depends on the other two.
        for (WBIComponent component : topology.getComponents()) {
            for (WBIComponent other : topology.getComponents()) {
                if (other != component) {
                    component.getDependencies().add(other);
                }
            }
        }
        for (WBIComponent component : topology.getComponents()) {
            Class<?> command;
            try {
                // A type without a command class is reported and skipped, and the other components
                // still run.
                command = Class.forName(COMMANDS + component.getType() + "_Cmd");
            } catch (ClassNotFoundException e) {
                System.out.println(component.getType() + ": no command");
                continue;
            }
            WBIComponentBaseCmd cmd = (WBIComponentBaseCmd) command.getDeclaredConstructor().newInstance();
            // A session per component keeps each component's changes apart, so they can be listed,
            // saved or dropped alone.
            Session session = new Session();
            cmd.setTopElement(component);
            cmd.setSession(session);
            try {
                // Validation runs before configuration; an exception from either is printed, and
                // nothing is saved for that component.
                cmd.validate(topology, new TopologyDefinitionMgr());
                cmd.configure(topology, new TopologyDefinitionMgr());
                System.out.println(component.getType() + ": configured");
                for (Object change : CommandMgr.getCommandMgr().queryChanges(session)) {
                    System.out.println("  " + change);
                }
                ConfigServiceFactory.getConfigService().save(session, false);
            } catch (Exception e) {
                System.out.println(component.getType() + ": " + e);
            } finally {
                // Runs whether the save happened or not, so each component's session is released.
                ConfigServiceFactory.getConfigService().discard(session);
            }
        }
    }

    /** The role's cluster (created with its members when it is not in the configuration), its server, or none. */
    static WBIDeploymentTarget target(Properties input, String role) throws Exception {
        // A server entry takes precedence over a cluster entry for the same role.
        if (input.getProperty(role + ".server") != null) {
            String[] server = input.getProperty(role + ".server").split("/");
            return new WBISingleServer(server[0], server[1]);
        }
        String name = input.getProperty(role + ".cluster");
        if (name == null) {
            return null;
        }
        // A role with a cluster must list its members; without them getProperty returns null and
        // split throws NullPointerException.
        String[] names = input.getProperty(role + ".members").split(",");
        WBISingleServer[] members = new WBISingleServer[names.length];
        Session session = new Session();
        try {
            // When a cluster of that name already exists, neither the cluster nor its members are
            // created, and the listed members are not checked against the configuration.
            boolean exists = ConfigServiceFactory.getConfigService().resolve(session, "ServerCluster=" + name).length > 0;
            if (!exists) {
                WBIAdminCmdUtil.invokeAdminCmd("createCluster", Map.of("clusterName", name), session);
            }
            for (int i = 0; i < names.length; i++) {
                String[] server = names[i].split("/");
                members[i] = new WBISingleServer(server[0], server[1]);
                if (!exists) {
                    WBIAdminCmdUtil.invokeAdminCmd("createClusterMember", Map.of("clusterName", name, "memberNode", server[0], "memberName", server[1]), session);
                }
            }
            // The cluster and its members are saved before the commands run, so the commands see
            // the cluster in the configuration.
            ConfigServiceFactory.getConfigService().save(session, false);
        } finally {
            ConfigServiceFactory.getConfigService().discard(session);
        }
        // Either way, the returned cluster holds the members as listed in the topology file.
        return new WBICluster(name, members);
    }
}
