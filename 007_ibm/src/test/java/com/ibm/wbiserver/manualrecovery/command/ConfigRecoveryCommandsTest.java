package com.ibm.wbiserver.manualrecovery.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.ws.scripting.AdminTask;

import javax.management.AttributeList;
import javax.management.ObjectName;

import org.junit.Test;

/**
 * configRecoveryForServer and configRecoveryForCluster, run as admin tasks, create the failed-event
 * destination on the SCA system bus and the failedevent_AS activation specification; a missing required
 * parameter is rejected. The createCluster step hands a converted server's destination to the cluster.
 */
public class ConfigRecoveryCommandsTest {

    private static ObjectName create(ConfigService config, Session session, ObjectName parent, String attribute, String type,
            String... nameValues) throws Exception {
        AttributeList attributes = new AttributeList();
        for (int i = 0; i < nameValues.length; i += 2) {
            ConfigServiceHelper.setAttributeValue(attributes, nameValues[i], nameValues[i + 1]);
        }
        return config.createConfigData(session, parent, attribute, type, attributes);
    }

    /** A step of the server's own createCluster task, holding the parameters it was given. */
    private static AbstractCommandStep hostStep(AbstractTaskCommand task, String name, String... nameValues) {
        AbstractCommandStep step = new AbstractCommandStep(task, new CommandMetadata(name)) {
            protected void executeStep() {
            }
        };
        for (int i = 0; i < nameValues.length; i += 2) {
            step.setParameter(nameValues[i], nameValues[i + 1]);
        }
        return step;
    }

    /** The bus's JMS resource adapter at a scope, with its activation specification template. */
    private static ObjectName resourceAdapter(ConfigService config, Session session, ObjectName scope) throws Exception {
        ObjectName ra = create(config, session, scope, "resources", "J2CResourceAdapter", "name", "SIB JMS Resource Adapter");
        create(config, session, ra, "propertySet", "ResourceAdapter", "resourceAdapterClass", "com.ibm.ws.sib.ra.inbound.impl.SibRaResourceAdapterImpl");
        ObjectName spec = create(config, session, ra, "activationSpecs", "ActivationSpec", "activationSpecClass",
                "com.ibm.ws.sib.ra.inbound.impl.SibRaActivationSpecImpl");
        AttributeList template = new AttributeList();
        ConfigServiceHelper.setAttributeValue(template, "activationSpec", spec);
        ObjectName templateProps = config.createConfigData(session, ra, "activationSpecTemplateProps", "ActivationSpecTemplateProps", template);
        for (String property : new String[] { "busName", "destinationType", "destinationName", "messageSelector", "targetSignificance",
                "targetType", "alwaysActivateAllMDBs" }) {
            create(config, session, templateProps, "resourceProperties", "J2EEResourceProperty", "name", property, "type", "java.lang.String");
        }
        return ra;
    }

    @Test
    public void configuresRecoveryForAServer() throws Exception {
        ConfigService config = ConfigServiceFactory.getConfigService();
        Session session = new Session();
        ObjectName cell = create(config, session, null, null, "Cell", "name", "cell1");
        ObjectName node = create(config, session, cell, "nodes", "Node", "name", "node1");
        create(config, session, node, "servers", "Server", "name", "server1");
        create(config, session, cell, "buses", "SIBus", "name", "SCA.SYSTEM.cell1.Bus");
        ObjectName ra = resourceAdapter(config, session, node);

        assertTrue(AdminTask.run(new String[] { "configRecoveryForServer", "-serverName", "server1" }).contains("nodeName"));

        String result = AdminTask.run(new String[] { "configRecoveryForServer", "-serverName", "server1", "-nodeName", "node1" });
        assertTrue(result, result.startsWith("configRecoveryForServer: "));
        ObjectName[] queues = config.resolve(session, "Cell=cell1:SIBus=SCA.SYSTEM.cell1.Bus:SIBQueue=");
        assertEquals(1, queues.length);
        assertEquals("WBI.FailedEvent.node1.server1", config.getAttribute(session, queues[0], "identifier"));
        ObjectName[] specs = config.queryConfigObjects(session, ra, ConfigServiceHelper.createObjectName(null, "J2CActivationSpec"), null);
        assertEquals(1, specs.length);
        assertEquals("failedevent_AS", config.getAttribute(session, specs[0], "name"));

        // createCluster converting the server into a member: its failed-event destination becomes the cluster's
        AbstractTaskCommand createCluster = new AbstractTaskCommand("createCluster", config, session);
        createCluster.addCommandStep(hostStep(createCluster, "clusterConfig", "clusterName", "members"));
        createCluster.addCommandStep(hostStep(createCluster, "convertServer", "serverName", "server1", "serverNode", "node1"));
        new ConfigRecoveryCommandProvider().createCommandStep(createCluster, "RecoveryCreateClusterStep").execute();
        assertEquals("WBI.FailedEvent.members", config.getAttribute(session, queues[0], "identifier"));

        ObjectName cluster = create(config, session, cell, "clusters", "ServerCluster", "name", "cluster1");
        ObjectName clusterRa = resourceAdapter(config, session, cluster);
        result = AdminTask.run(new String[] { "configRecoveryForCluster", "-clusterName", "cluster1" });
        assertTrue(result, result.startsWith("configRecoveryForCluster: "));
        queues = config.resolve(session, "Cell=cell1:SIBus=SCA.SYSTEM.cell1.Bus:SIBQueue=");
        assertEquals(2, queues.length);
        assertEquals("WBI.FailedEvent.cluster1", config.getAttribute(session, queues[1], "identifier"));
        specs = config.queryConfigObjects(session, clusterRa, ConfigServiceHelper.createObjectName(null, "J2CActivationSpec"), null);
        assertEquals(1, specs.length);
    }
}
