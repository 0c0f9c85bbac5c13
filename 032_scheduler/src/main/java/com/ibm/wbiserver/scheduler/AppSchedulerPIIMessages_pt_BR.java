/*
 * Supplies Brazilian Portuguese text for the application scheduler's log and trace messages as a
 * Java resource bundle. Callers look up a message by its string key, such as
 * "AppSchedulerMB.msg04", and receive a template whose numbered placeholders like {0} and {1} they
 * fill in order with their own values. ResourceBundle.getBundle picks this class when the
 * requested locale is pt_BR, because the class name ends in _pt_BR. Lookup goes through
 * getContents, which hands over the single static key/value table declared below it. There is no
 * other state and no required call order beyond the bundle being loaded before a key is read.
 */
package com.ibm.wbiserver.scheduler;

/**
 * Extends ListResourceBundle, so the only code this class needs is getContents. The base class
 * handles caching and key lookup. If this table has no entry for a key, the base class asks any
 * parent bundle that getBundle has linked to this one, such as a less specific locale.
 */
public class AppSchedulerPIIMessages_pt_BR extends java.util.ListResourceBundle {
   /**
    * Returns the static table as it stands, with no copying or filtering. ListResourceBundle calls
    * this method the first time a key is requested and loads every row into its own lookup map.
    * Later lookups read that map rather than calling this method again. The base class throws
    * NullPointerException if any row has a null key or value. Every row here holds two non-null
    * strings.
    */
   public Object[][] getContents() {
      return resources;	
   }
   private final static Object resources[][] = {
	   { "AppSchedulerBean.msg01", "CWLWS0005I: O objeto TaskStatus é {0}." },
	   { "AppSchedulerBean.msg02", "CWLWS0031E: O método AppSchedulerBean.process gerou uma exceção." },
	   { "AppSchedulerBean.msg04", "CWLWS0033W: O AdminService do servidor MBean do WebSphere Application Server não pode ser recuperado." },
	   { "AppSchedulerBean.msg05", "CWLWS0034W: Aviso: Vários MBeans do Planejador de Aplicativos foram detectados no servidor." },
       { "AppSchedulerBean.msg06", "CWLWS0035E: O método privado AppSchedulerBean.init gerou uma exceção; este não é um evento esperado."},
       { "AppSchedulerCreateServerExt.APPSCHEDULER_INSTALLED", "CWLWS0128I: O AppScheduler foi configurado e instalado com êxito para o servidor {0}." },
       { "AppSchedulerCreateServerExt.APP_ACTION_FAILED", "CWLWS0144E: A instalação ou atualização do aplicativo \"{0}\" falhou." },
       { "AppSchedulerCreateServerExt.APP_ACTION_SUCCESSFUL", "CWLWS0143I: A instalação ou atualização do aplicativo \"{0}\" foi bem-sucedida." },
       { "AppSchedulerCreateServerExt.APP_ACTION_TIMEOUT", "CWLWS0142I: Ocorreu um tempo limite no waitObject durante a instalação ou atualização do aplicativo {0}." },
       { "AppSchedulerCreateServerExt.APP_ALREADY_CONFIGURED_FOR_TARGET", "CWLWS0141I: O aplicativo \"{0}\" já está configurado para {1}." },
       { "AppSchedulerCreateServerExt.APP_ALREADY_INSTALLED", "CWLWS0135I: O aplicativo \"{0}\" já está instalado." },
       { "AppSchedulerCreateServerExt.APP_NOT_INSTALLED_YET", "CWLWS0132I: O aplicativo \"{0}\" ainda não está instalado." },
       { "AppSchedulerCreateServerExt.CHECK_IF_SCHEDULER_CONFIGURATION_EXISTS", "CWLWS0147I: Verificando se uma SchedulerConfiguration do AppScheduler existe atualmente no servidor {0}." },
       { "AppSchedulerCreateServerExt.CHECK_MODULE_MAPPINGS", "CWLWS0136I: Os seguintes são os mapeamentos módulo-servidor do aplicativo: {0}." },
       { "AppSchedulerCreateServerExt.CREATE_SCHEDULER_CONFIGURATION", "CWLWS0145I: A SchedulerConfiguration {0} está prestes a ser criada para o servidor {1}." },
       { "AppSchedulerCreateServerExt.CREATE_WORKMANAGER_INFO", "CWLWS0161I: O WorkManagerInfo \"{0}\" para a célula \"{1}\" está sendo criado." },
       { "AppSchedulerCreateServerExt.EJB_SERVER_TARGETS_AFTER", "CWLWS0139I: Esta é uma lista dos destinos do servidor EJB (Enterprise JavaBeans) após a  atualização do aplicativo: {0}" },
       { "AppSchedulerCreateServerExt.EJB_SERVER_TARGETS_BEFORE", "CWLWS0138I: Esta é uma lista dos destinos do servidor EJB (Enterprise JavaBeans) antes da atualização do aplicativo: {0}" },
	   { "AppSchedulerCreateServerExt.ERROR_NO_SCHEDULER_PROVIDER", "CWLWS0152E: Não existe um SchedulerProvider para o servidor {0}." },
       { "AppSchedulerCreateServerExt.ERROR_NO_WORKMANAGER_PROVIDER", "CWLWS0159E: Não existe um WorkManagerProvider para a célula {0}." },
       { "AppSchedulerCreateServerExt.EXCEPTION_CAUGHT", "CWLWS0129E: A seguinte exceção foi capturada: {0}." },
       { "AppSchedulerCreateServerExt.GETTING_APPMANAGEMENTPROXY", "CWLWS0131I: Obtenha um proxy para o serviço AppManagementProxy no gerenciador de implementação." },
       { "AppSchedulerCreateServerExt.GET_SCHEDULER_PROVIDER", "CWLWS0151I: O SchedulerProvider do AppScheduler no servidor \"{0}\" está sendo recuperado." },
       { "AppSchedulerCreateServerExt.GET_WORKMANAGER_INFO", "CWLWS0154I: Recuperando o {0} WorkManagerInfo para a célula {1}." },
       { "AppSchedulerCreateServerExt.GET_WORKMANAGER_PROVIDER", "CWLWS0158I: O WorkManagerProvider para a célula \"{0}\" está sendo recuperado." },
       { "AppSchedulerCreateServerExt.INSTALL_APP", "CWLWS0134I: Instale o aplicativo {0}." },
       { "AppSchedulerCreateServerExt.INSTALL_EAR_TO_TARGET", "CWLWS0130I: Instale o aplicativo de origem {0} no destino {1}." },
       { "AppSchedulerCreateServerExt.MODULE_MAPPING", "CWLWS0137I: O mapeamento de módulos é {0}." },
       { "AppSchedulerCreateServerExt.NON_WPS_TEMPLATE", "CWLWS0126I: O AppScheduler não foi configurado porque o modelo de servidor não é {0}." },
       { "AppSchedulerCreateServerExt.NOTIFICATION_MSG", "CWLWS0123I: Notificação: {0}. Retornar: {1}." },
       { "AppSchedulerCreateServerExt.PROGRESSING_MSG", "CWLWS0124I: O processo está em andamento." },
       { "AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION", "CWLWS0148I: SchedulerConfiguration {0} : {1}" },
       { "AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_CREATED", "CWLWS0146I: A SchedulerConfiguration do aplicativo \"{0}\" que foi criada no servidor {1} é: {2}." },
       { "AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_DOES_NOT_EXIST", "CWLWS0150I: A SchedulerConfiguration do AppScheduler não existe no servidor {0}." },
       { "AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_EXISTS", "CWLWS0149I: A SchedulerConfiguration do AppScheduler existe no servidor {0}." },
       { "AppSchedulerCreateServerExt.SCHEDULER_PROVIDER", "CWLWS0153I: O SchedulerProvider é {0}."},
       { "AppSchedulerCreateServerExt.SET_MODULE_TO_SERVER_MAPPING", "CWLWS0133I: Os valores para o mapeamento módulo-servidor são {0}." },
       { "AppSchedulerCreateServerExt.TARGET_DESCRIPTION", "CWLWS0127I: Nome da célula: {0} Nome do nó: {1} Nome do servidor: {2} Nome do cluster: {3}" },
       { "AppSchedulerCreateServerExt.TASK_CMD_NOT_SUCCESSFUL", "CWLWS0125I: O AppScheduler não foi configurado porque o TaskCommand não foi bem-sucedido: {0}." },
       { "AppSchedulerCreateServerExt.UPDATE_APP", "CWLWS0140I: O aplicativo \"{0}\" está sendo atualizado." },
       { "AppSchedulerCreateServerExt.WORKMANAGER_INFO", "CWLWS0155I: O WorkManagerInfo é \"{0}\" para a célula \"{1}\"." },
       { "AppSchedulerCreateServerExt.WORKMANAGER_INFO_CREATED", "CWLWS0162I: O \"{0}\" WorkManagerInfo foi criado para a célula {1}: {2}."},
       { "AppSchedulerCreateServerExt.WORKMANAGER_INFO_DESCRIPTION", "CWLWS0163I: O WorkManager para o planejador no AppScheduler."},
       { "AppSchedulerCreateServerExt.WORKMANAGER_INFO_DOES_NOT_EXIST", "CWLWS0157I: O WorkManagerInfo \"{0}\" não existe para a célula {1}." },
       { "AppSchedulerCreateServerExt.WORKMANAGER_INFO_EXISTS", "CWLWS0156I: O WorkManagerInfo \"{0}\" existe para a célula {1}." },
       { "AppSchedulerCreateServerExt.WORKMANAGER_PROVIDER", "CWLWS0160I: O WorkManagerProvider é {0}." },
	   { "AppSchedulerMB.msg01", "CWLWS0006I: A initialDate da Entrada do Planejamento é {0}." },
	   { "AppSchedulerMB.msg02", "CWLWS0007I: O beanTaskInfo.getStartTime é {0}."},
       { "AppSchedulerMB.msg03", "CWLWS0008I: O corpo do método AppSchedulerMB.process alcançou a chamada de método readAllScheduleEntries."},
       { "AppSchedulerMB.msg04", "CWLWS0009I: A chamada de método readAllScheduleEntries retornou o seguinte evento planejado: {0}." },
       { "AppSchedulerMB.msg05", "CWLWS0010I: Todas as entradas do evento planejado foram lidas ou não há qualquer evento atualmente planejado." },
       { "AppSchedulerMB.msg06", "CWLWS0011I: O objeto do planejador em cache é {0}." },
       { "AppSchedulerMB.msg07", "CWLWS0012I: Esta é a entrada de rastreio que mostra o valor retornado pelo método schdEntry.getTaskId(): {0}." },
       { "AppSchedulerMB.msg08", "CWLWS0013I: Esta é a entrada de rastreio que mostra o valor retornado pelo método schdEntry.getName(): {0}." },
       { "AppSchedulerMB.msg09", "CWLWS0014I: Esta é a entrada de rastreio que mostra o valor de schdEntry.getRepeatInterval(): {0}."},
       { "AppSchedulerMB.msg10", "CWLWS0015I: Esta é a entrada de rastreio que mostra o valor de schdEntry.getNumberOfRepeats(): {0}."},
       { "AppSchedulerMB.msg11", "CWLWS0016I: Esta é a entrada de rastreio que mostra o valor de schdEntry.getStatus(): {0}." },
       { "AppSchedulerMB.msg12", "CWLWS0017I: Esta é a entrada de rastreio que mostra o valor de schdEntry.getStartByInterval(): {0}." },
       { "AppSchedulerMB.msg13", "CWLWS0018I: Esta é a entrada de rastreio que mostra o valor de schdEntry.getAutoPurge(): {0}." },
       { "AppSchedulerMB.msg14", "CWLWS0019I: Esta é a entrada de rastreio que mostra o valor de schdEntry.getRepeatsLeft(): {0}." },
       { "AppSchedulerMB.msg15", "CWLWS0020I: Esta é a entrada de rastreio que mostra o valor de schdEntry.getStartTime(): {0}." },
       { "AppSchedulerMB.msg16", "CWLWS0021E: O método AppSchedulerMB.process gerou uma exceção." },
       { "AppSchedulerMB.msg17", "CWLWS0022I: O objeto BeanTaskInfo é nulo, portanto, o objeto ScheduleEntry também é nulo." },
       { "AppSchedulerMB.msg18", "CWLWS0023I: A entrada do planejador criada: ScheduleEntry de {0}: {1}, scheduleEntryID: {2}, componentID: {3}, repeatInterval: {4}, schedulerNumberOfRepeats: {5}, numAttemptsLeft: {6}, startByInterval: {7}, autoPurge: {8}, nextFireTime: {9}" },
       { "AppSchedulerMB.msg19", "CWLWS0024E: O objeto ScheduleEntry do método \"{0}\" é nulo." },
       { "AppSchedulerMB.msg20", "CWLWS0025I: O método AppSchedulerMB.{0} recuperou o nome do MBean do planejador do aplicativo: {1}." },
       { "AppSchedulerMB.msg21", "CWLWS0026E: O método privado AppSchedulerMB.init gerou uma exceção; este não é um evento esperado." },
       { "AppSchedulerMB.msg23", "CWLWS0028E: O servidor MBean do WebSphere Application Server não pode ser recuperado." },
       { "AppSchedulerMB.msg24", "CWLWS0029E: O nome do MBean do planejador do WebSphere Application Server não pode ser recuperado." },
       { "AppSchedulerMB.msg25", "CWLWS0030E: O AdminService do servidor MBean do WebSphere Application Server não pode ser recuperado." },
       { "AppSchedulerMB.msg26", "CWLWS0032W: Aviso: Vários MBeans do Application Scheduler foram detectados no sistema." },
       { "AppSchedulerMB.msg27", "CWLWS0036E: O gerenciador de implementação AdminClient do WebSphere Process Server não pode ser recuperado." },
   	   { "AppSchedulerNotificationSinkBean.msg10", "CWLWS0001I: Evento planejado: TaskID: {0}, Nome da tarefa: {1}, Status de ativação: {2}, Próximo horário de ativação: {3}, Horário atual: {4}, Número de repetições restantes: {5}." },
       { "SchedulerStartupBean.msg01", "CWLWS0002I: O resultado da inicialização do MBean é \"{0}\". O nome canônico do MBean é \"{1}\"." },
       { "SchedulerUserCalendarBean.msg01", "CWLWS0003I: O valor dateReturned é {0}." },
       { "SchedulerUserCalendarBean.msg02", "CWLWS0004I: NextOccurrence: Após o tempo de < {0} >." }
   };
}
