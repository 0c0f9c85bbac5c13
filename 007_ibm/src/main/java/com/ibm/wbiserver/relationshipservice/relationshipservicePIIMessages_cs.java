/*
 * Supplies message texts for the relationship service as a Java resource bundle whose class name
 * ends in "_cs", which ResourceBundle.getBundle uses to select this class for the Czech locale.
 * Each message is keyed by a dotted string identifier. The key set mirrors the catalogue for other
 * locales, so callers look up the same key regardless of language. The only state is one static,
 * immutable-reference table. ListResourceBundle reads that table through getContents and answers
 * every later lookup from it.
 */
package com.ibm.wbiserver.relationshipservice;

import java.util.ListResourceBundle;

/**
 * Fills in no lookup logic of its own; ListResourceBundle calls getContents on first use, loads
 * each key/value pair into a map, and serves getString and getObject from that map. A key absent
 * here is searched for in the parent bundle chain (the base name without the locale suffix, if
 * such a bundle exists). If no bundle in the chain has it, getString throws
 * MissingResourceException.
 */
public class relationshipservicePIIMessages_cs extends ListResourceBundle{

    /**
     * Returns the shared static array itself rather than a copy, so every call yields the same
     * reference. ListResourceBundle only reads it while building its lookup map, which happens
     * once per bundle instance. A null key or value in the table would surface as a
     * NullPointerException when that map is built, not when the array is declared.
     */
    public Object[][] getContents() {
        return resources;
    }
    
