/*
 * Supplies the Polish text for the First Steps console: getContents hands ListResourceBundle a
 * static table of string pairs, from which getString and getObject answer lookups for a Polish
 * locale. ResourceBundle.getBundle picks this class by the _pl suffix on the shared base name and
 * caches the instance. It sends a key missing here on to parent bundles, ending in
 * MissingResourceException if none holds it. The key set matches the Korean bundle entry for
 * entry, so a key added to one table needs a row in the other, or Polish lookups of it fall back
 * to parent text.
 */
package com.ibm.ws.install.resourcebundle;

import java.util.ListResourceBundle;

/**
 * FirstSteps Polish resource bundle. This class provides all the names for
 * the Polish FirstSteps panels.
 * 
 * <ul>
 *   <li> the copyright - keys begin with "FirstSteps.copyright."
 *   <li> the button labels - keys end with ".label"
 *   <li> the button descriptions - keys end with ".description"
 *   <li> the First Steps dialog title -  key is "FirstSteps.dialog.title"
 * </ul>
 */
public class FirstStepsWBMResourceBundle_pl extends ListResourceBundle
{
    
    /**
     * Called reflectively by ResourceBundle.getBundle, which requires a public no-argument
     * constructor; it is empty because the whole bundle lives in the static table, which is built
     * once when the class is initialized, before any instance exists.
     */
    public FirstStepsWBMResourceBundle_pl() { }

    /**
     * Returns the contents of this ResourceBundle.
     * 
     * @return An Object[][] containing all of the key/value pairs of this 
     * ResourceBundle 
     */
    public Object[][] getContents() { return resources; }

