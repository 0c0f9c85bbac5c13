/*
 * Works out, while an application is being installed, which SCA components in the EAR's SCA module
 * use event sequencing, which export links reach each of them, and which cell, bus, node, server
 * and cluster the module is installed to. The constructor does all the work in a fixed order. It
 * opens the EAR from the scheduler's path and picks the first archive that holds sca.module. It
 * loads that archive's SCDL files into an EMF resource set, then scans them for components and for
 * exports with no binding. It keeps the components whose operations carry an
 * EventSequencingQualifier and maps each one to its export links. Results are read through the
 * getters, and cleanup closes the EAR file that was opened.
 */
package com.ibm.wbiserver.sequencing.deployment;

import com.ibm.wbiserver.sequencing.model.EventSequencingQualifier;
import com.ibm.wbiserver.sequencing.model.ModelPackage;
import com.ibm.wbiserver.sequencing.util.LogUtil;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.EarUtils;
import com.ibm.websphere.management.application.InstallScheduler;
import com.ibm.websphere.management.application.Scheduler;
import com.ibm.websphere.management.cmdframework.AdminCommand;
import com.ibm.websphere.management.cmdframework.CommandException;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandResult;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.InvalidParameterValueException;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.exception.ConnectorException;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.sca.internal.deployment.SCAEnvironment;
import com.ibm.ws.sca.internal.scdl.resources.impl.ContainerResourceSetImpl;
import com.ibm.ws.sm.workspace.WorkSpace;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Operation;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.EARFile;
import org.eclipse.jst.j2ee.commonarchivecore.internal.File;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.OpenFailureException;

public class EsAppDeploymentCtx {

	public static final String COPYRIGHT = "Copyright Sample Vendor 2006, 2007."; //$NON-NLS-1$
	
    private static final String CLASSNAME = EsAppDeploymentCtx.class.getName();
    private static final Logger logger = LogUtil.initLogger(CLASSNAME);
    
    /**
     * Matched against the whole last path segment, so it accepts names ending in .component,
     * .import or .export, or exactly sca.references, sca.module or sca.config.
     */
    private static final String SCDL_FILES_PATTERN = "(.*\\.component)|(.*\\.import)|(.*\\.export)|(sca\\.references)|(sca\\.module)|(sca\\.config)"; //$NON-NLS-1$
    private static final Pattern pattern = Pattern.compile(SCDL_FILES_PATTERN);
    
    private final ConfigService configService;
    private final InstallScheduler installScheduler;

    private final Session session;
    
    private String cellName;
    private String busName;
    private final String moduleName;
    private String nodeName;
    private String serverName;
    private String clusterName;
    
    /**
     * Created by loadModel and filled by loadSCDL; findAllComponents and findAllSCAExports walk
     * everything loaded into it.
     */
    ResourceSet resourceSet;
    private EARFile earFile = null;
    private Archive scaArchive;

    /**
     * Stays null when the module has no sequencing component; getEsDestinations then returns null
     * too.
     */
    private List<String> esComps = null;
    private Map<String, List<String>> esDestinations = null;
    private String moduleQName = null;
    
