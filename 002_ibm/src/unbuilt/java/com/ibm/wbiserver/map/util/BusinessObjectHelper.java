/*
 * Converts single values between SDO types and answers structural questions about business-object
 * properties. convertPropertyValue picks a path by value and output type: the date, numeric and
 * byte helpers come first, and genericConvert turns the value into text and parses it back. Most
 * type-dependent operations check whether the Type is an EMF-backed EType and either call
 * EcoreUtil or EMF features directly, or delegate to BOTypeSPI / BOChangeSummarySPI. Path helpers
 * split an attribute path into tokens, strip subscripts and '@' markers, and walk property types
 * one token at a time. Everyone shares the single INSTANCE and the logger, factories and path
 * pattern inherited from BaseMapUtils.
 */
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
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.emf.ecore.impl.EDataTypeImpl;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

public class BusinessObjectHelper extends BaseMapUtils implements BaseMapConstants{
    private static final String CLASSNAME = BusinessObjectHelper.class.getName();


    /**
     * Created when the class is initialised, so the private constructor runs once and all callers
     * share one helper.
     */
    public static BusinessObjectHelper INSTANCE = new BusinessObjectHelper();

    private BusinessObjectHelper() {
        super();
        // Set logger
        setLogger(CLASSNAME);
        initSystemServices();
    }


    /**
     * Only records the class name in the inherited extendingClassName field; no logger object is
     * built here.
     */
    protected void setLogger(String cName) {
        extendingClassName = cName;
    }

