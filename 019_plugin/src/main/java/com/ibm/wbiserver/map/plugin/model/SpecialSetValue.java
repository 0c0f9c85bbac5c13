package com.ibm.wbiserver.map.plugin.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The <b>Enumeration</b> 'SpecialSetValue' of the business object map model.
 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getSpecialSetValue()
 * @generated
 */
public final class SpecialSetValue extends AbstractEnumerator {
	public static final int NO_SPECIAL_VALUE = 0;

	public static final int IGNORE = 1;

	public static final int BLANK = 2;

	public static final int NULL = 3;

	public static final SpecialSetValue NO_SPECIAL_VALUE_LITERAL = new SpecialSetValue(NO_SPECIAL_VALUE, "NoSpecialValue", "NoSpecialValue"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final SpecialSetValue IGNORE_LITERAL = new SpecialSetValue(IGNORE, "Ignore", "Ignore"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final SpecialSetValue BLANK_LITERAL = new SpecialSetValue(BLANK, "Blank", "Blank"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final SpecialSetValue NULL_LITERAL = new SpecialSetValue(NULL, "Null", "Null"); //$NON-NLS-1$ //$NON-NLS-2$

	private static final SpecialSetValue[] VALUES_ARRAY = new SpecialSetValue[] {
		NO_SPECIAL_VALUE_LITERAL,
		IGNORE_LITERAL,
		BLANK_LITERAL,
		NULL_LITERAL
	};

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the given literal string, or null.
	 */
	public static SpecialSetValue get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SpecialSetValue result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given name, or null.
	 */
	public static SpecialSetValue getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SpecialSetValue result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given value, or null.
	 */
	public static SpecialSetValue get(int value) {
		switch (value) {
			case NO_SPECIAL_VALUE: return NO_SPECIAL_VALUE_LITERAL;
			case IGNORE: return IGNORE_LITERAL;
			case BLANK: return BLANK_LITERAL;
			case NULL: return NULL_LITERAL;
		}
		return null;
	}

	private SpecialSetValue(int value, String name, String literal) {
		super(value, name, literal);
	}
}
