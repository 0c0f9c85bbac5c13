/*
 * Checks the JSON data handler against the Customers type. An object whose customer array holds
 * id, name and city entries becomes the business object and is written back as the same compact
 * text. Malformed input must fail with a DataHandlerException.
 */
package com.ibm.wbiserver.datahandler.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.wbiserver.datahandler.BusinessObjects;

import commonj.connector.runtime.DataHandlerException;
import commonj.sdo.DataObject;

import java.util.List;

import org.junit.Test;

public class JSONDataHandlerTest {

    private static JSONDataHandler handler() {
        JSONDataHandler handler = new JSONDataHandler();
        handler.setBindingContext(BusinessObjects.context(new JSONDataHandlerProperties(), BusinessObjects.CUSTOMERS));
        return handler;
    }

    @Test
    public void twoRecordsBecomeBusinessObjectsAndGoBackToTheSameText() throws Exception {
        String json = "{\"customer\":[{\"id\":1,\"name\":\"Ann\",\"city\":\"Oslo\"},"
                + "{\"id\":2,\"name\":\"Bob\",\"city\":\"Rome\"}]}";
        JSONDataHandler handler = handler();

        DataObject customers = (DataObject) handler.transform(json, DataObject.class, null);

        List list = customers.getList("customer");
        assertEquals(2, list.size());
        assertEquals(2, ((DataObject) list.get(1)).getInt("id"));
        // Exact equality requires the writer to keep the property order id, name, city, write
        // numbers without quotes, and add no whitespace.
        assertEquals(json, handler.transform(customers, String.class, null));
    }

    @Test
    public void malformedJsonFails() throws Exception {
        try {
            // The trailing comma and the unclosed array and object make this input invalid.
            handler().transform("{\"customer\":[{\"id\":1,}", DataObject.class, null);
            fail();
        } catch (DataHandlerException expected) {
        }
    }
}
