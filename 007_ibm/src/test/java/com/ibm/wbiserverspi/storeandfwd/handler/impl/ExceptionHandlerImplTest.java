/*
 * Builds the qualifier model in memory instead of deploying a module. runModule assembles an
 * exception specification, a store point and an interface set for OrderComponent, then installs a
 * fresh base service holding one app. down asks a new ExceptionHandlerImpl whether an exception
 * means the system is down. Each runModule call assigns a new static SF_INSTANCE, discarding the
 * qualifier registered by an earlier call, so a test can switch settings between assertions. The
 * tests vary one setting at a time: message text, hierarchy flag and chain mode.
 */
package com.ibm.wbiserverspi.storeandfwd.handler.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.wbiserver.storeandforward.model.ExceptionSpecification;
import com.ibm.wbiserver.storeandforward.model.StoreAndForward;
import com.ibm.wbiserver.storeandforward.model.StoreAndForwardFactory;
import com.ibm.wbiserver.storeandforward.model.StoreAndForwardQualifier;
import com.ibm.wbiservers.storeandfwd.startup.StoreAndForwardComponent;
import com.ibm.wbiservers.storeandfwd.startup.StoreAndForwardPart;
import com.ibm.wbiservers.storeandfwd.startup.StoreAndFwdAppService;
import com.ibm.wbiservers.storeandfwd.startup.StoreAndFwdBaseService;
import com.ibm.wbiservers.storeandfwd.startup.StoreAndFwdBootStrap;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * The store-and-forward qualifier of a running component decides which exceptions mean that the
 * system behind the component is down: by exception name (or its subclasses), message text and
 * place in the cause chain.
 */
public class ExceptionHandlerImplTest {

    /** Runs module Orders with component OrderComponent, qualified with one exception specification. */
    private static void runModule(String exceptionName, String messagePattern, String chain, boolean hierarchy) {
        // A null messagePattern sets no message condition: with it,
        // FileNotFoundException("orders.db") still matches once the hierarchy is on.
        ExceptionSpecification spec = StoreAndForwardFactory.eINSTANCE.createExceptionSpecification();
        spec.setExceptionName(exceptionName);
        spec.setExceptionMessage(messagePattern);
        // The chain value is one of the strings the tests use: OnlyTopLevelException, startFromTop
        // or OnlyLowestLevelException.
        spec.setExceptionChain(chain);
        spec.setExceptionHierarchy(hierarchy);
        StoreAndForward sf = StoreAndForwardFactory.eINSTANCE.createStoreAndForward();
        sf.setStorePointName("OrderStore");
        sf.getException().add(spec);
        StoreAndForwardQualifier qualifier = StoreAndForwardFactory.eINSTANCE.createStoreAndForwardQualifier();
        qualifier.setStoreAndForward(sf);

        SCDLPackage scdl = SCDLPackage.eINSTANCE;
        // SCDL objects are created through the package's factory from their EClass, and the casts
        // rely on that class; the qualifier goes into the interface set that the component then
        // carries.
        InterfaceSet interfaceSet = (InterfaceSet) scdl.getEFactoryInstance().create(scdl.getInterfaceSet());
        interfaceSet.getInterfaceQualifiers().add(qualifier);
        Component component = (Component) scdl.getEFactoryInstance().create(scdl.getComponent());
        component.setName("OrderComponent");
        component.setInterfaceSet(interfaceSet);

        // Parts are keyed by component name and only OrderComponent is added, so a lookup for any
        // other name finds no qualifier, which the BillComponent assertion relies on.
        Map<String, StoreAndForwardPart> parts = new HashMap<String, StoreAndForwardPart>();
        parts.put("OrderComponent", new StoreAndForwardComponent(component, false));
        // The base service wraps a new bootstrap and replaces the static SF_INSTANCE, through
        // which the handler is expected to find the app.
        StoreAndFwdBootStrap.SF_INSTANCE = new StoreAndFwdBaseService(new StoreAndFwdBootStrap());
        // The app is registered under application name OrdersApp, while the handler is asked by
        // module name Orders, the value passed first and again as the fifth argument.
        StoreAndFwdBootStrap.SF_INSTANCE.getSFApps().put("OrdersApp",
                new StoreAndFwdAppService("Orders", "OrdersApp", parts, ExceptionHandlerImplTest.class.getClassLoader(), "Orders", null, null));
    }

    private static boolean down(Exception e, String component) {
        // The three nulls are not needed by these cases, and the module is always Orders.
        return new ExceptionHandlerImpl().isSystemDown(e, null, null, null, "Orders", component);
    }

    @Test
    public void matchesTheTopExceptionByNameAndMessage() {
        // Name and message must both match: the IllegalStateException has the right message but
        // the wrong class, and "disk full" has the right class but lacks "order system".
        runModule("java.io.IOException", "order system", "OnlyTopLevelException", false);
        assertTrue(down(new IOException("the order system is down"), "OrderComponent"));
        assertFalse(down(new IOException("disk full"), "OrderComponent"));
        assertFalse(down(new IllegalStateException("the order system is down"), "OrderComponent"));
        assertFalse("a component without a qualifier", down(new IOException("the order system is down"), "BillComponent"));
    }

    @Test
    public void matchesSubclassesOnlyWithTheHierarchy() {
        // FileNotFoundException is a subclass of IOException; with the hierarchy flag false it
        // does not match, and with it true it does.
        runModule("java.io.IOException", null, "OnlyTopLevelException", false);
        assertFalse(down(new FileNotFoundException("orders.db"), "OrderComponent"));
        runModule("java.io.IOException", null, "OnlyTopLevelException", true);
        assertTrue(down(new FileNotFoundException("orders.db"), "OrderComponent"));
    }

    @Test
    public void looksIntoTheCauseChainAsTheQualifierSays() {
        // The IOException sits one level below a RuntimeException, so it is the lowest link of the
        // chain and not the top one.
        Exception wrapped = new RuntimeException("call failed", new IOException("the order system is down"));
        // OnlyTopLevelException sees only the RuntimeException and misses; startFromTop finds the
        // IOException below it; OnlyLowestLevelException checks the innermost cause, which here is
        // the IOException.
        runModule("java.io.IOException", null, "OnlyTopLevelException", false);
        assertFalse(down(wrapped, "OrderComponent"));
        runModule("java.io.IOException", null, "startFromTop", false);
        assertTrue(down(wrapped, "OrderComponent"));
        runModule("java.io.IOException", null, "OnlyLowestLevelException", false);
        assertTrue(down(wrapped, "OrderComponent"));
    }
}
