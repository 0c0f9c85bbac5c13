package com.ibm.wbiserver.map.dlm;

import com.ibm.wbiserver.map.exceptions.WBIIncompatibleMappingException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrNameSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrSubscriptSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidDatatypeException;
import com.ibm.wbiserver.map.exceptions.WBIMapFailureException;
import com.ibm.wbiserver.map.util.BusinessObjectHelper;
import com.ibm.wbiserver.map.util.MapServiceConfig;
import com.ibm.wbiserver.map.util.MapUtil;
import com.ibm.ws.ffdc.FFDCFilter;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;
import commonj.sdo.Type;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import org.eclipse.emf.ecore.EDataType;

public abstract class BaseMAP extends BaseMapUtils implements BaseMapConstants {
	// -------------------------------------------------------------------------
	// Diagnostic Trace Services
	// -------------------------------------------------------------------------
	private static final String CLASSNAME = BaseMAP.class.getName();

	HashMap cached_Parents = null;
	HashMap cached_BOs = null;
	Property sourceProperty = null;

	/**
	 * Get the cached child BO corresponding to the attribute from the cache
	 */
	public DataObject getCachedBOs(DataObject parentDO, String boPath) {
		String methodName = "getCachedBOs(DataObject parentDO, String boPath)";

		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, parentDO, boPath);
		}

		// Only a parent already in cached_Parents yields a hit. The empty map built below is not
		// put back into cached_Parents, so an unknown parent always returns null. The cached_BOs
		// field is overwritten as a side effect of every lookup.
		cached_BOs = (HashMap) cached_Parents.get(parentDO);

		if (cached_BOs == null) {
			cached_BOs = new HashMap();
		}

		DataObject cachedBO = (DataObject) cached_BOs.get(boPath);

		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}

		return cachedBO;
	}

	// ---------------------------------------------------------------------------------------------
	// Name:      getOutputBOAttribute
	// Semantics: This method returns a WBI Object Type for the WBI Object
	// passed.
	// @parentDO - WBI DataObject handle
	// @inputString - XPATH path string of the attribute to be retrieved
	// @returns WBI Data Object Type for the wbiObject DO passed
	// ---------------------------------------------------------------------------------------------
	protected final Object getOutputBOAttribute(DataObject parentDO,
			String inputString) throws WBIMapFailureException,
			WBIInvalidAttrSubscriptSpecException,
			WBIInvalidAttrNameSpecException {
		String attrname = null;
		Object boAttr = null;

		// get the property name
		attrname = getProperty(inputString);

		// Create child BOs along the path when target list is being read.
		String boPath = getBOPath(inputString);

		// When the service config turns off default child creation, the attribute is read without
		// creating any BOs along the path, so a missing child gives null.
		if (!MapServiceConfig.INSTANCE.createChildBOsbyDefault()) {
			if (boPath == null) {
				return getAttribute(parentDO, attrname, false, boPath);
			} else {
				return getBOAttributeinXPath(parentDO, attrname, boPath, false);
			}
		}

		// Missing BOs along the path are created before the read, so the lookups below find them.
		if (inputString != null && inputString.length() > 0) {
			createMissingBOs(parentDO, inputString);
		}

		if (boPath == null) {
			// Get the attribute in the top level DO
			boAttr = getAttribute(parentDO, attrname, false, boPath);
		} else {
			// Get the attribute in the BO
			boAttr = getBOAttributeinXPath(parentDO, attrname, boPath, false);
		}

		return boAttr;
	}

	// ---------------------------------------------------------------------------------------------
	// Name:      getBOAttributeInXpath
	// Semantics: This method returns a WBI Data Object Type for the WBI Object
	// specified in the xpath passed.
	// @parentDO - WBI DataObject handle
	// @attrname - attribute name to be retrieved
	// @boPath - XPATH path string of the attribute to be retrieved
	// @saveProperty - boolean to save property
	// @returns WBI Data Object Type for the wbiObject DO passed
	// ---------------------------------------------------------------------------------------------
	protected final Object getBOAttributeinXPath(DataObject parentDO,
			String attrname, String boPath, boolean saveProperty)
			throws WBIInvalidAttrNameSpecException {
		DataObject parentDO1 = parentDO;

		// The cache is consulted first. If the child is neither cached nor reachable through
		// retrieveBO, the result is null.
		DataObject curDO = getCachedBOs(parentDO1, boPath);
		Object boAttr = null;

		if (curDO != null) {
			parentDO1 = curDO;
			boAttr = getAttribute(parentDO1, attrname, false, boPath);

		} else {
			// Navigate the hierarchy
			DataObject childBO = retrieveBO(parentDO1, boPath);

			if (childBO != null) {
				parentDO1 = childBO;
				boAttr = getAttribute(parentDO1, attrname, false, boPath);
			}
		}

		return boAttr;
	}

	// ---------------------------------------------------------------------------------------------
	// Name:      getProperty
	// Semantics: This method returns the last token from the input string passed
	// which is the sdo property
	// @attrName - xpath of the sdo property
	// @returns - returns a string which is the sdo property name.
	// ---------------------------------------------------------------------------------------------
	private String getProperty(String attrName) {
		String methodName = "getProperty(String attrName)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, attrName);
		}

		// lastIndexOf returns -1 when there is no slash, so the whole string is used. For example,
		// "a/b/c" gives "c" and "c" gives "c".
		int lastIndex = attrName.lastIndexOf("/");

		String property = attrName.substring(lastIndex + 1, attrName.length());

		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName, property);
		}

		return property;
	}

	// -------------------------------------------------------------------------------------------------------------------------
	// Name:getLowestLevelChild
	// Semantics: This method navigates to the lowest level child and returns it.
	// @bo - BO handle
	// @xpath - xpath of the attribute to be navigated
	// @isBOPath - boolean to check if the xpath passed is already a BO path.
	// @returns the lowest level BO
	// -------------------------------------------------------------------------------------------------------------------------
	private DataObject getLowestLevelChild(DataObject bo, String xpath,
			boolean isBOPath) {
		String methodName = "getLowestLevelChild(DataObject bo, String xpath, boolean isBOPath)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, bo, xpath, isBOPath);
		}
		DataObject parent = bo;
		String boPath = xpath;
		Object obj = null;

		// xpath for predicates
		if (!isBOPath) {
			boPath = getBOPath(xpath);
		}

		Object childBO = null;
		childBO = getCachedBOs(parent, boPath);

		if (childBO == null) {
			childBO = retrieveBO(parent, boPath);
		}

		obj = childBO;
		// When neither the cache nor retrieveBO finds the child, the path is read directly from
		// the parent. For a many-valued path, only its first element is returned.
		if (obj == null) {
			obj = parent.get(boPath);
			if (obj instanceof DataObject) {
				if (logger.isLoggable(Level.FINER)) {
					logExiting(methodName);
				}
				return (DataObject) obj;
			} else {
				if (obj instanceof List) {
					List list = (List) obj;
					if (logger.isLoggable(Level.FINER)) {
						logExiting(methodName);
					}
					return (DataObject) list.get(0);
				}
			}
		}

		if (obj instanceof DataObject) {
			if (logger.isLoggable(Level.FINER)) {
				logExiting(methodName);
			}
			return (DataObject) obj;
		}
		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName, null);
		}
		return null;
	}

	// --------------------------------------------------------------------------------------------------------------------------
	// Name:getSDOType
	// Semantics: This method retrieves SDO type from the XSD type passed
	// @varTypeName - xsd type to be checked and converted
	// @returns SDO Type
	// --------------------------------------------------------------------------------------------------------------------------
	protected Type getSDOType(String varTypeName) {
		// The names map to XML Schema types. "char" and any unrecognised name both map to
		// xsd:string.
		Type typ;
		if ("int".equals(varTypeName)) {
			typ = boType
					.getType("http://www.w3.org/2001/XMLSchema", "int");
		} else if ("double".equals(varTypeName)) {
			typ = boType.getType("http://www.w3.org/2001/XMLSchema",
					"double");
		} else if ("float".equals(varTypeName)) {
			typ = boType.getType("http://www.w3.org/2001/XMLSchema",
					"float");
		} else if ("boolean".equals(varTypeName)) {
			typ = boType.getType("http://www.w3.org/2001/XMLSchema",
					"boolean");
		} else if ("short".equals(varTypeName)) {
			typ = boType.getType("http://www.w3.org/2001/XMLSchema",
					"short");
		} else if ("long".equals(varTypeName)) {
			typ = boType.getType("http://www.w3.org/2001/XMLSchema",
					"long");
		} else if ("byte".equals(varTypeName)) {
			typ = boType.getType("http://www.w3.org/2001/XMLSchema", "byte");
		} else if ("char".equals(varTypeName)) {
			typ = boType.getType("http://www.w3.org/2001/XMLSchema",
					"string");
		} else { // any other type falls back to string
			typ = boType.getType("http://www.w3.org/2001/XMLSchema", "string");
		}
		return typ;
	}

	// ---------------------------------------------------------------------------------------------
	// Name:setWithCreate
	// Semantics: This method sets the value passed on the target attribute and
	// creates the BO if
	// its is not present on the target.
	// @thisDO - BO handle
	// @attrName - xpath of the attribute to be set
	// @value - value to be set
	// @inputType - type of the value being set.
	// @isSpecialValue
	// ---------------------------------------------------------------------------------------------
	protected final void setWithCreate(DataObject dob, String attrName, Object object, EDataType edatatype,
			boolean isSpecialValue) throws WBIInvalidAttrNameSpecException,
		WBIInvalidAttrSubscriptSpecException,
		WBIInvalidDatatypeException,
		WBIMapFailureException,
		WBIIncompatibleMappingException {
		Type sdoType = null;
		// A null EDataType passes a null input type on. This later enables the incompatible-source
		// check and skips wrapping by input type.
		if(edatatype != null)
			sdoType = BusinessObjectHelper.INSTANCE.convertToType(edatatype);
		setAttrWithCreate(dob, attrName, object, sdoType, isSpecialValue);
	}

	protected final void setAttrWithCreate(DataObject thisDO, String attrName,
			Object value, Type inputType,
			boolean isSpecialValue) throws WBIInvalidAttrNameSpecException,
			WBIInvalidAttrSubscriptSpecException,
			WBIInvalidDatatypeException, WBIMapFailureException,
			WBIIncompatibleMappingException {

		String methodName = "setWithCreate(DataObject thisDO, String attrName, Object value, Type inputType, boolean isSpecialValue)";

		// An unset internal value writes nothing and returns before entry tracing.
		if (inputType instanceof InternalDataType
				&& ((InternalDataType) inputType).isUnset()) {
			return;
		}

		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, thisDO, attrName, value, inputType,
					isSpecialValue);
		}

		DataObject parentDO = thisDO;
		int subscript = -1;
		String fieldName = attrName;

		// Build the reference to the parent DO
		String boPath = getBOPath(attrName);

		// fieldName is whatever follows boPath and its separating slash. For example, with
		// attrName "a/b/c[1]" and boPath "a/b", fieldName becomes "c[1]".
		if (boPath != null) {
			// Remove the navigation file paths from attrName
			fieldName = attrName.substring(boPath.length() + 1,
					attrName.length());

			// Create child BOs along the path
			DataObject lowestDO = createChildBOs(thisDO, boPath, false);

			// A null from createChildBOs means no child was built, so the existing lowest child is
			// looked up instead. The true flag tells that lookup that boPath is already a BO path
			// and must not be trimmed again.
			if (lowestDO == null) {
				parentDO = getLowestLevelChild(parentDO, boPath, true);
			} else {
				parentDO = lowestDO;
			}

			// Cache the reference to the parent of the target attribute
			// (lowest level BO)
			setCachedBOs(thisDO, boPath, parentDO);
		}

		// Get the subscript value
		subscript = getSubscript(fieldName, parentDO);

		// Get the field name removing any subscript syntax present in the
		// attrName
		fieldName = getStrippedToken(fieldName, parentDO);

		Type thisType = parentDO.getType();
		Property thisProperty = null;
		// "value()" selects the first property of the type, which holds its simple content. An
		// xsd:any field is added to the sequence, and the property lookup is skipped.
		if ("value()".equalsIgnoreCase(fieldName)) {
			thisProperty = (Property) thisType.getProperties().get(0);
		} else if (fieldName.contains("xsd:any")) {
			checkAndSetTargetAny(parentDO, value);
			return;
		} else {
			thisProperty = thisType.getProperty(fieldName);
		}

		// Invalid attribute Exception handling
		if (thisProperty == null) {
			// An unknown field name is logged as SEVERE and raised with the field name and the
			// parent's XSD type name.
			String[] params = new String[2];
			params[0] = fieldName;
			params[1] = getXSDTypeName(parentDO);
			String formattedMsg = MapUtil.getString("invalid.attribute.name",
					params);
			logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
			throw new WBIInvalidAttrNameSpecException(formattedMsg);
		}

		boolean isMultiCardinality = false;
		// "value()" takes its cardinality straight from the property. Named fields are checked
		// through the helper.
		if ("value()".equalsIgnoreCase(fieldName)) {
			isMultiCardinality = thisProperty.isMany();
		} else {
			Property property = parentDO.getType().getProperty(fieldName);
			isMultiCardinality = BusinessObjectHelper.INSTANCE
					.isMultiCardinality(property);
		}

		// Special Handling of jDT wrapper Data objects. Checking if simpletype,
		// if yes extracting the "value" attribute to get the actual value.

		if (value instanceof DataObject) {

			DataObject dataObjectWrapper = (DataObject) value;

			// A wrapper holding a simple value is handled here. An anyType target receives a copy,
			// so the source wrapper keeps its own SDO container. Any other target first rejects a
			// concrete complex destination and then takes the unwrapped "value" field.
			if (boType.isDataTypeWrapper(dataObjectWrapper)) {
				if (isAnyTypeProperty(thisProperty)) {
					// set a copy of the wrapper, not the wrapper itself
					DataObject copy = bosBOCopy.copy(dataObjectWrapper);
					if (!isMultiCardinality) {
						parentDO.set(fieldName, copy);
						return;
					} else {
						setElementAtIndex(thisDO, thisProperty, subscript,
								fieldName, copy);
						return;
					}
				} else {
					checkIfDestinationIsConcreteComplextype(thisProperty,attrName);
					value = dataObjectWrapper.get("value");
				}
			}
		}

		// An anyType target is handled entirely by SetAnyTypeTarget, which wraps simple values as
		// needed.
		if (isAnyTypeProperty(thisProperty)) {
			SetAnyTypeTarget(parentDO, thisProperty, fieldName, inputType,
					value, subscript);
			return;
		}

		// Incompatible Mapping error handling:
		if (inputType == null && value instanceof DataObject)
			checkIfDestinationIsSimple(parentDO, thisProperty, fieldName);

		// The value is written directly when the property is a containment, is single-valued, or
		// has an explicit subscript. A many-valued non-containment property without a subscript
		// goes to the else branch: a List replaces the whole property, and a single value is
		// written at index 0.
		if (thisProperty.isContainment() || !isMultiCardinality
				|| subscript != -1) {
			// Set primitive datatype value
			setPropertyValue(parentDO, fieldName, value, inputType, subscript,
					isSpecialValue, thisProperty);
		} else {
			if (value instanceof List) {
				setArrayPropertyValue(parentDO, fieldName, (List) value,
						inputType, thisProperty);
			} else {
				setPropertyValue(parentDO, fieldName, value, inputType, 0,
						isSpecialValue, thisProperty);
			}

		}

		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}

	/**
	 * Method to add object at specific index.
	 * 
	 * @param thisDO
	 *            DataObject - DataObject on which to set newly created object
	 *            as list.
	 * @param thisProperty
	 *            Property
	 * @param subscript
	 *            List index.
	 * @param attrName
	 *            Attribute name of the list.
	 * @param value
	 *            value to set
	 * @exception WBIInvalidAttrSubscriptSpecException
	 */
	private void setElementAtIndex(DataObject thisDO, Property thisProperty,
			int subscript, String attrName, Object value)
					throws WBIInvalidAttrSubscriptSpecException {
		String methodName = "setElementAtIndex(DataObject thisDO, Property thisProperty, int subscript, String attrName, Object value)";
		try {
			int upperbound = BusinessObjectHelper.INSTANCE
			.getAttrUpperBound(thisProperty);

			// An upper bound of -1 means the list is unbounded. Otherwise the subscript must stay
			// below the bound, so a bound of 3 accepts subscripts 0 to 2.
			if ((subscript > -1) && (upperbound != -1)) {
				if (upperbound < (subscript + 1)) {
					String[] params = new String[3];
					params[0] = Integer.toString(subscript);
					params[1] = attrName;
					params[2] = getXSDTypeName(thisDO);
					String formattedMsg = MapUtil.getString(
							"invalid.attribute.subscript", params);
					logger.logp(Level.SEVERE, CLASSNAME, methodName,
							formattedMsg);
					throw new WBIInvalidAttrSubscriptSpecException(formattedMsg);
				}
			}

			if (subscript != -1) {
				// A missing list is created first, so that the size check and insertion work on a
				// real list.
				if (thisDO.getList(attrName) == null) {
					List items = new ArrayList();
					thisDO.setList(attrName, items);
				}

				int size = thisDO.getList(attrName).size();
				// A subscript equal to the current size appends to the end. A larger one is
				// rejected. For example, a list of size 2 accepts 0, 1 or 2.
				if (size < subscript) {
					String[] params = new String[3];
					params[0] = Integer.toString(subscript);
					params[1] = attrName;
					params[2] = getXSDTypeName(thisDO);
					String formattedMsg = MapUtil.getString(
							"invalid.attribute.subscript", params);
					logger.logp(Level.SEVERE, CLASSNAME, methodName,
							formattedMsg);
					throw new WBIInvalidAttrSubscriptSpecException(formattedMsg);
				}
				// This inserts and shifts later elements up; it does not replace the element at
				// that index.
				thisDO.getList(attrName).add(subscript, value);
			} else {
				// Without a subscript the value is inserted at the front of the list.
				thisDO.getList(attrName).add(0, value);
			}

			if (logger.isLoggable(Level.FINER)) {
				logExiting(methodName);
			}

		} catch (IndexOutOfBoundsException ibe) {
			final Object[] ffdcParams = { thisDO, attrName,
					Integer.toString(subscript) };
			FFDCFilter.processException(
					ibe,
					"com.ibm.wbiserver.map.dlm.BaseMAP.setPropertyValue",
					"934", ffdcParams);
			String[] params = new String[3];
			params[0] = Integer.toString(subscript);
			params[1] = attrName;
			params[2] = getXSDTypeName(thisDO);
			String formattedMsg = MapUtil.getString(
					"invalid.attribute.subscript", params);
			throw new WBIInvalidAttrSubscriptSpecException(formattedMsg, ibe);
		}

	}

	private void checkAndSetTargetAny(DataObject parentDO,
			Object value) throws WBIMapFailureException {
		String methodName = "checkAndSetTargetAny(DataObject parentDO, Object value)";

		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, parentDO);
		}

		// sourceProperty must be assigned before an xsd:any target is written; otherwise the
		// mapping fails. If parentDO has no sequence, the value is not written anywhere.
		if (sourceProperty != null) {
			Sequence destSeq = parentDO.getSequence();

			if (destSeq != null) {
				destSeq.add(sourceProperty, value);
			}

			if (logger.isLoggable(Level.FINER)) {
				logExiting(methodName);
			}

		} else {
			throw new WBIMapFailureException("");
		}

	}

	private void SetAnyTypeTarget(DataObject parentDO, Property thisProperty,
			String attrName, Type inputType, Object value, int subscript)
					throws WBIInvalidAttrSubscriptSpecException {
		String methodName = "SetAnyTypeTarget(DataObject parentDO, Property thisProperty, String attrName, Type inputType, Object value, int subscript)";

		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, parentDO, attrName, inputType, value);
		}

		boolean isMultiCardinality = false;
		if ("value()".equalsIgnoreCase(attrName)) {
			isMultiCardinality = thisProperty.isMany();
		} else {
			isMultiCardinality = BusinessObjectHelper.INSTANCE
					.isMultiCardinality(thisProperty);
		}

		// check for DO
		// in query case value can be DO
		if (value instanceof DataObject) {
			// A DataObject is inserted as-is into a list target. A single-valued target gets a
			// copy instead.
			if (isMultiCardinality) { // if the destination target is list

				setElementAtIndex(parentDO, thisProperty, subscript,
						attrName, value);
				return;
			} else {

				DataObject dob = (DataObject) value;
				// copy the values for Query cases
				parentDO.set(attrName, bosBOCopy.copy(dob));
				return;
			}
		} else if (value instanceof List) {
			parentDO.set(attrName, value);
			return;
		}
		DataObject wrapper = null;
		// A containment input type with a non-null value is wrapped before it is set. A null value
		// leaves the target untouched.
		if (boType.isContainmentType(inputType)
				&& (inputType != null || value instanceof DataObject)) {
			// Primitive data assigned to any type, so get the
			// DO wraper(DO) according to inputType
			if (value != null) {
				wrapper = getWrapperfromInputType(inputType, value);

				if (isMultiCardinality && subscript != -1) {
					setElementAtIndex(parentDO, thisProperty, subscript,
							attrName, wrapper);
					return;
				}

				parentDO.set(attrName, wrapper);
			} else if (logger.isLoggable(Level.FINER)) {
				logExiting(methodName);
			}

			return;
		}

		// Any other input is wrapped according to inputType. A many-valued target receives the
		// wrapper at the subscript, and a single-valued one is overwritten.
		wrapper = getWrapperfromInputType(inputType, value);

		if (isMultiCardinality) {
			setElementAtIndex(parentDO, thisProperty, subscript, attrName,
					wrapper);
			return;
		}
		parentDO.set(attrName, wrapper);
	}

	private DataObject getWrapperfromInputType(Type inputType, Object value) {
		String methodName = "getWrapperfromInputType(Type inputType, Object value)";

		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName);
		}

		DataObject wrapper = BusinessObjectHelper.INSTANCE
		.getWrapperfromInputType(inputType, value);

		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName, wrapper);
		}

		return wrapper;
	}

	/**
	 * This passes only when the target is a containment property and not anySimpleType. That is, a
	 * DataObject source without an input type may only go to a complex target.
	 */
	private void checkIfDestinationIsSimple(DataObject parentDO,
			Property thisProperty, String fieldName)
			throws WBIIncompatibleMappingException {
		String methodName = "checkIfDestinationIsSimple";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName);
		}

		boolean isAnySimpleType = isAnySimpleTypeProperty(thisProperty);
		// if the target property is simple type throw exception
		// contained(this case will come when the target is complex and source
		// is simple)
		// /containment(this case will come when target is simple and source
		// complex)
		boolean isSimpleType = !isAnySimpleType && !thisProperty.isContainment();

		if (isAnySimpleType || isSimpleType) {
			String[] params = new String[1];
			params[0] = thisProperty.getName();
			String formattedMsg = MapUtil.getString(
					"incompatible.source.mapping", params);
			logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
			throw new WBIIncompatibleMappingException(formattedMsg);
		}
		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}

	/**
	 * This is reached only for an unwrapped simple value. A containment target that is not anyType
	 * cannot hold such a value, so the mapping is rejected.
	 */
	private void checkIfDestinationIsConcreteComplextype(Property thisProperty,String attrName) throws WBIIncompatibleMappingException {
		String methodName ="checkIfDestinationISContainment";
		boolean isAnyType = isAnyTypeProperty(thisProperty);
		if((thisProperty.isContainment()&& ! isAnyType)){

			String[] params = new String[1];
			params[0] = attrName;

			String formattedMsg = MapUtil.getString("incompatible.target.mapping", params);
			logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
			throw new WBIIncompatibleMappingException(formattedMsg);

		}
	}

	/**
	 * Name and subscript failures from building the path are logged and rethrown as
	 * WBIMapFailureException. The index argument passed on always starts at 0.
	 */
	private final DataObject createChildBOs(DataObject thisDO, String attrName,
			boolean addChildToList) throws WBIMapFailureException {
		String methodName = "createChildBOs(DataObject thisDO, String attrName, boolean addChildToList)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, thisDO, attrName, addChildToList);
		}

		DataObject BO;
		try {
			BO = createChildBOs(thisDO, attrName, addChildToList, 0);
		} catch (WBIInvalidAttrNameSpecException e1) {
			final Object[] ffdcParams = {thisDO, attrName};
			FFDCFilter.processException(e1, "com.ibm.wbiserver.map.dlm.BaseMAP.createChildBOs", "1298", ffdcParams);
			String formattedMsg = e1.getMessage();
			logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
			throw new WBIMapFailureException(formattedMsg, e1);
		} catch (WBIInvalidAttrSubscriptSpecException e2) {
			final Object[] ffdcParams = { thisDO, attrName};
			FFDCFilter.processException(e2, "com.ibm.wbiserver.map.dlm.BaseMAP.createChildBOs", "1304", ffdcParams);
			String formattedMsg = e2.getMessage();
			logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
			throw new WBIMapFailureException(formattedMsg, e2);
		}

		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
		return BO;
	}

}
