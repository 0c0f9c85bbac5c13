/*
 * Names the repository URIs of the security model. Each class URI is NAMESPACE plus a class name,
 * for example the namespace followed by Rule, and property URIs follow the same pattern. The class
 * constants also register their model interface with InterfaceFamily.
 */
package com.ibm.wbiserver.security.auth.model;

import com.webify.wsf.modelstore.InterfaceFamily;
import com.webify.wsf.support.uri.CUri;

/**
 * The repository ontology of security policies and roles: its classes, each bound to its model
 * interface, and its properties. A property is named after the model interface's bean property.
 */
public final class ModelOntology {
    /**
     * Ends with # so appending a name gives a fragment URI directly.
     */
    public static final String NAMESPACE = "http://ibm.com/wbiserver/security/auth/model#";

    private ModelOntology() {
    }

    /**
     * Each bind call runs in a static initializer, so the five bindings take place when this
     * nested class is first initialized.
     */
    public static final class Classes {
        public static final CUri XACML_CURI = InterfaceFamily.bind(CUri.create(NAMESPACE + "Xacml"), IXacml.class);

        public static final CUri RULE_CURI = InterfaceFamily.bind(CUri.create(NAMESPACE + "Rule"), IRule.class);

        public static final CUri SUBJECT_CURI = InterfaceFamily.bind(CUri.create(NAMESPACE + "Subject"), ISubject.class);

        public static final CUri ROLE_CURI = InterfaceFamily.bind(CUri.create(NAMESPACE + "Role"), IRole.class);

        public static final CUri MEMBER_CURI = InterfaceFamily.bind(CUri.create(NAMESPACE + "Member"), IMember.class);

        private Classes() {
        }
    }

    /**
     * These are plain URIs; unlike the class constants, none of them is bound to an interface.
     */
    public static final class Properties {
        public static final CUri RULES_CURI = CUri.create(NAMESPACE + "rules");

        public static final CUri ACTION_CURI = CUri.create(NAMESPACE + "action");

        public static final CUri RESOURCE_TYPE_CURI = CUri.create(NAMESPACE + "resourceType");

        public static final CUri MODULE_NAME_CURI = CUri.create(NAMESPACE + "moduleName");

        public static final CUri ROLE_CONTEXT_CURI = CUri.create(NAMESPACE + "roleContext");

        public static final CUri ROLE_NAME_CURI = CUri.create(NAMESPACE + "roleName");

        public static final CUri TARGET_NAME_SPACE_CURI = CUri.create(NAMESPACE + "targetNameSpace");

        public static final CUri MEMBERS_CURI = CUri.create(NAMESPACE + "members");

        public static final CUri MEMBER_NAME_CURI = CUri.create(NAMESPACE + "memberName");

        public static final CUri MEMBER_TYPE_CURI = CUri.create(NAMESPACE + "memberType");

        private Properties() {
        }
    }
}
