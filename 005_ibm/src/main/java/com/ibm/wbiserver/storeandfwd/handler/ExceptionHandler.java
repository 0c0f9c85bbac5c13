package com.ibm.wbiserver.storeandfwd.handler;

/**
 * Decides whether an exception raised by a call to a component means that the system the component
 * depends on is down, so that store and forward starts storing the component's messages.
 */
public interface ExceptionHandler {

	boolean isSystemDown(Exception e, String interfaceUri, String interfaceName, String operationName, String moduleName,
			String componentName);
}
