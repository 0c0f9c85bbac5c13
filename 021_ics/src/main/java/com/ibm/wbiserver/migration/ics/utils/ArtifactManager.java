package com.ibm.wbiserver.migration.ics.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.emf.common.util.URI;

/**
 * The repository's artifact files by kind. A repository export keeps each kind in a directory
 * named after the kind (BusinessObject, Connector, NativeMap, CollaborationTemplate,
 * Collaboration, DBConnection); relationships sit under Relationships, the schedules in
 * Schedule.xml and the dependency summary in a top-level XML file.
 */
public class ArtifactManager
{
    protected ArrayList<URI> businessObjects = new ArrayList<URI>();
    protected ArrayList<URI> relationships = new ArrayList<URI>();
    protected ArrayList<URI> maps = new ArrayList<URI>();
    protected ArrayList<URI> mapJava = new ArrayList<URI>();
    protected ArrayList<URI> templates = new ArrayList<URI>();
    protected ArrayList<URI> templateJava = new ArrayList<URI>();
    protected ArrayList<URI> collabs = new ArrayList<URI>();
    protected ArrayList<URI> connectors = new ArrayList<URI>();
    protected ArrayList<URI> dbconns = new ArrayList<URI>();
    protected ArrayList<URI> schedules = new ArrayList<URI>();
    protected ArrayList<URI> dependency = new ArrayList<URI>();

    /** Directory name (the artifact type) to the list holding that directory's files. */
    protected HashMap<String, ArrayList<URI>> directories = new HashMap<String, ArrayList<URI>>();

    public ArtifactManager()
    {
        directories.put("BusinessObject", businessObjects);
        directories.put("Connector", connectors);
        directories.put("NativeMap", maps);
        directories.put("CollaborationTemplate", templates);
        directories.put("Collaboration", collabs);
        directories.put("DBConnection", dbconns);
    }

    public ArrayList getBusinessObjects()
    {
        return businessObjects;
    }

    public ArrayList getRelationships()
    {
        return relationships;
    }

    public ArrayList getMaps()
    {
        return maps;
    }

    public ArrayList getMapJava()
    {
        return mapJava;
    }

    public ArrayList getTemplates()
    {
        return templates;
    }

    public ArrayList getTemplateJava()
    {
        return templateJava;
    }

    public ArrayList getCollabs()
    {
        return collabs;
    }

    public ArrayList getConnectors()
    {
        return connectors;
    }

    public ArrayList getDbconns()
    {
        return dbconns;
    }

    public ArrayList getSchedules()
    {
        return schedules;
    }

    public ArrayList getReposDependency()
    {
        return dependency;
    }

    /**
     * The file of the named artifact of a type (a directory name, or Relationship), matched on
     * the file name before its first period; null when there is none.
     */
    public URI getArtifactURI(String name, String type)
    {
        ArrayList<URI> list = "Relationship".equals(type) ? relationships : directories.get(type);
        if (list == null)
        {
            return null;
        }
        for (Iterator<URI> it = list.iterator(); it.hasNext();)
        {
            URI uri = it.next();
            String fileName = uri.lastSegment();
            int dot = fileName.indexOf('.');
            if ((dot < 0 ? fileName : fileName.substring(0, dot)).equals(name))
            {
                return uri;
            }
        }
        return null;
    }

    public String toString()
    {
        return "businessObjects=" + businessObjects.size() + ", relationships=" + relationships.size()
            + ", maps=" + maps.size() + ", mapJava=" + mapJava.size() + ", templates=" + templates.size()
            + ", templateJava=" + templateJava.size() + ", collabs=" + collabs.size()
            + ", connectors=" + connectors.size() + ", dbconns=" + dbconns.size()
            + ", schedules=" + schedules.size() + ", dependency=" + dependency;
    }
}
