/*
 * Checks objects of the business-object map model against the default structural constraints of
 * the Eclipse Modeling Framework (EMF), as an EObjectValidator for MapPackage. The base class
 * matches an object's class to the package from getEPackage and calls the validate switch with its
 * classifier ID. The switch casts the value to the model type for that ID and hands it to a
 * per-type method. Each per-type method shown delegates to validate_EveryDefaultConstraint, so no
 * type adds rules of its own. Problems are added to the DiagnosticChain passed down every call,
 * and the boolean result is false when a constraint fails.
 */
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
    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2005, 2009 .";

    /**
     * Shared validator built once when the class loads; the constructor stays public, so callers
     * may still make their own instances.
     */
    public static final BOMapSchemaValidator INSTANCE = new BOMapSchemaValidator();

    /**
     * The cached validator for XML types.
     */
    protected XMLTypeValidator xmlTypeValidator;

    /**
     * Creates an instance of the switch.
     */
    public BOMapSchemaValidator() {
        super();
        // Holds the shared XMLTypeValidator singleton rather than a new object, so every instance
        // of this validator points at the same one.
        xmlTypeValidator = XMLTypeValidator.INSTANCE;
    }

    /**
     * Returns the package of this validator switch.
     */
    protected EPackage getEPackage() {
      // The base class uses this package to decide which objects reach the validate switch below,
      // so objects from other packages never take its cases.
      return MapPackage.eINSTANCE;
    }

    /**
     * Calls <code>validateXXX</code> for the corresponding classifier of the model.
     * The case labels are the classifier IDs of the model package.
     */
    protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map context) {
        // Each case ID must match the classifier ID that MapPackage gives its class. For example,
        // an object with ID 15 is cast to Move and sent to validateMove. A value whose type does
        // not match its ID makes the cast throw ClassCastException.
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
            // IDs with no case, such as 3 to 6, 13, 20 or anything above 21, are reported valid
            // and add nothing to the diagnostics.
            default:
                return true;
        }
    }

    /**
     * Validates the Document Root.
     */
    public boolean validateDocumentRoot(DocumentRoot documentRoot, DiagnosticChain diagnostics, Map context) {
        // Runs only the base class's default constraint set, such as multiplicity and proxy
        // resolution checks, on the root object and returns false if any fails.
        return validate_EveryDefaultConstraint(documentRoot, diagnostics, context);
    }

    /**
     * Validates the BusinessObjectMap.
     */
    public boolean validateBusinessObjectMap(BusinessObjectMap businessObjectMap, DiagnosticChain diagnostics, Map context) {
        // Uses the same default checks as every other type here, so the map object gets no rule
        // beyond its schema-derived structure.
        return validate_EveryDefaultConstraint(businessObjectMap, diagnostics, context);
    }

    /**
     * Validates the PropertyMap.
     */
    public boolean validatePropertyMap(PropertyMap propertyMap, DiagnosticChain diagnostics, Map context) {
        // Uses only the default constraints; any rule specific to property maps would have to be
        // added here.
        return validate_EveryDefaultConstraint(propertyMap, diagnostics, context);
    }

    /**
     * Validates the Move.
     */
    public boolean validateMove(Move move, DiagnosticChain diagnostics, Map context) {
        // Reached from the switch for classifier ID 15 and returns the combined result of the
        // default checks.
        return validate_EveryDefaultConstraint(move, diagnostics, context);
    }

    /**
     * Validates the Join.
     */
    public boolean validateJoin(Join join, DiagnosticChain diagnostics, Map context) {
        // Reached for classifier ID 14; the result depends only on the default constraints for the
        // join object.
        return validate_EveryDefaultConstraint(join, diagnostics, context);
    }

    /**
     * Validates the Split.
     */
    public boolean validateSplit(Split split, DiagnosticChain diagnostics, Map context) {
        // Reached for classifier ID 19; it adds the default constraint results for the split
        // object to the same chain.
        return validate_EveryDefaultConstraint(split, diagnostics, context);
    }

    /**
     * Validates the Set.
     */
    public boolean validateSet(Set set, DiagnosticChain diagnostics, Map context) {
        // Reached for classifier ID 18; the set object is validated only against the default
        // constraints.
        return validate_EveryDefaultConstraint(set, diagnostics, context);
    }

    /**
     * Validates the Relationship.
     */
    public boolean validateRelationship(Relationship relationship, DiagnosticChain diagnostics, Map context) {
        // Reached for classifier ID 17, with the same default-only checking as the other mapping
        // types.
        return validate_EveryDefaultConstraint(relationship, diagnostics, context);
    }

    /**
     * Validates the Submap.
     */
    public boolean validateSubmap(Submap submap, DiagnosticChain diagnostics, Map context) {
        // Reached for classifier ID 21, the highest ID the switch handles.
        return validate_EveryDefaultConstraint(submap, diagnostics, context);
    }

    /**
     * Validates the BusinessObjectSetChangeSummary.
     */
    public boolean validateBusinessObjectSetChangeSummary(BusinessObjectSetChangeSummary businessObjectSetChangeSummary, DiagnosticChain diagnostics, Map context) {
        // Reached for classifier ID 7 and checked with the default constraints only.
        return validate_EveryDefaultConstraint(businessObjectSetChangeSummary, diagnostics, context);
    }

    /**
     * Validates the BusinessObjectMoveChangeSummary.
     */
    public boolean validateBusinessObjectMoveChangeSummary(BusinessObjectMoveChangeSummary businessObjectMoveChangeSummary, DiagnosticChain diagnostics, Map context) {
        // Reached for classifier ID 1, so a move change summary is checked the same way as every
        // other type.
        return validate_EveryDefaultConstraint(businessObjectMoveChangeSummary, diagnostics, context);
    }

    /**
     * Validates the BusinessObjectSetEventSummary.
     */
    public boolean validateBusinessObjectSetEventSummary(BusinessObjectSetEventSummary businessObjectSetEventSummary, DiagnosticChain diagnostics, Map context) {
        // Reached for classifier ID 8; the result is true only when every default constraint
        // holds.
        return validate_EveryDefaultConstraint(businessObjectSetEventSummary, diagnostics, context);
    }

    /**
     * Validates the BusinessObjectMoveEventSummary.
     */
    public boolean validateBusinessObjectMoveEventSummary(BusinessObjectMoveEventSummary businessObjectMoveEventSummary, DiagnosticChain diagnostics, Map context) {
        // Reached for classifier ID 2, with the same default-only rules.
        return validate_EveryDefaultConstraint(businessObjectMoveEventSummary, diagnostics, context);
    }

    /**
     * Validates the Custom.
     */
    public boolean validateCustom(Custom custom, DiagnosticChain diagnostics, Map context) {
        // Reached for classifier ID 9; the custom object is checked only against the default
        // constraints.
        return validate_EveryDefaultConstraint(custom, diagnostics, context);
    }

    /**
     * Validates the CustomAssignment.
     */
    public boolean validateCustomAssignment(CustomAssignment customAssignment, DiagnosticChain diagnostics, Map context) {
        // Reached for classifier ID 10 and returns the result of the default checks.
        return validate_EveryDefaultConstraint(customAssignment, diagnostics, context);
    }

    /**
     * Validates the CustomCallout.
     */
    public boolean validateCustomCallout(CustomCallout customCallout, DiagnosticChain diagnostics, Map context) {
        // Reached for classifier ID 11, the last custom type the switch handles.
        return validate_EveryDefaultConstraint(customCallout, diagnostics, context);
    }

} //BOMapSchemaValidator
