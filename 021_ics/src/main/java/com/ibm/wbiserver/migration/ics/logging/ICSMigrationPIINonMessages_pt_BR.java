/*
 * Supplies Brazilian Portuguese display strings for the ICS migration code through the standard
 * ResourceBundle mechanism. The _pt_BR suffix lets ResourceBundle.getBundle pick this class for
 * that locale, and a key missing here is looked up in the parent bundles for pt and then for the
 * base name. The keys cover workflow step labels, a comment for generated code, an XML utility
 * message and the reposMigrate usage text.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

public class ICSMigrationPIINonMessages_pt_BR extends ListResourceBundle {

   /**
    * Each row is a key followed by its translated value. ListResourceBundle turns the rows into a
    * lookup map the first time a key is asked for, so a null key or value fails with
    * NullPointerException at that point, and a repeated key keeps only its later value. The caller
    * fills the {0} and {1} placeholders; when MessageFormat formats the text, each doubled single
    * quote prints as one quote.
    */
   private final static Object[][] resources = {
   	  {"cwt.step.empty.action", "Ação Vazia"},
	  {"cwt.step.throw", "Acionar"},
      {"cwt.step.success", "Êxito"},
      {"cwt.step.choice", "Opção"},
 	  {"cwt.step.receive.choice", "Opção de Recebimento"},
	  {"cwt.step.parallel.activities", "Atividades Paralelas"},
   	  {"cwt.step.otherwise.flow", "Se não"},
	  {"cwt.step.otherwise", "Código Diferente"},
	  {"cwt.step.probe", "Ação de Análise de BO"},
      {"cwt.step.sequence", "Sequência"},
 	  {"cwt.step.init", "Código de Inicialização"},
      {"cwt.step.snippet", "Trecho"},
      {"cwt.step.fault.message", "Uma falha ocorreu na atividade denominada ''{0}'' (nome de exibição: ''{1}'')"},
	  {"cwt.step.reply", "Responder"},
	  {"cwt.step.set.log.level", "Para ativar o rastreamento na seguinte seção do código para o objeto de dados {0}, inclua " +
                                 " CxCommon=fine em \"Criação de Log e Rastreio\" do IBM Process Server"},
	  {"cwt.comment.reply.sync", "Responder apenas se a recepção for Síncrona"},

	  
	  {"xmlutil.not.specified", "\"{0}\" não especificado"},
	  {"reposMigrate.help", "Uso: reposMigrate [-options] [-cf connectorconfigfile] <input repository> <module output directory>\n" +
							"\n" +
							"em que:\n" +
							"\n" +
							"	[-cf connectorconfigfile]\n" +
							"		Especifica o arquivo de configuração dos conectores\n" +
							"	<input repository>\n" +
							"		Especifica o arquivo jar de entrada\n" +
							"	<module output directory>\n" +
							"		Especifica o diretório de arquivos de saída\n" +
							"\n" +
							"as opções incluem:\n" +
							"\n" +							
							"	-lv\n" +
							"		Configura o nível de log detalhadamente\n" +
							"	-wi\n" +
							"		Ignora os erros de conversão Java (exibe apenas avisos)\n" +
							"	-fh\n" +
							"		Migração não integral em outra falha\n" +
							"	-mh\n" +
							"		Migração não integral no conteúdo ausente\n" +
							"	-es\n" +
							"		Ativa o sequenciamento de eventos em todos os artefatos gerados\n" +
							"	-td <template directory>\n" +
							"		Especifica o diretório que contém os arquivos de modelo customizados\n" +
								 "	-ks\n" +
								 "		Se esse conector se conectar apenas a uma colaboração, combina o módulo do conector e o módulo de colaboração " +
								  "                                             \n " +
								 "	-sl\n" +
								 "		Divide a biblioteca compartilhada. Os arquivos JAR do módulo migrado conterão apenas os artefatos de suporte usados pelo grupo de conectores de colaboração do módulo (por exemplo, artefatos de objetos de negócios, de mapas e de relacionamento) em vez de conter todos os artefatos de suporte.  "},

   };
   
/**
 * Returns the shared static array itself, not a copy; ListResourceBundle reads it once and caches
 * the map it builds from it.
 */
public Object[][] getContents() {
   return resources;
} 

}
