/*
 * Exercises function selectors and fault selectors using module descriptions built from dynamic
 * proxies that answer getters from maps. The MQ constant selector reads the native methods of the
 * export installed on Container.INSTANCE. The EJB selectors map between Java methods and WebMethod
 * operation names. The fault selectors classify header properties, SOAP fault codes and EJB
 * results. Container.INSTANCE and the list from ContextServiceHelper.getProperties() are shared
 * static state, so the tests set or clear them before relying on them.
 */
package com.ibm.wbiserver.selector.j2w;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ibm.wbiserver.datahandler.BusinessObjects;
import com.ibm.wbiserver.faults.HeaderBasedFaultSelector;
import com.ibm.wbiserver.faults.SOAPFaultSelector;
import com.ibm.wbiserver.faults.j2w.EJBFaultSelector;
import com.ibm.wbiserver.functionselector.ConstantFunctionSelector;
import com.ibm.websphere.dhframework.faults.FaultSelector.ResponseType;
import com.ibm.websphere.sibx.smobo.PropertyType;
import com.ibm.ws.bo.impl.BORuntime;
import com.ibm.ws.sca.internal.context.ContextServiceHelper;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.mq.MQExportBinding;
import com.ibm.wsspi.sca.scdl.mq.MQExportMethodBinding;

import commonj.connector.runtime.SelectorException;
import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jws.WebMethod;

import org.junit.Test;

public class SelectorsTest {

    /** The service class the EJB import calls. */
    public static class CustomerService {
        /**
         * The operationName makes the operation of create "createCustomer", while delete keeps its
         * Java name. The declared IllegalStateException is what the EJB fault test below expects
         * to be reported as a business fault.
         */
        @WebMethod(operationName = "createCustomer")
        public void create(DataObject customer) throws IllegalStateException {
        }

        public void delete(int id) {
        }
    }

