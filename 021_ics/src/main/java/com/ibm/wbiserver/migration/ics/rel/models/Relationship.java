package com.ibm.wbiserver.migration.ics.rel.models;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * This class models an ICS relationship.
 * 
 */
public class Relationship {
    
    /**
     * The class holds one relationship's settings and its roles, kept in the order they were
     * added.
     */
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
    private static final String RELATIONSHIP_SCHEMA_NS = "http://www.ibm.com/websphere/crossworlds/2002/RelSchemas";
    private static final String SEGMENT_SEPARATOR = "/";
    
    private String name = null;
    private boolean isIdentity = false;
    private boolean isStatic = false;
    private boolean isCached = false;
    private String jdbcUrl = null;
    private String login = null;
    private String password = null;
    private String key = null;
    private ArrayList roles = null;
    
    /**
     * Constructor
     */
    public Relationship(String name) {
        this.name = name;
        this.isIdentity = false;
        this.isStatic = false;
        this.isCached = false;
        this.jdbcUrl = null;
        this.login = null;
        this.password = null;
        this.key = null;
        // Roles start as an empty list, so addRole and getBOs work right after construction.
        this.roles = new ArrayList();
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
     * Get the relationship QName.
     */
    public String getQName() {
        // The name fills both trailing segments. For example, "Cust" gives the schema namespace
        // followed by "/Cust/Cust". Role.setQName builds the same shape, with the role name as the
        // last segment.
        return (RELATIONSHIP_SCHEMA_NS + SEGMENT_SEPARATOR + name + SEGMENT_SEPARATOR + name);
    }

    /**
     * @return the isIdentity
     */
    public boolean isIdentity() {
        return isIdentity;
    }

    /**
     * @param isIdentity the isIdentity to set
     */
    public void setIdentity(boolean isIdentity) {
        this.isIdentity = isIdentity;
    }

    /**
     * @return the isStatic
     */
    public boolean isStatic() {
        return isStatic;
    }

    /**
     * @param isStatic the isStatic to set
     */
    public void setStatic(boolean isStatic) {
        this.isStatic = isStatic;
    }

    /**
     * @return the isCached
     */
    public boolean isCached() {
        return isCached;
    }

    /**
     * @param isCached the isCached to set
     */
    public void setCached(boolean isCached) {
        this.isCached = isCached;
    }

    /**
     * @return the jdbcUrl
     */
    public String getJdbcUrl() {
        return jdbcUrl;
    }

    /**
     * @param jdbcUrl the jdbcUrl to set
     */
    public void setJdbcUrl(String jdbcUrl) {
        this.jdbcUrl = jdbcUrl;
    }

    /**
     * @return the login
     */
    public String getLogin() {
        return login;
    }

    /**
     * @param login the login to set
     */
    public void setLogin(String login) {
        this.login = login;
    }

    /**
     * @return the password
     */
    public String getPassword() {
        return password;
    }

    /**
     * @param password the password to set
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * @return the key
     */
    public String getKey() {
        return key;
    }

    /**
     * @param key the key to set
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * @return the roles
     */
    public ArrayList getRoles() {
        // This returns the live list, so changes made by the caller show up in this relationship.
        return roles;
    }

    /**
     * @param roles the roles to set
     */
    protected void setRoles(ArrayList roles) {
        // The given list is stored as is. Passing null makes addRole and getBOs throw
        // NullPointerException.
        this.roles = roles;
    }
    /**
     * Add a role.
     * @param role the role to add
     */
    public void addRole(Role role) {
        this.roles.add(role);
    }

    /**
     * Get all BOs associated with this relationship.
     */
    public HashSet getBOs() {
    	// The set drops duplicate BO names, so two roles on the same BO yield one entry. A role
    	// with no BO name adds a single null. Iteration order is not defined.
    	HashSet bos = new HashSet();
        Iterator iter = this.roles.iterator();
        Role role = null;
        while (iter.hasNext()) {
            role = (Role)iter.next();
            bos.add(role.getBoName());
        }
        return bos;
    }
    
    /**
     * Get the string representation.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("<");
        sb.append("name=").append(name).append(", ");
        sb.append("isIdentity=").append(this.isIdentity).append(", ");
        sb.append("isStatic=").append(this.isStatic).append(", ");
        sb.append("isCached=").append(this.isCached).append(", ");
        sb.append("getJdbcUrl=").append(this.getJdbcUrl()).append(", ");
        sb.append("login=").append(this.login).append(", ");
        // The password is written out as stored.
        sb.append("password=").append(this.password).append(", ");
        sb.append("key=").append(this.key).append(", ");
        // The list prints each Role through Role.toString.
        sb.append("roles=").append(this.roles);
        sb.append(">");
        
        return sb.toString();
    }

}
