package com.ibm.wbiserver.sequencing.service.messaging;

import com.ibm.wbiserver.sequencing.service.AppEsService;
import com.ibm.wbiserver.sequencing.service.BaseEsService;
import com.ibm.wbiserver.sequencing.service.EsBootStrap;
import com.ibm.wbiserver.sequencing.service.ManagedEsService;
import com.ibm.wbiserver.sequencing.util.LogUtil;
import com.ibm.wbiserver.sequencing.util.SequencingUtil;
import com.ibm.wbiserver.sequencing.util.SibConnectionUtil;
import com.ibm.websphere.sca.scdl.Component;
import com.ibm.websphere.sib.exception.SIException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.util.PlatformHelperFactory;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sib.core.ConsumerSession;
import com.ibm.wsspi.sib.core.SICoreConnection;
import com.ibm.wsspi.sib.core.SICoreConnectionListener;
import com.ibm.wsspi.sib.core.exception.SIConnectionLostException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is a ME connection processing utility class which is called both in 
 * Application ESService or Managed ESService modes.
 * 
 */
public class EsMeConnectionService implements SICoreConnectionListener, Runnable {
	
    public static final String COPYRIGHT =
        "Copyright IBM Corporation 2006, 2007.";
    
    private static final String CLASSNAME = EsMeConnectionService.class.getName();
    private static final Logger logger = LogUtil.initLogger(CLASSNAME);

	/**
	 * This connection is the one this object listens on for quiesce, comms failure and termination
	 * events.
	 */
	private SICoreConnection trmConnection = null;
	private final BaseEsService esService;
	
	// Indicates if cleanup and connection retry have already started.
	private boolean cleanupStarted = false;
	
	private String esDestination = null;
	private String busName = null;
	private String meUuid = null;

    /**
     * Constructor
     */
	public EsMeConnectionService() {
	    esService = EsBootStrap.getInstance();
	}
	
	
    /**
     * Start the service and connect to the destination on the ME
     * @return <code>true</code> if ME connection is made, otherwise <code>false</code>.
     */
    public synchronized boolean start() {
	
    	logger.entering(CLASSNAME, "start()");

    	// An existing connection makes start idempotent: it just marks the ME as started again.
    	if (trmConnection != null) {
    		esService.setMeStarted(true);
    		return true;
    	}
    	
    	// The bus name is looked up once and kept for every later reconnect.
    	if (busName == null)	
    	    busName = SequencingUtil.getBusName();
    	    	
    	try {
    		// create the TRM connection to the ME that hosts esDestination.
    	    trmConnection = SibConnectionUtil.createTRMConnection(busName, esDestination);
    	    
    	    // register this MeConnectionService as a connection listener on this new connection.
            trmConnection.addConnectionListener(this);
            // meUuid is kept so that getNewRaConnection opens RA connections to this same ME.
            meUuid = trmConnection.getMeUuid();
    	} catch (SIException e) {        
            FFDCFilter.processException(e, 
                    "com.ibm.wbiserver.sequencing.service.messaging.EsMeConnectionService.start", 
                    "102", 
                    new Object[]{esDestination});
    	    
            // cleanup any SIB objects hanging around from these failing connections.
            cleanup();
            logger.logp(Level.FINE,
                        CLASSNAME,
                        "start()",
                        "Failed to connect to the ME on the SCA system bus that "
                                + "hosts esDestination=" + esDestination
                                + " Reason: " + e.toString());
            return false;
    	}
    
    	esService.setMeStarted(true);
    	logger.logp(Level.INFO, CLASSNAME, "start()", "me.conn.success", new Object[]{esDestination});

	    logger.exiting(CLASSNAME, "start()");
	    
    	return true;
    }

    /**
     * Stop and shutdown the service
     */
    public void stop() {
    	cleanup();
    }
    

