/*
 * Supplies Simplified Chinese message templates, keyed by message identifier, to a
 * MapResourceBundle-based lookup. A static TreeMap is filled once, when the class initializes, by
 * an anonymous-subclass initializer block, and getContents hands that same map to the parent class
 * on every call. Each template keeps its named brace placeholders, such as {host} or {config},
 * unfilled, so any caller that formats these messages must supply values under exactly those
 * names.
 */
package com.ibm.alps.event;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * The class name ends in the locale suffix zh, and it adds nothing beyond the overridden
 * getContents and the static table it returns.
 */
public class Resource_zh extends MapResourceBundle
{

    /**
     * The shared static map is returned directly rather than a copy, so every caller sees the same
     * instance, and a change made through it would affect every later lookup.
     */
    @Override
    protected Map<String, String> getContents()
    {
        return Resource_zh.contents;
    }

    /**
     * Double-brace initialization creates an anonymous TreeMap subclass whose instance initializer
     * runs the put calls below. The keys are therefore held in natural String order, and a
     * repeated key would silently replace the earlier text because put overwrites.
     */
    final static Map<String, String> contents = new TreeMap<String, String>(){
	{
        put("FNX000000I", "这是具有空的 Message 元素的 TMSSource 元素的占位符。" );

        // Unlike most entries, this template has no placeholders, so the text is returned exactly
        // as stored.
        put("FNXAE0001I", "检测到网络访问事件。请参见事件内容了解详细信息。" );

        // This template uses eight named placeholders, and all of them must be supplied under
        // these exact names for the sentence to read fully.
        put("FNXAT0001I", "隔离规则 {identifier} 由 {object} 针对“类型”为 {type}、“VLAN”为 {vlanId}、“源”为 {source}、“目标”为 {destination}、“有效内容”为 {payload}、“持续时间”为 {duration} 的 {category} 创建而成。" );

        put("FNXAT0002I", "隔离规则 {identifier} 已到期。" );
        
        put("FNXAT0003I", "隔离规则 {identifier} 已被删除。" );
        
        put("FNXAT0004I", "已使用“持续时间”扩展名 {extension} 更新隔离规则 {identifier}。" );
        
        put("FNXAT0005W", "无法处理从 {agent} 收到的 ATP 警报。" );
        
        put("FNXDC0001E", "执行应用程序数据库更新时发生错误。" );
        
        put("FNXDC0002E", "连接至应用程序数据库更新服务器时发生错误。" );
        
        put("FNXDC0003I", "自动更新已启用，但没有得到针对应用程序或 IP 声誉数据库的许可。" );
        
        put("FNXDC0004I", "URL 分类数据库损坏。该数据库正在替换为其最新版本。" );
        
        put("FNXDC0005I", "Web 应用程序分类数据库损坏。该数据库正在替换为其最新版本。" );
        
        put("FNXDC0006I", "IP 信誉数据库损坏。该数据库正在替换为其最新版本。" );
        
        put("FNXDC0007I", "定制 URL 数据库受损。该数据库正在替换为其最新版本。" );
        
        // The FNXFD entries report on flow-data collection and transfer, and several embed a
        // return code through {error}. The numbering has gaps, for example 1003 to 1006 and 1012
        // do not appear, so a lookup for those keys finds nothing in this table.
        put("FNXFD1000E","未启动流数据过程。");
        
        put("FNXFD1001W","主机 {host} 和端口 {port} 上的远程流数据收集器的配置详细信息无法转换为有效 IP 地址和端口的组合。");
        
        put("FNXFD1002W","流数据组件无法在主机 {host} 和端口 {port} 上打开与远程流数据收集器的连接。");
        
        put("FNXFD1007W","流数据组件无法启动流数据的收集。返回码为 {error}。");
        
        put("FNXFD1008W","流数据组件无法启动远程流数据的传输。返回码为 {error}。");

        put("FNXFD1009I","已除去所有本地存储的流数据。");
        
        put("FNXFD1010W","将当前流信息写入本地存储库时发生错误。返回码为 {error}。");

        put("FNXFD1011W","聚集和清除本地流数据存储器时发生错误。");
 
        // These two flow-data templates take a single {count} value for the number of records or
        // flows affected.
        put("FNXFD1013W","部分流数据记录无法发送到远程 IPFIX 收集器。 {count} 个流记录受到影响。");
        
        put("FNXFD1014W","本地存储器中的流数据未更新。 {count} 个流受到影响。");
        
        put("FNXFD1015E","流数据高级调整参数 {param} 已设置为无效值 {value}。");

        // The packet-capture limit messages take their placeholder names in capitalized form, such
        // as {MaxDiskSize}, unlike the lower-case names used elsewhere, so callers must match that
        // spelling.
        put("FNXPC0001I", "达到了包捕获磁盘空间分配限制。已分配的空间为 {MaxDiskSize}。已用空间为 {DiskSizeUsed}。" );
        
        put("FNXPC0002I", "达到了包捕获文件限制。该限制为 {MaxNumberOfFiles}。" );
        
        put("FNXPC0003I", "{FileName} 达到了包捕获文件大小限制。 该限制为 {MaxFileSize}。" );
        
        put("FNXPM0001E", "发生不可恢复错误。" );
        
        put("FNXPM0002W", "分析守护程序遇到了资源错误并且已重新启动。" );
        
        // The FNXPM100x templates share {param} and, from 1003 onward, {value}. This lets one set
        // of arguments fill any of the tuning-parameter errors, such as the negative,
        // below-minimum and above-maximum cases.
        put("FNXPM1001E", "PAM 高级调整参数 {param} 不存在。" );
        
        put("FNXPM1002W", "已更改静态 PAM 高级调整参数 {param} 并且已重新启动分析守护程序。" );
        
        put("FNXPM1003E", "PAM 高级调整参数 {param} 已设置为无效值 {value}。" );
        
        put("FNXPM1004E", "PAM 高级调整参数 {param} 已设置为负值 {value}，但是该参数无符号。" );
        
        put("FNXPM1005E", "PAM 高级调整参数 {param} 的值 {value} 小于该参数所允许的最小值。" );
        
        put("FNXPM1006E", "PAM 高级调整参数 {param} 的值 {value} 大于该参数所允许的最大值。" );
        
        put("FNXPM1007E", "保护接口没有有效 IP 地址。" );
        
        // The FNXPY0001E to FNXPY0008E templates take no arguments and only name which policy or
        // object group failed to process.
        put("FNXPY0001E", "处理网络访问策略时检测到错误。在问题更正之前将不会应用该策略。" );
        
        put("FNXPY0002E", "处理 SSL 解密策略时检测到错误。在问题更正之前将不会应用该策略。" );
        
        put("FNXPY0003E", "处理入侵防御策略时检测到错误。在问题更正之前将不会应用该策略。" );
        
        put("FNXPY0004E", "处理 IPS 事件过滤器策略时检测到错误。在问题更正之前将不会应用该策略。" );
        
        put("FNXPY0005E", "处理“系统警报”策略时检测到错误。在问题更正之前将不会应用该策略。" );
        
        put("FNXPY0006E", "处理“地址对象组”时检测到错误。更正该问题后才能应用这些策略。" );
        
        put("FNXPY0007E", "处理“应用程序对象组”时检测到错误。更正该问题后才能应用这些策略。" );
        
        put("FNXPY0008E", "处理“远程身份对象”时检测到错误。更正该问题后才能应用这些策略。" );
        
        // This entry takes two capitalized placeholders, {Interface} and {LinkMode}, and falls
        // back to describing the automatic default.
        put("FNXPY0009W", "“保护接口”策略包含不支持接口 {Interface} 的速度/双工设置 {LinkMode}。接口的默认设置为“自动”。" );
        
        put("FNXPY0010W", "优先级为 {RulePriority} 的网络访问策略规则包含永不匹配的地址。" );
        
        put("FNXRS1001I", "已复原与远程系统日志服务器 {server} 的通信。" );	
        
        put("FNXRS1002W", "尝试向远程系统日志服务器 {server} 发送事件时发生了错误。该服务器拒绝了此事件。" );
				
        // The ruleset messages take one {ruleset} argument, which is inserted where the sentence
        // treats it as plural.
        put("FNXRU0001E", "未能应用 {ruleset}，因为它们太过复杂。" );
        
        put("FNXRU0002E", "由于使用的 IP 地址数，未能应用 {ruleset}。" );

	// Both SSL decryption templates take the same rule, address and port placeholders, and only
	// the failure message adds {error}. A caller can therefore build one argument set and add the
	// error only on failure.
	put("FNXSI1001E","SSL 解密失败：规则：{rule}，源地址：{src_addr}，目标地址：{dest_addr}，源端口：{src_port}，目标端口：{dest_port}，错误：{error}");

	put("FNXSI1002I","SSL 解密成功：规则：{rule}，源地址：{src_addr}，目标地址：{dest_addr}，源端口：{src_port}，目标端口：{dest_port}。");

        // These two link-state messages differ only in reporting the link as up or down on
        // {interface}.
        put("FNXSY0001I", "链接已在网络接口 {interface} 上正常运行。" );
        
        put("FNXSY0002I", "链接已在网络接口 {interface} 上停止运行。" );
        
        // The FNXUA identifiers jump from 0009 to 0100 and then to 1000, so the numeric part is
        // not contiguous within the prefix.
        put("FNXUA0006E", "用户身份软件无法重新装入配置。" );

        put("FNXUA0007E", "用户身份软件无法完成初始化和配置过程。" );

        put("FNXUA0008E", "用户身份软件处于未知状态。" );

        put("FNXUA0009E", "在配置阶段，由于通信问题，部署包含用户或组名的规则集时发生错误。" );
	
        put("FNXUA0100E", "用户身份软件收到来自第三方的登录事件，但是由于系统错误无法为用户创建活动会话。" );

        put("FNXUA0101E", "用户身份软件收到来自第三方的登录事件，但是由于内部处理错误而无法为用户创建活动会话。" );
        
        put("FNXUA0102E", "会话表已满。无法通过门户网站或第三方登录事件创建活动会话。" );

        put("FNXUA1000I", "对远程目录服务器配置 {config} 的配置测试成功。" );
        
        put("FNXUA1001E", "对远程目录服务器配置 {config} 的配置测试失败。" );
        
        put("FNXUA1002E", "由于发生文件系统错误，无法执行配置测试： {errStr}（系统错误代码：{errCode}）。" );

        put("FNXUA1003I", "{config} 的证书链导入检查成功。" );
        
        put("FNXUA1004E", "{config} 的证书链导入检查失败。" );
        
        put("FNXUA1005I", "{config} 的配置项语法检查成功。" );
        
        put("FNXUA1006E", "{config} 的配置项语法检查失败。" );
        
        put("FNXUA1007I", "配置 {config} 中的主机 {host} 的 DNS 名称解析检查成功。" );
       
        put("FNXUA1008E", "配置 {config} 中的主机 {host} 的 DNS 名称解析检查失败。" );
        
        put("FNXUA1009I", "远程目录服务器配置 {config} 的连接建立检查成功。" );
        
        put("FNXUA1010E", "远程目录服务器配置 {config} 的连接建立检查失败。" );
        
        put("FNXUA1011I", "远程目录服务器配置 {config} 的搜索条件 {searchBase} 的目录服务器条目访问权检查成功。" );
        
        put("FNXUA1012E", "远程目录服务器配置 {config} 的搜索条件 {searchBase} 的目录服务器条目访问权检查失败。" );
        
        put("FNXUA1013I", "远程目录服务器配置 {config} 的用户身份配置检查成功。" );
        
        put("FNXUA1014E", "远程目录服务器配置 {config} 的用户身份配置检查失败。" );
        
        put("FNXUA1015I", "远程目录服务器配置 {config} 的组身份配置检查成功。" );

        put("FNXUA1016E", "远程目录服务器配置 {config} 的组身份配置检查失败。" );
        
        put("FNXUA1017I", "远程目录服务器配置 {config} 的用户到组的映射配置检查成功。" );

        put("FNXUA1018E", "远程目录服务器配置 {config} 的用户到组的映射配置检查失败。" );
       
        put("FNXUA1019E", "远程目录服务器配置 {config} 的 LDAP 客户端库初始化失败。" );
        
        // Error templates from here onward commonly pair {errStr} with {errCode} and embed the
        // library's error text next to its numeric code.
        put("FNXUA1020E", "远程目录服务器 {config} 的 SSL 环境初始化失败，原因是存在 GSKit 错误：{errStr}（GSKit 错误代码：{errCode}）。" );
        
        put("FNXUA1021E", "与远程目录服务器 {config} 的连接无法升级为 TLS 连接，原因是存在 Tivoli Directory Server 客户端库错误：{errStr}（错误代码：{errCode}）。" );
		
        put("FNXUA1022E", "使用已配置的管理员凭证向远程目录服务器 {config} 认证失败，原因是发生以下错误：{errStr}（错误代码：{errCode}）。" );
		
        put("FNXUA1023E", "与远程目录服务器 {config} 的匿名绑定失败，原因是发生了以下错误：{errStr}（错误代码：{errCode}）。" );
		
        put("FNXUA1024E", "使用专有名称 {user} 在远程目录服务器 {config} 上认证用户时发生错误：{errStr}（错误代码：{errCode}）。" );
		
        put("FNXUA1025W", "在目录服务器 {config} 上搜索身份而得到的结果中返回的 DN 为 {dn} 的条目未包含已配置的名称属性 {nameAttr}。" );
		
        put("FNXUA1026E", "从远程目录服务器 {config} 检索搜索条目的专有名称时发生错误：{errStr}（错误代码：{errCode}）。" );
		
        put("FNXUA1027E", "根据已配置的搜索条件 {searchBase} 在远程目录服务器 {config} 上未找到任何条目。" );
		
        put("FNXUA1028E", "在目录服务器 {config} 上的映射搜索 {searchFilter} 的结果中返回的条目 {dn} 未包含已配置的名称属性 {nameAttr}。" );
		
        put("FNXUA1029W", "远程目录服务器 {config} 上的用户条目 {dn} 未包含属性 {mappedAttr} 的值，此属性用作搜索过滤器参数 {searchFilter} 的一部分。" );
		
        put("FNXUA1030W", "在远程目录服务器 {config} 上发现多个身份为 {idName} 的条目。此身份不能在策略中使用。" );
		
        put("FNXUA1031E", "在远程目录服务器 {config} 上未找与身份搜索 {searchFilter} 匹配的条目。" );
		
        put("FNXUA1032E", "远程目录服务器 {config} 上不存在与包含名称属性 {attribute} 的身份搜索 {searchFilter} 匹配的条目。" );
		
        put("FNXUA1033E", "由于在远程目录服务器 {config} 上未找到用户 {user}，因此无法执行映射检查。" );
		
        put("FNXUA1034W", "映射检查在远程目录服务器 {config} 上找不到用户 {user} 的任何组。" );
		
        put("FNXUA1035E", "搜索远程目录服务器 {config} 时发生错误：{errStr}（错误代码：{errCode}）。" );
		
        // The FNXUA1036E to FNXUA1040E templates describe malformed parameterized search filters,
        // each naming the offending {filter} and, in one case, the {param}.
        put("FNXUA1036E", "为远程目录服务器 {config} 配置的参数化搜索过滤器 {filter} 中包含格式不正确的参数。" );
		
        put("FNXUA1037E", "为远程目录服务器 {config} 配置的参数化搜索过滤器 {filter} 中包含的搜索子句中包含多个参数化的属性名称。 每个搜索子句中最多只能包含一个参数化属性。" );
		
        put("FNXUA1038E", "为远程目录服务器 {config} 配置的搜索过滤器 {filter} 中的参数 {param} 未包含在格式正确的搜索子句中。搜索子句应该以左括号“(”开始，并以右括号“)”结束。" );
		
        put("FNXUA1039E", "为远程目录服务器 {config} 配置的参数化搜索过滤器 {filter} 中包含空的参数名称。" );
		
        put("FNXUA1040E", "为远程目录服务器 {config} 配置的身份搜索定义 {filter} 未包含在括号中。" );
		
        // This template takes three counts and a results string, and it reads correctly when
        // {displayedCount} is no larger than {resultCount}.
        put("FNXUA1041I", "身份搜索返回了 {resultCount} 个条目（最多可请求 {maxCount} 个）。 前 {displayedCount} 个条目为：{results}。" );
		
        put("FNXUA1042I", "用户 {user} 的用户到组的映射操作返回了以下组：{groups}。" );
		
        put("FNXUA1043I", "{interface} 操作员 {user} 已使用本地用户数据库归档文件 {file} 应用了配置更改。 此更改以 {operation} 操作方式应用。" );
		
        put("FNXUA1044E", "{interface} 操作员 {user} 尝试应用本地用户数据库归档文件 {file} 中的配置更改失败。 所应用的更改是 {operation} 操作。" );
		
        put("FNXUA1045I", "{interface} 操作员 {user} 上载了本地用户数据库归档文件 {file}。" );
		
        put("FNXUA1046E", "{interface} 操作员 {user} 尝试上载本地用户数据库归档文件失败。" );
		
        put("FNXUA1047I", "{interface} 操作员 {user} 下载了本地用户数据库归档文件 {file}。" );
		
        put("FNXUA1048E", "{interface} 操作员 {user} 尝试下载本地用户数据库归档文件失败。" );
	    }};
}
