/*
 * Serves as an abstract base for generated maps, giving them shared runtime services, string
 * helpers, checks on SDO property types and many trace-logging overloads. A subclass calls
 * initSystemServices once, which looks up each service in the SCA ServiceManager into a static
 * cache the first time and copies it into instance fields. It calls setLogger so log records carry
 * its class name. The logEntering overloads turn their arguments into an Object array, reducing
 * data objects to their type names, and send it to the shared static logger. The logTraceInfo
 * overloads build FINER records, some of which serialize whole data objects to XML through
 * boXMLSerializer.
 */
package com.ibm.wbiserver.map.dlm;

import com.ibm.wbiserver.map.MapService;
import com.ibm.wbiserver.rel.RelationshipService;
import com.ibm.wbiserver.relationshipservice.common.ExecutionContext;
import com.ibm.websphere.bo.BOChangeSummary;
import com.ibm.websphere.bo.BOCopy;
import com.ibm.websphere.bo.BODataObject;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.bo.BOType;
import com.ibm.websphere.bo.BOXMLSerializer;
import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.IOException;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * BaseMapUtils is a base class for all CCT generated maps.  BaseMapUtils contains many helper methods 
 * need to implement message logging and  utility functions.  Many methods reference a static instance variable
 * which is intialized to the correspond service.  Each time a subtype of BaseMapUtils is initialized, it should
 * also call the initSystemServices method which will ensure that each map has instances of certain system services
 * available.
 */
public abstract class BaseMapUtils implements BaseMapConstants {

	public static final String COPYRIGHT = 
	   	"\u00a9 Copyright IBM Corporation 2004, 2010."; 

	/*
	 * Logger instance for BaseMapUtils.class
	 */
	public static final Logger logger = Logger.getLogger(BaseMapUtils.class.getName());

	//instance variables
	protected String extendingClassName = null;
	
	/**
	 * Per-instance views of the service handles. They stay null until initSystemServices copies
	 * the static cache into them, so boXMLSerializer, which the XML-serializing log methods pass
	 * on, is only set after that call.
	 */
	protected BODataObject bosBODataObject = null;
	protected BOFactory bosBOFactory = null;
	protected BOChangeSummary bosBOChangeSummary = null; 
	protected BOCopy bosBOCopy = null;
	protected BOXMLSerializer boXMLSerializer = null; 
	protected MapService mapService = null;
	protected RelationshipService relService = null;
	protected BOType boType = null;
	
	//static references
	protected static BODataObject bosBODataObjectX = null;
	/**
	 * Process-wide cache shared by every subclass. Each is filled at most once by the null checks
	 * in initSystemServices, and later calls reuse the value found first.
	 */
	protected static BOFactory bosBOFactoryX = null;
	protected static BOChangeSummary bosBOChangeSummaryX = null; 
	protected static BOCopy bosBOCopyX = null;
	public static BOXMLSerializer boXMLSerializerX = null; 
	protected static MapService mapServiceX = null;
	protected static RelationshipService relServiceX = null;
	protected static BOType bosBOTypeX = null;
	
	
	/**
	 * Looks up, on the first call in the class loader, each of the eight services by its service
	 * path, then points this instance's fields at the cached handles. Calling it again is cheap,
	 * because every lookup is skipped once its static field is non-null.
	 */
	protected void initSystemServices () {
		String methodName = "initSystemServices()";
		// The FINER check avoids building the entering record when tracing is off.
		if (logger.isLoggable(Level.FINER))
			logEntering(methodName);
		
		ServiceManager sm = ServiceManager.INSTANCE;
		
		// A lookup only happens while the cached handle is null, so a lookup that returned null is
		// tried again on the next call.
		if (bosBOFactoryX == null) {
			bosBOFactoryX = (BOFactory) sm.locateService("com/ibm/websphere/bo/BOFactory");			
		}
		if (bosBODataObjectX == null) {
			bosBODataObjectX = (BODataObject) sm.locateService("com/ibm/websphere/bo/BODataObject");
		}		
		if (bosBOChangeSummaryX == null) {
			bosBOChangeSummaryX = (BOChangeSummary) sm.locateService("com/ibm/websphere/bo/BOChangeSummary");
		}		
		if (bosBOCopyX == null) {
			bosBOCopyX = (BOCopy) sm.locateService("com/ibm/websphere/bo/BOCopy");
		}
		if (boXMLSerializerX == null) {
			boXMLSerializerX = (BOXMLSerializer) sm.locateService("com/ibm/websphere/bo/BOXMLSerializer");
		}		
		if (mapServiceX == null) {
			mapServiceX = (MapService) sm.locateService("com/ibm/wbiserver/map/MapService");
		}	
		if (relServiceX == null) {
			relServiceX = (RelationshipService) sm.locateService("com/ibm/wbiserver/rel/RelationshipService");
		}	
		if (bosBOTypeX == null) {
			bosBOTypeX = (BOType) new ServiceManager().locateService("com/ibm/websphere/bo/BOType");
		}
		
		// Copying happens on every call, even when no lookup was needed, so each new map instance
		// gets the handles that are already cached.
		bosBOFactory = bosBOFactoryX;
		bosBODataObject = bosBODataObjectX;
		bosBOChangeSummary = bosBOChangeSummaryX;
		bosBOCopy = bosBOCopyX;
		boXMLSerializer = boXMLSerializerX;
		mapService = mapServiceX;
		relService = relServiceX;
		boType = bosBOTypeX;
		
		if (logger.isLoggable(Level.FINER))
			logExiting(methodName);
	}
	
	/**
	 * Stores the name that every log record in this class reports as its source class. Until it is
	 * set, records are logged with a null source class.
	 */
	protected void setLogger(String cName){
		this.extendingClassName = cName;
	}

