/*
 * Generates Java source scaffolding for CMP entity beans whose persistence is pushed down to a
 * procedural back end, reading push-down descriptor extensions from one EJB JAR or from each EJB
 * JAR inside an EAR. Control runs from main or genCode through processJar, which stores a per-JAR
 * extension helper in wbiHelper, to processCMP for each procedural bean, which emits an interface,
 * a back-end implementation and, when methods request it, an extractor class. Each file is built
 * from a resource template whose %MACRO% placeholders are filled through CMPaUtil.replaceMacro,
 * and the templates are cached in static fields shared by every instance. Messages are resolved by
 * key from a resource bundle and go either to standard output or to a progress monitor. Failures
 * mostly travel back as boolean flags or null File results, while IOException from writing
 * propagates.
 */
package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.commonarchive.CommonarchiveFactory;
import com.ibm.etools.commonarchive.CommonarchivePackage;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.etools.commonarchive.EJBJarFile;
import com.ibm.websphere.models.extensions.helpers.wbi.WBIEJBJarExtensionHelper;
import com.ibm.websphere.models.extensions.helpers.wbi.WBIExtensionHelperFactory;
import com.ibm.websphere.models.extensions.init.wbi.WBIExtensionsInit;
import com.ibm.websphere.models.extensions.pushdownejbext.PushDownCMPAttribute;
import com.ibm.websphere.models.extensions.pushdownejbext.PushDownContainerManagedEntityExtension;
import com.ibm.websphere.models.extensions.pushdownejbext.PushDownEJBJarExtension;
import com.ibm.websphere.models.extensions.pushdownejbext.PushDownMethodElement;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;

import org.eclipse.jem.java.JavaClass;
import org.eclipse.jem.java.Method;
import org.eclipse.jst.j2ee.common.EjbRef;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.OpenFailureException;
import org.eclipse.jst.j2ee.ejb.CMPAttribute;
import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;
import org.eclipse.jst.j2ee.ejb.MethodElement;

/**
 * This class is the driver that reads a WBI-enabled EJB JAR or EAR file and
 * generates code scaffolding for each bean identified as being implemented
 * procedurally.
 */
public class CMPDeploy
{
    public static final String COPYRIGHT =
        "(C) Copyright IBM Corporation 2003, 2006.";

    /**
     * When false, writeFile refuses to replace an existing file, reports it and returns null; main
     * sets it from the -overwrite switch.
     */
    private boolean overwrite = false;
    /**
     * Enables the extra progress messages guarded by verbose checks; errors, warnings, the
     * per-file emitting message and the final edit-code reminder are printed either way.
     */
    private boolean verbose = false;
    /**
     * Root directory handed to CMPaUtil.getOutputDirectory together with a dotted package name to
     * place generated sources; main defaults it to the current directory.
     */
    private String dirName = null;
    /**
     * Progress monitor passed through untyped to CMPaUtil.updateProgressMonitor; null sends each
     * message to standard output instead.
     */
    private Object monitor = null;

    /**
     * Extension helper for the JAR currently being processed; processJar replaces it for each JAR,
     * and processCMP and getMappingProps read push-down methods through it, so they must run after
     * setHelper for the bean's JAR.
     */
    private WBIEJBJarExtensionHelper wbiHelper = null;
    /**
     * Bundle from which every message key passed to print is resolved; it is loaded once in the
     * constructor.
     */
    private ResourceBundle resourceBundle = null;
    
    /**
     * Base name given to ResourceBundle.getBundle, so the messages can be supplied as a class or a
     * properties file of that name.
     */
    private static String resourceBundleClassName = "com.ibm.wbiserver.astk.cmpdeploy.CMPDeployMessages";
    /**
     * Template resource names paired with their cached contents; the contents fields are static,
     * so once loaded they are shared by all instances and reused for every bean processed in the
     * same JVM.
     */
    private static String udpdmIntTemplateFileName = "UserDefinedPushDownMethods.template";
    private static String udpdmIntTemplateContents = null;
    private static String udpdmImplTemplateFileName = "UserDefinedPushDownMethodsImpl.template";
    private static String udpdmImplTemplateContents = null;
    private static String injectorTemplateFileName = "UserDefinedPushDownMethodsInjector.template";
    private static String injectorTemplateContents = null;
    private static String extractorTemplateFileName = "UserDefinedPushDownMethodsExtractor.template";
    private static String extractorTemplateContents = null;
    /**
     * Per-method body templates, one per supported back end type, chosen in
     * emitUserDefinedPushDownMethods by the display spelling of the type; the interface method
     * template supplies the signature shared by interface and implementation.
     */
    private static String intMethodTemplateFileName = "UserDefinedPushDownMethodsInterfaceMethod.template";
    private static String intMethodTemplateContents = null;
    private static String jdbcMethodTemplateFileName = "UserDefinedPushDownMethodsJDBCMethod.template";
    private static String jdbcMethodTemplateContents = null;
    private static String sqljMethodTemplateFileName = "UserDefinedPushDownMethodsSQLjMethod.template";
    private static String sqljMethodTemplateContents = null;
    private static String cciMethodTemplateFileName = "UserDefinedPushDownMethodsCCIMethod.template";
    private static String cciMethodTemplateContents = null;
    private static String ejbMethodTemplateFileName = "UserDefinedPushDownMethodsEJBMethod.template";
    private static String ejbMethodTemplateContents = null;
    private static String jaxrpcMethodTemplateFileName = "UserDefinedPushDownMethodsJAXRPCMethod.template";
    private static String jaxrpcMethodTemplateContents = null;
    private static String wsifMethodTemplateFileName = "UserDefinedPushDownMethodsWSIFMethod.template";
    private static String wsifMethodTemplateContents = null;
    private static String scaMethodTemplateFileName = "UserDefinedPushDownMethodsSCAMethod.template";
    private static String scaMethodTemplateContents = null;
    private static String customMethodTemplateFileName = "UserDefinedPushDownMethodsCustomMethod.template";
    private static String customMethodTemplateContents = null;
   

