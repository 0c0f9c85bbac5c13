/*
 * Supplies Hungarian texts for the relationship service's log and error messages as a
 * ListResourceBundle, so java.util.ResourceBundle.getBundle can pick this class when the requested
 * locale is Hungarian. The class holds a single static two-column table whose first column is the
 * lookup key and whose second is the message text. getContents hands that table to
 * ListResourceBundle, which turns it into its own key-to-value map on first lookup. The texts use
 * numbered placeholders in java.text.MessageFormat syntax, which the code that formats them fills
 * with arguments in index order.
 */
package com.ibm.wbiserver.relationshipservice;

import java.util.ListResourceBundle;

/**
 * The "_hu" suffix after the base name is what ties this class to the Hungarian locale during
 * ResourceBundle.getBundle lookup, so renaming it or moving it out of this package breaks that
 * match. A key absent from this table is looked up in the parent bundle that getBundle links in,
 * so a message missing here falls back to a less specific locale instead of failing at once.
 */
public class relationshipservicePIIMessages_hu extends ListResourceBundle{
	
	/**
	 * ListResourceBundle calls this when it first needs a key and copies each pair into a map, so
	 * every row must be a two-element array whose key is a String. A null key or value makes that
	 * copy throw NullPointerException, and a key listed twice keeps only the later row's value.
	 */
	public Object[][] getContents(){
		// Hands back the static table itself rather than a copy, so every instance and every call
		// works on the same rows; the table is already fully built by the time this runs, because
		// static fields are set up when the class is initialised.
		return resources;
	}
	private static final Object[][] resources = new Object[][]{
		                  
			{"app.is.loose.config",																"CWLAE0422I: A(z) {0} szabad alkalmaz\u00e1s."},		                  
			{"app.is.not.loose.config",															"CWLAE0423I: A(z) {0} nem szabad alkalmaz\u00e1s."},
			{"attribute.name.not.match",														"CWLAE0431E: A(z) {0} attrib\u00fatumn\u00e9v nem felel meg a(z) {2} szerepben megadott {1} kulcsattrib\u00fatumnak."},					 
			{"begin.to.create.runtime.schema",													"CWLAE0414I: Az alkalmaz\u00e1s \u00f6sszes bet\u00f6lt\u00f6tt kapcsolat\u00e1nak \u00e9s szerep\u00e9nek fut\u00e1si s\u00e9m\u00e1i l\u00e9trehoz\u00e1sra ker\u00fclnek."},
			{"begin.to.load.all.relationships",													"CWLAE0404I: Az alkalmaz\u00e1s \u00f6sszes kapcsolat\u00e1nak \u00e9s szerep\u00e9nek (.rel \u00e9s .rol f\u00e1jlok) bet\u00f6lt\u00e9se folyamatban."},					      					                                    
			{"bo.type.not.expected", 															"CWLAE0434E: Az \u00fczleti objektum nem az elv\u00e1rt {0}:{1} t\u00edpus\u00fa. A k\u00e9rd\u00e9ses t\u00edpus: {2}:{3}."},
			{"create.missing.participant",														"CWLAE0105W: Nem tal\u00e1lhat\u00f3 r\u00e9sztvev\u0151 a(z) {0} kapcsolathoz, a(z) {1} szerephez \u00e9s a(z) {2} \u00e9rt\u00e9kekhez. A kapcsolatszolg\u00e1ltat\u00e1s egy \u00faj r\u00e9sztvev\u0151t fog l\u00e9trehozni."},
			{"create.relationship.schema.failure",												"CWLAE0533I: A(z) {0} kapcsolatok nem lettek l\u00e9trehozva egy s\u00e9mal\u00e9trehoz\u00e1si hiba miatt."},
			{"create.relationship.schema.success",												"CWLAE0532I: Minden kapcsolat l\u00e9tre lett hozva."},								      					                                    
			{"db.schema.dropping",																"CWLAE0421I: A(z) {0} kapcsolatt\u00e1bla-s\u00e9ma t\u00f6r\u00f6l\u00e9se az adatb\u00e1zisb\u00f3l."},	
			{"db.schema.not.found",																"CWLAE0420I: A(z) {0} kapcsolatt\u00e1bl\u00e1zat-s\u00e9ma nem l\u00e9tezik az adatb\u00e1zisban."},
			{"db.view.creating",																"CWLAE0503I: Viszony fut\u00e1si t\u00e1bl\u00e1zat n\u00e9zet l\u00e9trehoz\u00e1sa a(z) {0} adatb\u00e1zisb\u00f3l."},
			{"db.view.dropping",																"CWLAE0502I: A(z) {0} viszony fut\u00e1si t\u00e1bla n\u00e9zet megsz\u00fcntet\u00e9se az adatb\u00e1zisb\u00f3l."},	
			{"drop.relationship.schema.begin",													"CWLAE0534I: Megkezd\u0151dik a(z) {0} kapcsolathoz tartoz\u00f3 kapcsolat-adatb\u00e1zis m\u0171term\u00e9k elt\u00e1vol\u00edt\u00e1sa."},					       					                                    
			{"drop.relationship.schema.end",													"CWLAE0535I: Befejez\u0151d\u00f6tt a(z) {0} kapcsolathoz tartoz\u00f3 kapcsolat-adatb\u00e1zis m\u0171term\u00e9k elt\u00e1vol\u00edt\u00e1sa."},
			{"drop.relationship.schema.noexist",												"CWLAE0536E: A(z) {0} kapcsolat nem tal\u00e1lhat\u00f3 a kiszolg\u00e1l\u00f3n."},				       					                                    
			{"duplicate.relationship.definitions",												"CWLAE0406I: A kapcsolatszolg\u00e1ltat\u00e1s nem tudja bet\u00f6lteni a(z) {0} kapcsolatot a(z) {1} URL c\u00edmr\u0151l, mivel a kapcsolat m\u00e1r be van t\u00f6ltve. Ezt a rendszer figyelmen k\u00edv\u00fcl fogja hagyni."},		      					                                    
			{"duplicate.relationship.instances",												"CWLAE0413W: A(z) {0} URL c\u00edmr\u0151l sz\u00e1rmaz\u00f3 kapcsolatp\u00e9ld\u00e1ny-objektum a(z) {1} kapcsolatra hivatkozik, de m\u00e1r l\u00e9tezik kapcsolatazonos\u00edt\u00f3."},
			{"duplicate.role.definitions",														"CWLAE0410I: A(z) {0} szerep (URL: {1}) a(z) {2} kapcsolatra hivatkozik, de ebben a kapcsolatban m\u00e1r l\u00e9tezik azonos nev\u0171 szerep. Ezt a szerepet a rendszer figyelmen k\u00edv\u00fcl fogja hagyni."},				       					                                    
			{"duplicated.role",																	"CWLAE0403W: A(z) {1} kapcsolatban a(z) {0} szerep t\u00f6bb p\u00e9ld\u00e1nya szerepel."},					       					                                    
			{"empty.string.as.key.attribute",													"CWLAE0102W: A(z) {1} \u00fczleti objektum {0} attrib\u00fatum\u00e1nak \u00e9rt\u00e9ke \u00fcres karaktersorozat."},	
			{"encounter.exception",																"CWLAE0005I: Kiv\u00e9tel t\u00f6rt\u00e9nt a kapcsolat szolg\u00e1ltat\u00e1sk\u00f3dj\u00e1nak v\u00e9grehajt\u00e1sa k\u00f6zben."},		       					                                    
			{"end.creating.runtime.schema",														"CWLAE0415I: Az alkalmaz\u00e1s \u00f6sszes bet\u00f6lt\u00f6tt kapcsolat\u00e1nak \u00e9s szerep\u00e9nek s\u00e9m\u00e1i l\u00e9trehoz\u00e1sra ker\u00fcltek."},		      					                                    
			{"end.loading.all.relationships",													"CWLAE0411I: Az \u00f6sszes kapcsolat \u00e9s szerep bet\u00f6lt\u00e9sre ker\u00fclt az alkalmaz\u00e1sba. "},
			{"existing.instance.id.found",														"CWLAE0116E: A(z) \"{1}\" kapcsolat \u00e9s \"{2}\" adatok \"{0}\" szerep\u00e9hez m\u00e1r l\u00e9tezik p\u00e9ld\u00e1nyazonos\u00edt\u00f3."},					       					                                    
			{"existing.part.found",																"CWLAE0117E: A(z) \"{1}\" kapcsolat \u00e9s \"{2}\" \u00e9rt\u00e9k \"{0}\" szerep\u00e9hez m\u00e1r l\u00e9tezik r\u00e9sztvev\u0151."},		   					                                    
			{"failed.create.backupfile",														"CWLAE0526W: A(z) {0} biztons\u00e1gi ment\u00e9s f\u00e1jl nem hozhat\u00f3 l\u00e9tre."},	
			{"failed.create.file",																"CWLAE0524W: A(z) {0} f\u00e1jl nem hozhat\u00f3 l\u00e9tre."},
			{"failed.rename.file",																"CWLAE0527W: A(z) {0} f\u00e1jl neve nem m\u00f3dos\u00edthat\u00f3 a k\u00f6vetkez\u0151re: {1}."},
			{"failed.upgrade.file",																"CWLAE0525W: A(z) {0} f\u00e1jl nem friss\u00edthet\u0151 \u00faj tartalommal."},					          					                                    
			{"file.url.is.null",																"CWLAE0452W: A kapcsolatp\u00e9ld\u00e1nyf\u00e1jl URL c\u00edme null\u00e9rt\u00e9k\u0171."},
			{"grant.privilege.view",															"CWLAE0523W: A n\u00e9zet nem hozhat\u00f3 l\u00e9tre."},					          					                                    
			{"inconsistent.instance.id",														"CWLAE0455W: Az egyik kapcsolatp\u00e9ld\u00e1ny k\u00f6vetkezetlen p\u00e9ld\u00e1nyazonos\u00edt\u00f3t tartalmaz."},
			{"input.value.can.not.be.null",														"CWLAE0520E: A(z) {0} szerep bemeneti \u00e9rt\u00e9ke nem lehet null."},
			{"instance.id.mult",																"CWLAE0113E: T\u00f6bb p\u00e9ld\u00e1nyazonos\u00edt\u00f3 tal\u00e1lhat\u00f3 a(z) {1} kapcsolat {0} szerep\u00e9hez \u00e9s a(z) {2} adathoz."},					       					                                    
			{"instance.id.not.found",															"CWLAE0111E: A(z) {1} kapcsolat \u00e9s a(z) {2} adatok {0} szerep\u00e9hez nem tal\u00e1lhat\u00f3 p\u00e9ld\u00e1nyazonos\u00edt\u00f3."},					       					                                    
			{"instance.id.not.set",																"CWLAE0135E: A(z) {2} szerephez tartoz\u00f3 {1} \u00fczleti objektum {0} tulajdons\u00e1g\u00e1ban nincs be\u00e1ll\u00edtva a p\u00e9ld\u00e1ny azonos\u00edt\u00f3."},
			{"invalid.correlation.invocation.children.unequal",									"CWLAE0126E: \u00c9rv\u00e9nytelen korrel\u00e1ci\u00f3 megh\u00edv\u00e1s - A forr\u00e1s ut\u00f3dok, a c\u00e9l ut\u00f3dok, illetve az eredeti c\u00e9l ut\u00f3dok sz\u00e1ma nem egyenl\u0151"},					       					                                    
			{"invalid.correlation.invocation.composite.role",									"CWLAE0123E: \u00c9rv\u00e9nytelen korrel\u00e1ci\u00f3 megh\u00edv\u00e1s - A(z) \"{0}\" a(z) \"{1}\" egyszer\u0171 szereppel ker\u00fclt megh\u00edv\u00e1sra, de csak \u00f6sszetett szerepekhez haszn\u00e1lhat\u00f3."},					       					                                    
			{"invalid.correlation.invocation.from.composite.role",								"CWLAE0124E: \u00c9rv\u00e9nytelen korrel\u00e1ci\u00f3 megh\u00edv\u00e1s - A correlateFromComposite nem haszn\u00e1lhat\u00f3 \u00e1ltal\u00e1nos szerepb\u0151l alkalmaz\u00e1s-specifikus szerep fel\u00e9 ir\u00e1nyul\u00f3 korrel\u00e1ci\u00f3hoz."},					       					                                    
			{"invalid.correlation.invocation.inputBO.type",										"CWLAE0129E: \u00c9rv\u00e9nytelen korrel\u00e1ci\u00f3 megh\u00edv\u00e1s - Az inputBO szerept\u00edpusa nem {0}, fel\u00fcgyelt szerept\u00edpusa nem {1}, hanem {2} t\u00edpus\u00fa"},					       					                                    
			{"invalid.correlation.invocation.managed.role",										"CWLAE0119E: \u00c9rv\u00e9nytelen korrel\u00e1ci\u00f3 megh\u00edv\u00e1s - a(z) \"{0}\" fel\u00fcgyelt szerep kulcsattrib\u00fatuma nem egy \u00fczleti objektum egyszer\u0171 tulajdons\u00e1gak\u00e9nt ker\u00fclt meghat\u00e1roz\u00e1sra"},					       					                                    
			{"invalid.correlation.invocation.no.annotations",									"CWLAE0131E: \u00c9rv\u00e9nytelen korrel\u00e1ci\u00f3 megh\u00edv\u00e1s - A(z) {0} t\u00edpus\u00fa \u00fczleti objektum nem r\u00e9sze a parancssz\u00f3t vagy m\u00f3dos\u00edt\u00e1si \u00f6sszegz\u00e9s inform\u00e1ci\u00f3kat tartalmaz\u00f3 \u00fczleti grafikonnak."},
			{"invalid.correlation.invocation.no.child",											"CWLAE0128E: \u00c9rv\u00e9nytelen korrel\u00e1ci\u00f3 megh\u00edv\u00e1s - A t\u00f6bb BO-ra kiterjed\u0151 kapcsolat korrel\u00e1l\u00e1s\u00e1ra tett k\u00eds\u00e9rlet sor\u00e1n nem tal\u00e1lhat\u00f3 ut\u00f3d"},					       					                                    
			{"invalid.correlation.invocation.origBO",											"CWLAE0127E: \u00c9rv\u00e9nytelen korrel\u00e1ci\u00f3 megh\u00edv\u00e1s - A szervizh\u00edv\u00e1si v\u00e1laszok \u00e9s meghib\u00e1sod\u00e1sok eset\u00e9ben az eredeti bemeneti BO-k nem rendelkezhetnek null\u00e9rt\u00e9kkel, illetve nem lehetnek \u00fcresek."},					       					                                    
			{"invalid.correlation.invocation.relationship",										"CWLAE0121E: \u00c9rv\u00e9nytelen korrel\u00e1ci\u00f3 megh\u00edv\u00e1s - A(z) \"{0}\" kapcsolat nem azonoss\u00e1gi kapcsolat."},					       					                                    
			{"invalid.correlation.invocation.roles",											"CWLAE0120E: \u00c9rv\u00e9nytelen korrel\u00e1ci\u00f3 megh\u00edv\u00e1s - A(z) \"{0}\" forr\u00e1s szerep \u00e9s a(z) \"{1}\" c\u00e9l szerep nem hat\u00e1roznak meg egy fel\u00fcgyelt \u00e9s egy alkalmaz\u00e1s-specifikus szerepet."},					       					                                    
			{"invalid.correlation.invocation.simple.role",										"CWLAE0122E: \u00c9rv\u00e9nytelen korrel\u00e1ci\u00f3 megh\u00edv\u00e1s - A \"correlate\" a(z) \"{0}\" \u00f6sszetett szereppel ker\u00fclt megh\u00edv\u00e1sra, de csak egyszer\u0171 szerepekhez haszn\u00e1lhat\u00f3."},					       					                                    
			{"invalid.correlation.invocation.to.composite.role",								"CWLAE0125E: \u00c9rv\u00e9nytelen korrel\u00e1ci\u00f3 megh\u00edv\u00e1s - A correlateFromComposite nem haszn\u00e1lhat\u00f3 alkalmaz\u00e1s-specifikus szerepb\u0151l \u00e1ltal\u00e1nos szerep fel\u00e9 ir\u00e1nyul\u00f3 korrel\u00e1ci\u00f3hoz."},					       					                                    
			{"invalid.correlation.invocation.verb.change",										"CWLAE0130E: \u00c9rv\u00e9nytelen korrel\u00e1ci\u00f3 megh\u00edv\u00e1s - a parancssz\u00f3 nem felel meg a m\u00f3dos\u00edt\u00e1si \u00f6sszegz\u00e9sben r\u00f6gz\u00edtett m\u00f3dos\u00edt\u00e1soknak: a(z) {1} parancssz\u00f3hoz {0} ker\u00fclt napl\u00f3z\u00e1sra"},					       					                                    
			{"invalid.input.data.type",															"CWLAE0522E: A(z) {0} bemeneti \u00e9rt\u00e9k \u00e9rv\u00e9nytelen t\u00edpus\u00fa."},	
			{"invalid.instance.id",																"CWLAE0521E: A(z) {1} bemeneti p\u00e9ld\u00e1nyazonos\u00edt\u00f3 \u00e9rv\u00e9nytelen a(z) {0} szerephez."},					       					                                    
			{"invalid.key.attribute.value",														"CWLAE0134E: \u00c9rv\u00e9nytelen {0} kulcs attrib\u00fatum \u00e9rt\u00e9k a(z) {1} kulcs attrib\u00fatum t\u00edpusra n\u00e9zve."},
			{"key.attribute.not.set",															"CWLAE0110E: A(z) {1} kapcsolat {0} szerep\u00e9hez nincs be\u00e1ll\u00edtva kulcsattrib\u00fatum."},					       					                                    
			{"key.attributes.too.long",															"CWLAE0104W: A kulcsattrib\u00fatumok indexe nem hozhat\u00f3 l\u00e9tre. "},	
			{"leave.gboid.as.missing.participant",												"CWLAE0106I: Nem tal\u00e1lhat\u00f3 r\u00e9sztvev\u0151 a(z) {0} kapcsolathoz, a(z) {1} szerephez \u00e9s a(z) {2} \u00e9rt\u00e9kekhez. A kimeneti GBOID \u00e9rt\u00e9k v\u00e1ltozatlan marad."},	
			{"missing.instance.id",																"CWLAE0101I: Nem tal\u00e1lhat\u00f3 r\u00e9sztvev\u0151 a(z) {0} kapcsolathoz, a(z) {1} szerephez \u00e9s a(z) {2} p\u00e9ld\u00e1nyazonos\u00edt\u00f3hoz."},					      					                                    
			{"missing.part.with.instance.id",													"CWLAE0107W: Nincs {0} p\u00e9ld\u00e1nyazonos\u00edt\u00f3j\u00fa r\u00e9sztvev\u0151 a(z) {1} kapcsolathoz \u00e9s {2} szerephez."},				      					                                    
			{"missing.part.with.value",															"CWLAE0108W: Nem tal\u00e1lhat\u00f3 r\u00e9sztvev\u0151 a(z) {0} kapcsolathoz, a(z) {1} szerephez \u00e9s a(z) {2} \u00e9rt\u00e9kekhez."},					       					                                    
			{"missing.participant",																"CWLAE0100I: Nem tal\u00e1lhat\u00f3 r\u00e9sztvev\u0151 a(z) {0} kapcsolathoz, a(z) {1} szerephez \u00e9s a(z) {2} \u00e9rt\u00e9kekhez."},					       					                                    
			{"neither.wps.nor.esb.is.enabled",													"CWLAE0430E: A WebSphere Common Configuration Model (WCCM) kapcsolatszolg\u00e1ltat\u00e1s el\u00e9r\u00e9se meghi\u00fasult."},
			{"no.parent.found",																	"CWLAE0115E: A(z) \"{2}\" szerepben tal\u00e1lhat\u00f3 \"{1}\" ut\u00f3d szerep sz\u00fcl\u0151objektum\u00e1nak lek\u00e9r\u00e9se sor\u00e1n a(z) \"{0}\" elemhez nem tal\u00e1lhat\u00f3 sz\u00fcl\u0151objektum"},					       					                                    
			{"no.participant.available.for.managed.role",										"CWLAE0133E: Nem \u00e1ll rendelkez\u00e9sre r\u00e9sztvev\u0151 egy fel\u00fcgyelt szerep sz\u00e1m\u00e1ra: {0}. \u00c9rv\u00e9nytelen dolog egy fel\u00fcgyelt szerep r\u00e9sztvev\u0151j\u00e9t hozz\u00e1adni/l\u00e9trehozni/deaktiv\u00e1lni/lek\u00e9rni."},
			{"not.static.relationship",															"CWLAE0109E: A(z) {0} kapcsolat nem statikus."},					       					                                    
			{"orphan.role.found",																"CWLAE0400W: A rendszer {0} \u00e1rva szerepet tal\u00e1lt. Ez nem ker\u00fcl bet\u00f6lt\u00e9sre."},
			{"participant.mult",																"CWLAE0114E: T\u00f6bb r\u00e9sztvev\u0151 tal\u00e1lhat\u00f3 a(z) {1} kapcsolat {0} szerep\u00e9hez \u00e9s a(z) {2} p\u00e9ld\u00e1nyazonos\u00edt\u00f3hoz."},					       					                                    
			{"participant.not.found",															"CWLAE0112E: Nem tal\u00e1lhat\u00f3 r\u00e9sztvev\u0151 a(z) {1} kapcsolat {0} szerep\u00e9hez \u00e9s a(z) {2} p\u00e9ld\u00e1nyazonos\u00edt\u00f3hoz."},
			{"pattern.violation",																"CWLAE0118E: A(z) \"{0}\" szerep, \"{1}\" kapcsolat, \"{2}\" p\u00e9ld\u00e1nyazonos\u00edt\u00f3 eset\u00e9ben mintas\u00e9rt\u00e9s fordult el\u0151 - a c\u00e9l alkalmaz\u00e1sobjektum esem\u00e9nyk\u00e9zbes\u00edt\u00e9si l\u00e9trehoz\u00e1sa nem t\u00e1mogatott"},					       					                                    
			{"property.not.found",																"CWLAE0132E: A(z) {1} \u00fczleti objektumban a(z) {0} tulajdons\u00e1g nem tal\u00e1lhat\u00f3"},					       					                                    
			{"recovery.cellwbi.file",															"CWLAE0531I: A cell-wbi.xml f\u00e1jl a cell-wbi.xml.bak f\u00e1jl seg\u00edts\u00e9g\u00e9vel helyre\u00e1ll\u00edthat\u00f3."},	
			{"registering.a.view",																"CWLAE0505I: N\u00e9zet metaadatok hozz\u00e1ad\u00e1sa {0} RELN_VIEW_META_T t\u00e1bl\u00e1hoz."},
			{"relationship.aggregated",															"CWLAE0401I: A(z) {0} kapcsolat \u00f6sszes\u00edt\u00e9sre ker\u00fclt a gyors\u00edt\u00f3t\u00e1rban."},					       					                                    
			{"relationship.def.not.found",														"CWLAE0136E: A(z) {0} kapcsolatmeghat\u00e1roz\u00e1s nem tal\u00e1lhat\u00f3. Vagy az adatb\u00e1zis nem m\u0171k\u00f6dik, vagy pedig a kapcsolat nincs megfelel\u0151en telep\u00edtve."},
			{"relationship.in.app.installed",													"CWLAE0426I: A(z) \"{0}\" alkalmaz\u00e1s kapcsolatai telep\u00edt\u00e9sre ker\u00fcltek."},					       					                                    
			{"relationship.in.app.uninstalled",													"CWLAE0425I: A(z) \"{0}\" alkalmaz\u00e1s kapcsolatai elt\u00e1vol\u00edt\u00e1sra ker\u00fcltek."},					       					                                    
			{"relationship.instance.load.error",												"CWLAE0408W: Nem t\u00f6lthet\u0151k be kapcsolatp\u00e9ld\u00e1nyok a(z) {0} URL c\u00edmr\u0151l. A hiba: {1}."},	
			{"relationship.instance.populate.error",											"CWLAE0416W: A(z) {0} kapcsolat p\u00e9ld\u00e1nyadatai nem ker\u00fcltek felt\u00f6lt\u00e9sre. A hiba: {1}."},
			{"relationship.instance.without.relationship",										"CWLAE0412W: A(z) {0} URL c\u00edmen tal\u00e1lhat\u00f3 kapcsolatp\u00e9ld\u00e1ny-objektum a nem l\u00e9tez\u0151 {1} kapcsolatra hivatkozik. Figyelmen k\u00edv\u00fcl marad."},
			{"relationship.load.error",															"CWLAE0405W: A(z) {0} URL c\u00edmr\u0151l nem t\u00f6lthet\u0151 be a kapcsolat. A hiba: {1}."},
			{"relationship.metadata.not.found",													"CWLAE0000E: A(z) {0} kapcsolatmeghat\u00e1roz\u00e1s nem tal\u00e1lhat\u00f3."},					       					                                    
			{"relationship.not.found.in.application",											"CWLAE0417W: A(z) {0} kapcsolat nem tal\u00e1lhat\u00f3 a(z) {1} alkalmaz\u00e1shoz."},				       					                                    
			{"relationshipinstance.file.is.invalid",											"CWLAE0453W: A kapcsolatp\u00e9ld\u00e1nyf\u00e1jl \u00e9rv\u00e9nytelen objektumokat tartalmaz."},
			{"relationshipinstance.not.found", 													"CWLAE0454W: A kapcsolatp\u00e9ld\u00e1ny a(z) {0} URL c\u00edmen nem tal\u00e1lhat\u00f3."},
			{"relationshipinstances.representlist.is.null",										"CWLAE0451W: A kapcsolatp\u00e9ld\u00e1ny \u00e1ltal k\u00e9pviselt lista \u00fcres."},  
			{"relmanager.admin.context.null",													"CWLAE0457E: A(z) {0} kapcsolat alkalmaz\u00e1sk\u00f6nyvt\u00e1ra null\u00e9rt\u00e9k\u0171."},
			{"relmanager.instance.graph.invalid",												"CWLAE0456E: A kapcsolatp\u00e9ld\u00e1ny \u00fczleti grafikon t\u00f6bb kapcsolat p\u00e9ld\u00e1nyait tartalmazza."},
			{"remove.jar.file",																	"CWLAE0424I: A(z) {0} .jar f\u00e1jl elt\u00e1vol\u00edt\u00e1sra ker\u00fclt az adatb\u00e1zisb\u00f3l."},	
			{"role.aggregated",																	"CWLAE0402I: A(z) {0} szerep \u00f6sszes\u00edt\u00e9sre ker\u00fclt a(z) {1} kapcsolatban."},	
			{"role.load.error",																	"CWLAE0407W: A(z) {0} URL c\u00edmen tal\u00e1lhat\u00f3 szerep nem t\u00f6lthet\u0151 be. A hiba: {1}."},	
			{"role.metadata.not.found",															"CWLAE0001E: A(z) {0} szerepmeghat\u00e1roz\u00e1s nem tal\u00e1lhat\u00f3."},					       					                                    
			{"role.not.found.in.application",													"CWLAE0418W: A(z) {0} szerep nem tal\u00e1lhat\u00f3 a(z) {1} alkalmaz\u00e1shoz."},	
			{"role.object.type.not.found",														"CWLAE0006E: A szerepobjektum t\u00edpusa a(z) {0} szerepben nem tal\u00e1lhat\u00f3."},	
			{"role.without.relationship",														"CWLAE0409W: A(z) {0} szerep (URL: {1}) a(z) {2} nem l\u00e9tez\u0151 kapcsolatra hivatkozik. Ezt a szerepet a rendszer figyelmen k\u00edv\u00fcl fogja hagyni."},					       					                                    
			{"storedprocedure.inconsistent.parameters",											"CWLAE0007E: A(z) {0} t\u00e1rolt elj\u00e1r\u00e1s m\u00e1r l\u00e9tezik, de a param\u00e9terei inkonzisztensek a jelenlegi szerepmeghat\u00e1roz\u00e1ssal."},					       					                                    
			{"successfully.create.file",														"CWLAE0528I: A(z) {0} f\u00e1jl l\u00e9trehoz\u00e1sra ker\u00fclt."},	
			{"successfully.upgrade.file",														"CWLAE0529I: A(z) {0} f\u00e1jl friss\u00edt\u00e9sre ker\u00fclt."},	
			{"transform.failure",																"CWLAE0432E: A(z) {0} nyers karaktersorozat nyers objektumm\u00e1 \u00e1talak\u00edt\u00e1sa a k\u00f6vetkez\u0151 kiv\u00e9tellel meghi\u00fasult: {1}"},
			{"unmatched.instance.id",															"CWLAE0103W: Egy r\u00e9sztvev\u0151 ker\u00fclt l\u00e9trehoz\u00e1sra a(z) {0} kapcsolathoz, a(z) {1} szerephez \u00e9s a(z) {2} \u00e9rt\u00e9kekhez. A p\u00e9ld\u00e1nyazonos\u00edt\u00f3 {3}, a v\u00e1rt azonos\u00edt\u00f3 pedig {4}."},	
			{"unregistering.a.view",															"CWLAE0504I: N\u00e9zet metaadatok t\u00f6rl\u00e9se {0} RELN_VIEW_META_T t\u00e1bl\u00e1b\u00f3l."},
			{"unsupported.type.for.static.reln",												"CWLAE0433E: A(z) {1} statikus kikeres\u00e9si kapcsolatban haszn\u00e1lt {0} \u00e9rt\u00e9k \u00e9s a(z) {2} szerep {3} t\u00edpus\u00fa, mely nem t\u00e1mogatott."},
			{"view.found",						  												"CWLAE0501I: Ez\u00fattal nem ker\u00fcl n\u00e9zet l\u00e9trehoz\u00e1sra, mivel a n\u00e9zet m\u00e1r l\u00e9tezik a(z) {0} adatb\u00e1zisban."},					       					                                    
			{"view.not.found",																	"CWLAE0500I: A(z) {0} viszony fut\u00e1si id\u0151 t\u00e1bl\u00e1zat n\u00e9zet nem l\u00e9tezik az adatb\u00e1zisban."},
			{"write.access.file",																"CWLAE0530W: A(z) {0} f\u00e1jl nem rendelkezik \u00edr\u00e1s hozz\u00e1f\u00e9r\u00e9ssel."}
	};
	
}
