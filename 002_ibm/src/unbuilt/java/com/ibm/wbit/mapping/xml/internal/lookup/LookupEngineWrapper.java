package com.ibm.wbit.mapping.xml.internal.lookup;

import com.ibm.wbit.mapping.xml.lookup.ILookupEngine;
import com.ibm.wbit.mapping.xml.lookup.LookupEngineLogUtil;
import com.ibm.wbit.rel.lookup.XSLTToRelationshipService;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.xml.dtm.ref.DTMNodeIterator;
import org.apache.xpath.NodeSet;
import org.w3c.dom.NodeList;
import org.w3c.dom.traversal.NodeIterator;

/**
 * Static entry point that runs a lookup engine named by its class name. It turns each input into a
 * NodeSet, creates the engine through the thread's context class loader, applies the persisted
 * properties through public setters, and returns the engine's result. Failures inside doLookup are
 * logged through LookupEngineLogUtil and give null; they are not thrown.
 */
public class LookupEngineWrapper {
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Vendor\n5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 \nCopyright Acme Vendor 2009, 2010 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Vendor.\n\n"; //$NON-NLS-1$
	
	public static final String $sccsid  = "@(#) 1.9 COMMON2/ws/code/transformService/src/com/ibm/wbit/mapping/xml/internal/lookup/LookupEngineWrapper.java, wbi.transformService, WBI70.COMMON2, o1124.05 11/01/10 10:28:35 [6/25/11 01:07:58]"; //$NON-NLS-1$
		
    // Trace related fields.
	private static final String CLASS_NAME = LookupEngineWrapper.class.getName();
	private static Logger logger = Logger.getLogger(CLASS_NAME);
	/** Debug tracing level. */
	public static Level TRACE_LEVEL = Level.FINE;   
	
    /**
     * Performs a lookup with the given engine and one input.
     * 
     * @param engineClassName The engine implementation identifier (class name) to be called.
     * @param persistedEngineProperties The persisted engine properties.
     * @param outputElementName The name of the output element.
     * @param input1 The first input data.
     * @return The result from the ILookupEngine lookup method, or null.
     */
    public static Object lookup(String engineClassName,  String persistedEngineProperties, 
    		String outputElementName, Object input1) {
    	
        Object result = null;
        
        // A null or unsupported input becomes a null slot here, and doLookup drops such slots.
        NodeSet [] inputNodeSets = createInputNodeSetList( getNodeSetForInput(input1) );
        result =  doLookup(engineClassName,persistedEngineProperties,inputNodeSets, outputElementName);
        
    	return result;
    }
    
    
    /**
     * Performs a lookup with the given engine and two inputs.
     * 
     * @param engineClassName The engine implementation identifier (class name) to be called.
     * @param persistedEngineProperties The persisted engine properties.
     * @param outputElementName The name of the output element.
     * @param input1 The first input data.
     * @param input2 The second input data.
     * @return The result from the ILookupEngine lookup method, or null.
     */
    public static Object lookup(String engineClassName,  String persistedEngineProperties, 
    		String outputElementName, Object input1, Object input2) {
    	
        Object result = null;
        
        // Inputs keep their argument order, but null slots are removed later. So lookup(e, p, o,
        // null, x) reaches the engine as a one-element list holding x.
        NodeSet [] inputNodeSets = 
        	createInputNodeSetList(getNodeSetForInput(input1), 
        			               getNodeSetForInput(input2));
        result =  doLookup(engineClassName,persistedEngineProperties,inputNodeSets, outputElementName);

    	
    	return result;
    }
    
    /**
     * Performs a lookup with the given engine and three inputs.
     * 
     * @param engineClassName The engine implementation identifier (class name) to be called.
     * @param persistedEngineProperties The persisted engine properties.
     * @param outputElementName The name of the output element.
     * @param input1 The first input data.
     * @param input2 The second input data.
     * @param input3 The third input data.
     * @return The result from the ILookupEngine lookup method, or null.
     */
    public static Object lookup(String engineClassName,  String persistedEngineProperties, 
    		String outputElementName, Object input1, Object input2, Object input3) {
    	
        Object result = null;

        NodeSet [] inputNodeSets = 
        	createInputNodeSetList(getNodeSetForInput(input1), 
        			               getNodeSetForInput(input2), 
        			               getNodeSetForInput(input3) );
        result =  doLookup(engineClassName,persistedEngineProperties,inputNodeSets, outputElementName);

        return result;
    }
    
