/*
 * Holds constants for generating Java source from business object maps: file extensions and folder
 * names, prefixes and postfixes for generated names, syntax fragments, XML-to-Java type names,
 * characters and XML entity strings, and keys for map validation events. Most members are static,
 * but the ENTITY_ and STRING_ strings are instance fields, so reading them needs an instance. The
 * static XML_TO_JAVA_TYPE_CONVERSIONS map stays empty until the constructor fills it.
 */
package com.ibm.wbiserver.map.plugin.template;

import java.util.HashMap;

public class BOMapCodegenConsts {

	public static final String COPYRIGHT = "© Copyright Example Vendor 2004, 2008."; //$NON-NLS-1$

	public static final String BUSINESS_OBJECT_KIND = "Business Object kind"; //$NON-NLS-1$

	public static final String BUSINESS_OBJECT_MAP_FILE_EXTENSION = "map"; //$NON-NLS-1$
	public static final String JAVA_MAP_FILE_EXTENSION = "java"; //$NON-NLS-1$
	public static final String SMAP_MAP_FILE_EXTENSION = "java.smap"; //$NON-NLS-1$
	/**
	 * The full form "java.smap" and the short form "smap" are kept separately;
	 * SMAP_MAP_FILE_EXTENSION is the Java extension plus "." plus the short one.
	 */
	public static final String SMAP_MAP_SHORT_FILE_EXTENSION = "smap"; //$NON-NLS-1$
	public static final String CLASS_MAP_FILE_EXTENSION = "class"; //$NON-NLS-1$
	public static final String PLUGIN_ID = "com.ibm.wbiserver.map.plugin"; //$NON-NLS-1$
	/**
	 * Resolves to "com.ibm.wbiserver.map.plugin.map", the plugin id joined to the map file
	 * extension by a dot.
	 */
	public static final String BUSINESS_OBJECT_MAP_TYPE_NAME = PLUGIN_ID + "." + BUSINESS_OBJECT_MAP_FILE_EXTENSION; //$NON-NLS-1$
	/**
	 * Written out as a literal rather than built from GEN_FOLDER_NAME and SRC_FOLDER_NAME, so
	 * changing those folder names does not change this prefix.
	 */
	public static final String GENERATED_FILEPATH_PREFIX = "gen/src/"; //$NON-NLS-1$

	public static final String GEN_FOLDER_NAME = "gen"; //$NON-NLS-1$
	public static final String SRC_FOLDER_NAME = "src"; //$NON-NLS-1$

	// Generated variable/method prefix strings.
	public static final String GEN_VARIABLE_PREFIX = "gen_"; //$NON-NLS-1$
	public static final String MOVE_METHOD_PREFIX = "move_"; //$NON-NLS-1$
	public static final String JOIN_METHOD_PREFIX = "join_"; //$NON-NLS-1$
	public static final String SPLIT_METHOD_PREFIX = "split_"; //$NON-NLS-1$
	public static final String SET_PROPERTY_VALUE_METHOD_PREFIX = "set_"; //$NON-NLS-1$
	public static final String CUSTOM_METHOD_PREFIX = "custom_"; //$NON-NLS-1$
	public static final String CUSTOM_CLASS_PREFIX = "Custom_"; //$NON-NLS-1$
	public static final String CUSTOM_CLASS_POSTFIX = "_Class"; //$NON-NLS-1$ 
	/**
	 * The composed prefixes join a short tag to a base prefix; for example CS_MOVE_METHOD_PREFIX
	 * is "cs_move_" and VERB_SET_METHOD_PREFIX is "verb_set_".
	 */
	public static final String CS_MOVE_METHOD_PREFIX = "cs_" + MOVE_METHOD_PREFIX; //$NON-NLS-1$
	public static final String ES_MOVE_METHOD_PREFIX = "es_" + MOVE_METHOD_PREFIX; //$NON-NLS-1$
	public static final String CS_SET_METHOD_PREFIX = "cs_" + SET_PROPERTY_VALUE_METHOD_PREFIX; //$NON-NLS-1$
	public static final String ES_SET_METHOD_PREFIX = "es_" + SET_PROPERTY_VALUE_METHOD_PREFIX; //$NON-NLS-1$
	public static final String VERB_SET_METHOD_PREFIX = "verb_" + SET_PROPERTY_VALUE_METHOD_PREFIX; //$NON-NLS-1$
	public static final String VERB_MOVE_METHOD_PREFIX = "verb_" + MOVE_METHOD_PREFIX; //$NON-NLS-1$
	/**
	 * Resolves to "pc_move_".
	 */
	public static final String PROP_CS_MOVE_METHOD_PREFIX = "pc_" + MOVE_METHOD_PREFIX; //$NON-NLS-1$
	public static final String REL_CALL_METHOD_PREFIX = "rel_call_"; //$NON-NLS-1$
	public static final String STATIC_LOOKUP_METHOD_PREFIX = "static_lookup_"; //$NON-NLS-1$
	public static final String SUBMAP_CALL_METHOD_PREFIX = "submap_call_"; //$NON-NLS-1$

