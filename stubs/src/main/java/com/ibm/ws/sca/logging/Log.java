// Stand-in for the SCA runtime's trace: entry, exit and debug trace on java.util.logging.
package com.ibm.ws.sca.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Log {

    private final Logger logger;

    Log(String name) {
        this.logger = Logger.getLogger(name);
    }

    public boolean isEntryEnabled() {
        return logger.isLoggable(Level.FINER);
    }

    public boolean isDebugEnabled() {
        return logger.isLoggable(Level.FINE);
    }

    public void entry(String methodName) {
        logger.logp(Level.FINER, logger.getName(), methodName, "ENTRY");
    }

    public void entry(String methodName, Object arg) {
        logger.logp(Level.FINER, logger.getName(), methodName, "ENTRY {0}", arg);
    }

    public void exit(String methodName) {
        logger.logp(Level.FINER, logger.getName(), methodName, "RETURN");
    }

    public void exit(String methodName, Object result) {
        logger.logp(Level.FINER, logger.getName(), methodName, "RETURN {0}", result);
    }
}
