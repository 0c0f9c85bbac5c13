package com.ibm.wbiserver.transform.impl.trax;

import com.ibm.wbiserver.transform.exceptions.TransformServiceConfigurationException;
import com.ibm.wbiserver.transform.impl.ClassLoaderURIResolver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.URIResolver;

/**
 * Builds the ordered list of TrAX factories to try for one stylesheet, from configuration,
 * requirements and service attributes.
 */
public class TransformerFactoryProcessor {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM"
			+ "\n5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 "
			+ "\nCopyright IBM Corporation 2009, 2010 All Rights Reserved."
			+ "\nUS Government Users Restricted Rights - Use, duplication or disclosure"
			+ "\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	public static final String $sccsid = "%Z% %I% %W% %E% %U% [%H% %T%]";

	private Map<String, Object> requirements;

	private Map<String, Object> serviceAttributes;

	/**
	 * @param requirementsMap
	 * @param serviceAttributesMap
	 */
	public TransformerFactoryProcessor(Map<String, Object> requirementsMap,
			Map<String, Object> serviceAttributesMap) {
		this.requirements = requirementsMap;
		this.serviceAttributes = serviceAttributesMap;
	}

	/**
	 * Constructs an ordered list of instances of all TransformerFactories that
	 * satisfy the given requirements, if any. The list is ordered by the order
	 * in which class names appear in the processor provider properties file -
	 * lower numbered names appear at the top of the list created.
	 * 
	 * Processor provider class names are numbered, the name to number mapping
	 * being specified in the properties file used.
	 * 
	 * @return List the ordered list on instances of filtered TransformerFactory
	 *         classes.
	 * @throws TransformServiceConfigurationException
	 *             if no transform factories are configured, none available, or
	 *             none that can satisfy the given requirements can be created.
	 */
	List<TransformerFactory> getAvailableTransformerFactories()
			throws TransformServiceConfigurationException {

		// added for debugging transform problems, can't run against
		// debugger when using transform service
		List<TransformerFactory> candidateFactories = null;

		/**
		 * debug mode to override the versioning of this class such that we can
		 * debug inside this service
		 */
		Boolean debugMode = Boolean.getBoolean("was.debug.mode");
		// With -Dwas.debug.mode=true only the JAXP default factory is used. The properties file
		// and the requirement filtering are both skipped.
		if (debugMode) {
			candidateFactories = new ArrayList<TransformerFactory>();
			candidateFactories.add(TransformerFactory
					.newInstance());
		} else {
			// Obtain instances of all configured TransformerFactories
			List<TransformerFactory> allFactories = populateFactoriesList();
			// Apply requirements (if any) to give our prioritized candidate
			// list
			// Filter according to the requirements
			candidateFactories = filterOnRequirements(allFactories, requirements);
		}

		// The list is also empty when the requirements rejected every configured factory.
		if (candidateFactories.isEmpty()) {
			throw new TransformServiceConfigurationException(
					"No transformer available that can satisfy requirements");
		}
		applyServiceAtributes(candidateFactories, serviceAttributes);
		return candidateFactories;
	}

	private List<TransformerFactory> populateFactoriesList()
			throws TransformServiceConfigurationException {
		List<TransformerFactory> result = new ArrayList<TransformerFactory>();
		Properties props = readFactoryProperties();
		// Keys are numbered from 1 without gaps: "transform.factory.1", "transform.factory.2", and
		// so on. Scanning stops at the first missing index, so with keys 1, 2 and 4 the entry at 4
		// is never loaded.
		int index = 1;
		String className = null;
		do {
			String key = "transform.factory." + index;
      /*
       * adding ability to override the list of transformers via a JVM argument
       */
      className = System.getProperty(key);
      // A system property with the same key overrides the file entry for that index only.
      if (className == null) className = props.getProperty( key);
			if (className != null) {
				try {
					// A missing class aborts the whole list, while access or instantiation
					// problems skip only that entry. A class that is not a TransformerFactory
					// fails the cast.
					Class<?> clz = Class.forName(className);
					result.add((TransformerFactory) clz
							.newInstance());
				} catch (ClassNotFoundException e) {
					throw new TransformServiceConfigurationException(
							"Unable to locate transform factory class "
									+ className, e);
				} catch (IllegalAccessException e) {
					// Problem accessing a particular processor ignore and do
					// nothing. Typically these problems
					// would be caused by class loader subtleties. If problems
					// occurring here persist, its conceivable
					// that we could break out of the method by throwing a
					// TransformServiceConfiguration exception
					e.printStackTrace();
				} catch (InstantiationException e) {
					// Problem instantiating a particular processor ignore and
					// do nothing.
					e.printStackTrace();
				}
			}
			index++;
		} while (className != null);
		return result;
	}

