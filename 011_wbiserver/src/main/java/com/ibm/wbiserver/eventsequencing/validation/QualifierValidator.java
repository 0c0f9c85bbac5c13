package com.ibm.wbiserver.eventsequencing.validation;

import com.ibm.wbiserver.sequencing.model.KeySpecification;
import com.ibm.wbiserver.sequencing.model.Parameter;
import com.ibm.wbiserver.sequencing.model.impl.EventSequencingImpl;
import com.ibm.wsspi.sca.scdl.InterfaceQualifier;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.impl.OperationImpl;
import com.ibm.wsspi.sca.scdl.util.SCDLValidator;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import commonj.sdo.Type;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EDataTypeImpl;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

/**
 * This class will contain all the validation routines for the Event Sequencing Qualifier
 */
public class QualifierValidator extends SCDLValidator {

	/**
	 * Keys of operations whose qualifier was already validated, each built as operation type name
	 * followed by interface type name; keys build up for as long as this validator instance is
	 * used.
	 */
	HashSet qualifierCounterMap;
	
	private final String NON_WRAPPED = "non-wrapped";

	public QualifierValidator(){
		super();
		qualifierCounterMap = new HashSet();
	}

    /**
     * Only interface qualifiers are checked here; every other classifier passes without a
     * diagnostic.
     */
    protected boolean validate(int classifierID, Object value,
            DiagnosticChain diagnostics, Map context) {

        // 17 is the classifier id of an InterfaceQualifier
        if (classifierID == 17) {
            return validateEsQualifier((InterfaceQualifier) value, diagnostics, context);
        }
        return true;
    }

