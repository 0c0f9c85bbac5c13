/*
 * Checks that an operation binding between a source and a target operation binds every required
 * parameter, and binds it only once. validateOperationBinding walks the binding's parameter
 * mediations and hands each one to validateBoTransform or validateParameterMediation. Those
 * methods fill collections shared across the whole loop: bound target inputs, bound source
 * outputs, target-to-source fault pairings, per-fault-pair binding sets and map parameter sets.
 * Once the loop ends, the outer method compares those collections with the inputs, outputs and
 * faults each operation declares. Errors and warnings go into the DiagnosticChain, and the
 * returned boolean is false as soon as any check fails, warnings included.
 */
package com.ibm.wbiserver.mediation.validation;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbiserver.map.plugin.model.util.MapResolverUtil;
import com.ibm.wbiserver.mediation.validation.plugin.ValidationPlugin;
import com.ibm.wbiserver.mediation.validation.util.Utils;
import com.ibm.wbit.mediation.model.BoTransform;
import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.model.TLocationType;
import com.ibm.wbit.mediation.model.TParamType;
import com.ibm.wbit.mediation.model.ToLocation;
import com.ibm.wbit.model.resolver.Resolver;

import commonj.sdo.Type;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;

public class CompletenessSubValidator {
	   public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2006.";
	/**
	 * Supplies the maps from an operation binding's source and target objects to their
	 * OperationData; validateOperationBinding dereferences both lookups without a null check, so
	 * both maps must hold an entry for every binding passed in.
	 */
	private DataHelper helper = null;
	
	// Resolver
	private Resolver resolver;
	
	/**
	 * Reset to false at the start of each operation binding and overwritten by every BoTransform
	 * through isDynamicRel, so the request/response subset warnings use the value left by the last
	 * BoTransform processed.
	 */
	boolean dynRel = false;
	
    /**
     * Constructor
     */
    public CompletenessSubValidator(DataHelper helper, Resolver resolver) {
    	// The resolver is used both to build OperationData for a mediation's map and to look up
    	// the BusinessObjectMap in isDynamicRel.
    	this.helper = helper;
    	this.resolver = resolver;
    }

