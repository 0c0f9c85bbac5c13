/*
 * Keeps a bounded pool of bifurcated consumer sessions for one consumer session id, each session
 * created on its own connection to the ME named by meUuid. getBifurcatedSession lends an idle
 * session, creates a new one while fewer than 25 are stored or being created, or otherwise polls
 * until one comes back. returnBifurcatedSession puts a session back or closes it with its
 * connection, and cleanPool closes the idle ones and forgets all. sessionConnPairs,
 * bifurcatedSessions and pendingCreates are changed only under the lock on bifurcatedSessions.
 * Borrowed sessions become reusable only when handed back through returnBifurcatedSession.
 */
package com.ibm.wbiserver.sequencing.service.messaging;

import com.ibm.wbiserver.sequencing.util.LogUtil;
import com.ibm.wbiserver.sequencing.util.LookupHelper;
import com.ibm.wbiserver.sequencing.util.SequencingUtil;
import com.ibm.websphere.sib.exception.SIException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.sib.core.BifurcatedConsumerSession;
import com.ibm.wsspi.sib.core.SICoreConnection;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TxSessionPool {
	
    public static final String COPYRIGHT =
        "Copyright IBM Corporation 2006, 2007.";
    
    private static final String CLASSNAME = TxSessionPool.class.getName();
    private static final Logger logger = LogUtil.initLogger(CLASSNAME);
    
    /**
     * Holds every session this pool created and still counts, lent out or idle, mapped to the
     * connection it was created on. Entries leave only when a session is returned from another ME
     * or when cleanPool runs.
     */
    private final Map<BifurcatedConsumerSession, SICoreConnection> sessionConnPairs;
    /**
     * Idle sessions only, each also a key in sessionConnPairs; remove(0) lends the oldest and add
     * appends, so reuse is first in, first out.
     */
    private final List<BifurcatedConsumerSession> bifurcatedSessions;
    /**
     * Supplies new connections on the non-z/OS path only.
     */
    private final EsMeConnectionService conService;
    private final long consumerSessionId;
    /**
     * The limit is checked against sessionConnPairs.size() plus pendingCreates, so idle and
     * lent-out sessions both count.
     */
    private final int poolSize = 25;
    private final long sleepTime = 200; // 0.2 second
    /**
     * Reserves a slot for a creation that runs outside the lock, so concurrent callers cannot all
     * pass the size check before any of them has stored its session.
     */
    private int pendingCreates = 0; // guarded by bifurcatedSessions
    
    private final String busName;
    private final String meUuid;

    /**
     * Constructor
     * @param conservice Me connection service
     * @param sessionid consumer session id
     * @param busName 
     * @param meUuid
     */
    public TxSessionPool(EsMeConnectionService conservice, 
    							    long sessionid, 
    							    String busName, 
    			                    String meUuid) {
	        	    	
		conService = conservice;
	    consumerSessionId = sessionid;
        sessionConnPairs = new HashMap<BifurcatedConsumerSession, SICoreConnection>();
        bifurcatedSessions = new LinkedList<BifurcatedConsumerSession>();
        this.busName = busName;
        this.meUuid = meUuid;
	}
	
	/**
	 * Returns an idle session if one exists, otherwise creates one on a fresh connection, blocking
	 * while the pool is at its limit. Exceptions from creating the connection or session reach the
	 * caller after the reserved slot has been released.
	 */
	public BifurcatedConsumerSession getBifurcatedSession() throws Exception {
    	logger.entering(CLASSNAME, "getBifurcatedSession");
		BifurcatedConsumerSession session = null;
		
		// Each pass takes the lock and then does one of three things: lends an idle session,
		// reserves a creation slot and leaves the loop, or releases the lock and sleeps. There is
		// no wait/notify, so a waiting caller notices a returned session only on its next 200 ms
		// poll.
		while (true) {
		    synchronized (bifurcatedSessions) {
                if (!bifurcatedSessions.isEmpty()) {
            		if (logger.isLoggable(Level.FINEST))
            		    logger.logp(Level.FINEST,
                                      CLASSNAME,
                                      "getBifurcatedSession",
                                      "get an existing biSession from the pool for consumerSessionId = "
                                          + consumerSessionId
                                          + ". The pool size (including the one being returned to the caller) = "
                                          + bifurcatedSessions.size());

            		logger.exiting(CLASSNAME, "getBifurcatedSession");
            		
                    session = bifurcatedSessions.remove(0);
                    return session;
                }
                
                // Example: 24 sessions stored and 1 pending gives 25, which is not below 25, so
                // this caller sleeps; with 23 stored and 1 pending it reserves the 25th slot.
                if (sessionConnPairs.size() + pendingCreates < poolSize) {
                    pendingCreates++;
                    break;
                }
            }
		    
            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST,
                            CLASSNAME,
                            "getBifurcatedSession",
                            "Cannot get connection as the pool for consumerSessionId = "
                                + consumerSessionId
                                + " has reached its max size. Sleep " + sleepTime
                                + " and retry.");
            
            // Wait for a session to be returned to the pool
            Thread.sleep(sleepTime);
		}
		
		SICoreConnection biConn = null;
		session = null;
		
        try {
            // On z/OS a work bean builds both objects and returns them as a two-element array,
            // session first and connection second.
            if (SequencingUtil.isZOS())
            {
                Object[] being = LookupHelper.createESWorkBean()
                        .createBifurcatedConsumerSession(consumerSessionId, busName, meUuid);
                session = (BifurcatedConsumerSession) being[0];
                biConn = (SICoreConnection) being[1];
            } else
            {
        		// Create a new connection
                biConn = conService.getNewRaConnection();
    		
        		// Create a new bifurcated session
        		try {
        		    // If creating the session fails, the just-opened connection is closed so it is
        		    // not left open untracked, and the original exception is rethrown.
        		    session = biConn.createBifurcatedConsumerSession(consumerSessionId);
        		} catch (Exception e) {
        		    try {
        		        biConn.close();
        		    } catch (SIException ce) {
        		        logger.logp(Level.FINE, CLASSNAME, "getBifurcatedSession",
        		                    "RA connection is closed with error " + ce.getMessage());
        		    }
        		    throw e;
        		}
            }
        	    	
			// If no exception, we always have a new connection and a session associated to it.
			// Store to the map
			synchronized (bifurcatedSessions) {
			    // Reached only when both objects exist, so the map never holds a half-built pair.
			    sessionConnPairs.put(session, biConn);
			}
        } finally {
            synchronized (bifurcatedSessions) {
                // Runs on success and failure alike; after success, the stored map entry takes
                // over the slot the pending count held.
                pendingCreates--;
            }
        }
		
		if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST,
                        CLASSNAME,
                        "getBifurcatedSession",
                        "Created a new item in pool for consumerSessionId = "
                            + consumerSessionId
                            + ". Reach here ONLY if the pool is empty and has not reached its max size : " 
                            + poolSize + ". Current pool size = " + sessionConnPairs.size());

		logger.exiting(CLASSNAME, "getBifurcatedSession");    
        return session;
	}
	
	/**
	 * Decides per session whether it can be reused, and logs and swallows any exception, so the
	 * caller never sees a failure.
	 */
	public void returnBifurcatedSession(BifurcatedConsumerSession session) {
	
    	logger.entering(CLASSNAME, "returnBifurcatedSession");
		
    	try {
	    	// A null session is ignored. One without a connection, on another ME, or whose check
	    	// throws is closed with its connection and no longer counted.
	    	if (session != null) {
		    	boolean sameMe;
		    	try {
		    	    // A session whose connection is null, reports a different ME UUID, or throws
		    	    // during this check is handled as belonging to another ME.
		    	    sameMe = session.getConnection() != null && meUuid.equals(session.getConnection().getMeUuid());
		    	} catch (Exception e) {
		    	    FFDCFilter.processException(e, 
		    	            "com.ibm.wbiserver.sequencing.service.messaging.TxSessionPool.returnBifurcatedSession", 
		    	            "161", this);
		    	    sameMe = false;
		    	}
	        // put the returned session back to the pool if it still
	        // has a connection to the same ME.
		    	if (sameMe) { 
	                    synchronized(bifurcatedSessions) {
	                        // A session lent out when cleanPool ran is no longer known, so it is
	                        // closed with the connection it was created on instead.
	                        if (sessionConnPairs.containsKey(session)) {
	                            // The session stays in sessionConnPairs, so it keeps counting
	                            // toward the limit while idle.
	                            bifurcatedSessions.add(session);
	            	    	if (logger.isLoggable(Level.FINEST))
	            	    		logger.logp(Level.FINEST, 
	            	    				    CLASSNAME, 
	            	    				    "returnBifurcatedSession", 
	            	    				    "return biSession back to pool for consumerSessionId = "
	            	    				    + consumerSessionId
	            	    				    + ". pool size (including this returned item) ="
	            	    				    + bifurcatedSessions.size());
	                        } else {
	                            // The connection is taken from the session before the session is
	                            // closed.
	                            SICoreConnection conn = session.getConnection();
	                            try {
	                                session.close();
	                            } catch (Exception e) {
	                                logger.logp(Level.FINE, CLASSNAME, "returnBifurcatedSession",
	                                            "BifurcatedConsumerSession is closed with error " + e.getMessage());
	                            }
	                            conn.close();
	                        }
	                    }
		    	} else {
		    	    SICoreConnection conn;
		    	    synchronized (bifurcatedSessions) {
		    	        // Removing the mapping frees a slot so a later getBifurcatedSession can
		    	        // create a replacement. conn is null for a session this pool no longer
		    	        // knows, and then only the session is closed.
		    	        conn = sessionConnPairs.remove(session);
		    	    }
		    	    try {
		    	        session.close();
		    	    } catch (Exception e) {
		    	        logger.logp(Level.FINE, CLASSNAME, "returnBifurcatedSession",
		    	                    "BifurcatedConsumerSession is closed with error " + e.getMessage());
		    	    }
		    	    if (conn != null)
		    	        conn.close();
		    	}
	    	}
    	} catch (Exception e) {
            FFDCFilter.processException(e, 
                    "com.ibm.wbiserver.sequencing.service.messaging.TxSessionPool.returnBifurcatedSession", 
                    "161", this);
		// nothing to do, just ignore the error.
    	}
		
		logger.exiting(CLASSNAME, "returnBifurcatedSession");
	}
	
	/**
	 * Closes every idle session and its connection, then empties both collections. Sessions lent
	 * out at that moment stay open but are forgotten: they stop counting toward the limit. When
	 * returned on the same ME, they fail the containsKey check and are closed with their own
	 * connection.
	 */
	public void cleanPool() {
		logger.entering(CLASSNAME, "cleanPool");

        if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST,
                        CLASSNAME,
                        "cleanPool",
                        "cleaning the pool for consumerSessionId = " + consumerSessionId
                            + ". pool size =" + bifurcatedSessions.size());

        synchronized (bifurcatedSessions) {
            Iterator<BifurcatedConsumerSession> poolItr = bifurcatedSessions.iterator();
            while (poolItr.hasNext()) {
            
                BifurcatedConsumerSession session = poolItr.next();
                // The connection is looked up before anything is closed; a session close that
                // throws, or an SIException from the connection close, is logged and the loop
                // moves on to the next entry.
                SICoreConnection conn = sessionConnPairs.get(session);
            
        		// close the bifurcated consumer session first
        		if (session != null) {
        			try {
        				session.close();
        			} catch (Exception e) {
                        FFDCFilter.processException(e, 
                                "com.ibm.wbiserver.sequencing.service.messaging.TxSessionPool.cleanPool", 
                                "160", this);
        				// Not much we can do if close has terminated before.
                        logger.logp(Level.FINE, CLASSNAME, "cleanPool",
                                    "BifurcatedConsumerSession is closed with error "
                                        + e.getMessage());
        			}
        			session = null;
        		}
    		
        		// close the bifurcated session's RA connection
        		if (conn != null) {
        			try {
        				conn.close();
        			} catch (SIException e) {
                        FFDCFilter.processException(e, 
                                "com.ibm.wbiserver.sequencing.service.messaging.TxSessionPool.cleanPool", 
                                "173", this);

                        // Nothing more to do if the RA connection fails to close.
                        logger.logp(Level.FINE, CLASSNAME, "cleanPool", "RA connection has been closed by force.");
        			}
        			conn = null;
        		}
            }
        
            // Clearing the map as well as the list drops the entries of lent-out sessions too,
            // which resets the stored count used by the limit to zero.
            bifurcatedSessions.clear();
            sessionConnPairs.clear();
        }

        logger.exiting(CLASSNAME, "cleanPool");
	}
}
