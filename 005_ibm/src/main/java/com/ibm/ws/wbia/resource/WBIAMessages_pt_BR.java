/*
 * Supplies the Brazilian Portuguese message texts for the WBIA service as a ListResourceBundle,
 * which ResourceBundle.getBundle picks for the base name com.ibm.ws.wbia.resource.WBIAMessages
 * under the pt_BR locale. Its parent in the lookup chain is WBIAMessages_pt. For example, if a key
 * were removed from this table, getString would return the entry from WBIAMessages_pt, which holds
 * English text. Reads go through the inherited getString or getObject, and the class keeps no
 * state beyond the static table.
 */
package com.ibm.ws.wbia.resource;

import java.util.ListResourceBundle;

/**
 * This class contains the translated message text
 *
 */
public class WBIAMessages_pt_BR extends ListResourceBundle {
    /**
     * Returns the static table directly rather than a copy; ListResourceBundle turns it into a
     * lookup map lazily on first use, so the array below is the single place to change a message.
     */
    public Object[][] getContents() {
        return resources;
    }

    /**
     * Holds 24 rows, WBIA0001I through WBIA0024E, in the same order as the other locale files, and
     * each text starts with its own key. The {0} and {1} markers are positional arguments, so a
     * translation may reorder words around them but has to keep their numbers matching the other
     * files. A null key or value makes ListResourceBundle throw NullPointerException while loading
     * the table.
     */
    private static final Object[][] resources = {
        {"WBIA0001I", "WBIA0001I: O WebSphere Business Integration Adapter Service foi iniciado."},
        {"WBIA0002I", "WBIA0002I: O WebSphere Business Integration Adapter Service foi parado."},
        {"WBIA0003E", "WBIA0003E: Ocorreu um erro ao iniciar o serviço do WBIA: {0}."},
        {"WBIA0004E", "WBIA0004E: Ocorreu um erro ao acessar a fila de destino: {0}"},
        {"WBIA0005I", "WBIA0005I: A fila de destino com nome de JNDI {0} não pôde ser localizada."},
        {"WBIA0006E", "WBIA0006E: Ocorreu um erro ao acessar a connection factory de fila: {0}"},
        {"WBIA0007I", "WBIA0007I: A connection factory de fila com nome de JNDI {0} não pôde ser localizada."},
        {"WBIA0008E", "WBIA0008E: Ocorreu um erro ao acessar o depósito de informações do WebSphere Business Integration Adapter: {0}"},
        {"WBIA0009I", "WBIA0009I: O WebSphere Business Integration Adapter Service não está ativado."},
        {"WBIA0010I", "WBIA0010I: O WebSphere Business Integration Adapter Service está ativado."},
        {"WBIA0011I", "WBIA0011I: Ocorreu uma exceção inesperada: {0}"},
        {"WBIA0012I", "WBIA0012I: Configuração do WebSphere Business Integration Adapter inválida: {0}"},
        {"WBIA0013I", "WBIA0013I:  O comando do {0} foi confirmado como sendo recebido pelo adaptador {1}."},
        {"WBIA0014E", "WBIA0014E: O comando do {0} não foi confirmado como sendo recebido pelo adaptador {1} no valor de tempo limite especificado."},
        {"WBIA0015E", "WBIA0015E: O comando do {0} não foi confirmado como sendo recebido pelo adaptador {1} no valor de tempo limite especificado. A mensagem que está sendo enviada ao adaptador não foi removida da fila. "},
        {"WBIA0016E", "WBIA0016E: O comando do {0} não foi confirmado como sendo recebido pelo adaptador {1} no valor de tempo limite especificado. A mensagem que está sendo enviada ao adaptador foi removida da fila."},
        {"WBIA0017I", "WBIA0017I: O comando de status foi confirmado como sendo recebido pelo adaptador {0}.  O status está ativo."},
        {"WBIA0018I", "WBIA0018I: O comando de status foi confirmado como sendo recebido pelo adaptador {0}.  O status está inativo. "},
        {"WBIA0019I", "WBIA0019I: O comando de status foi confirmado como sendo recebido pelo adaptador {0}.  O status está pausado. "},
        {"WBIA0020I", "WBIA0020I: Revise o registro de atividades."},
        {"WBIA0021I", "WBIA0021I: Informações sobre o WebSphere Business Integration Adapter: \"{0}\""},
        {"WBIA0022E", "WBIA0022E: Ocorreu um erro ao enviar o comando para o adaptador."},
        {"WBIA0023E", "WBIA0023E: Ocorreu um erro ao receber uma resposta para um comando enviado ao adaptador."},
        {"WBIA0024E", "WBIA0024E: Ocorreu um erro ao acessar o recurso do adaptador selecionado.  Isso pode ter ocorrido porque o servidor de aplicativos não foi reiniciado após a criação do recurso selecionado.  Pare e reinicie o servidor e tente novamente."},
        };
}
