/*
 * Runs DataDiscovery.main on sample files in a temporary folder and loads the written XSD into
 * BORuntime to check the discovered types. Flags carry their values attached: -f format, -i input,
 * -o output folder, -t target namespace, -b business object name, -c configuration name, -d
 * delimiter. The output files are named after -b with ".xsd" and after -c with
 * "Configuration.bcfg". The usage tests capture System.err and reset the shared binding logger
 * afterwards.
 */
package com.ibm.wbiservers.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ibm.wbiserver.datahandler.BusinessObjects;
import com.ibm.wbiservers.datahandler.BindingLogUtil;
import com.ibm.ws.bo.impl.BORuntime;

import commonj.sdo.Type;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.logging.Handler;
import java.util.logging.Logger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DataDiscoveryTest {

    /**
     * Gives each test a fresh folder that is deleted afterwards, so the output folder names never
     * clash.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File sample(String name, String content) throws Exception {
        File file = folder.newFile(name);
        // Writes the sample as UTF-8, which the accent test relies on for its non-ASCII letters.
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static Type load(File xsd, String tns, String name) throws Exception {
        // Loads the project's business objects first, then registers the generated XSD with the
        // shared BORuntime and looks the type up by namespace and name. A null result means the
        // name or namespace did not match.
        BusinessObjects.load();
        BORuntime.INSTANCE.loadXSD(xsd.toURI().toURL());
        return BORuntime.INSTANCE.getType(tns, name);
    }

    @Test
    public void aCsvSampleGivesASchemaAndABindingConfiguration() throws Exception {
        // A header row id;name;city plus one data row, separated by ';', which is also the value
        // passed with -d.
        File csv = sample("people.csv", "id;name;city\n1;Ann;Oslo\n");
        File out = folder.newFolder("csv");

        DataDiscovery.main(new String[] { "-fDELIMITED", "-i" + csv.getPath(), "-o" + out.getPath(),
                "-thttp://c4.test/discovered/csv", "-bPerson", "-cPersonCSV", "-d;" });

        Type person = load(new File(out, "Person.xsd"), "http://c4.test/discovered/csv", "Person");
        assertNotNull(person);
        // Three header columns must give three properties.
        assertEquals(3, person.getProperties().size());
        assertNotNull(person.getProperty("city"));
        String configuration = new String(Files.readAllBytes(new File(out, "PersonCSVConfiguration.bcfg").toPath()),
                StandardCharsets.UTF_8);
        assertTrue(configuration.contains("<delimiter>;</delimiter>"));
        assertTrue(configuration.contains("com.ibm.wbiserver.datahandler.delimited.DelimitedDataHandler"));
    }

    @Test
    public void aJsonSampleGivesASchemaPerObject() throws Exception {
        File json = sample("order.json",
                "{\"number\":\"17\",\"shipTo\":{\"city\":\"Oslo\"},\"items\":[{\"sku\":\"A1\"}],\"notes\":[\"x\"]}");
        File out = folder.newFolder("json");

        DataDiscovery.main(new String[] { "-fJSON", "-i" + json.getPath(), "-o" + out.getPath(),
                "-thttp://c4.test/discovered/json", "-bOrder", "-cOrderJSON" });

        Type order = load(new File(out, "Order.xsd"), "http://c4.test/discovered/json", "Order");
        assertNotNull(order);
        // The nested object becomes a type named after its key, shipTo. Arrays of objects and
        // arrays of strings both become many-valued properties, and the array of objects gets its
        // own type holding its fields.
        assertEquals("shipTo", order.getProperty("shipTo").getType().getName());
        assertTrue(order.getProperty("items").isMany());
        assertTrue(order.getProperty("notes").isMany());
        assertNotNull(order.getProperty("items").getType().getProperty("sku"));
    }

    @Test
    public void aJsonSampleWithAccentsGivesASchemaAndAFilledConfiguration() throws Exception {
        File json = sample("city.json", "{\"name\":\"Zürich\",\"country\":\"Österreich\"}");
        File out = folder.newFolder("accents");

        DataDiscovery.main(new String[] { "-fJSON", "-i" + json.getPath(), "-o" + out.getPath(),
                "-thttp://c4.test/discovered/city", "-bCity", "-cCityJSON" });

        Type city = load(new File(out, "City.xsd"), "http://c4.test/discovered/city", "City");
        assertEquals(2, city.getProperties().size());
        String configuration = new String(Files.readAllBytes(new File(out, "CityJSONConfiguration.bcfg").toPath()),
                StandardCharsets.UTF_8);
        // The whole configuration is the failure message. It must contain no "$(" marker left over
        // from filling it.
        assertFalse(configuration, configuration.contains("$("));
    }

    @Test
    public void withoutAFormatTheUsageIsPrintedWhenLogging() throws Exception {
        // System.err is swapped for a UTF-8 capture and restored in finally, even if main throws.
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setErr(new PrintStream(captured, true, "UTF-8"));
        try {
            DataDiscovery.main(new String[] { "-l", "-ifoo.csv" });
        } finally {
            System.setErr(err);
            Logger logger = BindingLogUtil.getLogger();
            // With -l the run changes the shared binding logger, so its level is reset and its
            // handlers are removed before later tests run.
            logger.setLevel(null);
            for (Handler handler : logger.getHandlers()) {
                logger.removeHandler(handler);
            }
        }
        assertTrue(captured.toString("UTF-8").contains("Usage: dataDiscovery -f{JSON | DELIMITED | FIXEDWIDTH}"));
    }

    @Test
    public void anUnknownFormatPrintsTheUsage() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setErr(new PrintStream(captured, true, "UTF-8"));
        try {
            // CSV is not one of JSON, DELIMITED or FIXEDWIDTH, so the usage text is printed just
            // as when the format is missing.
            DataDiscovery.main(new String[] { "-fCSV", "-ifoo.csv" });
        } finally {
            System.setErr(err);
            Logger logger = BindingLogUtil.getLogger();
            for (Handler handler : logger.getHandlers()) {
                logger.removeHandler(handler);
            }
        }
        assertTrue(captured.toString("UTF-8").contains("Usage: dataDiscovery -f{JSON | DELIMITED | FIXEDWIDTH}"));
    }
}
