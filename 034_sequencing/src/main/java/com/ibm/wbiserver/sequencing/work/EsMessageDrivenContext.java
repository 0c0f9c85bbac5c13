/*
 * Adapts a SessionContext to the MessageDrivenContext interface by forwarding every method to the
 * wrapped context. Code written against a message-driven bean's context can then run with a
 * session bean's context. Because setRollbackOnly, getRollbackOnly and getUserTransaction go to
 * the session context, transaction control acts on the session bean's transaction.
 */
package com.ibm.wbiserver.sequencing.work;

import java.security.Identity;
import java.security.Principal;
import java.util.Map;
import java.util.Properties;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.MessageDrivenContext;
import javax.ejb.SessionContext;
import javax.ejb.TimerService;
import javax.transaction.UserTransaction;

/**
 * The work bean's session context in the form the message-driven dispatch bean takes: a rollback
 * it asks for rolls back the work bean's transaction.
 */
public class EsMessageDrivenContext implements MessageDrivenContext {
    /**
     * Fixed at construction and the target of every forwarded call; if it is null, each call
     * throws NullPointerException.
     */
    private final SessionContext sessionContext;

    public EsMessageDrivenContext(SessionContext sessionContext) {
        this.sessionContext = sessionContext;
    }

    public EJBHome getEJBHome() { return sessionContext.getEJBHome(); }
    public EJBLocalHome getEJBLocalHome() { return sessionContext.getEJBLocalHome(); }
    public Properties getEnvironment() { return sessionContext.getEnvironment(); }
    /**
     * Methods taking or returning java.security.Identity exist only because EJBContext declares
     * them; they forward like the rest.
     */
    public Identity getCallerIdentity() { return sessionContext.getCallerIdentity(); }
    public Principal getCallerPrincipal() { return sessionContext.getCallerPrincipal(); }
    public boolean isCallerInRole(Identity role) { return sessionContext.isCallerInRole(role); }
    public boolean isCallerInRole(String roleName) { return sessionContext.isCallerInRole(roleName); }
    public UserTransaction getUserTransaction() { return sessionContext.getUserTransaction(); }
    /**
     * Marks the wrapped session bean's transaction for rollback, not a separate message-driven
     * one.
     */
    public void setRollbackOnly() { sessionContext.setRollbackOnly(); }
    public boolean getRollbackOnly() { return sessionContext.getRollbackOnly(); }
    public TimerService getTimerService() { return sessionContext.getTimerService(); }
    public Object lookup(String name) { return sessionContext.lookup(name); }
    public Map<String, Object> getContextData() { return sessionContext.getContextData(); }
}
