// Stand-in for the SCA module description model: the reliability qualifier of a reference.
package com.ibm.wsspi.sca.scdl;


public interface Reliability extends ReferenceQualifier {
    ReliabilityAttribute getValue();
}
