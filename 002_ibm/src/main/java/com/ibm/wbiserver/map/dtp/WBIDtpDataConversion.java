package com.ibm.wbiserver.map.dtp;

import com.ibm.wbiserver.map.exceptions.WBIDtpIncompatibleFormatException;
import com.ibm.wbiserver.map.util.MapUtil;
import com.ibm.ws.ffdc.FFDCFilter;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.eclipse.emf.ecore.xml.type.internal.XMLCalendar;

/**
 * This class is helper class to caller user application to get data type
 * conversion.
 * <p>
 * WBIDtpDataConversion provides methods to allow data type conversion.
 */

public class WBIDtpDataConversion {

	static final public String	    COPYRIGHT = "Copyright Example Software Ltd 2004, 2006.";
	
	
    /** Results of a conversion check.
    */
	private static final int	OK_RESULT				= 0;
	/**
	 * The values 0, 1 and 2 are also written literally into conversionMatrix, so changing a result
	 * code here without changing the matrix changes what isOKToConvert means.
	 */
	static final public int	    OKTOCONVERT			    = OK_RESULT;

	private static final int	POTENTIAL_LOSS_RESULT	= 1;
	static final public int	    POTENTIALDATALOSS	    = POTENTIAL_LOSS_RESULT;

	private static final int	CANNOT_RESULT			= 2;
	static final public int	    CANNOTCONVERT			= CANNOT_RESULT;

    /** Permitted data type for String.
    */
    static final public int     INTEGER_TYPE            = 0;
    /**
     * These constants and INTEGER_TYPE are row and column indexes into conversionMatrix.
     * UNKNOWN_TYPE lies outside 0 to 6, so isOKToConvert rejects it.
     */
    static final public int     STRING_TYPE             = 1;
    static final public int     FLOAT_TYPE              = 2;
    static final public int     DOUBLE_TYPE             = 3;
    static final public int     BOOL_TYPE               = 4;
	static final public	int	    DATE_TYPE			    = 5;
	static final public	int	    LONGTEXT_TYPE			= 6;
    static final public int     UNKNOWN_TYPE            = 999; // unknown / not valid

	// Number of Data types is used initially to determine if we can use the conversionMatrix
	private static final int	NUMBER_OF_DATA_TYPES	= 7;

	// DTP can never be instantiated
	private WBIDtpDataConversion() {
		// Do not instantiate
	}

	/**
	 * Conversion Matrix to check if a data type can be converted to another data type.
	 * 
	 * Return values of isOKToConvert can be:
	 * 		OKTOCONVERT
	 * 		POTENTIALDATALOSS
	 * 		CANNOTCONVERT
	 * 
	 * 	Columns: Integer	String		Float	Double	Boolean	Date 	Longtext
	 */
	private static int[][]  conversionMatrix =	{
													{0,		0,		0,	0,	2,	2,  0},	// Integer
													{1,		0,		1,	1,	1,	1,  0},	// String
													{1,		0,		0,	0,	2,	2,  0},	// Float
													{1,		0,		1,	0,	2,	2,  0},	// Double
													{2,		0,		2,	2,	0,	2,  0},	// Boolean
													{2,		0,		2,	2,	2,	0,  0},	// Date
													{1,		1,		1,	1,	1,	1,  0},	// Longtext
												};

    /**
     * check if srcDataType can be converted to destDataType.
     * 
     * @param srcDataType a source DataType
     * @param destDataType a destination DataType
     * @return int 0:can be converted, 1:potential data loss,
     *             2:cannot be converted
    */
	static public int 
    isOKToConvert(String srcDataType, String destDataType)
    {
        // Type names go through type(), so a null or unrecognised name becomes UNKNOWN_TYPE and
        // the result is CANNOTCONVERT. "Long" and "BigInteger" are not recognised names.
        return isOKToConvert(type(srcDataType), type(destDataType));
    }
    
	/**
	 * check if srcDataType can be converted to destDataType.
	 * 
	 * @param srcDataType a source DataType
	 * @param destDataType a destination DataType
	 * @return int 0:can be converted, 1:potential data loss, 2:cannot be converted
	 */
	static public int
	isOKToConvert(int srcDataType, int destDataType) 
	{
		// The range test keeps UNKNOWN_TYPE (999) and negative values out of the matrix, so
		// unrecognised types yield CANNOTCONVERT instead of an ArrayIndexOutOfBoundsException.
		// NUMBER_OF_DATA_TYPES has to equal the matrix's row and column count.
		if	(	(srcDataType >= NUMBER_OF_DATA_TYPES)	||
				(srcDataType < 0)						||
				(destDataType >= NUMBER_OF_DATA_TYPES)	||
				(destDataType < 0)
			)
		{
			return CANNOT_RESULT;
		}
		
		// Rows are indexed by the source type and columns by the destination, so the type
		// constants also serve as matrix indexes and must stay 0 to 6 in the matrix's order. For
		// example, String to Integer reads row 1, column 0 and gives POTENTIALDATALOSS. Double to
		// Float also gives POTENTIALDATALOSS, and any type to Longtext gives OKTOCONVERT.
		return conversionMatrix[srcDataType][destDataType];
	}

