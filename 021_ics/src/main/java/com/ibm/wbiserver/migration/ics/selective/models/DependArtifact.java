package com.ibm.wbiserver.migration.ics.selective.models;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A repository artifact in the dependency graph: the artifacts it depends on and those that
 * depend on it. Two artifacts are equal when name and type are.
 */
public class DependArtifact {
	protected String name;
	protected String type;
	private final Set<DependArtifact> iDependOn = new LinkedHashSet<DependArtifact>();
	private final Set<DependArtifact> dependsOnMe = new LinkedHashSet<DependArtifact>();

	public DependArtifact(String name, String type) {
		this.name = name;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public void addIDependOn(DependArtifact art) {
		iDependOn.add(art);
	}

	public void addDependsOnMe(DependArtifact art) {
		dependsOnMe.add(art);
	}

	/** The artifacts this one depends on directly; the live set. */
	public Set<DependArtifact> getIDependOnList() {
		return iDependOn;
	}

	public Set<DependArtifact> getIDependOnByType(String type) {
		return filter(iDependOn, type);
	}

	public Set<DependArtifact> getDependsOnMeByType(String type) {
		return filter(dependsOnMe, type);
	}

	/** Every artifact this one depends on, directly or through others. */
	public Set<DependArtifact> getIDependOnDeep() {
		Set<DependArtifact> result = new LinkedHashSet<DependArtifact>();
		collect(this, result);
		return result;
	}

	private static void collect(DependArtifact art, Set<DependArtifact> result) {
		for (Iterator<DependArtifact> it = art.iDependOn.iterator(); it.hasNext();) {
			DependArtifact dep = it.next();
			if (result.add(dep)) {
				collect(dep, result);
			}
		}
	}

	private static Set<DependArtifact> filter(Set<DependArtifact> arts, String type) {
		Set<DependArtifact> result = new HashSet<DependArtifact>();
		for (Iterator<DependArtifact> it = arts.iterator(); it.hasNext();) {
			DependArtifact art = it.next();
			if (type.equals(art.getType())) {
				result.add(art);
			}
		}
		return result;
	}

	public boolean equals(Object o) {
		if (!(o instanceof DependArtifact)) {
			return false;
		}
		DependArtifact other = (DependArtifact) o;
		return name.equals(other.name) && type.equals(other.type);
	}

	public int hashCode() {
		return name.hashCode() * 31 + type.hashCode();
	}

	public String toString() {
		return type + ":" + name;
	}
}
