/*
 * Converts values between XML Schema and SDO data types and the plainer Java types the
 * relationship service stores, and supplies change-summary, path and XML helpers that work with
 * both EMF-backed and SDOX business objects. Typed conversions look up a Converter in `registry`
 * by the type's namespace URI and name. When the namespace is unknown, they fall back to the
 * "commonj.sdo" map, keyed by the simple name of the type's instance class. The chosen converter
 * maps a raw value to its relationship form, maps it back, or reports the relationship class.
 * String entry points first parse the text into a raw value, through EMF `SimpleAnyType` or the BO
 * type SPI, and then run the converter. The change-summary helpers branch on `isModeSDOX`: EMF
 * `ChangeDescription`/`EChangeSummary` for `EType` types, and BO services otherwise.
 */
package com.ibm.wbiserver.relationshipservice.util;

import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.management.RelationshipManagerStartup;
import com.ibm.websphere.bo.BOChangeSummary;
import com.ibm.websphere.bo.BODataObject;
import com.ibm.websphere.bo.BOType;
import com.ibm.websphere.bo.BOXMLDocument;
import com.ibm.websphere.bo.BOXMLSerializer;
import com.ibm.websphere.sdox.SDOUtil;
import com.ibm.ws.bo.spi.BOChangeSummarySPI;
import com.ibm.ws.bo.spi.BOTypeSPI;
import com.ibm.ws.bo.spi.BOXMLSerializerSPI;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.sdox.XSMetaData;
import com.ibm.xml.xml4j.api.s1.xs.XSSimpleTypeDefinition;
import com.ibm.xml.xml4j.api.s1.xs.XSTypeDefinition;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.emf.ecore.change.ChangeKind;
import org.eclipse.emf.ecore.change.FeatureChange;
import org.eclipse.emf.ecore.change.ListChange;
import org.eclipse.emf.ecore.sdo.EChangeSummary;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xml.type.SimpleAnyType;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;
import org.eclipse.emf.ecore.xml.type.internal.XMLCalendar;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * A holder of static methods only. It keeps no per-instance state, and all shared state lives in
 * the static `registry`.
 */
public class XSDTypeUtil implements RelationshipConstants {

	public static final String COPYRIGHT = "\u00a9 Copyright Example Vendor 2004, 2010.";

	/**
	 * Maps a type namespace URI to a map from type name to Converter. It is filled once by the
	 * static initializer below and only read afterwards.
	 */
	private static final Map registry = new HashMap(3);

	/**
	 * Looks up the converter for an EMF data type and applies its raw-to-relationship mapping. The
	 * lookup first tries the package namespace URI with the EMF type name. If no map is registered
	 * for that URI, it uses the simple instance-class name in the "commonj.sdo" map.
	 */
	public static final Object convertFromRawValue(EDataType datatype, Object rawValue) {
		String pkgURI = datatype.getEPackage().getNsURI();
		String typename = datatype.getName();
		
		Map cvtPkg = (Map) registry.get(pkgURI);
		if (null == cvtPkg) {
			// Example: for instance class "java.lang.Integer", lastIndexOf returns 9, so the key
			// becomes "Integer". For a primitive such as "int" there is no dot, index is -1, and
			// the whole name is kept.
			int index = datatype.getInstanceClassName().lastIndexOf(".");
                    
			typename = datatype.getInstanceClassName().substring(index+1, datatype.getInstanceClassName().length());
			
			cvtPkg = (Map) registry.get("commonj.sdo"); 
		}
		// A null converter means the name is absent from the chosen map. UNSUPPORT is a registered
		// sentinel, so the two cases get different messages before any conversion is tried.
		com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.Converter converter = (com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.Converter) cvtPkg.get(typename);
		
		if (null == converter) {
			throw new IllegalArgumentException("Unrecognized datatype \"" + pkgURI + ":" + typename + "\"");
		}
		else if (com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.Converter.UNSUPPORT.equals(converter)) {
			throw new IllegalArgumentException("Datatype \"" + pkgURI + ":" + typename + "\" (instance class: " + datatype.getInstanceClass().getName() + ") is not supported in relationship service");
		}
		
		Class rawClass = datatype.getInstanceClass();
		try {
			// Any exception from the converter, such as a ClassCastException for a value of the
			// wrong class, is reported to first-failure data capture with the namespace, name and
			// value. It is then rethrown as an IllegalArgumentException naming both classes.
			return converter.rawObj2relObj(rawClass, rawValue);
		} 
		catch (Exception e) {
			Object[] ffdcParams = new Object[]{pkgURI, typename, rawValue};
			FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.convertFromRawValue", "670", ffdcParams);
			
			throw new IllegalArgumentException(
					"Fail to convert value \"" + rawValue + "\"" 
					  + (null == rawValue ? "" : " (actual class: " + rawValue.getClass().getName() + ")") 
					  + "from type \"" + pkgURI + ":" + typename + "\" (instance class: " + rawClass.getName() + ")" 
					  + " to appropriate type supported in relationship service, encountering " + e.getClass().getName() + ":" + e.getMessage());
		}
	}

	/**
	 * Same lookup and conversion as the EDataType overload, but for an SDO Type: the namespace
	 * comes from getURI and the fallback name from the instance class.
	 */
	public static final Object convertFromRawValue(Type datatype, Object rawValue) {
		String pkgURI = datatype.getURI();
		String typename = datatype.getName();

		Map cvtPkg = (Map) registry.get(pkgURI);
		if (null == cvtPkg) {
			// Primitive instance classes such as int give names without a dot, so substring(0)
			// keeps "int". This is why the commonj.sdo map also registers lowercase keys.
			int index = datatype.getInstanceClass().getName().lastIndexOf(".");
			
			typename = datatype.getInstanceClass().getName().substring(index+1, datatype.getInstanceClass().getName().length());
			
			// Assume that all types not from XMLTypePackage are primtive types (string, int, date, ...).
			cvtPkg = (Map) registry.get("commonj.sdo");
		}
		com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.Converter converter = (com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.Converter) cvtPkg.get(typename);
		
		if (null == converter) {
			throw new IllegalArgumentException("Unrecognized datatype \"" + pkgURI + ":" + typename + "\"");
		}
		else if (com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.Converter.UNSUPPORT.equals(converter)) {
			throw new IllegalArgumentException("Datatype \"" + pkgURI + ":" + typename + "\" (instance class: " + datatype.getInstanceClass().getName() + ") is not supported in relationship service");
		}
		
		Class rawClass = datatype.getInstanceClass();
		try {
			return converter.rawObj2relObj(rawClass, rawValue);
		} 
		catch (Exception e) {
			Object[] ffdcParams = new Object[]{pkgURI, typename, rawValue};
			FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.convertFromRawValue", "670", ffdcParams);
			
			throw new IllegalArgumentException(
					"Fail to convert value \"" + rawValue + "\"" 
					  + (null == rawValue ? "" : " (actual class: " + rawValue.getClass().getName() + ")") 
					  + "from type \"" + pkgURI + ":" + typename + "\" (instance class: " + rawClass.getName() + ")" 
					  + " to appropriate type supported in relationship service, encountering " + e.getClass().getName() + ":" + e.getMessage());
		}
	}

	/**
	 * Reverse of convertFromRawValue: it finds the same converter and maps a relationship-side
	 * value back to the raw form the EMF type expects. Failures are logged without the value
	 * parameters and rethrown as IllegalArgumentException.
	 */
	public static final Object convertFromInternalValue(EDataType datatype, Object value) {
		String pkgURI = datatype.getEPackage().getNsURI();
		String typename = datatype.getName();
		
		Map cvtPkg = (Map) registry.get(pkgURI);
		if (null == cvtPkg) {
			int index = datatype.getInstanceClassName().lastIndexOf(".");
			typename = datatype.getInstanceClassName().substring(index+1, datatype.getInstanceClassName().length());
			
			cvtPkg = (Map) registry.get("commonj.sdo"); 
		}
		com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.Converter converter = (com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.Converter) cvtPkg.get(typename);
		
		if (null == converter) {
			throw new IllegalArgumentException("Unrecognized datatype \"" + pkgURI + ":" + typename + "\"");
		}
		else if (com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.Converter.UNSUPPORT.equals(converter)) {
			throw new IllegalArgumentException("Datatype \"" + pkgURI + ":" + typename + "\" (instance class: " + datatype.getInstanceClass().getName() + ") is not supported in relationship service");
		}
		
		Class rawClass = datatype.getInstanceClass();
		try {
			return converter.relObj2rawObj(rawClass, value);
		} 
		catch (Exception e) {
			FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.convertFromInternalValue", "732");
			
			throw new IllegalArgumentException(
					"Fail to convert value \"" + value + "\"" 
					  + (null == value ? "" : " (actual class: " + value.getClass().getName() + ")") 
					  + "to type \"" + pkgURI + ":" + typename + "\" (instance class: " + rawClass.getName() + ")" 
					  + ", encountering " + e.getClass().getName() + ":" + e.getMessage());
		}
	}

