// Stand-in for the SCA module description: the binding of an export.
package com.ibm.wsspi.sca.scdl;

public interface ExportBinding {
}
