package com.ibm.wbiserver.security.auth.model;

import com.webify.wsf.model.IThing;

/**
 * The subject of a rule: a role, as namespace#name.
 */
public interface ISubject extends IThing {
    String getSubjectName();

    void setSubjectName(String subjectName);
}