    /**
     * The main method provided for command-line execution.
     */
    public static void main(String[] arg)
    {
        // Set to 1 for both a usage error and a processing failure and handed to System.exit at
        // the end.
        int exitCode = 0;
        boolean overwrite = false;
        boolean verbose = false;
        String dir = ".";
        
        // Accepts the archive name plus up to four more words, enough for -overwrite, -verbose and
        // -dir with its value; with no arguments the loop below does nothing and usage is printed,
        // so arg[0] is never read.
        if ((arg.length < 1) || (arg.length > 5))
        {
            exitCode = 1;
        }
        
        // Options start at index 1 because index 0 is taken as the archive name; matching ignores
        // case, and any unknown word marks a usage error without stopping the loop.
        for (int index = 1; index < arg.length; index++)
        {
            if (arg[index].equalsIgnoreCase("-overwrite"))
            {
                overwrite = true;
            }
            else if (arg[index].equalsIgnoreCase("-verbose"))
            {
                verbose = true;
            }
            else if (arg[index].equalsIgnoreCase("-dir") && (arg.length > index+1))
            {
                // -dir consumes the following word as its value; when -dir is the last word the
                // length guard fails and it falls into the usage-error branch.
                dir = arg[++index];
            }
            else
            {
                exitCode = 1;
            }
        }

        // The tool is built before checking exitCode because the usage messages also come from its
        // resource bundle.
        CMPDeploy tool = new CMPDeploy(overwrite, verbose, dir, null);
        if (exitCode != 0)
        {
            // Two separate bundle keys make up the usage text, and no processing happens in this
            // branch.
            tool.print("WRN_USAGE");
            tool.print("WRN_USAGE2");
        }
        else
        {
            try
            {
                // genCode returns true on error, which maps to exit code 1; any throwable,
                // including IOException from writing files, also yields 1 after its stack trace is
                // printed.
                boolean error = tool.genCode(arg[0]);
                if (error)
                {
                    exitCode = 1;
                }
            }
            
            catch (Throwable t)
            {
                exitCode = 1;
                t.printStackTrace();
            }
        }
        
        System.exit(exitCode);
    }

    
    /**
     * Default Constructor
     */
    public CMPDeploy()
    {
        // Defaults: no overwrite, quiet output, files under the current directory and messages to
        // standard output.
        this(false, false, ".", null);
    }
    
    
    /**
     * Constructor that also accepts a progress monitor for messages.
     * 
     * @param overwriteValue Value of overwrite switch
     * @param verboseValue Value of verbose switch
     * @param dirValue Value of dir switch
     * @param monitorValue Reference to progress monitor, if any
     */
    public CMPDeploy(boolean overwriteValue, boolean verboseValue, String dirValue, Object monitorValue)
    {
        overwrite = overwriteValue;
        verbose = verboseValue;
        dirName = dirValue;
        monitor = monitorValue;
        // getBundle throws MissingResourceException if the bundle cannot be found, so construction
        // fails before any processing starts.
        resourceBundle = ResourceBundle.getBundle(resourceBundleClassName);
    }
    
    
    /*
     * The Push Pattern helper is created for each WBI-enabled 
     * EJB JAR file in order to process the WBI extensions data.
     * 
     * @param helper Reference to the Push Pattern helper
     */
    public void setHelper(WBIEJBJarExtensionHelper helper)
    {
        // Must be called before processCMP or getMappingProps, which read push-down data through
        // this helper; processJar calls it once for each JAR.
        wbiHelper = helper;
    }
    
    
    public void print(String key)
    {
        // ResourceBundle.getString throws MissingResourceException for a key the bundle lacks.
        print(monitor, resourceBundle.getString(key));
    }
    
    
    public void print(String key, String substitutionVariable)
    {
        String message = resourceBundle.getString(key);
        // Only the first {0} is substituted, by splicing rather than MessageFormat; the message
        // must contain {0}, otherwise indexOf returns -1 and substring(0, -1) throws
        // StringIndexOutOfBoundsException.
        int braceLocation = message.indexOf("{0}");
        // Example: message "Opening {0}." with "a.jar" gives braceLocation 8, so the result is
        // "Opening " + "a.jar" + ".", the +3 skipping the three characters of the placeholder.
        print(monitor, message.substring(0, braceLocation) + substitutionVariable + message.substring(braceLocation+3));
    }
    
    
    public static void print(Object monitor, String msg)
    {
        // Static so code without an instance can route messages the same way; a null monitor means
        // console output.
        if (monitor == null)
        {
            System.out.println(msg);
        }
        else
        {
            CMPaUtil.updateProgressMonitor(monitor, msg);
        }
    }
    
    
    /**
     * Return true if an error was received.
     */
    public boolean genCode(String ejbJarName) throws IOException
    {
        // True reports failure; how per-JAR results combine into it depends on the archive kind
        // below.
        boolean error = false;
        
        if (verbose)
        {
            print("INF_INIT");
        }
        // The WBI extension model is initialized before the archive is opened and before any
        // per-JAR helper is created.
        WBIExtensionsInit.init();
        
        if (verbose)
        {
            print("INF_OPENING", ejbJarName);
        }
        // One common archive factory opens either an EAR or a bare EJB JAR.
        CommonarchiveFactory factory = CommonarchivePackage.eINSTANCE.getCommonarchiveFactory();
        EJBJarFile jarFile = null;
        // The archive kind is chosen only by the name suffix, compared case-sensitively; any name
        // not ending in .ear is opened as an EJB JAR.
        if (ejbJarName.endsWith(".ear"))
        {
            try
            {
                EARFile earFile = null;
                
                String earName = ejbJarName;
                earFile = factory.openEARFile(earName);
                try
                {
                    List ejbJars = earFile.getEJBJarFiles();
                    Iterator iter = ejbJars.iterator();
                    // Starts true and is ANDed with each JAR's result, so the EAR counts as failed
                    // only if every EJB JAR failed, and an EAR with no EJB JARs stays failed; for
                    // example results true, false, true give false.
                    error = true;
                    while (iter.hasNext())
                    {
                        jarFile = (EJBJarFile) iter.next();
                        // processJar closes each JAR itself; the EAR is closed separately in the
                        // finally block.
                        error &= processJar(jarFile);
                    }
                }
                finally
                {
                    if (verbose)
                    {
                        print("INF_CLOSING", earName);
                    }
                    // Closing in finally releases the EAR even when processing a JAR throws
                    // IOException.
                    earFile.close();
                }
            }
            
            catch (OpenFailureException e)
            {
                // An archive that cannot be opened is reported and counted as failure instead of
                // being thrown to the caller.
                print("ERR_OPEN_FAILURE", ejbJarName);
                error = true;
            }
        }
        else
        {
            try
            {
                jarFile = factory.openEJBJarFile(ejbJarName);
                // error is still false here, so the OR simply takes processJar's result.
                error |= processJar(jarFile);
            }
            
            catch (OpenFailureException e)
            {
                print("ERR_OPEN_FAILURE", ejbJarName);
                error = true;
            }
        }
        
        if (verbose)
        {
            if (error)
            {
                print("WRN_FAILURE");
            }
            else
            {
                print("INF_SUCCESS");
            }
        }
        
        // The edit-code reminder is printed on success whether or not verbose is set.
        if (!error)
        {
            print("INF_EDIT_CODE");
        }
        
        return error;
    }

    
    /**
     * Process an EJB JAR file which may, or may not, have procedural business logic.
     * Return true if an error was received.
     *
     * @param jarFile An EJB JAR file
     */
    public boolean processJar(EJBJarFile jarFile) throws IOException
    {
        // Pessimistic default that stays true when jarFile is null, when the JAR has no push-down
        // descriptor, or when its push-down bean list is empty.
        boolean error = true;
        
        if (jarFile != null)
        {
            String ejbJarName = jarFile.getName();
            
            try
            {
                if (verbose)
                {
                    print("INF_LOAD_WBI_DD", ejbJarName);
                }
                // Creates a fresh helper for this JAR and stores it in the shared field that
                // processCMP reads for the method list.
                setHelper(WBIExtensionHelperFactory.createWBIEJBJarExtensionHelper(jarFile, false));
                PushDownEJBJarExtension pdJar = wbiHelper.getPushDownEJBJarExtension();
                // A JAR without push-down extensions is reported with an assembly hint and left as
                // failed.
                if (pdJar == null)
                {
                    print("ERR_NO_PUSHDOWN_DD", ejbJarName);
                    print("WRN_ASSEMBLE");
                }
                else
                {
                    // Counts procedural beans so a JAR whose push-down beans are all
                    // non-procedural can be reported as such.
                    int count = 0;
                
                    List pushDownBeans = pdJar.getPushDownBeans();
                    if (!pushDownBeans.isEmpty())
                    {
                        Iterator iter = pushDownBeans.iterator();
                        while (iter.hasNext())
                        {
                            PushDownContainerManagedEntityExtension pdCMP = (PushDownContainerManagedEntityExtension) iter.next();
                            // Only procedurally implemented beans get code generated
                            if (pdCMP.isProcedural())
                            {
                                count++;
                                // error becomes false as soon as one procedural bean returns a
                                // file and stays false; it remains true only if every procedural
                                // bean returned null from processCMP.
                                error &= (processCMP(pdCMP) == null);
                            }
                        }           
                    
                        // error is already true when no procedural bean was seen; the assignment
                        // and message make that outcome explicit.
                        if (count == 0)
                        {
                            error = true;
                            print("ERR_NO_PROCEDURAL_BEANS", ejbJarName);
                        }
                    }
                    else
                    {
                        // An empty push-down bean list is reported and leaves error true.
                        print("ERR_NO_PUSHDOWN_BEANS", ejbJarName);
                    }
                }
            }
            finally
            {
                if (verbose)
                {
                    print("INF_CLOSING", ejbJarName);
                }
                // The JAR is closed in finally so it is released even if generation throws.
                jarFile.close();
            }
        }
        
        return error;
    }
    
    
    /**
     * Process an individual CMP entity EJB that implements procedural business logic and 
     * uses the WBI Push Pattern.
     * 
     * @param pdCMP This bean's Push Pattern information
     */
    public File processCMP(PushDownContainerManagedEntityExtension pdCMP) throws IOException
    {
        // Null input yields null, which processJar counts as a failure for this bean.
        if (pdCMP == null)
        {
            return null;
        }
        
        // The push-down extension leads to its CMP extension and then to the bean definition,
        // which supplies the name, class and attributes used below.
        ContainerManagedEntity cmp = (ContainerManagedEntity) pdCMP.getCmpExtension().getEnterpriseBean();
        String cmpName = cmp.getName();
        if (verbose)
        {
            print("INF_PROCESS_CMP", cmpName);
        }
        
        cmp.getPersistentAttributes();
        String cmpFullyQualifiedName = cmp.getEjbClassName();
        // Simple class name after the last dot, e.g. com.acme.OrderBean gives OrderBean; with no
        // dot lastIndexOf returns -1, so the whole name is kept.
        String cmpClassName = cmpFullyQualifiedName.substring(cmpFullyQualifiedName.lastIndexOf(".") + 1, cmpFullyQualifiedName.length());

        String backEndType = pdCMP.getBackEndType().getName();
        // JSERVICE back ends are generated with the SCA templates and into the sca subpackage.
        if (backEndType.equals("JSERVICE"))
        {
            backEndType = "SCA";
        }

        String packageName = CMPaUtil.getPackageName(cmpFullyQualifiedName);
                
        // Read through the helper set by processJar; a bean with no push-down methods produces
        // nothing and returns null.
        List pushDownMethods = wbiHelper.getPushDownMethodElementsForBean(pdCMP);
        if (pushDownMethods.isEmpty())
        {
            return null;
        }

        // Output goes to a subpackage named after the lower-cased back end type, e.g. package
        // com.acme with JDBC gives com.acme.jdbc resolved against dirName.
        String outputDir = CMPaUtil.getOutputDirectory(dirName, packageName + "." + backEndType.toLowerCase());
        File outputDirFile = new File(outputDir);
        if (!outputDirFile.exists())
        {
            if (verbose)
            {
                print("INF_CREATE_DIR", outputDir);
            }
            // mkdirs creates missing parent directories as well; if it cannot, the later
            // FileWriter throws an IOException.
            outputDirFile.mkdirs();
        }
        
        // Emits the interface and implementation; a null result means one of them failed to
        // generate or was refused by writeFile.
        File file = emitUserDefinedPushDownMethods(cmpClassName, packageName, backEndType, cmpFullyQualifiedName, pushDownMethods, pdCMP, outputDirFile);
        boolean error = (file == null);
        
        // The extractor covers only methods flagged for a custom extractor, and its error flag is
        // ORed in.
        error |= emitExtractor(cmpClassName, packageName, backEndType, pushDownMethods, outputDirFile);
        
        // Any failure discards the file so the caller sees null, even if the implementation itself
        // was written.
        if (error)
        {
            file = null;
        }
        return file;
    }
    
    
    /**
     * Builds the interface and back-end implementation sources for one bean by filling templates
     * once per push-down method, then writes both; returns the implementation File, or null on any
     * error or refused write.
     */
    private File emitUserDefinedPushDownMethods(String cmpClassName, String packageName, String backEndType, String cmpFullyQualifiedName, List pushDownMethods, PushDownContainerManagedEntityExtension pdCMP, File outputDir) throws IOException
    {
        File file = null;
        boolean error = false;
        
        // Package of the generated implementation class
        String backEndPackageName = packageName + "." + backEndType.toLowerCase();
        
        // Use the display spelling of the back end type
        if (backEndType.equals("SQLJ"))
        {
            // From here backEndType holds the display spelling used to pick the method template,
            // fill %BACKEND_TYPE% and name the implementation file, while the package computed
            // above keeps the raw lower-cased name such as sqlj or jaxrpc.
            backEndType = "SQLj";
        }
       
        if (backEndType.equals("JAXRPC"))
        {
            backEndType = "JAX-RPC";
        }
       
        if (backEndType.equals("JSERVICE"))
        {
            backEndType = "SCA";
        }
       
        // All templates except the injector and extractor are loaded together the first time,
        // keyed on the interface template being null; if that one failed to load, the whole set is
        // reloaded on the next call.
        if (udpdmIntTemplateContents == null)
        {
            Class clazz = getClass();
            udpdmIntTemplateContents = CMPaUtil.getResourceContents(udpdmIntTemplateFileName, clazz);     
            udpdmImplTemplateContents = CMPaUtil.getResourceContents(udpdmImplTemplateFileName, clazz);     
            intMethodTemplateContents = CMPaUtil.getResourceContents(intMethodTemplateFileName, clazz);
            jdbcMethodTemplateContents = CMPaUtil.getResourceContents(jdbcMethodTemplateFileName, clazz);
            sqljMethodTemplateContents = CMPaUtil.getResourceContents(sqljMethodTemplateFileName, clazz);
            cciMethodTemplateContents = CMPaUtil.getResourceContents(cciMethodTemplateFileName, clazz);
            ejbMethodTemplateContents = CMPaUtil.getResourceContents(ejbMethodTemplateFileName, clazz);
            jaxrpcMethodTemplateContents = CMPaUtil.getResourceContents(jaxrpcMethodTemplateFileName, clazz);
            wsifMethodTemplateContents = CMPaUtil.getResourceContents(wsifMethodTemplateFileName, clazz);
            scaMethodTemplateContents = CMPaUtil.getResourceContents(scaMethodTemplateFileName, clazz);
            customMethodTemplateContents = CMPaUtil.getResourceContents(customMethodTemplateFileName, clazz);
        }

        // True for JDBC and SQLj, which select the relational helper class and add ResultSet notes
        // to finder JavaDoc.
        boolean relational = false;
        
        String intFileContents = null;
        String implFileContents = null;
        // Empty rather than null, so an unrecognized back end type still proceeds with an empty
        // method body; only a selected template that failed to load, and is therefore null,
        // reaches the ERR_LOAD_BACKEND_METHOD branch.
        String udpdmPushDownMethodTemplate = "";
       
        // A missing interface template is reported and flags failure.
        if (udpdmIntTemplateContents == null)
        {
            print("ERR_LOAD_TEMPLATE", udpdmIntTemplateFileName);
            error = true;
        }
        else
        {
            // Each macro is replaced in both texts; the implementation's package is the back end
            // subpackage, while the interface stays in the bean's own package.
            intFileContents = CMPaUtil.replaceMacro(udpdmIntTemplateContents, "%BEAN_NAME%", cmpClassName);
            implFileContents = CMPaUtil.replaceMacro(udpdmImplTemplateContents, "%BEAN_NAME%", cmpClassName);

            intFileContents = CMPaUtil.replaceMacro(intFileContents, "%INTERFACE_PACKAGE%", packageName);
            implFileContents = CMPaUtil.replaceMacro(implFileContents, "%INTERFACE_PACKAGE%", packageName);
            implFileContents = CMPaUtil.replaceMacro(implFileContents, "%BEAN_PACKAGE%", backEndPackageName);
            
            intFileContents  = CMPaUtil.replaceMacro(intFileContents,  "%BEAN_IMPORT%", cmpFullyQualifiedName);
            implFileContents = CMPaUtil.replaceMacro(implFileContents, "%BEAN_IMPORT%", cmpFullyQualifiedName);
            
            implFileContents = CMPaUtil.replaceMacro(implFileContents, "%BACKEND_TYPE%", backEndType);
        
            // The implementation gets an insertion hint in place of extra imports.
            implFileContents = CMPaUtil.replaceMacro(implFileContents, "%IMPORT_CODE%", "// *** insert any necessary additional import statements here ***");
            
            //The helper class differs between relational and other backend types.
            String helperName = "WSProceduralPushDownHelper";

            //Special-case processing for the supported backend types.
            if (backEndType.equals("JDBC"))
            {
                udpdmPushDownMethodTemplate = jdbcMethodTemplateContents;
                relational = true;
            }
            else if (backEndType.equals("SQLj"))
            {
                udpdmPushDownMethodTemplate = sqljMethodTemplateContents;
                relational = true;
            }
            else if (backEndType.equals("CCI"))
            {
                udpdmPushDownMethodTemplate = cciMethodTemplateContents;
            }
            else if (backEndType.equals("EJB"))
            {
                udpdmPushDownMethodTemplate = ejbMethodTemplateContents;
            }
            else if (backEndType.equals("JAX-RPC"))
            {
                udpdmPushDownMethodTemplate = jaxrpcMethodTemplateContents;
            }
            else if (backEndType.equals("WSIF"))
            {
                udpdmPushDownMethodTemplate = wsifMethodTemplateContents;
            }
            else if (backEndType.equals("SCA"))
            {
                udpdmPushDownMethodTemplate = scaMethodTemplateContents;
            }
            else if (backEndType.equals("Custom"))
            {
                udpdmPushDownMethodTemplate = customMethodTemplateContents;
            }

            //Resume back end type-generic processing here
            if (relational)
            {
                // The relational helper name replaces the default procedural helper for JDBC and
                // SQLj.
                helperName = "WSRelationalPushDownHelper";
            }
            
            implFileContents = CMPaUtil.replaceMacro(implFileContents, "%HELPER_CLASS%", helperName);
        }
        
        if (udpdmPushDownMethodTemplate != null)
        {
            boolean emitUDPDM = false;
            // Counts only methods that reach the end of the loop; skipped methods are neither
            // counted nor present in the output.
            int methodCount = 0;
            
            // These two stay empty in this method, so their macros are replaced with empty text.
            String hashMapMethodText = "";
            String udpdmSwitchMethodText = "";
            String udpdmIntPushDownMethodText = "";
            String udpdmImplPushDownMethodText = "";
            // Accumulate every method's text, each prefixed by a blank line, for the
            // %USERDEFINED_PUSHDOWN_METHODS% macros of both files.
            String udpdmIntPushDownMethodTextCombined = "";
            String udpdmImplPushDownMethodTextCombined = "";
                
            Iterator iter = pushDownMethods.iterator();
            
            // Bean definition used below for persistent attributes, EJB-QL, read-ahead fields and
            // ejb-refs.
            ContainerManagedEntity cmp = (ContainerManagedEntity) pdCMP.getCmpExtension().getEnterpriseBean();
            while (iter.hasNext())
            {
                // Set at the top of each iteration, before a method may be skipped, so both files
                // are written whenever the method list is non-empty.
                emitUDPDM = true;
                
                PushDownMethodElement pdMethod = (PushDownMethodElement) iter.next();
                // The descriptor's back end method name later fills %BACKEND_METHOD_NAME%.
                String backEndMethodName = pdMethod.getBackEndMethodName();
                MethodElement methodElement = pdMethod.getMethodElement();

                String methodName = methodElement.getName();
                if (verbose)
                {
                    print("INF_PROCESS_METHOD", methodName);
                }
                
                // CRUD methods are not looked up as Java methods
                boolean crudMethod = CMPaUtil.isCRUDMethod(methodElement);
                
                // Non-CRUD methods are resolved to a Java method model for return type and
                // exceptions; any throwable during lookup is swallowed and treated as not found.
                Method method = null;
                if (!crudMethod)
                {
                    try
                    {
                        method = CMPaUtil.getMethod(methodElement);
                    }
                    
                    catch (Throwable t) {}
                }
                
                // An unresolved non-CRUD method is warned about and skipped, leaving no trace in
                // either generated file.
                if ((method == null) && !crudMethod)
                {
                    print("WRN_CANNOT_LOAD_METHOD", methodName);
                    continue;
                }

                // Defaults that remain for a CRUD method not matched by name below: void return
                // and no declared exceptions.
                String returnType = "void";
                String returnValue = "";
                String exceptionList = "";
                // JavaDoc fragments start with the comment continuation prefix so the template can
                // place them directly.
                String javadocExceptions = "    *";
                boolean hasExceptions = false;
                boolean finder = false;
                
                // Generate method signature.
                // Get return parameter.
                if (method != null)
                {
                    // With a Java method model, the return type and thrown exceptions come from
                    // the model rather than from the method name.
                    returnType = method.getReturnType().getJavaName();
                    // Get exceptions.
                    List list = method.getJavaExceptions();
                    Iterator exceptionIter = list.iterator();
                    while (exceptionIter.hasNext())
                    {
                        JavaClass exception = (JavaClass) exceptionIter.next();
                        String exceptionName = exception.getJavaName();
                        hasExceptions = true;
                        // Each exception is followed by ", ", e.g. exceptions A and B give "A, B,
                        // ", so the list ends with a separator whenever it is non-empty.
                        exceptionList = exceptionList + exceptionName + ", ";
                        javadocExceptions = javadocExceptions + " @exception " + exceptionName + " Thrown if an exception occurs in the data logic method";
                    }
                }
                else if (methodName.startsWith("ejbFind") || methodName.startsWith("ejbSelect"))
                {
                    // Finder and select methods without a Java model return Record and declare
                    // FinderException; finder also drives the positional JavaDoc and the absence
                    // of the bean parameter.
                    finder = true;
                    returnType = "Record";
                    hasExceptions = true;
                    exceptionList = "javax.ejb.FinderException, ";
                    javadocExceptions = javadocExceptions + " @exception javax.ejb.FinderException Thrown if an exception occurs retrieving bean data";
                }
                else if (methodName.equals("ejbCreate"))
                {
                    hasExceptions = true;
                    exceptionList = "javax.ejb.CreateException, ";
                    javadocExceptions = javadocExceptions + " @exception javax.ejb.CreateException Thrown if an exception occurs creating bean data";
                }
                else if (methodName.equals("ejbRemove"))
                {
                    hasExceptions = true;
                    exceptionList = "javax.ejb.RemoveException, ";
                    javadocExceptions = javadocExceptions + " @exception javax.ejb.RemoveException Thrown if an exception occurs deleting bean data";
                }
                    else if (methodName.equals("ejbStore"))
                {
                    hasExceptions = true;
                    exceptionList = "javax.ejb.NoSuchEntityException, ";
                    javadocExceptions = javadocExceptions + " @exception javax.ejb.NoSuchEntityException Thrown if bean no longer exists";
                }
                
                String otherExceptions = "";
                if (hasExceptions)
                {
                    // Fills %OTHER_EXCEPTIONS% with "other " when specific exceptions were
                    // declared, and with empty text otherwise.
                    otherExceptions = "other ";
                }
                
                // Describe the order of the CMP fields for finders and ejbStore
                String cmpFieldJavaDocs = "";
                // Finders and ejbStore exchange CMP field values by position, so their JavaDoc
                // lists each field with its zero-based index.
                if (finder || methodName.equals("ejbStore"))
                {
                    int attrPos = 0;
                    List cmpFields = cmp.getPersistentAttributes();
                    Iterator attrIter = cmpFields.iterator();
                    while (attrIter.hasNext())
                    {
                        CMPAttribute attr = (CMPAttribute) attrIter.next();
                        
                        // Example: persistent fields id and name give "Position #0: id" and
                        // "Position #1: name"; attrPos carries on into any read-ahead fields.
                        cmpFieldJavaDocs = cmpFieldJavaDocs + "\n    *    Position #" + attrPos++ + ": " + attr.getName();
                    }

                    // Read-ahead fields follow the bean's own CMP fields.
                    if (methodName.equals("ejbFindByPrimaryKey")) 
                    {
                    	// Only ejbFindByPrimaryKey appends read-ahead fields, numbered after the
                    	// bean's own fields, e.g. from #2 for a bean with two fields.
                    	if (CMPaUtil.hasReadAheadHint(cmp))
                        {
                            List readAheadFields = CMPaUtil.getReadAheadFields(cmp); 
	                        Iterator readAheadAttrIter = readAheadFields.iterator();
	                        while (readAheadAttrIter.hasNext())
	                        {
	                            cmpFieldJavaDocs = cmpFieldJavaDocs + "\n    *    Position #" + attrPos++ + ": " + readAheadAttrIter.next();
	                        }
	                    }
                    }
                }
                
                String javadocReturn = "    *";
                String returnComment = "";
                String returnCode = "";
                String trExitReturn = "";
                
                // Non-void methods get a returnValue local initialized to the type's default, a
                // JavaDoc @return section and a trailing return statement.
                if (!returnType.equals("void"))
                {
                    String returnStatementType = returnType;
                    if (finder)
                    {
                        javadocReturn = javadocReturn + "\n    * @return The return type of this finder method is a Record of Records,";
                        javadocReturn = javadocReturn + "\n    * each inner record of which contains the values of the bean's CMP fields,";
                        javadocReturn = javadocReturn + "\n    * with primitives wrapped (such as a java.lang.Integer for an int).";
                        if (methodName.startsWith("ejbSelect"))
                        {
                            javadocReturn = javadocReturn + "\n    * Note that ejbSelect methods can be defined to return either individual";
                            javadocReturn = javadocReturn + "\n    * CMP fields or entire beans.  For the former type, the inner record";
                            javadocReturn = javadocReturn + "\n    * should only contain the single CMP field.  For the latter type, the";
                        }
                        else
                        {
                            javadocReturn = javadocReturn + "\n    * Note that with single-bean finders, like ejbFindByPrimaryKey, the outer";
                            javadocReturn = javadocReturn + "\n    * record will contain exactly one inner record (unless this bean has a";
                            javadocReturn = javadocReturn + "\n    * 1-to-many CMR and read-ahead has been enabled), whereas with multi-bean";
                            javadocReturn = javadocReturn + "\n    * finders the outer record will contain zero or more inner records.  The";
                        }
                        javadocReturn = javadocReturn + "\n    * order of the fields of the inner record must be as follows:";
                        javadocReturn = javadocReturn + cmpFieldJavaDocs;
                        if (relational)
                        {
                            javadocReturn = javadocReturn + "\n    * Note that you can return a ResultSet instead of a Record of Records,";
                            javadocReturn = javadocReturn + "\n    * if its data follows the structure described above.";
                        }
                        javadocReturn = javadocReturn + "\n    *";
                        // Finders declare the local as IndexedRecord while the signature returns
                        // Record.
                        returnStatementType = "IndexedRecord";

                        // Include the finder's EJB-QL query as a comment, if any
                        String ejbQL = CMPaUtil.getEJBQL(cmp, methodName);
                        if (ejbQL != null)
                        {
                            returnValue = returnValue + "      //EJB-QL: " + ejbQL + "\n\n";
                        }
                    }
                    else
                    {
                        javadocReturn = javadocReturn + "\n    * @return The return type of this push-down method is " + returnType + "\n    *";
                    }
                    // The initializer comes from the declared return type, not from the
                    // IndexedRecord local type used for finders.
                    returnValue = returnValue + "      " + returnStatementType + " returnValue = " + CMPaUtil.getDefaultValue(returnType) + ";";
                    if (finder)
                    {
                        if (relational)
                        {
                            returnValue = returnValue + "\n      //Change above returnValue type to Record if returning a ResultSet";
                        }
                        returnComment = returnComment + "\n         // Add records to returnValue record as described in this method's JavaDoc\n";
                    }
                    else
                    {
                        returnComment = returnComment + "\n         // The returnValue variable should be set to the appropriate value\n";
                    }
                    // The return value handed to trace exit, wrapped when primitive; it stays
                    // empty for void methods.
                    trExitReturn = ", " + CMPaUtil.wrapPrimitive(returnType, "returnValue");
                    returnCode = returnCode + "\n      return returnValue;";
                }
                
                // Generate parameter list.
                int paramCount = 0;
                String paramList = "";
                String trEntryTypes = "";
                String trEntryParams = "";
                String javadocParams = "";
                // Guidance about the expected back-end exceptions opens the parameter JavaDoc,
                // chosen by method name.
                if (methodName.equals("ejbCreate"))
                {
                    javadocParams += "    * If the bean already exists in the backend datastore, then you should\n";
                    javadocParams += "    * throw a javax.ejb.DuplicateKeyException.\n";
                }
                else if (methodName.equals("ejbRemove"))
                {
                    javadocParams += "    * If the bean does not exist in the backend datastore, then you should\n";
                    javadocParams += "    * throw a javax.ejb.RemoveException.\n";
                }
                else if (methodName.startsWith("ejbFind") || methodName.startsWith("ejbSelect"))
                {
                    javadocParams += "    * For single object finders, if the bean does not exist in the backend\n";
                    javadocParams += "    * datastore, then you should throw a javax.ejb.ObjectNotFoundException.\n";
                    javadocParams += "    * For multi-object finders, if no results are found in the backend\n";
                    javadocParams += "    * datastore, then you should return an empty Record.\n";
                }
                else
                {
                    javadocParams += "    * If the bean no longer exists in the backend datastore, then you should\n";
                    javadocParams += "    * throw a javax.ejb.NoSuchEntityException.\n";
                }
                javadocParams += "    *";
                // ejbCreate contributes none of its own parameters here; it receives the bean
                // instance added below.
                if (!methodName.equals("ejbCreate"))
                {
                    List params = methodElement.getMethodParams();
                    Iterator paramIter = params.iterator();
                    while (paramIter.hasNext())
                    {
                        String param = (String) paramIter.next();
                        if (param.equals("java.lang.String"))
                        {
                            // java.lang.String is shortened to String, while other parameter types
                            // stay fully qualified.
                            param = "String";
                        }
                        paramList = paramList + "\n      " + param + " arg" + paramCount + ",";
                        trEntryTypes = trEntryTypes + param + ", ";
                        trEntryParams = trEntryParams + CMPaUtil.wrapPrimitive(param, "arg" + paramCount) + ", ";
                        // paramCount is post-incremented here, numbering parameters arg0, arg1 and
                        // so on; e.g. (int, java.lang.String) gives "int arg0" and "String arg1".
                        javadocParams = javadocParams + "\n    * @param arg" + paramCount + " Push-down method Parameter #" + paramCount++;
                    }
                }
                // Every method except finders, selects and ejbHome methods receives the bean
                // instance after its own parameters.
                if (!finder && !methodName.startsWith("ejbHome"))
                {
                    // Pass the entire bean to each back end push-down method
                    paramList = paramList + "\n      " + cmpClassName + " bean,";
                    trEntryTypes = trEntryTypes + cmpClassName + ", ";
                    trEntryParams = trEntryParams + "bean, ";
                    javadocParams = javadocParams	+ "\n    * @param bean Reference to the bean implementation class";
                    if (methodName.equals("ejbStore"))
                    {
                        javadocParams = javadocParams + ", containing the \"new\" field values";
                    }
                    paramCount++;
                }
                
                // Pass AccessIntent to back end push-down methods
                paramList = paramList + "\n      AccessIntent accessIntent,";
                // AccessIntent is appended to every method, after the bean, in the parameter list
                // and both trace lists.
                trEntryTypes = trEntryTypes + "AccessIntent, ";
                trEntryParams = trEntryParams + "accessIntent, ";
                javadocParams = javadocParams + "\n    * @param accessIntent Reference to the access intent settings to be used for this method";

                // ejbStore also receives the original values of the CMP fields
                if (methodName.equals("ejbStore"))
                {
                    // Only ejbStore also receives the old field values, documented with the same
                    // positional list the finders use.
                    paramList = paramList + "\n      IndexedRecord oldValues,";
                    trEntryTypes = trEntryTypes + "IndexedRecord, ";
                    trEntryParams = trEntryParams + "oldValues, ";
                    javadocParams = javadocParams + "\n    * @param oldValues IndexedRecord holding original values of CMP fields.  If";
                    javadocParams = javadocParams + "\n    * the accessIntent indicates that optimistic concurrency control is being";
                    javadocParams = javadocParams + "\n    * used, then this holds the values of the CMP fields as they were when the";
                    javadocParams = javadocParams + "\n    * bean was loaded.  If the values have changed since then in the backend";
                    javadocParams = javadocParams + "\n    * datastore, then you should throw a javax.ejb.NoSuchEntityException.";
                    javadocParams = javadocParams + "\n    * The order of the CMP fields in the IndexedRecord is as follows:";
                    javadocParams = javadocParams + cmpFieldJavaDocs;
                }
                
                //process the interface method
                udpdmIntPushDownMethodText = CMPaUtil.replaceMacro(intMethodTemplateContents, "%METHOD_NAME%", methodName);
                // The interface method template becomes the signature shared by both files, filled
                // with name, return type, parameters, exceptions and JavaDoc.
                udpdmIntPushDownMethodText = CMPaUtil.replaceMacro(udpdmIntPushDownMethodText, "%RETURN_TYPE%", returnType);
                udpdmIntPushDownMethodText = CMPaUtil.replaceMacro(udpdmIntPushDownMethodText, "%PARAM_LIST%", paramList);
                udpdmIntPushDownMethodText = CMPaUtil.replaceMacro(udpdmIntPushDownMethodText, "%EXCEPTION_LIST%", exceptionList);
                udpdmIntPushDownMethodText = CMPaUtil.replaceMacro(udpdmIntPushDownMethodText, "%JAVADOC_RETURN%", javadocReturn);
                udpdmIntPushDownMethodText = CMPaUtil.replaceMacro(udpdmIntPushDownMethodText, "%JAVADOC_PARAMS%", javadocParams);
                udpdmIntPushDownMethodText = CMPaUtil.replaceMacro(udpdmIntPushDownMethodText, "%JAVADOC_EXCEPTIONS%", javadocExceptions);
                udpdmIntPushDownMethodText = CMPaUtil.replaceMacro(udpdmIntPushDownMethodText, "%OTHER_EXCEPTIONS%", otherExceptions);
                
                // The implementation method starts with the same signature
                udpdmImplPushDownMethodText = udpdmIntPushDownMethodText;
                // The interface copy ends with a semicolon, while the implementation copy is
                // followed by the back-end body.
                udpdmIntPushDownMethodText = udpdmIntPushDownMethodText + ";\n";
                
                //process the implementation method
                udpdmImplPushDownMethodText = udpdmImplPushDownMethodText + CMPaUtil.replaceMacro(udpdmPushDownMethodTemplate, "%METHOD_NAME%", methodName);

                // Default field and constructor placeholders; some back ends prepend their own
                // field declarations and initialization comments.
                String fieldCode = "   // *** insert any necessary additional fields here ***";
                String constructorCode = "      // *** insert any necessary additional constructor code here ***";
                
                //backend-specific processing
                if (backEndType.equals("JDBC"))
                {
                    String jdbcComment =           "      //The following code uses JDBC CallableStatements to invoke static\n";
                    jdbcComment = jdbcComment +    "      //relational stored procedures.  You can replace it with code that uses\n";
                    jdbcComment = jdbcComment +    "      //JDBC PreparedStatements to invoke dynamic SQL if desired.\n\n";
                    // JDBC only prefixes the body with a note on the statement style it uses.
                    returnValue = jdbcComment + returnValue;
                }
                else if (backEndType.equals("CCI"))
                {
                    // For non-finder, non-void results the comment is replaced with an unwrap of
                    // the first output entry; finders keep the record-building comment.
                    if (!finder && !returnType.equals("void"))
                    {
                        returnComment =                "         //Adjust the following line as appropriate\n";
                        returnComment = returnComment +"         returnValue = " + CMPaUtil.unwrapPrimitive(returnType, "output.get(0)") + ";";
                    }
                    
                    // The descriptor's interaction spec class name fills %INTERACTION_SPEC%.
                    String interactionSpecClassName = pdCMP.getInteractionSpecClassName();
                    udpdmImplPushDownMethodText = CMPaUtil.replaceMacro(udpdmImplPushDownMethodText, "%INTERACTION_SPEC%", interactionSpecClassName);
                }
                else if (backEndType.equals("EJB"))
                {
                    //Get ejb-ref name from the deployment descriptor extensions
                    String ejbRefName = pdCMP.getEjbRefName();
                    udpdmImplPushDownMethodText = CMPaUtil.replaceMacro(udpdmImplPushDownMethodText, "%EJB_REF_NAME%", ejbRefName);
                    // Home and remote names are filled only when the bean declares the named
                    // ejb-ref; otherwise those macros are not replaced.
                    EjbRef ref = CMPaUtil.getEjbRef(cmp, ejbRefName);
                    if (ref != null)
                    {
                        String otherHomeName = ref.getHome();
                        String otherBeanName = ref.getRemote();
                        udpdmImplPushDownMethodText = CMPaUtil.replaceMacro(udpdmImplPushDownMethodText, "%OTHER_HOME_NAME%", otherHomeName);
                        udpdmImplPushDownMethodText = CMPaUtil.replaceMacro(udpdmImplPushDownMethodText, "%OTHER_BEAN_NAME%", otherBeanName);

                    }

                    String returnVariable = "";
                    if (!returnType.equals("void"))
                    {
                        // Void methods call the other bean without assigning its result.
                        returnVariable = "returnValue = ";
                    }
                    udpdmImplPushDownMethodText = CMPaUtil.replaceMacro(udpdmImplPushDownMethodText, "%RETURN_VARIABLE%", returnVariable);
                }
                else if (backEndType.equals("JAX-RPC"))
                {
                    if (!finder && !returnType.equals("void"))
                    {
                        returnComment =                "         //Adjust the following line as appropriate\n";
                        returnComment = returnComment +"         returnValue = " + CMPaUtil.unwrapPrimitive(returnType, "result") + ";";
                    }
                  
                    String jaxrpcComment =           "      //The following code uses the JAX-RPC Dynamic Invocation Interface (DII).\n";
                    jaxrpcComment = jaxrpcComment +    "      //You can replace it with code that uses static (strongly-typed) JAX-RPC\n";
                    jaxrpcComment = jaxrpcComment +    "      //stubs (produced by a tool such as wscompile or WSDL2Java) if desired.\n\n";
                    returnValue = jaxrpcComment + returnValue;
                   
                    String jaxrpcFields =           "   javax.xml.rpc.Service service = null;\n";
                    jaxrpcFields = jaxrpcFields +    "   javax.xml.namespace.QName port = null;\n";
                    jaxrpcFields = jaxrpcFields +    "   String endpointAddress = null;\n\n";
                    // JAX-RPC adds service, port and endpoint address fields ahead of the field
                    // placeholder.
                    fieldCode = jaxrpcFields + fieldCode;
                   
                    String wsdlFileName = pdCMP.getWsdlServiceFileName();
                    String wsdlComment = "the WSDL file";
                    // Falls back to the words "the WSDL file" when no WSDL file name is set or it
                    // is empty.
                    if ((wsdlFileName != null) && !wsdlFileName.equals(""))
                    {
                        wsdlComment = wsdlFileName;
                    }
                   
                    String jaxrpcConstructor =           "      // Initialize service, port, and endpointAddress here based on " + wsdlComment + "\n";
                    jaxrpcConstructor = jaxrpcConstructor +    "      // Generally you would initialize the service via a java:comp lookup.\n";
                    jaxrpcConstructor = jaxrpcConstructor +    "      // The port is a QName corresponding to the wsdl:portType in the WSDL.\n";
                    jaxrpcConstructor = jaxrpcConstructor +    "      // The endpointAddress is a string for the soap:address in the WSDL.\n\n";
                    jaxrpcConstructor = jaxrpcConstructor +    "      // Call helper.registerJAXRPCTypeMapping for any user-defined types used\n";
                    jaxrpcConstructor = jaxrpcConstructor +    "      // in any operations called via invokeJAXRPCCall.  This includes custom\n";
                    jaxrpcConstructor = jaxrpcConstructor +    "      // types passed as parameters, expected as return values, or declared as\n";
                    jaxrpcConstructor = jaxrpcConstructor +    "      // exceptions that the web service operation might raise.\n\n";
                    jaxrpcConstructor = jaxrpcConstructor +    "      // Alternatively, you could lazy-initialize such values in a method called\n";
                    jaxrpcConstructor = jaxrpcConstructor +    "      // from each push-down method (such as \"if (service == null) init();\")\n\n";
                    constructorCode = jaxrpcConstructor + constructorCode;
                }
                else if (backEndType.equals("WSIF"))
                {
                    if (!finder && !returnType.equals("void"))
                    {
                        // WSIF only adds a comment for non-finder, non-void results, without an
                        // unwrap line.
                        returnComment =                "         //Set returnValue based on data in output message\n";
                    }
                  
                    String wsifFields =           "   org.apache.wsif.WSIFService service = null;\n\n";
                    fieldCode = wsifFields + fieldCode;
                   
                    String wsdlFileName = pdCMP.getWsdlServiceFileName();
                    String wsdlComment = "the WSDL file";
                    if ((wsdlFileName != null) && !wsdlFileName.equals(""))
                    {
                        wsdlComment = wsdlFileName;
                    }

                    String wsifConstructor =           "      // Set service here based on contents of " + wsdlComment + "\n\n";
                    constructorCode = wsifConstructor + constructorCode;
                }
                else if (backEndType.equals("SCA"))
                {
                    if (!finder && !returnType.equals("void"))
                    {
                        returnComment =                "         //Adjust the following line as appropriate\n";
                        returnComment = returnComment +"         returnValue = " + CMPaUtil.unwrapPrimitive(returnType, "result") + ";";
                    }                  
                    
                    String scaComment =           "      //The following code uses the SCA Dynamic Invocation Interface (DII).\n";
                    scaComment = scaComment +    "      //You can replace it with code that uses static (strongly-typed) SCA\n";
                    scaComment = scaComment +    "      //stubs (similar to an RMI client) if desired.\n\n";
                    returnValue = scaComment + returnValue;
                    
                    // Support lookup of SCA references
                    String scaRefName = pdCMP.getJserviceRefName();
                    // The descriptor's SCA reference name fills %SCA_REF_NAME%.
                    udpdmImplPushDownMethodText = CMPaUtil.replaceMacro(udpdmImplPushDownMethodText, "%SCA_REF_NAME%", scaRefName);
                }
                    
                // Generate backend-dependent text replacements here
                implFileContents = CMPaUtil.replaceMacro(implFileContents, "%FIELD_CODE%", fieldCode);
                // Field and constructor code depend only on the back end type, so every iteration
                // offers the same text to these file-level macros.
                implFileContents = CMPaUtil.replaceMacro(implFileContents, "%CONSTRUCTOR_CODE%", constructorCode);
                
                //backend-generic processing
                udpdmImplPushDownMethodText = CMPaUtil.replaceMacro(udpdmImplPushDownMethodText, "%BEAN_NAME%", cmpClassName);
                // Generic macros are filled after the back end steps, so the comments they
                // prepended to returnValue and returnComment are included.
                udpdmImplPushDownMethodText = CMPaUtil.replaceMacro(udpdmImplPushDownMethodText, "%BACKEND_METHOD_NAME%", backEndMethodName);
                udpdmImplPushDownMethodText = CMPaUtil.replaceMacro(udpdmImplPushDownMethodText, "%RETURN_VALUE%", returnValue);
                udpdmImplPushDownMethodText = CMPaUtil.replaceMacro(udpdmImplPushDownMethodText, "%RETURN_COMMENT%", returnComment);
                udpdmImplPushDownMethodText = CMPaUtil.replaceMacro(udpdmImplPushDownMethodText, "%RETURN_CODE%", returnCode);

                // The trace type and parameter lists end with a separator; %TR_RETURN% is either
                // empty or ", " plus the wrapped return value.
                udpdmImplPushDownMethodText = CMPaUtil.replaceMacro(udpdmImplPushDownMethodText, "%TR_TYPES%", trEntryTypes);
                udpdmImplPushDownMethodText = CMPaUtil.replaceMacro(udpdmImplPushDownMethodText, "%TR_PARAMS%", trEntryParams);
                udpdmImplPushDownMethodText = CMPaUtil.replaceMacro(udpdmImplPushDownMethodText, "%TR_RETURN%", trExitReturn);
               
                // Appended in descriptor order, so generated methods follow the order of
                // pushDownMethods.
                udpdmIntPushDownMethodTextCombined = udpdmIntPushDownMethodTextCombined + "\n\n" + udpdmIntPushDownMethodText;
                udpdmImplPushDownMethodTextCombined = udpdmImplPushDownMethodTextCombined + "\n\n" + udpdmImplPushDownMethodText;
    
                methodCount++;
            }


            // methodCount counts only methods that were not skipped.
            implFileContents = CMPaUtil.replaceMacro(implFileContents, "%METHOD_COUNT%", "" + methodCount);
            implFileContents = CMPaUtil.replaceMacro(implFileContents, "%HASHMAP_METHODS%", hashMapMethodText);
            implFileContents = CMPaUtil.replaceMacro(implFileContents, "%USERDEFINED_SWITCH_METHODS%", udpdmSwitchMethodText);
            intFileContents = CMPaUtil.replaceMacro(intFileContents, "%USERDEFINED_PUSHDOWN_METHODS%", udpdmIntPushDownMethodTextCombined);
            implFileContents = CMPaUtil.replaceMacro(implFileContents, "%USERDEFINED_PUSHDOWN_METHODS%", udpdmImplPushDownMethodTextCombined);

            // Write Java interface and implementation files into the appropriate directories
            String intOutputDir = CMPaUtil.getOutputDirectory(dirName, packageName);

            // The interface goes into the bean's own package directory, which is not created in
            // this method.
            File intOutputDirFile = new File(intOutputDir);

            String intOutputFileName = cmpClassName + "UserDefinedPushDownMethods.java";
            if (emitUDPDM)
            {
                // error is set from the interface write; a null return means the file existed and
                // overwrite is off.
                error = (writeFile(intOutputDirFile, intOutputFileName, intFileContents) == null);
            }
            
            // The implementation file name is derived from the bean name and the display spelling
            // of the back end type.
            String implOutputFileName = CMPaUtil.getUDPDMISourceFileName(cmpClassName, backEndType);
            if (emitUDPDM)
            {
                // The returned File is the implementation; the interface result affects only
                // error.
                file = writeFile(outputDir, implOutputFileName, implFileContents);
            }
        }
        else
        {
            // Reached when the selected back end method template failed to load.
            print("ERR_LOAD_BACKEND_METHOD", backEndType);
            error = true;
        }

        // Any failure turns the result into null even if the implementation was written.
        if (error)
        {
            file = null;
        }
        return file;
    }
    
    
    /**
     * Builds an injector class for a bean, one method per push-down method copying the bean and
     * that method's arguments into an IndexedRecord; returns true on error.
     */
    private boolean emitInjector(String cmpClassName, String packageName, String backEndType, String cmpFullyQualifiedName, List pushDownMethods, File outputDir) throws IOException
    {
        boolean error = false;
        
        // Package of the generated injector class
        String backEndPackageName = packageName + "." + backEndType.toLowerCase();
                
        // Loaded lazily into the static cache on first use, independently of the main template
        // set.
        if (injectorTemplateContents == null)
        {
            injectorTemplateContents = CMPaUtil.getResourceContents(injectorTemplateFileName, getClass());     
        }

        if (injectorTemplateContents != null)
        {
            boolean emitInjector = false;
            // The injector lives in the back end subpackage and imports the bean class by its
            // qualified name.
            String fileContents = CMPaUtil.replaceMacro(injectorTemplateContents, "%BEAN_NAME%", cmpClassName);
            fileContents = CMPaUtil.replaceMacro(fileContents, "%BEAN_PACKAGE%", backEndPackageName);
            fileContents = CMPaUtil.replaceMacro(fileContents, "%BEAN_IMPORT%", cmpFullyQualifiedName);
            fileContents = CMPaUtil.replaceMacro(fileContents, "%BACKEND_TYPE%", backEndType);

            String injectorPushDownMethodText = "";
                
            Iterator iter = pushDownMethods.iterator();
            while (iter.hasNext())
            {
                emitInjector = true;
                
                PushDownMethodElement pdMethod = (PushDownMethodElement) iter.next();
                MethodElement method = pdMethod.getMethodElement();
                String methodName = method.getName();

                // Each injector method is emitted as text: JavaDoc, then a signature with the bean
                // first, each push-down parameter next and the target record last.
                injectorPushDownMethodText = injectorPushDownMethodText + "\n   /**";
                injectorPushDownMethodText = injectorPushDownMethodText + "\n    * Injector method for <tt>"+ methodName + "</tt> push-down method";
                injectorPushDownMethodText = injectorPushDownMethodText + "\n    */";
                injectorPushDownMethodText = injectorPushDownMethodText + "\n   public void "+ methodName + "(";
                injectorPushDownMethodText = injectorPushDownMethodText + "\n      " + cmpClassName + " bean";
                List params = method.getMethodParams();
                String recordSetText = "";
                // A null parameter list is tolerated; the method then stores only the bean.
                if (params != null)
                {
                    int paramCount = 0;
                    Iterator paramIter = params.iterator();
                    while (paramIter.hasNext())
                    {
                        String param = (String) paramIter.next();
                        // Arguments are numbered from 1 because slot 0 of the record holds the
                        // bean; e.g. (int) gives arg1 stored with record.set(1, wrapped arg1).
                        paramCount++;
                        injectorPushDownMethodText = injectorPushDownMethodText + ",\n      " + param + " arg"+paramCount;
                        String argument = CMPaUtil.wrapPrimitive(param, "arg"+paramCount);
                        recordSetText = recordSetText + "\n      record.set(" + paramCount + ", " + argument + "); //push-down method parameter #" + paramCount;
                    }
                }
                injectorPushDownMethodText = injectorPushDownMethodText + ",\n      IndexedRecord record)";
                injectorPushDownMethodText = injectorPushDownMethodText + "\n   {";
                // Slot 0 always receives the bean, followed by the parameter sets built above.
                injectorPushDownMethodText = injectorPushDownMethodText + "\n      record.set(0, bean); //reference to the bean implementation class";
                injectorPushDownMethodText = injectorPushDownMethodText + recordSetText;
                injectorPushDownMethodText = injectorPushDownMethodText + "\n   }\n";
    
            }
    
            fileContents = CMPaUtil.replaceMacro(fileContents, "%INJECTOR_PUSHDOWN_METHODS%", injectorPushDownMethodText);
            
            String outputFileName = cmpClassName + "UserDefinedPushDownMethodsInjector.java";
            // Written only when the method list was non-empty; otherwise no file is written and no
            // error is reported.
            if (emitInjector)
            {
                error = (writeFile(outputDir, outputFileName, fileContents) == null);
            }
        }
        else
        {
            print("ERR_LOAD_TEMPLATE", injectorTemplateFileName);
            error = true;
        }

        return error;
    }

    
    /**
     * Builds an extractor class for a bean covering only methods flagged for a custom extractor;
     * returns true only if the template is missing or the write is refused.
     */
    private boolean emitExtractor(String cmpClassName, String packageName, String backEndType, List pushDownMethods, File outputDir) throws IOException
    {
        boolean error = false;
        
        // Package of the generated extractor class
        String backEndPackageName = packageName + "." + backEndType.toLowerCase();
                
        if (extractorTemplateContents == null)
        {
            extractorTemplateContents = CMPaUtil.getResourceContents(extractorTemplateFileName, getClass());     
        }
                    
        if (extractorTemplateContents != null)
        {
            boolean emitExtractor = false;
            // The extractor template receives the bean name, back end package and a constructor
            // placeholder, but no import or back end type.
            String fileContents = CMPaUtil.replaceMacro(extractorTemplateContents, "%BEAN_NAME%", cmpClassName);
            fileContents = CMPaUtil.replaceMacro(fileContents, "%BEAN_PACKAGE%", backEndPackageName);
            fileContents = CMPaUtil.replaceMacro(fileContents, "%CONSTRUCTOR_CODE%", "      // *** insert any necessary additional constructor code here ***");

            // Zero-based case number shared by the hash map entry and the switch case of each
            // flagged method.
            int methodCount = 0;
        
            String hashMapMethodText = "";
            String extractorSwitchMethodText = "";
            // Starts with an insertion hint; generated extractor methods are appended after it.
            String extractorPushDownMethodText = "   // *** insert extractor methods here ***";
            
            Iterator iter = pushDownMethods.iterator();
            while (iter.hasNext())
            {
                PushDownMethodElement pdMethod = (PushDownMethodElement) iter.next();
                // Methods without the custom extractor flag get no hash entry, case or method.
                if (pdMethod.isCustomExtractor())
                {
                    emitExtractor = true;
                
                    MethodElement method = pdMethod.getMethodElement();
                    String methodName = method.getName();

                    // Example: findA flagged, findB not flagged and findC flagged map findA to 0
                    // and findC to 1, and the switch calls findA(result) for case 0 and
                    // findC(result) for case 1.
                    hashMapMethodText = hashMapMethodText + "\n      functionHash.put(\"" + methodName + "\", new Integer(" + methodCount + "));";
                    extractorSwitchMethodText = extractorSwitchMethodText + "         case " + methodCount + ":\n";
                    extractorSwitchMethodText = extractorSwitchMethodText + "            returnValue = " + methodName + "(result);\n";
                    extractorSwitchMethodText = extractorSwitchMethodText + "            break;\n";

                    extractorPushDownMethodText = extractorPushDownMethodText + "\n   /**";
                    extractorPushDownMethodText = extractorPushDownMethodText +	"\n    * Extractor method for <tt>"+ methodName + "</tt> push-down method";
                    extractorPushDownMethodText = extractorPushDownMethodText +	"\n    */";
                    extractorPushDownMethodText = extractorPushDownMethodText +	"\n   public Object " + methodName + "(Record result) {";
                    extractorPushDownMethodText = extractorPushDownMethodText +	"\n      IndexedRecord record = (IndexedRecord) result;";
                    // Each generated extractor returns slot 0 of the result record.
                    extractorPushDownMethodText = extractorPushDownMethodText +	"\n      return record.get(0); //assumes UserDefinedPushDownMethodsImpl put the right value here";
                    extractorPushDownMethodText = extractorPushDownMethodText + "\n   }\n";
        
                    methodCount++;
                }
            }
        
            fileContents = CMPaUtil.replaceMacro(fileContents, "%METHOD_COUNT%", "" + methodCount);
            fileContents = CMPaUtil.replaceMacro(fileContents, "%HASHMAP_METHODS%", hashMapMethodText);
            fileContents = CMPaUtil.replaceMacro(fileContents, "%EXTRACTOR_SWITCH_METHODS%", extractorSwitchMethodText);
            fileContents = CMPaUtil.replaceMacro(fileContents, "%EXTRACTOR_PUSHDOWN_METHODS%", extractorPushDownMethodText);

            String outputFileName = cmpClassName + "UserDefinedPushDownMethodsExtractor.java";
            // No file is written when no method is flagged, and that is not treated as an error.
            if (emitExtractor)
            {
                error =  (writeFile(outputDir, outputFileName, fileContents) == null);
            }
        }
        else
        {
            print("ERR_LOAD_TEMPLATE", extractorTemplateFileName);
            error = true;
        }
        
        return error;
    }


