package com.ibm.wbiserver.calendar.validation;

import com.ibm.wbiserver.calendar.xcal.DocumentRoot;
import com.ibm.wbiserver.calendar.xcal.ICalendar;
import com.ibm.wbiserver.calendar.xcal.Vcalendar;
import com.ibm.wbiserver.calendar.xcal.util.CalendarResourceFactoryImpl;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Finding and loading the calendars a calendar refers to. A reference is the QName string
 * {targetNamespace}name of the calendar; the calendars are .cal files beside the loaded ones.
 */
public class Utils {
    private static final Logger logger = Logger.getLogger(Utils.class.getName());

    /** The reference to the calendar of the namespace and name. */
    public static String formatReference(String targetNamespace, String name) {
        return new QName(targetNamespace, name == null ? "" : name.trim()).toString();
    }

    /** The included and excluded calendars of the Vcalendar, in order, each once. */
    public static Set<String> getAllReferences(Vcalendar vcalendar) {
        Set<String> refs = new LinkedHashSet<String>();
        for (String ref : vcalendar.getVinclude()) {
            refs.add(ref.trim());
        }
        for (String ref : vcalendar.getVexclude()) {
            refs.add(ref.trim());
        }
        return refs;
    }

    /**
     * The .cal file of the reference, searched in the folders of the resource set's file
     * resources and below them; null if there is none.
     */
    public static File getFileFromReference(String reference, ResourceSet resourceSet) {
        for (Resource res : resourceSet.getResources().toArray(new Resource[0])) {
            URI uri = res.getURI();
            if (uri == null || !uri.isFile()) {
                continue;
            }
            File found = find(new File(uri.toFileString()).getAbsoluteFile().getParentFile(), reference, resourceSet);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static File find(File dir, String reference, ResourceSet resourceSet) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return null;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                File found = find(f, reference, resourceSet);
                if (found != null) {
                    return found;
                }
            } else if (f.getName().endsWith(".cal")) {
                Resource res = loadModel(f, resourceSet);
                if (res != null && !res.getContents().isEmpty()) {
                    ICalendar ical = ((DocumentRoot) res.getContents().get(0)).getICalendar();
                    if (ical != null && reference.equals(formatReference(ical.getTargetNamespace(), ical.getName()))) {
                        return f;
                    }
                }
            }
        }
        return null;
    }

    /** The calendar resource of the file, loaded into the resource set once; null if it cannot be read. */
    public static Resource loadModel(File file, ResourceSet resourceSet) {
        URI uri = URI.createFileURI(file.getAbsolutePath());
        Resource res = resourceSet.getResource(uri, false);
        if (res != null && res.isLoaded()) {
            return res;
        }
        if (res == null) {
            res = new CalendarResourceFactoryImpl().createResource(uri);
            resourceSet.getResources().add(res);
        }
        try {
            res.load(null);
            return res;
        } catch (IOException e) {
            logger.log(Level.FINE, "Calendar file " + file + " could not be loaded", e);
            resourceSet.getResources().remove(res);
            return null;
        }
    }
}
