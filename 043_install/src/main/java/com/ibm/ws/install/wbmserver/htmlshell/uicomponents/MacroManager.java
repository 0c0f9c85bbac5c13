package com.ibm.ws.install.wbmserver.htmlshell.uicomponents;

import com.ibm.ws.install.wbmserver.htmlshell.utils.ResourceBundleUtils;
import com.ibm.ws.install.wbmserver.htmlshell.utils.WASUtils;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class manages any macros that may appear in the HTML pages that need to
 * text-replaced with their proper string values.
 * 
 */
public class MacroManager
{
  public static final String COPYRIGHT                 = "(C) Copyright Example Vendor 2007.";

  // Macros
  private static final String S_ADMIN_PORT             = "ADMIN_PORT";
  private static final String S_DEFAULT_PORT           = "DEFAULT_PORT";

  /**
   * These tags are regular expressions, so "$", "{" and "}" are escaped; the text they match is
   * literally ${ADMIN_PORT} and ${DEFAULT_PORT}.
   */
  private static final String S_ADMIN_PORT_TAG         = "\\$\\{" + S_ADMIN_PORT + "\\}";
  private static final String S_DEFAULT_PORT_TAG       = "\\$\\{" + S_DEFAULT_PORT + "\\}";
  
  
  private static final String S_LANG                   = "\\$\\{locale.lang\\}";			/* ${locale.lang} */
  private static final String S_COUNTRY                = "\\$\\{locale.country\\}";			/* ${locale.country} */
  private static final String S_LOCALE                 = "\\$\\{locale\\}";					/* ${locale} */
  
  private static final String S_KEY_START_TAG          = "\\$\\{";
  private static final String S_KEY_END_TAG            = "\\}";
  /**
   * Matches the opening of ${FirstStepsResourceBundle,key}; the key and the closing brace are
   * appended for each bundle key in replaceMacroGlobalization.
   */
  private static final String S_G11_START_TAG          = S_KEY_START_TAG + "FirstStepsResourceBundle" + "\\,";
  private static final String S_G11_END_TAG            = S_KEY_END_TAG;
  
  private static final String sBundleName              = "com.ibm.ws.install.resourcebundle.FirstStepsWBMResourceBundle";
  
  private static final String S_PROFILE_ARG            = "profilepath";

  /**
   * Replace any macros that this class knows about.  Any macros that this class does not know about
   * will be cycled through in the Hashtable passed in.
   * 
   * @param sString Any String that may contain macros that need replacing.
   * @param currentMacros A Hashtable of macros to replace.  The keys of the Hashtable should be passed
   * without the ${ } around them.  The macro values themselves should be in the Hashtable's values.
   * @return A String with all the known macros - cycling through View's to-be-replaced Hashtable.
   */
  public static String replaceMoreMacros(String sString, Hashtable currentMacros)
  {
	// Replace known macros
    sString = replaceMacros(sString);

    // Go through all the macro Keys in the Hashtable and replace them as well with the 'To's.
    String sKey;
    String sCurValue;
    String sFullKey;

    // This runs after the known macros are replaced, so a ${locale} that appears only inside a
    // Hashtable value stays as it is. Hashtable enumeration order is unspecified, so if one value
    // holds another key's tag, whether that tag is replaced depends on the order.
    Enumeration e = currentMacros.keys();
    while( e.hasMoreElements() )
    {
      sKey = (String) e.nextElement();
      // Keys and values must be Strings, or the casts throw ClassCastException.
      sCurValue = (String) currentMacros.get(sKey);
      // The key goes into a regular expression unquoted, so a key containing "." or "(" is read as
      // pattern syntax, not literal text.
      sFullKey          = S_KEY_START_TAG + sKey + S_KEY_END_TAG;
      sString = replacePatternWithReplacementString(sString, sFullKey, sCurValue);
    }

    return sString;
  }

