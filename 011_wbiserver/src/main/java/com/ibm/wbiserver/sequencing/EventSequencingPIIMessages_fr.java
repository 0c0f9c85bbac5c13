/*
 * Supplies the French texts for the same event sequencing messages as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle selects it for a French locale through
 * the _fr suffix on the class name. It uses the same keys, in the same order, as the Spanish
 * bundle, and only the wording after each message code differs. The table is built once during
 * class initialization and handed to the framework by getContents when the first key is looked up.
 * Keys missing here fall back to the parent bundle chain, ending in MissingResourceException if no
 * bundle has them.
 */
package com.ibm.wbiserver.sequencing;

import java.util.ListResourceBundle;

/**
 * The class is looked up and instantiated reflectively by its name. For that reason it has to stay
 * public, keep the implicit public no-argument constructor, and keep the exact base name with the
 * _fr suffix.
 */
public class EventSequencingPIIMessages_fr extends ListResourceBundle {

    /**
     * Returns the static table directly. ListResourceBundle copies its pairs into a hash map on
     * first use, so a repeated key silently keeps the later text. A null key or value fails that
     * first lookup with NullPointerException.
     */
    public Object[][] getContents() {
        // The forward reference to resources is fine. The static field is filled when the class is
        // initialized, which is always before this instance method can run.
        return resources;
    }

