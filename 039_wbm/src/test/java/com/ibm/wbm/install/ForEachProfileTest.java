/*
 * Lays out an install tree in a temporary folder: a profile registry with two profiles, a wsadmin
 * script that appends its arguments to a log, and an inner Ant file that echoes to the same log.
 * It then runs a generated build file through Ant in-process and checks that the log holds exactly
 * one line from each task, both for P1.
 */
package com.ibm.wbm.install;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Runs a build with both tasks over two registered profiles, only one of them augmented with the template. */
public class ForEachProfileTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static void write(File f, String text) throws Exception {
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes("UTF-8"));
    }

    @Test
    public void runsForMatchingProfileOnly() throws Exception {
        File was = tmp.newFolder("was");
        File p1 = new File(was, "profiles/P1");
        File p2 = new File(was, "profiles/P2");
        // P1's augmentor template equals the build's templatePathPrefix and contains the
        // templateUniquePath "default"; P2's does neither, so both tasks must skip P2.
        write(new File(was, "properties/profileRegistry.xml"), "<profiles>"
                + "<profile name='P1' path='" + p1 + "'><augmentor template='" + was + "/profileTemplates/default'/></profile>"
                + "<profile name='P2' path='" + p2 + "'><augmentor template='" + was + "/profileTemplates/other'/></profile>"
                + "</profiles>");
        File log = new File(tmp.getRoot(), "ran.txt");
        File wsadmin = new File(was, "bin/wsadmin.sh");
        // The script only appends "wsadmin" and its arguments as one line of the log.
        write(wsadmin, "#!/bin/sh\necho \"wsadmin $*\" >> " + log + "\n");
        wsadmin.setExecutable(true);
        File inner = new File(tmp.getRoot(), "inner.xml");
        // The inner build echoes the profileName and user.install.root properties, so the log
        // shows what the ant task passes for each profile.
        write(inner, "<project default='run'><target name='run'>"
                + "<echo file='" + log + "' append='true' message='ant ${profileName} ${user.install.root}${line.separator}'/>"
                + "</target></project>");
        File build = new File(tmp.getRoot(), "build.xml");
        write(build, "<project default='all'>"
                + "<taskdef name='antForEachProfile' classname='com.ibm.wbm.install.AntForEachProfile'/>"
                + "<taskdef name='wsAdminForEachProfile' classname='com.ibm.wbm.ant.tasks.WsAdminForEachProfile2'/>"
                + "<target name='all'>"
                + "<antForEachProfile wasHome='" + was + "' antfile='" + inner + "' templatePathPrefix='" + was + "/profileTemplates/default'/>"
                + "<wsAdminForEachProfile wasHome='" + was + "' templateUniquePath='default' script='upgrade.py'/>"
                + "</target></project>");

        System.setProperty("was.install.root", was.getPath());
        Project project = new Project();
        project.init();
        ProjectHelper.configureProject(project, build);
        project.executeTarget("all");

        // antForEachProfile runs first in target all, so its line comes first: user.install.root
        // is P1's path, then wsadmin gets -profileName P1 before -f upgrade.py.
        assertEquals("ant P1 " + p1 + "\nwsadmin -profileName P1 -f upgrade.py\n",
                new String(Files.readAllBytes(log.toPath()), "UTF-8"));
    }
}
