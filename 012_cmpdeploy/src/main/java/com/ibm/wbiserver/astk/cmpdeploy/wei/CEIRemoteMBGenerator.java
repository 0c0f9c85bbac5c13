package com.ibm.wbiserver.astk.cmpdeploy.wei;

import com.ibm.etools.ejbdeploy.batch.plugin.BatchExtension;
import com.ibm.etools.ejbdeploy.codegen.GenerationBuffer;
import com.ibm.etools.ejbdeploy.generators.DefinedMethodGenerator;
import com.ibm.etools.ejbdeploy.generators.mb.JavaMethodBodyGenerator;

import java.util.Hashtable;
import java.util.Vector;

import org.eclipse.jem.java.JavaClass;
import org.eclipse.jem.java.internal.impl.JavaClassImpl;
import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

/**<p>
 * A <code>JavaMethodBodyGenerator</code> that generates remote method bodies with CEI event support.
 */
public class CEIRemoteMBGenerator extends JavaMethodBodyGenerator {
    
    private static final String copyright = "Licensed Material - Property of Example Vendor "
            + " 5724-L01, 5655-N53, 5724-I82, 5655-R15 (C) Copyright Example Vendor 2004, 2007. - All Rights Reserved. "
            + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Example Vendor.".intern(); //$NON-NLS-1$ 

    private static final String bodyFor11Beans = "/* CEIRemoteMBGenerator (11) */ \n"
        + "EJSDeployedSupport _EJS_s = new EJSDeployedSupport();\n"
        // Declare result var as necessary.
        + "%4\n"
        // Call local variable declarations.
        + "%7\n"
        // preInvoke.
        + "try {\n"
        + "\t%0 beanRef = (%0)container.preInvoke(this, %1, _EJS_s);\n"
        // CEI pre-invoke, then call the EJB method.
        + "%8"
        + "\t%3beanRef.%2;\n"
        // Grab results, if any.
        + "\t%10"
        + "}\n"
        // Catch exceptions.
        + "%6\n"
        // postInvoke.
        + "finally {\n"
        + "%9"
        + "\tcontainer.postInvoke(this, %1, _EJS_s);\n"
        + "}\n"
        // Return results, if any.
        + "return %5;\n" + "";

    /**
     * template 20beans for internal use (can be overridden)
     */
    protected static String bodyFor20Beans = 
    "/* CEIRemoteMBGenerator (20) */ \n"
        + "EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);\n"
        // Declare result var as necessary.
        + "%4\n"
        // Call local variable declarations.
        + "%7\n"
        // preInvoke.
        + "try {\n"
        + "\t%0 _EJS_beanRef = (%0)container.preInvoke(this, %1, _EJS_s);\n"
        // CEI pre-invoke, then call the EJB method.
        + "%8"
        + "\t%3_EJS_beanRef.%2;\n"
        // Grab results, if any.
        + "\t%10"
        + "}\n"
        // Catch exceptions.
        + "%6\n"
        // postInvoke.
        + "finally {\n"
        + "\ttry {\n"
        + "%9"
        + "\t\tcontainer.postInvoke(this, %1, _EJS_s);\n"
        + "\t} finally {\n"
        + "\t\tcontainer.putEJSDeployedSupport(_EJS_s);\n"
        + "\t}\n" + "}\n"
        // Return results, if any.
        + "return %5;\n" + "";

    /**
     * template body used when running in batch mode
     */
    private static final String body = "/* CEIRemoteMBGenerator (body) */ \n"
        + "EJSDeployedSupport _EJS_s = getDeployedSupport();\n"
        // Declare result var as necessary.
        + "%4\n"
        // Call local variable declarations.
        + "%7\n"
        // preInvoke.
        + "try {\n"
        + "\t%0 beanRef = (%0)container.preInvoke(this, %1, _EJS_s);\n"
        // CEI pre-invoke, then call the EJB method.
        + "%8"
        + "\t%3beanRef.%2;\n"
        // Grab results, if any.
        + "\t%10"
        + "}\n"
        // Catch exceptions.
        + "%6\n"
        // postInvoke.
        + "finally {\n"
        + "\ttry{\n"
        + "%9"
        + "\t\tcontainer.postInvoke(this, %1, _EJS_s);\n"
        + "\t} finally {\n"
        + "\t\tputDeployedSupport(_EJS_s);\n"
        + "\t}\n"
        + "}\n"
        // Return results, if any.
        + "return %5;\n" + "";