    /**
     * This method validates the Key Specification of the Event Sequencing Qualifier
     */
    public boolean validateEsQualifier(InterfaceQualifier qualifier, DiagnosticChain diagnostics, Map context) {
    	boolean isValid = true;
    	
    	//  The Event Sequencing Qualifier is supported at the operation level only.
    	if (!(qualifier.eContainer() instanceof OperationImpl)) {
        	diagnostics.add(new ValidationDiagnostic(ValidationPlugin.getResourceString("only_operation_level_support_es_qualifier"), Diagnostic.ERROR, qualifier));
            return false;
        }

    	Operation operation = (Operation) qualifier.eContainer();
    	
    	//  Skip the validation if we can't get an OperationType or an InterfaceType
    	OperationType operationType = (OperationType) operation.getOperationType();
    	if (operationType == null)
    		return true;
    	
        InterfaceType interfaceType = operationType.getInterfaceType();
        
        if (interfaceType == null) {
        	return true;
        }
        
    	/*
    	 * Ensure only one qualifier exists for each method.
    	 */
    	String uniqueKey = operationType.getName() + interfaceType.getName();
        // A second qualifier for the same operation and interface type is reported on that
        // qualifier, which then gets no further checks.
        if (qualifierCounterMap.contains(uniqueKey)) {
        	String t = MessageFormat.format(ValidationPlugin.getResourceString("only_one_es_qualifier_per_method"), operation.getName());
        	diagnostics.add(new ValidationDiagnostic(t, Diagnostic.ERROR, qualifier));
        	return false;
        } else {
        	qualifierCounterMap.add(operationType.getName() + interfaceType.getName());
        }
    	
        boolean isBO;
        HashMap sdoMap;
        
        // get the input parameter
    	sdoMap = getOperationParameters(operationType, isWSDLPortType(interfaceType));
    	// Empty when the operation has no input type or its wrapper type has no properties.
    	if (sdoMap.size() == 0) {
    		String t = MessageFormat.format(ValidationPlugin.getResourceString("operation_has_no_parameter"), operation.getName());
    		diagnostics.add(new ValidationDiagnostic(t, Diagnostic.ERROR, operation));
    		return false;
    	}

    	//  Get the value of the qualifier
    	if (qualifier.eContents().size() == 0) {
    		// A qualifier without content or without a key specification fails here without a
    		// diagnostic of its own.
    		return false;
    	}
    	EventSequencingImpl esImpl = (EventSequencingImpl) qualifier.eContents().get(0);
    	KeySpecification keySpecication = esImpl.getKeySpecification();
    	if (keySpecication == null) {
    		return false;
    	}

    	Object curParam = null;
    	Iterator iter = keySpecication.getParameter().iterator();
    	while (iter.hasNext()) {
    		String parameterName;
    		Parameter modifiedParam = (Parameter) iter.next();
    		parameterName = modifiedParam.getName();
    		// Parameters with a null name, or a name validateParameter rejected, are skipped; the
    		// rejection was already reported there.
    		if (parameterName != null && validateParameter(sdoMap, parameterName, modifiedParam, diagnostics)) {
    			curParam = sdoMap.get(parameterName);
    		} else {
    			continue;
    		}
    		// In the non-wrapped case the map holds only the NON_WRAPPED entry, so every parameter
    		// name resolves to the whole input type.
    		if (curParam == null) {
    			curParam = sdoMap.get(NON_WRAPPED);
    		}
    		  
			if (isSDOType((Type) curParam)) {
    			isBO = true;
    		} else {
    			isBO = false;
    		}

			/*
			 * Validating that if simple type schema components are with the parameter.
			 */
    		if (!isBO) {
    			//  Should not have any xpath if the parameter is a simple type.
    			Iterator xpathIter = modifiedParam.getXpath().iterator();
    			while (xpathIter.hasNext()) {
    				String xpath = (String) xpathIter.next();
    				// For a simple type, null, "" and "/" all count as no xpath.
    				if (xpath != null && !xpath.equals("") && !xpath.equals("/")) {
    	    			String t = MessageFormat.format(ValidationPlugin.getResourceString("simple_type_can_not_have_xpath"), parameterName);
    	    			diagnostics.add(new ValidationDiagnostic(t, Diagnostic.ERROR, modifiedParam));
    	    			isValid = false;
    				}
    			}
    			continue; // continue to the next parameter
    		}
    		
			/*
			 * Ensure schema component must have xpath, and xpaths must not be a duplicate.
			 * Duplicates are determined by comparing xpaths after normalizing to a common format.
			 */
    		if (modifiedParam.getXpath().size() == 0) {
    			String t = MessageFormat.format(ValidationPlugin.getResourceString("bo_must_have_xpath"), parameterName);
    			diagnostics.add(new ValidationDiagnostic(t, Diagnostic.ERROR, modifiedParam));
    			isValid = false;
    		} else {
    			boolean atLeastOneValidXPath = false;
    			HashSet distinctXpaths = new HashSet();
    			Iterator xpathIter = modifiedParam.getXpath().iterator();
    			while (xpathIter.hasNext()) {
    				String xpath = (String) xpathIter.next();
    				// Normalizes by dropping one leading and one trailing slash, so "/a/b/" and
    				// "a/b" compare equal; "/" is skipped, and "//" becomes "" and is skipped
    				// below.
    				if (xpath != null && !xpath.equals("/")) {
    					if (xpath.startsWith("/")) {
    						xpath = xpath.substring(1);
    					}
    					if (xpath.endsWith("/")) {
    						xpath = xpath.substring(0, xpath.length() - 1);
    					}
    			    	if (!xpath.equals("")) {
    			    		if (distinctXpaths.contains(xpath)) {
    			    			String t = MessageFormat.format(ValidationPlugin.getResourceString("duplicate_xpath_of_the_parameter"), xpath, parameterName);
    			    			diagnostics.add(new ValidationDiagnostic(t, Diagnostic.ERROR, modifiedParam));
    			    			isValid = false;
    			    		} else {
    			    			distinctXpaths.add(xpath);
    			    			atLeastOneValidXPath = true;
    			    			// validateXpath is called before isValid is tested, so its
    			    			// diagnostics are added even when an earlier check already failed.
    			    			isValid = validateXpath(sdoMap, parameterName, xpath, modifiedParam, diagnostics) && isValid;
    			    		}
    					} 
    				}
    			}
    			// Reached when every xpath was null, "/" or empty after normalizing; duplicates
    			// cannot cause this because a duplicate needs an earlier accepted entry.
    			if (!atLeastOneValidXPath) {
    				// No valid xpath was specified.
    				String t = MessageFormat.format(ValidationPlugin.getResourceString("bo_must_have_xpath"), parameterName);
    				diagnostics.add(new ValidationDiagnostic(t, Diagnostic.ERROR, modifiedParam));
    				isValid = false;
    			}
    		}
    	}
    	return isValid;
    }
    
