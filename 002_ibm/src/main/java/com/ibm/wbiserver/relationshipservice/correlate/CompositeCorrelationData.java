/*
 * Holds what is needed to correlate composite business objects: an input parent, an output parent
 * and an optional original-input parent, plus child paths into the input and output graphs. Each
 * getter wraps one stored parent and resolves its children along a stored path. Nothing is cached,
 * so each call walks the graph again. The fields are final, so one instance describes one
 * correlation.
 */
package com.ibm.wbiserver.relationshipservice.correlate;

import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.util.BGWrapper;
import com.ibm.wbiserver.relationshipservice.util.BOCommandDeterminer;

import commonj.sdo.DataObject;

import java.util.List;

/**
 * Correlation Data for processing composite end-point correlations 
 * 
 */
public class CompositeCorrelationData implements CorrelationData {

  /** Copyright notice */
  public static final String COPYRIGHT = "Copyright IBM Corporation 2007."; 
  
  private final String[] inputPath;
  private final String[] outputPath;
  private final DataObject inputParent;
  private final DataObject outputParent;
  private final DataObject origInputParent;
  
  /**
   * Constructor 
   * 
   * @param inputPath
   * @param outputPath
   * @param inputBO
   * @param outputBO
   * @param origInputBO
   */
  public CompositeCorrelationData(
    String[] inputPath, 
    String[] outputPath, 
    DataObject inputBO, 
    DataObject outputBO, 
    DataObject origInputBO
  ) {
    // These asserts only run when Java assertions are enabled; otherwise a null input or output
    // parent is stored and only surfaces when a getter wraps it. The original input parent may be
    // null because only getOriginalInputBOs uses it.
    assert(inputBO != null) : "inputBO may not be null";
    assert(outputBO != null) : "outputBO may not be null";
    this.inputPath = inputPath;
    this.outputPath = outputPath;
    this.inputParent = inputBO;
    this.outputParent = outputBO;
    this.origInputParent = origInputBO;
  }
  
  /**
   * @see com.ibm.wbiserver.relationshipservice.correlate.CorrelationData#getInputCommands(com.ibm.wbiserver.relationshipservice.util.BOCommandDeterminer.GraphImage)
   */
  public BGWrapper.Separator<List<BOCommandDeterminer.BOCommand>> getInputCommands(BOCommandDeterminer.GraphImage graphImage) throws RelationshipUserException, RelationshipServiceException {
    // A new determiner is built on every call, pairing the input parent with the caller's graph
    // image, and the children reached along inputPath are turned into commands.
    BOCommandDeterminer determiner = BOCommandDeterminer.create(inputParent, graphImage);
    return determiner.getChildrenCommands(inputPath);
  }

  /**
   * @see com.ibm.wbiserver.relationshipservice.correlate.CorrelationData#getOutputBOs()
   */
  public BGWrapper.Separator<List<DataObject>> getOutputBOs() throws RelationshipUserException {
    BGWrapper wrapper = BGWrapper.wrap(outputParent);
    return wrapper.getChildren(outputPath);
  }

  /**
   * @see com.ibm.wbiserver.relationshipservice.correlate.CorrelationData#getOriginalInputBOs()
   */
  public BGWrapper.Separator<List<DataObject>> getOriginalInputBOs() throws RelationshipUserException {
    // Callers must pass an original input parent at construction before calling this; the check
    // fires only when assertions are enabled.
    assert(origInputParent != null) : "origInputParent may not be null";
    BGWrapper wrapper = BGWrapper.wrap(origInputParent);
    return wrapper.getChildren(outputPath);
  }

}
