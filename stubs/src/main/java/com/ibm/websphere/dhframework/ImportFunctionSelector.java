// Stand-in for the data-handler framework: picks the Java method an import calls.
package com.ibm.websphere.dhframework;

import commonj.connector.runtime.SelectorException;

public interface ImportFunctionSelector {

    Object getMethod(Object input) throws SelectorException;
}
