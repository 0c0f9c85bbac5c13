// Stand-in for the server resource model: the properties of a resource.
package com.ibm.ejs.models.base.resources;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class J2EEResourcePropertySet extends MinimalEObjectImpl.Container {
    private EList resourceProperties = new BasicEList();

    public EList getResourceProperties() {
        return resourceProperties;
    }

}
