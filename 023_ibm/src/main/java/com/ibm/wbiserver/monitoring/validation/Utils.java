package com.ibm.wbiserver.monitoring.validation;

import com.ibm.wbit.model.utils.markers.EMFMarkerManager;
import com.ibm.ws.monitoring.model.mon.DocumentRoot;
import com.ibm.ws.monitoring.model.mon.MonitorType;
import com.ibm.ws.monitoring.model.mon.util.MonResourceImpl;

import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class Utils {

	static public final String COPYRIGHT = "\ufffd Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$

	private Utils() {
		super();
	}

	/**
	 * This method checks the file extension to see if the input file has a file
	 * extension of "mon", ingoring case. If the input file has a file
	 * extension "mon", or "MON", it returns true for this file. Otherwise,
	 * false is returned.
	 * 
	 * @param resource
	 *            The IFile to be checked
	 * 
	 * @return true if the input file has the extension "mon", false otherwise.
	 */
	public static boolean isMONFile(IResource resource) {
		if (resource == null)
			return false;

		// getFileExtension yields null for a name without an extension, and equalsIgnoreCase(null)
		// is false.
		return "mon".equalsIgnoreCase(resource //$NON-NLS-1$
				.getFileExtension());
	}

	/**
	 * Check if the mon model's root element is monitor element
	 * 
	 * @param modelFile
	 *            The mon file
	 * @param resourceSet
	 *            The ResourceSet
	 * @return true if the root element is monitor element, false otherwise
	 */
	public static boolean isMon(IFile modelFile, ResourceSet resourceSet) {

		// Load the model
		Resource modelResource = loadModel(modelFile, resourceSet);

		// loadModel has already created any load-error marker by the time it returns null.
		if (modelResource == null)
			return false;

		// A cast or index failure, such as empty contents or a root of another type, counts as not
		// a monitor.
		try {
			// Retrieve the DocumentRoot
			DocumentRoot root = (DocumentRoot) modelResource.getContents().get(
					0);

			// Retrieve the monitor element
			MonitorType mon = root.getMonitor();

			if (mon != null)
				return true;

			return false;

		} catch (Exception e) {
			// The monitor model does not include the monitor element
			e.printStackTrace();
			return false;
		} finally {
			// Unloaded on every path, so a caller must load the model again to use it.
			modelResource.unload();
		}
	}
	/**
	 * @param modelFile the monitor file.
	 * @return true if the file has no contents, false otherwise or if it
	 *         cannot be read.
	 */
	public static boolean isEmpty(IFile modelFile) {
		boolean empty = false;
		InputStream is = null;
		try{
		    is = modelFile.getContents();
			// One byte is enough to tell empty from non-empty; a read failure leaves the result
			// false.
			int ch = is.read();
			if(ch == -1)
				empty = true;
			is.close();
		}catch(Exception ex){
		}
		finally {
			try {
				if(is != null)
					is.close();
				
			}catch (Exception e) {
				//
			}
		}
		
		return empty;
	}
	/**
	 * Load the monitor model file. Create a marker if the file cannot be
	 * loaded because it does not conform to the schema.
	 * 
	 * @return Resource The Resource for the monitor model, if resourceSet is
	 *         set to null or loading fails, then null is returned.
	 */
	public static Resource loadModel(IFile modelFile, ResourceSet resourceSet) {
		if (modelFile == null || resourceSet == null)
			return null;

		// Only WrappedException is caught here; any other runtime exception from loading reaches
		// the caller.
		try {
			// Load models URI
			URI uri = URI.createURI(modelFile.getFullPath().toString());

			// load the model
			Resource modelResource = resourceSet.getResource(uri, true);

			// return the resource
			return modelResource;

		} catch (WrappedException we) {
			Exception exception = we.exception();
			// A Resource.Diagnostic carries a line number, so that case gets a marker at the
			// failing line. Other failures get a file-level marker, except when the file is empty.
			if (exception instanceof Resource.Diagnostic) {
				//	 Create a file marker
				Resource.Diagnostic rdiag = (Resource.Diagnostic) exception;
				createMarker4XSD(modelFile, rdiag, IMarker.SEVERITY_ERROR);
			} else if(!isEmpty(modelFile)){
				// Create a file marker
				createMarker(
					modelFile,
					ValidationPlugin.getResourceString("mon_file_not_conform_xsd", new Object[] { we.exception().getMessage()}), //$NON-NLS-1$
					IMarker.SEVERITY_ERROR);
			}
			
			
		}
		return null;
	}

	/**
	 * Clear the monitoring problem markers from the monitor model file
	 * 
	 * @param modelFile
	 *            The containing file
	 */
	public static void clearMarkers(IFile modelFile) {
		// If the resource is null: Do nothing
		if (modelFile == null)
			return;

		try {
			// Only this plug-in's marker type, subtypes included, is matched, and only on the file
			// itself, not its children.
			IMarker[] markers = modelFile.findMarkers(
					"com.ibm.wbiserver.monitoring.validation.monitoringProblem", //$NON-NLS-1$
					true, IResource.DEPTH_ZERO);

			for (int index = 0; index < markers.length; index++) {
				markers[index].delete();
			}
		} catch (CoreException ce) {
			Logger.write("error clearing markers of "+modelFile.getFullPath(),ce); // $NON-NLS-1$
		}
	}

	/**
	 * Create a monitoring problem marker for the input file with the given
	 * message and severity.
	 * 
	 * @param modelFile
	 *            The containing file.
	 * @param message
	 *            The message.
	 * @param severity
	 *            The severity of the message. Valid values are SEVERITY_ERROR,
	 *            SEVERITY_WARNING, or SEVERITY_INFO
	 * 
	 * @see org.eclipse.core.resources.IMarker
	 */
	public static void createMarker(IFile modelFile, String message,
			int severity) {
		if (modelFile == null || message == null)
			return;

		try {
			// Create a marker
			IMarker marker = modelFile
					.createMarker("com.ibm.wbiserver.monitoring.validation.monitoringProblem"); //$NON-NLS-1$

			// Set attributes;
			marker.setAttribute(IMarker.MESSAGE, message);
			marker.setAttribute(IMarker.SEVERITY, severity);
			// SOURCE_ID holds at most the first 10 characters of the message; for example, a
			// 25-character message keeps characters 0 to 9.
			if (message.length() >= 10) {
				marker.setAttribute(IMarker.SOURCE_ID,
						message.substring(0, 10));
			} else {
				marker.setAttribute(IMarker.SOURCE_ID, message);
			}
		} catch (CoreException ce) {
			Logger.write("error adding marker to "+modelFile.getFullPath(),ce);
		}
	}

	/**
	 * Create a monitoring problem marker for the input file with the given
	 * message and severity.
	 * 
	 * @param modelFile
	 *            The containing file.
	 * @param rdiag
	 *            The Resource.Diagnostic object.
	 * @param severity
	 *            The severity of the message. Valid values are SEVERITY_ERROR,
	 *            SEVERITY_WARNING, or SEVERITY_INFO
	 * 
	 * @see org.eclipse.core.resources.IMarker
	 */
	public static void createMarker4XSD(IFile modelFile, Resource.Diagnostic rdiag, int severity ) {
		if (modelFile == null || rdiag == null)
			return;

		try {
			// Create a marker
			IMarker marker = modelFile
					.createMarker("com.ibm.wbiserver.monitoring.validation.monitoringProblem"); //$NON-NLS-1$

			// Set attributes;
			String msg = ValidationPlugin.getResourceString("mon_file_not_conform_xsd", new Object[] { rdiag.getMessage()}); //$NON-NLS-1$

			// Set attributes;
			
			if (msg.length() >= 10) {
				marker.setAttribute(IMarker.SOURCE_ID,
						msg.substring(0, 10));
			} else {
				marker.setAttribute(IMarker.SOURCE_ID, msg);
			}			
			marker.setAttribute(IMarker.MESSAGE, msg);
			marker.setAttribute(IMarker.SEVERITY, severity);
			marker.setAttribute(IMarker.LINE_NUMBER, rdiag.getLine());		
		} catch (CoreException ce) {
			Logger.write("error adding marker to "+modelFile.getFullPath(),ce);
		}
	}

	/**
	 * Attempt to create a monitoring problem marker for the diagnostic
	 * information. In addtion to create one or several attributes to the
	 * marker.
	 * 
	 * @param diagnostic to convert to marker
	 */
	public static void createMarker(Diagnostic diagnostic) {
		IFile file = null;
		try {

			// Set the target file from diagnostic data list
			List data = diagnostic.getData();

			String uri = null;

			// Stays 1 unless the object's resource is a MonResourceImpl that reports a line.
			int lineNumber = 1;

			// If the data is not null and not empty, pull out file and the
			// extra object if possible.

			if (data != null && !data.isEmpty()) {

				// Element 0 is read as the IFile and element 1 as the offending object, the order
				// MonValidator.getDiagnostic uses.
				file = (IFile) data.get(0);

				//Create a marker
				IMarker marker = file.createMarker("com.ibm.wbiserver.monitoring.validation.monitoringProblem"); //$NON-NLS-1$

				// get the object causing the error and its line number if possible
				Object object = data.get(1);
				if(object instanceof EObject){
					uri = String.valueOf(EcoreUtil.getURI((EObject)object));
				
					Resource resource = ((EObject)object).eResource();
					if(resource instanceof MonResourceImpl){
				  	 lineNumber = ((MonResourceImpl)resource).getLineNumber((EObject)object);
					}
					
					
				
				    EMFMarkerManager.setEMFAttribute(
					  marker, 
					  (EObject) object
				    );			
				}				

				// Set marker attribute severity by converting from what 
				// MonValidator produces.
				int severity;
				// Only ERROR maps to an error marker; WARNING and INFO diagnostics both become
				// warning markers.
				if(diagnostic.getSeverity()==Diagnostic.ERROR)
					severity = IMarker.SEVERITY_ERROR;
				else
					severity = IMarker.SEVERITY_WARNING;
				
				
				String msg = diagnostic.getMessage();

				// Set attributes;
				
				if (msg!=null && msg.length() >= 10) {
					marker.setAttribute(IMarker.SOURCE_ID,
							msg.substring(0, 10));
				} else {
					marker.setAttribute(IMarker.SOURCE_ID, msg);
				}			
				marker.setAttribute(IMarker.MESSAGE, msg);
				marker.setAttribute(IMarker.SEVERITY, severity);

				// only write a valid line number
				if(lineNumber>=1){
					// A line number below 1 is left off the marker.
					marker.setAttribute(IMarker.LINE_NUMBER, lineNumber);
				}
				
				// Remember the URI of the object causing the problem
				if(uri!=null){
		           // Holds the object's EMF URI as text so the marker can be traced back to the
		           // model element.
		           marker.setAttribute("targetObject", uri); //$NON-NLS-1$
				}
			}

		} catch (CoreException ce) {
			if(file != null)
			   Logger.write("error adding marker to "+file.getFullPath(),ce);
		}
	}
		
	/**
	 * Validate an input mon model against a set of rules
	 */
    public static boolean runDiagnostician(Diagnostician diag, Resource modelResource){

      boolean result = true;

      // Validate every root object of the model and create a marker for
      // each problem found
      for (Iterator i = modelResource.getContents().iterator(); i.hasNext();) {
  	     EObject eobj = (EObject) i.next();

  	     Diagnostic parentDiagnostic = diag.validate(eobj);
         
  	     // Only the children of each root diagnostic become markers; the root summary itself is
  	     // not written. Any child, whatever its severity, makes the result false.
  	     if (parentDiagnostic.getChildren().size() > 0) {			
		    result = false;
			for(Iterator childDiagnostics = parentDiagnostic.getChildren().iterator(); childDiagnostics.hasNext();) {
			   Diagnostic diagnostic = (Diagnostic)childDiagnostics.next();
			   Utils.createMarker( diagnostic );
			}
		 } 
	  }		
	  return result;  	
	}
	
	/**
	 * Create a diagnostic
	 */
	public static Diagnostic getDiagnostic(int severity, String messageId, Object[] errEObjects) { 	
		 	return new BasicDiagnostic(severity, "Monitor", //$NON-NLS-1$
					0, messageId, errEObjects);
	 
	}		
}
