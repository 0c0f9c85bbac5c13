/*
 * Loads CustomerToContact.map through MapResourceFactoryImpl, checks the parsed model, saves it to
 * bytes and reloads it into a new resource set. The reloaded map must be structurally equal to the
 * original.
 */
package com.ibm.wbiserver.map.plugin.model.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URL;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.Test;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.DocumentRoot;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;

public class MapResourceFactoryImplTest {

	/**
	 * createResource picks its factory by the URI's extension, so the URI must end in ".map".
	 */
	private static Resource newResource(ResourceSet rs, String uri) {
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("map", new MapResourceFactoryImpl());
		return rs.createResource(URI.createURI(uri));
	}

	@Test
	public void loadsAndSavesMapFile() throws Exception {
		URL url = getClass().getClassLoader().getResource("maps/CustomerToContact.map");
		Resource resource = newResource(new ResourceSetImpl(), url.toString());
		// Passing null options loads from the resource's own URI.
		resource.load(null);
		BusinessObjectMap map = ((DocumentRoot) resource.getContents().get(0)).getBusinessObjectMap();

		assertEquals("CustomerToContact", map.getName());
		assertEquals("http://example.org/maps", map.getTargetNamespace());
		ExternalBusinessObjectReference input = (ExternalBusinessObjectReference) map.getInputBusinessObjectVariable().get(0);
		assertEquals(new QName("http://example.org/customer", "Customer"), input.getBusinessObjectRef());
		assertEquals(4, map.getPropertyMap().size());
		// Property map 2 is a join of two inputs with a space delimiter; property map 3 calls the
		// AddressToLocation submap.
		PropertyMap join = (PropertyMap) map.getPropertyMap().get(2);
		assertEquals(2, join.getJoin().getInput().size());
		assertEquals(" ", join.getJoin().getDelimiter());
		assertEquals(new QName("http://example.org/maps", "AddressToLocation"), ((PropertyMap) map.getPropertyMap().get(3)).getSubmap().getSubmapName());

		ByteArrayOutputStream saved = new ByteArrayOutputStream();
		resource.save(saved, null);
		// The saved XML declares the map package namespace.
		assertTrue(saved.toString("UTF-8").contains(MapPackage.eNS_URI));

		// The "copy.map" URI only selects the factory; the content comes from the saved bytes.
		Resource reloaded = newResource(new ResourceSetImpl(), "copy.map");
		reloaded.load(new ByteArrayInputStream(saved.toByteArray()), null);
		// EcoreUtil.equals compares the two model trees deeply, including attributes and contained
		// objects, rather than by identity.
		assertTrue(EcoreUtil.equals(map, ((DocumentRoot) reloaded.getContents().get(0)).getBusinessObjectMap()));
	}
}
