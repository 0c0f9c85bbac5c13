// Stand-in for the server resource model: a named resource property.
package com.ibm.ejs.models.base.resources;

import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class J2EEResourceProperty extends MinimalEObjectImpl.Container {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        name = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        value = value;
    }

}
