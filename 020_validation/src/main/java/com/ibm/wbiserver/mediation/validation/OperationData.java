/*
 * Turns one operation's signature into name-to-type tables so that validation code can ask whether
 * an input, output or fault parameter exists and what its type is. The first constructor reads an
 * SCA OperationType. Wrapped types are split into named parameters, from WSDL parts or from SDO
 * properties. A single unwrapped type is stored under itself as key. The second constructor fills
 * the same tables from MapResolverUtil for a map. Everything is set once at construction. The
 * query methods then branch on mapOperation and the multipart flags to choose between a lookup by
 * name and taking the one stored value.
 */
package com.ibm.wbiserver.mediation.validation;

import com.ibm.wbiserver.map.plugin.model.util.MapResolverUtil;
import com.ibm.wbiserver.mediation.validation.plugin.ValidationPlugin;
import com.ibm.wbiserver.mediation.validation.util.Utils;
import com.ibm.wbit.mediation.model.TParamType;
import com.ibm.wbit.model.resolver.Resolver;
import com.ibm.ws.sca.deploy.scdl.wsdl.impl.InfoSetOperationType;
import com.ibm.ws.sca.resources.util.XSDToEMFConverter;
import com.ibm.wsspi.sca.scdl.OperationType;

import commonj.sdo.Type;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.sdo.util.SDOUtil;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.wst.wsdl.Part;
import org.eclipse.xsd.XSDSchema;

public class OperationData {

    /**
     * The multipart flags are set true only when the input or output type is a wrapper type; they
     * decide whether lookups use the parameter name or just return the single stored value.
     */
    private boolean multipartInput = false;
    private boolean multipartOutput = false;
    private OperationType operationType;
    private String operationName;
    /**
     * Wrapper types are keyed by parameter name; a single unwrapped type is keyed by the Type
     * itself; for a map the keys and values are whatever MapResolverUtil returned.
     */
    private Map inputs;
    private Map outputs;
    /**
     * Keys are QName objects built with XMLTypeUtil.createQName; values are FaultData holding each
     * fault's parameter table.
     */
    private Map faults;
    private boolean wsdlPortType;
    /**
     * Set only by the map constructor; it switches toString and both parameter queries to a plain
     * lookup by name.
     */
    private boolean mapOperation = false;
    /**
     * Becomes true only when both the input and the output maps were resolved.
     */
    private boolean mapResolved = false;

    /**
     * The copyright for this module
     */
    public static final String COPYRIGHT = "(C) Copyright Example Corporation 2004, 2006."; //$NON-NLS-1$

    /**
     * Check if the type is the Java void type (java:null namespace, name void)
     */
    private static boolean isJavaVoid(String uri, String localPart) {
        // Both parts must match exactly; a null uri or name simply yields false because equals is
        // called on the constants.
        if ("java:null".equals(uri) && "void".equals(localPart)) {
            return true;
        }
        return false;
    }

    /**
     * With extended metadata the key is the XML name from ExtendedMetaData, otherwise the Ecore
     * feature name; a duplicate name overwrites the earlier entry in the map.
     */
    private void fillParams(Iterator params, Map parameters, boolean extendedMetaData) {
        if (extendedMetaData) {
            while (params.hasNext()) {
                EProperty prop = (EProperty) params.next();
                parameters.put((ExtendedMetaData.INSTANCE.getName(prop.getEStructuralFeature())), prop.getType());
            }
        } else {
            while (params.hasNext()) {
                EProperty prop = (EProperty) params.next();
                parameters.put(prop.getEStructuralFeature().getName(), prop.getType());
            }
        }
    }

    /**
     * Each part is keyed by its part name, with its resolved EClassifier adapted to an SDO Type as
     * the value.
     */
    private void fillWSDLParams(Iterator params, Map parameters) {
        while (params.hasNext()) {
            Part part = (Part) params.next();
            EClassifier classifier = getEClassifier(part);
            parameters.put(part.getName(), SDOUtil.adaptType(classifier));
        }
    }
    /**
     * An element declaration takes precedence over a type definition; when a part has neither,
     * null is returned and passed on to SDOUtil.adaptType. A failed lookup throws
     * IllegalArgumentException, which is not caught in the constructor.
     */
    private EClassifier getEClassifier(Part part) {
        EClassifier result = null;
        if (part.getElementDeclaration() != null) {
            XSDSchema schemaForPart = part.getElementDeclaration().getSchema();
            result = XSDToEMFConverter.getEClassifierForElement(part.getElementName(), schemaForPart);
            if (result == null) {
                throw new IllegalArgumentException("Cannot find element for " + part.getElementName() + " in: "
                        + (schemaForPart == null ? null : schemaForPart.eResource().getURI()));
            }

        } else if (part.getTypeDefinition() != null) {
            XSDSchema schemaForPart = part.getTypeDefinition().getSchema();
            result = XSDToEMFConverter.getEClassifierForType(part.getTypeName(), schemaForPart);
            if (result == null) {
                throw new IllegalArgumentException("Cannot find type for " + part.getTypeName() + " in: "
                        + (schemaForPart == null ? null : schemaForPart.eResource().getURI()));
            }
        }
        return result;
    }

