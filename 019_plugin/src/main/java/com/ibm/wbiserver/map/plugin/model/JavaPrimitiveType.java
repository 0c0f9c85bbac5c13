package com.ibm.wbiserver.map.plugin.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The <b>Enumeration</b> 'JavaPrimitiveType' of the business object map model.
 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getJavaPrimitiveType()
 * @generated
 */
public final class JavaPrimitiveType extends AbstractEnumerator {
	public static final int INT = 0;

	public static final int BOOLEAN = 1;

	public static final int STRING = 2;

	public static final int FLOAT = 3;

	public static final int DOUBLE = 4;

	public static final int LONG = 5;

	public static final int CHAR = 6;

	public static final int SHORT = 7;

	public static final int BYTE = 8;

	public static final JavaPrimitiveType INT_LITERAL = new JavaPrimitiveType(INT, "int", "int"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final JavaPrimitiveType BOOLEAN_LITERAL = new JavaPrimitiveType(BOOLEAN, "boolean", "boolean"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final JavaPrimitiveType STRING_LITERAL = new JavaPrimitiveType(STRING, "String", "String"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final JavaPrimitiveType FLOAT_LITERAL = new JavaPrimitiveType(FLOAT, "float", "float"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final JavaPrimitiveType DOUBLE_LITERAL = new JavaPrimitiveType(DOUBLE, "double", "double"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final JavaPrimitiveType LONG_LITERAL = new JavaPrimitiveType(LONG, "long", "long"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final JavaPrimitiveType CHAR_LITERAL = new JavaPrimitiveType(CHAR, "char", "char"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final JavaPrimitiveType SHORT_LITERAL = new JavaPrimitiveType(SHORT, "short", "short"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final JavaPrimitiveType BYTE_LITERAL = new JavaPrimitiveType(BYTE, "byte", "byte"); //$NON-NLS-1$ //$NON-NLS-2$

	private static final JavaPrimitiveType[] VALUES_ARRAY = new JavaPrimitiveType[] {
		INT_LITERAL,
		BOOLEAN_LITERAL,
		STRING_LITERAL,
		FLOAT_LITERAL,
		DOUBLE_LITERAL,
		LONG_LITERAL,
		CHAR_LITERAL,
		SHORT_LITERAL,
		BYTE_LITERAL
	};

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the given literal string, or null.
	 */
	public static JavaPrimitiveType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			JavaPrimitiveType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given name, or null.
	 */
	public static JavaPrimitiveType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			JavaPrimitiveType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given value, or null.
	 */
	public static JavaPrimitiveType get(int value) {
		switch (value) {
			case INT: return INT_LITERAL;
			case BOOLEAN: return BOOLEAN_LITERAL;
			case STRING: return STRING_LITERAL;
			case FLOAT: return FLOAT_LITERAL;
			case DOUBLE: return DOUBLE_LITERAL;
			case LONG: return LONG_LITERAL;
			case CHAR: return CHAR_LITERAL;
			case SHORT: return SHORT_LITERAL;
			case BYTE: return BYTE_LITERAL;
		}
		return null;
	}

	private JavaPrimitiveType(int value, String name, String literal) {
		super(value, name, literal);
	}
}
