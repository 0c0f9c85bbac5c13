/*
 * Declares the root object of a store-and-forward document: a mixed feature map, two
 * string-to-string maps and one qualifier child.
 */
package com.ibm.wbiserver.storeandforward.model;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface DocumentRoot extends EObject {
    FeatureMap getMixed();

    EMap getXMLNSPrefixMap();

    EMap getXSISchemaLocation();

    StoreAndForwardQualifier getStoreAndForwardQualifier();

    void setStoreAndForwardQualifier(StoreAndForwardQualifier value);
} // DocumentRoot
