// Stand-in for the integration tooling's BPEL process model (not served by any registry): a fault handler and the variable holding its fault.
package com.ibm.wbit.bpel;

public interface Catch extends ExtensibleElement {
    Variable getFaultVariable();
}