    /**
     * template catch unchecked exception for Remote Interfaces 
     */
    private static final String catchUncheckedRemote = 
          "catch (%0 ex) {\n"
        + "\t_EJS_s.setUncheckedException(ex);\n" 
        + "}\n";

    /**
     * template catch unchecked exception for Remote Interfaces 
     * With CEI support
     */
    private static final String catchUncheckedRemoteForCEI = 
          "catch (%0 ex) {\n" 
        + "\t_EJS_s.setUncheckedException(ex);\n"
        + "\tevent.setThrowable(ex);\n" 
        + "}\n";
    
    /**
     * template catch for checked Remote Interface exceptions
     * With CEI support
     */
    private static final String catchCheckedForCEI = 
          "catch (%0 ex) {\n" 
        + "\t_EJS_s.setCheckedException(ex);\n"
        + "\tevent.setThrowable(ex);\n"
        + "\tthrow ex;\n" + "}\n";
    
    /**
     * template catch for checked Remote Interface exceptions
     */
    private static final String catchChecked = 
          "catch (%0 ex) {\n" 
        + "\t_EJS_s.setCheckedException(ex);\n"
        + "\tthrow ex;\n" + "}\n";

    /**
     * template catch general throwable for Remote Interfaces
     * With CEI support
     */
    private static final String catchThrowableRemoteForCEI = 
            "catch (Throwable ex) {\n"
        + "\t_EJS_s.setUncheckedException(ex);\n" 
        + "\tevent.setThrowable(ex);\n"
        + "\tthrow new java.rmi.RemoteException(\"bean method raised unchecked exception\", ex);\n"
        + "}\n";

    /**
     * template catch general throwable for Remote Interfaces
     */
    private static final String catchThrowableRemote = 
            "catch (Throwable ex) {\n" 
        + "\t_EJS_s.setUncheckedException(ex);\n"
        + "\tthrow new java.rmi.RemoteException(\"bean method raised unchecked exception\", ex);\n"
        + "}\n";

    /**
     * Contains the list of all Unchecked Local & Remote Interface exceptions that we should special case
     */
    private static final Hashtable<String, String> uncheckedExceptions = new Hashtable<String, String>();
    static {
        uncheckedExceptions.put("java.rmi.RemoteException", "");                 //$NON-NLS-1$ //$NON-NLS-2$
        uncheckedExceptions.put("java.lang.RuntimeException", "");               //$NON-NLS-1$ //$NON-NLS-2$
        uncheckedExceptions.put("javax.ejb.EJBException", ""); //$NON-NLS-1$ //$NON-NLS-2$
    }
    
    /**
     * Generates the exception catching code for exceptions for Local & Remote Interfaces
     * @return See above.
     */
    protected String getExceptionCodeSnipForCEI() {
        DefinedMethodGenerator method = (DefinedMethodGenerator) getBaseAncestor();
        JavaClass[] sortedExceptions = method.getSortedExceptionTypes();

        return getExceptionCodeSnip(sortedExceptions, false, CEIRemoteMBGenerator.catchUncheckedRemoteForCEI,
                CEIRemoteMBGenerator.catchThrowableRemoteForCEI);
    }

    /**
     * Generates the exception catching code for exceptions
     * @return See above.
     */
    protected String getExceptionCodeSnip() {
        DefinedMethodGenerator method = (DefinedMethodGenerator) getBaseAncestor();
        JavaClass[] sortedExceptions = method.getSortedExceptionTypes();

        return getExceptionCodeSnip(sortedExceptions, false, CEIRemoteMBGenerator.catchUncheckedRemote,
                CEIRemoteMBGenerator.catchThrowableRemote);
    }

    /**
     * Returns the snipit to handle exceptions
     * @param sortedExceptions Array of all Exceptions thrown by method
     * @return See above
     */
    protected String getExceptionCodeSnipForCEI(JavaClass[] sortedExceptions) {
        return getExceptionCodeSnip(sortedExceptions, false, CEIRemoteMBGenerator.catchUncheckedRemoteForCEI,
                CEIRemoteMBGenerator.catchThrowableRemoteForCEI);
    }
    
