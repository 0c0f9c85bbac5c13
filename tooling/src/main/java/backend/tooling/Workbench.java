package backend.tooling;

import com.ibm.etools.ejbdeploy.codegen.GenerationBuffer;
import com.ibm.etools.ejbdeploy.codegen.GeneratorDictionary;
import com.ibm.etools.ejbdeploy.codegen.api.IBaseGenerator;
import com.ibm.etools.ejbdeploy.plugin.DictionaryFactory;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;
import com.ibm.wbiserver.eventsequencing.bpel.validation.Command;
import com.ibm.wbiserver.eventsequencing.bpel.validation.ValidationPlugin;
import com.ibm.wbiserver.map.plugin.model.util.MapResourceFactoryImpl;
import com.ibm.wbiserver.runtime.core.v7.deployer.WSDeployer;
import com.ibm.wbiserver.sequencing.model.ModelPackage;
import com.ibm.wbit.command.ICommand;
import com.ibm.wbit.command.ICommandContext;
import com.ibm.wbit.mediation.model.util.InterfaceMediationResourceImpl;
import com.ibm.wbit.model.resolver.Resolver;
import com.ibm.wbit.migration.ui.converter.Converter;
import com.ibm.ws.monitoring.model.mon.util.MonResourceImpl;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.java.JavaPackage;
import com.ibm.wsspi.sca.scdl.util.SCDLResourceImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.ServiceLoader;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;
import org.eclipse.jst.j2ee.ejb.componentcore.util.EJBArtifactEdit;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleException;
import org.osgi.framework.Constants;
import org.osgi.framework.connect.FrameworkUtilHelper;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Does the integration tooling's part for its plug-ins: starts a headless workspace on the Eclipse
 * runtime, brings the user's project into it and calls the class the tooling calls.
 * <pre>
 * Workbench &lt;workspace&gt; migrate &lt;repository.jar&gt; &lt;library&gt; [option=value ...]
 * Workbench &lt;workspace&gt; validate &lt;project folder&gt; &lt;file in the project&gt; ...
 * Workbench &lt;workspace&gt; deploy &lt;module project folder&gt; &lt;file of the project to save&gt; ...
 * Workbench &lt;workspace&gt; cmp &lt;EJB project folder&gt; ...
 * </pre>
 */
public class Workbench {

	/** The runtime's bundles, in the order the workbench starts them. */
	private static final String[] PLATFORM = { "org.apache.felix.scr", "org.eclipse.equinox.common", "org.eclipse.core.jobs",
			"org.eclipse.equinox.registry", "org.eclipse.equinox.preferences", "org.eclipse.core.contenttype", "org.eclipse.equinox.app",
			"org.eclipse.core.runtime", "org.eclipse.core.resources", "org.eclipse.jdt.core", "org.eclipse.emf.ecore" };

	private static BundleContext context;

	private final Framework framework;

	private final IWorkspace workspace;

	public static void main(String[] args) throws Exception {
		if (args.length < 2) {
			System.err.println("usage: Workbench <workspace> migrate|validate|deploy|cmp ...");
			System.exit(1);
		}
		Workbench workbench = new Workbench(new File(args[0]));
		try {
			String[] rest = Arrays.copyOfRange(args, 2, args.length);
			if (args[1].equals("migrate")) {
				workbench.migrate(rest);
			} else if (args[1].equals("validate")) {
				workbench.validate(rest);
			} else if (args[1].equals("deploy")) {
				workbench.deploy(rest);
			} else if (args[1].equals("cmp")) {
				workbench.cmp(rest);
			} else {
				System.err.println("unknown job " + args[1]);
			}
		} finally {
			workbench.close();
		}
	}

	/**
	 * Starts the runtime on the workspace folder. The plug-ins and the runtime share the class path,
	 * so every bundle loads its classes from it; the bundles installed are the jars and folders on it
	 * that have a bundle manifest.
	 */
	public Workbench(File location) throws Exception {
		Map<String, String> config = new HashMap<String, String>();
		config.put(Constants.FRAMEWORK_STORAGE, new File(location, ".metadata/.osgi").getAbsolutePath());
		config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
		config.put(Constants.FRAMEWORK_BUNDLE_PARENT, Constants.FRAMEWORK_BUNDLE_PARENT_APP);
		config.put(Constants.FRAMEWORK_BOOTDELEGATION, "*");
		config.put("osgi.instance.area", location.getAbsoluteFile().toURI().toString());
		framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(config);
		try {
			framework.start();
			context = framework.getBundleContext();
			for (String path : System.getProperty("java.class.path").split(File.pathSeparator)) {
				if (symbolicName(new File(path)) != null && !path.contains("org.eclipse.osgi")) {
					try {
						context.installBundle(new File(path).toURI().toString());
					} catch (BundleException e) {
						// not a bundle the runtime can take
					}
				}
			}
			for (String name : PLATFORM) {
				start(name);
			}
			workspace = ResourcesPlugin.getWorkspace();
		} catch (Exception e) {
			framework.stop();
			framework.waitForStop(10000);
			throw e;
		}
	}

