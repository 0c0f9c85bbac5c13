package com.ibm.wbiserver.sequencing.model;

import org.eclipse.emf.ecore.EObject;

/** The sequencing of an operation: its key, whether to go on after an error (default true) and its group (default "DefaultGroup"). */
public interface EventSequencing extends EObject {
    KeySpecification getKeySpecification();

    void setKeySpecification(KeySpecification value);

    boolean isContinueOnError();

    void setContinueOnError(boolean value);

    void unsetContinueOnError();

    boolean isSetContinueOnError();

    String getSequencingGroup();

    void setSequencingGroup(String value);

    void unsetSequencingGroup();

    boolean isSetSequencingGroup();
}
