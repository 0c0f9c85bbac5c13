package com.ibm.wbiserver.migration.ics.pa.models;

/**
 * An artifact named in the repository's dependency summary, as the pre-analysis sees it.
 */
public class PAArtifact {
	public String name = null;
	public String type = null;
	/** True when the artifact was read from a dependency element of the summary. */
	public boolean isDependency = false;

	public PAArtifact() {
	}

	public boolean equals(Object o) {
		if (!(o instanceof PAArtifact)) {
			return false;
		}
		PAArtifact other = (PAArtifact) o;
		return eq(name, other.name) && eq(type, other.type);
	}

	private static boolean eq(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}

	public int hashCode() {
		return (name == null ? 0 : name.hashCode()) * 31 + (type == null ? 0 : type.hashCode());
	}
}
