package com.ibm.ws.monitoring.core.pmi;

/**
 * PMI statistics of the monitoring core: the stats groups created per component kind, and
 * whether PMI is switched on (system property "WBIEventMonitor.PMI", default off).
 */
public class PMIAgentFactory {

    private static final java.util.Set<String> groups = new java.util.concurrent.CopyOnWriteArraySet<String>();

    public static boolean isPMIEnabled() {
        return Boolean.getBoolean("WBIEventMonitor.PMI");
    }

    public static void createGroup(String name) {
        groups.add(name);
    }

    public static java.util.Set<String> getGroups() {
        return groups;
    }
}
