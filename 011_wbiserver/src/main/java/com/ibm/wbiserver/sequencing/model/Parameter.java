package com.ibm.wbiserver.sequencing.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/** A key parameter: the operation parameter's name and the xpaths of the key values in it. */
public interface Parameter extends EObject {
    FeatureMap getGroup();

    EList getXpath();

    String getName();

    void setName(String value);
}