	/**
	 * Returns the SDO type name of the object, or null for a null object, so the logging overloads
	 * can pass null data objects without a check.
	 */
	protected static String getXSDTypeName(DataObject dataObject) {
		if (dataObject == null)
			return null;
		Type type = dataObject.getType();
		return type.getName();
	}

	/**
	 * Replaces each substring of this string that matches the given regular
	 * expression with the given replacement.
	 * <p>
	 * An invocation of this method of the form
	 * <tt>str.replaceAll(regex, repl)</tt> yields exactly the same result as
	 * the expression
	 * <p>
	 * <code>
	 * {@link java.util.regex.Pattern}.{@link
	 * java.util.regex.Pattern#matches(String,CharSequence) compile}(<i>regex</i>).{@link
	 * java.util.regex.Pattern#matcher(CharSequence) matcher}(<i>str</i>).{@link
	 * java.util.regex.Matcher#replaceAll(String) replaceAll}(<i>repl</i>)
	 * </code>
	 * </p>
	 * <p>
	 * Note that backslashes (<tt>\</tt>) and dollar signs (<tt>$</tt>) in the
	 * replacement string may cause the results to be different than if it were
	 * being treated as a literal replacement string; see
	 * {@link java.util.regex.Matcher#replaceAll}. Use
	 * {@link java.util.regex.Matcher#quoteReplacement} to suppress the special
	 * meaning of these characters, if desired.
	 * 
	 * @param baseString
	 * @param regex
	 *            the regular expression to which this string is to be matched
	 * @param replacement
	 *            the string to be substituted for each match
	 * @return The resulting <tt>String</tt>
	 */
	protected static String replaceAll(String baseString, String regex, String replacement) {
		// Dispatch works by exact string equality on the pattern text. The five XML entity strings
		// reuse the precompiled patterns named for them, and every other regex falls through to a
		// fresh Pattern.compile.
		if ("&lt;".equals(regex)) 
			return compiledLT.matcher(baseString).replaceAll(replacement);

		if ("&gt;".equals(regex)) 
			return compiledGT.matcher(baseString).replaceAll(replacement);

		if ("&quot;".equals(regex)) 
			return compiledQUOT.matcher(baseString).replaceAll(replacement);
		
		if ("&apos;".equals(regex)) 
			return compiledAPOS.matcher(baseString).replaceAll(replacement);
		
		if ("&amp;".equals(regex)) 
			return compiledAMP.matcher(baseString).replaceAll(replacement);
		
		// Generic path: compiles on each call. For example, replaceAll("a,b,,c", ",+", ";")
		// returns "a;b;c".
		return Pattern.compile(regex).matcher(baseString).replaceAll(
				replacement);
	}


	/**
	 * Splits this string around matches of the given regular expression.
	 * 
	 * <p>
	 * The invocation of this method of the form
	 * <tt>str.split(</tt><i>regex</i><tt>,&nbsp;</tt><i>n</i><tt>)</tt>
	 * yields the same result as the expression
	 * 
	 * <blockquote><tt>
	 * {@link java.util.regex.Pattern}.{@link 
	 * java.util.regex.Pattern#compile(java.lang.String) compile}(<i>regex</i>).{@link 
	 * java.util.regex.Pattern#split(java.lang.CharSequence,int) split}(<i>str</i>,&nbsp;<i>n</i>)
	 * </tt></blockquote>
	 * </p>
	 * 
	 * 
	 * @param baseString
	 * @param regex
	 *            the delimiting regular expression
	 * 
	 * @return the array of strings computed by splitting this string around
	 *         matches of the given regular expression
	 * 
	 */
	protected static String[] split(String baseString, String regex) {
		// Uses Pattern.split with limit zero, so trailing empty strings are dropped:
		// split("a,b,,", ",") gives ["a","b"], while split(",a", ",") keeps the leading "" and
		// gives ["","a"]. The pattern is compiled on every call.
		return Pattern.compile(regex).split(baseString);
	}
	
	/**
	 * These three checks compare case-sensitively against the keyword "Blank", "Ignore" or "Null".
	 * The value must be non-null, because equals is called on it.
	 */
	protected boolean isBlank(String value) {
		if (value.equals("Blank"))
			return true;
		return false;
	}
	protected boolean isIgnore(String value) {
		if (value.equals("Ignore"))
			return true;
		return false;
	}
	protected boolean isNull(String value) {
		if (value.equals("Null"))
			return true;
		return false;
	}
	
	/**
	 * True when the name contains a slash anywhere: "a/b" gives true and "name" gives false. A
	 * null name throws NullPointerException.
	 */
	protected boolean isXPathProperty(String prop) { return (prop.lastIndexOf("/") != -1); }
	
	/**
	 * Both null and "" count as empty, but whitespace such as " " does not.
	 */
	protected boolean isEmptyProperty(String prop) { return (prop == null || prop.equals("")); }
	
	/**
	 * Reads the type name, type URI and containment flag once and passes them to the three
	 * any-type tests. A null property yields false.
	 */
	protected boolean isAnyTypeProperty(Property thisProperty) {
		if (thisProperty == null)
			return false;
		String name = thisProperty.getType().getName();
		String uri = thisProperty.getType().getURI();
		// Containment separates the two families. A commonj.sdo "Object" or Ecore "EObject" type
		// counts as any-type when it is contained and as any-simple-type when it is not.
		boolean ctn = thisProperty.isContainment();
		boolean isBOAnyTypeProperty = isBOAnyTypeProperty(name, uri, ctn);
		boolean isCompatibleBOAnyTypeProperty = isCompatibleBOAnyTypeProperty(name, uri, ctn);
		boolean isSMOAnyTypeProperty = isSMOAnyTypeProperty(name, uri, ctn);
		// A non-containment commonj.sdo "DataObject" property matches none of the three tests, so
		// it is neither any-type nor any-simple-type.
		return isBOAnyTypeProperty || isCompatibleBOAnyTypeProperty || isSMOAnyTypeProperty;
	}
	
