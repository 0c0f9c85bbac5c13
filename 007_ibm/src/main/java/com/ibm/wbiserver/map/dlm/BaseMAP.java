package com.ibm.wbiserver.map.dlm;

import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrNameSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrSubscriptSpecException;
import com.ibm.wbiserver.map.exceptions.WBIMapFailureException;
import com.ibm.wbiserver.map.util.AssertedTypeMap;
import com.ibm.wbiserver.map.util.MapUtil;
import com.ibm.wbiserver.relationshipservice.common.ExecutionContext;
import com.ibm.websphere.bo.BOXSDHelper;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.ws.ffdc.FFDCFilter;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;
import commonj.sdo.helper.HelperContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.logging.Level;
import com.ibm.wbiserver.map.exceptions.WBIDtpIncompatibleFormatException;
import com.ibm.wbiserver.map.exceptions.WBIIncompatibleMappingException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidDatatypeException;
import com.ibm.wbiserver.map.exceptions.WBIMapNotFoundException;
import com.ibm.wbiserver.map.exceptions.WBIMapServiceException;
import com.ibm.wbiserver.map.exceptions.WBINoCallingContextException;
import com.ibm.wbiserver.map.exceptions.WBIRelationshipInvocationException;
import com.ibm.wbiserver.map.exceptions.WBIRuntimeValidationException;
import com.ibm.wbiserver.map.util.BusinessObjectHelper;
import com.ibm.wbiserver.map.util.MapServiceConfig;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.websphere.bo.BOEventSummary;
import commonj.sdo.ChangeSummary;
import commonj.sdo.Sequence;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;
import javax.xml.namespace.QName;
import org.eclipse.emf.ecore.EDataType;

/**
 * Document Literal merged BaseMAP class that contains runtime support
 * for the generated DLM maps.
 */
public abstract class BaseMAP extends BaseMapUtils implements BaseMapConstants {
    public static final String COPYRIGHT = "\u00a9 Copyright IBM Corporation 2004, 2011.";

    private static final String CLASSNAME = BaseMAP.class.getName();

    /** Our coded BaseMap version. */
    private static final String BASEMAPVERSION = "6.1.0.0";

    /**
     * String used when the code generator version number is not defined
     */
    private static final String VERSION_UNKNOWN = "UNKNOWN";

    protected DataObject[] submapInBOs;

    protected String[] submapInAttrNames;

    protected String[] submapInVarNames;

    protected DataObject[] submapOutBOs;

    protected String[] submapOutAttrNames;

    protected String[] submapOutVarNames;

    protected String[] submapInBOVarNames;

    protected String[] submapOutBOVarNames;

    /** DataObject variable name for Source BO */
    protected static final String PARENT_BO_INPUT = "Parent_BO_Input";

    /** DataObject variable name for Target BO */
    protected static final String PARENT_BO_OUTPUT = "Parent_BO_Output";

    protected DataObject[] relInBOs;

    protected String[] relInAttrNames;

    protected String relInBOVarName;

    protected DataObject[] relOutBOs;

    protected String[] relOutAttrNames;

    protected String relOutBOVarName;

    /**
     * HashMap to cache parent objects
     */
    HashMap cached_Parents = null;

    /**
     * HashMap to cache the BOs retrieved for a given {parent, BO path}
     * combination
     */
    HashMap cached_BOs = null;

    /**
     * WeakHashMap - To cache the array tokens retrieved by parsing <AttrName>
     * values
     * 
     * KEY:: The Type of the parent DataObject
     * 
     * VALUE:: A Map object with <AttrName> as the key (a String) and
     * List of Tokens obtained from Parsing the Key
     */
    static WeakHashMap<Object, Map<Object, Object>> cached_NestedArray =
            new WeakHashMap<Object, Map<Object, Object>>();
    
    /**
     * Map - To cache the DataTypes of the attributes
     * represented by the input <AttrName> Strings
     * 
     * KEY:: The parent DataObject
     * 
     * VALUE:: A Map object with <AttrName> as the key (a String) and
     * the DataType of the attribute represented by <AttrName>
     */
    Map<Object, Map<Object, Object>> cached_Types = new HashMap<Object, Map<Object, Object>>();

    /**
     * Property can be used to get property details either for the top level
     * node or the last node specified in <> for example in
     * <City>/<MasterCompany>/<addressLine> sourceProperty can be used to get
     * the property details of <addressLine> element of String type.
     */

    Property sourceProperty = null;

    /**
     * To store the asserted type information
     */
    private AssertedTypeMap assertedTypes = null;

    /**
     * Object wrapper that contains either a "real" datatype or a constant if
     * no real datatype could be found. Default is "UNSET", and can be changed
     * to "CX_BLANK", "CX_IGNORE", or "CX_NULL".
     */
    private static class InternalDataType implements Type
    {
        /**
         * Each wrapper holds exactly one of these values. They are compared with ==, never
         * combined as bit flags.
         */
        private static final int UNSET = 1;
        private static final int CX_BLANK = 2;
        private static final int CX_IGNORE = 4;
        private static final int CX_NULL = 8;

        private final int wrapperType;
        private final Type wrappedDataType;

        static final InternalDataType createUnset(Type typeUnset)
        {
            return new InternalDataType(typeUnset, UNSET);
        }

        static final InternalDataType createCxBlank(Type typeMaybe)
        {
            return new InternalDataType(typeMaybe, CX_BLANK);
        }

        static final InternalDataType createCxIgnore(Type typeMaybe)
        {
            return new InternalDataType(typeMaybe, CX_IGNORE);
        }

        static final InternalDataType createCxNull(Type typeMaybe)
        {
            return new InternalDataType(typeMaybe, CX_NULL);
        }

        /**
         * Instances are created only through the factory methods, so wrapperType is always one of
         * the four constants.
         */
        private InternalDataType(Type wrappedDataType, int intWrapperType)
        {
            this.wrappedDataType = wrappedDataType;
            this.wrapperType = intWrapperType;
        }

        boolean isUnset()
        {
            return (this.wrapperType == UNSET);
        }

        boolean isCxBlank()
        {
            return (this.wrapperType == CX_BLANK);
        }

        boolean isCxIgnore()
        {
            return (this.wrapperType == CX_IGNORE);
        }

        boolean isCxNull()
        {
            return (this.wrapperType == CX_NULL);
        }

        Type getWrappedDataType()
        {
            return this.wrappedDataType;
        }

        /* Type delegate methods */

        public Class getInstanceClass() {
            return this.wrappedDataType.getInstanceClass();
        }

        public String getName() {
            return this.wrappedDataType.getName();
        }

        public List getProperties() {
            return this.wrappedDataType.getProperties();
        }

        public Property getProperty(String name) {
            return this.wrappedDataType.getProperty(name);
        }

        public String getURI() {
            return this.wrappedDataType.getURI();
        }

        public boolean isInstance(Object arg0) {
            return this.wrappedDataType.isInstance(arg0);
        }

        public boolean isOpen() {
            return this.wrappedDataType.isOpen();
        }

        public boolean isSequenced() {
            return this.wrappedDataType.isSequenced();
        }

        public Object get(Property property) {
            return this.wrappedDataType.get(property);
        }

        public List getAliasNames() {
            return this.wrappedDataType.getAliasNames();
        }

        public List getBaseTypes() {
            return this.wrappedDataType.getBaseTypes();
        }

        public List getDeclaredProperties() {
            return this.wrappedDataType.getDeclaredProperties();
        }

        public List getInstanceProperties() {
            return this.wrappedDataType.getInstanceProperties();
        }

        public boolean isAbstract() {
            return this.wrappedDataType.isAbstract();
        }

        public boolean isDataType() {
            return this.wrappedDataType.isDataType();
        }

        public HelperContext getHelperContext() {
            // SDO 2.1 types carry no helper context: they belong to the default one
            return commonj.sdo.impl.HelperProvider.getDefaultContext();
        }
    }
    
    /** default constructor */
    public BaseMAP() {        
        // The parent and BO caches belong to each map instance, while the nested array token cache
        // is static and shared by all of them.
        setLogger(CLASSNAME);
        this.initSystemServices();
        cached_Parents = new HashMap();
        cached_BOs = new HashMap();
    }

    /**
     * @return The DLM BaseMAP Version
     */
    protected String getBaseMapVersion() {
        return BASEMAPVERSION;
    }

    /**
     * @return The Code Generator Version
     */
    protected String getCodeGenVersion() {
        // This returns the placeholder unless a subclass overrides it.
        return VERSION_UNKNOWN;
    }

    /**
    * @param assertedTypes the asserted type map
    */
    public void setAssertedTypes(AssertedTypeMap assertedTypes) {
        this.assertedTypes = assertedTypes;
    }

    
    /** public abstract methods to be defined in DLM map */
    public abstract void executeMethod(String methodName,HashMap paramMap,HashMap returnMap,ExecutionContext context) throws WBIMapFailureException ;
    
    
    public abstract void executeMethod(String methodName,DataObject inputBus,DataObject outputBus) throws WBIMapFailureException;

    
    /**
     * Creates the missing BOs as identified by the XPATH specification
     * 
     * @param bo
     *            the input BO
     * @param attrName
     *            the attribute name that represents the (possibly unavailable)
     *            sub-bo, *IGNORING* the last element
     */
    protected void createMissingBOs(DataObject bo, String attrName)
		throws WBIMapFailureException {
    	// With a separator in the path, only the BOs before the last element are created. With
    	// none, the whole name is passed with index -1.
    	final String methodName = "createMissingBOs(DataObject bo, String attrName)";
	    if (logger.isLoggable(Level.FINER))
	        logEntering(methodName, bo, attrName);

	    // get the BO portion of the string
	    String boPath = getBOPath(attrName);
	    // If there is a BO List or BO, attempt to create them if not there
	    // unless this is
	    // an attr of one of those
	    if (boPath != null)
	        this.createChildBOs(bo, boPath, false);
	    else if (attrName != null) {
	        try {
	            this.createChildBOs(bo, attrName, false, -1);
	        } catch (WBIInvalidAttrNameSpecException e1) {
	
	            Object[] lfinObjs = { bo, attrName };

		    // The probe id differs from the one in the other catch block so that the two failure
		    // sites can be told apart.
		    FFDCFilter
			.processException(e1,
					  "com.ibm.wbiserver.map.dlm.BaseMAP.createMissingBOs",
					  "298", lfinObjs);
	
	            String msg = e1.getMessage();
	            logger.logp(Level.SEVERE, CLASSNAME, methodName, msg);
	            // Both attribute-spec exceptions are reported to FFDC and then rethrown as
	            // WBIMapFailureException, keeping the message and the cause.
	            throw new WBIMapFailureException(msg,e1);
	        } catch (WBIInvalidAttrSubscriptSpecException e2) {
	
	            Object[] lfinObjs = { bo, attrName };
	
	            FFDCFilter
			.processException(e2,
					  "com.ibm.wbiserver.map.dlm.BaseMAP.createMissingBOs",
					  "304", lfinObjs);
	
	            String msg = e2.getMessage();
	            logger.logp(Level.SEVERE, CLASSNAME, methodName, msg);
	            throw new WBIMapFailureException(msg,e2);
	        }
	    }
	    if (logger.isLoggable(Level.FINER))
	        logExiting(methodName);
    }

    /**
     * Parses the String on the XPATH, and retrieves the data contained in the
     * referred Attr[Elmt][...].
     * <p>
     * For the first time, it uses the {BO path, attrName} to find the
     * corresponding BO from the original BO. On subsequent calls (for the same
     * combination) it uses the cached BO to get the attribute value.
     * 
     * @param parentDO
     *            the input BO
     * @param inputString
     *            the attribute path
     * @return the desired data
     * @throws WBIInvalidAttrSubscriptSpecException
     *             if the subscript has been used on a single attribute
     * @throws WBIInvalidAttrNameSpecException
     *             if the attribute name has not been valid
     */
    protected final Object getBOAttribute(DataObject parentDO, String inputString)
        throws WBIInvalidAttrSubscriptSpecException,
        WBIInvalidAttrNameSpecException {
        final String methodName = "getBOAttribute(DataObject parentDO, String inputString)";    
        if (logger.isLoggable(Level.FINER))
            logEntering(methodName, parentDO, inputString);
        String attrname = getProperty(inputString);
        String boPath = getBOPath(inputString);        
        /*
         * Flatten Nested Arrays: a nested array input is returned as a single
         * flattened list of values.
         */
        if (boPath != null && isNestedArrayInput(parentDO,inputString)) 
        {
            // This is a nested array input, 
            // call flattenNestedArray that will return a flattened list of output values
            List tokens = getNestedArrayTokens(parentDO.getType(),inputString);
            // tokens is expected to be non-null here because isNestedArrayInput, evaluated just
            // before, parses the path and stores its tokens under this same type and path when
            // none were cached.
            List<Object> result = MapUtil.flattenNestedArray(parentDO, tokens); 
                                    
            if (logger.isLoggable(Level.FINER))
                logExiting(methodName, result);
            return result; // We always return a List
        }
                
        DataObject curDO = null;
        // A BO already resolved for this parent and path is reused. Otherwise retrieveBO walks the
        // path and caches a DataObject result for the next call.
        if (boPath != null) {
                // get the DataObject from the object cache
                curDO = getCachedBOs(parentDO, boPath);
                if(curDO == null) {
                    // get the DataObject using attribute names as specified by the XPATH
                    curDO = retrieveBO(parentDO, boPath);
                }
        } else //Current DO is the Parent..
            curDO = parentDO;

        Object boAttr = null;
        // A path that leads to no object returns null, and no type is recorded in the type cache.
        if (curDO != null) {
  	            boAttr = getAttribute(curDO, attrname, true, boPath);
                // Reached only when getAttribute recorded a property during this call, because it
                // clears sourceProperty first when saveProperty is true. The attribute type is
                // cached per parent object and input path, whereas nested array tokens are cached
                // per parent type.
                if(this.sourceProperty != null) {
                    MapUtil.setValueToCache(cached_Types, parentDO, inputString, this.sourceProperty.getType());
                }
        }
        return boAttr;
    }

    /**
     * Returns the cached nested array tokens for the given type and path.
     * 
     * @param parentDOType
     * @param inputString
     * @return the cached tokens, or null if none are cached
     */
    private List getNestedArrayTokens(Type parentDOType, String inputString)
    {
        // Retrieve the Nested Array Tokens obtained by parsing inputString
        return (List)MapUtil.getValueFromCache(cached_NestedArray, parentDOType, inputString);
    }

    /**
     * Does inputString require a nested array flattening call?
     * 
     * @param parentDO
     * @param inputString
     * @return true if the path holds more than one array token
     */
    private boolean isNestedArrayInput(DataObject parentDO,
            String inputString) {
        
        // Tokens are keyed by the parent Type, not the instance, so every object of the same
        // structure reuses one parse. The cache is static and therefore shared by all map
        // instances.
        Type parentDOType = parentDO.getType(); // Used to identify source structure
        
        // Retrieve the Nested Array Tokens obtained by parsing inputString
        List tokens = getNestedArrayTokens(parentDOType,inputString);
        if (tokens == null) {
            // No tokens in the Cache ... parse
            tokens = MapUtil.parseNestedArrayTokens(parentDO,inputString);
            // Add the tokens to the Cache for future reference
            MapUtil.setValueToCache(BaseMAP.cached_NestedArray, parentDOType, inputString, tokens);
        } 
        
        // More than one array token means arrays nested inside arrays. getBOAttribute then returns
        // a single flattened list instead of walking the path.
        if (tokens.size() > 1)
            return true;
        return false;
    }

    /**
     * Get the list of open attributes Note: This should only be called if the
     * BO has anyAttribute.
     * 
     * @param parentDO
     * @return the open attribute properties
     */
    private static List getOpenAttributes(DataObject parentDO) {

        // The result is never null. An empty list means the type is closed or the object has no
        // instance properties beyond those its type defines.
        List openAttrs = new ArrayList();

        BOXSDHelper boXSDHelper = (BOXSDHelper) ServiceManager.INSTANCE
            .locateService("com/ibm/websphere/bo/BOXSDHelper");
        boolean isOpen = parentDO.getType().isOpen();
        if (!isOpen)
            return openAttrs;
        int instancePropertyCount = parentDO.getInstanceProperties().size();
        int definedPropertyCount = parentDO.getType().getProperties().size();
        if (instancePropertyCount == definedPropertyCount)
            return openAttrs;
        // The list is ordered, so do this:
        for (int i = definedPropertyCount; i < instancePropertyCount; i++) {
            Property prop = (Property) parentDO.getInstanceProperties().get(i);
            if (boXSDHelper.isAttribute(prop)) {
                openAttrs.add(prop);
            }
        }
        return openAttrs;
    }

    /**
     * Returns the first open-content property that is an element, or null when the type is closed
     * or the object holds no extra properties.
     */
    private static Property getAnyProperty(DataObject parentDO) {
        boolean isOpen = parentDO.getType().isOpen();
        if (!isOpen)
            return null;
        int instancePropertyCount = parentDO.getInstanceProperties().size();
        int definedPropertyCount = parentDO.getType().getProperties().size();
        if (instancePropertyCount == definedPropertyCount)
            return null;

        BOXSDHelper boXSDHelper = (BOXSDHelper) ServiceManager.INSTANCE
            .locateService("com/ibm/websphere/bo/BOXSDHelper");
        // The list is ordered, so do this:
        for (int i = definedPropertyCount; i < instancePropertyCount; i++) {
            Property prop = (Property) parentDO.getInstanceProperties().get(i);
            if (prop != null) {
                if (boXSDHelper.isElement(prop)) {
                    return prop;
                }
            }
        }
        return null;
    }

    /**
     * Returns the BO at the given path, or the first BO if the path yields a list.
     * 
     * @param parentDO
     * @param inputString
     * @return the BO, or null
     * @throws WBIInvalidAttrSubscriptSpecException
     * @throws WBIInvalidAttrNameSpecException
     */
    private final DataObject getBO(DataObject parentDO, String inputString)
	throws WBIInvalidAttrSubscriptSpecException,
	       	WBIInvalidAttrNameSpecException {

        DataObject castedObj = null;
        
        // A list result yields its first element when that element is a DataObject. An empty list
        // or any other value yields null.
        Object obj = getBOAttribute(parentDO, inputString);
        if (obj instanceof List) {
            List objList = (List)obj;
            if (!objList.isEmpty()) {
                Object first = objList.get(0);
                if (first instanceof DataObject) {
                    castedObj = (DataObject)first;
                }
            }
        }
        else if(obj instanceof DataObject) {
            castedObj = (DataObject)obj;
        }
        
        return castedObj;
    }

    private Object getAttribute(DataObject parentDO, String attributeName, boolean saveProperty, String preceedingPath){
        final String methodName = "getAttribute(DataObject parentDO, String attributeName, boolean saveProperty, String preceedingPath)";    
        if (logger.isLoggable(Level.FINER))
            logEntering(methodName, parentDO, attributeName, saveProperty, preceedingPath);        
        
        // Cleared first so that a property found by an earlier call is never reported for this
        // one.
        if (saveProperty) {
            sourceProperty = null;
        }
        
        // These special forms are handled before the property lookup because they do not name a
        // declared property. In the empty and value() cases, sourceProperty stays null.
        if (this.isEmptyProperty(attributeName)) {
            //return the same BO
            return parentDO;
        } else if ("value()".equalsIgnoreCase(attributeName)) {
            return getAnySimpleTypeObjValue(parentDO);
        }

        Property property = null;
        if (attributeName.startsWith("xsd:any")) {
            if ("xsd:anyAttribute".equalsIgnoreCase(attributeName)) {
                return getOpenAttributes(parentDO);
            }
            property = getAnyProperty(parentDO);
            if (property != null) {
                if (saveProperty) {
                    sourceProperty = property;
                }
                return parentDO.get(property);
            } else {
            	return null;
            }
        }
        // The property is looked up by the stripped token, and the subscript is read separately by
        // getSubscript.
        String fieldName = getStrippedToken(attributeName, parentDO);
        
        property = parentDO.getType().getProperty(fieldName);        
            
        // An undeclared name falls back to an asserted type only when one applies to the preceding
        // path. Otherwise the result is null, whereas isPropertySet throws for the same case.
        if(property == null) {
            if (!(isAssertedTypePropertyFound(preceedingPath))) {
                return null;
            }
            property = getAssertedTypeProperty(parentDO,preceedingPath);
            if (property == null) {
                return null;
            }
        }
        
        if (saveProperty) {
            sourceProperty = property;
        }
        // An unset containment property can still have children recorded as deleted. Those
        // children are returned so that mappings can read values that were removed from the
        // object.
        if(!parentDO.isSet(property)){
            if (property.isMany()) {
                int index = getSubscript(attributeName, parentDO);
                if (boType.isContainmentType(property.getType())) {
                    List deletedChildren = retrieveDeletedChildrenFromCS(parentDO, fieldName);
                    if(deletedChildren != null && !deletedChildren.isEmpty()) {
                        // The subscript is bounds-checked against the deleted list. For example,
                        // with 2 deleted children, index 1 returns the second one and index 2
                        // returns null.
                        if (index >= 0) {
                            if(index < deletedChildren.size()) {
                                return deletedChildren.get(index);
                            } else {
                                return null;
                            }
                        } else {
                            return deletedChildren;
                        }
                    }
                }
                // With no deleted children available, an unset many-valued property has no
                // elements. Any subscript therefore yields null, while a plain reference yields
                // the object's own list.
                if (index >= 0) {
                    return null; 
                } else {
                    return parentDO.getList(property);
                }
            } else {
                if (boType.isContainmentType(property.getType())) {
                    return retrieveDeletedChildBOFromCS(parentDO, fieldName);
                } else {
                    return parentDO.get(property);
                }
            }
        } else {
        	// The subscript is read again here because the unset branch above returned before
        	// reaching this point.
        	int index = getSubscript(attributeName, parentDO);
            if (index!= -1 && property.isMany()) {
                List existing = parentDO.getList(property);
                if (index < existing.size()) {
                    return existing.get(index);
                } else {
                    return null;
                }
            } else if (index!= -1 && property.isOpenContent()) {
                Object value = parentDO.get(property);
                if (value instanceof List) {
                    return ((List) value).get(index);
                } else {
                    return value;
                }
            } else if (property.isMany() && boType.isContainmentType(property.getType())) {
                List existing = parentDO.getList(property);
                List deleted = retrieveDeletedChildrenFromCS(parentDO, fieldName);
                if (deleted != null) {
                    // A new list is built so that appending the deleted children never changes the
                    // DataObject's own list.
                    List allChildren = new ArrayList(existing.size() + deleted.size());
                    allChildren.addAll(existing);
                    allChildren.addAll(deleted);
                    return allChildren;
                } else {
                    return existing;
                }
            } else {
                return parentDO.get(property);
            }
        }
    }

    private boolean isSet(DataObject parentDO, String path) throws WBIInvalidAttrNameSpecException{
    	final String methodName = "isSet(DataObject parent, String path)";    
        if (logger.isLoggable(Level.FINER))
            logEntering(methodName, parentDO, path);
        
        if(parentDO == null){
        	return false;
        }

        // This reads the token cache without parsing. Only a path already parsed for this type can
        // be reported as a nested array, and such a path counts as set without checking any
        // values.
        List tokens = getNestedArrayTokens(parentDO.getType(),path);
        
        if (tokens != null) {
            // nested array input
            if (tokens.size() > 1) {
                return true;
            }
        }

    	// An empty path addresses the parent itself, so it counts as set.
    	if(path == null || path.length() == 0){
            return true;
        }

        String attrname = getProperty(path);
        String boPath = getBOPath(path);
        
        if (boPath == null) {
        	return isPropertySet(parentDO,attrname, null);
        }else{
            DataObject curDO = getCachedBOs(parentDO, boPath);
            if(curDO != null) {
                return isPropertySet(curDO,attrname, boPath);
            }
            DataObject childBO = retrieveBO(parentDO, boPath);
            if(childBO != null){
            	return isPropertySet(childBO,attrname, boPath);
            }
            return false;
        }
    }

    private boolean isPropertySet(DataObject parentDO, String attributeName, String preceedingPath) throws WBIInvalidAttrNameSpecException{
    	final String methodName = "isPropertySet(DataObject parent, String path, String preceedingPath)";    
        if (logger.isLoggable(Level.FINER))
            logEntering(methodName, parentDO, attributeName, preceedingPath);
    	if ("value()".equalsIgnoreCase(attributeName)) {
            // value() checks the object's first property by index, which is the simple-type
            // content read by getAttribute.
            return parentDO .isSet(0);
        }

        Property property = null;
        String fieldName = getStrippedToken(attributeName, parentDO);
        int index = getSubscript(attributeName, parentDO);
        boolean containsAny = fieldName.contains("xsd:any");
        if (containsAny) {
            if ("xsd:anyAttribute".equalsIgnoreCase(fieldName)) {
                return !getOpenAttributes(parentDO).isEmpty();
            }
            property = getAnyProperty(parentDO);
        }else{
        	property = parentDO.getType().getProperty(fieldName);
        }
        // Unlike getAttribute, an undeclared name with no asserted type is an error here, not a
        // plain false.
        if(property == null) {
            if (!(isAssertedTypePropertyFound(preceedingPath))) {
            	
            	Object[] objs = { fieldName,this.getXSDTypeName(parentDO) };
                String msg = MapUtil.getString("invalid.attribute.name", objs);
                logger.logp(Level.SEVERE, CLASSNAME, methodName, msg);
                throw new WBIInvalidAttrNameSpecException(msg);                
            }
            property = getAssertedTypeProperty(parentDO,preceedingPath);
            if (property == null) {
                return false;
            }
        }
                   
        // For a set many-valued property, a subscript counts as set only if it lies inside the
        // list. For example, with size 2, index 1 is true and index 2 is false.
        if(parentDO.isSet(property)){
        	if(index >= 0 && property.isMany()){
        		return index < parentDO.getList(property).size();
        	}else{
        		return true;
        	}
    	}else{
    		// An unset property still counts as set when the containment has deleted children,
    		// matching what getAttribute returns for the same path.
    		if(property.isContainment()){
    			if(property.isMany()){
    				List deleted = 
                                this.retrieveDeletedChildrenFromCS(parentDO, fieldName);
                    if (deleted != null && !deleted.isEmpty()) {
                        if(index >= 0){
                    		return index < deleted.size();
                        }else{
                            return true;
                        }
                    }
                }else{
                	if(retrieveDeletedChildBOFromCS(parentDO, fieldName) != null){
                		return true;
                	}
                }
            }
        }
        
        return false;
    }

