/*
 * Exercises TransformServiceImpl on XML streams and on business objects, with stylesheets taken
 * from the class path through the xsltcl: scheme, from input streams or from inline strings.
 * Attributes given when a transformer is made choose the XLTXE2 transformer or supply a cache map;
 * parameters given per transform carry stylesheet parameters, a URI resolver or lookup engine
 * settings. The customer schema is loaded once before the tests so the business-object transforms
 * can create Customer objects and get Contact objects back.
 */
package com.ibm.wbiserver.transform.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.xml.transform.Source;
import javax.xml.transform.URIResolver;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.wbiserver.transform.TransformService;
import com.ibm.wbiserver.transform.Transformer;
import com.ibm.wbiserver.transform.exceptions.TransformServiceConfigurationException;
import com.ibm.wbit.mapping.xml.internal.lookup.LookupEngineRuntimeUtil;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.ws.bo.impl.BORuntime;

import commonj.sdo.DataObject;

public class TransformServiceImplTest {

	/**
	 * Namespace of the Customer and Contact types in the customer schema; the XML inputs use it as
	 * the c prefix.
	 */
	private static final String NS = "http://example.org/customer";
	private static final String STYLESHEET = "xsltcl:/transform/customerToContact.xsl";

	/**
	 * A new service for each test, since JUnit creates a new instance per test method.
	 */
	private final TransformService service = new TransformServiceImpl();

	@BeforeClass
	public static void defineTypes() {
		// Registering the business object services lets locateService find BOFactory; loading the
		// schema defines the Customer and Contact types.
		BORuntime.registerServices(ServiceManager.INSTANCE);
		BORuntime.INSTANCE.loadXSD(TransformServiceImplTest.class.getClassLoader().getResource("maps/customer.xsd"));
	}

	@Test
	public void transformsDocumentWithClassPathStylesheet() throws Exception {
		String in = "<c:Customer xmlns:c='" + NS + "'><id>7</id><firstName>Ada</firstName><lastName>King</lastName></c:Customer>";
		StringWriter out = new StringWriter();
		// Null parameters: the stylesheet needs none.
		service.transform(STYLESHEET, new StreamSource(new StringReader(in)), new StreamResult(out), null);
		assertTrue(out.toString(), out.toString().contains("<customerId>7</customerId><fullName>Ada King</fullName>"));
	}

