// Stand-in for the integration tooling's interface-mediation (.ifm) model (not served by any registry): which part of an operation a location names.
package com.ibm.wbit.mediation.model;

import org.eclipse.emf.common.util.Enumerator;

public enum TParamType implements Enumerator {
    INPUT(0, "input"), OUTPUT(1, "output"), FAULT(2, "fault");

    public static final TParamType INPUT_LITERAL = INPUT;
    public static final TParamType OUTPUT_LITERAL = OUTPUT;
    public static final TParamType FAULT_LITERAL = FAULT;

    private final int value;
    private final String literal;

    TParamType(int value, String literal) {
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
