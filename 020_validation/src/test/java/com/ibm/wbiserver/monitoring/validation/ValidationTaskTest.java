/*
 * Runs ValidationTask the way the deploy command framework would. A map and a .mon monitor are
 * loaded into one EMF resource set, the monitor is validated with a WBICommonContext over that
 * set, and the context's diagnostics are returned as "KIND message" strings for comparison. One
 * test expects no diagnostics at all. One loads a prepared faulty resource. Two build a faulty
 * monitor from AddressMonitor.mon through plant, changing only one text so that each expected
 * warning comes from that change alone.
 */
package com.ibm.wbiserver.monitoring.validation;

import static org.junit.Assert.assertEquals;

import com.ibm.wbiserver.map.plugin.model.util.MapResourceFactoryImpl;
import com.ibm.ws.monitoring.model.mon.util.MonResourceImpl;
import com.ibm.wsspi.bpm.cmdfrmwrk.context.WBICommonContext;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.tools.Diagnostic;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A monitor of a business object map, validated as the deploy command framework does it. */
public class ValidationTaskTest {

	@Test
	public void monitorOfExistingElementsPasses() throws Exception {
		// Comparing with an empty list fails on any diagnostic, warnings included, and shows the
		// unexpected messages in the failure output.
		assertEquals(new ArrayList<String>(), validate("AddressMonitor.mon"));
	}

	@Test
	public void eventSourceOfUnknownTransformationIsReported() throws Exception {
		List<String> problems = validate("AddressMonitorUnknownTransformation.mon");
		assertEquals(1, problems.size());
		assertEquals("WARNING The event source Transformation:/7 does not name exactly one transformation of the map.", problems.get(0));
	}

	@Test
	public void eventTheElementKindDoesNotHaveIsReported() throws Exception {
		// String.replace substitutes every occurrence of name="EXIT", not just the first.
		List<String> problems = validate(plant("name=\"EXIT\"", "name=\"START\""));
		assertEquals(1, problems.size());
		assertEquals("WARNING The event START is not an event nature of the element kind.", problems.get(0));
	}

	@Test
	public void eventSourceNameWithoutKindIsReported() throws Exception {
		// Dropping the ":/" separator ("Transformation:/2" becomes "Transformation2") leads to the
		// form warning, not the unknown-transformation warning of the previous test.
		List<String> problems = validate(plant("Name=\"Transformation:/2\"", "Name=\"Transformation2\""));
		assertEquals(1, problems.size());
		assertEquals("WARNING The event source name must have the form kind:/name.", problems.get(0));
	}

	/**
	 * The JUnit rule creates a fresh folder before each test and deletes it afterwards, so the
	 * fixed name "Planted.mon" from plant never collides between tests.
	 */
	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	/** The correct monitor with one text replaced, in a file of its own. */
	private URI plant(String text, String replacement) throws Exception {
		// Read and written back as UTF-8 on both sides, so text outside ASCII survives the round
		// trip through the temporary file.
		String monitor = new String(getClass().getResourceAsStream("/monitor/AddressMonitor.mon").readAllBytes(), StandardCharsets.UTF_8);
		File file = tmp.newFile("Planted.mon");
		Files.write(file.toPath(), monitor.replace(text, replacement).getBytes(StandardCharsets.UTF_8));
		// The file URI ends in .mon, so the resource set picks the monitor factory by extension,
		// just as it does for classpath resources.
		return URI.createFileURI(file.getPath());
	}

	private List<String> validate(String monitor) throws Exception {
		// The classpath URL's string form becomes an EMF URI with the same scheme, so the monitor
		// loads from a directory or from a jar alike.
		return validate(URI.createURI(getClass().getResource("/monitor/" + monitor).toString()));
	}

	private List<String> validate(URI monitor) throws Exception {
		new ValidationPlugin();
		ResourceSet rs = new ResourceSetImpl();
		// The factories are registered by file extension; without them getResource could not parse
		// .map and .mon files.
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("map", new MapResourceFactoryImpl());
		// The cast turns the MonResourceImpl constructor reference into the factory's
		// createResource(URI).
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("mon", (Resource.Factory) MonResourceImpl::new);
		// the EAR's maps are in the context's resource set, where the resolver finds them
		rs.getResource(URI.createURI(getClass().getResource("/monitor/AddressToLocation.map").toString()), true);
		// The monitor is loaded after the map and into the same set.
		Resource mon = rs.getResource(monitor, true);
		WBICommonContext context = new WBICommonContext(rs);

		// Results are read back from the context's diagnostics afterwards, not from a return
		// value.
		new ValidationTask().execute(mon, context);

		List<String> problems = new ArrayList<String>();
		for (Diagnostic d : context.getDiagnostics()) {
			// Locale.ENGLISH fixes the message language, so the expected strings do not depend on
			// the JVM's default locale, e.g. "WARNING The event START ...".
			problems.add(d.getKind() + " " + d.getMessage(Locale.ENGLISH));
		}
		return problems;
	}
}
