package backend.tooling;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The builder's web-services deploy command: a saved deployment descriptor has the module deployed again, a saved bean class does not. */
public class DeployTest {

	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void onlyADeployTriggerHasTheModuleDeployedAgain() throws Exception {
		String workspace = tmp.newFolder("workspace").getPath();
		String project = new File("examples/Accounts").getAbsolutePath();
		assertEquals("Deployed [Accounts]\nSaved /Accounts/ejbModule/META-INF/ejb-jar.xml\nDeployed [Accounts]\n"
				+ "Saved /Accounts/ejbModule/acct/AccountBean.java\nNothing to deploy\n",
				MigrateTest.run(workspace, "deploy", project, "ejbModule/META-INF/ejb-jar.xml", "ejbModule/acct/AccountBean.java"));
	}
}
