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
 * Provides service to perform XSL transformations on input data.
 * 
 * <p>The Transform Service provides operations to transform input data by applying supplied
 * XSL stylesheets.  The various transform service operations are equivalent
 * to the XSL transformation operations described in the JAXP specification, and
 * have the same semantics. They differ in the following ways -
 * <ul>
 * <li> You may provide static information about the transformation; such as the
 * initial template to use, or that the transformation does not depend
 * on data other than the input document, etc. This information may be used to enable
 * additional optimizations.</li>
 * <li> You may provide a DataObject instead of XML input, and receive a DataObject
 * as the result of transformation. The DataObject will conform to the schema
 * specified by the stylesheet. </li>
 * <li> You may provide stylesheet parameters using {@link Map}, instead of using Java {@link Object}.</li>
 * </ul>
 * 
 * <p>Stylesheets specified using static URIs will be cached and thus it is not necessary to
 * have non static stylesheet declarations in a module. If multiple {@link Transformer} objects
 * are required, then obtain one from a stylesheet obtained from a static URI, rather than specifying
 * the stylesheet directly using a {@link Source}.
 * 
 * <p>The operations defined in this interface start with a transformation, then apply it to different sets of data,
 * or obtain a {@link Transformer} and apply the transformation to different 
 * sets of data. The 
 * {@link Transformer} interface also has a similar set of apply operations, where the specific transformation is
 * implicit rather than explicitly specified.
 * 
 * @ibm-spi
 * 
 * @see Transformer
 */
public interface TransformService {
    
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
     * Used to pass the {@link javax.xml.transform.URIResolver} to the factory which should be
     * used whenever resolution is required.
     */
    public static final String TRANSFORM_SERVICE_FACTORY_URI_RESOLVER = 
        "http://www.ibm.com/wbiserver/transform-service/transformerfactory-uri-resolver";

    /**
     * Used to pass the {@link javax.xml.transform.ErrorListener} to the factory which should be
     * used whenever an error occurs.
     */
    public static final String TRANSFORM_SERVICE_FACTORY_ERROR_LISTENER = 
        "http://www.ibm.com/wbiserver/transform-service/transformerfactory-error-listener";

    /**
     * Used to pass the {@link javax.xml.transform.URIResolver} to the actual transformer
     * when it is being created from the factory.
     */
    public static final String TRANSFORM_SERVICE_TRANSFORMER_URI_RESOLVER = 
        "http://www.ibm.com/wbiserver/transform-service/transformer-uri-resolver";

    /**
     * Used to pass the {@link javax.xml.transform.ErrorListener} to the actual transformer
     * when it is being created from the factory.
     */
    public static final String TRANSFORM_SERVICE_TRANSFORMER_ERROR_LISTENER = 
        "http://www.ibm.com/wbiserver/transform-service/transformer-error-listener";
    
  /**
     * Used to pass the {@link Map} that should be used as a cache for compiled XSL templates.
     */
    public static final String TRANSFORM_SERVICE_CACHE = "http://www.ibm.com/wbiserver/transform-service/cache";
      
    /**
     * Return a 
     * {@link Transformer} as specified. 
     * @param stylesheet
     *            the source of the XSL stylesheet. Must not be null.
     * @param requiredAttributes
     *            a {@link Map} containing transformation requirement constants
     *            as keys and a {@link Boolean} object specifying whether the
     *            requirement should hold true or false. This {@link Map} can be null,
     *            in which case the {@link Transformer} requirement attributes 
     *            will be determined by the {@link TransformService} implementation.
     * @return a {@link Transformer} for the stylesheet, must not be null. The
     *         {@link Transformer} will meet the requirements specified in the requiredAttributes
     *         parameter.
     * @throws TransformServiceConfigurationException
     *             if a {@link Transformer} conforming to the specified 
     *             constraints cannot be produced.  
     */
    public Transformer newTransformer(
        Source stylesheet, Map<String, Object> requiredAttributes)
        throws TransformServiceConfigurationException;

