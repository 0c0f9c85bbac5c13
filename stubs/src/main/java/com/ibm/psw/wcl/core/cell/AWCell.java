// Stand-in for the console UI component library (WCL): a table cell.
package com.ibm.psw.wcl.core.cell;

import com.ibm.psw.wcl.core.WComponent;

public abstract class AWCell extends WComponent {
    /** The kind of cell, for renderers that handle one kind. */
    public String getCellType() {
        return getClass().getSimpleName();
    }

    public boolean isOfType(String cellType) {
        return cellType.equals(getCellType());
    }
}
