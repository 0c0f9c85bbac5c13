/*
 * Converts between business data objects and SOAP 1.1 message bytes in both directions, and also
 * maps runtime exceptions to and from SOAP faults. setBindingContext must run first: it fills the
 * instance fields for expected type, expected root element, fault mode, headers-propagation flag
 * and an optional ready-made SOAPMessage, and every later read or write depends on them. Writing
 * builds a new message, optionally copies context SOAP headers into it, wraps the object in the
 * expected root element, sets the character encoding and streams it out. Reading parses the
 * stream, or reuses the context message, takes the first body or fault-detail element and unwraps
 * it back to the expected value.
 */
package com.ibm.wbiserver.datahandler;

import com.ibm.nws.ffdc.FFDCFilter;
import com.ibm.wbiserver.datahandler.soap.SOAPDataHandlerProperties;
import com.ibm.wbiservers.datahandler.BOModelHelper;
import com.ibm.wbiservers.datahandler.BindingLogUtil;
import com.ibm.wbiservers.datahandler.ByteStreamDataHandler;
import com.ibm.wbiservers.datahandler.TargetHolder;
import com.ibm.wbiservers.datahandler.util.DataHandlerLogUtil;
import com.ibm.websphere.bo.BOXMLDocument;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sibx.smobo.SOAPHeaderType;
import com.ibm.websphere.sibx.smobo.ServiceMessageObjectFactory;
import com.ibm.websphere.webservices.soap.IBMSOAPElement;
import com.ibm.ws.sca.internal.context.ContextServiceHelper;
import com.ibm.ws.webservices.engine.xmlsoap.SOAPFactory;

