package com.ibm.wbiserver.commondb;

/**
 * A component that has its database schema checked by the common database validation.
 */
public interface DatabaseValidationHandler {

    /** @return true when the component's schema is present */
    boolean validate();

    String getComponentName();

    String getApplicationName();
}
