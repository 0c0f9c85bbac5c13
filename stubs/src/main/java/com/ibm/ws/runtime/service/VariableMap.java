// Stand-in for the application server's variable map service: expands configuration variables.
package com.ibm.ws.runtime.service;

public interface VariableMap {
}
