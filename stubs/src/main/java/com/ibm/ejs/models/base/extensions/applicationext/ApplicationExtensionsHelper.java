// Stand-in for the server's application extension model: finds the extension of an application.
package com.ibm.ejs.models.base.extensions.applicationext;

import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.application.Application;

public class ApplicationExtensionsHelper
{
    private static final Map<Application, EObject> extensions = new WeakHashMap<Application, EObject>();

    public static synchronized EObject getApplicationExtension(Application app)
    {
        return extensions.get(app);
    }
}
