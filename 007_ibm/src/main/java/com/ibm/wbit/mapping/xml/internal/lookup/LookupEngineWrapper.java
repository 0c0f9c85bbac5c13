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

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xml.dtm.ref.DTMNodeIterator;
import org.apache.xpath.NodeSet;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.traversal.NodeIterator;

/**
 * The purpose of this class is to act as the custom lookup method and provide
 * the runtime glue to load and invoke the Lookup Engine Exit Point.
 *
 */
public class LookupEngineWrapper
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 \nCopyright Sample Vendor 2009, 2011 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";

    public static final String $sccsid = "%Z% %I% %W% %E% %U% [%H% %T%]"; //$NON-NLS-1$
    private static final String CLASS_NAME = LookupEngineWrapper.class.getName();

    private static Logger logger = Logger.getLogger(CLASS_NAME);

    public static Level TRACE_LEVEL = Level.FINE;

    /**
     * This is a shared empty document used only as a factory for text nodes. It stays null if the
     * parser could not be configured, and then plain values are not converted to NodeSets.
     */
    private static Document document = null;
    static {
        try {
            // If this fails, the exception is swallowed and the class still loads. Only the
            // text-node conversion in getNodeSetForInput is lost.
            DocumentBuilderFactory bfactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder b = bfactory.newDocumentBuilder();
            document = b.newDocument();
        } catch (ParserConfigurationException e) {
            // do nothing
        }
    }
    /**
     * Generate method for one input object.
     *
     * @param input1
     * @return Object
     */
    public static Object lookup( String engineClassName, String persistedEngineProperties, String outputElementName, Object input1 )
    {
        // Each input is converted separately, and inputs that are null or cannot be converted
        // become null entries that doLookup drops later. The same applies to every overload below.
        return doLookup( engineClassName, persistedEngineProperties, createInputNodeSetList( getNodeSetForInput(input1) ), outputElementName );
    }

    /**
     * Generate method for two input objects.
     *
     * @param input1
     * @param input2
     * @return Object
     */
    public static Object lookup( String engineClassName, String persistedEngineProperties, String outputElementName, Object input1, Object input2 )
    {
        return doLookup( engineClassName, persistedEngineProperties, createInputNodeSetList( getNodeSetForInput(input1), getNodeSetForInput(input2) ), outputElementName );
    }

    /**
     * Generate method for three input objects.
     *
     * @param input1
     * @param input2
     * @param input3
     * @return Object
     */
    public static Object lookup( String engineClassName, String persistedEngineProperties, String outputElementName, Object input1, Object input2, Object input3 )
    {
        return doLookup( engineClassName, persistedEngineProperties, createInputNodeSetList( getNodeSetForInput(input1), getNodeSetForInput(input2), getNodeSetForInput(input3) ), outputElementName );
    }

    /**
     * Generate method for four input objects.
     *
     * @param input1
     * @param input2
     * @param input3
     * @param input4
     * @return Object
     */
    public static Object lookup( String engineClassName, String persistedEngineProperties, String outputElementName, Object input1, Object input2, Object input3, Object input4 )
    {
        return doLookup( engineClassName, persistedEngineProperties, createInputNodeSetList( getNodeSetForInput(input1), getNodeSetForInput(input2), getNodeSetForInput(input3), getNodeSetForInput(input4) ), outputElementName );
    }

    /**
     * Generate method for five input objects.
     *
     * @param input1
     * @param input2
     * @param input3
     * @param input4
     * @param input5
     * @return Object
     */
    public static Object lookup( String engineClassName, String persistedEngineProperties, String outputElementName, Object input1, Object input2, Object input3, Object input4, Object input5 )
    {
        return doLookup( engineClassName, persistedEngineProperties, createInputNodeSetList( getNodeSetForInput(input1), getNodeSetForInput(input2), getNodeSetForInput(input3), getNodeSetForInput(input4), getNodeSetForInput(input5) ), outputElementName );
    }

    /**
     * Do the actual work for the lookup.
     *
     * @param engineClassName
     * @param persistedEngineProperties
     * @param inputs
     * @param outputElementName
     * @return Object
     */
    private static Object doLookup( String engineClassName, String persistedEngineProperties, NodeSet[] inputs, String outputElementName )
    {
        Object result = null;

        String errorMsg = null;

        if (logger.isLoggable(TRACE_LEVEL))
        {
            logger.logp(TRACE_LEVEL, CLASS_NAME, "doLookup", "inputs: "+(inputs!=null ? inputs.length : "null") ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

        if (engineClassName != null)
        {
            if (logger.isLoggable(TRACE_LEVEL))
            {
                logger.logp(TRACE_LEVEL, CLASS_NAME, "doLookup", "engineClassName: "+engineClassName ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }

            try
            {
                Class c = AccessController.doPrivileged(
                        new PrivilegedExceptionAction<Class>() {
                            public Class run() throws ClassNotFoundException
                            {
                                // The engine class is resolved through the thread's context class
                                // loader and initialised on load. A ClassNotFoundException thrown
                                // here reaches the caller wrapped in a PrivilegedActionException.
                                return Class.forName(engineClassName, true, Thread.currentThread().getContextClassLoader() );
                            }
                        }
                );

                // The engine needs an accessible no-argument constructor, or one of the
                // InstantiationException or IllegalAccessException handlers below runs.
                Object engineInstance = c.newInstance();

                if (engineInstance instanceof ILookupEngine)
                {
                    ILookupEngine engine = (ILookupEngine) engineInstance;

                    // Properties are applied before lookup so the engine is fully configured when
                    // it runs. A failed property only logs a warning and the lookup still
                    // proceeds.
                    setEngineProperties( engine, LookupEngineRuntimeUtil.getBindingsFromPersisted( persistedEngineProperties ) );

                    ArrayList<NodeSet> inputList = new ArrayList<NodeSet>();
                    // Null inputs are removed, so later inputs shift position. For example, inputs
                    // (a, null, c) reach the engine as a two-element list [a, c], with c at index
                    // 1.
                    for (int i=0; i < inputs.length; i++)
                    {
                        if (inputs[i] != null)
                        {
                            inputList.add( inputs[i] );
                        }
                    }

                    Object engineResultObj = engine.lookup( outputElementName, inputList );

                    // Get the string result
                    if (engineResultObj != null)
                    {
                        // The engine result is returned unchanged whatever its type. Only a type
                        // other than String or NodeList adds a trace note.
                        if (engineResultObj instanceof String)
                        {
                            result = engineResultObj;
                        }
                        else if (engineResultObj instanceof NodeList)
                        {
                            result = engineResultObj;
                        }
                        else
                        {
                            result = engineResultObj;
                            if (logger.isLoggable(TRACE_LEVEL))
                            {
                                logger.logp(TRACE_LEVEL, CLASS_NAME, "doLookup", "engineClassName: "+engineClassName+" - NOTE:  Return type from lookup is not String or NodeList." ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                            }
                        }
                    }
                    else
                    {
                        // A null is returned from the Engine instead of a Exception
                        String message = LookupEngineMessages.getMessage("LookupEngineWrapper_NullResultFromEngine", engineClassName); //$NON-NLS-1$

                        // A null result is not treated as an error. It is logged as info and the
                        // lookup returns null.
                        LookupEngineLogUtil.logInfo(message);
                    }

                }
                else
                {
                    // The relationship service cannot be executed in the local environment
                    if (engineClassName.equals( XSLTToRelationshipService.class.getName() ))
                    {
                        // This class is recognised by name even though it is not an ILookupEngine.
                        // It yields an empty string and a warning instead of an error.
                        LookupEngineLogUtil.logWarning(LookupEngineMessages.getMessage("XSLTToRelationshipService_UnableToExecuteInLocalEnv")); //$NON-NLS-1$
                        result = "";
                    }
                    else
                    {
                        errorMsg = LookupEngineMessages.getMessage("LookupEngineWrapper_WrongClassTypeErrorMsg", engineClassName); //$NON-NLS-1$
                    }
                }
            }
            catch (PrivilegedActionException e)
            {
                // This handler only sees the wrapped ClassNotFoundException from the privileged
                // block. The cause is traced through getException().
                errorMsg = LookupEngineMessages.getMessage("LookupEngineWrapper_FailedToLoadEngineErrorMsg", engineClassName); //$NON-NLS-1$
                if (logger.isLoggable(TRACE_LEVEL))
                {
                    logger.logp(TRACE_LEVEL, CLASS_NAME, "doLookup", "engineClassName: "+engineClassName+" errorMsg: "+errorMsg+" ClassNotFoundException.", e.getException() ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                }
            }
            catch (InstantiationException e)
            {
                errorMsg = LookupEngineMessages.getMessage("LookupEngineWrapper_FailedToInstantiateErrorMsg", engineClassName); //$NON-NLS-1$
                if (logger.isLoggable(TRACE_LEVEL))
                {
                    logger.logp(TRACE_LEVEL, CLASS_NAME, "doLookup", "engineClassName: "+engineClassName+" errorMsg: "+errorMsg+" InstantiationException.", e ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                }
            }
            catch (IllegalAccessException e)
            {
                errorMsg = LookupEngineMessages.getMessage("LookupEngineWrapper_FailedToAccessErrorMsg", engineClassName); //$NON-NLS-1$
                if (logger.isLoggable(TRACE_LEVEL))
                {
                    logger.logp(TRACE_LEVEL, CLASS_NAME, "doLookup", "engineClassName: "+engineClassName+" errorMsg: "+errorMsg+" IllegalAccessException.", e ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                }
            }
            catch (AssertionError e)
            {
                // Engines report their failures as AssertionError with a ready message, so that
                // message is logged as is. This handler must stay before the Error handler,
                // because AssertionError is a subclass of Error.
                errorMsg = e.getMessage();
                if (logger.isLoggable(TRACE_LEVEL))
                {
                    logger.logp(TRACE_LEVEL, CLASS_NAME, "doLookup", "engineClassName: "+engineClassName+" errorMsg: "+errorMsg+" AssertionError.", e ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                }
            }
            catch (Exception e)
            {
                // This covers anything else thrown by the engine or by property decoding.
                // getMessage() may be null here.
                errorMsg = LookupEngineMessages.getMessage("LookupEngineWrapper_FailedUnknownExceptionMsg", e.getMessage()); //$NON-NLS-1$
                if (logger.isLoggable(TRACE_LEVEL))
                {
                    logger.logp(TRACE_LEVEL, CLASS_NAME, "doLookup", "engineClassName: "+engineClassName+" errorMsg: "+errorMsg+" Exception.", e ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                }
            }
            catch (Error e)
            {
                errorMsg = LookupEngineMessages.getMessage("LookupEngineWrapper_FailedUnknownExceptionMsg", e.getMessage()); //$NON-NLS-1$
                if (logger.isLoggable(TRACE_LEVEL))
                {
                    logger.logp(TRACE_LEVEL, CLASS_NAME, "doLookup", "engineClassName: "+engineClassName+" errorMsg: "+errorMsg+" Error.", e ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                }
            }
        }
        else
        {
            errorMsg = LookupEngineMessages.getMessage("LookupEngineWrapper_NoEngineSpecifiedErrorMsg"); //$NON-NLS-1$
            if (logger.isLoggable(TRACE_LEVEL))
            {
                logger.logp(TRACE_LEVEL, CLASS_NAME, "doLookup", "engineClassName: "+engineClassName+" errorMsg: "+errorMsg ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            }
        }

        // Every failure path ends here. The error is logged once, result stays null, and nothing
        // is thrown to the caller.
        if (errorMsg != null)
        {
            LookupEngineLogUtil.logError(errorMsg);
        }

        return result;
    }

    /**
     * Sets the given property values on an engine through its setter methods.
     *
     * @param engine - Engine instance of a class implementing ILookupEngine
     * @param propertyBindings - HashMap< String key (property name), Object instance of class type the given property on engine requires>
     */
    private static void setEngineProperties( ILookupEngine engine, HashMap<String,Serializable> propertyBindings )
    {
        if (logger.isLoggable(TRACE_LEVEL))
        {
            logger.logp(TRACE_LEVEL, CLASS_NAME, "setEngineProperties", "" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

        // Null bindings mean no setter is called at all.
        if (propertyBindings != null)
        {
            for (int i = 0; i < propertyBindings.size(); i++)
            {
                Set<String> keys = propertyBindings.keySet();
                if (logger.isLoggable(TRACE_LEVEL))
                {
                    logger.logp(TRACE_LEVEL, CLASS_NAME, "setEngineProperties", "propertyBindings: "+keys ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                Iterator<String> keysIter = keys.iterator();
                while( keysIter.hasNext() )
                {
                    // Get the property
                    String nextPropertyKey = keysIter.next();
                    // The setter is matched by the name "set" plus the key, so the key's case must
                    // match the method name exactly.
                    Method propertySetterMethod = getSetterMethodForProperty( nextPropertyKey, engine.getClass() );

                    // Set the value on the engine property
                    try
                    {
                        // A key with no matching setter is reported as a warning, and the
                        // remaining keys are still processed.
                        if (propertySetterMethod != null)
                        {
                            if (logger.isLoggable(TRACE_LEVEL))
                            {
                                logger.logp(TRACE_LEVEL, CLASS_NAME, "setEngineProperties", "propertySetterMethod"+propertySetterMethod.toString() ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                            }

                            // use introspection to derive the corresponding set method
                            // call setter as invoked on known interface
                            Serializable propertyValue = propertyBindings.get(nextPropertyKey);
                            // The value must fit the setter's parameter type. A mismatch, or an
                            // exception inside the setter, lands in the handler below as a
                            // warning, and the other properties are still set.
                            propertySetterMethod.invoke(engine, new Object[] {propertyValue});

                            if (logger.isLoggable(TRACE_LEVEL))
                            {
                                logger.logp(TRACE_LEVEL, CLASS_NAME, "setEngineProperties", "nextPropertyKey: "+nextPropertyKey+" propertyValue: "+propertyValue ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                            }
                        }
                        else
                        {
                            String errorMsg = LookupEngineMessages.getMessage("LookupEngineWrapper_FailedToFindSetMethodForProperty", "set"+nextPropertyKey, engine.getClass().getName() ); //$NON-NLS-1$//$NON-NLS-2$
                            if (logger.isLoggable(TRACE_LEVEL))
                            {
                                logger.logp(TRACE_LEVEL, CLASS_NAME, "setEngineProperties", "propertySetterMethod is null. "+errorMsg ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                            }

                            LookupEngineLogUtil.logWarning(errorMsg);
                        }
                    }
                    catch (Exception e)
                    {
                        String errorMsg = LookupEngineMessages.getMessage("LookupEngineWrapper_FailedToSetEngineProperty", "set"+nextPropertyKey, engine.getClass().getName() ); //$NON-NLS-1$//$NON-NLS-2$
                        if (logger.isLoggable(TRACE_LEVEL))
                        {
                            logger.logp(TRACE_LEVEL, CLASS_NAME, "setEngineProperties", "Exception was thrown. "+errorMsg, e ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                        }

                        LookupEngineLogUtil.logWarning(errorMsg);
                    }
                }
            }
        }
    }

    /**
     * Use introspection to obtain setter method for a given property.
     * The convension of setPROPERTYNAME mapped to PROPERTYNAME is used for the lookup method.
     *
     * @param propertyKey    - the property
     * @param engineClass    - the class of the engine
     * @return Method        - set method for property
     */
    private static Method getSetterMethodForProperty(String propertyKey, Class engineClass)
    {
        Method setterMethod = null;
        if ((engineClass != null) && (propertyKey != null ))
        {
            // The key is appended unchanged, with no capitalisation. For example, key "Timeout"
            // gives "setTimeout", while key "timeout" gives "settimeout".
            String methodName = "set"+propertyKey; //$NON-NLS-1$
            // getMethods() returns public methods only, including inherited ones, so a non-public
            // setter is never found.
            Method[] allMethods = engineClass.getMethods();
            if (allMethods != null)
            {
                for (int i = 0; i < allMethods.length; i++)
                {
                    String nextMethodName = allMethods[i].getName();
                    // Only the name is compared, not the parameter count or types. With overloaded
                    // setters, whichever appears first in the returned array is used.
                    if (nextMethodName.equals(methodName))
                    {
                        setterMethod = allMethods[i];
                        break;
                    }
                }
            }
        }
        // The result is null when either argument is null or no method of that name exists.
        return setterMethod;
    }

    /**
     * Convert input parameters to a NodeSet[] for use in lookup engine interface.
     * @param inputs
     * @return NodeSet[]
     */
    private static NodeSet[] createInputNodeSetList( NodeSet... inputs )
    {
        // The varargs array is returned as is. From the lookup overloads it is never null, but it
        // may hold null entries.
        return inputs;
    }

    /**
     * Utility method to create a NodeSet from the input object.
     *
     * @param input
     * @return NodeSet
     */
    private static NodeSet getNodeSetForInput( Object input )
    {
        NodeSet result = null;

        if (input != null)
        {
            // Convert input to NodeSet
            if (logger.isLoggable(TRACE_LEVEL))
            {
                logger.logp(TRACE_LEVEL, CLASS_NAME, "getNodeSetForInput", "input type: "+input.getClass() ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
            // NodeSet is checked first because it is also a NodeList and a NodeIterator. A NodeSet
            // input is therefore passed through without being copied.
            if (input instanceof NodeSet)
            {
                result = (NodeSet) input;
            }
            else if (input instanceof NodeIterator)
            {
                // The iterator is drained into a new NodeSet.
                result = new NodeSet( (NodeIterator) input );
            }
            else if (input instanceof DTMNodeIterator)
            {
                result = new NodeSet( (DTMNodeIterator) input );
            }
            else if (input instanceof NodeList )
            {
                NodeList nl = (NodeList)input;
                // The list's nodes are copied into a new NodeSet.
                result = new NodeSet( nl );
            }
            else if (document!=null)
            {
                // Any other value becomes one text node holding its toString() text. For example,
                // an Integer 42 becomes a node set with a single text node "42".
                Node textNode = document.createTextNode(input.toString());
                result = new NodeSet(textNode);
            }
        }
        else
        {
            if (logger.isLoggable(TRACE_LEVEL))
            {
                // A null input yields a null NodeSet, which doLookup later drops.
                logger.logp(TRACE_LEVEL, CLASS_NAME, "getNodeSetForInput", "input is: null" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
        }

        return result;
    }
}
