package com.ibm.websphere.sibx.samp.stockquote.client;

import Resources.StockQuoteServiceProxy;

import java.rmi.RemoteException;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Refreshes the quotes for the symbols posted in one request. Prices go into the shared data map
 * and per-symbol error text goes into the session.
 */
public class StockQuoteGatherer extends Thread {

	public static final String COPYRIGHT =
	      "\n\nLicensed Materials - Property of IBM\n"
	      + "5724-I82 5724-L01 5655-N53 5655-R15            \n"
	      + "Copyright IBM Corporation 2005, 2007 All Rights Reserved.\n"
	      + "US Government Users Restricted Rights - Use, duplication or disclosure\n"
	      + "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	public static final String $sccsid =
         "@(#) 1.6 SIBXSRVR/ws/code/sibx.samp.stockquote/src/SQSampleWeb/JavaSource/com/ibm/websphere/sibx/samp/stockquote/client/StockQuoteGatherer.java, WESB.docs, WBI70.SIBXSRVR, o1124.05 07/11/14 08:03:09 [6/25/11 04:30:24]";

  private HttpServletRequest request;
  private TreeMap data;
  private StockQuoteServiceProxy proxy;
  private HttpSession session;
  private String[] selectedSymbols;
  private String customerID;
  
  /*
   * the thread is "finished" when run() completes
   */ 
  volatile boolean running;


  //constructor
  public StockQuoteGatherer(TreeMap data, HttpServletRequest request) {
    this.data = data;
    this.request = request;
    this.proxy = new StockQuoteServiceProxy();
    // Everything run() needs from the request is read here, so run() touches only the session, the
    // data map and the proxy.
    this.session = request.getSession();
    this.selectedSymbols = request.getParameterValues("symbol");
    this.customerID = request.getParameter("customerID");

    //write out the current info, so a new client browser can see it
    if (selectedSymbols != null) {
      session.setAttribute("selectedSymbols", selectedSymbols);
      // getParameterValues returns null, not an empty array, when no symbol was posted, so index 0
      // exists whenever this branch runs.
      session.setAttribute("currentSymbol", selectedSymbols[0]);
    }
  }

  @Override
  public synchronized void start() {
    running = true;
    super.start();
  }

  @Override
  public void run() {
    running = true;
    
    StockQuoteResponse response;
    
    if (selectedSymbols != null) {
      //walk selected symbols, refreshing if necessary
      for (int i = 0; i < selectedSymbols.length; i++) {
	String selectedSymbol = selectedSymbols[i];
	
	//remove attribute that might have been set from a failed refresh
	//there is no harm doing this, even if there is no failed refresh
	session.removeAttribute(selectedSymbol);
	SymbolData symbolData = (SymbolData) data.get(selectedSymbol);
	// The old current price becomes the previous one even if this refresh fails, so after a
	// failure both prices are equal.
	symbolData.setPreviousPrice(symbolData.getCurrentPrice());
	
	try {
	  response = callStockQuoteService(selectedSymbol);
	  
	  //a negative value means that it could not be refreshed
	  //add a comment, don't set the CurrentPrice here
	  
	  float v = response.getValue();
	  if (v < 0.0f) {
	    session.setAttribute(selectedSymbol, "StockQuote WebService returned -1");
	  } else {
	    symbolData.setCurrentPrice(v);
	  }
	  // The time received comes from qualityOfService even when the value was negative.
	  symbolData.setTimeReceived(response.getQualityOfService());
	} catch (RemoteException e) {
	  // The message is stored under the symbol name, the same key that is cleared at the start of
	  // each pass.
	  session.setAttribute(selectedSymbol, e.getMessage());
	  e.printStackTrace();
	}
      }
    }
    
    session.removeAttribute("selectedSymbols");
    // running turns false only after every symbol is processed and selectedSymbols has been
    // removed from the session.
    running = false;
  }

  private StockQuoteResponse callStockQuoteService(String symbol) throws RemoteException {
    StockQuoteRequest argument = new StockQuoteRequest();
    argument.setSymbol(symbol);
    argument.setCustomerID(customerID);
    return proxy.getQuote(argument);
  }


  /*
   * is the thread still running
   */
  public boolean isRunning() {
    return running;
  }


  
}