    /**
     * Walks the BO path from the parent and returns the DataObject it leads
     * to, caching it for the parent and path.
     * 
     * @param parent
     * @param boPath
     * @return the DataObject at the path, or null if it cannot be found
     */
    DataObject retrieveBO(DataObject parent, String boPath) {
        final String methodName = "retrieveBO(DataObject parent, String boPath)";
        if (logger.isLoggable(Level.FINER))
            logEntering(methodName, parent, boPath);
        Object childBO = null;
        // parentDO keeps the starting object because parent is reassigned at each step of the
        // walk; the cache entry must be keyed by the starting object and the full path, which is
        // the same key getBOAttribute and isSet look up.
        DataObject parentDO = parent;
        String[] attrNameTokens = compiledXPATHSEP.split(boPath);
        int size = attrNameTokens.length;
        
        
        for (int tokenIndex = 0; tokenIndex < size; tokenIndex++) {
            /*
             * Cycle through remaining attribute name portions until we get the
             * last BO object
             */
              String fieldName = attrNameTokens[tokenIndex];		
              
            // Any failure resolving a step, such as an unknown name or a subscript past the end of
            // the list, is caught and treated like a missing child. The lookup then falls back to
            // retrieveDeletedChildBOFromCS instead of propagating the exception.
            try{   
                int subscriptVal = getSubscript(fieldName, parent);
                if (subscriptVal == -1) {
                    childBO = parent.get(fieldName);
                } else {
                    fieldName = getStrippedToken(fieldName, parent);
                    childBO = parent.getList(fieldName).get(subscriptVal);
                }                
                if(childBO == null){
                    childBO = retrieveDeletedChildBOFromCS(parent, fieldName);
                }
            }catch (Exception e) {                
                childBO = retrieveDeletedChildBOFromCS(parent, fieldName);
            }            
            
            if(childBO instanceof DataObject){
                parent = (DataObject) childBO;
            }
            
            // The walk stops at the first step that yields nothing. A result that is not a
            // DataObject is not cached, and null is returned.
            if(childBO == null){
                break;
            }
        }
        
    	  // Only a DataObject result is cached. A miss is looked up again on every later call with
    	  // the same parent and path.
    	  if(childBO instanceof DataObject){
    	  	  setCachedBOs(parentDO, boPath, (DataObject) childBO);
    	  	  if (logger.isLoggable(Level.FINER))
                  logExiting(methodName);
    		  return (DataObject) childBO;
    	  }else{    	  	 
    	  	if (logger.isLoggable(Level.FINER))
    	  		logExiting(methodName, null);
                return null;
    	  }
    	  
    } 
    
    
    
    /**
     * Cut the attribute name down to the relevant BO portions upto and
     * including array indices
     * 
     * <CODE>OrderData[1]/ProductCU[1]/ProductCommercialInfo[1]/ShipStatus</CODE>
     * becomes
     * <CODE>           OrderData[1]/ProductCU[1]/ProductCommercialInfo[1]</CODE>
     * 
     * @param attrName
     * @return the attribute name, cut down.
     */
    private String getBOPath(String attrName) {
        final String methodName = "getBOPath(String attrName)";
        if (logger.isLoggable(Level.FINER))
            logEntering(methodName, attrName);
        String boPath = null;
        // The path is split at the last separator only. For example,
        // OrderData[1]/ProductCU[1]/ShipStatus gives OrderData[1]/ProductCU[1], and ShipStatus
        // alone gives null.
        int lastIndex = attrName.lastIndexOf("/");
        if (lastIndex == -1) {
        	if (logger.isLoggable(Level.FINER))
                logExiting(methodName,null);
                return null; // no BO
        }
        boPath = attrName.substring(0, lastIndex);
    	if (logger.isLoggable(Level.FINER))
                logExiting(methodName, boPath);
        return boPath;
    }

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

