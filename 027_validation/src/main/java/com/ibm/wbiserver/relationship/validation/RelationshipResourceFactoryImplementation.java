package com.ibm.wbiserver.relationship.validation;

import com.ibm.wbiserver.relationship.RelationshipPackage;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.BasicExtendedMetaData;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * Creates the resources of .rel and .rol files: XML documents of the relationship model, read
 * and written with the XML names its package declares.
 */
public class RelationshipResourceFactoryImplementation extends XMLResourceFactoryImpl {

	public Resource createResource(URI uri) {
		RelationshipPackage.eINSTANCE.eClass();
		XMLResource resource = new XMLResourceImpl(uri);
		BasicExtendedMetaData metaData = new BasicExtendedMetaData(EPackage.Registry.INSTANCE);
		resource.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, metaData);
		resource.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, metaData);
		resource.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
		return resource;
	}
}
