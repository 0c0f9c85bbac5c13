/*
 * Static helpers for a validation plugin that checks SCA component and interface mediation (ifm)
 * files in an Eclipse workspace. loadModel first unwraps IFile proxies made by createIFile around
 * an EMF Resource, then falls back to a ResourceSet, and turns load failures on ifm files into
 * problem markers. runDiagnostician validates resource contents with an EMF Diagnostician and
 * either turns each child diagnostic into a marker or stores it in the static list that
 * getReportList returns. Further helpers compare SDO/EMF types by classifier, namespace and name,
 * find Java mediation classes through the JDT type hierarchy or by loading class bytes from the
 * EAR set by setEARFile, and map files between package fragment roots. setEARFile must be called
 * before the String-project checkJavaMediationClassName.
 */
package com.ibm.wbiserver.mediation.validation.util;

import com.ibm.etools.commonarchive.EARFile;
import com.ibm.wbiserver.mediation.validation.plugin.ValidationPlugin;
import com.ibm.wbit.mediation.model.util.InterfaceMediationResourceImpl;
import com.ibm.wbit.model.utils.markers.EMFMarkerManager;
import com.ibm.wbit.sca.scdl.mediation.MediationImplementation;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.util.SCDLResourceImpl;

import commonj.sdo.Type;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.sdo.impl.ETypeImpl;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.ITypeHierarchy;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.osgi.util.TextProcessor;

public class Utils {
	/**
	 * Replaced by a new list on each call of the two-argument runDiagnostician; it is null until
	 * the first such call.
	 */
	private static List diagnostics;

	private Utils() {
		// Prevent class from being constructed.
	}

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	// constants
	public static final String EDITOR_ID_ATTRIBUTE = "org.eclipse.ui.editorID";

	/**
	 * Only an IFile counts, so a folder whose name ends in ".component" gives false; the extension
	 * comparison is case-sensitive.
	 */
	public static boolean isComponentFile(IResource resource) {
		if (resource instanceof IFile) {
			String extension = resource.getFileExtension();
			return "component".equals(extension);
		}

		return false;
	}

	/*
	 * Utility method to check if the file is IFM file.
	 */
	public static boolean isIFMFile(IResource resource) {
		// A null resource gives false; the comparison is case-sensitive, so "a.IFM" is not an ifm
		// file.
		if (resource == null)
			return false;

		String extension = resource.getFileExtension();

		return "ifm".equals(extension);
	}

	/*
	 * Utility method to check if the file is IFM file.
	 */
	public static boolean isIFMFile(IFile file) {
		if (file == null)
			return false;

		String extension = file.getFileExtension();

		return "ifm".equals(extension);
	}

	/*
	 * Utility method to check if the component file is a mediation component.
	 */
	public static boolean isMediationComponent(IFile file, ResourceSet resourceSet) {
		// loadModel gives null for unreadable files, and such files are reported as not being
		// mediation components.
		Resource resource = loadModel(file, resourceSet);
		if (resource == null) {
			return false;
		}
		if (resource.getContents().size() == 0) {
			return false;
		}

		// The first root object is taken as the SCDL document root; true only when its component's
		// implementation is a MediationImplementation.
		DocumentRoot documentRoot = (DocumentRoot) resource.getContents().get(0);
		Component component = documentRoot.getComponent();
		if (component == null) {
			return false;
		}

		Object implementation = component.getImplementation();
		if (implementation instanceof MediationImplementation) {
			return true;
		}

		return false;
	}

	public static Resource loadModel(IFile file, ResourceSet resourceSet) {
		if (file == null || resourceSet == null)
			return null;

		// A proxy made by createIFile returns its wrapped resource here and bypasses the
		// ResourceSet; a real workspace file gives null and loads normally.
		Resource resource = getResource(file);
		if (resource != null)
			return resource;

		try {
			// The full path becomes a platform resource URI, e.g. /P/m/a.ifm gives
			// platform:/resource/P/m/a.ifm; a resource already in the set is returned without
			// being loaded again.
			resource = resourceSet.getResource(URI.createPlatformResourceURI(file.getFullPath().toString()), true);
		}
		catch (WrappedException wx) {
			// Only ifm files get a load-error marker. Old markers are cleared first so repeated
			// failed loads do not stack up duplicates.
			if (Utils.isIFMFile(file)) {
				Utils.clearMarkers(file);

				Exception x = wx.exception();
				if (x instanceof Resource.Diagnostic) {
					// A Resource.Diagnostic carries a line number, so the overload that records it
					// is used; any other cause gets its message only.
					Utils.createMarker(file, (Resource.Diagnostic) x, IMarker.SEVERITY_ERROR);
				} else {
					Utils.createMarker(file, x.getMessage(), IMarker.SEVERITY_ERROR);
				}
			}

			return null;
		}

		return resource;
	}

