/*
 * Supplies Brazilian Portuguese display strings for the WBM first steps console in the same
 * key-to-text table form as the _pt bundle. ResourceBundle.getBundle picks this class for a pt_BR
 * locale and chains the _pt bundle behind it as parent. A key missing here therefore falls back to
 * that bundle and then to the base bundle. The inherited lookup turns the table into a map on
 * first use, and getContents is its only source of entries.
 */
package com.ibm.ws.install.resourcebundle;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix is matched against Locale("pt", "BR"), so a request for that locale tries this
 * class before the _pt one.
 */
public class FirstStepsWBMResourceBundle_pt_BR extends ListResourceBundle {

/**
 * Serves the inherited lookup, which reads the rows into a map once. Every key and value must be
 * non-null, or NullPointerException is thrown on the first lookup. If a key appeared twice, the
 * later row would win.
 */
public Object[][] getContents() {
// Returns the shared static array directly rather than building a new one per call.
return resources;
}

/**
 * Long values are split into pieces joined with +. Because every piece is a constant, the language
 * folds them into one string, so "configure e" + "\n gerencie" is stored as "configure e\n
 * gerencie", and the space after \n begins the next displayed line. Placeholders such as {0} in
 * "Migre dados e modelos para o {0} V6.1." are returned as they stand by getString and need
 * MessageFormat or similar to be filled. Keys must match the _pt spelling exactly, since a
 * misspelt key here is simply looked up in the parent instead.
 */
private static final Object[][] resources = new Object[][] { 
{"FirstSteps.DM.introduction.WBM", "Este é o console de primeiras etapas para o gerenciador de implementação definido no seguinte perfil"},
{"FirstSteps.activation", "Para ativar este link, inicie o servidor."},
{"FirstSteps.adminConsole.description", "Instala e administra aplicativos."},
{"FirstSteps.adminConsole.description.WBM", "Implemente os aplicativos de serviço, configure e"+"\n gerencie a integração de aplicativo, o servidor e o ambiente de barramento,"+"\n e os recursos administrativos completos subjacentes."},
{"FirstSteps.adminConsole.label", "Console Administrativo"},
{"FirstSteps.copyright.description", "Exiba informações de marca registrada e copyright do {0}."},
{"FirstSteps.copyright.description.WBM", "Exiba informações de marca registrada e copyright do WebSphere Business Monitor."},
{"FirstSteps.copyright.file", "copyright.html"},
{"FirstSteps.copyright.label", "Informações de marca registrada e copyright"},
{"FirstSteps.dialog.title", "IBM {0} - Primeiras Etapas"},
{"FirstSteps.dialog.title.WBM", "IBM WebSphere Business Monitor - Primeiras Etapas"},
{"FirstSteps.exit.description", "Sair."},
{"FirstSteps.exit.label", "Sair"},
{"FirstSteps.infoCenter.description", "Localize todas as informações que você precisa para instalar, manter e "+"\n usar o {0} e o WebSphere Integration Developer."},
{"FirstSteps.infoCenter.description.WBM", "Localize todas as informações que você precisa para instalar, manter e "+"\n usar o WebSphere ESB e o WebSphere Integration Developer."},
{"FirstSteps.infoCenter.label", "Centro de Informações"},
{"FirstSteps.ivt.DMdescription", "Confirme se o gerenciador de implementação está instalado e pode ser iniciado corretamente. "},
{"FirstSteps.ivt.description", "Confirma se o seu servidor está instalado e se pode ser iniciado corretamente"},
{"FirstSteps.ivt.label", "Verificação da Instalação"},
{"FirstSteps.managed.introduction.WBM", "Este é o console de primeiras etapas para o nó gerenciado definido no seguinte perfil"},
{"FirstSteps.migrationWizard.description", "Migre dados e modelos para o {0} V6.1."},
{"FirstSteps.migrationWizard.description.WBM", "Migre dados e modelos de uma versão anterior do WebSphere Business Monitor."},
{"FirstSteps.migrationWizard.label", "Assistente de Migração"},
{"FirstSteps.noprofile.introduction.WBM", "Este é o console de primeiras etapas para o produto. Há um console de primeiras etapas separado para cada perfil. "},
{"FirstSteps.output", "Saída de Primeiras Etapas "},
{"FirstSteps.productOverview.description.WBM", "Uma introdução aos principais conceitos do WebSphere ESB."},
{"FirstSteps.productOverview.label", "Visão Geral do Produto"},
{"FirstSteps.profileWizard.description", "Crie ou aumente um perfil."},
{"FirstSteps.profileWizard.description.WBM", "Crie ou aumente outro perfil. Para obter mais informações sobre perfis, consulte o Centro de Informações."},
{"FirstSteps.profileWizard.label", "Ferramenta de Gerenciamento de Perfis"},
{"FirstSteps.sampleGallery.description", "Consulte {0} e o WebSphere Application Server em ação."},
{"FirstSteps.sampleGallery.description.WBM", "Consulte o WebSphere ESB e o WebSphere Application Server em ação."},
{"FirstSteps.sampleGallery.label", "Galeria de amostras"},
{"FirstSteps.standalone.introduction.WBM", "Este é o console de primeiras etapas para o servidor independente definido no seguinte perfil"},
{"FirstSteps.startDmgr.description", "Inicia o gerenciador de implementação e seus aplicativos."},
{"FirstSteps.startDmgr.description.WBM", "O gerenciador de implementação não está em execução: clique aqui para iniciá-lo."},
{"FirstSteps.startDmgr.label", "Iniciar o gerenciador de implementação"},
{"FirstSteps.startServer.description", "Inicie o servidor e seus aplicativos."},
{"FirstSteps.startServer.description.WBM", "O servidor não está em execução: clique aqui para iniciar o servidor e seus aplicativos."},
{"FirstSteps.startServer.label", "Iniciar o servidor"},
{"FirstSteps.stopDmgr.description", "Pára o gerenciador de implementação e seus aplicativos."},
{"FirstSteps.stopDmgr.description.WBM", "O gerenciador de implementação está em execução: clique aqui para pará-lo."},
{"FirstSteps.stopDmgr.label", "Parar o gerenciador de implementação"},
{"FirstSteps.stopServer.description", "Pare o servidor e seus aplicativos."},
{"FirstSteps.stopServer.description.WBM", "O servidor está em execução: clique aqui para parar o servidor e seus aplicativos."},
{"FirstSteps.stopServer.label", "Parar o servidor"},
{"FirstSteps.title", "Primeiras Etapas"},
{"FirstSteps.title.WBM", "Primeiras Etapas do WebSphere Business Monitor"}
};
}
