/*
 * Supplies the French texts for the recovery component's log and status messages as a resource
 * bundle, mapping each dotted key to one localized line. ResourceBundle.getBundle can select this
 * class for French locales by its _fr suffix, build it with the public no-argument constructor,
 * and then ask it for keys. The inherited ListResourceBundle machinery calls getContents, turns
 * the returned key/value pairs into a lookup table and serves later getString or getObject calls
 * from that table. Every text starts with a CWRCV message code, and most take positional arguments
 * written as {0}, {1} and so on.
 */
package com.ibm.wbiserver.recovery;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the only member this class must provide is getContents. Key
 * lookup, key listing and fallback to a parent bundle that getBundle links in all come from the
 * superclass. The class must stay public and keep a public no-argument constructor, because
 * getBundle creates it by reflection.
 */
public class RecoveryPIIMessages_fr extends ListResourceBundle
{
    /**
     * Left empty on purpose. There is no instance state to set up, since every text lives in the
     * static array. getBundle needs this accessible no-argument form to create the bundle, so
     * removing it or adding parameters would stop the locale lookup from finding this class.
     */
    public RecoveryPIIMessages_fr()
    {
    }

    /**
     * Returns the table that ListResourceBundle reads when it first needs a key, after which it
     * answers lookups from its own map. Each row must be a two-element array of a non-null String
     * key and a non-null value, or loading the bundle throws. Row order does not matter to
     * lookups, so the alphabetical order is only for reading. Several keys deliberately share the
     * same text, such as MBean.GotFEDetail and MBean.GotFEWithP, and each must still appear in its
     * own row.
     */
    public Object[][] getContents()
    {
         // Hands back the shared static array itself, not a copy. Every call and every instance
         // therefore sees the same rows, and any change made to the returned array would be
         // visible to all of them.
         return resources;
    }
    private static final Object[][] resources = 
    {
        {"WBIRecovery.App.NotFound"                                              , "CWRCV0107I: L'application de reprise n'est pas d\u00e9ploy\u00e9e sur ce serveur."} , 
        {"WBIRecovery.BODeserialize.Failed"                                      , "CWRCV0109W: Cet XML ne peut pas \u00eatre d\u00e9-s\u00e9rialis\u00e9 dans un objet m\u00e9tier en raison de la l''exception {0}."} , 
        {"WBIRecovery.BOType.NotFound"                                           , "CWRCV0112W: Le nom de type objet m\u00e9tier n''a pas pu \u00eatre retourn\u00e9 en raison de l''exception {0}."} , 
        {"WBIRecovery.BPC.CountFailed"                                           , "CWRCV0096W: Une exception s''est produite lors de l''obtention du nombre d''\u00e9v\u00e9nements ayant \u00e9chou\u00e9 depuis le conteneur de processus m\u00e9tier ayant le nom JNDI {1}. Erreur {0}."} ,
        {"WBIRecovery.BPC.GetDetailFailed"                                       , "CWRCV0103E: Une exception s''est produite lors de l''obtention des d\u00e9tails de l''\u00e9v\u00e9nement ayant \u00e9chou\u00e9 depuis le conteneur de processus m\u00e9tier. Erreur {0}."} ,
        {"WBIRecovery.BPC.GetFailed"                                             , "CWRCV0097W: Une exception s''est produite lors de l''obtention des \u00e9v\u00e9nements ayant \u00e9chou\u00e9 depuis le conteneur de processus m\u00e9tier ayant le nom JNDI {1}. Erreur {0}."} ,
        {"WBIRecovery.BPC.WhereClauseFailed"                                     , "CWRCV0098W: Une exception s''est produite lors de l''obtention de la clause where afin d''extraire les \u00e9checs des processus m\u00e9tier. Erreur {0}."} ,
        {"WBIRecovery.Cfg.ConfigMBeanFail"                                       , "CWRCV0040E: Le MBean de reprise n'a pas \u00e9t\u00e9 activ\u00e9."} , 
        {"WBIRecovery.Cfg.ConfigMBeanSuccess"                                    , "CWRCV0039I: Le MBean de reprise a \u00e9t\u00e9 activ\u00e9."} , 
        {"WBIRecovery.Cfg.CreateASExist"                                         , "CWRCV0037I: La sp\u00e9cification d''activation \"{0}\" existe d\u00e9j\u00e0."} , 
        {"WBIRecovery.Cfg.CreateASFail"                                          , "CWRCV0038E: La sp\u00e9cification d''activation \"{0}\" n''a pas \u00e9t\u00e9 cr\u00e9\u00e9e."} , 
        {"WBIRecovery.Cfg.CreateASSuccess"                                       , "CWRCV0036I: La sp\u00e9cification d''activation \"{0}\" a \u00e9t\u00e9 cr\u00e9\u00e9e."} , 
        {"WBIRecovery.Cfg.CreateDestFail"                                        , "CWRCV0044E: La destination \"{0}\" de l''\u00e9v\u00e9nement ayant \u00e9chou\u00e9 n''a pas \u00e9t\u00e9 cr\u00e9\u00e9e."} , 
        {"WBIRecovery.Cfg.CreateDestSuccess"                                     , "CWRCV0043I: La destination \"{0}\" de l''\u00e9v\u00e9nement ayant \u00e9chou\u00e9 a \u00e9t\u00e9 cr\u00e9\u00e9e."} , 
        {"WBIRecovery.Cfg.DBTYPE"                                                , "CWRCV0088I: La base de donn\u00e9es est de type {0}."} , 
        {"WBIRecovery.Cfg.DeploymentFailed"                                      , "CWRCV0047E: La t\u00e2che de d\u00e9ploiement de reprise de \"{0}\" a \u00e9chou\u00e9."} , 
        {"WBIRecovery.Cfg.DeploymentStart"                                       , "CWRCV0045I: La t\u00e2che de d\u00e9ploiement de reprise de \"{0}\" est en cours."} , 
        {"WBIRecovery.Cfg.DeploymentSucceed"                                     , "CWRCV0046I: La t\u00e2che de d\u00e9ploiement de reprise de \"{0}\" est termin\u00e9e."} , 
        {"WBIRecovery.Cfg.InstallAppFail"                                        , "CWRCV0042E: L'application de reprise n'a pas \u00e9t\u00e9 install\u00e9e."} , 
        {"WBIRecovery.Cfg.InstallAppSuccess"                                     , "CWRCV0041I: L'application de reprise a \u00e9t\u00e9 install\u00e9e."} , 
        {"WBIRecovery.Config.AppMapError"                                        , "CWRCV0074E: L''erreur suivante s''est produite lors de la v\u00e9rification des informations de mappage d''application de reprise : {0}"} , 
        {"WBIRecovery.Config.InvalidProfile"                                     , "CWRCV0073W: Ce profil n'est pas pris en charge. Par cons\u00e9quent, la reprise sur incident ne sera pas configur\u00e9e pour le cluster."} , 
        {"WBIRecovery.Config.VarNotFound"                                        , "CWRCV0075E: Le syst\u00e8me n''est pas parvenu \u00e0 extraire la variable {0}. Erreur : {1}"} , 
        {"WBIRecovery.Converter.ConnectionFailed"                                , "CWRCV0090E: Impossible de se connecter \u00e0 la base de donn\u00e9es lors de la tentative de conversion de l''\u00e9v\u00e9nement ayant \u00e9chou\u00e9 existant. Erreur : {0}"} , 
        {"WBIRecovery.Converter.ConvertedFE"                                     , "CWRCV0093I: {0} \u00e9v\u00e9nements ayant \u00e9chou\u00e9 sont convertis."} , 
        {"WBIRecovery.Converter.DOToXML"                                         , "CWRCV0104E: Impossible de s\u00e9rialiser les param\u00e8tres de l''objet de donn\u00e9es vers XML. Erreur : {0}"} , 
        {"WBIRecovery.Converter.Failure"                                         , "CWRCV0092E: L''\u00e9v\u00e9nement ayant \u00e9chou\u00e9 n''a pas \u00e9t\u00e9 transform\u00e9 avec succ\u00e8s. Erreur : {0}"} , 
        {"WBIRecovery.Converter.TotalFE"                                         , "CWRCV0091I: Le nombre total d''\u00e9v\u00e9nements ayant \u00e9chou\u00e9 est {0}."} , 
        {"WBIRecovery.DB.CommandFailure"                                         , "CWRCV0077E: Le type de base de donn\u00e9es n'a pas pu \u00eatre extrait. La gestion d'\u00e9v\u00e9nements ayant \u00e9chou\u00e9 continuera \u00e0 fonctionner correctement si votre base de donn\u00e9es n'est pas Db2zOS."} , 
        {"WBIRecovery.DB.DbNull"                                                 , "CWRCV0076E: Le type de base de donn\u00e9es renvoy\u00e9 par le sous-syst\u00e8me de base de donn\u00e9es commune est de type Null. La gestion d'\u00e9v\u00e9nements ayant \u00e9chou\u00e9 continuera \u00e0 fonctionner correctement si votre base de donn\u00e9es n'est pas Db2zOS."} , 
        {"WBIRecovery.DBType.CommandFailure"                                     , "CWRCV0114W: Le type de base de donn\u00e9es n'a pas pu \u00eatre extrait. La gestion d'\u00e9v\u00e9nements ayant \u00e9chou\u00e9 continuera \u00e0 fonctionner correctement si votre type de base de donn\u00e9es n'est pas DB2zOS."} , 
        {"WBIRecovery.Deserialize.Failed"                                        , "CWRCV0106E: Impossible de d\u00e9s\u00e9rialiser le message \u00e0 partir des octets vers la liste de param\u00e8tres. Erreur : {0}"} , 
        {"WBIRecovery.ES.FactoryNotFound"                                        , "CWRCV0072W: L''exception suivante est survenue lors de l''appel de l''utilitaire de s\u00e9quencement d''\u00e9v\u00e9nement : {0}"} , 
        {"WBIRecovery.ESUtilFactory.Initialized"                                 , "CWRCV0085I: Initialisation de la fabrique d''utilitaire de s\u00e9quencement d''\u00e9v\u00e9nements : {0}."} , 
        {"WBIRecovery.Exception.Failed"                                          , "CWRCV0113W: Impossible d''extraire les informations sur l''exception de la base de donn\u00e9es des \u00e9v\u00e9nements ayant \u00e9chou\u00e9 en raison de l''exception {0}."} , 
        {"WBIRecovery.FailedEvent.NotFound"                                      , "CWRCV0111W: L''\u00e9v\u00e9nement ayant \u00e9chou\u00e9 portant l''ID {0} n''existe pas dans la base de donn\u00e9es."} , 
        {"WBIRecovery.HoldQueue.CountFailed"                                     , "CWRCV0099W: Une exception s''est produite lors de l''obtention du nombre d''\u00e9v\u00e9nements ayant \u00e9chou\u00e9 depuis la file d''attente de stockage temporaire des processus m\u00e9tier. Erreur {0}."} ,
        {"WBIRecovery.HoldQueue.GetDetailFailed"                                 , "CWRCV0102W: Une exception s''est produite lors de l''obtention des d\u00e9tails de l''\u00e9v\u00e9nement ayant \u00e9chou\u00e9 depuis la file d''attente de stockage temporaire des processus m\u00e9tier. Erreur {0}."} ,
        {"WBIRecovery.HoldQueue.GetFailed"                                       , "CWRCV0100W: Une exception s''est produite lors de l''obtention des \u00e9v\u00e9nements ayant \u00e9chou\u00e9 depuis la file d''attente de stockage temporaire des processus m\u00e9tier. Erreur {0}."} , 
        {"WBIRecovery.Install.InvalidSetAttributesArguments"                     , "CWRCV0081E: Le chemin de routage de r\u00e9acheminement ou l'indicateur exclusif du destinataire n'ont pas pu \u00eatre mis \u00e0 jour sur les files d'attentes car l'argument en entr\u00e9e est Null."} , 
        {"WBIRecovery.Install.NullArgument"                                      , "CWRCV0078E: Le magasin et le service de r\u00e9acheminement ne peuvent pas \u00eatre initialis\u00e9s correctement et ne seront pas activ\u00e9s car l''argument {0} a une valeur Null."} , 
        {"WBIRecovery.Install.QueueCreated"                                      , "CWRCV0089I: La file d''attente de stockage et de transfert pour la destination {0} a \u00e9t\u00e9 cr\u00e9\u00e9e."} , 
        {"WBIRecovery.Install.QueueNotCreated"                                   , "CWRCV0080E: Le magasin et la file d''attente de r\u00e9acheminement de la destination {0} n''ont pas pu \u00eatre cr\u00e9\u00e9s. Erreur : {1}"} , 
        {"WBIRecovery.Install.WebServerError"                                    , "CWRCV0079E: L''exception suivante s''est produite lors de la v\u00e9rification que le serveur est un serveur Web : {0}"} , 
        {"WBIRecovery.MBean.Activated"                                           , "CWRCV0086I: Le bean g\u00e9r\u00e9 du gestionnaire d'\u00e9v\u00e9nements ayant \u00e9chou\u00e9 est activ\u00e9."} , 
        {"WBIRecovery.MBean.CountFE"                                             , "CWRCV0003I: Le nombre total d''\u00e9v\u00e9nements ayant \u00e9chou\u00e9 est \"{0}\"."} , 
        {"WBIRecovery.MBean.CountFEFailed"                                       , "CWRCV0004E: Le nombre d'\u00e9v\u00e9nements ayant \u00e9chou\u00e9 ne peut pas \u00eatre extrait."} , 
        {"WBIRecovery.MBean.CountFESID"                                          , "CWRCV0048I: Le nombre total d''\u00e9v\u00e9nements ayant \u00e9chou\u00e9 pour l''ID session \"{0}\" est \"{1}\"."} , 
        {"WBIRecovery.MBean.CountFESIDFailed"                                    , "CWRCV0049E: Le nombre total d''\u00e9v\u00e9nements ayant \u00e9chou\u00e9 avec l''ID session \"{0}\" ne peut pas \u00eatre extrait."} , 
        {"WBIRecovery.MBean.CountQueryFE"                                        , "CWRCV0057I: Le nombre d''\u00e9v\u00e9nements ayant \u00e9chou\u00e9 est \"{0}\"."} , 
        {"WBIRecovery.MBean.CountQueryFEFailed"                                  , "CWRCV0058E: Le nombre d''\u00e9v\u00e9nements ayant \u00e9chou\u00e9 ne peut pas \u00eatre r\u00e9cup\u00e9r\u00e9 avec les conditions suivantes : Module : \"{0}\", Composant : \"{1}\", Op\u00e9ration : \"{2}\", Type d''\u00e9v\u00e9nement : \"{3}\", Statut d''\u00e9v\u00e9nement : \"{4}\", Heure de d\u00e9but : \"{5}\", Heure de fin : \"{6}\", Cible de d\u00e9ploiement : \"{7}\"."} , 
        {"WBIRecovery.MBean.DiscardAll"                                          , "CWRCV0028I: Tous les \u00e9v\u00e9nements ayant \u00e9chou\u00e9 ont \u00e9t\u00e9 supprim\u00e9s."} , 
        {"WBIRecovery.MBean.DiscardAllFailed"                                    , "CWRCV0029E: Le processus de suppression de tous les \u00e9v\u00e9nements ayant \u00e9chou\u00e9 s'est arr\u00eat\u00e9."} , 
        {"WBIRecovery.MBean.DiscardFE"                                           , "CWRCV0030I: Le nombre d''\u00e9v\u00e9nements ayant \u00e9chou\u00e9 qui ont \u00e9t\u00e9 supprim\u00e9s est le suivant : \"{0}\"."} , 
        {"WBIRecovery.MBean.DiscardFEMsgIdErr"                                   , "CWRCV0031E: L'\u00e9v\u00e9nement ayant \u00e9chou\u00e9 n'a pas \u00e9t\u00e9 supprim\u00e9 car il ne poss\u00e8de pas d'ID message valide."} , 
        {"WBIRecovery.MBean.DiscardFEWarning"                                    , "CWRCV0032W: Le nombre d''\u00e9v\u00e9nements ayant \u00e9chou\u00e9 qui comportaient des erreurs lors de la suppression est le suivant : \"{0}\"."} , 
        {"WBIRecovery.MBean.GotAllFE"                                            , "CWRCV0005I: Tous les \u00e9v\u00e9nements ayant \u00e9chou\u00e9 ont \u00e9t\u00e9 renvoy\u00e9s."} , 
        {"WBIRecovery.MBean.GotAllFEFailed"                                      , "CWRCV0007E: Les \u00e9v\u00e9nements ayant \u00e9chou\u00e9 ne peuvent pas \u00eatre extraits."} , 
        {"WBIRecovery.MBean.GotBFMHoldFEDetailFailed"                            , "CWRCV0066E: Les informations sur le message de l''\u00e9v\u00e9nement BFM Hold ayant \u00e9chou\u00e9 dont l''ID message est \"{0}\" ne peuvent pas \u00eatre extraites."} , 
        {"WBIRecovery.MBean.GotBOTypeName"                                       , "CWRCV0017I: Les noms de type d'objet m\u00e9tier de tous les \u00e9v\u00e9nements ayant \u00e9chou\u00e9 ont \u00e9t\u00e9 renvoy\u00e9s."} , 
        {"WBIRecovery.MBean.GotBOTypeNameFailed"                                 , "CWRCV0019E: Les noms de type d'objet m\u00e9tier de tous les \u00e9v\u00e9nements ayant \u00e9chou\u00e9 ne peuvent pas \u00eatre extraits."} , 
        {"WBIRecovery.MBean.GotBOTypeNameWarning"                                , "CWRCV0018W: Aucun nom de type d''objet m\u00e9tier n''a \u00e9t\u00e9 renvoy\u00e9. La valeur du param\u00e8tre de taille de page \"{0}\" est inf\u00e9rieure \u00e0 z\u00e9ro."} , 
        {"WBIRecovery.MBean.GotBPCFEDetailFailed"                                , "CWRCV0065E: Les informations sur le message de l''\u00e9v\u00e9nement ayant \u00e9chou\u00e9 BPC dont l''ID message est \"{0}\" ne peuvent pas \u00eatre extraites."} , 
        {"WBIRecovery.MBean.GotFEDest"                                           , "CWRCV0008I: Les \u00e9v\u00e9nements ayant \u00e9chou\u00e9 pour la destination avec les conditions suivantes ont \u00e9t\u00e9 extraits : module de destination : \"{0}\", composant de destination : \"{1}\", m\u00e9thode de destination : \"{2}\"."} , 
        {"WBIRecovery.MBean.GotFEDestFailed"                                     , "CWRCV0010E: Les \u00e9v\u00e9nements ayant \u00e9chou\u00e9 pour la destination avec les conditions suivantes ne peuvent pas \u00eatre extraits : module de destination : \"{0}\", composant de destination : \"{1}\", m\u00e9thode de destination : \"{2}\"."} , 
        {"WBIRecovery.MBean.GotFEDetail"                                         , "CWRCV0063I: Les informations sur le message ont \u00e9t\u00e9 renvoy\u00e9es pour les \u00e9v\u00e9nements ayant \u00e9chou\u00e9 avec l''ID message \"{0}\"."} , 
        {"WBIRecovery.MBean.GotFEDetailFailed"                                   , "CWRCV0064E: Les informations sur le message de l''\u00e9v\u00e9nement ayant \u00e9chou\u00e9 dont l''ID message est \"{0}\" ne peuvent pas \u00eatre extraites."} , 
        {"WBIRecovery.MBean.GotFEException"                                      , "CWRCV0023I: Les \u00e9v\u00e9nements ayant \u00e9chou\u00e9s avec l''exception suivante ont \u00e9t\u00e9 extraits : \"{0}\"."} , 
        {"WBIRecovery.MBean.GotFEExceptionFailed"                                , "CWRCV0025E: Les \u00e9v\u00e9nements ayant \u00e9chou\u00e9s avec l''exception suivante ne peuvent pas \u00eatre extraits : \"{0}\"."} , 
        {"WBIRecovery.MBean.GotFEParam"                                          , "CWRCV0053E: Les donn\u00e9es m\u00e9tier ne peuvent pas \u00eatre affich\u00e9es correctement pour les \u00e9v\u00e9nements ayant \u00e9chou\u00e9 avec l''ID message \"{0}\"."} , 
        {"WBIRecovery.MBean.GotFEParamConnHostMissing"                           , "CWRCV0055E: Le nom d'h\u00f4te du connecteur n'est pas sp\u00e9cifi\u00e9 dans les propri\u00e9t\u00e9s du client d'administration."} , 
        {"WBIRecovery.MBean.GotFEParamConnPortMissing"                           , "CWRCV0056E: Le port du connecteur n'est pas sp\u00e9cifi\u00e9 dans les propri\u00e9t\u00e9s du client d'administration."} , 
        {"WBIRecovery.MBean.GotFEParamConnTypeInvalid"                           , "CWRCV0054E: Le type de connexion \"{0}\" sp\u00e9cifi\u00e9 dans les propri\u00e9t\u00e9s du client d''administration n''est pas pris en charge."} , 
        {"WBIRecovery.MBean.GotFESID"                                            , "CWRCV0050I: Les \u00e9v\u00e9nements ayant \u00e9chou\u00e9 avec l''ID session \"{0}\" ont \u00e9t\u00e9 extraits."} , 
        {"WBIRecovery.MBean.GotFESIDFailed"                                      , "CWRCV0052E: Les \u00e9v\u00e9nements ayant \u00e9chou\u00e9 avec l''ID session \"{0}\" ne peuvent pas \u00eatre extraits."} , 
        {"WBIRecovery.MBean.GotFESour"                                           , "CWRCV0011I: Les \u00e9v\u00e9nements ayant \u00e9chou\u00e9 pour la source avec les conditions suivantes ont \u00e9t\u00e9 extraits : module source : \"{0}\", composant source : \"{1}\"."} , 
        {"WBIRecovery.MBean.GotFESourFailed"                                     , "CWRCV0013E: Les \u00e9v\u00e9nements ayant \u00e9chou\u00e9 pour la source avec les conditions suivantes ne peuvent pas \u00eatre extraits : module source : \"{0}\", composant source : \"{1}\"."} , 
        {"WBIRecovery.MBean.GotFETime"                                           , "CWRCV0014I: Les \u00e9v\u00e9nements ayant \u00e9chou\u00e9 pour la source avec les dates suivantes ont \u00e9t\u00e9 extraits : de la date \"{0}\" \u00e0 la date \"{1}\"."} , 
        {"WBIRecovery.MBean.GotFETimeFailed"                                     , "CWRCV0016E: Les \u00e9v\u00e9nements ayant \u00e9chou\u00e9 pour la p\u00e9riode suivante ne peuvent pas \u00eatre extraits : de la date \"{0}\" \u00e0 la date \"{1}\"."} , 
        {"WBIRecovery.MBean.GotFEType"                                           , "CWRCV0020I: Les \u00e9v\u00e9nements ayant \u00e9chou\u00e9 dont le type d''objet m\u00e9tier est \"{0}\" ont \u00e9t\u00e9 extraits."} , 
        {"WBIRecovery.MBean.GotFETypeFailed"                                     , "CWRCV0022E: Les \u00e9v\u00e9nements ayant \u00e9chou\u00e9 dont le type d''objet m\u00e9tier est \"{0}\" ne peuvent pas \u00eatre extraits."} , 
        {"WBIRecovery.MBean.GotFEWarning"                                        , "CWRCV0006W: Aucun \u00e9v\u00e9nement ayant \u00e9chou\u00e9 n''a \u00e9t\u00e9 renvoy\u00e9. La valeur du param\u00e8tre de taille de page \"{0}\" est inf\u00e9rieure \u00e0 z\u00e9ro."} , 
        {"WBIRecovery.MBean.GotFEWithP"                                          , "CWRCV0026I: Les informations sur le message ont \u00e9t\u00e9 renvoy\u00e9es pour les \u00e9v\u00e9nements ayant \u00e9chou\u00e9 avec l''ID message \"{0}\"."} , 
        {"WBIRecovery.MBean.GotFEWithPFailed"                                    , "CWRCV0027E: Les informations sur le message de l''\u00e9v\u00e9nement ayant \u00e9chou\u00e9 dont l''ID message est \"{0}\" ne peuvent pas \u00eatre extraites."} , 
        {"WBIRecovery.MBean.GotQueryFE"                                          , "CWRCV0059I: Les \u00e9v\u00e9nements ayant \u00e9chou\u00e9 ont \u00e9t\u00e9 r\u00e9cup\u00e9r\u00e9s avec les conditions suivantes : Module : \"{0}\", Composant : \"{1}\", Op\u00e9ration : \"{2}\", Type d''\u00e9v\u00e9nement : \"{3}\", Statut d''\u00e9v\u00e9nement : \"{4}\", Heure de d\u00e9but : \"{5}\", Heure de fin : \"{6}\", Cible de d\u00e9ploiement : \"{7}\"."} , 
        {"WBIRecovery.MBean.GotQueryFEFailed"                                    , "CWRCV0060E: Les \u00e9v\u00e9nements avec les conditions suivantes ne peuvent pas \u00eatre r\u00e9cup\u00e9r\u00e9s : Module : \"{0}\", Composant : \"{1}\", Op\u00e9ration : \"{2}\", Type d''\u00e9v\u00e9nement : \"{3}\", Statut d''\u00e9v\u00e9nement : \"{4}\", Heure de d\u00e9but : \"{5}\", Heure de fin : \"{6}\", Cible de d\u00e9ploiement : \"{7}\"."} , 
        {"WBIRecovery.MBean.ResubFE"                                             , "CWRCV0033I: Le nombre d''\u00e9v\u00e9nements ayant \u00e9chou\u00e9 qui ont \u00e9t\u00e9 resoumis est le suivant : \"{0}\"."} , 
        {"WBIRecovery.MBean.ResubFEIllegalArg"                                   , "CWRCV0034E: L''\u00e9v\u00e9nement ayant \u00e9chou\u00e9 resoumis \"{0}\" n''est pas valide."} , 
        {"WBIRecovery.MBean.ResubFEWarning"                                      , "CWRCV0035W: Le nombre d''\u00e9v\u00e9nements ayant \u00e9chou\u00e9 qui ont rencontr\u00e9 des erreurs lors de la resoumission est le suivant : \"{0}\"."} , 
        {"WBIRecovery.MDB.GotMessage"                                            , "CWRCV0001I: Un message a \u00e9t\u00e9 re\u00e7u de la file d''attente des exceptions \"{0}\"."} , 
        {"WBIRecovery.MDB.SaveFailed"                                            , "CWRCV0115W: L''\u00e9v\u00e9nement ayant \u00e9chou\u00e9 portant l''ID {0} n''a pas pu \u00eatre sauvegard\u00e9 dans la base de donn\u00e9es. En revanche, il est en cours d''acheminement vers la destination des exceptions du syst\u00e8me. Erreur : {1}"} ,
        {"WBIRecovery.MDB.SaveMessage"                                           , "CWRCV0002I: Un \u00e9v\u00e9nement ayant \u00e9chou\u00e9 et portant l''ID message \"{0}\" a \u00e9t\u00e9 sauvegard\u00e9."} , 
        {"WBIRecovery.ParameterDB.Failed"                                        , "CWRCV0110W: Une exception s''est produite pendant l''enregistrement des param\u00e8tres d''op\u00e9ration dans la base de donn\u00e9es. Erreur\u00a0: {0}."} , 
        {"WBIRecovery.QueryFilters.InvalidFilterName"                            , "CWRCV0061E: Le nom de filtre \"{0}\" d\u00e9fini pour les filtres de requ\u00eates n''est pas valide."} , 
        {"WBIRecovery.QueryFilters.InvalidFilterValue"                           , "CWRCV0062E: La valeur de filtre \"{0}\" d\u00e9finie pour le filtre de requ\u00eate \"{1}\" n''est pas valide."} , 
        {"WBIRecovery.ResubmitES.NotAllowed"                                     , "CWRCV0082I: L''\u00e9v\u00e9nement poss\u00e9dant l''ID de message {0} ne peut pas \u00eatre soumis \u00e0 nouveau \u00e9tant donn\u00e9 que le s\u00e9quencement d''\u00e9v\u00e9nements est qualifi\u00e9 et que le stockage et le transfert sont activ\u00e9s dans ce composant. "} , 
        {"WBIRecovery.ResubmitResponse.Failed"                                   , "CWRCV0101E: Une exception s''est produite lors de la nouvelle soumission de la r\u00e9ponse d''\u00e9chec avec l''ID de message {0} \u00e0 l''appelant. Erreur {1}."} , 
        {"WBIRecovery.Retrieve.Failure"                                          , "CWRCV0116E: Le message de r\u00e9ponse d''\u00e9chec portant l''ID {0} n''a pas pu \u00eatre envoy\u00e9 \u00e0 l''appelant en raison d''une exception lors de l''extraction des informations de destination. Erreur : {1}"} , 
        {"WBIRecovery.Return.Failure"                                            , "CWRCV0117E: Le message de r\u00e9ponse d''\u00e9chec portant l''ID {0} n''a pas pu \u00eatre envoy\u00e9 \u00e0 l''appelant car une exception s''est produite lors du renvoi du message de r\u00e9ponse. Erreur : {1}"} , 
        {"WBIRecovery.SCA.EmptyExceptionDetails"                                 , "CWRCV0071W: Le message SIBus (Service Integration Bus) ne contient pas d'informations d'exception."} , 
        {"WBIRecovery.SCA.ReadObjectFailed"                                      , "CWRCV0070W:  Le corps du message ou la balise du type d'encapsuleur SCA (Service Component Architecture) n'existe pas dans le message SIBus (Service Integration Bus) ou ne peut pas \u00eatre d\u00e9s\u00e9rialis\u00e9 depuis ce message."} , 
        {"WBIRecovery.SFMBean.Activated"                                         , "CWRCV0087I: Le bean g\u00e9r\u00e9 du gestionnaire de stockage et de transfert est activ\u00e9."} , 
        {"WBIRecovery.SIBUS.MessageConversionFailed"                             , "CWRCV0069E: L''\u00e9v\u00e9nement ayant \u00e9chou\u00e9 n''a pas pu \u00eatre g\u00e9n\u00e9r\u00e9 car le message SIBus (Service Integration Bus) ne peut pas \u00eatre cr\u00e9\u00e9. Motif : {0}"} , 
        {"WBIRecovery.SIBUS.MessageCreationFailed"                               , "CWRCV0068E: L''\u00e9v\u00e9nement ayant \u00e9chou\u00e9 ne contient pas le message d''exception original car le message SIBus (Service Integration Bus) ne peut pas \u00eatre cr\u00e9\u00e9. Motif : {0}"} , 
        {"WBIRecovery.SIBUS.MessageRetrievalFailed"                              , "CWRCV0067E: Le message SCA (Service Component Architecture) ne peut pas \u00eatre extrait depuis le message SIBus (Service Integration Bus) pour le motif suivant : {0}"} , 
        {"WBIRecovery.SessionDiscard.Failed"                                     , "CWRCV0108W: La session de configuration ne peut pas \u00eatre supprim\u00e9e en raison de l''exception {0}."} , 
        {"WBIRecovery.SystemException.ExtractFailure"                            , "CWRCV0105E: Impossible d''extraire le message SCA ayant l''ID {0} du message SIBus. Erreur : {1}"} , 
        {"WBIRecovery.SystemException.FailureMessage"                            , "CWRCV0095W: Une erreur s''est produite lors de l''obtention du message d''erreur depuis la base de donn\u00e9es d''\u00e9v\u00e9nements ayant \u00e9chou\u00e9. Un nouveau message d''erreur g\u00e9n\u00e9rique est donc cr\u00e9\u00e9. Erreur {0}"} , 
        {"WBIRecovery.SystemException.NotReported"                               , "CWRCV0084W: Le syst\u00e8me n''a pas pu renvoyer l''exception syst\u00e8me pour l''ID de message {0} \u00e0 l''appelant, ce qui entra\u00eene la cr\u00e9ation d''un \u00e9v\u00e9nement ayant \u00e9chou\u00e9. Erreur {1}."} , 
        {"WBIRecovery.SystemException.Reported"                                  , "CWRCV0083I: L''exception syst\u00e8me pour l''ID de message {0} a \u00e9t\u00e9 renvoy\u00e9e \u00e0 l''appelant."} , 
        {"WBIRecovery.SystemException.TargetHeader"                              , "CWRCV0094W: Le message SCA n'a pas de destination cible dans l'en-t\u00eate. L'exception syst\u00e8me ne peut donc pas \u00eatre renvoy\u00e9e \u00e0 l'appelant et un \u00e9v\u00e9nement ayant \u00e9chou\u00e9 est g\u00e9n\u00e9r\u00e9."} , 
        {"WBIRecovery.scawle.config"                                             , "CWRCV0118E: La destination d''exception de la file d''attente SCA WLE n''a pas pu \u00eatre modifi\u00e9e vers la file d''attente des \u00e9v\u00e9nements ayant \u00e9chou\u00e9. Erreur {0}"} 
    };
}
