// Stand-in for the SCA runtime's resource loader: finds a resource of an application through its class loader.
package com.ibm.ws.sca.resources.loader;

import java.net.URL;

public class ResourceAccessor {
    private final ClassLoader loader;
    private final String name;

    public ResourceAccessor(ClassLoader loader, String name) {
        this.loader = loader;
        this.name = name;
    }

    public URL getLocalResource() {
        return loader == null ? null : loader.getResource(name);
    }
}
