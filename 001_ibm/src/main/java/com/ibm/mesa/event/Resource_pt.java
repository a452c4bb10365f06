/*
 * Supplies Portuguese text for event messages as a fixed table mapping message IDs to message
 * templates. The bundle hands that table out through getContents, and the table itself is one
 * static sorted map, filled once when the class is initialized. Templates carry named slots in
 * braces, such as {user} or {file}, rather than numbered ones, so anything that fills them must
 * use the slot names spelled exactly as they appear here.
 */
package com.ibm.mesa.event;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * The _pt suffix follows the locale-suffix naming used by java.util.ResourceBundle for Portuguese;
 * the class adds no state of its own and relies entirely on the static contents map.
 */
public class Resource_pt extends MapResourceBundle {

    /**
     * Returns the shared static map itself rather than a copy, so every instance of this bundle
     * sees the same entries, and a change made through the returned map would be visible to all of
     * them.
     */
    @Override
    protected Map<String, String> getContents() {
        return contents;
    }
    /**
     * Built with an anonymous TreeMap subclass whose instance initializer runs the put calls below
     * once, during class initialization. TreeMap orders keys by String natural order, so the order
     * of the put calls does not matter. A second put with an existing key would silently replace
     * the earlier text, and a null key would throw NullPointerException.
     */
    static final Map<String, String> contents = new TreeMap<String, String>() {
        {
            put("GLGBK1001I", "O operador de {interface}, {user}, executou uma operação de backup na partição, {partition}.");
            put("GLGBK1002E", "Uma tentativa do operador {interface}, {user}, em fazer backup da partição, {partition}, falhou.");
            put("GLGBK1003I", "O operador de {interface}, {user}, trocou a partição ativa para a partição {partition}.");
            put("GLGBK1004E", "Uma tentativa do operador de {interface}, {user}, em trocar a partição ativa para a partição {partition} falhou.");
            // Carries no slots, so the stored string is already the complete message.
            put("GLGEV1001I", "O sistema continuou o processamento de eventos depois de encontrar um erro interno. Os eventos podem ter sido perdidos.");
            // Fix pack entries reuse {interface}, {user} and {file}. Entries 1003 to 1005, 1008
            // and 1009 take only {file}, for a file that is missing, unsigned, malformed, not
            // removable or unsupported.
            put("GLGFP1001I", "O operador de {interface}, {user}, instalou um arquivo de fix pack, {file}.");
            put("GLGFP1002E", "Uma tentativa do operador de {interface}, {user}, em instalar o arquivo de fix pack, {file}, falhou.");
            put("GLGFP1003E", "O arquivo de fix pack, {file}, não foi localizado.");
            put("GLGFP1004E", "O arquivo de fix pack, {file}, não tem uma assinatura digital válida.");
            put("GLGFP1005E", "O arquivo de fix pack, {file}, não é um arquivo de fix pack válido.");
            put("GLGFP1006I", "O operador {interface}, {user}, desinstalou o arquivo de fix pack {file}.");
            put("GLGFP1007E", "Uma tentativa do operador {interface}, {user}, em desinstalar o arquivo de fix pack, {file}, falhou.");
            put("GLGFP1008I", "O sistema não pode desinstalar o arquivo de fix pack {file}.");
            put("GLGFP1009E", "O arquivo de fix pack, {file}, não é suportado pelo firmware instalado atualmente.");
            // License entries use {type} and {days}. For example, filling {days} with 30 in
            // GLGLI0001W yields text saying the license expires in less than 30 days.
            put("GLGLI0000I", "O administrador, {user}, instalou a licença {type}.");
            put("GLGLI0001W", "A licença {type} expira em menos de {days} dias.");
            put("GLGLI0002E", "A licença {type} expirou.");
            // Slot names mix styles: {perf_level} and {licensed_perf} here, against {requiredId}
            // at the end of the table. A caller matching by name must therefore reproduce each
            // spelling exactly, including underscores and letter case.
            put("GLGLI0003E", "O nível de desempenho flexível ({perf_level}) foi configurado para exceder o nível de desempenho licenciado ({licensed_perf}).");
            put("GLGLI0004E", "As regras de SSL foram configuradas sem uma licença do recurso de Inspeção de SSL válida.");
            put("GLGLI0005E", "As regras de Identificação de Aplicativo foram configuradas sem uma licença do recurso de Identificação de Aplicativo válida.");
            put("GLGLI0006E", "Um usuário configurou o dispositivo para incluir informações de Reputação de IP em eventos de IPS sem uma licença de Reputação de IP válida.");
            put("GLGLI0007E", "Um usuário configurou o dispositivo para incluir objetos de Reputação de IP na política Acesso à Rede sem uma licença de Reputação de IP válida.");
            // Policy entries take {policy}. Entries 1001 to 1003 cover an applied change, a change
            // queued as pending, and queued changes rolled back.
            put("GLGPL1001I", "O operador de {interface}, {user}, modificou as configurações de {policy}.");
            put("GLGPL1002I", "O operador de {interface}, {user}, enfileirou uma mudança pendente para a configuração de {policy}.");
            put("GLGPL1003I", "O operador de {interface}, {user}, retrocedeu mudanças enfileiradas para as configurações de {policy}.");
            // Restart and shutdown entries come in pairs: the odd number reports success, and the
            // next even number reports a failed attempt at the same action.
            put("GLGRS1001I", "O operador de {interface}, {user}, reiniciou o dispositivo.");
            put("GLGRS1002E", "Uma tentativa do usuário de {interface}, {user}, em reiniciar o dispositivo falhou.");
            put("GLGRS1003I", "O operador de {interface}, {user}, encerrou o dispositivo.");
            put("GLGRS1004E", "Uma tentativa do usuário de {interface}, {user}, em encerrar o dispositivo falhou.");
            // Support-information entries name the file only in the success texts and in the
            // failed deletion. GLGSI1002E has no {file} slot, so a failed creation shows no file
            // name.
            put("GLGSI1001I", "O operador de {interface}, {user}, criou um novo arquivo de informações de suporte: {file}.");
            put("GLGSI1002E", "Uma tentativa do usuário de {interface}, {user}, em criar um novo arquivo e informações de suporte falhou.");
            put("GLGSI1003I", "O operador de {interface}, {user}, excluiu um arquivo de informações de suporte: {file}.");
            put("GLGSI1004E", "Uma tentativa do operador de {interface}, {user}, em excluir um arquivo de informações de suporte, {file}, falhou.");
            // The four entries of this group have no slots and describe communication with the
            // management system and the policies received from it.
            put("GLGSP1001E", "O sistema não pode comunicar-se com o sistema de gerenciamento SiteProtector.");
            put("GLGSP1002I", "O sistema continuou a comunicação com o sistema de gerenciamento SiteProtector.");
            put("GLGSP1003I", "O sistema recebeu uma política GroupSettings do sistema de gerenciamento SiteProtector.");
            put("GLGSP1004E", "O sistema não pode aplicar políticas recebidas do sistema de gerenciamento SiteProtector.");
            // Snapshot entries extend the success and failure pairing to create, delete, apply and
            // upload. GLGSS1009E adds a separate validation failure for an uploaded file.
            put("GLGSS1001I", "O operador de {interface}, {user}, criou um arquivo de captura instantânea de configuração: {file}.");
            put("GLGSS1002E", "Uma tentativa do operador de {interface}, {user}, em criar um arquivo de captura instantânea de configurações falhou.");
            put("GLGSS1003I", "O operador de {interface}, {user}, excluiu um arquivo de captura instantânea de configuração: {file}.");
            put("GLGSS1004E", "Uma tentativa do operador de {interface}, {user}, em excluir um arquivo de captura instantânea de configurações, {file}, falhou.");
            put("GLGSS1005I", "O operador de {interface}, {user}, aplicou uma mudança na configuração usando o arquivo de captura instantânea de configuração, {file}.");
            put("GLGSS1006E", "Uma tentativa do operador de {interface}, {user}, em aplicar uma mudança na configuração do arquivo de captura instantânea de configurações, {file}, falhou.");
            put("GLGSS1007I", "O operador de {interface}, {user}, transferiu por upload um arquivo de captura instantânea de configurações, {file}.");
            put("GLGSS1008E", "Uma tentativa do operador de {interface}, {user}, em fazer upload de um arquivo de captura instantânea de configurações falhou.");
            put("GLGSS1009E", "O arquivo de captura instantânea de configurações, {file}, transferido por upload pelo usuário de {interface}, {user}, falhou na validação.");
            // System entries are numbered from 0000, as the license entries are, rather than from
            // 1001. They bring their own slots: {service} here, and later {component},
            // {directory}, {algorithm} and others.
            put("GLGSY0000W", "O {service} foi finalizado e reiniciado de forma inesperada.");
            put("GLGSY0001E", "O componente de configuração falhou ao aplicar uma mudança na configuração. Uma reinicialização é necessária.");
            put("GLGSY0002E", "O componente de configuração falhou ao aplicar a configuração do dispositivo durante a inicialização do dispositivo. Uma reinicialização é necessária.");
            put("GLGSY0003E", "O componente de configuração falhou ao validar uma política durante a inicialização do dispositivo. Uma reinicialização é necessária.");
            put("GLGSY0004E", "Uma falha inesperada ocorreu no componente de configuração.");
            put("GLGSY0005E", "A tentativa de migração da política falhou.");
            put("GLGSY0006E", "Uma tentativa de localizar e copiar os arquivos especificados para a nova partição durante a migração da política falhou.");
            put("GLGSY0007E", "O diretório, {directory}, não é válido. A criação de um arquivo de informações de suporte falhou.");
            put("GLGSY0008W", "As informações necessárias para um arquivo de informações de suporte não foram localizadas.");
            put("GLGSY0009W", "Uma tentativa para incluir um comentário em um arquivo de informações de suporte falhou");
            put("GLGSY0010E", "Uma tentativa de aplicar uma mudança na configuração usando uma captura instantânea de configurações falhou. A política anterior foi restaurada.");
            put("GLGSY0011E", "A restauração da política anterior após uma tentativa com falha de aplicar uma configuração de um arquivo de captura instantânea de configurações resultou em pelo menos uma falha.");
            put("GLGSY0012E", "A política não foi validada pelo componente de configuração. A configuração foi retrocedida e a Interface de Gerenciamento Local foi reiniciada.");
            put("GLGSY0013E", "A configuração não foi reconfigurada para os padrões de fábrica.");
            put("GLGSY0014I", "A configuração foi reconfigurada para os padrões de fábrica.");
            put("GLGSY0015I", "A configuração de inicialização está concluída.");
            put("GLGSY0016E", "O dispositivo foi reiniciado automaticamente para se recuperar de uma tentativa de configuração de inicialização que falhou.");
            put("GLGSY0017E", "Reinicie o dispositivo manualmente para se recuperar de uma tentativa de configuração de inicialização que falhou.");
            put("GLGSY0018E", "Ocorreu um erro irrecuperável ao tentar configurar interfaces de rede.");
            put("GLGSY0019W", "O {component} foi interrompido inesperadamente.");
            put("GLGSY0020I", "O usuário {user} efetuou logon no dispositivo.");
            put("GLGSY0021W", "Falha de autenticação para o usuário {user}.");
            // These entries concern entering FIPS mode. Entries 0022 to 0024 and 0028 report
            // errors, and 0025, 0026 and 0029 report success. Entries 0026 and 0028 name the sshd
            // component in the text instead of using {component}.
            put("GLGSY0022E", "Erro FIPS detectado. Falha na validação da soma de verificação do arquivo {file}.");
            put("GLGSY0023E", "Erro FIPS detectado. O arquivo {file} foi excluído.");
            put("GLGSY0024E", "Erro FIPS detectado. O componente {component} falhou ao entrar no modo FIPS.");
            put("GLGSY0025I", "O componente {component} entrou no modo FIPS com êxito.");
            put("GLGSY0026I", "O componente sshd entrou no modo FIPS com êxito.");
            put("GLGSY0027W", "Configuração do alerta SNMP inválido: {algorithm} não é permitido no modo FIPS.");
            put("GLGSY0028E", "Erro FIPS detectado. O componente sshd falhou ao entrar no modo FIPS.");
            put("GLGSY0029I", "O dispositivo entrou no modo FIPS.");
            // Certificate entries take {expire_date}, {subject_name} and {days}. The date arrives
            // as a single slot, so its format is whatever the caller supplies.
            put("GLGSY0030I", "O certificado de CA padrão foi renovado automaticamente. A nova data de expiração é {expire_date}.");
            put("GLGSY0031W", "A Autoridade de Certificação com o nome do assunto {subject_name} expira em menos de {days} dias.");
            put("GLGSY0032E", "A tentativa de incluir a rota, {route_detail}, falhou.");
            put("GLGSY0033W", "O certificado com nome do assunto {subject_name} expira em menos de {days} dias.");
            put("GLGSY0034W", "Um problema detectado no conteúdo de segurança instalado neste dispositivo e certas assinaturas podem não operar adequadamente.");
            // Update entries combine {module} and {version}, and GLGUP1003I adds {time}. Entries
            // 1007 to 1010 and 1015 identify the update by {id} instead, and 1013 and 1014 use
            // {file}.
            put("GLGUP1001I", "O operador de {interface}, {user}, iniciou a instalação da atualização da versão de atualização de {module} {version}.");
            put("GLGUP1002E", "Uma tentativa do operador de {interface}, {user}, em instalar a versão de atualização de {module} {version} falhou.");
            put("GLGUP1003I", "O operador de {interface}, {user}, planejou a instalação da atualização da versão de atualização de {module} {version} para {time}.");
            put("GLGUP1004I", "O operador de {interface}, {user}, remover uma instalação planejada da atualização da versão de atualização de {module} {version}.");
            put("GLGUP1005I", "O operador {interface}, {user}, iniciou a instalação da atualização de {module}, versão de atualização do {version} a partir de um dispositivo USB.");
            put("GLGUP1006I", "O operador de {interface}, {user}, iniciou a desinstalação da atualização da versão de atualização de {module} {version}.");
            put("GLGUP1007I", "A atualização {id} foi instalada.");
            put("GLGUP1008I", "A atualização {id} foi desinstalada.");
            put("GLGUP1009E", "Uma tentativa de aplicar a atualização, {id}, falhou.");
            put("GLGUP1010E", "Uma tentativa de desinstalar a atualização, {id}, falhou.");
            put("GLGUP1011E", "Uma tentativa de fazer download do catálogo de atualização secundário falhou.");
            put("GLGUP1012E", "Uma tentativa de fazer download do catálogo de atualização primário falhou. As causas comuns desta falha são não possuir uma licença instalada e erros DNS.");
            put("GLGUP1013E", "A assinatura digital da atualização transferida por download, {file}, não pôde ser verificada.");
            put("GLGUP1014E", "Uma tentativa de fazer download de uma atualização, {file}, falhou.");
            // The last entry is the only one with two identifier slots: {id} for the update being
            // installed and {requiredId} for the unmet dependency. A key added after it still
            // lands in sorted position, wherever its put is written.
            put("GLGUP1015E", "Uma tentativa de instalar a atualização, {id}, falhou, porque a dependência necessária, {requiredId}, não foi atendida.");
        }
    };
}
