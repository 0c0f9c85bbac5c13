/*
 * Declares the EMF document-root object that wraps one RelationshipInstance together with the
 * mixed content, namespace-prefix map and schema-location map used when the instance is read from
 * or written to XML.
 */
package com.ibm.wbiserver.relationshipservice.instancedata;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface DocumentRoot extends EObject
{
	public static final String copyright = "Licensed Material - Property of Acme Works  5724-I66 (C) Copyright Acme Works 2008 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Acme Works.".intern();

	FeatureMap getMixed();

	EMap getXMLNSPrefixMap();

	EMap getXSISchemaLocation();

	RelationshipInstance getRelationshipInstance();

	void setRelationshipInstance(RelationshipInstance relationshipInstance);
}
