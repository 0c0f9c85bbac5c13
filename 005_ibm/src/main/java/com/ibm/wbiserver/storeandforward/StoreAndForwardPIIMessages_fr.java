/*
 * Maps store-and-forward message keys to French patterns, and ResourceBundle lookup selects this
 * table for French locales by the "_fr" suffix. ListResourceBundle gets the pairs through
 * getContents and caches them on the first lookup. Later key requests are served from that cache.
 * The patterns feed MessageFormat-style formatting, where {0}, {1} and so on are replaced by
 * caller arguments. In those patterns a doubled apostrophe, as in "l''erreur", prints as one
 * apostrophe. The keys and message identifiers line up with the Spanish and Hungarian tables, so
 * switching locale changes only the wording.
 */
package com.ibm.wbiserver.storeandforward;

import java.util.ListResourceBundle;

/**
 * Contains only the static table below. Every lookup goes through ListResourceBundle, which falls
 * back to a parent bundle, if any, for keys not listed here.
 */
public class StoreAndForwardPIIMessages_fr extends ListResourceBundle {
    /**
     * Returns the contents of this ResourceBundle. The contents are an array where each item in the
     * array is an array of Objects. Each of these arrays contains two objects where the first
     * is a String key and the second is the value corresponding to that key
     *
     * @return The contents of the resources in this ResourceBundle.
     */
    public Object[][] getContents() {
        // Returns the one static array directly, with no copy. ListResourceBundle reads it once to
        // fill its lookup map and rejects any row whose key or value is null with
        // NullPointerException.
        return resources;
    }

    /**
     * Rows are key/pattern pairs that are read in order into a map, so a repeated key would keep
     * its last value. For example, CONSUME.MESSAGES.FAILED with arguments ("X", "42") formats as
     * "CWRCV1001E: Le service de stockage et de transfert a reçu une exception X pour l'ID de
     * message 42". Formatting substitutes the arguments and turns the doubled quote into one.
     */
    private static final Object[][] resources = {
        {"CLEANUP.STARTED",                                 "CWRCV1514I: Le nettoyage est lancé sur le client {0}."},

        {"COMMS.FAILURE",                                   "CWRCV1522I: Nettoyage et tentative de rétablissement de la connexion à la suite de l''erreur de communication {0}."},

        {"COMPONENT.NOT.FOUND",                             "CWRCV1512E: Le composant {0} du module {1} ne comporte aucun qualificateur de stockage et transfert configuré."},

        {"CONFIGURATION_NAME_NOT_FOUND",                    "CWRCV1513E: Le nom de la configuration de stockage et transfert {0} n''est pas présent dans le module {1}."},

        {"CONNECTION.ALREADY.CREATED",                      "CWRCV1004E: Une connexion à la file d'attente de destination est déjà créée pour la consommation des messages. Le service de stockage et transfert ne peut pas stocker les messages."},

        {"CONNECTION.IS.STALE",                             "CWRCV1005E: La connexion en cours à la file d''attente de stockage et transfert est périmée et a été abandonnée. Erreur : {0}"},

        {"CONNECTION.NOT.CREATED",                          "CWRCV1003E: Impossible de créer la connexion à la file d''attente de destination. Erreur : {0}"},

        {"CONNECTIONS.CREATED",                             "CWRCV1515I: Des connexions ont été créées pour le moteur de messagerie qui héberge la destination de stockage et de transfert {0}."},

        {"CONSUME.MESSAGES.FAILED",                         "CWRCV1001E: Le service de stockage et de transfert a reçu une exception {0} pour l''ID de message {1}"},

        {"CONSUMER.SESSION.CLOSED",                         "CWRCV1007W: La connexion à la file d''attente de stockage et transfert est fermée. Erreur : {0}"},

        {"CONSUMER.STARTED",                                "CWRCV1520I: Démarrage de la session client {0}."},

        {"CONSUMER.STOPPED",                                "CWRCV1519I: Arrêt de la session client {0}."},

        {"HTTP.VERB.INVALID",                               "CWRCV1504E: La méthode http est {0} au lieu de {1}."},

        {"HTTP.VERBS.INVALID",                              "CWRCV1507E: La méthode http est {0} au lieu de {1} ou {2}."},

        {"LISTENER.ERROR",                                  "CWRCV1516I: Le programme d''écoute a reçu l''erreur {0}"},

        {"LISTENERS.NOT.REGISTERED",                        "CWRCV1521I: Il n''existe aucun programme d''écoute enregistré pour le composant {0} pour le traitement de la requête d''arrêt."},

        {"MESSAGE.NOT.DELETED",                             "CWRCV1006E: Le message avec l''ID {0} n''a pas été supprimé ni annulé. Erreur : {1}"},

        {"MESSAGING.ENGINE.TERMINATING",                    "CWRCV1517I: Le moteur de messagerie s'arrête, ce qui déclenche le nettoyage et une relance."},

        {"MODULE.NOT.FOUND",                                "CWRCV1511E: Le module {0} ne comporte aucun composant sur lequel sont définis le stockage et le transfert. "},

        {"PROCESSING.CANT.START",                           "CWRCV1002E: Le traitement des demandes enregistrées ne peut pas être démarré car {0}."},

        {"QUALIFIER.NOT.SET",                               "CWRCV1009W: Un qualificateur de stockage et transfert n''est pas défini pour le module {0}."},

        {"REST.INVALID.BODY",                               "CWRCV1510E: La demande HTTP est destinée à actualiser les propriétés de stockage et transfert, mais il n'y a aucune propriété dans l'objet JSON de la demande."},

        {"REST.IO.EXCEPTION",                               "CWRCV1509E: Une exception d''E/S s''est produite lors de l''analyse de l''objet JSON à cause de {0}."},

        {"REST.QUERYPARAMS.ILLEGAL",                        "CWRCV1508E: Le nombre des paramètres de requête dans l''URL est de {0} au lieu d''être de 1."},

        {"REST.SEGMENT.INVALID",                            "CWRCV1505E: Le segment {0} de l''adresse URL est {1} au lieu de {2}."},

        {"REST.STOREPOINT.NULL",                            "CWRCV1506E: Le nom de la configuration dans l'URL est vide."},

        {"REST.URIEXECUTE.ERROR",                           "CWRCV1502E: L''exécution de l''URI \"{0}\" a échoué avec l''erreur \"{1}\"et l''exception {2}."},

        {"REST.URL.INVALID",                                "CWRCV1503E: Le chemin de l''URL n''est pas valide à cause de {0}."},

        {"STARTUP.ERROR",                                   "CWRCV1523E: L''erreur suivante se produit lors du démarrage des programmes d''écoute dans le module {0} {1}"},

        {"STORE.NOT.STARTED",                               "CWRCV1008E: Impossible de démarrer le service de stockage et transfert pour l''application {0}. Erreur : {1}"},

        {"TRYING.TO.CONNECT",                               "CWRCV1518I: Tentative de connexion au moteur de messagerie sur le bus système SCA qui héberge la destination de stockage et de transfert {0}"},
    };
}
