// Stand-in for the application server's application management: installs an application (expands it, does the business-object and
// SCA runtimes' part, runs the install tasks and the node's sync tasks the parts register, then starts it), uninstalls it likewise, records
// the installed applications (and those the server start runs from its folder) and their state, sends its notifications.
package com.ibm.websphere.management.application;

import com.ibm.etools.commonarchive.EARFile;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.websphere.management.application.sync.AbstractAppSyncTask;
import com.ibm.websphere.management.application.sync.AppData;
import com.ibm.websphere.management.application.task.AbstractTask;
import com.ibm.websphere.management.cmdframework.AdminCommand;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.ws.runtime.component.ApplicationMgrImpl;
import com.ibm.ws.runtime.service.ApplicationMgr;
import com.ibm.ws.sm.workspace.WorkSpace;
import com.ibm.ws.sm.workspace.WorkSpaceManagerFactory;
import com.ibm.wsspi.al.ALFactory;
import com.ibm.wsspi.bo.BOXSDHelper;
import com.ibm.wsspi.bpm.cmdfrmwrk.context.WBICommonContext;
import com.ibm.wsspi.bpm.cmdfrmwrk.task.WBICommonTask;
import com.ibm.wsspi.bpm.cmdfrmwrk.task.WBILifecycleAwareTask;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.scdl.java.JavaPackage;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPackage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanServer;
import javax.management.Notification;
import javax.management.NotificationBroadcasterSupport;
import javax.management.ObjectName;
import javax.management.StandardEmitterMBean;
import javax.tools.Diagnostic;
import javax.tools.ToolProvider;
import javax.xml.parsers.DocumentBuilderFactory;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Unlike the public AppManagementProxy, which forwards each AppManagement call to the
 * AppManagement MBean through an admin client, this class does the work in-process. It keeps the
 * installed applications, their states and their task data only in memory, so none of them outlive
 * the JVM.
 */
public class AppManagementProxy extends NotificationBroadcasterSupport implements AppManagement {
    private static final AppManagementProxy SERVER = new AppManagementProxy();
    private static final long INSTALL_JOB_MILLIS = 500;
    private static final Logger LOGGER = Logger.getLogger(AppManagementProxy.class.getName());
    private static File installedApps;
    private final Map<String, String> states = new ConcurrentHashMap<>();
    private final Map<String, Vector> infos = new ConcurrentHashMap<>();
    /** Of each installed application: its expanded binaries, its archive and its install properties. */
    private final Map<String, Object[]> installed = new ConcurrentHashMap<>();
    private final AtomicLong sequence = new AtomicLong();
    private ObjectName name;

