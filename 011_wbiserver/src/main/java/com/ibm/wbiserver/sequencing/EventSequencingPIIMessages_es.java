/*
 * Supplies the Spanish texts for event sequencing log and error messages as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle selects it for a Spanish locale because
 * the class name ends in _es. Each entry pairs a lookup key with a text that opens with a message
 * code and holds numbered placeholders such as {0}. ListResourceBundle calls getContents the first
 * time a key is needed and builds its lookup map from the returned table. Any key not found here
 * is sought in the parent bundle chain, and getString throws MissingResourceException if no bundle
 * in the chain has it.
 */
package com.ibm.wbiserver.sequencing;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds and creates this class by name through reflection. It therefore
 * has to keep the base name plus the _es suffix, stay public, and keep a public no-argument
 * constructor, which here is the implicit one.
 */
public class EventSequencingPIIMessages_es extends ListResourceBundle {

    /**
     * Hands the framework the static table itself, not a copy. ListResourceBundle reads it once
     * per bundle instance and puts each pair into a hash map. If two entries share a key, the
     * later one replaces the earlier. A null key or text makes that first lookup throw
     * NullPointerException.
     */
    public Object[][] getContents() {
        // Reading resources here works even though the field is declared further down. Static
        // initializers finish when the class is initialized, and that happens before any instance
        // exists to call this method.
        return resources;
    }

