/*
 * Root EMF/SDO data object for a document. It carries mixed content, maps for namespace prefixes
 * and schema locations, and single-valued slots for a top-level relationship and a top-level role.
 */
package com.ibm.wbiserver.relationship;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.sdo.EDataObject;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface DocumentRoot extends EDataObject {

    static final String COPYRIGHT = "Copyright Sample Vendor 2005, 2007.";

	FeatureMap getMixed();

	EMap getXMLNSPrefixMap();

	EMap getXSISchemaLocation();

	Relationship getRelationship();

	void setRelationship(Relationship value);

	Role getRole();

	void setRole(Role value);

} // DocumentRoot
