// Stand-in for the SCA module description: a module and its exports.
package com.ibm.wsspi.sca.scdl;

public interface Module extends Aggregate {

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
