package com.ibm.wbiserver.map.util;

import com.ibm.wbiserver.map.dlm.BaseMapConstants;
import com.ibm.wbiserver.map.dlm.BaseMapUtils;
import com.ibm.wbiserver.map.exceptions.WBIInvalidDatatypeException;
import com.ibm.ws.bo.spi.BOChangeSummarySPI;
import com.ibm.ws.bo.spi.BOTypeSPI;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.emf.ecore.impl.EDataTypeImpl;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * The BusinessObjectHelper class manages interactions between the business object runtime layer (either BOX or BOE)
 * and the MAP metadata which represents the business object structure in a runtime business object neutral way.
 * 
 * It hides the differences between BOX and BOE mode business objects (differences in API and class hierarchy
 * relationships) from its callers.
 * 
 * THE BUSINESSOJECTHELPER SHOULD NEVER BE INSTANTIATED DIRECTLY, BUT ACCESSED THROUGH ITS STATIC INSTANCE (INSTANCE)
 */

public class BusinessObjectHelper extends BaseMapUtils implements BaseMapConstants
{
	private static final String CLASSNAME = BusinessObjectHelper.class.getName();
	
	// To be used to access BOHelper methods and members
	public static BusinessObjectHelper INSTANCE = new BusinessObjectHelper();
	
	/**
	 * Private constructor
	 */
	private BusinessObjectHelper()
	{
		setLogger(CLASSNAME);
		// The logger name must be set before system services are initialised.
		initSystemServices();
	}

	/**
	 * Sets the logger
	 * 
	 * @param cName The class associated with owning logger
	 */
	@Override
	protected void setLogger(String cName)
	{
		extendingClassName = cName;
	}
	
	/**
	 * Method is responsible for converting a property value from an input Type to an output Type.
	 * 
	 * For the cases where the output type is a date or the property value is a date, the value is
	 * converted through the date handling.
	 * 
	 * @param input	The type of the input document
	 * @param output	The type of the output document
	 * @param value		The raw value for the given property
	 * @return Object	The converted property value
	 * @throws WBIInvalidDatatypeException 
	 */
	public Object convertPropertyValue(Type input, Type output, Object value) throws WBIInvalidDatatypeException
	{
		String methodName = "convertPropertyValue(Type inputType, Type outEType, Object value)";

		if (logger.isLoggable(Level.FINER))
			logEntering(methodName, input, output, value);
		
		Object convertedValue = null;

		// If the datatype is Date or if the input value is Date, convert through the date handling
		if ((Date.class.isAssignableFrom(output.getInstanceClass())) || (value instanceof Date))
		{
			convertedValue = getValueFromDate(value, input, output);
			if (logger.isLoggable(Level.FINER))
				logExiting(methodName, String.valueOf(convertedValue));
			return convertedValue;
		}

		// Check if data type information is available for the input or not
		if (input != null)
		{
			// Value test - Check if the raw value is of type number
			if (value instanceof Number)
			{
				// A null result (no numeric output type matched) falls through to genericConvert
				// instead of returning.
				Object numericalValue = getNumericalValue(value, output);
				if (numericalValue != null)
				{
					convertedValue = numericalValue;
					if (logger.isLoggable(Level.FINER))
						logExiting(methodName, String.valueOf(convertedValue));
					return convertedValue;
				}
			}

			// Value test - Check if the raw value is an array of bytes
			if (value instanceof byte[])
			{
				// Byte arrays never reach genericConvert. An output type other than byte[] or
				// BigInteger gives null.
				Object bytesValue=getValueFromBytes(value, output);
				if (logger.isLoggable(Level.FINER))
					logExiting(methodName, String.valueOf(bytesValue));
				return bytesValue;
			}
		}

		convertedValue = genericConvert(input, output, value);
		if (logger.isLoggable(Level.FINER))
			logExiting(methodName, String.valueOf(convertedValue));
		return convertedValue;
	}