    /** The client's proxy reaches the application management of this process too. */
    public static AppManagement getJMXProxyForClient(com.ibm.websphere.management.AdminClient adminClient) {
        // The adminClient argument is ignored, so every caller gets the same instance, whatever
        // server the client is connected to; the public proxy reaches the server behind the given
        // admin client.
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

    /** The classes of the extensions of a kind that the parts register (META-INF/adminextensions.properties: kind=class,class...). */
    public static List<Class<?>> extensions(String kind) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        ClassLoader loader = AppManagementProxy.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources("META-INF/adminextensions.properties"))) {
            Properties registered = new Properties();
            try (InputStream in = url.openStream()) {
                registered.load(in);
            }
            for (String className : registered.getProperty(kind, "").split(",")) {
                if (className.trim().length() > 0) {
                    classes.add(Class.forName(className.trim(), true, loader));
                }
            }
        }
        return classes;
    }

    /**
     * In this stub only the in-memory state map is consulted and prefs and workspaceId are
     * ignored, whereas the server looks the application up in its configuration. An install whose
     * job is still running already counts as existing here.
     */
    public boolean checkIfAppExists(String appName, Hashtable prefs, String workspaceId) {
        return states.containsKey(appName);
    }

    /**
     * Installs stopped, with one MapModulesToServers task; the install job then runs, and starts the application.
     * The modules go to the targets of the preference moduleToServer, to this server when it is not given.
     */
    public void installApplication(String earFile, String appName, Hashtable prefs, String workspaceId) {
        Hashtable properties = properties(prefs);
        states.put(appName, "Stopped");
        infos.put(appName, mapModulesToServers(appName, earFile, properties));
        job("InstallApplication", appName, () -> install(earFile, appName, properties, workspaceId));
    }

    /**
     * Records an application the server start runs from its folder as an install records it: installed (the folder its binaries) and
     * started, its modules mapped to this server, its SCA module (the folder, when it holds sca.module) recorded with its destinations.
     */
    public static void record(String appName, File folder) throws Exception {
        Hashtable properties = properties(null);
        SERVER.infos.put(appName, mapModulesToServers(appName, folder.getPath(), properties));
        SERVER.states.put(appName, "Started");
        SERVER.installed.put(appName, new Object[] { folder, folder.getPath(), properties });
        installModules(folder, appName, properties, new Session());
    }

    /** The install's properties: the preferences, with the modules mapped to this server unless moduleToServer maps them. */
    private static Hashtable properties(Hashtable prefs) {
        Hashtable properties = prefs == null ? new Hashtable() : new Hashtable(prefs);
        if (!properties.containsKey("moduleToServer")) {
            AdminService admin = AdminServiceFactory.getAdminService();
            Hashtable<String, String> modules = new Hashtable<>();
            modules.put("*", "WebSphere:cell=" + admin.getCellName() + ",node=" + admin.getNodeName() + ",server=" + admin.getProcessName());
            properties.put("moduleToServer", modules);
        }
        return properties;
    }

    /** The application's MapModulesToServers task: its modules and the target the install maps them to. */
    private static Vector mapModulesToServers(String appName, String uri, Hashtable properties) {
        Vector tasks = new Vector();
        tasks.add(new AppDeploymentTask("MapModulesToServers", new String[][] {{"module", "uri", "server"}, {appName, uri, target(properties)}}));
        return tasks;
    }

    /** The target the install maps the modules to: the first of the preference moduleToServer. */
    private static String target(Hashtable properties) {
        return ((String) ((Hashtable) properties.get("moduleToServer")).values().iterator().next()).split("\\+")[0];
    }

    public void uninstallApplication(String appName, Hashtable prefs, String workspaceId) throws Exception {
        getApplicationInfo(appName, prefs, workspaceId);
        job("UninstallApplication", appName, () -> uninstall(appName, workspaceId));
    }

    /**
     * The stored Vector itself is returned, so a caller that changes it changes what later calls
     * see. An unknown name gives a plain Exception here, while the public API reports an
     * AdminException.
     */
    public Vector getApplicationInfo(String appName, Hashtable prefs, String workspaceId) throws Exception {
        Vector tasks = infos.get(appName);
        if (tasks == null) {
            throw new Exception("application " + appName + " is not installed");
        }
        return tasks;
    }

    public void setApplicationInfo(String appName, Hashtable prefs, String workspaceId, Vector tasks) throws Exception {
        getApplicationInfo(appName, prefs, workspaceId);
        // In this stub only the stored Vector is replaced: no task data is checked or applied to
        // the deployed application and nothing goes to the workspace, unlike the server, which
        // applies the task data.
        infos.put(appName, tasks);
    }

    /** Starts the installed application in the server's runtime, on a class loader over its modules. */
    public String startApplication(String appName, Hashtable prefs, String workspaceId) throws Exception {
        // prefs and workspaceId are ignored. When no ApplicationMgr service is registered, or the
        // application was never expanded by an install or record, only the recorded state becomes
        // Started.
        ApplicationMgrImpl runtime = (ApplicationMgrImpl) WsServiceRegistry.getService(this, ApplicationMgr.class);
        Object[] app = installed.get(appName);
        if (runtime != null && app != null) {
            File binaries = (File) app[0];
            List<URL> path = new ArrayList<>();
            for (File module : binaries.listFiles(File::isDirectory)) {
                path.add(module.toURI().toURL());
            }
            path.add(binaries.toURI().toURL());
            ALFactory.create(binaries.getPath());
            try {
                runtime.startApplication(appName, new URLClassLoader(path.toArray(new URL[0]), AppManagementProxy.class.getClassLoader()));
            } catch (com.ibm.ws.exception.RuntimeWarning e) {
                LOGGER.log(Level.WARNING, "Application " + appName + " started with a warning", e);
            } finally {
                ALFactory.remove(binaries.getPath());
            }
        }
        return setState(appName, "Started");
    }

    public String stopApplication(String appName, Hashtable prefs, String workspaceId) throws Exception {
        // With no ApplicationMgr service registered, only the recorded state changes; prefs and
        // workspaceId are ignored.
        ApplicationMgrImpl runtime = (ApplicationMgrImpl) WsServiceRegistry.getService(this, ApplicationMgr.class);
        if (runtime != null) {
            runtime.stopApplication(appName);
        }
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

    private interface Job {
        void run() throws Exception;
    }

    /** As on the server, where an install is a job of its own, its outcome is notified afterwards, from another thread. */
    private void job(String task, String appName, Job work) {
        Thread job = new Thread(() -> {
            String status = "Completed";
            try {
                Thread.sleep(INSTALL_JOB_MILLIS);
                work.run();
            } catch (Throwable e) {
                LOGGER.log(Level.SEVERE, task + " " + appName + " failed: " + e);
                LOGGER.log(Level.FINE, task + " " + appName, e);
                status = "Failed";
                if ("InstallApplication".equals(task)) {
                    states.remove(appName);
                    infos.remove(appName);
                }
            }
            notify(task, status, appName);
        }, task + " " + appName);
        job.setDaemon(true);
        job.start();
    }

    private void install(String earPath, String appName, Hashtable properties, String workspaceId) throws Exception {
        InstallScheduler scheduler = scheduler(appName, earPath, new EARFile(earPath), properties, workspaceId);
        File binaries = expand(earPath, new File(installedApps(), appName + ".ear"));
        installed.put(appName, new Object[] { binaries, earPath, properties });
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(binaries.toPath())) {
            for (Object xsd : files.filter(p -> p.toString().endsWith(".xsd")).toArray()) {
                BOXSDHelper.INSTANCE.loadXSD(((java.nio.file.Path) xsd).toUri().toURL());
            }
        }
        for (File module : binaries.listFiles(File::isDirectory)) {
            deploy(module);
        }
        installModules(binaries, appName, properties, new Session(scheduler.getWorkSpace().getUserName(), true));
        Vector tasks = new Vector();
        for (Class<?> provider : extensions("appDeploymentTaskProviders")) {
            ((AppManagementExtensions.AppDeploymentTaskProvider) provider.getDeclaredConstructor().newInstance())
                    .provideServerInstallExtensions(tasks, scheduler);
        }
        perform(tasks, scheduler);
        Vector syncTasks = new Vector();
        for (Class<?> provider : extensions("appSyncTaskProviders")) {
            ((AppManagementExtensions.AppSyncTaskProvider) provider.getDeclaredConstructor().newInstance()).provideAppAddedSyncTasks(syncTasks);
        }
        sync(syncTasks, appName, earPath, binaries, true);
        // In this stub a successful install also starts the application, whereas on the server an
        // installed application stays stopped until startApplication is called.
        startApplication(appName, properties, workspaceId);
    }

    /** Stops the application, runs the uninstall tasks, undoes the SCA runtime's part, runs the node's sync tasks, removes the binaries. */
    private void uninstall(String appName, String workspaceId) throws Exception {
        Object[] app = installed.get(appName);
        File binaries = (File) app[0];
        if ("Started".equals(states.get(appName))) {
            stopApplication(appName, null, workspaceId);
        }
        InstallScheduler scheduler = scheduler(appName, (String) app[1], null, (Hashtable) app[2], workspaceId);
        Vector tasks = new Vector();
        for (Class<?> provider : extensions("appDeploymentTaskProviders")) {
            ((AppManagementExtensions.AppDeploymentTaskProvider) provider.getDeclaredConstructor().newInstance())
                    .provideServerUninstallExtensions(tasks, scheduler);
        }
        perform(tasks, scheduler);
        uninstallModules(binaries, appName, new Session(scheduler.getWorkSpace().getUserName(), true));
        Vector syncTasks = new Vector();
        for (Class<?> provider : extensions("appSyncTaskProviders")) {
            ((AppManagementExtensions.AppSyncTaskProvider) provider.getDeclaredConstructor().newInstance()).provideAppRemovedSyncTasks(syncTasks);
        }
        sync(syncTasks, appName, (String) app[1], binaries, false);
        delete(binaries);
        installed.remove(appName);
        states.remove(appName);
        infos.remove(appName);
    }

    private static InstallScheduler scheduler(String appName, String earPath, EARFile ear, Hashtable properties, String workspaceId) {
        WorkSpace workSpace = WorkSpaceManagerFactory.getManager().getWorkSpace(workspaceId == null ? "AppManagement" : workspaceId);
        return new InstallScheduler() {
            public EARFile getEarFile(boolean expand, boolean readOnly) {
                return ear;
            }

            public String getEarPath() {
                return earPath;
            }

            public Hashtable getProperties() {
                return properties;
            }

            public String getAppName() {
                return appName;
            }

            public WorkSpace getWorkSpace() {
                return workSpace;
            }
        };
    }

    private static Class<?> load(Object className) throws ClassNotFoundException {
        return Class.forName((String) className, true, AppManagementProxy.class.getClassLoader());
    }

    /** Runs the tasks in their order; one that returns false fails the install. */
    private static void perform(Vector taskNames, Scheduler scheduler) throws Exception {
        for (Object taskName : taskNames) {
            AbstractTask task = (AbstractTask) load(taskName).getDeclaredConstructor().newInstance();
            task.setScheduler(scheduler);
            if (!task.performTask()) {
                throw new AdminException("Task " + taskName + " of " + scheduler.getAppName() + " failed");
            }
        }
    }

    /**
     * The deploy command framework's part for a module: each artifact of a kind the parts register (deployResources.<extension>: its
     * resource factory, or its resource class) is loaded into the context's resource set, then handed to the tasks registered for its
     * kind (deployTasks.<extension>). The SCA model's packages are registered first, as the container's resource set does, and the
     * tasks run on a class loader over the module. An error they report refuses the install, a warning is logged; the Java files they
     * hand the context are compiled into the module.
     */
    private static void deploy(File module) throws Exception {
        JavaPackage.eINSTANCE.getName();
        WSDLPackage.eINSTANCE.getName();
        WBICommonContext context = new WBICommonContext();
        List<Resource> artifacts = new ArrayList<>();
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(module.toPath())) {
            for (Object file : files.sorted().toArray()) {
                URI uri = URI.createFileURI(file.toString());
                for (Class<?> type : extensions("deployResources." + uri.fileExtension())) {
                    Resource artifact = Resource.Factory.class.isAssignableFrom(type)
                            ? ((Resource.Factory) type.getDeclaredConstructor().newInstance()).createResource(uri)
                            : (Resource) type.getConstructor(URI.class).newInstance(uri);
                    context.getResourceSet().getResources().add(artifact);
                    artifact.load(null);
                    artifacts.add(artifact);
                }
            }
        }
        Map<Class<?>, WBICommonTask> tasks = new LinkedHashMap<>();
        ClassLoader previous = Thread.currentThread().getContextClassLoader();
        Thread.currentThread().setContextClassLoader(new URLClassLoader(new URL[] { module.toURI().toURL() }, AppManagementProxy.class.getClassLoader()));
        ALFactory.create(module.getPath());
        try {
            for (Resource artifact : artifacts) {
                for (Class<?> type : extensions("deployTasks." + artifact.getURI().fileExtension())) {
                    WBICommonTask task = tasks.get(type);
                    if (task == null) {
                        tasks.put(type, task = (WBICommonTask) type.getDeclaredConstructor().newInstance());
                        if (task instanceof WBILifecycleAwareTask) {
                            ((WBILifecycleAwareTask) task).startTask(context);
                        }
                    }
                    task.execute(artifact, context);
                    LOGGER.info("Deploy task " + type.getName() + " ran on " + moduleName(module) + "/" + artifact.getURI().lastSegment());
                }
            }
            for (WBICommonTask task : tasks.values()) {
                if (task instanceof WBILifecycleAwareTask) {
                    ((WBILifecycleAwareTask) task).finishTask(context);
                }
            }
        } finally {
            ALFactory.remove(module.getPath());
            Thread.currentThread().setContextClassLoader(previous);
        }
        for (Diagnostic<?> diagnostic : context.getDiagnostics()) {
            if (diagnostic.getKind() == Diagnostic.Kind.ERROR) {
                throw new AdminException(diagnostic.getMessage(null));
            }
            LOGGER.warning(moduleName(module) + ": " + diagnostic.getMessage(null));
        }
        if (!context.getFilesToCompile().isEmpty()) {
            String classPath = System.getProperty("java.class.path") + File.pathSeparator + module;
            for (ClassLoader loader = AppManagementProxy.class.getClassLoader(); loader != null; loader = loader.getParent()) {
                for (URL url : loader instanceof URLClassLoader ? ((URLClassLoader) loader).getURLs() : new URL[0]) {
                    classPath += File.pathSeparator + new File(url.toURI());
                }
            }
            File sources = Files.createTempDirectory("deploy").toFile();
            List<String> args = new ArrayList<>(java.util.Arrays.asList("-nowarn", "-proc:none", "-d", module.getPath(), "-cp", classPath));
            for (java.net.URI file : context.getFilesToCompile().keySet()) {
                write(new File(sources, file.getPath()), new java.io.ByteArrayInputStream(context.getFilesToCompile().get(file).getBytes("UTF-8")));
                args.add(new File(sources, file.getPath()).getPath());
            }
            if (ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])) != 0) {
                throw new AdminException("The Java files of " + moduleName(module) + " do not compile");
            }
        }
    }

    /** Runs the node's sync tasks for an application added to (or removed from) this server. */
    private static void sync(Vector taskNames, String appName, String earPath, File binaries, boolean added) throws Exception {
        AdminService admin = AdminServiceFactory.getAdminService();
        AppData data = new AppData(appName, earPath, binaries.getPath(), new EARFile(binaries));
        Hashtable servers = new Hashtable();
        servers.put(appName, new Vector(Collections.singletonList(admin.getProcessName())));
        for (Object taskName : taskNames) {
            AbstractAppSyncTask task = (AbstractAppSyncTask) load(taskName).getDeclaredConstructor().newInstance();
            task.setScope(admin.getCellName(), admin.getNodeName(), added ? servers : new Hashtable(), added ? new Hashtable() : servers);
            if (!task.performTask(data, null, new Hashtable())) {
                throw new AdminException("Task " + taskName + " of " + appName + " failed");
            }
        }
    }

    private static synchronized File installedApps() throws IOException {
        if (installedApps == null) {
            installedApps = Files.createTempDirectory("installedApps").toFile();
        }
        return installedApps;
    }

    /**
     * Expands the archive into the folder, emptied first (of what a refused install of the name left); its module archives (.jar, .war,
     * .rar) become folders of their own.
     */
    private static File expand(String earPath, File binaries) throws IOException {
        if (binaries.exists()) {
            delete(binaries);
        }
        try (ZipFile ear = new ZipFile(earPath)) {
            for (ZipEntry entry : Collections.list(ear.entries())) {
                if (entry.isDirectory()) {
                    continue;
                }
                if (entry.getName().matches("[^/]+\\.(jar|war|rar)")) {
                    try (ZipInputStream module = new ZipInputStream(ear.getInputStream(entry))) {
                        for (ZipEntry e; (e = module.getNextEntry()) != null;) {
                            if (!e.isDirectory()) {
                                write(new File(new File(binaries, entry.getName()), e.getName()), module);
                            }
                        }
                    }
                } else {
                    try (InputStream in = ear.getInputStream(entry)) {
                        write(new File(binaries, entry.getName()), in);
                    }
                }
            }
        }
        return binaries;
    }

    private static void delete(File folder) throws IOException {
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(folder.toPath())) {
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }

    private static void write(File file, InputStream in) throws IOException {
        file.getParentFile().mkdirs();
        Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /** The folders of the application's SCA modules (module archives holding sca.module, or the application's folder holding it). */
    private static File[] modules(File binaries) {
        return new File(binaries, "sca.module").isFile() ? new File[] { binaries } : binaries.listFiles(f -> new File(f, "sca.module").isFile());
    }

    private static String moduleName(File module) {
        return module.getName().replaceFirst("\\.jar$", "");
    }

    /** The name the module's sca.module gives it. */
    private static String scaModuleName(File module) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(module, "sca.module")).getDocumentElement().getAttribute("name");
    }

    /**
     * The SCA runtime's part of an install: each SCA module, by the name its sca.module gives, is recorded as an SCAModule of the
     * cell, with its destinations on the SCA system bus at the target: the module's, and one per export, routed to the module's.
     */
    private static void installModules(File binaries, String appName, Hashtable properties, Session session) throws Exception {
        ConfigService config = ConfigServiceFactory.getConfigService();
        ObjectName target = new ObjectName(target(properties));
        String bus = Container.INSTANCE.getBus().getSIBusName() != null ? Container.INSTANCE.getBus().getSIBusName()
                : "SCA.SYSTEM." + target.getKeyProperty("cell") + ".Bus";
        for (File module : modules(binaries)) {
            String moduleName = scaModuleName(module);
            ObjectName cell = config.resolve(session, "Cell=" + target.getKeyProperty("cell"))[0];
            AttributeList attributes = new AttributeList();
            attributes.add(new Attribute("moduleName", moduleName));
            attributes.add(new Attribute("applicationName", appName));
            config.createConfigData(session, cell, "scaModules", "SCAModule", attributes);
            destination(session, bus, "sca/" + moduleName, target, null);
            for (File export : module.listFiles((folder, file) -> file.endsWith(".export"))) {
                String exportName = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(export).getDocumentElement().getAttribute("name");
                AttributeList route = new AttributeList();
                route.add(new Attribute("bus", bus));
                route.add(new Attribute("destination", "sca/" + moduleName));
                destination(session, bus, "sca/" + moduleName + "/exportlink/" + exportName, target, new Vector<Object>(Collections.singletonList(route)));
            }
        }
    }

    private static void destination(Session session, String bus, String destination, ObjectName target, Vector<Object> route) throws Exception {
        AdminCommand command = CommandMgr.getCommandMgr().createCommand("createSIBDestination");
        command.setConfigSession(session);
        command.setParameter("bus", bus);
        command.setParameter("name", destination);
        command.setParameter("type", "Queue");
        if (target.getKeyProperty("cluster") != null) {
            command.setParameter("cluster", target.getKeyProperty("cluster"));
        } else {
            command.setParameter("node", target.getKeyProperty("node"));
            command.setParameter("server", target.getKeyProperty("server"));
        }
        command.execute();
        if (!command.getCommandResult().isSuccessful()) {
            throw new AdminException(command.getCommandResult().getException());
        }
        if (route != null) {
            AttributeList attributes = new AttributeList();
            attributes.add(new Attribute("defaultForwardRoutingPath", route));
            ConfigServiceFactory.getConfigService().setAttributes(session, (ObjectName) command.getCommandResult().getResult(), attributes);
        }
    }

    /** Removes the application's SCAModule entries and its modules' destinations. */
    private static void uninstallModules(File binaries, String appName, Session session) throws Exception {
        ConfigService config = ConfigServiceFactory.getConfigService();
        for (ObjectName module : config.queryConfigObjects(session, null, ConfigServiceHelper.createObjectName(null, "SCAModule"), null)) {
            if (appName.equals(config.getAttribute(session, module, "applicationName"))) {
                config.deleteConfigData(session, module);
            }
        }
        for (File module : modules(binaries)) {
            String prefix = "sca/" + scaModuleName(module);
            for (ObjectName queue : config.queryConfigObjects(session, null, ConfigServiceHelper.createObjectName(null, "SIBQueue"), null)) {
                String identifier = (String) config.getAttribute(session, queue, "identifier");
                if (identifier.equals(prefix) || identifier.startsWith(prefix + "/")) {
                    config.deleteConfigData(session, queue);
                }
            }
        }
    }

    private void notify(String task, String status, String appName) {
        Notification n = new Notification("websphere.admin.appmgmt", name != null ? name : (Object) "AppManagement",
                sequence.incrementAndGet(), task + " " + status + " " + appName);
        n.setUserData(new AppNotification(task, status, appName));
        sendNotification(n);
    }
}
