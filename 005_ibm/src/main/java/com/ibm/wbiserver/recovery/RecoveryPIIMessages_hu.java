/*
 * Supplies Hungarian text for the recovery messages as a locale-specific resource bundle, in which
 * one static table pairs each lookup key with a message string. The platform's ListResourceBundle
 * machinery turns that table into key lookups. ResourceBundle.getBundle picks this class for the
 * Hungarian locale through the _hu suffix on the base name. Keys missing here are then looked up
 * in the parent bundles. Numbered placeholders such as {0} and {1} come back unfilled, so
 * substituting arguments is left to whoever formats the retrieved text.
 */
package com.ibm.wbiserver.recovery;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass, only getContents has to be supplied. The base class calls it
 * on the first getObject, getString or getKeys, loads every row into an internal hash map, and
 * answers later lookups from that map. A key found neither in this table nor in any parent bundle
 * makes the lookup throw MissingResourceException. Adding a message therefore means adding a row
 * here and in the other locale bundles that share the base name; otherwise those locales fall back
 * to their parents.
 */
public class RecoveryPIIMessages_hu extends ListResourceBundle
{
	/**
	 * Each row must be a two-element array: a non-null String key first, then a non-null value.
	 * When loading the rows, the base class throws NullPointerException for a null key or value
	 * and ClassCastException for a key that is not a String. If two rows used the same key, the
	 * later row would overwrite the earlier one in the loaded map. No error is raised for such a
	 * duplicate, so a repeated key would silently hide one message.
	 */
	public Object[][] getContents()
	{
		// Hands back the static array itself rather than a copy, so every instance of this bundle
		// gives the base class the same rows.
		return s_contents;
	}