	private Object getNumericalValue(Object value, Type outputType)
	{
		String methodName = "getNumericalValue(Object value,Type outputType)";

		if (logger.isLoggable(Level.FINER))
			logEntering(methodName, value, getTypeName(outputType));
		
		Object numericalValue = null;
		
		// Build the value of the requested numeric output type from the number
		if (outputType.getInstanceClass() == byte.class)
		{
			// This narrows by keeping the low 8 bits, so 300 becomes 44. The int, long and short
			// branches narrow the same way for their widths.
			numericalValue = new Byte(((Number) value).byteValue());
			if (logger.isLoggable(Level.FINER))
				logExiting(methodName, numericalValue);
			return numericalValue;
		} 
		else if (outputType.getInstanceClass() == int.class)
		{
			numericalValue = new Integer(((Number) value).intValue());
			if (logger.isLoggable(Level.FINER))
				logExiting(methodName, numericalValue);
			return numericalValue;
		} 
		else if (outputType.getInstanceClass() == double.class)
		{
			// Parsing the decimal text keeps a Float's printed digits. For example, 0.1f becomes
			// 0.1 rather than 0.10000000149011612 from doubleValue().
			numericalValue = new Double(((Number) value).toString());
			if (logger.isLoggable(Level.FINER))
				logExiting(methodName, numericalValue);
			return numericalValue;
		} 
		else if (outputType.getInstanceClass() == float.class)
		{
			numericalValue = new Float(((Number) value).toString());
			if (logger.isLoggable(Level.FINER))
				logExiting(methodName, numericalValue);
			return numericalValue;
		} 
		else if (outputType.getInstanceClass() == long.class)
		{
			numericalValue = new Long(((Number) value).longValue());
			if (logger.isLoggable(Level.FINER))
				logExiting(methodName, numericalValue);
			return numericalValue;
		} 
		else if (outputType.getInstanceClass() == short.class)
		{
			numericalValue = new Short(((Number) value).shortValue());
			if (logger.isLoggable(Level.FINER))
				logExiting(methodName, numericalValue);
			return numericalValue;
		} 
		else if (outputType.getInstanceClass() == BigDecimal.class)
		{
			// Building from the text avoids the binary expansion. For example, Double 0.1 gives
			// BigDecimal 0.1, not 0.1000000000000000055511151231257827....
			numericalValue = new BigDecimal(((Number) value).toString());
			if (logger.isLoggable(Level.FINER))
				logExiting(methodName, numericalValue);
			return numericalValue;
		}
		else if (outputType.getInstanceClass() == BigInteger.class)
		{
			numericalValue = (value instanceof BigInteger) ? value
					: (value instanceof BigDecimal) ? ((BigDecimal) value).toBigInteger()
					: BigInteger.valueOf(((Number) value).longValue());
			if (logger.isLoggable(Level.FINER))
				logExiting(methodName, numericalValue);
			return numericalValue;
		}		
		else if ((value instanceof BigInteger) && (outputType.getInstanceClass() == byte[].class))
		{
			byte[] btyesvalue=((BigInteger)value).toByteArray();
			if (logger.isLoggable(Level.FINER))
				logExiting(methodName, btyesvalue);
			return btyesvalue;
		}
		
		// No matching output type, return null
		if (logger.isLoggable(Level.FINER))
			logExiting(methodName, numericalValue);

		return numericalValue;
	}
	
	private Object getValueFromBytes(Object value, Type outputType)
	{
		String methodName="getValueFromBytes(Object value,Type outputType)";
		
		if (logger.isLoggable(Level.FINER))
			logEntering(methodName, value, getTypeName(outputType));
		
		if (outputType.getInstanceClass() == byte[].class)
		{
			if (logger.isLoggable(Level.FINER))
				logExiting(methodName, value);
			return value;
		}
		else if (outputType.getInstanceClass()==BigInteger.class)
		{
			BigInteger bigInt=new BigInteger((byte[])value);
			if (logger.isLoggable(Level.FINER))
				logExiting(methodName, bigInt);
			return bigInt;
		}
		
		if (logger.isLoggable(Level.FINER))
			logExiting(methodName, null);
		return null;
	}
	
