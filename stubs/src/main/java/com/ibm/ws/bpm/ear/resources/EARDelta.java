// Stand-in for the deploy command framework's resource delta (not served by any registry): every file of an EAR being processed counts as added.
package com.ibm.ws.bpm.ear.resources;

import org.eclipse.core.resources.*;
import org.eclipse.core.runtime.*;

public class EARDelta implements IResourceDelta {
    /**
     * Visiting throws here, while the IResourceDelta contract has accept walk the delta tree and
     * hand each node to the visitor.
     */
    public void accept(IResourceDeltaVisitor a0) throws CoreException {
        throw new UnsupportedOperationException();
    }

    public void accept(IResourceDeltaVisitor a0, boolean a1) throws CoreException {
        throw new UnsupportedOperationException();
    }

    public void accept(IResourceDeltaVisitor a0, int a1) throws CoreException {
        throw new UnsupportedOperationException();
    }

    public IResourceDelta findMember(IPath a0) {
        throw new UnsupportedOperationException();
    }

    public IResourceDelta[] getAffectedChildren() {
        throw new UnsupportedOperationException();
    }

    public IResourceDelta[] getAffectedChildren(int a0) {
        throw new UnsupportedOperationException();
    }

    public IResourceDelta[] getAffectedChildren(int a0, int a1) {
        throw new UnsupportedOperationException();
    }

    public int getFlags() {
        return 0;
    }

    public IPath getFullPath() {
        throw new UnsupportedOperationException();
    }

    public int getKind() {
        return ADDED;
    }

    public IMarkerDelta[] getMarkerDeltas() {
        throw new UnsupportedOperationException();
    }

    public IPath getMovedFromPath() {
        throw new UnsupportedOperationException();
    }

    public IPath getMovedToPath() {
        throw new UnsupportedOperationException();
    }

    public IPath getProjectRelativePath() {
        throw new UnsupportedOperationException();
    }

    public IResource getResource() {
        throw new UnsupportedOperationException();
    }

    public <T> T getAdapter(Class<T> adapter) {
        return null;
    }
}
