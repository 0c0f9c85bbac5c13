// Stand-in for the service message object: the control data of an MQ message.
package com.ibm.websphere.sibx.smobo;

public class MQControl {

    private String format;

    public String getFormat() {
        return format;
    }
}
