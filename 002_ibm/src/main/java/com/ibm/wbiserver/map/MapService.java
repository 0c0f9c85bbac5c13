package com.ibm.wbiserver.map;

import com.ibm.wbiserver.map.exceptions.WBIMapFailureException;
import com.ibm.wbiserver.map.exceptions.WBIMapNotFoundException;
import com.ibm.wbiserver.map.exceptions.WBIMapServiceException;
import com.ibm.wbiserver.relationshipservice.common.ExecutionContext;

import commonj.sdo.DataObject;

import java.util.HashMap;

/**
 * 
 * The Map Service provides an API for transforms between an input data object
 * and an output data object.
 * 
 *  
 */
public interface MapService {
	/**
	 * Interface fields are implicitly public, static and final, so every implementing class
	 * inherits this constant.
	 */
	public final static String COPYRIGHT = 
    "Copyright Example Vendor 2004, 2006.";
	
	/**
	 * Runs the given map on the input data objects.
	 * 
	 * @param bomap
	 *            the map name
	 * @param bomapVersion
	 *            the map version
	 * @param inputBO
	 *            the source data object
	 * @param targetBO
	 *            the targetBO data object
	 * 
	 * @throws WBIMapNotFoundException
	 *             if a map cannot be found with this mapname and version
	 * @throws WBIMapServiceException
	 *             if an error occurs that results in a map service invalid call
	 *             context
	 * @throws WBIMapFailureException
	 *             if an error occurs during transformation
	 *  
	 */
    public void transform(
            String bomap, 
            String bomapVersion, 
            HashMap inputBO, 
            HashMap targetBO,
            ExecutionContext ec)
        throws WBIMapServiceException, 
        WBIMapNotFoundException,
        WBIMapFailureException;
    
    
    /**
     * Like transform, but takes single data objects instead of maps and has no execution context.
     * It declares the same three failure exceptions.
     */
    public void simpleTransform(
            String bomap, 
            String bomapVersion, 
            DataObject inputBO, 
            DataObject targetBO)
        throws WBIMapServiceException, 
        WBIMapNotFoundException,
        WBIMapFailureException;

	/**
	 * Adds a dynamic input map next to the input and target maps. Callers must handle the same
	 * three exceptions as transform.
	 */
	public void transformSMO(String mapName, String mapVersion,
			HashMap inputBoMap, HashMap targetBo,
			HashMap dynamicInputObject, ExecutionContext ec)
			throws WBIMapServiceException, WBIMapFailureException,
			WBIMapNotFoundException;
}
