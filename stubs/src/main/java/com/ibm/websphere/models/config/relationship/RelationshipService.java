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

    public void setName(String value) {
        name = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        version = value;
    }

    public String getDefaultDataSource() {
        return defaultDataSource;
    }

    public void setDefaultDataSource(String value) {
        defaultDataSource = value;
    }

    public String getCreatetablesindatabase() {
        return createtablesindatabase;
    }

    public void setCreatetablesindatabase(String value) {
        createtablesindatabase = value;
    }

    public String getCreatetablesintablespace() {
        return createtablesintablespace;
    }

    public void setCreatetablesintablespace(String value) {
        createtablesintablespace = value;
    }

    public String getUsingstoragegroup() {
        return usingstoragegroup;
    }

    public void setUsingstoragegroup(String value) {
        usingstoragegroup = value;
    }

    public String getStoredprocedurebuilder() {
        return storedprocedurebuilder;
    }

    public void setStoredprocedurebuilder(String value) {
        storedprocedurebuilder = value;
    }

    public String getStoredprocedurebuilderschema() {
        return storedprocedurebuilderschema;
    }

    public void setStoredprocedurebuilderschema(String value) {
        storedprocedurebuilderschema = value;
    }

    public String getStoredprocedurepackagecollectionid() {
        return storedprocedurepackagecollectionid;
    }

    public void setStoredprocedurepackagecollectionid(String value) {
        storedprocedurepackagecollectionid = value;
    }

    public String getStoredprocedurewlmenvironment() {
        return storedprocedurewlmenvironment;
    }

    public void setStoredprocedurewlmenvironment(String value) {
        storedprocedurewlmenvironment = value;
    }

    public String getStoredprocedurebindoptions() {
        return storedprocedurebindoptions;
    }

    public void setStoredprocedurebindoptions(String value) {
        storedprocedurebindoptions = value;
    }

    public String getStoredprocedurecompileroptions() {
        return storedprocedurecompileroptions;
    }

    public void setStoredprocedurecompileroptions(String value) {
        storedprocedurecompileroptions = value;
    }

    public String getStoredprocedureprecompileroptions() {
        return storedprocedureprecompileroptions;
    }

    public void setStoredprocedureprecompileroptions(String value) {
        storedprocedureprecompileroptions = value;
    }

    public String getStoredprocedureprelinkoptions() {
        return storedprocedureprelinkoptions;
    }

    public void setStoredprocedureprelinkoptions(String value) {
        storedprocedureprelinkoptions = value;
    }

    public String getStoredprocedurelinkoptions() {
        return storedprocedurelinkoptions;
    }

    public void setStoredprocedurelinkoptions(String value) {
        storedprocedurelinkoptions = value;
    }

    public String getStoredprocedureleruntimeoptions() {
        return storedprocedureleruntimeoptions;
    }

    public void setStoredprocedureleruntimeoptions(String value) {
        storedprocedureleruntimeoptions = value;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int value) {
        pagesize = value;
    }

    public EList getRelationships() {
        return relationships;
    }

}
