/*
 * Supplies the Korean text for event messages as a map from message ID to a message template, by
 * overriding the one content hook of MapResourceBundle. All entries sit in a single static
 * TreeMap, filled once when the class is initialized and shared by every instance of the bundle.
 * Each key joins the prefix GLG, a two-letter group code, four digits and a severity letter (I, W
 * or E), and templates mark their variable parts with brace-wrapped names such as {user} or
 * {file}. The placeholder names in each Korean template match the message ID they belong to, so
 * they must be kept exactly as written when the text is edited.
 */
package com.ibm.mesa.event;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Adds no fields of its own beyond the shared static map, so every instance of this bundle answers
 * from identical content.
 */
public class Resource_ko extends MapResourceBundle {

    /**
     * The override is the only link between this bundle and its base class.
     */
    @Override
    protected Map<String, String> getContents() {
        // Hands back the same static map on every call instead of building a new one, so repeated
        // lookups cost no rebuild.
        return contents;
    }

    /**
     * The anonymous TreeMap subclass uses an instance initializer (the inner braces), which runs
     * right after the TreeMap constructor, so the map is full before it is assigned to the field.
     * TreeMap keeps keys in natural String order, so "GLGBK1001I" sorts before "GLGEV1001I"
     * because 'B' precedes 'E'. Within a group the digits come before the severity letter, so
     * "GLGLI0001W" still sorts ahead of "GLGLI0002E". A repeated key would make the later put
     * replace the earlier text without any error, so each new ID must be unique.
     */
    static final Map<String, String> contents = new TreeMap<String, String>() {
        {
                put( "GLGBK1001I", "{interface} 운영자 {user}이(가) 파티션, {partition}에서 백업 조작을 수행했습니다." );
                put( "GLGBK1002E", "{interface} 운영자, {user}이(가) 파티션, {partition}을(를) 백업하려는 시도에 실패했습니다." );
                put( "GLGBK1003I", "{interface} 운영자 {user}이(가) 파티션, {partition}(으)로 활성 파티션을 스왑했습니다." );
                put( "GLGBK1004E", "{interface} 운영자, {user}이(가) 파티션, {partition}(으)로 활성 파티션을 스왑하려는 시도에 실패했습니다." );
                // A message with no placeholders, for text that does not depend on who started the
                // action.
                put( "GLGEV1001I", "시스템에 간격 오류가 발생한 후에 이벤트 처리를 재개했습니다. 이벤트가 손실되었을 수 있습니다." );
                put( "GLGFP1001I", "{interface} 운영자, {user}이(가) 수정팩 파일, {file}을 설치했습니다." );
                put( "GLGFP1002E", "{interface} 운영자, {user}이(가) 수정팩 파일, {file}을(를) 설치하려는 시도에 실패했습니다." );
                put( "GLGFP1003E", "수정팩 파일, {file}을(를) 찾을 수 없습니다." );
                put( "GLGFP1004E", "수정팩 파일, {file}에 올바른 디지털 서명이 없습니다." );
                put( "GLGFP1005E", "수정팩 파일, {file}이(가) 올바른 수정팩 파일이 아닙니다." );
                put( "GLGFP1006I", "{interface} 운영자, {user}이(가) 수정팩 파일, {file}을(를) 설치 제거했습니다." );
                put( "GLGFP1007E", "{interface} 운영자, {user}이(가) 수정팩 파일, {file}을(를) 설치 제거하려는 시도에 실패했습니다." );
                put( "GLGFP1008I", "시스템에서 수정팩 파일 {file}을(를) 설치 제거할 수 없습니다." );
                put( "GLGFP1009E", "수정팩 파일 {file}은(는) 현재 설치된 펌웨어에서 지원되지 않습니다." );
                put( "GLGLI0000I", "관리자, {user}이(가) {type} 라이센스를 설치했습니다." );
                put( "GLGLI0001W", "{type} 라이센스는 {days}일 후에 만료됩니다." );
                put( "GLGLI0002E", "{type} 라이센스가 만료되었습니다." );
                // Holds two placeholders whose names contain underscores, {perf_level} and
                // {licensed_perf}, which must be copied exactly when the text is translated.
                put( "GLGLI0003E", "유연한 성능 레벨({perf_level})이 라이센스가 부여된 성능 레벨({licensed_perf})을 초과하도록 설정되었습니다." );
                put( "GLGLI0004E", "올바른 SSL 검사 기능 라이센스 없이 SSL 규칙이 구성되었습니다." );
                put( "GLGLI0005E", "올바른 애플리케이션 식별 기능 라이센스 없이 애플리케이션 식별 규칙이 구성되었습니다." );
                put( "GLGLI0006E", "사용자가 올바른 IP 신뢰도 라이센스 없이 IPS 이벤트에 IP 신뢰도 정보를 포함하도록 어플라이언스를 구성했습니다." );
                put( "GLGLI0007E", "사용자가 올바른 IP 신뢰도 라이센스 없이 네트워크 액세스 정책에 IP 신뢰도 오브젝트를 포함하도록 어플라이언스를 구성했습니다." );
                // The policy group uses {policy} for the name of the settings area, alongside the
                // {interface} and {user} placeholders shared with most operator messages.
                put( "GLGPL1001I", "{interface} 운영자,{user}이(가) {policy} 설정을 수정했습니다." );
                put( "GLGPL1002I", "{interface} 운영자,{user}이(가) {policy} 설정에 대한 보류 중인 변경을 큐에 배치했습니다." );
                put( "GLGPL1003I", "{interface} 운영자,{user}이(가) {policy} 설정에 대한 큐에 배치된 변경을 롤백했습니다." );
                put( "GLGRS1001I", "{interface} 운영자 {user}이(가) 어플라이언스를 다시 시작했습니다." );
                put( "GLGRS1002E", "{interface} 운영자 {user}이(가) 어플라이언스를 다시 시작하려는 시도에 실패했습니다." );
                put( "GLGRS1003I", "{interface} 운영자 {user}이(가) 어플라이언스를 종료합니다." );
                put( "GLGRS1004E", "{interface} 운영자 {user}이(가) 어플라이언스를 종료하려는 시도에 실패했습니다." );
                put( "GLGSI1001I", "{interface} 운영자 {user}이가 새 지원 정보 파일을 작성했습니다. {file}." );
                put( "GLGSI1002E", "{interface} 운영자 {user}이(가) 새 지원 정보 파일을 작성하려는 시도에 실패했습니다." );
                put( "GLGSI1003I", "{interface} 운영자 {user}이가 지원 정보 파일을 삭제했습니다. {file}." );
                put( "GLGSI1004E", "{interface} 운영자 {user}이(가) 지원 정보 파일, {file}을(를) 삭제하려는 시도에 실패했습니다." );
                put( "GLGSP1001E", "시스템이 SiteProtector 관리 시스템과 통신할 수 없습니다." );
                put( "GLGSP1002I", "시스템이 SiteProtector 관리 시스템과 통신을 재개했습니다." );
                put( "GLGSP1003I", "시스템은 SiteProtector 관리 시스템에서 GroupSettings 정책을 받았습니다." );
                put( "GLGSP1004E", "시스템이 SiteProtector 관리 시스템에서 수신된 정책을 적용할 수 없습니다." );
                put( "GLGSS1001I", "{interface} 운영자 {user}이가 설정 스냅샷 파일을 작성했습니다. {file}." );
                put( "GLGSS1002E", "{interface} 운영자 {user}이(가) 설정 스냅샷 파일을 작성하려는 시도에 실패했습니다." );
                put( "GLGSS1003I", "{interface} 운영자 {user}이가 설정 스냅샷 파일을 삭제했습니다. {file}." );
                put( "GLGSS1004E", "{interface} 운영자 {user}이(가) 설정 스냅샷 파일, {file}을(를) 삭제하려는 시도에 실패했습니다." );
                put( "GLGSS1005I", "{interface} 운영자 {user}이(가) 설정 스냅샷 파일, {file}을(를) 사용하여 구성 변경을 적용했습니다." );
                put( "GLGSS1006E", "{interface} 운영자 {user}이(가) 설정 스냅샷 파일, {file}에서 구성 변경을 적용하려는 시도에 실패했습니다." );
                put( "GLGSS1007I", "{interface} 운영자 {user}이(가) 설정 스냅샷 파일, {file}을(를) 업로드했습니다." );
                put( "GLGSS1008E", "{interface} 운영자, {user}이(가) 설정 스냅샷 파일을 업로드하려는 시도에 실패했습니다." );
                put( "GLGSS1009E", "{interface} 사용자, {user}이(가) 업로드한 설정 스냅샷 파일, {file}에서 유효성 검증에 실패했습니다." );
                // The system group starts at 0000 and runs to 0034, mixing all three severities
                // under one prefix.
                put( "GLGSY0000W", "{service}이(가) 예상치 못하게 종료되어 다시 시작되었습니다." );
                put( "GLGSY0001E", "구성 컴포넌트가 구성 변경을 적용하는 데 실패했습니다. 재부팅해야 합니다." );
                put( "GLGSY0002E", "구성 컴포넌트가 어플라이언스 시작 중에 어플라이언스 구성을 적용하는 데 실패했습니다. 재부팅해야 합니다." );
                put( "GLGSY0003E", "구성 컴포넌트가 어플라이언스 시작 중에 정책 유효성 검증에 실패했습니다. 재부팅해야 합니다." );
                put( "GLGSY0004E", "구성 컴포넌트에서 예상치 못한 실패가 발생했습니다." );
                put( "GLGSY0005E", "정책 마이그레이션 시도에 실패했습니다." );
                put( "GLGSY0006E", "정책 마이그레이션 중에 지정된 파일을 찾아 새 파티션에 복사하려는 시도에 실패했습니다." );
                put( "GLGSY0007E", "{directory} 디렉토리가 올바르지 않습니다. 지원 정보 파일의 작성에 실패했습니다." );
                put( "GLGSY0008W", "지원 정보 파일에 필요한 정보를 찾을 수 없습니다." );
                put( "GLGSY0009W", "지원 정보 파일에 주석을 추가하려는 시도에 실패했습니다." );
                put( "GLGSY0010E", "설정 스냅샷을 사용하여 구성 변경을 적용하려는 시도에 실패했습니다. 이전 정책이 복원됩니다." );
                put( "GLGSY0011E", "설정 스냅샷 파일에서 구성을 적용하려는 시도에 실패한 후 이전 정책을 복원하면 한 번 이상 실패합니다." );
                put( "GLGSY0012E", "구성 컴포넌트에 의해 정책이 유효성 검증되지 않았습니다. 구성은 롤백되고 로컬 관리 인터페이스가 다시 시작되었습니다." );
                put( "GLGSY0013E", "구성이 팩토리 기본값으로 재설정되지 않았습니다." );
                put( "GLGSY0014I", "구성이 팩토리 기본값으로 재설정되었습니다." );
                put( "GLGSY0015I", "시작 구성이 완료됩니다." );
                put( "GLGSY0016E", "실패한 시작 구성 시도를 복구하도록 어플라이언스가 자동으로 다시 시작되었습니다." );
                put( "GLGSY0017E", "실패한 시작 구성 시도에서 복구하도록 어플라이언스를 수동으로 다시 시작하십시오." );
                put( "GLGSY0018E", "네트워크 인터페이스 구성 중에 복구할 수 없는 오류가 발생했습니다." );
                put( "GLGSY0019W", "{component}이(가) 예상치 못하게 중지되었습니다." );
                put( "GLGSY0020I", "{user} 사용자가 어플라이언스에 로그온했습니다." );
                put( "GLGSY0021W", "사용자 {user}에 대한 인증에 실패했습니다." );
                put( "GLGSY0022E", "FIPS 오류가 발견되었습니다. 파일 {file}에 대한 체크섬 유효성 검증이 실패했습니다." );
                // Carries the {file} placeholder, so the caller has to supply a value under that
                // name for the text to be complete.
                put( "GLGSY0023E", "FIPS 오류가 발견되었습니다. 파일 {file}이 발견되었습니다." );
                put( "GLGSY0024E", "FIPS 오류가 발견되었습니다. 구성요소{component}을 FIPS 모드에 입력하는 데 실패했습니다." );
                put( "GLGSY0025I", "구성요소 {component}이(가) FIPS 모드에 입력되었습니다." );
                put( "GLGSY0026I", "구성요소 sshd가 FIPS 모드에 입력되었습니다." );
                put( "GLGSY0027W", "올바르지 않은 SNMP 경보 구성: {algorithm}은 FIPS 모드에서 허용되지 않습니다." );
                put( "GLGSY0028E", "FIPS 오류가 발견되었습니다. 구성요소 sshd를 FIPS 모드에 입력하는 데 실패했습니다." );
                put( "GLGSY0029I", "어플라이언스가 FIPS 모드에 입력되었습니다." );
                // The {expire_date} placeholder is filled with whatever text the caller passes,
                // since this bundle stores the template only.
                put( "GLGSY0030I", "기본 CA 인증서가 자동으로 갱신되었습니다. 새 만료 날짜는 {expire_date}입니다." );
                put( "GLGSY0031W", "제목 이름이 {subject_name}인 인증 기관이 {days}일 안에 만료됩니다." );
                put( "GLGSY0032E", "라우트를 추가하려는 시도, {route_detail}이 실패했습니다." );
                put( "GLGSY0033W", "제목 이름이 {subject_name}인 인증서가 {days}일 안에 만료됩니다." );
                put( "GLGSY0034W", "이 어플라이언스에 설치된 보안 컨텐츠에서 문제가 발견되었으며 특정 시그니처가 적절하게 작동하지 않을 수 있습니다." );
                // The update group reuses {interface} and {user} and adds {module} and {version};
                // 1003 also takes {time} for a scheduled install.
                put( "GLGUP1001I", "{interface} 운영자, {user}이(가) 업데이트 {module} 업데이트 버전 {version}의 설치를 시작했습니다." );
                put( "GLGUP1002E", "{interface} 운영자, {user}이(가) {module} 업데이트 버전 {version}을(를) 설치하려는 시도에 실패했습니다." );
                put( "GLGUP1003I", "{interface} 운영자, {user}이(가) 업데이트 {module} 업데이트 버전 {version}의 설치를 {time} 시점에 스케줄했습니다." );
                put( "GLGUP1004I", "{interface} 운영자, {user}이(가) 업데이트 {module} 업데이트 버전 {version}의 스케줄된 설치를 제거했습니다." );
                put( "GLGUP1005I", "{interface} 운영자, {user}이(가) USB 디바이스에서 업데이트 {module} 업데이트 버전 {version}의 설치를 시작했습니다." );
                put( "GLGUP1006I", "{interface} 운영자, {user}이(가) 업데이트 {module} 업데이트 버전 {version}의 설치 제거를 시작했습니다." );
                put( "GLGUP1007I", "업데이트 {id}이(가) 설치되었습니다." );
                put( "GLGUP1008I", "{id} 업데이트가 설치 제거되었습니다." );
                put( "GLGUP1009E", "업데이트, {id}을(를) 적용하려는 시도에 실패했습니다." );
                put( "GLGUP1010E", "업데이트, {id}을(를) 설치 제거하려는 시도에 실패했습니다." );
                put( "GLGUP1011E", "2차 업데이트 카탈로그를 다운로드하려는 시도에 실패했습니다." );
                put( "GLGUP1012E", "1차 업데이트 카탈로그를 다운로드하려는 시도에 실패했습니다. 이 장애의 공통 원인은 라이센스 미설치와 DNS 오류입니다." );
                put( "GLGUP1013E", "다운로드된 업데이트, {file}의 디지털 서명을 검증할 수 없습니다." );
                put( "GLGUP1014E", "업데이트, {file}을(를) 다운로드하려는 시도에 실패했습니다." );
                // The last entry needs two identifiers, {id} for the update and {requiredId} for
                // the unmet dependency.
                put( "GLGUP1015E", "업데이트, {id}을(를) 설치하려는 시도에 실패했습니다. 필수 종속, {requiredId}을(를) 만족하지 않기 때문입니다." );
        }
    };
}
