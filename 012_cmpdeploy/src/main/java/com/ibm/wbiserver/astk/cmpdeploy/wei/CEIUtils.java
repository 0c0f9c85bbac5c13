package com.ibm.wbiserver.astk.cmpdeploy.wei;

import com.ibm.etools.ejbdeploy.generators.DefinedMethodGenerator;
import com.ibm.etools.ejbdeploy.java.codegen.JavaParameterDescriptor;
import com.ibm.websphere.models.extensions.eventsejbext.CommonBaseEventExtendedDataElement;
import com.ibm.websphere.models.extensions.eventsejbext.CommonBaseEventMethodPolicy;
import com.ibm.websphere.models.extensions.eventsejbext.EventTime;
import com.ibm.websphere.models.extensions.eventsejbext.EventsEJBJarExtension;
import com.ibm.websphere.models.extensions.eventsejbext.EventsejbextPackage;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jem.util.emf.workbench.ProjectUtilities;
import org.eclipse.jst.j2ee.ejb.EnterpriseBean;
import org.eclipse.jst.j2ee.ejb.MethodElement;
import org.eclipse.jst.j2ee.ejb.componentcore.util.EJBArtifactEdit;

/**
 * This helper class provides methods for dealing with configured events.
 */
public class CEIUtils {
    
    private static final String copyright = "Licensed Material - Property of IBM  5724-L01, 5655-N53, 5724-I82, 5655-R15 (C) Copyright IBM Corporation 2004, 2007. - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

    /**
     * Return value 0 indicates that the common event is never generated.
     */
    public static final int NEVER = 0;

    /**
     * Return value 1 indicates that the common event is generated before the method is run(before).
     */
    public static final int BEFORE = 1;

    /**
     * When reading the property value from the extensions file, this is the value for a WHEN of AFTER.
     */
    public static final int AFTER = 2;
    
    /**
     * Method type of a remote interface method.
     */
    public static final int REMOTE = 1;

    /**
     * Method type of a home interface method.
     */
    public static final int HOME = 2;

    /**
     * Method type of a local interface method.
     */
    public static final int LOCAL = 3;

    /**
     * Method type of a local home interface method.
     */
    public static final int LOCAL_HOME = 4;
    
    /**
     * Looks up the project of the given enterprise bean; no edit model is
     * opened, so this always returns null.
     * 
     * @param enterpriseBean
     *            The enterprise bean.
     * @param editModelCache
     *            The cache of artifact edit models.
     * @return Always null.
     */
    static EJBArtifactEdit getEditModel(EnterpriseBean enterpriseBean,
            Object editModelCache) {

        ProjectUtilities.getProject(enterpriseBean);
        EJBArtifactEdit editModel = null;
    
        return editModel;
    }
    
