/*
 * Declares a checked exception in the CeiInterfaceException family that adds no fields or
 * behaviour; each constructor passes its arguments straight to the parent.
 */
package com.ibm.wbiserver.cbebrowser.ceibackend;

public class CeiInterfaceAccessException
                extends
                    CeiInterfaceException {
    public static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
                                           + "Licensed Materials - Property of IBM\n" //$NON-NLS-1$
                                           + "5724-L01, 5655-N53, 5724-I82, 5655-R15\n" //$NON-NLS-1$
                                           + "- Copyright IBM Corporation 2005,2007. All Rights Reserved.\n" //$NON-NLS-1$
                                           + "US Government Users Restricted Rights - Use, duplication or disclosure\n" //$NON-NLS-1$
                                           + "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n"; //$NON-NLS-1$

    public CeiInterfaceAccessException() {
        super();
    }
    public CeiInterfaceAccessException(String message) {
        super(message);
    }
    /**
     * The parent keeps the throwable in its own field rather than as the standard cause, so
     * getMessage is null and the throwable comes back through getException.
     */
    public CeiInterfaceAccessException(Throwable exception) {
        super(exception);
    }
    public CeiInterfaceAccessException(String message, Throwable exception) {
        super(message, exception);
    }
}
