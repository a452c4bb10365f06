/*
 * Supplies a fixed table of Portuguese event-message templates to a MapResourceBundle subclass,
 * keyed by identifiers such as GLGAU0001I. The table is one static TreeMap, filled once by an
 * instance initializer of an anonymous subclass while the class is initialized. getContents hands
 * that same map back on every call. Templates keep named placeholders in braces, such as {user} or
 * {host}, as literal text, so code that reads the bundle must supply and substitute those values.
 * Each key maps to one string, and the map is sorted by key in natural String order.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Adds nothing beyond getContents, so key lookup and locale fallback are decided by
 * MapResourceBundle; this class only decides which strings exist under which keys.
 */
public class EventResource_root_pt extends MapResourceBundle {

    /**
     * Supplies the table the superclass reads its keys and values from.
     */
    protected Map<String, String> getContents() {
        // Returns the static map itself rather than building a new one, so every instance of this
        // bundle shares one table, and that table is built only once per class initialization.
        return contents;
    }
    
    /**
     * The anonymous TreeMap subclass runs the block below as its instance initializer, so every
     * put completes while the static field is being assigned, before any instance can call
     * getContents. TreeMap orders keys by natural String order, whatever the order of the put
     * calls: for example GLGAU0008I sorts before GLGAU0008W, and both sort before GLGAU9001I. If
     * the same key were put twice, the later value would replace the earlier one.
     */
    static final Map<String, String> contents = new TreeMap<String, String>() {
        {
        	// The GLGAU entries describe logins, logouts, failed logins, lockouts and password
        	// expiry. Placeholders such as {interface}, {host} and {protocol} are stored as
        	// written and are not filled in here.
        	put("GLGAU0001I","O usuário {user} efetuou logon no dispositivo {interface} a partir de {host} (conexão {protocol}).");
        	put("GLGAU0002I","O usuário {user} efetuou logout no dispositivo  {interface} a partir de {host} (conexão {protocol}).");
        	put("GLGAU0003W","Falha do usuário {user} ao efetuar login no dispositivo  {interface} a partir de   {host} (conexão {protocol}).");
        	put("GLGAU0004I","O usuário {user} efetuou logon na CLI do dispositivo.");
        	put("GLGAU0005I","O usuário {user} efetuou logout na CLI do dispositivo.");
        	put("GLGAU0006W","Falha do usuário {user} ao efetuar login na CLI do dispositivo.");
        	// {tally} is the only placeholder in this sentence that carries a count; the caller
        	// supplies the number of failed attempts.
        	put("GLGAU0007W","O usuário {user} foi bloqueado porque a quantia máxima de tentativas de login foi excedida. O número de tentativas com falha é{tally}.");
        	put("GLGAU0008I","O usuário {user} possui mais de uma sessão ativa conectada ao dispositivo.");
        	// Shares its number with GLGAU0008I on the line above. The final letter is part of the
        	// key, so these are two separate entries with unrelated texts, and neither overwrites
        	// the other.
        	put("GLGAU0008W","A senha do usuário {user} expirará em {days} dias.");
        	put("GLGAU0009W","A senha do usuário {user} expirou.");
        	// The GLGAU9xxx keys repeat the last three digits of the 0xxx keys and mostly their
        	// wording, but they are independent strings. Editing GLGAU0001I leaves GLGAU9001I
        	// unchanged, and GLGAU0008W and GLGAU9008W already word the expiry differently.
        	put("GLGAU9001I","O usuário {user} efetuou logon no dispositivo {interface} a partir de {host} (conexão {protocol}).");
        	put("GLGAU9002I","O usuário {user} efetuou logout no dispositivo  {interface} a partir de {host} (conexão {protocol}).");
        	put("GLGAU9003W","Falha do usuário {user} ao efetuar login no dispositivo  {interface} a partir de   {host} (conexão {protocol}).");
        	put("GLGAU9004I","O usuário {user} efetuou logon na CLI do dispositivo.");
        	put("GLGAU9005I","O usuário {user} efetuou logout na CLI do dispositivo.");
        	put("GLGAU9006W","Falha do usuário {user} ao efetuar login na CLI do dispositivo.");
        	put("GLGAU9007W","O usuário {user} foi bloqueado porque a quantia máxima de tentativas de login foi excedida. O número de tentativas com falha é{tally}.");
        	put("GLGAU9008I","O usuário {user} possui mais de uma sessão ativa conectada ao dispositivo.");
        	put("GLGAU9008W","A senha do usuário {user} irá expirar em {days} dia(s).");
        	put("GLGAU9009W","A senha do usuário {user} expirou.");
        	// Keys 9010 to 9014 have no lower-numbered counterpart in this group; they cover an
        	// account reset and single-session limits.
        	put("GLGAU9010W","O usuário {user} reconfigurou a conta do administrador.");
        	put("GLGAU9011W","O usuário {user} que está efetuando logon no dispositivo {interface} a partir de {host} forçou o usuário anterior com a mesma conta a efetuar logoff.");
        	put("GLGAU9012I","O usuário {user} que está tentando efetuar logon no dispositivo {interface} a partir de {host} acionou o limite de sessão única.");
        	put("GLGAU9013W","O usuário {user} que está efetuando login na CLI do appliancefor\u00e7ou o usuário anterior com a mesma conta a efetuar logoff.");
        	put("GLGAU9014I","O usuário {user} que está tentando efetuar logon na CLI doappliance acionou o limite de sessão única.");
        	// From here, most values in the GLGBK, GLGDT, GLGFP and later groups start with four
        	// spaces and end with two. The strings are stored verbatim, so the bundle returns that
        	// padding as part of the text unless the consumer trims it.
        	put("GLGBK1001I","    O operador de {interface}, {user}, executou uma operação de backup na partição, {partition}.  ");
        	put("GLGBK1002E","    Uma tentativa do operador {interface}, {user}, em fazer backup da partição, {partition}, falhou.  ");
        	put("GLGBK1003I","    O operador de {interface}, {user}, trocou a partição ativa para a partição {partition}.  ");
        	put("GLGBK1004E","    Uma tentativa do operador de {interface}, {user}, em trocar a partição ativa para a partição {partition} falhou.  ");
        	// The backup group has 9xxx entries only for the two success messages, 1001 and 1003;
        	// the failure keys GLGBK1002E and GLGBK1004E have no 9xxx entry.
        	put("GLGBK9001I","    O operador de {interface}, {user}, executou uma operação de backup na partição, {partition}.  ");
        	put("GLGBK9003I","    O operador de {interface}, {user}, trocou a partição ativa para a partição {partition}.  ");
        	// Date and time entries take paired old and new placeholders. GLGDT1001I uses
        	// {old_time} and {new_time}, while GLGDT1002I uses {old_hour} and {new_hour}, so the
        	// caller must pass the names that belong to the key it picks.
        	put("GLGDT1001I","    O tempo foi alterado de {old_time} para {new_time} por {user} de  {origin}.  ");
        	put("GLGDT1002I","    O tempo foi alterado de {old_hour} para {new_hour} por {user} de {origin}.  ");
        	put("GLGDT1003I","    A data foi alterada de {old_date} para {new_date} por {user} de {origin}.  ");
        	// Takes two values, {skew} and {sanity_limit}, and places both in the sentence in
        	// parentheses; this map does no checking or comparison of them.
        	put("GLGDT1004W","    O NTP não é capaz de configurar o relógio do sistema. O valor de correção de tempo ({skew}) excede o limite de integridade ({sanity_limit}).  ");
        	put("GLGDT1005E","    Falha na tentativa de configurar o tempo do sistema pelo usuário {user} de {origin}.  ");
        	put("GLGDT9001I","    O tempo foi alterado de {old_time} para {new_time} por {user} de  {origin}.  ");
        	put("GLGDT9002I","    O tempo foi alterado de {old_hour} para {new_hour} por {user} de {origin}.  ");
        	put("GLGDT9003I","    A data foi alterada de {old_date} para {new_date} por {user} de {origin}.  ");
        	// GLGDT9006I has no 0xxx or 1xxx counterpart and takes only {user}.
        	put("GLGDT9006I","    A configuração do servidor NTP foi alterada pelo {user}.  ");
        	// GLGER and GLGEV each hold a single entry about event processing. The GLGEV text
        	// takes no placeholders and is returned as a fixed sentence.
        	put("GLGER1001W","    Falha na resposta {response} do evento {event} no encadeamento de eventos  {thread}.  ");
        	put("GLGEV1001I","    O sistema continuou o processamento de eventos depois de encontrar um erro interno. Os eventos podem ter sido perdidos.  ");
        	// The fix pack entries 1001 to 1009 cover install, uninstall and checks on the file
        	// itself. Only 1001 and 1006 have 9xxx entries. Most of them take {file}, and the
        	// operator ones also take {interface} and {user}.
        	put("GLGFP1001I","    O operador de {interface}, {user}, instalou um arquivo de fix pack, {file}.  ");
        	put("GLGFP1002E","    Uma tentativa do operador de {interface}, {user}, em instalar o arquivo de fix pack, {file}, falhou.  ");
        	put("GLGFP1003E","    O arquivo de fix pack, {file}, não foi localizado.  ");
        	put("GLGFP1004E","    O arquivo de fix pack, {file}, não tem uma assinatura digital válida.  ");
        	put("GLGFP1005E","    O arquivo de fix pack, {file}, não é um arquivo de fix pack válido.  ");
        	put("GLGFP1006I","    O operador {interface}, {user}, desinstalou o arquivo de fix pack {file}.  ");
        	put("GLGFP1007E","    Uma tentativa do operador {interface}, {user}, em desinstalar o arquivo de fix pack, {file}, falhou.  ");
        	put("GLGFP1008I","    O sistema não pode desinstalar o arquivo de fix pack {file}.  ");
        	put("GLGFP1009E","    O arquivo de fix pack, {file}, não é suportado pelo firmware instalado atualmente.  ");
        	put("GLGFP9001I","    O operador de {interface}, {user}, instalou um arquivo de fix pack, {file}.  ");
        	put("GLGFP9006I","    O operador {interface}, {user}, desinstalou o arquivo de fix pack {file}.  ");
        	// The GLGHW000x keys report USB, NIM and PCI devices being added or removed, and
        	// GLGHW9001I to 9006I repeat them. This entry takes four values, for example a
        	// manufacturer, a product, device number 3 and a speed of 480, and the template adds
        	// the Mbit/s unit after {speed}.
        	put("GLGHW0001I","O dispositivo USB, {manufacturer} {product}, foi incluído como o número de dispositivo {devnum}. A taxa de transferência do dispositivo USB é{speed} Mbit/s.");
        	put("GLGHW0002I","O número do dispositivo USB {devnum} foi desconectado.");
        	put("GLGHW0003I","O NIM com o número de série, {serial}, foi incluído no banco {bank}.");
        	put("GLGHW0004I","O NIM com o número de série, {serial}, foi removido do banco {bank}.");
        	put("GLGHW0005I","O número do dispositivo PCI {pci_id} foi incluído no barramento PCI {busnum}.");
        	put("GLGHW0006I","O número do dispositivo PCI {pci_id} foi removido do barramento PCI {busnum}.");
        	// The GLGHW01xx keys report component failures, power loss and recovery, and removal
        	// or insertion. They have no 9xxx entries and are keyed by {module}, with {serial} and
        	// {bank} for the NIM case.
        	put("GLGHW0101E","O {module} do componente de hardware falhou em operar adequadamente.");
        	put("GLGHW0102E","O NIM com número de série, {serial}, no banco {bank}, falhou em operar adequadamente.");
        	put("GLGHW0103W","Houve uma falha na operação adequada do LCD.");
        	put("GLGHW0104W","O {module} do componente de hardware falhou em operar adequadamente devido a uma perda de energia.");
        	put("GLGHW0105I","O {module} do componente de hardware recuperou-se de uma perda de energia.");
        	put("GLGHW0106I","O {module} do componente de hardware foi removido.");
        	put("GLGHW0107I","O {module} do componente de hardware foi inserido.");
        	// GLGHW0108E and GLGHW0109W have identical text and differ only in the final letter of
        	// the key, so only the key the caller chooses tells them apart.
        	put("GLGHW0108E","O componente de hardware {module} falhou ao ser operadoadequadamente devido a uma {failure}.");
        	put("GLGHW0109W","O componente de hardware {module} falhou ao ser operadoadequadamente devido a uma {failure}.");
        	put("GLGHW9001I","O dispositivo USB, {manufacturer} {product}, foi incluído como o número de dispositivo {devnum}. A taxa de transferência do dispositivo USB é{speed} Mbit/s.");
        	put("GLGHW9002I","O número do dispositivo USB {devnum} foi desconectado.");
        	put("GLGHW9003I","O NIM com o número de série, {serial}, foi incluído no banco {bank}.");
        	put("GLGHW9004I","O NIM com o número de série, {serial}, foi removido do banco {bank}.");
        	put("GLGHW9005I","O número do dispositivo PCI {pci_id} foi incluído no barramento PCI {busnum}.");
        	put("GLGHW9006I","O número do dispositivo PCI {pci_id} foi removido do barramento PCI {busnum}.");
        	// License entries. Several values begin with a single space, which is kept in the
        	// returned text because nothing here trims the strings.
        	put("GLGLI0000I"," O administrador, {user}, instalou a licença {type}.");
        	put("GLGLI0001W"," A licença {type} expira em menos de {days} dias.");
        	put("GLGLI0002E","A licença {type} expirou.");
        	// Takes two values, a configured level and a licensed level, shown in parentheses.
        	// Entries 0004 to 0008 take no placeholders and are returned as fixed sentences.
        	put("GLGLI0003E","O nível de desempenho flexível ({perf_level}) foi configurado para exceder o nível de desempenho licenciado ({licensed_perf}).");
        	put("GLGLI0004E","As regras de SSL foram configuradas sem uma licença do recurso de Inspeção de SSL válida.");
        	put("GLGLI0005E","As regras de Identificação de Aplicativo foram configuradas sem uma licença do recurso de Identificação de Aplicativo válida.");
        	put("GLGLI0006E","Um usuário configurou o dispositivo para incluir informações de Reputação de IP em eventos de IPS sem uma licença de Reputação de IP válida.");
        	put("GLGLI0007E","Um usuário configurou o dispositivo para incluir objetos de Reputação de IP na política Acesso à Rede sem uma licença de Reputação de IP válida.");
        	put("GLGLI0008E","Um usuário configurou o appliance para usar o Modo de Proteção Sequencial sem uma licençaválida de Prevenção de Intrusão.");
        	put("GLGLI9000I"," O administrador, {user}, instalou a licença {type}.");
        	// Policy entries. GLGPL1001I and GLGPL1002I begin with four spaces and GLGPL1003I does
        	// not, so the padding is not the same even within one group.
        	put("GLGPL1001I","    O operador {interface},{user}, modificou as configurações:{policy}.  ");
        	put("GLGPL1002I","    O operador {interface},{user}, enfileirou uma mudança pendente nas configurações: {policy}.  ");
        	put("GLGPL1003I","O operador {interface},{user}, recuperou mudanças enfileiradas nas configurações: {policy}.  ");
        	// GLGPL9001I to 9003I are stored separately from their 1xxx counterparts, with their
        	// own spacing and punctuation around {interface} and {user}. Editing one set leaves
        	// the other as it is.
        	put("GLGPL9001I","O operador {interface}{user}, modificou as configurações:{policy}.  ");
        	put("GLGPL9002I","O operador {interface}{user}, enfileirou uma mudança pendente nas configurações: {policy}.  ");
        	put("GLGPL9003I","O operador {interface},{user}, recuperou mudanças enfileiradas nas configurações:{policy}.  ");
        	// Has no 1xxx counterpart. The caller's {detail} text is inserted just before the
        	// closing period.
        	put("GLGPL9004W","    Algumas regras de OpenSignatures não foram aprovadas na verificação de validação de regra. Verifique a sintaxe das regras. Detalhe: {detail}.  ");
        	// Restart and shutdown entries. Only the success messages 1001 and 1003 have 9xxx
        	// entries, and GLGRS9005I adds a service restart that takes {service}, {user} and
        	// {interface}.
        	put("GLGRS1001I","    O operador de {interface}, {user}, reiniciou o dispositivo.  ");
        	put("GLGRS1002E","    Uma tentativa do usuário de {interface}, {user}, em reiniciar o dispositivo falhou.  ");
        	put("GLGRS1003I","    O operador de {interface}, {user}, encerrou o dispositivo.  ");
        	put("GLGRS1004E","    Uma tentativa do usuário de {interface}, {user}, em encerrar o dispositivo falhou.  ");
        	put("GLGRS9001I","    O operador de {interface}, {user}, reiniciou o dispositivo.  ");
        	put("GLGRS9003I","    O operador de {interface}, {user}, encerrou o dispositivo.  ");
        	// This value opens with a tab character rather than the four spaces used by the other
        	// GLGRS entries, so it is indented differently when returned.
        	put("GLGRS9005I","	O serviço {service} foireiniciado pelo operador {user} do {interface}.");
        	// Support information file entries. The create and delete successes, 1001 and 1003,
        	// take {file} and have 9xxx entries, and the two failure keys have none.
        	put("GLGSI1001I","    O operador de {interface}, {user}, criou um novo arquivo de informações de suporte: {file}.  ");
        	put("GLGSI1002E","    Uma tentativa do usuário de {interface}, {user}, em criar um novo arquivo e informações de suporte falhou.  ");
        	put("GLGSI1003I","    O operador de {interface}, {user}, excluiu um arquivo de informações de suporte: {file}.  ");
        	put("GLGSI1004E","    Uma tentativa do operador de {interface}, {user}, em excluir um arquivo de informações de suporte, {file}, falhou.  ");
        	put("GLGSI9001I","    O operador de {interface}, {user}, criou um novo arquivo de informações de suporte: {file}.  ");
        	put("GLGSI9003I","    O operador de {interface}, {user}, excluiu um arquivo de informações de suporte: {file}.  ");
        	// The GLGSP entries take one value, {entity}, naming the party the system communicates
        	// with, and none of them has a 9xxx entry.
        	put("GLGSP1001E","    O sistema não pode se comunicar com {entity}.  ");
        	put("GLGSP1002I","    O sistema restabeleceu a comunicação com {entity}.  ");
        	put("GLGSP1003I","    O sistema recebeu uma política GroupSettings de {entity}.  ");
        	put("GLGSP1004E","    O sistema não pode aplicar as políticas recebidas de {entity}.  ");
        	// Configuration snapshot entries 1001 to 1010. Only the odd-numbered successes 1001,
        	// 1003, 1005 and 1007 have 9xxx entries.
        	put("GLGSS1001I","    O operador de {interface}, {user}, criou um arquivo de captura instantânea de configuração: {file}.  ");
        	put("GLGSS1002E","    Uma tentativa do operador de {interface}, {user}, em criar um arquivo de captura instantânea de configurações falhou.  ");
        	put("GLGSS1003I","    O operador de {interface}, {user}, excluiu um arquivo de captura instantânea de configuração: {file}.  ");
        	put("GLGSS1004E","    Uma tentativa do operador de {interface}, {user}, em excluir um arquivo de captura instantânea de configurações, {file}, falhou.  ");
        	put("GLGSS1005I","    O operador de {interface}, {user}, aplicou uma mudança na configuração usando o arquivo de captura instantânea de configuração, {file}.  ");
        	put("GLGSS1006E","    Uma tentativa do operador de {interface}, {user}, em aplicar uma mudança na configuração do arquivo de captura instantânea de configurações, {file}, falhou.  ");
        	put("GLGSS1007I","    O operador de {interface}, {user}, transferiu por upload um arquivo de captura instantânea de configurações, {file}.  ");
        	put("GLGSS1008E","    Uma tentativa do operador de {interface}, {user}, em fazer upload de um arquivo de captura instantânea de configurações falhou.  ");
        	put("GLGSS1009E","    O arquivo de captura instantânea de configurações, {file}, transferido por upload pelo usuário de {interface}, {user}, falhou na validação.  ");
        	// The only snapshot entry that takes {comment}, alongside {file}.
        	put("GLGSS1010E","    Falha na tentativa de configurar o comentário{comment}, para o arquivo decaptura instantânea de configuração{file}.  ");
        	put("GLGSS9001I","    O operador de {interface}, {user}, criou um arquivo de captura instantânea de configuração: {file}.  ");
        	put("GLGSS9003I","    O operador de {interface}, {user}, excluiu um arquivo de captura instantânea de configuração: {file}.  ");
        	put("GLGSS9005I","    O operador de {interface}, {user}, aplicou uma mudança na configuração usando o arquivo de captura instantânea de configuração, {file}.  ");
        	put("GLGSS9007I","    O operador de {interface}, {user}, transferiu por upload um arquivo de captura instantânea de configurações, {file}.  ");
        	// The GLGSY entries 0000 to 0050 cover configuration failures, FIPS mode,
        	// certificates, resource limits, network modules and services. Many values start with
        	// a space and some end with one, and that whitespace is part of what the bundle
        	// returns.
        	put("GLGSY0000W","O {service} foi finalizado e reiniciado de forma inesperada.");
        	put("GLGSY0001E"," O componente de configuração falhou ao aplicar uma mudança na configuração. Uma reinicialização é necessária. ");
        	put("GLGSY0002E"," O componente de configuração falhou ao aplicar a configuração do dispositivo durante a inicialização do dispositivo. Uma reinicialização é necessária. ");
        	put("GLGSY0003E"," O componente de configuração falhou ao validar uma política durante a inicialização do dispositivo. Uma reinicialização é necessária. ");
        	put("GLGSY0004E"," Uma falha inesperada ocorreu no componente de configuração. ");
        	put("GLGSY0005E"," A tentativa de migração da política falhou.");
        	put("GLGSY0006E"," Uma tentativa de localizar e copiar os arquivos especificados para a nova partição durante a migração da política falhou.");
        	put("GLGSY0007E"," O diretório, {directory}, não é válido. A criação de um arquivo de informações de suporte falhou.");
        	put("GLGSY0008W"," As informações necessárias para um arquivo de informações de suporte não foram localizadas.");
        	put("GLGSY0009W"," Uma tentativa para incluir um comentário em um arquivo de informações de suporte falhou");
        	put("GLGSY0010E"," Uma tentativa de aplicar uma mudança na configuração usando uma captura instantânea de configurações falhou. A política anterior foi restaurada.");
        	put("GLGSY0011E"," A restauração da política anterior após uma tentativa com falha de aplicar uma configuração de um arquivo de captura instantânea de configurações resultou em pelo menos uma falha.");
        	put("GLGSY0012E"," A política não foi validada pelo componente de configuração. A configuração foi retrocedida e a Interface de Gerenciamento Local foi reiniciada. ");
        	put("GLGSY0013E"," A configuração não foi reconfigurada para os padrões de fábrica. ");
        	put("GLGSY0014I"," A configuração foi reconfigurada para os padrões de fábrica. ");
        	put("GLGSY0015I"," A configuração de inicialização está concluída. ");
        	put("GLGSY0016E"," O dispositivo foi reiniciado automaticamente para se recuperar de uma tentativa de configuração de inicialização que falhou. ");
        	put("GLGSY0017E"," Reinicie o dispositivo manualmente para se recuperar de uma tentativa de configuração de inicialização que falhou. ");
        	put("GLGSY0018E"," Ocorreu um erro irrecuperável ao tentar configurar interfaces de rede.");
        	put("GLGSY0019W","O {component} foi interrompido inesperadamente.");
        	put("GLGSY0020I","O usuário {user} efetuou logon no dispositivo.");
        	put("GLGSY0021W","Falha de autenticação para o usuário {user}.");
        	// The three FIPS error entries begin with the same sentence and differ in the second
        	// one, which takes {file} or {component}.
        	put("GLGSY0022E","Erro FIPS detectado. Falha na validação da soma de verificação do arquivo {file}.");
        	put("GLGSY0023E","Erro FIPS detectado. O arquivo {file} foi excluído.");
        	put("GLGSY0024E","Erro FIPS detectado. O componente {component} falhou ao entrar no modo FIPS.");
        	put("GLGSY0025I","O componente {component} entrou no modo FIPS com êxito.");
        	put("GLGSY0026I","O componente sshd entrou no modo FIPS com êxito.");
        	put("GLGSY0027W","Configuração do alerta SNMP inválido: {algorithm} não é permitido no modo FIPS. ");
        	put("GLGSY0028E","Erro FIPS detectado. O componente sshd falhou ao entrar no modo FIPS.");
        	put("GLGSY0029I","O dispositivo entrou no modo FIPS.");
        	put("GLGSY0030I","O certificado de CA padrão foi renovado automaticamente. A nova data de expiração é {expire_date}.");
        	put("GLGSY0031W"," A Autoridade de Certificação com o nome do assunto {subject_name} expira em menos de {days} dias.");
        	put("GLGSY0032E"," A tentativa de incluir a rota, {route_detail}, falhou.");
        	put("GLGSY0033W"," O certificado com nome do assunto {subject_name} expira em menos de {days} dias.");
        	put("GLGSY0034I"," A LMI foi configurada para usar ocertificado autoassinado padrão.");
        	// Shares its number with GLGSY0034I on the line above, but the message is unrelated:
        	// that one concerns the LMI certificate, this one the installed security content. The
        	// suffix letter keeps both keys.
        	put("GLGSY0034W"," Um problema detectado no conteúdo de segurança instalado neste dispositivo e certas assinaturas podem não operar adequadamente.");
        	put("GLGSY0035I"," A LMI foi configurada para usar um certificado fornecido pelo usuário customizado.");
        	put("GLGSY0036W"," O certificado com o nome do assunto,  {subject_name}, expirou.");
        	put("GLGSY0037W"," A Autoridade de certificação com o nome do assunto, {subject_name}, expirou.");
        	put("GLGSY0038W","O cronômetro de watchdog de hardware não foi inicializado corretamente.");
        	// The template writes the unit itself, so {value} and {limit} take bare numbers. For
        	// example, value 92 and limit 90 give a sentence reporting 92 per cent against a 90
        	// per cent limit. GLGSY0040W follows the same pattern for the root partition.
        	put("GLGSY0039W","O uso de memória do sistema de {value} por cento excedeu o limite especificado de {limit} por cento.");
        	put("GLGSY0040W","O consumo de disco de {value} por cento da partição raiz excedeu o limite especificado de {limit} por cento.");
        	// Takes three values, {bank}, {currentVersion} and {minimumVersion}, in that order in
        	// the sentence. The comparison itself is made by whoever raises the event, not here.
        	put("GLGSY0041E","O módulo de interface de rede no banco {bank} está abaixo da versão de firmware mínima suportada para este dispositivo. Este módulo de interface de rede será desativado. A versão de firmware atual é {currentVersion}. A versão de firmware mínima necessária é {minimumVersion}.");
        	put("GLGSY0042I","O serviço de Call Home foi iniciado.");
        	put("GLGSY0043I","O serviço de Call Home enviou com sucesso: {desc} PMR {pmr}.");
        	// GLGSY0044I and GLGSY0044W share a number with unrelated texts, a database purge and
        	// a Call Home failure; {timestamp} is used only by the W entry.
        	put("GLGSY0044I"," O banco de dados de log de eventos do IPSfoi limpo.");
        	put("GLGSY0044W","O serviço de Call Home não conseguiu enviar uma solicitação de serviço para: {desc} (no {timestamp})");
        	put("GLGSY0045I"," O banco de dados de log de eventos deacesso à rede foi limpo.");
        	put("GLGSY0046W","Módulo de interface de rede no banco{bank}, com número de série{serial}, não é compatívelcom este dispositivo.  Este módulo de interface de rede será desativado.");
        	put("GLGSY0047I","        Todos os controladores de bypass de hardware foram alternados para o modo conectado.");
        	put("GLGSY0048I","        Todos os controladores de bypass de hardware foram alternados para o modo de falha.");
        	put("GLGSY0049E","Reinicialização do sistema devido a um erro fatal no sistema de arquivos raiz.");
        	put("GLGSY0050I"," O banco de dados de status de análise de malware foi limpo.");
        	// GLGSY9025I to 9035I repeat the wording of the matching 00xx keys.
        	put("GLGSY9025I","O componente {component} entrou no modo FIPS com êxito.");
        	put("GLGSY9026I","O componente sshd entrou no modo FIPS com êxito.");
        	put("GLGSY9029I","O dispositivo entrou no modo FIPS.");
        	put("GLGSY9030I","O certificado de CA padrão foi renovado automaticamente. A nova data de expiração é {expire_date}.");
        	put("GLGSY9034I"," A LMI foi configurada para usar ocertificado autoassinado padrão.");
        	put("GLGSY9035I"," A LMI foi configurada para usar um certificado fornecido pelo usuário customizado.");
        	// GLGSY9042I and 9043I concern certificates for two-way authentication and do not
        	// match GLGSY0042I or 0043I, which are Call Home messages. Shared final digits do not
        	// mean shared text.
        	put("GLGSY9042I"," O dispositivo foi configurado para usar o certificado autoassinado padrão para aautenticação bidirecional {entity}.");
        	put("GLGSY9043I"," O dispositivo foi configurado para usar um certificado fornecido pelo usuário customizado para a autenticação bidirecionaldo {entity}.");
        	// Connection entries. 0001 to 0003 name a remote {entity} and {host}, and 0004 to 0006
        	// name the {user} connecting from a {host}. {reason} appears only in the two failure
        	// entries.
        	put("GLGTC0001I","A conexão {protocol} com {entity} ({host}) foi estabelecida com êxito.");
        	put("GLGTC0002I","A conexão {protocol} com {entity} ({host}) foi finalizada.");
        	put("GLGTC0003E","Falha na conexão {protocol} com {entity} ({host}): {reason}");
        	put("GLGTC0004I","A conexão {protocol} do {host} para o usuário {user} foi estabelecida com êxito.");
        	put("GLGTC0005I","A conexão {protocol} do {host} para o usuário {user} foi finalizada.");
        	put("GLGTC0006W","Falha na conexão {protocol} para o usuário {user}: {reason}.");
        	// GLGTC0010E and GLGTC0010I share a number with different texts: this one takes no
        	// placeholders, and the next one reports an idle session end.
        	put("GLGTC0010E","Falha na conexão TLS porque o nome do host do servidor remoto não corresponde ao valor localizado no certificado recebido.");
        	put("GLGTC0010I","A sessão {interface} com o usuário {user} de {host} é finalizada após um período de inatividade especificado.");
        	put("GLGTC0011I","A sessão de LMI com o usuário {user} é finalizada após um período de inatividade especificado.");
        	put("GLGTC0013I","O rechaveamento da conexão SSH a partir do {host}para o usuário {user} foi bem-sucedido.");
        	// Only the four success entries 0001, 0002, 0004 and 0005 have 9xxx entries; the
        	// failure and timeout keys do not.
        	put("GLGTC9001I","A conexão {protocol} com {entity} ({host}) foi estabelecida com êxito.");
        	put("GLGTC9002I","A conexão {protocol} com {entity} ({host}) foi finalizada.");
        	put("GLGTC9004I","A conexão {protocol} do {host} para o usuário {user} foi estabelecida com êxito.");
        	put("GLGTC9005I","A conexão {protocol} do {host} para o usuário {user} foi finalizada.");
        	// Update entries. 1001 to 1006 describe operator actions and take {interface}, {user},
        	// {module} and {version}, and 1003 adds {time} for the scheduled moment.
        	put("GLGUP1001I","    O operador de {interface}, {user}, iniciou a instalação da atualização da versão de atualização de {module} {version}.  ");
        	put("GLGUP1002E","    Uma tentativa do operador de {interface}, {user}, em instalar a versão de atualização de {module} {version} falhou.  ");
        	put("GLGUP1003I","    O operador de {interface}, {user}, planejou a instalação da atualização da versão de atualização de {module} {version} para {time}.  ");
        	put("GLGUP1004I","    O operador de {interface}, {user}, remover uma instalação planejada da atualização da versão de atualização de {module} {version}.  ");
        	put("GLGUP1005I"," O operador {interface}, {user}, iniciou a instalação da atualização de {module}, versão de atualização do {version} a partir de um dispositivo USB.  ");
        	put("GLGUP1006I"," O operador de {interface}, {user}, iniciou a desinstalação da atualização da versão de atualização de {module} {version}.  ");
        	// From here the update entries describe the update itself and take {id}, {file} or
        	// {requiredId} instead of operator details.
        	put("GLGUP1007I"," A atualização {id} foi instalada.");
        	put("GLGUP1008I"," A atualização {id} foi desinstalada.");
        	put("GLGUP1009E"," Uma tentativa de aplicar a atualização, {id}, falhou.");
        	put("GLGUP1010E"," Uma tentativa de desinstalar a atualização, {id}, falhou.");
        	put("GLGUP1011E"," Uma tentativa de fazer download do catálogo de atualização secundário falhou.");
        	put("GLGUP1012E"," Uma tentativa de fazer download do catálogo de atualização primário falhou. As causas comuns desta falha são não possuir uma licença instalada e erros DNS.");
        	put("GLGUP1013E"," A assinatura digital da atualização transferida por download, {file}, não pôde ser verificada.");
        	put("GLGUP1014E"," Uma tentativa de fazer download de uma atualização, {file}, falhou.");
        	// The one update entry with two identifiers: {id} is the update being installed and
        	// {requiredId} is the dependency that was not met.
        	put("GLGUP1015E"," Uma tentativa de instalar a atualização, {id}, falhou, porque a dependência necessária, {requiredId}, não foi atendida.");
        	// 9xxx entries exist for 1001 and 1003 to 1008, but not for 1002 or the failure keys
        	// 1009 to 1015.
        	put("GLGUP9001I","    O operador de {interface}, {user}, iniciou a instalação da atualização da versão de atualização de {module} {version}.  ");
        	put("GLGUP9003I","    O operador de {interface}, {user}, planejou a instalação da atualização da versão de atualização de {module} {version} para {time}.  ");
        	put("GLGUP9004I","    O operador de {interface}, {user}, remover uma instalação planejada da atualização da versão de atualização de {module} {version}.  ");
        	put("GLGUP9005I"," O operador {interface}, {user}, iniciou a instalação da atualização de {module}, versão de atualização do {version} a partir de um dispositivo USB.  ");
        	put("GLGUP9006I"," O operador de {interface}, {user}, iniciou a desinstalação da atualização da versão de atualização de {module} {version}.  ");
        	// These are the last puts, but the TreeMap orders entries by key, so where a put sits
        	// in this block has no effect on iteration order.
        	put("GLGUP9007I"," A atualização {id} foi instalada.");
        	put("GLGUP9008I"," A atualização {id} foi desinstalada.");
        }
    };
}
