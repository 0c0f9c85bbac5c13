/*
 * Provides a Turkish first steps string table under the _tr_en locale suffix, holding the same
 * keys and texts as the _tr table, so both bundles answer a lookup with the same words.
 * ListResourceBundle pulls the pairs through getContents once, keeps them in its own map, and
 * serves getString from that map. Nothing else in the class holds state or runs logic. Texts under
 * keys ending in .WBM name the product outright, while the plain-key texts leave a {0} slot to be
 * filled by a MessageFormat argument.
 */
package com.ibm.ws.install.resourcebundle;

import java.util.ListResourceBundle;

/**
 * For a requested locale whose suffix matches _tr_en, getBundle prefers this class over the less
 * specific _tr and base bundles. Those bundles, when found, become its parents, so a key missing
 * here can still be resolved through them.
 */
public class FirstStepsWBMResourceBundle_tr_en extends ListResourceBundle {

  /**
   * Hands ListResourceBundle the shared static array rather than a copy. The array is read once
   * into a cached lookup, so later changes to it would not show up in lookups.
   */
  public Object[][] getContents() {
    // The same array instance is returned on every call and by every instance of this class.
    return resources;
  }

  private static final Object[][] resources = {

      { "FirstSteps.title.WBM","WebSphere Business Monitor ilk adımlar"},
      { "FirstSteps.output","İlk adımlar çıkışı "},
      { "FirstSteps.dialog.title.WBM","IBM WebSphere Business Monitor - İlk adımlar"},
      { "FirstSteps.startServer.label","Sunucuyu başlat"},
      { "FirstSteps.startServer.description.WBM","Sunucu çalışmıyor: Sunucuyu ve uygulamalarını başlatmak için burayı tıklatın."},
      { "FirstSteps.stopServer.label","Sunucuyu durdur"},
      { "FirstSteps.stopServer.description.WBM","Sunucu çalışıyor: Sunucuyu ve uygulamalarını durdurmak için burayı tıklatın."},
      { "FirstSteps.startDmgr.label","Konuşlandırma yöneticisini başlat"},
      { "FirstSteps.startDmgr.description.WBM","Konuşlandırma yöneticisini çalışmıyor: Başlatmak için burayı tıklatın."},
      { "FirstSteps.stopDmgr.label","Konuşlandırma yöneticisini durdur"},
      { "FirstSteps.stopDmgr.description.WBM","Konuşlandırma yöneticisini çalışıyor: Durdurmak için burayı tıklatın."},
      { "FirstSteps.adminConsole.label","Denetim konsolu"},
      { "FirstSteps.adminConsole.description.WBM","Hizmet uygulamalarını konuşlandırabilir, uygulama tümleşimini,\nsunucu ve veriyolu ortamını ve temeldeki tüm denetim kaynaklarını\nyapılandırabilir ve yönetebilirsiniz."},
      { "FirstSteps.dialog.title","IBM {0} - İlk adımlar"},
      { "FirstSteps.activation","Bu bağlantıyı etkinleştirmek için sunucuyu başlatın."},
      { "FirstSteps.copyright.description.WBM","WebSphere Business Monitor ile ilgili yayın hakkı ve ticari marka bilgilerini görüntüler."},
      { "FirstSteps.title","İlk adımlar"},
      { "FirstSteps.startServer.description","Sunucuyu ve uygulamalarını başlatır."},
      { "FirstSteps.stopServer.description","Sunucuyu ve uygulamalarını durdurur."},
      { "FirstSteps.startDmgr.description","Konuşlandırma yöneticisini ve uygulamalarını başlatır."},
      { "FirstSteps.stopDmgr.description","Konuşlandırma yöneticisini ve uygulamalarını durdurur."},
      { "FirstSteps.adminConsole.description","Uygulamaları kurmanızı ve denetlemenizi sağlar."},
      { "FirstSteps.ivt.label","Kuruluş doğrulaması"},
      { "FirstSteps.ivt.DMdescription","Konuşlandırma yöneticinizin kurulu olduğunu ve doğru olarak başlayabildiğini doğrulayın. "},
      { "FirstSteps.ivt.description","Sunucunuzun kurulu olduğunu ve doğru olarak başlayabildiğini doğrulayın."},
      { "FirstSteps.infoCenter.label","Information Center"},
      { "FirstSteps.infoCenter.description.WBM","WebSphere ESB ve WebSphere Integration Developer ürünlerini kurmak,\nbakımlarını yapmak ve kullanmak için gereken tüm bilgileri bulabilirsiniz."},
      { "FirstSteps.copyright.label","Yayın hakkı ve ticari marka bilgileri"},
      { "FirstSteps.productOverview.label","Ürüne genel bakış"},
      { "FirstSteps.copyright.file","copyright.html"},
      { "FirstSteps.migrationWizard.label","Migration Wizard"},
      { "FirstSteps.profileWizard.label","Tanıtım yönetimi aracı"},
      { "FirstSteps.sampleGallery.label","Samples Gallery"},
      { "FirstSteps.exit.label","Çık"},
      { "FirstSteps.migrationWizard.description.WBM","Önceki bir WebSphere Business Monitor sürümündeki verileri ve modelleri yeni düzeye geçirmenizi sağlar."},
      { "FirstSteps.productOverview.description.WBM","WebSphere ESB''nin başlıca kavramlarına ilişkin genel bilgiler."},
      { "FirstSteps.profileWizard.description.WBM","Başka bir tanıtım yaratmanızı ya da bir tanıtımı genişletmenizi sağlar. Tanıtımlarla ilgili ek bilgi için Information Center olanağına bakın."},
      { "FirstSteps.sampleGallery.description.WBM","WebSphere ESB''yi ve WebSphere Application Server sunucusunu çalışırken görebilirsiniz."},
      { "FirstSteps.copyright.description","{0} ile ilgili yayın hakkı ve ticari marka bilgilerini görüntüler."},
      { "FirstSteps.migrationWizard.description","Verileri ve modelleri {0} V6.1 düzeyine geçirmenizi sağlar."},
      { "FirstSteps.profileWizard.description","Tanıtım yaratmanızı ya da bir tanıtımı genişletmenizi sağlar."},
      { "FirstSteps.sampleGallery.description","{0} ve WebSphere Application Server sunucusunu çalışırken görebilirsiniz."},
      { "FirstSteps.exit.description","Çık"},
      { "FirstSteps.noprofile.introduction.WBM","Bu konsol, ürüne ilişkin ilk adımlar konsoludur. Her tanıtım için ayrı bir ilk adımlar konsolu vardır. "},
      { "FirstSteps.standalone.introduction.WBM","İzleyen tanıtımda tanımlanmış bağımsız sunucuya ilişkin ilk adımlar konsolu"},
      { "FirstSteps.managed.introduction.WBM","İzleyen tanıtımda tanımlanmış yönetilen düğüme ilişkin ilk adımlar konsolu"},
      { "FirstSteps.DM.introduction.WBM","İzleyen tanıtımda tanımlanmış konuşlandırma yöbneticisine ilişkin ilk adımlar konsolu"}
   };
}