  /**
   * Replace all the known macros in this function.  The unknown macros will be left alone.  Use this function
   * in conjunction with replaceMoreMacros() to get all the macros you need replaced.
   * 
   * So far, the known macros in this class are:
   *  ${locale.lang}		-> The 2-char language code of the current system language  
   *  ${locale.country}    -> The 2-char country code of the current country
   *  ${locale}			-> The locale String combination of language_country  
   *  
   * @param sString Any String that may contain macros that need replacing.
   * @return A String with all the known macros replaced with the pre-defined 'To's.
   */
  public static String replaceMacros(String sString)
  {	  
	  // A null sString throws NullPointerException here.
	  sString = new String(sString);
	  sString = replacePatternWithReplacementString(sString, S_LANG,    Locale.getDefault().getLanguage());
	  sString = replacePatternWithReplacementString(sString, S_COUNTRY, Locale.getDefault().getCountry());
	  // With a default locale of en_US this gives "en", "US" and "en_US"; a locale with no country
	  // gives "" for ${locale.country} and just "en" for ${locale}.
	  sString = replacePatternWithReplacementString(sString, S_LOCALE,  Locale.getDefault().toString());

      return sString;
  }

  /*
   * Replace all the macros in the pattern with the replacementString that have to do with the 
   * externalized strings of the FirstSteps resource bundle.  
   * 
   * The macro format of the Strings to replace looks like the following:
   * ${FirstStepsResourceBundle,keyname}
   * 
   * The replacement Strings are localized by:
   * keyname=this is a translation.
   */
  public static String replaceMacroGlobalization(String pattern)
  {
    pattern = new String(pattern);

    String sFullKey;
    
    // Every key in the default-locale bundle is formatted and searched for, whether or not the
    // pattern uses it.
    ResourceBundleUtils buAdminInfoStrings = new ResourceBundleUtils(sBundleName);
    Enumeration keys = buAdminInfoStrings.getKeys();
    while( keys.hasMoreElements() )
    {
      // The application name becomes argument {0} of each bundle message.
      Object[] args = { buAdminInfoStrings.getApplicationName() };
      String sKey = (String) keys.nextElement();
      sFullKey   = S_G11_START_TAG + sKey + S_G11_END_TAG;

      pattern = replacePatternWithReplacementString(pattern, sFullKey, buAdminInfoStrings.getFormattedMessage(sKey, args));
    }

    return pattern;
  }

  /**
   * This function will replace the ${ADMIN_PORT} and ${DEFAULT_PORT} in a String with the correct port value.
   * 
   * @param sString The String to replace the ports on.
   * @param currentMacros The macros holding the profile path.
   * @return An equivalent String with the ports correctly replaced.
   */
  public static String replacePortNumber(String sString, Hashtable currentMacros)
  {
    String nameValue = null;  
    String sReturn    = new String(sString);

    // When profilepath is absent, null is passed on, and string concatenation in WASUtils turns it
    // into the text "null" at the start of the paths it builds.
    nameValue = getNullOrStringValueFromHashTable(currentMacros, S_PROFILE_ARG);
	
	// Replace the admin and default port macros with the ports of the profile
	sReturn = replacePatternWithReplacementString(sReturn, S_ADMIN_PORT_TAG, WASUtils.getPortNumber(nameValue, S_ADMIN_PORT));
	// An empty port file gives a null admin port, which is spliced in as the text "null".
	sReturn = replacePatternWithReplacementString(sReturn, S_DEFAULT_PORT_TAG, WASUtils.getPortNumber(nameValue, S_DEFAULT_PORT));

	return sReturn;
  }

  // Replace a pattern in sBase with sTo.
  private static String replacePatternWithReplacementString(String sBase, String sFrom, String sTo)
  {
    // sFrom is a regular expression, but sTo is inserted literally, so "$" or "\" in sTo need no
    // escaping as they would with String.replaceAll. Each search restarts at the beginning, so sTo
    // must not contain text matching sFrom, or the loop never ends.
    Pattern p;
    Matcher m;
    int iStartIndex = -1;
    int iEndIndex   = -1;

    p = Pattern.compile(sFrom);
    m = p.matcher(sBase);
    while (m.find())
    {
      iStartIndex = m.start();
      iEndIndex   = m.end();
      sBase = sBase.substring(0,iStartIndex) + sTo + sBase.substring(iEndIndex);
      // After the splice the matcher still refers to the old string, so it is reset onto the new
      // one.
      m.reset(sBase);
    }

    return sBase;
  }
  
  /**
   * Unlike HashtableUtils.getHashtableValueAsString, a missing key gives null rather than "".
   */
  private static String getNullOrStringValueFromHashTable( Hashtable hashtable, String key)
  {
    Object o = hashtable.get( key );
    String result = null;
    if( o == null )
      return result;
    else
      result = o.toString();

    return result;
  }
}
