/*
 * Supplies Brazilian Portuguese texts for the data binding messages as a ListResourceBundle, where
 * each row pairs a lookup key with a message whose text begins with its message code.
 * ResourceBundle.getBundle picks this class by its _pt_BR suffix when that locale is asked for,
 * and getString then reads a text by key through the table that getContents returns. Numbered
 * placeholders such as {0} and {1} mark where the caller's arguments go. The keys, codes and
 * placeholder numbers are the same as in the Chinese table, and only the wording around them
 * differs.
 */
package com.ibm.wbiserver.databinding;

import java.util.ListResourceBundle;

/**
 * Keeps tools that flag hard-coded string literals for externalization from flagging the message
 * texts, which are themselves the externalized strings.
 */
@SuppressWarnings("nls")
public class DataBindingPIIMessages_pt_BR extends ListResourceBundle {

    /**
     * Called by ListResourceBundle, which builds its key-to-text lookup from this array the first
     * time a key is asked for; a null key or value in any row makes that load fail with a
     * NullPointerException, and if a key appeared twice the later row's text would be the one
     * found.
     */
    public Object[][] getContents() {
		// Returns the static array itself rather than a copy, so anything written into it would
		// change the texts seen by later loads of this bundle.
		return resources;
	}

	/**
	 * Rows are not sorted by message code (CWLAP0100E comes after CWLAP0103E), which does no harm
	 * because lookup is by key only. The keys expected.type.null and expected.type.unset carry the
	 * same sentence under different codes, CWLAP0103E and CWLAP1001W, so the caller's choice of
	 * key alone decides which code is reported. The trailing comma after the last row is legal in
	 * a Java array initializer and adds no row.
	 */
	static private final Object[][] resources = {
		{ "unsuccessful.transform", "CWLAP0001E: O resultado da transformação {0} é nulo"}, 
		{ "wtx.invoke.error", "CWLAP0002E: Erro ao chamar mapa do Websphere Transformation Extender {0}: returnMessage {1}, Código de Retorno {2}" }, 
		{ "databindingDescriptor.not.valid", "CWLAP0003E: O descritor de ligação de dados {0} não é válido." }, 
		{ "binding.context.null", "CWLAP0005E: Um contexto de ligação nulo é transmitido pela exportação ou importação para WTXDataBinding." }, 
		{ "binding.config.null", "CWLAP0006E: Uma configuração de ligação nula foi transmitida pela exportação ou importação para WTXDataBinding." }, 
		{ "business.object.null", "CWLAP0007E: A propriedade WTXDataBinding (BusinessObject) é nula." }, 
		{ "input.output.notsupported", "CWLAP0008E: O tipo de entrada {0} e o tipo de saída {1} não são suportados pelo manipulador de dados {2}." }, 
		{ "api.not.supported", "CWLAP0009E: O manipulador de dados {0} não suporta a API {1}." }, 
		{ "eis.record.null", "CWLAP0010E: O registro EIS a ser convertido em objeto de dados enviado à Ligação de Dados WTX é nulo." }, 
		{ "mqbinding.dataobject.null", "CWLAP0011E: A Ligação MQ enviou um objeto de dados nulo para a Ligação de Dados WTX." }, 
		{ "input.dataobject.null", "CWLAP0012E: O {0} recebeu um objeto de dados nulo da ligação." }, 
		{ "map.not.valid", "CWLAP0013E: A Ligação de Dados WTX não conseguiu carregar o mapa WTX {0}." }, 
		{ "inputData.not.set", "CWLAP0014E: Os dados de entrada são nulos." }, 
		{ "bo.qname.null", "CWLAP0019E: O nome do objeto de negócios {0} e/ou espaço de nomes {1} é nulo." },
		{ "invalid.atom.dataobject", "CWLAP0603E: O objeto de negócios {0} no espaço de nomes {1} não é um objeto de negócios ATOM feed (\"http://www.w3.org/2005/Atom/feed\") ou de entrada (\"http://www.w3.org/2005/Atom/entry\") e, portanto, não pode ser serializado pelo manipulador de dados ATOM." }, 
		{ "config.properties.null", "CWLAP0701E: Não há nenhuma propriedade de configuração configurada em {0}." }, 
		{ "property.access.error", "CWLAP0101E: A propriedade {0} no objeto de dados {1} não pode ser acessada ou criada. " }, 
		{ "input.data.invalid", "CWLAP0102E: Os dados contêm cabeçalhos e objetos-filhos." }, 
		{ "expected.type.null", "CWLAP0103E: O tipo esperado não é configurado pela ligação." }, 
		{ "dataObject.not.created", "CWLAP0100E: O objeto de dados {0} com o espaço de nomes {1} não pode ser criado devido a um arquivo de esquema ausente." }, 
		{ "listproperty.value.invalid", "CWLAP0200E: O tipo da propriedade {0} não é uma lista." }, 
		{ "input.stream.null", "CWLAP0601E: O fluxo de entrada transmitido pela ligação para o manipulador de dados é nulo." }, 
		{ "record.data.insufficient", "CWLAP0301W: Os dados no registro são insuficientes." }, 
		{ "manyvalues.count.invalid", "CWLAP0302W: A contagem para a propriedade de cardinalidade múltipla: {0} não é fornecida." },	
		{ "text.qualifier.invalid", "CWLAP0400E: Um qualificador de texto não pode ocorrer no local {0}." }, 
		{ "invalid.char.location", "CWLAP0401E: O token é inválido porque o caractere {0} não pode ocorrer no local {1}." }, 
		{ "token.value.invalid", "CWLAP0402E: O token {0} não pode ser serializado porque contém um delimitador {1} sem escape." }, 
		{ "java.reader.failed", "CWLAP0501E: Não é possível ler a partir do Leitor. Motivo {0}." }, 
		{ "java.notsupported", "CWLAP0502E: A entrada do tipo {0} e a saída do tipo {1} não são suportadas por JAXBDataHandler. Verifique o nome java {2} e o tipo de BO correspondente {3} {4}." }, 
		{ "java.transformation.unsuccessful", "CWLAP0503E: Falha na transformação de {0} em {1} para JAXBDataHandler. O nome Java é {2}, o Tipo de BO é {3} {4}. Motivo {5}." }, 
		{ "java.wrapper.notsupported", "CWLAP0504E: A entrada do tipo {0} e a saída do tipo {1} não são suportadas por JAXWSWrapperDataHandler. " }, 
		{ "java.requestbean.failed", "CWLAP0505E: A classe do bean de pedido para a classe java {0} método {1} não pode ser criada. Motivo {2}." }, 
		{ "java.requestbean.read", "CWLAP0506E: O bean de pedido {0} não pôde ser lido para construir a matriz do objeto. Motivo {1}." },
		{ "java.responsebean.failed", "CWLAP0507E: A classe do bean de resposta para a classe java {0} método {1} não pode ser criada. Motivo {2}." },
		{ "java.invalid.method", "CWLAP0508E: O nome do método {0} é inválido. Método correspondente não definido em SessionBean {1}." },
		{ "java.dataobject.failed", "CWLAP0509E: O DataObject com espaço de nomes {0} e nome {1} não pode ser criado." },
		{ "java.property.invalid", "CWLAP0510E: A propriedade {0} está incorreta para DataObject {1}." },
		{ "java.exception.notfound", "CWLAP0511E: A exceção para o tipo {0} não está definida no método EJB {1}." },
		{ "binding.name.null", "CWLAP0803E: O nome da exportação não está configurado no contexto da ligação pelo componente de  exportação." }, 
		{ "binding.type.null", "CWLAP0804E: O tipo da exportação não está configurado no contexto da ligação pelo componente de  exportação." }, 
		{ "export.not.valid", "CWLAP0801E: A exportação com o seguinte nome {0} não existe em nenhum módulo do servidor." }, 
		{ "morethan.one.operation", "CWLAP0802E: A exportação {0} possui uma interface com mais de uma operação nela. Ela deve ter exatamente uma operação na interface. " }, 
		{ "datahandler.not.configured", "CWLAP0602E: Não há um manipulador de dados configurado para o tipo de conteúdo {0}." }, 
		{ "simple.type.invalid", "CWLAP0900E: O tipo simples não pode ser convertido para dados XML porque o nome de elemento-raiz do documento e o espaço de nomes não está especificado na configuração." }, 
		{ "expected.type.unset", "CWLAP1001W: O tipo esperado não é configurado pela ligação." },	
		{ "expected.element.unset", "CWLAP1002W: O elemento esperado não é configurado pela ligação." },	

	};
}
