/*
 * Checks an interface mediation flow model against the mediation rules and reports each violation
 * as a MediationValidationDiagnostic on the given DiagnosticChain. Each override first runs the
 * matching check of IFMBaseEValidator, then applies its own rules for operation bindings, the four
 * parameter mediation kinds, parameter bindings and from/to locations, returning false if any rule
 * fails. Interface and operation data come from one DataHelper, built from either an SCA component
 * or a standalone mediation and shared with the type-matching and completeness sub-validators. The
 * instance keeps state between calls: source operations bound by earlier validateOperationBinding
 * calls are remembered, so call order decides which duplicate binding is reported.
 */
package com.ibm.wbiserver.mediation.validation;

import com.ibm.wbiserver.mediation.validation.plugin.ValidationPlugin;
import com.ibm.wbit.mediation.model.BoTransform;
import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.InterfaceMediation;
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
import com.ibm.wsspi.sca.scdl.Component;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * This class is the WBI Server Mediation Interface Flow Validator. It is used in both the
 * standalone mediation flow and the embedded mediation flow in SCA.
 */
public class MediationIFMValidator extends IFMBaseEValidator {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$

	/**
	 * Names of source operations already accepted by validateOperationBinding on this instance;
	 * nothing in this class removes entries, so a new instance is needed for each validation run.
	 */
	private HashSet sourceOperationSet = new HashSet(4);

	/**
	 * May be null; when null, validateOperationBinding skips the rule that a many-to-one mediation
	 * needs a one-way target operation.
	 */
	private QualifierSubValidator qualValidator = null;

	/**
	 * Supplies the source and target interface types and their operation maps; assigned by either
	 * constructor before init so the sub-validators receive it.
	 */
	private DataHelper helper = null;

	/**
	 * Built in init from the shared helper; invoked only for operation bindings that passed this
	 * class's own operation checks.
	 */
	private TypeMatchingSubValidator typeValidator = null;

	private CompletenessSubValidator completenessValidator = null;

	/**
	 * Custom Constructor used for the embedded mediation in SCA.
	 * 
	 * @param component
	 *            The SCA parent component
	 * @param validator
	 *            The qualifer validator which contain the partner references and, when necessary
	 *            the cardinality of the mediation's source and target interface.
	 * @param file
	 *            The file being validated
	 * @param resolver
	 *            the resolver used to find imported resources
	 */
	public MediationIFMValidator(Component component, QualifierSubValidator validator, IFile file, Resolver resolver) {
		// The helper must exist before init runs, because init hands it to both sub-validators.
		helper = new DataHelper(component, file);
		init(validator, file, resolver);
	}

	/**
	 * Custom Constructor used for the standalone mediation in WID
	 * 
	 * @param ifm
	 *            The mediation flow to be validated
	 * @param validator
	 *            The qualifer validator which contain the partner references and, when necessary
	 *            the cardinality of the mediation's source and target interface.
	 * @param file
	 *            The file being validated
	 * @param resolver
	 *            the resolver used to find imported resources
	 */
	public MediationIFMValidator(InterfaceMediation ifm, QualifierSubValidator validator,
			IFile file, Resolver resolver) {
		helper = new DataHelper(ifm, file);
		init(validator, file, resolver);
	}

	/**
	 * Shared tail of both constructors; must run after helper is assigned, otherwise the
	 * sub-validators would be built with a null helper.
	 */
	private void init(QualifierSubValidator validator, IFile file, Resolver resolver) {
		this.qualValidator = validator;

		typeValidator = new TypeMatchingSubValidator(helper, resolver);
		completenessValidator = new CompletenessSubValidator(helper, resolver);
	}

