/*
 * Supplies Chinese-language message texts keyed by message identifiers made of the prefix CWSVA,
 * four digits and a one-letter suffix, for lookup through the map-based bundle base class. A
 * single static TreeMap is filled once, during class initialization, by the instance initializer
 * block of an anonymous TreeMap subclass. getContents returns that same map to its caller. Values
 * are stored verbatim: named placeholders in braces, escaped newline sequences, leading and
 * trailing spaces and percent signs are all kept exactly as written, and interpreting them is left
 * to whatever code reads the map.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Chinese-language variant: every value below is a Chinese message text, and the class keeps no
 * state beyond the shared static table.
 */
public class EventResource_identity_zh extends MapResourceBundle {

	/**
	 * Returns the static contents map itself, not a copy, so every instance of this bundle and
	 * every caller shares one table. An entry added or removed through the returned reference
	 * would be seen by all of them.
	 */
	@Override
	protected Map<String, String> getContents() {
		return contents;
	}
	
	/**
	 * Built with double-brace initialization: the outer braces declare an anonymous TreeMap
	 * subclass, and the inner braces are its instance initializer, which runs every put below once
	 * when the class is initialized. Because the field is static, the anonymous class has no
	 * enclosing instance. TreeMap orders keys by natural String order, which matches numeric order
	 * here because the prefix is fixed and the numbers have four digits. For example, CWSVA0099E
	 * sorts before CWSVA0100I because the first differing character is 0 versus 1. The final
	 * modifier fixes only the reference; the map itself stays mutable.
	 */
	static final Map<String, String> contents = new TreeMap<String, String>() {{
	  // In Java source, a doubled backslash followed by n yields a backslash character and the
	  // letter n, not a line break. The stored text therefore holds those literal characters, and
	  // turning them into line breaks, if wanted, falls to the code that displays the message.
	  put("CWSVA0001I", " 将安装固件映像。  此安装过程将 \\n擦除硬盘并且将丢失所有现有数据。  \\n\\n输入“yes”以继续。");
	  
	  // Keys are distinct but texts need not be: this value is identical to the one stored under
	  // CWSVA0006I, and each key is looked up on its own.
	  put("CWSVA0002I", " 在安装介质上未找到任何映像。");
	  
	  // Like the first entry, this text carries a literal backslash-n pair rather than a newline
	  // character.
	  put("CWSVA0003I", " 卸载安装介质。 然后，按 Enter 键以\\n重新引导设备。");
	  
	  put("CWSVA0004I", " 已成功安装固件映像。");
	  
	  put("CWSVA0005I", " 无法安装固件映像。");
	  
	  put("CWSVA0006I", " 在安装介质上未找到任何映像。");
	  
	  put("CWSVA0007I", " 在安装介质上找到多个映像。");
	  
	  put("CWSVA0008I", " 无法确定当前根分区。");
	  
	  put("CWSVA0009I", " 指定的目标分区无效。");
	  
	  put("CWSVA0010I", " 未能验证安装映像的签名。");
	  
	  put("CWSVA0011I", " 未能除去在安装期间创建的临时文件。");
	  
	  put("CWSVA0012I", " 未能初始化回环设备。");
	  
	  put("CWSVA0013I", " 未能抽取固件归档。");
	  
	  put("CWSVA0014I", " 未能找到用于正确确定正在运行的硬件的文件。");
	  
	  put("CWSVA0015I", " 未能检测到正在运行的硬件。");
	  
	  put("CWSVA0016I", " 正在创建辅助分区...");
	  
	  put("CWSVA0017I", " 正在格式化分区...");
	  
	  put("CWSVA0018I", " 正在安装固件映像...");
	  
	  put("CWSVA0019I", " 正在处理安装后任务...");
	  
	  put("CWSVA0020I", " 已验证安装映像的签名。");
	  
	  put("CWSVA0021I", " 正在对磁盘进行分区...");
	  
	  put("CWSVA0022I", " 正在格式化磁盘上的引导分区...");
	  
	  put("CWSVA0023I", " 正在配置磁盘引导装入程序...");
	  
	  put("CWSVA0024I", " 正在格式化交换分区...");
	  
	  put("CWSVA0025I", " 正在保存工厂缺省策略...");
	  
	  put("CWSVA0026I", " 正在安装特定于硬件的设置...");
	  
	  put("CWSVA0027I", " 正在启动安装后脚本...");
	  
	  put("CWSVA0028I", " 已完成安装后脚本");
	  
	  put("CWSVA0029I", " 已完成安装。 请除去引导介质并重新引导设备。");
	  
	  put("CWSVA0030I", " IBM Security Identity Manager 服务器已启动。");
	  
	  put("CWSVA0031I", " IBM Security Identity Manager 服务器已停止。");
	  
	  put("CWSVA0032I", " 集群管理器服务器已启动。");
	  
	  put("CWSVA0033I", " 集群管理器服务器已停止。");
	  
	  put("CWSVA0034I", " IBM Security Directory Integrator 服务器已启动。");
	  
	  put("CWSVA0035I", " IBM Security Directory Integrator 服务器已停止。");
	  
	  // First entry with named placeholders. Tokens such as {interface} and {user} are plain text
	  // to the map, and no substitution happens here, so the caller must supply values under these
	  // exact names, including their case.
	  put("CWSVA0036I", " {interface} 操作员 {user} 配置了 IBM Security Directory Server。");
	  
	  put("CWSVA0037I", " {interface} 操作员 {user} 重新配置了 IBM Security Directory Server。");
	  
	  put("CWSVA0038I", " {interface} 操作员 {user} 取消了 IBM Security Directory Server 配置。");
	  
	  put("CWSVA0039I", " {interface} 操作员 {user} 配置了数据库服务器。");
	  
	  put("CWSVA0040I", " {interface} 操作员 {user} 重新配置了数据库服务器。");
	  
	  put("CWSVA0041I", " {interface} 操作员 {user} 取消了数据库服务器配置。");
	  
	  put("CWSVA0042I", " 证书上载成功。");
	  
	  put("CWSVA0043I", " {interface} 操作员 {user} 配置了邮件服务器。");
	  
	  put("CWSVA0044I", " {interface} 操作员 {user} 重新配置了邮件服务器。");
	  
	  put("CWSVA0045I", " {interface} 操作员 {user} 取消了邮件服务器配置。");
	  
	  // The trailing space after the final punctuation is stored as written; no entry in this
	  // table is trimmed.
	  put("CWSVA0046I", " {feedfile} 订阅源文件上载成功。 ");
	  
	  put("CWSVA0047I", " {feedfile} 订阅源文件删除成功。 ");
	  
	  put("CWSVA0048I", " {interface} 操作员 {user} 配置了外部用户注册表。");
	  
	  put("CWSVA0049I", " {interface} 操作员 {user} 重新配置了外部用户注册表。");
	  
	  put("CWSVA0050I", " {interface} 操作员 {user} 配置了单点登录。");
	  
	  put("CWSVA0051I", " {interface} 操作员 {user} 重新配置了单点登录。");
	  
	  put("CWSVA0052I", " {interface} 操作员 {user} 上载了 {customfile} 文件。");
	  
	  put("CWSVA0053I", " 已添加属性 {property}。");
	  
	  put("CWSVA0054I", " 已删除定制文件 {customfile}。");
	  
	  put("CWSVA0055I", " 已修改属性 {property}。");
	  
	  put("CWSVA0056I", " 已上载库 {library}。");
	  
	  put("CWSVA0057I", " 已修改库和工作流扩展。");
	  
	  put("CWSVA0059I", " {interface} 操作员 {user} 删除了定制文件 {customfile}。");
	  
	  put("CWSVA0060I", " 已上载应用程序服务器证书。");
	  
	  put("CWSVA0061I", " 这是监控消息。");
	  
	  put("CWSVA0062I", " {interface} 操作员 {user} 停止了 HTTP 路由。");
	  
	  put("CWSVA0063I", " 启动 HTTP 路由。");
	  
	  put("CWSVA0064I", " {interface} 操作员 {user} 导入了证书。");
	  
	  put("CWSVA0065I", " {interface} 操作员 {user} 未能导入证书。");
	  
	  // The percent sign is an ordinary character in the stored value; nothing in this map escapes
	  // or interprets it.
	  put("CWSVA0066I", " 内存利用率已超过 80%。");
	  
	  // Unlike most neighbouring values, this one has no leading space, so texts from this table
	  // do not share a uniform prefix.
	  put("CWSVA0067I", "系统 CPU 利用率已超过 90%。");
	  
	  put("CWSVA0068I", " 用户 CPU 利用率已超过 90%。");
	  
	  put("CWSVA0069I", " IBM Security Directory Server 已停止。");
	  
	  put("CWSVA0070I", " 数据库服务器已停止。");
	  
	  put("CWSVA0071I", " {server} 服务器已停止。");
	  
	  put("CWSVA0072I", "{interface} 操作员 {user} 已从虚拟设备注销。");
	  
	  put("CWSVA0073I", "{interface} 操作员 {user} 登录了虚拟设备。");
	  
	  put("CWSVA0074I", "已除去集群成员节点。");
	  
	  // Two user-related placeholders appear in one text, {user} and {user_admin}; the underscore
	  // is part of the second token's name, so the two are filled independently.
	  put("CWSVA0075I", "{interface} 操作员 {user} 更改了用户 {user_admin} 的密码。");
	  
	  put("CWSVA0076I", "{interface} 操作员 {user} 更新了会话超时。");
	  
	  put("CWSVA0077I", "IBM Security Identity Manager Server Monitoring 配置成功。");
	  
	  put("CWSVA0078I", "日志滚动配置未成功。");
	  
	  put("CWSVA0079I", "日志滚动配置成功。");
	  
	  put("CWSVA0080I", "{interface} 操作员 {user} 已将集群成员节点重新连接到集群。");
	 
	  // The trailing letter of a key varies among I, W and E and is part of the key itself, so a
	  // lookup must use the letter exactly as stored here.
	  put("CWSVA0081W",  " 未找到创建快照所需的信息。");
	  put("CWSVA0082I", "{interface} 操作员 {user} 针对接口 {interfaceId} 添加了应用程序接口地址。");
	  put("CWSVA0083I", "{interface} 操作员 {user} 针对接口 {interfaceId} 编辑了应用程序接口地址。");	  
	  put("CWSVA0084I", "{interface} 操作员 {user} 针对接口 {interfaceId} 删除了应用程序接口地址。"); 	  
	  put("CWSVA0085E", " 尝试配置 IBM Security Directory Server 不成功。");
	  put("CWSVA0086E", " {interface} 操作员 {user} 尝试重新配置 IBMSecurity Directory Server，但未成功。"); 
	  put("CWSVA0087E", " 尝试取消配置 IBM Security Directory Server 不成功。");

	  put("CWSVA0088I", " {interface} 操作员 {user} 启动了 IBM Security Identity Governance and Intelligence 服务器。");
	  put("CWSVA0089I", " {interface} 操作员 {user} 停止了 IBM Security Identity Governance and Intelligence 服务器。");
	  put("CWSVA0090I", " {interface} 操作员 {user} 保存了“日志记录”配置。");
	  put("CWSVA0091I", "{interface} 操作员 {user} 已将证书 {certType} 导入到 {storeName} 证书库。");
	  put("CWSVA0092I", "{interface} 操作员 {user} 从 {storeName} 证书库除去了证书。");
	  put("CWSVA0093I", "{interface} 操作员 {user} 已成功应用从 {settingsfile} 软件包导入的设置。");
	  put("CWSVA0094E", "{interface} 操作员 {user} 未能应用从 {settingsfile} 软件包导入的设置。");
	  put("CWSVA0095I", " 数据库服务器配置成功。");
	  put("CWSVA0096I", " 数据库服务器重新配置成功。");
	  put("CWSVA0097I", " 成功取消数据库服务器配置。");
	  put("CWSVA0098I", "{interface} 操作员 {user} 创建了导出包 {settingsfile}。");
	  put("CWSVA0099E", "{interface} 操作员 {user} 未能创建导出包。");
	  put("CWSVA0100I", "{interface} 操作员 {user} 应用了来自 {settingsfile} 软件包的迁移设置。"); 
	  put("CWSVA0101E", "{interface} 操作员 {user} 未能应用来自 {settingsfile} 软件包的迁移设置。");
	  put("CWSVA0102I", "已成功替换缺省证书。");
	  put("CWSVA0103I", "{interface} 操作员 {user} 创建了 {customfile} 文件夹。");
	  put("CWSVA0104I", "{interface} 操作员 {user} 删除了 {customfile} 文件夹。");
	  put("CWSVA0105E", " {interface} 操作员 {user} 未能配置数据库服务器。");
	  put("CWSVA0106E", " {interface} 操作员 {user} 未能重新配置数据库服务器。");
	  put("CWSVA0107E", " {interface} 操作员 {user} 未能取消数据库服务器配置。");
	  put("CWSVA0108I", " 已成功创建 {ipAddr} 的主机记录。");
	  // Same text as CWSVA0076I; both keys remain separate entries, and changing one leaves the
	  // other untouched.
	  put("CWSVA0109E", " 未能成功创建 {ipAddr} 的主机记录。");
	  put("CWSVA0110I", " 已成功将主机名 {hostname} 添加到主机记录中。");
	  put("CWSVA0111E", " 未能成功将主机名 {hostname} 添加到主机记录中。");
	  put("CWSVA0112I", " 已成功删除 hosts 文件条目。");
	  put("CWSVA0113E", " 未能成功删除主机文件条目。");
	  put("CWSVA0114I", " 已成功更改管理员密码。");
	  put("CWSVA0115E", " {interface} 操作员 {user} 未能更改管理员密码。");
	  put("CWSVA0116I", "{interface} 操作员 {user} 除去了集群成员节点 {node}。");
	  put("CWSVA0117I", "{interface} 操作员 {user} 创建了集群成员节点。");
	  // The four leading spaces and two trailing spaces are kept in the stored value, as in the
	  // following entries that carry the same padding.
	  put("CWSVA0118I", "    {interface} 操作员 {user} 重新启动了本地管理接口。  ");
	  put("CWSVA0119I", "    {interface} 操作员 {user} 重新生成了 LMI 证书。  ");
	  
	  put("CWSVA0120I", "    {interface} 操作员 {user} 配置了 Identity Brokerage Providers。  ");
	  put("CWSVA0121E", " {interface} 操作员 {user} 尝试配置 OpenID Connect Provider，但未成功。");
	  put("CWSVA0122E", " {interface} 操作员 {user} 尝试重新配置 OpenID Connect Provider，但未成功。");
	  put("CWSVA0123E", " {interface} 操作员 {user} 尝试取消配置 OpenID Connect Provider，但未成功。");
	  put("CWSVA0124I", " {interface} 操作员 {user} 配置了 OpenID Connect Provider。");
	  put("CWSVA0125I", " {interface} 操作员 {user} 重新配置了 OpenID Connect Provider。");
	  put("CWSVA0126I", " {interface} 操作员 {user} 已取消配置 OpenID Connect Provider。");
	  put("CWSVA0127I", " {interface} 操作员 {user} 启动了 PostgreSQL 服务器。");
	  put("CWSVA0128I", " {interface} 操作员 {user} 停止了 PostgreSQL 服务器。");
	  put("CWSVA0129I", " PostgreSQL 服务器已成功重新启动。");
	  put("CWSVA0130E", " {interface} 操作员 {user} 未能启动 PostgreSQL 服务器。");
	   put("CWSVA0131I", " {interface} 操作员 {user} 启动了 IBM Security Directory Integrator 服务器 {Name}。");
	  put("CWSVA0132I", " {interface} 操作员 {user} 停止了 IBM Security Directory Integrator 服务器 {Name}。");
	  put("CWSVA0133I", " {interface} 操作员 {user} 重新启动了 IBM Security Directory Integrator 服务器 {Name}。");
	  put("CWSVA0134I", " {interface} 操作员 {user} 添加了 IBM Security Directory Integrator 服务器 {Name}。");
	  put("CWSVA0135I", " {interface} 操作员 {user} 更新了 IBM Security Directory Integrator 服务器 {Name}。");
	  put("CWSVA0136I", " {interface} 操作员 {user} 除去了 IBM Security Directory Integrator 服务器 {Name}。");
	  // {Name} is capitalised, unlike most other tokens, so a caller substituting by name must
	  // match that case exactly.
	  put("CWSVA0137I", " 已为服务器 {Name} 生成核心转储。");
	  put("CWSVA0138I", " 已成功删除核心转储文件 {Name}。");
	  put("CWSVA0139I", " {interface} 操作员 {user} 配置了复制。");
	  put("CWSVA0140I", " {interface} 操作员 {user} 已取消配置复制。");
	  put("CWSVA0141I", "{interface} 操作员 {user} 在本地目录 {Point} 上添加了 NFS 安装点 {Name}。");
	  put("CWSVA0142I", " {interface} 操作员 {user} 在本地目录 {Point} 上更新了 NFS 安装点 {Name}。");
	  put("CWSVA0143I", " {interface} 操作员 {user} 从本地目录 {Point} 删除了 NFS 安装点 {Name}。");
	  put("CWSVA0144I", " {interface} 操作员 {user} 重置了本地数据库服务器。");
	  put("CWSVA0145I", " 本地数据库服务器配置成功。");
	  put("CWSVA0146I", " {interface} 操作员 {user} 更改了 Postgres 数据库管理员密码。");
	  put("CWSVA0147I", " {interface} 操作员 {user} 更改了 Postgres 数据库用户密码。");
	  put("CWSVA0148E", " {interface} 操作员 {user} 未能更改 Postgres 数据库管理员密码。");
	  put("CWSVA0149E", " {interface} 操作员 {user} 未能更改 Postgres 数据库用户密码。");
	  put("CWSVA0150E", " {interface} 操作员 {user} 未能创建主机记录。");
	  put("CWSVA0151I", " {interface} 操作员 {user} 创建了主机记录。");
	  put("CWSVA0152E", " {interface} 操作员 {user} 未能更新主机记录。");
	  put("CWSVA0153I", " {interface} 操作员 {user} 更新了主机记录。");
	  put("CWSVA0154E", " {interface} 操作员 {user} 未能删除主机记录。");
	  put("CWSVA0155I", " {interface} 操作员 {user} 删除了主机记录。");

	  // A value may hold several named tokens; this one has four: {interface}, {user},
	  // {instancename} and {adaptername}, each needing its own value.
	  put("CWSVA0156I", " {interface} 操作员 {user} 针对 SDI 实例 {instancename} 安装了 IBM Security Directory Integrator 适配器 {adaptername}。");
	  put("CWSVA0157I", " {interface} 操作员 {user} 针对 SDI 实例 {instancename} 删除了 IBM Security Directory Integrator 适配器 {adaptername}。");
	  put("CWSVA0158I", " {interface} 操作员 {user} 针对 SDI 实例 {instancename} 添加了文件 {propertyfile} 的 IBM Security Directory Integrator 属性 {propertyname}。");
	  put("CWSVA0159I", " {interface} 操作员 {user} 针对 SDI 实例 {instancename} 更新了文件 {propertyfile} 的 IBM Security Directory Integrator 属性 {propertyname}。");
	  put("CWSVA0160I", " {interface} 操作员 {user} 针对 SDI 实例 {instancename} 删除了文件 {propertyfile} 的 IBM Security Directory Integrator 属性 {propertyname}。");
	  put("CWSVA0161I", "{interface} 操作员 {user} 完成了至 NFS 安装点 {nfsMountPoint} 的 Postgres 数据库移动。");
	  put("CWSVA0162E", " {interface} 操作员 {user} 未能完成至 NFS 安装点 {nfsMountPoint} 的 Postgres 数据库移动。");
	  put("CWSVA0163I", "{interface} 操作员 {user} 完成了故障转移操作。");
	  put("CWSVA0164E", " {interface} 操作员 {user} 未能完成故障转移操作。");
	  put("CWSVA0165I", "{interface} 操作员 {user} 完成了故障恢复操作。");
	  put("CWSVA0166E", " {interface} 操作员 {user} 未能完成故障恢复操作。");
	  put("CWSVA0167E", " {interface} 操作员 {user} 未能停止 PostgreSQL 服务器。");
	  put("CWSVA0168I", "{interface} 操作员 {user} 上载了 Java 安全策略 JAR {policyJar}。");
	  put("CWSVA0169I", " {interface} 操作员 {user} 复原了 Java 安全策略 JAR {policyJar}。");
	  put("CWSVA0170I", " {interface} 操作员 {user} 针对服务器 {Name} 生成了 Javacore 文件。");
	  put("CWSVA0171I", " {interface} 操作员 {user} 针对服务器 {Name} 生成了 Javacore 和核心转储文件。");
	  put("CWSVA0172I", " {interface} 操作员 {user} 删除了文件 {Name}。");
	  put("CWSVA0173I", " {interface} 操作员 {user} 配置了 LMI 认证。");
	  put("CWSVA0174I", " {interface} 操作员 {user} 重新配置了 LMI 认证。");
	  put("CWSVA0175I", " {interface} 操作员 {user} 已取消配置 LMI 认证。");
	  put("CWSVA0176I", " {interface} 操作员 {user} 完成了 PostgreSQL 启用 SSL 操作。");
	  put("CWSVA0177I", " {interface} 操作员 {user} 完成了 PostgreSQL 禁用 SSL 操作。");
	  put("CWSVA0178I", " {interface} 操作员 {user} 复原了定制文件 {customfile}。");
	  put("CWSVA0179I", " {interface} 操作员 {user} 已将成员节点升级为辅助节点。");
	  put("CWSVA0180I", " {interface} 操作员 {user} 已将辅助节点升级为主节点。");
	  put("CWSVA0181I", " {interface} 操作员 {user} 更新了 BiDi 属性。");
	  put("CWSVA0182E", " {interface} 操作员 {user} 未能更新 BiDi 属性。");
	  put("CWSVA0183E", "已拒绝非特权用户 {user} 的登录。");
	  // Here {user} comes before {interface} in the text, the reverse of most entries. Because the
	  // tokens are named, their positions in a translation do not have to follow any argument
	  // order.
	  put("CWSVA0184E", "用户 {user} 未能登录到虚拟设备 {interface}");

	  put("CWSVA0185I", " {interface} 操作员 {user} 成功更新了 JDBC 驱动程序 {driver_jar}。");
	  put("CWSVA0186E", " {interface} 操作员 {user} 未能更新 JDBC 驱动程序 {driver_jar}。");
	  put("CWSVA0187I", " {interface} 操作员 {user} 成功将 JDBC 驱动程序复原为缺省值。");
	  put("CWSVA0188E", " {interface} 操作员 {user} 未能将 JDBC 驱动程序复原为缺省值。");
	  put("CWSVA0189I", " {interface} 操作员 {user} 配置了日志转发器。");
	  put("CWSVA0190I", " {interface} 操作员 {user} 重新配置了日志转发器。");
	  put("CWSVA0191I", " {interface} 操作员 {user} 已取消配置日志转发器。");
	  put("CWSVA0192E", " {interface} 操作员 {user} 未能配置日志转发器。");
	  put("CWSVA0193I", " {interface} 操作员 {user} 删除了固件文件 {file}。");
	  put("CWSVA0194I", " {interface} 操作员 {user} 从 USB 设备传输了固件文件 {file}。");
	  put("CWSVA0195I", " {interface} 操作员 {user} 已将固件更新 {file} 安装到不活动的分区。");
	  
	  put("CWSVA0196I", "{interface} 操作员 {user} 已执行 PostgreSQL 用户对 PostgreSQL 管理控制台的登录。");
	  
	  put("CWSVA0197I", " {interface} 操作员 {user} 清除了 FFDC 日志文件。");
	  put("CWSVA0198I", " {interface} 操作员 {user} 已将安全协议和安全密码套件重置为缺省值。");
	  put("CWSVA0199I", " {interface} 操作员 {user} 清除了所有已启用的安全密码套件。");
	  put("CWSVA0200I","{interface} 操作员 {user} 已将 Java 安全策略 JAR 复原为缺省版本。");
	  // Two placeholders are joined by a slash, so after substitution the text shows the component
	  // and log file names separated by that slash.
	  put("CWSVA0201I","{interface} 操作员 {user} 清除了 {component}/{logfile} 文件的日志。");
	  put("CWSVA0202I","{interface} 操作员 {user} 启用了 lmi 跟踪设置。");
	  put("CWSVA0203I","{interface} 操作员 {user} 禁用了 lmi 跟踪设置。");
	  put("CWSVA0204I","{interface} 操作员 {user} 更新了会话超时。");
	  put("CWSVA0205I","{interface} 操作员 {user} 更新了 DNS 服务器。");
	  put("CWSVA0206I","{interface} 操作员 {user} 更新了主机名。");
	  put("CWSVA0207I","{interface} 操作员 {user} 更改了管理员用户密码。");
	  put("CWSVA0208I","{interface} 操作员 {user} 更新了管理界面的网络配置。");
	  put("CWSVA0209I","{interface} 操作员 {user} 删除了支持信息文件 {file}。");
	  put("CWSVA0210I","{interface} 操作员 {user} 添加了 JVM 属性 {propertyName}。");
	  put("CWSVA0211I","{interface} 操作员 {user} 删除了 JVM 属性 {propertyName}。");
	  put("CWSVA0212I","{interface} 操作员 {user} 更新了 JVM 属性 {propertyName}。");
	  put("CWSVA0213I","{interface} 操作员 {user} 启用了 FIPS 模式。");
	  put("CWSVA0214I","{interface} 操作员 {user} 更新了时间。");
	  put("CWSVA0215I","{interface} 操作员 {user} 更新了日期。");
	  put("CWSVA0216I","{interface} 操作员 {user} 更新了时区。");
	  put("CWSVA0217I","{interface} 操作员 {user} 更新了 {file} 快照文件注释。");
	  put("CWSVA0218I","{interface} 操作员 {user} 更新了 {file} 支持文件注释。");
	  put("CWSVA0219I","{interface} 操作员 {user} 更新了 {file} 固件文件注释。");
	  put("CWSVA0220E","{interface} 操作员 {user} 部分成功地应用了从 {settingsfile} 软件包导入的设置。");
	  put("CWSVA0221I"," {interface} 操作员 {user} 针对服务器 {Name} 生成了 Javacore 和堆转储文件。");
	  put("CWSVA0222I"," {interface} 操作员 {user} 针对服务器 {Name} 生成了 Javacore、核心转储和堆转储文件。");
	  // {intf} is a separate token from {interface}; both occur in this text, and each must be
	  // supplied under its own name.
	  put("CWSVA0223I"," {interface} 操作员 {user} 对 {intf} 启动了包跟踪。");
	  put("CWSVA0224I"," {interface} 操作员 {user} 停止了包跟踪。");
	  put("CWSVA0225I"," {interface} 操作员 {user} 删除了包跟踪文件 {fileName}。");
	  put("CWSVA0226I"," {interface} 操作员 {user} 清除了包跟踪文件。");
	  put("CWSVA0227I"," {interface} 操作员 {user} 成功启用了 OpenID 认证服务。");
	  put("CWSVA0228I"," {interface} 操作员 {user} 成功禁用了 OpenID 认证服务。");
	  put("CWSVA0229I"," {interface} 操作员 {user} 启动了 OpenID 认证服务器。");
	  put("CWSVA0230I"," {interface} 操作员 {user} 停止了 OpenID 认证服务器。");
	  put("CWSVA0231I"," {interface} 操作员 {user} 重新启动了 OpenID 认证服务器。");
	  put("CWSVA0232I"," {interface} 操作员 {user} 更新了反馈配置。");
	  put("CWSVA0233E"," {interface} 操作员 {user} 未能更新反馈配置。");
	  put("CWSVA0234I"," {interface} 操作员 {user} 重新配置了 OpenID Connect Authentication 服务器的 {console} 用户注册表。");
	  put("CWSVA0235I"," {interface} 操作员 {user} 配置了逆向代理主机和端口。");
	  put("CWSVA0236I","    {interface} 操作员 {user} 已删除升级包文件 {file}。  ");
	  put("CWSVA0237I"," {interface} 操作员 {user} 取消配置了逆向代理主机和端口。");
	  put("CWSVA0238I","    {interface} 操作员 {user} 已上载升级包文件 {file}。  ");
	  put("CWSVA0239I", "{interface} 操作员 {user} 更新了 SSH 超时。");
	  put("CWSVA0240I", "{interface} 操作员 {user} 添加了 OpenID Connect 的外部客户端 {config_name}。");
	  put("CWSVA0241I", "{interface} 操作员 {user} 更新了 OpenID Connect 的外部客户端 {config_name}。");
	  put("CWSVA0242I", "{interface} 操作员 {user} 删除了 OpenID Connect 的外部客户端配置 {config_name}。");
	  put("CWSVA0243I", "{interface} 操作员 {user} 启用了 lmi 和 OpenID Connect Provider 跟踪设置。");
	  put("CWSVA0244I", "{interface} 操作员 {user} 禁用了 lmi 和 OpenID Connect Provider 跟踪设置。");
	  put("CWSVA0245I", " {interface} 操作员 {user} 保存了 SNMP 配置。");
	  put("CWSVA0246I", "{interface} 操作员 {user} 已配置设备管理详细信息。");
	  put("CWSVA0247I", "{interface} 操作员 {user} 已重新配置设备管理详细信息。");
	  put("CWSVA0248I", " {interface} 操作员 {user} 已取消配置设备管理详细信息。");
	  // Last entry. A put that repeats an earlier key would silently replace that earlier text,
	  // since TreeMap.put overwrites the value for an existing key, so each new message needs a
	  // key not already used above.
	  put("CWSVA0249I", "{interface} 操作员 {user} 已更新由 OpenID Connect 提供者提供的令牌有效期。");

	}};

}
