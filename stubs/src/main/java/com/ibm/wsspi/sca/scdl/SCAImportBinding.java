// Stand-in for the SCA module description: the SCA binding of an import (the module and export it calls).
package com.ibm.wsspi.sca.scdl;

public interface SCAImportBinding {
    String getModuleName();

    String getExportName();
}
