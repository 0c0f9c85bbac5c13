// Stand-in for the integration tooling's BPEL process model (not served by any registry): a variable declared in a process.
package com.ibm.wbit.bpel;

public interface BPELVariable extends Variable {
}