	public static final String CHANGE_SUMMARY_VAR_POSTFIX = "_cs"; //$NON-NLS-1$
	public static final String CS_SETTINGS_VAR_POSTFIX = "_csSettings"; //$NON-NLS-1$
	public static final String CHANGE_DESC_VAR_POSTFIX = "_cd"; //$NON-NLS-1$
	public static final String EVENT_SUMMARY_VAR_POSTFIX = "_es"; //$NON-NLS-1$
	public static final String BG_VAR_POSTFIX = "_bg"; //$NON-NLS-1$
	public static final String BG_PARENT_VAR_POSTFIX = "_parentBG"; //$NON-NLS-1$
	public static final String LOCAL_VAR_POSTFIX = "_local"; //$NON-NLS-1$
	public static final String OBJECT_VAR_POSTFIX = "_obj"; //$NON-NLS-1$
	public static final String NUM_VAR_POSTFIX = "_num"; //$NON-NLS-1$

	public static final String TO = "_2_"; //$NON-NLS-1$

	// generic Syntax Strings
	public static final String METHOD_KIND = "protected void "; //$NON-NLS-1$
	public static final String COMMA = ", "; //$NON-NLS-1$
	public static final String SEMI_COLON = ";"; //$NON-NLS-1$
	public static final String COLON = ":"; //$NON-NLS-1$
	public static final String OPEN_PAREN = "("; //$NON-NLS-1$
	public static final String CLOSE_PAREN = ")"; //$NON-NLS-1$
	public static final String UNDERSCORE = "_"; //$NON-NLS-1$
	public static final String OPEN_BRACE = "{"; //$NON-NLS-1$
	/**
	 * Read from the JVM's line.separator property, so generated text uses "\r\n" on Windows and
	 * "\n" on Unix-like hosts.
	 */
	public static final String NEW_LINE = System.getProperty("line.separator"); //$NON-NLS-1$
	/**
	 * The literal holds a single tab character, and NEW_LINE_TAB is the platform separator
	 * followed by that tab.
	 */
	public static final String TAB = "	"; //$NON-NLS-1$
	public static final String NEW_LINE_TAB = System.getProperty("line.separator") + "	"; //$NON-NLS-1$ //$NON-NLS-2$
	public static final String SPACE = " "; //$NON-NLS-1$
	public static final String DOT = "."; //$NON-NLS-1$
	/**
	 * A tab followed by "//".
	 */
	public static final String METHOD_COMMENT = "	//"; //$NON-NLS-1$

	public static final String LEFT_BRACKET = "["; //$NON-NLS-1$
	public static final String RIGHT_BRACKET = "]"; //$NON-NLS-1$

	/**
	 * Three distinct int codes, 1 to 3.
	 */
	public static final int TYPE_CUSTOM = 1;
	public static final int TYPE_CUSTOM_ASSIGN = 2;
	public static final int TYPE_CUSTOM_CALLOUT = 3;

	// XML type strings
	public static final String XML_STRING = "xsd:string"; //$NON-NLS-1$
	public static final String XML_INT = "xsd:int"; //$NON-NLS-1$
	public static final String XML_INTEGER = "xsd:integer"; //$NON-NLS-1$
	public static final String XML_FLOAT = "xsd:float"; //$NON-NLS-1$
	public static final String XML_DOUBLE = "xsd:double"; //$NON-NLS-1$
	public static final String XML_BOOLEAN = "xsd:boolean"; //$NON-NLS-1$
	public static final String XML_DATE = "xsd:date"; //$NON-NLS-1$
	public static final String XML_DATETIME = "xsd:dateTime"; //$NON-NLS-1$
	public static final String JAVA_STRING = "String"; //$NON-NLS-1$
	public static final String JAVA_INT = "int"; //$NON-NLS-1$
	/**
	 * Both xsd:int and xsd:integer map to the Java type int.
	 */
	public static final String JAVA_INTEGER = "int"; //$NON-NLS-1$
	public static final String JAVA_FLOAT = "float"; //$NON-NLS-1$
	public static final String JAVA_DOUBLE = "double"; //$NON-NLS-1$
	public static final String JAVA_BOOLEAN = "boolean"; //$NON-NLS-1$
	/**
	 * xsd:date and xsd:dateTime both map to String rather than to a date type.
	 */
	public static final String JAVA_DATE = "String"; //$NON-NLS-1$
	public static final String JAVA_DATETIME = "String"; //$NON-NLS-1$
	/**
	 * Lists the same eight XML types, in the same order, that the constructor enters as keys in
	 * the conversion map.
	 */
	public static final String[] XML_DATATYPES = { XML_STRING, XML_INT, XML_INTEGER, XML_FLOAT, XML_DOUBLE,
			XML_BOOLEAN, XML_DATE, XML_DATETIME };
	/**
	 * A raw HashMap with String keys and values; until an instance is created, any lookup returns
	 * null.
	 */
	public static final HashMap XML_TO_JAVA_TYPE_CONVERSIONS = new HashMap();

