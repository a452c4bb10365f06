/*
 * Supplies the Korean text for event messages as a fixed table that maps each message key to a
 * localized template. A single static sorted map is filled once when the class initializes, and
 * getContents hands that same map to the MapResourceBundle base. Each key pairs a message
 * identifier with a Korean sentence. The sentence may carry named placeholders in braces, such as
 * {identifier} or {host}, for values supplied when an event is reported. The class keeps no
 * per-instance state, so every instance of the bundle shares the one map.
 */
package com.ibm.alps.event;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Korean variant of the event message bundle. It adds no fields or logic beyond exposing the
 * shared contents map, so adding or changing a message means editing only the map below.
 */
public class Resource_ko extends MapResourceBundle {

    /**
     * Returns the static map itself rather than a copy, so every call and every instance sees the
     * same entries. Anything that changes the returned map changes it for all callers in the
     * process.
     */
    @Override
    protected Map<String, String> getContents() {
        return contents;
    }

    /**
     * A TreeMap keeps entries sorted by the natural String order of the keys, so the order of the
     * put calls below has no effect on iteration. The anonymous subclass with an instance
     * initializer runs all the puts once, during static initialization of this class. Keys follow
     * one visible pattern: the FNX prefix, a two-letter group, a four-digit number and a final I,
     * W or E letter, for example FNXFD1013W. If a key were put twice, TreeMap would keep only the
     * later value.
     */
    static final Map<String, String> contents = new TreeMap<String, String>() {
        {
            // Uses an all-zero number in place of the usual group and number. The text describes a
            // placeholder element holding an empty message.
            put("FNX000000I", "이는 빈 Message 요소를 포함하는 TMSSource 요소의 플레이스홀더입니다.");
            put("FNXAE0001I", "네트워크 액세스 이벤트가 발견되었습니다. 자세한 내용은 이벤트 컨텐츠를 참조하십시오.");
            // Placeholders are names in braces, not numeric indexes, so a translated sentence may
            // place them in whatever order the grammar needs. This entry carries ten of them. Each
            // name must still match, letter for letter, the name supplied with the event.
            put("FNXAT0001I", "검역 규칙 {identifier} 는 유형 {type}, VLAN {vlanId}, 소스 {source}, 대상 {destination}, 페이로드 {payload}, 기간 {duration}과 {category}의 {object}에 의해 작성되었습니다.");
            put("FNXAT0002I", "검역 규칙 {identifier}가 만료되었습니다.");
            put("FNXAT0003I", "검역 규칙 {identifier}가 삭제되었습니다.");
            // Paired particle forms such as 이(가) and 과(와) are written out because the final sound
            // of the inserted value is not known when the template is written.
            put("FNXAT0004I", "검역 규칙 {identifier}이(가) 기간 연장 {extension}과(와) 함께 업데이트되었습니다.");
            put("FNXAT0005W", "{agent}에서 수신한 ATP 경보를 처리할 수 없습니다.");
            put("FNXDC0001E", "애플리케이션 데이터베이스 업데이트를 수행하는 중 오류가 발생했습니다.");
            put("FNXDC0002E", "애플리케이션 데이터베이스 업데이트 서버에 연결하는 중 오류가 발생했습니다.");
            put("FNXDC0003I", "자동 업데이트는 사용할 수 있지만 애플리케이션 또는 IP 신뢰도 데이터베이스에 대한 라이센스는 부여되지 않습니다.");
            put("FNXDC0004I", "URL 분류 데이터베이스가 손상되었습니다. 데이터베이스를 최신 버전으로 대체하고 있습니다.");
            put("FNXDC0005I", "웹 애플리케이션 분류 데이터베이스가 손상되었습니다. 데이터베이스를 최신 버전으로 대체하고 있습니다.");
            put("FNXDC0006I", "IP 평판 데이터베이스가 손상되었습니다. 데이터베이스를 최신 버전으로 대체하고 있습니다.");
            put("FNXDC0007I", "사용자 정의 URL 데이터베이스가 손상되었습니다. 데이터베이스를 최신 버전으로 대체하고 있습니다.");
            put("FNXFD1000E", "플로우 데이터 프로세스가 시작되지 않았습니다.");
            put("FNXFD1001W", "호스트 {host} 및 포트 {port}에서 원격 플로우 데이터 콜렉터에 대한 구성 세부사항을 올바른 IP 주소 및 포트 조합으로 변환할 수 없습니다.");
            put("FNXFD1002W", "플로우 데이터 컴포넌트가 호스트 {host} 및 포트 {port}에서 원격 플로우 데이터 콜렉터를 열 수 없습니다.");
            // {error} here holds a return code. The same name appears in FNXFD1008W and
            // FNXFD1010W, so renaming it in one template means the supplying code must use the new
            // spelling for that message.
            put("FNXFD1007W", "플로우 데이터 컴포넌트가 플로우 데이터 수집을 시작할 수 없습니다. 리턴 코드 = {error}.");
            put("FNXFD1008W", "플로우 데이터 컴포넌트가 원격 플로우 데이터 전송을 시작할 수 없습니다. 리턴 코드 = {error}.");
            put("FNXFD1009I", "로컬로 저장된 모든 플로우 데이터가 제거되었습니다.");
            put("FNXFD1010W", "로컬 스토리지에 현재 플로우 정보를 작성하는 중에 오류가 발생했습니다. 리턴 코드 = {error}.");
            put("FNXFD1011W", "로컬 플로우 데이터 스토리지를 집계 및 정리하는 중 오류가 발생했습니다.");
            put("FNXFD1013W", "일부 플로우 데이터 레코드를 원격 IPFIX 콜렉터에 보낼 수 없습니다. {count}개 플로우 레코드가 영향을 받습니다.");
            put("FNXFD1014W", "일부 플로우 데이터가 로컬 스토리지에서 업데이트되지 않았습니다. {count}개 플로우가 영향을 받습니다.");
            put("FNXFD1015E", "플로우 데이터 고급 튜닝 매개변수, {param}이(가) {value}의 올바르지 않은 값으로 설정되었습니다.");
            // These placeholder names are written in mixed case, such as {MaxDiskSize}, unlike the
            // lowercase names in most other entries. A translation must copy each name exactly as
            // it appears here.
            put("FNXPC0001I", "패킷 캡처 디스크 공간 할당량에 도달했습니다. 할당된 공간은 {MaxDiskSize}입니다. 사용된 공간은 {DiskSizeUsed}입니다.");
            put("FNXPC0002I", "패킷 캡처 파일 한계에 도달했습니다. 이 한계는 {MaxNumberOfFiles}입니다.");
            put("FNXPC0003I", "{FileName}에 대한 패킷 캡처 파일 크기 한계에 도달했습니다. 한계는 {MaxFileSize}입니다.");
            put("FNXPM0001E", "복구할 수 없는 오류가 발생했습니다.");
            put("FNXPM0002W", "분석 디먼에 자원 오류가 발생하고 이 분석 디먼이 다시 시작되었습니다.");
            put("FNXPM1001E", "PAM 고급 튜닝 매개변수 {param}이(가) 없습니다.");
            put("FNXPM1002W", "정적 PAM 고급 튜닝 매개변수 {param}이(가) 변경되었으며 분석 디먼이 다시 시작되었습니다.");
            put("FNXPM1003E", "PAM 고급 튜닝 매개변수, {param}이(가) {value}의 올바르지 않은 값으로 설정되었습니다.");
            put("FNXPM1004E", "PAM 고급 튜닝 매개변수 {param}이(가) 음수 값 {value}(으)로 설정되었으나 해당 매개변수에 부호가 없습니다.");
            put("FNXPM1005E", "PAM 고급 튜닝 매개변수 {param}의 {value} 값이 해당 매개변수에 허용되는 최소값보다 작습니다.");
            put("FNXPM1006E", "PAM 고급 튜닝 매개변수 {param}의 {value} 값이 해당 매개변수에 허용되는 최대값보다 큽니다.");
            put("FNXPM1007E", "보호 인터페이스에 올바른 IP가 없습니다.");
            put("FNXPY0001E", "네트워크 액세스 정책을 처리하는 중에 오류가 발견되었습니다. 문제점이 해결될 때까지 정책이 적용되지 않습니다.");
            put("FNXPY0002E", "SSL 복호화 정책을 처리하는 중에 오류가 발견되었습니다. 문제점이 해결될 때까지 정책이 적용되지 않습니다.");
            put("FNXPY0003E", "침입 방지 정책을 처리하는 중에 오류가 발견되었습니다. 문제점이 해결될 때까지 정책이 적용되지 않습니다.");
            put("FNXPY0004E", "IPS 이벤트 필터 정책을 처리하는 중에 오류가 발견되었습니다. 문제점이 해결될 때까지 정책이 적용되지 않습니다.");
            put("FNXPY0005E", "시스템 경보 정책을 처리하는 중에 오류가 발견되었습니다. 문제점이 해결될 때까지 정책이 적용되지 않습니다.");
            put("FNXPY0006E", "주소 오브젝트 그룹을 처리하는 중에 오류가 발견되었습니다. 문제점이 해결될 때까지 정책이 적용되지 않습니다.");
            put("FNXPY0007E", "애플리케이션 오브젝트 그룹을 처리하는 중에 오류가 발견되었습니다. 문제점이 해결될 때까지 정책이 적용되지 않습니다.");
            put("FNXPY0008E", "원격 ID 오브젝트를 처리하는 중에 오류가 발견되었습니다. 문제점이 해결될 때까지 정책이 적용되지 않습니다.");
            put("FNXPY0009W", "보호 인터페이스 정책에 지원되지 않는 속도/동시 작동 설정 {LinkMode}가 포함되어 있으며, 인터페이스의 경우 {Interface} 인터페이스가 자동으로 기본 설정됩니다.");
            put("FNXPY0010W", "우선순위가 {RulePriority}인 네트워크 액세스 정책에 일치 불가능한 주소가 있습니다.");
            put("FNXRS1001I", "원격 syslo 서버 {server}과(와)의 통신이 복원되었습니다.");
            put("FNXRS1002W", "이벤트를 원격 syslog 서버 {server}(으)로 보내는 중에 오류가 발생했습니다.  서버가 이벤트를 거부했습니다.");
            put("FNXRU0001E", "{ruleset}이(가) 복잡도로 인해 적용에 실패했습니다.");
            put("FNXRU0002E", "{ruleset}이(가) 사용 중인 IP 주소의 수로 인해 적용에 실패했습니다.");
            // Underscored names such as {src_addr} are whole placeholder names. The
            // comma-separated layout, with no space after some commas, is part of the stored text
            // and is kept exactly as written.
            put("FNXSI1001E", "규칙에 대한 SSL 복호화 실패: {rule},src_addr:{src_addr}, dest_addr:{dest_addr},src_port:{src_port}, dest_port:{dest_port},error:{error}");
            put("FNXSI1002I", "규칙에 대한 SSL 복호화 성공:{rule},src_addr:{src_addr}, dest_addr:{dest_addr},src_port:{src_port}, dest_port:{dest_port}.");
            put("FNXSY0001I", "네트워크 인터페이스 {interface}에서 링크가 작동합니다.");
            put("FNXSY0002I", "네트워크 인터페이스 {interface}에서 링크가 작동 중지됩니다.");
            put("FNXUA0006E", "사용자 ID 소프트웨어에서 구성을 다시 로드할 수 없습니다.");
            put("FNXUA0007E", "사용자 ID 소프트웨어에서 초기화 및 구성 프로세스를 완료할 수 없습니다.");
            put("FNXUA0008E", "사용자 ID 소프트웨어가 알 수 없는 상태입니다.");
            put("FNXUA0009E", "구성 단계 중에 발생한 통신 문제점 때문에 사용자 또는 그룹 이름을 포함하는 규칙 세트 배치 중에 오류가 발생했습니다.");
            put("FNXUA0100E", "사용자 ID 소프트웨어는 써드파티에서 로그온 이벤트를 수신하지만 시스템 오류로 사용자에 대한 활성 세션을 작성할 수 없습니다.");
            put("FNXUA0101E", "사용자 ID 소프트웨어는 써드파티에서 로그온 이벤트를 수신하지만 처리 오류로 사용자에 대한 활성 세션을 작성할 수 없습니다.");
            put("FNXUA0102E", "세션 테이블이 가득 찼습니다. 포털 또는 써드파티 로그온 이벤트를 통해 활성 세션을 작성할 수 없습니다.");
            put("FNXUA1000I", "원격 디렉토리 서버 구성 {config}에 대해 구성 테스트가 성공했습니다.");
            put("FNXUA1001E", "원격 디렉토리 서버 구성 {config}에 대해 구성 테스트가 실패했습니다.");
            put("FNXUA1002E", "다음 파일 시스템 오류 때문에 구성 테스트를 수행할 수 없습니다. {errStr}(시스템 오류 코드: {errCode}).");
            put("FNXUA1003I", "{config}에 대한 인증 체인 가져오기 확인에 성공했습니다.");
            put("FNXUA1004E", "{config}에 대한 인증서 체인 가져오기 검사에 실패했습니다.");
            put("FNXUA1005I", "{config}에 대한 구성 항목 구문 검사에 성공했습니다.");
            put("FNXUA1006E", "{config}에 대한 구성 항목 구문 검사에 실패했습니다.");
            put("FNXUA1007I", "구성 {config}에서 호스트 {host}에 대한 DNS 이름 확인(name resolution) 검사에 성공했습니다.");
            put("FNXUA1008E", "구성 {config}에서 호스트 {host}에 대한 DNS 이름 확인(name resolution) 검사에 실패했습니다.");
            put("FNXUA1009I", "원격 디렉토리 서버 구성 {config}에 대한 연결 설정 검사에 성공했습니다.");
            put("FNXUA1010E", "원격 디렉토리 서버 구성 {config}에 대한 연결 설정 검사에 실패했습니다.");
            put("FNXUA1011I", "검색 기준 {searchBase}에 대한 디렉토리 서버 항목 액세스 검사가 원격 디렉토리 서버 구성 {config}에 대해 성공했습니다.");
            put("FNXUA1012E", "검색 기준 {searchBase}에 대한 디렉토리 서버 항목 액세스 검사가 원격 디렉토리 서버 구성 {config}에 대해 실패했습니다.");
            put("FNXUA1013I", "원격 디렉토리 서버 구성 {config}에 대한 사용자 ID 구성 검사에 성공했습니다.");
            put("FNXUA1014E", "원격 디렉토리 서버 구성 {config}에 대한 사용자 ID 구성 검사에 실패했습니다.");
            put("FNXUA1015I", "원격 디렉토리 서버 구성 {config}에 대한 그룹 ID 구성 검사에 성공했습니다.");
            put("FNXUA1016E", "원격 디렉토리 서버 구성 {config}에 대한 그룹 ID 구성 검사에 실패했습니다.");
            put("FNXUA1017I", "원격 디렉토리 서버 구성 {config}에 대한 사용자 대 그룹 맵핑 구성 검사에 성공했습니다.");
            put("FNXUA1018E", "원격 디렉토리 서버 구성 {config}에 대한 사용자 대 그룹 맵핑 구성 검사에 실패했습니다.");
            put("FNXUA1019E", "원격 디렉토리 서버 구성 {config}에 대해 LDAP 클라이언트 라이브러리가 초기화하는 데 실패했습니다.");
            // The {errStr} and {errCode} pair recurs in FNXUA1002E and in several entries from
            // FNXUA1020E onward. It pairs a readable error description with a numeric code in
            // parentheses after it.
            put("FNXUA1020E", "원격 디렉토리 서버 {config}에서 다음 GSKit 오류로 인해 SSL 환경이 초기화하는 데 실패했습니다. {errStr}(GSKit 오류 코드: {errCode}).");
            put("FNXUA1021E", "원격 디렉토리 서버 {config}에 대한 연결이 Tivoli Directory Server 클라이언트 라이브러리 오류로 인해 TLS 연결로 업그레이드될 수 없습니다. {errStr} (오류 코드: {errCode}).");
            put("FNXUA1022E", "구성된 관리자 신임 정보를 사용한 원격 디렉토리 서버 {config}에 대한 인증이 다음 오류로 인해 실패했습니다. {errStr} (오류 코드: {errCode}).");
            put("FNXUA1023E", "원격 디렉토리 서버 {config}에 대한 익명 바인드가 다음 오류로 인해 실패했습니다. {errStr} (오류 코드: {errCode}).");
            put("FNXUA1024E", "원격 디렉토리 서버 {config}에서 ID 이름이 {user}인 사용자를 인증하는 중 오류가 발생했습니다. {errStr} (오류 코드: {errCode}).");
            put("FNXUA1025W", "디렉토리 서버 {config}의 결과에 리턴되는 DN {dn}의 항목이 구성된 이름 속성 {nameAttr}을(를) 포함하지 않습니다.");
            put("FNXUA1026E", "원격 디렉토리 서버 {config}에 대한 ID 이름을 검색하는 중 오류가 발생했습니다. {errStr} (오류 코드: {errCode}).");
            put("FNXUA1027E", "구성된 검색 기준 {searchBase}에 대한 항목을 원격 디렉토리 서버 {config}에서 찾을 수 없습니다.");
            put("FNXUA1028E", "디렉토리 서버 {config}에서 맵핑 검색 {searchFilter}의 결과에 리턴되는 항목, {dn}이(가) 구성된 이름 속성 {nameAttr}을(를) 포함하지 않습니다.");
            put("FNXUA1029W", "원격 디렉토리 서버 {config}에서 사용자 항목 {dn}이(가) 검색 필터 매개변수 {searchFilter}의 일부로 사용되는 속성 {mappedAttr}에 대한 값을 포함하지 않습니다.");
            // {idName} is named differently from the {user} used in nearby entries, so the two are
            // not interchangeable when the template is filled.
            put("FNXUA1030W", "원격 디렉토리 서버 {config}에 ID가 {idName}인 여러 항목이 있습니다. 이 ID는 정책에서 사용할 수 없습니다.");
            put("FNXUA1031E", "원격 디렉토리 서버 {config}에서 ID 검색 {searchFilter}과(와) 일치하는 항목을 찾지 못했습니다.");
            put("FNXUA1032E", "원격 디렉토리 서버 {config}에서 이름 속성 {attribute}에 포함된 ID 검색 {searchFilter}과(와) 일치하는 항목이 없습니다.");
            put("FNXUA1033E", "사용자 {user}이(가) 원격 디렉토리 서버 {config}에 없으므로 맵핑 검사를 수행할 수 없습니다.");
            put("FNXUA1034W", "맵핑 검사가 원격 디렉토리 서버 {config}에서 사용자 {user}에 대한 그룹을 찾을 수 없습니다.");
            put("FNXUA1035E", "원격 디렉토리 서버 {config} 검색 중 오류가 발생했습니다. {errStr} (오류 코드: {errCode}).");
            put("FNXUA1036E", "원격 디렉토리 서버 {config}에 대해 구성된, 매개변수화된 검색 필터, {filter}이(가) 잘못 구성된 매개변수를 포함합니다.");
            put("FNXUA1037E", "원격 디렉토리 서버 {config}에 대해 구성된, 매개변수화된 검색 필터, {filter}이(가) 매개변수화된 여러 속성 이름을 포함하는 검색 절을 포함합니다. 각 검색 절은 최대 한 개의 매개변수화된 속성을 포함할 수 있습니다.");
            // The parentheses in single quotes are literal text in a Korean sentence that
            // describes how a search clause is written. They are not placeholders; only the
            // brace-enclosed names {config}, {filter} and {param} are.
            put("FNXUA1038E", "원격 디렉토리 서버 {config}에 대해 구성된 검색 필터 {filter}에서, 매개변수 {param}이(가) 올바르게 구성된 검색 절에 포함되지 않습니다. 검색 절은 여는 소괄호 '('로 시작하고 닫는 소괄호 ')'로 종료됩니다.");
            put("FNXUA1039E", "원격 디렉토리 서버 {config}에 대해 구성된, 매개변수화된 검색 필터, {filter}이(가) 빈 매개변수 이름을 포함합니다.");
            put("FNXUA1040E", "원격 디렉토리 서버 {config}에 대해 구성된, ID 검색 정의, {filter}이(가) 소괄호로 묶이지 않았습니다.");
            // Carries three counts and one list: {resultCount}, {maxCount}, {displayedCount} and
            // {results}. For example, 25 results against a requested maximum of 100, with the
            // first 10 shown, fill the counts as 25, 100 and 10, and {results} holds those 10
            // entries.
            put("FNXUA1041I", "ID 검색에서 {resultCount}개 항목을 리턴했습니다(요청된 최대 {maxCount} 가운데). 첫 번째 {displayedCount} 항목은 {results}입니다.");
            put("FNXUA1042I", "사용자 {user}에 대한 사용자 대 그룹 맵핑 조작에서 다음 그룹을 리턴했습니다. {groups}.");
            // {interface} names the operator's interface and {operation} the kind of change
            // applied. The same four-name pattern of interface, user, file and operation recurs in
            // the failure text of FNXUA1044E.
            put("FNXUA1043I", "{interface} 운영자, {user}이(가) 로컬 사용자 데이터베이스 아카이브 파일, {file}을(를) 사용하여 구성 변경을 적용했습니다. 이 변경은 {operation} 조작으로 적용되었습니다.");
            put("FNXUA1044E", "{interface} 운영자, {user}이(가) 로컬 사용자 데이터베이스 아카이브 파일, {file}에서 구성 변경을 적용하려는 시도에 실패했습니다. 적용된 이 변경은 {operation} 조작이었습니다.");
            put("FNXUA1045I", "{interface} 운영자, {user}이(가) 로컬 사용자 데이터베이스 아카이브 파일, {file}을(를) 업로드했습니다.");
            // Unlike the upload success message, this failure text has no {file} placeholder, so
            // no file name is inserted even if one is supplied.
            put("FNXUA1046E", "{interface} 운영자, {user}이(가) 로컬 데이터베이스 아카이브 파일을 업로드하려는 시도에 실패했습니다.");
            put("FNXUA1047I", "{interface} 운영자, {user}이(가) 로컬 사용자 데이터베이스 아카이브 파일, {file}을(를) 다운로드했습니다.");
            // Last entry in the block. Because the map sorts by key, a new message could be put
            // anywhere here, but keeping the puts in key order lets the source match the iteration
            // order.
            put("FNXUA1048E", "{interface} 운영자, {user}이(가) 로컬 데이터베이스 아카이브 파일을 다운로드하려는 시도에 실패했습니다.");
        }
    };
}
