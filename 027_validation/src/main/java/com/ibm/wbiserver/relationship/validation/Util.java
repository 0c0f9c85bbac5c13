package com.ibm.wbiserver.relationship.validation;

import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbit.model.utils.NamespaceUtils;
import com.ibm.wsspi.al.ArtifactLoader;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Util class is a utility class
 */
public class Util implements ValidationConstants.FileExtention,
		ValidationConstants.Strings {
	
	public static final String COPYRIGHT = "\ufffd\ufffd Copyright Sample Vendor 2004, 2011."; //$NON-NLS-1$
	/**
	 * Validator Interface
	 * 
	 */
	public interface XSDTypeHelper {

		/**
		 * The method to validate the constraint values for the simple data types
		 * 
		 * @param value :
		 *            Actual constraints value to be validated
		 * @return boolean : true is valid otherwise false.
		 */
		public boolean isvalid(String value);

	}

	/**
	 * Maps an XSD simple type local name to its helper. Any other name, including null, gives
	 * null, so callers must check the result.
	 */
	public static XSDTypeHelper getValidator(String type) {
		if ("boolean".equals(type))
			return new BooleanHelper();
		else if ("int".equals(type))
			return new IntHelper();
		else if ("float".equals(type))
			return new FloatHelper();
		else if ("double".equals(type))
			return new DoubleHelper();
		else if ("long".equals(type))
			return new LongHelper();
		else if ("string".equals(type))
			return new StringHelper();
		else
			return null;
	}

	/**
	 * BooleanHelper Class, it is used for validate the simple datatype
	 * xsd:boolean
	 * 
	 */
	public static class BooleanHelper implements XSDTypeHelper {
		/**
		 * The is a utility method which provide functionality to retrieve the
		 * value in java data type from the literal corresponding to the simple
		 * data type
		 * 
		 * @param literal :
		 *            Actual string literal
		 * @return Object : value of data type else null
		 */
		public Object getValue(String literal) {
			// Accepts exactly true, false, 1 and 0. The check is case-sensitive, and surrounding
			// whitespace makes a value invalid.
			if ("true".equals(literal) || "1".equals(literal))
				return Boolean.TRUE;
			else if ("false".equals(literal) || "0".equals(literal))
				return Boolean.FALSE;
			else
				return null;

		}

		/**
		 * Overrides the isvalid method of the interface
		 * 
		 * @see XSDTypeHelper
		 */
		public boolean isvalid(String value) {
			return (getValue(value) != null) ? true : false;
		}
	}

	/**
	 * IntHelper Class, it is used for validate the simple datatype xsd:int
	 * 
	 */
	public static class IntHelper implements XSDTypeHelper {
		/**
		 * The is a utility method which provide functionality to retrieve the
		 * value in java data type from the literal corresponding to the simple
		 * data type
		 * 
		 * @param literal :
		 *            Actual string literal
		 * @return Object : value of data type else null
		 */
		public Object getValue(String literal) {
			try {
				// Values outside the 32-bit range, for example "2147483648", throw
				// NumberFormatException and count as invalid. A null literal also ends up here and
				// gives null.
				return new Integer(literal);
			} catch (NumberFormatException e) {
				return null;
			}
		}

		/**
		 * Overrides the isvalid method of the interface
		 * 
		 * @see XSDTypeHelper
		 */
		public boolean isvalid(String value) {
			return (getValue(value) != null) ? true : false;
		}
	}

	/**
	 * FloatHelper Class, it is used for validate the simple datatype xsd:float
	 * 
	 */
	public static class FloatHelper implements XSDTypeHelper {
		/**
		 * The is a utility method which provide functionality to retrieve the
		 * value in java data type from the literal corresponding to the simple
		 * data type
		 * 
		 * @param literal :
		 *            Actual string literal
		 * @return Object : value of data type else null
		 */
		public Object getValue(String literal) {
			try {
				// Float parsing trims whitespace and accepts forms such as "NaN", "Infinity" and
				// "1.5f". Too-large values become Infinity instead of failing. A null literal
				// throws NullPointerException, which is not caught.
				return new Float(literal);
			} catch (NumberFormatException e) {
				return null;
			}
		}

		/**
		 * Overrides the isvalid method of the interface
		 * 
		 * @see XSDTypeHelper
		 */
		public boolean isvalid(String value) {
			return (getValue(value) != null) ? true : false;
		}
	}

	/**
	 * DoubleHelper Class, it is used for validate the simple datatype
	 * xsd:double
	 * 
	 */
	public static class DoubleHelper implements XSDTypeHelper {
		/**
		 * The is a utility method which provide functionality to retrieve the
		 * value in java data type from the literal corresponding to the simple
		 * data type
		 * 
		 * @param literal :
		 *            Actual string literal
		 * @return Object : value of data type else null
		 */
		public Object getValue(String literal) {
			try {
				// The same parsing rules as FloatHelper apply, at double precision. A null literal
				// likewise throws NullPointerException.
				return new Double(literal);
			} catch (NumberFormatException e) {
				return null;
			}
		}

		/**
		 * Overrides the isvalid method of the interface
		 * 
		 * @see XSDTypeHelper
		 */
		public boolean isvalid(String value) {
			return (getValue(value) != null) ? true : false;
		}
	}

	/**
	 * LongHelper Class, it is used for validate the simple datatype xsd:long
	 * 
	 */
	public static class LongHelper implements XSDTypeHelper {
		/**
		 * The is a utility method which provide functionality to retrieve the
		 * value in java data type from the literal corresponding to the simple
		 * data type
		 * 
		 * @param literal :
		 *            Actual string literal
		 * @return Object : value of data type else null
		 */

		public Object getValue(String literal) {
			try {
				// Accepts the 64-bit range. For example, "9223372036854775808" is invalid, and a
				// null literal gives null.
				return new Long(literal);
			} catch (NumberFormatException e) {
				return null;
			}
		}

		/**
		 * Overrides the isvalid method of the interface
		 * 
		 * @see XSDTypeHelper
		 */
		public boolean isvalid(String value) {
			return (getValue(value) != null) ? true : false;
		}
	}

	/**
	 * StringHelper Class, it is used for validate the simple datatype
	 * xsd:string
	 * 
	 */
	public static class StringHelper implements XSDTypeHelper {		
		/**
		 * Overrides the isvalid method of the interface
		 * 
		 * @see XSDTypeHelper
		 */
		public boolean isvalid(String value) {
			// Every value counts as valid, including null and the empty string.
			return true;
		}
	}

	/**
	 * Create an IFile by a URL
	 * 
	 * @param url
	 *            URL of the artifact
	 * @param project
	 *            IProject whose workspace the file belongs to
	 */
	public static IFile createIFile(URL url, IProject project) {
		IFile resource = null;
		String path = url.toExternalForm();
		// Platform URLs are turned into workspace-relative paths. For example,
		// "platform:/resource/P/a.rel" becomes "/resource/P/a.rel" and then "/P/a.rel".
		if (path.startsWith("platform")) {
			// decide // or /resource
			int index = path.indexOf(":");
			if (index != -1) {
				path = path.substring(index + 1);
			}
			if (path.startsWith("/resource")) {
				// 9 is the length of "/resource".
				path = path.substring(9);
			}
			resource = project.getWorkspace().getRoot().getFile(new Path(path));
		} else {
			// Any other URL is treated as a file-system location. The first five characters are
			// dropped, for example "file:" in "file:/C:/w/a.rel", and the slash before a drive
			// letter is dropped too. getFileForLocation gives null when the location maps to no
			// workspace file.
			path = path.substring(5);
			if (path.indexOf(":") == 2) {
				path = path.substring(1);
			}
			resource = project.getWorkspace().getRoot().getFileForLocation(
					new Path(path));
		}
		return resource;
	}

	/**
	 * Everything up to the first ':' is removed, then a leading "/resource". For example,
	 * "platform:/resource/P/a.role" becomes "/P/a.role". A string without ':' is used as it is.
	 */
	public static IFile createIFile(String uri, IProject project) {
		IFile resource = null;
		String path = uri;
		int index = path.indexOf(":");
		if (index != -1) {
			path = path.substring(index + 1);
		}
		if (path.startsWith("/resource")) {
			path = path.substring(9);
		}
		resource = project.getWorkspace().getRoot().getFile(new Path(path));
		return resource;
	}

	/**
	 * The log is looked up once, when the class is initialised, using this bundle's id. Outside
	 * the workbench (install-time validation on the server) there is no platform log, and errors go
	 * to the relationship validation log.
	 */
	private static ILog platformLog = getPlatformLog();

	private static ILog getPlatformLog() {
		try {
			return Platform.getLog(Platform.getBundle("com.ibm.wbiserver.relationship.validation"));
		} catch (RuntimeException e) {
			return null;
		}
	}

	public static void logError(String message, Throwable e) {
		IStatus status = null;
		status = new Status(IStatus.ERROR, "com.ibm.wbiserver.relationship.validation",
				IStatus.OK, message, e);
		if (platformLog != null)
			platformLog.log(status);
		else
			RelationshipLoggingUtils.getLogger().log(java.util.logging.Level.SEVERE, message, e);
	}

	public static void logError(String message) {
		logError(message, null);
	}

	/**
	 * Returns null both when the class has no feature of that name and when the feature's value is
	 * null.
	 */
	public static Object getProperty(EObject eObj, String propertyName) {
		Object o = null;
		EStructuralFeature esf = eObj.eClass().getEStructuralFeature(
				propertyName);
		if (esf != null)
			o = eObj.eGet(esf);
		return o;
	}

	/**
	 * Get all related projects of the given shared artifact project.
	 * 
	 * @param project
	 * @return List<IProject>
	 */
	private static List<IProject> getReverseDependencies(IProject project) {
		// The given project always comes first, so the result is never empty.
		List<IProject> result = new ArrayList<IProject>();

		result.add(project);

		List<String> natureIds = getNatureIds(project);
		// Only a shared artifact module gathers dependents. Any other project returns just itself.
		if (natureIds.contains("com.ibm.wbit.project.sharedartifactmodulenature")) { //$NON-NLS-1$
			String name = project.getName();
			IProject[] projects = project.getWorkspace().getRoot().getProjects();
			for (IProject proj : projects) {
				// Missing or closed projects are skipped.
				if (proj != project && proj.exists() && proj.isOpen()) {
					natureIds = getNatureIds(proj);
					if (natureIds.contains("com.ibm.wbit.project.generalmodulenature") //$NON-NLS-1$
							|| natureIds.contains("com.ibm.wbit.project.sharedartifactmodulenature")) { //$NON-NLS-1$
						List<String> reqs = getRequiredProjectNames(proj);
						// Only direct dependents are added, namely projects naming this one among
						// their required Java projects. Dependents of dependents are not.
						if (reqs.contains(name)) {
							result.add(proj);
						}
					}
				}
			}
			return result;
		} else {
			return result;
		}		
	}

	/**
	 * Get prerequired projects as list of project names.
	 * 
	 * @param project
	 * @return List<String>
	 */
	private static List<String> getRequiredProjectNames(IProject project) {
		List<String> projectNames = null;
		IJavaProject javaProject = JavaCore.create(project);
		try {
			// A JavaModelException leaves the list null, and it is then replaced by an empty one.
			// Both lists are fixed-size.
			projectNames = Arrays.asList(javaProject.getRequiredProjectNames());
		} catch (JavaModelException e) {
			// ignore.
		}
		if (projectNames == null) {
			projectNames = Arrays.asList(new String[0]);// returning an empty list
		}
		return projectNames;
	}

	/**
	 * Get nature ids for given project.
	 * 
	 * @param project
	 * @return List<String>
	 */
	private static List<String> getNatureIds(IProject project) {
		List<String> natureIds = null;
		try {
			IProjectDescription description = project.getDescription();
			if (description != null) {
				// A missing description or a CoreException yields an empty, fixed-size list.
				natureIds = Arrays.asList(description.getNatureIds());
			}
		} catch (CoreException e) {
			// ignore
		}
		if (natureIds == null) {
			natureIds = Arrays.asList(new String[0]);// returning an empty list
		}
		return natureIds;
	}

	/**
	 * Get artifact URL collection for given list of projects.
	 * 
	 * @param mimeType
	 * @param urlPattern
	 * @param projects
	 * @return Collection
	 */
	private static Collection queryURLs(String mimeType, String urlPattern, List<IProject> projects) {
		Collection result = new ArrayList();
		for (IProject project : projects) {
			// Duplicate URLs across projects are dropped, and the first-seen order is kept.
			Collection urlColl = ArtifactLoader.INSTANCE.queryURLs(mimeType, urlPattern, project);
			if (urlColl != null && !urlColl.isEmpty()) {
				for (Object url : urlColl) {
					if (!result.contains(url)) {
						result.add(url);
					}
				}
			}
		}
		return result;
	}

	/**
	 * Relationship files come only from the file's own project. Role files come from that project
	 * and, for a shared artifact module, from its dependents. The file itself is excluded by a
	 * case-insensitive comparison of toString values.
	 */
	public static List getFileList(IFile file) {
		List fileList = new ArrayList();
		IProject project = file.getProject();
		Collection relURLColl = ArtifactLoader.INSTANCE.queryURLs("rel",
				"*", project);
		Collection roleURLColl = queryURLs("role", "*", getReverseDependencies(project));
		if (relURLColl != null) {
			Iterator iterator = relURLColl.iterator();
			while (iterator.hasNext()) {
				Object url = iterator.next();
				IFile resource = null;
				if (url instanceof URL) {
					// Every URL is resolved against the given project's workspace root, including
					// URLs found in dependent projects.
					resource = createIFile((URL) url, project);
				} else {
					resource = createIFile(url.toString(), project);
				}
				if (resource != null
						&& !resource.toString().equalsIgnoreCase(file.toString()))
					fileList.add(resource);
			}
		}
		if (roleURLColl != null) {
			Iterator iterator = roleURLColl.iterator();
			while (iterator.hasNext()) {
				Object url = iterator.next();
				IFile resource = null;
				if (url instanceof URL) {
					resource = createIFile((URL) url, project);
				} else {
					resource = createIFile(url.toString(), project);
				}
				if (resource != null
						&& !resource.toString().equalsIgnoreCase(file.toString()))
					fileList.add(resource);
			}
		} else
			return fileList;

		return fileList;
	}

	/**
	 * Each step is cut at its last '.', or at its last '[' if it has no '.'. For example,
	 * "a.b/c[1]/d" gives "a/c/d", and "c[1].x" gives "c[1]". Empty steps are kept, so a leading
	 * '/' survives.
	 */
	public static String normalizePath(String path) {
		String normalizedPath = "";
		String[] subpaths = path.split("/");
		int pathBegin = 0;
		for (int i = 0; i < subpaths.length; i++) {
			String step = subpaths[i];
			String normalizedStep = step;
			int index = -1;
			if ((index = step.lastIndexOf(".")) > -1) {
				normalizedStep = step.substring(0, index);
			} else if ((index = step.lastIndexOf("[")) > -1) {
				normalizedStep = step.substring(0, index);
			}
			// pathBegin only marks that the first step has been written, so no separator goes
			// before it.
			if (pathBegin > 0) {
				normalizedPath += "/" + normalizedStep;
			} else {
				normalizedPath += normalizedStep;
			}
			pathBegin = 1;
		}
		return normalizedPath;
	}

	/**
	 * Differs from the one-argument form. '@' is stripped, '[' is checked before '.', and empty
	 * steps are dropped, so "/a/b" gives "a/b". boDef moves into each complex type reached, so
	 * later steps are looked up relative to it.
	 */
	public static String normalizePath(String path, XSDComplexTypeDefinition boDef) {
		String normalizedPath = "";
		String[] subpaths = path.split("/");
		boolean pathBegin = false;
		for (int i = 0; i < subpaths.length; i++) {
			String step = subpaths[i];
			if (step.startsWith("@")) {
				step = step.substring(1);
			}
			String normalizedStep = step;
			int index = -1;
			int bIndex = -1;
			XSDFeature feature = null;
			if ((bIndex = step.lastIndexOf("[")) > -1) {
				normalizedStep = step.substring(0, bIndex);
			} else if ((index = step.lastIndexOf(".")) > -1) {
				// A dotted step is kept whole when boDef has a feature by that full name. Such a
				// step does not move boDef into that feature's type.
				feature = BOResolverUtil.getNextBOFeature(boDef, step);
				if (feature == null) {
					normalizedStep = step.substring(0, index);
				} else {
					normalizedStep = step;
				}
			}
			boolean emptyStep = normalizedStep.equals("");
			
			if (!emptyStep) {
				if (pathBegin) {
					normalizedPath += "/" + normalizedStep;
				} else {
					// Assigning is enough here, because nothing has been written yet.
					normalizedPath = normalizedStep;
					pathBegin = true;
				}
				if (feature == null) {
					feature = BOResolverUtil.getNextBOFeature(boDef, normalizedStep);
					if(feature!= null) {
						XSDTypeDefinition type = feature.getType();
						if(type instanceof XSDComplexTypeDefinition) {
							boDef = (XSDComplexTypeDefinition)type;
						}
					}
				}				
			}			
		}
		return normalizedPath;
	}
	
	/**
	 * If the namespace conversion throws anything, the raw uri joined with "/" and name is
	 * returned and the error is logged.
	 */
	public static String transformRelationshipName(String uri, String name) {
		String relationshipName = uri + "/" + name;
		try {
			relationshipName = NamespaceUtils.convertUriToNamespace(uri)
					+ "/" + name;
		} catch (Throwable exp) {
			logError(exp.getLocalizedMessage());
		}
		return relationshipName;
	}
	
	/**
	 * Depth is the number of '/' characters. On a tie the earlier path is kept, and if no path has
	 * a '/' the first one is returned. An empty list gives null.
	 */
	public static String getDeepestKeyAttribute(List keyAttributeList) {
		int deepestLevel = 0;
		String deepestPath = null;
		Iterator iterator = keyAttributeList.iterator();
		while (iterator.hasNext()) {
			KeyAttribute keyAttr = (KeyAttribute) iterator.next();
			String path = keyAttr.getPath();
			if (deepestPath == null) {
				deepestPath = path;
			}
			int psNum = 0;
			for (int i = 0; i < path.length(); i++) {
				if(path.charAt(i) == '/') {
					psNum++;
				}
			}
			if(psNum > deepestLevel) {
				deepestLevel = psNum;
				deepestPath = path;
			}
		}
		return deepestPath;
	}
	
	/**
	 * Drops the last step of the deepest path, so "a/b/c" gives {"a", "b"}. A single-step path
	 * gives null. An empty list makes deepest null, and split then throws NullPointerException.
	 */
	public static String[] getPathToChildren(List keyAttributeList) {
		String deepest = getDeepestKeyAttribute(keyAttributeList);
		String[] pathToAChild = deepest.split("/");
		if(pathToAChild.length == 1) {
			return null;
		}
		String[] pathToChildren = new String[pathToAChild.length -1];
		System.arraycopy(pathToAChild, 0, pathToChildren, 0, pathToAChild.length - 1);
		return pathToChildren;
	}
}
