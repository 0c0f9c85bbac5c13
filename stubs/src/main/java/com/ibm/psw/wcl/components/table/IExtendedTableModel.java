// Stand-in for the console UI component library (WCL): a table model with row selection.
package com.ibm.psw.wcl.components.table;

import com.ibm.psw.wcl.core.IExtendedListSelectionListener;

public interface IExtendedTableModel {
    void addListSelectionListener(IExtendedListSelectionListener listener);

    void removeListSelectionListener(IExtendedListSelectionListener listener);
}