    /**
     * Rows are {key, value}; ListResourceBundle copies them into a map the first time a key is
     * requested, and a null key or value there ends that load with a NullPointerException. Keys
     * with .WBM give the product name in full, whereas their plain forms leave {0} for the caller:
     * formatting "Służy do migrowania danych i modeli do produktu {0} 6.1." with
     * java.text.MessageFormat and argument X yields "Służy do migrowania danych i modeli do
     * produktu X 6.1." The bundle does no substitution itself. Embedded "\n" splits the
     * adminConsole and infoCenter descriptions into lines, and the trailing comma after the last
     * row is legal Java.
     */
    private static final Object[][] resources = 
    {    
        {"FirstSteps.dialog.title.WBM", "IBM WebSphere Business Monitor - pierwsze kroki"},
        {"FirstSteps.title.WBM", "WebSphere Business Monitor - pierwsze kroki"},
        {"FirstSteps.sampleGallery.description.WBM", "Zobacz produkt WebSphere ESB i serwer WebSphere Application Server w działaniu."},
        {"FirstSteps.managed.introduction.WBM", "To jest konsola programu Pierwsze kroki dla węzła zarządzanego zdefiniowanego w następującym profilu"},
        {"FirstSteps.profileWizard.description.WBM", "Utwórz lub rozszerz inny profil. Więcej informacji na temat profili zawiera Centrum informacyjne."},
        {"FirstSteps.copyright.file", "copyright.html"},
        {"FirstSteps.copyright.description.WBM", "Wyświetl informacje o prawach autorskich i znakach towarowych dotyczące produktu WebSphere Business Monitor."},
        {"FirstSteps.startDmgr.description.WBM", "Menedżer wdrażania nie działa. Kliknij tutaj, aby go uruchomić."},
        {"FirstSteps.productOverview.description.WBM", "Wprowadzenie do kluczowych pojęć produktu WebSphere ESB."},
        {"FirstSteps.noprofile.introduction.WBM", "To jest konsola programu Pierwsze kroki dla tego produktu. Dla każdego profilu istnieje osobna konsola programu Pierwsze kroki. "},
        {"FirstSteps.migrationWizard.description.WBM", "Umożliwia migrowanie danych i modeli z poprzedniej wersji programu WebSphere Business Monitor."},
        {"FirstSteps.activation", "Aby aktywować ten odsyłacz, uruchom serwer."},
        {"FirstSteps.startServer.description.WBM", "Serwer nie działa. Kliknij tutaj, aby uruchomić serwer i jego aplikacje."},
        {"FirstSteps.standalone.introduction.WBM", "To jest konsola programu Pierwsze kroki dla autonomicznego serwera zdefiniowanego w następującym profilu"},
        {"FirstSteps.stopDmgr.description.WBM", "Menedżer wdrażania działa. Kliknij tutaj, aby go zatrzymać."},
        {"FirstSteps.stopServer.description.WBM", "Serwer działa. Kliknij tutaj, aby zatrzymać serwer i jego aplikacje."},
        {"FirstSteps.adminConsole.description.WBM", "Wdróż aplikacje usługowe, skonfiguruj i zarządzaj\nintegracją aplikacji, środowiskiem serwera i magistrali\noraz pełnymi bazowymi zasobami administracyjnymi."},
        {"FirstSteps.infoCenter.description.WBM", "Zawiera wszystkie informacje potrzebne do zainstalowania, konserwowania i\nużywania produktów WebSphere ESB i WebSphere Integration Developer."},
        {"FirstSteps.DM.introduction.WBM", "To jest konsola programu Pierwsze kroki dla menedżera wdrażania zdefiniowanego w następującym profilu"},
        
        {"FirstSteps.output", "Pierwsze kroki - dane wyjściowe "},
        {"FirstSteps.sampleGallery.label", "Galeria przykładów"},
        {"FirstSteps.productOverview.label", "Przegląd produktu"},
        {"FirstSteps.profileWizard.label", "Narzędzie do zarządzania profilami"},
        {"FirstSteps.migrationWizard.label", "Kreator migracji"},
        {"FirstSteps.startDmgr.label", "Uruchom menedżera wdrażania"},
        {"FirstSteps.stopDmgr.label", "Zatrzymaj menedżera wdrażania"},
        {"FirstSteps.startServer.label", "Uruchom serwer"},
        {"FirstSteps.stopServer.label", "Zatrzymaj serwer"},
        {"FirstSteps.ivt.label", "Weryfikacja instalacji"},
        {"FirstSteps.adminConsole.label", "Konsola administracyjna"},
        {"FirstSteps.infoCenter.label", "Centrum informacyjne"},
        {"FirstSteps.copyright.label", "Informacje o prawach autorskich i znakach towarowych"},
        {"FirstSteps.exit.label", "Wyjdź"},     
        {"FirstSteps.sampleGallery.description", "Zobacz produkt {0} i serwer WebSphere Application Server w działaniu."},
        {"FirstSteps.profileWizard.description", "Służy do tworzenia i rozszerzania profili."},
        {"FirstSteps.migrationWizard.description", "Służy do migrowania danych i modeli do produktu {0} 6.1."},
        {"FirstSteps.startDmgr.description", "Uruchamia menedżera wdrażania i jego aplikacje."},
        {"FirstSteps.stopDmgr.description", "Zatrzymuje menedżera wdrażania i jego aplikacje."},
        {"FirstSteps.startServer.description", "Uruchamia serwer i jego aplikacje."},
        {"FirstSteps.stopServer.description", "Zatrzymuje serwer i jego aplikacje."},
        {"FirstSteps.ivt.DMdescription", "Sprawdź, czy menedżer wdrażania jest zainstalowany i czy można go poprawnie uruchomić. "},
        {"FirstSteps.ivt.description","Służy do sprawdzania, czy serwer jest zainstalowany i czy można go poprawnie uruchomić."},
        {"FirstSteps.adminConsole.description", "Służy do instalowania aplikacji i administrowania nimi."},
        {"FirstSteps.infoCenter.description", "Zawiera wszystkie informacje potrzebne do zainstalowania, konserwowania i\nużywania produktów {0} i WebSphere Integration Developer."},
        {"FirstSteps.copyright.description", "Wyświetla informacje o prawach autorskich i znakach towarowych dotyczących produktu {0}."},
        {"FirstSteps.exit.description", "Kończy działanie programu."},
        {"FirstSteps.title", "Pierwsze kroki"},
        {"FirstSteps.dialog.title", "IBM {0} - pierwsze kroki"},

    };
}
