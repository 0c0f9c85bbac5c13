/*
 * Checks the gateway text data handler. It turns text into a TextBody business object from the
 * native-body schema. It writes the body back either as a String or as bytes in the encoding named
 * in the options map. An unknown encoding must fail with a DataHandlerException.
 */
package com.ibm.wbiserver.datahandler.gateway;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.wbiserver.datahandler.BusinessObjects;
import com.ibm.wbiserver.datahandler.nativebody.NativeBodyDataHandler;
import com.ibm.ws.bo.impl.BORuntime;

import commonj.connector.runtime.DataHandlerException;
import commonj.sdo.DataObject;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;

public class GatewayTextDataHandlerTest {

    /**
     * TextBody is defined in NativeBody.xsd, which must be loaded once before any test builds a
     * body.
     */
    @BeforeClass
    public static void loadBodyTypes() {
        BusinessObjects.load();
        BORuntime.INSTANCE.loadXSD(NativeBodyDataHandler.class.getResource("NativeBody.xsd"));
    }

    @Test
    public void textBecomesATextBodyAndGoesBackInTheGivenEncoding() throws Exception {
        GatewayTextDataHandler handler = new GatewayTextDataHandler();
        handler.setBindingContext(new HashMap());
        // Options are passed with each call. The encoding key selects the charset used for byte
        // output.
        HashMap options = new HashMap(Collections.singletonMap("encoding", "UTF-16BE"));

        DataObject body = (DataObject) handler.transform("Zürich", DataObject.class, null);
        assertEquals("TextBody", body.getType().getName());
        assertEquals("Zürich", body.getString("value"));

        // A String target with null options returns the text as it is, so no encoding is needed.
        assertEquals("Zürich", handler.transform(body, String.class, null));
        assertArrayEquals("Zürich".getBytes("UTF-16BE"), (byte[]) handler.transform(body, byte[].class, options));
    }

    @Test
    public void writingInAnUnknownEncodingFails() throws Exception {
        GatewayTextDataHandler handler = new GatewayTextDataHandler();
        // The binding context is never set in this test; reading text into a body works without
        // it.
        DataObject body = (DataObject) handler.transform("Zürich", DataObject.class, null);
        HashMap options = new HashMap(Collections.singletonMap("encoding", "no-such-encoding"));
        try {
            // The test expects the unknown name to be reported as a DataHandlerException when
            // writing into a stream.
            handler.transformInto(body, new ByteArrayOutputStream(), options);
            fail();
        } catch (DataHandlerException expected) {
        }
    }
}
