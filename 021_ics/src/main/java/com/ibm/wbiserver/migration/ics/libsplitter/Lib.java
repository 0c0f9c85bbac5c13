/*
 * Holds one split library's id, its name and the artifact sets that make it up. Callers fill the
 * sets through the getters or replace them through the setters. Each set is a HashSet of
 * DependArtifact, so an artifact with the same name and type is held at most once per set.
 */
package com.ibm.wbiserver.migration.ics.libsplitter;

import com.ibm.wbiserver.migration.ics.selective.models.DependArtifact;

import java.util.HashSet;
import java.util.Set;

/**
 * One split library: the connectors and collaborations of its group and the supporting
 * artifacts it holds.
 */
public class Lib {
	protected String id;
	private String name;
	/**
	 * Each set starts empty rather than null, and the getters return the live sets, so adding to a
	 * returned set changes the library.
	 */
	private Set<DependArtifact> collabs = new HashSet<DependArtifact>();
	private Set<DependArtifact> connectors = new HashSet<DependArtifact>();
	private Set<DependArtifact> libArts = new HashSet<DependArtifact>();
	private Set<DependArtifact> selectableArts = new HashSet<DependArtifact>();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Set<DependArtifact> getCollabs() {
		return collabs;
	}

	/**
	 * A setter replaces the set outright; a set returned earlier by the getter no longer belongs
	 * to the library.
	 */
	public void setCollabs(Set<DependArtifact> collabs) {
		this.collabs = collabs;
	}

	public Set<DependArtifact> getConnectors() {
		return connectors;
	}

	public void setConnectors(Set<DependArtifact> connectors) {
		this.connectors = connectors;
	}

	public Set<DependArtifact> getLibArts() {
		return libArts;
	}

	public void setLibArts(Set<DependArtifact> libArts) {
		this.libArts = libArts;
	}

	public Set<DependArtifact> getSelectableArts() {
		return selectableArts;
	}

	public void setSelectableArts(Set<DependArtifact> selectableArts) {
		this.selectableArts = selectableArts;
	}
}