	/**
	 * Every exception, including a parse error, is swallowed and reported as null; no marker is
	 * created.
	 */
	public static Resource loadModel(URI uri, ResourceSet resourceSet) {
		if (uri == null || resourceSet == null)
			return null;

		Resource resource = null;
		try {
			resource = resourceSet.getResource(uri, true);

			return resource;
		}
		catch (Exception ee) {
			return null;
		}
	}

	public static void clearMarkers(IFile file) {
		if (file == null) {
			return;
		}

		try {
			// Depth zero limits the search to this file itself, and includeSubtypes true also
			// removes markers of subtypes of the validation marker type.
			IMarker[] markers = file.findMarkers("com.ibm.wbiserver.mediation.validation.marker", true, IResource.DEPTH_ZERO);
			if (markers == null) {
				return;
			}

			for (int i = 0; i < markers.length; i++) {
				markers[i].delete();
			}
		}
		catch (CoreException x) {
			/* Nothing we can do about it */
			ValidationPlugin.getDefault().logger.logp(Level.FINEST, Utils.class.getName(), "clearMarker",
					"error clearing markers of " + file.getFullPath(), x);
		}
	}

	/**
	 * Messages shorter than ten characters get no sourceId; otherwise sourceId is the first ten
	 * characters, e.g. "ABCDE1234E: text" gives "ABCDE1234E".
	 */
	public static void createMarker(IFile file, String msg, int severity) {
		if (file == null || msg == null)
			return;

		try {
			IMarker marker = file.createMarker("com.ibm.wbiserver.mediation.validation.marker");
			// For a proxy file from createIFile, createMarker returns null, so no marker is made
			// and nothing is logged.
			if (marker == null)
				return;

			marker.setAttribute(IMarker.MESSAGE, msg);
			marker.setAttribute(IMarker.SEVERITY, severity);

			if (msg.length() >= 10) {
				marker.setAttribute("sourceId", msg.substring(0, 10));
			}

		}
		catch (CoreException e) {
	        // Failures are only logged, so a marker that cannot be created is dropped and the
	        // caller is not told.
	        Logger logger = ValidationPlugin.getDefault().logger;
			if (logger.isLoggable(Level.SEVERE)) {
				StringBuffer sb = new StringBuffer(msg).append(" for ").append(file.getFullPath());
				logger.logp(Level.FINE, Utils.class.getName(), "createMarker", sb.toString(), e);
			}
		}
	}

	/**
	 * Same as the String overload, but also records the diagnostic's line number. A null message
	 * skips sourceId.
	 */
	public static void createMarker(IFile file, Resource.Diagnostic diag, int severity) {
		if (file == null || diag == null)
			return;

		try {
			IMarker marker = file.createMarker("com.ibm.wbiserver.mediation.validation.marker");
			if (marker == null)
				return;

			marker.setAttribute(IMarker.MESSAGE, diag.getMessage());

			marker.setAttribute(IMarker.SEVERITY, severity);

			marker.setAttribute(IMarker.LINE_NUMBER, diag.getLine());

			String msg = diag.getMessage();
			if (msg != null && msg.length() >= 10) {
				marker.setAttribute("sourceId", msg.substring(0, 10));
			}

		}
		catch (CoreException e) {
	        Logger logger = ValidationPlugin.getDefault().logger;
			if (logger.isLoggable(Level.SEVERE)) {
				StringBuffer sb = new StringBuffer(diag.getMessage()).append(" line:").append(diag.getLine()).append(
						" ").append(file.getFullPath());
				logger.logp(Level.FINE, Utils.class.getName(), "createMarker", sb.toString(), e);
			}
		}
	}

