/*
 * EMF interface for the root object of a parsed eventSequencingQualifier document: its mixed
 * content, namespace prefix and schema-location maps, and the qualifier element.
 */
package com.ibm.wbiserver.sequencing.model;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/** The document root of an eventSequencingQualifier element. */
public interface DocumentRoot extends EObject {
    FeatureMap getMixed();

    EMap getXMLNSPrefixMap();

    EMap getXSISchemaLocation();

    EventSequencingQualifier getEventSequencingQualifier();

    void setEventSequencingQualifier(EventSequencingQualifier value);
}
