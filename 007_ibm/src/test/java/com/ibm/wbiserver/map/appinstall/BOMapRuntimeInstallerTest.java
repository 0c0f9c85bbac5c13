/*
 * Installs .map files with BOMapRuntimeInstaller into a WBICommonContext. The context collects
 * generated Java sources and SMAPs keyed by relative source URI. The first test checks that the
 * installed source equals what BOMapJET generates directly. The tests then compile the sources
 * with the system Java compiler into a temporary folder and load them through a URLClassLoader.
 * That loader is set as the thread context class loader while MapServiceImpl runs the map. The
 * BeforeClass method must register the business object and map services and load customer.xsd
 * before any test. The relationship test also starts the test database and registers a
 * relationship service.
 */
package com.ibm.wbiserver.map.appinstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.wbiserver.map.impl.MapServiceImpl;
import com.ibm.wbiserver.relationshipservice.common.ExecutionContext;
import com.ibm.wbiserver.relationshipservice.impl.LoaderImpl;
import com.ibm.wbiserver.relationshipservice.impl.RelationshipServiceImpl;
import com.ibm.wbiserver.relationshipservice.impl.RelationshipTestDatabase;
import com.ibm.wbiserver.map.plugin.model.DocumentRoot;
import com.ibm.wbiserver.map.plugin.model.util.MapResourceFactoryImpl;
import com.ibm.wbiserver.map.plugin.template.BOMapCodegenUtil;
import com.ibm.wbiserver.map.plugin.template.BOMapJET;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.ws.bo.impl.BORuntime;
import com.ibm.wsspi.bpm.cmdfrmwrk.context.WBICommonContext;

import commonj.sdo.DataObject;

/**
 * Installs maps the way the deploy framework does, compiles the generated classes and runs them
 * through the map service.
 */
public class BOMapRuntimeInstallerTest {

	/**
	 * NS is the namespace of the business object types in customer.xsd; MAP_NS is the target
	 * namespace under which the maps are transformed by name.
	 */
	private static final String NS = "http://example.org/customer";
	private static final String MAP_NS = "http://example.org/maps";

	@BeforeClass
	public static void startServices() {
		// Business object services are registered before the XSD is loaded, and both happen before
		// any test locates BOFactory.
		BORuntime.registerServices(ServiceManager.INSTANCE);
		BORuntime.INSTANCE.loadXSD(BOMapRuntimeInstallerTest.class.getClassLoader().getResource("maps/customer.xsd"));
		ServiceManager.INSTANCE.register("com/ibm/wbiserver/map/MapService", new MapServiceImpl());
	}

	static Resource load(ResourceSet rs, String name) throws IOException {
		// The "map" extension factory is registered on every call, so any fresh ResourceSet can
		// parse .map files; BOMapRuntimeValidatorTest reuses this helper.
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("map", new MapResourceFactoryImpl());
		URL url = BOMapRuntimeInstallerTest.class.getClassLoader().getResource("maps/" + name);
		return rs.getResource(org.eclipse.emf.common.util.URI.createURI(url.toString()), true);
	}

