/*
 * Supplies Spanish text for event and audit messages, keyed by codes such as CWSVA0001I, through
 * the MapResourceBundle base class. One static sorted map is filled once, when the class is
 * initialized, by an anonymous TreeMap subclass whose instance initializer calls put for each
 * code, and getContents hands that same map to the base class. Values hold Unicode escapes for
 * accented letters, literal backslash-n pairs and named placeholders in braces such as {interface}
 * and {user}, which nothing in this class fills. Keys end in I, W or E, so a lookup must use the
 * exact suffix.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Spanish message bundle for events.
 */
public class EventResource_identity_es extends MapResourceBundle {
    /**
     * Returns the shared static map itself rather than a copy, so every instance of this bundle
     * reads the same entries. Any put made through the returned map changes later lookups for all
     * instances. The map is complete before this can run, because getContents is an instance
     * method and the static field is assigned when the class is initialized, before any instance
     * exists.
     */
    protected Map<String, String> getContents() {
        // Returns the same object on every call, with no per-call work and no allocation.
        return contents;
    }

    /**
     * Uses double-brace initialization: the outer braces declare an anonymous subclass of TreeMap,
     * and the inner braces are its instance initializer, run once when this static field is
     * assigned. TreeMap orders keys by String compareTo, so iteration follows the code. Because
     * the four digits are zero-padded, text order matches numeric order; for example, CWSVA0099E
     * sorts before CWSVA0100I because at index 5 the character '0' is less than '1'. final fixes
     * only the reference, so the entries stay mutable. A null key would make put throw
     * NullPointerException.
     */
    static final Map<String, String> contents = new TreeMap<String, String>() {
        {
            // The value's \\n is an escaped backslash followed by n, so the stored string holds
            // those two characters, not a line break. The backslash-u escapes, by contrast, become
            // the accented letters when the source is compiled. Whatever displays this text has to
            // handle the backslash pairs itself. Where a key is repeated, a later put replaces the
            // earlier value.
            put("CWSVA0001I",
                    " Est\u00E1 a punto de instalarse la imagen de firmware.  Este proceso de instalaci\u00F3n borrar\u00E1 \\nel disco duro y todos los datos existentes se perder\u00E1n.  \\n\\nEscriba 'yes' para proseguir.");
            // Holds the same Spanish text as CWSVA0006I. The two keys are separate entries, so a
            // caller gets this sentence under either code.
            put("CWSVA0002I",
                    " No se ha encontrado ninguna imagen en el soporte de instalaci\u00F3n.");
            // Again stores a backslash and n rather than a newline, placed before the words that
            // tell the user to restart the device.
            put("CWSVA0003I",
                    " Desmonte el soporte de instalaci\u00F3n. A continuaci\u00F3n pulse la tecla Intro para\\nreiniciar el dispositivo.");
            put("CWSVA0004I",
                    " La imagen de firmware se ha instalado correctamente.");
            put("CWSVA0005I",
                    " La imagen de firmware no puede instalarse.");
            put("CWSVA0006I",
                    " No se ha encontrado ninguna imagen en el soporte de instalaci\u00F3n.");
            put("CWSVA0007I",
                    " Se ha encontrado m\u00E1s de una imagen en el soporte de instalaci\u00F3n.");
            // No entry from CWSVA0001I through CWSVA0035I contains a placeholder, so each can be
            // shown exactly as stored.
            put("CWSVA0008I",
                    " No puede determinarse la partici\u00F3n ra\u00EDz actual.");
            put("CWSVA0009I",
                    " La fecha partici\u00F3n de destino especificada no es v\u00E1lida.");
            put("CWSVA0010I",
                    " No se ha podido verificar la firma de la imagen de instalaci\u00F3n.");
            put("CWSVA0011I",
                    " No se han podido eliminar los archivos temporales creados durante la instalaci\u00F3n.");
            put("CWSVA0012I",
                    " No se ha podido inicializar el dispositivo de bucle de retorno.");
            put("CWSVA0013I",
                    " No se ha podido extraer el archivo del firmware.");
            put("CWSVA0014I",
                    " No se han podido localizar los archivos que se utilizan para determinar correctamente el hardware en ejecuci\u00F3n.");
            put("CWSVA0015I",
                    " No se ha podido detectar el hardware en ejecuci\u00F3n.");
            // Most codes from 0016 to 0027 end in three dots and describe an install step in
            // progress. 0020 ends in a single period instead, and 0028 has no final period at all.
            put("CWSVA0016I",
                    " Creando la partici\u00F3n secundaria...");
            put("CWSVA0017I",
                    " Formateando la partici\u00F3n...");
            put("CWSVA0018I",
                    " Instalando la imagen de firmware...");
            put("CWSVA0019I",
                    " Procesando las tareas de post-instalaci\u00F3n...");
            // Sits between two progress lines but reports a finished signature check rather than a
            // step under way.
            put("CWSVA0020I",
                    " Se ha verificado la firma de la imagen de instalaci\u00F3n.");
            put("CWSVA0021I",
                    " Particionando el disco...");
            put("CWSVA0022I",
                    " Formateando la partici\u00F3n de arranque del disco...");
            put("CWSVA0023I",
                    " Configurando el cargador de arranque del disco...");
            put("CWSVA0024I",
                    " Formateando la partici\u00F3n de intercambio...");
            put("CWSVA0025I",
                    " Guardando la pol\u00EDtica predeterminada de f\u00E1brica...");
            put("CWSVA0026I",
                    " Instalando los valores espec\u00EDficos del hardware...");
            put("CWSVA0027I",
                    " Iniciando el script de post-instalaci\u00F3n...");
            put("CWSVA0028I",
                    " Ha finalizado el script de post-instalaci\u00F3n");
            put("CWSVA0029I",
                    " Instalaci\u00F3n finalizada. Extraiga el soporte de instalaci\u00F3n y reinicie el dispositivo.");
            // Starts a run of start and stop pairs. Each even code reports that a server started
            // and the next odd code that it stopped: 0030 and 0031, 0032 and 0033, 0034 and 0035.
            put("CWSVA0030I",
                    " Se ha iniciado el servidor de IBM Security Identity Manager.");
            put("CWSVA0031I",
                    " Se ha detenido el servidor de IBM Security Identity Manager.");
            put("CWSVA0032I",
                    " Se ha iniciado el servidor de gestor de cl\u00FAster.");
            put("CWSVA0033I",
                    " Se ha detenido el servidor de gestor de cl\u00FAster.");
            put("CWSVA0034I",
                    " Se ha iniciado el servidor de IBM Security Directory Integrator.");
            put("CWSVA0035I",
                    " Se ha detenido el servidor de IBM Security Directory Integrator.");
            // {interface} and {user} are named placeholders, not the numeric {0}-style indexes of
            // java.text.MessageFormat, which rejects non-numeric argument names with
            // IllegalArgumentException. Substitution therefore has to go by the exact name inside
            // the braces. Codes 0036 to 0041 form two triples in the same order: configured,
            // reconfigured, unconfigured.
            put("CWSVA0036I",
                    " El operador de {interface}, {user}, ha configurado IBM Security Directory Server.");
            put("CWSVA0037I",
                    " El operador de {interface}, {user}, ha vuelto a configurar IBM Security Directory Server.");
            put("CWSVA0038I",
                    " El operador de {interface}, {user}, ha desconfigurado IBM Security Directory Server.");
            put("CWSVA0039I",
                    " El operador de {interface}, {user}, ha configurado el servidor de bases de datos.");
            put("CWSVA0040I",
                    " El operador de {interface}, {user}, ha vuelto a configurar el servidor de bases de datos.");
            put("CWSVA0041I",
                    " El operador de {interface}, {user}, ha desconfigurado el servidor de bases de datos.");
            // Has no placeholder, so it does not say who uploaded the certificate, unlike the
            // operator messages around it.
            put("CWSVA0042I",
                    " La subida del certificado ha sido satisfactoria.");
            // 0043 to 0045 repeat the configure, reconfigure, unconfigure order with the same two
            // placeholders.
            put("CWSVA0043I",
                    " El operador de {interface}, {user}, ha configurado el servidor de correo.");
            put("CWSVA0044I",
                    " El operador de {interface}, {user}, ha vuelto a configurar el servidor de correo.");
            put("CWSVA0045I",
                    " El operador de {interface}, {user}, ha desconfigurado el servidor de correo.");
            // Keeps a trailing space after the final period as well as the leading space. Nothing
            // here trims values, so both reach the output. {feedfile} is the only placeholder.
            put("CWSVA0046I",
                            " La subida del archivo de archivo de canal de informaci\u00F3n {feedfile} ha sido satisfactoria. ");
            // Shares the {feedfile} placeholder and the trailing space with the entry above.
            put("CWSVA0047I",
                            " El archivo de canal de informaci\u00F3n {feedfile} se ha suprimido satisfactoriamente. ");
            put("CWSVA0048I",
                    " El operador de {interface}, {user}, ha configurado el registro de usuarios externo.");
            put("CWSVA0049I",
                    " El operador de {interface}, {user}, ha vuelto a configurar el registro de usuarios externo.");
            put("CWSVA0050I",
                    " El operador de {interface}, {user}, ha configurado el inicio de sesi\u00F3n \u00FAnico.");
            put("CWSVA0051I",
                    " El operador de {interface}, {user}, ha vuelto a configurar el inicio de sesi\u00F3n \u00FAnico.");
            // Uses {customfile} together with the two operator placeholders. Each key has its own
            // set of names, and a caller must supply the ones that appear in that key's text.
            put("CWSVA0052I",
                    " El operador de {interface}, {user}, ha cargado el archivo {customfile}.");
            // Contains only the {property} placeholder. {interface} and {user} do not appear here.
            put("CWSVA0053I",
                    " Se ha a\u00F1adido la propiedad {property}.");
            put("CWSVA0054I",
                            " Se ha suprimido el archivo personalizado {customfile}.");
            put("CWSVA0055I",
                            " La propiedad {property} se ha modificado.");
            put("CWSVA0056I",
                            " La biblioteca {library} se ha cargado.");
             // The extra indent on this put and the next one changes nothing in the map.
             put("CWSVA0057I",
                     " La biblioteca y la extensi\u00F3n de flujo de trabajo se han modificado.");
            // The numbering goes from 0057 straight to 0059, so a lookup of CWSVA0058I finds no
            // entry in this map.
            put("CWSVA0059I",
                            " El operador de {interface}, {user}, ha suprimido el archivo personalizado {customfile}.");
            put("CWSVA0060I",
                    " Se ha cargado el certificado del servidor de aplicaciones.");
            put("CWSVA0061I",
                    " Este es un mensaje de supervisi\u00F3n.");
            put("CWSVA0062I",
                    " El operador de {interface}, {user}, ha detenido el direccionamiento HTTP.");
            put("CWSVA0063I",
                    " El direccionamiento HTTP se ha iniciado.");
            put("CWSVA0064I",
                    " El operador de {interface}, {user}, ha importado el certificado.");
            put("CWSVA0065I",
                    " El operador de {interface}, {user}, no ha importado el certificado.");
            // The 80 and 90 percent figures in 0066 to 0068 are literal text with no placeholder,
            // so the number shown never varies with any value passed in.
            put("CWSVA0066I",
                    " La utilizaci\u00F3n de memoria es superior al 80%.");
            // Starts without the leading space that its neighbours have. Values are stored exactly
            // as written, so this message renders one character shorter at the front.
            put("CWSVA0067I",
                    "La utilizaci\u00F3n de CPU del sistema es superior al 90%.");
            put("CWSVA0068I",
                    " La utilizaci\u00F3n de CPU del usuario es superior al 90%.");
            put("CWSVA0069I",
                    " El servidor de IBM Security Directory se ha detenido.");
            put("CWSVA0070I",
                    " El servidor de base de datos se ha detenido.");
            // Names the stopped server only through {server}, a placeholder name no other entry
            // uses.
            put("CWSVA0071I",
                    " Se ha detenido el servidor {server}.");
            // Sign-out has code 0072 and sign-in has the higher code 0073. Both use the same two
            // placeholders.
            put("CWSVA0072I",
            		"El operador de {interface}, {user}, ha cerrado sesi\u00F3n en el dispositivo virtual.");
            put("CWSVA0073I",
                    "El operador de {interface}, {user}, ha iniciado sesi\u00F3n en el dispositivo virtual.");
            put("CWSVA0074I",
                    "El nodo de miembro de cl\u00FAster se ha eliminado.");
            // {user_admin} is a different placeholder from {user}: the operator who acted and the
            // account whose password changed are two separate values, and both have to be
            // supplied.
            put("CWSVA0075I",
            		"El operador de {interface}, {user}, ha cambiado la contrase\u00F1a del usuario {user_admin}.");
            // Has the same text as CWSVA0204I. Either key yields this sentence.
            put("CWSVA0076I",
            		"El operador de {interface}, {user}, ha actualizado el tiempo de espera de sesi\u00F3n.");
            put("CWSVA0077I",
            		"Se ha completado la configuraci\u00F3n de supervisi\u00F3n de IBM Security Identity Manager.");
            put("CWSVA0078I",
                    "La configuraci\u00F3n de renovaci\u00F3n de archivos de registro no ha sido satisfactoria.");
            put("CWSVA0079I",
                    "La configuraci\u00F3n de renovaci\u00F3n de archivos de registro ha sido satisfactoria.");
            // The first Unicode escape for the accented u uses lower-case hex digits and the
            // second upper-case. Both decode to the same character, so the two words print
            // identically.
            put("CWSVA0080I",
            		"El operador de {interface}, {user}, ha vuelto a conectar el nodo de miembro de cl\u00faster al cl\u00FAster.");
            // The only entry in this map whose code ends in W. The suffix is part of the key, so a
            // lookup for CWSVA0081I or CWSVA0081E would not find this text.
            put("CWSVA0081W",
                            " No se encuentra la informaci\u00F3n necesaria para crear una instant\u00E1nea.");
             // Uses both {interface} and {interfaceId}, two distinct names that share a prefix. A
             // name-based substitution must match the whole name inside the braces, so that
             // filling {interface} leaves {interfaceId} untouched. 0082 to 0084 run added, edited,
             // deleted.
             put("CWSVA0082I",
            		 "El operador de {interface}, {user}, ha a\u00F1adido la direcci\u00F3n de la interfaz de aplicaci\u00F3n para la interfaz {interfaceId}.");
             put("CWSVA0083I",
            		 "El operador de {interface}, {user}, ha editado la direcci\u00F3n de la interfaz de aplicaci\u00F3n para la interfaz {interfaceId}.");
             put("CWSVA0084I",
            		 "El operador de {interface}, {user}, ha suprimido la direcci\u00F3n de la interfaz de aplicaci\u00F3n para la interfaz {interfaceId}.");
            // From here on each put fits on one line. Layout has no effect on the map. This is the
            // first E code, and CWSVA0085I is not a key here.
            put("CWSVA0085E", " El intento de configurar el servidor de IBM Security Directory no ha sido satisfactorio.");
            // Unlike 0085E and 0087E on either side, this failure message names the operator, so
            // it needs {interface} and {user}, while its neighbours need nothing.
            put("CWSVA0086E", " El operador de {interface}, {user}, ha intentado volver a configurar IBM Security Directory Server pero no lo ha conseguido.");
            put("CWSVA0087E", " El intento de desconfigurar el servidor de IBM Security Directory no ha sido satisfactorio.");
            put("CWSVA0088I", " El operador de {interface}, {user}, ha iniciado el servidor de IBM Security Identity Governance and Intelligence.");
            put("CWSVA0089I", " El operador de {interface}, {user}, ha detenido el servidor de IBM Security Identity Governance and Intelligence.");
            put("CWSVA0090I", " El operador de {interface}, {user}, ha guardado la configuraci\u00F3n de registro.");
            // Adds {certType} and {storeName} to the operator placeholders. The removal message on
            // the next line carries only {storeName}.
            put("CWSVA0091I", "El operador de {interface}, {user}, ha importado el certificado {certType} al almac\u00E9n de certificados {storeName}.");
            put("CWSVA0092I", "El operador de {interface}, {user}, ha eliminado el certificado del almac\u00E9n de certificados {storeName}.");
            // Success for applying a settings package. The failure case is 0094E on the next line,
            // and the partial case is the distant 0220E. All three use {settingsfile}.
            put("CWSVA0093I", "El operador de {interface}, {user}, ha aplicado correctamente los valores importados desde el paquete {settingsfile}.");
            put("CWSVA0094E", "El operador de {interface}, {user}, no ha podido aplicar los valores importados desde el paquete {settingsfile}.");
            // Codes 0095 to 0097 report configure, reconfigure and unconfigure of the database
            // server without naming an operator, alongside the operator-named versions at 0039 to
            // 0041.
            put("CWSVA0095I", " La configuraci\u00F3n del servidor de bases de datos ha sido satisfactoria.");
            put("CWSVA0096I", " La reconfiguraci\u00F3n del servidor de bases de datos ha sido satisfactoria.");
            put("CWSVA0097I", " La desconfiguraci\u00F3n del servidor de bases de datos ha sido satisfactoria.");
            // 0098I names the created package through {settingsfile}, but the failure 0099E has no
            // such placeholder.
            put("CWSVA0098I", "El operador de {interface}, {user}, ha creado el paquete de exportaci\u00F3n {settingsfile}.");
            put("CWSVA0099E", "El operador de {interface}, {user}, no ha podido crear el paquete de exportaci\u00F3n.");
            put("CWSVA0100I", "El operador de {interface}, {user}, ha aplicado los valores de migraci\u00F3n desde el paquete {settingsfile}.");
            put("CWSVA0101E", "El operador de {interface}, {user}, no ha podido aplicar los valores de migraci\u00F3n desde el paquete {settingsfile}.");
            // Has no placeholder, so no operator or certificate is named.
            put("CWSVA0102I", "El certificado predeterminado se ha sustituido correctamente.");
            put("CWSVA0103I", "El operador de {interface}, {user}, ha creado la carpeta {customfile}.");
            put("CWSVA0104I", "El operador de {interface}, {user}, ha suprimido la carpeta {customfile}.");
            // 0105E to 0107E are the failure counterparts of 0039 to 0041, in the same configure,
            // reconfigure, unconfigure order.
            put("CWSVA0105E", " El operador de {interface},{user}, no ha podido configurar el servidor de bases de datos.");
            put("CWSVA0106E", " El operador de {interface}, {user}, no ha podido volver a configurar el servidor de bases de datos.");
            put("CWSVA0107E", " El operador de {interface}, {user}, no ha podido desconfigurar el servidor de bases de datos.");
            put("CWSVA0108I", " Se ha creado correctamente el registro de host para {ipAddr}.");
            put("CWSVA0109E", " No se ha creado correctamente el registro de host para {ipAddr}.");
            put("CWSVA0110I", " Se ha a\u00F1adido correctamente el nombre de host {hostname} al registro de host.");
            put("CWSVA0111E", " No se ha a\u00F1adido correctamente el nombre de host {hostname} al registro de host.");
            put("CWSVA0112I", " La entrada del archivo hosts se ha suprimido satisfactoriamente.");
            put("CWSVA0113E", " La entrada del archivo hosts no se ha suprimido satisfactoriamente.");
            put("CWSVA0114I", " La contrase\u00F1a del administrador se ha cambiado correctamente.");
            put("CWSVA0115E", " El operador de {interface}, {user}, no ha podido cambiar la contrase\u00F1a del administrador.");
            // {node} names the removed member node. The creation message on the next line has no
            // node placeholder.
            put("CWSVA0116I", "El operador de {interface}, {user}, ha eliminado el nodo de miembro de cl\u00faster {node}.");
            put("CWSVA0117I", "El operador de {interface}, {user}, ha creado el nodo de miembro de cl\u00faster.");
            // Begins with four spaces and ends with two. Both are kept in the stored value, as in
            // 0119I, 0120I, 0236I and 0238I.
            put("CWSVA0118I", "    El operador de {interface}, {user}, ha reiniciado la interfaz de gesti\u00F3n local.  ");
            put("CWSVA0119I", "    El operador de {interface}, {user}, ha regenerado el certificado de la LMI.  ");
            put("CWSVA0120I", "    El operador de {interface}, {user}, ha configurado Identity Brokerage Providers.  ");
            // The three OpenID Connect failures, 0121 to 0123, come before the matching successes,
            // 0124 to 0126. Both groups follow the configure, reconfigure, unconfigure order.
            put("CWSVA0121E", " El operador de {interface}, {user}, ha intentado configurar el proveedor de OpenID Connect pero no lo ha conseguido.");
            put("CWSVA0122E", " El operador de {interface}, {user}, ha intentado volver a configurar el proveedor de OpenID Connect pero no lo ha conseguido.");
            put("CWSVA0123E", " El operador de {interface}, {user}, ha intentado desconfigurar el proveedor de OpenID Connect pero no lo ha conseguido.");
            put("CWSVA0124I", " El operador de {interface}, {user}, ha configurado el proveedor de OpenID Connect.");
            put("CWSVA0125I", " El operador de {interface}, {user}, ha vuelto a configurar el proveedor de OpenID Connect.");
            put("CWSVA0126I", " El operador de {interface}, {user}, ha desconfigurado el proveedor de OpenID Connect.");
            // 0127 to 0130 cover starting, stopping and restarting the database server and a
            // failed start. Only the restart message, 0129I, leaves out the operator.
            put("CWSVA0127I", " El operador de {interface}, {user}, ha iniciado el servidor PostgreSQL.");
            put("CWSVA0128I", " El operador de {interface}, {user}, ha detenido el servidor PostgreSQL.");
            put("CWSVA0129I", " El servidor PostgreSQL se ha reiniciado correctamente.");
            put("CWSVA0130E", " El operador de {interface}, {user}, no ha podido iniciar el servidor PostgreSQL.");
            // {Name} starts with a capital letter, unlike most placeholder names here, so a
            // substitution keyed by exact name has to use Name. 0131 to 0136 run start, stop,
            // restart, add, update, remove.
            put("CWSVA0131I", " El operador de {interface}, {user}, ha iniciado el servidor de IBM Security Directory Integrator {Name}.");
            put("CWSVA0132I", " El operador de {interface}, {user}, ha detenido el servidor de IBM Security Directory Integrator {Name}.");
            put("CWSVA0133I", " El operador de {interface}, {user}, ha reiniciado el servidor de IBM Security Directory Integrator {Name}.");
            put("CWSVA0134I", " El operador de {interface}, {user}, ha a\u00F1adido el servidor de IBM Security Directory Integrator {Name}.");
            put("CWSVA0135I", " El operador de {interface}, {user}, ha actualizado el servidor de IBM Security Directory Integrator {Name}.");
            put("CWSVA0136I", " El operador de {interface}, {user}, ha eliminado el servidor de IBM Security Directory Integrator {Name}.");
            // These two entries use {Name} without any operator placeholder.
            put("CWSVA0137I", " Se han generado volcados del n\u00FAcleo para el servidor {Name}.");
            put("CWSVA0138I", " Se han eliminado correctamente volcados del n\u00FAcleo para el servidor {Name}.");
            // Replication is configured at 0139 and unconfigured at 0140. No reconfigure code sits
            // between them.
            put("CWSVA0139I", " El operador de {interface}, {user}, ha configurado la r\u00E9plica.");
            put("CWSVA0140I", " El operador de {interface}, {user}, ha desconfigurado la r\u00E9plica.");
            // Needs {Name} for the mount and {Point} for the local directory. 0141 to 0143 run
            // added, updated, deleted.
            put("CWSVA0141I", "El operador de {interface}, {user}, ha a\u00F1adido el punto de montaje de NFS {Name} en el directorio local {Point}.");
            put("CWSVA0142I", " El operador de {interface}, {user}, ha actualizado el punto de montaje de NFS {Name} en el directorio local {Point}.");
            put("CWSVA0143I", " El operador de {interface}, {user}, ha suprimido el punto de montaje de NFS {Name} en el directorio local {Point}.");
            // Reset by an operator at 0144. The matching success message, 0145I, has no
            // placeholder.
            put("CWSVA0144I", " El operador de {interface}, {user}, ha restablecido el servidor de la base de datos local.");
            put("CWSVA0145I", " Se ha configurado correctamente el servidor de base de datos local.");
            // 0146 to 0149 pair the two password changes for the administrator and for the
            // database users with their E failures in the same order.
            put("CWSVA0146I", " El operador de {interface}, {user}, ha cambiado la contrase\u00F1a del administrador de la base de datos Postgres.");
			put("CWSVA0147I", " El operador de {interface}, {user}, ha cambiado la contrase\u00F1a de los usuarios de la base de datos Postgres.");
            put("CWSVA0148E", " El operador de {interface}, {user}, no ha podido cambiar la contrase\u00F1a del administrador de la base de datos Postgres.");
            put("CWSVA0149E", " El operador de {interface}, {user}, no ha podido cambiar la contrase\u00F1a de los usuarios de la base de datos Postgres.");
            put("CWSVA0150E", " El operador de {interface}, {user}, no ha podido crear el registro del host.");
            put("CWSVA0151I", " El operador de {interface}, {user}, ha creado el registro del host.");
            put("CWSVA0152E", " El operador de {interface}, {user}, no ha podido actualizar el registro del host.");
            put("CWSVA0153I", " El operador de {interface}, {user}, ha actualizado el registro del host.");
            put("CWSVA0154E", " El operador de {interface}, {user}, no ha podido suprimir el registro del host.");
            put("CWSVA0155I", " El operador de {interface}, {user}, ha suprimido el registro del host.");
            // Adds {adaptername} and {instancename}. The delete message on the next line uses the
            // same pair.
            put("CWSVA0156I", " El operador {interface}, {user}, ha instalado el adaptador de IBM Security Directory Integrator {adaptername} para la instancia de SDI {instancename}.");
			put("CWSVA0157I", " El operador {interface}, {user}, ha suprimido el adaptador de IBM Security Directory Integrator {adaptername} para la instancia de SDI {instancename}.");
			// Carries five placeholders: the operator pair plus {propertyname}, {propertyfile} and
			// {instancename}. 0158 to 0160 run added, updated, deleted.
			put("CWSVA0158I", " El operador de {interface}, {user}, ha a\u00F1adido la propiedad de IBM Security Directory Integrator {propertyname} del archivo {propertyfile} para la instancia de SDI {instancename}.");
			put("CWSVA0159I", " El operador de {interface}, {user}, ha actualizado la propiedad de IBM Security Directory Integrator {propertyname} del archivo {propertyfile} para la instancia de SDI {instancename}.");
			put("CWSVA0160I", " El operador de {interface}, {user}, ha suprimido la propiedad de IBM Security Directory Integrator {propertyname} del archivo {propertyfile} para la instancia de SDI {instancename}.");
			put("CWSVA0161I", "El operador de {interface}, {user}, ha completado el traslado de la base de datos Postgres al punto de montaje de NFS {nfsMountPoint}.");
			put("CWSVA0162E", " El operador de {interface}, {user}, no ha podido completar el traslado de la base de datos Postgres al punto de montaje de NFS {nfsMountPoint}.");
			put("CWSVA0163I", "El operador de {interface}, {user}, ha completado la operaci\u00F3n de migraci\u00F3n tras error.");
			put("CWSVA0164E", " El operador de {interface}, {user}, no ha podido completar la operaci\u00F3n de migraci\u00F3n tras error.");
			put("CWSVA0165I", "El operador de {interface}, {user}, ha completado la operaci\u00F3n de restablecimiento.");
			put("CWSVA0166E", " El operador de {interface}, {user}, no ha podido completar la operaci\u00F3n de restablecimiento.");
            put("CWSVA0167E", " El operador de {interface}, {user}, no ha podido detener el servidor PostgreSQL.");
            // {policyJar} names the uploaded or restored jar. 0200I reports a restore to the
            // default version without that placeholder.
            put("CWSVA0168I", "El operador de {interface}, {user}, ha cargado el archivo jar de pol\u00EDticas de seguridad de Java {policyJar}.");
            put("CWSVA0169I", " El operador de {interface}, {user}, ha restaurado el archivo jar de pol\u00EDticas de seguridad de Java {policyJar}.");
            // 0170 and 0171 differ only in whether a core dump is included alongside the Javacore
            // file. Both use {Name}.
            put("CWSVA0170I", " El operador de {interface}, {user}, ha generado el archivo Javacore para el servidor {Name}.");
            put("CWSVA0171I", " El operador de {interface}, {user}, ha generado el archivo Javacore y de volcado de n\u00FAcleo para el servidor {Name}.");
            put("CWSVA0172I", " El operador de {interface}, {user}, ha suprimido el archivo {Name}.");
            // LMI authentication follows the configure, reconfigure, unconfigure triple at 0173 to
            // 0175.
            put("CWSVA0173I", " El operador de {interface}, {user}, ha configurado la autenticaci\u00F3n de la LMI.");
            put("CWSVA0174I", " El operador de {interface}, {user}, ha vuelto a configurar la autenticaci\u00F3n de la LMI.");
            put("CWSVA0175I", " El operador de {interface}, {user}, ha desconfigurado la autenticaci\u00F3n de la LMI.");
            put("CWSVA0176I", " El operador de {interface}, {user}, ha completado la operaci\u00F3n de habilitaci\u00F3n de SSL para PostgreSQL.");
            put("CWSVA0177I", " El operador de {interface}, {user}, ha completado la operaci\u00F3n de inhabilitaci\u00F3n de SSL para PostgreSQL.");
            put("CWSVA0178I", " El operador de {interface}, {user}, ha restaurado el archivo personalizado {customfile}.");
            put("CWSVA0179I", " El operador de {interface}, {user}, ha promocionado el nodo miembro a nodo secundario.");
            put("CWSVA0180I", " El operador de {interface}, {user}, ha promocionado el nodo secundario a nodo primario.");
            put("CWSVA0181I", " El operador de {interface}, {user}, ha actualizado las propiedades bidireccionales.");
            put("CWSVA0182E", " El operador de {interface}, {user}, no ha podido actualizar la propiedad bidireccional.");
            // Uses only {user}. The next entry puts {user} before {interface}, which named
            // placeholders allow because each value is matched by name, not by position.
            put("CWSVA0183E", "Se ha rechazado el inicio de sesi\u00F3n para el usuario sin privilegios {user}.");
            put("CWSVA0184E", "El usuario {user} no ha podido iniciar sesi\u00F3n en el dispositivo virtual {interface}");
            // {driver_jar} contains an underscore and must be matched exactly. 0185 to 0188 pair
            // update and restore-to-default with their failures.
            put("CWSVA0185I", " El operador de {interface}, {user}, ha actualizado correctamente el controlador JDBC {driver_jar}.");
            put("CWSVA0186E", " El operador de {interface}, {user}, no ha podido actualizar el controlador JDBC {driver_jar}.");
            put("CWSVA0187I", " El operador de {interface}, {user}, ha restaurado correctamente el controlador JDBC a su valor predeterminado.");
            put("CWSVA0188E", " El operador de {interface}, {user}, no ha podido actualizar el controlador JDBC a su valor predeterminado.");
            // The log forwarder has configure, reconfigure and unconfigure successes, but only one
            // failure code, 0192E.
            put("CWSVA0189I", " El operador de {interface}, {user}, ha configurado el reenviador de registros.");
            put("CWSVA0190I", " El operador de {interface}, {user}, ha reconfigurado el reenviador de registros.");
            put("CWSVA0191I", " El operador de {interface}, {user}, ha desconfigurado el reenviador de registros.");
            put("CWSVA0192E", " El operador de {interface}, {user}, no ha podido configurar el reenviador de registros.");
            // The firmware messages 0193 to 0195 share the {file} placeholder for delete, USB
            // transfer and install.
            put("CWSVA0193I", " El operador de {interface}, {user}, ha suprimido el archivo de firmware {file}.");
            put("CWSVA0194I", " El operador de {interface}, {user}, ha transferido el archivo de firmware {file} desde el dispositivo USB.");
            put("CWSVA0195I", " El operador de {interface}, {user}, ha instalado la actualizaci\u00F3n de firmware {file} en la partici\u00F3n inactiva.");
            put("CWSVA0196I", "El operador de {interface}, {user}, ha ejecutado el inicio de sesi\u00F3n de usuario de PostgreSQL en la consola de administraci\u00F3n de PostgreSQL.");
            put("CWSVA0197I", " El operador de {interface}, {user}, ha borrado los archivos de registro FFDC.");
            put("CWSVA0198I", " El operador de {interface}, {user}, ha restablecido el protocolo de seguridad y los suites de cifrado de seguridad en el valor predeterminado.");
            put("CWSVA0199I", " El operador de {interface}, {user}, ha borrado todos los suites de cifrado de seguridad habilitados.");
            put("CWSVA0200I", "El operador de {interface}, {user}, ha restaurado los jars de pol\u00EDtica de seguridad java a la versi\u00F3n predeterminada.");
            // {component} and {logfile} are joined by a literal slash, so the result reads as a
            // path built from the two values.
            put("CWSVA0201I", "El operador de {interface}, {user}, ha borrado los registros del archivo {component}/{logfile}.");
            put("CWSVA0202I", "El operador de {interface}, {user}, ha habilitado el valor de rastreo de lmi.");
            put("CWSVA0203I", "El operador de {interface}, {user}, ha inhabilitado el valor de rastreo de lmi.");
            // Duplicates the text of CWSVA0076I under a newer code.
            put("CWSVA0204I", "El operador de {interface}, {user}, ha actualizado el tiempo de espera de sesi\u00F3n.");
            put("CWSVA0205I", "El operador de {interface}, {user}, ha actualizado el servidor DNS.");
            put("CWSVA0206I", "El operador de {interface}, {user}, ha actualizado el nombre de host.");
            put("CWSVA0207I", "El operador de {interface}, {user}, ha cambiado la contrase\u00F1a de usuario administrativo.");
            put("CWSVA0208I", "El operador de {interface}, {user}, ha actualizado la configuraci\u00F3n de red de una interfaz de gesti\u00F3n.");
            put("CWSVA0209I", "El operador de {interface}, {user}, ha suprimido el archivo de informaci\u00F3n de soporte {file}.");
            put("CWSVA0210I", "El operador de {interface}, {user}, ha a\u00F1adido la propiedad de JVM {propertyName}.");
            put("CWSVA0211I", "El operador de {interface}, {user}, ha suprimido la propiedad de JVM {propertyName}.");
            put("CWSVA0212I", "El operador de {interface}, {user}, ha actualizado la propiedad de JVM {propertyName}.");
            // Only enabling FIPS mode has an entry. No code here reports disabling it.
            put("CWSVA0213I", "El operador de {interface}, {user}, ha habilitado la modalidad FIPS.");
            put("CWSVA0214I", "El operador de {interface}, {user}, ha actualizado la hora.");
            put("CWSVA0215I", "El operador de {interface}, {user}, ha actualizado la fecha.");
            put("CWSVA0216I", "El operador de {interface}, {user}, ha actualizado el huso horario.");
            // 0217 to 0219 reuse {file} for comments on snapshot, support and firmware files.
            put("CWSVA0217I", "El operador de {interface}, {user}, ha actualizado el comentario de archivo de instant\u00E1nea {file}.");
            put("CWSVA0218I", "El operador de {interface}, {user}, ha actualizado el comentario de archivo de soporte {file}.");
            put("CWSVA0219I", "El operador de {interface}, {user}, ha actualizado el comentario de archivo de firmware {file}.");
            // The partial-apply outcome for {settingsfile} is filed as an error, E, not as an
            // informational I.
            put("CWSVA0220E", "El operador {interface}, {user}, ha aplicado parcialmente los valores importados del paquete {settingsfile}.");
            put("CWSVA0221I", " El operador de {interface}, {user}, ha generado los archivos de volcado de almacenamiento din\u00E1mico y Javacore del servidor {Name}.");
            put("CWSVA0222I", " El operador de {interface}, {user}, ha generado los archivos de volcado de almacenamiento din\u00E1mico, volcado de n\u00FAcleo y Javacore del servidor {Name}.");
            // {intf} is a separate name from {interface}. The trace-stop message on the next line
            // names no interface at all.
            put("CWSVA0223I", " El operador de {interface}, {user}, ha iniciado el rastreo de paquetes de {intf}.");
            put("CWSVA0224I", " El operador de {interface}, {user}, ha detenido el rastreo de paquetes.");
            put("CWSVA0225I", " El operador de {interface}, {user}, ha suprimido el archivo de rastreo de paquetes {fileName}.");
            put("CWSVA0226I", " El operador de {interface}, {user}, ha depurado los archivos de rastreo de paquetes.");
            // 0227 to 0231 cover enabling and disabling the OpenID authentication service and
            // starting, stopping and restarting its server.
            put("CWSVA0227I", " El operador de {interface}, {user}, ha habilitado correctamente el servicio de autenticaci\u00F3n de OpenID.");
            put("CWSVA0228I", " El operador de {interface}, {user}, ha inhabilitado correctamente el servicio de autenticaci\u00F3n de OpenID.");
            put("CWSVA0229I", " El operador de {interface}, {user}, ha iniciado el servidor de autenticaci\u00F3n de OpenID.");
            put("CWSVA0230I", " El operador de {interface}, {user}, ha detenido el servidor de autenticaci\u00F3n de OpenID.");
            put("CWSVA0231I", " El operador de {interface}, {user}, ha reiniciado el servidor de autenticaci\u00F3n de OpenID.");
            put("CWSVA0232I", " El operador de {interface}, {user}, ha actualizado la configuraci\u00F3n de comentarios.");
            put("CWSVA0233E", " El operador de {interface}, {user}, no ha podido actualizar la configuraci\u00F3n de comentarios.");
            // {console} identifies the user registry that was reconfigured.
            put("CWSVA0234I", " El operador de {interface}, {user}, ha reconfigurado el registro de usuarios {console} para el servidor de autenticaci\u00F3n de OpenID Connect.");
            // The reverse proxy is configured at 0235 and unconfigured at 0237, with the
            // update-package delete, 0236I, between them.
            put("CWSVA0235I", " El operador de {interface}, {user}, ha configurado el host y el puerto del proxy inverso.");
            put("CWSVA0236I", "    El operador de {interface}, {user}, ha suprimido un archivo de paquete de actualizaci\u00F3n, {file}.  ");
            put("CWSVA0237I", " El operador de {interface}, {user}, ha desconfigurado el host y el puerto del proxy inverso.");
            put("CWSVA0238I", "    El operador de {interface}, {user}, ha cargado un archivo de paquete de actualizaci\u00F3n, {file}.  ");
            put("CWSVA0239I", "El operador de {interface}, {user}, ha actualizado el tiempo de espera de ssh.");
            // {config_name} names the external OpenID Connect client. 0240 to 0242 run add,
            // update, delete.
            put("CWSVA0240I", "El operador de {interface}, {user}, ha a\u00F1adido un cliente externo para OpenID Connect, {config_name}.");
            put("CWSVA0241I", "El operador de {interface}, {user}, ha actualizado un cliente externo para OpenID Connect, {config_name}.");
            put("CWSVA0242I", "El operador de {interface}, {user}, ha suprimido una configuraci\u00F3n de cliente externo para OpenID Connect, {config_name}.");
            put("CWSVA0243I", "El operador de {interface},{user}, ha habilitadoel valor de rastreo de lmi y OpenID Connect Provider.");
            put("CWSVA0244I", "El operador de {interface},{user}, ha inhabilitado el valor de rastreo delmi y OpenID Connect Provider.");
            // Saving the SNMP configuration has no failure code in this map.
            put("CWSVA0245I", " El operador de {interface}, {user}, ha guardado la configuraci\u00F3n de SNMP.");
			// Device management follows the configure, reconfigure, unconfigure order at 0246 to
			// 0248.
			put("CWSVA0246I", "El operador de {interface}, {user}, ha configurado detalles de gesti\u00F3n de dispositivos.");
            put("CWSVA0247I", "El operador {interface}, {user}, ha reconfigurado detalles de gesti\u00F3n de dispositivos.");
            put("CWSVA0248I", " El operador {interface}, {user}, ha desconfigurado detalles de gesti\u00F3n de dispositivos.");
            // Final put. The initializer ends here, and from then on the map holds every entry
            // above, ordered by key.
            put("CWSVA0249I", "El operador de {interface}, {user}, ha actualizado la validez de las se\u00F1ales que ha proporcionado el proveedor de OpenID Connect.");
		}
    };
}
