/*
 * Replays buffered XML lines to a stream, optionally with line numbers.
 */
package com.ibm.wbiservers.datahandler.xml;

import java.io.PrintStream;

public interface XMLFragment {
    void writeTo(PrintStream out, boolean lineNumber);
    void close();
}
