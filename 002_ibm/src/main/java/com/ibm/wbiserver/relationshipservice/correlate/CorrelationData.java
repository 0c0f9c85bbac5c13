/*
 * Defines what a correlator reads from one correlation: commands derived for the input children,
 * the output children to fill, and the original input children. Each result comes back as a
 * BGWrapper.Separator of lists.
 */
package com.ibm.wbiserver.relationshipservice.correlate;

import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.util.BGWrapper;
import com.ibm.wbiserver.relationshipservice.util.BOCommandDeterminer;

import commonj.sdo.DataObject;

import java.util.List;

/**
 * CorrelationData parameter type
 * 
 */
public interface CorrelationData {

  /** Copyright notice */
  public static final String COPYRIGHT = "Copyright IBM Corporation 2007."; 
  
  /**
   * The caller supplies the graph image, so the same data can yield different commands depending
   * on the image passed.
   */
  public BGWrapper.Separator<List<BOCommandDeterminer.BOCommand>> getInputCommands(BOCommandDeterminer.GraphImage graphImage) throws RelationshipUserException, RelationshipServiceException;

  public BGWrapper.Separator<List<DataObject>> getOutputBOs() throws RelationshipUserException;
  
  public BGWrapper.Separator<List<DataObject>> getOriginalInputBOs() throws RelationshipUserException;
  
}
