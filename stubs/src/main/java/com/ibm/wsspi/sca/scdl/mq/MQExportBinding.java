// Stand-in for the SCA module description: an MQ export binding with its method bindings.
package com.ibm.wsspi.sca.scdl.mq;

import com.ibm.wsspi.sca.scdl.ExportBinding;

import java.util.List;

public interface MQExportBinding extends ExportBinding {

    List getMethodBinding();
}