    /**
     * Return a  
     * {@link Transformer} as specified. 
     * @param stylesheet
     *            the URI of the XSL stylesheet. Must not be null.
     *            If the string contains a colon (:), it is treated as a URI. If it is not
     *            a URI, it will be assumed to be a resource on the
     *            classpath.
     * @param requiredAttributes
     *            a {@link Map} containing transformation requirement constants as
     *            keys and a {@link Boolean} object specifying whether the
     *            requirement should hold true or false. This {@link Map} can be null, 
     *            in which case the {@link Transformer} requirement attributes 
     *            will be determined by the {@link TransformService} implementation.
     * @return a {@link Transformer} for the stylesheet, must not be null. The
     *         {@link Transformer} will meet the requirements specified in the requiredAttributes
     *         parameter.
     * @throws TransformServiceConfigurationException
     *             if a {@link Transformer} conforming to the specified 
     *             constraints cannot be produced.   
     */
    public Transformer newTransformer(
            String stylesheet, Map<String,Object> requiredAttributes)
            throws TransformServiceConfigurationException;

    /**
     * Obtain a Transformer and then apply the transformer.
     * @param stylesheet
     *            the XSL stylesheet as a {@link Source}. Must not be null.
     * @param xmlInput
     *              the input to the transformation.
     * @param xmlOutput
     *              the result of the transformation.
     * @param stylesheetParameters
     *            a {@link Map} of XSL stylesheet parameters. This {@link Map} can be null.
     * @throws TransformServiceConfigurationException
     *             if a {@link Transformer} conforming to the specified 
     *             constraints cannot be produced. 
     */
    public void transform(
            Source  stylesheet, Source xmlInput, Result xmlOutput, 
            Map<String, Object> stylesheetParameters)
            throws TransformServiceConfigurationException, TransformerConfigurationException, TransformerException;

    /**
     * Obtain a Transformer and then apply the transformer.
     * @param stylesheet
     *            the URI of the XSL stylesheet. Must not be null.
     *            If the string contains a colon (:), it is treated as a URI. If it is not
     *            a URI, it will be assumed to be a resource on the
     *            classpath.
     * @param xmlInput
     *              the input to the transformation.
     * @param xmlOutput
     *              the result of the transformation.
     * @param stylesheetParameters
     *            a {@link Map} of XSL stylesheet parameters. This {@link Map} can be null.
     * @throws TransformServiceConfigurationException
     *             if a {@link Transformer} conforming to the specified 
     *             constraints cannot be produced.
     */
    public void transform(
            String stylesheet, Source xmlInput, Result xmlOutput, 
            Map<String, Object> stylesheetParameters)
            throws TransformServiceConfigurationException, TransformerConfigurationException, TransformerException;
    
    /**
     * Obtain a Transformer and then apply the transformer.
     * @param stylesheet
     *            the XSL stylesheet as a {@link Source}. Must not be null.
     * @param inputObject
     *              the input to the transformation as a {@link DataObject}, the schema
     *              used must conform to the schema defined by the stylesheet.
     * @param stylesheetParameters
     *            a {@link Map} of XSL stylesheet parameters. This {@link Map} can be null.
     * @return a {@link DataObject} with a schema as defined in the stylesheet.
     * @throws TransformServiceConfigurationException
     *             if a {@link Transformer} conforming to the specified 
     *             constraints cannot be produced. 
     */
    public DataObject transform(
            Source  stylesheet, DataObject inputObject,  
            Map<String, Object> stylesheetParameters)
            throws TransformServiceConfigurationException, TransformerConfigurationException, TransformerException,
            SerializerException;
    
    /**
     * Obtain a Transformer and then apply the transformer.
     * @param stylesheet
     *            the URI of the XSL stylesheet. Must not be null.
     *            If the string contains a colon (:), it is treated as a URI. If it is not
     *            a URI, it will be assumed to be a resource on the
     *            classpath.
     * @param inputObject
     *              the input to the transformation as a {@link DataObject}, the schema
     *              used must conform to the schema defined by the stylesheet.
     * @param stylesheetParameters
     *            a {@link Map} of XSL stylesheet parameters. This {@link Map} can be null.
     * @return a {@link DataObject} with a schema as defined in the stylesheet.
     * @throws TransformServiceConfigurationException
     *             if a {@link Transformer} conforming to the specified 
     *             constraints cannot be produced.
     */
    public DataObject transform(
            String stylesheet, DataObject inputObject, 
            Map<String, Object> stylesheetParameters)
            throws TransformServiceConfigurationException, TransformerConfigurationException, TransformerException,
            SerializerException;
}
