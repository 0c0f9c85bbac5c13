/*
 * An XML resource for monitor model files that records, while loading, the source line at which
 * each object was processed, so callers can report positions in the file. Its constructor switches
 * on extended metadata for load and save, so the XML names attached in MonPackageImpl govern
 * parsing; line numbers are filled only through the customised load handler.
 */
package com.ibm.ws.monitoring.model.mon.util;

import com.ibm.ws.monitoring.model.mon.MonPackage;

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
 * A monitor model (.mon) file. It remembers the line each object was read from.
 */
public class MonResourceImpl extends XMLResourceImpl {

    /**
     * Weak keys let entries vanish once the loaded objects are no longer referenced; the map is
     * not synchronized.
     */
    private final Map<EObject, Integer> lines = new WeakHashMap<EObject, Integer>();

    public MonResourceImpl(URI uri) {
        super(uri);
        // Reading MonPackage.eINSTANCE forces the package to be set up before any load; the
        // returned name itself is unused.
        MonPackage.eINSTANCE.getName();
        getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
    }

    /**
     * @return the line of the object's start tag, or 0 when unknown.
     */
    public int getLineNumber(EObject object) {
        // Objects not read by this resource, or read while no locator was available, report 0.
        Integer line = lines.get(object);
        return line == null ? 0 : line.intValue();
    }

    protected XMLLoad createXMLLoad() {
        return new XMLLoadImpl(createXMLHelper()) {
            protected DefaultHandler makeDefaultHandler() {
                return new SAXXMLHandler(resource, helper, options) {
                    protected void processObject(EObject object) {
                        // The locator can be absent when the parser supplies none, in which case
                        // no line is recorded.
                        if (object != null && locator != null) {
                            lines.put(object, Integer.valueOf(locator.getLineNumber()));
                        }
                        // The line is stored first, then normal processing continues unchanged.
                        super.processObject(object);
                    }
                };
            }
        };
    }
}
