package backend.tooling;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The EJB deploy tool's part on EJB projects: the push-down generators replace the function set's methods that
 * a bean pushes down, and the other methods stay the tool's; a project without push-down extension keeps the tool's generators.
 */
public class CmpTest {

	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void pushedDownMethodsCallTheUsersImplementation() throws Exception {
		String printed = MigrateTest.run(tmp.newFolder("workspace").getPath(), "cmp", new File("examples/Ledger").getAbsolutePath(),
				new File("examples/Accounts").getAbsolutePath());
		String signature = "(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException {\n";
		assertTrue(printed, printed.contains("Bean Account\npublic void Create" + signature + "try {\n\tledger.AccountBean bean = (ledger.AccountBean) inputRecord.get(0);\n"));
		assertTrue(printed, printed.contains("\tuserDefinedPushDownMethods.ejbStore(bean, accessIntent, oldRecord, connection);\n"));
		assertTrue(printed, printed.contains("Bean Customer\npublic void Create" + signature + "\n}\n"));
		assertTrue(printed, printed.contains("\treturnValue = userDefinedPushDownMethods.ejbFindByPrimaryKey(arg0, accessIntent, connection);\n"));
		assertTrue(printed, printed.endsWith("private ledger.websphere_deploy.CustomerBeanUserDefinedPushDownMethods userDefinedPushDownMethods;\n"
				+ "private com.ibm.wbiserver.cmpa.WSPushDownHelper helper;\nNo generator dictionaries for Accounts\n"));
	}
}
