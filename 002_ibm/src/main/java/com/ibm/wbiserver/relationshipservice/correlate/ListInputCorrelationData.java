/*
 * Builds correlation data when the input is a list of child objects rather than a parent. Each
 * input child gets a command from BOCommandDeterminer and is sorted into the existing or deleted
 * part. The output children and the original input children are read from their parents through
 * BGWrapper with the same output path. Correlator pairs these lists by position, so the order of
 * the input list has to match the order of the output children.
 */
package com.ibm.wbiserver.relationshipservice.correlate;

import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.util.BGWrapper;
import com.ibm.wbiserver.relationshipservice.util.BGWrapper.Separator;
import com.ibm.wbiserver.relationshipservice.util.BOCommandDeterminer;
import com.ibm.wbiserver.relationshipservice.util.BOCommandDeterminer.BOCommand;
import com.ibm.wbiserver.relationshipservice.util.BOCommandDeterminer.GraphImage;

import commonj.sdo.DataObject;

import java.util.List;

public class ListInputCorrelationData implements CorrelationData {
    public static final String COPYRIGHT = "Copyright Example Vendor 2007.";

    /**
     * One path serves both the output parent and the original input parent; no input path is kept
     * because the input children are given directly.
     */
    final private String[] outputPath;
    final private List<DataObject> inputChildren;
    final private DataObject outputParent;
    final private DataObject origInputParent;

    /**
     * Constructor.
     * 
     * @param outputPath
     *        output children path for use with BGWrappers
     * @param inputBOs
     *        non-null list of input children
     * @param outputBO
     *        non-null parent object containing output children in path
     * @param origInputBO 
     *        may be null; parent of the original input children, read with the output path
     */
    public ListInputCorrelationData(String[] outputPath, List<DataObject> inputBOs, DataObject outputBO, DataObject origInputBO) {
        // Checked only when Java assertions are enabled.
        assert inputBOs != null: "inputBOs may not be null";
        assert outputBO != null : "outputBO may bot be null";
        this.outputPath = outputPath;
        this.inputChildren = inputBOs;
        this.outputParent = outputBO;
        this.origInputParent = origInputBO;
    }

    public Separator<List<BOCommand>> getInputCommands(GraphImage graphImage) throws RelationshipUserException,
    RelationshipServiceException {
        
        Separator<List<BOCommand>> inputCommands = BOCommandDeterminer.createListSeparator();
        
        // Each child yields one separated command: existing is used if set, otherwise deleted, and
        // a child with neither adds nothing, which leaves the input count short of the output
        // lists.
        for (DataObject inputChild : this.inputChildren) {
            BOCommandDeterminer determiner = BOCommandDeterminer.create(inputChild, graphImage);
            Separator<BOCommand> boCommand = determiner.getSeparatedCommand();
            
            if(boCommand.existing != null){
                inputCommands.existing.add(boCommand.existing);
            }else if(boCommand.deleted != null){
                inputCommands.deleted.add(boCommand.deleted);
            }
        }
        return inputCommands;
    }

    public Separator<List<DataObject>> getOutputBOs() throws RelationshipUserException {

        // The output children are read from the parent anew on each call.
        BGWrapper wrapper = BGWrapper.wrap(this.outputParent);
        return wrapper.getChildren(this.outputPath);
    }

    /**
     * Correlator calls this only when useOrig is set; the original parent is read with the output
     * path, so it needs the output role's shape.
     */
    public Separator<List<DataObject>> getOriginalInputBOs() throws RelationshipUserException {
        assert (this.origInputParent != null) : "origInputParent may not be null";
        BGWrapper wrapper = BGWrapper.wrap(this.origInputParent);
        return wrapper.getChildren(this.outputPath);
    }

}
