/*
 * Runs the relationship service in J2SE mode, set up once for all tests. The database is started,
 * the runtime schemas are created, and the service is registered and then located through
 * ServiceManager, so tests use it through the interface. All tests share one database, so each
 * uses its own keys, such as S1, S9 and S2 or O1 and O2, to keep their relationship instances
 * apart. Tests correlate participants, look up foreign keys, deactivate and delete participants,
 * and cover composite keys and user errors.
 */
package com.ibm.wbiserver.relationshipservice.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.wbiserver.rel.RelationshipService;
import com.ibm.wbiserver.relationshipservice.correlate.SimpleCorrelationData;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.ws.bo.impl.BORuntime;

import commonj.sdo.DataObject;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The relationship service in J2SE mode on an in-memory Derby database: the identity relationship
 * CustomerRel (test resource relationship/app) with the managed generic role GenCustomer and the
 * application roles SapCustomer and WebCustomer, and the composite identity relationship OrderRel
 * (test resource relationship/composite) whose role SapOrder keys each item by two child keys and
 * its header by a parent key.
 */
public class RelationshipRuntimeTest {

    /**
     * Relationship and role names are the namespace followed by "/" and the local name.
     */
    private static final String TNS = "http://c1/test";
    private static final String REL = TNS + "/CustomerRel";
    private static final String SAP = TNS + "/SapCustomer";
    private static final String WEB = TNS + "/WebCustomer";
    private static final String GEN = TNS + "/GenCustomer";

    /**
     * Set once in BeforeClass and shared by every test.
     */
    private static RelationshipService service;

    @BeforeClass
    public static void startService() throws Exception {
        RelationshipTestDatabase.start();
        LoaderImpl.createAllRuntimeSchemas();
        ServiceManager.INSTANCE.register("com/ibm/wbiserver/rel/RelationshipService", new RelationshipServiceImpl());
        service = (RelationshipService) ServiceManager.INSTANCE.locateService("com/ibm/wbiserver/rel/RelationshipService");
    }

    /**
     * A null key leaves the new object with no property set.
     */
    private static DataObject bo(String type, String key, String value) {
        DataObject bo = BORuntime.INSTANCE.create(TNS, type);
        if (key != null) bo.setString(key, value);
        return bo;
    }

    /** The object as the business object of a business graph with the verb. */
    private static DataObject inGraph(DataObject bo, String verb) {
        DataObject graph = BORuntime.INSTANCE.create(TNS, bo.getType().getName() + "BG");
        graph.setString("verb", verb);
        graph.setDataObject(bo.getType().getName(), bo);
        return bo;
    }

    @Test
    public void correlatesTwoApplicationObjectsToOneGenericId() throws Exception {
        // CustomerRel must have been loaded from the test definitions.
        assertTrue(LoaderImpl.getAllRelationshipNames().contains(REL));

        DataObject sap = inGraph(bo("SapCustomer", "CustId", "S1"), "Create");
        DataObject generic = bo("Customer", null, null);
        // The service fills the generic Id with the new relationship instance id as text.
        service.maintainIdentityRelationship(REL, SAP, sap, generic, null, null, "EVENT_DELIVERY");
        int id = Integer.parseInt(generic.getString("Id"));

        DataObject web = inGraph(bo("WebCustomer", "Login", "W1"), "Create");
        DataObject request = inGraph(bo("Customer", "Id", String.valueOf(id)), "Create");
        DataObject response = bo("Customer", null, null);
        // The request carries the existing id, so the web customer joins that same instance and
        // the response gets the same Id.
        service.maintainIdentityRelationship(REL, WEB, web, response, request, null, "SERVICE_CALL_RESPONSE");
        assertEquals(String.valueOf(id), response.getString("Id"));

        List webParticipants = service.retrieveParticipants(REL, WEB, id);
        assertEquals(1, webParticipants.size());
        assertEquals("W1", ((DataObject) webParticipants.get(0)).getString("Login"));
        assertEquals("S1", ((DataObject) service.retrieveParticipants(REL, SAP, id).get(0)).getString("CustId"));
        assertEquals(Arrays.toString(new int[] { id }), Arrays.toString(service.retrieveInstanceIDs(REL, WEB, web)));

        DataObject genericKey = bo("Customer", null, null);
        // Foreign key lookup from SAP key S1 to the generic role gives the instance id; the next
        // call goes from that generic id to the web role and gives W1.
        service.foreignKeyLookup(REL, SAP, inGraph(bo("SapCustomer", "CustId", "S1"), "Update"), Arrays.asList("CustId"),
            GEN, genericKey, Arrays.asList("Id"), null, null, "EVENT_DELIVERY");
        assertEquals(String.valueOf(id), genericKey.getString("Id"));
        DataObject webKey = bo("WebCustomer", null, null);
        service.foreignKeyLookup(REL, GEN, inGraph(bo("Customer", "Id", String.valueOf(id)), "Update"), Arrays.asList("Id"),
            WEB, webKey, Arrays.asList("Login"), null, null, "SERVICE_CALL_REQUEST");
        assertEquals("W1", webKey.getString("Login"));

        // After deactivation the web participant no longer exists and is no longer returned for
        // the instance.
        service.deactivateParticipant(REL, WEB, web);
        assertFalse(service.existsParticipant(REL, WEB, web));
        assertEquals(0, service.retrieveParticipants(REL, WEB, id).size());

        service.deleteParticipant(REL, SAP, sap);
        assertFalse(service.existsParticipant(REL, SAP, sap));
        Connection con = DriverManager.getConnection(RelationshipTestDatabase.URL);
        // Deleting participants leaves the relationship's metadata: one row still matches a name
        // ending in CustomerRel.
        ResultSet rows = con.createStatement().executeQuery("SELECT COUNT(*) FROM RELN_METADATA_T WHERE RELATIONSHIP_NAME LIKE '%CustomerRel'");
        rows.next();
        assertEquals(1, rows.getInt(1));
        con.close();
    }

