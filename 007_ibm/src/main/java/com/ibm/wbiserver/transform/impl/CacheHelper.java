package com.ibm.wbiserver.transform.impl;

import com.ibm.wbiserver.transform.exceptions.TransformServiceConfigurationException;

import java.util.HashMap;
import java.util.Map;

import javax.xml.transform.Source;

/**
 * Transparent caching of prepared stylesheet objects
 * 
 * <p>
 * Recompiling stylesheets is expensive, so we cache them
 * whenever a cache map is supplied in the service attributes.
 * We first see if the given stylesheet is
 * cached (the SystemID, together with hashes of the
 * requirement and attribute maps, is being used as the key);
 * if yes, we use the cached object, if not we prepare
 * the XSLT through the PreparedXSLTFactory and cache it
 * 
 * @param <T> the type of compiled XSLT
 */
public class CacheHelper<T> {

    /**
     * IBM copyright 
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 \nCopyright IBM Corporation 2009 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
    
    /**
     * This identifier is used by SCCS and will be substituted by the 
     * version, date and time when the file is extracted.
     */
    public static final String $sccsid = "%Z% %I% %W% %E% %U% [%H% %T%]";

    /**
     * Constructor
     * 
     * @param pf the PreparedXSLTFactory instance that will be doing the compilation
     */
    public CacheHelper(PreparedXSLTFactory<T> pf) {
        // pf is not null-checked here. It is first used when a stylesheet has to be compiled.
        this.pf = pf;
    }
        
    /**
     * Retrieve a prepared stylesheet 
     * from the cache based on the stylesheet system ID
     * (The object might have to be created first; this is
     * done in a synchronized block to avoid problems with
     * different threads creating it twice, and then possibly
     * two threads writing cached data at once)
     * 
     * @param stylesheetSource Source object
     * @param ff a Map of requirements
     * @param attr a Map of service attributes
     * @return a prepared and possibly cached XSLT stylesheet
     * @throws TransformServiceConfigurationException other errors
     */
    public T getPreparedXSLT(Source stylesheetSource, 
            Map<String, Object> ff,
            Map<String, Object>attr)
        throws TransformServiceConfigurationException {
        if (stylesheetSource == null) {
            throw new NullPointerException("Non-null Source argument expected");
        }

        T preparedXSLT = null;
        
        // look up the caller-supplied cache, if any
        Map cache = null;
        // With no service attributes there is no cache, so every call compiles.
        if (attr != null) {
            cache = (Map)attr.get(TransformServiceDelegate.TRANSFORM_SERVICE_CACHE);
        }
        
        if (cache != null) {
            // The caller's map is the lock, so key building, lookup, compilation and insertion
            // happen as one step for every thread sharing that map. A stylesheet is therefore
            // compiled once per key, but a slow compile blocks all other lookups on the same map.
            // Code that touches the map without locking on it is not covered.
            synchronized (cache) {
                String cacheKey = makeCacheKey(stylesheetSource, ff, attr);
                // A null key (a Source with no system ID) means the result is compiled on every
                // call and never stored.
                if (cacheKey != null) {
                    preparedXSLT = (T)cache.get(cacheKey);
                }
                if (preparedXSLT == null) {
                    // not in cache, need to prepare it
                    preparedXSLT = pf.prepareXSLT(stylesheetSource, ff, attr);
                    // If preparation throws, nothing is stored and leaving the block releases the
                    // lock.
                    if (cacheKey != null) {
                        cache.put(cacheKey, preparedXSLT);
                    }
                }
            } // synchronized
        } // cache != null
        else {
            preparedXSLT = pf.prepareXSLT(stylesheetSource, ff, attr);
        }
        return preparedXSLT;
    }

