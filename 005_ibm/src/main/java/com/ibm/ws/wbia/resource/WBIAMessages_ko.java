package com.ibm.ws.wbia.resource;

import java.util.ListResourceBundle;

/**
 * Korean bundle for the WBIAMessages base name, picked by ResourceBundle lookup from the _ko
 * suffix when the requested locale is Korean. A key missing here falls back to the parent bundle,
 * so keys must match the Japanese and base files one for one.
 */
public class WBIAMessages_ko extends ListResourceBundle {

	/**
	 * Rows are {key, text} pairs with non-null String keys and non-null values. Keep each {0} or
	 * {1} placeholder, even when Korean word order moves it, as WBIA0014E does with {1} before
	 * {0}. The arguments are supplied by position, not by where they appear in the text.
	 */
	private static final Object [][] resources = {

		// -- Lifecycle Messages --

		// The WBIA Service has started
		{"WBIA0001I", "WBIA0001I: WebSphere Business Integration Adapter 서비스가 시작되었습니다."},
		// The WBIA Service has stopped
		{"WBIA0002I", "WBIA0002I: WebSphere Business Integration Adapter 서비스가 중지되었습니다."},
		// Error starting WBIA Service 
		{"WBIA0003E", "WBIA0003E: WBIA 서비스를 시작하는 중에 오류가 발생했습니다: {0}."},
		// Error accessing destination queue. 
		{"WBIA0004E", "WBIA0004E: 대상 대기열에 액세스하는 중에 오류가 발생했습니다: {0}"},
		// Destination Queue not found with JNDI name 
		{"WBIA0005I", "WBIA0005I: JNDI 이름이 {0}인 대상 대기열을 찾을 수 없습니다."},
		// Error accessing Queue Connection Factory. 
		{"WBIA0006E", "WBIA0006E: 대기열 연결 팩토리에 액세스하는 중에 오류가 발생했습니다: {0}"},
		// The queue connection factory not located with the JNDI name
		{"WBIA0007I", "WBIA0007I: JNDI 이름이 {0}인 대기열 연결 팩토리를 찾을 수 없습니다."},
		// Error accessing WBIA Factory
		{"WBIA0008E", "WBIA0008E: WebSphere Business Integration Adapter 팩토리에 액세스하는 중에 오류가 발생했습니다: {0}"},
		// The WBIA Service is not available
		{"WBIA0009I", "WBIA0009I: WebSphere Business Integration Adapter 서비스가 사용 가능하지 않습니다."},
		// The WBIA Service is available
		{"WBIA0010I", "WBIA0010I: WebSphere Business Integration Adapter 서비스가 사용 가능합니다."},
		// An unexpected exception has occurred
		{"WBIA0011I", "WBIA0011I: 예상치 않은 예외가 발생했습니다: {0}"},
		// The WebSphere Business Integration Adapter configuration is not valid
		{"WBIA0012I", "WBIA0012I: 유효하지 않은 WebSphere Business Integration Adapter 구성: {0}"},
	
		// -- Transaction Messages --
		
		// Message indicating that the {0} command was acknowledged as received by the {1} adapter.
		{"WBIA0013I", "WBIA0013I:  {0} 명령이 {1} 어댑터에서 수신된 것으로 확인되었습니다."},
		// Message indicating that the {0} command was not acknowledged by the {1} adapter within the timeout.
		{"WBIA0014E", "WBIA0014E: 지정된 제한시간 값 동안 {1} 어댑터에서 {0} 명령이 수신된 것으로 수신확인되지 않았습니다."},
		// Message indicating that the {0} command was not acknowledged within the timeout. The message was not removed from the queue.
		{"WBIA0015E", "WBIA0015E: 지정된 제한시간 값 동안 {1} 어댑터에서 {0} 명령이 수신된 것으로 수신확인되지 않았습니다. 어댑터에 수신되는 메시지가 대기열에서 제거되지 않았습니다. "},
		// Message indicating that the {0} command was not acknowledged within the timeout. The message was removed from the queue.
		{"WBIA0016E", "WBIA0016E: 지정된 제한시간 값 동안 {1} 어댑터에서 {0} 명령을 수신된 것으로 수신확인되지 않았습니다. 어댑터에 수신되는 메시지가 대기열에서 제거되었습니다."},
		// Message indicating that the status command was received by the adapter; the status is active.
		{"WBIA0017I", "WBIA0017I: {0} 어댑터에서 상태 명령을 수신한 것으로 수신확인되었습니다. 상태가 활성 상태입니다."},
		// Message indicating that the status command was received by the adapter; the status is inactive.
		{"WBIA0018I", "WBIA0018I: {0} 어댑터에서 상태 명령을 수신한 것으로 수신확인되었습니다. 상태가 비활성 상태입니다. "},
		// Message indicating that the status command was received by the adapter; the status is paused.
		{"WBIA0019I", "WBIA0019I: {0} 어댑터에서 상태 명령을 수신된 것으로 수신확인되었습니다. 상태가 일시정지 상태입니다. "},
		// Asks the user to review the activity log
		{"WBIA0020I", "WBIA0020I: 활동 로그를 검토하십시오."},
		//WebSphere Business Integration Adapter information
		{"WBIA0021I", "WBIA0021I: WebSphere Business Integration Adapter 정보: \"{0}\""},
		//Error occurred while sending the command to adapter
		{"WBIA0022E", "WBIA0022E: 어댑터에 명령을 전송하는 중에 오류가 발생했습니다."},
		//Error occurred while receiving the response for the command sent to adapter
		{"WBIA0023E", "WBIA0023E: 어댑터에 전송한 명령에 대한 응답을 수신하는 중에 오류가 발생했습니다."},
		// Message indicated that the selected adapter resource could not access because the WAS is not restarted
		{"WBIA0024E","WBIA0024E: 선택한 어댑터 자원에 액세스하는 중에 오류가 발생했습니다. 이는 선택한 자원을 작성한 후 Application Server를 다시 시작하지 않았기 때문일 수 있습니다. 서버를 중지한 후 다시 시작한 다음 동작을 다시 시도하십시오."},
	};

	/**
	 * Retrieves the contents of this ResourceBundle
	 * 
	 * @return array of messages
	 */
	public Object[][] getContents() {
		// This array is read once when the bundle loads and then cached, so later edits to it are
		// not seen by lookups.
		return resources;
	}
}
