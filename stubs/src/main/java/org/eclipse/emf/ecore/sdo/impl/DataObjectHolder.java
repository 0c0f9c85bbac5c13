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
import java.util.Collections;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageRegistryImpl;
import org.eclipse.emf.ecore.util.BasicExtendedMetaData;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xmi.XMLResource;

public class DataObjectHolder implements Externalizable {
    private static final long serialVersionUID = 1L;
    private static final String NAMESPACE = "commonj.sdo/serialized";
    private DataObject dataObject;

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
        ExtendedMetaData metaData = new BasicExtendedMetaData(new EPackageRegistryImpl(EPackage.Registry.INSTANCE));
        metaData.demandFeature(NAMESPACE, "dataObject", true);
        dataObject = BORuntime.INSTANCE.readXMLDocumentWithOptions(new ByteArrayInputStream(xml),
            Collections.singletonMap(XMLResource.OPTION_EXTENDED_META_DATA, metaData)).getDataObject();
    }

    protected Object readResolve() {
        return dataObject;
    }
}