	/**
	 * SDO Type version of convertFromInternalValue, with the same fallback to the commonj.sdo map
	 * keyed by the simple instance-class name.
	 */
	public static final Object convertFromInternalValue(Type datatype, Object value) {
		String pkgURI = datatype.getURI();
		String typename = datatype.getName();		
		
		Map cvtPkg = (Map) registry.get(pkgURI);
		
		if (null == cvtPkg) {
			int index = datatype.getInstanceClass().getName().lastIndexOf(".");
			typename = datatype.getInstanceClass().getName().substring(index+1, datatype.getInstanceClass().getName().length());
			
			// Assume that all types not from XMLTypePackage are primtive types (string, int, date, ...).
			cvtPkg = (Map) registry.get("commonj.sdo");
		}
		com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.Converter converter = (com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.Converter) cvtPkg.get(typename);
		
		if (null == converter) {
			throw new IllegalArgumentException("Unrecognized datatype \"" + pkgURI + ":" + typename + "\"");
		}
		else if (com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.Converter.UNSUPPORT.equals(converter)) {
			throw new IllegalArgumentException("Datatype \"" + pkgURI + ":" + typename + "\" (instance class: " + datatype.getInstanceClass().getName() + ") is not supported in relationship service");
		}
		
		Class rawClass = datatype.getInstanceClass();
		try {
			return converter.relObj2rawObj(rawClass, value);
		} 
		catch (Exception e) {
			FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.convertFromInternalValue", "732");
			
			throw new IllegalArgumentException(
					"Fail to convert value \"" + value + "\"" 
					  + (null == value ? "" : " (actual class: " + value.getClass().getName() + ")") 
					  + "to type \"" + pkgURI + ":" + typename + "\" (instance class: " + rawClass.getName() + ")" 
					  + ", encountering " + e.getClass().getName() + ":" + e.getMessage());
		}
	}

	/**
	 * Reports the Java class that values of this type take on the relationship side, using the
	 * same converter lookup. Unlike the conversion methods, it does not catch converter
	 * exceptions.
	 */
	public static final Class getInternalClass(Type datatype) {
		String pkgURI = datatype.getURI();
		String typename = datatype.getName();		
	
		Map cvtPkg = (Map) registry.get(pkgURI);
		if (null == cvtPkg) {
			int index = datatype.getInstanceClass().getName().lastIndexOf(".");
			typename = datatype.getInstanceClass().getName().substring(index+1, datatype.getInstanceClass().getName().length());
			
			cvtPkg = (Map) registry.get("commonj.sdo");
		}
		com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.Converter converter = (com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.Converter) cvtPkg.get(typename);
		
		if (null == converter) {
			throw new IllegalArgumentException("Unrecognized datatype \"" + pkgURI + ":" + typename + "\"");
		}
		else if (com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.Converter.UNSUPPORT.equals(converter)) {
			throw new IllegalArgumentException("Datatype \"" + pkgURI + ":" + typename + "\" (instance class: " + datatype.getInstanceClass().getName() + ") is not supported in relationship service");
		}
		
		Class rawClass = datatype.getInstanceClass();
		// For example, an xsd boolean (Promotion) yields Integer.class and a Date
		// (XMLCalendar2Date) yields java.sql.Date.class.
		return converter.rawClass2relClass(rawClass);
	}
	
	/**
	 * Resolves a type by namespace and name through the BO type service obtained from
	 * RelationshipManagerStartup. Callers treat a null result as "type not found".
	 */
	public static final Type getType(String typeNamespace, String typeName) {
		BOType bosBOType = RelationshipManagerStartup.getBOTypeService();
	
        return bosBOType.getType(typeNamespace, typeName);
	}
	
	/**
	 * Parses a lexical string for a named type. The type is looked up first, and a missing type
	 * becomes a RelationshipUserException naming the string and the type. The text is then parsed
	 * to the raw object and converted to the relationship form.
	 */
	public static final Object convertFromRawString(String typeNamespace, String typeName, String rawValue) throws RelationshipUserException {
		Type type = getType(typeNamespace, typeName);
		if (null == type) {
			throw new RelationshipUserException("Fail to convert string \"" + rawValue + "\" into value of type \"" 
					+ typeNamespace + ":" + typeName + "\": type not found");
		}
		
		// Parsing goes through convertStringToObj so that EType and SDOX types each use their own
		// parser before the converter is applied.
		Object object = convertStringToObj(type, rawValue);
        Object value = convertFromRawValue(type, object);
		return value;
	}
		
	/**
	 * Parses the string through an EMF SimpleAnyType: setting the instance type and then the raw
	 * value lets getValue produce the typed Java value. Parse errors become a
	 * RelationshipUserException that keeps the cause. Converter errors from the following step
	 * surface as IllegalArgumentException.
	 */
	public static final Object convertFromRawString(EDataType type, String rawValue) throws RelationshipUserException {
		Object value = null;
		try {
			SimpleAnyType any = XMLTypeFactory.eINSTANCE.createSimpleAnyType();
			any.setInstanceType(type);
			any.setRawValue(rawValue);
			
			value = any.getValue();
		}
		catch (Exception ex) {
			FFDCFilter.processException(ex, "com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.convertFromRawString", "800");
			
			throw new RelationshipUserException("Fail to convert string \"" + rawValue + "\" into value of type \"" 
				+ type.getEPackage().getNsURI() + ":" + type.getName() + "\" (instance class: " + type.getInstanceClass().getName() + ")", ex);
		}
		// Parsing and conversion are separate steps, so a parse failure is reported as a user
		// error while a converter failure is not caught here.
		value = convertFromRawValue(type, value);
		return value;
	}
	
	/**
	 * SDO Type variant: the BO type SPI parses the string, and the result then goes through the
	 * registered converter.
	 */
	public static final Object convertFromRawString(Type type, String rawValue) throws RelationshipUserException {
        Object value = null;
        try {
            value = BOTypeSPI.INSTANCE.convertFromString(type, rawValue);
        }
        catch (Exception ex) {
            FFDCFilter.processException(ex, "com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.convertFromRawString", "800");

            throw new RelationshipUserException("Fail to convert string \"" + rawValue + "\" into value of type \""
                + type.getURI() + ":" + type.getName() + "\" (instance class: " + type.getInstanceClass().getName() + ")", ex);
        }
        value = convertFromRawValue(type, value);
        return value;
    }
		
	/**
	 * Parses the string into the raw typed value only, with no converter step. Any parse failure
	 * is logged and rethrown as a RelationshipServiceException with the localized
	 * "transform.failure" message.
	 */
	public static final Object convertFromRawStringToRawObject(EDataType type, String rawValue) throws RelationshipServiceException {
		try {
			SimpleAnyType any = XMLTypeFactory.eINSTANCE.createSimpleAnyType();
			any.setInstanceType(type);
			any.setRawValue(rawValue);
			
			Object value = any.getValue();
			return value;
		}
		catch (Exception ex) {
            Object[] ffdcParams = new Object[]{type.getEPackage().getNsURI(), type.getName(), rawValue};
            FFDCFilter.processException(ex, "com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.convertFromRawStringToRawObject", "836", ffdcParams);

            // The message parameters are the input string and the exception's cause. The cause may
            // be null when the parser threw directly.
            Object[] params = new Object[2];
            params[0] = rawValue;
            params[1] = ex.getCause();
            String formattedMsg = RelationshipServiceMessageUtil.getString("transform.failure", params); 
            
            throw new RelationshipServiceException(formattedMsg);
        }
	}

    /**
     * SDO Type variant of convertFromRawStringToRawObject, parsing through the BO type SPI and
     * reporting failures the same way.
     */
    public static final Object convertFromRawStringToRawObject(Type type, String rawValue) throws RelationshipServiceException {
        try {
            Object value = BOTypeSPI.INSTANCE.convertFromString(type, rawValue);
            return value;
        }
        catch (Exception ex) {
            Object[] ffdcParams = new Object[] { type.getURI(), type.getName(), rawValue };
            FFDCFilter.processException(ex, "com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.convertFromRawStringToRawObject", "836", ffdcParams);

            Object[] params = new Object[2];
            params[0] = rawValue;
            params[1] = ex.getCause();
            String formattedMsg = RelationshipServiceMessageUtil.getString("transform.failure", params);

            throw new RelationshipServiceException(formattedMsg);
        }
    }

    /**
     * Combines getType with getInternalClass. An unknown type name makes getInternalClass fail on
     * the null Type.
     */
    public static final Class getInternalClass(String typeNamespace, String typeName) {
		Type type = getType(typeNamespace, typeName);
		Class klass = getInternalClass(type);
		
		return klass;
	}

	/**
	 * Builds an XMLCalendar from a Timestamp's text form, returning null for null input.
	 */
	public static final XMLCalendar timestampToXMLCalendar(Timestamp ts) {
		if (null == ts) return null;
		
        // Example: Timestamp text "2010-05-04 10:20:30.0" becomes "2010-05-04T10:20:30.0Z".
        XMLCalendar datetime = new XMLCalendar(ts.toString().replace(' ', 'T').concat("Z"), (short) 0);
		return datetime;
	}
	
	/**
	 * Turns an ISO-style date-time string into a Timestamp. Shorter values are padded to 29
	 * characters, the full nanosecond form, before Timestamp.valueOf sees them.
	 */
	public static final Timestamp XMLCalendarToTimestamp(String value) {
		if (null == value) return null;
		
		// number of digits from minimum fraction of seconds to nanosecond resolution
		if (value.length() < 29) {
			// If a fraction exists, zeros are appended and the result is cut to 29 characters.
			// Otherwise ".000000000" is added. Example: "2010-05-04T10:20:30.5" becomes
			// "2010-05-04T10:20:30.500000000", and "2010-05-04T10:20:30" becomes
			// "2010-05-04T10:20:30.000000000".
			if (value.lastIndexOf(".") != -1) {
				value = value.concat("000000000").substring(0, 29);
			}
			else {
				value = value.concat(".000000000").substring(0, 29);
			}
		}
		// Timestamp.valueOf needs a space between date and time, so the 'T' is replaced. Input
		// that is still malformed makes valueOf throw IllegalArgumentException.
		Timestamp tstamp = Timestamp.valueOf(value.replace('T', ' '));
		return tstamp;
	}

