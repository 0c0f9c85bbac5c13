/*
 * Packs every regular file under examples/repository into a temporary jar, runs the migrate
 * command on that jar into an empty workspace folder with CustomerLib as the library project, then
 * checks both the printed report and the files written. The run helper swaps System.out for an
 * in-memory stream around Workbench.main and returns what was printed, and ValidateModuleTest
 * reuses it.
 */
package backend.tooling;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The repository converter run as the migration wizard runs it: the export's modules become workspace projects. */
public class MigrateTest {

	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void exportBecomesModuleProjectsOnTheLibrary() throws Exception {
		Path repository = new File("examples/repository").toPath();
		File jar = tmp.newFile("repository.jar");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(jar))) {
			List<Path> files = Files.walk(repository).filter(Files::isRegularFile).collect(Collectors.toList());
			for (Path f : files) {
				// Entry names are relative to the repository folder, so the jar holds the export's
				// layout without the examples prefix.
				out.putNextEntry(new ZipEntry(repository.relativize(f).toString()));
				out.write(Files.readAllBytes(f));
			}
		}
		File workspace = tmp.newFolder("workspace");
		// Arguments go workspace path first, then the command, the jar and the library project
		// name.
		String printed = run(workspace.getPath(), "migrate", jar.getPath(), "CustomerLib");
		// Passing the printed text as the message shows the whole report when the check fails.
		assertTrue(printed, printed.contains("Project CustCollab, references CustomerLib\n"));
		assertTrue(printed, printed.contains("Project CustConnector, references CustomerLib\n"));
		// One file is checked in a module project and one in the library project, so both sides of
		// the split are covered.
		assertTrue(new File(workspace, "CustCollab/CustCollab_Main_From.component").isFile());
		assertTrue(new File(workspace, "CustomerLib/CustomerBG.xsd").isFile());
	}

	static String run(String... args) throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			Workbench.main(args);
		} finally {
			// Restoring in finally keeps System.out pointing at the console for later tests even
			// when main throws.
			System.setOut(stdout);
		}
		return printed.toString();
	}
}
