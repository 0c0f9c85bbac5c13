/*
 * Plain bean carrying the symbol and customer ID sent with one quote request;
 * StockQuoteRequest_Helper maps each property to an optional, unqualified XML string element of
 * the same name.
 */
package com.ibm.websphere.sibx.samp.stockquote.client;

/**
 * The java bean for the request portion of 
 * the StockQuoteService
 *
 */

public class StockQuoteRequest {

	public static final String COPYRIGHT =
    "Copyright IBM Corporation 2005, 2007 ";

	public static final String $sccsid =
    "@(#) 1.6 SIBXSRVR/ws/code/sibx.samp.stockquote/src/SQSampleWeb/JavaSource/com/ibm/websphere/sibx/samp/stockquote/client/StockQuoteRequest.java, WESB.docs, WBI70.SIBXSRVR, o1124.05 07/11/14 08:03:30 [6/25/11 04:30:24]";

  private String symbol;
  
  /**
   * Set from the customerID request parameter in StockQuoteGatherer, so it is null when that
   * parameter is absent.
   */
  private String customerID;

  public String getSymbol() {
    return symbol;
  }

  public void setSymbol(String symbol) {
    this.symbol = symbol;
  }
  
  public String getCustomerID() {
	  return customerID;
  }
  
  public void setCustomerID(String customerID) {
	  this.customerID = customerID;
  }
}