	/**
	 * Strips a time-zone suffix from a calendar string so that the java.sql parsers and the
	 * substring offsets used by the converters see only the local part.
	 */
	private static final String extractNoTimeZonePart(String datetime) {
		String noTZPart = null;
		// A 'Z' zone is cut at its last occurrence, so "2010-05-04Z" gives "2010-05-04".
		int timezoneBeginIndex = datetime.lastIndexOf("Z");
		if (timezoneBeginIndex != -1) {
			noTZPart = datetime.substring(0, timezoneBeginIndex);
		}
		else {
			// Otherwise every "+hh:mm" or "-hh:mm" pattern is removed. For example,
			// "10:20:30+05:00" gives "10:20:30".
			noTZPart = datetime.replaceAll("[-+][0-9][0-9]:[0-9][0-9]", "");
		}
		
		return noTZPart;
	}

	static {
        // Both namespace keys for XML Schema types share one map instance. The "commonj.sdo" map
        // serves SDO types and is the fallback for unknown namespaces.
        Map xmlTypePackage = initXMLTypePackage();
        Map boTypePackage = initBOTypePackage();
		registry.put("http://www.w3.org/2001/XMLSchema", xmlTypePackage);
		registry.put("http://www.eclipse.org/emf/2003/XMLType", xmlTypePackage);
		registry.put("commonj.sdo", boTypePackage);
	}
		
	/**
	 * Strategy for one data type. rawObj2relObj maps a value from its schema form to the form the
	 * relationship service keeps, relObj2rawObj maps it back, and rawClass2relClass names the
	 * relationship-side class. The constants are shared stateless instances referenced from the
	 * registry maps.
	 */
	interface Converter {
		/**
		 * UNSUPPORT marks types that are recognized but rejected. The lookup methods compare
		 * against it before calling any of its methods.
		 */
		static final Converter UNSUPPORT = new Unsupport();
		static final Converter DUMMY = new Dummy();
		static final Converter PRIMITIVE_TO_WRAPPED = new Primitive2Wrapped();
		static final Converter PROMOTION = new Promotion();
		static final Converter XMLCALENDAR_TO_DATE = new XMLCalendar2Date();
		static final Converter XMLCALENDAR_TO_TIME = new XMLCalendar2Time();
		static final Converter XMLCALENDAR_TO_TIMESTAMP = new XMLCalendar2Timestamp();

		static final Converter GDAY_TO_INTEGER = new GDay2Integer();
		static final Converter GMONTH_TO_INTEGER = new GMonth2Integer();
		static final Converter GMONTHDAY_TO_INTEGER = new GMonthDay2Integer();
		static final Converter GYEAR_TO_INTEGER = new GYear2Integer();
		static final Converter GYEARMONTH_TO_INTEGER = new GYearMonth2Integer();

		static final Converter BIGINTEGER_TO_LONG = new BigInteger2Long();
		static final Converter DATE_TO_TIMESTAMP = new Date2Timestamp();
		static final Converter QNAME_TO_STRING = new QName2String();

		public Object rawObj2relObj(Class rawClass, Object rawObj);
		public Object relObj2rawObj(Class rawClass, Object relObj);
		public Class rawClass2relClass(Class rawclass);
		
		/**
		 * Sentinel converter: every method throws UnsupportedOperationException. The public entry
		 * points detect it first and report the type as unsupported instead.
		 */
		static final class Unsupport implements com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.Converter {
			public Object rawObj2relObj(Class rawClass, Object rawObj) {
				throw new UnsupportedOperationException(getClass().getName());
			}
			
			public Object relObj2rawObj(Class rawClass, Object relObj) {
				throw new UnsupportedOperationException(getClass().getName());
			}
			
			public Class rawClass2relClass(Class rawClass) {
				throw new UnsupportedOperationException(getClass().getName());
			}
		}
		
		/**
		 * Identity converter for types whose raw value is kept as is, such as strings and
		 * decimals.
		 */
		static final class Dummy implements com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.Converter {
			public Object rawObj2relObj(Class rawClass, Object rawObj) {
				return rawObj;
			}
			
			public Object relObj2rawObj(Class rawClass, Object relObj) {
				return relObj;
			}
			
			public Class rawClass2relClass(Class rawClass) {
				return rawClass;
			}
		}
		
		/**
		 * For primitive types it turns a null raw value into the wrapper's zero (false for
		 * boolean), so callers get a non-null object. Non-null values and non-primitive classes
		 * pass through unchanged.
		 */
		static final class Primitive2Wrapped implements com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.Converter {
			public Object rawObj2relObj(Class rawClass, Object rawObj) {
				if (null == rawObj) {
					if (Boolean.TYPE.equals(rawClass)) {
						return Boolean.FALSE;
					}
					else if (Byte.TYPE.equals(rawClass)) {
						return new Byte((byte) 0);
					}									
					else if (Short.TYPE.equals(rawClass)) {
						return new Short((short) 0);
					}
					else if (Integer.TYPE.equals(rawClass)) {
						return new Integer(0);
					}
					else if (Long.TYPE.equals(rawClass)) {
						return new Long(0);
					}
					else if (Float.TYPE.equals(rawClass)) {
						return new Float(0);
					}
					else if (Double.TYPE.equals(rawClass)) {
						return new Double(0);
					}
				}
				return rawObj;
			}	
			
			public Object relObj2rawObj(Class rawClass, Object relObj) {
				return relObj;
			}
			
			/**
			 * Maps a primitive class to its wrapper. For example, int.class becomes Integer.class,
			 * and any other class is returned as given.
			 */
			public Class rawClass2relClass(Class rawClass) {
				return Boolean.TYPE.equals(rawClass)? Boolean.class
					: Byte.TYPE.equals(rawClass)? Byte.class
					: Short.TYPE.equals(rawClass)? Short.class
					: Integer.TYPE.equals(rawClass)? Integer.class
					: Long.TYPE.equals(rawClass)? Long.class
					: Float.TYPE.equals(rawClass)? Float.class
					: Double.TYPE.equals(rawClass)? Double.class
					: rawClass;
			}
		}

		/**
		 * Widens boolean, byte and short values, primitive or wrapped, to Integer on the
		 * relationship side and narrows them back on the way out. Other classes pass through.
		 */
		static final class Promotion implements com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.Converter {
			public Object rawObj2relObj(Class rawClass, Object rawObj) {
				if (null == rawObj) {
					// Null for a primitive boolean, byte or short becomes Integer 0. Null for a
					// wrapper class stays null.
					return Boolean.TYPE.equals(rawClass) || Byte.TYPE.equals(rawClass) || Short.TYPE.equals(rawClass)? new Integer(0) : null;
				}
				
				if (Boolean.TYPE.equals(rawClass) || Boolean.class.equals(rawClass)) {
					return Boolean.TRUE.equals(rawObj)? new Integer(1) : new Integer(0);
				}
				else if (Byte.TYPE.equals(rawClass) || Byte.class.equals(rawClass)
						|| Short.TYPE.equals(rawClass) || Short.class.equals(rawClass)
				) {
					// Byte and Short are widened by parsing their text. For example, Byte 7
					// becomes Integer 7.
					return Integer.valueOf(rawObj.toString());
				}
				return rawObj;
			}	
			
			public Object relObj2rawObj(Class rawClass, Object relObj) {
				if (null == relObj) return null;
				
				// The relationship value must be an Integer. Any other class throws
				// ClassCastException, which the callers wrap in IllegalArgumentException.
				int val = ((Integer) relObj).intValue();
				if (Boolean.TYPE.equals(rawClass) || Boolean.class.equals(rawClass)) {
					// Zero maps to false and every other integer to true. The forward direction
					// produced only 0 or 1.
					return 0 == val? Boolean.FALSE : Boolean.TRUE;
				}
				else if (Byte.TYPE.equals(rawClass) || Byte.class.equals(rawClass)) {
					// The narrowing cast keeps only the low bits, so for example 300 becomes byte
					// 44.
					return new Byte((byte) val);
				}
				else if (Short.TYPE.equals(rawClass) || Short.class.equals(rawClass)) {
					return new Short((short) val);
				}
				return relObj;
			}
			
			public Class rawClass2relClass(Class rawClass) {
				return Boolean.TYPE.equals(rawClass) || Boolean.class.equals(rawClass)
						|| Byte.TYPE.equals(rawClass) || Byte.class.equals(rawClass)
						|| Short.TYPE.equals(rawClass) || Short.class.equals(rawClass)? Integer.class
					: rawClass;
			}
		}

		/**
		 * Converts an xsd date calendar to java.sql.Date by parsing its text without the zone. The
		 * reverse direction appends "Z" to the java.sql.Date text, so "2010-05-04" becomes
		 * "2010-05-04Z".
		 */
		static final class XMLCalendar2Date implements com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.Converter {
			public Object rawObj2relObj(Class rawClass, Object rawObj) {
				if (null == rawObj) return null;
				
				XMLCalendar val = (XMLCalendar) rawObj;
				
				String valStr = extractNoTimeZonePart(val.toString());
				java.sql.Date date = java.sql.Date.valueOf(valStr);
				return date;
			}
			
			public Object relObj2rawObj(Class rawClass, Object relObj) {
				if (null == relObj) return null;

				XMLCalendar date = new XMLCalendar(relObj.toString() + "Z", (short) 2);
				return date;
			}
			
			public Class rawClass2relClass(Class rawClass) {
				return java.sql.Date.class;
			}
		}
		
		/**
		 * Converts an xsd time calendar to java.sql.Time from the first eight characters
		 * "hh:mm:ss", dropping any fraction. For example, "10:20:30.5Z" gives 10:20:30.
		 */
		static final class XMLCalendar2Time implements com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.Converter {
			public Object rawObj2relObj(Class rawClass, Object rawObj) {
				if (null == rawObj) return null;
				
				XMLCalendar val = (XMLCalendar) rawObj;				
				String strVal = extractNoTimeZonePart(val.toString());
				
				Time time = Time.valueOf(strVal.substring(0, 8));
				return time;
			}
			
