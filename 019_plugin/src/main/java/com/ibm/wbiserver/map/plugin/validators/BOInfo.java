package com.ibm.wbiserver.map.plugin.validators;

import com.ibm.wbit.model.resolver.XSDResolverUtil;
import com.ibm.wbit.model.utils.xsd.XSDUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xsd.XSDAttributeDeclaration;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDConcreteComponent;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDModelGroup;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.XSDWildcard;
import org.eclipse.xsd.util.XSDConstants;

public class BOInfo {
	
	public static final String COPYRIGHT = "Â© Copyright IBM Corporation 2005, 2009.";
	private static final String VALUE_STRING = "value()";
	private XSDComplexTypeDefinition boDef = null;
	private XSDElementDeclaration boDec = null;
	private XSDTypeDefinition typeDef = null;
	private List attrList = null;
	private List subsGroupElemDataList = new ArrayList();
	private String boName = null;
	private boolean isResolved = true;
	private static String ATTTAG = "@";
	private boolean moreThanOneAnyInThisBO = false;
	
	public BOInfo(final XSDComplexTypeDefinition boDef,
				  final XSDElementDeclaration boDec,
				  final XSDTypeDefinition typeDef,
				  final List attrList,
				  final String boName) {
		super();
		
		this.boDef = boDef;
		this.boDec = boDec;
		this.typeDef = typeDef;
		this.attrList = attrList;
		this.boName = boName;
	}
	
	/**
	 * Tries a type definition first, then an element declaration. If neither resolves, isResolved
	 * is false and attrList stays null, so every lookup returns null or false.
	 */
	public BOInfo(Object bo, Resource focalResource) {

		Object defOrDec = XSDResolverUtil.getXSDTypeDefinition(bo, focalResource);
		if (defOrDec == null) {
			defOrDec = (Object) XSDResolverUtil.getXSDElementDeclaration(
					bo, focalResource);
		}

		if (defOrDec == null) {
			isResolved = false;//unsupported feature or couldn't be resolved
		} else {	

			if (defOrDec instanceof XSDElementDeclaration ) {
				boDec = (XSDElementDeclaration)defOrDec;
				boName=boDec.getName();
				boDef = XSDUtils.getBO(boDec.getSchema(), boName );
				typeDef = XSDUtils.getRootType(XSDUtils.getResolvedType( boDec));
			} else {
				boDef = (XSDComplexTypeDefinition)defOrDec;
				typeDef = XSDUtils.getRootType(boDef);
				boName=boDef.getName();
			}
					
			List fields = XSDUtils.getAllBOFields(boDef, true, false);
			// When the field list is null, attrList is left null, which the lookup methods treat
			// as "nothing found".
			if (fields == null ) return;
			attrList = new ArrayList();
			int numAny = 0;
			for (int i = 0; i < fields.size(); i++) {
				Object fieldDesc = fields.get(i);
				// Wildcards are never added to attrList. Only xsd:any wildcards, those held in a
				// particle, are counted, and two or more of them set moreThanOneAnyInThisBO.
				if ( fieldDesc instanceof XSDWildcard ) {
					if (((XSDWildcard)fieldDesc).eContainer() instanceof XSDParticle) {
						if ( ++numAny > 1 && !moreThanOneAnyInThisBO ) {
							moreThanOneAnyInThisBO = true;
						}
					}
				}
				else {
					attrList.add(fieldDesc);
				}
			}
			fields=null;
		}
	}

	public String getName() {
		return boName;
	}
	public List getAttrList() {
		return attrList;
	}
	/**
	 * The dot is first treated as part of the name. If that fails, it is treated as an index:
	 * "a.2" is then looked up as "a".
	 */
	public  XSDFeature retrieveAttrFromList(String propertyName) {
		if ( attrList == null ) return null;
		XSDFeature attr = retrieveAttrFromList(ParsedProperty.parsePropertyWithDotInName(propertyName), attrList);
		if (attr == null) {
			attr = retrieveAttrFromList(ParsedProperty.parsePropertyWithDotAsIndex(propertyName,false), attrList);
		}
		return attr;
	}

