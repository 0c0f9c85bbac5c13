/*
 * Last step of the TrAX pipeline: wraps a prepared TemplateAndTransformerFactory and the service
 * attributes in a TransformerImpl. Nothing is cached here; each call builds a new TransformerImpl
 * over whatever prepared pair it is given.
 */
package com.ibm.wbiserver.transform.impl.trax;

import com.ibm.wbiserver.transform.Transformer;
import com.ibm.wbiserver.transform.impl.TransformerFactory;

import java.util.Map;

public class TransformerFactoryImpl implements
		TransformerFactory<TemplateAndTransformerFactory> {

    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM" +
        "\n5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 " +
        "\nCopyright IBM Corporation 2009 All Rights Reserved." +
        "\nUS Government Users Restricted Rights - Use, duplication or disclosure" +
        "\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    public static final String $sccsid = "%Z% %I% %W% %E% %U% [%H% %T%]";

	public Transformer newTransformer(
			TemplateAndTransformerFactory preparedXSLT,
			Map<String, Object> serviceAttributes) {
		return new TransformerImpl( preparedXSLT,
				serviceAttributes);
	}

}
