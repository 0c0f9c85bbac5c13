// Stand-in for the service message object: the kind of binding a message came in through.
package com.ibm.websphere.sibx.smobo;

public class BindingType {

    private String name;

    public String getName() {
        return name;
    }
}
