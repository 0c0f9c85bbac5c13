package com.ibm.wbiserver.relationshipservice.correlate;

import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceMessageUtil;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.DataObject;

import java.util.List;

/**
 * Add relationships between a single input parent business object and
 * multiple children within multiple business objects.
 * 
 * <p>This subclass is used for list commands.
 */
public class ListOutputCorrelator extends Correlator {
	public static final String COPYRIGHT = "Copyright Sample Vendor 2007."; //$NON-NLS-1$

	private static final String SOURCECLASS = ListOutputCorrelator.class.getName();

	/**
	 * Only inputBO is unwrapped from a business graph. The two lists are kept as given.
	 */
	private final DataObject inputBO;
	private final List outputBOs;
	/**
	 * This may be null. It is read only when useOrig is true.
	 */
	private final List originalInputBOs;

	/**
	 * Info required for correlation is:
	 * 
	 * @param inputBO
	 *            input multi-level parent business object on which operation is
	 *            performed
	 * @param outputBOs
	 *            list of business objects on output path
	 * @param originalInputBOs
	 *            original input objects on which output objects are based or
	 *            null
	 */
	ListOutputCorrelator(DataObject inputBO, List outputBOs, List originalInputBOs) {
		// for input type BG, retrieve the actual business object
		// as the lower-level methods do not handle BGs
		this.inputBO = RelationshipUtil.fetchBOIfBG(inputBO);
		this.outputBOs = outputBOs;
		this.originalInputBOs = originalInputBOs;
	}

	/**
	 * Checks if the right method was called and creates the proper correlation
	 * data.
	 * 
	 * <p>
	 * inputRole should represent a parent role. outputRole should represent a
	 * child role.
	 * 
	 * @param inputRole
	 *            role for input business objects (parent or child)
	 * @param outputRole
	 *            role for output business objects (parent or child)
	 * @param useOrig
	 *            whether original bizobjs will be used (true)
	 * 
	 * @return strategy
	 */
	CorrelationData getCorrelationData(Role inputRole, Role outputRole,
			boolean useOrig) throws RelationshipUserException {
		// need to determine whether this is:
		// * an input list operation
		// * multi-level composite
		// we allow both of these to succeed, iff inputRole is multi-level
		if (RelationshipUtil.isMultiLevelComposite(inputRole)) {
			// assert if wrong type of obj is given
			RelationshipUtil.checkOfRoleObjectType(inputRole, this.inputBO);

			// extract the paths - strip off root role
			String[] inputPath = RelationshipUtil
					.getPathToChildren(inputRole);
			String[] outputPath = RelationshipUtil
					.getPathToChildren(outputRole);

			// see if for list or composite
			if (RelationshipUtil.hasManyPath(outputRole)) {
				// check for a composite operation
				// * the lists passed in are validated against outputRole
				// internally.
				DataObject outputBO = RelationshipUtil
						.getParentFromChildren(outputRole, this.outputBOs);
				// The original inputs are resolved to a single parent against outputRole, the same
				// way as outputBOs. When useOrig is false they are never read.
				DataObject origInputBO = useOrig ? RelationshipUtil
						.getParentFromChildren(outputRole, originalInputBOs)
						: null;

				// use a multi-level comp
				return new CompositeCorrelationData(inputPath, outputPath,
						inputBO, outputBO, origInputBO);
			} else {
				// check for a list operation

				// check that the output BOs are of the correct type
				RelationshipUtil.checkListElementsOfRoleObjectType(outputRole,
						outputBOs);
				// Null tells ListOutputCorrelationData that original inputs are not used.
				List<DataObject> origInputBOs = null;
				if (useOrig) {
					// check that original input BOs are of the correct type
					RelationshipUtil.checkListElementsOfRoleObjectType(
							outputRole, this.originalInputBOs);
					// The list is passed on as given, after every element has passed the type
					// check.
					origInputBOs = this.originalInputBOs;
				}

				// use a list comp
				return new ListOutputCorrelationData(inputPath, inputBO,
						this.outputBOs, origInputBOs);
			}
		} else {
			// this is neither a proper usage
			String[] params = { "correlateFromComposite", //$NON-NLS-1$
					RelationshipUtil.getFullName(inputRole) };
			// The message gets the operation name and the full name of the rejected input role.
			String msg = RelationshipServiceMessageUtil
					.getString(
							"invalid.correlation.invocation.composite.role", params); //$NON-NLS-1$
			RelationshipUserException rue = new RelationshipUserException(msg);
			// FFDC records the exception with all arguments as context before it is thrown.
			Object[] ffdcParams = { inputRole, outputRole, this.inputBO,
					outputBOs, originalInputBOs };

			FFDCFilter
					.processException(
							rue,
							SOURCECLASS
									+ ".ListOuputCorrelationController.correlate", "565", this, ffdcParams); //$NON-NLS-1$//$NON-NLS-2$

			throw rue;
		}
	}
}
