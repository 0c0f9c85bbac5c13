// Stand-in for the server configuration model: a resource factory bound in naming.
package com.ibm.ejs.models.base.resources;

public interface J2EEResourceFactory {
    String getName();

    String getJndiName();
}
