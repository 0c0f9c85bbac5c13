// Stand-in for the application server's default runtime collaborator: hands the managed object to the MBean.
package com.ibm.ws.management.collaborator;

import com.ibm.websphere.management.RuntimeCollaborator;

public class DefaultRuntimeCollaborator extends RuntimeCollaborator {
    /** A collaborator that is its own managed object. */
    protected DefaultRuntimeCollaborator() {
        super(null);
    }

    public DefaultRuntimeCollaborator(Object target) {
        super(target);
    }

    /** @param type the MBean type the collaborator is for */
    public DefaultRuntimeCollaborator(Object target, String type) {
        super(target);
    }

    public Object getTarget() {
        Object target = super.getTarget();
        return target == null ? this : target;
    }
}