	/**
	 * Returns early if the base checks fail. The later rules look up the source and target
	 * operation names in the helper's maps, and run the sub-validators only when both names are
	 * present and no rule in this call has failed yet.
	 */
	@Override
	public boolean validateOperationBinding(OperationBinding value,
			DiagnosticChain diagnostics, Map context) {
		boolean valid = true;

		/* run base checks */
		valid &= super.validateOperationBinding(value, diagnostics, context);
		if (!valid)
			return valid;

		String source = value.getSource();
		String target = value.getTarget();

		/* validation rule - source and target may not be same operation */
		Object canonicalizedIncomingType = XMLTypeUtil.createQName(helper.getSourceInterfaceType()
				.getURI(), helper.getSourceInterfaceType().getName(), null);

		// Both interface types are turned into QNames so the two interfaces can be compared by
		// namespace and local name rather than by object identity.
		Object canonicalizedOutgoingType = XMLTypeUtil.createQName(helper.getTargetInterfaceType()
				.getURI(), helper.getTargetInterfaceType().getName(), null);

		// Binding an operation to itself is only possible when both interfaces are the same; for
		// example, same QName with source "op1" and target "op1" gives an error and returns at
		// once, without the remaining checks.
		if (canonicalizedIncomingType.equals(canonicalizedOutgoingType) && source != null
				&& target != null && source.equals(target)) {
			String errmsg = ValidationPlugin.getResourceString("ifm_ob_src_tar_operations_same"); //$NON-NLS-1$
			diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(errmsg,
					new Object[] { source }), Diagnostic.ERROR, value));
			return false;
		}

		/* validate that target operation exists in outgoing interface */
		if (target != null && !helper.getTargetOperationsMap().containsKey(target)) {

			// The message also lists the target interface's operations so the user can see which
			// names are valid.
			String errmsg = ValidationPlugin
					.getResourceString("ifm_ob_target_operation_not_found_in_outgoing_interface"); //$NON-NLS-1$
			diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(errmsg,
					new Object[] { target, helper.getTargetOperationsString() }),
					Diagnostic.ERROR, value));
			valid = false;
		}

		/* validate that source operation exists in incoming interface */
		if (source != null) {
			// An unknown source operation is reported and is not added to sourceOperationSet.
			if (!helper.getSourceOperationsMap().containsKey(source)) {
				String errmsg = ValidationPlugin
						.getResourceString("ifm_ob_source_operation_not_found_in_incoming_interface"); //$NON-NLS-1$
				diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(errmsg,
						new Object[] { source, helper.getSourceOperationsString() }),
						Diagnostic.ERROR, value));
				valid = false;

			} else if (sourceOperationSet.contains(source)) {
				// Reached only for a known source operation already recorded by an earlier call,
				// so the second and any later binding of it are flagged, not the first.
				String errmsg = ValidationPlugin
						.getResourceString("ifm_ob_source_operation_may_only_be_bound_once"); //$NON-NLS-1$
				diagnostics.add(new MediationValidationDiagnostic(errmsg, Diagnostic.ERROR, value));
				valid = false;

			} else {
				/* a valid source operation that is not yet declared */
				sourceOperationSet.add(source);
			}
		}

		/*
		 * if we have a valid target/source, validate operations using sub-validators
		 */
		if (target != null && source != null && valid) {

			// Both sub-validators always run, because &= evaluates its right side even when valid
			// is already false, so every diagnostic they find is collected.
			valid &= typeValidator.validateOperationBinding(value, diagnostics, context);

			valid &= completenessValidator.validateOperationBinding(value, diagnostics, context);

			/* if many to one, target operation must be oneway (part of qualifiers) */
			if (qualValidator != null && qualValidator.mediationMultiplicity0toN()) {
				// The cast and lookup depend on the target having been found in the map by the
				// earlier check, which is guaranteed because valid is still true here.
				OperationData data = (OperationData) helper.getTargetOperationsMap().get(target);

				// A target with any output or any fault is not one-way; either one is enough to
				// produce the error.
				if (data.getOutputs().size() > 0 || data.getFaults().size() > 0) {
					String errmsg = ValidationPlugin
							.getResourceString("ifm_ob_target_operation_not_oneway"); //$NON-NLS-1$
					diagnostics
							.add(new MediationValidationDiagnostic(MessageFormat.format(errmsg,
									new Object[] { target }), Diagnostic.ERROR, value));
					valid = false;
				}
			}
		}

		return valid;
	}

	/**
	 * Performs the validation rules generic to all sub-classes of ParameterMediation
	 */
	private boolean validateDefaultPattern(ParameterMediation value, DiagnosticChain diagnostics,
			Map context) {
		/* validation rule - may not map more than one of source input, target output and target fault */
		boolean foundInput = false;
		// validateDefaultPattern looks only at from locations: a source input, a target output and
		// a target fault each set one flag, and two or more flags give a warning. For example, one
		// binding from source/input and another from target/output give a warning, and the method
		// still returns false.
		boolean foundOutput = false;
		boolean foundFault = false;

		// Bindings with no from are skipped; a from with a null location or param type sets no
		// flag.
		for (Iterator iter = value.getParameterBinding().iterator(); iter.hasNext();) {
			ParameterBinding pb = (ParameterBinding) iter.next();
			if (pb.getFrom() == null) {
				continue;
			}
			TLocationType loc = pb.getFrom().getLocation();
			TParamType ptype = pb.getFrom().getParamType();

			if (loc != null) {
				if (loc.equals(TLocationType.SOURCE_LITERAL)) {
					if (ptype != null) {

						if (ptype.equals(TParamType.INPUT_LITERAL)) {
							foundInput = true;
						}
					}

				} else if (loc.equals(TLocationType.TARGET_LITERAL)) {

					if (ptype != null) {
						if (ptype.equals(TParamType.OUTPUT_LITERAL)) {
							foundOutput = true;
						} else if (ptype.equals(TParamType.FAULT_LITERAL)) {
							foundFault = true;
						}
					}

				}
			}
		}

		// Any two of the three flags are enough; a mediation that only reads source inputs, or
		// only target outputs, passes.
		if ((foundInput && foundOutput) || (foundInput && foundFault) || (foundOutput && foundFault)) {

			String errmsg = ValidationPlugin.getResourceString("ifm_pm_multiple_directions");
			diagnostics.add(new MediationValidationDiagnostic(errmsg, Diagnostic.WARNING, value));
			return false;
		}

		return true;
	}

	@Override
	public boolean validateBoTransform(BoTransform value, DiagnosticChain diagnostics, Map context) {
		boolean valid = true;

		// All three checks run in turn and none short-circuits the next, so base, pattern and
		// map-pattern diagnostics are all reported together.
		valid &= super.validateBoTransform(value, diagnostics, context);

		valid &= validateDefaultPattern(value, diagnostics, context);

		valid &= validateMapPattern(value, diagnostics, context);

		// foundFault is set by a fault from any location; the Tgt flags come only from from
		// locations at the target, and the Src flags only from to locations at the source.
		boolean foundFault = false;
		boolean foundOutputTgt = false;
		boolean foundFaultTgt = false;
		boolean foundFaultSrc = false;
		boolean foundInputSrc = false;

		// Bindings whose from, from location or from param type is null are skipped entirely,
		// including their to locations.
		for (Iterator iter = value.getParameterBinding().iterator(); iter.hasNext();) {
			ParameterBinding pb = (ParameterBinding) iter.next();
			FromLocation fromLoc = pb.getFrom();
			if (fromLoc == null) {
				continue;
			}
			TLocationType loc = fromLoc.getLocation();
			if (loc == null) {
				continue;
			}

			TParamType ptype = fromLoc.getParamType();
			if (ptype == null) {
				continue;
			}

			if (ptype.equals(TParamType.FAULT_LITERAL)) {
				foundFault = true;
			}
			if (loc.equals(TLocationType.TARGET_LITERAL)) {
				if (ptype.equals(TParamType.FAULT_LITERAL)) {
					foundFaultTgt = true;
				} else if (ptype.equals(TParamType.OUTPUT_LITERAL)) {
					foundOutputTgt = true;
				}
			}

			// A from at the intermediate partner must be an output; this diagnostic is attached to
			// the from location rather than to the whole transform.
			if (loc.equals(TLocationType.INTERMEDIATE_LITERAL)
					&& !ptype.equals(TParamType.OUTPUT_LITERAL)) {
				String errmsg = ValidationPlugin
						.getResourceString("ifm_bo_from_intermediate_paramtype_must_be_output");
				diagnostics.add(new MediationValidationDiagnostic(errmsg, Diagnostic.ERROR, fromLoc));
				valid = false;
			}

			// To locations with a null location or param type are ignored; only source-side to
			// locations affect the flags.
			for (Iterator iter2 = pb.getTo().iterator(); iter2.hasNext();) {
				ToLocation toloc = (ToLocation) iter2.next();

				TLocationType toLoc = toloc.getLocation();
				if (toLoc == null) {
					continue;
				}

				TParamType toType = toloc.getParamType();
				if (toType == null) {
					continue;
				}

				if (toLoc.equals(TLocationType.SOURCE_LITERAL)) {
					if (toType.equals(TParamType.FAULT_LITERAL)) {
						foundFaultSrc = true;
					} else if (toType.equals(TParamType.INPUT_LITERAL)) {
						foundInputSrc = true;
					}
				}
			}
		}

		// Any fault parameter being mapped requires both the source and the target fault type to
		// be set on the transform.
		if (foundFault && (value.getSrcFaultType() == null || value.getTgtFaultType() == null)) {
			String errmsg = ValidationPlugin
					.getResourceString("ifm_bo_src_tgt_faulttypes_missing");
			diagnostics.add(new MediationValidationDiagnostic(errmsg, Diagnostic.ERROR, value));
			valid = false;
		}

		// Rejects mixing directions across the transform: a target fault fed into a source input,
		// or a target output fed into a source fault.
		if ((foundFaultTgt && foundInputSrc) || (foundOutputTgt && foundFaultSrc)) {
			String errmsg = ValidationPlugin.getResourceString("ifm_bo_invalid_paramtype_attrib");
			diagnostics.add(new MediationValidationDiagnostic(errmsg, Diagnostic.ERROR, value));
			valid = false;
		}

		return valid;
	}

	/**
	 * Logs a validation error for an invalid binding pattern when mapping between
	 * source/target and intermediate partner(s).
	 */
	private boolean validateMapPattern(BoTransform value, DiagnosticChain diagnostics, Map context) {
		/*
		 * validation rule - the bindings must form either Source-Intermediate-Target or
		 * Target-Intermediate-Source, and an intermediate binding is required.
		 */

		boolean valid = true;

		// validateMapPattern classifies each binding by its from location and its first to
		// location with a non-null location; every branch of the inner loop breaks, so later to
		// locations are never examined.
		boolean seenSourceToIntermediateBinding = false, seenIntermediateToTargetBinding = false;
		boolean seenTargetToIntermediateBinding = false, seenIntermediateToSourceBinding = false;

		for (Iterator iter = value.getParameterBinding().iterator(); iter.hasNext();) {
			ParameterBinding binding = (ParameterBinding) iter.next();

			// Bindings without a from location contribute nothing to the pattern.
			if (binding.getFrom() == null || binding.getFrom().getLocation() == null) {
				continue;
			}

			for (Iterator iter2 = binding.getTo().iterator(); iter2.hasNext();) {
				ToLocation tolocation = (ToLocation) iter2.next();
				TLocationType tolocationType = tolocation.getLocation();
				if (tolocationType == null) {
					continue;
				}

				// The from location is read inside the inner loop but is the same for every to
				// location of this binding.
				TLocationType fromlocationType = binding.getFrom().getLocation();

				if (fromlocationType.equals(TLocationType.SOURCE_LITERAL)
						&& tolocationType.equals(TLocationType.INTERMEDIATE_LITERAL)) {
					seenSourceToIntermediateBinding = true;
					break;

				} else if (fromlocationType.equals(TLocationType.INTERMEDIATE_LITERAL)) {
					// An intermediate from whose to is neither target nor source sets no flag, but
					// the binding is still treated as classified.
					if (tolocationType.equals(TLocationType.TARGET_LITERAL)) {
						seenIntermediateToTargetBinding = true;
						break;
					} else if (tolocationType.equals(TLocationType.SOURCE_LITERAL)) {
						seenIntermediateToSourceBinding = true;
					}
					break;

				} else if (fromlocationType.equals(TLocationType.TARGET_LITERAL)
						&& tolocationType.equals(TLocationType.INTERMEDIATE_LITERAL)) {

					// Unlike the other branches, this one has no break of its own and relies on
					// the break below.
					seenTargetToIntermediateBinding = true;
				}
				break;
			}
		}

		// Source-to-intermediate requires intermediate-to-target and forbids both
		// reverse-direction flags. For example, bindings source→intermediate and
		// intermediate→target pass; adding target→intermediate makes it fail.
		if (seenSourceToIntermediateBinding) {
			if ((seenIntermediateToTargetBinding && (seenTargetToIntermediateBinding || seenIntermediateToSourceBinding))
					|| !seenIntermediateToTargetBinding) {

				String errmsg = ValidationPlugin
						.getResourceString("ifm_bo_source-map-target_binding_pattern_not_used");

				diagnostics.add(new MediationValidationDiagnostic(errmsg, Diagnostic.ERROR, value));
				valid = false;
			}
		} else if (seenTargetToIntermediateBinding) {
			// Reached only when no source-to-intermediate binding exists, so in effect this
			// requires intermediate-to-source and forbids intermediate-to-target.
			if ((seenIntermediateToSourceBinding && (seenSourceToIntermediateBinding || seenIntermediateToTargetBinding))
					|| !seenIntermediateToSourceBinding) {

				String errmsg = ValidationPlugin
						.getResourceString("ifm_bo_target-map-source_binding_pattern_not_used");

				diagnostics.add(new MediationValidationDiagnostic(errmsg, Diagnostic.ERROR, value));
				valid = false;
			}
		} else {
			// Neither pattern was started, so the transform has no binding into the intermediate
			// partner.
			String errmsg = ValidationPlugin
					.getResourceString("ifm_bo_missing_intermediate_binding");

			diagnostics.add(new MediationValidationDiagnostic(errmsg, Diagnostic.ERROR, value));
			valid = false;
		}
		return valid;
	}

	@Override
	public boolean validatePassThru(PassThru value, DiagnosticChain diagnostics, Map context) {
		// Base and default-pattern results are combined and every binding is still scanned, so all
		// diagnostics appear in one pass.
		boolean valid = super.validatePassThru(value, diagnostics, context);

		valid &= validateDefaultPattern(value, diagnostics, context);

		boolean foundFault = false;
		
		/* validation rule - no part of mediation may bind intermediate location */
		for (Iterator iter = value.getParameterBinding().iterator(); iter.hasNext();) {
			// fromType is read even when the from location is null, so the param type comparison
			// below still applies.
			ParameterBinding pb = (ParameterBinding) iter.next();
			TParamType fromType = null;
			FromLocation fromLoc = pb.getFrom();
			if (fromLoc != null) {
				TLocationType loc = fromLoc.getLocation();
				fromType = fromLoc.getParamType();
				if (loc != null) {
					if (loc.equals(TLocationType.INTERMEDIATE_LITERAL)) {
						String errmsg = ValidationPlugin
								.getResourceString("ifm_passthru_invalid_from_attribs"); //$NON-NLS-1$
						diagnostics.add(new MediationValidationDiagnostic(errmsg, Diagnostic.ERROR,
								fromLoc));
						valid = false;
					}
				}
				// Written with the constant on the left so a null fromType simply gives false.
				if (TParamType.FAULT_LITERAL.equals(fromType)) {
					foundFault = true;
				}
			}

			// Each to location is checked on its own: the intermediate location is rejected, and
			// its param type must equal the from's.
			for (Iterator iter2 = pb.getTo().iterator(); iter2.hasNext();) {
				ToLocation toloc = (ToLocation) iter2.next();

				TLocationType toLoc = toloc.getLocation();
				TParamType toType = toloc.getParamType();

				if (toLoc != null && toLoc.equals(TLocationType.INTERMEDIATE_LITERAL)) {
					String errmsg = ValidationPlugin
							.getResourceString("ifm_passthru_invalid_to_attribs"); //$NON-NLS-1$
					diagnostics.add(new MediationValidationDiagnostic(errmsg, Diagnostic.ERROR,
							toloc));
					valid = false;
				}

				// The comparison is skipped when either side has no param type; for example, from
				// output and to fault is a mismatch, while to with no param type is not checked.
				if (fromType != null && toType != null) {
					if (fromType != toType) {
						String errmsg = ValidationPlugin
								.getResourceString("ifm_passthru_paramtypes_mismatch");
						diagnostics.add(new MediationValidationDiagnostic(errmsg,
								Diagnostic.ERROR, toloc));
						valid = false;
					}
				}
			}
		}

		// Both fault types are needed as soon as any from location maps a fault.
		if (foundFault && (value.getSrcFaultType() == null || value.getTgtFaultType() == null)) {
			String errmsg = ValidationPlugin
					.getResourceString("ifm_passthru_src_tgt_faulttypes_missing");
			diagnostics.add(new MediationValidationDiagnostic(errmsg, Diagnostic.ERROR, value));
			valid = false;
		}

		return valid;
	}

	@Override
	public boolean validateJavaSnippet(JavaSnippet value, DiagnosticChain diagnostics, Map context) {
		// Same rules as validatePassThru, reported with the JavaSnippet message keys: no
		// intermediate location on either side, matching param types, and fault types when a fault
		// is mapped.
		boolean valid = super.validateJavaSnippet(value, diagnostics, context);

		valid &= validateDefaultPattern(value, diagnostics, context);

		
		boolean foundFault = false;
		
		/* validation rule - no part of mediation may bind intermediate location */
		for (Iterator iter = value.getParameterBinding().iterator(); iter.hasNext();) {
			// The from param type is kept for comparison with each of this binding's to locations.
			ParameterBinding pb = (ParameterBinding) iter.next();
			TParamType fromType = null;
			FromLocation fromLoc = pb.getFrom();
			if (fromLoc != null) {
				TLocationType loc = fromLoc.getLocation();
				fromType = fromLoc.getParamType();
				if (loc != null) {
					if (loc.equals(TLocationType.INTERMEDIATE_LITERAL)) {
						String errmsg = ValidationPlugin
								.getResourceString("ifm_javasnippet_invalid_from_attribs"); //$NON-NLS-1$
						diagnostics.add(new MediationValidationDiagnostic(errmsg, Diagnostic.ERROR,
								fromLoc));
						valid = false;
					}
				}
				if (TParamType.FAULT_LITERAL.equals(fromType)) {
					foundFault = true;
				}
			}

			// Diagnostics here are attached to the individual to location so the editor can point
			// at it.
			for (Iterator iter2 = pb.getTo().iterator(); iter2.hasNext();) {
				ToLocation toloc = (ToLocation) iter2.next();

				TLocationType toLoc = toloc.getLocation();
				TParamType toType = toloc.getParamType();
				if (toLoc != null && toLoc.equals(TLocationType.INTERMEDIATE_LITERAL)) {
					String errmsg = ValidationPlugin
							.getResourceString("ifm_javasnippet_invalid_to_attribs"); //$NON-NLS-1$
					diagnostics.add(new MediationValidationDiagnostic(errmsg, Diagnostic.ERROR,
							toloc));
					valid = false;
				}

				if (fromType != null && toType != null) {
					if (fromType != toType) {
						String errmsg = ValidationPlugin
								.getResourceString("ifm_javasnippet_paramtypes_mismatch"); //$NON-NLS-1$
						diagnostics.add(new MediationValidationDiagnostic(errmsg,
								Diagnostic.ERROR, toloc));
						valid = false;
					}
				}
			}
		}

		// Checked once after the loop, so a mediation with several fault bindings gets at most one
		// such diagnostic.
		if (foundFault && (value.getSrcFaultType() == null || value.getTgtFaultType() == null)) {
			String errmsg = ValidationPlugin
					.getResourceString("ifm_javasnippet_src_tgt_faulttypes_missing");
			diagnostics.add(new MediationValidationDiagnostic(errmsg, Diagnostic.ERROR, value));
			valid = false;
		}

		return valid;
	}

	@Override
	public boolean validateParameterBinding(ParameterBinding value, DiagnosticChain diagnostics,
			Map context) {
		// Returns early if the base checks fail.
		boolean valid = true;

		/* run base checks */
		valid &= super.validateParameterBinding(value, diagnostics, context);
		if (!valid)
			return valid;

		/* validation rule - to and from location may not be same location */
		FromLocation fromLoc = value.getFrom();
		// Holds the name of the first to location that differs from the from location; every later
		// differing to location must have that same name.
		HashSet seenLocs = new HashSet(4);

		// Example: from source with to locations [target, intermediate]; target is recorded, and
		// intermediate is flagged because not every to location is the same. A to location equal
		// to the from is flagged but never recorded.
		for (Iterator iter = value.getTo().iterator(); iter.hasNext();) {
			ToLocation to = (ToLocation) iter.next();
			if (to.getLocation().equals(fromLoc.getLocation())) {
				String errmsg = ValidationPlugin
						.getResourceString("ifm_pb_to_location_and_from_location_must_not_be_equal");
				diagnostics.add(new MediationValidationDiagnostic(errmsg, Diagnostic.ERROR, to));
				valid = false;
			} else if (seenLocs.size() == 0) {
				seenLocs.add(to.getLocation().getName());
			} else if (!(seenLocs.contains(to.getLocation().getName()))) {
				String errmsg = ValidationPlugin
						.getResourceString("ifm_pb_all_to_location_should_be_same");
				diagnostics.add(new MediationValidationDiagnostic(errmsg, Diagnostic.ERROR, to));
				valid = false;
			}
		}

		return valid;
	}

	@Override
	public boolean validateFromLocation(FromLocation value, DiagnosticChain diagnostics, Map context) {
		// Example of the skip: a from at the intermediate location inside a set value mediation
		// bypasses the base checks; every other from location runs them.
		boolean valid = true;


		if (!isSetValueMediation(value)
				|| (TLocationType.INTERMEDIATE_LITERAL != value.getLocation())) {
			/* run base checks */
			valid = super.validateFromLocation(value, diagnostics, context);
		}
		
		if (!valid)
			return valid;

		TParamType ptype = value.getParamType();

		/* validation rules - source can only send input parameters */
		TLocationType loc = value.getLocation();
		// A from with no location passes once the base checks have passed.
		if (loc == null) {
			return valid;
		}

		// The source may only send inputs, so an output or fault read from the source is an error.
		if (loc.equals(TLocationType.SOURCE_LITERAL)) {
			if (!ptype.equals(TParamType.INPUT_LITERAL)) {
				String errmsg = ValidationPlugin
						.getResourceString("ifm_pb_from_source_paramtype_must_be_input");
				diagnostics.add(new MediationValidationDiagnostic(errmsg, Diagnostic.ERROR, value));
				valid = false;
			}
		} else if (loc.equals(TLocationType.TARGET_LITERAL)) {

			/* validation rules - target can only send output and fault parameters */
			if (ptype.equals(TParamType.INPUT_LITERAL)) {

				// The target may send outputs or faults; only input is rejected, and locations
				// other than source and target have no rule here.
				String errmsg = ValidationPlugin
						.getResourceString("ifm_pb_from_target_paramtype_must_be_output_or_fault"); //$NON-NLS-1$
				diagnostics.add(new MediationValidationDiagnostic(errmsg, Diagnostic.ERROR, value));
				valid = false;
			}
		}

		return valid;
	}

	/* true for a from location inside a parameter binding of a set value mediation (by classifier ids) */
	private boolean isSetValueMediation(EObject value) {
		// isSetValueMediation walks up two containers and checks the classifier ID at each level;
		// a non-null value is required before eClass is called.
		if (value != null) {
			if (value.eClass().getClassifierID() == 2) {
				if (value.eContainer().eClass().getClassifierID() == 6) {
					if (value.eContainer().eContainer().eClass().getClassifierID() == 9) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	@Override
	public boolean validateToLocation(ToLocation value, DiagnosticChain diagnostics, Map context) {
		// Returns early if the base checks fail.
		boolean valid = true;

		/* run base checks */
		valid &= super.validateToLocation(value, diagnostics, context);
		if (!valid)
			return valid;

		/* validation rules - target can only receive input params */
		/* validation rules - source can only receive output and fault parameters */

		TParamType ptype = value.getParamType();
		// A to location with no location passes once the base checks have passed.
		TLocationType loc = value.getLocation();
		if (loc == null) {
			return valid;
		}

		// Target and intermediate may only receive inputs, so any other param type is an error.
		if (loc.equals(TLocationType.TARGET_LITERAL)) {
			if (!ptype.equals(TParamType.INPUT_LITERAL)) {
				String errmsg = ValidationPlugin
						.getResourceString("ifm_pb_to_target_paramtype_must_be_input");
				diagnostics.add(new MediationValidationDiagnostic(errmsg, Diagnostic.ERROR, value));
				valid = false;
			}
		} else if (loc.equals(TLocationType.INTERMEDIATE_LITERAL)) {

			/* validation rules - intermediate can only receive input params */
			if (!ptype.equals(TParamType.INPUT_LITERAL)) {
				String errmsg = ValidationPlugin
						.getResourceString("ifm_pb_to_intermediate_paramtype_must_be_input");
				diagnostics.add(new MediationValidationDiagnostic(errmsg, Diagnostic.ERROR, value));
				valid = false;
			}
		} else if (loc.equals(TLocationType.SOURCE_LITERAL)) {
			// The source receives outputs or faults; only input is rejected.
			if (ptype.equals(TParamType.INPUT_LITERAL)) {
				String errmsg = ValidationPlugin
						.getResourceString("ifm_pb_to_source_paramtype_must_be_output_or_fault");
				diagnostics.add(new MediationValidationDiagnostic(errmsg, Diagnostic.ERROR, value));
				valid = false;
			}
		}
		return valid;
	}

	@Override
	public boolean validateSetValue(SetValue value, DiagnosticChain diagnostics, Map context) {
		// Base and default-pattern checks are combined without stopping, and every binding is then
		// scanned.
		boolean valid = super.validateSetValue(value, diagnostics, context);

		valid &= validateDefaultPattern(value, diagnostics, context);

		// Set only by a from location whose location and param are both present and whose param
		// type is fault.
		boolean foundFaultSourceParam = false;

		/* validation rule - no part of mediation may bind intermediate location */
		for (Iterator iter = value.getParameterBinding().iterator(); iter.hasNext();) {
			ParameterBinding pb = (ParameterBinding) iter.next();
			FromLocation fromLoc = pb.getFrom();
			TParamType fromType = null;
			TLocationType fromLocType = null;

			if (fromLoc != null) {
				// check from constant value
				String constValue = fromLoc.getValue();
				// A missing constant is an error; an empty one is only a warning, but it still
				// makes the method return false.
				if (constValue == null) {
					String errmsg = ValidationPlugin
							.getResourceString("type_setvalue_conversion_fail");
					diagnostics.add(new MediationValidationDiagnostic(errmsg, Diagnostic.ERROR, pb));
					valid = false;
				} else if (constValue.isEmpty()) {
					String errmsg = ValidationPlugin
							.getResourceString("ifm_setvalue_constant_value_missing");
					diagnostics.add(new MediationValidationDiagnostic(errmsg, Diagnostic.WARNING,
							pb));
					valid = false;
				}

				// fromType stays null unless both location and param are present, so later param
				// type checks are skipped for constants with no bound parameter.
				fromLocType = fromLoc.getLocation();
				if (fromLocType != null) {
					Object param = fromLoc.getParam();
					if (param != null) {
						fromType = fromLoc.getParamType();
						if (fromType.equals(TParamType.FAULT_LITERAL)) {
							foundFaultSourceParam = true;
						}
					}
				}
			}

			for (Iterator iter2 = pb.getTo().iterator(); iter2.hasNext();) {

				ToLocation toloc = (ToLocation) iter2.next();

				TLocationType toLoc = toloc.getLocation();
				TParamType toType = toloc.getParamType();
				// The intermediate location may not receive a set value, whatever the from side
				// holds.
				if (toLoc != null && toLoc.equals(TLocationType.INTERMEDIATE_LITERAL)) {
					String errmsg = ValidationPlugin
							.getResourceString("ifm_setvalue_invalid_to_attribs"); //$NON-NLS-1$
					diagnostics.add(new MediationValidationDiagnostic(errmsg, Diagnostic.ERROR,
							toloc));
					valid = false;
				}

				// Because fromType is set only inside the non-null fromLocType branch, fromLocType
				// is known to be non-null past this point.
				if (toType == null || fromType == null) {
					continue;
				}

				// Among different param types, only the fault/output pairing is rejected, and only
				// for a non-intermediate from; for example, output to input passes, output to
				// fault fails.
				if (fromType != toType) {
					if (!(fromLocType.equals(TLocationType.INTERMEDIATE_LITERAL))) {
						if ((fromType.equals(TParamType.FAULT_LITERAL) && toType
								.equals(TParamType.OUTPUT_LITERAL))
								|| (fromType.equals(TParamType.OUTPUT_LITERAL) && toType
										.equals(TParamType.FAULT_LITERAL))) {
							String errmsg = ValidationPlugin
									.getResourceString("ifm_setvalue_invalid_paramtype_attrib");
							diagnostics.add(new MediationValidationDiagnostic(errmsg,
									Diagnostic.ERROR, toloc));
							valid = false;
						}

					}
				}
			}
		}

		// Both fault types must be set as soon as any fault parameter is used as a set value
		// source.
		if (foundFaultSourceParam
				&& (value.getSrcFaultType() == null || value.getTgtFaultType() == null)) {
			String errmsg = ValidationPlugin
					.getResourceString("ifm_setvalue_src_tgt_faulttypes_missing");
			diagnostics.add(new MediationValidationDiagnostic(errmsg, Diagnostic.ERROR, value));
			valid = false;
		}

		return valid;
	}
}
