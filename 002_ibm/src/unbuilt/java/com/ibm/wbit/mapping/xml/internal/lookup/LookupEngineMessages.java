package com.ibm.wbit.mapping.xml.internal.lookup;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.PropertyResourceBundle;

/**
 * Utility class to get messages that may result from Lookup Engines
 *
 */
public class LookupEngineMessages {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 \nCopyright Example Vendor 2009 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
	public final static String $sccsid = "@(#) 1.3 COMMON2/ws/code/transformService/src/com/ibm/wbit/mapping/xml/internal/lookup/LookupEngineMessages.java, wbi.transformService, WBI70.COMMON2, o1124.05 09/11/11 09:46:20 [6/25/11 01:07:58]";
	
	// Keys for getting message from properties
	public static final String S_PROP_KEY_FAILED_TO_LOAD_CLASS 			= "LookupEngineWrapper_FailedToLoadEngineErrorMsg";
	public static final String S_PROP_KEY_FAILED_TO_INSTANTIATE_CLASS 	= "LookupEngineWrapper_FailedToInstantiateErrorMsg";
	public static final String S_PROP_KEY_FAILED_TO_ACCESS_CLASS 		= "LookupEngineWrapper_FailedToAccessErrorMsg";
	public static final String S_PROP_KEY_FAILED_UNKNOWN_EXCEPTION 		= "LookupEngineWrapper_FailedUnknownExceptionMsg";
	public static final String S_PROP_KEY_NO_CLASS_SPECIFIED			= "LookupEngineWrapper_NoEngineSpecifiedErrorMsg";
	public static final String S_PROP_KEY_WRONG_CLASS_TYPE				= "LookupEngineWrapper_WrongClassTypeErrorMsg";
	public static final String S_PROP_KEY_NULL_ENGINE_RESULT			= "LookupEngineWrapper_NullResultFromEngine";
	public static final String S_PROP_KEY_UNSUPORTED_RETURN_TYPE		= "LookupEngineWrapper_UnsupportedTypeReturned";
	public static final String S_PROP_KEY_ERROR_CALLING_SET				= "LookupEngineWrapper_FailedToSetEngineProperty";
	public static final String S_PROP_KEY_ERROR_FINDING_SET				= "LookupEngineWrapper_FailedToFindSetMethodForProperty";
	public static final String S_PROP_KEY_FAILED_UNKNOWN_ERROR			= "LookupEngineWrapper_FailedUnknownErrorMsg";

	public static final String S_PROP_KEY_CSV_FILE_NOT_FOUND			= "CommaSeparatedValueLookupEngine_FileNotFound";
	public static final String S_PROP_KEY_CSV_NO_FILE_SPECIFIED			= "CommaSeparatedValueLookupEngine_NoFileSpecified";
	public static final String S_PROP_KEY_CSV_HEADING_NOT_FOUND			= "CommaSeparatedValueLookupEngine_ColumnHeadingNotFound";
	public static final String S_PROP_KEY_CSV_KEY_NOT_FOUND				= "CommaSeparatedValueLookupEngine_KeyNotFound";
	public static final String S_PROP_KEY_CSV_INVALID_INPUT				= "CommaSeparatedValueLookupEngine_InvalidInput";

	public static final String S_PROP_KEY_PROP_LOOKUP_NO_FILE_SPECIFIED	= "PropertiesFileLookupEngine_FileNotSpecified";
	public static final String S_PROP_KEY_PROP_LOOKUP_FILE_NOT_FOUND	= "PropertiesFileLookupEngine_FileNotFound";
	public static final String S_PROP_KEY_PROP_FILE_NOT_READABLE		= "PropertiesFileLookupEngine_FileNotParsed";
	public static final String S_PROP_KEY_PROP_KEY_NOT_FOUND 			= "PropertiesFileLookupEngine_KeyNotFound";
	public static final String S_PROP_KEY_PROP_INVALID_INPUT			= "PropertiesFileLookupEngine_InvalidInput";

	public static final String S_PROP_KEY_RELATIONSHIP_UNKNOWN_ERROR	= "XSLTToRelationshipService_UnknownError";
	public static final String S_PROP_KEY_RELATIONSHIP_LOCAL_ENV_WARN	= "XSLTToRelationshipService_UnableToExecuteInLocalEnv";
	
	private static final String S_PROPERTIES_FILE_NAME 				= "com/ibm/wbit/mapping/xml/internal/lookup/lookupMessages.properties"; //$NON-NLS-1$
	
	/**
	 * Get a message from the lookupMessages.properties file, and substitute in the given objects.
	 * @param key the key for the line to retrieve from the file
	 * @param myObjects any objects to substitute in the message
	 * @return the String message
	 */
	public static String getMessage(String key, Object... myObjects)
	{
		String message = null;
		PropertyResourceBundle bundle = getPropertyBundle();
		if (bundle != null)
		{
			// get the message and format it with the passed in replacements
			message = bundle.getString(key);
			message = MessageFormat.format(message, (Object[])myObjects);
		}
		return message;
	}

	
	private static PropertyResourceBundle propertyBundle = null;
	
	/**
	 * Method to capture the property resource bundle for the class
	 * @return the PropertyResourceBundle from the property file, null if it couldn't be loaded.
	 */
	public static PropertyResourceBundle getPropertyBundle(){
		if (propertyBundle==null){
			// first get our properties from the property file
			InputStream propertyStream = null;
			try {
				propertyStream = LookupEngineMessages.class.getClassLoader().getResourceAsStream(S_PROPERTIES_FILE_NAME);
				PropertyResourceBundle newBundle = new PropertyResourceBundle(propertyStream);
				propertyBundle = newBundle;
			} catch (IOException e) {
			} finally {
				if (propertyStream != null) {
					try {
						propertyStream.close();
					} catch (IOException e) {
					}
				}
			}
		}
		return propertyBundle;
	}
}
