// Stand-in for the EJB deploy tool's batch (command-line) runner: tells generators whether they run in batch.
package com.ibm.etools.ejbdeploy.batch.plugin;

public class BatchExtension
{
    private static boolean runningBatch = false;

    public static boolean isRunningBatch()
    {
        return runningBatch;
    }
}
