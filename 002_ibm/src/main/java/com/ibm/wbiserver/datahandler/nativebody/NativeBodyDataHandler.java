package com.ibm.wbiserver.datahandler.nativebody;

import com.ibm.mq.data.MQDataInputStream;
import com.ibm.mq.data.MQDataOutputStream;
import com.ibm.wbiservers.datahandler.BOModelHelper;
import com.ibm.wbiservers.datahandler.BindingLogUtil;
import com.ibm.wbiservers.datahandler.util.DataHandlerLogUtil;
import com.ibm.websphere.sibx.smobo.HTTPHeaderType;
import com.ibm.websphere.sibx.smobo.MQHeaderType;
import com.ibm.websphere.sibx.smobo.SMOHeaderType;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.jms.data.bindings.utils.JMSDataBindingUtils;
import com.ibm.ws.sca.internal.context.ContextServiceHelper;

import commonj.connector.runtime.DataHandler;
import commonj.connector.runtime.DataHandlerException;
import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.JMSException;

/**
 * Generic DataHandler that performs transformations between JMS native
 * data types and SDO Business Objects. The following types of JMS message
 * bodies can be handled using this data handler:
 *   - BytesMessage
 *   - MapMessage
 *   - ObjectMessage
 *   - StreamMessage
 *   - TextMessage
 * <p>
 * The data specific to these JMS Native types is represented as follows:
 * <ul>
 * <li>TextMessage and BytesMessage<br>
 *     For TextMessage the datagraph will have a root object of type 
 *     "TextBody" {@link #TEXT_BODY} with an embedded attribute "value" 
 *     {@link #VALUE_ATTRIBUTE} which stores the string representation of the 
 *     message. For BytesMessage the datagraph will have a root object 
 *     of type "BytesBody" {@link #BYTES_BODY} with an embedded attribute "value" 
 *     {@link #VALUE_ATTRIBUTE} which stores the byte[] representation of the 
 *     message.
 * <li>MapMessage<br>
 *     The datagraph will have a root object of type "MapBody" {@link #MAP_BODY}
 *     containing a repeating attribute "entry", each represents a map entry and
 *     contains the actual data:
 *     <ul>
 *     <li> "name"  --> name of the map entry
 *     <li> "type"  --> corresponds to the JMS type of the value
 *     <li> "value" --> {@link #VALUE_ATTRIBUTE} which stores the value
 *          of the map entry.
 *     </ul>
 * <li>ObjectMessage<br>
 *     The datagraph will have a root object of type "ObjectBody" 
 *     {@link #OBJECT_BODY} with an embedded attribute "value" 
 *     {@link #VALUE_ATTRIBUTE} which stores the serialized representation of 
 *     the object.
 * <li>StreamMessage<br>
 *     The datagraph will have a root object of type "StreamBody"
 *    {@link #STREAM_BODY} with an embedded repeating attribute "entry" which
 *     stores the actual data:
 *     <ul>
 *     <li> "type"  --> corresponding to the JMS type of the value
 *     <li> "value" --> {@link #VALUE_ATTRIBUTE} which stores the value of
 *          the stream entry.
 *      </ul>
 * </ul>
 */
public class NativeBodyDataHandler implements DataHandler {

    private static final String CLASSNAME = NativeBodyDataHandler.class.getName();

    public static final String COPYRIGHT = "\ufffd\ufffd Copyright IBM Corporation 2009, 2010." ;
    private static final String NAMESPACE = "http://com.ibm.wbiserver.gateway/schema";
    private static final String TEXT_BODY = "TextBody";
    private static final String BYTES_BODY = "BytesBody";
    private static final String MAP_BODY = "MapBody";
    private static final String STREAM_BODY = "StreamBody";
    private static final String OBJECT_BODY = "ObjectBody";
    private static final String VALUE_ATTRIBUTE = "value";
    private static final String WEBSERVICE_BINDING_TYPE = "WebService";

    // Logger for this data handler
    private static Logger log = DataHandlerLogUtil.getLogger("DataHandler.NATIVEBODY");
    private transient BOModelHelper helper = BOModelHelper.getInstance();

