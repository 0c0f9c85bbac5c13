/*
 * Wraps a JAX-RPC stub for the stock quote service, creating it lazily and keeping its endpoint
 * address in step with the _endpoint field. Initialization first tries a JNDI lookup of the
 * container-managed service, then falls back to building a locator directly. Once a stub exists,
 * it either receives a preset endpoint or reports its default one back into the field. useJNDI
 * drops the cached stub, so the next getStockQuoteService or getQuote call rebuilds it under the
 * new setting.
 */
package Resources;

import com.ibm.websphere.sibx.samp.stockquote.client.StockQuoteRequest;
import com.ibm.websphere.sibx.samp.stockquote.client.StockQuoteResponse;
import com.ibm.websphere.sibx.samp.stockquote.client.StockQuoteService_StockQuoteServiceJmsService;
import com.ibm.websphere.sibx.samp.stockquote.client.StockQuoteService_StockQuoteServiceJmsServiceLocator;

import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

public class StockQuoteServiceProxy implements StockQuoteService {

  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n" + "5724-I82 5724-L01 5655-N53 5655-R15            \n" + "Copyright IBM Corporation 2005, 2007 All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure\n" + "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

  public static final String $sccsid = "@(#) 1.6 SIBXSRVR/ws/code/sibx.samp.stockquote/src/SQSampleWeb/JavaSource/Resources/StockQuoteServiceProxy.java, WESB.docs, WBI70.SIBXSRVR, o1124.05 07/11/14 08:07:52 [6/25/11 04:30:23]";

  /**
   * Read only during initialization, so changing it through useJNDI takes effect when the stub is
   * next rebuilt.
   */
  private boolean _useJNDI = true;
  private String _endpoint = null;
  private StockQuoteService stockQuoteService = null;

  public StockQuoteServiceProxy() {
    _initStockQuoteServiceProxy();
  }

  private void _initStockQuoteServiceProxy() {
    // A NamingException or ServiceException here is caught and ignored, so stockQuoteService stays
    // null and the locator path below runs.
    if (_useJNDI) {
      try {
        InitialContext ctx;
        ctx = new InitialContext();
        stockQuoteService = ((StockQuoteService_StockQuoteServiceJmsService) ctx
          .lookup("java:comp/env/service/StockQuoteService_StockQuoteServiceJmsService")).getStockQuoteService_StockQuoteServiceJmsPort(); // containerManaged
      }
      catch (NamingException namingEx) {
      }
      catch (ServiceException serviceEx) {
      }
    }
    // Reached with a null stub either when JNDI is off or when the lookup failed; a locator
    // failure also leaves the field null.
    if (stockQuoteService == null) {
      try {
        stockQuoteService = (new StockQuoteService_StockQuoteServiceJmsServiceLocator()).getStockQuoteService_StockQuoteServiceJmsPort(); // pojo
      }
      catch (ServiceException serviceEx2) {
      }
    }
    if (stockQuoteService != null) {
      // An endpoint set before the stub existed overrides the stub's own address; otherwise the
      // stub's address is copied into _endpoint so getEndpoint can report it.
      if (_endpoint != null)
        ((Stub) stockQuoteService)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
      else
        _endpoint = (String) ((Stub) stockQuoteService)._getProperty("javax.xml.rpc.service.endpoint.address");
    }
  }

  public void useJNDI(boolean useJNDI) {
    _useJNDI = useJNDI;
    // The existing _endpoint is kept and pushed onto the new stub when initialization next runs.
    stockQuoteService = null;
  }

  public String getEndpoint() {
    return _endpoint;
  }

  public void setEndpoint(String endpoint) {
    _endpoint = endpoint;
    // With no stub yet, the address is only stored and is applied during the next initialization.
    if (stockQuoteService != null)
      ((Stub) stockQuoteService)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
  }

  public StockQuoteService getStockQuoteService() {
    if (stockQuoteService == null)
      _initStockQuoteServiceProxy();
    return stockQuoteService;
  }

  @Override
  public StockQuoteResponse getQuote(StockQuoteRequest stockQuoteRequest) throws RemoteException {
    // Builds the stub on first use or after useJNDI cleared it.
    if (stockQuoteService == null)
      _initStockQuoteServiceProxy();
    return stockQuoteService.getQuote(stockQuoteRequest);
  }

}
