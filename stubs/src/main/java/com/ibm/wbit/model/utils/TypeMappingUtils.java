// Stand-in for the integration tooling's XSD-to-Java type mapping of business objects (SDO mapping of the built-in types).
package com.ibm.wbit.model.utils;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.util.XSDConstants;

public class TypeMappingUtils {

	private static final Map<String, String> BUILT_IN = new HashMap<String, String>();
	private static final Map<String, String> WRAPPERS = new HashMap<String, String>();

	static {
		String[][] map = { { "string", "java.lang.String" }, { "normalizedString", "java.lang.String" },
				{ "token", "java.lang.String" }, { "anyURI", "java.lang.String" }, { "NCName", "java.lang.String" },
				{ "Name", "java.lang.String" }, { "ID", "java.lang.String" }, { "language", "java.lang.String" },
				{ "boolean", "boolean" }, { "byte", "byte" }, { "short", "short" }, { "int", "int" },
				{ "long", "long" }, { "float", "float" }, { "double", "double" },
				{ "unsignedByte", "short" }, { "unsignedShort", "int" }, { "unsignedInt", "long" },
				{ "decimal", "java.math.BigDecimal" }, { "integer", "java.math.BigInteger" },
				{ "positiveInteger", "java.math.BigInteger" }, { "negativeInteger", "java.math.BigInteger" },
				{ "nonNegativeInteger", "java.math.BigInteger" }, { "nonPositiveInteger", "java.math.BigInteger" },
				{ "unsignedLong", "java.math.BigInteger" }, { "date", "java.lang.String" },
				{ "dateTime", "java.lang.String" }, { "time", "java.lang.String" }, { "duration", "java.lang.String" },
				{ "QName", "java.lang.String" }, { "base64Binary", "[byte" }, { "hexBinary", "[byte" },
				{ "anySimpleType", "java.lang.Object" }, { "anyType", "commonj.sdo.DataObject" } };
		for (String[] m : map)
			BUILT_IN.put(m[0], m[1]);
		String[][] wrappers = { { "boolean", "java.lang.Boolean" }, { "byte", "java.lang.Byte" },
				{ "short", "java.lang.Short" }, { "int", "java.lang.Integer" }, { "long", "java.lang.Long" },
				{ "float", "java.lang.Float" }, { "double", "java.lang.Double" } };
		for (String[] w : wrappers)
			WRAPPERS.put(w[0], w[1]);
	}

	/** The Java type of an XSD built-in type, or null when the name is no built-in type. */
	public static String xsdToJava(String xsdTypeName) {
		return BUILT_IN.get(xsdTypeName);
	}

	/**
	 * The Java type of values of the XSD type: a list for many values, a data object for a complex
	 * type, else the mapping of the built-in type it derives from (a wrapper when nillable).
	 */
	public static String xsdToJava(XSDTypeDefinition type, boolean isNillable, boolean isList) {
		if (isList)
			return "java.util.List";
		if (type == null || type instanceof XSDComplexTypeDefinition)
			return "commonj.sdo.DataObject";
		XSDTypeDefinition t = type;
		String mapped = null;
		while (t != null) {
			if (XSDConstants.isSchemaForSchemaNamespace(t.getTargetNamespace()) && (mapped = BUILT_IN.get(t.getName())) != null)
				break;
			XSDTypeDefinition base = t instanceof XSDSimpleTypeDefinition ? ((XSDSimpleTypeDefinition) t).getBaseTypeDefinition() : t.getBaseType();
			t = base == t ? null : base;
		}
		if (mapped == null)
			mapped = "java.lang.String";
		if (isNillable && WRAPPERS.containsKey(mapped))
			return WRAPPERS.get(mapped);
		return mapped;
	}
}
