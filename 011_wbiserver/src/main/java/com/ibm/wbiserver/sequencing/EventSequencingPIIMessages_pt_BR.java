/*
 * Supplies the Brazilian Portuguese texts for event sequencing log and error messages as a
 * ListResourceBundle. ResourceBundle.getBundle can pick this class for the pt_BR locale from the
 * _pt_BR suffix on its name. Its only state is one static table of key/text pairs. getContents
 * hands that table to the ListResourceBundle base class, which builds its key lookup from it on
 * first use and then answers getString calls by key. Each text begins with a message code, and
 * many texts carry numbered placeholders such as {0} that the caller's arguments fill in. The
 * class has no instance fields, so one loaded bundle can serve every lookup for this locale.
 */
package com.ibm.wbiserver.sequencing;

import java.util.ListResourceBundle;

/**
<p>
This class holds the translatable text, stored in strings. These strings are referenced in the 
messages associated with the EventSequencing Engine.
</p>
*/
public class EventSequencingPIIMessages_pt_BR extends ListResourceBundle {

/**
* Returns the translatable strings associated with messages.
*/
	public Object[][] getContents()	{
		// Returns the same static array on every call instead of building a new one.
		// ListResourceBundle calls this method only when it first needs a value, then loads each
		// pair into its lookup map. A null key or a null text anywhere in the table makes that
		// load throw NullPointerException, so every row must hold two non-null strings. A key
		// missing from this table is looked up in the bundle's parent chain, and if no bundle has
		// it, getString throws MissingResourceException.
		return contents;
	}


