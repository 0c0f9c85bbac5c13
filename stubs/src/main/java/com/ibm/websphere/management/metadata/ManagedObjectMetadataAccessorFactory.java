// Stand-in for the application server's node metadata accessor factory: this host is one node, whose metadata are the
// system properties named com.ibm.websphere.* (for instance com.ibm.websphere.bpcProductVersion).
package com.ibm.websphere.management.metadata;

import com.ibm.websphere.management.exception.AdminException;

import java.util.Properties;

public class ManagedObjectMetadataAccessorFactory {
    public static ManagedObjectMetadataAccessor createAccessor(Properties clientProperties) throws AdminException {
        return nodeName -> {
            Properties metadata = new Properties();
            for (String name : System.getProperties().stringPropertyNames()) {
                if (name.startsWith("com.ibm.websphere.")) {
                    metadata.setProperty(name, System.getProperty(name));
                }
            }
            return metadata;
        };
    }
}
