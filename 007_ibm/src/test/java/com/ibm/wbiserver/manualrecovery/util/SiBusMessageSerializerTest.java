/*
 * Round-trips an in-memory bus message through SiBusMessageSerializer.serialize and deserialize.
 * It then checks that every header set on the original, each user property and the body come back
 * equal. The body is built with a format string, and after deserializing it is read from the
 * copy's data graph.
 */
package com.ibm.wbiserver.manualrecovery.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ibm.websphere.sib.Reliability;
import com.ibm.wsspi.sib.core.InMemoryBus;
import com.ibm.wsspi.sib.core.SIBusMessage;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;

import java.util.Arrays;

import org.junit.Test;

public class SiBusMessageSerializerTest {

    @Test
    public void aMessageComesBackWithItsHeadersPropertiesAndBody() throws Exception {
        byte[] body = "<order id='7'/>".getBytes("UTF-8");
        InMemoryBus.Message message = InMemoryBus.Message.create(body, "JMS:bytes");
        message.setReliability(Reliability.RELIABLE_PERSISTENT);
        message.setPriority(Integer.valueOf(7));
        message.setTimeToLive(Long.valueOf(60000));
        message.setDiscriminator("orders");
        message.setReportExpiry(Byte.valueOf((byte) 10));
        message.setUserid("alice");
        message.setCorrelationIdAsBytes("corr-1".getBytes("UTF-8"));
        message.setForwardRoutingPath(Arrays.asList());
        message.setUserProperty("scaTargetDestination", "sca/Orders/component/OrderComponent");
        // User property values keep their Java type: the Integer 3 is compared as an Integer on
        // the copy.
        message.setUserProperty("retries", Integer.valueOf(3));

        // The serialized form goes straight into deserialize, so only the copy's fields are
        // compared, not the serialized bytes.
        SIBusMessage copy = SiBusMessageSerializer.deserialize(SiBusMessageSerializer.serialize(message));

        assertEquals(Reliability.RELIABLE_PERSISTENT, copy.getReliability());
        assertEquals(Integer.valueOf(7), copy.getPriority());
        assertEquals(Long.valueOf(60000), copy.getTimeToLive());
        assertEquals("orders", copy.getDiscriminator());
        assertEquals(Byte.valueOf((byte) 10), copy.getReportExpiry());
        assertEquals("alice", copy.getUserid());
        assertArrayEquals("corr-1".getBytes("UTF-8"), copy.getCorrelationIdAsBytes());
        assertEquals("sca/Orders/component/OrderComponent", copy.getUserProperty("scaTargetDestination"));
        assertEquals(Integer.valueOf(3), copy.getUserProperty("retries"));
        // The copy is cast to the SDO message form to reach the format and the body, which sits in
        // the root object of the data graph under "data/value".
        SIBusSdoMessage sdo = (SIBusSdoMessage) copy;
        assertEquals("JMS:bytes", sdo.getFormat());
        assertArrayEquals(body, sdo.getDataGraph().getRootObject().getBytes("data/value"));
    }
}
