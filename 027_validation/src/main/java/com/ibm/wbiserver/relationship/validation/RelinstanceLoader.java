package com.ibm.wbiserver.relationship.validation;

import java.io.IOException;
import java.net.URL;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.BasicExtendedMetaData;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * Loads relationship instance (.ri) files. Their content is business-object data of the
 * relationship instance schemas (business graph, root or single instance), which the
 * business-object runtime defines; the loader defines them first when nothing has yet.
 */
public class RelinstanceLoader {

	private static final String RI_EXTENSION = "ri";

	private static final String[] SCHEMAS = {
		"com/ibm/wbiserver/relationshipservice/model/RelationshipInstanceBG.xsd",
		"com/ibm/wbiserver/relationshipservice/model/RelationshipInstance.xsd",
		"com/ibm/wbiserver/relationshipservice/model/RelationshipInstanceRoot.xsd" };

	private static final Resource.Factory FACTORY = new XMLResourceFactoryImpl() {
		public Resource createResource(URI uri) {
			XMLResource resource = new XMLResourceImpl(uri);
			BasicExtendedMetaData metaData = new BasicExtendedMetaData(EPackage.Registry.INSTANCE);
			resource.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, metaData);
			resource.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
			resource.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, metaData);
			return resource;
		}
	};

	/** Lets the resource set read .ri files. */
	public static void registerRIFactory(ResourceSet resourceSet) {
		defineSchemas();
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(RI_EXTENSION, FACTORY);
	}

	/**
	 * Reads the instance file; problems of the document are in the resource's errors.
	 */
	public static Resource load(URI uri) {
		defineSchemas();
		Resource resource = FACTORY.createResource(uri);
		try {
			resource.load(null);
		} catch (IOException e) {
			if (resource.getErrors().isEmpty()) {
				final String message = e.getMessage();
				resource.getErrors().add(new Resource.Diagnostic() {
					public String getMessage() {
						return message;
					}

					public String getLocation() {
						return null;
					}

					public int getLine() {
						return -1;
					}

					public int getColumn() {
						return -1;
					}
				});
			}
		}
		return resource;
	}

	private static synchronized void defineSchemas() {
		if (EPackage.Registry.INSTANCE.containsKey("http://www.ibm.com/xmlns/prod/websphere/wbiserver/relibg/6.0.0"))
			return;
		ClassLoader loader = RelinstanceLoader.class.getClassLoader();
		for (int i = 0; i < SCHEMAS.length; i++) {
			URL url = loader.getResource(SCHEMAS[i]);
			if (url != null)
				com.ibm.wsspi.bo.BOXSDHelper.INSTANCE.loadXSD(url);
		}
	}
}
