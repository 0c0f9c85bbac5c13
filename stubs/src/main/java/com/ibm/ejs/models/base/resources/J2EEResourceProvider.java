// Stand-in for the server configuration model: a resource provider.
package com.ibm.ejs.models.base.resources;

public interface J2EEResourceProvider {
    String getName();
}
