package com.ibm.wbiserver.migration.ics.migrator;

import com.ibm.wbiserver.migration.ics.Parameters;
import com.ibm.wbiserver.migration.ics.ReposMigrator;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.migrator.logging.PluginLogger;
import com.ibm.wbiserver.migration.ics.utils.DirectoryManager;
import com.ibm.wbiserver.migration.ics.utils.FileUtil;
import com.ibm.wbit.migration.ui.converter.Converter;
import com.ibm.wbit.migration.ui.converter.Converter.ConversionException;
import com.ibm.wbit.migration.ui.converter.Converter.ModuleCreation;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;

/**
 * Migration Wizard interface back to ICS Migration codebase 
 */
public class ICSConverter implements Converter {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$
	
    /** The name of the parameter to get the template directory out of the Properties object */
    public static final String PARAM_TEMPLATE_DIR = "PARAM_TEMPLATE_DIR";
    
    /** The name of the parameter to get the warnOnJavaFailure flag out of the Properties object */
    public static final String PARAM_WARN_ON_JAVA_FAILURE = "PARAM_WARN_ON_JAVA_FAILURE";
    
    /** The name of the parameter to get the haltOnFirstFailure flag out of the Properties object */
    public static final String PARAM_HALT_ON_FIRST_FAILURE = "PARAM_HALT_ON_FIRST_FAILURE";
    
    /** The name of the parameter to get the enableEventSequencing flag out of the Properties object */
    public static final String PARAM_ENABLE_EVENT_SEQUENCING = "PARAM_ENABLE_EVENT_SEQUENCING";
    
    /** The name of the parameter to get the useLoopUnraveling flag out of the Properties object */
    public static final String PARAM_USE_LOOP_UNRAVELING = "PARAM_USE_LOOP_UNRAVELING";
    
	
	private IWorkspace workspace = null;
	/**
	 * Holds the auto-build setting seen before migration; null means it has not been changed in
	 * this call, so restore does nothing.
	 */
	private Boolean autoBuild = null;
	private ModuleCreation moduleCreation = null;
	/**
	 * Set in convert before createModules; createModule adds it to every module's references and
	 * classpath.
	 */
	private IProject sharedLib = null;
	
	/**
	 * Constructor.
	 */
	public ICSConverter() {
		workspace = null;
		autoBuild = null;
		moduleCreation = null;
		sharedLib = null;
	}
	
