package com.ibm.ws.wbia.resource;

import java.util.ListResourceBundle;

/**
 * Japanese bundle for the WBIAMessages base name, picked by ResourceBundle lookup from the _ja
 * suffix when the requested locale is Japanese. A key missing here is looked up in the parent
 * bundle instead, so keys must match the other locale files exactly.
 */
public class WBIAMessages_ja extends ListResourceBundle {

	/**
	 * Each row is {key, text}. The key must be a non-null String and the text non-null, or the
	 * bundle load fails. If a key appears twice, the later row wins. The {0} and {1} placeholders
	 * must stay in every translation, because all locales share the same argument positions. Each
	 * text also starts with its own key, so the ID shows in the output.
	 */
	private static final Object [][] resources = {

		// -- Lifecycle Messages --

		// The WBIA Service has started
		{"WBIA0001I", "WBIA0001I: WebSphere Business Integration Adapter サービスが開始しました。"},
		// The WBIA Service has stopped
		{"WBIA0002I", "WBIA0002I: WebSphere Business Integration Adapter サービスが停止しました。"},
		// Error starting WBIA Service 
		{"WBIA0003E", "WBIA0003E: WBIA サービスを開始中にエラーが発生しました: {0}"},
		// Error accessing destination queue. 
		{"WBIA0004E", "WBIA0004E: 宛先キューにアクセス中にエラーが発生しました: {0}"},
		// Destination Queue not found with JNDI name 
		{"WBIA0005I", "WBIA0005I: JNDI 名 {0} の宛先キューが見つかりませんでした。"},
		// Error accessing Queue Connection Factory. 
		{"WBIA0006E", "WBIA0006E: キュー接続ファクトリーにアクセス中にエラーが発生しました: {0}"},
		// The queue connection factory not located with the JNDI name
		{"WBIA0007I", "WBIA0007I: JNDI 名 {0} のキュー接続ファクトリーが見つかりませんでした。"},
		// Error accessing WBIA Factory
		{"WBIA0008E", "WBIA0008E: WebSphere Business Integration Adapter ファクトリーにアクセス中にエラーが発生しました: {0}"},
		// The WBIA Service is not available
		{"WBIA0009I", "WBIA0009I: WebSphere Business Integration Adapter サービスは使用できません。"},
		// The WBIA Service is available
		{"WBIA0010I", "WBIA0010I: WebSphere Business Integration Adapter サービスは使用可能です。"},
		// An unexpected exception has occurred
		{"WBIA0011I", "WBIA0011I: 予期しない例外が発生しました: {0}"},
		//The WebSphere Business Integration Adapter configuration is not valid
		{"WBIA0012I", "WBIA0012I: WebSphere Business Integration Adapter 構成が無効です: {0}"},
	
		// -- Transaction Messages --
		
		//Message indicating that the {0} command was acknowledged as received by the {1} adapter.
		{"WBIA0013I", "WBIA0013I:  {0} コマンドが {1} アダプターによって受信されたことを示す応答を受け取りました。"},
		//Message indicating that the {0} command was not acknowledged by the {1} adapter within the timeout.
		{"WBIA0014E", "WBIA0014E: {0} コマンドは指定されたタイムアウト値内に {1} アダプターによって受信されたことを示す応答を受け取っていません。"},
		//Message indicating that the {0} command was not acknowledged within the timeout. The message was not removed from the queue.
		{"WBIA0015E", "WBIA0015E: {0} コマンドは指定されたタイムアウト値内に {1} アダプターによって受信されたことを示す応答を受け取っていません。  アダプターに送信されるメッセージがキューから除去されていません。 "},
		//Message indicating that the {0} command was not acknowledged within the timeout. The message was removed from the queue.
		{"WBIA0016E", "WBIA0016E: {0} コマンドは指定されたタイムアウト値内に {1} アダプターによって受信されたことを示す応答を受け取っていません。  アダプターに送信されるメッセージがキューから除去されています。"},
		// Message indicating that the status command was received by the adapter; the status is active.
		{"WBIA0017I", "WBIA0017I: status コマンドが {0} アダプターによって受信されたことを示す応答を受け取りました。  状況はアクティブです。"},
		// Message indicating that the status command was received by the adapter; the status is inactive.
		{"WBIA0018I", "WBIA0018I: status コマンドが {0} アダプターによって受信されたことを示す応答を受け取りました。  状況は非アクティブです。 "},
		// Message indicating that the status command was received by the adapter; the status is paused.
		{"WBIA0019I", "WBIA0019I: status コマンドが {0} アダプターによって受信されたことを示す応答を受け取りました。  状況は休止です。 "},
		// Asks the user to review the activity log
		{"WBIA0020I", "WBIA0020I: アクティビティー・ログを検討してください。"},
		//WebSphere Business Integration Adapter information
		{"WBIA0021I", "WBIA0021I: WebSphere Business Integration Adapter 情報: \"{0}\""},
		//Error occurred while sending the command to adapter
		{"WBIA0022E", "WBIA0022E: アダプターにコマンドを送信中にエラーが発生しました。"},
		//Error occurred while receiving the response for the command sent to adapter
		{"WBIA0023E", "WBIA0023E: アダプターに送信したコマンドへの応答を受信中にエラーが発生しました。"},
		// Message indicated that the selected adapter resource could not access because the WAS is not restarted
		{"WBIA0024E","WBIA0024E: 選択したアダプター・リソースにアクセス中にエラーが発生しました。  このエラーは、選択したリソースを作成した後にアプリケーション・サーバーを再起動していないために発生します。  サーバーを停止して再起動し、再試行してください。"},

	};

	/**
	 * Retrieves the contents of this ResourceBundle
	 * 
	 * @return array of messages
	 */
	public Object[][] getContents() {
		// ListResourceBundle calls this once and caches the rows in its own lookup table, so
		// changing this array after loading has no effect on lookups.
		return resources;
	}
}