    public OperationData(final OperationType operationType,
            final boolean wsdlPortType) {
        
        this.wsdlPortType = wsdlPortType;
        this.operationType = operationType;
        operationName = operationType.getName();

        // Look for parameters.
        // -------
        // INPUTS
        // -------
        Type type = null;
        // Any exception while reading the input type is swallowed and treated as an operation with
        // no input.
        try {
            type = operationType.getInputType();
        } catch (Exception ignore) {
            // no input type available
        }
        // isWrappedStyle chooses both the naming scheme in fillParams and whether the WSDL-part
        // path is skipped; the same value is reused for outputs and faults.
        boolean extendedMetaData = operationType.isWrappedStyle();
        if (type != null) {
            inputs = new HashMap();

            // A non-wrapper type is put in the map with itself as key, so later name lookups
            // ignore the name and take this single value.
            if (operationType.isWrapperType(type)) {
                multipartInput = true;
                // Only non-wrapped-style InfoSet operations read the ordered parts of the WSDL
                // message; all other wrapper types use the SDO properties of the type.
                if ((!extendedMetaData) && (operationType instanceof InfoSetOperationType)) {
                    Iterator params = ((InfoSetOperationType) operationType).getInputMessage()
                            .getOrderedParts(null).iterator();
                    fillWSDLParams(params, inputs);
                } else {
                    // the properties list will contain all the parameters.
                    List params = type.getProperties();
                    fillParams(params.iterator(), inputs, extendedMetaData);
                }
            } else {
                // it is a single parameter
                inputs.put(type, type);
            }
        } else {
            // With no input, the shared immutable empty map makes existsParameter return false and
            // getParameterType return null for inputs.
            inputs = Collections.EMPTY_MAP;
        }
        // -------
        // OUTPUTS
        // -------
        type = null;
        try {
            type = operationType.getOutputType();
        } catch (Exception ignore) {
            // no output type available
        }
        if (type != null) {
            outputs = new HashMap();

            if (operationType.isWrapperType(type)) {
                multipartOutput = true;
                if ((!extendedMetaData) && (operationType instanceof InfoSetOperationType)) {
                    Iterator params = ((InfoSetOperationType) operationType).getOutputMessage()
                            .getOrderedParts(null).iterator();
                    fillWSDLParams(params, outputs);
                } else {
                    // the properties list will contain all the parameters.
                    List params = type.getProperties();
                    fillParams(params.iterator(), outputs, extendedMetaData);
                }
            } else if (!isJavaVoid(type.getURI(), type.getName())) { // it is a single parameter
                outputs.put(type, type);
            }
        } else {
            outputs = Collections.EMPTY_MAP;
        }
        // -------
        // FAULTS
        // -------
        if (wsdlPortType) {
            faults = new HashMap();
            List exList = operationType.getExceptionTypes();
            // get the exceptions
            Iterator exceptions = exList.iterator();
            while (exceptions.hasNext()) {
                type = (Type) exceptions.next();
                // Null entries in the exception list are skipped rather than failing.
                if (type != null) {
                    // Is a wrapper type
                    HashMap faultParams = new HashMap();
                    if (operationType.isWrapperType(type)) {
                        // the properties list will contain all the parameters.
                        List params = type.getProperties();
                        fillParams(params.iterator(), faultParams, extendedMetaData);

                        // Wrapper faults drop a leading "wsdl:" from the namespace before the
                        // QName is built, while single-type faults below keep the namespace
                        // unchanged; for example "wsdl:urn:a" becomes "urn:a".
                        Object name = XMLTypeUtil.createQName(removeWsdl(Utils.getTypeNamespace(type)), 
                        	Utils.getElementName(type), null);
                        faults.put(name, new FaultData(faultParams, true));
                    } else { // it is a single parameter
                        faultParams.put(type, type);
                         faults.put(XMLTypeUtil.createQName(Utils.getTypeNamespace(type)
                        	 , Utils.getElementName(type),null), new FaultData(faultParams, false));
                    }
                }
            }
        } else {
            faults = Collections.EMPTY_MAP;
        }

        // Display the MetaData
        Logger logger = null;
        // A logger exists only when the plugin instance is available; toString is built only if
        // FINER is loggable, which avoids the string cost otherwise.
        if (ValidationPlugin.getDefault() != null) {
            logger = ValidationPlugin.getDefault().logger;
        }

        if (logger != null && logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, this.getClass().getName(), "OperationData", toString());
        }
    }

	/**
	 * Strips the five-character "wsdl:" prefix when it is present; tmp must be non-null.
	 */
	private String removeWsdl(String tmp) {
		if (tmp.startsWith("wsdl:"))
        {
            tmp = tmp.substring(5);
        }
        return tmp;
	}
	
	//
	// Map Constructor
	//
	public OperationData(Object scdlName, Resolver resolver) {

		// Starting from empty maps keeps the object usable when the name is null or resolution
		// fails; outputs are looked up only after inputs resolved.
		mapOperation = true;
		faults = Collections.EMPTY_MAP;
		inputs = Collections.EMPTY_MAP;
		outputs = Collections.EMPTY_MAP;
		if (scdlName != null) {
			operationName = scdlName.toString();
			HashMap mapInputs = MapResolverUtil
					.getBusinessObjectMapInput(scdlName, resolver);
			if (mapInputs != null) {
				inputs = mapInputs;
				HashMap mapOutputs = MapResolverUtil
						.getBusinessObjectMapOutput(scdlName, resolver);
				if (mapOutputs != null) {
					outputs = mapOutputs;
					// Resolution counts as complete only when both directions returned a map.
					mapResolved = true;
				}
			}
		}

		// Display the MetaData
		Logger logger = null;
		if (ValidationPlugin.getDefault() != null) {
			logger = ValidationPlugin.getDefault().logger;
		}

		// This constructor logs at FINEST, whereas the OperationType constructor logs at FINER.
		if (logger != null && logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, this.getClass().getName(),
					"OperationData", this.toString());
		}
	}

    /**
     * Operations and maps are rendered differently: only operations list exceptions, and map
     * values are printed without being cast to Type.
     */
    public String toString() {
        StringBuffer buffer = null;
        if (!mapOperation) {
            buffer = new StringBuffer("Operation name: "); //$NON-NLS-1$
            buffer.append(operationName).append(" WSDLPortType = ").append(wsdlPortType); //$NON-NLS-1$
            buffer.append("\nINPUTS"); //$NON-NLS-1$
            buffer.append(printMetaData(multipartInput, inputs));
            buffer.append("\n---------------"); //$NON-NLS-1$
            buffer.append("\nOUTPUTS"); //$NON-NLS-1$
            buffer.append(printMetaData(multipartOutput, outputs));
            buffer.append("\n---------------"); //$NON-NLS-1$
            buffer.append("\nEXCEPTIONS"); //$NON-NLS-1$
            for (Iterator it = faults.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                Object exName = entry.getKey();
                buffer.append("\n Type = ").append(Utils.qnameToString(exName)); //$NON-NLS-1$
                FaultData faultData = (FaultData) entry.getValue();
                // A single-type fault was stored with exactly one entry, so the first value is the
                // fault's only Type.
                if (faultData.isMultipartFault()) {
                    buffer.append(printMetaData(true, faultData.getFaultsMap()));
                } else {
                    buffer.append(" [").append(Utils.typeToString((Type) faultData.getFaultsMap().values().iterator().next()));
                    buffer.append("]"); //$NON-NLS-1$
                }
                buffer.append("\n===========");
            }
        } else { // map operation
            buffer = new StringBuffer("Map name: "); //$NON-NLS-1$
            buffer.append(operationName).append(" mapResolved = ").append(mapResolved); //$NON-NLS-1$
            buffer.append("\nINPUTS"); //$NON-NLS-1$
            buffer.append(printMetaDataMap(multipartInput, inputs));
            buffer.append("\n---------------"); //$NON-NLS-1$
            buffer.append("\nOUTPUTS"); //$NON-NLS-1$
            buffer.append(printMetaDataMap(multipartOutput, outputs));
            buffer.append("\n---------------"); //$NON-NLS-1$
        }

        return buffer.toString();
    }

    /**
     * For wrappers every name/type pair is printed with its complexity; otherwise only the first
     * value is printed, and nothing is printed when the map is empty.
     */
    private String printMetaData(boolean isWrapper, Map parms) {
        StringBuffer msg = new StringBuffer(" isWrapper = "); //$NON-NLS-1$
        msg.append(isWrapper);
        if (isWrapper) {
            for (Iterator it = parms.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                msg.append("\n ").append(entry.getKey()).append(" = "); //$NON-NLS-1$ //$NON-NLS-2$
                Type o = ((Type) entry.getValue());
                msg.append(Utils.typeToString(o)).append(" isComplexType: "); //$NON-NLS-1$
                msg.append(Utils.isComplexType(o));
            }
        } else if (!parms.values().isEmpty()) {
            Type o = (Type) parms.values().iterator().next();
            msg.append("\n ").append(Utils.typeToString(o)); //$NON-NLS-1$
        }
        return msg.toString();
    }

    // Map print
    private String printMetaDataMap(boolean isWrapper, Map parms) {
        // Mirrors printMetaData but appends values through their own toString, because map values
        // are not guaranteed to be SDO Types.
        StringBuffer msg = new StringBuffer(" isWrapper = "); //$NON-NLS-1$
        msg.append(isWrapper);
        if (isWrapper) {
            for (Iterator it = parms.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                msg.append("\n ").append(entry.getKey()).append(" = "); //$NON-NLS-1$ //$NON-NLS-2$
                Object o = entry.getValue();
                msg.append(o);
            }
        } else if (!parms.values().isEmpty()) {
            Object o = parms.values().iterator().next();
            msg.append("\n ").append(o); //$NON-NLS-1$
        }
        return msg.toString();
    }

    /**
     *
     * @param parameter
     * @param type
     * @return if a parameter with name [parameter] is part of the input or outputs
     */
    public boolean existsParameter(String parameter, int type) {
        boolean result = false;

        // For a map, or for a multipart operation, the name must be a key. A single-part operation
        // reports true whenever exactly one type is stored, whatever the name. For example, an
        // operation whose unwrapped input is one type answers true for "x" and for "y". Any type
        // code other than input or output yields false.
        if (type == TParamType.INPUT_LITERAL.getValue()) {
            if (mapOperation && inputs.containsKey(parameter)
                    || (!mapOperation && !isMultipartInput() && (inputs.size() == 1))
                    || (!mapOperation && isMultipartInput() && inputs.containsKey(parameter))) {
                result = true;
            }
        }
        else if (type == TParamType.OUTPUT_LITERAL.getValue()) {
            if (mapOperation && outputs.containsKey(parameter)
                    || (!mapOperation && !isMultipartOutput() && (outputs.size() == 1))
                    || (!mapOperation && isMultipartOutput() && outputs.containsKey(parameter)))
                result = true;
        }

        return result;
    }

    // check if a fault is a primitive fault (i.e xsd:string)
    private boolean isPrimitiveFault(Object fault) {
        // A fault counts as primitive when its QName namespace is the XML Schema namespace; a null
        // fault is not primitive.
        boolean result = false;
        if (fault != null) {
            String faultNS = XMLTypeUtil.getQNameNamespaceURI(fault);
            if ("http://www.w3.org/2001/XMLSchema".equals(faultNS))
            {
                result = true;
            }
        }
        return result;
    }

    // compare two javaname in lower cases and remove "big" prefix
    private boolean localPartsEqual(String fname, String lname) {
        // The comparison is loose: after lowercasing and removing a leading "big", either name
        // only needs to be a prefix of the other. For example "BigDecimal" against "decimal"
        // compares "decimal" with "decimal" and matches, and "string" against "str" also matches.
        // anyType and EObject are treated as equal.
        if (fname == null && lname == null) {
            return true;
        }
        if ((fname == null) || (lname == null)) {
            return false;
        }
        if (fname.equals("anyType") && lname.equals("EObject")
                || (fname.equals("EObject") && lname.equals("anyType"))) {
            return true;
        }
        fname = fname.toLowerCase();
        lname = lname.toLowerCase();
        if (fname.startsWith("big")) {
            fname = fname.substring(3);
        }
        if (lname.startsWith("big")) {
            lname = lname.substring(3);
        }
        if (fname.length() >= lname.length()) {
            return fname.startsWith(lname) ? true : false;
        } else {
            return lname.startsWith(fname) ? true : false;
        }
    }

    /**
     * Returns the type of the given input or output parameter.
     *
     * @param parameter
     * @param type
     * @return the parameter type
     */
    public Object getParameterType(String parameter, int type) {
        // Follows the same rules as existsParameter. A single-part operation returns its sole type
        // for any name, and an unknown name or type code returns null.
        Object result = null;

        if (type == TParamType.INPUT_LITERAL.getValue()) {
            if (mapOperation) {
                result = inputs.get(parameter);
            } else if (!isMultipartInput()) {
                result = inputs.isEmpty() ? null : inputs.values().iterator().next();
            } else {
                result = inputs.get(parameter);
            }
        }
        else if (type == TParamType.OUTPUT_LITERAL.getValue()) {
            if (mapOperation) {
                result = outputs.get(parameter);
            } else if (!isMultipartOutput()) {
                result = outputs.isEmpty() ? null : outputs.values().iterator().next();
            } else {
                result = outputs.get(parameter);
            }
        }

        return result;
    }

    /**
     *
     * @param ptName
     *            the name of the parameter of the exception
     * @param exName
     *            the name of the exception
     * @return the parameter of the exception
     */
    public Type getFaultParameterType(String ptName, Object exName) {
        FaultData ret = null;
        // A primitive fault name cannot be matched exactly, so the fault keys are scanned and the
        // first one whose local part matches loosely is taken. Because HashMap order is
        // unspecified, the winner among several matches is unspecified too. Non-primitive names
        // need an exact QName key.
        if (isPrimitiveFault(exName)) {
            for (Iterator it = faults.keySet().iterator(); it.hasNext();) {
                Object tmp = it.next();
                if (localPartsEqual(XMLTypeUtil.getQNameLocalPart(tmp),
                		XMLTypeUtil.getQNameLocalPart(exName))) {
                    ret = (FaultData) faults.get(tmp);
                    break;
                }
            }
        } else {
            ret = (FaultData) faults.get(exName);
        }
        if (ret != null) {
            // FaultData.get applies the multipart rule, so a single-type fault returns its type
            // whatever ptName is.
            return (Type) ret.get(ptName);
        } else {
            return null;
        }
    }

    /**
     *
     * @param faultName
     *            the name of the fault
     * @return the keySet of a exception [faultName]
     *
     */
    public Set getFaultsKeySet(Object faultName) {
        // Returns null for an unknown fault; for a single-type fault the key set contains the Type
        // object rather than a name.
        FaultData ret = (FaultData) faults.get(faultName);
        if (ret != null) {
            return ret.getFaultsMap().keySet();
        }
        return null;
    }

    /**
     * @return Returns the faults.
     */
    public Map getFaults() {
        // The internal maps are returned directly; the empty ones are immutable, while the filled
        // HashMaps can be changed by callers.
        return faults;
    }

    /**
     * @return Returns the inputs.
     */
    public Map getInputs() {
        return inputs;
    }

    /**
     * @return Returns the outputs.
     */
    public Map getOutputs() {
        return outputs;
    }

    /**
     * @return Returns the operationName.
     */
    public String getOperationName() {
        return operationName;
    }

    /**
     * @return Returns true if is a multipart input otherwise.
     */
    public boolean isMultipartInput() {
        return multipartInput;
    }

    /**
     * @return Returns true if is a multipart output otherwise.
     */
    public boolean isMultipartOutput() {
        return multipartOutput;
    }

    /**
     * @return Returns true if is a multipart fault otherwise.
     */
    public boolean isMultipartFault(Object exName) {
        // An unknown fault name is reported as not multipart.
        boolean result = false;
        FaultData fault = (FaultData) faults.get(exName);
        if (fault != null) {
            result = fault.isMultipartFault();
        }
        return result;
    }

    /**
     * @return Returns true if the operation belongs to a WSDLPortType
     */
    public boolean isWsdlPortType() {
        return wsdlPortType;
    }

    /**
     * @return A boolean indicating whether a map operation has been validated with a resolved map.
     */
    public boolean isMapResolved() {
        return mapResolved;
    }

    /**
     * Inner class that pairs one fault's parameter table with its wrapper flag so that lookups can
     * apply the same name-or-single rule as inputs and outputs.
     */
    class FaultData {

        private boolean multipartFault;
        private Map faultsMap;

        FaultData(Map map, boolean isMultipartFault) {
            this.faultsMap = map;
            this.multipartFault = isMultipartFault;
        }

        boolean contains(String pName) {
            // Same rule as existsParameter: a name lookup for multipart faults, and true for any
            // name when the single-type fault holds exactly one entry.
            if (multipartFault && faultsMap.containsKey(pName) || (!multipartFault && faultsMap.size() == 1))
            {
                return true;
            }
            return false;
        }

        Object get(String pName) {
            if (multipartFault) {
                return faultsMap.get(pName);
            } else if (!multipartFault && faultsMap.size() == 1) {
                // A single-type fault ignores the requested name and returns its only value; an
                // empty or larger non-multipart map gives null.
                return faultsMap.values().iterator().next();
            }
            return null;
        }

        boolean isMultipartFault() {
            return multipartFault;
        }

        Map getFaultsMap() {
            return faultsMap;
        }
    }
}