	@Test
	public void transformsBusinessObject() throws Exception {
		BOFactory factory = (BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");
		DataObject customer = factory.create(NS, "Customer");
		customer.setString("id", "42");
		customer.setString("firstName", "Grace");
		customer.setString("lastName", "Hopper");
		// A business object in and a business object out. The stylesheet joins first and last
		// name, so "Grace" and "Hopper" become "Grace Hopper".
		DataObject contact = service.transform(STYLESHEET, customer, null);
		assertEquals("Contact", contact.getType().getName());
		assertEquals("42", contact.getString("customerId"));
		assertEquals("Grace Hopper", contact.getString("fullName"));
	}

	@Test
	public void transformsBusinessObjectOnXltxe2WhenHinted() throws Exception {
		BOFactory factory = (BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");
		DataObject customer = factory.create(NS, "Customer");
		customer.setString("id", "9");
		Map<String, Object> params = new HashMap<String, Object>();
		// The transformerHint parameter selects the XLTXE2 transformer for this call.
		params.put("transformerHint", "XLTXE2");
		DataObject contact = service.transform(STYLESHEET, customer, params);
		assertEquals("9", contact.getString("customerId"));
	}

	@Test
	public void preparesStylesheetSourceWithoutSystemIdOnXltxe2() throws Exception {
		Map<String, Object> attributes = new HashMap<String, Object>();
		attributes.put("transformerHint", "XLTXE2");
		// A source built from an input stream has no system id, so nothing relative to a
		// stylesheet location is available; preparing it must still succeed.
		Transformer transformer = service.newTransformer(new StreamSource(
				getClass().getClassLoader().getResourceAsStream("transform/customerToContact.xsl")), attributes);
		StringWriter out = new StringWriter();
		transformer.transform(new StreamSource(new StringReader("<c:Customer xmlns:c='" + NS + "'><id>5</id></c:Customer>")), new StreamResult(out), new HashMap<String, Object>());
		assertTrue(out.toString(), out.toString().contains("<customerId>5</customerId>"));
	}

	@Test
	public void appliesTheCallersUriResolverOnXltxe2() throws Exception {
		Map<String, Object> attributes = new HashMap<String, Object>();
		attributes.put("transformerHint", "XLTXE2");
		// The inline stylesheet reads fullName through document('name.xml'). The resolver passed
		// below answers any href with the same name document, so the result does not depend on any
		// file.
		Transformer transformer = service.newTransformer(new StreamSource(new StringReader(
				"<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform' xmlns:c='" + NS + "'>"
				+ "<xsl:template match='/c:Customer'><c:Contact><customerId><xsl:value-of select='id'/></customerId>"
				+ "<fullName><xsl:value-of select=\"document('name.xml')/name\"/></fullName></c:Contact></xsl:template></xsl:stylesheet>")), attributes);
		BOFactory factory = (BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");
		DataObject customer = factory.create(NS, "Customer");
		customer.setString("id", "3");
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(TransformService.TRANSFORM_SERVICE_TRANSFORMER_URI_RESOLVER, new URIResolver() {
			public Source resolve(String href, String base) {
				return new StreamSource(new StringReader("<name>Ada King</name>"));
			}
		});
		// fullName can only be "Ada King" if the resolver from the parameters was used for
		// document().
		assertEquals("Ada King", transformer.transform(customer, params).getString("fullName"));
		StringWriter out = new StringWriter();
		// The same XLTXE2 attributes with the class-path stylesheet, no resolver and null
		// parameters still transform.
		service.newTransformer(STYLESHEET, attributes).transform(new StreamSource(new StringReader("<c:Customer xmlns:c='" + NS + "'><id>4</id></c:Customer>")), new StreamResult(out), null);
		assertTrue(out.toString(), out.toString().contains("<customerId>4</customerId>"));
	}

	@Test
	public void keepsPreparedStylesheetsAndReportsMissingOnes() throws Exception {
		Map<String, Object> attributes = new HashMap<String, Object>();
		Map<String, Object> cache = new HashMap<String, Object>();
		// The caller's map is the cache: making a transformer stores the prepared stylesheet in
		// it.
		attributes.put(TransformService.TRANSFORM_SERVICE_CACHE, cache);
		Transformer first = service.newTransformer(STYLESHEET, attributes);
		Object prepared = cache.values().iterator().next();
		// A second request for the same stylesheet reuses the entry: still one entry, and the same
		// object.
		service.newTransformer(STYLESHEET, attributes);
		assertEquals(1, cache.size());
		assertSame(prepared, cache.values().iterator().next());
		StringWriter out = new StringWriter();
		first.transform(new StreamSource(new StringReader("<c:Customer xmlns:c='" + NS + "'><id>1</id></c:Customer>")), new StreamResult(out), null);
		assertTrue(out.toString().contains("<customerId>1</customerId>"));
		try {
			// A missing class-path stylesheet fails when the transformer is made, with a
			// TransformServiceConfigurationException, before any transform runs.
			service.newTransformer("xsltcl:/transform/missing.xsl", null);
			fail("missing stylesheet prepared");
		} catch (TransformServiceConfigurationException expected) {
		}
	}

	@Test
	public void looksUpCodesInCsvFile() throws Exception {
		HashMap<String, Serializable> props = new HashMap<String, Serializable>();
		// A relative File, resolved against the working directory. No engine parameter is given,
		// unlike the properties test below.
		props.put("CSVLookupEngine_CSVFileName", new File("lookup/countries.csv"));
		Map<String, Object> params = new HashMap<String, Object>();
		// The engine settings travel as one persistable string built from the property map.
		params.put("engineProperties", LookupEngineRuntimeUtil.getPersistablePropertyString(props));
		StringWriter out = new StringWriter();
		service.transform("xsltcl:/transform/countryLookup.xsl",
				new StreamSource(new StringReader("<codes><code>FR</code><code>DE</code><code>XX</code></codes>")), new StreamResult(out), params);
		// XX is not in the file and comes out as Unknown.
		assertTrue(out.toString(), out.toString().contains("<country>France</country><country>Germany</country><country>Unknown</country>"));
	}

	@Test
	public void appliesTheParametersOfEachTransform() throws Exception {
		// One transformer is reused for two transforms with different maps; each output must hold
		// only its own value of p.
		Transformer transformer = service.newTransformer(new StreamSource(new StringReader(
				"<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'><xsl:param name='p'/>"
				+ "<xsl:template match='/'><out><xsl:value-of select='$p'/></out></xsl:template></xsl:stylesheet>")), null);
		for (String value : new String[] { "a", "b" }) {
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("p", value);
			StringWriter out = new StringWriter();
			transformer.transform(new StreamSource(new StringReader("<in/>")), new StreamResult(out), params);
			assertTrue(out.toString(), out.toString().contains("<out>" + value + "</out>"));
		}
	}

	@Test
	public void looksUpCodesInPropertiesFile() throws Exception {
		HashMap<String, Serializable> props = new HashMap<String, Serializable>();
		props.put("PropertiesFileLookupEngine_PropertyFileLocation", new File("lookup/countries.properties"));
		Map<String, Object> params = new HashMap<String, Object>();
		// The engine parameter names the lookup engine class to use with the properties file.
		params.put("engine", "com.ibm.wbit.mapping.xml.internal.lookup.PropertiesFileLookupEngine");
		params.put("engineProperties", LookupEngineRuntimeUtil.getPersistablePropertyString(props));
		StringWriter out = new StringWriter();
		service.transform("xsltcl:/transform/countryLookup.xsl",
				new StreamSource(new StringReader("<codes><code>FR</code><code>XX</code></codes>")), new StreamResult(out), params);
		assertTrue(out.toString(), out.toString().contains("<country>France</country><country>Unknown</country>"));
	}
}
