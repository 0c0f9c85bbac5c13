package com.ibm.wbiserver.datahandler.j2w;

import com.ibm.wbiserver.datahandler.j2w.util.JAXWSBeanHelper;
import com.ibm.wbiservers.datahandler.BindingLogUtil;
import com.ibm.wbiservers.datahandler.util.DataHandlerLogUtil;
import com.ibm.websphere.sca.ServiceRuntimeException;

import commonj.connector.runtime.DataHandlerException;
import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.jws.WebParam;
import javax.xml.bind.JAXBException;
import javax.xml.ws.WebFault;

/**
 * The JAXWSDataHandler is used to convert between Java wrapper objects and their DataObject equivalents.
 */
public class JAXWSDataHandler extends JAXBDataHandler {

	public static final String COPYRIGHT = "\ufffd\ufffd Copyright IBM Corporation 2008, 2009."; //$NON-NLS-1$
	
    protected static final String CLASSNAME = JAXWSDataHandler.class.getName();
    private static final String GET_FAULT_INFO_METHOD = "getFaultInfo";
    /**
     * Target method from the binding context. It stays null if TARGET_METHOD is absent.
     */
    private Method method = null;
	private static final String TARGET_METHOD = "TARGET_METHOD";
	
	/**
	 * The expected type, set in toJavaBean and toDataObject.
	 */
	private Type expectedType = null;
	
	/**
	 * Used in isOutbound
	 */
	private String bindingDirection = null;

	/**
	 * Constructor
	 */
	public JAXWSDataHandler() {
		super(DataHandlerLogUtil.getLogger("DataHandler.JAXWS"));
	}
	
	/**
	 * Converts the DataObject to a JavaBean, then to an Exception if the type names
	 * an exception, otherwise to an Object[].
	 */
	@Override
	protected Object toJavaBean(DataObject dataObj) throws DataHandlerException, JAXBException {
		String methodName = "fromDataObject(DataObject)";
		if (log.isLoggable(Level.FINER)) {
			log.logp(Level.FINER,CLASSNAME, methodName, "Starting the conversion to Wrapper Java Bean");
		}

		// Replaces any type kept from an earlier call. arrayToBean reads this field.
		expectedType = dataObj.getType();
		
		// An exception name from the type's annotations wins over JAXBExceptionName. If both are
		// null, the bean is returned as an Object[].
		String exceptionName = annHelper.getExceptionName(dataObj.getType());
		if (exceptionName == null) {
			exceptionName = this.JAXBExceptionName;
		}
		
		/**
		 * Always use the super's method to get the Java wrapper bean.
		 */
		Object javaBean = super.toJavaBean(dataObj);
		if (exceptionName != null) {
			/**
			 * Any exception information will be in the JavaBean; build the
			 * exception class from it.
			 */
			return beanToException(javaBean, exceptionName);
		} else {
			return beanToArray(javaBean);
		}
	}
	
	/**
	 * The JAXWSDataHandler processes Object[] and Exception.  The expected type
	 * is looked up from the targetNamespace and businessObjectName, the input
	 * is converted to a JavaBean, and that is converted to a DataObject using
	 * JAXBDataHandler's toDataObject method.
	 */
	@Override
	protected DataObject toDataObject(Object object) throws DataHandlerException, JAXBException {
		//Find the expected type
		
		expectedType = helper.getBOType().getTypeByElement(targetNamespace, businessObjectName);
		if (expectedType == null) {
			expectedType = helper.getBOType().getType(targetNamespace, businessObjectName);
		}
				
		Object javaBean = null;
		if (object instanceof Exception) {
			javaBean = exceptionToBean((Exception)object);
		} else if (object instanceof Object[]) {
			Object[] array = (Object[])object;
			// Only a one-element array is taken as a fault. Longer arrays go to arrayToBean even
			// if they start with an exception.
			if (array.length == 1 && array[0] instanceof Exception) {
				/**
				 * If the array holds only a fault, convert the fault
				 * into a JavaBean.
				 */
				javaBean = exceptionToBean((Exception)array[0]);
			} else {
				javaBean = arrayToBean(array);
			}
		}
		if (javaBean != null) {
			return super.toDataObject(javaBean);
		} else {
			// Reached for input that is neither an Exception nor an Object[], or when a conversion
			// yields null.
			Object[] params = new Object[]{object, DataObject.class};
			String message = BindingLogUtil.getString("java.wrapper.notsupported", params);
			throw new DataHandlerException(message);
		}
	}
	
