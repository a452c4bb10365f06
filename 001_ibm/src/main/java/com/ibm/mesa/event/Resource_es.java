/*
 * Supplies the Spanish text for the event messages, as a fixed table from message key to message
 * template. The class exposes that table through the getContents override that its
 * MapResourceBundle superclass requires. Each template holds named placeholders in braces, such as
 * {user} or {file}, and the messages are filled in elsewhere. The static map is built once, when
 * the class is initialised, and the same instance is returned on every call.
 */
package com.ibm.mesa.event;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * The _es suffix follows the Java resource-bundle naming for a Spanish variant, and every value
 * below is Spanish text. The keys must match the keys used by the other variants of this message
 * family, or a lookup for a key missing here cannot be answered from this table.
 */
public class Resource_es extends MapResourceBundle {

	/**
	 * The superclass gets its entries only from this method, so anything added to the contents map
	 * becomes visible through it.
	 */
	@Override
	protected Map<String, String> getContents() {
		// This returns the shared static map itself and builds no new map, so a caller that
		// changed it would change the messages for every later caller.
		return contents;
	}


	/**
	 * This builds an anonymous TreeMap subclass whose instance initialiser runs every put, once,
	 * during class initialisation. TreeMap keeps the String keys in natural order, so iteration
	 * runs alphabetically, for example GLGBK1001I before GLGEV1001I. Putting the same key twice
	 * keeps only the later text, and a null key would throw. Final fixes only the reference; the
	 * entries themselves can still be changed.
	 */
	static final Map<String, String> contents = new TreeMap<String, String>() {{
		// Each key is GLG, a two-letter group, four digits and a closing letter, which here is I,
		// E or W. In the GLGBK entries the same three placeholders appear in every message, so the
		// caller must supply interface, user and partition values.
		put("GLGBK1001I", "El operador de {interface}, {user}, ha realizado una operación de copia de seguridad en la partición, {partition}.");
		put("GLGBK1002E", "Un intento del operador de {interface}, {user}, para hacer copia de seguridad de la partición, {partition} ha fallado.");
		put("GLGBK1003I", "El operador de {interface}, {user} ha intercambiado la partición activa con la partición {partition}.");
		put("GLGBK1004E", "Un intento del operador de {interface}, {user}, de intercambiar la partición activa a la partición {partition} ha fallado.");
		// This message has no placeholders, so it is returned exactly as written.
		put("GLGEV1001I", "El sistema ha reanudado el proceso de los sucesos después de encontrar un error interno. Puede que se hayan perdido sucesos.");
		// In the fixpack messages, most entries use only {file}. The install and uninstall
		// outcomes also take {interface} and {user}, for example GLGFP1002E.
		put("GLGFP1001I", "El operador de {interface}, {user}, ha instalado un archivo de fixpack, {file}.");
		put("GLGFP1002E", "Un intento del operador de {interface}, {user}, de instalar el archivo de fixpack, {file}, ha fallado.");
		put("GLGFP1003E", "El archivo de fixpack, {file}, no se ha encontrado.");
		put("GLGFP1004E", "El archivo de fixpack, {file}, no tiene una firma digital válida.");
		put("GLGFP1005E", "El archivo de fixpack, {file}, no es un archivo de fixpack válido.");
		put("GLGFP1006I", "El operador de {interface}, {user}, ha desinstalado el archivo de fixpack {file}.");
		put("GLGFP1007E", "Un intento del operador de {interface}, {user}, de desinstalar el archivo de fixpack, {file}, ha fallado.");
		put("GLGFP1008I", "No se permite que el sistema desinstale el archivo de fixpack{file}.");
		put("GLGFP1009E", "El archivo de fixpack, {file}, no se admite en el firmware instalado actualmente.");
		// The licence messages use {type}, plus {days} in GLGLI0001W, and GLGLI0003E takes two
		// values, {perf_level} and {licensed_perf}. Messages GLGLI0004E through GLGLI0007E have no
		// placeholders.
		put("GLGLI0000I", "El administrador, {user}, ha instalado la licencia {type}.");
		put("GLGLI0001W", "La licencia {type} caduca en menos de {days}.");
		put("GLGLI0002E", "La licencia {type} ha caducado.");
		put("GLGLI0003E", "El nivel de rendimiento flexible ({perf_level}) se ha establecido para superar el nivel de rendimiento de la licencia ({licensed_perf}).");
		put("GLGLI0004E", "Se han configurado reglas SSL sin una licencia de característica de inspección SSL válida.");
		put("GLGLI0005E", "Se han configurado reglas de identificación de aplicación sin una licencia de característica de identificación de aplicación válida.");
		put("GLGLI0006E", "Un usuario ha configurado el dispositivo para incluir información de reputación de IP en los sucesos IPS sin una licencia de reputación de IP válida.");
		put("GLGLI0007E", "Un usuario ha configurado el dispositivo para que incluya objetos de reputación de IP en la política de acceso a red sin una licencia de reputación de IP válida.");
		// The policy entries cover three separate events: a direct change, a queued pending change
		// and a rollback of queued changes. Each names the {policy} it concerns.
		put("GLGPL1001I", "El operador de {interface}, {user}, ha modificado los valores de {policy}.");
		put("GLGPL1002I", "El operador {interface}, {user}, ha puesto en cola un cambio pendiente del valor de {policy}.");
		put("GLGPL1003I", "El operador de {interface}, {user}, ha retrotraído cambios en cola de los valores de {policy}.");
		// These pair a success and a failure message for restarting and for shutting down the
		// device. Each takes only {interface} and {user}.
		put("GLGRS1001I", "El operador de {interface}, {user}, ha reiniciado el dispositivo.");
		put("GLGRS1002E", "Un intento del operador de {interface} {user} para reiniciar el dispositivo ha fallado.");
		put("GLGRS1003I", "El operador de {interface}, {user}, ha concluido el dispositivo.");
		put("GLGRS1004E", "Un intento del operador de {interface}, {user}, de concluir el dispositivo ha fallado.");
		// The support-file messages include {file} only where a file exists, that is on creation
		// and on deletion. The creation failure, GLGSI1002E, has no {file} placeholder.
		put("GLGSI1001I", "El operador de {interface}, {user}, ha creado un nuevo archivo de información de soporte: {file}.");
		put("GLGSI1002E", "Un intento del operador de {interface},{user}, de crear un nuevo archivo de información de soporte ha fallado.");
		put("GLGSI1003I", "El operador de {interface}, {user}, ha suprimido un archivo de información de soporte: {file}.");
		put("GLGSI1004E", "Un intento del operador de {interface}, {user}, se suprimir un archivo de información de soporte, {file}, ha fallado.");
		// None of these four management-system messages takes a placeholder.
		put("GLGSP1001E", "El sistema no ha podido comunicarse con el sistema de gestión de SiteProtector.");
		put("GLGSP1002I", "El sistema ha reanudado la comunicación con el sistema de gestión de SiteProtector.");
		put("GLGSP1003I", "El sistema ha recibido una política GroupSettings del sistema de gestión de SiteProtector.");
		put("GLGSP1004E", "El sistema no puede aplicar políticas recibidas del sistema de gestión de SiteProtector.");
		// Snapshot entries GLGSS1001I through GLGSS1009E cover creating, deleting, applying and
		// loading a snapshot file. Of the failures, only the delete, apply and validation failures
		// carry {file}.
		put("GLGSS1001I", "El operador de {interface},r {user}, ha creado un archivo de instantánea de valores: {file}.");
		put("GLGSS1002E", "Un intento del operador de {interface}, {user}, de crear un archivo de instantánea de valores ha fallado.");
		put("GLGSS1003I", "El operador {interface}, {user}, ha suprimido un archivo de instantánea de valores: {file}.");
		put("GLGSS1004E", "Un intento del operador de {interface}, {user}, de suprimir un archivo de instantánea de valores, {file}, ha fallado.");
		put("GLGSS1005I", "El operador del {interface}, {user}, ha aplicado un cambio de configuración utilizando un archivo de instantánea de valores, {file}.");
		put("GLGSS1006E", "Un intento del operador de {interface}, {user}, de aplicar un cambio de configuración del archivo de instantánea de valores, {file}, ha fallado.");
		put("GLGSS1007I", "El operador del {interface}, {user}, ha cargado un archivo de instantánea de valores, {file}.");
		put("GLGSS1008E", "Un intento del operador de {interface}, {user}, de cargar un archivo de instantánea de valores ha fallado.");
		put("GLGSS1009E", "El archivo de instantánea de valores, {file}, cargado por el usuario de {interface}, {user}, ha fallado la validación.");
		// The GLGSY group uses a mix of placeholders: {service}, {component}, {directory},
		// {algorithm}, {expire_date}, {subject_name}, {days} and {route_detail}. Many entries,
		// such as GLGSY0001E, take none, so the set of placeholders is different for each key.
		put("GLGSY0000W", "El servicio {service} ha terminado y se ha reiniciado inesperadamente.");
		put("GLGSY0001E", "El componente de configuración no ha podido aplicar un cambio de configuración. Se requiere un rearranque.");
		put("GLGSY0002E", "El componente de configuración no ha podido aplicar la configuración del dispositivo durante su inicio. Se requiere un rearranque.");
		put("GLGSY0003E", "El componente de configuración no ha podido validar una política durante el inicio del dispositivo. Se requiere un rearranque.");
		put("GLGSY0004E", "Se ha producido una anomalía inesperada en el componente de configuración.");
		put("GLGSY0005E", "La migración de política que se ha intentado ha fallado.");
		put("GLGSY0006E", "Un intento de localizar y copiar archivos especificados en una nueva partición durante la migración de política ha fallado.");
		put("GLGSY0007E", "El directorio, {directory}, no es válido. Ha fallado la creación de un archivo de información de soporte.");
		put("GLGSY0008W", "No se ha encontrado la información necesaria para un archivo de información de soporte.");
		put("GLGSY0009W", "Un intento de añadir un comentario a un archivo de información de soporte ha fallado.");
		put("GLGSY0010E", "Un intento de aplicar un cambio de configuración utilizando una instantánea de valores ha fallado. La política anterior se ha restaurado.");
		put("GLGSY0011E", "La restauración de la política anterior después de un intento anómalo de aplicar una configuración desde un archivo de instantánea de valores ha resultado en como mínimo una anomalía.");
		put("GLGSY0012E", "La política no ha sido validada por el componente de configuración. La configuración se ha retrotraído y la interfaz de gestión local se ha reiniciado.");
		put("GLGSY0013E", "La configuración no se ha restablecido en los valores predeterminados de fábrica.");
		put("GLGSY0014I", "La configuración se ha restablecido en los valores predeterminados de fábrica.");
		put("GLGSY0015I", "La configuración de inicio se ha completado.");
		put("GLGSY0016E", "El dispositivo se ha reiniciado automáticamente para recuperarse de un intento de configuración de inicio que ha fallado.");
		put("GLGSY0017E", "Reinicie el dispositivo manualmente para recuperarse de un intento de configuración de inicio que ha fallado.");
		put("GLGSY0018E", "Se ha producido un error irrecuperable al intentar configurar interfaces de red.");
		put("GLGSY0019W", "El {component} se ha detenido inesperadamente.");
		put("GLGSY0020I", "El usuario {user} ha iniciado sesión en el dispositivo.");
		put("GLGSY0021W", "La autenticación ha fallado para el usuario {user}.");
		put("GLGSY0022E", "Se ha detectado un error de FIPS. La validación de la suma de comprobación ha fallado para el archivo {file}.");
		put("GLGSY0023E", "Se ha detectado un error de FIPS. Se ha suprimido el archivo {file}.");
		put("GLGSY0024E", "Se ha detectado un error de FIPS. El componente {component} no ha podido entrar en la modalidad FIPS.");
		put("GLGSY0025I", "El componente {component} ha entrado satisfactoriamente en la modalidad FIPS.");
		// This entry and GLGSY0028E name sshd in the text itself, whereas GLGSY0025I and
		// GLGSY0024E take {component}.
		put("GLGSY0026I", "El componente sshd ha entrado satisfactoriamente en la modalidad FIPS.");
		put("GLGSY0027W", "Configuración de alerta SNMP no válida: {algorithm} no está permitido en la modalidad FIPS.");
		put("GLGSY0028E", "Se ha detectado un error de FIPS. El componente sshd no ha podido entrar en la modalidad FIPS.");
		put("GLGSY0029I", "El dispositivo ha entrado en la modalidad FIPS.");
		put("GLGSY0030I", "El certificado de la autoridad emisora de certificados predeterminado se ha renovado automáticamente. La nueva fecha de caducidad es {expire_date}.");
		// The word días follows {days} in the text here, while GLGLI0001W has no unit after
		// {days}. The value supplied therefore prints differently depending on which of the two
		// keys is used.
		put("GLGSY0031W", "La entidad emisora de certificados con el nombre de asunto, {subject_name}, caduca en menos de {days} días.");
		put("GLGSY0032E", "Error al intentar añadir la ruta {route_detail}.");
		put("GLGSY0033W", "El certificado con el nombre de asunto, {subject_name} caduca en menos de {days} días.");
		put("GLGSY0034W", "Se ha detectado un problema en el contenido de seguridad instalado en este dispositivo y es posible que determinadas firmas no funcionen correctamente.");
		// The scheduled-install message, GLGUP1003I, adds a {time} value to {module} and
		// {version}. From GLGUP1007I onward, the messages identify the update by {id} or {file}
		// instead.
		put("GLGUP1001I", "El operador de {interface}, {user}, ha iniciado la instalación de la actualización de {module} de la versión {version}.");
		put("GLGUP1002E", "Un intento del operador de {interface}, {user}, de instalar la actualización del {module} de la versión {version} ha fallado.");
		put("GLGUP1003I", "El operador de {interface}, {user}, ha planificado la instalación de la actualización del {module} de la versión {version} a las {time}.");
		put("GLGUP1004I", "El operador de {interface}, {user}, ha eliminado una instalación planificada de una actualización del {module} de la versión {version}.");
		put("GLGUP1005I", "El operador de {interface}, {user}, ha iniciado la instalación de la actualización de la versión de actualización {version} del {module} desde un dispositivo USB.");
		put("GLGUP1006I", "El operador de {interface}, {user}, ha iniciado la desinstalación de la actualización del {module} de la versión {version}.");
		put("GLGUP1007I", "La actualización {id} se ha instalado.");
		put("GLGUP1008I", "La actualización {id} se ha desinstalado.");
		put("GLGUP1009E", "Un intento de aplicar la actualización, {id}, ha fallado.");
		put("GLGUP1010E", "Un intento de desinstalar la actualización, {id}, ha fallado.");
		put("GLGUP1011E", "Un intento de descargar el catálogo de actualización secundaria ha fallado.");
		put("GLGUP1012E", "Un intento de descargar el catálogo de actualización primaria ha fallado. Las causas más comunes de este error son no tener una licencia instalada y los errores de DNS.");
		put("GLGUP1013E", "La firma digital de la actualización descargada, {file}, no se ha podido verificar.");
		put("GLGUP1014E", "Un intento de descargar una actualización, {file}, ha fallado.");
		// GLGUP1015E takes two identifiers, {id} for the update that failed and {requiredId} for
		// the unmet dependency, so both values are needed to fill it.
		put("GLGUP1015E", "Un intento de instalar la actualización, {id}, ha fallado porque la dependencia necesaria, {requiredId}, no se ha cumplido.");
	}};
}
