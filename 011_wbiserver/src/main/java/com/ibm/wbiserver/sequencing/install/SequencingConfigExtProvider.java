/*
 * Supplies the ConfigEventSequencing step of the createApplicationServer admin command. Creating
 * the step from its metadata and loading it from saved step data both yield a
 * SequencingCreateServerExt, while any other command or step name raises CommandNotFoundException.
 */
package com.ibm.wbiserver.sequencing.install;

import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandStepData;
import com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.SimpleCommandProvider;

public class SequencingConfigExtProvider extends SimpleCommandProvider {
	public static final String COPYRIGHT =
	   "Copyright IBM Corporation 2006, 2007.";
	/* (non-Javadoc)
	 * @see com.ibm.websphere.management.cmdframework.provider.SimpleCommandProvider#createCommandStep(com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand, java.lang.String)
	 */
	public AbstractCommandStep createCommandStep(AbstractTaskCommand cmd,
													String step)
		throws CommandNotFoundException {
		// Both the command name and the step name must match; any other combination is rejected.
		if ("createApplicationServer".equals(cmd.getName()) &&
			"ConfigEventSequencing".equals(step)) {
			return new SequencingCreateServerExt(cmd, getStepMetadata(cmd, step));
		}
		else {
			throw new CommandNotFoundException(cmd.getName(), step);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.websphere.management.cmdframework.provider.SimpleCommandProvider#loadCommandStep(com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand, com.ibm.websphere.management.cmdframework.commanddata.CommandStepData)
	 */
	public AbstractCommandStep loadCommandStep(AbstractTaskCommand cmd,
												  CommandStepData csData)
		throws CommandNotFoundException, CommandLoadException {
		if ("createApplicationServer".equals(cmd.getName()) &&
			"ConfigEventSequencing".equals(csData.getName())) {
			// Loading from CommandStepData rebuilds the same step type as createCommandStep, so a
			// saved step comes back as a SequencingCreateServerExt.
			return new SequencingCreateServerExt(cmd, csData);
		}
		else {
			throw new CommandNotFoundException(cmd.getName(), csData.getName());
		}
	}

}
