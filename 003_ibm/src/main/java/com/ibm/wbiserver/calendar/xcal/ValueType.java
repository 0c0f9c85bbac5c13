/*
 * Enumerates the two kinds of date value, DATE and DATE-TIME, as int constants with singleton
 * literals, looked up by text or by int, with null for anything else.
 */
package com.ibm.wbiserver.calendar.xcal;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * Whether a date value is a DATE or a DATE-TIME.
 */
public final class ValueType extends AbstractEnumerator {
    public static final int DATE = 0;

    public static final ValueType DATE_LITERAL = new ValueType(DATE, "DATE", "DATE");

    public static final int DATETIME = 1;

    /**
     * Name and literal keep the hyphen, so text lookup needs "DATE-TIME"; "DATETIME" gives null.
     */
    public static final ValueType DATETIME_LITERAL = new ValueType(DATETIME, "DATE-TIME", "DATE-TIME");

    private static final ValueType[] VALUES_ARRAY = new ValueType[] { DATE_LITERAL, DATETIME_LITERAL };

    public static final List<ValueType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /** The literal with the given literal or name, or null. */
    public static ValueType get(String literal) {
        for (ValueType result : VALUES_ARRAY) {
            if (result.getLiteral().equals(literal) || result.getName().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Only 0 and 1 are known; any other int returns null.
     */
    public static ValueType get(int value) {
        switch (value) {
            case DATE: return DATE_LITERAL;
            case DATETIME: return DATETIME_LITERAL;
        }
        return null;
    }

    /**
     * Private, so DATE_LITERAL and DATETIME_LITERAL are the only instances.
     */
    private ValueType(int value, String name, String literal) {
        super(value, name, literal);
    }
}
