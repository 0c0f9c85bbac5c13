package com.ibm.wbiserver.map.dtp;

import com.ibm.wbiserver.map.exceptions.WBIDtpIncompatibleFormatException;
import com.ibm.wbiserver.map.util.MapUtil;
import com.ibm.ws.ffdc.FFDCFilter;

/**
 * Static helpers used by maps for string replacement, numeric truncation and padding. The private
 * constructor keeps the class from being instantiated.
 */
public class WBIDtpUtils {
	public static final String COPYRIGHT =
		"Copyright IBM Corporation 2004, 2006.";

	private WBIDtpUtils() {
	}
	/**
	 * Returns a new string resulting from replacing all occurrences of
	 * patternToBeReplaced in src with newPattern. If src does not contain
	 * patternToBeReplaced, then this method returns the original String.
	 * @param src string to be replace
	 * @param patternToBeReplaced the substring to be replaced
	 * @param newPattern the new substring
	 * @return the new string or the original string if no matches found
	 */
	public static String stringReplace(
		String src,
		String patternToBeReplaced,
		String newPattern) {
		if (src == null)
			return null;
		if (patternToBeReplaced == null)
			return src;
		if (patternToBeReplaced.equals(""))
			return src;
		if (newPattern == null)
			newPattern = "";

		int nextIndex, lastIndex = 0;
		// With no match, the same src instance is returned rather than a copy.
		if ((nextIndex = src.indexOf(patternToBeReplaced)) == -1) {
			return src;
		}
		int lenOfSrcPattern = patternToBeReplaced.length();
		int srcLength = src.length();

		char[] strArr = new char[srcLength];
		src.getChars(0, srcLength, strArr, 0);

		StringBuffer retBuf = new StringBuffer();
		// Each search resumes after the end of the last match, so matches never overlap and
		// inserted text is not scanned again. For example, "a.b.c" with "." replaced by "--" gives
		// "a--b--c", and "aaa" with "aa" replaced by "b" gives "ba".
		do {
			retBuf.append(strArr, lastIndex, nextIndex - lastIndex);
			retBuf.append(newPattern);
			lastIndex = nextIndex + lenOfSrcPattern;

			nextIndex = src.indexOf(patternToBeReplaced, lastIndex);
		} while (nextIndex != -1);
		// Appends whatever follows the last match, which may be nothing.
		retBuf.append(strArr,lastIndex, srcLength - lastIndex);
		return retBuf.toString();
	}
	
	/**
	 * Truncates aNumber by removing precision trailing characters from its
	 * string form. If precision is 0, the original number is returned. If
	 * precision reaches or passes the decimal point, only the integer part
	 * is returned.
	 * @param aNumber number to truncate
	 * @param precision the number of trailing characters to remove
	 * @return truncated number
	 */
	public static double truncate(Object aNumber, int precision) 
										throws WBIDtpIncompatibleFormatException {		
		// Only Double, Float or a parsable String gets past the check; anything else throws
		// WBIDtpIncompatibleFormatException before any truncation.
		String theNum = checkIfSupportedByTruncate(aNumber);				
		return getTruncated(theNum, precision);		
	}

	public static double truncate(float aNumber, int precision) {		
		// Truncation works on the text from Float.toString, so precision counts characters of that
		// text, not decimal places of the value.
		String theNum = new Float(aNumber).toString();				
		return getTruncated(theNum, precision);	
	}
	
	public static double truncate(double aNumber, int precision) {		
		String theNum = new Double(aNumber).toString();				
		return getTruncated(theNum, precision);	
	}

	/**
	 * Checks if Object is Double or Float or String
	 * is string, check that it is a parsable number
	 */
	private static String checkIfSupportedByTruncate(Object aNumber) 
										throws WBIDtpIncompatibleFormatException {
		boolean isSupported = false;
		// Other numeric types such as Integer or BigDecimal are rejected, even though they hold
		// numbers.
		isSupported = (aNumber instanceof Double
				|| aNumber instanceof Float
				|| aNumber instanceof String);
		
		if (!isSupported) {
			String[] params = {
				"DtpUtils.truncate",
				aNumber.getClass().getName(),
				"1"};
			String formattedMsg = MapUtil.getString("unsupported.type", params);
			throw new WBIDtpIncompatibleFormatException(formattedMsg);
		}
		String theNum = null;
		if (aNumber instanceof String) {
			try {
				// The string is parsed only to validate it and the result is discarded. The
				// caller's own text, such as "1.2300", is what gets truncated.
				Double.valueOf((String) aNumber);
			} catch (NumberFormatException e) {
				// the string is not a number, so it is not supported
				Object[] ffdcParams = { aNumber };
				// Records the parse failure before it is turned into the checked exception, which
				// carries no cause.
				FFDCFilter.processException( 
						e, 
						"com.ibm.wbiserver.map.dtp.WBIDtpUtils.checkIfSupportedByTruncate", 
						"143",
						ffdcParams);
				String[] params = {
					"DtpUtils.truncate",
					aNumber.getClass().getName(),
					"1" };
				String formattedMsg = MapUtil.getString("unsupported.type", params);
				throw new WBIDtpIncompatibleFormatException(formattedMsg);
			}
			theNum = (String) aNumber;
		} else {
			theNum = String.valueOf(aNumber);
		}
		return theNum;
	}
	
