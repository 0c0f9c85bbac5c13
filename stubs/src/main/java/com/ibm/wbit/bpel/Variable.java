// Stand-in for the integration tooling's BPEL process model (not served by any registry): a variable of a process.
package com.ibm.wbit.bpel;

public interface Variable extends ExtensibleElement {
    String getName();
}
