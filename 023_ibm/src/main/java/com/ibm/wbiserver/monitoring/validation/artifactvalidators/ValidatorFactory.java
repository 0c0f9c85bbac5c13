package com.ibm.wbiserver.monitoring.validation.artifactvalidators;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.util.MapResolverUtil;
import com.ibm.wbiserver.monitoring.validation.Utils;
import com.ibm.wbiserver.monitoring.validation.ValidationPlugin;
import com.ibm.wbiserver.monitoring.validation.util.Bpel;
import com.ibm.wbiservers.businessrule.model.brg.BusinessRuleGroup;
import com.ibm.wbiservers.businessrule.model.brg.util.BRGResolverUtil;
import com.ibm.wbiservers.selector.model.sel.SelectorComponentDef;
import com.ibm.wbiservers.selector.model.sel.util.SELResolverUtil;
import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wbit.mediation.model.util.InterfaceMediationResolverUtil;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.util.ITELResolverUtil;
import com.ibm.wbit.tel.util.TELResolverUtil;
import com.ibm.ws.monitoring.model.mon.AssociationType;
import com.ibm.ws.monitoring.model.mon.MapType;
import com.ibm.ws.monitoring.model.mon.MonitorType;
import com.ibm.wsspi.al.ArtifactLoader;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;

import java.net.URL;
import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xml.type.internal.QName;

public class ValidatorFactory {
	public final static String COPYRIGHT = "\ufffd Copyright IBM Corporation 2004, 2006.";

	public final static String BPEL_TNS = "http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0"; //$NON-NLS-1$
	public final static String MAP_TNS = "http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0:BusinessObjectMap"; //$NON-NLS-1$
	public final static String IFM_TNS = "http://www.ibm.com/xmlns/prod/websphere/wbiserver/ifm/6.0.0:InterfaceMediation"; //$NON-NLS-1$
	public final static String HTM_TNS = "http://www.ibm.com/xmlns/prod/websphere/scdl/human-task/6.0.0"; //$NON-NLS-1$
	
	public final static String SCA_TNS = "http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0:" + "Component";
	public final static String BR_TNS = "http://www.ibm.com/xmlns/prod/websphere/wbi/BusinessRuleGroup/6.0.0:BusinessRuleGroup"; //$NON-NLS-1$
	public final static String SEL_TNS = "http://www.ibm.com/xmlns/prod/websphere/wbi/SelectorComponentDef/6.0.0:SelectorComponentDef"; //$NON-NLS-1$
	public final static String BSM_TNS ="http://www.ibm.com/xmlns/prod/websphere/wbi/sacl/6.0.0:tStateMachineDefinition"; //$NON-NLS-1$

	protected static final String BPEL_IDENT_ATTR_NAME = "IdentifyingAttribute"; //$NON-NLS-1$
	protected static final String BPEL_IDENT_ID = "wpc:id"; //$NON-NLS-1$