	/*
	 * get truncated number
	 */
	private static double getTruncated(String theNum, int precision) {	
		// Example: "12.345" with precision 2 keeps "12.3" and gives 12.3. With precision 4, the
		// cut would pass the point, so it keeps "12" and gives 12.0. Precision 0 keeps the whole
		// string.
		int periodIndex = theNum.indexOf(".");
		if (periodIndex == -1) {
			//no decimal point so no truncating to be done
			return new Double(theNum).doubleValue();
		}
		
		int len = theNum.length();
		StringBuffer retBuf = new StringBuffer();
		char[] strArr = new char[len];
		theNum.getChars(0,len,strArr,0);
		// Clamps the cut so it never removes digits left of the decimal point.
		if (len-precision <= periodIndex){
			retBuf.append(strArr,0,periodIndex);
		} else {
			retBuf.append(strArr,0, len-precision);
		}	
		
		return new Double(retBuf.toString()).doubleValue();
	}
	
	/**
	 * Truncates aNumber by removing the decimal point and all following
	 * characters.
	 *
	 * @param aNumber number to truncate
	 * @return truncated number
	 */
	public static int truncate(Object aNumber) 
											throws WBIDtpIncompatibleFormatException {
		String theNum = checkIfSupportedByTruncate(aNumber);				
		return getTruncated(theNum);
	}

	public static int truncate(float aNumber) {
		return getTruncated(String.valueOf(aNumber));
	}
	
	public static int truncate(double aNumber) {
		return getTruncated(String.valueOf(aNumber));
	}
	
	/*
	 * get truncated integer
	 */
	private static int getTruncated(String theNum) {
		int len = theNum.length();
		StringBuffer retBuf = new StringBuffer();
		char[] strArr = new char[len];
		theNum.getChars(0,len,strArr,0);
		
		// Drops the point and everything after it, so "7.9" gives 7 and "-7.9" gives -7. A string
		// without a point goes straight to Integer parsing, which throws NumberFormatException for
		// values that Double accepts but int cannot hold.
		int periodIndex = theNum.indexOf(".");
		if (periodIndex == -1) {
			//no decimal point so no truncating to be done
			return new Integer(theNum).intValue();
		}
		retBuf.append(strArr,0,periodIndex);
		
		return new Integer(retBuf.toString()).intValue();
	}
	
	/**
	 * Left pads string for a total length of totalLen
	 * @param src original string
	 * @param padWith character used for padding
	 * @param totalLen total length of new String
	 * @return new left padded string or src if no padding required,
	 *         null if src is null
	 */
	public static String padLeft(String src, char padWith, int totalLen) {
		// Example: padLeft("42", '0', 5) gives "00042".
		if (src == null)
			return null;
		int len = src.length();
		// A src already at or past totalLen is returned unchanged and never cut. A zero or
		// negative totalLen also returns src.
		if (len >= totalLen)
			return src;
			
		StringBuffer retBuf = new StringBuffer();
		
		for (int i =0; i < totalLen - len; i++)
			retBuf.append(padWith);
		
		retBuf.append(src);				
		return retBuf.toString();		
	}
	
	/**
	 * Right pads string for a total length of totalLen
	 * @param src original string
	 * @param padWith character used for padding
	 * @param totalLen total length of new String
	 * @return new right padded string or src if no padding required,
	 * 		   null if src is null 
	 */
	public static String padRight(String src, char padWith, int totalLen) {
		// Example: padRight("ab", '*', 4) gives "ab**". Longer input is returned uncut.
		if (src == null)
			return null;
		int len = src.length();
		if (len >= totalLen)
			return src;
			
		StringBuffer retBuf = new StringBuffer();
		
		retBuf.append(src);		
		for (int i =0; i < totalLen - len; i++)
			retBuf.append(padWith);
		
						
		return retBuf.toString();		
	}
}
