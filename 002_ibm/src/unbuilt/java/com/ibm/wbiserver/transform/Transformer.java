package com.ibm.wbiserver.transform;

import com.ibm.wbiserver.transform.exceptions.SerializerException;

import commonj.sdo.DataObject;

import java.util.Map;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

/**
 * Implement this interface to perform an XSL Transformation.
 *
 */
public interface Transformer {

	/**
	 * Interface fields are implicitly public static final, so every implementing class inherits
	 * these constants.
	 */
	static public final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 \nCopyright Example Vendor 2009 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
	static public final String $sccsid = "@(#) 1.3 COMMON2/ws/code/transformService/src/com/ibm/wbiserver/transform/Transformer.java, wbi.transformService, WBI70.COMMON2, o1124.05 09/11/11 09:45:28 [6/25/11 01:12:49]";

	/**
	 * Performs the transform of the source into the result.
	 * @param source
	 * @param result
	 * @param serviceAttributesMap
	 * @throws TransformerConfigurationException
	 * @throws TransformerException
	 */
	public void transform(final Source source, final Result result,
			final Map<String, Object> serviceAttributesMap)
			throws TransformerConfigurationException, TransformerException;

	/**
	 * Performs the transform of the given dataObject.
	 * @param dataObject
	 * @param serviceAttributesMap
	 * @return Transformed dataObject
	 * @throws TransformerConfigurationException
	 * @throws TransformerException
	 * @throws SerializerException
	 */
	public DataObject transform(final DataObject dataObject,
			final Map<String, Object> serviceAttributesMap)
			throws TransformerConfigurationException, TransformerException,
			SerializerException;
}