    /**
     * Retrieve a prepared stylesheet 
     * from the cache based on the stylesheet URI
     * 
     * @see #getPreparedXSLT(Source, Map, Map)
     * 
     * @param stylesheet URI of the stylesheet
     * @param ff a Map of requirements
     * @param attr a Map of service attributes
     * @throws TransformServiceConfigurationException for a number of reasons
     */
    public T getPreparedXSLT(String stylesheet,
            Map<String, Object> ff,
            Map<String, Object>attr)
        throws TransformServiceConfigurationException {

        if (stylesheet == null) {
            throw new NullPointerException("Non-null stylesheet argument expected");
        }
        
        T preparedXSLT = null;
        
        // look up the caller-supplied cache, if any
        Map cache = null;
        if (attr != null) {
            cache = (Map)attr.get(TransformServiceDelegate.TRANSFORM_SERVICE_CACHE);
        }
        
        if (cache != null) {
            synchronized (cache) {
                // The key is never null here, because the stylesheet URI was checked above.
                String cacheKey = makeCacheKey(stylesheet, ff, attr);
                if (cacheKey != null) {
                    preparedXSLT = (T)cache.get(cacheKey);
                }
            
                if (preparedXSLT == null) {
                    // not in cache, need to prepare it
                    preparedXSLT = pf.prepareXSLT(stylesheet, ff, attr);
                    if (cacheKey != null) {
                        cache.put(cacheKey, preparedXSLT);

                    }
                }
            } // synchronized
        } // cache != null
        else {
            preparedXSLT = pf.prepareXSLT(stylesheet, ff, attr);
        }
        return preparedXSLT;
    }

    /**
     * Compute a cache key based on a Source, requirements, and service attributes
     * 
     * @param src stylesheet Source
     * @param reqs a Map of requirements
     * @param attr a Map of attributes
     * @return the cache key as a String, null if the Source or its system ID is null
     */
    static String makeCacheKey(Source src, 
            Map<String, Object> reqs,
            Map<String, Object>attr) {
        String key = null;
        // A Source without a system ID cannot be keyed and gives null.
        if (src != null) {
            String sysID = src.getSystemId();
            if (sysID != null) {
                key = makeCacheKey(sysID, reqs, attr);
            }
        }
        return key;
    }
    
    /**
     * Compute a cache key based on a String, requirements, and service attributes
     * 
     * @param src stylesheet URI
     * @param reqs a Map of requirements
     * @param attr a Map of attributes
     * @return the cache key as a String, null if the URI is null
     */
    static String makeCacheKey(String src, 
            Map<String, Object> reqs,
            Map<String, Object>attr) {
        String key = null;
        if (src != null) {
            // Example: URI "xsltcl:/a.xsl", null requirements and service attributes holding only
            // the cache give the key "source=xsltcl:/a.xslmap1=-map2=0", since an empty HashMap
            // hashes to 0. Only the hash codes of the maps go into the key, so maps with equal
            // hash codes yield the same key.
            StringBuilder sb = new StringBuilder("source=");
            sb.append(src);
            
            sb.append("map1=");
            if (reqs != null) {
                // The hash depends on the values' own hashCode, so requirement values need a
                // content-based hashCode for repeated lookups to hit.
                sb.append(reqs.hashCode());
            }
            else {
                sb.append("-");
            }
            
            // making key a combination of both maps, but hashing them
            // separately
            sb.append("map2=");
            // cloning and removing the cache entry, so attributes
            // with the same content but of different cache
            // definitions hash the same
            if (attr != null) {
                // The copy leaves the caller's map untouched. Dropping the cache entry matters
                // because the cache map's hash code changes with every entry put into it. If it
                // were left in, the key would differ on each lookup.
                Map<String, Object> attrClone =
                    (Map<String, Object>)new HashMap<String, Object>(attr);
                attrClone.remove(TransformServiceDelegate.TRANSFORM_SERVICE_CACHE);            
                sb.append(attrClone.hashCode());
            }
            else {
                sb.append("-");
            }
            key = sb.toString();
        }
        return key;
    }
    
    /**
     * An implementation of this interface is used to perform the actual
     * preparation of stylesheets. 
     * 
     *
     */
    public interface PreparedXSLTFactory<U> {
        /**
         * Prepare the contained XSLT object 
         * @throws TransformServiceConfigurationException 
         */
        public U prepareXSLT(
            Source stylesheetSource, 
            Map<String,Object> ff, 
            Map<String,Object> attr
        ) throws TransformServiceConfigurationException;

        /**
         * Prepare the contained XSLT object 
         * @throws TransformServiceConfigurationException 
         */
        public U prepareXSLT(
            String stylesheetID, 
            Map<String,Object> ff, 
            Map<String,Object> attr
        ) throws TransformServiceConfigurationException;
    }

    // prepares stylesheets that are not found in the cache
    
    private PreparedXSLTFactory<T> pf=null;
}
