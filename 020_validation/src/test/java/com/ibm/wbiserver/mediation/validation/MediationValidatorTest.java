/*
 * Validates interface mediation flows (.ifm) outside the workbench and checks the exact problems
 * reported. Each flow is loaded into a fresh EMF resource set, and a MediationIFMValidator for the
 * interface mediation package is put in a registry of its own. That registry drives a
 * Diagnostician run through Utils, and the entries of Utils' report list become strings such as
 * "ERROR ..." in report order. A flow comes either from /mediation/ on the classpath or from a
 * copy of OrderMediation.ifm with one text replaced and written to a temporary file.
 */
package com.ibm.wbiserver.mediation.validation;

import static org.junit.Assert.assertEquals;

import com.ibm.wbiserver.mediation.validation.util.Utils;
import com.ibm.wbit.mediation.model.DocumentRoot;
import com.ibm.wbit.mediation.model.InterfaceMediationPackage;
import com.ibm.wbit.mediation.model.util.InterfaceMediationResourceImpl;
import com.ibm.wbit.model.resolver.Resolver;
import com.ibm.wsspi.sca.scdl.java.JavaPackage;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.impl.EValidatorRegistryImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** An interface mediation flow validated outside the workbench, its problems reported as diagnostics. */
public class MediationValidatorTest {

	/** The source interface of the flow. */
	public interface OrderService {
		/**
		 * The expected messages name placeOrder as the only operation of the source interface.
		 */
		void placeOrder(String order);
	}

	/** The target interface of the flow. */
	public interface Fulfilment {
		void ship(String order);
	}

	@Test
	public void flowBindingExistingOperationsPasses() throws Exception {
		// Comparing with an empty list rather than testing isEmpty makes a failure print every
		// reported problem.
		assertEquals(new ArrayList<String>(), validate("OrderMediation.ifm"));
	}

	@Test
	public void bindingOfUnknownSourceOperationIsReported() throws Exception {
		List<String> problems = validate("OrderMediationUnknownOperation.ifm");
		assertEquals(1, problems.size());
		assertEquals("ERROR The source operation cancelOrder is not an operation of the source interface. Its operations are: placeOrder.",
				problems.get(0));
	}

	@Test
	public void bindingOfUnknownTargetOperationIsReported() throws Exception {
		// String.replace rebinds every occurrence of target="ship" to cancel, and exactly one
		// problem is expected.
		List<String> problems = validate(plant("target=\"ship\"", "target=\"cancel\""));
		assertEquals(1, problems.size());
		assertEquals("ERROR The target operation cancel is not an operation of the target interface. Its operations are: ship.",
				problems.get(0));
	}

	@Test
	public void sourceOperationBoundTwiceIsReported() throws Exception {
		// The text must match the stored flow character for character; if it does not occur, plant
		// leaves the flow unchanged and the size assertion fails.
		String binding = "<operationBinding source=\"placeOrder\" target=\"ship\">" + "<parameterMediation xsi:type=\"ifm:PassThru\"><parameterBinding>"
				+ "<from location=\"source\" paramType=\"input\" param=\"arg0\"/><to location=\"target\" paramType=\"input\" param=\"arg0\"/>"
				+ "</parameterBinding></parameterMediation></operationBinding>";
		// Two copies in place of the one binding bind placeOrder twice, yet a single error is
		// expected.
		List<String> problems = validate(plant(binding, binding + binding));
		assertEquals(1, problems.size());
		assertEquals("ERROR A source operation may only be bound once.", problems.get(0));
	}

	/**
	 * Each test gets a new folder, so the fixed name Planted.ifm can be created once per test;
	 * newFile throws if the file already exists.
	 */
	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	/** The correct flow with one text replaced, in a file of its own. */
	private URI plant(String text, String replacement) throws Exception {
		String flow = new String(getClass().getResourceAsStream("/mediation/OrderMediation.ifm").readAllBytes(), StandardCharsets.UTF_8);
		File file = tmp.newFile("Planted.ifm");
		Files.write(file.toPath(), flow.replace(text, replacement).getBytes(StandardCharsets.UTF_8));
		return URI.createFileURI(file.getPath());
	}

	private List<String> validate(String flow) throws Exception {
		// A missing resource makes getResource return null, and the call fails with a
		// NullPointerException.
		return validate(URI.createURI(getClass().getResource("/mediation/" + flow).toString()));
	}

	private List<String> validate(URI flow) throws Exception {
		// Touching eINSTANCE initialises the packages and registers them globally before the flow
		// is parsed, so their namespaces resolve.
		InterfaceMediationPackage.eINSTANCE.getName();
		JavaPackage.eINSTANCE.getName();
		ResourceSet rs = new ResourceSetImpl();
		// The cast gives the constructor reference its factory type; the mapping holds only for
		// this resource set.
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("ifm", (Resource.Factory) InterfaceMediationResourceImpl::new);
		Resource resource = rs.getResource(flow, true);
		// The first root object must be a DocumentRoot, or the cast fails.
		DocumentRoot root = (DocumentRoot) resource.getContents().get(0);

		// The Diagnostician consults only this registry, so the mediation validator is the only
		// validator it uses.
		EValidatorRegistryImpl registry = new EValidatorRegistryImpl();
		registry.put(InterfaceMediationPackage.eINSTANCE,
				new MediationIFMValidator(root.getInterfaceMediation(), null, Utils.createIFile(resource), new Resolver(root)));
		Utils.runDiagnostician(new Diagnostician(registry), resource);

		List<String> problems = new ArrayList<String>();
		for (Iterator i = Utils.getReportList().iterator(); i.hasNext();) {
			Diagnostic d = (Diagnostic) i.next();
			// Any severity other than ERROR, including INFO, is reported as WARNING.
			problems.add((d.getSeverity() == Diagnostic.ERROR ? "ERROR " : "WARNING ") + d.getMessage());
		}
		return problems;
	}
}