    private boolean validateParameter(HashMap sdoMap, String parameterName, Parameter modifiedParam, DiagnosticChain diagnostics) {
        // The non-wrapped case has no names to check against, so any name is accepted.
        if (sdoMap.get(NON_WRAPPED) != null) {
            //  The operation parameter is not wrapped, so there is no parameter name to check
            return true;
        }
        if (sdoMap.get(parameterName) == null) {
            String t = MessageFormat.format(ValidationPlugin.getResourceString("invalid_parameter"), parameterName);
            diagnostics.add(new ValidationDiagnostic(t, Diagnostic.ERROR, modifiedParam));
            return false;
        }
        return true;
    }
    
    /**
     * Walks the xpath one element at a time from the parameter's type, e.g. "a/b[2]/c" is split
     * into "a", "b[2]" and "c". Each element must name a feature of the current class, and the
     * walk should end exactly on a simple type.
     */
    private boolean validateXpath(HashMap sdoMap, String parameterName, String xpath, Parameter modifiedParam, DiagnosticChain diagnostics) {
    	
    	EClassifier lastEClassifier;
        Object curParam = sdoMap.get(parameterName);
        if (curParam == null) {
            curParam = sdoMap.get(NON_WRAPPED);
        }

        // Only reached for parameters whose type has an EClass classifier, so this cast holds.
        EClass dataObject = (EClass) ((EType) curParam).getEClassifier();
        lastEClassifier = null;
        String[] elements = xpath.split("/");
        try { 
            for (int i=0; i<elements.length; i++) {
                EStructuralFeature eStructuralFeature = getEStructuralFeature(dataObject, removeSubscript(elements[i]));
                // An unknown element name gives a null feature; the exception from using it is
                // caught below and reported as an invalid xpath.
                EClassifier eClassifier = eStructuralFeature.getEType();
                lastEClassifier = eClassifier;
                // A simple type ends the walk; any element after it makes the xpath invalid.
                if (eClassifier instanceof EDataTypeImpl) {
                    //  We've reached to the end point
                    if (i < elements.length - 1) {
                    	String t = MessageFormat.format(ValidationPlugin.getResourceString("invalid_xpath"), parameterName, xpath);
                    	diagnostics.add(new ValidationDiagnostic(t, Diagnostic.ERROR, modifiedParam));
                    	return false;
                    }
                    break;
                }
                dataObject = (EClass) eClassifier;
            }
        } catch (Exception e) {
        	String t = MessageFormat.format(ValidationPlugin.getResourceString("invalid_xpath"), parameterName, xpath);
        	diagnostics.add(new ValidationDiagnostic(t, Diagnostic.ERROR, modifiedParam));
        	return false;
        }
        // Set only when the loop ran to the last element without reaching a simple type, meaning
        // the path stops on a complex type.
        if (lastEClassifier != null && lastEClassifier instanceof EClass) {
    		String t = MessageFormat.format(ValidationPlugin.getResourceString("xpath_end_point_is_not_simple_type"), parameterName, xpath);
    		diagnostics.add(new ValidationDiagnostic(t, Diagnostic.ERROR, modifiedParam));
    		return false;
        }
        return true;
    }

    /**
     * Removes the subscript of an xpath element, e.g. c1[1] becomes c1.
     * If there is no subscript, everything from the first '.' on is removed,
     * such as a nillable flag suffix.
     * 
     * @param xpathElement - which is a part of an XPath element.
     * @return the xpath element without subscript or suffix.
     */
    private String removeSubscript(String xpathElement) {
    	// Locate the beginning of the xpath subscript.
        int curIndex = xpathElement.indexOf("[");
        // The subscript is looked for first, so in "a.b[1]" only "[1]" is removed and the dot is
        // kept.
        if (curIndex != -1) {
        	// This fragment of xpath has a subscript,  Remove it from the xpath element.
        	xpathElement = xpathElement.substring(0, curIndex);
        } else {
        	// Check of the xpath element has a nillable flag suffix.
        	int suffixIndex = xpathElement.indexOf(".");
        	if (suffixIndex != -1) {
        		// A suffix is appended to this xpath element.  Remove it.
        		xpathElement = xpathElement.substring(0, suffixIndex);
        	}        	
        }
        return xpathElement;
    }
    
