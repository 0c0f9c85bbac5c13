/*
 * Validates the parameter mediations of one operation binding by checking that the value or type
 * on each side of a parameter binding fits the other. validateOperationBinding sends each
 * mediation to a per-kind check for business object transforms, pass-throughs, Java snippets and
 * set-value mediations. Each check looks up parameter types through the OperationData of the
 * source and target operations, taken from the DataHelper maps. Problems are added to the
 * DiagnosticChain as MediationValidationDiagnostic objects, and a false result means at least one
 * check failed. The Resolver is shared state used to load transform maps and to find XSD type and
 * element definitions.
 */
package com.ibm.wbiserver.mediation.validation;

import com.ibm.msl.xml.xpath.IXPathModel;
import com.ibm.msl.xml.xpath.XPathModelFactory;
import com.ibm.msl.xml.xpath.XPathModelOptions;
import com.ibm.msl.xml.xpath.XPathValidationStatus;
import com.ibm.wbiserver.mediation.validation.plugin.ValidationPlugin;
import com.ibm.wbiserver.mediation.validation.util.Utils;
import com.ibm.wbit.mediation.model.BoTransform;
import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.JavaSnippet;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.model.PassThru;
import com.ibm.wbit.mediation.model.SetValue;
import com.ibm.wbit.mediation.model.TLocationType;
import com.ibm.wbit.mediation.model.TParamType;
import com.ibm.wbit.mediation.model.ToLocation;
import com.ibm.wbit.model.resolver.Resolver;
import com.ibm.wbit.model.resolver.XSDResolverUtil;

import commonj.sdo.Property;
import commonj.sdo.Type;

import java.math.BigInteger;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.xml.type.internal.QName;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.util.XSDConstants;

/**
 * Checks that the types on both ends of the parameter bindings of an operation binding match.
 */
public class TypeMatchingSubValidator {

	public static final String COPYRIGHT =
	        "(C) Copyright Sample Vendor 2004, 2011."; //$NON-NLS-1$

	/**
	 * Supplies the source and target operation maps used by validateOperationBinding, and the Java
	 * project or full path that validateJavaSnippet checks class names against.
	 */
	DataHelper helper = null;
	/**
	 * Used to resolve transform map names into intermediate operations and to look up XSD type
	 * definitions and element declarations for QNames.
	 */
	Resolver resolver;

    /**
     * Both collaborators are stored as given; nothing is checked or copied here.
     */
    public TypeMatchingSubValidator(DataHelper helper, Resolver resolver) {
	    this.helper = helper;
	    this.resolver = resolver;
    }

    /**
     * @param operationBinding
     * @param diagnostics
     * @param context
     * @return true if no mismatch was detected
     */
    public boolean validateOperationBinding(OperationBinding operationBinding,
                                         DiagnosticChain diagnostics,
                                         Map context) {

        // Results are combined with &=, so one failed mediation does not stop the others from
        // being validated and reported.
        boolean res = true;

        Object srcFaultType = null;
        Object tgtFaultType = null;

    	// Maps each source fault type to the first target fault type it was mapped to by a
    	// mediation of this binding.
    	Map faults  = new HashMap();


        // The OperationData objects are looked up by the binding's source and target and then
        // shared by every mediation of the binding.
        OperationData sourceOperation = (OperationData)helper.getSourceOperationsMap().get(operationBinding.getSource());
        OperationData targetOperation = (OperationData)helper.getTargetOperationsMap().get(operationBinding.getTarget());

        Iterator pmIterator = operationBinding.getParameterMediation().iterator();

        // Each mediation is first checked by its own kind and then takes part in the fault mapping
        // check, whatever its kind.
        while (pmIterator.hasNext()){
            ParameterMediation mediation = (ParameterMediation)pmIterator.next();

            // Forward the mediation to the type specific validation by its classifier id
            switch(mediation.eClass().getClassifierID()) {

               case 0: // BoTransform
            	   res &= validateBoTransform((BoTransform)mediation, sourceOperation, targetOperation,
				           diagnostics, context);
                   break;

               case 4: // JavaSnippet
            	   res &= validateJavaSnippet((JavaSnippet)mediation, sourceOperation, targetOperation,
		                   diagnostics, context);
            	   break;

               case 8: // PassThru
            	   res &= validatePassThru((PassThru)mediation, sourceOperation, targetOperation,
		                   diagnostics, context);
            	   break;

               case 9: // SetValue
            	   res &= validateSetValue((SetValue)mediation, sourceOperation, targetOperation,
		                   diagnostics, context);
            	   break;

               // Any other mediation classifier gets no type check here, but its fault types are
               // still recorded below.
               default:
            	   break;
            }

            // Only mediations that name both a source and a target fault type take part in the
            // duplicate fault check.
            srcFaultType = mediation.getSrcFaultType();
            tgtFaultType = mediation.getTgtFaultType();

            if (srcFaultType != null && tgtFaultType != null) {
            	// Example: mediation A maps source fault F1 to target G1, so F1 maps to G1 in the
            	// map; a later mediation B mapping F1 to G1 again is reported as an error. A
            	// mediation mapping F1 to G2 is neither reported nor recorded, because F1 already
            	// has an entry.
            	if (tgtFaultType.equals(faults.get(srcFaultType))) {

                	String message = MessageFormat.format(
                	        ValidationPlugin.getResourceString("type_multiple_faults_mapped"),
                	        new String[] {
                	                Utils.qnameToString(tgtFaultType),
                	                Utils.qnameToString(srcFaultType) });
                    diagnostics.add(new MediationValidationDiagnostic(message, Diagnostic.ERROR, operationBinding));

                    res &= false;
                } else if (faults.get(srcFaultType) == null) {
                	faults.put(srcFaultType, tgtFaultType);
                }
            }

        }

        return res;
    }

