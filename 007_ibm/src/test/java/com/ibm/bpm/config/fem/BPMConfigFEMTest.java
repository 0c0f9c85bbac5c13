/*
 * Builds a throwaway install root and a configuration folder, points the server runtime at them
 * through the was.install.root system property and a registered Repository, then runs the metadata
 * collector twice, with a rewrite of the failed-event manager properties file in between. The
 * feature list and the product version are read back from the same Properties object that the
 * collector updates.
 */
package com.ibm.bpm.config.fem;

import static org.junit.Assert.assertEquals;

import com.ibm.ws.runtime.service.ConfigRoot;
import com.ibm.ws.runtime.service.Repository;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Test;

/**
 * On a standalone server of the process-server product, the failed-event manager feature is added to
 * the deployed features when failedEventManager.properties enables it in the admin console, and
 * removed when it does not.
 */
public class BPMConfigFEMTest {

    /**
     * Creates any missing parent folders first, so nested paths such as properties/version work.
     * Files.write with no options truncates an existing file, so the second write replaces the
     * properties instead of appending to them.
     */
    private static void write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes("UTF-8"));
    }

    @Test
    public void featureFollowsTheFailedEventManagerProperty() throws Exception {
        File installRoot = Files.createTempDirectory("was").toFile();
        write(new File(installRoot, "properties/version/WBI.product"), "<product><version>8.5.7.0</version></product>");
        File femProperties = new File(installRoot, "properties/failedEventManager.properties");
        write(femProperties, "EnableFailedEventManagerInAdminConsole=yes\n");
        new File(installRoot, "features").mkdirs();
        // Set before loadProperties and updateMetadata, because both read files below this root.
        System.setProperty("was.install.root", installRoot.getPath());
        File config = Files.createTempDirectory("config").toFile();
        // Declares server1 as an APPLICATION_SERVER, which is the server name the Repository below
        // is opened for.
        write(new File(config, "serverindex.xml"), "<serverindex:ServerIndex xmlns:serverindex=\"http://www.ibm.com/websphere/appserver/schemas/5.0/serverindex.xmi\">"
                + "<serverEntries serverName=\"server1\" serverType=\"APPLICATION_SERVER\"/></serverindex:ServerIndex>");
        WsServiceRegistry.addService(new Repository(new ConfigRoot(config), "server1", null), Repository.class);
        BPMFEMProperties.loadProperties();
        try {
            Properties metadata = new Properties();
            metadata.setProperty("com.ibm.websphere.deployed.features", "com.ibm.ws.base");
            BPMConfigFEM collector = new BPMConfigFEM(new Properties());
            collector.updateMetadata("Collect Metadata", null, metadata);
            // The feature is appended after the existing entry, with a comma between them.
            assertEquals("com.ibm.ws.base,com.ibm.bpm.fem_7.0.0.5", metadata.getProperty("com.ibm.websphere.deployed.features"));
            assertEquals("8.5.7.0", metadata.getProperty("com.ibm.websphere.wbiProductVersion"));

            // The file is rewritten and loadProperties is called again before the second
            // collection, and the expected list goes back to com.ibm.ws.base alone.
            write(femProperties, "EnableFailedEventManagerInAdminConsole=false\n");
            BPMFEMProperties.loadProperties();
            collector.updateMetadata("Collect Metadata", null, metadata);
            assertEquals("com.ibm.ws.base", metadata.getProperty("com.ibm.websphere.deployed.features"));
        } finally {
            // Cleared in finally, so a failed assertion does not leave the temporary install root
            // visible to later tests in the same JVM.
            System.clearProperty("was.install.root");
        }
    }
}
