// Stand-in for the integration tooling's interface-mediation (.ifm) model (not served by any registry): the operation a location lies in.
package com.ibm.wbit.mediation.model;

import org.eclipse.emf.common.util.Enumerator;

public enum TLocationType implements Enumerator {
    SOURCE(0, "source"), TARGET(1, "target"), INTERMEDIATE(2, "intermediate");

    public static final TLocationType SOURCE_LITERAL = SOURCE;
    public static final TLocationType TARGET_LITERAL = TARGET;
    public static final TLocationType INTERMEDIATE_LITERAL = INTERMEDIATE;

    private final int value;
    private final String literal;

    TLocationType(int value, String literal) {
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
