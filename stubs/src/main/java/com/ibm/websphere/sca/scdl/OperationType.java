// Stand-in for the SCA runtime's operation type: name, input type and the interface it belongs to.
package com.ibm.websphere.sca.scdl;

import commonj.sdo.Type;

public interface OperationType {
    String getName();

    Type getInputType();

    /** @return whether the input is a document-literal wrapper whose properties are the parameters */
    boolean isWrapperType(Type type);

    InterfaceType getInterfaceType();

    /** The type of the response; null for a one-way operation. */
    Type getOutputType();

    /** The types of the faults the operation declares. */
    java.util.List getExceptionTypes();
}
