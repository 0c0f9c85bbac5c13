// Stand-in for the process engine's activity instance data.
package com.ibm.bpe.api;

import java.util.Calendar;

public interface ActivityInstanceData {
    String getDisplayName();

    String getApplicationName();

    Calendar getLastStateChangeTime();

    int getKind();

    String getInputMessageTypeName();
}
