/*
 * Moves failed-event payloads between service bus messages, SCA messages and editable parameter
 * lists. getSCAMessage parses the header and body bytes kept in an SDO bus message into an SCA
 * Message, getParameters splits its body into FailedEventParameter objects, setParameters writes
 * edited values back, and updateSIBusMessage serializes the message into the bus message again.
 * Between those steps convertParameters and restoreParameters turn SDO values into XML strings and
 * back. Other helpers set expiry, replace security tokens, copy bus messages, serialize objects
 * and map SCA module names to application names through the shared moduleApps cache. Business
 * object services are looked up lazily and kept in static fields.
 */
package com.ibm.wbiserver.manualrecovery.util;

import com.ibm.wbiserver.manualrecovery.FailedEventParameter;
import com.ibm.wbiserver.manualrecovery.FailedEventParameterImpl;
import com.ibm.wbiserver.manualrecovery.exceptions.ResubmissionFailedException;
import com.ibm.wbiserver.manualrecovery.security.WBISecurityService;
import com.ibm.websphere.CorrelationSphere.CorrelationControler;
import com.ibm.websphere.bo.BOCopy;
import com.ibm.websphere.bo.BOType;
import com.ibm.websphere.bo.BOXMLSerializer;
import com.ibm.websphere.csi.J2EEName;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.websphere.sib.exception.SIDataGraphSchemaNotFoundException;
import com.ibm.websphere.sib.exception.SIMessageException;
import com.ibm.ws.runtime.metadata.ComponentMetaData;
import com.ibm.ws.sca.internal.anyobject.AnyObject;
import com.ibm.ws.security.core.ContextManagerFactory;
import com.ibm.ws.threadContext.ComponentMetaDataAccessorImpl;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.container.ContainerInteropUtil;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.MessageFactory;
import com.ibm.wsspi.sca.message.MessageSerializer;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.session.SessionContextUtil;
import com.ibm.wsspi.sib.core.SIBusMessage;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;
import com.ibm.wsspi.sib.core.SIBusSdoMessageFactory;

import commonj.sdo.DataGraph;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import javax.jms.JMSException;
import javax.security.auth.Subject;

public class FailedEventMessageUtil {
	public static final String COPYRIGHT = "Copyright Sample Vendor 2004, 2007.";

	/**
	 * Passed as the source class to the logger calls in this class.
	 */
	static final String className = FailedEventMessageUtil.class.getName();

	/**
	 * Messages go through the named resource bundle, which is why truncateString logs a message
	 * key instead of text.
	 */
	static Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

	/**
	 * Located lazily by getBOXMLSerializerService and reused afterwards; only convertParameters
	 * and restoreParameters use it.
	 */
	private static BOXMLSerializer boXMLSerializer;

	/**
	 * Located lazily by getBOCopyService; addParameter uses it to store copies of DataObject
	 * values.
	 */
	private static BOCopy boCopy = null;

	/**
	 * Located lazily by getBOTypeService; isSimpleAnyType uses it to detect data type wrappers.
	 */
	private static BOType boType = null;

	/**
	 * Cache from SCA module name to application name, filled by getSCAModuleAppMapping and read by
	 * getApplicationName(String) and getApplicationNameList; the shown code only adds entries, so
	 * a name once mapped stays mapped.
	 */
	static Properties moduleApps = new Properties();

	/**
	 * Converts the SCA message into the list of <code>FailedEventParameter</code>
	 */
	public static List getParameters(Message message) {
		// Picks one of five cases from the body and the operation's input type. A null body yields
		// one null parameter named arg0 when an input type exists, and none otherwise. A missing
		// input type yields an empty list. A wrapper body yields one parameter per wrapper
		// property. A ServiceBusinessException yields its data as arg0, and any other body becomes
		// arg0 itself. Positions equal property indexes, which setParameters relies on when
		// writing values back.
		final String methodName = "getParameters";
		logger.entering(className, methodName, message);

		List parameters = new ArrayList();
		Object body = message.getBody();
		// The interaction header must be present; its operation type supplies the input type that
		// decides the wrapper case.
		InteractionHeader interaction = (InteractionHeader) message.getHeader(InteractionHeader.HEADER_NAME);
		OperationType operationType = interaction.getOperationType();
		Type inputType = operationType.getInputType();

		logger.logp(Level.FINER, className, methodName, "message body is exception type: {0}", new Boolean(message
				.isBodyException()));
		logger.logp(Level.FINER, className, methodName, "message type: {0}", interaction.getMessageType());
		logger.logp(Level.FINER, className, methodName, "operation type: {0}", operationType);
		logger.logp(Level.FINER, className, methodName, "input type: {0}", inputType);

		if (body == null) {
			logger.logp(Level.FINER, className, methodName, "message body is null.");
			if (operationType.getInputType() != null) {
				addParameter(parameters, null, "arg0", 0);
			}
		} else if (inputType == null) {
			logger.logp(Level.FINER, className, methodName, "input type is null.");
		} else if (operationType.isWrapperType(inputType) && !(body instanceof ServiceBusinessException)) {
			logger.logp(Level.FINER, className, methodName, "it's wrapper type.");
			DataObject dataObject = (DataObject) body;
			List properties = dataObject.getType().getProperties();
			int size = properties.size();
			// Each wrapper property becomes a parameter at its own index; for a wrapper with
			// properties order and amount, order gets position 0 and amount position 1.
			for (int i = 0; i < size; i++) {
				Property property = (Property) properties.get(i);
				Object obj = dataObject.get(property);
				// We need to determine if the data object is a Simple Any
				// object
				boolean isSimpleAnyType = isSimpleAnyType(obj);
				// Simple Any values are unwrapped to their value property and AnyObject holders to
				// the object they hold, so the parameter carries the payload rather than its
				// holder; setParameters performs the matching rewrap.
				if (isSimpleAnyType) {
					obj = ((DataObject) obj).get("value");
				} else if (obj instanceof AnyObject) {
					obj = ((AnyObject) obj).getObject();
				}
				addParameter(parameters, obj, property.getName(), i);
			}
		} else if (body instanceof ServiceBusinessException) {
			logger.logp(Level.FINER, className, methodName, "Body is a business exception");
			// Only the exception's data is exposed as a parameter; setParameters later builds a
			// new exception around the edited value.
			Object data = ((ServiceBusinessException) body).getData();
			addParameter(parameters, data, "arg0", 0);
		} else {
			addParameter(parameters, body, "arg0", 0);
		}

		logger.exiting(className, methodName, parameters);
		return parameters;
	}

