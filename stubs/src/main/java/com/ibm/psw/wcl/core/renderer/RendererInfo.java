// Stand-in for the console UI component library (WCL): the kinds of renderers.
package com.ibm.psw.wcl.core.renderer;

public class RendererInfo {
    public static final String HTML_ALL = "HTML_ALL";
}
