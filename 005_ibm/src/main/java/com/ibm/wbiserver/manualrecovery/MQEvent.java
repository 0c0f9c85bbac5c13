/*
 * Declares a failed event delivered over MQ: a list of FailedEventParameter values as the payload,
 * plus read access to message descriptor values such as correlation ID, destination, reply-to
 * queue and queue manager, priority and expiration.
 */
package com.ibm.wbiserver.manualrecovery;

import java.util.Date;
import java.util.List;
import java.util.Properties;

public interface MQEvent extends FailedEvent {
    
    public static final String COPYRIGHT = 
        "\n\nLicensed Materials - Property of IBM\n" +
        "5724-L01, 5655-N53\n" +
        "Copyright IBM Corporation 2007.  All rights reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication, or disclosure\n" +
        "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
    
    /**
     * The interface ties these persistence codes to no method, and getDeliveryMode returns a
     * String rather than one of these ints.
     */
    public static final int MQPER_PERSISTENT = 1;
    
    public static final int MQPER_NOT_PERSISTENT = 0;
    
    public static final int MQPER_PERSISTENCE_AS_Q_DEF = 2;

    public List<FailedEventParameter> getPayload();
    
    public List<FailedEventParameter> getPayload(Properties URI);
    
    /**
     * The correlation ID is raw bytes here, while JMSEvent returns it as a String.
     */
    public byte[] getCorrelationID();
    
    public String getDeliveryMode();
    
    public String getDestination();

    public Date getExpiration();

    public int getPriority();

    public boolean getRedelivered();

    public String getReplyTo();

    public String getReplyToQMgr();

    public String getType();

    public void setPayload(List<FailedEventParameter> pp);
}
