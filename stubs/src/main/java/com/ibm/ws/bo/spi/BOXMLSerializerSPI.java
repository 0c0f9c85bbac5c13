// Stand-in for the business-object runtime SPI: the XML serializer instance.
package com.ibm.ws.bo.spi;

import com.ibm.websphere.bo.BOXMLSerializer;

public interface BOXMLSerializerSPI extends BOXMLSerializer {
    BOXMLSerializerSPI INSTANCE = com.ibm.ws.bo.impl.BORuntime.INSTANCE;
}
