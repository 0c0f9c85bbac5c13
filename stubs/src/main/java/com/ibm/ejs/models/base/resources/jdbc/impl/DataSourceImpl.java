// Stand-in for the server resource model (resources.xml): a JDBC data source.
package com.ibm.ejs.models.base.resources.jdbc.impl;

import com.ibm.ejs.models.base.resources.J2EEResourcePropertySet;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class DataSourceImpl extends MinimalEObjectImpl.Container {
    private String name;
    private String jndiName;
    private String datasourceHelperClassname;
    private J2EEResourcePropertySet propertySet;

    public String getName() {
        return name;
    }

    /**
     * The setters in this stub only store the value and send no change notification, unlike
     * generated EMF setters, which notify the object's adapters.
     */
    public void setName(String value) {
        name = value;
    }

    public String getJndiName() {
        return jndiName;
    }

    public void setJndiName(String value) {
        jndiName = value;
    }

    public String getDatasourceHelperClassname() {
        return datasourceHelperClassname;
    }

    public void setDatasourceHelperClassname(String value) {
        datasourceHelperClassname = value;
    }

    public J2EEResourcePropertySet getPropertySet() {
        return propertySet;
    }

    public void setPropertySet(J2EEResourcePropertySet value) {
        propertySet = value;
    }

}
