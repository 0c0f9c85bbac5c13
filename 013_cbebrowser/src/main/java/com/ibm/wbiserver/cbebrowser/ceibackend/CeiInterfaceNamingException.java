/*
 * Declares a checked exception in the CeiInterfaceException family with no members of its own
 * besides forwarding constructors; all state and trace printing live in the parent.
 */
package com.ibm.wbiserver.cbebrowser.ceibackend;

public class CeiInterfaceNamingException
                extends
                    CeiInterfaceException {
    public static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
                                           + "Licensed Materials - Property of IBM\n" //$NON-NLS-1$
                                           + "5724-L01, 5655-N53, 5724-I82, 5655-R15\n" //$NON-NLS-1$
                                           + "- Copyright IBM Corporation 2005,2007. All Rights Reserved.\n" //$NON-NLS-1$
                                           + "US Government Users Restricted Rights - Use, duplication or disclosure\n" //$NON-NLS-1$
                                           + "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n"; //$NON-NLS-1$

    public CeiInterfaceNamingException() {
        super();
    }
    public CeiInterfaceNamingException(String message) {
        super(message);
    }
    /**
     * With only a throwable, getMessage returns null and the throwable is reached through
     * getException, not the standard cause.
     */
    public CeiInterfaceNamingException(Throwable exception) {
        super(exception);
    }
    public CeiInterfaceNamingException(String message, Throwable exception) {
        super(message, exception);
    }
}
