/*
 * Converts failed SCA events between SIBus SDO messages, SCA messages and lists of
 * FailedEventParameter objects. getSCAMessage rebuilds an SCA message from the header bytes in the
 * scaHeaders user property and the body bytes at data/value. getParameters unpacks that body into
 * parameters, setParameters writes edited values back, and updateSIBusMessage serializes both
 * parts into the SIBus message again. Other static helpers handle expiry, security tokens, thread
 * class loaders, Java and XML serialization of values, and a cache from SCA module names to
 * application names held in moduleApps. The BOCopy, BOType and BOXMLSerializer services are
 * located once and then kept in static fields.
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
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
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

/**
 * Every member is static, so the class carries no per-instance state and all callers share the
 * cached services and the moduleApps map.
 */
public class FailedEventMessageUtil {

	public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2007.";

	/**
	 * Passed as the source class to every entering, exiting and logp call below.
	 */
	static final String className = FailedEventMessageUtil.class.getName();

	/**
	 * The logger is bound to a resource bundle, so a message string that matches a key in that
	 * bundle, such as the one logged in truncateString, is resolved from it.
	 */
	static Logger logger =
	    Logger.getLogger("Recovery",
	                     "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

	/**
	 * Stays null until getBOXMLSerializerService first runs; convertParameters and
	 * restoreParameters reach it only through that getter.
	 */
	private static BOXMLSerializer boXMLSerializer;

	/**
	 * Stays null until getBOCopyService first runs; addParameter uses it to copy DataObject
	 * values.
	 */
	private static BOCopy boCopy = null;

	/**
	 * Stays null until getBOTypeService first runs; isSimpleAnyType uses it to detect data type
	 * wrappers.
	 */
	private static BOType boType = null;

	/**
	 * Maps SCA module name to application name. getSCAModuleAppMapping fills it, and
	 * getApplicationName and getApplicationNameList read it; nothing in this class removes
	 * entries, so it only grows or has values overwritten.
	 */
	static Properties moduleApps = new Properties();

	/**
	 * Builds the list of FailedEventParameter objects from the SCA message
	 * body, unwrapping wrapper types, AnyObjects and ServiceBusinessExceptions.
	 * 
	 * @param msg
	 * @return
	 */
	public static List getParameters(Message msg) {
		logger.entering(className, "getParameters", msg);
		List params = new ArrayList();

		Object body = msg.getBody();
		// The message must carry an InteractionHeader, because the operation type and its input
		// type both come from it.
		InteractionHeader header =
		    (InteractionHeader) msg.getHeader(InteractionHeader.HEADER_NAME);
		OperationType opType = header.getOperationType();
		Type requestType = opType.getInputType();

		logger
		    .logp(Level.FINER, className, "getParameters",
		          "message body is exception type: {0}",
		          new Boolean(msg.isBodyException()));
		logger.logp(Level.FINER, className, "getParameters",
		            "message type: {0}", header.getMessageType());
		logger.logp(Level.FINER, className, "getParameters",
		            "operation type: {0}", opType);
		logger
		    .logp(Level.FINER, className, "getParameters",
		          "input type: {0}", requestType);

		// A null body gives one null parameter named arg0 when the operation declares an input
		// type, and an empty list when it does not.
		if (body == null) {
			logger.logp(Level.FINER, className, "getParameters",
			            "message body is null.");
			if (opType.getInputType() != null) {
				addParameter(params, null, "arg0", 0);
			}
		} else {
			// A non-null body with no declared input type also yields an empty list.
			if (requestType == null) {
				logger.logp(Level.FINER, className, "getParameters",
				            "input type is null.");
			} else if (opType.isWrapperType(requestType) && !(body instanceof ServiceBusinessException)) {
				// A wrapper body becomes one parameter per property of its type, named after the
				// property, with the property index as position. For example, properties order and
				// qty give order at 0 and qty at 1. setParameters relies on these positions to
				// write values back. A ServiceBusinessException body never takes this branch, even
				// when the input type is a wrapper.
				logger.logp(Level.FINER, className, "getParameters",
				            "it's wrapper type.");
				DataObject msgDO = (DataObject) body;
				List properties = msgDO.getType().getProperties();
				int size = properties.size();
				Object obj;
				for (int i = 0; i < size; i++) {
					Property aProperty = (Property) properties.get(i);
					obj = msgDO.get(aProperty);
					// Simple type wrappers are unpacked to their value property and AnyObject
					// holders to their inner object, so callers see the real argument instead of
					// its holder.
					if (isSimpleAnyType(obj)) {
						obj = ((DataObject) obj).get("value");
					} else if (obj instanceof AnyObject) {
						obj = ((AnyObject) obj).getObject();
					}
					addParameter(params, obj, aProperty.getName(), i);
				}
			} else if (body instanceof ServiceBusinessException) {
				logger.logp(Level.FINER, className, "getParameters",
				            "Body is a business exception");
				// For a business exception, the exception's data is the single parameter, not the
				// exception itself.
				ServiceBusinessException sbe = (ServiceBusinessException) body;
				addParameter(params, sbe.getData(), "arg0", 0);
			} else {
				// Any other body is passed through whole as the single parameter arg0 at position
				// 0.
				addParameter(params, body, "arg0", 0);
			}
		}
		logger.exiting(className, "getParameters", params);
		return params;
	}

	/**
	 * Returns true only for DataObjects that the BOType service reports as data type wrappers.
	 * getParameters reads their value property, and setParameters writes it.
	 */
	private static boolean isSimpleAnyType(Object aObj) {
		if (!(aObj instanceof DataObject)) {
			return false;
		}
		return getBOTypeService().isDataTypeWrapper((DataObject) aObj);
	}

	/**
	 * Appends one parameter to the end of the list, so list order follows call order. The type
	 * name comes from the value: Unknown for null, the SDO type name for a DataObject, and
	 * otherwise the Java class name, for example java.lang.Integer for an Integer value.
	 */
	public static void addParameter(List failedEventParameters, Object obj,
			String name, int position) {

		logger.entering(className, "addParameter", new Object[]{
				failedEventParameters, obj, name,
				Integer.valueOf(position)});

		FailedEventParameterImpl param = new FailedEventParameterImpl();
		param.setPosition(position);
		param.setName(name);
		String boTypeName = "Unknown";

		// if parameter value is null
		if (null == obj) {
			logger.logp(Level.FINEST, className, "addParameter",
					"obj is null");
			boTypeName = "Unknown";

			// put a null to the parameter value
			param.setValue(null);
			// if the parameter value is a data object
		} else if (obj instanceof DataObject) {
			logger.logp(Level.FINEST, className, "addParameter",
					"obj is a DataObject");
			// The stored value is what BOCopy copy returns, not the original DataObject reference,
			// and the recorded type is the SDO type name.
			boTypeName = ((DataObject) obj).getType().getName();
			// copy the data object to the parameter value
			param.setValue(getBOCopyService().copy((DataObject) obj));
			// if the parameter value is other type
		} else {
			logger.logp(Level.FINEST, className, "addParameter",
					"obj is a non-null, and not a DataObject");
			boTypeName = obj.getClass().getName();
			// put the object itself to the parameter value
			param.setValue(obj);
		}

		logger.logp(Level.FINER, className, "addParameter",
				"bo type name: {0}", boTypeName);

		param.setType(boTypeName);

		failedEventParameters.add(param);
		logger.exiting(className, "addParameter");
	}

	/**
	 * Retrieve the data object type parameter only
	 * 
	 * @param allParameters
	 * @return
	 */
	public static List getSdoParameters(List allParameters) {
		logger.entering(className, "getSdoParameters", allParameters);
		// Keeps only FailedEventParameterImpl entries whose value is a DataObject and skips all
		// others. Each kept entry is rebuilt as a new parameter object that keeps name, type and
		// position but refers to the same DataObject value.
		int size = allParameters.size();

		List sdoParameters = new ArrayList(size);
		FailedEventParameter param;

		for (int i = 0; i < size; i++) {
			Object obj = allParameters.get(i);

			if (obj instanceof FailedEventParameterImpl) {

				param = (FailedEventParameter) obj;
				if (param.getValue() instanceof DataObject) {
					FailedEventParameterImpl newParam = new FailedEventParameterImpl();
					newParam.setName(param.getName());
					newParam.setType(param.getType());
					newParam.setPosition(param.getPosition());
					newParam.setValue(param.getValue());
					sdoParameters.add(newParam);
				}
			}
		}
		logger.exiting(className, "getSdoParameters", sdoParameters);
		return sdoParameters;
	}

	/**
	 * Retrieves session ID (sca header).
	 * 
	 * Returns session ID in String format; "Unknown" if error encountered while
	 * retrieving the ID.
	 * 
	 * @param msg
	 * @return
	 */
	public static String getSessionId(Message msg) {
		logger.entering(className, "getSessionId", msg);
		String id = "Unknown";

		// Any exception, including one from a missing session context, is logged and leaves the
		// result as Unknown, so this method never throws.
		try {
			id = SessionContextUtil.INSTANCE.getSessionContext(msg)
					.getSessionId();

		} catch (Exception e) {
			logger.logp(Level.FINER, className, "getSessionId",
					"Errors encountered while getting session id.", e);
		}

		logger.exiting(className, "getSessionId", id);
		return id;
	}

	/**
	 * Extract SCA message from SIBus SDO message according to the load mode.
	 * Returns null if the message is not an SIBus SDO message.
	 * 
	 * @param sdoMessage
	 * @param loadMode
	 * @return
	 * @throws Exception
	 */
	public static Message getSCAMessage(SIBusMessage sdoMessage,
			String loadMode) throws Exception {
		logger.entering(className, "getSCAMessage", new Object[]{
				sdoMessage, loadMode});

		// Anything that is not an SDO message returns null instead of throwing, so callers must
		// check for null.
		if (!(sdoMessage instanceof SIBusSdoMessage)) {
			logger.exiting(className, "getSCAMessage", "null");
			return null;
		}
		SIBusSdoMessage sib = (SIBusSdoMessage) sdoMessage;
		// A fresh, empty SCA message is created, and the three-argument overload fills it
		// according to loadMode.
		Message scaMsg = MessageFactory.eINSTANCE
				.createMessage();

		scaMsg = getSCAMessage(sib, scaMsg, loadMode);

		logger.exiting(className, "getSCAMessage", scaMsg);
		return scaMsg;
	}

	public static Message getSCAMessage(SIBusSdoMessage sdoMessage,
			Message scaMsg, String loadMode) throws Exception {
		logger
				.entering(className, "getSCAMessage", new Object[]{
						sdoMessage, scaMsg, loadMode});

		// SCA_HEADERS_AND_BODY loads both parts, SCA_HEADERS_ONLY loads only the headers, and
		// SCA_BODY_ONLY loads only the body. Any other mode string loads nothing and returns
		// scaMsg as it was passed in. Every exception is logged and rethrown unchanged.
		try {

			/* Read header string */

			if ("SCA_HEADERS_AND_BODY".equals(loadMode)
					|| "SCA_HEADERS_ONLY".equals(loadMode)) {
				Object obj = sdoMessage.getUserProperty("scaHeaders");
				// The scaHeaders user property holds the bytes that updateMsgHeader wrote as
				// UTF-8. The String built here uses the platform default charset and only feeds
				// the trace log, while loadHeaders receives the raw bytes.
				byte[] byteArray = ((byte[]) obj);
				String header = null;

				if (byteArray != null) {
					header = new String(byteArray);
				}

				logger.logp(Level.FINEST, className, "getSCAMessage",
						"SCA header body : {0}", header);

				logger.logp(Level.FINEST, className, "getSCAMessage",
						"Reading header element...");

				// The headers are loaded into the caller's scaMsg, which is changed in place and
				// also returned.
				MessageSerializer.getInstance().loadHeaders(scaMsg, byteArray);
			}

			/* Read body string */
			if ("SCA_HEADERS_AND_BODY".equals(loadMode)
					|| "SCA_BODY_ONLY".equals(loadMode)) {
				// The body bytes sit in the value property of the data object under the data graph
				// root, the same data/value location that updateMsgBody writes.
				DataObject dataObject = sdoMessage.getDataGraph()
						.getRootObject().getDataObject("data");
				byte[] byteArray = dataObject.getBytes("value");
				String body = null;

				if (byteArray != null) {
					body = new String(byteArray);
				}

				logger.logp(Level.FINEST, className, "getSCAMessage",
						"SCA message body : {0}", body);

				logger.logp(Level.FINEST, className, "getSCAMessage",
						"Reading body element...");

				MessageSerializer.getInstance().loadBody(scaMsg, byteArray);
			}
		} catch (Exception e) {
			logger.logp(Level.FINE, className, "getSCAMessage",
			            "error in extracting sca msg from sib msg.", e);
			throw e;
		}

		logger.exiting(className, "getSCAMessage", scaMsg);
		return scaMsg;
	}

	/**
	 * Sets the new parameters values to SCA message body. If the message body
	 * is a data object wrapper, each parameters are set into the individual
	 * element of the wrapper.
	 * 
	 * @param msg
	 * @param newParams
	 * @param isDataObject
	 */
	public static void setParameters(Message msg, List newParams,
			boolean isDataObject) {
		logger
				.entering(className, "setParameters", new Object[]{
						msg, newParams, isDataObject});
		// A null list means there is nothing to change, and the body is left untouched.
		if (newParams == null) {
			logger.exiting(className, "setParameters");
			return;
		}

		Object body = msg.getBody();
		// For a business exception body, only the first parameter is used, and the body becomes a
		// new ServiceBusinessException wrapping that value. The list must therefore hold at least
		// one entry here.
		if (body instanceof ServiceBusinessException) {
			Object newObj = ((FailedEventParameter) newParams.get(0))
					.getValue();
			msg.setBody(new ServiceBusinessException(newObj));
		} else {
			if (isDataObject) {
				// When isDataObject is true, the body must be the wrapper DataObject that
				// getParameters unpacked.
				DataObject obj = (DataObject) body;
				List properties = obj.getType().getProperties();
				Iterator iter = newParams.iterator();
				while (iter.hasNext()) {
					FailedEventParameter aNewParam = (FailedEventParameter) iter
							.next();
					// The position indexes the wrapper's property list, matching the positions
					// getParameters assigned. A position outside that list makes properties.get
					// throw.
					int pos = aNewParam.getPosition();
					Property property = (Property) properties.get(pos);
					Object value = obj.get(property);
					// Simple wrappers and AnyObject holders are updated in place, and obj.set then
					// stores that same holder again. For every other property the new value
					// replaces the old one directly.
					if (isSimpleAnyType(value)) {
						((DataObject) value).set("value", aNewParam
								.getValue());
					} else if (value instanceof AnyObject) {
						((AnyObject) value).setObject(aNewParam.getValue());
					} else {
						value = aNewParam.getValue();
					}
					obj.set(pos, value);
				}
				msg.setBody(body);
			} else { // if (! isDataObjectWrapper)
				// For a non-wrapper body, exactly one parameter replaces the body. An empty list,
				// or one with two or more entries, leaves the body unchanged.
				if (newParams.size() == 1) {
					msg.setBody(((FailedEventParameter) newParams.get(0))
							.getValue());
				} else if (newParams.size() == 0) {
					// Operations with return type void and no input parameters.
					// No need to do anything.
				}
			}
		}
		logger.exiting(className, "setParameters");
	}

	/**
	 * Updates SIBus message's body and user properties with SCA message content
	 * and properties.
	 * 
	 * @param sibMsg
	 * @param msg
	 * @throws Exception
	 */
	public static void updateSIBusMessage(SIBusSdoMessage sibMsg, Message msg)
			throws Exception {
		logger.entering(className, "updateSIBusMessage", new Object[]{
				sibMsg, msg});

		// The body is written before the headers. Both are serialized from the current state of
		// msg as UTF-8 bytes into the SIBus message, which is changed in place.
		updateMsgBody(msg, sibMsg);

		updateMsgHeader(msg, sibMsg);

		logger.exiting(className, "updateSIBusMessage");
	}

	private static void updateMsgHeader(final Message msg,
			final SIBusSdoMessage sibMsg) throws IOException {
		logger
				.entering(className, "updateMsgHeader", new Object[]{
						msg, sibMsg});

		// The header element is serialized into this in-memory buffer, whose bytes become the
		// scaHeaders user property.
		final OutputStream bos = new ByteArrayOutputStream();

		try {
			// The serializer runs inside doPrivileged, so it works with this class's permissions
			// rather than those of every caller on the stack.
			AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
				@Override
				public Object run() throws IOException {
					logger.logp(Level.FINEST, className,
							"updateMsgHeader", "Writing header element...");
					MessageSerializer.getInstance().saveHeaderElement(msg,
							bos, "UTF-8");
					return null;
				}
			});
		} catch (PrivilegedActionException e) {
			// run declares only IOException, so the wrapped cause can always be cast back to
			// IOException.
			throw (IOException) e.getException();
		}

