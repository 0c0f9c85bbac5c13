// Stand-in for the application server's node metadata accessor.
package com.ibm.websphere.management.metadata;

import com.ibm.websphere.management.exception.AdminException;

import java.util.Properties;

public interface ManagedObjectMetadataAccessor {
    /** The metadata (product versions and the like) of the node. */
    Properties getMetadataProperties(String nodeName) throws AdminException;
}
