/*
 * Declares a failed event delivered over JMS: a list of FailedEventParameter values as the
 * payload, read access to the standard JMS header fields and the JMSX delivery count, and setters
 * only for the payload and the expiration.
 */
package com.ibm.wbiserver.manualrecovery;

import java.util.Date;
import java.util.List;
import java.util.Properties;

public interface JMSEvent extends FailedEvent {
    
    public static final String COPYRIGHT = 
        "\n\nLicensed Materials - Property of IBM\n" +
        "5724-L01, 5655-N53\n" +
        "Copyright IBM Corporation 2007.  All rights reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication, or disclosure\n" +
        "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
    

    public List<FailedEventParameter> getPayload();
    
    /**
     * Overload that takes a Properties argument; the interface does not say how implementations
     * use it.
     */
    public List<FailedEventParameter> getPayload(Properties URI);
    
    public String getJMSCorrelationID();
    
    public String getJMSDeliveryMode();
    
    public String getJMSDestination();

    public Date getJMSExpiration();

    public int getJMSPriority();

    public boolean getJMSRedelivered();

    public String getJMSReplyTo();

    public String getJMSType();
    
    public int getJMSXDeliveryCount();

    /**
     * The parameter is a raw List, unlike the typed setter in MQEvent, so element types are not
     * checked at compile time.
     */
    public void setPayload(List pp);
    
    public void setJMSExpiration(Date date);
}