	protected boolean isAnySimpleTypeProperty(Property thisProperty) {
		if (thisProperty == null)
			return false;
		String name = thisProperty.getType().getName();
		String uri = thisProperty.getType().getURI();
		boolean ctn = thisProperty.isContainment();
		boolean isBOAnySimpleTypeProperty = isBOAnySimpleTypeProperty(name, uri, ctn);
		boolean isSMOAnySimpleTypeProperty = isSMOAnySimpleTypeProperty(name, uri, ctn);
		return (isBOAnySimpleTypeProperty  || isSMOAnySimpleTypeProperty);
	}
	
	/**
	 * A null property yields false, because both checks it calls return false for null.
	 */
	protected boolean isAnySimpleTypeOrAnyTypeProperty(Property thisProperty) {
		return isAnySimpleTypeProperty(thisProperty) || isAnyTypeProperty(thisProperty);
	}

	/**
	 * Each of these five private tests needs all three conditions to hold. The URI and name are
	 * compared with the literal on the left, so null names or URIs simply give false.
	 */
	private boolean isBOAnyTypeProperty(String propertyTypeName, String propertyTypeURI, boolean isContainmentProperty) {
		return (isContainmentProperty && "commonj.sdo".equals(propertyTypeURI) && "DataObject".equals(propertyTypeName));
	}
	
	private boolean isCompatibleBOAnyTypeProperty(String propertyTypeName, String propertyTypeURI, boolean isContainmentProperty) {
		return (isContainmentProperty && "commonj.sdo".equals(propertyTypeURI) && "Object".equals(propertyTypeName));
	}

	private boolean isBOAnySimpleTypeProperty(String propertyTypeName, String propertyTypeURI, boolean isContainmentProperty) {
		return (!isContainmentProperty && "commonj.sdo".equals(propertyTypeURI) && "Object".equals(propertyTypeName));
	}
	
	private boolean isSMOAnyTypeProperty(String propertyTypeName, String propertyTypeURI, boolean isContainmentProperty) {
		return (isContainmentProperty && "http://www.eclipse.org/emf/2002/Ecore".equals(propertyTypeURI) && "EObject".equals(propertyTypeName));
	}
	
	private boolean isSMOAnySimpleTypeProperty(String propertyTypeName, String propertyTypeURI, boolean isContainmentProperty) {
		return (!isContainmentProperty && "http://www.eclipse.org/emf/2002/Ecore".equals(propertyTypeURI) && "EObject".equals(propertyTypeName));
	}

	/**
	 * Anything other than the two request kinds counts as a response, including null or an unknown
	 * context string. For example, "SERVICE_CALL_REQUEST" gives false, and any other string gives
	 * true.
	 */
	protected boolean isResponse(String callingContext) {
		if (!"SERVICE_CALL_REQUEST".equals(callingContext) && !"EVENT_DELIVERY".equals(callingContext))
			return true;
		return false;
	}
	
	/**
	 * Log proper message and parameters for Entering set operation
	 */
	protected void logEntering(String methodName, DataObject thisDO,
			String attrName, Type inputType, Object value) {
		// The logEntering overloads share one pattern. They build an array in argument order,
		// reduce each data object to its type name through getXSDTypeName, and pass the array to
		// Logger.entering, which writes a FINER ENTRY record under extendingClassName.
		Object[] prms = new Object[4];
		prms[0] = getXSDTypeName(thisDO);
		prms[1] = attrName;
		// String.valueOf turns a null type or value into the text "null", so these slots never
		// throw on null.
		prms[2] = String.valueOf(inputType);
		prms[3] = String.valueOf(value);
		logger.entering(this.extendingClassName, methodName, prms);
	}

	/**
	 * Log proper message and parameters for Entering convert operation
	 */
	protected void logEntering(String methodName, Object value, String outputTypeName) {
		Object[] prms = new Object[2];
		prms[0] = String.valueOf(value);
		prms[1] = outputTypeName;
		logger.entering(this.extendingClassName, methodName, prms);
	}

	/**
	 * Log proper message and parameters for Entering set operation
	 */
	protected void logEntering(String methodName,  DataObject thisDO,
			String stringValue, Object value, Type inputType, Property property) {
		// Unlike String.valueOf, the explicit null check leaves slot 3 as a real null when no
		// input type is given.
		Object[] prms = new Object[5];
		prms[0] = getXSDTypeName(thisDO);
		prms[1] = stringValue;
		prms[2] = String.valueOf(value);
		if (inputType!=null)
			prms[3] = inputType.getName();
		else
			prms[3] = null;
		prms[4] = String.valueOf(property);
		logger.entering(this.extendingClassName, methodName, prms);
	}

	/**
	 * Log proper message and parameters for Entering getObject operation
	 */
	protected void logEntering(String methodName, DataObject thisDO,
			String attrName, boolean boolValue) {
		Object[] prms = new Object[3];
		prms[0] = getXSDTypeName(thisDO);
		prms[1] = attrName;
		prms[2] = String.valueOf(boolValue);
		logger.entering(this.extendingClassName, methodName, prms);
	}

	/**
	 * Log proper message and parameters for Entering operation
	 */
	protected void logEntering(String methodName, String attrName) {
		Object[] prms = new Object[1];
		prms[0] = attrName;
		logger.entering(this.extendingClassName, methodName, prms);
	}

	/**
	 * Log proper message and parameters for Entering getObject operation
	 */
	protected void logEntering(String methodName, DataObject thisDO,
			String attrName, Object value) {
		Object[] prms = new Object[3];
		prms[0] = getXSDTypeName(thisDO);
		prms[1] = attrName;
		prms[2] = String.valueOf(value);
		logger.entering(this.extendingClassName, methodName, prms);
	}

