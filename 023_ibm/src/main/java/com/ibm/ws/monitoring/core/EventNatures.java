package com.ibm.ws.monitoring.core;

import java.util.Collections;
import java.util.Map;

import org.apache.xml.utils.QName;

/**
 * The element kinds of one component kind, from its monitoring event specification.
 */
public class EventNatures {

    private final QName componentKind;

    private final Map elementKinds;

    /**
     * @param elementKinds element kind name to {@link ElementKind}; null means none.
     */
    public EventNatures(QName componentKind, Map elementKinds) {
        this.componentKind = componentKind;
        this.elementKinds = elementKinds == null ? Collections.EMPTY_MAP : elementKinds;
    }

    public QName getComponentKind() {
        return componentKind;
    }

    /**
     * @return the named element kind; an unknown name gets a non-default kind without event natures.
     */
    public ElementKind getElementKind(String name) {
        ElementKind ek = (ElementKind) elementKinds.get(name);
        if (ek == null) {
            ek = new ElementKind(name, false, Collections.EMPTY_MAP);
        }
        return ek;
    }
}
