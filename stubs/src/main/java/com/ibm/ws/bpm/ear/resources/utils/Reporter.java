// Stand-in for the deploy command framework's marker reporter (not served by any registry): hands the markers of a workspace to a diagnostic listener.
package com.ibm.ws.bpm.ear.resources.utils;

import com.ibm.wsspi.bpm.cmdfrmwrk.util.DiagnosticBuilder;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticListener;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.CoreException;

public class Reporter {
    private final DiagnosticListener listener;

    public Reporter(DiagnosticListener listener) {
        this.listener = listener;
    }

    /** Reports each marker of that type as a diagnostic of its resource: errors as errors, the others as warnings. */
    public void reportMarkers(IWorkspaceRoot root, String markerType) throws CoreException {
        IMarker[] markers = root.findMarkers(markerType, true, IResource.DEPTH_INFINITE);
        for (int i = 0; i < markers.length; i++) {
            Diagnostic.Kind kind = markers[i].getAttribute(IMarker.SEVERITY, IMarker.SEVERITY_WARNING) == IMarker.SEVERITY_ERROR
                    ? Diagnostic.Kind.ERROR : Diagnostic.Kind.WARNING;
            listener.report(new DiagnosticBuilder<IResource>(markers[i].getResource(), kind, markers[i].getAttribute(IMarker.MESSAGE, ""))
                    .setLineNumber(markers[i].getAttribute(IMarker.LINE_NUMBER, 0)).build());
        }
    }
}
