/*
 * Runs the WebSphere web-service deployment step (WASDeploy) on J2EE modules when a project is
 * passed to execute, and uses one workspace-wide resource listener to re-enable that step when
 * relevant files change. execute opens each EJB, Web or application-client module read-only,
 * directly or through the module references of an EAR, and hands it to runWSDeploy. The listener
 * and the deploy step share state through session properties on each component's root-folder
 * parent, keyed by WASDeploymentModule constants; those key objects also serve as locks. Clearing
 * the DEPLOYED_FLAG property is what marks a component for deployment again.
 */
package com.ibm.wbiserver.runtime.core.v7.deployer;

import com.ibm.ast.ws.deployer.WASDeploy;
import com.ibm.ast.ws.deployer.WASDeploymentModule;
import com.ibm.etools.environment.common.Environment;
import com.ibm.etools.environment.common.Status;
import com.ibm.etools.webservice.command.adapter.EnvironmentAdapter;
import com.ibm.etools.webservice.command.adapter.StatusToStatus;
import com.ibm.etools.webservice.was.consumption.registry.EnvironmentAdapterRegistry;
import com.ibm.etools.webservice.was.utils.J2EEUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jst.j2ee.applicationclient.componentcore.util.AppClientArtifactEdit;
import org.eclipse.jst.j2ee.componentcore.EnterpriseArtifactEdit;
import org.eclipse.jst.j2ee.componentcore.util.EARArtifactEdit;
import org.eclipse.jst.j2ee.ejb.componentcore.util.EJBArtifactEdit;
import org.eclipse.jst.j2ee.project.EarUtilities;
import org.eclipse.jst.j2ee.project.JavaEEProjectUtilities;
import org.eclipse.jst.j2ee.web.componentcore.util.WebArtifactEdit;
import org.eclipse.wst.common.componentcore.ComponentCore;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.componentcore.resources.IVirtualReference;
import org.eclipse.wst.common.componentcore.resources.IVirtualResource;
import org.eclipse.wst.common.environment.IEnvironment;
import org.eclipse.wst.common.internal.emf.utilities.ICommand;
import org.eclipse.wst.common.internal.emf.utilities.ICommandContext;

/**
 * Command entry point: the caller invokes execute with a resource and reads getAffectedProjects
 * afterwards.
 */
public class WSDeployer implements ICommand {
	
	private final String ID = "com.ibm.etools.webservice.was.consumption.core";

