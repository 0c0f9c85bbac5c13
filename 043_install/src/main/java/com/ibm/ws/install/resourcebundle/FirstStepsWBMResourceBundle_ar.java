/*
 * Supplies Arabic text for the First Steps launcher screens as key-value pairs, using Java's
 * ListResourceBundle mechanism. The single static table is handed to the base class through
 * getContents, and the base class answers key lookups from it. Nothing else here holds state. Most
 * features come in two forms. A generic key's text carries a {0} slot for a product name, left for
 * the caller to fill in. A key ending in .WBM names WebSphere Business Monitor directly.
 */
package com.ibm.ws.install.resourcebundle;

import java.util.ListResourceBundle;

/**
 * The _ar suffix lets ResourceBundle.getBundle pick this class for an Arabic locale when asked for
 * the FirstStepsWBMResourceBundle base name. A key that is absent here is looked up in the parent
 * bundle, such as the base-name class, when one exists.
 */
public class FirstStepsWBMResourceBundle_ar extends ListResourceBundle {

  /**
   * Returns the shared static table itself rather than a copy, so no caller may change its rows.
   * ListResourceBundle reads the rows into its own key map, which later getString or getObject
   * calls use.
   */
  public Object[][] getContents() {
    return resources;
  }

  private static final Object[][] resources = {
    { "FirstSteps.DM.introduction.WBM", "هذه هي الشاشة الرئيسية للخطوات الأولى لوحدة ادارة النشر المعرفة في ملف المواصفات التالي"}, 
    { "FirstSteps.activation", "لتشغيل هذه الوصلة، يجب بدء وحدة الخدمة."}, 
    { "FirstSteps.adminConsole.description", "تركيب وادارة التطبيقات."}, 
    { "FirstSteps.adminConsole.description.WBM", "نشر تطبيقات الخدمة، وتوصيف وادارة\nتكامل التطبيق، بيئة تشغيل الناقل ووحدة الخدمة،\nوكل المصادر الادارية المتضمنة."}, 
    { "FirstSteps.adminConsole.label", "الشاشة الرئيسية للادارة"}, 
    { "FirstSteps.copyright.description", "لعرض معلومات حقوق النشر والعلامات التجارية بالنسبة الى {0}."}, 
    { "FirstSteps.copyright.description.WBM", "لعرض معلومات حقوق النشر والعلامات التجارية بالنسبة الى WebSphere Business Monitor."}, 
    { "FirstSteps.copyright.file", "copyright.html"}, 
    { "FirstSteps.copyright.label", "معلومات حقوق النشر والعلامات التجارية"}, 
    { "FirstSteps.dialog.title", "IBM {0} - الخطوات الأولى"}, 
    { "FirstSteps.dialog.title.WBM", "IBM WebSphere Business Monitor - الخطوات الأولى"}, 
    { "FirstSteps.exit.description", "خروج."}, 
    { "FirstSteps.exit.label", "خروج"}, 
    { "FirstSteps.infoCenter.description", "لايجاد كل المعلومات التي تريد تركيبها، يجب استخدام \n{0} وWebSphere Integration Developer."}, 
    { "FirstSteps.infoCenter.description.WBM", "لايجاد كل المعلومات التي تريد تركيبها، يجب استخدام\nوWebSphere ESB وWebSphere Integration Developer."}, 
    { "FirstSteps.infoCenter.label", "مركز المعلومات"}, 
    { "FirstSteps.ivt.DMdescription", "لتأكيد تركيب وحدة ادارة النشر الخاصة بك وأنه يمكن بدءها بطريقة صحيحة. "}, 
    { "FirstSteps.ivt.description", "لتأكيد تركيب وحدة الخدمة الخاصة بك وأنه يمكن بدءها بطريقة صحيحة."}, 
    { "FirstSteps.ivt.label", "التحقق من التركيب"}, 
    { "FirstSteps.managed.introduction.WBM", "هذه هي الشاشة الرئيسية للخطوات الأولى للعقدة التي يتم ادارتها المعرفة في ملف المواصفات التالي"}, 
    { "FirstSteps.migrationWizard.description", "تطوير نسخة البيانات والنماذج الى  {0} النسخة 6.1."}, 
    { "FirstSteps.migrationWizard.description.WBM", "لتطوير نسخة البيانات والنماذج من نسخة سابقة من WebSphere Business Monitor."}, 
    { "FirstSteps.migrationWizard.label", "برنامج المعالجة الخاص بتطوير النسخة"}, 
    { "FirstSteps.noprofile.introduction.WBM", "هذه هي الشاشة الرئيسية للخطوات الأولى للمنتج. توجد شاشة رئيسية للخطوات الأولى لكل ملف مواصفات. "}, 
    { "FirstSteps.output", "مخرجات الخطوات الأولى "}, 
    { "FirstSteps.productOverview.description.WBM", "مقدمة للمفاهيم الأساسية عن WebSphere ESB."}, 
    { "FirstSteps.productOverview.label", "نبذة عن المنتج"}, 
    { "FirstSteps.profileWizard.description", "تكوين أو تعديل ملف مواصفات."}, 
    { "FirstSteps.profileWizard.description.WBM", "تكوين أو تعديل ملف مواصفات آخر. للحصول على مزيد من المعلومات عن ملفات المواصفات، ارجع الى مركز المعلومات."}, 
    { "FirstSteps.profileWizard.label", "أداة ادارة ملف المواصفات"}, 
    { "FirstSteps.sampleGallery.description", "أنظر {0} وحدة خدمة WebSphere Application Server أثناء التشغيل."}, 
    { "FirstSteps.sampleGallery.description.WBM", "أنظر WebSphere ESB ووحدة خدمة WebSphere Application Server أثناء التشغيل."}, 
    { "FirstSteps.sampleGallery.label", "حاوية العينات"}, 
    { "FirstSteps.standalone.introduction.WBM", "هذه هي الشاشة الرئيسية للخطوات الأولى لوحدة  الخدمة المستقلة المعرفة في ملف المواصفات التالي"}, 
    { "FirstSteps.startDmgr.description", "بدء وحدة ادارة النشر والتطبيقات الخاصة بها."}, 
    { "FirstSteps.startDmgr.description.WBM", "لا يتم تشغيل وحدة ادارة النشر: اضغط هنا لبدءها."}, 
    { "FirstSteps.startDmgr.label", "بدء وحدة ادارة النشر"}, 
    { "FirstSteps.startServer.description", "بدء وحدة الخدمة والتطبيقات الخاصة بها."}, 
    { "FirstSteps.startServer.description.WBM", "لا يتم تشغيل وحدة الخدمة: اضغط هنا لبدء وحدة الخدمة والتطبيقات الخاصة بها."}, 
    { "FirstSteps.startServer.label", "بدء وحدة الخدمة"}, 
    { "FirstSteps.stopDmgr.description", "ايقاف وحدة ادارة النشر والتطبيقات الخاصة بها."}, 
    { "FirstSteps.stopDmgr.description.WBM", "يتم تشغيل وحدة ادارة النشر: اضغط هنا لايقافها."}, 
    { "FirstSteps.stopDmgr.label", "ايقاف وحدة ادارة النشر"}, 
    { "FirstSteps.stopServer.description", "ايقاف وحدة الخدمة والتطبيقات الخاصة بها."}, 
    { "FirstSteps.stopServer.description.WBM", "يتم تشغيل وحدة الخدمة: اضغط هنا لايقاف وحدة الخدمة والتطبيقات الخاصة بها."}, 
    { "FirstSteps.stopServer.label", "ايقاف وحدة الخدمة"}, 
    { "FirstSteps.title", "الخطوات الأولى"}, 
    { "FirstSteps.title.WBM", "الخطوات الأولى لبرنامج WebSphere Business Monitor"}
  };
}
