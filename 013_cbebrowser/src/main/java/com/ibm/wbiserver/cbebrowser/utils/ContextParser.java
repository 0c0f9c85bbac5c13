package com.ibm.wbiserver.cbebrowser.utils;

/**
 * Reads the node of a configuration context URI such as "cells/c1/nodes/n1/servers/s1".
 */
public class ContextParser {

    private String node = null;

    public ContextParser(String contextUri) {
        String[] parts = contextUri == null ? new String[0] : contextUri.split("/");
        for (int i = 0; i + 1 < parts.length; i++) {
            if ("nodes".equals(parts[i])) {
                node = parts[i + 1];
            }
        }
    }

    /**
     * @return the node name, or null when the URI names none
     */
    public String getNode() {
        return node;
    }
}