    /**
     * Fills WSIF record macros in the given text from the bean's WSDL resource and from
     * mappingProps, which maps CMP field and method names to back end names as built by
     * getMappingProps, and returns the updated text.
     */
    private String processWSIF(String fileContents, PushDownContainerManagedEntityExtension pdCMP, Properties mappingProps) throws IOException
    {
        String recordClassName = pdCMP.getBackEndClassName();
        
        String wsdl = pdCMP.getWsdlServiceFileName();
        // The WSDL is looked up as a resource by its descriptor name prefixed with "/"; a null
        // result is reported and the WSDL-derived macros are left unfilled.
        String wsdlContents = CMPaUtil.getResourceContents("/" + wsdl, getClass());     
        if (wsdlContents == null)
        {
            print("ERR_LOAD_WSDL", wsdl);
        }
        else
        {
            //The WSDL was loaded, so fill in the values taken from it.
            fileContents = CMPaUtil.replaceMacro(fileContents, "%RECORD_PART_CLASS%", recordClassName);
            // Each WSDL-derived macro takes the value of a named tag found in the WSDL text.
            fileContents = CMPaUtil.replaceMacro(fileContents, "%RECORD_PART_NAME%", CMPaUtil.getTagValue(wsdlContents, "recordPartName"));
            fileContents = CMPaUtil.replaceMacro(fileContents, "%WSDL_FILE%", CMPaUtil.getTagValue(wsdlContents, "wsdlFile"));
            fileContents = CMPaUtil.replaceMacro(fileContents, "%URL%", CMPaUtil.getTagValue(wsdlContents, "url"));
            fileContents = CMPaUtil.replaceMacro(fileContents, "%SERVICE_NAME%", CMPaUtil.getTagValue(wsdlContents, "serviceName"));
            fileContents = CMPaUtil.replaceMacro(fileContents, "%PORT_NAME%", CMPaUtil.getTagValue(wsdlContents, "portName"));
            fileContents = CMPaUtil.replaceMacro(fileContents, "%WSIF_OPERATION_NAME%", CMPaUtil.getTagValue(wsdlContents, "wsifOperationName"));
            fileContents = CMPaUtil.replaceMacro(fileContents, "%WSIF_INPUT_NAME%", CMPaUtil.getTagValue(wsdlContents, "wsifInputName"));
            fileContents = CMPaUtil.replaceMacro(fileContents, "%WSIF_OUTPUT_NAME%", CMPaUtil.getTagValue(wsdlContents, "wsifOutputName"));
            fileContents = CMPaUtil.replaceMacro(fileContents, "%CONNECTION_SPEC%", CMPaUtil.getTagValue(wsdlContents, "connSpec"));
        }
        
        // Without a back end record class name no request, key or CMP field code is generated.
        if (recordClassName != null)
        {
            Class recordClass = null;
            if (recordClassName == null)
            {
                print("ERR_RECORD_CLASS_NULL");
            }
            else
            {
                try
                {
                    // Class.forName resolves the name through this class's loader; recordClass
                    // stays null if it is not found.
                    recordClass = Class.forName(recordClassName);
                }
                
                catch (ClassNotFoundException e)
                {
                    // A missing record class is only a warning; the argument code below then uses
                    // plain casts and getter calls without primitive unwrapping or wrapping.
                    print("WRN_LOAD_RECORD_CLASS", recordClassName);
                }
            }
          
            // Every request macro sets the record's request property, named by the requestType
            // mapping, from the getter named by the mapping of the matching CRUD method, each name
            // passed through CMPaUtil.capitalize.
            String requestType = (String) mappingProps.get("requestType");
            String setRequest = "         fieldRecordPart.set" + CMPaUtil.capitalize(requestType) + "(fieldRecordPart.get";
            
            String createRequest = (String) mappingProps.get("ejbCreate");
            fileContents = CMPaUtil.replaceMacro(fileContents, "%SET_CREATE_REQUEST%", setRequest + CMPaUtil.capitalize(createRequest) + "());");

            String retrieveRequest = (String) mappingProps.get("ejbLoad");
            fileContents = CMPaUtil.replaceMacro(fileContents, "%SET_RETRIEVE_REQUEST%", setRequest + CMPaUtil.capitalize(retrieveRequest) + "());");

            String updateRequest = (String) mappingProps.get("ejbStore");
            fileContents = CMPaUtil.replaceMacro(fileContents, "%SET_UPDATE_REQUEST%", setRequest + CMPaUtil.capitalize(updateRequest) + "());");

            String deleteRequest = (String) mappingProps.get("ejbRemove");
            fileContents = CMPaUtil.replaceMacro(fileContents, "%SET_DELETE_REQUEST%", setRequest + CMPaUtil.capitalize(deleteRequest) + "());");

            ContainerManagedEntity cmp = (ContainerManagedEntity) pdCMP.getCmpExtension().getEnterpriseBean();
      
            String setKeyCode = "";
            // Key attributes fill the record part's key setters from inputRecord positions 0, 1
            // and so on, in key order.
            List keyAttributes = cmp.getKeyAttributes();
            Iterator keyIter = keyAttributes.iterator();
            int index = 0;
            while (keyIter.hasNext())
            {
                CMPAttribute keyAttr = (CMPAttribute) keyIter.next();
                String keyField = keyAttr.getName();
                String recordField = (String) mappingProps.get(keyField);
                String setterArg = getSetterArg(keyAttr, recordField, recordClass, index++);
                setKeyCode += "         fieldRecordPart.set" + CMPaUtil.capitalize(recordField) + "(" + setterArg + ");\n";
            }
            fileContents = CMPaUtil.replaceMacro(fileContents, "%SET_KEY_ATTRIBUTES%", setKeyCode);
      
            String setCmpCode = "";
            String getCmpCode = "";
            List cmpAttributes = cmp.getPersistentAttributes();
            Iterator cmpIter = cmpAttributes.iterator();
            // The index restarts at 0 for persistent attributes, so their inputRecord positions do
            // not follow on from the key positions.
            index = 0;
            while (cmpIter.hasNext())
            {
                CMPAttribute cmpAttr = (CMPAttribute) cmpIter.next();
                String cmpField = cmpAttr.getName();
                String recordField = (String) mappingProps.get(cmpField);
                
                String setterArg = getSetterArg(cmpAttr, recordField, recordClass, index);
                setCmpCode += "         fieldRecordPart.set" + CMPaUtil.capitalize(recordField) + "(" + setterArg + ");\n";

                String getterArg = getGetterArg(cmpAttr, recordField, recordClass, index);
                // getCmpCode copies record part values back into inputRecord at the same position
                // used to read them.
                getCmpCode += "         inputRecord.set(" + index++ + ", " + getterArg + ");\n";
            }
            fileContents = CMPaUtil.replaceMacro(fileContents, "%SET_CMP_ATTRIBUTES%", setCmpCode);
            fileContents = CMPaUtil.replaceMacro(fileContents, "%GET_CMP_ATTRIBUTES%", getCmpCode);
       }
       
        return fileContents;
    }

    
    /**
     * Locates the adaptor binding source for a bean under deployDirName, points it at the bean's
     * generated EJB-to-RA adapter class, and returns the path ending at ejbModule.
     */
    public String updateAdaptorBinding(String cmpClassName, String cmpPackageName, String deployDirName) throws IOException
    {
        File deployDir = new File(deployDirName);
        // Takes the first .java file whose name begins with the bean name plus AdaptorBinding,
        // e.g. OrderBeanAdaptorBinding.java for OrderBean.
        File adaptorBindingFile = findFile(deployDir, cmpClassName + "AdaptorBinding");

        String fileContents = CMPaUtil.getFileContents(adaptorBindingFile);
        // The relational RA adapter class name becomes
        // <package>.websphere_deploy.<Bean>EJBToRAAdapterImpl.
        fileContents = CMPaUtil.replaceMacro(fileContents, "com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter",
                         cmpPackageName + ".websphere_deploy." + cmpClassName + "EJBToRAAdapterImpl");

        String adaptorBindingFileName = adaptorBindingFile.getName();
        if (verbose)
        {
          print("INF_UPDATING", adaptorBindingFileName);
        }
        // writeFile applies the overwrite rule to this file, which exists since findFile found it,
        // so the change is written only when overwrite is on.
        writeFile(adaptorBindingFile.getParentFile(), adaptorBindingFileName, fileContents);
        
        // Return the path up to and including "ejbModule"
        String path = adaptorBindingFile.getPath();
        // 9 is the length of "ejbModule"; e.g. /w/p/ejbModule/com/a/X.java gives /w/p/ejbModule.
        return path.substring(0, path.indexOf("ejbModule")+9);
    }
 
    
    /**
     * Builds the name map used by processWSIF: each CMP field name to its back end attribute name
     * and each push-down method name to its back end method name, a later duplicate key replacing
     * an earlier one; Properties.put throws NullPointerException for a null name.
     */
    private Properties getMappingProps(PushDownContainerManagedEntityExtension pdCMP) throws IOException
    {
        Properties mappingProps = new Properties();
        
        List pushDownAttributes = pdCMP.getPushDownAttributes();
        if (!pushDownAttributes.isEmpty())
        {
            Iterator iter = pushDownAttributes.iterator();
            while (iter.hasNext())
            {
                PushDownCMPAttribute pdAttribute = (PushDownCMPAttribute) iter.next();
                CMPAttribute attribute = pdAttribute.getCmpAttribute();
                mappingProps.put(attribute.getName(), pdAttribute.getBackEndAttributeName());
            }
        }
        
        // Reads methods through wbiHelper, so setHelper must already have been called for this
        // bean's JAR.
        List pushDownMethods = wbiHelper.getPushDownMethodElementsForBean(pdCMP);
        if (!pushDownMethods.isEmpty())
        {
            Iterator iter = pushDownMethods.iterator();
            while (iter.hasNext())
            {
                PushDownMethodElement pdMethod = (PushDownMethodElement) iter.next();
                MethodElement method = pdMethod.getMethodElement();
                // Method names share the map with field names, so a field and a method with the
                // same name collide.
                mappingProps.put(method.getName(), pdMethod.getBackEndMethodName());
            }
        }
        
        return mappingProps;
    }
    
    
    /**
     * Depth-first search for a .java file whose name starts with pattern, testing the given file
     * itself and then its children, and stopping at the first child subtree that has a match.
     */
    private File findFile(File file, String pattern) throws IOException
    {
        File targetFile = null;
        
        String fileName = file.getName();
        if (fileName.startsWith(pattern) && fileName.endsWith(".java"))
        {
            targetFile = file;
        }
        
        // A match found below a directory replaces a match on the directory itself.
        if (file.isDirectory())
        {
            // File does not specify listFiles order, so among several matching files the one
            // returned can vary by platform.
            File[] files = file.listFiles();
            for (int index=0; index<files.length; index++)
            {
                File foundFile = findFile(files[index], pattern);
                if (foundFile != null)
                {
                    targetFile = foundFile;
                    break;
                }
            }
        }
        return targetFile;
    }
    
    
    // Returns the written File, or null if the file already exists and
    // overwriting is off, so that "no code was generated" can be told apart
    // from "there was a code generation error".
    private File writeFile(File dir, String fileName, String contents) throws IOException
    {
        boolean error = false;
        File file = new File(dir, fileName);
        String fileWithDirName = file.toString();
        // With overwrite off an existing file is reported, skipped and returned as null.
        if ((overwrite == false) && file.exists())
        {
            print("ERR_FILE_EXISTS", fileWithDirName);
            print("WRN_SKIPPING", fileWithDirName);
            error = true;
        }
        else
        {
            // Printed regardless of verbose for each file actually written.
            print("INF_EMITTING", fileWithDirName);
            // FileWriter creates or truncates the file using the platform default character
            // encoding, and throws an IOException if it cannot be opened, for example when the
            // directory is missing.
            FileWriter fileWriter = new FileWriter(file);
            try
            {
                fileWriter.write(contents);
            }
            finally
            {
                // Closed in finally so the handle is released even if write throws.
                fileWriter.close();
            }
        }
        
        if (error)
        {
            file = null;
        }
        return file;
    }
    
    
    /**
     * Returns source text that reads position index of inputRecord as the argument for the record
     * part setter of recordField: by default a cast to the CMP field's declared type, or an unwrap
     * when recordClass has a getter for the field returning a primitive.
     */
    private String getSetterArg(CMPAttribute cmpAttr, String recordField, Class recordClass, int index)
    {
        String cmpType = cmpAttr.getType().getQualifiedName();
        String setterArg = "(" + cmpType + ")inputRecord.get(" + index + ")";
        if (recordClass != null)
        {
            try {
              // The getter's return type decides the setter argument's form; if there is no such
              // getter, the exception is printed and the cast default is kept.
              java.lang.reflect.Method getterMethod = recordClass.getMethod("get" + CMPaUtil.capitalize(recordField));
              Class returnType = getterMethod.getReturnType();
              if (returnType.isPrimitive())
              {
                // Example: an int getter at index 2 gives ((Number)inputRecord.get(2)).intValue(),
                // while boolean and char use their own wrapper classes because they are not
                // Numbers.
                String returnTypeName = returnType.getName();
                if (returnTypeName.equals("boolean"))
                {
                  setterArg = "((Boolean)inputRecord.get(" + index + ")).booleanValue()";
                }
                else if (returnTypeName.equals("char"))
                {
                  setterArg = "((Character)inputRecord.get(" + index + ")).charValue()";
                }
                else
                {
                  //byte,short,int,long,float,double:
                  setterArg = "((Number)inputRecord.get(" + index + "))." + returnTypeName + "Value()";
                }
              }
            }
            catch (NoSuchMethodException nsme) { System.out.println("    " + nsme); }
        }
        
        return setterArg;
    }
    
    
    /**
     * Returns source text reading recordField from the record part, wrapped in a wrapper object
     * when recordClass's getter returns a primitive, so the value can be stored in inputRecord.
     */
    private String getGetterArg(CMPAttribute cmpAttr, String recordField, Class recordClass, int index)
    {
        cmpAttr.getType().getQualifiedName();
        String getterArg = "fieldRecordPart.get" + CMPaUtil.capitalize(recordField) + "()";
        if (recordClass != null)
        {
            try {
              // If there is no such getter, the exception is printed and the plain getter call is
              // kept.
              java.lang.reflect.Method getterMethod = recordClass.getMethod("get" + CMPaUtil.capitalize(recordField));
              Class returnType = getterMethod.getReturnType();
              if (returnType.isPrimitive())
              {
                String returnTypeName = returnType.getName();
                // Boolean is the default, reached for a boolean getter since char and the numeric
                // primitive types are matched below.
                String wrapperClassName = "Boolean";
                if (returnTypeName.equals("char"))
                {
                  wrapperClassName = "Character";
                }
                else if (returnTypeName.equals("byte"))
                {
                  wrapperClassName = "Byte";
                }
                else if (returnTypeName.equals("short"))
                {
                  wrapperClassName = "Short";
                }
                else if (returnTypeName.equals("int"))
                {
                  wrapperClassName = "Integer";
                }
                else if (returnTypeName.equals("long"))
                {
                  wrapperClassName = "Long";
                }
                else if (returnTypeName.equals("float"))
                {
                  wrapperClassName = "Float";
                }
                else if (returnTypeName.equals("double"))
                {
                  wrapperClassName = "Double";
                }
                // Example: a long getter selects Long, giving new Long(fieldRecordPart.getX())
                // where X is the capitalized field name.
                getterArg = "new " + wrapperClassName + "(" + getterArg + ")";
              }
            }
            catch (NoSuchMethodException nsme) { System.out.println("    " + nsme); }
        }
        
        return getterArg;
    }
}
