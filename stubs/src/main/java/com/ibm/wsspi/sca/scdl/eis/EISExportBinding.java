// Stand-in for the SCA module description: an export binding with its method bindings.
package com.ibm.wsspi.sca.scdl.eis;

import com.ibm.wsspi.sca.scdl.ExportBinding;

import java.util.List;

public interface EISExportBinding extends ExportBinding {

    List getMethodBinding();
}
