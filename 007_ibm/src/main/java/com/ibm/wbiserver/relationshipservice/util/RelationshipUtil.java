/*
 * Static helpers for the relationship service that read and write values in SDO business objects
 * by slash-separated attribute paths, read and write the integer instance id held in a role's key
 * attribute, and split a role's key attributes into parent and child parts. getSubObject,
 * getSubObjects and setSubObject walk the data and create missing intermediate objects as they go,
 * while the getBOAttrType overloads walk the same steps over the type model alone. The id helpers
 * combine both walks with XSDTypeUtil conversions, record failures with FFDCFilter and rethrow
 * them as RelationshipUserException. Relationship and role lookups go to LoaderImpl or
 * ArtifactLoaderUtility depending on RUN_IN_J2SE_MODE. The remaining members format messages,
 * render trace strings and validate input.
 */
package com.ibm.wbiserver.relationshipservice.util;

import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationship.RoleBase;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.impl.LoaderImpl;
import com.ibm.wbiserver.relationshipservice.management.RelationshipManagerStartup;
import com.ibm.websphere.bo.BODataObject;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import org.eclipse.emf.ecore.EClass;

/**
 * Gets its constants, including RUN_IN_J2SE_MODE and the precompiled path-separator and colon
 * patterns, by implementing RelationshipConstants. Every member is static, and the class declares
 * no mutable fields apart from the logger.
 */
public final class RelationshipUtil implements RelationshipConstants {

	public static final String COPYRIGHT = "\u00a9 Copyright IBM Corporation 2004, 2010.";
	
	/**
	 * Used both as the logger name and as the source-class argument in every logp, entering and
	 * exiting call.
	 */
	private static final String SOURCECLASS = RelationshipUtil.class.getName();

	/**
	 * The resource bundle is named here so that logged messages can be looked up in the service's
	 * message bundle.
	 */
	private static final Logger logger = Logger.getLogger(SOURCECLASS, 
			"com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");
	
	public RelationshipUtil() {}

	/**
	 * Compares classes by name and package namespace URI rather than by object identity. Returns
	 * true when decendant itself matches, or when any entry in its full supertype list matches.
	 * Example: ancestor Customer in namespace "ns" and decendant Gold whose supertypes include
	 * Customer in "ns" gives true; the same name in another namespace gives false.
	 */
	public static boolean isSuperTypeOf(EClass ancestor, EClass decendant) {
		String aName = ancestor.getName();
		String aTargetNamespace = ancestor.getEPackage().getNsURI();
						
		if(aName.equals(decendant.getName()) && aTargetNamespace.equals(decendant.getEPackage().getNsURI()))
			return true;
		
		// A null or empty supertype list means decendant inherits from nothing, so only the direct
		// match above could have succeeded.
		List stypes = decendant.getEAllSuperTypes();
		if(null == stypes || stypes.isEmpty())
			return false;
		
		Iterator it = stypes.iterator();
		while(it.hasNext()) {
			EClass stype = (EClass)it.next();
			if(aName.equals(stype.getName()) && aTargetNamespace.equals(stype.getEPackage().getNsURI()))
				return true;
		}
		return false;
	}
	
	/**
	 * For SDO types the check is left entirely to XSDTypeUtil.
	 */
	public static boolean isSuperTypeOf(Type ancestor, Type decendant) {
		return XSDTypeUtil.isSuperTypeOf(ancestor, decendant);
	}
	
	/**
	 * Reads the instance id from the managed role's only key attribute. The raw value is fetched
	 * by path, converted to text by the attribute's declared type and parsed as an int. Example: a
	 * key path "id" holding "42" returns 42. Any failure, such as "abc" or a value outside int
	 * range, is recorded and rethrown together with the raw value.
	 */
	public static int getGenericId(Role genRole, DataObject genBO) throws RelationshipUserException {
		List attrs = genRole.getKeyAttribute();
		// The generic id has to sit in exactly one attribute; zero or several key attributes are
		// rejected before the object is read.
		if(attrs.size() != 1)
			throw (new RelationshipUserException(
					"One and only one key attribute can be defined in relationship \"" + 
					getFullName(XSDTypeUtil.getQNameNamespaceURI(genRole.getRelationship()), XSDTypeUtil.getQNameLocalPart(genRole.getRelationship())) + 
					"\", managed role \"" + getFullName(genRole) + "\""));	
				
		String path = ((KeyAttribute)attrs.get(0)).getPath();
		// getSubObject can create missing intermediate objects on genBO while resolving a nested
		// path.
		Object id = getSubObject(genBO, path);
		Type attrType = RelationshipUtil.getBOAttrType(genBO, path);
		// A NumberFormatException from parseInt, or a conversion result that is not a String,
		// lands in the catch below.
		try {
			String rawStr = (String)XSDTypeUtil.convertRawValueToString(attrType, id);
			return Integer.parseInt(rawStr);
		}
		catch(Exception ex) {
			Object[] ffdcParams = new Object[] { genRole, genBO };
			FFDCFilter.processException(
				ex,
				"com.ibm.wbiserver.relationshipservice.util.RelationshipUtil.getGenericId",
				"111",
				ffdcParams);
			// The message carries the type URI, the type name, the path and the raw value, so the
			// bad input can be identified from the log alone.
			throw new RelationshipUserException("Fail to get generic id from business object \"" + genBO.getType().getURI() + ":" + genBO.getType().getName() + "\", attribute \"" + path + 
														"\" (raw value: " + id + ")", ex);
														
		}
	}

	/**
	 * Writes instanceId into the managed role's only key attribute. The int is first turned into
	 * an object of the attribute's declared type, resolved from genBO's actual type, and then
	 * stored by path. Example: instanceId 7 on an attribute declared as a string is converted by
	 * XSDTypeUtil and then set through setSubObject.
	 */
	public static void setGenericId(Role genRole, DataObject genBO, int instanceId) throws RelationshipUserException {
		List attrs = genRole.getKeyAttribute();
		if(attrs.size() != 1)
			throw (new RelationshipUserException(
					"One and only one key attribute can be defined in relationship \"" + 
					getFullName(XSDTypeUtil.getQNameNamespaceURI(genRole.getRelationship()), XSDTypeUtil.getQNameLocalPart(genRole.getRelationship())) + 
					"\", managed role \"" + getFullName(genRole) + "\""));	
				
		String path = ((KeyAttribute)attrs.get(0)).getPath();
		Object genId = null;
		Type attrType = getBOAttrType(genBO, path);
		try {
			genId = XSDTypeUtil.convertIntToObject(attrType, instanceId);
		}
		catch(Exception ex) {
			Object[] ffdcParams = new Object[] { genRole, genBO, instanceId };
			FFDCFilter.processException(
				ex,
				"com.ibm.wbiserver.relationshipservice.util.RelationshipUtil.setGenericId",
				"165",
				ffdcParams);								
			throw new RelationshipUserException("Fail to set " + instanceId + 
														" as the generic id in business object \"" + genBO.getType().getURI() + ":" + genBO.getType().getName() + "\", attribute \"" + path + "\"", ex);
		}
		// This call sits outside the try, so setSubObject's own RelationshipUserException
		// propagates unchanged instead of being wrapped a second time.
		setSubObject(genBO, path, genId);
	}
	
	/**
	 * Writes instanceId into the child part of a composite role's key. categorizeKeyAttrs must
	 * find a child path. The value goes into the first child attribute, resolved relative to
	 * genChild, which is the child object and not the role's root object. Example: key "items/id"
	 * yields child attribute "id", which is set on genChild.
	 */
	public static void setGenericIdInChild(Role genRole, DataObject genChild, int instanceId) throws RelationshipUserException {
		// check if it is a composite role 
		List attrs = genRole.getKeyAttribute();
		if(attrs.size() != 1)
			throw (new RelationshipUserException(
					"One and only one key attribute can be defined in relationship \"" + 
					getFullName(XSDTypeUtil.getQNameNamespaceURI(genRole.getRelationship()), XSDTypeUtil.getQNameLocalPart(genRole.getRelationship())) + 
					"\", managed role \"" + getFullName(genRole) + "\""));	
		
		// Receives the child attribute names relative to the child object; with a single key
		// attribute it ends up holding exactly one name.
		List childAttrs = new ArrayList(1);

		// The parent list is passed as null because only the child split matters here; a null
		// result means no unindexed many-valued step was found, so the role is not composite.
		String pathToChildren = RelationshipUtil.categorizeKeyAttrs(genRole, null, childAttrs);
		if(null == pathToChildren)
			throw new RelationshipUserException("\"" + getFullName(XSDTypeUtil.getQNameNamespaceURI(genRole.getRelationship()), XSDTypeUtil.getQNameLocalPart(genRole.getRelationship())) + 
									"\" is not a composite relationship, because managed role \"" + getFullName(genRole) + "\" contains no attribute of child business object");
	
		Object genId = null;
		String childAttr = (String)childAttrs.get(0);
		Type type = getBOAttrType(genChild, childAttr);
		try {
			genId = XSDTypeUtil.convertIntToObject(type, instanceId);
			// Unlike setGenericId, the write is inside the try, so setSubObject failures are
			// recorded again and rewrapped with the generic-id message.
			setSubObject(genChild, childAttr, genId);
		}
		catch(Exception ex) {
			Object[] ffdcParams = new Object[] { genRole, genChild, instanceId };
			FFDCFilter.processException(
				ex,
				"com.ibm.wbiserver.relationshipservice.util.RelationshipUtil.setGenericIdInChild",
				"228",
				ffdcParams);								
			throw new RelationshipUserException("Fail to set " + instanceId + 
														" as the generic id in business object \"" + genChild.getType().getURI() + ":" + genChild.getType().getName() + "\", attribute \"" + childAttr + "\"", ex);
		}	
	
	}

	/**
	 * Reads the instance id from the child object of a composite role. It uses the same
	 * key-attribute checks and child-attribute resolution as setGenericIdInChild, then converts
	 * and parses the value as getGenericId does.
	 */
	public static int getGenericIdInChild(Role genRole, DataObject genChild) throws RelationshipUserException {
		// check if it is a composite role 
		List attrs = genRole.getKeyAttribute();
		if(attrs.size() != 1)
			throw (new RelationshipUserException(
					"One and only one key attribute can be defined in relationship \"" + 
					getFullName(XSDTypeUtil.getQNameNamespaceURI(genRole.getRelationship()), XSDTypeUtil.getQNameLocalPart(genRole.getRelationship())) + 
					"\", managed role \"" + getFullName(genRole) + "\""));	
		
		List childAttrs = new ArrayList(1);

		String pathToChildren = RelationshipUtil.categorizeKeyAttrs(genRole, null, childAttrs);
		if(null == pathToChildren)
			throw new RelationshipUserException("\"" + getFullName(XSDTypeUtil.getQNameNamespaceURI(genRole.getRelationship()), XSDTypeUtil.getQNameLocalPart(genRole.getRelationship())) + 
									"\" is not a composite relationship, because managed role \"" + getFullName(genRole) + "\" contains no attribute of child business object");

		String childAttr = (String)childAttrs.get(0);
		// The path is relative to genChild, so nested steps are created under the child if they
		// are missing.
		Object id = getSubObject(genChild, childAttr);
		Type type = getBOAttrType(genChild, childAttr);
		try {
			String rawStr = (String)XSDTypeUtil.convertRawValueToString(type, id); 
			return Integer.parseInt(rawStr);
		}
		catch(Exception ex) {
			Object[] ffdcParams = new Object[] { genRole, genChild };
			FFDCFilter.processException(
				ex,
				"com.ibm.wbiserver.relationshipservice.util.RelationshipUtil.getGenericIdInChild",
				"288",
				ffdcParams);								
			throw new RelationshipUserException("Fail to get generic id from business object \"" + genChild.getType().getURI() + ":" + genChild.getType().getName() + "\", attribute \"" + childAttr + 
														"\" (raw value: " + id + ")", ex);
		}	
	}
	
	/**
	 * Stores instanceId in the child object using the key attributes grouped by depth. The deepest
	 * group's first name is used, reduced to its last step. Example: keys "name" and "items/id"
	 * give levels [["name"], ["id"]], so "id" is set on gboChild. The role is not required to have
	 * exactly one key attribute.
	 */
	public static void setInstanceId(Role gboRole, DataObject gboChild, int instanceId) throws RelationshipUserException {
		List<List<String>> keyAttr = RelationshipUtil.categorizeKeyAttributes(gboRole, false);
		Object genId = null;
		// The deepest level is never null while the role has at least one key attribute, because
		// it is the level of the longest key path seen.
		String childKeyAttr = keyAttr.get((keyAttr.size() - 1)).get(0);
		Type type = getBOAttrType(gboChild, childKeyAttr);
		try {
			genId = XSDTypeUtil.convertIntToObject(type, instanceId);
			setSubObject(gboChild, childKeyAttr, genId);
		}
		catch(Exception ex) {
			Object[] ffdcParams = new Object[] { gboRole, gboChild, instanceId };
			FFDCFilter.processException(
				ex,
				"com.ibm.wbiserver.relationshipservice.util.RelationshipUtil.setGenericIdInGenChild",
				"325",
				ffdcParams);								
			throw new RelationshipUserException("Fail to set " + instanceId + 
														" as the generic id in business object \"" + gboChild.getType().getURI() + ":" + gboChild.getType().getName() + "\", attribute \"" + childKeyAttr + "\"", ex);
		}
	}
	