    /**
     * Constructor. 
     */
    public NativeBodyDataHandler() {
        // default constructor
    }

    /**
     * Transforms the passed in source Java object to the selected target class
     * Java object. If the target class is DataObject the native source is
     * wrapped into a native body DataObject; otherwise the source must be a
     * DataObject and is converted to a Serializable, Map or Collection.
     * @param source the native data or the native body DataObject
     * @param targetClass DataObject, or a Serializable, Map or Collection type
     * @param options Ignored
     * 
     * @return the transformed object, if the transform was successful.
     * 
     * @throws DataHandlerException In the case where source object can not be 
     * transformed
     */
    @SuppressWarnings("unchecked")
    public Object transform(final Object source, final Class targetClass, final Object options) throws DataHandlerException {
        final String methodName = "transform(Object source, Class targetClass, Object options)";
        if(log.isLoggable(Level.FINER)){
            log.entering(CLASSNAME, methodName, new Object[]{source,targetClass,options});
        }
        
        // Ensure a source object was passed to the Data Handler
        if (source == null) {
            log.log(Level.FINER, "source is NULL returning with no additional proessing");
            return null;
        }
        
        Object response = null;
        
            if (targetClass == DataObject.class) {

                Object data = null;
                if (source instanceof InputStream) {
                    InputStream inputStream = (InputStream) source;
                    // Try to treat the stream as text first, falling back to bytes
                    String objectBody = TEXT_BODY;
                    data = convertToString(inputStream);
                    if (data ==null ) {
                        data = readBytes(inputStream); 
                        objectBody = BYTES_BODY;
                    }
                    
                    response = generateDataObjectResponse(objectBody, NAMESPACE, data);                
                } else if (source instanceof Reader) {
                    Reader reader = (Reader)source;
                    data = read(reader);
                    response = generateDataObjectResponse(TEXT_BODY, NAMESPACE, data);        
                } else if (source instanceof Map) {
                    Map map = (Map) source;
                    response = generateMapBO(map);
                } else if (source instanceof Collection) {
                    Collection collection = (Collection)source;
                    response = generateStreamBO(collection);
                } else if (source instanceof Serializable) { // ObjectMessage
                    data = serialize((Serializable)source);
                    response =  generateDataObjectResponse(OBJECT_BODY, NAMESPACE, data);                    
                } else {
                    Object[] params = {source.getClass(), targetClass, "NativeBodyDataHandler"};
                    String formattedMsg = BindingLogUtil.getString("input.output.notsupported", params);
                    log.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
                    DataHandlerException e = new DataHandlerException(formattedMsg);
                    FFDCFilter.processException(e, CLASSNAME, "1:137:1.14");
                    throw e;
                }                        
            } else if (source instanceof DataObject) {
                    DataObject dataObjectSource = (DataObject)source;
                if (Serializable.class.isAssignableFrom(targetClass)) { // ObjectMessage
                        response =  deserialize(dataObjectSource);
                } else if (Map.class.isAssignableFrom(targetClass)) { // MapMessage
                        Map<String, Object> resMap = new HashMap<String, Object>();
                        populateMap((DataObject)source, resMap);
                        response =  resMap;
                } else if (Collection.class.isAssignableFrom(targetClass)) { // StreamMessage
                    List<Object> resSet = new ArrayList<Object>();
                    populateStream(dataObjectSource, resSet);
                    response =  resSet;
                } else {
                        Object[] params = {source,targetClass,"NativeBodyDataHandler"};
                        String formattedMsg = BindingLogUtil.getString("input.output.notsupported",params);
                        log.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
                        DataHandlerException e = new DataHandlerException(formattedMsg);
                        FFDCFilter.processException(e, CLASSNAME, "1:157:1.14");
                        throw e;
                }
            } else {
                Object[] params = {source.getClass(), targetClass, "NativeBodyDataHandler"};
                String formattedMsg = BindingLogUtil.getString("input.output.notsupported", params);
                log.logp(Level.SEVERE, CLASSNAME, "transform", formattedMsg);
                DataHandlerException e = new DataHandlerException(formattedMsg);
                FFDCFilter.processException(e, CLASSNAME, "1:165:1.14");
                throw e;
            }        
            
        if(log.isLoggable(Level.FINER)){
            log.exiting(CLASSNAME, methodName, response);
        }
        return response;
    }

    
    /**
     * Transforms the passed in source object into the passed in target object.
     *  
     * @param source - the incoming data object that will be used to generate 
     *                 the JMS application data.
     *                The only object type supported is DataObject.
     * @param target - of supported JMS native message type, as either:
     *                 OutputStream, Writer, Map or Collection
     * @param options Ignored
     * 
     * @throws DataHandlerException used to indicate a failure at the time of 
     * response transformation in the DataBinding
     */
    public void transformInto(final Object source, final Object target, final Object options) throws DataHandlerException {
        final String methodName = "transformInto(Object source, Object target, Object options)";
        if (log.isLoggable(Level.FINER)) {
            Object[] parms = {source,target,options};
            log.entering(CLASSNAME, methodName, parms);
        }
        
        // Ensure a source object was passed to the Data Handler
        if (source == null ) {
            log.log(Level.FINER, "source is NULL returning with no additional proessing");
            return;
        }
        
        // verify that only supported source object type passed to DataHandler
        if (source instanceof DataObject) {
            DataObject dataObject = (DataObject) source;
            
            // Check that the type URI of the dataobject is correct
            if (dataObject.getType() != null && !dataObject.getType().getURI().equals(NAMESPACE)){
                log.log(Level.FINER, "Incorrect DataObject found, will attempt to unwrap");
                // Do default databinding specific unwrapping
                Object unWrappedObject = dataObject.get(0);
                if (unWrappedObject instanceof DataObject) {
                    if (!isDataObjectType((DataObject)unWrappedObject, TEXT_BODY, NAMESPACE)){
                        String errorMsg = "An unsupported DataObject was passed into the DataHandler";
                        log.logp(Level.SEVERE, CLASSNAME, methodName, errorMsg);
                        DataHandlerException e = new DataHandlerException(errorMsg);
                        FFDCFilter.processException(e, CLASSNAME, "1:215:1.14");
                        throw e;
                    }
                } else {
                    String errorMsg = "An unsupported DataObject was passed into the DataHandler";
                    log.logp(Level.SEVERE, CLASSNAME, methodName, errorMsg);
                    DataHandlerException e = new DataHandlerException(errorMsg);
                    FFDCFilter.processException(e, CLASSNAME, "1:222:1.14");
                    throw e;
                }       
                dataObject = (DataObject)unWrappedObject;
                log.log(Level.FINER, "Successfully unwrapped dataObject");
            }
            // Do type specific transforms
            Object value = dataObject.get(0);
            if (value != null) {
                // TEXT JMS Message case
                if (isDataObjectType(dataObject, TEXT_BODY, NAMESPACE) && target instanceof Writer 
                        && value instanceof String) {
                    try {
                        ((Writer)target).write((String)value);
                    } catch (IOException e) {
                        log.logp(Level.SEVERE, CLASSNAME, methodName, "IOException occurred when attempting to write to the Writer value='"+value+"'");
                        FFDCFilter.processException(e, CLASSNAME, "1:235:1.14", value);           
                        throw new DataHandlerException(e);
                    }
                // BYTES JMS Message case
                } else if (isDataObjectType(dataObject, BYTES_BODY, NAMESPACE) && target instanceof OutputStream 
                        && value instanceof byte[]) {
                    try {
                        ((OutputStream)target).write((byte[])value);
                    } catch (IOException e) {
                        log.logp(Level.SEVERE, CLASSNAME, methodName, "IOException occurred when attempting to write to the OutputStream value='"+value+"'");
                        FFDCFilter.processException(e, CLASSNAME, "1:244:1.14", value);           
                        throw new DataHandlerException(e);
                    }
                // Text content written to an OutputStream
                } else if (isDataObjectType(dataObject, TEXT_BODY, NAMESPACE) && target instanceof OutputStream 
                        && value instanceof String) {
                    // MQ Binding specific processing 
                    if (target instanceof MQDataOutputStream) {
                        MQDataOutputStream mqOS = (MQDataOutputStream)target;
                        try {
                            mqOS.writeMQCHAR((String)value);
                        } catch (IOException e) {
                            log.logp(Level.SEVERE, CLASSNAME, methodName, "IOException occurred when attempting to write UTF to the MQDataOutputStream value='"+value+"'");
                            FFDCFilter.processException(e, CLASSNAME, "1:255:1.14", value);           
                            throw new DataHandlerException(e);
                        }
                    } else {
                        String encodingType = "UTF-8";
                        // Use the charset from the HTTP header if one is set
                        HTTPHeaderType httpHeader = ContextServiceHelper.getHTTPHeader();
                        if( (httpHeader != null) &&
                            (httpHeader.getControl() != null) &&
                            (httpHeader.getControl().getCharset() != null)) {
                            encodingType = httpHeader.getControl().getCharset();
                        }
                        try{
                            OutputStream os =(OutputStream) target;
                            byte [] data = ((String)value).getBytes(encodingType);
                            os.write(data);
                        } catch (UnsupportedEncodingException e) {
                            log.logp(Level.SEVERE, CLASSNAME, methodName, "UnsupportedEncodingException occurred when attempting to write "+
                                         encodingType+" to the OutputStream value='"+value+"'");
                            FFDCFilter.processException(e, CLASSNAME, "1:272:1.14", value);           
                            throw new DataHandlerException(e); 
                        } catch (IOException e) {
                            log.logp(Level.SEVERE, CLASSNAME, methodName, "IOException occurred when attempting to write "+
                                             encodingType+" to the OutputStream value='"+value+"'");
                            FFDCFilter.processException(e, CLASSNAME, "1:278:1.14", value);           
                            throw new DataHandlerException(e);
                        }
                    }
                    
                // MAP JMS Message type case
                } else if (isDataObjectType(dataObject, MAP_BODY, NAMESPACE) && target instanceof Map) {
                    populateMap(dataObject,(Map)target);
                // STREAM JMS Message type case
                } else if (isDataObjectType(dataObject, STREAM_BODY, NAMESPACE) && target instanceof Collection) {
                    populateStream(dataObject, (Collection)target);
                // Unsupported JMS Message type case
                } else {
                    Object[]params = {source,target.getClass(),"NativeBodyDataHandler"};
                    String formattedMsg = BindingLogUtil.getString("input.output.notsupported",params);
                    log.logp(Level.SEVERE, CLASSNAME, "transform", formattedMsg);
                    DataHandlerException e = new DataHandlerException(formattedMsg);
                    FFDCFilter.processException(e, CLASSNAME, "1:292:1.14");
                    throw e;
                }
            }

            if (log.isLoggable(Level.FINER)) {
                log.exiting(CLASSNAME, methodName, target);
            }
        // handle unsupported input object type supplied to DataHandler
        } else {
            String errorMsg = "The source object "+source.getClass() +" must be of type DataObject for the NativeBodyDataHandler";
            log.logp(Level.SEVERE, CLASSNAME, methodName, errorMsg);
            DataHandlerException e = new DataHandlerException(errorMsg);
            FFDCFilter.processException(e, CLASSNAME, "1:304:1.14");
            throw e;
        }
    }