			public Object relObj2rawObj(Class rawClass, Object relObj) {
				if (null == relObj) return null;

				String timeString = relObj.toString() + "Z";
				if (relObj instanceof Timestamp) {
					// A Timestamp's text starts with the 11 characters "yyyy-mm-dd ", so dropping
					// them leaves only the time. For example, "2010-05-04 10:20:30.0Z" becomes
					// "10:20:30.0Z".
					timeString = timeString.substring(11);
				}
				XMLCalendar time = new XMLCalendar(timeString, (short) 1);
				return time;
			}
			
			public Class rawClass2relClass(Class rawClass) {
				return Time.class;
			}
		}

		/**
		 * Converts an xsd dateTime calendar to a Timestamp, padding the fraction to nine digits as
		 * XMLCalendarToTimestamp does, but after first removing the zone suffix.
		 */
		static final class XMLCalendar2Timestamp implements com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.Converter {
			public Object rawObj2relObj(Class rawClass, Object rawObj) {
				if (null == rawObj) return null;
				
				XMLCalendar val = (XMLCalendar) rawObj;				
				String valStr = extractNoTimeZonePart(val.toString());
				
				// number of digits from minimum fraction of seconds to nanosecond resolution
				if (valStr.length() < 29) {
					if (valStr.lastIndexOf(".") != -1) {
						valStr = (valStr + "000000000").substring(0, 29);
					}
					else {
						valStr = (valStr + ".000000000").substring(0, 29);
					}
				}
				Timestamp tstamp = Timestamp.valueOf(valStr.replace('T', ' '));
				return tstamp;			
			}
			
			public Object relObj2rawObj(Class rawClass, Object relObj) {
				if (null == relObj) return null;

				// The reverse direction uses the Timestamp text with 'T' between date and time and
				// a "Z" zone appended.
				XMLCalendar datetime = new XMLCalendar(relObj.toString().replace(' ', 'T') + "Z", (short) 0);
				return datetime;
			}
			
			public Class rawClass2relClass(Class rawClass) {
				return Timestamp.class;
			}
		}

		/**
		 * Maps an xsd gDay ("---dd") to its day number. For example, "---05" gives substring(3,5)
		 * = "05", so the result is 5.
		 */
		static final class GDay2Integer implements com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.Converter {
			public Object rawObj2relObj(Class rawClass, Object rawObj) {
				if (null == rawObj) return null;
				
				XMLCalendar val = (XMLCalendar) rawObj;				
				String valStr = extractNoTimeZonePart(val.toString());
				
				Integer day = Integer.valueOf(valStr.substring(3, 5));
				return day;
			}
			
			public Object relObj2rawObj(Class rawClass, Object relObj) {
				if (null == relObj) return null;

				Integer val = (Integer) relObj;
				// The reverse builds "---" plus a two-digit day, so 5 becomes "---05Z". DAY equals
				// MONTH, so normalizeDigit pads days through the MONTH branch.
				XMLCalendar day = new XMLCalendar("---" + normalizeDigit(val.intValue(), DAY) + "Z", (short) 6);
				return day;
			}
			
			public Class rawClass2relClass(Class rawClass) {
				return Integer.class;
			}
		}

		/**
		 * Maps an xsd gMonth ("--mm") to its month number. For example, "--07" gives 7, and the
		 * reverse gives "--07Z".
		 */
		static final class GMonth2Integer implements com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.Converter {
			public Object rawObj2relObj(Class rawClass, Object rawObj) {
				if (null == rawObj) return null;
				
				XMLCalendar val = (XMLCalendar) rawObj;				
				String valStr = extractNoTimeZonePart(val.toString());
				
				Integer month = Integer.valueOf(valStr.substring(2, 4));
				return month;
			}
			
			public Object relObj2rawObj(Class rawClass, Object relObj) {
				if (null == relObj) return null;

				Integer val = (Integer) relObj;
				XMLCalendar month = new XMLCalendar("--" + normalizeDigit(val.intValue(), MONTH) + "Z", (short) 7);
				return month;
			}
			
			public Class rawClass2relClass(Class rawClass) {
				return Integer.class;
			}
		}

		/**
		 * Encodes an xsd gMonthDay as month * 100 + day. For example, "--12-25" gives 12 * 100 +
		 * 25 = 1225.
		 */
		static final class GMonthDay2Integer implements com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.Converter {
			public Object rawObj2relObj(Class rawClass, Object rawObj) {
				if (null == rawObj) return null;
				
				XMLCalendar val = (XMLCalendar) rawObj;				
				String valStr = extractNoTimeZonePart(val.toString());
				
				Integer monthDay = new Integer(Integer.parseInt(valStr.substring(2, 4)) * 100 + Integer.parseInt(valStr.substring(5,7)));
				return monthDay;
			}
			
			public Object relObj2rawObj(Class rawClass, Object relObj) {
				if (null == relObj) return null;

				Integer val = (Integer) relObj;
				// Decoding splits with / and %. For example, 1225 gives month 12 and day 25, which
				// are rebuilt as "--12-25Z".
				int month = val.intValue() / 100;
				int day = val.intValue() % 100;
				XMLCalendar monthDay = new XMLCalendar("--" + normalizeDigit(month, MONTH) + "-" + normalizeDigit(day, DAY) + "Z", (short) 5);
				return monthDay;
			}
			
			public Class rawClass2relClass(Class rawClass) {
				return Integer.class;
			}
		}

		/**
		 * Maps an xsd gYear to its integer value. For example, "2010" gives 2010, and the reverse
		 * appends "Z" to the integer text.
		 */
		static final class GYear2Integer implements com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.Converter {
			public Object rawObj2relObj(Class rawClass, Object rawObj) {
				if (null == rawObj) return null;
				
				XMLCalendar val = (XMLCalendar) rawObj;				
				String valStr = extractNoTimeZonePart(val.toString());

				Integer year = Integer.valueOf(valStr);
				return year;
			}
			
			public Object relObj2rawObj(Class rawClass, Object relObj) {
				if (null == relObj) return null;

				Integer val = (Integer) relObj;
				XMLCalendar year = new XMLCalendar(val + "Z", (short) 4);
				return year;
			}
			
			public Class rawClass2relClass(Class rawClass) {
				return Integer.class;
			}
		}

		/**
		 * Encodes an xsd gYearMonth as year * 100 + month, with the month taking the year's sign
		 * so that negative years round-trip.
		 */
		static final class GYearMonth2Integer implements com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.Converter {
			public Object rawObj2relObj(Class rawClass, Object rawObj) {
				if (null == rawObj) return null;
				
				XMLCalendar val = (XMLCalendar) rawObj;				
				String valStr = extractNoTimeZonePart(val.toString());
				
				// The last '-' separates the month, so a leading minus sign stays with the year.
				// For example, "-0044-03" gives year -44 and month -3, which encodes as -4403.
				// "2010-05" encodes as 201005.
				int index = valStr.lastIndexOf("-");
				int year = Integer.parseInt(valStr.substring(0, index));
				int month = Integer.parseInt(valStr.substring(index + 1));
				if (year < 0) {
					month = -month;
				}
				
				Integer yearMonth = new Integer(year * 100 + month);
				return yearMonth;
			}
			
			public Object relObj2rawObj(Class rawClass, Object relObj) {
				if (null == relObj) return null;

				Integer val = (Integer) relObj;
				// Java division and remainder keep the sign. For example, -4403 gives year -44 and
				// month -3, the month is flipped back to 3, and the result is "-0044-03Z".
				int year = val.intValue() / 100;
				int month = val.intValue() % 100;
				if (year < 0) {
					month = 0 - month;
				}
				
				XMLCalendar yearMonth = new XMLCalendar(normalizeDigit(year, YEAR) + "-" + normalizeDigit(month, MONTH) + "Z", (short) 3);
				return yearMonth;
			}
			
			public Class rawClass2relClass(Class rawClass) {
				return Integer.class;
			}
		}

		/**
		 * Narrows xsd integer types from BigInteger to Long. longValue keeps only the low 64 bits
		 * of larger magnitudes. The reverse uses BigInteger.valueOf.
		 */
		static final class BigInteger2Long implements com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.Converter {
			public Object rawObj2relObj(Class rawClass, Object rawObj) {
				if (null == rawObj) return null;
				BigInteger val = (BigInteger) rawObj;
				return new Long(val.longValue());
			}
			
			public Object relObj2rawObj(Class rawClass, Object relObj) {
				if (null == relObj) return null;
				
				Long val = (Long) relObj;
				return BigInteger.valueOf(val); 
			}
			
			public Class rawClass2relClass(Class rawClass) {
				return Long.class;
			}
		}

		/**
		 * Turns a java.util.Date into a Timestamp with the same millisecond time. The reverse
		 * direction returns the value unchanged.
		 */
		static final class Date2Timestamp implements com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.Converter {
			public Object rawObj2relObj(Class rawClass, Object rawObj) {
				if (null == rawObj) return null;
				
				Date val = (Date)rawObj;
				return new Timestamp(val.getTime());
			}
			
			public Object relObj2rawObj(Class rawClass, Object relObj) {
				return relObj;
			}
			
			public Class rawClass2relClass(Class rawClass) {
				return Timestamp.class;
			}
		}

		/**
		 * Stores a QName as "namespace/local/prefix".
		 */
		static final class QName2String implements com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil.Converter {
			public Object rawObj2relObj(Class rawClass, Object rawObj) {
				if (null == rawObj) return null;
				
				String str = XMLTypeUtil.getQNameNamespaceURI(rawObj) + "/" + XMLTypeUtil.getQNameLocalPart(rawObj) + "/" + XMLTypeUtil.getQNamePrefix(rawObj);
				return str;
			}
			
