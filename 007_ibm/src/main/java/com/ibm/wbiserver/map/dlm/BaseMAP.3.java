package com.ibm.wbiserver.map.dlm;
import com.ibm.wbiserver.map.exceptions.WBIIncompatibleMappingException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrNameSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrSubscriptSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidDatatypeException;
import com.ibm.wbiserver.map.exceptions.WBIMapFailureException;
import com.ibm.wbiserver.map.exceptions.WBIRuntimeValidationException;
import com.ibm.wbiserver.map.util.AssertedTypeMap;
import com.ibm.wbiserver.map.util.BusinessObjectHelper;
import com.ibm.wbiserver.map.util.MapUtil;
import com.ibm.ws.ffdc.FFDCFilter;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;
import java.util.List;
import java.util.logging.Level;

import javax.xml.namespace.QName;

/**
 * Path helpers for maps. Resolves and creates business objects along attribute paths, reads
 * subscripts, and validates and performs joins.
 */
public abstract class BaseMAP extends BaseMapUtils
implements BaseMapConstants {
    private static final String CLASSNAME = BaseMAP.class.getName();

	/**
	 * Asserted types used when resolving paths; null when there are none.
	 */
	private AssertedTypeMap assertedTypes = null;
	
	/**
	 * Returns the upper bound of the attribute at the given path.
	 * @param dataObject -
	 *            business object the path starts from
	 * @param xpath -
	 *            path to the attribute
	 *            
	 * @return - the upper bound of the attribute; 1 for an empty path or when
	 *         the last step has a subscript, -1 for an xsd:any that needs a
	 *         subscript, -3 when the path cannot be resolved
	 * 
	 */
	public int getChildBOUpperCount(DataObject dataObject, String xpath)
	throws WBIInvalidAttrNameSpecException,
	WBIInvalidAttrSubscriptSpecException {
		String methodName = "getChildBOUpperCount(EClass parentDO, String xpath)";
		 
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName,dataObject,xpath);
		}

		// An empty path refers to the root itself
		if (xpath.length() == 0)
			return 1;

		// *** Path Resolution ***
		// System needs to resolve the path supplied to get the business object
		String[] attrNameTokens = compiledXPATHSEP.split(xpath);
		// A path made only of separators splits into no tokens and is treated like the empty path.
		if (attrNameTokens.length == 0)
			return 1;

		String fieldName;
		String fieldNameWithoutSubscript;

		Property property;
		int count = 1;

		// Try to resolve the property of the whole path directly first
		property = BusinessObjectHelper.INSTANCE.getProperty(dataObject, xpath);
		// Computed on the whole path before the step-by-step walk. The walk below only clears it,
		// when the last token carries no subscript.
		boolean lastPartContainSubscript = BusinessObjectHelper.INSTANCE.lastPartContainSubscript(
			dataObject, xpath);

		if (property == null) {
			fieldName = null;
			fieldNameWithoutSubscript = null;
			try {
				DataObject currentBO = dataObject;
				// *** Path Resolution ***
				// System needs to resolve the path supplied to get the business object
				for (int i = 0; i < attrNameTokens.length - 1; i++) {
					
					// get the bopath one at a time
					String boPath = MapUtil.toPath(attrNameTokens, i - 1);
					// The preceding path is built by MapUtil.toPath up to index i - 1, so the
					// first step gets index -1.
					Object obj = getAttribute(currentBO, 
							attrNameTokens[i],false,boPath);
					
					if (obj instanceof DataObject) {
						// System continues to drill down the business object for the next children
						
						// Strip the subscript for parent Property lookup
						String propName = getStrippedToken(attrNameTokens[i], currentBO);
						property = currentBO.getType().getProperty(propName);
						// Without asserted types, a missing property does not stop the walk,
						// because the child object itself was already found.
						if (property == null && assertedTypes != null) {
							property = getAssertedTypeProperty(currentBO, attrNameTokens, i - 1);
							if (property == null) {
								currentBO = null;
								break;
							}
						}						
						// The walk continues from the child object, whatever property was found.
						currentBO = (DataObject) obj;
						
					} else {
						// The path cannot be resolved any further
						currentBO = null;
						break;
						
					}
				}

				
				// Resolve the last step of the path
				if (currentBO != null) {
					// Reset so that a property found for an intermediate step is never taken as
					// the property of the last step.
					property = null; 
					fieldName = attrNameTokens[attrNameTokens.length -1];
					fieldNameWithoutSubscript = getStrippedToken(fieldName,
						currentBO);
					// Check whether the last step is an xsd:any that needs a subscript
					if (fieldNameWithoutSubscript.startsWith("xsd:any")) {
						property = getAnyProperty(currentBO);
						// Only an upper bound of -2 from the helper marks an xsd:any that needs a
						// subscript. Other bounds fall through to the normal count.
						if (property != null && -2 == BusinessObjectHelper.INSTANCE
							.getAttrUpperBound(property)) {
							// xsd:any, subscript required
							return -1;
						}
					} else {
						property = currentBO.getType().getProperty(
							fieldNameWithoutSubscript);
					}

					if (property == null) {
						// Falls back to the asserted type, looked up with the index of the step
						// before the last one.
						property = getAssertedTypeProperty(currentBO, attrNameTokens, attrNameTokens.length - 2);
					}
					// Last step has no subscript
					if (fieldName.equals(fieldNameWithoutSubscript)) {
						lastPartContainSubscript = false;
					}
				}
				
				 
			} catch (Exception e) {
				property = null;
			}
		}

		// An unresolved property yields -3
		if (property != null) {
			// A subscripted last step selects a single element, so the count stays 1 instead of
			// the property's upper bound.
			if (!lastPartContainSubscript) {				
				count = BusinessObjectHelper.INSTANCE
				.getAttrUpperBound(property);
			}
		} else {
			count = -3;
		}
		

		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName,String.valueOf(count));
		}
		return count;
	}

	
	/**
	 * <p>
	 * Creates the business objects along the given path where they do not
	 * exist yet. For a multi-valued step without subscript, the list is filled
	 * up to the given size.
	 * </p>
	 * 
	 * @param thisDO -
	 *            Business Object the path starts from
	 * @param attrName -
	 *            Business Object path to an attribute
	 * @param addChildToList -
	 *            If true, a new object is added to a non-empty list. If false,
	 *            the first existing object of the list is used.
	 * @param howMany -
	 *            Number of objects the list is filled up to
	 * @return - The business object at the end of the path
	 * @throws WBIInvalidAttrNameSpecException
	 * @throws WBIInvalidAttrSubscriptSpecException
	 */
	DataObject createChildBOs(DataObject thisDO, String attrName,
		boolean addChildToList, int howMany)
	throws WBIInvalidAttrNameSpecException,
	WBIInvalidAttrSubscriptSpecException {
		String methodName = "createChildBOs(DataObject thisDO, String attrName, boolean addChildToList, int howMany)";
		 
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName,thisDO, attrName, addChildToList
			,howMany);
		}

		// new value start at level 0 of the path
		DataObject parentDO = thisDO;
		String boPath = attrName;

		// check if it is in the cache
		if (boPath != null) {
			// A cached business object for the full path is returned without creating anything.
			DataObject lowestBO = getCachedBOs(parentDO, boPath);
			if (lowestBO != null) {
				if (logger.isLoggable(Level.FINER)) {
					logExiting(methodName);
				}
				return lowestBO;
			}
		}
		
		// *** Path Resolution ***
		// System needs to resolve the path supplied to get the business object
		String[] attrNameTokens = compiledXPATHSEP.split(attrName);

		DataObject curObject;

		for (int tokenIndex = 0; tokenIndex < attrNameTokens.length; tokenIndex++) {
			curObject = null;

			// Split the step into subscript and plain property name
			int subscript = getSubscript(attrNameTokens[tokenIndex], parentDO);
			String strippedFieldName = getStrippedToken(attrNameTokens[tokenIndex], parentDO);
			// The rest of the path below an xsd:any step is not created.
			if (strippedFieldName.startsWith("xsd:any")) {
				// Return the parent Element
				return parentDO;
			}

			Type thisType = parentDO.getType();
			Property thisProperty = thisType.getProperty(strippedFieldName);
			if (thisProperty == null) {
				throw new WBIInvalidAttrNameSpecException(new String[] {
					getXSDTypeName(parentDO), strippedFieldName });
			}

			// Return parent Object if it is not containment
			if (!thisProperty.isContainment()) {
				if (logger.isLoggable(Level.FINER)) {
					logExiting(methodName);
				}
				return parentDO;
			}

			boolean multCardinality = thisProperty.isMany();

			// System then attempts to create every instance of the multiple
			// cardinality business object
			if (subscript == -1 && multCardinality) {
				List curObjectList = (List) parentDO.get(strippedFieldName);

				if (curObjectList != null && !curObjectList.isEmpty()) {
					if (addChildToList) {
						// When the property is anyType and an asserted type name exists, the
						// created object is replaced by an instance of the asserted type, and that
						// instance is added to the list.
						curObject = parentDO.createDataObject(strippedFieldName);
						if (curObject != null && assertedTypes != null) {
							if (isAnyTypeProperty(thisProperty)) {
								QName typeName = assertedTypes.getAssertedTypeName(attrNameTokens, tokenIndex);
								if (typeName != null) {
									curObject = bosBOFactory.create(typeName.getNamespaceURI(), typeName.getLocalPart());
									curObjectList.add(curObject);
								}
							}
						}
					} else {
						// Without addChildToList, the first existing entry is used and nothing is
						// added at this point.
						curObject = (DataObject) curObjectList.get(0);
					}

					// System continues to create the multiple cardinality business object
					for (int curObjectListSize = curObjectList.size(); curObjectListSize < howMany; curObjectListSize++) {
						curObject = parentDO.createDataObject(strippedFieldName);
						if (curObject != null && assertedTypes != null) {
							if (isAnyTypeProperty(thisProperty)) {
								QName typeName = assertedTypes.getAssertedTypeName(attrNameTokens, tokenIndex);
								if (typeName != null) {
									curObject = bosBOFactory.create(typeName.getNamespaceURI(), typeName.getLocalPart());
									curObjectList.add(curObject);
								}
							}
						}						
					}

					if (logger.isLoggable(Level.FINER)) {
						logExiting(methodName);
					}
					return curObject;
					
				} else {
					// Even with howMany 0, an empty list still gets one new object, and that
					// object is returned.
					if (howMany == 0) {
						curObject = parentDO.createDataObject(strippedFieldName);
						if (curObject != null && assertedTypes != null && curObjectList != null) {
							if (isAnyTypeProperty(thisProperty)) {
								QName typeName = assertedTypes.getAssertedTypeName(attrNameTokens, tokenIndex);
								if (typeName != null) {
									curObject = bosBOFactory.create(typeName.getNamespaceURI(), typeName.getLocalPart());
									curObjectList.add(curObject);
								}
							}
						}
						return curObject;
					}
					curObject = null;
					// For a negative howMany nothing is created and null is returned.
					for (int i = 0; i < howMany; i++) {
						curObject = parentDO.createDataObject(strippedFieldName);
						if (curObject != null && assertedTypes != null && curObjectList != null) {
							if (isAnyTypeProperty(thisProperty)) {
								QName typeName = assertedTypes.getAssertedTypeName(attrNameTokens, tokenIndex);
								if (typeName != null) {
									curObject = bosBOFactory.create(typeName.getNamespaceURI(), typeName.getLocalPart());
									curObjectList.add(curObject);
								}
							}
						}
					}
					if (logger.isLoggable(Level.FINER)) {
						logExiting(methodName);
					}
					return curObject;
				}
				
			} else if (!multCardinality && subscript == -1) {
				curObject = parentDO.getDataObject(strippedFieldName);
				if (curObject == null) {

					// retrieveDeletedChildBOFromCS is tried before a new child is created.
					curObject = retrieveDeletedChildBOFromCS(parentDO, strippedFieldName);
					
					if (curObject == null) {
						
						curObject = parentDO.createDataObject(strippedFieldName);
						if (curObject != null && assertedTypes != null) {
							if (isAnyTypeProperty(thisProperty)) {
								QName typeName = assertedTypes.getAssertedTypeName(attrNameTokens, tokenIndex);
								if (typeName != null) {
									curObject = bosBOFactory.create(typeName.getNamespaceURI(), typeName.getLocalPart());
									parentDO.setDataObject(strippedFieldName, curObject);
								}
							}
						}
					}
				}
				parentDO = curObject;
			} else {
				List curObjectList = parentDO
					.getList(strippedFieldName);
				int size = curObjectList.size();
				// A subscript equal to the list size appends at the next free position. For
				// example, "[3]" gives subscript 2, which creates the third element of a
				// two-element list. A smaller subscript reuses the existing element.
				if (subscript == size) {
					curObject = parentDO.createDataObject(strippedFieldName);
					if (curObject != null && assertedTypes != null) {
						if (isAnyTypeProperty(thisProperty)) {
							QName typeName = assertedTypes.getAssertedTypeName(attrNameTokens, tokenIndex);
							if (typeName != null) {
								curObject = bosBOFactory.create(typeName.getNamespaceURI(), typeName.getLocalPart());
								curObjectList.add(curObject);
							}
						}
					}					
				} else if (subscript > size ) {
					// The subscript lies beyond the next free position of the list
					String[] params = new String[3];
					params[0] = Integer.toString(subscript);
					params[1] = attrName;
					params[2] = getXSDTypeName(thisDO);
					String formattedMsg = MapUtil.getString("invalid.attribute.subscript", params);
					logger.logp(Level.SEVERE, CLASSNAME, methodName
							, formattedMsg);
					throw new WBIInvalidAttrSubscriptSpecException(formattedMsg);
				} 
				// When the subscript equals the size, the element read here is the one just
				// created.
				parentDO = (DataObject) curObjectList.get(subscript);
			}
		}
		
		return parentDO;
	}

	/**
	 * Get the subscript of the given path step. A subscript in [ and ] is
	 * 1-based and returned as a 0-based index; a number after the last dot is
	 * returned as it is, unless the whole step names a property.
	 * 
	 * @param attrName -
	 *            path step
	 * @return the subscript, or -1 if there is none
	 */
	int getSubscript(String attrName, DataObject dataObject) {
		String methodName = "getSubscript(String attrName, DataObject dataObject)";		
		 
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName,dataObject, attrName);
		}

		// Bracket form, 1-based. "[3]" returns 2. A missing "]" or a non-numeric subscript throws
		// a runtime exception instead of returning -1.
		int subStart = attrName.indexOf("[");
		if (subStart != -1) {
			int subEnd = attrName.indexOf("]", subStart + 1);
			String subscriptStr = attrName.substring(subStart + 1, subEnd);
			int subscript = Integer.parseInt(subscriptStr);
			if (logger.isLoggable(Level.FINER)) {
				logExiting(methodName);
			}
			// XPath index starts at 1
			return subscript - 1;
		}

		subStart = attrName.lastIndexOf(".");
		if (subStart == -1) {
			if (logger.isLoggable(Level.FINER)) {
				logExiting(methodName);
			}
			return -1;
		}

		// A dotted name that is itself a property has no subscript
		Property dataObjectProperty = dataObject.getType().getProperty(
			attrName);
		if (dataObjectProperty != null) {
			if (logger.isLoggable(Level.FINER)) {
				logExiting(methodName);
			}
			return -1;
		}

		int subEnd = attrName.length();

		// The text after the last dot is returned unchanged. "item.2" returns 2. Non-numeric text
		// here throws NumberFormatException.
		String subscriptStr = attrName.substring(subStart + 1, subEnd);
		int subscript = Integer.parseInt(subscriptStr);
		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
		return subscript;
	}
         
	String getStrippedToken(String attrName, DataObject dataObject) {
		return BusinessObjectHelper.INSTANCE.getStrippedToken(attrName, dataObject);
	}
		
	/**
	 * Validate that the attribute at the given path can take part in a join
	 * or split, i.e. that it resolves to a String value.
	 * 
	 * @param thisDO -
	 *            Business object that context for join or split operation
	 * @param attrName -
	 *            Business object path to an attribute
	 * @param type -
	 *            the transformation, JOIN or SPLIT
	 * @throws WBIInvalidAttrSubscriptSpecException
	 * @throws WBIInvalidAttrNameSpecException
	 * @throws WBIRuntimeValidationException
	 */
	protected final void validateJoinSplit(DataObject thisDO, String attrName,
		Transformation type) throws WBIInvalidAttrNameSpecException,
	WBIInvalidAttrSubscriptSpecException,
	WBIRuntimeValidationException {
		String methodName = "validateJoinSplit(DataObject thisDO, String attrName)";
		 
		
	    if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName,thisDO, attrName);
		}

		DataObject currentDO = thisDO;
		String[] attrPathTokens = compiledXPATHSEP.split(attrName);

		for (int tokenIndex = 0; tokenIndex < attrPathTokens.length; tokenIndex++) {
			String fieldName = attrPathTokens[tokenIndex];
			String precedingPath = MapUtil.toPath(attrPathTokens, tokenIndex - 1);
			Object currentProp = getAttribute(currentDO, fieldName,
				false, precedingPath);
			if (currentProp == null) {
				// For Join, a null value anywhere ends validation without error. For Split, a null
				// value is accepted only at the last step.
				if (Transformation.JOIN == type) {
					// For Join, it doesn't matter if attribute is null or not
					break;
				} else if (Transformation.SPLIT == type
					&& tokenIndex < attrPathTokens.length - 1) {
					// For Split, an intermediate attribute cannot be null
					// an attribute at the end of the list can be null; splitter will return null list
					String[] params = new String[2];
					params[0] = fieldName;
					params[1] = attrName;
					String formattedMsg = MapUtil.getString("intermediate.bo.null", params);
					logger.logp(Level.SEVERE, CLASSNAME, methodName
							, formattedMsg);
					throw new WBIRuntimeValidationException(formattedMsg);
				}
			} else if (currentProp instanceof DataObject) {
				// The last step must not be a business object
				if (tokenIndex == (attrPathTokens.length - 1)) {
					String[] params = new String[2];
					params[0] = fieldName;
					params[1] = getXSDTypeName(currentDO);
					String msg = Transformation.SPLIT == type ? "split.input.not.string"
						: "join.output.not.string";
					String formattedMsg = MapUtil.getString(msg, params);
					logger.logp(Level.SEVERE, CLASSNAME, methodName
							, formattedMsg);
					throw new WBIRuntimeValidationException(formattedMsg);
				}

				currentDO = (DataObject) currentProp;
			} else if (currentProp instanceof List) {
				int subscript = getSubscript(fieldName, currentDO);
				String[] params = new String[3];				
				params[0] = (subscript == -1 ? "null"
					: Integer.toString(subscript));
				params[1] = fieldName;
				params[2] = getXSDTypeName(thisDO);
				String formattedMsg = MapUtil.getString("invalid.attribute.subscript", params);
				logger.logp(Level.SEVERE, CLASSNAME, methodName
						, formattedMsg);
				throw new WBIInvalidAttrSubscriptSpecException(formattedMsg);
			} else {
				// if there are still some left over, then it is invalid
				if (tokenIndex != (attrPathTokens.length - 1)) {
					String[] params = new String[2];
					params[0] = fieldName;
					params[1] = attrName;
					String formattedMsg = MapUtil.getString("intermediate.bo.null", params);
					logger.logp(Level.SEVERE, CLASSNAME, methodName
							, formattedMsg);
					throw new WBIRuntimeValidationException(formattedMsg);
				}

				// Compares the exact class name, so only java.lang.String values pass.
				if (!("java.lang.String".equals(currentProp.getClass()
					.getName()))) {
					// The value at the end of the path must be a String
					String[] params = new String[2];
					params[0] = fieldName;
					params[1] = getXSDTypeName(currentDO);
					String msg = Transformation.SPLIT == type ? "split.input.not.string"
						: "join.output.not.string";
					String formattedMsg = MapUtil.getString(msg, params);
					logger.logp(Level.SEVERE, CLASSNAME, methodName
							, formattedMsg);
					throw new WBIRuntimeValidationException(params);
				}
			}
		}

		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}
	
	/**
	 * Join the input values and set the result on the output attribute.
	 * 
	 * @param inDOs -
	 *            Business objects used as input to join operation
	 * @param inAttrs -
	 *            Paths to the input attributes in inDOs
	 * @param inValues -
	 *            Values for each of the inAttrs that makes up the join
	 * @param delims -
	 *            Delimiters placed between the joined values
	 * @param outDO -
	 *            Business object that hosts the attribute
	 * @param outAttr -
	 *            Path to the output attribute
	 * @param prefix -
	 *            Text added onto beginning of joined string
	 * @param postfix -
	 *            Text added onto end of joined string
	 * @throws WBIInvalidAttrNameSpecException
	 * @throws WBIInvalidAttrSubscriptSpecException
	 * @throws WBIInvalidDatatypeException
	 * @throws WBIMapFailureException
	 * @throws WBIIncompatibleMappingException
	 */
	protected final void setJoinedValue(
		DataObject[] inDOs,
		String[] inAttrs, 
		Object[] inValues,
		String[] delims,
		DataObject outDO,
		String outAttr,
		String prefix,
		String postfix)
	throws WBIInvalidAttrNameSpecException,
	WBIInvalidAttrSubscriptSpecException,
	WBIInvalidDatatypeException,
	WBIMapFailureException,
	WBIIncompatibleMappingException {
		
		String methodName = "setJoinedValue(DataObject[] inDOs, String[] inAttrs, Object[] inValues, String[] delims, DataObject outDO, String outAttr, String prefix, String postfix)";
		
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName);
		}
		
		// When every input is unset, the output attribute is left untouched, not set to an empty
		// or prefix-only string.
		if (checkSourceUnset(inDOs, inAttrs)) {
			// if none of the input object attributes are set, do nothing
			return;
		}
		
		// Validate that attribute outAttr is assignable, unless asserted types are in use
		try {
			// Validation of the output path is skipped when asserted types are in use.
			if (assertedTypes == null) {
				validateJoinSplit(outDO, outAttr,
					Transformation.JOIN);
			}
		} catch (WBIRuntimeValidationException e) {
			Object[] ffdcParams = new Object[] { outDO, outAttr };
			FFDCFilter.processException(
				e,
				"com.ibm.wbiserver.map.dlm.BaseMAP.setJoinedValue",
				"653",
				ffdcParams);
			String[] params = new String[5];
			params[0] = outAttr;
			params[1] = e.getParam();
			params[2] = getXSDTypeName(outDO);
			params[3] = "target";
			params[4] = "Join";
			String formattedMsg = MapUtil.getString("invalid.data.type.for.transform", params);
			logger.logp(Level.SEVERE, CLASSNAME, methodName
					, formattedMsg);
			// The runtime validation failure is rethrown as a datatype exception, with the
			// original as cause.
			throw new WBIInvalidDatatypeException(formattedMsg, e);
		}
		String joinedValue = (String) getJoinedValue(
			inDOs,
			inAttrs,
			inValues, /* may or may not contain values */
			delims,
			prefix,
			postfix);

		// Set the value
		Type inputType = null;
		setAttrWithCreate(
			outDO,
			outAttr,
			joinedValue,
			inputType,
			false);

		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}
	

	/**
	 * <p>
	 * Checks whether all input attributes of a join are unset.
	 * </p>
	 * <ul>
	 * <li>Returns false as soon as an input object is null or an input
	 * attribute is set</li>
	 * <li>Returns true if none of the input attributes is set</li>
	 * </ul>
	 * 
	 * @param inDOs -
	 *            specified business objects that participate in join process
	 * @param inAttrs -
	 *            attribute names in each of inDOs that participate in join
	 *            process
	 * @return true if all of the inputs are unset, false otherwise
	 */
	private boolean checkSourceUnset(DataObject[] inDOs, String[] inAttrs) {
		// Check each of the input objects that are used in the join
		for (int i = 0; i < inDOs.length; i++) {
			// A null input object does not count as unset
			if (inDOs[i] == null) {
				// A null input object makes the inputs count as not all unset, so the join still
				// runs.
				return false;
			}
			
			String boPath = getBOPath(inAttrs[i]);
			Object bo = null;
			String fieldName = getStrippedToken(inAttrs[i],
				inDOs[i]);
			
			// get the path, if there is one
			if (boPath == null) {
				// "value()" stands for the first property of the object's type, matched
				// case-insensitively. A type without properties makes get(0) throw.
				if ("value()".equalsIgnoreCase(inAttrs[i])) {
					Type thisType = inDOs[i].getType();
					Property currentProperty = (Property) thisType.getProperties().get(0);
					if (inDOs[i].isSet(currentProperty)) {
						return false;
					}
					// The copy returned by retrieveDeletedChildBOFromCS is checked too, so a value
					// set there also counts as set.
					bo = retrieveDeletedChildBOFromCS(inDOs[i], fieldName);
					if (bo != null) {
						DataObject obj = (DataObject) bo;
						if (obj.isSet(currentProperty)) {
							return false;
						}
					}
				} else {
					if (inDOs[i].isSet(inAttrs[i])) {
						// if this one is set, then return false.  If the next one isn't
						// still want to return false because all must be unset
						return false;
					}
					bo = retrieveDeletedChildBOFromCS(inDOs[i], fieldName);
					if (bo != null) {
						DataObject obj = (DataObject) bo;
						if (obj.isSet(inAttrs[i])) {
							// if this one is set, then return false.  If the next one isn't
							// still want to return false because all must be unset
							return false;
						}
					}
				}
			} else {
				String attrname = getProperty(inAttrs[i]);
				DataObject childBO = retrieveBO(inDOs[i], boPath);
				
				// When the business object on the path does not exist, this input counts as unset.
				if (childBO != null) {
					if ("value()".equalsIgnoreCase(attrname)) {
						Type thisType = childBO.getType();
						Property currentProperty = (Property) thisType.getProperties().get(0);
						if (childBO.isSet(currentProperty)) {
							return false;
						}
					} else if (childBO.isSet(attrname)) {
						// if this one is set, then return false.  If the next one isn't
						// still want to return false because all must be unset
						return false;
					}
				}
			}
		}
		// If all of the inputs are unset, then return true to indicate unset.
		return true;
	}


}