    /**
     * type conversion from Object to String.
     * 
     * @param srcData an Object
     * @return String 
     * @throws WBIDtpIncompatibleFormatException if srcData can not be converted to String
     */
    public static String
    toString(Object srcData) throws WBIDtpIncompatibleFormatException
    {
        // Only these types are formatted; Long, BigDecimal, any other type and null reach the
        // exception.
        if(srcData instanceof Integer ||
           srcData instanceof Double ||
           srcData instanceof Float ||
           srcData instanceof Boolean ||
           srcData instanceof String ||
           srcData instanceof BigInteger ||
           srcData instanceof XMLCalendar )
          return srcData.toString();
        
		// The message names the source as "Unknown" whatever its actual type was.
		String[] params = new String[2];
		params[0] = "Unknown";
		params[1] = "String";
        String formattedMsg = MapUtil.getString("conversion.error",params);
        throw new WBIDtpIncompatibleFormatException(formattedMsg);
    }
    
    /**
     * type conversion from int to String.
     * 
     * @param srcData an int
     * @return String 
     */
    public static String
    toString(int srcData)
    {
        Integer intObj = new Integer(srcData);
        return intObj.toString();
        
    }
    
    /**
     * type conversion from double to String.
     * 
     * @param srcData an double
     * @return String 
     */
    public static String
    toString(double srcData)
    {
        // Double.toString uses scientific form at 10^7 and above or below 10^-3: 12345678.0 gives
        // "1.2345678E7", while 100.0 gives "100.0".
        Double dobj = new Double(srcData);
        return dobj.toString();
        
    }
    
    /**
     * type conversion from float to String.
     * 
     * @param srcData an float
     * @return String 
     */
    public static String
    toString(float srcData)
    {
        // A long argument also lands here, because in overload resolution long widens to float
        // before double: toString(10000000000L) returns "1.0E10".
        Float fobj = new Float(srcData);
        return fobj.toString();
        
    }
    
    /**
     * type conversion from boolean to String.
     * 
     * @param srcData an boolean
     * @return String 
     */
    public static String
    toString(boolean srcData)
    {
        Boolean boolObj = new Boolean(srcData);
        return boolObj.toString();
        
    }
    
    /**
     * type conversion from Object to Boolean.
     * 
     * @param srcData an Object
     * @return Boolean 
     * @throws WBIDtpIncompatibleFormatException;
     *         if srcData can not be converted to Boolean
    */
    public static Boolean
    toBoolean(Object srcData) throws WBIDtpIncompatibleFormatException
    {
        // new Boolean(String) is true only for "true" in any letter case; every other string, such
        // as "yes" or "1", gives false, so String input never throws. Null fails both instanceof
        // tests and reaches the throw.
        if(srcData instanceof String)
          return new Boolean((String)srcData);
        else if(srcData instanceof Boolean)
          return (Boolean)srcData;
          
		String[] params = new String[2];
		params[0] = "Unknown";
		params[1] = "Boolean";
        String formattedMsg = MapUtil.getString("conversion.error",params);
        throw new WBIDtpIncompatibleFormatException(formattedMsg);
    }
    
    /**
     * type conversion from boolean to Boolean.
     * 
     * @param srcData an boolean
     * @return Boolean 
    */
    public static Boolean
    toBoolean(boolean srcData)
    {
        return new Boolean(srcData);
    }

    /**
     * type conversion from Object to boolean.
     * 
     * @param srcData an Object
     * @return boolean 
     * @throws WBIDtpIncompatibleFormatException;
     *         if srcData can not be converted to boolean.
    */
    public static boolean
    toPrimitiveBoolean(Object srcData) throws WBIDtpIncompatibleFormatException
    {
      // An exception from toBoolean passes through unchanged.
      Boolean boolObj = toBoolean(srcData);
      return boolObj.booleanValue();
    }
    
