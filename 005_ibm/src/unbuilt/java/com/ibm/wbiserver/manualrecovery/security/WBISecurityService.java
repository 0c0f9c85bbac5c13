/*
 * Attaches the caller's security tokens to an outgoing SCA message. Inside one privileged block it
 * asks SecurityContextManager for an authorization token and, unless the server credential is
 * reported as not forwardable, an authentication token. It then stores them in a new
 * SecurityContext header. The header is added only when at least one token exists.
 */
package com.ibm.wbiserver.manualrecovery.security;

import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.wsspi.sca.headers.security.SecurityContext;
import com.ibm.wsspi.sca.headers.security.SecurityContextFactory;
import com.ibm.wsspi.sca.message.Message;

import java.io.IOException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.logging.Logger;

public class WBISecurityService {

    public static final String COPYRIGHT = "Copyright Example Corporation 2004, 2006.";

    // Variable initializations
    private static final String className = WBISecurityService.class.getName();
    private static final Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    /**
     * Relies on SecurityContextManager.setSecurityService having been called; otherwise the call
     * fails.
     */
    public static boolean isSecurityEnabled() {
        return SecurityContextManager.getInstance().isSecurityEnabled();
    }

    public static void copySecurityInfoToMessage(final Message message) throws Exception {
        logger.entering(className, "copySecurityInfoToMessage()");

        try {
            AccessController.doPrivileged(new PrivilegedExceptionAction() {
                public Object run() throws IOException {

                    // Tracks whether either token was set, so an empty SecurityContext is never
                    // put into the message headers.
                    boolean tokenAdded = false;

                    SecurityContext securityContext = SecurityContextFactory.eINSTANCE.createSecurityContext();

                    byte[] authzToken = null;
                    try {
                        authzToken = SecurityContextManager.getAuthorizationToken();
                        logger.logp(WsLevel.FINER, className, "copySecurityInfoToMessage()", "Authorization token from security context is " +authzToken);

                    } catch (Exception e) {
                        // Token failures are wrapped in an unchecked ServiceRuntimeException,
                        // which leaves doPrivileged directly rather than inside
                        // PrivilegedActionException.
                        throw new ServiceRuntimeException(e);
                    }
                    if (authzToken != null) {
                        securityContext.setAuthorizationToken(authzToken);
                        tokenAdded = true;
                    }

                    byte[] authToken = null;
                    // The authentication token is skipped when isSWAM is true, meaning the server
                    // credential is missing or not forwardable; in that case only the
                    // authorization token can be sent.
                    if (!SecurityContextManager.isSWAM()) {
                        try {
                            authToken = SecurityContextManager.getInstance().getAuthenticationToken();
                            logger.logp(WsLevel.FINER, className, "copySecurityInfoToMessage()", "Authentication token from security context is " +authToken);
                        } catch (Exception e) {
                            throw new ServiceRuntimeException(e);
                        }
                    }
                    if (authToken != null) {
                        securityContext.setAuthenticationToken(authToken);
                        tokenAdded = true;
                    }

                    if (tokenAdded)
                        message.getHeaders().put(SecurityContext.HEADER_NAME, securityContext);

                    return null;
                }
            });
        } catch (PrivilegedActionException e) {
            // run declares only IOException, so a wrapped checked exception can be cast to it.
            throw (IOException) e.getException();
        }

        logger.exiting(className, "copySecurityInfoToMessage()");
    }

}
