/*
 * Checks which admin commands the recovery topology command issues, by registering a provider that
 * records each configRecovery command instead of running it. Each test builds a topology in which
 * the recovery component depends on an SCA component carrying SCA_system_bus. It then runs
 * configure and compares the recorded parameter maps with the expected ones. The shared static
 * list is cleared before each test, so what it holds belongs to one test only. Where setup or
 * validation fails, the list must stay empty.
 */
package com.ibm.wbiserver.nd.topology.commands.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.wbiserver.nd.topology.TopologyDefinitionMgr;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDConfigException;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commanddata.CommandStepData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractAdminCommand;
import com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.CommandProvider;
import com.ibm.websphere.management.cmdframework.provider.CommandResultImpl;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBICluster;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBISIBus;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBISingleServer;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBI_SIB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * The recovery topology command configures recovery on its role's target through the admin
 * command framework.
 */
public class WBI_RECOVERY_CmdTest {

    /** The parameters of each recovery configuration command the framework ran. */
    private static final List<Map<String, Object>> issued = new ArrayList<Map<String, Object>>();

    /** Records the recovery configuration commands in place of the recovery component's provider. */
    static class RecordingProvider extends CommandProvider {
        /**
         * Every command created here records instead of configuring, whatever its name: execute
         * copies the command name and each non-null parameter into a new map and appends it to
         * issued. Unset parameters are left out of the map, so the expected maps in the tests list
         * only what the command should pass.
         */
        public AbstractAdminCommand createCommand(CommandMetadata metadata) throws CommandNotFoundException {
            return new AbstractAdminCommand(metadata) {
                public void execute() {
                    Map<String, Object> params = new HashMap<String, Object>();
                    params.put("command", getName());
                    for (String name : getCommandMetadata().getParameterNames()) {
                        try {
                            if (getParameter(name) != null) {
                                params.put(name, getParameter(name));
                            }
                        } catch (Exception e) {
                            // getParameter can throw a checked exception; wrapping it keeps
                            // execute's signature and makes such a failure end the test instead of
                            // being lost.
                            throw new IllegalStateException(e);
                        }
                    }
                    // issued is static because this anonymous command lives inside a static nested
                    // class, which has no access to the test instance.
                    issued.add(params);
                    // Gives the command a result of its own, with nothing in it.
                    setCommandResult(new CommandResultImpl());
                }
            };
        }

        /**
         * These tests never load saved commands or create command steps, so this method and the
         * two below throw at once if the framework asks for them.
         */
        public AbstractAdminCommand loadCommand(CommandData data) {
            throw new UnsupportedOperationException();
        }

        public AbstractCommandStep createCommandStep(AbstractTaskCommand taskCmd, String stepName) {
            throw new UnsupportedOperationException();
        }

        public AbstractCommandStep loadCommandStep(AbstractTaskCommand taskCmd, CommandStepData stepData) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Runs before each test: it clears what an earlier test recorded, then registers both recovery
     * commands with the recorder. The cluster command requires clusterName and the server command
     * requires nodeName and serverName. remoteMELocation is optional in both, so leaving it out is
     * accepted.
     */
    @Before
    public void registerCommands() {
        issued.clear();
        RecordingProvider provider = new RecordingProvider();
        CommandMgr.getCommandMgr().registerCommand(provider, new CommandMetadata("configRecoveryForCluster")
                .addParameter("clusterName", true).addParameter("remoteMELocation", false));
        CommandMgr.getCommandMgr().registerCommand(provider, new CommandMetadata("configRecoveryForServer")
                .addParameter("nodeName", true).addParameter("serverName", true).addParameter("remoteMELocation", false));
    }

