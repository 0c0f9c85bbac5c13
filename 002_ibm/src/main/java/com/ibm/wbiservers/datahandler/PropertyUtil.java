package com.ibm.wbiservers.datahandler;

public class PropertyUtil {
	public final static String COPYRIGHT="\uFFFD\uFFFD Copyright IBM Corporation 2009.";
	
	/**
	 * Replace "\\uXXXX" escapes with the characters they denote; incomplete escapes are kept as text.
	 */
	public static String decodeUnicode(String unicodeString) {
		// A string shorter than 6 characters after trimming cannot contain a full escape and is
		// returned unchanged.
		if (unicodeString == null || unicodeString.trim().length() < 6)
			return unicodeString;
		int lastIndex = 0;
		StringBuffer strBuf = new StringBuffer(unicodeString.length());
		// Stops 5 short so that substring(i+2, i+6) stays in range. The tail is appended after the
		// loop.
		for (int i = 0; i < unicodeString.length() - 5; i++) {
			char ch = unicodeString.charAt(i);
			if (ch == '\\') {
					char secChar = unicodeString.charAt(i + 1);
					if (secChar == 'u') {
                        String codeString = unicodeString.substring(i+2,i+6);
                        int skipSize = checkUnicode(codeString);
                        if (skipSize == 4)
                        	strBuf.append((char) Integer.parseInt(codeString, 16));
                        else
                        	strBuf.append("\\u").append(codeString.subSequence(0, skipSize));
						// Together with the loop's i++, this moves past 'u' and the consumed hex
						// digits.
						i += skipSize + 1;
					} else if (secChar == '\\') {
						// An escaped backslash is kept as two characters and both are skipped, so
						// the second one cannot start an escape.
						strBuf.append(ch);
						strBuf.append(secChar);
						i++;
					} else {
						strBuf.append(ch);
					}
                    lastIndex = i;
			} else {
				strBuf.append(ch);
                lastIndex = i;
			}
		}
		
        // lastIndex is the last index consumed, so this appends the unscanned tail.
        strBuf.append(unicodeString.substring(lastIndex + 1));
        
		return strBuf.toString();

	}

    /**
     * Check only one Unicode immediately follows "\\u"
     * @param codeString - the string to be checked. This string's length should be 4.
     * @return  4  - if pass the check.
     *          otherwise the number of hex digits before the first non-hex character.  
     */
    private static int checkUnicode(String codeString) {
        int digit;
        if (codeString == null || codeString.length() != 4)
            throw new IllegalArgumentException("Wrong arguments: null or length is not equal to 4.");
        // Returns the count of leading hex digits, from 0 to 4.
        for (int j = 0; j < 4; j++) {
            digit = Character.digit(codeString.charAt(j),16);
            if (digit < 0)
                return j;
        }
        return 4;
    }
}
