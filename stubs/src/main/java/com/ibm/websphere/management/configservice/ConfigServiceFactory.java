// Stand-in for the application server's configuration service factory: one in-memory configuration per process.
package com.ibm.websphere.management.configservice;

import java.util.Properties;

public class ConfigServiceFactory {
    private static ConfigService configService = new InMemoryConfigService();

    public static ConfigService getConfigService() {
        return configService;
    }

    public static ConfigService createConfigService(boolean local, Properties props) {
        return configService;
    }
}
