/*
 * Holds the document root of a relationship-instance-root XML document: its top
 * RelationshipInstanceRoot element, plus the mixed content, namespace prefix map and schema
 * locations used for XML. Each accessor passes a feature object of RelinstanceRootPackage to
 * EObjectImpl's eGet or eSet, so the values sit in dynamic settings and not in fields.
 */
package com.ibm.wbiserver.reliroot.RelinstanceRoot.impl;

import com.ibm.wbiserver.reliroot.RelinstanceRoot.DocumentRoot;
import com.ibm.wbiserver.reliroot.RelinstanceRoot.RelationshipInstanceRoot;
import com.ibm.wbiserver.reliroot.RelinstanceRoot.RelinstanceRootPackage;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * An implementation of the model object '<em><b>DocumentRoot</b></em>'. Its features are kept
 * reflectively, by the feature objects of RelinstanceRootPackage.
 */
public class DocumentRootImpl extends EObjectImpl implements DocumentRoot {

	/**
	 * The constructor is protected, so only this package and subclasses can create instances.
	 */
	protected DocumentRootImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return RelinstanceRootPackage.eINSTANCE.getDocumentRoot();
	}

	/**
	 * Zero static features makes every feature dynamic, which the reflective accessors depend on.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public RelationshipInstanceRoot getRelationshipInstanceRoot() {
		return (RelationshipInstanceRoot) eGet(RelinstanceRootPackage.eINSTANCE.getDocumentRoot_RelationshipInstanceRoot(), true);
	}

	public void setRelationshipInstanceRoot(RelationshipInstanceRoot newRelationshipInstanceRoot) {
		eSet(RelinstanceRootPackage.eINSTANCE.getDocumentRoot_RelationshipInstanceRoot(), newRelationshipInstanceRoot);
	}

	public FeatureMap getMixed() {
		return (FeatureMap) eGet(RelinstanceRootPackage.eINSTANCE.getDocumentRoot_Mixed(), true);
	}

	public EMap getXMLNSPrefixMap() {
		return (EMap) eGet(RelinstanceRootPackage.eINSTANCE.getDocumentRoot_XMLNSPrefixMap(), true);
	}

	public EMap getXSISchemaLocation() {
		return (EMap) eGet(RelinstanceRootPackage.eINSTANCE.getDocumentRoot_XSISchemaLocation(), true);
	}
}
