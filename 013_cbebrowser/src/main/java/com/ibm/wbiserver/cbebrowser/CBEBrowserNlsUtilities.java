package com.ibm.wbiserver.cbebrowser;

import com.ibm.ws.ffdc.FFDCFilter;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static helpers that look up and format localized text. A null bundle, a null key or a bundle
 * that cannot be found gives "?". A key that is absent from a found bundle still throws
 * MissingResourceException.
 */
public class CBEBrowserNlsUtilities {
    public static final String COPYRIGHT = "Copyright IBM Corporation 2005,2008."; //$NON-NLS-1$
    public static final String CLASS_NAME = CBEBrowserNlsUtilities.class.getName();
    /**
     * These are the method names passed to the logger's entering, exiting and logp calls, so trace
     * records show which method they came from.
     */
    private static final String METHOD_NAME_GETBUNDLE = "getBundle"; //$NON-NLS-1$
    private static final String METHOD_NAME_GETSTRING = "getString"; //$NON-NLS-1$
    private static final String METHOD_NAME_DOSTRINGSUBS = "doStringSubs"; //$NON-NLS-1$
    private static final String METHOD_NAME_DOHTMLSAFE = "doHtmlSafe"; //$NON-NLS-1$
    /**
     * Logged at FINE, together with the MissingResourceException, when getBundle discards that
     * exception.
     */
    private static final String TEXT_THROWABLE_NOBUNDLEFOUND = "An error was detected trying to find the specified resource bundle."; //$NON-NLS-1$
    private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);
    /**
     * Returned instead of a resource string when the bundle or key is null. A resource whose own
     * value is "?" cannot be told apart from it.
     */
    private static final String DEFAULT_TEXT = "?"; //$NON-NLS-1$
    /**
     * Per-locale caches, one for the non-message bundle and one for the message bundle. Hashtable
     * rejects null keys and values, so only a non-null locale with a found bundle is ever stored.
     * Entries are never removed.
     */
    private static Hashtable nonMessageBundles = new Hashtable();
    private static Hashtable messageBundles = new Hashtable();

    /** Static methods **/

    /**
     * <p>
     * This method returns the <code>ResourceBundle</code> referenced by the parameter <code>bundleName</code> and <code>locale</code><br/>
     * If the <code>ResourceBundle</code> is not found <code>null</code> is returned.<br/>
     * If <code>bundleName</code> is <code>null</code> <code>null</code> is returned.<br/>
     * If <code>locale</code> is <code>null</code> the default locale is used.
     * </p>
     * 
     * @param bundleName
     *            is the name of the resource bundle to retrieve.
     * @param locale
     *            is the <code>Locale</code> to retrieve the resource bundle for.
     * @return a <code>ResourceBundle</code> specified by the parameter <code>bundleName</code>.<br/>
     *         Returns <code>null</code> if the specified resource bundle count not be found.
     * @see #getString
     * @see ResourceBundle
     **/
    public static ResourceBundle getBundle(String bundleName, Locale locale) {
        // Used to build the FFDC source identifier, which is the class name, a ".", then the
        // method name.
        String methodName = METHOD_NAME_GETBUNDLE;
        ResourceBundle bundle = null;
        // The isLoggable checks keep the argument arrays from being built when FINER tracing is
        // off.
        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.entering(CLASS_NAME, METHOD_NAME_GETBUNDLE, new Object[] { bundleName, locale });
        try {
            // A null bundleName skips the lookup and returns null without throwing.
            if (bundleName != null) {
                // ResourceBundle.getBundle(String) uses Locale.getDefault(), so a null locale
                // follows the JVM default locale.
                if (locale != null)
                    bundle = ResourceBundle.getBundle(bundleName, locale);
                else
                    bundle = ResourceBundle.getBundle(bundleName);
            }
        } catch (MissingResourceException mre) {
            // The failure is recorded with FFDC and then discarded. Callers see only a null
            // return, never the exception.
            com.ibm.ws.ffdc.FFDCFilter.processException(mre, CLASS_NAME + "." + methodName, "96", CBEBrowserNlsUtilities.class, new Object[] { bundleName, locale }); //$NON-NLS-1$
            if (trcLogger.isLoggable(Level.FINE))
                trcLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME_GETBUNDLE, TEXT_THROWABLE_NOBUNDLEFOUND, mre);
            // ignore error and return null
        }
        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETBUNDLE, bundle);
        return bundle;
    }

    /**
     * <p>
     * This method retrieves the resource string associated with the parameter <code>bundleKey</code> of the <code>ResourceBundle</code> parameter <code>bundle</code>.<br/>
     * If <code>bundle</code> is <code>null</code>, or <code>bundleKey</code> is <code>null</code>, then the value <code>"?"</code> is returned.<br/>
     * If <code>bundle</code> does not contain <code>bundleKey</code>, then a <code>MissingResourceException</code> is thrown.
     * </p>
     * 
     * <p>
     * <b>Note:</b>
     * <ul>
     * <li>The value <code>"?"</code> means the supplied parameters were not valid parameters.</li>
     * <li>The method <code>getBundle()</code> can be used to create a <code>ResourceBundle</code> to be used as <code>bundle</code>.</li>
     * </ul>
     * </p>
     * 
     * @param bundle
     *            is the <code>ResourceBundle</code> to be used.
     * @param bundleKey
     *            is the resource key to find in <code>bundle</code>.
     * @return a <code>String</code> containing the corresponding resource string for <code>bundleKey</code>, or "?" if the parameters were not valid.
     * @exception MissingResourceException
     *                is thrown if <code>bundle</code> does not contain a <code>bundleKey</code>.
     * @see #getBundle
     * @see #doStringSubs
     **/
    public static String getString(ResourceBundle bundle, String bundleKey) {
        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.entering(CLASS_NAME, METHOD_NAME_GETSTRING, new Object[] { bundle, bundleKey });
        // Stays "?" if either argument is null.
        String retText = DEFAULT_TEXT;
        if ((bundle != null) && (bundleKey != null)) {
            // An absent key throws MissingResourceException. It is not caught here, so it reaches
            // callers of every getString, getMessageString and getNonMessageString overload. A
            // value that is not a String throws ClassCastException.
            retText = bundle.getString(bundleKey);
        }
        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETSTRING, retText);
        return retText;
    }

    /**
     * <p>
     * This method retrieves the resource string associated with the parameter <code>bundleKey</code> of the <code>ResourceBundle</code> parameter <code>bundle</code>.<br/>
     * The resource string retrieved has any string substitution markers replaced with the specified parameters.<br/>
     * If <code>bundle</code> is <code>null</code>, or <code>bundleKey</code> is <code>null</code>, then the value <code>"?"</code> is returned.<br/>
     * If <code>bundle</code> does not contain <code>bundleKey</code>, then a <code>MissingResourceException</code> is thrown.
     * </p>
     * 
     * <p>
     * <b>Note:</b>
     * <ul>
     * <li>Valid string substitution markers are <code>"{0}"</code>, <code>"{1}"</code>, <code>"{2}"</code>, etc.</li>
     * <li>The value <code>"?"</code> means the supplied parameters were not valid parameters.</li>
     * <li>The method <code>getBundle()</code> can be used to create a <code>ResourceBundle</code> to be used as <code>bundle</code>.</li>
     * </ul>
     * </p>
     * 
     * @param bundle
     *            is the <code>ResourceBundle</code> to be used.
     * @param bundleKey
     *            is the resource key to find in <code>bundle</code>.
     * @param inserts
     *            <code>Object[]</code> are values to be substituted into the resource string.
     * @return a <code>String</code> containing the corresponding resource string for <code>bundleKey</code>, or "?" if the parameters were not valid.
     * @exception MissingResourceException
     *                is thrown if <code>bundle</code> does not contain <code>bundleKey</code>.
     * @see #getBundle
     * @see #getString
     * @see #doStringSubs
     **/
    public static String getString(ResourceBundle bundle, String bundleKey, Object[] inserts) {
        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.entering(CLASS_NAME, METHOD_NAME_GETSTRING, new Object[] { bundle, bundleKey, inserts });
        // A missing key throws before any substitution happens. A "?" result has no markers, so it
        // passes through doStringSubs unchanged.
        String retText = getString(bundle, bundleKey);
        retText = doStringSubs(retText, inserts);
        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETSTRING, retText);
        return retText;
    }

    /**
     * <p>
     * This method retrieves the resource string associated with the parameter <code>bundleKey</code> from the <code>ResourceBundle</code> found for <code>bundleName</code> and <code>locale</code>.<br/>
     * If the <code>ResourceBundle</code> is not found, "?" is returned.<br/>
     * If a resource string can not be found for <code>bundleKey</code>, then a <code>MissingResourceException</code> is thrown.<br/>
     * </p>
     * 
     * <p>
     * <b>Note:</b>
     * <ul>
     * <li>The value <code>"?"</code> means the supplied parameters were not valid parameters.</li>
     * </ul>
     * </p>
     * 
     * @param bundleName
     *            is the resource bundle to find in <code>locale</code> specific resource bundles.
     * @param locale
     *            is the <code>Locale</code> to retrieve the string for.
     * @param bundleKey
     *            is the resource key to find in <code>bundle</code>.
     * @return a <code>String</code> containing the corresponding resource string for <code>bundleKey</code>, or "?" if the parameters were not valid.
     * @exception MissingResourceException
     *                is thrown if <code>bundle</code> does not contain a <code>bundleKey</code>.
     * @see #getBundle
     * @see #getString
     * @see #doStringSubs
     **/
    public static String getString(String bundleName, Locale locale, String bundleKey) {
        // This method does not trace, as it calls other CBEBrowserNlsUtilities methods which do.
        return getString(getBundle(bundleName, locale), bundleKey);
    }

    /**
     * <p>
     * This method retrieves the resource string associated with the parameter <code>bundleKey</code> from the <code>ResourceBundle</code> found for <code>bundleName</code> and <code>locale</code>.<br/>
     * The resource string retrieved has any string substitution markers replaced with the specified parameters.<br/>
     * If the <code>ResourceBundle</code> is not found, <code>"?"</code> is returned.<br/>
     * If a resource string can not be found for <code>bundleKey</code>, then a <code>MissingResourceException</code> is thrown.<br/>
     * </p>
     * 
     * <p>
     * <b>Note:</b>
     * <ul>
     * <li>Valid string substitution markers are <code>"{0}"</code>, <code>"{1}"</code>, <code>"{2}"</code>, etc.</li>
     * <li>The value <code>"?"</code> means the supplied parameters were not valid parameters.</li>
     * </ul>
     * </p>
     * 
     * @param bundleName
     *            is the resource bundle to find in <code>locale</code> specific resource bundles.
     * @param locale
     *            is the <code>Locale</code> to retrieve the string for.
     * @param bundleKey
     *            is the resource key to find in <code>bundle</code>.
     * @param inserts
     *            <code>Object[]</code> are values to be substituted into the resource string.
     * @return a <code>String</code> containing the corresponding resource string for <code>bundleKey</code>, or "?" if the parameters were not valid.
     * @exception MissingResourceException
     *                is thrown if <code>bundle</code> does not contain a <code>bundleKey</code>.
     * @see #getString(String, Locale, String)
     * @see #getBundle
     * @see #getString
     * @see #doStringSubs
     **/
    public static String getString(String bundleName, Locale locale, String bundleKey, Object[] inserts) {
        // This method does not trace, as it calls other CBEBrowserNlsUtilities methods which do.
        String retText = getString(bundleName, locale, bundleKey);
        // Substitution runs on whatever the lookup returned, so a bundle that cannot be found
        // still yields "?".
        retText = doStringSubs(retText, inserts);
        return retText;
    }

    /**
     * <p>
     * This method retrieves the resource string associated with the parameter <code>bundleKey</code> from the <code>ResourceBundle</code> found for the product bundle file <code>CBEBrowserNonPIIMessages</code> and the parameter <code>locale</code>.<br/>
     * <code>null</code> may be passed to <code>locale</code>.<br/>
     * If the <code>ResourceBundle</code> is not found <code>"?"</code> is returned.<br/>
     * If a resource string can not be found for <code>bundleKey</code>, then a <code>MissingResourceException</code> is thrown.
     * </p>
     * 
     * <p>
     * <b>Notes:</b>
     * <ul>
     * <li><code>locale</code> may be <code>null</code>.</li>
     * <li>The value <code>"?"</code> means the corresponding resource bundle could not be found.</li>
     * </ul>
     * </p>
     * 
     * @param locale
     *            is the <code>locale</code> to retrieve the resource string from.<br/>
     *            May be <code>null</code> to use the default locale.
     * @param bundleKey
     *            is the resource key to find in the non-message <code>ResourceBundle</code>.
     * @return a <code>String</code> containing the corresponding resource string for the parameter <code>bundleKey</code>, or "?" if the corresponding resource bundle could not be found.
     * @see ICBEBrowserNlsConstants#RESOURCE_BUNDLE_NONMESSAGE
     * @see #getString
     **/
    public static String getNonMessageString(Locale locale, String bundleKey) {
        ResourceBundle nonMessageBundle = null;
        // Do we have a locale, then get a bundle if we have one
        if (locale != null) {
            // The cache is consulted only for a non-null locale. A null locale always goes through
            // getBundle.
            nonMessageBundle = (ResourceBundle) nonMessageBundles.get(locale);
        }
        // If we did not find a bundle then get the bundle
        if (nonMessageBundle == null) {
            // This literal must stay equal to ICBEBrowserNlsConstants.RESOURCE_BUNDLE_NONMESSAGE,
            // which this method does not reference.
            nonMessageBundle = getBundle("com.ibm.wbiserver.cbebrowser.CBEBrowserNonPIIMessages", locale); //$NON-NLS-1$

            // If we have a bundle then place it in the hashtable for future use
            if (locale != null && nonMessageBundle != null) {
                nonMessageBundles.put(locale, nonMessageBundle);
            }
        }
        // A null bundle yields "?". An absent key throws MissingResourceException.
        return getString(nonMessageBundle, bundleKey);

    }

    /**
     * 
     * <p>
     * This method retrieves the resource string associated with the parameter <code>bundleKey</code> from the <code>ResourceBundle</code> found for the product bundle file <code>RESOURCE_BUNDLE_NONMESSAGE</code> and the parameter <code>locale</code>.<br/>
     * The resource string retrieved has any string substitution markers replaced with the specified parameters.<br/>
     * <code>null</code> may be passed to <code>locale</code>.<br/>
     * If the <code>ResourceBundle</code> is not found <code>"?"</code> is returned.<br/>
     * If a resource string can not be found for <code>bundleKey</code>, then a <code>MissingResourceException</code> is thrown.<br/>
     * </p>
     * 
     * <p>
     * <b>Notes:</b>
     * <ul>
     * <li><code>locale</code> may be <code>null</code>.</li>
     * <li>The value <code>"?"</code> means the corresponding resource bundle could not be found.</li>
     * <li>Valid string substitution markers are <code>"{0}"</code>, <code>"{1}"</code>, <code>"{2}"</code>, etc.</li>
     * </ul>
     * </p>
     * 
     * @param locale
     *            is the <code>locale</code> to retrieve the resource string from.<br/>
     *            May be <code>null</code> to use the default locale.
     * @param bundleKey
     *            is the resource key to find in the non-message <code>ResourceBundle</code>.
     * @param inserts
     *            <code>Object[]</code> are values to be substituted into the resource string.
     * @return a <code>String</code> containing the corresponding resource string for the parameter <code>bundleKey</code>, or "?" if the corresponding resource bundle could not be found.
     * @see ICBEBrowserNlsConstants#RESOURCE_BUNDLE_NONMESSAGE
     * @see #getNonMessageString(Locale,String)
     * @see #doStringSubs
     **/
    public static String getNonMessageString(Locale locale, String bundleKey, Object[] inserts) {
        String retText = getNonMessageString(locale, bundleKey);
        retText = doStringSubs(retText, inserts);
        return retText;
    }

    /**
     * <p>
     * This method retrieves the resource string associated with the parameter <code>bundleKey</code> from the <code>ResourceBundle</code> found for the product bundle file <code>CBEBrowserPIIMessages</code> and the parameter <code>locale</code>.<br/>
     * <code>null</code> may be passed to <code>locale</code>.<br/>
     * If the <code>ResourceBundle</code> is not found <code>"?"</code> is returned.<br/>
     * If a resource string can not be found for <code>bundleKey</code>, then a <code>MissingResourceException</code> is thrown.
     * </p>
     * 
     * <p>
     * <b>Notes:</b>
     * <ul>
     * <li><code>locale</code> may be <code>null</code>.</li>
     * <li>The value <code>"?"</code> means the corresponding resource bundle could not be found.</li>
     * </ul>
     * </p>
     * 
     * @param locale
     *            is the <code>locale</code> to retrieve the resource string from.<br/>
     *            May be <code>null</code> to use the default locale.
     * @param bundleKey
     *            is the resource key to find in the message <code>ResourceBundle</code>.
     * @return a <code>String</code> containing the corresponding resource string for the parameter <code>bundleKey</code>, or "?" if the corresponding resource bundle could not be found.
     * @see ICBEBrowserNlsConstants#RESOURCE_BUNDLE_MESSAGE
     * @see #getString
     **/
    public static String getMessageString(Locale locale, String bundleKey) {

        // This cache is separate from the non-message cache, so a locale can be cached for one
        // bundle and not for the other.
        ResourceBundle messageBundle = null;
        // Do we have a locale?
        if (locale != null) {
            // If yes then get the bundle, if it has been created for this locale
            messageBundle = (ResourceBundle) messageBundles.get(locale);
        }
        // If a bundle was not found the create it.
        if (messageBundle == null) {
            // This literal must stay equal to ICBEBrowserNlsConstants.RESOURCE_BUNDLE_MESSAGE.
            messageBundle = getBundle(
                                      "com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages", //$NON-NLS-1$
                                      locale);
            // If we have a locale and a bundle then store the bundle.
            if (locale != null && messageBundle != null) {
                messageBundles.put(locale, messageBundle);
            }
        }
        // A null bundle yields "?". An absent key throws MissingResourceException.
        return getString(messageBundle, bundleKey);
    }

    /**
     * <p>
     * This method retrieves the resource string associated with the parameter <code>bundleKey</code> from the <code>ResourceBundle</code> found for the product bundle file <code>CBEBrowserPIIMessages</code> and the parameter <code>locale</code>.<br/>
     * The resource string retrieved has any string substitution markers replaced with the specified parameters.<br/>
     * <code>null</code> may be passed to <code>locale</code>.<br/>
     * If the <code>ResourceBundle</code> is not found <code>"?"</code> is returned.<br/>
     * If a resource string can not be found for <code>bundleKey</code>, then a <code>MissingResourceException</code> is thrown.<br/>
     * </p>
     * 
     * <p>
     * <b>Notes:</b>
     * <ul>
     * <li><code>locale</code> may be <code>null</code>.</li>
     * <li>The value <code>"?"</code> means the corresponding resource bundle could not be found.</li>
     * <li>Valid string substitution markers are <code>"{0}"</code>, <code>"{1}"</code>, <code>"{2}"</code>, etc.</li>
     * </ul>
     * </p>
     * 
     * @param locale
     *            is the <code>locale</code> to retrieve the resource string from.<br/>
     *            May be <code>null</code> to use the default locale.
     * @param bundleKey
     *            is the resource key to find in the message <code>ResourceBundle</code>.
     * @param inserts
     *            <code>Object[]</code> are values to be substituted into the resource string.
     * @return a <code>String</code> containing the corresponding resource string for the parameter <code>bundleKey</code>, or "?" if the corresponding resource bundle could not be found.
     * @see ICBEBrowserNlsConstants#RESOURCE_BUNDLE_MESSAGE
     * @see #getMessageString(Locale,String)
     * @see #doStringSubs
     **/
    public static String getMessageString(Locale locale, String bundleKey, Object[] inserts) {
        String retText = getMessageString(locale, bundleKey);
        retText = doStringSubs(retText, inserts);
        return retText;
    }

    /**
     * <p>
     * This method performs string substitution for the specified parameters into the parameter <code>text</code>.<br/>
     * If no substitution values are passed in the string <code>text</code> is simply returned.
     * </p>
     * 
     * @see java.text.MessageFormat#format
     * @param text
     *            is a <code>String</code> containing valid substitution markers.<br/>
     *            <code>text</code> may be <code>null</code>, in which case <code>null</code> is returned to the caller.
     * @param inserts
     *            is <code>Object[]</code> containing the values to be substituted into <code>text</code> based on the substitution markers in <code>text</code>.<br/>
     *            May be <code>null</code>, in which case <code>text</code> is returned unchanged.
     * @return the results of substituting the supplied values in <code>inserts</code> parameter for the substitution markers in the <code>text</code> parameter.
     **/

    public static String doStringSubs(String text, Object[] inserts) {
        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.entering(CLASS_NAME, METHOD_NAME_DOSTRINGSUBS, new Object[] { text, inserts });
        String retText = null;
        // Null inserts return the text untouched, while an empty array still goes through
        // MessageFormat. So a doubled single quote is collapsed to one only in the second case.
        // For example, "Event {0} of {1}" with {3, 10} gives "Event 3 of 10".
        if ((text != null) && (inserts != null)) {
            // MessageFormat treats a single quote as the start of quoted text, so in "can't open
            // {0}" the marker is not replaced and resource text needs '' for an apostrophe.
            // Numbers are formatted for the default locale, so 1234 becomes "1,234" in English. A
            // malformed pattern throws IllegalArgumentException.
            retText = java.text.MessageFormat.format(text, inserts);
        } else {
            retText = text;
        }
        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_DOSTRINGSUBS, retText);
        return retText;
    }

    /**
     * <p>
     * This utility method escapes double and single quotes so the text can be placed in an html attribute.
     * </p>
     * 
     * @param text
     *            containing text to encode.
     * @return String containing a html safe string
     **/
    public static String doHtmlSafe(String text) {
        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.entering(CLASS_NAME, METHOD_NAME_DOHTMLSAFE, text);

        StringBuffer buf = new StringBuffer();
        // The text must not be null, because toCharArray throws NullPointerException on null.
        char[] chars = text.toCharArray();
        // Each double quote becomes &#34; and each single quote becomes &#39;. Every other
        // character is copied as it is, so say "hi" becomes say &#34;hi&#34;.
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == '\"') {
                buf.append("&#34;"); //$NON-NLS-1$
            } else if (chars[i] == '\'') {
                buf.append("&#39;"); //$NON-NLS-1$
            } else {
                buf.append(chars[i]);
            }

        }
        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_DOHTMLSAFE, buf.toString());
        return buf.toString();

    }

    // Returns the file name suffix of the translated resources for the locale, or "" for English and unsupported languages.
    public static String getNLSPrefix(Locale locale) {
        String prefix = "";
        if (locale == null)
            return prefix;
        String language = locale.getLanguage();
        String country = locale.getCountry();
        // Examples: fr_CA gives "_fr"; any Portuguese locale, including pt_PT, gives "_pt_BR";
        // en_GB and nl both give "".
        if (language != null && !language.equals("") && !language.equals("en")) {
            if (language.equals("de")) {
                prefix = "_de"; //$NON-NLS-1$
            } else if (language.equals("es")) {
                prefix = "_es"; //$NON-NLS-1$
            } else if (language.equals("fr")) {
                prefix = "_fr"; //$NON-NLS-1$
            } else if (language.equals("it")) {
                prefix = "_it"; //$NON-NLS-1$
            } else if (language.equals("ja")) {
                prefix = "_ja"; //$NON-NLS-1$
            } else if (language.equals("ko")) {
                prefix = "_ko"; //$NON-NLS-1$
            } else if (language.equals("pt")) {
                prefix = "_pt_BR"; //$NON-NLS-1$
            } else if (language.equals("zh")) {
                // Locale stores the country in upper case, so a locale built with "tw" matches
                // too. zh_CN and zh_HK both give "_zh".
                if (country != null && country.equals("TW")) {
                    prefix = "_zh_TW"; //$NON-NLS-1$
                } else {
                    prefix = "_zh"; //$NON-NLS-1$
                }
            }
        } else {
            prefix = "";
        }
        return prefix;
    }

}
