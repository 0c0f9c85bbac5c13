// Stand-in for the SCA module description model: a component implemented by a BPEL process.
package com.ibm.wsspi.sca.scdl.process;

import com.ibm.wsspi.sca.scdl.Implementation;

public interface ProcessImplementation extends Implementation {
    Process getProcess();
}
