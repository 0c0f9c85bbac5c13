/*
 * Spanish message table for the same 24 keys as the default WBIAMessages bundle.
 * ResourceBundle.getBundle chooses it when the requested locale's language is es, and the default
 * class is its parent for any key missing here. Long texts are joined from several literals with
 * +, which the compiler folds into one constant string. Any space needed between the pieces must
 * sit inside a literal, as at the joins in WBIA0015E, WBIA0016E and WBIA0024E. Placeholder
 * meanings match the default table: {0} is the command and {1} the adapter in WBIA0013I to
 * WBIA0016I.
 */
package com.ibm.ws.wbia.resource;

import java.util.ListResourceBundle;

/**
 * Spanish version of the resources.
 */
public class WBIAMessages_es extends ListResourceBundle {
  /**
   * Returns the resources.
   * @return the resources
   */

  public Object[][] getContents() {
    return resources;
  }

  /**
   * The List of resources.
   */
  private static final Object[][] resources = {

    {"WBIA0001I",
     "WBIA0001I: El servicio WebSphere Business Integration Adapter se ha iniciado."},

    {"WBIA0002I",
     "WBIA0002I: El servicio WebSphere Business Integration Adapter se ha detenido."},

    {"WBIA0003E", "WBIA0003E: Se ha producido un error al iniciar el servicio WBIA: {0}."},

    {"WBIA0004E", "WBIA0004E: Se ha producido un error al acceder a la cola de destino: {0}"},

    {"WBIA0005I",
     "WBIA0005I: No se ha podido encontrar la cola de destino con el nombre JNDI {0}."},

    {"WBIA0006E",
     "WBIA0006E: Se ha producido un error al acceder a la fábrica de conexiones de cola: {0}"},

    {"WBIA0007I",
     "WBIA0007I: No se ha podido encontrar la fábrica de conexiones de cola con el nombre JNDI {0}."},

    {"WBIA0008E",
     "WBIA0008E: Se ha producido un error al acceder a la fábrica de WebSphere Business Integration Adapter: {0}"},

    {"WBIA0009I",
     "WBIA0009I: El servicio WebSphere Business Integration Adapter no está habilitado."},

    {"WBIA0010I",
     "WBIA0010I: El servicio WebSphere Business Integration Adapter está habilitado."},

    {"WBIA0011I",
     "WBIA0011I: Se ha producido una excepción inesperada: {0}"},

    {"WBIA0012I",
     "WBIA0012I: Configuración de WebSphere Business Integration Adapter no válida: {0}"},

    {"WBIA0013I",
     "WBIA0013I:  El mandato {0} se ha reconocido como recibido por el adaptador {1}."},

    {"WBIA0014E",
     "WBIA0014E: El mandato {0} no se ha reconocido como recibido por el adaptador {1} dentro del valor de tiempo de espera especificado."},

    {"WBIA0015E",
     "WBIA0015E: El mandato {0} no se ha reconocido como recibido por el adaptador {1} dentro del valor de tiempo de espera especificado. "+
     "El mensaje entrante en el adaptador no se ha eliminado de la cola. "},

    {"WBIA0016E",
     "WBIA0016E: El mandato {0} no se ha reconocido como recibido por el adaptador {1} dentro del valor de tiempo de "+
     "espera especificado. El mensaje entrante en el adaptador se ha eliminado de la cola."},

    {"WBIA0017I", 
     "WBIA0017I: El mandato de estado se ha reconocido como recibido por el adaptador {0}. El estado es activo."},

    {"WBIA0018I",
     "WBIA0018I: El mandato de estado se ha reconocido como recibido por el adaptador {0}. El estado es inactivo."},

    {"WBIA0019I", 
     "WBIA0019I: El mandato de estado se ha reconocido como recibido por el adaptador {0}. El estado es en pausa."},

    {"WBIA0020I", 
     "WBIA0020I: Revise las anotaciones cronológicas de actividad."},

    {"WBIA0021I", 
     "WBIA0021I: Información de WebSphere Business Integration Adapter: \"{0}\""},

    {"WBIA0022E", 
     "WBIA0022E: Se ha producido un error al enviar el mandato al adaptador."},
    {"WBIA0023E", 
     "WBIA0023E: Se ha producido un error al recibir una respuesta a un mandato enviado al adaptador."},
    {"WBIA0024E", 
     "WBIA0024E: Se ha producido un error al acceder al recurso de adaptador seleccionado. Puede deberse a que el servidor de aplicaciones no se ha reiniciado "+
     "después de crear el recurso seleccionado. Detenga y reinicie el servidor, e inténtelo de nuevo."}

  };
}
// end of WBIAMessages_es class
