package com.ibm.ws.install.resourcebundle;

import java.util.ListResourceBundle;

/**
 * The _cs suffix is what getBundle matches against the locale's language, so renaming the class
 * stops it from being found. A key absent here is looked up in the parent bundle of the candidate
 * chain, if there is one.
 */
public class FirstStepsWBMResourceBundle_cs
        extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this only once per bundle instance, on the first key lookup or key
     * listing, and copies the rows into its own hash table. Each row is read with the key at index
     * 0 and the value at index 1. A null key or value makes that load throw, and a key listed
     * twice keeps its later value.
     */
    public Object[][] getContents(){
        // Hands back the static array itself, not a copy; edits made to it after the first lookup
        // are not seen, because the table has already been built.
        return resources;
    }

    private static final Object[][] resources = {
            {"FirstSteps.DM.introduction.WBM", "Toto je konzola s prvn\u00edmi kroky pro spr\u00E1vce implementace definovan\u00E9ho v n\u00E1sleduj\u00EDc\u00EDm profilu."},
            {"FirstSteps.activation", "Chcete-li tento odkaz aktivovat, spus\u0165te server."},
            {"FirstSteps.adminConsole.description", "Instalujte a spravujte aplikace."},
            {"FirstSteps.adminConsole.description.WBM", "Implementujte aplikace slu\u017eeb, konfigurujte\na spravujte integraci aplikac\u00ED, server a prost\u0159ed\u00ED sb\u011Brnice \ni v\u0161echny z\u00E1kladn\u00ED administrativn\u00ED prost\u0159edky."},
            {"FirstSteps.adminConsole.label", "Administrativn\u00ed konzola"},
            {"FirstSteps.copyright.description", "Zobrazte copyright a informace o ochrann\u00E9 zn\u00E1mce pro {0}."},
            {"FirstSteps.copyright.description.WBM", "Zobrazte copyright a informace o ochrann\u00E9 zn\u00E1mce pro WebSphere Business Monitor."},
            {"FirstSteps.copyright.file", "copyright.html"},
            {"FirstSteps.copyright.label", "Copyright a informace o ochrann\u00E9 zn\u00E1mce"},
            {"FirstSteps.dialog.title", "IBM {0} - Prvn\u00ED kroky"},
            {"FirstSteps.dialog.title.WBM", "IBM WebSphere Business Monitor - Prvn\u00ED kroky"},
            {"FirstSteps.exit.description", "Ukon\u010Dete aplikaci."},
            {"FirstSteps.exit.label", "Konec"},
            {"FirstSteps.infoCenter.description", "Vyhledejte ve\u0161ker\u00E9 informace pot\u0159ebn\u00E9 k instalaci, \u00FAdr\u017Eb\u011B a pou\u017E\u00EDv\u00E1n\u00ED \n produkt\u016F {0} a WebSphere Integration Developer."},
            {"FirstSteps.infoCenter.description.WBM", "Vyhledejte ve\u0161ker\u00E9 informace pot\u0159ebn\u00E9 k instalaci, \u00FAdr\u017Eb\u011B \n a pou\u017E\u00EDv\u00E1n\u00ED produkt\u016F WebSphere ESB a WebSphere Integration Developer."},
            {"FirstSteps.infoCenter.label", "Informa\u010dn\u00ED centrum"},
            {"FirstSteps.ivt.DMdescription", "Potvr\u010Fte, \u017Ee je v\u00E1\u0161 spr\u00E1vce implementace nainstalov\u00E1n a lze jej \u0159\u00E1dn\u011B spustit. "},
            {"FirstSteps.ivt.description", "Potvr\u010Fte, \u017Ee je v\u00E1\u0161 server nainstalov\u00E1n a lze jej \u0159\u00E1dn\u011B spustit."},
            {"FirstSteps.ivt.label", "Ov\u011B\u0159en\u00ED instalace"},
            {"FirstSteps.managed.introduction.WBM", "Toto je konzola s prvn\u00EDmi kroky pro spravovan\u00FD uzel definovan\u00FD v n\u00E1sleduj\u00EDc\u00EDm profilu."},
            {"FirstSteps.migrationWizard.description", "Migrujte data a modely do verze {0} V6.1."},
            {"FirstSteps.migrationWizard.description.WBM", "Migrujte data a modely ze star\u0161\u00EDch verz\u00ED produktu WebSphere Business Monitor."},
            {"FirstSteps.migrationWizard.label", "Pr\u016Fvodce migrac\u00ED"},
            {"FirstSteps.noprofile.introduction.WBM", "Toto je konzola s prvn\u00EDmi kroky pro dan\u00FD produkt. Pro ka\u017Ed\u00FD profil existuje samostatn\u00E1 konzola s prvn\u00EDmi kroky. "},
            {"FirstSteps.output", "V\u00FDstup prvn\u00EDch krok\u016F "},
            {"FirstSteps.productOverview.description.WBM", "\u00DAvod ke kl\u00ED\u010Dov\u00FDm koncept\u016Fm produktu WebSphere ESB."},
            {"FirstSteps.productOverview.label", "P\u0159ehled o produktu"},
            {"FirstSteps.profileWizard.description", "Vytvo\u0159te nebo roz\u0161i\u0159te profil."},
            {"FirstSteps.profileWizard.description.WBM", "Vytvo\u0159te nebo roz\u0161i\u0159te dal\u0161\u00ED profil. Dal\u0161\u00ED informace o profilech viz Informa\u010dn\u00ED centrum."},
            {"FirstSteps.profileWizard.label", "N\u00E1stroj pro spr\u00E1vu profil\u016f"},
            {"FirstSteps.sampleGallery.description", "Sledujte {0} a server WebSphere Application Server v akci."},
            {"FirstSteps.sampleGallery.description.WBM", "Sledujte WebSphere ESB a server WebSphere Application Server v akci."},
            {"FirstSteps.sampleGallery.label", "Galerie uk\u00E1zek"},
            {"FirstSteps.standalone.introduction.WBM", "Toto je konzola s prvn\u00EDmi kroky pro samostatn\u00FD server definovan\u00FD v n\u00E1sleduj\u00EDc\u00EDm profilu."},
            {"FirstSteps.startDmgr.description", "Spus\u0165te spr\u00E1vce implementace a p\u0159\u00EDslu\u0161n\u00E9 aplikace."},
            {"FirstSteps.startDmgr.description.WBM", "Spr\u00E1vce implementace nen\u00ED spu\u0161t\u011Bn: Spust\u00EDte jej klepnut\u00EDm sem."},
            {"FirstSteps.startDmgr.label", "Spustit spr\u00E1vce implementace"},
            {"FirstSteps.startServer.description", "Spus\u0165te server a p\u0159\u00EDslu\u0161n\u00E9 aplikace."},
            {"FirstSteps.startServer.description.WBM", "Server nen\u00ED spu\u0161t\u011Bn: Server a p\u0159\u00EDslu\u0161n\u00E9 aplikace spust\u00EDte klepnut\u00EDm sem."},
            {"FirstSteps.startServer.label", "Spustit server"},
            {"FirstSteps.stopDmgr.description", "Zastavte spr\u00E1vce implementace a p\u0159\u00EDslu\u0161n\u00E9 aplikace."},
            {"FirstSteps.stopDmgr.description.WBM", "Spr\u00E1vce implementace je spu\u0161t\u011Bn: Zastav\u00EDte jej klepnut\u00EDm sem."},
            {"FirstSteps.stopDmgr.label", "Zastavit spr\u00E1vce implementace"},
            {"FirstSteps.stopServer.description", "Zastavte server a p\u0159\u00EDslu\u0161n\u00E9 aplikace."},
            {"FirstSteps.stopServer.description.WBM", "Server je spu\u0161t\u011Bn: Server a p\u0159\u00EDslu\u0161n\u00E9 aplikace zastav\u00EDte klepnut\u00EDm sem."},
            {"FirstSteps.stopServer.label", "Zastavit server"},
            {"FirstSteps.title", "Prvn\u00ED kroky"},
            {"FirstSteps.title.WBM", "Prvn\u00ED kroky s produktem WebSphere Business Monitor"}
    };
}
