package com.ibm.websphere.rest.userprofile.serializers.utils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * Maps the Java types of profile attributes to the XSD type names the serializers write, and
 * converts values to and from their text form.
 */
public class TypeUtils {
	private static final Map JAVA_TO_XSD = new HashMap();
	static {
		JAVA_TO_XSD.put("java.lang.String", "xsd:string");
		JAVA_TO_XSD.put("int", "xsd:int");
		JAVA_TO_XSD.put("java.lang.Integer", "xsd:int");
		JAVA_TO_XSD.put("long", "xsd:long");
		JAVA_TO_XSD.put("java.lang.Long", "xsd:long");
		JAVA_TO_XSD.put("short", "xsd:short");
		JAVA_TO_XSD.put("java.lang.Short", "xsd:short");
		JAVA_TO_XSD.put("byte", "xsd:byte");
		JAVA_TO_XSD.put("java.lang.Byte", "xsd:byte");
		JAVA_TO_XSD.put("boolean", "xsd:boolean");
		JAVA_TO_XSD.put("java.lang.Boolean", "xsd:boolean");
		JAVA_TO_XSD.put("double", "xsd:double");
		JAVA_TO_XSD.put("java.lang.Double", "xsd:double");
		JAVA_TO_XSD.put("float", "xsd:float");
		JAVA_TO_XSD.put("java.lang.Float", "xsd:float");
		JAVA_TO_XSD.put("java.math.BigDecimal", "xsd:decimal");
		JAVA_TO_XSD.put("java.math.BigInteger", "xsd:integer");
		JAVA_TO_XSD.put("java.util.Date", "xsd:dateTime");
		JAVA_TO_XSD.put("[B", "xsd:base64Binary");
	}

	private static final String DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";

	/**
	 * The XSD name of a Java type; a null type is a string, and any other name (an XSD name
	 * already, or "profile") is returned unchanged.
	 */
	public static String mapJavaTypeToXSDType(String javaType) {
		if (javaType == null) {
			return "xsd:string";
		}
		String xsdType = (String) JAVA_TO_XSD.get(javaType);
		return xsdType != null ? xsdType : javaType;
	}

	/** The text form of a value of the given XSD type; null gives an empty string. */
	public static String serializeTypeAsString(String xsdType, Object value) {
		if (value == null) {
			return "";
		}
		if (value instanceof byte[]) {
			return Base64.getEncoder().encodeToString((byte[]) value);
		}
		if (value instanceof Date) {
			return dateFormat().format((Date) value);
		}
		return String.valueOf(value);
	}

	/** The Java value of a value read from JSON (a string, number or boolean) for the given XSD type. */
	public static Object createObjectFromType(String xsdType, Object jsonValue) {
		if (jsonValue == null || xsdType == null) {
			return jsonValue;
		}
		String text = String.valueOf(jsonValue);
		if ("xsd:string".equals(xsdType)) {
			return text;
		} else if ("xsd:int".equals(xsdType)) {
			return Integer.valueOf(jsonValue instanceof Number ? ((Number) jsonValue).intValue() : Integer.parseInt(text.trim()));
		} else if ("xsd:long".equals(xsdType)) {
			return Long.valueOf(jsonValue instanceof Number ? ((Number) jsonValue).longValue() : Long.parseLong(text.trim()));
		} else if ("xsd:short".equals(xsdType)) {
			return Short.valueOf(text.trim());
		} else if ("xsd:byte".equals(xsdType)) {
			return Byte.valueOf(text.trim());
		} else if ("xsd:boolean".equals(xsdType)) {
			return Boolean.valueOf(text.trim());
		} else if ("xsd:double".equals(xsdType)) {
			return Double.valueOf(text.trim());
		} else if ("xsd:float".equals(xsdType)) {
			return Float.valueOf(text.trim());
		} else if ("xsd:decimal".equals(xsdType)) {
			return new BigDecimal(text.trim());
		} else if ("xsd:integer".equals(xsdType)) {
			return new BigInteger(text.trim());
		} else if ("xsd:base64Binary".equals(xsdType)) {
			return Base64.getDecoder().decode(text.trim());
		} else if ("xsd:dateTime".equals(xsdType)) {
			try {
				return dateFormat().parse(text.trim());
			} catch (ParseException e) {
				throw new IllegalArgumentException(text, e);
			}
		}
		return jsonValue;
	}

	private static SimpleDateFormat dateFormat() {
		SimpleDateFormat format = new SimpleDateFormat(DATE_TIME);
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format;
	}
}
