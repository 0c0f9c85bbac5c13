/*
 * Implements the root of a calendar document with typed accessors over its features: the mixed
 * content, the namespace prefix map, the schema locations and the one iCalendar element that Utils
 * reads after loading a .cal file.
 */
package com.ibm.wbiserver.calendar.xcal.impl;

import com.ibm.wbiserver.calendar.xcal.CalendarPackage;
import com.ibm.wbiserver.calendar.xcal.DocumentRoot;
import com.ibm.wbiserver.calendar.xcal.ICalendar;


import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * An implementation of the model object '<em>Document Root</em>'. The feature values are kept in
 * the object's settings and reached through the package's meta objects.
 */
public class DocumentRootImpl extends DynamicEObjectImpl implements DocumentRoot {

    protected DocumentRootImpl() {
        super(CalendarPackage.eINSTANCE.getDocumentRoot());
    }

    @SuppressWarnings("unchecked")
    public FeatureMap getMixed() {
        return (FeatureMap) eGet(CalendarPackage.eINSTANCE.getDocumentRoot_Mixed(), true);
    }

    @SuppressWarnings("unchecked")
    public EMap<String, String> getXMLNSPrefixMap() {
        // Prefix to namespace URI pairs declared on the document, as an EMap of strings.
        return (EMap<String, String>) eGet(CalendarPackage.eINSTANCE.getDocumentRoot_XMLNSPrefixMap(), true);
    }

    @SuppressWarnings("unchecked")
    public EMap<String, String> getXSISchemaLocation() {
        return (EMap<String, String>) eGet(CalendarPackage.eINSTANCE.getDocumentRoot_XSISchemaLocation(), true);
    }

    /**
     * eGet is asked to resolve, so a proxy reference comes back resolved; Utils treats a null
     * result as a file that names no calendar.
     */
    public ICalendar getICalendar() {
        return (ICalendar) eGet(CalendarPackage.eINSTANCE.getDocumentRoot_ICalendar(), true);
    }

    public void setICalendar(ICalendar newValue) {
        eSet(CalendarPackage.eINSTANCE.getDocumentRoot_ICalendar(), newValue);
    }
}