    /**
     * @param source the MapBody dataObject to be exposed as a Map
     * @param response the native JMS Map object to populate.
     */
    @SuppressWarnings("unchecked")
    private void populateMap(DataObject source, Map<String, Object> response) throws DataHandlerException {
        
        if (isDataObjectType(source, MAP_BODY, NAMESPACE)){
            List entries = source.getList("entry");
            for (Iterator entryIterator = entries.iterator(); entryIterator.hasNext();){
                DataObject entry = (DataObject) entryIterator.next();
                //value as string rep
                String value = entry.getString(VALUE_ATTRIBUTE);
                String type = entry.getString("type");
                String name = entry.getString("name");
                //parse the value to it's real bean representation
                try {
                    response.put(name, JMSDataBindingUtils.getObjectFromSimpleJavaType(value, type));
                } catch (JMSException e) {
                    throw new DataHandlerException(e);
                }
            }
        }else{
            String exceptionText = "Unexpected dataObject found when attempting to populate the map. Invalid DataObject: "+source.getType().getName()+"#"+source.getType().getURI()+" when expecting a "+STREAM_BODY+"#"+NAMESPACE ;
            log.logp(Level.SEVERE, CLASSNAME, "populateMap(DataObject source, Map response)",exceptionText);
            DataHandlerException e = new DataHandlerException(exceptionText);
            FFDCFilter.processException(e, CLASSNAME, "1:334:1.14", this);
            throw e;
        }
        
    }