    /**
     * Returns the common base event method policy for the supplied enterprise bean and method code generator.
     *
     * @param enterpriseBean The bean instance.
     * @param methodGenerator The target method code generator.
     * @param editModel The artifact edit model of the EJB module.
     * @param methodType The type of the generated method (REMOTE, HOME, LOCAL, LOCAL_HOME).
     * @return return the common base event method policy for the supplied enterprise bean and method code generator.
     */
    static CommonBaseEventMethodPolicy getCommonBaseEventMethodPolicy(EnterpriseBean enterpriseBean, 
            DefinedMethodGenerator methodGenerator, EJBArtifactEdit editModel, int methodType) {

        if (methodGenerator == null)
            return null;
        
        EventsEJBJarExtension extension = CoreWccmHelper.getEventsEJBJarExtension(editModel, false);
        CommonBaseEventMethodPolicy methodPolicy = null;
        // The search starts at UNMATCHED, so a policy is chosen only if one of its method elements
        // matches at rank 1 or higher. With no extension or no match, the result is null.
        int matchQuality = UNMATCHED;

        if (extension != null) {
            Iterator iterator = extension.getCommonBaseEventMethods().iterator();
            while (iterator.hasNext()) {
                CommonBaseEventMethodPolicy entry = (CommonBaseEventMethodPolicy) iterator.next();
                Iterator methodsIterator = entry.getMethodElements().iterator();
                while (methodsIterator.hasNext()) {
                    int quality = getMatchQuality((MethodElement) methodsIterator.next(), enterpriseBean, methodGenerator, methodType);
                    // The comparison is strict, so on equal ranks the first policy found wins. A
                    // more specific element in any later policy still replaces it. For example, a
                    // '*' element with no interface type (rank 1) loses to an element naming this
                    // method on the matching interface (rank 4), whatever their order.
                    if (quality > matchQuality) {
                        methodPolicy = entry;
                        matchQuality = quality;
                    }
                }
            }
        }
        return methodPolicy;
    }

    
    /**
     * Returns an integer value that represents the WHEN setting
     * (before, after, never) on the policy.
     * 
     * @param methodPolicy The method policy.
     * @return An integer value that represents the WHEN setting on the method policy.
     */
    public static int when(CommonBaseEventMethodPolicy methodPolicy) {
        
        // A null policy, a missing WHEN, or any literal other than BEFORE or AFTER all give NEVER.
        // These values share numbers with the method-type constants, for example BEFORE and REMOTE
        // are both 1, so the two sets must not be mixed.
        if (methodPolicy != null) {
            EventTime when = methodPolicy.getWhen();
    
            if (when != null) {
                if (when == EventTime.BEFORE_LITERAL)
                    return BEFORE;
                else if (when == EventTime.AFTER_LITERAL)
                    return AFTER;
            }
        }
        return NEVER;
    }
    
    /**
     * Returns the common base event declaration to add to the business method.
     *
     * @param methodGenerator The target business method code generator.
     * @param indent The indentation for code in the target method.
     * @param when The WHEN setting of the policy (BEFORE, AFTER, NEVER).
     * @return the common base event declaration to add to the business method.
     */
    static String getDeclaration(DefinedMethodGenerator methodGenerator, String indent, int when) {
        
        if(methodGenerator == null)
            return null;
            
        // This declares the local variable named event. The pre-invoke, post-invoke and
        // return-value lines all refer to it, so it must be emitted before them in the generated
        // method. A null indent is rendered as the text "null".
        return new StringBuilder(String.valueOf(indent))
               .append("com.ibm.ws.cem.EJBObserver.ConfiguredCommonBaseEvent event = new com.ibm.ws.cem.EJBObserver.ConfiguredCommonBaseEvent();\n")
               .toString();
    }
    
    /**
     * Returns the common base event pre-invoke method logic to add to the business method.
     *
     * @param methodGenerator
     *            The target business method code generator.
     * @param methodPolicy
     *            The common base event method policy.
     * @param methodIndent
     *            The indentation for code in the target method.
     * @return The common base event pre-invoke method logic to add to the
     *         business method.
     */
    static String preInvoke(DefinedMethodGenerator methodGenerator, CommonBaseEventMethodPolicy methodPolicy, String methodIndent) {
                
        if (methodGenerator == null)
            return null;
        
        String result = null;
            
        // A null policy gives null here, not an empty string, just as a null generator does.
        if (methodPolicy != null) {
            StringBuffer preInvokeBuffer = new StringBuffer();
            // The lines that set up the event come first, because the generated preInvoke call
            // passes the event once it has been configured.
            createCommonBaseEvent(preInvokeBuffer, methodPolicy, methodGenerator, methodIndent);
            preInvoke(preInvokeBuffer, methodPolicy, methodGenerator, methodIndent);
            result = preInvokeBuffer.toString();
        }
        return result;
    }

    /**
     * Returns the common base event post-invoke method logic to add to the business method.
     *
     * @param methodGenerator The target business method code generator.
     * @param methodPolicy The common base event method policy.
     * @param methodIndent The indentation for code in the target method.
     * @return the common base event post-invoke method logic to add to the business method.
     */
    static String postInvoke(DefinedMethodGenerator methodGenerator, CommonBaseEventMethodPolicy methodPolicy, String methodIndent) {
    
        if (methodGenerator == null)
            return null;
        
        String result = null;
            
        if (methodPolicy != null) {
            StringBuffer postInvokeBuffer = new StringBuffer();
            postInvoke(postInvokeBuffer, methodPolicy, methodGenerator, methodIndent);
            result = postInvokeBuffer.toString();
        }
        return result;
    }

