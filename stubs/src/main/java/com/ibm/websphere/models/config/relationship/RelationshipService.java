// Stand-in for the server configuration model of the relationship service (cell-wbi.xml): the service settings and its relationships.
package com.ibm.websphere.models.config.relationship;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class RelationshipService extends MinimalEObjectImpl.Container {
    private String name;
    private String version;
    private String defaultDataSource;
    private String createtablesindatabase;
    private String createtablesintablespace;
    private String usingstoragegroup;
    private String storedprocedurebuilder;
    private String storedprocedurebuilderschema;
    private String storedprocedurepackagecollectionid;
    private String storedprocedurewlmenvironment;
    private String storedprocedurebindoptions;
    private String storedprocedurecompileroptions;
    private String storedprocedureprecompileroptions;
    private String storedprocedureprelinkoptions;
    private String storedprocedurelinkoptions;
    private String storedprocedureleruntimeoptions;
    private int pagesize;
    private EList relationships = new BasicEList();

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getDefaultDataSource() {
        return defaultDataSource;
    }

    public String getCreatetablesindatabase() {
        return createtablesindatabase;
    }

    public String getCreatetablesintablespace() {
        return createtablesintablespace;
    }

    public String getUsingstoragegroup() {
        return usingstoragegroup;
    }

    public String getStoredprocedurebuilder() {
        return storedprocedurebuilder;
    }

    public String getStoredprocedurebuilderschema() {
        return storedprocedurebuilderschema;
    }

    public String getStoredprocedurepackagecollectionid() {
        return storedprocedurepackagecollectionid;
    }

    public String getStoredprocedurewlmenvironment() {
        return storedprocedurewlmenvironment;
    }

    public String getStoredprocedurebindoptions() {
        return storedprocedurebindoptions;
    }

    public String getStoredprocedurecompileroptions() {
        return storedprocedurecompileroptions;
    }

    public String getStoredprocedureprecompileroptions() {
        return storedprocedureprecompileroptions;
    }

    public String getStoredprocedureprelinkoptions() {
        return storedprocedureprelinkoptions;
    }

    public String getStoredprocedurelinkoptions() {
        return storedprocedurelinkoptions;
    }

    public String getStoredprocedureleruntimeoptions() {
        return storedprocedureleruntimeoptions;
    }

    public int getPagesize() {
        return pagesize;
    }

    public EList getRelationships() {
        return relationships;
    }

}
