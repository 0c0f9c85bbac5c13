// Stand-in for the integration tooling's map code-generation helper: builds the Java field name a custom snippet uses for a business object property.
package com.ibm.wbit.model.codegen.utils;

import java.util.Set;

public class BOMapJavaCodeGenUtils {

	/**
	 * Returns variable + "_" + property turned into a Java identifier (other characters become
	 * '_'), with a number appended if the name is already in usedNames; the name is added to it.
	 */
	public static String generateUniqueJavaFieldName(String variable, String property, Set usedNames) {
		String raw = (variable == null ? "" : variable) + "_" + (property == null ? "" : property);
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < raw.length(); i++) {
			char c = raw.charAt(i);
			sb.append(i == 0 ? (Character.isJavaIdentifierStart(c) ? c : '_') : (Character.isJavaIdentifierPart(c) ? c : '_'));
		}
		String name = sb.toString();
		String unique = name;
		for (int n = 1; usedNames.contains(unique); n++) {
			unique = name + n;
		}
		usedNames.add(unique);
		return unique;
	}
}
