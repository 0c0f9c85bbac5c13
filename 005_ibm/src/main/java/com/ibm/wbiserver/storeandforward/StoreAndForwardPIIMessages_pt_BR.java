/*
 * Supplies the Brazilian Portuguese text for the store-and-forward messages as a table of key/text
 * pairs that java.util.ResourceBundle looks up by key. A caller asks ResourceBundle.getBundle for
 * the base bundle name with a pt_BR locale, and the bundle's getString returns the matching entry.
 * A key missing here is looked up in the parent bundle chain, and MissingResourceException is
 * thrown if no bundle has it. The {n} markers are positional arguments, filled in when a caller
 * formats the text.
 */
package com.ibm.wbiserver.storeandforward;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix is what ResourceBundle.getBundle matches against the requested locale, so
 * renaming the class or moving its package stops it from being found. For example,
 * getString("CONSUMER.STARTED") returns "CWRCV1520I: Sessão do consumidor {0} iniciada.", and
 * formatting that with the argument "s1" gives the text ending "s1 iniciada."
 */
public class StoreAndForwardPIIMessages_pt_BR extends ListResourceBundle {

    /**
     * ListResourceBundle calls this method when it builds its lookup table and stores each row as
     * key then value. A null key or null value in any row makes that load fail with
     * NullPointerException. If a key appears twice, the later row wins.
     */
    public Object[][] getContents() {
        return resources;
    }

    /**
     * Row order does not matter, because lookup is by exact key string. Note that
     * CONFIGURATION_NAME_NOT_FOUND uses underscores where the other keys use dots. The keys and
     * the leading CWRCV codes match the Romanian bundle entry for entry, so a key added here
     * should be added there too. If the text goes through java.text.MessageFormat, an apostrophe
     * must be written as two apostrophes.
     */
    private static final Object[][] resources = {

            { "CLEANUP.STARTED", "CWRCV1514I: Limpeza iniciada no consumidor {0}." },
            { "COMMS.FAILURE", "CWRCV1522I: Limpando e tentando novamente conectar devido a um erro de comunicação {0}." },
            { "COMPONENT.NOT.FOUND", "CWRCV1512E: O componente {0} no módulo {1} não tem o qualificador de armazenamento e encaminhamento configurado nele." },
            { "CONFIGURATION_NAME_NOT_FOUND", "CWRCV1513E: O nome da configuração de armazenamento e encaminhamento {0} não está presente no módulo {1}." },
            { "CONNECTION.ALREADY.CREATED", "CWRCV1004E: Uma conexão com a fila de destino já está criada para consumir mensagens. Portanto, o serviço de armazenamento e encaminhamento não pode armazenar as mensagens." },
            { "CONNECTION.IS.STALE", "CWRCV1005E: A conexão atual com a fila de armazenamento e encaminhamento é antiga. Erro: {0}" },
            { "CONNECTION.NOT.CREATED", "CWRCV1003E: Uma conexão com a fila de destino não pode ser criada. Erro: {0}" },
            { "CONNECTIONS.CREATED", "CWRCV1515I: Foram criadas conexões com o mecanismo do sistema de mensagens que hospeda o destino do armazenamento e encaminhamento {0}." },
            { "CONSUME.MESSAGES.FAILED", "CWRCV1001E: Foi recebida uma exceção {0} do serviço de armazenamento e encaminhamento para o ID de mensagem {1}" },
            { "CONSUMER.SESSION.CLOSED", "CWRCV1007W: A conexão com a fila de armazenamento e encaminhamento está fechada. Erro: {0}" },
            { "CONSUMER.STARTED", "CWRCV1520I: Sessão do consumidor {0} iniciada." },
            { "CONSUMER.STOPPED", "CWRCV1519I: Sessão do consumidor {0} parada." },
            { "HTTP.VERB.INVALID", "CWRCV1504E: O método http é {0} em vez de {1}." },
            { "HTTP.VERBS.INVALID", "CWRCV1507E: O método http é {0} em vez de {1} ou  {2}." },
            { "LISTENER.ERROR", "CWRCV1516I: O listener recebeu o erro {0}" },
            { "LISTENERS.NOT.REGISTERED", "CWRCV1521I: Não há nenhum listener registrado para o componente {0} para processar o pedido de parada." },
            { "MESSAGE.NOT.DELETED", "CWRCV1006E: A mensagem com o ID {0} não foi excluída e retrocedida. Erro: {1}" },
            { "MESSAGING.ENGINE.TERMINATING", "CWRCV1517I: O mecanismo do sistema de mensagens está terminando e, portanto, limpando e tentando novamente." },
            { "MODULE.NOT.FOUND", "CWRCV1511E: O módulo {0} não tem nenhum componente com o armazenamento e encaminhamento configurado nele. " },
            { "PROCESSING.CANT.START", "CWRCV1002E: O processamento dos pedidos armazenados não pode ser iniciado por causa de {0}." },
            { "QUALIFIER.NOT.SET", "CWRCV1009W: Um qualificador de armazenamento e encaminhamento não foi configurado para o módulo {0}." },
            { "REST.INVALID.BODY", "CWRCV1510E: O pedido de HTTP é para atualizar as propriedades de armazenar e encaminhar, mas não há informações de propriedade no objeto JSON do pedido." },
            { "REST.IO.EXCEPTION", "CWRCV1509E: Exceção de E/S é causada quando se analisa o JSON Object porque {0}" },
            { "REST.QUERYPARAMS.ILLEGAL", "CWRCV1508E: O número de parâmetros de consulta no Localizador Uniforme de Recursos é {0} em vez de 1." },
            { "REST.SEGMENT.INVALID", "CWRCV1505E: O segmento {0} do Localizador Uniforme de Recursos é {1} em vez de {2}." },
            { "REST.STOREPOINT.NULL", "CWRCV1506E: O nome de configuração no Localizador Uniforme de Recursos está vazio." },
            { "REST.URIEXECUTE.ERROR", "CWRCV1502E: Falha ao executar URI \"{0}\" com erro \"{1}\" e exceção {2}." },
            { "REST.URL.INVALID", "CWRCV1503E: O caminho do Localizador Uniforme de Recursos é inválido devido a {0}." },
            { "STARTUP.ERROR", "CWRCV1523E: O seguinte erro ocorre ao iniciar os listeners no módulo {0} {1}" },
            { "STORE.NOT.STARTED", "CWRCV1008E: O serviço de armazenamento e encaminhamento não pode ser iniciado para o aplicativo {0}. Erro: {1}" },
            { "TRYING.TO.CONNECT", "CWRCV1518I: Tentando conectar ao mecanismo do sistema de mensagens no barramento do sistema SCA que hospeda o destino de armazenamento e encaminhamento {0}" }
    };
}