	/**
	 * Wraps an Exception, or an Object[] whose first element is an Exception,
	 * in a ServiceRuntimeException; returns null otherwise.
	 */
	@Override
	protected Object transformObject(Object object, Class<?> targetClass, Object arg2)
			throws DataHandlerException {
		String methodName = "transformObject(Object, Class, Object)";
		if (object instanceof Exception) {
			if (log.isLoggable(Level.FINER)) {
				log.logp(Level.FINER,CLASSNAME, methodName, "RuntimeException processing");
			}
			return new ServiceRuntimeException((Exception)object);
		} else if (object instanceof Object[]) {
			Object[] objects = (Object[])object;
			
			/**
			 * If there is an Object array and the first 
			 * parameter is an Exception, than assume this is a fault
			 * and build a ServiceRuntimeException.
			 */
			if (objects.length > 0 && objects[0] instanceof Exception) {
				if (log.isLoggable(Level.FINER)) {
					log.logp(Level.FINER,CLASSNAME, methodName, "Building Runtime Exception");
				}
				return new ServiceRuntimeException((Exception)objects[0]);
			}
		}
		// Null means the input is not a fault handled by this method.
		return null;
	}

	/* exception handling APIs */
	
	/**
	 * Grabs the exception information and places it in a JavaBean.
	 * @param input the exception to convert
	 * @return the fault info, the exception itself, or a JavaBean filled from the exception
	 * @throws DataHandlerException 
	 */
	private Object exceptionToBean(Exception input) throws DataHandlerException {
		// Fault info from a @WebFault exception is used as is, ahead of the expected type.
		Object faultInfo = getFaultInfo(input);
		if (faultInfo != null) {
			return faultInfo;
		}
		
		if (expectedType == null) {
			throw new DataHandlerException("Expected type is not found: " + targetNamespace + "#" + businessObjectName);
		}
		
		String name = annHelper.getObjectName(expectedType);
		if (name == null) {
			throw new DataHandlerException("ObjectName not defined for " + expectedType);
		}
		
		// The expected class is the exception's own class, so the exception itself is returned as
		// the bean.
		if (name.equals(input.getClass().getName())) {
			/**
			 * If they are the same, than no need to copy since we have an exception,
			 * not a Java Wrapper
			 */
			return input;
		}
		try {
			// The bean class needs an accessible no-argument constructor.
			Object exceptionBean = loadClass(name).newInstance();
			
			if (log.isLoggable(Level.FINER)) {
				log.logp(Level.FINER,CLASSNAME,"copyException", "Copy properties from a " + input.getClass().getName() + " to a " + exceptionBean.getClass().getName());
			}
			JAXWSBeanHelper.copyExceptionToBean(input, exceptionBean);
			return exceptionBean;
		} catch (Exception e) {
			throw new DataHandlerException(e);
		} 
	}

	/**
	 * If the exception has the @WebFault annotation and a getFaultInfo method,
	 * return the fault info; otherwise return null.
	 * @param input the exception
	 * @return the fault info, or null
	 * @throws DataHandlerException
	 */
	private Object getFaultInfo(Exception input) throws DataHandlerException {
		Class<?> inputClass = input.getClass();
		WebFault webFault = inputClass.getAnnotation(WebFault.class);
		if (webFault == null) {
			return null;
		}
		try {
			Method getFaultInfo = inputClass.getMethod(GET_FAULT_INFO_METHOD);
			return getFaultInfo.invoke(input);
		} catch (SecurityException e) {
			// unlikely, but ignore as we did not check
		} catch (NoSuchMethodException e) {
			// not present
		} catch (IllegalArgumentException e) {
			// unlikely, but ignore as we did not check for parameters
		} catch (InvocationTargetException e) {
			// The exception thrown by getFaultInfo is reported, not the reflection wrapper.
			throw new DataHandlerException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new DataHandlerException(e);
		}
		return null;	
	}
	
