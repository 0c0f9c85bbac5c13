package Resources;

import com.ibm.websphere.sibx.samp.stockquote.client.StockQuoteRequest;
import com.ibm.websphere.sibx.samp.stockquote.client.StockQuoteResponse;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * This is the interface for the StockQuoteService
 * web service.
 */
public interface StockQuoteService extends Remote {
    public static final String COPYRIGHT =
        "Copyright IBM Corporation 2005, 2007 ";
    public static final String $sccsid =
        "@(#) 1.6 SIBXSRVR/ws/code/sibx.samp.stockquote/src/SQSampleWeb/JavaSource/Resources/StockQuoteService.java, WESB.docs, WBI70.SIBXSRVR, o1124.05 07/11/14 08:04:28 [6/25/11 04:30:23]";

    /**
     * 
     * @param stockQuoteRequest the request containing the symbol to fetch
     *        as well as the customerID.
     * @return the StockQuoteResponse containing the stock quote.
     * @throws RemoteException
     */
    public StockQuoteResponse getQuote(StockQuoteRequest stockQuoteRequest)
        throws RemoteException;
}
