// Stand-in for the application server's application management: records the installed applications and their state, sends its notifications.
package com.ibm.websphere.management.application;

import com.ibm.websphere.management.application.client.AppDeploymentTask;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import javax.management.MBeanServer;
import javax.management.Notification;
import javax.management.NotificationBroadcasterSupport;
import javax.management.ObjectName;
import javax.management.StandardEmitterMBean;

public class AppManagementProxy extends NotificationBroadcasterSupport implements AppManagement {
    private static final AppManagementProxy SERVER = new AppManagementProxy();
    private static final long INSTALL_JOB_MILLIS = 500;
    private final Map<String, String> states = new ConcurrentHashMap<>();
    private final Map<String, Vector> infos = new ConcurrentHashMap<>();
    private final AtomicLong sequence = new AtomicLong();
    private ObjectName name;

    /** The client's proxy reaches the application management of this process too. */
    public static AppManagement getJMXProxyForClient(com.ibm.websphere.management.AdminClient adminClient) {
        return getJMXProxyForServer();
    }

    public static AppManagement getJMXProxyForServer() {
        return SERVER;
    }

    /** Registers the server's application management as WebSphere:type=AppManagement,name=AppManagement,process=. */
    public static ObjectName registerMBean(MBeanServer mbs, String process) throws Exception {
        SERVER.name = new ObjectName("WebSphere:type=AppManagement,name=AppManagement,process=" + process);
        mbs.registerMBean(new StandardEmitterMBean(SERVER, AppManagement.class, SERVER), SERVER.name);
        return SERVER.name;
    }

    public boolean checkIfAppExists(String appName, Hashtable prefs, String workspaceId) {
        return states.containsKey(appName);
    }

    /**
     * Installs stopped, with one MapModulesToServers task. As on the server, where an install is
     * a job of its own, InstallApplication Completed is notified afterwards, from another thread.
     */
    public void installApplication(String earFile, String appName, Hashtable prefs, String workspaceId) {
        states.put(appName, "Stopped");
        Vector tasks = new Vector();
        tasks.add(new AppDeploymentTask("MapModulesToServers", new String[][] {{"module", "uri", "server"}, {appName, earFile, ""}}));
        infos.put(appName, tasks);
        Thread job = new Thread(() -> {
            try {
                Thread.sleep(INSTALL_JOB_MILLIS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            notify("InstallApplication", "Completed", appName);
        }, "InstallApplication " + appName);
        job.setDaemon(true);
        job.start();
    }

    public Vector getApplicationInfo(String appName, Hashtable prefs, String workspaceId) throws Exception {
        Vector tasks = infos.get(appName);
        if (tasks == null) {
            throw new Exception("application " + appName + " is not installed");
        }
        return tasks;
    }

    public void setApplicationInfo(String appName, Hashtable prefs, String workspaceId, Vector tasks) throws Exception {
        getApplicationInfo(appName, prefs, workspaceId);
        infos.put(appName, tasks);
    }

    public String startApplication(String appName, Hashtable prefs, String workspaceId) throws Exception {
        return setState(appName, "Started");
    }

    public String stopApplication(String appName, Hashtable prefs, String workspaceId) throws Exception {
        return setState(appName, "Stopped");
    }

    public String getApplicationState(String appName) {
        return states.get(appName);
    }

    private String setState(String appName, String state) throws Exception {
        if (!states.containsKey(appName)) {
            throw new Exception("application " + appName + " is not installed");
        }
        states.put(appName, state);
        return appName;
    }

    private void notify(String task, String status, String appName) {
        Notification n = new Notification("websphere.admin.appmgmt", name != null ? name : (Object) "AppManagement",
                sequence.incrementAndGet(), task + " " + status + " " + appName);
        n.setUserData(new AppNotification(task, status, appName));
        sendNotification(n);
    }
}
