/*
 * Runs the builder Command on a mediation .component file inside a real OSGi framework and records
 * the markers it leaves. startPlatform starts the framework and the Eclipse runtime once per
 * class. It then installs a manifest-only bundle whose activator is ValidationPlugin, loaded from
 * the test classpath through boot delegation. For each run, execute writes the component and the
 * stored flow into a directory named Orders.jar and loads the component with EMF. It then calls
 * Command.execute on a proxy IFile that turns every createMarker into an attribute map in markers,
 * and problems() renders those maps as "ERROR ..." or "WARNING ..." strings in creation order.
 */
package com.ibm.wbiserver.mediation.validation.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ibm.wbiserver.mediation.validation.Command;
import com.ibm.wbiserver.mediation.validation.plugin.ValidationPlugin;
import com.ibm.wbit.command.ICommandContext;
import com.ibm.wbit.mediation.model.util.InterfaceMediationResourceImpl;
import com.ibm.wsspi.sca.scdl.java.JavaPackage;
import com.ibm.wsspi.sca.scdl.util.SCDLResourceImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.eclipse.core.internal.runtime.InternalPlatform;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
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

/** A changed mediation .component file of a module jar checked by the builder command, its problems left as markers. */
public class CommandTest {

	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Static, so the framework storage outlives every test and matches the static framework.
	 */
	@ClassRule public static TemporaryFolder osgi = new TemporaryFolder();

	/**
	 * Shared by all tests; started in startPlatform and stopped in stopPlatform.
	 */
	private static Framework framework;

	/** The workbench the command runs in: the Eclipse runtime on an OSGi framework, the plug-in a bundle with its activator. */
	@BeforeClass
	public static void startPlatform() throws Exception {
		Map<String, String> config = new HashMap<String, String>();
		config.put(Constants.FRAMEWORK_STORAGE, osgi.newFolder("osgi").getPath());
		// The application class loader becomes the bundles' parent, so delegated classes come from
		// the test classpath.
		config.put(Constants.FRAMEWORK_BUNDLE_PARENT, Constants.FRAMEWORK_BUNDLE_PARENT_APP);
		// The bundle jar holds no classes, so ValidationPlugin and the other validation classes
		// resolve through this delegation to the parent loader.
		config.put(Constants.FRAMEWORK_BOOTDELEGATION, "com.ibm.wbiserver.mediation.validation.*");
		// Takes the first FrameworkFactory ServiceLoader finds; with none on the classpath, next()
		// throws NoSuchElementException.
		framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(config);
		framework.start();
		InternalPlatform.getDefault().start(framework.getBundleContext());
		Manifest mf = new Manifest();
		mf.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		mf.getMainAttributes().putValue(Constants.BUNDLE_MANIFESTVERSION, "2");
		mf.getMainAttributes().putValue(Constants.BUNDLE_SYMBOLICNAME, ValidationPlugin.PLUGIN_ID);
		mf.getMainAttributes().putValue(Constants.BUNDLE_ACTIVATOR, ValidationPlugin.class.getName());
		ByteArrayOutputStream jar = new ByteArrayOutputStream();
		// Closing right after construction leaves a jar that holds only the manifest.
		new JarOutputStream(jar, mf).close();
		// Starting the bundle runs the ValidationPlugin activator inside the running platform.
		framework.getBundleContext().installBundle(ValidationPlugin.PLUGIN_ID, new ByteArrayInputStream(jar.toByteArray())).start();
	}

	@AfterClass
	public static void stopPlatform() throws Exception {
		framework.stop();
		// Waits at most 10000 ms for the framework to stop.
		framework.waitForStop(10000);
	}

	/** The markers made on the component file, each as its attributes. */
	private final List<Map<String, Object>> markers = new ArrayList<Map<String, Object>>();

