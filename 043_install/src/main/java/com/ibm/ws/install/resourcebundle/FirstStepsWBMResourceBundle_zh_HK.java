/*
 * Supplies the zh_HK localized strings for a first-steps console as a
 * java.util.ListResourceBundle, so ResourceBundle.getBundle can pick this class by its locale
 * suffix and return each message by key. getContents hands back one static table of key/value
 * pairs, and the base class reads it to build its lookup. A key not found here falls through to
 * the parent bundle in the locale chain. Many keys come in pairs: a generic key and a twin ending
 * in .WBM.
 */
package com.ibm.ws.install.resourcebundle;

import java.util.ListResourceBundle;

/**
 * The _zh_HK suffix lets getBundle, asked for locale zh_HK, try this class before the zh and
 * base-name candidates, which then act as its parents.
 */
public class FirstStepsWBMResourceBundle_zh_HK extends ListResourceBundle {
    /**
     * Returns the static array itself rather than a copy, so every call shares one table and a
     * change made through the returned array is seen by all callers.
     */
    public Object[][] getContents() {
		return resources;
    }

    private static final Object[][] resources = {
    {"FirstSteps.DM.introduction.WBM", "這是下列設定檔中定義的部署管理程式所使用的首要步驟主控台"},
    {"FirstSteps.activation", "若要啟動此鏈結，請啟動伺服器。"},
    {"FirstSteps.adminConsole.description", "安裝及管理應用程式。"},
    {"FirstSteps.adminConsole.description.WBM", "部署服務應用程式、配置及\n管理應用程式整合、伺服器及匯流排環境，\n以及完整的基礎管理資源。"},
    {"FirstSteps.adminConsole.label", "管理主控台"},
    {"FirstSteps.copyright.description", "顯示 {0} 的著作權及商標資訊。"},
	{"FirstSteps.copyright.description.WBM", "顯示 WebSphere Business Monitor 的著作權及商標資訊。"},
    {"FirstSteps.copyright.file", "copyright.html"},
    {"FirstSteps.copyright.label", "著作權及商標資訊"},
    {"FirstSteps.dialog.title", "IBM {0} - 首要步驟"},
	{"FirstSteps.dialog.title.WBM", "IBM WebSphere Business Monitor - 首要步驟"},
    {"FirstSteps.exit.description", "結束。"},
    {"FirstSteps.exit.label", "結束"},
    {"FirstSteps.infoCenter.description", "尋找安裝、維護及使用 {0} 與 WebSphere\nIntegration Developer 的所有必要資訊。"},
	{"FirstSteps.infoCenter.description.WBM", "尋找安裝、維護及使用 WebSphere ESB 與 WebSphere\nIntegration Developer 的所有必要資訊。"},
    {"FirstSteps.infoCenter.label", "資訊中心"},
    {"FirstSteps.ivt.DMdescription", "確認部署管理程式已安裝，且可以適當地啟動。"},
    {"FirstSteps.ivt.description", "確認伺服器已安裝，且可以適當地啟動。"},
    {"FirstSteps.ivt.label", "安裝驗證"},
    {"FirstSteps.managed.introduction.WBM", "這是下列設定檔中定義的受管理節點所使用的首要步驟主控台"},
    {"FirstSteps.migrationWizard.description", "將資料及模型移轉至 {0} 6.1 版。"},
	{"FirstSteps.migrationWizard.description.WBM", "從舊版的 WebSphere Business Monitor 中移轉資料及模型。"},
    {"FirstSteps.migrationWizard.label", "移轉精靈"},
    {"FirstSteps.noprofile.introduction.WBM", "這是產品所使用的首要步驟主控台。每一個設定檔所使用的首要步驟主控台不同。"},
    {"FirstSteps.output", "首要步驟輸出"},
    {"FirstSteps.productOverview.description.WBM", "WebSphere ESB 的重要概念介紹。"},
    {"FirstSteps.productOverview.label", "產品概觀"},
    {"FirstSteps.profileWizard.description", "建立或擴增設定檔。"},
	{"FirstSteps.profileWizard.description.WBM", "建立或擴增另一個設定檔。如需設定檔的相關資訊，請參閱資訊中心。"},
    {"FirstSteps.profileWizard.label", "設定檔管理工具"},
    {"FirstSteps.sampleGallery.description", "請查看實際運作的 {0} 及 WebSphere Application Server。"},
	{"FirstSteps.sampleGallery.description.WBM", "請查看實際運作的 WebSphere ESB 及 WebSphere Application Server。"},
    {"FirstSteps.sampleGallery.label", "範例展示區"},
    {"FirstSteps.standalone.introduction.WBM", "這是下列設定檔中定義的獨立式伺服器所使用的首要步驟主控台"},
    {"FirstSteps.startDmgr.description", "啟動部署管理程式及其應用程式。"},
	{"FirstSteps.startDmgr.description.WBM", "部署管理程式未執行：請按一下這裡以啟動。"},
    {"FirstSteps.startDmgr.label", "啟動部署管理程式"},
    {"FirstSteps.startServer.description", "啟動伺服器及其應用程式。"},
	{"FirstSteps.startServer.description.WBM", "伺服器未執行：請按一下這裡以啟動伺服器及其應用程式。"},
    {"FirstSteps.startServer.label", "啟動伺服器"},
    {"FirstSteps.stopDmgr.description", "停止部署管理程式及其應用程式。"},
	{"FirstSteps.stopDmgr.description.WBM", "部署管理程式正在執行中：請按一下這裡以停止。"},
    {"FirstSteps.stopDmgr.label", "停止部署管理程式"},
    {"FirstSteps.stopServer.description", "停止伺服器及其應用程式。"},
	{"FirstSteps.stopServer.description.WBM", "伺服器正在執行中：請按一下這裡以停止伺服器及其應用程式。"},
    {"FirstSteps.stopServer.label", "停止伺服器"},
    {"FirstSteps.title", "首要步驟"},
	{"FirstSteps.title.WBM", "WebSphere Business Monitor 首要步驟"}
    };
}
