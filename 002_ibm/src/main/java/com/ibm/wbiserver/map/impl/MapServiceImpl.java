/*
 * Loads a generated map class by name and runs it over business objects, tracing them at the
 * finest log level. Both public transform entry points funnel into the private transform:
 * transform passes null asserted types, while transformSMO always passes an AssertedTypeMap. The
 * class name is built from the package derived from the target namespace plus the map name. That
 * class is loaded through the thread context class loader, created as a BaseMAP, and its
 * executeMethod is called. A missing class becomes WBIMapNotFoundException, a
 * WBIMapFailureException passes through unchanged, and any other exception becomes
 * WBIMapServiceException.
 */
package com.ibm.wbiserver.map.impl;

import com.ibm.wbiserver.map.MapService;
import com.ibm.wbiserver.map.dlm.BaseMAP;
import com.ibm.wbiserver.map.exceptions.WBIMapFailureException;
import com.ibm.wbiserver.map.exceptions.WBIMapNotFoundException;
import com.ibm.wbiserver.map.exceptions.WBIMapServiceException;
import com.ibm.wbiserver.map.plugin.template.BOMapCodegenUtil;
import com.ibm.wbiserver.map.util.AssertedTypeMap;
import com.ibm.wbiserver.map.util.MapUtil;
import com.ibm.wbiserver.relationshipservice.common.ExecutionContext;
import com.ibm.websphere.bo.BOXMLSerializer;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.DataObject;

import java.io.IOException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implementation class for the Map Service that allows a client of the
 * service to start the execution of a map.
 */
public class MapServiceImpl implements MapService {

    public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2007.";

    /**
     * Used both as the logger name and as the source class in every logp, entering and exiting
     * call.
     */
    private static final String className = MapServiceImpl.class.getName();
    private Logger logger = MapUtil.initLogger(className);
    
    /**
     * Labels written into the FINEST trace lines by logBOs and logBO, so a reader can tell which
     * set of business objects is shown.
     */
    private static final String inputStr = "INPUT";
    private static final String outputStr = "OUTPUT";
    private static final String inputOrigStr = "INPUT ORIGINAL";
    private static final String outputOrigStr = "OUTPUT ORIGINAL";
    
