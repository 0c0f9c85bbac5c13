package com.ibm.wbiserver.security.auth;

import com.ibm.wbiserver.security.auth.config.Permission;
import com.ibm.wbiserver.security.auth.internal.AuthDataFactory;
import com.ibm.wbiserver.security.auth.registry.UserRepository;
import com.ibm.wbiserver.security.auth.repository.DBException;
import com.ibm.wbiserver.security.auth.repository.DBManagerFactory;
import com.ibm.websphere.security.WSSecurityHelper;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Decides whether the caller may do an action on a resource: with global security off everyone
 * may; with it on, one of the caller's roles in the context must hold a rule of the resource's
 * policy that grants the action.
 */
public class PolicyEngine {
    private static final Logger logger = Logger.getLogger(PolicyEngine.class.getName());

    public boolean checkAccess(String context, Resource resource, Action action) throws DBException {
        if (!WSSecurityHelper.isGlobalSecurityEnabled()) {
            return true;
        }
        List<String> roles = AuthDataFactory.getRolesManager("ewsrr").getRolesforUser(context,
                UserRepository.getCallerUniqueIdList());
        List<Permission> rules = DBManagerFactory.getInstance().getPolicyDBManager().getRules(context,
                resource.getQName().getNamespaceURI(), resource.getQName().getLocalPart());
        for (Permission p : rules) {
            if (roles.contains(p.getSubject()) && p.getActionList().contains(action.getName())) {
                return true;
            }
        }
        if (logger.isLoggable(Level.FINE)) {
            logger.fine("Access denied: " + action + " on " + resource + " in " + context + " for roles " + roles);
        }
        return false;
    }
}
