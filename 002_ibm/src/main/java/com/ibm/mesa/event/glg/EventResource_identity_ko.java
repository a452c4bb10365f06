/*
 * Supplies Korean text for appliance event messages as a fixed lookup table keyed by message ID. A
 * sorted map is filled once, when the class is initialized, by a block of put calls. The
 * overridden getContents hands that same map to the MapResourceBundle base type whenever it is
 * called. Each value is a message template stored verbatim: placeholders in braces such as
 * {interface} and {user} are left unreplaced, so filling them in falls to whoever reads the map.
 * Nothing in this class writes to the map after initialization.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * The _ko suffix follows the Java resource-bundle naming pattern for a Korean-language variant.
 * The class has no instance state, so every instance shares the one static map.
 */
public class EventResource_identity_ko extends MapResourceBundle {
	/**
	 * Returns the shared static map itself rather than a copy, so repeated calls yield the
	 * identical object holding all 248 entries.
	 */
	@Override
	protected Map<String, String> getContents() {
		// The field is already fully populated when this runs, because static initialization of
		// the class completes before any instance method can be called.
		return contents;
	}

	/**
	 * An anonymous TreeMap subclass whose instance-initializer block runs the put calls below in
	 * source order. TreeMap keeps keys in natural String order. Because each ID is CWSVA followed
	 * by four zero-padded digits, that order matches numeric order: CWSVA0099E sorts before
	 * CWSVA0100I, since '0' is less than '1' at the first digit where they differ. The final
	 * modifier fixes only the reference. A put on a key that already exists would replace its
	 * value rather than add a second entry.
	 */
	static final Map<String, String> contents = new TreeMap<String, String>() {
		{
			// In the Java source, \\n yields two characters, a backslash and an n, not a line
			// break. The stored value keeps them literally, so turning them into line breaks is up
			// to the code that displays the text. The leading space is also part of the value.
			put("CWSVA0001I", " 펌웨어 이미지를 설치하려 합니다. 이 설치 프로세스로 인해\\n하드 디스크가 지워지고 기존의 모든 데이터가 사라집니다. \\n\\n계속하려면 'yes'를 입력하십시오.");
			// Keys 0002 and 0006 map to identical Korean text. They remain separate entries
			// because lookup is by exact key, not by text.
			put("CWSVA0002I", " 설치 매체에서 이미지를 찾을 수 없습니다.");
			put("CWSVA0003I", " 설치 매체를 마운트 해제하십시오. 그런 다음 Enter 키를 눌러\\n어플라이언스를 재부팅하십시오.");
			put("CWSVA0004I", " 펌웨어 이미지가 설치되었습니다.");
			put("CWSVA0005I", " 펌웨어 이미지를 설치할 수 없습니다.");
			put("CWSVA0006I", " 설치 매체에서 이미지를 찾을 수 없습니다.");
			put("CWSVA0007I", " 설치 매체에 둘 이상의 이미지가 있습니다.");
			put("CWSVA0008I", " 현재 루트 파티션을 판별할 수 없습니다.");
			put("CWSVA0009I", " 지정된 대상 파티션이 올바르지 않습니다.");
			put("CWSVA0010I", " 설치 이미지의 서명을 확인하는 데 실패했습니다.");
			put("CWSVA0011I", " 설치 중에 작성된 임시 파일을 제거하는 데 실패했습니다.");
			put("CWSVA0012I", " 루프백 디바이스를 초기화하는 데 실패했습니다.");
			put("CWSVA0013I", " 펌웨어 아카이브를 추출하는 데 실패했습니다.");
			put("CWSVA0014I", " 실행 중인 하드웨어를 올바르게 판별하는 데 사용되는 파일을 찾는 데 실패했습니다.");
			put("CWSVA0015I", " 실행 중인 하드웨어를 발견하는 데 실패했습니다.");
			// Entries 0016 through 0027 are in-progress status texts ending in an ellipsis, and
			// 0028 reports the scripts finishing. The map keeps them in key order only and implies
			// no sequence of events.
			put("CWSVA0016I", " 보조 파티션 작성 중...");
			put("CWSVA0017I", " 파티션 포맷 중...");
			put("CWSVA0018I", " 펌웨어 이미지 설치 중...");
			put("CWSVA0019I", " 설치 후 작업 태스크 처리 중...");
			// First entry with named placeholders. The marker 이(가) writes both Korean subject
			// particles, so the sentence reads acceptably whatever name replaces {user}.
			// Replacement must match the whole token, braces included.
			put("CWSVA0020I", " 설치 이미지 서명을 검증했습니다.");
			put("CWSVA0021I", " 디스크 파티셔닝 중...");
			put("CWSVA0022I", " 디스크에서 부트 파티션 포맷 중...");
			put("CWSVA0023I", " 디스크 부트 로더 구성 중...");
			put("CWSVA0024I", " 스왑 파티션 포맷 중...");
			put("CWSVA0025I", " 팩토리 기본 정책 저장 중...");
			put("CWSVA0026I", " 하드웨어 특정 설정 설치 중...");
			put("CWSVA0027I", " 설치 후 작업 스크립트 시작 중...");
			put("CWSVA0028I", " 설치 후 작업 스크립트 완료");
			put("CWSVA0029I", " 설치 완료. 부팅 매체를 제거하고 어플라이언스를 재부팅하십시오.");
			put("CWSVA0030I", " IBM Security Identity Manager 서버가 시작되었습니다.");
			put("CWSVA0031I", " IBM Security Identity Manager 서버가 중지되었습니다.");
			put("CWSVA0032I", " 클러스터 관리자 서버가 시작되었습니다.");
			put("CWSVA0033I", " 클러스터 관리자 서버가 중지되었습니다.");
			put("CWSVA0034I", " IBM Security Directory Integrator 서버가 시작되었습니다.");
			put("CWSVA0035I", " IBM Security Directory Integrator 서버가 중지되었습니다.");
			put("CWSVA0036I", " {interface} 운영자, {user}이(가) IBM Security Directory Server를 구성했습니다.");
			put("CWSVA0037I", " {interface} 운영자, {user}이(가) IBM Security Directory Server를 다시 구성했습니다.");
			put("CWSVA0038I", " {interface} 운영자, {user}이(가) IBM Security Directory Server를 구성 해제했습니다.");
			put("CWSVA0039I", " {interface} 운영자, {user}이(가) 데이터베이스 서버를 구성했습니다.");
			put("CWSVA0040I", " {interface} 운영자, {user}이(가) 데이터베이스 서버를 다시 구성했습니다.");
			put("CWSVA0041I", " {interface} 운영자, {user}이(가) 데이터베이스 서버를 구성 해제했습니다.");
			put("CWSVA0042I", " 인증서 업로드를 완료했습니다.");
			put("CWSVA0043I", " {interface} 운영자, {user}이(가) 메일 서버를 구성했습니다.");
			put("CWSVA0044I", " {interface} 운영자, {user}이(가) 메일 서버를 다시 구성했습니다.");
			put("CWSVA0045I", " {interface} 운영자, {user}이(가) 메일 서버를 구성 해제했습니다.");
			// The trailing space after the sentence is kept in the value, along with the leading
			// one, so callers that compare message text exactly see both.
			put("CWSVA0046I", " {feedfile} 피드 파일 업로드를 완료했습니다. ");
			put("CWSVA0047I", " {feedfile} 피드 파일 삭제를 완료했습니다. ");
			put("CWSVA0048I", " {interface} 운영자, {user}이(가) 외부 사용자 레지스트리를 구성했습니다.");
			put("CWSVA0049I", " {interface} 운영자, {user}이(가) 외부 사용자 레지스트리를 다시 구성했습니다.");
			// The percent sign and the threshold number are literal text here, not placeholders,
			// so no value is substituted into this message.
			put("CWSVA0050I", " {interface} 운영자, {user}이(가) 싱글 사인온을 구성했습니다.");
			// Unlike most values, this one has no leading space. The stored strings therefore do
			// not share a uniform prefix, and any caller that strips or expects one must handle
			// both forms.
			put("CWSVA0051I", " {interface} 운영자, {user}이(가) 싱글 사인온을 다시 구성했습니다.");
			put("CWSVA0052I", " {interface} 운영자 {user}이(가) {customfile} 파일을 업로드했습니다.");
			put("CWSVA0053I", " {property} 특성이 추가되었습니다.");
			put("CWSVA0054I", " 구성 파일 {customfile}이(가) 삭제되었습니다.");
			put("CWSVA0055I", " {property} 특성이 수정되었습니다.");
			put("CWSVA0056I", " {library} 라이브러리가 업로드되었습니다.");
			put("CWSVA0057I", " 라이브러리 및 워크플로우 확장이 수정되었습니다.");
			put("CWSVA0059I", " {interface} 운영자 {user}이(가) {customfile} 사용자 정의 파일을 삭제했습니다.");
			// Holds two distinct placeholders, {user} and {user_admin}. Replacing the exact token
			// {user}, closing brace included, leaves {user_admin} intact. Matching on the prefix
			// {user without the brace would also hit the second token.
			put("CWSVA0060I", " 애플리케이션 서버 인증서를 업로드했습니다.");
			put("CWSVA0061I", " 이는 모니터링 메시지입니다.");
			put("CWSVA0062I", " {interface} 운영자, {user}이(가) HTTP 라우팅을 중지했습니다.");
			put("CWSVA0063I", " HTTP 라우팅을 시작하십시오.");
			put("CWSVA0064I", " {interface} 운영자, {user}이(가) 인증서를 가져왔습니다.");
			put("CWSVA0065I", " {interface} 운영자, {user}이(가) 인증서 가져오기에 실패했습니다.");
			// The letter after the digits is part of the key. A lookup for CWSVA0081I finds
			// nothing, while CWSVA0081W returns this text; TreeMap.get returns null for an absent
			// key.
			put("CWSVA0066I", " 메모리 활용도가 80%를 넘습니다.");
			put("CWSVA0067I", "시스템 CPU 활용도가 90%를 넘습니다.");
			put("CWSVA0068I", " 사용자 CPU 활용도가 90%를 넘습니다.");
			put("CWSVA0069I", " IBM Security Directory 서버가 중지되었습니다.");
			// E-suffixed keys begin here and mostly carry failure texts, but the letter is not
			// tied to the wording: 0005 and 0078 also report failures yet end in I.
			put("CWSVA0070I", " 데이터베이스 서버가 중지되었습니다.");
			put("CWSVA0071I", " {server} 서버가 중지되었습니다.");
			put("CWSVA0072I", "{interface} 운영자, {user}이(가) 가상 어플라이언스에서 로그아웃했습니다.");
			put("CWSVA0073I", "{interface} 운영자, {user}이(가) 가상 어플라이언스에 로그인했습니다.");
			put("CWSVA0074I", "클러스터 멤버 노드가 제거되었습니다.");
			put("CWSVA0075I", "{interface} 운영자, {user}이(가) 사용자 {user_admin}의 비밀번호를 변경했습니다.");
			put("CWSVA0076I", "{interface} 운영자, {user}이(가) 세션 제한시간을 업데이트했습니다.");
			put("CWSVA0077I", "IBM Security Identity Manager 서버 모니터링 구성이 완료되었습니다.");
			put("CWSVA0078I", "로그 롤오버 구성에 실패했습니다.");
			put("CWSVA0079I", "로그 롤오버 구성을 완료했습니다.");
			put("CWSVA0080I", "{interface} 운영자, {user}이(가) 클러스터 멤버 노드를 클러스터에 다시 연결했습니다.");
			put("CWSVA0081W", " 스냅샷 작성에 필요한 정보를 찾을 수 없습니다.");
			// {interface} and {interfaceId} are separate tokens. Per the surrounding text, the
			// first qualifies the operator and the second names the interface whose application
			// address changed.
			put("CWSVA0082I", "{interface} 운영자, {user}이(가) 인터페이스 {interfaceId}에 대한 애플리케이션 인터페이스 주소를 추가했습니다.");
			put("CWSVA0083I", "{interface} 운영자, {user}이(가) 인터페이스 {interfaceId}에 대한 애플리케이션 인터페이스 주소를 편집했습니다.");
			put("CWSVA0084I", "{interface} 운영자, {user}이(가) 인터페이스 {interfaceId}에 대한 애플리케이션 인터페이스 주소를 삭제했습니다.");
			put("CWSVA0085E", " IBM Security Directory 서버 구성 시도에 실패했습니다.");
			put("CWSVA0086E", " {interface} 운영자, {user}이(가) IBM Security Directory Server 다시 구성을 시도했지만 실패했습니다.");
			put("CWSVA0087E", " IBM Security Directory 서버 재구성 시도에 실패했습니다.");
			put("CWSVA0088I", " {interface} 운영자, {user}이(가) IBM Security Identity Governance and Intelligence 서버를 시작했습니다.");
			put("CWSVA0089I", " {interface} 운영자, {user}이(가) IBM Security Identity Governance and Intelligence 서버를 중지했습니다.");
			put("CWSVA0090I", " {interface} 운영자, {user}이(가) 로깅 구성을 저장했습니다.");
			// Uses {certType} and {storeName} in addition to the operator and user tokens. Entry
			// 0092 below reuses {storeName} without {certType}.
			put("CWSVA0091I", "{interface} 운영자, {user}이(가) 인증서 {certType}을(를) {storeName} 인증서 저장소로 가져왔습니다.");
			put("CWSVA0092I", "{interface} 운영자, {user}이(가) 인증서를 {storeName} 인증서 저장소에서 제거했습니다.");
			put("CWSVA0093I", "{interface} 운영자, {user}이(가) {settingsfile} 패키지에서 가져온 설정을 적용했습니다.");
			put("CWSVA0094E", "{interface} 운영자, {user}이(가) {settingsfile} 패키지에서 가져온 설정을 적용하는 데 실패했습니다.");
			put("CWSVA0095I", " 데이터베이스 서버 구성이 완료되었습니다.");
			put("CWSVA0096I", " 데이터베이스 서버 재구성이 완료되었습니다.");
			put("CWSVA0097I", " 데이터베이스 서버 구성 해제가 완료되었습니다.");
			put("CWSVA0098I", "{interface} 운영자 {user}이(가) 내보내기 패키지 {settingsfile}을(를) 작성했습니다.");
			put("CWSVA0099E", "{interface} 운영자, {user}이(가) 내보내기 패키지를 작성하는 데 실패했습니다.");
			put("CWSVA0100I", "{interface} 운영자, {user}이(가) {settingsfile} 패키지의 마이그레이션 설정을 적용했습니다.");
			put("CWSVA0101E", "{interface} 운영자, {user}이(가) {settingsfile} 패키지의 마이그레이션 설정을 적용하는 데 실패했습니다.");
			put("CWSVA0102I", "기본 인증서가 대체되었습니다.");
			put("CWSVA0103I", "{interface} 운영자 {user}이(가) {customfile} 폴더를 작성했습니다.");
			put("CWSVA0104I", "{interface} 운영자 {user}이(가) {customfile} 폴더를 삭제했습니다.");
			put("CWSVA0105E", " {interface} 운영자, {user}이(가) 데이터베이스 서버를 구성하는 데 실패했습니다.");
			put("CWSVA0106E", " {interface} 운영자, {user}이(가) 데이터베이스 서버를 다시 구성하는 데 실패했습니다.");
			put("CWSVA0107E", " {interface} 운영자, {user}이(가) 데이터베이스 서버를 구성 해제하는 데 실패했습니다.");
			put("CWSVA0108I", " {ipAddr}에 대한 호스트 레코드가 작성되었습니다.");
			put("CWSVA0109E", " {ipAddr}에 대한 호스트 레코드가 작성되지 않았습니다.");
			put("CWSVA0110I", " 호스트 이름 {hostname}이(가) 호스트 레코드에 추가되었습니다.");
			put("CWSVA0111E", " 호스트 이름 {hostname}이(가) 호스트 레코드에 추가되지 않았습니다.");
			put("CWSVA0112I", " 호스트 파일 항목이 삭제되었습니다.");
			put("CWSVA0113E", " 호스트 파일 항목이 삭제되지 않았습니다.");
			put("CWSVA0114I", " 관리자 비밀번호가 변경되었습니다.");
			put("CWSVA0115E", " {interface} 운영자, {user}이(가) 관리자 비밀번호를 변경하는 데 실패했습니다.");
			put("CWSVA0116I", "{interface} 운영자, {user}이(가) 클러스터 멤버 노드 {node}을(를) 제거했습니다.");
			put("CWSVA0117I", "{interface} 운영자, {user}이(가) 클러스터 멤버 노드를 작성했습니다.");
			put("CWSVA0118I", "{interface} 운영자, {user}이(가) 로컬 관리 인터페이스를 다시 시작했습니다. ");
			put("CWSVA0119I", "{interface} 운영자, {user}이(가) LMI 인증서를 다시 생성했습니다. ");
			put("CWSVA0120I", "{interface} 운영자, {user}이(가) Identity Brokerage 제공자를 구성했습니다. ");
			put("CWSVA0121E", " {interface} 운영자, {user}이(가) OpenID Connect 제공자 구성을 시도했지만 실패했습니다.");
			put("CWSVA0122E", " {interface} 운영자, {user}이(가) OpenID Connect 제공자 다시 구성을 시도했지만 실패했습니다.");
			put("CWSVA0123E", " {interface} 운영자, {user}이(가) OpenID Connect 제공자 구성 해제를 시도했지만 실패했습니다.");
			put("CWSVA0124I", " {interface} 운영자, {user}이(가) OpenID Connect 제공자를 구성했습니다.");
			put("CWSVA0125I", " {interface} 운영자, {user}이(가) OpenID Connect 제공자를 다시 구성했습니다.");
			put("CWSVA0126I", " {interface} 운영자, {user}이(가) OpenID Connect 제공자를 구성 해제했습니다.");
			put("CWSVA0127I", " {interface} 운영자, {user}이(가) PostgreSQL 서버를 시작했습니다.");
			put("CWSVA0128I", " {interface} 운영자, {user}이(가) PostgreSQL 서버를 중지했습니다.");
			put("CWSVA0129I", " PostgreSQL 서버가 다시 시작되었습니다.");
			put("CWSVA0130E", " {interface} 운영자, {user}이(가) PostgreSQL 서버를 시작하는 데 실패했습니다.");
			// Placeholder names are case-sensitive literal text. These entries use {Name} with a
			// capital N, while others use lowercase names such as {file} or {node}, so
			// substitution keyed on the name must match case exactly.
			put("CWSVA0131I", " {interface} 운영자, {user}이(가) IBM Security Directory Integrator 서버 {Name}을(를) 시작했습니다.");
			put("CWSVA0132I", " {interface} 운영자, {user}이(가) IBM Security Directory Integrator 서버 {Name}을(를) 중지했습니다.");
			put("CWSVA0133I", " {interface} 운영자, {user}이(가) IBM Security Directory Integrator 서버 {Name}을(를) 다시 시작했습니다.");
			put("CWSVA0134I", " {interface} 운영자, {user}이(가) IBM Security Directory Integrator 서버 {Name}을(를) 추가했습니다.");
			put("CWSVA0135I", " {interface} 운영자, {user}이(가) IBM Security Directory Integrator 서버 {Name}을(를) 업데이트했습니다.");
			put("CWSVA0136I", " {interface} 운영자, {user}이(가) IBM Security Directory Integrator 서버 {Name}을(를) 제거했습니다.");
			put("CWSVA0137I", " 서버 {Name}에 대한 코어 덤프가 생성되었습니다.");
			put("CWSVA0138I", " 코어 덤프 파일 {Name}이(가) 삭제되었습니다.");
			put("CWSVA0139I", " {interface} 운영자, {user}이(가) 복제를 구성했습니다.");
			put("CWSVA0140I", " {interface} 운영자, {user}이(가) 복제를 구성 해제했습니다.");
			// Two values go into one message: {Name} for the mount point and {Point} for the local
			// directory it is attached to, as the surrounding Korean text states.
			put("CWSVA0141I", "{interface} 운영자, {user}이(가) NFS 마운트 포인트 {Name}을(를) 로컬 디렉토리 {Point}에 추가했습니다.");
			put("CWSVA0142I", " {interface} 운영자, {user}이(가) NFS 마운트 포인트 {Name}을(를) 로컬 디렉토리 {Point}에 업데이트했습니다.");
			put("CWSVA0143I", " {interface} 운영자, {user}이(가) NFS 마운트 포인트 {Name}을(를) 로컬 디렉토리 {Point}에서 삭제했습니다.");
			put("CWSVA0144I", " {interface} 운영자, {user}이(가) 로컬 데이터베이스 서버를 다시 설정했습니다.");
			put("CWSVA0145I", " 로컬 데이터베이스 서버 구성이 완료되었습니다.");
			put("CWSVA0146I", " {interface} 운영자, {user}이(가) Postgres DB 관리 비밀번호를 변경했습니다.");
			put("CWSVA0147I", " {interface} 운영자, {user}이(가) Postgres DB 사용자 비밀번호를 변경했습니다.");
			put("CWSVA0148E", " {interface} 운영자, {user}이(가) Postgres DB 관리 비밀번호를 변경하는 데 실패했습니다.");
			put("CWSVA0149E", " {interface} 운영자, {user}이(가) Postgres DB 사용자 비밀번호를 변경하는 데 실패했습니다.");
			put("CWSVA0150E", " {interface} 운영자, {user}이(가) 호스트 레코드를 작성하는 데 실패했습니다.");
			put("CWSVA0151I", " {interface} 운영자, {user}이(가) 호스트 레코드를 작성했습니다.");
			put("CWSVA0152E", " {interface} 운영자, {user}이(가) 호스트 레코드를 업데이트하는 데 실패했습니다.");
			put("CWSVA0153I", " {interface} 운영자, {user}이(가) 호스트 레코드를 업데이트했습니다.");
			put("CWSVA0154E", " {interface} 운영자, {user}이(가) 호스트 레코드를 삭제하는 데 실패했습니다.");
			put("CWSVA0155I", " {interface} 운영자, {user}이(가) 호스트 레코드를 삭제했습니다.");
			put("CWSVA0156I", " {interface} 운영자, {user}이(가) SDI 인스턴스 {instancename}에 대한 IBM Security Directory Integrator 어댑터 {adaptername}을(를) 설치했습니다.");
			put("CWSVA0157I", " {interface} 운영자, {user}이(가) SDI 인스턴스 {instancename}에 대한 IBM Security Directory Integrator 어댑터 {adaptername}을(를) 삭제했습니다.");
			// Carries five placeholders, as do 0159 and 0160. Each token needs its own replacement
			// for the sentence to read fully.
			put("CWSVA0158I", " {interface} 운영자, {user}이(가) SDI 인스턴스 {instancename}에 대한 {propertyfile} 파일의 IBM Security Directory Integrator 특성 {propertyname}을(를) 추가했습니다.");
			put("CWSVA0159I", " {interface} 운영자, {user}이(가) SDI 인스턴스 {instancename}에 대한 {propertyfile} 파일의 IBM Security Directory Integrator 특성 {propertyname}을(를) 업데이트했습니다.");
			put("CWSVA0160I", " {interface} 운영자, {user}이(가) SDI 인스턴스 {instancename}에 대한 {propertyfile} 파일의 IBM Security Directory Integrator 특성 {propertyname}을(를) 삭제했습니다.");
			put("CWSVA0161I", "{interface} 운영자, {user}이(가) NFS 마운트 포인트 {nfsMountPoint}로의 Postgres 데이터베이스 이동을 완료했습니다.");
			put("CWSVA0162E", " {interface} 운영자, {user}이(가) NFS 마운트 포인트 {nfsMountPoint}로의 Postgres 데이터베이스 이동을 완료하는 데 실패했습니다.");
			put("CWSVA0163I", "{interface} 운영자, {user}이(가) 장애 조치 조작을 완료했습니다.");
			put("CWSVA0164E", " {interface} 운영자, {user}이(가) 장애 조치 조작을 완료하는 데 실패했습니다.");
			put("CWSVA0165I", "{interface} 운영자, {user}이(가) 장애 복구 조작을 완료했습니다.");
			put("CWSVA0166E", " {interface} 운영자, {user}이(가) 장애 복구 조작을 완료하는 데 실패했습니다.");
			put("CWSVA0167E", " {interface} 운영자, {user}이(가) PostgreSQL 서버를 중지하는 데 실패했습니다.");
			put("CWSVA0168I", "{interface} 운영자, {user}이(가) Java 보안 정책 jar {policyJar}을(를) 업로드했습니다.");
			put("CWSVA0169I", " {interface} 운영자, {user}이(가) Java 보안 정책 jar {policyJar}을(를) 복원했습니다.");
			put("CWSVA0170I", " {interface} 운영자, {user}이(가) 서버 {Name}에 대한 Javacore 파일을 생성했습니다.");
			put("CWSVA0171I", " {interface} 운영자, {user}이(가) 서버 {Name}에 대한 Javacore 및 코어 덤프 파일을 생성했습니다.");
			put("CWSVA0172I", " {interface} 운영자 {user}이(가) 파일 {Name}을(를) 삭제했습니다.");
			put("CWSVA0173I", " {interface} 운영자, {user}이(가) LMI 인증을 구성했습니다.");
			put("CWSVA0174I", " {interface} 운영자, {user}이(가) LMI 인증을 다시 구성했습니다.");
			put("CWSVA0175I", " {interface} 운영자, {user}이(가) LMI 인증을 구성 해제했습니다.");
			put("CWSVA0176I", " {interface} 운영자, {user}이(가) PostgreSQL 사용 SSL 조작을 완료했습니다.");
			put("CWSVA0177I", " {interface} 운영자, {user}이(가) PostgreSQL 사용 안함 SSL 조작을 완료했습니다.");
			put("CWSVA0178I", " {interface} 운영자 {user}이(가) {customfile} 사용자 정의 파일을 복원했습니다.");
			put("CWSVA0179I", " {interface} 운영자, {user}이(가) 멤버 노드를 보조 노드로 승격했습니다.");
			put("CWSVA0180I", " {interface} 운영자, {user}이(가) 보조 노드를 기본 노드로 승격했습니다.");
			put("CWSVA0181I", " {interface} 운영자, {user}이(가) BiDi 특성을 업데이트했습니다.");
			put("CWSVA0182E", " {interface} 운영자, {user}이(가) BiDi 특성을 업데이트하는 데 실패했습니다.");
			put("CWSVA0183E", "권한 없는 사용자 {user}에 대한 로그인이 거부되었습니다.");
			put("CWSVA0184E", "{user} 사용자가 가상 어플라이언스 {interface}에 로그인하는 데 실패했습니다.");
			put("CWSVA0185I", " {interface} 운영자, {user}이(가) JDBC 드라이버 {driver_jar}을(를) 업데이트했습니다.");
			// {component}/{logfile} places two tokens around a literal slash, so one path-like
			// value is built from two substitutions.
			put("CWSVA0186E", " {interface} 운영자, {user}이(가) JDBC 드라이버 {driver_jar}을(를) 업데이트하는 데 실패했습니다.");
			put("CWSVA0187I", " {interface} 운영자, {user}이(가) JDBC 드라이버를 기본값으로 복원했습니다.");
			put("CWSVA0188E", " {interface} 운영자, {user}이(가) JDBC 드라이버를 기본값으로 복원하는 데 실패했습니다.");
			put("CWSVA0189I", " {interface} 운영자, {user}이(가) 로그 전달자를 구성했습니다.");
			put("CWSVA0190I", " {interface} 운영자, {user}이(가) 로그 전달자를 재구성했습니다.");
			put("CWSVA0191I", " {interface} 운영자, {user}이(가) 로그 전달자를 구성 해제했습니다.");
			put("CWSVA0192E", " {interface} 운영자, {user}이(가) 로그 전달자를 구성하는 데 실패했습니다.");
			put("CWSVA0193I", " {interface} 운영자 {user}이(가) {file} 펌웨어 파일을 삭제했습니다.");
			put("CWSVA0194I", " {interface} 운영자 {user}이(가) USB 디바이스에서 {file} 펌웨어 파일을 전송했습니다.");
			put("CWSVA0195I", " {interface} 운영자 {user}이(가) 비활성 파티션으로 {file} 펌웨어 업데이트를 설치했습니다.");
			put("CWSVA0196I", "{interface} 운영자, {user}이(가) PostgreSQL 관리 콘솔에 PostgreSQL 사용자 로그인을 수행했습니다.");
			put("CWSVA0197I", " {interface} 운영자, {user}이(가) FFDC 로그 파일을 지웠습니다.");
			put("CWSVA0198I", " {interface} 운영자, {user}이(가) 보안 프로토콜 및 보안 암호 스위트를 기본값으로 다시 설정했습니다.");
			put("CWSVA0199I", " {interface} 운영자, {user}이(가) 사용 설정한 모든 보안 암호 스위트를 지웠습니다.");
			put("CWSVA0200I", "{interface} 운영자, {user}이(가) Java 보안 정책 jar를 기본 버전으로 복원했습니다.");
			put("CWSVA0201I", "{interface} 운영자, {user}이(가) {component}/{logfile} 파일의 로그를 지웠습니다.");
			put("CWSVA0202I", "{interface} 운영자, {user}이(가) lmi 추적 설정을 사용 설정했습니다.");
			put("CWSVA0203I", "{interface} 운영자, {user}이(가) lmi 추적 설정을 사용 안함으로 설정했습니다.");
			put("CWSVA0204I", "{interface} 운영자, {user}이(가) 세션 제한시간을 업데이트했습니다.");
			// Ends in E, although the text reports that settings were partly applied rather than
			// that the operation failed outright.
			put("CWSVA0205I", "{interface} 운영자, {user}이(가) DNS 서버를 업데이트했습니다.");
			put("CWSVA0206I", "{interface} 운영자, {user}이(가) 호스트 이름을 업데이트했습니다.");
			put("CWSVA0207I", "{interface} 운영자, {user}이(가) 관리 사용자 비밀번호를 변경했습니다.");
			put("CWSVA0208I", "{interface} 운영자, {user}이(가) 관리 인터페이스에 대한 네트워크 구성을 업데이트했습니다.");
			put("CWSVA0209I", "{interface} 운영자 {user}이(가) {file} 지원 정보 파일을 삭제했습니다.");
			put("CWSVA0210I", "{interface} 운영자 {user}이(가) {propertyName} JVM 특성을 추가했습니다.");
			put("CWSVA0211I", "{interface} 운영자 {user}이(가) {propertyName} JVM 특성을 삭제했습니다.");
			put("CWSVA0212I", "{interface} 운영자 {user}이(가) {propertyName} JVM 특성을 업데이트했습니다.");
			put("CWSVA0213I", "{interface} 운영자, {user}이(가) FIPS 모드를 사용 설정했습니다.");
			put("CWSVA0214I", "{interface} 운영자, {user}이(가) 시간을 업데이트했습니다.");
			put("CWSVA0215I", "{interface} 운영자, {user}이(가) 날짜를 업데이트했습니다.");
			put("CWSVA0216I", "{interface} 운영자, {user}이(가) 시간대를 업데이트했습니다.");
			put("CWSVA0217I", "{interface} 운영자, {user}이(가) {file} 스냅샷 파일 주석을 업데이트했습니다.");
			put("CWSVA0218I", "{interface} 운영자, {user}이(가) {file} 지원 파일 주석을 업데이트했습니다.");
			put("CWSVA0219I", "{interface} 운영자, {user}이(가) {file} 펌웨어 파일 주석을 업데이트했습니다.");
			put("CWSVA0220E", "{interface} 운영자, {user}이(가) {settingsfile} 패키지에서 가져온 설정을 부분적으로 적용했습니다.");
			// Begins with four spaces rather than one, as does 0238 below. The padding is stored
			// as is.
			put("CWSVA0221I", " {interface} 운영자, {user}이(가) 서버 {Name}에 대한 Javacore 및 힙 덤프 파일을 생성했습니다.");
			put("CWSVA0222I", " {interface} 운영자, {user}이(가) 서버 {Name}에 대한 Javacore, 코어 덤프 및 힙 덤프 파일을 생성했습니다.");
			put("CWSVA0223I", " {interface} 운영자 {user}이(가) {intf}에 대한 패킷 추적을 시작했습니다.");
			put("CWSVA0224I", " {interface} 운영자, {user}이(가) 패킷 추적을 중지했습니다.");
			put("CWSVA0225I", " {interface} 운영자 {user}이(가) {fileName} 패킷 추적 파일을 삭제했습니다.");
			put("CWSVA0226I", " {interface} 운영자, {user}이(가) 패킷 추적 파일을 제거했습니다.");
			put("CWSVA0227I", " {interface} 운영자, {user}이(가) OpenID 인증 서비스를 사용 설정했습니다.");
			put("CWSVA0228I", " {interface} 운영자, {user}이(가) OpenID 인증 서비스를 사용 안함으로 설정했습니다.");
			put("CWSVA0229I", " {interface} 운영자, {user}이(가) OpenID 인증 서버를 시작했습니다.");
			put("CWSVA0230I", " {interface} 운영자, {user}이(가) OpenID 인증 서버를 중지했습니다.");
			put("CWSVA0231I", " {interface} 운영자, {user}이(가) OpenID 인증 서버를 다시 시작했습니다.");
			put("CWSVA0232I", " {interface} 운영자, {user}이(가) 피드백 구성을 업데이트했습니다.");
			put("CWSVA0233E", " {interface} 운영자, {user}이(가) 피드백 구성을 업데이트하는 데 실패했습니다.");
			// Here {console} names which user registry was reconfigured, according to the
			// surrounding text.
			put("CWSVA0234I", " {interface} 운영자, {user}이(가) OpenID 연결 인증 서버에 대한 {console} 사용자 레지스트리를 재구성했습니다.");
			put("CWSVA0235I", " {interface} 운영자, {user}이(가) 역프록시 호스트 및 포트를 구성했습니다.");
			put("CWSVA0236I", "    {interface} 운영자 {user}이(가) {file} 업그레이드 패키지 파일을 삭제했습니다. ");
			put("CWSVA0237I", " {interface} 운영자, {user}이(가) 역프록시 호스트 및 포트를 구성 해제했습니다.");
			put("CWSVA0238I", "    {interface} 운영자, {user}이(가) {file} 업그레이드 패키지 파일을 업로드했습니다. ");
			put("CWSVA0239I", "{interface} 운영자, {user}이(가) ssh 제한시간을 업데이트했습니다.");
			put("CWSVA0240I", "{interface} 운영자, {user}이(가) OpenID Connect에 대한 외부 클라이언트, {config_name}을(를) 추가했습니다.");
			put("CWSVA0241I", "{interface} 운영자, {user}이(가) OpenID Connect에 대한 외부 클라이언트, {config_name}을(를) 업데이트했습니다.");
			put("CWSVA0242I", "{interface} 운영자, {user}이(가) OpenID Connect에 대한 외부 클라이언트 구성, {config_name}을(를) 삭제했습니다.");
			put("CWSVA0243I", "{interface} 운영자, {user}이(가) lmi 및 OpenID Connect Provider 추적 설정을 사용으로 설정했습니다.");
			put("CWSVA0244I", "{interface} 운영자, {user}이(가) lmi 및 OpenID Connect Provider 추적 설정을 사용 안함으로 설정했습니다.");
			put("CWSVA0245I", " {interface} 운영자인 {user}이(가) SNMP 구성을 저장했습니다.");
			put("CWSVA0246I", "{interface} 운영자, {user}이(가) 디바이스 관리 세부사항을 구성했습니다.");
			put("CWSVA0247I", "{interface} 운영자, {user}이(가) 디바이스 관리 세부사항을 재구성했습니다.");
			put("CWSVA0248I", " {interface} 운영자, {user}이(가) 디바이스 관리 세부사항을 구성 해제했습니다.");
			// The highest key, CWSVA0249I, so it comes last in the map's sorted iteration. The
			// initializer block closes after it, completing the 248 entries.
			put("CWSVA0249I", "{interface} 운영자, {user}이(가) OpenID Connect 제공자에 의해 제공된 토큰의 유효성을 업데이트했습니다.");
		}
	};
}
