/*
 * Routes each stylesheet request to one of two transform pipelines: one built on JAXP TrAX
 * factories and one built on XCIPreparedTransform objects. The constructor wires each pipeline as
 * a TransformServiceDelegate over its own CacheHelper and TransformerFactory. Every public method
 * picks a pipeline with getDelegate and passes its arguments through unchanged, so two calls on
 * one instance can reach different pipelines.
 */
package com.ibm.wbiserver.transform.impl;

import com.ibm.wbiserver.transform.TransformService;
import com.ibm.wbiserver.transform.Transformer;
import com.ibm.wbiserver.transform.exceptions.SerializerException;
import com.ibm.wbiserver.transform.exceptions.TransformServiceConfigurationException;
import com.ibm.wbiserver.transform.impl.trax.TemplateAndTransformerFactory;
import com.ibm.wbiserver.transform.impl.xltxe2.XCIPreparedTransform;
import com.ibm.ws.bo.spi.BOTypeSPI;

import commonj.sdo.DataObject;

import java.util.Map;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

public class TransformServiceImpl implements TransformService {
	
	public static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of IBM" +
		"\n5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 " +
		"\nCopyright IBM Corporation 2009 All Rights Reserved." +
		"\nUS Government Users Restricted Rights - Use, duplication or disclosure" +
		"\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	public static final String $sccsid = "%Z% %I% %W% %E% %U% [%H% %T%]";

    /**
     * Both delegates are set once in the constructor and never reassigned, so each instance keeps
     * its own pair of cache helpers.
     */
    private TransformService traxTransformService;
    private TransformService xltxe2TransformService;
    
    /**
     * Matched exactly and case-sensitively; any other non-null hint selects the TrAX pipeline.
     */
    private static final String XLTXE2 = "XLTXE2";
    /**
     * In the transform methods the lookup map is the stylesheet parameter map, so the hint travels
     * alongside the parameters.
     */
    private static final String HINT = "transformerHint";

    public TransformServiceImpl(){
        // TrAX pipeline: the prepared form is a TemplateAndTransformerFactory, made by the trax
        // PreparedXSLTFactoryImpl and turned into Transformers by the trax TransformerFactoryImpl.
        CacheHelper.PreparedXSLTFactory<TemplateAndTransformerFactory> traxFactory = new com.ibm.wbiserver.transform.impl.trax.PreparedXSLTFactoryImpl();
        CacheHelper<TemplateAndTransformerFactory> traxCacheHelper = new CacheHelper<TemplateAndTransformerFactory>(traxFactory);
        traxTransformService = new TransformServiceDelegate<TemplateAndTransformerFactory>(traxCacheHelper, new com.ibm.wbiserver.transform.impl.trax.TransformerFactoryImpl());
        
        // Same wiring for the XLTXE2 pipeline, using the xltxe2 factory classes with
        // XCIPreparedTransform as the prepared form.
        CacheHelper.PreparedXSLTFactory<XCIPreparedTransform> txe2Factory = new com.ibm.wbiserver.transform.impl.xltxe2.PreparedXSLTFactoryImpl();
        CacheHelper<XCIPreparedTransform> txe2CacheHelper = new CacheHelper<XCIPreparedTransform>(txe2Factory);
        xltxe2TransformService = new TransformServiceDelegate<XCIPreparedTransform>(txe2CacheHelper, new com.ibm.wbiserver.transform.impl.xltxe2.TranformerFactoryImpl());
    }

    /**
     * An explicit hint wins; otherwise the business-object mode decides. For example,
     * {transformerHint="XLTXE2"} gives XLTXE2 and {transformerHint="trax"} gives TrAX. A null map,
     * or one without the key, gives XLTXE2 only when getBOMode() returns "BOLAZY".
     */
    private TransformService getDelegate(Map<String, Object> attributes){
    	//determine the transformer being used
    	String hint = null;
    	if(attributes!=null){
    		// The cast means a non-String value under this key throws ClassCastException before
    		// any delegate is chosen.
    		hint = (String)attributes.get(HINT);
    	}
    	if(hint!=null){
    		if(XLTXE2.equals(hint)){
    			return xltxe2TransformService;
    		} else{
    			return traxTransformService;
    		}
    	} else {
    		if ("BOLAZY".equals(BOTypeSPI.INSTANCE.getBOMode())){
    			return xltxe2TransformService;
    		} else {
    			return traxTransformService;
    		}
    	}
    }
    
	public Transformer newTransformer(Source stylesheet, Map<String, Object> requiredAttributes) throws TransformServiceConfigurationException {
		return getDelegate(requiredAttributes).newTransformer(stylesheet, requiredAttributes);
	}

	public void transform(Source stylesheet, Source xmlInput, Result xmlOutput, Map<String, Object> stylesheetParameters) throws TransformServiceConfigurationException, TransformerConfigurationException, TransformerException {
		getDelegate(stylesheetParameters).transform(stylesheet, xmlInput, xmlOutput, stylesheetParameters);
	}

	public DataObject transform(Source stylesheet, DataObject dataObject, Map<String, Object> stylesheetParameters) 
    	throws TransformServiceConfigurationException, TransformerConfigurationException, TransformerException, SerializerException {
		return getDelegate(stylesheetParameters).transform(stylesheet, dataObject, stylesheetParameters);
	}

	public Transformer newTransformer(String stylesheet, Map<String, Object> requiredAttributes) throws TransformServiceConfigurationException {
		return getDelegate(requiredAttributes).newTransformer(stylesheet, requiredAttributes);
	}

	public DataObject transform(String stylesheet, DataObject dataObject, Map<String, Object> stylesheetParameters) 
    	throws TransformServiceConfigurationException, TransformerConfigurationException, TransformerException, SerializerException {
		return getDelegate(stylesheetParameters).transform(stylesheet, dataObject, stylesheetParameters);
	}

	public void transform(String stylesheet, Source xmlInput, Result xmlOutput, Map<String, Object> stylesheetParameters) throws TransformServiceConfigurationException, TransformerConfigurationException, TransformerException {
		getDelegate(stylesheetParameters).transform(stylesheet, xmlInput, xmlOutput, stylesheetParameters);
	}
}
