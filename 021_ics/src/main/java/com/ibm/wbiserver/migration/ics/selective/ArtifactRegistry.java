/*
 * Sorts artifact file URIs into the inherited per-kind lists. Each file is judged by its
 * extension, by the depth the caller passes as segmentCount, and by the names of its enclosing
 * directories. classify handles one file and reports whether it was recognised; clear empties
 * every list, and getArtifactURIsByType reads back a list by directory key.
 */
package com.ibm.wbiserver.migration.ics.selective;

import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.utils.ArtifactManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.logging.Level;

import org.eclipse.emf.common.util.URI;

public class ArtifactRegistry extends ArtifactManager {

	public static final String COPYRIGHT = 
		"(C) Copyright Example Systems 2004, 2006.";

	private static final HashSet ignorableExtensions = new HashSet();
	
	private static final HashSet relationshipSubDirs = new HashSet();
	
	static {
		ignorableExtensions.add("class");
		ignorableExtensions.add("txt");
	}
	
	static {
		relationshipSubDirs.add("DynamicRelationships");
		relationshipSubDirs.add("StaticRelationships");
	}

	public ArtifactRegistry() {
		// nothing to do
	}

	public void clear() {
		businessObjects.clear();
		relationships.clear();
		maps.clear();
		mapJava.clear();
		templates.clear();
		templateJava.clear();
		collabs.clear();
		connectors.clear();
		dbconns.clear();
		schedules.clear();
		dependency.clear();
	}

	/**
	 * Files ending in class or txt are rejected first at any depth, and depths other than 1, 2 or
	 * 3 are never artifacts.
	 */
	public boolean classify(URI artifactURI, int segmentCount) {
		boolean isArtifact = false;

		String extension = artifactURI.fileExtension();
		
		// if this is a file with an ignorable extension, return false
		//
		// Example: ActivateAccount.class
		//
		if (ignorableExtensions.contains(extension)) {
			return isArtifact;
		}

		switch (segmentCount) {
		case 1:
			// At depth 1 only a file named exactly Schedule.xml counts.
			if ("Schedule.xml".equals(artifactURI.lastSegment())) {
				schedules.add(artifactURI);
				isArtifact = true;
			}
			break;
		case 2:
			// At depth 2 this is the file's parent directory. Its name must be a key of
			// directories, whose list then receives the file; a .java file instead goes to
			// templateJava when that list is templates, and to mapJava otherwise.
			String directory = artifactURI.segment(artifactURI.segmentCount()
					- segmentCount);
			ArrayList artifacts = (ArrayList) directories.get(directory);
			if (null == artifacts) {
				break;
			}
			isArtifact = true;
			if ("java".equals(extension)) {
				if (templates == artifacts) {
					templateJava.add(artifactURI);
				} else {
					mapJava.add(artifactURI);
				}
			} else {
				artifacts.add(artifactURI);
			}
			break;
		case 3:
			directory = artifactURI.segment(artifactURI.segmentCount()
					- segmentCount);
			// At depth 3 the path must be Relationships followed by DynamicRelationships or
			// StaticRelationships. For example, Relationships/StaticRelationships/X.xml with
			// segmentCount 3 reads segment n-3, then segment n-2 after the decrement.
			if ("Relationships".equals(directory)) {
				segmentCount--;
				directory = artifactURI.segment(artifactURI.segmentCount()
						- segmentCount);
				if (relationshipSubDirs.contains(directory)) {
					relationships.add(artifactURI);
					isArtifact = true;
				}
			}
			break;
		}

		return isArtifact;
	}

    private void log(ArrayList artifacts, String key)
    {
    	// Logs the list size under the message key only when the list is non-empty.
    	if (artifacts.isEmpty() == false)
    	{
			Logger.INSTANCE.logp(Level.INFO, ArtifactRegistry.class.getName(), "log", key,
					new Integer(artifacts.size()));
    	}
    }

	public ArrayList<URI> getArtifactURIsByType(String type) {
		Object artifactList = directories.get(type);
		return (ArrayList<URI>) artifactList;
	}

}