	public  XSDFeature retrieveAttrFromList(String propertyName, List theList) {
		// This guards on attrList, not on theList. A null theList finds nothing.
		if ( attrList == null ) return null;
		XSDFeature attr = retrieveAttrFromList(ParsedProperty.parsePropertyWithDotInName(propertyName), theList);
		if (attr == null) {
			attr = retrieveAttrFromList(ParsedProperty.parsePropertyWithDotAsIndex(propertyName,false), theList);
		}
		return attr;
	}

		
	/**
	 * Matching order per feature: an "@" name against attributes and non-particle wildcards, then
	 * the exact name, then the display names of the element's substitution group members. A null
	 * feature name falls back to the name of its resolved feature.
	 */
	private static XSDFeature retrieveAttrFromList(ParsedProperty parsedProperty, List theAttrList) {
		if ( theAttrList == null ) return null;
		
		for (Iterator iter = theAttrList.iterator(); iter.hasNext();) {
			XSDFeature aFeature = (XSDFeature) iter.next();
			String fName = aFeature.getName();	
			if (fName == null)
				fName = aFeature.getResolvedFeature().getName();
			
				/** test if the given property name is the same as the jet feature name**/
	
			if ((parsedProperty.getName().contains(ATTTAG) && aFeature instanceof XSDAttributeDeclaration) ||
					(aFeature instanceof XSDWildcard)&&!(aFeature.eContainer() instanceof XSDParticle)){
				// Compares the text after the first "@": "@id" matches a feature named "id". With
				// no "@", sign is -1 and the whole name is compared.
				int sign = parsedProperty.getName().indexOf(ATTTAG);
				String subname = parsedProperty.getName().substring(sign+1,
	                    parsedProperty.getName().length());
				if (subname.equals(fName))
					return aFeature;
			}
			if (parsedProperty.getName().equals(fName))
				return aFeature;
			
			/** test if the given property name is a substitutable element.
			 * If the testing feature is an elemnet declaration, we will collect
			 * all possible subsititutable elemnents and then check if any of them 
			 * have the same name as the given property name.
			 */
			else if (aFeature instanceof XSDElementDeclaration) {
				XSDElementDeclaration elemDec = (XSDElementDeclaration) aFeature;
				List subElements = XSDUtils.getSubstitutableElements(elemDec);
				for (Iterator subIter  = subElements.iterator(); subIter.hasNext();) {
					XSDElementDeclaration subEle = (XSDElementDeclaration) subIter.next();
					if (XSDUtils.getDisplayName(subEle).equals(parsedProperty.getName())) 
						return subEle;
				}
			}
		}
		return null;
	}
	
	public List getAttrXSDChildren(XSDFeature attr) {
		XSDComplexTypeDefinition type = XSDUtils.getResolvedComplexType(attr);
		if (type == null) {
			return XSDUtils.getChildFields(attr);
		}
		else 
			return XSDUtils.getAllBOFields(type,false,false);
	}

	/**
	 * Unless ignoreIndex is set, a bracket index is dropped before lookup: "items[2]" becomes
	 * "items".
	 */
	public XSDFeature getNoXPathAttr(String path, boolean ignoreIndex) {
		String noIndexPath = null;
		if (!ignoreIndex) {
			int bracketIdx = path.indexOf("[");
			if (bracketIdx != -1) {
				noIndexPath = path.substring(0,bracketIdx);
			} 
			else 
				noIndexPath = path;
		}
		else 
			noIndexPath = path;
		
		return retrieveAttrFromList(noIndexPath);
	}
	
