/*
 * Checks the native-body data handler, which wraps Java values in body business objects from
 * NativeBody.xsd and gives them back. A Reader becomes a TextBody, an InputStream a BytesBody, and
 * a serializable object an ObjectBody. A Map and a List become bodies that keep the types of their
 * values. Results come back either from transform or through a target passed to transformInto.
 */
package com.ibm.wbiserver.datahandler.nativebody;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ibm.wbiserver.datahandler.BusinessObjects;
import com.ibm.ws.bo.impl.BORuntime;

import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class NativeBodyDataHandlerTest {

    /**
     * No test here sets a binding context on this handler.
     */
    private final NativeBodyDataHandler handler = new NativeBodyDataHandler();

    @BeforeClass
    public static void loadBodyTypes() {
        BusinessObjects.load();
        // The body types must be loaded before the first transform; @BeforeClass does this once
        // for the class.
        BORuntime.INSTANCE.loadXSD(NativeBodyDataHandler.class.getResource("NativeBody.xsd"));
    }

    @Test
    public void textAndBytesBodiesGoBothWays() throws Exception {
        DataObject text = (DataObject) handler.transform(new StringReader("1,Ann,Oslo"), DataObject.class, null);
        assertEquals("TextBody", text.getType().getName());
        StringWriter writer = new StringWriter();
        handler.transformInto(text, writer, null);
        assertEquals("1,Ann,Oslo", writer.toString());

        // The bytes include 0 and 0xFF, so the comparison fails if anything treats them as text
        // and changes them. The cast is needed because Java bytes are signed.
        byte[] bytes = { 0, 1, (byte) 0xFF };
        DataObject body = (DataObject) handler.transform(new ByteArrayInputStream(bytes), DataObject.class, null);
        assertEquals("BytesBody", body.getType().getName());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        handler.transformInto(body, out, null);
        assertArrayEquals(bytes, out.toByteArray());
    }

    @Test
    public void mapAndStreamBodiesKeepTheTypesOfTheirValues() throws Exception {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("id", Integer.valueOf(2));
        map.put("name", "Bob");
        DataObject mapBody = (DataObject) handler.transform(map, DataObject.class, null);
        // Map equality compares values with equals, so the Integer 2 must come back as an Integer,
        // not as a Long or a String.
        assertEquals(map, handler.transform(mapBody, Map.class, null));

        List<Object> stream = Arrays.asList((Object) Long.valueOf(7), Boolean.TRUE);
        DataObject streamBody = (DataObject) handler.transform(stream, DataObject.class, null);
        List<Object> back = new ArrayList<Object>();
        // transformInto with a List target appends the values to that list.
        handler.transformInto(streamBody, back, null);
        assertEquals(stream, back);
    }

    @Test
    public void aStreamBodyKeepsTheOrderAndRepeatsOfItsValues() throws Exception {
        // "b" appears twice and out of order, so the body must neither sort the values nor drop
        // the repeat.
        List<Object> stream = Arrays.asList((Object) "b", "a", "b");
        DataObject streamBody = (DataObject) handler.transform(stream, DataObject.class, null);
        assertEquals(stream, handler.transform(streamBody, List.class, null));
    }

    @Test
    public void anObjectBodyGivesBackAnEqualObject() throws Exception {
        BigDecimal amount = new BigDecimal("12.50");
        DataObject body = (DataObject) handler.transform(amount, DataObject.class, null);
        assertEquals("ObjectBody", body.getType().getName());
        // BigDecimal.equals also compares scale, so 12.50 must come back as 12.50, not as 12.5.
        assertEquals(amount, handler.transform(body, Serializable.class, null));
    }
}
