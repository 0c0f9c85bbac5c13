// Stand-in for the SDO-over-XCI bridge: gives the XML engine a cursor on a business object, here on its serialised XML.
package com.ibm.wsspi.sdox;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.xml.transform.stream.StreamSource;

import com.ibm.ws.sibx.smobo.util.XMLSerialisationHelper;
import com.ibm.xml.xci.Cursor;

import commonj.sdo.DataObject;

public class XCIUtil {
	public static Cursor xci(DataObject dataObject) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			new XMLSerialisationHelper().writeOutputStreamUnformatted(dataObject, out);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return new Cursor(new StreamSource(new ByteArrayInputStream(out.toByteArray())));
	}
}