	/**
	 *  The main element here is a Monitoring element, which defines a set of event sources to monitor
	 *  on some target artifact. The kind of monitored artifact is expressed by the element "kind"
	 * @param mon
	 * @param artifactQName
	 * @param monFile
	 * @param resourceSet
	 * @param diagnostics
	 * @return the validator for the monitored artifact, or null if none could be created
	 */
	public static BaseValidator getValidator(MonitorType mon, QName artifactQName, IFile monFile, ResourceSet resourceSet, DiagnosticChain diagnostics) {
		String kind = mon.getKind();
		
		// Each supported kind either returns a validator or adds one ERROR diagnostic and returns
		// null. The SCA branch can also return null without any diagnostic.
		if (BPEL_TNS.equals(kind)) {
			
			Iterator urls = ArtifactLoader.INSTANCE.queryURLs("bpel", artifactQName.getNamespaceURI(), monFile.getProject()).iterator();
			// It can be more than one version of the same monitored artifact, but we can monitor only one of them
			// take the first one with a matching name:
			Object url = null;
			// URLs whose process fails to load are skipped. The first process whose name equals
			// the local part wins, and later matches are ignored.
			while (urls.hasNext()) {
				url = urls.next();
				com.ibm.wbit.bpel.Process process = Bpel.loadProcess(url.toString(), resourceSet);
				if (process != null) {
					if (artifactQName.getLocalPart().equals(process.getName())) {
						IFile monitoredFile = getMonitoredFile(monFile.getWorkspace(), url);
						// This is 0 when there are no attributes or no IdentifyingAttribute entry,
						// 1 when the entry's value is wpc:id, and 2 for any other value. Only the
						// first such entry counts.
						int ident = 0;
						MapType attrs = mon.getAttributes(); 
						if (attrs != null) {
							for(Iterator iter = attrs.getEntry().iterator(); iter.hasNext();) {
								AssociationType entry = (AssociationType)iter.next();  
								if (BPEL_IDENT_ATTR_NAME.equals(entry.getKey())) {
									ident = BPEL_IDENT_ID.equals(entry.getValue()) ? 1 : 2;
									break;
								}
							}
						}
						return new BpelValidator(monFile, monitoredFile, process, ident);

					} 
				}
			}
			// process is not found in the workspace
			diagnostics.add(Utils.getDiagnostic(Diagnostic.ERROR, 
												ValidationPlugin.getResourceString("monitored_bpel_not_found"),  //$NON-NLS-1$
												new Object[] { monFile, mon }));
			return null;
			
		} else if (MAP_TNS.equals(kind)) {
			BusinessObjectMap map = MapResolverUtil.resolveMap(artifactQName, monFile.getProject());
			if (map == null) {
				// map is not found in the workspace
				diagnostics.add(Utils.getDiagnostic(Diagnostic.ERROR, 
														ValidationPlugin.getResourceString("monitored_map_not_found"),  //$NON-NLS-1$ 
														new Object[] { monFile, mon }));
				return null;
			}
				
			URI uri = map.eResource().getURI();
			IFile monitoredFile = getMonitoredFile(monFile.getWorkspace(), uri);

			return new MapValidator(monFile, monitoredFile, artifactQName);
		
		} else if (IFM_TNS.equals(kind)) {
			
			InterfaceMediation ifm = InterfaceMediationResolverUtil.getInterfaceMediation(artifactQName, monFile.getProject());
			
			if (ifm == null) {
				// ifm is not found in the workspace
				diagnostics.add(Utils.getDiagnostic(Diagnostic.ERROR, 
												ValidationPlugin.getResourceString("monitored_ifm_not_found"),  //$NON-NLS-1$
												new Object[] { monFile, mon }));
				return null;
			}
			URI uri = ifm.eResource().getURI();
			IFile monitoredFile = getMonitoredFile(monFile.getWorkspace(), uri);
			
			return new MediationValidator(monFile, monitoredFile, artifactQName);

		} else if (HTM_TNS.equals(kind)) {
			// The second resolver is consulted only when the first one finds no task.
			TTask task = TELResolverUtil.getTask(artifactQName, monFile.getProject());
			if (task == null) {
				task = ITELResolverUtil.getTask(artifactQName, monFile.getProject());
			}

			if (task == null) {
				// task is not found in the workspace
				diagnostics.add(Utils.getDiagnostic(Diagnostic.ERROR, 
												ValidationPlugin.getResourceString("monitored_tel_not_found"),  //$NON-NLS-1$
												new Object[] { monFile, mon }));
				return null;
			}
			URI uri = task.eResource().getURI();
			IFile monitoredFile = getMonitoredFile(monFile.getWorkspace(), uri);
			
			return new TelValidator(monFile, monitoredFile, artifactQName, task);

		} else if (SCA_TNS.equals(kind)) {
			
			Resource resource = null;
			Resource resourceImport = null;
			try {
				// This looks for <localPart>.component in the monitor file's folder. For example,
				// /P/mon/x.mon with local part Foo gives /P/mon/Foo.component. If loading it
				// throws WrappedException, <localPart>.import is tried instead.
				resource = resourceSet.getResource(URI.createURI(monFile.getFullPath().removeLastSegments(1).append(artifactQName.getLocalPart() + ".component").toString()), true); //$NON-NLS-1$
			} catch(WrappedException e1) {
				// no component: try an import instead
				try {
					resourceImport = resourceSet.getResource(URI.createURI(monFile.getFullPath().removeLastSegments(1).append(artifactQName.getLocalPart() + ".import").toString()), true); //$NON-NLS-1$
				} catch(WrappedException e2) {
					// Neither file could be loaded, so this returns null without adding a
					// diagnostic.
					return null;
				}
			}
			// we really want to monitor only Components, not Imports
			if (resourceImport != null) {
				// A loaded import ends here, and no diagnostic is added.
				return null;
			}
			
			if (resource == null) {
				// component is not found in the workspace
				diagnostics.add(Utils.getDiagnostic(Diagnostic.ERROR, 
												ValidationPlugin.getResourceString("monitored_sca_not_found"),  //$NON-NLS-1$
												new Object[] { monFile, mon }));
				return null;
			}
			// Resource is created: now find the component object
			
			DocumentRoot root = (DocumentRoot)resource.getContents().get(0);
			// Only the first content object of the resource is inspected. A root without a
			// component is reported the same way as a missing file.
			if (root != null && root.getComponent() !=null) {
				Component component = root.getComponent();
				URI uri = component.eResource().getURI();
				IFile monitoredFile = getMonitoredFile(monFile.getWorkspace(), uri);

				return new ScaValidator(monFile, monitoredFile, component);

			} else {
				// component is not found in the workspace
				diagnostics.add(Utils.getDiagnostic(Diagnostic.ERROR, 
												ValidationPlugin.getResourceString("monitored_sca_not_found"),  //$NON-NLS-1$
												new Object[] { monFile, mon }));
				return null;
				
			}

		} else if(SEL_TNS.equals(kind)) {
			SelectorComponentDef sel = SELResolverUtil.getSelectorComponentDef(artifactQName, monFile.getProject());
			if(sel != null){
				URI uri = ((EObject) sel).eResource().getURI();
				IFile monitoredFile = getMonitoredFile(monFile.getWorkspace(), uri);
				return new SelValidator(monFile, monitoredFile, kind, artifactQName);
			}
			else{
				diagnostics.add(Utils.getDiagnostic(Diagnostic.ERROR, 
						ValidationPlugin.getResourceString("monitored_brg_sel_not_found"),  //$NON-NLS-1$
						new Object[] { monFile, mon }));
				return null;
			}
			
		} else if(BR_TNS.equals(kind)) {
			BusinessRuleGroup brg = BRGResolverUtil.getBusinessRuleGroup(artifactQName, monFile.getProject());
			if(brg != null){
				URI uri = ((EObject) brg).eResource().getURI();
				IFile monitoredFile = getMonitoredFile(monFile.getWorkspace(), uri);
				return new BrgValidator(monFile, monitoredFile, kind, artifactQName);
			}
			else{
				diagnostics.add(Utils.getDiagnostic(Diagnostic.ERROR, 
						ValidationPlugin.getResourceString("monitored_brg_sel_not_found"),  //$NON-NLS-1$
						new Object[] { monFile, mon }));
				return null;
			}
		} else if (BSM_TNS.equals(kind)) {
			// This kind is recognised but never gets a validator. It is always reported as an
			// error.
			diagnostics.add(Utils.getDiagnostic(Diagnostic.ERROR, ValidationPlugin.getResourceString("monitored_bsm_not_found"), new Object[] { monFile, mon }));
			return null;
		}
		
		else {
			diagnostics.add(Utils.getDiagnostic(Diagnostic.ERROR, 
												ValidationPlugin.getResourceString("monitored_kind_not_supported", new Object[] { kind }),  //$NON-NLS-1$ 
												new Object[] { monFile, mon }));
			return null;
			
		}
		
	}
	
