package com.ibm.wbiserver.map.dlm;
import com.ibm.wbiserver.map.exceptions.WBIIncompatibleMappingException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrNameSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrSubscriptSpecException;
import com.ibm.wbiserver.map.exceptions.WBIMapFailureException;
import com.ibm.wbiserver.map.exceptions.WBIMapNotFoundException;
import com.ibm.wbiserver.map.exceptions.WBIMapServiceException;
import com.ibm.wbiserver.map.exceptions.WBIRuntimeValidationException;
import com.ibm.wbiserver.map.util.MapUtil;
import com.ibm.wbiserver.relationshipservice.common.ExecutionContext;
import com.ibm.ws.ffdc.FFDCFilter;
import commonj.sdo.DataObject;
import commonj.sdo.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

/**
 * Base class for map implementations
 */
public abstract class BaseMAP extends BaseMapUtils implements BaseMapConstants {

  /**
   * Used as the source class name in logp calls.
   */
  private static final String CLASSNAME = BaseMAP.class.getName();

  /**
   * The incoming BusinessObject[]
   */
  protected DataObject [] submapInBOs;
  
  /**
   * The variables in which the submap inbound BOs are assigned
   */
  protected String[] submapInBOVarNames;
  /**
   * Parallel to submapInBOs: entry i names the attribute read from submapInBOs[i], or
   * Parent_BO_Input to pass that BO itself. submapInBOVarNames[i] is the key used to find the
   * parent's original of that BO.
   */
  protected String[] submapInAttrNames;
  /**
   * Entry i is the key under which input i and its original are passed to the submap.
   */
  protected String[] submapInVarNames;
  
  /**
   * The outgoing business objects array
   */
  protected DataObject [] submapOutBOs;
  
  /**
   * The variables in which the submap outbound BOs are assigned
   */
  protected String[] submapOutBOVarNames;
  /**
   * Parallel to submapOutBOs: entry i names the child attribute prepared by createChildBOs, or
   * Parent_BO_Output to bind submapOutBOs[i] itself.
   */
  protected String[] submapOutAttrNames;
  /**
   * Entry i is the key under which output i and its original are passed to the submap.
   */
  protected String[] submapOutVarNames;
  