	// XML Entity chars
	public static final char CHAR_LT = '<';
	public static final char CHAR_GT = '>';
	public static final char CHAR_AMP = '&';
	public static final char CHAR_QUOTE = '"'; //$NON-NLS-1$
	public static final char CHAR_SINGLE_QUOTE = '\'';
	public static final char CHAR_CR = '\r';
	public static final char CHAR_NL = '\n';
	public static final char CHAR_BSLASH = '\\';
	public static final char CHAR_OPEN_BRACKET = '[';
	public static final char CHAR_CLOSE_BRACKET = ']';
	public static final char CHAR_DOT = '.';
	public static final char CHAR_TILDE = '~';
	public static final char CHAR_EP = '!'; //$NON-NLS-1$
	public static final char CHAR_AT = '@';
	public static final char CHAR_POUND = '#';
	public static final char CHAR_PERCENT = '%';
	public static final char CHAR_CARET = '^';
	public static final char CHAR_AST = '*';
	public static final char CHAR_OPEN_PAR = '(';
	public static final char CHAR_CLOSE_PAR = ')';
	public static final char CHAR_HYPHEN = '-';
	public static final char CHAR_PLUS = '+';
	public static final char CHAR_EQUALS = '=';
	public static final char CHAR_OPEN_BRACE = '{';
	public static final char CHAR_CLOSE_BRACE = '}';
	public static final char CHAR_VBAR = '|';
	public static final char CHAR_COLON = ':';
	public static final char CHAR_SEMICOLON = ';';
	public static final char CHAR_COMMA = ',';
	public static final char CHAR_QMARK = '?';
	public static final char CHAR_SLASH = '/';

	/**
	 * Not static, unlike the char constants above, so these strings are reached through an
	 * instance.
	 */
	public final String ENTITY_LT = "&lt;"; //$NON-NLS-1$
	public final String ENTITY_GT = "&gt;"; //$NON-NLS-1$
	public final String ENTITY_AMP = "&amp;"; //$NON-NLS-1$
	public final String ENTITY_QU0TE = "&quot;"; //$NON-NLS-1$
	public final String ENTITY_SINGLE_QUOTE = "&apos;"; //$NON-NLS-1$
	/**
	 * Integer.toString receives the char widened to int, giving "&#13;". ENTITY_NL gives "&#10;"
	 * in the same way.
	 */
	public final String ENTITY_CR = "&#" + Integer.toString(CHAR_CR) + ';'; //$NON-NLS-1$
	public final String ENTITY_NL = "&#" + Integer.toString(CHAR_NL) + ';'; //$NON-NLS-1$
	/**
	 * The literal "\\\\" in Java source is two backslash characters at runtime, while CHAR_BSLASH
	 * is one.
	 */
	public final String ENTITY_BSLASH = "\\\\"; //$NON-NLS-1$
	public final String STRING_LT = "<"; //$NON-NLS-1$
	public final String STRING_GT = ">"; //$NON-NLS-1$
	public final String STRING_AMP = "&"; //$NON-NLS-1$
	public final String STRING_QU0TE = "\""; //$NON-NLS-1$
	public final String STRING_SINGLE_QUOTE = "'"; //$NON-NLS-1$

	// map validation keys
	public static final String MAP_VALIDATION_KEY = "wbiserver.map.plugin.commands.isMapValid."; //$NON-NLS-1$
	public static final String EVENT_ELEMENT_EXCEPTION = "FailureReason"; //$NON-NLS-1$
	public static final String EVENT_ELEMENT_MAP_NAME = "mapName"; //$NON-NLS-1$
	public static final String EVENT_ELEMENT_TRANSFORM_ID = "transformationId"; //$NON-NLS-1$

	// The type conversion table is filled when an instance is created
	public BOMapCodegenConsts() {
		// Each new instance puts the same eight keys again; HashMap.put replaces the existing
		// values, so the map keeps eight entries.
		XML_TO_JAVA_TYPE_CONVERSIONS.put(XML_STRING, JAVA_STRING);
		XML_TO_JAVA_TYPE_CONVERSIONS.put(XML_INT, JAVA_INT);
		XML_TO_JAVA_TYPE_CONVERSIONS.put(XML_INTEGER, JAVA_INTEGER);
		XML_TO_JAVA_TYPE_CONVERSIONS.put(XML_FLOAT, JAVA_FLOAT);
		XML_TO_JAVA_TYPE_CONVERSIONS.put(XML_DOUBLE, JAVA_DOUBLE);
		XML_TO_JAVA_TYPE_CONVERSIONS.put(XML_BOOLEAN, JAVA_BOOLEAN);
		XML_TO_JAVA_TYPE_CONVERSIONS.put(XML_DATE, JAVA_DATE);
		XML_TO_JAVA_TYPE_CONVERSIONS.put(XML_DATETIME, JAVA_DATETIME);
	}

}
