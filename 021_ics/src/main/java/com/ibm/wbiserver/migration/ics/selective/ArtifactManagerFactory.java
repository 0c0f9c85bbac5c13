/*
 * Builds an ArtifactManager for selective migration. Each selected artifact's URI is looked up in
 * the ArtifactRegistry by name and type and filed under the list for its type. Database
 * connections, schedules, Java sources and repository dependencies are copied from the registry in
 * full.
 */
package com.ibm.wbiserver.migration.ics.selective;

import com.ibm.wbiserver.migration.ics.selective.models.DependArtifact;
import com.ibm.wbiserver.migration.ics.utils.ArtifactManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.emf.common.util.URI;

public class ArtifactManagerFactory {

	public static final String COPYRIGHT = 
		"(C) Copyright Example Systems 2004, 2006.";

	public static ArtifactManager createArtifactManager(Set<DependArtifact> migSet,
			ArtifactRegistry artReg) {
		ArtifactManager artMgr = new ArtifactManager();
		
		// With a null or empty selection the manager is returned empty, without even the
		// registry's schedules or database connections.
		if (null == migSet || migSet.isEmpty()) {
			return artMgr;
		}

		// Maps each artifact type string to the list, obtained from the manager's getters, that
		// receives URIs of that type.
		HashMap artMap = new HashMap();
		artMap.put("BusinessObject", artMgr.getBusinessObjects());
		artMap.put("Relationship", artMgr.getRelationships());
		artMap.put("NativeMap", artMgr.getMaps());
		artMap.put("CollaborationTemplate", artMgr
				.getTemplates());
		artMap.put("Collaboration", artMgr.getCollabs());
		artMap.put("Connector", artMgr.getConnectors());

		for (Iterator it = migSet.iterator(); it.hasNext();) {
			DependArtifact art = (DependArtifact) it.next();
			String name = art.getName();
			String type = art.getType();
			
			URI artUri = artReg.getArtifactURI(name, type);
			
			ArrayList uriList = (ArrayList) artMap.get(type);
			// A type outside the six keys has no list, so that artifact is dropped without notice.
			if (null != uriList) {
				uriList.add(artUri);
			}
		}

		// these are copied in full regardless of the selected set
		artMgr.getDbconns().addAll(artReg.getDbconns());
		artMgr.getSchedules().addAll(artReg.getSchedules());
		artMgr.getTemplateJava().addAll(artReg.getTemplateJava());
		artMgr.getMapJava().addAll(artReg.getMapJava());
		artMgr.getReposDependency().addAll(artReg.getReposDependency());

		return artMgr;
	}

}
