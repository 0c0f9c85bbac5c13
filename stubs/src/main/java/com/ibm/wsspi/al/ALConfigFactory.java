// Stand-in for the artifact loader's configuration factory.
package com.ibm.wsspi.al;

public class ALConfigFactory {
    public static ALConfiguration create(String client, String locator) {
        ALConfiguration config = new ALConfiguration();
        config.set("client", client);
        config.set("locator", locator);
        return config;
    }
}
