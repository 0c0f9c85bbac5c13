/*
 * Holds the French texts for the first-steps console, returned as key/value rows for
 * ListResourceBundle to index. When a French locale is requested, getBundle loads this class,
 * calls getContents once and caches a hash table of the rows. All later lookups read that table
 * and never call back into this class. The key set mirrors the Spanish and Hungarian classes:
 * plain keys carry a {0} product-name slot, and .WBM keys hold fixed product wording. Renaming a
 * key here without renaming it everywhere it is looked up leaves that lookup to fall through to a
 * parent bundle or fail.
 */
package com.ibm.ws.install.resourcebundle;

import java.util.ListResourceBundle;

/**
 * Selected by getBundle because its name is the base name plus _fr, which matches fr, fr_FR, fr_CA
 * and every other French locale. Keys missing here resolve through any parent bundle. If none has
 * them, getString throws MissingResourceException.
 */
public class FirstStepsWBMResourceBundle_fr extends ListResourceBundle {

	/**
	 * Hands the shared static array straight to ListResourceBundle without copying it. Every row
	 * has to be a String key followed by a non-null value, since a null in either slot makes
	 * building the lookup table throw. A duplicated key would keep only its last value.
	 */
	public Object[][] getContents() {
		return resources;
	}

	private static final Object[][] resources = {
		{ "FirstSteps.DM.introduction.WBM",  "Ceci est la console Premiers pas pour le gestionnaire de déploiement défini dans le profil suivant" } , //$NON-NLS-1$ 
		{ "FirstSteps.activation", "Pour activer ce lien, démarrez le serveur." } , //$NON-NLS-1$ 
		{ "FirstSteps.adminConsole.description", "Permet d''installer et de gérer les applications." } , //$NON-NLS-1$ 
		{ "FirstSteps.adminConsole.description.WBM", "Déployez les applications de service, configurez et\ngérez l''intégration des applications, l''environnement du serveur et du bus,\nainsi que l''ensemble des ressources d''administration sous-jacentes." } , //$NON-NLS-1$ 
		{ "FirstSteps.adminConsole.label", "Console d''administration" } , //$NON-NLS-1$ 
		{ "FirstSteps.copyright.description", "Permet d''afficher les informations de droit d''auteur et de marque relatives à {0}." } , //$NON-NLS-1$ 
		{ "FirstSteps.copyright.description.WBM", "Affichez les informations de droit d''auteur et de marque relatives à WebSphere Business Monitor." } , //$NON-NLS-1$ 
		{ "FirstSteps.copyright.file", "copyright.html" } , //$NON-NLS-1$ 
		{ "FirstSteps.copyright.label", "Informations relatives aux droits d''auteur et aux marques" } , //$NON-NLS-1$ 
		{ "FirstSteps.dialog.title", "IBM {0} - Premiers pas" } , //$NON-NLS-1$ 
		{ "FirstSteps.dialog.title.WBM", "IBM WebSphere Business Monitor - Premiers pas" } , //$NON-NLS-1$ 
		{ "FirstSteps.exit.description", "Permet de quitter le programme." } , //$NON-NLS-1$ 
		{ "FirstSteps.exit.label", "Quitter" } , //$NON-NLS-1$ 
		{ "FirstSteps.infoCenter.description", "Permet de trouver toutes les informations dont vous avez besoin pour installer, gérer\net utiliser {0} et WebSphere Integration Developer." } , //$NON-NLS-1$ 
		{ "FirstSteps.infoCenter.description.WBM", "Trouvez toutes les informations dont vous avez besoin pour installer, gérer\n et utiliser Websphere ESB et WebSphere Integration Developer." } , //$NON-NLS-1$ 
		{ "FirstSteps.infoCenter.label", "Centre de documentation" } , //$NON-NLS-1$ 
		{ "FirstSteps.ivt.DMdescription", "Confirmez que le gestionnaire de déploiement est installé et qu''il démarre correctement. " } , //$NON-NLS-1$ 
		{ "FirstSteps.ivt.description", "Confirmez que le serveur est installé et qu''il démarre correctement." } , //$NON-NLS-1$ 
		{ "FirstSteps.ivt.label", "Vérification de l''installation" } , //$NON-NLS-1$ 
		{ "FirstSteps.managed.introduction.WBM",  "Ceci est la console Premiers pas pour le noeud géré défini dans le profil suivant" } , //$NON-NLS-1$ 
		{ "FirstSteps.migrationWizard.description", "Permet de faire migrer les données et les modèles vers {0} V6.1." } , //$NON-NLS-1$ 
		{ "FirstSteps.migrationWizard.description.WBM", "Faites migrer les données et les modèles à partir d''une version précédente de WebSphere Business Monitor." } , //$NON-NLS-1$ 
		{ "FirstSteps.migrationWizard.label", "Assistant de migration" } , //$NON-NLS-1$ 
		{ "FirstSteps.noprofile.introduction.WBM", "Ceci est la console Premiers pas du produit. Il existe une console Premiers pas distincte pour chaque profil. " } , //$NON-NLS-1$ 
		{ "FirstSteps.output", "Sortie de la console Premiers pas " } , //$NON-NLS-1$ 
		{ "FirstSteps.productOverview.description.WBM", "Introduction aux concepts clés de WebSphere ESB." } , //$NON-NLS-1$ 
		{ "FirstSteps.productOverview.label", "Présentation du produit" } , //$NON-NLS-1$ 
		{ "FirstSteps.profileWizard.description", "Permet de créer ou d''étendre un profil." } , //$NON-NLS-1$ 
		{ "FirstSteps.profileWizard.description.WBM", "Créez ou étendez un autre profil. Pour plus d''informations sur les profils, reportez-vous au centre de documentation." } , //$NON-NLS-1$ 
		{ "FirstSteps.profileWizard.label", "Outil de gestion de profil" } , //$NON-NLS-1$ 
		{ "FirstSteps.sampleGallery.description", "Permet de regarder {0} et WebSphere Application Server en action." } , //$NON-NLS-1$ 
		{ "FirstSteps.sampleGallery.description.WBM", "Regardez WebSphere ESB et WebSphere Application Server en action." } , //$NON-NLS-1$ 
		{ "FirstSteps.sampleGallery.label", "Galerie d''exemples" } , //$NON-NLS-1$ 
		{ "FirstSteps.standalone.introduction.WBM",  "Ceci est la console Premiers pas pour le serveur autonome défini dans le profil suivant" } , //$NON-NLS-1$ 
		{ "FirstSteps.startDmgr.description", "Permet de démarrer le gestionnaire de déploiement et ses applications." } , //$NON-NLS-1$ 
		{ "FirstSteps.startDmgr.description.WBM", "Le gestionnaire de déploiement n''est pas en cours d''exécution : cliquez ici pour le démarrer." } , //$NON-NLS-1$ 
		{ "FirstSteps.startDmgr.label", "Démarrage du gestionnaire de déploiement" } , //$NON-NLS-1$ 
		{ "FirstSteps.startServer.description", "Permet de démarrer le serveur et ses applications." } , //$NON-NLS-1$ 
		{ "FirstSteps.startServer.description.WBM", "Le serveur n''est pas en cours d''exécution : cliquez ici pour démarrer le serveur et ses applications." } , //$NON-NLS-1$ 
		{ "FirstSteps.startServer.label", "Démarrage du serveur" } , //$NON-NLS-1$ 
		{ "FirstSteps.stopDmgr.description", "Permet d''arrêter le gestionnaire de déploiement et ses applications." } , //$NON-NLS-1$ 
		{ "FirstSteps.stopDmgr.description.WBM", "Le gestionnaire de déploiement est en cours d''exécution : cliquez ici pour l''arrêter." } , //$NON-NLS-1$ 
		{ "FirstSteps.stopDmgr.label", "Arrêt du gestionnaire de déploiement" } , //$NON-NLS-1$ 
		{ "FirstSteps.stopServer.description", "Permet d''arrêter le serveur et ses applications." } , //$NON-NLS-1$ 
		{ "FirstSteps.stopServer.description.WBM", "Le serveur est en cours d''exécution : cliquez ici pour arrêter le serveur et ses applications." } , //$NON-NLS-1$ 
		{ "FirstSteps.stopServer.label", "Arrêt du serveur" } , //$NON-NLS-1$ 
		{ "FirstSteps.title", "Premiers pas" } , //$NON-NLS-1$ 
		{ "FirstSteps.title.WBM", "Premiers pas dans WebSphere Business Monitor" } , //$NON-NLS-1$ 
	};
}