	/**
	 * The argument may be a String, a java.net.URL or an EMF URI. A null argument is rejected with
	 * IllegalArgumentException.
	 */
	private static IFile getMonitoredFile(IWorkspace ws, Object urlObject) {
		if (urlObject == null) {
			throw new IllegalArgumentException("url is null!"); //$NON-NLS-1$
		}
		
		String url = null;
		if (urlObject instanceof String) {
			url = (String)urlObject;
		} else if (urlObject instanceof URL) {
			url = ((URL)urlObject).toExternalForm();
		} else if(urlObject instanceof URI) {
			return getMonitoredFileFromURI(ws,(URI)urlObject);
		}

		// the pattern following is only to get rid of the scheme part
		int idx = url.indexOf(':');
		if (idx != -1) {
			String schema = url.substring(0, idx);
			// first case is a file that isn't in the workspace but on the file system
			if ("file".equals(schema)) {
				// A file: URL names a file-system location rather than a workspace path. It is
				// resolved by location, which can give null when no project contains it.
				return getMonitoredFileFromURI(ws, URI.createURI(url));
			}
			else
				url = url.substring(idx + 1);
		}
		// there also can be a /resource prefix, which is wrong here
		if (url.startsWith("/resource")){ //$NON-NLS-1$
			// 9 is the length of "/resource". For example, platform:/resource/P/a.bpel becomes
			// /resource/P/a.bpel after the scheme is removed, and then /P/a.bpel.
			url = url.substring(9);
		}

		return ws.getRoot().getFile(new Path(url));		
	}    
	
