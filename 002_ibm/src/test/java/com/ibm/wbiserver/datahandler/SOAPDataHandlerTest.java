/*
 * Checks that the SOAP data handler writes a Customer business object into a SOAP message as bytes
 * and reads it back, both as a normal body and as a business fault. A helper builds each handler
 * from a binding context holding the configuration, the expected type and the expected element. It
 * can also add the invocation and fault name. The last test checks that a second setBindingContext
 * call replaces the fault settings instead of keeping them.
 */
package com.ibm.wbiserver.datahandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.wbiserver.datahandler.soap.SOAPDataHandlerProperties;
import com.ibm.ws.bo.impl.BORuntime;

import commonj.sdo.DataObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.xml.namespace.QName;

import org.junit.Test;

/** The messages are made by the web-services engine stand-in over SAAJ, which SAAJ finds as its message factory. */
public class SOAPDataHandlerTest {

    /**
     * With null, BindingInvocation and FaultName stay out of the context and the handler writes a
     * normal body. With "Fault", it writes a fault named CustomerFault.
     */
    private static SOAPDataHandler handler(String invocation) {
        Map context = BusinessObjects.context(new SOAPDataHandlerProperties(), BusinessObjects.CUSTOMER);
        // ExpectedElement is the element name the customer is written under in the body.
        context.put("ExpectedElement", new QName(BusinessObjects.TNS, "customer"));
        if (invocation != null) {
            context.put("BindingInvocation", invocation);
            context.put("FaultName", "CustomerFault");
        }
        SOAPDataHandler handler = new SOAPDataHandler();
        handler.setBindingContext(context);
        return handler;
    }

    /**
     * A Customer with id 1, name Ann and city Oslo. load() must run first so that the Customer
     * type exists in the runtime.
     */
    private static DataObject ann() {
        BusinessObjects.load();
        DataObject customer = BORuntime.INSTANCE.create(BusinessObjects.TNS, "Customer");
        customer.setInt("id", 1);
        customer.setString("name", "Ann");
        customer.setString("city", "Oslo");
        return customer;
    }

    @Test
    public void aBusinessObjectTravelsInTheBodyOfASoapMessage() throws Exception {
        SOAPDataHandler handler = handler(null);

        byte[] message = (byte[]) handler.transform(ann(), byte[].class, null);
        String text = new String(message, StandardCharsets.UTF_8);
        assertTrue(text, text.contains("Envelope") && text.contains("Oslo"));

        // The same handler reads its own output back into a Customer.
        DataObject customer = (DataObject) handler.transform(message, DataObject.class, null);
        assertEquals("Ann", customer.getString("name"));
    }

    @Test
    public void aBusinessFaultTravelsInTheFaultDetail() throws Exception {
        byte[] message = (byte[]) handler("Fault").transform(ann(), byte[].class, null);
        String text = new String(message, StandardCharsets.UTF_8);
        assertTrue(text, text.contains("Fault") && text.contains("BusinessFaultName") && text.contains("CustomerFault"));

        // A handler with no fault settings still reads the fault message and finds the customer in
        // the fault detail.
        DataObject customer = (DataObject) handler(null).transform(message, DataObject.class, null);
        assertEquals("Oslo", customer.getString("city"));
    }

    @Test
    public void aHandlerSetBackFromFaultToNormalWritesNoFault() throws Exception {
        SOAPDataHandler handler = handler("Fault");
        // A new context without BindingInvocation or FaultName. After this call the handler must
        // stop writing faults.
        Map context = BusinessObjects.context(new SOAPDataHandlerProperties(), BusinessObjects.CUSTOMER);
        context.put("ExpectedElement", new QName(BusinessObjects.TNS, "customer"));
        handler.setBindingContext(context);

        String text = new String((byte[]) handler.transform(ann(), byte[].class, null), StandardCharsets.UTF_8);
        assertFalse(text, text.contains("Fault"));
    }
}
