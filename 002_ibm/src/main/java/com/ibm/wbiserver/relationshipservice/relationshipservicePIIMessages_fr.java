/*
 * Supplies French texts for the relationship service's messages as a ListResourceBundle table. The
 * base class calls getContents once to build its key-to-text lookup; after that, getString and
 * getObject answer from that lookup without calling it again. ResourceBundle.getBundle chooses
 * this class by its _fr suffix when the locale is French. It falls back to the parent bundle with
 * the same base name and no suffix for any key that is not in this table.
 */
package com.ibm.wbiserver.relationshipservice;

import java.util.ListResourceBundle;

/**
 * Holds no per-instance state; every instance returns the same static table. The class must stay
 * public with a public no-argument constructor, which here is the implicit one, because
 * ResourceBundle.getBundle creates it reflectively by name.
 */
public class relationshipservicePIIMessages_fr extends ListResourceBundle {
    /**
     * Returns the static array itself rather than a copy. ListResourceBundle reads it once, on
     * first lookup, into a hash map keyed by column zero. A row whose key or value is null makes
     * that load throw NullPointerException. If a key appears twice, the later row's text replaces
     * the earlier one.
     */
    public Object[][] getContents() {
        return resources;
    }
    private static final Object[][] resources = 
    {
        {"neither.wps.nor.esb.is.enabled", "CWLAE0430E: Echec de l'acc\u00E8s au service de relation WCCM (WebSphere Common Configuration Model)."}, //$NON-NLS-1$
        {"unsupported.type.for.static.reln", "CWLAE0433E: la valeur {0} utilis\u00E9e dans la relation de recherche statique {1} et dans le r\u00F4le {2} est de type {3}, qui n''est pas pris en charge."}, //$NON-NLS-1$
        {"bo.type.not.expected", "CWLAE0434E: Le type de l''objet m\u00E9tier ne correspond pas au type attendu {0}:{1}. Il s''agit du type {2}:{3}."}, //$NON-NLS-1$
        {"transform.failure", "CWLAE0432E: La transformation d''une cha\u00EEne brute {0} en un objet brut a \u00E9chou\u00E9 avec l''exception suivante : {1}"}, //$NON-NLS-1$
        {"attribute.name.not.match", "CWLAE0431E: Le nom d''attribut {0} ne correspond pas \u00E0 l''attribut de cl\u00E9 {1} d\u00E9fini dans le r\u00F4le {2}."}, //$NON-NLS-1$
        {"unmatched.instance.id", "CWLAE0103W: Un participant associ\u00E9 \u00E0 la relation {0}, au r\u00F4le {1} et aux valeurs {2} a \u00E9t\u00E9 cr\u00E9\u00E9. L''ID d''instance est {3}, mais l''ID attendu est {4}."}, //$NON-NLS-1$
        {"orphan.role.found", "CWLAE0400W: Le r\u00F4le orphelin {0} a \u00E9t\u00E9 trouv\u00E9. Il ne sera pas charg\u00E9."}, //$NON-NLS-1$
        {"relationship.aggregated", "CWLAE0401I: La relation {0} a \u00E9t\u00E9 agr\u00E9g\u00E9e \u00E0 la m\u00E9moire cache."}, //$NON-NLS-1$
        {"role.aggregated", "CWLAE0402I: Le r\u00F4le {0} a \u00E9t\u00E9 agr\u00E9g\u00E9 \u00E0 la relation {1}."}, //$NON-NLS-1$
        {"duplicated.role", "CWLAE0403W: Plusieurs instances du r\u00F4le {0} ont \u00E9t\u00E9 d\u00E9tect\u00E9es dans la relation {1}."}, //$NON-NLS-1$
        {"begin.to.load.all.relationships", "CWLAE0404I: Toutes les relations et tous les r\u00F4les (fichiers .rel et .rol) de cette application sont en cours de chargement."}, //$NON-NLS-1$
        {"relationship.load.error", "CWLAE0405W: La relation n''a pas pu \u00EAtre charg\u00E9e \u00E0 partir de l''URL {0}. Erreur : {1}."}, //$NON-NLS-1$
        {"duplicate.relationship.definitions", "CWLAE0406I: Le service de relations ne peut pas charger la relation {0} \u00E0 partir de l''URL {1} car cette relation est d\u00E9j\u00E0 charg\u00E9e. Celle-ci sera ignor\u00E9e."}, //$NON-NLS-1$
        {"role.load.error", "CWLAE0407W: Impossible de charger le r\u00F4le \u00E0 partir de l''URL {0}. Erreur : {1}."}, //$NON-NLS-1$
        {"relationship.instance.load.error", "CWLAE0408W: Les instances de relation n''ont pas pu \u00EAtre charg\u00E9es \u00E0 partir de l''URL {0}. Erreur : {1}."}, //$NON-NLS-1$
        {"duplicate.role.definitions", "CWLAE0410I: Le r\u00F4le {0} (URL {1}) fait r\u00E9f\u00E9rence \u00E0 la relation {2}, mais dans celle-ci, un r\u00F4le de m\u00EAme nom existe d\u00E9j\u00E0. Ce r\u00F4le sera ignor\u00E9."}, //$NON-NLS-1$
        {"end.loading.all.relationships", "CWLAE0411I: Toutes les relations et tous les r\u00F4les de cette application ont \u00E9t\u00E9 charg\u00E9s. "}, //$NON-NLS-1$
        {"role.without.relationship", "CWLAE0409W: Le r\u00F4le {0} (URL {1}) fait r\u00E9f\u00E9rence \u00E0 la relation {2} inexistante. Ce r\u00F4le sera ignor\u00E9."}, //$NON-NLS-1$
        {"begin.to.create.runtime.schema", "CWLAE0414I: Des sch\u00E9mas d'ex\u00E9cution sont en cours de cr\u00E9ation pour toutes les relations et tous les r\u00F4les charg\u00E9s dans cette application."}, //$NON-NLS-1$
        {"duplicate.relationship.instances", "CWLAE0413W: L''objet d''instance de la relation issu de l''URL {0} fait r\u00E9f\u00E9rence \u00E0 la relation {1}, mais un ID d''instance existe d\u00E9j\u00E0."}, //$NON-NLS-1$
        {"end.creating.runtime.schema", "CWLAE0415I: Des sch\u00E9mas ont \u00E9t\u00E9 cr\u00E9\u00E9s pour toutes les relations et tous les r\u00F4les de l'application."}, //$NON-NLS-1$
        {"relationship.instance.without.relationship", "CWLAE0412W: L''objet d''instance de relation de l''URL {0} fait r\u00E9f\u00E9rence \u00E0 la relation {1} inexistante. Il sera ignor\u00E9."}, //$NON-NLS-1$
        {"relationship.instance.populate.error", "CWLAE0416W: Des donn\u00E9es d''instance de la relation {0} n''ont pas \u00E9t\u00E9 renseign\u00E9es. Erreur : {1}."}, //$NON-NLS-1$
        {"relationship.not.found.in.application", "CWLAE0417W: La relation {0} est introuvable pour l''application {1}."}, //$NON-NLS-1$
        {"role.not.found.in.application", "CWLAE0418W: Le r\u00F4le {0} est introuvable pour l''application {1}."}, //$NON-NLS-1$
        {"db.schema.not.found", "CWLAE0420I: Le sch\u00E9ma de table relationnelle {0} n''existe pas dans la base de donn\u00E9es."}, //$NON-NLS-1$
        {"app.is.loose.config", "CWLAE0422I: {0} est une application autonome."}, //$NON-NLS-1$
        {"db.schema.dropping", "CWLAE0421I: Suppression du sch\u00E9ma de table relationnelle {0} de la base de donn\u00E9es."}, //$NON-NLS-1$
        {"relationship.in.app.installed", "CWLAE0426I: Des relations ont \u00E9t\u00E9 install\u00E9es dans l''application \"{0}\"."}, //$NON-NLS-1$
        {"remove.jar.file", "CWLAE0424I: Le fichier .jar {0} a \u00E9t\u00E9 retir\u00E9 de la base de donn\u00E9es."}, //$NON-NLS-1$
        {"app.is.not.loose.config", "CWLAE0423I: {0} n''est pas une application autonome."}, //$NON-NLS-1$
        {"relationship.in.app.uninstalled", "CWLAE0425I: Des relations ont \u00E9t\u00E9 d\u00E9sinstall\u00E9es de l''application \"{0}\"."}, //$NON-NLS-1$
        {"view.found", "CWLAE0501I: Aucune vue ne sera cr\u00E9\u00E9e cette fois car la vue existe d\u00E9j\u00E0 dans la base de donn\u00E9es {0}."}, //$NON-NLS-1$
        {"view.not.found", "CWLAE0500I: La vue table de l''ex\u00E9cution de relations {0} n''existe pas dans la table de donn\u00E9es."}, //$NON-NLS-1$
        {"db.view.dropping", "CWLAE0502I: Suppression de la vue Table de l''ex\u00E9cution de relations {0} de la base de donn\u00E9es."}, //$NON-NLS-1$
        {"db.view.creating", "CWLAE0503I: Cr\u00E9ation d''une vue Table de l''ex\u00E9cution de relations {0} de la base de donn\u00E9es."}, //$NON-NLS-1$
        {"unregistering.a.view", "CWLAE0504I: Suppression des m\u00E9tadonn\u00E9es de vue de la table RELN_VIEW_META_T {0}."}, //$NON-NLS-1$
        {"registering.a.view", "CWLAE0505I: Ajout de m\u00E9tadonn\u00E9es de vue dans la table RELN_VIEW_META_T {0}."}, //$NON-NLS-1$
        {"grant.privilege.view", "CWLAE0523W: Impossible de cr\u00E9er la vue."}, //$NON-NLS-1$
        {"successfully.create.file", "CWLAE0528I: Le fichier {0} a \u00E9t\u00E9 cr\u00E9\u00E9."}, //$NON-NLS-1$
        {"successfully.upgrade.file", "CWLAE0529I: Le fichier {0} a \u00E9t\u00E9 mis \u00E0 niveau."}, //$NON-NLS-1$
        {"file.url.is.null", "CWLAE0452W: L'URL du fichier d'instance de relation a pour valeur NULL."}, //$NON-NLS-1$
        {"create.relationship.schema.failure", "CWLAE0533I: {0} relations n''ont pas \u00E9t\u00E9 cr\u00E9\u00E9es en raison de l''\u00E9chec de la cr\u00E9ation du sch\u00E9ma."}, //$NON-NLS-1$
        {"not.static.relationship", "CWLAE0109E: La relation {0} n''est pas statique."}, //$NON-NLS-1$
        {"drop.relationship.schema.begin", "CWLAE0534I: Lancement de la suppression de l''artefact de la base de donn\u00E9es de relations pour la relation {0}."}, //$NON-NLS-1$
        {"create.relationship.schema.success", "CWLAE0532I: Toutes les relations ont \u00E9t\u00E9 cr\u00E9\u00E9es."}, //$NON-NLS-1$
        {"relationshipinstance.not.found", "CWLAE0454W: L''instance de relation est introuvable \u00E0 l''URL {0}."}, //$NON-NLS-1$
        {"existing.part.found", "CWLAE0117E: Un participant existant a \u00E9t\u00E9 trouv\u00E9 pour le r\u00F4le \"{0}\" de la relation \"{1}\" et la valeur \"{2}\"."}, //$NON-NLS-1$
        {"drop.relationship.schema.noexist", "CWLAE0536E: La relation {0} est introuvable sur le serveur."}, //$NON-NLS-1$
        {"relationshipinstances.representlist.is.null", "CWLAE0451W: La liste repr\u00E9sent\u00E9e par l'instance de relation est nulle."}, //$NON-NLS-1$
        {"instance.id.mult", "CWLAE0113E: Plusieurs ID d''instance ont \u00E9t\u00E9 d\u00E9tect\u00E9s pour le r\u00F4le {0} de la relation {1} et les donn\u00E9es {2}."}, //$NON-NLS-1$
        {"relationship.def.not.found", "CWLAE0136E: D\u00E9finition de relation {0} introuvable. La base de donn\u00E9es est arr\u00EAt\u00E9e ou la relation n''est pas install\u00E9e correctement."}, //$NON-NLS-1$
        {"participant.mult", "CWLAE0114E: Plusieurs participants ont \u00E9t\u00E9 d\u00E9tect\u00E9s pour le r\u00F4le {0} de la relation {1} et l''ID d''instance {2}."}, //$NON-NLS-1$
        {"invalid.correlation.invocation.no.annotations", "CWLAE0131E: Appel de corr\u00E9lation incorrect - l''objet m\u00E9tier de type {0} ne fait pas partie d''un graphique m\u00E9tier contenant une instruction ou des informations r\u00E9capitulatives sur les modifications."}, //$NON-NLS-1$
        {"pattern.violation", "CWLAE0118E: Violation de mod\u00E8le d\u00E9tect\u00E9e pour le r\u00F4le \"{0}\", avec la relation \"{1}\" et l''ID d''instance\"{2}\" - la cr\u00E9ation de distribution d''\u00E9v\u00E9nement d''un objet application cible n''est pas prise en charge."}, //$NON-NLS-1$
        {"relmanager.instance.graph.invalid", "CWLAE0456E: Le graphique m\u00E9tier de l'instance de relation ne peut contenir des instances pour plus d'une relation."}, //$NON-NLS-1$
        {"invalid.key.attribute.value", "CWLAE0134E: Valeur d''attribut de cl\u00E9 incorrecte {0} par rapport au type d''attribut de cl\u00E9 {1}."}, //$NON-NLS-1$
        {"invalid.correlation.invocation.from.composite.role", "CWLAE0124E: Appel de corr\u00E9lation incorrect - il n'est pas possible de sp\u00E9cifier correlateFromComposite pour une corr\u00E9lation entre le r\u00F4le g\u00E9n\u00E9rique et le r\u00F4le sp\u00E9cifique d'une application."}, //$NON-NLS-1$
        {"invalid.correlation.invocation.to.composite.role", "CWLAE0125E: Appel de corr\u00E9lation incorrect - il n'est pas possible de sp\u00E9cifier correlateToComposite pour une corr\u00E9lation entre le r\u00F4le sp\u00E9cifique d'une application et le r\u00F4le g\u00E9n\u00E9rique."}, //$NON-NLS-1$
        {"invalid.correlation.invocation.managed.role", "CWLAE0119E: Appel de corr\u00E9lation incorrect - l''attribut de cl\u00E9 du r\u00F4le g\u00E9r\u00E9 \"{0}\" n''est pas d\u00E9fini comme une propri\u00E9t\u00E9 simple d''un objet m\u00E9tier."}, //$NON-NLS-1$
        {"role.metadata.not.found", "CWLAE0001E: La d\u00E9finition du r\u00F4le {0} est introuvable."}, //$NON-NLS-1$
        {"role.object.type.not.found", "CWLAE0006E: Le type d''objet du r\u00F4le {0} est introuvable."}, //$NON-NLS-1$
        {"invalid.instance.id", "CWLAE0521E: L''ID de l''instance entr\u00E9e {1} n''est pas valide pour le r\u00F4le {0}."}, //$NON-NLS-1$
        {"instance.id.not.found", "CWLAE0111E: L''ID d''instance du r\u00F4le {0} de la relation {1} et les donn\u00E9es {2} sont introuvables."}, //$NON-NLS-1$
        {"invalid.correlation.invocation.composite.role", "CWLAE0123E: Appel de corr\u00E9lation incorrect - \"{0}\" a \u00E9t\u00E9 appel\u00E9 avec le r\u00F4le simple \"{1}\", mais ne peut \u00EAtre utilis\u00E9 que pour des r\u00F4les composites."}, //$NON-NLS-1$
        {"missing.participant", "CWLAE0100I: Aucun participant n''a \u00E9t\u00E9 d\u00E9tect\u00E9 pour la relation {0}, le r\u00F4le {1} et les valeurs {2}."}, //$NON-NLS-1$
        {"drop.relationship.schema.end", "CWLAE0535I: Fin de la suppression de l''artefact de la base de donn\u00E9es de relations pour la relation {0}."}, //$NON-NLS-1$
        {"invalid.correlation.invocation.no.child", "CWLAE0128E: Appel de corr\u00E9lation incorrect - aucun enfant n'a \u00E9t\u00E9 d\u00E9tect\u00E9 lors de la tentative de corr\u00E9lation d'une relation concernant plusieurs objets m\u00E9tier"}, //$NON-NLS-1$
        {"no.participant.available.for.managed.role", "CWLAE0133E: Aucun participant n''est disponible pour un r\u00F4le g\u00E9r\u00E9 {0}. Il est interdit d''ajouter/cr\u00E9er/supprimer/d\u00E9sactiver/extraire un participant pour un r\u00F4le g\u00E9r\u00E9."}, //$NON-NLS-1$
        {"relationship.metadata.not.found", "CWLAE0000E: La d\u00E9finition de la relation {0} est introuvable."}, //$NON-NLS-1$
        {"empty.string.as.key.attribute", "CWLAE0102W: La valeur de l''attribut {0} de l''objet m\u00E9tier {1} est une cha\u00EEne vide."}, //$NON-NLS-1$
        {"input.value.can.not.be.null", "CWLAE0520E: La valeur entr\u00E9e pour le r\u00F4le {0} ne peut pas \u00EAtre nulle."}, //$NON-NLS-1$
        {"invalid.correlation.invocation.roles", "CWLAE0120E: Appel de corr\u00E9lation incorrect - Le r\u00F4le source \"{0}\" et le r\u00F4le cible \"{1}\" ne sp\u00E9cifient pas un r\u00F4le g\u00E9r\u00E9 et un r\u00F4le sp\u00E9cifique d''application."}, //$NON-NLS-1$
        {"write.access.file", "CWLAE0530W: Le fichier {0} n''est pas accessible en \u00E9criture."}, //$NON-NLS-1$
        {"invalid.correlation.invocation.relationship", "CWLAE0121E: Appel de corr\u00E9lation incorrect - La relation \"{0}\" n''est pas une relation d''identit\u00E9."}, //$NON-NLS-1$
        {"invalid.correlation.invocation.verb.change", "CWLAE0130E: Appel de corr\u00E9lation incorrect - l''instruction ne correspond pas aux modifications consign\u00E9es dans le r\u00E9capitulatif des modifications : {0} consign\u00E9 pour l''instruction {1}"}, //$NON-NLS-1$
        {"no.parent.found", "CWLAE0115E: Aucun objet parent n''a \u00E9t\u00E9 trouv\u00E9 pour \"{0}\" lors de l''extraction de l''objet parent du r\u00F4le pour l''enfant \"{1}\" dans le r\u00F4le \"{2}\""}, //$NON-NLS-1$
        {"key.attributes.too.long", "CWLAE0104W: Impossible de cr\u00E9er l'index des attributs de cl\u00E9. "}, //$NON-NLS-1$
        {"recovery.cellwbi.file", "CWLAE0531I: Vous pouvez restaurer le fichier cell-wbi.xml \u00E0 partir de cell-wbi.xml.bak."}, //$NON-NLS-1$
        {"missing.part.with.instance.id", "CWLAE0107W: Aucun participant associ\u00E9 \u00E0 l''ID d''instance {0} n''a \u00E9t\u00E9 d\u00E9tect\u00E9 pour la relation {1} et le r\u00F4le {2}."}, //$NON-NLS-1$
        {"failed.create.file", "CWLAE0524W: Impossible de cr\u00E9er le fichier {0}."}, //$NON-NLS-1$
        {"failed.create.backupfile", "CWLAE0526W: Impossible de cr\u00E9er le fichier de sauvegarde {0}."}, //$NON-NLS-1$
        {"relationshipinstance.file.is.invalid", "CWLAE0453W: Le fichier d'instance de relations contient des objets incorrects."}, //$NON-NLS-1$
        {"property.not.found", "CWLAE0132E: Propri\u00E9t\u00E9 {0} introuvable dans l''objet m\u00E9tier {1}"}, //$NON-NLS-1$
        {"existing.instance.id.found", "CWLAE0116E: L''ID d''instance a \u00E9t\u00E9 trouv\u00E9 pour le r\u00F4le \"{0}\" de la relation \"{1}\" et des donn\u00E9es \"{2}\"."}, //$NON-NLS-1$
        {"invalid.correlation.invocation.inputBO.type", "CWLAE0129E: Appel de corr\u00E9lation incorrect - l''objet m\u00E9tier en entr\u00E9e n''a ni le type de r\u00F4le {0} ni le type de r\u00F4le g\u00E9r\u00E9 {1}, mais le type {2}"}, //$NON-NLS-1$
        {"relmanager.admin.context.null", "CWLAE0457E: Le r\u00E9pertoire d''application pour la relation {0} a pour valeur NULL."}, //$NON-NLS-1$
        {"key.attribute.not.set", "CWLAE0110E: L''attribut de cl\u00E9 du r\u00F4le {0} de la relation {1} n''est pas d\u00E9fini."}, //$NON-NLS-1$
        {"failed.upgrade.file", "CWLAE0525W: Impossible de mettre \u00E0 jour le fichier {0} avec un nouveau contenu."}, //$NON-NLS-1$
        {"leave.gboid.as.missing.participant", "CWLAE0106I: Aucun participant n''a \u00E9t\u00E9 d\u00E9tect\u00E9 pour la relation {0}, le r\u00F4le {1} et les valeurs {2}. Le GBOID de sortie reste inchang\u00E9."}, //$NON-NLS-1$
        {"create.missing.participant", "CWLAE0105W: Aucun participant n''a \u00E9t\u00E9 d\u00E9tect\u00E9 pour la relation {0}, le r\u00F4le {1} et les valeurs {2}. Un nouveau participant va \u00EAtre cr\u00E9\u00E9 par le service de relations."}, //$NON-NLS-1$
        {"invalid.correlation.invocation.simple.role", "CWLAE0122E: Appel de corr\u00E9lation incorrect - la fonction \"correlate\" a \u00E9t\u00E9 appel\u00E9e avec le r\u00F4le composite \"{0}\", mais ne peut \u00EAtre utilis\u00E9 que pour des r\u00F4les simples."}, //$NON-NLS-1$
        {"failed.rename.file", "CWLAE0527W: Impossible de renommer le fichier {0} en {1}."}, //$NON-NLS-1$
        {"inconsistent.instance.id", "CWLAE0455W: Un ID d'instance incoh\u00E9rent a \u00E9t\u00E9 trouv\u00E9 dans une instance de relation."}, //$NON-NLS-1$
        {"encounter.exception", "CWLAE0005I: Une exception s'est produite lors de l'ex\u00E9cution du code service des relations."}, //$NON-NLS-1$
        {"instance.id.not.set", "CWLAE0135E: L''ID d''instance de la propri\u00E9t\u00E9 {0} de l''objet m\u00E9tier {1} appartenant au r\u00F4le {2} n''est pas d\u00E9fini."}, //$NON-NLS-1$
        {"storedprocedure.inconsistent.parameters", "CWLAE0007E: La proc\u00E9dure stock\u00E9e {0} existe d\u00E9j\u00E0, mais ses param\u00E8tres sont incoh\u00E9rents avec la d\u00E9finition de r\u00F4le en cours."}, //$NON-NLS-1$
        {"missing.part.with.value", "CWLAE0108W: Aucun participant n''a \u00E9t\u00E9 d\u00E9tect\u00E9 pour la relation {0}, le r\u00F4le {1} et les valeurs {2}."}, //$NON-NLS-1$
        {"missing.instance.id", "CWLAE0101I: Aucun participant n''a \u00E9t\u00E9 d\u00E9tect\u00E9 pour la relation {0}, le r\u00F4le {1} et l''ID d''instance {2}."}, //$NON-NLS-1$
        {"participant.not.found", "CWLAE0112E: Aucun participant n''a \u00E9t\u00E9 d\u00E9tect\u00E9 pour le r\u00F4le {0} de la relation {1} et de l''ID d''instance {2}."}, //$NON-NLS-1$
        {"invalid.correlation.invocation.origBO", "CWLAE0127E: Appel de corr\u00E9lation incorrect - Le ou les objets m\u00E9tier d'origine ne peuvent pas \u00EAtre nuls ou vides pour les r\u00E9ponses ou \u00E9checs d'appel au service"}, //$NON-NLS-1$
        {"invalid.correlation.invocation.children.unequal", "CWLAE0126E: Appel de corr\u00E9lation incorrect - Les nombres d'enfants source existants, d'enfants cible et d'enfants cible d'origine sont diff\u00E9rents"}, //$NON-NLS-1$
        {"invalid.input.data.type", "CWLAE0522E: La valeur d''entr\u00E9e {0} est de types non valides."}, //$NON-NLS-1$
    };

}
