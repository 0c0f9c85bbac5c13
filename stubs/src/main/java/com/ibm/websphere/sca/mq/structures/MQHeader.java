// Stand-in for the SCA MQ binding: one header of a message, its format, encoding, character set and value.
package com.ibm.websphere.sca.mq.structures;

public class MQHeader {

    private String format;
    private int encoding;
    private int codedCharSetId;
    private Object value;

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setEncoding(int encoding) {
        this.encoding = encoding;
    }

    public void setCodedCharSetId(int codedCharSetId) {
        this.codedCharSetId = codedCharSetId;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
