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
 * Resolve URIs to an 'xsltcl:' scheme as resources on the thread context class loader.
 */
public class ClassLoaderURIResolver implements URIResolver {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 \nCopyright Example Vendor 2008, 2010 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
    public static final String $sccsid = "@(#) 1.12 COMMON2/ws/code/transformService/src/com/ibm/wbiserver/transform/impl/ClassLoaderURIResolver.java, wbi.transformService, WBI70.COMMON2, o1124.05 10/04/15 05:33:57 [6/25/11 01:13:17]";

    private static final String CLASS_NAME = ClassLoaderURIResolver.class.getName();
    private static final Logger logger = Logger.getLogger(CLASS_NAME);

    private static final String SCHEME = "xsltcl";
    private static final String PREFIX = SCHEME + ":";
    private static final int PREFIX_LENGTH = PREFIX.length();

    static {
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASS_NAME, "", "Source info: @(#)COMMON2/ws/code/transformService/src/com/ibm/wbiserver/transform/impl/ClassLoaderURIResolver.java, wbi.transformService, WBI70.COMMON2, o1124.05 1.12");
        }
    }

    public ClassLoaderURIResolver() {
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.xml.transform.URIResolver#resolve(java.lang.String, java.lang.String)
     */
    public Source resolve(String href, String base) throws TransformerConfigurationException {
        // href is resolved against base when base is present. Only xsltcl: results are handled
        // here. Any other scheme, and any unparseable input, returns null so that the processor
        // falls back to its own resolution.
        try {
            URI hrefU = toURI(href);
            if (hrefU == null) {
                return null;
            }
            URI baseU = toURI(base);

            URI resolved;
            if (baseU != null) {
                resolved = baseU.resolve(hrefU);
            } else {
                resolved = hrefU;
            }

            // The scheme matches in any letter case.
            if (SCHEME.equalsIgnoreCase(resolved.getScheme())) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASS_NAME, "resolve", "Resolved to ClassLoader URL '" + resolved.toString() + "'");
                }

                // Only a bare path is accepted. An xsltcl: URI with an authority, host, port,
                // query, fragment or user info is rejected with CWSXM3117 and gets no fallback.
                if ((resolved.getAuthority() == null) && (resolved.getFragment() == null) && (resolved.getHost() == null) && (resolved.getPort() == -1)
                    && (resolved.getQuery() == null) && (resolved.getUserInfo() == null)) {

                    // This is fairly lame - but we are trying to support both
                    // 'xsltcl:/abc' and xsltcl:///abc' which the URI api handles a
                    // little odd.

                    String path = resolved.getPath();
                    // An opaque form such as "xsltcl:abc" has no path or no leading slash, so it
                    // is rejected.
                    if (path == null || !path.startsWith("/")) {
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.logp(Level.FINEST, CLASS_NAME, "resolve", "Invalid 'xsltcl:' URL encountered - missing /");
                        }
                        throw new TransformerConfigurationException("CWSXM3117 " + resolved.toString());
                    }

                    // Class loader resource names carry no leading slash: "xsltcl:/com/x/a.xsl"
                    // becomes "com/x/a.xsl".
                    final String resource = path.substring(1);
                    final String systemId = resolved.toString();

                    // Find the resource and build a StreamSource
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
            return null;
        } catch (URISyntaxException use) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASS_NAME, "resolve", "Bad URI", use);
            }
            // Returning null lets the processor fall back to its standard URI resolution.
            return null;
        }
    }

    /**
     * Constructs a URI from a string. If the string starts with 'xsltcl:', the code will ensure that seperators are in canonical
     * format, else the URI is returned as is.
     * 
     * @param value
     *            String form of URI to process
     * @return URI form of the 'value' argument
     * @throws URISyntaxException
     *             if the String is not valid as URI
     */
    private static URI toURI(String value) throws URISyntaxException {

        // A blank value counts as absent, so resolve treats a blank base as no base.
        if (value == null || value.trim().equals("")) {
            return null;
        }

        String trimmed = value.trim();
        StringBuilder sb = new StringBuilder(trimmed);
        // Spaces are escaped so the URI constructor accepts them: "a b.xsl" becomes "a%20b.xsl".
        // Other illegal characters still throw URISyntaxException.
        replace(sb, " ", "%20");
        value = sb.toString();

        // This check is case-sensitive. Only a lower-case "xsltcl:" prefix gets the two-slash
        // rewrite.
        if (value.startsWith(PREFIX)) {
            int index = PREFIX_LENGTH;

            int len = value.length();
            while (index < len && value.charAt(index) == '/') {
                index++;
            }

            if (index == PREFIX_LENGTH + 2) {
                // 'xsltcl://path' is treated as 'xsltcl:/path'
                return new URI(SCHEME, null, trimmed.substring(index - 1), null, null);
            }
        }

        return new URI(value);

    }

    /**
     * Replace all occurrences of string target with string rep in buffer sb.
     * 
     * @param sb
     *            The StringBuilder in which to make replacement(s)
     * @param target
     *            The string to replace
     * @param rep
     *            the replacement string
     */
    private static void replace(StringBuilder sb, String target, String rep) {
        int tlen = target.length();
        int rlen = rep.length();
        // Each search resumes after the inserted text, so a replacement that contains the target
        // is not rescanned.
        int pos = sb.indexOf(target);

        while (pos > -1) {
            sb.replace(pos, pos + tlen, rep);
            pos = sb.indexOf(target, pos + rlen);
        }
    }

    /**
     * Resolve a resource on the thread context class loader and create a Source to it.
     * 
     * @param resource
     *            The name of the resource to find
     * @param systemId
     *            The sysemtemId to use when constructing the StreamSource
     * @return The constructed Source
     * @throws TransformerConfigurationException
     *             if resource is not found
     */
    private static StreamSource createSource(final String resource, final String systemId) throws TransformerConfigurationException {

        // Looks up the resource with this code base's permissions rather than the callers'.
        try {
            return AccessController.doPrivileged(new PrivilegedExceptionAction<StreamSource>() {
                public StreamSource run() throws TransformerConfigurationException {
                    ClassLoader loader = Thread.currentThread().getContextClassLoader();
                    // The open stream passes to the returned StreamSource; this method does not
                    // close it.
                    InputStream stream = loader.getResourceAsStream(resource);

                    if (stream == null) {
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.logp(Level.FINEST, CLASS_NAME, "createSource", "Resource " + resource + " not found");
                        }
                        throw new TransformerConfigurationException("CWSXM3108 " + resource);
                    }

                    if (logger.isLoggable(Level.FINEST)) {
                        // Looked up a second time only to log where the resource was found.
                        String realURL = loader.getResource(resource).toExternalForm();
                        logger.logp(Level.FINEST, CLASS_NAME, "createSource", "Mapped " + resource + " to " + realURL);
                    }
                    StreamSource source = new StreamSource(stream, systemId);
                    source.setPublicId(systemId);

                    return source;
                }
            });
        } catch (PrivilegedActionException pae) {
            // TransformerConfigurationException, RuntimeException and Error come out unchanged.
            // Any other cause is wrapped in an Error.
            Throwable t = pae.getCause();
            if (t instanceof TransformerConfigurationException) {
                throw (TransformerConfigurationException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new Error(t);
        }
    }

    /**
     * The resolver holds no state, so all instances are equal. When an instance is a value in a
     * service attribute map, this and hashCode keep CacheHelper keys the same across instances.
     */
    @Override
    public boolean equals(Object o) {
        return (o instanceof ClassLoaderURIResolver);
    }

    @Override
    public int hashCode() {
        // All instances are equal
        return ClassLoaderURIResolver.class.hashCode();
    }
}
