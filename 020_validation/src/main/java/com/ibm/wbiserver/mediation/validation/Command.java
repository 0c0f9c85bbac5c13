/*
 * Validates mediation files after workspace resource changes: execute filters the delta, then
 * either validates a mediation component's SCDL model directly or, for an IFM file, finds the
 * component that names it and validates that component instead. Owners are found by scanning
 * component files in the IFM's folder tree and then in the whole project. The IFM-to-component
 * pairs are kept in a map stored in the command context's configuration properties, so later calls
 * on the same context reuse them. An IFM with no owner is validated on its own and gets a warning
 * marker, an AbortException becomes an error marker, other exceptions are logged, and the finally
 * block stops the deployment container on every exit from the try.
 */
package com.ibm.wbiserver.mediation.validation;

import com.ibm.wbiserver.mediation.validation.plugin.ValidationPlugin;
import com.ibm.wbiserver.mediation.validation.util.Utils;
import com.ibm.wbit.command.ICommand;
import com.ibm.wbit.command.ICommandContext;
import com.ibm.wbit.mediation.model.DocumentRoot;
import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wbit.mediation.model.InterfaceMediationPackage;
import com.ibm.wbit.model.resolver.Resolver;
import com.ibm.wbit.sca.scdl.mediation.MediationPackage;
import com.ibm.ws.sca.deploy.container.DeploymentContainer;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.java.JavaPackage;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPackage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.ecore.impl.EValidatorRegistryImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.Diagnostician;

public class Command implements ICommand {

    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2005.";

    /**
     * Fetched from the plugin at the start of each execute call; the owner lookup methods log
     * through it, so they rely on execute having set it first.
     */
    private Logger _logger;

    public Command() {
        super();
    }

    public void init(Object[] objects) {

    }

    /**
     * Returns true without validating for non-files and for deltas that do not touch content;
     * returns false for removals and once validation has run or failed.
     */
    public boolean execute(IResource changedResource, IResourceDelta delta, ICommandContext context) throws CoreException {
        // A null delta bypasses the kind filter and goes straight to validation.
        if (delta != null) {
            int deltaKind = delta.getKind();
            if (deltaKind == IResourceDelta.REMOVED) {
                return false;
            } else if (deltaKind == IResourceDelta.ADDED || deltaKind == IResourceDelta.CHANGED) {
                int deltaFlags = delta.getFlags();
                // A CHANGED delta whose flags hold neither CONTENT nor REPLACED is skipped; for
                // example a delta with only the MARKERS flag masks to 0 and returns true.
                if(deltaKind == IResourceDelta.CHANGED && ((deltaFlags &(IResourceDelta.CONTENT | IResourceDelta.REPLACED)) == 0)) {
                    return true;
                }
            } else {
                // Delta kinds other than ADDED, REMOVED or CHANGED are also skipped with true.
                return true;
            }
        }
        IFile ifile = null;
        try {
            _logger = ValidationPlugin.getDefault().logger;

            if (!(changedResource instanceof IFile)) {
                return true;
            }

            // The extension test ignores case, so both x.component and x.COMPONENT are treated as
            // component files.
            if ((changedResource instanceof IFile) && ("component".equalsIgnoreCase(changedResource.getFileExtension()))) {
                // The model is loaded before the mediation check and handed to validateSCDLFile.
                Resource resource = Utils.loadModel((IFile) changedResource, context.getResourceSet());
                IFile componentFile = (IFile) changedResource;

                if (Utils.isMediationComponent(componentFile, context.getResourceSet())) {
                	validateSCDLFile(componentFile, resource, context);
                }
                // Component files return false whether or not they turned out to be mediation
                // components.
                return false;
            } else if ((Utils.isIFMFile(changedResource))) {

            	// Derived IFM files and those that Utils.isJavaBinCopy reports are skipped with
            	// false.
            	if (changedResource.isDerived() || Utils.isJavaBinCopy(changedResource)) {
            		return false;
            	}

            	if (_logger.isLoggable(Level.FINER)) 	{
                    _logger.logp(Level.FINER, this.getClass().getName(), "execute",
                            "ENTRY: " + changedResource.getFullPath());
                }

            	// Start Deployment container
            	DeploymentContainer.INSTANCE.start();

            	// Create the context map or retrieve it if already present
            	Map contextProperties = initializeContextProperties(context);

            	// Locate the owning component for this IFM
                ifile = getComponentIFileForIFM((IFile) changedResource, context, contextProperties);

                if (ifile == null) { // no owning component: validate the IFM on its own
                    validateIFMFile((IFile) changedResource, Utils.loadModel((IFile) changedResource, context
                            .getResourceSet()), context);
                    Utils.createMarker((IFile) changedResource, ValidationPlugin
                            .getResourceString("med_missing_component"), IMarker.SEVERITY_WARNING);
                } else {
                    // With an owner found, the component model is loaded into the context's
                    // resource set and validated in place of the IFM, and no missing-component
                    // warning is added.
                    Resource resource = Utils.loadModel(ifile, context.getResourceSet());
                    validateSCDLFile(ifile, resource, context);
                }
            } // endif IFM file
            
        } catch (AbortException ae) {
            // Markers on the changed file are cleared before the abort message is added as an
            // error marker.
            Utils.clearMarkers((IFile) changedResource);
            Utils.createMarker((IFile) changedResource, ae.getMessage(), IMarker.SEVERITY_ERROR);
            // ifile stays null unless an owning component was found, so in that case the
            // missing-component warning is added next to the error.
            if (ifile == null) {
                Utils.createMarker((IFile) changedResource, ValidationPlugin
                    .getResourceString("med_missing_component"), IMarker.SEVERITY_WARNING);
            }
        } catch (Exception e) {
            // The report is the file's full path, a newline, then the stack trace; it goes to the
            // plugin logger at SEVERE or, when that level is off, to standard error.
            StringBuffer cerr = new StringBuffer(changedResource.getFullPath().toString()).append("\n");
            cerr.append(Utils.stackTraceToString(e));
            if (_logger.isLoggable(Level.SEVERE)) {
                _logger.logp(Level.SEVERE, this.getClass().getName(), "execute", cerr.toString());
            } else {
                // platform logging not avail for us to use
                System.err.println(cerr.toString());
            }
        } finally {
        	// Stop the deployment container
        	DeploymentContainer.INSTANCE.stop();
        }
        
        return false;
    }

