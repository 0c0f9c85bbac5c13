package com.ibm.wbiserver.mediation.validation;

import com.ibm.wbiserver.mediation.validation.plugin.ValidationPlugin;
import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;

/**
 * Holds the source and target interface types of a mediation and their operations keyed by name.
 * Construction throws AbortException if either interface type cannot be resolved.
 */
public class DataHelper {
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006.";

    private Map sourceOperationsMap; 
    private Map targetOperationsMap; 
    private String sourceOperationsString;
    private String targetOperationsString;
    private InterfaceType sourceInterfaceT;
    private InterfaceType targetInterfaceT;
    private String fullPath;

    /** Java project enclosing this mediation */
    private IJavaProject javaProject;

    private HashMap boMaps = new HashMap(4);

    /**
     * Represents the data of the mediation's source and target interfaces used in validation,
     * for example the operations of the source and target interfaces.
     *
     * @param mediation
     * @param ifmFile
     */
    public DataHelper(InterfaceMediation mediation, IFile ifmFile) {
        // The source is the first interface and the target is the first interface of the first
        // reference. Any others are ignored.
        Interface sourceIface = this.getSourceInterface(mediation);
        Interface targetIface = this.getTargetInterface(mediation);
        init(ifmFile, sourceIface, targetIface);
    }

    /**
     * In this constructor, mediation is in the context of an SCDL.
     * @param component
     */
    public DataHelper(Component component, IFile ifmFile) {
        Interface sourceIface = this.getSourceInterface(component);
        Interface targetIface = this.getTargetInterface(component);
        init(ifmFile, sourceIface, targetIface);
    }

