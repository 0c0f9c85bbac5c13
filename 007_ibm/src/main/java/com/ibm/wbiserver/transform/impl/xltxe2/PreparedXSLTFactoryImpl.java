/*
 * Builds XCIPreparedTransform objects from XSLT stylesheets, using an executable class compiled
 * ahead of time when one is mapped and compiling the stylesheet at runtime otherwise. The
 * constructor loads a properties file once, mapping stylesheet paths to class names. Each
 * prepareXSLT call looks up that map by the stylesheet's system ID, with the scheme and leading
 * slashes removed. The String variant resolves the name to a Source and delegates to the Source
 * variant, which sets up fresh contexts, the error handler and the URI resolver before loading or
 * compiling.
 */
package com.ibm.wbiserver.transform.impl.xltxe2;

import com.ibm.wbiserver.transform.exceptions.TransformServiceConfigurationException;
import com.ibm.wbiserver.transform.impl.CacheHelper;
import com.ibm.wbiserver.transform.impl.ClassLoaderURIResolver;
import com.ibm.xml.xci.RequestInfo;
import com.ibm.xml.xci.SessionContext;
import com.ibm.xml.xci.exec.BasicCompilationParameters;
import com.ibm.xml.xci.exec.BasicStaticContext;
import com.ibm.xml.xci.exec.CompilationParameters;
import com.ibm.xml.xci.exec.Executable;
import com.ibm.xml.xci.exec.Preparer;

import java.io.IOException;
import java.io.InputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.URIResolver;
import javax.xml.transform.stream.StreamSource;

public class PreparedXSLTFactoryImpl implements CacheHelper.PreparedXSLTFactory<XCIPreparedTransform> {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Holdings\n5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 \nCopyright Acme Holdings 2009, 2011 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Holdings.\n\n";
    public static final String $sccsid = "%Z% %I% %W% %E% %U% [%H% %T%]";
    
    private static final Logger logger = Logger.getLogger(PreparedXSLTFactoryImpl.class.getName());

    /** The mappings file containing compiled XSL executables to load. */
    private static final String COMPILED_XSL_PROPERTIES_FILE = "compiledXsl.properties";
    
    
    /** Properties file mapping stylesheet names to executable classnames. */
    private final Properties precompMappings;
    
    
    