	/**
	 * Log proper message and parameters for Entering setObject operation
	 */
	protected void logEntering(String methodName, String outTypeName, DataObject thisDO,
			String attrName, Object value, int subscript) {
		Object[] prms = new Object[5];
		prms[0] = outTypeName;
		prms[1] = getXSDTypeName(thisDO);
		prms[2] = attrName;
		prms[3] = String.valueOf(value);
		prms[4] = String.valueOf(subscript);
		logger.entering(this.extendingClassName, methodName, prms);
	}
	
	/**
	 * Log proper message and parameters for Entering setObject operation
	 */
	protected void logEntering(String methodName, DataObject thisDO,
			String attrName, Object value, int subscript) {
		Object[] prms = new Object[4];
		prms[0] = getXSDTypeName(thisDO);
		prms[1] = attrName;
		prms[2] = String.valueOf(value);
		prms[3] = String.valueOf(subscript);
		logger.entering(this.extendingClassName, methodName, prms);
	}
	
	/**
	 * Log proper message and parameters for Entering setObject operation
	 */
	protected void logEntering(String methodName, Type outEType, DataObject thisDO,
			String attrName, Object value, int subscript) {
		Object[] prms = new Object[5];
		// outEType must be non-null. Its name is read without a check.
		prms[0] = outEType.getName();
		prms[1] = getXSDTypeName(thisDO);
		prms[2] = attrName;
		prms[3] = String.valueOf(value);
		prms[4] = String.valueOf(subscript);
		logger.entering(this.extendingClassName, methodName, prms);
	}
	
	/**
	 * Log proper message and parameters for Entering setObject operation
	 */
	protected void logEntering(String methodName, Object value, int index,
			String changeKind, int inVal, int outVal, DataObject outDO, String outputAttrName) {
		// Seven slots, where the int arguments go in as text. For example, index 2, inVal 0 and
		// outVal 1 log as "2", "0" and "1".
		Object[] prms = new Object[7];
		prms[0] = String.valueOf(value);
		prms[1] = String.valueOf(index);
		prms[2] = changeKind;
		prms[3] = String.valueOf(inVal);
		prms[4] = String.valueOf(outVal);
		prms[5] = getXSDTypeName(outDO);
		prms[6] = outputAttrName;
		logger.entering(this.extendingClassName, methodName, prms);
	}
	
	/**
	 * Log proper message and parameters for Entering operation
	 */
	protected void logEntering(String methodName, DataObject bo, String attrName) {
		Object[] prms = new Object[2];
		prms[0] = getXSDTypeName(bo);
		prms[1] = attrName;
		logger.entering(this.extendingClassName, methodName, prms);
	}
	
	/**
	 * Log proper message and parameters for Entering operation
	 */
	protected void logEntering(String methodName, DataObject bo) {
		Object[] prms = new Object[1];
		prms[0] = getXSDTypeName(bo);
		logger.entering(this.extendingClassName, methodName, prms);
	}
	
	/**
	 * Log proper message and parameters for Entering operation
	 */
	protected void logEntering(String methodName, String param1, String param2, String param3) {
		Object[] prms = new Object[3];
		prms[0] = param1;
		prms[1] = param2;
		prms[2] = param3;
		logger.entering(this.extendingClassName, methodName, prms);
	}
	
	/**
	 * Log proper message and parameters for Entering operation
	 */
	protected void logEntering(String methodName, DataObject thisDO, String attrName, Object value, String inputTypeName) {
		Object[] prms = new Object[4];
		prms[0] = getXSDTypeName(thisDO);
		prms[1] = attrName;
		prms[2] = String.valueOf(value);
		prms[3] = inputTypeName;
		logger.entering(this.extendingClassName, methodName, prms);
	}
	
	/**
	 * Log proper message and parameters for Entering operation
	 */
	protected void logEntering(String methodName, String msg, DataObject inDO, DataObject outDO, 
			Type inType, Type outType, String inAttrName, String outAttrName, 
			int inSubscript, int outSubscript, boolean outMultCardinality, boolean isSpilt, String delim, int position) {
		// This overload and the ten-slot one below call getName on inType and outType without a
		// check, so both types must be non-null. The data objects may be null, because
		// getXSDTypeName handles that.
		Object[] prms = new Object[13];
		prms[0] = msg;
		prms[1] = getXSDTypeName(inDO);
		prms[2] = getXSDTypeName(outDO);
		prms[3] = inType.getName();
		prms[4] = outType.getName();
		prms[5] = inAttrName;
		prms[6] = outAttrName;
		prms[7] = String.valueOf(inSubscript);
		prms[8] = String.valueOf(outSubscript);
		prms[9] = String.valueOf(outMultCardinality);
		prms[10] = String.valueOf(isSpilt);
		prms[11] = delim;
		prms[12] = String.valueOf(position);
		logger.entering(this.extendingClassName, methodName, prms);
	}
	
	/**
	 * Log proper message and parameters for Entering operation
	 */
	protected void logEntering(String methodName, DataObject inputDataObject, DataObject outputDataObject) {
		Object[] prms = new Object[2];
		prms[0] = getXSDTypeName(inputDataObject);
		prms[1] = getXSDTypeName(outputDataObject);
		logger.entering(this.extendingClassName, methodName, prms);
	}
	
	/**
	 * Log proper message and parameters for Entering operation
	 */
	protected void logEntering(String methodName, Object value, String inTypeName, String outTypeName) {
		Object[] prms = new Object[3];
		prms[0] = String.valueOf(value);
		prms[1] = inTypeName;
		prms[2] = outTypeName;
		logger.entering(this.extendingClassName, methodName, prms);
	}
	
