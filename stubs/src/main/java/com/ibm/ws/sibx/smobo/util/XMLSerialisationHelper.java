// Stand-in for the mediation runtime's XML serialiser: writes and reads business objects through the business-object runtime's BOXMLSerializer.
package com.ibm.ws.sibx.smobo.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.ibm.websphere.bo.BOXMLSerializer;
import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.DataObject;

public class XMLSerialisationHelper {

	private static BOXMLSerializer serializer() {
		return (BOXMLSerializer) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOXMLSerializer");
	}

	/** Writes the object as the root element named after its type. */
	public void writeOutputStreamUnformatted(DataObject dataObject, OutputStream out) throws IOException {
		serializer().writeDataObject(dataObject, dataObject.getType().getURI(), dataObject.getType().getName(), out);
	}

	public DataObject readInputStream(InputStream in) throws IOException {
		return serializer().readXMLDocument(in).getDataObject();
	}
}