	private static final Object[][] s_contents =
	{
		{ "WBIRecovery.App.NotFound", "CWRCV0107I: A helyreállítási alkalmazás nem került telepítésre a kiszolgálón." },
		{ "WBIRecovery.BODeserialize.Failed", "CWRCV0109W: Az XML soros\u00EDt\u00E1sa nem sz\u00FCntethet\u0151 meg egy \u00FCzleti objektumba a k\u00F6vetkez\u0151 kiv\u00E9tel miatt: {0}." },
		{ "WBIRecovery.BOType.NotFound", "CWRCV0112W: Az \u00FCzletiobjektum-t\u00EDpus nev\u00E9t a k\u00F6vetkez\u0151 kiv\u00E9tel miatt nem lehet visszaadni: {0}." },
		{ "WBIRecovery.BPC.CountFailed", "CWRCV0096W: A sikertelen esem\u00E9nyek sz\u00E1m\u00E1nak {1} JNDI n\u00E9vvel rendelkez\u0151 \u00FCzletifolyamat-t\u00E1rol\u00F3b\u00F3l val\u00F3 lek\u00E9r\u00E9se k\u00F6zben kiv\u00E9tel t\u00F6rt\u00E9nt. Hiba: {0}." },
		{ "WBIRecovery.BPC.GetDetailFailed", "CWRCV0103E: A sikertelen esem\u00E9ny r\u00E9szleteinek \u00FCzletifolyamat-t\u00E1rol\u00F3b\u00F3l val\u00F3 lek\u00E9r\u00E9se k\u00F6zben kiv\u00E9tel t\u00F6rt\u00E9nt. Hiba: {0}." },
		{ "WBIRecovery.BPC.GetFailed", "CWRCV0097W: A sikertelen esem\u00E9nyek {1} JNDI n\u00E9vvel rendelkez\u0151 \u00FCzletifolyamat-t\u00E1rol\u00F3b\u00F3l val\u00F3 lek\u00E9r\u00E9se k\u00F6zben kiv\u00E9tel t\u00F6rt\u00E9nt. Hiba: {0}." },
		{ "WBIRecovery.BPC.WhereClauseFailed", "CWRCV0098W: A WHERE r\u00E9szkifejez\u00E9s \u00FCzletifolyamat-hib\u00E1k beolvas\u00E1sa \u00E9rdek\u00E9ben val\u00F3 lek\u00E9r\u00E9se k\u00F6zben kiv\u00E9tel t\u00F6rt\u00E9nt. Hiba: {0}." },
		{ "WBIRecovery.Cfg.ConfigMBeanFail", "CWRCV0040E: A helyreállítási MBean nem lett aktiválva." },
		{ "WBIRecovery.Cfg.ConfigMBeanSuccess", "CWRCV0039I: A helyreállítási MBean sikeresen aktiválva lett." },
		{ "WBIRecovery.Cfg.CreateASExist", "CWRCV0037I: A(z) \"{0}\" aktiválási specifikáció már létezik." },
		{ "WBIRecovery.Cfg.CreateASFail", "CWRCV0038E: A(z) \"{0}\" aktiválási specifikáció nem jött létre." },
		{ "WBIRecovery.Cfg.CreateASSuccess", "CWRCV0036I: A(z) \"{0}\" aktiválási specifikáció sikeresen létrejött." },
		{ "WBIRecovery.Cfg.CreateDestFail", "CWRCV0044E: A(z) \"{0}\" sikertelen esem\u00E9ny nem j\u00F6tt l\u00E9tre." },
		{ "WBIRecovery.Cfg.CreateDestSuccess", "CWRCV0043I: A(z) \"{0}\" sikertelen esem\u00E9nyc\u00E9l sikeresen l\u00E9trej\u00F6tt." },
		{ "WBIRecovery.Cfg.DBTYPE", "CWRCV0088I: Az adatb\u00E1zis t\u00EDpusa: {0}." },
		{ "WBIRecovery.Cfg.DeploymentFailed", "CWRCV0047E: A(z) \"{0}\" helyre\u00E1ll\u00EDt\u00E1s-bevezet\u00E9si feladata meghi\u00FAsult." },
		{ "WBIRecovery.Cfg.DeploymentStart", "CWRCV0045I: A(z) \"{0}\" helyre\u00E1ll\u00EDt\u00E1s-bevezet\u00E9si feladata folyamatban van." },
		{ "WBIRecovery.Cfg.DeploymentSucceed", "CWRCV0046I: A(z) \"{0}\" helyre\u00E1ll\u00EDt\u00E1s-bevezet\u00E9si feladata sikeresen befejez\u0151d\u00F6tt." },
		{ "WBIRecovery.Cfg.InstallAppFail", "CWRCV0042E: A helyre\u00E1ll\u00EDt\u00E1si alkalmaz\u00E1s nem lett telep\u00EDtve." },
		{ "WBIRecovery.Cfg.InstallAppSuccess", "CWRCV0041I: A helyre\u00E1ll\u00EDt\u00E1si alkalmaz\u00E1s sikeresen telep\u00EDt\u00E9sre ker\u00FClt." },
		{ "WBIRecovery.Config.AppMapError", "CWRCV0074E: A k\u00F6vetkez\u0151 hiba l\u00E9pett fel a helyre\u00E1ll\u00EDt\u00E1si alkalmaz\u00E1s lek\u00E9pez\u00E9si inform\u00E1ci\u00F3inak ellen\u0151rz\u00E9se sor\u00E1n: {0}" },
		{ "WBIRecovery.Config.InvalidProfile", "CWRCV0073W: Ez nem t\u00E1mogatott profil. Ez\u00E9rt a helyre\u00E1ll\u00EDt\u00E1s nem ker\u00FCl be\u00E1ll\u00EDt\u00E1sra a f\u00FCrth\u00F6z." },
		{ "WBIRecovery.Config.VarNotFound", "CWRCV0075E: A rendszer nem tudja lek\u00E9rni a(z) {0} v\u00E1ltoz\u00F3t. Hiba: {1}" },
		{ "WBIRecovery.Converter.ConnectionFailed", "CWRCV0090E: Az \u00F6r\u00F6k\u00F6lt sikertelen esem\u00E9ny \u00E1talak\u00EDt\u00E1s\u00E1ra tett k\u00EDs\u00E9rlet sor\u00E1n nem lehet csatlakozni az adatb\u00E1zishoz. Hiba: {0}" },
		{ "WBIRecovery.Converter.ConvertedFE", "CWRCV0093I: {0} sikertelen esem\u00E9ny ker\u00FClt \u00E1talak\u00EDt\u00E1sra." },
		{ "WBIRecovery.Converter.DOToXML", "CWRCV0104E: A param\u00E9tereket nem lehet az adatobjektumb\u00F3l XML dokumentumba kibontani. Hiba: {0}" },
		{ "WBIRecovery.Converter.Failure", "CWRCV0092E: A sikertelen esem\u00E9ny nem ker\u00FClt sikeresen \u00E1talak\u00EDt\u00E1sra. Hiba: {0}" },
		{ "WBIRecovery.Converter.TotalFE", "CWRCV0091I: A sikertelen esem\u00E9nyek sz\u00E1ma \u00F6sszesen: {0}." },
		{ "WBIRecovery.DB.CommandFailure", "CWRCV0077E: Az adatb\u00E1zist\u00EDpus nem k\u00E9rhet\u0151 le. Ha az adatb\u00E1zis nem Db2zOS, a sikertelen esem\u00E9nykezel\u00E9s tov\u00E1bbra is hib\u00E1tlanul fog m\u0171k\u00F6dni." },
		{ "WBIRecovery.DB.DbNull", "CWRCV0076E: Az \u00E1ltal\u00E1nos adatb\u00E1zis alrendszer \u00E1ltal visszaadott adatb\u00E1zist\u00EDpus null. Ha az adatb\u00E1zis nem Db2zOS, a sikertelen esem\u00E9nykezel\u00E9s tov\u00E1bbra is hib\u00E1tlanul fog m\u0171k\u00F6dni." },
		{ "WBIRecovery.DBType.CommandFailure", "CWRCV0114W: Az adatb\u00E1zist\u00EDpus nem k\u00E9rhet\u0151 le. Ha az adatb\u00E1zis nem Db2zOS t\u00EDpus\u00FA, a sikertelen esem\u00E9nykezel\u00E9s tov\u00E1bbra is hib\u00E1tlanul fog m\u0171k\u00F6dni." },
		{ "WBIRecovery.Deserialize.Failed", "CWRCV0106E: Az \u00FCzenet soros\u00EDtott form\u00E1ja nem alak\u00EDthat\u00F3 vissza byte-okb\u00F3l param\u00E9terlist\u00E1v\u00E1. Hiba: {0}" },
		{ "WBIRecovery.ES.FactoryNotFound", "CWRCV0072W: A k\u00F6vetkez\u0151 kiv\u00E9tel t\u00F6rt\u00E9nt az esem\u00E9ny-sorrendez\u00E9si seg\u00E9dprogram megh\u00EDv\u00E1sakor: {0}" },
		{ "WBIRecovery.ESUtilFactory.Initialized", "CWRCV0085I: Az esem\u00E9ny-sorrendez\u00E9si seg\u00E9dprogramgy\u00E1r inicializ\u00E1l\u00E1sra ker\u00FClt: {0}." },
		{ "WBIRecovery.Exception.Failed", "CWRCV0113W: A kiv\u00E9telinform\u00E1ci\u00F3k a sikertelen esem\u00E9nyeket tartalmaz\u00F3 adatb\u00E1zisb\u00F3l val\u00F3 lek\u00E9r\u00E9se meghi\u00FAsult a(z) {0}kiv\u00E9tel miatt." },
		{ "WBIRecovery.FailedEvent.NotFound", "CWRCV0111W: A(z) {0} azonos\u00EDt\u00F3val rendelkez\u0151 sikertelen esem\u00E9ny nem l\u00E9tezik az adatb\u00E1zisban." },
		{ "WBIRecovery.HoldQueue.CountFailed", "CWRCV0099W: A sikertelen esem\u00E9nyek sz\u00E1m\u00E1nak \u00FCzletifolyamat-felf\u00FCggeszt\u00E9si sorb\u00F3l val\u00F3 lek\u00E9r\u00E9se k\u00F6zben kiv\u00E9tel t\u00F6rt\u00E9nt. Hiba: {0}." },
		{ "WBIRecovery.HoldQueue.GetDetailFailed", "CWRCV0102W: A sikertelen esem\u00E9ny r\u00E9szleteinek \u00FCzletifolyamat-felf\u00FCggeszt\u00E9si sorb\u00F3l val\u00F3 lek\u00E9r\u00E9se k\u00F6zben kiv\u00E9tel t\u00F6rt\u00E9nt. Hiba: {0}." },
		{ "WBIRecovery.HoldQueue.GetFailed", "CWRCV0100W: A sikertelen esem\u00E9nyek \u00FCzletifolyamat-felf\u00FCggeszt\u00E9si sorb\u00F3l val\u00F3 lek\u00E9r\u00E9se k\u00F6zben kiv\u00E9tel t\u00F6rt\u00E9nt. Hiba: {0}." },
		{ "WBIRecovery.Install.InvalidSetAttributesArguments", "CWRCV0081E: A tov\u00E1bb\u00EDt\u00E1si \u00FAtvonal vagy a fogad\u00F3 kiz\u00E1r\u00F3lagos jelz\u0151 nem friss\u00EDthet\u0151 a sorokon, mivel a bemeneti argumentum null." },
		{ "WBIRecovery.Install.NullArgument", "CWRCV0078E: A t\u00E1rol\u00E1s \u00E9s tov\u00E1bb\u00EDt\u00E1s szolg\u00E1ltat\u00E1s nem inicializ\u00E1lhat\u00F3 megfelel\u0151en \u00E9s nem lesz enged\u00E9lyezett, mivel a(z) {0} argumentum null." },
		{ "WBIRecovery.Install.QueueCreated", "CWRCV0089I: A t\u00E1rol\u00E1s \u00E9s tov\u00E1bb\u00EDt\u00E1s sor l\u00E9trehoz\u00E1sra ker\u00FClt a(z) {0} c\u00EDmzett sz\u00E1m\u00E1ra." },
		{ "WBIRecovery.Install.QueueNotCreated", "CWRCV0080E: A t\u00E1rol\u00E1s \u00E9s tov\u00E1bb\u00EDt\u00E1s sor a(z) {0} c\u00E9lhoz nem j\u00F6tt l\u00E9tre. Hiba: {1}" },
		{ "WBIRecovery.Install.WebServerError", "CWRCV0079E: A k\u00f6vetkez\u0151 kiv\u00e9tel t\u00f6rt\u00e9nt annak ellen\u0151rz\u00e9se sor\u00e1n, hogy a kiszolg\u00e1l\u00f3 webkiszolg\u00e1l\u00f3-e: {0}" },
		{ "WBIRecovery.MBean.Activated", "CWRCV0086I: A sikertelenesem\u00E9ny-kezel\u0151 Mbean aktiv\u00E1l\u00E1sra ker\u00FClt." },
		{ "WBIRecovery.MBean.CountFE", "CWRCV0003I: Az \u00F6sszes hib\u00E1s esem\u00E9ny sz\u00E1ma {0}." },
		{ "WBIRecovery.MBean.CountFEFailed", "CWRCV0004E: A sikertelen esem\u00E9nyek sz\u00E1ma nem k\u00E9rhet\u0151 le." },
		{ "WBIRecovery.MBean.CountFESID", "CWRCV0048I: A(z) \"{0}\" munkamenet-azonos\u00EDt\u00F3j\u00FA hib\u00E1s esem\u00E9nyek sz\u00E1ma \"{1}\"." },
		{ "WBIRecovery.MBean.CountFESIDFailed", "CWRCV0049E: A(z) \"{0}\" munkamenet-azonos\u00EDt\u00F3val rendelkez\u0151 sikertelen esem\u00E9nyek sz\u00E1ma nem k\u00E9rhet\u0151 le." },
		{ "WBIRecovery.MBean.CountQueryFE", "CWRCV0057I: A sikertelen esem\u00E9nyek sz\u00E1ma: \"{0}\"." },
		{ "WBIRecovery.MBean.CountQueryFEFailed", "CWRCV0058E: A sikertelen esem\u00E9nyek sz\u00E1ma a k\u00F6vetkez\u0151 felt\u00E9telekkel nem k\u00E9rhet\u0151 le: Modul: \"{0}\", \u00D6sszetev\u0151: \"{1}\", M\u0171velet: \"{2}\", Esem\u00E9nyt\u00EDpus: \"{3}\", Esem\u00E9ny\u00E1llapot: \"{4}\", Kezd\u00E9si id\u0151pont: \"{5}\", Befejez\u00E9si id\u0151pont: \"{6}\", Telep\u00EDt\u00E9si c\u00E9l: \"{7}\"." },
		{ "WBIRecovery.MBean.DiscardAll", "CWRCV0028I: Minden meghi\u00FAsult esem\u00E9ny sikeresen t\u00F6r\u00F6lve lett." },
		{ "WBIRecovery.MBean.DiscardAllFailed", "CWRCV0029E: Az \u00F6sszes sikertelen esem\u00E9ny t\u00F6rl\u00E9si folyamata le\u00E1ll\u00EDt\u00E1sra ker\u00FClt." },
		{ "WBIRecovery.MBean.DiscardFE", "CWRCV0030I: A k\u00F6vetkez\u0151 sz\u00E1m\u00FA sikertelen esem\u00E9ny sikeresen t\u00F6rl\u00E9sre ker\u00FClt: {0}\"." },
		{ "WBIRecovery.MBean.DiscardFEMsgIdErr", "CWRCV0031E: A sikertelen esem\u00E9ny nem lett t\u00F6r\u00F6lve, mivel nem rendelkezik \u00E9rv\u00E9nyes \u00FCzenetazonos\u00EDt\u00F3val." },
		{ "WBIRecovery.MBean.DiscardFEWarning", "CWRCV0032W: A k\u00F6vetkez\u0151 sz\u00E1m\u00FA sikertelen esem\u00E9ny t\u00F6rl\u00E9se sor\u00E1n hib\u00E1k l\u00E9ptek fel: {0}\"." },
		{ "WBIRecovery.MBean.GotAllFE", "CWRCV0005I: A rendszer minden hib\u00E1s esem\u00E9nyt visszaadott." },
		{ "WBIRecovery.MBean.GotAllFEFailed", "CWRCV0007E: A sikertelen esem\u00E9nyek nem k\u00E9rhet\u0151k le." },
		{ "WBIRecovery.MBean.GotBFMHoldFEDetailFailed", "CWRCV0066E: A(z) \"{0}\" \u00FCzenetazonos\u00EDt\u00F3val rendelkez\u0151 sikertelen BFM felf\u00FCggeszt\u00E9si esem\u00E9ny \u00FCzenetinform\u00E1ci\u00F3i nem k\u00E9rhet\u0151k le." },
		{ "WBIRecovery.MBean.GotBOTypeName", "CWRCV0017I: Az \u00F6sszes sikertelen esem\u00E9ny \u00FCzleti objektum t\u00EDpus neve visszaad\u00E1sra ker\u00FClt." },
		{ "WBIRecovery.MBean.GotBOTypeNameFailed", "CWRCV0019E: Nem k\u00E9rhet\u0151 le az \u00F6sszes sikertelen esem\u00E9ny \u00FCzleti objektum t\u00EDpus neve." },
		{ "WBIRecovery.MBean.GotBOTypeNameWarning", "CWRCV0018W: Nem ker\u00FClt visszaad\u00E1sra \u00FCzleti objektum t\u00EDpus n\u00E9v. A(z) \"{0}\" oldalm\u00E9ret-param\u00E9ter null\u00E1n\u00E1l kisebb." },
		{ "WBIRecovery.MBean.GotBPCFEDetailFailed", "CWRCV0065E: A(z) \"{0}\" \u00FCzenetazonos\u00EDt\u00F3val rendelkez\u0151 sikertelen BPC esem\u00E9ny \u00FCzenetinform\u00E1ci\u00F3i nem k\u00E9rhet\u0151k le." },
		{ "WBIRecovery.MBean.GotFEDest", "CWRCV0008I: A k\u00F6vetkez\u0151 felt\u00E9telekkel rendelkez\u0151 c\u00E9l sikertelen esem\u00E9nyei ker\u00FCltek lek\u00E9r\u00E9sre: c\u00E9l modul: \"{0}\", c\u00E9l\u00F6sszetev\u0151: \"{1}\", c\u00E9lmet\u00F3dus: \"{2}\"." },
		{ "WBIRecovery.MBean.GotFEDestFailed", "CWRCV0010E: A k\u00F6vetkez\u0151 felt\u00E9telekkel rendelkez\u0151 c\u00E9l sikertelen esem\u00E9nyei nem k\u00E9rhet\u0151k le: c\u00E9lmodul: \"{0}\", c\u00E9l\u00F6sszetev\u0151: \"{1}\", c\u00E9lmet\u00F3dus: \"{2}\"." },
		{ "WBIRecovery.MBean.GotFEDetail", "CWRCV0063I: Az \u00FCzenetinform\u00E1ci\u00F3k visszaad\u00E1sra ker\u00FClt a(z) \"{0}\" \u00FCzenetazonos\u00EDt\u00F3val rendelkez\u0151 sikertelen esem\u00E9nyekhez." },
		{ "WBIRecovery.MBean.GotFEDetailFailed", "CWRCV0064E: A(z) \"{0}\" \u00FCzenetazonos\u00EDt\u00F3val rendelkez\u0151 sikertelen esem\u00E9ny \u00FCzenetinform\u00E1ci\u00F3i nem k\u00E9rhet\u0151k le." },
		{ "WBIRecovery.MBean.GotFEException", "CWRCV0023I: A k\u00F6vetkez\u0151 kiv\u00E9tellel meghi\u00FAsult esem\u00E9nyek lek\u00E9r\u00E9sre ker\u00FCltek: {0}\"." },
		{ "WBIRecovery.MBean.GotFEExceptionFailed", "CWRCV0025E: A k\u00F6vetkez\u0151 kiv\u00E9tellel meghi\u00FAsult esem\u00E9nyek nem k\u00E9rhet\u0151k le: {0}\"." },
		{ "WBIRecovery.MBean.GotFEParam", "CWRCV0053E: Az \u00FCzleti adatok nem jelen\u00EDthet\u0151k meg megfelel\u0151en a(z) \"{0}\" \u00FCzenetazonos\u00EDt\u00F3val rendelkez\u0151 sikertelen esem\u00E9nyekhez." },
		{ "WBIRecovery.MBean.GotFEParamConnHostMissing", "CWRCV0055E: A kapcsolat hosztn\u00E9v nincs megadva az adminisztr\u00E1ci\u00F3s konzol tulajdons\u00E1gokban." },
		{ "WBIRecovery.MBean.GotFEParamConnPortMissing", "CWRCV0056E: A kapcsolat portsz\u00E1m nincs megadva az adminisztr\u00E1ci\u00F3s konzol tulajdons\u00E1gokban." },
		{ "WBIRecovery.MBean.GotFEParamConnTypeInvalid", "CWRCV0054E: Az adminisztr\u00E1ci\u00F3s \u00FCgyf\u00E9l tulajdons\u00E1gokban megadott \"{0}\" kapcsolatt\u00EDpus nem t\u00E1mogatott." },
		{ "WBIRecovery.MBean.GotFESID", "CWRCV0050I: A(z) \"{0}\" munkamenet-azonos\u00EDt\u00F3val rendelkez\u0151 sikertelen esem\u00E9ny ker\u00FClt lek\u00E9r\u00E9sre." },
		{ "WBIRecovery.MBean.GotFESIDFailed", "CWRCV0052E: A(z) \"{0}\" munkamenet-azonos\u00EDt\u00F3val rendelkez\u0151 sikertelen esem\u00E9nyek nem k\u00E9rhet\u0151k le." },
		{ "WBIRecovery.MBean.GotFESour", "CWRCV0011I: A k\u00F6vetkez\u0151 felt\u00E9telekkel rendelkez\u0151 forr\u00E1s sikertelen esem\u00E9nyei lek\u00E9r\u00E9sre ker\u00FCltek: forr\u00E1smodul: \"{0}\", forr\u00E1s\u00F6sszetev\u0151: \"{1}\"." },
		{ "WBIRecovery.MBean.GotFESourFailed", "CWRCV0013E: A k\u00F6vetkez\u0151 felt\u00E9telekkel rendelkez\u0151 forr\u00E1s sikertelen esem\u00E9nyei nem k\u00E9rhet\u0151k le: forr\u00E1smodul: \"{0}\", forr\u00E1s\u00F6sszetev\u0151: \"{1}\"." },
		{ "WBIRecovery.MBean.GotFETime", "CWRCV0014I: A sikertelen esem\u00E9nyek a k\u00F6vetkez\u0151 d\u00E1tumokkal rendelkez\u0151 forr\u00E1shoz lek\u00E9r\u00E9sre ker\u00FCltek: \"{0}\" d\u00E1tumt\u00F3l a(z) \"{1}\" d\u00E1tumig." },
		{ "WBIRecovery.MBean.GotFETimeFailed", "CWRCV0016E: A sikertelen esem\u00E9nyek a k\u00F6vetkez\u0151 id\u0151tartamhoz nem k\u00E9rhet\u0151k el: \"{0}\" d\u00E1tumt\u00F3l a(z) \"{1}\" d\u00E1tumig." },
		{ "WBIRecovery.MBean.GotFEType", "CWRCV0020I: A(z) \"{0}\" \u00FCzleti objektum t\u00EDpussal rendelkez\u0151 sikertelen esem\u00E9nyek lek\u00E9r\u00E9sre ker\u00FCltek." },
		{ "WBIRecovery.MBean.GotFETypeFailed", "CWRCV0022E: A(z) \"{0}\" \u00FCzleti objektum t\u00EDpussal rendelkez\u0151 sikertelen esem\u00E9nyek nem k\u00E9rhet\u0151k le." },
		{ "WBIRecovery.MBean.GotFEWarning", "CWRCV0006W: Nem ker\u00FCltek visszaad\u00E1sra sikertelen esem\u00E9nyek. A(z) \"{0}\" oldalm\u00E9ret-param\u00E9ter null\u00E1n\u00E1l kisebb." },
		{ "WBIRecovery.MBean.GotFEWithP", "CWRCV0026I: Az \u00FCzenetinform\u00E1ci\u00F3k visszaad\u00E1sra ker\u00FClt a(z) \"{0}\" \u00FCzenetazonos\u00EDt\u00F3val rendelkez\u0151 sikertelen esem\u00E9nyekhez." },
		{ "WBIRecovery.MBean.GotFEWithPFailed", "CWRCV0027E: A(z) \"{0}\" \u00FCzenetazonos\u00EDt\u00F3val rendelkez\u0151 sikertelen esem\u00E9ny \u00FCzenetinform\u00E1ci\u00F3i nem k\u00E9rhet\u0151k le." },
		{ "WBIRecovery.MBean.GotQueryFE", "CWRCV0059I: A sikertelen esem\u00E9nyek a k\u00F6vetkez\u0151 felt\u00E9telekkel lek\u00E9r\u00E9sre ker\u00FCltek: Modul: \"{0}\", \u00D6sszetev\u0151: \"{1}\", M\u0171velet: \"{2}\", Esem\u00E9nyt\u00EDpus: \"{3}\", Esem\u00E9ny\u00E1llapot: \"{4}\", Kezd\u00E9si id\u0151pont: \"{5}\", Befejez\u00E9si id\u0151pont: \"{6}\", Telep\u00EDt\u00E9si c\u00E9l: \"{7}\"." },
		{ "WBIRecovery.MBean.GotQueryFEFailed", "CWRCV0060E: A sikertelen esem\u00E9nyek a k\u00F6vetkez\u0151 felt\u00E9telekkel nem k\u00E9rhet\u0151k le: Modul: \"{0}\", \u00D6sszetev\u0151: \"{1}\", M\u0171velet: \"{2}\", Esem\u00E9nyt\u00EDpus: \"{3}\", Esem\u00E9ny\u00E1llapot: \"{4}\", Kezd\u00E9si id\u0151pont: \"{5}\", Befejez\u00E9si id\u0151pont: \"{6}\", Telep\u00EDt\u00E9si c\u00E9l: \"{7}\"." },
		{ "WBIRecovery.MBean.ResubFE", "CWRCV0033I: A k\u00F6vetkez\u0151 sz\u00E1m\u00FA sikertelen esem\u00E9ny sikeresen \u00FAjrak\u00FCld\u00E9sre ker\u00FClt: {0}\"." },
		{ "WBIRecovery.MBean.ResubFEIllegalArg", "CWRCV0034E: A(z) \"{0}\" \u00FAjrak\u00FCld\u00F6tt sikertelen esem\u00E9ny \u00E9rv\u00E9nytelen." },
		{ "WBIRecovery.MBean.ResubFEWarning", "CWRCV0035W: A k\u00F6vetkez\u0151 sz\u00E1m\u00FA sikertelen esem\u00E9ny az \u00FAjrak\u00FCld\u00E9s sor\u00E1n hib\u00E1kat \u00E9szlelt: {0}\"." },
		{ "WBIRecovery.MDB.GotMessage", "CWRCV0001I: Az \u00FCzenet a(z) \"{0}\" kiv\u00E9telsorb\u00F3l \u00E9rkezett." },
		{ "WBIRecovery.MDB.SaveFailed", "CWRCV0115W: A(z) {0} azonos\u00EDt\u00F3val rendelkez\u0151 sikertelen esem\u00E9ny nem menthet\u0151 az adatb\u00E1zisban. A rendszer ehelyett a rendszerkiv\u00E9teli c\u00E9lhoz ir\u00E1ny\u00EDtja \u00E1t. Hiba: {1}" },
		{ "WBIRecovery.MDB.SaveMessage", "CWRCV0002I: A(z) \"{0}\" \u00FCzenetazonos\u00EDt\u00F3val rendelkez\u0151 sikertelen esem\u00E9ny sikeresen ment\u00E9sre ker\u00FClt." },
		{ "WBIRecovery.ParameterDB.Failed", "CWRCV0110W: Kiv\u00E9tel \u00E1llt el\u0151 a m\u0171veleti param\u00E9terek adatb\u00E1zisa ment\u00E9se k\u00F6zben. Hiba: {0}." },
		{ "WBIRecovery.QueryFilters.InvalidFilterName", "CWRCV0061E: A lek\u00E9rdez\u00E9ssz\u0171r\u0151k sz\u00E1m\u00E1ra be\u00E1ll\u00EDtott \"{0}\" sz\u0171r\u0151n\u00E9v \u00E9rv\u00E9nytelen." },
		{ "WBIRecovery.QueryFilters.InvalidFilterValue", "CWRCV0062E: A(z) \"{1}\" lek\u00E9rdez\u00E9ssz\u0171r\u0151 sz\u00E1m\u00E1ra be\u00E1ll\u00EDtott \"{0}\" sz\u0171r\u0151\u00E9rt\u00E9k \u00E9rv\u00E9nytelen." },
		{ "WBIRecovery.ResubmitES.NotAllowed", "CWRCV0082I: A(z) {0} \u00FCzenetazonos\u00EDt\u00F3val rendelkez\u0151 esem\u00E9ny nem k\u00FCldhet\u0151 \u00FAjra,  mivel az esem\u00E9nysorrendez\u00E9s min\u0151s\u00EDt\u00E9sre, a t\u00E1rol\u00E1s \u00E9s tov\u00E1bb\u00EDt\u00E1s pedig aktiv\u00E1l\u00E1sra ker\u00FClt ezen az \u00F6sszetev\u0151n. " },
		{ "WBIRecovery.ResubmitResponse.Failed", "CWRCV0101E: A(z) {0} \u00FCzenetazonos\u00EDt\u00F3val rendelkez\u0151 hibav\u00E1lasz h\u00EDv\u00F3nak val\u00F3 \u00FAjrak\u00FCld\u00E9se k\u00F6zben kiv\u00E9tel t\u00F6rt\u00E9nt. Hiba: {1}." },
		{ "WBIRecovery.Retrieve.Failure", "CWRCV0116E: A(z) {0} azonos\u00EDt\u00F3val rendelkez\u0151 hibav\u00E1lasz-\u00FCzenet nem k\u00FCldhet\u0151 el a h\u00EDv\u00F3hoz a c\u00E9linform\u00E1ci\u00F3 lek\u00E9r\u00E9se sor\u00E1n t\u00F6rt\u00E9nt kiv\u00E9tel miatt. Hiba: {1}" },
		{ "WBIRecovery.Return.Failure", "CWRCV0117E: A(z) {0} azonos\u00EDt\u00F3val rendelkez\u0151 hibav\u00E1lasz-\u00FCzenet nem k\u00FCldhet\u0151 el a h\u00EDv\u00F3hoz, mert kiv\u00E9tel t\u00F6rt\u00E9nt a v\u00E1lasz\u00FCzenet visszaad\u00E1sa sor\u00E1n. Hiba: {1}" },
		{ "WBIRecovery.SCA.EmptyExceptionDetails", "CWRCV0071W: A szolg\u00E1ltat\u00E1sintegr\u00E1ci\u00F3s s\u00EDn (SIBus) \u00FCzenet nem tartalmaz kiv\u00E9telinform\u00E1ci\u00F3kat." },
		{ "WBIRecovery.SCA.ReadObjectFailed", "CWRCV0070W:  A szolg\u00E1ltat\u00E1s\u00F6sszetev\u0151-alap\u00FA architekt\u00FAra (SCA) \u00FCzenett\u00F6rzs vagy az \u00E1talak\u00EDt\u00E1si t\u00EDpus jelz\u0151 nem l\u00E9tezik a szolg\u00E1ltat\u00E1sintegr\u00E1ci\u00F3s s\u00EDn (SIBus) \u00FCzenetben, vagy nem fejthet\u0151 vissza a SIBus \u00FCzenetb\u0151l." },
		{ "WBIRecovery.SFMBean.Activated", "CWRCV0087I: A t\u00E1rol\u00E1s- \u00E9s tov\u00E1bb\u00EDt\u00E1skezel\u0151 Mbean aktiv\u00E1l\u00E1sra ker\u00FCl." },
		{ "WBIRecovery.SIBUS.MessageConversionFailed", "CWRCV0069E: Nem \u00E1ll\u00EDthat\u00F3 el\u0151 sikertelen esem\u00E9ny, mivel a szolg\u00E1ltat\u00E1sintegr\u00E1ci\u00F3s s\u00EDn (SIBus) \u00FCzenet nem hozhat\u00F3 l\u00E9tre. Ok: {0}" },
		{ "WBIRecovery.SIBUS.MessageCreationFailed", "CWRCV0068E: A sikertelen esem\u00E9ny nem tartalmazza az eredeti kiv\u00E9tel\u00FCzenetet, mivel a szolg\u00E1ltat\u00E1sintegr\u00E1ci\u00F3s s\u00EDn (SIBus) \u00FCzenet nem hozhat\u00F3 l\u00E9tre. Ok: {0}" },
		{ "WBIRecovery.SIBUS.MessageRetrievalFailed", "CWRCV0067E: A szolg\u00E1ltat\u00E1s\u00F6sszetev\u0151-alap\u00FA architekt\u00FAra (SCA) \u00FCzenet a k\u00F6vetkez\u0151 ok miatt nem k\u00E9rhet\u0151 le a szolg\u00E1ltat\u00E1sintegr\u00E1ci\u00F3s s\u00EDn (SIBus) \u00FCzenetb\u0151l: {0}" },
		{ "WBIRecovery.SessionDiscard.Failed", "CWRCV0108W: A konfigur\u00E1ci\u00F3s folyamat nem vethet\u0151 el a(z) {0} kiv\u00E9tel miatt." },
		{ "WBIRecovery.SystemException.ExtractFailure", "CWRCV0105E: A(z) {0} \u00FCzenetazonos\u00EDt\u00F3val rendelkez\u0151 SCA \u00FCzenet nem bonthat\u00F3 ki az SIBus \u00FCzenetb\u0151l. Hiba: {1}" },
		{ "WBIRecovery.SystemException.FailureMessage", "CWRCV0095W: A hiba\u00FCzenet sikertelen esem\u00E9ny adatb\u00E1zisb\u00F3l val\u00F3 lek\u00E9r\u00E9se sor\u00E1n hiba t\u00F6rt\u00E9nt, \u00EDgy egy \u00FAj \u00E1ltal\u00E1nos hiba\u00FCzenet ker\u00FCl l\u00E9trehoz\u00E1sra. Hiba: {0}" },
		{ "WBIRecovery.SystemException.NotReported", "CWRCV0084W: A rendszer nem tudta visszaadni a h\u00EDv\u00F3nak a(z) {0} \u00FCzenetazonos\u00EDt\u00F3 rendszerkiv\u00E9tel\u00E9t, \u00EDgy egy sikertelen esem\u00E9ny ker\u00FCl l\u00E9trehoz\u00E1sra. Hiba: {1}." },
		{ "WBIRecovery.SystemException.Reported", "CWRCV0083I: A(z) {0} \u00FCzenetazonos\u00EDt\u00F3 rendszerkiv\u00E9tel\u00E9r\u0151l \u00E9rkezett jelent\u00E9s a h\u00EDv\u00F3 sz\u00E1m\u00E1ra." },
		{ "WBIRecovery.SystemException.TargetHeader", "CWRCV0094W: Az SCA \u00FCzenet nem rendelkezik a fejl\u00E9cben c\u00E9l c\u00EDmzettel, \u00EDgy a rendszerkiv\u00E9telr\u0151l nem lehet jelent\u00E9st k\u00FCldeni a h\u00EDv\u00F3nak, \u00E9s egy sikertelen esem\u00E9ny ker\u00FCl el\u0151\u00E1ll\u00EDt\u00E1sra." },
		{ "WBIRecovery.scawle.config", "CWRCV0118E: Az SCA WLE-sor kiv\u00E9teli c\u00E9lj\u00E1t nem siker\u00FClt a meghi\u00FAsultesem\u00E9ny-sorra m\u00F3dos\u00EDtani. Hiba: {0}" }
	};
}
