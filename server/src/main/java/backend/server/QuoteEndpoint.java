/*
 * Serves quote requests over HTTP POST. The body element of the posted SOAP envelope is
 * deserialized into a StockQuoteRequest, and its symbol is priced by the Quotes source given at
 * construction. The result is serialized and wrapped back into an envelope. Each answer carries
 * the fixed quality-of-service text, then the server's local time to the second. Any failure while
 * reading the request or pricing the symbol ends the call with HTTP 400 and the exception's
 * message.
 */
package backend.server;

import java.io.IOException;
import java.io.StringWriter;
import java.rmi.RemoteException;
import java.time.LocalTime;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.ibm.websphere.sibx.samp.stockquote.client.StockQuoteRequest;
import com.ibm.websphere.sibx.samp.stockquote.client.StockQuoteRequest_Helper;
import com.ibm.websphere.sibx.samp.stockquote.client.StockQuoteResponse;
import com.ibm.websphere.sibx.samp.stockquote.client.StockQuoteResponse_Helper;
import com.ibm.websphere.sibx.samp.stockquote.client.StockQuoteService_StockQuoteServiceJmsServiceLocator;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;

/**
 * Serves a quote service's getQuote as a web service: a SOAP request in the form the web client's
 * port writes, answered with the price and the quality of service and time of the quote.
 */
class QuoteEndpoint extends HttpServlet {

    /**
     * The single call the endpoint needs from a quote source, so any one-method implementation, a
     * lambda included, can be passed in.
     */
    interface Quotes {
        float getQuote(String symbol) throws RemoteException;
    }

    private final Quotes service;
    /**
     * Prefix of each answer's quality-of-service field; a space and the time of the answer are
     * appended to it.
     */
    private final String qualityOfService;

    QuoteEndpoint(Quotes service, String qualityOfService) {
        this.service = service;
        this.qualityOfService = qualityOfService;
    }

    @Override
    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        StockQuoteResponse answer = new StockQuoteResponse();
        try {
            StockQuoteRequest request = (StockQuoteRequest) StockQuoteRequest_Helper
                    .getDeserializer(null, StockQuoteRequest.class, StockQuoteService_StockQuoteServiceJmsServiceLocator.REQUEST)
                    .deserialize(StockQuoteService_StockQuoteServiceJmsServiceLocator.bodyElement(req.getInputStream()));
            answer.setValue(service.getQuote(request.getSymbol()));
        } catch (Exception e) {
            // Reading and pricing share one catch, so a malformed body and a RemoteException from
            // the source both end in the same 400, and nothing else is written.
            resp.sendError(HttpServletResponse.SC_BAD_REQUEST, e.getMessage());
            return;
        }
        // The time is taken when the answer is built, with nanoseconds dropped, so an answer at
        // 10:15:30.123 reads as the prefix, a space and 10:15:30.
        answer.setQualityOfService(qualityOfService + " " + LocalTime.now().withNano(0));
        // The answer is serialized into a string first and only then enveloped and written, so
        // nothing of it reaches the response before serialization has finished.
        StringWriter body = new StringWriter();
        StockQuoteResponse_Helper.getSerializer(null, StockQuoteResponse.class, StockQuoteService_StockQuoteServiceJmsServiceLocator.RESPONSE)
                .serialize(StockQuoteService_StockQuoteServiceJmsServiceLocator.RESPONSE, null, answer, new SerializationContext(body));
        // The content type with its charset is set before getWriter is called, so the writer
        // encodes the envelope as UTF-8.
        resp.setContentType("text/xml; charset=utf-8");
        resp.getWriter().write(StockQuoteService_StockQuoteServiceJmsServiceLocator.envelope(body.toString()));
    }
}
