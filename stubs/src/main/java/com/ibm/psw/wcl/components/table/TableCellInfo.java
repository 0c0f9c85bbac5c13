// Stand-in for the console UI component library (WCL): what a renderer knows of a table cell: the table, row, column and value.
package com.ibm.psw.wcl.components.table;

import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.cell.CellInfo;

public class TableCellInfo extends CellInfo {
    private final WComponent ownerComponent;
    private final int row;
    private final int column;
    private Object value;

    public TableCellInfo(WComponent ownerComponent, int row, int column, Object value) {
        this.ownerComponent = ownerComponent;
        this.row = row;
        this.column = column;
        this.value = value;
    }

    public WComponent getOwnerComponent() {
        return ownerComponent;
    }

    public int getRow() {
        return row;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
