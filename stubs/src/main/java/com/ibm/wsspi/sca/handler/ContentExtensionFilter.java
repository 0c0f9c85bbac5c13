// Stand-in for the application server runtime: ContentExtensionFilter.
package com.ibm.wsspi.sca.handler;

public interface ContentExtensionFilter {
}
