/*
 * Drives the relationship manager and application sync MBeans through the platform MBean server,
 * while RelationshipServiceImpl adds and checks participants directly in the same in-memory
 * database. Each test loads the CustomerRel definition under its own application name, works on it
 * and unloads it again, so getAllRelationshipNames is empty once a test has finished. The MBean
 * names are looked up once in the class set-up, after the startup components have registered them,
 * and all tests share them. Instances added by one test can remain for the next, so counts such as
 * the paging test's total are read from a query rather than fixed.
 */
package com.ibm.wbiserver.relationshipservice.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipManagerException;
import com.ibm.wbiserver.relationshipservice.impl.LoaderImpl;
import com.ibm.wbiserver.relationshipservice.impl.RelationshipServiceImpl;
import com.ibm.wbiserver.relationshipservice.impl.RelationshipTestDatabase;
import com.ibm.wbiserver.relationshipservice.model.RelationshipInstanceData;
import com.ibm.websphere.bo.BODataObject;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.ws.bo.impl.BORuntime;
import com.ibm.wbiserverspi.rel.RelationshipServiceMigration;
import com.ibm.wbiserverspi.rel.impl.RelationshipServiceMigrationImpl;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.management.ManagementFactory;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The relationship manager and application sync MBeans the startup components register, used
 * over JMX on an application folder holding the CustomerRel definition.
 */
public class RelationshipManagerTest {

    private static final String TNS = "http://c1/test";
    private static final String REL = TNS + "/CustomerRel";
    /**
     * Signature for MBean operations that take a single String. MBeanServer.invoke uses the
     * signature to pick the operation, so it must match the declared parameter types.
     */
    private static final String[] STRING = { "java.lang.String" };

    /**
     * These three are set once in the class set-up and read by every test.
     */
    private static MBeanServer mbs;
    private static ObjectName manager;
    private static ObjectName appSync;

    @BeforeClass
    public static void startComponents() throws Exception {
        // Guarded by a flag, so the database and the startup components are made only once per JVM
        // even when other test classes call it too.
        RelationshipTestDatabase.startComponents();

        mbs = ManagementFactory.getPlatformMBeanServer();
        // The wildcard pattern matches whatever key properties the startup gave the MBean.
        // iterator().next() takes the first match and throws NoSuchElementException if none was
        // registered.
        manager = mbs.queryNames(new ObjectName("WebSphere:type=RelationshipManagerMBean,*"), null).iterator().next();
        appSync = mbs.queryNames(new ObjectName("WebSphere:type=RelationshipAppSyncMBean,*"), null).iterator().next();
    }

    /**
     * A new RelationshipQuery business object is built on each call, selecting the CustomerRel
     * relationship in TNS; several operations below each take one.
     */
    private static DataObject query() {
        DataObject query = BORuntime.INSTANCE.create("http://www.ibm.com/xmlns/prod/websphere/wbiserver/relquery/6.0.0", "RelationshipQuery");
        query.setString("name", "CustomerRel");
        query.setString("targetNamespace", TNS);
        return query;
    }

    /**
     * A business object of the given type in TNS with one key attribute set; for example
     * customer("SapCustomer", "CustId", "M1") is the SAP participant used below.
     */
    private static DataObject customer(String type, String key, String value) {
        DataObject bo = BORuntime.INSTANCE.create(TNS, type);
        bo.setString(key, value);
        return bo;
    }

