/*
 * Acts as SAX entity resolver and error handler: requests for the relationship schema are answered
 * from a resource beside this class, and each warning, error or fatal error becomes a diagnostic
 * in one list.
 */
package com.ibm.wbiserver.relationship.validation;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.Diagnostic;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Collects the problems that schema validation of a relationship or role document finds, and
 * resolves the relationship schema (Relationship.xsd) from this package.
 */
public class RelationshipSchemaHandler extends DefaultHandler {

	private static final String SCHEMA = "Relationship.xsd";

	/**
	 * Grows across every parse using this handler; nothing here clears it.
	 */
	private final List problemList = new ArrayList();

	public List getProblemList() {
		return problemList;
	}

	public InputSource resolveEntity(String publicId, String systemId) {
		// Other system IDs, or a missing resource, return null so the parser resolves them itself.
		if (systemId != null && systemId.endsWith(SCHEMA)) {
			InputStream in = RelationshipSchemaHandler.class.getResourceAsStream(SCHEMA);
			if (in != null) {
				InputSource source = new InputSource(in);
				// Keeps the requested system ID so relative references inside the schema resolve
				// against it.
				source.setSystemId(systemId);
				return source;
			}
		}
		return null;
	}

	public void warning(SAXParseException e) {
		add(e, Diagnostic.WARNING);
	}

	public void error(SAXParseException e) {
		add(e, Diagnostic.ERROR);
	}

	/**
	 * Recorded as ERROR and not rethrown by this handler.
	 */
	public void fatalError(SAXParseException e) {
		add(e, Diagnostic.ERROR);
	}

	private void add(SAXParseException e, int severity) {
		RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(e.getMessage(), severity, null);
		diagnostic.setLineNumber(e.getLineNumber());
		problemList.add(diagnostic);
	}
}
