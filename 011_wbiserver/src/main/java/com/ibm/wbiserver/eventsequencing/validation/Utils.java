/*
 * Helpers for the event sequencing validation plugin inside the Eclipse workspace. They recognise
 * component files and Java output copies, detect an event sequencing qualifier in a loaded
 * component model, and load models through a ResourceSet. They also run an EMF Diagnostician,
 * turning each child diagnostic into either a workspace marker of the plugin's own type or a
 * javax.tools diagnostic for a listener. All methods are static and share one platform log,
 * resolved when the class loads and used by logMessage for every CoreException raised while
 * clearing or creating markers. Marker-based validation clears the file's markers before creating
 * new ones, so results from an earlier run do not pile up.
 */
package com.ibm.wbiserver.eventsequencing.validation;

import com.ibm.wbiserver.sequencing.model.EventSequencingQualifier;
import com.ibm.wbit.model.utils.markers.EMFMarkerManager;
import com.ibm.ws.sca.deploy.scdl.impl.SCDLReferencedResourceImpl;
import com.ibm.wsspi.bpm.cmdfrmwrk.util.DiagnosticBuilder;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceQualifier;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.util.SCDLResourceImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.tools.DiagnosticListener;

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
import org.osgi.framework.Bundle;

/**
 * Utility class for Event Sequencing Qualifier, containing various helper methods.
 *
 */
public class Utils {
	
	/**
	 * Serves both to look up the plugin bundle for the log and as the plugin id in every Status
	 * that logMessage builds.
	 */
	private static final String PLUGIN_ID = "com.ibm.wbiserver.eventsequencing.validation";
	
	/**
	 * Marker type used for every marker created here; clearMarkers removes only markers of this
	 * type, so markers from other builders on the same file are left alone.
	 */
	private static final String ES_MARKER = "com.ibm.wbiserver.eventsequencing.validation.esMarker";
	
	private static ILog platformLog;
	
	static {
		// Runs once per class load, so every logMessage call writes to this same log.
		Bundle bundle = Platform.getBundle(PLUGIN_ID);
		platformLog = Platform.getLog(bundle);		
	}

    /**
     * Returns true if the specified resource is a component file (.component)
     */
    public static boolean isComponentFile(IResource module) {
        // Only files qualify, so a folder named with a .component ending returns false; the check
        // is case-sensitive, e.g. "a/b.component" is true but "a/b.COMPONENT" is false, and a file
        // without an extension is false.
        if (module instanceof IFile) {
            return "component".equals(module.getFileExtension());
        }
        return false;
    }

    /**
     * Returns true when the resource lies under the Java project's output location while its
     * source container does not; any Throwable, such as a project that is not a Java project,
     * yields false.
     */
    public static boolean isOutputCopy(IResource resource) {
        try {
            IJavaProject javaProject = JavaCore.create(resource.getProject());
            IPath outputLocation = javaProject.getOutputLocation();

            IContainer sourceCntr = getJavaContainer(resource);
            // If the source container itself sits under the output location, nothing under it is
            // treated as a copy; otherwise real sources in such a layout would all be flagged.
            if (outputLocation.isPrefixOf(sourceCntr.getFullPath())) {
            	return false;
            }

            IPath resourceFullPath = resource.getFullPath();
            // Counts leading shared segments, e.g. output /P/bin has 2 segments;
            // /P/bin/x.component matches 2 and is a copy, /P/src/x.component matches 1 and is not.
            // The non-zero test stops an empty output path from matching everything.
            int matchingCount = resourceFullPath.matchingFirstSegments(outputLocation);
            int outputLength = outputLocation.segmentCount();
            if (matchingCount != 0 && matchingCount == outputLength) {
                return true;
            }
        } catch (Throwable t) {
            // If anything fails while checking, the resource is not treated as an output copy.
        }

        return false;
    }

