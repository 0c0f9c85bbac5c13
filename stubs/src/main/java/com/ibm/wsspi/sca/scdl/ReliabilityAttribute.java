// Stand-in for the SCA module description model: the values of the reliability qualifier.
package com.ibm.wsspi.sca.scdl;

import org.eclipse.emf.common.util.Enumerator;

public enum ReliabilityAttribute implements Enumerator {
    BEST_EFFORT(0, "bestEffort"), ASSURED(1, "assured");

    public static final ReliabilityAttribute BEST_EFFORT_LITERAL = BEST_EFFORT;

    private final int value;
    private final String literal;

    ReliabilityAttribute(int value, String literal) {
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
