/*
 * Supplies Spanish message texts for the scheduler code as a Java resource bundle: a static table
 * maps each string key to a message pattern. ResourceBundle.getBundle can pick this class for a
 * Spanish locale because of the _es suffix on the base name, and it falls back to a parent bundle
 * for any key missing here. The only entry point is getContents, which hands the whole table to
 * ListResourceBundle. ListResourceBundle then builds its own key lookup from that table, so
 * callers never touch the array directly. Placeholders such as {0} are left unfilled here; whoever
 * reads a value must format it with the arguments.
 */
package com.ibm.wbiserver.scheduler;

import java.util.ListResourceBundle;

/**
 * Adds nothing to ListResourceBundle beyond the data, so lookups, key listing and parent fallback
 * all follow the standard class. A key-to-message pair belongs in the resources table and nowhere
 * else. Any key added here should also exist in the base bundle, or other locales will not find
 * it.
 */
public class AppSchedulerPIIMessages_es extends ListResourceBundle 
{
  /**
   * Returns the shared static table itself rather than building a new one per call.
   * ListResourceBundle calls this when it builds its lookup map. If a key or value in the table is
   * null, that load throws NullPointerException. If a key appears twice, only one of the values
   * can be found.
   */
  public Object[][] getContents()
  {
    return resources;
  }
  
