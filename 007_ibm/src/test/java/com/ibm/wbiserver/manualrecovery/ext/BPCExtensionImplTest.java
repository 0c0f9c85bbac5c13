package com.ibm.wbiserver.manualrecovery.ext;

import static org.junit.Assert.assertEquals;

import com.ibm.bpe.api.InMemoryProcessEngine;
import com.ibm.wbiserver.manualrecovery.FailedEvent;
import com.ibm.wbiserver.manualrecovery.RecoveryTestDatabase;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.management.AttributeList;

import org.junit.Test;

/**
 * The failed-event manager's process-engine extension lists and counts the failed and terminated
 * process instances, the instances with a stopped activity and the hold-queue messages of every
 * server running a process container.
 */
public class BPCExtensionImplTest {

    @Test
    public void listsAndCountsProcessEngineFailures() throws Exception {
        RecoveryTestDatabase.setUp();
        AttributeList module = new AttributeList();
        ConfigServiceHelper.setAttributeValue(module, "moduleName", "Orders");
        ConfigServiceHelper.setAttributeValue(module, "applicationName", "OrdersApp");
        ConfigServiceFactory.getConfigService().createConfigData(new Session(), null, null, "SCAModule", module);
        InMemoryProcessEngine engine = new InMemoryProcessEngine("orders");
        engine.addProcessTemplate("_PT:1", "OrderProcess", "OrdersApp");
        long now = System.currentTimeMillis();
        engine.addProcessInstance("_PI:1", "_PT:1", 5, "alice", new Date(now - 50000), new Date(now - 40000));
        engine.addProcessInstance("_PI:2", "_PT:1", 6, "bob", new Date(now - 30000), new Date(now - 20000));
        engine.addProcessInstance("_PI:3", "_PT:1", 2, "carol", new Date(now - 10000), null);
        engine.addActivity("_AI:1", "_PI:3", "ShipOrder", 21, 13);
        engine.addProcessInstance("_PI:4", "_PT:1", 3, "dave", new Date(now - 10000), new Date(now));
        engine.addHoldQueueMessage("hold-1", "_AI:2", "_PI:4", new Date(now - 5000));
        engine.deploy("cell1", "bpeNode", "bpeServer");

        BPCExtensionImpl extension = new BPCExtensionImpl();
        assertEquals(4, extension.getFailedEventCount());

        Map<String, FailedEvent> events = new TreeMap<String, FailedEvent>();
        for (Object event : (List<?>) extension.getAllBPCEvents()) {
            events.put(((FailedEvent) event).getMsgId(), (FailedEvent) event);
        }
        assertEquals("[_PI:1, _PI:2, _PI:3, hold-1]", events.keySet().toString());
        assertEquals(1, events.get("_PI:1").getStatus());
        assertEquals(4, events.get("_PI:2").getStatus());
        assertEquals(5, events.get("_PI:3").getStatus());
        assertEquals("Orders", events.get("_PI:1").getDestinationModuleName());
        assertEquals("OrderProcess", events.get("_PI:1").getDestinationComponentName());
        assertEquals("node=bpeNode,server=bpeServer", events.get("_PI:1").getDeploymentTarget());
        assertEquals("BFMHold", events.get("hold-1").getType());
    }
}
