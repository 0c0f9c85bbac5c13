// Stand-in for the application server's configuration repository service: the server's configuration documents.
package com.ibm.ws.runtime.service;

public interface Repository {

    ConfigRoot getConfigRoot();
}