	/*
	 * This method will check to see if the property located in the wrapper
	 * object is a Simple Any type.
	 */
	private static boolean isSimpleAnyType(Object obj) {
		// Non-DataObject values, including null, are never treated as wrappers, which also keeps
		// the cast below from failing.
		if (!(obj instanceof DataObject)) {
			return false;
		}
		// Asks the BOType service whether the object is a data type wrapper; callers then read or
		// write its value property.
		boolean isWrapper = getBOTypeService().isDataTypeWrapper((DataObject) obj);
		return isWrapper;
	}

	/**
	 * Builds one parameter with the given name and position and appends it to the list. The type
	 * label comes from the value: Unknown for null, the SDO type name for a DataObject, and the
	 * Java class name otherwise, so a String value is labelled java.lang.String.
	 */
	public static void addParameter(List parameters, Object obj, String name, int position) {
		final String methodName = "addParameter";
		logger.entering(className, methodName, new Object[] { parameters, obj, name, new Integer(position) });

		FailedEventParameterImpl parameter = new FailedEventParameterImpl();
		parameter.setPosition(position);
		parameter.setName(name);

		String boTypeName;
		if (null == obj) {
			logger.logp(Level.FINEST, className, methodName, "obj is null");
			boTypeName = "Unknown";
			parameter.setValue(null);
		} else if (obj instanceof DataObject) {
			logger.logp(Level.FINEST, className, methodName, "obj is a DataObject");
			boTypeName = ((DataObject) obj).getType().getName();
			// A DataObject is stored as the copy returned by the BOCopy service rather than the
			// original body object; edited values reach the message only through setParameters.
			DataObject dobj = getBOCopyService().copy((DataObject) obj);
			parameter.setValue(dobj);
		} else {
			logger.logp(Level.FINEST, className, methodName, "obj is a non-null, and not a DataObject");
			boTypeName = obj.getClass().getName();
			parameter.setValue(obj);
		}

		logger.logp(Level.FINER, className, methodName, "bo type name: {0}", boTypeName);
		parameter.setType(boTypeName);
		parameters.add(parameter);

		logger.exiting(className, methodName);
	}

	/**
	 * Fliter out non-SDO object parameters;
	 */
	public static List getSdoParameters(List parameters) {
		final String methodName = "getSdoParameters";
		logger.entering(className, methodName, parameters);
		// Returns a new list holding only FailedEventParameterImpl entries whose value is a
		// DataObject. Each kept entry is a fresh parameter with the same name, type, position and
		// value reference, and the input list is left as it was. For an order DataObject followed
		// by a String id, only the first survives, still at position 0.
		int size = parameters.size();
		List<FailedEventParameterImpl> sdoList = new ArrayList(size);
		for (int i = 0; i < size; i++) {
			Object param = parameters.get(i);
			if (param instanceof FailedEventParameterImpl) {
				FailedEventParameter feParam = (FailedEventParameter) param;
				if (feParam.getValue() instanceof DataObject) {
					FailedEventParameterImpl fep = new FailedEventParameterImpl();
					fep.setName(feParam.getName());
					fep.setType(feParam.getType());
					fep.setPosition(feParam.getPosition());
					fep.setValue(feParam.getValue());
					sdoList.add(fep);
				}
			}
		}

		logger.exiting(className, methodName, sdoList);
		return sdoList;
	}

	public static String getSessionId(Message message) {
		final String methodName = "getSessionId";
		logger.entering(className, methodName, message);

		// Unknown stays the result whenever obtaining the session context or its id throws.
		String sessionId = "Unknown";
		try {
			sessionId = SessionContextUtil.INSTANCE.getSessionContext(message).getSessionId();
		} catch (Exception e) {
			logger.logp(Level.FINER, className, methodName, "Errors encountered while getting session id.", e);
		}

		logger.exiting(className, methodName, sessionId);
		return sessionId;
	}

	public static Message getSCAMessage(SIBusMessage siBusMessage, String part) throws Exception {
		final String methodName = "getSCAMessage";
		logger.entering(className, methodName, new Object[] { siBusMessage, part });

		// Only SDO bus messages carry the header property and data graph read by the overload
		// below; any other kind of bus message yields null.
		if (!(siBusMessage instanceof SIBusSdoMessage)) {
			logger.exiting(className, methodName, "null");
			return null;
		}
		SIBusSdoMessage msg = (SIBusSdoMessage) siBusMessage;

		// A fresh SCA message is filled in place by the overload below and returned.
		Message message = MessageFactory.eINSTANCE.createMessage();
		message = getSCAMessage(msg, message, part);

		logger.exiting(className, methodName, message);
		return message;
	}

