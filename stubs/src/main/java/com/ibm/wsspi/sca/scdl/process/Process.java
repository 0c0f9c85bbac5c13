// Stand-in for the SCA module description model: the process a process implementation names.
package com.ibm.wsspi.sca.scdl.process;

public interface Process {
    /** The project-relative path of the .bpel file. */
    String getBpel();
}
