package com.ibm.wbiserver.security.auth.repository;

import com.ibm.bpmspi.repository.RepositorySession;

import javax.sql.DataSource;

/**
 * Makes the policy and role managers.
 */
public class DBManagerFactory {
    private static final DBManagerFactory INSTANCE = new DBManagerFactory();

    public static DBManagerFactory getInstance() {
        return INSTANCE;
    }

    /** A policy manager working in the session; the caller commits. */
    public PolicyDBManager getPolicyDBManager(RepositorySession session) throws DBException {
        return new PolicyDBManagerImpl(session);
    }

    /** A policy manager with its own sessions, committing every change. */
    public PolicyDBManager getPolicyDBManager() throws DBException {
        return new PolicyDBManagerImpl(true);
    }

    public PolicyDBManager getPolicyDBManagerForTest(DataSource dataSource) throws DBException {
        return new PolicyDBManagerImpl(dataSource);
    }

    /** A role manager working in the session; the caller commits. */
    public RolesDBManager getRolesDBManager(RepositorySession session) throws DBException {
        return new RolesDBManagerImpl(session);
    }

    /** A role manager with its own sessions, committing every change. */
    public RolesDBManager getRolesDBManager() throws DBException {
        return new RolesDBManagerImpl(true);
    }

    public RolesDBManager getRolesDBManagerForTest(DataSource dataSource) throws DBException {
        return new RolesDBManagerImpl(dataSource);
    }
}
