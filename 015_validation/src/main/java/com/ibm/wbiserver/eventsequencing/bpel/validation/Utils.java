package com.ibm.wbiserver.eventsequencing.bpel.validation;

import com.ibm.wbiserver.sequencing.model.EventSequencingQualifier;
import com.ibm.wsspi.sca.scdl.impl.DocumentRootImpl;
import com.ibm.wbit.ae.sacl.util.SACLResourceImpl;
import com.ibm.wbit.bpel.resource.BPELResource;
import com.ibm.wbit.model.utils.markers.EMFMarkerManager;
import com.ibm.wbit.sca.scdl.ae.AdaptiveEntityImplementation;
import com.ibm.wbit.sca.scdl.ae.TAdaptiveEntity;
import com.ibm.ws.sca.deploy.scdl.impl.SCDLReferencedResourceImpl;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceQualifier;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.process.ProcessImplementation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;

/**
 * Static helpers for loading component and process models, detecting the Event Sequencing
 * qualifier and managing the ES markers.
 */
public class Utils {

	/**
	 * Determines if a file is an SCA/SCDL file based on its extension.
	 * @param r	the file to check
	 * @return	true if it is an SCA/SCDL file
	 */
	public static boolean isComponentFile(IResource r) {
		if (r instanceof IFile) {
			// The comparison is case-sensitive, and a file without an extension gives null here,
			// so it never counts as a component file.
			return "component".equals(r.getFileExtension());
		}
		return false;
	}
	
	/**
	 * Checks whether the resource is a copy placed in the Java output location
	 * of its project.
	 * @param resource	the resource to check
	 * @return	true if an output copy
	 */
	public static boolean isOutputCopy(IResource resource) {
		
		/* check to make sure that either the build path or outfolder path 
		 * is not included in the fullpath() for this resource */
		try {
			IJavaProject ijp = JavaCore.create(resource.getProject());
			
			// Example: with output location /P/bin, the resource /P/bin/a.component shares 2
			// segments, equal to the output's segment count, so it is an output copy. The resource
			// /P/src/a.component shares only 1 segment, so it is not.
			IPath outputLocation = ijp.getOutputLocation();
			
			// if the java container of the resource lies inside the output location, this is not an output copy
			if (outputLocation.isPrefixOf(getJavaContainer(resource).getFullPath()))
				return false;
			
			// The != 0 guard keeps an output location with no segments from matching every
			// resource.
			int samePrefixCount = resource.getFullPath().matchingFirstSegments(outputLocation);
			// if the samePrefixCount indicates that the prefix range contains resource and the resource is also
			// in the ourputLocation's full path, is a Output copy
			if (samePrefixCount 	!= 0   
					&& samePrefixCount == outputLocation.segmentCount()
					)
				return true;
			
			return false;
		} catch (Throwable t) {
			// Any failure, for example when Java project information cannot be read, counts as
			// "not an output copy", so the file is still validated.
			return false;
		}
	}
	