    /**
     * Performs a lookup with the given engine and four inputs.
     * 
     * @param engineClassName The engine implementation identifier (class name) to be called.
     * @param persistedEngineProperties The persisted engine properties.
     * @param outputElementName The name of the output element.
     * @param input1 The first input data.
     * @param input2 The second input data.
     * @param input3 The third input data.
     * @param input4 The fourth input data.
     * @return The result from the ILookupEngine lookup method, or null.
     */
    public static Object lookup(String engineClassName,  String persistedEngineProperties, 
    		String outputElementName, Object input1, Object input2, Object input3, Object input4) {
    	
        Object result = null;

        NodeSet [] inputNodeSets = 
        	createInputNodeSetList(getNodeSetForInput(input1), 
        			               getNodeSetForInput(input2), 
        			               getNodeSetForInput(input3), 
        			               getNodeSetForInput(input4) );
        result =  doLookup(engineClassName,persistedEngineProperties,inputNodeSets, outputElementName);

    	return result;
    }    
    
    /**
     * Performs a lookup with the given engine and five inputs.
     * 
     * @param engineClassName The engine implementation identifier (class name) to be called.
     * @param persistedEngineProperties The persisted engine properties.
     * @param outputElementName The name of the output element.
     * @param input1 The first input data.
     * @param input2 The second input data.
     * @param input3 The third input data.
     * @param input4 The fourth input data.
     * @param input5 The fifth input data.
     * @return The result from the ILookupEngine lookup method, or null.
     */
    public static Object lookup(String engineClassName,  String persistedEngineProperties, 
    		String outputElementName, Object input1, Object input2, Object input3, Object input4, Object input5) {
    	
        Object result = null;

        NodeSet [] inputNodeSets = 
        	createInputNodeSetList(getNodeSetForInput(input1), 
        			               getNodeSetForInput(input2), 
        			               getNodeSetForInput(input3), 
        			               getNodeSetForInput(input4), 
        			               getNodeSetForInput(input5) );
        result =  doLookup(engineClassName,persistedEngineProperties,inputNodeSets, outputElementName);
        
    	return result;
    } 

