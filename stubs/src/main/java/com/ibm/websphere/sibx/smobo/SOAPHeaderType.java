// Stand-in for the service message object: one SOAP header, its name, namespace, prefix and value.
package com.ibm.websphere.sibx.smobo;

public class SOAPHeaderType {

    private String name;

    private String nameSpace;

    private String prefix;

    private Object value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameSpace() {
        return nameSpace;
    }

    public void setNameSpace(String nameSpace) {
        this.nameSpace = nameSpace;
    }

    public String getPrefix() {
        return prefix;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
