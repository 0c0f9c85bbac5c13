package com.ibm.wbiserver.sequencing.service.messaging;

import com.ibm.wbiserver.sequencing.util.EsProperties;
import com.ibm.wbiserver.sequencing.util.LogUtil;
import com.ibm.wbiserver.sequencing.util.LookupHelper;
import com.ibm.wbiserver.sequencing.util.SequencingUtil;
import com.ibm.wbiserver.sequencing.work.ESWorkLocal;
import com.ibm.websphere.sib.exception.SIException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.sib.core.BifurcatedConsumerSession;
import com.ibm.wsspi.sib.core.SICoreConnection;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A pool of Bifurcated consumer sessions for one consumer session instance id on one ME uuid.
 * 
 */
public class TxSessionPool {
    public static final String COPYRIGHT = "Copyright Example Vendor 2006, 2007.";

    private static final String CLASSNAME = TxSessionPool.class.getName();
    private static final Logger logger = LogUtil.initLogger(CLASSNAME);

    /**
     * Every session this pool has created and not yet cleared, whether in use or idle, mapped to
     * the connection it was created on. Its size, not the idle list, is what poolSize limits.
     */
    private final Map<BifurcatedConsumerSession, SICoreConnection> sessionConnPairs;

    /**
     * Idle sessions waiting to be handed out, oldest first. This list is also the lock for the
     * check-and-take in getBifurcatedSession and for the add in returnBifurcatedSession.
     */
    private final List<BifurcatedConsumerSession> bifurcatedSessions;

    private final EsMeConnectionService conService;

    private final long consumerSessionId;

    /**
     * The constructor always replaces this with the txSessionPoolSize property.
     */
    private int poolSize = 25;

    /**
     * Milliseconds to wait before checking again when the pool is at its limit.
     */
    private final long sleepTime = 200;

    private int pendingCreates = 0; // guarded by bifurcatedSessions

    private final String busName;

    private final String meUuid;

    private final String moduleName;

    private final String compName;

    /**
     * Default constructor from an asynchceonsumercallback session
     * 
     * @param conServ
     * @param conSessionId
     *            the consumer session instance id..
     * @param _busName
     *            bus name
     * @param _meUuid
     *            messaging engine uuid
     * @param _moduleName
     *            sca moudle name
     * @param _compName
     *            sca component name
     */
    public TxSessionPool(EsMeConnectionService conServ, long conSessionId, String _busName, String _meUuid, String _moduleName,
            String _compName) {
        this.conService = conServ;
        this.consumerSessionId = conSessionId;
        // Synchronized because it is used outside the bifurcatedSessions lock: by the put after a
        // session is created and by the get when one is returned.
        this.sessionConnPairs = Collections.synchronizedMap(new HashMap<BifurcatedConsumerSession, SICoreConnection>());
        this.bifurcatedSessions = new LinkedList<BifurcatedConsumerSession>();
        this.busName = _busName;
        this.meUuid = _meUuid;
        this.moduleName = _moduleName;
        this.compName = _compName;
        this.poolSize = EsProperties.getIntProperty(this.moduleName, this.compName, "txSessionPoolSize");
    }

