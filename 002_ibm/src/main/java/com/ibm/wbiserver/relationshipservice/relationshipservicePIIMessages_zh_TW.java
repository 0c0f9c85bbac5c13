/*
 * Supplies the Traditional Chinese (Taiwan) text for the relationship service's messages as a
 * list-based resource bundle. Java's ResourceBundle lookup selects this class by its _zh_TW suffix
 * when that locale is requested, calls getContents, and indexes the returned key/value pairs so
 * that a message key resolves to its localized pattern. The only state is one static table that
 * every instance shares. The patterns cover relationship and role lookup, participant and instance
 * ID matching, correlation calls, loading of relationship definitions, database views and schemas,
 * and configuration file upgrades.
 */
package com.ibm.wbiserver.relationshipservice;

import java.util.ListResourceBundle;

/**
 * Inherits all lookup logic from ListResourceBundle and adds only the table. When a key is absent
 * here, getString falls back to the parent bundle that ResourceBundle.getBundle links in, and it
 * throws MissingResourceException if no bundle in the chain has the key.
 */
public class relationshipservicePIIMessages_zh_TW extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this when it builds its internal key map, then serves later lookups
	 * from that map. Each inner array must hold exactly two entries: a String key first, then its
	 * value.
	 */
	public Object[][] getContents() {
		// Returns the same static array on every call. Callers read values from it and must not
		// edit it, since every instance of this bundle shares the array.
		return resources;
	}

	private static final Object[][] resources = { 
		{"relationship.not.found.in.application","CWLAE0417W: 找不到應用程式 {1} 的關係 {0}。"},
		{"role.not.found.in.application","CWLAE0418W: 找不到應用程式 {1} 的角色 {0}。"},		
		
		{"empty.string.as.key.attribute","CWLAE0102W: 商業物件 {1} 的屬性 {0} 值是空字串。"},
		{"missing.instance.id","CWLAE0101I: 找不到關係 {0}、角色 {1} 及實例 ID {2} 的參與者。"},
		{"missing.part.with.instance.id","CWLAE0107W: 找不到關係 {1} 及角色 {2} 且實例 ID 為 {0} 的參與者。"},
		{"missing.part.with.value","CWLAE0108W: 找不到關係 {0}、角色 {1} 及值 {2} 的參與者。"},
		{"missing.participant","CWLAE0100I: 找不到關係 {0}、角色 {1} 及值 {2} 的參與者。"},
		{"unmatched.instance.id","CWLAE0103W: 已建立關係 {0}、角色 {1} 及值 {2} 的參與者。實例 ID 是 {3}，但原預期的 ID 是 {4}。"},
		{"key.attributes.too.long","CWLAE0104W: 無法建立索引鍵屬性的索引。"},
		
		{"create.missing.participant","CWLAE0105W: 找不到關係 {0}、角色 {1} 及值 {2} 的參與者。關係服務將建立新的參與者。"},
		{"leave.gboid.as.missing.participant","CWLAE0106I: 找不到關係 {0}、角色 {1} 及值 {2} 的參與者。輸出 GBOID 將保留不變。"},

		{"attribute.name.not.match","CWLAE0431E: 屬性名稱 {0} 不符合角色 {2} 中定義的 {1} 索引鍵屬性。"},
		{"bo.type.not.expected","CWLAE0434E: 商業物件不是預期的類型 {0}:{1}。它是 {2}:{3} 類型。"},
		{"instance.id.not.set","CWLAE0135E: 未設定屬於 {2} 角色的 {1} 商業物件 {0} 內容中的實例 ID。"},
		{"instance.id.mult","CWLAE0113E: 找到關係 {1} 中角色 {0} 的多個實例 ID 以及資料 {2}。"},
		{"key.attribute.not.set","CWLAE0110E: 未設定關係 {1} 中角色 {0} 的索引鍵屬性。"},
		{"instance.id.not.found","CWLAE0111E: 找不到關係 {1} 中角色 {0} 的實例 ID 以及資料 {2}。"},
		{"participant.not.found","CWLAE0112E: 找不到關係 {1} 中角色 {0} 及實例 ID {2} 的參與者。"},
		{"participant.mult","CWLAE0114E: 找到關係 {1} 中角色 {0} 及實例 ID {2} 的多個參與者。"},
		{"existing.instance.id.found","CWLAE0116E: 找到關係 \"{1}\" 中角色 \"{0}\" 的現有實例 ID 以及資料 \"{2}\"。"},
		{"invalid.key.attribute.value","CWLAE0134E: 針對索引鍵屬性類型 {1}，索引鍵屬性值 {0} 無效。"},
		{"existing.part.found","CWLAE0117E: 找到關係 \"{1}\" 中角色 \"{0}\" 的現有參與者以及值 \"{2}\"。"},
		{"no.participant.available.for.managed.role","CWLAE0133E: 受管理角色 {0} 中沒有任何參與者。針對受管理角色新增/建立/刪除/取消啟動/擷取參與者動作無效。"},
		{"no.parent.found","CWLAE0115E: 在角色 \"{2}\" 中擷取子項 \"{1}\" 的角色母項物件時，找不到 \"{0}\" 的母項物件"},
		{"pattern.violation","CWLAE0118E: Pattern violation 偵測到角色 \"{0}\"、關係 \"{1}\"、實例 ID \"{2}\" 的型樣違規 - 不支援目標應用程式物件的事件遞送建立。"},
		{"role.object.type.not.found","CWLAE0006E: 找不到角色 {0} 中的角色物件類型。"},
		
		{"not.static.relationship","CWLAE0109E: 關係 {0} 非靜態。"},
		{"property.not.found","CWLAE0132E: 在商業物件 {1} 中找不到內容 {0}"},
		{"unsupported.type.for.static.reln","CWLAE0433E: 在靜態查閱關係 {1} 及角色 {2} 中使用的值 {0} 是類型 {3}，其不受支援。"},
		{"transform.failure","CWLAE0432E: 從 {0} 原始字串轉換成原始物件失敗，原因是下列異常狀況：{1}"},
		
		{"invalid.correlation.invocation.verb.change","CWLAE0130E: 相互關係呼叫無效 - 動詞不符合變更摘要中記載的變更：已針對 {1} 動詞記載 {0}"},
		{"invalid.correlation.invocation.no.annotations","CWLAE0131E: 相互關係呼叫無效 - 類型為 {0} 的商業物件不是包含動詞或變更摘要資訊的商業圖表的一部分。"},
		{"invalid.correlation.invocation.no.child","CWLAE0128E: 相互關係呼叫無效 - 嘗試跨多個 BO 與關係產生關聯時，找不到任何子項"},
		{"invalid.correlation.invocation.origBO","CWLAE0127E: 相互關係呼叫無效 - 針對服務呼叫回應或失敗，原始輸入 BO 不可為空值或空白"},
		{"invalid.correlation.invocation.from.composite.role","CWLAE0124E: 相互關係呼叫無效 - correlateFromComposite 無法用於從一般角色到應用程式特定角色的相互關係。"},
		{"invalid.correlation.invocation.to.composite.role","CWLAE0125E: 相互關係呼叫無效 - correlateToComposite 無法用於從應用程式特定角色到一般角色的相互關係。"},
		{"invalid.correlation.invocation.simple.role","CWLAE0122E: 相互關係呼叫無效 - 已使用複合角色 \"{0}\" 呼叫 \"correlate\"，但是只能用於簡式角色。"},
		{"invalid.correlation.invocation.children.unequal","CWLAE0126E: 相互關係呼叫無效 - 現有的來源子項、目標子項及原始目標子項的數目不相等"},
		{"invalid.correlation.invocation.composite.role","CWLAE0123E: 相互關係呼叫無效 - 已使用簡式角色 \"{1}\" 呼叫 \"{0}\"，但是只能用於複合角色。"},
		{"invalid.correlation.invocation.roles","CWLAE0120E: 相互關係呼叫無效 - 來源角色 \"{0}\" 及目標角色 \"{1}\" 未指定一個受管理的角色及一個應用程式特定的角色。"},
		{"invalid.correlation.invocation.relationship","CWLAE0121E: 相互關係呼叫無效 - 關係 \"{0}\" 不是身分識別關係。"},
		{"invalid.correlation.invocation.managed.role","CWLAE0119E: 相互關係呼叫無效 - 受管理角色 \"{0}\" 的索引鍵屬性未定義為商業物件的簡式內容。"},
		{"invalid.correlation.invocation.inputBO.type","CWLAE0129E: 相互關係呼叫無效 - inputBO 不是角色類型 {0}，也不是受管理角色類型 {1}，而是類型 {2}"},
		
		{"recovery.cellwbi.file","CWLAE0531I: 可以使用 cell-wbi.xml.bak 回復 cell-wbi.xml 檔案。"},
		{"encounter.exception","CWLAE0005I: 執行關係服務程式碼時，發生異常狀況。"},
		{"app.is.loose.config","CWLAE0422I: {0} 是鬆散的應用程式。"},
		{"app.is.not.loose.config","CWLAE0423I: {0} 不是鬆散的應用程式。"},
		{"neither.wps.nor.esb.is.enabled","CWLAE0430E: 無法存取關係服務 WebSphere Common Configuration Model (WCCM)。"},
		
		{"begin.to.load.all.relationships","CWLAE0404I: 正在載入此應用程式中的所有關係及角色 (.rel 及 .rol 檔案)。"},
		{"end.loading.all.relationships","CWLAE0411I: 已載入此應用程式中的所有關係及角色。"},
		{"relationship.aggregated","CWLAE0401I: 已將關係 {0} 聚集至快取。"},
		{"role.aggregated","CWLAE0402I: 已將角色 {0} 聚集至關係 {1}。"},
		{"duplicated.role","CWLAE0403W: 在關係 {1} 中找到角色 {0} 的多個實例。"},
		{"duplicate.relationship.definitions","CWLAE0406I: 關係服務無法載入來自 URL {1} 的關係 {0}，因為關係已載入。會忽略此關係。"},
		{"orphan.role.found","CWLAE0400W: 找到孤立角色 {0}。不會載入它。"},
        {"duplicate.relationship.instances","CWLAE0413W: 來自 URL {0} 的關係實例物件參照關係 {1}，但實例 ID 已經存在。"},
        {"duplicate.role.definitions","CWLAE0410I: 角色 {0} (URL {1}) 參照關係 {2}，但是此關係中存在名稱相同的角色。會忽略此角色。"},
        {"relationship.def.not.found","CWLAE0136E: 找不到關係定義 {0}。資料庫已關閉，或未正確安裝關係。"},
        {"role.without.relationship","CWLAE0409W: 角色 {0} (URL {1}) 參照不存在的關係 {2}。會忽略此角色。"},
        {"relationship.instance.without.relationship","CWLAE0412W: 來自 URL {0} 的關係實例物件參照不存在的關係 {1}。將予以忽略。"},
		{"relationship.metadata.not.found","CWLAE0000E: 找不到關係定義 {0}。"},
		{"role.metadata.not.found","CWLAE0001E: 找不到角色定義 {0}。"},
		
		{"relationship.load.error","CWLAE0405W: 無法載入來自 URL {0} 的關係。錯誤是 {1}。"},
		{"role.load.error","CWLAE0407W: 無法載入來自 URL {0} 的角色。錯誤是 {1}。"},
		{"relationship.instance.load.error","CWLAE0408W: 無法從 URL {0} 載入關係實例。錯誤是 {1}。"},
		{"relationship.instance.populate.error","CWLAE0416W: 未移入關係 {0} 的實例資料。錯誤是 {1}。"},
		
		{"relationship.in.app.installed","CWLAE0426I: 已安裝應用程式 \"{0}\" 中的關係。"},
		{"relationship.in.app.uninstalled","CWLAE0425I: 已解除安裝應用程式 \"{0}\" 中的關係。"},
		{"remove.jar.file","CWLAE0424I: 已從資料庫中移除 .jar 檔 {0}。"},
		
	    {"db.view.dropping","CWLAE0502I: 從資料庫捨棄關係執行時期表格視圖 {0}。"},
	    {"db.view.creating","CWLAE0503I: 從資料庫 {0} 建立關係執行時期表格視圖。"},
	    {"view.not.found","CWLAE0500I: 關係執行時期表格視圖 {0} 不存在於資料庫中。"},
	    {"view.found","CWLAE0501I: 這次不會建立任何視圖，因為視圖已存在於資料庫 {0} 中。"},
	    {"registering.a.view","CWLAE0505I: 將視圖 meta 資料新增至 RELN_VIEW_META_T 表格 {0}。"},
	    {"unregistering.a.view","CWLAE0504I: 刪除 RELN_VIEW_META_T 表格 {0} 中的視圖 meta 資料。"},
	    {"db.schema.dropping","CWLAE0421I: 正在從資料庫中刪除關係表格綱目 {0}。"},
        {"db.schema.not.found","CWLAE0420I: 關係表格綱目 {0} 不存在於資料庫中。"},
        {"relmanager.admin.context.null","CWLAE0457E: 關係 {0} 的應用程式目錄為空值。"},
        {"begin.to.create.runtime.schema","CWLAE0414I: 正在建立此應用程式中所有已載入關係及角色的執行時期綱目。"},
        {"end.creating.runtime.schema","CWLAE0415I: 已建立此應用程式中所有已載入關係及角色的綱目。"},
        {"create.relationship.schema.success","CWLAE0532I: 已建立所有關係。"},
        {"create.relationship.schema.failure","CWLAE0533I: 因為建立綱目失敗，導致未建立 {0} 個關係。"},
        {"drop.relationship.schema.begin","CWLAE0534I: 開始移除 {0} 關係的關係資料庫構件。"},
        {"drop.relationship.schema.end","CWLAE0535I: 完成移除 {0} 關係的資料庫構件。"},
        {"drop.relationship.schema.noexist","CWLAE0536E: 在伺服器上找不到 {0} 關係。"},
        {"storedprocedure.inconsistent.parameters","CWLAE0007E: 儲存程序 {0} 已存在，但其參數與現行角色定義不一致。"},

		{"input.value.can.not.be.null","CWLAE0520E: 角色 {0} 的輸入值不能為空值。"},
		{"invalid.instance.id","CWLAE0521E: 輸入實例 ID {1} 不適用於角色 {0}。"},
		{"invalid.input.data.type","CWLAE0522E: 輸入值 {0} 的類型無效。"},
		{"relmanager.instance.graph.invalid","CWLAE0456E: 關係實例商業圖表包含多個關係的實例。"},
		{"grant.privilege.view","CWLAE0523W: 無法建立視圖。"},
		{"relationshipinstance.file.is.invalid","CWLAE0453W: 關係實例檔包含無效的物件。"},
		{"relationshipinstances.representlist.is.null","CWLAE0451W: 代表關係實例的清單是空值。"},
		{"file.url.is.null","CWLAE0452W: 關係實例檔的 URL 是空值。"},
		{"inconsistent.instance.id","CWLAE0455W: 在一個關係實例中發生不一致的實例 ID。"},
		{"relationshipinstance.not.found","CWLAE0454W: 在 URL {0} 中找不到關係實例。"},

		{"write.access.file","CWLAE0530W: 沒有 {0} 檔案的寫入權。"},
		{"successfully.upgrade.file","CWLAE0529I: 已升級 {0} 檔案。"},
		{"successfully.create.file","CWLAE0528I: 已建立 {0} 檔案。"},
		{"failed.rename.file","CWLAE0527W: 無法將 {0} 檔案重新命名為 {1}。"},
		{"failed.upgrade.file","CWLAE0525W: 無法用新內容升級 {0} 檔案。"},
		{"failed.create.file","CWLAE0524W: 無法建立 {0} 檔案。"},
		{"failed.create.backupfile","CWLAE0526W: 無法建立 {0} 備份檔。"},
	};
}
