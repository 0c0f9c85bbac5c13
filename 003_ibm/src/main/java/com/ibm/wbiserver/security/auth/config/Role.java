package com.ibm.wbiserver.security.auth.config;

import com.webify.wsf.support.uri.CUri;

import java.util.List;

/**
 * A role of a context (a module, or the cell): its name and namespace, what it is responsible
 * for, and its members.
 */
public interface Role {
    CUri getId();

    void setId(CUri id);

    String getName();

    void setName(String name);

    String getDescription();

    void setDescription(String description);

    String getRoleContext();

    void setRoleContext(String roleContext);

    String getResponsibility();

    void setResponsibility(String responsibility);

    String getTargetNameSpace();

    void setTargetNameSpace(String targetNameSpace);

    List<Member> getMembers();

    void setMembers(List<Member> members);

    void addMember(Member member);
}