    static private final Object resources[][] = {
        {"app.is.loose.config","CWLAE0422I: {0} je voln\u00e1 aplikace."},
        {"app.is.not.loose.config","CWLAE0423I: {0} nen\u00ed voln\u00e1 aplikace."},
        {"attribute.name.not.match","CWLAE0431E: N\u00e1zev atributu {0} neodpov\u00edd\u00e1 kl\u00ed\u010dov\u00e9mu atributu {1}, kter\u00fd je definov\u00e1n v roli {2}."},
        {"begin.to.create.runtime.schema","CWLAE0414I: Jsou vytv\u00e1\u0159ena b\u011bhov\u00e1 sch\u00e9mata pro v\u0161echny na\u010dten\u00e9 vztahy a role v t\u00e9to aplikaci."},
        {"begin.to.load.all.relationships","CWLAE0404I: V\u0161echny vztahy a role (soubory .rel a .rol) v t\u00e9to aplikaci se na\u010d\u00edtaj\u00ed."},
        {"bo.type.not.expected","CWLAE0434E: Obchodn\u00ed objekt nen\u00ed o\u010dek\u00e1van\u00fd typ {0}:{1}. Jedn\u00e1 se o typ {2}:{3}."},
        {"create.missing.participant","CWLAE0105W: Nebyl nalezen \u017e\u00e1dn\u00fd \u00fa\u010dastn\u00edk pro vztah {0}, roli {1} a hodnoty {2}. Slu\u017ebou vztah\u016f bude vytvo\u0159en nov\u00fd \u00fa\u010dastn\u00edk."},
        {"create.relationship.schema.failure","CWLAE0533I: Kv\u016fli selh\u00e1n\u00ed p\u0159i vytv\u00e1\u0159en\u00ed sch\u00e9matu nebylo vytvo\u0159eno {0} vztah\u016f."},
        {"create.relationship.schema.success","CWLAE0532I: V\u0161echny vztahy byly vytvo\u0159eny."},
        {"db.schema.dropping","CWLAE0421I: Odstran\u011bn\u00ed sch\u00e9matu tabulky vztah\u016f {0} z datab\u00e1ze."},
        {"db.schema.not.found","CWLAE0420I: Sch\u00e9ma tabulky vztah\u016f {0} v datab\u00e1zi neexistuje."},
        {"db.view.creating","CWLAE0503I: Prob\u00edh\u00e1 vytvo\u0159en\u00ed pohledu b\u011bhov\u00e9 tabulky vztah\u016f z datab\u00e1ze {0}."},
        {"db.view.dropping","CWLAE0502I: Prob\u00edh\u00e1 zru\u0161en\u00ed pohledu b\u011bhov\u00e9 tabulky vztah\u016f {0} z datab\u00e1ze."},
        {"drop.relationship.schema.begin","CWLAE0534I: Za\u010d\u00e1tek odebr\u00e1n\u00ed artefaktu datab\u00e1ze vztah\u016f pro vztah {0}."},
        {"drop.relationship.schema.end","CWLAE0535I: Odebr\u00e1n\u00ed artefaktu datab\u00e1ze pro vztah {0} bylo dokon\u010deno."},
        {"drop.relationship.schema.noexist","CWLAE0536E: Vztah {0} nebyl nalezen na serveru."},
        {"duplicate.relationship.definitions","CWLAE0406I: Slu\u017eba vztah\u016f nem\u016f\u017ee na\u010d\u00edst vztah {0} z adresy URL {1}, proto\u017ee tento vztah je ji\u017e na\u010dten. Tento vztah bude ignorov\u00e1n."},
        {"duplicate.relationship.instances","CWLAE0413W: Objekt instance vztahu z adresy URL {0} odkazuje na vztah {1}, ale ID instance ji\u017e existuje."},
        {"duplicate.role.definitions","CWLAE0410I: Role {0} (adresa URL {1}) odkazuje na vztah {2}, ale v tomto vztahu existuje role se stejn\u00fdm n\u00e1zvem. Tato role bude ignorov\u00e1na."},
        {"duplicated.role","CWLAE0403W: Ve vztahu {1} byla nalezena v\u00edce ne\u017e jedna instance role {0}."},
        {"empty.string.as.key.attribute","CWLAE0102W: Hodnota atributu {0} obchodn\u00edho objektu {1} je pr\u00e1zdn\u00fd \u0159et\u011bzec."},
        {"encounter.exception","CWLAE0005I: Do\u0161lo k v\u00fdjimce p\u0159i prov\u00e1d\u011bn\u00ed k\u00f3du slu\u017eby vztah\u016f."},
        {"end.creating.runtime.schema","CWLAE0415I: Byla vytvo\u0159ena sch\u00e9mata pro v\u0161echny na\u010dten\u00e9 vztahy a role v t\u00e9to aplikaci."},
        {"end.loading.all.relationships","CWLAE0411I: V\u0161echny vztahy a role v t\u00e9to aplikaci byly na\u010dteny. "},
        {"existing.instance.id.found","CWLAE0116E: Bylo nalezeno existuj\u00edc\u00ed ID instance pro roi \"{0}\" vtahu relace \"{1}\" a data \"{2}\"."},
        {"existing.part.found","CWLAE0117E: Pro roli \"{0}\" vztahu \"{1}\" a hodnotu \"{2}\" byl nalezen existuj\u00edc\u00ed \u00fa\u010dastn\u00edk."},
        {"failed.create.backupfile","CWLAE0526W: Z\u00e1lo\u017en\u00ed soubor {0} nelze vytvo\u0159it."},
        {"failed.create.file","CWLAE0524W: Soubor {0} nelze vytvo\u0159it."},
        {"failed.rename.file","CWLAE0527W: Soubor {0} nelze p\u0159ejmenovat na {1}."},
        {"failed.upgrade.file","CWLAE0525W: Do souboru {0} nelze p\u0159idat nov\u00fd obsah."},
        {"file.url.is.null","CWLAE0452W: Adresa URL souboru instance vztahu je null."},
        {"grant.privilege.view","CWLAE0523W: Pohled nelze vytvo\u0159it."},
        {"inconsistent.instance.id","CWLAE0455W: Nekonzistentn\u00ed ID instance v jedn\u00e9 instanci vztahu."},
        {"input.value.can.not.be.null","CWLAE0520E: Vstupn\u00ed hodnota pro roli {0} nesm\u00ed b\u00fdt null."},
        {"instance.id.mult","CWLAE0113E: Bylo nalezeno v\u00edce ne\u017e jedno ID instance pro roli {0} vztahu {1} a data {2}."},
        {"instance.id.not.found","CWLAE0111E: ID instance pro roli {0} vztahu {1} a data {2} nelze nal\u00e9zt."},
        {"instance.id.not.set","CWLAE0135E: ID instance ve vlastnosti {0} obchodn\u00edho objektu {1} pat\u0159\u00edc\u00ed k roli {2} nen\u00ed nastaveno."},
        {"invalid.correlation.invocation.children.unequal","CWLAE0126E: Vyvol\u00e1n\u00ed neplatn\u00e9 korelace - Po\u010dty existuj\u00edc\u00edch zdrojov\u00fdch pod\u0159\u00edzen\u00fdch prvk\u016f, c\u00edlov\u00fdch pod\u0159\u00edzen\u00fdch prvk\u016f a p\u016fvodn\u00edch c\u00edlov\u00fdch pod\u0159\u00edzen\u00fdch prvk\u016f se nerovnaj\u00ed."},
        {"invalid.correlation.invocation.composite.role","CWLAE0123E: Vyvol\u00e1n\u00ed neplatn\u00e9 korelace - \"{0}\" byla vyvol\u00e1na pomoc\u00ed jednoduch\u00e9 role \"{1}\", m\u016f\u017ee b\u00fdt ov\u0161em pou\u017eita pouze pro slo\u017een\u00e9 role."},
        {"invalid.correlation.invocation.from.composite.role","CWLAE0124E: Vyvol\u00e1n\u00ed neplatn\u00e9 korelace - correlateFromComposite nelze pou\u017e\u00edt pro korelaci vych\u00e1zej\u00edc\u00ed z generick\u00e9 role k roli specifick\u00e9 pro konkr\u00e9tn\u00ed aplikaci."},
        {"invalid.correlation.invocation.inputBO.type","CWLAE0129E: Vyvol\u00e1n\u00ed neplatn\u00e9 korelace - inputBO nen\u00ed role typu {0} ani spravovan\u00e1 role typu {1}, ale typu {2}."},
        {"invalid.correlation.invocation.managed.role","CWLAE0119E: Vyvol\u00e1n\u00ed neplatn\u00e9 korelace - kl\u00ed\u010dov\u00fd atribut spravovan\u00e9 role \"{0}\" nen\u00ed definov\u00e1n jako jednoduch\u00e1 vlastnost obchodn\u00edho objektu."},
        {"invalid.correlation.invocation.no.annotations","CWLAE0131E: Vyvol\u00e1n\u00ed neplatn\u00e9 korelace - obchodn\u00ed objekt typu {0} nen\u00ed sou\u010d\u00e1st\u00ed obchodn\u00edho grafu, kter\u00fd obsahuje dan\u00e9 slovo nebo informace souhrnu zm\u011bn."},
        {"invalid.correlation.invocation.no.child","CWLAE0128E: Vyvol\u00e1n\u00ed neplatn\u00e9 korelace - p\u0159i pokusu o korelaci vztahu zahrnuj\u00edc\u00edho v\u00edce BOs nebyl nalezen \u017e\u00e1dn\u00fd pod\u0159\u00edzen\u00fd prvek."},
        {"invalid.correlation.invocation.origBO","CWLAE0127E: Vyvol\u00e1n\u00ed neplatn\u00e9 korelace - BO(s) p\u016fvodn\u00edho vstupu nesm\u00ed m\u00edt pro odpov\u011bdi nebo selh\u00e1n\u00ed servisn\u00edch vol\u00e1n\u00ed hodnotu null ani b\u00fdt pr\u00e1zdn\u00fd."},
        {"invalid.correlation.invocation.relationship","CWLAE0121E: Vyvol\u00e1n\u00ed neplatn\u00e9 korelace - vztah \"{0}\" nen\u00ed vztahem identity."},
        {"invalid.correlation.invocation.roles","CWLAE0120E: Vyvol\u00e1n\u00ed neplatn\u00e9 korelace - zdrojov\u00e1 role \"{0}\" a c\u00edlov\u00e1 role \"{1}\" neur\u010duj\u00ed jednu spravovanou roli a jednu roli specifickou pro konkr\u00e9tn\u00ed aplikaci."},
        {"invalid.correlation.invocation.simple.role","CWLAE0122E: Vyvol\u00e1n\u00ed neplatn\u00e9 korelace - \"korelace\" byla vyvol\u00e1na pomoc\u00ed slo\u017een\u00e9 role \"{0}\", m\u016f\u017ee b\u00fdt ov\u0161em pou\u017eita pouze pro jednoduch\u00e9 role."},
        {"invalid.correlation.invocation.to.composite.role","CWLAE0125E: Vyvol\u00e1n\u00ed neplatn\u00e9 korelace - correlateToComposite nelze pou\u017e\u00edt pro korelaci vych\u00e1zej\u00edc\u00ed ze specifick\u00e9 role pro konkr\u00e9tn\u00ed aplikaci ke generick\u00e9 roli."},
        {"invalid.correlation.invocation.verb.change","CWLAE0130E: Vyvol\u00e1n\u00ed neplatn\u00e9 korelace - slovo se neshoduje se zm\u011bnami zaznamenan\u00fdmi v souhrnu zm\u011bn: pro slovo {1} bylo zaznamen\u00e1no {0}."},
        {"invalid.input.data.type","CWLAE0522E: Vstupn\u00ed hodnota {0} m\u00e1 neplatn\u00e9 typy."},
        {"invalid.instance.id","CWLAE0521E: Vstupn\u00ed ID instance {1} nen\u00ed platn\u00e9 pro roli {0}."},
        {"invalid.key.attribute.value","CWLAE0134E: Neplatn\u00e1 hodnota kl\u00ed\u010dov\u00e9ho atributu {0} s respektem k typu kl\u00ed\u010dov\u00e9ho atributu {1}."},
        {"key.attribute.not.set","CWLAE0110E: Kl\u00ed\u010dov\u00fd atribut pro roli {0} vztahu {1} nen\u00ed nastaven."},
        {"key.attributes.too.long","CWLAE0104W: Index v kl\u00ed\u010dov\u00fdch atributech nelze vytvo\u0159it. "},
        {"leave.gboid.as.missing.participant","CWLAE0106I: Nebyl nalezen \u017e\u00e1dn\u00fd \u00fa\u010dastn\u00edk pro vztah {0}, roli {1} a hodnoty {2}. V\u00fdstupn\u00ed GBOID bude ponech\u00e1n tak, jak je."},
        {"missing.instance.id","CWLAE0101I: Nebyl nalezen \u017e\u00e1dn\u00fd \u00fa\u010dastn\u00edk pro vztah {0}, roli {1} a ID instance {2}."},
        {"missing.part.with.instance.id","CWLAE0107W: Nebyl nalezen \u017e\u00e1dn\u00fd \u00fa\u010dastn\u00edk s ID instance {0} pro vztah {1} a roli {2}."},
        {"missing.part.with.value","CWLAE0108W: Nebyl nalezen \u017e\u00e1dn\u00fd \u00fa\u010dastn\u00edk pro vztah {0}, roli {1} a hodnoty {2}."},
        {"missing.participant","CWLAE0100I: Nebyl nalezen \u017e\u00e1dn\u00fd \u00fa\u010dastn\u00edk pro vztah {0}, roli {1} a hodnoty {2}."},
        {"neither.wps.nor.esb.is.enabled","CWLAE0430E: P\u0159\u00edstup k modelu WebSphere Common Configuration Model (WCCM) slu\u017eby vztah\u016f se nezda\u0159il."},
        {"no.parent.found","CWLAE0115E: P\u0159i z\u00edsk\u00e1v\u00e1n\u00ed nad\u0159\u00edzen\u00e9ho objektu role pro pod\u0159\u00edzen\u00fd prvek \"{1}\" v roli \"{2}\" nebyl nalezen \u017e\u00e1dn\u00fd nad\u0159\u00edzen\u00fd objekt pro \"{0}\"."},
        {"no.participant.available.for.managed.role","CWLAE0133E: Pro spravovanou roli {0} nen\u00ed k dispozici \u017e\u00e1dn\u00fd \u00fa\u010dastn\u00edk. Je neplatn\u00e9 p\u0159id\u00e1vat/vytv\u00e1\u0159et/mazat/deaktivovat/na\u010d\u00edtat \u00fa\u010dastn\u00edky pro spravovanou roli."},
        {"not.static.relationship","CWLAE0109E: Vztah {0} nen\u00ed statick\u00fd."},
        {"orphan.role.found","CWLAE0400W: Byla nalezena osi\u0159el\u00e1 role {0}. Nebude na\u010dtena."},
        {"participant.mult","CWLAE0114E: Byl nalezen v\u00edce ne\u017e jeden \u00fa\u010dastn\u00edk pro roli {0} vztahu {1} a ID instance {2}."},
        {"participant.not.found","CWLAE0112E: Nebyl nalezen \u017e\u00e1dn\u00fd \u00fa\u010dastn\u00edk pro roli {0} vztahu {1} a ID instance {2}."},
        {"pattern.violation","CWLAE0118E: Zji\u0161t\u011bno poru\u0161en\u00ed \u0161ablony pro roli \"{0}\", vztah \"{1}\", instanceId \"{2}\" - vytvo\u0159en\u00ed doru\u010den\u00ed ud\u00e1losti c\u00edlov\u00e9ho aplika\u010dn\u00edho objektu nen\u00ed podporov\u00e1no."},
        {"property.not.found","CWLAE0132E: Vlastnost {0} nebyla v obchodn\u00edm objektu {1} nalezena."},
        {"recovery.cellwbi.file","CWLAE0531I: Soubor cell-wbi.xml m\u016f\u017eete obnovit ze souboru cell-wbi.xml.bak."},
        {"registering.a.view","CWLAE0505I: Prob\u00edh\u00e1 p\u0159id\u00e1n\u00ed metadat pohledu do tabulky RELN_VIEW_META_T {0}."},
        {"relationship.aggregated","CWLAE0401I: Vztah {0} byl agregov\u00e1n do mezipam\u011bti."},
        {"relationship.def.not.found","CWLAE0136E: Definice vztahu {0} nebyla nalezena. Bu\u010f nepracuje datab\u00e1ze, nebo nen\u00ed vztah spr\u00e1vn\u011b instalov\u00e1n."},
        {"relationship.in.app.installed","CWLAE0426I: Vztahy v aplikaci \"{0}\" byly nainstalov\u00e1ny."},
        {"relationship.in.app.uninstalled","CWLAE0425I: Vztahy v aplikaci \"{0}\" byly odinstalov\u00e1ny."},
        {"relationship.instance.load.error","CWLAE0408W: Instance vztah\u016f nelze na\u010d\u00edst z adresy URL {0}. Chyba je {1}."},
        {"relationship.instance.populate.error","CWLAE0416W: Data instance pro vztah {0} nebyla napln\u011bna. Chyba je {1}."},
        {"relationship.instance.without.relationship","CWLAE0412W: Objekt instance vztahu z adresy URL {0} odkazuje na neexistuj\u00edc\u00ed vztah {1}. Bude ignorov\u00e1n."},
        {"relationship.load.error","CWLAE0405W: Vztah z adresy URL {0} nelze na\u010d\u00edst. Chyba je {1}."},
        {"relationship.metadata.not.found","CWLAE0000E: Definici vztahu {0} nelze nal\u00e9zt."},
        {"relationship.not.found.in.application","CWLAE0417W: Vztah {0} pro aplikaci {1} nelze nal\u00e9zt."},
        {"relationshipinstance.file.is.invalid","CWLAE0453W: Soubor instance vztahu obsahuje neplatn\u00e9 objekty."},
        {"relationshipinstance.not.found","CWLAE0454W: Instance vztahu nebyla v adrese URL {0} nalezena."},
        {"relationshipinstances.representlist.is.null","CWLAE0451W: Seznam reprezentovan\u00fd instanc\u00ed vztahu m\u00e1 hodnotu null."},
        {"relmanager.admin.context.null","CWLAE0457E: Adres\u00e1\u0159 aplikace pro vztah {0} je null."},
        {"relmanager.instance.graph.invalid","CWLAE0456E: Obchodn\u00ed graf instance vztahu obsahuje instance pro v\u00edce ne\u017e jeden vztah."},
        {"remove.jar.file","CWLAE0424I: Soubor .jar {0} byl odebr\u00e1n z datab\u00e1ze."},
        {"role.aggregated","CWLAE0402I: Role {0} byla agregov\u00e1na do vztahu {1}."},
        {"role.load.error","CWLAE0407W: Roli z adresy URL {0} nelze na\u010d\u00edst. Chyba je {1}."},
        {"role.metadata.not.found","CWLAE0001E: Definice role {0} nebyla nalezena."},
        {"role.not.found.in.application","CWLAE0418W: Roli {0} pro aplikaci {1} nelze nal\u00e9zt."},
        {"role.object.type.not.found","CWLAE0006E: Typ objektu role v roli {0} nebyl nalezen."},
        {"role.without.relationship","CWLAE0409W: Role {0} (adresa URL {1}) odkazuje na neexistuj\u00edc\u00ed vztah {2}. Tato role bude ignorov\u00e1na."},
        {"storedprocedure.inconsistent.parameters","CWLAE0007E: Ulo\u017een\u00e1 procedura {0} ji\u017e existuje, ale jej\u00ed parametry nejsou konzistentn\u00ed s aktu\u00e1ln\u00ed definic\u00ed role."},
        {"successfully.create.file","CWLAE0528I: Soubor {0} byl vytvo\u0159en."},
        {"successfully.upgrade.file","CWLAE0529I: Soubor {0} byl p\u0159eveden na vy\u0161\u0161\u00ed verzi."},
        {"transform.failure","CWLAE0432E: Transformace z nek\u00f3dovan\u00e9ho \u0159et\u011bzce {0} na nek\u00f3dovan\u00fd objekt se nezda\u0159ila s touto v\u00fdjimkou: {1}"},
        {"unmatched.instance.id","CWLAE0103W: Byl vytvo\u0159en \u00fa\u010dastn\u00edk pro vztah {0}, roli {1} a hodnoty {2}. ID instance ID je {3}, ale o\u010dek\u00e1van\u00e9 ID je {4}."},
        {"unregistering.a.view","CWLAE0504I: Prob\u00edh\u00e1 odstran\u011bn\u00ed metadat pohledu z tabulky RELN_VIEW_META_T {0}."},
        {"unsupported.type.for.static.reln","CWLAE0433E: Hodnota {0}, kter\u00e1 je pou\u017eita ve statick\u00e9m vyhled\u00e1vac\u00edm vztahu {1} a role {2} jsou typu {3}, kter\u00fd nen\u00ed podporov\u00e1n."},
        {"view.found","CWLAE0501I: Tentokr\u00e1t se \u017e\u00e1dn\u00fd pohled nevytvo\u0159\u00ed, proto\u017ee pohled ji\u017e existuje v datab\u00e1zi {0}."},
        {"view.not.found","CWLAE0500I: Pohled b\u011bhov\u00e9 tabulky vztah\u016f {0} v datab\u00e1zi neexistuje."},
        {"write.access.file","CWLAE0530W: Soubor {0} nen\u00ed p\u0159\u00edstupn\u00fd pro z\u00e1pis."}
    };

}
