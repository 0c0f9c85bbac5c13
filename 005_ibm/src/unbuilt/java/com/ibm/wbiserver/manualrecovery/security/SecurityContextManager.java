/*
 * Keeps one shared holder of the server's security state and uses it to produce the authentication
 * and authorization tokens that travel with a caller's identity. setSecurityService must run
 * first: it stores the service, caches the realm and the security context, and sets up the context
 * manager, and isSecurityEnabled and getAuthenticationToken read that saved state. Subjects are
 * fetched inside privileged blocks, and any WSSecurityException they raise is unwrapped and
 * rethrown. isSWAM checks the server subject's credential once and caches the answer in a static
 * field.
 */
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
import java.util.Set;
import java.util.logging.Logger;

import javax.security.auth.Subject;

public final class SecurityContextManager {

    public static final String COPYRIGHT = "Copyright Example Corporation 2004, 2006.";

    // Variable declarations
    private static final String className = SecurityContextManager.class.getName();
    /**
     * Shared by every class in this package, with messages resolved from the named resource
     * bundle.
     */
    private static final Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    /**
     * realm, contextManager and swam are static, so they are shared by every caller; the instance
     * fields are only set through setSecurityService on the single INSTANCE.
     */
    private static String realm = null;
    private SecurityService securityService = null;
    private static ContextManager contextManager = null;
    private WSSecurityContext securityContext = null;
    private static Boolean swam = null;

    private static SecurityContextManager INSTANCE = new SecurityContextManager();

    private SecurityContextManager() {
    }

    /**
     * Returns SecurityContextManager instance
     * @return SecurityContextManager instance
     */
    public static SecurityContextManager getInstance() {
        return INSTANCE;
    }

    /**
     * Must be called before isSecurityEnabled, getRealm or getAuthenticationToken; a null argument
     * makes the getRealm call throw before any state except securityService is saved.
     */
    public void setSecurityService(SecurityService securityService) {

        logger.entering(className, "setSecurityService()");

        this.securityService = securityService;

        // get the realm and save for future use
        realm = this.securityService.getRealm();

        // get and save a security context for use now and later
        try {
            // If this call throws, securityContext stays null, the error is only logged, and
            // getAuthenticationToken then returns null instead of failing.
            this.securityContext = this.securityService.getWSSecurityContext();
            contextManager = ContextManagerFactory.getInstance();
            logger.logp(WsLevel.FINER, className, "setSecurityService()", "Security is enabled: " + this.isSecurityEnabled());
        } catch (Exception e) {

            FFDCFilter.processException(e, "com.ibm.wbiserver.manualrecovery.security.SecurityContextManager.setSecurityService", "82", this);

            logger.logp(WsLevel.FINER, className, "setSecurityService()", "Error initializing security context.", e);

        }

        logger.exiting(className, "setSecurityService()");

    }

    /**
     * Throws NullPointerException if setSecurityService has not been called, because
     * securityService is still null.
     */
    public boolean isSecurityEnabled() {
        return this.securityService.isSecurityEnabled();
    }

    public String getRealm() {
        return realm;
    }

    /**
     * Lazily creates the context manager so static callers such as isSWAM work even before
     * setSecurityService has run.
     */
    public static ContextManager getContextManager() {
        if (contextManager == null)
            contextManager = ContextManagerFactory.getInstance();
        return contextManager;
    }

    private static Subject getServerSubject() throws WSSecurityException {
        try {
            // The action declares WSSecurityException, so any checked exception wrapped in
            // PrivilegedActionException is that type and the cast on the rethrow holds.
            return (Subject) AccessController.doPrivileged(new PrivilegedExceptionAction() {
                public Object run() throws WSSecurityException {
                    return getContextManager().getServerSubject();
                }
            });
        } catch (PrivilegedActionException e) {
            throw (WSSecurityException) e.getException();
        }
    }

    /**
     * Returns true if the credential of the server subject is missing or not forwardable.
     * Returns false if it is forwardable or if it cannot be determined. The result is cached.
     * @return true if the server credential is not forwardable, else false
     */
    static boolean isSWAM() {
        logger.entering(className, "isSWAM()");
        // A cached answer returns early, so the exiting trace is logged only on the first
        // computation.
        if (swam != null) {
            return swam;
        }

        try {
            WSCredential wsCred = getWSCredentialFromSubject(getServerSubject());
            if (wsCred != null && wsCred.isForwardable())
                swam = Boolean.FALSE;
            else
                swam = Boolean.TRUE;
        } catch (Exception e) {
            // Any failure, including a missing server subject, is cached as FALSE, so later calls
            // never retry the check.
            swam = Boolean.FALSE;
        }
        logger.exiting(className, "isSWAM()", swam);

        return swam;
    }

    private static Subject getRunAsSubject() throws WSSecurityException {
        try {
            return (Subject) AccessController.doPrivileged(new PrivilegedExceptionAction() {
                public Object run() throws WSSecurityException {
                    return WSSubject.getRunAsSubject();
                }
            });
        } catch (PrivilegedActionException e) {
            throw (WSSecurityException) e.getException();
        }
    }

    /**
     * Returns null when no security context was saved or there is no run-as subject; otherwise the
     * context builds a token for that subject, addressed to the security server host in the cached
     * realm.
     */
    public byte[] getAuthenticationToken() throws WSSecurityException, WSLoginFailedException {

        try {
            String realm = this.getRealm();

            String trustedId = getContextManager().getSecurityServerHost();

            if (securityContext == null) {
                return null;
            }
            Subject callerSubject = getRunAsSubject();
            byte[] token = null;

            if (callerSubject != null) {
                token = securityContext.initSecContext(callerSubject, trustedId, realm);
            }
            return token;
        } catch (Exception e) {
            // Checked exceptions reaching here come from the subject lookup or token creation and
            // are rethrown as the declared types; a RuntimeException is passed through unchanged.
            if (e instanceof WSLoginFailedException)
                throw (WSLoginFailedException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw (WSSecurityException) e;
        }

    }

    /**
     * Builds an opaque token from the current run-as subject, which may be null; it does not
     * depend on setSecurityService.
     */
    public static byte[] getAuthorizationToken() throws WSSecurityException, WSLoginFailedException {
        try {
            Subject callerSubject = getRunAsSubject();
            return WSOpaqueTokenHelper.getInstance().createOpaqueTokenFromSubject(callerSubject);
        } catch (Exception e) {
            if (e instanceof WSLoginFailedException)
                throw (WSLoginFailedException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw (WSSecurityException) e;
        }
    }

    /**
     * Returns the first non-null WSCredential found among the subject's public credentials, so if
     * several exist, the set's iteration order decides which one. A null subject or an empty set
     * gives null.
     */
    private static WSCredential getWSCredentialFromSubject(Subject aSubject) {
        if (aSubject == null) {
            return null;
        }
        Set credentials = aSubject.getPublicCredentials();
        if (credentials == null || !(credentials.size() > 0))
            return null;
        Iterator iterator = credentials.iterator();
        while (iterator.hasNext()) {
            Object credential = iterator.next();
            if (credential == null) {
                continue;
            }
            if (credential instanceof WSCredential) {
                return (WSCredential) credential;
            }
        }
        return null;
    }

}
