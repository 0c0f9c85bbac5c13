/*
 * Builds the client port of the stock quote service. Each call to
 * getStockQuoteService_StockQuoteServiceJmsPort reads the stockquote.endpoint system property and
 * returns a new Port that stores the address under ENDPOINT. Port.getQuote serializes the request,
 * wraps it with envelope, posts it over HTTP, checks the status, extracts the reply with
 * bodyElement and deserializes the response. Because getQuote reads ENDPOINT on every call,
 * _setProperty can redirect later calls on the same port.
 */
package com.ibm.websphere.sibx.samp.stockquote.client;

import Resources.StockQuoteService;

import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Creates the port of the StockQuoteService. The port sends each request as a SOAP message to its
 * endpoint address, by default the one named by the system property stockquote.endpoint.
 */
public class StockQuoteService_StockQuoteServiceJmsServiceLocator implements StockQuoteService_StockQuoteServiceJmsService {

  public static final String SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";
  public static final QName REQUEST = QNameTable.createQName("", "stockQuoteRequest");
  public static final QName RESPONSE = QNameTable.createQName("", "stockQuoteResponse");

  /**
   * This is the standard JAX-RPC Stub property name for the endpoint address. Port keeps its
   * address under it.
   */
  private static final String ENDPOINT = "javax.xml.rpc.service.endpoint.address";

  public StockQuoteService getStockQuoteService_StockQuoteServiceJmsPort() throws ServiceException {
    // A missing property is rejected here, before any Port exists, so every Port starts with a
    // non-null address.
    String address = System.getProperty("stockquote.endpoint");
    if (address == null) {
      throw new ServiceException("No endpoint address for StockQuoteService: set stockquote.endpoint");
    }
    return new Port(address);
  }

  /** Wraps a serialized body element in a SOAP envelope. */
  public static String envelope(String body) {
    // The body is inserted as it stands, without escaping, so the caller must pass well-formed
    // XML.
    return "<soapenv:Envelope xmlns:soapenv=\"" + SOAP_ENV + "\"><soapenv:Body>" + body
      + "</soapenv:Body></soapenv:Envelope>";
  }

  /** The first element in the SOAP body of a message. */
  public static Element bodyElement(InputStream message) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    // A reply that contains a DOCTYPE declaration fails to parse. A parser that does not recognise
    // this feature throws from setFeature.
    f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    // Namespace awareness is needed for getElementsByTagNameNS to match Body in the SOAP_ENV
    // namespace.
    f.setNamespaceAware(true);
    // Only the first Body in document order is used. Without one, body is null and the loop throws
    // NullPointerException, which getQuote wraps in a RemoteException.
    Element body = (Element) f.newDocumentBuilder().parse(message).getElementsByTagNameNS(SOAP_ENV, "Body").item(0);
    // Text, whitespace and comment nodes are skipped, so the first element child is returned even
    // after indentation.
    for (Node n = body.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n.getNodeType() == Node.ELEMENT_NODE) {
        return (Element) n;
      }
    }
    throw new IOException("Empty SOAP body");
  }

  static class Port implements StockQuoteService, Stub {
    private final Map<String, Object> properties = new HashMap<String, Object>();

    Port(String address) {
      properties.put(ENDPOINT, address);
    }

    public StockQuoteResponse getQuote(StockQuoteRequest stockQuoteRequest) throws RemoteException {
      try {
        StringWriter body = new StringWriter();
        StockQuoteRequest_Helper.getSerializer(null, StockQuoteRequest.class, REQUEST)
          .serialize(REQUEST, null, stockQuoteRequest, new SerializationContext(body));
        // The cast means a non-String endpoint value set through _setProperty fails with
        // ClassCastException, which surfaces as a RemoteException.
        HttpURLConnection c = (HttpURLConnection) new URL((String) _getProperty(ENDPOINT)).openConnection();
        // Enabling output makes HttpURLConnection send the request as a POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        // The stream is closed before the status is read, which completes the request body.
        try (OutputStream out = c.getOutputStream()) {
          out.write(envelope(body.toString()).getBytes(StandardCharsets.UTF_8));
        }
        // Every status other than 200 is an error, including the 500 that SOAP 1.1 uses for
        // faults; the code and message go into the exception text.
        if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
          throw new RemoteException("StockQuoteService answered " + c.getResponseCode() + " " + c.getResponseMessage());
        }
        try (InputStream in = c.getInputStream()) {
          // The whole reply is buffered before parsing, so the connection's stream is closed by
          // the time deserialization runs.
          byte[] reply = in.readAllBytes();
          return (StockQuoteResponse) StockQuoteResponse_Helper.getDeserializer(null, StockQuoteResponse.class, RESPONSE)
            .deserialize(bodyElement(new ByteArrayInputStream(reply)));
        }
      }
      catch (RemoteException e) {
        // A RemoteException already raised is rethrown as it is, so the status error is not
        // wrapped twice.
        throw e;
      }
      catch (Exception e) {
        // Serialization, I/O, parse and cast failures all surface as a RemoteException that keeps
        // the cause.
        throw new RemoteException("StockQuoteService call failed", e);
      }
    }

    public void _setProperty(String name, Object value) {
      // Any name is accepted without checks. Only ENDPOINT is read by getQuote.
      properties.put(name, value);
    }

    public Object _getProperty(String name) {
      return properties.get(name);
    }

    public Iterator _getPropertyNames() {
      return properties.keySet().iterator();
    }
  }
}
