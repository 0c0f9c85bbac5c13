/*
 * Primary key on the message id alone; equality and hashing both defer to the msgId string, so
 * equal keys share a hash.
 */
package com.ibm.wbiserver.manualrecovery.ejb;

/**
 * Primary key class for Failed Event Message EJB
 *
 */
public class FailedEventMessageKey implements java.io.Serializable {

    public static final String COPYRIGHT = "Copyright Sample Vendor 2004, 2006.";

    private static final long serialVersionUID = -6399571974102202307L;

    public String msgId;

    /**
     * The no-arg constructor leaves msgId null; set it before equals or hashCode, which both
     * dereference it.
     */
    public FailedEventMessageKey() {

    }

    public FailedEventMessageKey(String msgId) {
        this.msgId = msgId;
    }

    public boolean equals(Object obj) {
        if (obj instanceof FailedEventMessageKey) {
            FailedEventMessageKey keyClass = (FailedEventMessageKey) obj;
            return (this.msgId.equals(keyClass.msgId));
        } else {
            return false;
        }
    }

    public int hashCode() {
        return (this.msgId.hashCode());
    }

}
