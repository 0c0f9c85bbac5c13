// Stand-in for the integration tooling's BPEL process model (not served by any registry): an event handler and the variable holding its message.
package com.ibm.wbit.bpel;

public interface OnEvent extends ExtensibleElement {
    Variable getVariable();
}