    /**
     * Checks run in a fixed order and the first match returns. A Date output type or a Date value
     * always takes the date path, even when input is null. A Number falls through when no numeric
     * mapping exists, for example Integer 5 to a String output gives null there and then "5"
     * through genericConvert. output is dereferenced at once, so it must not be null.
     */
    public Object convertPropertyValue(Type input, Type output, Object value) throws WBIInvalidDatatypeException
    {
        String methodName = "convertPropertyValue(Type inputType, Type outEType, Object value)";
        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodName, input, output, value);
        }
        Object convertedValue = null;
        if ((Date.class.isAssignableFrom(output.getInstanceClass())) || ((value instanceof java.util.Date))) {
            convertedValue = getValueFromDate(value, input, output);
            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodName, String.valueOf(convertedValue));
            }
            return convertedValue;
        }
        // The numeric path needs a non-null input type, and it only returns when getNumericalValue
        // finds a target. A null result lets the value go on to the byte check and genericConvert.
        if ((input != null) && ((value instanceof java.lang.Number))) {
            Object numericalValue = getNumericalValue(value, output);
            if (numericalValue != null) {
                convertedValue = numericalValue;
                if (logger.isLoggable(Level.FINER))
                    logExiting(methodName, String.valueOf(convertedValue));
                return convertedValue;
            }
        }
        // Unlike the numeric path, this returns whatever getValueFromBytes gives, including null,
        // with no fall-through to genericConvert.
        if ((input != null) && ((value instanceof byte[]))) {
            Object bytesValue = getValueFromBytes(value, output);
            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodName, String.valueOf(bytesValue));
            }
            return bytesValue;
        }
        // Fallback: the value becomes text via the input type and is then parsed by the output
        // type.
        convertedValue = genericConvert(input, output, value);
        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodName, String.valueOf(convertedValue));
        }
        return convertedValue;
    }

    /**
     * Compares the output instance class with primitive classes (int.class and so on), not boxed
     * classes, so an Integer.class output gets no match here. Byte, int, short and long narrow the
     * Number, so 300 as a byte becomes 44. Double, Float and BigDecimal parse the number's text,
     * so Double 0.1 gives BigDecimal 0.1 and not its binary expansion. null means no mapping
     * applies.
     */
    private Object getNumericalValue(Object value, Type outputType) {
        String methodName = "getNumericalValue(Object value,Type outputType)";

        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodName, value, getTypeName(outputType));
        }
        Object numericalValue = null;
        if (outputType.getInstanceClass() == Byte.TYPE) {
            numericalValue = Byte.valueOf(((Number) value).byteValue());

            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodName, numericalValue);
            }
            return numericalValue;
        }
        if (outputType.getInstanceClass() == Integer.TYPE) {
            numericalValue = Integer.valueOf(((Number) value).intValue());

            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodName, numericalValue);
            }
            return numericalValue;
        }
        if (outputType.getInstanceClass() == Double.TYPE) {
            numericalValue = Double.valueOf(((Number) value).toString());

            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodName, numericalValue);
            }
            return numericalValue;
        }
        if (outputType.getInstanceClass() == Float.TYPE) {
            numericalValue = Float.valueOf(((Number) value).toString());

            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodName, numericalValue);
            }
            return numericalValue;
        }
        if (outputType.getInstanceClass() == Long.TYPE) {
            numericalValue = Long.valueOf(((Number) value).longValue());

            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodName, numericalValue);
            }
            return numericalValue;
        }
        if (outputType.getInstanceClass() == Short.TYPE) {
            numericalValue = Short.valueOf(((Number) value).shortValue());

            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodName, numericalValue);
            }
            return numericalValue;
        }
        if (outputType.getInstanceClass() == BigDecimal.class) {
            numericalValue = new BigDecimal(((Number) value).toString());

            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodName, numericalValue);
            }
            return numericalValue;
        }
        // An existing BigInteger is kept, a BigDecimal loses its fraction, and any other Number
        // goes through longValue, so Double 2.9 becomes 2.
        if (outputType.getInstanceClass() == BigInteger.class) {
            numericalValue = (value instanceof BigInteger) ? value
                    : (value instanceof BigDecimal) ? ((BigDecimal) value).toBigInteger()
                    : BigInteger.valueOf(((Number) value).longValue());
            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodName, numericalValue);
            }
            return numericalValue;
        }


        // Only a BigInteger can become bytes: two's-complement big-endian, so 256 gives {1, 0}.
        if ((value instanceof BigInteger) && (outputType.getInstanceClass() == byte[].class)) {
            byte[] btyesvalue = ((BigInteger) value).toByteArray();
            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodName, btyesvalue);
            }
            return btyesvalue;
        }

        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodName, numericalValue);
        }
        return numericalValue;
    }

    /**
     * A byte[] output returns the same array, not a copy. A BigInteger output reads the bytes as
     * two's-complement big-endian, so {1, 0} gives 256 and {-1} gives -1. Any other output gives
     * null.
     */
    private Object getValueFromBytes(Object value, Type outputType) {
        String methodName = "getValueFromBytes(Object value,Type outputType)";

        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodName, value, getTypeName(outputType));
        }
        if (outputType.getInstanceClass() == byte[].class) {
            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodName, value);
            }
            return value;
        }
        if (outputType.getInstanceClass() == BigInteger.class) {
                BigInteger bigInt = new BigInteger((byte[]) value);
            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodName, bigInt);
            }
            return bigInt;
        }


        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodName, null);
        }
        return null;
    }

    /**
     * If the input type is null, value.toString() supplies the text. A List output returns the
     * original value unchanged, not the text. For example, input type int, value 42 and output
     * String give "42" through convertToString.
     */
    private Object genericConvert(Type inputType, Type outputType, Object value) {
        String methodName = "genericConvert(Type inputType, Type outputType, Object value)";
        // FINER:Entering methodName "InputType-outputType-inputValue"
        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodName, getTypeName(inputType), getTypeName(outputType), value);
        }
        String stringValue = null;
        Object convertedValue = null;
        if (inputType != null) {
            if (String.class == inputType.getInstanceClass())
                stringValue = (String) value;
            else if (List.class == inputType.getInstanceClass())
                stringValue = value.toString();
            else {
                stringValue = convertToString(inputType, value);
            }
        } else {
            stringValue = value.toString();
        }
        if (String.class == outputType.getInstanceClass())
            convertedValue = stringValue;
        else if (List.class == outputType.getInstanceClass())
            convertedValue = value;
        else {
            convertedValue = createFromString(outputType, stringValue);
        }
     // FINER:Exiting methodName "convertedvalue"
        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodName, String.valueOf(convertedValue));
        }
        return convertedValue;
    }

    /**
     * Takes Object so that both an SDO Type and an EMF EDataType can be named; any other object,
     * including null, gives null.
     */
    private String getTypeName(Object type) {
        String typeName = null;

        if ((type instanceof Type)) {
            typeName = ((Type) type).getName();

            return typeName;
        }
        if ((type instanceof EDataType)) {
            typeName = ((EDataType) type).getName();

            return typeName;
        }

        return null;
    }

    /**
     * Reached from convertPropertyValue only when the output is Date-assignable or the value is a
     * Date. So every branch below the Date-output block sees a Date value, which is why the long
     * branch can cast safely. A Long value is read as epoch milliseconds, so 0L gives the instant
     * 1970-01-01T00:00:00Z. A Date value is re-created from the output type's text form.
     */
    private Object getValueFromDate(Object value, Type inEType, Type outEType)
            throws WBIInvalidDatatypeException
    {
        String methodName = "getValueFromDate(Object value, Type inEType, Type outEType)";
        if(logger.isLoggable(Level.FINER))
            logEntering(methodName, value, getTypeName(inEType), getTypeName(outEType));
        Date date = null;
        Object dateObject = null;
        if (Date.class.isAssignableFrom(outEType.getInstanceClass())) {
            if ((value instanceof Long)) {
                date = new Date(Long.parseLong(value.toString()));
                if(logger.isLoggable(Level.FINER))
                    logExiting(methodName, String.valueOf(date));
                return date;
            }
            if ((value instanceof Date)) {
                String stringValue = convertToString(outEType, value);
                Object output = createFromString(outEType, stringValue);
                if(logger.isLoggable(Level.FINER))
                    logExiting(methodName, String.valueOf(output));
                return output;
            }
            String stringValue = value.toString();
            dateObject = createFromString(outEType, stringValue);
            date = (Date) dateObject;
            if(logger.isLoggable(Level.FINER))
                logExiting(methodName);
            return date;
        }
        // The text form comes from the input type's converter, not the output type's.
        if (outEType.getInstanceClass() == String.class) {

            Object output = convertToString(inEType, value);
            if(logger.isLoggable(Level.FINER))
                logExiting(methodName, String.valueOf(output));
            return output;
        }

        // Returns epoch milliseconds from the Date value.
        if (outEType.getInstanceClass() == Long.TYPE) {
            long timeValue = ((Date) value).getTime();
            Object output = Long.valueOf(timeValue);
            if(logger.isLoggable(Level.FINER))
                logExiting(methodName, String.valueOf(output));
            return output;
        }

        // An Object output passes the Date through unchanged. Any other output type gives null.
        if (outEType.getInstanceClass() == Object.class) {
            if(logger.isLoggable(Level.FINER))
                logExiting(methodName, String.valueOf(value));
            return value;
        }

        if(logger.isLoggable(Level.FINER))
            logExiting(methodName, null);
        return null;
    }

    /**
     * A null source is never equal, even to a null target; otherwise equality is Type.equals.
     */
    public boolean sameType(Type sourceType, Type targetType)
      {
        if (sourceType != null) {
          return sourceType.equals(targetType);
        }
        return false;
      }

    /**
     * -1 means unbounded. Any count other than -1 that is at most 1 (including 0 and -2) is forced
     * to -1 when the property's type has List as its instance class. So a List-typed property
     * declared with an upper bound of 1 reports -1.
     */
    public int getAttrUpperBound(Property property)
    {
        String methodName = "getAttrUpperBound(Property property)";
        int count = 0;
        Type type = property.getType();
        if (type instanceof EType)
            count = getBOEAttrUpperBound(property);
        else
            count = getBOXAttrUpperBound(property);

        if ((count != -1 && count <= 1)) {
            Class instanceClass = property.getType().getInstanceClass();
            if (instanceClass == List.class) {
                count = -1;
            }
        }

        if (logger.isLoggable(Level.FINER) && property != null) {
            logger.log(Level.FINER, methodName, "property: " + property.getName() + " return " + count);
        }
        return count;
    }

    /**
     * Casts to EProperty, so the property must be EMF-backed. For a data type whose instance class
     * is List, this returns -1 whatever the declared bound is.
     */
    private int getBOEAttrUpperBound(Property property)
    {
        int upperBound = -1;
        EStructuralFeature eFeature = ((EProperty) property).getEStructuralFeature();

        Object baseEType = eFeature.getEType();
        if ((baseEType instanceof EClass))
            upperBound = eFeature.getUpperBound();
        else {
            EDataType eType = (EDataType) eFeature.getEType();

            if (eType.getInstanceClass() != List.class) {
                upperBound = eFeature.getUpperBound();
            }
        }

        return upperBound;
    }

    /**
     * The maxOccurs value from BOTypeSPI is returned as is, with no translation.
     */
    private int getBOXAttrUpperBound(Property property)
    {
        return BOTypeSPI.INSTANCE.getMaxOccurs(property);
    }

    /**
     * True for bounds above 1 and for -1 (unbounded). Bounds 0 and 1, and other negative values
     * such as -2, count as single.
     */
    public boolean isMultiCardinality(Property property)
    {
        int upperBound = getAttrUpperBound(property);
        if ((upperBound > 1) || (upperBound == -1)) {
            return true;
        }
        return false;
    }

    /**
     * inputType is ignored: the wrapper always uses the XML Schema "string" type looked up through
     * the inherited boType.
     */
    public DataObject getWrapperfromInputType(Type inputType, Object value)
    {
        DataObject wrapper = null;
        final String NS = "http://www.w3.org/2001/XMLSchema";

        Type objectType = boType.getType(NS, "string");

        wrapper = bosBOFactory.createDataTypeWrapper(objectType, value);
        return wrapper;
    }

    /**
     * For an EType, the classifier is cast to EDataType, so a complex (class) type would fail
     * here. All other types use BOTypeSPI.
     */
    public String convertToString(Type type, Object value)
    {
        if (type instanceof EType) {
            EDataType inEType = (EDataType) ((EType) type).getEClassifier();
            String stringValue = EcoreUtil.convertToString(inEType, value);
            return stringValue;
        }
        return BOTypeSPI.INSTANCE.convertToString(type, value);
    }

    /**
     * Each call makes a new wrapper holding the Type. convertToType reverses this only for
     * wrappers made here and gives null for any other EDataType.
     */
    public EDataType convertToDataType(Type type)
    {
        DataTypeInternal dataType = new DataTypeInternal();
        dataType.type = type;
        return dataType;
    }

    public Type convertToType(EDataType dataType) {
        Type type = null;

        if ((dataType instanceof DataTypeInternal)){
            type = ((DataTypeInternal) dataType).type;}
        return type;
    }

    /**
     * An inner class, so each wrapper also keeps a reference to the enclosing helper. Its only
     * added state is the wrapped Type.
     */
    private class DataTypeInternal extends EDataTypeImpl
    {
        public Type type;
    }

    /**
     * Mirror of convertToString: EMF parsing for an EType, BOTypeSPI parsing otherwise.
     */
    public Object createFromString(Type type, String stringValue)
    {
        if (type instanceof EType) {
            EDataType outEType = (EDataType) ((EType) type).getEClassifier();
            return EcoreUtil.createFromString(outEType, stringValue);
        }
        return BOTypeSPI.INSTANCE.convertFromString(type, stringValue);
    }

    public boolean isAnyType(DataObject dataObject)
    {
        Type type = dataObject.getType();
        if ((type instanceof EType)) {
            return isBOEAnyType(dataObject);
        }
        return isBOXAnyType(dataObject);
    }

    /**
     * True when the object is an instance of EMF's XML AnyType class.
     */
    private boolean isBOEAnyType(DataObject dataObject)
    {
        return XMLTypePackage.Literals.ANY_TYPE.isInstance(dataObject);
    }


    private boolean isBOXAnyType(DataObject dataObject)
    {
        return BOTypeSPI.INSTANCE.isAnyType(dataObject.getType());
    }

    /**
     * The BO mode is read on every call. In "BOLAZY" mode, the objects to attach are the summary's
     * deleted objects, which is what undoing the change would re-attach. Otherwise the summary
     * must be an EMF ChangeDescription.
     */
    public List getObjectsToAttach(ChangeSummary cs) {
        if ("BOLAZY".equals(BOTypeSPI.INSTANCE.getBOMode())) {
            return getBOXObjectsToAttach(cs);
        }
        return getBOEObjectsToAttach(cs);
    }

    private List getBOEObjectsToAttach(ChangeSummary cs) {
        ChangeDescription cd = (ChangeDescription) cs;
        List list = cd.getObjectsToAttach();
        return list;
    }

    private List getBOXObjectsToAttach(ChangeSummary cs) {
        return BOChangeSummarySPI.INSTANCE.getDeletedObjects(cs);
    }

    /**
     * Counterpart of getObjectsToAttach: detach maps to the created objects in "BOLAZY" mode and
     * to the ChangeDescription's objectsToDetach otherwise.
     */
    public List getObjectsToDetach(ChangeSummary cs) {
        if("BOLAZY".equals(BOTypeSPI.INSTANCE.getBOMode())) {
            return getBOXObjectsToDetach(cs);
        }
        return getBOEObjectsToDetach(cs);
    }

    private List getBOEObjectsToDetach(ChangeSummary cs) {
        ChangeDescription cd = (ChangeDescription) cs;
        List list = cd.getObjectsToDetach();
        return list;
    }

    private List getBOXObjectsToDetach(ChangeSummary cs) {
        return BOChangeSummarySPI.INSTANCE.getCreatedObjects(cs);
    }


    /**
     * Splits the path with the inherited compiledXPATHSEP and resolves each token against the type
     * reached so far, then moves to that property's type. It returns the property for the last
     * token, or null as soon as a token does not resolve. For example, "item[2]" looks up "item".
     */
    public Property getProperty(DataObject dataObject, String xpath)
    {
        String methodName = "getProperty(DataObject dataObject, String xpath)";

if (logger.isLoggable(Level.FINER)) {
            logEntering(methodName, dataObject, xpath);
        }
        String fieldName = null;
        String fieldNameWithoutSubscript = null;
        Property property = null;
        Type dataType = dataObject.getType();

        String[] attrNameTokens = compiledXPATHSEP.split(xpath);

        int size = attrNameTokens.length;

        for (int tokenIndex = 0; tokenIndex < size; tokenIndex++) {
            fieldName = attrNameTokens[tokenIndex];
            fieldNameWithoutSubscript = getStrippedToken(fieldName, dataType);
            // The '@' check runs after the subscript is stripped, so "@code[1]" becomes "@code"
            // and is looked up as "code".
            if(fieldNameWithoutSubscript.contains("@")){
            	String strippedfieldName = getAttTagStrippedField(fieldNameWithoutSubscript);
            	property = dataType.getProperty(strippedfieldName);
            }else{
            property = dataType.getProperty(fieldNameWithoutSubscript);
            }
            if (property == null)
            {
                break;
            }
            dataType = property.getType();
        }
        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodName, property);
        }
        return property;
    }

    /**
     * Repeats the walk in getProperty, then compares the last examined token, which is the failing
     * one if the walk stopped early, with its stripped form. "items[3]" gives true, "name" gives
     * false, and "a.b" gives true when "a.b" is not a property. An '@' prefix alone does not
     * count, because '@' survives getStrippedToken. An empty token list also gives true.
     */
    public boolean lastPartContainSubscript(DataObject dataObject, String xpath)
    {
        boolean result = false;
        String fieldName = null;
        String fieldNameWithoutSubscript = null;
        Property property = null;
        Type dataType = dataObject.getType();

        String[] attrNameTokens = compiledXPATHSEP.split(xpath);

        int size = attrNameTokens.length;

        for (int tokenIndex = 0; tokenIndex < size; tokenIndex++) {
            fieldName = attrNameTokens[tokenIndex];
            fieldNameWithoutSubscript = getStrippedToken(fieldName, dataType);
            if(fieldNameWithoutSubscript.contains("@")){
            	String strippedfieldName = getAttTagStrippedField(fieldNameWithoutSubscript);
            	property = dataType.getProperty(strippedfieldName);
            }else{
            property = dataType.getProperty(fieldNameWithoutSubscript);
            }
            if (property == null)
            {
                break;
            }
            dataType = property.getType();
        }
        if((fieldName == null) || (fieldNameWithoutSubscript == null) || (!fieldName.equals(fieldNameWithoutSubscript))){
        	result = true;
        }else{
        	result = false;
        }
        return result;
    }
    
    /**
     * Returns the text after the first '@', so "x@y" gives "y" and "@" gives an empty string. null
     * means there is no '@'.
     */
    public String getAttTagStrippedField(String fieldName){
    	int subStart = fieldName.indexOf("@");
    	String strippedToken = null;
        if (subStart != -1)
        {
        	strippedToken = fieldName.substring(subStart+1, fieldName.length());
        	}
        return strippedToken;
    }

    public String getStrippedToken(String attrName, DataObject dataObject)
    {
        return getStrippedToken(attrName, dataObject.getType());
    }

    /**
     * A '[' always wins: the text before the first '[' is returned, so "item[2]" gives "item". A
     * token with no dot is returned as is. A dotted token is kept whole only when the type has a
     * property with that exact name. Otherwise it is cut at the last dot, so "a.b.c" gives "a.b".
     * type is used only in the dotted case.
     */
    public String getStrippedToken(String attrName, Type type)
    {
        String methodName = "getStrippedToken(String attrName, Type type)";

        if(logger.isLoggable(Level.FINER)){
            logEntering(methodName, type, attrName);
        }
        String strippedToken = null;

        int subStart = attrName.indexOf("[");
        if (subStart != -1) {
            strippedToken = attrName.substring(0, subStart);
            if(logger.isLoggable(Level.FINER)){
                logExiting(methodName, strippedToken);
            }
            return strippedToken;
        }
        subStart = attrName.lastIndexOf(".");
        if (subStart == -1) {
            if(logger.isLoggable(Level.FINER)){
                logExiting(methodName, attrName);
            }
            return attrName;
        }

        Property dataObjectProperty = type.getProperty(attrName);
        if(dataObjectProperty != null) {
            if(logger.isLoggable(Level.FINER)){
                logExiting(methodName, attrName);
            }
            return attrName;
        }

        strippedToken = attrName.substring(0, subStart);

        if(logger.isLoggable(Level.FINER)){
            logExiting(methodName, strippedToken);
        }
        return strippedToken;
    }

    /**
     * True only when the business graph found for bo is bo itself (same reference). A null bo
     * gives false.
     */
    public boolean isBusinessGraph(DataObject bo) {
        if(bo == null)
            return false;

        DataObject bg = bosBODataObject.getBusinessGraph(bo);
        if(bo == bg) return true;
        return false;
    }
}
