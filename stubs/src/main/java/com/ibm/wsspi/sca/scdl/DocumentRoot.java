// Stand-in for the SCA module description: the root of a .component, .import or .export file.
package com.ibm.wsspi.sca.scdl;

import org.eclipse.emf.ecore.EObject;

public interface DocumentRoot extends EObject {
    Component getComponent();

    void setComponent(Component component);

    Import getImport();

    Export getExport();

    Object getModule();

    Object getReferenceSet();

    ModuleAndLibraryAttributes getModuleAndLibraryAttributes();
}
