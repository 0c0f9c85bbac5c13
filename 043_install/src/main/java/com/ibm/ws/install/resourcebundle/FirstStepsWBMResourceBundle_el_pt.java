/*
 * Supplies Greek display text for a first-steps launcher console as a ListResourceBundle, keyed by
 * dotted names such as FirstSteps.exit.label. The bundle machinery calls getContents, which hands
 * back the single static key/value table, and lookups by key then resolve against it. Many keys
 * come in pairs: a generic entry whose text carries a {0} placeholder for a product name, and a
 * .WBM entry with that product name already written out.
 */
package com.ibm.ws.install.resourcebundle;

import java.util.ListResourceBundle;

/**
 * Holds no state besides the static table, so every instance serves the same entries, while
 * ListResourceBundle itself does the key lookup and the fallback to a parent bundle.
 */
public class FirstStepsWBMResourceBundle_el_pt extends ListResourceBundle{
	
	/**
	 * ListResourceBundle reads this array the first time it needs a key and builds its lookup map
	 * from it, so each row must be a two-element pair of a String key and a non-null value; a null
	 * key or value makes that load throw NullPointerException.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the same static array on every call.
		return resources;
	}

	private static final Object[][] resources ={        	
		//
		// Welcome panel
		//
		
		{"FirstSteps.dialog.title", "IBM {0} - Πρώτα βήματα"},
		{"FirstSteps.dialog.title.WBM", "IBM WebSphere Business Monitor - Πρώτα βήματα"},
		{"FirstSteps.title", "Πρώτα βήματα"},
		{"FirstSteps.title.WBM", "Πρώτα βήματα με το WebSphere Business Monitor"},
		{"FirstSteps.noprofile.introduction.WBM", "Αυτή είναι η κονσόλα πρώτων βημάτων για το προϊόν. Υπάρχει μια χωριστή κονσόλα πρώτων βημάτων για κάθε προφίλ. "},
		{"FirstSteps.standalone.introduction.WBM", "Αυτή είναι η κονσόλα πρώτων βημάτων για το μεμονωμένο εξυπηρετητή που ορίζεται στο ακόλουθο προφίλ"},
		{"FirstSteps.DM.introduction.WBM", "Αυτή είναι η κονσόλα πρώτων βημάτων για το Deployment Manager που ορίζεται στο ακόλουθο προφίλ"},
		{"FirstSteps.managed.introduction.WBM", "Αυτή είναι η κονσόλα πρώτων βημάτων για τον ελεγχόμενο κόμβο που ορίζεται στο ακόλουθο προφίλ"},
		{"FirstSteps.adminConsole.label", "Διαχειριστική κονσόλα"},
		{"FirstSteps.adminConsole.description.WBM", 
			"Υλοποίηση εφαρμογών υπηρεσιών, ρύθμιση και\n" +
			"διαχείριση ενοποίησης εφαρμογών, του περιβάλλοντος εξυπηρετητή\n" +
			"και διαύλου και των υποκείμενων διαχειριστικών πόρων."},
		{"FirstSteps.adminConsole.description", "Εγκατάσταση και διαχείριση εφαρμογών."},
		{"FirstSteps.activation", "Για να ενεργοποιήσετε αυτή τη διασύνδεση, ξεκινήστε τον εξυπηρετητή."}, 
		{"FirstSteps.profileWizard.label", "Εργαλείο διαχείρισης προφίλ"},
		{"FirstSteps.profileWizard.description.WBM", "Δημιουργία ή επαύξηση άλλου προφίλ. Για περισσότερες πληροφορίες σχετικά με τα προφίλ, ανατρέξτε στο Κέντρο πληροφοριών."},
		{"FirstSteps.profileWizard.description", "Δημιουργία ή επαύξηση προφίλ."},
		{"FirstSteps.migrationWizard.label", "Οδηγός μετάβασης"},
		{"FirstSteps.migrationWizard.description.WBM", "Μετάβαση δεδομένων μοντέλων από μια προηγούμενη έκδοση του WebSphere Business Monitor."},
		{"FirstSteps.migrationWizard.description", "Μετάβαση δεδομένων και μοντέλων στο {0} V6.1."},
		{"FirstSteps.productOverview.label", "Επισκόπηση προϊόντος"},
		{"FirstSteps.productOverview.description.WBM", "Μια εισαγωγή στις βασικές έννοιες του WebSphere ESB."},
		{"FirstSteps.exit.label", "Έξοδος"},
		{"FirstSteps.exit.description", "Έξοδος."},
  
		{"FirstSteps.infoCenter.label", "Κέντρο πληροφοριών"},
		{"FirstSteps.infoCenter.description.WBM",
			"Βρείτε όλες τις πληροφορίες χρειάζεστε για την εγκατάσταση,\n" +
			"διαχείριση και χρήση του WebSphere ESB και του WebSphere Integration Developer."},
		{"FirstSteps.infoCenter.description",
			"Βρείτε όλες τις πληροφορίες χρειάζεστε για την εγκατάσταση,\n" +
			"διαχείριση και χρήση του {0} και του WebSphere Integration Developer."},		
		{"FirstSteps.copyright.label", "Πληροφορίες πνευματικών δικαιωμάτων και εμπορικών σημάτων"},
		{"FirstSteps.copyright.description.WBM", "Παρουσίαση πληροφοριών πνευματικών δικαιωμάτων και εμπορικών σημάτων για το WebSphere Business Monitor."},
		{"FirstSteps.copyright.description", "Παρουσίαση πληροφοριών πνευματικών δικαιωμάτων και εμπορικών σημάτων για το {0}."},
		{"FirstSteps.copyright.file", "copyright.html"},

		{"FirstSteps.ivt.label", "Επιβεβαίωση εγκατάστασης"},
		{"FirstSteps.ivt.DMdescription", "Επιβεβαιώστε ότι το Deployment Manager έχει εγκατασταθεί και ότι είναι δυνατή η έναρξη της λειτουργίας του. "},
		{"FirstSteps.ivt.description", "Επιβεβαιώστε ότι ο εξυπηρετητής έχει εγκατασταθεί και ότι είναι δυνατή η έναρξη της λειτουργίας του."},
		{"FirstSteps.startServer.label", "Έναρξη του εξυπηρετητή"},
		{"FirstSteps.startServer.description.WBM", "Ο εξυπηρετητής δεν βρίσκεται σε εκτέλεση. Πατήστε εδώ για να γίνει έναρξη του εξυπηρετητή και των εφαρμογών του."},
		{"FirstSteps.startServer.description", "Έναρξη της λειτουργίας του εξυπηρετητή και των εφαρμογών του."},
		{"FirstSteps.stopServer.label", "Τερματισμός του εξυπηρετητή"},
		{"FirstSteps.stopServer.description.WBM", "Ο εξυπηρετητής βρίσκεται σε εκτέλεση. Πατήστε εδώ για να τερματίσετε τη λειτουργία του εξυπηρετητή και των εφαρμογών του."},
		{"FirstSteps.stopServer.description", "Τερματισμός της λειτουργίας του εξυπηρετητή και των εφαρμογών του."},
		{"FirstSteps.startDmgr.label", "Έναρξη του Deployment Manager"},
		{"FirstSteps.startDmgr.description.WBM", "Το Deployment Manager δεν βρίσκεται σε εκτέλεση. Πατήστε εδώ για να γίνει έναρξη της λειτουργίας του."},
		{"FirstSteps.startDmgr.description", "Έναρξη της λειτουργίας του Deployment Manager και των εφαρμογών του."},
		{"FirstSteps.stopDmgr.label", "Τερματισμός του Deployment Manager"},
		{"FirstSteps.stopDmgr.description.WBM", "Το Deployment Manager βρίσκεται σε εκτέλεση. Πατήστε εδώ για τερματίσετε τη λειτουργία του."},
		{"FirstSteps.stopDmgr.description", "Τερματισμός της λειτουργίας του Deployment Manager και των εφαρμογών του."},
		{"FirstSteps.output", "Αποτελέσματα πρώτων βημάτων "},
     
		{"FirstSteps.sampleGallery.label", "Έκθεση δειγμάτων"},
		{"FirstSteps.sampleGallery.description.WBM", "Δείτε το WebSphere ESB και το WebSphere Application Server σε πλήρη δράση."},
		{"FirstSteps.sampleGallery.description", "Δείτε το {0} και το WebSphere Application Server σε πλήρη δράση."}
	};
	
}