		// Stored under scaHeaders, the same property that getSCAMessage reads with the header load
		// modes.
		sibMsg.setUserProperty("scaHeaders", ((ByteArrayOutputStream) bos)
				.toByteArray());
		logger.exiting(className, "updateMsgHeader");
	}

	private static void updateMsgBody(final Message msg,
			final SIBusSdoMessage sibMsg) throws IOException,
			SIDataGraphSchemaNotFoundException, SIMessageException, Exception {
		logger
				.entering(className, "updateMsgBody", new Object[]{
						msg, sibMsg});

		final OutputStream bos = new ByteArrayOutputStream();

		try {
			// The body element is serialized with the same privileged pattern as the headers.
			AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
				@Override
				public Object run() throws IOException {
					logger.logp(Level.FINEST, className,
							"updateMsgBody", "Writing body element...");
					MessageSerializer.getInstance().saveBodyElement(msg, bos,
							"UTF-8");
					return null;
				}
			});
		} catch (PrivilegedActionException e) {
			// As in updateMsgHeader, the only checked exception run can raise is IOException.
			throw (IOException) e.getException();
		}

		// The new bytes replace the previous body at data/value, where getSCAMessage later reads
		// them.
		sibMsg.getDataGraph().getRootObject().setBytes("data/value",
				((ByteArrayOutputStream) bos).toByteArray());
		logger.exiting(className, "updateMsgBody");
	}

	/**
	 * Convert the message expiration time to time_to_live. This method might
	 * throw ResubmissionFailedException if the event is expired already.
	 * 
	 * @param msg
	 * @param expirationTime
	 * @throws ResubmissionFailedException
	 */
	public static void setExpirationTime(SIBusSdoMessage msg,
			long expirationTime) throws ResubmissionFailedException {
		logger.entering(className, "setExpirationTime", new Object[]{
				msg, Long.valueOf(expirationTime)});

		// A zero or negative expiration time means no expiry, and the message is left unchanged.
		if (expirationTime > 0) {
			long currentTime = System.currentTimeMillis();
			// An expiration time equal to the current time already counts as expired.
			if (expirationTime <= currentTime) {
				throw new ResubmissionFailedException("The event has expired!");
			} else {
				// The absolute expiration in milliseconds is turned into a relative time to live.
				// For example, an expiration 10000 ms after now gives a TTL of 10000.
				msg.setTimeToLive((expirationTime - currentTime));
			}
		}
		logger.exiting(className, "setExpirationTime");
	}

	public static void setExpirationTime(javax.jms.Message msg,
			long expirationTime) throws ResubmissionFailedException {
		logger.entering(className, "setExpirationTime", new Object[]{
				msg, Long.valueOf(expirationTime)});

		// The same rules apply as in the SIBus overload: a value of zero or less is ignored, and a
		// value at or before now throws.
		if (expirationTime > 0) {
			long currentTime = System.currentTimeMillis();
			if (expirationTime <= currentTime) {
				throw new ResubmissionFailedException("The event has expired!");
			} else {
				try {
					// JMS takes an absolute expiration time, so the value is passed on unchanged.
					// A JMSException is only logged and does not stop the resubmission.
					msg.setJMSExpiration(expirationTime);
				} catch (JMSException e) {
					logger.logp(Level.FINER,
					            className,
					            "setExpirationTime",
					            "can not set JMS expiration",
					            e.getMessage());
				}
			}
		}
		logger.exiting(className, "setExpirationTime");
	}

	/**
	 * In sideline mode: the current thread class context is the one of sca
	 * module receiving the event. If the revised event go to a different sca
	 * module, it will cause the sdo deserialization problem, because Classes in
	 * one sca module might not be visible from another one. Therefore, we need
	 * to set thread context to the target sca module's
	 * 
	 * @param targetName
	 * @throws Exception
	 */
	public static void loadClassContext(String targetName) throws Exception {
		logger.entering(className, "loadClassContext", targetName);
		// The target is looked up by name on the SCA bus, and its implementation is treated as a
		// Module to obtain that module's class loader.
		Component component = Container.INSTANCE.getBus().getComponent(
				targetName);
		if (component == null) {
			throw new Exception(
					"The target application cannot be found in the current runtime.");
		}
		final ClassLoader cl = ((Module) component.getImplementation())
				.getClassLoader();
		// The context class loader is set inside a privileged action. It stays set on the current
		// thread after this method returns, because nothing here restores the previous loader.
		PrivilegedAction<Object> pa = new PrivilegedAction<Object>() {
			@Override
			public Object run() {
				Thread.currentThread().setContextClassLoader(cl);
				return null;
			}
		};
		AccessController.doPrivileged(pa);

		logger.exiting(className, "loadClassContext");
	}

	/**
	 * compute the byte array of input Serializable Object
	 * 
	 * @param obj
	 * @return
	 * @throws IOException
	 */
	public static byte[] serializeObject(Serializable obj) throws IOException {
		logger.entering(className, "serializeObject");
		byte[] newAuxdata = null;

		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		ObjectOutputStream sout = new ObjectOutputStream(bout);
		sout.writeObject(obj);
		// Closing flushes the object stream into bout before the bytes are taken.
		// deserializeObject is the matching reader.
		sout.close();
		newAuxdata = bout.toByteArray();

		logger.exiting(className, "serializeObject");
		return newAuxdata;
	}

	/**
	 * restore input byte array to Java object
	 * 
	 * @param byteArray
	 * @return
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	public static Object deserializeObject(byte[] byteArray)
			throws IOException, ClassNotFoundException {
		logger.entering(className, "deserializeObject");
		// A null or empty array gives null instead of failing in the ObjectInputStream
		// constructor.
		if (byteArray == null || byteArray.length == 0) {
			logger.exiting(className, "deserializeObject", "null");
			return null;
		}
		ByteArrayInputStream bin = new ByteArrayInputStream(byteArray);
		ObjectInputStream sin = new ObjectInputStream(bin);
		Object obj = null;

		try {
			obj = sin.readObject();
		} catch (InvalidClassException e) {
			logger.logp(Level.FINER, className, "deserializeObject",
			            "The bytes size is ",
			            (new Integer(byteArray.length)).toString());
			int streamLength = byteArray.length;
			ByteArrayInputStream convIn = new ByteArrayInputStream(byteArray);
			byte[] convertedBytes = SerilizationUtil
					.getBytesFromStream(convIn, streamLength);
			obj = SerilizationUtil.convertSerialID(e, convertedBytes);
			logger.logp(Level.FINER, className, "deserializeObject",
			            "The Object after converting SUID", obj);
		}
		sin.close();
		logger.exiting(className, "deserializeObject", obj);
		return obj;
	}

	/**
	 * compute the byte array of input Serializable Object & compress it
	 * 
	 * @param obj
	 * @return
	 * @throws IOException
	 */
	public static byte[] serializeObjectCompress(Serializable obj)
			throws IOException {
		logger.entering(className, "serializeObjectCompress");
		byte[] newAuxdata = null;

		// The object stream writes through a Deflater set to best compression, so only an
		// inflating reader such as deserializeObjectCompress can read the output.
		Deflater compressor = new Deflater();
		compressor.setStrategy(Deflater.DEFAULT_STRATEGY);
		// using maximum level to achieve the best possible compression rate
		compressor.setLevel(Deflater.BEST_COMPRESSION);
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		DeflaterOutputStream bcout = new DeflaterOutputStream(bout,compressor);
		ObjectOutputStream sout = new ObjectOutputStream(bcout);

		sout.writeObject(obj);
		// Closing finishes the deflate stream, so bout holds complete compressed data before
		// toByteArray runs.
		sout.close();
		// DeflaterOutputStream does not end a Deflater that was passed in, so it is ended here to
		// release its native resources.
		compressor.end();
		newAuxdata = bout.toByteArray();

		logger.exiting(className, "serializeObjectCompress");
		return newAuxdata;
	}

	/**
	 * decompress and restore input byte array to Java object
	 * 
	 * @param byteArray
	 * @return
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	public static Object deserializeObjectCompress(byte[] byteArray)
			throws IOException, ClassNotFoundException {
		logger.entering(className, "deserializeObjectCompress");
		// As in deserializeObject, null or empty input returns null.
		if (byteArray == null || byteArray.length == 0) {
			logger.exiting(className, "deserializeObjectCompress",
			               "null");
			return null;
		}

		ByteArrayInputStream bin = new ByteArrayInputStream(byteArray);
		// The bytes are inflated before object deserialization, which mirrors
		// serializeObjectCompress.
		InflaterInputStream bein = new InflaterInputStream(bin);
		ObjectInputStream sin = new ObjectInputStream(bein);
		Object obj = null;

		try {
			obj = sin.readObject();
		} catch (InvalidClassException e) {
			logger.logp(Level.FINER, className,
					"deserializeObjectCompress",
					"The bytes size is ",
					(new Integer(byteArray.length)).toString());
			// The fallback inflates the array again from the start. The length passed on is that
			// of the compressed input array.
			int streamLength = byteArray.length;
			ByteArrayInputStream convIn = new ByteArrayInputStream(byteArray);
			byte[] convertedBytes = SerilizationUtil.getBytesFromStream(
					new InflaterInputStream(convIn), streamLength);
			obj = SerilizationUtil.convertSerialID(e, convertedBytes);
			logger.logp(Level.FINER, className,
					"deserializeObjectCompress",
					"The Object after converting SUID", obj);
		}

		sin.close();

		logger.exiting(className, "deserializeObjectCompress", obj);
		return obj;
	}

	/**
	 * This method is to replace the existing security token (the caller's id,
	 * or the exception's caller id) with the current security context.
	 * 
	 * @param msg
	 * @throws Exception
	 */
	public static void replaceSecurityToken(Message msg) throws Exception {
		logger.entering(className, "replaceSecurityToken", msg);

		try {
			// With security disabled, the message is left unchanged.
			if (!WBISecurityService.isSecurityEnabled()) {
				logger.exiting(className, "replaceSecurityToken");
				return;
			}

			// The current security context is copied into msg, replacing whatever token it
			// carried. Exceptions are logged and rethrown.
			WBISecurityService.copySecurityInfoToMessage(msg);

		} catch (Exception e) {
			logger
					.logp(Level.FINE, className, "replaceSecurityToken",
							"error replacing security token", e);
			throw e;
		}

		logger.exiting(className, "replaceSecurityToken");
	}

	/**
	 * This method is to replace the existing security token (the caller's id,
	 * or the exception's caller id) with the current security context.
	 * 
	 * @param sibMsg
	 * @throws Exception
	 */
	public static void replaceSecurityToken(SIBusSdoMessage sibMsg)
			throws Exception {
		logger.entering(className, "replaceSecurityToken", sibMsg);
		try {
			// The SIBus form follows the same security check. Its body is never loaded or
			// rewritten, so only the scaHeaders property changes.
			if (!WBISecurityService.isSecurityEnabled()) {
				logger.exiting(className, "replaceSecurityToken");
				return;
			}
			// Only the headers are loaded into the SCA message; the updated
			// headers are written back to the SIB message afterwards
			Message msg = getSCAMessage(sibMsg, "SCA_HEADERS_ONLY");
			WBISecurityService.copySecurityInfoToMessage(msg);
			// msg is a separate object built from the header bytes, so without this write-back the
			// SIBus message would keep its old token.
			updateMsgHeader(msg, sibMsg);
		} catch (Exception e) {
			logger
					.logp(Level.FINE, className, "replaceSecurityToken",
							"error replacing security token", e);
			throw e;
		}

		logger.exiting(className, "replaceSecurityToken");
	}

	/**
	 * Returns the current correlation sphere ID, or null if it cannot be
	 * obtained.
	 * 
	 * @return
	 */
	public static String getCorrelationId() {
		logger.entering(className, "getCorrelationId");

		String correlationID = null;

		// Any failure prints a stack trace and returns null, so callers must accept a missing
		// correlation ID.
		try {
			CorrelationControler cc = new CorrelationControler();
			correlationID = cc.getCurrentSphereID();
		} catch (Exception e) {
			e.printStackTrace();
		}

		logger.exiting(className, "getCorrelationId", correlationID);
		return correlationID;
	}

	/**
	 * Cuts str to at most length UTF-8 bytes without splitting a multibyte character. A null str
	 * throws before the try block can help.
	 */
	public static String truncateString(String str, int length) {
		logger.entering(className, "truncateString", new Object[]{
				str, Integer.valueOf(length)});
		String truncString = null;
		try {
			byte[] utf8Bytes = str.getBytes("UTF-8");

			// A string that already fits is returned as its full decoded bytes.
			if(utf8Bytes.length <= length) {
				truncString = new String(utf8Bytes, "UTF-8");
			} else {
				int end = length;
				// The loop steps back over UTF-8 continuation bytes (10xxxxxx) so that the cut
				// falls on a character start. For example, "aé" is 61 C3 A9 in UTF-8; with length
				// 2, end starts at A9, which is a continuation byte, moves to C3, which is a lead
				// byte, and the result is "a".
				while (end > 0 && (utf8Bytes[end] & 0xC0) == 0x80) {
					end--;
				}
				truncString = new String(utf8Bytes, 0, end, "UTF-8");
			}

		} catch (UnsupportedEncodingException e) {
			// UTF-8 is a charset that every Java platform must support. If the exception were
			// thrown anyway, the result would be an empty string.
			logger.logp(Level.SEVERE, className, "truncateString",
					"WBIRecovery.SIBUS.MessageConversionFailed", e
							.getMessage());
			truncString = "";
		}
		logger.exiting(className, "truncateString", truncString);
		return truncString;
	}

	private static BOXMLSerializer getBOXMLSerializerService() {
		logger.entering(className, "getBOXMLSerializerService");

		// The first call locates the service by name through ServiceManager and caches it, and
		// later calls reuse the cached instance.
		if (boXMLSerializer == null) {
			boXMLSerializer = (BOXMLSerializer) ServiceManager.INSTANCE
					.locateService("com/ibm/websphere/bo/BOXMLSerializer");
		}

		logger.exiting(className, "getBOXMLSerializerService",
		               boXMLSerializer);
		return boXMLSerializer;
	}

	private static BOType getBOTypeService() {
		logger.entering(className, "getBOTypeService");

		// The BOType service is cached the same way on first use.
		if (boType == null) {
			boType = (BOType) ServiceManager.INSTANCE
					.locateService("com/ibm/websphere/bo/BOType");
		}

		logger.exiting(className, "getBOTypeService", boType);
		return boType;
	}

	/**
	 * get BOCopy service from service manager.
	 * 
	 * @return BOCopy
	 */
	public static BOCopy getBOCopyService() {
		logger.entering(className, "getBOCopyService");

		// The BOCopy service is cached the same way on first use; unlike the other two getters,
		// this one is public.
		if (boCopy == null) {
			boCopy = (BOCopy) ServiceManager.INSTANCE
					.locateService("com/ibm/websphere/bo/BOCopy");
		}

		logger.exiting(className, "getBOCopyService", boCopy);
		return boCopy;
	}

	/**
	 * Loop through all the params and convert the DataObject params to XML
	 * String and save them back to the params.
	 * 
	 * @param params
	 * @return boolean indicating if at least one param is converted
	 * @throws IOException
	 */
	public static boolean convertParameters(List params) throws IOException {
		logger.entering(className, "convertParameters", params);

		boolean converted = false;
		// A null or empty list returns false without work.
		if (params == null || params.size() == 0) {
			logger.exiting(className, "convertParameters", Boolean
					.valueOf(converted));
			return converted;
		}

		Iterator iter = params.iterator();
		Object obj = null;
		while (iter.hasNext()) {
			obj = iter.next();
			// Only FailedEventParameterImpl entries can be flagged, so others are skipped.
			if (!(obj instanceof FailedEventParameterImpl)) {
				continue;
			}

			FailedEventParameterImpl param = (FailedEventParameterImpl) obj;
			Object value = param.getValue();
			logger.logp(Level.FINER, className,
			            "convertParameters", "parameter type: {0}", param
			                    .getType());
			logger.logp(Level.FINER, className,
			            "convertParameters", "parameter value: {0}", value);

			// if at least one of the param is converted successfully.
			if (param.isConverted() && !converted) {
				converted = true;
			}

			if (value instanceof DataObject) {
				DataObject dataObj = (DataObject) value;

				ByteArrayOutputStream bout = new ByteArrayOutputStream();
				BOXMLSerializer serializerService = getBOXMLSerializerService();

				// The XML uses the DataObject's type URI and type name as the root element's
				// namespace and name.
				serializerService.writeDataObject(
						dataObj, dataObj.getType().getURI(),
						dataObj.getType().getName(),
						bout);

				// encode the xml String using UTF-8 and set it as the value for
				// param object
				String xml = bout.toString("UTF-8");

				// The value becomes the XML String and is flagged as converted, while getType
				// keeps the original type name. For example, a Customer DataObject becomes a
				// String whose type is still Customer, which restoreParameters can turn back.
				param.setValue(xml);

				param.setConverted(true);

				logger.logp(Level.FINER, className,
				            "convertParameters", "converted parameter type: {0}",
				            param.getType());
				logger.logp(Level.FINER, className,
				            "convertParameters", "converted parameter value: {0}", xml);

				// if at least one of the param is converted successfully.
				if (!converted) {
					converted = true;
				}
			}
		}

		logger.exiting(className, "convertParameters", Boolean
				.valueOf(converted));
		return converted;
	}

	/**
	 * Loop through all the params and restore the DataObject params which have
	 * been converted to XML String.
	 * 
	 * @param params
	 * @throws IOException
	 */
	public static void restoreParameters(List<FailedEventParameter> params)
			throws IOException {
		logger.entering(className, "restoreParameters", params);

		if (params == null || params.size() == 0) {
			logger.exiting(className, "restoreParameters");
			return;
		}

		Iterator iter = params.iterator();
		Object obj = null;
		while (iter.hasNext()) {
			obj = iter.next();
			if (!(obj instanceof FailedEventParameterImpl)) {
				continue;
			}

			FailedEventParameterImpl param = (FailedEventParameterImpl) obj;
			Object value = param.getValue();
			logger.logp(Level.FINER, className,
			            "restoreParameters", "parameter type: {0}", param
			                    .getType());
			logger.logp(Level.FINER, className,
			            "restoreParameters", "parameter value: {0}", value);

			// Only flagged, non-null values are parsed, so plain String parameters are never
			// mistaken for XML.
			if (!param.isConverted() || value == null) {
				continue;
			}

			// if we reach here, the param is an DataObject which has been
			// converted to XML String
			String xml = (String) value;

			// The String is encoded as UTF-8 bytes, mirroring the UTF-8 decoding in
			// convertParameters, and readXMLDocument returns a document whose root DataObject
			// becomes the value.
			BOXMLSerializer serializerSvc = getBOXMLSerializerService();

			// decode the xml String using UTF-8
			InputStream bais = new ByteArrayInputStream(xml.getBytes("UTF-8"));

			// get the restored DataObject from the XML document
			DataObject restored = serializerSvc.readXMLDocument(bais).getDataObject();

			param.setValue(restored);

			// Clearing the flag stops a second call from parsing again and lets convertParameters
			// convert the value later.
			param.setConverted(false);

			logger.logp(Level.FINER, className,
			            "restoreParameters", "restored parameter type: {0}", restored.getType().getName());
			logger.logp(Level.FINER, className,
			            "restoreParameters", "restored parameter value: {0}", restored);
		}

		logger.exiting(className, "restoreParameters");
	}

	/**
	 * Obtain a application list based on the mapping of sca module to
	 * application
	 * 
	 * @param moduleName
	 */
	public static List<String> getApplicationNameList(String moduleName) {
		logger.entering(className, "getApplicationNameList",
		                moduleName);
		List<String> appNames = new ArrayList();

		// Without a % wildcard, the name is looked up exactly, so the list holds zero or one
		// application.
		if (moduleName.indexOf("%") == -1) {
			String applicationName = getApplicationName(moduleName);
			if (applicationName != null) {
				appNames.add(applicationName);
			}
			logger.exiting(className, "getApplicationNameList",
			               appNames);
			return appNames;
		}

		// A wildcard first reloads the whole mapping directly, without the server subject that
		// getApplicationName uses.
		getSCAModuleAppMapping();
		Enumeration moduleEnum = moduleApps.keys();
		String module = null;
		String applicationName = null;
		while (moduleEnum.hasMoreElements()) {
			module = (String) moduleEnum.nextElement();
			logger.logp(Level.FINEST, className,
			            "getApplicationNameList",
			            "the module name is: {0}", module);
			// Make the search pattern of the string such that it works with
			// String.matches() method of Java
			String searchString = moduleName.replaceAll("%", "(.*)");

			// Each % becomes (.*), and the whole module name must match. For example, Order%
			// becomes Order(.*), which matches OrderModule but not MyOrder. Other characters in
			// moduleName act as regex syntax as they stand. Result order follows the key
			// enumeration of the Properties map.
			if (Pattern.matches(searchString, module)) {
				applicationName = getApplicationName(module);
				if (applicationName != null)
					appNames.add(applicationName);
			}
		}

		logger.exiting(className, "getApplicationNameList",
		               appNames);
		return appNames;
	}

	/**
	 * Get the application name based on the module SCA name
	 * 
	 * @param moduleName
	 */
	public static String getApplicationName(String moduleName) {
		logger.entering(className, "getApplicationName", moduleName);

		// On a cache miss, the full mapping is reloaded as the server subject. Failures are only
		// logged, so the result can still be null afterwards.
		if (moduleApps.getProperty(moduleName) == null) {
			try {
				Subject s = ContextManagerFactory.getInstance()
						.getServerSubject();
				ContextManagerFactory.getInstance().runAsSpecified(
						s,
						new PrivilegedExceptionAction<Object>() {

							public Object run() throws Exception {
								getSCAModuleAppMapping();
								return null;
							}
						});
			} catch (Exception ex) {
				logger.logp(Level.FINER, className,
				            "getApplicationName",
				            "Could not getSCAModuleAppMapping.",
				            ex.getMessage());
			}
		}
		// The value is read from the cache whether or not the reload succeeded.
		String applicationName = moduleApps.getProperty(moduleName);
		logger.exiting(className, "getApplicationName",
		               applicationName);
		return applicationName;
	}

	/**
	 * Retrieves application name using the current J2EE info.
	 * 
	 * @return
	 */
	public static String getApplicationName() {
		logger.entering(className, "getApplicationName");
		ComponentMetaData meta = ComponentMetaDataAccessorImpl
				.getComponentMetaDataAccessor().getComponentMetaData();
		String appName = null;
		// With no component metadata on the thread, the result is null; otherwise it is the
		// application part of the J2EE name.
		if (meta != null) {
			appName = meta.getJ2EEName().getApplication();
		}
		logger.exiting(className, "getApplicationName", appName);
		return appName;
	}

	/**
	 * Loads the mapping of SCA module names to application names
	 */

	static void getSCAModuleAppMapping() {
		logger.entering(className, "getSCAModuleAppMapping");
		Session session = null;
		try {
			// A new admin session is opened for each load and discarded in the finally block, even
			// when loading fails.
			session = new Session();

			List scaList = FailedEventManagerAdmin.getSCAModules(moduleApps,
					                                                    session);
			// A null module list leaves the cache as it was.
			if (null == scaList) {
				logger.logp(Level.FINER, className,
				            "getSCAModuleAppMapping",
				            "The module list is null");
				logger.exiting(className, "getSCAModuleAppMapping");
				return;
			}

			Iterator scaModuleAppName = scaList.iterator();
			String scaModuleAssoc = "";
			while (scaModuleAppName.hasNext()) {
				scaModuleAssoc = (String) scaModuleAppName.next();
				logger.logp(Level.FINER, className,
				            "getSCAModuleAppMapping()", "module: {0}",
				            scaModuleAssoc);
				// Each entry is split on ':' into module and application. For example,
				// OrderModule:OrderApp maps OrderModule to OrderApp. An entry with no second token
				// is skipped, tokens after the second are ignored, and an existing module key is
				// overwritten.
				StringTokenizer scaTokens = new StringTokenizer(scaModuleAssoc,
						                                               ":");
				String moduleName = null;
				String appName = null;
				if (scaTokens.hasMoreTokens()) {
					moduleName = scaTokens.nextToken();
				}
				if (scaTokens.hasMoreTokens()) {
					appName = scaTokens.nextToken();
				}
				if (moduleName != null && appName != null) {
					moduleApps.put(moduleName, appName);
				}
			}
		} catch (Exception ex) {
			// Errors are logged and not rethrown, so callers only see a cache that may be
			// incomplete.
			logger
					.logp(Level.FINER, className, "getSCAModuleAppMapping",
					      "Errors encountered while obtaining application from sca module name.", ex);
		} finally {
			if (session != null) {
				try {
					FailedEventManagerAdmin.discardConfigSession(session);
				} catch (Exception ex) {
					logger
							.logp(Level.FINER, className, "getSCAModuleAppMapping",
							      "Errors encountered while discarding the config session.", ex);
				}
			}
		}

		logger.exiting(className, "getSCAModuleAppMapping");
	}

	public static SIBusSdoMessage generateNewSIBusMessage(SIBusSdoMessage sourceSibMsg) throws Exception {

		logger.entering(className, "generateNewSIBusMessage", sourceSibMsg);

		SIBusSdoMessage newSIBusMsg = null;

		// Make new message with the same datagraph and retrieve other properties
		DataGraph newDataGraph = sourceSibMsg.getDataGraph();
		// The new message is built from the source's own DataGraph reference and message format.
		newSIBusMsg = SIBusSdoMessageFactory.getInstance().createSIBusSdoMessage(newDataGraph, sourceSibMsg.getFormat());

		// Every user property is copied by name, including scaHeaders, so the new message keeps
		// the serialized SCA headers.
		List userPropertyNames = sourceSibMsg.getUserPropertyNames();
		if ( userPropertyNames != null ) {
			int len = userPropertyNames.size();
			for (int i = 0; i < len; i++) {
				newSIBusMsg.setUserProperty((String)userPropertyNames.get(i), sourceSibMsg.getUserProperty((String)userPropertyNames.get(i)));
			}
		}
		String[] copiedMessageUserProperties = new String[] {
		                                                                  "JMSXAppID",
		                                                                  "JMSXGroupID",
		                                                                  "JMSXGroupSeq",
		                                                                  "JMS_IBM_Feedback",
		                                                                  "JMS_IBM_Character_Set",
		                                                                  "JMS_IBM_Encoding",
		                                                                  "JMS_IBM_Format",
		                                                                  "JMS_IBM_PutApplType",
		                                                                  "JMS_IBM_Last_Msg_In_Group",
		                                                                  "JMS_IBM_MsgType",
		                                                                  "JMS_IBM_PutDate",
		                                                                  "JMS_IBM_PutTime",
		                                                                  "JMSType"
		};

		// These JMS and JMS_IBM message properties are copied unconditionally, whatever value the
		// source returns for each name.
		for (int i = 0; i < copiedMessageUserProperties.length; i++) {
			newSIBusMsg.setMessageProperty(copiedMessageUserProperties[i],
			                               sourceSibMsg.getMessageProperty(copiedMessageUserProperties[i]));
		}

		// Both routing paths are copied without a null check.
		newSIBusMsg.setForwardRoutingPath(sourceSibMsg.getForwardRoutingPath());
		newSIBusMsg.setReverseRoutingPath(sourceSibMsg.getReverseRoutingPath());

		// From here on, each header field is copied only when the source value is non-null, so the
		// new message keeps its own defaults for the fields the source lacks.
		if (null != sourceSibMsg.getDiscriminator()) {
			newSIBusMsg.setDiscriminator(sourceSibMsg.getDiscriminator());
		}

		if (null != sourceSibMsg.getPriority()) {
			newSIBusMsg.setPriority(sourceSibMsg.getPriority());
		}

		if (null != sourceSibMsg.getReliability()) {
			newSIBusMsg.setReliability(sourceSibMsg.getReliability());
		}

		if (null != sourceSibMsg.getTimeToLive()) {
			newSIBusMsg.setTimeToLive(sourceSibMsg.getTimeToLive());
		}

		if (null != sourceSibMsg.getReplyDiscriminator()) {
			newSIBusMsg.setReplyDiscriminator(sourceSibMsg.getReplyDiscriminator());
		}

		if (null != sourceSibMsg.getReplyPriority()) {
			newSIBusMsg.setReplyPriority(sourceSibMsg.getReplyPriority());
		}

		if (null != sourceSibMsg.getReplyReliability()) {
			newSIBusMsg.setReplyReliability(sourceSibMsg.getReplyReliability());
		}

		if (null != sourceSibMsg.getReplyTimeToLive()) {
			newSIBusMsg.setReplyTimeToLive(sourceSibMsg.getReplyTimeToLive());
		}

		if (null != sourceSibMsg.getReportExpiry()) {
			newSIBusMsg.setReportExpiry(sourceSibMsg.getReportExpiry());
		}

		if (null != sourceSibMsg.getReportException()) {
			newSIBusMsg.setReportException(sourceSibMsg.getReportException());
		}

		if (null != sourceSibMsg.getReportCOA()) {
			newSIBusMsg.setReportCOA(sourceSibMsg.getReportCOA());
		}

		if (null != sourceSibMsg.getReportPAN()) {
			newSIBusMsg.setReportPAN(sourceSibMsg.getReportPAN());
		}

		if (null != sourceSibMsg.getReportNAN()) {
			newSIBusMsg.setReportNAN(sourceSibMsg.getReportNAN());
		}

		if (null != sourceSibMsg.getReportPassMsgId()) {
			newSIBusMsg.setReportPassMsgId(sourceSibMsg.getReportPassMsgId());
		}

		if (null != sourceSibMsg.getReportPassCorrelId()) {
			newSIBusMsg.setReportPassCorrelId(sourceSibMsg.getReportPassCorrelId());
		}

		if (null != sourceSibMsg.getReportDiscardMsg()) {
			newSIBusMsg.setReportDiscardMsg(sourceSibMsg.getReportDiscardMsg());
		}

		if (null != sourceSibMsg.getReportFeedback()) {
			newSIBusMsg.setReportFeedback(sourceSibMsg.getReportFeedback());
		}

		if (null != sourceSibMsg.getApiMessageId()) {
			newSIBusMsg.setApiMessageId(sourceSibMsg.getApiMessageId());
		}

		if (null != sourceSibMsg.getCorrelationId()) {
			newSIBusMsg.setCorrelationId(sourceSibMsg.getCorrelationId());
		}

		if (null != sourceSibMsg.getUserid()) {
			newSIBusMsg.setUserid(sourceSibMsg.getUserid());
		}

		if (null != sourceSibMsg.getReportCOD()) {
			newSIBusMsg.setReportCOD(sourceSibMsg.getReportCOD());
		}

		// The remaining time to live is copied last and unconditionally.
		newSIBusMsg.setRemainingTimeToLive(sourceSibMsg.getRemainingTimeToLive());

		logger.exiting(className, "generateNewSIBusMessage", newSIBusMsg);

		return newSIBusMsg;
	}
}