    /**
     * Order matters: findModuleName sets earFile and scaArchive, which loadModel reads, and
     * moduleQName must be set before findAllEsDestinations builds keys from it. Either early
     * return leaves the destinations and all target names null.
     */
    public EsAppDeploymentCtx(Scheduler schd) {
        this.installScheduler = (InstallScheduler) schd;
        WorkSpace workspace = this.installScheduler.getWorkSpace();
        this.session = new Session(workspace.getUserName(), true);
        this.configService = ConfigServiceFactory.getConfigService();
        this.moduleName = findModuleName();
        if (this.moduleName == null)
        	return;
        this.moduleQName = "sca/" + this.moduleName;

        loadModel();

        List<Component> compList = findAllComponents();
        if(logger.isLoggable(Level.FINEST))
        	logger.logp(Level.FINEST,CLASSNAME, "EsAppDeploymentCtx", "===> compList -- " + compList);
        List<Export> scaExportList = findAllSCAExports();
        if(logger.isLoggable(Level.FINEST))
        	logger.logp(Level.FINEST,CLASSNAME, "EsAppDeploymentCtx", "===> scaExportList -- " + scaExportList);

        this.esComps = findESComponents(compList);
        if(logger.isLoggable(Level.FINEST))
        	logger.logp(Level.FINEST,CLASSNAME, "EsAppDeploymentCtx", "===> findESComponents(compList) -- " + this.esComps);
        if (this.esComps == null)
        	return;
        
        this.esDestinations = findAllEsDestinations(esComps, scaExportList);
        if(logger.isLoggable(Level.FINEST))
        	logger.logp(Level.FINEST,CLASSNAME, "EsAppDeploymentCtx", "===> findAllEsDestinations() -- " + esDestinations);
        
		// Only the first value the table's iterator yields is used as the target.
		Hashtable table = (Hashtable)schd.getProperties().get("moduleToServer");
		if(table != null)
		{
			Iterator iter = table.values().iterator();
			String server = null;
			if(iter.hasNext())
				server = (String)iter.next();
			if(server != null)
			{
				try
				{
					// Several targets joined by '+': use the first one that is not a web server
					if(!server.equals("") && server.indexOf('+')!=-1)
					{
						// Example: "…node=n1,server=web1+…node=n2,server=s1" is split on '+', and
						// if web1 is a web server the second token is used; if every token is a
						// web server, server keeps the whole joined string.
						StringTokenizer st = new StringTokenizer(server,"+");
						while(st.hasMoreTokens())
						{
							String value = st.nextToken();
							if(!checkIfWebServer(value))
							{
								server = value;
								break;
							}
						}
					}
	
					if(logger.isLoggable(Level.FINEST))
			        	logger.logp(Level.FINEST,CLASSNAME, "EsAppDeploymentCtx", "===> moduleToServer -- " + server);
					// A missing key property yields null, so each name below can be null
					// independently.
					ObjectName server_on = new ObjectName(server);
					this.cellName = server_on.getKeyProperty("cell");
					// The bus name comes from the running container; if it has none, it is built
					// from the cell, so cell "c1" gives "SCA.SYSTEM.c1.Bus".
					this.busName = Container.INSTANCE.getBus().getSIBusName();
					if(this.busName == null && this.cellName != null)
						this.busName= "SCA.SYSTEM." + this.cellName + ".Bus";
					this.nodeName = server_on.getKeyProperty("node");
					
					this.serverName = server_on.getKeyProperty("server");
					if(this.serverName == null)
						this.serverName = server_on.getKeyProperty("name");
	
					clusterName = server_on.getKeyProperty("cluster");
				}
				catch(MalformedObjectNameException e)
				{
					// The ObjectName constructor throws before any field is set, so a malformed
					// target leaves cell, bus, node, server and cluster all null.
					FFDCFilter.processException(e, "com.ibm.wbiserver.sequencing.deployment.EsAppDeploymentCtx.EsAppDeploymentCtx", "173", this);
				}				
			}
		}	    	    
    }

    /**
     * Example: module "M" with sequencing component "C" targeted by exports "E1" and "E2" gives
     * key "sca/M/component/C" mapped to ["sca/M/exportlink/E1", "sca/M/exportlink/E2"]; a
     * component with no matching export maps to an empty list.
     */
    private Map<String, List<String>> findAllEsDestinations(List<String> esComps, List<Export> scaExportList) {
        Map<String, List<String>> esDestinations = new HashMap<String, List<String>>();
        for (String es : esComps) {
            List<String> linkList = new LinkedList<String>();
        	for (Export export : scaExportList) {
        		if (es.equals(export.getTargetName())) {
        			linkList.add(moduleQName + "/exportlink/" + export.getName());
        		}
        	}
            esDestinations.put(moduleQName + "/component/" + es, linkList);
        }
        if(logger.isLoggable(Level.FINEST)){
        	logger.logp(Level.FINEST,CLASSNAME, "findAllEsDestinations", "===> esDestinations = " + esDestinations);
        }
    	return esDestinations;
	}

	private List<Component> findAllComponents() {
        List<Component> compList = new LinkedList<Component>();

        // getAllContents walks every object of every loaded resource, but only DocumentRoot
        // objects are unwrapped, so nested model objects are passed over.
        Iterator iter = resourceSet.getAllContents();
        while(iter.hasNext()){
            Object obj = iter.next();
            if (obj instanceof DocumentRoot) {
                obj = getSCDLObject((DocumentRoot) obj);
                if (obj instanceof Component) {
                    compList.add((Component) obj);
                }
            }
        }
        
        return compList;
    }

    private List<Export> findAllSCAExports() {
        List<Export> exportList = new LinkedList<Export>();

        Iterator iter = resourceSet.getAllContents(); 
        while(iter.hasNext()){
            Object obj = iter.next();
            if (obj instanceof DocumentRoot) {
                obj = getSCDLObject((DocumentRoot) obj);
                // Only exports with no binding are collected; exports that have a binding never
                // appear in the destination lists.
                if (obj instanceof Export && ((Export) obj).getBinding() == null) {
                	exportList.add((Export) obj);
                }
            }
        }
        
        return exportList;
    }
    
    private void loadModel() {
        // A fresh resource set is made on every call; with no SCA archive it stays empty, and both
        // finders then return empty lists.
        resourceSet = new ContainerResourceSetImpl();
        
        if (scaArchive == null) {
	        logger.finest("===> sca archive is not found.");
	        return;
        }
        Iterator<File> filesIter = scaArchive.getFiles().iterator();
        while (filesIter.hasNext()) {
            File file = filesIter.next();
            if (isSCDLFile(file)) {
                // Passing true makes loadSCDL record a failure through FFDC and return null
                // instead of throwing, so one bad file does not stop the rest from loading.
                loadSCDL(file, true);
            }
        }
    }
    
