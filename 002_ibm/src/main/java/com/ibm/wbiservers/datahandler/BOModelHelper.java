package com.ibm.wbiservers.datahandler;

import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.bo.BOType;
import com.ibm.websphere.bo.BOTypeMetadata;
import com.ibm.websphere.bo.BOXMLSerializer;
import com.ibm.websphere.bo.BOXSDHelper;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.ws.bo.spi.BOTypeSPI;
import com.ibm.ws.bo.spi.BOXMLSerializerSPI;

import commonj.connector.runtime.DataHandlerException;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;

import javax.xml.namespace.QName;

/**
 * This class abstracts out some methods in the BO / SDO model, such as creating
 * objects, looking up types and reading annotations.
 */
public abstract class BOModelHelper {

	/** Copyright notice */
	static final public String COPYRIGHT = "\ufffd\ufffd Copyright IBM Corporation 2009."; //$NON-NLS-1$

	/**
	 * isQNameType and isNOTATIONType compare these with getQName(Type). QName.equals ignores the
	 * prefix, so the "xs" prefix set by a subclass does not affect the match.
	 */
	private static final QName QNAME_QNAME = new QName("http://www.w3.org/2001/XMLSchema", "QName"),   //$NON-NLS-1$   //$NON-NLS-2$
	NOTATION_QNAME = new QName("http://www.w3.org/2001/XMLSchema", "NOTATION");  //$NON-NLS-1$  //$NON-NLS-2$	    

    private ServiceManager serviceManager;
    
	// Cache everything for performance
	private static BOFactory boFactory;   
	/**
	 * These caches are static, so all helper instances share them. The first instance that asks
	 * for a service locates it through its own ServiceManager.
	 */
	private static BOTypeMetadata boTypeMetadata;
	private static BOType boType;
	private static BOXSDHelper xsdHelper;
	private static BOXMLSerializer xmlSerializer;
	
	/**
	 * Do not create instances of this class. Use static method getInstance
	 * to supply the correct subclass for the BO model in use.
	 *
	 */
	public static BOModelHelper getInstance() {
		/*  Support for the lazy BO model; otherwise the EMF model is used.
		 */
		{
			// The mode string is trimmed before the comparison. Null or any value other than
			// "BOLAZY" selects the EMF helper. Every call builds a new helper and a new
			// ServiceManager.
			String result = BOTypeSPI.INSTANCE.getBOMode();
			if ((result != null) && (result.trim().equals("BOLAZY")))
			{
				return new BOXModelHelper(new ServiceManager());
			}
		}
		
		return new BOEModelHelper(new ServiceManager());
	}

	/*
	 * Constructor. Defined with default access so that subclass in same package can call it.
	 */
	BOModelHelper(ServiceManager sm) {
		serviceManager = sm;
	}

	/**
 	 * Creates an object based on the type of the specified property.
	 * 
	 * @param property  the property whose type is used for the object to be created.
	 * @return an object representation of the property's type.
	 */
     public DataObject create(Property property) {
   		return getFactory().createByType(property.getType());
    }
         
    /**
     * Creates an object based on the inputs passed in.
     * 
     * @param namespaceURI  the namespace tag for the type.
     * @param localName  the name of the type.
     * @return an object represntation of the type passed in.
     */
    public DataObject create(String namespaceURI, String localName) {
    	// first try creating the object through a Type based on a Type    	
		DataObject obj = getFactory().create(namespaceURI, localName);		
		
		// if unsuccessful , try creating the object through the Type based on an Element
		if (obj == null) {
			// create returns null when no type of that name exists, so a global element of that
			// name is tried next. The result is still null if neither exists.
			obj = getFactory().createByElement(namespaceURI, localName);
		}
		
		return obj;
    }

    /**
     * Returns the type of the object passed in.
     * 
     * @param namespaceURI  the namespace tag.
     * @param localName  the type name.
     * @return the type of the object passed in.
     */
    public Type getType(String namespaceURI, String localName) {
    	 return getBOType().getType(namespaceURI, localName);    	
    }  
        
	/**
    *
    * Checks whether the property has a numeric type.
    * 
    * @return <code>true</code> if the property passed in is numeric, otherwise returns <code>false</code>.
    */
    public boolean isNumeric(Property property) {
    	// Both primitive and wrapper classes are listed because the instance class may be either
    	// one. char, boolean and String count as non-numeric.
    	Class cls = property.getType().getInstanceClass();
    	if ( cls != int.class &&
    		 cls != Integer.class &&
    		 cls != long.class &&
    		 cls != Long.class &&
    		 cls != float.class &&
    		 cls != Float.class &&
    		 cls != double.class &&
    		 cls != Double.class &&
    		 cls != short.class &&
    		 cls != Short.class &&
    		 cls != byte.class &&
    		 cls != Byte.class &&
    		 cls != BigDecimal.class &&
    		 cls != BigInteger.class)
    		return false;
    	
    	return true;
    }

