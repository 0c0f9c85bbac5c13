// Stand-in for the SCA runtime's header element: the headers of a message as one object.
package com.ibm.wsspi.sca.message;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class HeaderElement implements Serializable {
    final Map<String, Object> headers = new LinkedHashMap<String, Object>();
}
