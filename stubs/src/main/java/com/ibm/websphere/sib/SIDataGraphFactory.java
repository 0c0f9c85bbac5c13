// Stand-in for the messaging bus's data graph factory: builds the SDO graph of a message format (its body as data/value bytes).
package com.ibm.websphere.sib;

import com.ibm.websphere.sib.exception.SIDataGraphException;
import com.ibm.websphere.sib.exception.SIDataGraphSchemaNotFoundException;
import com.ibm.websphere.sib.exception.SIMessageDomainNotSupportedException;

import org.eclipse.persistence.sdo.SDODataGraph;
import org.eclipse.persistence.sdo.helper.SDOHelperContext;

import commonj.sdo.DataGraph;
import commonj.sdo.DataObject;
import commonj.sdo.Type;
import commonj.sdo.helper.HelperContext;

public class SIDataGraphFactory {
    private static final String URI = "http://www.ibm.com/websphere/sib/stand-in";
    private static final SIDataGraphFactory INSTANCE = new SIDataGraphFactory();

    private final HelperContext context = new SDOHelperContext();
    private final Type rootType;

    private SIDataGraphFactory() {
        Type bytes = context.getTypeHelper().getType("commonj.sdo", "Bytes");
        DataObject dataDesc = context.getDataFactory().create("commonj.sdo", "Type");
        dataDesc.set("uri", URI);
        dataDesc.set("name", "Data");
        DataObject value = dataDesc.createDataObject("property");
        value.set("name", "value");
        value.set("type", bytes);
        Type dataType = context.getTypeHelper().define(dataDesc);
        DataObject rootDesc = context.getDataFactory().create("commonj.sdo", "Type");
        rootDesc.set("uri", URI);
        rootDesc.set("name", "Message");
        DataObject data = rootDesc.createDataObject("property");
        data.set("name", "data");
        data.set("type", dataType);
        data.set("containment", Boolean.TRUE);
        rootType = context.getTypeHelper().define(rootDesc);
    }

    public static SIDataGraphFactory getInstance() {
        return INSTANCE;
    }

    /** @param format a format such as JMS:bytes or SCA:...; the graph keeps the body as bytes at data/value */
    public DataGraph createDataGraph(String format)
            throws SIMessageDomainNotSupportedException, SIDataGraphSchemaNotFoundException, SIDataGraphException {
        // Every format with a colon gets the same bytes-only data/value graph here, and this stub
        // never throws the declared schema-not-found exception, which the product raises for a
        // format whose schema it lacks.
        if (format == null || format.indexOf(':') < 0) {
            throw new SIMessageDomainNotSupportedException(String.valueOf(format));
        }
        SDODataGraph graph = new SDODataGraph(context);
        DataObject root = graph.createRootObject(rootType);
        root.createDataObject("data");
        return graph;
    }
}
