// Stand-in for the deploy command framework's workspace over an EAR (not served by any registry): the files of the command context's resource set, seen as workspace files that hold markers.
package com.ibm.ws.bpm.ear.resources;

import com.ibm.wsspi.bpm.cmdfrmwrk.context.WBICommonContext;

import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.*;
import org.eclipse.core.runtime.*;
import org.eclipse.core.runtime.jobs.ISchedulingRule;

public class EARWorkspace implements IWorkspace {
    private final WBICommonContext context;
    private final Map<IPath, IFile> files = new LinkedHashMap<IPath, IFile>();
    private final Map<IFile, List<IMarker>> markers = new HashMap<IFile, List<IMarker>>();
    private final IWorkspaceRoot root = (IWorkspaceRoot) proxy(IWorkspaceRoot.class, new RootHandler());

    public EARWorkspace(WBICommonContext context) {
        this.context = context;
    }

    static Object proxy(Class type, InvocationHandler handler) {
        return Proxy.newProxyInstance(EARWorkspace.class.getClassLoader(), new Class[] { type }, handler);
    }

    IFile file(IPath path) {
        IFile file = files.get(path);
        if (file == null) {
            file = (IFile) proxy(IFile.class, new FileHandler(path));
            files.put(path, file);
            markers.put(file, new ArrayList<IMarker>());
        }
        return file;
    }

