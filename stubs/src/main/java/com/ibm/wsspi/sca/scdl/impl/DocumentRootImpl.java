// Stand-in for the SCA module description model: the root of a .component, .import, .export or sca.module file, holding its features dynamically.
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.ModuleAndLibraryAttributes;

import org.eclipse.emf.ecore.EClass;

public class DocumentRootImpl extends ModelObjects.Base implements DocumentRoot {
    public DocumentRootImpl(EClass eClass) {
        super(eClass);
    }

    public Component getComponent() {
        return (Component) get("component");
    }

    public void setComponent(Component component) {
        set("component", component);
    }

    public Import getImport() {
        return (Import) get("import");
    }

    public Export getExport() {
        return (Export) get("export");
    }

    public Object getModule() {
        return get("module");
    }

    /**
     * This getter and the next give null in this stub whatever the file holds, whereas the SCA
     * model returns the parsed elements.
     */
    public Object getReferenceSet() {
        return null;
    }

    public ModuleAndLibraryAttributes getModuleAndLibraryAttributes() {
        return null;
    }
}
