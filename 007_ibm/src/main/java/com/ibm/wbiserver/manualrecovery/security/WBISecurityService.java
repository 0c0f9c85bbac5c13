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

/**
 * Utility class providing support to propagate security information (authentication and authorization token) on messages.
 */
public class WBISecurityService {

    public static final String COPYRIGHT = "Copyright Example Vendor 2004, 2006.";

    /** Class name for logging */
    private static final String className = WBISecurityService.class.getName();

    /** Logger for trace and message logging */
    private static final Logger logger =
        Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    /**
     * Work out whether or not Global Security is enabled
     *
     * @return true if GS is enabled; false otherwise
     */
    public static boolean isSecurityEnabled() {
        // Delegates to the singleton, so SecurityContextManager.setSecurityService must have been
        // called first.
        return SecurityContextManager.getInstance().isSecurityEnabled();
    }

    /**
     *  Copy the security tokens held on the current thread into a security context header on the message passed in.
     *  The authorization token representing the run as subject is always requested. Unless SWAM is in use, the
     *  authentication token is requested as well. The header is set only if at least one token was obtained.
     *  @param message  Message to copy the security information to - MUST NOT be null
     */
    public static void copySecurityInfoToMessage(final Message message) throws Exception {
        logger.entering(className, "copySecurityInfoToMessage()");
        try {
            // The tokens are gathered with this class's permissions rather than those of every
            // caller on the stack.
            AccessController.doPrivileged(new PrivilegedExceptionAction() {
                public Object run() throws IOException {
                    boolean setHeader = false;
                    SecurityContext securitycontext = SecurityContextFactory.eINSTANCE.createSecurityContext();
                    byte[] authorToken = null;
                    try {
                       // obtain and set the authorization token
                        authorToken = SecurityContextManager.getAuthorizationToken();
                        logger.logp(WsLevel.FINER, className, "copySecurityInfoToMessage()", "Authorization token from security context is " + authorToken);
                    } catch (Exception er) {
                        // Wrapped as unchecked. It is not turned into a PrivilegedActionException,
                        // so it propagates out of doPrivileged and out of this method as is.
                        throw new ServiceRuntimeException(er);
                    }
                    if (authorToken != null) {
                        securitycontext.setAuthorizationToken(authorToken);
                        setHeader = true;
                    }
                    byte[] authenToken = null;
                    // Under SWAM only the authorization token is carried; no authentication token
                    // is requested.
                    if (!SecurityContextManager.isSWAM()) {
                        try {
                           // obtain and set the authentication token
                            authenToken = SecurityContextManager.getInstance().getAuthenticationToken();
                            logger.logp(WsLevel.FINER, className, "copySecurityInfoToMessage()", "Authentication token from security context is " + authenToken);
                        } catch (Exception en) {
                            throw new ServiceRuntimeException(en);
                        }
                    }

                    if (authenToken != null) {
                        securitycontext.setAuthenticationToken(authenToken);
                        setHeader = true;
                    }
                    // If both tokens are null, the message is left untouched and no header is
                    // added.
                    if (setHeader) {
                        message.getHeaders().put(SecurityContext.HEADER_NAME, securitycontext);

                    }
                    return null;
                }
            });
        } catch (PrivilegedActionException e) {

            // run declares only IOException as a checked exception, so the wrapped exception is
            // always of that type and this cast holds.
            throw (IOException) e.getException();
        }
        logger.exiting(className, "copySecurityInfoToMessage()");
    }
}
