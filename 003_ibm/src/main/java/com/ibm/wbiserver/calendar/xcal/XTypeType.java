/*
 * Enumerates the three kinds of event time (on, off and other) as int constants with singleton
 * literals, and looks them up by text or by int, returning null when nothing matches.
 */
package com.ibm.wbiserver.calendar.xcal;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The kind of time an event gives its calendar: on-time (available), off-time (not available) or other time.
 */
public final class XTypeType extends AbstractEnumerator {
    public static final int ON_TIME = 0;

    /**
     * Name and literal are both the camel-case word, so lookup by text wants "OnTime"; "ONTIME" or
     * "onTime" gives null.
     */
    public static final XTypeType ON_TIME_LITERAL = new XTypeType(ON_TIME, "OnTime", "OnTime");

    public static final int OFF_TIME = 1;

    public static final XTypeType OFF_TIME_LITERAL = new XTypeType(OFF_TIME, "OffTime", "OffTime");

    public static final int OTHER_TIME = 2;

    public static final XTypeType OTHER_TIME_LITERAL = new XTypeType(OTHER_TIME, "OtherTime", "OtherTime");

    /**
     * In int order, so the entry at index i has value i.
     */
    private static final XTypeType[] VALUES_ARRAY = new XTypeType[] { ON_TIME_LITERAL, OFF_TIME_LITERAL, OTHER_TIME_LITERAL };

    public static final List<XTypeType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /** The literal with the given literal or name, or null. */
    public static XTypeType get(String literal) {
        for (XTypeType result : VALUES_ARRAY) {
            if (result.getLiteral().equals(literal) || result.getName().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Ints other than 0, 1 and 2 return null.
     */
    public static XTypeType get(int value) {
        switch (value) {
            case ON_TIME: return ON_TIME_LITERAL;
            case OFF_TIME: return OFF_TIME_LITERAL;
            case OTHER_TIME: return OTHER_TIME_LITERAL;
        }
        return null;
    }

    /**
     * Private, so only these three instances exist.
     */
    private XTypeType(int value, String name, String literal) {
        super(value, name, literal);
    }
}
