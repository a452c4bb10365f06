/*
 * Spanish message templates, one per event code, stored in a sorted map. The anonymous TreeMap
 * subclass runs its initializer block once as the class is initialized, each put adding one code.
 * getContents then returns that same map on every call.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Inherits everything else from MapResourceBundle and keeps no state of its own.
 */
public class EventResource_igi_es extends MapResourceBundle {
  /**
   * No copy is made, so the caller receives the shared static map.
   */
  protected Map<String, String> getContents() {
    return contents;
  }

  /**
   * Keys compare as Strings: CWSVA5004E comes before CWSVA5005I because the digits 4 and 5 decide
   * before the suffix is read. A repeated key would replace the earlier value, since TreeMap.put
   * overwrites; each key here is put once.
   */
  static final Map<String, String> contents = new TreeMap<String, String>() {
    {

      // This is the only entry without a placeholder; its value, like the rest, opens with a
      // space.
      put("CWSVA5001I", " El archivo de claves LTPA se ha cargado correctamente"); //$NON-NLS-1$

      // The braced names are left in English inside the Spanish text, identical to the other
      // bundles for this key.
      put("CWSVA5002I", " El operador de {interface}, {user}, ha generado la clave LTPA."); //$NON-NLS-1$ //$NON-NLS-2$

      // The E suffix marks this key and CWSVA5004E, both failure messages; every other key ends in
      // I.
      put("CWSVA5003E", " El operador de {interface}, {user}, no ha podido generar la clave LTPA."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5004E", " El operador de {interface}, {user}, no ha podido desconfigurar el SSO."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5005I", " El operador de {interface}, {user}, ha desconfigurado el SSO."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5006I", " El operador de {interface}, {user}, ha suprimido la clave LTPA."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5007I", " El operador de {interface}, {user}, ha importado la clave LTPA."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5008I", " El operador de {interface}, {user}, ha restablecido la contraseña de administrador de IB."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5009I", " El operador de {interface}, {user}, ha actualizado el valor de umbral de fallos de reconciliación."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5010I", " El operador de {interface}, {user}, ha actualizado el valor de tiempo de espera de reconciliación."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5011I", " El operador de {interface}, {user}, ha habilitado el planificador."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5012I", " El operador de {interface}, {user}, ha inhabilitado el planificador."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5013I", " El operador de {interface}, {user}, ha actualizado el valor de tiempo de espera de sesión."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5014I", " El operador de {interface}, {user}, ha habilitado la recogida de basura detallada."); //$NON-NLS-1$ //$NON-NLS-2$

      // Two trailing spaces follow the period and remain part of the value.
      put("CWSVA5015I", " El operador de {interface}, {user}, ha inhabilitado la recogida de basura detallada.  "); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5016I", " El operador de {interface}, {user}, ha borrado los registros de transacciones."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5017I", " El operador de {interface}, {user}, ha suprimido los archivos de conector."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5018I", " El operador de {interface}, {user}, ha añadido la clave SSH."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5019I", " El operador de {interface}, {user}, ha suprimido la clave SSH."); //$NON-NLS-1$ //$NON-NLS-2$

      // The {subdirectory} value is placed right after connectors/, forming a path in the text.
      put("CWSVA5020I", " El operador de {interface}, {user}, ha creado el subdirectorio connectors/{subdirectory}."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5021I", " El operador de {interface}, {user}, ha cambiado la contraseña de usuario de scp."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5022I", " El operador de {interface}, {user}, ha habilitado la API de Identity Brokerage."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5023I", " El operador de {interface}, {user}, ha inhabilitado la API de Identity Brokerage."); //$NON-NLS-1$ //$NON-NLS-2$

      // From here to CWSVA5027I, {ibuser} names the API user created or changed.
      put("CWSVA5024I", " El operador de {interface}, {user}, ha creado un usuario {ibuser} para la API de Identity Brokerage."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5025I", " El operador de {interface}, {user}, ha cambiado la contraseña del usuario de la API de Identity Brokerage {ibuser}."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5026I", " El operador de {interface}, {user}, ha desactivado el usuario de la API de Identity Brokerage {ibuser}."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5027I", " El operador de {interface}, {user}, ha reactivado el usuario de la API de Identity Brokerage {ibuser}."); //$NON-NLS-1$ //$NON-NLS-2$

      // {server} is specific to this key; CWSVA5029I carries no such placeholder.
      put("CWSVA5028I", " El operador de {interface}, {user}, ha actualizado el tamaño de almacenamiento dinámico máximo de JVM del servidor {server}."); //$NON-NLS-1$ //$NON-NLS-2$
      put("CWSVA5029I", " El operador de {interface}, {user}, ha restablecido el tamaño de almacenamiento dinámico máximo de JVM en el valor predeterminado."); //$NON-NLS-1$
      put("CWSVA5030I", " El operador {interface},{user}, ha habilitado la Supervisión de agrupación de conexiones."); //$NON-NLS-1$
      put("CWSVA5031I", " El operador {interface},{user}, ha inhabilitado la Supervisión de agrupación de conexiones."); //$NON-NLS-1$
      // Two constant literals are joined by + at compile time; the space at the end of the first
      // keeps especiales and soportados apart.
      put("CWSVA5032I", " El operador {interface},{user}, ha actualizado los entornos locales especiales " + "soportados en {locale}."); //$NON-NLS-1$ //$NON-NLS-2$

      // Each "\\n" puts a backslash and an n into the value, not a line break. Three occur, and
      // the last two are adjacent just ahead of the prompt.
      put("CWSVA9999I", " Está a punto de instalarse la imagen de firmware.  Este proceso de instalación borrará " + "\\n" //$NON-NLS-1$ //$NON-NLS-2$
          + "el disco duro y todos los datos existentes se perderán.  " + "\\n" //$NON-NLS-1$ //$NON-NLS-2$
          + "\\n" + "Escriba 'yes' para proseguir."); //$NON-NLS-1$ //$NON-NLS-2$

    }
  };

}
