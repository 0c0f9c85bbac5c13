/*
 * Supplies the default text for monitoring log messages as a ListResourceBundle, so
 * ResourceBundle.getBundle can resolve a key such as "eMONITORING_HAS_BEEN_DISABLED" to its
 * message string. All keys live in one static array that getContents hands to the JDK, which
 * builds its lookup map from it on first use. Locale-suffixed classes such as the _cs bundle take
 * precedence for their locale and fall back to this class for any key they lack.
 */
package com.ibm.wsspi.monitoring;

import java.util.ListResourceBundle;

/**
 * Must stay public with a no-argument constructor, because ResourceBundle.getBundle creates bundle
 * classes reflectively from their name.
 */
public class MonitoringPIIMessages extends ListResourceBundle {

  /**
   * ListResourceBundle calls this when it first loads its lookup table, and it returns the static
   * array itself; a null key or value in any row makes that load throw NullPointerException.
   */
  public Object[][] getContents(){
    return resources;
  }

  /**
   * Each row pairs a lookup key with its text. Where the text carries a CWLBS ID, the last letter
   * of the ID matches the first letter of the key: "e" keys end in E and "w" keys end in W. Rows
   * whose key ends in _explanation or _useraction hold extra text for the key before that suffix.
   * Each {n} takes the nth argument, so CWLBS0009W with ("spec", "T", "K") reads "...specification
   * <spec> of type <T> refers to a non-valid element type <K>."
   */
  private static final Object[][] resources = {

    {"eANONYMOUS_LOGGER_REPLACING_$INVALID","CWLBS0007E: Illegal logger<{0}>, replaced by an anonymous logger."},
    {"eCREATED_$LOGGER_MISSING_$BUNDLE","CWLBS0006E: Logger created event point logger <{0}>, bundle<{1}> not found."},
    {"eFAILED_TO_CREATE_LOGGER_FOR_$ELEMENT_$USING","CWLBS0001E: Cannot create a logger for element:<{0}>, falling back to logger:<{1}>"},
    {"eFAILED_TO_CREATE_LOGGER_FOR_$EVENT_POINT","CWLBS0002E: Cannot create logger name for event point:<{0}>."},
    {"eFAILED_TO_CREATE_STATIC_MONITOR_$TYPE_$NAME","CWLBS0005E: Failed to create static monitor <{0}><{1}>."},
    {"eFAILED_TO_FIRE_$EVENT_POINT_$NATURE","CWLBS0004E: Cannot fire event from:<{0}> nature:<{1}>."},
    {"eFAILED_TO_INITIALIZE_EVENT_POINT_$SOURCE_$NATURE","CWLBS0003E: Cannot initialize event point  <{0}><{1}>."},
    {"eFAILED_TO_LOAD_ES_FILE", "CWLBS0018E: Failed to load event schema file."},
    {"eFAILED_TO_LOAD_ES_FILE_explanation", "Failed to load event schema file. "},
    {"eFAILED_TO_LOAD_ES_FILE_useraction", "Please check the componentTypeQName."},
    {"eFAILED_TO_VALIDATE_EVENT_NAME", "CWLBS0017E: The event not defined in the event schema (xsd) file."},
    {"eFAILED_TO_VALIDATE_EVENT_NAME_explanation", "The event is not valid because it is not defined in the event schema (xsd) file."},
    {"eFAILED_TO_VALIDATE_EVENT_NAME_useraction", "Please update the eventname, make sure the eventname defined in the event schema (xsd) file."},
    {"eFAILED_TO_VALIDATE_EVENT_PAYLOAD_MAXIMUM","CWLBS0016E: Element:<{0}> MAXIMUM requirement not satisfied."},
    {"eFAILED_TO_VALIDATE_EVENT_PAYLOAD_MINIMUM","CWLBS0015E: Element:<{0}>  MINIMUM requirement not satisfied."},
    {"eMONITORING_EVENTS_SERVICE_HAS_BEEN_DISABLED","CWLBS0013E: The events service for monitoring component of this server has been disabled."},
    {"eMONITORING_HAS_BEEN_DISABLED","CWLBS0012E: The monitoring service component of this server has been disabled."},
    {"eSESSION_MONITORED_HAS_BEEN_DISABLED","CWLBS0014E: The sessionmonitored for monitoring component has been disabled."},
    {"eUNEXPECTED_RUNTIME_EXCEPTION","CWLBS0000E: An unexpected runtime exception has occured."},
    {"w$CANNOT_ACCESS_ECS_EMITTER","CWLBS0010W: The ECSEmitter cannot be activated."},
    {"w$MONITORING_SPEC_$TYPE_REFERS_INVALID_ELEMENT_$KIND","CWLBS0009W: The monitoring specification <{0}> of type <{1}> refers to a non-valid element type <{2}>."},
    {"wCANNOT_FIND_LOADED_MES_FOR_$COMPONENT_TYPE","CWLBS0008W: Cannot find the monitoring event specification (.mes) for the component type <{0}>."},
    {"wCANNOT_LOCATE_ARTIFACT_$TYPE_$NAME_$SCOPE","CWLBS0011W: The artifact loader aborted the search for the artifact type <{0}> name <{1}> scope <{2}>."},
    {"wFAILED_TO_VALIDATE_ELEMENT_KIND_NAME", "CWLBS0019W: Can not find the elementkind:<{0}> in the monitoring event specification (.mes)."},
    {"wFAILED_TO_VALIDATE_ELEMENT_KIND_NAME_explanation", "The elementkind name is invalid, not defined in monitoring event specification (.mes)."},
    {"wFAILED_TO_VALIDATE_ELEMENT_KIND_NAME_useraction", "Please fix the elementkind name, make sure which is one valid elementkind."},

  };

}