	/**
	 * Get a exception message from a java bean if it has a getMessage method
	 */
	private String getMessage(Object bean) {
		try {
			Method method = bean.getClass().getMethod("getMessage");
			// only a String message is used
			if (!String.class.equals(method.getReturnType())) {
				return null;
			}
			return (String)method.invoke(bean);
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * Loads the class using the context loader.
	 * @param className name of the class to load
	 * @return a class instance
	 * @throws ClassNotFoundException
	 */
	private Class<?> loadClass(String className) throws ClassNotFoundException {
		// Classes are resolved through the current thread's context class loader, so application
		// classes can be found.
		return Thread.currentThread().getContextClassLoader().loadClass(className);
	}
	
	/**
	 * Look at the various constructors to find the best matches.
	 * @param javaBean JavaBean that should be in the exception
	 * @param name name of the exception class to build
	 * @return an Exception
	 * @throws DataHandlerException
	 */
	private Exception beanToException(Object javaBean, String name) throws DataHandlerException {
		log.entering(CLASSNAME, "transformException");
		Class<?> beanClass = javaBean.getClass();
		try {
			Class<?> exceptionType = loadClass(name);

			/**
			 * Look for a constructor with a String and the JavaBean.
			 */
			try {
				// Constructors are tried in this order: (String, bean class), then (String) when
				// the bean has a message, then no arguments. Bean properties are copied onto the
				// exception only for the last two.
				Constructor<?> constructor = exceptionType.getConstructor(String.class, beanClass);
				String message = getMessage(javaBean);
				if (message == null) {
					// With no bean message, the bean's class name becomes the exception message.
					message = beanClass.getName();
				}
				Exception exception = (Exception)constructor.newInstance(message, javaBean);
				log.exiting(CLASSNAME, "transformException");
				return exception;
			} catch (NoSuchMethodException somee) {
				// At this point, we don't really care that this constructor is not present,
				//   we will try another approach, so ignore this exception
			}
			
			// we have a JavaBean but no constructor with beanClass as an argument
			// we might have a constructor that takes the message from the
			//  JavaBean's getMessage
			// otherwise the no-arg constructor is used
			
			Exception exception = null;

			/**
			 * If there is a constructor for Message only; use it (setting in the value from the bean if it exists)  
			 */
			String message = getMessage(javaBean);
			if (message != null) {
				Constructor<?> constructor = null;
				try {
					constructor = exceptionType.getConstructor(String.class);
					exception = (Exception)constructor.newInstance(message);
				} catch (NoSuchMethodException e) {
					// no message only constructor, so ignore it by continuing to create an empty class
				}
			}
			
			if (exception==null) {
				// no suitable constructor found.
				// we should create one with no args
				exception = (Exception)exceptionType.newInstance();
			}
	
			JAXWSBeanHelper.copyBeanToException(javaBean, exception);
			log.exiting(CLASSNAME, "transformException");
			return exception;
		} catch (Exception e) {
			Object[] params = new Object[] {beanClass.getName(), method != null ? method.getName() : null};
			String message = BindingLogUtil.getString("java.exception.notfound", params);
			if (log.isLoggable(Level.FINER)) {
				log.logp(Level.FINER,CLASSNAME,"transformException", message);
			}
			throw new DataHandlerException(e);
		}
	}
	
	/* response handling API */

	
	/**
	 * Loads the JavaBean into an Object[] so that it can be used by a JAXWS invocation.
	 * @param javaBean JavaBean from the text stream
	 * @return an array which is returned to the invocation
	 * @throws DataHandlerException
	 */
	private Object[] beanToArray(Object javaBean) throws DataHandlerException {
		log.entering(CLASSNAME, "beanToArray");
		try {
		  Object[] result = JAXWSBeanHelper.toArray(javaBean);
		  log.exiting(CLASSNAME, "beanToArray");
		  return result;
		} catch (Exception e) {
		  Object[] params = new Object[] {javaBean.getClass().getName(), e};
		  String message = BindingLogUtil.getString("java.requestbean.read", params);
		  if (log.isLoggable(Level.FINER)) {
			log.logp(Level.FINER,CLASSNAME,"beanToArray", message);
		  }
		  throw new DataHandlerException(message, e);
		}
	}
	
	/**
	 * The array will have a non-null value and its elements are valid.
	 * @param objects array returned from an invocation
	 * @return a JavaBean instance from these objects
	 * @throws DataHandlerException
	 */
	private Object arrayToBean(Object[] objects) throws DataHandlerException {
		// An empty array is rejected before the try block, so it surfaces as
		// IllegalArgumentException and not as DataHandlerException.
		if (objects.length == 0) {
			throw new IllegalArgumentException("empty array");
		}
		Object javaBean = null;
		
		try {
			// The object name from the expected type's annotations wins. JAXBObjectName is used
			// only when that is null.
			String name = annHelper.getObjectName(expectedType);
			if (name == null) {
				if (JAXBObjectName != null) {
					name = JAXBObjectName;
				}
			}
			/**
			 * Load the JavaBean
			 */
			Class<?> beanClass = loadClass(name);
			if (beanClass == null) {
				throw new IllegalStateException("unable to load bean class: " + name);
			}
			
			/**
			 * If the first element already is the JavaBean, use it as is.
			 */
			if (beanClass == objects[0].getClass()) {
				javaBean = objects[0];
			} else {
				// Element 0 is the return slot and elements 1..n follow the method parameters in
				// order. Example: String f(IN a, OUT b) with {r, a, b} gives {r, b}. A null
				// direction counts as outbound.
				if (objects.length > 1 && isOutbound()) {

					/**
					 * If the array length is > 1 and the first element is not the 
					 * bean we are looking for, keep the return value and only
					 * the INOUT or OUT parameters.
					 */
					List<Object> list = new ArrayList<Object>(objects.length);
				
					/**
					 * The first element holds the return value unless the
					 * method is void.
					 */
					if (!void.class.equals(method.getReturnType())) {
						list.add(objects[0]);
					}
					WebParam[] webParams = getWebParams(method);
					// The array needs at least one element more than the method has parameters.
					// For a void method, element 0 still fills the return slot and is dropped.
					if (webParams.length >= objects.length) {
						throw new DataHandlerException("Objects array doesn't match the parameters of " + method.getName());
					}
					for (int i = 0; i < webParams.length && i < objects.length - 1; i++) {
						// A parameter without @WebParam has a null entry and is never kept.
						if (webParams[i] != null) {
							WebParam.Mode mode = webParams[i].mode();
							if (mode.equals(WebParam.Mode.INOUT) || mode.equals(WebParam.Mode.OUT)) {
								list.add(objects[i+1]);
							}
						}
					}
					objects = list.toArray();		
				}
				javaBean = JAXWSBeanHelper.create(beanClass, objects);
			}
		} catch (Exception e) {
			Object[] params = new Object[] {"", method != null ? method.getName() : null, e};
			String message = BindingLogUtil.getString("java.responsebean.failed", params);
			if (log.isLoggable(Level.FINER)) {
				log.logp(Level.FINER,CLASSNAME,"arrayToBean", message);
			}
			throw new DataHandlerException(message, e);
		}
		return javaBean;
	}
	
	/**
	 * Find all the WebParams on the method
	 * @param method the method for which the Web Parameters will be found
	 * @return the WebParams on this method
	 */
	private WebParam[] getWebParams(Method method) {
	  Annotation[][] paramAnnArray = method.getParameterAnnotations();
	  // Each entry lines up with the parameter at the same position, and is null where there is no
	  // @WebParam.
	  WebParam[] result = new WebParam[paramAnnArray.length];
	  for (int i=0; i<paramAnnArray.length; i++) {
		for (Annotation ann: paramAnnArray[i]) {
		  if (ann instanceof WebParam) {
			result[i] = (WebParam)ann;
		  }
		}
	  }
	  return result;
	}
	/**
	 * Using the direction (communication) property, check if we are an outbound.
	 * @return true if this is an outbound, meaning a client invocation.
	 */
	private boolean isOutbound() {
		// A missing BindingCommunication property is treated as outbound.
		return (bindingDirection == null) || bindingDirection.equals("Outbound");
	}

	/**
	 * Reads the target method and binding direction from the binding context.
	 */
  @Override
  @SuppressWarnings("unchecked")
  public void setBindingContext(Map bindingContext) {
	String methodName = "setBindingContext(Map bindingContext)";
	log.entering(CLASSNAME, methodName, bindingContext);
	// The flag goes into the caller's map, which stays changed after this call. The map must not
	// be null.
	bindingContext.put("WRAPPER_INVOKE", new Boolean(true));
	
    //before calling super's as it extracts what it needs from the properties
    super.setBindingContext(bindingContext);
		
	method = (Method)bindingContext.get(TARGET_METHOD);
	bindingDirection = (String)bindingContext.get("BindingCommunication");
	log.exiting(CLASSNAME, methodName);
	}
}