	/**
	 * Reads the instance id from the child object's deepest key attribute, named by its last step
	 * only, so it is read as a direct property of gboChild. An attribute that is unset, null or an
	 * empty string fails with the instance.id.not.set message rather than a parse error.
	 */
	public static int getInstanceId(Role gboRole, DataObject gboChild) throws RelationshipUserException {
		List<List<String>> keyAttr = RelationshipUtil.categorizeKeyAttributes(gboRole, false);
		String childKeyAttr = keyAttr.get((keyAttr.size() - 1)).get(0);
		Object id = gboChild.get(childKeyAttr);
		// An empty String counts as unset, while any non-String value passes on to conversion and
		// parsing.
		if((gboChild.isSet(childKeyAttr)) && (null != id) && (!(id instanceof String) || !("".equals(id)))) {
			Type attrType = getBOAttrType(gboChild, childKeyAttr);
			try {
				String rawStr = (String)XSDTypeUtil.convertRawValueToString(attrType, id);
				return Integer.parseInt(rawStr);
			} catch(Exception ex) {
				Object[] ffdcParams = new Object[] { gboRole, gboChild };
				FFDCFilter.processException(
					ex,
					"com.ibm.wbiserver.relationshipservice.util.RelationshipUtil.getGenericId",
					"111",
					ffdcParams);								
				throw new RelationshipUserException("Fail to get generic id from business object \"" + RelationshipUtil.getFullName(gboChild.getType()) + "\", attribute \"" + childKeyAttr + "\" (raw value: " + id + ")", ex);
			}
		} else {
			// The message arguments are, in order, the attribute name, the business object's full
			// type name and the role's full name.
			String[] params = new String[3];
			params[0] = childKeyAttr;
			params[1] = RelationshipUtil.getFullName(gboChild.getType());
			params[2] = RelationshipUtil.getFullName(gboRole);
			String msg = RelationshipServiceMessageUtil.getString("instance.id.not.set", params);
			throw new RelationshipUserException(msg);
		}
	}
	
	/**
	 * Scans the roles in declaration order and compares each role's full name, "namespace/name" or
	 * the bare name when the namespace is blank, with roleName. Returns the first match, or null.
	 */
	public static final Role getRole(Relationship reln, String roleName) {
		List roles = reln.getRole();
		Iterator it = roles.iterator();
		Role role;
		while(it.hasNext()) {
			role = (Role)it.next();
			if(getFullName(role).equals(roleName))
				return role;
		}
		return null;
	}

	/**
	 * The managed role is the first role flagged isManaged; null when no role has the flag.
	 */
	public static final Role getGenericRole(Relationship reln) {
		List roles = reln.getRole();
		Iterator it = roles.iterator();
		Role role;
		while(it.hasNext()) {
			role = (Role)it.next();
			if(role.isManaged())
				return role;
		}
		return null;
	}

	/**
	 * In J2SE mode the lookup goes to LoaderImpl; otherwise ArtifactLoaderUtility loads the
	 * relationship by name alone.
	 */
	public static final Relationship findRelationship(String relationshipName) throws RelationshipUserException {
		if(RUN_IN_J2SE_MODE)
			return LoaderImpl.findRelationship(relationshipName);
		else
		{
			return ArtifactLoaderUtility.loadRelationship(relationshipName);
		}
	}	

	/**
	 * Differs from findRelationship only outside J2SE mode, where the owning application name is
	 * resolved first and passed to the loader.
	 */
	public static final Relationship loadRelationship(String relationshipName) throws RelationshipUserException {
		if(RUN_IN_J2SE_MODE)
			return LoaderImpl.findRelationship(relationshipName);
		else
		{
		    String applicationName = ArtifactLoaderUtility.getJ2eeAppName(relationshipName);
			return ArtifactLoaderUtility.loadRelationship(applicationName, relationshipName);
		}
	}	

	/**
	 * The same mode switch as findRelationship, applied to a single role of the relationship.
	 */
	public static final Role findRole(String relationshipName, String roleName) throws RelationshipUserException {
		if(RUN_IN_J2SE_MODE)
			return LoaderImpl.findRole(relationshipName, roleName);
		else
		{
			return ArtifactLoaderUtility.loadRole(relationshipName, roleName);
		}
	}	

	/**
	 * Writes decendant at every leaf that path reaches, taking one step per recursion. A step may
	 * carry an index, which parseProperty returns (-1 when absent). An unindexed many-valued step
	 * fans out to every element of its list. Indexed lists are padded with new objects, and a
	 * missing single-valued intermediate is created and attached, so writing can grow the tree.
	 * Example: "items/id" with two items sets id on both.
	 */
	private static void setAllLeaves(DataObject ancestor, String path, Object decendant) 
			throws RelationshipUserException, RelationshipServiceException {
		int attrPathIndex = path.indexOf("/");
		Type type = ancestor.getType();
		String currStep = null;
		// An index of 0 (a leading "/") is treated like no separator, so the whole remaining path
		// becomes the final step.
		if(attrPathIndex < 1)
			currStep = path;
		else
			currStep = path.substring(0, attrPathIndex);
			
		int instanceIndex = -1;
		// The step is parsed against the ancestor's type to split it into a property and an
		// optional list index.
		BGWrapper.ParsedProperty parsedProperty = BGWrapper.ParsedProperty.parseProperty(ancestor.getType(), currStep);
		instanceIndex = parsedProperty.getIndex(); 
		Property property = parsedProperty.getProperty();
		if(null == property)
			throw new RelationshipUserException("Attribute " + path + " not found in business object " + ancestor.getType().getName());

		type = property.getType();
		// Simple path
		if(attrPathIndex < 1) {
			// A null value is written straight to currStep, before any index or type check, which
			// clears the attribute.
			if(null == decendant) {
				ancestor.set(currStep, null);
				return;
			}
			if(instanceIndex < 0) {
				// Data objects are accepted when their type is the declared type or a subtype of
				// it; other values must be instances of the declared type.
				if(decendant instanceof DataObject) {
					DataObject sdo = (DataObject)decendant;
					Type expected = type;
					Type actual = sdo.getType();
					if(!isSuperTypeOf(expected, actual))
						throw new RelationshipUserException("Incompatible type when setting attribute. attribute: " + path +
																		" declared type: " + type.getURI() + ":" + type.getName() +
																		" actual type: " + sdo.getType().getURI() + ":" + sdo.getType().getName());
				}
				else if(!type.isInstance(decendant))
					throw new RelationshipUserException("Incompatible type when setting attribute. attribute: " + path +
							" declared type: " + type.getInstanceClass().getName() +
							" actual type: " + decendant.getClass().getName());
				
				// For a containment property a copy is stored, so the caller's object stays where
				// it was; non-containment values are stored as given.
				if(property.isContainment() && (decendant instanceof DataObject))
					ancestor.set(currStep, RelationshipManagerStartup.getBOCopyService().copy((DataObject)decendant));
				else
					ancestor.set(currStep, decendant);
			} else {
				// An index on a leaf is only allowed on a many-valued property.
				if(!property.isMany())
					throw new RelationshipUserException("Invalid path " + path + " specified for business object " + ancestor.getType().getName());
				List values = (List)ancestor.get(property);
				int existingListSize = values.size();
				// An index equal to the current size appends one entry. A containment list gets a
				// new placeholder object, filled below by the copy; otherwise the value itself is
				// appended. Example: with size 2 and index 2, a third entry is appended.
				if(instanceIndex == existingListSize) {
					if(property.isContainment())
						values.add(createBO(type));
					else
						values.add(decendant);
				}
				// Only appending at the end is allowed for a leaf; with size 2, index 3 is
				// rejected.
				if(instanceIndex > existingListSize)
					throw new RelationshipUserException("Invalid index " + path + " specified for business object " + ancestor.getType().getName());

				// A containment data object replaces the slot with a copy; a plain value only
				// overwrites a slot that existed before this call, because an appended value is
				// already in place.
				if(property.isContainment() && (decendant instanceof DataObject))
					values.set(instanceIndex, RelationshipManagerStartup.getBOCopyService().copy((DataObject)decendant));
				else if (instanceIndex < existingListSize)
					values.set(instanceIndex, decendant);
			}
		}
		else {
			// Recursion
			if(property.isMany()) {
				// Without index
				if(instanceIndex < 0) {
					// With no index, every element of the many-valued intermediate receives the
					// same remaining path and value.
					List values;
					values = (List)ancestor.get(property);
					// An empty list gets one new element so that the write still reaches a leaf.
					if(values.size() == 0)
					    values.add(createBO(type));
					Iterator it = values.iterator();
					while(it.hasNext())
						setAllLeaves((DataObject)it.next(), 
									path.substring(attrPathIndex+1),
									decendant);
				}
				else {
					List values;
					values = (List)ancestor.get(property);
					// The list is padded with new objects up to the index. Example: size 1 and
					// index 3 adds three elements, so index 3 exists.
					for(int j = values.size(); j <= instanceIndex; j++)
						values.add(createBO(type));
					setAllLeaves((DataObject)values.get(instanceIndex), 
								path.substring(attrPathIndex+1),
								decendant);
				}
			}
			else {
				// An index on a single-valued intermediate step has no meaning and is rejected.
				if(instanceIndex >= 0)
					throw new RelationshipUserException("Invalid path " + path + " specified for business object " + ancestor.getType().getName());
				else {
					// Without index
					Object value = ancestor.get(property);
					// A missing single-valued intermediate is created and attached before the
					// recursion descends into it.
					if(null == value) {
						value = createBO(type);
						ancestor.set(property, value);
					}
					setAllLeaves((DataObject)ancestor.get(property), 
								path.substring(attrPathIndex+1),
								decendant);
				}
			}
		}

	}

	/**
	 * Public entry point for path writes. A null ancestor fails immediately. A
	 * RelationshipUserException is recorded and rethrown unchanged. Any other failure, such as a
	 * ClassCastException when a step is not a data object or a RelationshipServiceException from
	 * createBO, is recorded and turned into a RelationshipUserException carrying the path and the
	 * cause's message.
	 */
	public static void setSubObject(DataObject ancestor, String path, Object decendant) throws RelationshipUserException {
		try {
			if(null == ancestor)
				throw (new RelationshipUserException("Cannot set sub object with the path \"" + path  + "\" specified: ancestor BO is null."));

			setAllLeaves(ancestor, path, decendant);
		}
		catch(RelationshipUserException rue) {
			FFDCFilter.processException(
					rue,
					"com.ibm.wbiserver.relationshipservice.util.RelationshipUtil.setSubObject",
					"523");
			throw rue;
		}
		catch(Exception ex) {
			Object[] ffdcParams = new Object[] { ancestor, path, decendant };
			FFDCFilter.processException(
				ex,
				"com.ibm.wbiserver.relationshipservice.util.RelationshipUtil.setSubObject",
				"526",
				ffdcParams);								
			// ancestor is not null here, because the null case throws a RelationshipUserException,
			// which the first catch handles.
			throw new RelationshipUserException("Invalid path " + path + " specified for business object " + ancestor.getType().getName() + ": " + ex.getMessage());
		}
	}