    /**
     * Returns the snipit to handle exceptions
     * @param sortedExceptions Array of all Exceptions thrown by method
     * @return See above
     */
    protected String getExceptionCodeSnip(JavaClass[] sortedExceptions) {
        return getExceptionCodeSnip(sortedExceptions, false, CEIRemoteMBGenerator.catchUncheckedRemote,
                CEIRemoteMBGenerator.catchThrowableRemote);
    }
    
    /**
     * Returns the snipit which handles all checked and unchecked exceptions
     * @param sortedExceptions Exception classes to generate catches for
     * @param forceRemoteExceptionCatch Whether to require a catch of java.rmi.RemoteException
     * @param catchUncheckedSnippet Unchecked catch template
     * @param catchThrowableSnippet java.lang.Throwable catch template
     * @return See above
     */
    protected String getExceptionCodeSnip(JavaClass[] sortedExceptions,
            boolean forceRemoteExceptionCatch,
            String catchUncheckedSnippet,
            String catchThrowableSnippet) {
        GenerationBuffer result = new GenerationBuffer();
        JavaClass[] newExceptions = sortedExceptions;
        boolean remoteExceptionCaught = false;
        boolean runtimeExceptionCaught = false;
        boolean throwsThrowable = false;
        if (sortedExceptions != null) {
            Vector exceptions = new Vector();
            for (int j = 0; j < sortedExceptions.length; j++) {
                JavaClass excep = sortedExceptions[j];
                String excptName = excep.getQualifiedName();
                exceptions.add(excep);
                // If java.lang.Throwable/java.lang.Exception is declared, add explicit catches
                // for RuntimeException & RemoteException so they are handled as unchecked.
                if (excptName.equals("java.lang.Throwable") || excptName.equals("java.lang.Exception")) {
                    if (!runtimeExceptionCaught) {
                        runtimeExceptionCaught = true;
                        // We need a catch RuntimeException...
                        exceptions.add(JavaClassImpl.reflect("java.lang.RuntimeException", sortedExceptions[0])); //$NON-NLS-1$
                    }

                    if (!remoteExceptionCaught) {
                        remoteExceptionCaught = true;
                        // We need a catch RemoteException...
                        exceptions.add(JavaClassImpl.reflect("java.rmi.RemoteException", sortedExceptions[0])); //$NON-NLS-1$
                    }
                    if (excptName.equals("java.lang.Throwable")) { //$NON-NLS-1$
                        throwsThrowable = true;
                    }
                }
                if (excptName.equals("java.lang.RuntimeException")) { //$NON-NLS-1$
                    runtimeExceptionCaught = true;
                }
                if (excptName.equals("java.rmi.RemoteException")) { //$NON-NLS-1$
                    remoteExceptionCaught = true;
                }
            }
            if (forceRemoteExceptionCatch && !remoteExceptionCaught) {
                remoteExceptionCaught = true;
                exceptions.add(JavaClassImpl.reflect("java.rmi.RemoteException", sortedExceptions[0])); //$NON-NLS-1$
            }
            newExceptions = new JavaClass[exceptions.size()];
            for (int i = 0; i < newExceptions.length; i++) {
                newExceptions[i] = (JavaClass) exceptions.elementAt(i);
            }
            sortedExceptions = DefinedMethodGenerator.sortExceptionTypes(newExceptions);
        }
        if (sortedExceptions != null) {
            for (int j = 0; j < sortedExceptions.length; j++) {
                JavaClass excep = sortedExceptions[j];
                String excptName = excep.getQualifiedName();

                boolean isUncheckedException = uncheckedExceptions.containsKey(excptName);
                if (!isUncheckedException) {
                    JavaClass superclass = excep;
                    while (superclass != null) {
                        String superexcptName = superclass.getQualifiedName();
                        isUncheckedException = uncheckedExceptions.containsKey(superexcptName);
                        if (isUncheckedException) {
                            break;
                        }
                        superclass = superclass.getSupertype();
                    }

                }
                result.format(catchUncheckedSnippet.indexOf("event.setThrowable") >= 0 ? isUncheckedException ? catchUncheckedSnippet
                        : catchCheckedForCEI : isUncheckedException ? catchUncheckedSnippet : catchChecked,
                        new String[] { excptName });

            }
        }
        if (forceRemoteExceptionCatch && !remoteExceptionCaught) {

            result.format(catchUncheckedSnippet, new String[] { "java.rmi.RemoteException" }); //$NON-NLS-1$
        }
        if (!throwsThrowable) {
            result.append(catchThrowableSnippet);
        }
        return result.toString();
    }