	/**
	 * Log proper message and parameters for Entering operation
	 */
	protected void logEntering(String methodName, DataObject outParent, String outAttrName, String value) {
		Object[] prms = new Object[3];
		prms[0] = getXSDTypeName(outParent);
		prms[1] = outAttrName;
		prms[2] = value;
		logger.entering(this.extendingClassName, methodName, prms);
	}
	
	/**
	 * Log proper message and parameters for Entering operation
	 */
	protected void logEntering(String methodName, DataObject inputDataObject, String inputPropertyName, DataObject outputDataObject, String outputPropertyName) {
		Object[] prms = new Object[4];
		prms[0] = getXSDTypeName(inputDataObject);
		prms[1] = inputPropertyName;
		// Slot 2 holds the output object itself rather than its type name, so the record shows
		// that object's toString.
		prms[2] = outputDataObject;
		prms[3] = outputPropertyName;
		logger.entering(this.extendingClassName, methodName, prms);
	}
	
	/**
	 * Log proper message and parameters for Entering operation
	 */
	protected void logEntering(String methodName, DataObject inputDataObject, String inputPropertyName, DataObject outputDataObject) {
		Object[] prms = new Object[3];
		prms[0] = getXSDTypeName(inputDataObject);
		prms[1] = inputPropertyName;
		prms[2] = getXSDTypeName(outputDataObject);
		logger.entering(this.extendingClassName, methodName, prms);
	}
	
	/**
	 * Log proper message and parameters for Entering operation
	 */
	protected void logEntering(String methodName, DataObject inDO, String inAttr, DataObject outDO, String outAttr, String delim, int position) {
		Object[] prms = new Object[6];
		prms[0] = getXSDTypeName(inDO);
		prms[1] = inAttr;
		prms[2] = getXSDTypeName(outDO);
		prms[3] = outAttr;
		prms[4] = delim;
		prms[5] = String.valueOf(position);
		logger.entering(this.extendingClassName, methodName, prms);
	}
	
	/**
	 * Log proper message and parameters for Entering operation
	 */
	protected void logEntering(String methodName, String rel, String inputRole, Object inDO, String outputRole, Object outDO) {
		// The participants may be data objects or any other values. Data objects are logged by
		// type name, and other values by their runtime class name, so a null participant throws
		// NullPointerException.
		Object[] prms = new Object[5];
		prms[0] = rel;
		prms[1] = inputRole;
		if (inDO instanceof DataObject)
			prms[2] = getXSDTypeName((DataObject)inDO);
		else
			prms[2] = inDO.getClass().getName();
		prms[3] = outputRole;
		if (outDO instanceof DataObject)
			prms[4] = getXSDTypeName((DataObject)outDO);
		else
			prms[4] = outDO.getClass().getName();
		logger.entering(this.extendingClassName, methodName, prms);
	}
	
	/**
	 * Log proper message and parameters for Entering operation
	 */
	protected void logEntering(String methodName, DataObject inputDataObject, DataObject outputDataObject, String value) {
		Object[] prms = new Object[3];
		prms[0] = getXSDTypeName(inputDataObject);
		prms[1] = getXSDTypeName(outputDataObject);
		prms[2] = value;
		logger.entering(this.extendingClassName, methodName, prms);
	}
	
	/**
	 * Log proper message and parameters for Entering operation
	 */
	protected void logEntering(String methodName, Object value, String stringVal, int intVal) {
		Object[] prms = new Object[3];
		prms[0] = String.valueOf(value);
		prms[1] = stringVal;
		prms[2] = String.valueOf(intVal);
		logger.entering(this.extendingClassName, methodName, prms);
	}
	
	
	/**
	 * Log proper message and parameters for Entering operation
	 */
	protected void logEntering(String methodName, HashMap hashMap,	DataObject thisDO) {
		// Here the data object goes in through getType directly, so thisDO must be non-null. The
		// map is placed into the array as is and is rendered by the log formatter.
		Object[] prms = new Object[2];
		prms[0] = hashMap;
		prms[1] = thisDO.getType().getName();
		logger.entering(this.extendingClassName, methodName, prms);
	}
	
	/**
	 * Log proper message and parameters for Entering operation
	 */
	protected void logEntering(String methodName, String stringValue, HashMap hashMap,	DataObject thisDO) {
		Object[] prms = new Object[3];
		prms[0] = stringValue;
		prms[1] = hashMap;
		prms[2] = thisDO.getType().getName();
		logger.entering(this.extendingClassName, methodName, prms);
	}
	
	/**
	 * Log proper message and parameters for Entering operation
	 */
	protected void logEntering(String methodName, String msg, DataObject inDO, DataObject outDO, 
			String inAttrName, String outAttrName, boolean boolVal, String stringVal, int intVal) {
		Object[] prms = new Object[8];
		prms[0] = msg;
		prms[1] = getXSDTypeName(inDO);
		prms[2] = getXSDTypeName(outDO);
		prms[3] = inAttrName;
		prms[4] = outAttrName;
		prms[5] = String.valueOf(boolVal);
		prms[6] = stringVal;
		prms[7] = String.valueOf(intVal);
		logger.entering(this.extendingClassName, methodName, prms);
	}
	
	/**
	 * Log proper message and parameters for Entering operation
	 */
	protected void logEntering(String methodName, String inputTypeName, String outputTypeName, Object value) {
		Object[] prms = new Object[3];
		prms[0] = inputTypeName;
		prms[1] = outputTypeName;
		prms[2] = String.valueOf(value);
		logger.entering(this.extendingClassName, methodName, prms);
	}
	
	
	/**
	 * A null input type is logged as null, but outputType must be non-null.
	 */
	protected void logEntering(String methodName, Type inputType, Type outputType, Object value ) {
		Object[] prms = new Object[3];
		if (inputType!=null)
			prms[0] = inputType.getName();
		else
			prms[0] = null;
		prms[1] = outputType.getName();
		prms[2] = String.valueOf(value);
		logger.entering(this.extendingClassName, methodName, prms);
	}
	