  private static final Object[][] resources = {
    {"AppSchedulerBean.msg01", "CWLWS0005I: El objeto TaskStatus es {0}."},
    
    {"AppSchedulerBean.msg02", "CWLWS0031E: El m\u00e9todo AppSchedulerBean.process ha generado " +
                               "una excepci\u00f3n."},

    {"AppSchedulerBean.msg04", "CWLWS0033W: No se ha podido recuperar el AdminService del servidor " +
                               "de MBeans de WebSphere Application Server."},
        
    {"AppSchedulerBean.msg05", "CWLWS0034W: Aviso: se han detectado varios MBeans de Application " +
                               "Scheduler en el servidor."},
        
    {"AppSchedulerBean.msg06", "CWLWS0035E: El m\u00e9todo privado AppSchedulerBean.init ha generado " +
                               "una excepci\u00f3n, no es un suceso esperado."},

    {"AppSchedulerCreateServerExt.APPSCHEDULER_INSTALLED",
    		 "CWLWS0128I: AppScheduler se ha configurado e instalado satisfactoriamente {0}."},
    {"AppSchedulerCreateServerExt.APP_ACTION_FAILED",
    		 "CWLWS0144E: Ha fallado la instalaci\u00f3n o actualizaci\u00f3n de la aplicaci\u00f3n \"{0}\"."},
    {"AppSchedulerCreateServerExt.APP_ACTION_SUCCESSFUL",
    		 "CWLWS0143I: La instalaci\u00f3n o actualizaci\u00f3n de la aplicaci\u00f3n \"{0}\" se ha realizado correctamente."},
    {"AppSchedulerCreateServerExt.APP_ACTION_TIMEOUT",
    		 "CWLWS0142I: Se ha producido un tiempo de espera excedido en waitObject durante la instalaci\u00f3n o actualizaci\u00f3n de la aplicaci\u00f3n {0}."},
    {"AppSchedulerCreateServerExt.APP_ALREADY_CONFIGURED_FOR_TARGET",
    		 "CWLWS0141I: La  aplicaci\u00f3n \"{0}\" ya se ha configurado para {1}."},
    {"AppSchedulerCreateServerExt.APP_ALREADY_INSTALLED",
    		 "CWLWS0135I: La aplicaci\u00f3n \"{0}\" ya se ha instalado."},
    {"AppSchedulerCreateServerExt.APP_NOT_INSTALLED_YET",
    		 "CWLWS0132I: La aplicaci\u00f3n \"{0}\" no se ha instalado todav\u00eda."},
	{"AppSchedulerCreateServerExt.CHECK_IF_SCHEDULER_CONFIGURATION_EXISTS", 
			 "CWLWS0147I: Se est\u00e1 comprobando si actualmente existe SchedulerConfiguration de AppScheduler en el servidor {0}."},
	{"AppSchedulerCreateServerExt.CHECK_MODULE_MAPPINGS",
			 "CWLWS0136I: Las siguientes son las correlaciones de m\u00f3dulo a servidor para la aplicaci\u00f3n: {0}."},
	{"AppSchedulerCreateServerExt.CREATE_SCHEDULER_CONFIGURATION", 
			 "CWLWS0145I: Se est\u00e1 a punto de crear SchedulerConfiguration {0} para el servidor {1}."},
	{"AppSchedulerCreateServerExt.CREATE_WORKMANAGER_INFO",
			 "CWLWS0161I: Se est\u00e1 creando WorkManagerInfo \"{0}\" para la c\u00e9lula \"{1}\"."},
	{"AppSchedulerCreateServerExt.EJB_SERVER_TARGETS_AFTER",
			 "CWLWS0139I: Esta es una lista de los destinos de servidor EJB (Enterprise JavaBeans) despu\u00e9s de actualizar la aplicaci\u00f3n: {0}"},
	{"AppSchedulerCreateServerExt.EJB_SERVER_TARGETS_BEFORE",
			 "CWLWS0138I: Esta es una lista de los destinos del servidor EJB (Enterprise JavaBeans) antes de actualizar la aplicaci\u00f3n: {0}"},
	{"AppSchedulerCreateServerExt.ERROR_NO_SCHEDULER_PROVIDER",
			 "CWLWS0152E: SchedulerProvider no existe para el servidor {0}."},
	{"AppSchedulerCreateServerExt.ERROR_NO_WORKMANAGER_PROVIDER",
			 "CWLWS0159E: No existe un WorkManagerProvider para la c\u00e9lula {0}."},
	{"AppSchedulerCreateServerExt.EXCEPTION_CAUGHT", 
			 "CWLWS0129E: Se ha captado la siguiente excepci\u00f3n: {0}."},
	{"AppSchedulerCreateServerExt.GETTING_APPMANAGEMENTPROXY", 
			 "CWLWS0131I: Obtenga un proxy para el servicio AppManagementProxy del gestor de despliegue."},
	{"AppSchedulerCreateServerExt.GET_SCHEDULER_PROVIDER",
			 "CWLWS0151I: SchedulerProvider para AppScheduler en el servidor \"{0}\" se est\u00e1 recuperando."},
	{"AppSchedulerCreateServerExt.GET_WORKMANAGER_INFO",
			 "CWLWS0154I: Recuperando {0} WorkManagerInfo para la c\u00e9lula {1}."},
	{"AppSchedulerCreateServerExt.GET_WORKMANAGER_PROVIDER",
			 "CWLWS0158I: Se est\u00e1 recuperando WorkManagerProvider para la c\u00e9lula \"{0}\"."},
    {"AppSchedulerCreateServerExt.INSTALL_APP", "CWLWS0134I: Instalar al aplicaci\u00f3n {0}."},
    {"AppSchedulerCreateServerExt.INSTALL_EAR_TO_TARGET", "CWLWS0130I: Instalar la aplicaci\u00f3n de origen {0} en el destino {1}."},
    {"AppSchedulerCreateServerExt.MODULE_MAPPING", "CWLWS0137I: La correlaci\u00f3n de m\u00f3dulos es {0}."},
    {"AppSchedulerCreateServerExt.NON_WPS_TEMPLATE",
    		 "CWLWS0126I: AppScheduler no se ha configurado porque la plantilla del servidor no ha sido satisfactoria: {0}."},
    {"AppSchedulerCreateServerExt.NOTIFICATION_MSG", "CWLWS0123I: Notificaci\u00f3n: {0}. Devoluci\u00f3n: {1}."},
	{"AppSchedulerCreateServerExt.PROGRESSING_MSG", "CWLWS0124I: El proceso est\u00e1 en progreso."},
	{"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION", "CWLWS0148I: SchedulerConfiguration {0} : {1}"},
	{"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_CREATED",
			 "CWLWS0146I: SchedulerConfiguration para la aplicaci\u00f3n \"{0}\" que se ha creado en el servidor {1} es: {2}."},
	{"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_DOES_NOT_EXIST",
			 "CWLWS0150I: SchedulerConfiguration de AppScheduler no existe en el servidor {0}."},
	{"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_EXISTS", 
			 "CWLWS0149I: Ya existe SchedulerConfiguration de AppScheduler en el servidor {0}."},
	{"AppSchedulerCreateServerExt.SCHEDULER_PROVIDER", "CWLWS0153I: SchedulerProvider es {0}."},
	{"AppSchedulerCreateServerExt.SET_MODULE_TO_SERVER_MAPPING",
			 "CWLWS0133I: Los valores de la correlaci\u00f3n de m\u00f3dulo a servidor son {0}."},
	{"AppSchedulerCreateServerExt.TARGET_DESCRIPTION",
			 "CWLWS0127I: Nombre de c\u00e9lula : {0} Nombre de nodo : {1} Nombre de servidor : {2} Nombre de cl\u00faster : {3}"},
	{"AppSchedulerCreateServerExt.TASK_CMD_NOT_SUCCESSFUL",
			 "CWLWS0125I: AppScheduler no se ha configurado porque TaskCommand no ha sido satisfactorio: {0}."},
	{"AppSchedulerCreateServerExt.UPDATE_APP",
			 "CWLWS0140I: \"La aplicaci\u00f3n  \"{0}\" se est\u00e1 actualizando.\""},
	{"AppSchedulerCreateServerExt.WORKMANAGER_INFO", 
			"CWLWS0155I: WorkManagerInfo es \"{0}\" para la c\u00e9lula \"{1}\"."},
	{"AppSchedulerCreateServerExt.WORKMANAGER_INFO_CREATED",
			"CWLWS0162I: Se ha creado \"{0}\" WorkManagerInfo para la c\u00e9lula {1}: {2}."},
	{"AppSchedulerCreateServerExt.WORKMANAGER_INFO_DESCRIPTION",
			 "CWLWS0163I: Work Manager para Scheduler en AppScheduler."},
	{"AppSchedulerCreateServerExt.WORKMANAGER_INFO_DOES_NOT_EXIST",
			 "CWLWS0157I: WorkManagerInfo \"{0}\" no existe para la c\u00e9lula {1}."},
	{"AppSchedulerCreateServerExt.WORKMANAGER_INFO_EXISTS",
			 "CWLWS0156I: WorkManagerInfo \"{0}\" existe para la c\u00e9lula {1}."},
	{"AppSchedulerCreateServerExt.WORKMANAGER_PROVIDER", "CWLWS0160I: WorkManagerProvider es {0}."},

    {"AppSchedulerMB.msg01", "CWLWS0006I: La initialDate de entrada planificada es {0}"},

    {"AppSchedulerMB.msg02", "CWLWS0007I: La beanTaskInfo.getStartTime es {0}"},

    {"AppSchedulerMB.msg03", "CWLWS0008I: El cuerpo del m\u00e9todo AppSchedulerMB.process ha " +
    		                 "alcanzado la llamada del m\u00e9todo readAllScheduleEntries."},
    
    {"AppSchedulerMB.msg04", "CWLWS0009I: La llamada al m\u00e9todo readAllScheduleEntries ha " +
                             "devuelto el siguiente suceso planificado: {0}."},
    
    {"AppSchedulerMB.msg05", "CWLWS0010I: Todas las entradas de sucesos planificados se han le\u00edo " + 
                             "o no hay sucesos planificados actualmente."},
    
    {"AppSchedulerMB.msg06", "CWLWS0011I: El objeto Scheduler en antememoria es {0}."},
    
    {"AppSchedulerMB.msg07", "CWLWS0012I: Es la salida de rastreo que muestra el valor que ha " +
                             "devuelto el m\u00e9todo schdEntry.getTaskId(): {0}."},

    {"AppSchedulerMB.msg08", "CWLWS0013I: Es la salida de rastreo que muestra el valor que ha " +
                             "devuelto el m\u00e9todo schdEntry.getName(): {0}."},
    
    {"AppSchedulerMB.msg09", "CWLWS0014I: Es la salida de rastreo que muestra el valor que ha " +
                             "devuelto el m\u00e9todo schdEntry.getRepeatInterval(): {0}."},
    
    {"AppSchedulerMB.msg10", "CWLWS0015I: Es la salida de rastreo que muestra el valor que ha " +
                             "devuelto el m\u00e9todo schdEntry.getNumberOfRepeats(): {0}."},
    
    {"AppSchedulerMB.msg11", "CWLWS0016I: Es la salida de rastreo que muestra el valor que ha " +
                             "devuelto el m\u00e9todo schdEntry.getStatus(): {0}."},
    
    {"AppSchedulerMB.msg12", "CWLWS0017I: Es la salida de rastreo que muestra el valor que ha " +
                             "devuelto el m\u00e9todo schdEntry.getStartByInterval(): {0}."},
    
    {"AppSchedulerMB.msg13", "CWLWS0018I: Es la salida de rastreo que muestra el valor que ha " +
                             "devuelto el m\u00e9todo schdEntry.getAutoPurge(): {0}."},
    
    {"AppSchedulerMB.msg14", "CWLWS0019I: Es la salida de rastreo que muestra el valor de " +  
                             "schdEntry.getRepeatsLeft(): {0}."},
    
    {"AppSchedulerMB.msg15", "CWLWS0020I: Es la salida de rastreo que muestra el valor de " +
                             "schdEntry.getStartTime(): {0}."},
    
    {"AppSchedulerMB.msg16", "CWLWS0021E: El m\u00e9todo AppSchedulerMB.process ha generado " +
                             "una excepci\u00f3n."},
    
    {"AppSchedulerMB.msg17", "CWLWS0022I: El objeto BeanTaskInfo es nulo, por lo que el " +
                             "objeto ScheduleEntry tambi\u00e9n es nulo."},

    {"AppSchedulerMB.msg18", "CWLWS0023I: La entrada de Scheduler creada: ScheduleEntry de " +
                             "{0}: {1}, scheduleEntryID: {2}, componentID: {3}, " +
                             "repeatInterval: {4}, schedulerNumberOfRepeats: {5}, " +
                             "numAttemptsLeft: {6}, startByInterval: {7}, autoPurge: {8}, " +
                             "nextFireTime: {9}"},
    
    {"AppSchedulerMB.msg19", "CWLWS0024E: El objeto ScheduleEntry del m\u00e9todo \"{0}\" es nulo."},
    
    {"AppSchedulerMB.msg20", "CWLWS0025I: El m\u00e9todo AppSchedulerMB.{0} ha recuperado " +
                             "el nombre del MBean de Application Scheduler: {1}."},

    {"AppSchedulerMB.msg21", "CWLWS0026E: El m\u00e9todo privado AppSchedulerMB.init ha " +
                             "generado una excepci\u00f3n, no es un suceso esperado."},

    {"AppSchedulerMB.msg23", "CWLWS0028E: No se puede recuperar el servidor de MBeans de " +
    		                 "WebSphere Application Server."},

    {"AppSchedulerMB.msg24", "CWLWS0029E: No se puede recuperar el nombre del MBean de " +
    		                 "Scheduler de WebSphere Application Server."},
    
	{"AppSchedulerMB.msg25", "CWLWS0030E: No se ha podido recuperar el AdminService del servidor " +
	                          "de MBeans de WebSphere Application Server."},         

    {"AppSchedulerMB.msg26", "CWLWS0032W: Aviso: se han detectado varios MBeans de Application " +
    		                 "Scheduler en el sistema."},
	    
    {"AppSchedulerMB.msg27", "CWLWS0036E: No se puede recuperar el servidor de despliegue de " +
    		                 "MBeans de WebSphere Process Server."},         

    { "AppSchedulerNotificationSinkBean.msg10", "CWLWS0001I: Suceso planificado: TaskID: {0}, Nombre de " +
    		                                    "tarea: {1}, Estado de activaci\u00f3n: {2}, pr\u00f3xima hora de " +
    		                                    "activaci\u00f3n: {3}, Hora actual: {4}, N\u00famero de " +
    		                                    "repeticiones restantes: {5}."},
    
    {"SchedulerStartupBean.msg01", "CWLWS0002I: El resultado de iniciar MBean es \"{0}\". El nombre " + 
                                   "can\u00f3nico del MBean es \"{1}\"."},
    
    {"SchedulerUserCalendarBean.msg01", "CWLWS0003I: El valor de dateReturned es {0}."},

    {"SchedulerUserCalendarBean.msg02", "CWLWS0004I: NextOccurrence: Despu\u00e9s de la hora < {0} >."}

  };
}