	@Test
	public void generatesCompilesAndRunsMaps() throws Exception {
		ResourceSet rs = new ResourceSetImpl();
		WBICommonContext context = new WBICommonContext(rs);
		BOMapRuntimeInstaller installer = new BOMapRuntimeInstaller();
		Resource main = load(rs, "CustomerToContact.map");
		// Both maps are installed into one context, which is why it ends up holding two source
		// files.
		installer.execute(main, context);
		installer.execute(load(rs, "AddressToLocation.map"), context);

		Map<URI, String> files = context.getFilesToCompile();
		assertEquals(2, files.size());
		URI mainUri = new URI("org/example/maps/CustomerToContact.java");
		assertTrue(files.keySet().toString(), files.containsKey(mainUri));
		// SMAPs are kept per generated source URI and then per class name; each starts with the
		// "SMAP" header.
		assertTrue(context.getSmaps(mainUri).get("CustomerToContact").startsWith("SMAP"));

		// the install task gives the source the generator gives for the map
		BOMapCodegenUtil util = new BOMapCodegenUtil();
		util.setMappingRoot(((DocumentRoot) main.getContents().get(0)).getBusinessObjectMap());
		util.setMapResource(main);
		util.build();
		util.setJ2SEMode(true);
		// Both sides drop their generation timestamp, since it differs between the two runs of the
		// generator.
		assertEquals(withoutTimestamp(new BOMapJET().generate(util)), withoutTimestamp(files.get(mainUri)));

		// The generated classes exist only in this new loader. It becomes the context class loader
		// for the transform and is restored in finally, so later tests see the previous loader.
		ClassLoader loader = compile(files);
		ClassLoader previous = Thread.currentThread().getContextClassLoader();
		Thread.currentThread().setContextClassLoader(loader);
		try {
			BOFactory factory = (BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");
			DataObject customer = factory.create(NS, "Customer");
			customer.setString("id", "C-1");
			customer.setString("firstName", "Ada");
			customer.setString("lastName", "Lovelace");
			DataObject address = customer.createDataObject("address");
			address.setString("street", "1 Main St");
			address.setString("city", "London");
			DataObject contact = factory.create(NS, "Contact");

			new MapServiceImpl().simpleTransform(MAP_NS, "CustomerToContact", customer, contact);

			assertEquals("C-1", contact.getString("customerId"));
			// The input has no level property, so "Gold" can only come from the map itself.
			assertEquals("Gold", contact.getString("level"));
			// The full name is the join of firstName and lastName with a single space between
			// them.
			assertEquals("Ada Lovelace", contact.getString("fullName"));
			// The address is moved by the AddressToLocation submap, which turns city into town.
			assertEquals("1 Main St", contact.getString("location/street"));
			assertEquals("London", contact.getString("location/town"));
		} finally {
			Thread.currentThread().setContextClassLoader(previous);
		}
	}

	@Test
	public void mapsEachMoveMethodOntoItsBodyAfterAWholeObjectMove() throws Exception {
		ResourceSet rs = new ResourceSetImpl();
		WBICommonContext context = new WBICommonContext(rs);
		new BOMapRuntimeInstaller().execute(load(rs, "AddressToLocationWhole.map"), context);
		URI uri = new URI("org/example/maps/AddressToLocationWhole.java");
		List<String> source = Arrays.asList(context.getFilesToCompile().get(uri).split("\n"));
		String smap = context.getSmaps(uri).get("AddressToLocationWhole");

		// move_1 moves the whole Address; each method's lines run from the one after its
		// declaration to its closing brace
		for (int id = 1; id <= 2; id++) {
			int decl = source.indexOf("\tprotected void move_" + id + "() throws Exception {");
			int total = source.subList(decl, source.size()).indexOf("\t}");
			assertTrue(smap, smap.contains(id + "#1,1:" + (decl + 2) + "," + total + "\n"));
		}
	}

	@Test
	public void runsAMapWithARelationshipCall() throws Exception {
		// The database and its runtime schemas must exist before the relationship service is
		// registered and the map's relationship call runs.
		RelationshipTestDatabase.start();
		LoaderImpl.createAllRuntimeSchemas();
		RelationshipServiceImpl service = new RelationshipServiceImpl();
		ServiceManager.INSTANCE.register("com/ibm/wbiserver/rel/RelationshipService", service);
		ResourceSet rs = new ResourceSetImpl();
		WBICommonContext context = new WBICommonContext(rs);
		new BOMapRuntimeInstaller().execute(load(rs, "SapToGeneric.map"), context);

		ClassLoader previous = Thread.currentThread().getContextClassLoader();
		Thread.currentThread().setContextClassLoader(compile(context.getFilesToCompile()));
		try {
			DataObject graph = BORuntime.INSTANCE.create("http://c1/test", "SapCustomerBG");
			graph.setString("verb", "Create");
			DataObject sap = graph.createDataObject("SapCustomer");
			sap.setString("CustId", "MAP1");
			DataObject generic = BORuntime.INSTANCE.create("http://c1/test", "Customer");
			HashMap<String, Object> in = new HashMap<String, Object>();
			in.put("SapCustomer", sap);
			HashMap<String, Object> out = new HashMap<String, Object>();
			out.put("Customer", generic);

			// The execution context is event delivery, with the SAP customer as its object.
			new MapServiceImpl().transform(MAP_NS, "SapToGeneric", in, out, new ExecutionContext(ExecutionContext.EVENT_DELIVERY, sap));

			// The map has added exactly one relationship instance for the SAP customer, and the
			// generic Id holds that instance id as text.
			int[] ids = service.retrieveInstanceIDs("http://c1/test/CustomerRel", "http://c1/test/SapCustomer", sap);
			assertEquals(1, ids.length);
			assertEquals(String.valueOf(ids[0]), generic.getString("Id"));
		} finally {
			Thread.currentThread().setContextClassLoader(previous);
		}
	}

	private static String withoutTimestamp(String source) {
		// The pattern removes "Generated: " followed by digits, colons, spaces and hyphens.
		return source.replaceAll("Generated: [0-9: -]+", "");
	}

	/**
	 * Each source is written under the temporary folder at its URI path and compiled against the
	 * test classpath, with annotation processing off. The classes go to the same folder. A nonzero
	 * compiler result fails the test. The returned loader's parent is the test class loader, so
	 * generated classes can see the runtime classes.
	 */
	private static ClassLoader compile(Map<URI, String> files) throws Exception {
		File dir = Files.createTempDirectory("maps").toFile();
		List<String> args = new ArrayList<String>(Arrays.asList("-nowarn", "-proc:none", "-d", dir.getPath(), "-cp", System.getProperty("java.class.path")));
		for (Map.Entry<URI, String> e : files.entrySet()) {
			File src = new File(dir, e.getKey().getPath());
			src.getParentFile().mkdirs();
			Files.write(src.toPath(), e.getValue().getBytes("UTF-8"));
			args.add(src.getPath());
		}
		JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
		assertEquals(0, javac.run(null, null, null, args.toArray(new String[args.size()])));
		return new URLClassLoader(new URL[] { dir.toURI().toURL() }, BOMapRuntimeInstallerTest.class.getClassLoader());
	}
}