    /*
     * (non-Javadoc)
     * @see com.ibm.wbiserver.map.MapService#transform(java.lang.String,
     *      java.lang.String, java.util.HashMap, java.util.HashMap,
     *      com.ibm.wbiserver.relationshipservice.common.ExecutionContext)
     */
    public void transform(
        String mapTNS,
        String mapName,
        HashMap inputObjects,
        HashMap outputObjects,
        ExecutionContext context)
        throws WBIMapServiceException, WBIMapFailureException, WBIMapNotFoundException {
    	// Delegates with null asserted types; the private transform hands that null unchanged to
    	// setAssertedTypes on the map.
    	transform(mapTNS,mapName,inputObjects,outputObjects,null,context);
    }
    /*
     * (non-Javadoc)
     * @see com.ibm.wbiserver.map.MapService#transformSMO(java.lang.String,
     *      java.lang.String, java.util.HashMap, java.util.HashMap,
     *      java.util.HashMap,
     *      com.ibm.wbiserver.relationshipservice.common.ExecutionContext)
     */
    public void transformSMO(
        String mapTNS,
        String mapName,
        HashMap inputObjects,
        HashMap outputObjects,
        HashMap assertedTypes,
        ExecutionContext context)
        throws WBIMapServiceException, WBIMapFailureException, WBIMapNotFoundException {
    	// A null assertedTypes becomes an empty HashMap, so the SMO path never gives the map a
    	// null AssertedTypeMap.
    	AssertedTypeMap typeMap = new AssertedTypeMap((assertedTypes!=null)?assertedTypes : new HashMap());
    	transform(mapTNS,mapName,inputObjects,outputObjects,typeMap,context);
    }
    /*
     * asserted types can be null for transform, however, it is not null for transformSMO 
     */
    private void transform(
        String mapTNS,
        String mapName,
        HashMap inputObjects,
        HashMap outputObjects,
        AssertedTypeMap assertedTypes,
        ExecutionContext context)
        throws WBIMapServiceException, WBIMapFailureException, WBIMapNotFoundException {

        // Computed before the try so that both catch blocks can put the class name into the FFDC
        // data; if the namespace yields package p and the map is M, the class loaded is p.M.
        String name = generateJavaPackageAndClass(mapTNS,mapName);
        BaseMAP theMap = null;
        Class mapClass;
        ClassLoader cLoader;

        try {
            logger.entering(className,"transform(String mapTNS, String mapName, HashMap inputObjects, HashMap outputObjects, ExecutionContext context)");

            // Obtain a reference to the generated map class
            String[] params = new String[] {mapTNS,mapName};
            logger.logp(Level.FINE,className,"transform","mapTNS: \"{0}\", mapName: \"{1}\"",params);
            logger.logp(Level.FINE,className,"transform","About to load and instantiate generated map class {0}",name);

			// The context class loader is read inside doPrivileged, so under a security manager
			// this lookup runs with this code's own permissions rather than those of its callers.
			cLoader = (ClassLoader)AccessController.doPrivileged(
		                    new PrivilegedAction() {
		                         public Object run() {
		                            return Thread.currentThread().getContextClassLoader();
		                         }
		                        });
            // A ClassNotFoundException here goes to the first catch and surfaces as
            // WBIMapNotFoundException rather than as a service failure.
            mapClass = cLoader.loadClass(name);

            // Instantiate the map and invoke the executeMethod
            theMap = (BaseMAP)mapClass.newInstance();
            // Asserted types are set before executeMethod so the generated map has them while it
            // runs; for plain transform this is null.
            theMap.setAssertedTypes(assertedTypes);
            
            logger.logp(Level.FINE,className,"transform","After load and instantiate generated map class {0}",name);
            logger.logp(Level.FINE,className,"transform","About to call execute Method on Map {0}",mapName);
            
            // Inputs and any original business objects from the context are traced here and again
            // after execution, so the FINEST trace shows their state both before and after the map
            // runs.
            logBOs(inputObjects,mapName,inputStr,BaseMAP.boXMLSerializerX); // log BOS
            if (context != null) {
            	if (context.getInOrigBOs() != null) 
            		logBOs(context.getInOrigBOs(),mapName,inputOrigStr,BaseMAP.boXMLSerializerX); // log BOS
            	if (context.getOutOrigBOs() != null) 
            		logBOs(context.getOutOrigBOs(),mapName,outputOrigStr,BaseMAP.boXMLSerializerX); // log BOS
            }
            // outputObjects is the same HashMap that is traced as OUTPUT just after this call, so
            // the trace shows whatever the map left in it.
            theMap.executeMethod(name, inputObjects, outputObjects, context);
            logger.logp(Level.FINE,className,"transform","After execute Method on Map {0}",mapName);
            logBOs(outputObjects,mapName,outputStr,BaseMAP.boXMLSerializerX);  // log BOS
            if (context != null) {
            	if (context.getInOrigBOs() != null) 
            		logBOs(context.getInOrigBOs(),mapName,inputOrigStr,BaseMAP.boXMLSerializerX); // log BOS
            	if (context.getOutOrigBOs() != null) 
            		logBOs(context.getOutOrigBOs(),mapName,outputOrigStr,BaseMAP.boXMLSerializerX); // log BOS
            }
            // Reached only on success; any exception skips the exiting trace.
            logger.exiting(className,"transform(String mapTNS, String mapName, HashMap inputObjects, HashMap outputObjects, ExecutionContext context)");
        } catch (ClassNotFoundException cnf) {
            // FFDC data for a missing class holds the namespace, the map name and the derived
            // class name.
            Object[] ffdcParams = { mapTNS, mapName, name };
            FFDCFilter.processException(
                cnf,
                "com.ibm.wbiserver.map.impl.MapServiceImpl.transform",
                "92",
                ffdcParams);

            String[] params = new String[] { mapName };
            // The caller sees a localized "map.not.found" message naming only the map, not the
            // derived class name.
            String formattedMsg = MapUtil.getString("map.not.found", params);
            logger.logp(Level.SEVERE, className, "transform(String mapTNS, String mapName, HashMap inputObjects, HashMap outputObjects, ExecutionContext context)", formattedMsg);

            throw new WBIMapNotFoundException(formattedMsg);

        } catch (Exception e) {
            Object[] ffdcParams = { mapTNS, mapName, name,inputObjects,outputObjects,context };
            // A WBIMapFailureException is rethrown unchanged after FFDC, so callers get the map's
            // own failure unwrapped; this path writes no SEVERE log entry.
            if (e instanceof WBIMapFailureException) {
                FFDCFilter.processException(
                    e,
                    "com.ibm.wbiserver.map.impl.MapServiceImpl.transform",
                    "118",
                    ffdcParams);
                throw (WBIMapFailureException) e;
            }

            // Every other exception, such as instantiation failures, a loaded class that is not a
            // BaseMAP, or runtime errors from the map, is reported as "map.failed" with the
            // original localized message.
            String[] params = new String[] { mapName, e.getLocalizedMessage()};
            String formattedMsg = MapUtil.getString("map.failed", params);
            logger.logp(Level.SEVERE, className, "transform(String mapTNS, String mapName, HashMap inputObjects, HashMap outputObjects, ExecutionContext context)", formattedMsg);
            
            FFDCFilter.processException(
                e,
                "com.ibm.wbiserver.map.impl.MapServiceImpl.transform",
                "97",
                ffdcParams);

            throw new WBIMapServiceException(formattedMsg);

        }
    }

