/*
 * Singleton that prepares the migration workspace and hands out its managers. init() unpacks the
 * input jar into the input directory while an ArtifactRegistry records the artifacts. In selective
 * mode it then builds the dependency graph through DependencyManager and JavaSnippetScanner. A
 * caller supplies the selected set through setMigSet, and getArtifactManager then narrows the
 * artifacts to that set. initLibSplitter must run before createSplittedLibDirs or
 * getSplttedLibURIsWithArtifact, which read the splitter it creates, and clear() drops all state
 * so the next init() starts over.
 */
package com.ibm.wbiserver.migration.ics.selective;

import com.ibm.wbiserver.migration.ics.Parameters;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.libsplitter.Lib;
import com.ibm.wbiserver.migration.ics.libsplitter.LibSplitter;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.selective.javaparser.JavaSnippetScanner;
import com.ibm.wbiserver.migration.ics.selective.models.DependArtifact;
import com.ibm.wbiserver.migration.ics.utils.ArtifactManager;
import com.ibm.wbiserver.migration.ics.utils.DirectoryManager;
import com.ibm.wbiserver.migration.ics.utils.JarUtil;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import org.eclipse.emf.common.util.URI;

public class EnvironmentManager {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$ ;

	public static final EnvironmentManager INSTANCE = new EnvironmentManager();
	
	/**
	 * Guards init() so the jar is unpacked only once; only clear() sets it back to false.
	 */
	private boolean initialized = false;
	private ArtifactRegistry artReg;
	private DirectoryManager dirMgr;
	private DependencyManager depMgr;
	/**
	 * Selected artifacts for selective migration. It stays null until setMigSet is called, and
	 * while it is null getArtifactManager returns the whole registry.
	 */
	private Set<DependArtifact> migSet = null;
	private LibSplitter splitter = null;

	private EnvironmentManager() {
		
	}

	public void init() throws MigrationException {
		if (!initialized) {
			dirMgr = new DirectoryManager();
			// Both paths come from the shared Parameters, so they must be set before init() is
			// first called.
			dirMgr.init(Parameters.INSTANCE.getInputJar(), Parameters.INSTANCE.getOutputDir());
			if (Logger.INSTANCE.isLoggable(Level.FINE)) {
				Logger.INSTANCE.logp(Level.FINE, this.getClass().getName(), "migrate",
						"DirectoryManager values: {0}", dirMgr);
			}

			// Extract the source repository jar into the MIG_ROOT input
			// directory.
			if (Logger.INSTANCE.isLoggable(Level.INFO)) {
				Logger.INSTANCE.logp(Level.INFO, this.getClass().getName(), "migrate",
						"reposMigrator.jarFile.reading", dirMgr.getInputJarURI().toFileString());
			}

			// The registry is passed to unjar so artifacts are recorded as they are extracted;
			// buildDependencyStructure and getArtifactManager read it afterwards.
			artReg = new ArtifactRegistry();
			JarUtil.unjar(dirMgr.getInputJarURI(), dirMgr.getInputDirURI(), artReg);
			
			
			// output the artifact count info
			if (Logger.INSTANCE.isLoggable(Level.FINE)) {
				Logger.INSTANCE.logp(Level.FINE, this.getClass().getName(), "migrate",
						"ArtifactRegistry classifications: {0}", artReg);
			}

			if (Parameters.INSTANCE.isSelectiveMigration()) {
				buildDependencyStructure();
			}
			// Set last, so an exception above leaves the flag false and a later init() retries
			// from the start.
			initialized = true;
		}
	}