    /** A module description object answering the named getters. */
    private static <T> T model(Class<T> type, Map<String, Object> answers) {
        // Every interface call returns the map entry keyed by the method's name and ignores the
        // arguments. A method with no entry returns null, and for a primitive return type that
        // null makes the proxy throw NullPointerException.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
                (proxy, method, args) -> answers.get(method.getName())));
    }

    private static Map<String, Object> answer(String method, Object value) {
        // Copies the singleton map into a HashMap because callers put more entries into it
        // afterwards.
        return new HashMap<String, Object>(Collections.singletonMap(method, value));
    }

    /**
     * Builds Module → Export named CustomerExport → MQExportBinding → one MQExportMethodBinding
     * per native method name. It installs that module on Container.INSTANCE, replacing any earlier
     * one, and returns a selector whose binding context names the same export with binding type
     * MQ.
     */
    private static ConstantFunctionSelector selectorForMqExport(String... nativeMethods) {
        List<Object> methodBindings = new java.util.ArrayList<Object>();
        for (String nativeMethod : nativeMethods) {
            methodBindings.add(model(MQExportMethodBinding.class, answer("getNativeMethod", nativeMethod)));
        }
        Map<String, Object> export = answer("getName", "CustomerExport");
        export.put("getBinding", model(MQExportBinding.class, answer("getMethodBinding", methodBindings)));
        Container.INSTANCE.setModule(model(Module.class, answer("getExport", model(Export.class, export))));
        ConstantFunctionSelector selector = new ConstantFunctionSelector();
        Map<String, Object> context = answer("BindingName", "CustomerExport");
        context.put("BindingType", "MQ");
        selector.setBindingContext(context);
        return selector;
    }

    @Test
    public void theConstantSelectorNamesTheOneNativeMethodOfTheExport() throws Exception {
        // With one method binding the selector returns that binding's native method. With two it
        // throws, so no name is picked from several.
        assertEquals("createCustomer", selectorForMqExport("createCustomer").generateEISFunctionName(new Object[0]));
        try {
            selectorForMqExport("createCustomer", "deleteCustomer").generateEISFunctionName(new Object[0]);
            fail();
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void ejbSelectorsMatchWebMethodOperationNames() throws Exception {
        Method create = CustomerService.class.getMethod("create", DataObject.class);
        Method delete = CustomerService.class.getMethod("delete", int.class);
        SLSBExportFunctionSelector export = new SLSBExportFunctionSelector();
        // create carries an operationName, so it comes back as createCustomer; delete has none and
        // comes back as its Java name.
        assertEquals("createCustomer", export.generateEISFunctionName(new Object[] { create }));
        assertEquals("delete", export.generateEISFunctionName(new Object[] { delete }));

        BusinessObjects.load();
        DataObject request = BORuntime.INSTANCE.create(BusinessObjects.TNS, "CustomerRequest");
        EJBImportFunctionSelector importSelector = new EJBImportFunctionSelector();
        // The import side looks up by operation name: createCustomer resolves to the create
        // Method, while the Java name "create" is refused with SelectorException.
        assertEquals(create, importSelector.getMethod(new Object[] { "createCustomer", request }));
        try {
            importSelector.getMethod(new Object[] { "create", request });
            fail();
        } catch (SelectorException expected) {
        }
    }

    @Test
    public void faultSelectorsTellResponsesFromFaults() throws Exception {
        // Clears leftovers from earlier tests. With no properties present, the header selector
        // reports a plain response, and null is accepted as its argument.
        ContextServiceHelper.getProperties().clear();
        HeaderBasedFaultSelector headers = new HeaderBasedFaultSelector();
        assertEquals(ResponseType.RESPONSE, headers.getResponseType(null));
        PropertyType type = new PropertyType();
        type.setName("FaultType");
        type.setValue("Business");
        PropertyType name = new PropertyType();
        name.setName("FaultName");
        name.setValue("CustomerNotFound");
        // FaultType Business together with a FaultName makes the response a business fault named
        // CustomerNotFound. The list is cleared afterwards so later tests start empty.
        ContextServiceHelper.getProperties().addAll(Arrays.asList(type, name));
        assertEquals(ResponseType.BUSINESS_FAULT, headers.getResponseType(null));
        assertEquals("CustomerNotFound", headers.getFaultName(null));
        ContextServiceHelper.getProperties().clear();

        SOAPFaultSelector soap = new SOAPFaultSelector();
        soap.setBindingContext(new HashMap());
        // The %s takes the fault code: soapenv:Server must be read as a runtime exception and
        // soapenv:Client as a business fault.
        String envelope = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
                + "<soapenv:Fault><faultcode>soapenv:%s</faultcode><faultstring>failed</faultstring></soapenv:Fault>"
                + "</soapenv:Body></soapenv:Envelope>";
        assertEquals(ResponseType.RUNTIME_EXCEPTION, soap.getResponseType(
                new ByteArrayInputStream(String.format(envelope, "Server").getBytes(StandardCharsets.UTF_8))));
        assertEquals(ResponseType.BUSINESS_FAULT, soap.getResponseType(
                new ByteArrayInputStream(String.format(envelope, "Client").getBytes(StandardCharsets.UTF_8))));

        EJBFaultSelector ejb = new EJBFaultSelector();
        // The binding context supplies the target method. IllegalStateException, which create
        // declares, is a business fault; RemoteException is a runtime exception; and a result that
        // is not an exception is a response.
        ejb.setBindingContext(answer("TARGET_METHOD", CustomerService.class.getMethod("create", DataObject.class)));
        assertEquals(ResponseType.BUSINESS_FAULT, ejb.getResponseType(new Object[] { new IllegalStateException() }));
        assertEquals(ResponseType.RUNTIME_EXCEPTION, ejb.getResponseType(new Object[] { new RemoteException() }));
        assertEquals(ResponseType.RESPONSE, ejb.getResponseType(new Object[] { "done" }));
    }

    @Test
    public void theHeaderFaultSelectorForgetsTheFaultNameOfAnEarlierResponse() throws Exception {
        HeaderBasedFaultSelector headers = new HeaderBasedFaultSelector();
        PropertyType name = new PropertyType();
        name.setName("FaultName");
        name.setValue("CustomerNotFound");
        ContextServiceHelper.getProperties().clear();
        ContextServiceHelper.getProperties().add(name);
        // Reads a response that carries only a FaultName. The next call on the same instance, made
        // after clearing, must report a response with no fault name carried over.
        headers.getResponseType(null);
        ContextServiceHelper.getProperties().clear();

        assertEquals(ResponseType.RESPONSE, headers.getResponseType(null));
        assertNull(headers.getFaultName(null));
    }
}
