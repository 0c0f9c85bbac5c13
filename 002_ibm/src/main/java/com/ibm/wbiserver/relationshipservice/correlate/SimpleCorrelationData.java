package com.ibm.wbiserver.relationshipservice.correlate;

import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.util.BGWrapper;
import com.ibm.wbiserver.relationshipservice.util.BOCommandDeterminer;
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceMessageUtil;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.DataObject;

import java.util.List;

/**
 * Strategy for adding relationships between a single parent business object
 * and a single child within a single business object.
 */
public class SimpleCorrelationData implements CorrelationData {
	public static final String COPYRIGHT = "Copyright Sample Vendor 2007."; //$NON-NLS-1$

	private final String[] inputPath;
	/**
	 * outputPath is used for both outputBO and origInputBO.
	 */
	private final String[] outputPath;

	private final DataObject inputBO;
	private final DataObject outputBO;

	/**
	 * This may be null, and getOriginalInputBOs must not be called then.
	 */
	private final DataObject origInputBO;

	/**
	 * Constructor.
	 * 
	 * Note that we allow a null input for origInputBO; in which case method
	 * getOriginalInputBOs will not be called.
	 * 
	 * @param inputPath
	 *            list of child names ending at inputLeaf
	 * @param outputPath
	 *            list of child names ending at outputBO
	 * @param inputBO
	 *            input multi-level parent business object
	 * @param outputBO
	 *            output multi-level parent business object
	 * @param origInputBO
	 *            original inputBO
	 */
	public SimpleCorrelationData(String[] inputPath, String[] outputPath,
			DataObject inputBO, DataObject outputBO, DataObject origInputBO) {
		// simple correlation requires both bizobjs
		assert (inputBO != null) : "inputBO may not be null"; //$NON-NLS-1$
		// Assertions only run when enabled with -ea. Without them a null bizobj fails later, at
		// first use.
		assert (outputBO != null) : "outputBO may not be null"; //$NON-NLS-1$

		this.inputPath = inputPath;
		this.outputPath = outputPath;

		this.inputBO = inputBO;
		this.outputBO = outputBO;

		this.origInputBO = origInputBO;
	}

	/**
	 * Get input commands.
	 * 
	 * <p>
	 * The separator holds the single input command of the child.
	 * 
	 * @param graphImage
	 *            the graph image
	 * 
	 * @return the input command
	 * 
	 * @throws RelationshipUserException
	 *             thrown if missing bizobj.
	 * 
	 * @throws RelationshipServiceException
	 *             thrown for unexpected errors
	 */
	public BGWrapper.Separator<List<BOCommandDeterminer.BOCommand>> getInputCommands(BOCommandDeterminer.GraphImage graphImage)
			throws RelationshipUserException, RelationshipServiceException {
		// for an existing input bizobj, is the child present?
		BOCommandDeterminer determiner = BOCommandDeterminer.create(inputBO,
				graphImage);
		// This may return null when the child at inputPath is absent. That case is rejected just
		// below.
		BOCommandDeterminer.BOCommand inputCommand = determiner
				.getChildCommand(inputPath);

		// A missing input child is a user error, so a null command never enters the separator.
		checkNotNull(inputBO, inputCommand);

		BGWrapper.Separator<List<BOCommandDeterminer.BOCommand>> inputCommands = BOCommandDeterminer
				.createListSeparator();
		// The separator always holds exactly one command, in its existing list.
		inputCommands.existing.add(inputCommand);

		return inputCommands;
	}

	/**
	 * Gets output bizobjs.
	 * 
	 * @return Actual output bizobjs separated based on the proxy
	 * @throws RelationshipUserException
	 */
	public BGWrapper.Separator<List<DataObject>> getOutputBOs() throws RelationshipUserException {
		// output child is created if missing
		BGWrapper wrapper = BGWrapper.wrap(outputBO);
		// The child is created if missing, so unlike the input side no null check is made here.
		DataObject output = wrapper.getChildWithCreate(outputPath);

		BGWrapper.Separator<List<DataObject>> bos = BGWrapper.createListSeparator();
		// The result always holds exactly one bizobj, in the existing list.
		bos.existing.add(output);

		return bos;
	}

	/**
	 * Gets original input bizobjs.
	 * 
	 * @return original input bizobjs separated based on the proxy
	 * 
	 * @throws RelationshipUserException
	 */
	public BGWrapper.Separator<List<DataObject>> getOriginalInputBOs() throws RelationshipUserException {
		assert (origInputBO != null) : "origInputBO may not be null"; //$NON-NLS-1$

		// origInput must have object - note that it could be the input itself
		// or something else
		BGWrapper wrapper = BGWrapper.wrap(origInputBO);
		// The original input is walked with outputPath, the same path as outputBO, not inputPath.
		DataObject origInput = wrapper.getChild(outputPath);
		// The failure is reported against the original parent, not against the child.
		checkNotNull(origInputBO, origInput);

		BGWrapper.Separator<List<DataObject>> bos = BGWrapper.createListSeparator();
		bos.existing.add(origInput);

		return bos;
	}

	/**
	 * This is the shared guard for a missing child. It throws RelationshipUserException and
	 * records it by FFDC with only the parent as context.
	 */
	private static final void checkNotNull(DataObject parent, Object obj)
			throws RelationshipUserException {
		if (obj == null) {
			// create message
			String msg = RelationshipServiceMessageUtil
					.getString("invalid.correlation.invocation.no.child"); //$NON-NLS-1$
			RelationshipUserException rue = new RelationshipUserException(msg);
			Object[] ffdcParams = { parent };

			FFDCFilter.processException(rue, SimpleCorrelationData.class
					.getName()
					+ ".checkNotNull", //$NON-NLS-1$
					"109", ffdcParams); //$NON-NLS-1$

			throw rue;
		}
	}
}
