/*
 * Prepares a stylesheet for the TrAX pipeline by handing it to a new TemplateProcessor and
 * returning the Templates and SAXTransformerFactory pair that the processor settles on. The two
 * overloads differ only in taking a Source or a stylesheet string. TemplateProcessor resolves the
 * string through the configured URI resolver or a ClassLoaderURIResolver, falling back to a
 * StreamSource.
 */
package com.ibm.wbiserver.transform.impl.trax;

import com.ibm.wbiserver.transform.exceptions.TransformServiceConfigurationException;
import com.ibm.wbiserver.transform.impl.CacheHelper;

import java.util.Map;

import javax.xml.transform.Source;
import javax.xml.transform.TransformerConfigurationException;

public class PreparedXSLTFactoryImpl implements
		CacheHelper.PreparedXSLTFactory<TemplateAndTransformerFactory> {
	
	public static final String COPYRIGHT = 
		"\n\nLicensed Materials - Property of IBM" +
		"\n5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 " +
		"\nCopyright IBM Corporation 2009 All Rights Reserved." +
		"\nUS Government Users Restricted Rights - Use, duplication or disclosure" +
		"\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	public static final String $sccsid = "%Z% %I% %W% %E% %U% [%H% %T%]";

	public TemplateAndTransformerFactory prepareXSLT(Source stylesheetSource,
			Map<String, Object> requirementsMap,
			Map<String, Object> serviceAttributesMap)
			throws TransformServiceConfigurationException {
		TemplateProcessor tp = new TemplateProcessor(stylesheetSource, requirementsMap, serviceAttributesMap);
		try {
			return tp.getTemplateAndTransformerFactory();
		} catch (TransformerConfigurationException e) {
			// This exception is raised when no candidate factory compiles the stylesheet, and is
			// wrapped so callers see only TransformServiceConfigurationException. Failures that
			// TemplateProcessor already reports that way pass through unwrapped.
			throw new TransformServiceConfigurationException("", e);
		}
		
	}

	public TemplateAndTransformerFactory prepareXSLT(String stylesheet,
			Map<String, Object> requirementsMap,
			Map<String, Object> serviceAttributesMap)
			throws TransformServiceConfigurationException {
		TemplateProcessor tp = new TemplateProcessor(stylesheet, requirementsMap, serviceAttributesMap);
		try {
			return tp.getTemplateAndTransformerFactory();
		} catch (TransformerConfigurationException e) {
			throw new TransformServiceConfigurationException("", e);
		}
	}

}
