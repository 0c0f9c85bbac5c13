package com.ibm.wbiserver.security.auth;

import com.ibm.wbiserver.security.auth.impl.ResourceImpl;

import javax.xml.namespace.QName;

/**
 * Creates the resources and actions of an access check and the engine that decides it.
 */
public class AuthorizationFactory {

    public Resource createResource(String type, QName qname) {
        return new ResourceImpl(type, qname);
    }

    public Action createAction(String name) {
        return new Action(name);
    }

    public PolicyEngine getPolicyEngine() {
        return new PolicyEngine();
    }
}
