package com.ibm.wbiserver.relationshipservice.correlate;

import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.util.BGWrapper;
import com.ibm.wbiserver.relationshipservice.util.BOCommandDeterminer;

import commonj.sdo.DataObject;

import java.util.List;

/**
 * Strategy for adding relationships between a single multi-level parent business object and
 * multiple output business objects.
 */
public class ListOutputCorrelationData implements CorrelationData {
    public static final String COPYRIGHT = "Copyright Sample Vendor 2007."; //$NON-NLS-1$

    private final String[] inputPath;
    private final DataObject inputBO;

    private final List<DataObject> outputBOs;
    /**
     * This is null when original inputs are not used, and getOriginalInputBOs must not be called
     * then.
     */
    private final List<DataObject> origInputBOs;

    /**
     * Constructor.
     *
     * Note that we allow a null input for origInputBOs; in which case method getOriginalInputBOs will not be called.
     *
     * @param inputPath list of child names ending at inputBO
     * @param inputBO input multi-level parent business object on which operation is performed
     * @param outputBOs list of business objects on output path
     * @param origInputBOs original input BOs on which outputBOs were based
     */
    public ListOutputCorrelationData(String[] inputPath, DataObject inputBO,
            List<DataObject> outputBOs, List<DataObject> origInputBOs) {
        // list output correlation requires an input business object
        assert (inputBO != null) : "inputBO may not be null"; //$NON-NLS-1$
        // Assertions only run when enabled with -ea. Otherwise a null list is not caught here but
        // at first use.
        assert (outputBOs != null) : "inputBO may not be null"; //$NON-NLS-1$

        this.inputPath = inputPath;
        this.inputBO = inputBO;

        this.outputBOs = outputBOs;
        this.origInputBOs = origInputBOs;
    }

    /**
     * Get input commands.
     *
     * @param graphImage the graph image
     *
     * @return separator of the input commands for the children on the input path
     *
     * @throws RelationshipUserException
     *             thrown if missing bizobj.
     *
     * @throws RelationshipServiceException
     *             thrown for unexpected errors
     */
    public BGWrapper.Separator<List<BOCommandDeterminer.BOCommand>> getInputCommands(
            BOCommandDeterminer.GraphImage graphImage) throws RelationshipUserException,
            RelationshipServiceException {
        // The determiner is built on the parent inputBO, and the commands returned are for its
        // children at inputPath, not for the parent itself.
        BOCommandDeterminer determiner = BOCommandDeterminer.create(inputBO, graphImage);

        return determiner.getChildrenCommands(inputPath);
    }

    /**
     * Gets output bizobjs.
     *
     * @return Actual output bizobjs separated based on the proxy
     * @throws RelationshipUserException
     */
    public BGWrapper.Separator<List<DataObject>> getOutputBOs() throws RelationshipUserException {
        // The list is separated again on every call. Nothing is cached.
        return BGWrapper.seperate(outputBOs);
    }

    /**
     * Gets original input bizobjs.
     *
     * @return original input bizobjs separated based on the proxy
     *
     * @throws RelationshipUserException
     */
    public BGWrapper.Separator<List<DataObject>> getOriginalInputBOs() throws RelationshipUserException {
        // This guard only holds when assertions are enabled. Callers must pass non-null
        // origInputBOs whenever useOrig is true.
        assert (origInputBOs != null) : "origInputBOs may not be null"; //$NON-NLS-1$

        return BGWrapper.seperate(origInputBOs);
    }
}
