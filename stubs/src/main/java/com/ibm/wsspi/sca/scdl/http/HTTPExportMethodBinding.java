// Stand-in for the SCA module description: how an operation of an HTTP export maps to native (HTTP) methods.
package com.ibm.wsspi.sca.scdl.http;

import java.util.List;

public interface HTTPExportMethodBinding {

    List getNativeMethod();
}
