/*
 * Supplies Portuguese event texts to the MapResourceBundle base class through getContents, keyed
 * by message ID. A single static TreeMap is filled when the class initializes and is shared by
 * every instance, in ascending key order. The 33 keys match the other event tables in this
 * package, and values carry {name} placeholders as plain text.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Contains Portuguese (Brazil) event messages
 */
public class EventResource_igi_pt extends MapResourceBundle {	
	/**
	 * Returns the static field directly, with no copy and no per-call work. Class initialization
	 * runs before any instance exists, so the map is complete whenever this is called.
	 */
	@Override
    protected Map<String,String> getContents() { 
        // This is the live TreeMap, and changes made through it would affect every later use of
        // this table.
        return contents; 
    }
    
    /* Message table filled in the instance initializer of an anonymous TreeMap */ 
    static final Map<String,String> contents = new TreeMap<String, String>() {{ 

    	// A TreeMap with String keys orders them by character, so CWSVA5009I precedes CWSVA5010I.
    	// Each value here begins with a space that is kept in the stored text.
    	put("CWSVA5001I", " O arquivo-chave LTPA foi transferido por upload com \u00eaxito");
    	put("CWSVA5002I", " O operador {interface}, {user}, gerou a chave LTPA.");
    	put("CWSVA5003E", " O operador {interface}, {user}, falhou ao gerar a chave LTPA.");
    	put("CWSVA5004E", " O operador {interface}, {user}, falhou ao desconfigurar SSO.");
    	put("CWSVA5005I", " O operador {interface}, {user}, desconfigurou SSO.");
    	put("CWSVA5006I", " O operador {interface}, {user}, excluiu a chave LTPA.");
    	put("CWSVA5007I", " O operador {interface}, {user}, importou a chave LTPA.");
    	put("CWSVA5008I", " O operador {interface}, {user}, reconfigurou a senha admin de IB.");
    	put("CWSVA5009I", " O operador {interface}, {user}, atualizou o valor do limite de falha de reconcilia\u00e7\u00e3o.");
    	put("CWSVA5010I", " O operador {interface}, {user}, atualizou o valor de tempo limite de reconcilia\u00e7\u00e3o.");
    	put("CWSVA5011I", " O operador {interface}, {user}, ativou o planejador.");
    	put("CWSVA5012I", " O operador {interface}, {user}, desativou o planejador.");
    	put("CWSVA5013I", " O operador {interface}, {user}, atualizou o valor de tempo limite da sess\u00e3o.");
    	put("CWSVA5014I", " O operador {interface}, {user}, ativou a coleta de lixo detalhada.");
    	put("CWSVA5015I", " O operador {interface}, {user}, desativou a coleta de lixo detalhada.  ");
    	put("CWSVA5016I", " O operador {interface}, {user}, limpou os logs de transa\u00e7\u00f5es.");
    	put("CWSVA5017I", " O operador {interface}, {user}, excluiu os arquivos do conector.");
    	put("CWSVA5018I", " O operador {interface}, {user}, incluiu a chave SSH.");
    	put("CWSVA5019I", " O operador {interface}, {user}, excluiu a chave SSH.");
    	put("CWSVA5020I", " O operador {interface}, {user}, criou o subdiret\u00f3rio connectors/{subdirectory}.");
    	put("CWSVA5021I", " O operador {interface}, {user}, mudou a senha de usu\u00e1rio para scp.");
    	put("CWSVA5022I", " O operador {interface}, {user}, ativou a API de Intermedia\u00e7\u00e3o de identidade.");
    	put("CWSVA5023I", " O operador {interface}, {user}, desativou a API de Intermedia\u00e7\u00e3o de identidade.");
    	put("CWSVA5024I", " O operador {interface}, {user}, criou um usu\u00e1rio {ibuser} para a API de Intermedia\u00e7\u00e3o de identidade.");
    	put("CWSVA5025I", " O operador {interface}, {user}, mudou a senha do usu\u00e1rio da API de Intermedia\u00e7\u00e3o de identidade {ibuser}.");
    	put("CWSVA5026I", " O operador {interface}, {user}, desativou o usu\u00e1rio da API de Intermedia\u00e7\u00e3o de identidade {ibuser}.");
    	put("CWSVA5027I", " O operador {interface}, {user}, reativou o usu\u00e1rio da API de Intermedia\u00e7\u00e3o de identidade {ibuser}.");
    	// This entry uses the {server} placeholder, while CWSVA5029I, the next entry, has no
    	// placeholder beyond {interface} and {user}.
    	put("CWSVA5028I", " O operador {interface}, {user}, atualizou o tamanho m\u00e1ximo de heap da JVM do servidor {server}.");
    	put("CWSVA5029I", " O operador {interface}, {user}, reconfigurou o tamanho m\u00e1ximo de heap da JVM para o padr\u00e3o.");
    	put("CWSVA5030I", " O oerador {interface}, {user}o Connection Pool Monitoring foi ativado.");
    	put("CWSVA5031I", " O operador {interface}, {user} o Connection Pool Monitoring foi desativado.");
    	put("CWSVA5032I", " O operador {interface}, {user} atualizou c\u00f3digos de idiomas especiais para {locale}.");
    	put("CWSVA9999I", " A imagem de firmware est\u00e1 prestes a ser instalada.  Este processo de instala\u00e7\u00e3o \\napagar\u00e1 o disco r\u00edgido e todos os dados existentes ser\u00e3o perdidos.  \\n\\nInsira 'yes' para continuar.");
     
    }};
    
}
