/*
 * Supplies correlation data for one input business object and one output business object, each
 * passed through fetchBOIfBG once when the object is built. getCorrelationData checks the objects
 * against the role metadata and picks the data shape from the two roles' cardinalities: two single
 * roles give SimpleCorrelationData, two multiple roles give CompositeCorrelationData, and a mix is
 * rejected. The inherited correlate method calls it once for each correlation.
 */
package com.ibm.wbiserver.relationshipservice.correlate;

import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceMessageUtil;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.DataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * @see com.ibm.wbiserver.relationshipservice.correlate.CorrelatorImpl
 */
public class DataObjectCorrelator extends Correlator {
    public static final String COPYRIGHT = "Copyright Example Vendor 2007.";
    private static final String SOURCECLASS = DataObjectCorrelator.class.getName();
    private static final Logger logger = Logger.getLogger(SOURCECLASS,
            "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

    final private DataObject inputBO;

    final private DataObject outputBO;

    final private DataObject originalInputBO;

    /**
     * Package-private; the stored objects are what every later check and path lookup sees.
     */
    DataObjectCorrelator(DataObject inputBO, DataObject outputBO, DataObject originalInputBO) {
        this.inputBO = RelationshipUtil.fetchBOIfBG(inputBO);
        this.outputBO = RelationshipUtil.fetchBOIfBG(outputBO);
        this.originalInputBO = RelationshipUtil.fetchBOIfBG(originalInputBO);
    }

    /** Builds the correlation data matching the cardinalities of both roles */
    @Override
    CorrelationData getCorrelationData(Role inputRole, Role outputRole, boolean useOrig)
                  throws RelationshipUserException {

        if (logger.isLoggable(Level.FINER)) logger.entering(SOURCECLASS, "correlate");

        // Check business object validity against role metadata
        RelationshipUtil.checkOfRoleObjectType(inputRole, inputBO);
        RelationshipUtil.checkOfRoleObjectType(outputRole, outputBO);
        // The original input is checked and passed on only when useOrig is set, and otherwise the
        // data object gets null; it is checked against the output role's metadata, not the input
        // role's.
        DataObject origInput = null;
        if(useOrig){
            RelationshipUtil.checkOfRoleObjectType(outputRole, originalInputBO);
            origInput = originalInputBO;
        }

        // For example, a single input role with a multiple output role passes neither test below
        // and reaches the error, which names the output role.
        final boolean isInputSingle = RelationshipUtil.isSingleCardinality(inputRole);
        final boolean isOutputSingle = RelationshipUtil.isSingleCardinality(outputRole);
        String[] inputPath = RelationshipUtil.getPathToChildren(inputRole);
        String[] outputPath = RelationshipUtil.getPathToChildren(outputRole);

        if (isInputSingle && isOutputSingle) {
            return new SimpleCorrelationData(inputPath, outputPath, inputBO, outputBO, origInput);
        }
        if (!isInputSingle && !isOutputSingle) {
            return new CompositeCorrelationData(inputPath, outputPath, inputBO, outputBO, origInput);
        }
        // With mixed cardinality, the role that is not single is the one named in the message.
        Role compositeRole = isInputSingle ? outputRole : inputRole;
        String[] params = { RelationshipUtil.getFullName(compositeRole) };
        String msg = RelationshipServiceMessageUtil.getString("invalid.correlation.invocation.simple.role", params);
        RelationshipUserException rue = new RelationshipUserException(msg);
        Object[] ffdcParams = { inputRole, outputRole, this.inputBO, this.outputBO, this.originalInputBO };
        FFDCFilter.processException(rue, SOURCECLASS + ".BOCorrelationController.correlate", "476", ffdcParams);
        throw rue;
    }
}
