/*
 * Declares an EMF model object holding four exception settings: name, message, chain and a
 * hierarchy flag. Name, chain and hierarchy can be unset and can report whether they were set
 * explicitly; message has neither.
 */
package com.ibm.wbiserver.storeandforward.model;

import org.eclipse.emf.ecore.EObject;

public interface ExceptionSpecification extends EObject {
    String getExceptionName();

    void setExceptionName(String value);

    void unsetExceptionName();

    boolean isSetExceptionName();

    String getExceptionMessage();

    void setExceptionMessage(String value);

    String getExceptionChain();

    void setExceptionChain(String value);

    void unsetExceptionChain();

    boolean isSetExceptionChain();

    boolean isExceptionHierarchy();

    void setExceptionHierarchy(boolean value);

    void unsetExceptionHierarchy();

    boolean isSetExceptionHierarchy();
} // ExceptionSpecification
