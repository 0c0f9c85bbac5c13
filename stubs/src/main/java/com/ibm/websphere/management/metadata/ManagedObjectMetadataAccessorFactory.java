// Stand-in for the application server's node metadata accessor factory: this host is one node, whose metadata are what the
// node-metadata step collected and the system properties named com.ibm.websphere.* (for instance com.ibm.websphere.bpcProductVersion).
package com.ibm.websphere.management.metadata;

import com.ibm.websphere.management.application.AppManagementProxy;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.wsspi.management.metadata.ManagedObjectMetadataCollectorImplBase;

import java.util.Properties;

public class ManagedObjectMetadataAccessorFactory {
    private static final Properties NODE = new Properties();

    public static ManagedObjectMetadataAccessor createAccessor(Properties clientProperties) throws AdminException {
        return nodeName -> {
            Properties metadata = new Properties();
            synchronized (NODE) {
                metadata.putAll(NODE);
            }
            for (String name : System.getProperties().stringPropertyNames()) {
                if (name.startsWith("com.ibm.websphere.")) {
                    metadata.setProperty(name, System.getProperty(name));
                }
            }
            return metadata;
        };
    }

    /**
     * The node-metadata step: each collector the parts register (metadataCollectors in META-INF/adminextensions.properties)
     * updates the node's metadata on "Collect Metadata", from the installation at was.install.root.
     */
    public static void collectMetadata() throws Exception {
        synchronized (NODE) {
            for (Class<?> collector : AppManagementProxy.extensions("metadataCollectors")) {
                ((ManagedObjectMetadataCollectorImplBase) collector.getConstructor(Properties.class).newInstance(new Properties()))
                        .updateMetadata("Collect Metadata", null, NODE);
            }
        }
    }
}
