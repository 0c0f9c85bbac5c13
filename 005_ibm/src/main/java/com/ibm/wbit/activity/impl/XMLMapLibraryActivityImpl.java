package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.Result;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.JavaElementType;
import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.XMLMapLibraryActivity;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XMLMapLibraryActivity</b></em>'.
 * @generated
 */
public class XMLMapLibraryActivityImpl extends LibraryActivityImpl implements XMLMapLibraryActivity {
	private static final String INPUT_PARAMETER = "input"; //$NON-NLS-1$

	private static final String DATA_OBJECT_TYPE = "commonj.sdo.DataObject"; //$NON-NLS-1$

	protected static final String XML_MAP_NAME_EDEFAULT = null;

	protected String XMLMapName = XML_MAP_NAME_EDEFAULT;

	protected XMLMapLibraryActivityImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ActivityPackage.Literals.XML_MAP_LIBRARY_ACTIVITY;
	}

	public String getXMLMapName() {
		return XMLMapName;
	}

	public void setXMLMapName(String newXMLMapName) {
		String oldXMLMapName = XMLMapName;
		XMLMapName = newXMLMapName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ActivityPackage.XML_MAP_LIBRARY_ACTIVITY__XML_MAP_NAME, oldXMLMapName, XMLMapName));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ActivityPackage.XML_MAP_LIBRARY_ACTIVITY__XML_MAP_NAME:
				return getXMLMapName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ActivityPackage.XML_MAP_LIBRARY_ACTIVITY__XML_MAP_NAME:
				setXMLMapName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ActivityPackage.XML_MAP_LIBRARY_ACTIVITY__XML_MAP_NAME:
				setXMLMapName(XML_MAP_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ActivityPackage.XML_MAP_LIBRARY_ACTIVITY__XML_MAP_NAME:
				return XML_MAP_NAME_EDEFAULT == null ? XMLMapName != null : !XML_MAP_NAME_EDEFAULT.equals(XMLMapName);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (XMLMapName: "); //$NON-NLS-1$
		result.append(XMLMapName);
		result.append(')');
		return result.toString();
	}

	/**
	 * Sets up the activity to run the XML map: its name, one business object parameter named
	 * "input", a business object result and the transform service's exceptions.
	 * @return false when no XML map name is set
	 */
	public boolean configureActivity() {
		if (getXMLMapName() == null || getXMLMapName().length() == 0)
			return false;
		ActivityFactory factory = ActivityPackage.eINSTANCE.getActivityFactory();
		setName(getXMLMapName());
		getParameters().clear();
		getExceptions().clear();
		Parameter input = factory.createParameter();
		input.setName(INPUT_PARAMETER);
		input.setType(javaType(DATA_OBJECT_TYPE));
		getParameters().add(input);
		Result result = factory.createResult();
		result.setType(javaType(DATA_OBJECT_TYPE));
		setResult(result);
		String[] exceptions = { "javax.xml.transform.TransformerException", //$NON-NLS-1$
				"com.ibm.wbiserver.transform.exceptions.TransformServiceConfigurationException", //$NON-NLS-1$
				"com.ibm.wbiserver.transform.exceptions.SerializerException" }; //$NON-NLS-1$
		for (int i = 0; i < exceptions.length; i++) {
			com.ibm.wbit.activity.Exception e = factory.createException();
			e.setType(javaType(exceptions[i]));
			getExceptions().add(e);
		}
		return true;
	}

	private static JavaElementType javaType(String name) {
		JavaElementType type = ActivityPackage.eINSTANCE.getActivityFactory().createJavaElementType();
		type.setName(name);
		return type;
	}

	/**
	 * Builds and sets the template: the transform service runs the map's stylesheet, found on the
	 * class path, on the input business object.
	 */
	public String generateTemplate() {
		String template = "com.ibm.wbiserver.transform.TransformService _serv = \n" //$NON-NLS-1$
				+ "\t(com.ibm.wbiserver.transform.TransformService)new com.ibm.websphere.sca.ServiceManager().locateService(\"com/ibm/wbiserver/transform/TransformService\");\n" //$NON-NLS-1$
				+ "<%return%> _serv.transform(\"xsltcl:/" + getXMLMapName() + ".xsl\", <%" + INPUT_PARAMETER + "%>, null);"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		setTemplate(template);
		return template;
	}

	/**
	 * Points the activity at the renamed XML map.
	 * @return true if the activity used the old map name
	 */
	public boolean refactorXMLMapName(String oldXMLMapName, String newXMLMapName) {
		if (oldXMLMapName == null || !oldXMLMapName.equals(getXMLMapName()))
			return false;
		setXMLMapName(newXMLMapName);
		if (oldXMLMapName.equals(getName()))
			setName(newXMLMapName);
		generateTemplate();
		return true;
	}

}
