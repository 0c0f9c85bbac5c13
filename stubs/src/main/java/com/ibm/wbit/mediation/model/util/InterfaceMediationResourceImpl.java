// Stand-in for the integration tooling's interface-mediation (.ifm) model (not served by any registry): the XML resource of an .ifm file, which remembers the line each object was read from.
package com.ibm.wbit.mediation.model.util;

import com.ibm.wbit.mediation.model.InterfaceMediationPackage;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xmi.XMLLoad;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.SAXXMLHandler;
import org.eclipse.emf.ecore.xmi.impl.XMLLoadImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.xml.sax.helpers.DefaultHandler;

public class InterfaceMediationResourceImpl extends XMLResourceImpl {
    private final Map<EObject, Integer> lines = new HashMap<EObject, Integer>();

    public InterfaceMediationResourceImpl(URI uri) {
        super(uri);
        InterfaceMediationPackage.eINSTANCE.getName();
        getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
    }

    protected XMLLoad createXMLLoad() {
        return new XMLLoadImpl(createXMLHelper()) {
            protected DefaultHandler makeDefaultHandler() {
                return new SAXXMLHandler(resource, helper, options) {
                    protected void processObject(EObject object) {
                        if (object != null && locator != null) {
                            lines.put(object, Integer.valueOf(locator.getLineNumber()));
                        }
                        super.processObject(object);
                    }
                };
            }
        };
    }

    /** @return the line the object was read from, -1 when unknown */
    public int getLineNumber(EObject object) {
        Integer line = lines.get(object);
        return line == null ? -1 : line.intValue();
    }
}
