package com.ibm.wbiserver.relationshipservice.correlate;

import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.exceptions.DataNotFoundException;
import com.ibm.wbiserver.relationshipservice.exceptions.DuplicateDataException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.util.BGWrapper;
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceMessageUtil;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.wbiserver.relationshipservice.util.RoleObjectTypeCache;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides common preprocessing functionality for Correlation methods.
 *
 * <p> The utility methods correlate a primary input bizobj to
 * a single output bizobj and/or a single original input bizobj,
 * a primary input bizobj to a list of output bizobjs,
 * a list of input bizobjs to a single output bizobj.
 *
 * <p>Parameter "outputRoleName" (or "inputRoleName" for a list of inputs) can be
 * set to EMPTY_ROLE to mean that the managed role of the identity relationship
 * should be used.
 */
public final class Preprocessor implements RelationshipConstants {
    public static final String COPYRIGHT = "Copyright Sample Vendor 2007."; //$NON-NLS-1$
    private static final String SOURCECLASS = Preprocessor.class.getName();

    /**
     * Messages are resolved through the named resource bundle.
     */
    private static final Logger logger = Logger.getLogger(SOURCECLASS,
            "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages"); //$NON-NLS-1$

    // this is a random, hopefully unique, string whose presence explicitly states
    // that the role is empty
    public static final String EMPTY_ROLE = "x7Yq3w"; //$NON-NLS-1$