			public Object relObj2rawObj(Class rawClass, Object relObj) {
				if (null == relObj) return null;
				
				// The text is split from the right, so slashes inside the namespace survive. For
				// example, "a/b/Foo/p" gives prefix "p", local part "Foo" and namespace "a/b".
				String str = (String) relObj;
				int index = str.lastIndexOf("/");
				String prefix = str.substring(index + 1);
				str = str.substring(0, index);
				index = str.lastIndexOf("/");
				String local = str.substring(index + 1);
				String nsUri = str.substring(0, index);
				Object qname = XMLTypeUtil.createQName(nsUri, local, prefix);
				return qname;
			}
			
			public Class rawClass2relClass(Class rawClass) {
				return String.class;
			}
		}
	}	

    /**
     * Builds the converter table for XML Schema and EMF XMLType types, keyed by EMF XMLType
     * data-type names such as "Int" or "GYearMonth". Names missing from this table make the lookup
     * report an unrecognized datatype.
     */
    private static final Map initXMLTypePackage() {
        Map xmlTypePackage = new HashMap();
		
        xmlTypePackage.put("AnyURI", Converter.DUMMY);
        xmlTypePackage.put("Decimal", Converter.DUMMY);
        xmlTypePackage.put("DoubleObject", Converter.DUMMY);
        xmlTypePackage.put("ENTITY", Converter.DUMMY);
        xmlTypePackage.put("FloatObject", Converter.DUMMY);
        xmlTypePackage.put("ID", Converter.DUMMY);
        xmlTypePackage.put("IDREF", Converter.DUMMY);
        xmlTypePackage.put("IntObject", Converter.DUMMY);
        xmlTypePackage.put("Language", Converter.DUMMY);
        xmlTypePackage.put("LongObject", Converter.DUMMY);
        xmlTypePackage.put("Name", Converter.DUMMY);
        xmlTypePackage.put("NCName", Converter.DUMMY);
        xmlTypePackage.put("NMTOKEN", Converter.DUMMY);
        xmlTypePackage.put("NormalizedString", Converter.DUMMY);
        xmlTypePackage.put("String", Converter.DUMMY);
        xmlTypePackage.put("Token", Converter.DUMMY);
        xmlTypePackage.put("UnsignedIntObject", Converter.DUMMY);
        xmlTypePackage.put("UnsignedShortObject", Converter.DUMMY);
        xmlTypePackage.put("Int", Converter.PRIMITIVE_TO_WRAPPED);
        xmlTypePackage.put("UnsignedShort", Converter.PRIMITIVE_TO_WRAPPED);
        xmlTypePackage.put("Long", Converter.PRIMITIVE_TO_WRAPPED);
        xmlTypePackage.put("UnsignedInt", Converter.PRIMITIVE_TO_WRAPPED);
        xmlTypePackage.put("Double", Converter.PRIMITIVE_TO_WRAPPED);
        xmlTypePackage.put("Float", Converter.PRIMITIVE_TO_WRAPPED);
        xmlTypePackage.put("Boolean", Converter.PROMOTION);
        xmlTypePackage.put("BooleanObject", Converter.PROMOTION);
        xmlTypePackage.put("Byte", Converter.PROMOTION);
        xmlTypePackage.put("UnsignedByte", Converter.PROMOTION);
        xmlTypePackage.put("Short", Converter.PROMOTION);
        xmlTypePackage.put("ByteObject", Converter.PROMOTION);
        xmlTypePackage.put("UnsignedByteObject", Converter.PROMOTION);
        xmlTypePackage.put("ShortObject", Converter.PROMOTION);
        xmlTypePackage.put("Date", Converter.XMLCALENDAR_TO_DATE);
        xmlTypePackage.put("Time", Converter.XMLCALENDAR_TO_TIME);
        xmlTypePackage.put("DateTime", Converter.XMLCALENDAR_TO_TIMESTAMP);
        xmlTypePackage.put("GDay", Converter.GDAY_TO_INTEGER);
        xmlTypePackage.put("GMonth", Converter.GMONTH_TO_INTEGER);
        xmlTypePackage.put("GMonthDay", Converter.GMONTHDAY_TO_INTEGER);
        xmlTypePackage.put("GYear", Converter.GYEAR_TO_INTEGER);
        xmlTypePackage.put("GYearMonth", Converter.GYEARMONTH_TO_INTEGER);
        xmlTypePackage.put("Integer", Converter.BIGINTEGER_TO_LONG);
        xmlTypePackage.put("NegativeInteger", Converter.BIGINTEGER_TO_LONG);
        xmlTypePackage.put("NonNegativeInteger", Converter.BIGINTEGER_TO_LONG);
        xmlTypePackage.put("NonPositiveInteger", Converter.BIGINTEGER_TO_LONG);
        xmlTypePackage.put("PositiveInteger", Converter.BIGINTEGER_TO_LONG);
        xmlTypePackage.put("UnsignedLong", Converter.BIGINTEGER_TO_LONG);
        xmlTypePackage.put("QName", Converter.QNAME_TO_STRING);


        // Types registered as UNSUPPORT are recognized but rejected with the "not supported"
        // message rather than the "unrecognized" one.
        xmlTypePackage.put("AnySimpleType", Converter.UNSUPPORT);
        xmlTypePackage.put("Base64Binary", Converter.UNSUPPORT);
        xmlTypePackage.put("Duration", Converter.UNSUPPORT);
        xmlTypePackage.put("ENTITIES", Converter.UNSUPPORT);
        xmlTypePackage.put("HexBinary", Converter.UNSUPPORT);
        xmlTypePackage.put("IDREFS", Converter.UNSUPPORT);
        xmlTypePackage.put("NMTOKENS", Converter.UNSUPPORT);
        xmlTypePackage.put("NOTATION", Converter.UNSUPPORT);
		
		return xmlTypePackage;
	}
    
	/**
	 * Builds the fallback table used for the "commonj.sdo" namespace and for any namespace without
	 * its own map. Keys are matched against either the SDO type name or the simple instance-class
	 * name.
	 */
	private static final Map initBOTypePackage() {
        Map boTypePackage = new HashMap();
        
        boTypePackage.put("URI", Converter.DUMMY);
        boTypePackage.put("BigDecimal", Converter.DUMMY);
        boTypePackage.put("DoubleOrNil", Converter.DUMMY);    
        boTypePackage.put("Duration", Converter.DUMMY);
        boTypePackage.put("FloatOrNil", Converter.DUMMY);
        boTypePackage.put("IntegerOrNil", Converter.DUMMY);
        boTypePackage.put("String", Converter.DUMMY);    
        boTypePackage.put("LongOrNil", Converter.DUMMY);
        boTypePackage.put("Time", Converter.DUMMY);
        
        boTypePackage.put("Integer",Converter.PRIMITIVE_TO_WRAPPED);
        boTypePackage.put("Long",Converter.PRIMITIVE_TO_WRAPPED);
        boTypePackage.put("Double",Converter.PRIMITIVE_TO_WRAPPED);
        boTypePackage.put("Float",Converter.PRIMITIVE_TO_WRAPPED);
        
        boTypePackage.put("Boolean", Converter.PROMOTION);
        boTypePackage.put("BooleanOrNil", Converter.PROMOTION);
        boTypePackage.put("Byte", Converter.PROMOTION);
        boTypePackage.put("ByteOrNil", Converter.PROMOTION);
        boTypePackage.put("Short", Converter.PROMOTION);
        boTypePackage.put("ShortOrNil", Converter.PROMOTION);
        // Date-like SDO types carry java.util.Date values, which are stored as Timestamps. Day,
        // Month and MonthDay are kept as is.
        boTypePackage.put("Date", Converter.DATE_TO_TIMESTAMP);
        boTypePackage.put("YearMonthDay", Converter.DATE_TO_TIMESTAMP);     
        boTypePackage.put("Year", Converter.DATE_TO_TIMESTAMP);             
        boTypePackage.put("YearMonth", Converter.DATE_TO_TIMESTAMP);        
        boTypePackage.put("DateTime", Converter.DATE_TO_TIMESTAMP);

        
        boTypePackage.put("Duration", Converter.DUMMY);
        boTypePackage.put("Day", Converter.DUMMY);
        boTypePackage.put("Month", Converter.DUMMY);
        boTypePackage.put("MonthDay", Converter.DUMMY);
        
        
        boTypePackage.put("BigInteger", Converter.BIGINTEGER_TO_LONG);
        
        
        boTypePackage.put("Object", Converter.UNSUPPORT);
        boTypePackage.put("Bytes", Converter.UNSUPPORT);
        
        
        // Lowercase keys cover primitive instance classes, whose class names have no package and
        // so are used whole by the fallback lookup.
        boTypePackage.put("int", Converter.PRIMITIVE_TO_WRAPPED);
        boTypePackage.put("Int", Converter.PRIMITIVE_TO_WRAPPED);  
        boTypePackage.put("boolean", Converter.PROMOTION);
        boTypePackage.put("byte", Converter.PROMOTION);
        boTypePackage.put("double", Converter.PRIMITIVE_TO_WRAPPED);
        boTypePackage.put("float", Converter.PRIMITIVE_TO_WRAPPED);
        boTypePackage.put("long", Converter.PRIMITIVE_TO_WRAPPED);  
        boTypePackage.put("short", Converter.PROMOTION);
        
        return boTypePackage;
    }

	/**
	 * Digit counts for normalizeDigit. MONTH and DAY share the value 2, so both select the
	 * two-digit branch.
	 */
	private static final int MONTH = 2;
	private static final int DAY = 2;
	private static final int YEAR = 4;

