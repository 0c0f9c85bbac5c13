package com.ibm.wbiserver.security.auth.model;

import com.webify.wsf.model.IThing;

import java.util.Collection;

/**
 * The security policy of one resource of a module: its rules and their XACML text.
 */
public interface IXacml extends IThing {
    String getModuleName();

    void setModuleName(String moduleName);

    String getResourceNameSpace();

    void setResourceNameSpace(String resourceNameSpace);

    String getResourceName();

    void setResourceName(String resourceName);

    String getResourceType();

    void setResourceType(String resourceType);

    Collection getRules();

    void setRules(Collection rules);

    void addRules(IRule rule);

    String getXacmlString();

    void setXacmlString(String xacml);
}
