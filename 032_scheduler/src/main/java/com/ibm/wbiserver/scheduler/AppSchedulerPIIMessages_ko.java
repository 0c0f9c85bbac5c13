/*
 * Supplies Korean message templates for the application scheduler as a ListResourceBundle, so that
 * ResourceBundle.getBundle can pick this class for a Korean locale when it is asked for the
 * AppSchedulerPIIMessages base name. The only state is one static table of key and template pairs,
 * built once when the class is initialised and handed out by getContents. ResourceBundle calls
 * getContents itself on the first lookup and builds its key map from the pairs, so nothing else
 * has to be called first. Keys not in the table are looked up in the parent bundle that getBundle
 * links in, following the usual locale fallback.
 */
package com.ibm.wbiserver.scheduler;

import java.util.ListResourceBundle;

/**
 * Application Scheduler Korean Messages
 */
public class AppSchedulerPIIMessages_ko extends ListResourceBundle {

    /**
     * ListResourceBundle calls this method when it builds its lookup map, not the code that asks
     * for messages; callers use getString or getObject with a key instead. Each row must be a
     * two-element pair with a non-null String key and a non-null value, or the map build fails
     * with an exception. If two rows share a key, the row that comes later replaces the earlier
     * one in the map.
     */
    public Object[][] getContents(){
        // Returns the single static array itself rather than a new one, so every instance of this
        // bundle reads the same pairs. The field is declared below this method, but that is fine:
        // static initialisation runs before any instance exists, so the array is already filled
        // when this line runs.
        return resources;
    }
    
