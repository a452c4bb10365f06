/*
 * Supplies Portuguese text for a fixed set of event message identifiers, held in one static sorted
 * map that is filled once, when the class initializes. The constructor does nothing, and
 * getContents returns that same map, so every instance shares one table. Each key is FNX, then a
 * two-letter area, four digits and a trailing I, W or E. Each value is a sentence that may carry
 * named placeholders in braces, such as {host} or {config}, which are filled outside this class.
 */
package com.ibm.alps.event;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Adds no state of its own beyond the shared static table, so any behaviour other than getContents
 * is whatever MapResourceBundle provides.
 */
public class Resource_pt extends MapResourceBundle {

	/**
	 * Takes no arguments and does no work, because all content lives in the static contents map;
	 * creating more instances makes no per-instance copies of the texts.
	 */
	public Resource_pt() {
	}
	
	/**
	 * Returns the static map itself, not a copy, so the caller gets the live table shared by every
	 * instance. A put or remove made through the returned map would change the text seen by every
	 * later reader for as long as the class stays loaded.
	 */
	protected Map<String, String> getContents() {
		return contents;
	}
	
	/**
	 * Built as an anonymous TreeMap subclass whose instance initializer runs the put calls below,
	 * so the table is complete before any code can read the field. Because it is created in a
	 * static context, the anonymous class holds no reference to a Resource_pt instance. TreeMap
	 * keeps keys in natural String order whatever order the puts run in, e.g. FNX000000I comes
	 * before FNXAE0001I because '0' sorts before 'A'. A repeated key would replace the earlier
	 * text, since put overwrites.
	 */
	static final Map<String, String> contents = new TreeMap<String, String>(){
		
		{
		
		// This key breaks the usual shape, with zeros in place of an area code; its text describes
		// a marker for TMSSource elements whose Message element is empty, and it takes no
		// placeholders.
		put("FNX000000I", "Este é um marcador para elementos TMSSource que têm um elemento Message vazio.");
		put("FNXAE0001I", "Um evento de acesso à rede foi detectado. Consulte o conteúdo do evento para obter informações detalhadas.");
		// Placeholders are named, not numbered, so this entry needs eight distinct values,
		// identifier through duration. A translation must keep every brace name unchanged, since
		// the names, not their positions in the sentence, identify which value goes where.
		put("FNXAT0001I", "A regra de quarentena {identifier} foi criada pelo {object} para {category} com Tipo {type}, VLAN {vlanId}, Origem {source}, Destino {destination}, Carga Útil {payload}, Duração {duration}.");
		put("FNXAT0002I", "A regra de quarentena {identifier} expirou.");
		put("FNXAT0003I", "A regra de quarentena {identifier} foi excluída.");
		// Like 0002I and 0003I, this names the rule through {identifier}, and it adds only
		// {extension}; the creation text above is the one that needs the full rule details.
		put("FNXAT0004I", "A regra de quarentena {identifier} foi atualizada com extensão de Duração {extension}.");
		put("FNXAT0005W", "Não foi possível processar um alerta de ATP recebido do {agent}.");
		put("FNXDC0001E", "Ocorreu um erro ao executar uma atualização de banco de dados do aplicativo.");
		put("FNXDC0002E", "Ocorreu um erro ao conectar-se ao servidor de atualização de banco de dados do aplicativo.");
		put("FNXDC0003I", "A atualização automática foi ativada, mas ela não está licenciada para o Aplicativo ou os bancos de dados de reputação de IP.");
		put("FNXDC0004I", "O banco de dados de Classificação da URL está corrompido. O banco de dados está sendo substituído por sua versão mais atual.");
		put("FNXDC0005I", "O banco de dados de Classificação do Aplicativo da Web está corrompido. O banco de dados está sendo substituído por sua versão mais atual.");
		put("FNXDC0006I", "O banco de dados de Reputação do IP está corrompido. O banco de dados está sendo substituído por sua versão mais atual.");
		put("FNXDC0007I", "O banco de dados de URL Customizado está corrompido. O banco de dados está sendo substituído por sua versão mais atual.");
		// The FD group skips numbers (1002 is followed by 1007, and 1011 by 1013), so the
		// identifiers are not a contiguous range, and code that builds keys must not assume that
		// every number in a group has an entry.
		put("FNXFD1000E", "O processo de dados de fluxo não foi iniciado.");
		put("FNXFD1001W", "Os detalhes de configuração para o coletor de dados do fluxo remoto no host {host} e na porta {port} não podem ser convertidos para uma combinação válida de endereço IP e porta.");
		put("FNXFD1002W", "O componente de dados do fluxo não conseguiu abrir uma conexão com o coletor de dados do fluxo remoto no host {host} e porta {port}.");
		put("FNXFD1007W", "O componente de dados do fluxo não pôde iniciar a coleta de dados do fluxo. Código de retorno = {error}.");
		put("FNXFD1008W", "O componente de dados do fluxo não pôde iniciar a transmissão de dados do fluxo remoto. Código de retorno = {error}.");
		put("FNXFD1009I", "Todos os dados do fluxo armazenados localmente foram removidos.");
		put("FNXFD1010W", "Ocorreu um erro ao gravar informações do fluxo atual no armazenamento local. Código de retorno = {error}.");
		put("FNXFD1011W", "Ocorreu um erro ao agregar e limpar o armazenamento de dados do fluxo local.");
		put("FNXFD1013W", "Alguns registros de dados do fluxo não puderam ser enviados ao coletor de IPFIX remoto. {count} registros de fluxo foram afetados.");
		put("FNXFD1014W", "Alguns dados do fluxo não foram atualizados no armazenamento local. {count} fluxos foram afetados.");
		put("FNXFD1015E", "O parâmetro de ajuste avançado de dados do fluxo, {param}, foi configurado para um valor inválido de {value}.");
		// These packet capture texts use capitalized placeholder names such as {MaxDiskSize},
		// while most other entries use lower-case names like {host}; keep the spelling and case
		// exactly as written when editing.
		put("FNXPC0001I", "Alocação de espaço em disco de captura de pacote atingida. O espaço alocado é {MaxDiskSize}. O espaço usado é {DiskSizeUsed}.");
		put("FNXPC0002I", "Limite de arquivo de captura de pacote atingido. O limite é {MaxNumberOfFiles}.");
		put("FNXPC0003I", "Limite de tamanho do arquivo de captura de pacote atingido para {FileName}. O limite é {MaxFileSize}.");
		put("FNXPM0001E", "Ocorreu um erro irrecuperável.");
		put("FNXPM0002W", "O daemon de análise encontrou um erro de recurso e foi reiniciado.");
		// FNXPM1001E to FNXPM1006E all name the offending parameter through {param}, and from
		// 1003E on they also name the rejected {value}. In 1005E and 1006E {value} comes before
		// {param} in the sentence, which works only because the values are matched by name.
		put("FNXPM1001E", "O parâmetro de ajuste avançado PAM, {param}, não existe.");
		put("FNXPM1002W", "O parâmetro de ajuste avançado PAM estático, {param}, foi alterado e o daemon de análise foi reiniciado.");
		put("FNXPM1003E", "O parâmetro de ajuste avançado PAM, {param}, foi configurado como um valor inválido de {value}.");
		put("FNXPM1004E", "O parâmetro de ajuste avançado PAM, {param}, foi configurado como um valor negativo de {value}, mas esse parâmetro não é assinado.");
		put("FNXPM1005E", "O valor {value} do parâmetro de ajuste avançado PAM {param} está abaixo do mínimo permitido para o parâmetro.");
		put("FNXPM1006E", "O valor {value} do parâmetro de ajuste avançado PAM {param} está acima do máximo permitido para o parâmetro.");
		put("FNXPM1007E", "A interface de proteção não possui um endereço IP válido.");
		// FNXPY0001E to FNXPY0008E share one sentence shape and differ only in the policy or
		// object group named; from 0006E on, the text says that the policies, plural, will not be
		// applied.
		put("FNXPY0001E", "Foi detectado um erro ao processar a Política de Acesso à Rede. A política não será aplicada até que o problema seja corrigido.");
		put("FNXPY0002E", "Foi detectado um erro ao processar a Política de Decriptografia SSL. A política não será aplicada até que o problema seja corrigido.");
		put("FNXPY0003E", "Foi detectado um erro ao processar a Política de Prevenção de Intrusão. A política não será aplicada até que o problema seja corrigido.");
		put("FNXPY0004E", "Foi detectado um erro ao processar a Política de Filtro de Eventos IPS. A política não será aplicada até que o problema seja corrigido.");
		put("FNXPY0005E", "Foi detectado um erro ao processar a Política de Alertas do Sistema. A política não será aplicada até que o problema seja corrigido.");
		put("FNXPY0006E", "Foi detectado um erro ao processar o Grupo de Objetos de Endereço. As políticas não serão aplicadas até que o problema seja corrigido.");
		put("FNXPY0007E", "Foi detectado um erro ao processar o Grupo de Objetos de Aplicativos. As políticas não serão aplicadas até que o problema seja corrigido.");
		put("FNXPY0008E", "Foi detectado um erro ao processar o Objeto de Identidade Remoto. As políticas não serão aplicadas até que o problema seja corrigido.");
		put("FNXPY0009W", "A política de Interfaces de Proteção contém uma configuração de velocidade/duplex não suportada, {LinkMode}, para a interface {Interface} Interface será o padrão para Automático.");
		// Identifies the rule by its {RulePriority} rather than by name, so the value supplied is
		// the rule's priority.
		put("FNXPY0010W", "A regra de Política de Acesso à Rede com prioridade {RulePriority} contém endereços que podem nunca corresponder.");
		// The RS pair covers the same {server}: 1001I reports restored communication, and 1002W
		// reports an event the server refused.
		put("FNXRS1001I", "As comunicações com o servidor syslog remoto, {server}, foram restauradas.");
		put("FNXRS1002W", "Ocorreu um erro durante uma tentativa de enviar um evento para um servidor syslog remoto, {server}.  O servidor recusou o evento.");
		put("FNXRU0001E", "Falha ao aplicar o {ruleset} devido a sua complexidade.");
		put("FNXRU0002E", "Falha ao aplicar o {ruleset} devido ao número de endereços IP em uso.");
		// Unlike most entries, these SSL texts list their values as comma-separated label:value
		// pairs such as src_addr:{src_addr}. 1001E carries six values, ending with {error}, while
		// 1002I carries the first five.
		put("FNXSI1001E", "Decriptografia SSL com falha para a regra: {rule},src_addr:{src_addr}, dest_addr:{dest_addr},src_port:{src_port}, dest_port:{dest_port},erro:{error}");
		put("FNXSI1002I", "Decriptografia SSL bem-sucedida para regra:{rule},src_addr:{src_addr}, dest_addr:{dest_addr},src_port:{src_port}, dest_port:{dest_port}.");
		put("FNXSY0001I", "O link está ativo na interface de rede {interface}.");
		put("FNXSY0002I", "O link está inativo na interface de rede {interface}.");
		// The FNXUA0006E to FNXUA0102E block has no placeholders, while most of the FNXUA1000I to
		// FNXUA1048E block names the directory server configuration through {config}.
		put("FNXUA0006E", "O software de identidade do usuário não pode recarregar a configuração.");
		put("FNXUA0007E", "O software de identidade do usuário é incapaz de concluir o processo de inicialização e configuração.");
		put("FNXUA0008E", "O software de identidade do usuário está em um estado desconhecido.");
		put("FNXUA0009E", "Ocorreu um erro enquanto o conjunto de regras que contém um nome de usuário ou grupo foi implementado, devido a um problema de comunicação durante a fase de configuração.");
		put("FNXUA0100E", "O software de identidade do usuário recebeu um evento de logon de terceiros, mas não pôde criar sessões ativas para os usuários devido a um erro no sistema.");
		put("FNXUA0101E", "O software de identidade do usuário recebeu um evento de logon de terceiros, mas não pôde criar sessões ativas para os usuários devido a um erro de processamento interno.");
		put("FNXUA0102E", "A tabela de sessões está cheia. Sessões ativas não podem ser criadas por meio do portal nem por meio de um evento de logon de terceiro.");
		put("FNXUA1000I", "O teste de configuração foi bem-sucedido para a configuração do servidor de diretório remoto {config}.");
		put("FNXUA1001E", "O teste de configuração falhou para a configuração do servidor de diretório remoto {config}.");
		put("FNXUA1002E", "O teste de configuração não pôde ser executado devido a um erro no sistema de arquivos: {errStr} (código de erro do sistema: {errCode}).");
		put("FNXUA1003I", "A verificação de importação da cadeia de certificados para {config} foi bem-sucedida.");
		put("FNXUA1004E", "A verificação de importação da cadeia de certificados para {config} falhou.");
		put("FNXUA1005I", "A verificação de sintaxe do item de configuração para {config} foi bem-sucedida.");
		put("FNXUA1006E", "A verificação de sintaxe do item de configuração para {config} falhou.");
		put("FNXUA1007I", "A verificação da resolução do nome DNS para o host {host} na configuração {config} foi bem-sucedida.");
		put("FNXUA1008E", "A verificação da resolução do nome DNS para o host {host} na configuração {config} falhou.");
		put("FNXUA1009I", "A verificação de estabelecimento de conexão para a configuração do servidor de diretório remoto {config} foi bem-sucedida.");
		put("FNXUA1010E", "A verificação de estabelecimento de conexão para a configuração do servidor de diretório remoto {config} falhou.");
		put("FNXUA1011I", "A verificação de acesso de entrada do servidor de diretório para a base de procura {searchBase} foi bem-sucedida para a configuração do servidor de diretório remoto {config}.");
		put("FNXUA1012E", "A verificação de acesso de entrada do servidor de diretório para a base de procura {searchBase} falhou para a configuração do servidor de diretório remoto {config}.");
		put("FNXUA1013I", "A verificação de configuração de identidade do usuário para a configuração do servidor de diretório remoto {config} foi bem-sucedida.");
		put("FNXUA1014E", "A verificação de configuração de identidade do usuário para a configuração do servidor de diretório remoto {config} falhou.");
		put("FNXUA1015I", "A verificação de configuração de identidade do grupo para a configuração do servidor de diretório remoto {config} foi bem-sucedida.");
		put("FNXUA1016E", "A verificação da configuração de identidade do grupo para a configuração do servidor de diretório remoto {config} falhou.");
		put("FNXUA1017I", "A verificação de configuração de mapeamento do usuário para o grupo para a configuração do servidor de diretório remoto {config} foi bem-sucedida.");
		put("FNXUA1018E", "A verificação de configuração de mapeamento do usuário para o grupo para a configuração do servidor de diretório remoto {config} falhou.");
		put("FNXUA1019E", "A biblioteca do cliente LDAP falhou em inicializar para a configuração do servidor de diretório remoto {config}.");
		// From 1020E through 1026E, every entry except 1025W carries both an error text {errStr}
		// and a code {errCode}, and 1024E adds {user}; 1002E and 1035E use the same pair.
		put("FNXUA1020E", "O ambiente SSL falhou em inicializar para o servidor de diretório remoto {config} devido a um erro do GSKit: {errStr} (código de erro do GSKit: {errCode}).");
		put("FNXUA1021E", "Uma conexão com o servidor de diretório remoto {config} não pôde ser atualizada para uma conexão TLS devido ao erro da biblioteca do cliente Tivoli Directory Server: {errStr} (código de erro: {errCode}).");
		put("FNXUA1022E", "Autenticação para o servidor de diretório remoto {config} , usando as credenciais de administrador configuradas falhou com o erro: {errStr} (código de erro: {errCode}).");
		put("FNXUA1023E", "Uma conexão anônima com o servidor de diretório remoto {config} falhou com o erro: {errStr} (código de erro: {errCode}).");
		put("FNXUA1024E", "Ocorreu um erro ao autenticar o usuário com o Nome Distinto {user} no servidor de diretório remoto {config}: {errStr} (código de erro: {errCode}).");
		// 1025W and 1028E both report a missing {nameAttr} on the entry {dn}, but 1028E also names
		// the mapping search {searchFilter}, and it is an E entry where 1025W is a W entry.
		put("FNXUA1025W", "A entrada com DN {dn}, retornada nos resultados de uma procura de identidade no servidor de diretório {config}, não contém o atributo de nome configurado {nameAttr}.");
		put("FNXUA1026E", "Ocorreu um erro ao recuperar o Nome Distinto para uma entrada de procura do servidor de diretório remoto {config}: {errStr} (código de erro: {errCode}).");
		put("FNXUA1027E", "Nenhuma entrada para a base de procura configurada {searchBase} foi localizada no servidor de diretório remoto {config}.");
		put("FNXUA1028E", "A entrada, {dn}, retornada nos resultados da procura de mapeamento {searchFilter} no servidor de diretório {config}, não contém o atributo de nome configurado {nameAttr}.");
		put("FNXUA1029W", "A entrada do usuário {dn}, no servidor de diretório remoto {config}, não contém um valor para o atributo {mappedAttr}, que é usado como parte do parâmetro do filtro de procura {searchFilter}.");
		// Names the duplicated identity through {idName} and says that identity cannot be used in
		// a policy, so it is a W entry rather than a failure of the search itself.
		put("FNXUA1030W", "Foram localizadas diversas entradas com a identidade {idName} no servidor de diretório remoto {config}. Essa identidade não pode ser usada em uma política.");
		put("FNXUA1031E", "Nenhuma entrada foi localizada que correspondesse à procura de identidade {searchFilter} no servidor de diretório remoto {config}.");
		put("FNXUA1032E", "Nenhuma entrada que correspondesse à procura de identidade {searchFilter} continha o atributo de nome {attribute} no servidor de diretório remoto {config}.");
		put("FNXUA1033E", "A verificação de mapeamento não pôde ser executada porque o usuário {user} não foi localizado no servidor de diretório remoto {config}.");
		put("FNXUA1034W", "A verificação de mapeamento não pôde localizar nenhum grupo para o usuário {user} no servidor de diretório remoto {config}.");
		put("FNXUA1035E", "Ocorreu um erro ao procurar no servidor de diretório remoto {config}: {errStr} (código de erro: {errCode}).");
		// FNXUA1036E to FNXUA1040E reject a parameterized search filter for different reasons: a
		// malformed parameter, more than one parameterized attribute in a clause, a parameter
		// outside a parenthesized clause, an empty parameter name, and a definition not enclosed
		// in parentheses. Each names the filter through {filter}, and 1038E also names the
		// {param}.
		put("FNXUA1036E", "O filtro de procura parametrizado, {filter}, configurado para o servidor de diretório remoto {config}, contém um parâmetro formado incorretamente.");
		put("FNXUA1037E", "O filtro de procura parametrizado, {filter}, configurado para o servidor de diretório remoto {config}, contém uma cláusula de procura que contém vários diversos nomes de atributos parametrizados. Cada cláusula de procura pode conter no máximo um atributo parametrizado.");
		put("FNXUA1038E", "O parâmetro {param}, na filtro de procura {filter} configurado para o servidor de diretório remoto {config}, não está contido em uma cláusula de procura bem formada. As cláusulas de procura começam com um parêntese de abertura '(' e terminam com um parêntese de fechamento ')'.");
		put("FNXUA1039E", "O filtro de procura parametrizado, {filter}, configurado para o servidor de diretório remoto {config}, contém um nome de parâmetro vazio.");
		put("FNXUA1040E", "A definição da procura de identidade, {filter}, configurada para o servidor de diretório remoto {config}, não está entre parênteses.");
		// Needs three counts and a list: {resultCount} found, {maxCount} requested at most, and
		// the first {displayedCount} shown in {results}. For example, 25 results with a cap of 100
		// and 10 shown reads as 25 entries of at most 100, with the first 10 listed.
		put("FNXUA1041I", "A procura de identidade retornou {resultCount} entradas (de no máximo {maxCount} solicitadas). As primeiras {displayedCount} entradas são: {results}.");
		put("FNXUA1042I", "A operação de mapeamento de usuário para o grupo para o usuário {user} retornou os grupos a seguir: {groups}.");
		// Starts the operator-action entries on the local user database archive; both the success
		// text and the failure text for applying a change name the {file} and the {operation}.
		put("FNXUA1043I", "O operador de {interface}, {user}, aplicou uma mudança na configuração usando o archive do banco de dados do usuário local, {file}. Essa mudança foi aplicada como uma operação {operation}.");
		put("FNXUA1044E", "Uma tentativa do operador de {interface}, {user}, em aplicar uma mudança na configuração do archive de banco de dados do usuário local, {file}, falhou. Esta mudança que está sendo aplicada era uma operação {operation}.");
		// Upload pair: only the success text 1045I names the {file}, because the failure text
		// 1046E has no {file} placeholder.
		put("FNXUA1045I", "O operador de {interface}, {user}, fez upload de um archive do banco de dados do usuário local, {file}.");
		put("FNXUA1046E", "Uma tentativa do operador de {interface}, {user}, em fazer upload de um archive de banco de dados do usuário local falhou.");
		// The download pair follows the same shape as the upload pair; FNXUA1048E is the largest
		// key, so it comes last when the TreeMap is iterated.
		put("FNXUA1047I", "O operador de {interface}, {user}, fez download de um archive do banco de dados do usuário local, {file}.");
		put("FNXUA1048E", "Uma tentativa do operador de {interface}, {user}, em fazer download de um archive de banco de dados do usuário local falhou.");
		}
	};
}