    /**
    *
    * Returns the count held in the property named by the "propertyNameForCount"
    * annotation, or -1 if there is no such annotation.
    */
    public int getObjectCount(DataObject dataObject, Property property) throws DataHandlerException {
    	// -1 means there is no count annotation, which keeps it distinct from a stored count of 0.
    	String propertyNameForCount = getAnnotation(property, "propertyNameForCount"); //$NON-NLS-1$
    	if(propertyNameForCount == null)
    		return -1;
		return dataObject.getInt(propertyNameForCount);
    }
    
    /**
    *
    * Return the value of an annotation.<br>
    * The annotation has been converted into a data object and an annotation
    * name string was passed into this method in <code>sElement</code>, 
    * the value for that key will be returned.
    * 
    * @param property
    * @param sElement 
    * @return the actual annotation.
    */
    public String getAnnotation(Property property, String sElement) throws DataHandlerException {
        
    	String annotation;        
        
          //try to get the annotation string for the given URI (annotation)
	    annotation = BOTypeSPI.INSTANCE.getAppInfo(property, "http://www.ibm.com/wbiserver/datahandlers/metadata"); //$NON-NLS-1$
	       
	    // return null if there is no annotation
	    if (annotation == null) {      	
	    	return null;    
	    }
        
        try {
        	// get the data object representing the annotation
            DataObject ado = getTypeMetadata().transformAnnotationToDataObject(annotation);
            // Values are trimmed, so " 5 " becomes "5". An element that is absent yields null.
            String result = ado.getString(sElement);
            if (result != null) {
            	return result.trim();
            }
            return result;
        }
        catch (IOException e) {
            // Only the cause of the IOException is passed on, not the IOException itself. The
            // message carries the type name, the type URI and the raw annotation text.
            throw new DataHandlerException("Failed to create annotation data object according to the property: {" + //$NON-NLS-1$
            		property.getType().getName() + ":" + property.getType().getURI() + "} and content: " + annotation, e.getCause()); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }   
    
	public int getMaxOccurs(Property prop) {
		return BOTypeSPI.INSTANCE.getMaxOccurs(prop);
	}

    public String toString(Type simple, Object obj) {
		return BOTypeSPI.INSTANCE.convertToString(simple, obj);
    }

    public Object fromString(Type simple, String str) {
    	return BOTypeSPI.INSTANCE.convertFromString(simple, str);
    }

    public abstract QName getQName(Type type);
    
    /**
     * Returns a QName object for the property param.
     * Will return null if no QName found. 
     */ 
    public QName getQName(Property prop) {    	  	
    	return BOTypeSPI.INSTANCE.getPropertyQName(prop);
    }
    
    /**
     * Returns a QName object for the namespace/name pair.
     * Will return null if no QName found. 
     */
    public QName getQName(String namespace, String name) {
    	// The third argument, true, asks for a global element rather than a global attribute. Null
    	// is returned when no such element exists.
    	Property prop = getXSDHelper().getGlobalProperty(namespace, name, true);
    	if (prop == null) return null;
    	return BOTypeSPI.INSTANCE.getPropertyQName(prop);
    }
 
    /**
     * Indicates whether or not the specified type has simple content. 
     */ 
    public boolean hasSimpleContent(Type type) {
    	return BOTypeSPI.INSTANCE.hasSimpleContent(type);  	
    }
    
    /**
     * Sets simple content on the specified data object. 
     */ 
    public void setSimpleContent(DataObject dataObj, String strValue) { 
    	// Simple content is assumed to live in a property named "value", and getSimpleContent
    	// reads the same property.
    	dataObj.setString("value", strValue); //$NON-NLS-1$       
    }    

    /**
     * Get simple content on the specified data object. 
     */ 
    public String getSimpleContent(DataObject dataObj) { 
    	return dataObj.getString("value"); //$NON-NLS-1$        
    }    
    
    public abstract boolean isNillable(Property prop);

    /**
     * Gets an instance of BOXSDHelper.
     * 
     * @return an istance of BOXSDHelper
     */
    public BOXSDHelper getXSDHelper() {
    	// The lookup runs only while the cached value is null. A failed lookup that returns null
    	// is therefore retried on the next call.
    	if (xsdHelper == null)
    		xsdHelper = (BOXSDHelper) serviceManager.locateService("com/ibm/websphere/bo/BOXSDHelper"); //$NON-NLS-1$
    	return xsdHelper;
    }
   
    /**
     * Gets an instance of BOFactory.
     * 
     * @return an istance of BOFactory
     */
    public BOFactory getFactory() {
    	if (boFactory == null)
    		boFactory = (BOFactory) serviceManager.locateService("com/ibm/websphere/bo/BOFactory");  //$NON-NLS-1$
    	return boFactory;
    }
    
    /**
     * Gets an instance of BOType.
     * 
     * @return an istance of BOType
     */
    public BOType getBOType() {
    	if (boType == null)
    		boType = (BOType) serviceManager.locateService("com/ibm/websphere/bo/BOType");  //$NON-NLS-1$
    	return boType;
    }
    
    /**
     * Gets an instance of BOXMLSerializer.
     * 
     * @return an istance of BOXMLSerializer
     */
    public BOXMLSerializer getXMLSerializer() {
    	if (xmlSerializer == null)
    		xmlSerializer = BOXMLSerializerSPI.INSTANCE;
    	return xmlSerializer;
    }
    
    /**
     * Gets an instance of BOTypeMetadata.
     * 
     * @return an istance of BOTypeMetadata
     */
    public BOTypeMetadata getTypeMetadata() {
    	if (boTypeMetadata == null)
    		boTypeMetadata = (BOTypeMetadata) serviceManager.locateService("com/ibm/websphere/bo/BOTypeMetadata");  //$NON-NLS-1$
    	return boTypeMetadata;
    }
    
	public abstract boolean isSimpleTypeWrapper(DataObject dataObj);

	public abstract Type getDataType(DataObject dataObj);

	/**
	 * The default reads the "value" property. The EMF helper overrides this to read the wrapper
	 * value directly.
	 */
	public Object getSimpleAnyTypeValue(DataObject dataObject) {
		return dataObject.get("value"); //$NON-NLS-1$
	}
	
	/**
	 * Does nothing here, and the map is left unchanged.
	 */
	public void convertOptions(HashMap map) {
	}

	public boolean isSameType(Type type1, Type type2) {
		// Two null types count as the same type, and one null type never matches a non-null one.
		if (type1 == null)
			return type2 == null;
		// type1 is known to be non-null at this point, so this branch always returns false.
		if (type2 == null)
			return type1 == null;
		else if (!type1.getName().equals(type2.getName()))
			return false;
		else {
			String type1URI = type1.getURI();
			String type2URI = type2.getURI();
			// The names must already match. Null URIs match only each other.
			if (type1URI == null)
				return type2URI == null;
			else return type1URI.equals(type2URI);
		}
	}

	public boolean isQNameType(Type type) {
		return QNAME_QNAME.equals(getQName(type));
	}
	
	public boolean isNOTATIONType(Type type) {
		return NOTATION_QNAME.equals(getQName(type));
	}

	public QName mapType(Class javaClass) {
		String localName = null;
		if (javaClass == String.class)
			localName = "string"; //$NON-NLS-1$
		else if (javaClass == int.class || javaClass == Integer.class)
			localName = "int"; //$NON-NLS-1$
		else if (javaClass == boolean.class || javaClass == Boolean.class)
			localName = "boolean"; //$NON-NLS-1$
		else if (javaClass == char.class || javaClass == Character.class)
			localName = "unsignedShort"; //$NON-NLS-1$
		else if (javaClass == byte.class || javaClass == Byte.class)
			localName = "byte"; //$NON-NLS-1$
		else if (javaClass == short.class || javaClass == Short.class)
			localName = "short"; //$NON-NLS-1$
		else if (javaClass == long.class || javaClass == Long.class)
			localName = "long"; //$NON-NLS-1$
		else if (javaClass == float.class || javaClass == Float.class)
			localName = "float"; //$NON-NLS-1$
		else if (javaClass == double.class || javaClass == Double.class)
			localName = "double"; //$NON-NLS-1$
		else if(javaClass == BigInteger.class)
			localName = "integer"; //$NON-NLS-1$
		else if(javaClass == BigDecimal.class)
			localName = "decimal"; //$NON-NLS-1$
		else
			return null;

		return new QName("http://www.w3.org/2001/XMLSchema", localName); //$NON-NLS-1$

	}
}
