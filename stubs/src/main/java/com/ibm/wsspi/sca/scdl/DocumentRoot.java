// Stand-in for the SCA module description: the root of a .component, .import or .export file.
package com.ibm.wsspi.sca.scdl;

import org.eclipse.emf.ecore.EObject;

public interface DocumentRoot extends EObject {
    Component getComponent();

    void setComponent(Component component);

    Import getImport();

    void setImport(Import value);

    Export getExport();

    void setExport(Export export);

    Object getModule();

    Object getReferenceSet();

    ModuleAndLibraryAttributes getModuleAndLibraryAttributes();
}