	private Object genericConvert(Type inputType, Type outputType, Object value)
	{
		String methodName="genericConvert(Type inputType, Type outputType, Object value)";
		
		if (logger.isLoggable(Level.FINER))
			logEntering(methodName, getTypeName(inputType), getTypeName(outputType), value);
		
		String stringValue = null;
		Object convertedValue = null;
				
		// Get the string value of the input object
		if (inputType != null)
		{
			if (String.class == inputType.getInstanceClass()) 
			{
				stringValue = (String) value;
			} 
			else if (List.class == inputType.getInstanceClass()) 
			{
				stringValue = value.toString();
			} 
			else 
			{
				stringValue = convertToString(inputType, value);
			}
		}
		else
		{
			// With no input type, the value must be non-null.
			stringValue = value.toString();
		}
		
		// Convert the string value to an output object
		if (String.class == outputType.getInstanceClass()) 
		{
			convertedValue = stringValue;
		} 
		else if (List.class == outputType.getInstanceClass()) 
		{
			// A List output gets the original value, not its string form.
			convertedValue = value;
		} 
		else 
		{
			convertedValue = createFromString(outputType, stringValue);
		}		
		
		if (logger.isLoggable(Level.FINER))
			logExiting(methodName, String.valueOf(convertedValue));
		
		return convertedValue;
	}

	private String getTypeName(Object type)
	{
		if(type instanceof Type)
		{
			return ((Type) type).getName();
		}
		else if(type instanceof EDataType)
		{
			return ((EDataType) type).getName();
		}
		
		return null;
	}
	
	private Object getValueFromDate(Object value, Type inEType, Type outEType) throws WBIInvalidDatatypeException
	{
		String methodName="getValueFromDate(Object value, Type inEType, Type outEType)";
		
		if (logger.isLoggable(Level.FINER))
			logEntering(methodName, value, getTypeName(inEType), getTypeName(outEType));
		
		Date date = null;
		Object dateObject = null;

		if (Date.class.isAssignableFrom(outEType.getInstanceClass())) 
		{
			// A Long is taken as milliseconds since the epoch.
			if (value instanceof Long) 
			{
				date = new Date(Long.parseLong(value.toString()));
				if (logger.isLoggable(Level.FINER))
					logExiting(methodName, String.valueOf(date));
				return date;
			}
			
			if (value instanceof Date) 
			{			
				// A Date is round-tripped through the output type's string form, so the result is
				// whatever createFromString builds for that type.
				String stringValue=convertToString(outEType, value);				
				Object output=createFromString(outEType, stringValue);
				if (logger.isLoggable(Level.FINER))
					logExiting(methodName, String.valueOf(output));
								
				return output;
			}

			String stringValue = value.toString();
			dateObject = convertToDate(stringValue);
			if (dateObject == null) 
			{
				dateObject = createFromString(outEType, stringValue);
			}
			date = (Date) dateObject;
			
			if (logger.isLoggable(Level.FINER))
				logExiting(methodName);
			
			return date;
		}
		
		if (outEType.getInstanceClass() == String.class)
		{
			Object output=convertToString(inEType, value);
			if (logger.isLoggable(Level.FINER))
				logExiting(methodName, String.valueOf(output));
			return output;
		}
		
		if (outEType.getInstanceClass() == long.class)
		{
			// Reached only when value is a Date (see convertPropertyValue), so the cast holds.
			long timeValue =((Date) value).getTime();
			Object output=new Long(timeValue);
			if (logger.isLoggable(Level.FINER))
				logExiting(methodName, String.valueOf(output));
			return output;
		}
		
		// An Object output passes the Date through unchanged. Any other output type gives null.
		if (outEType.getInstanceClass() == Object.class)
		{
			if (logger.isLoggable(Level.FINER))
				logExiting(methodName, String.valueOf(value));
			return value;
		}
		
		if (logger.isLoggable(Level.FINER))
			logExiting(methodName, null);
		
		return null;
	}
	
	private Date convertToDate(String text)
	{
		Date result = null;
		try
		{
	        int len = text.length();

	        // Only text shaped like yyyy-mm-dd and longer than 8 characters is tried. With no ':'
	        // it is parsed as a date, and with the first ':' past index 10 as a datetime. A ':' at
	        // index 10 or before, or any parse exception, gives null so the caller falls back to
	        // createFromString.
	        if ((len > 8) && (text.charAt(4) == '-') && (text.charAt(7) == '-'))
	        {
                int index = text.indexOf(':');
                if (index == -1)
                    result = BOTypeSPI.INSTANCE.convertToDate(text);
                else if (index > 10)
                    result = BOTypeSPI.INSTANCE.convertToDatetime(text);
	        }
		}
		catch (Exception e)
		{
			result = null;
		}

		return result;
	}

	public boolean sameType(Type sourceType, Type targetType)
	{
		// A null source type is never the same, even when the target is also null.
		if(sourceType!=null)
			return sourceType.equals(targetType);
		
		return false;
	}