	/**
	 * Validates the ParameterMediation constraint of 'Operation Binding'.
	 */
	public boolean validateOperationBinding(
    	OperationBinding operationBinding,
		DiagnosticChain diagnostics,
		Map context)
	{
		boolean isValid = true;
		// Cleared here so that a dynamic relationship found while validating an earlier operation
		// binding cannot raise subset warnings for this one.
		dynRel = false;
		
		String msg = null;

		Object src = operationBinding.getSource();
		Object tgt = operationBinding.getTarget();
		
		// No null check follows, so a source or target missing from the helper's maps fails with a
		// NullPointerException at the first use further down.
		OperationData srcOpData = (OperationData) helper.getSourceOperationsMap().get(src);
		OperationData tgtOpData = (OperationData) helper.getTargetOperationsMap().get(tgt);
		
		// These collections are shared by every mediation of this binding, so a parameter bound in
		// two different mediations is caught as a duplicate. tgtNormalSet holds bound target input
		// names and srcNormalSet holds bound source output names. srcTgtFaultMap maps a target
		// fault type to its source fault type, and binding2faultdataMap maps a string key to
		// FaultBindingData.
		HashSet tgtNormalSet = new HashSet(4);
		HashSet srcNormalSet = new HashSet(4);

		HashMap srcTgtFaultMap = new HashMap(4);
		HashMap binding2faultdataMap = new HashMap(4);
		
		// Collects the map input and output keys of BoTransforms, split by whether they feed the
		// request flow or the response flow; the two subset checks below compare these sets.
		MapBindingData mapData = new MapBindingData();

		// lets see the parameter mediations - can be map, javacalloutclass, -class, partialtransform-
	    for (Iterator i = operationBinding.getParameterMediation().iterator(); i.hasNext();) {
	    	ParameterMediation pMed = (ParameterMediation) i.next();
	    	// Dispatches on the EMF classifier ID. ID 0 is cast to BoTransform, and IDs 4, 8 and 9
	    	// go through the generic check. Any other mediation adds nothing to the shared sets,
	    	// so its bindings count as unbound in the completeness checks below.
	    	switch (pMed.eClass().getClassifierID()) {			
				case 0:		  						  
					isValid &= validateBoTransform((BoTransform)pMed, srcOpData, tgtOpData, tgtNormalSet, srcNormalSet, srcTgtFaultMap, binding2faultdataMap, mapData, diagnostics, context);
					break;
				case 4:
				case 8:
				case 9:
					isValid &= validateParameterMediation(pMed, srcOpData, tgtOpData, tgtNormalSet, srcNormalSet, srcTgtFaultMap, binding2faultdataMap, diagnostics, context);
					break;
		    }
	    }
	    
	    // target inputs has to be bound all
	    if (tgtOpData.isMultipartInput()) {
	    	Map inputs = tgtOpData.getInputs();
	    	for (Iterator inputIter = inputs.keySet().iterator(); inputIter.hasNext();) {
	    		Object input = inputIter.next();
	    		if (!tgtNormalSet.contains(input)) {
	    			msg = ValidationPlugin.getResourceString("completeness_target_operation_input_parameter_not_bound");
	    			diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, 
	    					new Object[] { input,
	    						tgtOpData.getOperationName() }),
	    						Diagnostic.ERROR, operationBinding));
	    			isValid = false;
	    			
	    		}
	    	}
	    } else {
	    	// For a single-part input only the counts are compared. With one declared input and
	    	// nothing bound, the sizes are 1 and 0, so an error is raised. The message names the
	    	// first key formatted by Utils.typeToString, or the literal "null" when no input is
	    	// declared.
	    	Set inputKeys = tgtOpData.getInputs().keySet();
	    	if (inputKeys.size() != tgtNormalSet.size()) {
	    		Object input = 	inputKeys.isEmpty() ? "null" : Utils.typeToString((Type)inputKeys.iterator().next()); 
				msg = ValidationPlugin.getResourceString("completeness_target_operation_input_parameter_not_bound");
				diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, 
						new Object[] { input,
							tgtOpData.getOperationName() }),
							Diagnostic.ERROR, operationBinding));
				isValid = false;
	    	}
	    }

	    // source outputs has to be bound all
	    if (srcOpData.isMultipartOutput()) {
	    	Map outputs = srcOpData.getOutputs();
	    	for (Iterator outputIter = outputs.keySet().iterator(); outputIter.hasNext();) {
	    		Object output = outputIter.next();
	    		if (!srcNormalSet.contains(output)) {
	    			msg = ValidationPlugin.getResourceString("completeness_source_operation_output_parameter_not_bound");
	    			diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, 
	    					new Object[] { output,
	    						srcOpData.getOperationName() }),
	    						Diagnostic.ERROR, operationBinding));
	    			isValid = false;
	    		}
	    	}
	    } else {
	    	Set outputKeys = srcOpData.getOutputs().keySet();
	    	if (outputKeys.size() != srcNormalSet.size()) {
	    		// When no output is declared but srcNormalSet is non-empty, the message names the
	    		// literal "null" instead of a type.
	    		Object output = 	outputKeys.isEmpty() ? "null" : Utils.typeToString((Type)outputKeys.iterator().next());
				msg = ValidationPlugin.getResourceString("completeness_source_operation_output_parameter_not_bound");
				diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, 
						new Object[] { output,
							srcOpData.getOperationName() }),
							Diagnostic.ERROR, operationBinding));
				isValid = false;
	    	}
	    }

		// Applies only when a dynamic relationship map was seen. Every response map output must
		// also be a request map input. With request inputs {a, b} and response outputs {a, c}, c
		// is missing, so a warning is raised; isValid still becomes false despite the WARNING
		// severity.
		if (!mapData.requestMapInputs.containsAll(mapData.responseMapOutputs)) {
            if (dynRel ) {
            	msg = ValidationPlugin.getResourceString("completeness_response_map_outputs_not_subset_of_request_map_inputs");
            	diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, new Object[] { }),
	                    Diagnostic.WARNING, operationBinding));
            	isValid = false;
            }
        }
		 
		
		// Same rule in the other direction: every response map input must appear among the request
		// map outputs.
		if (!mapData.requestMapOutputs.containsAll(mapData.responseMapInputs)) {
            if (dynRel) {
		        msg = ValidationPlugin.getResourceString("completeness_response_map_inputs_not_subset_of_request_map_outputs");
		        diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, new Object[] { }),
		                Diagnostic.WARNING, operationBinding));
		        isValid = false;
            }
        }
			
		// Each fault declared on a WSDL target operation must either be paired with a source fault
		// through srcTgtFaultMap or be declared under the same key on the source operation;
		// otherwise a warning is raised.
		if (tgtOpData.isWsdlPortType()) {
			Collection srcWsdlFaultSet = srcOpData.getFaults().keySet();
			for (Iterator faultIter = tgtOpData.getFaults().keySet().iterator(); faultIter.hasNext();) {
			    Object fault = faultIter.next(); 
			    if (!srcTgtFaultMap.keySet().contains(fault)) {
					if (!srcWsdlFaultSet.contains(fault)) {
		    			msg = ValidationPlugin.getResourceString("completeness_target_operation_fault_not_bound");
		    			diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, 
		    					new Object[] { fault,
		    						tgtOpData.getOperationName() }),
		    						Diagnostic.WARNING, operationBinding));
		    			isValid = false;
	    			}
			    }
	    	}
		}
		// For a WSDL source operation, each fault pair recorded during the loop is checked to see
		// whether its source fault parameters were all bound.
		if (srcOpData.isWsdlPortType())	{
			for (Iterator faultBindingIter = binding2faultdataMap.values().iterator(); faultBindingIter.hasNext();) {
				FaultBindingData faultBindingData = (FaultBindingData)faultBindingIter.next();
				HashSet          faultBindings = faultBindingData.getBindings();
				// For a single-part fault only the counts are compared. A fault with one part and
				// an empty binding set gives 1 against 0, which is an error. The message shows the
				// first key, or the fault type's string when the key set is empty; a null key set
				// skips the check.
				if (!srcOpData.isMultipartFault(faultBindingData.getSrcFaultType())) {
					Set faults = srcOpData.getFaultsKeySet(faultBindingData.getSrcFaultType());
					if (faults != null && faults.size() != faultBindings.size()) {
						Object fault =  faults.isEmpty() ? faultBindingData.getSrcFaultType().toString() : Utils.typeToString((Type)faults.iterator().next()); 
						msg = ValidationPlugin.getResourceString("completeness_source_operation_single_fault_parameter_not_bound");
						diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, 
								new Object[] { fault,
									    srcOpData.getOperationName() }),
										Diagnostic.ERROR, operationBinding));
						isValid = false;
					}
				} else {
					// For a multipart fault, each part key missing from the pair's binding set
					// gets its own error naming the part, the fault type and the operation.
					Set faults = srcOpData.getFaultsKeySet(faultBindingData.getSrcFaultType());
					if (faults != null) {
						for (Iterator faultIter = faults.iterator(); faultIter.hasNext();) {
							Object fault = faultIter.next(); 
							if (!faultBindings.contains(fault)) {
								msg = ValidationPlugin.getResourceString("completeness_source_operation_fault_parameter_not_bound");
								diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, 
										new Object[] { fault,
											faultBindingData.getSrcFaultType(),
										    srcOpData.getOperationName() }),
											Diagnostic.ERROR, operationBinding));
								isValid = false;
					    	}
						}
					}
				}
			}
		}
		
		return isValid;
	}
	
	/**
	 * 
	 * @param pMed
	 * @param srcOpData
	 * @param tgtOpData
	 * @param tgtNormalSet
	 * @param srcNormalSet
	 * @param srcTgtFaultMap
	 * @param binding2faultdataMap
	 * @param mapData
	 * @param diagnostics
	 * @param context
	 * @return true if valid, false otherwise
	 */
	private boolean validateBoTransform(
		BoTransform pMed,
		OperationData srcOpData, OperationData tgtOpData, 
		HashSet tgtNormalSet, HashSet srcNormalSet, HashMap srcTgtFaultMap, HashMap binding2faultdataMap,
		MapBindingData mapData,
		DiagnosticChain diagnostics,
		Map context)
	{
		boolean isValid = true;
		
		// The check for a conflicting target-fault pairing, and the registration of that pairing,
		// run only for the first from-location on a target fault in this mediation.
		boolean firstFault = true;
		String msg = null;
		
		HashSet          faultBindings = null;
		Object           mapUri        = pMed.getMapname();
		
		// Overwrites the shared field, so the value depends on the order in which the mediations
		// are visited.
		dynRel = isDynamicRel(mapUri);
		// For a WSDL source the fault pair's binding set is fetched or created up front, so
		// bindings to source faults are tracked even when no from-location reads a target fault.
		// The set stays null when either fault type is null.
		if (srcOpData.isWsdlPortType()) {
			FaultBindingData faultBindingData = getFaultBindingData(binding2faultdataMap, pMed.getSrcFaultType(), pMed.getTgtFaultType(), mapUri); 
			if (faultBindingData != null) faultBindings = faultBindingData.getBindings();
		}
		
		// The map's inputs and outputs are read through OperationData; every intermediate-location
		// check below is skipped when the map does not resolve.
		OperationData mapOpData   = new OperationData(pMed.getMapname(), resolver );
		HashSet       mapInputSet = new HashSet(4);

		// These flags decide which MapBindingData sets receive this map's keys once all bindings
		// have been seen.
		boolean       flowRequest = false;
		boolean       flowResponse = false;

		for (Iterator iter = pMed.getParameterBinding().iterator(); iter.hasNext();) {
			ParameterBinding binding = (ParameterBinding) iter.next();
        
			FromLocation from = binding.getFrom();
        
			if (from != null && from.getLocation() != null) {
				// A source from-location must name a declared parameter; reading a source input
				// marks this transform as part of the request flow.
				if (from.getLocation().equals(TLocationType.SOURCE_LITERAL)) {	
					if (!srcOpData.existsParameter(from.getParam(),from.getParamType().getValue())) {
						msg = ValidationPlugin.getResourceString("ifm_pm_param_not_declared_in_operation");
						diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, new Object[] { from.getParam(), srcOpData.getOperationName() }), Diagnostic.ERROR, from));
						isValid = false;
					} else if (from.getParamType().equals(TParamType.INPUT_LITERAL)) {
						flowRequest = true;
					} 
				} else if (from.getLocation().equals(TLocationType.TARGET_LITERAL)) {
					// Reading a declared target output marks the transform as part of the response
					// flow.
					if (from.getParamType().equals(TParamType.OUTPUT_LITERAL)) {
						if (!tgtOpData.existsParameter(from.getParam(),from.getParamType().getValue())) {
							msg = ValidationPlugin.getResourceString("ifm_pm_param_not_declared_in_operation");
							diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, new Object[] { from.getParam(), tgtOpData.getOperationName() }), Diagnostic.ERROR, from));
							isValid = false;
						} else {
							flowResponse = true;
						}
					} else if (from.getParamType().equals(TParamType.FAULT_LITERAL)) {
						if (tgtOpData.isWsdlPortType()) {
							// If this target fault is already paired with a different source
							// fault, an error is added and the method returns false at once. That
							// skips the remaining bindings, the map-flow bookkeeping and
							// verifyAllMapInputsBound.
							if (firstFault) {
								Object tgtFault2srcFault = srcTgtFaultMap.get(pMed.getTgtFaultType());
								if (tgtFault2srcFault != null && !tgtFault2srcFault.equals(pMed.getSrcFaultType())) {
									msg = ValidationPlugin.getResourceString("ifm_pm_target_fault_binding_only_once");
									diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, new Object[] { Utils.qnameToString(pMed.getTgtFaultType()) }), Diagnostic.ERROR, pMed));
									return false;
								}
							}	
							if (tgtOpData.getFaultParameterType(from.getParam(), pMed.getTgtFaultType()) == null) {
								msg = ValidationPlugin.getResourceString("ifm_pm_fault_param_not_declared_in_operation");
								diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, new Object[] { from.getParam(), Utils.qnameToString(pMed.getTgtFaultType()), tgtOpData.getOperationName() }), Diagnostic.ERROR, from));
								isValid = false;
							}
							// Registers the pairing and switches faultBindings to the set for this
							// pair, so later to-locations on source faults record into the shared
							// FaultBindingData.
							if (firstFault) {
								firstFault = false;
		                    	FaultBindingData faultBindingData = getFaultBindingData(binding2faultdataMap, pMed.getSrcFaultType(), pMed.getTgtFaultType(), mapUri); 
		                    	faultBindings = faultBindingData == null ? null : faultBindingData.getBindings();
								srcTgtFaultMap.put(pMed.getTgtFaultType(), pMed.getSrcFaultType());
							}
						}
					}
				} else if (from.getLocation().equals(TLocationType.INTERMEDIATE_LITERAL)) {
					// Intermediate parameters are checked against the resolved map's declared
					// parameters only.
					if (mapOpData.isMapResolved()) {
						if (!mapOpData.existsParameter(from.getParam(),from.getParamType().getValue())) {
							msg = ValidationPlugin.getResourceString("ifm_pm_param_not_declared_in_map");
							diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, new Object[] { from.getParam(), mapOpData.getOperationName() }), Diagnostic.ERROR, from));
							isValid = false;
						}
					}
				}
			}
        
			// Each binding can fan out to several to-locations, and each is validated and recorded
			// on its own.
			Iterator e = binding.getTo().iterator();
			while (e.hasNext()) {
				ToLocation to = (ToLocation) e.next();
            
				// A to-location without a location is skipped entirely and counts as no binding.
				if (to.getLocation() == null) continue;
            
				if (to.getLocation().equals(TLocationType.SOURCE_LITERAL)) {
					// A source output may be bound only once across all mediations of the
					// operation binding; the first binding is recorded in srcNormalSet.
					if (to.getParamType().equals(TParamType.OUTPUT_LITERAL)) {
						if (!srcOpData.existsParameter(to.getParam(),to.getParamType().getValue())) {
							msg = ValidationPlugin.getResourceString("ifm_pm_param_not_declared_in_operation");
							diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, new Object[] { to.getParam(), srcOpData.getOperationName() }), Diagnostic.ERROR, to));
							isValid = false;
						} else if (srcNormalSet.contains(to.getParam())) {
							msg = ValidationPlugin.getResourceString("ifm_pm_source_output_binding_for_normal");
							diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, new Object[] { to.getParam() }), Diagnostic.ERROR, to));
							isValid = false;
						} else {
							srcNormalSet.add(to.getParam());
						}
					} else if (to.getParamType().equals(TParamType.FAULT_LITERAL)) {
						// Source fault parameters are recorded only while a binding set exists for
						// the fault pair. Each one must be declared for the source fault type and
						// bound only once.
						if (srcOpData.isWsdlPortType()) {
							if (faultBindings != null) {
								srcTgtFaultMap.put(pMed.getTgtFaultType(), pMed.getSrcFaultType());
								if (srcOpData.getFaultParameterType(to.getParam(), pMed.getSrcFaultType()) == null) {
									msg = ValidationPlugin.getResourceString("ifm_pm_fault_param_not_declared_in_operation");
									diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, new Object[] { to.getParam(), Utils.qnameToString(pMed.getSrcFaultType()), srcOpData.getOperationName() }), Diagnostic.ERROR, to));
									isValid = false;
								} else if (faultBindings != null && faultBindings.contains(to.getParam())) {
									msg = ValidationPlugin.getResourceString("ifm_pm_source_fault_binding_for_fault");
									diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, new Object[] { to.getParam() }), Diagnostic.ERROR, to));
									isValid = false;
								} else {
									if (faultBindings != null) faultBindings.add(to.getParam());
								}
							}
						}
					}
				} else if (to.getLocation().equals(TLocationType.TARGET_LITERAL)) {
					// The existence check covers every parameter type, but only inputs are tracked
					// for the bind-once rule; target faults are handled on the from side above.
					if (!tgtOpData.existsParameter(to.getParam(),to.getParamType().getValue())) {
						msg = ValidationPlugin.getResourceString("ifm_pm_param_not_declared_in_operation");
						diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, new Object[] { to.getParam(), tgtOpData.getOperationName() }), Diagnostic.ERROR, to));
						isValid = false;
					} else if (to.getParamType().equals(TParamType.INPUT_LITERAL)) {
						if (tgtNormalSet.contains(to.getParam())) {
							msg = ValidationPlugin.getResourceString("ifm_pm_target_input_binding_only_once");
							diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, new Object[] { to.getParam() }), Diagnostic.ERROR, to));
							isValid = false;
						} else {
							tgtNormalSet.add(to.getParam());
						}
					} // fault is already checked above
				} else  if (to.getLocation().equals(TLocationType.INTERMEDIATE_LITERAL)) {
					// Each map input name goes into mapInputSet, which rejects duplicates and is
					// later checked for completeness.
					if (mapOpData.isMapResolved())
					{
						if (!mapOpData.existsParameter(to.getParam(),to.getParamType().getValue())) {
							msg = ValidationPlugin.getResourceString("ifm_pm_param_not_declared_in_map");
							diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, new Object[] { to.getParam(), mapOpData.getOperationName() }), Diagnostic.ERROR, to));
							isValid = false;
						} else if (to.getParamType().equals(TParamType.INPUT_LITERAL)) {
							if (mapInputSet.contains(to.getParam())) {
								msg = ValidationPlugin.getResourceString("ifm_pm_map_input_binding_only_once");
								diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, new Object[] { to.getParam() }), Diagnostic.ERROR, to));
								isValid = false;
							} else {
								mapInputSet.add(to.getParam());
							}
						}
					}
				}
			}
		}
		// The request flow takes precedence: a transform that reads both a source input and a
		// target output adds its map keys only to the request sets.
		if (mapOpData.isMapResolved()){
			if (flowRequest) {
				mapData.requestMapInputs.addAll(mapOpData.getInputs().keySet());
				mapData.requestMapOutputs.addAll(mapOpData.getOutputs().keySet());
			} else if (flowResponse) {
				mapData.responseMapInputs.addAll(mapOpData.getInputs().keySet());
				mapData.responseMapOutputs.addAll(mapOpData.getOutputs().keySet());
			}
			
		}

		// verify if all map inputs bound
		isValid &= verifyAllMapInputsBound(pMed, mapInputSet, mapOpData, diagnostics);

		return isValid;
	}
	
	/**
	 * Warns once for every declared map input not bound by this transform and returns false if any
	 * is missing. The input keys are cast to String.
	 */
	private boolean verifyAllMapInputsBound(
			BoTransform pMed,
			HashSet mapBindings, OperationData mapOpData,
			DiagnosticChain diagnostic
			)
		{
			Map     inputs  = mapOpData.getInputs();
			boolean isValid = true;
			
			for (Iterator i = inputs.keySet().iterator(); i.hasNext();) {
				String field = (String) i.next();
				if (!mapBindings.contains(field)) {
					String msg = ValidationPlugin.getResourceString("ifm_pm_map_allmap_inputs_bound");
					// The severity is WARNING, yet the result still turns the overall validation
					// false.
					diagnostic.add(new MediationValidationDiagnostic(MessageFormat.format(msg, new String[] { field }), Diagnostic.WARNING, pMed));
					isValid = false;
				}
			}
			
			return isValid;
		}


	/**
	 * @param pMed
	 * @param srcOpData
	 * @param tgtOpData
	 * @param tgtNormalSet
	 * @param srcNormalSet
	 * @param srcTgtFaultMap
	 * @param binding2faultdataMap
	 * @param diagnostics
	 * @param context
	 * @return true if valid, false otherwise
	 */
	private boolean validateParameterMediation(
			ParameterMediation pMed,
			OperationData srcOpData, OperationData tgtOpData, 
			HashSet tgtNormalSet, HashSet srcNormalSet, HashMap srcTgtFaultMap, HashMap binding2faultdataMap,
			DiagnosticChain diagnostics,
			Map context)
		{
			// Runs the same from/to checks as validateBoTransform, but without intermediate
			// locations or flow flags. Any parameter type is accepted on a source from-location,
			// and the fault binding set is fetched only at the first target-fault from-location.
			// Bindings to source faults before that point, or with no target-fault read at all,
			// are therefore not recorded.
			boolean isValid = true;
			
			HashSet  faultBindings = null;
			boolean  firstFault = true;
			String   msg = null;
			

			// lets see their bindings
			for (Iterator iter = pMed.getParameterBinding().iterator(); iter.hasNext();) {
				ParameterBinding binding = (ParameterBinding) iter.next();
            
				FromLocation from = binding.getFrom();
            
				if (from != null && from.getLocation() != null) {
					if (from.getLocation().equals(TLocationType.SOURCE_LITERAL)) {	
						if (!srcOpData.existsParameter(from.getParam(),from.getParamType().getValue())) {
							msg = ValidationPlugin.getResourceString("ifm_pm_param_not_declared_in_operation");
							diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, new Object[] { from.getParam(), srcOpData.getOperationName() }), Diagnostic.ERROR, from));
							isValid = false;
						} 
					} else if (from.getLocation().equals(TLocationType.TARGET_LITERAL)) {
						if (from.getParamType().equals(TParamType.OUTPUT_LITERAL)) {
							if (!tgtOpData.existsParameter(from.getParam(),from.getParamType().getValue())) {
								msg = ValidationPlugin.getResourceString("ifm_pm_param_not_declared_in_operation");
								diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, new Object[] { from.getParam(), tgtOpData.getOperationName() }), Diagnostic.ERROR, from));
								isValid = false;
							}
						} else if (from.getParamType().equals(TParamType.FAULT_LITERAL)) {
							if (tgtOpData.isWsdlPortType()) {
								// The same fail-fast conflict check as in validateBoTransform: a
								// target fault already paired with a different source fault
								// returns false immediately.
								if (firstFault) {
									Object tgtFault2srcFault = srcTgtFaultMap.get(pMed.getTgtFaultType());
									if (tgtFault2srcFault != null && !tgtFault2srcFault.equals(pMed.getSrcFaultType())) {
										msg = ValidationPlugin.getResourceString("ifm_pm_target_fault_binding_only_once");
										diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, new Object[] { Utils.qnameToString(pMed.getTgtFaultType()) }), Diagnostic.ERROR, pMed));
										return false;
									}
								}	
								if (tgtOpData.getFaultParameterType(from.getParam(), pMed.getTgtFaultType()) == null) {
									msg = ValidationPlugin.getResourceString("ifm_pm_fault_param_not_declared_in_operation");
									diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, new Object[] { from.getParam(), Utils.qnameToString(pMed.getTgtFaultType()), tgtOpData.getOperationName() }), Diagnostic.ERROR, from));
									isValid = false;
								}
								if (firstFault) {
									firstFault = false;
									// A null map URI makes the key just the two fault type
									// strings, so these pairs are kept apart from BoTransform
									// pairs whose key includes a map name.
									FaultBindingData faultBindingData = getFaultBindingData(binding2faultdataMap, pMed.getSrcFaultType(), pMed.getTgtFaultType(), null); 
									faultBindings = faultBindingData == null ? null : faultBindingData.getBindings();
									srcTgtFaultMap.put(pMed.getTgtFaultType(), pMed.getSrcFaultType());
								}
							}
						}
					}
				}
            
				Iterator e = binding.getTo().iterator();
				while (e.hasNext()) {
					ToLocation to = (ToLocation) e.next();
	                
					if (to.getLocation() == null) continue;
	                
					if (to.getLocation().equals(TLocationType.SOURCE_LITERAL)) {
						if (to.getParamType().equals(TParamType.OUTPUT_LITERAL)) {
							if (!srcOpData.existsParameter(to.getParam(),to.getParamType().getValue())) {
								msg = ValidationPlugin.getResourceString("ifm_pm_param_not_declared_in_operation");
								diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, new Object[] { to.getParam(), srcOpData.getOperationName() }), Diagnostic.ERROR, to));
								isValid = false;
							} else if (srcNormalSet.contains(to.getParam())) {
								msg = ValidationPlugin.getResourceString("ifm_pm_source_output_binding_for_normal");
								diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, new Object[] { to.getParam() }), Diagnostic.ERROR, to));
								isValid = false;
							} else {
								srcNormalSet.add(to.getParam());
							}
						} else if (to.getParamType().equals(TParamType.FAULT_LITERAL)) {
							// As in validateBoTransform, a source fault parameter is checked and
							// recorded only when the pair's binding set has been obtained.
							if (srcOpData.isWsdlPortType()) {
								if (faultBindings != null) {
									srcTgtFaultMap.put(pMed.getTgtFaultType(), pMed.getSrcFaultType());
									if (srcOpData.getFaultParameterType(to.getParam(), pMed.getSrcFaultType()) == null) 
									{
										msg = ValidationPlugin.getResourceString("ifm_pm_fault_param_not_declared_in_operation");
										diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, new Object[] { to.getParam(), Utils.qnameToString(pMed.getSrcFaultType()), srcOpData.getOperationName() }), Diagnostic.ERROR, to));
										isValid = false;
									} else if (faultBindings != null && faultBindings.contains(to.getParam())) {
										msg = ValidationPlugin.getResourceString("ifm_pm_source_fault_binding_for_fault");
										diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, new Object[] { to.getParam() }), Diagnostic.ERROR, to));
										isValid = false;
									} else {
										if (faultBindings != null) faultBindings.add(to.getParam());
									}
								}
							}
						}
					} else if (to.getLocation().equals(TLocationType.TARGET_LITERAL)) {
						if (!tgtOpData.existsParameter(to.getParam(),to.getParamType().getValue())) {
							msg = ValidationPlugin.getResourceString("ifm_pm_param_not_declared_in_operation");
							diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, new Object[] { to.getParam(), tgtOpData.getOperationName() }), Diagnostic.ERROR, to));
							isValid = false;
						} else if (to.getParamType().equals(TParamType.INPUT_LITERAL)) {
							// A target input bound earlier by any mediation of this operation
							// binding, of either kind, is reported as a duplicate.
							if (tgtNormalSet.contains(to.getParam())) {
								msg = ValidationPlugin.getResourceString("ifm_pm_target_input_binding_only_once");
								diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, new Object[] { to.getParam() }), Diagnostic.ERROR, to));
								isValid = false;
							} else {
								tgtNormalSet.add(to.getParam());
							}
						} // fault is already checked above
					}
				}
			}
			return isValid;
		}

	/**
	 * get the fault related binding datas
	 * @param binding2faultdataMap
	 * @return the binding data for the fault pair, or null if a fault type is missing
	 */
	private FaultBindingData getFaultBindingData(HashMap binding2faultdataMap,Object srcFault, Object tgtFault, Object mapUri)
	{
	    // Get-or-create: the do/while(false) block lets a null key break out before a lookup or
	    // insertion. The stored FaultBindingData is shared, and callers add to its bindings set
	    // directly.
	    FaultBindingData result = null;
		do {
			String faultBindingKey = getFaultKey(srcFault, tgtFault, mapUri);
			if (faultBindingKey == null)  break;
			result = (FaultBindingData)binding2faultdataMap.get(faultBindingKey);
			if (result == null) {
				result = new FaultBindingData(srcFault, tgtFault);
				binding2faultdataMap.put(faultBindingKey, result); 
			}
		}  while (false);
		
		return result;
	}

	/**
	 * @param srcFault
	 * @param tgtFault
	 * @param mapUri
	 * @return the combined key, or null if a fault type is missing
	 */
	private String getFaultKey(Object srcFault, Object tgtFault, Object mapUri)
	{
		// The key is the plain concatenation of the two fault types' strings, followed by the map
		// URI's string when one is given.
		if (srcFault == null || tgtFault == null) return null;
		StringBuffer  key = new StringBuffer();
		key.append(srcFault.toString()).append(tgtFault.toString());
		if (mapUri!= null)key.append(mapUri.toString());
		return key.toString();
	}

    /**
     * Returns true as soon as the resolved map has a property map of the relationship type; it
     * returns false when the map cannot be resolved or has no such entry.
     */
    private boolean isDynamicRel(Object mapUri){
    	
    	boolean dynRel = false;
    
    	BusinessObjectMap boMap = MapResolverUtil.getBusinessObjectMap(mapUri, this.resolver);
    	if (boMap == null)
    		return false;
 
        // The property map collection is cast to List before iterating.
        for (Iterator iter = ((List) boMap.getPropertyMap()).iterator(); iter.hasNext();)
        {
            PropertyMapImpl propMap = (PropertyMapImpl)iter.next();
            // map type 7 marks a dynamic relationship
            if (propMap.getMapType() == PropertyMapImpl.MAP_TYPE_RELATIONSHIP)
                return true;
            
        }      	        
        return dynRel;
    }

	/**
	 * 
	 * for keeping track of binding from to to related fault parameters
	 *
	 */
	class  FaultBindingData
	{
		/**
		 * Both fault types are kept so that the source-side check in validateOperationBinding can
		 * look up the source fault's declared parts.
		 */
		Object srcFaultType;
		Object tgtFaultType;
		
		/**
		 * Holds the source fault parameter names bound for this fault pair;
		 * validateOperationBinding compares it with the source fault's declared keys.
		 */
		HashSet  bindings = new HashSet(4);
		FaultBindingData(Object  srcFaultType, Object  tgtFaultType)
		{
			this.srcFaultType = srcFaultType;
			this.tgtFaultType = tgtFaultType;
		}

		HashSet getBindings()
		{
			return bindings;
		}
        
        Object getSrcFaultType()
		{
			return srcFaultType;
		}

		Object getTgtFaultType()
		{
	        return tgtFaultType;
		}
	}
	
	/**
	 * 
	 * for keeping track of binding from to to parameters
	 *
	 */
	class  MapBindingData
	{
		/**
		 * Filled only from resolved maps, according to the flow flags of each BoTransform, and
		 * read by the two dynamic-relationship subset checks.
		 */
		HashSet  requestMapInputs      = new HashSet(4);
		HashSet  requestMapOutputs     = new HashSet(4);
		HashSet  responseMapInputs     = new HashSet(4);
		HashSet  responseMapOutputs    = new HashSet(4);

	}
}
