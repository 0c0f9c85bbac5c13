// Stand-in for the SCA container's interoperability helper.
package com.ibm.wsspi.sca.container;

import com.ibm.wsspi.sca.message.Message;

public class ContainerInteropUtil {
    /** The messages of this stand-in carry their operation type in the interaction header already: nothing to resolve. */
    public static void resolveOperationTypeFromTargetDestination(Message message, String destinationName) {
    }
}
