package com.ibm.wbiserver.transform.impl;

import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.transform.Source;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.URIResolver;
import javax.xml.transform.stream.StreamSource;

/**
 * A {@link URIResolver} that resolves URIs that obey the "xsltcl:" URL scheme using
 * the thread's context {@link ClassLoader}.
 * 
 * <p>The base scheme, "xsltcl", provides access to stylesheets on the ClassLoader classpath.
 * A typical use might be to reference the stylesheet "myStylesheet.xsl" on the classpath
 * via the URL "xsltcl://myStylesheet.xsl" or "xsltcl:/myStylesheet.xsl".
 * 
 * 
 *
 */
public class ClassLoaderURIResolver
    implements URIResolver
{
    
    /**
     * IBM copyright 
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 \nCopyright IBM Corporation 2008, 2010 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
    
    /**
     * This identifier is used by SCCS and will be substituted by the 
     * version, date and time when the file is extracted.
     */
    public static final String $sccsid = "%Z% %I% %W% %E% %U% [%H% %T%]";
    
    /** Our class name */
    private static final String CLASS_NAME = ClassLoaderURIResolver.class.getName();

     /** Our class logger */
    private static final Logger logger = Logger.getLogger(CLASS_NAME);

    /** The URI scheme we take responsibility for resolving */
    private static final String SCHEME = "xsltcl";

    /** The URI scheme and the ":" separator */
    private static final String PREFIX = SCHEME + ":";

    /** The length of the PREFIX */
    private static final int PREFIX_LENGTH = PREFIX.length();
    
    static {
        // Runs once, at class load, and only when FINEST logging is on.
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASS_NAME, "", "Source info: %Z%%W% %I%");
        }
    }

    /**
     * Construct a ClassLoaderURIResolver
     */
    public ClassLoaderURIResolver() 
    {}
    
    /**
     * Resolve a URI
     * 
     *  <p>See {@link URIResolver#resolve(String, String) URIResolver.resolve} for a detailed
     *  definition of the resolve method.
     */
    @Override
    public Source resolve(String href, String base) 
        throws TransformerConfigurationException
    {
        try {
            URI hrefU = toURI(href);
            if (hrefU == null) {
                return null;
            }
            URI baseU = toURI(base);
            // A relative href is resolved against the including stylesheet: "b.xsl" with base
            // "xsltcl:/dir/a.xsl" gives "xsltcl:/dir/b.xsl".
            URI resolved = (baseU == null ?
                    hrefU : baseU.resolve(hrefU));
            
            if (SCHEME.equalsIgnoreCase(resolved.getScheme())) {

                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASS_NAME, "resolve", "Resolved to ClassLoader URL '" + resolved.toString() + "'");
                }
                
                // Only a scheme plus a path is accepted. Any authority, host, port, user info,
                // query or fragment gets CWSXM3117.
                if (resolved.getAuthority() == null &&
                        resolved.getFragment() == null &&
                        resolved.getHost() == null &&
                        resolved.getPort() == -1 &&
                        resolved.getQuery() == null &&
                        resolved.getUserInfo() == null) {
                    String path = resolved.getPath();
                    
                    if (!path.startsWith("/")) {
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.logp(Level.FINEST, CLASS_NAME, "resolve", "Invalid 'xsltcl:' URL encountered - missing /");
                        }

                        throw new TransformerConfigurationException("CWSXM3117 " + resolved.toString());                         
                    }
                    
                    // Class loader resource names carry no leading slash, so "xsltcl:/dir/a.xsl"
                    // maps to "dir/a.xsl".
                    String resource = path.substring(1);
                    // The xsltcl URI is kept as the system ID, so relative includes inside the
                    // loaded stylesheet come back through this resolver.
                    String systemId = resolved.toString();
                    return createSource(resource, systemId);
                }
                
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASS_NAME, "resolve", "Invalid 'xsltcl:' URL encountered");
                }
                
                throw new TransformerConfigurationException("CWSXM3117 " + resolved.toString());               
            }
            
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASS_NAME, "resolve", "Ignoring href " + href + " with base " + base);
            }
            
            // Null tells the XSLT processor to use its default resolution for schemes other than
            // xsltcl.
            return null;
        } catch (URISyntaxException use) {
            // Unparseable URIs are not errors here; returning null lets the processor try its own
            // resolution.
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASS_NAME, "resolve", "Bad URI", use);
            }
            
            // Ignore exception as we may get called with URIs
            // that we shouldn't resolve; returning null leaves
            // resolution to the default mechanism
            
            return null;
        }
    }

    /**
     * Convert a string to URI, returning null if the string is null or blank
     * 
     * @param href string to turn into a URI
     * @return converted URI
     * @throws URISyntaxException if the URI creation fails
     */
    private static URI toURI(String href)
        throws URISyntaxException    
    {        
        // Null or blank input gives null, so a missing base means href is used unresolved.
        if (href == null || href.trim().equals("")) {
            return null;
        }
        
        // We don't know if the string is in a legal URI encoding,
        // so we manually encode spaces so that at least that
        // common case converts.
        
        StringBuilder sb = new StringBuilder(href.trim());
        
        // We always convert spaces.
        replace(sb, " ", "%20");
        
        // Only spaces are encoded. Any other illegal character still throws URISyntaxException,
        // which resolve turns into null.
        String encodedHref = sb.toString();

        // Did we get an xsltcl: URI?
        if (encodedHref.startsWith(PREFIX)) {

            // Count the /'s following the scheme
            int index = PREFIX_LENGTH;
           
            int len = encodedHref.length();
            for (; index < len && encodedHref.charAt(index) == '/'; index++)
                ;
 
            if (index == (PREFIX_LENGTH + 2)) {

                // An xsltcl scheme with exactly two /'s; the part after
                // the first / is taken as an absolute path, not an authority
                return new URI(SCHEME, null, href.trim().substring(index - 1), null, null);
            }
            
            // Any other xsltcl form is parsed as is
            return (new URI(encodedHref));    
        }
        
        // Some other scheme
        return new URI(encodedHref);
    }

    /**
     * Replace all non-overlapping occurrences of target with replacement in sb.
     * 
     * @param sb buffer to modify
     * @param target string to look for
     * @param replacement string to replace it with
     */
    private static void replace(StringBuilder sb, 
            String target, 
            String replacement)
    {
        int tlen = target.length();
        int rlen = replacement.length();
       
        // The search resumes after the inserted text, so a replacement that contains the target is
        // not rescanned. For example, "a b c" becomes "a%20b%20c" in two steps.
        for (int pos = sb.indexOf(target); pos > -1;
             pos = sb.indexOf(target, pos + rlen)) {
            sb.replace(pos, pos + tlen, replacement);
        }
    }
    
    /**
     * Attempt to find the named resource and return it as a StreamSource
     * 
     * @param resource name of the resource
     * @param systemId ID of the resource
     * @return StreamSource of the resource
     * @throws TransformerConfigurationException if the resource is not found
     * @throws Error wrapping any other checked exception
     */
    private static StreamSource createSource(final String resource,
            final String systemId)
        throws TransformerConfigurationException
    {
        try {
            // Runs with this class's permissions, so under a security manager the caller needs no
            // class loader or resource permission.
            return AccessController.doPrivileged(
                    new PrivilegedExceptionAction<StreamSource>()
                    {
                        @Override
                        public StreamSource run() 
                            throws TransformerConfigurationException
                        {
                            // The context class loader is used, so resources visible to the
                            // calling application are found.
                            ClassLoader loader =
                                Thread.currentThread().getContextClassLoader();
    
                            InputStream stream =
                                loader.getResourceAsStream(resource);
                            
                            if (stream == null) {
                                if (logger.isLoggable(Level.FINEST)) {
                                    logger.logp(Level.FINEST, CLASS_NAME, "createSource", "Resource " + resource + " not found");
                                }

                                // A missing resource is an error rather than null, so no fallback
                                // resolution is attempted for xsltcl URIs.
                                throw new TransformerConfigurationException("CWSXM3108 " + resource );
                            }
                            
                            if (logger.isLoggable(Level.FINEST)) {
                                // This is a second lookup, made only when FINEST logging is on.
                                String realURL = loader.getResource(resource).toExternalForm();
                                logger.logp(Level.FINEST, CLASS_NAME, "createSource", "Mapped " + resource + " to " + realURL);
                            }
                            
                            // The publicId is set to the systemId as well
                            StreamSource source = new 
                                StreamSource(stream, systemId);
                            source.setPublicId(systemId);
                            return source;
                        }
                    });
        }
        catch (PrivilegedActionException pae) {
                // A checked cause other than TransformerConfigurationException is wrapped in
                // Error, since resolve declares no other checked exception.
                Throwable t = pae.getCause();
                if (t instanceof TransformerConfigurationException) {
                    throw (TransformerConfigurationException)  t;
                }
                else if (t instanceof Error) {
                    throw (Error) t;
                }
                else if (t instanceof RuntimeException) {
                    throw (RuntimeException) t;
                }
                else {
                    throw new Error(t);
                }
            }
    }
    
    /**
     * All instances are stateless and compare equal. With the matching hashCode, attribute maps
     * holding a new instance of this resolver hash and compare alike.
     */
    public boolean equals(Object o) 
    {
        return o instanceof ClassLoaderURIResolver;
    }

    public int hashCode() 
    {
        return ClassLoaderURIResolver.class.hashCode();
    }

}