    /**
     * Checks each parameter binding of a business object transform against the intermediate
     * operation described by the transform's map. One side of every compared pair is the map's
     * QName and the other is an EMF Type.
     */
    private boolean validateBoTransform(BoTransform botransform, OperationData sourceOperation, OperationData targetOperation, DiagnosticChain diagnostics, Map context) {
        boolean res = true;
    	// When the source operation is not a WSDL port type, nothing is checked and the result
    	// stays true.
    	if (sourceOperation.isWsdlPortType()) {
    			// The map named by the transform is resolved into an operation whose parameters
    			// carry QName types, which the bindings below refer to as the intermediate
    			// location.
    			OperationData intermediateOperation = new OperationData(botransform.getMapname(), resolver);

    			// An unresolved map stops the transform check with a single error; no parameter
    			// binding is examined.
    			if (!intermediateOperation.isMapResolved()) {
    				String mapName = Utils.qnameToString(botransform.getMapname());
    				String message;
    				// A null name from qnameToString is reported as a missing map name instead of
    				// a map that failed to load.
    				if (mapName != null) {
    					message = MessageFormat.format(ValidationPlugin.getResourceString("ifm_bo_map_not_loaded"), new Object[] {mapName});
    				} else {
    					message = ValidationPlugin.getResourceString("ifm_bo_map_not_specified");
    				}
    				diagnostics.add(new MediationValidationDiagnostic(message, Diagnostic.ERROR, botransform));
    				return false;
    			}

                    // Each binding has one from-location and any number of to-locations, and every
                    // to-location that resolves is compared with the from type.
                    Iterator i = botransform.getParameterBinding().iterator();
                    while (i.hasNext()) {
                        ParameterBinding paramBinding = (ParameterBinding) i.next();

                        Object inputType = null;
                        // Set when the from-location is the intermediate map. In that case the
                        // input type is a QName and the to-locations must be the source or target.
                        // Otherwise the input type is an EMF Type and only intermediate
                        // to-locations are compared.
                        boolean intermediateEndpointFirst = false;

                        // Validate from
                        FromLocation from = paramBinding.getFrom();

                        // A from-location with no location leaves inputType null, so the binding's
                        // to-locations are skipped.
                        if (from != null && from.getLocation() != null) {
                            if (from.getLocation().equals(TLocationType.SOURCE_LITERAL)) {
                                // A source from-location may use any parameter type, provided the
                                // source operation has that parameter.
                                if (sourceOperation.existsParameter(from.getParam(), from.getParamType().getValue())) {
                                    inputType = sourceOperation.getParameterType(from.getParam(), from.getParamType().getValue());
                                }
                            } else if (from.getLocation().equals(TLocationType.TARGET_LITERAL)) {
                                // A target from-location is read only as an output or as a fault
                                // parameter. Fault parameters use the transform's target fault
                                // type and are not checked with existsParameter.
                                if (from.getParamType().equals(TParamType.OUTPUT_LITERAL)) {
                                    if (targetOperation.existsParameter(from.getParam(), from.getParamType().getValue())) {
                                        inputType = targetOperation.getParameterType(from.getParam(), from.getParamType().getValue());
                                    }
                                } else if (from.getParamType().equals(TParamType.FAULT_LITERAL)) {
                                    inputType = targetOperation.getFaultParameterType(from.getParam(), botransform.getTgtFaultType());
                                }
                            } else if (from.getLocation().equals(TLocationType.INTERMEDIATE_LITERAL)) {
                                // Only an intermediate parameter that exists sets
                                // intermediateEndpointFirst, so an unknown intermediate parameter
                                // leaves the binding unchecked.
                                if (intermediateOperation.existsParameter(from.getParam(), from.getParamType().getValue())) {
                                    inputType = intermediateOperation.getParameterType(from.getParam(), from.getParamType().getValue());
                                    intermediateEndpointFirst = true;
                                }
                            }
                        }

                        // Validate to
                        if (inputType != null) {
                            Object outputType = null;
                            Iterator it = paramBinding.getTo().iterator();
                            while (it.hasNext()) {
                                ToLocation toLocation = (ToLocation) it.next();

                                // To-locations without a location are ignored and neither fail nor
                                // report anything.
                                if (toLocation.getLocation() == null) {
                                    continue;
                                }
                                if (intermediateEndpointFirst) {
                                    // The primary endpoint is the intermediate, the secondary endpoint(s) are the source and target
                                    if (toLocation.getLocation().equals(TLocationType.SOURCE_LITERAL)) {
                                        if (toLocation.getParamType().equals(TParamType.OUTPUT_LITERAL)) {
                                            if (sourceOperation.existsParameter(toLocation.getParam(), toLocation.getParamType().getValue())) {
                                                outputType = sourceOperation.getParameterType(toLocation.getParam(), toLocation.getParamType().getValue());
                                            }
                                        } else if (toLocation.getParamType().equals(TParamType.FAULT_LITERAL) && sourceOperation.isWsdlPortType()) {
                                            outputType = sourceOperation.getFaultParameterType(toLocation.getParam(), botransform.getSrcFaultType());
                                        }
                                    } else if (toLocation.getLocation().equals(TLocationType.TARGET_LITERAL)) {
                                        if (targetOperation.existsParameter(toLocation.getParam(), toLocation.getParamType().getValue())) {
                                            outputType = targetOperation.getParameterType(toLocation.getParam(), toLocation.getParamType().getValue());
                                        }
                                    } else {
                                        // An intermediate-to-intermediate pair is not compared.
                                        continue;
                                    }
                                } else {
                                    // The primary endpoint is the source or target, the secondary endpoint is the intermediate
                                    if (!toLocation.getLocation().equals(TLocationType.INTERMEDIATE_LITERAL)) {
                                        // With a source or target input, only intermediate
                                        // to-locations are compared; source and target
                                        // to-locations are skipped.
                                        continue;
                                    }
                                    if (intermediateOperation.existsParameter(toLocation.getParam(), toLocation.getParamType().getValue())) {
                                        outputType = intermediateOperation.getParameterType(toLocation.getParam(), toLocation.getParamType().getValue());
                                    }
                                }

                                // Compare the input and output types
                                if (outputType != null) {
                                    // Three checks must all fail before an error is raised: a name
                                    // match, the map side being anyType, and isCompatibleType
                                    // accepting the pair through anyType or XSD derivation.
                                    if (intermediateEndpointFirst) {
                                        // The input is the map's QName, the output is the EMF type
                                        if (!Utils.compareByName((Type) outputType, inputType) && !isMapQNameAnyType((QName) inputType) && !isCompatibleType((Type) outputType, (QName) inputType)) {

                        	// The map's QName is passed as the first message argument and the EMF
                        	// type as the second, following the direction of the binding.
                        	String message = MessageFormat.format(ValidationPlugin.getResourceString("type_botransform_types_dont_match"), new Object[] {
                        	        Utils.qnameToString(inputType),
                                                Utils.typeToString((Type) outputType) });
                            diagnostics.add(new MediationValidationDiagnostic(message, Diagnostic.ERROR, toLocation));

                                            // Each mismatching to-location adds its own error, and
                                            // validation goes on with the next one.
                                            res &= false;
                                        }
                                    } else {
                                        // The input is the EMF type, the output is the map's QName
                                        if (!Utils.compareByName((Type) inputType, outputType) && !isMapQNameAnyType((QName) outputType) && !isCompatibleType((Type) inputType, (QName) outputType)) {

                        	String message = MessageFormat.format(ValidationPlugin.getResourceString("type_botransform_types_dont_match"), new Object[] {
                                                Utils.typeToString((Type) inputType),
                                                Utils.qnameToString(outputType) });
                            diagnostics.add(new MediationValidationDiagnostic(message, Diagnostic.ERROR, toLocation));

                                            res &= false;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Returns the combined result of every compared pair, or true when no pair
                    // resolved.
                    return res;
            }

        return res;
    }

   // A map keeps xsd:anyType as a QName; only its local part is checked here
   private static boolean isMapQNameAnyType(QName refType)  {
       // Example: a map type whose QName has local part anyType returns true whatever its
       // namespace, so any EMF type is accepted against it.
       String localPart = XMLTypeUtil.getQNameLocalPart(refType);

       if (localPart.equals("anyType"))
           return true;

      return false;
    }

    /**
     * Checks that each pass-through binding moves a value into a parameter whose type is the same
     * as or a supertype of the from type. It stops at the first mismatch.
     */
    private boolean validatePassThru(PassThru passThru, OperationData sourceOperation, OperationData targetOperation, DiagnosticChain diagnostics, Map context) {
        Iterator i = passThru.getParameterBinding().iterator();
        while (i.hasNext()) {
            ParameterBinding paramBinding = (ParameterBinding) i.next();

            // Unlike the transform check, both sides are EMF Types, so they are compared directly
            // with isSuperType.
            Type inputType = null;

            // Validate from
            FromLocation from = paramBinding.getFrom();
            if (from != null && from.getLocation() != null) {
                if (from.getLocation().equals(TLocationType.SOURCE_LITERAL)) {
                    if (sourceOperation.existsParameter(from.getParam(), from.getParamType().getValue())) {
                        inputType = (Type)sourceOperation.getParameterType(from.getParam(), from.getParamType().getValue());
                    }
                } else if (from.getLocation().equals(TLocationType.TARGET_LITERAL)) {
                    if (from.getParamType().equals(TParamType.OUTPUT_LITERAL)) {
                        if (targetOperation.existsParameter(from.getParam(), from.getParamType().getValue())) {
                            inputType = (Type)targetOperation.getParameterType(from.getParam(), from.getParamType().getValue());
                        }
                    } else {
                        // A target fault from-location is used only when the target is a WSDL port
                        // type, with the pass-through's target fault type choosing the fault.
                        if (from.getParamType().equals(TParamType.FAULT_LITERAL) && targetOperation.isWsdlPortType()) {
                            inputType = targetOperation.getFaultParameterType(from.getParam(), passThru.getTgtFaultType());
                        }
                    }
                }
            }

            // Validate to
            if (inputType != null) {
                Iterator it = paramBinding.getTo().iterator();
                while (it.hasNext()) {
                    ToLocation toLocation = (ToLocation) it.next();
                    // Reset for each to-location, so a to-location that does not resolve is
                    // skipped and not compared.
                    Type outputType = null;

                    if (toLocation.getLocation() != null) {
                        if (toLocation.getLocation().equals(TLocationType.SOURCE_LITERAL)) {
                            if (toLocation.getParamType().equals(TParamType.OUTPUT_LITERAL)) {
                                if (sourceOperation.existsParameter(toLocation.getParam(), toLocation.getParamType().getValue())) {
                                    outputType = (Type)sourceOperation.getParameterType(toLocation.getParam(), toLocation.getParamType().getValue());
                                }
                            } else if (toLocation.getParamType().equals(TParamType.FAULT_LITERAL)) {
                                if (sourceOperation.isWsdlPortType()) {
                                    outputType = sourceOperation.getFaultParameterType(toLocation.getParam(), passThru.getSrcFaultType());
                                }
                            }
                        } else if (toLocation.getLocation().equals(TLocationType.TARGET_LITERAL)) {
                             if (targetOperation.existsParameter(toLocation.getParam(), toLocation.getParamType().getValue())) {
                                outputType = (Type)targetOperation.getParameterType(toLocation.getParam(), toLocation.getParamType().getValue());
                            }
                        }
                    }

                    if (outputType != null) {
                        // Example: passing a subtype into a parameter of its supertype passes
                        // isSuperType; passing any value from a parameter typed anyType is also
                        // accepted.
                        if (!Utils.isSuperType(outputType, inputType) && !Utils.isTypeAnyType(inputType)) {

                        	String message = MessageFormat.format(ValidationPlugin.getResourceString("type_passthru_types_dont_match"), new String[] {
                        	        Utils.typeToString(inputType),
                                    Utils.typeToString(outputType) });
                            // Simple types are reported as WARNING, complex types as ERROR
                            if (!Utils.isComplexType(outputType) && !Utils.isComplexType(inputType)) {
                                diagnostics.add(new MediationValidationDiagnostic(message, Diagnostic.WARNING, toLocation));
                            } else {
                                diagnostics.add(new MediationValidationDiagnostic(message, Diagnostic.ERROR, toLocation));
                            }
                            // The first mismatch ends the whole pass-through check with false,
                            // even when it was reported only as a warning, so later bindings and
                            // to-locations are not examined.
                            return false;
                        }
                    }
                }
            }

        }

        // Reached only when every resolved pair matched or could not be resolved.
        return true;
    }

    /**
     * Checks that the class named by a Java snippet is a Java mediation class. A snippet with no
     * class name passes.
     */
    private boolean validateJavaSnippet(JavaSnippet javaSnippet, OperationData sourceOperation, OperationData targetOperation, DiagnosticChain diagnostics, Map context) {

    	boolean res = true;

    	String className = javaSnippet.getJavaclass();

    	if ( className != null ) {
    		try {
    			// A class name is checked against the Java project when the helper has one, and
    			// otherwise against the helper's full path.
    			if ( helper.getJavaProject() != null)
    				res = Utils.checkJavaMediationClassName(className, helper.getJavaProject());
    			else
    				res = Utils.checkJavaMediationClassName(className, helper.getFullPath());

    			// The class is not a Java mediation
    			if ( !res ) {

                	String message = MessageFormat.format(ValidationPlugin.getResourceString("type_javasnippet_class_not_javamediation"), new Object[] {className});
                	diagnostics.add(new MediationValidationDiagnostic(message, Diagnostic.ERROR, javaSnippet));

                	res = false;
    			}
    		}
    		catch (Exception e ) {
    			//validate JavaSnippet's reference to a Java class
            	String message = MessageFormat.format(ValidationPlugin.getResourceString("type_javasnippet_class_not_found"), new Object[] {className});

            	// Any exception thrown while checking the class name is reported as a class that
            	// was not found.
            	diagnostics.add(new MediationValidationDiagnostic(message, Diagnostic.ERROR, javaSnippet));

            	res = false;
    		}
    	}

    	return res;
    }

    /**
     * Checks each set-value binding. A literal from the intermediate location is checked for
     * conversion to every target parameter type, and any other from-location is treated as an
     * XPath expression and checked with validateXPathExpression.
     */
    private boolean validateSetValue(SetValue setValue, OperationData sourceOperation, OperationData targetOperation, DiagnosticChain diagnostics, Map context) {
    	boolean res = true;

        Iterator i = setValue.getParameterBinding().iterator();
        while (i.hasNext()) {
            ParameterBinding paramBinding = (ParameterBinding) i.next();

            // Validate from
            FromLocation from = paramBinding.getFrom();

            // Allow setValue to not have a from value in the paramBinding
            String inputValue = null;
            // True only for an intermediate from-location that carries a value; it is the
            // condition for the literal conversion checks below.
            boolean isIntermediate = false;

            if (from != null && from.getLocation() != null) {
                // An intermediate from-location without a value is accepted and leads to no
                // further check.
                if (from.getLocation().equals(TLocationType.INTERMEDIATE_LITERAL)) {
                    if ((inputValue = from.getValue()) != null) {
                		isIntermediate = true;
                	}
                } else {
                    // Source and target from-locations are checked as XPath expressions, and the
                    // to-locations below then get no literal check because isIntermediate stays
                    // false.
                    res &= validateXPathExpression( from, setValue, sourceOperation,
			                targetOperation, paramBinding, diagnostics);
                }

            }

            // Verify that the "to" value is acceptable for the input value
            Iterator it = paramBinding.getTo().iterator();
            // When isIntermediate is false, no branch assigns toType, so this loop adds no
            // diagnostics.
            while (it.hasNext()) {
                ToLocation toLocation = (ToLocation) it.next();
                Object toType = null;

                if (toLocation.getLocation() != null) {
                    if (toLocation.getLocation().equals(TLocationType.SOURCE_LITERAL)) {
                        if (toLocation.getParamType().equals(TParamType.OUTPUT_LITERAL)) {
                            if (sourceOperation.existsParameter(toLocation.getParam(), toLocation.getParamType().getValue())) {
                                // toType is set only for a literal input, which keeps inputValue
                                // non-null whenever validateValueAttribute is called.
                                if (isIntermediate) {
                                    toType = sourceOperation.getParameterType(toLocation.getParam(), toLocation.getParamType().getValue());
                                }
                            }
                        } else if (toLocation.getParamType().equals(TParamType.FAULT_LITERAL)) {
                            if (sourceOperation.isWsdlPortType()) {
                                if (isIntermediate) {
                                    // Source fault to-locations use the set-value's source fault
                                    // type and are not checked with existsParameter.
                                    toType = sourceOperation.getFaultParameterType(toLocation.getParam(), setValue.getSrcFaultType());
                                }
                            }
                        }
                    } else if (toLocation.getLocation().equals(TLocationType.TARGET_LITERAL)) {
                         if (targetOperation.existsParameter(toLocation.getParam(), toLocation.getParamType().getValue())) {
                            if (isIntermediate) {
                                toType = targetOperation.getParameterType(toLocation.getParam(), toLocation.getParamType().getValue());
                            }
                        }
                    }
                }

                if (toType != null) {
                    // Each to-location is checked on its own, so one literal can fail against one
                    // parameter and pass against another.
                    res &= validateValueAttribute(inputValue, toType, toLocation, diagnostics, context);
                }
            }
        }


        return res;
    }

    /**
     * Checks that the literal value can be converted to the target type.
     */
    private boolean validateValueAttribute(String inputValue, Object toType, ToLocation toLocation, DiagnosticChain diagnostics, Map context) {

        // Accepts a literal for anyType or anySimpleType targets without parsing it. For other
        // targets it chooses a parser by type name prefix or instance class and lets a
        // NumberFormatException report a failed conversion.
        String typeName = ((Type)toType).getName();

        Type theType = ((Type)toType);
        String instanceClassName = theType.getURI();
        String instanceClassName2 = theType.getName();
        Class instanceClass2 = theType.getInstanceClass();

        // Any_Type
        if (Utils.isTypeAnyType(theType)) {
            // anyType targets take any literal.
            return true;
        }

        if (Utils.isTypeAnySimpleType(theType)) {
            return true;
        }


        try
        {

            // Branches are tried in order, and the type name prefix is tested before the instance
            // class in each. A String target needs no parsing.
            if (typeName.startsWith("String") || instanceClass2 == String.class ) {

                // No need to validate
            } else if (typeName.startsWith("Boolean") || instanceClass2 == Boolean.class ) {

                // Boolean.valueOf never throws, so every literal is accepted for a Boolean target.
                Boolean.valueOf(inputValue);

            } else if (typeName.startsWith("Byte") || instanceClass2 == Byte.class ) {

                // Example: "300" for a Byte target is out of range, so parseByte throws
                // NumberFormatException and the conversion error is reported.
                Byte.parseByte(inputValue);

            } else if (typeName.startsWith("Short") || instanceClass2 == Short.class ) {

                Short.parseShort(inputValue);

            } else if (typeName.startsWith("Int") || instanceClass2 == Integer.class ) {

                // The Int prefix covers both Int and Integer type names.
                Integer.parseInt(inputValue);

            } else if (typeName.startsWith("Long") || instanceClass2 == Long.class ) {

                Long.parseLong(inputValue);

            } else if (typeName.startsWith("Float") || instanceClass2 == Float.class ) {

                Float.parseFloat(inputValue);

            } else if (typeName.startsWith("Double") || instanceClass2 == Double.class ) {

                Double.parseDouble(inputValue);

            } else if (typeName.startsWith("BigInteger") || instanceClass2 == BigInteger.class ) {

                // BigInteger has no size limit, so only the digits and an optional sign are
                // checked.
                new BigInteger(inputValue);

            } else if ( instanceClass2 == Enumerator.class ) {
            	// Enumerations are accepted as they are
            }
            else {
            	// Types not matched above pass only if their name is a prefix of an allowed entry,
            	// ignoring case. Example: "int" matches "Int" and passes; "Date" matches nothing
            	// and is reported as not supported.
            	if (prefixSearch(ASSIGN_TYPES_ALLOWED, typeName, true)) {
            	 return true;
            	}
            	else {
                	String message = MessageFormat.format(ValidationPlugin.getResourceString("type_setvalue_not_supported"),
                	        new String[] { typeName, toLocation.getParam() });
            	    diagnostics.add(new MediationValidationDiagnostic(message, Diagnostic.ERROR, toLocation));

                return false;
            	    }
            }
        } catch (NumberFormatException nfe) {

        	// The message names the literal and the target type that failed to parse, and the
        	// to-location is the diagnostic target.
        	String message = MessageFormat.format(ValidationPlugin.getResourceString("type_setvalue_conversion_fail"), new Object [] { inputValue, toType });
            diagnostics.add(new MediationValidationDiagnostic(message, Diagnostic.ERROR, toLocation));

             return false;
        }

        return true;
    }

    /**
     * Type names that set-value literals may target. prefixSearch compares them ignoring case, as
     * a last resort for types not matched by the parsing branches.
     */
    private final static String[] ASSIGN_TYPES_ALLOWED = {"String",
													            "Long",
													            "Float",
													            "Int",
													            "Double",
													            "Boolean",
													            "Short",
													            "Byte",
													            "BigInteger",
													            "anySimpleType",
													            "anyType"};


    /**
     * @return true if one of the prefixes starts with the given prefix
     */
    public static boolean prefixSearch(String[] prefixes, String prefix, boolean ignoreCase) {
    	// Example: prefix "Long" matches entry "Long"; prefix "Integer" does not match entry "Int"
    	// because the entry is shorter than seven characters; an empty prefix matches the first
    	// entry.
    	for(int i=0; i < prefixes.length; i++) {
    		if (prefixes[i].regionMatches(ignoreCase, 0, prefix, 0, prefix.length())) {
    			return true;
    		}
    	}
    	return false;
    }

    private boolean validateXPathExpression(FromLocation from, SetValue setValue, OperationData sourceOperation,
            OperationData targetOperation, ParameterBinding paramBinding,  DiagnosticChain diagnostics) {

        // The to type is worked out from all to-locations of the binding, and the last one that
        // resolves is the one used.
        Object toType = getToType(setValue, sourceOperation, targetOperation, paramBinding);

        // Only EMF types are type checked against the XPath result
        Type emfType = null;
        // A QName or other non-Type result leaves emfType null, so the later type comparison is
        // skipped.
        if (toType instanceof Type) {
            emfType = (Type)toType;
        }

        // A from-location without an expression passes unchecked.
        if (from.getValue() != null) {
            if (from.getLocation().equals(TLocationType.SOURCE_LITERAL) && sourceOperation.isWsdlPortType()) {
            	Type inputType = null;
                if (from.getParamType().equals(TParamType.FAULT_LITERAL)) {
                    Object fault = setValue.getSrcFaultType();
                    // A fault from-location needs the set-value's source fault type; without it
                    // the method returns false and adds no diagnostic.
                    if (fault == null) {
                        return false;
                    }
                    inputType = sourceOperation.getFaultParameterType(from.getParam(), fault);
                } else {
                    inputType = (Type)sourceOperation.getParameterType(from.getParam(), from.getParamType().getValue());
                }

                // For a WSDL source, the parameter or fault type is the root the expression is
                // validated and walked against.
                return validateXPathExpression(from, from.getValue(), inputType, emfType, diagnostics);
            } else if (from.getLocation().equals(TLocationType.SOURCE_LITERAL) && !sourceOperation.isWsdlPortType()) {

             	// A source that is not a WSDL port type gets a warning with the expression, and
             	// the result stays true.
             	String message = MessageFormat.format(ValidationPlugin.getResourceString("type_xpath_jtyped_interface"), new String[] {from.getValue()});
             	diagnostics.add(new MediationValidationDiagnostic(message, Diagnostic.WARNING, from));

            } else if (from.getLocation().equals(TLocationType.TARGET_LITERAL) && targetOperation.isWsdlPortType()) {
            	Type inputType = null;
            	if (from.getParamType().equals(TParamType.FAULT_LITERAL)) {
                    Object fault = setValue.getTgtFaultType();
                    if (fault == null) {
            		return false;
            	}
            	inputType = targetOperation.getFaultParameterType(from.getParam(), fault);
                } else {

                    inputType = (Type)targetOperation.getParameterType(from.getParam(), from.getParamType().getValue());
            	}

            	// Same as the source case, using the target operation and the set-value's target
            	// fault type.
            	return validateXPathExpression(from, from.getValue(), inputType, emfType, diagnostics);
            }
            else if (from.getLocation().equals(TLocationType.TARGET_LITERAL) && !targetOperation.isWsdlPortType()) {

                	String message = MessageFormat.format(ValidationPlugin.getResourceString("type_xpath_jtyped_reference"), new String[] {from.getValue()});
                	diagnostics.add(new MediationValidationDiagnostic(message, Diagnostic.WARNING, from));
            }
        }

        // Reached for warnings on non-WSDL operations and for locations that are neither source
        // nor target.
        return true;
    }

    /**
     * Returns the type of the last to-location that resolves, as an EMF Type or whatever the
     * operation returns, or null when none resolves.
     */
    private Object getToType(SetValue setValue, OperationData sourceOperation, OperationData targetOperation, ParameterBinding paramBinding) {
        Object toType = null;
        Iterator it = paramBinding.getTo().iterator();
        while (it.hasNext()) {
            ToLocation toLocation = (ToLocation) it.next();

            if (toLocation.getLocation() == null) {
                continue;
            }
            // A source to-location is used for an output or a fault parameter. When several
            // to-locations resolve, the last one wins.
            if (toLocation.getLocation().equals(TLocationType.SOURCE_LITERAL)) {
                if (toLocation.getParamType().equals(TParamType.OUTPUT_LITERAL)
                        && sourceOperation.existsParameter(toLocation.getParam(), toLocation.getParamType().getValue())) {
                    toType = sourceOperation.getParameterType(toLocation.getParam(), toLocation.getParamType().getValue());
                } else if (toLocation.getParamType().equals(TParamType.FAULT_LITERAL) && sourceOperation.isWsdlPortType()) {
                    toType = sourceOperation.getFaultParameterType(toLocation.getParam(), setValue.getSrcFaultType());
                }
                continue;
            }
            if (toLocation.getLocation().equals(TLocationType.TARGET_LITERAL)
                    && targetOperation.existsParameter(toLocation.getParam(), toLocation.getParamType().getValue())) {
                toType = targetOperation.getParameterType(toLocation.getParam(), toLocation.getParamType().getValue());
            }
        }

        return toType;
    }

    /**
     * Resolves the from type to an XSD type or element, lets the XPath library validate the
     * expression against it, and, if that reports neither an error nor a warning, compares the
     * type the expression reaches with the to type.
     */
    private boolean validateXPathExpression(FromLocation from, String xpathExpression, Type fromType, Type toType,  DiagnosticChain diagnostics) {
        // A parameter the operation does not have has no type; the expression is accepted unchecked.
        if (fromType == null) {
            return true;
        }
        // The QName is built from the from type's namespace and XSD name, and it is looked up
        // first as a type definition and then as an element declaration.
        QName filed = (QName)XMLTypeUtil.createQName(Utils.getTypeNamespace(fromType), Utils.getXsdTypeName(fromType), null);
        XSDTypeDefinition xsdType = XSDResolverUtil.getXSDTypeDefinition(filed,resolver);

        IXPathModel xpathModel = null;
        // If neither lookup finds anything, the expression passes unchecked.
        if (xsdType != null) {
            xpathModel = createXPathModel(xpathExpression, xsdType);
        } else if (xsdType == null) {

            XSDElementDeclaration xsd = XSDResolverUtil.getXSDElementDeclaration(filed,resolver);
            if (xsd == null) {
                return true;
            }
            xpathModel = createXPathModel(xpathExpression, xsd);
        }
        // createXPathModel can return null when the WSDL-aware options are unavailable and the
        // root is a type definition; the expression then passes unchecked.
        if (xpathModel == null) {
            return true;
        }
        XPathValidationStatus xpathStatus = xpathModel.validateXPath();

        if (xpathStatus.isError()) {
            // Errors with these two codes are dropped and the method returns true without the type
            // comparison.
            if (xpathStatus.getCode() == 1	|| xpathStatus.getCode() == 2) {
            	// errors with status codes 1 and 2 are not reported
            }

            else {
            	diagnostics.add(new MediationValidationDiagnostic(xpathStatus.getMessage(), Diagnostic.ERROR, from));

                return false;
            }



        } else if (xpathStatus.isWarning()) {


        	// A warning from the XPath library is reported and accepted, and no type comparison
        	// follows.
        	diagnostics.add(new MediationValidationDiagnostic(xpathStatus.getMessage(), Diagnostic.WARNING, from));

            return true;
        }

        else {

	        // the xpath is valid per the xpath library

			if (!validateXPathTypeWithTargetType(from, xpathExpression, fromType, toType, diagnostics)) {
				// Only a complex type mismatch in the type walk makes an otherwise valid
				// expression fail.
				return false;
			}
        }



        return true;
    }

    /**
     * Builds an XPath model for the expression rooted at an XSD type definition or element
     * declaration, and returns null when no model can be built.
     */
    private IXPathModel createXPathModel(String xpathExpression, EObject root) {
    	XPathModelOptions xmo = createXPathModelOptionsWithWSDLSupport();

    	// Without the WSDL-aware options, the factory overload for an element declaration is the
    	// only fallback.
    	if (xmo == null) {
            // On this path only an XSDElementDeclaration root can be modelled; any other root yields no model.
            if (!(root instanceof XSDElementDeclaration)) {
                return null;
            }
            return XPathModelFactory.createXPathModel(xpathExpression, false, (XSDElementDeclaration) root);
    	}
    	// The options are set to XPath 1.0 with namespace-unaware parsing before the root is added
    	// and the model is created.
    	xmo.addXPath1LanguageReference();
    	xmo.setNamespaceAware(false);
    	xmo.addRootEObject(root);

    	return XPathModelFactory.createXPathModel(xpathExpression, xmo);
    }

    private XPathModelOptions createXPathModelOptionsWithWSDLSupport() {
        try {
            // Loaded by name at run time, so a missing class or failed instantiation returns null
            // and the caller falls back.
            return (XPathModelOptions) Class.forName("com.ibm.msl.xml.xpath.eclipse.XPathModelOptionsWithWSDLSupport").newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Follows the XPath steps through the properties of the from type and compares the result with the to type.
     */
    private boolean validateXPathTypeWithTargetType(FromLocation from, String xpathExpression, Type fromType, Type toType,  DiagnosticChain diagnostics) {
        // Walks the expression one step at a time through SDO properties, starting at the from
        // type. If any step fails the result type is unknown and no diagnostic is raised.
        // Otherwise the type reached must be the to type or one of its subtypes.
        Type inputType = fromType;
	Logger logger	= null;

	// Logging only happens when the plugin instance exists and FINEST is enabled.
	if (ValidationPlugin.getDefault() != null) logger = ValidationPlugin.getDefault().logger ;

        if (inputType != null && toType != null) {

            // Example: "/customer/address" yields the steps customer then address; if the from
            // type has property customer whose type has property address, inputType ends as the
            // type of address.
            StringTokenizer tokenizer = new StringTokenizer(xpathExpression, "/");

            Property property = null;

            while (tokenizer.hasMoreTokens()) {
                String inputData = tokenizer.nextToken();
                if (inputData.equalsIgnoreCase("/") || inputData.equalsIgnoreCase( "")) {
                    continue;
                }

                // Each step is looked up by its exact text as a property name on the current type.
                property = inputType.getProperty(inputData);

                // A step with no matching property clears inputType, so the comparison below is
                // skipped and the mapping passes.
                if (property == null) {
                    inputType = null;

					if ( (logger != null) && (logger.isLoggable(Level.FINEST)) )
					{
						logger.log(Level.FINEST, this.getClass().getName(),
							   "Could not resolve the XPath Expression "+
							   xpathExpression+
							   "to obtain the resulting type. XPath Type Validation could not be performed on this parameter mapping."); //$NON-NLS-1$
					}

                    break;
                }

                // The property's type becomes the context for the next step.
                inputType = property.getType();

                if (inputType == null) {

						if ( (logger != null) && (logger.isLoggable(Level.FINEST)) )
						{
							logger.log(Level.FINEST, this.getClass().getName(),
								   "Could not resolve the XPath Expression "+
								   xpathExpression+
								   "to obtain the resulting type. XPath Type Validation could not be performed on this parameter mapping."); //$NON-NLS-1$
						}

                    break;
                }
            }

            // Not all steps of the expression could be followed
            if (tokenizer.hasMoreTokens()) {
                // Steps left unread after a break mean the result type is unknown, so it is
                // cleared.
                inputType = null;
            }
        }

        Type outputType = toType;

        // Compared only when both the reached type and the to type are known; anyType results are
        // accepted.
        if (inputType != null && outputType != null) {
            // Compare the EMF types
            if (!Utils.isSuperType(outputType, inputType) && !Utils.isTypeAnyType(inputType)) {

            	String message = MessageFormat.format(ValidationPlugin.getResourceString("type_xpathexpression_types_dont_match"), new String[] {
            	        Utils.typeToString(inputType),
                        Utils.typeToString(outputType) });
                // Complex types to be ERROR and simple types to be WARNING

                if (Utils.isComplexType(outputType) || Utils.isComplexType(inputType)) {
                    // A mismatch involving a complex type on either side is an error and fails the
                    // expression.
                    diagnostics.add(new MediationValidationDiagnostic(message, Diagnostic.ERROR, from));

                    return false;
                }
                    // A mismatch between simple types is only a warning, and the method still
                    // returns true.
                    diagnostics.add(new MediationValidationDiagnostic(message, Diagnostic.WARNING, from));

            }
        }

        return true;
    }

    /**
     * Performs the same resolution and XPath-library validation as the five-argument
     * validateXPathExpression, but takes no to type, never compares types, and does not check
     * fromType for null before reading its name.
     */
    private boolean validateXPathExpression_WorkingCorrectly(FromLocation from, String xpathExpression, Type fromType, DiagnosticChain diagnostics) {
        QName filed = (QName)XMLTypeUtil.createQName(Utils.getTypeNamespace(fromType), Utils.getXsdTypeName(fromType), null);
        XSDTypeDefinition xsdType = XSDResolverUtil.getXSDTypeDefinition(filed,resolver);

        IXPathModel xpathModel = null;
        if (xsdType != null) {
            xpathModel = createXPathModel(xpathExpression, xsdType );
        } else if (xsdType == null) {

            XSDElementDeclaration xsd = XSDResolverUtil.getXSDElementDeclaration(filed,resolver);
            if (xsd == null) {
                return true;
            }
            xpathModel = createXPathModel(xpathExpression, xsd);
        }
        if (xpathModel == null) {
            return true;
        }
        XPathValidationStatus xpathStatus = xpathModel.validateXPath();

        if (xpathStatus.isError()) {
            if (xpathStatus.getCode() == 1	|| xpathStatus.getCode() == 2) {
            	// errors with status codes 1 and 2 are not reported
            }

            else {
            	diagnostics.add(new MediationValidationDiagnostic(xpathStatus.getMessage(), Diagnostic.ERROR, from));

                return false;
            }

        } else if (xpathStatus.isWarning()) {

        	diagnostics.add(new MediationValidationDiagnostic(xpathStatus.getMessage(), Diagnostic.WARNING, from));

            return true;
        }

        return true;
    }

    /**
     * Decides whether an EMF type and a map QName are compatible: anyType on either side is
     * accepted, then the XSD definitions are tested for derivation in either direction.
     */
    private boolean isCompatibleType(Type inputType, QName outputType) {
	boolean result = false;

		// The QName side counts as anyType only in the XML Schema namespace, unlike
		// isMapQNameAnyType, which ignores the namespace.
		if ((Utils.isTypeAnyType(inputType))||
		    (XSDConstants.isSchemaForSchemaNamespace(outputType.getNamespaceURI()) &&
		     ("anyType".equals(outputType.getLocalPart())))) {

		return true;
    	   }
        // The QName is resolved first as a type definition and, failing that, as an element
        // declaration.
        XSDTypeDefinition definition1 = XSDResolverUtil.getXSDTypeDefinition(outputType,resolver);

        Object element1 = definition1 != null ? (Object) definition1 : XSDResolverUtil.getXSDElementDeclaration(outputType, resolver);

		// An EMF data type, a simple value, never matches a complex XSD type definition.
		if (inputType instanceof EType && ((EType)inputType).getEClassifier() instanceof EDataType &&
		    element1 instanceof XSDComplexTypeDefinition) {
		return false;
	    }

	String inputName = Utils.getXsdTypeName(inputType);
	String inputNamespace = Utils.getTypeNamespace(inputType);
	// A null namespace becomes an empty string, so the lookup uses a QName with no namespace.
	if (inputNamespace == null) inputNamespace = "";
        QName inputQName = new QName(inputNamespace, inputName, "");

        XSDTypeDefinition definition2 = XSDResolverUtil.getXSDTypeDefinition(inputQName,resolver);
        Object element2 = definition2 != null ? (Object) definition2 : XSDResolverUtil.getXSDElementDeclaration(inputQName, resolver);


	// If either side resolved only to an element declaration or to nothing, the pair is accepted
	// without a derivation test.
	if (!(element1 instanceof XSDTypeDefinition) || !(element2 instanceof XSDTypeDefinition)) {

	    return true;
	}

	XSDTypeDefinition xsd1 = (XSDTypeDefinition)element1;
	XSDTypeDefinition xsd2 = (XSDTypeDefinition)element2;


		// A null result from getBadTypeDerivation is taken as a valid derivation; either direction
		// is enough, so a subtype on either side is accepted.
		Object message = xsd2.getBadTypeDerivation(xsd1, true, true);
	if (message == null) {
		return true;
	   }

		message = xsd1.getBadTypeDerivation(xsd2, true, true);
	if (message == null) {
	    return true;
	   }
        // Neither derivation direction held, so the pair is incompatible and result is still
        // false.
        return result;
    }

}
