package com.ibm.xslt4j.org.apache.rnm1.xerces.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Formats the messages of the datatype implementations from the DatatypeMessages bundle.
 */
public class DatatypeMessageFormatter {

	private static final String BUNDLE = "com.ibm.xslt4j.org.apache.rnm1.xerces.util.DatatypeMessages"; //$NON-NLS-1$

	/**
	 * @param locale the locale of the message, or null for the default locale
	 * @param key the message key
	 * @param arguments the values put into the message
	 * @return the message; the key and arguments when the bundle has no such message
	 */
	public static String formatMessage(Locale locale, String key, Object[] arguments) {
		String msg;
		try {
			ResourceBundle bundle = ResourceBundle.getBundle(BUNDLE, locale == null ? Locale.getDefault() : locale);
			msg = bundle.getString(key);
			if (arguments != null) {
				msg = MessageFormat.format(msg, arguments);
			}
		} catch (MissingResourceException e) {
			StringBuffer sb = new StringBuffer(key);
			for (int i = 0; arguments != null && i < arguments.length; i++) {
				sb.append(i == 0 ? "? " : "&").append(arguments[i]); //$NON-NLS-1$ //$NON-NLS-2$
			}
			msg = sb.toString();
		}
		return msg;
	}
}
