/*
 * Copies the server-wbi.xml resource that sits beside WBICommonConfigLocator into a temporary
 * folder, opens a Repository for server1 on it, and asks the locator for two configuration types
 * by their package-qualified names.
 */
package com.ibm.wbi.wccm.services;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.websphere.models.config.wbiaservice.WebSphereBusinessIntegrationAdapterService;
import com.ibm.ws.runtime.service.ConfigRoot;
import com.ibm.ws.runtime.service.Repository;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;

public class WBICommonConfigLocatorTest {

    @Test
    public void givesTheAdapterServiceOfServerWbiXml() throws Exception {
        File folder = Files.createTempDirectory("config").toFile();
        try (InputStream in = WBICommonConfigLocator.class.getResourceAsStream("server-wbi.xml")) {
            Files.copy(in, new File(folder, "server-wbi.xml").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        WBICommonConfigLocator locator = new WBICommonConfigLocator();
        locator.initialize(new Repository(new ConfigRoot(folder), "server1", null));
        // The first argument is null in both lookups, so only the type key selects the
        // configuration.
        Object config = locator.getConfig(null, "wbiaservice.WebSphereBusinessIntegrationAdapterService");
        assertTrue(((WebSphereBusinessIntegrationAdapterService) config).isEnable());
        // A type the locator does not find yields null, not an exception.
        assertNull(locator.getConfig(null, "sca.SCAService"));
    }
}
