/*
 * A deployment-manager variant of the shared ES service, chosen by EsBootStrap when the process
 * type is DeploymentManager. Its start, stop and submitWork only log at FINER, propertyChange
 * ignores every event, and isEsReady always returns false. The application lifecycle handling it
 * inherits from BaseEsService still runs.
 */
package com.ibm.wbiserver.sequencing.service;

import com.ibm.wbiserver.sequencing.exceptions.WorkSubmissionException;
import com.ibm.wbiserver.sequencing.meta.WorkContext;
import com.ibm.wbiserver.sequencing.util.LogUtil;
import com.ibm.ws.exception.RuntimeError;
import com.ibm.ws.exception.RuntimeWarning;

import java.beans.PropertyChangeEvent;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is the dmgr based implementation of the EsService. 
 * The dmgr process does not run ES work, so the operations only log and do nothing.
 */
public class DmgrEsService extends BaseEsService {
    
    public static final String COPYRIGHT = "Copyright Sample Vendor 2006, 2007.";

    private static final String CLASSNAME = DmgrEsService.class.getName();
    private static final Logger log = LogUtil.initLogger(CLASSNAME);
    
    public DmgrEsService(EsBootStrap esBootStrap) {
        super();
        // Stored so the inherited getRecoveryDestination can look up the Server service through
        // the bootstrap component.
        this.compImplHandle = esBootStrap;
        log.exiting(CLASSNAME, "DmgrESComponentImpl()");
    }
         
    public void start() throws RuntimeWarning, RuntimeError {
        log.logp(Level.FINER, CLASSNAME, "start()", "this is a dmgr proc. Do nothing!");
    }

    public void stop() {
        log.logp(Level.FINER, CLASSNAME, "stop()", "this is a dmgr proc. Do nothing!");
    }

    public void propertyChange(PropertyChangeEvent event){
    }

    /**
     * Overrides the base version, so work is neither run nor queued here, and no
     * WorkSubmissionException is thrown.
     */
    public void submitWork(WorkContext workCtx) throws WorkSubmissionException {
        log.logp(Level.FINER, CLASSNAME, "submitWork()", "this is a dmgr proc. Do nothing!");
    }
    
    /**
     * Because this is always false, the inherited startESServices takes its skip branch, and
     * esStarted stays false.
     */
    public boolean isEsReady() {
        log.logp(Level.FINER, CLASSNAME, "isEsReady()", "this is a dmgr proc. Not ready for ES!");
        return false;                
    }

}
