/*
 * Checks the WTX map selection data handler. It fills the $(BusinessObject) placeholder in the
 * configured patterns to name one map for reading native data and one for writing it. The tests
 * read from bytes and from an input stream delivered in two parts, and write back to bytes. They
 * also check that naming a map that does not exist in the options fails with a
 * DataHandlerException.
 */
package com.ibm.wbiserver.datahandler.wtx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.wbiserver.datahandler.BusinessObjects;

import commonj.connector.runtime.DataHandlerException;
import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.junit.Test;

/**
 * The transformation engine is a stand-in whose maps pass the card data through, so the maps
 * here take business-object XML in and give it out unchanged.
 */
public class WTXMapSelectionDataHandlerTest {

    private static WTXMapSelectionDataHandler handler() {
        WTXMapSelectionDataHandlerProperties properties = new WTXMapSelectionDataHandlerProperties();
        properties.setBusinessObject("Implicit");
        properties.setContentType("text");
        // The $(BusinessObject) placeholder in each pattern is filled in to name the map used in
        // that direction.
        properties.setTransformToXmlMapName("c4wtx/$(BusinessObject)_toXML");
        properties.setTransformToNativeMapName("c4wtx/$(BusinessObject)_toNative");
        WTXMapSelectionDataHandler handler = new WTXMapSelectionDataHandler();
        // The expected type is Customer, so the XML the map produces is read into a Customer.
        handler.setBindingContext(BusinessObjects.context(properties, BusinessObjects.CUSTOMER));
        return handler;
    }

    @Test
    public void theMapsChosenForTheTypeRunBothWays() throws Exception {
        WTXMapSelectionDataHandler handler = handler();
        String xml = "<c:customer xmlns:c=\"http://c4.test/customer\"><id>1</id><name>Ann</name><city>Oslo</city></c:customer>";

        DataObject customer = (DataObject) handler.transform(xml.getBytes(StandardCharsets.UTF_8), DataObject.class, null);
        assertEquals("Ann", customer.getString("name"));

        String out = new String((byte[]) handler.transform(customer, byte[].class, null), StandardCharsets.UTF_8);
        assertTrue(out, out.contains("<name>Ann</name>") && out.contains("<city>Oslo</city>"));
    }

    @Test
    public void anInputStreamIsReadToItsEnd() throws Exception {
        byte[] xml = "<c:customer xmlns:c=\"http://c4.test/customer\"><id>1</id><name>Ann</name><city>Oslo</city></c:customer>"
                .getBytes(StandardCharsets.UTF_8);
        // SequenceInputStream serves the first 20 bytes, then the rest, so one read returns only
        // part of the XML. The handler must keep reading to the end of the stream to get the whole
        // document.
        InputStream in = new SequenceInputStream(new ByteArrayInputStream(xml, 0, 20),
                new ByteArrayInputStream(xml, 20, xml.length - 20));

        DataObject customer = (DataObject) handler().transform(in, DataObject.class, null);
        assertEquals("Oslo", customer.getString("city"));
    }

    @Test
    public void aMissingMapFails() throws Exception {
        HashMap options = new HashMap();
        // The options name a map through DataBindingDescriptor. That map does not exist, so the
        // call must fail with a DataHandlerException.
        options.put("DataBindingDescriptor", "databinding://WTX/map?name=c4wtx/NoSuchMap");
        try {
            handler().transform("<x/>", DataObject.class, options);
            fail();
        } catch (DataHandlerException expected) {
        }
    }
}
