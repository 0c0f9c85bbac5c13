// Stand-in for the messaging bus's destination address factory.
package com.ibm.websphere.sib;

public class SIDestinationAddressFactory {
    private static final SIDestinationAddressFactory INSTANCE = new SIDestinationAddressFactory();

    public static SIDestinationAddressFactory getInstance() {
        return INSTANCE;
    }

    /**
     * This stub drops localOnly, which the product's address keeps for isLocalOnly.
     */
    public SIDestinationAddress createSIDestinationAddress(String destinationName, boolean localOnly) {
        return new SIDestinationAddress(destinationName, null);
    }

    public SIDestinationAddress createSIDestinationAddress(String destinationName, String busName) {
        return new SIDestinationAddress(destinationName, busName);
    }
}