    /**
     * Runs a map on a single input and output DataObject, with no asserted types and no execution
     * context, using the two-object executeMethod.
     */
    public void simpleTransform(
        String mapTNS,
        String mapName,
        DataObject inputObject,
        DataObject outputObject)
        throws WBIMapServiceException, WBIMapFailureException, WBIMapNotFoundException {
        
        String name = generateJavaPackageAndClass(mapTNS,mapName);
        logger.entering(className,"simpleTransform(String mapTNS, String mapName, DataObject inputObject, DataObject outputObject)");

        BaseMAP theMap = null;
        Class mapClass;
        ClassLoader cLoader;
        
        try {
            // Obtain a reference to the generated map class
            String[] params = new String[] {mapTNS,mapName};
            logger.logp(Level.FINE,className,"simpleTransform","mapTNS: \"{0}\", mapName: \"{1}\"",params);
            logger.logp(Level.FINE,className,"simpleTransform","About to load and instantiate generated map class {0}",name);
            
            // Unlike transform, the input is traced before the class is loaded, so it appears in
            // the trace even when loading fails.
            logBO(inputObject,mapName,inputStr,BaseMAP.boXMLSerializerX); // log BO
            
			cLoader = (ClassLoader)AccessController.doPrivileged(
		                    new PrivilegedAction() {
		                         public Object run() {
		                            return Thread.currentThread().getContextClassLoader();
		                         }
		                        });
            mapClass = cLoader.loadClass(name);

            // No setAssertedTypes call on this path.
            theMap = (BaseMAP)mapClass.newInstance();

            logger.logp(Level.FINE,className,"simpleTransform","After load and instantiate generated map class {0}",name);
            logger.logp(Level.FINE,className,"simpleTransform","About to call execute Method on Map {0}",mapName);
            theMap.executeMethod(name, inputObject, outputObject);
            // The exiting trace is written before the output object is traced.
            logger.exiting(className,"simpleTransform(String mapTNS, String mapName, DataObject inputObject, DataObject outputObject)");
            logBO(outputObject,mapName,outputStr,BaseMAP.boXMLSerializerX);  // log BOS
        } catch (ClassNotFoundException cnf) {
            
            // Same missing-class handling as transform: FFDC, a SEVERE log entry and
            // WBIMapNotFoundException.
            Object[] ffdcParams = { mapTNS, mapName, name };
            FFDCFilter.processException(
                cnf,
                "com.ibm.wbiserver.map.impl.MapServiceImpl.simpleTransform",
                "134",
                ffdcParams);

            String[] params = new String[] { mapName };
            String formattedMsg = MapUtil.getString("map.not.found", params);
            logger.logp(Level.SEVERE, className, "transform(String mapTNS, String mapName, HashMap inputObjects, HashMap outputObjects, ExecutionContext context)", formattedMsg);

            throw new WBIMapNotFoundException(formattedMsg);

        } catch (Exception e) {
            Object[] ffdcParams = { mapTNS, mapName, name,inputObject,outputObject};
            // FFDC runs first for every exception here, including WBIMapFailureException, before
            // the type check decides whether to rethrow or wrap.
            FFDCFilter.processException(
                e,
                "com.ibm.wbiserver.map.impl.MapServiceImpl.simpleTransform",
                "139",
                ffdcParams);

            if (e instanceof WBIMapFailureException) {
                throw (WBIMapFailureException) e;
            }
            
            String[] params = new String[] { mapName, e.getLocalizedMessage()};
        	String formattedMsg = MapUtil.getString("map.failed", params);
            logger.logp(Level.SEVERE, className, "transform(String mapTNS, String mapName, DataObject inputObject, DataObject outputObject)", formattedMsg);

            throw new WBIMapServiceException(formattedMsg);
        }
    }

