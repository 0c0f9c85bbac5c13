// Stand-in for the SCA runtime's trace: hands out a trace object per class.
package com.ibm.ws.sca.logging;

public class LogFactory {

    public static Log getLog(Class cls) {
        return new Log(cls.getName());
    }
}
