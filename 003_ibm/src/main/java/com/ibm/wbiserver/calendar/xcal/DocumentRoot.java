package com.ibm.wbiserver.calendar.xcal;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * The document root of a .cal file, holding its iCalendar element.
 */
public interface DocumentRoot extends EObject {
    FeatureMap getMixed();

    EMap<String, String> getXMLNSPrefixMap();

    EMap<String, String> getXSISchemaLocation();

    ICalendar getICalendar();

    void setICalendar(ICalendar value);
}