	/**
	 * Returns true only when the platform runs in debug mode and the debug option is exactly
	 * "true"; all console output in this class is gated by it.
	 */
	public static final boolean isTraceEnabled() {
		if (Platform.inDebugMode()) {
			if ("true".equals(Platform
					.getDebugOption("com.ibm.etools.webservice.was.deploy.core/debug"))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Arguments are ignored; no setup is needed before execute.
	 */
	public void init(Object[] args) {
	}
	/**
	 * Used by collectStatusMessages to put each collected message on its own line.
	 */
	private final String LINE_SEPARATOR = System.getProperty("line.separator");

	/**
	 * Static and shared by every use of the listener; getEJBComponentRootFolders clears it on each
	 * call, so its contents hold only until the next call.
	 */
	static ArrayList ejbComponentRootFoldersList_ = new ArrayList();

	/**
	 * A single listener for the whole workspace, created once with the class; it walks every
	 * changed resource in each event.
	 */
	private static IResourceChangeListener listener_ = new IResourceChangeListener() {
		public void resourceChanged(IResourceChangeEvent event) {

			try {

				// Events without a delta have nothing to visit.
				IResourceDelta delta = event.getDelta();
				if (delta == null) {
					return;
				}

				delta.accept(new IResourceDeltaVisitor() {

					// Always returns true so the walk continues into child resources whether or
					// not this one triggered.
					public boolean visit(IResourceDelta d) throws CoreException {
						IResource deltaResource = d.getResource();
						if (deltaResource != null) {
							String deltaResourceName = deltaResource.getName();
							if (isDeployTrigger(deltaResourceName, d)) {
								IVirtualResource[] vDeltaResources = ComponentCore
										.createResources(deltaResource);

								// A resource that belongs to no virtual component cannot be
								// deployed, so it is skipped.
								if (vDeltaResources.length < 1) {
									return true;
								}

								IVirtualResource vDeltaResource = vDeltaResources[0];

								IVirtualComponent component = vDeltaResource
										.getComponent();
								IProject project = component.getProject();

								// Session properties live on the parent of the component's root
								// folder; getEJBComponentRootFolders derives folders the same way
								// so flags set by the deploy step are found here.
								IResource componentRootFolder = component
										.getRootFolder().getUnderlyingResource()
										.getParent();

								try {
								// Locking on the shared key object makes the timestamp read and
								// the flag reset one step relative to other threads using the same
								// key.
								synchronized (WASDeploymentModule.MAX_TRIGGER_TIMESTAMP) {
									// This avoids enabling WSDEPLOY in
									// response
									// to changes
									// made by WSDeploy itself
									Long maxTriggerTimeStampLong = (Long) componentRootFolder
											.getSessionProperty(WASDeploymentModule.MAX_TRIGGER_TIMESTAMP);
									if (null != maxTriggerTimeStampLong) {
										long maxTriggerTimeStamp = maxTriggerTimeStampLong
												.longValue();
										long deltaResourceModificationStamp = deltaResource
												.getLocalTimeStamp();

										if (isTraceEnabled()) {
											System.out
													.println("Resource: "
															+ deltaResource
																	.getFullPath()
															+ " : "
															+ deltaResourceModificationStamp);
										}

										// Example: recorded maximum 1000, resource stamp 1200
										// means a change after that stamp, so deployment is
										// enabled; stamp 900 is ignored. A negative stamp, which
										// Eclipse reports for a resource that no longer exists
										// locally, also enables it.
										if ((deltaResourceModificationStamp < 0)
												|| (deltaResourceModificationStamp > maxTriggerTimeStamp)) {
											// The deployment was not made by
											// this instance of WSDeploy
											enableDeployment(project,
													component,
													componentRootFolder);
										}
									} else {
										// With no recorded timestamp there is nothing to compare
										// against, so any trigger enables deployment.
										enableDeployment(project,
												component,
												componentRootFolder);
									}
								}
								} catch (CoreException e) {
									// Failures reading session properties are swallowed so the
									// remaining resources in the delta are still visited.
									if (isTraceEnabled()) {
										System.err.println("CoreException: "
												+ e.getMessage());
										e.printStackTrace(System.err);
									}
								}
							}
						}
						return true;
					}

					// Clears DEPLOYED_FLAG only if it is set. Utility projects are not cleared
					// themselves; the EJB components that reference them are re-enabled instead,
					// since their deployment depends on the utility's contents.
					private final void enableDeployment(IProject project,
							IVirtualComponent component,
							IResource componentRootFolder) {
						synchronized (WASDeploymentModule.DEPLOYED_FLAG) {
							if (!JavaEEProjectUtilities.isUtilityProject(project)) {
								try {
									if (componentRootFolder
											.getSessionProperty(WASDeploymentModule.DEPLOYED_FLAG) != null) {
										componentRootFolder
												.setSessionProperty(
														WASDeploymentModule.DEPLOYED_FLAG,
														null);
										if (isTraceEnabled()) {
											System.out
													.println(">> WSDEPLOY enabled for: "
															+ project.getName());
										}
									}
								} catch (CoreException e) {
									// ignore errors w/ deletion of session
									// property
								}
							} else {
								// Utility case: re-enable deployment of the
								// referencing EJB components
								handleUtilityCase(component);
							}
						}
					}

					// Applies the same conditional flag reset to each referencing EJB component's
					// root-folder parent; a failure on one folder does not stop the others.
					private final void handleUtilityCase(IVirtualComponent utilityComponent) {
						IVirtualComponent[] referencingComponents = utilityComponent
								.getReferencingComponents();
						IResource[] componentRootFolders = getEJBComponentRootFolders(referencingComponents);

						for (int i = 0; i < componentRootFolders.length; i++) {
							try {
								if (componentRootFolders[i]
										.getSessionProperty(WASDeploymentModule.DEPLOYED_FLAG) != null) {
									componentRootFolders[i]
											.setSessionProperty(
													WASDeploymentModule.DEPLOYED_FLAG,
													null);
									if (isTraceEnabled()) {
										System.out
												.println(">> WSDEPLOY(EJB) enabled for: "
														+ componentRootFolders[i]
																.getProject()
																.getName());
									}
								}
							} catch (CoreException e) {
								// ignore errors w/ deletion of session
								// property
							}
						}
					}

					// Keeps only referencers in EJB projects and copies them into a new array, so
					// the caller's result is unaffected when the shared list is cleared later.
					private final IResource[] getEJBComponentRootFolders(
							IVirtualComponent[] referencingComponents) {
						ejbComponentRootFoldersList_.clear();
						for (int i = 0; i < referencingComponents.length; i++) {
							if (JavaEEProjectUtilities
									.isEJBProject(referencingComponents[i]
											.getProject())) {
								ejbComponentRootFoldersList_
										.add(referencingComponents[i]
												.getRootFolder()
												.getUnderlyingResource()
												.getParent());
							}
						}
						IResource[] resources = new IResource[ejbComponentRootFoldersList_
								.size()];
						ejbComponentRootFoldersList_.toArray(resources);
						return resources;
					}

				});

			}

			catch (CoreException e) {
				// Errors from walking the delta end processing of this event; they are printed
				// only when tracing is on.
				if (isTraceEnabled()) {
					System.err.println("CoreException: " + e.getMessage());
					e.printStackTrace(System.err);
				}
			}
		}

		/**
		 * Should WSDeploy be activated for the given resource in <b>resDelta</b>
		 * where <b>resourceName</b> is the resource's name? For .java resources, the
		 * contents carry significance. The information about whether a .java
		 * resources was added, deleted or changed (vs not being modified) is
		 * important.
		 */
		public boolean isDeployTrigger(String resourceName, IResourceDelta resDelta) {

			// Deployment descriptors match by exact, case-sensitive name.
			if ("webservices.xml".equals(resourceName)) {
				return true;
			}

			if ("ejb-jar.xml".equals(resourceName)) {
				return true;
			}

			if ("web.xml".equals(resourceName)) {
				return true;
			}

			if ("application-client.xml".equals(resourceName)) {
				return true;
			}
			
			if ("webservicesclient.xml".equals(resourceName)) {
				return true;
			}

			// could have <>-mapping.xml and foo.wsdl
			if (resourceName.endsWith("mapping.xml")) {
				// Any name ending in mapping.xml matches, for example "Foo_mapping.xml" as well as
				// "mapping.xml".
				return true;
			}

			// Requiring more than five characters leaves a name before the extension: "a.wsdl"
			// yields ".wsdl", while a name that is only ".wsdl" never matches. WSDL is compared
			// case-insensitively, Java case-sensitively.
			if (resourceName.length() > 5) {
				String extension = resourceName
						.substring(resourceName.length() - 5);
				if (extension.equalsIgnoreCase(".wsdl")) {
					return true;
				}

				if (extension.equals(".java")) {

					// Java files need the delta kind; newly added Java files never trigger, only
					// changed or removed ones.
					if (resDelta == null) {
						return false;
					}

					if (resDelta.getKind() == IResourceDelta.ADDED) {
						return false;
					}
					
					// Names of generated serializer, helper and locator classes trigger on suffix
					// alone, for example "FooLocator.java".
					if (resourceName.endsWith("_Ser.java")
							|| resourceName.endsWith("_Deser.java")
							|| resourceName.endsWith("_Helper.java")
							|| resourceName.endsWith("_DeserProxy.java")
							|| resourceName.endsWith("Locator.java")
							|| resourceName.endsWith("Information.java")
							) {
						return true;
					}

					// A Stub.java file triggers only when one of its top-level types has a
					// superclass that resolves to package com.ibm.ws.webservices.engine.client,
					// type Stub; each resolved row holds the package at index 0 and type names
					// after it.
					if (resourceName.endsWith("Stub.java")) {

						IResource resource = resDelta.getResource();
						ICompilationUnit cu = (ICompilationUnit) JavaCore
								.create(resource);
						try {

							IType[] types = cu.getTypes();

							for (int i = 0; i < types.length; i++) {
								String superClassName = types[i]
										.getSuperclassName();

								String[][] resolvedTypeNames = types[i]
										.resolveType(superClassName);

								if (resolvedTypeNames != null) {
									for (int j = 0; j < resolvedTypeNames.length; j++) {
										for (int k = 1; k < resolvedTypeNames[0].length; k++) {
											String packageName = resolvedTypeNames[j][0];
											String className = resolvedTypeNames[j][k];

											if ("com.ibm.ws.webservices.engine.client"
													.equals(packageName)
													&& "Stub".equals(className)) {
												return true;
											}
										}
									}

								}

							}
						} catch (JavaModelException e) {
							if (isTraceEnabled()) {
								System.err.println("JavaModelException: "
										+ e.getMessage());
								e.printStackTrace(System.err);
							}
							return true; // this is a little over-aggressive but
											// safer
						}
						return false;
					}
				}
			}

			return false;
		}
	};

	static {
		// Registers the listener once per class load; every instance shares it.
		ResourcesPlugin.getWorkspace().addResourceChangeListener(listener_);
	}

	/**
	 * Project names collected for the current execute call; handed to WASDeploy and later turned
	 * into project handles by getAffectedProjects.
	 */
	private HashSet affectedProjects_;

	/**
	 * Returns true for a null edit or a successful run and throws otherwise, so callers never see
	 * false. The environment comes from the registry's default adapter.
	 */
	private final boolean runWSDeploy(
			EnterpriseArtifactEdit enterpriseArtifactEdit) throws CoreException {

		// Silently return if there is no artifact edit
		if (enterpriseArtifactEdit == null) {
			return true;
		}

		WASDeploy wasDeploy = new WASDeploy(
				enterpriseArtifactEdit);

		wasDeploy.setAffectedProjects(affectedProjects_);

		Environment environment = null;
		IEnvironment env = null;

		EnvironmentAdapter adapter = EnvironmentAdapterRegistry.getInstance()
				.getAdapter();
		env = adapter.getDefaultEnvironment();
		environment = adapter.adapt(env);

		Status status = wasDeploy.execute(environment);

		// Severity below 2 means no error
		if (status.getSeverity() < 2
				&& status.getThrowable() == null) {
			return true;
		}

		// The WASDeploy status is wrapped so the caller receives its message and severity.
		throw new CoreException(new StatusToStatus(status));
	}

	/**
	 * Depth-first: appends this status's non-blank message, then its exception stack trace, then
	 * recurses into each child in order.
	 */
	private final void collectStatusMessages(Status status,
			StringBuffer statusMessages) {
		String message = status.getMessage();
		if (message != null && message.trim().length() > 0) {
			statusMessages.append(LINE_SEPARATOR).append(message);
		}

		Throwable statusThrowable = status.getThrowable();
		if (statusThrowable != null) {
			StringWriter exceptionTrace = new StringWriter();
			statusThrowable.printStackTrace(new PrintWriter(exceptionTrace));
			statusMessages.append(LINE_SEPARATOR).append(
					exceptionTrace.getBuffer());
		}

		if (status.hasChildren()) {
			Status[] children = status.getChildren();
			for (int i = 0; i < children.length; i++) {
				collectStatusMessages(children[i], statusMessages);
			}
		} else {
			return;
		}
	}

	/**
	 * Projects with this nature are skipped by execute.
	 */
	private static final String NATURE_ID_STAGING_PROJECT = "com.ibm.ws.rapiddeploy.core.WRDStagingNature"; //$NON-NLS-1$

	/**
	 * Only IProject resources are deployed; any other resource just returns true.
	 */
	public boolean execute(IResource resource, IResourceDelta delta,
			ICommandContext context) throws CoreException {

		if (isTraceEnabled()) {
			System.out.println("WSDeploy executing for: "
					+ resource.getFullPath().toString());
		}

		boolean deployResult = true;
		// Only handle IProject resources.
		if (resource instanceof IProject) {
			
			// Don't deploy this module if it's a staging module
			if (((IProject)resource).hasNature(NATURE_ID_STAGING_PROJECT)) {
				if(isTraceEnabled()) {
					System.out.println("WSDeploy skipped for staging module: "
							+ resource.getFullPath().toString());
				}
				return true;
			}
			
			// Created lazily and emptied so each run starts with no affected projects.
			if (affectedProjects_ == null) {
				affectedProjects_ = new HashSet();
			}
			affectedProjects_.clear();

			IVirtualComponent resourceComponent = ComponentCore
					.createComponent((IProject) resource);

			// Handle EAR deployment
			if (J2EEUtils.isEARComponent(resourceComponent)) {
				EARArtifactEdit earArtifactEdit = null;
				try {
					// The EAR edit is opened read-only and disposed in the finally block even when
					// a module throws.
					earArtifactEdit = EARArtifactEdit
							.getEARArtifactEditForRead(resourceComponent);
					IVirtualReference[] earReferences = EarUtilities
							.getJ2EEModuleReferences(resourceComponent);
					for (int j = 0; j < earReferences.length; j++) {
						IVirtualComponent component = earReferences[j]
								.getReferencedComponent();
						// Because processModuleComponent either returns true or throws, a failing
						// module ends the loop: if the second of three modules throws, the third
						// is not processed and the exception reaches the caller.
						deployResult = deployResult
								&& processModuleComponent(component);
					}
				} finally {
					if (earArtifactEdit != null) {
						earArtifactEdit.dispose();
					}
				}
			} else {
				// Otherwise handle EJB/Web/Client
				deployResult = deployResult
						&& processModuleComponent(resourceComponent);
			}

		}

		if (isTraceEnabled()) {
			System.out.println("WSDeploy completed for: "
					+ resource.getFullPath().toString());
		}
		
		return deployResult;
	}

	/**
	 * Dispatches on component type, opening the matching artifact edit read-only and disposing it
	 * after the deploy; components of any other type return true without deploying.
	 */
	private boolean processModuleComponent(IVirtualComponent component) throws CoreException {
		if (J2EEUtils.isEJBComponent(component)) {
			EJBArtifactEdit ejbArtifactEdit = null;
			try {
				ejbArtifactEdit = EJBArtifactEdit
						.getEJBArtifactEditForRead(component);

				return runWSDeploy(ejbArtifactEdit);

			} finally {
				if (ejbArtifactEdit != null) {
					ejbArtifactEdit.dispose();
				}
			}

		} else if (J2EEUtils.isWebComponent(component)) {
			WebArtifactEdit webArtifactEdit = null;
			try {
				webArtifactEdit = WebArtifactEdit
						.getWebArtifactEditForRead(component);
				return runWSDeploy(webArtifactEdit);

			} finally {
				if (webArtifactEdit != null) {
					webArtifactEdit.dispose();
				}
			}
		} else if (J2EEUtils.isAppClientComponent(component)) {
			AppClientArtifactEdit appClientArtifactEdit = null;
			try {
				appClientArtifactEdit = AppClientArtifactEdit
						.getAppClientArtifactEditForRead(component);

				return runWSDeploy(appClientArtifactEdit);
			} finally {
				if (appClientArtifactEdit != null) {
					appClientArtifactEdit.dispose();
				}

			}
		}
		return true;
	}

	/**
	 * Returns a new list of project handles built from the collected names; it is empty if execute
	 * has not run on a project or nothing was recorded. Handles come from the workspace root by
	 * name.
	 */
	public List getAffectedProjects() {
		if (affectedProjects_ == null) {
			return Collections.EMPTY_LIST;
		}
		int numberOfAffectedProjects = affectedProjects_.size();
		if (numberOfAffectedProjects == 0) {
			return Collections.EMPTY_LIST;
		}
		ArrayList affectedProjectsList = new ArrayList(
				numberOfAffectedProjects);
		for (Iterator it = affectedProjects_.iterator(); it.hasNext();) {
			String affectedProject = (String) it.next();
			affectedProjectsList.add(ResourcesPlugin.getWorkspace().getRoot()
					.getProject(affectedProject));
		}
		return affectedProjectsList;
	}

}
