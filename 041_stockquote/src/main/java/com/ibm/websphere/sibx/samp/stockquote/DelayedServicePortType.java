package com.ibm.websphere.sibx.samp.stockquote;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * This is an interface for a delayed stock quote service.
 */

public interface DelayedServicePortType extends Remote {

    /**
     * Program identification.
     */
    public static final String COPYRIGHT =
		"Copyright IBM Corporation 2005, 2007 " ;
    /**
     * Source identification string. It is plain data that nothing in this interface reads, and it
     * has no effect on getQuote or on how an implementation answers a quote request.
     */
    public static final String $sccsid =
		"@(#) 1.6 SIBXSRVR/ws/code/sibx.samp.stockquote/src/DelayedService/JavaSource/com/ibm/websphere/sibx/samp/stockquote/DelayedServicePortType.java, WESB.docs, WBI70.SIBXSRVR, o1124.05 07/11/14 08:06:25 [6/25/11 04:30:17]" ;

	/**
	 * This is the method implemented as part of the Stock Quote Service
	 * 
	 * @param symbol The stock quote symbol identifying the stock of interest
	 *          
	 * @return Returns the current stock price of the stock symbol passed into this operation 
	 * 
	 * @exception java.rmi.RemoteException 	 
	 */
    public float getQuote(String symbol) throws RemoteException;
}
