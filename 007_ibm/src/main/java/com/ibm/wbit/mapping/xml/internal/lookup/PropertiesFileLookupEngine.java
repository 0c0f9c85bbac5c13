/*
 * Looks up a single simple input value as a key in a Java properties file and returns the matching
 * string, or the value of a fixed default key if the input key is absent. The file location is set
 * through a public setter whose name is "set" plus a property name, which is the form
 * LookupEngineWrapper finds by reflection when it applies persisted engine properties. That setter
 * must run before lookup, or the lookup fails. Configuration, input and file problems are thrown
 * as AssertionError with a localized message, which LookupEngineWrapper catches and logs as an
 * error. The file is reopened and reparsed on every lookup.
 */
package com.ibm.wbit.mapping.xml.internal.lookup;

import com.ibm.wbit.mapping.xml.lookup.ILookupEngine;
import com.ibm.wbit.mapping.xml.lookup.LookupEngineLogUtil;
import com.ibm.wbit.mapping.xml.lookup.LookupEngineNodeUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.xpath.NodeSet;

/**
 * This is a default Lookup Engine implementation. It is configured with a properties file.
 * It parses the file as a java properties file and does a lookup using the inputs from the
 * ILookupEngine.lookup(..) method.
 * 
 * 
 */
public class PropertiesFileLookupEngine implements ILookupEngine
{

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 \nCopyright Sample Vendor 2009, 2011 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";

	public static final String $sccsid = "%Z% %I% %W% %E% %U% [%H% %T%]"; //$NON-NLS-1$
	
	private static final String CLASS_NAME = PropertiesFileLookupEngine.class.getName();
	
    private static Logger logger = Logger.getLogger( CLASS_NAME );

    /**
     * Copies the wrapper's level once, at class initialisation, so a later reassignment of
     * LookupEngineWrapper.TRACE_LEVEL is not seen here.
     */
    public static Level TRACE_LEVEL = LookupEngineWrapper.TRACE_LEVEL;

    /**
     * Stays null until the setter runs; while null, every lookup throws the FileNotSpecified
     * error.
     */
    File propertiesFile = null;
    
    /**
     * Sets the properties file used for the lookup.
     *
     * @param file - the properties file
     * 
     */
    public void setPropertiesFileLookupEngine_PropertyFileLocation( File file )
    {
        // Nothing is validated here; a null or unreadable file is only reported when lookup runs.
        this.propertiesFile = file;
    }
    
