package com.ibm.wbiserver.calendar.xcal.util;

import com.ibm.wbiserver.calendar.xcal.CalendarPackage;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * The <b>Resource Factory</b> for .cal files: creates a {@link CalendarResourceImpl} that reads
 * and writes the xCal elements by their XML names.
 * @see com.ibm.wbiserver.calendar.xcal.util.CalendarResourceImpl
 */
public class CalendarResourceFactoryImpl extends ResourceFactoryImpl {

    public CalendarResourceFactoryImpl() {
        super();
        // the package must be registered before a document in its namespace is read
        CalendarPackage.eINSTANCE.eClass();
    }

    @Override
    public Resource createResource(URI uri) {
        XMLResource result = new CalendarResourceImpl(uri);
        result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        return result;
    }
}
