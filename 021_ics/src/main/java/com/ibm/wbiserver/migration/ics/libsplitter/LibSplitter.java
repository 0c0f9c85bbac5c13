/*
 * Splits a set of migration artifacts into library groupings (Lib). splitLibs builds one group
 * from each connector or collaboration not yet grouped, using the dependency manager's recursive
 * migration set. Each Lib receives that group's supporting artifacts plus every DBConnection and
 * Schedule in the migration set. libMap stays null until splitLibs runs, so the lookup methods and
 * completeLibs must come after it. completeLibs then adds deep dependencies and merges libs whose
 * names match.
 */
package com.ibm.wbiserver.migration.ics.libsplitter;

import com.ibm.wbiserver.migration.ics.selective.DependencyManager;
import com.ibm.wbiserver.migration.ics.selective.models.DependArtifact;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class LibSplitter {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$

	protected DependencyManager dmgr = null;

	protected Set<DependArtifact> migSet = null;

	protected Set<DependArtifact> supArtSet = null;

	protected Map<String, Lib> libMap = null;

	protected String namePrefix = null;

	/**
	 * A null migSet stands for every artifact the manager knows. The supporting set is computed
	 * once here and later used to derive each lib's selectable artifacts.
	 */
	public LibSplitter(DependencyManager dmgr, Set<DependArtifact> migSet) {
		super();
		this.dmgr = dmgr;
		if (migSet != null) {
			this.migSet = migSet;
		} else {
			this.migSet = dmgr.getAllArtifacts();
		}
		this.supArtSet = DependencyManager.getSupportingArtifacts(this.migSet);
	}

	public void splitLibs() {
		// first split out groups of connectors and collaborations that are
		// not intertwined with each other.
		Set<DependArtifact> connectors = DependencyManager.getArtifactsByType(
				migSet, "Connector");
		Set<DependArtifact> collabs = DependencyManager.getArtifactsByType(
				migSet, "Collaboration");
		Set<DependArtifact> cc = new HashSet<DependArtifact>(connectors.size()
				+ collabs.size());
		cc.addAll(connectors);
		cc.addAll(collabs);

		Set<Set<DependArtifact>> ccGroups = new HashSet<Set<DependArtifact>>();
		// An artifact already inside an earlier group is skipped, so it does not seed a second
		// group.
		l1: for (DependArtifact c : cc) {
			for (Set<DependArtifact> ccGroup : ccGroups) {
				if (ccGroup.contains(c)) {
					continue l1;
				}
			}
			Set<DependArtifact> ccGroup = dmgr.createMigrationSetRecursively(c
					.getName(), c.getType(), this.migSet);
			ccGroups.add(ccGroup);
		}

		libMap = new HashMap<String, Lib>(ccGroups.size());
		int idx = 0;
		for (Set<DependArtifact> ccGroup : ccGroups) {

			// Names are the prefix plus a running index, such as Lib0 and Lib1. The numbering
			// follows HashSet iteration order, and an unset prefix yields names like null0.
			Lib lib = createLib(namePrefix + idx, ccGroup);
			idx++;
			// The map is keyed by the id from generateLibId. A later group with the same first
			// connector and collaboration names replaces the earlier entry.
			libMap.put(lib.getId(), lib);
		}
	}

	protected Lib createLib(String name, Set<DependArtifact> ccGroup) {

		Set<DependArtifact> connectors = filterArtifact(ccGroup,
				"Connector");
		Set<DependArtifact> collabs = filterArtifact(ccGroup,
				"Collaboration");
		Lib lib = new Lib();
		lib.setName(name);
		lib.setConnectors(connectors);
		lib.setCollabs(collabs);
		String id = LibSplitter.generateLibId(connectors, collabs);
		lib.setId(id);
		Set<DependArtifact> libArts = new HashSet<DependArtifact>();
		libArts.addAll(filterSupportingArtifact(ccGroup));
		// DBConnection and Schedule artifacts are taken from the whole migration set rather than
		// from the group, so each lib gets all of them.
		libArts.addAll(filterArtifact(migSet, "DBConnection"));
		libArts.addAll(filterArtifact(migSet, "Schedule"));

		lib.setLibArts(libArts);

		// Selectable artifacts are the migration set's supporting artifacts that this lib does not
		// already hold.
		Set<DependArtifact> selectableArts = new HashSet<DependArtifact>(
				this.supArtSet.size());
		for (DependArtifact art : this.supArtSet) {
			if (!libArts.contains(art)) {
				selectableArts.add(art);
			}
		}
		lib.setSelectableArts(selectableArts);

		return lib;
	}

	/**
	 * Keeps only the artifacts of the given type that are also in migSet, by removing the rest
	 * from the returned set through its iterator.
	 */
	protected Set<DependArtifact> filterArtifact(Set<DependArtifact> ccGroup,
			String type) {
		Set<DependArtifact> result = DependencyManager.getArtifactsByType(
				ccGroup, type);
		Iterator<DependArtifact> iter = result.iterator();
		while (iter.hasNext()) {
			DependArtifact art = iter.next();
			if (!migSet.contains(art)) {
				iter.remove();
			}
		}
		return result;
	}

	protected Set<DependArtifact> filterSupportingArtifact(
			Set<DependArtifact> ccGroup) {
		Set<DependArtifact> result = DependencyManager
				.getSupportingArtifacts(ccGroup);
		Iterator<DependArtifact> iter = result.iterator();
		while (iter.hasNext()) {
			DependArtifact art = iter.next();
			if (!migSet.contains(art)) {
				iter.remove();
			}
		}
		return result;
	}

	/**
	 * The id uses the alphabetically first name of each kind. Connectors {B, A} with no
	 * collaborations give "con=A,collab=null".
	 */
	protected static String generateLibId(Set<DependArtifact> connectors,
			Set<DependArtifact> collabs) {

		String firstConName = getFirstName(connectors);
		String firstCollabName = getFirstName(collabs);

		StringBuffer buf = new StringBuffer();
		buf.append("con=").append(firstConName).append(',');//$NON-NLS-1$
		buf.append("collab=").append(firstCollabName);//$NON-NLS-1$

		return buf.toString();
	}

	/**
	 * Returns the smallest name by compareTo, or null for an empty set.
	 */
	protected static String getFirstName(Set<DependArtifact> artSet) {
		String firstName = null;
		for (DependArtifact con : artSet) {
			if (firstName == null) {
				firstName = con.getName();
			} else {
				if (firstName.compareTo(con.getName()) >= 0) {
					firstName = con.getName();
				}
			}
		}
		return firstName;
	}

	public Map<String, Lib> getLibMap() {
		return libMap;
	}

	public Lib getLib(String id) {
		return this.libMap.get(id);
	}

	public Collection<Lib> getLibs() {
		return this.libMap.values();
	}

	public String getNamePrefix() {
		return namePrefix;
	}

	public void setNamePrefix(String namePrefix) {
		this.namePrefix = namePrefix;
	}

	/**
	 * Matching goes through contains with a stub built from name and type, so it depends on
	 * DependArtifact equality. The result is empty when no lib holds the artifact.
	 */
	public Set<Lib> getLibsWithArtifact(String name, String type) {
		Collection<Lib> libs = this.libMap.values();
		DependArtifact artStub = new DependArtifact(name, type);
		Set<Lib> result = new HashSet<Lib>();
		for (Lib lib : libs) {
			if (lib.getLibArts().contains(artStub)
					|| lib.getCollabs().contains(artStub)
					|| lib.getConnectors().contains(artStub)) {
				result.add(lib);
			}
		}
		return result;
	}

	public Set<DependArtifact> getMigSet() {
		return migSet;
	}

	public void changeLibName(String id, String newName) {
		Lib lib = this.libMap.get(id);
		if (lib != null) {
			lib.setName(newName);
		}
	}
	
	public String getLibIdForModule(File moduleDir){
		String id = null;
		Lib lib = this.getLibForModule(moduleDir);
		if( lib != null ){
			id = lib.id;
		}
		return id;
	}
	
	/**
	 * The module directory's name is taken as an artifact name. Connectors are searched first and
	 * collaborations only when no connector matches. One lib from the result set is returned, or
	 * null if there is none.
	 */
	public Lib getLibForModule(File moduleDir){
		String moduleName = moduleDir.getName();
		Lib lib = null;
		Set<Lib> libs = this.getLibsWithArtifact(moduleName, "Connector");
		if( libs.isEmpty() ){
			libs = this.getLibsWithArtifact(moduleName, "Collaboration" );
		}
		Iterator<Lib> iter = libs.iterator();
		while( iter.hasNext() ){
			lib = iter.next();
			break;
		}
		return lib;
	}
	
	public void completeLibs() {
		Iterator<String> libIter = this.libMap.keySet().iterator();
		while(libIter.hasNext()){
			Lib lib = this.libMap.get(libIter.next());
			Set<DependArtifact> libArts = lib.getLibArts();
			// Dependencies are collected separately so that libArts is not changed while it is
			// being iterated.
			Set<DependArtifact> dependencySet = new HashSet<DependArtifact>();
			for(DependArtifact art : libArts){
				Set<DependArtifact> dependency = art.getIDependOnDeep();
				dependencySet.addAll(dependency);
			}
			libArts.addAll(dependencySet);
		}
		// Merging runs last, so merged libs already include the deep dependencies.
		this.combineLibs();
	}
	
	protected void combineLibs(){
		// Lib ids are grouped by lib name. Names can repeat after changeLibName assigns the same
		// name to several libs.
		Map<String, Set<String>> nameMap = new HashMap<String, Set<String>>(this.libMap.size());
		Iterator<String> libIter = this.libMap.keySet().iterator();
		while( libIter.hasNext() ){
			Lib lib = this.libMap.get(libIter.next());
			String name = lib.getName();
			Set<String> idSet = null;
			if( !nameMap.containsKey(name)){
				idSet = new HashSet<String>();
				nameMap.put(name,idSet);
			}else{
				idSet = nameMap.get(name);
			}
			idSet.add(lib.getId());
		}
		
		// The loop walks nameMap rather than libMap, so the removals and insertions made by the
		// inner merge do not disturb it.
		Iterator<String> nameIter = nameMap.keySet().iterator();
		while( nameIter.hasNext() ){
			String name = nameIter.next();
			Set<String> idSet = nameMap.get(name);
			if( idSet.size() > 1 ){
				this.combineLibs( idSet );
			}
		}
	}
	
	protected void combineLibs(Set<String> idSet){
		if( idSet.size() < 2 ){
			return;
		}
		ArrayList<Lib> libList = new ArrayList<Lib>();
		for( String id : idSet ){
			libList.add(this.libMap.get(id));
		}
		// The merge returns null only when names differ. That cannot happen here because the ids
		// were grouped by name, so the originals are replaced by the combined lib.
		Lib combined = LibSplitter.combineLibs(libList.toArray(new Lib[0]));
		if( combined != null ){
			for( String id : idSet ){
				this.libMap.remove(id);
			}
			
			this.libMap.put(combined.getId(), combined);
		}
		
	}
	
	/**
	 * Null or empty input returns null, a single lib is returned as is, and mismatched names
	 * return null. Otherwise ids are joined with "||". For example, "con=A,collab=B" and
	 * "con=C,collab=null" become "con=A,collab=B||con=C,collab=null". Library artifacts,
	 * collaborations and connectors are united into a new Lib.
	 */
	protected static Lib combineLibs( Lib...libs ){
		if( libs == null || libs.length == 0 ){
			return null;
		}
		if( libs.length == 1){
			return libs[0];
		}
		String name = libs[0].getName();
		for( Lib lib : libs ){
			if( !name.equals(lib.getName()) ){
				return null;
			}
		}
		
		StringBuffer idBuf = new StringBuffer();
		for( Lib lib : libs ){
			idBuf.append(lib.getId());
			// The separator is skipped by an identity check against the last array element.
			if( lib != libs[libs.length -1 ] ){
				idBuf.append("||");
			}
		}
		
		String id = idBuf.toString();
		
		Set<DependArtifact> libArts = new HashSet<DependArtifact>();
		for( Lib lib : libs ){
			libArts.addAll(lib.getLibArts());
		}
		
		Set<DependArtifact> collabs = new HashSet<DependArtifact>();
		for( Lib lib : libs ){
			collabs.addAll(lib.getCollabs());
		}
		
		Set<DependArtifact> connectors = new HashSet<DependArtifact>();
		for( Lib lib : libs ){
			connectors.addAll(lib.getConnectors());
		}
		
		Lib lib = new Lib();
		lib.setId(id);
		lib.setName(name);
		lib.setLibArts(libArts);
		lib.setCollabs(collabs);
		lib.setConnectors(connectors);

		return lib;
		
	}
}
