/*
 * Supplies one locale's display strings for a first-steps launcher window as a fixed key/value
 * table that java.util.ResourceBundle serves by key. ListResourceBundle calls getContents once,
 * builds its lookup map from the returned pairs, and answers later getString or getObject calls
 * from that map. Keys missing here are looked up in the parent bundle chain, and getString throws
 * MissingResourceException when no bundle in the chain has the key.
 */
package com.ibm.ws.install.resourcebundle;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds bundle classes by appending locale suffixes to a base name, so
 * this class is only reached through that name-based lookup. It has no state of its own beyond the
 * shared static table, and nothing in it changes once the class has been initialised.
 */
public class FirstStepsWBMResourceBundle_tr_pt
        extends ListResourceBundle {

    /**
     * ListResourceBundle calls this lazily, the first time any key is requested, and copies each
     * pair into a HashMap. A null key or value in the table would make that load fail with a
     * NullPointerException. If a key appeared twice, the later pair would overwrite the earlier
     * one.
     */
    public Object[][] getContents() {
        // The returned array is the shared static field itself, not a copy. Its contents are read
        // only while the lookup map is built, so later changes to the array would not reach
        // lookups already made from this bundle.
        return resources;
    }

    private static final Object[][] resources = {
        { "FirstSteps.dialog.title", "IBM {0} - \u0130lk ad\u0131mlar" },
        { "FirstSteps.dialog.title.WBM", "IBM WebSphere Business Monitor - \u0130lk ad\u0131mlar" },
        { "FirstSteps.adminConsole.description", "Uygulamalar\u0131 kurman\u0131z\u0131 ve denetlemenizi sa\u011flar." },
        { "FirstSteps.adminConsole.description.WBM", "Hizmet uygulamalar\u0131n\u0131 konu\u015fland\u0131rabilir, uygulama t\u00fcmle\u015fimini,\n"
                + "sunucu ve veriyolu ortam\u0131n\u0131 ve temeldeki t\u00fcm denetim kaynaklar\u0131n\u0131\n"
                + "yap\u0131land\u0131rabilir ve y\u00f6netebilirsiniz." },
        { "FirstSteps.adminConsole.label", "Denetim konsolu" },
        { "FirstSteps.infoCenter.description", "{0} ve WebSphere Integration Developer \u00fcr\u00fcnlerini kurmak,\n"
                + "bak\u0131mlar\u0131n\u0131 yapmak ve kullanmak i\u00e7in gereken t\u00fcm bilgileri bulabilirsiniz." },
        { "FirstSteps.infoCenter.description.WBM", "WebSphere ESB ve WebSphere Integration Developer \u00fcr\u00fcnlerini kurmak,\n"
                + "bak\u0131mlar\u0131n\u0131 yapmak ve kullanmak i\u00e7in gereken t\u00fcm bilgileri bulabilirsiniz." },
        { "FirstSteps.infoCenter.label", "Information Center" },
        { "FirstSteps.ivt.DMdescription", "Konu\u015fland\u0131rma y\u00f6neticinizin kurulu oldu\u011funu ve do\u011fru olarak ba\u015flayabildi\u011fini do\u011frulay\u0131n. " },
        { "FirstSteps.ivt.description", "Sunucunuzun kurulu oldu\u011funu ve do\u011fru olarak ba\u015flayabildi\u011fini do\u011frulay\u0131n." },
        { "FirstSteps.ivt.label", "Kurulu\u015f do\u011frulamas\u0131" },
        { "FirstSteps.productOverview.label", "\u00dcr\u00fcne genel bak\u0131\u015f" },
        { "FirstSteps.productOverview.description.WBM", "WebSphere ESB''nin ba\u015fl\u0131ca kavramlar\u0131na ili\u015fkin genel bilgiler." },
        { "FirstSteps.profileWizard.description", "Tan\u0131t\u0131m yaratman\u0131z\u0131 ya da bir tan\u0131t\u0131m\u0131 geni\u015fletmenizi sa\u011flar." },
        { "FirstSteps.profileWizard.description.WBM", "Ba\u015fka bir tan\u0131t\u0131m yaratman\u0131z\u0131 ya da bir tan\u0131t\u0131m\u0131 geni\u015fletmenizi sa\u011flar. Tan\u0131t\u0131mlarla ilgili ek bilgi i\u00e7in Information Center olana\u011f\u0131na bak\u0131n." },
        { "FirstSteps.profileWizard.label", "Tan\u0131t\u0131m y\u00f6netimi arac\u0131" },
        { "FirstSteps.migrationWizard.description", "Verileri ve modelleri {0} V6.1 d\u00fczeyine ge\u00e7irmenizi sa\u011flar." },
        { "FirstSteps.migrationWizard.description.WBM", "\u00d6nceki bir WebSphere Business Monitor s\u00fcr\u00fcm\u00fcndeki verileri ve modelleri yeni d\u00fczeye ge\u00e7irmenizi sa\u011flar." },
        { "FirstSteps.migrationWizard.label", "Migration Wizard" },
        { "FirstSteps.sampleGallery.description", "{0} ve WebSphere Application Server sunucusunu \u00e7al\u0131\u015f\u0131rken g\u00f6rebilirsiniz." },
        { "FirstSteps.sampleGallery.description.WBM", "WebSphere ESB''yi ve WebSphere Application Server sunucusunu \u00e7al\u0131\u015f\u0131rken g\u00f6rebilirsiniz." },
        { "FirstSteps.sampleGallery.label", "Samples Gallery" },
        { "FirstSteps.startDmgr.description", "Konu\u015fland\u0131rma y\u00f6neticisini ve uygulamalar\u0131n\u0131 ba\u015flat\u0131r." },
        { "FirstSteps.startServer.description", "Sunucuyu ve uygulamalar\u0131n\u0131 ba\u015flat\u0131r." },
        { "FirstSteps.stopDmgr.description", "Konu\u015fland\u0131rma y\u00f6neticisini ve uygulamalar\u0131n\u0131 durdurur." },
        { "FirstSteps.stopServer.description", "Sunucuyu ve uygulamalar\u0131n\u0131 durdurur." },
        { "FirstSteps.startDmgr.description.WBM", "Konu\u015fland\u0131rma y\u00f6neticisini \u00e7al\u0131\u015fm\u0131yor: Ba\u015flatmak i\u00e7in buray\u0131 t\u0131klat\u0131n." },
        { "FirstSteps.startServer.description.WBM", "Sunucu \u00e7al\u0131\u015fm\u0131yor: Sunucuyu ve uygulamalar\u0131n\u0131 ba\u015flatmak i\u00e7in buray\u0131 t\u0131klat\u0131n." },
        { "FirstSteps.stopDmgr.description.WBM", "Konu\u015fland\u0131rma y\u00f6neticisini \u00e7al\u0131\u015f\u0131yor: Durdurmak i\u00e7in buray\u0131 t\u0131klat\u0131n." },
        { "FirstSteps.stopServer.description.WBM", "Sunucu \u00e7al\u0131\u015f\u0131yor: Sunucuyu ve uygulamalar\u0131n\u0131 durdurmak i\u00e7in buray\u0131 t\u0131klat\u0131n." },
        { "FirstSteps.startDmgr.label", "Konu\u015fland\u0131rma y\u00f6neticisini ba\u015flat" },
        { "FirstSteps.startServer.label", "Sunucuyu ba\u015flat" },
        { "FirstSteps.stopDmgr.label", "Konu\u015fland\u0131rma y\u00f6neticisini durdur" },
        { "FirstSteps.stopServer.label", "Sunucuyu durdur" },
        { "FirstSteps.copyright.description", "{0} ile ilgili yay\u0131n hakk\u0131 ve ticari marka bilgilerini g\u00f6r\u00fcnt\u00fcler." },
        { "FirstSteps.copyright.description.WBM", "WebSphere Business Monitor ile ilgili yay\u0131n hakk\u0131 ve ticari marka bilgilerini g\u00f6r\u00fcnt\u00fcler." },
        { "FirstSteps.copyright.label", "Yay\u0131n hakk\u0131 ve ticari marka bilgileri" },
        { "FirstSteps.exit.description", "\u00c7\u0131k" },
        { "FirstSteps.exit.label", "\u00c7\u0131k" },
        { "FirstSteps.copyright.file", "copyright.html" },
        { "FirstSteps.title", "\u0130lk ad\u0131mlar" },
        { "FirstSteps.title.WBM", "WebSphere Business Monitor ilk ad\u0131mlar" },
        { "FirstSteps.output", "\u0130lk ad\u0131mlar \u00e7\u0131k\u0131\u015f\u0131 " },
        { "FirstSteps.activation", "Bu ba\u011flant\u0131y\u0131 etkinle\u015ftirmek i\u00e7in sunucuyu ba\u015flat\u0131n." },
        { "FirstSteps.noprofile.introduction.WBM", "Bu konsol, \u00fcr\u00fcne ili\u015fkin ilk ad\u0131mlar konsoludur. Her tan\u0131t\u0131m i\u00e7in ayr\u0131 bir ilk ad\u0131mlar konsolu vard\u0131r. " },
        { "FirstSteps.standalone.introduction.WBM", "\u0130zleyen tan\u0131t\u0131mda tan\u0131mlanm\u0131\u015f ba\u011f\u0131ms\u0131z sunucuya ili\u015fkin ilk ad\u0131mlar konsolu" },
        { "FirstSteps.managed.introduction.WBM", "\u0130zleyen tan\u0131t\u0131mda tan\u0131mlanm\u0131\u015f y\u00f6netilen d\u00fc\u011f\u00fcme ili\u015fkin ilk ad\u0131mlar konsolu" },
        { "FirstSteps.DM.introduction.WBM", "\u0130zleyen tan\u0131t\u0131mda tan\u0131mlanm\u0131\u015f konu\u015fland\u0131rma y\u00f6neticisine ili\u015fkin ilk ad\u0131mlar konsolu" }

    };

}
