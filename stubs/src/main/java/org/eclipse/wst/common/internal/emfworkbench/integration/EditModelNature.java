// Stand-in for the Eclipse web-tools edit model nature (not served by Maven Central): the EMF project nature the module core nature builds on.
package org.eclipse.wst.common.internal.emfworkbench.integration;

import org.eclipse.jem.util.emf.workbench.nature.EMFNature;

public abstract class EditModelNature extends EMFNature
{
}
