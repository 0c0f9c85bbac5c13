// Stand-in for the service message object: the MQ header of the message context.
package com.ibm.websphere.sibx.smobo;

public class MQHeaderType {

    private MQControl control;

    private com.ibm.websphere.sca.mq.structures.MQMD md;

    public MQControl getControl() {
        return control;
    }

    public com.ibm.websphere.sca.mq.structures.MQMD getMd() {
        return md;
    }
}
