// Stand-in for the messaging bus's SDO message factory.
package com.ibm.wsspi.sib.core;

import com.ibm.websphere.sib.exception.SIDataGraphFormatMismatchException;
import com.ibm.websphere.sib.exception.SIDataGraphSchemaNotFoundException;
import com.ibm.websphere.sib.exception.SIMessageDomainNotSupportedException;
import com.ibm.websphere.sib.exception.SIMessageException;

import commonj.sdo.DataGraph;

public class SIBusSdoMessageFactory {
    private static final SIBusSdoMessageFactory INSTANCE = new SIBusSdoMessageFactory();

    public static SIBusSdoMessageFactory getInstance() {
        return INSTANCE;
    }

    /** Messages of this bus already carry their graph: the same message is given back. */
    public SIBusSdoMessage createSIBusSdoMessage(SIBusMessage message) throws SIMessageException {
        if (!(message instanceof SIBusSdoMessage)) {
            throw new SIMessageException("Not a message of this bus: " + message);
        }
        return (SIBusSdoMessage) message;
    }

    public SIBusSdoMessage createSIBusSdoMessage(DataGraph graph, String format) throws SIMessageDomainNotSupportedException,
            SIDataGraphSchemaNotFoundException, SIDataGraphFormatMismatchException, SIMessageException {
        // Unlike the real factory, this builds a message of this stub's in-memory bus and sets the
        // graph and format on it.
        InMemoryBus.Message message = new InMemoryBus.Message();
        message.setDataGraph(graph, format);
        return message;
    }
}
