// Stand-in for the console UI component library (WCL): the output of rendering.
package com.ibm.psw.wcl.core.renderer.output;

public interface IOutput {
    void mergeOutput(IOutput output);

    String getText();
}