    /**
     * Adds relationship instances between a primary input bizobj and:
     * a single output bizobj and/or possibly a corresponding original input.
     *
     * <p>For a single relationship, inputs may be either of a child or a parent role.
     *
     * @param relationshipName name of the (identity) relationship
     * @param inputRoleName role representing the input bizobj
     * @param outputRoleName role representing the output bizobj
     *                       In cases where only an inputRole is given, this string should be set to EMPTY_ROLE.
     * @param inputBO primary input bizobj
     * @param outputBO secondary output bizobj
     * @param originalInputBO original bizobj associated with the outputBO
     * @param callingContext calling context
     *
     * @throws RelationshipUserException  thrown if the invocation is not valid
     * @throws RelationshipServiceException  thrown for unexpected errors
     * @throws DataNotFoundException  thrown if relationship record is not found, or
     * 							  some data is missing.
     * @throws DuplicateDataException thrown if duplicated relationship records found.
     */
    public static final void correlate(String relationshipName, String inputRoleName,
                                       String outputRoleName, DataObject inputBO, DataObject outputBO,
                                       DataObject originalInputBO,
                                       String callingContext)
    throws RelationshipServiceException,
        RelationshipUserException, DataNotFoundException,
        DuplicateDataException {
        // The guard keeps the getBOTypeName calls off the common path when FINER is disabled.
        if (logger.isLoggable(Level.FINER)) {
            // The marker value is logged as "EMPTY" rather than as the raw marker string.
            Object[] params = { relationshipName, inputRoleName,
                EMPTY_ROLE.equals(outputRoleName) ? "EMPTY" : outputRoleName, //$NON-NLS-1$
                RelationshipUtil.getBOTypeName(inputBO),
                RelationshipUtil.getBOTypeName(outputBO),
                RelationshipUtil.getBOTypeName(originalInputBO),
                callingContext };
            logger.entering(SOURCECLASS, "correlate", params); //$NON-NLS-1$
        }

        // check if output role is empty
        if (EMPTY_ROLE.equals(outputRoleName)) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, SOURCECLASS, "correlate", "outputRoleName empty"); //$NON-NLS-1$//$NON-NLS-2$
            }

            // input role name must be of identity relationship
            Relationship reln = RelationshipUtil
                .checkIdentityReln(relationshipName);

            // find the input role
            final Role inputRole = RelationshipUtil.checkRoleMetadata(reln,
                                                                      inputRoleName);

            // and also the managed role
            final Role managedRole = RelationshipUtil.getGenericRole(reln);

            // first strip a possible gbo for inputBO
            DataObject input = RelationshipUtil.fetchBOIfBG(inputBO);
            // The unwrapped object is checked, not inputBO itself.
            RelationshipUtil.checkBONotNull(input);

            // get object type for input role
            final Type boRoleObjectType = RoleObjectTypeCache.getRoleObjectType(inputRole);

            // The input role is tried first. A bizobj that fits both the input role and the
            // managed role is therefore treated as the input role, and the managed role becomes
            // the output.
            if (RelationshipUtil.isSuperTypeOf(boRoleObjectType, input.getType())) {
                // ok - set outputRole to managedRole
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, SOURCECLASS, "correlate", "inputBO is of input role type. Setting output role to managed role"); //$NON-NLS-1$//$NON-NLS-2$
                }
                outputRoleName = RelationshipUtil.getFullName(managedRole);
            } else {
                // check if inputBO is of the correct type instead
                final Type genRoleObjectType = RoleObjectTypeCache.getRoleObjectType(managedRole);
                // This is reached only when the input role does not fit. If the managed role does
                // not fit either, the call is rejected.
                if (!RelationshipUtil.isSuperTypeOf(genRoleObjectType, input.getType())) {
                    // either input is neither / nor
                    // construct message
                    String[] params = { RelationshipUtil.getFullName(boRoleObjectType),
                        RelationshipUtil.getFullName(genRoleObjectType),
                        RelationshipUtil.getFullName(inputBO.getType()) };
                    String msg = RelationshipServiceMessageUtil.getString("invalid.correlation.invocation.inputBO.type", //$NON-NLS-1$
                                                                          params);

                    // construct exception
                    RelationshipUserException rue = new RelationshipUserException(msg);

                    // At this point outputRoleName still holds EMPTY_ROLE.
                    Object[] ffdcParams = { relationshipName,
                        inputRole, outputRoleName,
                        inputBO, outputBO,
                        originalInputBO, callingContext };

                    FFDCFilter.processException(rue, SOURCECLASS
                                                + ".correlate", //$NON-NLS-1$
                                                "110", ffdcParams); //$NON-NLS-1$

                    throw rue;
                }

                // ok - inputBO is managed role. invert inputRole and outputRole
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, SOURCECLASS, "correlate", "inputBO is of managed role type. Setting input role to managed"); //$NON-NLS-1$//$NON-NLS-2$
                }
                // The order matters: outputRoleName must take inputRoleName before inputRoleName
                // is overwritten with the managed role. Afterwards inputBO plays the managed role.
                outputRoleName = inputRoleName;
                inputRoleName = RelationshipUtil.getFullName(managedRole);
            }
        }

        // not from lists - that's where inputBO would be a list
        final Correlator correlator = new DataObjectCorrelator(inputBO,
                                                               outputBO,
                                                               originalInputBO);
        // The role names passed here are the resolved ones, so EMPTY_ROLE never reaches the
        // correlator. inputBO is passed as received, not the unwrapped input.
        correlator.correlate(relationshipName, inputRoleName,
                             outputRoleName, callingContext);

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(SOURCECLASS, "correlate"); //$NON-NLS-1$
        }
    }

    /**
     * Adds relationship instances between:
     * a primary input bizobj and a list of output bizobjs and/or
     * possibly a list of the corresponding original bizobjs.
     *
     * @param relationshipName name of the (identity) relationship
     * @param inputRoleName role representing the input bizobj
     * @param outputRoleName role representing the output bizobj, or EMPTY_ROLE
     * @param inputBO primary input bizobj
     * @param outputBOs list of output bizobjs.
     * @param originalInputBOs original bizobjs associated with the corresponding outputBOs.
     * @param callingContext calling context
     *
     * @throws RelationshipUserException  thrown if the invocation is not valid
     * @throws RelationshipServiceException  thrown for unexpected errors
     * @throws DataNotFoundException  thrown if relationship record is not found, or
     * 							  some data is missing.
     * @throws DuplicateDataException thrown if duplicated relationship records found.
     */
    public static final void correlateToList(String relationshipName, String inputRoleName,
                                             String outputRoleName, DataObject inputBO, List<Object> outputBOs,
                                             List<Object> originalInputBOs,
                                             String callingContext)
    throws RelationshipServiceException,
        RelationshipUserException, DataNotFoundException,
        DuplicateDataException {
        // The guard keeps the type lookups and the cast off the common path. Only the first
        // element's type is logged, so long lists cost nothing extra.
        if (logger.isLoggable(Level.FINER)) {
            // careful - outputBOs and originals might be a long list, so only the first type is logged
            String outType = (outputBOs == null || outputBOs.isEmpty()) ? "null" //$NON-NLS-1$
                             : RelationshipUtil
                             .getBOTypeName((DataObject)outputBOs.get(0));
            // A null or empty list logs the text "null". Otherwise the first element is cast to
            // DataObject.
            String origInType = (originalInputBOs == null || originalInputBOs
                                 .isEmpty()) ? "null" : RelationshipUtil //$NON-NLS-1$
                                .getBOTypeName((DataObject)originalInputBOs
                                               .get(0));
            // Each list is logged as "[type]" of its first element.
            Object[] params = { relationshipName, inputRoleName, outputRoleName,
                RelationshipUtil.getBOTypeName(inputBO),
                '[' + outType + ']', '[' + origInType + ']',
                callingContext };
            logger.entering(SOURCECLASS, "correlateToList", params); //$NON-NLS-1$
        }

        // an empty output role stands for the managed role of the identity relationship
        if (EMPTY_ROLE.equals(outputRoleName)) {
            // Unlike correlate, no type check is made here. An empty output role always becomes
            // the managed role, and input and output are never swapped.
            if (logger.isLoggable(Level.FINEST)) { // test is needed to optimize average case
                logger.logp(Level.FINEST, SOURCECLASS, "correlate", "outputRoleName empty. Setting output role to managed"); //$NON-NLS-1$//$NON-NLS-2$
            }

            // relationship must be an identity relationship
            Relationship reln = RelationshipUtil.checkIdentityReln(relationshipName);

            // and also the managed role
            Role managedRole = RelationshipUtil.getGenericRole(reln);
            // may happen for defective identity relationship;
            // but allow anyway
            outputRoleName = managedRole != null ? RelationshipUtil
                             .getFullName(managedRole) : null;
        }

        // outputRoleName may be null here if the identity relationship has no managed role.
        // inputBO is unwrapped inside ListOutputCorrelator.
        Correlator correlator = new ListOutputCorrelator(inputBO, outputBOs,
                                                         originalInputBOs);
        correlator.correlate(relationshipName, inputRoleName, outputRoleName,
                             callingContext);

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(SOURCECLASS, "correlateToList"); //$NON-NLS-1$
        }
    }

    /**
     * Adds relationship instances between:
     * a list of input bizobjs and a single output bizobj and/or
     * a single original input bizobj.
     *
     * @param relationshipName name of the (identity) relationship
     * @param inputRoleName role representing the input bizobj, or EMPTY_ROLE
     * @param outputRoleName role representing the output bizobj
     * @param inputBOs list of input bizobjs.
     * @param outputBO output bizobj
     * @param originalInputBO original bizobj associated with the outputBO
     * @param callingContext calling context
     *
     * @throws RelationshipUserException  thrown if the invocation is not valid
     * @throws RelationshipServiceException  thrown for unexpected errors
     * @throws DataNotFoundException  thrown if relationship record is not found, or
     * 							  some data is missing.
     * @throws DuplicateDataException thrown if duplicated relationship records found.
     */
    public static final void correlateFromList(String relationshipName,
                                               String inputRoleName, String outputRoleName,
                                               List<Object> inputBOs, DataObject outputBO,
                                               DataObject originalInputBO,
                                               String callingContext)
    throws RelationshipServiceException,
        RelationshipUserException, DataNotFoundException,
        DuplicateDataException {
        // Only the first input's type is logged. A null or empty list logs "null".
        if (logger.isLoggable(Level.FINER)) {
            // careful - inputBOs might be a long list
            String inType = (inputBOs == null || inputBOs.isEmpty()) ? "null" //$NON-NLS-1$
                            : RelationshipUtil
                            .getBOTypeName((DataObject)inputBOs.get(0));
            Object[] params = { relationshipName, inputRoleName, outputRoleName,
                '[' + inType + ']', RelationshipUtil.getBOTypeName(outputBO),
                RelationshipUtil.getBOTypeName(originalInputBO),
                callingContext };
            logger.entering(SOURCECLASS, "correlateFromList", params); //$NON-NLS-1$
        }

        // an empty input role stands for the managed role of the identity relationship
        if (EMPTY_ROLE.equals(inputRoleName)) {
            // Only the input role may be EMPTY_ROLE here, and it always becomes the managed role.
            // No type check or swap is done.
            if (logger.isLoggable(Level.FINEST)) { // test is needed to optimize average case
                logger.logp(Level.FINEST, SOURCECLASS, "correlate", "inputRoleName empty. Setting input role to managed"); //$NON-NLS-1$//$NON-NLS-2$
            }

            // relationship must be an identity relationship
            Relationship reln = RelationshipUtil.checkIdentityReln(relationshipName);

            // and also the managed role
            Role managedRole = RelationshipUtil.getGenericRole(reln);
            // may happen for defective identity relationship;
            // but allow anyway
            inputRoleName = managedRole != null ? RelationshipUtil
                            .getFullName(managedRole) : null;
        }

        // inputRoleName may be null here if the identity relationship has no managed role.
        Correlator correlator = new ListInputCorrelator(inputBOs, outputBO,
                                                        originalInputBO);
        correlator.correlate(relationshipName, inputRoleName, outputRoleName,
                             callingContext);

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(SOURCECLASS, "correlateFromList"); //$NON-NLS-1$
        }
    }

    /**
     * Gets a list of children bizobj's using the given parent bizobj & path.
     *
     * <p>If parent is null, an empty list is returned.
     * A null or empty pathToChildren is passed to the wrapper as no path.
     *
     * @param parent parent object.
     * @param pathToChildren path to the children. It can be <code>null</code>.
     *
     * @return a List of children.
     *
     * @throws RelationshipUserException if pathToChildren is not valid w.r.t. parent
     */
    public static final List<DataObject> getListOfChildren(DataObject parent,
                                                           String pathToChildren)
    throws RelationshipUserException {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(SOURCECLASS, "getListOfChildren", //$NON-NLS-1$
                            new Object[] { RelationshipUtil.dump(parent),
                                          pathToChildren });
        }

        // A null parent yields a new, modifiable empty list, never null. The exiting trace is not
        // written on this path.
        if (parent == null) return new ArrayList<DataObject>(0);

        // split string into the resolved path
        final String[] path;
        // An empty string is treated the same as null, meaning no path.
        if (pathToChildren == null || pathToChildren.length() <= 0) {
            path = null;
        } else {
            // For example, a path with two separated names yields an array of those two names in
            // order.
            path = RelationshipUtil.splitByPathSeparator(pathToChildren);
        }

        // use a wrapper for the list and mode
        final BGWrapper wrappedParent = BGWrapper.wrap(parent);

        // The children are returned as the wrapper produces them, with no copy made.
        List<DataObject> children = wrappedParent.getAllChildren(path);

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(SOURCECLASS, "getListOfChildren", //$NON-NLS-1$
                           RelationshipUtil.dump(children));
        }

        return children;
    }
}
