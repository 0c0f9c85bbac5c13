/*
 * Supplies Spanish text for store-and-forward log and error messages, keyed by stable identifiers
 * such as "CONNECTION.NOT.CREATED". Java's ResourceBundle lookup picks this class for a Spanish
 * locale from its "_es" name suffix. ListResourceBundle then calls getContents once and caches the
 * key/value pairs in its own lookup map. Callers fetch a pattern by key and fill its {n}
 * placeholders, typically through MessageFormat. The keys and the leading message identifiers
 * match the French and Hungarian bundles, so one key yields the same message in every language.
 */
package com.ibm.wbiserver.storeandforward;

import java.util.ListResourceBundle;

/**
 * Holds no instance state; the shared static table below is its only data. Key lookups are
 * answered by ListResourceBundle's handleGetObject, and a key absent here continues to the parent
 * bundle in the ResourceBundle chain when one exists.
 */
public class StoreAndForwardPIIMessages_es extends ListResourceBundle {
    /**
     * Returns the contents of this ResourceBundle. The contents are an array where each item in the
     * array is an array of Objects. Each of these arrays contains two objects where the first
     * is a String key and the second is the value corresponding to that key
     *
     * @return The contents of the resources in this ResourceBundle.
     */
    public Object[][] getContents() {
        // Hands back the static array itself rather than a copy. ListResourceBundle reads it when
        // it first builds its lookup map. In that step, a null key or value in any row raises
        // NullPointerException.
        return resources;
    }

    /**
     * Each row pairs a key with a pattern, and the trailing comma after the last row is legal
     * Java. Placeholders are filled by index, so for HTTP.VERB.INVALID with arguments ("GET",
     * "POST") the result is "CWRCV1504E: El método http es GET en lugar de POST." If a key
     * appeared twice, the later row would replace the earlier one in the map. A key added here
     * should also be added to the other locale tables.
     */
    private static final Object[][] resources = {
        {"CLEANUP.STARTED",                                 "CWRCV1514I: Se ha iniciado la limpieza en el consumidor {0}."},

        {"COMMS.FAILURE",                                   "CWRCV1522I: Se está limpiando y reintentando la conexión debido al error de comunicaciones {0}."},

        {"COMPONENT.NOT.FOUND",                             "CWRCV1512E: El componente {0} del módulo {1} no tiene configurado el calificador de almacenar y enviar."},

        {"CONFIGURATION_NAME_NOT_FOUND",                    "CWRCV1513E: El nombre de configuración de almacenar y enviar {0} no está presente en el módulo {1}."},

        {"CONNECTION.ALREADY.CREATED",                      "CWRCV1004E: Ya se ha creado una conexión con la cola de destino para consumir mensajes. Por consiguiente, el servicio de almacenar y enviar no puede almacenar los mensajes."},

        {"CONNECTION.IS.STALE",                             "CWRCV1005E: La conexión actual con la cola de almacenar y enviar es obsoleta y se abandonó. Error: {0}"},

        {"CONNECTION.NOT.CREATED",                          "CWRCV1003E: No se puede crear una conexión con la cola de destino. Error: {0}"},

        {"CONNECTIONS.CREATED",                             "CWRCV1515I: Se han creado las conexiones con el motor de mensajería que aloja el destino de almacenar y enviar {0}."},

        {"CONSUME.MESSAGES.FAILED",                         "CWRCV1001E: El servicio de almacenar y enviar ha recibido una excepción {0} para el ID de mensaje {1}"},

        {"CONSUMER.SESSION.CLOSED",                         "CWRCV1007W: La conexión con la cola de almacenar y enviar está cerrada. Error: {0}"},

        {"CONSUMER.STARTED",                                "CWRCV1520I: Se ha iniciado la sesión del consumidor {0}."},

        {"CONSUMER.STOPPED",                                "CWRCV1519I: Se ha detenido la sesión del consumidor {0}."},

        {"HTTP.VERB.INVALID",                               "CWRCV1504E: El método http es {0} en lugar de {1}."},

        {"HTTP.VERBS.INVALID",                              "CWRCV1507E: El método http es {0} en lugar de {1} o {2}."},

        {"LISTENER.ERROR",                                  "CWRCV1516I: Se ha recibido el error del escucha {0}."},

        {"LISTENERS.NOT.REGISTERED",                        "CWRCV1521I: No hay escuchas registrados para que el componente {0} procese la petición de detención."},

        {"MESSAGE.NOT.DELETED",                             "CWRCV1006E: El mensaje con el ID {0} no se suprimió y se retrotrajo. Error: {1}"},

        {"MESSAGING.ENGINE.TERMINATING",                    "CWRCV1517I: El motor de mensajería está finalizando, por lo tanto, se está procediendo a la limpieza y se reintentará."},

        {"MODULE.NOT.FOUND",                                "CWRCV1511E: El módulo {0} no tiene ningún componente que tenga establecido almacenar y enviar."},

        {"PROCESSING.CANT.START",                           "CWRCV1002E: El proceso de las peticiones almacenadas no se puede iniciar porque {0}."},

        {"QUALIFIER.NOT.SET",                               "CWRCV1009W: No se ha establecido ningún calificador de almacenar y enviar para el módulo {0}."},

        {"REST.INVALID.BODY",                               "CWRCV1510E: La petición HTTP es para actualizar las propiedades de almacenar y enviar, pero no hay ninguna información de propiedad en el objeto JSON de petición."},

        {"REST.IO.EXCEPTION",                               "CWRCV1509E: Se ha provocado una excepción de ES al analizar el objeto JSON debido a {0}"},

        {"REST.QUERYPARAMS.ILLEGAL",                        "CWRCV1508E: El número de parámetros de consulta en el localizador universal de recursos es {0} en lugar de 1."},

        {"REST.SEGMENT.INVALID",                            "CWRCV1505E: El segmento {0} del localizador universal de recursos es {1} en lugar de {2}."},

        {"REST.STOREPOINT.NULL",                            "CWRCV1506E: El nombre de configuración del localizador universal de recursos está vacío."},

        {"REST.URIEXECUTE.ERROR",                           "CWRCV1502E: No se ha podido ejecutar el URI \"{0}\" con el error \"{1}\" y la excepción {2}."},

        {"REST.URL.INVALID",                                "CWRCV1503E: La vía de acceso del localizador universal de recursos no es válido porque {0}."},

        {"STARTUP.ERROR",                                   "CWRCV1523E: Se ha producido el error siguiente cuando se iniciaban los escuchas en el módulo {0} {1}"},

        {"STORE.NOT.STARTED",                               "CWRCV1008E: El servicio de almacenar y enviar no puede iniciarse para la aplicación {0}. Error: {1}"},

        {"TRYING.TO.CONNECT",                               "CWRCV1518I: Se está intentando conectar con el motor de mensajería en el bus del sistema SCA que aloja el destino de almacenar y enviar {0}"},
    };
}