    private HashMap getOperationParameters(OperationType opType, boolean isPortType) {
        Type it = (Type) opType.getInputType();
    	boolean isWrapped = opType.isWrappedStyle();

    	HashMap sdoMap = new HashMap();
        
    	if (it != null) {      
            // A wrapper type's properties become named parameters; any other input type is stored
            // whole under NON_WRAPPED.
            if (opType.isWrapperType(it)) {
                Iterator curPropIter = it.getProperties().iterator();
                fillParams(curPropIter, sdoMap, isWrapped);
            } else {
                sdoMap.put(NON_WRAPPED, it);
            }
        }
        return sdoMap;
    }
    
    private void fillParams(Iterator curPropIter, Map sdoMap, boolean isWrapped) {
    	// Wrapped style keys parameters by their XML name from ExtendedMetaData, otherwise by the
    	// EMF feature name. A repeated name keeps the last property's type.
    	if (isWrapped) {
            while (curPropIter.hasNext()) {
                EProperty prop = (EProperty) curPropIter.next();
                EStructuralFeature esf = prop.getEStructuralFeature();
                String name = ExtendedMetaData.INSTANCE.getName(esf);
                sdoMap.put(name, prop.getType());
            }    		
    	} else {
            while (curPropIter.hasNext()) {
                EProperty prop = (EProperty) curPropIter.next();
                EStructuralFeature esf = prop.getEStructuralFeature();
                String name = esf.getName();
                sdoMap.put(name, prop.getType());
            }
    	}
    }
    
    private boolean isWSDLPortType(InterfaceType it) {
        return (it instanceof WSDLPortType);
    }
    
    /**
     * True when the type's classifier is an EClass, i.e. a business object; data types count as
     * simple.
     */
    private boolean isSDOType(Type type) {
    	EClassifier ec = ((EType) type).getEClassifier();
    	if (ec instanceof EClass) {
    		return true;
    	} else {
    		return false;
    	}
    }
    
    /**
     * Get the EStructuralFeature of an EClass that matches the element name.
     * 
     * @param eClass EClass that contains the element
     * @param elementName name of the element to get.
     * @return EStructuralFeature if found; null if not found
     */
    private EStructuralFeature getEStructuralFeature(EClass eClass, String elementName) {
    	// Includes inherited features, so xpaths may name elements of supertypes.
    	EList eStructuralFeatureList = eClass.getEAllStructuralFeatures();
    	
    	EStructuralFeature returnValue = null;
    	for (int i=0; i<eStructuralFeatureList.size(); i++) {
	    	EStructuralFeature curEStuctFeature = (EStructuralFeature) eStructuralFeatureList.get(i);
	    	String curName = ExtendedMetaData.INSTANCE.getName(curEStuctFeature);
	    	String emfName = curEStuctFeature.getName();
	    	// Features are matched by their XML name; a simple content feature has ":0" there.
	    	// Only when its ExtendedMetaData annotation has kind "simple" is the EMF name used
	    	// instead.
	    	if (curName.equals(":0")) { // Simple content features are matched by their EMF name
		    	EAnnotation emfExtendedMetaData = 
		    		curEStuctFeature.getEAnnotation("http:///org/eclipse/emf/ecore/util/ExtendedMetaData");
		    	EList emfExtendedMetaDataDetails = emfExtendedMetaData.getDetails();
		    	
		    	Iterator detailsListIter = emfExtendedMetaDataDetails.iterator();
		    	while (detailsListIter.hasNext()) {
		    		Object o = detailsListIter.next();
		    		if (o instanceof EStringToStringMapEntryImpl) {
		    			EStringToStringMapEntryImpl eStringToStringMapEntry = (EStringToStringMapEntryImpl) o;
		    			Object attributeName = eStringToStringMapEntry.getKey();
		    			if (attributeName instanceof String) {
		    				if (((String) attributeName).equals("kind")) {
		    					Object attributeValue = eStringToStringMapEntry.getValue();
		    					if (attributeValue instanceof String) {
		    						if (((String) attributeValue).equals("simple")) {
		    							curName = emfName;
		    						}
		    					}
		    				}
		    			}
		    		}
		    	}
	    	}
	    	// Exact, case-sensitive match; the first matching feature wins.
	    	if (elementName.compareTo(curName) == 0) {
	    		returnValue = curEStuctFeature;
	    		break;
	    	}
    	}
    	return returnValue;
    }
}