    /* (non-Javadoc)
     * @see com.ibm.wsspi.sib.core.SICoreConnectionListener#asynchronousException
     * (com.ibm.wsspi.sib.core.ConsumerSession, java.lang.Throwable)
     */
    public void asynchronousException(ConsumerSession messageConsumer, Throwable exception) {
        logger.logp(Level.INFO,
                    CLASSNAME,
                    "asynchronousException()", 
                    "me.notification", 
                    new Object[] {exception.getMessage()});
    }
    
    /* (non-Javadoc)
     * @see com.ibm.wsspi.sib.core.SICoreConnectionListener#meQuiescing
     * (com.ibm.wsspi.sib.core.SICoreConnection)
     */
    public void meQuiescing(SICoreConnection connection) {
        logger.logp(Level.INFO, CLASSNAME, "meQuiescing()", "me.notification", new Object[] {});
        
       	/* 
    	 * First cleanup any SIB objects hanging around from these failing connections.
    	 */
    	cleanup();
    	
        // Start the retry process
       	cleanupAndRetry();  
    }
  
    /*
     * (non-Javadoc)
     * @see com.ibm.wsspi.sib.core.SICoreConnectionListener#commsFailure(com.ibm.wsspi.sib.core.SICoreConnection, com.ibm.wsspi.sib.core.exception.SIConnectionLostException)
     */
    public void commsFailure(SICoreConnection connection, SIConnectionLostException exception) {
        logger.logp(Level.INFO, CLASSNAME, "commsFailure()", "me.notification", new Object[] {exception.getMessage()});
               
    	/* 
    	 * First cleanup any SIB objects hanging around from these failing connections.
    	 */
    	cleanup();
    	
        // Start the retry process
       	cleanupAndRetry();
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.wsspi.sib.core.SICoreConnectionListener#meTerminated(com.ibm.wsspi.sib.core.SICoreConnection)
     */
    public void meTerminated(SICoreConnection connection) {
        logger.logp(Level.INFO, CLASSNAME, "meTerminated()", "me.notification", new Object[] {});
   	
    	/* 
    	 * First cleanup any SIB objects hanging around from these failing connections.
    	 */
    	cleanup();
    	
        // Start the retry process
       	cleanupAndRetry();
    } 

    
    /**
     * Connection retry thread.
     */
    public void run() {

    	logger.entering(CLASSNAME, "run() - connection thread started");
        
    	// The loop retries every 5 seconds until start() succeeds or a ManagedEsService is no
    	// longer active.
    	while(!esService.isMeStarted()) {

    		// If the service has been de-activated in Managed ES mode,
    		// retrying connection can be stopped. Since stopESServices has been called 
    		// before this thread was started, there is no need to call stopESServices here.
	        if (esService instanceof ManagedEsService 
	        		&& !((ManagedEsService)esService).isActive()) 
	        	break;
    		
    		boolean result = start();

    		if (!result) {
    			logger.logp(Level.WARNING, CLASSNAME, "run()", "me.conn.retry", 
    					new Object[] {esDestination});
    			
        		try {
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    // An interrupt is only recorded. The loop then carries on and tries again.
                    FFDCFilter.processException(e, 
                            "com.ibm.wbiserver.sequencing.service.messaging.EsMeConnectionService.run", 
                            "228", 
                            this);
                }
    		}
    		else  // reconnect successful
    		    break;
    	}
    	
    	// This is reached after a successful start and also when the loop ended because the
    	// managed service became inactive.
    	esService.startESServices();
    	
		// reset the cleanupStarted flag so the retry thread can be started again
		// (not done on z/OS)
    	if (!PlatformHelperFactory.getPlatformHelper().isZOS())
    	    cleanupStarted = false;

	    logger.exiting(CLASSNAME, "run() - connection thread ended");
    }
    
    
    /**
     * Sets cleanupStarted flag, stops the ES services, then retries the 
     * connection in a spawned thread. 
     * 
     * The cleanupStarted flag is checked and set under synchronization so that
     * only one connection retry thread is started.  
     */
    public void cleanupAndRetry() {

        logger.entering(CLASSNAME, "cleanupAndRetry");

        // Reading and setting cleanupStarted together under this lock means only one caller gets
        // past this block per retry cycle.
        synchronized(this) { 
		   	if (cleanupStarted) {
		        // Some other thread have already got it, so just return now.
			    logger.logp(Level.FINE,
			                CLASSNAME,
			                "cleanupAndRetry",
			                "The cleanup and connection retry already started - do nothing.");
			    return;
			}
			// This is the first thread that detected the connection failure, now
			// start the cleanup and connection retry process.
			else {
			    logger.logp(Level.FINE,
			                CLASSNAME,
			                "cleanupAndRetry",
			                "starting cleanup and connection retry... " );
				
        	    // Cache esDestination, which is used in the re-connect processes.
        	    getEsDestination();
        	    cleanupStarted = true;
			}
	    }
        
		// Stop all ES services.
        esService.stopESServices(); 
		    
        // Start the re-connect thread in another thread routine. 	
        Thread thread = new Thread(this);
        // A daemon thread does not keep the JVM alive if the retry never succeeds.
        thread.setDaemon(true);
        thread.start();
        
		logger.exiting(CLASSNAME, "cleanupAndRetry");
    }

    /**
     * Retrieve my ES destination and host SCA ME
     * It is called inside cleanupAndRetry() to cache the ES destination
     * used by start() when re-connecting.
     */
    private void getEsDestination() {
        
        // take the first ES instance to get the first ES destination.
        AppEsService aesService = (AppEsService)esService.getEsApps().values().toArray()[0];
        Component esComp = (Component) aesService.getEsComps().values().toArray()[0];
        // Use app classloader to get the module first
        ClassLoader originalCl = Thread.currentThread().getContextClassLoader();
        // The app class loader is the context loader only around getModule(). The previous loader
        // is put back right after.
        Thread.currentThread().setContextClassLoader(aesService.getAppClassLoader());
        String appName = Container.INSTANCE.getModule().getName();
        Thread.currentThread().setContextClassLoader(originalCl);
        
        // E.g a valid esDestination format "sca/moduleName/component/esName"
        esDestination = "sca/" + appName + "/component/" + esComp.getName();
        
        if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASSNAME, 
                    "getEsDestination", 
                    "===> first ES esDestination = " + esDestination);
    }
      
    
    /**
     * Close the SICoreConnection.
     */
    private synchronized void cleanup() {
        
    	logger.entering(CLASSNAME, "cleanup");

    	// mark this service as not started, because the connection is being stopped.
    	esService.setMeStarted(false);

    	if (trmConnection != null) {

    		try {
    			trmConnection.close();
    			// trmConnection is nulled whether close succeeds or throws, so the next start()
    			// always opens a fresh connection.
    			trmConnection = null;
                logger.logp(Level.FINE, CLASSNAME, "cleanup",
                            "TRM connection has been stopped.");
			} catch (SIException e) {
	            FFDCFilter.processException(e, 
	                    "com.ibm.wbiserver.sequencing.service.messaging.EsMeConnectionService.cleanup", 
	                    "313", 
	                    this);

            	// In case the trmConnection.close() is not
            	// sucessfully performed, just set it to null to forcefully stop it.
            	trmConnection = null;
                logger.logp(Level.FINE, CLASSNAME, "cleanup",
                        "TRM connection has been forced to stop.");
			}
    	}

        logger.exiting(CLASSNAME, "cleanup");
    }
    
    /**
     * @return a new RA connection to the ME
     * @throws Exception
     */
    public SICoreConnection getNewRaConnection() throws Exception {
        
        // This uses the bus name and ME uuid from the last successful start(). Both are null
        // before the first one.
        return SibConnectionUtil.createRAConnection(busName, meUuid);
    }
    
    /**
     * @return the TRM connection
     */
    public SICoreConnection getTrmConnection() {
        return trmConnection;
    }
    
    /**
     * @param cleanupStarted the cleanupStarted to set
     */
    public void setCleanupStarted(boolean cleanupStarted) {
        this.cleanupStarted = cleanupStarted;
    }
}
