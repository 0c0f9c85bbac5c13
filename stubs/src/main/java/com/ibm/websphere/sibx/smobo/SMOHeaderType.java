// Stand-in for the service message object: the SMO header of the message context.
package com.ibm.websphere.sibx.smobo;

public class SMOHeaderType {

    private BindingType sourceBindingType;

    public BindingType getSourceBindingType() {
        return sourceBindingType;
    }
}
