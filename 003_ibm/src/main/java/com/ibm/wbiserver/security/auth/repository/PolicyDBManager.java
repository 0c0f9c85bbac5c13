package com.ibm.wbiserver.security.auth.repository;

import com.ibm.wbiserver.security.auth.config.Permission;
import com.ibm.wbiserver.security.auth.model.IRule;
import com.ibm.wbiserver.security.auth.model.IXacml;

import java.util.List;

/**
 * Creates, changes and reads the XACML security policies of resources (business calendars and
 * rule groups) of modules, and the cell's default policies.
 */
public interface PolicyDBManager {
    void addRules(String moduleName, String resourceTns, String resourceName, List<Permission> permissionList)
            throws DBException;

    void modifyRules(String moduleName, String resourceTns, String resourceName, List<Permission> permission)
            throws DBException;

    /** The default policy and default roles of a resource of type urn:brules:rulegroup or urn:businesscalendar. */
    void setupDefault(String resourceType, String moduleName, String resourceTns, String resourceName) throws DBException;

    void setupCellDefault() throws DBException;

    List<IXacml> getXacml(String moduleName, String resourceTns, String resourceName) throws Exception;

    IXacml getIXacml(IRule rule) throws DBException;

    String getXacmlString(String moduleName, String resourceTns, String resourceName) throws DBException;

    List<Permission> getRules(String resourceType, String action) throws DBException;

    List<Permission> getRules(String moduleName, String resourceTns, String resourceName) throws DBException;

    void deleteDefault(String moduleName, String resourceTns, String resourceName) throws DBException;

    void deleteDefaultCascade(String context, String resourceTns, String resourceName) throws DBException;

    List<Permission> getPermissionsForUser(String resourceType) throws DBException;

    List<Permission> getPermissionsForUser(String moduleName, String resourceType) throws DBException;
}
