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
            return this.wrappedDataType.getHelperContext();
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
                if (boXSDHelper.isElement((Property) prop)) {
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
    
}