    @Test
    public void managesTheInstancesOfAnApplicationsRelationship() throws Exception {
        String app = RelationshipTestDatabase.applicationFolder().getAbsolutePath();
        // Takes the folder path and an application name; the name is what unloadRelationships
        // removes at the end.
        mbs.invoke(appSync, "loadRelationships", new Object[] { app, "CustomerApp" }, new String[] { "java.lang.String", "java.lang.String" });
        assertEquals(Collections.singletonList(REL), mbs.invoke(manager, "getAllRelationshipNames", null, null));
        List roles = (List) mbs.invoke(manager, "getAllRoleNames", new Object[] { REL }, STRING);
        assertTrue(roles.contains(TNS + "/SapCustomer") && roles.contains(TNS + "/WebCustomer") && roles.contains(TNS + "/GenCustomer"));

        RelationshipServiceImpl service = new RelationshipServiceImpl();
        DataObject sap = customer("SapCustomer", "CustId", "M1");
        // addParticipant returns the id of the new instance, which selects that instance in the
        // query graph and is compared against later lookups.
        int id = service.addParticipant(REL, TNS + "/SapCustomer", sap);

        // a change that adds the web participant to the queried instance
        DataObject graph = (DataObject) mbs.invoke(manager, "performQuery", new Object[] { Collections.singletonList(query()) }, new String[] { "java.util.List" });
        // The SDO path takes the first relationshipInstance, then the instanceData entry whose
        // instanceID equals the id just created.
        DataObject instance = graph.getDataObject("relationshipInstanceRoot/relationshipInstance[1]/instanceData[instanceID=" + id + "]");
        // In SDO only changes made between beginLogging and endLogging are recorded in the change
        // summary, so the new role must be created while logging is on for it to reach
        // applyChanges as an addition.
        ChangeSummary changes = ((BODataObject) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BODataObject")).getChangeSummary(graph);
        changes.beginLogging();
        DataObject role = instance.createDataObject("roleInstance");
        role.setString("name", "WebCustomer");
        role.setString("targetNamespace", TNS);
        DataObject key = role.createDataObject("keyAttributeValue");
        key.setString("name", "Login");
        key.set("value", "MW1");
        changes.endLogging();
        mbs.invoke(manager, "applyChanges", new Object[] { graph }, new String[] { "commonj.sdo.DataObject" });

        DataObject web = customer("WebCustomer", "Login", "MW1");
        // The web key MW1 leads back to the same id, so the applied role joined the existing
        // instance rather than making a new one.
        assertEquals(id, service.retrieveInstanceIDs(REL, TNS + "/WebCustomer", web)[0]);
        graph = (DataObject) mbs.invoke(manager, "performQuery", new Object[] { Collections.singletonList(query()) }, new String[] { "java.util.List" });
        // Two roles: the SAP participant M1 and the web participant MW1.
        assertEquals(2, graph.getList("relationshipInstanceRoot/relationshipInstance[1]/instanceData[instanceID=" + id + "]/roleInstance").size());

        // the migration interface the start registers sees the loaded relationship and its instances
        ServiceManager.INSTANCE.register("com/ibm/wbiserverspi/rel/RelationshipServiceMigration", new RelationshipServiceMigrationImpl());
        // Registered and then located, so the migration calls go through the service manager, as a
        // client's calls would.
        RelationshipServiceMigration migration = (RelationshipServiceMigration) ServiceManager.INSTANCE
            .locateService("com/ibm/wbiserverspi/rel/RelationshipServiceMigration");
        assertTrue(migration.doesRelationshipExist(REL));
        assertTrue(migration.doesRoleExist(REL, TNS + "/WebCustomer"));
        assertFalse(migration.doesRoleExist(REL, TNS + "/NoSuchRole"));
        // The map runs from instance id to role name to that role's participant objects.
        // get(id).get(web role).get(0) is the MW1 business object.
        Map<Integer, Map<String, List<Object>>> byInstance = migration.retrieveParticipantsByInstance(REL);
        assertEquals("MW1", ((DataObject) byInstance.get(id).get(TNS + "/WebCustomer").get(0)).getString("Login"));

        // export to a file, empty the tables, import
        Object exported = mbs.invoke(manager, "exportRelationshipInstanceData", new Object[] { REL }, STRING);
        // Java serialization into a byte array stands in for writing a file, so the exported
        // object must be Serializable.
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        new ObjectOutputStream(file).writeObject(exported);
        // Both roles' participants are removed; the existsParticipant check confirms the tables
        // are empty before the import.
        service.deleteAllParticipants(REL, TNS + "/SapCustomer");
        service.deleteAllParticipants(REL, TNS + "/WebCustomer");
        assertFalse(service.existsParticipant(REL, TNS + "/WebCustomer", web));
        Object read = new ObjectInputStream(new ByteArrayInputStream(file.toByteArray())).readObject();
        // The signature names RelationshipInstanceData, the type the export returned.
        mbs.invoke(manager, "importRelationshipInstanceData", new Object[] { read },
            new String[] { RelationshipInstanceData.class.getName() });
        assertTrue(service.existsParticipant(REL, TNS + "/WebCustomer", web));
        assertTrue(service.existsParticipant(REL, TNS + "/SapCustomer", sap));

        mbs.invoke(appSync, "unloadRelationships", new Object[] { "CustomerApp" }, STRING);
        assertEquals(Collections.emptyList(), mbs.invoke(manager, "getAllRelationshipNames", null, null));
    }

    @Test
    public void pagesThroughAQueryAndDropsAStaticRelationshipsSchema() throws Exception {
        mbs.invoke(appSync, "loadRelationships", new Object[] { RelationshipTestDatabase.applicationFolder().getAbsolutePath(), "PagedApp" },
            new String[] { "java.lang.String", "java.lang.String" });
        // getRelationshipSchema returns the parsed Relationship model, whose name is the short
        // name without the namespace.
        assertEquals("CustomerRel", ((Relationship) mbs.invoke(manager, "getRelationshipSchema", new Object[] { REL }, STRING)).getName());
        RelationshipServiceImpl service = new RelationshipServiceImpl();
        for (String key : new String[] { "P1", "P2", "P3" }) {
            service.addParticipant(REL, TNS + "/SapCustomer", customer("SapCustomer", "CustId", key));
        }
        DataObject graph = (DataObject) mbs.invoke(manager, "performQuery", new Object[] { Collections.singletonList(query()) }, new String[] { "java.util.List" });
        // Includes any CustomerRel instances left by other tests, so it is at least the three just
        // added.
        int all = graph.getList("relationshipInstanceRoot/relationshipInstance[1]/instanceData").size();

        // pages of two instances until all are seen, then the closed result set is gone
        ClientQueryResultSet results = (ClientQueryResultSet) mbs.invoke(manager, "performRangeQuery", new Object[] { query() },
            new String[] { "commonj.sdo.DataObject" });
        Integer id = Integer.valueOf(results.getId());
        int seen = 0;
        // One fetch per page of two until the total is covered: with all = 3, pages 0 and 1 run (0
        // < 3, 2 < 3) and page 2 stops (4 >= 3), giving pages of 2 and 1.
        for (int page = 0; page * 2 < all; page++) {
            results = (ClientQueryResultSet) mbs.invoke(manager, "fetchNext", new Object[] { id, Integer.valueOf(2) },
                new String[] { "java.lang.Integer", "java.lang.Integer" });
            seen += results.getResultDataObject().getList("relationshipInstanceRoot/relationshipInstance[1]/instanceData").size();
        }
        assertEquals(all, seen);
        mbs.invoke(manager, "closeQueryResultSet", new Object[] { id }, new String[] { "java.lang.Integer" });
        try {
            // fetchNext is called with only the id here. Over JMX the manager's
            // RelationshipManagerException arrives wrapped as the cause of an MBeanException.
            mbs.invoke(manager, "fetchNext", new Object[] { id }, new String[] { "java.lang.Integer" });
            fail("closed result set fetched");
        } catch (MBeanException expected) {
            assertTrue(expected.getCause() instanceof RelationshipManagerException);
        }
        mbs.invoke(appSync, "unloadRelationships", new Object[] { "PagedApp" }, STRING);

        // the static relationship of the class path loses its tables, then gets them back
        String code = TNS + "/CodeRel";
        // CodeRel comes from the class path rather than from a loaded application, so it is the
        // only static relationship name.
        assertEquals(Collections.singletonList(code), mbs.invoke(manager, "getAllStaticRelationshipNames", null, null));
        mbs.invoke(manager, "dropRelationshipDatabaseSchema", new Object[] { code }, STRING);
        Connection con = DriverManager.getConnection(RelationshipTestDatabase.URL);
        // Counts the metadata rows of relationships whose names end in CodeRel; zero means the
        // drop removed them.
        ResultSet rows = con.createStatement().executeQuery("SELECT COUNT(*) FROM RELN_METADATA_T WHERE RELATIONSHIP_NAME LIKE '%CodeRel'");
        rows.next();
        assertEquals(0, rows.getInt(1));
        con.close();
        // Recreates the runtime schemas, CodeRel's included, so the shared database has its tables
        // again for later tests.
        LoaderImpl.createAllRuntimeSchemas();
    }

    /**
     * Opens a range query on CustomerRel; the id of the returned result set names it in fetchNext
     * and closeQueryResultSet.
     */
    private static ClientQueryResultSet openRangeQuery() throws Exception {
        return (ClientQueryResultSet) mbs.invoke(manager, "performRangeQuery", new Object[] { query() }, new String[] { "commonj.sdo.DataObject" });
    }

    @Test
    public void closingOneRangeQueryLeavesTheOthersOpen() throws Exception {
        mbs.invoke(appSync, "loadRelationships", new Object[] { RelationshipTestDatabase.applicationFolder().getAbsolutePath(), "IdApp" },
            new String[] { "java.lang.String", "java.lang.String" });
        Integer first = Integer.valueOf(openRangeQuery().getId());
        Integer second = Integer.valueOf(openRangeQuery().getId());
        mbs.invoke(manager, "closeQueryResultSet", new Object[] { first }, new String[] { "java.lang.Integer" });
        Integer third = Integer.valueOf(openRangeQuery().getId());
        mbs.invoke(manager, "closeQueryResultSet", new Object[] { third }, new String[] { "java.lang.Integer" });
        // With the first and third closed, this fetch must not throw: closing one id must not
        // close or reuse another's result set.
        mbs.invoke(manager, "fetchNext", new Object[] { second }, new String[] { "java.lang.Integer" });
        mbs.invoke(manager, "closeQueryResultSet", new Object[] { second }, new String[] { "java.lang.Integer" });
        mbs.invoke(appSync, "unloadRelationships", new Object[] { "IdApp" }, STRING);
    }

    @Test
    public void aFetchPastTheLastInstanceGivesAnEmptyPage() throws Exception {
        mbs.invoke(appSync, "loadRelationships", new Object[] { RelationshipTestDatabase.applicationFolder().getAbsolutePath(), "EndApp" },
            new String[] { "java.lang.String", "java.lang.String" });
        new RelationshipServiceImpl().addParticipant(REL, TNS + "/SapCustomer", customer("SapCustomer", "CustId", "E1"));
        ClientQueryResultSet results = openRangeQuery();
        Integer id = Integer.valueOf(results.getId());
        // The loop makes one fetch more than the approximate size, so the last fetch starts past
        // the final instance; with a size of 1 it fetches twice.
        for (int i = 0; i <= results.getApproxResultSize(); i++) {
            results = (ClientQueryResultSet) mbs.invoke(manager, "fetchNext", new Object[] { id }, new String[] { "java.lang.Integer" });
        }
        assertEquals(0, results.getResultDataObject().getList("relationshipInstanceRoot/relationshipInstance[1]/instanceData").size());
        mbs.invoke(manager, "closeQueryResultSet", new Object[] { id }, new String[] { "java.lang.Integer" });
        mbs.invoke(appSync, "unloadRelationships", new Object[] { "EndApp" }, STRING);
    }
}
