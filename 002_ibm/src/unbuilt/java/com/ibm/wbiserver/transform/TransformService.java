package com.ibm.wbiserver.transform;

import com.ibm.wbiserver.transform.exceptions.SerializerException;
import com.ibm.wbiserver.transform.exceptions.TransformServiceConfigurationException;

import commonj.sdo.DataObject;

import java.util.Map;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

/**
 * 
 * TransformService provides the entry point to the XSL Transformation engine to perform XML transformations on
 * {@link Source} or {@link DataObject}
 * 
 */
public interface TransformService {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 \nCopyright Example Vendor 2009 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
	public static final String $sccsid = "@(#) 1.5 COMMON2/ws/code/transformService/src/com/ibm/wbiserver/transform/TransformService.java, wbi.transformService, WBI70.COMMON2, o1124.05 09/11/11 09:45:26 [6/25/11 01:12:49]";

	/**
	 * Keys for serviceAttributesMap. These four name a URI resolver and an error listener, one of
	 * each for the factory and one of each for the transformer. The strings are identifiers in URI
	 * form and are matched exactly.
	 */
	public static final String TRANSFORM_SERVICE_FACTORY_URI_RESOLVER = "http://www.ibm.com/wbiserver/transform-service/transformerfactory-uri-resolver";

	public static final String TRANSFORM_SERVICE_FACTORY_ERROR_LISTENER = "http://www.ibm.com/wbiserver/transform-service/transformerfactory-error-listener";

	public static final String TRANSFORM_SERVICE_TRANSFORMER_URI_RESOLVER = "http://www.ibm.com/wbiserver/transform-service/transformer-uri-resolver";

	public static final String TRANSFORM_SERVICE_TRANSFORMER_ERROR_LISTENER = "http://www.ibm.com/wbiserver/transform-service/transformer-error-listener";

	/**
	 * The value under this key must be a java.util.Map. CacheHelper casts it, stores prepared
	 * stylesheets in it, and locks on the map object itself while it reads and writes. Pass the
	 * same map instance on every call to get cache hits. A missing key or a null value turns
	 * caching off. This entry is removed before the attribute map is hashed into a cache key,
	 * because the cache's changing contents would otherwise change every key.
	 */
	public static final String TRANSFORM_SERVICE_CACHE = "http://www.ibm.com/wbiserver/transform-service/cache";

	/**
	 * Creates a Transformer for the given stylesheet.
	 * @param stylesheetSource
	 * @param serviceAttributesMap
	 * @return The Transformer for the stylesheet.
	 * @throws TransformServiceConfigurationException
	 */
	public Transformer newTransformer(final Source stylesheetSource, final Map<String, Object> serviceAttributesMap)
			throws TransformServiceConfigurationException;

	/**
	 * Creates a Transformer for the given stylesheet.
	 * @param stylesheet
	 * @param serviceAttributesMap
	 * @return The Transformer for the stylesheet.
	 * @throws TransformServiceConfigurationException
	 */
	public Transformer newTransformer(final String stylesheet, final Map<String, Object> serviceAttributesMap)
			throws TransformServiceConfigurationException;

	/**
	 * Preforms the transform with the specified inputs.
	 * 
	 * @param stylesheetSource
	 * @param source
	 * @param result
	 * @param serviceAttributesMap
	 * @throws TransformServiceConfigurationException
	 * @throws TransformerConfigurationException
	 * @throws TransformerException
	 */
	public void transform(final Source stylesheetSource, final Source source, final Result result,
			final Map<String, Object> serviceAttributesMap) throws TransformServiceConfigurationException,
			TransformerConfigurationException, TransformerException;

	/**
	 * Preforms the transform with the specified inputs.
	 * 
	 * @param stylesheet
	 * @param source
	 * @param result
	 * @param serviceAttributesMap
	 * @throws TransformServiceConfigurationException
	 * @throws TransformerConfigurationException
	 * @throws TransformerException
	 */
	public void transform(final String stylesheet, final Source source, final Result result,
			final Map<String, Object> serviceAttributesMap) throws TransformServiceConfigurationException,
			TransformerConfigurationException, TransformerException;

	/**
	 * Preforms the transform with the specified input.
	 * 
	 * @param stylesheetSource
	 * @param dataObject
	 * @param serviceAttributesMap
	 * @return the transformed DataObject
	 * @throws TransformServiceConfigurationException
	 * @throws TransformerConfigurationException
	 * @throws TransformerException
	 * @throws SerializerException
	 */
	public DataObject transform(final Source stylesheetSource, final DataObject dataObject,
			final Map<String, Object> serviceAttributesMap) throws TransformServiceConfigurationException,
			TransformerConfigurationException, TransformerException, SerializerException;
	
	/**
	 * Preforms the transform with the specified input.
	 * 
	 * @param stylesheet
	 * @param dataObject
	 * @param serviceAttributesMap
	 * @return the transformed DataObject
	 * @throws TransformServiceConfigurationException
	 * @throws TransformerConfigurationException
	 * @throws TransformerException
	 * @throws SerializerException
	 */
	public DataObject transform(final String stylesheet, final DataObject dataObject,
			final Map<String, Object> serviceAttributesMap) throws TransformServiceConfigurationException,
			TransformerConfigurationException, TransformerException, SerializerException;
}
