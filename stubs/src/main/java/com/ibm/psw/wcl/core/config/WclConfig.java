// Stand-in for the console UI component library (WCL): the library settings of a web module: a facade configuration is a context parameter holding its trigger path.
package com.ibm.psw.wcl.core.config;

import javax.servlet.ServletContext;

public class WclConfig {
    private final ServletContext context;

    public WclConfig(ServletContext context) {
        this.context = context;
    }

    /** The facade configuration whose trigger path is the context parameter of this name (default /action/). */
    public WclFacadeConfig getWclFacadeConfig(String name) {
        String path = context.getInitParameter(name);
        return new WclFacadeConfig(path != null ? path : "/action/");
    }
}