    /** Recovery in role "AppTarget", depending on SCA whose system bus runs in role busRole. */
    private static WBI_RECOVERY_Cmd recoveryCommand(WBITopology topology, String busRole) {
        // SCA and recovery both sit in role AppTarget and only the bus's role varies; the tests
        // expect a remoteMELocation exactly when that role is not AppTarget.
        WBIComponent sca = new WBIComponent("SCA", "WBI_SCA", "AppTarget");
        sca.getSiBuses().add(new WBI_SIB(busRole, new WBISIBus("SCA_system_bus")));
        WBIComponent recovery = new WBIComponent("RECOVERY", "WBI_RECOVERY", "AppTarget");
        // Recovery reaches SCA only through this dependency. Both components are also added to the
        // topology, so a lookup by name such as TopologyUtil.getComponentByName finds them.
        recovery.getDependencies().add(sca);
        topology.getComponents().add(sca);
        topology.getComponents().add(recovery);
        // The command is bound to the recovery component and given a fresh session before
        // configure is called.
        WBI_RECOVERY_Cmd cmd = new WBI_RECOVERY_Cmd();
        cmd.setTopElement(recovery);
        cmd.setSession(new Session());
        return cmd;
    }

    /**
     * A two-member cluster still yields one cluster-level command that carries clusterName only.
     * The bus is in the same role, so no remoteMELocation is expected, and the members get no
     * commands of their own.
     */
    @Test
    public void configuresRecoveryOnTheCluster() throws Exception {
        WBITopology topology = new WBITopology();
        topology.getRoles().add(new WBITopologyRole("AppTarget",
                new WBICluster("AppCluster", new WBISingleServer("node1", "member1"), new WBISingleServer("node2", "member2"))));

        assertTrue(recoveryCommand(topology, "AppTarget").configure(topology, new TopologyDefinitionMgr()));

        Map<String, Object> expected = new HashMap<String, Object>();
        expected.put("command", "configRecoveryForCluster");
        expected.put("clusterName", "AppCluster");
        // Map equality compares every entry, so an extra parameter such as an unexpected
        // remoteMELocation fails the test, and so does a second command.
        assertEquals(List.of(expected), issued);
    }

    /**
     * Here the target is a single server and its bus is in another role. The expected command
     * becomes configRecoveryForServer with nodeName and serverName, and remoteMELocation names the
     * Messaging cluster as WebSphere:cluster=MECluster.
     */
    @Test
    public void pointsAtTheMessagingEngineOfAnotherTarget() throws Exception {
        WBITopology topology = new WBITopology();
        topology.getRoles().add(new WBITopologyRole("AppTarget", new WBISingleServer("node1", "server1")));
        topology.getRoles().add(new WBITopologyRole("Messaging", new WBICluster("MECluster")));

        // Only the recorded commands are checked here, not configure's return value.
        recoveryCommand(topology, "Messaging").configure(topology, new TopologyDefinitionMgr());

        Map<String, Object> expected = new HashMap<String, Object>();
        expected.put("command", "configRecoveryForServer");
        expected.put("nodeName", "node1");
        expected.put("serverName", "server1");
        expected.put("remoteMELocation", "WebSphere:cluster=MECluster");
        assertEquals(List.of(expected), issued);
    }

    /**
     * A role whose deployment target is null must fail with a WBINDConfigException whose message
     * names the role.
     */
    @Test
    public void failsWithoutACluster() {
        WBITopology topology = new WBITopology();
        topology.getRoles().add(new WBITopologyRole("AppTarget", null));
        try {
            recoveryCommand(topology, "AppTarget").configure(topology, new TopologyDefinitionMgr());
            fail("configured a role with no cluster");
        } catch (WBINDConfigException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("AppTarget"));
        }
        // An empty list shows the failure came before any command ran.
        assertTrue(issued.isEmpty());
    }

    /**
     * Registers the cluster command again, this time with remoteMELocation required. The bus
     * shares the AppTarget role, so the command is expected to leave that parameter out. The
     * framework's rejection must come back as a WBINDConfigException naming remoteMELocation, and
     * execute must never run.
     */
    @Test
    public void failsWhenTheFrameworkRejectsTheCommand() {
        CommandMgr.getCommandMgr().registerCommand(new RecordingProvider(), new CommandMetadata("configRecoveryForCluster")
                .addParameter("clusterName", true).addParameter("remoteMELocation", true));
        WBITopology topology = new WBITopology();
        topology.getRoles().add(new WBITopologyRole("AppTarget", new WBICluster("AppCluster")));
        try {
            recoveryCommand(topology, "AppTarget").configure(topology, new TopologyDefinitionMgr());
            fail("configured with a required parameter missing");
        } catch (WBINDConfigException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("remoteMELocation"));
        }
        assertTrue(issued.isEmpty());
    }
}
