package com.ibm.wbiserver.security.auth.model;

import com.webify.wsf.model.IThing;

/**
 * A stored member of a role: a user or group name and its type (USER or GROUP).
 */
public interface IMember extends IThing {
    String getMemberName();

    void setMemberName(String memberName);

    String getMemberType();

    void setMemberType(String memberType);
}
