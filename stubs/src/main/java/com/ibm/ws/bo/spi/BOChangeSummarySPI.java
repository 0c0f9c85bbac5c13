// Stand-in for the business-object runtime SPI: created and deleted objects of a change summary.
package com.ibm.ws.bo.spi;

import commonj.sdo.ChangeSummary;

import java.util.List;

public interface BOChangeSummarySPI {
    BOChangeSummarySPI INSTANCE = com.ibm.ws.bo.impl.BORuntime.INSTANCE;

    List getCreatedObjects(ChangeSummary changeSummary);
    List getDeletedObjects(ChangeSummary changeSummary);
}