	/**
	 * Log proper message and parameters for Entering convert operation
	 */
	protected void logEntering(String methodName, DataObject thisDO, String attrName, Object value, boolean boolVal) {
		Object[] prms = new Object[4];
		prms[0] = getXSDTypeName(thisDO);
		prms[1] = attrName;
		prms[2] = String.valueOf(value);
		prms[3] = String.valueOf(boolVal);
		logger.entering(this.extendingClassName, methodName, prms);
	}
	
	/**
	 * Log proper message and parameters for Entering convert operation
	 */
	protected void logEntering(String methodName, DataObject thisDO, String attrName, int intValue, Object value) {
		Object[] prms = new Object[4];
		prms[0] = getXSDTypeName(thisDO);
		prms[1] = attrName;
		prms[2] = String.valueOf(intValue);
		prms[3] = String.valueOf(value);
		logger.entering(this.extendingClassName, methodName, prms);
	}
	
	/**
	 * Log proper message and parameters for Entering set operation
	 */
	protected void logEntering(String methodName, DataObject thisDO, String attrName, Object value, String inputTypeName, int subscript, boolean isSpecialValue, Property thisProperty) {
		// thisProperty must be non-null, because its name is read directly. Wrapping the name in
		// String.valueOf only guards a null name.
		Object[] prms = new Object[7];
		prms[0] = getXSDTypeName(thisDO);
		prms[1] = attrName;
		prms[2] = String.valueOf(value);
		prms[3] = inputTypeName;
		prms[4] = String.valueOf(subscript);
		prms[5] = String.valueOf(isSpecialValue);
		prms[6] = String.valueOf(thisProperty.getName());
		logger.entering(this.extendingClassName, methodName, prms);
	}
	
	/**
	 * Log proper message and parameters for Entering set operation
	 */
	protected void logEntering(String methodName, DataObject thisDO, String attrName, Object value, Type inputType, int subscript, boolean isSpecialValue, Property thisProperty) {
		Object[] prms = new Object[7];
		prms[0] = getXSDTypeName(thisDO);
		prms[1] = attrName;
		prms[2] = String.valueOf(value);
		if (inputType!=null)
			prms[3] = inputType.getName();
		else
			prms[3] = null;
		prms[4] = String.valueOf(subscript);
		prms[5] = String.valueOf(isSpecialValue);
		prms[6] = String.valueOf(thisProperty.getName());
		logger.entering(this.extendingClassName, methodName, prms);
	}
	
	/**
	 * Log proper message and parameters for Entering operation
	 */
	protected void logEntering(String methodName, String rel, String role, ExecutionContext ctx) {
		// A null execution context leaves slot 2 null instead of failing. Otherwise the slot gets
		// the calling context, the same string isResponse classifies.
		Object[] prms = new Object[3];
		prms[0] = rel;
		prms[1] = role;
		prms[2] = null;
		if (ctx!=null)
			prms[2] = ctx.getCallingContext();
		logger.entering(this.extendingClassName, methodName, prms);
	}	
	
	/**
	 * Log proper message and parameters for Entering operations
	 */
	protected void logEntering(String methodName, String setting, DataObject outDO,
								Type inType, Type outType, String outAttrName, int outSubscript, boolean outMultCardinality, 
								boolean isSpilt, String delim, int position) {
		// Ten slots, in the order setting, output type name, the two type names, the output
		// attribute, subscript, cardinality flag, split flag, delimiter and position.
		Object[] prms = new Object[10];
		prms[0] = setting;
		prms[1] = getXSDTypeName(outDO);
		prms[2] = inType.getName();
		prms[3] = outType.getName();
		prms[4] = outAttrName;
		prms[5] = String.valueOf(outSubscript);
		prms[6] = String.valueOf(outMultCardinality);
		prms[7] = String.valueOf(isSpilt);
		prms[8] = delim;
		prms[9] = String.valueOf(position);
		logger.entering(this.extendingClassName, methodName, prms);
	}
	
	/**
	 * Log proper message exiting
	 */
	protected void logExiting(String methodName) {
		// Writes a bare FINER RETURN record for the method under extendingClassName.
		logger.exiting(this.extendingClassName, methodName);
	}
	
	/**
	 * Log proper message and parameters for Exiting operation
	 */
	protected void logExiting(String methodName, commonj.sdo.DataObject dataObjectParam) {
		// Logs the returned data object as its full XML text rather than just its type name.
		Object[] prm = new Object[1];
		try {
			// Relies on boXMLSerializer, so initSystemServices must have run first. A failed
			// serialization is logged as a null result instead of throwing.
			prm[0] = com.ibm.wbiserver.map.util.MapUtil.DOtoString(dataObjectParam, boXMLSerializer);
		} catch (IOException e) {
			prm[0] = null;
		}
		logger.exiting(this.extendingClassName, methodName, prm);
	}
	
	/**
	 * Log proper message and parameters for Exiting operation
	 */
	protected void logExiting(String methodName, Object prm ) {
		// The value goes to Logger.exiting unchanged and is shown through its toString.
		logger.exiting(this.extendingClassName, methodName, prm);
	}	
	
	/**
	 * Log proper message and parameters for workflow information
	 */
	protected void logTraceInfo(
		String methodName, 
		String traceString, 
		String mapTNS, 
		String mapName,
		java.util.HashMap inputObjects,
		java.util.HashMap outputObjects,
		ExecutionContext execContext) {
		// All work, including walking the maps and serializing every entry, is skipped unless
		// FINER is enabled.
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, this.extendingClassName, methodName, traceString);
			Object[] prms = new Object[2];
			prms[0] = mapTNS;
			prms[1] = mapName;
			logger.logp(Level.FINER, this.extendingClassName, methodName, "subMap_TNS = \"{0}\" , subMap_Name = \"{1}\"", prms);
					
