// Stand-in for the tooling's status adapter (not served by any registry): a command status seen as an Eclipse status.
package com.ibm.etools.webservice.command.adapter;

import com.ibm.etools.environment.common.Status;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;

public class StatusToStatus extends MultiStatus {
    public StatusToStatus(Status status) {
        super("com.ibm.etools.webservice.command.adapter", 0, status.getMessage(), status.getThrowable());
        Status[] children = status.getChildren();
        for (int i = 0; i < children.length; i++) {
            add(new StatusToStatus(children[i]));
        }
        setSeverity(status.getSeverity() == Status.ERROR ? IStatus.ERROR : status.getSeverity());
    }
}
