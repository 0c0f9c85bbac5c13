/*
 * Migrates a repository jar from the command line. main swaps in a command-line logger and loads
 * Parameters; when they are valid it reads the optional binding config file, runs ReposMigrator,
 * copies any EJB jars into module directories, and jars each module directory into the output
 * directory. The steps share static state: setBindings fills ejbHashMap and NeedEjbJars, which
 * main and copyEJBJars read later, and it calls setConnNames first because connNames is compared
 * against the config. The temporary directory is deleted afterwards unless debug is set.
 */
package com.ibm.wbiserver.migration.ics;

import com.ibm.wbiserver.migration.ics.adapter.AdapterManager;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.libsplitter.LibSplitter;
import com.ibm.wbiserver.migration.ics.logging.CommandLineLogger;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.selective.EnvironmentManager;
import com.ibm.wbiserver.migration.ics.utils.DirectoryManager;
import com.ibm.wbiserver.migration.ics.utils.FileUtil;
import com.ibm.wbiserver.migration.ics.utils.JarUtil;
import com.ibm.wbiserver.migration.ics.utils.XMLReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Level;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ReposMigrate {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

    private static final String JAR_EXT = "jar"; //$NON-NLS-1$

    private static final String LIBRARY_JAR_NAME = "sharedArtifacts"; //$NON-NLS-1$

    /**
     * Maps a connector name to the list of EJB jar files that exist on disk; rebuilt by
     * setBindings and walked by copyEJBJars.
     */
    private static HashMap ejbHashMap = null;
    /**
     * Set true once any connector uses "EJB Binding"; the shown code never resets it, so it stays
     * true for the rest of the run.
     */
    private static boolean NeedEjbJars = false;
    /**
     * Connector names found in the repository jar; remains null until setConnNames finds the jar.
     */
    private static ArrayList<String> connNames = null;
    /**
     * Connector names listed in the binding config file, kept for the reverse check at the end of
     * setBindings.
     */
    private static ArrayList<String> connNamesInConfigFile;

    /**
     * @return Returns the repository.
     */
    public static File getRepository() {
        // A new File is always returned, so the null check in setConnNames never fails; isFile()
        // is what detects a missing jar.
        return new File(Parameters.INSTANCE.getInputJar());
    }
   

	/**
	 * Collects connector names from jar entries under "Connector/". The name is the text between
	 * the 10-character prefix and ".con", e.g. "Connector/Orders.con" gives "Orders". Each
	 * matching entry name is assumed to contain ".con", because indexOf returns -1 otherwise and
	 * substring then throws.
	 */
	public static void setConnNames() throws IOException, SAXException {
		
		if (getRepository()!=null && getRepository().isFile()) {
			connNames = new ArrayList<String>();
			JarFile jarFile = new JarFile(getRepository());
			try {
				Enumeration<JarEntry> entries = jarFile.entries();
				while(entries.hasMoreElements()) {
					JarEntry entry = entries.nextElement();
					if (entry.getName().matches("Connector/.+")) {
						int index = entry.getName().indexOf(".con");
						connNames.add(entry.getName().substring(10,index));
					}
				}	
			} finally {
				// Closing in finally releases the jar even if reading the entries throws.
				jarFile.close();
			}
		} else {
			// Without the jar, connNames keeps its previous value and only a warning is logged.
			Logger.INSTANCE.logp(Level.WARNING, ReposMigrate.class.getName(), "setConnNames", //$NON-NLS-1$
					"reposMigrator.jarFile.notfound", Parameters.INSTANCE.getInputJar()); //$NON-NLS-1$
		}

	}
	
	/**
	 * Registers a binding for each connector in the config file and requires the config and the
	 * repository to list the same connectors. A config connector missing from the jar throws
	 * "nosuchconn"; a jar connector missing from the config throws "notfindinconfig". With no
	 * config file, the maps are reset to empty and nothing else happens.
	 */
	public static void setBindings() throws FileNotFoundException, IOException, SAXException, MigrationException {

		ejbHashMap = new HashMap();
		connNamesInConfigFile = new ArrayList<String>();
		if (Parameters.INSTANCE.getbindingConfigFile() == null){
			return;
		}
		// Must run before the loop, which checks each config connector against connNames.
		setConnNames();
		InputStream configfile = new FileInputStream(Parameters.INSTANCE.getbindingConfigFile());

		Document doc = XMLReader.load(configfile);
		NodeList connectorslist = doc.getElementsByTagName("connectors");
		// Only the first <connectors> element is read; a second one is ignored.
		Element connectors = (Element)connectorslist.item(0);
		NodeList connectorlist = connectors.getElementsByTagName("connector");
		int length1 = connectorlist.getLength();
		for (int i=0; i<length1;i++){
			Element connector = (Element)connectorlist.item(i);
			String connname = connector.getAttribute("name");
			connNamesInConfigFile.add(connname);
		 	if (connNames.indexOf(connname) < 0) {
		 	    MigrationException e = new MigrationException("reposMigrator.conn.nosuchconn", connname);
				throw e;
		 	}
			NodeList connectotypelist = connector.getElementsByTagName("connectorType");
			Element connectortype = (Element)connectotypelist.item(0);
			connectortype.getAttribute("name");
			NodeList bindinglist = connectortype.getElementsByTagName("binding");
			// Only the first <binding> of the first <connectorType> counts for each connector.
			Element binding = (Element)bindinglist.item(0);
			String bindingtype = binding.getAttribute("name");
			String createskeletondatahandler = binding.getAttribute("createSkeletonDataHandler");
			boolean ifcreateskeletondatahandler = false;
			// Only the exact string "true" enables the skeleton handler; a missing attribute gives
			// "" and therefore false.
			if (createskeletondatahandler.equals("true")) {
				ifcreateskeletondatahandler =  true;
			}
			// Each binding name maps to a short code; both HTTP variants map to "HTTP". A binding
			// name not matched here registers no options for that connector.
			if (bindingtype.equals("MQ Binding")){
				AdapterManager.INSTANCE.setMigrationOptions(connname, "MQ", ifcreateskeletondatahandler);
			} else if (bindingtype.equals("MQ JMS Binding")) {
				AdapterManager.INSTANCE.setMigrationOptions(connname, "MQ JMS", ifcreateskeletondatahandler);
			} else if (bindingtype.equals("HTTP Binding for WebServices")) {
				AdapterManager.INSTANCE.setMigrationOptions(connname, "HTTP", ifcreateskeletondatahandler);
			} else if (bindingtype.equals("HTTP Binding")) {
				AdapterManager.INSTANCE.setMigrationOptions(connname, "HTTP", ifcreateskeletondatahandler);
			} else if (bindingtype.equals("Generic JMS Binding")) {
				AdapterManager.INSTANCE.setMigrationOptions(connname, "Generic JMS", ifcreateskeletondatahandler);
			} else if (bindingtype.equals("EJB Binding")) {
			 	NeedEjbJars = true;
				AdapterManager.INSTANCE.setMigrationOptions(connname, "EJB", ifcreateskeletondatahandler);
				NodeList ejblist = binding.getElementsByTagName("ejbJars");
				Element ejb = (Element)ejblist.item(0);
				NodeList ejbjarslist = ejb.getElementsByTagName("ejbJar");
				int ejblength = ejbjarslist.getLength();
				ArrayList<File> ejbjars = new ArrayList<File>();
				for (int j=0;j<ejblength;j++){
					Element ejbjar = (Element)ejbjarslist.item(j);
					String path = ejbjar.getAttribute("path");
					File ejbJar = new File(path);
					// Paths that do not exist are dropped without a message, so the list may be
					// empty.
					if (ejbJar.exists()) {
						ejbjars.add(ejbJar);
					}
				}
				// A connector named twice in the config replaces its earlier jar list.
				ejbHashMap.put(connname, ejbjars);
			} else if (bindingtype.equals("JMS Binding")) {
				AdapterManager.INSTANCE.setMigrationOptions(connname, "JMS", ifcreateskeletondatahandler);
			}
		}
		
		// Reverse check, so every connector in the repository must have an entry in the config.
		Iterator iter = connNames.iterator();
		while(iter.hasNext()) {
			String connnam = (String)(iter.next());
			if (connNamesInConfigFile.indexOf(connnam) < 0) {
	 	         MigrationException e = new MigrationException("reposMigrator.conn.notfindinconfig", connnam);
			     throw e;
		    }
		}
		
	}
	
	/**
	 * Copies src to dst through a 1024-byte buffer until read returns -1. The nested try blocks
	 * close the output before the input, and they close the input even if opening the output
	 * fails.
	 */
	private static void copyFile(File src, File dst) throws IOException {
		InputStream in = new FileInputStream(src);
		try {
			OutputStream out = new FileOutputStream(dst);
			try {
				// Transfer bytes from in to out
				byte[] buf = new byte[1024];
				int len;
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
	}

	/**
	 * Copies each EJB jar into <modules dir>/<connector name>/<jar file name>. The target
	 * directory is not created here, so it must already exist from migration. A failure on one
	 * file is swallowed so that the remaining jars are still copied.
	 */
	private static void copyEJBJars(DirectoryManager dirMgr) {
		
		String moduledirs = dirMgr.getModulesDirURI().toFileString();

		Iterator i = ejbHashMap.keySet().iterator();
		while (i.hasNext()) {
			String connname = (String)(i.next());
			ArrayList<File> ejbjars = (ArrayList<File>)ejbHashMap.get(connname);
			String moduledir = moduledirs + "/" + connname;
			Iterator ejbjar = ejbjars.iterator();
			while (ejbjar.hasNext()) {
				File srcfile = (File)(ejbjar.next());
				 File targetfile = new File(moduledir+"/"+srcfile.getName());
				 try {
					copyFile(srcfile, targetfile);
				} catch (Exception e) {
					// Copy failures are ignored
				}
			}
		}
	}
	

    /**
     * Main reads the input file and migrates it to an output file.
     * 
     * @param args
     */
    public static void main(String[] args) {
        // Switch Logger implementation to Command Line and swap
        // out the messages table to the PII version
        Logger.INSTANCE = new CommandLineLogger("com.ibm.wbiserver.migration.ics.logging.ICSMigrationPIIMessages"); //$NON-NLS-1$
        // The isLoggable guard skips building the entry log when FINER is off.
        if (Logger.INSTANCE.isLoggable(Level.FINER)) Logger.INSTANCE.entering(ReposMigrate.class.getName(), "main", args); //$NON-NLS-1$

        // Load all the input parameters given on the command line
        boolean validArgs = Parameters.INSTANCE.loadCommandLineArgs(args);
        if (Logger.INSTANCE.isLoggable(Level.FINE)) {
            Logger.INSTANCE.logp(Level.FINE, ReposMigrate.class.getName(), "main", "Parameters used: {0}", //$NON-NLS-1$ //$NON-NLS-2$
                    Parameters.INSTANCE);
        }

        // Migrate the repository only if all the inputs are valid
        if (validArgs) {
            ReposMigrator rm = null;
            try {

            	// Runs before the migrator, so a config mismatch throws here and skips migration,
            	// copying and jarring; the outer catch then logs it.
            	setBindings();
            	
                // Create and load the migrator
                rm = new ReposMigrator();

                try {
                    // An ArtifactException does not stop the run; the EJB copy and jar steps still
                    // follow. Any other exception is rethrown to the outer catch.
                    rm.migrate();
                } catch (ArtifactException ae) {
                    // Artifact failures are ignored so that the
                    // remaining steps still run.
                } catch (Exception e) {

                    // An unexpected exception has occurred.
                    throw e;
                }

               
                                
				// EJB jars are copied after migration and before jar(), so they end up inside the
				// module jars.
				if (NeedEjbJars) {
					copyEJBJars(rm.getDirMgr());
				}
				
                // Jar module and library files up to their destination.
                jar(rm.getDirMgr());
               
                // Completed System Migration
                if (Logger.INSTANCE.isLoggable(Level.INFO))
                    Logger.INSTANCE.logp(Level.INFO, ReposMigrate.class.getName(), "main", //$NON-NLS-1$
                            "reposMigrator.complete"); //$NON-NLS-1$
            } catch (Exception e) {
            	// A failure is logged at SEVERE, and the finally block still runs the cleanup.
            	Logger.INSTANCE.logp(Level.SEVERE, ReposMigrate.class.getName(), "main", "reposMigrator.unexpected_exception", //$NON-NLS-1$ //$NON-NLS-2$
                		e.getLocalizedMessage()); //$NON-NLS-1$
                Logger.INSTANCE.logException(e);
                              
            } finally {

                // Cleanup
                if (!Parameters.INSTANCE.isDebug() && rm != null) {
                    // The temporary directory is kept in debug mode, and also when the
                    // ReposMigrator constructor failed, since rm is then still null.
                    try {
                        // Delete the temporary directory
                        FileUtil.deleteDirectory(rm.getDirMgr().getTempDirectoryURI());
                    } catch (MigrationException e) {
                        // Cleanup failures are ignored
                    }
                }
            }
        } else {
            // Switches to the non-messages table for the help text but keeps the log level the
            // user chose.
            Level level = Logger.INSTANCE.getLevel();
            Logger.INSTANCE = new CommandLineLogger("com.ibm.wbiserver.migration.ics.logging.ICSMigrationPIINonMessages"); //$NON-NLS-1$
            Logger.INSTANCE.setLevel(level);
            Logger.INSTANCE.logp(Level.SEVERE, ReposMigrate.class.getName(), "main", "reposMigrate.help"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if (Logger.INSTANCE.isLoggable(Level.FINER)) Logger.INSTANCE.exiting(ReposMigrate.class.getName(), "main"); //$NON-NLS-1$
    }

    /**
     * Jars the migrated output. With no entries in the modules directory, only the library
     * directory is jarred, into <output>/sharedArtifacts.jar. Otherwise each entry becomes
     * <output>/<name>.jar, bundled with the shared library directory or, when split-lib is on,
     * with the library directory the splitter assigns to that module; e.g. module "Orders" gives
     * Orders.jar.
     */
    private static void jar(DirectoryManager dirMgr) throws MigrationException {
        // Get all of the modules that we need to jar
        File[] moduleDirs = new File(dirMgr.getModulesDirURI().toFileString()).listFiles();
        int length = moduleDirs.length;

        URI targetJarURI = null;
        if (length == 0) {
            // No modules: jar only the library files
            targetJarURI = dirMgr.getOutputDirectoryURI();
            targetJarURI = targetJarURI.appendSegment(LIBRARY_JAR_NAME);
            targetJarURI = targetJarURI.appendFileExtension(JAR_EXT);

            JarUtil.jar(dirMgr.getLibraryDirURI(), targetJarURI);
        } else {
            String moduleName = null;

            for (int i = 0; i < length; i++) {
                moduleName = moduleDirs[i].getName();
                targetJarURI = dirMgr.getOutputDirectoryURI();
                targetJarURI = targetJarURI.appendSegment(moduleName);
                targetJarURI = targetJarURI.appendFileExtension(JAR_EXT);
                
                URI libDirURI = null;
                if(Parameters.INSTANCE.isSplitLib()){
                	LibSplitter splitter = EnvironmentManager.INSTANCE.getSplitter();
                	// The splitter picks the library id for this module, so modules can be given
                	// different library sets.
                	String libId = splitter.getLibIdForModule(moduleDirs[i]);
                	libDirURI = dirMgr.getSplittedLibDir(libId);
                }else {
                	libDirURI = dirMgr.getLibraryDirURI();
                }

                JarUtil.jar(dirMgr.getModulesDirURI().appendSegment(moduleName), libDirURI, targetJarURI);
            }
        }
    }

}