    /**
     * type conversion from Object to Integer.
     * 
     * @param srcData an Object
     * @return Integer 
     * @throws WBIDtpIncompatibleFormatException;
     *         if srcData can not be converted to Integer.
    */
    public static Integer
    toInteger(Object srcData) throws WBIDtpIncompatibleFormatException
    {
		// Only Integer, Float, Double and String are accepted; any other type, and null, reaches
		// the final throw.
		if (srcData instanceof java.lang.Integer)
		{ 
        	return (Integer)srcData; 
		}
		else if (srcData instanceof java.lang.Float) 
		{
			// intValue truncates toward zero and saturates: 3.9f gives 3, -3.9f gives -3, 1e10f
			// gives 2147483647 and NaN gives 0.
			Float f = (Float) srcData;
			return new java.lang.Integer(f.intValue());
		}
		else if (srcData instanceof java.lang.Double) 
		{
			Double d = (Double)srcData;
			return new java.lang.Integer(d.intValue());
		}
		else if (srcData instanceof java.lang.String) 
		{
			// Parsing as Double lets decimal and exponent forms through and truncates them: "3.9"
			// gives 3 and "1e3" gives 1000. Surrounding whitespace is accepted.
			try {
				Double d = new Double((String)srcData);
				return new java.lang.Integer(d.intValue());
			}
			catch(NumberFormatException e)
			{
				// The parse failure is recorded through FFDC together with the input. The thrown
				// conversion exception carries only the formatted message.
				Object[] ffdcParams = new Object[1];
				ffdcParams[0] = srcData;
				FFDCFilter.processException(e, "com.ibm.wbiserver.map.dtp.WBIDtpDataConversion.toInteger", "191", ffdcParams);
				String[] params = new String[2];
				params[0] = "String:" + srcData;
				params[1] = "Integer";
				String formattedMsg = MapUtil.getString("conversion.error",params);
				throw new WBIDtpIncompatibleFormatException(formattedMsg);
			}
		}
		String[] params = new String[2];
		params[0] = "Unknown";
		params[1] = "Integer";
		String formattedMsg = MapUtil.getString("conversion.error",params);
		throw new WBIDtpIncompatibleFormatException(formattedMsg);
    }
    
    /**
     * type conversion from float to Integer.
     * 
     * @param srcData an float
     * @return Integer 
    */
    public static Integer
    toInteger(float srcData)
    {
        Float f = new Float(srcData);
        return new Integer(f.intValue());
    }
    
    /**
     * type conversion from double to Integer.
     * 
     * @param srcData an double
     * @return Integer 
    */
    public static Integer
    toInteger(double srcData)
    {
        Double d = new Double(srcData);
        return new Integer(d.intValue());
    }
    
    /**
     * type conversion from int to Integer.
     * 
     * @param srcData an int
     * @return Integer 
     */
    public static Integer
    toInteger(int srcData)
    {
        return new Integer(srcData);
    }
    
    /**
     * type conversion from Object to Long.
     * 
     * @param srcData an Object
     * @return Long 
     * @throws WBIDtpIncompatibleFormatException;
     *         if srcData can not be converted to Long.
    */
    public static Long
    toLong(Object srcData) throws WBIDtpIncompatibleFormatException
    {
		// Only Long, Integer, Float, Double and String are accepted; other types and null reach
		// the final throw.
		if (srcData instanceof java.lang.Integer)
		{
			return new java.lang.Long(((Integer) srcData).longValue());
		}
		else if (srcData instanceof java.lang.Long)
		{ 
        	return (Long)srcData; 
		}
		else if (srcData instanceof java.lang.Float) 
		{
			Float f = (Float) srcData;
			return new java.lang.Long(f.longValue());
		}
		else if (srcData instanceof java.lang.Double) 
		{
			Double d = (Double)srcData;
			return new java.lang.Long(d.longValue());
		}
		else if (srcData instanceof java.lang.String) 
		{
			try {
				// Going through Double loses precision above 2^53: "9007199254740993" gives
				// 9007199254740992. Values beyond the long range saturate at Long.MAX_VALUE or
				// Long.MIN_VALUE.
				Double d = new Double((String)srcData);
				return new java.lang.Long(d.longValue());
			}
			catch(NumberFormatException e)
			{
				Object[] ffdcParams = new Object[1];
				ffdcParams[0] = srcData;
				FFDCFilter.processException(e, "com.ibm.wbiserver.map.dtp.WBIDtpDataConversion.toLong", "243", ffdcParams);
				String[] params = new String[2];
				params[0] = "String:" + srcData;
				params[1] = "Long";
				String formattedMsg = MapUtil.getString("conversion.error",params);
				throw new WBIDtpIncompatibleFormatException(formattedMsg);
			}
		}
		String[] params = new String[2];
		params[0] = "Unknown";
		params[1] = "Long";
		String formattedMsg = MapUtil.getString("conversion.error",params);
		throw new WBIDtpIncompatibleFormatException(formattedMsg);
    }
    
