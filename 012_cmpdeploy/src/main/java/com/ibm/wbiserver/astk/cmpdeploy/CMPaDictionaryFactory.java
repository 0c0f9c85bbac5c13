/*
 * Decides whether an EJB project needs extra persistence dictionaries, and names the dictionary
 * file for each bean kind. useForProject reads the project's push-down and events extensions,
 * stores the result in two flags on this instance, and prints a message when either is present.
 * The dictionaryFor methods read those flags, so they return non-null names only after
 * useForProject has run on the same instance. The three EJB 1.1 methods always return null.
 */
package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.plugin.DictionaryFactory;
import com.ibm.wbiserver.astk.cmpdeploy.wei.CoreWccmHelper;
import com.ibm.wbiserver.astk.j2ee.wbi.util.WbiWccmHelper;

import org.eclipse.core.resources.IProject;
import org.eclipse.jst.j2ee.ejb.componentcore.util.EJBArtifactEdit;

/**
 * Selects the appropriate PersistenceAgentDictionary for the currently deployed CMP bean.
 *
 */
public class CMPaDictionaryFactory implements DictionaryFactory {

    public final static String COPYRIGHT =
        "(C) Copyright IBM Corporation 2003, 2006.";

    /*
     * Has an EJB 2.0 CMP been defined as WEI.
     */
    private boolean weiEnabled = false;

    /*
     * Has an EJB 2.0 CMP been defined as push-down.
     */
    private boolean pushDownEnabled = false;


    public boolean useForProject(IProject project)  {

	boolean useForThisProject = false;
        try  {
            EJBArtifactEdit ejbNature = new EJBArtifactEdit(project, true);

            if (ejbNature != null)  {
                EJBArtifactEdit editModel = ejbNature;
                try {
                    // The false argument is passed to both lookups; the flags depend only on
                    // whether each extension comes back non-null.
                    pushDownEnabled =
                        (WbiWccmHelper.getPushDownEJBJarExtension(editModel, false) != null);
                    weiEnabled =
                        (CoreWccmHelper.getEventsEJBJarExtension(editModel, false) != null);

                    if (pushDownEnabled || weiEnabled) {
                        String msg = CMPaGenerator.getResourceString("INF_REGISTER_DICTIONARY");
                        System.out.println("\n" + msg);
                        useForThisProject = true;
                    }
                } finally {
                    // The finally block disposes the edit model even when a lookup throws.
                    editModel.dispose();
                }
            }
        } catch (NoClassDefFoundError e)  {
            System.err.println("NoClassDefFoundError: " + e);
        }
	   return useForThisProject;
    }

    public String dictionaryFor11BMP()  {
       return null;
    }

    public String dictionaryFor20BMP()  {
       // Any 2.0 BMP, session or CMP wrapper gets the same events dictionary whenever weiEnabled
       // is true.
       return (weiEnabled) ? "ceiejb20rtpdictionary.xml": null;
    }

    public String dictionaryFor11Session()  {
       return null;
    }

    public String dictionaryFor20Session()  {
       return (weiEnabled) ? "ceiejb20rtpdictionary.xml": null;
    }

    public String dictionaryFor11CMP()  {
       return null;
    }

    public String dictionaryFor20CMPWrappers() {
       return (weiEnabled) ? "ceiejb20rtpdictionary.xml": null;
    }

    public String dictionaryFor20ConcreteBean() {
       // The push-down flag chooses the dictionaries for the concrete bean and for JDBC or SQLJ
       // CMPs.
       return (pushDownEnabled) ? "CMPaDictionaryFor20ConcreteBean.xml": null;
    }

    public String dictionaryFor20CMP() {
       return (pushDownEnabled) ? "CMPaDictionaryFor20jdbcCMP.xml": null;
    }

    public String dictionaryFor20CMPwithSQLJ() {
       return (pushDownEnabled) ? "CMPaDictionaryFor20sqljCMP.xml": null;
    }

}
