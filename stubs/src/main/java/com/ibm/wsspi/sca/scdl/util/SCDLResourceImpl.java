// Stand-in for the SCA module description's XML resource (the .component, .import, .export and sca.module files): remembers the line each object was read from.
package com.ibm.wsspi.sca.scdl.util;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class SCDLResourceImpl extends XMLResourceImpl {
    private final Map<EObject, Integer> lines = new HashMap<EObject, Integer>();

    public SCDLResourceImpl(URI uri) {
        super(uri);
        getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        // bindings, implementations and qualifiers of kinds this model does not hold are kept as read and written back
        getDefaultLoadOptions().put(XMLResource.OPTION_RECORD_UNKNOWN_FEATURE, Boolean.TRUE);
    }

    public void setLineNumber(EObject object, int line) {
        lines.put(object, Integer.valueOf(line));
    }

    /** @return the line the object was read from, -1 when unknown */
    public int getLineNumber(EObject object) {
        Integer line = lines.get(object);
        return line == null ? -1 : line.intValue();
    }
}
