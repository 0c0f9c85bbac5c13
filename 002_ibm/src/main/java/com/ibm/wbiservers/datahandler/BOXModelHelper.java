package com.ibm.wbiservers.datahandler;

import com.ibm.websphere.sca.ServiceManager;
import com.ibm.ws.bo.spi.BOTypeSPI;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import javax.xml.namespace.QName;

/**
 * The BOModelHelper of the lazy business-object model ("BOLAZY"), which has no EMF model behind
 * the SDO types: everything is read through the SDO and business-object type interfaces.
 */
class BOXModelHelper extends BOModelHelper {

	BOXModelHelper(ServiceManager sm) {
		super(sm);
	}

	/** A simple type wrapper is a data object whose type is the any-simple-type wrapper. */
	public boolean isSimpleTypeWrapper(DataObject dataObj) {
		return BOTypeSPI.INSTANCE.isAnySimpleType(dataObj.getType());
	}

	/** The type of the wrapped value. */
	public Type getDataType(DataObject dataObj) {
		Property value = dataObj.getInstanceProperty("value");
		return value == null ? dataObj.getType() : value.getType();
	}

	public QName getQName(Type sdoType) {
		String namespace = sdoType.getURI();
		if ("commonj.sdo".equals(namespace)) { //$NON-NLS-1$
			return new QName("http://www.w3.org/2001/XMLSchema", sdoType.getName(), "xs"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return new QName(namespace, sdoType.getName());
	}

	public boolean isNillable(Property property) {
		if (property.isMany())
			return false;
		return property.isNullable();
	}
}
