package com.ibm.wbiserver.datahandler.j2w.util;

import com.ibm.wbiserver.datahandler.j2w.JAXBDataHandler;
import com.ibm.wbiservers.datahandler.BOModelHelper;
import com.ibm.wbiservers.datahandler.xml.ContentFilter;
import com.ibm.wbiservers.datahandler.xml.SAXOutput;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.connector.runtime.DataHandlerException;
import commonj.sdo.DataObject;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jws.WebService;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.annotation.XmlSchema;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * Utility class to convert an SDO dataobject to a java Bean
 *
 *
 */

public class SDOToJavaConvertor {

    public static final String COPYRIGHT = "\ufffd\ufffd Copyright IBM Corporation 2008."; //$NON-NLS-1$

    /** A handle to a name of this class for logging purposes */
    protected static String CLASSNAME = SDOToJavaConvertor.class.getName();

    // System property indicating whether to log the XML fragment that was
    // generated before an exception occurred. By default, if the logger has
    // 'ALL' logging level, the XML fragment will be logged when an exception
    // occurs even if the system property (XML_DEBUG_OPTION) is not set.
    private static final String XML_DEBUG_OPTION = JAXBDataHandler.class.getName() + ".XMLDebug"; //$NON-NLS-1$

    /**Locator for dummy information
     *
     *
     */
    static class DummyLocator implements Locator {

        /**
         * The public Id.
         */
        private String publicId;

        /** Constructor
         *
         * @param _publicId The public Id of this locator
         */
        DummyLocator(String _publicId) {
            this.publicId = _publicId;
        }

        public int getColumnNumber() {
            // -1 tells SAX consumers the column is unknown; there is no real source document.
            return -1;
        }

        public int getLineNumber() {
            // -1 tells SAX consumers the line is unknown.
            return -1;
        }

        public String getPublicId() {
            return publicId;
        }

        public String getSystemId() {
            // Null because the SAX stream is not read from any system resource.
            return null;
        }
    }

    /**
     * An instance of a BO Helper so that we can have other SDO objects converted.
     */
    private BOModelHelper helper = BOModelHelper.getInstance();

    /** Local logger object. */
    private Logger log = null;

    /** Flag indicating whether to log the XML fragment that was generated before an 
     *  exception occurred */
    private boolean isXMLDebugEnabled = false;
    
    /**
     * Constructs a new SDO data handler using the given BO model helper as well
     * as the given logger object.
     * @param helper an instance of a BO model helper
     * @param log the logger to log errors to
     */
    public SDOToJavaConvertor(BOModelHelper helper, Logger log) {
        // Replaces the default instance set in the field initializer. log must not be null because
        // isLoggable is called on it next.
        this.helper = helper;
        this.log = log;

        // If the system property XMLDebug is set to true, or if debug is
        // enabled for the logger, then configure the data handler to log
        // the XML fragment that was generated before an exception is thrown
        isXMLDebugEnabled = Boolean.getBoolean(XML_DEBUG_OPTION)
            || log.isLoggable(Level.ALL);
    }

    /** Convert a java bean into an SDO DataObject.
     *
     * @param object the JAVA bean to convert into an SDO.
     *
     * @param name  The QName to use as the top level element name of the SDO we are creating.
     * If null is passed in then the annotations on the
     * input java class will be checked for the name and if not found than JAXB will use a default
     * one.
     *
     * @return Returns the DataObject representing the SDO that was created.
     * @throws DataHandlerException if any exceptions occur during conversion
     * @throws JAXBException if the annotated class could not be used -- should not happen
     */
    public DataObject toDataObject(Object object, QName name)
        throws DataHandlerException, JAXBException {

        //Get the classes that we need to fully initialize context
        Class<?>[] classes = getClassesForContext(object);

        //Get the JAXB context
        JAXBContext jaxbContext = JAXBContext.newInstance(classes);
        Marshaller m = jaxbContext.createMarshaller();

        // The handler is kept apart from contentHandler because the latter may be replaced by a
        // filter, and the result is read from the handler.
        SDOContentHandler handler = new SDOContentHandler(helper, log);
        ContentHandler contentHandler = handler;

        JAXBElement<?> jaxbelement;
        if (object instanceof JAXBElement) {
            jaxbelement = (JAXBElement<?>) object;
            object = jaxbelement.getValue();
        } else {
            // && binds tighter than ||, so annotations are read when name is null or when it is
            // exactly {commonj.sdo}Object; any other name is used as given.
            if (name == null
                || name.getNamespaceURI().equals("commonj.sdo") //$NON-NLS-1$
                && name.getLocalPart().equals("Object")) { //$NON-NLS-1$

                //Check for annotations
                Annotation[] annotations = object.getClass().getAnnotations();
                //Extract annotations
                name = processAnnotations(annotations);
                //Done with annotations
                if (name == null) {
                    // Default element name as JAXB derives it from the class name
                    name = new QName(Introspector.decapitalize(object.getClass().getSimpleName()));
                }
            }

            // convert the given object to a JAXBElement
            jaxbelement =
                new JAXBElement<Object>(name, (Class<Object>) object.getClass(), object);
        }

        // set the property so that JAXB does formatted xml output
        m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);

