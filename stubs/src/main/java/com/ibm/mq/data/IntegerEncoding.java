// Stand-in for the queue-manager data classes: an encoding flag of the message descriptor.
package com.ibm.mq.data;

public final class IntegerEncoding {

    public static final IntegerEncoding NORMAL = new IntegerEncoding(1); public static final IntegerEncoding REVERSED = new IntegerEncoding(2);

    private final int value;

    private IntegerEncoding(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
