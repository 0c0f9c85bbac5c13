package com.ibm.wbiserver.sequencing.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/** The sequencing key: the operation parameters (with xpaths into them) whose values make the key. */
public interface KeySpecification extends EObject {
    FeatureMap getGroup();

    EList getParameter();
}