	/**
	 * Reads the factory properties from the appropriate location and creates a
	 * Properties object. Default behaviour is to get the classloader to find
	 * the file as a resource. However if a {@code
	 * com.ibm.wbiserver.transform} file can be found at the location
	 * specified using a System property defined using the above key, then that
	 * file is load instead of the default file. This is so that it is easy to
	 * customize the existing transform factory list, or to substitute in
	 * development versions of transformers.
	 * 
	 * @return
	 * @throws TransformServiceConfigurationException
	 */
	private Properties readFactoryProperties()
			throws TransformServiceConfigurationException {

		InputStream propsInputStream = obtainFactoryPropertiesInputStream();
		Properties result = new Properties();
		try {
			result.load(propsInputStream);
		} catch (IOException e) {
		} finally {
			if (propsInputStream != null) {
				try {
					propsInputStream.close();
				} catch (IOException ignore) {
				}
			}
		}
		// A properties source that cannot be read or has no entries is reported as no factories
		// configured.
		if (result.size() == 0) {
			throw new TransformServiceConfigurationException(
					"No transform factory names have been configured.");
		}
		return result;
	}

	private InputStream obtainFactoryPropertiesInputStream()
			throws TransformServiceConfigurationException {
		InputStream result = null;
		String sysPropertyVal = System
				.getProperty("com.ibm.wbiserver.transform");
		// -Dcom.ibm.wbiserver.transform names a properties file that replaces the bundled
		// transformservice.properties completely. It must exist and be a regular file.
		if (sysPropertyVal != null) {
			File customPropsFile = new File(sysPropertyVal);
			validateFile(customPropsFile);
			try {
				result = new FileInputStream(customPropsFile);
			} catch (FileNotFoundException e) {
				throw new TransformServiceConfigurationException("Unable to open properties file "
						+ customPropsFile.getAbsolutePath(), e);
			}

		} else {
			result = getClass().getClassLoader().getResourceAsStream(
					"com/ibm/wbiserver/transform/config/transformservice.properties");
		}
		return result;
	}

	/**
	 * @param customPropsFile
	 * @throws TransformServiceConfigurationException
	 */
	private void validateFile(File customPropsFile)
			throws TransformServiceConfigurationException {
		if (!customPropsFile.exists()) {
			throw new TransformServiceConfigurationException("Properties file "
					+ customPropsFile.getAbsolutePath() + " does not exist");
		}
		if (!customPropsFile.isFile()) {
			throw new TransformServiceConfigurationException(customPropsFile
					.getAbsolutePath()
					+ " is not a file");
		}
	}

	/**
	 * Each requirement is applied with setAttribute, and a factory is kept only if it accepts all
	 * of them. The attributes stay set on the factories kept. Null or empty requirements keep
	 * every factory.
	 */
	private List<TransformerFactory> filterOnRequirements(
			List<TransformerFactory> allFactories,
			Map<String, Object> requiredAttributes) {
		// TODO Do more work to take account of requirements. This is a
		// candidate for extension
		// using an SPI style mechanism to allow vendors to customise.
		List<TransformerFactory> resultList = null;
		if (requiredAttributes == null || requiredAttributes.isEmpty()) {
			resultList = allFactories;
		} else {
			resultList = new ArrayList<TransformerFactory>();
			for (TransformerFactory factory : allFactories) {
				boolean allAttributesRecognised = true;
				Set<String> attributeNames = requiredAttributes.keySet();
				for (String attribute : attributeNames) {
					try {
						factory.setAttribute(attribute, requiredAttributes
								.get(attribute));
					} catch (IllegalArgumentException e) {
						allAttributesRecognised = false;
						break;
					}
				}
				if (allAttributesRecognised) {
					resultList.add(factory);
				}
			}
		}
		return resultList;
	}

	private void applyServiceAtributes(
			List<TransformerFactory> candidateFactories,
			Map<String, Object> serviceAttributes)
			throws TransformServiceConfigurationException {
		if (candidateFactories != null && !candidateFactories.isEmpty()) {
			try {
				for (TransformerFactory transformerFactory : candidateFactories) {
					// Only the resolver and error-listener keys are recognised here; other service
					// attributes are ignored.
					if (serviceAttributes != null && !serviceAttributes.isEmpty()) {
						for (String svcAttrName : serviceAttributes.keySet()) {
							if (svcAttrName.equals("http://www.ibm.com/wbiserver/transform-service/transformerfactory-uri-resolver")) {
								transformerFactory
										.setURIResolver((URIResolver) serviceAttributes
												.get(svcAttrName));
							} else if (svcAttrName.equals("http://www.ibm.com/wbiserver/transform-service/transformerfactory-error-listener")) {
								transformerFactory
										.setErrorListener((ErrorListener) serviceAttributes
												.get(svcAttrName));
							}
						}
					}
					// Every candidate ends up with a URI resolver. The default is
					// ClassLoaderURIResolver, so referenced stylesheets load through the class
					// loader.
					if (transformerFactory.getURIResolver() == null) {
						transformerFactory
								.setURIResolver(new ClassLoaderURIResolver());
					}
				}
			} catch (Throwable t) {
				throw new TransformServiceConfigurationException(
						"Unable to apply required attributes to TransformerFactory",
						t);
			}
		}
	}

}
