/*
 * The repository form of a role, paired with ModelOntology.Classes.ROLE_CURI.
 */
package com.ibm.wbiserver.security.auth.model;

import com.webify.wsf.model.IThing;

import java.util.Collection;

/**
 * A stored role of a context and its members.
 */
public interface IRole extends IThing {
    String getRoleName();

    void setRoleName(String roleName);

    /**
     * Only a setter is declared for the display name.
     */
    void setDisplayName(String displayName);

    String getRoleDescription();

    void setRoleDescription(String description);

    String getResponsibility();

    void setResponsibility(String responsibility);

    String getRoleContext();

    void setRoleContext(String roleContext);

    String getTargetNameSpace();

    void setTargetNameSpace(String targetNameSpace);

    /**
     * A raw collection; the entries added through addMembers are IMember objects.
     */
    Collection getMembers();

    void addMembers(IMember member);
}
