// Stand-in for the messaging bus's destination address.
package com.ibm.websphere.sib;

import java.io.Serializable;

public class SIDestinationAddress implements Serializable {
    private final String destinationName;
    private final String busName;

    SIDestinationAddress(String destinationName, String busName) {
        this.destinationName = destinationName;
        this.busName = busName;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public String getBusName() {
        return busName;
    }

    public String toString() {
        return busName == null ? destinationName : destinationName + "@" + busName;
    }
}
