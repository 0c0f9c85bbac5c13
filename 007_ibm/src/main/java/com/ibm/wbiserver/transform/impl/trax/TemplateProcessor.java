package com.ibm.wbiserver.transform.impl.trax;

import com.ibm.wbiserver.transform.exceptions.TransformServiceConfigurationException;
import com.ibm.wbiserver.transform.impl.ClassLoaderURIResolver;

import java.util.List;
import java.util.Map;

import javax.xml.transform.Source;
import javax.xml.transform.Templates;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.URIResolver;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.stream.StreamSource;

/**
 * Tries each candidate TransformerFactory in order until one compiles the stylesheet, and keeps
 * the first success.
 */
public class TemplateProcessor {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM"
			+ "\n5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 "
			+ "\nCopyright IBM Corporation 2009 All Rights Reserved."
			+ "\nUS Government Users Restricted Rights - Use, duplication or disclosure"
			+ "\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	public static final String $sccsid = "%Z% %I% %W% %E% %U% [%H% %T%]";

	private URIResolver uriResolver;

	private Source source;

	private TemplateAndTransformerFactory resultOfTemplateProcessing = null;

	private boolean templateProcessed = false;

	private Map<String, Object> requirements;

	private Map<String, Object> serviceAttributes;

	/**
	 * @param stylesheetSource
	 * @param requirementsMap
	 * @param serviceAttributesMap
	 * @throws TransformServiceConfigurationException 
	 */
	public TemplateProcessor(Source stylesheetSource,
			Map<String, Object> requirementsMap,
			Map<String, Object> serviceAttributesMap) throws TransformServiceConfigurationException {
		source = stylesheetSource;
		requirements = requirementsMap;
		serviceAttributes = serviceAttributesMap;
		// This must run before any source lookup, so that a configured URIResolver is known when a
		// URL is resolved.
		applyServiceAttributes();
	}

	/**
	 * @param stylesheetURL
	 * @param requirementsMap
	 * @param serviceAttributesMap
	 * @throws TransformServiceConfigurationException 
	 */
	public TemplateProcessor(String stylesheetURL,
			Map<String, Object> requirementsMap,
			Map<String, Object> serviceAttributesMap) throws TransformServiceConfigurationException {
		
		requirements = requirementsMap;
		serviceAttributes = serviceAttributesMap;
		// Order matters: the URI resolver has to be read from the service attributes before
		// obtainSource uses it.
		applyServiceAttributes();
		try {
			source = obtainSource(stylesheetURL);
		} catch (TransformerConfigurationException e) {
			throw new TransformServiceConfigurationException("", e);
		}
	}

	/**
	 * Synchronized because the loop below replaces both the source field and the stored result.
	 */
	synchronized public TemplateAndTransformerFactory getTemplateAndTransformerFactory()
			throws TransformerConfigurationException,
			TransformServiceConfigurationException {
		if (templateProcessed) {
			if (resultOfTemplateProcessing != null) {
				return resultOfTemplateProcessing;
			} else if (resultOfTemplateProcessing == null) {
				return null;
			}
		}
		// We're going to process the stylesheet source
		templateProcessed = true;
		TransformerFactoryProcessor factProcessor = new TransformerFactoryProcessor(
				requirements, serviceAttributes);
		List<TransformerFactory> availableFactories = null;
		availableFactories = factProcessor.getAvailableTransformerFactories();
		boolean systemIdAvailable = true;
		String factoryName = null;
		for (TransformerFactory factory : availableFactories) {
			factoryName = factory.getClass().getCanonicalName();
			try {
        /*
         * Use the newTemplates(Source) method specified in the TransformerFactory JAXP spec.  Only run NewTemplates without generating a Transformer since
         * if it throws an error we need to move onto the next Transformer and we'll use the results in the Transformer later...
         */
				Templates t = factory.newTemplates(source);
	      //now we have a transformerFactory, that transformerFactory in hand for future use, as well as the Templates object which can be used to create a Transformer.
				resultOfTemplateProcessing = new TemplateAndTransformerFactory();
				resultOfTemplateProcessing.templates = t;
				resultOfTemplateProcessing.transfomerFactory = (SAXTransformerFactory)factory;

				break;
			} catch (TransformerConfigurationException e) {
				// Unsupported transformers cannot attempt to transform
				// unmarked template
				String systemId = source.getSystemId(); // may be null
				// A Source backed by a stream can be read only once. Re-obtaining it from the
				// system id gives the next factory fresh input. Without a system id no retry is
				// possible, so the loop stops after the first failing factory.
				if (systemId != null && systemId.length() > 0) {
					// We have a system id. Create a stream source
					// (ourselves) and try again.
					source = obtainSource(systemId);
					continue;
				} else {
					systemIdAvailable = false;
					break;
				}
			} catch (OutOfMemoryError e) {
				String systemId = source.getSystemId(); // may be null
				if (systemId != null && systemId.length() > 0) {
					// We have a system id. Create a stream source
					// (ourselves) and try again.
					source = obtainSource(systemId);
					continue;
				} else {
					systemIdAvailable = false;
					break;
				}
			} 

		}

		// Reached when every factory failed or the loop stopped early. Only in the no-system-id
		// case does the message name the last factory tried.
		if (resultOfTemplateProcessing == null) {
			String message = null;
			if (!systemIdAvailable) {
				message = "Transformer factory "
						+ factoryName
						+ " could not work with stylesheet. Fallback not possible since stylesheet Source did not have a system id.";
			} else {
				message = "None of the transformer factories could work with the supplied stylesheet";
			}
			throw new TransformerConfigurationException(message);
		}
		return resultOfTemplateProcessing;
	}

	/**
	 * Only the URI resolver attribute is read here, and the loop returns at the first match. Other
	 * attributes are applied to factories by TransformerFactoryProcessor.
	 */
	private void applyServiceAttributes()
			throws TransformServiceConfigurationException {
		if (serviceAttributes != null) {
			for (String svcAttrName : serviceAttributes.keySet()) {
				try {
					if (svcAttrName.equals("http://www.ibm.com/wbiserver/transform-service/transformerfactory-uri-resolver")) {
						uriResolver = (URIResolver) this.serviceAttributes.get(svcAttrName);
						return;
					}
				} catch (Throwable t) {
					throw new TransformServiceConfigurationException(
							"Problem occurred using requirement " + svcAttrName,
							t);
				}
			}
		}

	}

	/**
	 * Resolution order is the configured resolver, else ClassLoaderURIResolver, else a plain
	 * StreamSource on the id. A configured resolver that throws or returns null falls back to the
	 * StreamSource.
	 */
	private Source obtainSource(String systemID)
			throws TransformerConfigurationException {
		// We have a systemID. Try and do something with it
		Source result = null;
		if (uriResolver != null) {
			try {
				result = uriResolver.resolve(systemID, "");
			} catch (TransformerException e) {
				// We don't really care if it fails
			}
		} else {
			// Slightly cheeky here - rather than return null we instantiate our
			// classloading
			// resolver. Our resolver will be called when something needs to
			// load another XLST
			result = new ClassLoaderURIResolver().resolve(systemID, "");
		}
		if (result == null) {
			result = new StreamSource(systemID);
		}

		return result;
	}

}
