package com.ibm.wsspi.monitoring.metadata;

import java.util.Collection;

/**
 * A kind of monitored element (an activity, a map, a probe ...) and the names of its event natures.
 */
public interface ElementKind {

    String getName();

    /**
     * @return the names (Strings) of the event natures of this kind.
     */
    Collection getEventNatures();
}
