/*
 * Supplies Korean text for the relationship service's log and exception messages as a list
 * resource bundle, keyed by dotted lowercase strings such as "missing.instance.id". The Java
 * resource-bundle loader finds this class through the _ko suffix when the Korean locale is
 * requested. It creates an instance and calls getContents to build its key-to-text lookup. Each
 * value starts with a message code followed by text containing MessageFormat-style argument slots
 * like {0} and {1}. Keys absent here are looked up in the parent bundle of the chain, if one
 * exists.
 */
package com.ibm.wbiserver.relationshipservice;

import java.util.ListResourceBundle;

/**
 * Must stay public with an accessible no-argument constructor, because ResourceBundle.getBundle
 * creates the bundle reflectively by class name. The implicit default constructor serves that
 * purpose, so adding only a constructor with parameters would make the Korean bundle fail to load
 * and lookups fall back to other locales. The class name must keep the exact base name plus the
 * _ko suffix, since the loader builds candidate names by appending the locale to the base name,
 * and a renamed class would simply not be found.
 */
public class relationshipservicePIIMessages_ko extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this to obtain the key/value pairs and turns them into its lookup
	 * table when the bundle is first queried, so the text is read once per loaded bundle instance
	 * rather than on every lookup. Each returned row must be a pair whose first element is a
	 * String key and whose second element is the message. A non-String key or a null entry makes
	 * that first load fail instead of silently skipping the row.
	 */
	public Object[][] getContents() {
		// Returns the static array itself rather than a copy, so every instance and every caller
		// shares one table, and edits made to it after the lookup table is built are not reflected
		// in lookups. The field is initialized during class initialization, which completes before
		// any instance exists, so declaring the field below this method causes no null return.
		return resources;
	}

	/**
	 * Rows are key then text, and keys are matched exactly, so a key renamed here but not in the
	 * code that formats the message falls through to the parent bundle, or to a
	 * MissingResourceException if no bundle has it. Argument slots refer to caller argument
	 * positions, not order in the sentence, which lets Korean word order differ. For
	 * "key.attribute.not.set", a caller passing ("roleA", "relB") gets relB placed first and roleA
	 * second, because the text reads {1} then {0}. Escaped \" sequences become literal double
	 * quotes, and rows need not be sorted by message code.
	 */
	static private final Object[][] resources = {
        { "missing.instance.id",
          "CWLAE0101I: {0} 관계, {1} 역할 및 인스턴스 ID {2}에 해당하는 참여자를 찾을 수 없습니다." },  //$NON-NLS-1$
        { "unmatched.instance.id",
          "CWLAE0103W: {0} 관계, {1} 역할 및 {2} 값에 해당하는 참여자가 작성되었습니다. 참여자의 인스턴스 ID는 {3}이지만 예상한 ID는 {4}입니다." },  //$NON-NLS-1$
        { "empty.string.as.key.attribute",
          "CWLAE0102W: 비즈니스 오브젝트 {1}의 {0} 속성 값이 비어 있는 문자열입니다." },  //$NON-NLS-1$
        { "key.attributes.too.long",
          "CWLAE0104W: 키 속성의 색인을 작성할 수 없습니다. "},  //$NON-NLS-1$
        { "leave.gboid.as.missing.participant",
          "CWLAE0106I: {0} 관계, {1} 역할 및 {2} 값에 해당하는 참여자를 찾을 수 없습니다. 출력 GBOID는 그대로 남습니다."},  //$NON-NLS-1$
        { "create.missing.participant",
          "CWLAE0105W: {0} 관계, {1} 역할 및 {2} 값에 해당하는 참여자를 찾을 수 없습니다. 관계 서비스가 새 참여자를 작성합니다."},  //$NON-NLS-1$
        { "missing.part.with.instance.id",
          "CWLAE0107W: {1} 관계 및 {2} 역할에 대해 인스턴스 ID가 {0}인 참여자를 찾을 수 없습니다."},  //$NON-NLS-1$
        { "missing.part.with.value",
          "CWLAE0108W: {0} 관계, {1} 역할 및 {2} 값에 해당하는 참여자를 찾을 수 없습니다."},  //$NON-NLS-1$
        { "not.static.relationship",
          "CWLAE0109E: {0} 관계가 정적 상태가 아닙니다."},  //$NON-NLS-1$
        { "key.attribute.not.set",
          "CWLAE0110E: {1} 관계의 {0} 역할에 대한 키 속성이 설정되어 있지 않습니다."},  //$NON-NLS-1$
        { "instance.id.not.found",
          "CWLAE0111E: {1} 관계 및 {2} 데이터의 {0} 역할에 대한 인스턴스 ID를 찾을 수 없습니다."},  //$NON-NLS-1$
        { "participant.not.found",
          "CWLAE0112E: {1} 관계 및 인스턴스 ID {2}의 {0} 역할에 해당하는 참여자를 찾을 수 없습니다."},  //$NON-NLS-1$
        { "instance.id.mult",
          "CWLAE0113E: {1} 관계 및 {2} 데이터의 {0} 역할에 대한 인스턴스 ID를 둘 이상 찾았습니다."},  //$NON-NLS-1$
        { "participant.mult",
          "CWLAE0114E: {1} 관계 및 인스턴스 ID {2}의 {0} 역할에 해당하는 참여자를 둘 이상 찾았습니다."},  //$NON-NLS-1$
        { "no.parent.found",
          "CWLAE0115E: \"{2}\" 역할에서 \"{1}\" 하위에 대한 역할 상위 오브젝트를 검색할 때 \"{0}\"에 대한 상위 오브젝트를 찾을 수 없습니다."},  //$NON-NLS-1$
        { "existing.instance.id.found",
          "CWLAE0116E: 관계 \"{1}\" 및 데이터 \"{2}\"의 역할 \"{0}\"에 대해 기존 인스턴스 ID가 발견되었습니다."},  //$NON-NLS-1$
        { "existing.part.found",
          "CWLAE0117E: \"{1}\" 관계 및 \"{2}\" 값의 \"{0}\" 역할에 대해 기존 참여자가 발견되었습니다."},  //$NON-NLS-1$
        { "pattern.violation",
          "CWLAE0118E: \"{0}\" 역할, \"{1}\" 관계, \"{2}\" 인스턴스 ID에 대해 패턴 위반이 발견되었습니다 - 대상 애플리케이션 오브젝트의 이벤트 전달 작성이 지원되지 않습니다."},  //$NON-NLS-1$
        { "invalid.correlation.invocation.managed.role",
          "CWLAE0119E: 유효하지 않은 상관 호출 - 관리 역할 \"{0}\"의 키 속성이 비즈니스 오브젝트의 단순 특성으로 정의되지 않았습니다."},  //$NON-NLS-1$
        { "invalid.correlation.invocation.roles",
          "CWLAE0120E: 유효하지 않은 상관 호출 - \"{0}\" 소스 역할 및 \"{1}\" 대상 역할이 하나의 관리 역할 및 하나의 애플리케이션에 따라 다른 역할을 지정하지 않습니다."},  //$NON-NLS-1$
        { "invalid.correlation.invocation.relationship",
          "CWLAE0121E: 유효하지 않은 상관 호출 - \"{0}\" 관계가 ID 관계가 아닙니다."},  //$NON-NLS-1$
        { "invalid.correlation.invocation.simple.role",
          "CWLAE0122E: 유효하지 않은 상관 호출 - \"{0}\" 복합 역할에 \"correlate\"가 호출되었지만 \"correlate\"는 단순 역할에만 사용될 수 있습니다."},  //$NON-NLS-1$
        { "invalid.correlation.invocation.composite.role",
          "CWLAE0123E: 유효하지 않은 상관 호출 - \"{1}\" 단순 역할에 \"{0}\"이(가) 호출되었지만 복합 역할에만 사용될 수 있습니다."},  //$NON-NLS-1$
        { "invalid.correlation.invocation.from.composite.role",
          "CWLAE0124E: 유효하지 않은 상관 호출 - 일반 역할에서 애플리케이션에 따라 다른 역할로의 상관에는 correlateFromComposite를 사용할 수 없습니다."},  //$NON-NLS-1$
        { "invalid.correlation.invocation.to.composite.role",
          "CWLAE0125E: 유효하지 않은 상관 호출 - 애플리케이션에 따라 다른 역할에서 일반 역할로의 상관에는 correlateToComposite를 사용할 수 없습니다."},  //$NON-NLS-1$
        { "invalid.correlation.invocation.children.unequal",
          "CWLAE0126E: 유효하지 않은 상관 호출 - 기존 소스 하위, 대상 하위 및 원래 대상 하위의 수가 동일하지 않습니다."},  //$NON-NLS-1$
        { "invalid.correlation.invocation.origBO",
          "CWLAE0127E: 유효하지 않은 상관 호출 - 서비스 호출 응답 또는 장애에 대한 원래 입력 BO가 널이거나 비어 있으면 안 됩니다."},  //$NON-NLS-1$
        { "invalid.correlation.invocation.no.child",
          "CWLAE0128E: 유효하지 않은 상관 호출 - 다중 BO에 연관된 관계를 상관시킬 때 하위를 찾을 수 없습니다."},  //$NON-NLS-1$
        { "invalid.correlation.invocation.inputBO.type",
          "CWLAE0129E: 유효하지 않은 상관 호출 - inputBO는 {0} 역할 유형 및 {1} 관리 역할 유형이 아니라 {2} 유형입니다."},  //$NON-NLS-1$
        { "invalid.correlation.invocation.no.annotations",
          "CWLAE0131E: 유효하지 않은 상관 호출 - {0} 유형의 비즈니스 오브젝트는 verb 또는 변경 요약 정보가 포함된 비즈니스 그래프의 일부가 아닙니다."},  //$NON-NLS-1$
        { "invalid.correlation.invocation.verb.change",
          "CWLAE0130E: 유효하지 않은 상관 호출 - verb가 변경 요약에 로그된 변경사항과 일치하지 않음: {1} verb에 대해 로그된 {0}"},  //$NON-NLS-1$
        { "property.not.found",
          "CWLAE0132E: {0} 특성이 {1} 비즈니스 오브젝트에 없습니다."},  //$NON-NLS-1$
        { "no.participant.available.for.managed.role",
          "CWLAE0133E: {0} 관리 역할에 사용 가능한 참여자가 없습니다. 관리 역할에 참여자를 추가/작성/삭제/비활성화/검색하는 것은 유효하지 않습니다."},  //$NON-NLS-1$
        { "invalid.key.attribute.value",
          "CWLAE0134E: {1} 키 속성 유형에 유효하지 않은 {0} 키 속성 값입니다."},  //$NON-NLS-1$
        { "instance.id.not.set",
          "CWLAE0135E: {2} 역할에 속하는 {1} 비즈니스 오브젝트의 {0} 특성에서 인스턴스 ID가 설정되지 않았습니다."},  //$NON-NLS-1$
        { "relationship.def.not.found",
          "CWLAE0136E: {0} 관계 정의를 찾을 수 없습니다. 데이터베이스 작동이 정지되었거나 관계가 올바르게 설치되지 않았습니다."},  //$NON-NLS-1$
        { "file.url.is.null",
          "CWLAE0452W: 관계 인스턴스 파일의 URL이 널입니다."},  //$NON-NLS-1$
        { "relationshipinstances.representlist.is.null",
          "CWLAE0451W: 관계 인스턴스 표시 목록이 널입니다."},  //$NON-NLS-1$
        { "relationshipinstance.file.is.invalid",
          "CWLAE0453W: 관계 인스턴스 파일에 유효하지 않은 오브젝트가 있습니다."},  //$NON-NLS-1$
        { "relationshipinstance.not.found",
          "CWLAE0454W: {0} URL에서 관계 인스턴스를 찾을 수 없습니다."},  //$NON-NLS-1$
        { "inconsistent.instance.id",
          "CWLAE0455W: 하나의 관계 인스턴스에 일치하지 않는 인스턴스 ID가 있습니다."},  //$NON-NLS-1$
        { "relmanager.instance.graph.invalid",
          "CWLAE0456E: 관계 인스턴스 비즈니스 그래프에 둘 이상의 관계에 대한 인스턴스가 포함되어 있습니다."},  //$NON-NLS-1$
        { "relmanager.admin.context.null",
          "CWLAE0457E: {0} 관계의 애플리케이션 디렉토리가 널입니다."},  //$NON-NLS-1$
        { "encounter.exception",
          "CWLAE0005I: 관계 서비스 코드 실행 중에 예외가 발생했습니다."},  //$NON-NLS-1$
        { "role.object.type.not.found",
          "CWLAE0006E: {0} 역할에서 역할 오브젝트 유형을 찾을 수 없습니다."},  //$NON-NLS-1$
        { "storedprocedure.inconsistent.parameters",
          "CWLAE0007E: {0} 스토어드 프로시저가 이미 존재하지만 매개변수가 현재 역할 정의에 맞지 않습니다."},  //$NON-NLS-1$
        { "relationship.metadata.not.found",
          "CWLAE0000E: 관계 정의 {0}을(를) 찾을 수 없습니다."},  //$NON-NLS-1$
        { "role.metadata.not.found",
          "CWLAE0001E: 역할 정의 {0}을(를) 찾을 수 없습니다."},  //$NON-NLS-1$

        { "duplicated.role",
          "CWLAE0403W: {0} 역할의 인스턴스가 {1} 관계에서 둘 이상 발견되었습니다."},  //$NON-NLS-1$
        { "duplicate.relationship.definitions",
          "CWLAE0406I: 관계가 이미 로드되었으므로 관계 서비스가 {0} 관계를 {1} URL에서 로드할 수 없습니다. 이 관계가 무시됩니다."},  //$NON-NLS-1$
        { "duplicate.role.definitions",
          "CWLAE0410I: {0} 역할({1} URL)이 {2} 관계를 참조하나 이 관계 내에 동일한 이름의 역할이 있습니다. 이 역할은 무시됩니다."},  //$NON-NLS-1$
        { "role.load.error",
          "CWLAE0407W: {0} URL에서 역할을 로드할 수 없습니다. 오류는 {1}입니다."},  //$NON-NLS-1$
        { "relationship.load.error",
          "CWLAE0405W: URL {0}에서 관계를 로드할 수 없습니다. 오류는 {1}입니다."},  //$NON-NLS-1$
        { "relationship.instance.load.error",
          "CWLAE0408W: 관계 인스턴스를 URL {0}에서 로드할 수 없습니다. 오류는 {1}입니다."},  //$NON-NLS-1$
        { "orphan.role.found",
          "CWLAE0400W: 독립 역할 {0}을(를) 찾을 수 없습니다. 이 역할은 로드되지 않습니다."},  //$NON-NLS-1$
        { "role.without.relationship",
          "CWLAE0409W: {0} 역할({1} URL)이 존재하지 않는 {2} 관계를 참조합니다. 이 역할은 무시됩니다."},  //$NON-NLS-1$
        { "relationship.instance.without.relationship",
          "CWLAE0412W: {0} URL의 관계 인스턴스 오브젝트가 존재하지 않는 {1} 관계를 참조합니다. 무시됩니다."},  //$NON-NLS-1$
        { "relationship.instance.populate.error",
          "CWLAE0416W: {0} 관계에 대한 인스턴스 데이터가 채워지지 않았습니다. 오류는 {1}입니다."},  //$NON-NLS-1$
        { "relationship.not.found.in.application",
          "CWLAE0417W: {1} 애플리케이션에 대해 {0} 관계를 찾을 수 없습니다."},  //$NON-NLS-1$
        { "role.not.found.in.application",
          "CWLAE0418W: {1} 애플리케이션에 대해 {0} 역할을 찾을 수 없습니다."},  //$NON-NLS-1$
        { "db.schema.not.found",
          "CWLAE0420I: 관계 테이블 스키마 {0}이(가) 데이터베이스에 없습니다."},  //$NON-NLS-1$
        { "remove.jar.file",
          "CWLAE0424I: 데이터베이스에서 .jar 파일 {0}이(가) 제거되었습니다."},  //$NON-NLS-1$
        { "db.schema.dropping",
          "CWLAE0421I: 데이터베이스에서 관계 테이블 스키마 {0}을(를) 제거하는 중입니다."},  //$NON-NLS-1$
        { "transform.failure",
          "CWLAE0432E: {0} 원시 문자열에서 원시 오브젝트로의 변환이 다음 예외로 인해 실패했습니다. {1}"},  //$NON-NLS-1$
        { "unsupported.type.for.static.reln",
          "CWLAE0433E: 정적 검색 관계 {1} 및 {2} 역할에서 사용되는 {0} 값이 지원되지 않는 {3} 유형입니다."},  //$NON-NLS-1$
        { "neither.wps.nor.esb.is.enabled",
          "CWLAE0430E: 관계 서비스 WebSphere 공통 구성 모델(WCCM)에 대한 액세스가 실패했습니다."},  //$NON-NLS-1$
        { "attribute.name.not.match",
          "CWLAE0431E: 속성 이름 {0}이(가) {2} 역할에서 정의된 키 속성 {1}과(와) 일치하지 않습니다."},  //$NON-NLS-1$
        { "bo.type.not.expected",
          "CWLAE0434E: 비즈니스 오브젝트가 예상된 유형 {0}:{1}이(가) 아닙니다. {2}:{3} 유형입니다."},  //$NON-NLS-1$
        { "app.is.not.loose.config",
          "CWLAE0423I: {0}은(는) 느슨한 애플리케이션입니다."},  //$NON-NLS-1$
        { "app.is.loose.config",
          "CWLAE0422I: {0}은(는) 느슨한 애플리케이션입니다."},  //$NON-NLS-1$
        { "relationship.in.app.uninstalled",
          "CWLAE0425I: \"{0}\" 애플리케이션의 관계가 설치 취소되었습니다."},  //$NON-NLS-1$
        { "relationship.in.app.installed",
          "CWLAE0426I: \"{0}\" 애플리케이션의 관계가 설치되었습니다."},  //$NON-NLS-1$
        { "duplicate.relationship.instances",
          "CWLAE0413W: URL {0}의 관계 인스턴스 오브젝트가 {1} 관계를 참조하지만 인스턴스 ID가 이미 있습니다."},   //$NON-NLS-1$
        { "db.view.dropping",
          "CWLAE0502I: 데이터베이스에서 관계 런타임 테이블 뷰 {0}을(를) 제거합니다."},   //$NON-NLS-1$
        { "view.not.found",
          "CWLAE0500I: 관계 런타임 테이블 뷰 {0}이(가) 데이터베이스에 없습니다."},   //$NON-NLS-1$
        { "view.found",
          "CWLAE0501I: 데이터베이스 {0}에 뷰가 이미 있으므로 뷰가 현재 작성되지 않습니다."},   //$NON-NLS-1$
        { "db.view.creating",
          "CWLAE0503I: 데이터베이스 {0}에서 관계 런타임 테이블 뷰를 작성합니다."},   //$NON-NLS-1$
        { "unregistering.a.view",
          "CWLAE0504I: RELN_VIEW_META_T 테이블 {0}에서 뷰 메타데이터를 삭제합니다."},   //$NON-NLS-1$
        { "registering.a.view",
          "CWLAE0505I: RELN_VIEW_META_T 테이블 {0}에 뷰 메타데이터를 추가합니다."},   //$NON-NLS-1$
        { "missing.participant",
          "CWLAE0100I: {0} 관계, {1} 역할 및 {2} 값에 해당하는 참여자를 찾을 수 없습니다."},   //$NON-NLS-1$
        { "relationship.aggregated",
          "CWLAE0401I: {0} 관계가 캐시에 집적되었습니다."},   //$NON-NLS-1$
        { "role.aggregated",
          "CWLAE0402I: {0} 역할이 {1} 관계에 집적되었습니다."},   //$NON-NLS-1$
		{ "begin.to.create.runtime.schema",
		  "CWLAE0414I: 이 애플리케이션의 로드된 모든 관계 및 역할에 대한 런타임 스키마를 작성 중입니다."},   //$NON-NLS-1$
		{ "end.creating.runtime.schema",
		  "CWLAE0415I: 이 애플리케이션의 로드된 모든 관계 및 역할에 대한 스키마가 작성되었습니다."},   //$NON-NLS-1$
		{ "begin.to.load.all.relationships",
		  "CWLAE0404I: 이 애플리케이션에 있는 모든 관계 및 역할(.rel 및 .rol 파일)이 로드됩니다."},   //$NON-NLS-1$
		{ "end.loading.all.relationships",
		  "CWLAE0411I: 이 애플리케이션에서 모든 관계 및 역할이 로드되었습니다. "},   //$NON-NLS-1$
		{ "input.value.can.not.be.null",
		  "CWLAE0520E: {0} 역할의 입력 값이 널이 아닐 수 있습니다."},   //$NON-NLS-1$
		{ "invalid.instance.id",
		  "CWLAE0521E: 입력 인스턴스 ID {1}이(가) {0} 역할에 유효하지 않습니다."},   //$NON-NLS-1$
		{ "invalid.input.data.type",
		  "CWLAE0522E: 입력 값 {0}이(가) 유효하지 않은 유형입니다."},   //$NON-NLS-1$
		{ "grant.privilege.view",
		  "CWLAE0523W: 뷰를 작성할 수 없습니다."},   //$NON-NLS-1$
		{ "failed.create.file",
		  "CWLAE0524W: {0} 파일을 작성할 수 없습니다."},   //$NON-NLS-1$
		{ "failed.upgrade.file",
		  "CWLAE0525W: {0} 파일을 새 컨텐츠로 업그레이드할 수 없습니다."},   //$NON-NLS-1$
		{ "failed.create.backupfile",
		  "CWLAE0526W: {0} 백업 파일을 작성할 수 없습니다."},   //$NON-NLS-1$
		{ "failed.rename.file",
		  "CWLAE0527W: {0} 파일을 {1} 이름으로 바꿀 수 없습니다."},   //$NON-NLS-1$
		{ "recovery.cellwbi.file",
		  "CWLAE0531I: cell-wbi.xml 파일을 cell-wbi.xml.bak으로 복구할 수 있습니다."},   //$NON-NLS-1$
		{ "successfully.create.file",
		  "CWLAE0528I: {0} 파일이 작성되었습니다."},   //$NON-NLS-1$
		{ "successfully.upgrade.file",
		  "CWLAE0529I: {0} 파일이 업그레이드되었습니다."},   //$NON-NLS-1$
		{ "write.access.file",
		  "CWLAE0530W: {0} 파일에 쓰기 액세스가 없습니다."},   //$NON-NLS-1$
		{ "create.relationship.schema.success",
		  "CWLAE0532I: 모든 관계가 작성되었습니다."},   //$NON-NLS-1$
		{ "create.relationship.schema.failure",
		  "CWLAE0533I: 스키마-작성 실패로 인해 {0} 관계가 작성되지 않았습니다."},   //$NON-NLS-1$
		{ "drop.relationship.schema.begin",
		  "CWLAE0534I: {0} 관계에 대한 관계 데이터베이스 아티팩트 제거를 시작합니다."},   //$NON-NLS-1$
		{ "drop.relationship.schema.end",
		  "CWLAE0535I: {0} 관계에 대한 데이터베이스 아티팩트 제거를 완료했습니다."},   //$NON-NLS-1$
		{ "drop.relationship.schema.noexist",
		  "CWLAE0536E: 서버에서 {0} 관계를 찾을 수 없습니다."},   //$NON-NLS-1$
  };
}
