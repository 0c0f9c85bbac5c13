package com.ibm.wbiserver.sequencing.meta;

import com.ibm.wbiserver.sequencing.model.EventSequencing;
import com.ibm.wbiserver.sequencing.model.KeySpecification;
import java.util.List;

/** The sequencing of one operation: the parameters (and xpaths in them) whose values make its key. */
public class KeySpecifications {
    private final String operationName;
    private final EventSequencing eventSequencing;

    public KeySpecifications(String operationName, EventSequencing eventSequencing) {
        this.operationName = operationName;
        this.eventSequencing = eventSequencing;
    }

    public String getOperationName() {
        return operationName;
    }

    /** The key parameters (model Parameter objects). */
    public List getParameters() {
        KeySpecification spec = eventSequencing.getKeySpecification();
        return spec.getParameter();
    }

    public boolean isContinueOnError() {
        return eventSequencing.isContinueOnError();
    }

    public String toString() {
        return operationName + getParameters();
    }
}