	/**
	 * Method that activates the ICS Migration (implements facade pattern).
	 */	
	public List convert(String reposFile, String libraryName, 
			Properties params, IProgressMonitor monitor, List returnMessages, ModuleCreation moduleCreation) 
			throws ConversionException {
		// Kept null until the migrator is built, so the finally block skips temp cleanup when
		// construction itself throws.
		ReposMigrator rm = null; // Java Migration Driver
    
		// initialize the plugin logger
        Logger.INSTANCE = new PluginLogger(monitor, returnMessages);
        // Logger.INSTANCE was just replaced, so every later Logger.INSTANCE call in this run
        // reports to this call's monitor and returnMessages.
        if (Logger.INSTANCE.isLoggable(Level.FINER)) {
            Logger.INSTANCE.entering(ICSConverter.class.getName(), "convert", new Object[] { reposFile, libraryName, params, monitor, returnMessages, moduleCreation });
        }
		
		// get the parameters and initialize migration
		boolean validArgs = Parameters.INSTANCE.loadPluginOptions(params);
		Parameters.INSTANCE.setInputJar(reposFile);
		Parameters.INSTANCE.setLibraryPath(libraryName);
		Parameters.INSTANCE.setDebug(PluginLogger.DEBUG);

        // The parameters are logged before the validity check, so a rejected set still shows up in
        // the debug log.
        if (Logger.INSTANCE.isLoggable(Level.FINE)) {
            Logger.INSTANCE.logp(Level.FINE, ICSConverter.class.getName(), "convert", "Parameters used: {0}", Parameters.INSTANCE);
        }
		
		if (!validArgs) {
			throw new ConversionException("Invalid Parameters sent by Migration Wizard"); //$NON-NLS-1$
		}
		
		// set the module creation object for create modules using Wizard models
		this.moduleCreation = moduleCreation;

		// main migration logic here

		try {
			// disable auto build
			disableAutoBuild();

			// migrate and work on model objects
			rm = new ReposMigrator();
			// Auto-build is off here, so the workspace is not rebuilt while migrated files are
			// being written.
			rm.migrate();

			// get the library project
			sharedLib = workspace.getRoot().getProject(libraryName);

			// create the modules and associate the library, modules with model objects
			createModules(rm.getDirMgr());
			
			if (Logger.INSTANCE.isLoggable(Level.INFO)) {
				Logger.INSTANCE.logp(Level.INFO, ReposMigrator.class.getName(), "migrate", "reposMigrator.complete"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			// The monitor is closed only on success; the failure paths rethrow without calling
			// done().
			Logger.INSTANCE.done();
		}
		catch (MigrationException me) {
            Logger.INSTANCE.logp(Level.SEVERE, ICSConverter.class.getName(), "convert", me.getMessage(), me.getParameters());
            Logger.INSTANCE.logException(me);
			// A MigrationException carries its own message key and parameters, so it is logged
			// with them before being wrapped.
			throw new ConversionException(me);
		}
		catch (Exception e) {
            Logger.INSTANCE.logp(Level.SEVERE, ICSConverter.class.getName(), "convert", "reposMigrator.unexpected_exception", e.getLocalizedMessage()); //$NON-NLS-1$ //$NON-NLS-2$
            Logger.INSTANCE.logException(e);
			throw new ConversionException(e);
		}
		finally {
			// fallback for restoring auto-build
			try {
				// This runs on every path; if disableAutoBuild failed before recording the old
				// setting, autoBuild is still null and nothing changes.
				restoreAutoBuild();
			}
			catch (CoreException e) {
				// Only logged, so a restore failure never replaces the ConversionException or the
				// normal return.
				Logger.INSTANCE.logException(e);
			}
			
			// if the operation is not in debug mode, then delete the temp directory
			if (!Parameters.INSTANCE.isDebug() && rm != null) {
				try {
				    FileUtil.deleteDirectory(rm.getDirMgr().getTempDirectoryURI());
				}
				catch (MigrationException me) {
				}
			}
		}
        
        if (Logger.INSTANCE.isLoggable(Level.FINER)) {
            Logger.INSTANCE.exiting(ICSConverter.class.getName(), "convert");
        }
		
		// Always empty; errors and warnings reach the caller through returnMessages instead.
		return new ArrayList();
	}
	
	/**
	 * Disables auto build
	 * 
	 * @throws CoreException
	 */
	private void disableAutoBuild() throws CoreException {
		// get the workspace
		workspace = ResourcesPlugin.getWorkspace();
		
		// disable auto build
		autoBuild = new Boolean(workspace.isAutoBuilding());
		// getDescription returns a copy, so the change only takes effect once setDescription is
		// called.
		IWorkspaceDescription desc = workspace.getDescription();
		desc.setAutoBuilding(false);
		workspace.setDescription(desc);
	}
	
	/**
	 * Restores auto build
	 * 
	 * @throws CoreException
	 */
	private void restoreAutoBuild() throws CoreException {
		// restore auto build
		if (autoBuild != null) {
			IWorkspaceDescription desc = workspace.getDescription();
			desc.setAutoBuilding(autoBuild.booleanValue());
			workspace.setDescription(desc);
		}	
	}
	
	/**
	 * Copies the library into the library project and then creates the required modules
	 * 
	 * @param dirMgr
	 * @throws MigrationException
	 * @throws ConversionException
	 * @throws CoreException
	 */
	private void createModules(DirectoryManager dirMgr) throws MigrationException, 
			ConversionException, CoreException {
		// get the list of modules
		File []moduleDirs = new File(dirMgr.getModulesDirURI().toFileString()).listFiles();
		// Every entry of the modules directory is taken as a module name. A missing directory
		// makes listFiles return null, which fails here and surfaces as an unexpected exception in
		// convert.
		int length = moduleDirs.length;
		URI targetURI = null;
		
		// copy library and create directory
		if (Logger.INSTANCE.isLoggable(Level.INFO)) {
			Logger.INSTANCE.logp(Level.INFO, ReposMigrator.class.getName(), "migrate", "plugin.migration.lib_copy"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
        targetURI = URI.createFileURI(sharedLib.getLocation().toFile().getAbsolutePath());
        
        // copy the library directory
        FileUtil.copyDirectory(dirMgr.getLibraryDirURI(), targetURI);
        
        // increment monitor
        Logger.INSTANCE.worked(1);
        
        // create all the module UIs
        String moduleName = null;
        for (int i = 0; i < length; i++) {
            // get the name of the module
        	moduleName = moduleDirs[i].getName();
        	
        	// create the module
			if (Logger.INSTANCE.isLoggable(Level.INFO)) {
				Logger.INSTANCE.logp(Level.INFO, ReposMigrator.class.getName(), "migrate", "plugin.migration.module_create", moduleName); //$NON-NLS-1$ //$NON-NLS-2$
			}
        	// The project must exist before the copy because its location is the copy target.
        	targetURI = createModule(moduleName);
            Logger.INSTANCE.worked(1);

            // copy module
			if (Logger.INSTANCE.isLoggable(Level.INFO)) {
				Logger.INSTANCE.logp(Level.INFO, ReposMigrator.class.getName(), "migrate", "plugin.migration.module_copy", moduleName); //$NON-NLS-1$ //$NON-NLS-2$
			}
			FileUtil.copyDirectory(dirMgr.getModulesDirURI().appendSegment(moduleName), targetURI);
            
            // increment monitor
            Logger.INSTANCE.worked(1);
        }
	}
	
	/**
	 * Creates the WID module
	 * 
	 * @param moduleName
	 * @return the location of the module project
	 * @throws ConversionException
	 * @throws CoreException
	 */
	private URI createModule(String moduleName) throws ConversionException, 
			CoreException {
		// look up the module project
		IProject module = workspace.getRoot().getProject(moduleName);
		
		// create the module through the wizard if it does not exist yet
		if (!module.exists()) {
			// A new project is created only when no project of that name exists; an existing one
			// is reused as it is.
			module = moduleCreation.createModule(1, moduleName);
		} 
		
		// add reference to the library project for the module
		IProjectDescription desc = module.getDescription();
		IProject []projects = desc.getReferencedProjects();
		ArrayList projectList = new ArrayList((Collection)Arrays.asList(projects));
		projectList.add(sharedLib);
		// The list is one longer than the array, so toArray allocates a new array; a module with 2
		// references ends with 3, the library last.
		projects = (IProject [])projectList.toArray(projects);
		desc.setReferencedProjects(projects);
		module.setDescription(desc, new NullProgressMonitor());
		
		// add classpath entry for the library project
		IClasspathEntry libraryEntry = 
			JavaCore.newProjectEntry(sharedLib.getFullPath(), false);
		
		// set the new classpath
		IJavaProject javaProject = JavaCore.create(module);
		IClasspathEntry []cps = javaProject.getRawClasspath();
		ArrayList cpList = new ArrayList((Collection)Arrays.asList(cps));
		boolean libraryPresent = false;
		for (int j = 0; j < cps.length; j++) {
			if (cps[j].getPath().equals(libraryEntry.getPath())) {
				libraryPresent = true;
			}
		}
		if (!libraryPresent) {
			cpList.add(libraryEntry);
		}
		cps = (IClasspathEntry[])cpList.toArray(cps);
		// The library, unless already there, goes last on the raw classpath and is not exported
		// to projects that depend on the module.
		javaProject.setRawClasspath(cps, new NullProgressMonitor());
		
		// return the resource directory to which assets are copied
        return URI.createFileURI(module.getLocation().toFile().getAbsolutePath());
	}
	
}
