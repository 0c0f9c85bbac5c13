/*
 * Composite primary key made of a message id and an argument position, so one message can hold one
 * row per position. Two keys are equal only when both parts match.
 */
package com.ibm.wbiserver.manualrecovery.ejb;

/**
 * Primary key for the FailedEventBOTypes entity bean
 *
 */
public class FailedEventBOTypesKey implements java.io.Serializable {

    public static final String COPYRIGHT = "Copyright Sample Vendor 2004, 2006.";

    static final long serialVersionUID = 3206093459760846163L;

    public String msgId;

    public int argument_position;

    public FailedEventBOTypesKey() {

    }

    public FailedEventBOTypesKey(String msgId, int argument_position) {
        this.msgId = msgId;
        this.argument_position = argument_position;
    }

    public boolean equals(Object obj) {
        if (obj instanceof FailedEventBOTypesKey) {
            FailedEventBOTypesKey keyClass = (FailedEventBOTypesKey) obj;
            return (this.msgId.equals(keyClass.msgId) &&
                this.argument_position == keyClass.argument_position);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Integer's hash is the int value itself, so msgId "a" (hash 97) at position 2 gives 99; a
        // null msgId throws NullPointerException here and in equals.
        return (this.msgId.hashCode() + new Integer(this.argument_position).hashCode());
    }

}
