// Stand-in for the SCA runtime's body element: the body of a message as one object.
package com.ibm.wsspi.sca.message;

import java.io.Serializable;

public class BodyElement implements Serializable {
    Object body;
}