	/**
	 * Zero-pads the absolute value to the requested width and puts the sign back in front. For
	 * example, normalizeDigit(-44, YEAR) gives "-0044", normalizeDigit(5, MONTH) gives "05", and
	 * normalizeDigit(0, MONTH) gives "00".
	 */
	private static final String normalizeDigit(int value, int number) {
		String normResult = null;

		int absValue = value > 0? value : -value;
		String origAbsValue = String.valueOf(absValue); 
		if (number == MONTH) {
			normResult = absValue < 10 ? "0".concat(origAbsValue) : origAbsValue;
		}
		else if (number == YEAR) {
			// Years shorter than four digits are padded: 5 becomes "0005" and 123 becomes "0123".
			// Years of four or more digits are left unchanged.
			if (absValue < 10) {
				normResult = "000".concat(origAbsValue);
			}
			else if (10 <= absValue && absValue < 100) {
				normResult = "00".concat(origAbsValue);
			}
			else if (100 <= absValue && absValue < 1000) {
				normResult = "0".concat(origAbsValue);
			}
			else {
				normResult = origAbsValue;
			}
		}
		
		if (value < 0) {
			normResult = "-".concat(normResult);
		}
		
		return normResult;
	}
	
	/**
	 * True only when the type's name and namespace URI both match EMF's XMLType QName data type.
	 */
	public static boolean isQName(Type propType) {
		EDataType qnametype = XMLTypePackage.eINSTANCE.getQName();
		
		return qnametype.getName().equals(propType.getName())
			&& qnametype.getEPackage().getNsURI().equals(propType.getURI());
	}
	
	/**
	 * Parses "namespace#local" at the last '#' into a QName with no prefix. Text without '#'
	 * becomes a local part with a null namespace. Null input returns null.
	 */
	public static Object createQNameFromString(String rawValue) {
		if (null == rawValue) return null;
		
		int idx = rawValue.lastIndexOf("#");
		if (idx >= 0) {
			return XMLTypeUtil.createQName(rawValue.substring(0, idx), rawValue.substring(idx + 1), null);
		}
		
		return XMLTypeUtil.createQName(null, rawValue, null);
	}
	
	/**
	 * Writes a QName as namespace + "#" + local part and drops the prefix. This form differs from
	 * the "/"-separated text QName2String produces.
	 */
	public static String convertQNameToString(Object qname) {
		if (null == qname) return null;
		
		return XMLTypeUtil.getQNameNamespaceURI(qname) + "#" + XMLTypeUtil.getQNameLocalPart(qname);
	}
	
	public static String getQNameNamespaceURI(Object qname) {
		return XMLTypeUtil.getQNameNamespaceURI(qname);
	}
	
	public static String getQNameLocalPart(Object qname) {
		return XMLTypeUtil.getQNameLocalPart(qname);
	}
	
	public static Object createQName(String namespaceUri, String localPart, String prefix) {
		return XMLTypeUtil.createQName(namespaceUri, localPart, prefix);
	}

	/**
	 * Returns the objects that were deleted since logging began. In SDOX mode they come from the
	 * BO change-summary SPI. Otherwise they are the EMF ChangeDescription objects to attach, which
	 * an undo would reattach.
	 */
	public static List getObjectsToAttach(ChangeSummary cs) {
		if (isModeSDOX()) {
			return getXObjectsToAttach(cs);
		}
		else {
			return getEObjectsToAttach(cs);
		}
	}
	
	/**
	 * Requires an EMF ChangeDescription. Any other ChangeSummary throws ClassCastException.
	 */
	static List getEObjectsToAttach(ChangeSummary cs) {
		ChangeDescription cd = (ChangeDescription)cs;
		return cd.getObjectsToAttach();
	}
	
	static List getXObjectsToAttach(ChangeSummary cs) {
        return BOChangeSummarySPI.INSTANCE.getDeletedObjects(cs);
	}
	
	/**
	 * Returns the objects created since logging began. In SDOX mode they come from the BO
	 * change-summary SPI. Otherwise they are the ChangeDescription objects to detach.
	 */
	public static List getObjectsToDetach(ChangeSummary cs) {
		if (isModeSDOX()) {
			return getXObjectsToDetach(cs);
		}
		else {
			return getEObjectsToDetach(cs);
		}
	}
	
	static List getEObjectsToDetach(ChangeSummary cs) {
		ChangeDescription cd = (ChangeDescription)cs;
		return cd.getObjectsToDetach();
	}
	
	static List getXObjectsToDetach(ChangeSummary cs) {
        return BOChangeSummarySPI.INSTANCE.getCreatedObjects(cs);
	}
	
	/**
	 * Finds the root business object of a data object through the BO data-object service.
	 */
	public static DataObject getRootObject(DataObject sdo) {
		BODataObject boDataObject = RelationshipManagerStartup.getBODataObjectService();
		
		DataObject bo = boDataObject.getRootBusinessObject(sdo);
		
		return bo;
	}
	
	/**
	 * Returns where a deleted object used to be contained, or null for a null object. SDOX types
	 * use the SDO ChangeSummary. EMF types cast the summary to EChangeSummary.
	 */
	public static DataObject getOldContainer(ChangeSummary cs, DataObject deletedObject){
		DataObject oldContainer = null;
		
		if (deletedObject != null) {
			if (isModeSDOX(deletedObject.getType())) {
				oldContainer = cs.getOldContainer(deletedObject);
			}
			else {
				EChangeSummary ecs = (EChangeSummary)cs;
				oldContainer = ecs.getOldContainer(deletedObject);
			}
		}
		return oldContainer;
	}
	
	/**
	 * Renders a raw value as lexical text. In SDOX mode a null result from the SPI becomes "". In
	 * EMF mode the value goes through SimpleAnyType and its raw value is returned.
	 */
	public static Object convertRawValueToString(Type type, Object value) {
		if (isModeSDOX(type)) {
	        Object rawStr = BOTypeSPI.INSTANCE.convertToString(type, value);
	        if (rawStr == null) {
	        	rawStr = "";
	        }
	        return rawStr;
		}
		else {
			EDataType genIdType = (EDataType)((EType)type).getEClassifier();
			
			SimpleAnyType simpleType=XMLTypeFactory.eINSTANCE.createSimpleAnyType();
	        simpleType.setInstanceType(genIdType);
	        simpleType.setValue(value);
	        Object rawStr = simpleType.getRawValue();
	        return rawStr;
		}
	}

	/**
	 * Builds a typed value from an int by parsing its decimal text with the type's own parser. For
	 * example, 42 is parsed from "42".
	 */
	public static Object convertIntToObject(Type type, int value) {
		if (isModeSDOX(type)) {
	        Object genId = BOTypeSPI.INSTANCE.convertFromString(type, Integer.toString(value));
	        return genId;
		}
		else {
			EDataType genIdType = (EDataType)((EType)type).getEClassifier();
			
			SimpleAnyType simpleType=XMLTypeFactory.eINSTANCE.createSimpleAnyType();
	        simpleType.setRawValue(Integer.toString(value));
	        simpleType.setInstanceType(genIdType);
	        Object genId = simpleType.getValue();
	        return genId;
		}
	}
	
	/**
	 * The BO SPI takes the descendant first, so the arguments are swapped on the way in.
	 */
	public static boolean isSuperTypeOf(Type ancestorType, Type decendantType) {
		boolean isSuperType = BOTypeSPI.INSTANCE.isSupertypeOf(decendantType, ancestorType);
         
		return isSuperType;
	}
	
	/**
	 * Looks up the recorded old value of one property. SDOX types ask the BO change-summary
	 * service by property name. EMF types ask the EChangeSummary.
	 */
	public static ChangeSummary.Setting getOldValue(ChangeSummary cs, DataObject sdo, Property prop)  {
		if (isModeSDOX(sdo.getType())) {
			return getXOldValue(sdo, prop);
		}
		else {
			return getEOldValue(cs, sdo, prop);
		}
	}

	static ChangeSummary.Setting getXOldValue(DataObject sdo, Property prop) {
		BOChangeSummary boChangeSummary = RelationshipManagerStartup.getBOChangeSummaryService();
		return boChangeSummary.getOldValue(sdo, prop.getName());
	}
	
	static ChangeSummary.Setting getEOldValue(ChangeSummary cs,DataObject sdo, Property prop) {
		EChangeSummary ecs = (EChangeSummary)cs;
		ChangeSummary.Setting oldValue = ecs.getOldValue(sdo, prop);
		return oldValue;
	}
	
	/**
	 * In SDOX mode an object counts as changed only when it appears among the changed objects and
	 * is neither created nor deleted. EMF mode uses EChangeSummary.isChanged.
	 */
	public static boolean isChanged(ChangeSummary cs, DataObject sdo) {
		if (isModeSDOX(sdo.getType())) {
			if (cs.getChangedDataObjects().contains(sdo) && !cs.isCreated(sdo) && !cs.isDeleted(sdo)) {
				return true;
			}
			else {
				return false;
			}
		}
		else {
			EChangeSummary ecs = (EChangeSummary)cs;
			return ecs.isChanged(sdo);
		}
	}
	
    /**
     * Parses lexical text into the raw value of a type. This is the step
     * convertFromRawString(namespace, name, text) runs before its converter.
     */
    public static Object convertStringToObj(Type type, String rawValue) {
        if (isModeSDOX(type)) {
        	return BOTypeSPI.INSTANCE.convertFromString(type, rawValue);
        }
        else {
	        EDataType eDataType = (EDataType)((EType)type).getEClassifier();
	        SimpleAnyType simpleType = XMLTypeFactory.eINSTANCE.createSimpleAnyType();
	        simpleType.setInstanceType(eDataType);
	        simpleType.setRawValue(rawValue);
	        Object value = simpleType.getValue();
	        return value;
        }
    }
    
    /**
     * Returns Timestamp.toString for the value, or null for null. The type argument is not
     * consulted.
     */
    public static Object convertTimestampToString(Type type, Timestamp value) {
    	Object val = null; 
    	if (value != null) {
        	val = value.toString();
    	}
       	return val;
        
    }
    
    private static final int DEFAULT_MAXLEN_STRING = 255;
    