    /** 
     * {@inheritDoc}
     * @see com.ibm.wbit.mapping.xml.lookup.ILookupEngine#lookup(java.lang.String, java.util.List)
     */
    public Object lookup( String outputElementName, List<NodeSet> inputs ) throws AssertionError
    {
        // Stays null, and is returned as null, when neither the input key nor the default key is
        // in the file.
        String result = null;
        
        if (logger.isLoggable(TRACE_LEVEL))
        {
            logger.logp(TRACE_LEVEL, CLASS_NAME, "lookup", "outputElementName: "+outputElementName ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
        }
        
        if (propertiesFile != null)
        {        
            if (logger.isLoggable(TRACE_LEVEL))
            {
                logger.logp(TRACE_LEVEL, CLASS_NAME, "lookup", "propertiesFile: "+propertiesFile.getPath() ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
            }
            
            // A null stream is handled below as a file-not-found error.
            InputStream inputStream = LookupEngineRuntimeUtil.getFileInputStream( propertiesFile.getPath() );

            if (inputStream != null)
            {
                try
                {
                String singleInputValue = null;
                // The input is parsed before the file is loaded, so bad input fails without
                // reading the file; a null result is reported as invalid input.
                singleInputValue = LookupEngineNodeUtil.parseSingleSimpleInput(inputs);
                
                if (singleInputValue != null)
                {
                    if (logger.isLoggable(TRACE_LEVEL))
                    {
                        logger.logp(TRACE_LEVEL, CLASS_NAME, "lookup", "singleInputValue: "+singleInputValue ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
                    }
                    
                    Properties properties = new Properties();
                    
                    try
                    {
                        // Read the property file.
                        properties.load( inputStream );
                        
                        if (logger.isLoggable(TRACE_LEVEL))
                        {
                            logger.logp(TRACE_LEVEL, CLASS_NAME, "lookup", "properties: "+properties ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
                        }
                        
                        // Keys match exactly, so a file line "US=United States" with input "US"
                        // returns "United States", while input "us" falls through to the default
                        // key.
                        result = properties.getProperty( singleInputValue );
                        // On a miss, the value under the key
                        // com.ibm.wbit.mapping.xml.lookup.default is used, so one file can give a
                        // catch-all answer.
                        if (result == null)
                        {
                            // For default support...
                            result = properties.getProperty( "com.ibm.wbit.mapping.xml.lookup.default" ); //$NON-NLS-1$
                            
                            if (result == null)
                            {
                                // A missing key with no default returns null and only logs at info
                                // level; the wrapper then logs its own null-result info message as
                                // well.
                                String message = LookupEngineMessages.getMessage( "PropertiesFileLookupEngine_KeyNotFound", singleInputValue ); //$NON-NLS-1$
                                
                                if (logger.isLoggable(TRACE_LEVEL))
                                {
                                    logger.logp(TRACE_LEVEL, CLASS_NAME, "lookup", message ); //$NON-NLS-1$ 
                                }
                                
                                // A missing key is reported as info, not as an error
                                LookupEngineLogUtil.logInfo(message);
                            }
                        }
                    }
                    catch (IOException e)
                    {
                        String errorMsg = LookupEngineMessages.getMessage( "PropertiesFileLookupEngine_FileNotParsed", propertiesFile.getPath() ); //$NON-NLS-1$
                        if (logger.isLoggable(TRACE_LEVEL))
                        {
                            logger.logp(TRACE_LEVEL, CLASS_NAME, "lookup", "Error loading properties file: "+propertiesFile.getPath()+" errorMsg: "+errorMsg, e ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                        }
    
                        // lookup declares AssertionError, and the wrapper's AssertionError handler
                        // logs e.getMessage(), so this localized text is what reaches the error
                        // log.
                        throw new AssertionError(errorMsg);
                    }
                }
                else
                {
                    String errorMsg = LookupEngineMessages.getMessage( "PropertiesFileLookupEngine_InvalidInput" ); //$NON-NLS-1$
                    if (logger.isLoggable(TRACE_LEVEL))
                    {
                        logger.logp(TRACE_LEVEL, CLASS_NAME, "lookup", errorMsg ); //$NON-NLS-1$ 
                    }
    
                    throw new AssertionError(errorMsg);
                }
                }
                finally
                {
                    try
                    {
                        // Runs on every path, including the AssertionErrors thrown above, so the
                        // stream opened for this call is closed each time; a failed close is
                        // ignored so it cannot replace the result or an error already thrown.
                        inputStream.close();
                    }
                    catch (IOException closeEx)
                    {
                        // Nothing more to do if the stream cannot be closed.
                    }
                }
            }
            else
            {
                String errorMsg = LookupEngineMessages.getMessage( "PropertiesFileLookupEngine_FileNotFound", propertiesFile.getPath() ); //$NON-NLS-1$
                if (logger.isLoggable(TRACE_LEVEL))
                {
                    logger.logp(TRACE_LEVEL, CLASS_NAME, "lookup", errorMsg ); //$NON-NLS-1$ 
                }

                // Raised when the stream could not be opened, before any input is parsed.
                throw new AssertionError(errorMsg);
            }
        }
        else
        {        
            String errorMsg = LookupEngineMessages.getMessage( "PropertiesFileLookupEngine_FileNotSpecified" ); //$NON-NLS-1$
            if (logger.isLoggable(TRACE_LEVEL))
            {
                logger.logp(TRACE_LEVEL, CLASS_NAME, "lookup", errorMsg ); //$NON-NLS-1$ 
            }
            
            // Raised when no file was set, before the file or any input is read.
            throw new AssertionError(errorMsg);
        }
        
        return result;
    }
}
