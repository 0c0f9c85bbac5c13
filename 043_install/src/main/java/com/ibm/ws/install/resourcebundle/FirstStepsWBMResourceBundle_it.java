/*
 * Supplies Italian text for the First Steps console as key/value pairs that Java's ResourceBundle
 * machinery looks up by key. ResourceBundle.getBundle picks this class for an Italian locale by
 * its _it name suffix, and ListResourceBundle reads the pairs through getContents. The static
 * resources table is the only state. Many keys come in two forms, a plain key and the same key
 * ending in .WBM; the caller decides which form to ask for, and nothing here chooses between them.
 */
package com.ibm.ws.install.resourcebundle;

import java.util.ListResourceBundle;

/**
 * A lookup for a key not in this table falls through to the parent bundle that getBundle chains
 * in, such as the base bundle without a locale suffix.
 */
public class FirstStepsWBMResourceBundle_it extends ListResourceBundle
{
    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle reads it on the first
     * lookup and builds its own key map from it, so entries changed in the array after that are
     * not seen by lookups.
     */
    public Object[][] getContents() { return resources; }

    private static final Object[][] resources = {
      {"FirstSteps.activation", "Per attivare questo collegamento, avviare il server."},
      {"FirstSteps.adminConsole.label", "Console di gestione"},
      {"FirstSteps.adminConsole.description.WBM", "Distribuisce le applicazioni dei servizi, configura e\n gestisce l''integrazione delle applicazioni, l''ambiente del bus e del server\n e tutte le risorse di gestione sottostanti."},
      {"FirstSteps.adminConsole.description", "Installa e gestisce le applicazioni."},
      {"FirstSteps.copyright.label", "Informazioni sul copyright e sui marchi"},
      {"FirstSteps.copyright.description", "Visualizza le informazioni sul copyright e sui marchi per {0}."},
      {"FirstSteps.copyright.description.WBM", "Visualizza le informazioni sul copyright e sui marchi per WebSphere Business Monitor."},
      {"FirstSteps.copyright.file", "copyright.html"},
      {"FirstSteps.dialog.title", "IBM {0} - Primi passi"},
      {"FirstSteps.dialog.title.WBM", "IBM WebSphere Business Monitor - Primi passi"},
      {"FirstSteps.exit.description", "Esce."},
      {"FirstSteps.exit.label", "Esci"},
      {"FirstSteps.infoCenter.description.WBM", "Individua tutte le informazioni necessarie per l''installazione, la manutenzione\ne l''utilizzo di WebSphere ESB e WebSphere Integration Developer."},
      {"FirstSteps.infoCenter.description", "Individua tutte le informazioni necessarie per l''installazione, la manutenzione\ne l''utilizzo di {0} e WebSphere Integration Developer."},
      {"FirstSteps.infoCenter.label", "Centro informazioni"},
      {"FirstSteps.ivt.description", "Conferma che il server \u00e8 installato e che pu\u00f2 essere avviato correttamente."},
      {"FirstSteps.ivt.DMdescription", "Confermare che il gestore distribuzioni \u00e8 installato e che pu\u00f2 essere avviato correttamente. "},
      {"FirstSteps.ivt.label", "Verifica installazione"},
      {"FirstSteps.migrationWizard.description.WBM", "Migra dati e modelli da una versione precedente di WebSphere Business Monitor."},
      {"FirstSteps.migrationWizard.description", "Migra dati e modelli in {0} V6.1."},
      {"FirstSteps.migrationWizard.label", "Procedura guidata Migrazione"},
      {"FirstSteps.sampleGallery.description.WBM", "Mostra WebSphere ESB e WebSphere Application Server durante il funzionamento."},
      {"FirstSteps.sampleGallery.description", "Mostra {0} e WebSphere Application Server durante il funzionamento."},
      {"FirstSteps.sampleGallery.label", "Galleria di esempi"},
      {"FirstSteps.productOverview.description.WBM", "Introduzione ai concetti fondamentali di WebSphere ESB."},
      {"FirstSteps.productOverview.label", "Panoramica del prodotto"},
      {"FirstSteps.profileWizard.description", "Crea o incrementa un profilo."},
      {"FirstSteps.profileWizard.description.WBM", "Crea o incrementa un altro profilo. Per ulteriori informazioni sui profili, fare riferimento al centro informazioni."},
      {"FirstSteps.profileWizard.label", "Profile Management Tool"},
      {"FirstSteps.noprofile.introduction.WBM", "Questa \u00e8 la console Primi passi per il prodotto. Per ogni profilo \u00e8 prevista una console Primi passi distinta. "},
      {"FirstSteps.DM.introduction.WBM", "Questa \u00e8 la console Primi passi per il gestore distribuzioni definito nel seguente profilo"},
      {"FirstSteps.managed.introduction.WBM", "Questa \u00e8 la console Primi passi per il nodo gestito definito nel seguente profilo"},
      {"FirstSteps.standalone.introduction.WBM", "Questa \u00e8 la console Primi passi per il server autonomo definito nel seguente profilo"},
      {"FirstSteps.startDmgr.description.WBM", "Il gestore distribuzioni non \u00e8 in esecuzione: fare clic qui per avviarlo."},
      {"FirstSteps.startDmgr.description", "Avvia il gestore distribuzioni e le relative applicazioni."},
      {"FirstSteps.startDmgr.label", "Avvia il gestore distribuzioni"},
      {"FirstSteps.startServer.description.WBM", "Il server non \u00e8 in esecuzione: fare clic qui per avviare il server e le relative applicazioni."},
      {"FirstSteps.startServer.description", "Avvia il server e le relative applicazioni."},
      {"FirstSteps.startServer.label", "Avvia il server"},
      {"FirstSteps.stopDmgr.description.WBM", "Il gestore distribuzioni \u00e8 in esecuzione: fare clic qui per arrestarlo."},
      {"FirstSteps.stopDmgr.description", "Arresta il gestore distribuzioni e le relative applicazioni."},
      {"FirstSteps.stopDmgr.label", "Arresta il gestore distribuzioni"},
      {"FirstSteps.stopServer.description.WBM", "Il server \u00e8 in esecuzione: fare clic qui per arrestare il server e le relative applicazioni."},
      {"FirstSteps.stopServer.description", "Arresta il server e le relative applicazioni."},
      {"FirstSteps.stopServer.label", "Arresta il server"},
      {"FirstSteps.title.WBM", "WebSphere Business Monitor - Primi passi"},
      {"FirstSteps.title", "Primi passi"},
      {"FirstSteps.output", "Output Primi passi "},
	};
}
