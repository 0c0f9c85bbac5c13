// Stand-in for the console UI component library (WCL): renders a table cell as HTML.
package com.ibm.psw.wcl.renderers.table.html;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;

public abstract class HTMLTableCellRenderer {
    public abstract IOutput renderCell(RenderingContext rc, AWCell cell, CellInfo cinfo) throws RendererException;
}