    /**
     * Each row is key, then text, and callers find the text only through the key, so keys must
     * never be translated or renamed. Texts that contain placeholders are MessageFormat patterns.
     * In such a pattern a single apostrophe opens a quoted section, so an apostrophe has to be
     * written as two. For example, l''application {0} formatted with Shop reads l'application
     * Shop. Placeholders are matched by number: in message.tx.rollback.failed, {1} is the message
     * id and {0} the error. Formatting it with ("timeout", "ID:7") produces L'annulation de la
     * transaction pour le message msgId=ID:7 a échoué. Erreur : timeout. String pieces joined with
     * + form one constant, so a trailing space in a piece, as in the two spaces in
     * load.props.failed, stays in the output.
     */
    private static final Object[][] resources = {
            { "BPELProperty.CreateFailed", "CWRES0057W: La propriété BPEL ne peut pas être configurée. " +
                "L''erreur est {0}" },
            { "EsAppDeploymentTask.DeploymentFailed", "CWRES0023E: La tâche de déploiement du séquencement d''événements a " +
                "échoué pour l''application {0}. Erreur : {1}." },
            { "EsAppDeploymentTask.DeploymentStart", "CWRES0021I: La tâche de déploiement du séquencement d''événements a démarré pour " +
                "l''application {0}." },
            { "EsAppDeploymentTask.DeploymentSucceed", "CWRES0022I: La tâche de déploiement du séquencement d''événements " +
                "s''est achevée avec succès pour l''application {0}." },
            { "WorkManager.CreateFailed", "CWRES0056W: Impossible de créer WorkManager. " +
                "L''erreur est {0}" },
            { "activity.null", "CWRES0030E: Les données d'activité ne sont pas disponibles dans la session." },
            { "async.callback.registered", "CWRES0048I: Le consommateur du séquencement d''événements est enregistré sur la " +
                "destination {0}." },
            { "async.callback.stopped", "CWRES0049I: Le consommateur du séquencement d''événements n''est pas démarré sur la " +
               "destination {0} car l''état de stockage et transfert du composant est stockage." },
            { "bifurcatedConsumerSession.is.null", "CWRES0019E: L'élément de travail du séquencement d'événements n'a pas été créé car la session du client ne peut pas être établie avec une destination de message sur le bus système de SCA " +
               "(Service Component Architecture)." },
            { "broadcast.failed", "CWRES0033E: Le membre du cluster ne peut pas diffuser les informations de serveur du séquencement " +
               "d''événements actif. L''erreur est {0}" },
            { "cannot.create.connection", "CWRES0011E: Impossible de créer la connexion " +
                "à l''infrastructure de messagerie. Erreur : {0}." },
            { "consumeMessages.failed", "CWRES0013E: L''environnement d''exécution de séquencement d''événements n''a pas pu traiter " +
                "le message msgId={0}. Erreur : {1}." },
            { "ha.active.race", "CWRES0040W: Un message d''état incorrect a été reçu du serveur distant {0}. " +
               "Le message d''état correct est en cours de diffusion." },
            { "ha.empty.msg", "CWRES0039W: Un message vide a été reçu du serveur distant {0}." },
            { "ha.group.name", "CWRES0050I: Le nom du groupe haute disponibilité est {0}." },
            { "ha.inactive.work", "CWRES0041W: Le serveur distant {0} a soumis du travail à un serveur inactif." },
            { "ha.onMessage.failed", "CWRES0034E: Le message du serveur distant " +
                "n''a pas été traité. L''erreur est {0}" },
            { "ha.setup.err", "CWRES0032E: Le service haute disponibilité du séquencement d''événements n''a pas " +
              "été configuré. L''erreur est {0}" },
            { "load.props.failed", "CWRES0029W: Impossible de charger le fichier de propriétés du séquencement d''événements {0}.  Des valeurs " +
                "par défaut ont été utilisées pour tous les paramètres." },
            { "mbean.app.started", "CWRES0055E: Comme l''application {0} est en cours d''exécution, il est impossible de " +
                "supprimer les verrouillages." },
            { "mbean.no.work", "CWRES0054W: Aucune message n''est en attente du verrouillage {0}." },
            { "mbean.started", "CWRES0058I: Le MBean du séquencement d''événements {0} a démarré." },
            { "me.conn.retry", "CWRES0053W: Le service de séquencement d''événements ne peut pas se connecter au moteur de " +
                "messagerie du bus système de SCA (Service Component Architecture) qui héberge la destination {0}." },
            { "me.conn.success", "CWRES0051I: La connexion a été créée pour le moteur de messagerie qui héberge la " +
               "destination {0}." },
            { "me.notification", "CWRES0052I: Notification provenant du moteur de messagerie. Erreur relevée {0}" },
            { "message.expired", "CWRES0024W: Le message indiquant Id={0} a échoué. Le message suivant de la file " +
                "d''attente sera verrouillé." },
            { "message.not.exist", "CWRES0014E: Le message indiquant " +
                "msgHandle={0} ne peut pas être extrait de la destination {1}." },
            { "message.tx.rollback", "CWRES0016E: Le message signalant " +
                "msgId={1} et la transaction seront annulés. Erreur : {0}." },
            { "message.tx.rollback.failed", "CWRES0017E: L''annulation de la transaction pour le message msgId={1} a échoué. " +
                "Erreur : {0}." },
            { "message.verifywork.failed", "CWRES0020W: Le message associé au contexte de séquencement {0} a échoué " +
                "pendant le traitement. Erreur : {1}." },
            { "message.work.failed", "CWRES0015E: Le message indiquant msgId={0} a échoué pendant le traitement. " +
                "Erreur : {1}." },
            { "object.missing", "CWRES0018W: L''entrée ne contient pas l''objet {0}. L''environnement d''exécution du séquencement " +
                "d''événements n''utilisera pas ses spécifications de clé." },
            { "queued.work", "CWRES0059W: Le service de séquencement d''événements n''est pas encore prêt pour le traitement du " +
               "travail de basculement pour le message {0} avec le verrouillage {1}." },
            { "redelivery.lock.fail", "CWRES0037E: Le message {0} qui a été soumis pour traitement du séquencement d''événements n''est " +
               "pas doté du verrouillage {1}." },
            { "remote.work.submit", "CWRES0042I: Le travail de séquencement d'événements relatif au message suivant " +
               "sera soumis à un serveur actif distant." },
            { "resubmit.modified", "CWRES0038I: Le message {0} d''événements séquencés qui a été à nouveau soumis comporte des " +
              "paramètres clés modifiés. Il sera traité en fonction de sa clé d''origine." },
            { "resume.work.failed", "CWRES0028W: Echec de la reprise du travail pour {0}. Erreur : {1}." },
            { "rollback.and.lastretry", "CWRES0043I: Toutes les tentatives de traitement du message {0} ont échoué. " +
                "Le message suivant sera traité, le cas échéant. Le contexte de séquencement du message ayant échoué " +
                "est {1}." },
            { "set.context.err", "CWRES0031E: Le contexte de séquencement n'a pas été défini dans la session." },
            { "skip.es.start", "CWRES0046I: Le démarrage du service de séquencement d''événements a été ignoré car les services requis " +
                "n''ont pas démarré. L''état des services requis est {0}." },
            { "spi.deletelocknotfound", "CWRES0027W: Le service de séquencement d'événements n'a pas trouvé de verrou de blocage " +
              "d'événements séquencés." },
            { "start.consumer.err", "CWRES0036E: Impossible de démarrer le consommateur de " +
              "séquencement d''événements pour le module {0} du composant {1}. L''erreur est {2}" },
            { "startup.error", "CWRES0012E: Le service de séquencement d''événements pour " +
                "l''application {0} n''a pas démarré. Erreur : {1}." },
            { "stop.consumer.err", "CWRES0035E: Impossible d''arrêter le consommateur de " +
              "séquencement d''événements pour le module {0} du composant {1}. L''erreur est {2}" },
            { "store.work", "CWRES0045I: L''état de stockage et transfert du composant est stockage. Aucun travail n''est donc " +
              "soumis dans la file d''attente du composant {0}." },
            { "unlock.error", "CWRES0005E: Après avoir traité un message, " +
                "l''environnement d''exécution du séquencement d''événements n''a pas pu démarrer le travail pour le message suivant en " +
                "attente de verrouillage. L''erreur est {0}." },
            { "unsupported.profile", "CWRES0047I: Le service du séquencement d'événements n'est pas initialisé car le type de profil n'est pas pris en charge." },
            { "verify.tx.commit", "CWRES0044I: La transaction précédente a été annulée. L''élément de travail {0} sera abandonné." }
    };

}
