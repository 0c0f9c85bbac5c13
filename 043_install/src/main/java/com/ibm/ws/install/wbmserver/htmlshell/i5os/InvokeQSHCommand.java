/*
 * Starts an application server or runs its IVT script on an IBM i system by wrapping a QShell
 * command in a STRQSH CL command and running it through CommandCall. main checks for seven
 * arguments, builds the AS400 object from the last three and passes the rest to invokeComand.
 * invokeComand maps the profile type to a profile and server name, and formats the script command
 * and the log file path from those names. It starts the package's FileReader on that log before
 * running the command. A finally block stops the reader once the command returns or an exception
 * is caught.
 */
package com.ibm.ws.install.wbmserver.htmlshell.i5os;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.CommandCall;
import com.ibm.as400.access.IFSJavaFile;
import com.ibm.ws.install.wbmserver.htmlshell.utils.ResourceBundleUtils;

import java.text.MessageFormat;

public class InvokeQSHCommand {
    
    public static final String  COPYRIGHT                   = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$
    
    private static final String S_NOT_VALID_ARGUMENTS       = "Invalid number of input arguments."; //$NON-NLS-1$
    
    /**
     * Matches the indexes main reads: args[0] to args[3] go to invokeComand and args[4] to args[6]
     * go to the AS400 constructor.
     */
    private static final int    N_EXPECTED_ARGUMENTS        = 7;                                   
    
    private static final char   C_WINDOWS_FILE_SEPARATOR    = '\\';                                 
    
    private static final char   C_LINUX_FILE_SEPARATOR      = '/';                                 
    
    private static final String S_IVT                       = "IVT";                               
    
    private static final String S_SERVER                    = "SERVER";                           
    
    /**
     * S_QSH_CMD_START and S_QSH_CMD_END put the shell command inside single quotes in the CMD
     * parameter, so the full text reads QSYS/STRQSH CMD('...').
     */
    private static final String S_QSH_CMD_START             = "QSYS/STRQSH CMD("                  + "'";
    
    private static final String S_QSH_CMD_END               = "'"
                                                                    + ")";
    
    /**
     * Argument {1} is the server name and {0} the profile name, so the standAlone case gives
     * bin/ivt server1 default.
     */
    private static final String S_IVTCOMMAND                = "bin/ivt" + " "                    
                                                                    + "{1} {0}";                     
    
    /**
     * For standAlone this formats to bin/startServer server1 -profileName default; for a
     * deployment manager both names are dmgr.
     */
    private static final String S_SERVERCOMMAND             = "bin/startServer" + " "            
                                                                    + "{1} -profileName {0}";        
    
    private static final String S_DEFAULT                   = "default";                           
    
    private static final String S_SERVER1                   = "server1";                          
    
    private static final String S_DEPYMGR                   = "dmgr";                              
    
    /**
     * Both log patterns are relative and are appended to the normalized log path, which always
     * ends in a slash.
     */
    private static final String S_IVTLOG                    = "profiles/{0}/logs/ivtClient.log";  
    
    private static final String S_SERVERLOG                 = "profiles/{0}/logs/{1}/SystemOut.log";                                                           //$NON-NLS-1$
    
    private static final String S_NO_PROFILE                = "none";
    
    private static final String S_STANDALONE                = "standAlone";
    
    private static final String S_DMGR                      = "deploymentManager";
    
    private static final String S_CELL                      = "cell";
    
    private static final String S_CUSTOM                    = "custom";
    
    private static final String S_BUNDLE_NAME               = "com.ibm.ws.install.resourcebundle.FirstStepsWBMResourceBundle"; //$NON-NLS-1$
    
    private static final String S_STARTSERVER_MSG              = "FirstSteps.startServer.message";                    //$NON-NLS-1$
    
    private static final String S_IVT_MSG           = "FirstSteps.ivt.message";                  //$NON-NLS-1$
    
    private static final String S_NO_PROFILE_MSG            = "FirstSteps.noProfileInstalled.message";                    //$NON-NLS-1$
    
