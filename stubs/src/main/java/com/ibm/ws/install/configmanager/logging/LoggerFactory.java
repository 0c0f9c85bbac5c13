// Stand-in for the install tooling's logger factory: a java.util.logging logger named after the class.
package com.ibm.ws.install.configmanager.logging;

import java.util.logging.Logger;

public class LoggerFactory {
    public static Logger createLogger(Class cls) {
        return Logger.getLogger(cls.getName());
    }
}
