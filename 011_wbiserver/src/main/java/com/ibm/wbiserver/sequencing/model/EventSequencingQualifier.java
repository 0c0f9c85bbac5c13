package com.ibm.wbiserver.sequencing.model;

import com.ibm.wsspi.sca.scdl.InterfaceQualifier;

/** The interface qualifier that marks an operation as event-sequenced. */
public interface EventSequencingQualifier extends InterfaceQualifier {
    EventSequencing getEventSequencing();

    void setEventSequencing(EventSequencing value);
}