	/**
	 * Returns the upper bound of the property.
	 * @param property, SDO property.
	 * @return Returns the upper bound of the model feature or -1 if the upper bound is unlimited (many times).
	 */
	public int getAttrUpperBound(Property property)
	{
		String methodName="getAttrUpperBound(Property property)";
		
		Type type=property.getType();
		
		int count=0;

		// If the vendor type system is EMOF/EDataType system, do this
		if(type instanceof EType)
		{
			count=getBOEAttrUpperBound(property);
		}
		// The vendor type system would be XML Schema
		else
		{
			count=getBOXAttrUpperBound(property);
		}
		
		// A List-typed property with a bound of 0 or 1 is reported as unbounded (-1), since one
		// value holds many items.
		if(count != -1)
			if(count <=1 )
			{
				Class instanceClass=property.getType().getInstanceClass();
				if (instanceClass==List.class)
				{
					count=-1;
				}
			}
			
		if (logger.isLoggable(Level.FINER))
		{	
			if(property != null)
				logger.log(Level.FINER, methodName, "property: " + property.getName() + " return "+count);
		}
		return count;
	}

	private int getBOEAttrUpperBound(Property property)
	{
		int upperBound=-1;
				
		EStructuralFeature eFeature = ((EProperty)property).getEStructuralFeature();
		Object baseEType = eFeature.getEType();
		if (baseEType instanceof EClass)
		{
			upperBound=eFeature.getUpperBound();
		}
		else
		{			
			EDataType eType = (EDataType)eFeature.getEType();
			// A data type whose instance class is List keeps the default -1 (unbounded).
			if(eType.getInstanceClass() != List.class)
			{
				upperBound=eFeature.getUpperBound();
			}
		}
		
		return upperBound;
	}
	
	private int getBOXAttrUpperBound(Property property)
	{
		return BOTypeSPI.INSTANCE.getMaxOccurs(property);
	}
		
	public boolean isMultiCardinality(Property property)
	{
		int upperBound=getAttrUpperBound(property);	
		// -1 means unbounded and counts as many.
		if(upperBound > 1|| upperBound == -1)
			return true;
		return false;
	}
	
    public DataObject getWrapperfromInputType(Type inputType,Object value)
    {   
    	// Create a wrapper object with basic data type string and set its value
    	DataObject wrapper = null;
    	// The wrapper always uses the XML Schema string type.
    	Type objectType = boType.getType("http://www.w3.org/2001/XMLSchema", "string");
    	wrapper = bosBOFactory.createDataTypeWrapper(objectType, value);
    	
    	return wrapper;        
    }

	public String convertToString(Type type, Object value)
	{
		if(value instanceof String)
		{
			return (String)value;
		}
		
		// A DataObject here is read as a wrapper. Its first property's string value is returned,
		// so the type must have at least one property.
		if(value instanceof DataObject)
		{
			type=((DataObject)value).getType();		
			Property property=(Property)type.getProperties().get(0);		
			return ((DataObject)value).getString(property);
		}
		
		if(type instanceof EType)
		{
			EDataType inEType=getEDataType((EType)type);
			
			if(inEType != null)
			{
				return EcoreUtil.convertToString(inEType, value);
			}
		}
		
		return BOTypeSPI.INSTANCE.convertToString(type, value);
	}
	
	public EDataType getEDataType(EType eType)
	{
		EClassifier eClassifier = eType.getEClassifier();
		if (eClassifier instanceof EDataType)
		{
			
			return (EDataType)eClassifier;
		}
		else
		{
			return null;
		}
	}

	/**
	 * This wraps an SDO Type in an EDataType so that convertToType can recover it.
	 */
	private class DataTypeInternal extends EDataTypeImpl
	{
		public Type type;
	}

	public EDataType convertToDataType(Type type)
	{
		DataTypeInternal dataType = new DataTypeInternal();
		dataType.type = type;
		
		return dataType;
	}

	public Type convertToType(EDataType dataType)
	{
		// Any EDataType not made by convertToDataType gives null.
		Type type = null;
		if (dataType instanceof DataTypeInternal)
		{
			type = ((DataTypeInternal)dataType).type;
		}
		
		return type;
	}
	
