/*
 * Converts between SDO business objects (or plain Java values) and XML byte streams, using the
 * serializer taken from boModelHelper. transform reads or writes depending on whether the source
 * is a DataObject, while transformInto always writes into a stream derived from its target. Both
 * send writes through writeDataObject or writeJavaObject, which choose the document's root
 * element. setBindingContext should run before conversions that need a set root or encoding,
 * because it fills the encoding, the deploy-time root name and namespace, and the runtime expected
 * element that those writers read. equals and hashCode cover those same four fields.
 */
package com.ibm.wbiserver.datahandler.xml;

import com.ibm.wbiservers.datahandler.BindingLogUtil;
import com.ibm.wbiservers.datahandler.ByteStreamDataHandler;
import com.ibm.wbiservers.datahandler.TargetHolder;
import com.ibm.wbiservers.datahandler.util.DataHandlerLogUtil;
import com.ibm.websphere.bo.BOXMLDocument;
import com.ibm.websphere.bo.BOXMLSerializer;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.connector.runtime.BindingContext;
import commonj.connector.runtime.DataHandlerException;
import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

public class XMLDataHandler extends ByteStreamDataHandler {
    public static final String COPYRIGHT = "\ufffd\ufffd Copyright Example Vendor 2007, 2009.";
    private static final long serialVersionUID = 1L;
    private static final String CLASSNAME = XMLDataHandler.class.getName();

    private static Logger log = DataHandlerLogUtil.getLogger("DataHandler.XML");

    /**
     * Set on every written document; setBindingContext resets it to UTF-8 when the configuration
     * gives none.
     */
    private String encoding = "UTF-8";
    private BOXMLSerializer boSerializer;
    /**
     * Deploy-time root element name and namespace from the binding configuration; null means none
     * is configured.
     */
    private String rootElementName = null;
    private String rootElementTNS = null;

    /**
     * Runtime root element taken from the binding context's ExpectedElement entry; later
     * setBindingContext calls without that entry keep it.
     */
    private QName contextRootElementQName;

    public XMLDataHandler() {
        boSerializer = boModelHelper.getXMLSerializer();
    }

    /**
     * Returns null when either argument is null. A DataObject source is serialized into a target
     * built for toType, and an unsupported toType raises the unsupported exception. Any other
     * source is opened as an input stream and parsed: the DataObject itself is returned when
     * toType is DataObject.class, otherwise the unwrapped Java value.
     */
    public Object transform(Object from, @SuppressWarnings("rawtypes") Class toType, Object context) throws DataHandlerException {
        String m = "transform(Object, Class, Object)";

        if (log.isLoggable(Level.FINER))
            log.entering(CLASSNAME,m, new Object[] { from, toType, context });

        if ((from == null) || (toType == null)) {
            log.exiting(CLASSNAME,m, null);
            return null;
        }

        Object result;
        try {
            if (from instanceof DataObject) {
                TargetHolder<OutputStream> targetHolder = 
                    createStreamTarget(toType);
                if (targetHolder == null)
                    throw createUnsupportedException(from,toType,context);
                writeDataObject((DataObject) from, targetHolder.getOutput(),
                        context);
                result = targetHolder.get();
            } else {
                InputStream is = toInputStream(from);
                if (is == null)
                    throw createUnsupportedException(from,toType,context);
                if (toType == DataObject.class) {
                    result = readDataObject(is,context);
                } else { // Java Object
                    // An empty stream yields null before the serializer is called.
                    int length = is.available();
                    if (length <= 0) {
                        return null;
                    }
                    BOXMLDocument xmlDoc = boSerializer.readXMLDocumentWithOptions(is,(HashMap) context);
                    DataObject dataObject = xmlDoc.getDataObject();
                    // A simple-type wrapper keeps its content in the property named value; any
                    // other root gives its first property, at index 0.
                    if (boModelHelper.isSimpleTypeWrapper(dataObject)) {
                        result = dataObject.get("value");
                    } else {
                        result = dataObject.get(0);
                    }
                }
            }

        } catch (IOException e) {
            // IO and runtime failures are reported to FFDC, then wrapped so that callers see a
            // DataHandlerException.
            FFDCFilter.processException(e, CLASSNAME, m);
            throw new DataHandlerException(e);
        } catch (RuntimeException e) {
            FFDCFilter.processException(e, CLASSNAME, m);
            throw new DataHandlerException(e);
        }
        
        log.exiting(CLASSNAME,m, result);
        return result;
    }