    /**
     * Returns the common base event set the return value to add to the business method.
     *
     * @param methodGenerator The target business method code generator.
     * @param methodPolicy The common base event method policy.
     * @param methodIndent The indentation for code in the target method.
     * @param returnVariableName The variable that has the return value.
     * @return the common base event set the return value logic to add to the business method.
     */
    static String setReturnValue(DefinedMethodGenerator methodGenerator, CommonBaseEventMethodPolicy methodPolicy, String methodIndent, String returnVariableName) {
    
        if (methodGenerator == null)
            return null;
        
        String result = null;
            
        if (methodPolicy != null) {
            // Once a policy is given, this returns an empty string rather than null when no
            // return-value line applies, for example for a BEFORE policy.
            StringBuffer preInvokeBuffer = new StringBuffer();
            setReturnValue(preInvokeBuffer, methodPolicy, methodGenerator, methodIndent, returnVariableName);
            result = preInvokeBuffer.toString();
        }
        return result;
    }


    
    /**
     * These ranks are compared with '>' when choosing a policy, so their order is the matching
     * rule. An element with an interface type outranks one without, even when the untyped element
     * names the method. At equal typing, a named signature beats '*'. For example, TYPED_NO_NAME
     * (3) beats NO_TYPE_NAMED (2).
     */
    private static int UNMATCHED = 0;
    private static int NO_TYPE_NO_NAME = 1;
    private static int NO_TYPE_NAMED = 2;
    private static int TYPED_NO_NAME = 3;
    private static int TYPED_NAMED = 4;

    /**
     * Returns a value indicating how well a policy's method element matches the target bean and method.
     *
     * @param methodElement The cmm method element.
     * @param enterpriseBean The bean for which a match is being sought.
     * @param methodGenerator The target bean method.
     * @param methodType The type of the generated method.
     * @return an int indicating the quality of  match.
     */
    private static int getMatchQuality(MethodElement methodElement, EnterpriseBean enterpriseBean, DefinedMethodGenerator methodGenerator, int methodType) {
 
        int match = UNMATCHED;
        
        // An element for a different bean always stays UNMATCHED. A typed element whose interface
        // type differs from methodType also stays UNMATCHED, even when its signature matches.
        if (enterpriseBean.equals(methodElement.getEnterpriseBean())) {
        	// A '*' signature matches any method of the bean
            if (methodElement.getSignature().equals("*")) 
            {            	            		
               if (methodElement.isUnspecified())
                    match =  NO_TYPE_NO_NAME;
                else if (sameMethodType(methodType, methodElement))
                    match =  TYPED_NO_NAME;
            } else if (methodElement.getSignature().equals(methodGenerator.getMethodElementSignature())) {
                if (methodElement.isUnspecified())
                    match =  NO_TYPE_NAMED;
                else if (sameMethodType(methodType, methodElement))
                    match =  TYPED_NAMED;
            }
        }
        
        return match;
    }
    
    /**
     * Adds the common base event pre-invoke method logic to the business method.
     *
     * @param preInvokeBuffer The buffer for pre-invoke method logic.
     * @param methodPolicy The common base event method policy.
     * @param methodGenerator The target business method code generator.
     * @param methodIndent The indentation for code in the target method.
     */
    private static void preInvoke(StringBuffer preInvokeBuffer, CommonBaseEventMethodPolicy methodPolicy, DefinedMethodGenerator methodGenerator, String methodIndent) {
    
        // The generated call uses _EJS_s and event, so both must be in scope at this point in the
        // target method.
        preInvokeBuffer.append( new StringBuilder(String.valueOf(methodIndent))
                  .append("com.ibm.ws.cem.EJBObserver.ConfiguredCommonBaseEventHelperFactory.getConfiguredCommonBaseEventHelper().preInvoke(_EJS_s, event);\n\n")
                  .toString());
    }