    /**
     * @param source the StreamBody dataObject to be exposed as a Collection
     * @param response the native JMS Collection object to populate.
     */
    @SuppressWarnings("unchecked")
    private void populateStream(DataObject source, Collection<Object> response) throws DataHandlerException {
        
        if (isDataObjectType(source, STREAM_BODY, NAMESPACE)){
            List entries = source.getList("entry");
            for (Iterator entryIterator = entries.iterator(); entryIterator.hasNext();){
                DataObject entry = (DataObject) entryIterator.next();
                String type = entry.getString("type");
                //value as string rep
                String value = entry.getString(VALUE_ATTRIBUTE);
                //parse the value to it's real bean representation
                try {
                    response.add(JMSDataBindingUtils.getObjectFromSimpleJavaType(value, type));
                } catch (JMSException e) {
                    throw new DataHandlerException(e);
                }
            }
        }else{
            String exceptionText = "Unexpected dataObject found when attempting to populate the collection. Invalid DataObject: "+source.getType().getName()+"#"+source.getType().getURI()+" when expecting a "+STREAM_BODY+"#"+NAMESPACE ;
            log.logp(Level.SEVERE, CLASSNAME, "populateStream(DataObject source, Collection response)",exceptionText);
            DataHandlerException e = new DataHandlerException(exceptionText);
            FFDCFilter.processException(e, CLASSNAME, "1:361:1.14", this);
            throw e;
        }
        
    }

