/*
 * Supplies the Korean text for the First Steps console as a ListResourceBundle, whose table of
 * key/value string pairs is returned by getContents. A caller asking ResourceBundle.getBundle for
 * the base name FirstStepsWBMResourceBundle with a Korean locale gets this class through its _ko
 * suffix. A key absent from the table is looked up in parent bundles, and if none holds it
 * getString throws MissingResourceException. Keys ending in .WBM hold text with the product name
 * written out, while several plain keys carry a {0} placeholder for the caller to fill in.
 */
package com.ibm.ws.install.resourcebundle;

import java.util.ListResourceBundle;

/**
 * FirstSteps Korean resource bundle. This class provides all the names for
 * the Korean FirstSteps panels.
 * 
 * <ul>
 *   <li> the copyright - keys begin with "FirstSteps.copyright."
 *   <li> the button labels - keys end with ".label"
 *   <li> the button descriptions - keys end with ".description"
 *   <li> the First Steps dialog title -  key is "FirstSteps.dialog.title"
 * </ul>
 */
public class FirstStepsWBMResourceBundle_ko extends ListResourceBundle
{
    
    /**
     * ResourceBundle.getBundle instantiates this class reflectively, which needs this public
     * no-argument constructor; the class keeps no instance state, so the body is empty.
     */
    public FirstStepsWBMResourceBundle_ko() { }

    /**
     * Returns the contents of this ResourceBundle.
     * 
     * @return An Object[][] containing all of the key/value pairs of this 
     * ResourceBundle 
     */
    public Object[][] getContents() { return resources; }

    private static final Object[][] resources = 
    {    
        {"FirstSteps.dialog.title.WBM", "IBM WebSphere Business Monitor - 첫 번째 단계"},
        {"FirstSteps.title.WBM", "WebSphere Business Monitor 첫 번째 단계"},
        {"FirstSteps.sampleGallery.description.WBM", "작동 중인 WebSphere ESB 및 WebSphere Application Server를 참조하십시오."},
        {"FirstSteps.managed.introduction.WBM", "이는 다음 프로파일에 정의된 관리 노드에 대한 첫 번째 단계 콘솔입니다."},
        {"FirstSteps.profileWizard.description.WBM", "프로파일을 작성하거나 확장합니다. 프로파일에 대한 자세한 정보는 Information Center를 참조하십시오."},
        {"FirstSteps.copyright.file", "copyright.html"},
        {"FirstSteps.copyright.description.WBM", "WebSphere Business Monitor에 대한 저작권 및 상표 정보를 표시합니다."},
        {"FirstSteps.startDmgr.description.WBM", "배치 관리자가 실행 중이 아닙니다. 배치 관리자를 시작하려면 여기를 클릭하십시오."},
        {"FirstSteps.productOverview.description.WBM", "WebSphere ESB의 핵심 개념에 대한 개요입니다."},
        {"FirstSteps.noprofile.introduction.WBM", "이는 제품에 대한 첫 번째 단계 콘솔입니다. 각 프로파일에 대한 개별적인 첫 번째 단계 콘솔이 있습니다. "},
        {"FirstSteps.migrationWizard.description.WBM", "WebSphere Business Monitor의 기존 버전에서 데이터 및 모델을 이주합니다."},
        {"FirstSteps.activation", "이 링크를 활성화하려면 서버를 시작하십시오."},
        {"FirstSteps.startServer.description.WBM", "서버가 실행 중이 아닙니다. 서버 및 관련 응용프로그램을 시작하려면 여기를 클릭하십시오."},
        {"FirstSteps.standalone.introduction.WBM", "이는 다음 프로파일에 정의된 독립형 서버에 대한 첫 번째 단계 콘솔입니다."},
        {"FirstSteps.stopDmgr.description.WBM", "배치 관리자가 실행 중입니다. 배치 관리자를 중지하려면 여기를 클릭하십시오."},
        {"FirstSteps.stopServer.description.WBM", "서버가 실행 중입니다. 서버 및 관련 응용프로그램을 중지하려면 여기를 클릭하십시오."},
        {"FirstSteps.adminConsole.description.WBM", "서비스 응용프로그램을 배치하고 응용프로그램\n통합, 서버 및 버스 환경, 기본적인 전체 관리 자원을 구성하고\n관리합니다."},
        {"FirstSteps.infoCenter.description.WBM", "WebSphere ESB 및 WebSphere Integration Developer를\n설치, 유지보수 및 사용하는 데 필요한 모든 정보를 제공합니다."},
        {"FirstSteps.DM.introduction.WBM", "이는 다음 프로파일에 정의된 배치 관리자에 대한 첫 번째 단계 콘솔입니다."},
        
        {"FirstSteps.output", "첫 번째 단계 출력 "},
        {"FirstSteps.sampleGallery.label", "샘플 갤러리"},
        {"FirstSteps.productOverview.label", "제품 개요"},
        {"FirstSteps.profileWizard.label", "프로파일 관리 도구"},
        {"FirstSteps.migrationWizard.label", "이주 마법사"},
        {"FirstSteps.startDmgr.label", "배치 관리자 시작"},
        {"FirstSteps.stopDmgr.label", "배치 관리자 중지"},
        {"FirstSteps.startServer.label", "서버 시작"},
        {"FirstSteps.stopServer.label", "서버 중지"},
        {"FirstSteps.ivt.label", "설치 확인"},
        {"FirstSteps.adminConsole.label", "관리 콘솔"},
        {"FirstSteps.infoCenter.label", "Information Center"},
        {"FirstSteps.copyright.label", "저작권 및 상표 정보"},
        {"FirstSteps.exit.label", "종료"},     
        {"FirstSteps.sampleGallery.description", "작동 중인 {0} 및 WebSphere Application Server를 참조하십시오."},
        {"FirstSteps.profileWizard.description", "프로파일을 작성하거나 확장합니다."},
        {"FirstSteps.migrationWizard.description", "데이터 및 모델을 {0} V6.1로 이주합니다."},
        {"FirstSteps.startDmgr.description", "배치 관리자 및 관련 응용프로그램을 시작합니다."},
        {"FirstSteps.stopDmgr.description", "배치 관리자 및 관련 응용프로그램을 중지합니다."},
        {"FirstSteps.startServer.description", "서버 및 관련 응용프로그램을 시작합니다."},
        {"FirstSteps.stopServer.description", "서버 및 관련 응용프로그램을 중지합니다."},
        {"FirstSteps.ivt.DMdescription", "배치 관리자가 설치되어 있고 배치 관리자를 제대로 시작할 수 있는지 확인합니다. "},
        {"FirstSteps.ivt.description","서버가 설치되어 있고 서버를 제대로 시작할 수 있는지 확인합니다."},
        {"FirstSteps.adminConsole.description", "응용프로그램을 설치하고 관리합니다."},
        {"FirstSteps.infoCenter.description", "{0} 및 WebSphere Integration Developer를\n설치, 유지보수 및 사용하는 데 필요한 모든 정보를 제공합니다."},
        {"FirstSteps.copyright.description", "{0}에 대한 저작권 및 상표 정보를 표시합니다."},
        {"FirstSteps.exit.description", "종료"},
        {"FirstSteps.title", "첫 번째 단계"},
        {"FirstSteps.dialog.title", "IBM {0} - 첫 번째 단계"},

    };
}
