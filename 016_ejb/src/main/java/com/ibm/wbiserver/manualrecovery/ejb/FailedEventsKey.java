/*
 * Primary key on the message id alone; two keys match when their msgId strings are equal, and the
 * hash is that string's hash.
 */
package com.ibm.wbiserver.manualrecovery.ejb;

/**
 * Primary key class for FailedEvents entity bean
 *
 */
public class FailedEventsKey implements java.io.Serializable {

    public static final String COPYRIGHT = "Copyright Sample Vendor 2004, 2006.";

    private static final long serialVersionUID = 1970546461991319248L;
   
    public String msgId;
    
    public FailedEventsKey() {
        
    }
    
    public FailedEventsKey(String msgId) {
        this.msgId = msgId;
    }
    
    public boolean equals(Object obj) {
        if (obj instanceof FailedEventsKey) {
        FailedEventsKey keyClass = (FailedEventsKey)obj;
        // Only the argument's type is checked, so an instance of a subclass with the same msgId
        // also compares equal.
        return (this.msgId.equals(keyClass.msgId));
        } else {
        return false;
        }
    }
    
    public int hashCode() {
        return (this.msgId.hashCode());
    }
    
}