	/**
	 * Each segment except the last must match a feature in the current list, and that feature's
	 * children become the list for the next segment. The last segment is matched with the full
	 * name rules. attrList must be non-null here.
	 */
	public XSDFeature getXPathAttr(String path, boolean ignoreIndex) {				
		String[] fieldNames = path.split("/");
		List theAttrList = attrList;
		
		for (int i = 0; i < fieldNames.length; i++) {
			String fieldName = fieldNames[i];
			String noIndexByDotFieldName = null;
			
			if (!ignoreIndex) {
				int openBracketIndex = fieldName.indexOf("[");
				if (openBracketIndex != -1) {
					fieldName = fieldName.substring(0,openBracketIndex);
				}
				else {
						// also try the field name without a dot index
						int dotIndex = fieldName.indexOf(".");
						if(dotIndex != -1){
							noIndexByDotFieldName = fieldName.substring(0,dotIndex);
						}
					}
				}
			
			if (i == fieldNames.length-1) {
				return retrieveAttrFromList(fieldName,theAttrList);
			}
			for (int j = 0; j < theAttrList.size(); j++) {
				XSDFeature anAttr = (XSDFeature)theAttrList.get(j);
				// Compared by resolved name, so element references match the name of the element
				// they point to.
				anAttr = anAttr.getResolvedFeature();
				String attrNameToTest = anAttr.getName();
				if ( attrNameToTest.equals(fieldName)||attrNameToTest.equals(noIndexByDotFieldName)) {
					theAttrList = getAttrXSDChildren(anAttr);
					break;
				}
				else if (anAttr instanceof XSDElementDeclaration) {
					XSDElementDeclaration elemDec = (XSDElementDeclaration) anAttr;
					List subs = XSDUtils.getSubstitutableElements(elemDec);
					boolean found = false;
					for (Iterator iter  = subs.iterator(); iter.hasNext();) {
						XSDElementDeclaration subEle = (XSDElementDeclaration) iter.next();
						if (fieldName.equals(XSDUtils.getDisplayName(subEle))) {
							theAttrList = getAttrXSDChildren(subEle);
							found = true;
							break;
						}
					}
					
					if (found)
						break;
				}
				
				// No feature at this level matched the segment.
				if (j==theAttrList.size()-1)
					return null;
			}
		}
		return null;
	}
	
	public XSDFeature getAttr(String path) {
		return getAttr(path, false);
	}

	public XSDFeature getAttr(String path, boolean ignoreIndex) {
		XSDFeature ret = null;
		if (path == null) 
			return null;
		
			//use no path method if the path doesn't have "/" seperator
		if (path.indexOf("/") == -1)
			ret = getNoXPathAttr(path, ignoreIndex);
		
			//use path method if the path has "/" seperator
		else
			ret =  getXPathAttr(path, ignoreIndex);
		
		return ret;
	}
	
	public XSDFeature getAttrIgnoreIndex(String path) {
		return getAttr(path, true);
	}
	
	/**
	 * For a complex element type, resolves a possible proxy and stores the resolved type back into
	 * the element declaration, so this call changes the schema model. For a simple element type,
	 * the root type is returned.
	 */
	public XSDTypeDefinition getResolvedType(String path) {
		XSDFeature attr = getAttr(path);
		if (attr == null) {
			return null;
		}
		if (attr instanceof XSDElementDeclaration) {
			if (((XSDElementDeclaration)attr).getTypeDefinition() instanceof XSDComplexTypeDefinition) {
				XSDElementDeclaration xEle = (XSDElementDeclaration) attr;
				XSDComplexTypeDefinition anotherType = (XSDComplexTypeDefinition)
				       xEle.getTypeDefinition();
				EObject resolvedType = EcoreUtil.resolve(xEle.getTypeDefinition(),xEle);
				if ( anotherType != resolvedType )
					xEle.setTypeDefinition((XSDTypeDefinition) resolvedType);
				return ((XSDElementDeclaration)attr).getTypeDefinition();
			}
			else if  (((XSDElementDeclaration)attr).getTypeDefinition() instanceof XSDSimpleTypeDefinition){
				return ((XSDElementDeclaration)attr).getTypeDefinition().getRootType();
			}
			else 		
				return null;
		}
		else {
			if (attr.getType()!=null)
					return attr.getType();
			// Covers features that have no type of their own, such as references, by using the
			// type of the feature they resolve to.
			if (attr.getResolvedFeature() != null && attr.getResolvedFeature().getType() != null) {
					return attr.getResolvedFeature().getType();
			}			
			return null;
		}
	}
	