    /**
     * type conversion from float to Long.
     * 
     * @param srcData an float
     * @return Long 
    */
    public static Long
    toLong(float srcData)
    {
        Float f = new Float(srcData);
        return new Long(f.longValue());
    }
    
    /**
     * type conversion from double to Long.
     * 
     * @param srcData an double
     * @return Long 
    */
    public static Long
    toLong(double srcData)
    {
        Double d = new Double(srcData);
        return new Long(d.longValue());
    }
    
    /**
     * type conversion from int to Long.
     * 
     * @param srcData an int
     * @return Long 
     */
    public static Long
    toLong(int srcData)
    {
        return new Long(srcData);
    }
    
    /**
     * type conversion from Object to BigInteger.
     * 
     * @param srcData an Object
     * @return BigInteger 
     * @throws WBIDtpIncompatibleFormatException;
     *         if srcData can not be converted to BigInteger.
     */
    public static BigInteger
    toBigInteger(Object srcData) throws WBIDtpIncompatibleFormatException
    {
        // A String is parsed by BigInteger itself, so unlike toInteger, a decimal point, an
        // exponent or surrounding whitespace makes it fail.
        if(srcData instanceof BigInteger)
          return (BigInteger)srcData;
        else if(srcData instanceof Integer) 
        {
          Integer i = (Integer)srcData;
          return new BigInteger(i.toString());
        }
    	else if (srcData instanceof java.lang.Float) 
    	{
    		// Float and Double pass through longValue first, so the result is limited to the long
    		// range: 1e10 gives 10000000000 and 3.9 gives 3.
    		Float f = (Float) srcData;
    		Long i = new java.lang.Long(f.longValue());
            return new BigInteger(i.toString());
    	}
    	else if (srcData instanceof java.lang.Double) 
    	{
    		Double d = (Double)srcData;
    		Long i = new java.lang.Long(d.longValue());
            return new BigInteger(i.toString());
    	}
    	else if (srcData instanceof java.lang.String) 
    	{
    		try {
                return new BigInteger((String)srcData);
    		}
    		catch(NumberFormatException e)
    		{
				Object[] ffdcParams = new Object[1];
				ffdcParams[0] = srcData;
    			FFDCFilter.processException(e, "com.ibm.wbiserver.map.dtp.WBIDtpDataConversion.toBigInteger", "302", ffdcParams);
    			String[] params = new String[2];
    			params[0] = "String:" + srcData;
    			params[1] = "BigInteger";
    			String formattedMsg = MapUtil.getString("conversion.error",params);
        		throw new WBIDtpIncompatibleFormatException(formattedMsg);
    		}
    	}
		String[] params = new String[2];
		params[0] = "Unknown";
		params[1] = "BigInteger";
		String formattedMsg = MapUtil.getString("conversion.error",params);
    	throw new WBIDtpIncompatibleFormatException(formattedMsg);

    }
    
    /**
     * type conversion from float to BigInteger.
     * 
     * @param srcData an float
     * @return BigInteger 
     */
    public static BigInteger
    toBigInteger(float srcData)
    {
    	// longValue truncates toward zero and saturates at the long range; NaN gives 0.
    	Float f = new Float(srcData);
        // the decimal form of a float is not accepted by BigInteger, so truncate first
        return new BigInteger(Long.toString(f.longValue()));
    }
    
    /**
     * type conversion from double to BigInteger.
     * 
     * @param srcData an double
     * @return BigInteger 
     */
    public static BigInteger
    toBigInteger(double srcData)
    {
    	Double d = new Double(srcData);
        // the decimal form of a double is not accepted by BigInteger, so truncate first
        return new BigInteger(Long.toString(d.longValue()));
    }
    
    /**
     * type conversion from int to BigInteger.
     * 
     * @param srcData an int
     * @return BigInteger 
     */
    public static BigInteger
    toBigInteger(int srcData)
    {
        return new BigInteger(Integer.toString(srcData));
    }
    
