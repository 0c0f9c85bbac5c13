// Stand-in for the deploy command framework's context: holds the resource set and records the files, deletions and diagnostics the tasks hand it.
package com.ibm.wsspi.bpm.cmdfrmwrk.context;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticListener;

import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jst.j2ee.commonarchivecore.internal.File;

public class WBICommonContext {

	private final ResourceSet resourceSet;
	private final Map<URI, String> filesToCompile = new LinkedHashMap<URI, String>();
	private final Map<URI, Map<String, String>> smaps = new HashMap<URI, Map<String, String>>();
	private final List<URI> deletedJavaFiles = new ArrayList<URI>();
	private final List<Diagnostic> diagnostics = new ArrayList<Diagnostic>();
	private final Map<URI, File> files = new HashMap<URI, File>();

	public WBICommonContext() {
		this(new ResourceSetImpl());
	}

	public WBICommonContext(ResourceSet resourceSet) {
		this.resourceSet = resourceSet;
	}

	public ResourceSet getResourceSet() {
		return resourceSet;
	}

	public void addFileToCompile(URI uri, String javaSource, Map smapsByClass) {
		filesToCompile.put(uri, javaSource);
		smaps.put(uri, smapsByClass == null ? new HashMap<String, String>() : new HashMap<String, String>(smapsByClass));
	}

	public Map<URI, String> getFilesToCompile() {
		return filesToCompile;
	}

	public Map<String, String> getSmaps(URI uri) {
		return smaps.get(uri);
	}

	public void markJavaFileDeleted(URI uri) {
		deletedJavaFiles.add(uri);
		filesToCompile.remove(uri);
	}

	/** The archive file of a deployed artifact, or null when the context holds none. */
	public File getFile(URI uri) {
		return files.get(uri);
	}

	public DiagnosticListener getDiagnosticListener(Class source) {
		return new DiagnosticListener() {
			public void report(Diagnostic diagnostic) {
				diagnostics.add(diagnostic);
			}
		};
	}

	/** Reports a validation problem of the resource, at the line (0 if unknown), to the listener. */
	public void addValidationErrorToListener(DiagnosticListener listener, org.eclipse.emf.ecore.resource.Resource resource,
			String message, Diagnostic.Kind kind, int lineNumber) {
		listener.report(new com.ibm.wsspi.bpm.cmdfrmwrk.util.DiagnosticBuilder<Object>(resource, kind, message)
				.setLineNumber(lineNumber > 0 ? lineNumber : Diagnostic.NOPOS).build());
	}

	public List<Diagnostic> getDiagnostics() {
		return diagnostics;
	}
}
