/*
 * Starts the relationship test database, creates its schemas and registers a relationship service,
 * then records one instance of CodeRel linking SAP code S300 to web code W300. A stylesheet run
 * through the transform service gets the lookup engine class and its properties as parameters. The
 * expected output holds one country element per input code: the related code for S300 and an empty
 * element for S999.
 */
package com.ibm.wbit.rel.lookup;

import static org.junit.Assert.assertTrue;

import com.ibm.wbiserver.rel.RelationshipService;
import com.ibm.wbiserver.relationshipservice.impl.LoaderImpl;
import com.ibm.wbiserver.relationshipservice.impl.RelationshipServiceImpl;
import com.ibm.wbiserver.relationshipservice.impl.RelationshipTestDatabase;
import com.ibm.wbiserver.transform.impl.TransformServiceImpl;
import com.ibm.wbit.mapping.xml.internal.lookup.LookupEngineRuntimeUtil;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.ws.bo.impl.BORuntime;

import commonj.sdo.DataObject;

import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;

/**
 * A stylesheet run by the transform service looks codes up in the static relationship CodeRel
 * (test resource relationship/static) through the relationship service.
 */
public class XSLTToRelationshipServiceTest {

    private static final String TNS = "http://c1/test";

    /**
     * Creates a business object of the given type in the test namespace and sets one string
     * property on it.
     */
    private static DataObject bo(String type, String key, String value) {
        DataObject bo = BORuntime.INSTANCE.create(TNS, type);
        bo.setString(key, value);
        return bo;
    }

    @Test
    public void looksUpCodesInAStaticRelationship() throws Exception {
        // Components start, then schemas are created, then the service is registered; the lookup
        // below uses the same name the service is registered under.
        RelationshipTestDatabase.startComponents();
        LoaderImpl.createAllRuntimeSchemas();
        ServiceManager.INSTANCE.register("com/ibm/wbiserver/rel/RelationshipService", new RelationshipServiceImpl());
        RelationshipService service = (RelationshipService) ServiceManager.INSTANCE.locateService("com/ibm/wbiserver/rel/RelationshipService");
        // addParticipant creates the relationship instance and returns its id; attaching the
        // second participant with that id is what relates S300 to W300.
        int id = service.addParticipant(TNS + "/CodeRel", TNS + "/SapCode", bo("SapCustomer", "CustId", "S300"));
        service.addParticipantWithID(TNS + "/CodeRel", TNS + "/WebCode", id, bo("WebCustomer", "Login", "W300"));

        HashMap<String, Serializable> props = new HashMap<String, Serializable>();
        // Relationship and role names carry the test namespace, as when the participants were
        // added; input role SapCode and output role WebCode make the lookup go from SAP code to
        // web code.
        props.put("RelationshipLookupRelationshipName", TNS + "/CodeRel");
        props.put("RelationshipLookupInputRoleName", TNS + "/SapCode");
        props.put("RelationshipLookupOutputRoleName", TNS + "/WebCode");
        Map<String, Object> params = new HashMap<String, Object>();
        // engine names the lookup class, and engineProperties carries the property map in the
        // string form that getPersistablePropertyString produces.
        params.put("engine", XSLTToRelationshipService.class.getName());
        params.put("engineProperties", LookupEngineRuntimeUtil.getPersistablePropertyString(props));
        StringWriter out = new StringWriter();
        new TransformServiceImpl().transform("xsltcl:/transform/countryLookup.xsl",
            new StreamSource(new StringReader("<codes><code>S300</code><code>S999</code></codes>")), new StreamResult(out), params);
        // S300 maps to W300, and S999 has no related participant, so its country element is empty.
        assertTrue(out.toString(), out.toString().contains("<country>W300</country><country/>"));
    }
}