    /**
     * type conversion from Object to Float.
     * 
     * @param srcData an Object
     * @return Float 
     * @throws WBIDtpIncompatibleFormatException;
     *         if srcData can not be converted to Float.
     */
    public static Float
    toFloat(Object srcData) throws WBIDtpIncompatibleFormatException
    {
        if(srcData instanceof Float)
          return (Float)srcData;
    	if (srcData instanceof BigInteger) 
    	{
    		BigInteger i = (BigInteger) srcData;
    		return new java.lang.Float(i.floatValue());
    	}
        else if(srcData instanceof Integer) 
        {
          Integer i = (Integer)srcData;
          return new java.lang.Float(i.floatValue());
        }
    	else if (srcData instanceof java.lang.Double) 
    	{
    		Double d = (Double)srcData;
    		// Narrowing rounds to float precision, and magnitudes beyond the float range, such as
    		// 1e39, become Infinity.
    		return new java.lang.Float(d.floatValue());
    	}
    	else if (srcData instanceof java.lang.String) 
    	{
    		try {
    			// Float parsing accepts the same forms as Double, such as "1e3" or "NaN";
    			// out-of-range text like "1e39" becomes Infinity instead of failing.
    			return new java.lang.Float((String)srcData);
    		}
    		catch(NumberFormatException e)
    		{
				Object[] ffdcParams = new Object[1];
				ffdcParams[0] = srcData;
    			FFDCFilter.processException(e, "com.ibm.wbiserver.map.dtp.WBIDtpDataConversion.toFloat", "359", ffdcParams);
    			String[] params = new String[2];
    			params[0] = "String:" + srcData;
    			params[1] = "Float";
    			String formattedMsg = MapUtil.getString("conversion.error",params);
        		throw new WBIDtpIncompatibleFormatException(formattedMsg);
    		}
    	}
		String[] params = new String[2];
		params[0] = "Unknown";
		params[1] = "Float";
		String formattedMsg = MapUtil.getString("conversion.error",params);
    	throw new WBIDtpIncompatibleFormatException(formattedMsg);

    }
    
    /**
     * type conversion from int to Float.
     * 
     * @param srcData an int
     * @return Float 
     */
    public static Float
    toFloat(int srcData)
    {
        Integer i = new Integer(srcData);
        return new Float(i.floatValue());
    }
    
    /**
     * type conversion from float to Float.
     * 
     * @param srcData an float
     * @return Float 
     */
    public static Float
    toFloat(float srcData)
    {
        return new Float(srcData);
    }
    
    /**
     * type conversion from double to Float.
     * 
     * @param srcData an double
     * @return Float 
     */
    public static Float
    toFloat(double srcData)
    {
        // The Float(double) constructor narrows with the same rounding as a cast.
        return new Float(srcData);
    }
    
    /**
     * type conversion from Object to Double.
     * 
     * @param srcData an Object
     * @return Double 
     * @throws WBIDtpIncompatibleFormatException;
     *         if srcData can not be converted to Double
     */
    public static Double
    toDouble(Object srcData) throws WBIDtpIncompatibleFormatException
    {
        if(srcData instanceof Double)
          return (Double)srcData;
    	if (srcData instanceof BigInteger) 
    	{
    		BigInteger i = (BigInteger) srcData;
    		return new java.lang.Double(i.doubleValue());
    	}
        else if(srcData instanceof Integer) 
        {
          Integer i = (Integer)srcData;
          return new java.lang.Double(i.doubleValue());
        }
    	else if (srcData instanceof java.lang.Float) 
    	{
    		Float f = (Float)srcData;
    		return new java.lang.Double(f.doubleValue());
    	}
    	else if (srcData instanceof java.lang.String) 
    	{
    		try {
    			return new java.lang.Double((String)srcData);
    		}
    		catch(NumberFormatException e)
    		{
				Object[] ffdcParams = new Object[1];
				ffdcParams[0] = srcData;
				FFDCFilter.processException(e, "com.ibm.wbiserver.map.dtp.WBIDtpDataConversion.toDouble", "416", ffdcParams);
    			String[] params = new String[2];
    			params[0] = "String:" + srcData;
    			params[1] = "Double";
    			String formattedMsg = MapUtil.getString("conversion.error",params);
        		throw new WBIDtpIncompatibleFormatException(formattedMsg);
    		}
    	}
		String[] params = new String[2];
		params[0] = "Unknown";
		params[1] = "Double";
		String formattedMsg = MapUtil.getString("conversion.error",params);
    	throw new WBIDtpIncompatibleFormatException(formattedMsg);
    }
    
    /**
     * type conversion from int to Double.
     * 
     * @param srcData an int
     * @return Double 
     */
    public static Double
    toDouble(int srcData)
    {
        Integer i = new Integer(srcData);
        return new Double(i.doubleValue());
    }
    
    /**
     * type conversion from double to Double.
     * 
     * @param srcData an double
     * @return Double 
    */
    public static Double
    toDouble(double srcData)
    {
		return new Double(srcData);
    }
    
