/*
 * Supplies Spanish text for the recovery and failed-event messages through the standard Java
 * resource bundle mechanism. A single static two-column table pairs each dotted key with a message
 * string. getContents hands that table to ListResourceBundle, which builds its own key lookup from
 * it the first time a key is requested. The {n} placeholders in the messages follow the
 * java.text.MessageFormat pattern syntax, so whoever formats a message supplies the argument
 * values. The class holds no state of its own beyond that constant table.
 */
package com.ibm.wbiserver.recovery;

import java.util.ListResourceBundle;

/**
 * The _es suffix follows the ResourceBundle naming rule: ResourceBundle.getBundle picks this class
 * for a Spanish locale when asked for the base name
 * com.ibm.wbiserver.recovery.RecoveryPIIMessages. Key lookup (handleGetObject, getKeys) is
 * inherited from ListResourceBundle, so this class only has to provide the table. A key missing
 * here is looked up in whatever parent bundle that mechanism attached, if any.
 */
public class RecoveryPIIMessages_es extends ListResourceBundle {
    /**
     * Gets the contents.
     * 
     * @return contents as an Object[][]
     */
    public Object[][] getContents() {
        // Returns the shared static table itself, not a copy. ListResourceBundle calls this when
        // it first needs its lookup map and copies every key/value pair into that map. Later
        // requests read the map, not this array. Each row must hold a String key and a non-null
        // value, or that first lookup fails with an exception. If a key appeared twice, only one
        // of its messages would stay reachable, because the map keeps a single value per key.
        return resources;
    }

