// Stand-in for the SCA module description model: the deliver-async-at qualifier of a reference.
package com.ibm.wsspi.sca.scdl;


public interface DeliverAsyncAt extends ReferenceQualifier {
    DeliverAsyncAtAttribute getValue();
}
