/*
 * Lets code that expects an Eclipse IFile work on an EMF Resource by wrapping the Resource in a
 * dynamic IFile proxy, and unwraps such a proxy back to its Resource. The proxy's handler answers
 * only a few IFile and Object methods, using the Resource's URI and the file it names.
 * loadResource puts a URL's resource into the context's ResourceSet and loads it. A resource that
 * is already loaded is returned as it is. copy moves a stream's bytes to another stream.
 */
package com.ibm.wbiserver.relationshipservice.appinstall;

import com.ibm.wbiserver.relationship.validation.RelationshipLoggingUtils;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.bpm.cmdfrmwrk.context.WBICommonContext;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

public class AppInstallUtil {
	public static final String COPYRIGHT = "\u00a9 Copyright Example Corporation 2009,2011.";
	public static final String LOG_CLASS_NAME = AppInstallUtil.class.getName();

	/**
	 * 
	 * @param resource abstracted artifact container
	 * @return an IFile proxy backed by the given resource
	 */
	public static IFile createIFile(Resource resource) {
		// createIFile and getResource are inverses: getResource(createIFile(r)) returns r, because
		// the handler keeps the instance it was built with.
		return (IFile) newProxyInstance(IFile.class, resource);
	}

	/**
	 * 
	 * @param fileProxy corresponding to the abstracted artifact container
	 * @return abstracted artifact container
	 */
	public static Resource getResource(IFile fileProxy) {
		return (Resource) getInstance(fileProxy);
	}

	private static Object getInstance(Object proxy) {
		// If the argument is not a proxy instance, Proxy.getInvocationHandler throws
		// IllegalArgumentException. A proxy with some other handler makes this method return null.
		InvocationHandler invocationHandler = Proxy.getInvocationHandler(proxy);

		if (invocationHandler instanceof ProxyInvocationHandlerImpl) {
			return ((ProxyInvocationHandlerImpl) invocationHandler).getInstance();
		}

		return null;
	}

	private static Object newProxyInstance(final Class f__interface, final Object aInstance) {
		return AccessController.doPrivileged(new PrivilegedAction() {
			public Object run() {
				// The proxy class is defined through a new, empty URLClassLoader whose parent is
				// the interface's loader, so IFile resolves. Creating a class loader needs
				// permission under a security manager, which is why this runs inside doPrivileged.
				ClassLoader proxyLoader = new URLClassLoader(new URL[0], f__interface.getClassLoader());
				Class[] aInterfaces = { f__interface };
				InvocationHandler proxyInvoker = new ProxyInvocationHandlerImpl(aInstance);
				return Proxy.newProxyInstance(proxyLoader, aInterfaces, proxyInvoker);
			}
		});
	}

	static class ProxyInvocationHandlerImpl implements InvocationHandler {
		private Object instance;

		public Object getInstance() {
			return instance;
		}

		public ProxyInvocationHandlerImpl(Object instance) {
			super();
			this.instance = instance;
		}

		@Override
		/*
		 *  @see InvocationHandler.invoke
		 */
		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			// Dispatch uses the method name only, so every overload with one of these names
			// reaches the same branch whatever its arguments.
			if (method.getName().equals("getFileExtension")) {
				return getFileExtension();
			} else if (method.getName().equals("getContents")) {
				return getContents();
			} else if (method.getName().equals("toString")) {
				return toFileString();
			} else if (method.getName().equals("getName")) {
				return getName();
			} else if (method.getName().equals("equals")) {
				return isEquals(args);
			} else if (method.getName().equals("hashCode")) {
				// The hash comes from the wrapped Resource, so two proxies over the same Resource,
				// which isEquals treats as equal, also hash alike.
				return instance.hashCode();
			} else {
				// Any other IFile method is only logged and yields null.
				RelationshipLoggingUtils.logInfo("$$$$$ " + method.getName() + " is not implemented!");
				return null;
			}
		}

		private boolean isEquals(Object[] args) {
			if (args[0] == null)
				return false;
			// A proxy argument is unwrapped first, so a proxy equals both another proxy over the
			// same Resource and the bare Resource itself.
			boolean a__bIsproxyArgument = Proxy.isProxyClass(args[0].getClass());
			Object a__eResource = null;
			if (a__bIsproxyArgument)
				a__eResource = (Resource) AppInstallUtil.getInstance(args[0]);
			else
				a__eResource = args[0];

			return ((Resource) instance).equals(a__eResource);
		}

		private String getName() {
			// Returns the full local path, not just the last segment. EMF's toFileString gives
			// null for URIs that are not file URIs.
			return ((Resource) instance).getURI().toFileString();
		}

		private String toFileString() {
			String a__sFileString = ((Resource) instance).getURI().toFileString();
			return a__sFileString;
		}

		private String getFileExtension() {
			return ((Resource) instance).getURI().fileExtension();
		}

		private InputStream getContents() throws IOException {
			URI a__uri = ((Resource) instance).getURI();
			String a__sFileString = a__uri.toFileString();
			// The caller owns the returned stream and must close it.
			FileInputStream a__oInputStream = new FileInputStream(a__sFileString);
			return a__oInputStream;
		}

	}

	public static int copy(InputStream input, OutputStream output) throws IOException {

		// Copies in 4096-byte chunks. For example, 10000 bytes arrive as reads of at most 4096
		// each, and the method returns 10000.
		byte[] buf = new byte[4 * 1024];
		int iTotal = 0;
		int n = 0;

		while (-1 != (n = input.read(buf))) {

			output.write(buf, 0, n);
			iTotal += n;
		}
		// Both streams are closed once the input reaches end of stream, so neither can be reused
		// by the caller.
		input.close();
		output.close();

		return iTotal;

	}

	public static Resource loadResource(WBICommonContext context, URL resourceURL) {
		ResourceSet rs = context.getResourceSet();
		if (rs == null)
			return null;

		URI uri = URI.createURI(resourceURL.toString());
		// make sure we don't reload something
		Resource r = rs.getResource(uri, false);
		if (r == null)
			r = rs.createResource(uri);
		else if (r.isLoaded())
			// resource has been already loaded; just return it
			return r;

		try {
			r.load(rs.getLoadOptions());
		} catch (IOException e) {
			FFDCFilter.processException(e, LOG_CLASS_NAME + "." + "loadResource", "186");
			// A resource made by createResource stays in the set even after a failed load, so a
			// later call finds it unloaded and tries to load it again.
			r = null;
		}
		return r;
	}

	public static void loadAllResources(Collection<URL> urls,
			WBICommonContext context) {
		Iterator<URL> iter = urls.iterator();
		while (iter.hasNext()) {
			URL url = iter.next();
			// The returned resources are discarded; the call only fills the context's ResourceSet
			// so that later lookups find them there.
			AppInstallUtil.loadResource(context, url);
		}
	}
}
