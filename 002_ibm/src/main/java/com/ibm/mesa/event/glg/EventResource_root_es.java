/*
 * Holds the Spanish text for a set of event messages as one fixed table from message key to
 * message template. A single static TreeMap is built once, when the class is initialized, by an
 * instance initializer that runs a long series of put calls. getContents hands that same map to
 * the MapResourceBundle superclass, which is the class's only link to the rest of the program. The
 * templates contain named slots in braces, such as {user}, which are stored as literal text;
 * nothing here fills them in. There is no other state, and callers need no call order, because the
 * map is complete before any method of the class can run.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Adds no fields or logic beyond the table: the superclass reaches the entries only through
 * getContents, so the map below is the whole behaviour of this bundle.
 */
public class EventResource_root_es extends MapResourceBundle
{
    /**
     * Returns the shared static map itself, not a copy, so every call yields the same instance. A
     * change made through the returned reference would be seen by every later caller.
     */
    protected Map<String, String> getContents()
    {
        // Cannot be null here. The static field is assigned during class initialization, which the
        // language completes before any method of the class runs.
        return contents;
    }

    /**
     * Double-brace initialization. The outer braces create an anonymous subclass of TreeMap, and
     * the inner braces are that subclass's instance initializer, so every put below runs inside
     * the constructor before the finished map is assigned to contents. Because the field is static
     * final, this happens once per class load. It sits in a static context, so the anonymous class
     * holds no reference to an enclosing instance. TreeMap keeps keys in natural String order, and
     * get(null) on it throws NullPointerException rather than returning null.
     */
    static final Map<String, String> contents = new TreeMap<String, String>()
    {
        {
            put("GLGAU0001I", "El usuario {user} se ha conectado en el dispositivo {interface} desde{host} (conexi\u00f3n {protocol}).");
            put("GLGAU0002I", "El usuario {user} se ha desconectado del dispositivo {interface} desde {host} (conexi\u00f3n {protocol}).");
            put("GLGAU0003W", "El usuario {user} no se ha podido conectar al dispositivo {interface} desde {host} (conexi\u00f3n {protocol}).");
            put("GLGAU0004I", "El usuario {user} se ha conectado a la CLI del dispositivo.");
            put("GLGAU0005I", "El usuario {user} se ha desconectado de la CLI del dispositivo.");
            put("GLGAU0006W", "El usuario {user} no se ha podido conectar a la CLI del dispositivo.");
            put("GLGAU0007W", "El usuario {user} ha sido desconectado por seguridad ya que se ha superado el n\u00famero m\u00e1ximo de intentos de inicio de sesi\u00f3n. El n\u00famero de intentos fallados es {tally}.");
            put("GLGAU0008I", "El usuario {user} tiene m\u00e1s de una sesi\u00f3n activa conectada en el dispositivo.");
            put("GLGAU0008W", "La contrase\u00f1a del usuario {user} caducar\u00e1 en {days} d\u00edas.");
            put("GLGAU0009W", "La contrase\u00f1a del usuario {user} ha caducado.");
            // Opens a second run of keys, GLGAU9001I through GLGAU9009W, whose texts match
            // GLGAU0001I through GLGAU0009W character for character. Each key owns its own
            // literal, so editing one leaves its twin unchanged. These sort after the whole 0xxx
            // run: "GLGAU0009W" versus "GLGAU9001I" first differ at index 5, where '0' is less
            // than '9'.
            put("GLGAU9001I", "El usuario {user} se ha conectado en el dispositivo {interface} desde{host} (conexi\u00f3n {protocol}).");
            put("GLGAU9002I", "El usuario {user} se ha desconectado del dispositivo {interface} desde {host} (conexi\u00f3n {protocol}).");
            put("GLGAU9003W", "El usuario {user} no se ha podido conectar al dispositivo {interface} desde {host} (conexi\u00f3n {protocol}).");
            put("GLGAU9004I", "El usuario {user} se ha conectado a la CLI del dispositivo.");
            put("GLGAU9005I", "El usuario {user} se ha desconectado de la CLI del dispositivo.");
            put("GLGAU9006W", "El usuario {user} no se ha podido conectar a la CLI del dispositivo.");
            put("GLGAU9007W", "El usuario {user} ha sido desconectado por seguridad ya que se ha superado el n\u00famero m\u00e1ximo de intentos de inicio de sesi\u00f3n. El n\u00famero de intentos fallados es {tally}.");
            put("GLGAU9008I", "El usuario {user} tiene m\u00e1s de una sesi\u00f3n activa conectada en el dispositivo.");
            put("GLGAU9008W", "La contrase\u00f1a del usuario {user} caducar\u00e1 en {days} d\u00edas.");
            put("GLGAU9009W", "La contrase\u00f1a del usuario {user} ha caducado.");
            // GLGAU9010W to GLGAU9014I have no counterpart in the 0xxx range above, so a 9xxx
            // number does not mean a matching 0xxx entry exists.
            put("GLGAU9010W", "El usuario {user} ha restablecido la cuenta de administrador.");
            put("GLGAU9011W", "El usuario {user} que est\u00e1 iniciando la sesi\u00f3n en el dispositivo {interface} desde {host} ha forzado el cierre de la sesi\u00f3n del usuario precedente con la misma cuenta.");
            put("GLGAU9012I", "El usuario {user} que est\u00e1 intentando iniciar la sesi\u00f3n en el dispositivo {interface} de {host} ha desencadenado el l\u00edmite de sesi\u00f3n \u00fanica.");
            put("GLGAU9013W", "El usuario {user} que est\u00e1 iniciando la sesi\u00f3n en la CLI del dispositivo ha forzado el cierre de la sesi\u00f3n del usuario precedente con la misma cuenta.");
            put("GLGAU9014I", "El usuario {user} que est\u00e1 intentado iniciar la sesi\u00f3n en la CLI del dispositivo ha desencadenado el l\u00edmite de sesi\u00f3n \u00fanica.");
            // This template starts with four spaces and ends with two. put stores the literal
            // untouched and this class trims nothing, so the padding is part of the value any
            // reader gets back.
            put("GLGBK1001I", "    El operador de {interface}, {user}, ha realizado una operaci\u00f3n de copia de seguridad en la partici\u00f3n, {partition}.  ");
            put("GLGBK1002E", "    Un intento del operador de {interface}, {user}, para hacer copia de seguridad de la partici\u00f3n, {partition} ha fallado.  ");
            put("GLGBK1003I", "    El operador de {interface}, {user} ha intercambiado la partici\u00f3n activa con la partici\u00f3n {partition}.  ");
            put("GLGBK1004E", "    Un intento del operador de {interface}, {user}, de intercambiar la partici\u00f3n activa a la partici\u00f3n {partition} ha fallado.  ");
            // The 9xxx run here is sparse: only 9001I and 9003I exist. For a key such as
            // GLGBK9002E, the map holds no entry, so Map.get would return null for it.
            put("GLGBK9001I", "    El operador de {interface}, {user}, ha realizado una operaci\u00f3n de copia de seguridad en la partici\u00f3n, {partition}.  ");
            put("GLGBK9003I", "    El operador de {interface}, {user} ha intercambiado la partici\u00f3n activa con la partici\u00f3n {partition}.  ");
            // The GLGDT entries carry their own slot names, such as {old_time} and {new_time}.
            // Slot names are just characters inside the string, so renaming one changes only this
            // literal and none of the other entries.
            put("GLGDT1001I", "    El tiempo hora ha sido modificado de {old_time} a {new_time} por {user} desde{origin}.  ");
            put("GLGDT1002I", "    El tiempo hora ha sido modificado de {old_hour} a {new_hour} por {user} desde {origin}.  ");
            put("GLGDT1003I", "    La fecha ha sido modificada de {old_date} a {new_date} por {user} desde {origin}.  ");
            // Two slots use underscores, {skew} and {sanity_limit}. The parentheses around them
            // are literal text around the slots, not part of the slot syntax.
            put("GLGDT1004W", "    NTP no ha podido definir el reloj del sistema. El valor de correcci\u00f3n de hora ({skew}) excede el l\u00edmite de cordura ({sanity_limit}).  ");
            put("GLGDT1005E", "    Ha fallado un intento para definir la hora del sistema realizado por el usuario {user} desde {origin}.  ");
            put("GLGDT9001I", "    El tiempo hora ha sido modificado de {old_time} a {new_time} por {user} desde{origin}.  ");
            put("GLGDT9002I", "    El tiempo hora ha sido modificado de {old_hour} a {new_hour} por {user} desde {origin}.  ");
            put("GLGDT9003I", "    La fecha ha sido modificada de {old_date} a {new_date} por {user} desde {origin}.  ");
            put("GLGDT9006I", "    La configuraci\u00f3n del servidor NTP ha sido modificada por {user}.  ");
            // Three slots in one template: {response}, {event} and {thread}. Entries differ in how
            // many slots they hold, from none (GLGEV1001I below) to four or more.
            put("GLGER1001W", "    La respuesta {response} ha fallado para el suceso {event} en la hebra de suceso {thread}.  ");
            // Has no slots at all. The stored string is the complete message apart from its
            // surrounding spaces.
            put("GLGEV1001I", "    El sistema ha reanudado el proceso de los sucesos despu\u00e9s de encontrar un error interno. Puede que se hayan perdido sucesos.  ");
            put("GLGFP1001I", "    El operador de {interface}, {user}, ha instalado un archivo de fixpack, {file}.  ");
            put("GLGFP1002E", "    Un intento del operador de {interface}, {user}, de instalar el archivo de fixpack, {file}, ha fallado.  ");
            put("GLGFP1003E", "    El archivo de fixpack, {file}, no se ha encontrado.  ");
            put("GLGFP1004E", "    El archivo de fixpack, {file}, no tiene una firma digital v\u00e1lida.  ");
            put("GLGFP1005E", "    El archivo de fixpack, {file}, no es un archivo de fixpack v\u00e1lido.  ");
            put("GLGFP1006I", "    El operador de {interface}, {user}, ha desinstalado el archivo de fixpack {file}.  ");
            put("GLGFP1007E", "    Un intento del operador de {interface}, {user}, de desinstalar el archivo de fixpack, {file}, ha fallado.  ");
            put("GLGFP1008I", "    No se permite que el sistema desinstale el archivo de fixpack{file}.  ");
            put("GLGFP1009E", "    El archivo del fixpack, {file}, no est\u00e1 soportado por el firmware instalado recientemente.  ");
            put("GLGFP9001I", "    El operador de {interface}, {user}, ha instalado un archivo de fixpack, {file}.  ");
            put("GLGFP9006I", "    El operador de {interface}, {user}, ha desinstalado el archivo de fixpack {file}.  ");
            // Two slots are separated only by a space, {manufacturer} {product}. A fourth slot,
            // {speed}, is followed directly by fixed unit text in the same string.
            put("GLGHW0001I", "El dispositivo USB, {manufacturer} {product}, se ha a\u00f1adido como n\u00famero de dispositivo {devnum}. La velocidad de transferencia del dispositivo USB es {speed} Mbit/s.");
            put("GLGHW0002I", "El n\u00famero de dispositivo USB {devnum} se ha desconectado.");
            put("GLGHW0003I", "El NIM con el n\u00famero de serie, {serial}, se ha a\u00f1adido al banco {bank}.");
            put("GLGHW0004I", "El NIM con el n\u00famero de serie, {serial}, se ha eliminado del banco {bank}.");
            put("GLGHW0005I", "El n\u00famero de dispositivo de PCI {pci_id} se ha a\u00f1adido al bus de PCI {busnum}.");
            put("GLGHW0006I", "El n\u00famero de dispositivo de PCI {pci_id} se ha eliminado del bus de PCI {busnum}.");
            put("GLGHW0101E", "El componente de hardware {module} no ha funcionado correctamente.");
            put("GLGHW0102E", "El NIM con el n\u00famero de serie, {serial}, del banco {bank} noha funcionado correctamente.");
            put("GLGHW0103W", "LCD no ha logrado funcionar correctamente.");
            put("GLGHW0104W", "El componente de hardware {module} no ha funcionado correctamente debido a una p\u00e9rdida de energ\u00eda.");
            put("GLGHW0105I", "El componente de hardware {module} se ha restaurado de la p\u00e9rdida de energ\u00eda.");
            put("GLGHW0106I", "El componente de hardware {module} se ha eliminado.");
            put("GLGHW0107I", "El componente de hardware {module} se ha insertado.");
            // GLGHW0108E and GLGHW0109W below have identical text. The keys differ in digits and
            // final letter, so both entries exist independently in the map.
            put("GLGHW0108E", "    El componente de hardware {module} no ha funcionado correctamente debido a una {failure}.");
            put("GLGHW0109W", "    El componente de hardware {module} no ha funcionado correctamente debido a una {failure}.");
            // GLGHW9001I to GLGHW9006I repeat the texts of GLGHW0001I to GLGHW0006I. The GLGHW01xx
            // entries in between have no 9xxx partner.
            put("GLGHW9001I", "El dispositivo USB, {manufacturer} {product}, se ha a\u00f1adido como n\u00famero de dispositivo {devnum}. La velocidad de transferencia del dispositivo USB es {speed} Mbit/s.");
            put("GLGHW9002I", "El n\u00famero de dispositivo USB {devnum} se ha desconectado.");
            put("GLGHW9003I", "El NIM con el n\u00famero de serie, {serial}, se ha a\u00f1adido al banco {bank}.");
            put("GLGHW9004I", "El NIM con el n\u00famero de serie, {serial}, se ha eliminado del banco {bank}.");
            put("GLGHW9005I", "El n\u00famero de dispositivo de PCI {pci_id} se ha a\u00f1adido al bus de PCI {busnum}.");
            put("GLGHW9006I", "El n\u00famero de dispositivo de PCI {pci_id} se ha eliminado del bus de PCI {busnum}.");
            // Starts with a single leading space, where other groups use four spaces or none. The
            // stored value keeps whichever prefix its literal has.
            put("GLGLI0000I", " El administrador, {user}, ha instalado la licencia {type}.");
            put("GLGLI0001W", " La licencia {type} caduca en menos de {days}.");
            put("GLGLI0002E", "La licencia {type} ha caducado.");
            // Holds two slots, {perf_level} and {licensed_perf}, each wrapped in literal
            // parentheses.
            put("GLGLI0003E", "El nivel de rendimiento flexible ({perf_level}) se ha establecido para superar el nivel de rendimiento de la licencia ({licensed_perf}).");
            // GLGLI0004E through GLGLI0008E have no slots, so their text is fixed.
            put("GLGLI0004E", "Se han configurado reglas SSL sin una licencia de caracter\u00edstica de inspecci\u00f3n SSL v\u00e1lida.");
            put("GLGLI0005E", "Se han configurado reglas de identificaci\u00f3n de aplicaci\u00f3n sin una licencia de caracter\u00edstica de identificaci\u00f3n de aplicaci\u00f3n v\u00e1lida.");
            put("GLGLI0006E", "Un usuario ha configurado el dispositivo para incluir informaci\u00f3n de reputaci\u00f3n de IP en los sucesos IPS sin una licencia de reputaci\u00f3n de IP v\u00e1lida.");
            put("GLGLI0007E", "Un usuario ha configurado el dispositivo para que incluya objetos de reputaci\u00f3n de IP en la pol\u00edtica de acceso a red sin una licencia de reputaci\u00f3n de IP v\u00e1lida.");
            put("GLGLI0008E", "Un usuario ha configurado el dispositivo para utilizar la modalidad de protecci\u00f3n en l\u00ednea sin una licencia de Prevenci\u00f3n de intrusiones.");
            put("GLGLI9000I", " El administrador, {user}, ha instalado la licencia {type}.");
            // The 9xxx partners below are not exact copies of this one. GLGPL9001I lacks the comma
            // after {interface}, so a pair sharing digits after the prefix letters can still
            // differ in text.
            put("GLGPL1001I", "    El operador de {interface}, {user} ha modificado los valores: {policy}.  ");
            put("GLGPL1002I", "    El operador de {interface}, {user}, ha puesto en cola un cambio pendiente de los valores: {policy}.  ");
            put("GLGPL1003I", "    El operador de {interface}, {user}, ha retrotra\u00eddo cambios en cola de los valores: {policy}.  ");
            put("GLGPL9001I", "    El operador de {interface} {user} ha modificado los valores: {policy}.  ");
            put("GLGPL9002I", "    El operador de {interface} {user}, ha puesto en cola un cambio pendiente de los valores: {policy}.  ");
            put("GLGPL9003I", "    El operador de {interface} {user}, ha retrotra\u00eddo cambios en cola de los valores: {policy}.  ");
            // GLGPL9004W has no 1xxx counterpart and ends with a {detail} slot followed by a full
            // stop.
            put("GLGPL9004W", "    Algunas reglas OpenSignatures no han pasado la comprobaci\u00f3n de validaci\u00f3n de reglas. Verifique la sintaxis en las reglas. Detalle: {detail}.  ");
            put("GLGRS1001I", "    El operador de {interface}, {user}, ha reiniciado el dispositivo.  ");
            put("GLGRS1002E", "    Un intento del operador de {interface} {user} para reiniciar el dispositivo ha fallado.  ");
            put("GLGRS1003I", "    El operador de {interface}, {user}, ha concluido el dispositivo.  ");
            put("GLGRS1004E", "    Un intento del operador de {interface}, {user}, de concluir el dispositivo ha fallado.  ");
            put("GLGRS9001I", "    El operador de {interface}, {user}, ha reiniciado el dispositivo.  ");
            put("GLGRS9003I", "    El operador de {interface}, {user}, ha concluido el dispositivo.  ");
            // Starts with a tab character, where its neighbours use four spaces. The map stores
            // the literal's whitespace as written, so this value begins with a tab.
            put("GLGRS9005I", "	El servicio {service} se ha reiniciado por el operador {user} de {interface}.");
            put("GLGSI1001I", "    El operador de {interface}, {user}, ha creado un nuevo archivo de informaci\u00f3n de soporte: {file}.  ");
            put("GLGSI1002E", "    Un intento del operador de {interface},{user}, de crear un nuevo archivo de informaci\u00f3n de soporte ha fallado.  ");
            put("GLGSI1003I", "    El operador de {interface}, {user}, ha suprimido un archivo de informaci\u00f3n de soporte: {file}.  ");
            put("GLGSI1004E", "    Un intento del operador de {interface}, {user}, se suprimir un archivo de informaci\u00f3n de soporte, {file}, ha fallado.  ");
            put("GLGSI9001I", "    El operador de {interface}, {user}, ha creado un nuevo archivo de informaci\u00f3n de soporte: {file}.  ");
            put("GLGSI9003I", "    El operador de {interface}, {user}, ha suprimido un archivo de informaci\u00f3n de soporte: {file}.  ");
            // The GLGSP entries use a single slot, {entity}, and have no 9xxx counterparts.
            put("GLGSP1001E", "    El sistema no ha podido comunicarse con {entity}.  ");
            put("GLGSP1002I", "    El sistema ha reanudado la comunicaci\u00f3n con {entity}.  ");
            put("GLGSP1003I", "    El sistema ha recibido una pol\u00edtica GroupSettings de {entity}.  ");
            put("GLGSP1004E", "    El sistema no puede aplicar pol\u00edticas recibidas de {entity}.  ");
            // The 9xxx partner, GLGSS9001I, repeats this text exactly, including the characters
            // between {interface} and {user}.
            put("GLGSS1001I", "    El operador de {interface},r {user}, ha creado un archivo de instant\u00e1nea de valores: {file}.  ");
            put("GLGSS1002E", "    Un intento del operador de {interface}, {user}, de crear un archivo de instant\u00e1nea de valores ha fallado.  ");
            put("GLGSS1003I", "    El operador {interface}, {user}, ha suprimido un archivo de instant\u00e1nea de valores: {file}.  ");
            put("GLGSS1004E", "    Un intento del operador de {interface}, {user}, de suprimir un archivo de instant\u00e1nea de valores, {file}, ha fallado.  ");
            put("GLGSS1005I", "    El operador del {interface}, {user}, ha aplicado un cambio de configuraci\u00f3n utilizando un archivo de instant\u00e1nea de valores, {file}.  ");
            put("GLGSS1006E", "    Un intento del operador de {interface}, {user}, de aplicar un cambio de configuraci\u00f3n del archivo de instant\u00e1nea de valores, {file}, ha fallado.  ");
            put("GLGSS1007I", "    El operador del {interface}, {user}, ha cargado un archivo de instant\u00e1nea de valores, {file}.  ");
            put("GLGSS1008E", "    Un intento del operador de {interface}, {user}, de cargar un archivo de instant\u00e1nea de valores ha fallado.  ");
            // Besides {interface} and {user}, this template uses a {file} slot. In TreeMap order,
            // GLGSS1010E sorts after GLGSS1009E because the keys first differ at index 6, where
            // '1' (49) is greater than '0' (48).
            put("GLGSS1009E", "    El archivo de instant\u00e1nea de valores, {file}, cargado por el usuario de {interface}, {user},ha fallado la validaci\u00f3n.  ");
            put("GLGSS1010E", "    Ha fallado un intento de establecer un comentario, {comment}, en un archivo de instant\u00e1nea de valores, {file}.  ");
            put("GLGSS9001I", "    El operador de {interface},r {user}, ha creado un archivo de instant\u00e1nea de valores: {file}.  ");
            put("GLGSS9003I", "    El operador {interface}, {user}, ha suprimido un archivo de instant\u00e1nea de valores: {file}.  ");
            put("GLGSS9005I", "    El operador del {interface}, {user}, ha aplicado un cambio de configuraci\u00f3n utilizando un archivo de instant\u00e1nea de valores, {file}.  ");
            put("GLGSS9007I", "    El operador del {interface}, {user}, ha cargado un archivo de instant\u00e1nea de valores, {file}.  ");
            // Starts the largest group, GLGSY0000W through GLGSY0050I, followed by a few GLGSY9xxx
            // keys. Final letters within the group vary, so the digits alone do not identify an
            // entry.
            put("GLGSY0000W", "El servicio {service} ha terminado y se ha reiniciado inesperadamente.");
            put("GLGSY0001E", " El componente de configuraci\u00f3n no ha podido aplicar un cambio de configuraci\u00f3n. Se requiere un rearranque. ");
            put("GLGSY0002E", " El componente de configuraci\u00f3n no ha podido aplicar la configuraci\u00f3n del dispositivo durante su inicio. Se requiere un rearranque. ");
            put("GLGSY0003E", " El componente de configuraci\u00f3n no ha podido validar una pol\u00edtica durante el inicio del dispositivo. Se requiere un rearranque. ");
            put("GLGSY0004E", " Se ha producido una anomal\u00eda inesperada en el componente de configuraci\u00f3n. ");
            put("GLGSY0005E", " La migraci\u00f3n de pol\u00edtica que se ha intentado ha fallado.");
            put("GLGSY0006E", " Un intento de localizar y copiar archivos especificados en una nueva partici\u00f3n durante la migraci\u00f3n de pol\u00edtica ha fallado.");
            put("GLGSY0007E", " El directorio, {directory}, no es v\u00e1lido. Ha fallado la creaci\u00f3n de un archivo de informaci\u00f3n de soporte.");
            put("GLGSY0008W", " No se ha encontrado la informaci\u00f3n necesaria para un archivo de informaci\u00f3n de soporte.");
            put("GLGSY0009W", " Un intento de a\u00f1adir un comentario a un archivo de informaci\u00f3n de soporte ha fallado.");
            put("GLGSY0010E", " Un intento de aplicar un cambio de configuraci\u00f3n utilizando una instant\u00e1nea de valores ha fallado. La pol\u00edtica anterior se ha restaurado.");
            put("GLGSY0011E", " La restauraci\u00f3n de la pol\u00edtica anterior despu\u00e9s de un intento an\u00f3malo de aplicar una configuraci\u00f3n desde un archivo de instant\u00e1nea de valores ha resultado en como m\u00ednimo una anomal\u00eda.");
            put("GLGSY0012E", " La pol\u00edtica no ha sido validada por el componente de configuraci\u00f3n. La configuraci\u00f3n se ha retrotra\u00eddo y la interfaz de gesti\u00f3n local se ha reiniciado. ");
            put("GLGSY0013E", " La configuraci\u00f3n no se ha restablecido en los valores predeterminados de f\u00e1brica. ");
            put("GLGSY0014I", " La configuraci\u00f3n se ha restablecido en los valores predeterminados de f\u00e1brica. ");
            put("GLGSY0015I", " La configuraci\u00f3n de inicio se ha completado. ");
            put("GLGSY0016E", " El dispositivo se ha reiniciado autom\u00e1ticamente para recuperarse de un intento de configuraci\u00f3n de inicio que ha fallado. ");
            put("GLGSY0017E", " Reinicie el dispositivo manualmente para recuperarse de un intento de configuraci\u00f3n de inicio que ha fallado. ");
            put("GLGSY0018E", " Se ha producido un error irrecuperable al intentar configurar interfaces de red.");
            put("GLGSY0019W", "El {component} se ha detenido inesperadamente.");
            put("GLGSY0020I", "El usuario {user} ha iniciado sesi\u00f3n en el dispositivo.");
            put("GLGSY0021W", "La autenticaci\u00f3n ha fallado para el usuario {user}.");
            put("GLGSY0022E", "Se ha detectado un error de FIPS. La validaci\u00f3n de la suma de comprobaci\u00f3n ha fallado para el archivo {file}.");
            put("GLGSY0023E", "Se ha detectado un error de FIPS. Se ha suprimido el archivo {file}.");
            put("GLGSY0024E", "Se ha detectado un error de FIPS. El componente {component} no ha podido entrar en la modalidad FIPS.");
            put("GLGSY0025I", "El componente {component} ha entrado satisfactoriamente en la modalidad FIPS.");
            // Has the text sshd written in where GLGSY0025I above uses a {component} slot. The
            // name is fixed text here, with no slot to fill.
            put("GLGSY0026I", "El componente sshd ha entrado satisfactoriamente en la modalidad FIPS.");
            put("GLGSY0027W", "Configuraci\u00f3n de alerta SNMP no v\u00e1lida: {algorithm} no est\u00e1 permitido en la modalidad FIPS. ");
            put("GLGSY0028E", "Se ha detectado un error de FIPS. El componente sshd no ha podido entrar en la modalidad FIPS.");
            put("GLGSY0029I", "El dispositivo ha entrado en la modalidad FIPS.");
            put("GLGSY0030I", "El certificado de la autoridad emisora de certificados predeterminado se ha renovado autom\u00e1ticamente. La nueva fecha de caducidad es {expire_date}.");
            put("GLGSY0031W", " La entidad emisora de certificados con el nombre de asunto,{subject_name}, caduca en menos de{days} d\u00edas.");
            put("GLGSY0032E", " Error al intentar a\u00f1adir la ruta {route_detail}.");
            put("GLGSY0033W", " El certificado con el nombre de asunto, {subject_name} caduca en menos de {days} d\u00edas.");
            put("GLGSY0034I", " La LMI se ha configurado para utilizar el certificado firmado autom\u00e1ticamente predeterminado.");
            // GLGSY0034I and GLGSY0034W share digits but are distinct keys. TreeMap orders them
            // 0034I, 0034W, then 0035I, the same order as written here. Insertion order does not
            // affect a TreeMap's iteration order.
            put("GLGSY0034W", " Se ha detectado un problema en el contenido de seguridad instalado en este dispositivo y es posible que determinadas firmas no funcionen correctamente.");
            put("GLGSY0035I", " La LMI se ha configurado para utilizar un certificado proporcionado por el usuario personalizado.");
            put("GLGSY0036W", " El certificado con el nombre de asunto {subject_name} ha caducado.");
            put("GLGSY0037W", " La entidad emisora de certificados con el nombre de asunto {subject_name} ha caducado.");
            put("GLGSY0038W", "El temporizador de proceso de vigilancia de hardware no se ha inicializado correctamente.");
            put("GLGSY0039W", "El uso de memoria del sistema de {value} ha excedido el l\u00edmite especificado de {limit} por ciento.");
            put("GLGSY0040W", "El consumo de disco de {value} por ciento de la partici\u00f3n ra\u00edz ha excedido el l\u00edmite especificado de {limit} por ciento.");
            // Slot names mix styles. {bank} is plain, {currentVersion} and {minimumVersion} are
            // camel case, and {expire_date} above uses an underscore. Each is only literal text
            // inside its template.
            put("GLGSY0041E", "El m\u00f3dulo de interfaz de red en banco {bank} est\u00e1 por debajo de la versi\u00f3n de firmware soportada para este dispositivo. Se inhabilitar\u00e1 este m\u00f3dulo de interfaz de red. La versi\u00f3n actual de firmware es {currentVersion}. La versi\u00f3n m\u00ednima de firmware requerida es {minimumVersion}.");
            put("GLGSY0042I", "Se ha iniciado el servicio Llamada al centro de soporte.");
            put("GLGSY0043I", "El servicio Llamada al centro de soporte se ha enviado correctamente: {desc} PMR {pmr}.");
            // A second pair that differs only in its final letter: GLGSY0044I here and GLGSY0044W
            // on the next line. Both are kept as separate entries.
            put("GLGSY0044I", " La base de datos de registro de sucesos IPS se ha borrado.");
            put("GLGSY0044W", "El servicio Llamada al centro de soporte no ha podido enviar una solicitud de servicio para: {desc} (en {timestamp})");
            put("GLGSY0045I", " La base de datos de registro de sucesos de acceso de red se ha borrado.");
            put("GLGSY0046W", "El m\u00f3dulo de interfaz de red en banco {bank}, con el n\u00famero de serie {serial}, no es compatible con el dispositivo.  Se inhabilitar\u00e1 este m\u00f3dulo de interfaz de red.");
            // Starts with eight spaces, so leading padding varies from none to a tab to eight
            // spaces across entries.
            put("GLGSY0047I", "        Todos los controladores para ignorar hardware se han conmutado a la modalidad conectada.");
            put("GLGSY0048I", "        Todos los controladores para ignorar hardware se han conmutado a la modalidad de fallo.");
            put("GLGSY0049E", "        Reinicio del sistema debido a un error muy grave en el sistema de archivos ra\u00edz.");
            put("GLGSY0050I", " La base de datos de estado de an\u00e1lisis de programa malicioso se ha borrado.");
            // The GLGSY9025I to GLGSY9035I entries repeat the texts of their 00xx counterparts.
            // Numbers with no 9xxx entry, such as 0026 to 0029 except 0026 and 0029, have only the
            // 00xx version.
            put("GLGSY9025I", "El componente {component} ha entrado satisfactoriamente en la modalidad FIPS.");
            put("GLGSY9026I", "El componente sshd ha entrado satisfactoriamente en la modalidad FIPS.");
            put("GLGSY9029I", "El dispositivo ha entrado en la modalidad FIPS.");
            put("GLGSY9030I", "El certificado de la autoridad emisora de certificados predeterminado se ha renovado autom\u00e1ticamente. La nueva fecha de caducidad es {expire_date}.");
            put("GLGSY9034I", " La LMI se ha configurado para utilizar el certificado firmado autom\u00e1ticamente predeterminado.");
            put("GLGSY9035I", " La LMI se ha configurado para utilizar un certificado proporcionado por el usuario personalizado.");
            // GLGSY9042I and GLGSY9043I have different texts from GLGSY0042I and GLGSY0043I above.
            // A matching number does not guarantee matching content.
            put("GLGSY9042I", " El dispositivo se ha configurado para utilizar el certificado firmado autom\u00e1ticamente predeterminado para la autenticaci\u00f3n bidireccional de {entity}.");
            put("GLGSY9043I", " El dispositivo se ha configurado para utilizar un certificado proporcionado por un usuario personalizado para autenticaci\u00f3n bidireccional de {entity}.");
            put("GLGTC0001I", "La conexi\u00f3n {protocol} con {entity} ({host}) se ha establecido correctamente.");
            put("GLGTC0002I", "La conexi\u00f3n {protocol} con {entity} ({host}) se ha terminado.");
            // The {reason} slot follows the colon with no space, so the message reads exactly as
            // the literal spaces it.
            put("GLGTC0003E", "La conexi\u00f3n {protocol} con {entity} ({host}) ha fallado:{reason}");
            put("GLGTC0004I", "La conexi\u00f3n {protocol} desde {host} para el usuario {user} se ha establecido correctamente.");
            put("GLGTC0005I", "La conexi\u00f3n {protocol} desde {host} para el usuario {user} se ha terminado.");
            put("GLGTC0006W", "La conexi\u00f3n {protocol} para el usuario {user} ha fallado:{reason}.");
            // GLGTC0010E and GLGTC0010I share digits but carry unrelated texts. They are two keys,
            // and the E entry sorts first since 'E' is less than 'I'.
            put("GLGTC0010E", "Una conexi\u00f3n TLS ha fallado porque el nombre de host de servidor remoto no coincide con el valor encontrado en el certificado recibido.");
            put("GLGTC0010I", "La sesi\u00f3n {interface} con el usuario {user} desde {host} se termina despu\u00e9s de un periodo especificado de inactividad.");
            put("GLGTC0011I", "La sesi\u00f3n de LMI con el usuario {user} se termina despu\u00e9s de un periodo de inactividad especificado.");
            put("GLGTC0013I", "La regeneraci\u00f3n de claves de la conexi\u00f3n SSH desde {host} para el usuario {user} fue satisfactoria.");
            put("GLGTC9001I", "La conexi\u00f3n {protocol} con {entity} ({host}) se ha establecido correctamente.");
            put("GLGTC9002I", "La conexi\u00f3n {protocol} con {entity} ({host}) se ha terminado.");
            put("GLGTC9004I", "La conexi\u00f3n {protocol} desde {host} para el usuario {user} se ha establecido correctamente.");
            put("GLGTC9005I", "La conexi\u00f3n {protocol} desde {host} para el usuario {user} se ha terminado.");
            // Starts the GLGUP group. Slots such as {module}, {version} and {time} appear
            // together, and the 1xxx entries carry four leading spaces while 1005I onward carry
            // one.
            put("GLGUP1001I", "    El operador de {interface}, {user}, ha iniciado la instalaci\u00f3n de la actualizaci\u00f3n de {module} de la versi\u00f3n {version}.  ");
            put("GLGUP1002E", "    Un intento del operador de {interface}, {user}, de instalar la actualizaci\u00f3n del {module} de la versi\u00f3n {version} ha fallado.  ");
            put("GLGUP1003I", "    El operador de {interface}, {user}, ha planificado la instalaci\u00f3n de la actualizaci\u00f3n del {module} de la versi\u00f3n {version} a las {time}.  ");
            put("GLGUP1004I", "    El operador de {interface}, {user}, ha eliminado una instalaci\u00f3n planificada de una actualizaci\u00f3n del {module} de la versi\u00f3n {version}.  ");
            put("GLGUP1005I", " El operador de {interface}, {user}, ha iniciado la instalaci\u00f3n de la actualizaci\u00f3n de la versi\u00f3n de actualizaci\u00f3n {version} del {module} desde un dispositivo USB.  ");
            put("GLGUP1006I", " El operador de {interface}, {user}, ha iniciado la desinstalaci\u00f3n de la actualizaci\u00f3n del {module} de la versi\u00f3n {version}.  ");
            put("GLGUP1007I", " La actualizaci\u00f3n {id} se ha instalado.");
            put("GLGUP1008I", " La actualizaci\u00f3n {id} se ha desinstalado.");
            put("GLGUP1009E", " Un intento de aplicar la actualizaci\u00f3n, {id}, ha fallado.");
            put("GLGUP1010E", " Un intento de desinstalar la actualizaci\u00f3n, {id}, ha fallado.");
            // GLGUP1011E and GLGUP1012E have no slots. 1012E is the longest of the GLGUP texts and
            // spans two sentences in one value.
            put("GLGUP1011E", " Un intento de descargar el cat\u00e1logo de actualizaci\u00f3n secundaria ha fallado.");
            put("GLGUP1012E", " Un intento de descargar el cat\u00e1logo de actualizaci\u00f3n primaria ha fallado. Las causas m\u00e1s comunes de este error son no tener una licencia instalada y los errores de DNS.");
            put("GLGUP1013E", " La firma digital de la actualizaci\u00f3n descargada, {file}, no se ha podido verificar.");
            put("GLGUP1014E", " Un intento de descargar una actualizaci\u00f3n, {file}, ha fallado.");
            // Holds two identifier slots, {id} and {requiredId}, one in each clause.
            put("GLGUP1015E", " Un intento de instalar la actualizaci\u00f3n, {id}, ha fallado porque la dependencia necesaria, {requiredId}, no se ha cumplido.");
            put("GLGUP9001I", "    El operador de {interface}, {user}, ha iniciado la instalaci\u00f3n de la actualizaci\u00f3n de {module} de la versi\u00f3n {version}.  ");
            put("GLGUP9003I", "    El operador de {interface}, {user}, ha planificado la instalaci\u00f3n de la actualizaci\u00f3n del {module} de la versi\u00f3n {version} a las {time}.  ");
            put("GLGUP9004I", "    El operador de {interface}, {user}, ha eliminado una instalaci\u00f3n planificada de una actualizaci\u00f3n del {module} de la versi\u00f3n {version}.  ");
            put("GLGUP9005I", " El operador de {interface}, {user}, ha iniciado la instalaci\u00f3n de la actualizaci\u00f3n de la versi\u00f3n de actualizaci\u00f3n {version} del {module} desde un dispositivo USB.  ");
            put("GLGUP9006I", " El operador de {interface}, {user}, ha iniciado la desinstalaci\u00f3n de la actualizaci\u00f3n del {module} de la versi\u00f3n {version}.  ");
            put("GLGUP9007I", " La actualizaci\u00f3n {id} se ha instalado.");
            // This is the last put. When the initializer block closes, the anonymous TreeMap is
            // complete and is assigned to contents, and from then on getContents returns this
            // fully built table.
            put("GLGUP9008I", " La actualizaci\u00f3n {id} se ha desinstalado.");
        }
    };

}
