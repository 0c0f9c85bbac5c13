// Stand-in for a messaging bus message whose body is an SDO data graph in a named format (for example JMS:bytes).
package com.ibm.wsspi.sib.core;

import com.ibm.websphere.sib.exception.SIDataGraphFormatMismatchException;
import com.ibm.websphere.sib.exception.SIDataGraphSchemaNotFoundException;
import com.ibm.websphere.sib.exception.SIMessageDomainNotSupportedException;
import com.ibm.websphere.sib.exception.SIMessageException;

import commonj.sdo.DataGraph;

public interface SIBusSdoMessage extends SIBusMessage, java.io.Serializable {
    String getFormat();

    DataGraph getDataGraph() throws SIMessageException;

    DataGraph getNewDataGraph(String format) throws SIMessageDomainNotSupportedException, SIDataGraphSchemaNotFoundException,
            SIDataGraphFormatMismatchException, SIMessageException;

    void setDataGraph(DataGraph graph, String format) throws SIMessageDomainNotSupportedException;
}
