package backend.tooling;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The builder's event sequencing command on a component whose operations are read from the project's Java interface. */
public class ValidateTest {

	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void keyNamingNoParameterOfTheMethodIsMarked() throws Exception {
		String workspace = tmp.newFolder("workspace").getPath();
		String project = new File("examples/Orders").getAbsolutePath();
		assertEquals("/Orders/Orders.component: no problem\n"
				+ "ERROR order is not a parameter of the operation.\n/Orders/Misspelt.component: problems found\n",
				MigrateTest.run(workspace, "validate", project, "Orders.component", "Misspelt.component"));
	}
}
