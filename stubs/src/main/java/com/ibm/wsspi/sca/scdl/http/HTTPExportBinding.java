// Stand-in for the SCA module description: an HTTP export binding with its method bindings.
package com.ibm.wsspi.sca.scdl.http;

import com.ibm.wsspi.sca.scdl.ExportBinding;

import java.util.List;

public interface HTTPExportBinding extends ExportBinding {

    List getMethodBinding();
}
