package com.ibm.wbiserver.transform.impl;

import com.ibm.wbiserver.transform.TransformService;
import com.ibm.wbiserver.transform.Transformer;
import com.ibm.wbiserver.transform.exceptions.SerializerException;
import com.ibm.wbiserver.transform.exceptions.TransformServiceConfigurationException;

import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

/**
 * 
 * This class implements the invocation logic for the "transform" methods of the 
 * {@link TransformService} interface. It operates on generic builder objects
 * which are specialized by the supplied cache helper and transformer factory.
 * 
 * @param <T> the result type of the caching helper and the factory
 */
public class TransformServiceDelegate<T> implements TransformService {

    /**
     * IBM copyright 
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 \nCopyright IBM Corporation 2009 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    /**
     * This identifier is used by SCCS and will be substituted by the 
     * version, date and time when the file is extracted.
     */
    public static final String $sccsid = "%Z% %I% %W% %E% %U% [%H% %T%]";

    /** Prefix for transformer attributes */
    public static final String TRANSFORM_SERVICE_REQUIREMENT_PREFIX = "http://www.ibm.com/wbiserver/transform-service/";

    /**
     * Make a new delegate.
     * 
     * @param traxCacheHelper where all the caching happens
     * @param transformerFactory creates transformers from prepared stylesheets
     */
    public TransformServiceDelegate(CacheHelper<T> traxCacheHelper, 
            TransformerFactory<T> transformerFactory) {
        // Neither argument is checked; a null one fails on the first newTransformer call.
        this.cacheHelper = traxCacheHelper;
        this.transformerFactory = transformerFactory;
    }
    
    /**
     * Return a new transformer meeting the criteria outlined in the requiredAttributes parameter. The optional
     * parameter <code>{@value #TRANSFORM_SERVICE_CACHE}</code> can specify the {@link java.util.Map} 
     * to use as the compilation cache for this stylesheet. If no cache object is specified, the stylesheet
     * is always compiled.
     */
    public Transformer newTransformer(
            Source stylesheet, 
            Map<String, Object> requiredAttributes)
            throws TransformServiceConfigurationException
    {
        if (stylesheet == null) {
            throw new NullPointerException("Non-null Source argument expected");
        }
        
        T preparedXSLT = null;
        
        // Strips prefixed keys out of requiredAttributes in place, so the caller's map changes.
        // This must run before the lookup, so that the requirement hash excludes service
        // attributes and the cache is found among them.
        Map<String, Object> serviceAttributes = 
            findServiceAttributes(requiredAttributes);
        
        try {
            preparedXSLT = cacheHelper.getPreparedXSLT(
                stylesheet, requiredAttributes, serviceAttributes);
        }
        catch (TransformServiceConfigurationException e) {
            // The original failure stays reachable as the cause.
            throw new TransformServiceConfigurationException("An error occurred while attempting to obtain a transformer", e);
        }
                
        // serviceAttributes is null when requiredAttributes was null.
        return transformerFactory.newTransformer(
            preparedXSLT, 
            serviceAttributes);
    }

    /**
     * Find the TRANSFORM_SERVICE - specific requirement attributes specified 
     * in requiredAttributes and remove them from it. 
     * @param requiredAttributes
     * @return a map, possibly null, of TRANSFORM_SERVICE - specific requirement
     * attributes.
     */
    public static Map<String, Object>
    findServiceAttributes(
            Map<String, Object> requiredAttributes)
    {
        // Form new map of transform service-specific requirements
        Map<String, Object> result = null;
        // A null map gives null, so no cache is found and the stylesheet is compiled on each call.
        // A map without prefixed keys gives an empty map, with the same effect.
        if (requiredAttributes != null) {
            // Keys are collected first and removed after the loop, because removing while
            // iterating keySet would throw ConcurrentModificationException for the usual Map
            // types.
            List<String> attrsToRemove = new ArrayList<String>();
            result = new HashMap<String, Object>();
            for (String attrName: requiredAttributes.keySet()) {
                // Any key starting with the prefix is moved, whether it is a known constant or
                // not; all TransformService constants share this prefix.
                if (attrName.startsWith(TRANSFORM_SERVICE_REQUIREMENT_PREFIX)) {
                    result.put(attrName, requiredAttributes
                            .get(attrName));
                    attrsToRemove.add(attrName);
                }
            }
            
            // Remove the attributes from original map
            for (String attrName: attrsToRemove) {
                requiredAttributes.remove(attrName);
            }
        }
        
        return result;
    }
    
    @Override
    public void transform(
            Source  stylesheet, Source xmlInput, Result xmlOutput, 
            Map<String, Object> stylesheetParameters)
            throws TransformServiceConfigurationException, TransformerConfigurationException, TransformerException {
        // No attributes means no cache, so every call through this method compiles the stylesheet
        // again.
        Transformer trans = newTransformer(stylesheet, null);
        trans.transform(xmlInput, xmlOutput, stylesheetParameters);
    }

    @Override
    public DataObject transform(
            Source  stylesheet, DataObject inputObject, 
            Map<String, Object> stylesheetParameters)
            throws TransformServiceConfigurationException, TransformerConfigurationException, TransformerException,
            SerializerException {
        Transformer trans = newTransformer(stylesheet, null);
        return trans.transform(inputObject, stylesheetParameters);
    }

    public Transformer newTransformer(String stylesheet,
            Map<String, Object> requiredAttributes)
            throws TransformServiceConfigurationException {
        if (stylesheet == null) {
            throw new NullPointerException("Non-null Source argument expected");
        }
        // names without a colon are taken as class path resources
        String uri = null;
        // Any colon marks a URI: "dir/a.xsl" becomes "xsltcl:/dir/a.xsl", while "file:/x.xsl" is
        // passed on unchanged.
        if (stylesheet.indexOf(':') != -1) {
            uri = stylesheet;
        } else {
            uri = "xsltcl:/" + stylesheet;
        }
        
        T preparedXSLT = null;
        
        Map<String, Object> serviceAttributes = 
            findServiceAttributes(requiredAttributes);
        
        try {
            preparedXSLT = cacheHelper.getPreparedXSLT(
                uri, requiredAttributes, serviceAttributes);
        }
        catch (TransformServiceConfigurationException e) {
            throw new TransformServiceConfigurationException("An error occurred while attempting to obtain a transformer", e);
        }
                
        return transformerFactory.newTransformer(
            preparedXSLT, 
            serviceAttributes);
    }

    public DataObject transform(String stylesheet,
            DataObject inputObject, Map<String, Object> stylesheetParameters)
            throws TransformServiceConfigurationException,
            TransformerConfigurationException, TransformerException,
            SerializerException {
        Transformer trans = newTransformer(stylesheet, null);
        return trans.transform(inputObject, stylesheetParameters);
    }

    public void transform(String stylesheet,
            Source xmlInput, Result xmlOutput, 
            Map<String, Object> stylesheetParameters)
            throws TransformServiceConfigurationException,
            TransformerConfigurationException, TransformerException {
        // As with the Source form, no attributes are passed, so the stylesheet is compiled on
        // every call.
        Transformer trans = newTransformer(stylesheet, null);
        trans.transform(xmlInput, xmlOutput, stylesheetParameters);

    }

    // prepares and caches stylesheets, and turns them into transformers
    
    private CacheHelper<T> cacheHelper = null;
    private TransformerFactory<T> transformerFactory = null;
}