	private static String symbolicName(File path) throws Exception {
		Manifest mf = null;
		if (path.isDirectory() && new File(path, JarFile.MANIFEST_NAME).exists()) {
			try (java.io.InputStream in = new java.io.FileInputStream(new File(path, JarFile.MANIFEST_NAME))) {
				mf = new Manifest(in);
			}
		} else if (path.getName().endsWith(".jar")) {
			try (JarFile jar = new JarFile(path)) {
				mf = jar.getManifest();
			}
		}
		return mf == null ? null : mf.getMainAttributes().getValue(Constants.BUNDLE_SYMBOLICNAME);
	}

	/** Starts the bundle of that symbolic name, as the workbench starts a plug-in. */
	private Bundle start(String name) throws BundleException {
		for (Bundle b : context.getBundles()) {
			if (name.equals(b.getSymbolicName())) {
				b.start();
				return b;
			}
		}
		throw new BundleException("No plug-in " + name);
	}

	public void close() throws Exception {
		workspace.save(true, null);
		framework.stop();
		framework.waitForStop(10000);
	}

	/**
	 * The project of the folder, taken into the workspace as an existing project is imported; a project
	 * of that name from another folder leaves the workspace first, its files kept.
	 */
	private IProject importProject(File folder) throws CoreException {
		if (!folder.isDirectory()) {
			throw new IllegalArgumentException("No project folder " + folder);
		}
		IProject project = workspace.getRoot().getProject(folder.getName());
		if (project.exists() && !new Path(folder.getAbsolutePath()).equals(project.getLocation())) {
			project.delete(false, true, null);
		}
		if (!project.exists()) {
			File dotProject = new File(folder, IProjectDescription.DESCRIPTION_FILE_NAME);
			IProjectDescription desc = dotProject.exists() ? workspace.loadProjectDescription(new Path(dotProject.getAbsolutePath()))
					: workspace.newProjectDescription(folder.getName());
			desc.setLocation(new Path(folder.getAbsolutePath()));
			project.create(desc, null);
		}
		project.open(null);
		project.refreshLocal(IResource.DEPTH_INFINITE, null);
		return project;
	}

