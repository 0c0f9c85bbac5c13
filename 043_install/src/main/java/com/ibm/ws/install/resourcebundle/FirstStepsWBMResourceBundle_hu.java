/*
 * Provides the Hungarian texts for the first-steps console as key/value rows that
 * ListResourceBundle turns into a lookup table on first use. getBundle picks this class for
 * Hungarian locales, and getContents is read once to build the cached table. Every later getString
 * call is served from that table. The keys are the same as in the Spanish and French classes, so
 * the console can fetch any text by one key regardless of language.
 */
package com.ibm.ws.install.resourcebundle;

import java.util.ListResourceBundle;

/**
 * The _hu suffix on the base name FirstStepsWBMResourceBundle is what makes getBundle load this
 * class for hu or hu_HU. Lookups for keys absent here go to any parent bundle, and throw
 * MissingResourceException if none defines them.
 */
public class FirstStepsWBMResourceBundle_hu extends ListResourceBundle {

	/**
	 * Returns the static array without copying it. ListResourceBundle requires each row to be a
	 * String key and a non-null value, throwing while it builds the table otherwise. For a
	 * repeated key, the last row's value wins.
	 */
	public Object[][] getContents() {
		return resources;
	}

	private static final Object[][] resources = {
		{ "FirstSteps.DM.introduction.WBM",  "Ez a következő profilban meghatározott telepítéskezelő kezdeti lépések konzolja" } , //$NON-NLS-1$ 
		{ "FirstSteps.activation", "A hivatkozás aktiválásához indítsa el a kiszolgálót." } , //$NON-NLS-1$ 
		{ "FirstSteps.adminConsole.description", "Alkalmazások telepítése és felügyelete." } , //$NON-NLS-1$ 
		{ "FirstSteps.adminConsole.description.WBM", "Szervizalkalmazások telepítése, alkalmazásintegráció\na kiszolgáló és busz környezet, valamint az alapul szolgáló\nvalamennyi adminisztrációs erőforrás beállítása és felügyelete." } , //$NON-NLS-1$ 
		{ "FirstSteps.adminConsole.label", "Adminisztrációs konzol" } , //$NON-NLS-1$ 
		{ "FirstSteps.copyright.description", "{0} szerzői jogok és védjegyek megjelenítése." } , //$NON-NLS-1$ 
		{ "FirstSteps.copyright.description.WBM", "WebSphere Business Monitor szerzői jogok és védjegyek megjelenítése." } , //$NON-NLS-1$ 
		{ "FirstSteps.copyright.file", "copyright_hu.html" } , //$NON-NLS-1$ 
		{ "FirstSteps.copyright.label", "Szerzői jogok és védjegyek" } , //$NON-NLS-1$ 
		{ "FirstSteps.dialog.title", "IBM {0} - Kezdeti lépések" } , //$NON-NLS-1$ 
		{ "FirstSteps.dialog.title.WBM", "IBM WebSphere Business Monitor - Kezdeti lépések" } , //$NON-NLS-1$ 
		{ "FirstSteps.exit.description", "Kilépés." } , //$NON-NLS-1$ 
		{ "FirstSteps.exit.label", "Kilépés" } , //$NON-NLS-1$ 
		{ "FirstSteps.infoCenter.description", "Itt megtalálhatja a WebSphere Integration Developer és a(z)\n{0} termékek telepítéséhez, karbantartásához és használatához szükséges információkat." } , //$NON-NLS-1$ 
		{ "FirstSteps.infoCenter.description.WBM", "Itt megtalálhatja a WebSphere Integration Developer és a\nWebSphere ESB termékek telepítéséhez, karbantartásához és használatához szükséges információkat." } , //$NON-NLS-1$ 
		{ "FirstSteps.infoCenter.label", "Információs központ" } , //$NON-NLS-1$ 
		{ "FirstSteps.ivt.DMdescription", "Erősítse meg, hogy a telepítéskezelő telepítve van és megfelelően elindul. " } , //$NON-NLS-1$ 
		{ "FirstSteps.ivt.description", "Erősítse meg, hogy a kiszolgáló telepítve van és megfelelően elindul." } , //$NON-NLS-1$ 
		{ "FirstSteps.ivt.label", "Telepítés ellenőrzése" } , //$NON-NLS-1$ 
		{ "FirstSteps.managed.introduction.WBM",  "Ez a következő profilban meghatározott felügyelt csomópont kezdeti lépések konzolja" } , //$NON-NLS-1$ 
		{ "FirstSteps.migrationWizard.description", "Adatok és modellek áttelepítése a(z) {0} V6.1 változatra." } , //$NON-NLS-1$ 
		{ "FirstSteps.migrationWizard.description.WBM", "Adatok és modellek áttelepítése a WebSphere Business Monitor egy korábbi változatából." } , //$NON-NLS-1$ 
		{ "FirstSteps.migrationWizard.label", "Áttérési varázsló" } , //$NON-NLS-1$ 
		{ "FirstSteps.noprofile.introduction.WBM", "Ez a termékhez tartozó kezdeti lépések konzol. Minden profilhoz tartozik egy külön kezdeti lépések konzol. " } , //$NON-NLS-1$ 
		{ "FirstSteps.output", "Kezdeti lépések kimenet " } , //$NON-NLS-1$ 
		{ "FirstSteps.productOverview.description.WBM", "Bevezetés a WebSphere ESB kulcsfogalmaihoz." } , //$NON-NLS-1$ 
		{ "FirstSteps.productOverview.label", "Termék áttekintése" } , //$NON-NLS-1$ 
		{ "FirstSteps.profileWizard.description", "Profil létrehozása vagy kiegészítése." } , //$NON-NLS-1$ 
		{ "FirstSteps.profileWizard.description.WBM", "Létrehozhat vagy kiegészíthet egy másik profilt. A profilokról további információkat az információs központban találhat." } , //$NON-NLS-1$ 
		{ "FirstSteps.profileWizard.label", "Profilkezelő eszköz" } , //$NON-NLS-1$ 
		{ "FirstSteps.sampleGallery.description", "Tekintse meg a(z) {0} és a WebSphere Application Server termékeket működés közben." } , //$NON-NLS-1$ 
		{ "FirstSteps.sampleGallery.description.WBM", "Tekintse meg a WebSphere ESB és WebSphere Application Server termékeket működés közben." } , //$NON-NLS-1$ 
		{ "FirstSteps.sampleGallery.label", "Minta galéria" } , //$NON-NLS-1$ 
		{ "FirstSteps.standalone.introduction.WBM",  "Ez a következő profilban meghatározott önálló kiszolgáló kezdeti lépések konzolja" } , //$NON-NLS-1$ 
		{ "FirstSteps.startDmgr.description", "Indítsa el a telepítéskezelőt és a hozzá tartozó alkalmazásokat." } , //$NON-NLS-1$ 
		{ "FirstSteps.startDmgr.description.WBM", "A telepítéskezelő nem fut: kattintson ide az elindításához." } , //$NON-NLS-1$ 
		{ "FirstSteps.startDmgr.label", "A telepítéskezelő elindítása" } , //$NON-NLS-1$ 
		{ "FirstSteps.startServer.description", "Indítsa el a kiszolgálót és a hozzá tartozó alkalmazásokat." } , //$NON-NLS-1$ 
		{ "FirstSteps.startServer.description.WBM", "A kiszolgáló nem fut: kattintson ide a kiszolgáló és az alkalmazások elindításához." } , //$NON-NLS-1$ 
		{ "FirstSteps.startServer.label", "A kiszolgáló elindítása" } , //$NON-NLS-1$ 
		{ "FirstSteps.stopDmgr.description", "Állítsa le a telepítéskezelőt és a hozzá tartozó alkalmazásokat." } , //$NON-NLS-1$ 
		{ "FirstSteps.stopDmgr.description.WBM", "A telepítéskezelő fut: kattintson ide a leállításához." } , //$NON-NLS-1$ 
		{ "FirstSteps.stopDmgr.label", "A telepítéskezelő leállítása" } , //$NON-NLS-1$ 
		{ "FirstSteps.stopServer.description", "Állítsa le a kiszolgálót és a hozzá tartozó alkalmazásokat." } , //$NON-NLS-1$ 
		{ "FirstSteps.stopServer.description.WBM", "A kiszolgáló fut: kattintson ide a kiszolgáló és az alkalmazások leállításához." } , //$NON-NLS-1$ 
		{ "FirstSteps.stopServer.label", "A kiszolgáló leállítása" } , //$NON-NLS-1$ 
		{ "FirstSteps.title", "Kezdeti lépések" } , //$NON-NLS-1$ 
		{ "FirstSteps.title.WBM", "WebSphere Business Monitor kezdeti lépések" } , //$NON-NLS-1$ 
	};
}
