// Stand-in for the EMF SDO binding: Java serialization of a data object as its XML document; a business graph
// whose change summary holds changes goes with that summary, the two written as one XMI document.
package org.eclipse.emf.ecore.sdo.impl;

import com.ibm.ws.bo.impl.BORuntime;

import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.emf.ecore.change.ChangePackage;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xmi.XMIResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

public class DataObjectHolder implements Externalizable {
    private static final long serialVersionUID = 1L;
    private static final String NAMESPACE = "commonj.sdo/serialized";
    /** The package of the element the objects are written as: it takes any data object (its type given by xsi:type). */
    private static final EPackage PACKAGE = ExtendedMetaData.INSTANCE.demandFeature(NAMESPACE, "dataObject", true).getEContainingClass().getEPackage();
    private DataObject dataObject;

    public DataObjectHolder() {
    }

    DataObjectHolder(DataObject dataObject) {
        this.dataObject = dataObject;
    }

    /** The change summary of a business graph, when it holds changes. */
    private static EChangeSummaryImpl changes(DataObject dataObject) {
        if (BORuntime.INSTANCE.getBusinessGraph(dataObject) != dataObject) return null;
        EChangeSummaryImpl changes = (EChangeSummaryImpl) BORuntime.INSTANCE.getChangeSummary(dataObject);
        return changes.getChangedDataObjects().isEmpty() ? null : changes;
    }

    public void writeExternal(ObjectOutput out) throws IOException {
        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        EChangeSummaryImpl changes = changes(dataObject);
        if (changes == null) {
            BORuntime.INSTANCE.writeDataObject(dataObject, NAMESPACE, "dataObject", xml);
        } else {
            XMIResource resource = new XMIResourceImpl();
            resource.getContents().add((EObject) dataObject);
            resource.getContents().add(changes);
            try {
                resource.save(xml, null);
            } finally {
                resource.getContents().clear();
            }
        }
        out.writeBoolean(changes != null);
        out.writeInt(xml.size());
        out.write(xml.toByteArray());
    }

    public void readExternal(ObjectInput in) throws IOException {
        boolean withChanges = in.readBoolean();
        byte[] xml = new byte[in.readInt()];
        in.readFully(xml);
        // EMF keeps a package registry per thread context class loader, and the thread reading may have its own
        EPackage.Registry.INSTANCE.put(NAMESPACE, PACKAGE);
        EPackage.Registry.INSTANCE.put(ChangePackage.eNS_URI, ChangePackage.eINSTANCE);
        if (!withChanges) {
            dataObject = BORuntime.INSTANCE.readXMLDocument(new ByteArrayInputStream(xml)).getDataObject();
            return;
        }
        XMIResource resource = new XMIResourceImpl();
        resource.load(new ByteArrayInputStream(xml), null);
        dataObject = (DataObject) resource.getContents().get(0);
        ChangeDescription read = (ChangeDescription) resource.getContents().get(1);
        ChangeDescription changes = (ChangeDescription) BORuntime.INSTANCE.getChangeSummary(dataObject);
        changes.getObjectChanges().addAll(read.getObjectChanges());
        changes.getObjectsToAttach().addAll(read.getObjectsToAttach());
        resource.getContents().clear();
    }

    protected Object readResolve() {
        return dataObject;
    }
}