	public Object createFromString(Type type, String stringValue)
	{
		if(type instanceof EType)
		{
			EDataType outEType=getEDataType((EType)type);
			if(outEType != null)
			{
				return EcoreUtil.createFromString(outEType, stringValue);
			}
		}
		
		return BOTypeSPI.INSTANCE.convertFromString(type, stringValue);
		
	}

	public boolean isAnyType(DataObject dataObject)
	{
		Type type=dataObject.getType();
				
		if(type instanceof EType)
		{
			return isBOEAnyType(dataObject);
		}
		else
		{
			return isBOXAnyType(dataObject);
		}
	}
	
	private boolean isBOEAnyType(DataObject dataObject)
	{
		// EType data objects are checked against the XML type package's anyType class. Other
		// objects ask the BO type SPI about their type.
		return XMLTypePackage.Literals.ANY_TYPE.isInstance(dataObject);
	}
	
	private boolean isBOXAnyType(DataObject dataObject)
	{
		return BOTypeSPI.INSTANCE.isAnyType(dataObject.getType());
	}
	
	public List getObjectsToAttach(ChangeSummary cs)
	{
		// In BOLAZY mode the deleted objects are the ones to attach and the created objects the
		// ones to detach. In any other mode the summary must be a ChangeDescription, or the cast
		// fails.
		if("BOLAZY".equals(BOTypeSPI.INSTANCE.getBOMode()))
		{
			return getBOXObjectsToAttach(cs);
		}
		else
		{
			return getBOEObjectsToAttach(cs); 
		}
	}
	
	private List getBOEObjectsToAttach(ChangeSummary cs)
	{
		ChangeDescription cd = (ChangeDescription) cs;
		return cd.getObjectsToAttach();
	}
	
	private List getBOXObjectsToAttach(ChangeSummary cs)
	{
		return BOChangeSummarySPI.INSTANCE.getDeletedObjects(cs);
	}

	public List getObjectsToDetach(ChangeSummary cs)
	{
		if("BOLAZY".equals(BOTypeSPI.INSTANCE.getBOMode()))
		{
			return getBOXObjectsToDetach(cs);
		}
		else
		{
			return getBOEObjectsToDetach(cs); 
		}
	}
	
	private List getBOEObjectsToDetach(ChangeSummary cs)
	{
		ChangeDescription cd = (ChangeDescription) cs;
		return cd.getObjectsToDetach();
	}
	
	private List getBOXObjectsToDetach(ChangeSummary cs)
	{
		return BOChangeSummarySPI.INSTANCE.getCreatedObjects(cs);
	}
	
	public Property getProperty(DataObject dataObject,String xpath)
	{
		String methodName="getProperty(DataObject dataObject, String xpath)";
		
		if (logger.isLoggable(Level.FINER))
			logEntering(methodName,dataObject,xpath);
		String fieldName=null;
		String fieldNameWithoutSubscript;
		Property property=null;
		Type dataType = dataObject.getType();
		
		String []attrNameTokens = compiledXPATHSEP.split(xpath);	    
		int size =attrNameTokens.length;

		for (int tokenIndex=0; tokenIndex < size; tokenIndex++)
		{
	    	// Strip any subscript (or a trailing dotted part that is not a property
	    	// of the type) from the token to get the field name relevant at this level.
	    	// If it is an attribute, the part after the "@" is the property name.
	    	fieldName=attrNameTokens[tokenIndex];
	    	fieldNameWithoutSubscript=getStrippedToken(fieldName, dataType);
			// For an attribute token such as "@id", the name after the first "@" is looked up.
			if (fieldNameWithoutSubscript.contains("@"))
			{
				String strippedfieldName = getAttTagStrippedField(fieldNameWithoutSubscript);
				property = dataType.getProperty(strippedfieldName);

	    	}
			else
			{
				// Try and get the dataType for this DataObject
				property = dataType.getProperty(fieldNameWithoutSubscript);
			}

			// Could not find property, stop descending
	    	if(property == null)
	    	{
	    		break;
	    	}
	    	
	    	dataType = property.getType();
		}
		
		if (logger.isLoggable(Level.FINER))
			logExiting(methodName,property);		
		return property;
	}