	/** A Java project whose root holds its sources, as the migration wizard creates a module. */
	private IProject createJavaProject(String name) {
		try {
			IProject project = workspace.getRoot().getProject(name);
			if (!project.exists()) {
				project.create(null);
			}
			project.open(null);
			IProjectDescription desc = project.getDescription();
			desc.setNatureIds(new String[] { JavaCore.NATURE_ID });
			project.setDescription(desc, null);
			IJavaProject javaProject = JavaCore.create(project);
			javaProject.setRawClasspath(new IClasspathEntry[] { JavaCore.newSourceEntry(project.getFullPath()) }, project.getFullPath(), null);
			return project;
		} catch (CoreException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The migration wizard's part: the library project, then the plug-in's converter on the
	 * repository export with wizard options given as option=value; prints the projects the
	 * workspace then holds and the messages of the migration.
	 */
	private void migrate(String[] args) throws Exception {
		Properties options = new Properties();
		for (int i = 2; i < args.length; i++) {
			options.setProperty(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
		}
		createJavaProject(args[1]);
		Bundle plugin = start("com.ibm.wbiserver.migration.ics.migrator");
		Converter converter = (Converter) plugin.loadClass("com.ibm.wbiserver.migration.ics.migrator.ICSConverter").getDeclaredConstructor()
				.newInstance();
		List messages = new ArrayList();
		try {
			converter.convert(new File(args[0]).getAbsolutePath(), args[1], options, new NullProgressMonitor(), messages,
					(kind, name) -> createJavaProject(name));
		} catch (Converter.ConversionException e) {
			System.out.println("Conversion failed: " + e.getMessage());
		}
		workspace.getRoot().refreshLocal(IResource.DEPTH_INFINITE, null);
		for (IProject project : workspace.getRoot().getProjects()) {
			System.out.print("Project " + project.getName());
			for (IProject library : project.getDescription().getReferencedProjects()) {
				System.out.print(", references " + library.getName());
			}
			System.out.println();
			print(project, "  ");
		}
		for (Object m : messages) {
			Converter.MigrationMessage message = (Converter.MigrationMessage) m;
			System.out.println((message.getSeverity() == 1 ? "ERROR " : "WARNING ") + message.getMessage());
		}
	}

	private static void print(IContainer container, String indent) throws CoreException {
		for (IResource r : container.members()) {
			if (!r.getName().startsWith(".")) {
				System.out.println(indent + r.getName());
				if (r instanceof IContainer) {
					print((IContainer) r, indent + "  ");
				}
			}
		}
	}

	/**
	 * The builder's part for changed files: runs each builder command (event sequencing, mediation,
	 * monitor model validation) on each, the command deciding whether the file is its own, and prints
	 * the problems they marked.
	 */
	private void validate(String[] args) throws Exception {
		start(ValidationPlugin.PLUGIN_ID);
		start(com.ibm.wbiserver.mediation.validation.plugin.ValidationPlugin.PLUGIN_ID);
		// the monitor model plug-in's classes are in the mediation plug-in's jar, whose bundle activator is the mediation plug-in's:
		// the monitor model plug-in is a bundle of its manifest alone, its classes taken from the class path as the others'
		Manifest mf = new Manifest();
		mf.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		mf.getMainAttributes().putValue(Constants.BUNDLE_MANIFESTVERSION, "2");
		mf.getMainAttributes().putValue(Constants.BUNDLE_SYMBOLICNAME, com.ibm.wbiserver.monitoring.validation.ValidationPlugin.PLUGIN_ID);
		mf.getMainAttributes().putValue(Constants.BUNDLE_ACTIVATOR, com.ibm.wbiserver.monitoring.validation.ValidationPlugin.class.getName());
		ByteArrayOutputStream bundle = new ByteArrayOutputStream();
		new JarOutputStream(bundle, mf).close();
		context.installBundle(com.ibm.wbiserver.monitoring.validation.ValidationPlugin.PLUGIN_ID, new ByteArrayInputStream(bundle.toByteArray())).start();
		File folder = new File(args[0]).getAbsoluteFile();
		IProject project = importProject(folder);
		JavaPackage.eINSTANCE.getName();
		ModelPackage.eINSTANCE.getName();
		final ResourceSet rs = new ResourceSetImpl();
		if (new File(folder, "sca.module").exists()) {
			// the project is a module: the builder reads its components as parts of it, wired to each other
			Module module = Container.INSTANCE.loadModule(folder, Workbench.class.getClassLoader());
			for (List parts : new List[] { module.getComponents(), module.getImports(), module.getExports() }) {
				for (Object part : parts) {
					Resource resource = ((EObject) part).eResource();
					resource.setURI(URI.createPlatformResourceURI(project.getName() + resource.getURI().toFileString().substring(folder.getPath().length()), true));
					rs.getResources().add(resource);
				}
			}
		}
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("component", (Resource.Factory) SCDLResourceImpl::new);
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("ifm", (Resource.Factory) InterfaceMediationResourceImpl::new);
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("mon", (Resource.Factory) MonResourceImpl::new);
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("map", new MapResourceFactoryImpl());
		Resolver.setBuildResourceSet(rs);
		ICommandContext context = new ICommandContext() {
			public ResourceSet getResourceSet() {
				return rs;
			}

			public Map getConfigurationProperties() {
				return new HashMap();
			}
		};
		for (int i = 1; i < args.length; i++) {
			IFile file = project.getFile(args[i]);
			for (ICommand command : new ICommand[] { new Command(), new com.ibm.wbiserver.mediation.validation.Command(),
					new com.ibm.wbiserver.monitoring.validation.Command() }) {
				command.execute(file, null, context);
			}
			IMarker[] markers = file.findMarkers(null, true, IResource.DEPTH_ZERO);
			Arrays.sort(markers, java.util.Comparator.comparingLong(IMarker::getId));
			for (IMarker marker : markers) {
				System.out.println((marker.getAttribute(IMarker.SEVERITY, 0) == IMarker.SEVERITY_ERROR ? "ERROR " : "WARNING ")
						+ marker.getAttribute(IMarker.MESSAGE, ""));
			}
			System.out.println(file.getFullPath() + (markers.length == 0 ? ": no problem" : ": problems found"));
		}
	}

	/**
	 * The J2EE builder's part for the web-services deploy command: builds the module project once,
	 * then saves each file given (its contents unchanged) and builds again, printing each time the
	 * projects the deploy engine was asked to deploy.
	 */
	private void deploy(String[] args) throws Exception {
		IProject project = importProject(new File(args[0]));
		WSDeployer deployer = new WSDeployer();
		build(deployer, project);
		for (int i = 1; i < args.length; i++) {
			IFile file = project.getFile(args[i]);
			byte[] contents;
			try (java.io.InputStream in = file.getContents()) {
				contents = in.readAllBytes();
			}
			file.setContents(new java.io.ByteArrayInputStream(contents), true, true, null);
			System.out.println("Saved " + file.getFullPath());
			build(deployer, project);
		}
	}

	private static void build(WSDeployer deployer, IProject project) throws CoreException {
		deployer.execute(project, null, new org.eclipse.wst.common.internal.emf.utilities.ICommandContext() {
			public org.eclipse.core.runtime.IProgressMonitor getProgressMonitor() {
				return new NullProgressMonitor();
			}

			public Map getConfigurationProperties() {
				return new HashMap();
			}

			public ResourceSet getResourceSet() {
				return null;
			}
		});
		List deployed = new ArrayList();
		for (Object p : deployer.getAffectedProjects()) {
			deployed.add(((IProject) p).getName());
		}
		System.out.println(deployed.isEmpty() ? "Nothing to deploy" : "Deployed " + deployed);
	}

	/**
	 * The EJB deploy tool's part for each EJB project: each dictionary factory that a plug-in registers
	 * (plugin.xml, extension point com.ibm.etools.ejbdeploy.dictionaryFactory) and that is used for the
	 * project names the generator dictionaries that replace the tool's generators; then the concrete
	 * bean, injector and function set generators run for each CMP 2.x bean and their text is printed.
	 */
	private void cmp(String[] args) throws Exception {
		for (String folder : args) {
			IProject project = importProject(new File(folder));
			boolean used = false;
			for (DictionaryFactory factory : dictionaryFactories()) {
				if (factory.useForProject(project)) {
					used = true;
					for (String name : new String[] { factory.dictionaryFor20ConcreteBean(), factory.dictionaryFor20CMP() }) {
						try (java.io.InputStream in = factory.getClass().getClassLoader().getResourceAsStream(name)) {
							GeneratorDictionary.load(in);
						}
					}
				}
			}
			if (!used) {
				System.out.println("No generator dictionaries for " + project.getName());
				continue;
			}
			EJBArtifactEdit edit = new EJBArtifactEdit(project, true);
			try {
				for (Object bean : edit.getEJBJar().getEnterpriseBeans()) {
					if (bean instanceof ContainerManagedEntity && ((ContainerManagedEntity) bean).isVersion2_X()) {
						ContainerManagedEntity cmp = (ContainerManagedEntity) bean;
						System.out.println("Bean " + cmp.getName());
						GenerationBuffer buffer = new GenerationBuffer();
						generate("CMP20ConcreteBeanClass", cmp, buffer);
						generate("CMP20InjectorInterface", cmp, buffer);
						generate("Entity20FunctionSetClass", new RDBEjbMapper(cmp), buffer);
						generate("Entity20InjectorImplClass", new RDBEjbMapper(cmp), buffer);
						System.out.print(buffer);
					}
				}
			} finally {
				edit.dispose();
			}
		}
	}

	private static void generate(String name, Object source, GenerationBuffer buffer) throws Exception {
		IBaseGenerator generator = (IBaseGenerator) GeneratorDictionary.create(name, Workbench.class.getClassLoader());
		generator.initialize(source);
		generator.run(buffer);
	}

	/** The dictionary factories that the plug-ins on the class path register in their plugin.xml. */
	private static List<DictionaryFactory> dictionaryFactories() throws Exception {
		List<DictionaryFactory> factories = new ArrayList<DictionaryFactory>();
		for (java.net.URL url : java.util.Collections.list(Workbench.class.getClassLoader().getResources("plugin.xml"))) {
			try (java.io.InputStream in = url.openStream()) {
				NodeList extensions = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("extension");
				for (int i = 0; i < extensions.getLength(); i++) {
					Element extension = (Element) extensions.item(i);
					if (extension.getAttribute("point").equals("com.ibm.etools.ejbdeploy.dictionaryFactory")) {
						NodeList registered = extension.getElementsByTagName("dictionaryFactory");
						for (int j = 0; j < registered.getLength(); j++) {
							factories.add((DictionaryFactory) Class.forName(((Element) registered.item(j)).getAttribute("class")).getDeclaredConstructor()
									.newInstance());
						}
					}
				}
			}
		}
		return factories;
	}

	/** Tells the runtime which bundle a class of the shared class path belongs to: the one installed from the jar it came from. */
	public static class Classes implements FrameworkUtilHelper {
		public Optional<Bundle> getBundle(Class<?> type) {
			if (context == null || type.getProtectionDomain().getCodeSource() == null) {
				return Optional.empty();
			}
			return Optional.ofNullable(context.getBundle(type.getProtectionDomain().getCodeSource().getLocation().toString()));
		}
	}
}