    private static final Object[][] resources = {

    		//
    		// AppSchedulerBean
    		//

    		{"AppSchedulerBean.msg01","CWLWS0005I: TaskStatus 오브젝트는 {0}입니다."},
    		{"AppSchedulerBean.msg02","CWLWS0031E: AppSchedulerBean.process 메소드에서 예외가 발생했습니다."},
    		{"AppSchedulerBean.msg04","CWLWS0033W: WebSphere Application Server MBean 서버의 AdminService를 검색할 수 없습니다."},
    		{"AppSchedulerBean.msg05","CWLWS0034W: 경고: 다중 Application Scheduler MBeans가 서버에서 발견되었습니다."},
    		{"AppSchedulerBean.msg06","CWLWS0035E: private 메소드 AppSchedulerBean.init에서 예외가 생성되었으며, 이 예외는 예상치 않은 이벤트입니다."},

    		//
    		// AppSchedulerCreateServerExt
    		//

    		{"AppSchedulerCreateServerExt.APPSCHEDULER_INSTALLED","CWLWS0128I: AppScheduler가 서버 {0}에 대해 구성되고 설치되었습니다."},
    		{"AppSchedulerCreateServerExt.APP_ACTION_FAILED","CWLWS0144E: \"{0}\" 응용프로그램의 설치 또는 갱신이 실패했습니다."},
    		{"AppSchedulerCreateServerExt.APP_ACTION_SUCCESSFUL","CWLWS0143I: \"{0}\" 응용프로그램의 설치 또는 갱신이 완료되었습니다."},
    		{"AppSchedulerCreateServerExt.APP_ACTION_TIMEOUT","CWLWS0142I: {0} 응용프로그램의 설치 또는 갱신 중에 waitObject에 제한시간 초과가 발생했습니다."},
    		{"AppSchedulerCreateServerExt.APP_ALREADY_CONFIGURED_FOR_TARGET","CWLWS0141I: \"{0}\" 응용프로그램이 {1}에 대해 구성되었습니다."},
    		{"AppSchedulerCreateServerExt.APP_ALREADY_INSTALLED","CWLWS0135I: \"{0}\" 응용프로그램이 이미 설치되었습니다."},
    		{"AppSchedulerCreateServerExt.APP_NOT_INSTALLED_YET","CWLWS0132I: \"{0}\" 응용프로그램이 설치되지 않았습니다."},
    		{"AppSchedulerCreateServerExt.CHECK_IF_SCHEDULER_CONFIGURATION_EXISTS","CWLWS0147I: AppScheduler SchedulerConfiguration이 {0} 서버에 현재 존재하는지 확인 중입니다."},
    		{"AppSchedulerCreateServerExt.CHECK_MODULE_MAPPINGS","CWLWS0136I: 다음은 응용프로그램에 대한 모듈-서버 맵핑입니다: {0}."},
    		{"AppSchedulerCreateServerExt.CREATE_SCHEDULER_CONFIGURATION","CWLWS0145I: {1} 서버에 대해 SchedulerConfiguration {0}을(를) 작성하려고 합니다."},
    		{"AppSchedulerCreateServerExt.CREATE_WORKMANAGER_INFO","CWLWS0161I: 셀 \"{1}\"에 대한 The WorkManagerInfo \"{0}\"을(를) 작성 중입니다."},
    		{"AppSchedulerCreateServerExt.EJB_SERVER_TARGETS_AFTER","CWLWS0139I: 응용프로그램 갱신 후 EJB(Enterprise JavaBeans) 서버 대상의 목록: {0}"},
    		{"AppSchedulerCreateServerExt.EJB_SERVER_TARGETS_BEFORE","CWLWS0138I: 응용프로그램 갱신 전 EJB(Enterprise JavaBeans) 서버 대상의 목록: {0}"},
    		{"AppSchedulerCreateServerExt.ERROR_NO_SCHEDULER_PROVIDER","CWLWS0152E: SchedulerProvider가 {0} 서버에 대해 존재하지 않습니다."},
    		{"AppSchedulerCreateServerExt.ERROR_NO_WORKMANAGER_PROVIDER","CWLWS0159E: 셀 {0}에 대한 WorkManagerProvider가 없습니다."},
    		{"AppSchedulerCreateServerExt.EXCEPTION_CAUGHT","CWLWS0129E: 다음 예외 발견: {0}."},
    		{"AppSchedulerCreateServerExt.GETTING_APPMANAGEMENTPROXY","CWLWS0131I: Deployment Manager에서 AppManagementProxy 서비스로 프록시를 가져오십시오."},
    		{"AppSchedulerCreateServerExt.GET_SCHEDULER_PROVIDER","CWLWS0151I: \"{0}\" 서버에서 AppScheduler에 대한 SchedulerProvider를 검색 중입니다.."},
    		{"AppSchedulerCreateServerExt.GET_WORKMANAGER_INFO","CWLWS0154I: 셀 {1}에 대한 {0} WorkManagerInfo를 검색하는 중입니다."},
    		{"AppSchedulerCreateServerExt.GET_WORKMANAGER_PROVIDER","CWLWS0158I: 셀 \"{0}\"에 대한 WorkManagerProvider를 검색 중입니다."},
    		{"AppSchedulerCreateServerExt.INSTALL_APP","CWLWS0134I: {0} 응용프로그램을 설치하십시오."},
    		{"AppSchedulerCreateServerExt.INSTALL_EAR_TO_TARGET","CWLWS0130I: 소스 응용프로그램 {0}을(를) {1} 대상에 설치하십시오."},
    		{"AppSchedulerCreateServerExt.MODULE_MAPPING","CWLWS0137I: 모듈 맵핑은 {0}입니다."},
    		{"AppSchedulerCreateServerExt.NON_WPS_TEMPLATE","CWLWS0126I: 서버 템플리트가 {0}이(가) 아니기 때문에 AppScheduler가 설정되지 않았습니다."},
    		{"AppSchedulerCreateServerExt.NOTIFICATION_MSG","CWLWS0123I: 공고: {0}. 핸드백: {1}."},
    		{"AppSchedulerCreateServerExt.PROGRESSING_MSG","CWLWS0124I: 프로세스가 진행 중입니다."},
    		{"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION","CWLWS0148I: SchedulerConfiguration {0} : {1}"},
    		{"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_CREATED","CWLWS0146I: {1} 서버에 작성된 \"{0}\" 응용프로그램에 대한 SchedulerConfiguration은 {2}입니다."},
    		{"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_DOES_NOT_EXIST","CWLWS0150I: AppScheduler SchedulerConfiguration이 {0} 서버에 없습니다."},
    		{"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_EXISTS","CWLWS0149I: AppScheduler SchedulerConfiguration이 {0} 서버에 있습니다."},
    		{"AppSchedulerCreateServerExt.SCHEDULER_PROVIDER","CWLWS0153I: SchedulerProvider는 {0}입니다."},
    		{"AppSchedulerCreateServerExt.SET_MODULE_TO_SERVER_MAPPING","CWLWS0133I: 모듈-서버 맵핑의 값이 {0}입니다."},
    		{"AppSchedulerCreateServerExt.TARGET_DESCRIPTION","CWLWS0127I: 셀 이름: {0} 노드 이름: {1} 서버 이름: {2} 클러스터 이름: {3}"},
    		{"AppSchedulerCreateServerExt.TASK_CMD_NOT_SUCCESSFUL","CWLWS0125I: TaskCommand가 완료되지 않았기 때문에 AppScheduler가 설정되지 않았습니다: {0}."},
    		{"AppSchedulerCreateServerExt.UPDATE_APP","CWLWS0140I: \"\"{0}\" 응용프로그램을 갱신하고 있습니다.\"."},
    		{"AppSchedulerCreateServerExt.WORKMANAGER_INFO","CWLWS0155I: 셀 \"{1}\"에 대한 WorkManagerInfo는 \"{0}\"입니다."},
    		{"AppSchedulerCreateServerExt.WORKMANAGER_INFO_CREATED","CWLWS0162I: 셀 {1}에 대한 \"{0}\" WorkManagerInfo가 작성됨: {2}."},
    		{"AppSchedulerCreateServerExt.WORKMANAGER_INFO_DESCRIPTION","CWLWS0163I: AppScheduler의 스케줄러에 대한 WorkManager입니다."},
    		{"AppSchedulerCreateServerExt.WORKMANAGER_INFO_DOES_NOT_EXIST","CWLWS0157I: 셀 {1}에 대한 WorkManagerInfo \"{0}\"이(가) 없습니다."},
    		{"AppSchedulerCreateServerExt.WORKMANAGER_INFO_EXISTS","CWLWS0156I: 셀 {1}에 대한 WorkManagerInfo \"{0}\"이(가) 있습니다."},
    		{"AppSchedulerCreateServerExt.WORKMANAGER_PROVIDER","CWLWS0160I: WorkManagerProvider는 {0}입니다."},

    		//
    		// AppSchedulerMB
    		//

    		{"AppSchedulerMB.msg01","CWLWS0006I: 스케줄 입력 initialDate는 {0}입니다."},
    		{"AppSchedulerMB.msg02","CWLWS0007I: beanTaskInfo.getStartTime은 {0}입니다."},
    		{"AppSchedulerMB.msg03","CWLWS0008I: AppSchedulerMB.process 메소드 본문이 readAllScheduleEntries 메소드 호출에 도달했습니다."},
    		{"AppSchedulerMB.msg04","CWLWS0009I: readAllScheduleEntries 메소드 호출이 다음 스케줄된 이벤트를 리턴했습니다: {0}."},
    		{"AppSchedulerMB.msg05","CWLWS0010I: 스케줄된 이벤트 항목을 모두 읽었거나 현재 스케줄된 이벤트가 없습니다."},
    		{"AppSchedulerMB.msg06","CWLWS0011I: 캐시된 스케줄러 오브젝트는 {0}입니다."},
    		{"AppSchedulerMB.msg07","CWLWS0012I: schdEntry.getTaskId() 메소드에 의해 리턴된 값을 표시하는 추적 출력: {0}."},
    		{"AppSchedulerMB.msg08","CWLWS0013I: schdEntry.getName() 메소드에 의해 리턴된 값을 표시하는 추적 출력: {0}."},
    		{"AppSchedulerMB.msg09","CWLWS0014I: schdEntry.getRepeatInterval()의 값을 표시하는 추적 출력: {0}."},
    		{"AppSchedulerMB.msg10","CWLWS0015I: schdEntry.getNumberOfRepeats()의 값을 표시하는 추적 출력: {0}."},
    		{"AppSchedulerMB.msg11","CWLWS0016I: schdEntry.getStatus()의 값을 표시하는 추적 출력: {0}."},
    		{"AppSchedulerMB.msg12","CWLWS0017I: schdEntry.getStartByInterval()의 값을 표시하는 추적 출력: {0}."},
    		{"AppSchedulerMB.msg13","CWLWS0018I: schdEntry.getAutoPurge()의 값을 표시하는 추적 출력: {0}."},
    		{"AppSchedulerMB.msg14","CWLWS0019I: schdEntry.getRepeatsLeft()의 값을 표시하는 추적 출력: {0}."},
    		{"AppSchedulerMB.msg15","CWLWS0020I: schdEntry.getStartTime()의 값을 표시하는 추적 출력: {0}."},
    		{"AppSchedulerMB.msg16","CWLWS0021E: AppSchedulerMB.process 메소드에서 예외가 발생했습니다."},
    		{"AppSchedulerMB.msg17","CWLWS0022I: BeanTaskInfo 오브젝트가 널이므로 ScheduleEntry 오브젝트도 널입니다."},
    		{"AppSchedulerMB.msg18","CWLWS0023I: 작성된 스케줄러 입력: {0}(으)로부터의 ScheduleEntry: {1}, scheduleEntryID: {2}, componentID: {3}, repeatInterval: {4}, schedulerNumberOfRepeats: {5}, numAttemptsLeft: {6}, startByInterval: {7}, autoPurge: {8}, nextFireTime: {9}"},
    		{"AppSchedulerMB.msg19","CWLWS0024E: \"{0}\" 메소드로부터의 ScheduleEntry 오브젝트가 널입니다."},
    		{"AppSchedulerMB.msg20","CWLWS0025I: AppSchedulerMB.{0} 메소드가 응용프로그램 스케줄러 MBean 이름 {1}을(를) 검색했습니다."},
    		{"AppSchedulerMB.msg21","CWLWS0026E: private 메소드 AppSchedulerMB.init에서 예외가 생성되었으며, 이 예외는 예상치 않은 이벤트입니다."},
    		{"AppSchedulerMB.msg23","CWLWS0028E: WebSphere Application Server MBean 서버를 검색할 수 없습니다."},
    		{"AppSchedulerMB.msg24","CWLWS0029E: WebSphere Application Server 스케줄러 MBean 이름을 검색할 수 없습니다."},
    		{"AppSchedulerMB.msg25","CWLWS0030E: WebSphere Application Server MBean 서버의 AdminService를 검색할 수 없습니다."},
    		{"AppSchedulerMB.msg26","CWLWS0032W: 경고: 다중 Application Scheduler MBeans가 시스템에서 발견되었습니다."},
    		{"AppSchedulerMB.msg27","CWLWS0036E: WebSphere Process Server Deployment Manager AdminClient를 검색할 수 없습니다."},

    		//
    		// AppSchedulerNotificationSinkBean
    		//
    		{"AppSchedulerNotificationSinkBean.msg10","CWLWS0001I: 스케줄된 이벤트: TaskID: {0}, 태스크 이름: {1}, 실행 상태: {2}, 다음 실행 시간: {3}, 현재 시간: {4}, 잔여 반복 수: {5}."},

    		//
    		// SchedulerStartupBean
    		//

    		{"SchedulerStartupBean.msg01","CWLWS0002I: MBean 시작 결과는 \"{0}\"입니다. MBean 표준 이름은 \"{1}\"입니다."},


    		//
    		// SchedulerUserCalendarBean
    		//

    		{"SchedulerUserCalendarBean.msg01","CWLWS0003I: dateReturned 값은 {0}입니다."},
    		{"SchedulerUserCalendarBean.msg02","CWLWS0004I: NextOccurrence: < {0} > 시간 후입니다."}

    };

}
