package com.ibm.wbiserver.security.auth.repository;

import com.ibm.bpmspi.repository.RepositoryInstance;
import com.ibm.bpmspi.repository.RepositorySession;
import com.webify.framework.model.ModelQuery;
import com.webify.wsf.model.IThing;
import com.webify.wsf.modelstore.InterfaceFamily;
import com.webify.wsf.support.uri.CUri;

import java.util.List;

import javax.sql.DataSource;

/**
 * Base of the policy and role managers: their access to the governance repository. A manager
 * made on a given session works in it and leaves the commit to the session's owner; otherwise it
 * opens its own read-only or read-write sessions on the server's repository and commits them
 * itself when autoCommit is on.
 */
public abstract class DBManagerImpl {
    /** The interfaces of the security model. */
    protected static final InterfaceFamily SECURITY_FAMILY = new InterfaceFamily("security");

    protected RepositorySession session;

    protected boolean autoCommit;

    /** Set only for managers made for tests on a data source. */
    protected DataSource ds;

    private final boolean ownSessions;

    /**
     * A manager with its own sessions.
     * @param autoCommit whether every change is committed at once
     */
    DBManagerImpl(boolean autoCommit) throws DBException {
        this.autoCommit = autoCommit;
        this.ownSessions = true;
        setReadOnlySession();
    }

    /**
     * A manager for tests, with its own sessions, committing every change.
     */
    DBManagerImpl(DataSource dataSource) throws DBException {
        this(true);
        this.ds = dataSource;
    }

    /**
     * A manager working in the given session; the session's owner commits.
     */
    DBManagerImpl(RepositorySession session) throws DBException {
        if (session == null) {
            throw new DBException("No repository session");
        }
        this.session = session;
        this.autoCommit = false;
        this.ownSessions = false;
    }

    /** Opens a read-write session, unless the current one is. */
    protected void setReadWriteSession() throws DBException {
        if (ownSessions && (session == null || session.isReadOnly())) {
            try {
                session = RepositoryInstance.getInstance().createReadWriteSession(SECURITY_FAMILY);
            } catch (RuntimeException e) {
                throw new DBException("No read-write session of the repository", e);
            }
        }
    }

    /** Opens a read-only session, unless the current one is. */
    protected void setReadOnlySession() throws DBException {
        if (ownSessions && (session == null || !session.isReadOnly())) {
            try {
                session = RepositoryInstance.getInstance().createReadOnlySession(SECURITY_FAMILY);
            } catch (RuntimeException e) {
                throw new DBException("No read-only session of the repository", e);
            }
        }
    }

    protected void commitSession() {
        session.commitSession();
    }

    protected IThing findById(CUri type, CUri id) throws DBException {
        try {
            return session.findById(type, id);
        } catch (RuntimeException e) {
            throw new DBException("Cannot read " + id, e);
        }
    }

    protected IThing createThing(CUri id, CUri type) {
        return session.createThing(id, type);
    }

    protected void delete(IThing thing) {
        session.delete(thing);
    }

    protected ModelQuery createQueryInstance(String description, String queryText) {
        return session.createQueryInstance(description, queryText);
    }

    protected List find(Class cls, ModelQuery query) {
        return session.find(cls, query);
    }
}
