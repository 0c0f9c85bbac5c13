/*
 * Holds the English text for the First Steps console as fixed key and string pairs, which the
 * standard ListResourceBundle lookup serves through getContents. The platform calls getContents
 * the first time a key is looked up and builds its own key table from the returned array, so the
 * array is the bundle's only content. Many keys come in two forms: a general one, and one ending
 * in ".WBM" with wording for WebSphere Business Monitor. Choosing between the two forms, and
 * filling any "{0}" placeholder, is left to whoever reads the string.
 */
package com.ibm.ws.install.resourcebundle;

import java.util.ListResourceBundle;

/**
 *
 * The resource bundle used by the First Steps interface
 */

public class FirstStepsWBMResourceBundle extends ListResourceBundle {
    
	
	/*
	 * (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
        // ListResourceBundle reads this array when it builds its lookup table and keeps that
        // table, so what a lookup returns depends on the array's state at that point. Each inner
        // array must be exactly a key followed by its value, and a null key or value makes that
        // build throw NullPointerException.
        return resources; 
	} 

    /**
     * Each row is a key and its String value, for example getString("FirstSteps.exit.label")
     * returns "Exit". Row order does not affect lookup, and keys must stay unique because a
     * repeated key silently replaces the earlier row in the table. The general and ".WBM" forms
     * are not paired one for one: the introduction keys and
     * "FirstSteps.productOverview.description" exist only in ".WBM" form, while
     * "FirstSteps.exit.description" and the ivt keys have no ".WBM" form. A reader that builds a
     * ".WBM" key from a general one can therefore get MissingResourceException unless a parent
     * bundle supplies that key. Values return unchanged, so "{0}" stays literal until the caller
     * formats it, and "\n" produces line breaks in the shown text.
     */
    private static final Object[][] resources = {
    	{ "FirstSteps.DM.introduction.WBM",                 "This is the first steps console for the deployment manager defined in the following profile" },
    	{ "FirstSteps.activation",                          "To activate this link, start the server." },
		{ "FirstSteps.adminConsole.description",            "Install and administer applications." },
		{ "FirstSteps.adminConsole.description.WBM",        "Deploy service applications, configure and\nmanage application integration, the server and bus environment,\nand the underlying full administrative resources." },
		{ "FirstSteps.adminConsole.label",                  "Administrative console" },
		{ "FirstSteps.copyright.description",               "Display copyright and trademark information for {0}." },
		{ "FirstSteps.copyright.description.WBM",           "Display copyright and trademark information for WebSphere Business Monitor." },
		{ "FirstSteps.copyright.file",                      "copyright.html"},
		{ "FirstSteps.copyright.label",                     "Copyright and trademark information" },
		{ "FirstSteps.dialog.title",                        "IBM {0} - First steps"},
		{ "FirstSteps.dialog.title.WBM",                    "IBM WebSphere Business Monitor - First steps"},
		{ "FirstSteps.exit.description",                    "Exit."},
		{ "FirstSteps.exit.label",                          "Exit"},
		{ "FirstSteps.infoCenter.description",              "Find all the information you need to install, maintain\nand use {0} and WebSphere Integration Developer."},
		{ "FirstSteps.infoCenter.description.WBM",          "Find all the information you need to install, maintain\nand use WebSphere ESB and WebSphere Integration Developer."},
		{ "FirstSteps.infoCenter.label",                    "Information center" },
		{ "FirstSteps.ivt.DMdescription",                   "Confirm that your deployment manager is installed and that it can start properly. " },		
		{ "FirstSteps.ivt.description",                     "Confirm that your server is installed and that it can start properly." },
		{ "FirstSteps.ivt.label",                           "Installation verification" },
		{ "FirstSteps.managed.introduction.WBM",            "This is the first steps console for the managed node defined in the following profile" },
		{ "FirstSteps.migrationWizard.description",         "Migrate data and models to {0} V6.1." },
		{ "FirstSteps.migrationWizard.description.WBM",     "Migrate data and models from a previous version of WebSphere Business Monitor." },
		{ "FirstSteps.migrationWizard.label",               "Migration wizard"},
		{ "FirstSteps.noprofile.introduction.WBM",          "This is the first steps console for the product. There is a separate first steps console for each profile. " },
		{ "FirstSteps.output",                              "First steps output "},
		{ "FirstSteps.productOverview.description.WBM",     "An introduction to the key concepts of WebSphere ESB." },
		{ "FirstSteps.productOverview.label",               "Product overview" },
		{ "FirstSteps.profileWizard.description",           "Create or augment a profile." },
		{ "FirstSteps.profileWizard.description.WBM",       "Create or augment another profile. For more information about profiles, see the information center."},
		{ "FirstSteps.profileWizard.label",                 "Profile management tool" },
		{ "FirstSteps.sampleGallery.description",           "See {0} and WebSphere Application Server in action." },
		{ "FirstSteps.sampleGallery.description.WBM",       "See WebSphere ESB and WebSphere Application Server in action." },
		{ "FirstSteps.sampleGallery.label",                 "Samples gallery"},
		{ "FirstSteps.standalone.introduction.WBM",         "This is the first steps console for the stand-alone server defined in the following profile" },
		{ "FirstSteps.startDmgr.description",               "Start the deployment manager and its applications." },
		{ "FirstSteps.startDmgr.description.WBM",           "The deployment manager is not running: click here to start it."},
		{ "FirstSteps.startDmgr.label",                     "Start the deployment manager" },
		{ "FirstSteps.startServer.description",             "Start the server and its applications." },
		{ "FirstSteps.startServer.description.WBM",         "The server is not running: click here to start the server and its applications." },
		{ "FirstSteps.startServer.label",                   "Start the server"},
		{ "FirstSteps.stopDmgr.description",                "Stop the deployment manager and its applications." },
		{ "FirstSteps.stopDmgr.description.WBM",            "The deployment manager is running: click here to stop it."},
		{ "FirstSteps.stopDmgr.label",                      "Stop the deployment manager" },
		{ "FirstSteps.stopServer.description",              "Stop the server and its applications." },
		{ "FirstSteps.stopServer.description.WBM",          "The server is running: click here to stop the server and its applications." },
		{ "FirstSteps.stopServer.label",                    "Stop the server"},
		{ "FirstSteps.title",                               "First steps"},
		{ "FirstSteps.title.WBM",                           "WebSphere Business Monitor first steps"},
		{ "FirstSteps.startServer.message",                 "Starting the server: {0}"},
		{ "FirstSteps.ivt.message",                         "Running the installation verification: {0}"},
		{ "FirstSteps.noProfileInstalled.message",          "No profile of type {0} is installed."},
		{ "FirstSteps.commandFailed.message",               "The command {0} failed."},
    };
}
