/*
 * Checks that the SRE data handler converts only between a ServiceRuntimeException and its message
 * text, and that it refuses any other source or target with a DataHandlerException.
 */
package com.ibm.wbiserver.datahandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.websphere.sca.ServiceRuntimeException;

import commonj.connector.runtime.DataHandlerException;

import java.io.StringWriter;

import org.junit.Test;

public class SREDataHandlerTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own handler.
     */
    private final SREDataHandler handler = new SREDataHandler();

    @Test
    public void aRuntimeExceptionIsWrittenAsItsMessageAndMadeFromText() throws Exception {
        StringWriter writer = new StringWriter();
        handler.transformInto(new ServiceRuntimeException("Customer service is down"), writer, null);
        assertEquals("Customer service is down", writer.toString());

        assertTrue(handler.transform("Customer service is down", ServiceRuntimeException.class, null)
                instanceof ServiceRuntimeException);
    }

    @Test
    public void otherTargetsAreRefused() throws Exception {
        try {
            // A String target is refused even though the source is text.
            handler.transform("text", String.class, null);
            fail();
        } catch (DataHandlerException expected) {
        }
        try {
            // When writing, a source that is not a ServiceRuntimeException is refused.
            handler.transformInto("text", new StringWriter(), null);
            fail();
        } catch (DataHandlerException expected) {
        }
    }
}
