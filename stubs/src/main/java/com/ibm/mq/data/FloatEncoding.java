// Stand-in for the queue-manager data classes: an encoding flag of the message descriptor.
package com.ibm.mq.data;

public final class FloatEncoding {

    public static final FloatEncoding IEEE_NORMAL = new FloatEncoding(256); public static final FloatEncoding IEEE_REVERSED = new FloatEncoding(512);

    private final int value;

    private FloatEncoding(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
