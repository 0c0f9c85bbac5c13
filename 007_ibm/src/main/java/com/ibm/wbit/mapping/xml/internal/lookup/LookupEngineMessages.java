/*
 * Turns message keys into localized text for the lookup engines and the relationship bridge. The
 * string constants name keys in a properties resource, and getMessage formats the matching text
 * with MessageFormat. The PropertyResourceBundle is loaded the first time it is needed and then
 * kept in a static field. If loading fails with an IOException, the field stays null, getMessage
 * returns null, and a later call tries the load again.
 */
package com.ibm.wbit.mapping.xml.internal.lookup;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.PropertyResourceBundle;

/**
 * Utility for reading messages out of the lookup messages resource bundle.
 */
public class LookupEngineMessages {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 \nCopyright Sample Vendor 2009 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";
	public static final String $sccsid = "%Z% %I% %W% %E% %U% [%H% %T%]";

	/**
	 * Each key must exist in the resource named by S_PROPERTIES_FILE_NAME, because
	 * PropertyResourceBundle.getString throws MissingResourceException for an absent key instead
	 * of returning null.
	 */
	public static final String S_PROP_KEY_FAILED_TO_LOAD_CLASS =
		"LookupEngineWrapper_FailedToLoadEngineErrorMsg"; //$NON-NLS-1$
	public static final String S_PROP_KEY_FAILED_TO_INSTANTIATE_CLASS =
		"LookupEngineWrapper_FailedToInstantiateErrorMsg"; //$NON-NLS-1$
	public static final String S_PROP_KEY_FAILED_TO_ACCESS_CLASS =
		"LookupEngineWrapper_FailedToAccessErrorMsg"; //$NON-NLS-1$
	public static final String S_PROP_KEY_FAILED_UNKNOWN_EXCEPTION =
		"LookupEngineWrapper_FailedUnknownExceptionMsg"; //$NON-NLS-1$
	public static final String S_PROP_KEY_NO_CLASS_SPECIFIED =
		"LookupEngineWrapper_NoEngineSpecifiedErrorMsg"; //$NON-NLS-1$
	public static final String S_PROP_KEY_WRONG_CLASS_TYPE =
		"LookupEngineWrapper_WrongClassTypeErrorMsg"; //$NON-NLS-1$
	public static final String S_PROP_KEY_NULL_ENGINE_RESULT = 
		"LookupEngineWrapper_NullResultFromEngine"; //$NON-NLS-1$
	public static final String S_PROP_KEY_UNSUPORTED_RETURN_TYPE = 
		"LookupEngineWrapper_UnsupportedTypeReturned"; //$NON-NLS-1$
	public static final String S_PROP_KEY_ERROR_CALLING_SET =
		"LookupEngineWrapper_FailedToSetEngineProperty"; //$NON-NLS-1$
	public static final String S_PROP_KEY_ERROR_FINDING_SET =
		"LookupEngineWrapper_FailedToFindSetMethodForProperty"; //$NON-NLS-1$
	public static final String S_PROP_KEY_FAILED_UNKNOWN_ERROR =
		"LookupEngineWrapper_FailedUnknownErrorMsg"; //$NON-NLS-1$
	/**
	 * Messages for the CSV engine; callers pass values such as the file name or the missing key,
	 * which fill the pattern's placeholders.
	 */
	public static final String S_PROP_KEY_CSV_FILE_NOT_FOUND = 
		"CommaSeparatedValueLookupEngine_FileNotFound"; //$NON-NLS-1$
	public static final String S_PROP_KEY_CSV_NO_FILE_SPECIFIED = 
		"CommaSeparatedValueLookupEngine_NoFileSpecified"; //$NON-NLS-1$
	public static final String S_PROP_KEY_CSV_HEADING_NOT_FOUND = 
		"CommaSeparatedValueLookupEngine_ColumnHeadingNotFound"; //$NON-NLS-1$
	public static final String S_PROP_KEY_CSV_KEY_NOT_FOUND = 
		"CommaSeparatedValueLookupEngine_KeyNotFound"; //$NON-NLS-1$
	public static final String S_PROP_KEY_CSV_INVALID_INPUT = 
		"CommaSeparatedValueLookupEngine_InvalidInput"; //$NON-NLS-1$
	public static final String S_PROP_KEY_PROP_LOOKUP_NO_FILE_SPECIFIED = 
			"PropertiesFileLookupEngine_FileNotSpecified"; //$NON-NLS-1$
	public static final String S_PROP_KEY_PROP_LOOKUP_FILE_NOT_FOUND = 
			"PropertiesFileLookupEngine_FileNotFound"; //$NON-NLS-1$
	public static final String S_PROP_KEY_PROP_FILE_NOT_READABLE = 
			"PropertiesFileLookupEngine_FileNotParsed"; //$NON-NLS-1$
	public static final String S_PROP_KEY_PROP_KEY_NOT_FOUND = 
			"PropertiesFileLookupEngine_KeyNotFound"; //$NON-NLS-1$
	public static final String S_PROP_KEY_PROP_INVALID_INPUT = 
			"PropertiesFileLookupEngine_InvalidInput"; //$NON-NLS-1$
	/**
	 * Keys for the relationship service bridge share this same bundle with the engine keys.
	 */
	public static final String S_PROP_KEY_RELATIONSHIP_UNKNOWN_ERROR = 
			"XSLTToRelationshipService_UnknownError"; //$NON-NLS-1$
	public static final String S_PROP_KEY_RELATIONSHIP_LOCAL_ENV_WARN = 
			"XSLTToRelationshipService_UnableToExecuteInLocalEnv"; //$NON-NLS-1$
	
