// Stand-in for the lazy (XCI-backed) business-object model's utilities: its save option names.
package com.ibm.websphere.sdox;

public final class SDOUtil {
    public static final String OPTION_SAVE_INDENT_LINE_SEPARATOR = "LINE_SEPARATOR";

    private SDOUtil() {
    }
}