    /**
     * Writes from into the stream derived from into. A null source writes nothing, and an into
     * that cannot become a stream raises the unsupported exception. Plain values take a separate
     * writer because their root type must be looked up from the configured element.
     */
    public void transformInto(Object from, Object into, Object context) throws DataHandlerException {
        String m = "transformInto(Object, Object, Object)";

        if (log.isLoggable(Level.FINER))
            log.entering(CLASSNAME,m, new Object[] { from, into, context });

        if (from == null) {
            log.exiting(CLASSNAME,m);
            return;
        }

        try {
            OutputStream os = toOutputStream(into);
            if (os == null)
                throw createUnsupportedException(from,into,context);

            if (from instanceof DataObject)
                writeDataObject((DataObject) from, os, context);
            else
                writeJavaObject(from, os, context);

        } catch (IOException e) {
            FFDCFilter.processException(e, CLASSNAME, m);
            throw new DataHandlerException(e);
        } catch (RuntimeException e) {
            FFDCFilter.processException(e, CLASSNAME, m);
            throw new DataHandlerException(e);
        }

        log.exiting(CLASSNAME,m, into);
    }

    /**
     * Returns null when available() reports no bytes, so callers must handle a null DataObject;
     * the context is passed on as the serializer's option map.
     */
    protected DataObject readDataObject(InputStream is, Object context) throws IOException, DataHandlerException {
        int length = is.available();
        if (length <= 0) {
            return null;
        }
        BOXMLDocument xmlDoc = boSerializer.readXMLDocumentWithOptions(is,(HashMap) context);
        return xmlDoc.getDataObject();
    }

    /**
     * Options are fixed first (unformatted output), then the document gets its root element from
     * getXMLDocument and the configured encoding before it is written.
     */
    protected void writeDataObject(DataObject dataObject, OutputStream os, Object context)
            throws IOException, DataHandlerException {
        context = configWriteOptions((HashMap) context);
        
        BOXMLDocument xmlDoc = getXMLDocument(dataObject);
        
        if (encoding != null) {
            xmlDoc.setEncoding(encoding);
        }
        
        boSerializer.writeXMLDocumentWithOptions(xmlDoc, os, (HashMap) context);
    }
    
    /**
     * The deploy-time name and namespace win, and the runtime expected element is used only when
     * no deploy-time name exists. For example, with namespace urn:a and name Order, an object
     * whose type matches Order's element type is written directly as Order. Otherwise a new Order
     * object is created with the object as its first property, so it appears nested. With no name
     * at all, the object's own type name and URI become the root.
     */
    private BOXMLDocument getXMLDocument(DataObject dataObject) {
        String docRootName = rootElementName;
        String docRootNamespace = rootElementTNS;
        
        if (docRootName == null && contextRootElementQName != null) {
            docRootName = contextRootElementQName.getLocalPart();
            docRootNamespace = contextRootElementQName.getNamespaceURI();
        }
        
        // The type check needs both parts; a name without a namespace skips it and is used as
        // given below.
        if (docRootNamespace != null && docRootName != null) {
            // Ensure the given rootElement is correct
            Type rootType = boModelHelper.getBOType().getTypeByElement(docRootNamespace, docRootName);
            Type objType;
            // For a simple-type wrapper, compare the wrapped data type rather than the wrapper's
            // own type.
            if (boModelHelper.isSimpleTypeWrapper(dataObject)) {
                objType = boModelHelper.getDataType(dataObject);
            } else {
                objType = dataObject.getType();
            }
            
            if (boModelHelper.isSameType(rootType, objType)) {
                return boSerializer.createXMLDocument(dataObject, docRootNamespace, docRootName);
            } else if (rootType != null) {
                // Create a root DataObject with the given element name
                DataObject rootDataObject = boModelHelper.getFactory().createByType(rootType);
                if (rootDataObject != null) {
                    rootDataObject.set(0, dataObject);
                    return boSerializer.createXMLDocument(rootDataObject, docRootNamespace, docRootName);
                }
            }
        }
        
        if (docRootName == null) {
            docRootName = dataObject.getType().getName();
            docRootNamespace = dataObject.getType().getURI();
        }
        return boSerializer.createXMLDocument(dataObject, docRootNamespace, docRootName);
    }
    
    /**
     * Here the runtime expected element overrides the deploy-time one. Both name and namespace are
     * required, otherwise a DataHandlerException with the simple.type.invalid message is thrown.
     * The type comes from the element declaration, falling back to a type of that name.
     */
    protected void writeJavaObject(Object value, OutputStream os, Object opt)
            throws DataHandlerException, IOException {
        //Check the deploy time rootElement
        String docRootName = rootElementName;
        String docRootNamespace = rootElementTNS;

        // check the runtime rootElement
        if (null != contextRootElementQName) {
            docRootName       = contextRootElementQName.getLocalPart();
            docRootNamespace  = contextRootElementQName.getNamespaceURI();
        }
        
        if (docRootName == null || docRootNamespace == null) {
            String formattedMsg = BindingLogUtil.getString(
                "simple.type.invalid", null);
            throw new DataHandlerException(formattedMsg);
        }
        
        Type type = boModelHelper.getBOType().getTypeByElement(docRootNamespace, docRootName);
        if (type == null) {
            type = boModelHelper.getType(docRootNamespace, docRootName);
        }
        
        DataObject dataObject;
        // A containment type gets a new instance whose first property holds the value; other types
        // wrap the value directly as a data type.
        if (boModelHelper.getBOType().isContainmentType(type)) {
            dataObject = boModelHelper.getFactory().createByType(type);
            dataObject.set(0, value);
        } else {
            dataObject = boModelHelper.getFactory().createDataTypeWrapper(type, value);
        }
        
        BOXMLDocument xmlDoc = boSerializer.createXMLDocument(dataObject, docRootNamespace, docRootName);
        if (encoding != null) {
            xmlDoc.setEncoding(encoding);
        }

        HashMap options = configWriteOptions((HashMap) opt);
        
        boSerializer.writeXMLDocumentWithOptions(xmlDoc, os, options);
    }

