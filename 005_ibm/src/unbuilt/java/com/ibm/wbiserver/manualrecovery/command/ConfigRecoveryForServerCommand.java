/*
 * Configures failed-event recovery for one server as an admin task command, keyed on its node and
 * server names. execute reads serverName, nodeName and remoteMELocation, then resolves the cell,
 * process type and bus. It then uses RecoveryConfigExtHelper in order: bus destination, activation
 * spec on that destination, the server's SCA WLE exception destination, then installation of the
 * recovery application. Errors land in a TaskCommandResultImpl set on the command. Only the
 * exception-destination call is allowed to fail while the rest carries on.
 */
package com.ibm.wbiserver.manualrecovery.command;

import com.ibm.wbiserver.manualrecovery.admin.RecoveryConfigExtHelper;
import com.ibm.wbiserver.util.WPS;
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

public class ConfigRecoveryForServerCommand extends AbstractTaskCommand {
	public final static String COPYRIGHT = "Copyright Example Corporation 2006.";

	private final static String CLASSNAME = ConfigRecoveryForServerCommand.class
			.getName();
	private static final Logger LOGGER = Logger
			.getLogger("Recovery",
					"com.ibm.wbiserver.recovery.RecoveryPIIMessages");

	public ConfigRecoveryForServerCommand(TaskCommandMetadata cmdData)
			throws CommandNotFoundException {
		super(cmdData);
	}

	public ConfigRecoveryForServerCommand(CommandData cmdData)
			throws CommandNotFoundException, CommandLoadException {
		super(cmdData);
	}

	public void execute() {
		LOGGER.entering(CLASSNAME, "execute");
		// Unless one of the two profile checks passes, the command only logs a message key and
		// leaves without attaching a result or changing configuration.
		if(!(WPS.isEnabledWBI()||WPS.isEnabledESB())){
			LOGGER.logp(Level.INFO, CLASSNAME, "execute", "WBIRecovery.Config.InvalidProfile");
			return;
		}
		Session session = getConfigSession();

		TaskCommandResultImpl cmdResult = new TaskCommandResultImpl();
		// Installed before the try block so that every caught error below is stored where the
		// framework looks for the outcome.
		setCommandResult(cmdResult);
		cmdResult.reset();

		String result = null;

		try {
			String serverName = (String) getParameter("serverName");
			String nodeName = (String) getParameter("nodeName");
			String remoteDestLocation = (String) getParameter("remoteMELocation");

			LOGGER.logp(Level.FINER, CLASSNAME, "execute",
					"Command parameter serverName: {0}", serverName);
			LOGGER.logp(Level.FINER, CLASSNAME, "execute",
					"Command parameter nodeName: {0}", nodeName);
			LOGGER.logp(Level.FINER, CLASSNAME, "execute",
					"Command parameter remoteDestLocation: {0}",
					remoteDestLocation);
						
			AdminService adminService = AdminServiceFactory.getAdminService();
			String cellName = adminService.getCellName();
			String serverType = adminService.getProcessType();
			
			String busName = Container.INSTANCE.getBus().getSIBusName();
			// Falls back to a bus name derived from the cell. For example, cell "c1" gives
			// "SCA.SYSTEM.c1.Bus".
			if(null==busName){
				busName = "SCA.SYSTEM." + cellName + ".Bus";
			}

			// Node and server are given and the cluster is null. All helper calls share this
			// command's config session.
			RecoveryConfigExtHelper rceh = new RecoveryConfigExtHelper(session,
					cellName, nodeName, serverName, null, serverType);
			
			// Queue names are unique per node and server. For example, node "n1" with server "s1"
			// gives "WBI.FailedEvent.n1.s1", which is reused by the three configuration calls
			// below.
			String queueName = "WBI.FailedEvent." + nodeName + "." + serverName;

			rceh.configSIBDestination(busName,queueName, remoteDestLocation);
			
			// The selector accepts only messages where SI_CorrelationID and user.scaStoredMsgId
			// are both null.
			rceh.configSIBActivationSpec("failedevent_AS", "manualrecovery",busName,queueName,"(SI_CorrelationID IS NULL) AND (user.scaStoredMsgId IS NULL)");
			try{
				// For node "n1" and server "s1" the name passed is "sca/WLE_n1_s1". A failure is
				// only reported, so the install step still runs and the command does not count as
				// failed.
				rceh.modifySCAWLEExceptionDestination(busName, "sca/WLE_"+nodeName+"_"+serverName, queueName);
			}catch(Exception e){
				logException(e,"execute");
			}
			
			//install manual recovery application
			String was_install_root, user_install_root, applicationName;
			was_install_root = RecoveryConfigExtHelper.getWasInstallRoot();
			user_install_root = RecoveryConfigExtHelper.getUserInstallRoot();
			applicationName = RecoveryConfigExtHelper.getApplicationName();
			// Both install roots must be known before installing. If either is null, the step is
			// skipped with a trace line and no error is recorded.
			if ((null != was_install_root) && (null != user_install_root)) {
				LOGGER.logp(Level.FINER, CLASSNAME, "execute","Installing Recovery Application...");
				rceh.installApplication(was_install_root, user_install_root, applicationName);
			} else {
				LOGGER.logp(Level.FINER, CLASSNAME, "execute","Can not obtain WAS_INSTALL_ROOT or USER_INSTALL_ROOT");
			}

		} catch (InvalidParameterNameException e) {
			LOGGER.logp(Level.FINER, CLASSNAME, "execute",
					"InvalidParameterNameException happened when executing ConfigRecoveryForServer command.",
					e);
			// Recorded as both the result and, in the finally block, a warning.
			result = "InvalidParameterNameException";
			cmdResult.setException(e);
			cmdResult.setResult(result);
		} catch (Exception e) {
			LOGGER.logp(Level.FINER, CLASSNAME, "execute",
					"Exception happened when executing ConfigRecoveryForServer command.",
					e);
			result = "Exception";
			cmdResult.setException(e);
			cmdResult.setResult(result);
		} finally {
			// Because result is assigned only in the catch blocks, a successful run adds no
			// warning.
			if (!cmdResult.isSuccessful() && (result != null))
				cmdResult.addWarnings(result);
		}

		LOGGER.exiting(CLASSNAME, "execute");
	}
	
	/**
	 * Reports a tolerated error. It formats the "WBIRecovery.scawle.config" bundle text with the
	 * exception message as {0}, wraps the original as the cause, sends it to FFDCFilter and logs
	 * the text at WARNING.
	 */
	private void logException(Exception e,String methodName){
        ResourceBundle rb = LOGGER.getResourceBundle();
        String messageStr = rb.getString("WBIRecovery.scawle.config");
        messageStr = MessageFormat.format(messageStr, e.getMessage());
        Exception ne = new Exception(messageStr);
        ne.initCause(e);
        FFDCFilter.processException(ne, ConfigRecoveryForServerCommand.CLASSNAME + "." + methodName, "139", this);
        LOGGER.logp(Level.WARNING, ConfigRecoveryForServerCommand.CLASSNAME, methodName, messageStr);		
	}	
	
}
