// Stand-in for the integration tooling's builder command (not served by any registry): one step the tooling's builder runs on each changed resource.
package com.ibm.wbit.command;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;

public interface ICommand {
    void init(Object[] selection);

    /** @return whether the builder should visit the resource's children */
    boolean execute(IResource resource, IResourceDelta delta, ICommandContext context) throws CoreException;

    void clean(IProject project);
}
