/*
 * Keeps binding settings (name, type, communication, invocation, expected QName, registry and
 * configuration properties) as entries in one map supplied from outside, each read and written
 * under a fixed key. setBindingContext must be called with a non-null map before any setter has an
 * effect. While the map is null, every getter returns null and every setter returns without
 * storing anything. The map is held by reference, so writes made through the setters are visible
 * to any other holder of the same map, and the reverse is also true. Each accessor logs entry and
 * exit through BindingLogUtil, and getters include the returned value in the exit record.
 */
package com.ibm.wbiserverspi.databinding;

import com.ibm.wbiservers.datahandler.BindingLogUtil;

import commonj.connector.runtime.BindingContext;
import commonj.connector.runtime.BindingRegistry;

import java.io.Serializable;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Container for binding context information.
 * 
 * @deprecated
 * 
 */
@Deprecated
public class BindingContextImpl implements BindingContext, Serializable {

    /**
     * Fixed version id for Java serialization; the context map is a non-transient field, so it is
     * written along with the object.
     */
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

    /**
     * Fully qualified class name that tags every log entry and exit record this class writes.
     */
    private static final String CLASSNAME = BindingContextImpl.class.getName();

    //Internal context.  Specialized getter methods are used
    //to interact with context.
    protected Map<String, Object> context = null;

    public BindingContextImpl() {
    }

    /**
     * Returns the live map, not a copy, so callers can change entries directly; this is null until
     * setBindingContext has been called.
     */
    public Map<String, Object> getBindingContext() {
        final String methodName = "getBindingContext()";
        BindingLogUtil.logEntry(CLASSNAME, methodName);
        BindingLogUtil.logExit(CLASSNAME, methodName, context);
        return context;
    }

    /**
     * The raw Map is assigned to the typed field without checks. A map holding wrongly typed
     * values only fails later, when a getter casts the value. Passing null turns every setter back
     * into a no-op.
     */
    public void setBindingContext(Map bindingContext) {
        final String methodName = "setBindingContext(Map bindingContext)";
        BindingLogUtil.logEntry(CLASSNAME, methodName, bindingContext);
        context = bindingContext;
        BindingLogUtil.logExit(CLASSNAME, methodName);
    }

    public String getBindingName() {
        final String methodName = "getBindingName()";
        BindingLogUtil.logEntry(CLASSNAME, methodName);
        // A missing map gives null rather than an exception; the null is cast to Object to select
        // the logExit overload that records a result.
        if (context == null) {
            BindingLogUtil.logExit(CLASSNAME, methodName, (Object) null);
            return null;
        }
        // A missing key yields null; a non-String value stored under this key makes the cast throw
        // ClassCastException.
        String bindingName = (String) context.get("BindingName");
        BindingLogUtil.logExit(CLASSNAME, methodName, bindingName);
        return bindingName;
    }

    public void setBindingName(String bindingName) {
        final String methodName = "setBindingName(String bindingName)";
        BindingLogUtil.logEntry(CLASSNAME, methodName, bindingName);
        // Without a map the value is dropped silently: for example, setBindingName("x") followed
        // by getBindingName() still returns null.
        if (context == null) {
            BindingLogUtil.logExit(CLASSNAME, methodName);
            return;
        }
        // Replaces any earlier value under this key in the shared map; whether a null value is
        // accepted depends on the map implementation passed in.
        context.put("BindingName", bindingName);
        BindingLogUtil.logExit(CLASSNAME, methodName);
    }

    public String getBindingType() {
        final String methodName = "getBindingType()";
        BindingLogUtil.logEntry(CLASSNAME, methodName);
        if (context == null) {
            BindingLogUtil.logExit(CLASSNAME, methodName, (Object) null);
            return null;
        }
        // Same pattern as the binding name: null map or absent key gives null, and a non-String
        // value fails the cast.
        String type = (String) context.get("BindingType");
        BindingLogUtil.logExit(CLASSNAME, methodName, type);
        return type;
    }

    public void setBindingType(String bindingType) {
        final String methodName = "setBindingType(String bindingType)";
        BindingLogUtil.logEntry(CLASSNAME, methodName, bindingType);
        if (context == null) {
            BindingLogUtil.logExit(CLASSNAME, methodName);
            return;
        }
        // Stored in the shared map, so the value is visible to other holders of that map.
        context.put("BindingType", bindingType);
        BindingLogUtil.logExit(CLASSNAME, methodName);
    }