	/**
	 * This is looked up through the class loader, so it is a slash-separated classpath path, not a
	 * file system path.
	 */
	private static final String S_PROPERTIES_FILE_NAME = 
		"com/ibm/wbit/mapping/xml/internal/lookup/lookupMessages.properties"; //$NON-NLS-1$
	
	/**
	 * The property resource bundle object.
	 */
	private static PropertyResourceBundle propertyBundle = null;
	
	/**
	 * This method returns the message that corresponds to the key, optionally
	 * formating it with substitution variables.
	 * 
	 * @param key
	 *            the key into the properties file
	 * @param vars
	 *            the substitution variables
	 * 
	 * @return the loaded message
	 */
	public static String getMessage(String key, Object... vars) {
		String message = null;
		
		// The call loads the bundle if needed, and the static field is then read directly. If no
		// bundle could be loaded, the method returns null instead of throwing.
		if (getPropertyBundle() != null) {
		    message = propertyBundle.getString(key);
		    // The vars fill the placeholders in order, so a pattern containing {0} called with
		    // "a.csv" puts a.csv in that place. The pattern goes through MessageFormat even when
		    // there are no vars, so single quotes in it are read as quoting.
		    message = MessageFormat.format(message, vars);
		} 
		
		return message;
	}
	
	/**
	 * This method retrieves the property resource bundle.
	 * 
	 * @return the property resource bundle
	 */
	public static PropertyResourceBundle getPropertyBundle() {		
		// Only a successful load is kept; after that, every call returns the cached bundle without
		// reading the resource again.
		if (propertyBundle == null) {	
			InputStream bundleStream = null;
			try {
				bundleStream = LookupEngineMessages.class
						.getClassLoader().getResourceAsStream(S_PROPERTIES_FILE_NAME);
				
				// The constructor reads the whole stream, so the stream can be closed in finally
				// once the bundle exists.
				propertyBundle = new PropertyResourceBundle(bundleStream);
			
			} catch (IOException e) {
			} finally {
				// Errors on close are ignored, because by then the bundle has either been built or
				// already failed to load.
				if (bundleStream != null) {
					try {
						bundleStream.close();
					} catch (IOException e) {
					}
				}
			}
		}
		// Returns null if the load has never succeeded.
		return propertyBundle;
	}
}
