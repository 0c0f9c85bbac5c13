/*
 * Enumerates the seven recurrence frequencies, each as an int constant and a matching singleton
 * literal whose name and literal are the same lowercase word, with lookup by text or by int that
 * returns null for anything unknown.
 */
package com.ibm.wbiserver.calendar.xcal;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The frequency (FREQ) of a recurrence rule.
 */
public final class FreqType extends AbstractEnumerator {
    public static final int SECONDLY = 0;

    public static final FreqType SECONDLY_LITERAL = new FreqType(SECONDLY, "secondly", "secondly");

    public static final int MINUTELY = 1;

    public static final FreqType MINUTELY_LITERAL = new FreqType(MINUTELY, "minutely", "minutely");

    public static final int HOURLY = 2;

    public static final FreqType HOURLY_LITERAL = new FreqType(HOURLY, "hourly", "hourly");

    public static final int DAILY = 3;

    public static final FreqType DAILY_LITERAL = new FreqType(DAILY, "daily", "daily");

    public static final int WEEKLY = 4;

    public static final FreqType WEEKLY_LITERAL = new FreqType(WEEKLY, "weekly", "weekly");

    public static final int MONTHLY = 5;

    public static final FreqType MONTHLY_LITERAL = new FreqType(MONTHLY, "monthly", "monthly");

    public static final int YEARLY = 6;

    public static final FreqType YEARLY_LITERAL = new FreqType(YEARLY, "yearly", "yearly");

    /**
     * Kept in int order, so the entry at index i has value i.
     */
    private static final FreqType[] VALUES_ARRAY = new FreqType[] { SECONDLY_LITERAL, MINUTELY_LITERAL, HOURLY_LITERAL, DAILY_LITERAL, WEEKLY_LITERAL, MONTHLY_LITERAL, YEARLY_LITERAL };

    /**
     * A read-only view of the same array, for callers that need the whole set.
     */
    public static final List<FreqType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /** The literal with the given literal or name, or null. */
    public static FreqType get(String literal) {
        for (FreqType result : VALUES_ARRAY) {
            // Matches either the literal or the name, case-sensitively: "weekly" gives
            // WEEKLY_LITERAL, while "Weekly" or null falls through to null.
            if (result.getLiteral().equals(literal) || result.getName().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Any int outside 0 to 6 has no case and returns null.
     */
    public static FreqType get(int value) {
        switch (value) {
            case SECONDLY: return SECONDLY_LITERAL;
            case MINUTELY: return MINUTELY_LITERAL;
            case HOURLY: return HOURLY_LITERAL;
            case DAILY: return DAILY_LITERAL;
            case WEEKLY: return WEEKLY_LITERAL;
            case MONTHLY: return MONTHLY_LITERAL;
            case YEARLY: return YEARLY_LITERAL;
        }
        return null;
    }

    /**
     * Private in a final class, so these seven instances are the only ones and may be compared by
     * identity.
     */
    private FreqType(int value, String name, String literal) {
        super(value, name, literal);
    }
}