    /**
     * Forces unformatted output and converts the options for the serializer. A null map is
     * replaced by a new one, while a supplied map is changed in place, so the caller's context map
     * gains these entries.
     */
    private HashMap configWriteOptions(HashMap options) {
        if (options == null) {
            options = new HashMap<String, Object>();
        }

        options.put("FORMATTED", Boolean.FALSE);
        boModelHelper.convertOptions(options);
        return options;
    }

    /**
     * Reads XMLDataHandlerProperties stored under BINDING_CONFIGURATION; when that entry is
     * absent, the previous encoding and deploy-time root are kept.
     */
    @SuppressWarnings("unchecked")
    public void setBindingContext(Map bindingContext){
        String m = "setBindingContext(Map)";
        log.entering(CLASSNAME,m, bindingContext);
        XMLDataHandlerProperties XmlProperties = 
            (XMLDataHandlerProperties) bindingContext.
            get(BindingContext.BINDING_CONFIGURATION);

        if (XmlProperties != null) {            
            encoding = XmlProperties.getEncoding();
            if (encoding == null) {
                encoding = "UTF-8";
            }

            // Get the deploy time root element namespace and name
            rootElementName = XmlProperties.getRootElementName();
            rootElementTNS = XmlProperties.getRootElementTNS();

            // A blank root name counts as unset, which lets getXMLDocument fall back to the
            // runtime or type-derived root. The namespace is only trimmed, so an empty namespace
            // stays empty rather than becoming null.
            if (rootElementName != null) {
                rootElementName = rootElementName.trim();
                if (rootElementName.length() == 0) {
                    rootElementName = null;
                }
            }
            if (rootElementTNS != null)
                rootElementTNS = rootElementTNS.trim();
        }
        
        //Get the runtime Expected Element object
        QName expectedElement = (QName)bindingContext.get("ExpectedElement");
        
        // A missing ExpectedElement leaves any earlier runtime root in place.
        if ( null != expectedElement ) {
            // Use the runtime rootElement namespace and name
            this.contextRootElementQName = expectedElement;
           
        }
        
        if (log.isLoggable(Level.FINER)) {
            log.logp(Level.FINER, CLASSNAME, m,
                    "The encoding is: " + encoding);
            log.logp(Level.FINER, CLASSNAME, m,
                    "The root element specified in config is: "
                    + "\"" + rootElementTNS + "#" + rootElementName +"\"");
        }
        
        log.exiting(CLASSNAME,m);
    }

    @Override
    public String getEncoding() {
         return encoding;
    }
    
    /**
     * Equal when the encoding, both deploy-time root parts and the runtime root element all match,
     * with null matching only null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof XMLDataHandler)) {
            return false;
        }

        XMLDataHandler dh = (XMLDataHandler) obj;
        
        if(contextRootElementQName == null) {
            if(dh.contextRootElementQName != null) {
                return false;
            }
        } else if (!contextRootElementQName.equals(dh.contextRootElementQName)) {
            return false;
        }
        
        return isEqual(encoding,dh.encoding) && isEqual(rootElementName,dh.rootElementName) && isEqual(rootElementTNS, dh.rootElementTNS);
    }
    
    /*
     * Returns true if the two String arguments are equals OR they are both null
     */
    private boolean isEqual(String str1, String str2) {
        if(str1 == null) {
            return str2 == null;
        }
        return str1.equals(str2);
    }

    /**
     * Sum of the same four fields' hashes, a null adding 0, so handlers that are equal hash alike.
     */
    @Override
    public int hashCode() {
        int hashCode = 0;
        if (encoding != null) hashCode+=encoding.hashCode();
        if (rootElementName != null) hashCode+=rootElementName.hashCode();
        if (rootElementTNS != null) hashCode+=rootElementTNS.hashCode();
        if (contextRootElementQName != null) hashCode+=contextRootElementQName.hashCode();
        return hashCode;
    }
}