    /**
     * Hands out an idle session if there is one. Otherwise it creates a session with its own
     * connection while fewer than poolSize exist, and otherwise waits in 200 ms steps with no time
     * limit. With txSessionPoolSize of zero or less no session is ever created here, so a caller
     * waits for one to be returned. An interrupt during the wait is thrown to the caller.
     */
    public BifurcatedConsumerSession getBifurcatedSession() throws Exception {
        final String methodName = "getBifurcatedSession";
        logger.entering(CLASSNAME, "getBifurcatedSession");

        // if not empty return bifurcated session from pool
        while (true) {
            synchronized (bifurcatedSessions) {
                if (!bifurcatedSessions.isEmpty()) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, "getBifurcatedSession",
                                "get an existing biSession from the pool for consumerSessionId = " + this.consumerSessionId
                                        + ". The pool size (including the one being returned to the caller) = "
                                        + this.bifurcatedSessions.size());
                    }
                    logger.exiting(CLASSNAME, "getBifurcatedSession");
                    // Taking from the head reuses the longest idle session first.
                    return bifurcatedSessions.remove(0);
                } else if (this.sessionConnPairs.size() + pendingCreates < poolSize) {
                    // if there is free space for new pair, break the while loop
                    pendingCreates++;
                    break;
                }
            }
            // if full.. then sleep for a while

            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, "getBifurcatedSession",
                        "Cannot get connection as the pool for consumerSessionId = " + this.consumerSessionId
                                + " has reached its max size. Sleep " + this.sleepTime + " and retry.");
            }
            // Sleeping outside the lock lets returnBifurcatedSession add sessions while this
            // thread waits.
            Thread.sleep(sleepTime);
        }
        BifurcatedConsumerSession biSession = null;
        SICoreConnection raConnection = null;
        try {
            // creates a connection and a bifurcated consumer session
            if (SequencingUtil.isZOS()) {
                ESWorkLocal esWorkBean = LookupHelper.createESWorkBean();
                Object[] sessionConnPair = esWorkBean.createBifurcatedConsumerSession(this.consumerSessionId, this.busName, this.meUuid);
                biSession = (BifurcatedConsumerSession) sessionConnPair[0];
                raConnection = (SICoreConnection) sessionConnPair[1];
            } else {
                raConnection = conService.getNewRaConnection();
                try {
                    biSession = raConnection.createBifurcatedConsumerSession(this.consumerSessionId);
                } catch (Exception e) {
                    try {
                        raConnection.close();
                    } catch (SIException ce) {
                        logger.logp(Level.FINE, CLASSNAME, "getBifurcatedSession", "RA connection is closed with error " + ce.getMessage());
                    }
                    throw e;
                }
            }

            // Registering the pair counts the session against poolSize. It is also what lets
            // returnBifurcatedSession take the session back and cleanPool close its connection.
            this.sessionConnPairs.put(biSession, raConnection);
        } finally {
            synchronized (bifurcatedSessions) {
                pendingCreates--;
            }
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, "getBifurcatedSession", "Created a new item in pool for consumerSessionId = "
                    + this.consumerSessionId + ". Reach here ONLY if the pool is empty and has not reached its max size : "
                    + this.poolSize + ". Current pool size = " + this.sessionConnPairs.size());
        }
        logger.exiting(CLASSNAME, "getBifurcatedSession");
        return biSession;
    }

    /**
     * @param bs
     *            the bifurcated session that is returned back to the pool
     */
    public void returnBifurcatedSession(BifurcatedConsumerSession bs) {
        final String methodName = "returnBifurcatedSession";
        logger.entering(CLASSNAME, "returnBifurcatedSession");
        // A null session is ignored.
        if (bs == null) {
            logger.exiting(CLASSNAME, "returnBifurcatedSession");
            return;
        }

        // A session goes back into the pool only if its connection is open, belongs to this pool's
        // messaging engine, and the pool still holds its pair. Any other session, or one whose
        // check throws, is closed with its connection and no longer counted.
        try {
            // a closed session, a mismatching meUuid or a failing check is closed and dropped
            boolean sameMe;
            try {
                sameMe = bs.getConnection() != null && meUuid.equals(bs.getConnection().getMeUuid());
            } catch (Exception e) {
                FFDCFilter.processException(e, "com.ibm.wbiserver.sequencing.service.messaging.TxSessionPool.returnBifurcatedSession",
                        "161", this);
                sameMe = false;
            }
            if (sameMe) {
                final SICoreConnection raConn = this.sessionConnPairs.get(bs);
                // a session no longer known to the pool (e.g. after cleanPool()) is closed with the
                // connection it was created on
                if (raConn != null) {
                    synchronized (this.bifurcatedSessions) {
                        this.bifurcatedSessions.add(bs);
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.logp(Level.FINEST, CLASSNAME, "returnBifurcatedSession",
                                    "return biSession back to pool for consumerSessionId = " + this.consumerSessionId
                                            + ". pool size (including this returned item) =" + this.bifurcatedSessions.size());
                        }
                    }
                } else {
                    final SICoreConnection sessionConn = bs.getConnection();
                    try {
                        bs.close();
                    } catch (Exception e) {
                        logger.logp(Level.FINE, CLASSNAME, "returnBifurcatedSession", "BifurcatedConsumerSession is closed with error "
                                + e.getMessage());
                    }
                    sessionConn.close();
                }
            } else {
                final SICoreConnection raConn = this.sessionConnPairs.remove(bs);
                try {
                    bs.close();
                } catch (Exception e) {
                    logger.logp(Level.FINE, CLASSNAME, "returnBifurcatedSession", "BifurcatedConsumerSession is closed with error "
                            + e.getMessage());
                }
                if (raConn != null) {
                    raConn.close();
                }
            }
        } catch (Exception e) {
            // FFDC and do nothing
            FFDCFilter.processException(e, "com.ibm.wbiserver.sequencing.service.messaging.TxSessionPool.returnBifurcatedSession",
                    "161", this);
        }
        logger.exiting(CLASSNAME, "returnBifurcatedSession");
    }

    /**
     * Closes the pooled sessions and their connections and empties the pool.
     */
    public void cleanPool() {
        // Only idle sessions are closed. Sessions handed out at this time stay open until they are
        // returned; once the map is cleared they are then closed with their connections.
        final String methodName = "cleanPool";
        logger.entering(CLASSNAME, "cleanPool");
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, "cleanPool", "cleaning the pool for consumerSessionId = " + this.consumerSessionId
                    + ". pool size =" + this.bifurcatedSessions.size());
        }
        synchronized (this.bifurcatedSessions) {
            // Holding the list lock stops sessions from being taken or returned while the list is
            // walked and emptied.
            for (BifurcatedConsumerSession bs : this.bifurcatedSessions)

            {
                SICoreConnection raConn = this.sessionConnPairs.get(bs);
                // do the cleanup
                if (bs != null) {
                    try {
                        // The session is closed before its connection. A failure on either is
                        // logged and does not stop the remaining closes.
                        bs.close();
                    } catch (Exception e) {
                        // FFDC
                        FFDCFilter.processException(e, "com.ibm.wbiserver.sequencing.service.messaging.TxSessionPool.cleanPool",
                                "160", this);
                        logger.logp(Level.FINE, CLASSNAME, "cleanPool", "BifurcatedConsumerSession is closed with error "
                                + e.getMessage());
                    }
                    bs = null;
                }
                if (raConn != null) {
                    try {
                        raConn.close();
                    } catch (SIException e) {
                        // FFDC
                        FFDCFilter.processException(e, "com.ibm.wbiserver.sequencing.service.messaging.TxSessionPool.cleanPool",
                                "173", this);
                        logger.logp(Level.FINE, CLASSNAME, "cleanPool", "RA connection has been closed by force.");
                    }
                    raConn = null;
                }
            }
            this.bifurcatedSessions.clear();
            // Clearing the pairs resets the count that poolSize limits, so later calls create new
            // sessions.
            this.sessionConnPairs.clear();
        }
        logger.exiting(CLASSNAME, "cleanPool");
    }
}
