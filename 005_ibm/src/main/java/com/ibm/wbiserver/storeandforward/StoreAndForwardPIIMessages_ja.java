/*
 * Supplies the Japanese texts for the same message keys as the Italian bundle, and
 * ResourceBundle.getBundle finds it through the _ja suffix. It works the same way: the base class
 * calls getContents, builds its lookup from the key and text pairs, and falls back to the parent
 * bundle for any key missing here. Codes such as CWRCV1504E stay unchanged, and only the text
 * after the colon is translated.
 */
package com.ibm.wbiserver.storeandforward;

import java.util.ListResourceBundle;

/**
 * Must stay public with its implicit no-argument constructor so that ResourceBundle can create it
 * by reflection.
 */
public class StoreAndForwardPIIMessages_ja extends ListResourceBundle {

/**
 * Hands back the static array without copying it; ListResourceBundle reads it when it first builds
 * its lookup table.
 */
public Object[][] getContents() {
return resources;
}

/**
 * Placeholders keep their argument index but move to suit Japanese word order. HTTP.VERB.INVALID
 * with GET as {0} and POST as {1} reads "HTTP メソッドが POST ではなく GET です。", and REST.SEGMENT.INVALID
 * places {2} before {1}. None of these texts contains an apostrophe, so no quote doubling is
 * needed.
 */
private final static Object[][] resources =
{ 
	{"CLEANUP.STARTED",
	    "CWRCV1514I: コンシューマー {0} でクリーンアップが開始されました。"},
	{"COMMS.FAILURE",
     "CWRCV1522I: 通信エラー {0} により、クリーンアップおよび接続の再試行を行っています。"},
	{"COMPONENT.NOT.FOUND",
			"CWRCV1512E: モジュール {1} 内のコンポーネント {0} には、ストア・アンド・フォワード修飾子がセットアップされていません。"},
	{"CONFIGURATION_NAME_NOT_FOUND",
	"CWRCV1513E: ストア・アンド・フォワード構成名 {0} は、モジュール {1} 内にありません。"},
    {"CONNECTION.ALREADY.CREATED",
            "CWRCV1004E: メッセージをコンシュームするための宛先キューへの接続が、既に作成されています。 そのため、ストア・アンド・フォワード・サービスはメッセージを保管できません。"},
    {"CONNECTION.IS.STALE",
            "CWRCV1005E: ストア・アンド・フォワード・キューへの現在の接続は失効しており、除去されました。 エラー: {0}"},
    {"CONNECTION.NOT.CREATED",
            "CWRCV1003E: 宛先キューへの接続を作成できません。 エラー: {0}"},
    {"CONNECTIONS.CREATED",
            "CWRCV1515I: ストア・アンド・フォワードの宛先 {0} をホストするメッセージング・エンジンへの接続が確立されました。"},
    {"CONSUME.MESSAGES.FAILED",
            "CWRCV1001E: ストア・アンド・フォワード・サービスがメッセージ ID {1} への例外 {0} を受信しました。"},
    {"CONSUMER.SESSION.CLOSED",
            "CWRCV1007W: ストア・アンド・フォワード・キューへの接続は閉じています。 エラー: {0}"},
    {"CONSUMER.STARTED", 
    			"CWRCV1520I: コンシューマー・セッション {0} を開始しました。"},
    {"CONSUMER.STOPPED", 
    			"CWRCV1519I: コンシューマー・セッション {0} を停止しました。"},
    {"HTTP.VERB.INVALID",
            "CWRCV1504E: HTTP メソッドが {1} ではなく {0} です。"},
    {"HTTP.VERBS.INVALID",
            "CWRCV1507E: HTTP メソッドが {1} または {2} ではなく {0} です。"},
    {"LISTENER.ERROR",
    "CWRCV1516I: リスナーがエラー {0} を受信しました。"},
    {"LISTENERS.NOT.REGISTERED",
    "CWRCV1521I: コンポーネント {0} が停止の要求を処理するために登録されたリスナーはありません。"},
    {"MESSAGE.NOT.DELETED",
            "CWRCV1006E: ID が {0} のメッセージは削除されず、ロールバックされました。 エラー: {1}"},
    {"MESSAGING.ENGINE.TERMINATING",
    "CWRCV1517I: メッセージング・エンジンが終了するため、クリーンアップと再試行を行います。"},
	{"MODULE.NOT.FOUND",
		"CWRCV1511E: モジュール {0} には、ストア・アンド・フォワードが設定されたコンポーネントはありません。 "},
    {"PROCESSING.CANT.START",
        "CWRCV1002E: {0} のため、格納された要求の処理を開始できません。"},
    {"QUALIFIER.NOT.SET",
        "CWRCV1009W: ストア・アンド・フォワード修飾子が {0} モジュール用に設定されていません。"},
	{"REST.INVALID.BODY",
		"CWRCV1510E: HTTP 要求がストア・アンド・フォワードのプロパティーを更新しようとしましたが、要求 JSON オブジェクト内にプロパティー情報がありません。"},
	{"REST.IO.EXCEPTION",
		"CWRCV1509E: {0} のため、JSON オブジェクトの構文解析中に入出力例外が発生しました"},
	{"REST.QUERYPARAMS.ILLEGAL",
		"CWRCV1508E: Uniform Resource Locator 内の照会パラメーターの数が 1 ではなく {0} です。"},
	{"REST.SEGMENT.INVALID",
		"CWRCV1505E: Uniform Resource Locator の {0} セグメントが {2} ではなく {1} です。"},
	{"REST.STOREPOINT.NULL",
		"CWRCV1506E: Uniform Resource Locator の構成名が空です。"},
	{"REST.URIEXECUTE.ERROR",
		"CWRCV1502E: エラー \"{1}\" および例外 {2} で URI \"{0}\" の実行に失敗しました。"},
	{"REST.URL.INVALID",
		"CWRCV1503E: {0} のため、Uniform Resource Locator のパスが無効です。"},
    {"STARTUP.ERROR",
	"CWRCV1523E: モジュール {0} {1} でリスナーを開始する際に、次のエラーが発生します。"},
    {"STORE.NOT.STARTED",
            "CWRCV1008E: {0} アプリケーション用にストア・アンド・フォワード・サービスを開始できません。 エラー: {1}"},
    {"TRYING.TO.CONNECT",
    "CWRCV1518I: ストア・アンド・フォワードの宛先 {0} をホストする SCA システム・バスのメッセージング・エンジンへの接続を試行しています。"}
};

}
