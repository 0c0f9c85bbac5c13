package com.ibm.ws.monitoring.utils;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.apache.xml.utils.QName;
import org.eclipse.emf.common.util.URI;

/**
 * Finds the physical models of a named artifact: the resources "name.extension" on the class path
 * of the current thread.
 */
public class ModelLocator {

    /**
     * @return the locations found, possibly none.
     */
    public static URI[] locate(QName name, String extension) {
        List<URI> locations = new ArrayList<URI>();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = ModelLocator.class.getClassLoader();
        }
        try {
            Enumeration<URL> urls = loader.getResources(name.getLocalPart() + '.' + extension);
            while (urls.hasMoreElements()) {
                locations.add(URI.createURI(urls.nextElement().toString()));
            }
        } catch (IOException e) {
            // no location
        }
        return locations.toArray(new URI[locations.size()]);
    }
}
