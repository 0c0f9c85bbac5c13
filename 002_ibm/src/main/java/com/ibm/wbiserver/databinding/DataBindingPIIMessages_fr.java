/*
 * Supplies the French text for the data binding messages as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for a French locale through the _fr suffix on the base name.
 * getContents hands the static table of key/message pairs to ListResourceBundle, and
 * ListResourceBundle builds its lookup map from that table the first time a key is requested. A
 * key missing here is then looked up in the parent bundle chain. Each message begins with a CWLAP
 * code ending in E or W. The text after the code has {n} placeholders that take their arguments by
 * index.
 */
package com.ibm.wbiserver.databinding;

import java.util.ListResourceBundle;

/**
 * Data Binding Specific Messages
 * 
 * 
 */
public class DataBindingPIIMessages_fr extends ListResourceBundle {

    /*
     * (non-Javadoc)
     * 
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        // Returns the static table itself, not a copy, so every instance of this bundle shares the
        // same rows. ListResourceBundle calls this method when it first needs a key and copies the
        // pairs into its own map, so later changes to this array would not reach lookups that have
        // already been served.
        return resources;
    }

    /**
     * Each row is a two-element array: a String lookup key, then its French message pattern.
     * Callers find a message by key whatever locale they choose, so the keys must stay identical
     * to those in the other language bundles. In java.text.MessageFormat pattern syntax, {n} is
     * replaced by argument n and a doubled apostrophe stands for one apostrophe. For example,
     * formatting the wtx.invoke.error pattern with arguments M, R and 8 gives "Une erreur s'est
     * produite lors de l'appel de la mappe Websphere Transformation Extender M : Message reçu R,
     * code retour 8".
     */
    private static final Object[][] resources = {
	{"unsuccessful.transform", "CWLAP0001E: Le résultat de la transformation {0} a pour valeur NULL."},
	{"wtx.invoke.error", "CWLAP0002E: Une erreur s''est produite lors de l''appel de la mappe Websphere Transformation Extender {0} : Message reçu {1}, code retour {2}"},
	{"databindingDescriptor.not.valid", "CWLAP0003E: Le descripteur de liaison de données {0} est incorrect."},
	{"binding.config.null", "CWLAP0006E: Une configuration de valeur nulle est transmise par l'exportation ou l'importation vers la propriété WTXDataBinding."},
	{"binding.context.null", "CWLAP0005E: Un contexte de liaison de valeur nulle est transmis par l'exportation ou l'importation vers la propriété WTXDataBinding."},
	{"business.object.null", "CWLAP0007E: La propriété WTXDataBinding (objet métier) a la valeur nulle."},
	{"input.output.notsupported", "CWLAP0008E: L''entrée de type {0} et la sortie de type {1} ne sont pas prises en charge par le gestionnaire de données {2}."},
	{"api.not.supported", "CWLAP0009E: Le gestionnaire de données {0} ne prend pas en charge l''API {1}."},
	{"mqbinding.dataobject.null", "CWLAP0011E: La liaison MQ a renvoyé un objet de données de valeur nulle à la liaison de données WTX."},
	{"eis.record.null", "CWLAP0010E: L'enregistrement EIS à convertir en objet de données envoyé à la liaison de données WTX a la valeur nulle."},
	{"input.dataobject.null", "CWLAP0012E: La {0} a reçu un objet de données de valeur nulle de la liaison."},
	{"map.not.valid", "CWLAP0013E: la liaison de données WTX n''a pas pu charger la mappe WTX {0}."},
	{"inputData.not.set", "CWLAP0014E: Les données d'entrée sont nulles."},
	{"objectproperty.value.invalid", "CWLAP0018E: Le type de la propriété {0} n''est pas un objet."},
	{"listproperty.value.invalid",	"CWLAP0200E: Le type de la propriété {0} n''est pas une liste."},
	{"property.access.error", "CWLAP0101E: La propriété {0} dans l''objet de données {1} est inaccessible ou ne peut pas être créée. "},
	{"input.data.invalid", "CWLAP0102E: Les données contiennent des en-têtes et des objets enfant."},
	{"expected.type.unset", "CWLAP1001W: Le type attendu n'est pas défini par la liaison."},
	{"expected.element.unset", "CWLAP1002W: L'élément attendu n'est pas défini par la liaison."},
	{"expected.type.null", "CWLAP0103E: Le type attendu n'est pas défini par la liaison."},
	{"manyvalues.count.invalid", "CWLAP0302W: Le chiffre pour la propriété de cardinalité multiple : {0} n''a pas été indiqué."},
	{"record.data.insufficient", "CWLAP0301W: Les données de l'enregistrement sont insuffisantes."},
	{"token.size.invalid", "CWLAP0300E: Le jeton {0} dépasse la longueur de la zone {1} ; la longueur du jeton ne peut pas être tronquée."},
	{"invalid.char.location", "CWLAP0401E: Le jeton n''est pas valide parce que le caractère {0} ne peut pas figurer à l''emplacement {1}."},
	{"token.value.invalid", "CWLAP0402E: Le jeton {0} ne peut pas être sérialisé parce qu''il contient un délimiteur {1} sans séquence d''échappement."},
	{"text.qualifier.invalid", "CWLAP0400E: Il ne peut pas y avoir de qualificateur de texte à l''emplacement {0}."},
	{"dataObject.not.created", "CWLAP0100E: L''objet de données {0} avec l''espace de nom {1} ne peut pas être créé car il manque un fichier de schéma."},
	{"datahandler.not.configured", "CWLAP0602E: Il n''existe aucun gestionnaire de données configuré pour le type de contenu {0}."},
	{"input.stream.null", "CWLAP0601E: Le flux d'entrée transmis par la liaison au gestionnaire de données est nulle."},
	{"java.requestbean.failed", "CWLAP0505E: La classe bean requête de la méthode {1} de classe java {0} n''a pas pu être créée. Raison {2}."},
	{"java.dataobject.failed", "CWLAP0509E: L''objet DataObject avec l''espace de nom {0} et le nom {1} n''a pas pu être créé."},
	{"java.exception.notfound", "CWLAP0511E: L''exception pour le type {0} n''est pas défini sur la méthode EJB {1}."},
	{"java.property.invalid", "CWLAP0510E: La propriété {0} n''est pas correcte pour l''objet DataObject {1}."},
	{"java.requestbean.read", "CWLAP0506E: Impossible de lire le bean requête {0} pour générer le tableau d''objets. Raison {1}."},
	{"java.responsebean.failed", "CWLAP0507E: La classe bean réponse de la méthode {1} de classe java {0} n''a pas pu être créée. Raison {2}."},
	{"java.invalid.method", "CWLAP0508E: Le nom de la méthode {0} n''est pas valide. La méthode correspondance n''est pas définie sur SessionBean {1}."},
	{"java.reader.failed", "CWLAP0501E: Impossible de lire à partir du lecteur. Raison {0}."},
	{"java.transformation.unsuccessful", "CWLAP0503E: La transformation de {0} en {1} pour JAXBDataHandler a échoué. Le nom Java est {2}, le type d''objet métier est {3} {4}. Raison {5}."},
	{"simple.type.invalid", "CWLAP0900E: Le type simple ne peut pas être converti en données XML puisque l'espace de nom et le nom de l'élément racine du document ne sont pas spécifiés dans la configuration."},
	{"java.wrapper.notsupported", "CWLAP0504E: L''entrée de type {0} et la sortie de type {1} ne sont pas prises en charge par JAXWSWrapperDataHandler. "},
	{"java.notsupported", "CWLAP0502E: L''entrée de type {0} et la sortie de type {1} ne sont pas prises en charge par JAXBDataHandler. Vérifiez le nom java {2} et le type d''objet métier {3} {4}."},
	{"invalid.atom.dataobject", "CWLAP0603E: L''objet métier {0} dans l''espace nom {1} n''est pas un objet métier de fil de syndication (\"http://www.w3.org/2005/Atom/feed\") ou d''entrée (\"http://www.w3.org/2005/Atom/entry\") ATOM et il ne peut donc pas être sérialisé par le gestionnaire de données ATOM."},
	{"export.not.valid", "CWLAP0801E: Il n''existe d''export avec le nom suivant {0} sur aucun des modules de ce serveur."},
	{"morethan.one.operation", "CWLAP0802E: L''export {0} a une interface comportant plusieurs opérations. Il ne devrait y avoir qu''une seule opération sur l''interface. "},
	{"binding.name.null", "CWLAP0803E: Le nom d'export n'est pas défini dans le contexte de liaison par le composant d'export."},
	{"binding.type.null", "CWLAP0804E: Le type d'export n'est pas défini dans le contexte de liaison par le composant d'export."},
	{"config.properties.null", "CWLAP0701E: Aucune propriété de configuration n''est définie sur {0}."},
	{"bo.qname.null",	"CWLAP0019E: Le nom de l''objet métier {0} et/ou l''espace nom {1} est null."},
};



}