	/**
	 * Collects every value that path reaches into values, parsing steps the same way setAllLeaves
	 * does. A read can still change ancestor: missing single-valued intermediates are created,
	 * empty many-valued lists get one element, and indexed lists are padded. Leaf values are added
	 * in tree order.
	 */
	private static void getAllLeaves(List values, DataObject ancestor, String path) 
			throws RelationshipUserException, RelationshipServiceException {
		int attrPathIndex = path.indexOf("/");
		Type type = ancestor.getType();
		String currStep = null;
		if(attrPathIndex < 1)	
			currStep = path;
		else
			currStep = path.substring(0, attrPathIndex);	
		
		int instanceIndex = -1; 
		BGWrapper.ParsedProperty parsedProperty = BGWrapper.ParsedProperty.parseProperty(ancestor.getType(), currStep);
		instanceIndex = parsedProperty.getIndex(); 
		Property property = parsedProperty.getProperty();
		if(null == property)
			throw new RelationshipUserException("Attribute " + path + " not found in business object " + ancestor.getType().getName());
		type = property.getType();
		
		// Simple path
		if(attrPathIndex < 1) {
			if(instanceIndex < 0) {
				// Without index
				Object value = ancestor.get(property);
				// A null leaf adds nothing. A many-valued leaf is flattened into the result, so
				// "items/tags" over two items returns all tags of both.
				if(null != value) {
					if(property.isMany() && value instanceof List)
						values.addAll((List)value);
					else
						values.add(value);
				}
			} else {
				// With index
				Object value = ancestor.get(property);
				// An indexed leaf must be a many-valued list.
				if(!property.isMany() || !(value instanceof List))
					throw new RelationshipUserException("Invalid path " + path + " specified for business object " + ancestor.getType().getName());
				List valueList = (List)value;
				// The list is padded with new objects so that the index exists. Example: one
				// element and index 2 adds two objects, and the one at position 2 is returned.
				for(int j = valueList.size(); j <= instanceIndex; j++)
					valueList.add(createBO(type));
				values.add(valueList.get(instanceIndex));				
			}
		} else {
			// Recursion
			if(property.isMany()) {
				// Without index
				if(instanceIndex < 0) {
					List childList;
					childList = (List)ancestor.get(property);
					// An empty list gets one new element so that the walk reaches a leaf and the
					// result is never empty for this reason alone.
					if(childList.size() == 0)
					    childList.add(createBO(type));
					// Every element is walked with the same remaining path, gathering leaves from
					// all branches.
					Iterator it = childList.iterator();
					while(it.hasNext())
						getAllLeaves(values, 
									(DataObject)it.next(), 
									path.substring(attrPathIndex+1));
				}
				else {
					// With index
					List childList;
					childList = (List)ancestor.get(property);
					// The same padding as for an indexed leaf, applied before descending into the
					// chosen element.
					for(int j = childList.size(); j <= instanceIndex; j++)
						childList.add(createBO(type));
					getAllLeaves(values, 
								(DataObject)childList.get(instanceIndex), 
								path.substring(attrPathIndex+1));
				}
			} else {
				// An indexed single-valued intermediate step is rejected, as in setAllLeaves.
				if(instanceIndex >= 0)
					throw new RelationshipUserException("Invalid path " + path + " specified for business object " + ancestor.getType().getName());
				else {
					// Without index
					Object value = ancestor.get(property);
					// A missing single-valued intermediate is created and attached so the walk can
					// continue.
					if(null == value)
					{
						value = createBO(type);
						ancestor.set(property, value);
					}
					getAllLeaves(values, 
								(DataObject)ancestor.get(property), 
								path.substring(attrPathIndex+1));
				}
			}
		}		
	}

	/**
	 * Returns every value reachable by path as one flat list. Example: "items/id" over two items
	 * gives [id1, id2]. Exceptions are handled as in setSubObject: user errors are recorded and
	 * rethrown, others wrapped with the path.
	 */
	public static List getSubObjects(DataObject ancestor, String path) throws RelationshipUserException {
		List values = new ArrayList();
		
		try {
			getAllLeaves(values, ancestor, path);
			return values;
		}
		catch(RelationshipUserException rue) {
			FFDCFilter.processException(
					rue,
					"com.ibm.wbiserver.relationshipservice.util.RelationshipUtil.getSubObject",
					"700");
			throw rue;
		}
		catch(Exception ex) {
			Object[] ffdcParams = new Object[] { ancestor, path };
			FFDCFilter.processException(
				ex,
				"com.ibm.wbiserver.relationshipservice.util.RelationshipUtil.getSubObject",
				"703",
				ffdcParams);								
			throw new RelationshipUserException("Invalid path " + path + " specified for business object " + ancestor.getType().getName() + ": " + ex.getMessage());
		}
		
	}	
	
	/**
	 * Resolves path to a single value. Two index forms are accepted: "items.2" is zero-based and
	 * "items[3]" is one-based, and both name the third element. An unindexed many-valued step is
	 * allowed only as the last step and then returns the live list. Missing intermediates are
	 * created and indexed lists padded. The final value is returned only when it is set, otherwise
	 * null.
	 */
	public static Object getSubObject(DataObject ancestor, String path) throws RelationshipUserException {
		String[] steps = null;
		// splitByPathSeparator drops trailing empty strings, and a leading "/" yields an empty
		// first step, which fails the property lookup below.
		if(path.indexOf("/") != -1) {
			steps = splitByPathSeparator(path);
		}
		else {
			steps = new String[]{path};
		}
		
		DataObject obj = ancestor;
		String boTypeName = obj.getType().getName();
		Type type = obj.getType();

		Property property = null;
		String currStep = null;
		String stepWithoutIndex = null;
		int instanceIndex = -1;
		
		int length = steps.length;
		for(int i=0; i<length; i++) {
			currStep = steps[i];
			stepWithoutIndex = null;
			instanceIndex = -1;
			
			// parse simple path
			int pos = currStep.lastIndexOf('.');
			// A dot form must end in digits after the last dot; anything else, such as "items.x",
			// is rejected.
			if(pos != -1) {
				String indexStr = currStep.substring(pos+1);
				if(!indexStr.matches("[0-9]+"))
					throw new RelationshipUserException("Invalid path " + path + " specified for business object " + boTypeName);
				instanceIndex = Integer.parseInt(indexStr);
				stepWithoutIndex = currStep.substring(0, pos);
			} 
			// parse X path
			else {
				pos = currStep.lastIndexOf('[');
				if(pos != -1) {
					// The bracket form must end with "]", and the text inside must be digits.
					if(currStep.charAt(currStep.length()-1) != ']')
						throw new RelationshipUserException("Invalid path " + path + " specified for business object " + boTypeName);

					String indexStr = currStep.substring(pos+1, currStep.length()-1);
					if(!indexStr.matches("[0-9]+"))
						throw new RelationshipUserException("Invalid path " + path + " specified for business object " + boTypeName);
					// Valid index for indexed path in xsd starts from 1 while valid index for indexed path
					// in Java starts from 0,thus the value of index need to be decremented by 1.
					instanceIndex = Integer.parseInt(indexStr) - 1;
					// The index text is removed so that the plain property name can be looked up
					// on the current type.
					stepWithoutIndex = currStep.substring(0, pos);
				} 
				else
					stepWithoutIndex = currStep;
			}
			
			// The lookup uses the current step's type, which advances with each step, so nested
			// names resolve relative to their parent.
			property = type.getProperty(stepWithoutIndex);
			if(null == property)
				throw new RelationshipUserException("Attribute " + path + " not found in business object " + boTypeName);
			type = property.getType();
			
			try {
				Object interObj; // Intermediate object
				Object value = obj.get(property);
				// A many-valued property whose value is a list either ends the walk or selects one
				// element.
				if((value instanceof List) && property.isMany()) {
					List values = (List)value;
					if(instanceIndex < 0) {
						// The list is returned only when the step had no index text at all and is
						// the last step. Example: "items" returns the list, while "items/id" is
						// rejected as missing an index.
						if(!stepWithoutIndex.equals(currStep) || i != length - 1)
							throw new RelationshipUserException("Invalid path " + path + " specified for business object " + boTypeName + ": index not specified or specified incorrectly for attribute " + stepWithoutIndex);
						return values;
					} else {
						// Pads the list with new objects so that the requested element exists
						// before it is read.
						for(int j = values.size(); j <= instanceIndex; j++)
							values.add(createBO(type));
						interObj = values.get(instanceIndex);
					}
					// On the last step the element is not kept, because the final read below
					// resolves currStep again.
					if(i < length - 1)
						obj = (DataObject)interObj;
				} 
				else if(i < length - 1) {
					// A missing single-valued intermediate is created and attached, so a read of
					// "address/city" on an object without an address leaves a new empty address
					// behind.
					if(null == value)
					{
						value = createBO(type);
						obj.set(property, value);
					}
					obj = (DataObject)value;
				}
			}
			catch(RelationshipUserException rue) {
				FFDCFilter.processException(
						rue,
						"com.ibm.wbiserver.relationshipservice.util.RelationshipUtil.getSubObject",
						"700");
				throw rue;
			}
			catch(Exception ex) {
				Object[] ffdcParams = new Object[] { ancestor, path };
				FFDCFilter.processException(
					ex,
					"com.ibm.wbiserver.relationshipservice.util.RelationshipUtil.getSubObject",
					"703",
					ffdcParams);								
				throw new RelationshipUserException("Invalid path " + path + " specified for business object " + boTypeName + ": " + ex.getMessage());
			}
		}
		// The last step is passed to isSet and get with its index notation intact, so SDO path
		// syntax resolves the index. An unset attribute yields null rather than its default value.
		return obj.isSet(currStep) ? obj.get(currStep) : null;
	}

	/**
	 * Formats the type as "uri:name"; a null object gives null.
	 */
	public static final String getBOTypeName(DataObject bo) {
		if(null == bo)
			return null;
		return bo.getType().getURI().concat(":").concat(bo.getType().getName());
	}

	/**
	 * Resolves the declared type at the end of path, starting from the role's object type in
	 * RoleObjectTypeCache and reading no data. Index suffixes are stripped but not checked.
	 * Example: "items[2]/id" gives the type of id inside the items type. A role with no cached
	 * type is logged as SEVERE and rejected.
	 */
	public static Type getBOAttrType(Role role, String path) throws RelationshipUserException {
		Type boType = RoleObjectTypeCache.getRoleObjectType(role);
		if(null == boType) {
			String[] params = new String[1];
			params[0] = getFullName(role);
			String formattedMsg = RelationshipServiceMessageUtil.getString("role.object.type.not.found", params);
			logger.logp(Level.SEVERE, SOURCECLASS, "getBOAttrType(Role, String)", formattedMsg);
			throw new RelationshipUserException("BO Type not found in the role: " + getFullName(role) + ".");
		}
		String[] steps = null;
		if(path.indexOf("/") != -1) {
			steps = splitByPathSeparator(path);
		}
		else {
			steps = new String[]{path};
		}
		Type type = boType;
		Property property = null;
		
		int length = steps.length;
		for(int idx=0; idx<length; idx++) {
			String currStep = steps[idx];
			// Any step containing "." is cut at its last dot, and otherwise at its last "[";
			// "items.0" and "items[1]" both become "items".
			int subscript = currStep.lastIndexOf('.');
			if(subscript != -1)
				currStep = currStep.substring(0, subscript);
			else {
				subscript = currStep.lastIndexOf('[');
				if(subscript != -1)
					currStep = currStep.substring(0, subscript);				
			}
			
			property = type.getProperty(currStep);
			if(null == property)
				throw new RelationshipUserException("Attribute \"" + path + "\" not found in bo type \"" + boType.getURI() + "\"");
			type = property.getType();
		}
		return type;
	}
	
	/**
	 * Same type walk as the Role overload, but it starts from the data object's actual type, which
	 * may be a subtype of the role's declared type.
	 */
	public static Type getBOAttrType(DataObject bo, String path) throws RelationshipUserException {
		Type boType = bo.getType();
		String[] steps = null;
		if(path.indexOf("/") != -1) {
			steps = splitByPathSeparator(path);
		}
		else {
			steps = new String[]{path};
		}
		Type type = boType;
		Property property = null;
		
		int length = steps.length;
		for(int idx=0; idx<length; idx++) {
			String currStep = steps[idx];
			int subscript = currStep.lastIndexOf('.');
			if(subscript != -1)
				currStep = currStep.substring(0, subscript);
			else {
				subscript = currStep.lastIndexOf('[');
				if(subscript != -1)
					currStep = currStep.substring(0, subscript);				
			}
			
			property = type.getProperty(currStep);
			if(null == property)
				throw new RelationshipUserException("Attribute \"" + path + "\" not found in business object \"" + boType.getURI() + ":" + boType.getName() + "\"");
			type = property.getType();
		}
		return type;
	}
	
	/**
	 * Returns the attribute's value as text converted by its declared type; a null object gives
	 * null. Reading by path can create intermediate objects on bo.
	 */
	public static String getBOAttrValue(DataObject bo, String attrName) throws RelationshipUserException {
		if(null == bo)
			return null;
		Object value = getSubObject(bo, attrName);
		Type attrType = getBOAttrType(bo, attrName);
		try {
			return (String)XSDTypeUtil.convertRawValueToString(attrType, value); 
		}
		catch(Exception ex) {
			Object[] ffdcParams = new Object[] { bo, attrName };
			FFDCFilter.processException(
				ex,
				"com.ibm.wbiserver.relationshipservice.util.RelationshipUtil.getBOAttrValue",
				"834",
				ffdcParams);								
			throw new RelationshipUserException("Fail to get attribute value from business object \"" + bo.getType().getURI() + ":" + bo.getType().getName() + "\", attribute \"" + attrName + 
														"\" (raw value: " + value + ")", ex);
		}
	}
	
