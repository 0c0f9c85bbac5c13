package com.ibm.wbiserver.runtime.core.v61;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleReference;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

/** The plug-in's activator is started and stopped as a bundle in Equinox, next to the Eclipse runtime bundles. */
public class WPSV61CorePluginTest {

	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void activatorStartsAndStopsInEquinox() throws Exception {
		Map<String, String> config = new HashMap<String, String>();
		config.put(Constants.FRAMEWORK_STORAGE, tmp.newFolder("osgi").getPath());
		Framework framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(config);
		framework.start();
		try {
			BundleContext context = framework.getBundleContext();
			String cp = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
			for (String path : cp.split(File.pathSeparator)) {
				if (!path.endsWith(".jar") || path.contains("org.eclipse.osgi-")) continue;
				try (JarFile jar = new JarFile(path)) {
					Manifest mf = jar.getManifest();
					if (mf != null && mf.getMainAttributes().getValue(Constants.BUNDLE_SYMBOLICNAME) != null)
						context.installBundle(new File(path).toURI().toString());
				}
			}
			Bundle plugin = context.installBundle("wpsv61core", pluginJar(WPSV61CorePlugin.class));
			plugin.start();
			assertEquals(Bundle.ACTIVE, plugin.getState());
			// the activator ran from the bundle's own class loader, not from the test's class path
			assertEquals(plugin, ((BundleReference) plugin.loadClass(WPSV61CorePlugin.class.getName()).getClassLoader()).getBundle());
			plugin.stop();
			assertEquals(Bundle.RESOLVED, plugin.getState());
		} finally {
			framework.stop();
			framework.waitForStop(10000);
		}
	}

	/** A bundle jar holding the activator class, requiring the Eclipse runtime as the plug-in does. */
	static InputStream pluginJar(Class<?> activator) throws Exception {
		Manifest mf = new Manifest();
		Attributes a = mf.getMainAttributes();
		a.put(Attributes.Name.MANIFEST_VERSION, "1.0");
		a.putValue(Constants.BUNDLE_MANIFESTVERSION, "2");
		a.putValue(Constants.BUNDLE_SYMBOLICNAME, activator.getPackage().getName() + ";singleton:=true");
		a.putValue(Constants.BUNDLE_ACTIVATOR, activator.getName());
		a.putValue(Constants.REQUIRE_BUNDLE, "org.eclipse.core.runtime");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		String entry = activator.getName().replace('.', '/') + ".class";
		try (JarOutputStream jar = new JarOutputStream(bytes, mf); InputStream in = activator.getClassLoader().getResourceAsStream(entry)) {
			jar.putNextEntry(new JarEntry(entry));
			in.transferTo(jar);
			jar.closeEntry();
		}
		return new ByteArrayInputStream(bytes.toByteArray());
	}
}
