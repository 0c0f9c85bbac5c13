package com.ibm.wbiserver.security.auth.config;

import com.webify.wsf.support.uri.CUri;

/**
 * A member of a role: a user or a group.
 */
public interface Member {
    enum MemberType {
        USER, GROUP
    }

    CUri getId();

    void setId(CUri id);

    String getMemberName();

    void setMemberName(String memberName);

    MemberType getMemberType();

    void setMemberType(MemberType memberType);
}
