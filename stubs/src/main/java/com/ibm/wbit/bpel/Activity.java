// Stand-in for the integration tooling's BPEL process model (not served by any registry): a activity of a process.
package com.ibm.wbit.bpel;

public interface Activity extends ExtensibleElement {
    String getName();
}
