/*
 * Supplies Russian texts for a fixed set of message keys through one static map that getContents
 * returns on every call. The map is filled once, when the class is initialised, by the
 * instance-initializer block of an anonymous TreeMap subclass. Each text keeps named placeholders
 * in braces, such as {interface} and {user}, unfilled, and filling them is left to whoever reads
 * the bundle.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Holds no state of its own, so all lookups go through the shared contents field via the
 * getContents override.
 */
public class EventResource_igi_ru extends MapResourceBundle {
	@Override
	protected Map<String, String> getContents() {
		return contents;
	}

	/**
	 * The final modifier fixes only the reference, and the TreeMap itself stays mutable. A later
	 * put with an existing key replaces that key's text, because a TreeMap keeps one value per
	 * key.
	 */
	final static Map<String, String> contents = new TreeMap<String, String>() {
		{
			// Every value here starts with a space, and that space is part of the stored text.
			put("CWSVA5001I"," Файл ключей LTPA закачан успешно");
			put("CWSVA5002I"," Оператор {interface}, {user}, сгенерировал ключ LTPA.");
			put("CWSVA5003E"," Оператору {interface}, {user}, не удалось сгенерировать ключ LTPA.");
			put("CWSVA5004E"," Оператору {interface}, {user}, не удалось деконфигурировать SSO.");
			put("CWSVA5005I"," Оператор {interface}, {user}, деконфигурировал SSO.");
			put("CWSVA5006I"," Оператор {interface}, {user}, удалил ключ LTPA.");
			put("CWSVA5007I"," Оператор {interface}, {user}, импортировал ключ LTPA.");
			put("CWSVA5008I"," Оператор {interface}, {user}, произвел сброс пароля администратора IB.");
			put("CWSVA5009I"," Оператор {interface}, {user}, обновил пороговое значение ошибок согласования.");
			put("CWSVA5010I"," Оператор {interface}, {user}, обновил значение тайм-аута согласования.");
			put("CWSVA5011I"," Оператор {interface}, {user}, включил планировщик.");
			put("CWSVA5012I"," Оператор {interface}, {user}, выключил планировщик.");
			put("CWSVA5013I"," Оператор {interface}, {user}, обновил значение тайм-аута сеанса.");
			put("CWSVA5014I"," Оператор {interface}, {user}, включил подробный сбор мусора.");
			// The two spaces after the period are stored as part of the string.
			put("CWSVA5015I"," Оператор {interface}, {user}, выключил подробный сбор мусора.  ");
			put("CWSVA5016I"," Оператор {interface}, {user}, очистил журналы транзакций.");
			put("CWSVA5017I"," Оператор {interface}, {user}, удалил файлы соединителя.");
			put("CWSVA5018I"," Оператор {interface}, {user}, добавил ключ SSH.");
			put("CWSVA5019I"," Оператор {interface}, {user}, удалил ключ SSH.");
			put("CWSVA5020I"," Оператор {interface}, {user}, создал подкаталог connectors/{subdirectory}.");
			put("CWSVA5021I", " Оператор {interface}, {user}, изменил пароль пользователя для scp.");
			put("CWSVA5022I", " Оператор {interface}, {user}, включил API Identity Brokerage.");
			put("CWSVA5023I", " Оператор {interface}, {user}, выключил API Identity Brokerage.");
			put("CWSVA5024I", " Оператор {interface}, {user}, создал пользователя {ibuser} для API Identity Brokerage.");
			put("CWSVA5025I", " Оператор {interface}, {user}, изменил пароль пользователя API Identity Brokerage {ibuser}.");
			put("CWSVA5026I", " Оператор {interface}, {user}, деактивировал пользователя API Identity Brokerage {ibuser}.");
			put("CWSVA5027I", " Оператор {interface}, {user}, реактивировал пользователя API Identity Brokerage {ibuser}.");
			put("CWSVA5028I", " Оператор {interface}, {user}, обновил максимальный размер кучи JVM для сервера {server}.");
			put("CWSVA5029I", " Оператор {interface}, {user}, сбросил максимальный размер кучи JVM к значению по умолчанию.");
			put("CWSVA5030I", " Оператор {interface}, {user}, мониторинг пула соединений включен.");
			put("CWSVA5031I", " Оператор {interface}, {user}, мониторинг пула соединений выключен.");
			put("CWSVA5032I", " Оператор {interface}, {user} изменил поддерживаемые специальные локали на {locale}.");
			// Each \\n in the source is an escaped backslash, so the stored text holds a literal
			// backslash followed by n instead of a line break.
			put("CWSVA9999I", " Сейчас будет установлен образ программно-аппаратного обеспечения.  При выполнении этого процесса \\nустановки жесткий диск будет стерт, и все существующие данные будут потеряны.  \\n\\nВведите 'yes', чтобы продолжить.");
		}};
}
