/*
 * Checks that the scheduler's step provider refuses a step name paired with a task it does not
 * serve. For each task/step pair, createCommandStep must throw CommandNotFoundException, or the
 * test fails.
 */
package com.ibm.wbiserver.scheduler.common;

import static org.junit.Assert.fail;

import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import org.junit.Test;

public class AppSchedulerConfigExtProviderTest {
    @Test
    public void stepsOfOtherCommandsAreNotProvided() {
        AppSchedulerConfigExtProvider provider = new AppSchedulerConfigExtProvider();
        for (String[] taskAndStep : new String[][] {{"createApplicationServer", "ConfigDmgrAppScheduler"}, {"importNode", "ConfigAppScheduler"}}) {
            try {
                provider.createCommandStep(new AbstractTaskCommand(taskAndStep[0], null, null), taskAndStep[1]);
                // Reached only if no exception was thrown; the message names the pair that was
                // wrongly accepted.
                fail(taskAndStep[0] + "/" + taskAndStep[1]);
            } catch (CommandNotFoundException expected) {
            }
        }
    }
}
