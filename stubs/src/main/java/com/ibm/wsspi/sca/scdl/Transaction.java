// Stand-in for the SCA module description model: the transaction qualifier of an implementation.
package com.ibm.wsspi.sca.scdl;


public interface Transaction extends ImplementationQualifier {
    TransactionAttribute getValue();
}
