package com.ibm.wbiservers.datahandler;

import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.EDataObjectSimpleAnyType;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.sdo.util.SDOUtil;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

/**
 * This is a subclass of BOModelHelper for the EMF SDO.
 */
class BOEModelHelper extends BOModelHelper {
	
	/**
	 * Copyright notice
	 */
	static final public String COPYRIGHT = 
		"\ufffd\ufffd Copyright IBM Corporation 2009."; //$NON-NLS-1$

	BOEModelHelper(ServiceManager sm) {
		super(sm);
	}
	
	/**
	 * Returns true if the data object passed in represents a "simple any type", otherwise false is returned.
	 * 
	 * @param dataObj  the data object to be tested.
	 * @return <code>true</code> if the data object passed in represents a "simple any type",  otherwise <code>false</code> is returned.
	 */
	public boolean isSimpleTypeWrapper(DataObject dataObj) {
		return dataObj instanceof EDataObjectSimpleAnyType;
	}

	/**
	 * Returns the datatype associated with the data object passed in.
	 * 
	 * @param dataObj  the data object.
	 * @return the datatype of the data object.
	 */
	public Type getDataType(DataObject dataObj) {
		// Callers must check isSimpleTypeWrapper first, because this cast throws
		// ClassCastException for any other data object.
		EDataObjectSimpleAnyType wrapper = (EDataObjectSimpleAnyType)dataObj;
		EDataType eDataType = wrapper.getInstanceType();
		return SDOUtil.adaptType(eDataType);
	}	

	/**
	 * Returns the value of the data object passed in.
	 * 
	 * @param dataObject  the data object.
	 * @return the value of the data object.
	 */
	public Object getSimpleAnyTypeValue(DataObject dataObject) {
		// Same precondition as getDataType. This overrides the base version, which reads the
		// "value" property instead.
		EDataObjectSimpleAnyType ado = (EDataObjectSimpleAnyType)dataObject;
		return ado.getValue();
	}

	public QName getQName(Type sdoType) {
		// Only EMF-backed types (EType) are accepted here. Any other Type implementation throws
		// ClassCastException.
		EClassifier eclass = ((EType)sdoType).getEClassifier();
		String namespace = ExtendedMetaData.INSTANCE.getNamespace(eclass);
		String localName = ExtendedMetaData.INSTANCE.getName(eclass);
		String namespacePrefix = eclass.getEPackage().getNsPrefix();
		// EMF keeps the built-in simple types in its own namespaces; report them under the XML Schema namespace.
		if ("http://www.eclipse.org/emf/2003/XMLType".equals(namespace) || "commonj.sdo".equals(namespace)) { //$NON-NLS-1$ //$NON-NLS-2$
			namespace = "http://www.w3.org/2001/XMLSchema"; //$NON-NLS-1$
			namespacePrefix = "xs"; //$NON-NLS-1$
		}
		return namespacePrefix == null ? new QName(namespace, localName) : new QName(namespace, localName, namespacePrefix);
	}

	/**
	 * Returns true if the property passed in is nillable. Otherwise false
	 * is returned.
	 * 
	 * @param property  the property.
	 * @return <code>true</code> if the property passed in is nillable, 
	 *         otherwise <code>false</code> is returned.
	 */
	public boolean isNillable(Property property) {
		EStructuralFeature f = ((EProperty)property).getEStructuralFeature();

		// Multi-valued features are never reported as nillable.
		if (f.isMany())
			return false;

		// Only attributes declared unsettable count as nillable. References are never reported as
		// nillable.
		if (f instanceof EAttribute)
			return ((EAttribute)f).isUnsettable();
		return false;
	}
}
