/*
 * Configures failed-event recovery for one cluster. It creates a failed-event destination on the
 * SCA system bus and an activation spec that reads from it, points the cluster's SCA WLE exception
 * destination at it, and installs the recovery application. execute reads the command parameters,
 * builds a RecoveryConfigExtHelper scoped to the cluster with node and server left null, and calls
 * its methods in that order. A failure while redirecting the WLE exception destination is only
 * logged through logException. Any other exception stops the sequence and is stored in the command
 * result.
 */
package com.ibm.wbiserver.manualrecovery.command;

import com.ibm.wbiserver.manualrecovery.admin.RecoveryConfigExtHelper;
import com.ibm.wbiserver.util.WPS;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.TaskCommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.TaskCommandResultImpl;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.sca.container.Container;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is the AdminCommand corresponding to the configRecoveryForCluster
 * AdminTask command.
 */
public class ConfigRecoveryForClusterCommand extends AbstractTaskCommand
{
    public static final String COPYRIGHT = "Copyright IBM Corporation 2006.";

    /**
     * Class name for logger.
     */
    private static final String CLASSNAME = ConfigRecoveryForClusterCommand.class.getName();
    private static final Logger LOGGER = Logger.getLogger(
	    "Recovery", 
	    "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    /**
     * Constructor for creating this command in the AbstractTaskCommand
     * @param metadata The {@link com.ibm.websphere.management.cmdframework.commandmetadata.TaskCommandMetadata TaskCommandMetadata} of this command.
     * @throws CommandNotFoundException
     */
    public ConfigRecoveryForClusterCommand(TaskCommandMetadata metadata) throws CommandNotFoundException
    {
	super(metadata);
    }

    /**
     * Constructor for reloading this command in the AbstractTaskCommand
     * @param cmdData
     * @throws CommandNotFoundException
     * @throws CommandLoadException
     */
    public ConfigRecoveryForClusterCommand(CommandData cmdData) throws CommandNotFoundException, CommandLoadException
    {
	super(cmdData);
    }

    /**
     * Carries out the command in the underlying products.
     */
    public void execute()
    {
	String methodName = "execute";
	LOGGER.entering(CLASSNAME, methodName);
	
	// check if this is appropriate profile (has WBI or ESB enabled)
	if (!WPS.isEnabledWBI() && !WPS.isEnabledESB())
	{
	    // Inappropriate profile. No need to do further
            LOGGER.logp(Level.INFO, CLASSNAME, methodName, "WBIRecovery.Config.InvalidProfile");
	    // Nothing is configured on a profile with neither feature enabled, and no command result
	    // is created on this path.
	    return;
	}
	
	Session session = getConfigSession();
	
	// The result is registered with the command before any step runs, so whatever the catch blocks
	// record is what the caller sees.
	TaskCommandResultImpl thisCmdResult = new TaskCommandResultImpl();
	this.setCommandResult(thisCmdResult);
	thisCmdResult.reset();
	String returnMsg = null;
	try
	{
	    String cluName = (String) getParameter("clusterName");
	    String location = (String) getParameter("remoteMELocation");
	    LOGGER.logp(WsLevel.FINER, CLASSNAME, methodName, "Command parameter clusterName: {0}", cluName);
	    LOGGER.logp(WsLevel.FINER, CLASSNAME, methodName, "Command parameter remoteDestLocation: {0}", location);

	    // initialize RecoveryConfig class
	    AdminService adminService = AdminServiceFactory.getAdminService();
	    String cellName = adminService.getCellName();
	    String processType = adminService.getProcessType();
	    String scaSystemBusName = Container.INSTANCE.getBus().getSIBusName();
	    // When the container reports no bus name, one is derived from the cell: cell c1 gives
	    // SCA.SYSTEM.c1.Bus.
	    if (null == scaSystemBusName) {
	        scaSystemBusName = "SCA.SYSTEM." + cellName + ".Bus";
	    }
	    // Cluster scope: node and server are passed as null, and the cluster name fills the fifth
	    // argument.
	    RecoveryConfigExtHelper recoveryCfg = new RecoveryConfigExtHelper(session, cellName, null, null, cluName, processType);


	    // configure messaging resources
	    String destinationName = "WBI.FailedEvent." + cluName;
	    // The destination is named after the cluster, for example cluster C1 gives
	    // WBI.FailedEvent.C1; the activation spec and the WLE redirect below both name this same
	    // destination.
	    recoveryCfg.configSIBDestination(scaSystemBusName, destinationName, location);

	    String asName = "failedevent_AS";
	    String jndi = "manualrecovery";
	    // The selector admits only messages that carry neither a correlation ID nor a
	    // scaStoredMsgId user property.
	    String msgSel = "(SI_CorrelationID IS NULL) AND (user.scaStoredMsgId IS NULL)";
	    recoveryCfg.configSIBActivationSpec(asName, jndi, scaSystemBusName, destinationName, msgSel);
	    
	    // Configure SCA WLE to put failed on-exception SCA events onto this cluster's failed event queue
	    try
	    {
		    // For cluster C1 the source queue is sca/WLE_C1. The enclosing inner try keeps a
		    // failure here from stopping the application install that follows.
		    String sourceQueueName = "sca/WLE_" + cluName;
		    recoveryCfg.modifySCAWLEExceptionDestination(scaSystemBusName, sourceQueueName, destinationName);
	    }
	    catch (Exception e)
	    {
		logException(e, methodName);
	    }

	    String appServerRoot = RecoveryConfigExtHelper.getWasInstallRoot();
	    String profile = RecoveryConfigExtHelper.getUserInstallRoot();
	    String appName = RecoveryConfigExtHelper.getApplicationName();
	    // The install runs only when both install roots are known; otherwise the command ends with
	    // a FINER log line and records no error.
	    if ((null != appServerRoot) && (null != profile))
	    {
		LOGGER.logp(WsLevel.FINER, CLASSNAME, methodName, "Installing Recovery Application...");
		recoveryCfg.installApplication(appServerRoot, profile, appName);
	    } else
	    {
		LOGGER.logp(WsLevel.FINER, CLASSNAME, methodName, "Can not obtain WAS_INSTALL_ROOT or USER_INSTALL_ROOT");
	    }

	} catch (InvalidParameterNameException ipne)
	{
	    // Raised by getParameter for a parameter name the command does not accept; the exception
	    // and a short tag become the command result.
	    LOGGER.logp(WsLevel.FINER, CLASSNAME, methodName, "InvalidParameterNameException happened when executing ConfigRecoveryForServer command." , ipne);
            returnMsg = "InvalidParameterNameException";
	    thisCmdResult.setException(ipne);
	    thisCmdResult.setResult(returnMsg);
	} catch (Exception e)
	{
            LOGGER.logp(WsLevel.FINER, CLASSNAME, methodName, "Exception happened when executing ConfigRecoveryForServer command.", e);
            returnMsg = "Exception";
            thisCmdResult.setException(e);
            thisCmdResult.setResult(returnMsg);
	} finally
	{
            // returnMsg is set only in the catch blocks, so a warning is added only after a caught
            // exception, and only if the result reports failure.
            if ( !(thisCmdResult.isSuccessful()) && (returnMsg != null))
            {
            	thisCmdResult.addWarnings(returnMsg);
            }
	}
	
	LOGGER.exiting(CLASSNAME, methodName);
    }
    
    /**
     * Log an SCA WLE configuration failure due to Exception.
     * @param e
     * @param methodName
     */
    private void logException(Exception e, String methodName)
    {
	// Formats the bundle's WBIRecovery.scawle.config message with the cause's text as its
	// argument, and wraps the cause so FFDC keeps the original stack. It then logs the same text
	// at WARNING. A missing key throws MissingResourceException, which escapes to the outer catch
	// in execute.
	ResourceBundle resourceBundle = LOGGER.getResourceBundle();
	String msg = MessageFormat.format(resourceBundle.getString("WBIRecovery.scawle.config"), e.getMessage());
	Exception ex = new Exception(msg);
	ex.initCause(e);
	FFDCFilter.processException(ex, CLASSNAME + "." + methodName, "139", this);
	LOGGER.logp(Level.WARNING, CLASSNAME, methodName, msg);
    }
}
