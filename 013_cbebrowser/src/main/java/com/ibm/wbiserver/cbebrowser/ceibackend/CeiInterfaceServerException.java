/*
 * A checked CeiInterfaceException subtype whose constructors forward unchanged to the parent,
 * giving callers a distinct type to catch while the parent keeps any message and wrapped
 * throwable.
 */
package com.ibm.wbiserver.cbebrowser.ceibackend;

/**
 * <p>
 * This exception is used when the server reports an error that is not otherwise mapped.
 * </p>
 **/

public class CeiInterfaceServerException
                extends
                    CeiInterfaceException {
    public static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
                                           + "Licensed Materials - Property of IBM\n" //$NON-NLS-1$
                                           + "5724-L01, 5655-N53, 5724-I82, 5655-R15\n" //$NON-NLS-1$
                                           + "- Copyright IBM Corporation 2005,2007. All Rights Reserved.\n" //$NON-NLS-1$
                                           + "US Government Users Restricted Rights - Use, duplication or disclosure\n" //$NON-NLS-1$
                                           + "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n"; //$NON-NLS-1$

    public CeiInterfaceServerException() {
        super();
    }
    public CeiInterfaceServerException(String message) {
        super(message);
    }
    public CeiInterfaceServerException(Throwable exception) {
        super(exception);
    }
    /**
     * The message goes to Exception and the throwable to the parent's field; printStackTrace
     * prints the wrapped trace first, then this exception's own.
     */
    public CeiInterfaceServerException(String message, Throwable exception) {
        super(message, exception);
    }
}
