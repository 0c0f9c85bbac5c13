/*
 * Chooses the back-end access implementation from a caller's options map. The map's
 * OPTION_TRANSPORT entry is read as a string; a missing map, a missing entry, "ejb" and any other
 * value all lead to the EJB transport, the last after a FINER trace message. Each call builds a
 * new CeiInterfaceEJBImpl, and the class keeps no state besides its logger.
 */
package com.ibm.wbiserver.cbebrowser.ceibackend;

import com.ibm.wbiserver.cbebrowser.CBEBrowserNlsUtilities;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The <code>CeiInterfaceFactory</code> creates the <code>ICeiInterface</code> implementation.
 **/

public class CeiInterfaceFactory {
    public static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
                                           + "Licensed Materials - Property of IBM\n" //$NON-NLS-1$
                                           + "5724-L01, 5655-N53, 5724-I82, 5655-R15\n" //$NON-NLS-1$
                                           + "- Copyright IBM Corporation 2005,2007. All Rights Reserved.\n" //$NON-NLS-1$
                                           + "US Government Users Restricted Rights - Use, duplication or disclosure\n" //$NON-NLS-1$
                                           + "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n"; //$NON-NLS-1$
    public static final String CLASS_NAME = CeiInterfaceFactory.class.getName();
    private static final String METHOD_NAME_GETCEIINTERFACE = "getCeiInterface"; //$NON-NLS-1$
    /**
     * {0} takes the rejected value; for example jms gives "An invalid transport option (jms) was
     * provided...".
     */
    private static final String TEXT_INVALIDTRANSPORTOPTION = "An invalid transport option ({0}) was provided in the options map.  Transport type defaulted to remote EJB"; //$NON-NLS-1$
    private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);

    protected CeiInterfaceFactory() {
        // Default no argument constructor for use by this class.
    }

    /**
     * This method returns the <code>ICeiInterface</code> implementation specified by the parameter <code>options</code>.
     * 
     * @return the <code>ICeiInterface</code> implementation specified by the parameter <code>options</code>.
     **/
    public static ICeiInterface getCeiInterface(Map options) {
        // Final with a constant initializer, so it is a compile-time constant and can serve as the
        // case label below.
        final int TRANSPORT_EJB = 1;
        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.entering(CLASS_NAME, METHOD_NAME_GETCEIINTERFACE, options);
        ICeiInterface impl = null;
        int transportType = TRANSPORT_EJB; // EJB is the default transport.
        if (options != null) {
            // A value that is not a String makes this cast throw ClassCastException to the caller.
            String transportString = (String) options.get("OPTION_TRANSPORT"); //$NON-NLS-1$
            if (transportString != null) {
                if ("ejb".equals(transportString)) { //$NON-NLS-1$
                    transportType = TRANSPORT_EJB;
                } else {
                    // The match above is exact and case-sensitive, so EJB also lands here; the
                    // message is only formatted when FINER is on, since doStringSubs runs
                    // MessageFormat and traces itself.
                    if (trcLogger.isLoggable(Level.FINER))
                        trcLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME_GETCEIINTERFACE, CBEBrowserNlsUtilities.doStringSubs(TEXT_INVALIDTRANSPORTOPTION, new Object[] { transportString }));
                    transportType = TRANSPORT_EJB;
                }
            } else {
                transportType = TRANSPORT_EJB;
            }
        } else {
            transportType = TRANSPORT_EJB;
        }
        // The case and the default build the same class, so the result never depends on the
        // transport value and is never null.
        switch (transportType) {
            case TRANSPORT_EJB:
                impl = new CeiInterfaceEJBImpl();
                break;
            default:
                impl = new CeiInterfaceEJBImpl();
        }
        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETCEIINTERFACE, impl);
        return impl;
    }
}
