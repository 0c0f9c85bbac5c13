package com.ibm.wbiserver.map.dlm;

import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrNameSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrSubscriptSpecException;
import com.ibm.wbiserver.map.exceptions.WBIMapFailureException;
import com.ibm.wbiserver.map.exceptions.WBIMapNotFoundException;
import com.ibm.wbiserver.map.exceptions.WBIMapServiceException;
import com.ibm.wbiserver.relationshipservice.common.ExecutionContext;
import com.ibm.websphere.bo.BOEventSummary;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;

public abstract class BaseMAP extends BaseMapUtils implements BaseMapConstants {

	// Shared members for use in subclasses
	protected DataObject[] submapInBOs;

	protected String[] submapInAttrNames;

	protected String[] submapInVarNames;

	protected DataObject[] submapOutBOs;

	protected String[] submapOutAttrNames;

	protected String[] submapOutVarNames;

	/**
	 * <p>
	 * Pairs up the submap inputs and outputs by their list indexes and repeatedly calls the submap with the "matched" sets of objects.
	 * </p>
	 */
	@SuppressWarnings("unchecked")
	private boolean subMapCallMultiListInputs(String submapTNS, String submapName, ExecutionContext parentExecContext) throws WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException, WBIMapFailureException, WBIMapNotFoundException, WBIMapServiceException {
		// Each List input caps minInSize at its size, and each non-List input caps it at 1.
		int minInSize = Integer.MAX_VALUE; // This will hold the shortest length List on the input side. It will govern the number of loops performed
		int length = submapInAttrNames.length;
		int inListCount = 0;
		List[] inLists = new List[length];
		for (int i = 0; i < length; i++) {
			String inPath = submapInAttrNames[i];
			// A null path or the parent-BO marker makes this method return false without mapping
			// anything.
			if (inPath == null || "Parent_BO_Input".equals(inPath)) return false; // There must be some invalid configuration here...

			Object submapIn = getBOAttribute(submapInBOs[i], inPath);
			if (submapIn == null) return false;
			List inList;
			if (submapIn instanceof List) {
				inList = (List) submapIn;
				inListCount++;
				int inListSize = inList.size();
				if (inListSize < minInSize) {
					minInSize = inListSize;
				}
			} else {
				// Wrapping lets a single input be read at index 0 like a list. Since minInSize is
				// then at most 1, no higher index is ever read from it.
				inList = Arrays.asList(submapIn);
				if (minInSize > 1) {
					minInSize = 1;
				}
			}
			inLists[i] = inList;
		}
		// An empty input list ends the call with true before any output is read or created, so the
		// output side stays as it was.
		if (minInSize == 0) return true; // Nothing gets mapped - the OUTPUT List should be left untouched

		// Every input was a single object, so this multi-list path does not apply and nothing is
		// mapped.
		if (inListCount == 0) return false; // No input is a List
		for (int i = 0; i < submapOutAttrNames.length; i++) {
			String outPath = submapOutAttrNames[i];
			if (outPath == null || "Parent_BO_Output".equals(outPath)) return false; // There must be some invalid configuration here...

			Object submapOut = getBOAttribute(submapOutBOs[i], outPath);
			// A null output is not a List either, so a missing single output also caps the loop
			// count at 1. Example: inputs of sizes 3 and 5 give minInSize 3, but one non-List
			// output reduces it to 1.
			if (!(submapOut instanceof List)) { // A single output BO can only take one set of inputs

				// Adjust the in-length to 1 - we won't try to duplicate the data
				minInSize = 1;

			// NOTE: We are ignoring the case where the outbound is a List and the inbound is not as
			// we want to perform the most possible mapping as possible, so we just don't mind that we're using
			// minInSize of whichever is smaller between the In and the Out
			}
		}

		// The inLists are already set above - setting the outLists
		length = submapOutAttrNames.length;
		List[] outLists = new List[length];

		for (int i = 0; i < submapOutAttrNames.length; i++) {
			String outPath = submapOutAttrNames[i];
			Object submapOut = getBOAttribute(submapOutBOs[i], outPath);
			List outList;
			if (submapOut instanceof List) {
				outList = (List) submapOut;
				int outListSize = outList.size();
				// Later passes read indexes up to minInSize-1 from this same list object, so the
				// children added here must show up in it.
				int extraSize = minInSize - outListSize;
				if (extraSize > 0) {
					// We need to create some more BOs to fill out the target List
					createChildBOs(submapOutBOs[i], outPath, false, extraSize);
				}
			} else { // the output is a single object
				if (submapOut == null) {
					// We need to create the child BO and store it in the data graph
					submapOut = createChildBOs(submapOutBOs[i], outPath, false, 1);
				}
				outList = Arrays.asList(submapOut);
			}
			// Now stick the outList in its spot in the lists array
			outLists[i] = outList;
		}

		// Now iterate through each index, and repeatedly call the submap
		for (int i = 0; i < minInSize; i++) {
			// This hashmap will hold the in/out parameter list for this time through callSubmap
			HashMap inObjects = new HashMap();
			HashMap outObjects = new HashMap();
			// loop through each of the inLists and put the object at that index into the hashmap
			for (int j = 0; j < submapInAttrNames.length; j++) {
				List inList = inLists[j];
				inObjects.put(submapInVarNames[j], inList.get(i));
			}
			// loop through each of the outLists and put the object at that index into the hashmap
			for (int j = 0; j < submapOutAttrNames.length; j++) {
				List outList = outLists[j];
				outObjects.put(submapOutVarNames[j], outList.get(i));
			}
			// Finally do the callSubmap
			callSubmap(submapTNS, submapName, inObjects, outObjects, null);
		}

		return true;
	}

