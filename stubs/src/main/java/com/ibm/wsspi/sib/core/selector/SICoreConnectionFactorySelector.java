// Stand-in for the messaging bus's factory selector: every factory connects to the one in-memory bus of the server.
package com.ibm.wsspi.sib.core.selector;

import com.ibm.wsspi.sib.core.InMemoryBus;
import com.ibm.wsspi.sib.core.SICoreConnectionFactory;

import java.util.Map;

public class SICoreConnectionFactorySelector {
    public static SICoreConnectionFactory getSICoreConnectionFactory(FactoryType type) {
        return InMemoryBus.INSTANCE;
    }

    public static SICoreConnectionFactory getSICoreConnectionFactory(FactoryType type, Map properties) {
        return InMemoryBus.INSTANCE;
    }
}