    /**
     * Each inner array is a pair of key and text. Callers pass the key to getString, so it must
     * match the other language bundles exactly; only the text is translated. The message code at
     * the start, for example CWRES0023E, stays the same in every language so a log line can be
     * matched whatever the locale. Text pieces joined with + become one constant string, so spaces
     * at the end of a piece are part of the message. When MessageFormat fills the placeholders it
     * goes by number, not by position in the sentence. In message.tx.rollback, {1} is the message
     * id and {0} the exception. Formatting it with ("boom", "ID:42") gives El mensaje con
     * msgId=ID:42 y la transacción se retrotraerán. La excepción es boom.
     */
    private static final Object[][] resources = {
            { "BPELProperty.CreateFailed", "CWRES0057W: La propiedad BPEL (Business Process Execution Language) " +
                "no se puede configurar. El error es {0}" },
            { "EsAppDeploymentTask.DeploymentFailed", "CWRES0023E: La tarea de despliegue de la " +
                "secuenciación de sucesos ha fallado para la aplicación {0}. El error es {1}." },
            { "EsAppDeploymentTask.DeploymentStart", "CWRES0021I: La tarea de despliegue de la " +
                "secuenciación de sucesos se ha iniciado para la aplicación {0}." },
            { "EsAppDeploymentTask.DeploymentSucceed", "CWRES0022I: La tarea de despliegue de secuenciación de " +
                "sucesos se ha completado correctamente para la aplicación {0}." },
            { "WorkManager.CreateFailed", "CWRES0056W: WorkManager no se puede crear. El error es {0}" },
            { "activity.null", "CWRES0030E: Los datos de la actividad no están disponibles en la sesión." },
            { "async.callback.registered", "CWRES0048I: El consumidor de la secuenciación de sucesos está registrado en el destino {0}." },
            { "async.callback.stopped", "CWRES0049I: El consumidor de secuenciación de sucesos no se ha iniciado en el destino" +
               " {0} porque el estado de almacenar y enviar del componente es almacenar." },
            { "bifurcatedConsumerSession.is.null", "CWRES0019E: El elemento de trabajo de la secuenciación de sucesos no se ha " +
               "creado debido a que no se ha podido establecer una sesión de consumidor con el destino de mensaje del bus del " +
               "sistema SCA (Service Component Architecture)." },
            { "broadcast.failed", "CWRES0033E: El miembro del clúster no puede difundir la información del servidor de secuenciación " +
               "de sucesos activo. El error es {0}" },
            { "cannot.create.connection", "CWRES0011E: No se puede crear la conexión con la infraestructura de mensajería." +
               " La excepción es {0}." },
            { "consumeMessages.failed", "CWRES0013E: El tiempo de ejecución de secuenciación de sucesos no ha podido procesar el mensaje con" +
               " msgId={0}. La excepción es {1}." },
            { "ha.active.race", "CWRES0040W: Se recibió un mensaje de estado incorrecto desde el servidor remoto {0}. " +
               "El mensaje de estado correcto se está difundiendo." },
            { "ha.empty.msg", "CWRES0039W: Se recibió un mensaje vacío desde el servidor remoto {0}." },
            { "ha.group.name", "CWRES0050I: El nombre del grupo de HA (alta disponibilidad) es {0}." },
            { "ha.inactive.work", "CWRES0041W: El servidor remoto {0} sometió trabajo a un servidor inactivo." },
            { "ha.onMessage.failed", "CWRES0034E: El mensaje del servidor remoto no se procesó. El error es {0}" },
            { "ha.setup.err", "CWRES0032E: El servicio HA (alta disponibilidad) para la secuenciación de sucesos " +
               "no estaba configurado. El error es {0}" },
            { "load.props.failed", "CWRES0029W: El archivo de propiedades de secuenciación de sucesos {0} no " +
               "puede cargarse. Se utilizaron valores predeterminados para todos los parámetros." },
            { "mbean.app.started", "CWRES0055E: Debido a que la aplicación {0} se está ejecutando, los bloqueos no se pueden " +
               "suprimir. " },
            { "mbean.no.work", "CWRES0054W: No hay ningún mensaje esperando el bloqueo {0}." },
            { "mbean.started", "CWRES0058I: Se inició el MBean {0} de secuenciación de sucesos." },
            { "me.conn.retry", "CWRES0053W: El servicio de secuenciación de sucesos no puede conectar con el " +
               "motor de mensajería del bus del sistema SCA (Service Component Architecture) que aloja el destino {0}." },
            { "me.conn.success", "CWRES0051I: Se creó la conexión con el motor de mensajería que " +
               "aloja el destino {0}." },
            { "me.notification", "CWRES0052I: Notificación del motor de mensajería. Error indicado {0}" },
            { "message.expired", "CWRES0024W: El mensaje con msgId={0} ha caducado. Se concederá el bloqueo al " +
               "siguiente mensaje de la cola." },
            { "message.not.exist", "CWRES0014E: El mensaje con msgHandle={0} no se puede recuperar del destino {1}." },
            { "message.tx.rollback", "CWRES0016E: El mensaje con msgId={1} y la transacción se retrotraerán. " +
               "La excepción es {0}." },
            { "message.tx.rollback.failed", "CWRES0017E: La retrotracción de la transacción para el msgID del mensaje {1} " +
               "ha fallado. La excepción es {0}." },
            { "message.verifywork.failed", "CWRES0020W: El mensaje con el contexto de secuenciación {0} " +
               "ha fallado durante el proceso. El error es {1}." },
            { "message.work.failed", "CWRES0015E: El mensaje con msgId={0} ha fallado durante el proceso. El error es {1}." },
            { "object.missing", "CWRES0018W: La entrada no contiene el objeto {0}. El entorno de secuenciación de " +
               "sucesos no utilizará la especificaciones de claves para el mismo." },
            { "queued.work", "CWRES0059W: El servicio de secuenciación de sucesos todavía no está listo para " +
               "procesar trabajo de migración tras error para el mensaje {0} con el bloqueo {1}." },
            { "redelivery.lock.fail", "CWRES0037E: El mensaje {0} que se sometió para el proceso de " +
               "secuenciación de sucesos no es propietario del bloqueo {1}." },
            { "remote.work.submit", "CWRES0042I: El trabajo de secuenciación de sucesos para el " +
               "siguiente mensaje se someterá a un servidor activo remoto." },
            { "resubmit.modified", "CWRES0038I: El mensaje secuenciado por suceso reenviado {0} tiene parámetros " +
               "de clave modificados. Se procesará según su clave original." },
            { "resume.work.failed", "CWRES0028W: No se ha podido reanudar el trabajo para {0}. El error es {1}." },
            { "rollback.and.lastretry", "CWRES0043I: Todos los intentos de procesar el mensaje {0} han sido infructuosos. " +
               "Se procesará el siguiente mensaje, si lo hubiera. El contexto de secuenciación para el mensaje anómalo es {1}." },
            { "set.context.err", "CWRES0031E: El contexto de secuenciación no se estableció en la sesión." },
            { "skip.es.start", "CWRES0046I: El inicio del servicio de secuenciación de sucesos se omitió porque no se " +
               "habían iniciado los servicios necesarios. El estado de los servicios necesarios es {0}." },
            { "spi.deletelocknotfound", "CWRES0027W: El servicio de secuenciación de sucesos no ha podido encontrar " +
               "un bloqueo de sucesos con secuencia de bloqueo." },
            { "start.consumer.err", "CWRES0036E: El consumidor de secuenciación de sucesos para el módulo {0} del " +
               "componente {1} no puede iniciarse. El error es {2}" },
            { "startup.error", "CWRES0012E: El servicio de secuenciación de sucesos para la aplicación {0} no se " +
               "ha iniciado. La excepción es {1}." },
            { "stop.consumer.err", "CWRES0035E: El consumidor de secuenciación de sucesos para el módulo {0} del " +
               "componente {1} no puede detenerse. El error es {2}" },
            { "store.work", "CWRES0045I: El estado de almacenar y enviar del componente es almacenar. Por consiguiente, " +
               "no se somete ningún trabajo para la cola de componentes {0}." },
            { "unlock.error", "CWRES0005E: Después de procesar un mensaje, el entorno de ejecución de secuenciación de " +
               "sucesos no ha podido iniciar el trabajo para el siguiente mensaje que está a la espera de bloqueo. El error es {0}." },
            { "unsupported.profile", "CWRES0047I: El servicio de secuenciación de sucesos no se ha inicializado porque no " +
                      "se admite el tipo de perfil." },
            { "verify.tx.commit", "CWRES0044I: La transacción anterior se retrotrajo. Por consiguiente, se saldrá del " +
               "elemento de trabajo {0}." }
    };

}
