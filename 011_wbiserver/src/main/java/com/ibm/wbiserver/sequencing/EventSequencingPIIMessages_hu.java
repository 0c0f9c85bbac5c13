/*
 * Supplies the Hungarian text for the event sequencing messages as a ListResourceBundle table,
 * where each entry pairs a lookup key with a message that begins with its CWRES code.
 * ResourceBundle.getBundle chooses this class for a Hungarian locale because of its _hu suffix.
 * ListResourceBundle then reads the table through getContents to answer getString or getObject for
 * a key. The keys are the same as in the Italian bundle, so one key finds the matching message in
 * either language. Placeholders such as {0} refer to arguments by their position, not by where
 * they fall in the sentence.
 */
package com.ibm.wbiserver.sequencing;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only the key/value table has to be supplied here.
 * ResourceBundle provides the lookup by key and the fallback to a parent bundle for any key that
 * is not in this table. Adding a message means adding a row below under a key that callers already
 * use, with no other change to the class.
 */
public class EventSequencingPIIMessages_hu extends ListResourceBundle {

    /**
     * Returns the single static table on every call rather than building a new array each time.
     * ListResourceBundle builds its key lookup from the returned rows, so each inner array must
     * hold exactly a String key followed by its message.
     */
    @Override
    public Object[][] getContents() {
        // The table is a static field, so it is set up when the class is initialised and is filled
        // before any instance can reach this return.
        return resources;
    }

