// Stand-in for the console UI component library (WCL): a table over a table model, its rows shown through a column filter.
package com.ibm.psw.wcl.components.table;

import com.ibm.psw.wcl.core.WComponent;

import java.util.HashMap;
import java.util.Map;

public class WTable extends WComponent {
    private DefaultExtendedTableModel model;
    private final Map<String, Boolean> userActions = new HashMap<String, Boolean>();
    private AbstractTableFilter filter;
    private int filterColumn;

    public void setModel(DefaultExtendedTableModel model) {
        this.model = model;
    }

    public DefaultExtendedTableModel getModel() {
        return model;
    }

    public int getRowCount() {
        return model == null ? 0 : model.getRowCount();
    }

    public Object getValueFromModel(int row, int col) {
        return model.getValueAt(row, col);
    }

    /** Shows only the model rows whose value in this column the filter matches. */
    public void setFilter(int column, AbstractTableFilter filter) {
        this.filterColumn = column;
        this.filter = filter;
    }

    public boolean isRowShown(int row) {
        return filter == null || filter.matches(model.getValueAt(row, filterColumn));
    }

    public void setUserActionVisible(String action, boolean visible) {
        userActions.put(action, visible);
    }
}
