/*
 * A session bean whose one business method hands a bus message to the resubmission helper. Its
 * lifecycle callbacks do nothing, and the container's context is only stored and returned.
 */
package com.ibm.wbiserver.sequencing.resubmit;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import com.ibm.wsspi.sib.core.SIBusSdoMessage;

/**
 * Session bean that resubmits a failed event-sequenced message in a transaction, through the
 * resubmission helper.
 */
public class EsResubmissionBean implements SessionBean {
    private static final long serialVersionUID = 1L;

    /**
     * Set by the container through setSessionContext and only read back by getSessionContext.
     */
    private SessionContext mySessionCtx;

    public SessionContext getSessionContext() {
        return this.mySessionCtx;
    }

    public void setSessionContext(SessionContext ctx) {
        this.mySessionCtx = ctx;
    }

    public void ejbCreate() throws CreateException {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void ejbRemove() {
    }

    public void processMessage(SIBusSdoMessage msg) {
        // A helper is created on each call, and the work is delegated to the object that its
        // getInstance returns.
        new EsResubmissionHelper().getInstance().processMessage(msg);
    }
}
