package com.ibm.wbiserver.sequencing.service;

import com.ibm.wbiserver.sequencing.service.messaging.EsMeConnectionService;
import com.ibm.wbiserver.sequencing.util.EsProperties;
import com.ibm.wbiserver.sequencing.util.LogUtil;
import com.ibm.ws.runtime.service.ApplicationMgr;
import com.ibm.ws.runtime.service.ApplicationServer;
import java.beans.PropertyChangeEvent;
import java.util.logging.Logger;

/**
 * The event-sequencing service of a server of its own (or of a managed server outside a cluster):
 * it follows the application starts and the server's state, and starts the component consumers
 * once the server has started and the messaging engine is connected.
 */
public class StandaloneEsService extends BaseEsService {
    private static final String CLASSNAME = StandaloneEsService.class.getName();
    private static final Logger log = LogUtil.initLogger(CLASSNAME);

    public StandaloneEsService(EsBootStrap esBootStrap) {
        super();
        this.compImplHandle = esBootStrap;
    }

    public void start() {
        log.entering(CLASSNAME, "start()");
        ApplicationMgr applicationMgr = (ApplicationMgr) compImplHandle.getThisService(ApplicationMgr.class);
        applicationMgr.addDeployedObjectListener(this);
        ApplicationServer appserver = (ApplicationServer) compImplHandle.getThisService(ApplicationServer.class);
        appserver.addPropertyChangeListener("state", this);
        compImplHandle.releaseThisService(applicationMgr);
        compImplHandle.releaseThisService(appserver);
        meConnections = new EsMeConnectionService();
        startEsManagerMBean();
        log.exiting(CLASSNAME, "start()");
    }

    public void stop() {
        stopESServices();
    }

    /** The server's state: once STARTED, the consumers of the applications started so far are started. */
    public void propertyChange(PropertyChangeEvent event) {
        if ("STARTED".equals(event.getNewValue())) {
            wasStarted = true;
            EsProperties.loadProperties();
            startEsServiceWithConnRetries();
        }
    }

    public boolean isEsReady() {
        return wasStarted && meStarted;
    }
}