    /**
     * Reads the maxLength facet of a simple type. In SDOX mode the schema type definition must be
     * a simple type, otherwise the cast fails.
     */
    public static int getMaxLengthFacet(Type type) {
    	int maxlen = DEFAULT_MAXLEN_STRING;
    	
        if (isModeSDOX(type)) {
            XSTypeDefinition idTypeDefinition = XSMetaData.getXSTypeDefinition(type);
            XSSimpleTypeDefinition simpleIdTypeDefinition = (XSSimpleTypeDefinition) idTypeDefinition;
            String result = simpleIdTypeDefinition.getLexicalFacetValue(XSSimpleTypeDefinition.FACET_MAXLENGTH);
            // A missing facet gives -1 in SDOX mode. In EMF mode the value comes from
            // ExtendedMetaData.
            maxlen = result == null ? -1 : Integer.parseInt(result);
        }
        else {
	        EDataType dataType = (EDataType)((EType)type).getEClassifier();
	        maxlen = ExtendedMetaData.INSTANCE.getMaxLengthFacet(dataType);
        }
        return maxlen;

    }

	/**
 * 
 * @param bo
 * @param path
 * @return the objects along the path that are recorded in the change summary but are not in the current tree.
 * @throws RelationshipServiceException
 */
	public static List getDecendantsFromCS(DataObject bo, String path) throws RelationshipServiceException {
		// SDOX objects use the separate SDO-based walk. The rest of this method reads EMF
		// ChangeDescription internals.
		if (isModeSDOX(bo.getType())) {
			return getDecendantsFromCSX(bo, path);
		}
		
		BODataObject bosBODataObject = RelationshipManagerStartup.getBODataObjectService();
		
		EChangeSummary cs = (EChangeSummary)bosBODataObject.getChangeSummary(bo);
		// With no change summary nothing can have been removed, so an empty list is returned.
		if (null == cs) {
			return new ArrayList(1);
		}

		// track objects in tree
		String[] steps = RelationshipUtil.normalizePath(path, bo);

		// Two frontiers advance one path step at a time. One holds objects still in the current
		// tree, and the other holds objects that are only known from recorded changes or that hang
		// below such objects.
		List inTreeDecendents = new ArrayList();
		List notInTreeDecendents = new ArrayList();
		inTreeDecendents.add(bo);
		
		// In a ChangeDescription, the object changes map each changed object to the feature
		// changes needed to restore its old state.
		EMap objectChanges = cs.getObjectChanges();
		Type type = bo.getType();
		for (int i = 0; i < steps.length; i++) {
			String step = steps[i];
			// Each step must name a containment property of the current type, or a
			// RelationshipServiceException is thrown.
			Property property = type.getProperty(step);
			if (null == property) {
				throw new RelationshipServiceException("Attribute \"" + step + "\" not found in business object \""
					+ type.getURI() + ":" + type.getName() + "\"");
			}
			else if (!property.isContainment()) {
				throw new RelationshipServiceException("Attribute \"" + step + "\" of business object \""
						+ type.getURI() + ":" + type.getName() + "\" is not child business object");
			}
			
			type = property.getType();
				
			List inTree = new ArrayList();
			List notInTree = new ArrayList();
			Iterator it = inTreeDecendents.iterator();
			while (it.hasNext()) {
				DataObject parent = (DataObject) it.next();
				// Feature changes of an in-tree parent for this step reveal children it held
				// before. A list ADD change names objects that restoring the old list would add
				// back. A set single-valued feature gives the old child.
				List featureChanges = (List) objectChanges.get(parent);
				if (featureChanges != null) {
					for (int j = 0; j < featureChanges.size(); j++) {
						FeatureChange featureChange = (FeatureChange) featureChanges.get(j);
						EStructuralFeature feature = featureChange.getFeature();
						if (isEqualFeatureName(feature, step)) {
							if (property.isMany()) {
								List listChanges = featureChange.getListChanges();
								for (int k=0; k<listChanges.size(); k++) {
									ListChange listChange = (ListChange)listChanges.get(k);
									if (ChangeKind.ADD_LITERAL.equals(listChange.getKind())) {
										List values = listChange.getReferenceValues();
										for (int l=0; l<values.size(); l++) {
											EObject value = (EObject)values.get(l);
											// From an in-tree parent, only added-back objects that
											// still have a container are taken.
											if (value.eContainer() != null) {
												notInTree.add(value);
											}
										}
									}
								}
							} else if ( featureChange.isSet()) {
								notInTree.add( featureChange.getValue());
							}
						}
					}
				}
				
				// The current children of an in-tree parent stay in the in-tree frontier for the
				// next step.
				Object value = parent.get(step);
					
				if (property.isMany()) {
					List children = (List) value;
					int size = children.size();
					for (int j = 0; j < size; j++) {
						inTree.add(children.get(j));
					}
				} else {
					DataObject child = (DataObject)value;
					if (child != null) {
						inTree.add(child);
					}
				}
			}
				
			// Below a not-in-tree parent, both its recorded old children and its current children
			// are out of the tree, so all of them join the not-in-tree frontier.
			it = notInTreeDecendents.iterator();
			while (it.hasNext()) {
				DataObject parent = (DataObject) it.next();
				List featureChanges = (List) objectChanges.get(parent);
				if (featureChanges != null) {
					for (int j = 0; j < featureChanges.size(); j++) {
						FeatureChange featureChange = (FeatureChange) featureChanges.get(j);
						EStructuralFeature feature = featureChange.getFeature();
						if (isEqualFeatureName(feature, step)) {
							if (property.isMany()) {
								List listChanges = featureChange.getListChanges();
								for (int k=0; k<listChanges.size(); k++) {
									ListChange listChange = (ListChange)listChanges.get(k);
									if (ChangeKind.ADD_LITERAL.equals(listChange.getKind())) {
										List values = listChange.getReferenceValues();
										for (int l=0; l<values.size(); l++) {
											notInTree.add(values.get(l));
										}
									}
								}
							} else if ( featureChange.isSet()) {
								notInTree.add( featureChange.getValue());
							}
						}
					}
				}
				
				Object value = parent.get(step);
				if (property.isMany()) {
					List children = (List) value;
					int size = children.size();
					for (int j = 0; j < size; j++) {
						notInTree.add(children.get(j));
					}
				} else {
					DataObject child = (DataObject)value;
					if (child != null) {
						notInTree.add(child);
					}
				}
			}
				
			// The old lists are emptied before the new frontiers replace them.
			inTreeDecendents.clear();
			inTreeDecendents = inTree;
			notInTreeDecendents.clear();
			notInTreeDecendents = notInTree;
		}
		
		// After the last step this holds the objects reachable along the path only through
		// recorded changes. If there are no steps, it is the initial empty list.
		return notInTreeDecendents;
	}

	/**
	 * SDO-based version of getDecendantsFromCS. It gathers candidate deleted objects whose old or
	 * current containment matches the leaf property of the path, then keeps only those whose
	 * ancestry matches the rest of the path.
	 */
	public static List getDecendantsFromCSX(DataObject bo, String path) throws RelationshipServiceException {
		BODataObject boDataObject = RelationshipManagerStartup.getBODataObjectService();
		
		//-------------------------------------
        // Get all decendants of the given root
        // which are flagged for deletion.
        //-------------------------------------
		List decendants = new ArrayList();
        // A null or empty result, from a missing object, a missing path or an unknown property
        // name, ends the search with an empty list.
        Property[] pathProperties = getPathProperties(bo, path); // we process from the leaf.
        if (null == pathProperties || 0 == pathProperties.length) {
            return decendants;
        }

        ChangeSummary changeSummary = boDataObject.getChangeSummary(bo);
        if (null == changeSummary) {
            return decendants;
        }
        
        // Index 0 is the leaf property, because getPathProperties orders the properties from the
        // leaf up.
        Property pathProperty = pathProperties[0];
        
        //-----------------------------------
        // Let's first go down from the root
        // in the containment hierarchy,
        // and find all decendants.
        //-----------------------------------
        List[] nonCreatedDataObjects = getNonCreatedDataObjects(changeSummary);
        List deletedDataObjects = nonCreatedDataObjects[0];
        List modifiedDataObjects = nonCreatedDataObjects[1];
        Iterator iterator = modifiedDataObjects.iterator();
        
        // The logging flag is read once. Objects with no recorded old value are examined only
        // while the summary is logging.
        boolean isLogging = changeSummary.isLogging();
        while (iterator.hasNext()) {
        	DataObject changedDataObject = (DataObject)iterator.next();
            if (changedDataObject.getType().getProperties().contains(pathProperty)) {
                ChangeSummary.Setting oldValue = changeSummary.getOldValue(changedDataObject, pathProperty);
                if (oldValue == null) {
                    // Only walk the containment hierarchy while the change summary is logging.
                    if (isLogging)	{
                        // No old value is recorded; check whether the changed object
                        // is outside the root's containment hierarchy.
                        if (isLoggingDeleted(bo, changedDataObject)) {
                        	// Only a single-valued leaf child is added in this case. Many-valued
                        	// children are not collected here.
                        	if (!pathProperty.isMany()) {
	                            DataObject decendant = changedDataObject.getDataObject(pathProperty);
	                            if (decendant != null && !decendants.contains(decendant)) {
	                                decendants.add(decendant);
	                            }
                        	}
                        }
                    }
                } else {
	                // With an old value recorded, the old children of a containment property that
	                // the summary marks deleted become candidates. Duplicates are skipped.
	                Property oldProperty = oldValue.getProperty();
	                if (oldProperty.isContainment()) {
	                    Object value = oldValue.getValue();
	                    if (oldProperty.isMany()) {
	                        List oldDataObjects = (List)oldValue.getValue();
	                        Iterator oldDataObjectsIter = oldDataObjects.iterator();
	                        while (oldDataObjectsIter.hasNext()) {
		                        	DataObject oldDataObject = (DataObject)oldDataObjectsIter.next();
		                            if (changeSummary.isDeleted(oldDataObject)) {
		                                if (!decendants.contains(oldDataObject)) {
		                                    // found!
		                                    decendants.add(oldDataObject);
		                                }
		                            }
	                        }
	                    } else {
		                    if (changeSummary.isDeleted((DataObject)value)) {
		                        if (!decendants.contains(value)) {
		                            decendants.add(value);
		                        }
		                    }
	                    }
	                }
                }
            }
        }
        
        //---------------------------------------------------
        // In case that the root SDO is marked as "deleted".
        //---------------------------------------------------
        boolean isMarkedAsDeleted = changeSummary.isDeleted(bo);
        // When the root itself is deleted, only objects in the SPI's deleted list are considered
        // in the next loop.
        List markedAsDeletedObjects = null;
        if (isMarkedAsDeleted) {
            markedAsDeletedObjects = BOChangeSummarySPI.INSTANCE.getDeletedObjects(changeSummary);
        }

        //---------------------------------------
        // Let's find if there are any deleted
        // objects whose old containment property
        // is the leaf property of the path.
        //---------------------------------------
        Property changedProperty;
        iterator = deletedDataObjects.iterator();
        while (iterator.hasNext()) {
            DataObject deletedDataObject = (DataObject)iterator.next();
            
            if (isMarkedAsDeleted && markedAsDeletedObjects != null && !markedAsDeletedObjects.contains(deletedDataObject)) {
                continue;
            }
            
            // A deleted object qualifies when its old containment property is the same Property
            // instance as the leaf. The comparison is by reference.
            changedProperty = changeSummary.getOldContainmentProperty(deletedDataObject);
            if (pathProperty == changedProperty && !decendants.contains(deletedDataObject)) {
                decendants.add(deletedDataObject);
            }
        }
        //------------------------------------------------------------------
        // From the list we found in the previous step,
        // exclude all objects that are not linked to
        // the root through the given path.
        //------------------------------------------------------------------
        arrangeDecendants(changeSummary, decendants, pathProperties);
        return decendants;
        
	}