    private static final String S_COMMAND_FAILED              = "FirstSteps.commandFailed.message";                  //$NON-NLS-1$

    
    /**
     * Both paths are normalized here, so callers may pass either separator. The profile type is
     * compared without case, and any service type other than SERVER takes the IVT branch.
     * Exceptions raised after the profile check are printed as stack traces rather than thrown, so
     * the caller sees failure only as console output.
     */
    public void invokeComand(AS400 system,String installPath, String logPath, String profileType,
                            String serviceType) {

        String startQSHCommand = null;

        String profileName = null;

        String serverName = null;
        
        // CommandCall used to invoke the command.
        CommandCall cc = new CommandCall(system);
        
        String installRoot = null;

        String logFilePath = null;

        FileReader fr = null;
        
        ResourceBundleUtils resourceBundleUtils = new ResourceBundleUtils(S_BUNDLE_NAME);

        // deploymentManager and cell share the dmgr profile and server name; standAlone maps to
        // default and server1.
        if (profileType.equalsIgnoreCase(S_DMGR) || profileType.equalsIgnoreCase(S_CELL)) {
            profileName = S_DEPYMGR;
            serverName = S_DEPYMGR;
        } else if (profileType.equalsIgnoreCase(S_STANDALONE)) {
            profileName = S_DEFAULT;
            serverName = S_SERVER1;
        } else {
            // Any other profile type, custom included, ends the JVM with status 0 before any
            // command is built or any log is watched.
            System.out.println(resourceBundleUtils.getFormattedMessage(S_NO_PROFILE_MSG, new String[] { profileType}));
            System.exit(0);
        }
        
        try{
            installRoot = normalizedPath(installPath);
            if (serviceType.equalsIgnoreCase(S_SERVER)) {
                // The install root is prepended after formatting, so a quote or brace in the
                // path is copied as text, not read as pattern syntax.
                startQSHCommand = S_QSH_CMD_START
                                  + installRoot + MessageFormat.format(S_SERVERCOMMAND, new String[] {
                                                         profileName, serverName})
                                  + S_QSH_CMD_END;
            } else {
                // Example: installPath C:\WAS, an IVT request and a standAlone profile give
                // QSYS/STRQSH CMD('C:/WAS/bin/ivt server1 default').
                startQSHCommand = S_QSH_CMD_START
                                  + installRoot + MessageFormat.format(S_IVTCOMMAND, new String[] {
                                                         profileName, serverName})
                                  + S_QSH_CMD_END;
            }

            // In order to monitor the command status we are going to watch for
            // changes into the associated log files,
            // SystemOut.log for starting the server and ivtClient.log if IVT has
            // been requested.
            logPath = normalizedPath(logPath);
            logFilePath = null;
            if (serviceType.equalsIgnoreCase(S_SERVER)) {
                // Example: logPath /was with a standAlone profile gives
                // /was/profiles/default/logs/server1/SystemOut.log.
                logFilePath = logPath + MessageFormat.format(S_SERVERLOG, new String[] {
                                                   profileName, serverName});
            } else {
                logFilePath = logPath + MessageFormat.format(S_IVTLOG,
                                                   new String[] { profileName});
            }
            // The reader is started before cc.run, so it is already running while the command
            // executes.
            IFSJavaFile file = new IFSJavaFile(system, logFilePath);
            fr = new FileReader(file);
            fr.start();

            // Run command. If the return code is false, retrieve the messages
            // from the command call, display them, and stop the file reader.
            if (cc.run(startQSHCommand) != true) {
                // On failure the whole CL string is printed through the resource bundle, followed
                // by each message the system returned for the call.
                System.out.println(resourceBundleUtils.getFormattedMessage(S_COMMAND_FAILED, new String[] { 
                        startQSHCommand }));

                AS400Message[] messageList = cc.getMessageList();
                for (int i = 0; i < messageList.length; ++i) {
                    // Print message information.
                    System.out.println(messageList[i].toString());
                }
            }
            // If the command was executed
            else {
                // Stop the file reader.
                fr.finishWatching();
            }
        }catch(Exception e){
            e.printStackTrace();
        } finally{
            // fr is still null if anything before its creation threw, so stop is called only on a
            // reader that exists; after success it runs after finishWatching.
            if (fr != null) {
                fr.stop();
            }
        }
        
        return;

    }

    /**
     * Change the incoming path to a normalized one for the user's windows or
     * linux install directory. If it is a normalized path, return back the same
     * path.
     * 
     * @return Normalized path.
     */
    private String normalizedPath(final String incomingPath) {
        // Example: C:\IBM\WAS becomes C:/IBM/WAS/, while /was/ is returned unchanged.
        String normalizedPath = incomingPath.replace(C_WINDOWS_FILE_SEPARATOR, C_LINUX_FILE_SEPARATOR);

        if (normalizedPath.endsWith("/") == false) {
            normalizedPath = normalizedPath + C_LINUX_FILE_SEPARATOR;
        }
        return normalizedPath;
    }
    
    public static void main(String[] args) {
        
        // Exits with status 1 on any other count; args[0] is the service type, args[1] the install
        // path, args[2] the log path and args[3] the profile type.
        if (args.length != N_EXPECTED_ARGUMENTS) {
            System.out.println(S_NOT_VALID_ARGUMENTS);
            System.exit(1);
        }
        // CommandCall and IFSJavaFile in invokeComand both use this one AS400 object.
        AS400 system = new AS400(args[4],args[5],args[6]);

        
        new InvokeQSHCommand().invokeComand(system,args[1], args[2], args[3], args[0]);
    }

}
