package com.ibm.wbiserver.manualrecovery.security;

import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.security.WSSecurityException;
import com.ibm.websphere.security.auth.WSLoginFailedException;
import com.ibm.websphere.security.auth.WSSecurityContext;
import com.ibm.websphere.security.auth.WSSubject;
import com.ibm.websphere.security.cred.WSCredential;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.security.core.ContextManager;
import com.ibm.ws.security.core.ContextManagerFactory;
import com.ibm.ws.security.service.SecurityService;
import com.ibm.wsspi.security.token.WSOpaqueTokenHelper;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Iterator;
import java.util.logging.Logger;

/**
 * SecurityContextManager is a helper class for the generation and processing
 * of authentication and authorization tokens needed by the security runtime.
 *
 */
public final class SecurityContextManager {

    public static final String COPYRIGHT = "Copyright Example Vendor 2004, 2006.";

    /** Class name for logging */
    private static final String className = SecurityContextManager.class.getName();
    /** Logger for trace and message logging */
    private static final Logger logger =
        Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    /**
     * Static and shared by every caller. It is set only by setSecurityService and stays null until
     * that method has run.
     */
    private static String realm = null;

    // Reference to the security service
    private SecurityService securityService = null;
    /**
     * Static. It is filled by setSecurityService or, if that has not run, lazily by
     * getContextManager.
     */
    private static ContextManager contextManager = null;
    private WSSecurityContext securityContext = null;
    /**
     * Caches the isSWAM result. It is null until the first call and is never recomputed after
     * that.
     */
    private static Boolean swam = null;

    /**
     * Created eagerly, but it holds no service, realm or context until setSecurityService is
     * called on it.
     */
    private static SecurityContextManager INSTANCE = new SecurityContextManager();

    /**
     * Blank constructor.
     */
    private SecurityContextManager() {
    }

    /**
     * Get a reference to the singleton instance of this class.
     *
     * @return Our singleton reference.
     */
    public static SecurityContextManager getInstance() {
        return INSTANCE;
    }

    /**
     * Set the security service reference.
     */
    public void setSecurityService(SecurityService secService) {
        logger.entering(className, "setSecurityService()");

        // secService must not be null, because it is dereferenced on the next statement.
        securityService = secService;

        // Resolve realm name
        realm = securityService.getRealm();

        // A failure here is reported and swallowed. The realm is already set, but securityContext
        // keeps its previous value (null on the first call), so getAuthenticationToken then
        // returns null.
        try {
            securityContext = securityService.getWSSecurityContext();
            contextManager = ContextManagerFactory.getInstance();
            logger.logp(WsLevel.FINER, className, "setSecurityService()", "Security is enabled: " + isSecurityEnabled());

        } catch (Exception e) {

            FFDCFilter
                .processException(
                    e,
                    "com.ibm.wbiserver.manualrecovery.security.SecurityContextManager.setSecurityService",
                    "82",
                    this);
            logger.logp(WsLevel.FINER, className, "setSecurityService()", "Error initializing security context.", e);
        }

        logger.exiting(className, "setSecurityService()");
    }

    /**
     * Check to see if security is enabled.
     *
     * @return True if security is enabled
     */
    public boolean isSecurityEnabled() {
        // Requires setSecurityService to have run first, since securityService starts out null.
        return securityService.isSecurityEnabled();
    }

    /**
     * Retrieve the default realm for this server.
     *
     * @return The default realm
     */
    public String getRealm() {
        return realm;
    }

    /**
     * This method returns the ContextManager instance, creating it on first use.
     *
     * @return a {@link ContextManager}
     */
    public static ContextManager getContextManager() {
        if (contextManager == null) {
            contextManager = ContextManagerFactory.getInstance();
        }

        return contextManager;
    }

    /**
     * This method returns the server subject.
     *
     * @return a <code>Subject</code> representing the server
     */
    private static javax.security.auth.Subject getServerSubject()
        throws WSSecurityException {
        try {
            // Runs under doPrivileged so the lookup uses this class's permissions rather than
            // those of every caller on the stack.
            return ((javax.security.auth.Subject) AccessController.doPrivileged(new PrivilegedExceptionAction() {
            /**
             * Run method.
             */
            public Object run() throws WSSecurityException {
                return getContextManager().getServerSubject();
            }
        }));
        } catch (PrivilegedActionException e) {
            // run declares only WSSecurityException as a checked exception, so the wrapped
            // exception is always of that type and this cast holds.
            throw (WSSecurityException) e.getException();
        }
    }

