// Stand-in for the console UI component library (WCL): a listener of row selection changes.
package com.ibm.psw.wcl.core;

public interface IExtendedListSelectionListener {
    void valueChanged(ExtendedListSelectionEvent event);
}
