/*
 * Supplies the default table of adapter-service message texts, keyed by message ID, as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle resolves this class by its base name. It
 * uses this class when no locale-suffixed class in the package matches the requested or default
 * locale. It is also the parent of the _cs, _de, _en and _es tables, so a key missing from one of
 * those resolves here. Each text begins with its own key, so a logged message shows its ID
 * whatever the language.
 */
package com.ibm.ws.wbia.resource;

import java.util.ListResourceBundle;

/**
 * Holds no state beyond the static table. ListResourceBundle calls getContents once, on the first
 * lookup or key listing, and copies the pairs into its own map, so changing the array afterwards
 * does not change lookups.
 */
public class WBIAMessages extends ListResourceBundle {
   /**
    * Returns the resources.
    * 
    * @return the resources
    */

   public Object[][] getContents() {
      // Returns the shared static array itself, not a copy. Each row must be a two-element {key,
      // text} pair. A null key or text makes the lazy load throw NullPointerException, and a
      // repeated key silently keeps only the last row. {0} and {1} mark argument positions. For
      // example, WBIA0013I with arguments A and B reads "The A command has been acknowledged as
      // being received by the B adapter.", with the double space after the colon kept verbatim.
      return resources;
   }

   /**
    * The List of resources.
    */
   private static final Object[][] resources = {

   {"WBIA0001I", "WBIA0001I: The WebSphere Business Integration Adapter Service has started."},

   {"WBIA0002I", "WBIA0002I: The WebSphere Business Integration Adapter Service has stopped."},

   {"WBIA0003E", "WBIA0003E: An error occurred while starting the WBIA service: {0}."},

   {"WBIA0004E", "WBIA0004E: An error occurred while accessing the destination queue: {0}"},

   {"WBIA0005I", "WBIA0005I: Destination queue with JNDI name {0} could not be found."},

   {"WBIA0006E", "WBIA0006E: An error occurred while accessing the queue connection factory: {0}"},

   {"WBIA0007I", "WBIA0007I: Queue connection factory with JNDI name {0} could not be found."},

   {"WBIA0008E", "WBIA0008E: An error occurred while accessing the WebSphere Business Integration Adapter factory: {0}"},

   {"WBIA0009I", "WBIA0009I: The WebSphere Business Integration Adapter Service is not enabled."},

   {"WBIA0010I", "WBIA0010I: The WebSphere Business Integration Adapter Service is enabled."},

   {"WBIA0011I", "WBIA0011I: Unexpected exception occurred: {0}"},

   {"WBIA0012I", "WBIA0012I: Invalid WebSphere Business Integration Adapter configuration: {0}"},

   {"WBIA0013I", "WBIA0013I:  The {0} command has been acknowledged as being received by the {1} adapter."},

   {"WBIA0014E", "WBIA0014E: The {0} command has not been acknowledged as being received by the {1} adapter within the specified timeout value."},

   {"WBIA0015E",
    "WBIA0015E: The {0} command has not been acknowledged as being received by the {1} adapter within the specified timeout value.  The message incoming to the adapter has not been removed from the queue. "},

   {"WBIA0016E",
    "WBIA0016E: The {0} command has not been acknowledged as being received by the {1} adapter within the specified timeout value.  The message incoming to the adapter has been removed from the queue."},

   {"WBIA0017I", "WBIA0017I: The status command has been acknowledged as being received by the {0} adapter.  The status is active."},

   {"WBIA0018I", "WBIA0018I: The status command has been acknowledged as being received by the {0} adapter.  The status is inactive. "},

   {"WBIA0019I", "WBIA0019I: The status command has been acknowledged as being received by the {0} adapter.  The status is paused. "},

   {"WBIA0020I", "WBIA0020I: Review the activity log."},

   {"WBIA0021I", "WBIA0021I: WebSphere Business Integration Adapter information: \"{0}\""},

   {"WBIA0022E", "WBIA0022E: An error occurred while sending the command to the adapter."},
   {"WBIA0023E", "WBIA0023E: An error occurred while receiving a response to a command sent to the adapter."},
   {"WBIA0024E",
    "WBIA0024E: An error occurred while accessing the selected adapter resource.  This may be because the application server has not been restarted after the selected resource was created.  Please stop and restart the server and try again."},

   };
}
// end of WBIAMessages class
