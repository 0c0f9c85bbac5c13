package backend.tooling;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The builder's mediation and monitor model commands on the files of a module project, each command taking its own files. */
public class ValidateModuleTest {

	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void eachCommandMarksTheProblemsOfItsFiles() throws Exception {
		String workspace = tmp.newFolder("workspace").getPath();
		String project = new File("examples/Shop").getAbsolutePath();
		// CancelMediation.component yields both a warning and an error yet gets the single
		// "problems found" status line.
		assertEquals("/Shop/OrderMediation.component: no problem\n/Shop/OrderMediation.ifm: no problem\n/Shop/AddressMonitor.mon: no problem\n"
				+ "WARNING The qualifiers of the target interface cannot be verified.\nERROR A mediation component must have exactly one reference.\n"
				+ "/Shop/CancelMediation.component: problems found\n"
				+ "ERROR The source operation cancelOrder is not an operation of the source interface. Its operations are: placeOrder.\n"
				+ "/Shop/CancelMediation.ifm: problems found\nERROR The monitored business object map is not found.\n/Shop/PlaceMonitor.mon: problems found\n"
				+ "/Shop/OrderMonitor.mon: no problem\n",
				MigrateTest.run(workspace, "validate", project, "OrderMediation.component", "OrderMediation.ifm", "AddressMonitor.mon",
						"CancelMediation.component", "CancelMediation.ifm", "PlaceMonitor.mon", "OrderMonitor.mon"));
	}
}
