package com.ibm.wbiserver.relationshipservice.correlate;

import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceMessageUtil;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.DataObject;

import java.util.List;

/**
 * Add relationships between multiple children of multiple input business objects and a single output business object.
 *
 * <p>This subclass is used for list commands.
 */
class ListInputCorrelator extends Correlator {
    /**
     * inputBOs are kept exactly as given. Only outputBO and originalInputBO are unwrapped from
     * business graphs below.
     */
    public static final String COPYRIGHT = "Copyright Sample Vendor 2007."; //$NON-NLS-1$
    private static final String SOURCECLASS = ListInputCorrelator.class.getName();

    private final List inputBOs;

    private final DataObject outputBO;

    private final DataObject originalInputBO;

    /**
     * Info required for correlation is:
     *
     * @param inputBOs business objects to be processed
     * @param outputBO outputBO
     * @param originalInputBO original inputBO or null
     */
    ListInputCorrelator(List inputBOs, DataObject outputBO,
            DataObject originalInputBO) {
        this.inputBOs = inputBOs;

        // for input type BG, retrieve the actual business object
        // as the lower-level methods do not handle BGs
        this.outputBO = RelationshipUtil.fetchBOIfBG(outputBO);
        // originalInputBO may be null. It is only type-checked and passed on when useOrig is true.
        this.originalInputBO = RelationshipUtil.fetchBOIfBG(originalInputBO);
    }

    /**
     * Checks if the right method was called and creates the proper correlation data.
     *
     * <p>inputRole should represent a child role. outputRole should represent a parent role.
     *
     * @param inputRole role for input business objects (parent or child)
     * @param outputRole role for output business object (parent or child)
     * @param useOrig whether original inputBO will be used (true)
     *
     * @return strategy
     */
    CorrelationData getCorrelationData(Role inputRole, Role outputRole,
            boolean useOrig) throws RelationshipUserException {
        // need to determine whether this is:
        // * a list operation
        // * multi-level composite
        // we allow both of these to succeed, iff outputRole is multi-level
        if (RelationshipUtil.isMultiLevelComposite(outputRole)) {
            // at least gots to be the right type of BO
            RelationshipUtil.checkOfRoleObjectType(outputRole,
                    outputBO);

            // This stays null unless useOrig is set, so the correlation data then carries no
            // original input.
            DataObject origInput = null;
            if (useOrig) {
                // The original input is checked against outputRole, the same role as outputBO, not
                // against inputRole.
                RelationshipUtil.checkOfRoleObjectType(outputRole,
                        originalInputBO);
                origInput = originalInputBO;
            }

            // extract the paths - strip off root role
            String[] inputPath = RelationshipUtil.getPathToChildren(inputRole);
            String[] outputPath = RelationshipUtil.getPathToChildren(outputRole);

            // see if for list or composite
            if (RelationshipUtil.hasManyPath(inputRole)) {
                // check for a composite operation
                // * the inputBO type is checked against inputRole internally.
                DataObject inputBO = RelationshipUtil.getParentFromChildren(inputRole,
                        inputBOs);

                // use a multi-level comp
                return new CompositeCorrelationData(inputPath, outputPath,
                        inputBO,
                        outputBO, origInput);
            } else {
                // check for a list operation

                // check that inputBOs hold the correct type of object
                RelationshipUtil.checkListElementsOfRoleObjectType(inputRole,
                        inputBOs);

                // use a list comp
                return new ListInputCorrelationData(outputPath, inputBOs,
                        outputBO,
                        origInput);
            }
        } else {
            // this is neither a proper usage
            String msg = RelationshipServiceMessageUtil.getString("invalid.correlation.invocation.to.composite.role"); //$NON-NLS-1$
            // The exception is recorded by FFDC with every argument of the call as context, and
            // then thrown to the caller.
            RelationshipUserException rue = new RelationshipUserException(msg);
            Object[] ffdcParams = {inputRole, outputRole, inputBOs,
                    outputBO,
                    originalInputBO};

            FFDCFilter.processException(rue,
                    SOURCECLASS + ".ListInputCorrelationController.correlate", "668", //$NON-NLS-1$//$NON-NLS-2$
                    this, ffdcParams);

            throw rue;
        }
    }
}