    /**
     * Failures here never throw. A missing file or an IOException leaves the mappings empty, so
     * every stylesheet is compiled at runtime, and this is reported only at FINE.
     */
    public PreparedXSLTFactoryImpl() {
        
        
        precompMappings = new Properties();
        try 
        {
	            // Inside doPrivileged, the resource lookup runs with this class's own permissions
	            // rather than those of its callers; the loader used is the one current on the
	            // constructing thread.
	            InputStream is = AccessController
	                    .doPrivileged(new PrivilegedAction<InputStream>() {
	                        public InputStream run() {
	                            // Look the mappings file up through the thread context class loader.
	                            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
	                            return classLoader.getResourceAsStream(COMPILED_XSL_PROPERTIES_FILE);
	                        }
	                    });
            if(is != null) {
                precompMappings.load(is);
                is.close();
                if(logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "Loaded mappings file "
                            + "'" + COMPILED_XSL_PROPERTIES_FILE + "'.");
                }
            }
            else {
                if(logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "Mappings file " 
                            + "'" + COMPILED_XSL_PROPERTIES_FILE + "'" + " not found.");
                }
            }
        } catch(IOException e) {
            if(logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE,"Mappings file " 
                            + "'" + COMPILED_XSL_PROPERTIES_FILE + "'" + " not loaded");
            }
        }
    }


    
	/**
	 * @param stylesheetSource
	 *            The source stylesheet
	 * @return A XCIPreparedTransform instance of the stylesheet
	 */
	public XCIPreparedTransform prepareXSLT(Source stylesheetSource, Map requirementsMap, Map serviceAttributesMap)
			throws TransformServiceConfigurationException {
	    // Each call creates a new session and static context, so separately prepared transforms
	    // share no context objects.
	    XCIPreparedTransform result = new XCIPreparedTransform();
	    result.setSessionContext(new SessionContext());
	    result.setStaticContext(new BasicStaticContext());
	    result.getStaticContext().setLanguageTypeAndVersion(6);
        
        //
        // Attach the Error Listener if one was provided.
        //
        URIResolver uriResolver = null;
        if (serviceAttributesMap != null) {
            // The error listener is wrapped to act as the static context's error handler. The
            // resolver is read from the transformerfactory key, not from the transformer-level key
            // that the transformers read on each call.
            final ErrorListener errorListener = (ErrorListener)serviceAttributesMap.get("http://www.ibm.com/wbiserver/transform-service/transformer-error-listener");            
            if (errorListener != null) {
                result.getStaticContext().setErrorHandler(new ErrorListenerWrapper(errorListener));    
            }
            uriResolver = (URIResolver)serviceAttributesMap.get("http://www.ibm.com/wbiserver/transform-service/transformerfactory-uri-resolver");
        }
        
        //
        // Set the Source URI
        //
        if (uriResolver == null) {
            // A default resolver means the static context always has a source URI resolver; the
            // xltxe2 TransformerImpl copies it into its dynamic context when the parameters supply
            // none.
            uriResolver = new ClassLoaderURIResolver();
        }
        result.getStaticContext().setSourceURIResolver(uriResolver);
        
        //
        // Obtain the XSLT2 preparer from the session context of this XCIPreparedTransform.
        //
        final Preparer preparer = result.getSessionContext().getPreparer(RequestInfo.XSLT2);

        //
        // If there is an XSL compiled at compile time for the stylesheet
        // then use it.  Otherwise compile it now.
        //
        Executable exec = loadPrecompiledXSL(stylesheetSource, preparer);
        // A null result covers every case where no precompiled executable is used: no system ID,
        // no mapping, or a mapped class that could not be found.
        if (exec == null) {
            if(logger.isLoggable(Level.FINE)) {            
                logger.log(Level.FINE,"No precompiled executable loaded for " + stylesheetSource.getSystemId() + ". Compiling at runtime.");
            }
            // The compile feature is set only on the runtime path, and it is set on the static
            // context before prepare reads that context.
            result.getStaticContext()
            .setFeature(
                    "http://www.ibm.com/xmlns/prod/xltxe-j/compile", true);
            exec = AccessController.doPrivileged(new PrivilegedAction<Executable>() {
            	public Executable run() {
            		return preparer.prepare(stylesheetSource,
                            result.getStaticContext(), -1);
            	}
            });
        } else if(logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE,"Precompiled executable loaded for " + stylesheetSource.getSystemId());
        }
        // Runtime preparation can also return null; either way the caller gets a configuration
        // exception naming the system ID, which may itself be null.
        if(exec == null) {
            throw(new TransformServiceConfigurationException(
                "Failed to compile stylesheet: " + stylesheetSource.getSystemId()));
        }
        result.setExecutable(exec);
        return result;
	}

	/**
	 * @param stylesheet
	 *            The source stylesheet
	 * @return A PreparedTransform instance of the stylesheet
	 */
	public XCIPreparedTransform prepareXSLT(String stylesheet, Map requirementsMap, Map serviceAttributesMap)
            throws TransformServiceConfigurationException {
	    
	    // Only the transformerfactory resolver key is consulted here; the error listener is
	    // handled later by the Source variant.
	    URIResolver uriResolver = null;
	    if (serviceAttributesMap != null) {	       
            uriResolver = (URIResolver)serviceAttributesMap.get("http://www.ibm.com/wbiserver/transform-service/transformerfactory-uri-resolver");
        }
	    
	    if (uriResolver == null) {
            uriResolver = new ClassLoaderURIResolver();
	    }
	    Source source = null;
	    try {
	        // The name is resolved against an empty base. A TransformerException is treated the
	        // same as a null result.
	        source = uriResolver.resolve(stylesheet, "");
	    }
	    catch (TransformerException e) {
	        // ignore
	    }
	    // Fallback example: if the resolver returns null for "xsl/map.xsl", that string becomes
	    // the StreamSource system ID. The precompiled lookup then strips it to the same
	    // "xsl/map.xsl".
	    if (source == null){
	       source = new StreamSource(stylesheet);
	    }

	    return prepareXSLT(source, requirementsMap, serviceAttributesMap);
	}
	
    
	
    /**
     * This method will load an Executable from a class containing the
     * compiled stylesheet, using the mappings from stylesheet paths to
     * class names.
     * 
     * @param xslSource The Source instance of the XSL to prepare.
     * @param prep The Preparer used to load the Executable.
     * @return an Executable containing the compiled XSL, or null if none could be loaded
     */
    private Executable loadPrecompiledXSL(Source xslSource, Preparer prep) {
        // Without a system ID there is no key to look up, so the stylesheet is compiled at
        // runtime.
        final String sysID = xslSource.getSystemId();
        if(sysID == null) {
            return(null);
        }
        
        // Strip off the protocol information
        int start = sysID.indexOf(':') + 1;
        while(start < sysID.length() && sysID.charAt(start) == '/') {
            ++start;
        }
        
        final String path = sysID.substring(start);
        // Keys must match the stripped path exactly; there is no normalisation of case or
        // separators.
        if(!precompMappings.containsKey(path)) {
            if(logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "No mapping found for [" + path + "]");
            }
            return(null);
        }
        final String fqClassName = precompMappings.getProperty(path);
        if(logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "Mapping [" + fqClassName + "] found for [" + path + "]");
        }
        final CompilationParameters cp = new BasicCompilationParameters(fqClassName);        
        // The class is loaded through the context class loader of the calling thread. This can be
        // a different loader from the one that supplied the mappings file in the constructor.
        cp.setClassLoader(getContextClassLoader());
        try {
            return(prep.load(cp));
        } catch(ClassNotFoundException e) {
            if(logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Class not found: " + fqClassName);
            }
        }
        return(null);
    }
    
	
    
    /**
     * Reading the context class loader under doPrivileged keeps the call working when callers lack
     * the permission a security manager would demand.
     */
    private static ClassLoader getContextClassLoader() {
    	return AccessController
    	.doPrivileged(new PrivilegedAction<ClassLoader>() {
    		public ClassLoader run() {
    			return Thread.currentThread().getContextClassLoader();
    		}
    	});
    }
}
