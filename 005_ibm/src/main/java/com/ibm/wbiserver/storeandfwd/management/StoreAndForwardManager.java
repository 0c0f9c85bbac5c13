package com.ibm.wbiserver.storeandfwd.management;

import com.ibm.wbiserver.storeandfwd.handler.StoreAndForwardException;

/**
 * The management interface of store and forward: an administrator tells that the system behind a
 * store is unavailable, or available again.
 */
public interface StoreAndForwardManager {

	void systemUnavailable(String moduleName, String storeName) throws StoreAndForwardException;

	void systemAvailable(String moduleName, String storeName) throws StoreAndForwardException;
}
