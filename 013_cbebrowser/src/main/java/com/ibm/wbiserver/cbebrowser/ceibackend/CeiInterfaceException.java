package com.ibm.wbiserver.cbebrowser.ceibackend;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Holds an optional wrapped Throwable in exception_ rather than as the standard cause. getCause()
 * stays null, and the wrapped exception is reachable only through getException() and the
 * printStackTrace overrides.
 */
public class CeiInterfaceException
                extends
                    Exception {
    private Throwable exception_ = null;
    public static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
                                           + "Licensed Materials - Property of IBM\n" //$NON-NLS-1$
                                           + "5724-L01, 5655-N53, 5724-I82, 5655-R15\n" //$NON-NLS-1$
                                           + "- Copyright IBM Corporation 2005,2007. All Rights Reserved.\n" //$NON-NLS-1$
                                           + "US Government Users Restricted Rights - Use, duplication or disclosure\n" //$NON-NLS-1$
                                           + "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n"; //$NON-NLS-1$

    public CeiInterfaceException() {
        super();
    }
    /**
     * This constructor is used for an exception with a message.
     * 
     * @param message
     **/
    public CeiInterfaceException(String message) {
        super(message);
    }
    /**
     * This constructor is used for processing an exception
     * 
     * @param exception
     **/
    public CeiInterfaceException(Throwable exception) {
        // The message stays null here, and getMessage() does not fall back to the wrapped
        // exception's text.
        super();
        exception_ = exception;
    }
    /**
     * This constructor is used for processing an exception
     * 
     * @param message
     * @param exception
     **/
    public CeiInterfaceException(String message, Throwable exception) {
        super(message);
        exception_ = exception;
    }

    /**
     * Returns null when this exception was built with the no-argument or message-only constructor.
     */
    public Throwable getException() {
        return exception_;
    }

    // The wrapped exception's stack trace is printed before this exception's own.
    public void printStackTrace() {
        if (exception_ != null)
            exception_.printStackTrace();
        super.printStackTrace();
    }

    /**
     * Uses the same order as printStackTrace(), with both traces written to the given stream.
     */
    public void printStackTrace(PrintStream s) {
        if (exception_ != null)
            exception_.printStackTrace(s);
        super.printStackTrace(s);
    }

    public void printStackTrace(PrintWriter w) {
        if (exception_ != null)
            exception_.printStackTrace(w);
        super.printStackTrace(w);
    }

}
