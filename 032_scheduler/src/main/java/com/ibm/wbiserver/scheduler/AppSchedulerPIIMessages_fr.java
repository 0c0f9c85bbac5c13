/*
 * Supplies the French texts for scheduler log and trace messages as a Java ListResourceBundle.
 * ResourceBundle.getBundle picks this class for French locales because its name is a family base
 * name plus the _fr suffix. The bundle then reads its whole table through getContents. Each row of
 * the static resources table pairs a lookup key with a text that begins with a message identifier.
 * The key string is the only link between a lookup and its text, so a renamed key is simply no
 * longer found. The texts follow java.text.MessageFormat conventions, with {n} slots filled by
 * position.
 */
package com.ibm.wbiserver.scheduler;

import java.util.ListResourceBundle;

/**
 * The inherited ListResourceBundle lookup builds a key-to-text map from getContents on first use,
 * and that class requires every key and value to be non-null. If a key is not in this table, the
 * lookup moves on to the parent bundle that getBundle attaches, if there is one. getString throws
 * MissingResourceException when no bundle in the chain has the key. Every value here is a String,
 * so getString and getObject return the same object for a given key.
 */
public class AppSchedulerPIIMessages_fr extends ListResourceBundle
{
    /**
     * Pairs of message key and French message text. Texts carry the
     * message identifier (e.g. "CWLWS0001I") and use {0}-style placeholders.
     */

    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so every instance and caller sees
        // one table. The inherited lookup reads the rows when it first builds its own map. Writing
        // into the returned array changes the data for any bundle instance that has not yet built
        // that map.
        return resources;
    }

    /**
     * Each row is a two-element {key, text} pair. Accented letters are written as Java Unicode
     * escapes (a backslash, the letter u and four hex digits), which the compiler turns into the
     * characters, so the source stays ASCII. Under MessageFormat, a doubled apostrophe prints a
     * single apostrophe. A lone apostrophe opens a quoted span, and braces inside it are not
     * treated as slots. For example, formatting the APP_NOT_INSTALLED_YET text with the argument X
     * gives: CWLWS0132I: L'application "X" n'est pas encore installée. The AppSchedulerMB.msg18
     * text uses slots {0} through {9}, so it takes ten arguments.
     */
    private static final Object[][] resources = {

		{"AppSchedulerMB.msg01",			"CWLWS0006I: L''entr\u00e9e de planification initialDate est {0}."},
		{"AppSchedulerMB.msg02",			"CWLWS0007I: beanTaskInfo.getStartTime : {0}."},
		{"AppSchedulerMB.msg03",			"CWLWS0008I: La m\u00e9thode AppSchedulerMB.process a atteint l'appel de m\u00e9thode readAllScheduleEntries."},
		{"AppSchedulerMB.msg04",			"CWLWS0009I: L''appel de m\u00e9thode readAllScheduleEntries a renvoy\u00e9 l''\u00e9v\u00e9nement planifi\u00e9 suivant : {0}"},
		{"AppSchedulerMB.msg05",			"CWLWS0010I: Tous les \u00e9v\u00e9nements planifi\u00e9s ont \u00e9t\u00e9 lus ou aucun \u00e9v\u00e9nement n'est planifi\u00e9 actuellement."},
		{"AppSchedulerMB.msg06",			"CWLWS0011I: L''objet de planificateur en m\u00e9moire cache est {0}."},
		{"AppSchedulerMB.msg07",			"CWLWS0012I: Sortie de trace affichant la valeur renvoy\u00e9e par la m\u00e9thode schdEntry.getTaskId() : {0}."},
		{"AppSchedulerMB.msg08",			"CWLWS0013I: Sortie de trace affichant la valeur renvoy\u00e9e par la m\u00e9thode schdEntry.getName() : {0}."},
		{"AppSchedulerMB.msg09",			"CWLWS0014I: Sortie de trace affichant la valeur de schdEntry.getRepeatInterval() : {0}."},
		{"AppSchedulerMB.msg10",			"CWLWS0015I: Sortie de trace affichant la valeur de schdEntry.getNumberOfRepeats() : {0}."},
		{"AppSchedulerMB.msg11",			"CWLWS0016I: Sortie de trace affichant la valeur de schdEntry.getStatus() : {0}."},
		{"AppSchedulerMB.msg12",			"CWLWS0017I: Sortie de trace affichant la valeur de schdEntry.getStartByInterval() : {0}."},
		{"AppSchedulerMB.msg13",			"CWLWS0018I: Sortie de trace affichant la valeur de schdEntry.getAutoPurge() : {0}."},
		{"AppSchedulerMB.msg14",			"CWLWS0019I: Sortie de trace affichant la valeur de schdEntry.getRepeatsLeft() : {0}."},
		{"AppSchedulerMB.msg15",			"CWLWS0020I: Sortie de trace affichant la valeur de schdEntry.getStartTime() : {0}."},
		{"AppSchedulerMB.msg16",			"CWLWS0021E: La m\u00e9thode AppSchedulerMB.process a g\u00e9n\u00e9r\u00e9 une exception."},
		{"AppSchedulerMB.msg17",			"CWLWS0022I: La valeur de l'objet BeanTaskInfo est nulle, la valeur de l'objet ScheduleEntry est donc \u00e9galement nulle."},
		{"AppSchedulerMB.msg18",			"CWLWS0023I: Entr\u00e9e de planificateur cr\u00e9\u00e9e : ScheduleEntry From {0} : {1}, scheduleEntryID : {2}, componentID : {3}, repeatInterval : {4}, schedulerNumberOfRepeats : {5}, numAttemptsLeft : {6}, startByInterval : {7}, autoPurge : {8}, nextFireTime : {9}"},
		{"AppSchedulerMB.msg19",			"CWLWS0024E: La valeur de l''objet ScheduleEntry de la m\u00e9thode \"{0}\" est null."},
		{"AppSchedulerMB.msg20",			"CWLWS0025I: La m\u00e9thode AppSchedulerMB.{0} a extrait le nom MBean du planificateur d''applications : {1}."},
		{"AppSchedulerMB.msg21",			"CWLWS0026E: La m\u00e9thode priv\u00e9e AppSchedulerMB.init a g\u00e9n\u00e9r\u00e9 une exception ; il ne s'agit pas d'un \u00e9v\u00e9nement attendu."},
		{"AppSchedulerMB.msg23",			"CWLWS0028E: Le serveur MBean de WebSphere Application Server ne peut pas \u00eatre extrait."},
		{"AppSchedulerMB.msg24",			"CWLWS0029E: Le nom MBean du planificateur de WebSphere Application Server ne peut pas \u00eatre extrait."},
		{"AppSchedulerMB.msg25",			"CWLWS0030E: AdminService ne peut pas \u00eatre extrait du serveur MBean de WebSphere Application Server."},
		{"AppSchedulerMB.msg26",			"CWLWS0032W: Avertissement : Plusieurs MBeans du planificateur d'application ont \u00e9t\u00e9 d\u00e9tect\u00e9s sur le syst\u00e8me."},
		{"AppSchedulerMB.msg27",			"CWLWS0036E: L'AdminClient du gestionnaire de d\u00e9ploiement de WebSphere Process Server ne peut pas \u00eatre extrait."},
		{"AppSchedulerBean.msg01",			"CWLWS0005I: L''objet TaskStatus est {0}."},
		{"AppSchedulerBean.msg02",			"CWLWS0031E: La m\u00e9thode AppSchedulerBean.process a g\u00e9n\u00e9r\u00e9 une exception."},
		{"AppSchedulerBean.msg04",			"CWLWS0033W: AdminService ne peut pas \u00eatre extrait du serveur MBean de WebSphere Application Server."},
		{"AppSchedulerBean.msg05",			"CWLWS0034W: Avertissement : Plusieurs MBeans du Planificateur d'application d\u00e9tect\u00e9s sur le serveur."},
		{"AppSchedulerBean.msg06",			"CWLWS0035E: La m\u00e9thode priv\u00e9e AppSchedulerBean.init a g\u00e9n\u00e9r\u00e9 une exception ; il ne s'agit pas d'un \u00e9v\u00e9nement attendu."},

		{"AppSchedulerNotificationSinkBean.msg10",	"CWLWS0001I: Ev\u00e9nement planifi\u00e9 : ID t\u00e2che : {0}, Nom de la t\u00e2che : {1}, Statut de d\u00e9clenchement : {2}, Prochaine heure de d\u00e9clenchement : {3}, Heure actuelle : {4}, Nombre de r\u00e9p\u00e9titions restantes : {5}."},

		{"SchedulerStartupBean.msg01",			"CWLWS0002I: R\u00e9sultat du d\u00e9marrage du MBean : \"{0}\". Le nom canonique du MBean est \"{1}\"."},

		{"SchedulerUserCalendarBean.msg01",		"CWLWS0003I: La valeur dateReturned est {0}."},
		{"SchedulerUserCalendarBean.msg02",		"CWLWS0004I: NextOccurrence : Apr\u00e8s < {0} >."},
		
		{"AppSchedulerCreateServerExt.GETTING_APPMANAGEMENTPROXY", "CWLWS0131I: Procurez-vous un proxy pour le service AppManagementProxy sur le gestionnaire de d\u00e9ploiement."},
		{"AppSchedulerCreateServerExt.UPDATE_APP", "CWLWS0140I: \"L''application \"{0}\" est en cours de mise \u00e0 jour.\"."},
		{"AppSchedulerCreateServerExt.SET_MODULE_TO_SERVER_MAPPING", "CWLWS0133I: Les valeurs du mappage du module au serveur sont {0}."},
		{"AppSchedulerCreateServerExt.CHECK_MODULE_MAPPINGS", "CWLWS0136I: Mappages module/serveur de l''application : {0}."},
		{"AppSchedulerCreateServerExt.APPSCHEDULER_INSTALLED", "CWLWS0128I: AppScheduler a \u00e9t\u00e9 correctement configur\u00e9 et install\u00e9 pour le serveur {0}."},
		{"AppSchedulerCreateServerExt.CREATE_SCHEDULER_CONFIGURATION", "CWLWS0145I: La configuration de planificateur {0} va \u00eatre cr\u00e9\u00e9e pour le serveur {1}."},
		{"AppSchedulerCreateServerExt.NON_WPS_TEMPLATE", "CWLWS0126I: AppScheduler n''a pas \u00e9t\u00e9 configur\u00e9 car le mod\u00e8le de serveur n''est pas {0}."},
		{"AppSchedulerCreateServerExt.APP_NOT_INSTALLED_YET", "CWLWS0132I: L''application \"{0}\" n''est pas encore install\u00e9e."},
		{"AppSchedulerCreateServerExt.PROGRESSING_MSG", "CWLWS0124I: La proc\u00e9dure est en cours."},
		{"AppSchedulerCreateServerExt.INSTALL_APP", "CWLWS0134I: Installez l''application {0}."},
		{"AppSchedulerCreateServerExt.INSTALL_EAR_TO_TARGET", "CWLWS0130I: Installez l''application source {0} sur la cible {1}."},
		{"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION", "CWLWS0148I: Configuration de planificateur {0} : {1}"},
		{"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_EXISTS", "CWLWS0149I: La configuration de planificateur AppScheduler existe sur le serveur {0}."},
		{"AppSchedulerCreateServerExt.GET_SCHEDULER_PROVIDER", "CWLWS0151I: Le fournisseur de planificateur d''AppScheduler sur le serveur \"{0}\" est en cours d''extraction."},
		{"AppSchedulerCreateServerExt.APP_ALREADY_CONFIGURED_FOR_TARGET", "CWLWS0141I: L''application \"{0}\" est d\u00e9j\u00e0 configur\u00e9e pour {1}."},
		{"AppSchedulerCreateServerExt.EJB_SERVER_TARGETS_AFTER", "CWLWS0139I: Liste des cibles du serveur EJB (Enterprise JavaBeans) apr\u00e8s la mise \u00e0 jour de l''application : {0}"},
		{"AppSchedulerCreateServerExt.WORKMANAGER_INFO_CREATED", "CWLWS0162I: L''attribut WorkManagerInfo \"{0}\" a \u00e9t\u00e9 cr\u00e9\u00e9 pour la cellule {1} : {2}."},
		{"AppSchedulerCreateServerExt.CREATE_WORKMANAGER_INFO", "CWLWS0161I: L''attribut WorkManagerInfo \"{0}\" de la cellule \"{1}\" est en cours de cr\u00e9ation."},
		{"AppSchedulerCreateServerExt.ERROR_NO_WORKMANAGER_PROVIDER", "CWLWS0159E: Aucune classe WorkManagerProvider n''existe pour la cellule {0}."},
		{"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_DOES_NOT_EXIST", "CWLWS0150I: La configuration de planificateur AppScheduler n''existe pas sur le serveur {0}."},
		{"AppSchedulerCreateServerExt.GET_WORKMANAGER_INFO", "CWLWS0154I: Extraction de L''attribut WorkManagerInfo {0} de la cellule {1}."},
		{"AppSchedulerCreateServerExt.TARGET_DESCRIPTION", "CWLWS0127I: Nom de cellule : {0} Nom de noeud : {1} Nom de serveur : {2} Nom de cluster : {3}"},
		{"AppSchedulerCreateServerExt.NOTIFICATION_MSG", "CWLWS0123I: Notification : {0}. Handback : {1}."},
		{"AppSchedulerCreateServerExt.APP_ACTION_FAILED", "CWLWS0144E: L''installation ou la mise \u00e0 jour de l''application \"{0}\" a \u00e9chou\u00e9."},
		{"AppSchedulerCreateServerExt.ERROR_NO_SCHEDULER_PROVIDER", "CWLWS0152E: Aucun fournisseur de planificateur n''existe pour le serveur {0}."},
		{"AppSchedulerCreateServerExt.TASK_CMD_NOT_SUCCESSFUL", "CWLWS0125I: AppScheduler n''a pas \u00e9t\u00e9 configur\u00e9 car la commande TaskCommand n''a pas abouti : {0}."},
		{"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_CREATED", "CWLWS0146I: La configuration de planificateur de l''application \"{0}\" cr\u00e9\u00e9e sur le serveur {1} est : {2}."},
		{"AppSchedulerCreateServerExt.APP_ALREADY_INSTALLED", "CWLWS0135I: L''application \"{0}\" est d\u00e9j\u00e0 install\u00e9e."},
		{"AppSchedulerCreateServerExt.CHECK_IF_SCHEDULER_CONFIGURATION_EXISTS", "CWLWS0147I: V\u00e9rification de la pr\u00e9sence d''une configuration de planificateur AppScheduler sur le serveur {0}."},
		{"AppSchedulerCreateServerExt.WORKMANAGER_INFO_EXISTS", "CWLWS0156I: L''attribut WorkManagerInfo \"{0}\" existe pour la cellule {1}."},
		{"AppSchedulerCreateServerExt.WORKMANAGER_PROVIDER", "CWLWS0160I: La classe WorkManagerProvider est {0}."},
		{"AppSchedulerCreateServerExt.EXCEPTION_CAUGHT", "CWLWS0129E: L''exception suivante a \u00e9t\u00e9 intercept\u00e9e : {0}."},
		{"AppSchedulerCreateServerExt.WORKMANAGER_INFO_DESCRIPTION", "CWLWS0163I: Gestionnaire de t\u00e2ches du planificateur d'AppScheduler."},
		{"AppSchedulerCreateServerExt.EJB_SERVER_TARGETS_BEFORE", "CWLWS0138I: Liste des cibles du serveur EJB (Enterprise JavaBeans) avant la mise \u00e0 jour de l''application : {0}"},
		{"AppSchedulerCreateServerExt.SCHEDULER_PROVIDER", "CWLWS0153I: Le fournisseur de planificateur est {0}."},
		{"AppSchedulerCreateServerExt.APP_ACTION_SUCCESSFUL", "CWLWS0143I: L''installation ou la mise \u00e0 jour de l''application \"{0}\" a abouti."},
		{"AppSchedulerCreateServerExt.APP_ACTION_TIMEOUT", "CWLWS0142I: Le d\u00e9lai d''attente de waitObject a \u00e9t\u00e9 d\u00e9pass\u00e9 lors de l''installation ou de la mise \u00e0 jour de l''application {0}."},
		{"AppSchedulerCreateServerExt.MODULE_MAPPING", "CWLWS0137I: Le mappage de module est {0}."},
		{"AppSchedulerCreateServerExt.GET_WORKMANAGER_PROVIDER", "CWLWS0158I: La classe WorkManagerProvider de la cellule \"{0}\" est en cours d''extraction."},
		{"AppSchedulerCreateServerExt.WORKMANAGER_INFO_DOES_NOT_EXIST", "CWLWS0157I: L''attribut WorkManagerInfo \"{0}\" n''existe pas pour la cellule {1}."},
		{"AppSchedulerCreateServerExt.WORKMANAGER_INFO", "CWLWS0155I: L''attribut WorkManagerInfo est \"{0}\" pour la cellule \"{1}\"."},

};

}