    /**
     * Generates the datagraph representation of the native StreamMessage
     * message contents, to be exposed to the SCA Components.
     * 
     * @param collection the the native StreamMessage message contents.
     * @return the BO representation of the native StreamMessage message contents.
     */
    private DataObject generateStreamBO(Collection<?> collection) throws DataHandlerException{
        DataObject dataObject = createNativeBodyBO(STREAM_BODY, NAMESPACE);
        
        for (Iterator<?> valueIterator = collection.iterator(); valueIterator.hasNext();){
            Object value = valueIterator.next();
            // Derive the JMS data type of this stream object  
            String type = JMSDataBindingUtils.getSimpleJavaType(value);
            if (type == "invalidType") {
                String exceptionText = "Invalid object within the Collection of type: "+value.getClass().getName() + value;
                log.logp(Level.SEVERE, CLASSNAME, "generateStreamBO(Collection collection)",exceptionText);
                DataHandlerException e = new DataHandlerException(exceptionText);
                FFDCFilter.processException(e, CLASSNAME, "1:380:1.14", this);
                throw e;
            }
            
            DataObject entry = dataObject.createDataObject("entry");
            entry.set("type", type);
            entry.set(VALUE_ATTRIBUTE, value);
        }
        
        return dataObject;
    }

    /**
     * Generates the datagraph representation of the native MapMessage message
     * contents, to be exposed to the SCA Components.
     * 
     * @param map the native MapMessage message contents.
     * @return the BO representation of the native MapMessage message contents.
     */
    private DataObject generateMapBO(Map<?,?> map) throws DataHandlerException{
        // create a data object of the type response
        DataObject dataObject = createNativeBodyBO(MAP_BODY, NAMESPACE);
        
        for (Iterator<?> nameIterator = map.keySet().iterator(); nameIterator.hasNext();){
            String name = (String)nameIterator.next();
            Object value = map.get(name);
            String type = JMSDataBindingUtils.getSimpleJavaType(value);
            if (type == "invalidType") {
                String exceptionText = "Invalid object within Map of type: "+value.getClass().getName() + " name: "+name+" value: "+value;
                log.logp(Level.SEVERE, CLASSNAME, "generateMapResponse(Map map)", exceptionText);
                DataHandlerException e = new DataHandlerException(exceptionText);
                FFDCFilter.processException(e, CLASSNAME, "1:405:1.14", this);
                throw e;
            }
            
            DataObject entry = dataObject.createDataObject("entry");
            entry.set("name", name);
            entry.set("type", type);
            entry.set(VALUE_ATTRIBUTE, value);
        }
        
        return dataObject;
    }

