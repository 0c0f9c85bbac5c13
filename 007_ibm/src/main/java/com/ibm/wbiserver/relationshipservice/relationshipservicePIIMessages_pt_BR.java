/*
 * Supplies Brazilian Portuguese texts for relationship-service messages as a fixed table of key
 * and text pairs, which java.util.ResourceBundle serves by key. Beyond that static table the class
 * keeps no state. getContents hands the table to ListResourceBundle, which reads it to answer
 * getString and getObject calls. Each text starts with a message identifier and may hold numbered
 * placeholders such as {0}, which a caller fills with arguments when formatting. No call order is
 * required: the table is built during class initialization, so it is complete before any instance
 * can be asked for a key.
 */
package com.ibm.wbiserver.relationshipservice;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix follows the ResourceBundle naming scheme, so ResourceBundle.getBundle, given
 * this class's fully qualified base name and the Portuguese (Brazil) locale, finds it as the
 * locale-specific candidate; renaming the class or moving its package breaks that match. If a key
 * is absent here, getString falls through to the parent bundle that getBundle attaches, and it
 * throws MissingResourceException when no bundle in the chain has the key. getBundle creates the
 * instance through a public no-argument constructor, and the implicit default constructor supplies
 * it.
 */
public class relationshipservicePIIMessages_pt_BR extends ListResourceBundle {

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy. On first use, ListResourceBundle
		// calls getContents and copies the pairs into its own hash map, so later lookups do not
		// read this array again. Because the pairs go into a map, their order has no effect on
		// lookup, and a key listed twice would keep only its later row. A null key or null text in
		// any row makes that first load throw NullPointerException, and a key that is not a String
		// fails with ClassCastException.
		return resources;
	}
	/**
	 * Each row is a two-element array: key first, Portuguese text second. Rows appear in ascending
	 * key order, which makes a missing or repeated key easy to spot. Placeholders are chosen by
	 * index, not by position. For example, formatting "invalid.instance.id" with
	 * java.text.MessageFormat and the arguments "Cliente" and "42" gives "CWLAE0521E: O ID da
	 * instância de entrada 42 não é válido para a função Cliente.", because {1} comes before {0}
	 * in that text. Escaped \" sequences give literal double quotes, and the trailing spaces in
	 * some texts are part of the value. Under MessageFormat a single quote starts quoted text, so
	 * any apostrophe added to a text must be written twice.
	 */
	private final static Object[][] resources = { 
		{ "app.is.loose.config", "CWLAE0422I: {0} é um aplicativo independente." },
		{ "app.is.not.loose.config", "CWLAE0423I: {0} não é um aplicativo independente." },
		{ "attribute.name.not.match", "CWLAE0431E: O nome do atributo {0} não corresponde ao atributo-chave {1} que está definido na função {2}." },
		{ "begin.to.create.runtime.schema", "CWLAE0414I: Os esquemas de tempo de execução para todos os relacionamentos e funções carregados neste aplicativo estão sendo criados." },
		{ "begin.to.load.all.relationships", "CWLAE0404I: Todos os relacionamentos e funções (arquivos .rel e .rol) neste aplicativo estão sendo carregados." },
		{ "bo.type.not.expected", "CWLAE0434E: O objeto de negócios não é do tipo esperado {0}:{1}. Ele é do tipo {2}:{3}." }, 
		{ "create.missing.participant", "CWLAE0105W: Nenhum participante foi localizado para o relacionamento {0}, para a função {1} e para os valores {2}. Um novo participante será criado pelo serviço de relacionamento." },
        {  "create.relationship.schema.failure", "CWLAE0533I: {0} relacionamentos não foram criados devido a uma falha de esquema de criação." },
        {  "create.relationship.schema.success", "CWLAE0532I: Todos os relacionamentos foram criados." },
		{ "db.schema.dropping", "CWLAE0421I: Excluindo o esquema da tabela de relacionamento {0} do banco de dados." },
		{ "db.schema.not.found", "CWLAE0420I: O esquema da tabela de relacionamento {0} não existe no banco de dados." },
		{ "db.view.creating", "CWLAE0503I: Criando visualização de tabela de tempo de execução do relacionamento do banco de dados {0}." },
		{ "db.view.dropping", "CWLAE0502I: Eliminando a visualização de tabela de tempo de execução do relacionamento {0} do banco de dados." },
		{ "drop.relationship.schema.begin", "CWLAE0534I: Iniciando remoção do artefato de banco de dados de relacionamento para o relacionamento {0}." },
		{ "drop.relationship.schema.end", "CWLAE0535I: Concluindo remoção do artefato de banco de dados para o relacionamento {0}." },
		{ "drop.relationship.schema.noexist", "CWLAE0536E: O relacionamento {0} não foi localizado no servidor." },
		{ "duplicate.relationship.definitions", "CWLAE0406I: O serviço de relacionamento não pode carregar o relacionamento {0} da URL {1} porque o relacionamento já está carregado. Este será ignorado." },
		{ "duplicate.relationship.instances", "CWLAE0413W: O objeto da instância de relacionamento da URL {0} refere-se ao relacionamento {1}, mas já existe um ID de instância." },
		{ "duplicate.role.definitions", "CWLAE0410I: A função {0} (URL {1}) se refere ao relacionamento {2}, mas nesse relacionamento, existe uma função com o mesmo nome. Esta função será ignorada." },
		{ "duplicated.role", "CWLAE0403W: Foi localizada mais de uma instância da função {0} no relacionamento {1}." },
		{ "empty.string.as.key.attribute", "CWLAE0102W: O valor do atributo {0} do objeto de negócios {1} é uma cadeia vazia." },
		{ "encounter.exception", "CWLAE0005I: Uma exceção foi encontrada quando o código de serviço do relacionamento estava em execução." },
		{ "end.creating.runtime.schema", "CWLAE0415I: Os esquemas foram criados para todos os relacionamentos e funções carregados nesse aplicativo." },
		{ "end.loading.all.relationships", "CWLAE0411I: Todos os relacionamentos e funções nesse aplicativo foram carregados. " },
		{ "existing.instance.id.found", "CWLAE0116E: ID da instância existente localizado para a Função \"{0}\" do Relacionamento \"{1}\" e dados \"{2}\"." },
		{ "existing.part.found", "CWLAE0117E: Participante existente localizado para a Função \"{0}\" do Relacionamento \"{1}\" e valor \"{2}\"." },
		{ "failed.create.backupfile", "CWLAE0526W: O arquivo de backup {0} não pode ser criado." },
		{ "failed.create.file", "CWLAE0524W: O arquivo {0} não pode ser criado." },
		{ "failed.rename.file", "CWLAE0527W: O arquivo {0} não pode ser renomeado para {1}." },
		{ "failed.upgrade.file", "CWLAE0525W: Não é possível fazer upgrade do arquivo {0} com conteúdo novo." },
		{ "file.url.is.null", "CWLAE0452W: A URL do arquivo de instância de relacionamento é nula." },
		{ "grant.privilege.view", "CWLAE0523W: A visualização não pode ser criada." },
		{ "inconsistent.instance.id", "CWLAE0455W: ID da instância inconsistente em uma instância de relacionamento." },
		{ "input.value.can.not.be.null", "CWLAE0520E: O valor de entrada para a função {0} pode não ser nulo." },
		{ "instance.id.mult", "CWLAE0113E: Foi localizado mais de um ID de instância para a função {0} do relacionamento {1} e os dados {2}." },
		{ "instance.id.not.found", "CWLAE0111E: O ID da instância para a função {0} do relacionamento {1} e os dados {2} não podem ser localizados." },
		{ "instance.id.not.set", "CWLAE0135E: O ID da instância na propriedade {0} do objeto de negócios {1} pertencente à função {2} não está configurado." },
		{ "invalid.correlation.invocation.children.unequal", "CWLAE0126E: chamada de correlação inválida - Os números de filhos de origem, filhos de destino e filhos de destino originais existentes não são iguais" },
		{ "invalid.correlation.invocation.composite.role", "CWLAE0123E: chamada de correlação inválida - \"{0}\" foi chamado com a função simples \"{1}\", mas pode ser utilizado apenas para funções compostas." },
		{ "invalid.correlation.invocation.from.composite.role", "CWLAE0124E: chamada de correlação inválida - correlateFromComposite não pode ser utilizado para correlação que vai da função genérica para uma função específica do aplicativo." },
		{ "invalid.correlation.invocation.inputBO.type", "CWLAE0129E: chamada de correlação inválida - inputBO não é do tipo de função {0} nem do tipo de função gerenciada {1}, mas é do tipo {2}" },
		{ "invalid.correlation.invocation.managed.role", "CWLAE0119E: chamada de correlação inválida - o atributo-chave da função gerenciada \"{0}\" não está definido como uma propriedade simples de um objeto de negócios." },
		{ "invalid.correlation.invocation.no.annotations", "CWLAE0131E: chamada de correlação inválida - o objeto de negócios do tipo {0} não faz parte de um gráfico de negócios que contém informações de resumo da expressão de pesquisa e da alteração." },
		{ "invalid.correlation.invocation.no.child", "CWLAE0128E: chamada de correlação inválida - nenhum filho foi localizado ao tentar correlacionar um relacionamento que se expande por vários BOs" },
		{ "invalid.correlation.invocation.origBO", "CWLAE0127E: chamada de correlação inválida - BO(s) de entrada originais podem não ser nulos ou vazios para respostas da chamada de serviço ou falhas" },
		{ "invalid.correlation.invocation.relationship", "CWLAE0121E: chamada de correlação inválida - O relacionamento \"{0}\" não é um relacionamento de identidade." },
		{ "invalid.correlation.invocation.roles", "CWLAE0120E: chamada de correlação inválida - A função de origem \"{0}\" e a função de destino\"{1}\" não especificam uma função gerenciada e uma função específica do aplicativo." },
		{ "invalid.correlation.invocation.simple.role", "CWLAE0122E: chamada de correlação inválida - \"correlate\" foi chamado com a função composta \"{0}\", mas pode ser utilizado apenas para funções simples." },
		{ "invalid.correlation.invocation.to.composite.role", "CWLAE0125E: chamada de correlação inválida - correlateToComposite não pode ser utilizado para correlação que vai da função específica do aplicativo para a função genérica." },
		{ "invalid.correlation.invocation.verb.change", "CWLAE0130E: chamada de correlação inválida - expressão de pesquisa não corresponde às alterações registradas no resumo da alteração: {0} registrada para expressão de pesquisa {1}" },
		{ "invalid.input.data.type", "CWLAE0522E: O valor de entrada {0} é do tipo inválido." },
		{ "invalid.instance.id", "CWLAE0521E: O ID da instância de entrada {1} não é válido para a função {0}." },
		{ "invalid.key.attribute.value", "CWLAE0134E: Valor de atributo-chave {0} inválido com relação ao tipo de atributo-chave {1}." },
		{ "key.attribute.not.set", "CWLAE0110E: O atributo-chave para a função {0} do relacionamento {1} não está configurado." },
		{ "key.attributes.too.long", "CWLAE0104W: O índice nos atributos-chaves não pode ser criado. " },
		{ "leave.gboid.as.missing.participant", "CWLAE0106I: Nenhum participante foi localizado para o relacionamento {0}, para a função {1} e para os valores {2}. A saída GBOID ficará no estado em que se encontra." },
		{ "missing.instance.id", "CWLAE0101I: Nenhum participante foi localizado para o relacionamento {0}, para a função {1} e para o ID da instância {2}." },
		{ "missing.part.with.instance.id", "CWLAE0107W: Nenhum participante com o ID da instância {0} foi localizado para o relacionamento {1} e a função {2}." },
		{ "missing.part.with.value", "CWLAE0108W: Nenhum participante foi localizado para o relacionamento {0}, para a função {1} e para os valores {2}." },
		{ "missing.participant", "CWLAE0100I: Nenhum participante foi localizado para o relacionamento {0}, para a função {1} e para os valores {2}." },
		{ "neither.wps.nor.esb.is.enabled", "CWLAE0430E: O acesso ao serviço de relacionamento WCCM (WebSphere Common Configuration Model) falhou." },
		{ "no.parent.found", "CWLAE0115E: Nenhum objeto-pai localizado para \"{0}\" ao recuperar o objeto-pai da função para o filho \"{1}\" na função \"{2}\"" },
		{ "no.participant.available.for.managed.role", "CWLAE0133E: Nenhum participante está disponível para uma função gerenciada {0}. É inválido incluir/criar/excluir/desativar/recuperar participante para uma função gerenciada." },
		{ "not.static.relationship", "CWLAE0109E: O relacionamento {0} não é estático." },
		{ "orphan.role.found", "CWLAE0400W: A função órfã {0} foi localizada. Ela não será carregada." },
		{ "participant.mult", "CWLAE0114E: Foi localizado mais de um participante para a função {0} do relacionamento {1} e do ID de instância {2}." },
		{ "participant.not.found", "CWLAE0112E: Nenhum participante foi localizado para a função {0} do relacionamento {1} e o ID da instância {2}." },
		{ "pattern.violation", "CWLAE0118E: Violação de padrão detectada para a Função \"{0}\", Relacionamento \"{1}\", ID da instância \"{2}\" - criação da entrega de evento de um objeto do aplicativo de destino não suportada." },
		{ "property.not.found", "CWLAE0132E: propriedade {0} não localizada no objeto de negócios {1}" }, 
		{ "recovery.cellwbi.file", "CWLAE0531I: É possível recuperar o arquivo cell-wbi.xml com cell-wbi.xml.bak." },
		{ "registering.a.view", "CWLAE0505I: Incluindo metadados da visualização na tabela RELN_VIEW_META_T {0}." },
		{ "relationship.aggregated", "CWLAE0401I: O relacionamento {0} foi agregado ao cache." },
		{ "relationship.def.not.found", "CWLAE0136E: A definição do relacionamento {0} não foi localizada. O banco de dados está fora de operação ou o relacionamento não está instalado corretamente." },
		{ "relationship.in.app.installed", "CWLAE0426I: Os relacionamentos no aplicativo \"{0}\" foram instalados." },
		{ "relationship.in.app.uninstalled", "CWLAE0425I: Os relacionamentos no aplicativo \"{0}\" foram desinstalados." },
		{ "relationship.instance.load.error", "CWLAE0408W: As instâncias de relacionamento não podem ser carregadas da URL {0}. O erro é {1}." },
		{ "relationship.instance.populate.error", "CWLAE0416W: Os dados da instância para o {0} não foram ocupados. O erro é {1}." },
		{ "relationship.instance.without.relationship", "CWLAE0412W: O objeto da instância de relacionamento da URL {0} se refere ao relacionamento inexistente {1}. Isso será ignorado." },
		{ "relationship.load.error", "CWLAE0405W: O relacionamento da URL {0} não pode ser carregado. O erro é {1}." },
		{ "relationship.metadata.not.found", "CWLAE0000E: A definição de relacionamento {0} não foi localizada." },
		{ "relationship.not.found.in.application", "CWLAE0417W: O relacionamento {0} não pode ser localizado para o aplicativo {1}." },
		{ "relationshipinstance.file.is.invalid", "CWLAE0453W: O arquivo de instância de relacionamento contém objetos inválidos." },
		{ "relationshipinstance.not.found", "CWLAE0454W: A instância de relacionamento não foi localizada na URL {0}." },
		{ "relationshipinstances.representlist.is.null", "CWLAE0451W: A lista representada pela instância de relacionamento é nula." },
		{ "relmanager.admin.context.null", "CWLAE0457E: O diretório de aplicativos para o relacionamento {0} é nulo." },
		{ "relmanager.instance.graph.invalid", "CWLAE0456E: O gráfico de negócios de instância de relacionamento contém instâncias para mais de um relacionamento." },
		{ "remove.jar.file", "CWLAE0424I: O arquivo .jar {0} foi removido do banco de dados." },
		{ "role.aggregated", "CWLAE0402I: A função {0} foi agregada ao relacionamento {1}." },
		{ "role.load.error", "CWLAE0407W: A função da URL {0} não pode ser carregada. O erro é {1}." },
		{ "role.metadata.not.found", "CWLAE0001E: A definição da função {0} não foi localizada." },
		{ "role.not.found.in.application", "CWLAE0418W: A função {0} não pode ser localizada para o aplicativo {1}." },
		{ "role.object.type.not.found", "CWLAE0006E: O tipo de objeto de função na função {0} não foi localizado." },
		{ "role.without.relationship", "CWLAE0409W: A função {0} (URL {1}) se refere ao relacionamento inexistente {2}. Esta função será ignorada." },
		{ "storedprocedure.inconsistent.parameters", "CWLAE0007E: O procedimento armazenado {0} já existe, mas seus parâmetros estão inconsistentes com a definição de função atual." }, 
		{ "successfully.create.file", "CWLAE0528I: O arquivo {0} foi criado." },
		{ "successfully.upgrade.file", "CWLAE0529I: Feito o upgrade no arquivo {0}." },
		{ "transform.failure", "CWLAE0432E: A transformação da cadeia bruta {0} para um objeto bruto falhou com a seguinte exceção: {1}" },
		{ "unmatched.instance.id", "CWLAE0103W: Foi criado um participante para o relacionamento {0}, a função {1} e os valores {2}. O ID da instância é {3}, mas o ID esperado é {4}." },
		{ "unregistering.a.view", "CWLAE0504I: Excluindo metadados da visualização da tabela RELN_VIEW_META_T {0}." },
		{ "unsupported.type.for.static.reln", "CWLAE0433E: O valor {0} que é utilizado no relacionamento de consulta estática {1} e a função {2} é do tipo {3}, que não é suportado." },
		{ "view.found", "CWLAE0501I: Nenhuma visualização será criada desta vez porque a visualização já existe no banco de dados {0}." },
		{ "view.not.found", "CWLAE0500I: A visualização de tabela de tempo de execução do relacionamento {0} não existe no banco de dados." },
		{ "write.access.file", "CWLAE0530W: O arquivo {0} não tem acesso de gravação." }

	};
}