	public boolean isBOResolved() {
		return isResolved;
	}
	
	
	public XSDTypeDefinition getBOTypeDefinitionfromBOInfo() {
		return typeDef;
	}
	
	/**
	 * A null or empty path checks the business object itself. Otherwise the type at the path is
	 * walked through its base types until ns and localName match, a base is not complex, or the
	 * ur-type is reached. ns and localName must be non-null.
	 */
	public boolean isAttributeOfComplexType(String path, String ns, String localName) {
		
		XSDComplexTypeDefinition typeDef = null;
		if (path == null || path.equals("")) {
			typeDef = this.boDef;
		}
		else {
			XSDTypeDefinition referTypeDef = this.getResolvedType(path);
			if (!(referTypeDef instanceof XSDComplexTypeDefinition)) {
				return false;
			}
			
			typeDef = (XSDComplexTypeDefinition) referTypeDef;
		}
		
		while (true) {
			String typeNs = typeDef.getTargetNamespace();
			String typeLocalName = typeDef.getName();
			if (ns.equals(typeNs) && localName.equals(typeLocalName)) {
				return true;
			}
			else {
				XSDTypeDefinition baseType = typeDef.getBaseType();
				if (baseType instanceof XSDComplexTypeDefinition) {
					typeDef = (XSDComplexTypeDefinition) baseType;
					if (typeDef != null && !XSDConstants.isURType(typeDef)) {
						continue;
					}
				}
				break;
			}
		}
		
		return false;
		
	}
	/**
	 * Breaks the path down into its segments and checks each of them in turn. If any
	 * segment has maxOccurs greater than one, return true. Else we will return false.
	 * @param path the property path to test
	 */
	public boolean isPathMany(String path) {
    	if (path == null || path.length() == 0) {
    		return false;
    	}
    	String[] fieldNames = path.split("/");
		List theAttrList = attrList;    	
		for(int i = 0; i < fieldNames.length; i++) {
			String fieldName = fieldNames[i];
			ParsedProperty parsedProperty = ParsedProperty.parsePropertyWithDotInName(fieldName);
			XSDFeature aSchemaField = retrieveAttrFromList(parsedProperty, theAttrList);
			if (null == aSchemaField) {
				parsedProperty = ParsedProperty.parsePropertyWithDotAsIndex(fieldName,false);
				aSchemaField = retrieveAttrFromList(parsedProperty, theAttrList);
			}
			if (null == aSchemaField) {
				return false;
			} 
			else {
				// An element found through a substitution group and not indexed is replaced by its
				// head element from the list, so occurrence limits are read from the head's
				// declaration.
				if ((aSchemaField instanceof XSDElementDeclaration) && (0 > parsedProperty.getIndex(aSchemaField)) ) {
					XSDElementDeclaration elemDec = (XSDElementDeclaration) aSchemaField;
					XSDElementDeclaration baseElementDec = elemDec.getSubstitutionGroupAffiliation();
					if (baseElementDec != null) {
						aSchemaField = retrieveAttrFromList(XSDUtils.getDisplayName(baseElementDec), theAttrList);
					}
				}
				if (isMany(aSchemaField, parsedProperty.getIndex(aSchemaField) ) ) {
					return true;
				} 
				else if ( i == fieldNames.length-1 ) { // the end of the path and it's not many
					return false;
				}
				else {
					theAttrList = getAttrXSDChildren(aSchemaField);
				}
			}
		}
		return false;
    }
	
