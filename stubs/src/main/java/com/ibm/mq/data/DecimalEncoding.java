// Stand-in for the queue-manager data classes: an encoding flag of the message descriptor.
package com.ibm.mq.data;

public final class DecimalEncoding {

    public static final DecimalEncoding NORMAL = new DecimalEncoding(16); public static final DecimalEncoding REVERSED = new DecimalEncoding(32);

    private final int value;

    private DecimalEncoding(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
