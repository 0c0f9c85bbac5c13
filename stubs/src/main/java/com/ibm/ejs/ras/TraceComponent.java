// Stand-in for the application server's trace registration: one trace component per class, backed by java.util.logging.
package com.ibm.ejs.ras;

import java.util.logging.Level;
import java.util.logging.Logger;

public class TraceComponent {
    final Logger logger;

    TraceComponent(String name, String bundle) {
        Logger l;
        try {
            l = Logger.getLogger(name, bundle);
        } catch (RuntimeException e) {
            l = Logger.getLogger(name);
        }
        logger = l;
    }

    public boolean isDebugEnabled() {
        return logger.isLoggable(Level.FINEST);
    }

    public boolean isEntryEnabled() {
        return logger.isLoggable(Level.FINER);
    }

    public boolean isEventEnabled() {
        return logger.isLoggable(Level.FINE);
    }
}