    /**
     * Runs one lookup and returns the engine result, the empty string for the relationship
     * service, or null. Every failure ends up in errorMsg, which is logged once at the end;
     * nothing is rethrown.
     */
    private static Object doLookup(String engineClassName,  String persistedEngineProperties, 
    		NodeSet [] inputs, String outputElementName) {
    	Object result = null;
    	String errorMsg = null;
    	if (logger.isLoggable(TRACE_LEVEL)) {
    		logger.logp(TRACE_LEVEL, CLASS_NAME, "doLookup", "inputs: "+ (inputs != null ? inputs.length : "null"));
    	}
    	// A null class name skips loading and is reported as an error.
    	if (engineClassName != null) {
    		if (logger.isLoggable(TRACE_LEVEL)) {
    			logger.logp(TRACE_LEVEL, CLASS_NAME, "doLookup", "engineClassName: "+engineClassName);	
    		}
    		try {
    			// Load the class for the lookup engine.
    			Class engineClass = AccessController.doPrivileged(new PrivilegedExceptionAction<Class>() {
    				public Class run() throws ClassNotFoundException{
    					// Loads through the context class loader, so engine classes visible to the
    					// calling thread can be found, not only those visible to this class's
    					// loader. initialize=true runs static initializers now, so an initializer
    					// failure surfaces as an Error caught below. A ClassNotFoundException
    					// arrives wrapped in PrivilegedActionException.
    					return Class.forName(engineClassName,true, Thread.currentThread().getContextClassLoader());
    				}
    			});
    			
    			// Create an instance of the lookup engine class.
    			Object engineInstance = engineClass.newInstance();    			

    			// Instances that do not implement ILookupEngine take the else branch, and no
    			// method is called on them.
    			if (engineInstance instanceof ILookupEngine) {

    				ILookupEngine engine = (ILookupEngine) engineInstance;

    				// Set the properties for the lookup engine.
    				setEngineProperties(engine, 
    						LookupEngineRuntimeUtil.getBindingsFromPersisted(persistedEngineProperties));

                    // Create the complete list of input nodesets (removing null slots from the original input array).
                    ArrayList<NodeSet> inputList = new ArrayList<NodeSet>();
                    // inputs is never null when called from the lookup overloads, because varargs
                    // always builds an array. A null slot means a null or unsupported input.
                    // Dropping it shifts later inputs down, so the engine cannot tell which
                    // argument was missing.
                    for (int i = 0; i < inputs.length; i++){
                        if (inputs[i] != null){
                            inputList.add(inputs[i]);
                        }
                    }
                    
                    // Perform the lookup.
                    Object engineResultObj = engine.lookup(outputElementName, inputList);
                    // String and NodeList results are returned as they are. Any other type is
                    // returned too and is only traced.
                    if (engineResultObj != null){
                        if (engineResultObj instanceof String){
                            result = (String) engineResultObj;
                        } else {
                            if (engineResultObj instanceof NodeList){
                                result = (NodeList) engineResultObj;
                            } else {
                                result = engineResultObj;
                                if (logger.isLoggable(TRACE_LEVEL)) {
                                    logger.logp(TRACE_LEVEL, CLASS_NAME, "doLookup", 
                                            "engineClassName: "+engineClassName+ " - NOTE:  Return type from lookup is not String or NodeList.");
                                }
                            }
                        }
                    } else {
                        // Null is allowed to be returned as a result of a call to lookup.
                        String message = LookupEngineMessages.getMessage("LookupEngineWrapper_NullResultFromEngine", engineClassName);
                        LookupEngineLogUtil.logInfo(message);                        
                    }
    			} else {
    				// Not a lookup engine; the relationship service cannot run in the local environment.
    				if (engineClassName.equals(XSLTToRelationshipService.class.getName())) {
    					// This class is not an ILookupEngine here. The case gives a warning and an
    					// empty string, so callers get "" rather than null and no error is logged.
    					LookupEngineLogUtil.logWarning(LookupEngineMessages.getMessage("XSLTToRelationshipService_UnableToExecuteInLocalEnv"));
    					result = "";

    				} else {
    					// Any other class that is not an engine is an error, and the result stays
    					// null.
    					errorMsg = LookupEngineMessages.getMessage("LookupEngineWrapper_WrongClassTypeErrorMsg", engineClassName);
    				}
    			}

    		} catch (PrivilegedActionException e) {
    			// Only ClassNotFoundException can come from run(), so this is reported as a load
    			// failure. The cause is traced through getException().
    			errorMsg = LookupEngineMessages.getMessage("LookupEngineWrapper_FailedToLoadEngineErrorMsg", engineClassName);
    			if (logger.isLoggable(TRACE_LEVEL)) {
					logger.logp(TRACE_LEVEL, CLASS_NAME, "doLookup", 
							"engineClassName: "+engineClassName+" errorMsg: "+errorMsg+" ClassNotFoundException.", e.getException());
    			}
    		} catch (InstantiationException e) {
    			// Abstract classes, interfaces and classes without a no-argument constructor end
    			// up here.
    			errorMsg = LookupEngineMessages.getMessage("LookupEngineWrapper_FailedToInstantiateErrorMsg", engineClassName);
    			if (logger.isLoggable(TRACE_LEVEL)) {
					logger.logp(TRACE_LEVEL, CLASS_NAME, "doLookup", 
							"engineClassName: "+engineClassName+" errorMsg: "+errorMsg+" InstantiationException.", e);
    			}
    		} catch (IllegalAccessException e) {
    			errorMsg = LookupEngineMessages.getMessage("LookupEngineWrapper_FailedToAccessErrorMsg", engineClassName);
    			if (logger.isLoggable(TRACE_LEVEL)) {
					logger.logp(TRACE_LEVEL, CLASS_NAME, "doLookup", 
							"engineClassName: "+engineClassName+" errorMsg: "+errorMsg+" IllegalAccessException.", e);
    			}
    		} catch (AssertionError e) {
    			// Engines signal expected failures by throwing AssertionError with a ready
    			// message, as PropertiesFileLookupEngine does, so the message is used as it is.
    			// This catch must stay ahead of catch (Error). If the error carries no message,
    			// errorMsg stays null and nothing is logged at the end.
    			errorMsg = e.getMessage();
    			if (logger.isLoggable(TRACE_LEVEL)) {
					logger.logp(TRACE_LEVEL, CLASS_NAME, "doLookup", 
							"engineClassName: "+engineClassName+" errorMsg: "+errorMsg+" AssertionError.", e);
    			}
    		} catch (Exception e) {
    			// Covers runtime exceptions from the engine's lookup, from its constructor and
    			// from reading the persisted bindings. The message is built from the exception's
    			// message, not from the class name.
    			errorMsg = LookupEngineMessages.getMessage("LookupEngineWrapper_FailedUnknownExceptionMsg", e.getMessage());
    			if (logger.isLoggable(TRACE_LEVEL)) {
					logger.logp(TRACE_LEVEL, CLASS_NAME, "doLookup", 
							"engineClassName: "+engineClassName+" errorMsg: "+errorMsg+" Exception.", e);
    			}
    		} catch (Error e) {
    			// Catches the remaining Errors so they do not reach the caller, for example an
    			// ExceptionInInitializerError from the engine's static initializer.
    			errorMsg = LookupEngineMessages.getMessage("LookupEngineWrapper_FailedUnknownExceptionMsg", e.getMessage());
    			if (logger.isLoggable(TRACE_LEVEL)) {
					logger.logp(TRACE_LEVEL, CLASS_NAME, "doLookup", 
							"engineClassName: "+engineClassName+" errorMsg: "+errorMsg+" Error.", e);
    			}
    		}
    	} else {
    		errorMsg = LookupEngineMessages.getMessage("LookupEngineWrapper_NoEngineSpecifiedErrorMsg");
    		if (logger.isLoggable(TRACE_LEVEL)) {
    			logger.logp(TRACE_LEVEL, CLASS_NAME, "doLookup", 
    					"engineClassName: "+engineClassName+" errorMsg: "+errorMsg);
    		}
    	}
        
    	// This is the single point where doLookup errors are logged, and result is null in all
    	// these cases.
    	if (errorMsg != null){
    		LookupEngineLogUtil.logError(errorMsg);
    	}
    	
        return result;
    }
    
 
    /**
     * Set all the lookup engine properties so that the engine instance can access them at runtime.
     * @param engine The instance of the engine class. 
     * @param propertyBindings A HashMap of property bindings.
     */
    private static void setEngineProperties(ILookupEngine engine, HashMap<String, Serializable> propertyBindings) {
    	if(logger.isLoggable(TRACE_LEVEL))
    	    logger.logp(TRACE_LEVEL, CLASS_NAME, "setEngineProperties", "");
        // Null bindings leave the engine with its defaults. A missing or failing setter only logs
        // a warning; the remaining properties are still applied and the lookup still runs.
        if (propertyBindings != null){
        	for (int i=0; i<propertyBindings.size(); i++){
        		
        		Set<String> keys = propertyBindings.keySet();
        		
				if(logger.isLoggable(TRACE_LEVEL))
					logger.logp(TRACE_LEVEL, CLASS_NAME, "setEngineProperties", "propertyBindings: " + keys);
				
        		Iterator<String> keysIter = keys.iterator();
        		while (keysIter.hasNext()){
                    String nextPropertyKey = (String) keysIter.next();
                    // The key is appended to "set" unchanged and matched case-sensitively. For
                    // example, key PropertiesFileLookupEngine_PropertyFileLocation maps to
                    // setPropertiesFileLookupEngine_PropertyFileLocation.
                    Method propertySetterMethod = getSetterMethodForProperty(nextPropertyKey, engine.getClass());
                    try {
                        if (propertySetterMethod != null){
							if(logger.isLoggable(TRACE_LEVEL))
    	      					logger.logp(TRACE_LEVEL, CLASS_NAME, "setEngineProperties", "propertySetterMethod"+propertySetterMethod.toString());
                            Serializable propertyValue = (Serializable) propertyBindings.get(nextPropertyKey);
                            // The value is passed as the only argument. A type or parameter-count
                            // mismatch throws IllegalArgumentException, which the catch below
                            // turns into a warning.
                            propertySetterMethod.invoke(engine, propertyValue);
                            if(logger.isLoggable(TRACE_LEVEL))
        	      				logger.logp(TRACE_LEVEL, CLASS_NAME, "setEngineProperties", "nextPropertyKey: " + nextPropertyKey + " propertyValue: " + propertyValue);
                        } else {
                            // Couldn't find the set method for the property, so warn.
                            String errorMsg = LookupEngineMessages.getMessage("LookupEngineWrapper_FailedToFindSetMethodForProperty", "set"+nextPropertyKey, engine.getClass().getName());
                            if(logger.isLoggable(TRACE_LEVEL))
        	      				logger.logp(TRACE_LEVEL, CLASS_NAME, "setEngineProperties", "propertySetterMethod is null. " + errorMsg);
                            LookupEngineLogUtil.logWarning(errorMsg);
                        }
                    } catch (Exception e){
                        String errorMsg = LookupEngineMessages.getMessage("LookupEngineWrapper_FailedToSetEngineProperty", "set"+nextPropertyKey, engine.getClass().getName());
                        if(logger.isLoggable(TRACE_LEVEL))
        	      				logger.logp(TRACE_LEVEL, CLASS_NAME, "setEngineProperties", "Exception was thrown. " + errorMsg, e);
                        LookupEngineLogUtil.logWarning(errorMsg);                        
                    }  
                }
            }       	
        }
    }
    
