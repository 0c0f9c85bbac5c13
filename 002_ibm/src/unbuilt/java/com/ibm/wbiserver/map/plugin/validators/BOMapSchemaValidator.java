package com.ibm.wbiserver.map.plugin.validators;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMoveChangeSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMoveEventSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectSetChangeSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectSetEventSummary;
import com.ibm.wbiserver.map.plugin.model.Custom;
import com.ibm.wbiserver.map.plugin.model.CustomAssignment;
import com.ibm.wbiserver.map.plugin.model.CustomCallout;
import com.ibm.wbiserver.map.plugin.model.DocumentRoot;
import com.ibm.wbiserver.map.plugin.model.Join;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.Move;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.Relationship;
import com.ibm.wbiserver.map.plugin.model.Set;
import com.ibm.wbiserver.map.plugin.model.Split;
import com.ibm.wbiserver.map.plugin.model.Submap;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;

/**
 * The <b>Validator</b> for the model.
 * @see com.ibm.wbiserver.map.plugin.model.MapPackage
 */
public class BOMapSchemaValidator extends EObjectValidator {
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2005, 2009 .";

	/**
	 * The shared validator instance.
	 */
	public static final BOMapSchemaValidator INSTANCE = new BOMapSchemaValidator();

	/**
	 * The cached base package validator.
	 */
	protected XMLTypeValidator xmlTypeValidator = XMLTypeValidator.INSTANCE;

	/**
	 * Returns the package of this validator switch.
	 */
	protected EPackage getEPackage() {
	  // EObjectValidator routes only objects whose class belongs to this package into the integer
	  // switch below, so the case numbers there are MapPackage classifier IDs.
	  return MapPackage.eINSTANCE;
	}

	/**
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model.
	 */
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map context) {
		// Each case number must equal the classifier ID of the class it casts to. A mismatch sends
		// an object to the wrong method and fails with a ClassCastException, so renumbering the
		// model's classifiers means updating these cases.
		switch (classifierID) {
			case 0:
				return validateBusinessObjectMap((BusinessObjectMap)value, diagnostics, context);
			case 1:
				return validateBusinessObjectMoveChangeSummary((BusinessObjectMoveChangeSummary)value, diagnostics, context);
			case 2:
				return validateBusinessObjectMoveEventSummary((BusinessObjectMoveEventSummary)value, diagnostics, context);
			case 7:
				return validateBusinessObjectSetChangeSummary((BusinessObjectSetChangeSummary)value, diagnostics, context);
			case 8:
				return validateBusinessObjectSetEventSummary((BusinessObjectSetEventSummary)value, diagnostics, context);
			case 9:
				return validateCustom((Custom)value, diagnostics, context);
			case 10:
				return validateCustomAssignment((CustomAssignment)value, diagnostics, context);
			case 11:
				return validateCustomCallout((CustomCallout)value, diagnostics, context);
			case 12:
				return validateDocumentRoot((DocumentRoot)value, diagnostics, context);
			case 14:
				return validateJoin((Join)value, diagnostics, context);
			case 15:
				return validateMove((Move)value, diagnostics, context);
			case 16:
				return validatePropertyMap((PropertyMap)value, diagnostics, context);
			case 17:
				return validateRelationship((Relationship)value, diagnostics, context);
			case 18:
				return validateSet((Set)value, diagnostics, context);
			case 19:
				return validateSplit((Split)value, diagnostics, context);
			case 21:
				return validateSubmap((Submap)value, diagnostics, context);
			// IDs not listed here (3 to 6, 13 and 20) and any unknown ID get no checks at all and
			// are reported valid.
			default:
				return true;
		}
	}

	/**
	 * Validates the default constraints of '<em>Document Root</em>'.
	 */
	public boolean validateDocumentRoot(DocumentRoot documentRoot, DiagnosticChain diagnostics, Map context) {
		// Every model class gets only EMF's default constraints, such as multiplicity and proxy
		// resolution, and no class-specific rule. With a null diagnostics chain the check stops at
		// the first failing constraint and only the boolean result matters; with a chain, every
		// failure is recorded before returning.
		return validate_EveryDefaultConstraint(documentRoot, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Business Object Map</em>'.
	 */
	public boolean validateBusinessObjectMap(BusinessObjectMap businessObjectMap, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(businessObjectMap, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Property Map</em>'.
	 */
	public boolean validatePropertyMap(PropertyMap propertyMap, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(propertyMap, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Move</em>'.
	 */
	public boolean validateMove(Move move, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(move, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Join</em>'.
	 */
	public boolean validateJoin(Join join, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(join, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Split</em>'.
	 */
	public boolean validateSplit(Split split, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(split, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Set</em>'.
	 */
	public boolean validateSet(Set set, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(set, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Relationship</em>'.
	 */
	public boolean validateRelationship(Relationship relationship, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(relationship, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Submap</em>'.
	 */
	public boolean validateSubmap(Submap submap, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(submap, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Business Object Set Change Summary</em>'.
	 */
	public boolean validateBusinessObjectSetChangeSummary(BusinessObjectSetChangeSummary businessObjectSetChangeSummary, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(businessObjectSetChangeSummary, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Business Object Move Change Summary</em>'.
	 */
	public boolean validateBusinessObjectMoveChangeSummary(BusinessObjectMoveChangeSummary businessObjectMoveChangeSummary, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(businessObjectMoveChangeSummary, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Business Object Set Event Summary</em>'.
	 */
	public boolean validateBusinessObjectSetEventSummary(BusinessObjectSetEventSummary businessObjectSetEventSummary, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(businessObjectSetEventSummary, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Business Object Move Event Summary</em>'.
	 */
	public boolean validateBusinessObjectMoveEventSummary(BusinessObjectMoveEventSummary businessObjectMoveEventSummary, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(businessObjectMoveEventSummary, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Custom</em>'.
	 */
	public boolean validateCustom(Custom custom, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(custom, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Custom Assignment</em>'.
	 */
	public boolean validateCustomAssignment(CustomAssignment customAssignment, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(customAssignment, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Custom Callout</em>'.
	 */
	public boolean validateCustomCallout(CustomCallout customCallout, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(customCallout, diagnostics, context);
	}

}
