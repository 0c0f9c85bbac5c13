package com.ibm.websphere.sibx.samp.stockquote.client;

import Resources.StockQuoteService;

import javax.xml.rpc.ServiceException;

/**
 * The service reference through which the client reaches the StockQuoteService port.
 */
public interface StockQuoteService_StockQuoteServiceJmsService {

  public StockQuoteService getStockQuoteService_StockQuoteServiceJmsPort() throws ServiceException;
}