	/**
	 * Converts rawValue from text to the attribute's declared type, then stores it by path. A null
	 * object is ignored without error. Conversion failures are recorded and rethrown with the raw
	 * string.
	 */
	public static void setBOAttrValue(DataObject bo, String attrName, String rawValue) throws RelationshipUserException {
		if(null == bo)
			return;

		Object value = null;
		Type attrType = getBOAttrType(bo, attrName);
		try {
			value =	XSDTypeUtil.convertStringToObj(attrType, rawValue);
		}
		catch(Exception ex) {
			Object[] ffdcParams = new Object[] { bo, attrName, rawValue };
			FFDCFilter.processException(
				ex,
				"com.ibm.wbiserver.relationshipservice.util.RelationshipUtil.setBOAttrValue",
				"867",
				ffdcParams);			
			throw new RelationshipUserException("Fail to set attribute value for business object \"" + bo.getType().getURI() + ":" + bo.getType().getName() + "\", attribute \"" + attrName + 
													"\" (raw string: " + rawValue + ")", ex);
		}
		setSubObject(bo, attrName, value);
	}

	/**
	 * Creates an empty object of the role's cached object type.
	 */
	public static final DataObject createRoleObject(Role role) 
				throws RelationshipServiceException {
		Type boRoleObjectType = RoleObjectTypeCache.getRoleObjectType(role);
		return createBO(boRoleObjectType);
	}

	/**
	 * Objects are created through the BOFactory service obtained from RelationshipManagerStartup;
	 * a null result becomes a RelationshipServiceException naming the type.
	 */
	public static final DataObject createBO(Type type) 
				throws RelationshipServiceException {
		BOFactory bosBOFactory = RelationshipManagerStartup.getBOFactoryService();
		DataObject bo = bosBOFactory.createByType(type);
		if(null == bo)
			throw new RelationshipServiceException("Fail to create business object of type \"" + type.getName() + "\"");
		return bo;
	}
	
	public static final String getFullName(Relationship reln) {
		String name = reln.getName();
		String targetNamespace = reln.getTargetNamespace();
		return getFullName(targetNamespace, name);
	}
	
	/**
	 * Combines the relationship's namespace with the role's name, not the role's own namespace.
	 */
	public static final String getFullName(Relationship rel, RoleBase roleBase) {
		String name = roleBase.getName();
		String targetNamespace = rel.getTargetNamespace();
		return getFullName(targetNamespace, name);
	}
	
	public static final String getFullName(Role role) {
		String name = role.getName();
		String targetNamespace = role.getTargetNamespace();
		return getFullName(targetNamespace, name);
	}
	
	/**
	 * A null type gives null. The separator here is ":", while the string overload uses "/".
	 */
	public static final String getFullName(Type type) {
		// Lenient with null input
		if (type == null) {
			return null;
		}
		return type.getURI() + ":" + type.getName(); 
	}
	
	/**
	 * A null or blank namespace returns the bare name; otherwise the namespace and name are joined
	 * with "/". Example: ("ns", "R") gives "ns/R" and ("  ", "R") gives "R".
	 */
	public static final String getFullName(String targetNamespace, String name) {
		if(null == targetNamespace || 0 == targetNamespace.trim().length())
			return name;
		return targetNamespace.concat("/").concat(name);
	}

	/**
	 * Returns the text after the last "/". Example: "a/b/R" gives "R"; a name without "/" is
	 * returned unchanged.
	 */
	public static final String getName(String fullname) {
		if(null == fullname)
			return null;
		int separatorIndex = fullname.lastIndexOf("/");
		if (separatorIndex >= 0)
			return fullname.substring(separatorIndex+1);
		return fullname;
	}

	/**
	 * Returns the text before the last "/", or "" when there is none; together with getName it
	 * splits what getFullName joins, provided the name itself has no "/".
	 */
	public static final String getTargetNamespace(String fullname) {
		if(null == fullname)
			return null;
		int separatorIndex = fullname.lastIndexOf("/");
		if (separatorIndex >= 0)
			return fullname.substring(0, separatorIndex);
		return "";
	}

	// Return the relative path to the children
	public static String categorizeKeyAttrs(Role role, List parentAttrs, List childAttrs) throws RelationshipUserException {
		// Splits a role's key paths into parent attributes and the relative path to its children.
		// Walking each key path that contains "/", the first many-valued step written without an
		// index marks a child path. A later key replaces it only if that key's child path has more
		// segments, and adds to it if its child path is the same. For keys "name" and "items/id",
		// with items many-valued, the result is "items", parentAttrs gets ["name"] and childAttrs
		// gets ["id"]; with "items/code" added, childAttrs gets ["id", "code"]. The role object
		// type is looked up only when some key contains "/".
		String pathToChildren = null;
		// Maps each candidate child path to the relative attribute names recorded under it; only
		// the entry for the final pathToChildren is copied out at the end.
		HashMap childKeyAttrsPair = new HashMap();

		Type boType = null;

		List attrs = role.getKeyAttribute();
		Iterator it = attrs.iterator();
		while(it.hasNext()) {
			String path = ((KeyAttribute)it.next()).getPath();
			int index = path.indexOf("/");

			if(index >= 0) {
				// The role object type is needed only to walk nested paths, so it is looked up
				// (again for each nested key) only when a "/" is present.
				boType = RoleObjectTypeCache.getRoleObjectType(role);
				if(null == boType) {
					String[] params = new String[1];
					params[0] = getFullName(role);
					String formattedMsg = RelationshipServiceMessageUtil.getString("role.object.type.not.found", params);
					logger.logp(Level.SEVERE, SOURCECLASS, "categorizeKeyAttrs(Role, List, List)", formattedMsg);
					throw new RelationshipUserException(formattedMsg);
				}

				int beginIndex = 0;
				Type type = boType;
				Property property = null;
				boolean childKey = false;
				while(index >= 0) {
					// Only the steps before the last "/" are examined; the final segment is the
					// attribute itself and is never checked for cardinality.
					String currStep = path.substring(beginIndex, index);
					
					// Index notation is stripped so the property can be found, but idxOfIndex
					// keeps recording whether the step was indexed.
					int idxOfIndex = currStep.lastIndexOf('.');
					if(idxOfIndex != -1)
						currStep = currStep.substring(0, idxOfIndex);
					else {
						idxOfIndex = currStep.lastIndexOf('[');
						if(idxOfIndex != -1)
							currStep = currStep.substring(0, idxOfIndex);
					}
					
					property = type.getProperty(currStep);
					if(null == property)
						throw new RelationshipUserException("Attribute \"" + currStep + "\" not found in business object \"" + type.getURI() + ":" + type.getName() + "\"");
					// An indexed many-valued step selects a single element and therefore does not
					// start a child level.
					if(property.isMany() && (-1 == idxOfIndex)){
						childKey = true;
						if(null == pathToChildren) {
							pathToChildren = path.substring(0, index);
							List tempChildAttrs = null;
							if(childKeyAttrsPair.get(pathToChildren)!=null){
							    tempChildAttrs = (List)childKeyAttrsPair.get(pathToChildren);
							}
							else{ 
							    tempChildAttrs = new ArrayList();
							}
	
							tempChildAttrs.add(path.substring(index + 1));
							childKeyAttrsPair.put(pathToChildren, tempChildAttrs);
							
						} else if(splitByPathSeparator(pathToChildren).length < splitByPathSeparator(path.substring(0, index)).length
								|| pathToChildren.equals(path.substring(0, index))) {
							// Example: for the key "orders/lines/sku" with orders and lines both
							// many-valued, the step "orders" first records child "lines/sku" under
							// "orders". The step "orders/lines" has two segments, more than one,
							// so it replaces the child path and records "sku" under it.
							pathToChildren = path.substring(0, index);
							List tempChildAttrs = null;
							if(childKeyAttrsPair.get(pathToChildren)!=null){
							    tempChildAttrs = (List)childKeyAttrsPair.get(pathToChildren);
							}
							else{
								tempChildAttrs = new ArrayList();
							}
							
							tempChildAttrs.add(path.substring(index + 1));
							childKeyAttrsPair.put(pathToChildren, tempChildAttrs);
							
						}
					}
					type = property.getType();
					beginIndex = index + 1;
					index = path.indexOf("/", beginIndex);
				}
				// A key path with an unindexed many-valued step is a child key; the others go to
				// parentAttrs.
				if(!childKey && (index < 0) && (parentAttrs != null)) {
					parentAttrs.add(path);
				}

			}
			else {
				// The path does not contain "/", so push it to the parentAttrs
				if(parentAttrs != null) {
					parentAttrs.add(path);
				}
			}
		}
		
		// composite relationship that has multi-level cardinality "n"
		// check if relationship is managed role or non managed role
		if(pathToChildren != null) {
			// For a non-managed role, every unindexed many-valued step before the last segment of
			// the chosen child path must itself have been recorded as a child path during the
			// scan. Otherwise the path fans out at a level that holds no key attribute, and it is
			// rejected.
			if(role.isManaged() == false) {
				int index = pathToChildren.indexOf("/");
				// A child path of a single segment has no earlier steps, so there is nothing to
				// check.
				if(index > 0) {
					int beginIndex = 0;
					Type type = boType;
					Property property = null;
					while(index >= 0) {
						String currStep = pathToChildren.substring(beginIndex, index);
						int idxOfIndex = currStep.lastIndexOf('.');
						if(idxOfIndex != -1)
							currStep = currStep.substring(0, idxOfIndex);
						else {
							idxOfIndex = currStep.lastIndexOf('[');
							if(idxOfIndex != -1)
								currStep = currStep.substring(0, idxOfIndex);
						}
						// No null check is needed, because each step of pathToChildren was already
						// resolved on the same type during the scan above.
						property = type.getProperty(currStep);
						if(-1 == idxOfIndex && property.isMany()
								&& null == childKeyAttrsPair.get(pathToChildren.substring(0, index))){
							throw new RelationshipUserException("Attribute \"" + currStep + 
								"\" in the path \"" + pathToChildren + "\" can only be either single cardinality or with an index " +
								"if it's not a key attribute");						
						}
						type = property.getType();
						beginIndex = index + 1;
						index = pathToChildren.indexOf("/", beginIndex);
					} 
				}
			}
			
			// Only the attributes recorded for the final child path are returned; names recorded
			// under shallower candidate paths are dropped.
			if(childAttrs != null)
				childAttrs.addAll((List)childKeyAttrsPair.get(pathToChildren));
		} 
		
		return pathToChildren;
	}
	
	/**
	 * Same algorithm as the three-argument overload, but it walks the caller's boType instead of
	 * the cached role object type and logs nothing. boType must not be null when any key path
	 * contains "/".
	 */
	public static String categorizeKeyAttrs(Role role, Type boType, List parentAttrs, List childAttrs) throws RelationshipUserException {
		String pathToChildren = null;
		HashMap childKeyAttrsPair = new HashMap();

		List attrs = role.getKeyAttribute();
		Iterator it = attrs.iterator();
		while(it.hasNext()) {
			String path = ((KeyAttribute)it.next()).getPath();
			int index = path.indexOf("/");

			if(index >= 0) {

				int beginIndex = 0;
				Type type = boType;
				Property property = null;
				boolean childKey = false;
				while(index >= 0) {
					String currStep = path.substring(beginIndex, index);
					
					int idxOfIndex = currStep.lastIndexOf('.');
					if(idxOfIndex != -1)
						currStep = currStep.substring(0, idxOfIndex);
					else {
						idxOfIndex = currStep.lastIndexOf('[');
						if(idxOfIndex != -1)
							currStep = currStep.substring(0, idxOfIndex);
					}
					
					property = type.getProperty(currStep);
					if(null == property)
						throw new RelationshipUserException("Attribute \"" + currStep + "\" not found in business object \"" + type.getURI() + ":" + type.getName() + "\"");
					if(property.isMany() && (-1 == idxOfIndex)){
						childKey = true;
						if(null == pathToChildren) {
							pathToChildren = path.substring(0, index);
	
							List tempChildAttrs = null;
							if(childKeyAttrsPair.get(pathToChildren)!=null){
							    tempChildAttrs = (List)childKeyAttrsPair.get(pathToChildren);
							}
							else{ 
							    tempChildAttrs = new ArrayList();
							}
	
							tempChildAttrs.add(path.substring(index + 1));
							childKeyAttrsPair.put(pathToChildren, tempChildAttrs);
						} else if(splitByPathSeparator(pathToChildren).length < splitByPathSeparator(path.substring(0, index)).length
								|| pathToChildren.equals(path.substring(0, index))) {
							pathToChildren = path.substring(0, index);
							List tempChildAttrs = null;
							if(childKeyAttrsPair.get(pathToChildren)!=null){
							    tempChildAttrs = (List)childKeyAttrsPair.get(pathToChildren);
							}
							else{
								tempChildAttrs = new ArrayList();
							}
							
							tempChildAttrs.add(path.substring(index + 1));
							childKeyAttrsPair.put(pathToChildren, tempChildAttrs);
						}
					}
					type = property.getType();
					beginIndex = index + 1;
					index = path.indexOf("/", beginIndex);
				}
				// A nested key that never passed an unindexed many-valued step belongs to the
				// parent, for example "address/city" with address single-valued.
				if(!childKey && (index < 0) && (parentAttrs != null)) {
					parentAttrs.add(path);
				}

			}
			else {
				// The path does not contain "/", so push it to the parentAttrs
				if(parentAttrs != null) {
					parentAttrs.add(path);
				}
			}
		}
		
		// composite relationship that has multi-level cardinality "n"
		// check if relationship is managed role or non managed role
		if(pathToChildren != null) {
			if(role.isManaged() == false) {
				int index = pathToChildren.indexOf("/");
				if(index > 0) {
					int beginIndex = 0;
					Type type = boType;
					Property property = null;
					while(index >= 0) {
						String currStep = pathToChildren.substring(beginIndex, index);
						int idxOfIndex = currStep.lastIndexOf('.');
						if(idxOfIndex != -1)
							currStep = currStep.substring(0, idxOfIndex);
						else {
							idxOfIndex = currStep.lastIndexOf('[');
							if(idxOfIndex != -1)
								currStep = currStep.substring(0, idxOfIndex);
						}
						property = type.getProperty(currStep);
						if(-1 == idxOfIndex && property.isMany()
								&& null == childKeyAttrsPair.get(pathToChildren.substring(0, index))){
							throw new RelationshipUserException("Attribute \"" + currStep + 
								"\" in the path \"" + pathToChildren + "\" can only be either single cardinality or with an index " +
								"if it's not a key attribute");						
						}
						type = property.getType();
						beginIndex = index + 1;
						index = pathToChildren.indexOf("/", beginIndex);
					} 
				}
			}
			
			if(childAttrs != null)
				childAttrs.addAll((List)childKeyAttrsPair.get(pathToChildren));
		} 
		
		return pathToChildren;
	}

