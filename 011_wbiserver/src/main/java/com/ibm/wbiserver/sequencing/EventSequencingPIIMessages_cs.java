/*
 * Provides the Czech translations of the event sequencing messages. ResourceBundle.getBundle picks
 * this class when the requested locale's language is cs, because of the _cs suffix on the base
 * name. It carries the same keys in the same order as the base bundle, with the same message
 * identifiers and placeholder numbers. A caller can therefore format any key with the same
 * arguments whatever the locale. The base bundle becomes this bundle's parent, so a key found only
 * there is still returned, in English.
 */
package com.ibm.wbiserver.sequencing;

import java.util.ListResourceBundle;

/**
 * Each translation must keep the base value's message identifier and every placeholder index. If a
 * translated pattern drops {1}, MessageFormat silently leaves that argument out for Czech users.
 * If it uses an index the callers never supply, the literal placeholder text appears in the output
 * instead. When a key is added to the base bundle, adding it here as well keeps Czech output from
 * mixing in English messages.
 */
public class EventSequencingPIIMessages_cs extends ListResourceBundle {

    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        // Hands ListResourceBundle the shared array on first lookup. The map built from these
        // pairs is searched before the parent chain, so a Czech value shadows the base text for
        // the same key. A null key or value here would make that load throw NullPointerException.
        // For example, getBundle with a cs locale and the key message.tx.rollback yields the
        // CWRES0016E Czech pattern, in which {1} is the msgId and {0} the exception. That matches
        // the argument order of the English pattern, so callers need no locale-specific argument
        // handling.
        return resources;
    }

    /**
     * Each entry in this array is the key/value pair for a string resource.
     */
    private final static Object[][] resources = {
        {"BPELProperty.CreateFailed", "CWRES0057W: Nelze zkonfigurovat vlastnost BPEL (Business Process Execution Language). Chyba je {0}"},
        {"EsAppDeploymentTask.DeploymentFailed", "CWRES0023E: Úloha implementace sekvenčního zpracování událostí pro aplikaci {0} se nezdařila. Chyba je {1}."},
        {"EsAppDeploymentTask.DeploymentStart", "CWRES0021I: Byla spuštěna úloha implementace sekvenčního zpracování událostí pro aplikaci {0}."},
        {"EsAppDeploymentTask.DeploymentSucceed", "CWRES0022I: Byla úspěšně dokončena úloha implementace sekvenčního zpracování událostí pro aplikaci {0}."},
        {"WorkManager.CreateFailed", "CWRES0056W: Nelze vytvořit správce WorkManager. Chyba je {0}"},
        {"activity.null", "CWRES0030E: V relaci nejsou k dispozici data aktivity."},
        {"async.callback.registered", "CWRES0048I: Konzument sekvenčního zpracování událostí je registrován v cíli {0}."},
        {"async.callback.stopped", "CWRES0049I: Konzument sekvenčního zpracování událostí není spuštěn v cíli {0}, protože stav uložit a předat komponenty je uložit."},
        {"bifurcatedConsumerSession.is.null", "CWRES0019E: Pracovní položka sekvenčního zpracování událostí nebyla vytvořena, protože nelze vytvořit relaci Konzumentu s cílem zprávy na systémové sběrnici SCA (Service Component Architecture)."},
        {"broadcast.failed", "CWRES0033E: Člen klastru nemůže všesměrově vysílat informace o aktivním serveru sekvenčního zpracování událostí. Chyba je {0}"},
        {"cannot.create.connection", "CWRES0011E: Nelze vytvořit připojení k infrastruktuře systému zpráv. Výjimka je {0}."},
        {"consumeMessages.failed", "CWRES0013E: Sekvenční zpracování událostí v běhovém prostředí se nezdařilo zpracovat zprávu s msgId={0}. Výjimka je {1}."},
        {"ha.active.race", "CWRES0040W: Byla přijata chybná stavová zpráva od vzdáleného serveru {0}. Všesměrově se vysílá správná stavová správa."},
        {"ha.empty.msg", "CWRES0039W: Byla přijata prázdná zpráva od vzdáleného serveru {0}."},
        {"ha.group.name", "CWRES0050I: Název skupiny vysoké dostupnosti (HA) je {0}."},
        {"ha.inactive.work", "CWRES0041W: Vzdálený server {0} odeslal práci neaktivnímu serveru."},
        {"ha.onMessage.failed", "CWRES0034E: Nebyla zpracována zpráva od vzdáleného serveru. Chyba je {0}"},
        {"ha.setup.err", "CWRES0032E: Služba vysoké dostupnosti pro sekvenční zpracování událostí není nastavena. Chyba je {0}"},
        {"load.props.failed", "CWRES0029W: Nelze načíst soubor vlastností sekvenčního zpracování událostí {0}. Pro všechny parametry byly použity výchozí hodnoty."},
        {"mbean.app.started", "CWRES0055E: Je spuštěna aplikace {0}, a proto nelze odstraňovat zámky. "},
        {"mbean.no.work", "CWRES0054W: Pro zámek {0} nečeká žádná zpráva."},
        {"mbean.started", "CWRES0058I: Byl spuštěn objekt typu MBean sekvenčního zpracování událostí {0}."},
        {"me.conn.retry", "CWRES0053W: Služba sekvenčního zpracování událostí není schopna připojit se ke stroji systému zpráv na sběrnici SCA (Service Component Architecture), na němž je provozován cíl {0}."},
        {"me.conn.success", "CWRES0051I: Bylo vytvořeno připojení ke stroji systému zpráv, který provozuje cíl {0}."},
        { "me.notification", "CWRES0052I: Oznámení od stroje systému zpráv. Signalizovaná chyba: {0}"},
        {"message.expired", "CWRES0024W: Vypršela platnost zprávy s msgId={0}. Zámek bude přidělen další zprávě ve frontě."},
        {"message.not.exist", "CWRES0014E: Zprávu s msgHandle={0} nelze načíst z cíle {1}."},
        {"message.tx.rollback", "CWRES0016E: Zpráva s msgId={1} a transakce bude odvolána. Výjimka je {0}."},
        {"message.tx.rollback.failed", "CWRES0017E: Odvolání transakce pro zprávu msgId={1} se nezdařilo. Výjimka je {0}."},
        {"message.verifywork.failed", "CWRES0020W: Zpracování zprávy s kontextem posloupnosti {0} se nezdařilo. Chyba je {1}."},
        {"message.work.failed", "CWRES0015E: Zpracování zprávy s msgId={0} se nezdařilo. Chyba je {1}."},
        {"object.missing", "CWRES0018W: Vstup neobsahuje objekt {0}. Sekvenční zpracování událostí v běhovém prostředí nepoužije specifikace klíče pro tento objekt."},
        {"queued.work", "CWRES0059W: Služba sekvenčního zpracování událostí dosud není připravena ke zpracování práce překonání selhání pro zprávu {0} se zámkem {1}."},
        {"redelivery.lock.fail", "CWRES0037E: Zpráva {0}, jež byla odeslána pro sekvenční zpracování událostí, nevlastní zámek {1}."},
        {"remote.work.submit", "CWRES0042I: Práce sekvenčního zpracování událostí pro následující zprávu bude odeslána na vzdálený aktivní server."},
        {"resubmit.modified", "CWRES0038I: Znovu odeslaná zpráva sekvenčního zpracování událostí {0} má upravené klíčové parametry. Bude zpracována podle svého původního klíče."},
        {"resume.work.failed", "CWRES0028W: Nezdařilo se obnovení práce pro {0}. Chyba je {1}."},
        {"rollback.and.lastretry", "CWRES0043I: Nezdařily se všechny pokusy o zpracování zprávy {0}. Zpracována bude následující zpráva, pokud je to vhodné. Kontext sekvenčního zpracování pro zprávu s nezdarem: {1}."},
        {"set.context.err", "CWRES0031E: V relaci není nastaven kontext sekvenčního zpracování událostí."},
        {"skip.es.start", "CWRES0046I: Spuštění služby sekvenčního zpracování událostí bylo přeskočeno, protože požadované služby nebyly spuštěny. Stav požadovaných služeb: {0}."},
        {"spi.deletelocknotfound", "CWRES0027W: Služba sekvenčního zpracování událostí nebyla schopna najít blokující zámek posloupnosti událostí."},
        {"start.consumer.err", "CWRES0036E: Nelze spustit konzument sekvenčního zpracování událostí pro modul {0} komponenty {1}. Chyba je {2}"},
        {"startup.error", "CWRES0012E: Služba sekvenčního zpracování událostí pro aplikaci {0} nebyla spuštěna. Výjimka je {1}."},
        {"stop.consumer.err", "CWRES0035E: Nelze zastavit konzument sekvenčního zpracování událostí pro modul {0} komponenty {1}. Chyba je {2}"},
        {"store.work", "CWRES0045I: Stav uložit a předat komponenty je uložit. Proto není pro frontu komponenty {0} odeslána žádná práce."},
        {"unlock.error", "CWRES0005E: Po zpracování zprávy se sekvenční zpracování událostí v běhovém prostředí nezdařilo spustit práci pro další zprávu čekající na zámek. Chyba je {0}."},
        {"unsupported.profile", "CWRES0047I: Služba sekvenčního zpracování událostí není inicializována, protože není podporován typ profilu."},
        {"verify.tx.commit", "CWRES0044I: Předchozí transakce byla odvolána. Proto bude pracovní položka {0} ukončena."}
    };

}
