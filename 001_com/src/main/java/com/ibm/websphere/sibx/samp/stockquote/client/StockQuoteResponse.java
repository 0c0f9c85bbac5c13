package com.ibm.websphere.sibx.samp.stockquote.client;

/**
 * The java bean for the response portion of
 * the StockQuoteService
 *
 */

public class StockQuoteResponse {
	public static final String COPYRIGHT =
    "Copyright IBM Corporation 2005, 2007 ";
	public static final String $sccsid =
    "@(#) 1.6 SIBXSRVR/ws/code/sibx.samp.stockquote/src/SQSampleWeb/JavaSource/com/ibm/websphere/sibx/samp/stockquote/client/StockQuoteResponse.java, WESB.docs, WBI70.SIBXSRVR, o1124.05 07/11/14 08:03:13 [6/25/11 04:30:24]";
  
  /**
   * The value is -1 when the call to the
   * request failed
   */
  private Float value;

  private String qualityOfService;

  /**
   * value is a boxed Float and is null if no value element was received. The value -1 marks a
   * failed request, and the gatherer reads any negative value as a failure.
   */
  public Float getValue() {
    return value;
  }

  public void setValue(Float value) {
    this.value = value;
  }

  public String getQualityOfService() {
    return qualityOfService;
  }
  
  public void setQualityOfService(String qualityOfService) {
    this.qualityOfService = qualityOfService;
  }
  
  

}
