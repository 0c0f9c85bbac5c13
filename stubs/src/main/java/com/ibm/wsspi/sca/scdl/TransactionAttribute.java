// Stand-in for the SCA module description model: the values of the transaction qualifier.
package com.ibm.wsspi.sca.scdl;

import org.eclipse.emf.common.util.Enumerator;

public enum TransactionAttribute implements Enumerator {
    GLOBAL(0, "global"), LOCAL(1, "local"), ANY(2, "any");

    public static final TransactionAttribute GLOBAL_LITERAL = GLOBAL;
    public static final TransactionAttribute LOCAL_LITERAL = LOCAL;
    public static final TransactionAttribute ANY_LITERAL = ANY;

    private final int value;
    private final String literal;

    TransactionAttribute(int value, String literal) {
        this.value = value;
        this.literal = literal;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return literal;
    }

    public String getLiteral() {
        return literal;
    }
}
