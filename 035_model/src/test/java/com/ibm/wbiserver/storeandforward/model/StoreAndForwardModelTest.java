/*
 * Builds a store-and-forward qualifier through the EMF factory, saves it to XML held only in a
 * byte stream, and loads that into a second resource. It then checks that every attribute set
 * before saving comes back unchanged. Both resources use extended metadata, so saving and loading
 * apply the same XML mapping.
 */
package com.ibm.wbiserver.storeandforward.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Collections;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.junit.Test;

/**
 * A store-and-forward qualifier with its store point and an exception specification is saved to XML
 * and loaded back.
 */
public class StoreAndForwardModelTest {

    /**
     * Save and load must use the same options or the loaded tree would not match; the URI only
     * names the resource, since all I/O goes through streams.
     */
    private static XMLResource resource() {
        XMLResource resource = new XMLResourceImpl(URI.createURI("mem:/Orders.component"));
        resource.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        resource.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        return resource;
    }

    @Test
    public void aQualifierIsSavedAndLoadedBack() throws Exception {
        StoreAndForwardFactory factory = StoreAndForwardFactory.eINSTANCE;
        ExceptionSpecification spec = factory.createExceptionSpecification();
        // The exception name, message pattern, chain and hierarchy flag are set to values that are
        // easy to tell apart after the round trip.
        spec.setExceptionName("com.ibm.websphere.sca.ServiceUnavailableException");
        spec.setExceptionMessage(".*order system.*");
        spec.setExceptionChain("AnyException");
        spec.setExceptionHierarchy(true);
        StoreAndForward sf = factory.createStoreAndForward();
        sf.setStorePointName("OrderStore");
        sf.setListeners(2);
        sf.getException().add(spec);
        StoreAndForwardQualifier qualifier = factory.createStoreAndForwardQualifier();
        qualifier.setDescription("store orders while the order system is down");
        qualifier.setStoreAndForward(sf);
        // The qualifier is placed under the document root, and the root is what the resource
        // serializes as its top element.
        DocumentRoot root = factory.createDocumentRoot();
        root.setStoreAndForwardQualifier(qualifier);

        Resource out = resource();
        out.getContents().add(root);
        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        out.save(xml, Collections.emptyMap());
        // The saved XML is the assertion message, so a failure shows what was written.
        assertTrue(xml.toString("UTF-8"), xml.toString("UTF-8").contains("OrderStore"));

        Resource in = resource();
        in.load(new ByteArrayInputStream(xml.toByteArray()), Collections.emptyMap());
        // The root is the first and only content of the loaded resource.
        StoreAndForwardQualifier loaded = ((DocumentRoot) in.getContents().get(0)).getStoreAndForwardQualifier();
        assertEquals("store orders while the order system is down", loaded.getDescription());
        StoreAndForward loadedSf = loaded.getStoreAndForward();
        assertEquals("OrderStore", loadedSf.getStorePointName());
        assertEquals(2, loadedSf.getListeners());
        // The only exception specification added before saving.
        ExceptionSpecification loadedSpec = (ExceptionSpecification) loadedSf.getException().get(0);
        assertEquals("com.ibm.websphere.sca.ServiceUnavailableException", loadedSpec.getExceptionName());
        assertEquals(".*order system.*", loadedSpec.getExceptionMessage());
        assertEquals("AnyException", loadedSpec.getExceptionChain());
        assertTrue(loadedSpec.isExceptionHierarchy());
    }
}
