/*
 * Checks that the Command reports bad event sequencing qualifiers in a .component file as markers.
 * startPlatform starts one OSGi framework for the whole class, installs an empty bundle under
 * ValidationPlugin.PLUGIN_ID and starts the Eclipse runtime on that framework. Each test passes
 * component text to execute, which writes it under a fresh temporary project and maps
 * platform:/resource/Orders/ in a new ResourceSet to that folder. It then runs the Command on a
 * proxy IFile. Each marker the Command creates is recorded as an attribute map in markers, and the
 * tests assert on those maps and on the false result.
 */
package com.ibm.wbiserver.eventsequencing.bpel.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ibm.wbiserver.sequencing.model.ModelPackage;
import com.ibm.wbit.command.ICommandContext;
import com.ibm.wsspi.sca.scdl.java.JavaPackage;
import com.ibm.wsspi.sca.scdl.util.SCDLResourceImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.internal.runtime.InternalPlatform;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

/** The event sequencing qualifiers of a .component file checked by the builder command, its problems left as markers. */
public class CommandTest {

	/** The interface of the component. */
	public interface OrderService {
		/**
		 * Takes no parameters; the first test expects the error for an operation that has none.
		 */
		void cancelAll();
	}

	/**
	 * Per-test folder, so execute can be called only once per test: a second newFolder("Orders")
	 * fails because the folder already exists.
	 */
	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Class-level folder that holds the OSGi framework storage, shared by all tests.
	 */
	@ClassRule public static TemporaryFolder osgi = new TemporaryFolder();

	private static Framework framework;

	/** The workbench the command runs in: the Eclipse runtime on an OSGi framework with the plug-in installed. */
	@BeforeClass
	public static void startPlatform() throws Exception {
		Map<String, String> config = new HashMap<String, String>();
		config.put(Constants.FRAMEWORK_STORAGE, osgi.newFolder("osgi").getPath());
		// Uses the first FrameworkFactory found on the classpath; with none, next() throws
		// NoSuchElementException.
		framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(config);
		framework.start();
		// The bundle jar contains only this manifest, so the installed bundle has the plug-in's
		// symbolic name and no content.
		Manifest mf = new Manifest();
		mf.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		mf.getMainAttributes().putValue(Constants.BUNDLE_MANIFESTVERSION, "2");
		mf.getMainAttributes().putValue(Constants.BUNDLE_SYMBOLICNAME, ValidationPlugin.PLUGIN_ID);
		ByteArrayOutputStream jar = new ByteArrayOutputStream();
		// Closing the stream at once writes a jar that holds just the manifest.
		new JarOutputStream(jar, mf).close();
		framework.getBundleContext().installBundle(ValidationPlugin.PLUGIN_ID, new ByteArrayInputStream(jar.toByteArray())).start();
		InternalPlatform.getDefault().start(framework.getBundleContext());
	}

	@AfterClass
	public static void stopPlatform() throws Exception {
		framework.stop();
		// Waits at most 10 seconds for the framework to stop.
		framework.waitForStop(10000);
	}

	/** The markers made on the file, each as its attributes. */
	private final List<Map<String, Object>> markers = new ArrayList<Map<String, Object>>();

	@Test
	public void qualifierOnOperationWithoutParametersIsReported() throws Exception {
		assertFalse(execute(component()));
		assertEquals(1, markers.size());
		assertEquals("Operation cancelAll has no parameter to sequence its events on.", markers.get(0).get(IMarker.MESSAGE));
		assertEquals(IMarker.SEVERITY_ERROR, markers.get(0).get(IMarker.SEVERITY));
	}

	@Test
	public void qualifierOnInterfaceIsReported() throws Exception {
		String orders = component();
		// Cuts the qualifier out of the method element and pastes it in front of the method
		// element. substring(2) removes two of its eight leading spaces so it sits one level
		// higher. This depends on the exact indentation in Orders.component.
		String qualifier = orders.substring(orders.indexOf("        <scdl:interfaceQualifier"), orders.indexOf("      </method>"));
		assertFalse(execute(orders.replace(qualifier, "").replace("      <method", qualifier.substring(2) + "      <method")));
		assertEquals(1, markers.size());
		assertEquals("The event sequencing qualifier is supported on operations only.", markers.get(0).get(IMarker.MESSAGE));
	}

	@Test
	public void brokenComponentFileIsReported() throws Exception {
		// Truncated XML, so the file cannot be parsed.
		assertFalse(execute("<scdl:component"));
		assertEquals(1, markers.size());
		assertEquals(IMarker.SEVERITY_ERROR, markers.get(0).get(IMarker.SEVERITY));
	}

	private String component() throws Exception {
		// getResourceAsStream returns null when the resource is not on the test classpath, which
		// fails here with a NullPointerException.
		return new String(getClass().getResourceAsStream("/sequencing/Orders.component").readAllBytes(), StandardCharsets.UTF_8);
	}

	/** Runs the command on the component, written as /Orders/Orders.component of a workspace. */
	private boolean execute(String component) throws Exception {
		File project = tmp.newFolder("Orders");
		Files.write(new File(project, "Orders.component").toPath(), component.getBytes(StandardCharsets.UTF_8));
		// Reading eINSTANCE initialises each EMF package and registers it before the resource set
		// loads the model.
		JavaPackage.eINSTANCE.getName();
		ModelPackage.eINSTANCE.getName();
		final ResourceSet rs = new ResourceSetImpl();
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("component", (Resource.Factory) SCDLResourceImpl::new);
		// The trailing slashes on both URIs make this a prefix mapping, so every file under
		// /Orders/ resolves inside the temporary folder.
		rs.getURIConverter().getURIMap().put(URI.createPlatformResourceURI("/Orders/", true), URI.createFileURI(project.getPath() + "/"));
		ICommandContext context = new ICommandContext() {
			public ResourceSet getResourceSet() {
				return rs;
			}

			public Map getConfigurationProperties() {
				return new HashMap();
			}
		};
		return new Command().execute(file("/Orders/Orders.component"), null, context);
	}

	/** A workspace file that keeps the markers made on it. */
	private IFile file(String path) {
		final IProject project = (IProject) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {IProject.class},
				(proxy, m, args) -> m.getName().equals("getName") ? "Orders" : null);
		// Any method not listed answers null. findMarkers returns none, so the Command sees no
		// markers from earlier runs.
		return (IFile) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {IFile.class}, (proxy, m, args) -> {
			switch (m.getName()) {
			case "getFullPath":
				return new Path(path);
			case "getFileExtension":
				return new Path(path).getFileExtension();
			case "getProject":
				return project;
			case "isDerived":
				return false;
			case "findMarkers":
				return new IMarker[0];
			case "createMarker":
				// The map is added to markers before the marker is returned, so it counts even if
				// no attribute is ever set.
				Map<String, Object> attributes = new HashMap<String, Object>();
				markers.add(attributes);
				return Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {IMarker.class}, (marker, n, a) -> {
					// Matches every setAttribute overload by name; a[1] arrives boxed, so SEVERITY
					// is stored as an Integer.
					if (n.getName().equals("setAttribute")) {
						attributes.put((String) a[0], a[1]);
					}
					return null;
				});
			default:
				return null;
			}
		});
	}
}
