// Stand-in for the SCA MQ binding: the message descriptor (format and character set).
package com.ibm.websphere.sca.mq.structures;

public class MQMD {

    private String format;
    private int codedCharSetId = 1208;

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public int getCodedCharSetId() {
        return codedCharSetId;
    }

    public void setCodedCharSetId(int codedCharSetId) {
        this.codedCharSetId = codedCharSetId;
    }

    private byte[] correlId;
    private int persistence;
    private int priority;
    private int backoutCount;
    private String replyToQ;
    private String replyToQMgr;

    public byte[] getCorrelId() {
        return correlId;
    }

    public void setCorrelId(byte[] correlId) {
        this.correlId = correlId;
    }

    public int getPersistence() {
        return persistence;
    }

    public void setPersistence(int persistence) {
        this.persistence = persistence;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getBackoutCount() {
        return backoutCount;
    }

    public void setBackoutCount(int backoutCount) {
        this.backoutCount = backoutCount;
    }

    public String getReplyToQ() {
        return replyToQ;
    }

    public void setReplyToQ(String replyToQ) {
        this.replyToQ = replyToQ;
    }

    public String getReplyToQMgr() {
        return replyToQMgr;
    }

    public void setReplyToQMgr(String replyToQMgr) {
        this.replyToQMgr = replyToQMgr;
    }
}