	/**
	 * Check to see if the field is a list based on its maxOccurs value and the maxOccurs
	 * value of its enclosing model group.
	 * <p>
	 * If the field has a maxOccurs > 1 (or unbounded), then it must be a list.
	 * <p>
	 * Otherwise the field will be a list if its enclosing model group has a maxOccurs > 1
	 * (or unbounded).
	 * 
	 * @param aSchemaField -  the schema feature representing this field.
	 * @param currentIndex -  the index of the field.  negative - not indexed, otherwise always assumed to be an index to a list.
	 * 
	 * @return true if the field is a list, false otherwise
	 */
	private final static boolean isMany(XSDFeature aSchemaField,  int currentIndex) {
		
		
		// is the feature in a particle ?
		if (currentIndex < 0 && aSchemaField.getContainer() instanceof XSDParticle) {
		    XSDParticle xp = (XSDParticle) aSchemaField.getContainer();
		    
		    // does the particle have an explicit max occurs set on itself
		    if (xp.isSetMaxOccurs()) {
		        int maxOccurs = xp.getMaxOccurs();
		        if (maxOccurs > 1 || maxOccurs == -1) {
		            return true;
		        }
		    }
		    
		    // does the particle have a model group with an explicit max occurs set on it
		    if (xp.getContainer() instanceof XSDModelGroup) {
		        XSDModelGroup xmg = (XSDModelGroup) xp.getContainer();
		        
		        if (xmg.getContainer() instanceof XSDParticle) {
		            XSDParticle particle = (XSDParticle) xmg.getContainer();		            
		            if (particle.isSetMaxOccurs()) {
		                int maxOccurs = particle.getMaxOccurs();
		                if (maxOccurs > 1 || maxOccurs == -1) {
		                    return true;
		                }
		            }
		        }
		    }
		}
		
		return false;
	}
	
	/**
	 * True when any segment carries a zero-based index above 0. "items[2]" gives index 1 and
	 * returns true, while "items[1]" gives 0 and returns false.
	 */
	public boolean isHighIndexInPath(String path){
		
		if (path == null || path.length() == 0) {
    		return false;
    	}				
    	
    	String lastFieldName;
    	List theAttrList = attrList;    	
    	
    	// A path starting with "/" is not split and is looked up as one name.
    	if (path.indexOf("/") > 0) { 
    	    // break down the path into its components and 
    		// search all components except for the last
    		String[] fieldNames = path.split("/");
    		
    		int len = fieldNames.length - 1; // last index
    	    for(int i = 0; i < len; i++) {
    			String fieldName = fieldNames[i];
    			ParsedProperty parsedProperty = ParsedProperty.parsePropertyWithDotInName(fieldName);
    			XSDFeature aSchemaField = retrieveAttrFromList(parsedProperty, theAttrList);
    			if (null == aSchemaField) {
    				parsedProperty = ParsedProperty.parsePropertyWithDotAsIndex(fieldName,false);
    				aSchemaField = retrieveAttrFromList(parsedProperty, theAttrList);
    			}
    			if (null == aSchemaField) {
    				return false;
    			} 
    			else {
    				
    				// if we find any attribute with an explicit index > 1 then 
    				// we know a high index exists for this path
    				if (parsedProperty.getIndex(aSchemaField) > 0) {
    					return true;
    				} 
    				else {
    						// descend into the children of this field
    						theAttrList = getAttrXSDChildren(aSchemaField);
    				}
    			}
    		}
    	    lastFieldName = fieldNames[len];
    	}
    	else lastFieldName = path;
    	
		ParsedProperty parsedProperty = ParsedProperty.parsePropertyWithDotInName(lastFieldName);
		XSDFeature aSchemaField = retrieveAttrFromList(parsedProperty, theAttrList);
		if (null == aSchemaField) {
			parsedProperty = ParsedProperty.parsePropertyWithDotAsIndex(lastFieldName,false);
			aSchemaField = retrieveAttrFromList(parsedProperty, theAttrList);
		}
		
		if (null == aSchemaField) return false;
		else {
			// see if the index has an index > 1
			return parsedProperty.getIndex(aSchemaField) > 0;
		}
	
	}
	/**
	 * Parsed form of one path segment. index is zero-based, and -1 means no index. A bracket index
	 * is written one-based, so "[3]" stores 2. A dot index is stored as written, so ".3" stores 3.
	 */
	static class ParsedProperty {
		final static int NONE = 0;
		final static int DOT_TYPE = 1;
		final static int BRAKET_TYPE = 2;
	    private final String fullName;
	    private final String name;
	    private final int index;
	    private final int indexType;
	    private ParsedProperty(String s, String n, int i, int type) {
	    	fullName = s;
	    	index = i;
	    	name = n;
	    	indexType = type;
	    }
	    
