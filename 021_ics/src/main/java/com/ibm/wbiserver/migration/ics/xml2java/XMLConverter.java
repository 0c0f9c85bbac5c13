package com.ibm.wbiserver.migration.ics.xml2java;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.xml2java.snippet.Snippet;
import com.ibm.wbiserver.migration.ics.xml2java.snippet.SnippetHandler;
import com.ibm.wbiserver.migration.ics.xml2java.template.Template;
import com.ibm.wbiserver.migration.ics.xml2java.template.TemplateHandler;
import com.ibm.wbiserver.migration.ics.xml2java.typesConversion.TypesConversionHandler;

import java.util.ArrayList;

import org.w3c.dom.Node;

/**
 * Turns the XML code of activity editor snippets into Java: the snippet's constants are declared,
 * then its initialize parts, its body (text as written, each template call evaluated with the
 * template of that name from the standard or custom template files) and its finalize parts.
 */
public class XMLConverter {
	/** Fragment type of a map snippet; any other value is a collaboration template snippet. */
	public static final int MAP_FRAGMENT = 1;

	/** The constants of the fragment being converted. */
	public static ArrayList thisConstantList = new ArrayList();

	/** The type conversion rules, read once. */
	public static TypesConversionHandler initializetypes = null;

	private static TemplateHandler templates = null;
	private static int globalFragmentType = 0;

	public static String translateXML(String xmlSnippet, int fragmentType) throws MigrationException {
		init(fragmentType);
		return translate(new SnippetHandler(xmlSnippet));
	}

	public static String translateXML(Node snippetNode, int fragmentType) throws MigrationException {
		init(fragmentType);
		return translate(new SnippetHandler(snippetNode));
	}

	private static void init(int fragmentType) throws MigrationException {
		globalFragmentType = fragmentType;
		if (initializetypes == null) {
			initializetypes = new TypesConversionHandler();
		}
		if (templates == null) {
			templates = new TemplateHandler();
		}
	}

	private static String translate(SnippetHandler handler) throws MigrationException {
		ArrayList constants = handler.getAutoConstants();
		thisConstantList = new ArrayList(constants);
		StringBuffer java = new StringBuffer();
		for (int i = 0; i < constants.size(); i++) {
			java.append(constants.get(i).toString());
		}
		append(java, handler.getInitialize());
		ArrayList body = handler.getToEvaluate();
		for (int i = 0; i < body.size(); i++) {
			Object part = body.get(i);
			if (part instanceof Snippet) {
				Snippet snippet = (Snippet) part;
				Template template = templates.getTemplate(snippet.getId());
				EvaluateSnippetWithTemplateAndTypesConversion eval =
					new EvaluateSnippetWithTemplateAndTypesConversion(handler, snippet, template);
				java.append(eval.evaluate(template.getCode()));
			} else {
				java.append(part);
			}
		}
		append(java, handler.getFinalize());
		return java.toString();
	}

	private static void append(StringBuffer java, ArrayList parts) {
		for (int i = 0; i < parts.size(); i++) {
			java.append(parts.get(i));
		}
	}

	/** The constants of the fragment converted last. */
	public static ArrayList getConstants() {
		return thisConstantList;
	}

	public static int getGlobalFragmentType() {
		return globalFragmentType;
	}
}
