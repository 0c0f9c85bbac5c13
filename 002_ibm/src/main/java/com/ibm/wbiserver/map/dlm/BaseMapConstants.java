/*
 * Collects constants for map handling: integer codes for subscript styles, the XPath separator and
 * subscript delimiters, XML entity texts both as strings and as precompiled regex patterns,
 * wildcard type names, and names for special transformations, verbs and event sequence types. As
 * an interface with only static final fields and a nested enum, it holds no state, and any class
 * can share these values by implementing it or naming its fields.
 */
package com.ibm.wbiserver.map.dlm;

import java.util.regex.Pattern;

public interface BaseMapConstants {

	public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2006.";

	/**
	 * The three codes are distinct ints, so a subscript style can be stored and compared as a
	 * single int.
	 */
	public static final int NO_SUBSCRIPT_TYPE = 0;
	public static final int DOT_SUBSCRIPT_TYPE = 1;
	public static final int BR_SUBSCRIPT_TYPE = 2;

	public static final String XPATH_SEP = "/";
	public static final char XPATH_SEP_CHAR = '/';
	public static final String DOT_SUBSCRIPT = ".";
	public static final String BR_SUBSCRIPT_START = "[";
	public static final String BR_SUBSCRIPT_END = "]";

	/**
	 * Each pattern is compiled once at class load, so callers can match or replace repeatedly
	 * without recompiling; no literal here has a regex metacharacter, so each pattern matches its
	 * text exactly, like the plain strings LT through AMP below.
	 */
	public static final Pattern compiledLT = Pattern.compile("&lt;");
	public static final Pattern compiledGT = Pattern.compile("&gt;");
	public static final Pattern compiledQUOT = Pattern.compile("&quot;");
	public static final Pattern compiledAPOS = Pattern.compile("&apos;");
	public static final Pattern compiledAMP = Pattern.compile("&amp;");
	public static final Pattern compiledXSDANY = Pattern.compile("xsd:any");
	public static final Pattern compiledXPATHSEP = Pattern.compile("/");

	public static final String LT = "&lt;"; //$NON-NLS-1$
	public static final String GT = "&gt;"; //$NON-NLS-1$
	public static final String QUOT = "&quot;"; //$NON-NLS-1$
	public static final String APOS = "&apos;"; //$NON-NLS-1$
	public static final String AMP = "&amp;"; //$NON-NLS-1$

	public static final String EMPTY = ""; //$NON-NLS-1$

	public static final String SIMPLE_VALUE = "value()"; //$NON-NLS-1$
	public static final String SIMPLE_VALUE_PROPERTY_NAME = "value"; //$NON-NLS-1$

	public static final String ATTAG = "@"; //$NON-NLS-1$

	public static final String XSD_ANY = "xsd:any"; //$NON-NLS-1$
	public static final String XSD_ANY_ATTRIBUTE = "xsd:anyAttribute"; //$NON-NLS-1$

	/**
	 * Each type URI goes with the type names after it: the commonj.sdo URI with two names, the
	 * Ecore URI with one.
	 */
	public static final String BO_ANY_TYPE_URI = "commonj.sdo"; // $NON-NLS-1$
	public static final String BO_ANY_TYPE_NAME = "DataObject"; // $NON-NLS-1$
	public static final String BO_ANY_SIMPLE_TYPE_NAME = "Object"; // $NON-NLS-1$

	public static final String SMO_ANY_TYPE_URI = "http://www.eclipse.org/emf/2002/Ecore"; // $NON-NLS-1$
	public static final String SMO_ANY_TYPE_NAME = "EObject"; // $NON-NLS-1$

	// Special Transformations
	public static final String PARENT_BO_INPUT = "Parent_BO_Input"; //$NON-NLS-1$
	public static final String PARENT_BO_OUTPUT = "Parent_BO_Output"; //$NON-NLS-1$
	public static final String SPECIAL_NULL = "Null"; //$NON-NLS-1$
	public static final String SPECIAL_IGNORE = "Ignore"; //$NON-NLS-1$
	public static final String SPECIAL_BLANK = "Blank"; //$NON-NLS-1$

	// verb actions
	public static final String CREATE_VERB = "Create"; //$NON-NLS-1$
	public static final String UPDATE_VERB = "Update"; //$NON-NLS-1$
	public static final String DELETE_VERB = "Delete"; //$NON-NLS-1$

	// event sequence type
	public static final String ES_TYPE_EVENT = "Event"; //$NON-NLS-1$
	public static final String ES_TYPE_OEI = "ObjectEventId"; //$NON-NLS-1$
	public static final String ES_TYPE_BOTH = "Both"; //$NON-NLS-1$
	
	//return no value string
	public static final String RTN_NO_VALUE = "No Value"; //$NON-NLS-1$

	public static enum Transformation {
		JOIN, SPLIT
	};

}
