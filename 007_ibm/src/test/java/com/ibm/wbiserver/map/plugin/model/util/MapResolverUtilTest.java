/*
 * Checks that MapResolverUtil finds a submap by QName from a map loaded out of the maps folder,
 * builds its QName and returns its inputs, and that it gives null for an unknown name.
 */
package com.ibm.wbiserver.map.plugin.model.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.URL;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.junit.Test;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.DocumentRoot;

public class MapResolverUtilTest {

	@Test
	public void resolvesSubmapBesideTheMap() {
		ResourceSet rs = new ResourceSetImpl();
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("map", new MapResourceFactoryImpl());
		URL url = getClass().getClassLoader().getResource("maps/CustomerToContact.map");
		Resource resource = rs.getResource(URI.createURI(url.toString()), true);
		BusinessObjectMap map = ((DocumentRoot) resource.getContents().get(0)).getBusinessObjectMap();

		// AddressToLocation.map sits in the same maps folder as the map it is resolved from.
		BusinessObjectMap submap = MapResolverUtil.getBusinessObjectMap(new QName("http://example.org/maps", "AddressToLocation"), map);
		assertEquals("AddressToLocation", submap.getName());
		assertEquals(new QName("http://example.org/maps", "AddressToLocation"), MapResolverUtil.getQName(submap));
		assertEquals(1, MapResolverUtil.getBusinessObjectMapInput(new QName("http://example.org/maps", "AddressToLocation"), map).size());
		// An unknown submap name gives null rather than an exception.
		assertNull(MapResolverUtil.getBusinessObjectMap(new QName("http://example.org/maps", "NoSuchMap"), map));
	}
}