			// Keys must be Strings and non-null values must be DataObjects, or the casts below
			// throw ClassCastException. Null values are skipped, and each remaining entry becomes
			// one FINER record through the four-argument overload that serializes it to XML.
			// inputObjects and outputObjects must themselves be non-null.
			java.util.Iterator it = inputObjects.keySet().iterator();
			
			while (it.hasNext()) {
				String key = (String)it.next();
				Object x = inputObjects.get(key);
				if (x!=null)
					logTraceInfo(methodName, "inputObjects entry with key={0}: {1}", key, (DataObject)x);
			}
			it = outputObjects.keySet().iterator();
			while (it.hasNext()) {
				String key = (String)it.next();
				Object x = outputObjects.get(key);
				if (x!=null)
					logTraceInfo(methodName, "outputObjects entry with key={0}: {1}", key, (DataObject)x);
			}
			
			// With no execution context only the map contents are traced. The original-object maps
			// are read only when a context exists, and each one only when it is non-null.
			if (execContext == null)
				return;
			
			if (execContext.getInOrigBOs()!=null) {
				it = execContext.getInOrigBOs().keySet().iterator();
				
				while (it.hasNext()) {
					String key = (String)it.next();
					Object x = execContext.getInOrigBOs().get(key);
					if (x!=null)
						logTraceInfo(methodName, "execContext.getInOrigBOs() entry with key={0}: {1}", key, (DataObject)x);
				}
			}
			if (execContext.getOutOrigBOs()!=null) {
				it = execContext.getOutOrigBOs().keySet().iterator();
				while (it.hasNext()) {
					String key = (String)it.next();
					Object x = execContext.getOutOrigBOs().get(key);
					if (x!=null)
						logTraceInfo(methodName, "execContext.getOutOrigBOs() entry with key={0}: {1}", key, (DataObject)x);
				}
			}
		}
	}
	
	/**
	 * Log proper message and parameters for workflow information
	 */
	protected void logTraceInfo(
			String methodName, 
			String traceString, 
			String msg, 
			String rel, 
			String role, 
			commonj.sdo.DataObject inBO, 
			commonj.sdo.DataObject outBO, 
			commonj.sdo.DataObject inOrigBO, 
			commonj.sdo.DataObject outOrigBO, 
			String callingContext
			) {
		// Passes the relationship name, role and calling context as leading parameters, followed
		// by the four business objects to serialize.
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, this.extendingClassName, methodName, traceString);
			// The array has seven slots but only 0 to 2 are filled, so 3 to 6 stay null. In the
			// merged array the four serialized objects then land at indices 7 to 10, and the
			// message placeholders address them there.
			Object[] prms1 = new Object[7];
			prms1[0] = rel;
			prms1[1] = role;
			prms1[2] = callingContext;			
			commonj.sdo.DataObject[] dataObjectParams = new commonj.sdo.DataObject[4];
			dataObjectParams[0] = inBO;
			dataObjectParams[1] = outBO;
			dataObjectParams[2] = inOrigBO;
			dataObjectParams[3] = outOrigBO;
			logTraceInfo(methodName, msg, prms1, dataObjectParams);
		}
	}
	
	/**
	 * Log proper message and parameters for relationship information
	 */
	protected void logTraceInfo(
			String methodName, 
			String traceString,
			String rel,
			String inputRole,
			commonj.sdo.DataObject inBO,
			String[] inAttrs,
			String outputRole,
			commonj.sdo.DataObject outBO,
			String[] outAttrs
			) {
		if (logger.isLoggable(Level.FINER)) {
			// Exactly one slot per placeholder: three for relationship, input role and input type,
			// one per input attribute, two for output role and type, and one per output attribute.
			// For example, two input and one output attribute give 2 + 1 + 5 = 8.
			int size = inAttrs.length + outAttrs.length + 5;
			
			int paramCount = 0;
			// The placeholder index is concatenated before it is incremented, so the first piece
			// ends in "{0" and the next begins with "}". With two input attributes and one output
			// attribute the placeholders run {0} to {2}, {3} and {4} for the inputs, {5} and {6}
			// for output role and type, and {7}.
			StringBuffer msg = new StringBuffer("RELATIONSHIP \"{" + paramCount++);
			msg.append("}\" , INPUT ROLE \"{" + paramCount++);
			msg.append("}\" , INPUT BO \"{" + paramCount++ + "}\" , ");
			
			for (int i=0; i<inAttrs.length; i++) {
				msg.append("INPUT PROPERTY \"{" + paramCount++ + "}\" , ");
			}
			
			msg.append("OUTPUT ROLE \"{" + paramCount++);
			msg.append("}\" , OUTPUT BO \"{" + paramCount++ + "}\" , ");

			for (int i=0; i<outAttrs.length; i++) {
				msg.append("OUTPUT PROPERTY \"{" + paramCount++ + "}\" , ");
			}			
			
			// The array is filled in the same order as the placeholders. Resetting the counter to
			// 3 after the three fixed slots keeps the two sequences aligned.
			String[] params = new String[size];
						
			params[0] = rel;
			params[1] = inputRole;			
			params[2] = getXSDTypeName(inBO);

			int i = 0;
			int j = 0;
			paramCount = 3;
			
			for (i=0; i<inAttrs.length; i++)
				params[paramCount++] = inAttrs[i];
			
			params[paramCount++] = outputRole;
			params[paramCount++] = getXSDTypeName(outBO);
			
			for (j=0; j<outAttrs.length; j++)
				params[paramCount++] = outAttrs[j];
			
			// The generated placeholder text is appended after the caller's trace string, so any
			// placeholders in the trace string share the same parameter numbering.
			logger.logp(Level.FINER, this.extendingClassName, methodName, traceString + msg.toString(), params);
		}
	}
	
	/**
	 * Log proper message and parameters for relationship information
	 */
	protected void logTraceInfo(
			String methodName, 
			String traceString,
			String rel,
			String inputRole,
			Object in,
			String outputRole,
			Object out
			) {
		if (logger.isLoggable(Level.FINER)) {
			// Fixed five-placeholder form with no attribute lists. The output is labeled only
			// OUTPUT because it need not be a business object.
			int paramCount = 0;
			StringBuffer msg = new StringBuffer("RELATIONSHIP \"{" + paramCount++);
			msg.append("}\" , INPUT ROLE \"{" + paramCount++);
			msg.append("}\" , INPUT BO \"{" + paramCount++ + "}\" , ");
			
			msg.append("OUTPUT ROLE \"{" + paramCount++);
			msg.append("}\" , OUTPUT \"{" + paramCount++ + "}\" , ");			
						
			String[] params = new String[5];				
			params[0] = rel;
			params[1] = inputRole;			
			// Non-DataObject participants are recorded by class name. A null in or out therefore
			// throws NullPointerException.
			if (in instanceof DataObject)
				params[2] = getXSDTypeName((DataObject)in);
			else
				params[2] = in.getClass().getName();
			params[3] = outputRole;
			if (out instanceof DataObject)
				params[4] = getXSDTypeName((DataObject)out);
			else
				params[4] = out.getClass().getName();
			
			logger.logp(Level.FINER, this.extendingClassName, methodName, traceString + msg.toString(), params);
		}
	}
	
	/**
	 * Log proper message and parameters for mapping association group information
	 */
	protected void logTraceInfo(
			String methodName, 
			String mapResourceString, 
			String param, 
			commonj.sdo.DataObject dataObjectParam) {
		// The resource string is a pattern where {0} takes the caller's parameter and {1} takes
		// the XML of the data object. A serialization failure puts null into {1}.
		if (logger.isLoggable(Level.FINER)) {
			Object[] prms = new Object[2];
			prms[0] = param;
			try {
				prms[1] = com.ibm.wbiserver.map.util.MapUtil.DOtoString(dataObjectParam, boXMLSerializer);
			} catch (IOException e) {
				prms[1] = null;
			}	
			logger.logp(Level.FINER, this.extendingClassName, methodName, mapResourceString, prms);
		}
	}
	
	/**
	 * Log proper message and parameters for mapping information
	 */
	protected void logTraceInfo(
			String methodName, 
			String mapResourceString, 
			Object[] prms, 
			commonj.sdo.DataObject[] dataObjectParams) {
		// Appends the serialized data objects after the plain parameters. For example, three
		// parameters and four data objects give a seven-slot array with the XML texts at indices 3
		// to 6. Both arrays must be non-null.
		if (logger.isLoggable(Level.FINER)) {
			Object[] prms1 = null;
			int size = prms.length;
			int dataObjectParamsSize = dataObjectParams.length;
			prms1 = new Object[size + dataObjectParamsSize];
			int j = 0;
			for (j = 0; j < size; j++) {
				prms1[j] = prms[j];
			}
			
			for (int i = 0; i < dataObjectParamsSize; i++) {
				try {
					// Each data object is serialized separately, so one failure only nulls its own
					// slot and the others are still logged. A null array element is passed to
					// DOtoString as is.
					prms1[i + size] = com.ibm.wbiserver.map.util.MapUtil.DOtoString(dataObjectParams[i], boXMLSerializer);
				} catch (IOException e) {
					prms1[i + size] = null;
				}
			}
			logger.logp(Level.FINER, this.extendingClassName, methodName, mapResourceString, prms1);
		}
	}
	
	/**
	 * Writes a bare FINER ENTRY record with no parameters.
	 */
	protected void logEntering(String methodName) {
		logger.entering(this.extendingClassName, methodName);		
	}
	
	// --- LOG WARNING MESSAGE			

	protected final void logWarning (String message) {
		// The warning, error and info methods are final, so subclasses cannot change them. They
		// record a fixed method string as the source method instead of the caller's name, and they
		// pass the message as the pattern, so braces in it may be read as placeholders.
		if (logger.isLoggable(Level.WARNING))
			logger.logp(Level.WARNING, this.extendingClassName, "logWarning(String message)", message);
	}
	
	
	// LOG ERROR MESSAGE	
		
	protected final void logError (String message) {
		if (logger.isLoggable(Level.SEVERE))
			logger.logp(Level.SEVERE, this.extendingClassName, "logError(String message)", message);
	}
	
	
