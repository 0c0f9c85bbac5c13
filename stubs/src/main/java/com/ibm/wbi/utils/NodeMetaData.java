// Stand-in for the product's node metadata: which product features the node supports (system property wbi.node.features, comma-separated).
package com.ibm.wbi.utils;

import java.util.Arrays;

public class NodeMetaData {
    public static final NodeMetaData currentNode = new NodeMetaData();

    public boolean isSupported(String feature) {
        return Arrays.asList(System.getProperty("wbi.node.features", "").split(",")).contains(feature);
    }
}