        // The filter records the XML as it passes through; it stays null unless XML debugging is
        // on, which makes logXMLFragment a no-op.
        ContentFilter filter = null;
        if (isXMLDebugEnabled) {
            filter = new ContentFilter(handler);
            contentHandler = filter;
        }

        try {
            //Use JAXB to write out XML as we are building up the SDO
            m.marshal(jaxbelement, contentHandler);
        } catch (JAXBException e) {
            // The fragment is logged before the original exception is rethrown unchanged.
            logXMLFragment(filter);
            //Rethrow exception
            throw e;
        } catch (RuntimeException e) {
            logXMLFragment(filter);
            //Rethrow exception
            throw e;
        }
        // Read only after marshalling completed without an exception.
        return handler.getResult();
    }

    /**
     * @param object
     *         the SDO object to convert into a bean.
     *
     * @param name
     *         the QNAME of the input SDO object.
     *
     * @param classes
     *         the classes to use to create the bean
     *
     * @return
     *          Returns a Java object
     *
     * @throws DataHandlerException 
     *         If any exceptions occur
     *
     * @throws JAXBException 
     *         If there is a marshaling exception
     */
    public Object toJavaBean(DataObject object, QName name, Class<?>[] classes)
        throws DataHandlerException, JAXBException {

        //Get JAXB
        Unmarshaller u =
            JAXBContext.newInstance(classes).createUnmarshaller();

        // uh is kept to read the result, since ch may become the filter wrapping it.
        UnmarshallerHandler uh = u.getUnmarshallerHandler();
        ContentHandler ch = uh;

        //Get Parser
        SAXOutput so = new SAXOutput(helper);

        ContentFilter filter = null;
        if (isXMLDebugEnabled) {
        	filter = new ContentFilter(uh);
            ch = filter;
        }
        
        //Prepare to write
        ch.setDocumentLocator(new DummyLocator(classes[0].getName()));
        // The locator is set before writing so the unmarshaller can report the class name as the
        // public Id.
        try {
            //Write out document
            so.write(name, object, ch);
        } catch (SAXException e) {
            logXMLFragment(filter);
            FFDCFilter.processException(
                e,
                CLASSNAME,
                "134");
            // When the SAXException wraps another exception, that cause is passed on instead of
            // the wrapper.
            Exception oe = e.getException();
            if (oe != null) {
                throw new DataHandlerException(oe);
            } else {
                throw new DataHandlerException(e);
            }
        }
        //Return value
        Object ret = uh.getResult();

        // JAXB returns a JAXBElement when the root element is not bound to a class as a root
        // element; it is unwrapped so callers always get the bean itself.
        if (ret instanceof JAXBElement<?>) {
            ret = ((JAXBElement<?>)ret).getValue();
        }

        return ret;
    }

    private void logXMLFragment(ContentFilter filter) {
        //
        // If the data handler has been configured to log an XML fragment then
        // make sure that the logger logs it.
        //
        if (filter != null) {
            // The fragment is closed before its text is logged.
            filter.getXMLFragment().close();

            // Level.ALL records are published only when the logger's level is ALL.
            log.log(Level.ALL, "XML fragment before the exception has been captured:"); //$NON-NLS-1$
            log.log(Level.ALL, filter.getXMLFragment().toString());
        }
    }

    /** Returns an array of all Java classes that are needed to construct a JAXB
     * context.
     *
     * @param object  The object compute the classes from.
     *
     * @return Returns a non null array of classes.
     * @throws DataHandlerException 
     */
    private Class<?>[] getClassesForContext(Object object)
        throws DataHandlerException {
        try {

            //Create a list
            List<Class<?>> classes = new ArrayList<Class<?>>();

            //Collect classes recursively
            getClasses(object, classes);

            //Massage list
            Class<?>[] ret = new Class<?>[classes.size()];

            //Put list in array form
            return classes.toArray(ret);
        } catch (Exception e) {
            // Any reflection or introspection failure during traversal surfaces as a
            // DataHandlerException.
            throw new DataHandlerException(e);
        }
    }

    /**
     * This method adds all the Java classes to the given list that should be
     * included in the JAXB context in order to serialize the given object.
     * Collections, maps and arrays are traversed element by element; classes
     * with a public no-argument constructor are added, and the values of
     * accessible fields and read/write properties of public classes are
     * traversed as well.
     *
     * @param object
     *          The object whose class, field values and property values are traversed.
     *
     * @param classes
     *          The list that this recursive method add Java class to.
     *
     * @throws Exception
     *          if any exception occurs
     */
    private void getClasses(Object object, List<Class<?>> classes)
        throws Exception {
        getClasses(object, classes,
            Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    /** Traverses the object, skipping objects already in the given visited set. */
    private void getClasses(Object object, List<Class<?>> classes, Set<Object> visited)
        throws Exception {
        // Each object is traversed once, so back references end the recursion, and a class
        // is added once for every distinct instance reached, so the list may hold duplicates.
        if (object == null || !visited.add(object)) {
            return;
        }

        // Iterables and maps are walked by content only; their own class is never added.
        if (object instanceof java.lang.Iterable<?>) {
            Iterator<?> iterator = ((java.lang.Iterable<?>) object).iterator();
            //For each item in the list..
            while (iterator.hasNext() == true) {
                //Next item
                Object next = iterator.next();

                if (next == null) {
                    continue;
                }

                //Call self recursively
                getClasses(next, classes, visited);
            }

            //Done with list
            return;
        } else if (object instanceof java.util.Map<?, ?>) {

            //Get the Map
            Map<?,?> map = (Map<?,?>)object;

            //For each entry
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                //Class for key
                getClasses(entry.getKey(), classes, visited);

                //Class for value
                getClasses(entry.getValue(), classes, visited);
            }

            //Return
            return;
        }

        //Get the class
        Class<?> clazz = object.getClass();

        // Arrays are handled before the java.* check because array class names do not start with
        // "java.".
        if (clazz.isArray()) {

            // Array.get boxes elements of primitive arrays.
            for (int i = 0; i < Array.getLength(object); i++) {

                //Get element
                Object element = Array.get(object, i);

                //Recurse
                getClasses(element, classes, visited);
            }

            //Done
            return;
        }

        //Dont do J2SE classes or Primitives
        if (clazz.getName().startsWith("java.")) { //$NON-NLS-1$
            // Boxed values also start with "java.", so elements of primitive arrays add nothing.
            return;
        }

        //Check for empty constructor
        try {
            // getConstructor finds only public constructors; a class without a public no-argument
            // one is neither added nor traversed.
            clazz.getConstructor(new Class<?>[0]);
        } catch (NoSuchMethodException e) {
            return;
        }

        //Add class to list
        classes.add(clazz);

        //Further dig into the class.

        //Check if class is public
        if (Modifier.isPublic(clazz.getModifiers()) == false) {
            //Not publically accessible
            //No need to dig into this class
            return;
        }

        //Get the declared fields
        Field[] fields = clazz.getDeclaredFields();

        //Get the fields in the class
        for (int i = 0; i < fields.length; i++) {
            //Field
            Field field = fields[i];

            // isAccessible reports the flag set by setAccessible, not whether the field is public.
            if (field.isAccessible()) {
                //Field class
                Class<?> fieldClass = field.getType();
                // Primitive fields hold no class that JAXB would need.
                if (fieldClass.isPrimitive())
                    // skip all the primitives
                    continue;
                //Get value
                Object value = field.get(object);

                if (value != null) {
                    //Recurse into the field value
                    getClasses(value, classes, visited);
                }
            }

        }

        //get the Beans Information about this class, so that its properties can be accessed.
        BeanInfo beanInfo = Introspector.getBeanInfo(object.getClass());
        // grab the properties in this bean
        PropertyDescriptor[] pd = beanInfo.getPropertyDescriptors();
        // Only properties with both a getter and a setter are followed; getClass() has no setter,
        // so "class" is skipped.
        for (int i = 0; i < pd.length; i++) {
            PropertyDescriptor _pd = pd[i];
            Class<?> propClass = pd[i].getPropertyType(); // grab the type of the property we are checking
            if (propClass.isPrimitive())
                // skip all the primitives
                continue;
            // Find if there is a getter and a setter for this property.
            // Get the value if we found the getter method.
            if ((_pd.getReadMethod() != null) && (_pd.getWriteMethod() != null)) {
                // The value may be null, which the null check on entry handles. Exceptions thrown
                // by the getter reach the caller wrapped in a DataHandlerException.
                Object value = _pd.getReadMethod().invoke(object);
                getClasses(value, classes, visited);
            }
            // else, skip it.
        }
    }

    /** Processes the annotations to determine a QName that the JAVA class has annotated itself with.
     *
     * @param annotations  The annotations to check.
     *
     * @return The annotated QName or null.
     */
    private QName processAnnotations(Annotation[] annotations) {
        //The QNAME for the top level element
        QName name = null;

        //Temp namespace from WebService or XmlSchema Annotation
        String snamespace = null;

        //Temp namespace from XMLSchemaType Annotation
        String stypenamespace = null;

        //Temp name from XMLSchemaType Annotation
        String stypename = null;

        //Temp namespace from XMLType Annotation
        String namespace = null;

        //Temp name from XMLType Annotation
        String localname = null;

        //Final namespace
        String finalnamespace = null;
        //Final name
        String finalname = null;

        //For all annotations
        for (int i = 0; i < annotations.length; i++) {
            //If a webservice annotation exists...override all
            if (annotations[i] instanceof WebService) {
                //Grab the namespace
                snamespace = ((WebService) annotations[i])
                    .targetNamespace();
                //Grab the name
                stypename = ((WebService) annotations[i]).name();
                //Break
                break;
            }

            //If an XMLSchema annotation
            if (annotations[i] instanceof XmlSchema) {
                //Grab namespace
                snamespace = ((XmlSchema) annotations[i]).namespace();
            }

            //If an XMLSchemaType annotation
            if (annotations[i] instanceof XmlSchemaType) {
                //Grab the namespace
                stypenamespace =
                    ((XmlSchemaType) annotations[i]).namespace();

                //Grab the name
                stypename = ((XmlSchemaType) annotations[i]).name();
            }

            //If an XmlType annotation
            if (annotations[i] instanceof XmlType) {
                //Grab the namespace
                namespace = ((XmlType) annotations[i]).namespace();

                //Grab the name
                localname = ((XmlType) annotations[i]).name();
            }
        }

        //If an annotation exists for the namespace
        //from the webservice one. must be non-null and not null string
        if (snamespace != null && !snamespace.equals("")) {
            // Namespace precedence: a non-empty WebService or XmlSchema namespace, then an
            // XmlSchemaType namespace other than the XSD one (its default), then an XmlType
            // namespace other than "##default" (its default).
            finalnamespace = snamespace;
        } else if (stypenamespace != null
            && !stypenamespace.equals(
                "http://www.w3.org/2001/XMLSchema")) {
            //From the schematype annotation
            finalnamespace = stypenamespace;
        } else if (namespace != null && !namespace.equals("##default")) { //$NON-NLS-1$
            //From the xsdtype annotation
            finalnamespace = namespace;
        }

        //If an annotation exists for the name from the web service one. must be valid
        if (stypename != null
            && !stypename.equals("")) {
            // Name precedence: a non-empty WebService or XmlSchemaType name, then an XmlType name
            // other than "##default". An XmlType name of "" is kept and gives a QName with an
            // empty local part.
            finalname = stypename;
        } else if (localname != null && !localname.equals("##default")) { //$NON-NLS-1$
            finalname = localname;
        }

        // If no name was computed then return null otherwise,
        // include the namespace.
        if (finalname != null) {
            // A null namespace becomes the empty namespace in QName, so a class with only
            // @XmlType(name="order") yields {}order.
            name = new QName(finalnamespace, finalname);
        }

        // Null when no annotation supplied a name.
        return name;
    }
}