    /**
     * Returns the first public method, inherited ones included, whose name is "set" plus the key,
     * ignoring its parameters, or null if there is none. For an overloaded name, the choice
     * depends on the order from getMethods, which is unspecified.
     */
    private static Method getSetterMethodForProperty(String propertyKey, Class engineClass){
        Method setterMethod = null;

        if ((engineClass != null) && (propertyKey != null)){
            String methodName = "set"+propertyKey;   
            Method[] allMethods = engineClass.getMethods();
            if (allMethods != null){
                for (int i = 0; i < allMethods.length; i++){
                    String nextMethodName = allMethods[i].getName();
                    if (nextMethodName.equals(methodName)){
                        setterMethod = allMethods[i];
                        break;
                    }
                }
            }   
        }
        
        return setterMethod;
    }
    
    /**
     * Returns the varargs array itself, with one slot per argument (1 to 5) and null slots
     * included.
     */
    private static NodeSet [] createInputNodeSetList(NodeSet ... inputs ) 
    {
		return inputs; 
	}
  
    /**
     * Returns null for null input and for any type not listed, such as a String, and callers drop
     * those slots. A NodeSet is returned as the same instance; the other types are wrapped in a
     * new NodeSet.
     */
    private static NodeSet getNodeSetForInput(Object input){
        NodeSet result = null;
        if (input!= null){
            if (input instanceof NodeSet){
    			if(logger.isLoggable(TRACE_LEVEL))
    				logger.logp(TRACE_LEVEL, CLASS_NAME, "getNodeSetForInput", "input is: NodeSet");
                result = (NodeSet)input;
            } else if (input instanceof NodeIterator){
    			if(logger.isLoggable(TRACE_LEVEL))
    				logger.logp(TRACE_LEVEL, CLASS_NAME, "getNodeSetForInput", "input is: NodeIterator");
                result = new NodeSet((NodeIterator)input);
            } else if (input instanceof DTMNodeIterator){
    			if(logger.isLoggable(TRACE_LEVEL))
    				logger.logp(TRACE_LEVEL, CLASS_NAME, "getNodeSetForInput", "input is: DTMNodeIterator");
                result = new NodeSet((DTMNodeIterator)input);
            } else if (input instanceof NodeList){
    			if(logger.isLoggable(TRACE_LEVEL))
    				logger.logp(TRACE_LEVEL, CLASS_NAME, "getNodeSetForInput", "input is: NodeList");
                NodeList nl = (NodeList)input;
                result = new NodeSet(nl);
            }
        } else {
			if(logger.isLoggable(TRACE_LEVEL))
				logger.logp(TRACE_LEVEL, CLASS_NAME, "getNodeSetForInput", "input is: null");
        }
        return result;
    }
    

    
}
