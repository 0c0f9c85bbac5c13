/*
 * Provides Czech text for the monitoring message keys of the base MonitoringPIIMessages bundle.
 * ResourceBundle.getBundle picks this class for a Czech locale by its _cs name suffix and makes
 * the base bundle its parent. A lookup of a key missing from this table therefore falls back to
 * the base text, so a key added only to the base bundle still resolves here. The CWLBS IDs and the
 * {n} placeholders match those in the base texts, so log IDs line up across locales.
 */
package com.ibm.wsspi.monitoring;

import java.util.ListResourceBundle;

/**
 * The name must be the base name plus "_cs" and the class must be public, or getBundle will not
 * find or create it for the Czech locale.
 */
public class MonitoringPIIMessages_cs extends ListResourceBundle {

  /**
   * Hands the static table to ListResourceBundle, which reads it once to build its lookup map; a
   * null key or value there makes that load throw NullPointerException.
   */
  public Object[][] getContents(){
    return resources;
  }

  /**
   * Rows follow the base bundle's keys in the same order. A key spelled differently from its base
   * key would not override it, and the base text would show instead. Word order inside a
   * translated sentence may move a placeholder, but each index must still name the same argument:
   * CWLBS0009W keeps the specification at {0}, the type at {1} and the element type at {2}.
   */
  private static final Object[][] resources = {

    {"eANONYMOUS_LOGGER_REPLACING_$INVALID","CWLBS0007E: Nepovolený registrátor <{0}>, nahrazen anonymním registrátorem."},
    {"eCREATED_$LOGGER_MISSING_$BUNDLE","CWLBS0006E: Registrátor vytvořil registrátor bodu události <{0}>, balík <{1}> nebyl nalezen."},
    {"eFAILED_TO_CREATE_LOGGER_FOR_$ELEMENT_$USING","CWLBS0001E: Nelze vytvořit registrátor pro prvek: <{0}>, přechod zpět k registrátoru: <{1}>."},
    {"eFAILED_TO_CREATE_LOGGER_FOR_$EVENT_POINT","CWLBS0002E: Nelze vytvořit název registrátoru pro bod události: <{0}>."},
    {"eFAILED_TO_CREATE_STATIC_MONITOR_$TYPE_$NAME","CWLBS0005E: Vytvoření statického monitoru <{0}><{1}> se nezdařilo."},
    {"eFAILED_TO_FIRE_$EVENT_POINT_$NATURE","CWLBS0004E: Nelze spustit událost z: <{0}> charakter: <{1}>."},
    {"eFAILED_TO_INITIALIZE_EVENT_POINT_$SOURCE_$NATURE","CWLBS0003E: Nelze inicializovat bod události <{0}><{1}>."},
    {"eFAILED_TO_LOAD_ES_FILE", "CWLBS0018E: Nezdařilo se načíst soubor schématu události."},
    {"eFAILED_TO_LOAD_ES_FILE_explanation", "Nezdařilo se načíst soubor schématu události. "},
    {"eFAILED_TO_LOAD_ES_FILE_useraction", "Zkontrolujte componentTypeQName."},
    {"eFAILED_TO_VALIDATE_EVENT_NAME", "CWLBS0017E: Událost není definována v souboru schématu události (xsd)."},
    {"eFAILED_TO_VALIDATE_EVENT_NAME_explanation", "Událost není platná, protože není definována v souboru schématu události (xsd)."},
    {"eFAILED_TO_VALIDATE_EVENT_NAME_useraction", "Aktualizujte název události a ujistěte se, že je daný název události definován v souboru schématu události (xsd)."},
    {"eFAILED_TO_VALIDATE_EVENT_PAYLOAD_MAXIMUM","CWLBS0016E: Prvek: <{0}>  Nesplněn požadavek MAXIMUM."},
    {"eFAILED_TO_VALIDATE_EVENT_PAYLOAD_MINIMUM","CWLBS0015E: Prvek: <{0}>  Nesplněn požadavek MINIMUM."},
    {"eMONITORING_EVENTS_SERVICE_HAS_BEEN_DISABLED","CWLBS0013E: Služba událostí pro komponentu monitorování tohoto serveru byla zakázána."},
    {"eMONITORING_HAS_BEEN_DISABLED","CWLBS0012E: Komponenta služby monitorování tohoto serveru byla zakázána."},
    {"eSESSION_MONITORED_HAS_BEEN_DISABLED","CWLBS0014E: Vlastnost sessionmonitored pro komponentu monitorování byla zakázána."},
    {"eUNEXPECTED_RUNTIME_EXCEPTION","CWLBS0000E: Došlo k neočekávané výjimce za běhu."},
    {"w$CANNOT_ACCESS_ECS_EMITTER","CWLBS0010W: Nelze aktivovat ECSEmitter."},
    {"w$MONITORING_SPEC_$TYPE_REFERS_INVALID_ELEMENT_$KIND","CWLBS0009W: Specifikace monitorování <{0}> typu <{1}> odkazuje na neplatný typ prvku <{2}>."},
    {"wCANNOT_FIND_LOADED_MES_FOR_$COMPONENT_TYPE","CWLBS0008W: Nelze najít specifikaci události monitorování (.mes) pro typ komponenty <{0}>."},
    {"wCANNOT_LOCATE_ARTIFACT_$TYPE_$NAME_$SCOPE","CWLBS0011W: Zavaděč artefaktů předčasně ukončil vyhledávání artefaktu typu <{0}> název <{1}> obor <{2}>."},
    {"wFAILED_TO_VALIDATE_ELEMENT_KIND_NAME", "CWLBS0019W: Elementkind: <{0}> nelze najít ve specifikaci události monitorování (.mes)."},
    {"wFAILED_TO_VALIDATE_ELEMENT_KIND_NAME_explanation", "Název prvku elementkind je neplatný, není definovaný ve specifikaci události monitorování (.mes)."},
    {"wFAILED_TO_VALIDATE_ELEMENT_KIND_NAME_useraction", "Opravte název prvku elementkind, ujistěte se, který druh elementkind je platný."}
  };

}
