// Stand-in for the tooling's environment adapter registry (not served by any registry): hands out the one adapter.
package com.ibm.etools.webservice.was.consumption.registry;

import com.ibm.etools.webservice.command.adapter.EnvironmentAdapter;

public class EnvironmentAdapterRegistry {
    private static final EnvironmentAdapterRegistry INSTANCE = new EnvironmentAdapterRegistry();

    private final EnvironmentAdapter adapter = new EnvironmentAdapter();

    public static EnvironmentAdapterRegistry getInstance() {
        return INSTANCE;
    }

    public EnvironmentAdapter getAdapter() {
        return adapter;
    }
}
