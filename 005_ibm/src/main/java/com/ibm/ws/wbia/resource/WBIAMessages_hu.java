/*
 * Supplies Hungarian texts for the same twenty-four WBIA keys used by the French and Italian
 * tables. ResourceBundle.getBundle selects it for a Hungarian locale by the _hu suffix, and
 * ListResourceBundle loads the pairs returned by getContents into a lookup map. Each text repeats
 * its key, and any {0} or {1} placeholder is filled by the caller.
 */
package com.ibm.ws.wbia.resource;

import java.util.ListResourceBundle;

/**
 * Lookups for keys absent from this table fall through to the parent bundle, if one is set, before
 * MissingResourceException is thrown.
 */
public class WBIAMessages_hu extends ListResourceBundle {

        public Object[][] getContents() {
                // Hands back the static array directly, not a copy; ListResourceBundle reads it
                // when building its map.
                return resources;
        }
    /**
     * The field is declared after getContents, but it is static, so it is filled when the class is
     * initialized, before any instance can call getContents. Rows are key and text pairs; nulls
     * here would cause a NullPointerException at load, and a duplicated key would keep only the
     * later text.
     */
    private static final Object[][] resources = {
        { "WBIA0001I", "WBIA0001I: A WebSphere Business Integration Adapter szolgáltatás elindult." },
        { "WBIA0002I", "WBIA0002I: A WebSphere Business Integration Adapter szolgáltatás leállt." },
        { "WBIA0003E", "WBIA0003E: Hiba történt a következő WBIA szolgáltatás elindítása során: {0}." },
        { "WBIA0004E", "WBIA0004E: Hiba történt a cél sor elérése során: {0}" },
        { "WBIA0005I", "WBIA0005I: {0} JNDI nevű cél sor nem található." },
        { "WBIA0006E", "WBIA0006E: Hiba történt a(z) {0} sor kapcsolatgyár elérése során." },
        { "WBIA0007I", "WBIA0007I: {0} JNDI nevű sor kapcsolatgyár nem található." },
        { "WBIA0008E", "WBIA0008E: Hiba történt a(z) {0} WebSphere Business Integration Adapter gyár elérése során." },
        { "WBIA0009I", "WBIA0009I: A WebSphere Business Integration Adapter szolgáltatás nincs engedélyezve." },
        { "WBIA0010I", "WBIA0010I: A WebSphere Business Integration Adapter szolgáltatás engedélyezve van." },
        { "WBIA0011I", "WBIA0011I: Váratlan kivétel történt: {0}" },
        { "WBIA0012I", "WBIA0012I: Érvénytelen WebSphere Business Integration Adapter konfiguráció: {0}" },
        { "WBIA0013I", "WBIA0013I:  A(z) {0} parancs fogadását a(z) {1} adapter nyugtázta." },
        { "WBIA0014E", "WBIA0014E: A(z) {0} parancsot a(z) {1} adapter nem nyugtázta a megadott időkorláton belül." },
        { "WBIA0015E", "WBIA0015E: A(z) {0} parancsot a(z) {1} adapter nem nyugtázta a megadott időkorláton belül.  Az adapterbe beérkező üzenet nem lett eltávolítva a sorból. " },
        { "WBIA0016E", "WBIA0016E: A(z) {0} parancsot a(z) {1} adapter nem nyugtázta a megadott időkorláton belül.  Az adapterbe beérkező üzenet eltávolításra került a sorból." },
        { "WBIA0017I", "WBIA0017I: A status parancsot a(z) {0} adapter nyugtázta.  Az állapot aktív." },
        { "WBIA0018I", "WBIA0018I: A status parancsot a(z) {0} adapter nyugtázta.  Az állapot inaktív. " },
        { "WBIA0019I", "WBIA0019I: A status parancsot a(z) {0} adapter nyugtázta.  Az állapot szüneteltetett. " },
        { "WBIA0020I", "WBIA0020I: Tekintse meg a tevékenységnaplót." },
        { "WBIA0021I", "WBIA0021I: WebSphere Business Integration Adapter információ: \"{0}\"" },
        { "WBIA0022E", "WBIA0022E: A parancs adapterhez küldésekor hiba történt." },
        { "WBIA0023E", "WBIA0023E: Hiba történt egy adapterhez küldött parancs válaszának fogadásakor." },
        { "WBIA0024E", "WBIA0024E: A kiválasztott adapter-erőforrás elérésekor hiba történt.  Ennek az lehet az oka, hogy az alkalmazáskiszolgálót nem indították újra a kiválasztott erőforrás létrehozása után.  Állítsa le és indítsa újra a kiszolgálót, majd próbálkozzon újra." },
    };
}