    /**
     * Removes candidates whose chain of containers does not follow pathProperties[1..] upward. For
     * each level, the old container is used where one is recorded and the current container
     * otherwise.
     */
    private static void arrangeDecendants(ChangeSummary changeSummary, List decendants, Property[] pathProperties) {
        // The candidates are copied to an array so that removing them from the list does not
        // disturb the iteration.
        DataObject[] dataObjects = new DataObject[decendants.size()];
        decendants.toArray(dataObjects);
        int pathLength = pathProperties.length;
        
        for (int i = 0; i < dataObjects.length; i++) {
            DataObject dataObject = dataObjects[i];
            
            DataObject container = changeSummary.getOldContainer(dataObject);
            if (container == null) {
                container = dataObject.getContainer();
            }
            // Index 0, the leaf, was matched by the caller, so the check continues from the parent
            // level upward.
            for (int j = 1; j < pathLength; j++) { // we start from [1]
                Property pathProperty = pathProperties[j];
                // Each container's old containment property must be the same instance as the path
                // property at that level, or the candidate is dropped.
                Property property = changeSummary.getOldContainmentProperty(container);
                if (pathProperty != property) {
                    decendants.remove(dataObject);
                    break;
                }
                DataObject oldContainer = changeSummary.getOldContainer(container);
                if (oldContainer == null) {
                    oldContainer = container.getContainer();
                }
                container = oldContainer;
            }
        }
    }
    
    /**
     * Splits the changed objects into deleted ones (index 0) and modified, non-created ones (index
     * 1). Objects that were created and not deleted are left out.
     */
    private static List[] getNonCreatedDataObjects(ChangeSummary changeSummary) {
        List[] result = new List[2];
        List deletedDataObjects = new ArrayList();
        List modifiedDataObjects = new ArrayList();
        result[0] = deletedDataObjects;
        result[1] = modifiedDataObjects;
        Iterator iterator = changeSummary.getChangedDataObjects().iterator();
        while (iterator.hasNext()) {
            DataObject changedDataObject = (DataObject)iterator.next();
            if (changeSummary.isDeleted(changedDataObject)) {
                // changedDataObject has been deleted.
                // Note: Since this may be either created=true 
                // or created=false (meaning block-level deletion),
                // we will coordinate this later.
                deletedDataObjects.add(changedDataObject);
            } else if (!changeSummary.isCreated(changedDataObject)) {
                // changedDataObject has been modified.
                modifiedDataObjects.add(changedDataObject);
            }
        }
        return result;
    }
    
    /**
     * Walks up the current container chain from the object. It returns false if the chain reaches
     * the root, including when the object is the root itself, and true if the chain ends without
     * reaching it.
     */
    private static boolean isLoggingDeleted(DataObject root, DataObject dataObject) {
        boolean isDeleted = true;
        DataObject child = dataObject;
        DataObject parent;
        do {
            parent = child.getContainer();
            if (child == root) {
                // It will not be in the containmnent hierachy
                // of the ChangeSummary deleted objects.
                isDeleted = false;
                break;
            }
            child = parent;
        } while (parent != null);
        return isDeleted;
    }
    
    /**
     * Resolves each path step to a Property, starting from the object's type. It returns the
     * properties leaf first: steps a, b, c give the array [c, b, a].
     */
    private static Property[] getPathProperties(DataObject bo, String path){

    	List list = new ArrayList();
        Property property = null;
    	if (null != bo && null != path) {
        	String[] propertyNames = RelationshipUtil.normalizePath(path, bo);
        	
            Type type = bo.getType();
            for (int i = 0; i < propertyNames.length; i++) {
                String propertyName = propertyNames[i];
                property = type.getProperty(propertyName);
                
                // An unknown step stops the walk. Because property is then null, the whole result
                // becomes null even if earlier steps resolved.
                if (property == null) {
                    break;
                }
                // Inserting at index 0 reverses the order, so the leaf ends up first.
                list.add(0, property);

                type = property.getType();
            }
    	}
    	Property[] properties = null;
    	// At least, 1 path is specified. If no true, it will be NULL.
    	if (property != null) {
            properties = new Property[list.size()];
            list.toArray(properties); // ordered from the leaf to the root.
    	}
    	return properties;
    }
	
	/**
	 * Matches a feature name to a path step, ignoring case only in the first character. For
	 * example, "Child" matches "child", but "cHild" does not.
	 */
	private static boolean isEqualFeatureName(EStructuralFeature feature, String step) {
		String featureName = feature.getName();
		if (featureName.equals(step)) {
			return true;
		}
		
		// Both names must be non-empty once they differ, since substring(0, 1) is taken on each.
		String firstCharInFeatureName = featureName.substring(0, 1);
		String firstCharInStep = step.substring(0, 1);
		String subFeatureName = featureName.substring(1);
		String subStep = step.substring(1);
		if (firstCharInFeatureName.equalsIgnoreCase(firstCharInStep)) {
			if (subFeatureName.equals(subStep)) {
				return true;
			}
			else {
				return false;
			}
		}
		else {
			return false;
		}
	}

    /**
     * Joins namespace and name as "namespace#name". A null or empty namespace yields just the
     * name, for example "Foo".
     */
    public static String createQNameString(String targetNamespace, String name) {
        StringBuffer buffer = new StringBuffer();
        if (targetNamespace != null && targetNamespace.length() != 0) {
            buffer.append(targetNamespace);
            buffer.append('#');
        }
        buffer.append(name);
        return buffer.toString();
    }

    
    /**
     * Serializes a data object under the given root element. In SDOX mode it passes options that
     * turn off fast serialization, use the default namespace, indent the output and use "\n" as
     * the line separator.
     */
    public static void writeDataObject(DataObject dataObject, String targetNamespace, String rootElementName, OutputStream outputStream) throws IOException {
        BOXMLSerializer xmls = BOXMLSerializerSPI.INSTANCE;
        
        if (isModeSDOX()) {
            Map options = new HashMap();
            options.put("SAVE_OPTION_FORCE_FORMATTING_NO_FAST_SERIALIZE", Boolean.TRUE);
            options.put("{http://ibm.com/xml/xci/serializer}fast-ser", Boolean.FALSE);
            options.put("{http://ibm.com/xml/xci/serializer}use-default-ns", Boolean.TRUE); 
            options.put("indent", Boolean.TRUE);

            options.put(SDOUtil.OPTION_SAVE_INDENT_LINE_SEPARATOR,"\n");
            xmls.writeDataObjectWithOptions(dataObject, targetNamespace, rootElementName, outputStream, options);
        }
        else {
            xmls.writeDataObject(dataObject, targetNamespace, rootElementName, outputStream);
        }
    }

    /**
     * Reads an XML document. SDOX mode passes the "eager" option, and the other mode uses the
     * plain reader.
     */
    public static BOXMLDocument readXMLDocument(InputStream inputStream) throws IOException {
        BOXMLSerializer xmls = BOXMLSerializerSPI.INSTANCE;
        BOXMLDocument document;
        
        if (isModeSDOX()) {
            Map options = new HashMap();
            options.put("eager", Boolean.TRUE);
            document = xmls.readXMLDocumentWithOptions(inputStream, options);
        }
        else {
            document = xmls.readXMLDocument(inputStream);
        }
        
        return document;
    }

    /**
     * Any type that is not an EMF EType, including null, is treated as an SDOX type.
     */
    public static boolean isModeSDOX(Type type) {
    	if (type instanceof EType) {
    		return false;
    	}
    	else {
    		return true;
    	}
    }
    
    /**
     * Global mode check: true only when the BO type SPI reports the mode "BOLAZY".
     */
    public static boolean isModeSDOX() {
    	return "BOLAZY".equals(BOTypeSPI.INSTANCE.getBOMode());
    }
}
