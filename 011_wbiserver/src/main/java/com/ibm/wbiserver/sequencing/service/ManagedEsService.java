package com.ibm.wbiserver.sequencing.service;

/**
 * The event-sequencing service of a cluster member. Every member is active: each starts its
 * consumers, and the messaging engine lets one consumer at a time attach to a component's
 * destination.
 */
public class ManagedEsService extends StandaloneEsService {
    public ManagedEsService(EsBootStrap esBootStrap) {
        super(esBootStrap);
    }

    public boolean isActive() {
        return true;
    }
}