    /**
     * Finds the source folder that holds the resource: it collects related source roots, keeps the
     * deepest, and falls back to the project when none matches or the Java model fails.
     */
    private static IContainer getJavaContainer(IResource selectedFile) {
        IPath fileFullPath = null;
        List parentContainers = new ArrayList();
        
        try {
            fileFullPath = selectedFile.getFullPath();
            IJavaProject javaProject = JavaCore.create(selectedFile.getProject());
            IPackageFragmentRoot[] roots = javaProject.getPackageFragmentRoots();

            //  Get all the source folders
            for (int i = 0; i < roots.length; i++) {
                IPackageFragmentRoot root = roots[i];
                if (root.getKind() == IPackageFragmentRoot.K_SOURCE) {
                    IPath path = root.getPath();
                    if (path != null) {
                        // A root is related when it is the path itself, an ancestor of it, or
                        // below it, e.g. root /P/src for /P/src/a.component, or root /P/src when
                        // the resource is the project /P.
                        if (path.equals(fileFullPath) ||
                            path.isPrefixOf(fileFullPath)||
                            fileFullPath.isPrefixOf(path)) {
                        	parentContainers.add(roots[i]);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        /*
         * Several source folders may match; pick the most specific (deepest) one.
         */
        
        try {
			// Errors while collecting roots were swallowed above, so this step works on whatever
			// roots were gathered, possibly none.
			IPackageFragmentRoot parentFolder = null;
			
			Iterator iter = parentContainers.iterator();
			while (iter.hasNext()) {
				IPackageFragmentRoot curRoot = (IPackageFragmentRoot) iter.next();
				if (parentFolder == null) {
					parentFolder = curRoot;
				} else {
	            	IPath parentFolderFullPath = parentFolder.getCorrespondingResource().getFullPath();
	            	IPath curFolderFullPath = curRoot.getCorrespondingResource().getFullPath();
	            	// A nested root replaces its ancestor, so /P/src and /P/src/gen yield
	            	// /P/src/gen in either order; for unrelated sibling roots the first one found
	            	// is kept.
	            	if (parentFolderFullPath.isPrefixOf(curFolderFullPath)) {
	            		parentFolder = curRoot;
	            	}
				}
			}
			
			IContainer returnValue = null;
			if (parentFolder != null) {
				returnValue = (IContainer) parentFolder.getCorrespondingResource();
			} else {
				// No matching source root, so the project itself is the container.
				returnValue = selectedFile.getProject();
			}
			return returnValue;
		} catch (JavaModelException e) {
			// A failure resolving a root's resource also falls back to the project.
			return selectedFile.getProject();
		}
    }

    /**
     * Looks only at the first content object, expected to be a DocumentRoot, and searches for the
     * qualifier at service, interface and then operation level, returning true at the first hit.
     */
    public static boolean hasEsQualifier(Resource res) {
        if (res == null || res.getContents() == null || res.getContents().isEmpty()) return false;

        try {
            DocumentRoot doc = (DocumentRoot)res.getContents().get(0); 
            InterfaceSet interfaceSet = doc.getComponent().getInterfaceSet();
            // A component without an interface set cannot carry the qualifier.
            if (interfaceSet == null) return false;

            // Check SERVICE level Interface Qualifier
            if (getESQualifier(interfaceSet.getInterfaceQualifiers()) != null) {
                return true;
            } else {
                Iterator itfList = interfaceSet.getInterfaces().iterator();
                while (itfList.hasNext()) {
                    Interface itf = (Interface)itfList.next();
                    // Check INTERFACE level Interface Qualifier
                    if (getESQualifier(itf.getInterfaceQualifiers()) != null) {
                        return true;
                    } else {
                        Iterator opItf = itf.getOperations().iterator();
                        while (opItf.hasNext()) {
                            Operation op = (Operation)opItf.next();
                            // Check OPERATION level Interface Qualifier
                            if (getESQualifier(op.getInterfaceQualifiers()) != null) return true;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Any failure, such as a different root type or a missing component, is printed and
            // treated as no qualifier.
            ex.printStackTrace();
        }
        return false;
    }
    
    /**
     * Loads the file with demand loading; returns null for null arguments or a failed load. Only
     * WrappedException is caught, so other exceptions reach the caller.
     */
    public static Resource loadModel(final IFile file, final ResourceSet resourceSet) {
    	if (file == null || resourceSet == null) {
    		return null;
    	}
    	try {
    		return resourceSet.getResource(URI.createPlatformResourceURI(file.getFullPath().toString()), true);
    	} catch (WrappedException e) {
            if (isComponentFile(file)) {
                // Clearing first ensures the component file shows just the marker for this load
                // failure.
                clearMarkers(file);
                Exception ex = e.exception();
                // A Resource.Diagnostic carries a line number, so it gets the overload that
                // records the line; other causes get a message-only marker, and a null message
                // produces no marker at all.
                if (ex instanceof Resource.Diagnostic) {
                    createMarker(file, (Resource.Diagnostic)ex, IMarker.SEVERITY_ERROR);
                } else {
                    createMarker(file, ex.getMessage(), IMarker.SEVERITY_ERROR);
                }
            }        		
    	}
		return null;
    }
    
    public static Resource loadModel(final String fileName, final ResourceSet resourceSet) {    	
        try {
            // The name is taken as a workspace path; unlike the IFile variant, load failures
            // return null without creating markers.
            URI platformUri = URI.createPlatformResourceURI(fileName);
            URI.createURI(fileName);
            return resourceSet.getResource(platformUri, true);
        } catch (WrappedException e) {
        	return null;
        }
    }
    
    /**
     * Loop thru all the qualifiers, find the Event Sequencing Qualifier
     */
    private static EventSequencingQualifier getESQualifier(List qualifiers) {
        // Returns the first qualifier that is an EventSequencingQualifier, or null for a null list
        // or when none matches; each element must be an InterfaceQualifier.
        if (qualifiers == null) return null;
        Iterator iter = qualifiers.iterator();
        while (iter.hasNext()) {
            InterfaceQualifier qualifier = (InterfaceQualifier)iter.next();
            if (qualifier instanceof EventSequencingQualifier) {
                return (EventSequencingQualifier)qualifier;
            }
        }
        return null;
    }

    /**
     * Run diagnostician (validation) on the resource, and create markers to indicate the result.
     */
    public static boolean runDiagnostician(Diagnostician diagnostician, IFile sourceFile, Resource resource) {
        //  Clear out the extension validation markers
        Utils.clearMarkers(sourceFile);
        // Becomes false as soon as any root yields a child diagnostic, whatever its severity, so
        // warnings also make the result false.
        boolean hasNoErrors = true;

        // Each root object is validated separately and each child diagnostic becomes one marker on
        // the source file.
        Iterator iter = resource.getContents().iterator();
        while (iter.hasNext()) {
	        EObject eo = (EObject) iter.next();
	        Diagnostic d = diagnostician.validate(eo);
	        if (d.getChildren().size() > 0) {
	            hasNoErrors = false;
	            List children = d.getChildren();
	            Iterator childrenIter = children.iterator();
	            while(childrenIter.hasNext()) {
	                Diagnostic child = (Diagnostic) childrenIter.next();
	                createMarker(sourceFile, child);
	            }
	        }
        }
        return hasNoErrors;
    }

    /*****
     * Runs the diagnostician for the JDT Compilation Participant and reports the results to the listener.
     * 
     * @param diagnostician
     * @param resource
     * @param listener
     * @return true if no problems were found
     */
    public static boolean runDiagnostician(Diagnostician diagnostician, Resource resource, DiagnosticListener<Resource> listener) {
        // Same traversal as the marker variant but reports to the listener and clears no markers;
        // each child is mapped to a javax.tools kind and a line number, which stays -1 when
        // unknown.
        boolean hasNoErrors = true;
        Iterator iter = resource.getContents().iterator();
        while (iter.hasNext()) {
            EObject eo = (EObject) iter.next();
            Diagnostic d = diagnostician.validate(eo);
            if (d.getChildren().size() > 0) {
                hasNoErrors = false;
                List children = d.getChildren();
                Iterator childrenIter = children.iterator();
                while(childrenIter.hasNext()) {
                    Diagnostic child = (Diagnostic) childrenIter.next();
                    javax.tools.Diagnostic.Kind kind = getKind(child);
                        int lineNumber = getLineNumber(child);
                    DiagnosticBuilder builder = new DiagnosticBuilder(resource, kind, child.getMessage());
                    builder.setLineNumber(lineNumber);
                    listener.report(builder.build());
                }
            }
        }
        return hasNoErrors;
    }
    
    /**
     * Uses the first data entry as the diagnosed object; a line is found only when that object's
     * resource is an SCDLReferencedResourceImpl, otherwise -1 is returned.
     */
    public static int getLineNumber(Diagnostic child) {
        List data = child.getData();
        URI uri = null;
        EObject eo = null;
        int lineNumber = -1;
        if (data != null && !data.isEmpty()) {
            Object d = data.get(0);
            if (d instanceof EObject) {
                eo = (EObject)d;
                uri = EcoreUtil.getURI(eo);
                Resource r = eo.eResource();
                if (r instanceof SCDLReferencedResourceImpl) {
                    lineNumber = ((SCDLResourceImpl)r).getLineNumber(eo);
                }
            }
        }
        return lineNumber;
    }
    
    public static javax.tools.Diagnostic.Kind getKind(Diagnostic d) {
        javax.tools.Diagnostic.Kind kind;
        
        
        // ERROR, WARNING and INFO map to ERROR, WARNING and NOTE; any other severity, such as OK
        // or CANCEL, maps to OTHER.
        switch (d.getSeverity()) {
        
        case Diagnostic.ERROR:
            kind = javax.tools.Diagnostic.Kind.ERROR;
            break;
        case Diagnostic.WARNING:
            kind = javax.tools.Diagnostic.Kind.WARNING;
            break;
        case Diagnostic.INFO:
            kind = javax.tools.Diagnostic.Kind.NOTE;
            break;
        default:
            kind = javax.tools.Diagnostic.Kind.OTHER;
            break;
        }
        return kind;

    }

    /**
     * Clear the EventSequencing marker on the resource
     */
    public static void clearMarkers(IFile sourceFile) {
        // A null file is ignored; depth zero with subtypes included limits deletion to this file's
        // own markers of this type or its subtypes.
        if (sourceFile == null) return;
        try {
            IMarker[] markers = sourceFile.findMarkers(ES_MARKER, true, IResource.DEPTH_ZERO);
            for (int i = 0; i < markers.length; i++) {
                IMarker marker = markers[i];
                marker.delete();
            }
        } catch (CoreException ce) {
        	// Failures are logged as errors; because the loop is inside the try, markers after the
        	// failing one are not deleted.
        	logMessage(2, ce.getLocalizedMessage());
        }
    }

    /**
     * Create the EventSequencing marker on the resource
     */
    public static void createMarker(IFile sourceFile, Resource.Diagnostic d, int severity) {
        // Severity comes from the caller and the line from the diagnostic; a null file or
        // diagnostic creates nothing.
        if (sourceFile == null || d == null) return;
        try {
        	IMarker marker = sourceFile.createMarker(ES_MARKER);
            marker.setAttribute(IMarker.MESSAGE, d.getMessage());
            marker.setAttribute(IMarker.SEVERITY, severity);
            marker.setAttribute(IMarker.LINE_NUMBER, d.getLine());
            String label = d.getMessage();
            // sourceId is the first 10 characters of the message, e.g. "Feature 'x' not found"
            // gives "Feature 'x"; shorter or null messages leave it unset.
            if (label != null && label.length() >= 10) {
            	marker.setAttribute("sourceId", label.substring(0,10));
            }
        } catch (CoreException ce) {
        	logMessage(2, ce.getLocalizedMessage());
        }
    }
    public static void createMarker(IFile sourceFile, String message, int severity) {
        // Message-only marker with no line number; a null file or message creates nothing.
        if (sourceFile == null || message == null) return;
        try {
        	IMarker marker = sourceFile.createMarker(ES_MARKER);
            marker.setAttribute(IMarker.MESSAGE, message);
            marker.setAttribute(IMarker.SEVERITY, severity);
            if (message != null && message.length() >= 10) {
            	marker.setAttribute("sourceId", message.substring(0,10));
            }
        } catch (CoreException ce) {
        	logMessage(2, ce.getLocalizedMessage());
        }
    }
    
    public static void createMarker(IFile sourceFile, Diagnostic d) {
        if (sourceFile == null || d == null) return;
        try {
        	IMarker marker = sourceFile.createMarker(ES_MARKER);
            
            int severity;
            // Only ERROR diagnostics become error markers; every other severity, including INFO,
            // becomes a warning marker.
            if (d.getSeverity() == Diagnostic.ERROR) {
            	severity = IMarker.SEVERITY_ERROR;
            } else {
            	severity = IMarker.SEVERITY_WARNING;	
            }

            marker.setAttribute(IMarker.MESSAGE, d.getMessage());
            marker.setAttribute(IMarker.SEVERITY, severity);
            String label = d.getMessage();
            if (label != null && label.length() >= 10) {
            	marker.setAttribute("sourceId", label.substring(0,10));
            }

            List l = d.getData();
            URI uri = null;
            EObject eo = null;
            String targetURI = null;
            int lineNumber = -1;
            // The first data entry, when it is an EObject, locates the problem: its URI is stored
            // as targetObject, its line is looked up for SCDL resources, and EMFMarkerManager
            // links the marker to it.
            if (l != null && !l.isEmpty()) {
                Object o = l.get(0);
                if (o instanceof EObject) {
                    eo = (EObject)o;
                    uri = EcoreUtil.getURI(eo);
                    targetURI = String.valueOf(uri);
                    Resource r = eo.eResource();
                    if (r instanceof SCDLReferencedResourceImpl) {
                        lineNumber = ((SCDLReferencedResourceImpl) r).getLineNumber(eo);
                    }
                    EMFMarkerManager.setEMFAttribute(marker, eo);
                }
            }
            
            // -1 means no line was found, so the attribute is left unset rather than stored as -1.
            if (lineNumber != -1)
                marker.setAttribute(IMarker.LINE_NUMBER, lineNumber);
            
            if (targetURI != null) {
                marker.setAttribute("targetObject",
                        targetURI);
            }
        } catch (CoreException ce) {
        	logMessage(2, ce.getLocalizedMessage());
        }
    }
    
    /**
     * Logs a message; kind 2 is an error, 1 a warning and 0 an info.
     */
    public static void logMessage( int kind, String errorMessage ) {
		Status status = null;
		
		// Kind 2, 1 and 0 become ERROR, WARNING and INFO statuses under the plugin id, each with
		// IStatus.OK as its code.
		switch ( kind )
		{
			case 2 :
				status = new Status( IStatus.ERROR, PLUGIN_ID, IStatus.OK, errorMessage, null );
				break;
			case 1 :
				status = new Status( IStatus.WARNING, PLUGIN_ID, IStatus.OK, errorMessage, null );
				break;
			case 0 :
				status = new Status( IStatus.INFO, PLUGIN_ID, IStatus.OK, errorMessage, null );
				break;
			default :
				break;
		}

		platformLog.log( status );
    }
}