    /**
     * Adds the common base event post-invoke method logic to the business method.
     *
     * @param postInvokeBuffer The buffer for post-invoke method logic.
     * @param methodPolicy The common base event method policy.
     * @param methodGenerator The target business method code generator.
     * @param methodIndent The indentation for code in the target method.
     */
    private static void postInvoke(StringBuffer postInvokeBuffer, CommonBaseEventMethodPolicy methodPolicy, DefinedMethodGenerator methodGenerator, String methodIndent) {

   		// This call also needs _EJS_s and the event declared earlier in the same generated method.
   		postInvokeBuffer.append( new StringBuilder(String.valueOf(methodIndent))
                .append("com.ibm.ws.cem.EJBObserver.ConfiguredCommonBaseEventHelperFactory.getConfiguredCommonBaseEventHelper().postInvoke(_EJS_s, event);\n\n")
                .toString());
    }


    /**
     * Adds the logic that sets the return value on the common base event to the business method.
     *
     * @param preInvokeBuffer
     *            The buffer for the generated logic.
     * @param methodPolicy
     *            The common base event method policy.
     * @param methodGenerator
     *            The target business method code generator.
     * @param methodIndent
     *            The indentation for code in the target method.
     * @param returnVariable
     *            The local variable which holds the return value.
     */
    private static void setReturnValue(StringBuffer preInvokeBuffer,
            CommonBaseEventMethodPolicy methodPolicy,
            DefinedMethodGenerator methodGenerator, String methodIndent,
            String returnVariable) {
        // Only set the return value for AFTER policies that have extended data elements
        // and a return variable.
        if ((when(methodPolicy) == AFTER)
                && (methodPolicy.getExtendedDataElements().size() > 0)
                && (returnVariable != null) && !(returnVariable.equals(""))) {
            // A return variable that is null or empty produces no line. The variable name is
            // inserted as Java code, not as a string literal.
            preInvokeBuffer.append(new StringBuilder(String
                    .valueOf(methodIndent)).append("event.setReturnValue(")
                    .append(returnVariable).append(");\n").toString());
        }
    }

    /**
     * Adds the logic to create a common base event to the business method.
     *
     * @param commonBaseEventBuffer The buffer for the logic that creates a common base event.
     * @param methodPolicy The common base event method policy.
     * @param methodGenerator The target business method code generator.
     * @param methodIndent The indentation for code in the target method.
     */
    private static void createCommonBaseEvent(StringBuffer commonBaseEventBuffer, CommonBaseEventMethodPolicy methodPolicy, DefinedMethodGenerator methodGenerator, String methodIndent) {
        
        // The extension name is placed inside a Java string literal without escaping, so it must
        // not contain quotes, backslashes or line breaks. The same holds for the name,
        // description, fixed value and delimiter of each data element.
        if (methodPolicy.getExtensionName() != null)
            commonBaseEventBuffer.append( new StringBuilder(String.valueOf(methodIndent))
                       .append("event.setExtensionName(\"")
                       .append(methodPolicy.getExtensionName())
                       .append("\");\n")
                       .toString());

        // eIsSet is used instead of reading the value directly, so that only an explicitly set
        // priority is emitted. An unset priority produces no setPriority line, rather than forcing
        // its default value onto the event.
        if (methodPolicy.eIsSet(EventsejbextPackage.eINSTANCE
                .getCommonBaseEventMethodPolicy_Priority()))
            commonBaseEventBuffer.append( new StringBuilder(String.valueOf(methodIndent))
                       .append("event.setPriority(")
                       .append(methodPolicy.getPriority())
                       .append(");\n")
                       .toString());

        if (methodPolicy.eIsSet(EventsejbextPackage.eINSTANCE
                .getCommonBaseEventMethodPolicy_Severity()))
            commonBaseEventBuffer.append( new StringBuilder(String.valueOf(methodIndent))
                       .append("event.setSeverity(")
                       .append(methodPolicy.getSeverity())
                       .append(");\n")
                       .toString());

        // This mirrors when(): a missing WHEN, or any other literal, emits no setWhen line.
        EventTime when = methodPolicy.getWhen();
        if (when != null) {
            if (when == EventTime.AFTER_LITERAL)
                commonBaseEventBuffer.append( new StringBuilder(String.valueOf(methodIndent))
                       .append("event.setWhen(com.ibm.ws.cem.EJBObserver.ConfiguredCommonBaseEvent.AFTER);\n")
                       .toString());
            else if (when == EventTime.BEFORE_LITERAL)
                commonBaseEventBuffer.append( new StringBuilder(String.valueOf(methodIndent))
                       .append("event.setWhen(com.ibm.ws.cem.EJBObserver.ConfiguredCommonBaseEvent.BEFORE);\n")
                       .toString());
        }
        
        // This call appends the array declaration and every element's lines as a side effect. The
        // setExtendedDataElements line therefore always comes after them.
        if (addExtendedDataElements(commonBaseEventBuffer, methodPolicy, methodGenerator, methodIndent))
            commonBaseEventBuffer.append( new StringBuilder(String.valueOf(methodIndent))
                       .append("event.setExtendedDataElements(extendedDataElements);\n")
                       .toString());
    }
    
