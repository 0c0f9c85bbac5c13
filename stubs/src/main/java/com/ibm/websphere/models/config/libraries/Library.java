// Stand-in for the application server's configuration model (libraries.xml): a shared library and its class path.
package com.ibm.websphere.models.config.libraries;

import org.eclipse.emf.common.util.EList;

public interface Library {
    String getName();

    EList getClassPath();
}
