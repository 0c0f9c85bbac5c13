// Stand-in for the console UI component library (WCL): a table model with row selection that tells its listeners of selection changes.
package com.ibm.psw.wcl.components.table;

import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.ExtendedListSelectionEvent;
import com.ibm.psw.wcl.core.IExtendedListSelectionListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public abstract class DefaultExtendedTableModel implements IExtendedTableModel, Serializable {
    private final List<IExtendedListSelectionListener> listeners = new ArrayList<IExtendedListSelectionListener>();
    private final TreeSet<Integer> selected = new TreeSet<Integer>();

    public abstract int getRowCount();

    public abstract int getColumnCount();

    public abstract Object getValueAt(int row, int col);

    public String getColumnName(int col) {
        return String.valueOf(col);
    }

    public void addListSelectionListener(IExtendedListSelectionListener listener) {
        listeners.add(listener);
    }

    public void removeListSelectionListener(IExtendedListSelectionListener listener) {
        listeners.remove(listener);
    }

    public void setSelectionInterval(int from, int to, AContext context) {
        selected.clear();
        for (int i = Math.min(from, to); i <= Math.max(from, to); i++) {
            selected.add(i);
        }
        fireSelection(context);
    }

    public void clearSelection(AContext context) {
        selected.clear();
        fireSelection(context);
    }

    public int[] getSelectedModelRows() {
        int[] rows = new int[selected.size()];
        int i = 0;
        for (Integer r : selected) {
            rows[i++] = r;
        }
        return rows;
    }

    public void fireTableDataChanged() {
        selected.clear();
    }

    private void fireSelection(AContext context) {
        if (context != null) {
            ExtendedListSelectionEvent event = new ExtendedListSelectionEvent(this, context);
            for (IExtendedListSelectionListener l : new ArrayList<IExtendedListSelectionListener>(listeners)) {
                l.valueChanged(event);
            }
        }
    }
}
