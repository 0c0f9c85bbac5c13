package com.ibm.wbiserver.datahandler.j2w;

import com.ibm.wbiserver.datahandler.j2w.util.SDOAnnotationHelper;
import com.ibm.wbiserver.datahandler.j2w.util.SDOToJavaConvertor;
import com.ibm.wbiservers.datahandler.BOModelHelper;
import com.ibm.wbiservers.datahandler.BindingLogUtil;
import com.ibm.wbiservers.datahandler.util.DataHandlerLogUtil;

import commonj.connector.runtime.BindingContext;
import commonj.connector.runtime.DataHandler;
import commonj.connector.runtime.DataHandlerException;
import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.namespace.QName;

/**
 * Converts JAXB-annotated Java beans to business objects and back. The business object type is
 * the expected type of the binding context; the Java class is named by the type's JAXB metadata
 * (ObjectName) or else by the configuration (JAXBDataHandlerProperties.javaClass).
 */
public class JAXBDataHandler implements DataHandler {

	private static final String CLASSNAME = JAXBDataHandler.class.getName();

	/** The value of a JAXB annotation member left to its default. */
	private static final String DEFAULT = "##default";

	protected Logger log;

	protected BOModelHelper helper = BOModelHelper.getInstance();

	protected SDOAnnotationHelper annHelper = new SDOAnnotationHelper(helper.getTypeMetadata());

	/** Namespace and name of the expected business object type. */
	protected String targetNamespace = null;

	protected String businessObjectName = null;

	/** The Java class of the beans, from the configuration. */
	protected String JAXBObjectName = null;

	/** The exception class of the beans, from the configuration (none by default). */
	protected String JAXBExceptionName = null;

	private SDOToJavaConvertor convertor;

	public JAXBDataHandler() {
		this(DataHandlerLogUtil.getLogger("DataHandler.JAXB"));
	}

	protected JAXBDataHandler(Logger log) {
		this.log = log;
		this.convertor = new SDOToJavaConvertor(helper, log);
	}

	public void setBindingContext(Map bindingContext) {
		QName expectedType = (QName) bindingContext.get("ExpectedType");
		if (expectedType != null) {
			targetNamespace = expectedType.getNamespaceURI();
			businessObjectName = expectedType.getLocalPart();
		}
		Object properties = bindingContext.get(BindingContext.BINDING_CONFIGURATION);
		if (properties instanceof JAXBDataHandlerProperties) {
			JAXBObjectName = ((JAXBDataHandlerProperties) properties).getJavaClass();
		}
	}

	/**
	 * A business object becomes a bean; a bean becomes a business object when the target is a
	 * DataObject. Anything else is left to transformObject.
	 */
	public Object transform(Object source, Class targetClass, Object options) throws DataHandlerException {
		String methodName = "transform(Object, Class, Object)";
		try {
			if (source instanceof DataObject) {
				return toJavaBean((DataObject) source);
			}
			if (source != null && (targetClass == null || DataObject.class.isAssignableFrom(targetClass))) {
				return toDataObject(source);
			}
		} catch (JAXBException e) {
			Object[] params = { source == null ? null : source.getClass().getName(), targetClass, JAXBObjectName,
					targetNamespace, businessObjectName, e };
			String message = BindingLogUtil.getString("java.transformation.unsuccessful", params);
			log.logp(Level.SEVERE, CLASSNAME, methodName, message);
			throw new DataHandlerException(message, e);
		}
		Object result = transformObject(source, targetClass, options);
		if (result == null) {
			throw new DataHandlerException(notSupported(source, targetClass));
		}
		return result;
	}

	/** A bean cannot be written into an existing object. */
	public void transformInto(Object source, Object target, Object options) throws DataHandlerException {
		throw new DataHandlerException(notSupported(source, target == null ? null : target.getClass()));
	}

	/** Transformations other than bean to business object and back; none here. */
	protected Object transformObject(Object object, Class<?> targetClass, Object options)
			throws DataHandlerException {
		return null;
	}

	protected Object toJavaBean(DataObject dataObj) throws DataHandlerException, JAXBException {
		Type type = dataObj.getType();
		String className = annHelper.getObjectName(type);
		if (className == null) {
			className = JAXBObjectName;
		}
		if (className == null) {
			throw new DataHandlerException(notSupported(dataObj, null));
		}
		Class<?> beanClass;
		try {
			beanClass = Thread.currentThread().getContextClassLoader().loadClass(className);
		} catch (ClassNotFoundException e) {
			throw new DataHandlerException(e);
		}
		return convertor.toJavaBean(dataObj, elementName(type, beanClass), new Class<?>[] { beanClass });
	}

	protected DataObject toDataObject(Object object) throws DataHandlerException, JAXBException {
		QName name = businessObjectName == null ? null : new QName(targetNamespace, businessObjectName);
		return convertor.toDataObject(object, name);
	}

	/**
	 * The element a business object is written as for JAXB: the bean's root element, else the
	 * root element name of the type's JAXB metadata, else the type's name.
	 */
	private QName elementName(Type type, Class<?> beanClass) throws DataHandlerException {
		XmlRootElement root = beanClass.getAnnotation(XmlRootElement.class);
		if (root != null && !DEFAULT.equals(root.name())) {
			return new QName(DEFAULT.equals(root.namespace()) ? type.getURI() : root.namespace(), root.name());
		}
		String rootElementName = annHelper.getRootElementName(type);
		return new QName(type.getURI(), rootElementName != null ? rootElementName : type.getName());
	}

	private String notSupported(Object source, Class<?> targetClass) {
		Object[] params = { source == null ? null : source.getClass().getName(), targetClass, JAXBObjectName,
				targetNamespace, businessObjectName };
		return BindingLogUtil.getString("java.notsupported", params);
	}
}