    /**
     * Sets earFile and scaArchive as side effects, and only the first archive holding sca.module
     * is used. "OrderModule.jar" gives "OrderModule"; a name with no ".jar", or one starting with
     * it, gives "". Returns null if the EAR cannot be opened or no archive qualifies.
     */
    public String findModuleName() {
    	String moduleName = null;
        try {
        	earFile = this.getEarfile();
        }
        catch(OpenFailureException e) {
			FFDCFilter.processException(e, "com.ibm.wbiserver.sequencing.deployment.EsAppDeploymentCtx.findModuleName", "266", this);
			return moduleName;
        }
		
		List archiveFiles = earFile.getArchiveFiles();
		Iterator iter = archiveFiles.iterator();
        while(iter.hasNext()) {
        	Archive a = (Archive)iter.next();
        	if(isSCAModule(a)) {
        		this.scaArchive = a;
        		String archiveName = a.getName();
                int index = archiveName.lastIndexOf(".jar");
                if (index > 0)
                    moduleName = archiveName.substring(0, index);
                else
                	moduleName = "";
                break;
        	}
        }
        
        return moduleName;
    }
    
    public boolean isSCDLFile(File f) {
        org.eclipse.jst.j2ee.commonarchivecore.internal.Container module = f.getContainer();
        // Only files inside an SCA module can count as SCDL files.
        if (!isSCAModule(module)) {
            return false;
        }

        String uri = f.getURI();
        // Separators are normalised so that the last-segment cut below works for both '/' and
        // platform separators; "META-INF/x/foo.component" becomes "foo.component".
        uri = uri.replace(java.io.File.separatorChar, '/');
        
        int idx = uri.lastIndexOf('/');
        if (idx != -1) {
            uri = uri.substring(idx + 1);
        }
        // This file name would otherwise match the ".component" alternative of the pattern, so it
        // is excluded explicitly.
        if (uri.compareTo("org.eclipse.wst.common.component")==0) {
            return false;
        }
        
        Matcher m = pattern.matcher(uri);
        return m.matches();
    }

	private EARFile getEarfile() throws OpenFailureException {		
    	return EarUtils.getEarFile(installScheduler.getEarPath(), false, true);
	}
	
    public boolean isSCAModule(org.eclipse.jst.j2ee.commonarchivecore.internal.Container module) {
        if (module == null) {
            return false;
        }
        // An archive counts as an SCA module only when it contains a file named sca.module.
        return module.containsFile("sca.module");
    }
    
    /**
     * Checks the root's possible contents in a fixed order and returns the first non-null one, or
     * null if none is set.
     */
    private Object getSCDLObject(DocumentRoot doc) {
        if (doc.getModule() != null) {
            return doc.getModule();
        } else if (doc.getReferenceSet() != null) {
            return doc.getReferenceSet();
        } else if (doc.getComponent() != null) {
            return doc.getComponent();
        } else if (doc.getImport() != null) {
            return doc.getImport();
        } else if (doc.getExport() != null) {
            return doc.getExport();
        } else {
            return null;
        }        
    }

    /**
     * A component qualifies as soon as any operation of any of its interfaces has an
     * EventSequencingQualifier among its interface qualifiers. The inner break and the outer break
     * stop the scan at the first match. Returns null rather than an empty list when nothing
     * qualifies, and the constructor relies on that to stop early.
     */
    protected List<String> findESComponents(List<Component> compList) {
        final String methodName = "findESComponents";
        logger.entering(CLASSNAME, methodName );
        
		EClass qualEClass = ModelPackage.eINSTANCE.getEventSequencingQualifier();
		List<String> esComps = null;
        for (Component comp : compList) {
        	boolean compIsES = false;
            Iterator<Interface> intfIter = comp.getInterfaceSet().getInterfaces().iterator();
            while(intfIter.hasNext()) {
            	Interface intface = intfIter.next();
                Iterator<Operation> opsIter = intface.getOperations().iterator();
                while(opsIter.hasNext()) {
                    Operation op = opsIter.next();
                    EventSequencingQualifier qual = (EventSequencingQualifier) EcoreUtil.getObjectByType(op.getInterfaceQualifiers(), qualEClass);
                    if (qual != null) {
                    	compIsES = true;
                    	break;
                    }
                }
                if (compIsES) {
                	break;
                }
            }
            if (compIsES) {
            	if (esComps == null) esComps = new LinkedList<String>();
            	esComps.add(comp.getName());
            }
        }

        logger.exiting(CLASSNAME, methodName );
        return esComps;
    }