	public void buildDependencyStructure() throws MigrationException {
		// Takes the first entry of the repository dependency list, so the extracted jar must
		// contain at least one; getArtifactManager reuses the same path.
		URI reposDependency = (URI) artReg.getReposDependency().get(0);
		depMgr = new DependencyManager(reposDependency.toFileString());
		depMgr.addArtifactFromRegistry(artReg);
		
		// One scanner serves all five scans, so its per-file XML cache lets each template be
		// parsed once even though all three kinds of scan read it. Templates are checked for
		// dynamic sends, map calls and BusObj creation, while maps are checked only for the last
		// two.
		JavaSnippetScanner scanner = new JavaSnippetScanner();
		scanner.scanDynamicSend(artReg.getTemplates(), depMgr);
		scanner.scanMapInvoke(artReg.getTemplates(), depMgr);
		scanner.scanMapInvoke(artReg.getMaps(), depMgr);
		scanner.scanBusObjCreate(artReg.getTemplates(), depMgr);
		scanner.scanBusObjCreate(artReg.getMaps(), depMgr);
	}	
	
	public void clear() {
		artReg = null;
		dirMgr = null;
		depMgr = null;
		migSet = null;
		splitter = null;
		initialized = false;
	}

	public DirectoryManager getDirectoryManager() {
		return dirMgr;
	}

	public DependencyManager getDependencyManager() {
		return depMgr;
	}

	public ArtifactManager getArtifactManager() throws MigrationException {
		// Outside selective mode, or with no migration set, the full registry is returned and no
		// dependency file is written.
		if (Parameters.INSTANCE.isSelectiveMigration() && migSet != null) {

			String dependencyFilePath = ((URI) artReg.getReposDependency().get(0)).toFileString();
			// Writes the dependency file for the chosen set before building the narrowed manager
			// from the set and the registry.
			depMgr.createDependencyFile(migSet, dependencyFilePath);
			return ArtifactManagerFactory.createArtifactManager(migSet, artReg);
		} else {
			return artReg;
		}
	}

	
	/**
	 * @return Returns the migSet.
	 */
	public Set<DependArtifact> getMigSet() {
		return migSet;
	}
	
	/**
	 * @param migSet The migSet to set.
	 */
	public void setMigSet(Set<DependArtifact> migSet) {
		this.migSet = migSet;
	}
	
	public void initLibSplitter() throws MigrationException {
		if (!initialized)
			init();
		
		// check migration set
		Set<DependArtifact> migSet = getMigSet();
		// Outside selective mode a null set is allowed and is passed on to the splitter as null.
		if (migSet == null && Parameters.INSTANCE.isSelectiveMigration()) {
			throw new MigrationException(new javax.resource.spi.IllegalStateException("Migration set is not set for selective migration."));
		}
		
		// Covers the non-selective case, where init() skips building the graph but the splitter
		// still needs it.
		if (getDependencyManager() == null)
			buildDependencyStructure();
		
		// init the splitter
		splitter = new LibSplitter(getDependencyManager(), getMigSet());
		
		// set name prefix, the base name of the library path
		String libPath = Parameters.INSTANCE.getLibraryPath();
		// Keeps the text after the last '/'. For example "/lib/Shared" gives "Shared"; with no
		// slash lastIndexOf returns -1, so the whole path is used.
		String libName = libPath.substring(libPath.lastIndexOf('/') + 1);
		splitter.setNamePrefix(libName);
	}
	
	public void createSplittedLibDirs() throws MigrationException {
		// Does nothing unless library splitting is enabled; otherwise the splitter must already
		// have been created by initLibSplitter.
		if (!Parameters.INSTANCE.isSplitLib())
			return;
		
		Map<String, Lib> libMap = splitter.getLibMap();
		Iterator<String> libIter = libMap.keySet().iterator();
		while (libIter.hasNext()) {
			String libId = libIter.next();
			Lib lib = libMap.get(libId);			
			dirMgr.createSplittedLibDir(lib);
		}
	}
	
	/**
	 * Asks the splitter which split libraries hold the named artifact and maps each library id to
	 * its directory from DirectoryManager; the set is empty when none match.
	 */
	public Set<URI> getSplttedLibURIsWithArtifact(String name, String type) {
		Set<Lib> libs = splitter.getLibsWithArtifact(name, type);
		Set<URI> result = new HashSet<URI>(libs.size());
		
		for (Lib lib : libs) {
			URI uri = dirMgr.getSplittedLibDir(lib.getId());
			result.add(uri);
		}
		
		return result;
	}
	
	public LibSplitter getSplitter() {
		return splitter;
	}
}
