// Stand-in for the business-object runtime SPI: defines business-object types from XSD files.
package com.ibm.wsspi.bo;

import java.net.URL;
import java.util.List;

public interface BOXSDHelper {
    BOXSDHelper INSTANCE = com.ibm.ws.bo.impl.BORuntime.INSTANCE;

    /** Defines the types of the schema at the URL (and the schemas it includes or imports); returns the defined types. An invalid schema (one naming a type that does not exist, say) defines nothing: IllegalArgumentException. */
    List loadXSD(URL url);
}
