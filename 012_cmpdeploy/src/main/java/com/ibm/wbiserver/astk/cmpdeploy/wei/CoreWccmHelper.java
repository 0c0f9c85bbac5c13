/*
 * Finds, and on request creates, the events extension object in an EJB module's core extension
 * resource. getEventsEJBJarExtension loads that resource's root objects through init, scans them,
 * and when adding creates the extension, links it to the module's EJB jar extension from
 * getJ2EEExtension and appends it to the roots. The public static map caches each edit model's
 * root list and is shared by all callers.
 */
package com.ibm.wbiserver.astk.cmpdeploy.wei;

import com.ibm.ejs.models.base.extensions.applicationext.ApplicationExtensionsHelper;
import com.ibm.ejs.models.base.extensions.ejbext.EJBJarExtension;
import com.ibm.ejs.models.base.extensions.ejbext.EjbExtensionsHelper;
import com.ibm.websphere.models.extensions.eventsejbext.EventsEJBJarExtension;
import com.ibm.websphere.models.extensions.eventsejbext.EventsejbextPackage;

import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jst.j2ee.application.Application;
import org.eclipse.jst.j2ee.componentcore.EnterpriseArtifactEdit;
import org.eclipse.jst.j2ee.componentcore.util.EARArtifactEdit;
import org.eclipse.jst.j2ee.ejb.EJBJar;
import org.eclipse.jst.j2ee.ejb.componentcore.util.EJBArtifactEdit;

/**
 * This helper class provides methods for getting and creating configured common base events
 * model extensions.
 */
public class CoreWccmHelper
{

	/**
	 * Keyed by edit model, so each model's resource is fetched only once; later calls reuse the
	 * same live contents list.
	 */
	public static HashMap<EJBArtifactEdit, EList<EObject>> map = new HashMap<EJBArtifactEdit, EList<EObject>>();
	
	public static EventsEJBJarExtension getEventsEJBJarExtension(EJBArtifactEdit editModel, boolean addIfNotExists)
	{
		EventsEJBJarExtension eventsJarExt  = null;
		
		try
		{

			EList<EObject> extent = init(editModel, "META-INF/ibm-ejb-jar-ext-core.xmi", addIfNotExists);
			if (extent!=null)
			{	
				Iterator<EObject> iter = extent.iterator();
				while (iter.hasNext())
				{
					EObject rootObj = iter.next();
					// The loop does not stop at a match, so if several roots are events extensions
					// the last one is returned.
					if (rootObj instanceof EventsEJBJarExtension)
					{
						eventsJarExt = (EventsEJBJarExtension)rootObj;
					}
				} 
			}
			
			// Creation also needs a loaded contents list; when no resource was found, null is
			// returned even if addIfNotExists is true.
			if (eventsJarExt==null && addIfNotExists && extent!=null)
			{
				eventsJarExt = 
					EventsejbextPackage.eINSTANCE.getEventsejbextFactory().createEventsEJBJarExtension();

				// Passing true also marks the EJB jar extension's resource as modified before it
				// is linked.
				EJBJarExtension ejbJarExt = (EJBJarExtension)CoreWccmHelper.getJ2EEExtension(editModel, true);
				eventsJarExt.setEjbJarExtension(ejbJarExt);
				
				extent.add(eventsJarExt);
			}
			
		}
		catch (Throwable t)
		{
			throw t;
		}
		
		return eventsJarExt;
	}
	
    private static EObject getJ2EEExtension(EnterpriseArtifactEdit editModel, boolean addIfNotExists)
    {
        Object extension = null;

        if (editModel instanceof EJBArtifactEdit)
        {
        	EJBArtifactEdit ejbEditModel = (EJBArtifactEdit) editModel;
        	EJBJar jar = ejbEditModel.getEJBJar();
            extension = EjbExtensionsHelper.getEJBJarExtension(jar);
        }
        else if ((Object) editModel instanceof EARArtifactEdit)
        {
        	EARArtifactEdit earEditModel = (EARArtifactEdit) (Object) editModel;
        	Application app = earEditModel.getApplication();
            extension = ApplicationExtensionsHelper.getApplicationExtension(app);
        }

        // Mark the extension's resource as modified
        if (addIfNotExists && extension != null)
        {
            Resource extResource = ((EObject)extension).eResource();            
            extResource.setModified(true);
        }

        return (EObject)extension;
    }
    
    
	
	private static EList<EObject> init(EJBArtifactEdit editModel, String extensionFileName, boolean fromEvents)
	{	
		EList<EObject> extent = map.get(editModel);
		// Only a null resource leaves extent null; that result is not cached, so the lookup
		// repeats on the next call.
		if (extent==null)
		{
		try
		{
			// Cache the resource contents per edit model
			Resource resource = editModel.getResource(URI.createURI(extensionFileName));
			if (resource!=null)
			{
				extent = resource.getContents();
				map.put(editModel,extent);
				
				// fromEvents carries the caller's addIfNotExists, so only a first load meant for
				// adding marks the jar extension's resource.
				if (fromEvents)
				{
					getJ2EEExtension(editModel, true);
				}
			
			}
		}
		catch (WrappedException wrapper)
		{
			throw wrapper;
		}
		catch (Throwable t)
		{
			throw t;
		}
		}
		return extent;
	}

}
