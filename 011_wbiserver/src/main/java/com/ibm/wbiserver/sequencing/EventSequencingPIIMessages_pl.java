/*
 * Supplies Polish message patterns for the event sequencing messages to Java's resource bundle
 * lookup, keyed by short dotted identifiers. ResourceBundle.getBundle picks this class for a
 * Polish locale by its _pl name suffix. It then calls getContents once to fill its own key map,
 * and later getString or getObject calls are answered from that map. The only state is one static
 * table, shared by every instance and never changed here. Placeholders such as {0} and {1} stay as
 * plain text because this class does no substitution, so callers must format the returned pattern
 * with their own arguments.
 */
package com.ibm.wbiserver.sequencing;

import java.util.ListResourceBundle;

public class EventSequencingPIIMessages_pl extends ListResourceBundle {

    /*
     * (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
	@Override
    public Object[][] getContents() {
        // Returns the shared static table itself, so every call and every instance sees the same
        // rows; ListResourceBundle reads it only while building its map, and row order has no
        // meaning because lookup is by key. Argument positions differ per entry and must match
        // what callers pass. For example, message.tx.rollback puts the exception in {0} and msgId
        // in {1}, so the arguments ("IOException", "42") show msgId=42 followed by IOException.
        // start.consumer.err takes three arguments: module {0}, component {1} and error {2}. No
        // pattern contains a single quote, which java.text.MessageFormat would read as a quote
        // mark if used.
        return resources;
    }

    /** Cached lookup table of resources. */
    private static final Object[][] resources = {
                    {"spi.deletelocknotfound", "CWRES0027W: Us\u0142uga kolejkowania zdarze\u0144 nie mo\u017Ce znale\u017A\u0107 blokuj\u0105cej blokady kolejkowanego zdarzenia."},
                    {"message.verifywork.failed", "CWRES0020W: Przetwarzanie komunikatu o kontek\u015Bcie kolejkowania {0} nie powiod\u0142o si\u0119. B\u0142\u0105d: {1}."},
                    {"object.missing", "CWRES0018W: Dane wej\u015Bciowe nie zawieraj\u0105 obiektu {0}. W \u015Brodowisku wykonawczym kolejkowania zdarze\u0144 nie zostanie u\u017Cyta specyfikacja klucza tego obiektu."},
                    {"load.props.failed", "CWRES0029W: Nie mo\u017Cna za\u0142adowa\u0107 pliku w\u0142a\u015Bciwo\u015Bci kolejkowania zdarze\u0144 {0}. Dla wszystkich parametr\u00F3w u\u017Cyto warto\u015Bci domy\u015Blnych."},
                    {"resume.work.failed", "CWRES0028W: Nie powiod\u0142o si\u0119 wznowienie pracy dla {0}. B\u0142\u0105d: {1}."},
                    {"message.expired", "CWRES0024W: Komunikat o identyfikatorze msgId={0} utraci\u0142 wa\u017Cno\u015B\u0107. Blokada zostanie przyznana kolejnemu komunikatowi w kolejce."},
                    {"message.work.failed", "CWRES0015E: Przetwarzanie komunikatu o identyfikatorze msgId={0} nie powiod\u0142o si\u0119. B\u0142\u0105d: {1}."},
                    {"message.not.exist", "CWRES0014E: Nie mo\u017Cna pobra\u0107 komunikatu o uchwycie msgHandle={0} z miejsca docelowego {1}."},
                    {"consumeMessages.failed", "CWRES0013E: Przetwarzanie komunikatu o identyfikatorze msgId={0} w \u015Brodowisku wykonawczym kolejkowania zdarze\u0144 nie powiod\u0142o si\u0119. Wyj\u0105tek: {1}."},
                    {"message.tx.rollback.failed", "CWRES0017E: Wycofanie transakcji dotycz\u0105cej komunikatu o identyfikatorze msgId={1} nie powiod\u0142o si\u0119. Wyj\u0105tek: {0}."},
                    {"message.tx.rollback", "CWRES0016E: Przetwarzanie komunikatu o identyfikatorze msgId={1} i transakcji zostanie wycofane. Wyj\u0105tek: {0}."},
                    {"startup.error", "CWRES0012E: Us\u0142uga kolejkowania zdarze\u0144 dla aplikacji {0} nie zosta\u0142a uruchomiona. Wyj\u0105tek: {1}."},
                    {"cannot.create.connection", "CWRES0011E: Nie mo\u017Cna utworzy\u0107 po\u0142\u0105czenia z infrastruktur\u0105 przesy\u0142ania komunikat\u00F3w. Wyj\u0105tek: {0}."},
                    {"bifurcatedConsumerSession.is.null", "CWRES0019E: Nie utworzono elementu pracy kolejkowania zdarze\u0144, poniewa\u017C nie mo\u017Cna ustanowi\u0107 sesji odbiorcy z miejscem docelowym komunikat\u00F3w na magistrali systemowej architektury SCA (Service Component Architecture)."},
                    {"verify.tx.commit", "CWRES0044I: Poprzednia transakcja zosta\u0142a wycofana. Z tego powodu element pracy {0} zostanie zako\u0144czony."},
                    {"rollback.and.lastretry", "CWRES0043I: Wszystkie pr\u00F3by przetworzenia komunikatu {0} nie powiod\u0142y si\u0119. Zostanie przetworzony nast\u0119pny komunikat, o ile wyst\u0119puje. Kontekst kolejkowania dla komunikatu zako\u0144czonego niepowodzeniem to {1}."},
                    {"unlock.error", "CWRES0005E: Rozpocz\u0119cie przetwarzania nast\u0119pnego komunikatu oczekuj\u0105cego na blokad\u0119 w \u015Brodowisku wykonawczym kolejkowania zdarze\u0144 (po przetworzeniu poprzedniego komunikatu) nie powiod\u0142o si\u0119. B\u0142\u0105d: {0}."},
                    {"activity.null", "CWRES0030E: Dane dzia\u0142ania s\u0105 niedost\u0119pne w sesji."},
                    {"broadcast.failed", "CWRES0033E: Element klastra nie mo\u017Ce rozg\u0142asza\u0107 informacji o aktywnym serwerze kolejkowania zdarze\u0144. B\u0142\u0105d: {0}"},
                    {"ha.setup.err", "CWRES0032E: Nie skonfigurowano us\u0142ugi wysokiej dost\u0119pno\u015Bci (HA) dla kolejkowania zdarze\u0144. B\u0142\u0105d: {0}"},
                    {"set.context.err", "CWRES0031E: W sesji nie ustawiono kontekstu kolejkowania."},
                    {"store.work", "CWRES0045I: Stan przechowywania i przekazywania komponentu to przechowywanie. Dlatego nie wprowadzono \u017Cadnej pracy do kolejki komponentu {0}."},
                    {"unsupported.profile", "CWRES0047I: Us\u0142uga kolejkowania zdarze\u0144 nie zosta\u0142a zainicjowana, poniewa\u017C typ profilu nie jest obs\u0142ugiwany."},
                    {"async.callback.registered", "CWRES0048I: Konsument kolejkowania zdarze\u0144 jest zarejestrowany w miejscu docelowym {0}."},
                    {"skip.es.start", "CWRES0046I: Uruchomienie us\u0142ugi kolejkowania zdarze\u0144 zosta\u0142o pomini\u0119te, poniewa\u017C wymagane us\u0142ugi nie zosta\u0142y uruchomione. Stan wymaganych us\u0142ug to {0}."},
                    {"async.callback.stopped", "CWRES0049I: Konsument kolejkowania zdarze\u0144 nie zosta\u0142 uruchomiony w miejscu docelowym {0}, poniewa\u017C stan przechowywania i przekazywania komponentu to przechowywanie."},
                    {"redelivery.lock.fail", "CWRES0037E: Komunikat {0} wprowadzony do przetwarzania w kolejkowaniu zdarze\u0144 nie ma praw w\u0142asno\u015Bci do blokady {1}."},
                    {"resubmit.modified", "CWRES0038I: Ponownie wprowadzony komunikat {0} kolejkowany wed\u0142ug zdarze\u0144 ma zmodyfikowane parametry klucza. Zostanie od przetworzony zgodnie ze swoim oryginalnym kluczem."},
                    {"ha.empty.msg", "CWRES0039W: Z serwera zdalnego {0} odebrano pusty komunikat."},
                    {"ha.active.race", "CWRES0040W: Z serwera zdalnego {0} odebrano komunikat o statusie. Rozg\u0142aszany komunikat o statusie jest poprawny."},
                    {"ha.inactive.work", "CWRES0041W: Serwer zdalny {0} wprowadzi\u0142 prac\u0119 do nieaktywnego serwera."},
                    {"remote.work.submit", "CWRES0042I: Praca zwi\u0105zana z kolejkowaniem zdarze\u0144 dla nast\u0119pnego komunikatu zostanie wprowadzona na aktywny serwer zdalny."},
                    {"ha.group.name", "CWRES0050I: Nazwa grupy wysokiej dost\u0119pno\u015Bci (HA) to {0}."},
                    {"ha.onMessage.failed", "CWRES0034E: Komunikat z serwera zdalnego nie zosta\u0142 przetworzony. B\u0142\u0105d: {0}"},
                    {"start.consumer.err", "CWRES0036E: Nie mo\u017Cna uruchomi\u0107 konsumenta kolejkowania zdarze\u0144 dla modu\u0142u {0} komponentu {1}. B\u0142\u0105d: {2}"},
                    {"stop.consumer.err", "CWRES0035E: Nie mo\u017Cna zatrzyma\u0107 konsumenta kolejkowania zdarze\u0144 dla modu\u0142u {0} komponentu {1}. B\u0142\u0105d: {2}"},
                    {"me.notification", "CWRES0052I: Powiadomienie z mechanizmu komunikat\u00F3w. Zg\u0142oszony b\u0142\u0105d {0}"},
                    {"me.conn.success", "CWRES0051I: Utworzono po\u0142\u0105czenie z mechanizmem komunikat\u00F3w, kt\u00F3ry udost\u0119pnia miejsce docelowe {0}."},
                    {"me.conn.retry", "CWRES0053W: Us\u0142uga kolejkowania zdarze\u0144 nie mo\u017Ce po\u0142\u0105czy\u0107 si\u0119 z mechanizmem komunikat\u00F3w w magistrali systemowej architektury SCA (Service Component Architecture), kt\u00F3ra udost\u0119pnia miejsce docelowe {0}."},
                    {"mbean.no.work", "CWRES0054W: \u017Baden komunikat nie czeka na blokad\u0119 {0}."},
                    {"mbean.app.started", "CWRES0055E: Poniewa\u017C aplikacja {0} dzia\u0142a, nie mo\u017Cna usun\u0105\u0107 blokad. "},
                    {"BPELProperty.CreateFailed", "CWRES0057W: Nie mo\u017Cna skonfigurowa\u0107 w\u0142a\u015Bciwo\u015Bci j\u0119zyka BPEL (Business Process Execution Language). B\u0142\u0105d: {0}"},
                    {"WorkManager.CreateFailed", "CWRES0056W: Nie mo\u017Cna utworzy\u0107 mened\u017Cera WorkManager. B\u0142\u0105d: {0}"},
                    {"mbean.started", "CWRES0058I: Uruchomiono komponent MBean kolejkowania zdarze\u0144 {0}."},
                    {"queued.work", "CWRES0059W: Us\u0142uga kolejkowania zdarze\u0144 nie jest jeszcze gotowa do przetwarzania pracy prze\u0142\u0105czenia awaryjnego dla komunikatu {0} z blokad\u0105 {1}."},
                    {"EsAppDeploymentTask.DeploymentSucceed", "CWRES0022I: Zadanie wdra\u017Cania kolejkowania zdarze\u0144 dla aplikacji {0} zosta\u0142o wykonane pomy\u015Blnie."},
                    {"EsAppDeploymentTask.DeploymentFailed", "CWRES0023E: Zadanie wdra\u017Cania kolejkowania zdarze\u0144 dla aplikacji {0} nie powiod\u0142o si\u0119. B\u0142\u0105d: {1}."},
                    {"EsAppDeploymentTask.DeploymentStart", "CWRES0021I: Uruchomiono zadanie wdra\u017Cania kolejkowania zdarze\u0144 dla aplikacji {0}."},
    };

}
