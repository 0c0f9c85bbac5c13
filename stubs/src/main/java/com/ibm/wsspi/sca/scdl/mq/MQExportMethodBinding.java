// Stand-in for the SCA module description: how an operation of an MQ export maps to a native method.
package com.ibm.wsspi.sca.scdl.mq;

public interface MQExportMethodBinding {

    String getNativeMethod();
}
