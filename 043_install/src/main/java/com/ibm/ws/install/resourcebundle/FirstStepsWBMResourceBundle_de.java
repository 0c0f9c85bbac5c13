/*
 * Supplies the German texts for the first-steps console, with the same keys as the Czech and
 * English bundles, so lookups behave alike whichever locale getBundle resolves to. Several values
 * wrap a phrase in doubled apostrophes. In MessageFormat pattern syntax, two apostrophes stand for
 * one literal apostrophe, so that doubling has to be kept when these texts are edited. Base keys
 * leave a {0} slot for the product name, while .WBM keys carry the name in full.
 */
package com.ibm.ws.install.resourcebundle;

import java.util.ListResourceBundle;

/**
 * Chosen for locales whose language is de, including regional ones such as de_AT when no more
 * specific class exists. Keys not listed here are resolved through the parent bundle of that
 * chain.
 */
public class FirstStepsWBMResourceBundle_de
        extends ListResourceBundle
{
    /**
     * Read once by ListResourceBundle, on the first lookup or key listing, to fill its internal
     * hash table; it is not called again for this instance. A null key or value in any row makes
     * that read throw, and a repeated key keeps the later value.
     */
    public Object[][] getContents(){
        // Returns the shared static array by reference; changes to it after the first lookup do
        // not reach the table that has already been built.
        return resources;
    }

    private static final Object[][] resources = {
            {"FirstSteps.DM.introduction.WBM", "Dies ist die Konsole ''Erste Schritte'' f\u00FCr den Deployment Manager, der im folgenden Profil definiert ist."},
            {"FirstSteps.activation", "Zum Aktivieren dieses Links starten Sie den Server."},
            {"FirstSteps.adminConsole.description", "Dient zur Installation und Verwaltung von Anwendungen."},
            {"FirstSteps.adminConsole.description.WBM", "Implementieren Sie Serviceanwendungen, konfigurieren\nund verwalten Sie die Anwendungsintegration, den Server und die Bus-Umgebung\nsowie die zu Grunde liegenden vollst\u00E4ndigen Verwaltungsressourcen."},
            {"FirstSteps.adminConsole.label", "Administrationskonsole"},
            {"FirstSteps.copyright.description", "Zeigt Informationen zu Copyright und Marken f\u00FCr {0} an."},
            {"FirstSteps.copyright.description.WBM", "Zeigt Informationen zu Copyright und Marken f\u00FCr WebSphere Business Monitor an."},
            {"FirstSteps.copyright.file", "copyright.html"},
            {"FirstSteps.copyright.label", "Informationen zu Copyright und Marken"},
            {"FirstSteps.dialog.title", "IBM {0} - Erste Schritte"},
            {"FirstSteps.dialog.title.WBM", "IBM WebSphere Business Monitor - Erste Schritte"},
            {"FirstSteps.exit.description", "Verl\u00E4sst das Programm."},
            {"FirstSteps.exit.label", "Verlassen"},
            {"FirstSteps.infoCenter.description", "Enth\u00E4lt alle Informationen zur Installation, Verwaltung und\nVerwendung von {0} und WebSphere Integration Developer."},
            {"FirstSteps.infoCenter.description.WBM", "Enth\u00E4lt alle Informationen zur Installation, Verwaltung und\nVerwendung von WebSphere ESB und WebSphere Integration Developer."},
            {"FirstSteps.infoCenter.label", "Information Center"},
            {"FirstSteps.ivt.DMdescription", "Best\u00E4tigen Sie, dass Ihr Deployment Manager installiert ist und sich ordnungsgem\u00E4\u00DF starten l\u00E4sst. "},
            {"FirstSteps.ivt.description", "Best\u00E4tigen Sie, dass Ihr Server installiert ist und sich ordnungsgem\u00E4\u00DF starten l\u00E4sst."},
            {"FirstSteps.ivt.label", "Installationspr\u00FCfung"},
            {"FirstSteps.managed.introduction.WBM", "Dies ist die Konsole ''Erste Schritte'' f\u00FCr den verwalteten Knoten, der im folgenden Profil definiert ist."},
            {"FirstSteps.migrationWizard.description", "Dient zur Migration von Daten und Modellen auf {0} Version 6.1."},
            {"FirstSteps.migrationWizard.description.WBM", "Migrieren Sie Daten und Modelle einer fr\u00FCheren Version von WebSphere Business Monitor."},
            {"FirstSteps.migrationWizard.label", "Migrationsassistent"},
            {"FirstSteps.noprofile.introduction.WBM", "Dies ist die Konsole ''Erste Schritte'' f\u00FCr das Produkt. F\u00FCr jedes Profil ist eine separate Konsole ''Erste Schritte'' vorhanden. "},
            {"FirstSteps.output", "Ausgabe von ''Erste Schritte'' "},
            {"FirstSteps.productOverview.description.WBM", "Eine Einf\u00FChrung in die wichtigen Konzepte von WebSphere ESB."},
            {"FirstSteps.productOverview.label", "Produkt\u00FCbersicht"},
            {"FirstSteps.profileWizard.description", "Dient zur Erstellung oder Erweiterung eine Profils."},
            {"FirstSteps.profileWizard.description.WBM", "Erstellen Sie ein weiteres Profil, oder erweitern Sie ein Profil. Weitere Informationen zu Profilen finden Sie im Information Center."},
            {"FirstSteps.profileWizard.label", "Profile Management Tool"},
            {"FirstSteps.sampleGallery.description", "Sehen Sie {0} und WebSphere Application Server in Aktion."},
            {"FirstSteps.sampleGallery.description.WBM", "Sehen Sie WebSphere ESB und WebSphere Application Server in Aktion."},
            {"FirstSteps.sampleGallery.label", "Mustersammlung"},
            {"FirstSteps.standalone.introduction.WBM", "Dies ist die Konsole ''Erste Schritte'' f\u00FCr den eigenst\u00E4ndigen Server, der im folgenden Profil definiert ist."},
            {"FirstSteps.startDmgr.description", "Startet den Deployment Manager und seine Anwendungen."},
            {"FirstSteps.startDmgr.description.WBM", "Der Deployment Manager ist nicht aktiv: Klicken Sie hier, um ihn zu starten."},
            {"FirstSteps.startDmgr.label", "Deployment Manager starten"},
            {"FirstSteps.startServer.description", "Startet den Server und seine Anwendungen."},
            {"FirstSteps.startServer.description.WBM", "Der Server ist nicht aktiv: Klicken Sie hier, um den Server und seine Anwendungen zu starten."},
            {"FirstSteps.startServer.label", "Server starten"},
            {"FirstSteps.stopDmgr.description", "Stoppt den Deployment Manager und seine Anwendungen."},
            {"FirstSteps.stopDmgr.description.WBM", "Der Deployment Manager ist aktiv: Klicken Sie hier, um ihn zu stoppen."},
            {"FirstSteps.stopDmgr.label", "Deployment Manager stoppen"},
            {"FirstSteps.stopServer.description", "Stoppt den Server und seine Anwendungen."},
            {"FirstSteps.stopServer.description.WBM", "Der Server ist aktiv: Klicken Sie hier, um den Server und seine Anwendungen zu stoppen."},
            {"FirstSteps.stopServer.label", "Server stoppen"},
            {"FirstSteps.title", "Erste Schritte"},
            {"FirstSteps.title.WBM", "WebSphere Business Monitor - Erste Schritte"}
    };
}
