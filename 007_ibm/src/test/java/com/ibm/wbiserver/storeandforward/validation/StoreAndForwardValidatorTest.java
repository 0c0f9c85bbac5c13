/*
 * Builds an SCDL component in memory, puts store-and-forward qualifiers on its interface set and
 * runs StoreAndForwardValidator over the resource. The validator reports each problem to a
 * listener, which here adds it to a list field that the tests then inspect for count, kind and
 * message. JUnit creates a new instance for each test method, so the list starts empty every time.
 */
package com.ibm.wbiserver.storeandforward.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.wbiserver.storeandforward.model.ExceptionSpecification;
import com.ibm.wbiserver.storeandforward.model.StoreAndForward;
import com.ibm.wbiserver.storeandforward.model.StoreAndForwardFactory;
import com.ibm.wbiserver.storeandforward.model.StoreAndForwardQualifier;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticListener;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.junit.Test;

/**
 * The store-and-forward qualifiers of a .component file are checked when it is deployed.
 */
public class StoreAndForwardValidatorTest {

    /**
     * Filled by the validator's listener; a new list for each test instance.
     */
    private final List<Diagnostic<? extends Resource>> diagnostics = new ArrayList<Diagnostic<? extends Resource>>();

    /**
     * Each qualifier names a store point and one exception, ServiceRuntimeException; only the
     * store point name differs between the tests.
     */
    private static StoreAndForwardQualifier qualifier(String storePoint) {
        ExceptionSpecification spec = StoreAndForwardFactory.eINSTANCE.createExceptionSpecification();
        spec.setExceptionName("com.ibm.websphere.sca.ServiceRuntimeException");
        StoreAndForward sf = StoreAndForwardFactory.eINSTANCE.createStoreAndForward();
        sf.setStorePointName(storePoint);
        sf.getException().add(spec);
        StoreAndForwardQualifier qualifier = StoreAndForwardFactory.eINSTANCE.createStoreAndForwardQualifier();
        qualifier.setStoreAndForward(sf);
        return qualifier;
    }

    /**
     * All qualifiers go on the interface set of one component named OrderComponent.
     * validateResource returns true only when the validator finds nothing to report.
     */
    private boolean validate(StoreAndForwardQualifier... qualifiers) {
        SCDLPackage scdl = SCDLPackage.eINSTANCE;
        InterfaceSet interfaceSet = (InterfaceSet) scdl.getEFactoryInstance().create(scdl.getInterfaceSet());
        for (StoreAndForwardQualifier q : qualifiers) {
            interfaceSet.getInterfaceQualifiers().add(q);
        }
        Component component = (Component) scdl.getEFactoryInstance().create(scdl.getComponent());
        component.setName("OrderComponent");
        component.setDisplayName("OrderComponent");
        component.setInterfaceSet(interfaceSet);
        DocumentRoot root = (DocumentRoot) scdl.getEFactoryInstance().create(scdl.getDocumentRoot());
        root.setComponent(component);
        // The resource exists only in memory; the URI gives it a name and is never resolved.
        Resource resource = new XMLResourceImpl(URI.createURI("mem:/OrderComponent.component"));
        resource.getContents().add(root);
        // A method reference, so each reported diagnostic is appended to the list.
        DiagnosticListener<Resource> listener = diagnostics::add;
        return new StoreAndForwardValidator(resource, listener, Logger.getLogger("StoreAndForward"), null).validateResource();
    }

    @Test
    public void passesOneQualifierPerLevel() {
        // The diagnostics are the failure message, showing what was reported if validation fails.
        assertTrue(diagnostics.toString(), validate(qualifier("OrderStore")));
        assertEquals(0, diagnostics.size());
    }

    @Test
    public void reportsTwoQualifiersAtOneLevel() {
        assertFalse(validate(qualifier("OrderStore"), qualifier("OtherStore")));
        // The expected text is the bundle message with {0} replaced by the component name, giving
        // the message for OrderComponent.
        String expected = SFValidatorConstants.RESOURCE_BUNDLE
                .getString(SFValidatorConstants.MESSAGE_STRINGS.MULTIPLE_QUALIFIERS_INTERFACESET_COMPONENT.toString())
                .replace("{0}", "OrderComponent");
        assertEquals(Diagnostic.Kind.WARNING, diagnostics.get(0).getKind());
        assertEquals(expected, diagnostics.get(0).getMessage(Locale.ENGLISH));
    }

    @Test
    public void reportsStorePointNamesThatAreNoWords() {
        // A store point name with a space is an ERROR, and the message names the offending value.
        assertFalse(validate(qualifier("Order Store")));
        assertEquals(Diagnostic.Kind.ERROR, diagnostics.get(0).getKind());
        assertTrue(diagnostics.get(0).getMessage(Locale.ENGLISH).contains("Order Store"));
    }
}