	public static List getDecendantsFromCS(DataObject bo, String path) throws RelationshipServiceException {
		// Retrieving descendants from the change summary is left entirely to XSDTypeUtil.
		return XSDTypeUtil.getDecendantsFromCS(bo, path);
	}

	// Generate an object equality indentifier based on bo overriden hashCode(). It can NOT be used as the equality of two BOs.
	public static String generateOEI(DataObject bo) {
		if(null == bo)
			return null;
		// The result has the form "Type@HASH>ContainerType@HASH...:thread:millis:HASH", walking
		// from bo up through its containers to the root.
		StringBuffer buf = new StringBuffer();
		while(bo != null) {
			buf.append(bo.getType().getName());
			buf.append("@");
			// The identity part comes from each object's hashCode in uppercase hex, so it is only
			// as distinct as those hash codes.
			buf.append(Integer.toHexString(bo.hashCode()).toUpperCase());
			bo = bo.getContainer();
			if(bo != null)
				buf.append(">");
		}
		buf.append(":");
		// The thread's string form and the current time in milliseconds are appended so that
		// repeated calls for the same object produce different strings.
		buf.append(Thread.currentThread());
		buf.append(":");
		buf.append(System.currentTimeMillis());
		buf.append(":");
		// The last field is the hash of the buffer at this point, that is, of everything written
		// before it.
		buf.append(Integer.toHexString(buf.hashCode()).toUpperCase());
		return buf.toString();
	}
	
	/**
	 * A role object is simple when the BO type service does not report its type as a containment
	 * type. A role with no cached type is logged as SEVERE and rejected with the
	 * role.object.type.not.found message.
	 */
	public static boolean isSimpleRoleObjectType(Role role)throws RelationshipUserException {
		Type roleObjType=RoleObjectTypeCache.getRoleObjectType(role);
		if (roleObjType==null){
			String params[] = {getFullName(role)};
			String formattedMsg = RelationshipServiceMessageUtil.
							getString("role.object.type.not.found", params);
			logger.logp(Level.SEVERE, SOURCECLASS,
	             "isSimpleRoleObjectType(Role)", formattedMsg);
			throw new RelationshipUserException(formattedMsg);  
		}
		if(RelationshipManagerStartup.getBOTypeService().isContainmentType(roleObjType)) 
			return false;
		else
			return true;		
	}
	
	/**
	 * Applies the same containment-type test to the cached role object type, with the same logging
	 * and exception when the type is missing.
	 */
	public static boolean isSimpleRoleObjectTypeWithBOX(Role role)throws RelationshipUserException {
		Type roleObjType=RoleObjectTypeCache.getRoleObjectType(role);
		if (roleObjType==null){
			String params[] = {getFullName(role)};
			String formattedMsg = RelationshipServiceMessageUtil.
							getString("role.object.type.not.found", params);
			logger.logp(Level.SEVERE, SOURCECLASS,
	                    "isSimpleRoleObjectType(Role)", formattedMsg);
			throw new RelationshipUserException(formattedMsg);  
		}
		if(RelationshipManagerStartup.getBOTypeService().isContainmentType(roleObjType)) 
			return false;
		else
			return true;
    }
	
	/**
	 * Returns the Java class for a role's values. For a simple role it is the instance class of
	 * the role object type named by the role's QName. For a composite role it is the instance
	 * class of the type of the role's single key attribute. A composite role with zero or several
	 * key attributes is rejected.
	 */
	public static final Class getSimpleRoleObjectType(Role role)throws RelationshipUserException {
		Object roleObjectTypeQName = role.getRoleObject().getRoleObjectType();
		String typeNamespace = XSDTypeUtil.getQNameNamespaceURI(roleObjectTypeQName);
		String typeName = XSDTypeUtil.getQNameLocalPart(roleObjectTypeQName);
		
		// This check throws when the role's type is not cached, before any XSD type lookup takes
		// place.
		if(isSimpleRoleObjectType(role)) {
			Type type = XSDTypeUtil.getType(typeNamespace, typeName);
			Class klass = type.getInstanceClass();
			
			if( logger.isLoggable( Level.FINER ))
			    logger.logp(Level.FINER, SOURCECLASS,
					"getSimpleRoleObjectType", "role= \"{0}\", typeNamespace= \"{1}\", typeName= \"{2}\"",
					new Object[] {getFullName(role), typeNamespace, typeName});
			return klass;
		}
		
		// the role object is a composite type
		else
		{
			// get the key attribute of the role
			List keyAttrList = role.getKeyAttribute();
			int numOfAttrs = keyAttrList.size();
			if ( numOfAttrs != 1 )
			{
					throw new RelationshipUserException(
				"Wrong size of keyAtrribute in static relationship: Expected number = 1" +
				", Returned number = " + keyAttrList.size());
			}

			KeyAttribute keyAttribute = (KeyAttribute)keyAttrList.get(0); 
			String path = keyAttribute.getPath();
			//
			// Find the object type from key attribute 
			//
			Type keyAttrType = getBOAttrType(role, path);
			Class klass = keyAttrType.getInstanceClass();
			if( logger.isLoggable( Level.FINER ))
				logger.logp(Level.FINER, SOURCECLASS,
					"getSimpleRoleObjectType","role= \"{0}\", keyAttribute= \"{1}\", " +
					"path= \"{2}\", keyAttrType= \"{3}\"",
					new Object[] {getFullName(role), keyAttribute, path, klass.getName()});
			return klass;
		}
	}
	
	/**
	 * Collects the full names of the roles whose value class, as computed by
	 * getSimpleRoleObjectType, equals dataClass exactly; subclasses do not match. The names are
	 * returned in role declaration order.
	 */
	public static final String[] getRoleNamesRelatedwithData(String relationshipName, Class dataClass) 
			throws RelationshipServiceException, RelationshipUserException {
		if( logger.isLoggable( Level.FINER) )
			logger.entering(SOURCECLASS, "getRoleNamesRelatedwithData(" + relationshipName + ", " + dataClass.getName() + ")");
		int countRoles = 0;
		ArrayList roleNamesList = new ArrayList();
        
 		Relationship reln = findRelationship(relationshipName);
        List roles = reln.getRole();        
 		for ( int i = 0; i < roles.size(); i++ ) {
 			Role oneRole = (Role)roles.get(i);
 			Class className = RelationshipUtil.getSimpleRoleObjectType(oneRole);
 			if ( className.equals(dataClass) )
 			{
 				countRoles++;
 				roleNamesList.add(getFullName(oneRole));
 			}
 		}
 
 		// countRoles always equals the list size, so the array is filled completely.
 		String[] roleNames = new String[countRoles];
		for(int i = 0; i < countRoles; i++)
			roleNames[i] = (String)roleNamesList.get(i);
			
	    if( logger.isLoggable( Level.FINER ))
 	        logger.logp(Level.FINER, SOURCECLASS,
				"getRoleNamesRelatedwithData", "dataClass= \"{0}\", related roleNames =  \"{1}\"",
				new Object[] {dataClass.getName(), appendRoleNames(roleNames)});
	    if( logger.isLoggable( Level.FINER ) )
			logger.exiting(SOURCECLASS, "getRoleNamesRelatedwithData(" + relationshipName + ", " + dataClass.getName() + ")");
		return roleNames;
	}
	
	// debug only
	private static Object appendRoleNames( String[] roleNames )
	{
		// Builds "[a, b]" and returns the buffer itself, which is used only as a log argument.
		StringBuffer buf = new StringBuffer();
		buf.append("[");
        for ( int i = 0; i < roleNames.length; i ++ )
        {
        	buf.append( roleNames[i] );
        	if (i < roleNames.length - 1)
        		buf.append(", ");
        }
        buf.append("]");
        return buf;        
	}
	
	/**
	 * Matches roles by equality of their cached role object type with boType; a subtype of the
	 * role type does not match.
	 */
	public static final String[] getRoleNamesRelatedwithDataObjectType(String relationshipName, Type boType) 
	throws RelationshipServiceException, RelationshipUserException {
		int countRoles = 0;
		ArrayList roleNamesList = new ArrayList();
		
		Relationship reln = findRelationship(relationshipName);
		List roles = reln.getRole();        
		for ( int i = 0; i < roles.size(); i++ ) {
			Role oneRole = (Role)roles.get(i);
			Type typeName = RoleObjectTypeCache.getRoleObjectType(oneRole);
			if (typeName.equals(boType))
			{
				countRoles++;
				roleNamesList.add(getFullName(oneRole));
			}
		}
		
		String[] roleNames = new String[countRoles];
		for(int i = 0; i < countRoles; i++)
			roleNames[i] = (String)roleNamesList.get(i);
		
		return roleNames;
	}
	 
	public static List getAllRelationshipNames() 
	{
		// The mode switch is the same as in findRelationship; the list comes from whichever loader
		// is active.
		if(RUN_IN_J2SE_MODE)
			return LoaderImpl.getAllRelationshipNames();
		else
		{
			return ArtifactLoaderUtility.getAllRelationshipNames();
		}
	}
	
	/**
	 * Keeps only the names whose relationship loads and is static. Null names and relationships
	 * that load as null are skipped. A RelationshipUserException while loading is logged at FINE
	 * and skipped, so one bad artifact does not stop the scan.
	 */
	public static List getAllStaticRelationshipNames() {
		final String sourceMethod = "getAllStaticRelationshipNames";
		logger.entering(SOURCECLASS, "getAllStaticRelationshipNames");
		List staticRelList = new ArrayList();
		
		List relNames = getAllRelationshipNames();
		
		if (null != relNames && !relNames.isEmpty()) {
			String[] names = (String[])relNames.toArray(new String[relNames.size()]);

			for (int i = 0; i < names.length; i++) {
				String relationshipName = names[i];
				if (null != relationshipName) {
					try {
						Relationship relationship = loadRelationship(relationshipName);
						if (relationship != null && relationship.isStatic())
							staticRelList.add(relationshipName);
					} catch (RelationshipUserException e) {
						logger.logp(Level.FINE, SOURCECLASS, sourceMethod, e.getMessage(), e);
					}
				}
			}
		}
	
		logger.exiting(SOURCECLASS, "getAllStaticRelationshipNames");
		return staticRelList;		
	}
	
	public static List getAllRoleNames(String relationshipName)   
	{
		if(RUN_IN_J2SE_MODE)
			return LoaderImpl.getAllRoleNames(relationshipName);
		else
		{
			return ArtifactLoaderUtility.getAllRoleNames(relationshipName);
		}
	}	
	
	public static List getAllRelationshipSchema()  
	{
		if(RUN_IN_J2SE_MODE)
			return LoaderImpl.getAllRelationshipSchema();
		else
		{
			return ArtifactLoaderUtility.getAllRelationshipSchema();
		}
	}	
	
	public static List getAllRoleSchema(String relationshipName)   
	{
		if(RUN_IN_J2SE_MODE)
			return LoaderImpl.getAllRoleSchema(relationshipName);
		else
		{
			return ArtifactLoaderUtility.getAllRoleSchema(relationshipName);
		}
	}	
	