// LOG INFO MESSAGE	
	
	protected final void logInfo (String message) {
		if (logger.isLoggable(Level.INFO))
			logger.logp(Level.INFO, this.extendingClassName, "logInfo(String message)", message);
	}
		
	/**
	 * Same four values as the overload that takes value before type name, but the type name goes
	 * in slot 2 and the value in slot 3. Argument order decides which of the two overloads is
	 * called.
	 */
	protected void logEntering(String methodName, DataObject parentDO, String attrName, String inputTypeName, Object value) {
		
		Object[] prms = new Object[4];
		prms[0] = getXSDTypeName(parentDO);
		prms[1] = attrName;
		prms[2] = inputTypeName;
		prms[3] = String.valueOf(value);
		logger.entering(this.extendingClassName, methodName, prms);							
	
	}
	
	protected void logEntering(String methodName, DataObject thisDO, String attrName, Object value, Type inputType, boolean isSpecialValue) {
		
		// Here the value and flag go in as objects rather than text, with the boolean autoboxed,
		// so they are formatted by the log handler. A null input type becomes a null slot.
		Object[] prms = { getXSDTypeName(thisDO), attrName, value, inputType==null ? null : inputType.getName(), isSpecialValue};
		logger.entering(this.extendingClassName, methodName, prms);							
	
	}
	
}