    /**
     * Returns whether the target method has any extended data elements.  If it does,
     * add them to the generated common base event.
     *
     * @param commonBaseEventBuffer The buffer for the logic that creates a common base event.
     * @param methodPolicy The common base event method policy.
     * @param methodGenerator The target business method code generator.
     * @param methodIndent The indentation for code in the target method.
     * @return true of the target method has extended data elements. Otherwise, false.
     */
    private static boolean addExtendedDataElements(StringBuffer commonBaseEventBuffer, CommonBaseEventMethodPolicy methodPolicy, DefinedMethodGenerator methodGenerator, String methodIndent) {
        
        boolean result = false;
        List extendedDataElements = methodPolicy.getExtendedDataElements();
    
        if (extendedDataElements.size() > 0) {
            result = true;
            // The array is sized to the list, and the indices below run from 0 to size-1. For
            // example, three elements give an array of 3, filled at indices 0, 1 and 2.
            commonBaseEventBuffer.append(initDataElementArray(extendedDataElements.size(), methodIndent));
            
            for (int i = 0; i < extendedDataElements.size(); i++)
                addExtendedDataElement(commonBaseEventBuffer, (CommonBaseEventExtendedDataElement)extendedDataElements.get(i), i, methodGenerator, methodIndent);
        }
        return result;
    }
    
