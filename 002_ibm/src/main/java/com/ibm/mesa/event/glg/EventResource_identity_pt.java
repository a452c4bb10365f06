/*
 * Supplies Portuguese texts for installer, server and operator-audit messages as one fixed map
 * from message keys to strings. The static field contents is built once, during class
 * initialization, by an instance-initializer block inside an anonymous TreeMap subclass, so its
 * entries are kept sorted by key in String order whatever order the put calls appear in.
 * getContents hands that same map to every caller and every instance of the class; nothing in the
 * class adds to or changes it after initialization. Values keep their named brace placeholders and
 * literal backslash-n pairs as plain characters; this class fills in nothing.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Portuguese resource bundle.
 */
public class EventResource_identity_pt
    extends MapResourceBundle
{
  /**
   * Returns the contents of this resource bundle.
   * @return the contents of this resource bundle.
   */
  protected Map<String, String> getContents() {
    // Returns the static field itself, not a copy, so every instance and every caller works with
    // one shared TreeMap; a put or remove made through the returned map would be seen by all later
    // lookups in the same class loader. The map is already full by the time any instance exists,
    // because static initialization of contents finishes before the class can be instantiated.
    return contents;
  }

  /**
   * The resources.
   */
  static final Map<String,String> contents = new TreeMap<String,String>() {
    {
      // This block is the anonymous subclass's instance initializer, so it runs exactly once,
      // while the TreeMap is constructed during static initialization of contents. Because it sits
      // in a static context, the anonymous map holds no reference to any instance of the enclosing
      // class. In Java source "\\n" is a backslash followed by the letter n, so this value
      // contains those two characters, not a line break. The + between literals folds into one
      // constant string at compile time, giving a single value that begins with a space.
      put("CWSVA0001I", " A imagem de firmware está prestes a ser instalada.  Este processo de instalação \\n" +
        "apagará o disco rígido e todos os dados existentes serão perdidos.  \\n" +
        "\\n" +
        "Insira 'yes' para continuar.");

      // The keys CWSVA0002I and CWSVA0006I carry identical text but are separate entries, so
      // editing one leaves the other unchanged.
      put("CWSVA0002I", " Nenhuma imagem foi localizada na mídia de instalação.");

      // Keys are compared as Strings, character by character, and the first difference decides.
      // For example, "CWSVA0003I" sorts before "CWSVA0004I" because at the ninth character '3' is
      // less than '4'. The zero-padded four digits make this String order match numeric order.
      put("CWSVA0003I", " Desmonte a mídia de instalação. Em seguida, pressione a tecla ENTER para\\n" +
        "reinicializar o dispositivo.");

      put("CWSVA0004I", " A imagem de firmware foi instalada com êxito.");

      put("CWSVA0005I", " A imagem de firmware não pode ser instalada.");

      put("CWSVA0006I", " Nenhuma imagem foi localizada na mídia de instalação.");

      put("CWSVA0007I", " Mais de uma imagem foi localizada na mídia de instalação.");

      // The leading space is part of the stored value. Any comparison or length check on the text
      // includes it.
      put("CWSVA0008I", " Não é possível determinar a partição raiz atual.");

      put("CWSVA0009I", " A partição de destino especificada não é válida.");

      put("CWSVA0010I", " Falha ao verificar a assinatura da imagem de instalação.");

      put("CWSVA0011I", " Falha ao remover os arquivos temporários criados durante a instalação.");

      put("CWSVA0012I", " Falha ao inicializar o dispositivo de loopback.");

      put("CWSVA0013I", " Falha ao extrair o archive de firmware.");

      put("CWSVA0014I", " Falha ao localizar os arquivos usados para determinar corretamente o hardware em execução.");

      put("CWSVA0015I", " Falha ao detectar o hardware em execução.");

      // Progress texts like this one end in "..." and have no placeholder. The value is returned
      // exactly as stored.
      put("CWSVA0016I", " Criando partição secundária...");

      put("CWSVA0017I", " Formatando a partição...");

      put("CWSVA0018I", " Instalando a imagem do firmware...");

      put("CWSVA0019I", " Processando as tarefas pós-instalação...");

      put("CWSVA0020I", " A assinatura da imagem de instalação foi verificada.");

      put("CWSVA0021I", " Particionando o disco...");

      put("CWSVA0022I", " Formatando a partição de inicialização no disco...");

      put("CWSVA0023I", " Configurando o carregador de inicialização do disco...");

      put("CWSVA0024I", " Formatando a partição de troca...");

      put("CWSVA0025I", " Salvando a política padrão de factory...");

      put("CWSVA0026I", " Instalando as configurações específicas do hardware...");

      put("CWSVA0027I", " Iniciando o script pós-instalação...");

      put("CWSVA0028I", " Script pós-instalação concluído");

      put("CWSVA0029I", " Instalação concluída. Remova a mídia de inicialização e reinicialize o dispositivo.");

      // Product names inside values are plain text. Sorting and lookup use only the key, never the
      // value.
      put("CWSVA0030I", " O servidor IBM Security Identity Manager foi iniciado.");

      put("CWSVA0031I", " O servidor IBM Security Identity Manager foi interrompido.");

      put("CWSVA0032I", " O servidor do gerenciador de cluster foi iniciado.");

      put("CWSVA0033I", " O servidor do gerenciador de cluster foi interrompido.");

      put("CWSVA0034I", " O servidor IBM Security Directory Integrator foi iniciado.");

      put("CWSVA0035I", " O servidor IBM Security Directory Integrator foi interrompido.");

      // This is the first value with named placeholders, {interface} and {user}. The braces and
      // names are stored as ordinary characters; this class substitutes nothing into them.
      put("CWSVA0036I", " O operador {interface}, {user}, configurou o IBM Security DirectoryServer.");

      put("CWSVA0037I", " O operador {interface}, {user}, reconfigurou o IBM SecurityDirectory Server.");

      put("CWSVA0038I", " O operador {interface}, {user}, desconfigurou o IBM SecurityDirectory Server.");

      put("CWSVA0039I", " O operador {interface}, {user}, configurou o servidor de bancode dados.");

      put("CWSVA0040I", " O operador {interface}, {user}, reconfigurou o servidor de bancode dados.");

      put("CWSVA0041I", " O operador {interface}, {user}, desconfigurou o servidor debanco de dados.");

      put("CWSVA0042I", " O upload do certificado foi bem-sucedido.");

      put("CWSVA0043I", " O operador {interface}, {user}, configurou o servidor de e-mail.");

      put("CWSVA0044I", " O operador {interface}, {user}, reconfigurou o servidor dee-mail.");

      put("CWSVA0045I", " O operador {interface}, {user}, desconfigurou o servidor de e-mail.");

      // The trailing space after the period is stored as part of the value, just like the leading
      // one.
      put("CWSVA0046I", " O upload do arquivo feed {feedfile} foi bem-sucedido. ");

      put("CWSVA0047I", " O arquivo feed {feedfile} foi excluído com êxito. ");

      put("CWSVA0048I", " O operador {interface}, {user}, configurou o registro do usuário externo.");

      put("CWSVA0049I", " O operador {interface}, {user}, reconfigurou o registro do usuárioexterno.");

      put("CWSVA0050I", " O operador {interface}, {user}, configurou a conexão única.");

      put("CWSVA0051I", " O operador {interface}, {user}, reconfigurou a conexão única.");

      put("CWSVA0052I", " O operador {interface}, {user}, transferiu por upload o arquivo {customfile}.");

      // Here the {property} placeholder is set off by commas inside the value; the punctuation
      // around a placeholder is plain text and stays as written.
      put("CWSVA0053I", " A propriedade, {property}, foi incluída.");

      put("CWSVA0054I", " O arquivo customizado, {customfile}, foi excluído.");

      put("CWSVA0055I", " A propriedade {property} foi modificada.");

      put("CWSVA0056I", " A biblioteca {library} foi transferida por upload.");

      put("CWSVA0057I", " A biblioteca e a extensão de fluxo de trabalho foram modificadas.");

      // Key order in the map does not depend on where a put appears. A later put with a key
      // already present would silently replace the earlier value, because TreeMap.put overwrites
      // on an equal key.
      put("CWSVA0059I", " O operador {interface}, {user}, excluiu o arquivo customizado{customfile}.");

      put("CWSVA0060I", " O certificado do servidor de aplicativos foi transferido por upload.");

      put("CWSVA0061I", " Esta é uma mensagem de monitoramento.");

      put("CWSVA0062I", " O operador {interface}, {user}, interrompeu o roteamento de HTTP.");

      put("CWSVA0063I", " Inicie o roteamento HTTP.");

      put("CWSVA0064I", " O operador {interface}, {user}, importou o certificado.");

      put("CWSVA0065I", " O operador {interface}, {user}, falhou ao importar o certificado.");

      // The percent sign is an ordinary character in the stored value. No formatting is applied
      // here, so it stays exactly "80%".
      put("CWSVA0066I", " A utilização de memória é superior a 80%.");

      // Unlike its neighbours, this value has no leading space. The map keeps each value's
      // whitespace exactly as written.
      put("CWSVA0067I", "A utilização de CPU do sistema é superior a 90%.");

      put("CWSVA0068I", " A utilização de CPU do usuário é superior a 90%.");

      put("CWSVA0069I", " O IBM Security Directory Server foi interrompido.");

      put("CWSVA0070I", " O servidor de base de dados foi interrompido.");

      put("CWSVA0071I", " O servidor {server} foi interrompido.");

      put("CWSVA0072I", "O operador {interface}, {user}, efetuou logout do dispositivo virtual.");

      put("CWSVA0073I", "O operador {interface}, {user}, efetuou login no dispositivo virtual.");

      put("CWSVA0074I", "O nó de membro de cluster foi removido.");

      // One value can hold several placeholders with different names. Here {user} and {user_admin}
      // are distinct character sequences in the same string.
      put("CWSVA0075I", "O operador {interface}, {user}, mudou a senha de usuário{user_admin}.");

      put("CWSVA0076I", "O operador {interface} {user}, atualizou o tempo limite de sessão.");

      put("CWSVA0077I", "A configuração do IBM Security Identity Manager Server Monitoring foi bem-sucedida.");

      put("CWSVA0078I", "A configuração de substituição do Log não foi bem-sucedida.");

      put("CWSVA0079I", "A configuração de substituição do Log foi bem-sucedida.");

      put("CWSVA0080I", "O operador {interface}, {user}, reconectou o nó de membro de cluster aocluster.");

      // Only the key's last character differs from the I-ending keys. Order is still decided by
      // the digits first: "CWSVA0081W" sorts before "CWSVA0082I" because '1' is less than '2' at
      // the ninth character, before the final letters are compared.
      put("CWSVA0081W", " As informações necessárias para a criação de uma captura instantâneanão foi localizada.");

      put("CWSVA0082I", "O operador {interface}, {user}, incluiu o endereço de interface deaplicativo para a interface {interfaceId}.");

      put("CWSVA0083I", "O operador {interface}, {user}, editou o endereço de interface deaplicativo para a interface {interfaceId}.");

      put("CWSVA0084I", "O operador {interface}, {user}, excluiu o endereço de interface deaplicativo para a interface {interfaceId}.");

      // This key ends in E, which likewise affects order only when all the digits before it are
      // equal. So it sorts after CWSVA0084I and before CWSVA0086E.
      put("CWSVA0085E", " Uma tentativa de configurar o IBM Security Directory Server não foi bem-sucedida.");

      put("CWSVA0086E", " O operador {interface}, {user}, tentou reconfigurar o IBM SecurityDirectory Server sem sucesso.");

      put("CWSVA0087E", " Uma tentativa de desconfigurar o IBM Security Directory Server não foi bem-sucedida.");

      put("CWSVA0088I", " O operador {interface}, {user}, iniciou o servidor IBM Security IdentityGovernance and Intelligence.");

      put("CWSVA0089I", " O operador {interface}, {user}, interrompeu o servidor IBM SecurityIdentity Governance and Intelligence.");

      put("CWSVA0090I", " O operador {interface}, {user}, salvou a configuração de Criação de log.");

      put("CWSVA0091I", "O operador {interface}, {user}, importou o certificado{certType} para o armazenamento de certificados {storeName}.");

      put("CWSVA0092I", "O operador {interface}, {user}, removeu o certificado do armazenamento decertificados {storeName}.");

      put("CWSVA0093I", "O operador {interface}, {user}, aplicou com êxito as configuraçõesimportadas do pacote {settingsfile}.");

      put("CWSVA0094E", "O operador {interface}, {user}, falhou ao aplicar as configuraçõesimportadas do pacote {settingsfile}.");

      put("CWSVA0095I", " A configuração do servidor de base de dados foi bem-sucedida.");

      put("CWSVA0096I", " A reconfiguração do servidor de banco de dados foi feita com sucesso.");

      put("CWSVA0097I", " A desconfiguração do servidor de base de dados foi bem-sucedida.");

      put("CWSVA0098I", "O operador {interface}, {user}, criou o pacote de exportação{settingsfile}.");

      // This is a worked case of padded ordering across a hundreds boundary. "CWSVA0099E" and
      // "CWSVA0100I" first differ at the seventh character, '0' against '1', so the 0099 key sorts
      // first.
      put("CWSVA0099E", "O operador {interface}, {user}, falhou ao criar o pacote de exportação.");

      put("CWSVA0100I", "O operador {interface}, {user}, aplicou as configurações de migração dopacote {settingsfile}.");

      put("CWSVA0101E", "O operador {interface}, {user}, falhou ao aplicar as configurações demigração do pacote {settingsfile}.");

      put("CWSVA0102I", "O certificado padrão foi substituído com sucesso.");

      put("CWSVA0103I", "O operador {interface}, {user}, criou a pasta {customfile}.");

      put("CWSVA0104I", "O operador {interface}, {user}, excluiu a pasta{customfile}.");

      put("CWSVA0105E", " O operador {interface}, {user}, falhou ao configurar o servidor de banco de dados.");

      put("CWSVA0106E", " O operador {interface}, {user}, falhou ao reconfigurar o servidor debanco de dados.");

      put("CWSVA0107E", " O operador {interface}, {user}, falhou ao desconfigurar o servidor debanco de dados.");

      // The {ipAddr} placeholder sits next to the preposition with no extra punctuation. The
      // stored text is used as written.
      put("CWSVA0108I", " O registro do host para {ipAddr} foi criado com sucesso.");

      put("CWSVA0109E", " O registro do host para {ipAddr} não foi criado com sucesso.");

      put("CWSVA0110I", " O nome do host {hostname} é incluído no registro do host com sucesso.");

      put("CWSVA0111E", " O nome do host {hostname} não foi incluído no registro do host com sucesso.");

      put("CWSVA0112I", " A entrada de arquivos host foi excluída com êxito.");

      put("CWSVA0113E", " A entrada de arquivos host não foi excluída com sucesso.");

      put("CWSVA0114I", " A senha do administrador foi alterada com sucesso.");

      put("CWSVA0115E", " O operador {interface}, {user}, falhou ao mudar a senha doadministrador.");

      put("CWSVA0116I", "O operador {interface}, {user}, removeu o nó de membro de cluster{node}.");

      put("CWSVA0117I", "O operador {interface}, {user}, criou o nó de membro de cluster.");

      // This value begins with four spaces and ends with two. TreeMap stores the String unchanged,
      // so that padding is part of what getContents exposes.
      put("CWSVA0118I", "    O operador {interface}, {user}, reiniciou a interface degerenciamento local.  ");

      put("CWSVA0119I", "    O operador {interface}, {user}, regenerou o certificado LMI.  ");

      put("CWSVA0120I", "    O operador {interface}, {user}, configurou os Identity BrokerageProviders.  ");

      put("CWSVA0121E", " O operador {interface}, {user}, tentou configurar o OpenID ConnectProvider, mas não foi bem-sucedido.");

      put("CWSVA0122E", " O operador {interface}, {user}, tentou reconfigurar o OpenID ConnectProvider, mas não foi bem-sucedido.");

      put("CWSVA0123E", " O operador {interface}, {user}, tentou desconfigurar o OpenID ConnectProvider, mas não foi bem-sucedido.");

      put("CWSVA0124I", " O operador {interface}, {user}, configurou o OpenID Connect Provider.");

      put("CWSVA0125I", " O operador {interface}, {user}, reconfigurou o OpenID Connect Provider.");

      put("CWSVA0126I", " O operador {interface}, {user}, desconfigurou o OpenID Connect Provider.");

      put("CWSVA0127I", " O operador {interface}, {user}, iniciou o servidor PostgreSQL.");

      put("CWSVA0128I", " O operador {interface}, {user}, interrompeu o servidor PostgreSQL.");

      put("CWSVA0129I", " O servidor PostgreSQL foi reiniciado com êxito.");

      put("CWSVA0130E", " O operador {interface}, {user}, falhou ao iniciar o servidor PostgreSQL.");

      // {Name} is capitalized. A placeholder is only a character sequence inside the value, so
      // {Name} and {name} would be different text.
      put("CWSVA0131I", " O operador {interface}, {user}, iniciou o servidor IBM Security DirectoryIntegrator {Name}.");

      put("CWSVA0132I", " O operador {interface}, {user}, interrompeu o servidor IBM SecurityDirectory Integrator {Name}.");

      put("CWSVA0133I", " O operador {interface}, {user}, reiniciou o servidor IBM SecurityDirectory Integrator {Name}.");

      put("CWSVA0134I", " O operador {interface}, {user}, incluiu o servidor IBM Security DirectoryIntegrator {Name}.");

      put("CWSVA0135I", " O operador {interface}, {user}, atualizou o servidor IBM SecurityDirectory Integrator {Name}.");

      put("CWSVA0136I", " O operador {interface}, {user}, removeu o servidor IBM Security DirectoryIntegrator {Name}.");

      // This message has {Name} but no operator placeholders, so not every value uses {interface}
      // and {user}.
      put("CWSVA0137I", " Core dumps gerados para o servidor {Name}.");

      put("CWSVA0138I", " Arquivo de core dumps {Name} excluído com sucesso.");

      put("CWSVA0139I", " O operador {interface}, {user}, configurou a Replicação.");

      put("CWSVA0140I", " O operador {interface}, {user}, desconfigurou a Replicação.");

      put("CWSVA0141I", "O operador {interface}, {user}, incluiu o ponto de montagem do NFS {Name} no diretório local {Point}.");

      put("CWSVA0142I", " O operador {interface}, {user}, atualizou o ponto de montagem do NFS{Name} no diretório local {Point}.");

      put("CWSVA0143I", " O operador {interface}, {user}, excluiu o ponto de montagem do NFS{Name} do diretório local {Point}.");

      put("CWSVA0144I", " O operador {interface}, {user}, reconfigurou o servidor de Banco de dadoslocal.");

      put("CWSVA0145I", " A configuração do Servidor de banco de dados local foi bem-sucedida.");

      put("CWSVA0146I", " O operador {interface}, {user}, mudou a senha de Administrador doDB do Postgres.");

      put("CWSVA0147I", " O operador {interface}, {user}, mudou a senha de Usuários do DB do Postgres.");

      put("CWSVA0148E", " O operador {interface}, {user}, falhou ao mudar a senha do Administradordo DB do Postgres.");

      put("CWSVA0149E", " O operador {interface}, {user}, falhou ao mudar a senha de Usuários do DBdo Postgres.");

      put("CWSVA0150E", " O operador {interface}, {user}, falhou ao criar o registro do Host.");

      put("CWSVA0151I", " O operador {interface}, {user}, criou o registro do Host.");

      put("CWSVA0152E", " O operador {interface}, {user}, falhou ao atualizar o registro doHost.");

      put("CWSVA0153I", " O operador {interface}, {user}, atualizou o registro do Host.");

      put("CWSVA0154E", " O operador {interface}, {user}, falhou ao excluir o registro doHost.");

      put("CWSVA0155I", " O operador {interface}, {user}, excluiu o registro do Host.");

      // A single value may carry two placeholders, here {adaptername} and {instancename}. Each
      // appears once in the string.
      put("CWSVA0156I", " O operador {interface}, {user}, instalou o adaptador do IBM SecurityDirectory Integrator {adaptername} para a instância do SDI{instancename}.");

      put("CWSVA0157I", " O operador {interface}, {user}, excluiu o adaptador do IBM SecurityDirectory Integrator {adaptername} para a instância do SDI{instancename}.");

      // This value carries three placeholders, {propertyname}, {propertyfile} and {instancename}.
      // The order they appear in is fixed by the text, not by any argument list in this class.
      put("CWSVA0158I", " O operador {interface}, {user}, incluiu a propriedade do IBM SecurityDirectory Integrator {propertyname} de arquivo {propertyfile} para ainstância do SDI {instancename}.");

      put("CWSVA0159I", " O operador {interface}, {user}, atualizou a propriedade do IBM SecurityDirectory Integrator {propertyname} de arquivo {propertyfile} para ainstância do SDI {instancename}.");

      put("CWSVA0160I", " O operador {interface}, {user}, excluiu a propriedade do IBM SecurityDirectory Integrator {propertyname} de arquivo {propertyfile} para ainstância do SDI {instancename}.");

      put("CWSVA0161I", "O operador {interface}, {user}, concluiu o movimento de banco dedados do Postgres no ponto de montagem do NFS {nfsMountPoint}.");

      put("CWSVA0162E", " O operador {interface}, {user}, falhou ao concluir o movimento de bancode dados do Postgres para o ponto de montagem do NFS {nfsMountPoint}.");

      put("CWSVA0163I", "O operador {interface}, {user}, concluiu a operação de failover.");

      put("CWSVA0164E", " O operador {interface}, {user}, falhou ao concluir a operação defailover.");

      put("CWSVA0165I", "O operador {interface}, {user}, concluiu a operação de failback.");

      put("CWSVA0166E", " O operador {interface}, {user}, falhou ao concluir a operação de failback.");

      put("CWSVA0167E", " O operador {interface}, {user}, falhou ao parar o servidor PostgreSQL.");

      put("CWSVA0168I", "O operador {interface}, {user}, transferiu por upload o jar de políticade segurança Java {policyJar}.");

      put("CWSVA0169I", " O operador {interface}, {user}, restaurou o jar de política de segurançaJava {policyJar}.");

      put("CWSVA0170I", " O operador {interface}, {user}, gerou o arquivo Javacore para o servidor{Name}.");

      put("CWSVA0171I", " O operador {interface}, {user}, gerou os arquivos Javacore e de core dumppara o servidor {Name}.");

      put("CWSVA0172I", " O operador {interface}, {user}, excluiu o arquivo{Name}.");

      put("CWSVA0173I", " O operador {interface}, {user}, configurou a Autenticação do LMI.");

      put("CWSVA0174I", " O operador {interface}, {user}, reconfigurou a Autenticação do LMI.");

      put("CWSVA0175I", " O operador {interface}, {user}, desconfigurou a Autenticação do LMI.");

      put("CWSVA0176I", " O operador {interface}, {user}, concluiu a operação de SSL ativarPostgreSQL.");

      put("CWSVA0177I", " O operador {interface}, {user}, concluiu a operação de SSL desativarPostgreSQL.");

      put("CWSVA0178I", " O operador {interface}, {user}, restaurou o arquivo customizado{customfile}.");

      put("CWSVA0179I", " O operador {interface}, {user}, promoveu o Nó de membro para nósecundário.");

      put("CWSVA0180I", " O operador {interface}, {user}, promoveu o Nó secundário para nóprimário.");

      put("CWSVA0181I", " O operador {interface}, {user}, atualizou as propriedades do BiDi.");

      put("CWSVA0182E", " O operador {interface}, {user}, falhou ao atualizar a propriedadedo BiDi.");

      // This message puts {user} first and never uses {interface}, so placeholder sets differ from
      // key to key.
      put("CWSVA0183E", "O login foi rejeitado para o usuário sem privilégios {user}.");

      // Here {interface} ends the value with no closing period. The stored String ends at the
      // closing brace.
      put("CWSVA0184E", "O usuário {user} falhou ao efetuar login no dispositivo virtual{interface}");

      put("CWSVA0185I", " O operador {interface}, {user}, atualizou o driver JDBC{driver_jar} com êxito.");

      put("CWSVA0186E", " O operador {interface}, {user}, falhou ao atualizar o driver JDBC{driver_jar}.");

      put("CWSVA0187I", " O operador {interface}, {user}, restaurou o driver JDBC para o padrão comêxito.");

      put("CWSVA0188E", " O operador {interface}, {user}, falhou ao restaurar o driver JDBC para opadrão.");

      put("CWSVA0189I", " O operador {interface}, {user}, configurou o encaminhador de log.");

      put("CWSVA0190I", " O operador {interface}, {user}, reconfigurou o encaminhador de log.");

      put("CWSVA0191I", " O operador {interface}, {user}, desconfigurou o encaminhador de log.");

      put("CWSVA0192E", " O operador {interface}, {user}, falhou ao configurar o encaminhador de log.");

      put("CWSVA0193I", " O operador {interface}, {user}, excluiu o arquivo de firmware {file}.");

      put("CWSVA0194I", " O operador {interface}, {user}, transferiu o arquivo de firmware {file} do dispositivo USB.");

      put("CWSVA0195I", " O operador {interface}, {user}, instalou a atualização de firmware {file} para a partição inativa.");

      put("CWSVA0196I", "O operador de {interface}, {user}, executou o login do usuário do PostgreSQL no console do administrador do PostgreSQL.");

      put("CWSVA0197I", " O operador {interface}, {user}, limpou os arquivos de log do FFDC.");

      put("CWSVA0198I", " O operador {interface}, {user}, reconfigurou o protocolo de segurança e os conjuntos de criptografia de segurança para o valor padrão.");

      put("CWSVA0199I", " O operador {interface}, {user}, limpou todos os conjuntos de criptografia de segurança ativados.");

      put("CWSVA0200I", "O operador {interface}, {user}, restaurou os jars de política de segurança Java para a versão padrão.");

      // Two placeholders are joined by a slash inside one value, {component}/{logfile}. Neither
      // brace pair depends on the other in the stored text.
      put("CWSVA0201I", "O operador {interface}, {user}, limpou os logs do arquivo {component}/{logfile}.");

      put("CWSVA0202I", "O operador {interface}, {user}, ativou a configuração de rastreio lmi.");

      put("CWSVA0203I", "O operador {interface}, {user}, desativou a configuração de rastreio lmi.");

      put("CWSVA0204I", "O operador {interface}, {user}, atualizou o tempo limite de sessão.");

      put("CWSVA0205I", "O operador {interface}, {user}, atualizou o servidor DNS.");

      put("CWSVA0206I", "O operador {interface}, {user}, atualizou o nome do host.");

      put("CWSVA0207I", "O operador {interface}, {user}, mudou a senha do usuário administrativo.");

      put("CWSVA0208I", "O operador {interface}, {user}, atualizou a configuração de rede para uma interface de gerenciamento.");

      put("CWSVA0209I", "O operador {interface}, {user}, excluiu o arquivo de informações de suporte {file}.");

      put("CWSVA0210I", "O operador {interface}, {user}, incluiu a propriedade JVM {propertyName}.");

      put("CWSVA0211I", "O operador {interface}, {user}, excluiu a propriedade JVM {propertyName}.");

      put("CWSVA0212I", "O operador {interface}, {user}, atualizou a propriedade JVM {propertyName}.");

      put("CWSVA0213I", "O operador {interface}, {user}, ativou o modo FIPS.");

      put("CWSVA0214I", "O operador {interface}, {user}, atualizou o horário.");

      put("CWSVA0215I", "O operador {interface}, {user}, atualizou a data.");

      put("CWSVA0216I", "O operador {interface}, {user}, atualizou o fuso horário.");

      put("CWSVA0217I", "O operador de {interface}, {user}, atualizou o comentário do arquivo de captura instantânea {file}.");

      put("CWSVA0218I", "O operador {interface}, {user}, atualizou o comentário de arquivo de suporte {file}.");

      put("CWSVA0219I", "O operador {interface}, {user}, atualizou o comentário de arquivo de firmware {file}.");

      put("CWSVA0220E", "O operador {interface}, {user}, foi parcialmente bem-sucedido ao aplicar configurações importadas do pacote {settingsfile}.");

      // The keys CWSVA0221I and CWSVA0222I hold texts that differ only by the space before {Name}.
      // They remain two independent entries.
      put("CWSVA0221I", " O operador {interface}, {user}, gerou os arquivos de Javacore, de core dump e de dump do heap para o servidor {Name}.");

      put("CWSVA0222I", " O operador {interface}, {user}, gerou os arquivos de Javacore, de core dump e de dump do heap para o servidor{Name}.");

      put("CWSVA0223I", " O operador {interface}, {user}, iniciou o rastreio de pacote para {intf}.");

      put("CWSVA0224I", " O operador {interface}, {user}, interrompeu o rastreio de pacote.");

      put("CWSVA0225I", " O operador {interface}, {user}, excluiu o arquivo de rastreio de pacote {fileName}.");

      put("CWSVA0226I", " O operador {interface}, {user}, limpou os arquivos de rastreio de pacote.");

      put("CWSVA0227I", " O operador {interface}, {user}, ativou com sucesso o serviço de autenticação do OpenID.");

      put("CWSVA0228I", " O operador {interface}, {user}, desativou com sucesso o serviço de autenticação do OpenID.");

      put("CWSVA0229I", " O operador {interface}, {user}, iniciou o servidor de autenticação do OpenID.");

      put("CWSVA0230I", " O operador {interface}, {user}, interrompeu o servidor de autenticação do OpenID.");

      put("CWSVA0231I", " O operador {interface}, {user}, reiniciou o servidor de autenticação do OpenID.");

      put("CWSVA0232I", " O operador {interface}, {user}, atualizou a configuração de Feedback.");

      put("CWSVA0233E", " O operador {interface}, {user}, falhou ao atualizar a configuração do Feedback.");

      put("CWSVA0234I", " O operador {interface}, {user}, reconfigurou o registro do usuário {console} para o servidor de autenticação de conexão do OpenID.");

      put("CWSVA0235I", " O operador {interface}, {user}, configurou o host e a porta do proxy reverso.");

      // This is another value padded with four leading spaces and two trailing ones. Trimming it
      // would change the String that getContents returns.
      put("CWSVA0236I", "    O operador {interface}, {user}, excluiu um arquivo de pacote de upgrade, {file}.  ");

      put("CWSVA0237I", " O operador de {interface}, {user}, desconfigurou o host e a porta do proxy reverso.");

      put("CWSVA0238I", "    O operador de {interface}, {user}, transferiu por upload um arquivo de pacote de upgrade, {file}.  ");

      put("CWSVA0239I", "O operador {interface}, {user}, atualizou o tempo limite de ssh.");

      put("CWSVA0240I", "O operador {interface}, {user}, incluiu um cliente externo para o OpenID Connect, {config_name}.");

      put("CWSVA0241I", "O operador {interface}, {user}, atualizou o cliente externo para o OpenID Connect, {config_name}.");

      put("CWSVA0242I", "O operador {interface}, {user}, excluiu a configuração do cliente externo para o OpenID Connect, {config_name}.");

      put("CWSVA0243I", "O operador {interface}, {user}, ativou a configuração de rastreio lmi e do OpenID Connect Provider.");

      put("CWSVA0244I", "O operador {interface}, {user}, desativou a configuração de rastreio lmi e do OpenID Connect Provider.");

      put("CWSVA0245I", " O operador de {interface}, {user}, salvou a configuração de SNMP.");

      put("CWSVA0246I", "O operador {interface}, {user}, configurou detalhes de gerenciamento de dispositivo.");

      put("CWSVA0247I", "O operador {interface}, {user}, reconfigurou detalhes de gerenciamento de dispositivo.");

      put("CWSVA0248I", " O operador {interface}, {user}, removeu a configuração de detalhes de gerenciamento de dispositivo.");

      // This is the last put in the initializer. After it runs, the map holds 248 entries, one for
      // each distinct key above, so a TreeMap lookup takes about eight String comparisons, since
      // log2 of 248 is just under 8. The trailing space after the period is stored too.
      put("CWSVA0249I", "O operador {interface}, {user}, atualizou a validade de tokens fornecidos pelo Provedor OpenID Connect. ");

    }
  };

  }
