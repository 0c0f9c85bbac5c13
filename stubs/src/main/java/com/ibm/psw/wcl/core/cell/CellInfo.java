// Stand-in for the console UI component library (WCL): what a cell renderer knows of a cell.
package com.ibm.psw.wcl.core.cell;

public class CellInfo {
}
