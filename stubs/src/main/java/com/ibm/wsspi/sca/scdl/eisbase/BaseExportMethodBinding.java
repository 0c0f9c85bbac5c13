// Stand-in for the SCA module description: how an operation of an export maps to a native method.
package com.ibm.wsspi.sca.scdl.eisbase;

public interface BaseExportMethodBinding {

    String getNativeMethod();
}