    private static final Object[][] contents =
    {
        
        { "activity.null",
          "CWRES0030E: Os dados de atividade n\u00e3o est\u00e3o dispon\u00edveis na sess\u00e3o." },
          
        { "stop.consumer.err",
          "CWRES0035E: O consumidor da sequ\u00eancia de eventos para o m\u00f3dulo {0} "
              + "do componente {1} n\u00e3o pode ser interrompido. O erro \u00e9 {2}" },
        { "remote.work.submit",
          "CWRES0042I: O trabalho da sequ\u00eancia de eventos para a mensagem seguinte ser\u00e1 "
              + "submetido a um servidor ativo remoto." },

        { "object.missing",
          "CWRES0018W: A entrada n\u00e3o cont\u00e9m o objeto {0}. O tempo de execu\u00e7\u00e3o de sequenciamento de eventos "
              + "n\u00e3o utilizar\u00e1 suas especifica\u00e7\u00f5es-chave." },

        { "message.expired",
          "CWRES0024W: A mensagem com msgId={0} "
              + "expirou. A pr\u00f3xima mensagem da fila receber\u00e1 o bloqueio." },

        { "broadcast.failed",
          "CWRES0033E: O membro do cluster n\u00e3o pode transmitir as "
              + "informa\u00e7\u00f5es do servidor de sequ\u00eancia de eventos. O erro \u00e9 {0}" },

        { "set.context.err", "CWRES0031E: O contexto da sequ\u00eancia n\u00e3o foi configurado na "
            + "sess\u00e3o." },
        { "ha.empty.msg", "CWRES0039W: Foi recebida uma mensagem vazia do servidor remoto {0}." },

        { "ha.onMessage.failed",
          "CWRES0034E: A mensagem do servidor remoto n\u00e3o foi processada. "
              + "O erro \u00e9 {0}" },
        { "resubmit.modified",
          "CWRES0038I: A mensagem sequenciada pelo evento {0} submetida novamente modificou "
              + "par\u00e2metros da chave. Ela ser\u00e1 processada de acordo "
              + "com sua chave original." },
        { "unsupported.profile",
          "CWRES0047I: O servi\u00e7o de sequ\u00eancia de eventos n\u00e3o foi inicializado, "
              + "pois o tipo de perfil n\u00e3o \u00e9 suportado." },
        { "EsAppDeploymentTask.DeploymentFailed",
          "CWRES0023E: A tarefa de implementa\u00e7\u00e3o de sequenciamento de eventos "
              + "falhou para o aplicativo {0}. O erro \u00e9 {1}." },
        { "EsAppDeploymentTask.DeploymentStart",
          "CWRES0021I: A tarefa de implementa\u00e7\u00e3o de sequenciamento de eventos "
              + "foi iniciada para o aplicativo {0}." },
        { "EsAppDeploymentTask.DeploymentSucceed",
          "CWRES0022I: A tarefa de implementa\u00e7\u00e3o de sequenciamento de eventos "
              + "foi conclu\u00edda com \u00eaxito para o aplicativo {0}." },
        { "startup.error",
          "CWRES0012E: O servi\u00e7o de sequenciamento de eventos para o aplicativo {0} n\u00e3o "
              + "foi iniciado. A exce\u00e7\u00e3o \u00e9 {1}." },
        { "async.callback.stopped",
          "CWRES0049I: O consumidor da sequ\u00eancia de eventos n\u00e3o foi iniciado "
              + "no destino {0}, pois o estado de armazenamento e encaminhamento "
              + "do componente \u00e9 o armazenamento." },
        { "bifurcatedConsumerSession.is.null",
          "CWRES0019E: O item de trabalho do sequenciamento de eventos n\u00e3o foi criado porque "
              + "a sess\u00e3o do consumidor n\u00e3o pode ser estabelecida com "
              + "destino da mensagem no barramento de sistema SCA (Service Component Architecture)." },
        { "ha.setup.err",
          "CWRES0032E: O servi\u00e7o de alta disponibilidade (HA) para a sequ\u00eancia "
              + "de eventos n\u00e3o foi configurado. O erro \u00e9 {0}" },
        { "load.props.failed",
          "CWRES0029W: O arquivo de propriedades da sequ\u00eancia de eventos {0} "
              + "n\u00e3o pode ser carregado. Os valores-padr\u00e3o foram "
              + "usados para todos os par\u00e2metros." },
        { "message.verifywork.failed",
          "CWRES0020W: A mensagem com o contexto de sequenciamento {0} falhou "
              + "durante o processamento. O erro \u00e9 {1}." },
        { "resume.work.failed",
          "CWRES0028W: Falha ao continuar o trabalho de {0}. O erro \u00e9 {1}." },
        { "redelivery.lock.fail",
          "CWRES0037E: A mensagem {0} que foi submetida ao processamento "
              + "da sequ\u00eancia de eventos n\u00e3o \u00e9 propriet\u00e1ria do bloqueio {1}." },
        { "rollback.and.lastretry",
          "CWRES0043I: Todas as tentativas de processar a mensagem {0} falhou. A mensagem seguinte ser\u00e1 processada, "
          + "se aplic\u00e1vel. O contexto da sequ\u00eancia para a mensagem com falha \u00e9 {1}." },
        { "ha.group.name", "CWRES0050I: O nome do grupo de alta disponibilidade (HA) \u00e9 {0}." },
        { "cannot.create.connection",
          "CWRES0011E: A conex\u00e3o \u00e0 infra-estrutura do sistema de mensagens "
              + "n\u00e3o pode ser criada. A exce\u00e7\u00e3o \u00e9 {0}." },
        { "ha.inactive.work",
          "CWRES0041W: O servidor remoto {0} "
              + "submeteu trabalho a um servidor inativo." },
            { "async.callback.registered",
        		"CWRES0048I: O consumidor da sequ\u00eancia de eventos \u00e9 registrado no destino {0}." },
        { "mbean.started", "CWRES0058I: Iniciou o MBean {0} da sequ\u00eancia de eventos." },
        { "spi.deletelocknotfound",
          "CWRES0027W: O servi\u00e7o de Sequenciamento de Eventos "
              + "n\u00e3o p\u00f4de localizar um bloqueio de eventos sequenciado de bloqueio." },
        { "mbean.no.work", "CWRES0054W: Nenhuma mensagem est\u00e1 aguardando pelo bloqueio {0}." },
            { "ha.active.race",
              "CWRES0040W: Um mensagem de status incorreto foi recebida do servidor remoto {0}. "
                  + "A mensagem de status correto est\u00e1 sendo transmitida." },
            { "WorkManager.CreateFailed", "CWRES0056W: O WorkManager n\u00e3o pode ser criado. O erro \u00e9 {0}" },
            { "queued.work",
            "CWRES0059W: O servi\u00e7o de sequ\u00eancia de eventos ainda n\u00e3o est\u00e1 pronto "
                    + "para processar o trabalho de failover da mensagem {0} com o bloqueio {1}." },
        { "me.notification",
            "CWRES0052I: Notifica\u00e7\u00e3o do mecanismo do sistema de mensagens. Erro relatado {0}" },
        { "skip.es.start",
            "CWRES0046I: A inicializa\u00e7\u00e3o do servi\u00e7o de "
               + "sequ\u00eancia de eventos foi ignorada, pois os "
               + "servi\u00e7os necess\u00e1rios n\u00e3o foram iniciados. "
               + "O estado dos servi\u00e7os necess\u00e1rios \u00e9 {0}." },
        { "store.work",
              "CWRES0045I: O estado de armazenamento e encaminhamento do componente \u00e9 o armazenamento. "
                  + "Portanto, nenhum trabalho ser\u00e1 submetido para a fila "
                  + "de componentes {0}." },
        { "verify.tx.commit",
            "CWRES0044I: A transa\u00e7\u00e3o anterior foi revertida. "
               + "Portanto, ocorrer\u00e1 a sa\u00edda do item de trabalho {0}." },
        { "message.not.exist",
          "CWRES0014E: A mensagem com msgHandle={0} n\u00e3o pode ser recuperada "
              + "do destino {1}." },

        { "consumeMessages.failed",
          "CWRES0013E: O tempo de execu\u00e7\u00e3o de sequenciamento de eventos deixou de processar a mensagem com "
              + "msgId={0}. A exce\u00e7\u00e3o \u00e9 {1}." },

        { "message.tx.rollback",
          "CWRES0016E: A mensagem com msgId={1} e a "
              + "transa\u00e7\u00e3o ser\u00e3o recuperadas. A exce\u00e7\u00e3o \u00e9 {0}." },

        { "message.tx.rollback.failed",
          "CWRES0017E: A recupera\u00e7\u00e3o da transa\u00e7\u00e3o para a mensagem "
              + "msgId={1} falhou. A exce\u00e7\u00e3o \u00e9 {0}." },

        { "message.work.failed",
          "CWRES0015E: A mensagem com msgId={0} falhou "
              + "durante o processamento. O erro \u00e9 {1}." },
        { "me.conn.success",
          "CWRES0051I: A conex\u00e3o foi criada para o mecanismo do sistema de mensagens "
              + "que hospeda o destino {0}." },
        { "me.conn.retry",
          "CWRES0053W: O servi\u00e7o de sequ\u00eancia de eventos n\u00e3o pode se conectar "
              + "ao mecanismo do sistema de mensagens no barramento do sistema da "
              + "Service Component Architecture (SCA) que hospeda o destino {0}."
        },  
        { "unlock.error",
          "CWRES0005E: Ap\u00f3s processar uma mensagem, o tempo de execu\u00e7\u00e3o do sequenciamento de eventos deixou de iniciar o trabalho para a "
              + "pr\u00f3xima mensagem aguardando pelo bloqueio. O erro \u00e9 {0}." },
        { "mbean.app.started",
            "CWRES0055E: Como o aplicativo {0} est\u00e1 em execu\u00e7\u00e3o, os bloqueios n\u00e3o podem ser exclu\u00eddos. " },
        { "BPELProperty.CreateFailed",
            "CWRES0057W: A propriedade do Business Process Execution Language (BPEL) n\u00e3o pode ser configurada. O erro \u00e9 {0}" },
    };
}