    protected final Object getJoinedValue(DataObject[] inDOs, String[] inAttrs,
            Object[] inValues, String[] delims, String prefix, String postfix)
            throws WBIInvalidDatatypeException {
        final String methodName = "getJoinedValue(DataObject[] inDOs, String[] inAttrs, Object[] inValues, String[] delims, String prefix, String postfix)";

        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodName);
        }

        // The result is always a String. Even with no values, no prefix and no postfix it is an
        // empty string, never null.
        StringBuffer joinedValue = new StringBuffer();

        // set the prefix to the joinedBO attribute
        if (!isEmptyProperty(prefix)) {
            joinedValue.append(prefix);
        }

        for (int i = 0; i < inValues.length; i++) {
            Object value = inValues[i];

            // A null value adds nothing, but its delimiter is still written. Values "a", null, "c"
            // with "-" delimiters, prefix "[" and postfix "]" give "[a--c]".
            if (value != null) {
                joinedValue.append(value);
            }

            // as the last token is appended there is no point of appending the
            // delimiter.
            if (!isEmptyProperty(delims[i]) && (i < inValues.length - 1)) {
                joinedValue.append(delims[i]);
            }
        }

        // set the postfix to the joined value.
        if (!isEmptyProperty(postfix)) {
            joinedValue.append(postfix);
        }

        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodName, joinedValue.toString());
        }

        return joinedValue.toString();
    }

    public EDataType getAttrDataType(DataObject thisDO, String attrName)
            throws WBIInvalidAttrSubscriptSpecException,
            WBIInvalidAttrNameSpecException {
        final String methodName = "getAttrDataType(DataObject thisDO, String attrName)";
        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodName, thisDO, attrName);
        }
        Type type = getAttrType(thisDO, attrName);
        return BusinessObjectHelper.INSTANCE.convertToDataType(type);
    }

    /**
     * get the attribute Type. If the attribute specified is deleted (example
     * attributes corresponding to the deleted business object), then the type
     * of the underlying record in the DataObject must be returned. To indicate the
     * attribute has been deleted an instance of an internal class is returned that
     * indicates it. When the returned Type is an instance of this internal
     * class, then it should be assumed that the attribute was deleted.All attributes in a business object are deleted by giving nil value to
     * xsi:nil attribute while we can still get the schema type of the business
     * object. But if an entire business object is deleted then the
     * corresponding information is lost and we cannot get the schema.
     * 
     * If there are any child BOs specified in the attribute path specified then
     * they need to be processed first. The type of the attribute being processed will be stored in the cache
     * for further access.
     * 
     * @param thisDO
     * @param attrName
     * @return Type
     * @throws WBIInvalidAttrSubscriptSpecException
     * @throws WBIInvalidAttrNameSpecException
     */
    public Type getAttrType(DataObject thisDO, String attrName)
            throws WBIInvalidAttrSubscriptSpecException,
            WBIInvalidAttrNameSpecException {
        // check for cached attribute type
        Type type = (Type) MapUtil.getValueFromCache(cached_Types, thisDO, attrName);
        
        // not to return the containment entity types
        if(type != null && bosBOTypeX.isContainmentType(type))
        	return null;
        
        // A cached type is dropped once the attribute is no longer set. getAttrTypeInternal then
        // runs again and returns its unset marker instead of the cached type.
        if ( (type != null) && !isSet(thisDO, attrName))
        	type = null;

        if (type == null) {
            type = getAttrTypeInternal(thisDO, attrName);
            
            // Only non-null types are cached, so lookups that find no type are repeated on every
            // call.
            if (type != null)
            	MapUtil.setValueToCache(cached_Types, thisDO, attrName, type);
        }
        
        return type;
    }

    /**
     * Internal method that does the work of getting the type of the attribute
     * being referenced.
     * 
     * If the attribute doesn't exist, this method will return <code>null</code>
     * even though the mapping should not fail as the attribute could have been
     * added using the add extension.
     */
    Type getAttrTypeInternal(DataObject thisDO, String attrName)
            throws WBIInvalidAttrSubscriptSpecException,
            WBIInvalidAttrNameSpecException {
        final String methodName = "getAttrTypeInternal(DataObject thisDO, String attrName)";
        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodName, thisDO, attrName);
        }
        // When the attribute value is unset and the otherwise condition is
        // true, then it will come in here
        // (as by the logic used for finding a property value it will fail for
        // scenarios like when an attribute
        // specified as later attribute or label got deleted). when the element
        // being checked is deleted then the attribute will not be
        // returned from
        // getProperties.
        if (!isSet(thisDO, attrName)) {
            Type type = null;
            if (thisDO != null) {
                Property propDef = thisDO.getType().getProperty(attrName);
                if (propDef != null) {
                    type = propDef.getType();
                }
            }
            // An unset attribute gets the InternalDataType unset marker around its declared type.
            // The wrapped type is null when thisDO is null or declares no such property.
            return InternalDataType.createUnset(type);
        }

        String fieldName = attrName;
        DataObject parentDO = thisDO;

        // if it is splitBO or joinBO case then make the property as only the
        // field name & find out its type
        String boPath = getBOPath(attrName);
        if (boPath != null) {
            // The field name is what follows boPath and one separator character, and the parent
            // becomes the child object found along that path.
            fieldName = attrName.substring(boPath.length() + 1, attrName
                    .length());
            //Take care of any index
            parentDO = getLowestLevelChild(parentDO, boPath, true);
        }

        //Take care of any index
        fieldName = getStrippedToken(fieldName, parentDO);
        
        Type type = null;
        if (fieldName.contains("xsd:any")) {
            Property prop = getAnyProperty(parentDO);
            if (prop != null) {
                type = prop.getType();
            }
        } else if ("value()".equalsIgnoreCase(fieldName)) {
            type = parentDO.getType().getProperty("value").getType();
        } else if(fieldName.contains("@")){
            Property property = parentDO.getType().getProperty(fieldName);
            type =  property.getType();
        } else {
            Property property = parentDO.getType().getProperty(fieldName);
            if(property == null) {
                // When the parent declares no property of this name, the asserted type for the
                // path is tried before giving up with a null type.
                property = getAssertedTypeProperty(parentDO, boPath);
            }
            if(property != null) {
                type = property.getType();
            }
       }

        // Containment types are reported as null, the same rule getAttrType applies to cached
        // types, so callers never receive a containment type from here.
        if (bosBOTypeX.isContainmentType(type)) {
            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodName, null);
            }
            return null;
        }

        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodName);
        }
        return type;
    }

    /**
     * If the attribute to be set with a value is the field name key of the
     * element, then it must be set to the value field so the element is written
     * correctly.
     * 
     * 
     */
    private void setPropertyValue(DataObject thisDO, String attrName,
            Object value, Type inputType, int subscript, boolean isSpecialValue, Property thisProperty)
            throws WBIInvalidAttrSubscriptSpecException,
            WBIInvalidDatatypeException {
        final String methodName = "setPropertyValue(DataObject thisDO, String attrName, Object value, Type inputType, int subscript, boolean isSpecialValue, Property thisProperty)";
        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodName, thisDO, attrName, value, inputType,
                    subscript, isSpecialValue, thisProperty);
        }
        
        
        Type outputType = thisProperty.getType();        
        //Check if it is the containment entity case
        if(thisProperty.isContainment()){
        	// Containment targets return here, before the null, upper bound and conversion checks
        	// below, so none of those rules apply to them.
        	copyDataObjecttoTarget(thisProperty, value, subscript, thisDO, attrName);
        	return;
        }
        
        
        int upperBound = BusinessObjectHelper.INSTANCE.getAttrUpperBound(thisProperty);
        try {
            if(value == null) {
                thisDO.set(thisProperty, value);
                if (logger.isLoggable(Level.FINER)) {
                    logExiting(methodName);
                }
                return;
            }

            if(value instanceof List) {
                // Only the first element of a list value is used. An empty list throws
                // IndexOutOfBoundsException here, and the catch below reports it as a subscript
                // error, not a datatype error.
                value = ((List) value).get(0);
                if( value == null){
                    thisDO.set(thisProperty, value);
                    if (logger.isLoggable(Level.FINER)) {
                        logExiting(methodName);
                    }
                    return;
                }
            }
            
            // The upper bound is a count and the subscript is zero-based, so an upper bound of 3
            // lets only subscripts 0 to 2 through. An upper bound of -1 means no bound, and a
            // subscript of -1 means no subscript was given.
            if (subscript > -1 && upperBound != -1 && upperBound < subscript + 1) {
                String[] params = new String[3];
                params[0] = Integer.toString(subscript);
                params[1] = attrName;
                params[2] = getXSDTypeName(thisDO);
                String formattedMsg = MapUtil.getString(
                        "invalid.attribute.subscript", params);
                logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
                throw new WBIInvalidAttrSubscriptSpecException(formattedMsg);
            }

            // Check specifically for the special values
            if (isSpecialValue) {
                // Special values skip type conversion and are passed on as they are.
                // setSpecialValue casts them to String.
                setSpecialValue(thisDO, attrName, value, subscript);
                if (logger.isLoggable(Level.FINER)) {
                    logExiting(methodName);
                }
                return;
            }

            Object convertedValue = null;
            if (BusinessObjectHelper.INSTANCE.sameType(inputType, outputType)) {
                convertedValue = value;
            } else {
                convertedValue = convertPropertyValue(inputType, outputType,
                        value);
            }

            // Null input returned earlier, so a null here means the value could not be converted
            // to the target type. It is raised as a datatype error rather than written as null.
            if (convertedValue == null) {
                String[] params = new String[5];
                params[0] = attrName;
                params[1] = value.getClass().getName();
                if (thisDO != null) {
                    params[2] = getXSDTypeName(thisDO);
                } else {
                    params[2] = "";
                }
                params[3] = "Target";
                params[4] = "move";
                String formattedMsg = MapUtil.getString(
                        "invalid.data.type.for.transform", params);
                logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
                throw new WBIInvalidDatatypeException(formattedMsg);
            }

            if (subscript != -1) {
                // create if list if it doen't exist
                if (thisDO.getList(attrName) == null) {
                    List list = new ArrayList();
                    thisDO.setList(attrName, list);
                }
                int size = thisDO.getList(attrName).size();
                // A subscript equal to the list size appends, and a larger one would leave a gap,
                // so it is rejected. The add below inserts: an element already at that subscript
                // is not replaced but moves up by one, with all those after it.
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

                thisDO.getList(attrName).add(subscript, convertedValue);
            } else if ("value()".equalsIgnoreCase(attrName)) {
                // For "value()" the value goes into the first property by index, the same slot the
                // split source reads for "value()".
                thisDO.set(0, convertedValue);
            } else {
                thisDO.set(thisProperty, convertedValue);
            }

            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodName);
            }            
        } catch (IndexOutOfBoundsException ibe) {
            // Any IndexOutOfBoundsException in the block, from a list lookup or an insert, is
            // recorded through FFDC and rethrown as a subscript error that keeps the original
            // cause.
            Object[] ffdcParams = {thisDO, attrName, Integer.toString(subscript)};
            FFDCFilter.processException(ibe, "com.ibm.wbiserver.map.dlm.BaseMAP.setPropertyValue", "934", ffdcParams);

            String[] params = new String[3];
            params[0] = Integer.toString(subscript);
            params[1] = attrName;
            params[2] = getXSDTypeName(thisDO);
            String formattedMsg = MapUtil.getString(
                    "invalid.attribute.subscript", params);
            throw new WBIInvalidAttrSubscriptSpecException(formattedMsg, ibe);
        }

    }

    private void copyDataObjecttoTarget(Property thisProperty, Object value,
    		int subscript, DataObject thisDO, String attrName) throws WBIInvalidAttrSubscriptSpecException {
    	final String methodName = "copyDataObjecttoTarget(Property thisProperty, Object value, int subscript, DataObject thisDO, String attrName)";
        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodName, thisDO, attrName, value);
        }
        
        // 1. If the value is a list then add it to the list in the outputObject.
        // 2. If the value is not a list then create a copy of inputDataObject. And set to
    	// 	  the output DataObject.
    	
        DataObject inBO = null;
        
    	if(value instanceof List){
    		//Check if its target is an array of Data Objects
    		if(thisProperty.isMany() && subscript == -1){
    			Iterator inIt = ((List)value).iterator();
    			List outList = thisDO.getList(thisProperty);
    			int max = BusinessObjectHelper.INSTANCE.getAttrUpperBound(thisProperty);
    			// Input objects are appended after the existing entries until the upper bound is
    			// reached, and the remaining inputs are dropped without error. With a bound of 3,
    			// two existing entries and five inputs, only the first input is added.
    			for(int outSize = outList.size(); inIt.hasNext() && ((max == -1 || outSize < max)) ; outSize++){
    				DataObject in = (DataObject)inIt.next();
    				outList.add(bosBOCopy.copy(in));
    			}
    			if (logger.isLoggable(Level.FINER)) {
    	            logExiting(methodName);
    	        }
    			return;
    		}
    		else{
    			// With a subscript, or with a single-valued target, only the first list element is
    			// used and the rest are ignored.
    			inBO = (DataObject)((List) value).get(0);
    		}
    	}
    	else{
    		inBO = (DataObject)value;
    	}    	
    	
    	// process the BO, check if it is in array or it is in non-array
    	if(thisProperty.isMany()){
    		// If subscript is specified, then check if it is within the range, if yes, then 
    		// take that element from DataObject list and set this copy to it.
    		// And if the subscript is not specifed (i.e -1) then just add this to list.
    		List curList = thisDO.getList(thisProperty);
    		int numOfExisting = curList.size();
    		 int max = BusinessObjectHelper.INSTANCE.getAttrUpperBound(thisProperty);
    		if(subscript >= 0){
    			// An existing index is replaced, an index equal to the size is appended if there
    			// is room, and anything else fails. With two entries and a bound of 3, subscript 1
    			// replaces, 2 appends and 3 fails. With three entries and a bound of 3, subscript
    			// 3 also fails.
    			if(numOfExisting > subscript){
    				//There is already a value at this index,
    				//so update it
    				curList.set(subscript, bosBOCopy.copy(inBO));
    			}
    			else if(numOfExisting == subscript && (max == -1 || numOfExisting < max)){
    				//The subscript is correct
    				curList.add(bosBOCopy.copy(inBO));
    			}
    			else{
    				//The subscript is bad
    				String[] params = {Integer.toString(subscript), attrName, getXSDTypeName(thisDO)};
                    String formattedMsg = MapUtil.getString("invalid.attribute.subscript", params);
                    logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
                    throw new WBIInvalidAttrSubscriptSpecException(formattedMsg);
    			}
    		}
    		else{
    			// Make sure there is room
    			if(max == -1 || numOfExisting < max){
    				// When the list is already at its upper bound, the value is dropped here
    				// without an error.
    				DataObject copyDO = bosBOCopy.copy(inBO);
    				curList.add(copyDO);
    			}
    		}
    	}
    	else{
    		DataObject copyDO = bosBOCopy.copy(inBO);
			thisDO.set(attrName, copyDO);
    	}
    	
    	if (logger.isLoggable(Level.FINER)) {
            logExiting(methodName);
        }
    }

	/**
     * set the file value as ignore, blank or null
     * 
     * @param thisDO
     * @param attrName
     * @param value
     */
    private void setSpecialValue(DataObject thisDO, String attrName,
            Object value, int subscript) {
        final String methodName = "setSpecialValue(DataObject thisDO, String attrName, Object value, int subscript)";
        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodName, thisDO, attrName, value, subscript);
        }

        // Special values arrive as strings. A string that is none of ignore, blank or null passes
        // every branch below and leaves the target unchanged.
        String convertedValue = (String) value;

        // Ignore without a subscript unsets the attribute.
        if (isIgnore(convertedValue) && subscript == -1) {
            // Without a subscript, ignore unsets the attribute while blank and null set it to
            // null, so an unset attribute and an explicit null stay distinct on the target.
            thisDO.unset(attrName);
            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodName);
            }
            return;
        }

        if ((isBlank(convertedValue) || isNull(convertedValue))
                && subscript == -1) {
            thisDO.set(attrName, null);
            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodName);
            }
            return;
        }

        // if subscript is specifed then for Ignore, Blank and null
        // values
        // the Element at the specified
        // subscript is removed
        if (((isIgnore(convertedValue) || isBlank(convertedValue) || isNull(convertedValue)) && subscript != -1)) {
            // Removing shifts later elements down by one, so subscripts after this one refer to
            // different elements afterwards.
            thisDO.getList(attrName).remove(subscript);
            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodName);
            }
            return;
        }
    }

    // the below method will be called even if the inputType and main target
    // property type are the same.
    protected Object convertPropertyValue(Type inputType, Type outputType,
            Object value) throws WBIInvalidDatatypeException {
        final String methodName = "convertPropertyValue(Type inputType, Type outEType, Object value)";

        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodName, inputType, outputType, value);
        }
        
        Object convertedValue = null;
        // Types wrapped in InternalDataType, as getAttrTypeInternal returns for unset attributes,
        // are unwrapped so the helper converts between the declared types.
        inputType = getWrappedType(inputType);
        outputType = getWrappedType(outputType);      
        convertedValue = BusinessObjectHelper.INSTANCE.convertPropertyValue(inputType, outputType, value);
        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodName, String.valueOf(convertedValue));
        }
        return convertedValue;
    }

	private Type getWrappedType(Type type) {
		if(type instanceof InternalDataType){
        	//InternalDataType wraps the real Type,
        	//so return the wrapped one
        	return ((InternalDataType)type).wrappedDataType;
        } 
		return type;
	}

    /**
     * adds a list to the output target property
     * 
     * @param thisDO the output DataObject
     * @param attrName the target path
     * @param value the array of values to be put in to array at target
     * @param inputType type of the values in array
     * @param property describes the property under which the array is being created 
     * @throws WBIInvalidDatatypeException
     */
    public void setArrayPropertyValue(DataObject thisDO, String attrName,
            List value, Type inputType, Property property)
            throws WBIInvalidDatatypeException {
        final String methodName = "setArrayPropertyValue(DataObject thisDO, String attrName, Object value, Type inputType, Property property)";

        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodName, thisDO, attrName, value, inputType,
                    property);
        }
        
        // If the input property is ArrayType, then the size of the output
        // Property can be "many". Set the array length and take the first
        // value from the input if the output type is not Array Type
        int outCardinality = BusinessObjectHelper.INSTANCE.getAttrUpperBound(property);
        int outputSize = outCardinality;
        int inputSize = value.size();
        
        List outputList = thisDO.getList(attrName);
        if(outputList == null) {
            outputList = new ArrayList();
            thisDO.setList(attrName, outputList);            
        }
        //The loop is to be done for the lower of the two sizes
        if(outCardinality == -1 || (outCardinality > inputSize)){
        	outputSize = inputSize;
        }               
                
        for (int i = 0; i < outputSize; i++) {
            // Each value is converted from the input type to the output property type.
            Object convertedValue = convertPropertyValue(inputType, property.getType(),
                    value.get(i));
            // add(i, ...) inserts, so entries already in the output list end up behind the copied
            // ones.
            outputList.add(i, convertedValue);
        }
        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodName);
        }
    }

    public void setCachedBOs(DataObject parentDO, String boPath,
            DataObject childBO) {
        final String methodName = "setCachedBOs(DataObject parentDO, String boPath, DataObject childBO)";
        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodName, parentDO, boPath, childBO);
        }
        // cached_Parents is initialised to null, so it must be assigned before this is called. As
        // a side effect cached_BOs is left pointing at this parent's map.
        cached_BOs = (HashMap) cached_Parents.get(parentDO);
        if (cached_BOs == null) {
            cached_BOs = new HashMap();
            cached_Parents.put(parentDO, cached_BOs);
        }
        cached_BOs.put(boPath, childBO);
        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodName);
        }
    }

    /**
     * Tokenizes the inAttr value and gets only the token that is at a specified
     * position using the delimiter between the map value and assigns it to the
     * out attribute. A split extension attempt must be made only if the map
     * input for that extension is not null.
     * 
     * Take the attrValue and split it based on the delim and set the values to
     * the outDO.
     * 
     * 
     * @param inDO
     * @param inAttr
     * @param outDO
     * @param outAttr
     * @param delim
     * @param position
     * 
     * @throws WBIInvalidDatatypeException
     * @throws WBIInvalidAttrSubscriptSpecException
     * @throws WBIMapFailureException
     */
    protected void setSplitValue(DataObject inDO, String inAttr,
            DataObject outDO, String outAttr, String delim, int position)
            throws WBIInvalidAttrNameSpecException,
            WBIInvalidAttrSubscriptSpecException, WBIInvalidDatatypeException,
            WBIMapFailureException, WBIIncompatibleMappingException {
        final String methodName = "setSplitValue(DataObject inDO, String inAttr, DataObject outDO, String outAttr, String delim, int position)";

        if (logger.isLoggable(Level.FINER)) {
            logEntering(methodName, inDO, inAttr, outDO, outAttr, delim,
                    position);
        }
        String value = getAttrValueForSourceBOinSplit(inDO, inAttr);
         
        // A null or unset source returns without touching outDO, so the target is not overwritten
        // with null.
        if (value == null) {
            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodName);
            }
            return;
        }

        // if assertedTypes is null then call the validateJoinSplit() method
        try {
            // A validation failure is rethrown as a datatype error that names the source attribute
            // and the Split transformation.
            if (assertedTypes == null){
            	validateJoinSplit(inDO, inAttr, Transformation.SPLIT);
            }
        } catch (WBIRuntimeValidationException e) {
            Object[] ffdcParams = {inDO, inAttr};
            FFDCFilter.processException(e, "com.ibm.wbiserver.map.dlm.BaseMAP.setSplitValue", "969", ffdcParams);
            
            String[] params = new String[5];
            params[0] = inAttr;
            params[1] = e.getParam();
            params[2] = getXSDTypeName(inDO);
            params[3] = "source";
            params[4] = "Split";
            
            String formattedMsg = MapUtil.getString("invalid.data.type.for.transform", params);
            logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);

            throw new WBIInvalidDatatypeException(formattedMsg, e);
        }

        String outputdelimiter = makeDelimiterValid(delim);

        String tokens[] = split(value, outputdelimiter);

        // set the value only if the position is valid
        if (tokens.length > position) {
            Type inputType = null;
            setAttrWithCreate(outDO, outAttr, tokens[position], inputType, false); 
            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodName);
            }
            return;
        }
        if (logger.isLoggable(Level.FINER)) {
            logExiting(methodName);
        }
        return;
    }

    private String getAttrValueForSourceBOinSplit(DataObject inDO, String inAttr) {
        
        String boPath = getBOPath(inAttr);
        String attrname = getProperty(inAttr);
        String value = null;
        
        String fieldName = getStrippedToken(inAttr, inDO);
        
        if (boPath == null) {
            if ("value()".equalsIgnoreCase(inAttr)) {
                value = getDataObjectValueForSimpleContent(inDO, fieldName);
            } else if (!inDO.isSet(inAttr)) {
                value = getDataObjectValue(inDO, fieldName, inAttr);
            } else {
                value = inDO.getString(inAttr);
            }
        } else{
            DataObject childBO = retrieveBO(inDO, boPath);
            // A child that cannot be retrieved leaves the value null.
            if (childBO != null) {
                if("value()".equalsIgnoreCase(attrname)){
                	Type thisType = childBO.getType();
                	// "value()" on a child reads the first property by index, and an unset first
                	// property gives null.
                	Property currentProperty = (Property)thisType.getProperties().get(0);
                	if(!childBO.isSet(currentProperty)){
                		return null;
                	}
                	value = childBO.getString(0);
                }
                else if (!childBO.isSet(attrname)) {
                    return null;
                }
                else {
                    value = childBO.getString(attrname);
                }
            }
        }
        return value;
    }

	private String getDataObjectValue(DataObject inDO, String fieldName,
			String inAttr) {
		Object boAttr = retrieveDeletedChildBOFromCS(inDO, fieldName);
        String value = null;
        if (boAttr == null){
            return null;
        }
        
        DataObject obj = (DataObject) boAttr;
        if (obj.isSet(inAttr)){
            value = obj.getString(inAttr);
        }
		return value;
	}
	

	
	/**
	 * Reads the simple content (first property) of the given
	 * data object. When it is not set, the value is taken from
	 * the deleted child BO retrieved for fieldName, if any.
	 */
	private String getDataObjectValueForSimpleContent(DataObject inDO,String fieldName) {
		
	    Type thisType = inDO.getType();
	    // The type must have at least one property; the simple content is read from property index
	    // 0.
	    Property currentProperty = ((Property)(thisType.getProperties()).get(0));
	    Object bo = null;
	    String value = null;
	    if (inDO.isSet(currentProperty) == false) {
	        bo = retrieveDeletedChildBOFromCS(inDO, fieldName);
	        if (bo != null) {
	            DataObject obj = (DataObject)bo;
	            if (obj.isSet(currentProperty))
	                value = obj.getString(0);
	        }
	    }
	    else
	        value = inDO.getString(0);
	
	    return value;
	}

	protected String getSplitPart(Object objValue, String delim, int position) {
		String methodName = "getSplitPart(Object objValue, String delim, int position)";

		// A null value returns null before the delimiter is touched. The position is zero-based,
		// and a position beyond the last token returns null.
		if(logger.isLoggable(Level.FINER))
			logEntering(methodName,objValue,delim, position);
		
		String value = null;
		if (objValue == null) {
			if(logger.isLoggable(Level.FINER))
				logExiting(methodName,null);
			return null;
		}
		value = objValue.toString();

		delim = makeDelimiterValid(delim);
		
		String[] tokens = split(value, delim);

		if (tokens.length > position) {
			if(logger.isLoggable(Level.FINER))
				logExiting(methodName,tokens[position]);
			return tokens[position];
		} else {
			if(logger.isLoggable(Level.FINER))
				logExiting(methodName,null);
			return null;
		}

	}

	private String makeDelimiterValid(String delim) {
		String methodName = "makeDelimiterValid(String delim)";
		
		if(logger.isLoggable(Level.FINER))
			logEntering(methodName,delim);
		
		// &amp; is decoded last so an escaped entity decodes only once; "&amp;lt;" becomes "&lt;",
		// not "<".
		delim = replaceAll(delim, "&lt;", "<");
		delim = replaceAll(delim, "&gt;", ">");
		delim = replaceAll(delim, "&quot;", "\"");
		delim = replaceAll(delim, "&apos;", "'");
		delim = replaceAll(delim, "&amp;", "&");

		StringBuffer outputdelimiter = new StringBuffer();		
		for (int j= 0 ; j < delim.length() ; j++) {
			char ch = delim.charAt(j);
			// Each regular-expression metacharacter gets a backslash in front, so "|" becomes "\|"
			// and "a.b" becomes "a\.b"; other characters are copied unchanged.
			if (ch == '$' ||
				ch == '*' ||
				ch == '^' ||
				ch == '(' ||
				ch == ')' ||
				ch == '+' ||
				ch == '[' ||
				ch == ']' ||
				ch == '\\' ||
				ch == '|' ||
				ch == '.' ||
				ch == '?' ||
				ch == '}' ||
				ch == '{' 

			) {
				outputdelimiter.append("\\");
			}
			outputdelimiter.append(ch);
		}
		
		if(logger.isLoggable(Level.FINER))
			logExiting(methodName,outputdelimiter.toString());

		return outputdelimiter.toString();
	}
	
	void subMapCallSingleInputSingleOutput(String submapTNS, String submapName,ExecutionContext parentExecContext)
	throws WBIMapFailureException,WBIMapNotFoundException,WBIMapServiceException,WBIRuntimeValidationException, WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException, WBIIncompatibleMappingException {
		
		String methodName = "subMapCallSingleInputSingleOutput(String submapTNS, String submapName, ExecutionContext parentExecContext)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, submapTNS, submapName, parentExecContext);
		}

		// Only element 0 of the submap arrays is used here. The placeholder names Parent_BO_Input
		// and Parent_BO_Output stand for the root BO itself and map to an empty path.
		String inPath = "Parent_BO_Input".equals(submapInAttrNames[0]) ? "" : submapInAttrNames[0];
		String outPath = "Parent_BO_Output".equals(submapOutAttrNames[0]) ? "" : submapOutAttrNames[0];
		Object submapIn = getBOAttribute(submapInBOs[0], inPath);
		
		Object submapOut = null;
		Object outOrig = null;
		Object inOrig = null;
		boolean isOneToOne = true;
		int iterations = -1;
		
		//input can be special type like xsd:any/xsd:anyType or normal complex type 
		//we would distinugish it by looking at this variable 
		//if it is -1 special (primitive/simple i.e has to be List) else correct metadata in case of normal complex type
		int inMax = getChildBOUpperCount(submapInBOs[0], inPath);
		
		//output can be special type like xsd:any/xsd:anyType or normal complex type when BO is created dynamically
		//we would distinugish it by looking at this variable 
		//if it is -1/-3 special (primitive/simple i.e has to be List) else correct metadata in case of normal complex type
		int outMax = getChildBOUpperCount(submapOutBOs[0], outPath);
		
		// -3 means the output BO gave no usable upper bound; the bound is looked up again on the
		// first original input BO from the parent context, using the same output path.
		if(outMax == -3 && parentExecContext != null && parentExecContext.getInOrigBOs() != null && parentExecContext.getInOrigBOs().values() != null
				&& !parentExecContext.getInOrigBOs().values().isEmpty() && parentExecContext.getInOrigBOs().values().toArray()[0] != null)
		{
			outMax = getChildBOUpperCount((DataObject)parentExecContext.getInOrigBOs().values().toArray()[0], outPath);
		}
		
		
		// An input bound of -1 counts as many only when the value really is a List. An output
		// bound of -1 always counts as many. An output bound still -3 at this point counts as
		// single.
		boolean isInMany = ((inMax == -1) && (submapIn instanceof List)) || inMax > 1;
		boolean isOutMany = (outMax == -1) || (outMax > 1);
		
		//Don't allow connect of MAP Outputs/Inputs to Primitive submap Input/Output
		
		if(!((submapIn instanceof DataObject) || (submapIn instanceof List)))
		{
			String formattedMsg = MapUtil.getString("invalid.submap.transform",new String[]{submapName});
			logger.logp(Level.SEVERE, CLASSNAME, methodName,formattedMsg);
			throw new WBIIncompatibleMappingException(formattedMsg);
				
		}
		
		if (submapIn instanceof DataObject || submapIn instanceof List) { 
			DataObject anySimpTypeObj = null;
			if(! (submapIn instanceof List))
			 anySimpTypeObj = (DataObject)submapIn;
			
				if(anySimpTypeObj != null && boType.isDataTypeWrapper(anySimpTypeObj)) {
						String formattedMsg = MapUtil.getString("invalid.submap.transform",new String[]{submapName});
						logger.logp(Level.SEVERE, CLASSNAME, methodName,formattedMsg);
						throw new WBIIncompatibleMappingException(formattedMsg);
				}
			//Primitive submap Input/Output compatibility check end
						
			boolean callAnyOrAnyTypeSubmap = checkValidityOfAnyOrAnyTypeSubmap(inPath,submapInBOs[0],submapIn,submapOutBOs[0],outPath,submapName);
			if(callAnyOrAnyTypeSubmap) 
			{
				subMapCallForAnyOrAnyTypes( submapTNS,  submapName, parentExecContext,  submapIn,  isInMany,  isOutMany, outPath, inPath,  inMax, outMax);
				return;
			}
			if (isOutMany & isInMany) {
				int inSize = ((List) submapIn).size();
				// Iterations are the smaller of the two upper bounds, with -1 meaning unbounded,
				// then capped by the actual input size. For inMax=-1, outMax=5 and 3 inputs this
				// gives 5, then 3. For inMax=4, outMax=2 and 10 inputs it gives 2. When both
				// bounds are -1 it is the input size.
				iterations = inMax == -1 ? outMax : (outMax == -1 ? inMax
						: (inMax > outMax ? outMax : inMax));
				iterations = iterations == -1 ? inSize
						: (inSize > iterations ? iterations : inSize);
				isOneToOne = false;
				// Exactly "iterations" output children are created first, so that index i of the
				// output list lines up with index i of the input list in the loop below.
				createChildBOs(submapOutBOs[0], outPath, false, iterations);
				submapOut = new ArrayList();
				((List) submapOut).addAll((List) getBOAttribute(
						submapOutBOs[0], outPath));
			} else {
				submapOut = outPath.length() > 0 ? createChildBOs(
						submapOutBOs[0], outPath, false) : submapOutBOs[0];
				if (isInMany) {
					List in = (List) submapIn;
					// An empty input list ends the call without running the submap. The output
					// child created just above stays in place.
					if (in.isEmpty()) {
						return;
					}
					submapIn = (DataObject) in.get(0);
				}
			}
	
			boolean isResponse = false;
			if (parentExecContext != null) {
				isResponse = isResponse(parentExecContext.getCallingContext());
				// In a response the originals are taken crosswise: the input original comes from
				// the parent's input originals, keyed and pathed by the submap output, and the
				// output original the other way round. isOneToOne reduces a list original to its
				// first element.
				if (isResponse) {
					inOrig = getOrig(parentExecContext.getInOrigBOs(),
							submapOutBOVarNames[0], submapOutBOs[0], outPath,
							isOutMany, isOneToOne);
					outOrig = getOrig(parentExecContext.getOutOrigBOs(),
							submapInBOVarNames[0], submapInBOs[0], inPath, isInMany,
							isOneToOne);
				} else {
					inOrig = submapIn;
					outOrig = submapOut;
				}
			}

			if (isOneToOne) {
				doSubMap(submapTNS, submapName, parentExecContext, submapIn,
						submapOut, outOrig, inOrig, isResponse);
			} else {
				List submapInList = (List) submapIn;
				List submapOutList = (List) submapOut;
				List outOrigList = (List) outOrig;
				List inOrigList = (List) inOrig;
				int outOrigSize = outOrigList == null ? 0 : outOrigList.size();
				int inOrigSize = inOrigList == null ? 0 : inOrigList.size();
				// When an original list is shorter than the iteration count, the missing positions
				// are passed as null.
				for (int i = 0; i < iterations; i++) {
					Object outO = (outOrigList != null && i < outOrigSize) ? outOrigList
							.get(i)
							: null;
					Object inO = (inOrigList != null && i < inOrigSize) ? inOrigList
							.get(i)
							: null;
					doSubMap(submapTNS, submapName, parentExecContext, submapInList
							.get(i), submapOutList.get(i), outO, inO, isResponse);
				}
			}
		}//first if
	}

	// Returns true only when the any/anyType route must be taken, that is when the input is
	// xsd:any, anyType or complex and the output has no concrete complex metadata. An input path
	// that is the root decides by the root's type alone.
	private boolean checkValidityOfAnyOrAnyTypeSubmap(String inPath,
			DataObject object, Object submapIn, DataObject submapOut, String outPath,String submapName) throws WBIIncompatibleMappingException {
		String methodName = "checkValidityOfAnyOrAnyTypeSubmap(String inPath, DataObject object, Object submapIn, DataObject submapOut, String outPath, String submapName)";
		
		if(logger.isLoggable(Level.FINER))
			logEntering(methodName);
		
		String path = null;
		String fieldName = null;
		DataObject lowestDO = null;
		Property property = null;
		// an empty input path means the submap input is the root BO
		
		if(inPath == "" ||  inPath.length() == 0)
		{
			//if its any/anyType (root BO)
			
			if(BusinessObjectHelper.INSTANCE.isAnyType(object))
			{
				return true;
			}
			else
				return false; //normal flow normal BOs
		}
		
		// An output that is the root BO always takes the normal flow.
		if(outPath == "" || outPath.length() == 0)
		{
			
				return false;
		}
		else
		{
				int index = inPath.lastIndexOf("/");
				// A path without "/" names a field directly on the root input BO.
				if(index == -1)//root
				{
					path = inPath;
					fieldName = path;
					lowestDO = submapInBOs[0];
				}
				else
				{
					path = inPath.substring(0, index);
					fieldName = inPath.substring(index+1, inPath.length());
					lowestDO = getLowestLevelChild(submapInBOs[0],path,true);
				}
				
				fieldName = getStrippedToken(fieldName, lowestDO);
				
				boolean isAnyInput = false;
				// xsd:any xsd:anyType complex type dynamically created
				if(fieldName.startsWith("xsd:any"))
				{
					
					
					if(submapIn instanceof DataObject || submapIn instanceof List) 
					{
						isAnyInput = true;
						
						
					}
					else
					{
						String formattedMsg = MapUtil.getString("invalid.submap.transform",new String[]{submapName});
						logger.logp(Level.SEVERE, CLASSNAME, methodName,formattedMsg);
						throw new WBIIncompatibleMappingException(formattedMsg);
					}
					
				}
				
				if(fieldName.startsWith("xsd:any"))
				{
					property = getAnyProperty(lowestDO);
				}
				else
				{
				
					property = lowestDO.getType().getProperty(fieldName);
					
					if(property == null && isAssertedTypePropertyFound(path))
						property = getAssertedTypeProperty(lowestDO,path);
				}
				
				boolean isAnyTypeInput = isAnyTypeProperty(property);
				boolean isInputComplexType = !isAnyTypeInput && property.isContainment();
				
				boolean isOutputComplexType = isOutputConcreteComplexType(submapOut,outPath);
				
				if((isAnyTypeInput || isAnyInput ||  isInputComplexType) && !isOutputComplexType) // here we don't have dynamic BO we need metadata so supply normal DO
				{
					return true;
				}
				
				return false;//normal case
		}		
		
		
	}

	// An unknown property anywhere on the path counts as concrete, so the normal flow is kept.
	// Exceptions while walking the path are ignored, and the last property resolved decides.
	private boolean isOutputConcreteComplexType(DataObject submapOut, String xpath) {
		Property property = null;
		Property prevproperty = null;
		String fieldName = null;
		String fieldNameWithoutSubscript = null;
		try {
			String[] attrNameTokens = compiledXPATHSEP.split(xpath);
			int size = attrNameTokens.length;
			for (int tokenIndex = 0; tokenIndex < size; tokenIndex++) {
				fieldName = attrNameTokens[tokenIndex];
				fieldNameWithoutSubscript = getStrippedToken(fieldName,
						submapOut);
				if(tokenIndex == 0)
					property = submapOut.getType().getProperty(fieldNameWithoutSubscript);
				else
					property = prevproperty.getType().getProperty(fieldNameWithoutSubscript);
				
				
				if(property == null)//we can't assist here in this case attribute is not known so let null value get set ingoring error like illegal argument etc.
						return true;
				prevproperty = property;
			}
		} catch (Exception ex) {
		}
	
		if(property == null)
			return true;
		
		if(property.isContainment() && !isAnyTypeProperty(property))//normal complex type
			return true;
			
		return false;
	}

	void subMapCallForAnyOrAnyTypes(String submapTNS, String submapName,
			ExecutionContext parentExecContext, Object submapIn,
			boolean isInMany, boolean isOutMany, String outPath,String inPath,int inMax,int outMax) throws WBIMapFailureException, WBIMapNotFoundException, WBIMapServiceException, WBIRuntimeValidationException, WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException {
		
		Object submapOut = null;
		Object outOrig = null;
		Object inOrig = null;
		
		boolean isOneToOne = true;
		int iterations = -1;
		boolean isResponse = false;
		
		if (parentExecContext != null) {
			isResponse = isResponse(parentExecContext.getCallingContext());
			if (isResponse) {
				inOrig = getOrig(parentExecContext.getInOrigBOs(),
						submapOutBOVarNames[0], submapOutBOs[0], outPath,
						isOutMany, isOneToOne);
				outOrig = getOrig(parentExecContext.getOutOrigBOs(),
						submapInBOVarNames[0], submapInBOs[0], inPath, isInMany,
						isOneToOne);
			} else {
				inOrig = submapIn;
				outOrig = submapOut;
			}
		}
		
		if (isOutMany & isInMany) {
			int inSize = ((List) submapIn).size();
			iterations = inMax == -1 ? outMax : (outMax == -1 ? inMax
					: (inMax > outMax ? outMax : inMax));
			iterations = iterations == -1 ? inSize
					: (inSize > iterations ? iterations : inSize);
			isOneToOne = false;
		} 
		else
			if (isInMany) {
				List in = (List) submapIn;
				if (in.isEmpty()) {
					return;
				}
				submapIn = (DataObject) in.get(0);
			}
		
		// Both maps are reused across iterations. The input entry is overwritten each time, and
		// the submap's output is read back from submapOutMap.
		HashMap submapInMap = new HashMap(1);
		HashMap submapOutMap = new HashMap(1);
		ExecutionContext childExecCtx = null;
		// Intermediate BOs on outPath must exist before the result is set on it at the end.
		createMissingBOs(submapOutBOs[0], outPath);
		
		if (!isOutMany & !isInMany)
		{
			submapInMap.put(submapInVarNames[0], submapIn);
			doSubMapForWildCardAndAnyType(submapTNS, submapName, parentExecContext, submapIn,
					null, outOrig, inOrig, isResponse,submapInMap,submapOutMap,childExecCtx);
			
			//only one (get the object)
			//and put into [outputvariable]
			DataObject submapDO = (DataObject)submapOutMap.get(submapOutVarNames[0]);		
			submapOut = submapDO;
		}			
		else {
			List submapInList = (List) submapIn;
			List outOrigList = (List) outOrig;
			List inOrigList = (List) inOrig;
			int outOrigSize = outOrigList == null ? 0 : outOrigList.size();
			int inOrigSize = inOrigList == null ? 0 : inOrigList.size();
			submapOut = new ArrayList();
			DataObject submapDO = null;
			for (int i = 0; i < iterations; i++) {
				Object outO = (outOrigList != null && i < outOrigSize) ? outOrigList
						.get(i)
						: null;
				Object inO = (inOrigList != null && i < inOrigSize) ? inOrigList
						.get(i)
						: null;
				
				
				submapInMap.put(submapInVarNames[0], submapInList.get(i));
				
				doSubMapForWildCardAndAnyType(submapTNS, submapName, parentExecContext, submapInList
						.get(i), null, outO, inO, isResponse,submapInMap,submapOutMap,childExecCtx);
				
				submapDO = (DataObject)submapOutMap.get(submapOutVarNames[0]);
				// Each result is copied before the next iteration reuses submapOutMap, so the list
				// entries stay independent of later runs.
				DataObject copy = bosBOCopy.copy(submapDO);
				((List) submapOut).add(i,copy);				
			}
		}
			
		// The single result or the collected list is written at outPath on the root output BO.
		submapOutBOs[0].set(outPath,submapOut);
		submapOutMap.put(submapOutVarNames[0], submapOutBOs[0]);
		
	}

	// Name errors on the path yield null. For a list original with singleReturn set, the first
	// element is returned. An empty list is returned as it is.
	private Object getOrig(HashMap origBOs, String key, DataObject parent,
			String path, boolean isList, boolean singleReturn) throws WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException {
		Object orig = null;
		DataObject origParent = getOrigBOForResponse(key, origBOs, parent);
		if (origParent != null) {
			try {
				orig = getBOAttribute(origParent, path);
			} catch (WBIInvalidAttrNameSpecException e) {
			}
			if (isList && singleReturn) {
				List origList = (List) orig;
				if (origList != null && !origList.isEmpty()) {
					return origList.get(0);
				}
			}
		}
		return orig;
	}

	// A child context is built only when a parent context exists; otherwise null is passed to the
	// submap. Originals are attached only for responses, each keyed by the opposite side's
	// variable name.
	private void doSubMap(String submapTNS, String submapName,
			ExecutionContext parentExecContext, Object submapIn,
			Object submapOut, Object outOrig, Object inOrig, boolean isResponse) throws WBIMapFailureException,
			WBIMapNotFoundException, WBIMapServiceException {
		HashMap submapInMap = new HashMap(1);
		HashMap submapOutMap = new HashMap(1);
		ExecutionContext childExecCtx = null;

		submapInMap.put(submapInVarNames[0], submapIn);
		submapOutMap.put(submapOutVarNames[0], submapOut);
		if (parentExecContext != null) {
			childExecCtx = new ExecutionContext();
			String callingCtx = parentExecContext.getCallingContext();
			if (callingCtx != null) {
				childExecCtx.setCallingContext(callingCtx);
			}
			if (isResponse) {
				HashMap origOutputMap = new HashMap();
				HashMap origInputMap = new HashMap();
				if (outOrig != null) {
					origOutputMap.put(submapInVarNames[0], outOrig);
				}
				if (inOrig != null) {
					origInputMap.put(submapOutVarNames[0], inOrig);
				}
				childExecCtx.setInOrigBO(origInputMap);
				childExecCtx.setOutOrigBO(origOutputMap);
			}
		}
		callSubmap(submapTNS, submapName, submapInMap, submapOutMap,
				childExecCtx);
	}
	
	// for handling wildcard inputs/outputs.. the caller supplies the
	// input and output maps
	private void doSubMapForWildCardAndAnyType(String submapTNS, String submapName,
			ExecutionContext parentExecContext, Object submapIn,
			Object submapOut, Object outOrig, Object inOrig, boolean isResponse, HashMap inputObjs,
			HashMap outObjs,ExecutionContext childExecCtx) throws WBIMapFailureException,
			WBIMapNotFoundException, WBIMapServiceException {

		// The childExecCtx argument is replaced whenever a parent context exists, so any value the
		// caller supplies is not used in that case.
		HashMap origOutputMap = new HashMap();
		HashMap origInputMap = new HashMap();
		if (parentExecContext != null) {
			childExecCtx  = new ExecutionContext();
			String callingCtx = parentExecContext.getCallingContext();
			if (callingCtx != null) {
				childExecCtx.setCallingContext(callingCtx);
			}
			if (isResponse) {
				if (outOrig != null) {
					origOutputMap.put(submapInVarNames[0], outOrig);
				}
				if (inOrig != null) {
					origInputMap.put(submapOutVarNames[0], inOrig);
				}
				childExecCtx.setInOrigBO(origInputMap);
				childExecCtx.setOutOrigBO(origOutputMap);
			}
		}
		callSubmap(submapTNS, submapName, inputObjs, outObjs, childExecCtx);
	}
  
  //-----------------------------------
  // invokeSubmap()
  //-----------------------------------
  protected void invokeSubmap(String submapTNS, String submapName, ExecutionContext parentExecContext)
        throws WBIMapFailureException, WBIMapNotFoundException, WBIMapServiceException, WBIInvalidAttrSubscriptSpecException, WBIRuntimeValidationException, WBIInvalidAttrNameSpecException, WBIIncompatibleMappingException {
    // Binds the submap's input and output variables from the parallel arrays and calls callSubmap
    // either once or once per list item. Which happens depends on how many inputs and outputs
    // there are and whether an input is list-valued. With a parent ExecutionContext it also passes
    // the original BOs in a child context and carries the persistence-required flag back.
    String methodName ="invokeSubmap(String submapTNS, String submapName, ExecutionContext parentExecContext)";
    if (logger.isLoggable(Level.FINER)) {
      logEntering(methodName, submapTNS, submapName, parentExecContext);
    }
    
    // One input and one output are handled wholly by subMapCallSingleInputSingleOutput. This
    // return, like the one below, skips the FINER exit trace at the end.
    if (submapInBOs.length == 1 && submapOutBOs.length == 1 ){
    	subMapCallSingleInputSingleOutput( submapTNS, submapName, parentExecContext);
    	return;
    }
    
    // subMapCallMultiListInputs is tried first for several inputs; the generic handling below runs
    // only when it reports the map incomplete.
    if (submapInBOs.length > 1 ){
    	boolean isMapComplete = subMapCallMultiListInputs(  submapTNS, submapName, parentExecContext);
    	if (isMapComplete){
    		return;
    	}
    }
 
    
    // Create the gen_inputObjects HashMap
    HashMap gen_inputObjects = new HashMap();
    // Create the gen_outputObjects HashMap
    HashMap gen_outputObjects = new HashMap();
    boolean doExecContext = false;
    boolean isResponse = false;
    int numOfExpectedOutputs = 0;
    int numOfInputs = 0;
    ExecutionContext childContext = null;
    HashMap inChildOrigBOs = null;
    HashMap outChildOrigBOs = null;
    HashMap inParentOrigBOs = null;
    HashMap outParentOrigBOs = null;
    // A child ExecutionContext is built only when the parent has one. doExecContext guards every
    // later use of childContext and the child original-BO maps, which stay null otherwise.
    if (parentExecContext != null){
        doExecContext = true;
        childContext = new ExecutionContext();
        
		// Anything other than the two request-side contexts, including a null context, counts as a
		// response. In a response the original BOs flow the other way: submap inputs are matched
		// against the parent's outbound originals, submap outputs against its inbound originals,
		// and the child maps are filled the same swapped way.
		String context = parentExecContext.getCallingContext();
		if (!"SERVICE_CALL_REQUEST".equals(context) && !"EVENT_DELIVERY".equals(context)) {
			isResponse = true;
		}
        // The child inherits the parent's calling context, so it carries the same request or
        // response direction.
        childContext.setCallingContext(parentExecContext.getCallingContext());
        inChildOrigBOs = new HashMap();
        outChildOrigBOs = new HashMap();
        inParentOrigBOs = parentExecContext.getInOrigBOs();
        outParentOrigBOs = parentExecContext.getOutOrigBOs();
    }
    
    boolean multCardException = false;
    int indexOfParent = 0;
    int indexOfMultChild = 0;
    // Detects two inputs where one is Parent_BO_Input and the other names a list-valued child
    // attribute. The Parent_BO_Input slot may be first or second, and indexOfParent and
    // indexOfMultChild record which. Any other pair leaves multCardException false and takes the
    // generic multiple-input path, which rejects lists.
    if(submapInBOs.length == 2) { 
    	String attrName = submapInAttrNames[0];
    	if ("Parent_BO_Input".equals(attrName)){
    		Object obj = submapInBOs[1].get(submapInAttrNames[1]);
    		if (obj instanceof List) {
                multCardException = true;
                //The indexOfMultChild is child BO
				indexOfParent = 0;
				indexOfMultChild = 1;
    		}
    	} 	
    	else {
    		Object obj = submapInBOs[0].get(submapInAttrNames[0]);
    		if (obj instanceof List) {
    		    if ("Parent_BO_Input".equals(submapInAttrNames[1])) {
    		        multCardException = true;

					indexOfParent = 1;
					indexOfMultChild = 0;
    		    }
    		}
    	}   	
    }
    	   
    // With several inputs, the code takes either the parent-plus-list special case or a single
    // call with all inputs, each of which must be a single value.
    if(submapInBOs.length > 1) {
        
        // We've got a special case here when a multi-cardinality
        // child business object is linked to input of the submap
        // and Parent_BO_Input is also linked to the input of the submap
        if (multCardException) {
            String attrName = submapInAttrNames[indexOfMultChild];
            Object objValue = null;
            DataObject parentInOrigBO = null;
            DataObject parentForException = null;
            Object origObjValue = null;
            if (doExecContext && isResponse) {
				if (outParentOrigBOs != null) {
					parentInOrigBO = (DataObject) outParentOrigBOs.get(submapInBOVarNames[indexOfMultChild]);
					parentForException = (DataObject) outParentOrigBOs.get(submapInBOVarNames[indexOfParent]);
				}
				if (parentInOrigBO == null && outParentOrigBOs != null){
					// The scan does not stop at the first hit, so when several originals pass
					// isSuperType the last one in HashMap iteration order is kept, and that order
					// is unspecified.
					Iterator it = outParentOrigBOs.values().iterator();
					while (it.hasNext()) {
						DataObject thisDO = (DataObject) it.next();
						if (thisDO != null) {
							Type thisDOType = thisDO.getType();
							Type submapInBOType = submapInBOs[indexOfMultChild].getType();

							if ( isSuperType(thisDOType, submapInBOType)) {
								parentInOrigBO = thisDO;
							}
						}
					}
				}
			}
            if (parentForException == null && outParentOrigBOs !=null){
            	Iterator it = outParentOrigBOs.values().iterator();
                  while (it.hasNext()) {
                      DataObject thisDO = (DataObject) it.next();
                      if (thisDO != null) {
                          Type thisDOType = thisDO.getType();
                          Type submapInBOType = submapInBOs[indexOfParent].getType();                       
                          //parent input BO type is super type, so get parentForException
                          if (isSuperType(thisDOType, submapInBOType)) {
                              parentForException = thisDO;
                          }
                      }
                  }
            }
            
            // A null attribute value falls back to retrieveDeletedChildBOFromCS. The detection
            // above already saw a non-null list here, so the List cast below holds.
            objValue = submapInBOs[indexOfMultChild].get(attrName);
            if (objValue == null)
             	objValue = retrieveDeletedChildBOFromCS(submapInBOs[indexOfMultChild], attrName );

            if (doExecContext) {
				if (isResponse) {
					// In a response the original comes from the matched parent original, which may
					// be missing and leave origObjValue null. In a request the current value is
					// its own original.
					if (parentInOrigBO != null) {
						origObjValue = getBOAttribute(parentInOrigBO, attrName);
					}
				} else {
					origObjValue = objValue;
				}
            }
            
            List inputList = (List) objValue;
            numOfInputs = inputList.size();
            List origInputList = (List) origObjValue;
            // Starts as one call per input item; the single-output path below caps it by the
            // output attribute's upper count.
            numOfExpectedOutputs = numOfInputs;
            boolean nullOutputBO = false;
            //
            // With multiple outputs the submap is called once with the first input list item;
            // otherwise it is called once for each input list item
            if(submapOutBOs.length > 1) {
                    //
                    // Multiple outputs
                    
                    for (int i = 0; i < submapOutBOs.length; i++) {
                        if (!"Parent_BO_Output".equals(submapOutAttrNames[i])) {
//                          The specified output can not be a list
	                        try {
	                        	int numOfOutputs =  getChildBOUpperCount(submapOutBOs[i], submapOutAttrNames[i] );
	                            // Both -1 (unbounded) and an upper count above 1 are rejected
	                            // because this branch calls the submap only once. The failure
	                            // thrown here is caught by the handler below, so it is logged,
	                            // reported to FFDC and wrapped a second time.
	                            if (numOfOutputs > 1 || numOfOutputs == -1) {
	                            	String formattedMsg = MapUtil.getString("submap.validation.error", new Object[0]);
	                                logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
	                                throw new WBIMapFailureException(formattedMsg);
	                            }
	                        } catch (Exception e) {
								Object[] ffdcParams = { submapTNS, submapName,   submapOutBOs[i], submapOutAttrNames[i]};
								FFDCFilter.processException(e, "com.ibm.wbiserver.map.dlm.BaseMAP.invokeSubmap",
										"3277", ffdcParams);
		
								String formattedMsg = e.getLocalizedMessage();
	                            logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
	                            throw new WBIMapFailureException(formattedMsg, e);                  
	                   		}
                        }
						DataObject parentOutOrigBO = null;
						if (doExecContext && isResponse) {
						  	if (inParentOrigBOs != null) {
								parentOutOrigBO = (DataObject) inParentOrigBOs.get(submapOutBOVarNames[i]);
							}
							if (parentOutOrigBO == null && inParentOrigBOs != null){
								Iterator it = inParentOrigBOs.values().iterator();
								while (it.hasNext()) {
									DataObject thisDO = (DataObject) it.next();
									if (thisDO != null) {
										Type thisDOType = thisDO.getType();
										Type submapOutBOType = submapOutBOs[i].getType();
										if (isSuperType(thisDOType, submapOutBOType)) {
											parentOutOrigBO = thisDO;
										}
									}
								}
							}
                        }
                        //
                        // Create the (to be passed into) method's interface output business objects
                        // if it exist already, the previous one is kept
                        //
                        if (!"Parent_BO_Output".equals(submapOutAttrNames[i])) {
                            createChildBOs(submapOutBOs[i], submapOutAttrNames[i], true);
                            Object child = submapOutBOs[i].get(submapOutAttrNames[i]);
	                        DataObject outputDO = null;
	                        if (child instanceof List) {
	                            // Only one submap call is made in this branch, so a list-valued
	                            // output attribute contributes just its first element.
	                            outputDO = (DataObject) ((List)child).get(0);
	                        }
	                        else {
	                            outputDO = (DataObject) child;
	                        }
	                        //
	                        // Create the gen_outputObjects HashMap for each outputList items
	                        //
	                        gen_outputObjects.put(submapOutVarNames[i], outputDO); 
	                        
	                        if (doExecContext) {
	                            Object origOutputBO = null;
								if (isResponse) {
									if (parentOutOrigBO != null) {
										origOutputBO = getBOAttribute(parentOutOrigBO, submapOutAttrNames[i]);
										if (origOutputBO == null) {
											// Records that an output had no original value;
											// together with a null input original this drops the
											// child context before the call.
											nullOutputBO = true;
										}
										if (origOutputBO instanceof java.util.List) {
											List list = (List) origOutputBO;
											if (list != null && !list.isEmpty()) {
												origOutputBO = (DataObject) list.get(0);
											} else {
												origOutputBO = null;
											}
										}
									}
									inChildOrigBOs.put(submapOutVarNames[i], origOutputBO);
								} else {
									origOutputBO = outputDO;
									outChildOrigBOs.put(submapOutVarNames[i], origOutputBO);
								}

                            }
                        }
                        else {
                            gen_outputObjects.put(submapOutVarNames[i], submapOutBOs[i]);  
							if (doExecContext) {
								if (isResponse) {
									inChildOrigBOs.put(submapOutVarNames[i], parentOutOrigBO);
								} else {
									outChildOrigBOs.put(submapOutVarNames[i], submapOutBOs[i]);
								}
							}
                        }
                    }
                    // Exactly one call is made with several outputs, whatever the size of the
                    // input list.
                    numOfExpectedOutputs = 1;
                    //
                    // Input end of the submap call 
                    gen_inputObjects.put(submapInVarNames[indexOfMultChild], (DataObject)inputList.get(0));
                    gen_inputObjects.put(submapInVarNames[indexOfParent], submapInBOs[indexOfParent]);
                    if (doExecContext) {
						if (isResponse) {
							if (origInputList != null) {
								outChildOrigBOs.put(submapInVarNames[indexOfMultChild], (DataObject) origInputList.get(0));
							} else {
								outChildOrigBOs.put(submapInVarNames[indexOfMultChild], null);
							}
							// In a response the parent original found by the scan above is stored
							// for the Parent_BO_Input variable. In a request the current parent BO
							// is stored as its own original.
							outChildOrigBOs.put(submapInVarNames[indexOfParent], parentForException);
						} else {
							if (origInputList != null) {	
								inChildOrigBOs.put(submapInVarNames[indexOfMultChild], (DataObject) origInputList.get(0));	
							} else {
								inChildOrigBOs.put(submapInVarNames[indexOfMultChild], null);
							}
							inChildOrigBOs.put(submapInVarNames[indexOfParent], submapInBOs[indexOfParent]);
						}
					}
                    if (doExecContext)
                        childContext.setOrigBOs(inChildOrigBOs, outChildOrigBOs);
                    // With no original input value and a null original output attribute, the
                    // submap runs with no child context, and the persistence check after the call
                    // then does nothing.
                    if (origObjValue == null && nullOutputBO) {
                        childContext = null;
                    }
                    callSubmap(submapTNS, submapName, gen_inputObjects, gen_outputObjects, childContext);
                    // Persistence only travels upward: a child that requires it sets the parent
                    // flag, and the flag is never cleared here.
                    if (childContext != null && childContext.getPersistenceRequired() && !parentExecContext.getPersistenceRequired()) {
                        parentExecContext.setPersistenceRequired(true);
                    }
            }
            else {
                    // The number of calls is capped by the output attribute's upper count;
                    // Parent_BO_Output counts as one.
                    int numOfOutputs = 0;
                    try {
                        if (!"Parent_BO_Output".equals(submapOutAttrNames[0])) {
                        	numOfOutputs = getChildBOUpperCount(submapOutBOs[0], submapOutAttrNames[0]);
                        }
                        else {
                            numOfOutputs = 1;
                        }
                    } catch (Exception e) {
                    	String formattedMsg = e.getMessage();
                        logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
						Object[] ffdcParams = { submapTNS, submapName, submapOutBOs[0], submapOutAttrNames[0]};
						FFDCFilter.processException(e, "com.ibm.wbiserver.map.dlm.BaseMAP.invokeSubmap",
								"1383", ffdcParams);
                        throw new WBIMapFailureException(formattedMsg, e);  
                    }
                    // -1 from getChildBOUpperCount means no upper bound, so every input item is
                    // mapped; otherwise the call count is the smaller of the two. Example: 5 input
                    // items and an upper count of 3 give 3 calls, and items 4 and 5 are not
                    // mapped.
                    if (numOfOutputs != -1) {
                        if (numOfExpectedOutputs > numOfOutputs)
                            numOfExpectedOutputs = numOfOutputs;
                    }                    
                    // Loop over the inputs list and output one at a time
                    for (int i = 0; i < numOfExpectedOutputs; i++) {
                        //
                        // Remove any existing elements
                        gen_inputObjects.remove(submapInVarNames[indexOfMultChild]);
                        gen_inputObjects.remove(submapInVarNames[indexOfParent]);
                        //
                        // Now fill Parent and the child BO list
                        gen_inputObjects.put(submapInVarNames[indexOfMultChild], (DataObject) inputList.get(i));
                        gen_inputObjects.put(submapInVarNames[indexOfParent], submapInBOs[indexOfParent]);
                        if (doExecContext) {
							if (isResponse) {
								if (origInputList != null) {
									outChildOrigBOs.put(submapInVarNames[indexOfMultChild], (DataObject) origInputList.get(i));
								} else {
									outChildOrigBOs.put(submapInVarNames[indexOfMultChild], null);
								}
								outChildOrigBOs.put(submapInVarNames[indexOfParent], parentForException);
							} else {
								if (origInputList != null) {	
									inChildOrigBOs.put(submapInVarNames[indexOfMultChild], (DataObject) origInputList.get(i));
								} else {
									inChildOrigBOs.put(submapInVarNames[indexOfMultChild], null);
								}
								inChildOrigBOs.put(submapInVarNames[indexOfParent], submapInBOs[indexOfParent]);
							}
						}
                        DataObject parentOutOrigBO = null;
                        if (doExecContext && isResponse) {
						  	if (inParentOrigBOs != null) {
								parentOutOrigBO = (DataObject) inParentOrigBOs.get(submapOutBOVarNames[0]);
							}
							if (parentOutOrigBO == null && inParentOrigBOs != null){
								Iterator it = inParentOrigBOs.values().iterator();
								while (it.hasNext()) {
									DataObject thisDO = (DataObject) it.next();
									if (thisDO != null) {
										Type thisDOType = thisDO.getType();
										Type submapOutBOType = submapOutBOs[0].getType();
										if (isSuperType(thisDOType, submapOutBOType)) {
											parentOutOrigBO = thisDO;
										}
									}
								}
							}
                        }
                        boolean nullBOOutput = false;
                        //
                        // Create the (to be passed into) method's interface output business objects
                        // if it exist already, the previous one is kept
                        //
                        if (!"Parent_BO_Output".equals(submapOutAttrNames[0])) {
                            createChildBOs(submapOutBOs[0], submapOutAttrNames[0], true);
                            Object child = submapOutBOs[0].get(submapOutAttrNames[0]);
	                        DataObject outputDO = null;
	                        if (child instanceof List) {
	                            // Output list item i is paired with input list item i.
	                            outputDO = (DataObject) ((List)child).get(i);
	                        }
	                        else {
	                            outputDO = (DataObject) child;
	                        }
	                        //
	                        // Create the gen_outputObjects HashMap for each outputList items
	                        gen_outputObjects.remove(submapOutVarNames[0]);
	                        gen_outputObjects.put(submapOutVarNames[0], outputDO); 
	                        
	                        if (doExecContext) {
	                            Object origOutputBO = null;
								if (isResponse) {
									if (parentOutOrigBO != null) {
										origOutputBO = getBOAttribute(parentOutOrigBO, submapOutAttrNames[0]);
										if (origOutputBO == null) {
											nullBOOutput = true;
										}
										if (origOutputBO instanceof java.util.List) {
											List list = (List) origOutputBO;
											// An original output list shorter than the current
											// index yields null for this item instead of failing.
											if (list != null && !list.isEmpty() && list.size() > i) {
												origOutputBO = (DataObject) list.get(i);
											} else {
												origOutputBO = null;
											}
										}
									}
									inChildOrigBOs.put(submapOutVarNames[0], origOutputBO);
								} else {
									origOutputBO = outputDO;
									outChildOrigBOs.put(submapOutVarNames[0], origOutputBO);
								}

	                        }
                        }
                        else {
                            gen_outputObjects.remove(submapOutVarNames[0]);
                            gen_outputObjects.put(submapOutVarNames[0], submapOutBOs[0]);  
							if (doExecContext) {
								if (isResponse) {
									inChildOrigBOs.put(submapOutVarNames[0], parentOutOrigBO);
								} else {
									outChildOrigBOs.put(submapOutVarNames[0], submapOutBOs[0]);
								}
							}
                        }
                        
                        //
                        // Now all the inputs and outputs are set; let's put them into the HashMap and invoke
                        if (doExecContext)
                            childContext.setOrigBOs(inChildOrigBOs, outChildOrigBOs);
                        // Same rule as the multiple-output case: no original input value plus a
                        // null original output means no child context for this call.
                        if (origObjValue == null && nullBOOutput) {
                            childContext = null;
                        }
                        callSubmap(submapTNS, submapName, gen_inputObjects, gen_outputObjects, childContext);
                        if (childContext != null && childContext.getPersistenceRequired() && !parentExecContext.getPersistenceRequired()) {
                            parentExecContext.setPersistenceRequired(true);
                        }
                    }                    
            }
        }
        else {
            // Shared across the input loop, so after it origObjValue holds only the last input's
            // original, and that alone decides the null-context check after the loop.
            boolean nullBOOutput = false;
            Object origObjValue = null;

            // Multiple inputs
            for (int i = 0; i < submapInBOs.length; i++) {
                    String attrName = submapInAttrNames[i];
                    DataObject parentInOrigBO = null;
					if (doExecContext && isResponse) {
						if (outParentOrigBOs != null) {
							parentInOrigBO = (DataObject) outParentOrigBOs.get(submapInBOVarNames[i]);
						}
						if (parentInOrigBO == null && outParentOrigBOs != null) {
							Iterator it = outParentOrigBOs.values().iterator();
							while (it.hasNext()) {
								DataObject thisDO = (DataObject) it.next();
								if (thisDO != null) {
									Type thisDOType = thisDO.getType();
									Type submapInBOType = submapInBOs[i].getType();
									if (isSuperType(thisDOType, submapInBOType)) {
										parentInOrigBO = thisDO;
									}
								}
							}
						}
                    }
                    Object objValue = null;
                    // If Parent_BO_Input is specified, the input itself is passed into the submap
                    //
					if ("Parent_BO_Input".equals(attrName)) {
						objValue = submapInBOs[i];
						if (doExecContext) {
							if (isResponse) {
								origObjValue = parentInOrigBO;
							} else {
								origObjValue = objValue;
							}
						}
					} else {
						objValue = submapInBOs[i].get(attrName);
						if (objValue == null)
                        objValue = retrieveDeletedChildBOFromCS(submapInBOs[i], attrName);
						
						if (doExecContext) {
							if (isResponse) {
								if (parentInOrigBO != null) {
									origObjValue = getBOAttribute(parentInOrigBO, attrName);
								}
							} else {
								origObjValue = objValue;
							}
						}
					}
                    //
                    // If the objValue is a list, that means the CBE cardinality is N 
                    // which is not allowed for the inputs of a submap call
                    if (objValue instanceof List) {
                    	String formattedMsg = MapUtil.getString("submap.validation.error", new Object[0]);
                        logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
                        throw new WBIMapFailureException(formattedMsg);
                    }                        
                    // Inputs and their originals are keyed by submapInVarNames. In a response the
                    // input originals go into the child's outbound map, matching the direction
                    // swap above.
                    gen_inputObjects.put(submapInVarNames[i], objValue);
					if (doExecContext) {
						if (isResponse) {
							outChildOrigBOs.put(submapInVarNames[i], origObjValue);
						} else {
							inChildOrigBOs.put(submapInVarNames[i], origObjValue);
						}
					}
            }
            
            numOfExpectedOutputs = 1;
            //
            // Handle the case when there are multiple output BOs
            for (int i = 0; i < submapOutBOs.length; i++) {
            	DataObject parentOutOrigBO = null;
            	if (doExecContext && isResponse) {
            	  	if (inParentOrigBOs != null) {
						parentOutOrigBO = (DataObject) inParentOrigBOs.get(submapOutBOVarNames[i]);
					}
					if (parentOutOrigBO == null && inParentOrigBOs != null){
						Iterator it = inParentOrigBOs.values().iterator();
						while (it.hasNext()) {
							DataObject thisDO = (DataObject) it.next();
							if (thisDO != null) {
								Type thisDOType = thisDO.getType();
								Type submapOutBOType = submapOutBOs[i].getType();
								if (isSuperType(thisDOType, submapOutBOType)) {
									parentOutOrigBO = thisDO;
								}
							}
						}
					}
				}
                if (!"Parent_BO_Output".equals(submapOutAttrNames[i])) {
                    //
                    // Create the (to be passed into) method's interface output business objects
                    // if it exist already, then the previous one is kept
                    //
                    createChildBOs(submapOutBOs[i], submapOutAttrNames[i], true);
                    Object child = submapOutBOs[i].get(submapOutAttrNames[i]);
	                DataObject outputDO = null;
	                if (child instanceof List) {
	                    outputDO = (DataObject) ((List)child).get(0);
	                }
	                else {
	                    outputDO = (DataObject) child;
	                }
	                gen_outputObjects.put(submapOutVarNames[i], outputDO); 
	                
	                if (doExecContext) {
                        Object origOutputBO = null;
						if (isResponse) {
							if (parentOutOrigBO != null) {
								origOutputBO = getBOAttribute(parentOutOrigBO, submapOutAttrNames[i]);
								if (origOutputBO == null) {
									nullBOOutput = true;
								}
								if (origOutputBO instanceof java.util.List) {
									List list = (List) origOutputBO;
									if (list != null && !list.isEmpty()) {
										origOutputBO = (DataObject) list.get(0);
									} else {
										origOutputBO = null;
									}
								}
							}
							inChildOrigBOs.put(submapOutVarNames[i], origOutputBO);
						} else {
							origOutputBO = outputDO;
							outChildOrigBOs.put(submapOutVarNames[i], origOutputBO);
						}
					}
                }
                else {
                    gen_outputObjects.put(submapOutVarNames[i], submapOutBOs[i]);  
	                if (doExecContext) {
						if (isResponse) {
							inChildOrigBOs.put(submapOutVarNames[i], parentOutOrigBO);
						} else {
							outChildOrigBOs.put(submapOutVarNames[i], submapOutBOs[i]);
						}
					}
                }
            }
            if (doExecContext)
                childContext.setOrigBOs(inChildOrigBOs, outChildOrigBOs);
            if (origObjValue == null && nullBOOutput) {
                childContext = null;
            }
            callSubmap(submapTNS, submapName, gen_inputObjects, gen_outputObjects, childContext);
            if (childContext != null && childContext.getPersistenceRequired() && !parentExecContext.getPersistenceRequired()) {
                parentExecContext.setPersistenceRequired(true);
            }
        } // multiple inputs end
    }	
    else {
        //
        // There is only one inBO as input to the submap AND multiple outputBOs
        String attrName = submapInAttrNames[0];
        Object inParamObjValue = null;
        DataObject parentInOrigBO = null;
        Object origObjValue = null;
        if (doExecContext && isResponse) {
        	if (outParentOrigBOs != null) {
				parentInOrigBO = (DataObject) outParentOrigBOs.get(submapInBOVarNames[0]);
			}
			if (parentInOrigBO == null && outParentOrigBOs != null){
				Iterator it = outParentOrigBOs.values().iterator();
				while (it.hasNext()) {
					DataObject thisDO = (DataObject) it.next();
					if (thisDO != null) {
						Type thisDOType = thisDO.getType();
						Type submapInBOType = submapInBOs[0].getType();
						if (isSuperType(thisDOType, submapInBOType)) {
							parentInOrigBO = thisDO;
						}
					}
				}
			}
		}
        //
        // If Parent_BO_Input is specified, the input itself is passed into the submap
		if ("Parent_BO_Input".equals(attrName)) {
			inParamObjValue = submapInBOs[0];
			if (doExecContext) {
				if (isResponse) {
					origObjValue = parentInOrigBO;
				} else {
					origObjValue = inParamObjValue;
				}
			}
		} else {
			inParamObjValue = submapInBOs[0].get(attrName);
			if (inParamObjValue == null)
			inParamObjValue = retrieveDeletedChildBOFromCS(submapInBOs[0], attrName);

			if (doExecContext) {
				if (isResponse) {
					if (parentInOrigBO != null) {
						origObjValue = getBOAttribute(parentInOrigBO, attrName);
					}
				} else {
					origObjValue = inParamObjValue;
				}
			}
		}
        // A list-valued single input is mapped item by item unless there are several outputs. A
        // single value goes to the one-call path further down.
        if (inParamObjValue instanceof List) {
            List inputList = (List) inParamObjValue;
            numOfInputs = inputList.size();
            List origInputList = (List) origObjValue;
            numOfExpectedOutputs = numOfInputs;
            boolean nullOutputBO = false;
            //
            // With multiple outputs the submap is called once with the first input list item;
            // otherwise it is called once for each input list item
            if(submapOutBOs.length > 1) {
                    //
                    // Multiple outputs
                    
                    for (int i = 0; i < submapOutBOs.length; i++) {
                        if (!"Parent_BO_Output".equals(submapOutAttrNames[i])) {
//                          The specified output can not be a list
                            try {
                            	int numOfOutputs =  getChildBOUpperCount(submapOutBOs[i], submapOutAttrNames[i] );
	                            // Only an upper count above 1 is rejected here; -1 passes this
	                            // check. A failure thrown here is also caught below and wrapped
	                            // again.
	                            if (numOfOutputs > 1) {
	                            	String formattedMsg = MapUtil.getString("submap.validation.error", new Object[0]);
									logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
									throw new WBIMapFailureException(formattedMsg);
	                            }
                        	} catch (Exception e) {
								Object[] ffdcParams = { submapTNS, submapName, submapOutBOs[i], submapOutAttrNames[i]};
								FFDCFilter.processException(e, "com.ibm.wbiserver.map.dlm.BaseMAP.invokeSubmap",
										"3884", ffdcParams);
	
								String formattedMsg = e.getLocalizedMessage();
								logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
								throw new WBIMapFailureException(formattedMsg, e);
							}
                        }
						DataObject parentOutOrigBO = null;
						if (doExecContext && isResponse) {
							if (inParentOrigBOs != null) {
								parentOutOrigBO = (DataObject) inParentOrigBOs.get(submapOutBOVarNames[i]);
							}
							if (parentOutOrigBO == null && inParentOrigBOs != null){
								Iterator it = inParentOrigBOs.values().iterator();
								while (it.hasNext()) {
									DataObject thisDO = (DataObject) it.next();
									if (thisDO != null) {
										Type thisDOType = thisDO.getType();
										Type submapOutBOType = submapOutBOs[i].getType();
										if (isSuperType(thisDOType, submapOutBOType)) {	
											parentOutOrigBO = thisDO;
										}
									}
								}
							}
						}
                        //
                        // Create the (to be passed into) method's interface output business objects
                        // if it exist already, the previous one is kept
                        //
                        if (!"Parent_BO_Output".equals(submapOutAttrNames[i])) {
                            createChildBOs(submapOutBOs[i], submapOutAttrNames[i], true);
                            Object child = submapOutBOs[i].get(submapOutAttrNames[i]);
		                    DataObject outputDO = null;
		                    if (child instanceof List) {
		                       outputDO = (DataObject) ((List)child).get(0);
		                    }
		                    else {
		                        outputDO = (DataObject) child;
		                    }
		                    //
		                    // Create the gen_outputObjects HashMap for each outputList items
		                    //
		                    gen_outputObjects.put(submapOutVarNames[i], outputDO); 
		                    
		                    if (doExecContext) {
	                            Object origOutputBO = null;
								if (isResponse) {
									if (parentOutOrigBO != null) {
										origOutputBO = getBOAttribute(parentOutOrigBO, submapOutAttrNames[i]);
										if (origOutputBO == null) {
											nullOutputBO = true;
										}
										if (origOutputBO instanceof java.util.List) {
											List list = (List) origOutputBO;
											if (list != null & !list.isEmpty()) {
												origOutputBO = (DataObject) list.get(0);
											} else {
												origOutputBO = null;
											}
										}
									}
									inChildOrigBOs.put(submapOutVarNames[i], origOutputBO);
								} else {
									origOutputBO = outputDO;
									outChildOrigBOs.put(submapOutVarNames[i], origOutputBO);
								}

	                        }
                        }
                        else {
                            gen_outputObjects.put(submapOutVarNames[i], submapOutBOs[i]);  
	                        if (doExecContext) {
								if (isResponse) {
									inChildOrigBOs.put(submapOutVarNames[i], parentOutOrigBO);
								} else {
									outChildOrigBOs.put(submapOutVarNames[i], submapOutBOs[i]);
								}
							}            
                        }
                    }
                    numOfExpectedOutputs = 1;
                    //
                    // Input end of the submap call 
                    gen_inputObjects.put(submapInVarNames[0], (DataObject)inputList.get(0));
                    if (doExecContext) {
						DataObject obj = null;
						if (origInputList != null) {
							obj = (DataObject) origInputList.get(0);
						}
						if (isResponse) {
							outChildOrigBOs.put(submapInVarNames[0], obj);
						} else {
							inChildOrigBOs.put(submapInVarNames[0], obj);
						}
					}
                    if (doExecContext)
                        childContext.setOrigBOs(inChildOrigBOs, outChildOrigBOs);
                    if (origObjValue == null && nullOutputBO) {
                        childContext = null;
                    }
                    callSubmap(submapTNS, submapName, gen_inputObjects, gen_outputObjects, childContext);
                    if (childContext != null && childContext.getPersistenceRequired() && !parentExecContext.getPersistenceRequired()) {
                        parentExecContext.setPersistenceRequired(true);
                    }
            }
            else {
                //
                //One input and one output; so call the submap once for each input list item
    
                    int numOfOutputs = 0;
                    if(!"Parent_BO_Output".equals(submapOutAttrNames[0])) {
						try {
							numOfOutputs = getChildBOUpperCount(submapOutBOs[0], submapOutAttrNames[0]);
						} catch (Exception e) {
							String formattedMsg = e.getMessage();
							logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
							Object[] ffdcParams = { submapTNS, submapName, submapOutBOs[0], submapOutAttrNames[0]};
							FFDCFilter.processException(e, "com.ibm.wbiserver.map.dlm.BaseMAP.invokeSubmap",
									"1383", ffdcParams);
							throw new WBIMapFailureException(formattedMsg, e);
						}
						
                    }
                    else {
                        // if (Parent) output is linked, then number of outputs include only one Parent BO expected
                        numOfOutputs = 1;
                    }

                    // With Parent_BO_Output the cap is 1, so only the first input item is mapped.
                    // Example: 4 input items with an upper count of 2 give 2 calls.
                    if (numOfOutputs != -1) {
                        if (numOfExpectedOutputs > numOfOutputs)
                            numOfExpectedOutputs = numOfOutputs;
                    } 
                    // Loop over the inputs list and output one at a time
                    for (int i = 0; i < numOfExpectedOutputs; i++) {
                        //
                        // Remove the previous element
                        gen_inputObjects.remove(submapInVarNames[0]);
                        //
                        // Now add the list element
                        gen_inputObjects.put(submapInVarNames[0], (DataObject) inputList.get(i));
                        if (doExecContext) {
							// When an original list exists but is shorter than the input list,
							// nothing is stored for this item, so the original from the previous
							// iteration stays in the map.
							if (origInputList != null && origInputList.size() > i) {	
								if (isResponse) {
									outChildOrigBOs.put(submapInVarNames[0], (DataObject) origInputList.get(i));	
								} else {
									inChildOrigBOs.put(submapInVarNames[0], (DataObject) origInputList.get(i));	
								}
							} else if (origInputList == null) {
								if (isResponse) {
									outChildOrigBOs.put(submapInVarNames[0], null);
								} else {
									inChildOrigBOs.put(submapInVarNames[0], null);
								}
							}
						}
                        DataObject parentOutOrigBO = null;
                        if (doExecContext && isResponse) {
                            if(inParentOrigBOs != null) {
                                parentOutOrigBO = (DataObject) inParentOrigBOs.get(submapOutBOVarNames[0]);
                            }
							if (parentOutOrigBO == null && inParentOrigBOs != null){
								Iterator it = inParentOrigBOs.values().iterator();
								while (it.hasNext()) {
									DataObject thisDO = (DataObject) it.next();
									if (thisDO != null) {
										Type thisDOType = thisDO.getType();
										Type submapOutBOType = submapOutBOs[0].getType();
										if (isSuperType(thisDOType, submapOutBOType)) {
											parentOutOrigBO = thisDO;
										}
									}
								}
							}
                        }
                        if (!"Parent_BO_Output".equals(submapOutAttrNames[0])) {
                            //
                            // Create the (to be passed into) method's interface output business objects
                            // if it exist already, the previous one is kept
                            //
                            createChildBOs(submapOutBOs[0], submapOutAttrNames[0], true);
                            Object child = submapOutBOs[0].get(submapOutAttrNames[0]);               
                            DataObject outputDO = null;
			                if (child instanceof List) {
			                		// An empty output list leaves outputDO null, and null is what
			                		// gets bound for the output variable.
			                		if (((List)child).size() != 0) 
			                			outputDO = (DataObject) ((List)child).get(i);
			                }
			                else {			                 
			                    //no matter its null or not, just assign it. Thus outputDO has the same value as child
			                    outputDO = (DataObject) child;
			                }
			                //
			                // Create the gen_outputObjects HashMap for each outputList items
			                gen_outputObjects.remove(submapOutVarNames[0]);
			                gen_outputObjects.put(submapOutVarNames[0], outputDO); 
			                
			                if (doExecContext) {
	                            Object origOutputBO = null;
								if (isResponse) {
									if (parentOutOrigBO != null) {
										origOutputBO = getBOAttribute(parentOutOrigBO, submapOutAttrNames[0]);
										if (origOutputBO == null) {
											nullOutputBO = true;
										}
										if (origOutputBO instanceof java.util.List) {
											List list = (List) origOutputBO;
											if (list != null && !list.isEmpty() && list.size() > i) {
												origOutputBO = (DataObject) list.get(i);
											} else {
												origOutputBO = null;
											}
										}
									}
									inChildOrigBOs.put(submapOutVarNames[0], origOutputBO);
								} else {
									origOutputBO = outputDO;
									outChildOrigBOs.put(submapOutVarNames[0], origOutputBO);
								}

			                }		                
                        }
                        else {
                            gen_outputObjects.remove(submapOutVarNames[0]);
                            gen_outputObjects.put(submapOutVarNames[0], submapOutBOs[0]);  
	                        if (doExecContext) {
								if (isResponse) {
									inChildOrigBOs.put(submapOutVarNames[0], parentOutOrigBO);
								} else {
									outChildOrigBOs.put(submapOutVarNames[0], submapOutBOs[0]);
								}
							}
                        }
                        
                    //
                    // Now all the inputs and outputs are set; let's put them into the HashMap and invoke
                        if (doExecContext)
                            childContext.setOrigBOs(inChildOrigBOs, outChildOrigBOs);
                        // This loop never drops the child context, so every call receives it.
                        callSubmap(submapTNS, submapName, gen_inputObjects, gen_outputObjects, childContext);
                        if (childContext != null && childContext.getPersistenceRequired() && !parentExecContext.getPersistenceRequired()) {
                            parentExecContext.setPersistenceRequired(true);
                        }
                    }                   
            }
        } // if (inParamObjValue instanceof List) 
        else { 
            // There is only one input param and with no list
            // Simple input case where there is no need for iteration
            // 
            // The inParamObjValue contains the value that is either the Parent_BO_Input or one instance of a child BO's data
            gen_inputObjects.remove(submapInVarNames[0]);
            // inParamObjValue is either the whole input BO or a single child value; a null value
            // is bound as is.
            gen_inputObjects.put(submapInVarNames[0], inParamObjValue);
			if (doExecContext) {
				if (isResponse) {
					outChildOrigBOs.put(submapInVarNames[0], origObjValue);
				} else {
					inChildOrigBOs.put(submapInVarNames[0], origObjValue);
				}
			}
            boolean nullOutputBO = false;
            Object origOutputBO = null;
            // Loop over all the output business objects and since their attributes are all single 
            // the setup as we loop over can be called once on the submap
            // loop over the output business object attributes
            for (int i = 0; i < submapOutBOs.length; i++) {
				DataObject parentOutOrigBO = null;
				if (doExecContext && isResponse) {
					if (inParentOrigBOs != null) {
						parentOutOrigBO = (DataObject) inParentOrigBOs.get(submapOutBOVarNames[i]);
					}
					if (parentOutOrigBO == null && inParentOrigBOs != null){
						Iterator it = inParentOrigBOs.values().iterator();
						while (it.hasNext()) { 
							DataObject thisDO = (DataObject) it.next();
							if (thisDO != null) {
								Type thisDOType = thisDO.getType();
								Type submapOutBOType = submapOutBOs[i].getType();
								if (isSuperType(thisDOType, submapOutBOType)) {
									parentOutOrigBO = thisDO;
								}
							}
						}
					}
				}
                if (!"Parent_BO_Output".equals(submapOutAttrNames[i])) {
                    //
                    // Create the (to be passed into) method's interface output business objects
                    // if it exist already, the previous one is kept
                    //
                    createChildBOs(submapOutBOs[i], submapOutAttrNames[i], true);
                    Object child = submapOutBOs[i].get(submapOutAttrNames[i]);
	                DataObject outputDO = null;
	                if (child instanceof List) {
	                    outputDO = (DataObject) ((List)child).get(0);
	                }
	                else {
	                    outputDO = (DataObject) child;
	                }
	                gen_outputObjects.remove(submapOutVarNames[i]);
	                gen_outputObjects.put(submapOutVarNames[i], outputDO); 
	                
	                if (doExecContext) {
						if (isResponse) {	                   
							if (parentOutOrigBO != null) {
								origOutputBO = getBOAttribute(parentOutOrigBO, submapOutAttrNames[i]);
								if (origOutputBO == null) {
									nullOutputBO = true;
								}
								if (origOutputBO instanceof java.util.List) {
									List list = (List) origOutputBO;
									if (list != null && !list.isEmpty()) {
										origOutputBO = (DataObject) list.get(0);
									} else {
										origOutputBO = null;
									}
								}
							}
							inChildOrigBOs.put(submapOutVarNames[i], origOutputBO);
						} else {
							origOutputBO = outputDO;
							outChildOrigBOs.put(submapOutVarNames[i], origOutputBO);
						}
					}
                }
                else {
                    gen_outputObjects.remove(submapOutVarNames[i]);
                    gen_outputObjects.put(submapOutVarNames[i], submapOutBOs[i]);
	                if (doExecContext) {
						if (isResponse) {
							inChildOrigBOs.put(submapOutVarNames[i], parentOutOrigBO);
						} else {
							outChildOrigBOs.put(submapOutVarNames[i], submapOutBOs[i]);
						}
					}
                }
            }                   
            //
            // Now call the method with the input and output parameters
            if (doExecContext)
                childContext.setOrigBOs(inChildOrigBOs, outChildOrigBOs);
            // Same null-context rule; nullOutputBO is set if any output had a null original.
            if (origObjValue == null && nullOutputBO) {
                childContext = null;
            }
            callSubmap(submapTNS, submapName, gen_inputObjects, gen_outputObjects, childContext);
            if (childContext != null && childContext.getPersistenceRequired() && !parentExecContext.getPersistenceRequired()) {
                parentExecContext.setPersistenceRequired(true);
            }
        }
    }
    
    if (logger.isLoggable(Level.FINER)) {
      logExiting(methodName);
    }
  }

	/**
	 * <p>
	 * Pairs up the submap inputs and outputs by their list indexes and repeatedly calls the submap with the "matched" sets of objects.
	 * </p>
	 */
	@SuppressWarnings("unchecked")
	private boolean subMapCallMultiListInputs(String submapTNS, String submapName, ExecutionContext parentExecContext) throws WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException, WBIMapFailureException, WBIMapNotFoundException, WBIMapServiceException {
		// Each List input caps minInSize at its size, and each non-List input caps it at 1.
		int minInSize = Integer.MAX_VALUE; // This will hold the shortest length List on the input side. It will govern the number of loops performed
		int length = submapInAttrNames.length;
		int inListCount = 0;
		List[] inLists = new List[length];
		for (int i = 0; i < length; i++) {
			String inPath = submapInAttrNames[i];
			// A null path or the parent-BO marker makes this method return false without mapping
			// anything.
			if (inPath == null || "Parent_BO_Input".equals(inPath)) return false; // There must be some invalid configuration here...

			Object submapIn = getBOAttribute(submapInBOs[i], inPath);
			if (submapIn == null) return false;
			List inList;
			if (submapIn instanceof List) {
				inList = (List) submapIn;
				inListCount++;
				int inListSize = inList.size();
				if (inListSize < minInSize) {
					minInSize = inListSize;
				}
			} else {
				// Wrapping lets a single input be read at index 0 like a list. Since minInSize is
				// then at most 1, no higher index is ever read from it.
				inList = Arrays.asList(submapIn);
				if (minInSize > 1) {
					minInSize = 1;
				}
			}
			inLists[i] = inList;
		}
		// An empty input list ends the call with true before any output is read or created, so the
		// output side stays as it was.
		if (minInSize == 0) return true; // Nothing gets mapped - the OUTPUT List should be left untouched

		// Every input was a single object, so this multi-list path does not apply and nothing is
		// mapped.
		if (inListCount == 0) return false; // No input is a List
		for (int i = 0; i < submapOutAttrNames.length; i++) {
			String outPath = submapOutAttrNames[i];
			if (outPath == null || "Parent_BO_Output".equals(outPath)) return false; // There must be some invalid configuration here...

			Object submapOut = getBOAttribute(submapOutBOs[i], outPath);
			// A null output is not a List either, so a missing single output also caps the loop
			// count at 1. Example: inputs of sizes 3 and 5 give minInSize 3, but one non-List
			// output reduces it to 1.
			if (!(submapOut instanceof List)) { // A single output BO can only take one set of inputs

				// Adjust the in-length to 1 - we won't try to duplicate the data
				minInSize = 1;

			// NOTE: We are ignoring the case where the outbound is a List and the inbound is not as
			// we want to perform the most possible mapping as possible, so we just don't mind that we're using
			// minInSize of whichever is smaller between the In and the Out
			}
		}

		// The inLists are already set above - setting the outLists
		length = submapOutAttrNames.length;
		List[] outLists = new List[length];

		for (int i = 0; i < submapOutAttrNames.length; i++) {
			String outPath = submapOutAttrNames[i];
			Object submapOut = getBOAttribute(submapOutBOs[i], outPath);
			List outList;
			if (submapOut instanceof List) {
				outList = (List) submapOut;
				int outListSize = outList.size();
				// Later passes read indexes up to minInSize-1 from this same list object, so the
				// children added here must show up in it.
				int extraSize = minInSize - outListSize;
				if (extraSize > 0) {
					// We need to create some more BOs to fill out the target List
					createChildBOs(submapOutBOs[i], outPath, false, minInSize);
				}
			} else { // the output is a single object
				if (submapOut == null) {
					// We need to create the child BO and store it in the data graph
					submapOut = createChildBOs(submapOutBOs[i], outPath, false, 1);
				}
				outList = Arrays.asList(submapOut);
			}
			// Now stick the outList in its spot in the lists array
			outLists[i] = outList;
		}

		// Now iterate through each index, and repeatedly call the submap
		for (int i = 0; i < minInSize; i++) {
			// This hashmap will hold the in/out parameter list for this time through callSubmap
			HashMap inObjects = new HashMap();
			HashMap outObjects = new HashMap();
			// loop through each of the inLists and put the object at that index into the hashmap
			for (int j = 0; j < submapInAttrNames.length; j++) {
				List inList = inLists[j];
				inObjects.put(submapInVarNames[j], inList.get(i));
			}
			// loop through each of the outLists and put the object at that index into the hashmap
			for (int j = 0; j < submapOutAttrNames.length; j++) {
				List outList = outLists[j];
				outObjects.put(submapOutVarNames[j], outList.get(i));
			}
			// Finally do the callSubmap
			callSubmap(submapTNS, submapName, inObjects, outObjects, null);
		}

		return true;
	}

	/**
	 * Runs the nested Mapping Business Rule with the given inputs and outputs, and the parent execution context.
	 * @param mapTNS - the target name space of the map
	 * @param mapName - the name of the map desired
	 * @param inputObjects - the inputs to pass to the submap
	 * @param outputObjects - the outputs to pass to the submap
	 * @param execContext - the parent execution context
	 * @throws WBIMapNotFoundException if the sub-MAP is not found
	 * @throws WBIMapFailureException if the sub-MAP fails
	 * @throws WBIMapServiceException if the sub-MAP service fails
	 */
	@SuppressWarnings("unchecked")
	private void callSubmap(String mapTNS, String mapName, HashMap inputObjects, HashMap outputObjects, ExecutionContext execContext) throws	WBIMapFailureException, WBIMapNotFoundException, WBIMapServiceException {

		final String methodName = "callSubmap(String mapTNS, String mapName, HashMap inputObjects, HashMap outputObjects, ExecutionContext execContext)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName);
		}
		String traceMsg = "Calling submap with params: ";
		logTraceInfo(methodName, traceMsg, mapTNS, mapName, inputObjects, outputObjects, execContext);

		// Exceptions from the transform propagate, so the exit trace is not logged when the submap
		// fails.
		mapService.transform(mapTNS, mapName, inputObjects, outputObjects, execContext);

		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}

	protected void implicitCSESMove(DataObject in, List outList) {
		String methodName = "implicitCSESMove(DataObject in, List outList)";
		if (logger.isLoggable(Level.FINER)) logEntering(methodName);
        boolean isBgIn = false;
        boolean containBgOut = false;
        DataObject in_bg = bosBODataObject.getBusinessGraph(in);
        // getBusinessGraph returning the object itself marks it as a root. Summaries are copied
        // only when neither the input nor any output is a root.
        if (in_bg != in) { // in is not a root
            for (int i = 0; i < outList.size(); i++) {
                DataObject out = (DataObject)outList.get(i);
                DataObject out_bg = bosBODataObject.getBusinessGraph(out);
                if (out_bg == out) { // out is a root
                    containBgOut = true;
                    break;
                }
            }
        } else {
            isBgIn = true;
        }
        if (!isBgIn && !containBgOut) {
            ChangeSummary in_cs = bosBODataObject.getChangeSummary(in);
            if (in_cs != null) {
                boolean isCreated = in_cs.isCreated(in);
                boolean isUpdated = bosBOChangeSummary.isUpdated(in);
                boolean isDeleted = in_cs.isDeleted(in);
                // The created, updated and deleted flags are applied independently here, so one
                // output can receive more than one mark.
                if (isCreated || isUpdated || isDeleted) {
                	for (int i = 0; i < outList.size(); i++) {
                        DataObject out = (DataObject)outList.get(i);
	                    // Copy CS
	                    if (isCreated) {
	                        bosBOChangeSummary.markCreated(out);
	                    }
	                    if (isUpdated) {
	                    	bosBOChangeSummary.markUpdated(out);
	                    }
	                    if (isDeleted) {
	                    	// check the container of the input
	                    	DataObject container = in.getContainer();
	                    	if (in_cs == container) {
	                    		bosBOChangeSummary.markDeleted(out);
	                    	}
	                    }
                	}
                }
            }
            // The event summary is copied whether or not a change summary was found above.
            BOEventSummary in_es = bosBODataObject.getEventSummary(in);
            if (in_es != null) {
            	for (int i = 0; i < outList.size(); i++) {
                    DataObject out = (DataObject)outList.get(i);
                    BOEventSummary out_es = bosBODataObject.getEventSummary(out);
                    // Outputs without their own event summary are skipped.
                    if (out_es != null) {
                        // Copy event
	                    String in_event = in_es.getEvent(in);
	                    if (in_event != null) {
	                    	out_es.setEvent(out, in_es.getEvent(in));
	                    }
	                    // Copy OEI
	                    String oei = in_es.getObjectEventID(in);
	                    if (oei != null) {
	                    	out_es.setObjectEventID(out, oei);
	                    } else {
	                    	// generateOEI is called once for each output that lacks an input OEI.
	                    	out_es.setObjectEventID(out, this.generateOEI());
	                    }
                    }
            	}
            } // end if in_es != null
        } // end if neither in nor any out is a root
		if (logger.isLoggable(Level.FINER)) logExiting(methodName);
	}
	
	protected void moveCS(DataObject inParent, ChangeSummary inParentCS, String inAttrName, DataObject outParent, String outAttrName) {
		String methodName = "moveCS(DataObject inParent, ChangeSummary inParentCS, String inAttrName, DataObject outParent, String outAttrName)";
		if (logger.isLoggable(Level.FINER)) logEntering(methodName);
		boolean isInChild = false;
		boolean isOutChild = false;
		ChangeSummary inCS = null;

		// An empty attribute name means the parent object itself is used, not a child.
		if (!isEmptyProperty(inAttrName)) {
			isInChild = true;
		}
		if (!isEmptyProperty(outAttrName)) {
			isOutChild = true;
		}

		Object inObj = null;
		Object outObj = null;

		if (isInChild) {
			try {
				inObj = inParent.get(inAttrName);
			} catch (Exception npe) {
				if (logger.isLoggable(Level.FINER)) logExiting(methodName);
				return;
			}
			// A null or empty child may have been deleted, so the copy of it held in the change
			// summary is used instead.
			if (inObj == null
					|| (inObj instanceof List && ((List)inObj).isEmpty())) { // it may be changed to deleted leaf node or parent object
				inObj = retrieveDeletedChildBOFromCS(inParent, inAttrName);
				if (inObj == null) {
					if (logger.isLoggable(Level.FINER)) logExiting(methodName);
					return;
				}
			}
		}
		if (isOutChild) {
			try {
				outObj = outParent.get(outAttrName);
			} catch (Exception npe) {
				if (logger.isLoggable(Level.FINER)) logExiting(methodName);
				return;
			}
			// Unlike moveES, a missing or empty output is not created here. The method just
			// returns.
			if (outObj == null
					|| (outObj instanceof List && ((List)outObj).isEmpty())) {
				if (logger.isLoggable(Level.FINER)) logExiting(methodName);
				return;
			}
		}

		DataObject inBO = null;
		// This branch covers an input that is either the parent itself or a single child BO. Any
		// other input value falls to the List branch below.
		if (!isInChild || (isInChild && inObj instanceof DataObject)) {
			// inParent.CS, inParent.child.CS
			if (!isInChild) {
				inBO = inParent;
				inCS = inParentCS;
			} else {
				inBO = (DataObject)inObj;
				inCS = bosBODataObject.getChangeSummary(inBO);
			}
			List in_changedObjs = null;
			if (inCS != null) {
				in_changedObjs = inCS.getChangedDataObjects();
			}
			// Without changed objects in the input summary, no output is marked.
			if (in_changedObjs == null || in_changedObjs.isEmpty()) {
				// CS doesn't exist, do nothing
				if (logger.isLoggable(Level.FINER)) logExiting(methodName);
				return;
			}
			// Copy the CS only if inCS is not empty
			List list = new Vector();
			// Anything that is not a single DataObject is treated as a List of outputs.
			if (isOutChild && (isOutChild && !(outObj instanceof DataObject))) { // ((outParent.child).List)
				list = (List)outObj;
			} else if (!isOutChild) { // outParent
				list.add(outParent);
			} else { // ((outParent.child).BO)
				list.add((DataObject)outObj);
			}
			for (int i = 0; i < list.size(); i++) {
				DataObject outBO = (DataObject)list.get(i);
				// Copy CS
			    if (inCS.isCreated(inBO)) {
			        bosBOChangeSummary.markCreated(outBO);
			    } else if (bosBOChangeSummary.isUpdated(inBO)) {
			    	bosBOChangeSummary.markUpdated(outBO);
			    } else if (inCS.isDeleted(inBO)) {
			    	bosBOChangeSummary.markDeleted(outBO);
			    }
			}
		} else { // (inParent.child).List (in and out can be of different size)
			List inList = (List)inObj;
			int inputSize = inList.size();
			List outList = new Vector();
			if (isOutChild && (isOutChild && !(outObj instanceof DataObject))) { // ((outParent.child).List)
				outList = (List)outObj;
			} else if (!isOutChild) { // outParent
				outList.add(outParent);
			} else { // ((outParent.child).BO)
				outList.add((DataObject)outObj);
			}
			int outputSize = outList.size();
			int size = inputSize;
			// Inputs and outputs are paired by index up to the shorter length. Example: 3 inputs
			// and 5 outputs leave outputs 3 and 4 unmarked.
			if (outputSize < inputSize) { // copy part, must make sure size is significant
				size = outputSize;
			} else {
				size = inputSize;
			}
			for (int i = 0; i < size; i++) {
				inBO = (DataObject)inList.get(i);
				inCS = bosBODataObject.getChangeSummary(inBO);
				List in_changedObjs = null;
				if (inCS != null) {
					in_changedObjs = inCS.getChangedDataObjects();
				}
				if (in_changedObjs == null || in_changedObjs.isEmpty()) {
					// CS doesn't exist, do nothing
					continue;
				}
				DataObject outBO = (DataObject)outList.get(i);
				// Copy CS
			    if (inCS.isCreated(inBO)) {
			        bosBOChangeSummary.markCreated(outBO);
			    }
			    if (bosBOChangeSummary.isUpdated(inBO)) {
			    	bosBOChangeSummary.markUpdated(outBO);
			    }
			    if (inCS.isDeleted(inBO)) {
			    	// In the List branch the output object is deleted before it is marked deleted.
			    	outBO.delete();
			    	bosBOChangeSummary.markDeleted(outBO);
			    }
			}
		}
	   
		if (logger.isLoggable(Level.FINER)) logExiting(methodName);
	}

	
	protected void setCS(DataObject outParent, String outAttrName, String value) {
		String methodName = "setCS(DataObject outParent, String outAttrName, String value)";
		if (logger.isLoggable(Level.FINER)) logEntering(methodName, outParent, outAttrName, value);
		boolean isOutChild = false;
		
		if (!isEmptyProperty(outAttrName)) {
			isOutChild = true;
		}

		Object outObj = null;

		if (isOutChild) {
			try {
				outObj = outParent.get(outAttrName);
			} catch (Exception npe) {
				if (logger.isLoggable(Level.FINER)) logExiting(methodName);
				return;
			}
			// A null child ends the call, but an empty list simply loops zero times.
			if (outObj == null) {
				if (logger.isLoggable(Level.FINER)) logExiting(methodName);
				return;
			}
		}
		
		List list = new Vector();
		if (isOutChild && (isOutChild && !(outObj instanceof DataObject))) { // ((outParent.child).List)
			list = (List)outObj;
		} else if (!isOutChild) { // outParent
			list.add(outParent);
		} else { // ((outParent.child).BO) case
			list.add((DataObject)outObj);
		}
		for (int i = 0; i < list.size(); i++) {
			DataObject outBO = (DataObject)list.get(i);
			// Set CS
			if ("Create".equals(value)) {
		        bosBOChangeSummary.markCreated(outBO);
			} else if ("Update".equals(value)) {
				bosBOChangeSummary.markUpdated(outBO);
			} else if ("Delete".equals(value)) {
				bosBOChangeSummary.markDeleted(outBO);
			}
		}

		if (logger.isLoggable(Level.FINER)) logExiting(methodName);
	}

	protected void moveES(DataObject inParent, BOEventSummary inParentES, String inAttrName, DataObject outParent, BOEventSummary outParentES, String outAttrName,
			String type) throws WBIMapFailureException, WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException {
		String methodName = "moveES(DataObject inParent, BOEventSummary inParentES, String inAttrName, DataObject outParent, BOEventSummary outParentES, String outAttrName, String type)";
		if (logger.isLoggable(Level.FINER)) logEntering(methodName);
		boolean isInChild = false;
		boolean isOutChild = false;
		BOEventSummary inES = null;
		BOEventSummary outES = null;

		if (!isEmptyProperty(inAttrName)) {
			isInChild = true;
		}
		if (!isEmptyProperty(outAttrName)) {
			isOutChild = true;
		}

		Object inObj = null;
		Object outObj = null;

		if (isInChild) {
			try {
				inObj = inParent.get(inAttrName);
			} catch (Exception npe) {
				if (logger.isLoggable(Level.FINER)) logExiting(methodName);
				return;
			}
			if (inObj == null) {
				if (logger.isLoggable(Level.FINER)) logExiting(methodName);
				return;
			}
		}
		if (isOutChild) {
			try {
				outObj = outParent.get(outAttrName);
			} catch (Exception npe) {
				// An output that cannot be read is taken from the change summary's deleted copy,
				// or else created and read again. The method does not return early here.
				outObj = retrieveDeletedChildBOFromCS(outParent, outAttrName);
				if (outObj == null) {
					createChildBOs(outParent, outAttrName, false);
					outObj = getBOAttribute(outParent, outAttrName);
				}
			}
			if (outObj == null) { // rootObject.DeletedChild
				outObj = retrieveDeletedChildBOFromCS(outParent, outAttrName);
				if (outObj == null) {
					createChildBOs(outParent, outAttrName, false);
					outObj = getBOAttribute(outParent, outAttrName);
				}
			}
		}

		DataObject inBO = null;
		if (!isInChild || (isInChild && inObj instanceof DataObject)) {
			// inParent.ES, inParent.child.ES
			if (!isInChild) {
				inBO = inParent;
				inES = inParentES;
			} else {
				inBO = (DataObject)inObj;
				inES = bosBODataObject.getEventSummary(inBO);
			}
			if (inES == null) {
				// ES doesn't exist, do nothing
				if (logger.isLoggable(Level.FINER)) logExiting(methodName);
				return;
			}
			// copy the ES only if inES exists
			List list = new Vector();
			if (isOutChild && (isOutChild && !(outObj instanceof DataObject))) { // ((outParent.child).List)
				list = (List)outObj;
			} else if (!isOutChild) { // outParent
				list.add(outParent);
			} else { // (outParent.child).BO
				list.add((DataObject)outObj);
			}
			for (int i = 0; i < list.size(); i++) {
				DataObject outBO = (DataObject)list.get(i);
				outES = bosBODataObject.getEventSummary(outBO);
				if (outES != null) {
					// Verb
					if ("Event".equals(type) || "Both".equals(type)) {
						String in_event = inES.getEvent(inBO);
						if (in_event != null) {
							outES.setEvent(outBO, in_event);
						}
					}
					// OEI
					if ("ObjectEventId".equals(type) || "Both".equals(type)) {
						String oei = inES.getObjectEventID(inBO);
						if (oei == null) {
							// A missing input OEI is replaced by a generated one, so the output
							// always gets an OEI when this type is selected.
							oei = this.generateOEI();
						}
						outES.setObjectEventID(outBO, oei);
					}
					// Remove verb
					if (!"Event".equals(type) && !"Both".equals(type)) {
						outES.setEvent(outBO, null);
					}
				}
			}
		} else { // (inParent.child).List (in and out can be of different size)
			List inList = (List)inObj;
			int inputSize = inList.size();
			List outList = new Vector();
			if (isOutChild && (isOutChild && !(outObj instanceof DataObject))) { // ((outParent.child).List)
				outList = (List)outObj;
			} else if (!isOutChild) { // outParent
				outList.add(outParent);
			} else { // (outParent.child).BO
				outList.add((DataObject)outObj);
			}
			int outputSize = outList.size();
			int size = inputSize;
			// Pairing runs by index up to the shorter of the two lists, the same as in moveCS.
			if (outputSize < inputSize) { // copy part, must make sure size is significant
				size = outputSize;
			} else {
				size = inputSize;
			}
			for (int i = 0; i < size; i++) {
				inBO = (DataObject)inList.get(i);
				inES = bosBODataObject.getEventSummary(inBO);
				if (inES == null) {
					// ES doesn't exist, do nothing
					continue;
				}
				DataObject outBO = (DataObject)outList.get(i);
				outES = bosBODataObject.getEventSummary(outBO);
				if (outES != null) {
					// Verb
					if ("Event".equals(type) || "Both".equals(type)) {
						String in_event = inES.getEvent(inBO);
						if (in_event != null) {
							outES.setEvent(outBO, in_event);
						}
					}
					// OEI
					if ("ObjectEventId".equals(type) || "Both".equals(type)) {
						String oei = inES.getObjectEventID(inBO);
						if (oei == null) {
							oei = this.generateOEI();
						}
						outES.setObjectEventID(outBO, oei);
					}
					// Remove verb
					if (!"Event".equals(type) && !"Both".equals(type)) {
						outES.setEvent(outBO, null);
					}
				}
			}
		}

		if (logger.isLoggable(Level.FINER)) logExiting(methodName);
	}

	protected void setES(DataObject outParent, BOEventSummary outParentES, String outAttrName, String value) throws WBIMapFailureException, WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException {
		String methodName = "setES(DataObject outParent, BOEventSummary outParentES, String outAttrName, String value)";
		if (logger.isLoggable(Level.FINER)) logEntering(methodName);
		boolean isOutChild = false;
		BOEventSummary outES = null;
		
		if (!isEmptyProperty(outAttrName)) {
			isOutChild = true;
		}

		Object outObj = null;

		if (isOutChild) {
			try {
				outObj = outParent.get(outAttrName);
			} catch (Exception npe) {
				outObj = retrieveDeletedChildBOFromCS(outParent, outAttrName);
				if (outObj == null) {
					createChildBOs(outParent, outAttrName, false);
					outObj = getBOAttribute(outParent, outAttrName);
				}
			}
			if (outObj == null) { // rootObject.DeletedChild
				outObj = retrieveDeletedChildBOFromCS(outParent, outAttrName);
				if (outObj == null) {
					createChildBOs(outParent, outAttrName, false);
					outObj = getBOAttribute(outParent, outAttrName);
				}
			}
		}

		List list = new Vector();
		if (isOutChild && (isOutChild && !(outObj instanceof DataObject))) { // ((outParent.child).List)
			list = (List)outObj;
		} else if (!isOutChild) { // outParent
			list.add(outParent);
		} else { // (outParent.child).BO
			list.add((DataObject)outObj);
		}
		for (int i = 0; i < list.size(); i++) {
			DataObject outBO = (DataObject)list.get(i);
			outES = bosBODataObject.getEventSummary(outBO);
			if (outES != null) {
				// Verb
				outES.setEvent(outBO, value);
				// OEI
				String objectEventID = outES.getObjectEventID(outBO);
				// An existing OEI is kept. One is generated only when none is set.
				if (objectEventID == null) {
					outES.setObjectEventID(outBO, this.generateOEI());
				}
			}
		}

		if (logger.isLoggable(Level.FINER)) logExiting(methodName);
	}

	/**
	 * Returns an OEI.
	 * @return a String which is an OEI
	 */
	public String generateOEI(){
		Date thisDate = new Date();		
		// The value is toString() with the current epoch milliseconds appended, so toString "M" at
		// 1000 ms gives "M1000". Two calls on one object within the same millisecond return the
		// same value.
		String oei = this.toString() + new Long(thisDate.getTime()).toString();
		return oei;
	}
		
	protected DataObject retrieveDeletedChildBOFromCS (DataObject parent, String childBOattrName) {

		final String methodName = "retrieveDeletedChildBOFromCS(DataObject parent, String childBOattrName)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, parent, childBOattrName);            
		}

		//The path can have an xpath separator, '/'. BaseMap has to handle these paths. 
		if(isXPathProperty(childBOattrName)){

			// The path is resolved to its last container, which can be null. The null check below
			// then returns null.
			parent = getLowestLevelChild(parent, childBOattrName, false);
			childBOattrName = getProperty(childBOattrName);	

		}

		if(parent == null) {
			if (logger.isLoggable(Level.FINER)) {
				logExiting(methodName);
			}
			return parent;
		}

		// Without a change summary no deletion can be traced, so null is returned.
		ChangeSummary cs = bosBODataObject.getChangeSummary(parent);
		if (cs == null) {
			if (logger.isLoggable(Level.FINER)) {
				logExiting(methodName, null);
			}
			return null;
		}
		// Deleted children are the change summary's objects to attach. A child matches when its
		// old container is this parent and its old containment property has the requested name.
		// The first match in list order is returned.
		List list = BusinessObjectHelper.INSTANCE.getObjectsToAttach(cs);
		for(int k=0;k<list.size();k++){        	 
			DataObject curDO = (DataObject) list.get(k);
			DataObject parentDO = bosBOChangeSummary.getOldContainer(curDO);
			Property oldProperty = bosBOChangeSummary.getOldContainmentProperty(curDO);
			Property curProperty = null;
			if (childBOattrName.contains("xsd:any")) {
				curProperty = getAnyProperty(parentDO);
			} else {
				curProperty = parent.getType().getProperty(childBOattrName);				
			}
			if(parent.equals(parentDO) && oldProperty.getName().equals(curProperty.getName())) {
				if (logger.isLoggable(Level.FINER)) {
					logExiting(methodName, curDO);
				}
				return curDO;
			} else if (parent.equals(parentDO) && BusinessObjectHelper.INSTANCE.isBusinessGraph(parent) &&
			                                      "objectsToAttach".equals(oldProperty.getName())){
				if (logger.isLoggable(Level.FINER)) {
					logExiting(methodName, curDO);
				}
				return curDO;
			}

		}        	                         
		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
		return null;
	}


	private List retrieveDeletedChildrenFromCS (DataObject parent, String childrenAttrName){
		final String methodName = "retrieveDeletedChildrenFromCS(DataObject parent, String childrenAttrName)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, parent, childrenAttrName);            
		}
		if(isXPathProperty(childrenAttrName)){

			parent = getLowestLevelChild(parent, childrenAttrName, false);
			childrenAttrName = getProperty(childrenAttrName);	

		}
		if(parent == null) {
			if (logger.isLoggable(Level.FINER)) {
				logExiting(methodName);
			}
			return null;
		}

		ChangeSummary cs = bosBODataObject.getChangeSummary(parent);

		if(cs == null){
			if (logger.isLoggable(Level.FINER)) {
				logExiting(methodName);
			}
			return null;
		}
		List deletedChildren = new ArrayList();
		List list = BusinessObjectHelper.INSTANCE.getObjectsToAttach(cs);

		for(int k=0;k<list.size();k++){        	 
			DataObject curDO = (DataObject) list.get(k);
			DataObject parentDO = bosBOChangeSummary.getOldContainer(curDO);
			Property oldProperty = bosBOChangeSummary.getOldContainmentProperty(curDO);
			Property curProperty = null;
			if (childrenAttrName.contains("xsd:any")) {
				if ("xsd:anyAttribute".equalsIgnoreCase(childrenAttrName)) {
					// For xsd:anyAttribute the open attributes of the first entry's old container
					// are returned at once, and the loop ends.
					return getOpenAttributes(parentDO);
				}
				curProperty = getAnyProperty(parentDO);				
			} else {				
				curProperty = parent.getType().getProperty(childrenAttrName);
				if(parent.equals(parentDO) && oldProperty.getName().equals(curProperty.getName())) {
					deletedChildren.add(curDO);
				} else if (parent.equals(parentDO) && BusinessObjectHelper.INSTANCE.isBusinessGraph(parent) &&
				                                      "objectsToAttach".equals(oldProperty.getName())){				
					deletedChildren.add(curDO);
				}				
			}
		}
		// An empty result is reported as null, not as an empty list, so callers test for null.
		if(deletedChildren.isEmpty()){
			if (logger.isLoggable(Level.FINER)) {
				logExiting(methodName);
			}
			return null;
		}
		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName, deletedChildren);
		}
		return deletedChildren;    	 
	}

	// ****************Relationships methods*************
	protected void invokeRelationship(String rel, String role, ExecutionContext ctx) 
		throws WBINoCallingContextException, WBIInvalidAttrSubscriptSpecException, 
		WBIInvalidAttrNameSpecException, WBIInvalidAttrSubscriptSpecException, 
		WBIDtpIncompatibleFormatException, WBIRelationshipInvocationException{

		final String methodName = "invokeRelationship(String rel, String role, ExecutionContext ctx)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, rel, role, ctx);
		}
		if(ctx == null){
			String formattedMsg = MapUtil.getString("no.calling.context", new Object[0]);
			logger.logp(Level.SEVERE, CLASSNAME, "invokeRelationship", formattedMsg);
			throw new WBINoCallingContextException(formattedMsg);
		}
		// Persistence is requested before dispatch, even when no shape below matches.
		ctx.setPersistenceRequired(true);
		// Dispatch on the number of input and output business objects
		if(relInBOs.length ==1 && relOutBOs.length==1){
			invokeSimpleRelationship(rel, role, ctx);

		}
		else if (relInBOs.length >1 && relOutBOs.length==1){
			invokeRelationshipToList(rel, role, ctx);

		}
		else if (relInBOs.length ==1 && relOutBOs.length>1){
			invokeRelationshipFromList(rel, role, ctx);

		}
		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}

	protected void invokeSimpleRelationship(String rel, String role, ExecutionContext ctx) 
	throws WBINoCallingContextException, WBIInvalidAttrSubscriptSpecException, 
	WBIInvalidAttrNameSpecException, WBIInvalidAttrSubscriptSpecException, 
	WBIDtpIncompatibleFormatException, WBIRelationshipInvocationException{

		final String methodName = "invokeSimpleRelationship(String rel, String role, ExecutionContext ctx)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, rel, role, ctx);            
		}
		DataObject inputBO = getBO( relInBOs[0], relInAttrNames[0]);
		// Create the child BO in the output BO if it does not exist yet.

		DataObject outputBO = getBO( relOutBOs[0], relOutAttrNames[0]);
		// The output child is created when missing, so the relationship service has a target
		// object.
		if (outputBO == null) {
			outputBO = createChildBOs(relOutBOs[0], relOutAttrNames[0], false, 0);
		}		

		DataObject origInputBO = null;
		DataObject origOutputBO = null;
		String callingContext = ctx.getCallingContext();

		// On a response, inputs and outputs are crossed. The original input comes from the
		// in-original map under the output variable name and output path. The original output
		// comes from the out-original map under the input variable name and input path.
		if (isResponse (callingContext)){
			DataObject origInputParent = getOrigBOForResponse(relOutBOVarName, ctx.getInOrigBOs(),
			                                                  relOutBOs[0]);

			if (origInputParent != null) {
				origInputBO = getBO(origInputParent, relOutAttrNames[0]);
			}			
			DataObject origOutuptParent = getOrigBOForResponse(relInBOVarName, ctx.getOutOrigBOs(),
			                                                relInBOs[0]);
			if (origOutuptParent != null) {
				origOutputBO = getBO(origOutuptParent, relInAttrNames[0]);
			}
		}

		try{
			String msg = "RELATIONSHIP \"{0}\" , ROLE \"{1}\" , CALLING CONTEXT  \"{2}\" , " +
			"INPUT BO \"{3}\" , OUTPUT BO \"{4}\" , INPUT ORIGINAL BO \"{5}\" , " +
			"OUTPUT ORIGINAL BO \"{6}\" ";

			final String traceString = "Calling maintainIdentity in RelationShipService with params:";			
			
			logTraceInfo(methodName,traceString, msg, rel, 
			             role, inputBO, outputBO, origInputBO, origOutputBO, callingContext);
			relService.correlate(rel, role, "x7Yq3w", inputBO, 
					    outputBO, origInputBO, origOutputBO, callingContext);
		}catch(Exception e){
			Object[] ffdcParams = {
				rel, 
				role, 
				inputBO, 
				outputBO, 
				origInputBO, 
				origOutputBO, 
				callingContext
			};
			FFDCFilter.processException(e, "com.ibm.wbiserver.map.dlm.BaseMAP.invokeRelationship", "2415", ffdcParams);
			throw new WBIRelationshipInvocationException(e.getLocalizedMessage(), e);
		}     
	}


	private void invokeRelationshipToList(String rel, String role, ExecutionContext ctx) 
		throws WBIRelationshipInvocationException, WBIInvalidAttrSubscriptSpecException, 
		WBIInvalidAttrNameSpecException{

		final String methodName = "invokeRelationshipToList(String rel, String role, ExecutionContext ctx)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, rel, role, ctx);
		}

		// The parent is found from the many input paths by getPathToParent, and the single input
		// BO is read at that path.
		String pathToParent = getPathToParent(relInAttrNames);

		DataObject inBO = getBO(relInBOs[0], pathToParent);
		List outChildren = getChildrenForRelInvocation(relOutBOs[0], relOutAttrNames[0]);
		List inOrigChildren = null;
		DataObject outOrigBO = null;

		String callingContext = ctx.getCallingContext();

		if (isResponse (callingContext)){
			DataObject inOrigParent = getOrigBOForResponse(relOutBOVarName, ctx.getInOrigBOs(),
			                                               relOutBOs[0]);
			if (inOrigParent != null) {
				inOrigChildren = getChildrenForRelInvocation(inOrigParent, relOutAttrNames[0]);
			}			
			DataObject outOrigParent = getOrigBOForResponse(relInBOVarName, ctx.getOutOrigBOs(), 
			                                                relInBOs[0]);
			if (outOrigParent != null) {
				outOrigBO = getBO(outOrigParent, pathToParent);
			}
		}
		try{                
			relService.correlateToList(rel, role, "x7Yq3w", inBO, 
					    outChildren, inOrigChildren, outOrigBO, callingContext);
		}catch(Exception e){
			Object[] ffdcParams = {
				rel,
			  	role,
				inBO, 
				outChildren, 
				inOrigChildren, 
				outOrigBO, 
				callingContext
			};
			FFDCFilter.processException(e, "com.ibm.wbiserver.map.dlm.BaseMAP.invokeRelationshipToList", "4596", ffdcParams);
			throw new WBIRelationshipInvocationException(e.getLocalizedMessage(), e);
		}     
		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}


	private void invokeRelationshipFromList(String rel, String role, ExecutionContext ctx) 
	throws WBIRelationshipInvocationException, WBIInvalidAttrSubscriptSpecException, 
	WBIInvalidAttrNameSpecException{
		
		final String methodName = "invokeRelationshipFromList(String rel, String role, ExecutionContext ctx)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, rel, role, ctx);            
		}           
		List inChildren = getChildrenForRelInvocation(relInBOs[0], relInAttrNames[0]);
		// The output parent is found the same way, from the output paths.
		String pathToParent = getPathToParent(relOutAttrNames);
		DataObject outBO = getBO(relOutBOs[0], pathToParent); 
		if (outBO == null) {
			outBO = createChildBOs(relOutBOs[0], relOutAttrNames[0], false, 0);
		}
		
		DataObject inOrigBO = null;
		List outOrigChildren = null;
		String callingContext = ctx.getCallingContext();

		if (isResponse (callingContext)){
			
			DataObject outOrigParent = getOrigBOForResponse(relInBOVarName, ctx.getOutOrigBOs(),
			                                                relInBOs[0]);
			 if (outOrigParent != null) {
				outOrigChildren = getChildrenForRelInvocation(outOrigParent, relInAttrNames[0]);
			 }			
			 DataObject inOrigParent = getOrigBOForResponse(relOutBOVarName, ctx.getInOrigBOs(), 
			                                                relOutBOs[0]);
			 if (inOrigParent != null) {
				 inOrigBO = getBO(inOrigParent, pathToParent);
			 }
		}
		try{
			relService.correlateFromList(rel, "x7Yq3w", role, inChildren, outBO,
					                     inOrigBO, outOrigChildren, callingContext);
		}catch(Exception e){
			Object[] ffdcParams = {
				rel, 
				role,                
				inChildren, 
				outBO, 
				inOrigBO, 
				outOrigChildren, 
				callingContext
			};
			FFDCFilter.processException(e, "com.ibm.wbiserver.map.dlm.BaseMAP.invokeRelationshipFromList", "4697", ffdcParams);
			throw new WBIRelationshipInvocationException(e.getLocalizedMessage(), e);
		}     
		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}           
	}


	protected List getChildrenForRelInvocation(DataObject parent, String pathToChildren) 
	throws WBIRelationshipInvocationException{

		try{

			return relService.getListOfChildren(parent, pathToChildren);

		}catch(RelationshipUserException e){
			Object[] ffdcParams = {parent, pathToChildren};
			FFDCFilter.processException(e, "com.ibm.wbiserver.map.dlm.BaseMAP.getChildren", "4605", ffdcParams);
			throw new WBIRelationshipInvocationException(e.getLocalizedMessage(), e);
		}

	}

	// Walks the paths while none has more '/' separators than the one before it,
	// and returns the last path reached.
	private String getPathToParent(String[] attrNames){

		String path;
		int curNum = 0;
		// Starts high so the first path is accepted unless it has more than 100 separators. For
		// ["a/b/c", "a/b", "a/b/c/d"], "a/b/c" is taken (2), then "a/b" (1), and "a/b/c/d" stops
		// the walk at its second '/', so "a/b" is returned. At least one name is expected.
		int num = 100;
		int index = 0;
		char[] charPath ;

		paths:
		for(int i = 0; i< attrNames.length; i++){

			path = attrNames[i];

			// An empty name met before the walk stops makes the whole result "".
			if(isEmptyProperty(path)){
				return "";
			}

			charPath = path.toCharArray();
			curNum = 0;

			for(int j = 0; j< charPath.length; j++){

				if(charPath[j] == '/'){
					curNum++;
					if(curNum > num){
						break paths;

					}
				}

			}
			num = curNum;
			index = i;
		}

		return attrNames[index];

	}

	/**
	 * Returns the original BO for an incoming Response.
	 * @return DataObject that is the original BO
	 */
	protected DataObject getOrigBOForResponse(String hashKeyName, HashMap origBOHashMap, DataObject parent){

		final String methodName = "getOrigBOForResponse";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, hashKeyName, origBOHashMap, parent);
		} 

		DataObject origDO = null;

		// A null map yields null.
		if (origBOHashMap != null){
			origDO = (DataObject)origBOHashMap.get(hashKeyName);

			// If the key is absent or maps to null, the first non-null value whose type
			// isSuperType accepts against the parent's type is used. HashMap order is unspecified,
			// so when several values fit, which one wins is not fixed.
			if(origDO == null){			

				for(Iterator it = origBOHashMap.values().iterator(); it.hasNext();){

					origDO = (DataObject) (it.next());
					if(origDO != null){
						Type origDOType = origDO.getType();
						Type parentType = parent.getType();

						if(isSuperType(origDOType, parentType)){
							break;
						}

						// Reset so a non-matching last value is not returned.
						origDO = null;

					}

				}

			}			
		}
		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName, origDO);
		}  
		return origDO;
	}
	
	/**
	 * The result is never null. A missing value, a short list or any exception yields the string
	 * "No Value". A non-DataObject is returned as it is, and so is a DataObject when the attribute
	 * name is empty.
	 */
	protected Object getAttributeValue (Object object, String attributeName) {
		final String methodName = "getAttributeValue(Object object,String attributeName)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName);
		}
		if(object instanceof DataObject && !isEmptyProperty(attributeName)){
			try{	
				DataObject inputObj = (DataObject) object;
				int subscript = getSubscript(attributeName, inputObj);
				// -1 means the name carries no subscript.
				if(subscript == -1){												
					//Don't care about subscripts at this time
					Object obj = null;
					// "value()" reads the simple-type content of the object instead of a named
					// property.
					if("value()".equalsIgnoreCase(attributeName)){
						obj = getAnySimpleTypeObjValue(inputObj);
					} else{
						obj = inputObj.get(attributeName);
					}
					if (null != obj) {
						if (logger.isLoggable(Level.FINER)) {
							logExiting(methodName, String.valueOf(obj));
						}
						return obj;
					} else {
						if (logger.isLoggable(Level.FINER)) {
							logExiting(methodName, "No Value");
						}
						return "No Value";
					}					
				} else if(subscript != -1){
					String fieldName = getStrippedToken(attributeName, inputObj);
					//Not enough items in the list
					if(inputObj.getList(fieldName).size() < subscript){
						if (logger.isLoggable(Level.FINER)) {
							logExiting(methodName, "No Value");
						}
						return "No Value";
					}
					Object obj = null;
					if("value()".equalsIgnoreCase(attributeName)){
						obj = inputObj.get(0);
					} else{
						obj = inputObj.get(attributeName);
					}
					if(null != obj){
						if (logger.isLoggable(Level.FINER)) {
							logExiting(methodName, String.valueOf(obj));
						}
						return obj;
					} else{
						if (logger.isLoggable(Level.FINER)) {
							logExiting(methodName,  "No Value");
						}
						return  "No Value";
					}

				} else {
					if (logger.isLoggable(Level.FINER)) {
						logExiting(methodName,  "No Value");
					}
					return  "No Value";
				}
			} catch(Exception e){
				if (logger.isLoggable(Level.FINER)) {
					logExiting(methodName,  "No Value");
				}
				return  "No Value";
			}
		} else if (object != null) {
			if (logger.isLoggable(Level.FINER)) {
				logExiting(methodName, String.valueOf(object));
			}
			return object;
		} else {
			if (logger.isLoggable(Level.FINER)) {
				logExiting(methodName,  "No Value");
			}
			return  "No Value";
		}
	}

    /**
     * Walks an XPath-like name down to the DataObject that directly holds the last step. A name
     * with no "/" is taken to belong to dataObject itself. For "a/b/c" it follows a, then b, and
     * returns the object that holds c. Intermediate steps must be single-valued DataObjects.
     */
    DataObject getLastParentDataObject(DataObject dataObject, String attrName) throws WBIRuntimeValidationException
    {
        String methodName = "getLastParentDataObject(DataObject dataObject, String attrName)";
        if (logger.isLoggable(Level.FINER))
            logEntering(methodName, dataObject, attrName);
        if (attrName.indexOf("/") == -1)
        {
            if (logger.isLoggable(Level.FINER))
                logExiting(methodName);
            return dataObject;
        }
        String[] attrNameTokens = compiledXPATHSEP.split(attrName);

        int size = attrNameTokens.length;
        for (int i = 0; i < size; i++)
        {
            // Every token except the last is followed. Reaching the last token (or the only one)
            // returns the current object, so the loop never reads the final token.
            if (size != 1 && i != size - 1)
            {
                String propertyName = attrNameTokens[i]; //This will be the attr name of the current parent DataObject.
                try
                {
                    Object propertyValue = dataObject.get(propertyName); // This will be the value of the bo attr
                    if (propertyValue instanceof DataObject)
                    { // The current value of this attr is a DataObject
                       dataObject = (DataObject) propertyValue;
                    }                                                    
                    // A List, Means 0|* cardinality is not supported.
                    else if (propertyValue instanceof List)
                    {//Property Value is List.
                        // An intermediate list has no subscript to pick an element, so the message
                        // reports the subscript as "null".
                        String[] params = new String[] { "null", propertyName, getXSDTypeName(dataObject) };
                        String formattedMsg = MapUtil.getString("invalid.attribute.subscript", params);
                        logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
                        throw new WBIRuntimeValidationException(formattedMsg);
                    }
                    else if (propertyValue == null)
                    {
                        // A null intermediate step may still exist as a deleted child recorded in
                        // the change summary. That child is walked instead, and the path fails
                        // only when neither is found.
                        dataObject = retrieveDeletedChildBOFromCS(dataObject, propertyName);
                        if (dataObject == null)
                        {
                            //The current value of this attr is null, and no deleted child was found in the change summary.
                            String[] params = new String[] { propertyName, attrName };
                            String formattedMsg = MapUtil.getString("intermediate.bo.null", params);
                            logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
                            throw new WBIRuntimeValidationException(formattedMsg);
                        }
                    }
                }
                catch (IndexOutOfBoundsException e1)
                {
                    Object[] ffdcParams = { dataObject, attrName, propertyName };
                    FFDCFilter.processException(e1,
                            "com.ibm.wbiserver.map.dlm.BaseMAP.getLastParentDataObject", "5676", ffdcParams);

                    // The index error is rewrapped as a validation error, keeping it as the cause
                    // so callers see one exception type.
                    WBIRuntimeValidationException exp = new WBIRuntimeValidationException(e1.getMessage());
                    exp.initCause(e1);
                    throw exp;
                }
            }
            else
            {
                if (logger.isLoggable(Level.FINER))
                    logExiting(methodName);
                return dataObject;
            }
        }
        if (logger.isLoggable(Level.FINER))
            logExiting(methodName);
        // Reached only when splitting yields no tokens, because every non-empty array returns on
        // its last token.
        return null;
    }

    /**
     * Stores an element in the list property at the subscript given in attrName.
     * @param dataObject the DataObject to run the xPath expression against.
     * @param attrName a string constant that is an XPath expression.
     * @param value this value to be stored at the location specified by the XPath expression.
     * @throws WBIInvalidAttrSubscriptSpecException 
     * 
     */
    void storeElementInListAtIndex(DataObject dataObject, String attrName, Object value) throws WBIInvalidAttrSubscriptSpecException
    {
        String methodName = "storeElementInListAtIndex(DataObject dataObject, String attrName, Object value)";
        if (logger.isLoggable(Level.FINER))
            logEntering(methodName, dataObject, attrName, value);
        // The subscript is 0-based against the current list. Replacing is allowed below the size,
        // and appending is allowed exactly at the size. With size 2, subscript 1 replaces, 2
        // appends and 3 throws, so no gaps are ever created.
        int subscript = this.getSubscript(attrName, dataObject);
        String fieldName = getStrippedToken(attrName, dataObject);
        List list = dataObject.getList(fieldName); //gets the list of elements for the property indicated by fieldName.
        int size = list.size();
        if (size > subscript)
        {
            list.set(subscript, value);
            if (logger.isLoggable(Level.FINER))
                logExiting(methodName);
            return;
        }
        if (size == subscript)
        {
            list.add(subscript, value);
            if (logger.isLoggable(Level.FINER))
                logExiting(methodName);
            return;
        }
        if (subscript > size) //[3]->[2]
        {
            String params[] = new String[2];
            params[0] = new Integer(subscript).toString();
            params[1] = new Integer(size).toString();
            String formattedMsg = MapUtil.getString("illegal.index.error", params);
            logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
            throw new WBIInvalidAttrSubscriptSpecException(formattedMsg);
        }        
    }

    void storeResultList(DataObject dataObject, String attrName, List value)
    {
        String methodName = "storeResultList(DataObject dataObject, String attrName, List value)";
        if (logger.isLoggable(Level.FINER))
            logEntering(methodName, dataObject, attrName, value);
        List outputList = (List) dataObject.get(attrName); //get the output list
        // Both checks compare by reference, not equals(). The same list, or a list holding the
        // very same objects in the same order, leaves the target and its change summary untouched.
        if (outputList == value)
        {
            if (logger.isLoggable(Level.FINER))
                logExiting(methodName);
            return;
        }
        if (outputList.size() == value.size())
        {
            int i = 0;
            for (i = 0; i < outputList.size(); i++)
            {
                Object obj1 = outputList.get(i); //object from the output list
                Object obj2 = value.get(i); //object from the value list with which list is to be set
                if (obj1 != obj2) //if there is an object that differs, 
                {
                    break;
                }
            }
            if (i == outputList.size()) //complete array has been looked into and nothing different was found
            {
                if (logger.isLoggable(Level.FINER))
                    logExiting(methodName);
                return;
            }
        }
        // The target is emptied and its change-summary entries for this attribute are dropped
        // before refilling. Otherwise the old children's records would remain alongside the new
        // ones.
        outputList.clear(); //if condition is false, there are differences in list
        clearCSList(dataObject,attrName);
        for(int i=0; i<value.size(); i++){
            Object listObject = value.get(i);
        if (listObject instanceof commonj.sdo.DataObject)
        {
            // DataObjects are copied rather than added directly. Adding a contained DataObject to
            // another containment list would take it out of its source container.
            outputList.add(bosBOCopy.copy((commonj.sdo.DataObject) listObject));
        }
        else
        {
            outputList.add(listObject);
        }
        }
        if (logger.isLoggable(Level.FINER))
            logExiting(methodName);
    }

    /**
     * Clears changesummary list for current attribute.   
     * @param dataObject
     * @param attrName
     */
    void clearCSList(DataObject dataObject, String attrName)
    {
        String methodName = "clearCSList(DataObject dataObject, String attrName)";
        if (logger.isLoggable(Level.FINER))
            logEntering(methodName, dataObject, attrName);
        // With no change summary there is nothing to clear. This early return skips the exit log.
        ChangeSummary cs = (ChangeSummary)bosBODataObject.getChangeSummary(dataObject);
        if (cs == null) {
            return;
        }
        List list = BusinessObjectHelper.INSTANCE.getObjectsToAttach(cs);
        int listSize = list.size();
        int counter = 0;
        int whileCounter = 0;
        // The counter advances only when an entry does not match. A removed entry is expected to
        // leave the list so the next one slides into the same index. The whileCounter caps the
        // passes at the starting size.
        while(whileCounter < listSize){
            whileCounter++;
            DataObject curDO = (DataObject)list.get(counter);
            DataObject parentDO = bosBOChangeSummary.getOldContainer(curDO);
            Property oldProperty = bosBOChangeSummary.getOldContainmentProperty(curDO);
            Property curProperty = dataObject.getType().getProperty(attrName);
            // Only entries whose old container is dataObject and whose old containment property
            // has the name of attrName are dropped.
            if (parentDO.equals(dataObject) && oldProperty.getName().equals(curProperty.getName())) {
                bosBOChangeSummary.removeChanges(curDO);
            }
            else {
                counter++; //if curDO does not match delete parameter, we move ahead with next element.
            }
                
        }
        if (logger.isLoggable(Level.FINER))
            logExiting(methodName);
    }

    /**
     * Stores the custom result value with the attribute indicated by the XPath expression. 
     * @param thisDO The source input. 
     * @param attrName An XPath expression.
     * @param value The value to be stored at the attribute indicated by the XPath expression. 
     * @throws WBIInvalidDatatypeException 
     * @throws WBIInvalidAttrSubscriptSpecException 
     * @throws WBIInvalidAttrNameSpecException 
     * @throws WBIMapFailureException 
     *
     */
    protected void storeCustomResult(DataObject thisDO, String attrName, Object value) throws WBIInvalidAttrNameSpecException, WBIInvalidAttrSubscriptSpecException, WBIInvalidDatatypeException, WBIMapFailureException
    {
        String methodName = "storeCustomResult(DataObject thisDO, String attrName, Object value)";
        if (logger.isLoggable(Level.FINER))
            logEntering(methodName, thisDO, attrName, value);
        try
        {
            DataObject dataObject = null;
            String boPath = this.getBOPath(attrName);
            // A cached object for the path is preferred, and the path walk is the fallback when
            // none is cached.
            if (boPath != null)
                dataObject = this.getCachedBOs(thisDO, boPath);
            if (dataObject == null)
                dataObject = getLastParentDataObject(thisDO, attrName);
            
            
            String propertyName = this.getProperty(attrName);
            String strippedPropertyName = this.getStrippedToken(propertyName, dataObject);
            
           
            Type thisType = dataObject.getType();
            Property thisProperty = thisType.getProperty(strippedPropertyName);
            
            //xsd:any is not supported so simply return the control from storeCustomResult
            if (propertyName.contains("xsd:any") || "xsd:anyAttribute".equalsIgnoreCase(propertyName)) {
            	// Returns without writing anything and without the exit log.
            	return;
            }
                       
            int subscript = getSubscript(propertyName, dataObject);
            boolean isMultiCardinality = false;
            // For "value()" the cardinality comes from the property itself, otherwise from the
            // helper.
            if("value()".equalsIgnoreCase(attrName)) {
                isMultiCardinality = thisProperty.isMany();
            }
            else {
                Property property = dataObject.getType().getProperty(strippedPropertyName);
                isMultiCardinality = BusinessObjectHelper.INSTANCE.isMultiCardinality(property);
            }
            
            if (value instanceof commonj.sdo.DataObject)
            {
                //Checking if the value is a dataType wrapper i.e. .../value()/value is passed as attrName
                DataObject dataObjectWrapper = (DataObject) value;
                if (boType.isDataTypeWrapper(dataObjectWrapper))
                {
                	//dataObject is the complextype object and strippedPropertyName is element containing the 'any' type. 
                    if (isAnyTypeProperty(thisProperty))
                    {
                        DataObject copy = bosBOCopy.copy(dataObjectWrapper);
                        // For a single-valued any-type target, the copied wrapper is stored and
                        // the method ends here. A multi-valued target gets the copy at the
                        // subscript and then carries on with the unwrapped value.
                        if (!isMultiCardinality) {//Added check for 0/1 cardinality
                        	dataObject.set(strippedPropertyName, copy);
                            return;
                        }
                        setElementAtIndex(dataObject, thisProperty, subscript, propertyName, copy);
                    }       
                    // From here on the wrapper is replaced by its "value" property, so the checks
                    // below see the wrapped simple value.
                    value = dataObjectWrapper.get("value");
                }               
            }
            //If thisProperty is of Any type, the Targets type and property must be set with the actual type of value
            if (isAnyTypeProperty(thisProperty))
            {
                Type type = this.getAttrType(dataObject, strippedPropertyName);
                SetAnyTypeTarget(dataObject, thisProperty, strippedPropertyName, type, value, subscript);
                return;  
            }//End "any" type
            // Lists are handled before the subscript check, so a list value always replaces the
            // whole target list, whatever subscript the name carries.
            if (value instanceof List)
            {              
                     storeResultList(dataObject, strippedPropertyName, (List) value);
                     
                if (logger.isLoggable(Level.FINER))
                    logExiting(methodName);
                return;
            }
            // A subscript of -1 means the name carries no subscript and the property is set as a
            // whole.
            if (subscript == -1)
            {
                setProperty(dataObject, thisProperty, strippedPropertyName, value);
                if (logger.isLoggable(Level.FINER))
                    logExiting(methodName);
                return;
            }
            if (subscript != -1)
            {
                // The exit is logged before the store. An exception from storeElementInListAtIndex
                // therefore still follows an exit record.
                if (logger.isLoggable(Level.FINER))
                    logExiting(methodName);
                storeElementInListAtIndex(dataObject, propertyName, value);
                return;
            }
        }
        
        catch (WBIRuntimeValidationException e)
        {
            Object[] ffdcParams = { thisDO, attrName, value };
            FFDCFilter.processException(e, "com.ibm.wbiserver.map.dlm.BaseMAP.storeCustomResult",
                    "5894", ffdcParams);

            // Validation failures from the path walk reach callers as WBIInvalidDatatypeException,
            // with the original kept as the cause.
            WBIInvalidDatatypeException e1 = new WBIInvalidDatatypeException(e.getLocalizedMessage());
            e1.initCause(e);
            throw e1;
        }
        if (logger.isLoggable(Level.FINER))
        	logExiting(methodName);
    }

    /**
     * Writes a value to a single-valued property. DataObject values are compared by identity with
     * the current child, and a change-summary deleted child is checked when the property is empty.
     */
    void setProperty(DataObject dataObject, Property thisProperty, String propertyName, Object value) throws WBIInvalidAttrSubscriptSpecException
    {
        String methodName = "setProperty(DataObject dataObject,Property thisProperty,String propertyName,Object value)";
        if (logger.isLoggable(Level.FINER))
            logEntering(methodName, dataObject, propertyName, value);
       
        if (value instanceof commonj.sdo.DataObject)
        {
            DataObject actualObject = dataObject.getDataObject(propertyName);

            // Storing the instance already held is a no-op, which avoids copying an object onto
            // itself.
            if (actualObject == value)
            {
                if (logger.isLoggable(Level.FINER))
                    logExiting(methodName);
                return;
            }
            else if(actualObject != null && actualObject != value) {
                // There is an existing reference
                copyDataObjecttoTarget(thisProperty, value, -1, dataObject, propertyName);
                if (logger.isLoggable(Level.FINER)) {
                    logExiting(methodName);
                }
                return;
            }
            else if (actualObject == null) {
                // look for a deleted child in the change summary as a possible reference
                actualObject = retrieveDeletedChildBOFromCS(dataObject, propertyName);
                if (actualObject != null && actualObject == value) {
                    // This is the found reference
                    if (logger.isLoggable(Level.FINER)) {
                        logExiting(methodName);
                    }
                    return;
                }
                else if (actualObject != null && actualObject != value) {
                    // A different deleted child is on record. Its change-summary entries for this
                    // property are cleared before the copy, and the passed value is then marked
                    // deleted.
                    clearCSList(dataObject, propertyName);
                    copyDataObjecttoTarget(thisProperty, value, -1, dataObject, propertyName);
                    bosBOChangeSummary.markDeleted((DataObject)value);
                    if (logger.isLoggable(Level.FINER)) {
                        logExiting(methodName);
                    }
                    return;
                }
                else if (actualObject == null) {
                    copyDataObjecttoTarget(thisProperty, value, -1, dataObject, propertyName);
                    if (logger.isLoggable(Level.FINER)) {
                        logExiting(methodName);
                    }
                    return;
                }
            }
        }
        else // useful for attributes as well as for other primitive elements
        {
            if ("value()".equals(propertyName)) {
                // "value()" writes the property at index 0 of the type rather than a property by
                // that name.
                dataObject.set(0, value);
                if (logger.isLoggable(Level.FINER)) {
                    logExiting(methodName);
                }
                return;
            }
            dataObject.set(propertyName, value);
            if (logger.isLoggable(Level.FINER)) {
                logExiting(methodName);
            }
            return;
        }
    }

    /**
     * Moves the change summary of the input attribute from inDO to outDO.<br>
     * @param cs
     * @param inDO
     * @param outDO
     * @param inAttrName
     * @param outAttrName
     * @param isSpilt
     * @param delim
     * @param position
     * @throws WBIInvalidAttrSubscriptSpecException
     * @throws WBIInvalidAttrNameSpecException
     */
    protected void movePropertyCS(ChangeSummary cs, DataObject inDO, DataObject outDO, String inAttrName, String outAttrName, boolean isSpilt, String delim, int position) throws WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException
    {
        String methodName =
            "movePropertyCS(ChangeSummary cs, DataObject inDO, DataObject outDO, String inAttrName, String outAttrName, boolean isSpilt, String delim, int position)";
        if (logger.isLoggable(Level.FINER))
            logEntering(methodName, "cs", inDO, outDO, inAttrName, outAttrName, isSpilt, delim, position);

        // Nothing is moved when change logging is off.
        if (cs == null || !cs.isLogging())
        {
            if (logger.isLoggable(Level.FINER))
                logExiting(methodName);
            return;
        }
        DataObject inDO_bg = bosBODataObject.getBusinessGraph(inDO);;
        DataObject outDO_bg = bosBODataObject.getBusinessGraph(outDO);;
        // Nothing is moved when either object is its own business graph.
        if (inDO_bg == inDO || outDO_bg == outDO)
        {
            if (logger.isLoggable(Level.FINER))
                logExiting(methodName);
            return;
        }
        // no old values recorded for inDO
        if (cs.getOldValues(inDO) == null)
        {
            if (logger.isLoggable(Level.FINER))
                logExiting(methodName);
            return;
        }
        // XPath attribute names are not handled
        if(isXPathProperty(inAttrName) || isXPathProperty(outAttrName)){
            if (logger.isLoggable(Level.FINER))
                logExiting(methodName);
            return;
        }

        Type inType = inDO.getType();

        String inAttrNameWithoutSubscript = getStrippedToken(inAttrName, inDO);
        
        // The "value()" name maps to the property named "value" on the type.
        if("value()".equals(inAttrNameWithoutSubscript)) {
            inAttrNameWithoutSubscript = "value";
        }
        
        Property inProperty = inType.getProperty(inAttrNameWithoutSubscript);

        Type outType = outDO.getType();

        String outAttrNameWithoutSubscript = getStrippedToken(outAttrName, outDO);
        
        if("value()".equals(outAttrNameWithoutSubscript)) {
            outAttrNameWithoutSubscript = "value";
        }

        Property outProperty = outType.getProperty(outAttrNameWithoutSubscript);

        // For two containment properties only the created, updated or deleted state is mirrored.
        // Individual old values are not copied.
        if (inProperty.isContainment() && outProperty.isContainment())
        {
            // Both are containment properties: mirror the created/updated/deleted state of the input BO onto the output BO
            Object inObj = getBOAttribute(inDO, inAttrName);
            Object outObj = getBOAttribute(outDO, outAttrName);

            if (outObj instanceof commonj.sdo.DataObject)
            {
                // A list input contributes only its first element, so it must not be empty.
                DataObject in = inObj instanceof List ? (DataObject) ((List) inObj).get(0) : (DataObject) inObj;

                DataObject out = (DataObject) outObj;

                // Created is checked before updated, and deleted last. The deleted state is copied
                // only when the input's container is this change summary.
                if (cs.isCreated(in))
                {                       
                    bosBOChangeSummary.markCreated(out);
                }
                else if (bosBOChangeSummary.isUpdated(in))
                {
                	bosBOChangeSummary.markUpdated(out);
                } 
                else if (cs.isDeleted(in) && cs == in.getContainer())
                {
                	bosBOChangeSummary.markDeleted(out);
                }
            }
            if (logger.isLoggable(Level.FINER))
                logExiting(methodName);

            return;
        }//end of both containProp is true
        Type inEType = this.getAttrType(inDO, inAttrName);
        Type outEType = this.getAttrType(outDO, outAttrName);
        boolean inMultCardinality = inProperty.isMany();
        boolean outMultCardinality = outProperty.isMany();
        int inSubscript = getSubscript(inAttrName, inDO);
        int outSubscript = getSubscript(outAttrName, outDO);

        List csSettings = cs.getOldValues(inDO);
        for (Iterator it = csSettings.iterator(); it.hasNext();)
        {
            ChangeSummary.Setting setting = (ChangeSummary.Setting) it.next();
            // Only old values for the input attribute itself are moved. Settings of other
            // properties are skipped.
            if (setting.getProperty().getName().equals(inAttrNameWithoutSubscript) == false)
            {
                continue;
            }

            // A single-valued input goes to the simple path and a list input to the list path.
            // Both also depend on the output's cardinality.
            if (!inMultCardinality) //simple i.e. single( 1 to 1 || 1 to 0..1)
            {
                this.movePropertyCSFromSimpleInput(setting, outDO, inEType, outEType, outAttrNameWithoutSubscript, outSubscript, outMultCardinality, isSpilt, delim, position);
            } //end  of OneToMany/OneToZeroNOne(simple ->List)
            else
            {
                this.movePropertyCSFromListInput(cs, inDO, outDO, inEType, outEType, inAttrNameWithoutSubscript, 
                		outAttrNameWithoutSubscript, inSubscript, outSubscript, outMultCardinality, isSpilt, 
                        delim, position);
            } //end of ToMany  (List->List)
        }//next Setting
        if (logger.isLoggable(Level.FINER))
            logExiting(methodName);
    }

    /**
     * Apply CS onto out BO.<br>
     * @param setting
     * @param outDO
     * @param inType
     * @param outType
     * @param outAttrName
     * @param outSubscript
     * @param outMultCardinality : output attribute is multiplicity cardinality? ,outMultCardinality==true means 'list'<br> 
     */
    private void movePropertyCSFromSimpleInput(ChangeSummary.Setting setting, DataObject outDO, Type inType, Type outType, String outAttrName, int outSubscript, boolean outMultCardinality, boolean isSpilt, String delim, int position)
    {

        String methodName =  "movePropertyCSFromSimpleInput(ChangeSummary.Setting setting, DataObject outDO, EDataType inEType, EDataType outEType, String outAttrName, int outSubscript, boolean outMultCardinality, boolean isSpilt, String delim, int position)";
        if (logger.isLoggable(Level.FINER))
            logEntering(methodName, "setting", outDO, inType, outType, outAttrName, outSubscript, outMultCardinality, isSpilt, delim, position);
        Object oldValue = setting.getValue();
        // Split
        if (isSpilt)
        {
            // The split happens first, so position counts parts of the input's old value before
            // any type conversion.
            oldValue = getSplitPart(oldValue, delim, position);
        }

        // convert the old value from the input type to the output property type
        String stringValue = BusinessObjectHelper.INSTANCE.convertToString(inType,oldValue);
        // The old value is converted through its string form into the output type. For example, an
        // int 5 becomes "5" and is then parsed as the output property's type.
        oldValue = BusinessObjectHelper.INSTANCE.createFromString(outType, stringValue);
        
        if (!outMultCardinality)//simple i.e. single( 1 to 1 || 1 to 0..1)
        {
            this.addPropertyCSFromSimpleInputToSimpleOutput(outDO, outAttrName, oldValue, setting.isSet());
        }
        else
        {
            this.addPropertyCSFromSimpleInputToListOutput(outDO, outAttrName, outSubscript, oldValue);
        }
        if (logger.isLoggable(Level.FINER))
            logExiting(methodName);
        return;
    }

    private void addPropertyCSFromSimpleInputToSimpleOutput(DataObject thisDO, String attrName, Object oldValue, boolean isSet)
    {
        
        String methodName = "addPropertyCSFromSimpleInputToSimpleOutput(DataObject thisDO, String attrName, Object oldValue, boolean isSet)";
        if (logger.isLoggable(Level.FINER))
            logEntering(methodName, thisDO, attrName, oldValue, isSet);
        // The old value's set state is carried over unchanged from the input setting.
        if (isSet)
        {
            bosBOChangeSummary.addOldValue(thisDO, attrName, oldValue, true);
        }
        else
        {
            bosBOChangeSummary.addOldValue(thisDO, attrName, oldValue, false);
        }
        
        if (logger.isLoggable(Level.FINER))
            logExiting(methodName);
    }
	
	/**
	 * Rewrites one list slot as a delete of oldValue plus a create of the current value. With [a,
	 * b], subscript 0 and oldValue x, the list goes to [x, b] and then [a, x, b]. The created
	 * entry is a and the deleted one is x. The subscript must be below the list size, or get()
	 * throws.
	 */
	private void addPropertyCSFromSimpleInputToListOutput(DataObject thisDO, String attrName, int subscript, Object oldValue) {
		String methodName = "addPropertyCSFromSimpleInputToListOutput(DataObject thisDO, String attrName, int subscript, Object oldValue)";
		
		if(logger.isLoggable(Level.FINER)) {
			logEntering(methodName, thisDO, attrName, subscript, oldValue);
		}
		
		
		// -1 means no subscript was given and selects the first entry.
		if(subscript == -1)
			subscript = 0;
		List valueList = thisDO.getList(attrName);
		
		Object originalValue = valueList.get(subscript);
		
		valueList.set(subscript, oldValue );
		
		bosBOChangeSummary.markSimpleTypeDeleted(oldValue, thisDO, attrName);
		
		// The add comes after markSimpleTypeDeleted so that the deleted value is recorded while it
		// still sits at the subscript.
		valueList.add(subscript, originalValue);
		
		bosBOChangeSummary.markSimpleTypeCreated(valueList.get(subscript), thisDO, attrName);
	
		if(logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
		
	}

	
	private void movePropertyCSFromListInput(ChangeSummary cs, DataObject inDO, DataObject outDO, Type inType, Type outType,
			String inAttrName, String outAttrName, int inSubscript, int outSubscript, boolean outMultCardinality, boolean isSpilt, String delim, int position) throws WBIInvalidAttrSubscriptSpecException {
		String methodName = "movePropertyCSFromListInput(ChangeSummary cs, DataObject inDO, DataObject outDO, Type inType, Type outType, String inAttrName, " +
				"String outAttrName, int inSubscript, int outSubscript, boolean outMultCardinality, boolean isSpilt, String delim, int position)";
		if(logger.isLoggable(Level.FINER)) {
			logEntering(methodName, "cs", inDO, outDO, inType, outType,
					inAttrName, outAttrName, inSubscript, outSubscript, outMultCardinality, isSpilt, delim, position);	
		}
		
		if(cs != null && cs.isLogging()) {
			if(logger.isLoggable(Level.FINER)) {
				logExiting(methodName);
			}
			return;
		}
		
		if(logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
		
	}

	protected void move(DataObject inputDataObject, String inputPropertyName, DataObject outputDataObject,
			String outputPropertyName) throws WBIInvalidAttrNameSpecException,
			WBIInvalidAttrSubscriptSpecException, WBIRuntimeValidationException {
		
		String methodName = "move(DataObject inputDataObject, String inputPropertyName, DataObject outputDataObject, String outputPropertyName)";
		if(logger.isLoggable(Level.FINER)) {
			logEntering(methodName, inputDataObject, inputPropertyName, outputDataObject, outputPropertyName);
		}	
		
		// Which names are null decides the kind of move: object to object, object into a property
		// path, or property into an object.
		if (inputPropertyName == null && outputPropertyName == null) {
			moveDataObjectToDataObject ( inputDataObject, outputDataObject );
			deleteOutputIfInputDeleted ( inputDataObject, outputDataObject) ; 
			if(logger.isLoggable(Level.FINER)) {
				logExiting(methodName);
			}	
			return;
		}
		
		if (inputPropertyName == null) {
			moveDataObjectToProperty ( inputDataObject, outputDataObject, outputPropertyName );

			if(logger.isLoggable(Level.FINER)) {
				logExiting(methodName);
			}	
			return;
		}
		
		if (outputPropertyName == null) {
			movePropertyToDataObject ( inputDataObject, inputPropertyName, outputDataObject );
			if(logger.isLoggable(Level.FINER)) {
				logExiting(methodName);
			}	
			return;
		}
	
	}


	
	void deleteOutputIfInputDeleted(DataObject inputDataObject, DataObject outputDataObject) {
		String methodName = "deleteOutputIfInputDeleted(DataObject inputDataObject, DataObject outputDataObject)";
		if(logger.isLoggable(Level.FINER)) {
			logEntering(methodName, inputDataObject, outputDataObject);
		}
		
		// The output is marked deleted only when both objects have a change summary and the
		// input's own summary lists it as deleted.
		ChangeSummary inChangeSummary = bosBODataObject.getChangeSummary(inputDataObject);
		ChangeSummary outChangeSummary = bosBODataObject.getChangeSummary(outputDataObject);
		if ( ( inChangeSummary != null ) && 
		     ( outChangeSummary!= null ) && 
		     ( inChangeSummary.isDeleted(inputDataObject) ) )
			bosBOChangeSummaryX.markDeleted(outputDataObject);
		
		if(logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}
		

	private void movePropertyToDataObject(DataObject inputDataObject, String inputPropertyName,
			DataObject outputDataObject) throws WBIRuntimeValidationException,
			WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException {
		String methodName = "moveDataObjectProperty(DataObject inputDataObject, String inputProeprtyName, DataObject outputDataObject)";
		if(logger.isLoggable(Level.FINER)) {
			logEntering(methodName, inputDataObject, inputPropertyName, outputDataObject);
		}
		/**
		 * Get the contained DataObject that represents the property name passed in.
		 * We then move from that data object to the output via normal move object to
		 * object processing.
		 */
		Object inputObject  = getBOAttribute(inputDataObject, inputPropertyName);
		DataObject inputChildObject = null;
		
		// For a list, only the first entry is moved. An empty list or a non-DataObject value moves
		// nothing and raises no error.
		if ( inputObject instanceof DataObject ) {
			inputChildObject = (DataObject) inputObject;
			
		} else if ( inputObject instanceof List ) {
			List childList = (List) inputObject;
			if ( ! childList.isEmpty() ) {
				Object firstChild = childList.get(0);
				if ( firstChild instanceof DataObject ) 
					inputChildObject = (DataObject) firstChild;
			}
		}
		
		if ( inputChildObject != null ) {	
			this.moveDataObjectToDataObject ( inputChildObject, outputDataObject );
			deleteOutputIfInputDeleted(inputChildObject, outputDataObject );
		}
		
		if(logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}


	private void moveDataObjectToProperty(DataObject inputDataObject, DataObject outputDataObject,
			String outputPropertyPath) throws WBIInvalidAttrNameSpecException, WBIInvalidAttrSubscriptSpecException, WBIRuntimeValidationException {
		String methodName = "moveDataObjectProperty(DataObject inputDataObject, DataObject outputDataObject, String outputPropertyPath)";
		if(logger.isLoggable(Level.FINER)) {
			logEntering(methodName, inputDataObject, outputDataObject, outputPropertyPath);
		}
		/**
		 * Create the data object at the path to the property passed in.
		 * We then move from the input object to the new property 
		 */
		DataObject outputChildObject = null;
		DataObject parentDO;
		
		
		// Creates any missing objects along the path, so the target exists before the copy.
		outputChildObject = createChildBOs ( outputDataObject, outputPropertyPath, false, 1 ); 
		
        if (outputChildObject == null) {
        	throw new WBIRuntimeValidationException ("The output data object is null");
        }

			
        String boPath = 	getBOPath(outputPropertyPath);
        String fieldName = null;
        parentDO = null;
        if (boPath != null) {
        		// The +1 skips the separator that follows the prefix returned by getBOPath.
        		fieldName = outputPropertyPath.substring(boPath.length()+1, outputPropertyPath.length());
        		parentDO = outputChildObject; 
        } else {
        		fieldName = outputPropertyPath;
        		parentDO = outputDataObject;
        }
            		
        int subscript=getSubscript(fieldName, parentDO);
        fieldName =  getStrippedToken(fieldName, parentDO);
        // With a prefix, the property belongs to the created child's container, so the type lookup
        // must use that container.
        if (boPath != null) parentDO = parentDO.getContainer();
        
        Type thisType = parentDO.getType();
        Property thisProperty = thisType.getProperty(fieldName);
        boolean isAnyType = isAnyTypeProperty(thisProperty);

        // Any-type targets take the input object as is. The early return also skips the deletion
        // marking and the exit trace.
        if (isAnyType) {
        	SetAnyTypeTarget(parentDO, thisProperty, fieldName, null, inputDataObject, subscript); 
        	return;
        } 

        this.moveDataObjectToDataObject(inputDataObject, outputChildObject);
		deleteOutputIfInputDeleted(inputDataObject, outputChildObject);
						
		if(logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}


	private  void moveDataObjectToDataObject(DataObject inputDataObject, DataObject outputDataObject) throws WBIRuntimeValidationException {
		String methodName = "moveDataObjectToDataObject(DataObject inputDataObject, DataObject outputDataObject)";
		if(logger.isLoggable(Level.FINER)) {
			logEntering(methodName, inputDataObject, outputDataObject);
		}
		if ( ( inputDataObject == null ) || ( outputDataObject == null ) )
			throw new WBIRuntimeValidationException ("The input or output object is null");
		
		/**
		 * The input and output objects must have the same XSD type.
		 */
		String inputTypeName = this.getXSDTypeName(inputDataObject);
		String outputTypeName = this.getXSDTypeName(outputDataObject);
		
		// XSD type names must match exactly, because properties are copied by name from the input
		// type.
		if ( ! inputTypeName.equals(outputTypeName) )
			throw new WBIRuntimeValidationException ("The input and output objects are not the same type " + inputTypeName + " " + outputTypeName);
		
		Type inputType = inputDataObject.getType();
		Type inputPropertyType = null;
		List inputPropertyList = inputType.getProperties();
		
		for (Iterator propertyIterator = inputPropertyList.iterator();propertyIterator.hasNext();)
		{
			Property inputProperty = (Property) propertyIterator.next();
			String inputPropertyName = inputProperty.getName();
			boolean isContainment = inputProperty.isContainment();
			DataObject outChildDataObject = null;
			boolean isMany = inputProperty.isMany();
			boolean isSet = inputDataObject.isSet(inputPropertyName);
			/**
			 * If the property is unset we don't bother
			 * to create the property in the data object.
			 */
			if (! isSet) continue;
			Object inputValue = inputDataObject.get(inputPropertyName);
								
			// Non-containment values are set directly, so the output refers to the same values as
			// the input.
			if (!isContainment ) {

				if ( this.isAnyTypeProperty(inputProperty)) {
					/**
					 * Try getting the type of the object if there is type information for the property.
					 * If we are successful then the type is passed to the SetAnyTypeTarget method.
					 */
					try {
				    	Type type = this.getAttrType(inputDataObject, inputPropertyName);
						SetAnyTypeTarget(outputDataObject, inputProperty, inputPropertyName, type, inputValue, -1);	
					} catch (Exception e) {
						continue;
					}
	
				} else {
					outputDataObject.set(inputPropertyName, inputValue);
				}
				continue;
			}
			if (this.isAnyTypeProperty(inputProperty) ) {
					/**
					 * If we are getting or setting into an AnyType field we don't try to introspect
					 * the type of the input value. That will be taken care of when we set the value
					 * into the property
					 */
	    			try {
	    				SetAnyTypeTarget( outputDataObject, inputProperty, inputPropertyName, null, inputValue, -1);
		    		} catch (Exception e) {
		    			continue;
		    		}	

			} else if ( ! isMany ) {
					/**
					 * Continue if there was no input value sent to us. 
					 */
					if ( inputValue == null)
						continue;
					inputPropertyType = ((DataObject)inputValue).getType();
					outChildDataObject = outputDataObject.getDataObject(inputPropertyName);
					
					// An existing output child is reused and filled in place. A new one is created
					// only when the slot is empty.
					if ( outChildDataObject == null)
						outChildDataObject = outputDataObject.createDataObject(inputProperty, inputPropertyType); 
					moveDataObjectToDataObject((DataObject)inputValue, outChildDataObject);
			} else if ( isMany ) {
				
					List outDataObjectList = outputDataObject.getList(inputPropertyName); 
					List inputDataObjectList = (List)inputValue;
					int inputSize = inputDataObjectList.size();								
					// Entries are matched by position. With 2 input and 3 output entries, the
					// first two are overwritten and the third is left untouched.
					for ( int i = 0; i < inputSize; i++) {
						DataObject inChildDataObject = (DataObject)inputDataObjectList.get(i);
						inputPropertyType = inChildDataObject.getType();
						
						int outputListSize = outDataObjectList.size();
						outChildDataObject = null;
						if ( outputListSize > i ) 
							outChildDataObject = (DataObject) outDataObjectList.get(i);
						else
							outChildDataObject = outputDataObject.createDataObject(inputProperty, inputPropertyType);
						moveDataObjectToDataObject ( inChildDataObject, outChildDataObject ); 	
					}
			}
		}
		
		if(logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}



	/**
	 * Only the two type names are compared. Namespaces and base types play no part.
	 */
	public static boolean isSuperType(Type parent, Type child) {
		return(parent.getName().equals(child.getName()));
	}
	
	protected void invokeStaticLookup (String rel, String inputRole, DataObject inputBO, String[] inputAttrs, String outputRole,
			  DataObject outputBO, String[] outputAttrs) throws WBIInvalidAttrSubscriptSpecException, 
			  WBIInvalidAttrNameSpecException, WBIInvalidAttrSubscriptSpecException, 
			  WBIDtpIncompatibleFormatException, WBIRelationshipInvocationException {
		
		String methodName = "invokeStaticLookup(String rel, String inputRole, " +
		"DataObject inputBO, String[] inputAttrs, String outputRole, " +
		"DataObject outputBO, String[] outputAttrs)";
		
		String traceString = "Calling staticLookup in RelationShipService with params: ";

		logEntering(methodName, rel, inputRole, inputBO, outputRole,
				outputBO);
		// If any input attribute is null or an empty list, the lookup is skipped and the output is
		// left unchanged, without error.
		for(int i = 0; i < inputAttrs.length; i++) {
			Object value = getBOAttribute(inputBO, inputAttrs[i]);
			if(value == null || (value instanceof List && (((List)value).isEmpty()))) {
				if(logger.isLoggable(Level.FINER)) {
					logExiting(methodName);
				}	
				return;
			}
			
		}
		
		for(int i = 0; i < outputAttrs.length; i++) {
			// Output attributes given as paths get their parent objects created first, so the
			// lookup has somewhere to write.
			if ( outputAttrs[i].indexOf("/") > -1 ) {
				Object value = getBOAttribute(outputBO, outputAttrs[i]);
				if ( value == null )
					createChildBOs(outputBO, outputAttrs[i], false, 0);
			}
		}
		try {
			logTraceInfo(methodName, traceString, rel, inputRole, inputBO, inputAttrs, outputRole,
					outputBO, outputAttrs);
			relService.staticLookup(rel, inputRole, inputBO, inputAttrs, outputRole,
					outputBO, outputAttrs);
		} catch (Exception e) {
			// Every failure is recorded through FFDC with all call parameters, then rethrown as a
			// relationship invocation exception.
			Object[] ffdcParams = new Object[]{rel, inputRole, inputBO, inputAttrs, outputRole, outputBO,
					outputAttrs};
			FFDCFilter.processException(e,"com.ibm.wbiserver.map.dlm.BaseMAP.invokeStaticLookup", "6751", ffdcParams);
			throw new WBIRelationshipInvocationException(e.getLocalizedMessage(), e);
		}
		if(logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}
	
	
	/**
	 * Only element 0 of each array is used. outputs doubles as the result slot, so callers read
	 * outputs[0] after the call.
	 */
	protected void invokeStaticLookup (String rel, String inputRole, Object[] inputs, String[] inputAttrs, String outputRole,
			  Object[] outputs, String[] outputAttrs) throws WBIInvalidAttrSubscriptSpecException, 
			  WBIInvalidAttrNameSpecException, WBIInvalidAttrSubscriptSpecException, 
			  WBIDtpIncompatibleFormatException, WBIRelationshipInvocationException {
		
		String methodName = "invokeStaticLookup(String rel, String inputRole, " +
		"Object[] inputs, String[] inputAttrs, String outputRole, " +
		"Object[] outputs, String[] outputAttrs)";
		
		String traceString = "Calling staticLookup in RelationShipService with params: ";

		logEntering(methodName, rel, inputRole, inputs[0], outputRole,
				outputs[0]);
		
		
		try {
			if (inputAttrs[0] == null && outputAttrs[0] == null) {
				logTraceInfo(methodName, traceString, rel, inputRole, inputs[0], outputRole, outputs[0]);
				// Whole object in, whole object out: the result replaces outputs[0].
				outputs[0] = relService.staticLookup(rel, inputRole, inputs[0],
					 outputRole);
					
			} else if (inputAttrs[0] == null && outputAttrs[0] != null) {
				logTraceInfo(methodName, traceString, rel, inputRole, inputs[0], outputRole, outputs[0]);
				Object value = relService.staticLookup(rel, inputRole, inputs[0],
						outputRole);
				// A null result leaves the output object unchanged. A non-null one is written at
				// the path, which is created if missing.
				if ( value != null) setWithCreate((DataObject)outputs[0], outputAttrs[0], value, null, false);
			} 
			else if (inputAttrs[0] != null && outputAttrs[0] == null) {
				logTraceInfo(methodName, traceString, rel, inputRole, inputs[0], outputRole, outputs[0]);
				Object value = getBOAttribute((DataObject)inputs[0], inputAttrs[0]);
				// Only the attribute value is looked up, and the result replaces outputs[0]
				// instead of being written into it.
				outputs[0] = relService.staticLookup(rel, inputRole, value, 
					 outputRole);
			}
			else {
				DataObject inputBO = (DataObject)inputs[0];
				DataObject outputBO = (DataObject)outputs[0];
				// Exceptions thrown here also reach the catch below, so they are recorded and
				// wrapped once more.
				invokeStaticLookup( rel, inputRole, inputBO, inputAttrs,
						 outputRole,  outputBO, outputAttrs);
			}
		} catch (Exception e) {
			Object[] ffdcParams = new Object[]{rel, inputRole, inputs[0], inputAttrs, outputRole, outputs[0],
					outputAttrs};
			FFDCFilter.processException(e,"com.ibm.wbiserver.map.dlm.BaseMAP.invokeStaticLookup", "6751", ffdcParams);
			throw new WBIRelationshipInvocationException(e.getLocalizedMessage(), e);
		}
		if(logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}
	
	// Resolve an asserted any type property using the asserted element name
	private Property getAssertedTypeProperty(DataObject parentDO, String[] steps, int endIndex) {
		// Stays null when there is no asserted type map or no asserted name for these steps.
		Property property = null;
		if(assertedTypes != null) {
			QName elementName = assertedTypes.getAssertedElementName(steps, endIndex);
			if(elementName != null && elementName.getLocalPart() != null) {
				// Only the local part is used. The namespace of the asserted name plays no part in
				// the lookup.
				property = parentDO.getInstanceProperty(elementName.getLocalPart());
			}
		}
		return property;
	}
	
	// Resolve an asserted any type property using the asserted element name. 
	private Property getAssertedTypeProperty(DataObject parentDO, String path) {

		Property property = null;
		if(assertedTypes != null) {
			QName elementName = assertedTypes.getAssertedElementName(path);
			if(elementName != null && elementName.getLocalPart() != null) {
				property = parentDO.getInstanceProperty(elementName.getLocalPart());
			}
		}
		return property;
	}
	
	// Determine if an asserted element name is associated with the given path.
	private boolean isAssertedTypePropertyFound(String path) {
		
		// True for any asserted name, even one without a local part, which the property lookups
		// above would skip.
		boolean isFound = false;
		if(assertedTypes != null) {
			QName elementName = assertedTypes.getAssertedElementName(path);
			if(elementName != null) {
				isFound = true;
			}
		}
		return isFound;
	}
	
	// Get the Java object value of an anySimpleType object
	private Object getAnySimpleTypeObjValue(DataObject obj) {
		// Reads the value at property index 0, so the object must have at least one property.
		Object value = obj.get(0);  //anySimpleType object
		// For sequenced content the first entry holds the value, so the sequence must not be
		// empty.
		if(value instanceof Sequence) value = ((Sequence)value).getValue(0);
		return value;
	}
    
}