	/**
	 * Maps an EMF Diagnostic to a marker that opens in the graphical wiring editor. It links the
	 * marker to the offending model object when the diagnostic carries one.
	 */
	public static void createMarker(IFile file, Diagnostic diag) {
		if (file == null || diag == null)
			return;

		try {
			IMarker marker = file.createMarker("com.ibm.wbiserver.mediation.validation.marker");
			if (marker == null)
				return;

			// Only Diagnostic.ERROR becomes an error marker; every other severity, including INFO,
			// becomes a warning.
			int severity = IMarker.SEVERITY_WARNING;
			if (diag.getSeverity() == Diagnostic.ERROR) {
				severity = IMarker.SEVERITY_ERROR;
			}

			marker.setAttribute(IMarker.MESSAGE, diag.getMessage());
			marker.setAttribute(IMarker.SEVERITY, severity);

			marker.setAttribute(EDITOR_ID_ATTRIBUTE, "com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor");

			String msg = diag.getMessage();
			if (msg.length() >= 10) {
				marker.setAttribute("sourceId", msg.substring(0, 10));
			}

			List diagData = diag.getData();
			String fragmentValue = null;
			int lineNumber = -1;

			// Only the first data element is used. If it is an EObject, its URI with fragment
			// (e.g. platform:/resource/P/m.component#//@component) is prepared by TextProcessor
			// for bidirectional display.
			if (diagData != null && !diagData.isEmpty()) {
				Object obj = diagData.get(0);
				if (obj instanceof EObject) {
					fragmentValue = TextProcessor.process(String.valueOf(EcoreUtil.getURI((EObject) obj)));

					// Only SCDL and interface mediation resources can supply line numbers; for any
					// other resource lineNumber stays -1 and no line attribute is set.
					Resource resource = ((EObject) obj).eResource();
					if (resource instanceof SCDLResourceImpl)
						lineNumber = ((SCDLResourceImpl) resource).getLineNumber((EObject) obj);
					else if (resource instanceof InterfaceMediationResourceImpl)
						lineNumber = ((InterfaceMediationResourceImpl) resource).getLineNumber((EObject) obj);

					EMFMarkerManager.setEMFAttribute(marker, (EObject) obj);
				}
			}

			if (lineNumber != -1) {
				marker.setAttribute(IMarker.LINE_NUMBER, lineNumber);
			}

			if (fragmentValue != null) {
				marker.setAttribute("targetObject", fragmentValue);
			}

		}
		catch (CoreException e) {
	        Logger logger = ValidationPlugin.getDefault().logger;
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.FINE, Utils.class.getName(), "createMarker", file.getFullPath().toString(), e);
			}
		}
	}

	/*
	 * Get IFM file attribute from the resource.
	 */
	public static String getIFMFileAttribute(Resource resource) {
		// Any failure gives "": empty contents, a missing component, or an implementation that is
		// not a mediation. So "" covers both "no ifm file" and "not a mediation".
		if (resource == null)
			return "";

		try {
			DocumentRoot root = (DocumentRoot) resource.getContents().get(0);
			Component component = root.getComponent();
			MediationImplementation implementation = (MediationImplementation) component.getImplementation();

			return implementation.getIfmFile();
		}
		catch (Exception x) {
			return "";
		}
	}

	/**
	 * Markers are cleared first so that the file shows only the problems from this run. Only the
	 * child diagnostics become markers; the top-level summary diagnostic of each root does not.
	 */
	public static boolean runDiagnostician(Diagnostician diagnostician, IFile file,
			Resource resource) {
		boolean isValid = true;
		Utils.clearMarkers(file);

		for (Iterator iter = resource.getContents().iterator(); iter.hasNext();) {
			EObject eObject = (EObject) iter.next();
			Diagnostic diagnostic = diagnostician.validate(eObject);
			// Any child makes the result false, even when all children are warnings.
			if (diagnostic.getChildren().size() > 0) {
				isValid = false;
				List children = diagnostic.getChildren();
				for (Iterator iterator = children.iterator(); iterator.hasNext();) {
					Diagnostic diagnosis = (Diagnostic) iterator.next();
					Utils.createMarker(file, diagnosis);
				}
			}
		}

		return isValid;
	}

	/**
	 * Validates without creating markers; the diagnostics are stored in a
	 * list that can be read with {@link #getReportList()}.
	 */
	public static boolean runDiagnostician(Diagnostician diagnostician, Resource resource) {
		boolean isValid = true;
		diagnostics = new ArrayList();

		for (Iterator iter = resource.getContents().iterator(); iter.hasNext();) {
			EObject eObject = (EObject) iter.next();
			Diagnostic diagnostic = diagnostician.validate(eObject);
			if (diagnostic.getChildren().size() > 0) {
				isValid = false;
				List children = diagnostic.getChildren();
				for (Iterator iterator = children.iterator(); iterator.hasNext();) {
					Diagnostic diagnosis = (Diagnostic) iterator.next();
					diagnostics.add(diagnosis);
				}
			}
		}
		return isValid;
	}

	public void clean(IProject project) {

	}

	/**
	 * A null name gives false, and a name that cannot be found throws ClassNotFoundException.
	 * Interfaces give false. The result is true only when the superclass chain, not the
	 * implemented interfaces, includes one of the two mediation base classes.
	 */
	public static boolean checkJavaMediationClassName(String fullClassName, IJavaProject javaProj)
			throws JavaModelException, ClassNotFoundException {
		if (fullClassName == null) {
			return false;
		}

		IType iType = null;

		iType = javaProj.findType(fullClassName);

		if (iType == null)
			throw new ClassNotFoundException(fullClassName);

		if (!iType.isClass())
			return false;

		// Passing null means no progress monitor is used while JDT builds the hierarchy.
		ITypeHierarchy typeHierarchy = iType.newSupertypeHierarchy(null);
		if (typeHierarchy != null) {
			IType[] superTypes = typeHierarchy.getAllSuperclasses(iType);

			for (int i = 0; i < superTypes.length; i++) {
				String superTypeName = superTypes[i].getFullyQualifiedName();
				if (superTypeName.equals("com.ibm.wbiserverspi.mediation.JavaMediation")
						|| superTypeName.equals("com.ibm.wbiserverspi.mediation.JavaMediationDataObject"))
					return true;
			}
		} else {
			return false;
		}

		return false;
	}
	
	/**
	 * Resolves the class through the deployed EAR set by setEARFile rather than through the
	 * workspace. The first archive that contains an "sca.module" entry is taken as the module.
	 */
	public static boolean checkJavaMediationClassName(String fullClassName, String proj)
	throws JavaModelException, ClassNotFoundException {
		if (fullClassName == null) {
			return false;
		}
		
		Archive moduleArchive = null;
		List<Archive> archiveFiles = earFile.getArchiveFiles();
		for (Archive archive:archiveFiles) {
			if(archive.containsFile("sca.module")) {
				moduleArchive = archive;
				break;
			}
		}
		
		// Without a module archive the result is false; a class missing from the archive throws
		// ClassNotFoundException from the loader.
		if (moduleArchive != null) {
			Class cls = loadJavaSnippetClass(moduleArchive.getArchiveClassLoader(), fullClassName);
			List<String> superclasses = Utils.getAllSuperclasses(cls);
			
			if (superclasses.contains("com.ibm.wbiserverspi.mediation.JavaMediation")
                || superclasses.contains("com.ibm.wbiserverspi.mediation.JavaMediationDataObject")) {
                return true;
            }
		}
		

        return false;
}

    /**
     * Builds a new loader whose parent is the thread context class loader. Standard delegation
     * asks the parent first, so findClass runs only for classes the parent cannot find. Their
     * bytes are then read from the source loader and defined here, and classes referenced by them
     * resolve the same way. Each call creates a new loader, so classes loaded by two calls are
     * different Class objects.
     */
    static Class loadJavaSnippetClass(final ClassLoader source, String className) throws ClassNotFoundException {
        ClassLoader dctxcldr = Thread.currentThread().getContextClassLoader();
        ClassLoader scl = new ClassLoader (dctxcldr) {
            protected Class findClass (String name) throws ClassNotFoundException {
                byte[] rep = null;
                try {
                    rep = loadClassRep (name);
                }
                catch (IOException e) {
                }
                // A missing resource, or an IOException that left rep null, becomes
                // ClassNotFoundException.
                if (rep == null) {
                    throw new ClassNotFoundException (name);
                }
                else {
                    return defineClass (name, rep, 0, rep.length);
                }
            }
            
            private byte[] loadClassRep (String className) throws IOException {
                ByteArrayOutputStream baos = new ByteArrayOutputStream (8192);
                // Class name to resource name, e.g. "a.b.C" gives "a/b/C.class".
                String relClassName = className.replace ('.', '/') + ".class";
                InputStream is = source.getResourceAsStream(relClassName);
                if (is != null) {
                    byte[] buffer = new byte [4096];
                    int count;
                    while ((count = is.read (buffer)) != -1) {
                        baos.write (buffer, 0, count);
                    }

                    is.close();
                }
                
                // A zero-byte resource is treated the same as a missing one.
                return (baos.size () == 0) ? null : baos.toByteArray();
            }
        };
        return scl.loadClass (className);
    }
    
    /**
     * Walks getSuperclass upward, e.g. for C extends B extends Object it gives ["B",
     * "java.lang.Object"]. The class itself and its interfaces are excluded, and null gives an
     * empty list.
     */
    static List getAllSuperclasses(Class cls) {
		List<String> superClasses = new ArrayList<String>();
		if (cls != null) {
			Class superClass = cls;
			while ((superClass = superClass.getSuperclass()) != null) {
				superClasses.add(superClass.getName());
			}
		}
		return superClasses;

	}
    
    

	/**
	 * Take IFile (usually the ifm file), find a relationship with opened/loaded
	 * resource, then manipulate given resource object to get the file
	 * relationship relative to the opened/loaded resource.
	 * 
	 * @param file
	 * @param resourcePathToJar
	 *            path relative to the jar
	 * @return resource by appending given string to jar information in URI.
	 */
	public static URI resolveFile(IFile file, String resourcePathToJar) {

		// Requires a file made by createIFile, since getResource gives null for a real file. The
		// last ".jar/" in the resource URI marks the jar root, e.g. ".../m.jar/x/a.ifm" with
		// "z/b.xsd" gives ".../m.jar/z/b.xsd".
		Resource earResource = getResource(file);
		URI earURI = earResource.getURI();
		String earFileStr = earURI.toString();

		int jarURIndex = earFileStr.lastIndexOf(".jar/");
		String tempURIStr = earFileStr.substring(0, jarURIndex + ".jar/".length());

		return URI.createURI(tempURIStr + resourcePathToJar);
	}

	/**
	 * Looks the file up under the package fragment roots of its project.
	 */
	public static IFile resolveFile(IFile file) {
		return resolveFile(file, false);
	}

	/**
	 * Strips the file's package fragment root from its path and looks the
	 * remaining path up under all package fragment roots of the project.
	 * Returns the given file if no match is found.
	 */
	public static IFile resolveFile(IFile file, boolean searchOtherProjects) {
		// Works in two steps: strip the source-folder prefix, then probe every package fragment
		// root, including those from required projects and libraries, in order. The first existing
		// file wins.
		IProject project = file.getProject();
		IPath path = file.getProjectRelativePath();

		try {
			// If the parent is a package, step up to its root; if the parent is itself a root
			// (default package), it is used directly. Failures leave the path unchanged.
			IJavaElement fel = JavaCore.create(file.getParent());
			if (fel instanceof IPackageFragment) {
				fel = fel.getParent();
			}
			if (fel instanceof IPackageFragmentRoot) {
				// E.g. src/com/x/a.ifm under root src matches one segment and becomes com/x/a.ifm.
				int prefixSlashes = path.matchingFirstSegments(fel.getUnderlyingResource().getProjectRelativePath());
				path = path.removeFirstSegments(prefixSlashes);
			}
		}
		catch (Throwable t) {
		}

		try {
			IJavaProject p = JavaCore.create(project);

			IPackageFragmentRoot[] roots = p.getAllPackageFragmentRoots();
			if (roots == null) {
				return file;
			}

			for (int x = 0; x < roots.length; x++) {
				try {
					// Roots without a workspace resource, such as external jars, fail here and are
					// skipped by the inner catch.
					IFile focus = ResourcesPlugin.getWorkspace().getRoot().getFile(
							roots[x].getCorrespondingResource().getFullPath().append(path));

					// A match in another project is accepted only when searchOtherProjects is
					// true.
					if (focus.exists() && (project.equals(focus.getProject()) || searchOtherProjects)) {
						return focus;
					}

				}
				catch (Throwable t) {
				}
			}
		}
		catch (Throwable t) {
			return file;
		}

		return file;
	}

	/**
	 * True when the resource lies inside the project's output location and its nearest source
	 * container does not. Any exception, e.g. for a non-Java project, gives false.
	 */
	public static boolean isJavaBinCopy(IResource resource) {
		try {
			IJavaProject javaProject = JavaCore.create(resource.getProject());
			IPath location = javaProject.getOutputLocation();
			IContainer container = getJavaContainer(resource);
			// a source container inside the output location is not a copy
			if (location.isPrefixOf(container.getFullPath())) {
				return false;
			}
			// Output /P/bin and resource /P/bin/com/a.ifm match 2 of 2 segments, giving a copy;
			// /P/src/a.ifm matches only "P", 1 of 2, and is not a copy.
			int count = resource.getFullPath().matchingFirstSegments(location);
			int dismiss = location.segmentCount();
			if (count == 0 || count != dismiss) {
				return false;
			}
		}
		catch (Throwable t) {
			return false;
		}
		return true;
	}

	/**
	 * Returns the most deeply nested source root related to the resource, or the project when
	 * there is none. An exception while collecting keeps the roots found so far.
	 */
	private static IContainer getJavaContainer(IResource resource) {

		List roots = new ArrayList();
		try {
			IPath rPath = resource.getFullPath();
			IJavaProject javaProject = JavaCore.create(resource.getProject());
			IPackageFragmentRoot[] fRoots = javaProject.getPackageFragmentRoots();

			for (int i = 0; i < fRoots.length; i++) {
				if (fRoots[i].getKind() == IPackageFragmentRoot.K_SOURCE) {
					IPath location = fRoots[i].getPath();
					if (location != null &&
							(location.equals(rPath) || location.isPrefixOf(rPath) || rPath.isPrefixOf(location))) {
						roots.add(fRoots[i]);
					}
				}
			}

		}
		catch (Exception ex) {
		}

		try {
			IPackageFragmentRoot result = null;
			for (Iterator iter = roots.iterator(); iter.hasNext();) {
				IPackageFragmentRoot root = (IPackageFragmentRoot) iter.next();
				if (result == null) {
					result = root;
				} else {
					// A later root replaces the current one only when the current root's path is a
					// prefix of it, so the deeper of two nested roots wins, while an unrelated
					// sibling keeps the earlier one.
					if (result.getCorrespondingResource().getFullPath().isPrefixOf(root.getCorrespondingResource().getFullPath())) {
						result = root;
					}
				}
			}
			if (result != null) {
				return (IContainer) result.getCorrespondingResource();
			}
			return resource.getProject();
		}
		catch (JavaModelException ex) {
		}
		return resource.getProject();
	}

	/**
	 * This method check two types , i.e, if the first type is the super type of
	 * the second type.
	 */
	public static boolean isSuperType(Object source, Object target) {
		// Both arguments must be SDO ETypes. A complex source accepts a target when the source
		// type accepts the anyType classifier as an instance, or when the target is a complex
		// subtype or has the same namespace and name. A complex source rejects every simple
		// target.
		EType srcType = (EType) source;
		EType targetType = (EType) target;
		EClassifier eClassifier = srcType.getEClassifier();

		/*
		 * An EClass source accepts everything if it is anyType, otherwise only
		 * complex subtypes or types with the same name.
		 */
		if (eClassifier instanceof EClass) {
			if (srcType.isInstance(XMLTypePackage.eINSTANCE.getAnyType()))
				return true;

			EClassifier targetClass = targetType.getEClassifier();
			if (targetClass instanceof EClass) {
				if (((EClass) eClassifier).isSuperTypeOf((EClass) targetClass) || Utils.compareByName(srcType, targetType))
					return true;
			}

			else

			{
				return false;
			}
		}

		else if (srcType.isInstance(XMLTypePackage.eINSTANCE.getAnySimpleType())) {
			if (isComplexType(targetType)) {
				return false;
			}
			return true;
		}
		// instance classes may be null; fall back to comparing names then
		else if (srcType.getInstanceClass() != null && targetType.getInstanceClass() != null) {
			// Uses Java assignability when both instance classes are known, e.g. source Number and
			// target Integer gives true; otherwise it falls back to comparing names.
			return srcType.getInstanceClass().isAssignableFrom(targetType.getInstanceClass());
		} else if (Utils.compareByName(srcType, targetType)) {
			return true;
		}
		return false;
	}

	/*
	 * Check if the type is AnyType.
	 */
	public static boolean isTypeAnyType(Type sourceType1) {
		// Only an EClass classifier can qualify; simple types always give false.
		EType srcType = (EType) sourceType1;
		EClassifier eClassifier = srcType.getEClassifier();

		if (eClassifier instanceof EClass) {
			if (sourceType1.isInstance(XMLTypePackage.eINSTANCE.getAnyType())) {
				return true;
			}
		}

		return false;
	}

	/*
	 * Check if the type is AnySimpleType
	 */
	public static boolean isTypeAnySimpleType(Type sourceType1) {
		EType srcType = (EType) sourceType1;
		EClassifier eClassifier = srcType.getEClassifier();

		// First checks whether the classifier is the anySimpleType classifier itself, then checks
		// the EClass case.
		if (eClassifier == XMLTypePackage.eINSTANCE.getAnySimpleType()) {
			return true;
		}

		if (eClassifier instanceof EClass) {
			if (sourceType1.isInstance(XMLTypePackage.eINSTANCE.getAnySimpleType())) {
				return true;
			}
		}
		return false;
	}

	/*
	 * Check if the type is AnyType or AnySimpleType
	 */
	public static boolean isTypeAnyTypeOrAnySimpleType(Type sourceType1) {
		if (isTypeAnyType(sourceType1) || isTypeAnySimpleType(sourceType1)) {
			return true;
		}
		return false;
	}

	/**
	 * True only when the source is anySimpleType and the target is complex, the pairing that
	 * isSuperType rejects.
	 */
	public static boolean issrcAnySimpleTypeAndTargetConcreteComplexType(Type sourceType1, Type targetType) {
		if ((isTypeAnySimpleType(sourceType1)) && (isComplexType(targetType))) {
			return true;
		}
		return false;
	}

	/**
	 * Equal when the namespaces from getTypeNamespace match and the XML names from extended
	 * metadata match.
	 */
	private static boolean compareByName(Type sourceType1, Type sourceType) {
		EType srcType = (EType) sourceType1;
		EClassifier elt1 = srcType.getEClassifier();
		EType targetType = (EType) sourceType;
		EClassifier elt2 = targetType.getEClassifier();

		ExtendedMetaData emd = ExtendedMetaData.INSTANCE;
		String elt1Name = emd.getName(elt1);
		String elt2Name = emd.getName(elt2);

		if (Utils.getTypeNamespace(sourceType1).equals(Utils.getTypeNamespace(sourceType)) && elt1Name.equals(elt2Name)) {
			return true;
		}
		return false;
	}

	public static boolean isComplexType(Type sourceType)

	{
		EType srcType = (EType) sourceType;
		EClassifier eClassifier = srcType.getEClassifier();

		if (eClassifier instanceof EClass) {
			return true;
		}
		return false;
	}

	/**
	 * Compares a type with an XML QName. Null namespaces on either side become "", so null and ""
	 * match.
	 */
	public static boolean compareByName(Type type, Object qname) {

		String typeNamespace = getTypeNamespace(type);
		if (typeNamespace == null) {
			typeNamespace = "";
		}
		String qnameNamespace = XMLTypeUtil.getQNameNamespaceURI(qname);
		if (qnameNamespace == null) {
			qnameNamespace = "";
		}

		if ((typeNamespace != null && typeNamespace.equals(qnameNamespace)) ||
				(typeNamespace == null && qnameNamespace == null)) {
			// Three name tests in order: exact XML name; an anonymous-type name ending "_._type"
			// with the suffix stripped, e.g. "order_._type" matches "order"; otherwise the SDO
			// name. A name with the suffix that still differs after stripping gives false without
			// trying the SDO name.
			String eTypeName = getXsdTypeName(type);
			String qnameName = XMLTypeUtil.getQNameLocalPart(qname);
			if (eTypeName.equals(qnameName)) {
				return true;
			} else if (eTypeName.endsWith("_._type")) {
				return eTypeName.substring(0, eTypeName.length() - "_._type".length()).equals(qnameName);
			} else {
				String targetTypeName = type.getName();
				if (qnameName.equals(targetTypeName)) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Gives the XML schema name recorded in extended metadata, which can differ from the
	 * Java-style classifier name.
	 */
	public static String getXsdTypeName(Type type) {
		EType eType = (EType) type;
		EClassifier eClassifier = eType.getEClassifier();
		return ExtendedMetaData.INSTANCE.getName(eClassifier);
	}

	/**
	 * An anonymous type has no schema name of its own, so the global element in its package's
	 * document root whose type is this classifier names it. The first match wins; otherwise the
	 * XML type name is used.
	 */
	public static String getElementName(Type type) {
		EType eType = (EType) type;
		EClassifier eClassifier = eType.getEClassifier();
		ExtendedMetaData emd = ExtendedMetaData.INSTANCE;
		if (emd.isAnonymous(eClassifier)) {
			EClass documentRoot = emd.getDocumentRoot(eType.getEClassifier().getEPackage());
			if (documentRoot != null) {
				Iterator elementsI = emd.getElements(documentRoot).iterator();
				while (elementsI.hasNext()) {
					EStructuralFeature element = (EStructuralFeature) elementsI.next();
					if (element.getEType().equals(eType.getEClassifier())) {
						return emd.getName(element);
					}
				}
			}
		}
		return getXsdTypeName(type);
	}

	public static String typeToString(Type type) {
		StringBuffer sb = new StringBuffer("{");
		sb.append(type.getURI()).append("}").append(type.getName());
		return sb.toString();
	}

	/**
	 * Same "{namespace}local" format for a QName; a null QName gives null.
	 */
	public static String qnameToString(Object qname) {
		if (qname != null) {
			StringBuffer sb = new StringBuffer("{");
			sb.append(XMLTypeUtil.getQNameNamespaceURI(qname)).append("}");
			sb.append(XMLTypeUtil.getQNameLocalPart(qname));
			return sb.toString();
		}
		return null;
	}

	/**
	 * The PrintWriter flushes on each println, so the whole trace is in the buffer before it is
	 * converted with the platform default charset.
	 */
	public static String stackTraceToString(Throwable t) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintWriter pw = new PrintWriter(baos, true);
		t.printStackTrace(pw);
		String message = baos.toString();
		try {
			baos.close();
		}
		catch (IOException e) {
		}
		return message;
	}

	/**
	 * For an ETypeImpl, the extended-metadata namespace replaces getURI. Null becomes "" so that
	 * callers can call equals on the result without a null check.
	 */
	public static String getTypeNamespace(Type type) {
		String uri = type.getURI();
		if (type instanceof ETypeImpl) {
			EClassifier eC = ((ETypeImpl) type).getEClassifier();
			uri = ExtendedMetaData.INSTANCE.getNamespace(eC);
		}
		if (uri == null) {
			uri = "";
		}
		return uri;
	}

	/**
	 * Wraps an EMF Resource in a dynamic IFile proxy so that archive contents can pass through
	 * APIs that take IFile. getResource(createIFile(r)) gives r back.
	 */
	public static IFile createIFile(Resource resource) {
		return (IFile) newProxyInstance(IFile.class, resource);
	}

	public static Resource getResource(IFile file) {
		return (Resource) getInstance(file);
	}

	/**
	 * Recover the instance wrapped by the specified proxy.
	 * 
	 * @return The proxied instance.
	 */
	private static Object getInstance(final Object proxy) {
		// Gives null for null, for real objects, and for proxies that use another invocation
		// handler.
		if (proxy != null) {
			final Class proxyClass = proxy.getClass();

			if (Proxy.isProxyClass(proxyClass)) {
				final InvocationHandler invocationHandler = Proxy.getInvocationHandler(proxy);
				if (invocationHandler instanceof ProxyInvocationHandlerImpl) {
					return ((ProxyInvocationHandlerImpl) invocationHandler).getInstance();
				}
			}
		}
		return null;
	}

	/**
	 * Create a proxy object for a given object that implements the given
	 * interface. Create a <code>ProxyInvocationHandlerImpl</code> that
	 * forwards the interface calls to the metadata object.
	 */
	private static Object newProxyInstance(final Class interf, final Object instance) {
		// The thread context class loader must be able to see the interface. doPrivileged makes
		// the proxy creation run with this class's own permissions under a security manager.
		return AccessController.doPrivileged(new PrivilegedAction() {
			public Object run() {
				return Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(), new Class[] { interf },
						new ProxyInvocationHandlerImpl(instance));
			}
		});
	}

	/**
	 * Wraps a metadata object declared by an interface proxy instance so that
	 * it can be exposed to the metadata services.
	 */
	static class ProxyInvocationHandlerImpl implements InvocationHandler {

		/** The instance of the metadata */
		private Object instance;

		/**
		 * Get the metadata object instance.
		 * 
		 * @return The metadata object for the proxy or null.
		 */
		public Object getInstance() {
			return instance;
		}

		/**
		 * Construct the handler with the designated instance.
		 * 
		 * @param instance
		 *            the instance.
		 */
		public ProxyInvocationHandlerImpl(final Object instance) {
			this.instance = instance;
		}

		/**
		 * This method handles method calls propagated to the metadata.
		 * 
		 * @param proxy
		 *            The metadata interface.
		 * @param method
		 *            The metadata method.
		 * @param args
		 *            The method arguments.
		 * @return Any return value.
		 * @exception Throwable
		 *                Any exception.
		 */
		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

			// Dispatches on the method name only, ignoring the parameter types. Any other IFile
			// method yields null, and for one with a primitive return type, such as exists(), the
			// proxy call throws NullPointerException.
			String type = null;
			int depth = 0;

			if (method.getName().equals("getFileExtension")) {
				return getFileExtension();
			}
			if (method.getName().equals("getContents")) {
				return getContents();
			}
			if (method.getName().equals("toString")) {
				return toFileString();
			}
			if (method.getName().equals("getName")) {
				return getName();
			}
			// A proxy argument is unwrapped first, so two proxies around the same resource are
			// equal.
			if (method.getName().equals("equals")) {
				return isEquals(args);
			}
			if (method.getName().equals("getFullPath")) {
				return getFullPath();
			}
			if (method.getName().equals("getProject")) {
				return getProject();
			}
			// The caller's arguments are not forwarded; fixed values are passed instead. Both
			// calls yield null, so the marker helpers above stop early for proxy files.
			if (method.getName().equals("createMarker")) {
				return createMarker(type);
			}
			if (method.getName().equals("findMarkers")) {
				return findMarkers(type, true, depth);
			}

			else
				return null;

		}

		private boolean isEquals(Object[] args) {
			Object other;
			boolean answer = false;
			if (Proxy.isProxyClass(args[0].getClass()))
				other = (Resource) Utils.getInstance(args[0]);
			else
				other = args[0];
			answer = ((Resource)instance).equals(other);
			return answer;
		}

		/**
		 * Gives the whole file-system path of the URI, e.g. "/tmp/x/a.ifm", not the last segment;
		 * for a non-file URI EMF gives null.
		 */
		private String getName() {
			return ((Resource) instance).getURI().toFileString();
		}

		private String toFileString() {
			return ((Resource) instance).getURI().toFileString();
		}

		private String getFileExtension() {
			return ((Resource) instance).getURI().fileExtension();
		}

		/**
		 * The path is built from the full URI string, scheme included.
		 */
		private IPath getFullPath() {
			return new Path(((Resource) instance).getURI().toString());
		}

		private IProject getProject() {
			return null;
		}

		private IMarker createMarker(String marker) {
			return null;
		}

		private IMarker findMarkers(String type, boolean subTypes, int depth) {
			return null;
		}

		/**
		 * Opens the file on the local file system, so only file URIs work; the caller must close
		 * the stream.
		 */
		private InputStream getContents() throws IOException {
			String fileName = ((Resource) instance).getURI().toFileString();
			return new FileInputStream(fileName);
		}
	}

	/**
	 * Copies until end of stream, closes both streams, and returns the byte count, e.g. 10000
	 * bytes is read as 4096 + 4096 + 1808. If a read or write throws, neither stream is closed.
	 */
	public static int copy(InputStream input, OutputStream output) throws IOException {
		byte[] buffer = new byte[4096];
		int count = 0, n = 0;
		while (-1 != (n = input.read(buffer))) {
			output.write(buffer, 0, n);
			count += n;
		}

		input.close();
		output.close();
		return count;
	}

	/**
	 * Returns the live list from the latest two-argument runDiagnostician call, not a copy; it is
	 * null before any call.
	 */
	public static List getReportList() {
		return diagnostics;

	}
	
	/**
	 * Static, so it holds the EAR set by the latest setEARFile call for every caller until it is
	 * replaced.
	 */
	private static EARFile earFile;
	public static void setEARFile(EARFile file) {
		earFile = file;
	}
}