    public DocumentRoot loadSCDL(File file, boolean throwIfError) {
        try {
            // Starts the container when the SCA environment has no server name, before any
            // resources are created.
            if (SCAEnvironment.INSTANCE.getServerName() == null) {
                Container.INSTANCE.start();
            }
            
            Resource r = resourceSet.createResource(URI.createURI(file.getURI()));
            if (r == null) {
                return null;
            }
            
            // A resource that is already loaded is reused; otherwise it is read from the archive
            // entry's stream, which is closed even if loading fails.
            if (!r.isLoaded()) {
                InputStream is = file.getInputStream();
                try {
                    r.load(is, null);
                } finally {
                    is.close();
                }
            }
            
            // An empty contents list throws here, and that is handled by the catch below like any
            // other load failure.
            Object doc = r.getContents().get(0);
            if (doc != null && doc instanceof DocumentRoot) {
                return (DocumentRoot) doc;
            }
        } catch (Exception e) {
			FFDCFilter.processException(e, "com.ibm.wbiserver.sequencing.deployment.EsAppDeploymentCtx.loadSCDL", "407", this);
            // The flag works inverted to its name: the exception is wrapped in
            // ServiceRuntimeException only when throwIfError is false.
            if (!throwIfError) {
                throw new ServiceRuntimeException(e);
            }
        }
        
        return null;
    }
    
    /**
     * Closes the EAR that findModuleName opened; earFile is null when opening failed, and nothing
     * is done then.
     */
    protected void cleanup() {
    	if(this.earFile != null && this.earFile.isOpen())
    		this.earFile.close();
    }
    
    public String getCellName() {
		return cellName;
	}

    public String getBusName() {
        return busName;
    }
    
    public String getClusterName() {
		return clusterName;
	}


	public String getModuleName() {
		return moduleName;
	}

	public String getModuleQName() {
		return moduleQName;
	}

	public String getNodeName() {
		return nodeName;
	}

	public String getServerName() {
		return serverName;
	}

	public ConfigService getConfigService() {
		return configService;
	}

	public Session getSession() {
		return session;
	}

	public Scheduler getInstallScheduler() {
		return installScheduler;
	}
	
	public Map<String, List<String>> getEsDestinations() {
		return this.esDestinations;
	}

	/**
	 * Returns true only when the getServerType admin command succeeds and reports "WEB_SERVER".
	 * Cluster names, a missing or empty node or server key, and any exception all give false.
	 */
	protected boolean checkIfWebServer(String mbeanStr)
	{
		if(mbeanStr.indexOf("cluster=")!=-1)
			return false;
		
		ObjectName on = null;
		String currentServer = "";
		try
		{
			on = new ObjectName(mbeanStr);

			String nodeName = on.getKeyProperty("node");
			String serverName = on.getKeyProperty("server");
			if(	(nodeName == null || nodeName.equals("")) )
				return(false);
			if(	(serverName == null || serverName.equals("")) )
				return(false);

			Session session = null;
			// Use the workspace session when invoking the command
			String conversation = installScheduler.getWorkSpace().getSessionId();
			// Uses the workspace's session id when there is one, and falls back to a new Session
			// when there is no id or the resulting session has none.
			if(conversation == null)
			{
				session = new Session();
			}
			else
			{
				session = new Session(conversation,true);
			}
			if(session == null || session.getSessionId() == null)
			{
				session = new Session();
			}

			CommandMgr commandMgr = CommandMgr.getCommandMgr();
			AdminCommand adminCommand = commandMgr.createCommand("getServerType");
			adminCommand.setConfigSession(session);
			adminCommand.setParameter("nodeName",nodeName);
			adminCommand.setParameter("serverName",serverName);
			adminCommand.execute();
			CommandResult commandResult = adminCommand.getCommandResult();
			if (commandResult.isSuccessful())
			{
				String serverType = (String) commandResult.getResult();
				if(!serverType.equals("WEB_SERVER"))
				{
					return(false);
				}
				else
				{
					return(true);
				}
			}
			else
			{
				Throwable exception = commandResult.getException();
				// Rethrowing the command's own exception sends it to the catch blocks below, which
				// print it, and the method then returns false.
				throw exception;
			}


		}
		catch(InvalidParameterValueException ipv)
		{
			ipv.printStackTrace();
		} 
		catch(InvalidParameterNameException ipn)
		{
			ipn.printStackTrace();
		} 
		catch(CommandNotFoundException cnf)
		{
			cnf.printStackTrace();
		}
		 catch (MalformedObjectNameException e)
		{
			e.printStackTrace();
		}
		catch (CommandException ce)
		{
			ce.printStackTrace();
		}
		catch (ConnectorException e)
		{
			e.printStackTrace();
		}
		catch(Throwable t)
		{
			t.printStackTrace();
		}

		return false;
	}
}
