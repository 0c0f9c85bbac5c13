/*
 * Declares a checked exception in the CeiInterfaceException family; each of its constructors
 * forwards unchanged to the matching parent constructor, so all behaviour comes from the parent.
 */
package com.ibm.wbiserver.cbebrowser.ceibackend;

public class CeiInterfaceEventGroupException
                extends
                    CeiInterfaceException {
    public static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
                                           + "Licensed Materials - Property of IBM\n" //$NON-NLS-1$
                                           + "5724-L01, 5655-N53, 5724-I82, 5655-R15\n" //$NON-NLS-1$
                                           + "- Copyright IBM Corporation 2005,2007. All Rights Reserved.\n" //$NON-NLS-1$
                                           + "US Government Users Restricted Rights - Use, duplication or disclosure\n" //$NON-NLS-1$
                                           + "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n"; //$NON-NLS-1$

    public CeiInterfaceEventGroupException() {
        super();
    }
    public CeiInterfaceEventGroupException(String message) {
        super(message);
    }
    /**
     * Wrapping only a throwable leaves the message null; the parent stores the throwable and
     * prints its stack trace before this exception's own.
     */
    public CeiInterfaceEventGroupException(Throwable exception) {
        super(exception);
    }
    public CeiInterfaceEventGroupException(String message, Throwable exception) {
        super(message, exception);
    }
}
