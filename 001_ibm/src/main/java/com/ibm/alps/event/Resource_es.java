/*
 * Supplies the Spanish texts for event messages, keyed by message identifier. The single static
 * map contents is filled once, during class initialization, by a double-brace initializer: an
 * anonymous TreeMap subclass whose instance block runs every put in turn. getContents returns that
 * same map for every instance, so all lookups share one table and nothing is rebuilt per call.
 * Apart from FNX000000I, each key has the same shape: the prefix FNX, a two-letter component code,
 * four digits and a trailing letter I, W or E. Texts carry named placeholders in braces, such as
 * {config}.
 */
package com.ibm.alps.event;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Declares no fields of its own; every instance reads the one static contents map.
 */
public class Resource_es extends MapResourceBundle {

	/**
	 * Returns the static map itself rather than a copy, so a caller that modified the result would
	 * change the texts seen by every instance of this bundle.
	 */
	@Override
    protected Map<String, String> getContents() {
        return contents;
    }

    /**
     * Because this is a static final field, it is built during class initialization, before any
     * instance can call getContents, even though it is declared after that method. TreeMap keeps
     * keys in natural String order, so iteration follows the key spelling rather than the grouping
     * below. For example, FNX000000I sorts before FNXAE0001I because the character 0 comes before
     * A, and FNXPM0002W sorts before FNXPM1001E because 0 comes before 1 at the sixth character. A
     * second put with an existing key would replace the earlier text, so each key must appear only
     * once for every message to be kept.
     */
    static final Map<String, String> contents = new TreeMap<String, String>() {{
            // This is the only key without a two-letter component code. Six digits fill that
            // space, so it still has ten characters like every other key. It is also the one key
            // this bundle shares with the English bundle.
            put("FNX000000I", "Se trata de un marcador de posición para elementos TMSSource que tiene un elemento Message vacío.");

            // Access event
            put("FNXAE0001I", "Se ha detectado un suceso de acceso a la red. Consulte el contenido del suceso para obtener información detallada.");
            
            // ATP Daemon (AT)
            put("FNXAT0001I", "La regla de cuarentena {identifier} ha sido creada por {object} para {category} de tipo {type}, VLAN {vlanId}, origen {source}, destino {destination}, carga útil {payload}, duración {duration}.");
            // FNXAT0002I to FNXAT0004I use the same {identifier} placeholder as FNXAT0001I. Only
            // the creation text carries the rule's other fields, and the update text adds
            // {extension}.
            put("FNXAT0002I", "La regla de cuarentena {identifier} ha caducado.");
            put("FNXAT0003I", "La regla de cuarentena {identifier} se ha suprimido.");
            put("FNXAT0004I", "La regla de cuarentena {identifier} se ha actualizado con Extensión de duración {extension}.");
            // This is the only key in the group that ends in W, and the only one that names
            // {agent} instead of {identifier}.
            put("FNXAT0005W", "No se ha podido procesar una alerta ATP recibida de {agent}.");
                        
            // Directory Cache (DC)
            put("FNXDC0001E", "Se ha producido un error al realizar una actualización de base de datos de la aplicación.");
            // None of the Directory Cache texts through FNXDC0007I has a placeholder, so each is
            // complete exactly as stored.
            put("FNXDC0002E", "Se ha producido un error al conectar al servidor de actualización de base de datos de la aplicación.");
            put("FNXDC0003I", "La actualización automática está habilitada, pero no dispone de una licencia para las bases de datos de reputación de IP o de aplicación.");
            put("FNXDC0004I", "La base de datos de clasificación de URL está dañada. La base de datos se está sustituyendo por su versión más actual.");
            put("FNXDC0005I", "La base de datos de clasificación de aplicación web está dañada. La base de datos se está sustituyendo por su versión más actual.");
            put("FNXDC0006I", "La base de datos de reputación de IP está dañáda. La base de datos se está sustituyendo por su versión más actual.");
            put("FNXDC0007I", "La base de datos de URL personalizada está dañada. La base de datos se está sustituyendo por su versión más actual.");
            
            // Flow Data (FD)
            put("FNXFD1000E", "El proceso de datos de flujo no se ha iniciado.");
            // Flow Data keys are numbered from 1000 rather than 0001. The sequence skips 1003 to
            // 1006 and 1012, so only the numbers listed here have a Spanish text in this map.
            // FNXFD1001W and FNXFD1002W share the {host} and {port} pair.
            put("FNXFD1001W", "Los detalles de configuración del recopilador de datos de flujo remoto en el host {host} y el puerto {port} no se pueden convertir a una combinación de dirección IP y puerto válida.");
            put("FNXFD1002W", "El componente de datos de flujo no ha podido abrir una conexión al recopilador de datos de flujo remoto en el host {host} y el puerto {port}.");
            // FNXFD1007W, FNXFD1008W and FNXFD1010W all report a return code through the same
            // {error} name.
            put("FNXFD1007W", "El componente de datos de flujo no ha podido empezar a recopilar los datos de flujo. Código de retorno = {error}.");
            put("FNXFD1008W", "El componente de datos de flujo no ha podido empezar a transmitir datos de flujo. Código de retorno = {error}.");
            put("FNXFD1009I", "Todos los datos de flujo almacenados localmente se han eliminado.");
            put("FNXFD1010W", "Se ha producido un error al grabar información de flujo actual en el almacenamiento local. Código de retorno =  {error}.");
            put("FNXFD1011W", "Se ha producido un error al agregar y borrar el almacenamiento de datos de flujo local.");
            // FNXFD1013W and FNXFD1014W each take a single {count} value.
            put("FNXFD1013W", "No se han podido enviar algunos registros de datos de flujo al recopilador IPFIX remoto. {count} registros de flujo han resultado afectados.");
            put("FNXFD1014W", "Algunos datos de flujo no se han actualizado en el almacenamiento local. {count} han resultado afectados.");
            // This text uses the same {param} and {value} pair as the PAM tuning texts FNXPM1003E
            // to FNXPM1006E, so one pair of values fits both groups.
            put("FNXFD1015E", "El parámetro de ajuste avanzado de datos de flujo, {param}, se ha establecido en un valor no válido de {value}.");
            
            // Packet capture (PC)
            put("FNXPC0001I", "Se ha alcanzado la asignación de espacio de disco de captura de paquetes. El espacio asignado es {MaxDiskSize}. El espacio utilizado es {DiskSizeUsed}.");
            // Packet capture placeholder names are capitalized, such as {MaxNumberOfFiles}, unlike
            // the lower-case names in most other groups, and they are kept exactly as spelled.
            // FNXPC0001I pairs {MaxDiskSize} with {DiskSizeUsed}, while FNXPC0003I pairs
            // {FileName} with {MaxFileSize}.
            put("FNXPC0002I", "Se ha alcanzado el límite de archivo de captura de paquetes. El límite es {MaxNumberOfFiles}.");
            put("FNXPC0003I", "Se ha alcanzado el límite de tamaño de archivo de captura de paquetes para {FileName}. El límite es {MaxFileSize}.");
            
            // Process Monitor Daemon (PM)
            put("FNXPM0001E", "Se ha producido un error no recuperable.");
            // The PAM numbering jumps from 0002 to 1001, so FNXPM0001E, FNXPM0002W and FNXPM1001E
            // sort in that order. Keys 1001 to 1007 then form an unbroken run.
            put("FNXPM0002W", "El daemon de análisis ha encontrado un error de recurso y se ha reiniciado.");
            put("FNXPM1001E", "El parámetro de ajuste avanzado de PAM, {param}, no existe.");
            put("FNXPM1002W", "El parámetro de ajuste avanzado estático de PAM, {param}, se ha modificado y se ha reiniciado el daemon de análisis.");
            put("FNXPM1003E", "El parámetro de ajuste avanzado de PAM, {param}, se ha establecido en un valor no válido {value}.");
            put("FNXPM1004E", "El parámetro de ajuste avanzado de PAM, {param}, se ha establecido en un valor negativo {value}, pero este parámetro no tiene signo.");
            // FNXPM1005E and FNXPM1006E are the below-minimum and above-maximum texts. Both place
            // {value} ahead of {param}, the reverse of FNXPM1003E and FNXPM1004E.
            put("FNXPM1005E", "El valor {value} para el parámetro de ajuste avanzado de PAM {param} está por debajo del mínimo permitido para el parámetro.");
            put("FNXPM1006E", "El valor {value} para el parámetro de ajuste avanzado de PAM {param} está por encima del máximo permitido para el parámetro.");
            // Unlike the rest of the PAM 1000 run, this text takes no placeholder.
            put("FNXPM1007E", "La interfaz de protección no tiene una dirección IP válida.");
            
            // Policy Daemon (PY)
            put("FNXPY0001E", "Se ha detectado un error al procesar la política de acceso a la red. La política no se aplicará hasta que no se corrija el problema.");
            // Policy Daemon keys 0001 to 0008 all end in E and take no placeholders. Only 0009 and
            // 0010, the two W keys, carry values.
            put("FNXPY0002E", "Se ha detectado un error al procesar la política de descifrado SSL. La política no se aplicará hasta que no se corrija el problema.");
            put("FNXPY0003E", "Se ha detectado un error al procesar la política de prevención de intrusiones. La política no se aplicará hasta que no se corrija el problema.");
            put("FNXPY0004E", "Se ha detectado un error al procesar la política de filtro de sucesos IPS. La política no se aplicará hasta que no se corrija el problema.");
            put("FNXPY0005E", "Se ha detectado un error al procesar la política de Alertas del sistema. La política no se aplicará hasta que no se corrija el problema.");
            put("FNXPY0006E", "Se ha detectado un error al procesar el grupo de objetos de dirección. No se aplicarán las políticas hasta que no se haya resuelto el problema.");
            put("FNXPY0007E", "Se ha detectado un error al procesar el grupo de objetos de aplicaciones. No se aplicarán las políticas hasta que no se haya resuelto el problema.");
            put("FNXPY0008E", "Se ha detectado un error al procesar el Objeto de identidad remoto. No se aplicarán las políticas hasta que no se haya resuelto el problema.");
            // {LinkMode} and {Interface} are capitalized like the packet capture names. FNXSY0001I
            // spells its interface placeholder {interface} in lower case, so the two are different
            // strings.
            put("FNXPY0009W", "La política de interfaces de protección contiene un valor de velocidad/dúplex no soportado, {LinkMode}, para la interfaz {Interface}. La interfaz tomará el valor predeterminado Automática.");
            // {RulePriority} is the only value in this text.
            put("FNXPY0010W", "La regla de política de acceso a la red con prioridad {RulePriority} contiene direcciones que no pueden coincidir nunca.");
            
            // Report Service (RS)
            put("FNXRS1001I", "Las comunicaciones con el servidor syslog remoto, {server}, se han restablecido.");
            // Both Report Service texts fill in the same {server} name.
            put("FNXRS1002W", "Se ha producido un error al intentar enviar un suceso a un servidor syslog remoto, {server}.  El servidor ha rechazado el suceso.");
            
            // Ruleset Update (RU)
            put("FNXRU0001E" , "El {ruleset} no se ha podido aplicar debido a su complejidad.");
            // Both Ruleset Update texts take only {ruleset}, which follows the article El
            // directly.
            put("FNXRU0002E" , "El {ruleset} no se ha podido aplicar debido al número de direcciones IP en uso.");
            
            // SSL daemon (SI)
            put("FNXSI1001E", "Error de descifrado SSL para la regla: {rule},src_addr:{src_addr}, dest_addr:{dest_addr},src_port:{src_port}, dest_port:{dest_port},error:{error}");
            // The SSL texts use underscore names such as {src_addr} and lay their fields out as an
            // inline comma-separated list. FNXSI1002I has the same fields as FNXSI1001I, minus
            // {error}.
            put("FNXSI1002I", "Descifrado SSL satisfactorio para la regla:{rule},src_addr:{src_addr}, dest_addr:{dest_addr},src_port:{src_port}, dest_port:{dest_port}.");
            
            // System (SY)
            put("FNXSY0001I", "El enlace está activo en la interfaz de red {interface}.");
            // FNXSY0001I and FNXSY0002I differ only in activo versus inactivo, and both take
            // {interface}.
            put("FNXSY0002I", "El enlace está inactivo en la interfaz de red {interface}.");
                        
            // Unified Users (UA)
            put("FNXUA0006E", "El software de identidad de usuario no puede volver a cargar la configuración.");
            // Unified Users keys 0006 to 0009 and 0100 to 0102 take no placeholders. Every key in
            // the later 1000 to 1048 run carries at least one placeholder.
            put("FNXUA0007E", "El software de identidad de usuario no puede completar el proceso de inicialización y configuración.");
            put("FNXUA0008E", "El software de identidad de usuario es un estado desconocido.");
            put("FNXUA0009E", "Se ha producido un error mientras se desplegaba el conjunto de reglas que contiene un nombre de usuario o grupo, debido a un problema de comunicación durante la etapa de configuración.");
            put("FNXUA0100E", "El software de identidad de usuario ha recibido un suceso de inicio de sesión de un tercero, pero no ha podido crear sesiones activas para los usuarios debido a un error del sistema.");
            put("FNXUA0101E", "El software de identidad de usuario ha recibido un suceso de inicio de sesión de un tercero, pero no se han podido crear sesiones activas para los usuarios debido a un error de proceso interno.");
            put("FNXUA0102E", "La tabla de sesiones está llena. No se pueden crear sesiones activas mediante el portal o mediante un suceso de inicio de sesión de terceros.");
            put("FNXUA1000I", "La prueba de configuración ha sido satisfactoria para la configuración de servidor de directorios remoto {config}.");
            put("FNXUA1001E", "La prueba de configuración ha fallado para la configuración del servidor de directorios remoto {config}.");
            // The {errStr} and {errCode} pair also appears in FNXUA1020E to FNXUA1024E, FNXUA1026E
            // and FNXUA1035E.
            put("FNXUA1002E", "La prueba de configuración no se ha podido realizar debido a un error del sistema de archivos: {errStr} (código de error del sistema: {errCode}).");
            put("FNXUA1003I", "La comprobación de importación de la cadena de certificado para {config} ha sido satisfactoria.");
            put("FNXUA1004E", "La comprobación de importación de la cadena de certificado para {config} ha fallado.");
            put("FNXUA1005I", "La comprobación de sintaxis del elemento de configuración para {config} ha sido satisfactoria.");
            put("FNXUA1006E", "La comprobación de sintaxis del elemento de configuración para {config} ha fallado.");
            put("FNXUA1007I", "La comprobación de resolución de nombres DNS para el host {host} en la configuración {config} ha sido satisfactoria.");
            put("FNXUA1008E", "La comprobación de resolución de nombres DNS para el host {host} en la configuración {config} ha fallado.");
            put("FNXUA1009I", "La comprobación de establecimiento de conexión para la configuración del servidor de directorios remoto {config} ha sido satisfactoria.");
            put("FNXUA1010E", "La comprobación de establecimiento de conexión para la configuración de servidor de directorios remoto {config} ha fallado.");
            put("FNXUA1011I", "La comprobación de acceso de entrada de servidor de directorios para la base de búsqueda {searchBase} ha sido satisfactoria para la configuración del servidor de directorios remoto {config}.");
            put("FNXUA1012E", "La comprobación de acceso de entrada de servidor de directorios para la base de búsqueda {searchBase} ha fallado para la configuración de servidor de directorios remoto {config}.");
            put("FNXUA1013I", "La comprobación de configuración de identidad de usuario para la configuración de servidor de directorios remoto {config} ha sido satisfactoria.");
            put("FNXUA1014E", "La comprobación de configuración de identidad de usuario para la configuración de servidor de directorios remoto {config} ha fallado.");
            put("FNXUA1015I", "La comprobación de configuración de identidad de grupo para la configuración de servidor de directorios remoto {config} ha sido satisfactoria.");
            put("FNXUA1016E", "La comprobación de configuración de identidad de grupo para la configuración de servidor de directorios remoto {config} ha fallado.");
            put("FNXUA1017I", "La comprobación de configuración de correlación de usuario a grupo para la configuración de servidor de directorios remoto {config} ha sido satisfactoria.");
            put("FNXUA1018E", "La comprobación de configuración de correlación de usuario a grupo para la configuración de servidor de directorios remoto {config} ha fallado.");
            put("FNXUA1019E", "La biblioteca de cliente LDAP no se ha podido inicializar para la configuración de servidor de directorios remoto {config}.");
            put("FNXUA1020E", "El entorno SSL no se ha podido inicializar para el servidor de directorios remoto {config} debido a un error de GSKit: {errStr} (código de error de GSKit: {errCode}).");
            put("FNXUA1021E", "Una conexión al servidor de directorios remoto {config} no se ha podido actualizar a una conexión TLS debido a un error de biblioteca de cliente de Tivoli Directory Server: {errStr} (código de error: {errCode}).");
            put("FNXUA1022E", "La autenticación al servidor de directorios remoto {config} mediante las credenciales de administrador configuradas ha fallado con el error: {errStr} (código de error: {errCode}).");
            put("FNXUA1023E", "Un enlace anónimo al servidor de directorios remoto {config} ha fallado con el error: {errStr} (código de error: {errCode}).");
            put("FNXUA1024E", "Se ha producido un error al autenticar el usuario con el nombre distinguido {user} en el servidor de directorios remoto {config}: {errStr} (código de error: {errCode}).");
            put("FNXUA1025W", "La entrada con el nombre distinguido {dn}, devuelta en los resultados de una búsqueda de identidad en el servidor de directorios {config}, no contiene el atributo de nombre configurado {nameAttr}.");
            put("FNXUA1026E", "Se ha producido un error al recuperar el nombre distinguido para una entrada de búsqueda del servidor de directorios remoto {config}: {errStr} (código de error: {errCode}).");
            put("FNXUA1027E", "No se ha encontrado ninguna entrada para la base de búsqueda configurada {searchBase} en el servidor de directorios remoto {config}.");
            // {nameAttr} also appears in FNXUA1025W. Both texts take {dn} and {config}, and this
            // one adds {searchFilter}.
            put("FNXUA1028E", "La entrada, {dn}, devuelta en los resultados de la búsqueda de correlación {searchFilter} en el servidor de directorios {config}, no contiene el atributo de nombre configurado {nameAttr}.");
            put("FNXUA1029W", "La entrada de usuario {dn}, en el servidor de directorios remoto {config}, no contiene un valor para el atributo {mappedAttr}, que se utiliza como parte del parámetro de filtro de búsqueda {searchFilter}.");
            // {idName} appears in no other text in this map.
            put("FNXUA1030W", "Se han encontrado varias entradas con la identidad {idName} en el servidor de directorios remoto {config}. Esta identidad no se puede utilizar en una política.");
            put("FNXUA1031E", "No se han encontrado entradas que coincidieran con la búsqueda de identidad {searchFilter} en el servidor de directorio remoto {config}.");
            put("FNXUA1032E", "No se han encontrado entradas que coincidan con la búsqueda de identidad {searchFilter} contenida en el atributo de nombre {attribute} en el servidor de directorios remoto {config}.");
            put("FNXUA1033E", "La comprobación de correlación no se ha podido realizar porque el usuario {user} no se ha encontrado en el servidor de directorios remoto {config}.");
            put("FNXUA1034W", "La comprobación de correlación no ha podido encontrar grupos para el usuario {user} en el servidor de directorios remoto {config}.");
            put("FNXUA1035E", "Se ha producido un error al buscar el servidor de directorios remoto {config}: {errStr} (código de error: {errCode}).");
            // FNXUA1036E to FNXUA1040E all take {filter} and {config}, and FNXUA1038E adds
            // {param}.
            put("FNXUA1036E", "El filtro de búsqueda parametrizado, {filter}, configurado para el servidor de directorios remoto {config}, contiene un parámetro con el formato incorrecto.");
            put("FNXUA1037E", "El filtro de búsqueda parametrizado, {filter}, configurado para el servidor de directorios remoto {config}, contiene una cláusula de búsqueda que contiene varios nombres de atributo parametrizado. Cada cláusula de búsqueda puede contener como máximo un atributo parametrizado.");
            // The quoted parentheses are ordinary characters inside the Java string literal, and
            // so are the single quotes around them.
            put("FNXUA1038E", "El parámetro {param}, en el filtro de búsqueda {filter} configurado para el servidor de directorios remoto {config}, no está contenido en una cláusula de búsqueda con el formato correcto. Las cláusulas de búsqueda empiezan con un paréntesis de apertura '(' y finalizan con un paréntesis de cierre ')'.");
            put("FNXUA1039E", "El filtro de búsqueda parametrizado, {filter}, configurado para el servidor de directorios remoto {config}, contiene un nombre de parámetro vacío.");
            put("FNXUA1040E", "La definición de búsqueda de identidad, {filter}, configurada para el servidor de directorios remoto {config}, no esté entre paréntesis.");
            // This text takes three separate counts plus {results}: {resultCount} for what was
            // returned, {maxCount} for the requested maximum and {displayedCount} for how many
            // entries {results} lists.
            put("FNXUA1041I", "La búsqueda de identidad ha devuelto {resultCount} entradas (de un máximo solicitado {maxCount}). Las primeras {displayedCount} entradas son: {results}.");
            put("FNXUA1042I", "La operación de correlación de usuario a grupo para el usuario {user} ha devuelto los grupos siguientes: {groups}.");
            put("FNXUA1043I", "El operador de {interface}, {user}, ha aplicado un cambio de configuración utilizando el archivo de archivado de base de datos de usuario local, {file}. Este cambio se ha aplicado como una operación {operation}.");
            put("FNXUA1044E", "Un intento del operador de {interface}, {user}, de aplicar un cambio de configuración del archivo de archivado de base de datos de usuario local, {file}, ha fallado. El cambio que se estaba aplicando era una operación  {operation}.");
            put("FNXUA1045I", "El operador de {interface}, {user}, ha cargado un archivo de archivado de base de datos de usuario local, {file}.");
            put("FNXUA1046E", "Un intento del operador de {interface}, {user}, de subir un archivo de archivado de base de datos de usuario local ha fallado.");
            put("FNXUA1047I", "El operador de {interface}, {user}, ha descargado un archivo de archivado de base de datos de usuario local, {file}.");
            // This is the final key. After it the instance block closes, so contents is complete
            // before any instance can call getContents.
            put("FNXUA1048E", "Un intento del operador de {interface}, {user}, de descargar un archivo de archivado de base de datos de usuario local ha fallado.");
        }};
}
