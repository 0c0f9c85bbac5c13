package com.ibm.wbiserver.migration.ics.rel.models;

import java.util.LinkedHashMap;

/**
 * This class models an ICS role.
 * 
 */
public class Role {

    /**
     * The class holds one role's BO, runtime table and procedure names, and its key attributes.
     */
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
    private static final String RELATIONSHIP_SCHEMA_NS = "http://www.ibm.com/websphere/crossworlds/2002/RelSchemas";
    private static final String SEGMENT_SEPARATOR = "/";
    
    private String name = null;
    /**
     * This stays null until setQName is called, because the constructor does not set it.
     */
    private String qName = null;
    private String boName = null;
    private boolean isManaged = false;
    private String runTimeSProcName = null;
    private String runTimeSProcOwnerName = null;
    private String runTimeTableName = null;
    private String runTimeTableOwnerName = null;
    private LinkedHashMap keyAttrs = null;
    
    /**
     * Constructor
     */
    public Role(String name) {
        this.name = name;
        this.boName = null;
        this.isManaged = false;
        this.runTimeSProcName = null;
        this.runTimeSProcOwnerName = null;
        this.runTimeTableName = null;
        this.runTimeTableOwnerName = null;
        // The map keeps key attributes in insertion order. Both templates emit them in that order.
        this.keyAttrs = new LinkedHashMap();
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    protected void setName(String name) {
        this.name = name;
    }

    /**
     * @return the qName
     */
    public String getQName() {
        return qName;
    }

    /**
     * Set the QName.  Use the role name and the relationship name.
     */
    public void setQName(String relName) {
        // For relName "Cust" and role name "Src", this gives the schema namespace followed by
        // "/Cust/Src". The role name is read now, so a later setName does not update the value.
        this.qName = RELATIONSHIP_SCHEMA_NS + SEGMENT_SEPARATOR + relName + SEGMENT_SEPARATOR + this.name;
    }

    /**
     * @return the boName
     */
    public String getBoName() {
        return boName;
    }

    /**
     * @param boName the boName to set
     */
    public void setBoName(String boName) {
        this.boName = boName;
    }

    /**
     * @return the isManaged
     */
    public boolean isManaged() {
        return isManaged;
    }

    /**
     * @param isManaged the isManaged to set
     */
    public void setManaged(boolean isManaged) {
        this.isManaged = isManaged;
    }

    /**
     * @return the runTimeSProcName
     */
    public String getRunTimeSProcName() {
        return runTimeSProcName;
    }

    /**
     * @param runTimeSProcName the runTimeSProcName to set
     */
    public void setRunTimeSProcName(String runTimeSProcName) {
        this.runTimeSProcName = runTimeSProcName;
    }

    /**
     * @return the runTimeSProcOwnerName
     */
    public String getRunTimeSProcOwnerName() {
        return runTimeSProcOwnerName;
    }

    /**
     * @param runTimeSProcOwnerName the runTimeSProcOwnerName to set
     */
    public void setRunTimeSProcOwnerName(String runTimeSProcOwnerName) {
        this.runTimeSProcOwnerName = runTimeSProcOwnerName;
    }

    /**
     * @return the runTimeTableName
     */
    public String getRunTimeTableName() {
        return runTimeTableName;
    }

    /**
     * @param runTimeTableName the runTimeTableName to set
     */
    public void setRunTimeTableName(String runTimeTableName) {
        this.runTimeTableName = runTimeTableName;
    }

    /**
     * @return the runTimeTableOwnerName
     */
    public String getRunTimeTableOwnerName() {
        return runTimeTableOwnerName;
    }

    /**
     * @param runTimeTableOwnerName the runTimeTableOwnerName to set
     */
    public void setRunTimeTableOwnerName(String runTimeTableOwnerName) {
        this.runTimeTableOwnerName = runTimeTableOwnerName;
    }

    /**
     * @return the keyAttrs
     */
    public LinkedHashMap getKeyAttrs() {
        // This returns the live map, so callers can add or remove attributes directly.
        return keyAttrs;
    }

    /**
     * @param keyAttrs the keyAttrs to set
     */
    protected void setKeyAttrs(LinkedHashMap keyAttrs) {
        // The map is stored as is. Passing null makes addKeyAttr throw NullPointerException.
        this.keyAttrs = keyAttrs;
    }

    /**
     * Add a key attribute.
     * @param key the key attribute
     * @param columnName the column mapped to the key attribute
     */
    public void addKeyAttr(String key, String columnName) {
        // Putting an existing key replaces its column but keeps the key's original position.
        this.keyAttrs.put(key, columnName);
    }

    /**
     * Get the string representation.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("<");
        sb.append("name=").append(name).append(", ");
        sb.append("boName=").append(boName).append(", ");
        sb.append("isManaged=").append(this.isManaged).append(", ");
        sb.append("runTimeSProcName=").append(this.runTimeSProcName).append(", ");
        sb.append("runTimeSProcOwnerName=").append(this.runTimeSProcOwnerName).append(", ");
        sb.append("runTimeTableName=").append(this.runTimeTableName).append(", ");
        sb.append("runTimeTableOwnerName=").append(this.runTimeTableOwnerName).append(", ");
        sb.append("keyAttrs=").append(this.keyAttrs);
        sb.append(">");
        
        return sb.toString();
    }
    
}