    /**
     * Each inner array is one row: element 0 is the lookup key, and element 1 is the Spanish
     * message, which starts with a message identifier and a colon. Placeholders pick arguments by
     * index, not by position in the sentence. In WBIRecovery.BPC.CountFailed, {1} (the JNDI name)
     * comes before {0} (the error), so the arguments ("timeout", "jndi/bpc") give "...nombre JNDI
     * jndi/bpc. Error timeout." The query messages use {0} through {7}. If fewer than eight
     * arguments are passed, MessageFormat leaves the unfilled placeholders as literal text.
     * Escaped double quotes appear literally around the substituted values.
     */
    private static final Object[][] resources = 
    { 
      {"WBIRecovery.App.NotFound", "CWRCV0107I: La aplicación de recuperación no se despliega en este servidor."},
      {"WBIRecovery.BODeserialize.Failed", "CWRCV0109W: El código XML no se puede deserializar en un objeto de negocio debido a la excepción {0}."},
      {"WBIRecovery.BOType.NotFound", "CWRCV0112W: No se ha podido devolver el nombre de tipo de objeto de negocio debido a la excepción {0}."},
      {"WBIRecovery.BPC.CountFailed", "CWRCV0096W: Se ha producido un excepción al obtener el número de sucesos con anomalía del contenedor de procesos de negocio con el nombre JNDI {1}. Error {0}."},
      {"WBIRecovery.BPC.GetDetailFailed", "CWRCV0103E: Se ha producido una excepción al obtener los detalles de sucesos con anomalía del contenedor de procesos de negocio. Error {0}."},
      {"WBIRecovery.BPC.GetFailed", "CWRCV0097W: Se ha producido un excepción al obtener los sucesos con anomalía del contenedor de procesos de negocio con el nombre JNDI {1}. Error {0}."},
      {"WBIRecovery.BPC.WhereClauseFailed", "CWRCV0098W: Se ha producido un excepción al obtener la cláusula where para recuperar los errores de procesos de negocio. Error {0}."},
      {"WBIRecovery.Cfg.ConfigMBeanFail", "CWRCV0040E: El MBean de recuperación no se ha activado."},
      {"WBIRecovery.Cfg.ConfigMBeanSuccess", "CWRCV0039I: Se ha activado correctamente el MBean de recuperación."},
      {"WBIRecovery.Cfg.CreateASExist", "CWRCV0037I: La especificación de activación \"{0}\" ya existe."},
      {"WBIRecovery.Cfg.CreateASFail", "CWRCV0038E: No se ha creado la especificación de activación \"{0}\"."},
      {"WBIRecovery.Cfg.CreateASSuccess", "CWRCV0036I: Se ha creado correctamente la especificación de activación \"{0}\"."},
      {"WBIRecovery.Cfg.CreateDestFail", "CWRCV0044E: El destino de sucesos con error \"{0}\" no se ha creado."},
      {"WBIRecovery.Cfg.CreateDestSuccess", "CWRCV0043I: El destino de sucesos con error \"{0}\" se ha creado correctamente."},
      {"WBIRecovery.Cfg.DBTYPE", "CWRCV0088I: El tipo de base de datos es {0}."},
      {"WBIRecovery.Cfg.DeploymentFailed", "CWRCV0047E: La tarea de despliegue de recuperación para \"{0}\" ha fallado."},
      {"WBIRecovery.Cfg.DeploymentStart", "CWRCV0045I: La tarea de despliegue de recuperación para \"{0}\" está en progreso."},
      {"WBIRecovery.Cfg.DeploymentSucceed", "CWRCV0046I: La tarea de despliegue de recuperación para \"{0}\" se ha completado correctamente."},
      {"WBIRecovery.Cfg.InstallAppFail", "CWRCV0042E: La aplicación de recuperación no se ha instalado."},
      {"WBIRecovery.Cfg.InstallAppSuccess", "CWRCV0041I: La aplicación de recuperación se ha instalado correctamente."},
      {"WBIRecovery.Config.AppMapError", "CWRCV0074E: Se ha producido el siguiente error al comprobar la información de correlación de la aplicación de recuperación: {0}"},
      {"WBIRecovery.Config.InvalidProfile", "CWRCV0073W: No se admite este perfil. Por lo tanto, la recuperación no se configurará para el clúster."},
      {"WBIRecovery.Config.VarNotFound", "CWRCV0075E: El sistema no puede obtener la variable {0}. Error: {1}"},
      {"WBIRecovery.Converter.ConnectionFailed", "CWRCV0090E: No se ha podido conectar con la base de datos cuando se intentaba convertir el suceso con anomalía de herencia. Error: {0}"},
      {"WBIRecovery.Converter.ConvertedFE", "CWRCV0093I: Se han convertido {0} sucesos con anomalía."},
      {"WBIRecovery.Converter.DOToXML", "CWRCV0104E: No se han podido serializar los parámetros del objeto de datos a XML. Error: {0}"},
      {"WBIRecovery.Converter.Failure", "CWRCV0092E: El suceso con anomalía no se ha transformado correctamente. Error: {0}"},
      {"WBIRecovery.Converter.TotalFE", "CWRCV0091I: El número total de sucesos con anomalía es de {0}."},
      {"WBIRecovery.DB.CommandFailure", "CWRCV0077E: El tipo de base de datos no se puede recuperar. La gestión de sucesos anómalos seguirá funcionando bien si su base de datos no es Db2zOS."},
      {"WBIRecovery.DB.DbNull", "CWRCV0076E: El tipo de base de datos devuelto desde el subsistema de base de datos común es nulo. La gestión de sucesos anómalos seguirá funcionando bien si su base de datos no es Db2zOS."},
      {"WBIRecovery.DBType.CommandFailure", "CWRCV0114W: El tipo de base de datos no se puede recuperar. La gestión de sucesos anómalos seguirá funcionando bien si su tipo de base de datos no es DB2zOS."},
      {"WBIRecovery.Deserialize.Failed", "CWRCV0106E: No se ha podido deserializar el mensaje de bytes a lista de parámetros. Error: {0}"},
      {"WBIRecovery.ES.FactoryNotFound", "CWRCV0072W: Se ha producido la siguiente excepción al llamar al programa de utilidad de secuenciación de sucesos: {0}"},
      {"WBIRecovery.ESUtilFactory.Initialized", "CWRCV0085I: Se ha inicializado la fábrica de programas de utilidad de secuenciación de sucesos: {0}."},
      {"WBIRecovery.Exception.Failed", "CWRCV0113W: No se ha podido recuperar la información de excepciones de la base de datos de sucesos anómalos debido a la excepción {0}."},
      {"WBIRecovery.FailedEvent.NotFound", "CWRCV0111W: El suceso con error con ID {0} no existe en la base de datos."},
      {"WBIRecovery.HoldQueue.CountFailed", "CWRCV0099W: Se ha producido una excepción al obtener el número de sucesos con anomalía de la cola de almacenamiento de procesos de negocio. Error {0}."},
      {"WBIRecovery.HoldQueue.GetDetailFailed", "CWRCV0102W: Se ha producido una excepción al obtener los detalles de sucesos con anomalía de la cola de almacenamiento de procesos de negocio. Error {0}."},
      {"WBIRecovery.HoldQueue.GetFailed", "CWRCV0100W: Se ha producido una excepción al obtener los sucesos con anomalía de la cola de almacenamiento de procesos de negocio. Error {0}."},
      {"WBIRecovery.Install.InvalidSetAttributesArguments", "CWRCV0081E: La vía de acceso de direccionamiento de reenvío o el distintivo exclusivo del receptor no se pueden actualizar en las colas porque el argumento de entrada es nulo."},
      {"WBIRecovery.Install.NullArgument", "CWRCV0078E: El servicio de almacenar y enviar no se puede inicializar correctamente y no se habilitará porque el argumento {0} es nulo."},
      {"WBIRecovery.Install.QueueCreated", "CWRCV0089I: Se ha creado la cola de almacenar y enviar para el destino {0}."},
      {"WBIRecovery.Install.QueueNotCreated", "CWRCV0080E: No se ha creado la cola de almacenar y enviar para el destino {0}. Error: {1}"},
      {"WBIRecovery.Install.WebServerError", "CWRCV0079E: La siguiente excepción se ha producido al comprobar que el servidor es un servidor Web: {0}"},
      {"WBIRecovery.MBean.Activated", "CWRCV0086I: Se ha activado el gestor de sucesos con anomalía Mbean."},
      {"WBIRecovery.MBean.CountFE","CWRCV0003I: El número total de sucesos con error es \"{0}\"."},
      {"WBIRecovery.MBean.CountFEFailed", "CWRCV0004E: El número de sucesos con error no se puede recuperar."},
      {"WBIRecovery.MBean.CountFESID", "CWRCV0048I: El número de sucesos con error con el ID de sesión \"{0}\" es \"{1}\"."},
      {"WBIRecovery.MBean.CountFESIDFailed", "CWRCV0049E: No se puede recuperar el número de sucesos con error con el ID de sesión \"{0}\"."},
      {"WBIRecovery.MBean.CountQueryFE", "CWRCV0057I: El número de sucesos con error es \"{0}\"."},
      {"WBIRecovery.MBean.CountQueryFEFailed", "CWRCV0058E: No se puede recuperar el número de sucesos con error con las condiciones siguientes: Módulo: \"{0}\", Componente: \"{1}\", Operación: \"{2}\", Tipo de suceso: \"{3}\", Estado de suceso: \"{4}\", Hora de inicio: \"{5}\", Hora de finalización: \"{6}\", Destino de despliegue: \"{7}\"."},
      {"WBIRecovery.MBean.DiscardAll", "CWRCV0028I: Todos los sucesos con error se han suprimido correctamente."},
      {"WBIRecovery.MBean.DiscardAllFailed", "CWRCV0029E: El proceso de supresión de todos los sucesos con error se ha detenido."},
      {"WBIRecovery.MBean.DiscardFE", "CWRCV0030I: Se ha suprimido correctamente el número de sucesos con error siguiente: \"{0}\"."},
      {"WBIRecovery.MBean.DiscardFEMsgIdErr", "CWRCV0031E: El suceso con error no se ha suprimido debido a que no tiene un ID de mensaje válido."},
      {"WBIRecovery.MBean.DiscardFEWarning", "CWRCV0032W: Durante la supresión, el siguiente número de sucesos con error han presentado errores: \"{0}\"."},
      {"WBIRecovery.MBean.GotAllFE", "CWRCV0005I: Se han devuelto todos los sucesos con error."},
      {"WBIRecovery.MBean.GotAllFEFailed", "CWRCV0007E: Los sucesos con error no se pueden recuperar."},
      {"WBIRecovery.MBean.GotBFMHoldFEDetailFailed", "CWRCV0066E: No se ha podido recuperar la información para un suceso con error de BPC con el ID de mensaje \"{0}\"."},
      {"WBIRecovery.MBean.GotBOTypeName", "CWRCV0017I: Se han devuelto los nombres de tipos de objetos de negocio para todos los sucesos con error."},
      {"WBIRecovery.MBean.GotBOTypeNameFailed", "CWRCV0019E: No se pueden recuperar los nombres de tipos de objetos de negocio para todos los sucesos con error."},
      {"WBIRecovery.MBean.GotBOTypeNameWarning", "CWRCV0018W: No se ha devuelto ningún nombre de tipo de objeto de negocio. El parámetro de tamaño de página \"{0}\" es menor que cero."},
      {"WBIRecovery.MBean.GotBPCFEDetailFailed", "CWRCV0065E: No se ha podido recuperar la información para un suceso con error de BPC con el ID de mensaje \"{0}\"."},
      {"WBIRecovery.MBean.GotFEDest", "CWRCV0008I: Se han recuperado los sucesos con error para el destino con las condiciones siguientes: módulo de destino: \"{0}\", componente de destino: \"{1}\", método de destino: \"{2}\"."},
      {"WBIRecovery.MBean.GotFEDestFailed", "CWRCV0010E: No se han podido recuperar los sucesos con error para el destino con las condiciones siguientes: módulo de destino: \"{0}\", componente de destino: \"{1}\", método de destino: \"{2}\"."},
      {"WBIRecovery.MBean.GotFEDetail", "CWRCV0063I: Se ha devuelto la información de mensaje para los sucesos con error con el ID de mensaje \"{0}\"."},
      {"WBIRecovery.MBean.GotFEDetailFailed", "CWRCV0064E: No se ha podido recuperar la información para un suceso con error con el ID de mensaje \"{0}\"."},
      {"WBIRecovery.MBean.GotFEException", "CWRCV0023I: Se han recuperado sucesos con error con la excepción siguiente: \"{0}\"."},
      {"WBIRecovery.MBean.GotFEExceptionFailed", "CWRCV0025E: No se han podido recuperar los sucesos con error con la excepción siguiente: \"{0}\"."},
      {"WBIRecovery.MBean.GotFEParam", "CWRCV0053E: No se pueden visualizar correctamente los datos empresariales para los sucesos con error con el ID de mensaje \"{0}\"."},
      {"WBIRecovery.MBean.GotFEParamConnHostMissing", "CWRCV0055E: El  del conector no se ha especificado en las propiedades del cliente administrativo."},
      {"WBIRecovery.MBean.GotFEParamConnPortMissing", "CWRCV0056E: El puerto del conector no se ha especificado en las propiedades del cliente administrativo."},
      {"WBIRecovery.MBean.GotFEParamConnTypeInvalid", "CWRCV0054E: El tipo de conexión \"{0}\" que se ha especificado en las propiedades del cliente administrativo no está soportado."},
      {"WBIRecovery.MBean.GotFESID", "CWRCV0050I: Se han recuperado los sucesos con error con el ID de sesión \"{0}\"."},
      {"WBIRecovery.MBean.GotFESIDFailed", "CWRCV0052E: No se pueden recuperar los sucesos con error con el ID de sesión \"{0}\"."},
      {"WBIRecovery.MBean.GotFESour", "CWRCV0011I: Se han recuperado los sucesos con error para el origen con las condiciones siguientes: módulo de origen: \"{0}\", componente de origen: \"{1}\"."},
      {"WBIRecovery.MBean.GotFESourFailed", "CWRCV0013E: No se han podido recuperar los sucesos con error para el origen con las condiciones siguientes: módulo de origen: \"{0}\", componente de origen: \"{1}\"."},
      {"WBIRecovery.MBean.GotFETime", "CWRCV0014I: Se han recuperado los sucesos con error para el origen con las fechas siguientes: desde fecha: \"{0}\", hasta fecha: \"{1}\"."},
      {"WBIRecovery.MBean.GotFETimeFailed", "CWRCV0016E: No se han podido recuperar los sucesos con error del período de tiempo: desde fecha \"{0}\" hasta fecha \"{1}\"."},
      {"WBIRecovery.MBean.GotFEType", "CWRCV0020I: Se han recuperado los sucesos con error con el tipo de objeto de negocio \"{0}\"."},
      {"WBIRecovery.MBean.GotFETypeFailed", "CWRCV0022E: No se pueden recuperar los sucesos con error con el tipo de objeto de negocio \"{0}\"."},
      {"WBIRecovery.MBean.GotFEWarning", "CWRCV0006W: No se ha devuelto ningún suceso con error. El parámetro de tamaño de página \"{0}\" es menor que cero."},
      {"WBIRecovery.MBean.GotFEWithP", "CWRCV0026I: Se ha devuelto la información de mensaje para los sucesos con error con el ID de mensaje \"{0}\"."},
      {"WBIRecovery.MBean.GotFEWithPFailed", "CWRCV0027E: No se ha podido recuperar la información para un suceso con error con el ID de mensaje \"{0}\"."},
      {"WBIRecovery.MBean.GotQueryFE", "CWRCV0059I: Se han recuperado los sucesos con error con las condiciones siguientes: Módulo: \"{0}\", Componente: \"{1}\", Operación: \"{2}\", Tipo de suceso: \"{3}\", Estado de suceso: \"{4}\", Hora de inicio: \"{5}\", Hora de finalización: \"{6}\", Destino de despliegue: \"{7}\"."},
      {"WBIRecovery.MBean.GotQueryFEFailed", "CWRCV0060E: No se pueden recuperar los sucesos con error con las condiciones siguientes: Módulo: \"{0}\", Componente: \"{1}\", Operación: \"{2}\", Tipo de suceso: \"{3}\", Estado de suceso: \"{4}\", Hora de inicio: \"{5}\", Hora de finalización: \"{6}\", Destino de despliegue: \"{7}\"."},
      {"WBIRecovery.MBean.ResubFE", "CWRCV0033I: Se ha vuelto a someter correctamente el siguiente número de sucesos con error: \"{0}\"."},
      {"WBIRecovery.MBean.ResubFEIllegalArg", "CWRCV0034E: El suceso de error que se ha vuelto a someter \"{0}\" no es válido."},
      {"WBIRecovery.MBean.ResubFEWarning", "CWRCV0035W: El número siguiente de sucesos con error han encontrado errores cuando se han vuelto someter: \"{0}\"."},
      {"WBIRecovery.MDB.GotMessage", "CWRCV0001I: Se ha recibido un mensaje en la cola de excepciones \"{0}\"."},
      {"WBIRecovery.MDB.SaveFailed", "CWRCV0115W: El suceso anómalo con el ID {0} no ha podido guardarse en la base de datos. En lugar de esto, se direccionará al destino de excepciones del sistema. Error: {1}"},
      {"WBIRecovery.MDB.SaveMessage", "CWRCV0002I: Se ha guardado satisfactoriamente un suceso con error con ID de mensaje \"{0}\"."},
      {"WBIRecovery.ParameterDB.Failed","CWRCV0110W: Se ha encontrado una excepción mientras se guardaban los parámetros de operación en la base de datos. Error: {0}."},
      {"WBIRecovery.QueryFilters.InvalidFilterName", "CWRCV0061E: El nombre de filtro \"{0}\" establecido para los filtros de consulta no es válido."},
      {"WBIRecovery.QueryFilters.InvalidFilterValue", "CWRCV0062E: El valor de filtro \"{0}\" establecido para el filtro de consulta \"{1}\" no es válido."},
      {"WBIRecovery.ResubmitES.NotAllowed", "CWRCV0082I: El suceso con el ID de mensaje {0} no se puede volver a someter puesto que la secuencia del suceso está calificada y se ha activado almacenar y enviar en este componente. "},
      {"WBIRecovery.ResubmitResponse.Failed", "CWRCV0101E: Se ha producido una excepción al volver a someter la respuesta de error con el ID de mensaje {0} al llamante. Error {1}."},
      {"WBIRecovery.Retrieve.Failure", "CWRCV0116E: El mensaje de respuesta de anomalía con el ID {0} no se ha podido enviar al llamante debido a una excepción al recuperar la información de destino. Error: {1}"},
      {"WBIRecovery.Return.Failure", "CWRCV0117E: El mensaje de respuesta de anomalía con el ID {0} no se ha podido enviar al llamante porque se ha producido una excepción al devolver el mensaje de respuesta. Error: {1}"},
      {"WBIRecovery.SCA.EmptyExceptionDetails", "CWRCV0071W: El mensaje del bus de integración de servicios (SIBus) no contiene información de excepción."},
      {"WBIRecovery.SCA.ReadObjectFailed", "CWRCV0070W:  El cuerpo del mensaje SCA (Service Component Architecture) o el distintivo de tipo de envoltura no existen en el mensaje del bus de integración de servicios (SIBus) o no se pueden deserializar del mensaje SIBus."},
      {"WBIRecovery.SFMBean.Activated", "CWRCV0087I: El Mbean de almacenar y enviar se ha activado."},
      {"WBIRecovery.SIBUS.MessageConversionFailed", "CWRCV0069E: No se puede generar un suceso anómalo porque no se ha creado el mensaje del bus de integración de servicios (SIBus). Razón: {0}"},
      {"WBIRecovery.SIBUS.MessageCreationFailed", "CWRCV0068E: El suceso anómalo no contiene el mensaje de excepción original porque no se puede crear el mensaje del bus de integración de servicios (SIBus). Razón: {0}"},
      {"WBIRecovery.SIBUS.MessageRetrievalFailed", "CWRCV0067E: El mensaje SCA (Service Component Architecture) no se puede recuperar del mensaje del bus de integración de servicios (SIBus) debido a la razón siguiente: {0}"},
      {"WBIRecovery.SessionDiscard.Failed", "CWRCV0108W: La sesión de configuración no se puede descartar debido a la excepción {0}."},
      {"WBIRecovery.SystemException.ExtractFailure", "CWRCV0105E: No se ha podido extraer el mensaje SCA con el ID de mensaje {0} del mensaje SIBus. Error: {1}"},
      {"WBIRecovery.SystemException.FailureMessage", "CWRCV0095W: Se ha producido un error al obtener el mensaje de error de la base de datos de sucesos con anomalía, por lo tanto, se creará un nuevo mensaje de error genérico. Error {0}"},
      {"WBIRecovery.SystemException.NotReported", "CWRCV0084W: El sistema no pudo devolver la excepción del sistema para el ID del mensaje {0} al llamante, por lo tanto, se crea se un suceso anómalo. Error {1}."},
      {"WBIRecovery.SystemException.Reported", "CWRCV0083I: Se ha informado de una excepción del sistema para el ID de mensaje {0} al llamante."},
      {"WBIRecovery.SystemException.TargetHeader", "CWRCV0094W: El mensaje SCA no tiene un destino en la cabecera, por lo tanto, no se puede informar al llamante acerca de la excepción del sistema y se generará un suceso con anomalía."},
      {"WBIRecovery.scawle.config","CWRCV0118E: El destino de excepción de la cola SCA WLE no se ha podido modificar para la cola de sucesos anómalos. Error {0}"},
    };
}
