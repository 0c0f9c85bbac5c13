// Stand-in for the messaging bus's message reliability levels, ordered from none to assured.
package com.ibm.websphere.sib;

import java.io.Serializable;

public final class Reliability implements Comparable<Reliability>, Serializable {
    public static final Reliability NONE = new Reliability("None", 0);
    public static final Reliability BEST_EFFORT_NONPERSISTENT = new Reliability("BestEffortNonPersistent", 1);
    public static final Reliability EXPRESS_NONPERSISTENT = new Reliability("ExpressNonPersistent", 2);
    public static final Reliability RELIABLE_NONPERSISTENT = new Reliability("ReliableNonPersistent", 3);
    public static final Reliability RELIABLE_PERSISTENT = new Reliability("ReliablePersistent", 4);
    public static final Reliability ASSURED_PERSISTENT = new Reliability("AssuredPersistent", 5);
    private static final Reliability[] ALL = { NONE, BEST_EFFORT_NONPERSISTENT, EXPRESS_NONPERSISTENT, RELIABLE_NONPERSISTENT,
            RELIABLE_PERSISTENT, ASSURED_PERSISTENT };

    private final String name;
    private final int index;

    private Reliability(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public static Reliability getReliabilityByName(String name) {
        for (Reliability r : ALL) {
            if (r.name.equals(name)) {
                return r;
            }
        }
        throw new IllegalArgumentException(name);
    }

    public int compareTo(Reliability other) {
        return index - other.index;
    }

    private Object readResolve() {
        return ALL[index];
    }

    public String toString() {
        return name;
    }
}