    @Test
    public void addingASecondParticipantWithTheSameKeyReturnsTheFirstInstance() throws Exception {
        // Adding the same key S9 twice gives back the first instance id instead of creating a new
        // one.
        int first = service.addParticipant(REL, SAP, bo("SapCustomer", "CustId", "S9"));
        int second = service.addParticipant(REL, SAP, bo("SapCustomer", "CustId", "S9"));
        assertEquals(first, second);
        assertTrue(service.existsParticipantByID(REL, SAP, first));
    }

    /** An order of the composite relationship OrderRel, with one item for each code. */
    private static DataObject order(String no, String region, DataObject generic, String... codes) {
        // Each code adds an item with ItemId "I1" and that code, plus an empty item on the generic
        // order, so both orders have the same number of items.
        DataObject order = bo("SapOrder", "OrderNo", no);
        order.createDataObject("Header").setString("Region", region);
        for (String code : codes) {
            DataObject item = order.createDataObject("Items");
            item.setString("ItemId", "I1");
            item.setString("Code", code);
            generic.createDataObject("Items");
        }
        return inGraph(order, "Create");
    }

    @Test
    public void itemsDifferingOnlyInTheirSecondChildKeyGetTwoGenericIds() throws Exception {
        DataObject generic = bo("Order", null, null);
        // Codes A and B make two items that differ only in their second child key, and they get
        // different generic ids.
        service.maintainIdentityRelationship(TNS + "/OrderRel", TNS + "/SapOrder", order("O1", "EU", generic, "A", "B"), generic, null, null, "EVENT_DELIVERY");
        assertNotEquals(generic.getString("Items[1]/Id"), generic.getString("Items[2]/Id"));
    }

    @Test
    public void ordersDifferingOnlyInAParentKeyAfterTheChildKeysGetTwoGenericIds() throws Exception {
        DataObject europe = bo("Order", null, null);
        DataObject america = bo("Order", null, null);
        // Same order number O2 and code A, different region: the parent key alone separates the
        // two instances.
        service.maintainIdentityRelationship(TNS + "/OrderRel", TNS + "/SapOrder", order("O2", "EU", europe, "A"), europe, null, null, "EVENT_DELIVERY");
        service.maintainIdentityRelationship(TNS + "/OrderRel", TNS + "/SapOrder", order("O2", "US", america, "A"), america, null, null, "EVENT_DELIVERY");
        assertNotEquals(europe.getString("Items[1]/Id"), america.getString("Items[1]/Id"));
    }

    @Test
    public void anOriginalInputWithoutTheChildIsAUserErrorAndStaysUnchanged() throws Exception {
        // The original input graph has no Customer child, so getOriginalInputBOs throws
        // RelationshipUserException. The graph still has no Customer child afterwards.
        DataObject origInput = BORuntime.INSTANCE.create(TNS, "CustomerBG");
        SimpleCorrelationData data = new SimpleCorrelationData(null, new String[] { "Customer" },
            bo("SapCustomer", "CustId", "S3"), BORuntime.INSTANCE.create(TNS, "CustomerBG"), origInput);
        try {
            data.getOriginalInputBOs();
            fail("missing original input child accepted");
        } catch (RelationshipUserException expected) {
        }
        assertNull(origInput.getDataObject("Customer"));
    }

    @Test
    public void unknownRelationshipOrRoleIsAUserError() throws Exception {
        DataObject sap = bo("SapCustomer", "CustId", "S2");
        try {
            // The message names the unknown role; the next call's message names the unknown
            // relationship.
            service.addParticipant(REL, TNS + "/NoSuchRole", sap);
            fail("unknown role accepted");
        } catch (RelationshipUserException expected) {
            assertTrue(expected.getMessage().contains("NoSuchRole"));
        }
        try {
            service.addParticipant(TNS + "/NoSuchRelationship", SAP, sap);
            fail("unknown relationship accepted");
        } catch (RelationshipUserException expected) {
            assertTrue(expected.getMessage().contains("NoSuchRelationship"));
        }
    }
}