    /**
     * Returns the result variable for this <code>JavaMethodBodyGenerator</code>, e.g., "_EJS_result". Returns empty
     * string if return type is void.
     * @return See above.
     */
    protected String getResult() {
        return getResult(((DefinedMethodGenerator) this.getBaseAncestor()).getReturnType());
    }

    /**
     * Returns the result variable for this <code>JavaMethodBodyGenerator</code>, e.g., "_EJS_result". Returns empty
     * string if return type is void.
     * @param returnType as a <code>String</code>.
     * @return See above.
     */
    protected String getResult(String returnType) {
        return (returnType.equals("void")) ? "" : "_EJS_result"; //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Returns the fragment "_EJS_result = " matching this <code>JavaMethodBodyGenerator</code>. Returns an empty
     * string if return type is void.
     * @return See above.
     */
    protected String getResultEqual() {
        return getResultEqual(((DefinedMethodGenerator) getBaseAncestor()).getReturnType());
    }

    /**
     * Returns the fragment "_EJS_result = " matching this <code>JavaMethodBodyGenerator</code>. Returns an empty
     * string if return type is void.
     * @return See above.
     */
    protected String getResultEqual(String returnType) {
        return (returnType.equals("void")) ? "" : "_EJS_result = "; //$NON-NLS-1$ //$NON-NLS-2$  
    }

    /**
     * Returns a result code statement for a JavaMethodBodyGenerator. That is, the return type plus "_EJS_result"
     * as its variable name, for example: <blockquote>"java.lang.String _EJS_result = null;"</blockquote>
     */
    protected String getResultStatement() {
        DefinedMethodGenerator method = (DefinedMethodGenerator) this.getBaseAncestor();
        String returnTypeString = method.getReturnType();
        return getResultStatement(returnTypeString, method.getMethodReturnType().isPrimitive());
    }

    /**
     * Returns a result code statement for a JavaMethodBodyGenerator. That is, the return type plus "_EJS_result"
     * as its variable name, for example: <blockquote>"java.lang.String _EJS_result = null;"</blockquote>
     * @param returnTypeString Method return type
     * @param isPrimitive Whether the return type is of primitive type
     * @return See above
     */
    protected String getResultStatement(String returnTypeString, boolean isPrimitive) {
        // Empty if void.
        if (returnTypeString.equals("void")) { //$NON-NLS-1$
            return ""; //$NON-NLS-1$
        }

        // Create primitive result.
        if (isPrimitive) {
            StringBuffer result = new StringBuffer(returnTypeString);
            if (returnTypeString.equals("boolean")) { //$NON-NLS-1$
                result.append(" _EJS_result = false;"); //$NON-NLS-1$
            }
            else if (returnTypeString.equals("char")) { //$NON-NLS-1$
                result.append(" _EJS_result = '\\u0000';"); //$NON-NLS-1$
            }

            else {
                result.append(" _EJS_result = 0;"); //$NON-NLS-1$
            }
            return result.toString();
        } // Non-void, non-primitive result.
        else {
            return returnTypeString + " _EJS_result = null;"; //$NON-NLS-1$
        }
    }

    /**
     * Returns the template to use to generate the method body. Returns the batch body when running in batch mode,
     * body 11 for 1.x beans, otherwise body 20.
     * @param	ejb	<code>EnterpriseBean</code> which may be Entity, MDB, or Session.
     * @return	As above.
     */
    protected String getBodyTemplate(EnterpriseBean ejb) {
        // if running in batch mode, just return body
        if (BatchExtension.isRunningBatch())
            return CEIRemoteMBGenerator.body;

        if (ejb.isVersion1_X())
            return CEIRemoteMBGenerator.bodyFor11Beans;

        return CEIRemoteMBGenerator.bodyFor20Beans;
    }
    
}