	private static IFile getMonitoredFileFromURI(IWorkspace ws, URI uri) {
		/// resource URI scheme (platform:/resource, platform:/plugin, etc.)
		final String SCHEME_PLATFORM = "platform"; //$NON-NLS-1$
		/// resource token of a platform URI
		final String URI_RESOURCE = "resource"; //$NON-NLS-1$
		/** schema value for files */
		final String SCHEME_FILE = "file"; //$NON-NLS-1$
		String filePath = null;
		String scheme = uri.scheme();
		
		// if the scheme is file, then convert the URI to file path
		if (SCHEME_FILE.equals(scheme)) {
			filePath = uri.toFileString();
		}
		// otherwise, we allow for resources in the workspace (/resource)
		else if (SCHEME_PLATFORM.equals(scheme)) {
			// Only platform URIs whose first segment is resource and that have at least one more
			// segment are accepted. platform:/plugin URIs and every scheme other than file or
			// platform leave filePath null, so the method returns null.
			if (uri.segmentCount() > 1 && URI_RESOURCE.equals(uri.segment(0))) {
				StringBuffer platformResourcePath = new StringBuffer();
				int size =  uri.segmentCount();
				for (int i=1; i < size; i++) {
					platformResourcePath.append('/');
					platformResourcePath.append(uri.segment(i));
				}
				// Segments after resource are joined with slashes and then decoded. For example,
				// platform:/resource/P/a%20b.tel gives /P/a%20b.tel, which decodes to /P/a b.tel.
				filePath = URI.decode(platformResourcePath.toString());
			}
		}
		
		// if we were unable to extract a filePath, return null
		if (filePath == null) {
			return null;
		}
		
		IFile file = null;
		if (SCHEME_FILE.equals(scheme)) {
			
			if( uri.device()!= null){
				// This drops any characters before the device so that the path starts at it, for
				// example a leading slash before C:.
				filePath = filePath.substring(filePath.indexOf(uri.device()));
			}
			file = ws.getRoot().getFileForLocation(new Path(filePath));
		}else
			file = ws.getRoot().getFile(new Path(filePath));
		return file;
	}    
}
