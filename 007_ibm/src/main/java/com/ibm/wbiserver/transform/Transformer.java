package com.ibm.wbiserver.transform;

import com.ibm.wbiserver.transform.exceptions.SerializerException;

import commonj.sdo.DataObject;

import java.util.Map;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

/**
 * Provides a means to repeatedly perform XSL transformations on data. The semantics
 * of the Transformer, and of the apply operations defined on it, are the same as those
 * described in the JAXP specification for XSL transformation. If multiple documents 
 * need to be transformed using the same stylesheet, then the "newTransformer" operations must be 
 * used to obtain a Transformer. The Transformer can then be used to perform multiple transformation operations. 
 *
 */
public interface Transformer {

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
     * Apply the transformer.
     * @param xmlInput
     *              the input to the transformation.
     * @param xmlOutput
     *              the result of the transformation.
     * @param stylesheetParameters
     *            a {@link Map} of XSL stylesheet parameters. This {@link Map} can be null.
     */
    public void transform(Source xmlInput, Result xmlOutput, Map<String, Object> stylesheetParameters)
            throws TransformerConfigurationException, TransformerException;

    /**
     * Apply the transformer.
     * @param inputObject
     *              the input to the transformation as a {@link DataObject}, the schema
     *              used must conform to the schema defined by the stylesheet.
     * @param stylesheetParameters
     *            a {@link Map} of XSL stylesheet parameters. This {@link Map} can be null.
     * @return a {@link DataObject} with a schema as defined in the stylesheet.
     */
    public DataObject transform(DataObject inputObject, Map<String, Object> stylesheetParameters)
            throws TransformerConfigurationException, TransformerException, SerializerException;
}