	public static Relationship getRelationshipSchema(String relationshipName)
	{
		if(RUN_IN_J2SE_MODE)
			return LoaderImpl.getRelationshipSchema(relationshipName);
		else
		{
			return ArtifactLoaderUtility.getRelationshipSchema(relationshipName);
		}
	}	

	/**
	 * Reads a class-path resource into Properties using its own format: entries are separated by
	 * blank lines, the first "=" splits key from value, and a value may span several lines joined
	 * with "\n" and trimmed. Example: "\nk = a\n b\n\nz=x" gives k="a\n b" and z="x". A missing
	 * resource gives empty Properties, and every exception is swallowed.
	 */
	public static Properties loadInternalResource(String name) {
		Properties props = new Properties();
		BufferedReader in = null;
		
		try{
			URL url = RelationshipUtil.class.getClassLoader().getResource(name);
			if(null == url)
				return props;
			
			in = 
				new BufferedReader(new InputStreamReader(url.openStream()));
			StringBuffer buf = null;
			String line = null;
			while ((line = in.readLine()) != null) {
				// The first blank line creates the buffer; each later blank line ends the current
				// entry, parses it and starts a fresh buffer.
				if(0 == line.trim().length()) {
					if(null == buf)
					{
						buf = new StringBuffer();
					}
					else {
						String item = buf.toString();
						int separatorIndex = item.indexOf("=");
						if(separatorIndex >= 0)
						{
							String key = item.substring(0, separatorIndex).trim();
							String value = item.substring(separatorIndex + 1).trim();
							// Entries with an empty key or an empty value are dropped rather than
							// stored as blanks.
							if(key.length() > 0 && value.length() > 0)
							{
								props.setProperty(key, value);
							}
						}
						buf = new StringBuffer();
					}
				}	
				
				// Everything from "#" onwards is dropped, so "k=v # note" keeps "v". A line
				// holding only a comment does not add an empty line to the entry.
				int index = line.indexOf("#");
				if(index != -1) {
					line = line.substring(0, index);

					// A line holding only a comment is skipped
					if(0 == line.trim().length()) {
						continue;
					}
				}
				
				buf.append(line);
				buf.append("\n");
			}

			// The last entry has no closing blank line, so it is parsed here after the loop.
			if(null != buf) {
				line = buf.toString();
				int separatorIndex = line.indexOf("=");
				if(separatorIndex >= 0)
				{
					String key = line.substring(0, separatorIndex).trim();
					String value = line.substring(separatorIndex + 1).trim();
					if(key.length() > 0 && value.length() > 0)
					{
						props.setProperty(key, value);
					}
				}
			}
			in.close();
		}
		catch(Exception e) {}
		finally {
			if(null != in) {
				try { in.close(); } catch(Exception e) {}
			}
		}
		
		return props;
	}

	/**
	 * Replaces numeric placeholders "{n}" with params[n]. Out-of-range indexes are left as they
	 * are. Text in braces that is not a number is copied literally, and an unclosed "{" copies the
	 * rest. Example: "{0} of {1} {x} {5}" with ["a", null] gives "a of  {x} {5}". A null pattern
	 * gives null and a null array returns the pattern.
	 */
	public static String format(String pattern, Object[] params) {
		if(null == pattern)
			return null;
		if(null == params)
			return pattern;
		
		int num = params.length;
		// Null entries are replaced with "" in the caller's own array, so the array passed in is
		// changed.
		for(int i=0; i<num; i++) {
			if(null == params[i])
				params[i] = "";
		}
		
		StringBuffer buf = new StringBuffer();
		int previndex = 0;
		int lbindex = 0;
		int rbindex = 0;
		String indexStr = null;
		while(previndex >= 0) {
			lbindex = pattern.indexOf("{", previndex);
			if(lbindex >= 0) {
				rbindex = pattern.indexOf("}", lbindex + 1);
				if (rbindex >= 0) {
					indexStr = pattern.substring(lbindex + 1, rbindex);
					try{
						int paramIndex = Integer.parseInt(indexStr);
						
						buf.append(pattern.substring(previndex, lbindex));
						if (params.length <= paramIndex)
						{
							buf.append(pattern.substring(lbindex, rbindex+1));
						}
						else
						{
							buf.append(params[paramIndex]);
						}
						
						previndex = rbindex+1;
					}
					catch(NumberFormatException nfe) {
						buf.append(pattern.substring(previndex, lbindex+1));
						previndex = lbindex+1;
					}
				}
				else {
					buf.append(pattern.substring(previndex));
					previndex = -1;
				}
			}
			else {
				buf.append(pattern.substring(previndex));
				previndex = -1;
			}
		}
		return buf.toString();
	}
	
	public static String format(String pattern, Object param ) {
		// A List argument is spread into separate parameters, so format("{0}-{1}", list) uses its
		// first two elements.
		if(param instanceof List) {
			return format(pattern,  ((List)param).toArray());
		}

		return format(pattern,  new Object[] {param});
	}
	
	public static String format(String pattern, Object param1, Object param2 ) {
		return format(pattern,  new Object[] {param1, param2});
	}
	
	public static String format(String pattern, Object param1, Object param2, Object param3 ) {
		return format(pattern,  new Object[] {param1, param2, param3});
	}

	/** 
	 * 
	 * INTERNAL USE ONLY
	 * Utility methods to dump RMA SP operations (used for trace).
	 * 
	 * 
	 */
	public static String dumpSPOperation(int operation) {
		// Maps each known StoredProcedure operation constant to its name followed by the code in
		// parentheses, for example "OPERATION_UPDATE_INSTANCE(n)"; an unknown code gives the
		// "Undefined operantion" text.
		String str = null;
		
		switch (operation) {
			case StoredProcedure.OPERATION_EXISTS_PARTICIPANT :
				str = "OPERATION_EXISTS_PARTICIPANT(" + operation + ")";
				break;
			case StoredProcedure.OPERATION_EXISTS_INSTANCE :
				str = "OPERATION_EXISTS_INSTANCE(" + operation + ")";
				break;
			case StoredProcedure.OPERATION_ADD_PARTICIPANT :
				str = "OPERATION_ADD_PARTICIPANT(" + operation + ")";
				break;
			case StoredProcedure.OPERATION_ADD_PARTICIPANT_GENID :
				str = "OPERATION_ADD_PARTICIPANT_GENID(" + operation + ")";
				break;
			case StoredProcedure.OPERATION_DELETE_PARTICIPANT :
				str = "OPERATION_DELETE_PARTICIPANT(" + operation + ")";
				break;
			case StoredProcedure.OPERATION_DELETE_INSTANCE :
				str = "OPERATION_DELETE_INSTANCE(" + operation + ")";
				break;
			case StoredProcedure.OPERATION_DELETE_INSTANCE_PARTICIPANT :
				str = "OPERATION_DELETE_INSTANCE_PARTICIPANT(" + operation + ")";
				break;
			case StoredProcedure.OPERATION_DELETE_ALL_INSTANCE_PARTICIPANT :
				str = "OPERATION_DELETE_ALL_INSTANCE_PARTICIPANT(" + operation + ")";
				break;
			case StoredProcedure.OPERATION_SOFT_DELETE_PARTICIPANT :
				str = "OPERATION_SOFT_DELETE_PARTICIPANT(" + operation + ")";
				break;
			case StoredProcedure.OPERATION_SOFT_DELETE_INSTANCE :
				str = "OPERATION_SOFT_DELETE_INSTANCE(" + operation + ")";
				break;
			case StoredProcedure.OPERATION_SOFT_DELETE_INSTANCE_PARTICIPANT :
				str = "OPERATION_SOFT_DELETE_INSTANCE_PARTICIPANT(" + operation + ")";
				break;
			case StoredProcedure.OPERATION_SOFT_DELETE_ALL_INSTANCE_PARTICIPANT :
				str = "OPERATION_SOFT_DELETE_ALL_INSTANCE_PARTICIPANT(" + operation + ")";
				break;
			case StoredProcedure.OPERATION_UN_SOFT_DELETE_INSTANCE_PARTICIPANT :
				str = "OPERATION_UN_SOFT_DELETE_INSTANCE_PARTICIPANT(" + operation + ")";
				break;	
			case StoredProcedure.OPERATION_UPDATE_PARTICIPANT :
				str = "OPERATION_UPDATE_PARTICIPANT(" + operation + ")";
				break;
			case StoredProcedure.OPERATION_UPDATE_INSTANCE :
				str = "OPERATION_UPDATE_INSTANCE(" + operation + ")";
				break;	
			case StoredProcedure.OPERATION_UPDATE_INSTANCE_PARTICIPANT :
				str = "OPERATION_UPDATE_INSTANCE_PARTICIPANT(" + operation + ")";
				break;					
			default :
				str = "Undefined operantion: " + operation;
		}
		
		return str;
	}
	/** 
	 * 
	 * INTERNAL USE ONLY
	 * Utility methods to dump RMA SP operations flag (used for trace).
	 * 
	 * 
	 */
	public static String dumpSPFlag(int flag) {
		// Only the two known flags get names; any other value is reported as undefined together
		// with its number.
		String str = null;
		
		switch(flag) {
			case StoredProcedure.FLAG_NONE:
				str = "FLAG_NONE(" + flag + ")";
				break;
			case StoredProcedure.FLAG_USE_DEACTIVATED:
				str = "FLAG_USE_DEACTIVATED(" + flag + ")";
				break;
			default :
				str = "Undefined flag: " + flag;
		}
		
		return str;
	}
	/** 
	 * 
	 * INTERNAL USE ONLY
	 * Utility methods to dump RMA SP operations result (used for trace).
	 * 
	 * 
	 */	
	public static String dumpSPResult(int result) {
		// Result codes are rendered as "NAME(code)"; resultString is never assigned or returned.
		String str = null;
		String resultString = null;
		
		switch (result) {
			case StoredProcedure.SPROC_RESULT_OK:
				str = "SPROC_RESULT_OK(" + result + ")";
				break;
			case StoredProcedure.ERROR_INVALID_OPERATION :
				str = "ERROR_INVALID_OPERATION(" + result + ")";
				break;
			case StoredProcedure.DUPLICATE_PARTICIPANTS_FOUND:
				str = "DUPLICATE_PARTICIPANTS_FOUND(" + result + ")";
				break;
			case StoredProcedure.PARTICIPANT_NOT_FOUND:
				str = "PARTICIPANT_NOT_FOUND(" + result + ")";
				break;
			case StoredProcedure.DUPLICATE_PARTICIPANTS_IN_IDENTITY_RELATIONSHIP:
				str = "DUPLICATE_PARTICIPANTS_IN_IDENTITY_RELATIONSHIP(" + result + ")";
				break;
			case StoredProcedure.DUPLICATE_PARTICIPANTS_IN_NON_IDENTITY_RELATIONSHIP:
				str = "DUPLICATE_PARTICIPANTS_IN_NON_IDENTITY_RELATIONSHIP(" + result + ")";
				break;				
			case StoredProcedure.ERROR_EXISTS_PARTICIPANT :
				str = "ERROR_EXISTS_PARTICIPANT(" + result + ")";
				break;
			case StoredProcedure.ERROR_EXISTS_INSTANCE :
				str = "ERROR_EXISTS_INSTANCE(" + result + ")";
				break;
			case StoredProcedure.ERROR_ADD_PARTICIPANT :
				str = "ERROR_ADD_PARTICIPANT(" + result + ")";
				break;
			case StoredProcedure.ERROR_DELETE_PARTICIPANT :
				str = "ERROR_DELETE_PARTICIPANT(" + result + ")";
				break;
			case StoredProcedure.ERROR_DELETE_INSTANCE :
				str = "ERROR_DELETE_INSTANCE(" + result + ")";
				break;
			case StoredProcedure.ERROR_DELETE_INSTANCE_PARTICIPANT :
				str = "ERROR_DELETE_INSTANCE_PARTICIPANT(" + result + ")";
				break;
			case StoredProcedure.ERROR_DELETE_ALL_INSTANCE_PARTICIPANT :
				str = "ERROR_DELETE_ALL_INSTANCE_PARTICIPANT(" + result + ")";
				break;	
			case StoredProcedure.ERROR_SOFT_DELETE_PARTICIPANT :
				str = "ERROR_SOFT_DELETE_PARTICIPANT(" + result + ")";
				break;
			case StoredProcedure.ERROR_SOFT_DELETE_INSTANCE :
				str = "ERROR_SOFT_DELETE_INSTANCE(" + result + ")";
				break;
			case StoredProcedure.ERROR_SOFT_DELETE_INSTANCE_PARTICIPANT :
				str = "ERROR_SOFT_DELETE_INSTANCE_PARTICIPANT(" + result + ")";
				break;				
			case StoredProcedure.ERROR_SOFT_DELETE_ALL_INSTANCE_PARTICIPANT :
				str = "ERROR_SOFT_DELETE_ALL_INSTANCE_PARTICIPANT(" + result + ")";
				break;
			case StoredProcedure.ERROR_UN_SOFT_DELETE_INSTANCE_PARTICIPANT :
				str = "ERROR_UN_SOFT_DELETE_INSTANCE_PARTICIPANT(" + result + ")";
				break;				
			case StoredProcedure.ERROR_UPDATE_PARTICIPANT :
				str = "ERROR_UPDATE_PARTICIPANT(" + result + ")";
				break;
			case StoredProcedure.ERROR_UPDATE_INSTANCE :
				str = "ERROR_UPDATE_INSTANCE(" + result + ")";
				break;
			case StoredProcedure.ERROR_UPDATE_INSTANCE_PARTICIPANT :
				str = "ERROR_UPDATE_INSTANCE_PARTICIPANT(" + result + ")";
				break;				
			default :
				str = "Undefined result: " + result;
		}
		
		return str;
	}
	
