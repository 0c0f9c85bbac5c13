// Stand-in for the SCA module description model: the values of the deliver-async-at qualifier.
package com.ibm.wsspi.sca.scdl;

import org.eclipse.emf.common.util.Enumerator;

public enum DeliverAsyncAtAttribute implements Enumerator {
    CALL(0, "call"), COMMIT(1, "commit");

    public static final DeliverAsyncAtAttribute CALL_LITERAL = CALL;
    public static final DeliverAsyncAtAttribute COMMIT_LITERAL = COMMIT;

    private final int value;
    private final String literal;

    DeliverAsyncAtAttribute(int value, String literal) {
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
