/*
 * Supplies Russian-language display strings for a first-steps console as a Java
 * ListResourceBundle. The _ru suffix on the class name is what makes ResourceBundle.getBundle
 * choose this class for a Russian locale. All data sits in one static array of key/value rows;
 * getContents hands it to ListResourceBundle, which builds its key lookup from it on first use.
 * Many keys come in pairs that differ only by a .WBM suffix. Lookup is exact-match, so each form
 * is a separate entry that must be present under its full name. A key missing here is looked up in
 * the parent bundle chain, such as the base bundle with no locale suffix.
 */
package com.ibm.ws.install.resourcebundle;

import java.util.ListResourceBundle;

/**
 * Resource Bundle for First Steps Console
 */
public class FirstStepsWBMResourceBundle_ru extends ListResourceBundle {
    /**
     * ListResourceBundle requires this method. Each row is {key, value}, with a String key at
     * index 0 and the value at index 1. ListResourceBundle calls it when it first needs a lookup
     * and copies the rows into a map. A null key or value makes that step throw
     * NullPointerException, and a repeated key keeps the later row. Every key in the array below
     * is distinct, so no row is shadowed. Adding a row with an existing key would silently replace
     * the earlier text.
     */
    public Object[][] getContents() {
        return resources;
    }

    // LOCALIZE THE VALUES IN THE ARRAY BELOW
    private static final Object[][] resources = {

                                                 {
                                                  "FirstSteps.DM.introduction.WBM",
                                                  "\u042D\u0442\u043E \u043A\u043E\u043D\u0441\u043E\u043B\u044C \u041F\u0435\u0440\u0432\u044B\u0435 \u0448\u0430\u0433\u0438 \u0434\u043B\u044F \u0434\u0438\u0441\u043F\u0435\u0442\u0447\u0435\u0440\u0430 \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F, \u043E\u043F\u0440\u0435\u0434\u0435\u043B\u0435\u043D\u043D\u043E\u0433\u043E \u0432 \u0441\u043B\u0435\u0434\u0443\u044E\u0449\u0435\u043C \u043F\u0440\u043E\u0444\u0430\u0439\u043B\u0435" },

                                                 {
                                                  "FirstSteps.activation",
                                                  "\u0414\u043B\u044F \u0430\u043A\u0442\u0438\u0432\u0430\u0446\u0438\u0438 \u044D\u0442\u043E\u0439 \u0441\u0441\u044B\u043B\u043A\u0438 \u0437\u0430\u043F\u0443\u0441\u0442\u0438\u0442\u0435 \u0441\u0435\u0440\u0432\u0435\u0440." },

                                                 {
                                                  "FirstSteps.adminConsole.description",
                                                  "\u0423\u0441\u0442\u0430\u043D\u043E\u0432\u043A\u0430 \u0438 \u0430\u0434\u043C\u0438\u043D\u0438\u0441\u0442\u0440\u0438\u0440\u043E\u0432\u0430\u043D\u0438\u0435 \u043F\u0440\u0438\u043B\u043E\u0436\u0435\u043D\u0438\u0439." },

                                                 {
                                                  "FirstSteps.adminConsole.description.WBM",
                                                  "\u041F\u043E\u0437\u0432\u043E\u043B\u044F\u0435\u0442 \u0440\u0430\u0437\u0432\u0435\u0440\u043D\u0443\u0442\u044C \u0441\u043B\u0443\u0436\u0435\u0431\u043D\u044B\u0435 \u043F\u0440\u043E\u0433\u0440\u0430\u043C\u043C\u044B, \u043D\u0430\u0441\u0442\u0440\u043E\u0438\u0442\u044C \n \u0438\u043D\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044E \u043F\u0440\u0438\u043B\u043E\u0436\u0435\u043D\u0438\u0439, \u0443\u043F\u0440\u0430\u0432\u043B\u044F\u0442\u044C \u0441\u0440\u0435\u0434\u043E\u0439 \u0441\u0435\u0440\u0432\u0435\u0440\u0430 \u0438 \u0448\u0438\u043D\u044B\n, \u0430 \u0442\u0430\u043A\u0436\u0435 \u043E\u0441\u043D\u043E\u0432\u043D\u044B\u043C\u0438 \u0430\u0434\u043C\u0438\u043D\u0438\u0441\u0442\u0440\u0430\u0442\u0438\u0432\u043D\u044B\u043C\u0438 \u0440\u0435\u0441\u0443\u0440\u0441\u0430\u043C\u0438. " },

                                                 {
                                                  "FirstSteps.adminConsole.label",
                                                  "\u0410\u0434\u043C\u0438\u043D\u0438\u0441\u0442\u0440\u0430\u0442\u0438\u0432\u043D\u0430\u044F \u043A\u043E\u043D\u0441\u043E\u043B\u044C" },

                                                 {
                                                  "FirstSteps.copyright.description",
                                                  "\u041F\u0440\u043E\u0441\u043C\u043E\u0442\u0440\u0438\u0442\u0435 \u0438\u043D\u0444\u043E\u0440\u043C\u0430\u0446\u0438\u044E \u043E\u0431 \u0430\u0432\u0442\u043E\u0440\u0441\u043A\u0438\u0445 \u043F\u0440\u0430\u0432\u0430\u0445 \u0438 \u0442\u043E\u0432\u0430\u0440\u043D\u044B\u0445 \u0437\u043D\u0430\u043A\u0430\u0445 \u0434\u043B\u044F {0}." },

                                                 {
                                                  "FirstSteps.copyright.description.WBM",
                                                  "\u041F\u0440\u043E\u0441\u043C\u043E\u0442\u0440\u0438\u0442\u0435 \u0438\u043D\u0444\u043E\u0440\u043C\u0430\u0446\u0438\u044E \u043E\u0431 \u0430\u0432\u0442\u043E\u0440\u0441\u043A\u0438\u0445 \u043F\u0440\u0430\u0432\u0430\u0445 \u0438 \u0442\u043E\u0432\u0430\u0440\u043D\u044B\u0445 \u0437\u043D\u0430\u043A\u0430\u0445 \u0434\u043B\u044F WebSphere Business Monitor." },

                                                 {
                                                  "FirstSteps.copyright.file", // not to be localized
                                                  "copyright.html"
                                                 },

                                                 {
                                                  "FirstSteps.copyright.label",
                                                  "\u0418\u043D\u0444\u043E\u0440\u043C\u0430\u0446\u0438\u044F \u043E\u0431 \u0430\u0432\u0442\u043E\u0440\u0441\u043A\u0438\u0445 \u043F\u0440\u0430\u0432\u0430\u0445 \u0438 "
                                                  + "\u0442\u043E\u0432\u0430\u0440\u043D\u044B\u0445 \u0437\u043D\u0430\u043A\u0430\u0445" },

                                                 {
                                                  "FirstSteps.dialog.title",
                                                  "IBM {0} - \u041F\u0435\u0440\u0432\u044B\u0435 \u0448\u0430\u0433\u0438" },

                                                 {
                                                  "FirstSteps.dialog.title.WBM",
                                                  "IBM WebSphere Business Monitor - \u041F\u0435\u0440\u0432\u044B\u0435 \u0448\u0430\u0433\u0438" },

                                                 {
                                                  "FirstSteps.exit.description",
                                                  "\u0412\u044B\u0445\u043E\u0434." },

                                                 {
                                                  "FirstSteps.exit.label",
                                                  "\u0412\u044B\u0445\u043E\u0434" },

                                                 {
                                                  "FirstSteps.infoCenter.description",
                                                  "\u0421\u043E\u0434\u0435\u0440\u0436\u0438\u0442 \u0432\u0441\u044E \u0438\u043D\u0444\u043E\u0440\u043C\u0430\u0446\u0438\u044E, \u043D\u0435\u043E\u0431\u0445\u043E\u0434\u0438\u043C\u0443\u044E \u0434\u043B\u044F \u0443\u0441\u0442\u0430\u043D\u043E\u0432\u043A\u0438 \u0438 \u043E\u0431\u0441\u043B\u0443\u0436\u0438\u0432\u0430\u043D\u0438\u044F\n {0} \u0438 WebSphere Integration Developer \u0438 \u0434\u043B\u044F \u0440\u0430\u0431\u043E\u0442\u044B \u0441 \u044D\u0442\u0438\u043C\u0438 \u043F\u0440\u043E\u0434\u0443\u043A\u0442\u0430\u043C\u0438." },

                                                 {
                                                  "FirstSteps.infoCenter.description.WBM",
                                                  "\u0412\u0441\u044E \u0438\u043D\u0444\u043E\u0440\u043C\u0430\u0446\u0438\u044E, \u043D\u0435\u043E\u0431\u0445\u043E\u0434\u0438\u043C\u0443\u044E \u0434\u043B\u044F \u0443\u0441\u0442\u0430\u043D\u043E\u0432\u043A\u0438 \u0438 \u043E\u0431\u0441\u043B\u0443\u0436\u0438\u0432\u0430\u043D\u0438\u044F\n WebSphere ESB \u0438 WebSphere Integration Developer \u0438 \u0434\u043B\u044F \u0440\u0430\u0431\u043E\u0442\u044B \u0441 \u044D\u0442\u0438\u043C\u0438 \u043F\u0440\u043E\u0434\u0443\u043A\u0442\u0430\u043C\u0438 \u043C\u043E\u0436\u043D\u043E \u043D\u0430\u0439\u0442\u0438 \u0432 \u044D\u0442\u043E\u0439 \u0441\u043F\u0440\u0430\u0432\u043E\u0447\u043D\u043E\u0439 \u0441\u0438\u0441\u0442\u0435\u043C\u0435." },

                                                 {
                                                  "FirstSteps.infoCenter.label",
                                                  "\u0421\u043F\u0440\u0430\u0432\u043E\u0447\u043D\u0430\u044F \u0441\u0438\u0441\u0442\u0435\u043C\u0430 Information Center" },

                                                 {
                                                  "FirstSteps.ivt.DMdescription",
                                                  "\u041F\u043E\u0437\u0432\u043E\u043B\u044F\u0435\u0442 \u0443\u0431\u0435\u0434\u0438\u0442\u044C\u0441\u044F, \u0447\u0442\u043E \u0434\u0438\u0441\u043F\u0435\u0442\u0447\u0435\u0440 \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F \u0443\u0441\u0442\u0430\u043D\u043E\u0432\u043B\u0435\u043D \u0438 \u043C\u043E\u0436\u0435\u0442 \u0431\u044B\u0442\u044C  \u0437\u0430\u043F\u0443\u0449\u0435\u043D \u043D\u0430\u0434\u043B\u0435\u0436\u0430\u0449\u0438\u043C \u043E\u0431\u0440\u0430\u0437\u043E\u043C." },

                                                 {
                                                  "FirstSteps.ivt.description",
                                                  "\u041F\u043E\u0437\u0432\u043E\u043B\u044F\u0435\u0442 \u0443\u0431\u0435\u0434\u0438\u0442\u044C\u0441\u044F, \u0447\u0442\u043E \u0441\u0435\u0440\u0432\u0435\u0440 \u0443\u0441\u0442\u0430\u043D\u043E\u0432\u043B\u0435\u043D \u0438 \u043C\u043E\u0436\u0435\u0442 \u0431\u044B\u0442\u044C \u0437\u0430\u043F\u0443\u0449\u0435\u043D \u043D\u0430\u0434\u043B\u0435\u0436\u0430\u0449\u0438\u043C \u043E\u0431\u0440\u0430\u0437\u043E\u043C." },

                                                 {
                                                  "FirstSteps.ivt.label",
                                                  "\u041F\u0440\u043E\u0432\u0435\u0440\u043A\u0430 \u0443\u0441\u0442\u0430\u043D\u043E\u0432\u043A\u0438" },

                                                 {
                                                  "FirstSteps.managed.introduction.WBM",
                                                  "\u042D\u0442\u043E \u043A\u043E\u043D\u0441\u043E\u043B\u044C \u041F\u0435\u0440\u0432\u044B\u0435 \u0448\u0430\u0433\u0438 \u0434\u043B\u044F \u0443\u043F\u0440\u0430\u0432\u043B\u044F\u0435\u043C\u043E\u0433\u043E \u0443\u0437\u043B\u0430, \u043E\u043F\u0440\u0435\u0434\u0435\u043B\u0435\u043D\u043D\u043E\u0433\u043E \u0432 \u0441\u043B\u0435\u0434\u0443\u044E\u0449\u0435\u043C \u043F\u0440\u043E\u0444\u0430\u0439\u043B\u0435" },

                                                 {
                                                  "FirstSteps.migrationWizard.description",
                                                  "\u041F\u0435\u0440\u0435\u043D\u043E\u0441 \u0434\u0430\u043D\u043D\u044B\u0445 \u0438 \u043C\u043E\u0434\u0435\u043B\u0435\u0439 \u0432 {0} V6.1." },

                                                 {
                                                  "FirstSteps.migrationWizard.description.WBM",
                                                  "\u041F\u0435\u0440\u0435\u043D\u043E\u0441 \u0434\u0430\u043D\u043D\u044B\u0445 \u0438 \u043C\u043E\u0434\u0435\u043B\u0435\u0439 \u0438\u0437 \u043F\u0440\u0435\u0434\u044B\u0434\u0443\u0449\u0435\u0439 \u0432\u0435\u0440\u0441\u0438\u0438 WebSphere Business Monitor." },

                                                 {
                                                  "FirstSteps.migrationWizard.label",
                                                  "\u041C\u0430\u0441\u0442\u0435\u0440 \u043F\u0435\u0440\u0435\u0445\u043E\u0434\u0430 \u043A \u043D\u043E\u0432\u043E\u0439 \u0432\u0435\u0440\u0441\u0438\u0438" },

                                                 {
                                                  "FirstSteps.noprofile.introduction.WBM",
                                                  "\u042D\u0442\u043E \u043A\u043E\u043D\u0441\u043E\u043B\u044C \u041F\u0435\u0440\u0432\u044B\u0435 \u0448\u0430\u0433\u0438 \u0434\u043B\u044F \u043F\u0440\u043E\u0434\u0443\u043A\u0442\u0430. \u0414\u043B\u044F \u043A\u0430\u0436\u0434\u043E\u0433\u043E \u043F\u0440\u043E\u0444\u0430\u0439\u043B\u0430 \u0441\u0443\u0449\u0435\u0441\u0442\u0432\u0443\u0435\u0442 \u0441\u0432\u043E\u044F \u043A\u043E\u043D\u0441\u043E\u043B\u044C \u041F\u0435\u0440\u0432\u044B\u0435 \u0448\u0430\u0433\u0438. " },

                                                 {
                                                  "FirstSteps.output",
                                                  "\u0412\u044B\u0432\u043E\u0434 \u043F\u0440\u043E\u0433\u0440\u0430\u043C\u043C\u044B \u041F\u0435\u0440\u0432\u044B\u0435 \u0448\u0430\u0433\u0438 "/*FirstSteps Output String*/
                                                 },

                                                 {
                                                  "FirstSteps.productOverview.description.WBM",
                                                  "\u0412\u0432\u0435\u0434\u0435\u043D\u0438\u0435 \u0432 \u043E\u0441\u043D\u043E\u0432\u043D\u044B\u0435 \u043A\u043E\u043D\u0446\u0435\u043F\u0446\u0438\u0438 WebSphere ESB." },

                                                 {
                                                  "FirstSteps.productOverview.label",
                                                  "\u041E\u0431\u0437\u043E\u0440 \u043F\u0440\u043E\u0434\u0443\u043A\u0442\u0430" },

                                                 {
                                                  "FirstSteps.profileWizard.description",
                                                  "\u0421\u043E\u0437\u0434\u0430\u043D\u0438\u0435 \u0438\u043B\u0438 \u0440\u0430\u0441\u0448\u0438\u0440\u0435\u043D\u0438\u0435 \u043F\u0440\u043E\u0444\u0430\u0439\u043B\u0430." },

                                                 {
                                                  "FirstSteps.profileWizard.description.WBM",
                                                  "\u041F\u043E\u0437\u0432\u043E\u043B\u044F\u0435\u0442 \u0441\u043E\u0437\u0434\u0430\u0442\u044C \u0438\u043B\u0438 \u0440\u0430\u0441\u0448\u0438\u0440\u0438\u0442\u044C \u0434\u0440\u0443\u0433\u043E\u0439 \u043F\u0440\u043E\u0444\u0430\u0439\u043B. \u0414\u043E\u043F\u043E\u043B\u043D\u0438\u0442\u0435\u043B\u044C\u043D\u0430\u044F \u0438\u043D\u0444\u043E\u0440\u043C\u0430\u0446\u0438\u044F \u043F\u0440\u0438\u0432\u0435\u0434\u0435\u043D\u0430 \u0432 \u0441\u043F\u0440\u0430\u0432\u043E\u0447\u043D\u043E\u0439 \u0441\u0438\u0441\u0442\u0435\u043C\u0435 Information Center." },

                                                 {
                                                  "FirstSteps.profileWizard.label",
                                                  "\u0418\u043D\u0441\u0442\u0440\u0443\u043C\u0435\u043D\u0442 \u0443\u043F\u0440\u0430\u0432\u043B\u0435\u043D\u0438\u044F \u043F\u0440\u043E\u0444\u0430\u0439\u043B\u0430\u043C\u0438." },

                                                 {
                                                  "FirstSteps.sampleGallery.description",
                                                  "\u041F\u043E\u0437\u0432\u043E\u043B\u044F\u0435\u0442 \u0443\u0432\u0438\u0434\u0435\u0442\u044C {0} \u0438 WebSphere Application Server \u0432 \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u0438." },

                                                 {
                                                  "FirstSteps.sampleGallery.description.WBM",
                                                  "\u041F\u043E\u0437\u0432\u043E\u043B\u044F\u0435\u0442 \u0443\u0432\u0438\u0434\u0435\u0442\u044C WebSphere ESB \u0438 WebSphere Application Server \u0432 \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u0438." },

                                                 {
                                                  "FirstSteps.sampleGallery.label",
                                                  "\u0413\u0430\u043B\u0435\u0440\u0435\u044F \u043F\u0440\u0438\u043C\u0435\u0440\u043E\u0432" },

                                                 {
                                                  "FirstSteps.standalone.introduction.WBM",
                                                  "\u042D\u0442\u043E \u043A\u043E\u043D\u0441\u043E\u043B\u044C \u041F\u0435\u0440\u0432\u044B\u0435 \u0448\u0430\u0433\u0438 \u0434\u043B\u044F \u0430\u0432\u0442\u043E\u043D\u043E\u043C\u043D\u043E\u0433\u043E \u0441\u0435\u0440\u0432\u0435\u0440\u0430, \u043E\u043F\u0440\u0435\u0434\u0435\u043B\u0435\u043D\u043D\u043E\u0433\u043E \u0432 \u0441\u043B\u0435\u0434\u0443\u044E\u0449\u0435\u043C \u043F\u0440\u043E\u0444\u0430\u0439\u043B\u0435" },

                                                 {
                                                  "FirstSteps.startDmgr.description",
                                                  "\u0417\u0430\u043F\u0443\u0441\u043A \u0434\u0438\u0441\u043F\u0435\u0442\u0447\u0435\u0440\u0430 \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F \u0438 \u0435\u0433\u043E \u043F\u0440\u0438\u043B\u043E\u0436\u0435\u043D\u0438\u0439." },

                                                 {
                                                  "FirstSteps.startDmgr.description.WBM",
                                                  "\u0414\u0438\u0441\u043F\u0435\u0442\u0447\u0435\u0440 \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F \u043D\u0435 \u0437\u0430\u043F\u0443\u0449\u0435\u043D: \u0449\u0435\u043B\u043A\u043D\u0438\u0442\u0435 \u0437\u0434\u0435\u0441\u044C \u0434\u043B\u044F \u0437\u0430\u043F\u0443\u0441\u043A\u0430 \u0434\u0438\u0441\u043F\u0435\u0442\u0447\u0435\u0440\u0430 \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F \u0438 \u0435\u0433\u043E \u043F\u0440\u0438\u043B\u043E\u0436\u0435\u043D\u0438\u0439." },

                                                 {
                                                  "FirstSteps.startDmgr.label",
                                                  "\u0417\u0430\u043F\u0443\u0441\u043A \u0434\u0438\u0441\u043F\u0435\u0442\u0447\u0435\u0440\u0430 \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F" },

                                                 {
                                                  "FirstSteps.startServer.description",
                                                  "\u0417\u0430\u043F\u0443\u0441\u043A \u0441\u0435\u0440\u0432\u0435\u0440\u0430 \u0438 \u0435\u0433\u043E \u043F\u0440\u0438\u043B\u043E\u0436\u0435\u043D\u0438\u0439." },

                                                 {
                                                  "FirstSteps.startServer.description.WBM",
                                                  "\u0421\u0435\u0440\u0432\u0435\u0440 \u043D\u0435 \u0437\u0430\u043F\u0443\u0449\u0435\u043D: \u0449\u0435\u043B\u043A\u043D\u0438\u0442\u0435 \u0437\u0434\u0435\u0441\u044C \u0434\u043B\u044F \u0437\u0430\u043F\u0443\u0441\u043A\u0430 \u0441\u0435\u0440\u0432\u0435\u0440\u0430 \u0438 \u0435\u0433\u043E \u043F\u0440\u0438\u043B\u043E\u0436\u0435\u043D\u0438\u0439." },

                                                 {
                                                  "FirstSteps.startServer.label",
                                                  "\u0417\u0430\u043F\u0443\u0441\u043A \u0441\u0435\u0440\u0432\u0435\u0440\u0430" },

                                                 {
                                                  "FirstSteps.stopDmgr.description",
                                                  "\u0417\u0430\u0432\u0435\u0440\u0448\u0435\u043D\u0438\u0435 \u0440\u0430\u0431\u043E\u0442\u044B \u0434\u0438\u0441\u043F\u0435\u0442\u0447\u0435\u0440\u0430 \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F \u0438 \u0435\u0433\u043E \u043F\u0440\u0438\u043B\u043E\u0436\u0435\u043D\u0438\u0439." },

                                                 {
                                                  "FirstSteps.stopDmgr.description.WBM",
                                                  "\u0414\u0438\u0441\u043F\u0435\u0442\u0447\u0435\u0440 \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F \u0437\u0430\u043F\u0443\u0449\u0435\u043D: \u0449\u0435\u043B\u043A\u043D\u0438\u0442\u0435 \u0437\u0434\u0435\u0441\u044C \u0434\u043B\u044F \u0437\u0430\u0432\u0435\u0440\u0448\u0435\u043D\u0438\u044F \u0440\u0430\u0431\u043E\u0442\u044B \u0434\u0438\u0441\u043F\u0435\u0442\u0447\u0435\u0440\u0430 \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F \u0438 \u0435\u0433\u043E \u043F\u0440\u0438\u043B\u043E\u0436\u0435\u043D\u0438\u0439." },

                                                 {
                                                  "FirstSteps.stopDmgr.label",
                                                  "\u0417\u0430\u0432\u0435\u0440\u0448\u0435\u043D\u0438\u0435 \u0440\u0430\u0431\u043E\u0442\u044B \u0434\u0438\u0441\u043F\u0435\u0442\u0447\u0435\u0440\u0430 \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F" },

                                                 {
                                                  "FirstSteps.stopServer.description",
                                                  "\u041E\u0441\u0442\u0430\u043D\u043E\u0432 \u0441\u0435\u0440\u0432\u0435\u0440\u0430 \u0438 \u0435\u0433\u043E \u043F\u0440\u0438\u043B\u043E\u0436\u0435\u043D\u0438\u0439." },

                                                 {
                                                  "FirstSteps.stopServer.description.WBM",
                                                  "\u0421\u0435\u0440\u0432\u0435\u0440 \u0437\u0430\u043F\u0443\u0449\u0435\u043D: \u0449\u0435\u043B\u043A\u043D\u0438\u0442\u0435 \u0437\u0434\u0435\u0441\u044C \u0434\u043B\u044F \u043E\u0441\u0442\u0430\u043D\u043E\u0432\u043A\u0438 \u0441\u0435\u0440\u0432\u0435\u0440\u0430 \u0438 \u0435\u0433\u043E \u043F\u0440\u0438\u043B\u043E\u0436\u0435\u043D\u0438\u0439." },

                                                 {
                                                  "FirstSteps.stopServer.label",
                                                  "\u041E\u0441\u0442\u0430\u043D\u043E\u0432 \u0441\u0435\u0440\u0432\u0435\u0440\u0430." },

                                                 {
                                                  "FirstSteps.title",
                                                  "\u041F\u0435\u0440\u0432\u044B\u0435 \u0448\u0430\u0433\u0438" },

                                                 {
                                                  "FirstSteps.title.WBM",
                                                  "WebSphere Business Monitor - \u041F\u0435\u0440\u0432\u044B\u0435 \u0448\u0430\u0433\u0438" }
    };

}