	/** 
	 * 
	 * INTERNAL USE ONLY
	 * Utility methods to dump RMA SP reason list(used for trace).
	 * 
	 */	
	public static String dumpSPTraceList(ArrayList paramTrcs) {
		// Joins the entries with ", ". A null list gives null and an empty list gives "". Entries
		// must be Strings, because each one is cast.
		String result = "";
		if (paramTrcs == null)
			return null;
		int size = paramTrcs.size();
		for (int i = 0; i < size; i++){
			String str = (String)paramTrcs.get(i);
			result += str;
			if (i < size -1)
				result += ", ";
			
		}
		return result;
		
	}
	
		
	/**
	 * Renders an object for tracing. null gives "null". When SDOX mode is on but this type is not
	 * an SDOX type, toString is used. Otherwise the object is written out through XSDTypeUtil with
	 * its type URI and name and decoded as UTF-8. Any exception is returned as its class name and
	 * message instead of being thrown.
	 */
	public static String dump(DataObject obj) {
		if (obj == null) {
			return "null";
		}
		Type type=obj.getType();
		if (XSDTypeUtil.isModeSDOX() && !XSDTypeUtil.isModeSDOX(type))
		    return obj.toString();
	    
		ByteArrayOutputStream out = null;
		try {
			out = new ByteArrayOutputStream();
			XSDTypeUtil.writeDataObject(obj, 
										type.getURI(), 
										type.getName(), 
										out);
			String value = out.toString("UTF-8");
			out.close();
			return value;
		}
		catch(Exception e) {
			return e.getClass().getName() + " " + e.getMessage();
		}
	}
	
	/**
	 * Renders a list as "[a, b]", serializing data objects with dump, writing nulls as "null" and
	 * other values with toString; an empty list gives "[]".
	 */
	public static String dump(List dataObj) {
		if (dataObj == null) {
			return "null";
		}
		if(dataObj.isEmpty())
			return "[]";

		StringBuffer buf = new StringBuffer();
		buf.append("[");
		int size = dataObj.size();
		int loop = 0;
		for(Object obj : dataObj) {
			if(obj instanceof DataObject)
				buf.append(dump((DataObject)obj));
			else if (obj == null)
				buf.append("null");
			else
				buf.append(obj.toString());
			// The counter is compared with the size, so ", " is written between entries but not
			// after the last one.
			if(++loop != size)
				buf.append(", ");
		}
		buf.append("]");
		return buf.toString();
	}	
	
	/**
	 * Finds the container of child even when child has been deleted. A deleted object no longer
	 * reports its container, so the old container is read from its change summary. Otherwise
	 * getContainer is used; a null child gives null, and it is logged at FINEST.
	 */
	public static DataObject getContainerForChild(DataObject child) {
		if ( child == null ) {
			if( logger.isLoggable( Level.FINEST ))
				logger.logp(Level.FINEST, SOURCECLASS,"getContainerForChild", "The child is null.");
			return null;
		}
		BODataObject bosDataObject = RelationshipManagerStartup.getBODataObjectService();
		ChangeSummary ecs = bosDataObject.getChangeSummary(child);		
		if (( ecs != null ) && ecs.isDeleted(child)) 
			return XSDTypeUtil.getOldContainer(ecs, child);
		return child.getContainer();
	}
    
	/**
	 * Compiles regex on every call; the two helpers below reuse precompiled patterns.
	 * Pattern.split drops trailing empty strings, so "a/b/" gives ["a", "b"].
	 */
	public static String[] split(String baseString, String regex) {
		return Pattern.compile(regex).split(baseString);
	}	
	
	public static String[] splitByPathSeparator(String baseString) {
		return compiledPathSeparator.split(baseString);
	}	
	
	public static String[] splitByColon(String baseString) {
		return compiledColon.split(baseString);
	}	

	/**
	 * Reduces each step of path to a plain property name while walking bo in parallel. A "[n]"
	 * suffix is always stripped. A dot step is stripped only when resolving it on the current
	 * object yields null, so a dot step that resolves keeps its index. Example: "items[2]/id"
	 * gives ["items", "id"].
	 */
	public static String[] normalizePath(String path, DataObject bo) {
		String[] steps = null;
		if(path.indexOf("/") != -1) {
			steps = splitByPathSeparator(path);
		}
		else {
			steps = new String[]{path};
		}
		Object obj = null;
		
		for (int i = 0; i < steps.length; i++) {
			String step = steps[i];
			obj = null;
			int index = -1;
			if((index = step.lastIndexOf("[")) > -1) {
				steps[i] = step.substring(0, index);
			} else if ((index = step.lastIndexOf(".")) > -1) {
				obj = bo.get(step);
				if(obj == null)
					steps[i] = step.substring(0, index);
			}
			
			if(obj == null)
				obj = bo.get(steps[i]);

			// The walk descends into the first element of a non-empty list, or into a data object,
			// so the next step is tried on the right object; otherwise bo stays where it is.
			if (obj instanceof List) {
				List l = (List)obj;
				if (!l.isEmpty())
					bo = (DataObject)((List)obj).get(0);
			} else if (obj instanceof DataObject)
				bo = (DataObject)obj;
		}

		return steps;
	}

	/**
	 * Loads the relationship, failing when it is missing, and rejects it with the
	 * not.static.relationship message unless it is static.
	 */
	public static final Relationship checkStaticReln(String relationshipName) throws RelationshipUserException {
		Relationship reln = checkRelnMetadata(relationshipName);
		if(!reln.isStatic()) {
			String[] params = new String[1];
			params[0] = relationshipName;
			String formattedMsg = RelationshipServiceMessageUtil
					.getString("not.static.relationship", params);
			throw new RelationshipUserException(formattedMsg);
		}
		return reln;
	}

	/**
	 * Central existence check used by the other check methods: a null lookup result becomes a
	 * RelationshipUserException with the relationship.def.not.found message.
	 */
	public static final Relationship checkRelnMetadata(String relationshipName) throws RelationshipUserException {
		Relationship reln = RelationshipUtil.findRelationship(relationshipName);
		if(null == reln) {
			String[] params = new String[1];
			params[0] = relationshipName;
			String formattedMsg = RelationshipServiceMessageUtil
					.getString("relationship.def.not.found", params);
			throw new RelationshipUserException(formattedMsg);
		}
		return reln;
	}

	/**
	 * Rejects a relationship that is not an identity relationship with the
	 * invalid.correlation.invocation.relationship message.
	 */
	public static final Relationship checkIdentityReln(String relationshipName) throws RelationshipUserException {
		Relationship reln = checkRelnMetadata(relationshipName);
		if ( !reln.isIdentity() ) {
			String[] params = new String[1];
			params[0] = relationshipName;
			String msg = RelationshipServiceMessageUtil.getString("invalid.correlation.invocation.relationship", params);
			throw new RelationshipUserException(msg);
		}
		
		return reln;
	}
    
	/**
	 * roleName must be the role's full name as built by getFullName, since that is what getRole
	 * compares.
	 */
	public static final Role checkRoleMetadata(Relationship reln, String roleName) throws RelationshipUserException {
		Role role = RelationshipUtil.getRole(reln, roleName);
		if(null == role)
			throw new RelationshipUserException("Role \"" + roleName + "\" not found in relationship \"" + RelationshipUtil.getFullName(reln) + "\"");	
		return role;
	}    
	   
	/**
	 * Returns sdo itself unless it is a business graph. For a graph it returns the root object,
	 * or, when there is none, the object in the change summary whose old container is the graph.
	 * Null is returned for null input, for a graph without a change summary, and for a graph with
	 * no matching object.
	 */
	public  static DataObject fetchBOIfBG(DataObject sdo){
	    if (null==sdo)
	        return null;
	    /*
	     * The input may be a business object or a business graph. For a business graph,
	     * the business object it holds is returned.
	     */
	     
         BODataObject bosBODataObject = RelationshipManagerStartup.getBODataObjectService();
         
         // The input is treated as a graph only when the graph it belongs to is sdo itself; a
         // business object inside a graph is returned unchanged.
         DataObject bg = bosBODataObject.getBusinessGraph(sdo);
         if (bg != null 
                 && bg == sdo)
         {
             DataObject bo = XSDTypeUtil.getRootObject(sdo);
             if (null == bo)
             {
                 ChangeSummary cs = bosBODataObject.getChangeSummary(sdo);
                 if (null == cs)
                     return null;
                 
                 // Look in the change summary for an object whose old container is this graph.
                 List deletedObjs = XSDTypeUtil.getObjectsToAttach(cs);
                 for (Iterator it = deletedObjs.iterator(); it.hasNext();)
                 {
                     Object eObj = it.next();
                     if (eObj instanceof DataObject)
                     {
                         DataObject obj = (DataObject)eObj;
                         DataObject container = XSDTypeUtil.getOldContainer(cs, obj);
                         // The old container is compared by identity with the graph.
                         if (container == sdo)
                             return obj;
                     }
                 }
                 return null;
             }
             else
             {
                 return bo;
             }
         }
         else
         {
             return sdo;
         }
         
	}
	
	/**
	 * Returns the "verb" of the business graph containing bo, but only when it is set and is a
	 * String; otherwise null.
	 */
	public static final String getVerbFromBG(DataObject bo)
	{
		if (logger.isLoggable(Level.FINE))
			logger.entering(SOURCECLASS, "getVerbFromBG");
		
		String verb=null;
		BODataObject bosBODataObject = RelationshipManagerStartup.getBODataObjectService();
		DataObject bg = bosBODataObject.getBusinessGraph(bo);
		if (bg!=null && bg.isSet("verb"))
		{
			Object val = bg.get("verb");
			if (val instanceof String)
				verb = (String)val;
		}
		
		if (logger.isLoggable(Level.FINE))
			logger.exiting(SOURCECLASS, "getVerbFromBG");
		return verb;
	}

	public static final void checkBONotNull(DataObject bo) throws RelationshipUserException {
		if(null == bo)
			throw new RelationshipUserException("Business object is null");
	}

	/**
	 * For a simple role object only keyAttrs[0] must be set. For a composite role every listed
	 * attribute must be set on bo. Either failure uses the key.attribute.not.set message with the
	 * relationship and role full names.
	 */
	public static void checkKeyAttributesSet(Relationship reln, Role role, DataObject bo, String[] keyAttrs) throws RelationshipUserException {

		 if (RelationshipUtil.isSimpleRoleObjectType(role)){
			if (! bo.isSet(keyAttrs[0])) {
				String[] params = new String[2];
				params[0] = RelationshipUtil.getFullName(reln);
				params[1] = RelationshipUtil.getFullName(role);
				String formattedMsg = RelationshipServiceMessageUtil
						.getString("key.attribute.not.set", params);
				throw new RelationshipUserException(formattedMsg);
			}
		 }
		 else{
			 for ( int i = 0; i < keyAttrs.length; i ++ ) {
					if (! bo.isSet(keyAttrs[i])) {
						String[] params = new String[2];
						params[0] = RelationshipUtil.getFullName(reln);
						params[1] = RelationshipUtil.getFullName(role);
						String formattedMsg = RelationshipServiceMessageUtil
								.getString("key.attribute.not.set", params);
						throw new RelationshipUserException(formattedMsg);
					}
				}			 
		 }
		
	}

	/**
	 * The null check comes first so that the type check below never sees a null object.
	 */
	public static void checkOfRoleObjectType(Role role, DataObject bo) throws RelationshipUserException
	{
		checkBONotNull(bo);
		
		Type roleType = RoleObjectTypeCache.getRoleObjectType(role);
		checkBOType(bo, roleType);
	}

	/**
	 * Accepts bo when its type is boRoleObjectType or a subtype of it, using the SDO Type overload
	 * of isSuperTypeOf.
	 */
	public static final void checkBOType(DataObject bo, Type boRoleObjectType) throws RelationshipUserException
	{
		if (! RelationshipUtil.isSuperTypeOf(boRoleObjectType, bo.getType())) {
			throw new RelationshipUserException("Business object is not of expected type \"" + boRoleObjectType.getURI() + ":" + boRoleObjectType.getName() + "\", its actual type is \"" + bo.getType().getURI() + ":" + bo.getType().getName() + "\"");			
		}
	}
	