	@Test
	public void secondReferenceOfMediationComponentIsReported() throws Exception {
		String component = text("OrderMediation.component");
		// The slice runs from the first indented reference tag to the closing references tag, so
		// it depends on the stored file's exact indentation. The copy with Fulfilment renamed
		// Billing adds a second reference.
		String reference = component.substring(component.indexOf("    <reference "), component.indexOf("  </references>"));
		assertFalse(execute(component.replace(reference, reference + reference.replace("\"Fulfilment\"", "\"Billing\""))));
		assertEquals(Arrays.asList("WARNING The qualifiers of the target interface cannot be verified.",
				"ERROR A mediation component must have exactly one reference."), problems());

		// Clears the first run's markers so the second list holds only the unchanged component's
		// problems.
		markers.clear();
		// no error; a component outside a module has no wires whose qualifiers it could be checked against
		assertFalse(execute(component));
		assertEquals(Arrays.asList("WARNING The qualifiers of the target interface cannot be verified.",
				"WARNING The qualifier reference of the source reference cannot be verified."), problems());
	}

	@Test
	public void wiredReferenceOfComponentOutsideModuleIsChecked() throws Exception {
		String component = text("OrderMediation.component");
		// Every closing reference tag gains a wire to Shipping, yet the same two warnings as for
		// the unwired component are expected.
		assertFalse(execute(component.replace("</reference>", "  <wire target=\"Shipping\"/>\n    </reference>")));
		assertEquals(Arrays.asList("WARNING The qualifiers of the target interface cannot be verified.",
				"WARNING The qualifier reference of the source reference cannot be verified."), problems());
	}

	/** The markers made, each as its severity and message. */
	private List<String> problems() {
		List<String> problems = new ArrayList<String>();
		for (Map<String, Object> marker : markers) {
			// Any severity other than SEVERITY_ERROR is rendered as WARNING.
			problems.add((IMarker.SEVERITY_ERROR == (Integer) marker.get(IMarker.SEVERITY) ? "ERROR " : "WARNING ") + marker.get(IMarker.MESSAGE));
		}
		return problems;
	}

	private String text(String name) throws Exception {
		return new String(getClass().getResourceAsStream("/mediation/" + name).readAllBytes(), StandardCharsets.UTF_8);
	}

	/** Runs the command on the component, written with its flow into the module jar Orders.jar as the server unpacks it. */
	private boolean execute(String component) throws Exception {
		// A new parent folder per call keeps the two runs in one test from overwriting each
		// other's files.
		File jar = new File(tmp.newFolder(), "Orders.jar");
		jar.mkdir();
		Files.write(new File(jar, "OrderMediation.component").toPath(), component.getBytes(StandardCharsets.UTF_8));
		Files.write(new File(jar, "OrderMediation.ifm").toPath(), text("OrderMediation.ifm").getBytes(StandardCharsets.UTF_8));
		// Initialises and registers the SCDL Java package before the component is parsed.
		JavaPackage.eINSTANCE.getName();
		final ResourceSet rs = new ResourceSetImpl();
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("component", (Resource.Factory) SCDLResourceImpl::new);
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("ifm", (Resource.Factory) InterfaceMediationResourceImpl::new);
		// Gives the command this resource set and a new empty configuration map on each call.
		ICommandContext context = new ICommandContext() {
			public ResourceSet getResourceSet() {
				return rs;
			}

			public Map getConfigurationProperties() {
				return new HashMap();
			}
		};
		Resource resource = rs.getResource(URI.createFileURI(new File(jar, "OrderMediation.component").getPath()), true);
		return new Command().execute(file(resource), null, context);
	}

	/** The component file as Utils.createIFile makes it, keeping the markers made on it. */
	private IFile file(Resource resource) {
		// Every call except createMarker goes to Utils' handler over the resource.
		return (IFile) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {IFile.class}, new Utils.ProxyInvocationHandlerImpl(resource) {
			public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
				if (!m.getName().equals("createMarker")) {
					return super.invoke(proxy, m, args);
				}
				Map<String, Object> attributes = new HashMap<String, Object>();
				// The map is added at creation, so markers keep creation order, and later
				// setAttribute calls fill it.
				markers.add(attributes);
				// The marker proxy records only setAttribute, where a repeated key keeps the last
				// value; every method returns null.
				return Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {IMarker.class}, (marker, n, a) -> {
					if (n.getName().equals("setAttribute")) {
						attributes.put((String) a[0], a[1]);
					}
					return null;
				});
			}
		});
	}
}