	    int getIndex() {
	    	return index;
	    }
	    
	   /**
	    * For a dot index, a feature whose name equals the whole text, such as a field literally
	    * named "v.2", has no index, and -1 is returned.
	    */
	   int getIndex(final XSDFeature theAttr) {
	    	if (DOT_TYPE == indexType) {
				String fName = theAttr.getName();	
				if (fName == null) fName = theAttr.getResolvedFeature().getName();										
				if (fullName.equals(fName)) return -1;
	    	}
	    	return index;
	    }
	  
	    String getFullName() {
	    	return fullName;
	    }
	    String getName() {
	    	return name;
	    }
	    
	    int getIndexType() {
	    	return indexType;
	    }
	    /**
	     * The name is always the text before the first "[". Zero, a negative or non-numeric index,
	     * or a missing "]" leaves the index at -1 with type NONE.
	     */
	    final static ParsedProperty parsePropertyWithDotInName(String propertyName) {
	    	int end = -1;
	    	String n = propertyName;
	    	int start = propertyName.indexOf("[");
	    	int type = NONE;
	    	if (start != -1) {
	    		n = propertyName.substring(0,start);
	    		end = propertyName.indexOf("]",start+1);
	    		try {
		    		if (end != -1) {
		    			int idx = Integer.parseInt(propertyName.substring(start+1,end));
		    			if ( idx > 0 )  { 
		    				end = idx-1;
			    			type = BRAKET_TYPE;
			    		}
		    			else {
		    				end = -1;
		    				type = NONE;
		    			}
		    		}
	    		} catch (NumberFormatException e ) {
	    			end = -1;
	    		}
	    	}
	    	return new ParsedProperty(propertyName,n,end, type);
	    }
	    /**
	     * When noIndex is false, which every call here passes, the bracket branch is skipped and
	     * the text is split at the last dot. "a.b.3" gives name "a.b" and index 3. A non-numeric
	     * or empty suffix still shortens the name but leaves no index.
	     */
	    final static ParsedProperty parsePropertyWithDotAsIndex(String propertyName, boolean noIndex) {
	    	int start = -1;
	    	int end = -1;
	    	int type = NONE;
	    	String n = propertyName;
	    	if (noIndex) start = propertyName.indexOf("[");
	    	if (start != -1) {
	    		if (noIndex) {
		    		n = propertyName.substring(0,start);
		    		end = propertyName.indexOf("]",start+1);
		    		try {
			    		if (end != -1 ) {
			    			int idx = Integer.parseInt(propertyName.substring(start+1,end));
			    			if ( idx > 0 )  {
			    				end = idx-1;
			    				type = BRAKET_TYPE;
			    			}
			    			else {
			    				end = -1;
			    				type = NONE;
			    			}
			    		}
		    		} catch (NumberFormatException e ) {
		    			end = -1;
		    		}
	    		}
	    	}
	    	else {
	    		start = propertyName.lastIndexOf(".");
		    	if (start != -1) {
		    		n = propertyName.substring(0,start);
		    		if (start+1 != propertyName.length()) {
			    		try {
			    			int idx = Integer.parseInt(propertyName.substring(start+1,propertyName.length()));
			    			if ( idx >= 0 )  {
			    				end = idx;
			    				type = DOT_TYPE;
			    			}
			    			else {
			    				end = -1;
			    				type = NONE;
			    			}
			    		}
			    		catch (NumberFormatException e ) {
			    		}
		    		}
	    		}
	    	}
	    	return new ParsedProperty(propertyName,n,end, type);
	    }
	}
	