    private final static Object[][] resources = {
        {"activity.null", "CWRES0030E: Nem \u00E1llnak rendelkez\u00E9sre tev\u00E9kenys\u00E9gadatok a munkamenetben."},
        {"bifurcatedConsumerSession.is.null", "CWRES0019E: Az esem\u00E9nysorrendez\u0151 munkaelem nem ker\u00FClt l\u00E9trehoz\u00E1sra, mert a Service Component Architecture (SCA) rendszers\u00EDn tal\u00E1lhat\u00F3 \u00FCzenetc\u00E9llal nem alak\u00EDthat\u00F3 ki felhaszn\u00E1l\u00F3i munkamenet."},
        {"broadcast.failed", "CWRES0033E: A f\u00FCrttag nem tudja \u00FCzenetsz\u00F3r\u00E1ssal terjeszteni az esem\u00E9ny-sorrendez\u00E9si kiszolg\u00E1l\u00F3 inform\u00E1ci\u00F3kat. A hiba: {0}"},
        {"cannot.create.connection", "CWRES0011E: Az \u00FCzenetkezel\u00E9si infrastrukt\u00FAr\u00E1val nem alak\u00EDthat\u00F3 ki kapcsolat. Kiv\u00E9tel: {0}."},
        {"consumeMessages.failed", "CWRES0013E: Az esem\u00E9nysorrendez\u0151 fut\u00E1si k\u00F6rnyezet \u00E1ltal az \u00FCzenet feldolgoz\u00E1s\u00E1ra tett k\u00EDs\u00E9rlet meghi\u00FAsult (msgId={0}). Kiv\u00E9tel: {1}."},
        {"ha.active.race", "CWRES0040W: Helytelen \u00E1llapot\u00FCzenet \u00E9rkezett a(z) {0} t\u00E1voli kiszolg\u00E1l\u00F3t\u00F3l. A helyes \u00E1llapot\u00FCzenetet a rendszer \u00FCzenetsz\u00F3r\u00E1ssal sz\u00E9tterjeszti."},
        {"ha.empty.msg", "CWRES0039W: \u00DCres \u00FCzenet \u00E9rkezett a(z) {0} t\u00E1voli kiszolg\u00E1l\u00F3t\u00F3l."},
        {"ha.inactive.work", "CWRES0041W: A(z) {0} t\u00E1voli kiszolg\u00E1l\u00F3 inakt\u00EDv kiszolg\u00E1l\u00F3ra k\u00FCld\u00F6tt feladatot."},
        {"ha.onMessage.failed", "CWRES0034E: A t\u00E1voli kiszolg\u00E1l\u00f3t\u00F3l \u00E9rkez\u0151 \u00FCzenet nem ker\u00FClt feldolgoz\u00E1sra. A hiba: {0}"},
        {"ha.setup.err", "CWRES0032E: A magas szint\u0171 rendelkez\u00E9sre \u00E1ll\u00E1s (HA) szolg\u00E1ltat\u00E1s az esem\u00E9ny-sorrendez\u00E9shez nem lett be\u00E1ll\u00EDtva. A hiba: {0}"},
        {"load.props.failed", "CWRES0029W: A(z) {0} esem\u00E9ny-sorrendez\u00E9s nem t\u00F6lthet\u0151 be. Az alap\u00E9rtelmezett \u00E9rt\u00E9kek ker\u00FCltek felhaszn\u00E1l\u00E1sra az \u00F6sszes param\u00E9terhez."},
        {"mbean.app.started", "CWRES0055E: Mivel a(z) {0} alkalmaz\u00E1s fut, a z\u00E1rol\u00E1sok nem t\u00F6r\u00F6lhet\u0151k. "},
        {"mbean.no.work", "CWRES0054W: Egy \u00FCzenet sem v\u00E1r a(z) {0} z\u00E1rol\u00E1sra."},
        {"mbean.started", "CWRES0058I: A(z) {0} esem\u00E9ny-sorrendez\u00E9si MBean elind\u00EDt\u00E1sra ker\u00FClt."},
        {"me.conn.retry", "CWRES0053W: Az esem\u00E9ny-sorrendez\u00E9si szolg\u00E1ltat\u00E1s nem tud kapcsolatba l\u00E9pni a(z) {0} c\u00E9lt \u00FCzemeltet\u0151 szolg\u00E1ltat\u00E1s\u00F6sszetev\u0151-alap\u00FA architekt\u00FAra (SCA) rendszerrel."},
        {"me.conn.success", "CWRES0051I: L\u00E9trej\u00F6tt a kapcsolat a(z) {0} c\u00E9lt \u00FCzemeltet\u0151 \u00FCzenetkezel\u00E9si alrendszerrel."},
        {"me.notification", "CWRES0052I: \u00C9rtes\u00EDt\u00E9s az \u00FCzenetkezel\u00E9si alrendszerr\u0151l. A jelentett hiba: {0}"},
        {"message.expired", "CWRES0024W: Az \u00FCzenet (msgId={0}) lej\u00E1rt. A z\u00E1rol\u00E1st a sorban tal\u00E1lhat\u00F3 k\u00F6vetkez\u0151 \u00FCzenet kapja meg."},
        {"message.not.exist", "CWRES0014E: A msgHandle={0} azonos\u00EDt\u00F3j\u00FA \u00FCzenet a(z) {1} c\u00E9lr\u00F3l nem k\u00E9rhet\u0151 le."},
        {"message.tx.rollback", "CWRES0016E: Az msgId={1} azonos\u00EDt\u00F3j\u00FA \u00FCzenet \u00E9s a tranzakci\u00F3 visszag\u00F6rget\u00E9sre ker\u00FCl. Kiv\u00E9tel: {0}."},
        {"message.tx.rollback.failed", "CWRES0017E: Az msgId={1} azonos\u00EDt\u00F3j\u00FA \u00FCzenet tranzakci\u00F3-visszag\u00F6rget\u00E9se meghi\u00FAsult. Kiv\u00E9tel: {0}."},
        {"message.verifywork.failed", "CWRES0020W: A(z) {0} sorrendez\u00E9si kontextussal rendelkez\u0151 \u00FCzenet feldolgoz\u00E1sa meghi\u00FAsult. Hiba: {1}."},
        {"message.work.failed", "CWRES0015E: Az msgId={0} azonos\u00EDt\u00F3j\u00FA \u00FCzenet feldolgoz\u00E1sa meghi\u00FAsult. Hiba: {1}."},
        {"object.missing", "CWRES0018W: A bemenet a(z) {0} objektumot nem tartalmazza. Az esem\u00E9nysorrendez\u0151 fut\u00E1si k\u00F6rnyezet az objektum kulcsmeghat\u00E1roz\u00E1sait figyelmen k\u00EDv\u00FCl hagyja."},
        {"queued.work", "CWRES0059W: Az esem\u00E9ny-sorrendez\u00E9si szolg\u00E1ltat\u00E1s m\u00E9g nem \u00E1ll k\u00E9szen a(z) {1} z\u00E1rol\u00E1ssal rendelkez\u0151 {0} \u00FCzenet \u00E1tterhel\u00E9si feladat\u00E1snak feldolgoz\u00E1s\u00E1ra."},
        {"redelivery.lock.fail", "CWRES0037E: Az esem\u00E9ny-sorrendez\u00E9si feldolgoz\u00E1shoz elk\u00FCld\u00F6tt {0} \u00FCzenet nem birtokolja a(z) {1} z\u00E1rol\u00E1st."},
        {"remote.work.submit", "CWRES0042I: A k\u00F6vetkez\u0151 \u00FCzenet esem\u00E9ny-sorrendez\u00E9si feladata elk\u00FCld\u00E9sre ker\u00FCl egy t\u00E1voli akt\u00EDv kiszolg\u00E1l\u00F3ra."},
        {"resubmit.modified", "CWRES0038I: A \u00FAjrak\u00FCld\u00F6tt {0} esem\u00E9ny-sorrendezett \u00FCzenet m\u00F3dos\u00EDtotta a kulcsparam\u00E9tereket. Ez az eredeti kulcs szerint ker\u00FCl feldolgoz\u00E1sra."},
        {"resume.work.failed", "CWRES0028W: A(z) {0} feladat\u00E1nak folytat\u00E1sa meghi\u00FAsult. Hiba: {1}."},
        {"rollback.and.lastretry", "CWRES0043I: A(z) {0} \u00FCzenet feldolgoz\u00E1s\u00E1ra tett \u00F6sszes k\u00EDs\u00E9rlet meghi\u00FAsult. A k\u00F6vetkez\u0151 \u00FCzenet akkor ker\u00FCl feldolgoz\u00E1sra, ha alkalmas. A sikertelen \u00FCzenet sorrendez\u00E9si kontextusa: {1}."},
        {"set.context.err", "CWRES0031E: A sorrendez\u00E9si kontextus nem ker\u00FClt be\u00E1ll\u00EDt\u00E1sra a munkamenetben."},
        {"skip.es.start", "CWRES0046I: Az esem\u00E9ny-sorrendez\u00E9si szolg\u00E1ltat\u00E1s ind\u00EDt\u00E1sa kihagy\u00E1sra ker\u00FClt, mivel a sz\u00FCks\u00E9ges szolg\u00E1ltat\u00E1sok nem indultak el. A sz\u00FCks\u00E9ges szolg\u00E1ltat\u00E1s \u00E1llapota: {0}."},
        {"spi.deletelocknotfound", "CWRES0027W: Az esem\u00E9ny sorba \u00E1ll\u00EDt\u00E1si szolg\u00E1ltat\u00E1s nem tal\u00E1lt blokkol\u00F3 sorba \u00E1ll\u00EDtott esem\u00E9nyz\u00E1rat."},
        {"start.consumer.err", "CWRES0036E: A(z) {1} \u00F6sszetev\u0151 {0} modulj\u00E1nak esem\u00E9ny-sorrendez\u00E9si \u00FCgyfele nem ind\u00EDthat\u00F3 el. A hiba: {2}"},
        {"startup.error", "CWRES0012E: A(z) {0} alkalmaz\u00E1s esem\u00E9nysorrendez\u0151 szolg\u00E1ltat\u00E1sa nem indult el. Kiv\u00E9tel: {1}."},
        {"stop.consumer.err", "CWRES0035E: A(z) {1} \u00F6sszetev\u0151 {0} modulj\u00E1nak esem\u00E9ny-sorrendez\u00E9si fogyaszt\u00F3ja nem \u00E1ll\u00EDthat\u00F3 le. A hiba: {2}"},
        {"unlock.error", "CWRES0005E: Az \u00FCzenet feldolgoz\u00E1sa ut\u00E1n az esem\u00E9nysorrendez\u0151 fut\u00E1si k\u00F6rnyezet a k\u00F6vetkez\u0151 z\u00E1rol\u00E1sra v\u00E1r\u00F3 \u00FCzenethez tartoz\u00F3 feladatokat nem tudta megkezdeni. Hiba: {0}."},
        {"BPELProperty.CreateFailed", "CWRES0057W: Az \u00FCzleti folyamat v\u00E9grehajt\u00E1si nyelve (BPEL) tulajdons\u00E1g nem \u00E1ll\u00EDthat\u00F3 be. A hiba: {0}"},
        {"EsAppDeploymentTask.DeploymentFailed", "CWRES0023E: A(z) {0} alkalmaz\u00E1s esem\u00E9nysorrendez\u0151 telep\u00EDt\u00E9si feladata meghi\u00FAsult. Hiba: {1}."},
        {"EsAppDeploymentTask.DeploymentStart", "CWRES0021I: A(z) {0} alkalmaz\u00E1s esem\u00E9nysorrendez\u0151 telep\u00EDt\u00E9si feladata elindult."},
        {"EsAppDeploymentTask.DeploymentSucceed", "CWRES0022I: A(z) {0} alkalmaz\u00E1s esem\u00E9nysorrendez\u0151 telep\u00EDt\u00E9si feladata sikeresen befejez\u0151d\u00F6tt."},
        {"WorkManager.CreateFailed", "CWRES0056W: A WorkManager nem hozhat\u00F3 l\u00E9tre. A hiba: {0}"},
        {"async.callback.registered", "CWRES0048I: Az esem\u00E9ny-sorrendez\u00E9si \u00FCgyf\u00E9l regisztr\u00E1lva van a(z) {0} c\u00E9lon."},
        {"async.callback.stopped", "CWRES0049I: Az esem\u00E9ny-sorrendez\u00E9si \u00FCgyf\u00E9l nem indult el a(z) {0} c\u00E9lon, mivel az \u00F6sszetev\u0151 t\u00E1rol\u00E1s \u00E9s tov\u00E1bb\u00EDt\u00E1s \u00E1llapota t\u00E1rol\u00E1s."},
        {"ha.group.name", "CWRES0050I: A magas szint\u0171 rendelkez\u00E9sre \u00E1ll\u00E1s\u00FA (HA) csoport neve {0}."},
        {"verify.tx.commit", "CWRES0044I: Az el\u0151z\u0151 tranzakci\u00F3 visszag\u00F6rget\u00E9sre ker\u00FCl. Ez\u00E9rt a(z) {0} munkaelem kil\u00E9p."},
        {"store.work", "CWRES0045I: Az \u00F6sszetev\u0151 t\u00E1rol\u00E1s \u00E9s tov\u00E1bb\u00EDt\u00E1s \u00E1llapota t\u00E1rol\u00E1s. Ez\u00E9rt nem ker\u00FClt elk\u00FCld\u00E9sre feladat a(z) {0} \u00F6sszetev\u0151sorba."},
        {"unsupported.profile", "CWRES0047I: Az esem\u00E9ny-sorrendez\u00E9si szolg\u00E1ltat\u00E1s nem ker\u00FClt inicializ\u00E1l\u00E1sra, mivel a profilt\u00EDpus nem t\u00E1mogatott."}
    };

}
