// Stand-in for the SCA module description: attributes of a module or library.
package com.ibm.wsspi.sca.scdl;

public interface ModuleAndLibraryAttributes {
    String getVersionValue();

    String getCellID();

    int getAsyncRetryCount();


    boolean isSetAsyncRetryCount();
}