	/**
	 * Runs the nested Mapping Business Rule with the given inputs and outputs, and the parent execution context.
	 * @param mapTNS - the target name space of the map
	 * @param mapName - the name of the map desired
	 * @param inputObjects - the inputs to pass to the submap
	 * @param outputObjects - the outputs to pass to the submap
	 * @param execContext - the parent execution context
	 * @throws WBIMapNotFoundException if the sub-MAP is not found
	 * @throws WBIMapFailureException if the sub-MAP fails
	 * @throws WBIMapServiceException if the sub-MAP service fails
	 */
	@SuppressWarnings("unchecked")
	private void callSubmap(String mapTNS, String mapName, HashMap inputObjects, HashMap outputObjects, ExecutionContext execContext) throws	WBIMapFailureException, WBIMapNotFoundException, WBIMapServiceException {

		final String methodName = "callSubmap(String mapTNS, String mapName, HashMap inputObjects, HashMap outputObjects, ExecutionContext execContext)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName);
		}
		String traceMsg = "Calling submap with params: ";
		logTraceInfo(methodName, traceMsg, mapTNS, mapName, inputObjects, outputObjects, execContext);

		// Exceptions from the transform propagate, so the exit trace is not logged when the submap
		// fails.
		mapService.transform(mapTNS, mapName, inputObjects, outputObjects, execContext);

		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}

	protected void implicitCSESMove(DataObject in, List outList) {
		String methodName = "implicitCSESMove(DataObject in, List outList)";
		if (logger.isLoggable(Level.FINER)) logEntering(methodName);
        boolean isBgIn = false;
        boolean containBgOut = false;
        DataObject in_bg = bosBODataObject.getBusinessGraph(in);
        // getBusinessGraph returning the object itself marks it as a root. Summaries are copied
        // only when neither the input nor any output is a root.
        if (in_bg != in) { // in is not a root
            for (int i = 0; i < outList.size(); i++) {
                DataObject out = (DataObject)outList.get(i);
                DataObject out_bg = bosBODataObject.getBusinessGraph(out);
                if (out_bg == out) { // out is a root
                    containBgOut = true;
                    break;
                }
            }
        } else {
            isBgIn = true;
        }
        if (!isBgIn && !containBgOut) {
            ChangeSummary in_cs = bosBODataObject.getChangeSummary(in);
            if (in_cs != null) {
                boolean isCreated = in_cs.isCreated(in);
                boolean isUpdated = bosBOChangeSummary.isUpdated(in);
                boolean isDeleted = in_cs.isDeleted(in);
                // The created, updated and deleted flags are applied independently here, so one
                // output can receive more than one mark.
                if (isCreated || isUpdated || isDeleted) {
                	for (int i = 0; i < outList.size(); i++) {
                        DataObject out = (DataObject)outList.get(i);
	                    // Copy CS
	                    if (isCreated) {
	                        bosBOChangeSummary.markCreated(out);
	                    }
	                    if (isUpdated) {
	                    	bosBOChangeSummary.markUpdated(out);
	                    }
	                    if (isDeleted) {
	                    	// check the container of the input
	                    	DataObject container = in.getContainer();
	                    	if (in_cs == container) {
	                    		bosBOChangeSummary.markDeleted(out);
	                    	}
	                    }
                	}
                }
            }
            // The event summary is copied whether or not a change summary was found above.
            BOEventSummary in_es = bosBODataObject.getEventSummary(in);
            if (in_es != null) {
            	for (int i = 0; i < outList.size(); i++) {
                    DataObject out = (DataObject)outList.get(i);
                    BOEventSummary out_es = bosBODataObject.getEventSummary(out);
                    // Outputs without their own event summary are skipped.
                    if (out_es != null) {
                        // Copy event
	                    String in_event = in_es.getEvent(in);
	                    if (in_event != null) {
	                    	out_es.setEvent(out, in_es.getEvent(in));
	                    }
	                    // Copy OEI
	                    String oei = in_es.getObjectEventID(in);
	                    if (oei != null) {
	                    	out_es.setObjectEventID(out, oei);
	                    } else {
	                    	// generateOEI is called once for each output that lacks an input OEI.
	                    	out_es.setObjectEventID(out, this.generateOEI());
	                    }
                    }
            	}
            } // end if in_es != null
        } // end if neither in nor any out is a root
		if (logger.isLoggable(Level.FINER)) logExiting(methodName);
	}
	
	protected void moveCS(DataObject inParent, ChangeSummary inParentCS, String inAttrName, DataObject outParent, String outAttrName) {
		String methodName = "moveCS(DataObject inParent, ChangeSummary inParentCS, String inAttrName, DataObject outParent, String outAttrName)";
		if (logger.isLoggable(Level.FINER)) logEntering(methodName);
		boolean isInChild = false;
		boolean isOutChild = false;
		ChangeSummary inCS = null;

		// An empty attribute name means the parent object itself is used, not a child.
		if (!isEmptyProperty(inAttrName)) {
			isInChild = true;
		}
		if (!isEmptyProperty(outAttrName)) {
			isOutChild = true;
		}

		Object inObj = null;
		Object outObj = null;

		if (isInChild) {
			try {
				inObj = inParent.get(inAttrName);
			} catch (Exception npe) {
				if (logger.isLoggable(Level.FINER)) logExiting(methodName);
				return;
			}
			// A null or empty child may have been deleted, so the copy of it held in the change
			// summary is used instead.
			if (inObj == null
					|| (inObj instanceof List && ((List)inObj).isEmpty())) { // it may be changed to deleted leaf node or parent object
				inObj = retrieveDeletedChildBOFromCS(inParent, inAttrName);
				if (inObj == null) {
					if (logger.isLoggable(Level.FINER)) logExiting(methodName);
					return;
				}
			}
		}
		if (isOutChild) {
			try {
				outObj = outParent.get(outAttrName);
			} catch (Exception npe) {
				if (logger.isLoggable(Level.FINER)) logExiting(methodName);
				return;
			}
			// Unlike moveES, a missing or empty output is not created here. The method just
			// returns.
			if (outObj == null
					|| (outObj instanceof List && ((List)outObj).isEmpty())) {
				if (logger.isLoggable(Level.FINER)) logExiting(methodName);
				return;
			}
		}

		DataObject inBO = null;
		// This branch covers an input that is either the parent itself or a single child BO. Any
		// other input value falls to the List branch below.
		if (!isInChild || (isInChild && inObj instanceof DataObject)) {
			// inParent.CS, inParent.child.CS
			if (!isInChild) {
				inBO = inParent;
				inCS = inParentCS;
			} else {
				inBO = (DataObject)inObj;
				inCS = bosBODataObject.getChangeSummary(inBO);
			}
			List in_changedObjs = null;
			if (inCS != null) {
				in_changedObjs = inCS.getChangedDataObjects();
			}
			// Without changed objects in the input summary, no output is marked.
			if (in_changedObjs == null || in_changedObjs.isEmpty()) {
				// CS doesn't exist, do nothing
				if (logger.isLoggable(Level.FINER)) logExiting(methodName);
				return;
			}
			// Copy the CS only if inCS is not empty
			List list = new Vector();
			// Anything that is not a single DataObject is treated as a List of outputs.
			if (isOutChild && (isOutChild && !(outObj instanceof DataObject))) { // ((outParent.child).List)
				list = (List)outObj;
			} else if (!isOutChild) { // outParent
				list.add(outParent);
			} else { // ((outParent.child).BO)
				list.add((DataObject)outObj);
			}
			for (int i = 0; i < list.size(); i++) {
				DataObject outBO = (DataObject)list.get(i);
				// Copy CS
			    if (inCS.isCreated(inBO)) {
			        bosBOChangeSummary.markCreated(outBO);
			    } else if (bosBOChangeSummary.isUpdated(inBO)) {
			    	bosBOChangeSummary.markUpdated(outBO);
			    } else if (inCS.isDeleted(inBO)) {
			    	bosBOChangeSummary.markDeleted(outBO);
			    }
			}
		} else { // (inParent.child).List (in and out can be of different size)
			List inList = (List)inObj;
			int inputSize = inList.size();
			List outList = new Vector();
			if (isOutChild && (isOutChild && !(outObj instanceof DataObject))) { // ((outParent.child).List)
				outList = (List)outObj;
			} else if (!isOutChild) { // outParent
				outList.add(outParent);
			} else { // ((outParent.child).BO)
				outList.add((DataObject)outObj);
			}
			int outputSize = outList.size();
			int size = inputSize;
			// Inputs and outputs are paired by index up to the shorter length. Example: 3 inputs
			// and 5 outputs leave outputs 3 and 4 unmarked.
			if (outputSize < inputSize) { // copy part, must make sure size is significant
				size = outputSize;
			} else {
				size = inputSize;
			}
			for (int i = 0; i < size; i++) {
				inBO = (DataObject)inList.get(i);
				inCS = bosBODataObject.getChangeSummary(inBO);
				List in_changedObjs = null;
				if (inCS != null) {
					in_changedObjs = inCS.getChangedDataObjects();
				}
				if (in_changedObjs == null || in_changedObjs.isEmpty()) {
					// CS doesn't exist, do nothing
					continue;
				}
				DataObject outBO = (DataObject)outList.get(i);
				// Copy CS
			    if (inCS.isCreated(inBO)) {
			        bosBOChangeSummary.markCreated(outBO);
			    }
			    if (bosBOChangeSummary.isUpdated(inBO)) {
			    	bosBOChangeSummary.markUpdated(outBO);
			    }
			    if (inCS.isDeleted(inBO)) {
			    	// In the List branch the output object is deleted before it is marked deleted.
			    	outBO.delete();
			    	bosBOChangeSummary.markDeleted(outBO);
			    }
			}
		}
	   
		if (logger.isLoggable(Level.FINER)) logExiting(methodName);
	}

	
	protected void setCS(DataObject outParent, String outAttrName, String value) {
		String methodName = "setCS(DataObject outParent, String outAttrName, String value)";
		if (logger.isLoggable(Level.FINER)) logEntering(methodName, outParent, outAttrName, value);
		boolean isOutChild = false;
		
		if (!isEmptyProperty(outAttrName)) {
			isOutChild = true;
		}

		Object outObj = null;

		if (isOutChild) {
			try {
				outObj = outParent.get(outAttrName);
			} catch (Exception npe) {
				if (logger.isLoggable(Level.FINER)) logExiting(methodName);
				return;
			}
			// A null child ends the call, but an empty list simply loops zero times.
			if (outObj == null) {
				if (logger.isLoggable(Level.FINER)) logExiting(methodName);
				return;
			}
		}
		
		List list = new Vector();
		if (isOutChild && (isOutChild && !(outObj instanceof DataObject))) { // ((outParent.child).List)
			list = (List)outObj;
		} else if (!isOutChild) { // outParent
			list.add(outParent);
		} else { // ((outParent.child).BO) case
			list.add((DataObject)outObj);
		}
		for (int i = 0; i < list.size(); i++) {
			DataObject outBO = (DataObject)list.get(i);
			// Set CS
			if ("Create".equals(value)) {
		        bosBOChangeSummary.markCreated(outBO);
			} else if ("Update".equals(value)) {
				bosBOChangeSummary.markUpdated(outBO);
			} else if ("Delete".equals(value)) {
				bosBOChangeSummary.markDeleted(outBO);
			}
		}

		if (logger.isLoggable(Level.FINER)) logExiting(methodName);
	}

	protected void moveES(DataObject inParent, BOEventSummary inParentES, String inAttrName, DataObject outParent, BOEventSummary outParentES, String outAttrName,
			String type) throws WBIMapFailureException, WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException {
		String methodName = "moveES(DataObject inParent, BOEventSummary inParentES, String inAttrName, DataObject outParent, BOEventSummary outParentES, String outAttrName, String type)";
		if (logger.isLoggable(Level.FINER)) logEntering(methodName);
		boolean isInChild = false;
		boolean isOutChild = false;
		BOEventSummary inES = null;
		BOEventSummary outES = null;

		if (!isEmptyProperty(inAttrName)) {
			isInChild = true;
		}
		if (!isEmptyProperty(outAttrName)) {
			isOutChild = true;
		}

		Object inObj = null;
		Object outObj = null;

		if (isInChild) {
			try {
				inObj = inParent.get(inAttrName);
			} catch (Exception npe) {
				if (logger.isLoggable(Level.FINER)) logExiting(methodName);
				return;
			}
			if (inObj == null) {
				if (logger.isLoggable(Level.FINER)) logExiting(methodName);
				return;
			}
		}
		if (isOutChild) {
			try {
				outObj = outParent.get(outAttrName);
			} catch (Exception npe) {
				// An output that cannot be read is taken from the change summary's deleted copy,
				// or else created and read again. The method does not return early here.
				outObj = retrieveDeletedChildBOFromCS(outParent, outAttrName);
				if (outObj == null) {
					createChildBOs(outParent, outAttrName, false);
					outObj = getBOAttribute(outParent, outAttrName);
				}
			}
			if (outObj == null) { // rootObject.DeletedChild
				outObj = retrieveDeletedChildBOFromCS(outParent, outAttrName);
				if (outObj == null) {
					createChildBOs(outParent, outAttrName, false);
					outObj = getBOAttribute(outParent, outAttrName);
				}
			}
		}

		DataObject inBO = null;
		if (!isInChild || (isInChild && inObj instanceof DataObject)) {
			// inParent.ES, inParent.child.ES
			if (!isInChild) {
				inBO = inParent;
				inES = inParentES;
			} else {
				inBO = (DataObject)inObj;
				inES = bosBODataObject.getEventSummary(inBO);
			}
			if (inES == null) {
				// ES doesn't exist, do nothing
				if (logger.isLoggable(Level.FINER)) logExiting(methodName);
				return;
			}
			// copy the ES only if inES exists
			List list = new Vector();
			if (isOutChild && (isOutChild && !(outObj instanceof DataObject))) { // ((outParent.child).List)
				list = (List)outObj;
			} else if (!isOutChild) { // outParent
				list.add(outParent);
			} else { // (outParent.child).BO
				list.add((DataObject)outObj);
			}
			for (int i = 0; i < list.size(); i++) {
				DataObject outBO = (DataObject)list.get(i);
				outES = bosBODataObject.getEventSummary(outBO);
				if (outES != null) {
					// Verb
					if ("Event".equals(type) || "Both".equals(type)) {
						String in_event = inES.getEvent(inBO);
						if (in_event != null) {
							outES.setEvent(outBO, in_event);
						}
					}
					// OEI
					if ("ObjectEventId".equals(type) || "Both".equals(type)) {
						String oei = inES.getObjectEventID(inBO);
						if (oei == null) {
							// A missing input OEI is replaced by a generated one, so the output
							// always gets an OEI when this type is selected.
							oei = this.generateOEI();
						}
						outES.setObjectEventID(outBO, oei);
					}
					// Remove verb
					if (!"Event".equals(type) && !"Both".equals(type)) {
						outES.setEvent(outBO, null);
					}
				}
			}
		} else { // (inParent.child).List (in and out can be of different size)
			List inList = (List)inObj;
			int inputSize = inList.size();
			List outList = new Vector();
			if (isOutChild && (isOutChild && !(outObj instanceof DataObject))) { // ((outParent.child).List)
				outList = (List)outObj;
			} else if (!isOutChild) { // outParent
				outList.add(outParent);
			} else { // (outParent.child).BO
				outList.add((DataObject)outObj);
			}
			int outputSize = outList.size();
			int size = inputSize;
			// Pairing runs by index up to the shorter of the two lists, the same as in moveCS.
			if (outputSize < inputSize) { // copy part, must make sure size is significant
				size = outputSize;
			} else {
				size = inputSize;
			}
			for (int i = 0; i < size; i++) {
				inBO = (DataObject)inList.get(i);
				inES = bosBODataObject.getEventSummary(inBO);
				if (inES == null) {
					// ES doesn't exist, do nothing
					continue;
				}
				DataObject outBO = (DataObject)outList.get(i);
				outES = bosBODataObject.getEventSummary(outBO);
				if (outES != null) {
					// Verb
					if ("Event".equals(type) || "Both".equals(type)) {
						String in_event = inES.getEvent(inBO);
						if (in_event != null) {
							outES.setEvent(outBO, in_event);
						}
					}
					// OEI
					if ("ObjectEventId".equals(type) || "Both".equals(type)) {
						String oei = inES.getObjectEventID(inBO);
						if (oei == null) {
							oei = this.generateOEI();
						}
						outES.setObjectEventID(outBO, oei);
					}
					// Remove verb
					if (!"Event".equals(type) && !"Both".equals(type)) {
						outES.setEvent(outBO, null);
					}
				}
			}
		}

		if (logger.isLoggable(Level.FINER)) logExiting(methodName);
	}

	protected void setES(DataObject outParent, BOEventSummary outParentES, String outAttrName, String value) throws WBIMapFailureException, WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException {
		String methodName = "setES(DataObject outParent, BOEventSummary outParentES, String outAttrName, String value)";
		if (logger.isLoggable(Level.FINER)) logEntering(methodName);
		boolean isOutChild = false;
		BOEventSummary outES = null;
		
		if (!isEmptyProperty(outAttrName)) {
			isOutChild = true;
		}

		Object outObj = null;

		if (isOutChild) {
			try {
				outObj = outParent.get(outAttrName);
			} catch (Exception npe) {
				outObj = retrieveDeletedChildBOFromCS(outParent, outAttrName);
				if (outObj == null) {
					createChildBOs(outParent, outAttrName, false);
					outObj = getBOAttribute(outParent, outAttrName);
				}
			}
			if (outObj == null) { // rootObject.DeletedChild
				outObj = retrieveDeletedChildBOFromCS(outParent, outAttrName);
				if (outObj == null) {
					createChildBOs(outParent, outAttrName, false);
					outObj = getBOAttribute(outParent, outAttrName);
				}
			}
		}

		List list = new Vector();
		if (isOutChild && (isOutChild && !(outObj instanceof DataObject))) { // ((outParent.child).List)
			list = (List)outObj;
		} else if (!isOutChild) { // outParent
			list.add(outParent);
		} else { // (outParent.child).BO
			list.add((DataObject)outObj);
		}
		for (int i = 0; i < list.size(); i++) {
			DataObject outBO = (DataObject)list.get(i);
			outES = bosBODataObject.getEventSummary(outBO);
			if (outES != null) {
				// Verb
				outES.setEvent(outBO, value);
				// OEI
				String objectEventID = outES.getObjectEventID(outBO);
				// An existing OEI is kept. One is generated only when none is set.
				if (objectEventID == null) {
					outES.setObjectEventID(outBO, this.generateOEI());
				}
			}
		}

		if (logger.isLoggable(Level.FINER)) logExiting(methodName);
	}

}
