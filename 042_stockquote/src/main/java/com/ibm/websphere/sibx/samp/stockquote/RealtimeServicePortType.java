/*
 * Declares the remote contract for price lookups: one call takes a ticker symbol and returns a
 * float price, and because the interface extends Remote its method must declare RemoteException.
 */
package com.ibm.websphere.sibx.samp.stockquote;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RealtimeServicePortType extends Remote {

   public static final String COPYRIGHT =
      "Copyright Exemplar Inc. 2005, 2007 ";

   public static final String $sccsid = "@(#) 1.7 SIBXSRVR/ws/code/sibx.samp.stockquote/src/RealtimeService/JavaSource/com/ibm/websphere/sibx/samp/stockquote/RealtimeServicePortType.java, WESB.docs, WBI70.SIBXSRVR, o1124.05 07/11/14 08:07:39 [6/25/11 04:30:17]";

   public float getQuote( String symbol )
      throws RemoteException;

} // end interface RealtimeServicePortType