    /**
     * The configuration properties hold a list under the validation key whose element 0 is a
     * HashMap; the first call creates a one-element list with an empty map, and later calls on the
     * same context return that same map, which serves as the IFM-to-component cache.
     */
    private Map initializeContextProperties(ICommandContext context) {
        Map configurationProperties = context.getConfigurationProperties();
        
        List savedValidationObjects = (List)configurationProperties.get("com.ibm.wbiserver.mediation.validation");
        
        if (savedValidationObjects == null) {
        	savedValidationObjects = new ArrayList(1);
        	configurationProperties.put("com.ibm.wbiserver.mediation.validation", savedValidationObjects);
        }
        
        // The first entry holds the context map
        Map contextProperties = null;
        if (savedValidationObjects.isEmpty()) {
        	contextProperties = new HashMap();
        	savedValidationObjects.add(0, contextProperties);
        } else {
        	contextProperties = (Map)savedValidationObjects.get(0);
        }
        
        return contextProperties;
    }
    
    /**
     * One MediationSCDLValidator instance is registered for the SCDL, Java, WSDL and mediation
     * packages, so the Diagnostician routes objects of all four packages in the model to the same
     * validator.
     */
    private void validateSCDLFile(IFile scdlIFile, Resource model, ICommandContext context) {
        Diagnostician diagnostician = null;
        EValidatorRegistryImpl eri = new EValidatorRegistryImpl();
        MediationSCDLValidator validator = new MediationSCDLValidator(scdlIFile, model, context
            .getResourceSet());
        eri.put(SCDLPackage.eINSTANCE, validator);
        eri.put(JavaPackage.eINSTANCE, validator);
        eri.put(WSDLPackage.eINSTANCE, validator);
        eri.put(MediationPackage.eINSTANCE, validator);     
        
        diagnostician = new Diagnostician(eri);
        Utils.runDiagnostician(diagnostician, scdlIFile, model);
    }

    private void validateIFMFile(IFile changedResource, Resource model, ICommandContext context) {
        // The first root object of the model is taken as the DocumentRoot; an empty model throws
        // here, and the generic handler in execute logs it.
        DocumentRoot dr = (DocumentRoot) model.getContents().get(0);
        Resolver resolver = new Resolver(dr);
        InterfaceMediation interfaceMed = dr.getInterfaceMediation();
        EValidatorRegistryImpl eri = new EValidatorRegistryImpl();
        eri.put(InterfaceMediationPackage.eINSTANCE,
                new MediationIFMValidator(interfaceMed, null, changedResource, resolver));

        Diagnostician diagnostician = new Diagnostician(eri);
        Utils.runDiagnostician(diagnostician, changedResource, model);
    }

