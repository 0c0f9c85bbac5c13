/*
 * Checks the JAX-WS data handler. It maps an array of method arguments to a CustomerRequest
 * business object and back. It wraps an undeclared exception in a ServiceRuntimeException.
 * Introspecting a bean class must not keep that class's loader reachable.
 */
package com.ibm.wbiserver.datahandler.j2w;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.wbiserver.datahandler.BusinessObjects;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.wbiservers.datahandler.j2w.BeanAccessorIntrospector;

import commonj.sdo.DataObject;

import java.beans.Introspector;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;

import javax.xml.namespace.QName;

import org.junit.Test;

public class JAXWSDataHandlerTest {

    /**
     * The expected type is CustomerRequest, and BindingCommunication is set to Inbound.
     */
    private static JAXWSDataHandler handler() {
        Map context = BusinessObjects.context(new JAXWSDataHandlerProperties(),
                new QName(BusinessObjects.TNS, "CustomerRequest"));
        context.put("BindingCommunication", "Inbound");
        JAXWSDataHandler handler = new JAXWSDataHandler();
        handler.setBindingContext(context);
        return handler;
    }

    @Test
    public void methodArgumentsBecomeABusinessObjectAndComeBack() throws Exception {
        JAXWSDataHandler handler = handler();

        // Arguments are matched by position: 7 goes to id and "Ann" to name, following propOrder.
        DataObject request = (DataObject) handler.transform(new Object[] { Integer.valueOf(7), "Ann" }, DataObject.class, null);
        assertEquals("CustomerRequest", request.getType().getName());
        assertEquals(7, request.getInt("id"));
        assertEquals("Ann", request.getString("name"));

        assertArrayEquals(new Object[] { Integer.valueOf(7), "Ann" }, (Object[]) handler.transform(request, Object[].class, null));
    }

    @Test
    public void anUndeclaredExceptionBecomesAServiceRuntimeException() throws Exception {
        Object result = handler().transform(new IllegalStateException("down"), ServiceRuntimeException.class, null);
        assertTrue(result instanceof ServiceRuntimeException);
    }

    @Test
    public void anIntrospectedBeanDoesNotKeepItsClassLoader() throws Exception {
        // The parent loader is null, so this loader defines the class again from its code source,
        // giving a Class different from the test's own CustomerRequest.
        URLClassLoader loader = new URLClassLoader(new URL[] { CustomerRequest.class.getProtectionDomain().getCodeSource().getLocation() }, null);
        // The introspector is given this copy of the class. The rest of the test checks that it
        // kept no strong reference to it.
        BeanAccessorIntrospector.getBeanAccessor(loader.loadClass(CustomerRequest.class.getName()), true);
        // A weak reference lets the test watch the loader without keeping it alive.
        WeakReference<ClassLoader> unloaded = new WeakReference<ClassLoader>(loader);
        loader.close();
        // Clearing the variable drops the last strong reference the test holds to the loader.
        loader = null;
        Introspector.flushCaches(); // the JDK's own bean cache holds classes softly
        // System.gc only requests a collection, so the loop tries up to 20 times with 10 ms
        // pauses, about 200 ms at most. It stops as soon as the loader is gone.
        for (int i = 0; i < 20 && unloaded.get() != null; i++) {
            System.gc();
            Thread.sleep(10);
        }
        // Null means nothing kept the loader, or the class it defined, reachable.
        assertNull(unloaded.get());
    }
}
