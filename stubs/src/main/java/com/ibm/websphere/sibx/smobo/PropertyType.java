// Stand-in for the service message object: a user property of the message context, name and value.
package com.ibm.websphere.sibx.smobo;

public class PropertyType {

    private String name;

    private Object value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
