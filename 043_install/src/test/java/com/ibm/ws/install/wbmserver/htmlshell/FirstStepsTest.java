/*
 * Builds a throwaway profile folder before each test and checks the First Steps shell against it.
 * The cell and node come from setupCmdLine files, the ports from a serverindex.xml, and the pages
 * are copied from test resources. Each test first lets WASUtils find and store the port, then asks
 * FirstStepsUtils which page variant fits the profile. The browser, shell and launcher are then
 * expected to show that page with its macros filled. Tests that open windows are skipped when
 * there is no display.
 */
package com.ibm.ws.install.wbmserver.htmlshell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import com.ibm.ws.install.wbmserver.htmlshell.uicomponents.HTMLBrowser;
import com.ibm.ws.install.wbmserver.htmlshell.uicomponents.HyperLinkListener;
import com.ibm.ws.install.wbmserver.htmlshell.utils.FirstStepsUtils;
import com.ibm.ws.install.wbmserver.htmlshell.utils.WASUtils;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Hashtable;
import java.util.Locale;

import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A profile folder with the shipped First Steps pages, a cell cell1 and node node1 with admin port 9061. */
public class FirstStepsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File profile;
    private File was;
    private Hashtable pars;

    private static void write(File f, String text) throws Exception {
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes("UTF-8"));
    }

    @Before
    public void profile() throws Exception {
        // The assertions look for English text, so the locale is pinned to keep the
        // locale-sensitive page load from picking a translated page on other machines.
        Locale.setDefault(Locale.US);
        profile = tmp.newFolder("profile");
        was = tmp.newFolder("was");
        write(new File(profile, "bin/setupCmdLine.sh"), "WAS_CELL=cell1\nWAS_NODE=node1\n");
        write(new File(profile, "bin/setupCmdLine.bat"), "SET WAS_CELL=cell1\nSET WAS_NODE=node1\n");
        // Two endpoints with different ports are written, so a lookup that took the default host
        // instead of the admin host would show 9081 where the admin console test expects 9061.
        write(new File(profile, "config/cells/cell1/nodes/node1/serverindex.xml"),
                "<specialEndpoints endPointName=\"WC_adminhost\">\n<endPoint host=\"*\" port=\"9061\"/>\n</specialEndpoints>\n"
                + "<specialEndpoints endPointName=\"WC_defaulthost\">\n<endPoint host=\"*\" port=\"9081\"/>\n</specialEndpoints>\n");
        new File(profile, "properties").mkdirs();
        for (String name : new String[] {"firststeps_nopmt_noadmin.html", "firststeps_nopmt.html"}) {
            try (InputStream in = getClass().getResourceAsStream("/firststeps.wbm/" + name)) {
                File to = new File(profile, "firststeps.wbm/" + name);
                to.getParentFile().mkdirs();
                Files.copy(in, to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        pars = new Hashtable();
        // The path carries no variant suffix; pagePath relies on appendPathInfo to append one,
        // such as "_nopmt_noadmin".
        pars.put("file", new File(profile, "firststeps.wbm/firststeps").getPath());
        pars.put("profilepath", profile.getPath());
        pars.put("cellname", "cell1");
        pars.put("wasroot", was.getPath());
    }

    /**
     * The port must be written to the port file before appendPathInfo runs, which is why both
     * WASUtils calls come first.
     */
    private String pagePath() {
        String port = WASUtils.getPortNumber(profile.getPath());
        WASUtils.setPortNumberToPortFile(profile.getPath(), port);
        return FirstStepsUtils.appendPathInfo((String) pars.get("file"), "localhost", "1", profile.getPath(), "cell1", was.getPath());
    }

    @Test
    public void pagePickedByProfileStateWithMacrosFilled() throws Exception {
        String page = pagePath();
        assertTrue(page, page.endsWith("firststeps_nopmt_noadmin"));

        HTMLBrowser browser = new HTMLBrowser(pars);
        browser.loadFileLocaleSensitive(page);
        assertEquals("IBM WebSphere Business Monitor - First steps", browser.getWindowTitleFromCurrentDocument());
        // Whitespace is collapsed because the page's HTML can break a phrase across lines.
        String text = browser.getText().replaceAll("\\s+", " ");
        assertTrue(text, text.contains(profile.getPath() + "/bin/startServer.sh server1"));
        assertTrue(text, text.contains("cell1"));
        assertTrue(text, text.contains("Start the server"));
        // A leftover "${" would mean some macro in the page was not replaced.
        assertFalse(text, text.contains("${"));
    }

    @Test
    public void adminConsoleChangesThePageAndItsPort() throws Exception {
        // An isclite.ear folder under the cell's applications is the only difference from the
        // first test, and it switches the page from "_nopmt_noadmin" to "_nopmt".
        new File(profile, "config/cells/cell1/applications/isclite.ear").mkdirs();
        String page = pagePath();
        assertTrue(page, page.endsWith("firststeps_nopmt"));
        HTMLBrowser browser = new HTMLBrowser(pars);
        browser.loadFileLocaleSensitive(page);
        assertTrue(browser.getText(), browser.getText().contains("http://localhost:9061/ibm/console"));
    }

    @Test
    public void windowShowsPageOrErrorPage() throws Exception {
        assumeFalse("no display", GraphicsEnvironment.isHeadless());
        // An array lets the lambda hand both shells out of the event thread for the checks that
        // follow.
        final HTMLShell[] shells = new HTMLShell[2];
        SwingUtilities.invokeAndWait(() -> {
            shells[0] = HTMLShell.createHTMLShell(pars);
            // The copy drops profilepath and file, and the test expects the shell to show a "could
            // not be found" page instead of failing.
            Hashtable noProfile = new Hashtable(pars);
            noProfile.remove("profilepath");
            noProfile.remove("file");
            shells[1] = HTMLShell.createHTMLShell(noProfile);
        });
        try {
            assertEquals("IBM WebSphere Business Monitor - First steps", shells[0].getTitle());
            assertTrue(shells[0].getBrowser().getText().replaceAll("\\s+", " ").contains("Start the server"));
            assertTrue(shells[1].getBrowser().getText(), shells[1].getBrowser().getText().replaceAll("\\s+", " ").contains("could not be found"));
        } finally {
            shells[0].dispose();
            shells[1].dispose();
        }
    }

    @Test
    public void commandLinkRunsProgramUnderPathWithSpaces() throws Exception {
        assumeFalse("no display", GraphicsEnvironment.isHeadless());
        // The space in the folder name checks that the command line is not split inside the
        // program's path.
        File spaced = tmp.newFolder("my profile");
        File script = new File(spaced, "bin/startServer.sh");
        // The script writes its first argument to a temporary file and renames it, so "started"
        // only appears once its content is complete and the poll below never reads a half-written
        // file.
        write(script, "#!/bin/sh\ncd \"$(dirname \"$0\")\" && echo \"$1\" > out && mv out started\n");
        script.setExecutable(true);
        HTMLBrowser browser = new HTMLBrowser(pars);
        new HyperLinkListener(browser, pars).hyperlinkUpdate(new HyperlinkEvent(browser, HyperlinkEvent.EventType.ACTIVATED, null,
                "command:" + spaced.getPath() + "/bin/startServer.sh server1"));
        File started = new File(spaced, "bin/started");
        // Polls at most 100 times with 100 ms sleeps, about 10 seconds, because the command runs
        // in its own process.
        for (int i = 0; i < 100 && !started.isFile(); i++) {
            Thread.sleep(100);
        }
        // Frames are disposed before asserting, so a failure does not leave windows open.
        for (Frame f : Frame.getFrames()) {
            f.dispose();
        }
        assertTrue(started.getPath(), started.isFile());
        assertEquals("server1", new String(Files.readAllBytes(started.toPath()), "UTF-8").trim());
    }

    @Test
    public void launcherTakesTrailingKeyWithoutValue() throws Exception {
        assumeFalse("no display", GraphicsEnvironment.isHeadless());
        SwingUtilities.invokeAndWait(() -> Launcher.main(new String[] {"--file", (String) pars.get("file"),
                "--profilepath", profile.getPath(), "--cellname", "cell1", "--wasroot", was.getPath(), "--resizable"}));
        try {
            assertEquals(profile.getPath(), Launcher.getHashtableArguments().get("profilepath"));
            assertFalse(Launcher.getHashtableArguments().containsKey("resizable"));
        } finally {
            for (Frame f : Frame.getFrames()) {
                f.dispose();
            }
        }
    }
}
