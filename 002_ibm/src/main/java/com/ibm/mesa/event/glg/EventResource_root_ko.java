/*
 * Supplies Korean message templates for appliance events as one sorted string map, keyed by event
 * code. A static TreeMap is filled once, while the class initializes, by the instance initializer
 * of an anonymous TreeMap subclass. getContents then returns that same map as the bundle's
 * contents for every instance. Each value is a sentence holding named placeholders in braces, such
 * as {user} or {host}, which a caller has to fill by name. Nothing here formats, trims or checks
 * the text, so a lookup of a code that was never put simply misses the map.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps no state of its own. Every instance exposes the one static map, so creating several
 * bundles adds only the object itself, and they all read the same entries.
 */
public class EventResource_root_ko extends MapResourceBundle
{

   /**
    * Reads the static field through this, which Java resolves to the class field. The result is
    * therefore the identical map object on every call, not a copy. Any caller that puts into or
    * removes from the returned map changes the text for all instances and for every later lookup
    * in the running program.
    */
   @Override
protected Map<String, String> getContents ()
   {
      return this.contents;
   }

   /**
    * TreeMap sorts its keys by String natural order, character by character. For example, every
    * GLGAU key sorts before every GLGBK key, and GLGAU0008I sorts before GLGAU0008W. The field is
    * static final, which fixes the reference but not the map's contents, and it has package
    * access. Because it is built during static initialization, it is fully populated before
    * getContents can first run. A second put with an existing key would keep only the later text,
    * because TreeMap.put replaces the value already stored under that key.
    */
   static final Map<String, String>   contents   = new TreeMap<String, String> ()
                                                 {
                                                    {
                                                       // The inner braces are an instance initializer of
                                                       // the anonymous TreeMap subclass, so this is the new
                                                       // map, and each put runs once, in source order, as
                                                       // the field is assigned. Source order has no effect
                                                       // on lookups because the TreeMap orders keys itself.
                                                       // The keys follow the form GLG, two letters, four
                                                       // digits and a final letter. The GLGAU group covers
                                                       // logon, logoff, failed logon and lockout through an
                                                       // interface or the CLI, using {user}, {host},
                                                       // {protocol}, {interface} and {tally}.
                                                       this
                                                               .put ("GLGAU0001I",
                                                                     "{user} 사용자가 {host}({protocol} 연결)에서 {interface} 어플라이언스에 로그온했습니다.");
                                                       // Fills the same four placeholders as the logon text
                                                       // above, in the same positions. A caller that builds
                                                       // the values once for a session can use them for
                                                       // both keys.
                                                       this
                                                               .put ("GLGAU0002I",
                                                                     "{user} 사용자가 {host}({protocol} 연결)에서 {interface} 어플라이언스에서 로그아웃했습니다.");
                                                       // The final letter is part of the key, not a
                                                       // separate field. Only GLGAU0003W is stored for this
                                                       // sentence, so a lookup of GLGAU0003I misses, and
                                                       // TreeMap.get returns null for it.
                                                       this
                                                               .put ("GLGAU0003W",
                                                                     "{user} 사용자가 {host}({protocol} 연결)에서 {interface} 어플라이언스에 로그인하는 데 실패했습니다.");
                                                       // The CLI variants name no host, protocol or
                                                       // interface: {user} is their only placeholder.
                                                       // Values supplied under other names have nothing to
                                                       // fill in these sentences.
                                                       this
                                                               .put ("GLGAU0004I",
                                                                     "{user} 사용자가 어플라이언스 CLI에 로그온했습니다.");
                                                       this
                                                               .put ("GLGAU0005I",
                                                                     "{user} 사용자가 어플라이언스 CLI에서 로그아웃했습니다.");
                                                       this
                                                               .put ("GLGAU0006W",
                                                                     "{user} 사용자가 어플라이언스 CLI에 로그인하는 데 실패했습니다.");
                                                       // {tally} takes the count of failed attempts and is
                                                       // placed as a bare number before 입니다. For example, a
                                                       // tally of 5 ends the sentence with 실패한 시도 수는 5입니다.
                                                       // The {user} placeholder is filled independently of
                                                       // the count.
                                                       this
                                                               .put ("GLGAU0007W",
                                                                     "최대 로그인 시도 수를 초과했기 때문에 {user} 사용자가 잠겼습니다. 실패한 시도 수는 {tally}입니다.");
                                                       this
                                                               .put ("GLGAU0008I",
                                                                     "{user} 사용자에게 어플라이언스에 로그온한 둘 이상의 활성 세션이 있습니다.");
                                                       // {days} sits directly before 일, so the caller
                                                       // passes only the number. For example, 7 yields 7일
                                                       // 후에 만료됩니다.
                                                       this
                                                               .put ("GLGAU0008W",
                                                                     "사용자 {user} 비밀번호가 {days}일 후에 만료됩니다.");
                                                       this
                                                               .put ("GLGAU0009W",
                                                                     "사용자 {user}의 비밀번호가 만료되었습니다.");
                                                       // GLGAU9001I through GLGAU9009W repeat the wording
                                                       // of GLGAU0001I through GLGAU0009W under their own
                                                       // keys. Each one is a separate map entry, so editing
                                                       // one key's text leaves its twin unchanged. The
                                                       // 0008W and 9008W texts already differ by the
                                                       // particle 의 after {user}.
                                                       this
                                                               .put ("GLGAU9001I",
                                                                     "{user} 사용자가 {host}({protocol} 연결)에서 {interface} 어플라이언스에 로그온했습니다.");
                                                       this
                                                               .put ("GLGAU9002I",
                                                                     "{user} 사용자가 {host}({protocol} 연결)에서 {interface} 어플라이언스에서 로그아웃했습니다.");
                                                       this
                                                               .put ("GLGAU9003W",
                                                                     "{user} 사용자가 {host}({protocol} 연결)에서 {interface} 어플라이언스에 로그인하는 데 실패했습니다.");
                                                       this
                                                               .put ("GLGAU9004I",
                                                                     "{user} 사용자가 어플라이언스 CLI에 로그온했습니다.");
                                                       this
                                                               .put ("GLGAU9005I",
                                                                     "{user} 사용자가 어플라이언스 CLI에서 로그아웃했습니다.");
                                                       this
                                                               .put ("GLGAU9006W",
                                                                     "{user} 사용자가 어플라이언스 CLI에 로그인하는 데 실패했습니다.");
                                                       this
                                                               .put ("GLGAU9007W",
                                                                     "최대 로그인 시도 수를 초과했기 때문에 {user} 사용자가 잠겼습니다. 실패한 시도 수는 {tally}입니다.");
                                                       this
                                                               .put ("GLGAU9008I",
                                                                     "{user} 사용자에게 어플라이언스에 로그온한 둘 이상의 활성 세션이 있습니다.");
                                                       this
                                                               .put ("GLGAU9008W",
                                                                     "사용자 {user}의 비밀번호가 {days}일 후에 만료됩니다.");
                                                       this
                                                               .put ("GLGAU9009W",
                                                                     "사용자 {user}의 비밀번호가 만료되었습니다.");
                                                       // Has no counterpart in the 0xxx range, and the same
                                                       // holds for GLGAU9011W to GLGAU9014I. This one needs
                                                       // only {user}.
                                                       this.put ("GLGAU9010W", "{user} 사용자가 관리자 계정을 재설정했습니다.");
                                                       // The forced-logoff and single-session texts from a
                                                       // host use {host}, {interface} and {user}. Their CLI
                                                       // forms, 9013W and 9014I, use {user} alone.
                                                       this
                                                               .put ("GLGAU9011W",
                                                                     "{host}에서 {interface} 어플라이언스에 로그온한 {user} 사용자가 같은 계정의 이전 사용자를 강제로 로그오프했습니다.");
                                                       this
                                                               .put ("GLGAU9012I",
                                                                     "{host}에서 {interface} 어플라이언스에 로그온하려는 {user} 사용자가 단일 세션 한계를 트리거했습니다.");
                                                       this
                                                               .put ("GLGAU9013W",
                                                                     "어플라이언스 CLI에 로그온하는 {user} 사용자가 같은 계정의 이전 사용자를 강제로 로그오프했습니다.");
                                                       this
                                                               .put ("GLGAU9014I",
                                                                     "어플라이언스 CLI에 로그온하려고 시도하는 {user} 사용자가 단일 세션 한계를 트리거했습니다.");
                                                       // Like many later groups, the GLGBK entries begin
                                                       // with four spaces and end with two. The map stores
                                                       // values exactly as given, so a caller that wants
                                                       // the bare sentence has to trim it. Particle pairs
                                                       // such as 이(가) and 을(를) keep the sentence
                                                       // grammatical whatever word fills {user} or
                                                       // {partition}, since the template cannot know
                                                       // whether that word ends in a consonant.
                                                       this
                                                               .put ("GLGBK1001I",
                                                                     "    {interface} 운영자 {user}이(가) 파티션, {partition}에서 백업 조작을 수행했습니다.  ");
                                                       this
                                                               .put ("GLGBK1002E",
                                                                     "    {interface} 운영자, {user}이(가) 파티션, {partition}을(를) 백업하려는 시도에 실패했습니다.  ");
                                                       // The partition swap texts reuse {interface}, {user}
                                                       // and {partition}. (으)로 covers both endings of the
                                                       // substituted partition name in the same way as the
                                                       // other particle pairs.
                                                       this
                                                               .put ("GLGBK1003I",
                                                                     "    {interface} 운영자 {user}이(가) 파티션, {partition}(으)로 활성 파티션을 스왑했습니다.  ");
                                                       this
                                                               .put ("GLGBK1004E",
                                                                     "    {interface} 운영자, {user}이(가) 파티션, {partition}(으)로 활성 파티션을 스왑하려는 시도에 실패했습니다.  ");
                                                       // Only the successful outcomes, 1001I and 1003I,
                                                       // have 9xxx twins in this group. The failure codes
                                                       // 1002E and 1004E have none, so a lookup of
                                                       // GLGBK9002E finds no entry.
                                                       this
                                                               .put ("GLGBK9001I",
                                                                     "    {interface} 운영자 {user}이(가) 파티션, {partition}에서 백업 조작을 수행했습니다.  ");
                                                       this
                                                               .put ("GLGBK9003I",
                                                                     "    {interface} 운영자 {user}이(가) 파티션, {partition}(으)로 활성 파티션을 스왑했습니다.  ");
                                                       // The GLGDT entries describe time and date changes.
                                                       // 1001I uses {old_time} and {new_time}, 1002I uses
                                                       // {old_hour} and {new_hour}, and 1003I uses
                                                       // {old_date} and {new_date}. The placeholder names
                                                       // in each template are the whole contract with the
                                                       // caller: GLGDT1002I has no {old_time} to fill, so
                                                       // the caller must supply the pair the chosen key
                                                       // names.
                                                       this
                                                               .put ("GLGDT1001I",
                                                                     "    {origin}에서 {user}이(가) 시간을 {old_time}에서 {new_time}(으)로 변경했습니다.  ");
                                                       this
                                                               .put ("GLGDT1002I",
                                                                     "    {origin}에서 {user}이(가) 시간을 {old_hour}에서 {new_hour}(으)로 변경했습니다.  ");
                                                       this
                                                               .put ("GLGDT1003I",
                                                                     "    {origin}에서 {user}이(가) 날짜를 {old_date}에서 {new_date}(으)로 변경했습니다.  ");
                                                       // Names no user or origin, only the rejected
                                                       // correction {skew} and the limit {sanity_limit}.
                                                       // Both are inserted as text, so any units have to be
                                                       // part of the values the caller passes.
                                                       this
                                                               .put ("GLGDT1004W",
                                                                     "    NTP가 시스템 시계를 설정할 수 없습니다. 시간 정정 값({skew})이 정상 한계({sanity_limit})을(를) 초과합니다.  ");
                                                       // {origin} and {user} are the only placeholders
                                                       // here. The failure text does not mention the
                                                       // attempted time value.
                                                       this
                                                               .put ("GLGDT1005E",
                                                                     "    {origin}에서 {user} 사용자가 시스템 시간을 설정하려는 시도에 실패했습니다.  ");
                                                       this
                                                               .put ("GLGDT9001I",
                                                                     "    {origin}에서 {user}이(가) 시간을 {old_time}에서 {new_time}(으)로 변경했습니다.  ");
                                                       this
                                                               .put ("GLGDT9002I",
                                                                     "    {origin}에서 {user}이(가) 시간을 {old_hour}에서 {new_hour}(으)로 변경했습니다.  ");
                                                       this
                                                               .put ("GLGDT9003I",
                                                                     "    {origin}에서 {user}이(가) 날짜를 {old_date}에서 {new_date}(으)로 변경했습니다.  ");
                                                       // Exists only in the 9xxx range, with no GLGDT1006
                                                       // entry, and needs only {user}.
                                                       this
                                                               .put ("GLGDT9006I",
                                                                     "    {user}이(가) NTP 서버 구성을 변경했습니다.  ");
                                                       // Uses three placeholders unlike those of any other
                                                       // group: {response}, {thread} and {event}. All three
                                                       // are positioned inside one sentence.
                                                       this
                                                               .put ("GLGER1001W",
                                                                     "    {response} 응답이 이벤트 스레드 {thread}에서 {event} 이벤트에 대해 실패했습니다.  ");
                                                       // Fixed text with no placeholders. Any values a
                                                       // caller supplies for it have nowhere to go.
                                                       this
                                                               .put ("GLGEV1001I",
                                                                     "    시스템에 간격 오류가 발생한 후에 이벤트 처리를 재개했습니다. 이벤트가 손실되었을 수 있습니다.  ");
                                                       // The GLGFP entries report fix pack installation and
                                                       // removal by an operator. Those texts take
                                                       // {interface}, {user} and {file}.
                                                       this
                                                               .put ("GLGFP1001I",
                                                                     "    {interface} 운영자, {user}이(가) 수정팩 파일, {file}을 설치했습니다.  ");
                                                       this
                                                               .put ("GLGFP1002E",
                                                                     "    {interface} 운영자, {user}이(가) 수정팩 파일, {file}을(를) 설치하려는 시도에 실패했습니다.  ");
                                                       // From 1003E to 1009E, except the operator removal
                                                       // texts 1006I and 1007E, the sentences concern the
                                                       // file alone. They need only {file}, with no
                                                       // operator or interface.
                                                       this
                                                               .put ("GLGFP1003E",
                                                                     "    수정팩 파일, {file}을(를) 찾을 수 없습니다.  ");
                                                       this
                                                               .put ("GLGFP1004E",
                                                                     "    수정팩 파일, {file}에 올바른 디지털 서명이 없습니다.  ");
                                                       this
                                                               .put ("GLGFP1005E",
                                                                     "    수정팩 파일, {file}이(가) 올바른 수정팩 파일이 아닙니다.  ");
                                                       this
                                                               .put ("GLGFP1006I",
                                                                     "    {interface} 운영자, {user}이(가) 수정팩 파일, {file}을(를) 설치 제거했습니다.  ");
                                                       this
                                                               .put ("GLGFP1007E",
                                                                     "    {interface} 운영자, {user}이(가) 수정팩 파일, {file}을(를) 설치 제거하려는 시도에 실패했습니다.  ");
                                                       this
                                                               .put ("GLGFP1008I",
                                                                     "    시스템에서 수정팩 파일 {file}을(를) 설치 제거할 수 없습니다.  ");
                                                       this
                                                               .put ("GLGFP1009E",
                                                                     "    수정팩 파일 {file}은(는) 현재 설치된 펌웨어에서 지원되지 않습니다.  ");
                                                       // Twins exist only for the successful install and
                                                       // removal, 1001I and 1006I. The error codes in this
                                                       // group have no 9xxx keys.
                                                       this
                                                               .put ("GLGFP9001I",
                                                                     "    {interface} 운영자, {user}이(가) 수정팩 파일, {file}을 설치했습니다.  ");
                                                       this
                                                               .put ("GLGFP9006I",
                                                                     "    {interface} 운영자, {user}이(가) 수정팩 파일, {file}을(를) 설치 제거했습니다.  ");
                                                       // {speed} is followed directly by the unit, so the
                                                       // caller passes only the number. For example, 480
                                                       // gives USB 디바이스 전송률은 480Mbit/초입니다. {manufacturer}
                                                       // and {product} are separated by a single space
                                                       // inside the parentheses.
                                                       this
                                                               .put ("GLGHW0001I",
                                                                     "USB 디바이스({manufacturer} {product})가 디바이스 번호 {devnum}(으)로 추가되었습니다. USB 디바이스 전송률은 {speed}Mbit/초입니다.");
                                                       this
                                                               .put ("GLGHW0002I",
                                                                     "USB 디바이스 번호 {devnum}의 연결이 끊어졌습니다.");
                                                       // The add and remove texts for NIM take {serial} and
                                                       // {bank}, with {serial} placed first in the
                                                       // sentence.
                                                       this
                                                               .put ("GLGHW0003I",
                                                                     "일련 번호가 {serial}인 NIM이 {bank} 은행에 추가되었습니다.");
                                                       this
                                                               .put ("GLGHW0004I",
                                                                     "일련 번호가 {serial}인 NIM이 {bank} 은행에서 제거되었습니다.");
                                                       // {pci_id} and {busnum} are the only values. 0006I
                                                       // keeps the English word bus where 0005I has 버스, and
                                                       // each key returns its own stored text.
                                                       this
                                                               .put ("GLGHW0005I",
                                                                     "PCI 디바이스 번호 {pci_id}이(가) PCI 버스 {busnum}에 추가되었습니다.");
                                                       this
                                                               .put ("GLGHW0006I",
                                                                     "PCI 디바이스 번호 {pci_id}이(가) PCI bus {busnum}에서 제거되었습니다.");
                                                       // The GLGHW01xx codes describe component failures
                                                       // and recovery. Most take a single {module}.
                                                       this
                                                               .put ("GLGHW0101E",
                                                                     "하드웨어 구성요소 {module}이(가) 제대로 작동하는 데 실패했습니다.");
                                                       this
                                                               .put ("GLGHW0102E",
                                                                     "은행 {bank}에서 일련 번호가 {serial}인 NIM이 제대로 작동하는 데 실패했습니다.");
                                                       // Fixed text with no placeholder. It stands apart
                                                       // from the other failure entries, which name
                                                       // {module}.
                                                       this
                                                               .put ("GLGHW0103W",
                                                                     "LCD가 제대로 작동하는데 실패했습니다.");
                                                       this
                                                               .put ("GLGHW0104W",
                                                                     "전력 손실로 인해 하드웨어 구성요소 {module}이(가) 제대로 작동하는 데 실패했습니다.");
                                                       this
                                                               .put ("GLGHW0105I",
                                                                     "하드웨어 구성요소 {module}이(가) 전원 손실에서 복원되었습니다.");
                                                       this
                                                               .put ("GLGHW0106I",
                                                                     "하드웨어 구성요소 {module}이(가) 제거되었습니다.");
                                                       this
                                                               .put ("GLGHW0107I",
                                                                     "하드웨어 구성요소 {module}이(가) 삽입되었습니다.");
                                                       // 0108E and 0109W carry the same wording, with
                                                       // {module} and {failure}, and differ only in the
                                                       // key's final letter. Both begin with four spaces
                                                       // but have no trailing padding.
                                                       this
                                                               .put ("GLGHW0108E",
                                                                     "    하드웨어 구성요소 {module}이(가) {failure}(으)로 인해 제대로 작동하는 데 실패했습니다.");
                                                       this
                                                               .put ("GLGHW0109W",
                                                                     "    하드웨어 구성요소 {module}이(가) {failure}(으)로 인해 제대로 작동하는 데 실패했습니다.");
                                                       // GLGHW9001I through GLGHW9006I mirror 0001I through
                                                       // 0006I. The 01xx failure codes have no 9xxx twins.
                                                       this
                                                               .put ("GLGHW9001I",
                                                                     "USB 디바이스({manufacturer} {product})가 디바이스 번호 {devnum}(으)로 추가되었습니다. USB 디바이스 전송률은 {speed}Mbit/초입니다.");
                                                       this
                                                               .put ("GLGHW9002I",
                                                                     "USB 디바이스 번호 {devnum}의 연결이 끊어졌습니다.");
                                                       this
                                                               .put ("GLGHW9003I",
                                                                     "일련 번호가 {serial}인 NIM이 {bank} 은행에 추가되었습니다.");
                                                       this
                                                               .put ("GLGHW9004I",
                                                                     "일련 번호가 {serial}인 NIM이 {bank} 은행에서 제거되었습니다.");
                                                       this
                                                               .put ("GLGHW9005I",
                                                                     "PCI 디바이스 번호 {pci_id}이(가) PCI 버스 {busnum}에 추가되었습니다.");
                                                       this
                                                               .put ("GLGHW9006I",
                                                                     "PCI 디바이스 번호 {pci_id}이(가) PCI bus {busnum}에서 제거되었습니다.");
                                                       // The GLGLI license texts start with a single space
                                                       // where they name {user} or {days}. {type} is
                                                       // inserted in front of 라이센스 as written.
                                                       this
                                                               .put ("GLGLI0000I",
                                                                     " 관리자, {user}이(가) {type} 라이센스를 설치했습니다.");
                                                       this
                                                               .put ("GLGLI0001W",
                                                                     " {type} 라이센스는 {days}일 후에 만료됩니다.");
                                                       this
                                                               .put ("GLGLI0002E",
                                                                     "{type} 라이센스가 만료되었습니다.");
                                                       // Compares two values, {perf_level} and
                                                       // {licensed_perf}. The caller supplies both as
                                                       // finished text, including any units.
                                                       this
                                                               .put ("GLGLI0003E",
                                                                     "유연한 성능 레벨({perf_level})이 라이센스가 부여된 성능 레벨({licensed_perf})을 초과하도록 설정되었습니다.");
                                                       // From here to 0008E the license violation texts
                                                       // have no placeholders. Each describes one
                                                       // configuration made without the matching license.
                                                       this
                                                               .put ("GLGLI0004E",
                                                                     "올바른 SSL 검사 기능 라이센스 없이 SSL 규칙이 구성되었습니다.");
                                                       this
                                                               .put ("GLGLI0005E",
                                                                     "올바른 애플리케이션 식별 기능 라이센스 없이 애플리케이션 식별 규칙이 구성되었습니다.");
                                                       this
                                                               .put ("GLGLI0006E",
                                                                     "사용자가 올바른 IP 신뢰도 라이센스 없이 IPS 이벤트에 IP 신뢰도 정보를 포함하도록 어플라이언스를 구성했습니다.");
                                                       this
                                                               .put ("GLGLI0007E",
                                                                     "사용자가 올바른 IP 신뢰도 라이센스 없이 네트워크 액세스 정책에 IP 신뢰도 오브젝트를 포함하도록 어플라이언스를 구성했습니다.");
                                                       this
                                                               .put ("GLGLI0008E",
                                                                     "사용자가 올바른 침입 방지 라이센스 없이 인라인 보호 모드를 사용하도록 어플라이언스를 구성했습니다.");
                                                       // The only 9xxx license key, the twin of GLGLI0000I,
                                                       // keeping its leading space.
                                                       this
                                                               .put ("GLGLI9000I",
                                                                     " 관리자, {user}이(가) {type} 라이센스를 설치했습니다.");
                                                       // The GLGPL 1xxx texts put a comma after 운영자 while
                                                       // the 9xxx ones do not. The two forms are stored
                                                       // separately and returned exactly as written.
                                                       this
                                                               .put ("GLGPL1001I",
                                                                     "    {interface} 운영자, {user}이(가) {policy} 설정을 수정했습니다.  ");
                                                       this
                                                               .put ("GLGPL1002I",
                                                                     "    {interface} 운영자, {user}이(가) {policy} 설정에 대한 보류 중인 변경을 큐에 배치했습니다.  ");
                                                       this
                                                               .put ("GLGPL1003I",
                                                                     "    {interface} 운영자, {user}이(가) {policy} 설정에 대해 큐에 배치된 변경을 롤백했습니다.  ");
                                                       this
                                                               .put ("GLGPL9001I",
                                                                     "    {interface} 운영자 {user}이(가) {policy} 설정을 수정했습니다.  ");
                                                       this
                                                               .put ("GLGPL9002I",
                                                                     "    {interface} 운영자 {user}이(가) {policy} 설정에 대한 보류 중인 변경을 큐에 배치했습니다.  ");
                                                       this
                                                               .put ("GLGPL9003I",
                                                                     "    {interface} 운영자 {user}이(가) {policy} 설정에 대해 큐에 배치된 변경을 롤백했습니다.  ");
                                                       this
                                                               .put ("GLGPL9004W",
                                                                     "    일부 개방형 서명 규칙이 규칙 유효성 검증을 통과하지 못했습니다. 규칙의 구문을 검증하십시오. 세부사항: {detail}.  ");
                                                       // The GLGRS entries cover restarting and shutting
                                                       // down the appliance, with {interface} and {user}.
                                                       this
                                                               .put ("GLGRS1001I",
                                                                     "    {interface} 운영자 {user}이(가) 어플라이언스를 다시 시작했습니다.  ");
                                                       this
                                                               .put ("GLGRS1002E",
                                                                     "    {interface} 운영자 {user}이(가) 어플라이언스를 다시 시작하려는 시도에 실패했습니다.  ");
                                                       this
                                                               .put ("GLGRS1003I",
                                                                     "    {interface} 운영자 {user}이(가) 어플라이언스를 종료합니다.  ");
                                                       this
                                                               .put ("GLGRS1004E",
                                                                     "    {interface} 운영자 {user}이(가) 어플라이언스를 종료하려는 시도에 실패했습니다.  ");
                                                       // Only 1001I and 1003I have twins. 9005I is a
                                                       // separate service-restart message with no 1xxx
                                                       // form.
                                                       this
                                                               .put ("GLGRS9001I",
                                                                     "    {interface} 운영자 {user}이(가) 어플라이언스를 다시 시작했습니다.  ");
                                                       this
                                                               .put ("GLGRS9003I",
                                                                     "    {interface} 운영자 {user}이(가) 어플라이언스를 종료합니다.  ");
                                                       // Opens with a tab escape instead of spaces. The map
                                                       // keeps the tab, so layout that counts leading
                                                       // characters sees one here rather than the four
                                                       // spaces of its neighbours.
                                                       this
                                                               .put ("GLGRS9005I",
                                                                     "\t{interface} 운영자인 {user}님이 {service} 서비스를 다시 시작했습니다.");
                                                       // The GLGSI support file texts take {interface},
                                                       // {user} and, in the creation and deletion texts,
                                                       // {file} after a period and a space.
                                                       this
                                                               .put ("GLGSI1001I",
                                                                     "    {interface} 운영자 {user}이(가) 새 지원 정보 파일을 작성했습니다. {file}.  ");
                                                       this
                                                               .put ("GLGSI1002E",
                                                                     "    {interface} 운영자 {user}이(가) 새 지원 정보 파일을 작성하려는 시도에 실패했습니다.  ");
                                                       this
                                                               .put ("GLGSI1003I",
                                                                     "    {interface} 운영자 {user}이(가) 지원 정보 파일을 삭제했습니다. {file}.  ");
                                                       this
                                                               .put ("GLGSI1004E",
                                                                     "    {interface} 운영자 {user}이(가) 지원 정보 파일, {file}을(를) 삭제하려는 시도에 실패했습니다.  ");
                                                       this
                                                               .put ("GLGSI9001I",
                                                                     "    {interface} 운영자 {user}이(가) 새 지원 정보 파일을 작성했습니다. {file}.  ");
                                                       this
                                                               .put ("GLGSI9003I",
                                                                     "    {interface} 운영자 {user}이(가) 지원 정보 파일을 삭제했습니다. {file}.  ");
                                                       // The GLGSP texts take only {entity}. 1003I carries
                                                       // GroupSettings as literal text, not as a
                                                       // placeholder.
                                                       this
                                                               .put ("GLGSP1001E",
                                                                     "    시스템에서 {entity}과(와) 통신할 수 없습니다.  ");
                                                       this
                                                               .put ("GLGSP1002I",
                                                                     "    시스템에서 {entity}과(와)의 통신을 재개했습니다.  ");
                                                       this
                                                               .put ("GLGSP1003I",
                                                                     "    시스템이 {entity}에서 GroupSettings 정책을 수신했습니다.  ");
                                                       this
                                                               .put ("GLGSP1004E",
                                                                     "    시스템이 {entity}에서 받은 정책을 적용할 수 없습니다.  ");
                                                       // The GLGSS snapshot entries follow the same create,
                                                       // delete, apply and upload pattern, each success
                                                       // paired with an E code for failure.
                                                       this
                                                               .put ("GLGSS1001I",
                                                                     "    {interface} 운영자 {user}이(가) 설정 스냅샷 파일을 작성했습니다. {file}.  ");
                                                       this
                                                               .put ("GLGSS1002E",
                                                                     "    {interface} 운영자 {user}이(가) 설정 스냅샷 파일을 작성하려는 시도에 실패했습니다.  ");
                                                       this
                                                               .put ("GLGSS1003I",
                                                                     "    {interface} 운영자 {user}이(가) 설정 스냅샷 파일을 삭제했습니다. {file}.  ");
                                                       this
                                                               .put ("GLGSS1004E",
                                                                     "    {interface} 운영자 {user}이(가) 설정 스냅샷 파일, {file}을(를) 삭제하려는 시도에 실패했습니다.  ");
                                                       this
                                                               .put ("GLGSS1005I",
                                                                     "    {interface} 운영자 {user}이(가) 설정 스냅샷 파일, {file}을(를) 사용하여 구성 변경을 적용했습니다.  ");
                                                       this
                                                               .put ("GLGSS1006E",
                                                                     "    {interface} 운영자 {user}이(가) 설정 스냅샷 파일, {file}에서 구성 변경을 적용하려는 시도에 실패했습니다.  ");
                                                       this
                                                               .put ("GLGSS1007I",
                                                                     "    {interface} 운영자 {user}이(가) 설정 스냅샷 파일, {file}을(를) 업로드했습니다.  ");
                                                       this
                                                               .put ("GLGSS1008E",
                                                                     "    {interface} 운영자, {user}이(가) 설정 스냅샷 파일을 업로드하려는 시도에 실패했습니다.  ");
                                                       this
                                                               .put ("GLGSS1009E",
                                                                     "    {interface} 사용자, {user}이(가) 업로드한 설정 스냅샷 파일, {file}에서 유효성 검증에 실패했습니다.  ");
                                                       // Starts with three spaces, not four, and takes both
                                                       // {file} and {comment}.
                                                       this
                                                               .put ("GLGSS1010E",
                                                                     "   설정 스냅샷 파일 {file}에 주석 {comment}을(를) 설정하지 못했습니다.");
                                                       // Only the odd-numbered success codes 1001I, 1003I,
                                                       // 1005I and 1007I have 9xxx twins in this group.
                                                       this
                                                               .put ("GLGSS9001I",
                                                                     "    {interface} 운영자 {user}이(가) 설정 스냅샷 파일을 작성했습니다. {file}.  ");
                                                       this
                                                               .put ("GLGSS9003I",
                                                                     "    {interface} 운영자 {user}이(가) 설정 스냅샷 파일을 삭제했습니다. {file}.  ");
                                                       this
                                                               .put ("GLGSS9005I",
                                                                     "    {interface} 운영자 {user}이(가) 설정 스냅샷 파일, {file}을(를) 사용하여 구성 변경을 적용했습니다.  ");
                                                       this
                                                               .put ("GLGSS9007I",
                                                                     "    {interface} 운영자 {user}이(가) 설정 스냅샷 파일, {file}을(를) 업로드했습니다.  ");
                                                       // {service} is the only value. The sentence reports
                                                       // an unexpected stop followed by a restart.
                                                       this
                                                               .put ("GLGSY0000W",
                                                                     "{service}이(가) 예상치 못하게 종료되어 다시 시작되었습니다.");
                                                       // From 0001E to 0018E the texts are fixed apart from
                                                       // {directory} in 0007E. Several start with a single
                                                       // space, and some also end with one.
                                                       this
                                                               .put ("GLGSY0001E",
                                                                     " 구성 컴포넌트가 구성 변경을 적용하는 데 실패했습니다. 재부팅해야 합니다. ");
                                                       this
                                                               .put ("GLGSY0002E",
                                                                     " 구성 컴포넌트가 어플라이언스 시작 중에 어플라이언스 구성을 적용하는 데 실패했습니다. 재부팅해야 합니다. ");
                                                       this
                                                               .put ("GLGSY0003E",
                                                                     " 구성 컴포넌트가 어플라이언스 시작 중에 정책 유효성 검증에 실패했습니다. 재부팅해야 합니다. ");
                                                       this
                                                               .put ("GLGSY0004E",
                                                                     " 구성 컴포넌트에서 예상치 못한 실패가 발생했습니다. ");
                                                       this
                                                               .put ("GLGSY0005E",
                                                                     " 정책 마이그레이션 시도에 실패했습니다.");
                                                       this
                                                               .put ("GLGSY0006E",
                                                                     " 정책 마이그레이션 중에 지정된 파일을 찾아 새 파티션에 복사하려는 시도에 실패했습니다.");
                                                       this
                                                               .put ("GLGSY0007E",
                                                                     " {directory} 디렉토리가 올바르지 않습니다. 지원 정보 파일의 작성에 실패했습니다.");
                                                       this
                                                               .put ("GLGSY0008W",
                                                                     " 지원 정보 파일에 필요한 정보를 찾을 수 없습니다.");
                                                       this
                                                               .put ("GLGSY0009W",
                                                                     " 지원 정보 파일에 주석을 추가하려는 시도에 실패했습니다.");
                                                       this
                                                               .put ("GLGSY0010E",
                                                                     " 설정 스냅샷을 사용하여 구성 변경을 적용하려는 시도에 실패했습니다. 이전 정책이 복원됩니다.");
                                                       this
                                                               .put ("GLGSY0011E",
                                                                     " 설정 스냅샷 파일에서 구성을 적용하려는 시도에 실패한 후 이전 정책을 복원하면 한 번 이상 실패합니다.");
                                                       this
                                                               .put ("GLGSY0012E",
                                                                     " 구성 컴포넌트에 의해 정책이 유효성 검증되지 않았습니다. 구성은 롤백되고 로컬 관리 인터페이스가 다시 시작되었습니다. ");
                                                       this
                                                               .put ("GLGSY0013E",
                                                                     " 구성이 팩토리 기본값으로 재설정되지 않았습니다. ");

                                                       this
                                                               .put ("GLGSY0014I",
                                                                     " 구성이 팩토리 기본값으로 재설정되었습니다. ");

                                                       this
                                                               .put ("GLGSY0015I",
                                                                     " 시작 구성이 완료됩니다. ");

                                                       this
                                                               .put ("GLGSY0016E",
                                                                     " 실패한 시작 구성 시도를 복구하도록 어플라이언스가 자동으로 다시 시작되었습니다. ");

                                                       this
                                                               .put ("GLGSY0017E",
                                                                     " 실패한 시작 구성 시도에서 복구하도록 어플라이언스를 수동으로 다시 시작하십시오. ");

                                                       this
                                                               .put ("GLGSY0018E",
                                                                     " 네트워크 인터페이스 구성 중에 복구할 수 없는 오류가 발생했습니다.");
                                                       // From here the system texts take values again,
                                                       // starting with {component}.
                                                       this
                                                               .put ("GLGSY0019W",
                                                                     "{component}이(가) 예상치 못하게 중지되었습니다.");

                                                       this
                                                               .put ("GLGSY0020I",
                                                                     "{user} 사용자가 어플라이언스에 로그온했습니다.");

                                                       this
                                                               .put ("GLGSY0021W",
                                                                     "사용자 {user}에 대한 인증에 실패했습니다.");

                                                       // In the FIPS entries, 0026I and 0028E write sshd
                                                       // into the text, while 0024E and 0025I take
                                                       // {component}. A caller reporting on sshd can use
                                                       // the fixed keys without supplying a name.
                                                       this
                                                               .put ("GLGSY0022E",
                                                                     "FIPS 오류가 발견되었습니다. 파일 {file}에 대한 체크섬 유효성 검증이 실패했습니다.");

                                                       this
                                                               .put ("GLGSY0023E",
                                                                     "FIPS 오류가 발견되었습니다. 파일 {file}이 발견되었습니다.");

                                                       this
                                                               .put ("GLGSY0024E",
                                                                     "FIPS 오류가 발견되었습니다. 구성요소{component}을 FIPS 모드에 입력하는 데 실패했습니다.");

                                                       this
                                                               .put ("GLGSY0025I", "구성요소 {component}이(가) FIPS 모드에 입력되었습니다.");

                                                       this
                                                               .put ("GLGSY0026I", "구성요소 sshd가 FIPS 모드에 입력되었습니다.");

                                                       // {algorithm} is the only value, followed by a space
                                                       // before the sentence ends.
                                                       this
                                                               .put ("GLGSY0027W",
                                                                     "올바르지 않은 SNMP 경보 구성: {algorithm}은 FIPS 모드에서 허용되지 않습니다. ");

                                                       this
                                                               .put ("GLGSY0028E",
                                                                     "FIPS 오류가 발견되었습니다. 구성요소 sshd를 FIPS 모드에 입력하는 데 실패했습니다.");

                                                       this
                                                               .put ("GLGSY0029I", "어플라이언스가 FIPS 모드에 입력되었습니다.");

                                                       // {expire_date} is inserted as given. The caller
                                                       // chooses the date format.
                                                       this
                                                               .put ("GLGSY0030I",
                                                                     "기본 CA 인증서가 자동으로 갱신되었습니다. 새 만료 날짜는 {expire_date}입니다.");

                                                       // The certificate and authority expiry texts take
                                                       // {subject_name} and, for the days-remaining forms,
                                                       // {days}. The expired forms 0036W and 0037W omit
                                                       // {days}.
                                                       this
                                                               .put ("GLGSY0031W",
                                                                     " 제목 이름이 {subject_name}인 인증 기관이 {days}일 안에 만료됩니다.");

                                                       this
                                                               .put ("GLGSY0032E",
                                                                     " 라우트를 추가하려는 시도, {route_detail}이 실패했습니다.");

                                                       this
                                                               .put ("GLGSY0033W",
                                                                     " 제목 이름이 {subject_name}인 인증서가 {days}일 안에 만료됩니다.");

                                                       // GLGSY0034I and GLGSY0034W share their digits but
                                                       // hold unrelated texts, the first about the LMI
                                                       // certificate and the second about security content.
                                                       this
                                                               .put ("GLGSY0034I",
                                                                     " LMI가 자체 서명된 기본 인증서를 사용하도록 구성되었습니다.");

                                                       this
                                                               .put ("GLGSY0034W",
                                                                     " 이 어플라이언스에 설치된 보안 컨텐츠에서 문제가 발견되었으며 특정 시그니처가 적절하게 작동하지 않을 수 있습니다.");

                                                       this
                                                               .put ("GLGSY0035I",
                                                                     " LMI가 사용자가 제공한 사용자 정의 인증서를 사용하도록 구성되었습니다.");

                                                       this
                                                               .put ("GLGSY0036W",
                                                                     " 제목 이름이 {subject_name}인 인증서가 만료되었습니다.");

                                                       this
                                                               .put ("GLGSY0037W",
                                                                     " 제목 이름이 {subject_name}인 인증 기관이 만료되었습니다.");

                                                       this
                                                               .put ("GLGSY0038W",
                                                                     "하드웨어 감시기 타이머가 올바르게 초기화되지 않았습니다.");

                                                       // Both values are followed by a literal percent
                                                       // sign, so the caller passes bare numbers. For
                                                       // example, value 92 and limit 90 give 92%가 지정된 한계인
                                                       // 90%를초과했습니다.
                                                       this
                                                               .put ("GLGSY0039W",
                                                                     "시스템 메모리 사용량 {value}%가 지정된 한계인 {limit}%를초과했습니다.");

                                                       this
                                                               .put ("GLGSY0040W",
                                                                     "루트 파티션의 디스크 사용량 {value}%는 지정된 한계인 {limit}%를초과했습니다.");

                                                       // Uses camelCase names, {currentVersion} and
                                                       // {minimumVersion}, alongside {bank}. Placeholder
                                                       // names must match exactly as spelled, including
                                                       // case.
                                                       this
                                                               .put ("GLGSY0041E",
                                                                     "{bank} 은행의 네트워크 인터페이스 모듈은 이 어플라이언스에서 지원되는 최하 펌웨어 버전 이하입니다. 이 네트워크 인터페이스 모듈은 사용되지 않습니다. 현재 펌웨어 버전은 {currentVersion}입니다. 최소한의 필수 펌웨어 버전은 {minimumVersion}입니다.");

                                                       this
                                                               .put ("GLGSY0042I", "콜홈 서비스가 시작되었습니다.");

                                                       // {desc} and {pmr} are placed next to each other,
                                                       // separated by the literal PMR.
                                                       this
                                                               .put ("GLGSY0043I",
                                                                     "콜홈 서비스가 {desc} PMR {pmr}를 제출하였습니다.");

                                                       // GLGSY0044I and GLGSY0044W share their digits but
                                                       // hold unrelated texts. The W form takes {desc} and
                                                       // {timestamp}.
                                                       this
                                                               .put ("GLGSY0044I",
                                                                     " IPS 이벤트 로그 데이터베이스를 지웠습니다.");

                                                       this
                                                               .put ("GLGSY0044W",
                                                                     "콜홈 서비스가 {desc}({timestamp}에서)에 대한 서비스 요청을 제출할 수 없었습니다.");

                                                       this
                                                               .put ("GLGSY0045I",
                                                                     " 네트워크 액세스 이벤트 로그 데이터베이스를 지웠습니다.");

                                                       // Takes {bank} and {serial} and ends with a trailing
                                                       // space.
                                                       this
                                                               .put ("GLGSY0046W",
                                                                     "일련 번호가 {serial}인 {bank} 은행의 네트워크 인터페이스 모듈이 이 어플라이언스와 호환되지 않습니다. 이 네트워크 인터페이스 모듈은 사용되지 않습니다. ");

                                                       // 0047I to 0049E start with eight spaces, more than
                                                       // any other entry, and are stored with that padding.
                                                       this
                                                               .put ("GLGSY0047I",
                                                                     "        모든 하드웨어 무시 컨트롤러가 연결된 모드로 전환되었습니다.");

                                                       this
                                                               .put ("GLGSY0048I",
                                                                     "        모든 하드웨어 무시 컨트롤러가 실패 모드로 전환되었습니다.");

                                                       this
                                                               .put ("GLGSY0049E",
                                                                     "        루트 파일 시스템의 치명적 오류로 인한 시스템 재부팅입니다.");

                                                       this
                                                               .put ("GLGSY0050I",
                                                                     " 악성 프로그램(Malware) 분석 상태 데이터베이스가 해제되었습니다.");

                                                       // The GLGSY9xxx keys reuse some 0xxx numbers. Each
                                                       // text is a separate entry, so matching digits do
                                                       // not imply matching wording.
                                                       this
                                                               .put ("GLGSY9025I",
                                                                     "구성요소 {component}을 FIPS 모드에 입력하는 데 실패했습니다.");

                                                       this
                                                               .put ("GLGSY9026I",
                                                                     "구성요소 sshd가 FIPS 모드에 입력되었습니다.");

                                                       this
                                                               .put ("GLGSY9029I", "어플라이언스가 FIPS 모드에 입력되었습니다.");

                                                       this
                                                               .put ("GLGSY9030I",
                                                                     "기본 CA 인증서가 자동으로 갱신되었습니다. 새 만료 날짜는 {expire_date}입니다.");

                                                       this
                                                               .put ("GLGSY9034I",
                                                                     " LMI가 자체 서명된 기본 인증서를 사용하도록 구성되었습니다.");

                                                       this
                                                               .put ("GLGSY9035I",
                                                                     " LMI가 사용자가 제공한 사용자 정의 인증서를 사용하도록 구성되었습니다.");

                                                       // 9042I and 9043I take {entity}. The 0xxx keys with
                                                       // the same digits, GLGSY0042I and GLGSY0043I, hold
                                                       // unrelated texts.
                                                       this
                                                               .put ("GLGSY9042I",
                                                                     " 어플라이언스가 {entity} 양방향 인증용으로 자체 서명된 기본 인증서를 사용하도록 구성되었습니다.");

                                                       this
                                                               .put ("GLGSY9043I",
                                                                     " 어플라이언스가 {entity} 양방향 인증용으로 사용자가 제공한 사용자 정의 인증서를 사용하도록 구성되었습니다.");

                                                       // The GLGTC connection texts use {entity}, {host}
                                                       // and {protocol}, with {host} in parentheses after
                                                       // {entity}.
                                                       this
                                                               .put ("GLGTC0001I",
                                                                     "{entity}({host})에 대한 {protocol} 연결이 설정되었습니다.");

                                                       this
                                                               .put ("GLGTC0002I",
                                                                     "{entity}({host})에 대한 {protocol} 연결이 종결되었습니다.");

                                                       // {reason} comes after the period with no closing
                                                       // punctuation, while 0006W adds a period after
                                                       // {reason}. A caller passing one reason string to
                                                       // both therefore gets different endings.
                                                       this
                                                               .put ("GLGTC0003E",
                                                                     "{entity}({host})에 대한 {protocol} 연결에 실패했습니다. {reason}");

                                                       this
                                                               .put ("GLGTC0004I",
                                                                     "{user} 사용자에 대해 {host}에서 {protocol} 연결이 설정되었습니다.");

                                                       this
                                                               .put ("GLGTC0005I",
                                                                     "{user} 사용자에 대해 {host}에서 {protocol} 연결이 종결되었습니다.");

                                                       this
                                                               .put ("GLGTC0006W",
                                                                     "{user} 사용자에 대해 {protocol} 연결이 실패했습니다. {reason}.");

                                                       // GLGTC0010E and GLGTC0010I share their digits but
                                                       // hold unrelated texts. The E form has no
                                                       // placeholders.
                                                       this
                                                               .put ("GLGTC0010E",
                                                                     "원격 서버 호스트 이름이 수신된 인증서에 있는 값과 일치하지 않으므로 TLS 연결에 실패했습니다.");

                                                       this
                                                               .put ("GLGTC0010I",
                                                                     "{host}에서 {user} 사용자가 있는 {interface} 세션이 지정된 비활성 기간 후에 종료되었습니다.");

                                                       // Writes LMI as literal text and takes only {user},
                                                       // whereas 0010I takes the interface, host and user
                                                       // as values.
                                                       this
                                                               .put ("GLGTC0011I",
                                                                     "{user} 사용자가 있는 LMI 세션이 지정된 비활성 기간 후에 종료되었습니다.");

                                                       this
                                                               .put ("GLGTC0013I",
                                                                     "{user} 사용자에 대해 {host}에서 SSH 연결의 키 갱신에 성공했습니다.");

                                                       // The GLGTC 9xxx twins cover only the established
                                                       // and terminated connection texts, 0001I, 0002I,
                                                       // 0004I and 0005I.
                                                       this
                                                               .put ("GLGTC9001I",
                                                                     "{entity}({host})에 대한 {protocol} 연결이 설정되었습니다.");

                                                       this
                                                               .put ("GLGTC9002I",
                                                                     "{entity}({host})에 대한 {protocol} 연결이 종결되었습니다.");

                                                       this
                                                               .put ("GLGTC9004I",
                                                                     "{user} 사용자에 대해 {host}에서 {protocol} 연결이 설정되었습니다.");

                                                       this
                                                               .put ("GLGTC9005I",
                                                                     "{user} 사용자에 대해 {host}에서 {protocol} 연결이 종결되었습니다.");

                                                       // The GLGUP update entries take {interface}, {user},
                                                       // {module} and {version}. 1003I adds {time} for the
                                                       // scheduled start.
                                                       this
                                                               .put ("GLGUP1001I",
                                                                     "    {interface} 운영자, {user}이(가) 업데이트 {module} 업데이트 버전 {version}의 설치를 시작했습니다.  ");

                                                       this
                                                               .put ("GLGUP1002E",
                                                                     "    {interface} 운영자, {user}이(가) {module} 업데이트 버전 {version}을(를) 설치하려는 시도에 실패했습니다.  ");

                                                       this
                                                               .put ("GLGUP1003I",
                                                                     "    {interface} 운영자, {user}이(가) 업데이트 {module} 업데이트 버전 {version}의 설치를 {time} 시점에 스케줄했습니다.  ");

                                                       this
                                                               .put ("GLGUP1004I",
                                                                     "    {interface} 운영자, {user}이(가) 업데이트 {module} 업데이트 버전 {version}의 스케줄된 설치를 제거했습니다.  ");

                                                       // 1005I and 1006I begin with five spaces, one more
                                                       // than their neighbours, and are stored that way.
                                                       this
                                                               .put ("GLGUP1005I",
                                                                     "     {interface} 운영자, {user}이(가) USB 디바이스에서 업데이트 {module} 업데이트 버전 {version}의 설치를 시작했습니다.  ");

                                                       this
                                                               .put ("GLGUP1006I",
                                                                     "     {interface} 운영자, {user}이(가) 업데이트 {module} 업데이트 버전 {version}의 설치 제거를 시작했습니다.  ");

                                                       // From 1007I the texts take only {id}, or {file} for
                                                       // the download errors. 1015E also takes
                                                       // {requiredId}.
                                                       this
                                                               .put ("GLGUP1007I", " 업데이트 {id}이(가) 설치되었습니다.");

                                                       this
                                                               .put ("GLGUP1008I",
                                                                     " {id} 업데이트가 설치 제거되었습니다.");

                                                       this
                                                               .put ("GLGUP1009E",
                                                                     " 업데이트, {id}을(를) 적용하려는 시도에 실패했습니다.");

                                                       this
                                                               .put ("GLGUP1010E",
                                                                     " 업데이트, {id}을(를) 설치 제거하려는 시도에 실패했습니다.");

                                                       // 1011E and 1012E are fixed text with no
                                                       // placeholders.
                                                       this
                                                               .put ("GLGUP1011E",
                                                                     " 2차 업데이트 카탈로그를 다운로드하려는 시도에 실패했습니다.");

                                                       this
                                                               .put ("GLGUP1012E",
                                                                     " 1차 업데이트 카탈로그를 다운로드하려는 시도에 실패했습니다. 이 장애의 공통 원인은 라이센스 미설치와 DNS 오류입니다.");

                                                       this
                                                               .put ("GLGUP1013E",
                                                                     " 다운로드된 업데이트, {file}의 디지털 서명을 검증할 수 없습니다.");

                                                       this
                                                               .put ("GLGUP1014E",
                                                                     " 업데이트, {file}을(를) 다운로드하려는 시도에 실패했습니다.");

                                                       this
                                                               .put ("GLGUP1015E",
                                                                     " 업데이트, {id}을(를) 설치하려는 시도에 실패했습니다. 필수 종속, {requiredId}을(를) 만족하지 않기 때문입니다.");

                                                       // The GLGUP 9xxx keys mirror 1001I and 1003I to
                                                       // 1008I, keeping each one's leading padding.
                                                       this
                                                               .put ("GLGUP9001I",
                                                                     "    {interface} 운영자, {user}이(가) 업데이트 {module} 업데이트 버전 {version}의 설치를 시작했습니다.  ");

                                                       this
                                                               .put ("GLGUP9003I",
                                                                     "    {interface} 운영자, {user}이(가) 업데이트 {module} 업데이트 버전 {version}의 설치를 {time} 시점에 스케줄했습니다.  ");

                                                       this
                                                               .put ("GLGUP9004I",
                                                                     "    {interface} 운영자, {user}이(가) 업데이트 {module} 업데이트 버전 {version}의 스케줄된 설치를 제거했습니다.  ");

                                                       this
                                                               .put ("GLGUP9005I",
                                                                     "     {interface} 운영자, {user}이(가) USB 디바이스에서 업데이트 {module} 업데이트 버전 {version}의 설치를 시작했습니다.  ");

                                                       this
                                                               .put ("GLGUP9006I",
                                                                     "     {interface} 운영자, {user}이(가) 업데이트 {module} 업데이트 버전 {version}의 설치 제거를 시작했습니다.  ");

                                                       this
                                                               .put ("GLGUP9007I", " 업데이트 {id}이(가) 설치되었습니다.");

                                                       // The last put. After it the initializer ends and
                                                       // the filled map is assigned to contents, so
                                                       // getContents sees every entry above.
                                                       this
                                                               .put ("GLGUP9008I",
                                                                     " {id} 업데이트가 설치 제거되었습니다.");
                                                    }
                                                 };
}
