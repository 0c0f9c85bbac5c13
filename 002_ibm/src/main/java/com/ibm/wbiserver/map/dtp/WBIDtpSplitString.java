package com.ibm.wbiserver.map.dtp;

import com.ibm.wbiserver.map.exceptions.WBIDtpNoElementAtPositionException;
import com.ibm.wbiserver.map.exceptions.WBIDtpNoMoreElementException;
import com.ibm.wbiserver.map.util.MapUtil;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class allows a caller application to access each token in the input string.
 * Methods are provided to access the tokens.  Delimiter can be a single character
 * or an string for input.
 */

public class WBIDtpSplitString {

    static final public String COPYRIGHT = "Copyright Example Software Ltd 2004, 2006.";
    /**
     * strList is created only by the tokenizing constructor; after the other two constructors it
     * stays null and size stays 0. size is fixed once the tokens are collected, and curIndex is
     * the position of the token nextElement returns next.
     */
    Vector strList = null;
    String origStr = null;
    int size = 0;
    int curIndex = 0;

    public WBIDtpSplitString() {
    }

    /**
     * WBIDtpSplitString constructor to allow parsing of a string for a list
     * of delimiter inputs
     * 
     * @param String to be parsed
     * @param String delimiter
     */
    public WBIDtpSplitString(String data, String delimiters) {
        strList = new Vector();
        origStr = data;
        // StringTokenizer treats each character of delimiters as a separate delimiter and never
        // yields empty tokens: "a,,b" with "," gives a and b, and "a-b c" with "- " gives three
        // tokens. A null data throws NullPointerException here.
        StringTokenizer parseStr = new StringTokenizer(origStr, delimiters);
        while (parseStr.hasMoreTokens()) {
            try {
                strList.addElement(parseStr.nextToken());
            } catch (NoSuchElementException badToken_e) {
                Object[] ffdcParams = new Object[3];
                ffdcParams[0] = data;
                ffdcParams[1] = delimiters;
                ffdcParams[2] = parseStr;
                FFDCFilter
                        .processException(
                                badToken_e,
                                "com.ibm.wbiserver.map.dtp.WBIDtpSplitString.WBIDtpSplitString",
                                "62", ffdcParams);
                // Stops tokenizing but keeps the tokens already collected.
                break;
            }
        }
        size = strList.size();
    }

    /**
     * WBIDtpSplitString constructor taking a delimiter array. The arguments
     * are not used and no tokens are stored.
     * 
     * @param String to be parsed
     * @param String delimiter array
     */
    public WBIDtpSplitString(String data, String[] strDelimiter) {
    }

    /**
     * Return element in String
     * 
     * @param integer index (0,1,2,...)
     * @return string data
     */
    public String elementAt(int nth) throws WBIDtpNoElementAtPositionException {
        // Only the upper bound is checked, so nth must not be negative. The cursor is not moved.
        if (nth >= size) {
            String[] params = new String[2];
            params[0] = WBIDtpDataConversion.toString(nth);
            params[1] = WBIDtpDataConversion.toString(size);
            String formattedMsg = MapUtil.getString("illegal.index.error",
                    params);
            throw new WBIDtpNoElementAtPositionException(formattedMsg);
        }
        return (String) strList.elementAt(nth);
    }

    /**
     * Return the next element in String
     * 
     * @return string data
     */
    public String nextElement() throws WBIDtpNoMoreElementException {
        if (curIndex >= size) {
            String[] params = new String[2];
            params[0] = WBIDtpDataConversion.toString(curIndex);
            params[1] = WBIDtpDataConversion.toString(size);
            String formattedMsg = MapUtil.getString("illegal.index.error",
                    params);
            throw new WBIDtpNoMoreElementException(formattedMsg);
        }
        // Returns, then advances, while prevElement steps back first, so with tokens a and b the
        // calls next, next, prev, prev give a, b, b, a.
        return (String) strList.elementAt(curIndex++);
    }

    /**
     * Return the previous element in String. If the first element is the next
     * one to access, an exception is thrown.
     * 
     * @return string data
     */
    public String prevElement() throws WBIDtpNoMoreElementException {
        if (curIndex == 0) {
            String[] params = new String[2];
            // The reported index here is -1.
            params[0] = WBIDtpDataConversion.toString(curIndex - 1);
            params[1] = WBIDtpDataConversion.toString(size);
            String formattedMsg = MapUtil.getString("illegal.index.error",
                    params);
            throw new WBIDtpNoMoreElementException(formattedMsg);
        }
        return (String) strList.elementAt(--curIndex);
    }

    /**
     * Return the first element in String
     * 
     * @param none
     * @return string data
     */
    public String firstElement() {
        // Returns null when there are no tokens instead of the NoSuchElementException Vector would
        // throw.
        if (size == 0) {
            return null;
        }
        return (String) strList.firstElement();
    }

    /**
     * Return the last element in String
     * 
     * @param none
     * @return string data
     */
    public String lastElement() {
        if (size == 0) {
            return null;
        }
        return (String) strList.lastElement();
    }

    /**
     * Return the size of substring from original string
     * 
     * @param none
     * @return integer
     */
    public int getElementCount() {
        return size;
    }

    /**
     * Reset the index of next/previous element to 0.
     * 
     * @param none
     */
    public void reset() {
        // Only the cursor is reset; the tokens are not parsed again.
        curIndex = 0;
    }

    /**
     * Return Enumeration type
     * 
     * @param none
     * @return enumeration of the tokens
     */
    public Enumeration getEnumeration() {
        return (strList == null ? new Vector() : strList).elements();
    }

}
