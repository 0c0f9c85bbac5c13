// Stand-in for the SCA MQ binding: the message descriptor (correlation id, priority, persistence, reply-to queue).
package com.ibm.websphere.sca.mq.structures;

public class MQMD {

    private byte[] correlId;
    private int persistence;
    private int priority;
    private int backoutCount;
    private String replyToQ;
    private String replyToQMgr;

    public byte[] getCorrelId() {
        return correlId;
    }

    public int getPersistence() {
        return persistence;
    }

    public int getPriority() {
        return priority;
    }

    public int getBackoutCount() {
        return backoutCount;
    }

    public String getReplyToQ() {
        return replyToQ;
    }

    public String getReplyToQMgr() {
        return replyToQMgr;
    }
}
