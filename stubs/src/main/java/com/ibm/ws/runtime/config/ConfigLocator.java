// Stand-in for the application server runtime: ConfigLocator.
package com.ibm.ws.runtime.config;

public interface ConfigLocator {
}