    /**
     * Attempt to generate a String representation of the passed in data
     * stream, there are some binding specific properties required for some
     * bindings which are resolved in here. If null is returned this signifies
     * that an authoritative string value can not be returned from the data 
     * stream.
     * 
     * @param data - A native data stream, with the expectation that 
     *               the response value may be a String type.
     * @return String - representation of the data stream, or null if one
     *                  can not be reliably deduced.
     */
    private String convertToString(InputStream data) throws DataHandlerException {
        
        // First check if the binding is a Web Service, as it has a specific character encoding scheme
        SMOHeaderType smoHeader = ContextServiceHelper.getSMOHeader();
        if (smoHeader != null && smoHeader.getSourceBindingType() != null &&
                smoHeader.getSourceBindingType().getName().equals(WEBSERVICE_BINDING_TYPE)){

            byte [] bytes = readBytes(data);
            String encodingType = "UTF-8";
            try {
                return new String(bytes,encodingType);
            } catch (UnsupportedEncodingException e) {
                // this should not happen
                String exceptionText = "UnsupportedEncodingException occurred when attempting to create a String representation using encodingType="+encodingType+ " for WebService binding";
                log.logp(Level.SEVERE, CLASSNAME, "convertToString(Object data)",exceptionText);
                Object[] exceptionData = {encodingType,bytes,this}; 
                FFDCFilter.processException(e, CLASSNAME, "1:429:1.14", exceptionData);
                throw new DataHandlerException(e);
            }
        }
        
        // Then check the HTTP header for media type support
        HTTPHeaderType httpHeader = ContextServiceHelper.getHTTPHeader();
        if( (httpHeader != null) &&
            (httpHeader.getControl() != null) &&
            (httpHeader.getControl().getMediaType() != null) &&
            ((httpHeader.getControl().getMediaType().toLowerCase().startsWith("text/")) ||
             (httpHeader.getControl().getMediaType().toLowerCase().startsWith("application/soap+xml")))) {
            
            String encodingType = httpHeader.getControl().getCharset();
            if (encodingType == null) {
                encodingType = "UTF-8";
            }
            
            byte [] bytes = readBytes(data);
            try {
                return new String(bytes,encodingType);
            } catch (UnsupportedEncodingException e) {
                // this should not happen
                String exceptionText = "UnsupportedEncodingException occurred when attempting to create a String representation using encodingType="+encodingType;
                log.logp(Level.SEVERE, CLASSNAME, "convertToString(Object data)",exceptionText);
                Object[] exceptionData = {encodingType,bytes,this};
                FFDCFilter.processException(e, CLASSNAME, "1:450:1.14", exceptionData);
                throw new DataHandlerException(e);
            }
            
        } else {
            // If MQ Binding and format set to MQ String then read from the
            // MQDataInputStream with readMQCHAR()
            // Check the MQMD header for format support                  
            MQHeaderType mqHeader = ContextServiceHelper.getMQHeader();

            if ((data instanceof MQDataInputStream) &&
                    (mqHeader != null) && 
                    (mqHeader.getControl() != null) &&
                    (mqHeader.getControl().getFormat() != null)) {
                
                String format = mqHeader.getControl().getFormat();
                if (format.equals("MQSTR")) {
                    MQDataInputStream mqIS = (MQDataInputStream)data;
                    try {
                        StringBuffer buffer = new StringBuffer();
                        char readChar;
                        while (mqIS.available() > 0){
                            readChar = mqIS.readMQCHAR();
                            buffer.append(readChar);
                        }
                        return buffer.toString();
                    } catch (IOException e) {
                        String exceptionText = "IOException occurred when attempting to readUTF from the MQDataInputStream, using bytes body instead";
                        log.logp(Level.SEVERE, CLASSNAME, "convertToString(Object data)",exceptionText);
                        FFDCFilter.processException(e, CLASSNAME, "1:471:1.14", this);
                        throw new DataHandlerException(e);
                    } 
                }
            }
        }
        return null;
    }