    /**
     * type conversion from float to Double.
     * 
     * @param srcData an float
     * @return Double 
    */
    public static Double
    toDouble(float srcData)
    {
        Float f = new Float(srcData);
        return new Double(f.doubleValue());
    }
    
    /**
     * type conversion from Object to BigDecimal.
     * 
     * @param srcData an Object
     * @return BigDecimal object
     * @throws WBIDtpIncompatibleFormatException;
     *         if srcData can not be converted to BigDecimal
     */
    public static BigDecimal
    toBigDecimal(Object srcData) throws WBIDtpIncompatibleFormatException
    {
        // Accepted types are BigDecimal, BigInteger, Integer, Float, Double and String; anything else,
        // null included, reaches the final throw.
        if(srcData instanceof BigDecimal)
          return (BigDecimal)srcData;
    	if (srcData instanceof BigInteger) 
    	{
    		BigInteger i = (BigInteger) srcData;
    		// The BigInteger is converted exactly, with scale 0.
    		return new BigDecimal(i);
    	}
        else if(srcData instanceof Integer) 
        {
          Integer i = (Integer)srcData;
          return new BigDecimal(i.doubleValue());
        }
        else if(srcData instanceof Double)
        {
          Double d = (Double)srcData;
          return new BigDecimal(d.doubleValue());
        }
    	else if (srcData instanceof java.lang.Float) 
    	{
    		Float f = (Float)srcData;
    		// The float is widened to its exact binary value, not reformatted, so 0.1f becomes
    		// 0.100000001490116119384765625.
    		return new BigDecimal(f.doubleValue());
    	}
    	else if (srcData instanceof java.lang.String) 
    	{
    		try {
    			// The string form keeps its scale: "0.10" has scale 2 and is not equal by equals()
    			// to the result for "0.1".
    			return new BigDecimal((String)srcData);
    		}
    		catch(NumberFormatException e)
    		{
				Object[] ffdcParams = new Object[1];
				ffdcParams[0] = srcData;
				FFDCFilter.processException(e, "com.ibm.wbiserver.map.dtp.WBIDtpDataConversion.toBigDecimal", "474", ffdcParams);
    			String[] params = new String[2];
    			params[0] = "String:" + srcData;
    			params[1] = "BigDecimal";
    			String formattedMsg = MapUtil.getString("conversion.error",params);
        		throw new WBIDtpIncompatibleFormatException(formattedMsg);
    		}
    	}
		String[] params = new String[2];
		params[0] = "Unknown";
		params[1] = "BigDecimal";
		String formattedMsg = MapUtil.getString("conversion.error",params);
    	throw new WBIDtpIncompatibleFormatException(formattedMsg);
    }
    
    /**
     * type conversion from int to BigDecimal.
     * 
     * @param srcData an int
     * @return BigDecimal 
     */
    public static BigDecimal
    toBigDecimal(int srcData)
    {
        Integer i = new Integer(srcData);
        // Every int is exact in a double, so the result equals the int with scale 0.
        return new BigDecimal(i.doubleValue());
    }
    
    /**
     * type conversion from double to BigDecimal.
     * 
     * @param srcData an double
     * @return BigDecimal 
    */
    public static BigDecimal
    toBigDecimal(double srcData)
    {
		// The exact binary value is kept: 0.1 becomes
		// 0.1000000000000000055511151231257827021181583404541015625. NaN and infinities throw
		// NumberFormatException.
		return new BigDecimal(srcData);
    }
    
    /**
     * type conversion from float to BigDecimal.
     * 
     * @param srcData an float
     * @return BigDecimal 
    */
    public static BigDecimal
    toBigDecimal(float srcData)
    {
        Float f = new Float(srcData);
        return new BigDecimal(f.doubleValue());
    }
    