  //-----------------------------------
  // invokeSubmap()
  //-----------------------------------
  protected void invokeSubmap(String submapTNS, String submapName, ExecutionContext parentExecContext)
        throws WBIMapFailureException, WBIMapNotFoundException, WBIMapServiceException, WBIInvalidAttrSubscriptSpecException, WBIRuntimeValidationException, WBIInvalidAttrNameSpecException, WBIIncompatibleMappingException {
    // Binds the submap's input and output variables from the parallel arrays and calls callSubmap
    // either once or once per list item. Which happens depends on how many inputs and outputs
    // there are and whether an input is list-valued. With a parent ExecutionContext it also passes
    // the original BOs in a child context and carries the persistence-required flag back.
    String methodName ="invokeSubmap(String submapTNS, String submapName, ExecutionContext parentExecContext)";
    if (logger.isLoggable(Level.FINER)) {
      logEntering(methodName, submapTNS, submapName, parentExecContext);
    }
    
    // One input and one output are handled wholly by subMapCallSingleInputSingleOutput. This
    // return, like the one below, skips the FINER exit trace at the end.
    if (submapInBOs.length == 1 && submapOutBOs.length == 1 ){
    	subMapCallSingleInputSingleOutput( submapTNS, submapName, parentExecContext);
    	return;
    }
    
    // subMapCallMultiListInputs is tried first for several inputs; the generic handling below runs
    // only when it reports the map incomplete.
    if (submapInBOs.length > 1 ){
    	boolean isMapComplete = subMapCallMultiListInputs(  submapTNS, submapName, parentExecContext);
    	if (isMapComplete){
    		return;
    	}
    }
 
    
    // Create the gen_inputObjects HashMap
    HashMap gen_inputObjects = new HashMap();
    // Create the gen_outputObjects HashMap
    HashMap gen_outputObjects = new HashMap();
    boolean doExecContext = false;
    boolean isResponse = false;
    int numOfExpectedOutputs = 0;
    int numOfInputs = 0;
    ExecutionContext childContext = null;
    HashMap inChildOrigBOs = null;
    HashMap outChildOrigBOs = null;
    HashMap inParentOrigBOs = null;
    HashMap outParentOrigBOs = null;
    // A child ExecutionContext is built only when the parent has one. doExecContext guards every
    // later use of childContext and the child original-BO maps, which stay null otherwise.
    if (parentExecContext != null){
        doExecContext = true;
        childContext = new ExecutionContext();
        
		// Anything other than the two request-side contexts, including a null context, counts as a
		// response. In a response the original BOs flow the other way: submap inputs are matched
		// against the parent's outbound originals, submap outputs against its inbound originals,
		// and the child maps are filled the same swapped way.
		String context = parentExecContext.getCallingContext();
		if (!"SERVICE_CALL_REQUEST".equals(context) && !"EVENT_DELIVERY".equals(context)) {
			isResponse = true;
		}
        // The child inherits the parent's calling context, so it carries the same request or
        // response direction.
        childContext.setCallingContext(parentExecContext.getCallingContext());
        inChildOrigBOs = new HashMap();
        outChildOrigBOs = new HashMap();
        inParentOrigBOs = parentExecContext.getInOrigBOs();
        outParentOrigBOs = parentExecContext.getOutOrigBOs();
    }
    
    boolean multCardException = false;
    int indexOfParent = 0;
    int indexOfMultChild = 0;
    // Detects two inputs where one is Parent_BO_Input and the other names a list-valued child
    // attribute. The Parent_BO_Input slot may be first or second, and indexOfParent and
    // indexOfMultChild record which. Any other pair leaves multCardException false and takes the
    // generic multiple-input path, which rejects lists.
    if(submapInBOs.length == 2) { 
    	String attrName = submapInAttrNames[0];
    	if ("Parent_BO_Input".equals(attrName)){
    		Object obj = submapInBOs[1].get(submapInAttrNames[1]);
    		if (obj instanceof List) {
                multCardException = true;
                //The indexOfMultChild is child BO
				indexOfParent = 0;
				indexOfMultChild = 1;
    		}
    	} 	
    	else {
    		Object obj = submapInBOs[0].get(submapInAttrNames[0]);
    		if (obj instanceof List) {
    		    if ("Parent_BO_Input".equals(submapInAttrNames[1])) {
    		        multCardException = true;

					indexOfParent = 1;
					indexOfMultChild = 0;
    		    }
    		}
    	}   	
    }
    	   
    // With several inputs, the code takes either the parent-plus-list special case or a single
    // call with all inputs, each of which must be a single value.
    if(submapInBOs.length > 1) {
        
        // We've got a special case here when a multi-cardinality
        // child business object is linked to input of the submap
        // and Parent_BO_Input is also linked to the input of the submap
        if (multCardException) {
            String attrName = submapInAttrNames[indexOfMultChild];
            Object objValue = null;
            DataObject parentInOrigBO = null;
            DataObject parentForException = null;
            Object origObjValue = null;
            if (doExecContext && isResponse) {
				if (outParentOrigBOs != null) {
					parentInOrigBO = (DataObject) outParentOrigBOs.get(submapInBOVarNames[indexOfMultChild]);
					parentForException = (DataObject) outParentOrigBOs.get(submapInBOVarNames[indexOfParent]);
				}
				if (parentInOrigBO == null && outParentOrigBOs != null){
					// The scan does not stop at the first hit, so when several originals pass
					// isSuperType the last one in HashMap iteration order is kept, and that order
					// is unspecified.
					Iterator it = outParentOrigBOs.values().iterator();
					while (it.hasNext()) {
						DataObject thisDO = (DataObject) it.next();
						if (thisDO != null) {
							Type thisDOType = thisDO.getType();
							Type submapInBOType = submapInBOs[indexOfMultChild].getType();

							if ( isSuperType(thisDOType, submapInBOType)) {
								parentInOrigBO = thisDO;
							}
						}
					}
				}
			}
            if (parentForException == null && outParentOrigBOs !=null){
            	Iterator it = outParentOrigBOs.values().iterator();
                  while (it.hasNext()) {
                      DataObject thisDO = (DataObject) it.next();
                      if (thisDO != null) {
                          Type thisDOType = thisDO.getType();
                          Type submapInBOType = submapInBOs[indexOfParent].getType();                       
                          //parent input BO type is super type, so get parentForException
                          if (isSuperType(thisDOType, submapInBOType)) {
                              parentForException = thisDO;
                          }
                      }
                  }
            }
            
            // A null attribute value falls back to retrieveDeletedChildBOFromCS. The detection
            // above already saw a non-null list here, so the List cast below holds.
            objValue = submapInBOs[indexOfMultChild].get(attrName);
            if (objValue == null)
             	objValue = retrieveDeletedChildBOFromCS(submapInBOs[indexOfMultChild], attrName );

            if (doExecContext) {
				if (isResponse) {
					// In a response the original comes from the matched parent original, which may
					// be missing and leave origObjValue null. In a request the current value is
					// its own original.
					if (parentInOrigBO != null) {
						origObjValue = getBOAttribute(parentInOrigBO, attrName);
					}
				} else {
					origObjValue = objValue;
				}
            }
            
            List inputList = (List) objValue;
            numOfInputs = inputList.size();
            List origInputList = (List) origObjValue;
            // Starts as one call per input item; the single-output path below caps it by the
            // output attribute's upper count.
            numOfExpectedOutputs = numOfInputs;
            boolean nullOutputBO = false;
            //
            // With multiple outputs the submap is called once with the first input list item;
            // otherwise it is called once for each input list item
            if(submapOutBOs.length > 1) {
                    //
                    // Multiple outputs
                    
                    for (int i = 0; i < submapOutBOs.length; i++) {
                        if (!"Parent_BO_Output".equals(submapOutAttrNames[i])) {
//                          The specified output can not be a list
	                        try {
	                        	int numOfOutputs =  getChildBOUpperCount(submapOutBOs[i], submapOutAttrNames[i] );
	                            // Both -1 (unbounded) and an upper count above 1 are rejected
	                            // because this branch calls the submap only once. The failure
	                            // thrown here is caught by the handler below, so it is logged,
	                            // reported to FFDC and wrapped a second time.
	                            if (numOfOutputs > 1 || numOfOutputs == -1) {
	                            	String formattedMsg = MapUtil.getString("submap.validation.error", new Object[0]);
	                                logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
	                                throw new WBIMapFailureException(formattedMsg);
	                            }
	                        } catch (Exception e) {
								Object[] ffdcParams = { submapTNS, submapName,   submapOutBOs[i], submapOutAttrNames[i]};
								FFDCFilter.processException(e, "com.ibm.wbiserver.map.dlm.BaseMAP.invokeSubmap",
										"3277", ffdcParams);
		
								String formattedMsg = e.getLocalizedMessage();
	                            logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
	                            throw new WBIMapFailureException(formattedMsg, e);                  
	                   		}
                        }
						DataObject parentOutOrigBO = null;
						if (doExecContext && isResponse) {
						  	if (inParentOrigBOs != null) {
								parentOutOrigBO = (DataObject) inParentOrigBOs.get(submapOutBOVarNames[i]);
							}
							if (parentOutOrigBO == null && inParentOrigBOs != null){
								Iterator it = inParentOrigBOs.values().iterator();
								while (it.hasNext()) {
									DataObject thisDO = (DataObject) it.next();
									if (thisDO != null) {
										Type thisDOType = thisDO.getType();
										Type submapOutBOType = submapOutBOs[i].getType();
										if (isSuperType(thisDOType, submapOutBOType)) {
											parentOutOrigBO = thisDO;
										}
									}
								}
							}
                        }
                        //
                        // Create the (to be passed into) method's interface output business objects
                        // if it exist already, the previous one is kept
                        //
                        if (!"Parent_BO_Output".equals(submapOutAttrNames[i])) {
                            createChildBOs(submapOutBOs[i], submapOutAttrNames[i], true);
                            Object child = submapOutBOs[i].get(submapOutAttrNames[i]);
	                        DataObject outputDO = null;
	                        if (child instanceof List) {
	                            // Only one submap call is made in this branch, so a list-valued
	                            // output attribute contributes just its first element.
	                            outputDO = (DataObject) ((List)child).get(0);
	                        }
	                        else {
	                            outputDO = (DataObject) child;
	                        }
	                        //
	                        // Create the gen_outputObjects HashMap for each outputList items
	                        //
	                        gen_outputObjects.put(submapOutVarNames[i], outputDO); 
	                        
	                        if (doExecContext) {
	                            Object origOutputBO = null;
								if (isResponse) {
									if (parentOutOrigBO != null) {
										origOutputBO = getBOAttribute(parentOutOrigBO, submapOutAttrNames[i]);
										if (origOutputBO == null) {
											// Records that an output had no original value;
											// together with a null input original this drops the
											// child context before the call.
											nullOutputBO = true;
										}
										if (origOutputBO instanceof java.util.List) {
											List list = (List) origOutputBO;
											if (list != null && !list.isEmpty()) {
												origOutputBO = (DataObject) list.get(0);
											} else {
												origOutputBO = null;
											}
										}
									}
									inChildOrigBOs.put(submapOutVarNames[i], origOutputBO);
								} else {
									origOutputBO = outputDO;
									outChildOrigBOs.put(submapOutVarNames[i], origOutputBO);
								}

                            }
                        }
                        else {
                            gen_outputObjects.put(submapOutVarNames[i], submapOutBOs[i]);  
							if (doExecContext) {
								if (isResponse) {
									inChildOrigBOs.put(submapOutVarNames[i], (DataObject) parentOutOrigBO);
								} else {
									outChildOrigBOs.put(submapOutVarNames[i], submapOutBOs[i]);
								}
							}
                        }
                    }
                    // Exactly one call is made with several outputs, whatever the size of the
                    // input list.
                    numOfExpectedOutputs = 1;
                    //
                    // Input end of the submap call 
                    gen_inputObjects.put(submapInVarNames[indexOfMultChild], (DataObject)inputList.get(0));
                    gen_inputObjects.put(submapInVarNames[indexOfParent], submapInBOs[indexOfParent]);
                    if (doExecContext) {
						if (isResponse) {
							if (origInputList != null) {
								outChildOrigBOs.put(submapInVarNames[indexOfMultChild], (DataObject) origInputList.get(0));
							} else {
								outChildOrigBOs.put(submapInVarNames[indexOfMultChild], null);
							}
							// In a response the parent original found by the scan above is stored
							// for the Parent_BO_Input variable. In a request the current parent BO
							// is stored as its own original.
							outChildOrigBOs.put(submapInVarNames[indexOfParent], parentForException);
						} else {
							if (origInputList != null) {	
								inChildOrigBOs.put(submapInVarNames[indexOfMultChild], (DataObject) origInputList.get(0));	
							} else {
								inChildOrigBOs.put(submapInVarNames[indexOfMultChild], null);
							}
							inChildOrigBOs.put(submapInVarNames[indexOfParent], submapInBOs[indexOfParent]);
						}
					}
                    if (doExecContext)
                        childContext.setOrigBOs(inChildOrigBOs, outChildOrigBOs);
                    // With no original input value and a null original output attribute, the
                    // submap runs with no child context, and the persistence check after the call
                    // then does nothing.
                    if (origObjValue == null && nullOutputBO) {
                        childContext = null;
                    }
                    callSubmap(submapTNS, submapName, gen_inputObjects, gen_outputObjects, childContext);
                    // Persistence only travels upward: a child that requires it sets the parent
                    // flag, and the flag is never cleared here.
                    if (childContext != null && childContext.getPersistenceRequired() && !parentExecContext.getPersistenceRequired()) {
                        parentExecContext.setPersistenceRequired(true);
                    }
            }
            else {
                    // The number of calls is capped by the output attribute's upper count;
                    // Parent_BO_Output counts as one.
                    int numOfOutputs = 0;
                    try {
                        if (!"Parent_BO_Output".equals(submapOutAttrNames[0])) {
                        	numOfOutputs = getChildBOUpperCount(submapOutBOs[0], submapOutAttrNames[0]);
                        }
                        else {
                            numOfOutputs = 1;
                        }
                    } catch (Exception e) {
                    	String formattedMsg = e.getMessage();
                        logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
						Object[] ffdcParams = { submapTNS, submapName, submapOutBOs[0], submapOutAttrNames[0]};
						FFDCFilter.processException(e, "com.ibm.wbiserver.map.dlm.BaseMAP.invokeSubmap",
								"1383", ffdcParams);
                        throw new WBIMapFailureException(formattedMsg, e);  
                    }
                    // -1 from getChildBOUpperCount means no upper bound, so every input item is
                    // mapped; otherwise the call count is the smaller of the two. Example: 5 input
                    // items and an upper count of 3 give 3 calls, and items 4 and 5 are not
                    // mapped.
                    if (numOfOutputs != -1) {
                        if (numOfExpectedOutputs > numOfOutputs)
                            numOfExpectedOutputs = numOfOutputs;
                    }                    
                    // Loop over the inputs list and output one at a time
                    for (int i = 0; i < numOfExpectedOutputs; i++) {
                        //
                        // Remove any existing elements
                        gen_inputObjects.remove(submapInVarNames[indexOfMultChild]);
                        gen_inputObjects.remove(submapInVarNames[indexOfParent]);
                        //
                        // Now fill Parent and the child BO list
                        gen_inputObjects.put(submapInVarNames[indexOfMultChild], (DataObject) inputList.get(i));
                        gen_inputObjects.put(submapInVarNames[indexOfParent], submapInBOs[indexOfParent]);
                        if (doExecContext) {
							if (isResponse) {
								if (origInputList != null) {
									outChildOrigBOs.put(submapInVarNames[indexOfMultChild], (DataObject) origInputList.get(i));
								} else {
									outChildOrigBOs.put(submapInVarNames[indexOfMultChild], null);
								}
								outChildOrigBOs.put(submapInVarNames[indexOfParent], parentForException);
							} else {
								if (origInputList != null) {	
									inChildOrigBOs.put(submapInVarNames[indexOfMultChild], (DataObject) origInputList.get(i));
								} else {
									inChildOrigBOs.put(submapInVarNames[indexOfMultChild], null);
								}
								inChildOrigBOs.put(submapInVarNames[indexOfParent], submapInBOs[indexOfParent]);
							}
						}
                        DataObject parentOutOrigBO = null;
                        if (doExecContext && isResponse) {
						  	if (inParentOrigBOs != null) {
								parentOutOrigBO = (DataObject) inParentOrigBOs.get(submapOutBOVarNames[0]);
							}
							if (parentOutOrigBO == null && inParentOrigBOs != null){
								Iterator it = inParentOrigBOs.values().iterator();
								while (it.hasNext()) {
									DataObject thisDO = (DataObject) it.next();
									if (thisDO != null) {
										Type thisDOType = thisDO.getType();
										Type submapOutBOType = submapOutBOs[0].getType();
										if (isSuperType(thisDOType, submapOutBOType)) {
											parentOutOrigBO = thisDO;
										}
									}
								}
							}
                        }
                        boolean nullBOOutput = false;
                        //
                        // Create the (to be passed into) method's interface output business objects
                        // if it exist already, the previous one is kept
                        //
                        if (!"Parent_BO_Output".equals(submapOutAttrNames[0])) {
                            createChildBOs(submapOutBOs[0], submapOutAttrNames[0], true);
                            Object child = submapOutBOs[0].get(submapOutAttrNames[0]);
	                        DataObject outputDO = null;
	                        if (child instanceof List) {
	                            // Output list item i is paired with input list item i.
	                            outputDO = (DataObject) ((List)child).get(i);
	                        }
	                        else {
	                            outputDO = (DataObject) child;
	                        }
	                        //
	                        // Create the gen_outputObjects HashMap for each outputList items
	                        gen_outputObjects.remove(submapOutVarNames[0]);
	                        gen_outputObjects.put(submapOutVarNames[0], outputDO); 
	                        
	                        if (doExecContext) {
	                            Object origOutputBO = null;
								if (isResponse) {
									if (parentOutOrigBO != null) {
										origOutputBO = getBOAttribute(parentOutOrigBO, submapOutAttrNames[0]);
										if (origOutputBO == null) {
											nullBOOutput = true;
										}
										if (origOutputBO instanceof java.util.List) {
											List list = (List) origOutputBO;
											// An original output list shorter than the current
											// index yields null for this item instead of failing.
											if (list != null && !list.isEmpty() && list.size() > i) {
												origOutputBO = (DataObject) list.get(i);
											} else {
												origOutputBO = null;
											}
										}
									}
									inChildOrigBOs.put(submapOutVarNames[0], origOutputBO);
								} else {
									origOutputBO = outputDO;
									outChildOrigBOs.put(submapOutVarNames[0], origOutputBO);
								}

	                        }
                        }
                        else {
                            gen_outputObjects.remove(submapOutVarNames[0]);
                            gen_outputObjects.put(submapOutVarNames[0], submapOutBOs[0]);  
							if (doExecContext) {
								if (isResponse) {
									inChildOrigBOs.put(submapOutVarNames[0], (DataObject) parentOutOrigBO);
								} else {
									outChildOrigBOs.put(submapOutVarNames[0], submapOutBOs[0]);
								}
							}
                        }
                        
                        //
                        // Now all the inputs and outputs are set; let's put them into the HashMap and invoke
                        if (doExecContext)
                            childContext.setOrigBOs(inChildOrigBOs, outChildOrigBOs);
                        // Same rule as the multiple-output case: no original input value plus a
                        // null original output means no child context for this call.
                        if (origObjValue == null && nullBOOutput) {
                            childContext = null;
                        }
                        callSubmap(submapTNS, submapName, gen_inputObjects, gen_outputObjects, childContext);
                        if (childContext != null && childContext.getPersistenceRequired() && !parentExecContext.getPersistenceRequired()) {
                            parentExecContext.setPersistenceRequired(true);
                        }
                    }                    
            }
        }
        else {
            // Shared across the input loop, so after it origObjValue holds only the last input's
            // original, and that alone decides the null-context check after the loop.
            boolean nullBOOutput = false;
            Object origObjValue = null;

            // Multiple inputs
            for (int i = 0; i < submapInBOs.length; i++) {
                    String attrName = submapInAttrNames[i];
                    DataObject parentInOrigBO = null;
					if (doExecContext && isResponse) {
						if (outParentOrigBOs != null) {
							parentInOrigBO = (DataObject) outParentOrigBOs.get(submapInBOVarNames[i]);
						}
						if (parentInOrigBO == null && outParentOrigBOs != null) {
							Iterator it = outParentOrigBOs.values().iterator();
							while (it.hasNext()) {
								DataObject thisDO = (DataObject) it.next();
								if (thisDO != null) {
									Type thisDOType = thisDO.getType();
									Type submapInBOType = submapInBOs[i].getType();
									if (isSuperType(thisDOType, submapInBOType)) {
										parentInOrigBO = thisDO;
									}
								}
							}
						}
                    }
                    Object objValue = null;
                    // If Parent_BO_Input is specified, the input itself is passed into the submap
                    //
					if ("Parent_BO_Input".equals(attrName)) {
						objValue = submapInBOs[i];
						if (doExecContext) {
							if (isResponse) {
								origObjValue = parentInOrigBO;
							} else {
								origObjValue = objValue;
							}
						}
					} else {
						objValue = submapInBOs[i].get(attrName);
						if (objValue == null)
                        objValue = retrieveDeletedChildBOFromCS(submapInBOs[i], attrName);
						
						if (doExecContext) {
							if (isResponse) {
								if (parentInOrigBO != null) {
									origObjValue = getBOAttribute(parentInOrigBO, attrName);
								}
							} else {
								origObjValue = objValue;
							}
						}
					}
                    //
                    // If the objValue is a list, that means the CBE cardinality is N 
                    // which is not allowed for the inputs of a submap call
                    if (objValue instanceof List) {
                    	String formattedMsg = MapUtil.getString("submap.validation.error", new Object[0]);
                        logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
                        throw new WBIMapFailureException(formattedMsg);
                    }                        
                    // Inputs and their originals are keyed by submapInVarNames. In a response the
                    // input originals go into the child's outbound map, matching the direction
                    // swap above.
                    gen_inputObjects.put(submapInVarNames[i], objValue);
					if (doExecContext) {
						if (isResponse) {
							outChildOrigBOs.put(submapInVarNames[i], origObjValue);
						} else {
							inChildOrigBOs.put(submapInVarNames[i], origObjValue);
						}
					}
            }
            
            numOfExpectedOutputs = 1;
            //
            // Handle the case when there are multiple output BOs
            for (int i = 0; i < submapOutBOs.length; i++) {
            	DataObject parentOutOrigBO = null;
            	if (doExecContext && isResponse) {
            	  	if (inParentOrigBOs != null) {
						parentOutOrigBO = (DataObject) inParentOrigBOs.get(submapOutBOVarNames[i]);
					}
					if (parentOutOrigBO == null && inParentOrigBOs != null){
						Iterator it = inParentOrigBOs.values().iterator();
						while (it.hasNext()) {
							DataObject thisDO = (DataObject) it.next();
							if (thisDO != null) {
								Type thisDOType = thisDO.getType();
								Type submapOutBOType = submapOutBOs[i].getType();
								if (isSuperType(thisDOType, submapOutBOType)) {
									parentOutOrigBO = thisDO;
								}
							}
						}
					}
				}
                if (!"Parent_BO_Output".equals(submapOutAttrNames[i])) {
                    //
                    // Create the (to be passed into) method's interface output business objects
                    // if it exist already, then the previous one is kept
                    //
                    createChildBOs(submapOutBOs[i], submapOutAttrNames[i], true);
                    Object child = submapOutBOs[i].get(submapOutAttrNames[i]);
	                DataObject outputDO = null;
	                if (child instanceof List) {
	                    outputDO = (DataObject) ((List)child).get(0);
	                }
	                else {
	                    outputDO = (DataObject) child;
	                }
	                gen_outputObjects.put(submapOutVarNames[i], outputDO); 
	                
	                if (doExecContext) {
                        Object origOutputBO = null;
						if (isResponse) {
							if (parentOutOrigBO != null) {
								origOutputBO = getBOAttribute(parentOutOrigBO, submapOutAttrNames[i]);
								if (origOutputBO == null) {
									nullBOOutput = true;
								}
								if (child instanceof java.util.List) {
									List list = (List) origOutputBO;
									if (list != null && !list.isEmpty()) {
										origOutputBO = (DataObject) list.get(0);
									} else {
										origOutputBO = null;
									}
								}
							}
							inChildOrigBOs.put(submapOutVarNames[i], origOutputBO);
						} else {
							origOutputBO = outputDO;
							outChildOrigBOs.put(submapOutVarNames[i], origOutputBO);
						}
					}
                }
                else {
                    gen_outputObjects.put(submapOutVarNames[i], submapOutBOs[i]);  
	                if (doExecContext) {
						if (isResponse) {
							inChildOrigBOs.put(submapOutVarNames[i], (DataObject) parentOutOrigBO);
						} else {
							outChildOrigBOs.put(submapOutVarNames[i], submapOutBOs[i]);
						}
					}
                }
            }
            if (doExecContext)
                childContext.setOrigBOs(inChildOrigBOs, outChildOrigBOs);
            if (origObjValue == null && nullBOOutput) {
                childContext = null;
            }
            callSubmap(submapTNS, submapName, gen_inputObjects, gen_outputObjects, childContext);
            if (childContext != null && childContext.getPersistenceRequired() && !parentExecContext.getPersistenceRequired()) {
                parentExecContext.setPersistenceRequired(true);
            }
        } // multiple inputs end
    }	
    else {
        //
        // There is only one inBO as input to the submap AND multiple outputBOs
        String attrName = submapInAttrNames[0];
        Object inParamObjValue = null;
        DataObject parentInOrigBO = null;
        Object origObjValue = null;
        if (doExecContext && isResponse) {
        	if (outParentOrigBOs != null) {
				parentInOrigBO = (DataObject) outParentOrigBOs.get(submapInBOVarNames[0]);
			}
			if (parentInOrigBO == null && outParentOrigBOs != null){
				Iterator it = outParentOrigBOs.values().iterator();
				while (it.hasNext()) {
					DataObject thisDO = (DataObject) it.next();
					if (thisDO != null) {
						Type thisDOType = thisDO.getType();
						Type submapInBOType = submapInBOs[0].getType();
						if (isSuperType(thisDOType, submapInBOType)) {
							parentInOrigBO = thisDO;
						}
					}
				}
			}
		}
        //
        // If Parent_BO_Input is specified, the input itself is passed into the submap
		if ("Parent_BO_Input".equals(attrName)) {
			inParamObjValue = submapInBOs[0];
			if (doExecContext) {
				if (isResponse) {
					origObjValue = parentInOrigBO;
				} else {
					origObjValue = inParamObjValue;
				}
			}
		} else {
			inParamObjValue = submapInBOs[0].get(attrName);
			if (inParamObjValue == null)
			inParamObjValue = retrieveDeletedChildBOFromCS(submapInBOs[0], attrName);

			if (doExecContext) {
				if (isResponse) {
					if (parentInOrigBO != null) {
						origObjValue = getBOAttribute(parentInOrigBO, attrName);
					}
				} else {
					origObjValue = inParamObjValue;
				}
			}
		}
        // A list-valued single input is mapped item by item unless there are several outputs. A
        // single value goes to the one-call path further down.
        if (inParamObjValue instanceof List) {
            List inputList = (List) inParamObjValue;
            numOfInputs = inputList.size();
            List origInputList = (List) origObjValue;
            numOfExpectedOutputs = numOfInputs;
            boolean nullOutputBO = false;
            //
            // With multiple outputs the submap is called once with the first input list item;
            // otherwise it is called once for each input list item
            if(submapOutBOs.length > 1) {
                    //
                    // Multiple outputs
                    
                    for (int i = 0; i < submapOutBOs.length; i++) {
                        if (!"Parent_BO_Output".equals(submapOutAttrNames[i])) {
//                          The specified output can not be a list
                            try {
                            	int numOfOutputs =  getChildBOUpperCount(submapOutBOs[i], submapOutAttrNames[i] );
	                            // Only an upper count above 1 is rejected here; -1 passes this
	                            // check. A failure thrown here is also caught below and wrapped
	                            // again.
	                            if (numOfOutputs > 1) {
	                            	String formattedMsg = MapUtil.getString("submap.validation.error", new Object[0]);
									logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
									throw new WBIMapFailureException(formattedMsg);
	                            }
                        	} catch (Exception e) {
								Object[] ffdcParams = { submapTNS, submapName, submapOutBOs[i], submapOutAttrNames[i]};
								FFDCFilter.processException(e, "com.ibm.wbiserver.map.dlm.BaseMAP.invokeSubmap",
										"3884", ffdcParams);
	
								String formattedMsg = e.getLocalizedMessage();
								logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
								throw new WBIMapFailureException(formattedMsg, e);
							}
                        }
						DataObject parentOutOrigBO = null;
						if (doExecContext && isResponse) {
							if (inParentOrigBOs != null) {
								parentOutOrigBO = (DataObject) inParentOrigBOs.get(submapOutBOVarNames[i]);
							}
							if (parentOutOrigBO == null && inParentOrigBOs != null){
								Iterator it = inParentOrigBOs.values().iterator();
								while (it.hasNext()) {
									DataObject thisDO = (DataObject) it.next();
									if (thisDO != null) {
										Type thisDOType = thisDO.getType();
										Type submapOutBOType = submapOutBOs[i].getType();
										if (isSuperType(thisDOType, submapOutBOType)) {	
											parentOutOrigBO = thisDO;
										}
									}
								}
							}
						}
                        //
                        // Create the (to be passed into) method's interface output business objects
                        // if it exist already, the previous one is kept
                        //
                        if (!"Parent_BO_Output".equals(submapOutAttrNames[i])) {
                            createChildBOs(submapOutBOs[i], submapOutAttrNames[i], true);
                            Object child = submapOutBOs[i].get(submapOutAttrNames[i]);
		                    DataObject outputDO = null;
		                    if (child instanceof List) {
		                       outputDO = (DataObject) ((List)child).get(0);
		                    }
		                    else {
		                        outputDO = (DataObject) child;
		                    }
		                    //
		                    // Create the gen_outputObjects HashMap for each outputList items
		                    //
		                    gen_outputObjects.put(submapOutVarNames[i], outputDO); 
		                    
		                    if (doExecContext) {
	                            Object origOutputBO = null;
								if (isResponse) {
									if (parentOutOrigBO != null) {
										origOutputBO = getBOAttribute(parentOutOrigBO, submapOutAttrNames[i]);
										if (origOutputBO == null) {
											nullOutputBO = true;
										}
										if (origOutputBO instanceof java.util.List) {
											List list = (List) origOutputBO;
											if (list != null & !list.isEmpty()) {
												origOutputBO = (DataObject) list.get(0);
											} else {
												origOutputBO = null;
											}
										}
									}
									inChildOrigBOs.put(submapOutVarNames[i], origOutputBO);
								} else {
									origOutputBO = outputDO;
									outChildOrigBOs.put(submapOutVarNames[i], origOutputBO);
								}

	                        }
                        }
                        else {
                            gen_outputObjects.put(submapOutVarNames[i], submapOutBOs[i]);  
	                        if (doExecContext) {
								if (isResponse) {
									inChildOrigBOs.put(submapOutVarNames[i], (DataObject) parentOutOrigBO);
								} else {
									outChildOrigBOs.put(submapOutVarNames[i], submapOutBOs[i]);
								}
							}            
                        }
                    }
                    numOfExpectedOutputs = 1;
                    //
                    // Input end of the submap call 
                    gen_inputObjects.put(submapInVarNames[0], (DataObject)inputList.get(0));
                    if (doExecContext) {
						DataObject obj = null;
						if (origInputList != null) {
							obj = (DataObject) origInputList.get(0);
						}
						if (isResponse) {
							outChildOrigBOs.put(submapInVarNames[0], obj);
						} else {
							inChildOrigBOs.put(submapInVarNames[0], obj);
						}
					}
                    if (doExecContext)
                        childContext.setOrigBOs(inChildOrigBOs, outChildOrigBOs);
                    if (origObjValue == null && nullOutputBO) {
                        childContext = null;
                    }
                    callSubmap(submapTNS, submapName, gen_inputObjects, gen_outputObjects, childContext);
                    if (childContext != null && childContext.getPersistenceRequired() && !parentExecContext.getPersistenceRequired()) {
                        parentExecContext.setPersistenceRequired(true);
                    }
            }
            else {
                //
                //One input and one output; so call the submap once for each input list item
    
                    int numOfOutputs = 0;
                    if(!"Parent_BO_Output".equals(submapOutAttrNames[0])) {
						try {
							numOfOutputs = getChildBOUpperCount(submapOutBOs[0], submapOutAttrNames[0]);
						} catch (Exception e) {
							String formattedMsg = e.getMessage();
							logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
							Object[] ffdcParams = { submapTNS, submapName, submapOutBOs[0], submapOutAttrNames[0]};
							FFDCFilter.processException(e, "com.ibm.wbiserver.map.dlm.BaseMAP.invokeSubmap",
									"1383", ffdcParams);
							throw new WBIMapFailureException(formattedMsg, e);
						}
						
                    }
                    else {
                        // if (Parent) output is linked, then number of outputs include only one Parent BO expected
                        numOfOutputs = 1;
                    }

                    // With Parent_BO_Output the cap is 1, so only the first input item is mapped.
                    // Example: 4 input items with an upper count of 2 give 2 calls.
                    if (numOfOutputs != -1) {
                        if (numOfExpectedOutputs > numOfOutputs)
                            numOfExpectedOutputs = numOfOutputs;
                    } 
                    // Loop over the inputs list and output one at a time
                    for (int i = 0; i < numOfExpectedOutputs; i++) {
                        //
                        // Remove the previous element
                        gen_inputObjects.remove(submapInVarNames[0]);
                        //
                        // Now add the list element
                        gen_inputObjects.put(submapInVarNames[0], (DataObject) inputList.get(i));
                        if (doExecContext) {
							// When an original list exists but is shorter than the input list,
							// nothing is stored for this item, so the original from the previous
							// iteration stays in the map.
							if (origInputList != null && origInputList.size() > i) {	
								if (isResponse) {
									outChildOrigBOs.put(submapInVarNames[0], (DataObject) origInputList.get(i));	
								} else {
									inChildOrigBOs.put(submapInVarNames[0], (DataObject) origInputList.get(i));	
								}
							} else if (origInputList == null) {
								if (isResponse) {
									outChildOrigBOs.put(submapInVarNames[0], null);
								} else {
									inChildOrigBOs.put(submapInVarNames[0], null);
								}
							}
						}
                        DataObject parentOutOrigBO = null;
                        if (doExecContext && isResponse) {
                            if(inParentOrigBOs != null) {
                                parentOutOrigBO = (DataObject) inParentOrigBOs.get(submapOutBOVarNames[0]);
                            }
							if (parentOutOrigBO == null && inParentOrigBOs != null){
								Iterator it = inParentOrigBOs.values().iterator();
								while (it.hasNext()) {
									DataObject thisDO = (DataObject) it.next();
									if (thisDO != null) {
										Type thisDOType = thisDO.getType();
										Type submapOutBOType = submapOutBOs[0].getType();
										if (isSuperType(thisDOType, submapOutBOType)) {
											parentOutOrigBO = thisDO;
										}
									}
								}
							}
                        }
                        if (!"Parent_BO_Output".equals(submapOutAttrNames[0])) {
                            //
                            // Create the (to be passed into) method's interface output business objects
                            // if it exist already, the previous one is kept
                            //
                            createChildBOs(submapOutBOs[0], submapOutAttrNames[0], true);
                            Object child = submapOutBOs[0].get(submapOutAttrNames[0]);               
                            DataObject outputDO = null;
			                if (child instanceof List) {
			                		// An empty output list leaves outputDO null, and null is what
			                		// gets bound for the output variable.
			                		if (((List)child).size() != 0) 
			                			outputDO = (DataObject) ((List)child).get(i);
			                }
			                else {			                 
			                    //no matter its null or not, just assign it. Thus outputDO has the same value as child
			                    outputDO = (DataObject) child;
			                }
			                //
			                // Create the gen_outputObjects HashMap for each outputList items
			                gen_outputObjects.remove(submapOutVarNames[0]);
			                gen_outputObjects.put(submapOutVarNames[0], outputDO); 
			                
			                if (doExecContext) {
	                            Object origOutputBO = null;
								if (isResponse) {
									if (parentOutOrigBO != null) {
										origOutputBO = getBOAttribute(parentOutOrigBO, submapOutAttrNames[0]);
										if (origOutputBO == null) {
											nullOutputBO = true;
										}
										if (origOutputBO instanceof java.util.List) {
											List list = (List) origOutputBO;
											if (list != null && !list.isEmpty() && list.size() > i) {
												origOutputBO = (DataObject) list.get(i);
											} else {
												origOutputBO = null;
											}
										}
									}
									inChildOrigBOs.put(submapOutVarNames[0], origOutputBO);
								} else {
									origOutputBO = outputDO;
									outChildOrigBOs.put(submapOutVarNames[0], origOutputBO);
								}

			                }		                
                        }
                        else {
                            gen_outputObjects.remove(submapOutVarNames[0]);
                            gen_outputObjects.put(submapOutVarNames[0], submapOutBOs[0]);  
	                        if (doExecContext) {
								if (isResponse) {
									inChildOrigBOs.put(submapOutVarNames[0], (DataObject) parentOutOrigBO);
								} else {
									outChildOrigBOs.put(submapOutVarNames[0], submapOutBOs[0]);
								}
							}
                        }
                        
                    //
                    // Now all the inputs and outputs are set; let's put them into the HashMap and invoke
                        if (doExecContext)
                            childContext.setOrigBOs(inChildOrigBOs, outChildOrigBOs);
                        // This loop never drops the child context, so every call receives it.
                        callSubmap(submapTNS, submapName, gen_inputObjects, gen_outputObjects, childContext);
                        if (childContext != null && childContext.getPersistenceRequired() && !parentExecContext.getPersistenceRequired()) {
                            parentExecContext.setPersistenceRequired(true);
                        }
                    }                   
            }
        } // if (inParamObjValue instanceof List) 
        else { 
            // There is only one input param and with no list
            // Simple input case where there is no need for iteration
            // 
            // The inParamObjValue contains the value that is either the Parent_BO_Input or one instance of a child BO's data
            gen_inputObjects.remove(submapInVarNames[0]);
            // inParamObjValue is either the whole input BO or a single child value; a null value
            // is bound as is.
            gen_inputObjects.put(submapInVarNames[0], inParamObjValue);
			if (doExecContext) {
				if (isResponse) {
					outChildOrigBOs.put(submapInVarNames[0], origObjValue);
				} else {
					inChildOrigBOs.put(submapInVarNames[0], origObjValue);
				}
			}
            boolean nullOutputBO = false;
            Object origOutputBO = null;
            // Loop over all the output business objects and since their attributes are all single 
            // the setup as we loop over can be called once on the submap
            // loop over the output business object attributes
            for (int i = 0; i < submapOutBOs.length; i++) {
				DataObject parentOutOrigBO = null;
				if (doExecContext && isResponse) {
					if (inParentOrigBOs != null) {
						parentOutOrigBO = (DataObject) inParentOrigBOs.get(submapOutBOVarNames[i]);
					}
					if (parentOutOrigBO == null && inParentOrigBOs != null){
						Iterator it = inParentOrigBOs.values().iterator();
						while (it.hasNext()) { 
							DataObject thisDO = (DataObject) it.next();
							if (thisDO != null) {
								Type thisDOType = thisDO.getType();
								Type submapOutBOType = submapOutBOs[i].getType();
								if (isSuperType(thisDOType, submapOutBOType)) {
									parentOutOrigBO = thisDO;
								}
							}
						}
					}
				}
                if (!"Parent_BO_Output".equals(submapOutAttrNames[i])) {
                    //
                    // Create the (to be passed into) method's interface output business objects
                    // if it exist already, the previous one is kept
                    //
                    createChildBOs(submapOutBOs[i], submapOutAttrNames[i], true);
                    Object child = submapOutBOs[i].get(submapOutAttrNames[i]);
	                DataObject outputDO = null;
	                if (child instanceof List) {
	                    outputDO = (DataObject) ((List)child).get(0);
	                }
	                else {
	                    outputDO = (DataObject) child;
	                }
	                gen_outputObjects.remove(submapOutVarNames[i]);
	                gen_outputObjects.put(submapOutVarNames[i], outputDO); 
	                
	                if (doExecContext) {
						if (isResponse) {	                   
							if (parentOutOrigBO != null) {
								origOutputBO = getBOAttribute(parentOutOrigBO, submapOutAttrNames[i]);
								if (origOutputBO == null) {
									nullOutputBO = true;
								}
								if (origOutputBO instanceof java.util.List) {
									List list = (List) origOutputBO;
									if (list != null && !list.isEmpty()) {
										origOutputBO = (DataObject) list.get(0);
									} else {
										origOutputBO = null;
									}
								}
							}
							inChildOrigBOs.put(submapOutVarNames[i], origOutputBO);
						} else {
							origOutputBO = outputDO;
							outChildOrigBOs.put(submapOutVarNames[i], origOutputBO);
						}
					}
                }
                else {
                    gen_outputObjects.remove(submapOutVarNames[i]);
                    gen_outputObjects.put(submapOutVarNames[i], submapOutBOs[i]);
	                if (doExecContext) {
						if (isResponse) {
							inChildOrigBOs.put(submapOutVarNames[i], (DataObject) parentOutOrigBO);
						} else {
							outChildOrigBOs.put(submapOutVarNames[i], submapOutBOs[i]);
						}
					}
                }
            }                   
            //
            // Now call the method with the input and output parameters
            if (doExecContext)
                childContext.setOrigBOs(inChildOrigBOs, outChildOrigBOs);
            // Same null-context rule; nullOutputBO is set if any output had a null original.
            if (origObjValue == null && nullOutputBO) {
                childContext = null;
            }
            callSubmap(submapTNS, submapName, gen_inputObjects, gen_outputObjects, childContext);
            if (childContext != null && childContext.getPersistenceRequired() && !parentExecContext.getPersistenceRequired()) {
                parentExecContext.setPersistenceRequired(true);
            }
        }
    }
    
    if (logger.isLoggable(Level.FINER)) {
      logExiting(methodName);
    }
  }
  


}
