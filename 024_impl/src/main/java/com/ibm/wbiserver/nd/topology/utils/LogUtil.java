package com.ibm.wbiserver.nd.topology.utils;

import java.util.Iterator;
import java.util.Map;

/**
 * Renders command parameters for the log.
 */
public class LogUtil {

    /**
     * @return the parameters as {name=value, ...}, with the value of any password parameter hidden
     */
    public static String getMessageFromMap(Map params) {
        StringBuffer text = new StringBuffer("{");
        for (Iterator i = params.entrySet().iterator(); i.hasNext();) {
            Map.Entry parameter = (Map.Entry) i.next();
            String name = String.valueOf(parameter.getKey());
            text.append(name).append('=');
            text.append(name.toLowerCase().indexOf("password") >= 0 ? "********" : String.valueOf(parameter.getValue()));
            if (i.hasNext()) {
                text.append(", ");
            }
        }
        return text.append('}').toString();
    }
}
