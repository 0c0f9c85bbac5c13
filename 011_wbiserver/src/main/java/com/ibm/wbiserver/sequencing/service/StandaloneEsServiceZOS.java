package com.ibm.wbiserver.sequencing.service;

/**
 * The event-sequencing service of a z/OS server. The z/OS differences (retrying a destination
 * locked by another servant) are in the consumers and the connection service.
 */
public class StandaloneEsServiceZOS extends StandaloneEsService {
    public StandaloneEsServiceZOS(EsBootStrap esBootStrap) {
        super(esBootStrap);
    }
}
