package com.ibm.wbiservers.datahandler;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

/**
 * TypeHelper is responsible to perform the String/Object conversions of
 * Well-known SDO Types.
 */
public class TypeHelper implements java.io.Serializable {
	final public static String COPYRIGHT = "\n" +
        "\n" +
        "Licensed Materials - Property of IBM\n" +
        "pidnumber 5724-L01,5724-I82,5655-N53,5655-R15\n" +
        "\ufffd\ufffd Copyright IBM Corporation 2006, 2007. All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
        "restricted by GSA ADP Schedule Contract with IBM Corp.\n" +
        "\n";
	/**
	 * A single zone instance is shared and used only for formatting and parsing.
	 */
	private static final TimeZone GMT_TIME_ZONE = TimeZone.getTimeZone("GMT");
    public TypeHelper() {
    }

    /***
     * Converts object to a String. Date and DateTime values are formatted specially.
     *
     * @param propertyType The property SDO data type name
     * @param value The data object that needs to be converted into a String.
     *
     * @return The converted string.
     */
    public String convertToString(String propertyType,
            Object value) {
        // Only the text after the last dot is matched, ignoring case. For example,
        // "commonj.sdo.Date" becomes "Date", and a name without a dot is used whole.
        int index = propertyType.lastIndexOf(".");
        propertyType = propertyType.substring(index + 1, propertyType.length());
        if (value == null){
            return null;
        }
        if (propertyType.equalsIgnoreCase("Date")) {
            // Date values use the default time zone. DateTime values are written in GMT with a
            // literal Z.
            return formatLocalXMLDate("yyyy-MM-dd", (Date)value);
        }
        else if (propertyType.equalsIgnoreCase("DateTime")) {
            // For example, the epoch instant gives "1970-01-01T00:00:00.000Z".
            return formatXMLDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", (Date)value);
        }
        return value.toString();
    }
  
    // Formats the date in the local time zone.
    private String formatLocalXMLDate(String pattern, Date source) 
    {
        SimpleDateFormat sdf;
        String output = null;
        
        // A new formatter is created per call because SimpleDateFormat is not thread-safe.
        // Locale.US keeps the output independent of the default locale.
        sdf = new SimpleDateFormat(pattern, Locale.US);
        output = sdf.format(source);

        return output;
    }
    
    // Formats the date in the GMT time zone.
    private String formatXMLDate(String pattern, Date source) 
    {
        SimpleDateFormat sdf;
        String output = null;
        
        sdf = new SimpleDateFormat(pattern, Locale.US);
        sdf.setTimeZone(TypeHelper.GMT_TIME_ZONE);
        sdf.getCalendar().setTimeZone(TypeHelper.GMT_TIME_ZONE); 
        output = sdf.format(source);

        return output;
    }
    
    /**
     * Creates SDO property value from a String, based on the type.
     *
     * @param propertyType The property SDO data type name.
     * @param initialValue The string data from the input that needs to be converted into an SDO object.
     *
     * @return The converted SDO data object.
     */
    public Object createFromString(String propertyType, String initialValue) {

        int index = propertyType.lastIndexOf(".");
        propertyType = propertyType.substring(index + 1, propertyType.length());

        // Names are matched the same way as in convertToString. Both "int" and "Integer" produce
        // an Integer.
        if (propertyType.equalsIgnoreCase("Boolean")) {
            return createBooleanFromString(initialValue);
        }
        // A null string makes Byte.valueOf throw NumberFormatException. Most other branches return
        // null for null input.
        if (propertyType.equalsIgnoreCase("Byte")) {
            return Byte.valueOf(initialValue);
        }
        if (propertyType.equalsIgnoreCase("Date")) {
            return createDateFromString("yyyy-MM-dd",initialValue);
        }
        if (propertyType.equalsIgnoreCase("DateTime")) {
        	return createDateTimeFromString("yyyy-MM-dd'T'HH:mm:ss.SSS",initialValue);
        }
        if (propertyType.equalsIgnoreCase("Decimal")) {
            return createDecimalFromString(initialValue);
        }
        if (propertyType.equalsIgnoreCase("Double")) { 
            return createDoubleFromString(initialValue);
        }
        if (propertyType.equalsIgnoreCase("Float")) { 
        	return createFloatFromString(initialValue);
        }
        if (propertyType.equalsIgnoreCase("int")) { 
        	return createIntFromString(initialValue);
        }
        if (propertyType.equalsIgnoreCase("Integer")) {
            return createIntegerFromString(initialValue);
        }
        if (propertyType.equalsIgnoreCase("BigInteger")) {
            return createBigIntegerFromString(initialValue);
        }
        if (propertyType.equalsIgnoreCase("Long")) {
            return createLongFromString(initialValue);
        }
        // Unrecognised type names, including String, return the text unchanged.
        return initialValue;
    }
    /**
     * Creates a date object
     * @param pattern Pattern used for the format
     * @param value Value of the date string
     */
	private Date createDateFromString(String pattern, String value) throws IllegalArgumentException {
		// A trailing Z is dropped so the zoneless pattern can match. The date is read in the
		// default time zone.
		if (value.endsWith("Z")) {
			value = value.substring(0, value.length() - 1);
		}
		SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
		ParsePosition pos = new ParsePosition(0);
		Date result = sdf.parse(value, pos);
		// A failed parse returns null and leaves the index at 0. A successful parse advances it,
		// and any text after the match is ignored.
		if (pos.getIndex() == 0) {
			throw new IllegalArgumentException("Unparseable date: \"" + value + "\"");
		}
		return result;
	}
    