    /**
     * Adds an extended data element to the target generated method's common base event.
     *
     * @param commonBaseEventBuffer The buffer for the logic that creates a common base event.
     * @param extendedDataElement The common base event extended data element spec.
     * @param index The extended data element index.
     * @param methodGenerator The target business method code generator.
     * @param methodIndent The indentation for code in the target method.     
     */
    private static void addExtendedDataElement(StringBuffer commonBaseEventBuffer, CommonBaseEventExtendedDataElement extendedDataElement, int index, DefinedMethodGenerator methodGenerator, String methodIndent) {
    
        // Each slot is constructed before any of its setters are emitted.
        commonBaseEventBuffer.append( new StringBuilder(String.valueOf(methodIndent))
                   .append("extendedDataElements[")
                   .append(index)
                   .append("] = new com.ibm.ws.cem.EJBObserver.ConfiguredExtendedDataElement();\n")
                   .toString());
        
        if (extendedDataElement.getName() != null)
            commonBaseEventBuffer.append( new StringBuilder(String.valueOf(methodIndent))
                       .append("extendedDataElements[")
                       .append(index)
                       .append("].setName(\"")
                       .append(extendedDataElement.getName())
                       .append("\");\n")
                       .toString());
        
        if (extendedDataElement.getDescription() != null)
            commonBaseEventBuffer.append( new StringBuilder(String.valueOf(methodIndent))
                       .append("extendedDataElements[")
                       .append(index)
                       .append("].setDescription(\"")
                       .append(extendedDataElement.getDescription())
                       .append("\");\n")
                       .toString());
        
        if (extendedDataElement.getFixedValue() != null)
            commonBaseEventBuffer.append( new StringBuilder(String.valueOf(methodIndent))
                       .append("extendedDataElements[")
                       .append(index)
                       .append("].setFixedValue(\"")
                       .append(extendedDataElement.getFixedValue())
                       .append("\");\n")
                       .toString());
        
        // Timestamp is a boolean, so eIsSet separates an unset value from an explicit false.
        if (extendedDataElement.eIsSet(EventsejbextPackage.eINSTANCE
                .getCommonBaseEventExtendedDataElement_Timestamp()))
            commonBaseEventBuffer.append( new StringBuilder(String.valueOf(methodIndent))
                       .append("extendedDataElements[")
                       .append(index)
                       .append("].setTimestamp(")
                       .append(extendedDataElement.isTimestamp())
                       .append(");\n")
                       .toString());
    
        if (extendedDataElement.getDelimiter() != null)
            commonBaseEventBuffer.append( new StringBuilder(String.valueOf(methodIndent))
                       .append("extendedDataElements[")
                       .append(index)
                       .append("].setDelimiter(\"")
                       .append(extendedDataElement.getDelimiter())
                       .append("\");\n")
                       .toString());
    
        // The parameter value is a zero-based position in the target method's parameter list.
        if (extendedDataElement.eIsSet(EventsejbextPackage.eINSTANCE.getCommonBaseEventExtendedDataElement_Parameter())) {
            int whichParam = extendedDataElement.getParameter();
            JavaParameterDescriptor[] params = methodGenerator
                    .getParameterDescriptors();
            // A position at or beyond the parameter count emits nothing and raises no error. For a
            // method (String a, int b), a value of 1 emits setParameter(b), passing the variable
            // itself, while a value of 2 is skipped.
            if (whichParam < params.length) {
                commonBaseEventBuffer.append( new StringBuilder(String.valueOf(methodIndent))
                        .append("extendedDataElements[")
                        .append(index)
                        .append("].setParameter(")
                        .append(params[whichParam].getName())
                        .append(");\n")
                        .toString());
            }
        }
    }
        
    /**
     * Returns a the logic to add an extended data elements array to an auto-generated common base event.
     *
     * @param size The number of extended data elements.
     * @param methodIndent The indentation for code in the target method.
     */
    private static String initDataElementArray(int size, String methodIndent) {

        // This declares the local variable named extendedDataElements, which every element line
        // refers to. It must be emitted once, before them. For example, size 2 gives "new
        // ...ConfiguredExtendedDataElement[2];".
        return new StringBuilder(String.valueOf(methodIndent))
               .append("com.ibm.ws.cem.EJBObserver.ConfiguredExtendedDataElement [] extendedDataElements =  \n")
               .append(methodIndent)
               .append("  new com.ibm.ws.cem.EJBObserver.ConfiguredExtendedDataElement[")
               .append(size)
               .append("];\n")
               .toString();
    }

    /**
     * Returns whether the configured common based event method type
     * and supplied method element type are equivalent.
     * 
     * @param generatedMethodType The type of the generated remote or local method or bean.
     * @param cmmMethodElement The cmm method element.
     */
    private static boolean sameMethodType(int generatedMethodType, MethodElement cmmMethodElement) {
        
        // A methodType other than the four constants never matches here. In that case only
        // elements with an unspecified type can rank above UNMATCHED.
        if (((generatedMethodType == LOCAL) && cmmMethodElement.isLocal()) || 
        		((generatedMethodType == REMOTE) && cmmMethodElement.isRemote()) ||
        		((generatedMethodType == HOME) && cmmMethodElement.isHome()) || 
        		((generatedMethodType == LOCAL_HOME) && cmmMethodElement.isLocalHome()))
            return true;
        
        return false;
    }
}