    /**
     * Resolution happens before any other state is set. A thrown exception and a missing interface
     * both end in the same AbortException, with separate messages for source and target.
     */
    private void init(IFile ifmFile, Interface sourceIface, Interface targetIface) {
        try {
            if (sourceIface != null) {
                sourceInterfaceT = sourceIface.getInterfaceType();
            }
        } catch (Exception e) {
            throw new AbortException(ValidationPlugin.getResourceString("ifm_interface_unresolvable"));
        }
        try {
            if (targetIface != null) {
                targetInterfaceT = targetIface.getInterfaceType();
            }
        } catch (Exception e) {
            throw new AbortException(ValidationPlugin.getResourceString("ifm_reference_unresolvable"));
        }
        if (sourceInterfaceT == null) {
            throw new AbortException(ValidationPlugin.getResourceString("ifm_interface_unresolvable"));
        }
        if (targetInterfaceT == null) {
            throw new AbortException(ValidationPlugin.getResourceString("ifm_reference_unresolvable"));
        }

        // Create the Java Project object
        javaProject = JavaCore.create(ifmFile.getProject());
        // Absolute workspace path of the IFM file, kept as a string.
        fullPath = ifmFile.getFullPath().makeAbsolute().toString();

        Logger logger = null;
        // The plugin may not be running, for example outside the workbench. In that case logging
        // is skipped.
        if (ValidationPlugin.getDefault() != null) {
            logger = ValidationPlugin.getDefault().logger;
        } else {
            logger = null;
        }
        if (logger != null && logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, this.getClass().getName(), "init",
                    printInterfaceType("Source interface ", sourceInterfaceT));
        }
        // The interfaces are non-null here, because a null interface would have left its type null
        // and aborted above.
        sourceOperationsMap = getOperationsMap(sourceIface);
        if (logger != null && logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, this.getClass().getName(), "init",
                    printInterfaceType("Target interface ", targetInterfaceT));
        }
        targetOperationsMap = getOperationsMap(targetIface);
    }

    /**
     * Utility method to produce a String of form "{URI}Name"
     */
    private String printInterfaceType(String header, InterfaceType type) {
        StringBuffer ifcStr = new StringBuffer(header);
        ifcStr.append("{").append(type.getURI()).append("}").append(type.getName());
        return ifcStr.toString();
    }

    /**
     * Returns the interface type of the source interface.
     */
    public InterfaceType getSourceInterfaceType() {
        return sourceInterfaceT;
    }

    public Map getSourceOperationsMap() {
        return sourceOperationsMap;
    }

    /**
     * Built on the first call and cached. Later changes to the map are not reflected.
     */
    public String getSourceOperationsString() {
        if(sourceOperationsString == null) {
            sourceOperationsString = buildKeysString(sourceOperationsMap);
        }
        return sourceOperationsString;
    }

    /**
     * Returns the interface type of the target interface.
     */
    public InterfaceType getTargetInterfaceType() {
        return targetInterfaceT;
    }

    public Map getTargetOperationsMap() {
        return targetOperationsMap;
    }
    
    public String getTargetOperationsString() {
        if(targetOperationsString == null) {
            targetOperationsString = buildKeysString(targetOperationsMap);
        }
        return targetOperationsString;
    }

    /**
     * Returns the mediation source interface
     *
     * @param mediation
     * @return null if mediation has no source interface.
     */
    public static Interface getSourceInterface(Component mediation) {
        // Any exception yields null. init then reports the source interface as unresolvable.
        try {
            if (mediation == null || mediation.getInterfaceSet() == null 
                || mediation.getInterfaceSet().getInterfaces().isEmpty()) {
                return null;
            } 
            // return the first interface, and ignore others
            return (Interface) mediation.getInterfaceSet().getInterfaces().get(0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the mediation source interface
     *
     * @param mediation
     * @return null if mediation has no source interface.
     */
    public static Interface getSourceInterface(InterfaceMediation mediation) {
        try {
            if (mediation == null || mediation.getInterfaces() == null || mediation.getInterfaces().getInterfaces().isEmpty()){ 
                return null;
            } 
            // return the first interface, and ignore others
            return (Interface) mediation.getInterfaces().getInterfaces().get(0);
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Returns the mediation target interface
     * @param mediation
     * @return null if mediation has no target interface.
     */
    public static Interface getTargetInterface(Component mediation) {
        try {
            // Any exception yields null. init then reports the reference as unresolvable.
            if (mediation == null || mediation.getReferences().isEmpty()) {
                return null;
            } 
            // return the first reference, and ignore others
            Reference ref = (Reference) mediation.getReferences().get(0);
            if (ref.getInterfaces().isEmpty()) {
                return null;
            }
            return (Interface) ref.getInterfaces().get(0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the mediation target interface
     * @param mediation
     * @return null if mediation has no target interface.
     */
    public static Interface getTargetInterface(InterfaceMediation mediation) {
        try {
            if (mediation == null || mediation.getReferences() == null || mediation.getReferences().getReferences().isEmpty()) {
                return null;
            } 
            // return the first reference, and ignore others
            Reference ref = (Reference) mediation.getReferences().getReferences().get(0);
            if (ref.getInterfaces().isEmpty()) {
                return null;
            }
            return (Interface) ref.getInterfaces().get(0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Keyed by operation name, so a later operation with the same name replaces an earlier one.
     * Each entry records whether the interface is a WSDL port type.
     */
    private Map getOperationsMap(Interface iface) {
        InterfaceType interfaceT = iface.getInterfaceType();

        Map map = new HashMap(4);
        Iterator i = interfaceT.getOperationTypes().iterator();
        while (i.hasNext()) {  
            OperationType operation = (OperationType) i.next();
            map.put(operation.getName(), new OperationData(operation, isWSDLPortType(iface)));
        }
        return map;
    }

    public static boolean isWSDLPortType(Interface iface) {
        return (iface instanceof WSDLPortType);
    }

    /**
     * Build a nicely formatted string of a map's keys, comma-separated
     */
    private static String buildKeysString(Map map) {
        // Keys "a" and "b" give "a, b". Order follows HashMap iteration, not declaration order. An
        // empty map gives "".
        if (map.isEmpty())
            return ""; //$NON-NLS-1$

        Iterator i = map.keySet().iterator();

        if (i.hasNext()) {
            StringBuffer _keys = new StringBuffer(i.next().toString());

            while (i.hasNext()) {
                _keys.append(", "); //$NON-NLS-1$
                _keys.append(i.next());
            }

            return _keys.toString();
        } else {
            return ""; //$NON-NLS-1$
        }
    }

    public IJavaProject getJavaProject() {
        return javaProject;
    }


    public String getFullPath() {
        return fullPath;
    }


}
