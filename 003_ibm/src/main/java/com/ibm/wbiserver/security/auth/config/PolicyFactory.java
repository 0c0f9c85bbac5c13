/*
 * Shares one PolicyManager per policy set name, so callers working on the same set build on the
 * same manager.
 */
package com.ibm.wbiserver.security.auth.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out the manager of each XACML policy set by its name.
 */
public class PolicyFactory {
    private static final PolicyFactory INSTANCE = new PolicyFactory();

    private final Map<String, PolicyManager> managers = new HashMap<String, PolicyManager>();

    public static PolicyFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Creates the manager on the first request and returns that same instance until remove drops
     * it. Synchronizing keeps two threads from each registering their own manager for one name.
     */
    public synchronized PolicyManager getPolicyManager(String policySetName) {
        PolicyManager manager = managers.get(policySetName);
        if (manager == null) {
            manager = new PolicyManager(this);
            managers.put(policySetName, manager);
        }
        return manager;
    }

    /**
     * PolicyManager.deletePolicySet calls this, so the next request for the name gets a fresh,
     * empty manager.
     */
    synchronized void remove(String policySetName) {
        managers.remove(policySetName);
    }
}
