// Stand-in for the admin scripting Ant task: runs <wasHome>/bin/wsadmin(.sh|.bat) -profileName <p> -f <script>.
package com.ibm.websphere.ant.tasks;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.taskdefs.Execute;
import org.apache.tools.ant.taskdefs.LogStreamHandler;
import org.apache.tools.ant.taskdefs.condition.Os;

/**
 * Only wasHome, profileName and script are supported here; the server's task also takes connection
 * attributes such as conntype, host, port, user and password, which Ant rejects on this stub.
 */
public class WsAdmin extends Task {
    private String wasHome;
    private String profileName;
    private String script;

    public void setWasHome(String wasHome) {
        this.wasHome = wasHome;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public void setScript(String script) {
        this.script = script;
    }

    public void execute() throws BuildException {
        String home = wasHome != null ? wasHome : getProject().getProperty("was.install.root");
        if (home == null) {
            throw new BuildException("wasHome is not set", getLocation());
        }
        File tool = new File(home, "bin" + File.separator + (Os.isFamily("windows") ? "wsadmin.bat" : "wsadmin.sh"));
        List<String> cmd = new ArrayList<String>();
        cmd.add(tool.getPath());
        if (profileName != null) {
            cmd.add("-profileName");
            cmd.add(profileName);
        }
        if (script != null) {
            cmd.add("-f");
            cmd.add(script);
        }
        Execute exe = new Execute(new LogStreamHandler(this, org.apache.tools.ant.Project.MSG_INFO, org.apache.tools.ant.Project.MSG_WARN));
        exe.setCommandline(cmd.toArray(new String[0]));
        exe.setAntRun(getProject());
        try {
            int rc = exe.execute();
            if (rc != 0) {
                throw new BuildException(tool + " ended with exit code " + rc, getLocation());
            }
        } catch (java.io.IOException e) {
            throw new BuildException("Cannot run " + tool, e, getLocation());
        }
    }
}
