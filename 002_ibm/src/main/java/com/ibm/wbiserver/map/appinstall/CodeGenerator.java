package com.ibm.wbiserver.map.appinstall;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.DocumentRoot;
import com.ibm.wbiserver.map.plugin.template.BOMapCodegenUtil;
import com.ibm.wbiserver.map.plugin.template.BOMapJET;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * Generates the java source and smaps for a business object map resource.
 */
public class CodeGenerator {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2009";

	private static String className = CodeGenerator.class.getName();

	/**
	 * Create new Instance of the CodeGenerator
	 */
	public CodeGenerator() {
		
	}

	/**
	 * Using the map object returns the java code that represents the map. It
	 * also returns the smap if available.
	 * 
	 * @param map
	 *            : The Map that you want to convert to java code.
	 * @return An object that contains the core java content, the fully
	 *         qualified classname and a reference to its smap(s) (if any),
	 *         or null if generation failed
	 */
	public GeneratedArtifactInfo generateJavaCode(Resource map) {

		GeneratedArtifactInfo generatedArtifact = null;

		try {
			// Assumes the resource's first root is a DocumentRoot. Empty contents or another root
			// type throws, and the catch below turns that into a null return.
			DocumentRoot droot = (DocumentRoot) map.getContents().get(0);
			BusinessObjectMap root = droot.getBusinessObjectMap();

			BOMapCodegenUtil genUtil = new BOMapCodegenUtil();
			genUtil.setMappingRoot(root);
			genUtil.setMapResource(map);

			genUtil.build();

			// J2SE mode is switched on only after build(), so build() runs without it and the
			// template generation below runs with it.
			genUtil.setJ2SEMode(true);

			String javaSource = generate(genUtil);
			// Transfer codegen details to the artifact info
			generatedArtifact = new GeneratedArtifactInfo();
			// Slash-separated path with a .java suffix, e.g. package a.b and class M give
			// "a/b/M.java".
			generatedArtifact.setFullClassName(getFullClassName(genUtil)
					+ ".java");
			generatedArtifact.setJavaContent(javaSource);

			// An exception here comes after the artifact was created, so it is returned without
			// smaps rather than as null.
			generatedArtifact.smaps.putAll(getSMAPFiles(genUtil));

		} catch (Exception exc) {
			// Every failure is reported through FFDC and not rethrown, so callers must check for
			// null.
			FFDCFilter.processException(exc, className + ".generateCode", "170",
					this);
		}

		return generatedArtifact;
	}

	private HashMap<String, String> getSMAPFiles(BOMapCodegenUtil genUtil) {

		HashMap<String, String> smaps = new HashMap<String, String>();
		// get main smap
		String smap = genUtil.generateSMAP();
		smaps.put(genUtil.getMapClassName(), smap);

		// get smaps of custom inner classes, if any
		HashMap customSmaps = genUtil.generateCustomInnerClassSMAPs();
		if (customSmaps != null && !customSmaps.isEmpty()) {
			Iterator it = customSmaps.keySet().iterator();
			while (it.hasNext()) {
				String customSmapName = (String) it.next();
				// Inner-class smaps are keyed with Java's binary inner-class form, e.g.
				// "M$Helper". The main smap stays under the plain map class name.
				smaps.put(genUtil.getMapClassName() + "$" + customSmapName,
						(String) customSmaps.get(customSmapName));
			}
		}
		return smaps;
	}

	private String generate(BOMapCodegenUtil codegenutil) {
		String result = null;
		BOMapJET javaTemplate = new BOMapJET();
		result = javaTemplate.generate(codegenutil);
		return result;
	}

	/**
	 * Returns the fully qualified class name.
	 * 
	 * @param model
	 * @return fully qualified class name, with "/" as separator
	 */
	private String getFullClassName(BOMapCodegenUtil model) {
		String className = model.getMapClassName();
		String packageName = model.getPackageName();

		String fullClassName = null;
		// A null package means the default package, so the name carries no prefix.
		if (packageName == null) {
			fullClassName = className;
		} else {
			fullClassName = packageName + "." + className;
		}
		// replace all "." with "/"
		fullClassName = fullClassName.replace(".", "/");

		return fullClassName;

	}
	
	protected class GeneratedArtifactInfo {
		private String javaContent;
		private String fullClassName;

		public HashMap<String, String> smaps;

		public GeneratedArtifactInfo() {
			smaps = new HashMap<String, String>();
		}

		public HashMap<String, String> getSmaps() {
			return smaps;
		}

		public String getJavaContent() {
			return javaContent;
		}

		public void setJavaContent(String javaContent) {
			this.javaContent = javaContent;
		}

		public String getFullClassName() {
			return fullClassName;
		}

		public void setFullClassName(String fullClassName) {
			this.fullClassName = fullClassName;
		}

	}

}
