// Stand-in for the application server's client proxy of the configuration service: the configuration of this process.
package com.ibm.websphere.management.configservice;

import com.ibm.websphere.management.AdminClient;

public class ConfigServiceProxy extends InMemoryConfigService {
    public ConfigServiceProxy(AdminClient adminClient) {
    }
}
