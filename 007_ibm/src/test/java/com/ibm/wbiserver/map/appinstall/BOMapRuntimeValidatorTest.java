/*
 * Runs BOMapRuntimeValidator on .map files and checks the diagnostics it collects. A valid map
 * gives none; a missing input property or a join with a single input gives exactly one error.
 */
package com.ibm.wbiserver.map.appinstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.tools.Diagnostic;

import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.junit.Test;

import com.ibm.wsspi.bpm.cmdfrmwrk.context.WBICommonContext;

public class BOMapRuntimeValidatorTest {

	/**
	 * The map is loaded through the installer test's helper, and the diagnostics are read from the
	 * context after execute.
	 */
	private List<Diagnostic> validate(String map) throws Exception {
		ResourceSet rs = new ResourceSetImpl();
		WBICommonContext context = new WBICommonContext(rs);
		new BOMapRuntimeValidator().execute(BOMapRuntimeInstallerTest.load(rs, map), context);
		return context.getDiagnostics();
	}

	@Test
	public void passesCorrectMap() throws Exception {
		// An empty diagnostic list prints as "[]".
		assertEquals("[]", validate("CustomerToContact.map").toString());
	}

	@Test
	public void reportsMoveFromPropertyTheInputTypeLacks() throws Exception {
		List<Diagnostic> diagnostics = validate("CustomerToContactBad.map");
		assertEquals(diagnostics.toString(), 1, diagnostics.size());
		assertEquals(Diagnostic.Kind.ERROR, diagnostics.get(0).getKind());
		String message = diagnostics.get(0).getMessage(null);
		// The error carries message code CWLAS0009E and names both the property and the input
		// type.
		assertTrue(message, message.startsWith("CWLAS0009E") && message.contains("identifier") && message.contains("Customer"));
	}

	@Test
	public void reportsSchemaConstraints() throws Exception {
		// a join needs at least two inputs
		List<Diagnostic> diagnostics = validate("JoinOfOne.map");
		assertEquals(diagnostics.toString(), 1, diagnostics.size());
		assertEquals(Diagnostic.Kind.ERROR, diagnostics.get(0).getKind());
	}
}