	public static Message getSCAMessage(SIBusSdoMessage msg, Message message, String part) throws Exception {
		final String methodName = "getSCAMessage";
		logger.entering(className, methodName, new Object[] { msg, message, part });
		try {
			// Parse incoming message for headers
			if ("SCA_HEADERS_AND_BODY".equals(part) || "SCA_HEADERS_ONLY".equals(part)) {
				// Retrieve headers part
				byte headerXML[] = (byte[]) msg.getUserProperty("scaHeaders");
				// The string form, decoded with the platform default charset, is built only for
				// the trace log; the loader receives the raw bytes.
				String headerXMLStr = null;
				if (headerXML != null) {
					headerXMLStr = new String(headerXML);
				}

				logger.logp(Level.FINEST, className, methodName, "SCA header body : {0}", headerXMLStr);
				logger.logp(Level.FINEST, className, methodName, "Reading header element...");
				MessageSerializer.getInstance().loadHeaders(message, headerXML);

				// The operation type is resolved from the scaTargetDestination user property after
				// the headers are loaded into the message.
				String destName = (String) msg.getUserProperty("scaTargetDestination");
				ContainerInteropUtil.resolveOperationTypeFromTargetDestination(message, destName);
			}

			// Parse incoming message for body
			if ("SCA_HEADERS_AND_BODY".equals(part) || "SCA_BODY_ONLY".equals(part)) {
				// Retrieve body part
				// get SDO object
				DataObject sdo = msg.getDataGraph().getRootObject();
				// The body bytes live in the value property of the data object under the graph's
				// root; updateMsgBody writes to the same data/value path.
				byte bodyXML[] = sdo.getDataObject("data").getBytes("value");

				String bodyXMLStr = null;
				if (bodyXML != null) {
					bodyXMLStr = new String(bodyXML);
				}

				logger.logp(Level.FINEST, className, methodName, "SCA message body : {0}", bodyXMLStr);
				logger.logp(Level.FINEST, className, methodName, "Reading body element...");
				MessageSerializer.getInstance().loadBody(message, bodyXML);
			}
		} catch (Exception e) {
			logger.logp(Level.FINE, className, methodName, "error in extracting sca msg from sib msg.", e);
			// The failure is logged at FINE and rethrown unchanged, so callers see the original
			// exception.
			throw e;
		}

		logger.exiting(className, methodName, message);
		return message;
	}

	public static void setParameters(Message message, List newParameters, boolean wrapperType) {
		final String methodName = "setParameters";
		logger.entering(className, methodName, new Object[] { message, newParameters, new Boolean(wrapperType) });

		// A null list leaves the message untouched.
		if (newParameters == null) {
			logger.exiting(className, methodName);
			return;
		}

		Object body = message.getBody();
		// For an exception body only the first parameter is used, and the message gets a new
		// ServiceBusinessException built around its value, matching the data-only view
		// getParameters gives.
		if (body instanceof ServiceBusinessException) {
			final FailedEventParameter fep = (FailedEventParameter) newParameters.get(0);
			Object value = fep.getValue();
			ServiceBusinessException sbe = new ServiceBusinessException(value);
			message.setBody(sbe);
		} else if (wrapperType) {
			// The wrapper is updated in place. Each parameter's position selects the wrapper
			// property to overwrite, so positions must be those produced by getParameters and lie
			// within the wrapper's property count.
			DataObject dataObject = (DataObject) body;
			List oldProperties = dataObject.getType().getProperties();

			for (Iterator it = newParameters.iterator(); it.hasNext();) {
				FailedEventParameter fep = (FailedEventParameter) it.next();
				int position = fep.getPosition();
				Property oldProperty = (Property) oldProperties.get(position);
				Object obj = dataObject.get(oldProperty);
				// Existing Simple Any and AnyObject holders are kept and only their content is
				// replaced, so the wrapper keeps its holder types; other properties take the new
				// value directly.
				boolean isSimpleAnyType = isSimpleAnyType(obj);
				if (isSimpleAnyType) {
					((DataObject) obj).set("value", fep.getValue());
				} else if (obj instanceof AnyObject) {
					((AnyObject) obj).setObject(fep.getValue());
				} else {
					obj = fep.getValue();
				}
				// Writing back by index covers all three cases, since a changed holder is simply
				// set again at its own position.
				dataObject.set(position, obj);
			}
			message.setBody(body);
		} else {
			// For a non-wrapper body only a list of exactly one parameter replaces the body; other
			// sizes leave the body as it was.
			if (newParameters.size() == 1) {
				final FailedEventParameter fep = (FailedEventParameter) newParameters.get(0);
				message.setBody(fep.getValue());
			} else if (newParameters.size() == 0) {
			}
		}

		logger.exiting(className, methodName);
	}

	public static void updateSIBusMessage(final SIBusSdoMessage siBusSdoMsg, final Message message) throws Exception {
		final String methodName = "updateSIBusMessage";
		logger.entering(className, methodName, new Object[] { siBusSdoMsg, message });

		// The body is written before the header; both are serialized from the same SCA message
		// into the given bus message, which is changed in place.
		updateMsgBody(message, siBusSdoMsg);
		updateMsgHeader(message, siBusSdoMsg);

		logger.exiting(className, methodName);
	}

	private static void updateMsgHeader(final Message message, final SIBusSdoMessage siBusSdoMsg) throws IOException {
		final String methodName = "updateMsgHeader";
		logger.entering(className, methodName, new Object[] { message, siBusSdoMsg });

		// The header element is serialized as UTF-8 inside a privileged block, so the serializer
		// runs with this code's permissions rather than those of the callers on the stack.
		final ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			AccessController.doPrivileged(new PrivilegedExceptionAction() {
				public Object run() throws IOException {
					logger.logp(Level.FINEST, className, methodName, "Writing header element...");
					MessageSerializer.getInstance().saveHeaderElement(message, bos, "UTF-8");
					return null;
				}
			});
		} catch (PrivilegedActionException e) {
			// The action can only throw IOException as a checked exception, so the wrapped cause
			// is unwrapped and rethrown as that type.
			throw (IOException) e.getException();
		}
		// Stored under scaHeaders, the same user property getSCAMessage reads the headers from.
		siBusSdoMsg.setUserProperty("scaHeaders", bos.toByteArray());

