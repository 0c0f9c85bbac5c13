/*
 * A plain bean form of a role: its id, name, description, context, responsibility, namespace and
 * member list.
 */
package com.ibm.wbiserver.security.auth.config;

import com.webify.wsf.support.uri.CUri;

import java.util.ArrayList;
import java.util.List;

public class RoleImpl implements Role {
    private CUri id;
    private String name;
    private String description;
    private String roleContext;
    private String responsibility;
    private String targetNameSpace;
    /**
     * Not final: setMembers swaps in the caller's own list, and from then on getMembers and
     * addMember work on that list. A null list makes addMember throw NullPointerException.
     */
    private List<Member> members = new ArrayList<Member>();

    public CUri getId() {
        return id;
    }

    public void setId(CUri id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRoleContext() {
        return roleContext;
    }

    public void setRoleContext(String roleContext) {
        this.roleContext = roleContext;
    }

    public String getResponsibility() {
        return responsibility;
    }

    public void setResponsibility(String responsibility) {
        this.responsibility = responsibility;
    }

    public String getTargetNameSpace() {
        return targetNameSpace;
    }

    public void setTargetNameSpace(String targetNameSpace) {
        this.targetNameSpace = targetNameSpace;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Member> getMembers() {
        return members;
    }

    public void setMembers(List<Member> members) {
        this.members = members;
    }

    public void addMember(Member member) {
        members.add(member);
    }

    @Override
    public String toString() {
        return roleContext + ":" + targetNameSpace + "#" + name + members;
    }
}
