// Stand-in for a message on the messaging bus: system headers, report settings and user properties.
package com.ibm.wsspi.sib.core;

import com.ibm.websphere.sib.Reliability;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

public interface SIBusMessage extends java.io.Serializable {
    String getSystemMessageId();

    SIMessageHandle getMessageHandle();

    String getApiMessageId();

    byte[] getApiMessageIdAsBytes();

    void setApiMessageIdAsBytes(byte[] id);

    String getCorrelationId();

    byte[] getCorrelationIdAsBytes();

    void setCorrelationIdAsBytes(byte[] id);

    List getForwardRoutingPath();

    void setForwardRoutingPath(List path);

    List getReverseRoutingPath();

    void setReverseRoutingPath(List path);

    String getDiscriminator();

    void setDiscriminator(String discriminator);

    Integer getPriority();

    void setPriority(Integer priority);

    Reliability getReliability();

    void setReliability(Reliability reliability);

    Long getTimeToLive();

    void setTimeToLive(Long timeToLive);

    long getRemainingTimeToLive();

    void setRemainingTimeToLive(long remaining);

    String getReplyDiscriminator();

    void setReplyDiscriminator(String discriminator);

    Integer getReplyPriority();

    void setReplyPriority(Integer priority);

    Reliability getReplyReliability();

    void setReplyReliability(Reliability reliability);

    Long getReplyTimeToLive();

    void setReplyTimeToLive(Long timeToLive);

    Byte getReportExpiry();

    void setReportExpiry(Byte value);

    Byte getReportException();

    void setReportException(Byte value);

    Byte getReportCOD();

    void setReportCOD(Byte value);

    Byte getReportCOA();

    void setReportCOA(Byte value);

    Boolean getReportPAN();

    void setReportPAN(Boolean value);

    Boolean getReportNAN();

    void setReportNAN(Boolean value);

    Boolean getReportPassMsgId();

    void setReportPassMsgId(Boolean value);

    Boolean getReportPassCorrelId();

    void setReportPassCorrelId(Boolean value);

    Boolean getReportDiscardMsg();

    void setReportDiscardMsg(Boolean value);

    Integer getReportFeedback();

    void setReportFeedback(Integer value);

    String getUserid();

    void setUserid(String userid);

    int getRedeliveredCount();

    Integer getExceptionReason();

    Long getExceptionTimestamp();

    String getExceptionProblemDestination();

    Serializable getMessageProperty(String name) throws IOException, ClassNotFoundException;

    void setMessageProperty(String name, Serializable value);

    List getUserPropertyNames();

    Serializable getUserProperty(String name) throws IOException, ClassNotFoundException;

    void setUserProperty(String name, Serializable value) throws IOException;

    /** Sets the API message id in its string form "ID:..." or plain. */
    default void setApiMessageId(String id) {
        setApiMessageIdAsBytes(id == null ? null : (id.startsWith("ID:") ? id.substring(3) : id).getBytes());
    }

    default void setCorrelationId(String id) {
        setCorrelationIdAsBytes(id == null ? null : id.getBytes());
    }

    /** Removes a user property: it reads as null afterwards. */
    default void deleteUserProperty(String name) throws IOException {
        setUserProperty(name, null);
    }
}