    /**
     * This method determines whether SWAM should be used or not.  If the
     * credential of the server is missing or not Forwardable, SWAM is
     * indicated; if any exception occurs, SWAM is not indicated.
     * The result is cached after the first call.
     *
     * @return true if SWAM is in use, false otherwise
     */
    static boolean isSWAM() {
        logger.entering(className, "isSWAM()");
        if (swam != null) {
            return swam.booleanValue();
        }

        try {
            // get the server subject
            javax.security.auth.Subject subject = getServerSubject();

            // now get the WSCredential to determine is Forwardable is true
            WSCredential credential = getWSCredentialFromSubject(subject);
            // A present, forwardable server credential means SWAM is not in use. A missing or
            // non-forwardable credential means it is.
            if ((credential != null) && (credential.isForwardable())) {
                swam = Boolean.FALSE;
            } else {
                swam = Boolean.TRUE;
            }
        } catch (Exception e) {
            // Any failure, including failing to get the server subject, counts as "not SWAM". That
            // result is cached too, so later calls do not retry.
            swam = Boolean.FALSE;
        }
        logger.exiting(className, "isSWAM()", swam);
        return swam.booleanValue();
    }

    /**
     * Performs the privileged operation to get the RunAs subject.
     *
     * @return a <code>Subject</code> representing the RunAs Subject field.
     */
    private static javax.security.auth.Subject getRunAsSubject() throws WSSecurityException {
        try {
            // Perform this under a doPrivileged block
            return ((javax.security.auth.Subject) AccessController.doPrivileged(new PrivilegedExceptionAction() {
                /**
                 * Run method.
                 */
                public Object run() throws WSSecurityException {
                    return WSSubject.getRunAsSubject();
                }
            }));
        } catch (PrivilegedActionException e) {
            throw (WSSecurityException) e.getException();
        }
    }

    /**
     * Get the authentication token for the runAsSubject.  Null is returned
     * if no security context is available or there is no runAsSubject.
     *
     * @return The authentication token, or null.
     */
    public byte[] getAuthenticationToken() throws WSSecurityException, WSLoginFailedException {
        try {
            byte[] rv = null;

            // This local shadows the static field but holds the same value.
            String realm = getRealm();
            String host = getContextManager().getSecurityServerHost();

            // Without a security context, no authentication token is produced.
            if (securityContext == null) {
                return null;
            }

            // Get the runAsSubject
            javax.security.auth.Subject subject = getRunAsSubject();

            // Get the authentication token
            if (subject != null) {
                // The token is built for the runAs subject, addressed to the security server host
                // and the server realm.
                rv = securityContext.initSecContext(subject, host, realm);
            }
            return rv;
        } catch (Exception ex) {
            // Login failures keep their own type so callers can tell them apart, and so do
            // unchecked exceptions. Any other exception leaves this method cast to
            // WSSecurityException.
            if (ex instanceof WSLoginFailedException) {
                throw (WSLoginFailedException) ex;
            } else if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw (WSSecurityException) ex;
            }
        }
    }
    /**
     * Get the opaque authorization token for the runAsSubject.
     */
    public static byte[] getAuthorizationToken() throws WSSecurityException, WSLoginFailedException {
        // Static and independent of setSecurityService, because no security context is needed for
        // the opaque token.
        try {
            byte[] rv = null;

            // Get the runAsSubject
            javax.security.auth.Subject subject = getRunAsSubject();

                // Get the authorization token.
                rv = WSOpaqueTokenHelper.getInstance().createOpaqueTokenFromSubject(subject);

            return rv;
        } catch (Exception ex) {
            if (ex instanceof WSLoginFailedException) {
                throw (WSLoginFailedException) ex;
            } else if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw (WSSecurityException) ex;
            }
        }
    }

    /**
     * This method returns the WSCredential of a subject.  The WSCredential is
     * the first WSCredential instance found in the Public Credentials.
     *
     * @param subject webSphere subject
     * @return a <code>Credential</code> representing the server
     */
    private static WSCredential getWSCredentialFromSubject(javax.security.auth.Subject subject) {
        if (subject == null) {
            return null;
        }
        java.util.Set publicCreds = subject.getPublicCredentials();

        if ((publicCreds != null) && (publicCreds.size() > 0)) {
            Iterator publicCredIterator = publicCreds.iterator();
            // Returns the first WSCredential in iteration order. If there are several, which one
            // comes first depends on the set's ordering.
            while (publicCredIterator.hasNext()) {
                Object cred = publicCredIterator.next();
                if ((cred != null) && (cred instanceof WSCredential)) {
                   return (WSCredential) cred;
                }
            }
        }
        return null;
    }

}
