// Stand-in for the application server's runtime collaborator: the object behind an activated MBean.
package com.ibm.websphere.management;

public class RuntimeCollaborator {
    private final Object target;

    public RuntimeCollaborator(Object target) {
        this.target = target;
    }

    public Object getTarget() {
        return target;
    }
}
