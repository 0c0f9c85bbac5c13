// Stand-in for the console UI component library (WCL): a failure to render a component.
package com.ibm.psw.wcl.core.renderer;

public class RendererException extends Exception {
    public RendererException(String message) {
        super(message);
    }
}
