// Stand-in for the SCA MQ binding: a typed name and value in a header folder.
package com.ibm.websphere.sca.mq.structures;

public class MQRFH2Property {

    private String name;
    private String type;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
