// Stand-in for the server configuration model of the relationship service (cell-wbi.xml): one relationship, its data source and roles.
package com.ibm.websphere.models.config.relationship;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class Relationship extends MinimalEObjectImpl.Container {
    private String relName;
    private String datasource;
    private String infrastructureVersion;
    private boolean isCached;
    private EList roles = new BasicEList();

    public String getRelName() {
        return relName;
    }

    public void setRelName(String value) {
        relName = value;
    }

    public String getDatasource() {
        return datasource;
    }

    public void setDatasource(String value) {
        datasource = value;
    }

    public String getInfrastructureVersion() {
        return infrastructureVersion;
    }

    public void setInfrastructureVersion(String value) {
        infrastructureVersion = value;
    }

    public boolean isIsCached() {
        return isCached;
    }

    public void setIsCached(boolean value) {
        isCached = value;
    }

    public EList getRoles() {
        return roles;
    }

}
