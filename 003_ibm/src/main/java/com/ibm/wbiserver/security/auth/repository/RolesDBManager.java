package com.ibm.wbiserver.security.auth.repository;

import com.ibm.wbiserver.security.auth.Resource;
import com.ibm.wbiserver.security.auth.config.Member;
import com.ibm.wbiserver.security.auth.config.Role;

import java.util.Collection;
import java.util.List;

/**
 * Creates, changes and reads the roles of modules and of the cell and their members.
 */
public interface RolesDBManager {
    void addMembers(String roleContext, String roleName, String roleNamespace, List<Member> members) throws DBException;

    void addRoles(String roleContext, List<Role> roles) throws DBException;

    /** The Owner, Reader and Writer roles of a resource, each with all authenticated users. */
    void createDefaultRole(String roleContext, Resource resource) throws DBException;

    void createDefaultSystemRole(Member bpmAdminMember) throws DBException;

    List<Member> getMembers(String roleContext, String roleName, String nameSpace) throws DBException;

    List<Role> getRoles(String roleContext) throws DBException;

    List<Role> getRoles(String roleContext, Member member) throws DBException;

    void deleteMembers(String roleContext, String roleName, String roleNamespace, List<Member> members)
            throws DBException;

    void deleteDefaultRole(String roleContext, Resource resource) throws DBException;

    void deleteDefaultRoleCascade(String roleContext, Resource resource) throws DBException;

    /** The roles of the context the caller may see and manage. */
    List<Role> getRolesForUser(String roleContext) throws DBException;

    Collection<String> getModuleList() throws DBException;

    void addAdmin() throws DBException;
}