	public boolean lastPartContainSubscript(DataObject dataObject,String xpath)
	{
		boolean result=false;
		String fieldName=null;
		String fieldNameWithoutSubscript=null;
		Property property=null;
		
		Type dataType = dataObject.getType();
		
		String []attrNameTokens = compiledXPATHSEP.split(xpath);
		int size =attrNameTokens.length;
		
		// For a service message object, resolve the path below its body
		if(size >1 && "body".equals(attrNameTokens[0]))
		{
			String dataTypeURI=dataType.getURI();
	    	String dataTypeName=dataType.getName();
	    	if(dataTypeURI!= null && dataTypeURI.startsWith("http://www.ibm.com/websphere/sibx/smo") && "ServiceMessageObject".equals(dataTypeName))
	    	{
	    		DataObject body=dataObject.getDataObject("body");
	    		if(body != null)
	    		{
	    			Type bodyType=body.getType();
	    			int length=attrNameTokens.length-1;
	    			String[] bodyTokens=new String[length];
	    			System.arraycopy(attrNameTokens, 1, bodyTokens, 0, length);
	    			dataType=bodyType;
	    			attrNameTokens=bodyTokens;
	    			size=length;
	    		}
	    	}
		}

		for (int tokenIndex=0; tokenIndex < size; tokenIndex++)
		{

	    	fieldName=attrNameTokens[tokenIndex];
	    	fieldNameWithoutSubscript=getStrippedToken(fieldName, dataType);
			if (fieldNameWithoutSubscript.contains("@"))
			{
				String strippedfieldName = getAttTagStrippedField(fieldNameWithoutSubscript);
				property = dataType.getProperty(strippedfieldName);

	    	}
			else
			{
				// Try and get the dataType for this DataObject
				property = dataType.getProperty(fieldNameWithoutSubscript);
			}

			// Could not find property, stop descending
	    	if(property == null)
	    	{
	    		break;
	    	}
	    	
	    	dataType = property.getType();
		}
		
		// True when the last token examined had a subscript or dotted suffix stripped, and also
		// when there were no tokens at all. The loop stops at the first unresolved token, so that
		// token counts as the last part.
		if((fieldName != null &&fieldNameWithoutSubscript != null) && fieldName.equals(fieldNameWithoutSubscript))
				result = false;
		else
			result = true;
		return result;
	}

	public String getAttTagStrippedField(String fieldName)
	{
		String strippedToken=null;
		int subStart = fieldName.indexOf("@");	    	   

		if (subStart != -1)
		{			
			// "a@b" gives "b". A name without "@" gives null.
			strippedToken = fieldName.substring(subStart + 1, fieldName.length());
		}
		return strippedToken;
	}

	
	public String getStrippedToken(String attrName, DataObject dataObject)
	{
		return getStrippedToken(attrName, dataObject.getType());
	}

	public String getStrippedToken(String attrName, Type type)
	{
		String methodName="getStrippedToken(String attrName, Type type)";
		
		if (logger.isLoggable(Level.FINER))
			logEntering(methodName,type,attrName);
		
		Property dataObjectProperty;
		String strippedToken;
		
		// A "[" wins over any dot, so "item[2]" gives "item". A dotted name such as "a.b" is kept
		// whole only when the type has a property named exactly "a.b"; otherwise it gives "a".
		int subStart = attrName.indexOf("[");

		if (subStart != -1)
		{			
			strippedToken = attrName.substring(0, subStart);
			if (logger.isLoggable(Level.FINER))
				logExiting(methodName,strippedToken);
			return strippedToken;
		}
		
		subStart = attrName.lastIndexOf(".");
		// A dotted name is kept whole if the type has a property with exactly
		// that name; otherwise the part from the last "." on is dropped.
		if(subStart == -1)
		{
			if (logger.isLoggable(Level.FINER))
				logExiting(methodName,attrName);	
			return attrName;
		}
		else
		{
			dataObjectProperty = type.getProperty(attrName);
			if(dataObjectProperty != null)
			{
				if (logger.isLoggable(Level.FINER))
					logExiting(methodName,attrName);
				return attrName;
			}
			strippedToken = attrName.substring(0, subStart);

			if (logger.isLoggable(Level.FINER))
				logExiting(methodName,strippedToken);
			return strippedToken;
		}
	}
		
	public boolean isBusinessGraph(DataObject bo)
	{
	   if(bo==null)
	      return false; 
	    
	   DataObject bg = bosBODataObject.getBusinessGraph(bo); 
	      // True only when the business graph lookup returns this very instance.
	      if(bo==bg)
	         return true;
	      else
	         return false;
	}
}