    /**
     *	Returns a boolean representation of the initialValue passed.
     */
    private Boolean createBooleanFromString(String initialValue) {
        if (initialValue == null) {
            return null;
        }
        else {
            return booleanValueOf(initialValue);
        }
    }
	protected Boolean booleanValueOf(String initialValue) {
		           //for valid true or false return
		           if(("true".equals(initialValue)||("1").equals(initialValue))) {
		               return Boolean.TRUE;
		           }
		           else if(("false").equals(initialValue) ||("0").equals(initialValue) ){
		               return Boolean.FALSE;
		           }
		           return Boolean.FALSE;
	}

    /**
     * Creates a date time object
     * @param pattern Pattern used for the format
     * @param value Value of the date string
     */
	private Date createDateTimeFromString(String pattern,
			String value) throws IllegalArgumentException {

		// The trailing Z is dropped and the text is read as GMT. The SSS pattern requires a
		// fractional part in the input.
		if (value.endsWith("Z")) {
			value = value.substring(0, value.length() - 1);
		}
		SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
		sdf.setTimeZone(TypeHelper.GMT_TIME_ZONE);
		ParsePosition pos = new ParsePosition(0);
		Date result = sdf.parse(value, pos);
		if (pos.getIndex() == 0) {
			throw new IllegalArgumentException("Unparseable date: \""
					+ value + "\"");
		}
		return result;
	}

    /**
     *	Returns a BigDecimal representation of the initialValue passed.
     */
    private BigDecimal createDecimalFromString(String initialValue) {
        if (initialValue == null) {
            return null;
        }
        else {
            // Null gives null. Malformed text throws NumberFormatException, as in the numeric
            // helpers below.
            return new BigDecimal(initialValue);
        }
    }

    /**
     *	Returns a double representation of the initialValue passed.
     */
    private Double createDoubleFromString(String initialValue) {
        if (initialValue == null) {
            return null;
        }
        else {
            return Double.valueOf(initialValue);
        }
    }

    /**
     *	Returns a float representation of the initialValue passed.
     */
    private Float createFloatFromString(String initialValue) {
        if (initialValue == null) {
            return null;
        }
        else {
            return Float.valueOf(initialValue);
        }
    }

    /**
     *	Returns an int representation of the initialValue passed.
     */
    private Integer createIntFromString(String initialValue) {
        if (initialValue == null) {
            return null;
        }
        else {
            return Integer.valueOf(initialValue);
        }
    }

    /**
     *	Returns an Integer representation of the initialValue passed.
     */
    private Integer createIntegerFromString(String initialValue) {
        if (initialValue == null) {
            return null;
        }
        else {
            // This has the same result and exceptions as createIntFromString.
            return new Integer(initialValue);
        }
    }

    /**
     *	Returns an BigInteger representation of the initialValue passed.
     */
    private BigInteger createBigIntegerFromString(String initialValue) {
        if (initialValue == null) {
            return null;
        }
        else {
            return new BigInteger(initialValue);
        }
    }

    /**
     *	Returns a long representation of the initialValue passed.
     */
    private Long createLongFromString(String initialValue) {
        if (initialValue == null) {
            return null;
        }
        else {
            return Long.valueOf(initialValue);
        }
    }
    
    // Returns true if none of the data object's properties is set.
    public static boolean isEmpty(DataObject dataObject) {
    
        // Returns true when the type has no properties, or when none of them is set.
        Type type = dataObject.getType();
        Iterator propertyIterator = type.getProperties().iterator();
        while ( propertyIterator.hasNext() ) {
            Property property = (Property)propertyIterator.next();
            if ( dataObject.isSet(property) == true ) {
                return false;
            }
        }
        return true;
        
    }
}
