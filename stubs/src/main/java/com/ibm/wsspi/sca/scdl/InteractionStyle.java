// Stand-in for the SCA module description model: the interaction style an interface prefers.
package com.ibm.wsspi.sca.scdl;

import org.eclipse.emf.common.util.Enumerator;

public enum InteractionStyle implements Enumerator {
    ANY(0, "any"), SYNC(1, "sync"), ASYNC(2, "async");

    public static final InteractionStyle ANY_LITERAL = ANY;

    private final int value;
    private final String literal;

    InteractionStyle(int value, String literal) {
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