    /**
     * type conversion from an Object to int.
     * 
     * @param srcData an Object
     * @return int 
     * @throws WBIDtpIncompatibleFormatException;
     *         if srcData can not be converted to int
    */
    public static int
    toPrimitiveInt(Object srcData) throws WBIDtpIncompatibleFormatException
    {
    	// Same input rules and truncation as toInteger(Object), returning the primitive: "-2.7"
    	// gives -2.
    	if (srcData instanceof java.lang.Integer)
            return ((Integer)srcData).intValue();
    	else if (srcData instanceof java.lang.Double) 
    		return ((Double) srcData).intValue();
    	else if (srcData instanceof java.lang.Float) 
    		return ((Float) srcData).intValue();
    	else if (srcData instanceof java.lang.String) 
    	{
    		try {
    			Double d = new Double((String) srcData);
    			return d.intValue();
    		}
    		catch(NumberFormatException e)
    		{
				Object[] ffdcParams = new Object[1];
				ffdcParams[0] = srcData;
    			FFDCFilter.processException(e, "com.ibm.wbiserver.map.dtp.WBIDtpDataConversion.toPrimitiveInt", "530", ffdcParams);
				String[] params = new String[2];
				params[0] = "String:" + srcData;
				params[1] = "int";
				String formattedMsg = MapUtil.getString("conversion.error",params);
        		throw new WBIDtpIncompatibleFormatException(formattedMsg);
    		}
    	}
		String[] params = new String[2];
		params[0] = "Unknown";
		params[1] = "int";
		String formattedMsg = MapUtil.getString("conversion.error",params);
    	throw new WBIDtpIncompatibleFormatException(formattedMsg);

    }
    
    /**
     * type conversion from float to int.
     * 
     * @param srcData an float
     * @return int 
    */
    public static int
    toPrimitiveInt(float srcData)
    {
        Float f = new Float(srcData);
        return f.intValue();
    }
    
    /**
     * type conversion from double to int.
     * 
     * @param srcData an double
     * @return int 
    */
    public static int
    toPrimitiveInt(double srcData)
    {
        Double d = new Double(srcData);
        return d.intValue();
    }
    
    /**
     * type conversion from an Object to float.
     * 
     * @param srcData an Object
     * @return float 
     * @throws WBIDtpIncompatibleFormatException;
     *         if srcData can not be converted to float
    */
    public static float
    toPrimitiveFloat(Object srcData) throws WBIDtpIncompatibleFormatException
    {
    	if (srcData instanceof java.lang.Integer)
            return ((Integer)srcData).floatValue();
    	if (srcData instanceof java.lang.Double) 
            return ((Double)srcData).floatValue();
    	if (srcData instanceof java.lang.Float) 
            return ((Float)srcData).floatValue();
    	else if (srcData instanceof java.lang.String) 
    	{
    		try {
    			// The string is parsed as a double and then narrowed, so "1e39" gives Infinity,
    			// not an exception.
    			Double d = new Double((String) srcData);
    			return d.floatValue();
    		}
    		catch(NumberFormatException e)
    		{
				Object[] ffdcParams = new Object[1];
				ffdcParams[0] = srcData;
				FFDCFilter.processException(e, "com.ibm.wbiserver.map.dtp.WBIDtpDataConversion.toPrimitiveFloat", "580", ffdcParams);
    			String[] params = new String[2];
    			params[0] = "String:" + srcData;
    			params[1] = "float";
    			String formattedMsg = MapUtil.getString("conversion.error",params);
        		throw new WBIDtpIncompatibleFormatException(formattedMsg);
    		}
    	}
    	String[] params = new String[2];
		params[0] = "Unknown";
		params[1] = "float";
		String formattedMsg = MapUtil.getString("conversion.error",params);
    	throw new WBIDtpIncompatibleFormatException(formattedMsg);
    }
    
    /**
     * type conversion from int to float.
     * 
     * @param srcData an int
     * @return float 
    */
    public static float
    toPrimitiveFloat(int srcData)
    {
        Integer i = new Integer(srcData);
        return i.floatValue();
    }
    
    /**
     * type conversion from double to float.
     * 
     * @param srcData an double
     * @return float 
    */
    public static float
    toPrimitiveFloat(double srcData)
    {
        Double d = new Double(srcData);
        return d.floatValue();
    }
    
    /**
     * type conversion from an Object to double.
     * 
     * @param srcData an Object
     * @return double 
     * @throws WBIDtpIncompatibleFormatException;
     *         if srcData can not be converted to double
    */
    public static double
    toPrimitiveDouble(Object srcData) throws WBIDtpIncompatibleFormatException
    {
    	if (srcData instanceof java.lang.Integer)
    		return ((Integer) srcData).doubleValue();
    	if (srcData instanceof java.lang.Double) 
    		return ((Double) srcData).doubleValue();
    	if (srcData instanceof java.lang.Float) 
    		return ((Float) srcData).doubleValue();
    	else if (srcData instanceof java.lang.String) 
    	{
    		try {
    			Double d = new Double((String) srcData);
    			return d.doubleValue();
    		}
    		catch(NumberFormatException e)
    		{
				Object[] ffdcParams = new Object[1];
				ffdcParams[0] = srcData;
				FFDCFilter.processException(e, "com.ibm.wbiserver.map.dtp.WBIDtpDataConversion.toPrimitiveDouble", "632", ffdcParams);
    			String[] params = new String[2];
    			params[0] = "String:" + srcData;
    			params[1] = "double";
    			String formattedMsg = MapUtil.getString("conversion.error",params);
        		throw new WBIDtpIncompatibleFormatException(formattedMsg);
    		}
    	}
    	String[] params = new String[2];
		params[0] = "Unknown";
		params[1] = "double";
		String formattedMsg = MapUtil.getString("conversion.error",params);
    	throw new WBIDtpIncompatibleFormatException(formattedMsg);
    }
    
