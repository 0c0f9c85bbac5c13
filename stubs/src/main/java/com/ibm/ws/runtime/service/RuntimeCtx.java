// Stand-in for the application server's runtime context of a binding.
package com.ibm.ws.runtime.service;

public interface RuntimeCtx {
}
