package com.ibm.wbiserver.migration.ics.pa.models;

import java.util.ArrayList;

/**
 * A collaboration template of the summary with the ports read from its template file.
 */
public class PACollabrationTemplate extends PAArtifact {
	public ArrayList ports = new ArrayList();

	public PACollabrationTemplate(PAArtifact maf) {
		this.name = maf.name;
		this.type = maf.type;
		this.isDependency = maf.isDependency;
	}
}