	/**
	 * A null path uses the count made at construction. Otherwise xsd:any wildcards are counted in
	 * the complex type found at the path.
	 */
	public boolean isMoreThanOneAnyInBO(String path) {
		// a null path refers to the BO itself
		if (path == null) {
			
			return this.moreThanOneAnyInThisBO;
		}
		
		XSDTypeDefinition typeDef = null;
		
		XSDTypeDefinition referTypeDef = this.getResolvedType(path);
		if (!(referTypeDef instanceof XSDComplexTypeDefinition)) {
			return false;
		}
		
		typeDef = referTypeDef;
		
		List fields = XSDUtils.getAllBOFields((XSDComplexTypeDefinition)typeDef, true, false);
		int numAny = 0;
		for (int i = 0; i < fields.size(); i++) {
			Object fieldDesc = fields.get(i);
			if ( fieldDesc instanceof XSDWildcard ) {
				if (((XSDWildcard)fieldDesc).eContainer() instanceof XSDParticle) {
					if ( ++numAny > 1) {
						return true;
					}
				}
			}
		}
		
		return false;
	}

	
	/**
	 * Get the containment model group for a given Property.  A containment model group is 
	 * either the innermost choice group or sequence group that contains as direct children 
	 * the field denoted by the given BMC Property. In the event that the Property does not 
	 * reside in a choice or sequence group, one of its ancestor fields will do.  This represents
	 * extended functionality of this method.
	 * 
	 * @param propName - the BMC Property that we want to find the containing group for.
	 * @param groupType - the type of group (choice or sequence).
	 * 
	 * @return the XSDModelGroup if found, null otherwise
	 */
    public XSDModelGroup getContainmentModelGroup( String propName, int groupType )
    {
    	
    	// Stays null, so null is returned when no prefix of the path yields a matching group.
    	XSDModelGroup result = null;
    	
    	// test for a 'value()' suffix and ignore it for our purposes
    	int offset = propName.lastIndexOf( VALUE_STRING );
    	
    	if( offset != -1 ) {
    		
    		// Everything from the last "value()" onward is cut off before lookup.
    		propName = propName.substring( 0, offset );
    	}
    	
    	offset = propName.length();
    	String testName = propName;
    	
    	// loop to find the first schema instance of the named field
    	// and its child choice/sequence model groups
    	while( offset != -1 ) {
    		
    		testName = testName.substring( 0, offset );
    	    XSDFeature schemaField = getAttr( testName );
    	 
    	    // continue until we have no more field components to test
    	    if( schemaField == null ) {
    	    	
    	    	offset = testName.lastIndexOf( "/" );
    	    	continue;
    	    	
    	    	// schema field found
    	    } else {
    	    	
    	    	XSDConcreteComponent focalSchemaComponent = schemaField.getContainer();
    	    	    	    	
    	    	// test current field and its ancestors until we find the matching group
    	    	while( focalSchemaComponent != null ) {
    	    		
    	    		if( focalSchemaComponent instanceof XSDModelGroup ) {
    	    		    
    	    			XSDModelGroup xmg = (XSDModelGroup) focalSchemaComponent;
    	    		   
    	    			// groupType is compared against the int value of the group's compositor.
    	    			if( groupType == xmg.getCompositor().getValue() ) {
    	    			    
    	    				return xmg;
    	    			}
    	    		}
    	    		
    	    		// test next ancestor element
    	    		focalSchemaComponent = focalSchemaComponent.getContainer();
    	    	       	    		    	    	
    	    	} // end of while
    	    	
    	    	offset = testName.lastIndexOf( "/" );
    	    
    	    } // end of if( schemaField == null ) 
    	    
    	} // end of while( offset != -1 )

    	return result;    	
    	
    } // end of method getContainmentModelGroup()   
}