		logger.exiting(className, methodName);
	}

	private static void updateMsgBody(final Message message, final SIBusSdoMessage siBusSdoMsg) throws IOException,
			SIDataGraphSchemaNotFoundException, SIMessageException, Exception {
		final String methodName = "updateMsgBody";
		logger.entering(className, methodName, new Object[] { message, siBusSdoMsg });

		// The body element is serialized as UTF-8 under the same privileged pattern as
		// updateMsgHeader.
		final ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			AccessController.doPrivileged(new PrivilegedExceptionAction() {
				public Object run() throws IOException {
					logger.logp(Level.FINEST, className, methodName, "Writing body element...");
					MessageSerializer.getInstance().saveBodyElement(message, bos, "UTF-8");
					return null;
				}
			});
		} catch (PrivilegedActionException e) {
			throw (IOException) e.getException();
		}

		DataGraph dataGraph = siBusSdoMsg.getDataGraph();
		DataObject body = dataGraph.getRootObject();
		// Overwrites the bytes at data/value under the root object, the location getSCAMessage
		// reads the body from, so a message round-trips through these two methods.
		body.setBytes("data/value", bos.toByteArray());

		logger.exiting(className, methodName);
	}

	public static void setExpirationTime(SIBusSdoMessage siBusSdoMessage, long absoluetExTime)
			throws ResubmissionFailedException {
		final String methodName = "setExpirationTime";
		logger.entering(className, methodName, new Object[] { siBusSdoMessage, new Long(absoluetExTime) });

		// A non-positive absolute time means no expiry and leaves the message unchanged. Otherwise
		// the time left becomes the time to live: with an expiry at 10,000 ms and a current time
		// of 9,400 ms the message gets 600 ms. An expiry at or before now throws instead.
		if (absoluetExTime > 0) {
			long currentTime = System.currentTimeMillis();
			// if it's already expired
			if (absoluetExTime <= currentTime) {
				throw new ResubmissionFailedException("The event has expired!");
			}
			siBusSdoMessage.setTimeToLive(absoluetExTime - currentTime);
		}

		logger.exiting(className, methodName);
	}

	public static void setExpirationTime(javax.jms.Message jmsMessage, long absoluteExTime)
			throws ResubmissionFailedException {
		final String methodName = "setExpirationTime";
		logger.entering(className, methodName, new Object[] { jmsMessage, new Long(absoluteExTime) });

		// Same expiry check as the bus overload, but the JMS message takes the absolute time
		// directly. A JMSException from the setter is only logged, so the call returns normally
		// without an expiration set.
		if (absoluteExTime > 0) {
			long currentTime = System.currentTimeMillis();
			if (absoluteExTime <= currentTime) {
				throw new ResubmissionFailedException("The event has expired!");
			}
			try {
				jmsMessage.setJMSExpiration(absoluteExTime);
			} catch (JMSException e) {
				logger.logp(Level.FINER, className, methodName, "can not set JMS expiration", e.getMessage());
			}
		}

		logger.exiting(className, methodName);
	}

	public static void loadClassContext(String destModuleName) throws Exception {
		final String methodName = "loadClassContext";
		logger.entering(className, methodName, destModuleName);

		// The module is looked up as a bus component by name; a missing component ends the call
		// with an exception before the thread is changed.
		Component moduleComp = Container.INSTANCE.getBus().getComponent(destModuleName);
		if (moduleComp == null) {
			throw new Exception("The target application cannot be found in the current runtime.");
		}
		Module module = (Module) moduleComp.getImplementation();
		final ClassLoader cl = module.getClassLoader();
		// The module's class loader becomes the calling thread's context class loader and stays
		// set after this method returns, so later steps on that thread resolve classes of the
		// target module.
		AccessController.doPrivileged(new PrivilegedAction() {
			public Object run() {
				Thread.currentThread().setContextClassLoader(cl);
				return null;
			}
		});

		logger.exiting(className, methodName);
	}

	public static byte[] serializeObject(Serializable obj) throws IOException {
		final String methodName = "serializeObject";
		logger.entering(className, methodName);

		// Plain Java serialization with no compression; deserializeObject reverses it.
		ByteArrayOutputStream outbytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(outbytes);
		out.writeObject(obj);
		out.close();
		byte[] ret = outbytes.toByteArray();

		logger.exiting(className, methodName);
		return ret;
	}

	public static Object deserializeObject(byte[] bytes) throws IOException, ClassNotFoundException {
		final String methodName = "deserializeObject";
		logger.entering(className, methodName);

		// Null or empty input yields null instead of reaching the stream constructor.
		if (bytes == null || bytes.length == 0) {
			logger.exiting(className, methodName, "null");
			return null;
		}

		ByteArrayInputStream inbytes = new ByteArrayInputStream(bytes);
		ObjectInputStream in = new ObjectInputStream(inbytes);
		Object obj = null;
		try {
			obj = in.readObject();
		} catch (InvalidClassException e) {
			// Class version mismatch: convert the serial version UID in the
			// bytes and read the object again
			logger.logp(Level.FINER, className, methodName, "The bytes size is ", new Integer(bytes.length).toString());

			// The original bytes are read again from the start and handed, with the exception, to
			// SerilizationUtil, and its result replaces the object.
			int bytesSize = bytes.length;
			ByteArrayInputStream newInbytes = new ByteArrayInputStream(bytes);
			byte[] JServiceMsgBytes = SerilizationUtil.getBytesFromStream(newInbytes, bytesSize);
			obj = SerilizationUtil.convertSerialID(e, JServiceMsgBytes);
			logger.logp(Level.FINER, className, methodName, "The Object after converting SUID", obj);
		}
		in.close();

		logger.exiting(className, methodName, obj);
		return obj;
	}

	public static byte[] serializeObjectCompress(Serializable obj) throws IOException {
		final String methodName = "serializeObjectCompress";
		logger.entering(className, methodName);

		byte[] ret = null;
		// Uses its own Deflater at best compression; deserializeObjectCompress inflates the same
		// format.
		Deflater deflater = new Deflater();
		deflater.setStrategy(Deflater.DEFAULT_STRATEGY);
		deflater.setLevel(Deflater.BEST_COMPRESSION);
		ByteArrayOutputStream outbytes = new ByteArrayOutputStream();
		DeflaterOutputStream deflating = new DeflaterOutputStream(outbytes, deflater);
		ObjectOutputStream out = new ObjectOutputStream(deflating);
		out.writeObject(obj);
		out.close();
		// Closing the stream finishes the compressed data, but a Deflater passed into
		// DeflaterOutputStream is not released by close, so end frees its native memory here.
		deflater.end();
		// Read only after close, so the array holds the complete compressed stream.
		ret = outbytes.toByteArray();

		logger.exiting(className, methodName);
		return ret;
	}

	public static Object deserializeObjectCompress(byte[] bytes) throws IOException, ClassNotFoundException {
		final String methodName = "deserializeObjectCompress";
		logger.entering(className, methodName);

		Object obj = null;
		// Null or empty input yields null.
		if (bytes == null || bytes.length == 0) {
			logger.exiting(className, methodName, "null");
			return obj;
		}

		ByteArrayInputStream inbytes = new ByteArrayInputStream(bytes);
		InflaterInputStream inflating = new InflaterInputStream(inbytes);
		ObjectInputStream in = new ObjectInputStream(inflating);

		try {
			obj = in.readObject();
		} catch (InvalidClassException e) {
			// Class version mismatch: convert the serial version UID in the
			// inflated bytes and read the object again
			logger.logp(Level.FINER, className, methodName, "The bytes size is ", new Integer(bytes.length).toString());

			// The fallback inflates the original compressed bytes again from the start, so
			// SerilizationUtil receives decompressed serialization data rather than the compressed
			// input.
			int bytesSize = bytes.length;
			ByteArrayInputStream newInbytes = new ByteArrayInputStream(bytes);
			InflaterInputStream newInflating = new InflaterInputStream(newInbytes);
			byte[] JServiceMsgBytes = SerilizationUtil.getBytesFromStream(newInflating, bytesSize);
			obj = SerilizationUtil.convertSerialID(e, JServiceMsgBytes);
			logger.logp(Level.FINER, className, methodName, "The Object after converting SUID", obj);
		}
		in.close();

		logger.exiting(className, methodName, obj);
		return obj;
	}

	public static void replaceSecurityToken(Message scaMsg) throws Exception {
		final String methodName = "replaceSecurityToken";
		logger.entering(className, methodName, scaMsg);

		// When security is disabled the message is left unchanged; otherwise WBISecurityService
		// copies security information into the SCA message. Any failure is logged at FINE and
		// rethrown.
		try {
			boolean isSeurityEnabled = WBISecurityService.isSecurityEnabled();
			if (!isSeurityEnabled) {
				logger.exiting(className, methodName);
				return;
			}
			WBISecurityService.copySecurityInfoToMessage(scaMsg);
		} catch (Exception e) {
			logger.logp(Level.FINE, className, methodName, "error replacing security token", e);
			throw e;
		}

		logger.exiting(className, methodName);
	}

	public static void replaceSecurityToken(SIBusSdoMessage siBusSdoMessage) throws Exception {
		final String methodName = "replaceSecurityToken";
		logger.entering(className, methodName, siBusSdoMessage);

		try {
			boolean isSeurityEnabled = WBISecurityService.isSecurityEnabled();
			if (!isSeurityEnabled) {
				logger.exiting(className, methodName);
				return;
			}
			// Only the headers are parsed into a fresh SCA message, the security information is
			// copied into it, and the header bytes are written back to scaHeaders; the body in the
			// data graph is not touched.
			Message scaMsg = getSCAMessage(siBusSdoMessage, "SCA_HEADERS_ONLY");
			WBISecurityService.copySecurityInfoToMessage(scaMsg);
			updateMsgHeader(scaMsg, siBusSdoMessage);
		} catch (Exception e) {
			logger.logp(Level.FINE, className, methodName, "error replacing security token", e);
			throw e;
		}

		logger.exiting(className, methodName);
	}

	public static String getCorrelationId() {
		final String methodName = "getCorrelationId";
		logger.entering(className, methodName);

		String correlationId = null;
		CorrelationControler ecsController = null;
		try {
			// Returns the current correlation sphere id, or null when the controller cannot be
			// created or queried.
			ecsController = new CorrelationControler();
			correlationId = ecsController.getCurrentSphereID();
		} catch (Exception e) {
			e.printStackTrace();
		}

		logger.exiting(className, methodName, correlationId);
		return correlationId;
	}

	/**
	 * @param length
	 *            the maximum length in UTF-8 bytes
	 */
	public static String truncateString(String str, int length) {
		final String methodName = "truncateString";
		logger.entering(className, methodName, new Object[] { str, new Integer(length) });

		// Cuts the UTF-8 encoding to at most length bytes without splitting a character. For abcdé
		// with length 5 the encoding is six bytes; byte 5 is a continuation byte, so end moves
		// back to 4, the lead byte of é, and abcd is returned.
		String truncatedStr = null;
		try {
			byte[] messageByte = str.getBytes("UTF-8");
			if (messageByte.length <= length) {
				// A string short enough is returned as its decoded encoding.
				truncatedStr = new String(messageByte, "UTF-8");
			} else {
				int end = length;
				// messageByte[end] is the first byte left out. While it is a continuation byte
				// (top bits 10) the cut would fall inside a character, so end steps back to that
				// character's lead byte, which is then excluded too.
				while (end > 0 && (messageByte[end] & 0xC0) == 0x80) {
					end--;
				}
				truncatedStr = new String(messageByte, 0, end, "UTF-8");
			}
		} catch (UnsupportedEncodingException e) {
			logger.logp(Level.SEVERE, className, methodName, "WBIRecovery.SIBUS.MessageConversionFailed", e
					.getMessage());
			// Every Java runtime must support UTF-8, so this empty-string fallback is not expected
			// to run.
			truncatedStr = "";
		}

		logger.exiting(className, methodName, truncatedStr);
		return truncatedStr;
	}

	private static BOXMLSerializer getBOXMLSerializerService() {
		final String methodName = "getBOXMLSerializerService";
		logger.entering(className, methodName);

		// Located once through ServiceManager by name and reused from the static field on later
		// calls.
		if (boXMLSerializer == null) {
			boXMLSerializer = (BOXMLSerializer) ServiceManager.INSTANCE
					.locateService("com/ibm/websphere/bo/BOXMLSerializer");
		}

		logger.exiting(className, methodName, boXMLSerializer);
		return boXMLSerializer;
	}

	private static BOType getBOTypeService() {
		final String methodName = "getBOTypeService";
		logger.entering(className, methodName);

		// Same lazy lookup as getBOXMLSerializerService, for the BOType service.
		if (boType == null) {
			boType = (BOType) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOType");
		}

		logger.exiting(className, methodName, boType);
		return boType;
	}

	public static BOCopy getBOCopyService() {
		final String methodName = "getBOCopyService";
		logger.entering(className, methodName);

		// Same lazy lookup, for the BOCopy service used by addParameter and callers outside this
		// class.
		if (boCopy == null) {
			boCopy = (BOCopy) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOCopy");
		}

		logger.exiting(className, methodName, boCopy);
		return boCopy;
	}

	/**
	 * @return boolean converted
	 */
	public static boolean convertParameters(List parameters) throws IOException {
		final String methodName = "convertParameters";
		logger.entering(className, methodName, parameters);

		// Replaces each DataObject value in place with its business object XML, written under the
		// object's type URI and name and decoded as UTF-8, and marks it converted. Returns true
		// when any parameter was converted here or already carried the flag: a DataObject followed
		// by a String gives true, a list of unflagged strings gives false, and null or empty lists
		// give false.
		boolean converted = false;
		if (parameters == null || parameters.size() == 0) {
			logger.exiting(className, methodName, new Boolean(converted));
			return converted;
		}

		// convert if necessary
		for (Iterator it = parameters.iterator(); it.hasNext();) {
			Object param = it.next();
			if (param instanceof FailedEventParameterImpl) {
				FailedEventParameterImpl feParam = (FailedEventParameterImpl) param;
				Object value = feParam.getValue();
				logger.logp(Level.FINER, className, methodName, "parameter type: {0}", feParam.getType());
				logger.logp(Level.FINER, className, methodName, "parameter value: {0}", value);

				// An entry converted by an earlier call still counts, so a second call on the same
				// list also returns true.
				if (feParam.isConverted() && !converted) {
					converted = true;
				}

				if (value instanceof DataObject) {
					DataObject sdo = (DataObject) value;
					ByteArrayOutputStream os = new ByteArrayOutputStream();
					getBOXMLSerializerService().writeDataObject(sdo, sdo.getType().getURI(), sdo.getType().getName(), os);
					String boxml = os.toString("UTF-8");
					feParam.setValue(boxml);
					feParam.setConverted(true);
					logger.logp(Level.FINER, className, methodName, "converted parameter type: {0}", feParam.getType());
					logger.logp(Level.FINER, className, methodName, "converted parameter value: {0}", boxml);

					if (!converted) {
						converted = true;
					}
				}
			}
		}

		logger.exiting(className, methodName, new Boolean(converted));
		return converted;
	}

	public static void restoreParameters(List<FailedEventParameter> parameters) throws IOException {
		final String methodName = "restoreParameters";
		logger.entering(className, methodName, parameters);

		// Reverses convertParameters: each flagged parameter with a non-null value is parsed from
		// its UTF-8 XML string back into a DataObject and its flag is cleared. Unflagged entries
		// and null or empty lists are left unchanged.
		if (parameters == null || parameters.size() == 0) {
			logger.exiting(className, methodName);
			return;
		}

		// restore value to SDO parameters if necessary
		for (Iterator<FailedEventParameter> it = parameters.iterator(); it.hasNext();) {
			Object param = it.next();
			if (param instanceof FailedEventParameterImpl) {
				FailedEventParameterImpl feParam = (FailedEventParameterImpl) param;
				Object value = feParam.getValue();
				logger.logp(Level.FINER, className, methodName, "parameter type: {0}", feParam.getType());
				logger.logp(Level.FINER, className, methodName, "parameter value: {0}", value);

				if (feParam.isConverted() && value != null) {
					// The value must be the XML string set by convertParameters; a flagged value
					// of any other type fails the cast.
					ByteArrayInputStream in = new ByteArrayInputStream(((String) value).getBytes("UTF-8"));
					DataObject sdo = getBOXMLSerializerService().readXMLDocument(in).getDataObject();
					feParam.setValue(sdo);
					feParam.setConverted(false);
					logger.logp(Level.FINER, className, methodName, "restored parameter type: {0}", sdo.getType()
							.getName());
					logger.logp(Level.FINER, className, methodName, "restored parameter value: {0}", sdo);
				}
			}
		}
		logger.exiting(className, methodName);
	}

	public static List<String> getApplicationNameList(String scaModuleName) {
		final String methodName = "getApplicationNameList";
		logger.entering(className, methodName, scaModuleName);

		List<String> appNameList = new ArrayList<String>();
		// A name without % is an exact module name resolved through getApplicationName, giving at
		// most one entry.
		if (scaModuleName.indexOf(new String(new char[] { '%' })) == -1) {

			String appName = getApplicationName(scaModuleName);
			if (appName != null) {
				appNameList.add(appName);
			}
			logger.exiting(className, methodName, appNameList);
			return appNameList;
		}

		// A pattern refreshes the module mapping first, then each cached module name is tested
		// against it.
		getSCAModuleAppMapping();

		Enumeration<Object> keys = moduleApps.keys();

		while (keys.hasMoreElements()) {
			String moduleName = (String) keys.nextElement();
			logger.logp(Level.FINEST, className, methodName, "the module name is: {0}", moduleName);

			// Each % becomes (.*) and the whole module name must match, so Order% matches
			// OrderModule but not MyOrderModule; other characters keep their regular expression
			// meaning.
			if (Pattern.matches(scaModuleName.replaceAll("%", "(.*)"), moduleName)) {
				// Names that match but have no mapping add nothing.
				String appName = getApplicationName(moduleName);
				if (appName != null) {
					appNameList.add(appName);
				}
			}
		}

		logger.exiting(className, methodName, appNameList);
		return appNameList;
	}

	public static String getApplicationName(String scaModuleName) {
		final String methodName = "getApplicationName";
		logger.entering(className, methodName, scaModuleName);

		// A cached name skips the refresh. On a miss the mapping is rebuilt under the server
		// subject, and a failure there is only logged, so the method returns null rather than
		// throwing.
		String applicationName = moduleApps.getProperty(scaModuleName);

		if (applicationName == null) {
			try {
				Subject subject = ContextManagerFactory.getInstance().getServerSubject();
				ContextManagerFactory.getInstance().runAsSpecified(subject, new PrivilegedExceptionAction<Object>() {
					public Object run() throws Exception {
						getSCAModuleAppMapping();
						return null;
					}
				});
			} catch (Exception e) {
				logger.logp(Level.FINER, className, methodName, "Could not getSCAModuleAppMapping.", e.getMessage());
			}
		}

		// Read again so that a mapping added by the refresh is returned.
		applicationName = moduleApps.getProperty(scaModuleName);

		logger.exiting(className, methodName, applicationName);
		return applicationName;
	}

	public static String getApplicationName() {
		final String methodName = "getApplicationName";
		logger.entering(className, methodName);
		String appName = null;

		// Reads the application name from the J2EE name of the component running on the current
		// thread; without component metadata the result is null.
		ComponentMetaData metaData = ComponentMetaDataAccessorImpl.getComponentMetaDataAccessor()
				.getComponentMetaData();
		if (metaData != null) {
			J2EEName name = metaData.getJ2EEName();
			appName = name.getApplication();
		}
		logger.exiting(className, methodName, appName);
		return appName;
	}

	static void getSCAModuleAppMapping() {
		final String methodName = "getSCAModuleAppMapping";
		logger.entering(className, methodName);

		List modules = null;
		Session session = null;

		try {
			// The configuration session is discarded in the finally block whenever it was created,
			// even when listing the modules fails.
			session = new Session();
			// getSCAModules receives the cache itself as well as the session; a null result leaves
			// the mapping as it was.
			modules = FailedEventManagerAdmin.getSCAModules(moduleApps, session);
			if (null == modules) {
				logger.logp(Level.FINER, className, methodName, "The module list is null");
				logger.exiting(className, methodName);
				return;
			}

			Iterator iter = modules.iterator();
			while (iter.hasNext()) {
				String module = (String) iter.next();
				logger.logp(Level.FINER, className, "getSCAModuleAppMapping()", "module: {0}", module);
				// Each entry is split on colons and its first two tokens are the module and
				// application names, so OrderModule:OrderApp maps OrderModule to OrderApp; extra
				// tokens are ignored and an entry with one token is skipped.
				StringTokenizer st = new StringTokenizer(module, ":");
				String moduleName = null;
				String applicationName = null;

				if (st.hasMoreTokens()) {
					moduleName = st.nextToken();
				}
				if (st.hasMoreTokens()) {
					applicationName = st.nextToken();
				}

				if (moduleName != null && applicationName != null) {
					moduleApps.put(moduleName, applicationName);
				}
			}
		} catch (Exception e) {
			// Errors are logged at FINER only, so callers continue with whatever the cache already
			// holds.
			logger.logp(Level.FINER, className, methodName,
					"Errors encountered while obtaining application from sca module name.", e);
		} finally {
			if (session != null) {
				FailedEventManagerAdmin.discardConfigSession(session);
			}
		}

		logger.exiting(className, methodName);
	}

	public static SIBusSdoMessage generateNewSIBusMessage(SIBusSdoMessage siBusSdoMessage) throws Exception {
		final String methodName = "generateNewSIBusMessage";
		logger.entering(className, methodName, siBusSdoMessage);

		SIBusSdoMessage newSdomsg = null;

		// Builds a new SDO bus message from the original's data graph and format, then copies user
		// properties, selected system properties, routing paths and each header field that is set;
		// the original message is only read.
		DataGraph dg = siBusSdoMessage.getDataGraph();
		newSdomsg = SIBusSdoMessageFactory.getInstance().createSIBusSdoMessage(dg, siBusSdoMessage.getFormat());

		List userProperyNameList = siBusSdoMessage.getUserPropertyNames();
		if (userProperyNameList != null) {
			// Every user property is copied by name, including scaHeaders, so the SCA header bytes
			// travel with the new message.
			for (int i = 0, size = userProperyNameList.size(); i < size; i++) {
				newSdomsg.setUserProperty((String) userProperyNameList.get(i), siBusSdoMessage
						.getUserProperty((String) userProperyNameList.get(i)));
			}
		}

		// copy the system properties that are not part of the header
		String[] _SYSTEM_PROPERTIES_NOT_IN_HEADER = { "JMSXAppID", "JMSXGroupID", "JMSXGroupSeq", "JMS_IBM_Feedback",
				"JMS_IBM_Character_Set", "JMS_IBM_Encoding", "JMS_IBM_Format", "JMS_IBM_PutApplType",
				"JMS_IBM_Last_Msg_In_Group", "JMS_IBM_MsgType", "JMS_IBM_PutDate", "JMS_IBM_PutTime", "JMSType" };
		// Each listed property is copied as it is, null included, unlike the header fields below,
		// which are copied only when set.
		for (int i = 0; i < _SYSTEM_PROPERTIES_NOT_IN_HEADER.length; i++) {
			newSdomsg.setMessageProperty(_SYSTEM_PROPERTIES_NOT_IN_HEADER[i], siBusSdoMessage
					.getMessageProperty(_SYSTEM_PROPERTIES_NOT_IN_HEADER[i]));
		}

		// setup the sdo message Properties
		newSdomsg.setForwardRoutingPath(siBusSdoMessage.getForwardRoutingPath());
		newSdomsg.setReverseRoutingPath(siBusSdoMessage.getReverseRoutingPath());

		// Optional fields are copied only when non-null, so a field the original lacks keeps the
		// new message's default.
		if (siBusSdoMessage.getDiscriminator() != null) {
			newSdomsg.setDiscriminator(siBusSdoMessage.getDiscriminator());
		}
		if (siBusSdoMessage.getPriority() != null) {
			newSdomsg.setPriority(siBusSdoMessage.getPriority());
		}
		if (siBusSdoMessage.getReliability() != null) {
			newSdomsg.setReliability(siBusSdoMessage.getReliability());
		}
		if (siBusSdoMessage.getTimeToLive() != null) {
			newSdomsg.setTimeToLive(siBusSdoMessage.getTimeToLive());
		}

		if (siBusSdoMessage.getReplyDiscriminator() != null) {
			newSdomsg.setReplyDiscriminator(siBusSdoMessage.getReplyDiscriminator());
		}

		if (siBusSdoMessage.getReplyPriority() != null) {
			newSdomsg.setReplyPriority(siBusSdoMessage.getReplyPriority());
		}

		if (siBusSdoMessage.getReplyReliability() != null) {
			newSdomsg.setReplyReliability(siBusSdoMessage.getReplyReliability());
		}

		if (siBusSdoMessage.getReplyTimeToLive() != null) {
			newSdomsg.setReplyTimeToLive(siBusSdoMessage.getReplyTimeToLive());
		}

		if (siBusSdoMessage.getReportExpiry() != null) {
			newSdomsg.setReportExpiry(siBusSdoMessage.getReportExpiry());
		}

		if (siBusSdoMessage.getReportException() != null) {
			newSdomsg.setReportException(siBusSdoMessage.getReportException());
		}

		if (siBusSdoMessage.getReportCOA() != null) {
			newSdomsg.setReportCOA(siBusSdoMessage.getReportCOA());
		}

		if (siBusSdoMessage.getReportPAN() != null) {
			newSdomsg.setReportPAN(siBusSdoMessage.getReportPAN());
		}

		if (siBusSdoMessage.getReportNAN() != null) {
			newSdomsg.setReportNAN(siBusSdoMessage.getReportNAN());
		}

		if (siBusSdoMessage.getReportPassMsgId() != null) {
			newSdomsg.setReportPassMsgId(siBusSdoMessage.getReportPassMsgId());
		}

		if (siBusSdoMessage.getReportPassCorrelId() != null) {
			newSdomsg.setReportPassCorrelId(siBusSdoMessage.getReportPassCorrelId());
		}

		if (siBusSdoMessage.getReportDiscardMsg() != null) {
			newSdomsg.setReportDiscardMsg(siBusSdoMessage.getReportDiscardMsg());
		}

		if (siBusSdoMessage.getReportFeedback() != null) {
			newSdomsg.setReportFeedback(siBusSdoMessage.getReportFeedback());
		}

		if (siBusSdoMessage.getApiMessageId() != null) {
			newSdomsg.setApiMessageId(siBusSdoMessage.getApiMessageId());
		}

		if (siBusSdoMessage.getCorrelationId() != null) {
			newSdomsg.setCorrelationId(siBusSdoMessage.getCorrelationId());
		}

		if (siBusSdoMessage.getUserid() != null) {
			newSdomsg.setUserid(siBusSdoMessage.getUserid());
		}
		if (siBusSdoMessage.getReportCOD() != null) {
			newSdomsg.setReportCOD(siBusSdoMessage.getReportCOD());
		}

		// remaining time to live, in milliseconds
		newSdomsg.setRemainingTimeToLive(siBusSdoMessage.getRemainingTimeToLive());

		logger.exiting(className, methodName, newSdomsg);
		return newSdomsg;
	}
}
