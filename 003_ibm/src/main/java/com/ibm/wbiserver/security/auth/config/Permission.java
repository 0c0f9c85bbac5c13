/*
 * A mutable bean for one permit rule. PolicyEngine grants access when its subject is one of the
 * caller's namespace#name roles and its action list holds the action's name. PolicyManager turns
 * it into an XACML Rule.
 */
package com.ibm.wbiserver.security.auth.config;

import com.webify.wsf.support.uri.CUri;

import java.util.ArrayList;
import java.util.List;

/**
 * A rule of a resource's policy: the subject (a role, namespace#name) and the actions it may do
 * on the resource of a module.
 */
public class Permission {
    private CUri id;
    private String resourceName;
    private String resourceTns;
    private String resourceType;
    private String moduleName;
    private String subject;
    /**
     * Starts empty and is never replaced; getActionList returns this list itself, so changes made
     * through it change the permission.
     */
    private final List<String> actionList = new ArrayList<String>();

    public CUri getId() {
        return id;
    }

    public void setId(CUri id) {
        this.id = id;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getResourceTns() {
        return resourceTns;
    }

    public void setResourceTns(String resourceTns) {
        this.resourceTns = resourceTns;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public List<String> getActionList() {
        return actionList;
    }

    /**
     * Duplicates are kept, and PolicyEngine compares names by exact string equality, so case
     * matters.
     */
    public void addAction(String action) {
        actionList.add(action);
    }

    @Override
    public String toString() {
        // For subject ns#admin, actions read and write, module m, namespace t and name cal this
        // gives ns#admin[read, write] on m:t#cal.
        return subject + actionList + " on " + moduleName + ":" + resourceTns + "#" + resourceName;
    }
}
