// Stand-in for the SCA module description: a module and its exports.
package com.ibm.wsspi.sca.scdl;

public interface Module extends Aggregate {

    /** The component of that name; null when the module has none. */
    default Component getComponent(String name) {
        for (Component c : getComponents()) {
            if (name.equals(c.getName())) {
                return c;
            }
        }
        return null;
    }

    /** The component the module's exports lead to when it has a single one; null otherwise. */
    default Component getDefaultComponent() {
        return getComponents().size() == 1 ? getComponents().get(0) : null;
    }

    /** The import of that name; null when the module has none. */
    default Import getImport(String name) {
        for (Import i : getImports()) {
            if (name.equals(i.getName())) {
                return i;
            }
        }
        return null;
    }

    Export getExport(String name);

    String getName();

    void setName(String name);

    String getShortName();

    ClassLoader getClassLoader();

    ModuleAndLibraryAttributes getModuleAttributes();

    java.util.List<Component> getComponents();

    java.util.List<Import> getImports();

    java.util.List<Export> getExports();

    Object lookupResource(String name);
}
