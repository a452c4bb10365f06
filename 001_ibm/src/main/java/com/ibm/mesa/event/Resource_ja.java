/*
 * Supplies Japanese message templates keyed by event ID, held in one static sorted map that
 * getContents passes to the MapResourceBundle base class. Each template carries named placeholders
 * in braces, such as {user} or {file}, which are left unfilled here, so whatever formats a message
 * must substitute them by name. The only state is this shared map, built once when the class
 * initializes, so no call order is needed beyond that.
 */
package com.ibm.mesa.event;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * The _ja suffix matches the class name ResourceBundle looks for when resolving a Japanese locale
 * variant of a base bundle.
 */
public class Resource_ja extends MapResourceBundle {

    /**
     * Double-brace initialization creates an anonymous TreeMap subclass and fills it in its
     * instance initializer, so keys iterate in sorted order, e.g. GLGBK1001I before GLGEV1001I. A
     * repeated put of an ID would silently replace the earlier text, and because the map is
     * mutable and package-visible, any change made through it is seen by every user of this
     * bundle.
     */
    static final Map<String, String> contents = new TreeMap<String, String>() {{
        
        put("GLGBK1001I", "{interface} オペレーターの {user} が、パーティション {partition} に対してバックアップ操作を実行しました。");
        put("GLGBK1002E", "{interface} オペレーターの {user} が、パーティション {partition} をバックアップしようとして失敗しました。");
        put("GLGBK1003I", "{interface} オペレーターの {user} が、アクティブ・パーティションをパーティション {partition} にスワップしました。");
        put("GLGBK1004E", "{interface} オペレーターの {user} が、アクティブ・パーティションをパーティション {partition} にスワップしようとして失敗しました。");
        put("GLGEV1001I", "システムは、内部エラーの発生後、処理イベントを再開しました。イベントが失 われている可能性があります。");
        put("GLGFP1001I", "{interface} オペレーターの {user} が、フィックスパック・ファイル {file} をインストールしました。");
        put("GLGFP1002E", "{interface} オペレーターの {user} が、フィックスパック・ファイル {file} をインストールしようとして失敗しました。");
        put("GLGFP1003E", "フィックスパック・ファイル {file} が見つかりませんでした。");
        put("GLGFP1004E", "フィックスパック・ファイル {file} には有効なデジタル・シグネチャーがありません。");
        put("GLGFP1005E", "フィックスパック・ファイル {file} は、有効なフィックスパック・ファイルではありません。");
        put("GLGFP1006I", "{interface} オペレーターの {user} が、フィックスパック・ファイル {file} をアンインストールしました。");
        put("GLGFP1007E", "{interface} オペレーターの {user} が、フィックスパック・ファイル {file} をアンインストールしようとして失敗しました。");
        put("GLGFP1008I", "このシステムでフィックスパック・ファイル {file} をアンインストールすることはできません。");
        put("GLGFP1009E", "フィックスパック・ファイル {file} は、現在インストールされているファームウェアでサポートされていません。");
        // License IDs number from 0000 rather than 1001. GLGLI0001W expects {days} as a count, so
        // a caller passing 30 yields a warning that the license expires in under 30 days.
        put("GLGLI0000I", "管理者 {user} が、{type} ライセンスをインストールしました。");
        put("GLGLI0001W", "{type} ライセンスの有効期限は {days} 日未満で切れます。");
        put("GLGLI0002E", "{type} ライセンスの有効期限が切れています。");
        // Both placeholders must be supplied, the configured level and the licensed level, for the
        // sentence to read fully.
        put("GLGLI0003E", "フレキシブル・パフォーマンス・レベル ({perf_level}) の設定がライセンス・パフォーマンス・レベル ({licensed_perf}) を超えています。");
        put("GLGLI0004E", "有効な SSL インスペクション機能ライセンスなしで SSL ルールが構成されています。");
        put("GLGLI0005E", "有効なアプリケーション ID 機能ライセンスなしでアプリケーション ID ルールが構成されています。");
        put("GLGLI0006E", "ユーザーが、有効な IP レピュテーション・ライセンスなしで IPS イベントに IP レピュテーション情報を含めるようにアプライアンスを構成しました。");
        put("GLGLI0007E", "ユーザーが、有効な IP レピュテーション・ライセンスなしでネットワーク・アクセス・ポリシーに IP レピュテーション・オブジェクトを含めるようにアプライアンスを構成しました。");
        put("GLGPL1001I", "{interface} オペレーターの {user} が、{policy} 設定を変更しました。");
        put("GLGPL1002I", "{interface} オペレーターの {user} が、{policy} 設定に対する保留中の変更をキューに入れました。");
        put("GLGPL1003I", "{interface} オペレーターの {user} が、キューに入れられた {policy} 設定に対する変更をロールバックしました。");
        put("GLGRS1001I", "{interface} オペレーターの {user} が、アプライアンスを再起動しました。");
        put("GLGRS1002E", "{interface} オペレーターの {user} が、アプライアンスを再起動しようとして失敗しました。");
        put("GLGRS1003I", "{interface} オペレーターの {user} が、アプライアンスをシャットダウンしました。");
        put("GLGRS1004E", "{interface} オペレーターの {user} が、アプライアンスをシャットダウンしようとして失敗しました。");
        put("GLGSI1001I", "{interface} オペレーターの {user} が、新しいサポート情報ファイル {file} を作成しました。");
        put("GLGSI1002E", "{interface} オペレーターの {user} が、新しいサポート情報ファイルを作成しようとして失敗しました。");
        put("GLGSI1003I", "{interface} オペレーターの {user} が、サポート情報ファイル {file} を削除しました。");
        put("GLGSI1004E", "{interface} オペレーターの {user} が、サポート情報ファイル {file} を削除しようとして失敗しました。");
        put("GLGSP1001E", "システムは SiteProtector 管理システムと通信できません。");
        put("GLGSP1002I", "システムは SiteProtector 管理システムとの通信を再開しました。");
        put("GLGSP1003I", "システムは SiteProtector 管理システムから GroupSettings ポリシーを受信しました。");
        put("GLGSP1004E", "システムは、SiteProtector 管理システムから受信したポリシーを適用できません。");
        put("GLGSS1001I", "{interface} オペレーターの {user} が、設定スナップショット・ファイル {file} を作成しました。");
        put("GLGSS1002E", "{interface} オペレーターの {user} が、設定スナップショット・ファイルを作成しようとして失敗しました。");
        put("GLGSS1003I", "{interface} オペレーターの {user} が、設定スナップショット・ファイル {file} を削除しました。");
        put("GLGSS1004E", "{interface} オペレーターの {user} が、設定スナップショット・ファイル {file} を削除しようとして失敗しました。");
        put("GLGSS1005I", "{interface} オペレーターの {user} が、設定スナップショット・ファイル {file} を使用して構成変更を適用しました。");
        put("GLGSS1006E", "{interface} オペレーターの {user} が、設定スナップショット・ファイル {file} から構成変更を適用しようとして失敗しました。");
        put("GLGSS1007I", "{interface} オペレーターの {user} が、設定スナップショット・ファイル {file} をアップロードしました。");
        put("GLGSS1008E", "{interface} オペレーターの {user} が、設定スナップショット・ファイルをアップロードしようとして失敗しました。");
        put("GLGSS1009E", "{interface} ユーザー {user} がアップロードした設定スナップショット・ファイル {file} の検証が失敗しました。");
        
        // System IDs also start at 0000, and several of these take a service or component name in
        // place of the operator and interface used by the groups above.
        put("GLGSY0000W", "{service} が予期せずに終了し、再起動されました。");
        put("GLGSY0001E", "構成コンポーネントは、構成変更の適用に失敗しました。リブートが必要です。");
        put("GLGSY0002E", "構成コンポーネントは、アプライアンスの始動時にアプライアンス構成の適用に失敗しました。リブートが必要です。");
        put("GLGSY0003E", "構成コンポーネントは、アプライアンスの始動時にポリシーを検証できませんでした。リブートが必要です。");
        put("GLGSY0004E", "構成コンポーネントで予期しない障害が発生しました。");
        put("GLGSY0005E", "ポリシーをマイグレーションしようとして失敗しました。");
        put("GLGSY0006E", "ポリシーのマイグレーション中に、指定のファイルを特定して新しいパーティションにコピーしようとして失敗しました。");
        put("GLGSY0007E", "ディレクトリー {directory} が無効です。サポート情報ファイルの作成が失敗しました。");
        put("GLGSY0008W", "サポート情報ファイルに必要な情報が見つかりませんでした。");
        put("GLGSY0009W", "サポート情報ファイルにコメントを追加しようとして失敗しました。");
        put("GLGSY0010E", "設定スナップショットを使用して構成変更を適用しようとして失敗しました。前のポリシーが復元されました。");
        put("GLGSY0011E", "設定スナップショット・ファイルから構成を適用しようとして失敗した後で、前のポリシーを復元しているときに、少なくとも 1 つの障害が発生しました。");
        put("GLGSY0012E", "ポリシーは、構成コンポーネントによって検証されませんでした。構成がロールバックされ、ローカル管理インターフェースが再始動しました。");
        put("GLGSY0013E", "構成は出荷時のデフォルト値にリセットされませんでした。");
        put("GLGSY0014I", "構成が出荷時のデフォルト値にリセットされました。");
        put("GLGSY0015I", "始動構成が完了しました。");
        put("GLGSY0016E", "失敗した始動構成試行からリカバリーするために、アプライアンスが自動的に再起動しました。");
        put("GLGSY0017E", "失敗した始動構成試行からリカバリーするために、アプライアンスを手動で再起動してください。");
        put("GLGSY0018E", "ネットワーク・インターフェースを構成しようとしたときにリカバリー不能エラーが発生しました。");
        put("GLGSY0019W", "{component} が、予期せずに停止しました。");
        
        put("GLGSY0020I", "ユーザー {user} がアプライアンスにログオンしました。");
        put("GLGSY0021W", "ユーザー {user} の認証に失敗しました。");

        // FIPS messages take either a {file} or a {component}, and every one in this run carries a
        // placeholder except GLGSY0026I, GLGSY0028E and GLGSY0029I.
        put("GLGSY0022E", "FIPS エラーが検出されました。ファイル {file} のチェックサム検証に失敗しました。");
        put("GLGSY0023E", "FIPS エラーが検出されました。{file} は削除されました。");
        put("GLGSY0024E", "FIPS エラーが検出されました。コンポーネント {component} は、FIPS モードに入るのに失敗しました。");
        put("GLGSY0025I", "コンポーネント {component} は、正常に FIPS モードに入りました。");
        // Unlike GLGSY0025I, this entry names sshd literally and takes no placeholder, so it needs
        // no substitution.
        put("GLGSY0026I", "コンポーネント sshd は、正常に FIPS モードに入りました。");
        put("GLGSY0027W", "無効な SNMP アラート構成: {algorithm} は、FIPS モードでは許可されません。");
        put("GLGSY0028E", "FIPS エラーが検出されました。コンポーネント sshd は、FIPS モードに入るのに失敗しました。");
        put("GLGSY0029I", "アプライアンスは、正常に FIPS モードに入りました。");
        // {expire_date} is inserted as given, because the template does no date formatting of its
        // own.
        put("GLGSY0030I", "デフォルトの CA 証明書が自動的に更新されました。新規の有効期限は {expire_date} です。");
        put("GLGSY0031W", "{subject_name} というサブジェクト名の認証局は、{days} 日未満で期限切れになります。");
        put("GLGSY0032E", "ルート {route_detail} を追加しようとしましたが、失敗しました。");
        put("GLGSY0033W", "{subject_name} というサブジェクト名の証明書は、{days} 日未満で有効期限が切れます。");
        put("GLGSY0034W", "このアプライアンスにインストールされているセキュリティー・コンテンツに問題が検出されました。特定のシグネチャーが正しく有効になっていない可能性があります。");

        /* UPDATE */
        put("GLGUP1001I", "{interface} オペレーターの {user} が、更新 {module} の更新バージョン {version} のインストールを開始しました。");
        // Earlier update messages identify the package by {module} and {version}, while those from
        // GLGUP1007I on use a single {id} instead, so callers must pass the matching keys per
        // message.
        put("GLGUP1002E", "{interface} オペレーターの {user} が、{module} 更新バージョン {version} をインストールしようとして失敗しました。");
        put("GLGUP1003I", "{interface} オペレーターの {user} が、更新 {module} の更新バージョン {version} のインストールを {time} にスケジュールしました。");
        put("GLGUP1004I", "{interface} オペレーターの {user} が、更新 {module} の更新バージョン {version} のスケジュール済みインストールを削除しました。");

        put("GLGUP1005I", "{interface} オペレーターの {user} が、更新 {module} の更新バージョン {version} の USB デバイスからのインストールを開始しました。");

        put("GLGUP1006I", "{interface} オペレーターの {user} が、更新 {module} の更新バージョン {version} のアンインストールを開始しました。");
        put("GLGUP1007I", "更新 {id} がインストールされました。");
        put("GLGUP1008I", "更新 {id} がアンインストールされました。");
        put("GLGUP1009E", "更新 {id} を適用しようとして失敗しました。");
        put("GLGUP1010E", "更新 {id} をアンインストールしようとして失敗しました。");
        put("GLGUP1011E", "2 次更新カタログをダウンロードしようとしましたが、失敗しました。");
        put("GLGUP1012E", "1 次更新カタログをダウンロードしようとしましたが、失敗しました。この失敗の一般的な原因は、インストールされているライセンスがないこと、および DNS エラーです。");
        put("GLGUP1013E", "ダウンロードした更新 {file} のデジタル・シグネチャーを検証できませんでした。");
        put("GLGUP1014E", "更新 {file} をダウンロードしようとして失敗しました。");
        // Takes two identifiers, the update being installed and the unmet dependency {requiredId},
        // so both must be supplied.
        put("GLGUP1015E", "更新 {id} をインストールしようとしましたが、必須の依存関係 {requiredId} が満たされていないために失敗しました。");
    }};

    /**
     * Returns the same static map on every call rather than a copy, so every instance of this
     * bundle reads one shared table.
     */
    @Override
    protected Map<String, String> getContents() {
        return contents;
    }    
}
