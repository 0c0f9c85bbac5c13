/*
 * A checked subtype of CeiInterfaceException that only forwards its constructors, so a catch block
 * can tell this failure apart from the other subtypes while the parent supplies the message, the
 * wrapped throwable and stack trace printing.
 */
package com.ibm.wbiserver.cbebrowser.ceibackend;

/**
 * <p>
 * This <code>CeiInterfaceNameException</code> class is used when a name could not be found.
 * </p>
 **/

public class CeiInterfaceNameException
                extends
                    CeiInterfaceException {
    public static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
                                           + "Licensed Materials - Property of IBM\n" //$NON-NLS-1$
                                           + "5724-L01, 5655-N53, 5724-I82, 5655-R15\n" //$NON-NLS-1$
                                           + "- Copyright IBM Corporation 2005,2007. All Rights Reserved.\n" //$NON-NLS-1$
                                           + "US Government Users Restricted Rights - Use, duplication or disclosure\n" //$NON-NLS-1$
                                           + "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n"; //$NON-NLS-1$

    public CeiInterfaceNameException() {
        super();
    }
    public CeiInterfaceNameException(String message) {
        super(message);
    }
    /**
     * The parent stores the throwable in a field of its own and leaves the message null;
     * getException returns it later.
     */
    public CeiInterfaceNameException(Throwable exception) {
        super(exception);
    }
    public CeiInterfaceNameException(String message, Throwable exception) {
        super(message, exception);
    }
}
