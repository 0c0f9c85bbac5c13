/*
 * Replaces each of the five HTML-special characters with its entity reference and copies every
 * other character unchanged; null input returns null.
 */
package com.ibm.wbiserver.cbebrowser.utils;

/**
 * HTML helpers.
 */
public class HttpHelper {

    /**
     * Escapes the HTML special characters, so that the text shows as written.
     */
    public static String escape(String text) {
        if (text == null) {
            return null;
        }
        // Sized to the input; escaping only grows it, so "a<b" (3 chars) becomes "a&lt;b" (6).
        StringBuffer sb = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
