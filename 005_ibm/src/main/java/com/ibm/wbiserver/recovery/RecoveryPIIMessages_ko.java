/*
 * Supplies Korean text for recovery messages through the standard ListResourceBundle mechanism.
 * ResourceBundle.getBundle picks this class for a Korean locale because of the _ko suffix on the
 * base name. It then calls getContents to build a key-to-value lookup table. Each entry pairs a
 * dotted key with a template written in java.text.MessageFormat style, whose numbered placeholders
 * such as {0} and {1} are meant to be filled with arguments when the text is formatted. The table
 * is a single static array shared by every instance. Lookups for keys that are not in this table
 * are passed on to the parent bundle, if getBundle found one.
 */
package com.ibm.wbiserver.recovery;

import java.util.ListResourceBundle;

/**
 * Korean resource bundle for the failed event recovery messages.
 */
public class RecoveryPIIMessages_ko extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this method the first time any key is looked up, not at
     * construction, and copies each pair into its own hash map, which then answers every later
     * getObject or getString call. Because the pairs go into a map, a key that appears twice ends
     * up with whichever value came later in the array. A row whose key or value is null makes that
     * first lookup fail with a NullPointerException instead of being skipped.
     */
    public Object[][] getContents()
    {
        // This returns the shared static array itself, not a copy. A caller that wrote into it
        // would change what any bundle loaded afterwards sees. A bundle that has already built its
        // map keeps the strings it copied.
        return resources;
    }

    static private final Object[][] resources = {

        { "WBIRecovery.MDB.GotMessage", "CWRCV0001I: 예외 큐 \"{0}\"에서 메시지를 수신했습니다."},
        { "WBIRecovery.MDB.SaveMessage", "CWRCV0002I: 메시지 ID가 \"{0}\"인 실패 이벤트가 성공적으로 저장되었습니다."},
        { "WBIRecovery.MDB.SaveFailed", "CWRCV0115W: ID가 {0}인 실패 이벤트를 데이터베이스에 저장할 수 없습니다. 대신, 시스템 예외 대상으로 라우팅됩니다. 오류: {1}"},
        { "WBIRecovery.MBean.CountFE", "CWRCV0003I: 총 이벤트 실패 수는 \"{0}\"입니다."},
        { "WBIRecovery.MBean.CountFEFailed", "CWRCV0004E: 실패 이벤트 개수를 검색할 수 없습니다."},
        { "WBIRecovery.MBean.GotAllFE", "CWRCV0005I: 실패한 모든 이벤트가 리턴되었습니다."},
        { "WBIRecovery.MBean.GotAllFEFailed", "CWRCV0007E: 실패 이벤트를 검색할 수 없습니다."},
        { "WBIRecovery.MBean.GotFEDest", "CWRCV0008I: 다음 조건이 있는 대상에 해당하는 실패 이벤트가 검색되었습니다. 대상 모듈: \"{0}\", 대상 컴포넌트: \"{1}\", 대상 메소드: \"{2}\""},
        { "WBIRecovery.MBean.GotFEDestFailed", "CWRCV0010E: 다음 조건이 있는 대상에 해당하는 실패 이벤트를 검색할 수 없습니다. 대상 모듈: \"{0}\", 대상 컴포넌트: \"{1}\", 대상 메소드: \"{2}\""},
        { "WBIRecovery.MBean.GotFESour", "CWRCV0011I: 다음 조건이 있는 소스에 해당하는 실패 이벤트가 검색되었습니다. 소스 모듈: \"{0}\", 소스 컴포넌트: \"{1}\""},
        { "WBIRecovery.MBean.GotFESourFailed", "CWRCV0013E: 다음 조건이 있는 소스에 해당하는 실패 이벤트를 검색할 수 없습니다. 소스 모듈: \"{0}\", 소스 컴포넌트: \"{1}\""},
        { "WBIRecovery.MBean.GotFETime", "CWRCV0014I: 다음 날짜의 소스에 해당하는 실패 이벤트가 검색되었습니다. 시작 날짜: \"{0}\" 종료 날짜: \"{1}\""},
        { "WBIRecovery.MBean.GotFETimeFailed", "CWRCV0016E: 다음 시간 간격의 소스에 해당하는 실패 이벤트가 검색되었습니다. 시작 날짜: \"{0}\" 종료 날짜: \"{1}\""},
        { "WBIRecovery.MBean.GotBOTypeName", "CWRCV0017I: 실패한 모든 이벤트의 비즈니스 오브젝트 유형 이름이 리턴되었습니다."},
        { "WBIRecovery.MBean.GotBOTypeNameWarning", "CWRCV0018W: 비즈니스 오브젝트 유형 이름이 리턴되지 않았습니다. 페이지 크기 매개변수 \"{0}\"이(가) 0 미만입니다."},
        { "WBIRecovery.MBean.GotBOTypeNameFailed", "CWRCV0019E: 실패한 모든 이벤트의 비즈니스 오브젝트 유형 이름을 검색할 수 없습니다."},
        { "WBIRecovery.MBean.GotFEType", "CWRCV0020I: 비즈니스 오브젝트 유형이 \"{0}\"인 실패 이벤트가 검색되었습니다."},
        { "WBIRecovery.MBean.GotFETypeFailed", "CWRCV0022E: 비즈니스 오브젝트 유형이 \"{0}\"인 실패 이벤트를 검색할 수 없습니다."},
        { "WBIRecovery.MBean.GotFEException", "CWRCV0023I: 다음 예외가 있는 실패 이벤트가 검색되었습니다. \"{0}\""},
        { "WBIRecovery.MBean.GotFEExceptionFailed", "CWRCV0025E: 다음 예외가 있는 실패 이벤트를 검색할 수 없습니다. \"{0}\""},
        { "WBIRecovery.MBean.GotFEWarning", "CWRCV0006W: 실패 이벤트가 리턴되지 않았습니다. 페이지 크기 매개변수 \"{0}\"이(가) 0 미만입니다."},
        { "WBIRecovery.MBean.GotFEWithP", "CWRCV0026I: 메시지 ID가 \"{0}\"인 실패 이벤트에 대한 메시지 정보가 리턴되었습니다."},
        { "WBIRecovery.MBean.GotFEWithPFailed", "CWRCV0027E: 메시지 ID가 \"{0}\"인 실패 이벤트에 대한 메시지 정보를 검색할 수 없습니다."},
        { "WBIRecovery.MBean.DiscardAll", "CWRCV0028I: 실패한 모든 이벤트를 삭제했습니다."},
        { "WBIRecovery.MBean.DiscardAllFailed", "CWRCV0029E: 실패한 모든 이벤트 삭제를 위한 프로세스가 중지되었습니다."},
        { "WBIRecovery.MBean.DiscardFE", "CWRCV0030I: \"{0}\"개의 실패 이벤트가 삭제되었습니다."},
        { "WBIRecovery.MBean.DiscardFEMsgIdErr", "CWRCV0031E: 유효한 메시지 ID가 없으므로 실패 이벤트가 삭제되지 않습니다."},
        { "WBIRecovery.MBean.DiscardFEWarning", "CWRCV0032W: \"{0}\"개의 실패 이벤트에 삭제 중 오류가 있습니다."},
        { "WBIRecovery.MBean.ResubFE", "CWRCV0033I: \"{0}\"개의 실패 이벤트가 다시 제출되었습니다."},
        { "WBIRecovery.MBean.ResubFEIllegalArg", "CWRCV0034E: 다시 제출된 실패 이벤트 \"{0}\"이(가) 올바르지 않습니다."},
        { "WBIRecovery.MBean.ResubFEWarning", "CWRCV0035W: \"{0}\"개의 실패 이벤트에 재실행 중 오류가 발견되었습니다."},
        { "WBIRecovery.Cfg.CreateASSuccess", "CWRCV0036I: 활성화 스펙 \"{0}\"이(가) 작성되었습니다."},
        { "WBIRecovery.Cfg.CreateASExist", "CWRCV0037I: 활성화 스펙 \"{0}\"이(가) 이미 있습니다."},
        { "WBIRecovery.Cfg.CreateASFail", "CWRCV0038E: 활성화 스펙 \"{0}\"이(가) 작성되지 않았습니다."},
        { "WBIRecovery.Cfg.ConfigMBeanSuccess", "CWRCV0039I: 복구 MBean이 활성화되었습니다."},
        { "WBIRecovery.Cfg.ConfigMBeanFail", "CWRCV0040E: 복구 MBean이 활성화되지 않았습니다."},
        { "WBIRecovery.Cfg.InstallAppSuccess", "CWRCV0041I: 복구 애플리케이션이 설치되었습니다."},
        { "WBIRecovery.Cfg.InstallAppFail", "CWRCV0042E: 복구 애플리케이션이 설치되지 않았습니다."},
        { "WBIRecovery.Cfg.CreateDestSuccess", "CWRCV0043I: 실패 이벤트 대상 \"{0}\"이(가) 작성되었습니다."},
        { "WBIRecovery.Cfg.CreateDestFail", "CWRCV0044E: 실패 이벤트 대상 \"{0}\"이(가) 작성되었습니다."},
        { "WBIRecovery.Cfg.DeploymentStart", "CWRCV0045I: \"{0}\"의 복구 배치 태스크가 진행 중입니다."},
        { "WBIRecovery.Cfg.DeploymentSucceed", "CWRCV0046I: \"{0}\"의 복구 배치 태스크가 완료되었습니다."},
        { "WBIRecovery.Cfg.DeploymentFailed", "CWRCV0047E: \"{0}\"의 복구 배치 태스크가 실패했습니다."},
        { "WBIRecovery.MBean.CountFESID", "CWRCV0048I: 세션 ID가 \"{0}\"인 실패 이벤트의 수는 \"{1}\"입니다."},
        { "WBIRecovery.MBean.CountFESIDFailed", "CWRCV0049E: 세션 ID가 \"{0}\"인 실패 이벤트 개수를 검색할 수 없습니다."},
        { "WBIRecovery.MBean.GotFESID", "CWRCV0050I: 세션 ID가 \"{0}\"인 실패 이벤트가 검색되었습니다."},
        { "WBIRecovery.MBean.GotFESIDFailed", "CWRCV0052E: 세션 ID가 \"{0}\"인 실패 이벤트를 검색할 수 없습니다."},
        { "WBIRecovery.MBean.GotFEParam", "CWRCV0053E: 메시지 ID가 \"{0}\"인 실패 이벤트에 대한 비즈니스 데이터를 올바로 표시할 수 없습니다."},
        { "WBIRecovery.MBean.GotFEParamConnTypeInvalid", "CWRCV0054E: 관리 클라이언트 특성에 지정된 연결 유형 \"{0}\"이(가) 지원되지 않습니다."},
        { "WBIRecovery.MBean.GotFEParamConnHostMissing", "CWRCV0055E: 관리 클라이언트 특성에 커넥터 호스트 이름이 지정되지 않았습니다."},
        { "WBIRecovery.MBean.GotFEParamConnPortMissing", "CWRCV0056E: 관리 클라이언트 특성에 커넥터 포트 번호가 지정되지 않았습니다."},
        { "WBIRecovery.MBean.CountQueryFE", "CWRCV0057I: 실패 이벤트 개수는 \"{0}\"입니다."},
        { "WBIRecovery.MBean.CountQueryFEFailed", "CWRCV0058E: 다음과 같은 조건의 실패 이벤트 개수를 검색할 수 없습니다. 모듈: \"{0}\", 컴포넌트: \"{1}\", 오퍼레이션: \"{2}\", 이벤트 유형: \"{3}\", 이벤트 상태: \"{4}\", 시작 시간: \"{5}\", 종료 시간: \"{6}\", 배치 대상: \"{7}\"."},
        { "WBIRecovery.MBean.GotQueryFE", "CWRCV0059I: 다음과 같은 조건의 실패 이벤트를 검색했습니다. 모듈: \"{0}\", 컴포넌트: \"{1}\", 오퍼레이션: \"{2}\", 이벤트 유형: \"{3}\", 이벤트 상태: \"{4}\", 시작 시간: \"{5}\", 종료 시간: \"{6}\", 배치 대상: \"{7}\"."},
        { "WBIRecovery.MBean.GotQueryFEFailed", "CWRCV0060E: 다음과 같은 조건의 실패 이벤트를 검색할 수 없습니다. 모듈: \"{0}\", 컴포넌트: \"{1}\", 오퍼레이션: \"{2}\", 이벤트 유형: \"{3}\", 이벤트 상태: \"{4}\", 시작 시간: \"{5}\", 종료 시간: \"{6}\", 배치 대상: \"{7}\"."},
        { "WBIRecovery.QueryFilters.InvalidFilterName", "CWRCV0061E: 조회 필터에 설정된 필터 이름 \"{0}\"이(가) 올바르지 않습니다."},
        { "WBIRecovery.QueryFilters.InvalidFilterValue", "CWRCV0062E: 조회 필터 \"{1}\"에 설정된 필터 값 \"{0}\"이(가) 올바르지 않습니다."},
        { "WBIRecovery.MBean.GotFEDetail", "CWRCV0063I: 메시지 ID가 \"{0}\"인 실패 이벤트에 대한 메시지 정보가 리턴되었습니다."},
        { "WBIRecovery.MBean.GotFEDetailFailed", "CWRCV0064E: 메시지 ID가 \"{0}\"인 실패 이벤트에 대한 메시지 정보를 검색할 수 없습니다."},
        { "WBIRecovery.MBean.GotBPCFEDetailFailed", "CWRCV0065E: 메시지 ID가 \"{0}\"인 BPC 실패 이벤트에 대한 메시지 정보를 검색할 수 없습니다."},
        { "WBIRecovery.MBean.GotBFMHoldFEDetailFailed", "CWRCV0066E: 메시지 ID가 \"{0}\"인 BFM 보류 실패 이벤트에 대한 메시지 정보를 검색할 수 없습니다."},
        { "WBIRecovery.SIBUS.MessageRetrievalFailed", "CWRCV0067E: Service Component Architecture 메시지를 다음 이유로 인해 서비스 통합 버스(SIBus) 메시지에서 검색할 수 없습니다. {0}"},
        { "WBIRecovery.SIBUS.MessageCreationFailed", "CWRCV0068E: 서비스 통합 버스(SIBus) 메시지를 작성할 수 없으므로 실패 이벤트에 원래 예외 메시지는 없습니다. 이유: {0}"},
        { "WBIRecovery.SIBUS.MessageConversionFailed", "CWRCV0069E: 서비스 통합 버스(SIBus) 메시지를 작성할 수 없으므로 실패 이벤트가 생성될 수 없습니다. 이유: {0}"},
        { "WBIRecovery.SCA.ReadObjectFailed", "CWRCV0070W:  Service Component Architecture 메시지 본문 또는 랩퍼 유형 플래그가 서비스 통합 버스(SIBus) 메시지에 없거나 SIBus 메시지에서 직렬화 해제할 수 없습니다."},
        { "WBIRecovery.SCA.EmptyExceptionDetails", "CWRCV0071W: 서비스 통합 버스(SIBus) 메시지에 예외 정보가 들어 있지 않습니다."},
        { "WBIRecovery.ES.FactoryNotFound", "CWRCV0072W: 이벤트 순서 지정 유틸리티가 호출될 때 다음 예외가 발생했습니다. {0}"},
        { "WBIRecovery.Config.InvalidProfile", "CWRCV0073W: 지원되는 프로파일이 아닙니다. 따라서 클러스터에 대해 복구가 구성되지 않습니다."},
        { "WBIRecovery.Config.AppMapError", "CWRCV0074E: 복구 애플리케이션 맵핑 정보를 확인하는 중에 다음 오류가 발생했습니다. {0}"},
        { "WBIRecovery.Config.VarNotFound", "CWRCV0075E: 시스템이 {0} 변수를 가져올 수 없습니다. 오류: {1}"},
        { "WBIRecovery.DB.DbNull", "CWRCV0076E: 공통 데이터베이스 서브시스템에서 리턴된 데이터베이스 유형이 널입니다. 데이터베이스가 Db2zOS가 아니면 실패한 이벤트 관리가 계속 작동합니다."},
        { "WBIRecovery.DB.CommandFailure", "CWRCV0077E: 데이터베이스 유형을 검색할 수 없습니다. 데이터베이스가 Db2zOS가 아니면 실패한 이벤트 관리가 계속 작동합니다."},
        { "WBIRecovery.Install.NullArgument", "CWRCV0078E: {0} 인수가 널이므로 저장 후 전달 서비스를 올바르게 초기화할 수 없으며 사용이 불가능합니다."},
        { "WBIRecovery.Install.WebServerError", "CWRCV0079E: 서버가 웹 서버인지 확인할 때 다음 예외가 발생했습니다. {0}"},
        { "WBIRecovery.Install.QueueNotCreated", "CWRCV0080E: {0} 대상에 대한 저장 후 전달 큐가 작성되지 않았습니다. 오류: {1}"},
        { "WBIRecovery.Install.InvalidSetAttributesArguments", "CWRCV0081E: 입력 인수가 널이므로 큐에 대해 전달 라우팅 경로 또는 수신자 독점 플래그를 업데이트할 수 없습니다."},
        { "WBIRecovery.ResubmitES.NotAllowed", "CWRCV0082I: 이벤트 순서가 정해지고 이 컴포넌트에서 저장 후 전달이 활성화되었으므로 메시지 ID가 {0}인 이벤트는 다시 제출할 수 없습니다. "},
        { "WBIRecovery.SystemException.Reported", "CWRCV0083I: 호출자에게 메시지 ID {0}에 대한 시스템 예외가 보고되었습니다."},
        { "WBIRecovery.SystemException.NotReported", "CWRCV0084W: 시스템에서 메시지 ID {0}의 시스템 예외를 호출자에게 리턴할 수 없으므로 실패 이벤트가 작성됩니다. 오류 {1}."},
        { "WBIRecovery.ESUtilFactory.Initialized", "CWRCV0085I: {0} 이벤트 순서 지정 유틸리티 팩토리가 초기화되었습니다."},
        { "WBIRecovery.MBean.Activated", "CWRCV0086I: Failed Event Manager Mbean이 활성화되었습니다."},
        { "WBIRecovery.SFMBean.Activated", "CWRCV0087I: 저장 후 전달 관리자 Mbean이 활성화되었습니다."},
        { "WBIRecovery.Cfg.DBTYPE", "CWRCV0088I: 데이터베이스 유형이 {0}입니다."},
        { "WBIRecovery.Install.QueueCreated", "CWRCV0089I: {0} 대상에 대한 저장 후 전달 큐가 작성되었습니다."},
        { "WBIRecovery.Converter.Failure", "CWRCV0092E: 실패 이벤트를 변환하지 못했습니다. 오류: {0}"},
        { "WBIRecovery.Converter.ConnectionFailed", "CWRCV0090E: 레거시 실패 이벤트 변환 시 데이터베이스로 연결할 수 없습니다. 오류: {0}"},
        { "WBIRecovery.Converter.TotalFE", "CWRCV0091I: 실패 이벤트의 총계는 {0}입니다."},
        { "WBIRecovery.Converter.ConvertedFE", "CWRCV0093I: {0}개의 실패 이벤트가 변환되었습니다."},
        { "WBIRecovery.Converter.DOToXML", "CWRCV0104E: 데이터 오브젝트의 매개변수를 XML로 직렬화할 수 없습니다. 오류: {0}"},
        { "WBIRecovery.SystemException.TargetHeader", "CWRCV0094W: SCA 메시지 헤더에 대상이 없으므로 시스템 예외를 호출자에게 보고할 수 없고 실패 이벤트가 생성됩니다."},
        { "WBIRecovery.SystemException.FailureMessage", "CWRCV0095W: 실패 이벤트 데이터베이스에서 실패 이벤트를 확보하는 중에 오류가 발생했으므로 새 일반 오류 메시지가 작성됩니다. 오류 {0}"},
        { "WBIRecovery.BPC.CountFailed", "CWRCV0096W: JNDI 이름이 {1}인 비즈니스 프로세스 컨테이너에서 실패 이벤트 계수를 확보하는 중에 예외가 발생했습니다. 오류 {0}."},
        { "WBIRecovery.BPC.GetFailed", "CWRCV0097W: {1} JNDI 이름을 사용하여 비즈니스 프로세스 컨테이너에서 실패 이벤트를 확보하는 중에 예외가 발생했습니다. 오류 {0}."},
        { "WBIRecovery.BPC.WhereClauseFailed", "CWRCV0098W: 비즈니스 프로세스 장애를 검색하는 where 절을 확보하는 중에 예외가 발생했습니다. 오류 {0}."},
        { "WBIRecovery.HoldQueue.CountFailed", "CWRCV0099W: 비즈니스 프로세스 보류 큐에서 실패 이벤트 계수를 확보하는 중에 예외가 발생했습니다. 오류 {0}."},
        { "WBIRecovery.HoldQueue.GetFailed", "CWRCV0100W: 비즈니스 프로세스 보류 큐에서 실패 이벤트를 확보하는 중에 예외가 발생했습니다. 오류 {0}."},
        { "WBIRecovery.HoldQueue.GetDetailFailed", "CWRCV0102W: 비즈니스 프로세스 보류 큐에서 실패 이벤트 세부사항을 확보하는 중에 예외가 발생했습니다. 오류 {0}."},
        { "WBIRecovery.BPC.GetDetailFailed", "CWRCV0103E: 비즈니스 프로세스 컨테이너에서 실패 이벤트 세부사항을 확보하는 중에 예외가 발생했습니다. 오류 {0}."},
        { "WBIRecovery.ResubmitResponse.Failed", "CWRCV0101E: 메시지 ID {0}의 장애 응답을 호출자에게 다시 제출하는 중에 예외가 발생했습니다. 오류 {1}."},
        { "WBIRecovery.Return.Failure", "CWRCV0117E: 응답 메시지 리턴 중에 예외가 발생하여 ID가 {0}인 장애 응답 메시지를 호출자에게 전송할 수 없습니다. 오류: {1}"},
        { "WBIRecovery.Retrieve.Failure", "CWRCV0116E: 대상 정보 검색 중에 발생한 예외로 인해 ID가 {0}인 장애 응답 메시지를 호출자에게 전송할 수 없습니다. 오류: {1}"},
        { "WBIRecovery.FailedEvent.NotFound", "CWRCV0111W: ID가 {0}인 실패 이벤트가 데이터베이스에 없습니다."},
        { "WBIRecovery.ParameterDB.Failed", "CWRCV0110W: 데이터베이스에 오퍼레이션 매개변수를 저장하는 중에 예외가 발생했습니다. 오류: {0}."},
        { "WBIRecovery.SessionDiscard.Failed", "CWRCV0108W: {0} 예외로 인해 구성 세션을 버릴 수 없습니다."},
        { "WBIRecovery.BOType.NotFound", "CWRCV0112W: 예외 {0}(으)로 인해 비즈니스 오브젝트 유형 이름을 리턴할 수 없습니다."},
        { "WBIRecovery.Exception.Failed", "CWRCV0113W: {0} 예외로 인해 실패 이벤트 데이터베이스에서 예외 정보를 검색할 수 없습니다."},
        { "WBIRecovery.DBType.CommandFailure", "CWRCV0114W: 데이터베이스 유형을 검색할 수 없습니다. 데이터베이스 유형이 DB2zOS가 아니면 실패한 이벤트 관리가 계속 작동합니다."},
        { "WBIRecovery.Deserialize.Failed", "CWRCV0106E: 바이트에서 매개변수 목록으로 메시지를 직렬화 해제할 수 없습니다. 오류: {0}"},
        { "WBIRecovery.SystemException.ExtractFailure", "CWRCV0105E: SIBus 메시지에서 메시지 ID {0}인 SCA 메시지를 추출할 수 없습니다. 오류: {1}"},
        { "WBIRecovery.BODeserialize.Failed", "CWRCV0109W: {0} 예외로 인해 XML을 비즈니스 오브젝트로 직렬화 해제할 수 없습니다."},
        { "WBIRecovery.App.NotFound", "CWRCV0107I: 복구 애플리케이션은 이 서버에 배치되지 않습니다."},
        { "WBIRecovery.scawle.config", "CWRCV0118E: SCA WLE 큐의 예외 대상을 실패한 이벤트 큐로 수정할 수 없습니다. 오류 {0}"},
    };

}
