package com.ibm.wbiserver.calendar.xcal.util;

import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLLoad;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.SAXXMLHandler;
import org.eclipse.emf.ecore.xmi.impl.XMLLoadImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The <b>Resource</b> of a .cal file. It remembers the line of the file each object was read
 * from, so that validation can report problems where they are.
 * @see com.ibm.wbiserver.calendar.xcal.util.CalendarResourceFactoryImpl
 */
public class CalendarResourceImpl extends XMLResourceImpl {

    private final Map<EObject, Integer> lineNumbers = new WeakHashMap<EObject, Integer>();

    public CalendarResourceImpl(URI uri) {
        super(uri);
    }

    /**
     * The line of the element the object was read from, or 0 for an object not read from a file.
     */
    public int getLineNumber(EObject object) {
        Integer line = lineNumbers.get(object);
        return line == null ? 0 : line.intValue();
    }

    @Override
    protected XMLLoad createXMLLoad() {
        return new XMLLoadImpl(createXMLHelper()) {
            @Override
            protected DefaultHandler makeDefaultHandler() {
                return new LineRecordingHandler(resource, helper, options);
            }
        };
    }

    private final class LineRecordingHandler extends SAXXMLHandler {
        LineRecordingHandler(XMLResource xmlResource, XMLHelper helper, Map<?, ?> options) {
            super(xmlResource, helper, options);
        }

        @Override
        protected void processObject(EObject object) {
            if (object != null && locator != null) {
                lineNumbers.put(object, Integer.valueOf(locator.getLineNumber()));
            }
            super.processObject(object);
        }
    }
}
