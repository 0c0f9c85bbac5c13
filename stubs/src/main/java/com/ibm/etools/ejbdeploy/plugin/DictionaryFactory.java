// Stand-in for the EJB deploy tool's extension point: an add-on that names its own generator dictionaries.
package com.ibm.etools.ejbdeploy.plugin;

import org.eclipse.core.resources.IProject;

public interface DictionaryFactory
{
    boolean useForProject(IProject project);

    String dictionaryFor11BMP();

    String dictionaryFor20BMP();

    String dictionaryFor11Session();

    String dictionaryFor20Session();

    String dictionaryFor11CMP();

    String dictionaryFor20CMPWrappers();

    String dictionaryFor20ConcreteBean();

    String dictionaryFor20CMP();

    String dictionaryFor20CMPwithSQLJ();
}