import commonj.connector.runtime.BindingContext;
import commonj.connector.runtime.DataHandlerException;
import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.soap.Detail;
import javax.xml.soap.DetailEntry;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.Name;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPBodyElement;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPHeaderElement;
import javax.xml.soap.SOAPMessage;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class SOAPDataHandler extends ByteStreamDataHandler {
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\ufffd\ufffd " +
                                         "Copyright Example Company 2008, 2010.";

  /**
   * Simple class name passed to every logger entering/exiting call and to FFDC reports as the
   * source class.
   */
  private static final String CLASSNAME = SOAPDataHandler.class.getSimpleName();

  private static Logger log = DataHandlerLogUtil.getLogger("DataHandler.SOAP");

  /**
   * Character set applied both to XML documents built from data objects and to the SOAP message's
   * encoding property; getEncoding exposes it to the base class.
   */
  private String encoding = null;

  /**
   * Local name of the expected root element, taken from the ExpectedElement entry of the binding
   * context; used to find the root type and to name the body element on write.
   */
  private String rootElementName = null;

  /**
   * Namespace of the expected root element; paired with rootElementName in every lookup and
   * document creation.
   */
  private String rootElementTNS = null;

  /**
   * True when the binding invocation is "Fault"; the write paths then emit a SOAP fault with a
   * fault-name header instead of a plain body element.
   */
  private boolean isFault = false;

  /**
   * Text written into the fault-name header element on the fault write paths; read from the
   * FaultName binding-context entry.
   */
  private String faultName = null;

  // name of the expected business object type
  private String typeName = null;

  /**
   * Namespace of the expected type; readObject strips a leading "wsdl:" from it before comparing
   * it with the parsed object's type URI.
   */
  private String typeTNS = null;

  /**
   * Message handed over in the binding context; when set, both read paths use it and ignore the
   * input stream they are given.
   */
  private SOAPMessage soapMessage = null;

  /**
   * Shared singleton that supplies the business-object type registry and the XML serializer used
   * for every conversion here.
   */
  private BOModelHelper helper = BOModelHelper.getInstance();

  /**
   * Header key that serializeHeader never writes into an outgoing message, even when the context
   * header list contains it.
   */
  public static final QName WS_SOAP_ACTION = new QName(
      "http://schemas.xmlsoap.org/ws/2004/08/addressing", "action");

  /**
   * Holds the flag that indicates if the SOAP headers should be propagated
   * (serialized on write and deserialized on read).
   */
  private boolean propagation = false;

  /**
   * Dispatches on the source: a DataObject is written into a stream target built for targetClass,
   * and the target's result object is returned; any other source is turned into an input stream
   * and read. Reading returns a ServiceRuntimeException when targetClass asks for one, otherwise
   * the unwrapped value from readObject. The options argument is cast to HashMap, so it must be
   * null or a HashMap, or a ClassCastException escapes. IO and SOAP failures are reported to FFDC
   * and rethrown wrapped in DataHandlerException.
   */
  public Object transform(Object source, Class targetClass, Object options)
      throws DataHandlerException {
    String methodName = "transform(Object source, Class targetClass, Object options)";
    if (log.isLoggable(Level.FINER)) {
      log.entering(CLASSNAME, methodName, new Object[] {source, targetClass, options});
    }

    Object result = null;

    try {
      if (source instanceof DataObject) {
        // A null holder means targetClass is not a stream-backed type this handler can write to,
        // so the call is rejected.
        TargetHolder<OutputStream> target = createStreamTarget(targetClass);
        if (target == null) {
          throw createUnsupportedException(source, targetClass, options);
        } else {
          DataObject dataObject = (DataObject) source;
          OutputStream output = target.getOutput();
          writeDataObject(dataObject, output, options);
          result = target.get();
        }
      } else {
        // Null here means the source cannot be read as bytes, which is reported as an unsupported
        // transform.
        InputStream input = toInputStream(source);
        if (input == null) {
          throw createUnsupportedException(source, targetClass, options);
        } else {
          if (targetClass == DataObject.class) {
            // The DataObject cast only narrows the static type; readObject can return a simple
            // value, and then this cast throws ClassCastException.
            result = (DataObject) readObject(input, (HashMap) options);
          } else if (targetClass == ServiceRuntimeException.class) {
            result = readException(input, (HashMap) options);
          } else {
            result = readObject(input, (HashMap) options);
          }
        }
      }
    } catch (IOException e) {
      FFDCFilter.processException(e, CLASSNAME, methodName);
      throw new DataHandlerException(e);
    } catch (SOAPException e) {
      FFDCFilter.processException(e, CLASSNAME, methodName);
      throw new DataHandlerException(e);
    }

    log.exiting(CLASSNAME, methodName, result);
    return result;
  }

  /**
   * Writes into a caller-supplied target instead of creating one: the target is first turned into
   * an output stream, then the source picks the writer. DataObjects use the normal body or fault
   * path, a ServiceRuntimeException becomes a Server fault, and anything else is wrapped as a
   * simple value inside the expected root element.
   */
  public void transformInto(Object source, Object target, Object options)
      throws DataHandlerException {
    String methodName = "transformInto(Object, Object, Object)";
    if (log.isLoggable(Level.FINER)) {
      log.entering(CLASSNAME, methodName, new Object[] {source, target, options});
    }

    try {
      OutputStream output = toOutputStream(target);
      if (output == null) {
        // Thrown before any serializing, so nothing is written for a target that has no output
        // stream.
        throw createUnsupportedException(source, target, options);
      }
      if (source instanceof DataObject) {
        DataObject dataObject = (DataObject) source;
        writeDataObject(dataObject, output, options);
      } else if (source instanceof ServiceRuntimeException) {
        writeException((ServiceRuntimeException) source, output, (HashMap) options);
      } else {
        writeSimpleObject(source, output, (HashMap) options);
      }
    } catch (IOException e) {
      FFDCFilter.processException(e, CLASSNAME, methodName);
      throw new DataHandlerException(e);
    } catch (SOAPException e) {
      FFDCFilter.processException(e, CLASSNAME, methodName);
      throw new DataHandlerException(e);
    }

    log.exiting(CLASSNAME, methodName, target);
  }

  @Override
  protected String getEncoding() {
    return encoding;
  }

  /**
   * Builds a fresh message from the default factory, adds context headers first when propagation
   * is on, then fills the body. In fault mode it adds the fault-name header and a SOAP fault whose
   * detail holds the object; otherwise the object becomes a body element. The encoding property is
   * set just before writeTo so the whole message is written with that character set.
   */
  protected void writeDataObject(DataObject dataObject, OutputStream output, Object options) throws DataHandlerException, SOAPException, IOException {
    String methodName = "writeDataObject(DataObject, OutputStream, Object)";
    log.entering(CLASSNAME, methodName, dataObject);

    MessageFactory factory = MessageFactory.newInstance();
    SOAPMessage msg = factory.createMessage();

    // Serialize SOAP headers
    if (propagation) {
      serializeSOAPHeaders(msg);
    }
    SOAPBody targetElement = msg.getSOAPBody();

    if (isFault) {
      // The fault-name header is added after any propagated headers, so it follows them in the
      // header element.
      serializeFaultHeader(msg, "BusinessFaultName");
      serializeFaultBody(targetElement, dataObject);
    } else {
      serializeElement(targetElement, dataObject);
    }

    msg.setProperty(SOAPMessage.CHARACTER_SET_ENCODING, encoding);

    msg.writeTo(output);

    log.exiting(CLASSNAME, methodName);
  }

  /**
   * Serialize the SOAP Headers 
   * @param msg
   * @throws SOAPException
   * @throws IOException
   */
  private void serializeSOAPHeaders(SOAPMessage msg) throws SOAPException, IOException {
    // Keyed by QName, so two context headers with the same namespace, name and prefix collapse
    // into one and the later value wins.
    Map<QName, Object> newHeaders = new HashMap<QName, Object>();

    List<SOAPHeaderType> soapHeaders = ContextServiceHelper.getSOAPHeaders();

    for (SOAPHeaderType soapHeaderType : soapHeaders) {
      String prefix = soapHeaderType.getPrefix();
      // A null prefix becomes "", so a header with namespace "urn:a", name "h" and no prefix gets
      // the key {urn:a}h with an empty prefix.
      QName name = new QName(soapHeaderType.getNameSpace(), soapHeaderType.getName(), (prefix == null) ? "" : prefix);
      newHeaders.put(name, soapHeaderType.getValue());
    }

    // get the SOAP header
    SOAPHeader soapHeader = msg.getSOAPHeader();

    // If the header is null, and we have headers to propagate
    // then create one and add propagated headers
    if (!newHeaders.isEmpty() && soapHeader == null) {
      // A header element is only created when there is something to put in it, so messages with no
      // context headers get no new header.
      soapHeader = msg.getSOAPPart().getEnvelope().addHeader();
    }

    if (!newHeaders.isEmpty()) {
      serializeHeader(newHeaders, soapHeader);
    }
  }

  /**
   * Serializes the headers into the SOAP header.
   * 
   * @param headers map of headers to set
   * @param soapHeader header element to receive any headers
   * @throws IOException
   * @throws SOAPException
   */
  protected void serializeHeader(Map headers, SOAPHeader soapHeader) throws IOException, SOAPException {
    // Only map entries whose value is a DataObject are written; other values are skipped silently,
    // and keys are expected to be QNames.
    if (soapHeader != null && !headers.isEmpty()) {
      Iterator it = headers.entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry entry = (Map.Entry) it.next();

        Object key = entry.getKey();

        if (!WS_SOAP_ACTION.equals(key)) {

          Object obj = entry.getValue();
          if (obj instanceof DataObject) {
            DataObject header = (DataObject) obj;
            QName qname = (QName) entry.getKey();
            serializeHeader(soapHeader, header, qname);
          }
        }
      }
    } else {
      return; // no SOAP header or no headers, we're done.
    }
  }

  /**
   * Writes one header DataObject as XML under the given QName with no XML declaration, reparses
   * the bytes into an element made by the target's own SOAP factory, and appends it. Before
   * appending, the first existing child with the same name is detached, so repeated serialization
   * of a header replaces it rather than duplicating it. The target must come from the web-services
   * engine, because it is cast to that engine's element type to reach its factory.
   */
  protected void serializeHeader(SOAPElement targetElement, DataObject source, QName qname)
      throws IOException, SOAPException {
    String methodName = "serializeElement(SOAPElement, Object)";
    log.entering(CLASSNAME, methodName, new Object[] {targetElement, source});

    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

    BOXMLDocument xmlDocument = helper.getXMLSerializer().createXMLDocument(source,
        qname.getNamespaceURI(), qname.getLocalPart());

    if (encoding != null) {
      xmlDocument.setEncoding(encoding);
    }
    // modify options to prevent the XML declaration from being written
    Map options = new HashMap();
    options.put("DECLARE_XML", Boolean.FALSE);
    boModelHelper.convertOptions((HashMap) options);

    helper.getXMLSerializer().writeXMLDocumentWithOptions(xmlDocument, outputStream, options);
    ByteArrayInputStream binp = new ByteArrayInputStream(outputStream.toByteArray());
    InputSource input = new InputSource(binp);

    Class cls = SOAPElement.class;
    // Under a SOAPHeader the new node must be built as a SOAPHeaderElement so it can be added as a
    // header entry.
    if (targetElement instanceof SOAPHeader) {
      cls = SOAPHeaderElement.class;
    }

    SOAPFactory targetFactory = ((com.ibm.ws.webservices.engine.xmlsoap.SOAPElement) targetElement).getSOAPFactory();

    SOAPElement soapElement = targetFactory.createElementFromInputSource(input, cls);
    // replace an existing element with the same name
    if (qname != null) {
      Name name = targetFactory.createName(qname.getLocalPart(), qname.getNamespaceURI(),
          qname.getPrefix());
      Iterator i = targetElement.getChildElements(name);
      if (i.hasNext()) {
        SOAPElement existing = (SOAPElement) i.next();
        existing.detachNode(); // to remove previous element
      }
    }

    targetElement.addChildElement(soapElement);

    log.exiting(CLASSNAME, methodName, targetElement);
  }

  /**
   * Deserialize the header into a DataObject and add to the context state.
   * 
   * @param soapHeader to be deserialized
   * @throws DataHandlerException
   */
  protected void deserializeHeader(SOAPHeader soapHeader)
      throws DataHandlerException {
    String methodName = "deserializeHeader(SOAPHeader)";
    log.entering(CLASSNAME, methodName, soapHeader);

    try {
      List<SOAPHeaderType> soapHeaders = ContextServiceHelper.getSOAPHeaders();

      // Non-element children such as text or whitespace nodes are skipped by the instanceof check.
      for (Iterator iterator = soapHeader.getChildElements(); iterator.hasNext();) {
        Object element = iterator.next();
        if (element instanceof SOAPElement) {
          SOAPElement soapElement = (SOAPElement) element;
          Name eName = soapElement.getElementName();
          String uri = eName.getURI();
          String name = eName.getLocalName();
          // This is the same header that serializeFaultHeader writes on the fault paths, so
          // reading a fault message does not turn the fault marker into a context header.
          if ("BusinessFaultName".equals(name) && "http://www.ibm.com/bpm/binding/fault/soap".equals(uri)) {
            // SOAPDH will not deserialise SOAP headers when the said headers have
            // http://www.ibm.com/bpm/binding/fault/soap as the namespace and
            // BusinessFaultName as the name
            continue;
          }
          IBMSOAPElement ibmSoapElement = (IBMSOAPElement) soapElement;
          InputSource inputSource = ibmSoapElement.toInputSource(true);
          BOXMLDocument doc = helper.getXMLSerializer().readXMLDocument(
              inputSource.getByteStream());
          DataObject result = doc.getDataObject();
          name = result.getType().getName();
          uri = result.getType().getURI();
          // Create a HeaderType object and assign our values...
          SOAPHeaderType newHeader = ServiceMessageObjectFactory.INSTANCE.createSOAPHeaderType();
          newHeader.setNameSpace(uri);
          newHeader.setName(name);
          newHeader.setValue(result);
          // add our new SOAPHeader to the SOAP header list from the context
          soapHeaders.add(newHeader);
        }
      }

      ContextServiceHelper.setSOAPHeaders(soapHeaders);

    } catch (SAXException e) {
      DataHandlerException dataHandlerException = new DataHandlerException(e);
      FFDCFilter.processException(e, CLASSNAME, methodName);
      throw dataHandlerException;
    } catch (IOException e) {
      DataHandlerException dataHandlerException = new DataHandlerException(e);
      FFDCFilter.processException(e, CLASSNAME, methodName);
      throw dataHandlerException;
    }
    log.exiting(CLASSNAME, methodName);

  }

  /**
   * Adds a header element with the given local name, prefix "ibmSoap" and the fault-binding
   * namespace, whose text is faultName. writeDataObject and writeSimpleObject pass
   * "BusinessFaultName"; writeException passes "RuntimeFault". SOAP failures are reported to FFDC
   * and wrapped in DataHandlerException.
   */
  private void serializeFaultHeader(SOAPMessage msg, String name) throws DataHandlerException {
    String methodName = "serializeFaultHeader(SOAPMessage, String)";
    log.entering(CLASSNAME, methodName, msg);
    try {
      SOAPHeader header = msg.getSOAPHeader();
      Name headerElementName = SOAPFactory.newInstance().createName(name, "ibmSoap",
          "http://www.ibm.com/bpm/binding/fault/soap");
      SOAPHeaderElement element = header.addHeaderElement(headerElementName);
      element.setTextContent(faultName);
      log.exiting(CLASSNAME, methodName);
    } catch (SOAPException e) {
      DataHandlerException dataHandlerException = new DataHandlerException(e);
      FFDCFilter.processException(e, CLASSNAME, methodName);
      throw dataHandlerException;
    }
  }

  /**
   * Chooses how the data object is wrapped before it becomes an element. If its type (or, for a
   * simple-type wrapper, the wrapped data type) matches the expected root element's type, it is
   * written directly under the root element name. Otherwise an instance of the root type is
   * created, the object is placed in its first property, and that root is written. If no root
   * instance can be created, the object is written under its own type name and namespace. Returns
   * the target it was given.
   */
  private SOAPElement serializeElement(SOAPElement targetElement, DataObject dataObject)
      throws SOAPException, IOException {
    String methodName = "serializeElement(SOAPElement, DataObject)";
    if (log.isLoggable(Level.FINER)) {
      log.entering(CLASSNAME, methodName, new Object[] {targetElement, dataObject});
    }

    BOXMLDocument xmlDocument = null;
    Type rootType = helper.getBOType().getTypeByElement(rootElementTNS, rootElementName);

    Type objType = null;
    if (boModelHelper.isSimpleTypeWrapper(dataObject)) {
      objType = boModelHelper.getDataType(dataObject);
    } else {
      objType = dataObject.getType();
    }

    if (boModelHelper.isSameType(rootType, objType)) {
      if (log.isLoggable(Level.FINER)) {
        log.logp(Level.FINER, CLASSNAME, methodName, "The data object targetnamespace is "
                                                     + rootElementTNS + " and name is "
                                                     + rootElementName);
      }
      xmlDocument = helper.getXMLSerializer().createXMLDocument(dataObject,
          rootElementTNS, rootElementName);
    } else {
      DataObject rootDataObject = boModelHelper.getFactory().createByType(rootType);
      if (rootDataObject != null) {
        // Property index 0 is the first property of the root type; readObject later reads the same
        // index to unwrap the value.
        rootDataObject.set(0, dataObject);
        if (log.isLoggable(Level.FINER)) {
          log.logp(Level.FINER, CLASSNAME, methodName,
              "The root data object targetnamespace is " + rootElementTNS + " and name is "
                  + rootElementName);
        }
        xmlDocument = helper.getXMLSerializer().createXMLDocument(rootDataObject,
            rootElementTNS, rootElementName);
      } else {
        if (log.isLoggable(Level.FINER)) {
          log.logp(Level.FINER, CLASSNAME, methodName, "The root data object is null");
          log.logp(Level.FINER, CLASSNAME, methodName, "The data object targetnamespace is "
                                                       + dataObject.getType().getURI()
                                                       + " and name is "
                                                       + dataObject.getType().getName());
        }
        xmlDocument = helper.getXMLSerializer().createXMLDocument(dataObject,
            dataObject.getType().getURI(), dataObject.getType().getName());
      }
    }

    addChildElement(targetElement, xmlDocument);

    log.exiting(CLASSNAME, methodName, targetElement);

    return targetElement;
  }

  /**
   * Adds an xml document into target SOAPElement.
   * 
   * @param targetElement
   * @param xmlDocument
   * @throws SOAPException
   * @throws IOException
   */
  private void addChildElement(SOAPElement targetElement, BOXMLDocument xmlDocument) throws SOAPException, IOException {
    if (encoding != null) {
      xmlDocument.setEncoding(encoding);
    }
    // modify options to prevent the XML declaration from being written
    Map options = new HashMap();
    options.put("DECLARE_XML", Boolean.FALSE);
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    // Lets the model helper translate the DECLARE_XML key into whatever form the serializer reads.
    boModelHelper.convertOptions((HashMap) options);
    helper.getXMLSerializer().writeXMLDocumentWithOptions(xmlDocument, outputStream, options);

    ByteArrayInputStream binp = new ByteArrayInputStream(outputStream.toByteArray());
    InputSource inputSource = new InputSource(binp);

    Class cls = SOAPElement.class;
    if (targetElement instanceof SOAPBody) {
      cls = SOAPBodyElement.class;
    }
    if (targetElement instanceof SOAPHeader) {
      cls = SOAPHeaderElement.class;
    }
    if (targetElement instanceof Detail) {
      cls = DetailEntry.class;
    }

    SOAPFactory targetFactory = ((com.ibm.ws.webservices.engine.xmlsoap.SOAPElement) targetElement).getSOAPFactory();

    SOAPElement soapElement = targetFactory.createElementFromInputSource(inputSource, cls);

    targetElement.addChildElement(soapElement);
  }

  /**
   * Wraps a plain value in the expected root element before serializing. A containment root type
   * gets a new instance with the value in its first property; any other root type gets a data-type
   * wrapper holding the value. The root's type and name both come from the binding context, so
   * this fails if setBindingContext did not supply an expected element.
   */
  private SOAPElement serializeElement(SOAPElement targetElement, Object source)
      throws SOAPException, IOException {
    String methodName = "serializeElement(SOAPElement, Object)";
    log.entering(CLASSNAME, methodName, new Object[] {targetElement, source});

    Type rootType = boModelHelper.getBOType().getTypeByElement(rootElementTNS, rootElementName);

    DataObject rootDataObject;
    if (boModelHelper.getBOType().isContainmentType(rootType)) {
      rootDataObject = boModelHelper.getFactory().createByType(rootType);
      rootDataObject.set(0, source);
    } else {
      rootDataObject = boModelHelper.getFactory().createDataTypeWrapper(rootType, source);
    }

    BOXMLDocument xmlDocument = helper.getXMLSerializer().createXMLDocument(
        rootDataObject, rootElementTNS, rootElementName);

    addChildElement(targetElement, xmlDocument);

    log.exiting(CLASSNAME, methodName, targetElement);

    return targetElement;
  }

  /**
   * Adds a SOAP fault whose fault code is the data object's type name in the type's namespace with
   * no prefix, then writes the object into the fault's detail. The call on serializeElement
   * resolves to the DataObject overload, because the argument's static type is DataObject.
   */
  private void serializeFaultBody(SOAPBody soapBody, DataObject faultDataObject)
      throws IOException, SOAPException {
    String methodName = "serializeFaultBody(SOAPBody, DataObject)";
    log.entering(CLASSNAME, methodName, new Object[] {soapBody, faultDataObject});

    SOAPFault soapFault = soapBody.addFault();
    Type type = faultDataObject.getType();
    String name = type.getName();
    String uri = type.getURI();
    Name faultCode = SOAPFactory.newInstance().createName(name, null, uri);
    soapFault.setFaultCode(faultCode);
    Detail detail = soapFault.addDetail();
    serializeElement(detail, faultDataObject);

    log.exiting(CLASSNAME, methodName);
  }

  /**
   * Same shape as the DataObject variant, but the fault code is always Client in the SOAP envelope
   * namespace, and the detail goes through the plain-value overload that wraps the value in the
   * expected root element.
   */
  private void serializeFaultBody(SOAPBody soapBody, Object faultObject) throws IOException,
      SOAPException {
    String methodName = "serializeFaultBody(SOAPBody, Object)";
    log.entering(CLASSNAME, methodName, new Object[] {soapBody, faultObject});

    SOAPFault soapFault = soapBody.addFault();
    Name faultCode = SOAPFactory.newInstance().createName("Client", null,
        "http://schemas.xmlsoap.org/soap/envelope/");
    soapFault.setFaultCode(faultCode);
    Detail detail = soapFault.addDetail();
    serializeElement(detail, faultObject);

    log.exiting(CLASSNAME, methodName);
  }

  /**
   * Returns the first element child of the given node parsed into a DataObject and ignores any
   * later siblings. Returns null when the node has no element children, for example an empty body
   * or detail. Parse and IO failures are reported to FFDC and rethrown as DataHandlerException.
   */
  private DataObject deserializeElement(final SOAPElement input) throws DataHandlerException {
    String methodName = "deserializeElement(SOAPElement)";
    log.entering(CLASSNAME, methodName, input);
    DataObject dataObject = null;
    try {
      for (Iterator iterator = input.getChildElements(); iterator.hasNext();) {
        Object element = iterator.next();
        if (element instanceof SOAPElement) {
          SOAPElement soapElement = (SOAPElement) element;
          IBMSOAPElement ibmSoapElement = (IBMSOAPElement) soapElement;
          InputSource inputSource = ibmSoapElement.toInputSource(true);
          BOXMLDocument doc = helper.getXMLSerializer().readXMLDocument(
              inputSource.getByteStream());
          dataObject = doc.getDataObject();
          return dataObject;
        }
      }
    } catch (SAXException e) {
      DataHandlerException dataHandlerException = new DataHandlerException(e);
      FFDCFilter.processException(e, CLASSNAME, methodName);
      throw dataHandlerException;
    } catch (IOException e) {
      DataHandlerException dataHandlerException = new DataHandlerException(e);
      FFDCFilter.processException(e, CLASSNAME, methodName);
      throw dataHandlerException;
    }
    log.exiting(CLASSNAME, methodName);
    return null;
  }

  /**
   * Reads the message from the stream, or uses the binding-context message if one was set, and
   * returns a ServiceRuntimeException carrying only the fault string. Returns null when the body
   * has no fault. The fault detail and headers are not read here.
   */
  private ServiceRuntimeException readException(InputStream inputStream, HashMap options)
      throws DataHandlerException, IOException {
    String methodName = "readException(InputStream, HashMap)";
    log.entering(CLASSNAME, methodName, inputStream);
    try {
      MessageFactory factory = MessageFactory.newInstance();
      SOAPMessage soapMsg = null;
      if (soapMessage == null) {
        soapMsg = factory.createMessage(null, inputStream);
      } else {
        soapMsg = soapMessage;
      }

      SOAPBody soapBody = soapMsg.getSOAPBody();
      ServiceRuntimeException result = null;
      SOAPFault soapFault = soapBody.getFault();
      if (soapFault != null) {
        String faultString = soapFault.getFaultString();
        result = new ServiceRuntimeException(faultString);
      }
      log.exiting(CLASSNAME, methodName, result);
      return result;
    } catch (SOAPException e) {
      FFDCFilter.processException(e, CLASSNAME, methodName);
      throw new DataHandlerException(e);
    }
  }

  /**
   * Writes a non-DataObject value in the same order as writeDataObject: propagated headers, then
   * either the fault-name header plus a Client fault or a plain body element, then the encoding
   * property and the bytes. IO and SOAP failures are reported to FFDC and wrapped in
   * DataHandlerException.
   */
  private void writeSimpleObject(Object source, OutputStream target, HashMap options)
      throws DataHandlerException {
    String methodName = "writeSimpleObject(Object, OutputStream, HashMap)";
    log.entering(CLASSNAME, methodName, source);

    try {
      MessageFactory factory = MessageFactory.newInstance();
      SOAPMessage msg = factory.createMessage();

      // Serialize SOAP headers
      if (propagation) {
        serializeSOAPHeaders(msg);
      }

      SOAPBody targetElement = msg.getSOAPBody();

      if (isFault) {
        serializeFaultHeader(msg, "BusinessFaultName");
        serializeFaultBody(targetElement, source);
      } else {
        serializeElement(targetElement, source);
      }

      msg.setProperty(SOAPMessage.CHARACTER_SET_ENCODING, encoding);

      msg.writeTo(target);
    } catch (IOException e) {
      DataHandlerException dataHandlerException = new DataHandlerException(e);
      FFDCFilter.processException(e, CLASSNAME, methodName);
      throw dataHandlerException;
    } catch (SOAPException e) {
      DataHandlerException dataHandlerException = new DataHandlerException(e);
      FFDCFilter.processException(e, CLASSNAME, methodName);
      throw dataHandlerException;
    }

    log.exiting(CLASSNAME, methodName, target);
  }

  /**
   * Writes an exception as a SOAP fault with a RuntimeFault header, fault code Server and the
   * exception message as fault string. Context SOAP headers are not copied into this message even
   * when propagation is on, and the fault-mode flag is not checked.
   */
  private void writeException(ServiceRuntimeException sre, OutputStream target, HashMap options)
      throws DataHandlerException {
    String methodName = "writeException(ServiceRuntimeException, OutputStream, HashMap)";
    log.entering(CLASSNAME, methodName, sre);

    try {
      MessageFactory factory = MessageFactory.newInstance();
      SOAPMessage msg = factory.createMessage();

      SOAPBody targetElement = msg.getSOAPBody();

      serializeFaultHeader(msg, "RuntimeFault");

      SOAPFault soapFault = targetElement.addFault();
      Name faultCode = SOAPFactory.newInstance().createName("Server", null,
          "http://schemas.xmlsoap.org/soap/envelope/");
      soapFault.setFaultCode(faultCode);
      soapFault.setFaultString(sre.getMessage());
      msg.setProperty(SOAPMessage.CHARACTER_SET_ENCODING, encoding);

      msg.writeTo(target);
    } catch (IOException e) {
      DataHandlerException dataHandlerException = new DataHandlerException(e);
      FFDCFilter.processException(e, CLASSNAME, methodName);
      throw dataHandlerException;
    } catch (SOAPException e) {
      DataHandlerException dataHandlerException = new DataHandlerException(e);
      FFDCFilter.processException(e, CLASSNAME, methodName);
      throw dataHandlerException;
    }

    log.exiting(CLASSNAME, methodName, target);
  }

  /**
   * Parses the stream, or reuses the binding-context message, and takes the first element of the
   * fault detail when the body holds a fault, otherwise the first element of the body. A fault
   * without a detail gives a null result. The parsed object is unwrapped by comparing it with the
   * expected type, and context headers are read only after the body, and only when propagation is
   * on. Nothing in the options map is used.
   */
  private Object readObject(InputStream inputStream, HashMap options)
      throws DataHandlerException, IOException, SOAPException {
    String methodName = "readObject(InputStream, HashMap)";
    log.entering(CLASSNAME, methodName, inputStream);

    MessageFactory factory = null;
    factory = MessageFactory.newInstance();

    // Use the SOAP message from the binding context if it is available,
    // otherwise create a new SOAPMessage from the input stream
    SOAPMessage soapMsg = null;
    if (soapMessage == null) {
      soapMsg = factory.createMessage(null, inputStream);
    } else {
      soapMsg = soapMessage;
    }

    DataObject dataObj = null;

    SOAPBody soapBody = soapMsg.getSOAPBody();
    if (soapBody.hasFault()) {
      Detail detail = soapBody.getFault().getDetail();
      if (detail != null) {
        dataObj = deserializeElement(detail);
      }
    } else {
      dataObj = deserializeElement(soapBody);
    }

    Object result = null;
    if (dataObj != null) {
      String name = dataObj.getType().getName();
      String uri = dataObj.getType().getURI();
      String wsdlPrefix = "wsdl:";
      // For example an expected namespace of "wsdl:urn:orders" is compared as "urn:orders"; a
      // namespace without the prefix is used as it stands.
      String stripTypeTNS = typeTNS;
      if (typeTNS != null) {
        stripTypeTNS = typeTNS.startsWith(wsdlPrefix) ? typeTNS.substring(wsdlPrefix.length())
            : typeTNS;
      }

      // An exact match on expected name and namespace returns the object itself; a simple-type
      // wrapper yields its "value" property; any other type is treated as the root wrapper from
      // serializeElement, and its first property is returned.
      if (name.equals(typeName) && uri.equals(stripTypeTNS)) {
        result = dataObj;
      } else if (boModelHelper.isSimpleTypeWrapper(dataObj)) {
        result = dataObj.get("value");
      } else {
        result = dataObj.get(0);
      }
    }

    if (propagation) {
      SOAPHeader soapHeader = soapMsg.getSOAPHeader();
      if (soapHeader != null) {
        deserializeHeader(soapHeader);
      }
    }

    log.exiting(CLASSNAME, methodName, result);

    return result;
  }

  /**
   * Must be called before transform or transformInto, because it sets the instance state both use.
   * isFault and soapMessage are reset on every call. A missing ExpectedType or ExpectedElement
   * only logs a warning and keeps the previous values, faultName keeps its old value outside fault
   * mode, and propagation changes only when configuration properties are present.
   */
  public void setBindingContext(Map bindingContext) {
    String methodName = "setBindingContext(Map)";
    log.entering(CLASSNAME, methodName, bindingContext);

    String invocation = (String) bindingContext.get("BindingInvocation");
    if (invocation != null && invocation.equalsIgnoreCase("Fault")) {
      isFault = true;
      faultName = (String) bindingContext.get("FaultName");
      if (log.isLoggable(Level.FINER)) {
        log.logp(Level.FINER, CLASSNAME, methodName, "This data handler is configured for fault processing.");
      }
    } else {
      isFault = false;
    }

    Object data = bindingContext.get("TransformedData");
    // A non-SOAPMessage value is treated as absent, so the next read parses its input stream
    // instead of reusing a message left over from an earlier call.
    if (data != null && data instanceof SOAPMessage) {
      soapMessage = (SOAPMessage) data;
      if (log.isLoggable(Level.FINER)) {
        log.logp(Level.FINER, CLASSNAME, methodName, "SOAP message is available in the binding context");
      }
    } else {
      soapMessage = null;
      if (log.isLoggable(Level.FINER)) {
        log.logp(Level.FINER, CLASSNAME, methodName, "SOAP message is unavailable in the binding context, clear previous SOAP message");
      }
    }

    QName typeQName = (QName) bindingContext.get("ExpectedType");
    if (typeQName != null) {
      typeName = typeQName.getLocalPart();
      typeTNS = typeQName.getNamespaceURI();
      if (log.isLoggable(Level.FINER)) {
        log.logp(Level.FINER, CLASSNAME, methodName, "The expected type is set as: " + typeQName);
      }
    } else {
      String formattedMsg = BindingLogUtil.getString("expected.type.unset", null);
      log.logp(Level.WARNING, CLASSNAME, methodName, formattedMsg);
    }

    QName elementQName = (QName) bindingContext.get("ExpectedElement");
    if (elementQName != null) {
      rootElementName = elementQName.getLocalPart();
      rootElementTNS = elementQName.getNamespaceURI();
      if (log.isLoggable(Level.FINER)) {
        log.logp(Level.FINER, CLASSNAME, methodName, "The expected element is set as: " + elementQName);
      }
    } else {
      String formattedMsg = BindingLogUtil.getString("expected.element.unset", null);
      log.logp(Level.WARNING, CLASSNAME, methodName, formattedMsg);
    }

    // The binding configuration entry must be a SOAPDataHandlerProperties instance or null; any
    // other type fails the cast with ClassCastException.
    SOAPDataHandlerProperties properties = (SOAPDataHandlerProperties) bindingContext.get(BindingContext.BINDING_CONFIGURATION);
    if (properties != null) {
      propagation = properties.getPropagation();
    }

    log.exiting(CLASSNAME, methodName);
  }

  /*
   * Returns true iff the parameter is an instance of the same class and
   * and has the same properties as this instance.
   */
  @Override
  public boolean equals(Object o) {

    if (o == this) {
      return true;
    }

    if (!(o instanceof SOAPDataHandler)) {
      return false;
    }
    SOAPDataHandler soapDH = (SOAPDataHandler) o;

    // Compares the configuration fields, with null-aware string checks through isEqual. The
    // context SOAP message is not part of equality.
    return isFault == soapDH.isFault &&
           (isEqual(faultName, soapDH.faultName)) &&
           (isEqual(typeName, soapDH.typeName)) &&
           (isEqual(typeTNS, soapDH.typeTNS)) &&
           propagation == soapDH.propagation &&
           (isEqual(encoding, soapDH.encoding)) &&
           (isEqual(rootElementName, soapDH.rootElementName)) &&
           (isEqual(rootElementTNS, soapDH.rootElementTNS));
  }

  /**
   * Two nulls are equal; a null and a non-null value are not.
   */
  private boolean isEqual(String str1, String str2) {
    if (str1 == null) {
      return str2 == null;
    } else {
      return str1.equals(str2);
    }
  }

  @Override
  public int hashCode() {
    int code = 0;

    if (isFault)
      code++;
    if (propagation)
      code++;

    if (encoding != null) {
      code = code + encoding.hashCode();
    }

    if (typeName != null) {
      code = code + typeName.hashCode();
    }

    if (typeTNS != null) {
      code = code + typeTNS.hashCode();
    }

    if (faultName != null) {
      code = code + faultName.hashCode();
    }

    if (rootElementName != null) {
      code = code + rootElementName.hashCode();
    }

    if (rootElementTNS != null) {
      code = code + rootElementTNS.hashCode();
    }

    return code;
  }

}