    /**
     * type conversion from int to double.
     * 
     * @param srcData an int
     * @return double 
    */
    public static double
    toPrimitiveDouble(int srcData)
    {
        Integer i = new Integer(srcData);
        return i.doubleValue();
    }
    
    /**
     * type conversion from float to double.
     * 
     * @param srcData an float
     * @return double 
    */
    public static double
    toPrimitiveDouble(float srcData)
    {
        Float f = new Float(srcData);
        return f.doubleValue();
    }

    /**
     * type conversion from String to int data type.
     * 
     * @param data a String
     * @return int   return value either int data type or UNKNOWN_TYPE
     */
    static public int
    type(String data) {
		// Matching is case-insensitive, and a null argument is tolerated because the literal is
		// the receiver. "INT" and "int" both give INTEGER_TYPE, and null or any other name gives
		// UNKNOWN_TYPE.
		if("Integer".equalsIgnoreCase(data)) {
			return INTEGER_TYPE;
		} else if("String".equalsIgnoreCase(data)) {
            return STRING_TYPE;
        } else if("Float".equalsIgnoreCase(data)) {
            return FLOAT_TYPE;
        } else if("Double".equalsIgnoreCase(data)) {
            return DOUBLE_TYPE;
        } else if("Boolean".equalsIgnoreCase(data)) {
            return BOOL_TYPE;
		} else if("boolean".equalsIgnoreCase(data)) {					
			return BOOL_TYPE;
		} else if("int".equalsIgnoreCase(data)) {					
			return INTEGER_TYPE;
		} else if("float".equalsIgnoreCase(data)) {					
			return FLOAT_TYPE;
		} else if("double".equalsIgnoreCase(data)) {					
			return DOUBLE_TYPE;
		} else if("Date".equalsIgnoreCase(data)) {
			return DATE_TYPE;
		} else if("Longtext".equalsIgnoreCase(data)) {
			return LONGTEXT_TYPE;
        } else {
            return UNKNOWN_TYPE;
        }
    }

    /**
     * Detects whether object is Integer, String, Float,
     * Double, Boolean or not. If not, it returns UNKNOWN_TYPE.
     * 
     * @param data a Object
     * @return a int data type
     */
    public static int
    getType(Object data) {
		// An object never yields DATE_TYPE or LONGTEXT_TYPE here; null and other types, Long and
		// BigInteger included, give UNKNOWN_TYPE.
		if (data instanceof java.lang.Integer) {
			return INTEGER_TYPE;
		} else if (data instanceof java.lang.String) {
            return STRING_TYPE;
        } else if (data instanceof java.lang.Float) {
            return FLOAT_TYPE;
        } else if (data instanceof java.lang.Double) {
            return DOUBLE_TYPE;
        } else if (data instanceof java.lang.Boolean) {
            return BOOL_TYPE;
        } else {
            return UNKNOWN_TYPE;
        }
    }
    
    /**
     * return data type of String.
	 * This API takes a String (data type) as input and returns an integer representing the data type among
	 * Integer, String, Float, Double, Boolean, Date and Longtext. 
     * @param data a String
     * @return a int data type
     */
    public static int
    getType(String data) {
        return type(data);
    }
    
    /**
     * returns data type for int.
     * 
     * @param data a int
     * @return a int data type
    */
    public static int
    getType(int data) {
        // The value is ignored and the overload is chosen at compile time. Byte, short and char
        // arguments widen to this one, while a long argument widens to getType(float) and gives
        // FLOAT_TYPE.
        return INTEGER_TYPE;
    }
    
    /**
     * returns data type for float.
     * 
     * @param data a float
     * @return a int data type
    */
    public static int
    getType(float data) {
        return FLOAT_TYPE;
    }
    
    /**
     * returns data type for double.
     * 
     * @param data a double
     * @return a int data type
    */
    public static int
    getType(double data) {
        return DOUBLE_TYPE;
    }
    
    /**
     * returns data type for boolean.
     * 
     * @param data a boolean
     * @return a int data type
    */
    public static int
    getType(boolean data) {
        return BOOL_TYPE;
    }
}