    /**
     * Populate the attributes of the response DO.
     * 
     * @param objectBody type of DO to be generated 
     * @param namespace the namespace of the DO
     * @param data the payload content to be exposed in the DO
     * @return object which implements the DO interface
     */
    private DataObject generateDataObjectResponse(String objectBody, String namespace, Object data) throws DataHandlerException {
        DataObject dataObject = createNativeBodyBO(objectBody, namespace);
        dataObject.set(VALUE_ATTRIBUTE, data);
        
        return dataObject;
    }

    /**
     * Generates the DataObject root element to represent the JMS native
     * message object.
     * 
     * @param objectBody JMS message body type name
     * @param namespace the namespace of the DO of given type
     * @return object which implements the DO interface
     */
    private DataObject createNativeBodyBO(String objectBody, String namespace) throws DataHandlerException {
        
        DataObject nativeBody = helper.getFactory().create(namespace, objectBody);
        if (nativeBody == null) {
            throw new DataHandlerException("The business object {"+namespace+"}"+objectBody+" not found, please make sure that related \"Predefined Resources\" have been imported.");
        }

        return nativeBody;
    }


    /**
     * This method is not implemented; the binding context is not used.
     */
    public void setBindingContext(final Map bindingContext) {
    }

    /**
     * Checks whether the passed in dataobject is the expected type.
     * 
     * @param source the dataobject to check
     * @param expectedName the expected type name
     * @param expectedNamespace the expected type namespace
     * 
     * @return boolean
     */
    private boolean isDataObjectType(DataObject source, String expectedName, String expectedNamespace){
        if (source != null && source.getType() != null){
            String realName = source.getType().getName();
            String realNamespace = source.getType().getURI();
            if (realName.equals(expectedName) && realNamespace.equals(expectedNamespace)){
                return true;
            }
        }
        return false;
    }

    /**
     * This method receives inputStream of bytes and reads them from the input
     * stream.
     * 
     * @param inputStream source for data
     * @return array of bytes
     * @throw DataHandlerException
     */
    protected byte [] readBytes(InputStream inputStream) throws DataHandlerException {
        String methodName = "readBytes(InputStream inputStream)";
        if (log.isLoggable(Level.FINER)) {
            log.entering(CLASSNAME, methodName, inputStream);
        }

        byte [] inBytes = new byte[1000];
        int size = -1;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try{
            while ((size = inputStream.read(inBytes, 0, inBytes.length)) != -1){
                bos.write(inBytes, 0, size);
            }
        } catch (IOException e) {
            String exceptionText = "IOException occurred when attempting to readBytes from the InputStream";
            log.logp(Level.SEVERE, CLASSNAME, "convertToString(Object data)", exceptionText);
            FFDCFilter.processException(e, CLASSNAME, "1:528:1.14",this);
            throw new DataHandlerException(e);
        }

        return bos.toByteArray();
    }

    /**
     * This method reads a stream of characters from the input Reader.
     * 
     * @param reader used as the source of characters
     * @return the characters as a String Object. Can be null.
     */
    public String read(Reader reader) throws DataHandlerException{
        final String methodName = "read(Reader reader)";
        if (log.isLoggable(Level.FINER)) {
            log.entering(CLASSNAME, methodName, reader);
        }
        
        // Ensure a source object was passed to the Data Handler
        if (reader == null) {
            if (log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "reader is NULL returning with no additional proessing");
            }
            return null;
        }
        
