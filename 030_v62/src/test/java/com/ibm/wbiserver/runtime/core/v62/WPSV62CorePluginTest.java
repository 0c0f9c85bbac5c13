package com.ibm.wbiserver.runtime.core.v62;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.jar.JarFile;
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
public class WPSV62CorePluginTest {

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
			// the plug-in as built, with the manifest it ships
			Bundle plugin = context.installBundle("reference:" + new File("target/classes").toURI());
			plugin.start();
			assertEquals(Bundle.ACTIVE, plugin.getState());
			// the activator ran from the bundle's own class loader, not from the test's class path
			assertEquals(plugin, ((BundleReference) plugin.loadClass(WPSV62CorePlugin.class.getName()).getClassLoader()).getBundle());
			plugin.stop();
			assertEquals(Bundle.RESOLVED, plugin.getState());
		} finally {
			framework.stop();
			framework.waitForStop(10000);
		}
	}
}