	/**
	 * helper method to find if this resource is in side the output location or a package fragment root
	 * @param resource
	 * @return the java container for the given resource
	 */
	private static IContainer getJavaContainer(IResource resource) {
		// Collects source roots that contain the resource or lie below it. An exception part way
		// through keeps only the roots found up to that point.
		List packageFragmentRootList = new ArrayList();
			try {
				IPath resourcePath = resource.getFullPath();
				IJavaProject javaProject = JavaCore.create(resource.getProject());

					IPackageFragmentRoot[] froots = javaProject.getPackageFragmentRoots();
					for (int i = 0; i < froots.length; i++) {
						if (froots[i].getKind() ==  IPackageFragmentRoot.K_SOURCE) {
							
							IPath rootPath = froots[i].getPath();
								if (rootPath != null) {
									// For a file only the prefix case can apply; the reverse test
									// matters when a folder is passed in.
									if (rootPath.equals(resourcePath) 
											|| rootPath.isPrefixOf(resourcePath)
											|| resourcePath.isPrefixOf(rootPath)) {
										packageFragmentRootList.add(froots[i]);
									}
								}

						}
					}
					
			} catch (Exception e) {
					// Ignore, the roots found so far are used
			}
			
			// test for the most specific project fragment root
			try {
				// The roots found all lie on one path, so this keeps the deepest one. Example:
				// with roots /P and /P/src, the file /P/src/a.component yields /P/src.
				IPackageFragmentRoot mostSpecificRoot = null;
				for (Iterator iter = packageFragmentRootList.iterator(); iter.hasNext();) {
					IPackageFragmentRoot root = (IPackageFragmentRoot)iter.next();
					if (mostSpecificRoot == null) {
						mostSpecificRoot = root;
					} else {
						IResource topResource = mostSpecificRoot.getCorrespondingResource();
						IResource nextResource = root.getCorrespondingResource();
						if (topResource.getFullPath().isPrefixOf(nextResource.getFullPath())) {
							//  We're the more specific
							mostSpecificRoot = root;
						}

					}
				}
				
				if (mostSpecificRoot != null) {
					
					return (IContainer) mostSpecificRoot.getCorrespondingResource();
					
				} else {
					
					// With no matching source root, the project itself acts as the container.
					return resource.getProject();
				}
			} catch (JavaModelException jme) {
				// fall back to the project
				return resource.getProject();
			}
	}


	
	/**
	 * Determines if the interfaces and operations of the SCDL resource have a
	 * Event Sequencing Qualifier attached to them.
	 * 
	 * @param esScdlFile	the SCDL resource
	 * @return	true if the interfaces or operations have an Event Sequencing
	 *  		Qualifier attached to them
	 */
	public static boolean hasEsQualifier(IFile f, Resource esScdlFile) {
		// An empty or unloaded resource is treated as having no qualifier.
		if (esScdlFile == null || esScdlFile.getContents() == null || esScdlFile.getContents().isEmpty())
			return false;
		
		// Get the interface set from the SCDL model
		try {
			// Only the first root object is inspected. A root of another type, or a missing
			// component, throws, and the handler below turns that into false.
			DocumentRoot documentRoot = (DocumentRoot) esScdlFile.getContents().get(0);
			
			InterfaceSet interfaceSet = documentRoot.getComponent().getInterfaceSet();
			if (interfaceSet == null)
				return false;
			
			// If a component qualifier is not attached, check whether the component
			// interfaces have one
			if (getESQualifier(interfaceSet.getInterfaceQualifiers()) != null) {
				// The component qualifier is attached
				return true;
			} else {
				// There's no component qualifier, so check the interfaces
				for (Interface anInterface : (List<Interface>) interfaceSet.getInterfaces()) {
					if (getESQualifier(anInterface.getInterfaceQualifiers()) != null) {
						// The interface qualifier is attached
						return true;
					}
					
					// No interface qualifier, check the operations
					for (Operation operation : (List<Operation>) anInterface.getOperations()) {
						if (getESQualifier(operation.getInterfaceQualifiers()) != null) {
							// The operation qualifier is attached
							return true;
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

		return false;
	}
	
	/**
	 * Loads a BPEL or SACL process file given the scdl file to look for
	 * the BPEL or sacl file reference in.
	 * @param scdlResource	the scdl file
	 */
	public static Resource loadProcessModel(String projectName, Resource scdlResource, ResourceSet rs) {
		// Returns null unless the implementation is an adaptive entity with a SACL or a BPEL
		// process. Any exception during lookup or loading also yields null.
		String modelPath = null;
		Resource modelResource = null;

		if (scdlResource == null || scdlResource.getContents() == null || scdlResource.getContents().isEmpty())
			return null;

		// Get the SACL/BPEL from the SCDL model
		try {
			DocumentRoot documentRoot = (DocumentRoot) scdlResource.getContents().get(0);
			
			// Try to see if its an AE implementation
			Implementation impl = documentRoot.getComponent().getImplementation();
			if (impl instanceof AdaptiveEntityImplementation) {
				TAdaptiveEntity adaptiveEntity = ((AdaptiveEntityImplementation)impl).getAdaptiveEntity();
				if (adaptiveEntity != null) {
					// The model file is taken as relative to the project. Example: project P and
					// "proc/a.sacl" give "/P/proc/a.sacl".
					String modelFile = adaptiveEntity.getSacl();
					// We need to have the workspace relative path of the sacl,
					// for loadModel method
					modelPath = new StringBuilder()
						.append('/').append(projectName)
						.append('/').append(modelFile)
						.toString();
					// If the loaded resource is of a different type, the cast throws and the
					// method returns null through the handler.
					modelResource = (SACLResourceImpl) loadModel(modelPath, rs);
				}
			} else if (impl instanceof ProcessImplementation) {
				// Try to see if its a BPEL implementation
				String modelFile = ((ProcessImplementation)impl).getProcess().getBpel();
				// We need to have the workspace relative path of the bpel,
				// for loadModel method
				modelPath = new StringBuilder()
					.append('/').append(projectName)
					.append('/').append(modelFile)
					.toString();
				modelResource = (BPELResource) loadModel(modelPath, rs);
			} 
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		
		return modelResource;
	}
	
	/**
	 * Loads the specified SCDl file into an SCDL resource
	 * @param scdlFile	the SCDL file to load
	 * @return			the SCDL resource represented by the specified SCDL file
	 */
	public static Resource loadModel(IFile scdlFile, ResourceSet rs) {
		if(scdlFile == null || rs == null)
			return null;
		
		try {
			// The workspace full path, e.g. "/P/a.component", becomes a platform resource URI,
			// as in the String overload.
			return rs.getResource(URI.createPlatformResourceURI(scdlFile.getFullPath().toString()), true);
		
		} catch(WrappedException wex) {
			// If load fails, add marker warning the component file is broken
			if (isComponentFile(scdlFile)) {
				// Old ES markers are removed first so that only the load error is shown on the
				// file.
				clearMarkers(scdlFile);
				Exception e = wex.exception();
				if (e instanceof Resource.Diagnostic) {
					createMarker(scdlFile, (Resource.Diagnostic)e, IMarker.SEVERITY_ERROR);
				}
				else
					createMarker(scdlFile, e.getMessage(), IMarker.SEVERITY_ERROR);
			}
		}
		
		return null;
	}
	
	/**
	 * Loads the model at the specified workspace path into a resource
	 * @param filePath	the workspace relative path of the file to load
	 * @return			the resource represented by the specified file
	 */
	public static Resource loadModel(String filePath, ResourceSet rs) {		
		try {
			// getResource with loadOnDemand reuses a resource already in the set and otherwise
			// loads it. A WrappedException from loading yields null, while other runtime
			// exceptions propagate.
			URI modelURI = URI.createPlatformResourceURI(filePath);
			URI oldModelURI = URI.createURI(filePath);
			
			return rs.getResource(modelURI, true);

		} catch(WrappedException wex) {
			return null;
		}
	}

	/**
	 * Iterates through the specified list of interface qualifiers looking for an 
	 * instance of Event Sequencing Qualifier.
	 * 
	 * @param interfaceQualifiers	the list of interface qualifiers to test
	 * @return						the instance of the Event Sequencing Qualifier or 
	 * 								null if it is not in the list
	 */
	private static EventSequencingQualifier getESQualifier(List interfaceQualifiers) {
		// A null list means no qualifier. Otherwise the first Event Sequencing qualifier in list
		// order is returned.
		if (interfaceQualifiers == null) {
			return null;
		}
		
		for (Iterator iterator = interfaceQualifiers.iterator(); iterator.hasNext();) {
			InterfaceQualifier interfaceQualifier = (InterfaceQualifier) iterator.next();
			if (interfaceQualifier instanceof EventSequencingQualifier) {
				return (EventSequencingQualifier) interfaceQualifier;
			}
		}
		
		return null;
	}

	/**
	 * Run the given diagnostician.
	 * @param diagnostician	The diagnostician to run
	 * @return	true if no problem is found, false otherwise
	 */
	public static boolean runDiagnostician(Diagnostician diagnostician, IFile f, Resource scdlResource) {
		// Only DocumentRootImpl roots are validated. Any child diagnostic, whatever its severity,
		// makes the result false and becomes one marker.
		boolean noErrorFound = true;
		
		clearMarkers(f); // clear the markers on the file
		for (Iterator i = scdlResource.getContents().iterator(); i.hasNext();) {
			EObject eObj = (EObject) i.next();
			// run the model against the diagnostician
			if (eObj instanceof DocumentRootImpl) {
				Diagnostic diagnostic = diagnostician.validate(eObj);
				if (diagnostic.getChildren().size() > 0) {
					noErrorFound = false;
					// there are errors found for this SCA model, create markers
					
					for (Iterator childItr = diagnostic.getChildren().iterator(); childItr.hasNext();) {
						Diagnostic nextChild = (Diagnostic) childItr.next();
						// mark the scdl file with the reported problem
						createMarker(f, nextChild);
					}
				}
			}
		}
		
		return noErrorFound; // validation result
	}
	
	/**
	 * Clean all the ES markers on the specified file.
	 * @param f	the file to clear
	 */
	public static void clearMarkers(IFile f) {
		if (f == null)
			return;
		// Before we can validate, need to clean up
		try {
			// Only markers of the ES type are removed (subtypes included, via true), and only on
			// the file itself (DEPTH_ZERO). Markers of other builders stay.
			IMarker[] markers = f.findMarkers(ES_VALIDATION_MARKER, true, IResource.DEPTH_ZERO);
			for (int i = 0; i < markers.length; i++)
				markers[i].delete();
		} catch (CoreException e) {
			logMessage(IMarker.SEVERITY_ERROR, e.getLocalizedMessage());
		}
	}
	
	/**
	 * Create a marker for the specified file.
	 * @param f			the file to place the marker in
	 * @param diagnostic	the diagnostic representation of the marker
	 * @param severity	the severity level of the marker (error, warning, info)
	 */
	public static void createMarker(IFile f, Resource.Diagnostic diagnostic, int severity) {		
		if (f == null || diagnostic == null)
			return;

		try {
			IMarker marker = f.createMarker(ES_VALIDATION_MARKER);
			marker.setAttribute(IMarker.MESSAGE, diagnostic.getMessage());
			marker.setAttribute(IMarker.SEVERITY, severity);
			marker.setAttribute(IMarker.LINE_NUMBER, diagnostic.getLine());
			String message = diagnostic.getMessage();
			// SOURCE_ID holds the first 10 characters of the message; a message shorter than 10
			// gets no SOURCE_ID. The same rule applies in the other createMarker overloads.
			if (message != null && message.length() >= 10)
				marker.setAttribute(IMarker.SOURCE_ID, message.substring(0,10));
		} catch (CoreException e) {
			logMessage(IMarker.SEVERITY_ERROR, e.getLocalizedMessage());
		}
	}
	
	/**
	 * Create a marker for the specified file.
	 * @param f			the file to place the marker in
	 * @param msg		the message of the marker
	 * @param severity	the severity level of the marker (error, warning, info)
	 */
	public static void createMarker(IFile f, String msg, int severity) {		
		if (f == null || msg == null)
			return;

		try {
			IMarker marker = f.createMarker(ES_VALIDATION_MARKER);
			marker.setAttribute(IMarker.MESSAGE, msg);
			marker.setAttribute(IMarker.SEVERITY, severity);
			if (msg != null && msg.length() >= 10)
				marker.setAttribute(IMarker.SOURCE_ID, msg.substring(0,10));
		} catch (CoreException e) {
			logMessage(IMarker.SEVERITY_ERROR, e.getLocalizedMessage());
		}
	}
	
	/**
	 * Create a marker for the specified file.
	 * @param f			the file to place the marker in
	 * @param diagnostic	the diagnostic representation of the marker
	 */
	public static void createMarker(IFile f, Diagnostic diagnostic) {		
		if (f == null || diagnostic == null)
			return;

		try {
			IMarker marker = f.createMarker(ES_VALIDATION_MARKER);
			
			// Every severity other than ERROR, including INFO and OK, is shown as a warning.
			int severity = (diagnostic.getSeverity() == Diagnostic.ERROR) ?
					IMarker.SEVERITY_ERROR : IMarker.SEVERITY_WARNING;
			marker.setAttribute(IMarker.MESSAGE, diagnostic.getMessage());
			marker.setAttribute(IMarker.SEVERITY, severity);
			String message = diagnostic.getMessage();
			if (message != null && message.length() >= 10)
				marker.setAttribute(IMarker.SOURCE_ID, message.substring(0,10));
			
			// check to see if there is EObject associated with this diagnostic
			List dataList = diagnostic.getData();
			String uri = null;
			// -1 means no line is known, and then no LINE_NUMBER attribute is set.
			int lineNumber = -1;
			
			// Only the first data element is used; ValidationDiagnostic puts the offending element
			// there.
			if (dataList != null && !dataList.isEmpty()) {
				Object data = dataList.get(0);
				if (data instanceof EObject) {
					uri = String.valueOf(EcoreUtil.getURI((EObject)data));
					// take the line number from the resource when it can supply one
					Resource r = ((EObject)data).eResource();
					// Only SCDLReferencedResourceImpl can supply a line number; for other
					// resources the marker gets none.
					if (r instanceof SCDLReferencedResourceImpl) {
						lineNumber = ((SCDLReferencedResourceImpl)r).getLineNumber((EObject)data);
					}
					// there is an EObject, need to set the marker so this eObject can be located and selected
					EMFMarkerManager.setEMFAttribute(marker, (EObject)data);
				}
			}
			
			if (lineNumber != -1) {
				marker.setAttribute(IMarker.LINE_NUMBER, lineNumber);
			}
			
			// record the URI of the object the diagnostic refers to
			if (uri != null) {
				marker.setAttribute("targetObject", uri);
			}
			
		} catch (CoreException e) {
			logMessage(IMarker.SEVERITY_ERROR, e.getLocalizedMessage());
		}
	}
	
	// Id for the ES validation markers
	private static final String ES_VALIDATION_MARKER = "com.ibm.wbiserver.eventsequencing.bpel.validation.esMarker";

	// The log for writing to the error log
	private static ILog platformLog = Platform.getLog(Platform.getBundle(ValidationPlugin.PLUGIN_ID));
	
	/**
	 * Writes a message to the error log.
	 * @param severity the marker severity level of the message (error, warning, info)
	 * @param msg the message
	 */
	public static void logMessage(int severity, String msg) {
		IStatus status = null;
		
		// Maps a marker severity to the matching IStatus severity, with plugin code 0.
		switch (severity) {
		case IMarker.SEVERITY_ERROR:
			status = new Status(IStatus.ERROR, ValidationPlugin.PLUGIN_ID, 0, msg, null);		
			break;
		case IMarker.SEVERITY_WARNING:	
			status = new Status(IStatus.WARNING, ValidationPlugin.PLUGIN_ID, 0, msg, null);
			break;
		case IMarker.SEVERITY_INFO:
			status = new Status(IStatus.INFO, ValidationPlugin.PLUGIN_ID, 0, msg, null);
			break;
		}
		
		platformLog.log(status);
	}

}
