/*
 * Builds a delimited-data binding configuration with DataDiscovery from a one-line header sample,
 * adds the People schema, and runs DataBindingExample.main on it with System.out captured. Two
 * records become a People business object, which is then written back as delimited text. A record
 * with a fourth field, read as a single Person, is rejected with a message naming the leftover
 * text.
 */
package backend.examples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.wbiservers.generator.DataDiscovery;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DataBindingExampleTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static String run(String... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true, "UTF-8"));
        try {
            DataBindingExample.main(args);
        } finally {
            System.setOut(out);
        }
        return captured.toString("UTF-8");
    }

    @Test
    public void recordsOfADiscoveredConfigurationBecomeABusinessObjectAndGoBack() throws Exception {
        File sample = folder.newFile("header.csv");
        Files.write(sample.toPath(), "id;name;city\n".getBytes(StandardCharsets.UTF_8));
        File module = folder.newFolder("module");
        DataDiscovery.main(new String[] { "-fDELIMITED", "-i" + sample, "-o" + module, "-thttp://example.com/people", "-bPerson",
                "-cPersonCSV", "-d;", "-eEOL" });
        // The schema is copied beside the generated files, and the run below names People as the
        // type to read.
        Files.copy(new File("samples/bindings/people/People.xsd").toPath(), new File(module, "People.xsd").toPath());
        File input = folder.newFile("people.csv");
        Files.write(input.toPath(), "1;Ann;Oslo\n2;Bob;Rome".getBytes(StandardCharsets.UTF_8));
        String bcfg = new File(module, "PersonCSVConfiguration.bcfg").getPath();

        String out = run(bcfg, "People", input.getPath());

        assertTrue(out, out.contains("<person>\n    <id>2</id>\n    <name>Bob</name>\n    <city>Rome</city>\n  </person>"));
        // The records written back are separated by the platform's line separator, while the
        // printed output ends with a plain line feed.
        assertTrue(out, out.endsWith("</people:People>\n1;Ann;Oslo" + System.lineSeparator() + "2;Bob;Rome\n"));
        Files.write(input.toPath(), "1;Ann;Oslo;Norway".getBytes(StandardCharsets.UTF_8));
        // The header has three columns, so ";Norway" is left unconsumed and is reported as
        // unexpected data at the end of the record.
        assertEquals("Unexpected data found at the end of record: ;Norway\n", run(bcfg, "Person", input.getPath()));
    }
}
