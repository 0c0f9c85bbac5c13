// Stand-in for the console UI component library (WCL): a page: the root container of a view.
package com.ibm.psw.wcl.core;

public abstract class AWPage extends WContainer {
}
