package com.ibm.wbiserver.security.auth.model;

import com.webify.wsf.model.IThing;

import java.util.Collection;

/**
 * A rule of a policy: the actions its subject may do.
 */
public interface IRule extends IThing {
    ISubject getSubject();

    void setSubject(ISubject subject);

    Collection getAction();

    void setAction(Collection actions);

    void addAction(String action);
}
