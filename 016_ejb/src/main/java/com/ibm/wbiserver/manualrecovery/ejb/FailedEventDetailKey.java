/*
 * Primary key on the message id alone: two keys are equal exactly when their msgId strings are
 * equal, and the hash is that string's hash, so equals and hashCode agree.
 */
package com.ibm.wbiserver.manualrecovery.ejb;

/**
 * FailedEventDetailKey is the primary key for the FailedEventDetail entity bean
 *
 */
public class FailedEventDetailKey implements java.io.Serializable {
    

    public static final String COPYRIGHT = "Copyright Sample Vendor 2007.";

    static final long serialVersionUID = 3206093459760846163L;

    public String msgId;

    public FailedEventDetailKey() {
    }

    public FailedEventDetailKey(String msgId) {
        this.msgId = msgId;
    }

    public boolean equals(Object obj) {
        if (obj instanceof FailedEventDetailKey) {
            FailedEventDetailKey keyClass = (FailedEventDetailKey) obj;
            // A key whose msgId is still null, as after the no-arg constructor, throws
            // NullPointerException here.
            return (this.msgId.equals(keyClass.msgId));
        }
        else
            return false;
    }

    public int hashCode() {
        return (this.msgId.hashCode());
    }



}
