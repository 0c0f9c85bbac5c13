// Stand-in for the EMF SDO binding: Java serialization of a data object as its XML document.
package org.eclipse.emf.ecore.sdo.impl;

import com.ibm.ws.bo.impl.BORuntime;

import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class DataObjectHolder implements Externalizable {
    private static final long serialVersionUID = 1L;
    private static final String NAMESPACE = "commonj.sdo/serialized";
    private DataObject dataObject;

    static {
        // the element the objects are written as: it takes any data object (its type given by xsi:type); known
        // to the threads of every context class loader below this class's, whichever thread first used it
        org.eclipse.emf.ecore.impl.EPackageRegistryImpl.getRegistry(DataObjectHolder.class.getClassLoader()).put(NAMESPACE,
            org.eclipse.emf.ecore.util.ExtendedMetaData.INSTANCE.demandFeature(NAMESPACE, "dataObject", true).getEContainingClass().getEPackage());
    }

    public DataObjectHolder() {
    }

    DataObjectHolder(DataObject dataObject) {
        this.dataObject = dataObject;
    }

    public void writeExternal(ObjectOutput out) throws IOException {
        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        BORuntime.INSTANCE.writeDataObject(dataObject, NAMESPACE, "dataObject", xml);
        out.writeInt(xml.size());
        out.write(xml.toByteArray());
    }

    public void readExternal(ObjectInput in) throws IOException {
        byte[] xml = new byte[in.readInt()];
        in.readFully(xml);
        dataObject = BORuntime.INSTANCE.readXMLDocument(new ByteArrayInputStream(xml)).getDataObject();
    }

    protected Object readResolve() {
        return dataObject;
    }
}