	/**
	 * Requires a non-empty list whose elements are all data objects of the role's type or a
	 * subtype; the first offending element stops the check.
	 */
	public static final void checkListElementsOfRoleObjectType(Role role, List bos) throws RelationshipUserException
	{
		if (bos == null || bos.isEmpty())
		{
		    RelationshipUserException rue =
		        new RelationshipUserException("The list of DataObjects passed for role " + role + " may not be empty");
		    Object[] ffdcParams = { role, bos };
		    FFDCFilter.processException(
		    		rue,
		         	SOURCECLASS + ".checkListElementsOfRoleObjectType",
		         	"3113",
		         	ffdcParams);
		    throw rue;
		}
		
		Type roleType = RoleObjectTypeCache.getRoleObjectType(role);
		
		for(Object obj : bos)
		{
			DataObject currentDO = checkDataObject(obj);
				
			checkBOType(currentDO, roleType);
		}
	}
	
	/**
	 * Validates a non-empty list of child objects and returns their common parent. The role type
	 * is walked along the path to children to get the child type, and every element is checked
	 * against it. The parent is taken from the first element only and must be a role-type object.
	 * The role must have a nested key attribute.
	 */
	public static final DataObject getParentFromChildren(Role role, List bos) throws RelationshipUserException
	{
		if (bos == null || bos.isEmpty())
		{
		    RelationshipUserException rue =
		        new RelationshipUserException("The list of DataObjects passed for role " + role + " may not be empty");
		    Object[] ffdcParams = { role, bos };
		    FFDCFilter.processException(
		    		rue,
		         	SOURCECLASS + ".checkListElementsOfRoleObjectType",
		         	"3113",
		         	ffdcParams);
		    
		    throw rue;
		}
		
		Type roleType = RoleObjectTypeCache.getRoleObjectType(role);
		String[] pathToChildren = getPathToChildren(role);
		Type type = roleType;
		
		for (int i = 0; i < pathToChildren.length; i++)
		{
			// Each step is resolved on the type reached so far; a missing property fails with the
			// property.not.found message naming the step and the type.
			BGWrapper.ParsedProperty parsedProp = BGWrapper.ParsedProperty.parseProperty(type, pathToChildren[i]);
			Property prop = parsedProp.getProperty();
			if (prop == null)
			{
				String[] params = new String[2];
				params[0] = pathToChildren[i];
				params[1] = getFullName(type);
				String msg = RelationshipServiceMessageUtil.getString("property.not.found", params);
				
				RelationshipUserException rue = new RelationshipUserException(msg);
				Object[] ffdcParams = { role, bos, type, pathToChildren };
				FFDCFilter.processException(
						rue,
						SOURCECLASS + ".getParentFromChildren",
	                	"3113",
	                	ffdcParams);
				throw rue;
			}
			type = prop.getType();
		}
		
		// At this point, type is the role object type of the child roles
		// We need to make sure that all of the given objects are of this type
		for(Object obj : bos)
		{
			DataObject currentDO = checkDataObject(obj);
				
			checkBOType(currentDO, type);
		}

		// Only the first element's parent is looked up; the other elements are type-checked but
		// not compared with it.
		DataObject first = (DataObject)bos.get(0);
		DataObject parent = BGWrapper.wrap(first).getParent(pathToChildren);
		
		checkBONotNull(parent);
		checkBOType(parent, roleType);
		
		return parent;
	}

	/**
	 * Reports an object that is not a DataObject to FFDC and throws; otherwise returns the object cast to DataObject.
	 * 
	 * @param obj the object to check
	 * @return the data object
	 */
	private static final DataObject checkDataObject(Object obj) throws RelationshipUserException {
		// A null element also fails, because instanceof is false for null, and it is reported as
		// "null".
		if (!(obj instanceof DataObject))
		{					
		    RelationshipUserException rue =
		        new RelationshipUserException("Invalid type " + (obj == null ? "null" : obj.getClass().toString())
		        		 + ": Input list may only contain objects of type DataObject");
		    Object[] ffdcParams = { obj };
		    FFDCFilter.processException(
		    		rue,
		         	SOURCECLASS + ".checkDataObject",
		         	"3113",
		         	ffdcParams);
		    throw rue;
			
		}
		return (DataObject) obj;
	}

	// Creates the role object and then one data object for each step of the path to the children.
	public static final DataObject createChildRoleObject(Role role) throws RelationshipServiceException, RelationshipUserException
	{
		// Returns the deepest newly created object, not the role object; when no key attribute is
		// nested, the role object itself is returned.
		DataObject parent = createRoleObject( role );
		String[] pathToChildren = getPathToChildren(role);
		if (pathToChildren == null)
			return parent;
		
		DataObject current = parent;
		
		for (int i = 0; i < pathToChildren.length; i++)
		{
			BGWrapper.ParsedProperty prop = BGWrapper.ParsedProperty.parseProperty(current.getType(), pathToChildren[i]);
			// createDataObject creates an object for the property and attaches it to current,
			// adding to the list for a many-valued property.
			current = current.createDataObject(prop.getProperty());
		}
		
		return current;
	}
	
	/**
	 * Groups the key attributes of a role by their level of nesting.
	 * 
	 * @param role role to be analysed.
	 * @param addFullPath whether the full path or only the last step of each key attribute is added.
	 * @return A list of key attribute paths with each index representing the level of nesting. 
	 * A keyAttribute at the role level has a nesting level of 0 and is placed in the 0 index.
	 *  
	 */
	public static final List<List<String>> categorizeKeyAttributes(Role role, boolean addFullPath) {
		// Example: keys "name", "items/id" and "items/sub/code" give [["name"], ["id"], ["code"]]
		// with addFullPath false. A depth with no key attribute holds null rather than an empty
		// list, and a role with no key attributes gives an empty list.
		HashMap<Integer,List<String>> indexedAttr = new HashMap<Integer,List<String>>();
		int stepsToChildren = -1;
		
		List<KeyAttribute> keyAttributes = role.getKeyAttribute();
		
		for (KeyAttribute key : keyAttributes) {
			String path = key.getPath();
			int pathLength = getPathLength(path);
			if (pathLength > stepsToChildren) {
				stepsToChildren = pathLength;
			}
			
			List<String> keyAttrForLevel = indexedAttr.get(pathLength);
			if (keyAttrForLevel == null) {
				keyAttrForLevel = new ArrayList<String>();
			}
			
			if(addFullPath) {
				keyAttrForLevel.add(path);
			} else {
				String prop = path.substring(path.lastIndexOf("/") + 1, path.length());
				keyAttrForLevel.add(prop);
			}
			
			indexedAttr.put(pathLength, keyAttrForLevel);
		}
		
		// The list size is the greatest depth plus one, so depth 0 always has a slot.
		stepsToChildren++;
		List<List<String>> keyAttr = new ArrayList<List<String>>(stepsToChildren);
		
		for (int i = 0; i < stepsToChildren; i++) {
			keyAttr.add(indexedAttr.get(i));
		}
		
		return keyAttr;
	}
	
	/**
	 * Returns an array containing the path to the deepest nested key attribute relative to the role object.
	 * 
	 * @param role role to get the path for.
	 * @return the path split into steps, or null if no key attribute is nested.
	 */
	public static String[] getPathToChildren(Role role) {
		// The first key with the greatest depth wins, because the comparison is strict. Example:
		// "a/b/x" and "c/d/y" give ["a", "b"]. Keys without "/" never pass the zero-depth
		// comparison, so a role with only root-level keys gives null.
		int stepsToChildren = 0;
		String pathToChildren = null;
		List keyAttributes = role.getKeyAttribute();
		Iterator it = keyAttributes.iterator();
		while (it.hasNext()) {
			String path = ((KeyAttribute) it.next()).getPath();
			int pathLength = getPathLength(path);
			if (pathLength > stepsToChildren) {
				stepsToChildren = pathLength;
				pathToChildren = path.substring(0, path.lastIndexOf("/"));
			}
		}
		
		String[] splitPath = null;
		if (pathToChildren != null) {
			splitPath = splitByPathSeparator(pathToChildren);
		}
			
		return splitPath;
	}
	
	/**
	 * Counts "/" characters: "a/b/c" has length 2 and "a" has length 0. The assertion runs only
	 * when assertions are enabled.
	 */
	private static final int getPathLength(String path) {
		assert path != null : "path may not be null";
		int pathLength = 0;
		int index = path.indexOf("/");
		
		while (index != -1) {
			pathLength ++;
			index = path.indexOf("/", index + 1);
		}
		
		return pathLength;
	}
	
	/**
	 * True when the role has no nested key, or when no step on the path to its children is an
	 * unindexed many-valued property.
	 */
	public static boolean isSingleCardinality(Role role) throws RelationshipUserException {
		String[] path = getPathToChildren(role);
		if (path == null)
			return true;
		Type type = RoleObjectTypeCache.getRoleObjectType(role);
		for (int i = 0; i < path.length; i++)
		{
			BGWrapper.ParsedProperty parsedProp = BGWrapper.ParsedProperty.parseProperty(type, path[i]);
			Property property = parsedProp.getProperty();
			if (property.isMany() && parsedProp.getIndex() < 0)
				return false;
			type = property.getType();
		}
		return true;
	}
	
	/**
	 * True when at least one key attribute sits at depth 0, that is, has no "/". Example: "name"
	 * plus "items/id" gives true, while "items/id" alone gives false.
	 */
	public static boolean isMultiLevelComposite(Role role) {
		List<List<String>> keyAttr = categorizeKeyAttributes(role, false);
		return keyAttr.size() > 0 && keyAttr.get(0) != null && !keyAttr.get(0).isEmpty();
	}
	
	/**
	 * Unlike isSingleCardinality, any many-valued step counts, indexed or not. Example:
	 * "items[1]/id" with items many-valued gives true here and single cardinality true there.
	 */
	public static boolean hasManyPath(Role role) throws RelationshipUserException {
		String[] path = getPathToChildren(role);
		if (path == null)
			return false;
		Type type = RoleObjectTypeCache.getRoleObjectType(role);
		for (int i = 0; i < path.length; i++)
		{
			BGWrapper.ParsedProperty parsedProp = BGWrapper.ParsedProperty.parseProperty(type, path[i]);
			Property property = parsedProp.getProperty();
			if (property.isMany())
				return true;
			type = property.getType();
		}
		return false;
	}

	/**
	 * Reads the raw value by path, which can create intermediate objects, and converts it to its
	 * typed form according to the attribute's declared type.
	 */
	public static final Object getKeyAttributeValue(String keyAttribute, DataObject object) throws RelationshipUserException {
		Object rawValue = getSubObject(object, keyAttribute);
		Type attrType = RelationshipUtil.getBOAttrType(object, keyAttribute);
		return XSDTypeUtil.convertFromRawValue(attrType, rawValue);
	}	

	/**
	 * Instance ids must be positive; 0 and negative values are rejected.
	 */
	public static final void checkIDValid(int instanceId) throws RelationshipUserException
	{
		if (instanceId <= 0)
		{
			throw new RelationshipUserException("Invalid instance id " + instanceId);	
		}
	}

	/**
	 * A null value is rejected with the input.value.can.not.be.null message naming the role,
	 * recorded with FFDCFilter and thrown.
	 */
	public static void checkValueNotNull(String roleName, Object value) throws RelationshipUserException {
		if (value == null) {
			String formattedMsg = RelationshipServiceMessageUtil.getString("input.value.can.not.be.null", new String[]{roleName});
			RelationshipUserException rue = new RelationshipUserException(formattedMsg); 
			FFDCFilter.processException(
					rue,
				    "com.ibm.wbiserver.relationshipservice.impl.RuntimeImpl.checkValueNotNull",
				     "9888");
			throw rue;
		} 
		
	}	
	
	/**
	 * Returns Strings as they are and renders Integer, Long, Float, Double and Boolean with
	 * toString, so 1.5f gives "1.5". Every other value, including null, Short and BigDecimal,
	 * fails with the invalid.input.data.type message.
	 */
	public static String convertObjectToString(Object value) throws RelationshipUserException {
		if (value instanceof String) {
			return (String)value;
		} else if (value instanceof Integer) {
			return ((Integer)value).toString();
		} else if (value instanceof Long) {
			return ((Long)value).toString();
		} else if (value instanceof Float) {
			return ((Float)value).toString();
		} else if (value instanceof Double) {
			return ((Double)value).toString();
		} else if (value instanceof Boolean) {
			return ((Boolean)value).toString();			
		} else {
			String formattedMsg = RelationshipServiceMessageUtil.getString("invalid.input.data.type", new Object[]{value});
			throw new RelationshipUserException(formattedMsg);	
		}
	}
}
