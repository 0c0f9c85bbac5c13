/*
 * Supplies Greek display text for a first-steps console through the standard ResourceBundle
 * lookup, which finds this class by its name and asks it for key/value pairs. The only data is one
 * static table of string pairs, returned whole by getContents. Many labels come in two forms: a
 * generic key whose text holds a {0} placeholder in MessageFormat syntax for the caller to fill
 * in, and a key ending in ".WBM" whose text is already fixed. No call order is needed, because
 * ListResourceBundle reads the table itself the first time a key is looked up.
 */
package com.ibm.ws.install.resourcebundle;

import java.util.ListResourceBundle;

/**
 * Every text here is looked up by its exact key string. A key absent from the table falls through
 * to any parent bundle, and if no bundle has it, getString throws MissingResourceException.
 */
public class FirstStepsWBMResourceBundle_el_en extends ListResourceBundle {

    /**
     * Called by ListResourceBundle, which copies each row into its own lookup map on first use. It
     * returns the shared static array itself rather than a copy, so the table must not be written
     * to before that first lookup.
     */
    public Object[][] getContents() {
        return resources;
    }

    private static final Object[][] resources = {
        //Deployment Manager Profile
        {"FirstSteps.DM.introduction.WBM", "Αυτή είναι η κονσόλα πρώτων βημάτων για το Deployment Manager που ορίζεται στο ακόλουθο προφίλ"},
        
        {"FirstSteps.activation", "Για να ενεργοποιήσετε αυτή τη διασύνδεση, ξεκινήστε τον εξυπηρετητή."},

        // System Administration Console
        {"FirstSteps.adminConsole.description", "Εγκατάσταση και διαχείριση εφαρμογών."},
        {"FirstSteps.adminConsole.description.WBM", "Υλοποίηση εφαρμογών υπηρεσιών, ρύθμιση και\nδιαχείριση ενοποίησης εφαρμογών, του περιβάλλοντος εξυπηρετητή\nκαι διαύλου και των υποκείμενων διαχειριστικών πόρων."},
        {"FirstSteps.adminConsole.label", "Διαχειριστική κονσόλα"},

        {"FirstSteps.copyright.description", "Παρουσίαση πληροφοριών πνευματικών δικαιωμάτων και εμπορικών σημάτων για το {0}."},
        {"FirstSteps.copyright.description.WBM", "Παρουσίαση πληροφοριών πνευματικών δικαιωμάτων και εμπορικών σημάτων για το WebSphere Business Monitor."},

        {"FirstSteps.copyright.file", "copyright.html"},      // Resource File

        {"FirstSteps.copyright.label", "Πληροφορίες πνευματικών δικαιωμάτων και εμπορικών σημάτων"},

        {"FirstSteps.dialog.title", "IBM {0} - Πρώτα βήματα"},
        {"FirstSteps.dialog.title.WBM", "IBM WebSphere Business Monitor - Πρώτα βήματα"},

        {"FirstSteps.exit.description", "Έξοδος."},
        {"FirstSteps.exit.label", "Έξοδος"},

        //Information Center
        {"FirstSteps.infoCenter.description", "Βρείτε όλες τις πληροφορίες χρειάζεστε για την εγκατάσταση,\nδιαχείριση και χρήση του {0} και του WebSphere Integration Developer."},
        {"FirstSteps.infoCenter.description.WBM", "Βρείτε όλες τις πληροφορίες χρειάζεστε για την εγκατάσταση,\nδιαχείριση και χρήση του WebSphere ESB και του WebSphere Integration Developer."},
        {"FirstSteps.infoCenter.label", "Κέντρο πληροφοριών"},

        {"FirstSteps.ivt.DMdescription", "Επιβεβαιώστε ότι το Deployment Manager έχει εγκατασταθεί και ότι είναι δυνατή η έναρξη της λειτουργίας του. "},

        // IVT
        {"FirstSteps.ivt.description", "Επιβεβαιώστε ότι ο εξυπηρετητής έχει εγκατασταθεί και ότι είναι δυνατή η έναρξη της λειτουργίας του."},
        {"FirstSteps.ivt.label", "Επιβεβαίωση εγκατάστασης"},

        {"FirstSteps.managed.introduction.WBM", "Αυτή είναι η κονσόλα πρώτων βημάτων για τον ελεγχόμενο κόμβο που ορίζεται στο ακόλουθο προφίλ"},

        {"FirstSteps.migrationWizard.description", "Μετάβαση δεδομένων και μοντέλων στο {0} V6.1."},
        {"FirstSteps.migrationWizard.description.WBM", "Μετάβαση δεδομένων μοντέλων από μια προηγούμενη έκδοση του WebSphere Business Monitor."},
        {"FirstSteps.migrationWizard.label", "Οδηγός μετάβασης"},

        {"FirstSteps.noprofile.introduction.WBM", "Αυτή είναι η κονσόλα πρώτων βημάτων για το προϊόν. Υπάρχει μια χωριστή κονσόλα πρώτων βημάτων για κάθε προφίλ. "},

        {"FirstSteps.output", "Αποτελέσματα πρώτων βημάτων "},

        {"FirstSteps.productOverview.description.WBM", "Μια εισαγωγή στις βασικές έννοιες του WebSphere ESB."},
        {"FirstSteps.productOverview.label", "Επισκόπηση προϊόντος"},

        // Profile Creation
        {"FirstSteps.profileWizard.description", "Δημιουργία ή επαύξηση προφίλ."},
        {"FirstSteps.profileWizard.description.WBM", "Δημιουργία ή επαύξηση άλλου προφίλ. Για περισσότερες πληροφορίες σχετικά με τα προφίλ, ανατρέξτε στο Κέντρο πληροφοριών."},
        {"FirstSteps.profileWizard.label", "Εργαλείο διαχείρισης προφίλ"},

        //Samples
        {"FirstSteps.sampleGallery.description", "Δείτε το {0} και το WebSphere Application Server σε πλήρη δράση."},
        {"FirstSteps.sampleGallery.description.WBM", "Δείτε το WebSphere ESB και το WebSphere Application Server σε πλήρη δράση."},
        {"FirstSteps.sampleGallery.label", "Έκθεση δειγμάτων"},

        //Standalone Profile
        {"FirstSteps.standalone.introduction.WBM", "Αυτή είναι η κονσόλα πρώτων βημάτων για το μεμονωμένο εξυπηρετητή που ορίζεται στο ακόλουθο προφίλ"},

        //startup steps
        {"FirstSteps.startDmgr.description", "Έναρξη της λειτουργίας του Deployment Manager και των εφαρμογών του."},
        {"FirstSteps.startDmgr.description.WBM", "Το Deployment Manager δεν βρίσκεται σε εκτέλεση. Πατήστε εδώ για να γίνει έναρξη της λειτουργίας του."},
        {"FirstSteps.startDmgr.label", "Έναρξη του Deployment Manager"},
        {"FirstSteps.startServer.description", "Έναρξη της λειτουργίας του εξυπηρετητή και των εφαρμογών του."},
        {"FirstSteps.startServer.description.WBM", "Ο εξυπηρετητής δεν βρίσκεται σε εκτέλεση. Πατήστε εδώ για να γίνει έναρξη του εξυπηρετητή και των εφαρμογών του."},
        {"FirstSteps.startServer.label", "Έναρξη του εξυπηρετητή"},

        //shutdown steps
        {"FirstSteps.stopDmgr.description", "Τερματισμός της λειτουργίας του Deployment Manager και των εφαρμογών του."},
        {"FirstSteps.stopDmgr.description.WBM", "Το Deployment Manager βρίσκεται σε εκτέλεση. Πατήστε εδώ για τερματίσετε τη λειτουργία του."},
        {"FirstSteps.stopDmgr.label", "Τερματισμός του Deployment Manager"},
        {"FirstSteps.stopServer.description", "Τερματισμός της λειτουργίας του εξυπηρετητή και των εφαρμογών του."},
        {"FirstSteps.stopServer.description.WBM", "Ο εξυπηρετητής βρίσκεται σε εκτέλεση. Πατήστε εδώ για να τερματίσετε τη λειτουργία του εξυπηρετητή και των εφαρμογών του."},
        {"FirstSteps.stopServer.label", "Τερματισμός του εξυπηρετητή"},

        {"FirstSteps.title", "Πρώτα βήματα"},

        {"FirstSteps.title.WBM", "Πρώτα βήματα με το WebSphere Business Monitor"},
    };
}
