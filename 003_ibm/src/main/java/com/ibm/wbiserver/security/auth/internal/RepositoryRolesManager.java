package com.ibm.wbiserver.security.auth.internal;

import com.ibm.wbiserver.security.auth.config.Member;
import com.ibm.wbiserver.security.auth.config.MemberImpl;
import com.ibm.wbiserver.security.auth.config.Role;
import com.ibm.wbiserver.security.auth.repository.DBException;
import com.ibm.wbiserver.security.auth.repository.DBManagerFactory;
import com.ibm.wbiserver.security.auth.repository.RolesDBManager;
import com.ibm.websphere.management.AdminServiceFactory;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The roles of a caller from the role members stored in the governance repository: a role
 * counts when one of the caller's ids is a USER or GROUP member of it, or when it has the group
 * AllAuthenticated and the caller is authenticated.
 */
class RepositoryRolesManager implements RolesManager {

    public List<String> getRolesforUser(String context, List<String> uniqueIds) throws DBException {
        List<Member> members = new ArrayList<Member>();
        for (String id : uniqueIds) {
            members.add(member(id, Member.MemberType.USER));
            members.add(member(id, Member.MemberType.GROUP));
        }
        if (!uniqueIds.isEmpty()) {
            members.add(member("AllAuthenticated", Member.MemberType.GROUP));
        }
        Set<String> contexts = new LinkedHashSet<String>();
        contexts.add(context);
        if (AdminServiceFactory.getAdminService() != null) {
            contexts.add(AdminServiceFactory.getAdminService().getCellName());
        }
        RolesDBManager db = DBManagerFactory.getInstance().getRolesDBManager();
        Set<String> roles = new LinkedHashSet<String>();
        for (String ctx : contexts) {
            for (Member member : members) {
                for (Role role : db.getRoles(ctx, member)) {
                    roles.add(role.getTargetNameSpace() + "#" + role.getName());
                }
            }
        }
        return new ArrayList<String>(roles);
    }

    private static Member member(String name, Member.MemberType type) {
        Member m = new MemberImpl();
        m.setMemberName(name);
        m.setMemberType(type);
        return m;
    }
}
