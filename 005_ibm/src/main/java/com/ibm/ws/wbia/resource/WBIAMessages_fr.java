/*
 * Supplies French texts for twenty-four WBIA message keys through the standard ResourceBundle
 * mechanism. ResourceBundle.getBundle picks this class for a French locale by its _fr suffix, and
 * ListResourceBundle then calls getContents to load the static table into its own lookup map. Each
 * text begins with its own key and a colon, so the key stays visible in the output. Numbered
 * placeholders such as {0} and {1} are left for the caller to fill in.
 */
package com.ibm.ws.wbia.resource;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle, this class answers getString and getObject from the table's pairs. A
 * key missing here is looked up in the parent bundle, if one is set; otherwise
 * MissingResourceException is thrown.
 */
public class WBIAMessages_fr extends ListResourceBundle {

        public Object[][] getContents() {
                // Returns the shared static array itself rather than a copy; ListResourceBundle
                // reads it when it first builds its lookup map.
                return resources;
        }

    /**
     * Each row holds a key and its text. A null in either position makes ListResourceBundle throw
     * NullPointerException while loading, and a repeated key would let the later row win. Texts
     * come back verbatim, including trailing spaces and the escaped double quotes around the
     * status words.
     */
    private static final Object[][] resources = {
        { "WBIA0001I", "WBIA0001I: Le service WebSphere Business Integration Adapter a démarré." },
        { "WBIA0002I", "WBIA0002I: Le service WebSphere Business Integration Adapter s'est arrêté." },
        { "WBIA0003E", "WBIA0003E: Une erreur s'est produite lors du démarrage du service WBIA : {0}." },
        { "WBIA0004E", "WBIA0004E: Une erreur s'est produite lors de l'accès à la file d'attente de destination {0}" },
        { "WBIA0005I", "WBIA0005I: La file d'attente de destination portant le nom JNDI {0} est introuvable." },
        { "WBIA0006E", "WBIA0006E: Une erreur s'est produite lors de l'accès à la fabrique de connexions de files d'attente {0}" },
        { "WBIA0007I", "WBIA0007I: La fabrique de connexions de files d'attente portant le nom JNDI {0} est introuvable." },
        { "WBIA0008E", "WBIA0008E: Une erreur s'est produite lors de l'accès à la fabrique WebSphere Business Integration Adapter {0}" },
        { "WBIA0009I", "WBIA0009I: Le service WebSphere Business Integration Adapter n'est pas activé." },
        { "WBIA0010I", "WBIA0010I: Le WebSphere Business Integration Adapter est activé." },
        { "WBIA0011I", "WBIA0011I: Une exception inattendue s'est produite : {0}"  },
        { "WBIA0012I", "WBIA0012I: Configuration de WebSphere Business Integration Adapter non valide : {0}" },
        { "WBIA0013I", "WBIA0013I:  L'adaptateur {1} a accusé réception de la commande {0}." },
        { "WBIA0014E", "WBIA0014E: L'adaptateur {1} n'a pas accusé réception de la commande {0} dans le délai spécifié." },
        { "WBIA0015E", "WBIA0015E: L'adaptateur {1} n'a pas accusé réception de la commande {0} dans le délai spécifié.  Le message adressé à l'adaptateur n'a pas été retiré de la file d'attente. " },
        { "WBIA0016E", "WBIA0016E: L'adaptateur {1} n'a pas accusé réception de la commande {0} dans le délai spécifié.  Le message adressé à l'adaptateur a été retiré de la file d'attente." },
        { "WBIA0017I", "WBIA0017I: L'adaptateur {0} a accusé réception de la commande d'état.  L'état est \"actif\"." },
        { "WBIA0018I", "WBIA0018I: L'adaptateur {0} a accusé réception de la commande d'état.  L'état est \"inactif\". " },
        { "WBIA0019I", "WBIA0019I: L'adaptateur {0} a accusé réception de la commande d'état.  L'état est \"en pause\". " },
        { "WBIA0020I", "WBIA0020I: Consultez le journal d'activité." },
        { "WBIA0021I", "WBIA0021I: Informations WebSphere Business Integration Adapter : \"{0}\"" },
        { "WBIA0022E", "WBIA0022E: Une erreur s'est produite lors de l'envoi de la commande à l'adaptateur." },
        { "WBIA0023E", "WBIA0023E: Une erreur s'est produite lors de la réception d'une réponse à une commande envoyée à l'adaptateur." },
        { "WBIA0024E", "WBIA0024E: Une erreur s'est produite lors de l'accès à la ressource d'adaptateur sélectionnée.  Cette erreur peut venir du fait que le serveur d'applications n'a pas été redémarré après la création de la ressource sélectionnée.  Arrêtez et redémarrez le serveur, puis faites une nouvelle tentative." },
    };
}
