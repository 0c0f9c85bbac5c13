// Stand-in for the process engine's process instance data.
package com.ibm.bpe.api;

import java.util.Calendar;

public interface ProcessInstanceData {
    String getDisplayName();

    Object getProcessTemplateID();

    String getProcessTemplateName();

    String getStarter();

    Calendar getLastStateChangeTime();

    Calendar getStartTime();

    Object getTopLevelProcessInstanceID();

    int getExecutionState();
}