        StringBuffer inputBuffer = new StringBuffer();
        try {
            char[] cbuf = new char[1000];
            int len = reader.read(cbuf);
            while(len > -1){
                inputBuffer.append(cbuf, 0, len);
                len = reader.read(cbuf);
            }
        } catch (IOException e) {
            String exceptionText = "IOException occurred when attempting to extract data from the Reader.";
            log.logp(Level.SEVERE, CLASSNAME, methodName, exceptionText);
            FFDCFilter.processException(e, CLASSNAME, "1:554:1.14",this);
            throw new DataHandlerException(e);
        }

        String result = inputBuffer.toString();
        if(log.isLoggable(Level.FINER)){
            log.exiting(CLASSNAME, methodName, result);
        }
        
        return result;
    }

    /**
     * Utility method to stream into a byte array a Serializable object.
     * @param obj Serializable object
     * @return byte array storing the object
     * @throw DataHandlerException
     */
    private byte[] serialize(Serializable obj) throws DataHandlerException{
        String methodName = "serialize(Serializable obj)";
        if (log.isLoggable(Level.FINER)) {
            log.entering(CLASSNAME, methodName, obj);
        }

        try {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            ObjectOutputStream objStream = new ObjectOutputStream(byteStream);
            objStream.writeObject(obj);
            return byteStream.toByteArray();
        } catch (IOException e) {
            String exceptionText = "IOException occurred when attempting to serialize object";
            log.logp(Level.SEVERE, CLASSNAME,methodName, exceptionText);
            FFDCFilter.processException(e, CLASSNAME, "1:579:1.14",this);
            throw new DataHandlerException(e);
        }
    }

    /**
     * Utility method to re-instantiate a serializable object from the bytes
     * held in an ObjectBody dataObject.
     * 
     * @param dataObject the ObjectBody dataObject holding the serialized bytes
     * @return Serializable object, or null if there are no bytes
     * @throw DataHandlerException
     */
    private Serializable deserialize(DataObject dataObject) throws DataHandlerException{
        String methodName = "deserialize(byte [] bytes)";
        if (log.isLoggable(Level.FINER)) {
            log.entering(CLASSNAME, methodName, dataObject);
        }
        if (isDataObjectType(dataObject, OBJECT_BODY, NAMESPACE)){
            byte[] bytes = dataObject.getBytes(VALUE_ATTRIBUTE);
            Serializable result = null;
            try {
                ByteArrayInputStream byteStream = null;
                ObjectInputStream objStream = null;
                if (bytes != null && bytes.length > 0){
                    byteStream = new ByteArrayInputStream(bytes);
                    objStream = new ObjectInputStream(byteStream);
                    result = (Serializable)objStream.readObject();
                }
            } catch (IOException e) {
                String exceptionText = "IOException occurred when attempting to deserialize object";
                log.logp(Level.SEVERE, CLASSNAME, methodName,exceptionText);
                FFDCFilter.processException(e, CLASSNAME, "1:605:1.14",this);
                throw new DataHandlerException(e);
            } catch (ClassNotFoundException e) {
                String exceptionText = "ClassNotFoundException occurred when attempting to deserialize object";
                FFDCFilter.processException(e, CLASSNAME, "1:610:1.14",this);
                throw new DataHandlerException(e);
            }
            return result;
        }else{
            String exceptionText = "Unexpected dataObject found when attempting to populate the map. Invalid DataObject: "+dataObject.getType().getName()+"#"+dataObject.getType().getURI()+" when expecting a "+OBJECT_BODY+"#"+NAMESPACE ;
            log.logp(Level.SEVERE, CLASSNAME, methodName,exceptionText);
            DataHandlerException e = new DataHandlerException(exceptionText);
            FFDCFilter.processException(e, CLASSNAME, "1:618:1.14",this);
            throw e;
        }

    }
      
}