    /**
     * Keyed by IFM file; if two components name the same IFM, the one scanned last replaces the
     * earlier entry.
     */
    private void addComponentToIFMDependency(IFile component, IFile ifmFile, Map cache) {
        cache.put(ifmFile, component);
    }

    /**
     * Get the component that maps to this IFM, or null if not found.
     */
    IFile getComponentIFileForIFM(IFile ifile, ICommandContext context, Map ownersCache) {
        // The cache is checked first; on a miss the IFM's parent folder tree is scanned and, if
        // the IFM is still unresolved, the whole project, each scan adding every owner it finds to
        // the cache.
        IFile component = (IFile) ownersCache.get(ifile);
        if (component == null) {
            try {
                IContainer parent = ifile.getParent();
                loadComponentToIFMDependencies(parent, context, ownersCache);
                component = (IFile) ownersCache.get(ifile);
                // if not found, try again on the project level
                if (component == null) {
                    // The project scan walks the parent subtree again, so entries found there are
                    // simply put a second time.
                    loadComponentToIFMDependencies(ifile.getProject(), context, ownersCache);
                    component = (IFile) ownersCache.get(ifile);
                }
            } catch (CoreException ce) {
                // A failed scan is logged at WARNING and the method returns whatever the cache
                // holds, so the caller treats the IFM as unowned if nothing was found.
                if (_logger.isLoggable(Level.WARNING)) {
                    _logger.logp(Level.WARNING, this.getClass().getName(), "getComponentIFileForIFM",
                            ifile.getFullPath().toString(), ce);
                }
            }
        }

        return component;
    }

    /**
     * Maps each existing IFM referenced by a mediation component in the container (and its
     * sub folders) to that component.
     */
    private void loadComponentToIFMDependencies(IContainer container,
            ICommandContext context, Map ownersCache) throws CoreException {
        // Depth-first walk: component files are inspected, folders are descended into, and other
        // members are ignored.
        IResource resourceInCurrentContainer[] = container.members();
        for (int i = 0; i < resourceInCurrentContainer.length; i++) {
            IResource resource = resourceInCurrentContainer[i];
            if (Utils.isComponentFile(resource)) {
                // The bin-copy test comes first, so bin copies are never checked or loaded as
                // mediation components.
                if (!Utils.isJavaBinCopy(resource) && Utils.isMediationComponent((IFile) resource, context.getResourceSet())) {
                    Resource fileModel = Utils.loadModel((IFile) resource, context.getResourceSet());
                    String ifmFileName = Utils.getIFMFileAttribute(fileModel);
                    IProject project = resource.getProject();
                    // The IFM attribute is resolved against the project root, not the component's
                    // folder; for example an attribute of med/Order.ifm names med/Order.ifm at the
                    // top of the project.
                    IFile ifmRelativeFile = project.getFile(new Path(ifmFileName));
                    ifmRelativeFile = Utils.resolveFile(ifmRelativeFile, true);

                    // Only IFM files that exist are cached; a missing one is just logged at
                    // FINEST, so its component never becomes an owner.
                    if (ifmRelativeFile.exists()) {
                        addComponentToIFMDependency((IFile) resource, ifmRelativeFile, ownersCache);
                    } else {
                        if (_logger.isLoggable(Level.FINEST)) {
                            String warn = new StringBuffer(resource.getFullPath().toString())
                                    .append(" is missing ").append(ifmRelativeFile).toString();
                            _logger.logp(Level.FINEST, this.getClass().getName(),
                                    "loadComponentToIFMDependencies", warn);
                        }
                    }
                }
                // Component files never reach the folder check below.
                continue;
            }
            if (resource instanceof IFolder) {
                loadComponentToIFMDependencies((IFolder) resource, context, ownersCache);
            }
        }
    }

    /**
     * Cleaning a project does nothing in this command.
     */
    public void clean(IProject project) {
    }

    /**
     * Builds the same four-package validator registry as validateSCDLFile and runs the
     * Diagnostician on the given model.
     */
    private void validateSCDLFileOnly(IFile scdlIFile, Resource model, ICommandContext context) {
        Diagnostician diagnostician = null;
        EValidatorRegistryImpl eri = new EValidatorRegistryImpl();
        MediationSCDLValidator validator = new MediationSCDLValidator(scdlIFile, model, context.getResourceSet());
        
        eri.put(SCDLPackage.eINSTANCE, validator);
        eri.put(JavaPackage.eINSTANCE, validator);
        eri.put(WSDLPackage.eINSTANCE, validator);
        eri.put(MediationPackage.eINSTANCE, validator);     
        
        diagnostician = new Diagnostician(eri);
        Utils.runDiagnostician(diagnostician, scdlIFile, model);
    }
}
