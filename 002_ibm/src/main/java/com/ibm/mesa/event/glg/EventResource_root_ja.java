/*
 * Supplies a fixed table of Japanese message templates keyed by event codes, handed to the
 * MapResourceBundle base class through getContents. The table is built once, in a static
 * initializer, as a TreeMap filled by an anonymous subclass's instance initializer, and every
 * later call returns that same map. Keys follow one shape: a GLG prefix, two letters for the
 * group, four digits, then a single I, W or E suffix. Values hold named placeholders in braces,
 * such as {user} or {host}, and nothing in this class fills them in.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Adds no state or behaviour beyond the one override; all of its content lives in the static map
 * below.
 */
public class EventResource_root_ja extends MapResourceBundle {

	/**
	 * Returns the shared static map itself, not a copy, so any change made through the returned
	 * reference is seen by every later caller; it is never null once the class has initialized.
	 */
	@Override
	protected Map<String, String> getContents() {
		return contents;
	}

	/**
	 * Assigned exactly once, by the static block, during class initialization; the JVM's
	 * class-initialization guarantee makes the filled map visible to any thread that later reads
	 * it.
	 */
	static final Map<String, String> contents;
	static {
		// The double-brace form creates an anonymous TreeMap subclass whose instance initializer
		// runs every put before the map is assigned; being in a static context it captures no
		// enclosing instance, and TreeMap keeps keys in natural String order, so iteration order
		// follows the code strings rather than the order of the puts here.
		contents = new TreeMap<String, String>() {
			{
				// Each put is a plain map insert, so a repeated key would silently replace the
				// earlier value; every key in this block is distinct, and keys that share digits
				// differ in their final letter.
				put("GLGAU0001I",
						"ユーザー {user} が {host} からアプライアンス {interface} にログオンしました ({protocol} 接続)。");
				put("GLGAU0002I",
						"ユーザー {user} が、{host} から、アプライアンス {interface} からログアウトしました ({protocol} 接続)。");
				put("GLGAU0003W",
						"ユーザー {user} が {host} からアプライアンス {interface} にログインできませんでした ({protocol} 接続)。");
				// Templates with only {user} take a single value; the 000x group pairs the three
				// placeholder-heavy entries above with these CLI variants that omit {host},
				// {interface} and {protocol}.
				put("GLGAU0004I", "ユーザー {user} がアプライアンス CLI にログオンしました。");
				put("GLGAU0005I", "ユーザー {user} がアプライアンス CLI からログアウトしました。");
				put("GLGAU0006W", "ユーザー {user} がアプライアンス CLI にログインできませんでした。");
				put("GLGAU0007W",
						"ユーザー {user} は、ログイン試行回数の上限を超えたため、ロックアウトされました。失敗した試行回数は {tally} です。");
				put("GLGAU0008I",
						"ユーザー {user} には、アプライアンスにログオンした複数のアクティブ・セッションがあります。");
				// GLGAU0008I and GLGAU0008W share digits but are separate keys because the suffix
				// letter is part of the string; looking up one never returns the other.
				put("GLGAU0008W", "ユーザー {user} のパスワードはあと {days} 日で有効期限が切れます。");
				put("GLGAU0009W", "ユーザー {user} のパスワードの有効期限が切れました。");
				// The 9xxx keys repeat many 0xxx templates as independent entries, so editing the
				// text of one code leaves its counterpart unchanged.
				put("GLGAU9001I",
						"ユーザー {user} が {host} からアプライアンス {interface} にログオンしました ({protocol} 接続)。");
				put("GLGAU9002I",
						"ユーザー {user} が、{host} から、アプライアンス {interface} からログアウトしました ({protocol} 接続)。");
				put("GLGAU9003W",
						"ユーザー {user} が {host} からアプライアンス {interface} にログインできませんでした ({protocol} 接続)。");
				put("GLGAU9004I", "ユーザー {user} がアプライアンス CLI にログオンしました。");
				put("GLGAU9005I", "ユーザー {user} がアプライアンス CLI からログアウトしました。");
				put("GLGAU9006W", "ユーザー {user} がアプライアンス CLI にログインできませんでした。");
				put("GLGAU9007W",
						"ユーザー {user} は、ログイン試行回数の上限を超えたため、ロックアウトされました。失敗した試行回数は {tally} です。");
				put("GLGAU9008I",
						"ユーザー {user} には、アプライアンスにログオンした複数のアクティブ・セッションがあります。");
				// Separate from GLGAU0008W and not required to match its wording; both take {user}
				// and {days}.
				put("GLGAU9008W", "ユーザー {user} のパスワードはあと {days} 日で切れます。");
				put("GLGAU9009W", "ユーザー {user} のパスワードの有効期限が切れました。");
				// From here the 9xxx range has codes with no 0xxx counterpart in this table, such
				// as 9010 through 9014.
				put("GLGAU9010W", "ユーザー {user} が管理アカウントをリセットしました。");
				put("GLGAU9011W",
						"{host} からアプライアンス {interface} にログオンしているユーザー {user} が、同じアカウントを使用している前のユーザーのログオフを強制しました。");
				put("GLGAU9012I",
						"{host} からアプライアンス {interface} にログオンしようとしているユーザー {user} が、単一セッション制限をトリガーしました。");
				put("GLGAU9013W",
						"アプライアンスの CLI にログオン中のユーザー {user} が、同じアカウントを使用している前のユーザーのログオフを強制しました。");
				put("GLGAU9014I",
						"アプライアンスの CLI にログオンしようとしているユーザー {user} が、単一セッション制限をトリガーしました。");
				// Several values start with four spaces and some end with two; the map stores them
				// exactly as written, so that whitespace is part of the string returned for the
				// key.
				put("GLGBK1001I",
						"    {interface} オペレーターの {user} が、パーティション {partition} に対してバックアップ操作を実行しました。");
				put("GLGBK1002E",
						"    {interface} オペレーターの {user} が、パーティション {partition} をバックアップしようとして失敗しました。  ");
				put("GLGBK1003I",
						"    {interface} オペレーターの {user} が、アクティブ・パーティションをパーティション {partition} にスワップしました。");
				put("GLGBK1004E",
						"    {interface} オペレーターの {user} が、アクティブ・パーティションをパーティション {partition} にスワップしようとして失敗しました。");
				// In the BK group only 9001I and 9003I appear in the 9xxx range; lookups of other
				// BK 9xxx codes find no entry here.
				put("GLGBK9001I",
						"    {interface} オペレーターの {user} が、パーティション {partition} に対してバックアップ操作を実行しました。");
				put("GLGBK9003I",
						"    {interface} オペレーターの {user} が、アクティブ・パーティションをパーティション {partition} にスワップしました。");
				// The DT templates use paired before/after placeholders, for example {old_time}
				// with {new_time}, so the supplier must provide both names.
				put("GLGDT1001I",
						"    {origin} からの {user} によって、時刻が {old_time} から {new_time} に変更されました。  ");
				put("GLGDT1002I",
						"    {origin} からの {user} によって、時刻が {old_hour} から {new_hour} に変更されました。  ");
				put("GLGDT1003I",
						"    {origin} からの {user} によって、日付が {old_date} から {new_date} に変更されました。  ");
				// The only DT template with {skew} and {sanity_limit}; it has no {user} or
				// {origin}.
				put("GLGDT1004W",
						"    NTP でシステム・クロックを設定できませんでした。時間の修正値 ({skew}) が正常な限度 ({sanity_limit}) を超えています。  ");
				put("GLGDT1005E",
						"    {origin} からのユーザー {user} がシステム時刻を設定しようとして失敗しました。  ");
				put("GLGDT9001I",
						"    {origin} からの {user} によって、時刻が {old_time} から {new_time} に変更されました。  ");
				put("GLGDT9002I",
						"    {origin} からの {user} によって、時刻が {old_hour} から {new_hour} に変更されました。  ");
				put("GLGDT9003I",
						"    {origin} からの {user} によって、日付が {old_date} から {new_date} に変更されました。  ");
				put("GLGDT9006I", "    NTP サーバー構成が {user} によって変更されました。");
				// Takes {response}, {thread} and {event}, and is the only ER entry in the table.
				put("GLGER1001W",
						"    {response} 応答が、イベント・スレッド {thread} のイベント {event} で失敗しました。  ");
				// Has no placeholders at all, so its stored text is the complete value.
				put("GLGEV1001I",
						"    システムは、内部エラーの発生後、処理イベントを再開しました。イベントが失われている可能性があります。  ");
				// The FP group mixes operator templates with {interface} and {user} and file-only
				// templates that take just {file}.
				put("GLGFP1001I",
						"    {interface} オペレーターの {user} が、フィックスパック・ファイル {file} をインストールしました。");
				put("GLGFP1002E",
						"    {interface} オペレーターの {user} が、フィックスパック・ファイル {file} をインストールしようとして失敗しました。");
				put("GLGFP1003E", "    フィックスパック・ファイル {file} が見つかりませんでした。  ");
				put("GLGFP1004E",
						"    フィックスパック・ファイル {file} には有効なデジタル・シグネチャーがありません。  ");
				put("GLGFP1005E",
						"    フィックスパック・ファイル {file} は、有効なフィックスパック・ファイルではありません。  ");
				put("GLGFP1006I",
						"    {interface} オペレーターの {user} が、フィックスパック・ファイル {file} をアンインストールしました。");
				put("GLGFP1007E",
						"    {interface} オペレーターの {user} が、フィックスパック・ファイル {file} をアンインストールしようとして失敗しました。  ");
				put("GLGFP1008I",
						"    このシステムでフィックスパック・ファイル {file} をアンインストールすることはできません。  ");
				put("GLGFP1009E",
						"    フィックスパック・ファイル {file} は、現在インストールされているファームウェアでサポートされていません。  ");
				put("GLGFP9001I",
						"    {interface} オペレーターの {user} が、フィックスパック・ファイル {file} をインストールしました。");
				put("GLGFP9006I",
						"    {interface} オペレーターの {user} が、フィックスパック・ファイル {file} をアンインストールしました。");
				// Takes four values, {manufacturer}, {product}, {devnum} and {speed}, in that
				// order within the text.
				put("GLGHW0001I",
						"USB デバイス {manufacturer} {product} は、デバイス番号 {devnum} として追加されました。この USB デバイスの転送速度は、{speed} メガビット/秒です。");
				put("GLGHW0002I", "USB デバイス番号 {devnum} が切断されました。");
				put("GLGHW0003I", "シリアル番号 {serial} の NIM がバンク {bank} に追加されました。");
				put("GLGHW0004I", "シリアル番号 {serial} の NIM がバンク {bank} から取り外されました。");
				put("GLGHW0005I", "PCI デバイス番号 {pci_id} が PCI バス {busnum} に追加されました。");
				put("GLGHW0006I", "PCI デバイス番号 {pci_id} が PCI バス {busnum} から削除されました。");
				// The HW01xx codes cover component states; {module} is the common placeholder,
				// with {bank} and {serial} in 0102E.
				put("GLGHW0101E",
						"ハードウェア・コンポーネントの {module} が正しく動作できませんでした。");
				put("GLGHW0102E",
						"バンク {bank} のシリアル番号 {serial} の NIM が正しく動作できませんでした。");
				put("GLGHW0103W", "LCD が正しく動作できませんでした。");
				put("GLGHW0104W",
						"電源喪失によりハードウェア・コンポーネントの {module} が正しく動作できませんでした。");
				put("GLGHW0105I", "ハードウェア・コンポーネントの {module} が電源喪失から復旧しました。");
				put("GLGHW0106I", "ハードウェア・コンポーネントの {module} が取り外されました。");
				put("GLGHW0107I", "ハードウェア・コンポーネントの {module} が挿入されました。");
				// 0108E and 0109W carry identical text and differ only by key suffix.
				put("GLGHW0108E",
						"    {failure} により、ハードウェア・コンポーネント {module} が正しく動作できませんでした。");
				put("GLGHW0109W",
						"    {failure} により、ハードウェア・コンポーネント {module} が正しく動作できませんでした。");
				// Mirrors the HW000x additions and removals under 9xxx keys.
				put("GLGHW9001I",
						"USB デバイス {manufacturer} {product} は、デバイス番号 {devnum} として追加されました。この USB デバイスの転送速度は、{speed} メガビット/秒です。");
				put("GLGHW9002I", "USB デバイス番号 {devnum} が切断されました。");
				put("GLGHW9003I", "シリアル番号 {serial} の NIM がバンク {bank} に追加されました。");
				put("GLGHW9004I", "シリアル番号 {serial} の NIM がバンク {bank} から取り外されました。");
				put("GLGHW9005I", "PCI デバイス番号 {pci_id} が PCI バス {busnum} に追加されました。");
				put("GLGHW9006I", "PCI デバイス番号 {pci_id} が PCI バス {busnum} から削除されました。");
				// Some LI values begin with a single space, which is stored as part of the value.
				put("GLGLI0000I", " 管理者 {user} が、{type} ライセンスをインストールしました。");
				put("GLGLI0001W", " {type} ライセンスの有効期限は {days} 日未満で切れます。");
				put("GLGLI0002E", "{type} ライセンスの有効期限が切れています。");
				put("GLGLI0003E",
						"フレキシブル・パフォーマンス・レベル ({perf_level}) の設定がライセンス・パフォーマンス・レベル ({licensed_perf}) を超えています。");
				// These LI templates from 0004E to 0008E take no placeholders.
				put("GLGLI0004E",
						"有効な SSL インスペクション機能ライセンスなしで SSL ルールが構成されています。");
				put("GLGLI0005E",
						"有効なアプリケーション ID 機能ライセンスなしでアプリケーション ID ルールが構成されています。");
				put("GLGLI0006E",
						"ユーザーが、有効な IP レピュテーション・ライセンスなしで IPS イベントに IP レピュテーション情報を含めるようにアプライアンスを構成しました。");
				put("GLGLI0007E",
						"ユーザーが、有効な IP レピュテーション・ライセンスなしでネットワーク・アクセス・ポリシーに IP レピュテーション・オブジェクトを含めるようにアプライアンスを構成しました。");
				put("GLGLI0008E",
						"ユーザーが、有効な不正侵入防御ライセンスなしに、インライン・プロテクション・モードを使用するようにアプライアンスを構成しました。");
				put("GLGLI9000I", " 管理者 {user} が、{type} ライセンスをインストールしました。");
				// The PL group takes {interface}, {user} and {policy}.
				put("GLGPL1001I",
						"    {interface} オペレーターである {user} が、{policy} の設定を変更しました。  ");
				put("GLGPL1002I",
						"    {interface} オペレーターである {user} が、{policy} の設定に対する保留中の変更をキューに入れました。  ");
				put("GLGPL1003I",
						"    {interface} オペレーターである {user} が、キューに入れられた {policy} の設定に対する変更をロールバックしました。  ");
				put("GLGPL9001I",
						"    {interface} オペレーターである {user} が、{policy} の設定を変更しました。  ");
				put("GLGPL9002I",
						"    {interface} オペレーターである {user} が、{policy} の設定に対する保留中の変更をキューに入れました。  ");
				put("GLGPL9003I",
						"    {interface} オペレーターである {user} が、キューに入れられた {policy} の設定に対する変更をロールバックしました。  ");
				// The only PL template with {detail}; it has no {user}.
				put("GLGPL9004W",
						"    一部の OpenSignature ルールが、ルール検証チェックに合格しませんでした。ルールの構文を確認してください。詳細: {detail}。  ");
				// Every RS entry except GLGRS9005I takes exactly {interface} and {user}.
				put("GLGRS1001I",
						"    {interface} オペレーターの {user} が、アプライアンスを再起動しました。");
				put("GLGRS1002E",
						"    {interface} オペレーターの {user} が、アプライアンスを再起動しようとして失敗しました。");
				put("GLGRS1003I",
						"    {interface} オペレーターの {user} が、アプライアンスをシャットダウンしました。");
				put("GLGRS1004E",
						"    {interface} オペレーターの {user} が、アプライアンスをシャットダウンしようとして失敗しました。");
				put("GLGRS9001I",
						"    {interface} オペレーターの {user} が、アプライアンスを再起動しました。");
				put("GLGRS9003I",
						"    {interface} オペレーターの {user} が、アプライアンスをシャットダウンしました。");
				// This value starts with a tab character rather than spaces, and adds a {service}
				// placeholder.
				put("GLGRS9005I",
						"\t{service} サービスが {interface} オペレーター {user} によって再始動されました。");
				// The SI templates with a {file} name; 1002E omits it.
				put("GLGSI1001I",
						"    {interface} オペレーターの {user} が、新しいサポート情報ファイル {file} を作成しました。");
				put("GLGSI1002E",
						"    {interface} オペレーターの {user} が、新しいサポート情報ファイルを作成しようとして失敗しました。");
				put("GLGSI1003I",
						"    {interface} オペレーターの {user} が、サポート情報ファイル {file} を削除しました。");
				put("GLGSI1004E",
						"    {interface} オペレーターの {user} が、サポート情報ファイル {file} を削除しようとして失敗しました。");
				put("GLGSI9001I",
						"    {interface} オペレーターの {user} が、新しいサポート情報ファイル {file} を作成しました。");
				put("GLGSI9003I",
						"    {interface} オペレーターの {user} が、サポート情報ファイル {file} を削除しました。");
				// The SP group takes only {entity}.
				put("GLGSP1001E", "    システムは {entity} と通信できません。  ");
				put("GLGSP1002I", "    システムは {entity} との通信を再開しました。  ");
				put("GLGSP1003I",
						"    システムは {entity} から GroupSettings ポリシーを受信しました。  ");
				put("GLGSP1004E",
						"    システムは、{entity} から受信したポリシーを適用できません。  ");
				// The SS group runs from 1001I to 1010E; create, delete, apply and upload each
				// have a success and a failure code.
				put("GLGSS1001I",
						"    {interface} オペレーターの {user} が、設定スナップショット・ファイル {file} を作成しました。");
				put("GLGSS1002E",
						"    {interface} オペレーターの {user} が、設定スナップショット・ファイルを作成しようとして失敗しました。");
				put("GLGSS1003I",
						"    {interface} オペレーターの {user} が、設定スナップショット・ファイル {file} を削除しました。");
				put("GLGSS1004E",
						"    {interface} オペレーターの {user} が、設定スナップショット・ファイル {file} を削除しようとして失敗しました。");
				put("GLGSS1005I",
						"    {interface} オペレーターの {user} が、設定スナップショット・ファイル {file} を使用して構成変更を適用しました。");
				put("GLGSS1006E",
						"    {interface} オペレーターの {user} が、設定スナップショット・ファイル {file} から構成変更を適用しようとして失敗しました。");
				put("GLGSS1007I",
						"    {interface} オペレーターの {user} が、設定スナップショット・ファイル {file} をアップロードしました。");
				put("GLGSS1008E",
						"    {interface} オペレーターの {user} が、設定スナップショット・ファイルをアップロードしようとして失敗しました。");
				put("GLGSS1009E",
						"    {interface} ユーザー {user} がアップロードした設定スナップショット・ファイル {file} の検証が失敗しました。");
				// Uses {comment} and {file} but no {user} or {interface}.
				put("GLGSS1010E",
						"    コメント {comment} を設定スナップショット・ファイル {file} に設定しようとしましたが、失敗しました。  ");
				put("GLGSS9001I",
						"    {interface} オペレーターの {user} が、設定スナップショット・ファイル {file} を作成しました。");
				put("GLGSS9003I",
						"    {interface} オペレーターの {user} が、設定スナップショット・ファイル {file} を削除しました。");
				put("GLGSS9005I",
						"    {interface} オペレーターの {user} が、設定スナップショット・ファイル {file} を使用して構成変更を適用しました。");
				put("GLGSS9007I",
						"    {interface} オペレーターの {user} が、設定スナップショット・ファイル {file} をアップロードしました。");
				// The SY group has the widest spread of placeholders, and some entries take none.
				put("GLGSY0000W",
						"{service} が予期せずに終了し、再起動されました。");
				put("GLGSY0001E",
						" 構成コンポーネントは、構成変更の適用に失敗しました。リブートが必要です。");
				put("GLGSY0002E",
						" 構成コンポーネントは、アプライアンスの始動時にアプライアンス構成の適用に失敗しました。リブートが必要です。");
				put("GLGSY0003E",
						" 構成コンポーネントは、アプライアンスの始動時にポリシーを検証できませんでした。リブートが必要です。");
				put("GLGSY0004E",
						" 構成コンポーネントで予期しない障害が発生しました。");
				put("GLGSY0005E",
						" ポリシーをマイグレーションしようとして失敗しました。");
				put("GLGSY0006E",
						" ポリシーのマイグレーション中に、指定のファイルを特定して新しいパーティションにコピーしようとして失敗しました。");
				put("GLGSY0007E",
						" ディレクトリー {directory} が無効です。サポート情報ファイルの作成が失敗しました。");
				put("GLGSY0008W",
						" サポート情報ファイルに必要な情報が見つかりませんでした。");
				put("GLGSY0009W",
						" サポート情報ファイルにコメントを追加しようとして失敗しました。");
				put("GLGSY0010E",
						" 設定スナップショットを使用して構成変更を適用しようとして失敗しました。前のポリシーが復元されました。");
				put("GLGSY0011E",
						" 設定スナップショット・ファイルから構成を適用しようとして失敗した後で、前のポリシーを復元しているときに、少なくとも 1 つの障害が発生しました。");
				put("GLGSY0012E",
						" ポリシーは、構成コンポーネントによって検証されませんでした。構成がロールバックされ、ローカル管理インターフェースが再始動しました。");
				put("GLGSY0013E",
						" 構成は出荷時のデフォルト値にリセットされませんでした。");
				put("GLGSY0014I", " 構成が出荷時のデフォルト値にリセットされました。");
				put("GLGSY0015I", " 始動構成が完了しました。");
				put("GLGSY0016E",
						" 失敗した始動構成試行からリカバリーするために、アプライアンスが自動的に再起動しました。");
				put("GLGSY0017E",
						" 失敗した始動構成試行からリカバリーするために、アプライアンスを手動で再起動してください。");
				put("GLGSY0018E",
						" ネットワーク・インターフェースを構成しようとしたときにリカバリー不能エラーが発生しました。");
				put("GLGSY0019W",
						"{component} が、予期せずに停止しました。");
				put("GLGSY0020I",
						"ユーザー {user} がアプライアンスにログオンしました。");
				put("GLGSY0021W",
						"ユーザー {user} の認証に失敗しました。");
				put("GLGSY0022E",
						"FIPS エラーが検出されました。ファイル {file} のチェックサム検証に失敗しました。");
				put("GLGSY0023E",
						"FIPS エラーが検出されました。{file} は削除されました。");
				put("GLGSY0024E",
						"FIPS エラーが検出されました。コンポーネント {component} は、FIPS モードに入るのに失敗しました。");
				put("GLGSY0025I",
						"コンポーネント {component} は、正常に FIPS モードに入りました。");
				// Names sshd in the literal text instead of using {component}, so it needs no
				// values.
				put("GLGSY0026I",
						"コンポーネント sshd は、正常に FIPS モードに入りました。");
				put("GLGSY0027W",
						"無効な SNMP アラート構成: {algorithm} は、FIPS モードでは許可されません。");
				put("GLGSY0028E",
						"FIPS エラーが検出されました。コンポーネント sshd は、FIPS モードに入るのに失敗しました。");
				put("GLGSY0029I",
						"アプライアンスは、正常に FIPS モードに入りました。");
				put("GLGSY0030I",
						"デフォルトの CA 証明書が自動的に更新されました。新規の有効期限は {expire_date} です。");
				put("GLGSY0031W",
						" {subject_name} というサブジェクト名の認証局は、{days} 日未満で期限切れになります。");
				put("GLGSY0032E",
						" ルート {route_detail} を追加しようとしましたが、失敗しました。");
				put("GLGSY0033W",
						" {subject_name} というサブジェクト名の証明書は、{days} 日未満で有効期限が切れます。");
				// GLGSY0034I and GLGSY0034W coexist as distinct keys despite sharing digits.
				put("GLGSY0034I",
						" デフォルトの自己署名証明書を使用するように LMI が構成されています。");
				put("GLGSY0034W",
						" このアプライアンスにインストールされているセキュリティー・コンテンツに問題が検出されました。特定のシグネチャーが正しく有効になっていない可能性があります。");
				put("GLGSY0035I",
						" ユーザー提供のカスタム証明書を使用するように LMI が構成されています。");
				put("GLGSY0036W",
						" {subject_name} というサブジェクト名の証明書の有効期限が切れました。");
				put("GLGSY0037W",
						" {subject_name} というサブジェクト名の認証局の有効期限が切れました。");
				put("GLGSY0038W",
						"ハードウェアのウォッチドッグ・タイマーが正常に初期化されませんでした。");
				put("GLGSY0039W",
						"システム・メモリー使用率 {value} パーセントが、指定された限度 {limit} パーセントを超えました。");
				put("GLGSY0040W",
						"ルート・パーティションのディスク使用量 {value} パーセントが、指定された限度 {limit} パーセントを超えました。");
				// Uses the camelCase names {currentVersion} and {minimumVersion} next to {bank};
				// names are matched exactly as written.
				put("GLGSY0041E",
						"バンク {bank} のネットワーク・インターフェース・モジュールは、このアプライアンスでサポートされる最低限のファームウェア・バージョンを下回っています。このネットワーク・インターフェース・モジュールは無効に設定されます。現行ファームウェアのバージョンは {currentVersion} です。最低限必要なファームウェアのバージョンは {minimumVersion} です。");
				put("GLGSY0042I",
						"コール・ホーム・サービスが開始しました。");
				put("GLGSY0043I",
						"コール・ホーム・サービスが {desc} PMR {pmr} を正常に送信しました。");
				put("GLGSY0044I",
						" IPS イベントのログ・データベースがクリアされました。");
				// Shares digits with GLGSY0044I; the suffix keeps the two entries apart.
				put("GLGSY0044W",
						"コール・ホーム・サービスが {desc} ({timestamp}) のサービス要求を送信できませんでした");
				put("GLGSY0045I",
						" ネットワーク・アクセス・イベントのログ・データベースがクリアされました。");
				put("GLGSY0046W",
						"シリアル番号 {serial} のバンク {bank} のネットワーク・インターフェース・モジュールは、このアプライアンスと互換性がありません。このネットワーク・インターフェース・モジュールは無効に設定されます。");
				// These values start with eight spaces, kept verbatim like the other indented
				// entries.
				put("GLGSY0047I",
						"        すべてのハードウェア・バイパス・コントローラーが、接続モードに切り替わりました。");
				put("GLGSY0048I",
						"        すべてのハードウェア・バイパス・コントローラーが、フェイル・モードに切り替わりました。");
				put("GLGSY0049E",
						"        ルート・ファイル・システムでの致命的エラーによるシステム・リブート。");
				put("GLGSY0050I",
						" マルウェア分析状態データベースがクリアされました。");
				// The SY 9xxx keys copy a subset of SY 0xxx templates, plus 9042I and 9043I, which
				// take {entity}.
				put("GLGSY9025I",
						"コンポーネント {component} は、正常に FIPS モードに入りました。");
				put("GLGSY9026I",
						"コンポーネント sshd は、正常に FIPS モードに入りました。");
				put("GLGSY9029I", "アプライアンスは、正常に FIPS モードに入りました。");
				put("GLGSY9030I",
						"デフォルトの CA 証明書が自動的に更新されました。新規の有効期限は {expire_date} です。");
				put("GLGSY9034I",
						" デフォルトの自己署名証明書を使用するように LMI が構成されています。");
				put("GLGSY9035I",
						" ユーザー提供のカスタム証明書を使用するように LMI が構成されています。");
				put("GLGSY9042I",
						" {entity} の双方向認証にデフォルトの自己署名証明書を使用するようにアプライアンスが構成されました。");
				put("GLGSY9043I",
						" {entity} の双方向認証にカスタムのユーザー提供証明書を使用するようにアプライアンスが構成されました。");
				// The TC group uses {entity}, {host}, {protocol}, {user} and, on failures,
				// {reason}.
				put("GLGTC0001I", "{entity} ({host}) への {protocol} 接続が正常に確立されました。");
				put("GLGTC0002I", "{entity} ({host}) への {protocol} 接続が切断されました。");
				put("GLGTC0003E", "{entity} ({host}) への {protocol} 接続に失敗しました: {reason}");
				put("GLGTC0004I",
						"ユーザー {user} の {host} からの {protocol} 接続が正常に確立されました。");
				put("GLGTC0005I",
						"ユーザー {user} の {host} からの {protocol} 接続が切断されました。");
				put("GLGTC0006W",
						"ユーザー {user} の {protocol} 接続が失敗しました: {reason}。");
				// GLGTC0010E and GLGTC0010I are separate keys with unrelated placeholder sets:
				// 0010E takes none, while 0010I takes {host}, {user} and {interface}.
				put("GLGTC0010E",
						"リモート・サーバーのホスト名が、受信した証明書にある値と一致しないため、TLS 接続に失敗しました。");
				put("GLGTC0010I",
						"{host} からのユーザー {user} との {interface} セッションが、指定された非アクティビティーの期間が経過した後に切断されました。");
				put("GLGTC0011I",
						"ユーザー {user} との LMI セッションが、指定された非アクティビティーの期間が経過した後に切断されました。");
				put("GLGTC0013I",
						"ユーザー {user} の {host} からの SSH 接続の鍵再設定が正常に行われました。");
				put("GLGTC9001I", "{entity} ({host}) への {protocol} 接続が正常に確立されました。");
				put("GLGTC9002I", "{entity} ({host}) への {protocol} 接続が切断されました。");
				put("GLGTC9004I",
						"ユーザー {user} の {host} からの {protocol} 接続が正常に確立されました。");
				put("GLGTC9005I",
						"ユーザー {user} の {host} からの {protocol} 接続が切断されました。");
				// The UP operator templates take {interface}, {user}, {module} and {version};
				// 1003I also takes {time}.
				put("GLGUP1001I",
						"    {interface} オペレーターの {user} が、更新 {module} の更新バージョン {version} のインストールを開始しました。");
				put("GLGUP1002E",
						"    {interface} オペレーターの {user} が、{module} 更新バージョン {version} をインストールしようとして失敗しました。");
				put("GLGUP1003I",
						"    {interface} オペレーターの {user} が、更新 {module} の更新バージョン {version} のインストールを {time} にスケジュールしました。");
				put("GLGUP1004I",
						"    {interface} オペレーターの {user} が、更新 {module} の更新バージョン {version} のスケジュール済みインストールを削除しました。");
				put("GLGUP1005I",
						" {interface} オペレーターの {user} が、更新 {module} の更新バージョン {version} の USB デバイスからのインストールを開始しました。  ");
				put("GLGUP1006I",
						" {interface} オペレーターの {user} が、更新 {module} の更新バージョン {version} のアンインストールを開始しました。");
				// From 1007I on, the UP templates identify updates by {id} or {file} and name no
				// operator.
				put("GLGUP1007I", " 更新 {id} がインストールされました。");
				put("GLGUP1008I", " 更新 {id} がアンインストールされました。");
				put("GLGUP1009E", " 更新 {id} を適用しようとして失敗しました。");
				put("GLGUP1010E", " 更新 {id} をアンインストールしようとして失敗しました。");
				put("GLGUP1011E",
						" 2 次更新カタログをダウンロードしようとしましたが、失敗しました。");
				put("GLGUP1012E",
						" 1 次更新カタログをダウンロードしようとしましたが、失敗しました。この失敗の一般的な原因は、インストールされているライセンスがないこと、および DNS エラーです。");
				put("GLGUP1013E",
						" ダウンロードした更新 {file} のデジタル・シグネチャーを検証できませんでした。");
				put("GLGUP1014E",
						" 更新 {file} をダウンロードしようとして失敗しました。");
				// The only template with {requiredId}, alongside {id}.
				put("GLGUP1015E",
						" 更新 {id} をインストールしようとしましたが、必須の依存関係 {requiredId} が満たされていないために失敗しました。");
				// The UP 9xxx keys mirror 1001I and 1003I through 1008I; there are no 9xxx
				// versions of the failure codes.
				put("GLGUP9001I",
						"    {interface} オペレーターの {user} が、更新 {module} の更新バージョン {version} のインストールを開始しました。");
				put("GLGUP9003I",
						"    {interface} オペレーターの {user} が、更新 {module} の更新バージョン {version} のインストールを {time} にスケジュールしました。");
				put("GLGUP9004I",
						"    {interface} オペレーターの {user} が、更新 {module} の更新バージョン {version} のスケジュール済みインストールを削除しました。");
				put("GLGUP9005I",
						" {interface} オペレーターの {user} が、更新 {module} の更新バージョン {version} の USB デバイスからのインストールを開始しました。  ");
				put("GLGUP9006I",
						" {interface} オペレーターの {user} が、更新 {module} の更新バージョン {version} のアンインストールを開始しました。");
				put("GLGUP9007I", " 更新 {id} がインストールされました。");
				// The last put, after which the initializer ends and the filled map is assigned to
				// contents.
				put("GLGUP9008I", " 更新 {id} がアンインストールされました。");
			}
		};
	}
}
