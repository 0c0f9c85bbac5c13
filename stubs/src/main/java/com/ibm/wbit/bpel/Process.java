// Stand-in for the integration tooling's BPEL process model (not served by any registry): the process, the root of a .bpel file.
package com.ibm.wbit.bpel;

public interface Process extends ExtensibleElement {
    String getName();
}