    /** The root: hands out the files by path and finds the markers of all of them. */
    class RootHandler implements InvocationHandler {
        public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
            String name = m.getName();
            // Every path yields a file here, while Eclipse's getFileForLocation returns null for a
            // location outside the workspace.
            if (name.equals("getFileForLocation") || name.equals("getFile")) {
                return file((IPath) args[0]);
            }
            // Only the type argument counts here, matched by exact equality; the includeSubtypes
            // and depth arguments that Eclipse honours are ignored, so markers of every file come
            // back.
            if (name.equals("findMarkers")) {
                List<IMarker> found = new ArrayList<IMarker>();
                for (List<IMarker> l : markers.values()) {
                    for (IMarker marker : l) {
                        if (args[0] == null || args[0].equals(marker.getType())) {
                            found.add(marker);
                        }
                    }
                }
                return found.toArray(new IMarker[found.size()]);
            }
            if (name.equals("getWorkspace")) {
                return EARWorkspace.this;
            }
            return identity(proxy, m, args, "/");
        }
    }

    /** A file: its path is the URI of the artifact in the context's resource set. */
    class FileHandler implements InvocationHandler {
        private final IPath path;

        FileHandler(IPath path) {
            this.path = path;
        }

        public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
            String name = m.getName();
            // Both give the same path here, whereas in Eclipse getFullPath is workspace-relative
            // and getLocation is a local file-system path.
            if (name.equals("getFullPath") || name.equals("getLocation")) {
                return path;
            }
            if (name.equals("getName")) {
                return path.lastSegment();
            }
            if (name.equals("getFileExtension")) {
                return path.getFileExtension();
            }
            if (name.equals("getType")) {
                return Integer.valueOf(IResource.FILE);
            }
            // Every file counts as existing and not derived, whatever the resource set holds.
            if (name.equals("exists")) {
                return Boolean.TRUE;
            }
            if (name.equals("isDerived")) {
                return Boolean.FALSE;
            }
            // Eclipse gives the enclosing project of any file, but here callers get null.
            if (name.equals("getProject")) {
                return null;
            }
            if (name.equals("getWorkspace")) {
                return EARWorkspace.this;
            }
            // Contents come through the resource set's URI converter, not from the local file
            // system that Eclipse reads.
            if (name.equals("getContents")) {
                try {
                    return context.getResourceSet().getURIConverter().createInputStream(org.eclipse.emf.common.util.URI.createURI(path.toString()));
                } catch (java.io.IOException e) {
                    throw new CoreException(new Status(IStatus.ERROR, "com.ibm.ws.bpm.ear.resources", e.getMessage(), e));
                }
            }
            if (name.equals("createMarker")) {
                IMarker marker = (IMarker) proxy(IMarker.class, new MarkerHandler((IFile) proxy, (String) args[0]));
                markers.get(proxy).add(marker);
                return marker;
            }
            // As at the root, only the exact type is matched, and includeSubtypes and depth are
            // ignored.
            if (name.equals("findMarkers")) {
                List<IMarker> found = new ArrayList<IMarker>();
                for (IMarker marker : markers.get(proxy)) {
                    if (args[0] == null || args[0].equals(marker.getType())) {
                        found.add(marker);
                    }
                }
                return found.toArray(new IMarker[found.size()]);
            }
            return identity(proxy, m, args, path.toString());
        }
    }

    /** A marker: a type and attributes, on a file until deleted. */
    class MarkerHandler implements InvocationHandler {
        private final IFile file;
        private final String type;
        private final Map<String, Object> attributes = new HashMap<String, Object>();

        MarkerHandler(IFile file, String type) {
            this.file = file;
            this.type = type;
        }

        public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
            String name = m.getName();
            if (name.equals("getType")) {
                return type;
            }
            if (name.equals("getResource")) {
                return file;
            }
            if (name.equals("setAttribute")) {
                attributes.put((String) args[0], args[1]);
                return null;
            }
            // The stored value is returned as it is, and the default only when nothing is stored;
            // Eclipse's typed getAttribute overloads also return the default when the stored value
            // has another type.
            if (name.equals("getAttribute")) {
                Object value = attributes.get(args[0]);
                return value == null && args.length > 1 ? args[1] : value;
            }
            // Only the no-argument getAttributes is handled, so the overload taking attribute
            // names falls through and throws.
            if (name.equals("getAttributes") && args == null) {
                return new HashMap<String, Object>(attributes);
            }
            if (name.equals("exists")) {
                return Boolean.valueOf(markers.get(file).contains(proxy));
            }
            if (name.equals("delete")) {
                markers.get(file).remove(proxy);
                return null;
            }
            return identity(proxy, m, args, type);
        }
    }

    /**
     * Proxies are equal only to themselves, and any method not handled by a handler throws
     * UnsupportedOperationException naming the method, where Eclipse resources and markers answer
     * it.
     */
    static Object identity(Object proxy, Method m, Object[] args, String text) {
        if (m.getName().equals("equals")) {
            return Boolean.valueOf(proxy == args[0]);
        }
        if (m.getName().equals("hashCode")) {
            return Integer.valueOf(System.identityHashCode(proxy));
        }
        if (m.getName().equals("toString")) {
            return text;
        }
        throw new UnsupportedOperationException(m.getName());
    }

    public void addResourceChangeListener(IResourceChangeListener a0) {
        throw new UnsupportedOperationException();
    }

    public void addResourceChangeListener(IResourceChangeListener a0, int a1) {
        throw new UnsupportedOperationException();
    }

    public ISavedState addSaveParticipant(Plugin a0, ISaveParticipant a1) throws CoreException {
        throw new UnsupportedOperationException();
    }

    public ISavedState addSaveParticipant(String a0, ISaveParticipant a1) throws CoreException {
        throw new UnsupportedOperationException();
    }

    public void build(int a0, IProgressMonitor a1) throws CoreException {
        throw new UnsupportedOperationException();
    }

    public void build(IBuildConfiguration[] a0, int a1, boolean a2, IProgressMonitor a3) throws CoreException {
        throw new UnsupportedOperationException();
    }

    public void checkpoint(boolean a0) {
        throw new UnsupportedOperationException();
    }

    public IProject[][] computePrerequisiteOrder(IProject[] a0) {
        throw new UnsupportedOperationException();
    }

    public ProjectOrder computeProjectOrder(IProject[] a0) {
        throw new UnsupportedOperationException();
    }

    public IStatus copy(IResource[] a0, IPath a1, boolean a2, IProgressMonitor a3) throws CoreException {
        throw new UnsupportedOperationException();
    }

    public IStatus copy(IResource[] a0, IPath a1, int a2, IProgressMonitor a3) throws CoreException {
        throw new UnsupportedOperationException();
    }

    public IStatus delete(IResource[] a0, boolean a1, IProgressMonitor a2) throws CoreException {
        throw new UnsupportedOperationException();
    }

    public IStatus delete(IResource[] a0, int a1, IProgressMonitor a2) throws CoreException {
        throw new UnsupportedOperationException();
    }

    public void deleteMarkers(IMarker[] a0) throws CoreException {
        throw new UnsupportedOperationException();
    }

    public void forgetSavedTree(String a0) {
        throw new UnsupportedOperationException();
    }

    public IFilterMatcherDescriptor[] getFilterMatcherDescriptors() {
        throw new UnsupportedOperationException();
    }

    public IFilterMatcherDescriptor getFilterMatcherDescriptor(String a0) {
        throw new UnsupportedOperationException();
    }

    public IProjectNatureDescriptor[] getNatureDescriptors() {
        throw new UnsupportedOperationException();
    }

    public IProjectNatureDescriptor getNatureDescriptor(String a0) {
        throw new UnsupportedOperationException();
    }

    public java.util.Map<IProject, IProject[]> getDanglingReferences() {
        throw new UnsupportedOperationException();
    }

    public IWorkspaceDescription getDescription() {
        throw new UnsupportedOperationException();
    }

    public IWorkspaceRoot getRoot() {
        return root;
    }

    public IResourceRuleFactory getRuleFactory() {
        throw new UnsupportedOperationException();
    }

    public ISynchronizer getSynchronizer() {
        throw new UnsupportedOperationException();
    }

    public boolean isAutoBuilding() {
        throw new UnsupportedOperationException();
    }

    public boolean isTreeLocked() {
        throw new UnsupportedOperationException();
    }

    public IProjectDescription loadProjectDescription(IPath a0) throws CoreException {
        throw new UnsupportedOperationException();
    }

    public IProjectDescription loadProjectDescription(java.io.InputStream a0) throws CoreException {
        throw new UnsupportedOperationException();
    }

    public IStatus move(IResource[] a0, IPath a1, boolean a2, IProgressMonitor a3) throws CoreException {
        throw new UnsupportedOperationException();
    }

    public IStatus move(IResource[] a0, IPath a1, int a2, IProgressMonitor a3) throws CoreException {
        throw new UnsupportedOperationException();
    }

    public IBuildConfiguration newBuildConfig(String a0, String a1) {
        throw new UnsupportedOperationException();
    }

    public IProjectDescription newProjectDescription(String a0) {
        throw new UnsupportedOperationException();
    }

    public void removeResourceChangeListener(IResourceChangeListener a0) {
        throw new UnsupportedOperationException();
    }

    public void removeSaveParticipant(Plugin a0) {
        throw new UnsupportedOperationException();
    }

    public void removeSaveParticipant(String a0) {
        throw new UnsupportedOperationException();
    }

    public void run(ICoreRunnable a0, ISchedulingRule a1, int a2, IProgressMonitor a3) throws CoreException {
        throw new UnsupportedOperationException();
    }

    public void run(ICoreRunnable a0, IProgressMonitor a1) throws CoreException {
        throw new UnsupportedOperationException();
    }

    public void run(IWorkspaceRunnable a0, ISchedulingRule a1, int a2, IProgressMonitor a3) throws CoreException {
        throw new UnsupportedOperationException();
    }

    public void run(IWorkspaceRunnable a0, IProgressMonitor a1) throws CoreException {
        throw new UnsupportedOperationException();
    }

    public IStatus save(boolean a0, IProgressMonitor a1) throws CoreException {
        throw new UnsupportedOperationException();
    }

    public void setDescription(IWorkspaceDescription a0) throws CoreException {
        throw new UnsupportedOperationException();
    }

    public String[] sortNatureSet(String[] a0) {
        throw new UnsupportedOperationException();
    }

    public IStatus validateEdit(IFile[] a0, Object a1) {
        throw new UnsupportedOperationException();
    }

    public IStatus validateFiltered(IResource a0) {
        throw new UnsupportedOperationException();
    }

    public IStatus validateLinkLocation(IResource a0, IPath a1) {
        throw new UnsupportedOperationException();
    }

    public IStatus validateLinkLocationURI(IResource a0, java.net.URI a1) {
        throw new UnsupportedOperationException();
    }

    public IStatus validateName(String a0, int a1) {
        throw new UnsupportedOperationException();
    }

    public IStatus validateNatureSet(String[] a0) {
        throw new UnsupportedOperationException();
    }

    public IStatus validatePath(String a0, int a1) {
        throw new UnsupportedOperationException();
    }

    public IStatus validateProjectLocation(IProject a0, IPath a1) {
        throw new UnsupportedOperationException();
    }

    public IStatus validateProjectLocationURI(IProject a0, java.net.URI a1) {
        throw new UnsupportedOperationException();
    }

    public IPathVariableManager getPathVariableManager() {
        throw new UnsupportedOperationException();
    }

    public <T> T getAdapter(Class<T> adapter) {
        return null;
    }
}