    public String getBindingCommunication() {
        final String methodName = "getBindingCommunication()";
        BindingLogUtil.logEntry(CLASSNAME, methodName);
        if (context == null) {
            BindingLogUtil.logExit(CLASSNAME, methodName, (Object) null);
            return null;
        }
        // Read under its own key with the same null and cast rules as the other String getters.
        String bindingCommunication = (String) context
                .get("BindingCommunication");
        BindingLogUtil.logExit(CLASSNAME, methodName, bindingCommunication);
        return bindingCommunication;
    }

    public void setBindingCommunication(String bindingCommunication) {
        final String methodName = "setBindingCommunication(String bindingCommunication)";
        BindingLogUtil.logEntry(CLASSNAME, methodName, bindingCommunication);
        if (context == null) {
            BindingLogUtil.logExit(CLASSNAME, methodName);
            return;
        }
        context.put("BindingCommunication", bindingCommunication);
        BindingLogUtil.logExit(CLASSNAME, methodName);
    }

    public String getBindingInvocation() {
        final String methodName = "getBindingInvocation()";
        BindingLogUtil.logEntry(CLASSNAME, methodName);
        if (context == null) {
            BindingLogUtil.logExit(CLASSNAME, methodName, (Object) null);
            return null;
        }
        // A missing key returns null; any other type stored under this key fails the String cast.
        String bindingInvocation = (String) context.get("BindingInvocation");
        BindingLogUtil.logExit(CLASSNAME, methodName, bindingInvocation);
        return bindingInvocation;
    }

    public void setBindingInvocation(String bindingInvocation) {
        final String methodName = "setBindingInvocation(String bindingInvocation)";
        BindingLogUtil.logEntry(CLASSNAME, methodName, bindingInvocation);
        if (context == null) {
            BindingLogUtil.logExit(CLASSNAME, methodName);
            return;
        }
        context.put("BindingInvocation", bindingInvocation);
        BindingLogUtil.logExit(CLASSNAME, methodName);
    }

    /**
     * Unlike the String getters, the value must be a javax.xml.namespace.QName, or the cast throws
     * ClassCastException.
     */
    public QName getExpectedType() {
        final String methodName = "getExpectedType()";
        BindingLogUtil.logEntry(CLASSNAME, methodName);
        if (context == null) {
            BindingLogUtil.logExit(CLASSNAME, methodName, (Object) null);
            return null;
        }
        QName expectedType = (QName) context.get("ExpectedType");
        BindingLogUtil.logExit(CLASSNAME, methodName, expectedType);
        return expectedType;
    }

    public void setExpectedType(QName expectedType) {
        final String methodName = "setExpectedType(QName expectedType)";
        BindingLogUtil.logEntry(CLASSNAME, methodName, expectedType);
        if (context == null) {
            BindingLogUtil.logExit(CLASSNAME, methodName);
            return;
        }
        context.put("ExpectedType", expectedType);
        BindingLogUtil.logExit(CLASSNAME, methodName);
    }

    public BindingRegistry getBindingRegistry() {
        final String methodName = "getBindingRegistry()";
        BindingLogUtil.logEntry(CLASSNAME, methodName);
        if (context == null) {
            BindingLogUtil.logExit(CLASSNAME, methodName, (Object) null);
            return null;
        }
        // The stored object must implement BindingRegistry, otherwise the cast fails.
        BindingRegistry registry = (BindingRegistry) context
                .get("BindingRegistry");
        BindingLogUtil.logExit(CLASSNAME, methodName, registry);
        return registry;
    }

    public void setBindingRegistry(BindingRegistry bindingRegistry) {
        final String methodName = "setBindingRegistry(BindingRegistry bindingRegistry)";
        BindingLogUtil.logEntry(CLASSNAME, methodName, bindingRegistry);
        if (context == null) {
            BindingLogUtil.logExit(CLASSNAME, methodName);
            return;
        }
        // With a null context the registry is not kept anywhere, so a later getBindingRegistry
        // returns null.
        context.put("BindingRegistry", bindingRegistry);
        BindingLogUtil.logExit(CLASSNAME, methodName);
    }

    /**
     * There is no matching setter for this value. It is read under the BINDING_CONFIGURATION
     * constant inherited from the BindingContext interface, not a literal key, and returned uncast
     * as Object.
     */
    public Object getConfigurationProperties() {
        final String methodName = "getConfigurationProperties()";
        BindingLogUtil.logEntry(CLASSNAME, methodName);
        if (context == null) {
            BindingLogUtil.logExit(CLASSNAME, methodName, (Object) null);
            return null;
        }
        Object properties = context.get(BINDING_CONFIGURATION);
        BindingLogUtil.logExit(CLASSNAME, methodName, properties);
        return properties;
    }

}
