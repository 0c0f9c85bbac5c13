/*
 * A plain bean form of a role member: an id, a name and whether the name is a user or a group.
 */
package com.ibm.wbiserver.security.auth.config;

import com.webify.wsf.support.uri.CUri;

public class MemberImpl implements Member {
    private CUri id;
    private String memberName;
    private MemberType memberType;

    public CUri getId() {
        return id;
    }

    public void setId(CUri id) {
        this.id = id;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public MemberType getMemberType() {
        return memberType;
    }

    public void setMemberType(MemberType memberType) {
        this.memberType = memberType;
    }

    @Override
    public String toString() {
        // Renders as type:name, for example GROUP:admins; a member with an unset type or name
        // prints null in that place.
        return memberType + ":" + memberName;
    }
}
