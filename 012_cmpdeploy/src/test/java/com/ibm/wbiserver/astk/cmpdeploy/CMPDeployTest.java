/*
 * Tests the push-down code generator end to end. Each test zips a one-bean EJB jar into its own
 * temporary folder, with or without the push-down extension descriptor, runs CMPDeploy.genCode on
 * it and checks what lands in the output folder. The tests expect genCode to return false when it
 * has written files, and true when it reports a jar without push-down extensions or leaves
 * existing files in place. One test also compiles the three generated sources with the JDK
 * compiler against the small runtime sources in RUNTIME, so any change to the calls in the
 * generated code must be matched there.
 */
package com.ibm.wbiserver.astk.cmpdeploy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CMPDeployTest
{
    /**
     * A new folder for each test, deleted afterwards, lets every test reuse names such as "out"
     * and "account.jar" without clashing.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * One container-managed entity bean, Account, keyed by an Integer id and holding the fields id
     * and balance; the push-down descriptor below names the bean by its ejb-name, so both must
     * agree.
     */
    private static final String EJB_JAR_XML =
        "<ejb-jar xmlns=\"http://java.sun.com/xml/ns/j2ee\" version=\"2.1\"><enterprise-beans><entity>"
        + "<ejb-name>Account</ejb-name><local-home>acct.AccountLocalHome</local-home><local>acct.AccountLocal</local>"
        + "<ejb-class>acct.AccountBean</ejb-class><persistence-type>Container</persistence-type>"
        + "<prim-key-class>java.lang.Integer</prim-key-class><reentrant>false</reentrant><cmp-version>2.x</cmp-version>"
        + "<abstract-schema-name>Account</abstract-schema-name>"
        + "<cmp-field><field-name>id</field-name></cmp-field><cmp-field><field-name>balance</field-name></cmp-field>"
        + "<primkey-field>id</primkey-field></entity></enterprise-beans></ejb-jar>";

    /**
     * Maps Account to a JDBC back end: three bean methods go to back-end procedures, one with a
     * custom extractor and one with an Integer parameter, and the balance field goes to BAL; the
     * first test looks for FIND_ACCOUNT in the generated implementation.
     */
    private static final String PUSHDOWN_XMI =
        "<pushdownejbext:PushDownEJBJarExtension xmlns:pushdownejbext=\"pushdownejbext.xmi\">"
        + "<pushDownBeans ejb=\"Account\" procedural=\"true\" backEndType=\"JDBC\">"
        + "<pushDownMethods name=\"ejbCreate\" backEndMethodName=\"CREATE_ACCOUNT\" customExtractor=\"true\"/>"
        + "<pushDownMethods name=\"ejbFindByPrimaryKey\" parms=\"java.lang.Integer\" backEndMethodName=\"FIND_ACCOUNT\"/>"
        + "<pushDownMethods name=\"ejbStore\" backEndMethodName=\"STORE_ACCOUNT\"/>"
        + "<pushDownAttributes name=\"balance\" backEndAttributeName=\"BAL\"/>"
        + "</pushDownBeans></pushdownejbext:PushDownEJBJarExtension>";

    /** The server classes the generated code calls, as far as it calls them. */
    private static final String[][] RUNTIME = {
        { "acct/AccountBean.java", "package acct; public abstract class AccountBean { public abstract Integer getId(); }" },
        { "com/ibm/websphere/appprofile/accessintent/AccessIntent.java",
          "package com.ibm.websphere.appprofile.accessintent; public interface AccessIntent {}" },
        { "com/ibm/wbiserver/cmpa/WSRelationalPushDownHelper.java",
          "package com.ibm.wbiserver.cmpa; public class WSRelationalPushDownHelper {"
          + " public void traceEntry(Object o, String m, Object[] a) {} public void traceExit(Object o, String m) {}"
          + " public void traceExit(Object o, String m, Object r) {}"
          + " public Exception createResourceException(Exception e, Class c) { return new javax.resource.ResourceException(e); }"
          + " public javax.resource.cci.IndexedRecord createCCIIndexedRecord() { return null; } }" } };

    /**
     * TemporaryFolder.newFile fails when the name already exists, so a test can build each kind of
     * jar only once; the two kinds use different names, so one test could build both.
     */
    private File jar(boolean withPushDown) throws Exception
    {
        File jar = tmp.newFile(withPushDown ? "account.jar" : "plain.jar");
        // Closing the stream in try-with-resources writes the zip's central directory, so the jar
        // is complete only after this block ends and before it is returned.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(jar)))
        {
            out.putNextEntry(new ZipEntry("META-INF/ejb-jar.xml"));
            out.write(EJB_JAR_XML.getBytes(StandardCharsets.UTF_8));
            // Without the XMI entry the jar carries only the deployment descriptor, which is the
            // case the second test expects to be reported.
            if (withPushDown)
            {
                out.putNextEntry(new ZipEntry("META-INF/ibm-ejb-jar-ext-pushdown.xmi"));
                out.write(PUSHDOWN_XMI.getBytes(StandardCharsets.UTF_8));
            }
        }
        return jar;
    }

    /**
     * Collects every regular file under dir, whatever its extension, so the counts below also
     * catch stray output; listFiles gives null for a missing folder, and the loop guard treats
     * that as empty.
     */
    private static List<File> javaFiles(File dir)
    {
        List<File> files = new ArrayList<File>();
        File[] children = dir.listFiles();
        for (int i = 0; children != null && i < children.length; i++)
        {
            if (children[i].isDirectory())
            {
                files.addAll(javaFiles(children[i]));
            }
            else
            {
                files.add(children[i]);
            }
        }
        return files;
    }

    @Test
    public void writesTheThreeFilesOfAPushDownBeanAndTheyCompile() throws Exception
    {
        File out = tmp.newFolder("out");
        // A first run into an empty folder; false is the result the tests expect after files were
        // written.
        assertFalse(new CMPDeploy(false, false, out.getPath(), null).genCode(jar(true).getPath()));

        // The paths follow the bean's package acct: the interface goes to acct/websphere_deploy,
        // and the implementation and extractor go to its jdbc subfolder.
        File deploy = new File(out, "acct/websphere_deploy");
        File intf = new File(deploy, "AccountBeanUserDefinedPushDownMethods.java");
        File impl = new File(deploy, "jdbc/AccountBeanUserDefinedPushDownMethodsImpl.java");
        File extractor = new File(deploy, "jdbc/AccountBeanUserDefinedPushDownMethodsExtractor.java");
        // Exactly three files anywhere under out, so any further output fails the test.
        assertEquals(3, javaFiles(out).size());
        String implText = new String(Files.readAllBytes(impl.toPath()), StandardCharsets.UTF_8);
        assertTrue(implText.contains("{call FIND_ACCOUNT}"));
        // Matches the generated ejbStore signature to the character, including line breaks and
        // six-space indents, so any change in the generator's layout breaks this check.
        assertTrue(new String(Files.readAllBytes(intf.toPath()), StandardCharsets.UTF_8)
            .contains("ejbStore(\n      AccountBean bean,\n      AccessIntent accessIntent,\n      IndexedRecord oldValues,"));

        // Each RUNTIME source is written under its package path, because javac is given the source
        // files themselves.
        File src = tmp.newFolder("runtime");
        List<String> args = new ArrayList<String>();
        for (String[] r : RUNTIME)
        {
            File f = new File(src, r[0]);
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), r[1].getBytes(StandardCharsets.UTF_8));
            args.add(f.getPath());
        }
        args.add(intf.getPath());
        args.add(impl.getPath());
        args.add(extractor.getPath());
        // Each insert at index 0 pushes the earlier ones right, so the arguments end up as -cp,
        // the test's class path, -d, the classes folder, -nowarn, then the sources.
        args.add(0, "-nowarn");
        args.add(0, tmp.newFolder("classes").getPath());
        args.add(0, "-d");
        // The test's own class path supplies the other libraries the sources import, such as
        // javax.resource.
        args.add(0, System.getProperty("java.class.path"));
        args.add(0, "-cp");
        ByteArrayOutputStream errors = new ByteArrayOutputStream();
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // run writes diagnostics to its third stream and returns 0 on success, so a failure shows
        // the compiler's errors; getSystemJavaCompiler gives null on a runtime without a compiler.
        assertEquals(errors.toString(), 0, javac.run(null, null, errors, args.toArray(new String[0])));
    }

    @Test
    public void aJarWithoutPushDownExtensionsIsReportedAndNothingIsWritten() throws Exception
    {
        File out = tmp.newFolder("out");
        // The report goes to System.out, so it is captured here, and the original stream is
        // restored in finally even when the assertion fails, which keeps the output of later tests
        // visible.
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try
        {
            assertTrue(new CMPDeploy(false, false, out.getPath(), null).genCode(jar(false).getPath()));
        }
        finally
        {
            System.setOut(stdout);
        }
        assertTrue(printed.toString().contains("has no push-down deployment descriptor extensions"));
        // Nothing at all was written to out.
        assertEquals(0, javaFiles(out).size());
    }

    @Test
    public void existingFilesAreKeptUnlessOverwriteIsGiven() throws Exception
    {
        File out = tmp.newFolder("out");
        File jar = jar(true);
        assertFalse(new CMPDeploy(false, false, out.getPath(), null).genCode(jar.getPath()));
        File intf = new File(out, "acct/websphere_deploy/AccountBeanUserDefinedPushDownMethods.java");
        // Simulates a hand edit of a generated file.
        Files.write(intf.toPath(), "edited".getBytes(StandardCharsets.UTF_8));

        // Without the first constructor flag the existing file is kept, and the run returns true.
        assertTrue(new CMPDeploy(false, false, out.getPath(), null).genCode(jar.getPath()));
        assertEquals("edited", new String(Files.readAllBytes(intf.toPath()), StandardCharsets.UTF_8));

        // With the first flag set the file is regenerated, and the result is false again.
        assertFalse(new CMPDeploy(true, false, out.getPath(), null).genCode(jar.getPath()));
        assertTrue(new String(Files.readAllBytes(intf.toPath()), StandardCharsets.UTF_8).contains("interface AccountBeanUserDefinedPushDownMethods"));
    }
}
