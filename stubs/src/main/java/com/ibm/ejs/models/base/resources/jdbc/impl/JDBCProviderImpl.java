// Stand-in for the server resource model (resources.xml): a JDBC provider and its data sources.
package com.ibm.ejs.models.base.resources.jdbc.impl;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class JDBCProviderImpl extends MinimalEObjectImpl.Container {
    private String name;
    private EList factories = new BasicEList();

    public String getName() {
        return name;
    }

    public void setName(String value) {
        name = value;
    }

    public EList getFactories() {
        return factories;
    }

}
