/*
 * Holds the document root of a relationship instance XML document: the top relationshipInstance
 * element, plus the mixed content, namespace prefix map and schema locations kept with it for XML.
 * Every accessor passes its feature object to EObjectImpl's eGet or eSet, so the values live in
 * the object's dynamic settings and not in fields.
 */
package com.ibm.wbiserver.relationshipservice.instancedata.impl;

import com.ibm.wbiserver.relationshipservice.instancedata.DocumentRoot;
import com.ibm.wbiserver.relationshipservice.instancedata.InstancedataPackage;
import com.ibm.wbiserver.relationshipservice.instancedata.RelationshipInstance;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * An implementation of the model object '<em><b>DocumentRoot</b></em>'. Its features are kept
 * reflectively, by the feature objects of InstancedataPackage.
 */
public class DocumentRootImpl extends EObjectImpl implements DocumentRoot {

	/**
	 * The constructor is protected, so instances come from
	 * InstancedataFactoryImpl.createDocumentRoot or from subclasses.
	 */
	protected DocumentRootImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InstancedataPackage.eINSTANCE.getDocumentRoot();
	}

	/**
	 * Zero static features makes EObjectImpl treat every feature of the class as dynamic, which is
	 * what lets the accessors below work without fields.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public RelationshipInstance getRelationshipInstance() {
		return (RelationshipInstance) eGet(InstancedataPackage.eINSTANCE.getDocumentRoot_RelationshipInstance(), true);
	}

	public void setRelationshipInstance(RelationshipInstance newRelationshipInstance) {
		eSet(InstancedataPackage.eINSTANCE.getDocumentRoot_RelationshipInstance(), newRelationshipInstance);
	}

	public FeatureMap getMixed() {
		return (FeatureMap) eGet(InstancedataPackage.eINSTANCE.getDocumentRoot_Mixed(), true);
	}

	public EMap getXMLNSPrefixMap() {
		return (EMap) eGet(InstancedataPackage.eINSTANCE.getDocumentRoot_XMLNSPrefixMap(), true);
	}

	public EMap getXSISchemaLocation() {
		return (EMap) eGet(InstancedataPackage.eINSTANCE.getDocumentRoot_XSISchemaLocation(), true);
	}
}