    /**
     * The map name is appended as is after a dot, so it must already be a valid simple class name
     * for loadClass to find it.
     */
    private String generateJavaPackageAndClass(String mapTNS, String mapClassName) {
        String mapPackageName = BOMapCodegenUtil.generatePackageNameFromTNS(mapTNS);
        return mapPackageName + "." + mapClassName;
    }	
    
	/**
	 * Does nothing unless FINEST is enabled, so business objects are only serialized when the
	 * trace is kept. Each key is cast to String and each non-null value to DataObject. Null values
	 * are skipped and do not advance boCount, so numbering counts only traced objects: keys a to
	 * an object, b to null, c to an object trace as #1 and #2. An IOException from serialization
	 * is swallowed and leaves the count unchanged, so tracing never interrupts the map.
	 */
	private void logBOs(HashMap map, String mapName, String type,
			BOXMLSerializer boxs) {
		if (logger.isLoggable(Level.FINEST)) {
			String trc = null;
			logger.logp(Level.FINEST, className, "transform", "{0} BO FOR MAP: {1}",
					new Object[] { type, mapName });
			int boCount = 1;
			for (Iterator it = map.keySet().iterator(); it.hasNext();) {
				String key = (String) it.next();
				Object x = map.get(key);
				if (x != null) {
					try {
						trc = MapUtil.DOtoString((DataObject)x, boxs);
						logger.logp(Level.FINEST, className, "transform",
								"{0} BO # {1} with key={2}: {3}",
								new Object[] { type, new Integer(boCount), key,
										trc });
						boCount++;
					} catch (IOException ioe) {
					}
				}
			}
		}
	}
    
    /**
     * Single-object form of logBOs used by simpleTransform, with the same FINEST guard and the
     * same swallowing of serialization errors.
     */
    private void logBO(DataObject bo, String mapName, String type,
			BOXMLSerializer boxs) {
		if (logger.isLoggable(Level.FINEST)) {
			String trc = null;
			try {
				trc = MapUtil.DOtoString(bo, boxs);
				logger.logp(Level.FINEST, className, "simpleTransform", "{0} BO from MAP {1}: {2}",
						new Object[] { type, mapName, trc });
			} catch (IOException ioe) {
			}
		}
	}
}
