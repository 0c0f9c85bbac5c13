// Stand-in for the console UI component library (WCL): a listener of component commands.
package com.ibm.psw.wcl.core;

public interface ICommandListener {
    void commandPerformed(CommandEvent event);
}
