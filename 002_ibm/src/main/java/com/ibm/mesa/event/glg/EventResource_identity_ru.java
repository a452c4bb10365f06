/*
 * Holds Russian-language texts for event messages as a fixed map from message key to message text,
 * and exposes that map through the getContents override of MapResourceBundle. The map is built
 * once, when the class is initialized, by a static TreeMap whose anonymous-subclass initializer
 * puts every entry, so the keys sit in sorted order and every call to getContents returns that one
 * instance. The texts cover an installation sequence, server start and stop notices,
 * resource-usage alerts and a long run of operator audit messages. Many texts hold named
 * placeholders in braces, which the map stores unfilled.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * The _ru suffix follows the baseName_language naming pattern that java.util.ResourceBundle uses
 * for candidate bundles. Instances carry no fields of their own, because all data lives in the
 * static contents map, so any number of instances read exactly the same entries.
 */
public class EventResource_identity_ru extends MapResourceBundle {

	/**
	 * Returns the static map itself rather than a copy, and the map is a mutable TreeMap. A put or
	 * remove made through the returned reference therefore changes the entries seen by every
	 * instance and every later call. Looking up a key that was never put, such as "CWSVA0081I"
	 * instead of "CWSVA0081W", gives null from get, as the Map contract for TreeMap specifies.
	 */
	@Override
	protected Map<String, String> getContents() {
		// Needs no synchronization to read, because the map is fully populated during class
		// initialization, before any instance method can run.
		return contents;
	}
	
	/**
	 * The final modifier fixes the reference, not the entries. The double-brace form creates an
	 * anonymous TreeMap subclass whose instance initializer runs right after TreeMap's no-argument
	 * constructor, so all puts finish before the field is assigned. Because it is created in a
	 * static context, it captures no enclosing instance. Keys use natural String order, and a null
	 * key would throw NullPointerException. Every key is "CWSVA" plus four zero-padded digits plus
	 * one letter, so text order equals numeric order: "CWSVA0099E" sorts before "CWSVA0100I",
	 * because the character at index 6 is '0' versus '1'.
	 */
	static final Map<String, String>contents = new TreeMap<String, String>()
			{
			{
			// Warns that installing the firmware image will erase the hard disk and lose existing
			// data, and asks the user to type 'yes' to continue. In the source, "\\n" yields a
			// backslash followed by the letter n, not a line break. "\\n\\n" therefore adds four
			// characters to the value, and whatever displays the text decides how to treat them.
			// The leading " " concatenation makes the stored value start with one space. The word
			// yes stays in Latin letters inside single quotes.
			put("CWSVA0001I"," "+ "Сейчас будет установлен образ программно-аппаратного обеспечения.  При выполнении этого процесса "+"\\n"+"установки жесткий диск будет стерт, и все существующие данные будут потеряны.  "+"\\n\\n"+"Введите 'yes', чтобы продолжить.");
			// The same text also appears under CWSVA0006I. Each key is an independent entry, so
			// editing one does not change the other.
			put("CWSVA0002I"," "+ "На носителе установки не найдено никакого образа.");
			// Asks the user to unmount the installation media and press Enter to reboot. Like the
			// first entry, it carries a literal backslash-n pair rather than a newline between its
			// two sentences.
			put("CWSVA0003I"," "+ "Размонтируйте носитель установки. Затем нажмите клавишу Enter,"+"\\n"+"чтобы перезагрузить устройство.");
			put("CWSVA0004I"," "+ "Образ программно-аппаратного обеспечения успешно установлен.");
			put("CWSVA0005I"," "+ "Не удается установить образ программно-аппаратного обеспечения.");
			put("CWSVA0006I"," "+ "На носителе установки не найдено никакого образа.");
			// Pairs with CWSVA0002I and CWSVA0006I as the count-of-images outcomes: none found
			// versus more than one found.
			put("CWSVA0007I"," "+ "На носителе установки найдено более одного образа.");
			put("CWSVA0008I"," "+ "Невозможно определить текущий корневой раздел.");
			put("CWSVA0009I"," "+ "Указанный раздел назначения является недопустимым.");
			put("CWSVA0010I"," "+ "Не удалось проверить сигнатуру образа установки.");
			put("CWSVA0011I"," "+ "Не удалось удалить временные файлы, созданные во время установки.");
			put("CWSVA0012I"," "+ "Не удалось инициализировать устройство замкнутого цикла.");
			put("CWSVA0013I"," "+ "Не удалось распаковать архив программно-аппаратного обеспечения.");
			put("CWSVA0014I"," "+ "Не удалось найти файлы, используемые для правильного определения работающего оборудования.");
			put("CWSVA0015I"," "+ "Не удалось определить работающее оборудование.");
			// Entries from here through CWSVA0027I are progress texts that end in three dots.
			// CWSVA0028I and CWSVA0029I then report the script finishing and installation
			// completing.
			put("CWSVA0016I"," "+ "Создается вторичный раздел...");
			put("CWSVA0017I"," "+ "Форматируется раздел...");
			put("CWSVA0018I"," "+ "Устанавливается образ программно-аппаратного обеспечения...");
			put("CWSVA0019I"," "+ "Обрабатываются задачи после установки...");
			put("CWSVA0020I"," "+ "Сигнатура образа установки проверена.");
			put("CWSVA0021I"," "+ "Создаются разделы на диске...");
			put("CWSVA0022I"," "+ "Форматируется загрузочный раздел на диске...");
			put("CWSVA0023I"," "+ "Конфигурируется загрузчик диска загрузки...");
			put("CWSVA0024I"," "+ "Форматируется раздел подкачки...");
			put("CWSVA0025I"," "+ "Сохраняется политика по умолчанию для фабрики...");
			put("CWSVA0026I"," "+ "Устанавливаются параметры, связанные с оборудованием...");
			put("CWSVA0027I"," "+ "Запускается сценарий после установки...");
			// Unlike its neighbours, this value ends without a final period.
			put("CWSVA0028I"," "+ "Завершен сценарий после установки");
			put("CWSVA0029I"," "+ "Установка завершена. Удалите носитель загрузки и перезагрузите устройство.");
			// These six entries are start and stop pairs for three servers, each stopped text
			// directly following its started text in key order.
			put("CWSVA0030I"," "+ "Сервер IBM Security Identity Manager запущен.");
			put("CWSVA0031I"," "+ "Сервер IBM Security Identity Manager остановлен.");
			put("CWSVA0032I"," "+ "Сервер менеджера кластера запущен.");
			put("CWSVA0033I"," "+ "Сервер менеджера кластера остановлен.");
			put("CWSVA0034I"," "+ "Сервер IBM Security Directory Integrator запущен.");
			put("CWSVA0035I"," "+ "Сервер IBM Security Directory Integrator остановлен.");
			// This is the first entry with placeholders. {interface} and {user} are named tokens,
			// not the numeric indexes that java.text.MessageFormat parses, so they have to be
			// replaced by name. The same pair opens most later operator audit texts, with
			// configured, reconfigured and unconfigured variants on consecutive keys.
			put("CWSVA0036I"," "+ "Оператор {interface}, {user},сконфигурировал IBM Security Directory Server.");
			put("CWSVA0037I"," "+ "Оператор {interface}, {user},переконфигурировал IBM Security Directory Server.");
			put("CWSVA0038I"," "+ "Оператор {interface}, {user},деконфигурировал IBM Security Directory Server.");
			put("CWSVA0039I"," "+ "Оператор {interface}, {user},сконфигурировал сервер базы данных.");
			put("CWSVA0040I"," "+ "Оператор {interface}, {user},переконфигурировал сервер базы данных.");
			put("CWSVA0041I"," "+ "Оператор {interface}, {user},деконфигурировал сервер базы данных.");
			put("CWSVA0042I"," "+ "Закачивание сертификата завершилось успешно.");
			put("CWSVA0043I"," "+ "Оператор {interface}, {user},сконфигурировал почтовый сервер.");
			put("CWSVA0044I"," "+ "Оператор {interface}, {user},переконфигурировал почтовый сервер.");
			put("CWSVA0045I"," "+ "Оператор {interface}, {user},деконфигурировал почтовый сервер.");
			// This value and CWSVA0047I keep a trailing space after the final period, so the
			// stored text ends in whitespace.
			put("CWSVA0046I"," "+ "Закачивание файла фида {feedfile} выполнено успешно. ");
			put("CWSVA0047I"," "+ "Файл фида {feedfile} успешно удален. ");
			put("CWSVA0048I"," "+ "Оператор {interface}, {user},сконфигурировал внешний реестр пользователей.");
			put("CWSVA0049I"," "+ "Оператор {interface}, {user},переконфигурировал внешний реестр пользователей.");
			put("CWSVA0050I"," "+ "Оператор {interface}, {user},сконфигурировал единую регистрацию.");
			put("CWSVA0051I"," "+ "Оператор {interface}, {user},переконфигурировал единую регистрацию.");
			// The first entry naming {customfile}. The same token returns in the delete, folder
			// and restore texts further down.
			put("CWSVA0052I"," "+ "Оператор {interface}, {user}, закачал файл {customfile}.");
			put("CWSVA0053I"," "+ "Свойство {property} добавлено.");
			put("CWSVA0054I"," "+ "Пользовательский файл {customfile} удален.");
			put("CWSVA0055I"," "+ "Свойство {property} изменено.");
			put("CWSVA0056I"," "+ "Библиотека {library} закачана.");
			put("CWSVA0057I"," "+ "Библиотека и расширение рабочего потока изменены.");
			// No key is put between CWSVA0057I and this one, so the two are neighbours when the
			// sorted map is iterated.
			put("CWSVA0059I"," "+ "Оператор {interface}, {user}, удалилпользовательский файл {customfile}.");
			put("CWSVA0060I"," "+ "Сертификат сервера приложений закачан.");
			put("CWSVA0061I"," "+ "Это сообщение мониторинга.");
			put("CWSVA0062I"," "+ "Оператор {interface}, {user}, остановилмаршрутизацию HTTP.");
			put("CWSVA0063I"," "+ "Запустите маршрутизацию HTTP.");
			put("CWSVA0064I"," "+ "Оператор {interface}, {user},импортировал сертификат.");
			put("CWSVA0065I"," "+ "Оператору {interface}, {user}, неудалось импортировать сертификат.");
			// The percentages in this and the next two texts are fixed in the wording and take no
			// placeholder, so changing a threshold means editing the text.
			put("CWSVA0066I"," "+ "Использование памяти составляет более 80%.");
			// This value has no leading space, unlike CWSVA0066I and CWSVA0068I around it, so its
			// first character is a letter.
			put("CWSVA0067I","Использование ЦПУ системой составляет более 90%.");
			put("CWSVA0068I"," "+ "Использование ЦПУ пользователем составляет более 90%.");
			put("CWSVA0069I"," "+ "Сервер IBM Security Directory остановлен.");
			put("CWSVA0070I"," "+ "Сервер базы данных остановлен.");
			put("CWSVA0071I"," "+ "Сервер {server} остановлен.");
			// From here onward many entries drop the " " prefix, so leading whitespace differs
			// from key to key, and callers receive each value exactly as written.
			put("CWSVA0072I","Оператор {interface}, {user}, вышел изсистемы на виртуальном устройстве.");
			put("CWSVA0073I","Оператор {interface}, {user}, вошел всистему на виртуальном устройстве.");
			put("CWSVA0074I","Узел члена кластера удален.");
			// Introduces {user_admin}. Placeholder names in this map mix case and underscores
			// ({Name}, {interfaceId}, {user_admin}), so filling by exact token text has to match
			// each spelling.
			put("CWSVA0075I","Оператор {interface}, {user}, изменилпароль пользователя {user_admin}.");
			put("CWSVA0076I","Оператор {interface}, {user}, обновилтайм-аут сеанса.");
			put("CWSVA0077I","Конфигурирование мониторинга сервера IBM Security Identity Manager выполнено успешно.");
			put("CWSVA0078I","Конфигурирование обращения журнала завершилось неудачно.");
			put("CWSVA0079I","Конфигурирование обращения журнала завершилось успешно.");
			put("CWSVA0080I","Оператор {interface}, {user}, повторносоединил узел члена кластера с кластером.");
			// This is the only key ending in W. The suffix letter is part of the key, so a lookup
			// must include it exactly.
			put("CWSVA0081W"," "+ "Информация, необходимая для создания снимка, не найдена.");
			put("CWSVA0082I","Оператор {interface}, {user}, добавиладрес интерфейса приложения для интерфейса {interfaceId}.");
			put("CWSVA0083I","Оператор {interface}, {user}, измениладрес интерфейса приложения для интерфейса {interfaceId}.");
			put("CWSVA0084I","Оператор {interface}, {user}, удалиладрес интерфейса приложения для интерфейса {interfaceId}.");
			put("CWSVA0085E"," "+  "Попытка сконфигурировать IBM Security Directory Server неудачна.");
			put("CWSVA0086E"," "+  "Оператор {interface}, {user},безуспешно попытался переконфигурировать IBM Security Directory Server.");
			put("CWSVA0087E"," "+  "Попытка деконфигурировать IBM Security Directory Server неудачна.");
			put("CWSVA0088I"," "+  "Оператор {interface}, {user}, запустилсервер IBM Security Identity Governance and Intelligence.");
			put("CWSVA0089I"," "+  "Оператор {interface}, {user}, остановилсервер IBM Security Identity Governance and Intelligence.");
			put("CWSVA0090I"," "+  "Оператор {interface}, {user}, сохранилконфигурацию записи в журнал.");
			// This text carries four placeholders, {interface}, {user}, {certType} and
			// {storeName}, all of which have to be supplied for a complete message.
			put("CWSVA0091I","Оператор {interface}, {user},импортировал сертификат {certType} в склад сертификатов{storeName}.");
			put("CWSVA0092I","Оператор {interface}, {user}, удалилсертификат из склада сертификатов {storeName}.");
			put("CWSVA0093I","Оператор {interface}, {user}, успешноприменил импортированные параметры из пакета {settingsfile}.");
			put("CWSVA0094E","Оператор {interface}, {user}, не смогприменить импортированные параметры из пакета {settingsfile}.");
			put("CWSVA0095I"," "+  "Конфигурирование сервера базы данных завершилось успешно.");
			put("CWSVA0096I"," "+  "Переконфигурирование сервера базы данных завершилось успешно.");
			put("CWSVA0097I"," "+  "Деконфигурирование сервера базы данных завершилось успешно.");
			put("CWSVA0098I","Оператор {interface}, {user}, создалпакет экспорта {settingsfile}.");
			put("CWSVA0099E","Оператору {interface}, {user}, неудалось создать пакет экспорта.");
			put("CWSVA0100I","Оператор {interface}, {user}, применилпараметры перенастройки из пакета {settingsfile}.");
			put("CWSVA0101E","Оператор {interface}, {user}, не смогприменить параметры перенастройки из пакета {settingsfile}.");
			// Has no placeholders, so the stored value is already the final text.
			put("CWSVA0102I","Сертификат по умолчанию успешно заменен.");
			put("CWSVA0103I","Оператор {interface}, {user}, создал папку {customfile}.");
			put("CWSVA0104I","Оператор {interface}, {user}, удалилпапку {customfile}.");
			put("CWSVA0105E"," "+  "Оператору {interface}, {user}, неудалось сконфигурировать сервер базы данных.");
			put("CWSVA0106E"," "+  "Оператору {interface}, {user}, неудалось переконфигурировать сервер базы данных.");
			put("CWSVA0107E"," "+  "Оператору {interface}, {user}, неудалось деконфигурировать сервер базы данных.");
			// This entry and CWSVA0109E report the success and failure of the same host-record
			// creation, both keyed by the {ipAddr} token.
			put("CWSVA0108I"," "+  "Запись хоста для {ipAddr} создана успешно.");
			put("CWSVA0109E"," "+  "Запись хоста для {ipAddr} не создана успешно.");
			put("CWSVA0110I"," "+  "Имя хоста {hostname} добавлено в запись хоста успешно.");
			put("CWSVA0111E"," "+  "Имя хоста {hostname} не добавлено успешно в запись хоста.");
			put("CWSVA0112I"," "+  "Запись в файле хостов удалена успешно.");
			put("CWSVA0113E"," "+  "Запись в файле хостов удалена неудачно.");
			put("CWSVA0114I"," "+  "Пароль администратора успешно изменен.");
			put("CWSVA0115E"," "+  "Оператору {interface}, {user}, неудалось изменить пароль администратора.");
			put("CWSVA0116I","Оператор {interface}, {user}, удалилузел члена кластера {node}.");
			put("CWSVA0117I","Оператор {interface}, {user}, создалузел члена кластера.");
			// This value starts with four spaces and ends with two spaces, written inside the
			// literal rather than through a " " concatenation. The same shape recurs in the next
			// two entries and in CWSVA0236I and CWSVA0238I.
			put("CWSVA0118I","    Оператор {interface}, {user},перезапустил локальный интерфейс управления.  ");
			put("CWSVA0119I","    Оператор {interface}, {user},перегенерировал сертификат LMI.  ");
			put("CWSVA0120I","    Оператор {interface}, {user},сконфигурировал провайдеров Identity Brokerage.  ");
			put("CWSVA0121E"," "+  "Оператор {interface}, {user}, попыталсясконфигурировать сервер провайдера OpenID Connect, но неудачно.");
			put("CWSVA0122E"," "+  "Оператор {interface}, {user}, попыталсяпереконфигурировать сервер провайдера OpenID Connect, но неудачно.");
			put("CWSVA0123E"," "+  "Оператор {interface}, {user}, попыталсядеконфигурировать сервер провайдера OpenID Connect, но неудачно.");
			put("CWSVA0124I"," "+  "Оператор {interface}, {user},сконфигурировал провайдера OpenID Connect.");
			put("CWSVA0125I"," "+  "Оператор {interface}, {user},переконфигурировал провайдера OpenID Connect.");
			put("CWSVA0126I"," "+  "Оператор {interface}, {user},деконфигурировал провайдера OpenID Connect.");
			put("CWSVA0127I"," "+  "Оператор {interface}, {user}, запустилсервер PostgreSQL.");
			put("CWSVA0128I"," "+  "Оператор {interface}, {user}, остановилсервер PostgreSQL.");
			put("CWSVA0129I"," "+  "Сервер PostgreSQL успешно перезапущен.");
			put("CWSVA0130E"," "+  "Оператор {interface}, {user}, не смогзапустить сервер PostgreSQL.");
			// The six entries from here through CWSVA0136I cover start, stop, restart, add, update
			// and delete for one kind of server, each identified by {Name}.
			put("CWSVA0131I"," "+  "Оператор {interface}, {user}, запустилсервер IBM Security Directory Integrator {Name}.");
			put("CWSVA0132I"," "+  "Оператор {interface}, {user}, остановилсервер IBM Security Directory Integrator {Name}.");
			put("CWSVA0133I"," "+  "Оператор {interface}, {user},перезапустил сервер IBM Security Directory Integrator {Name}.");
			put("CWSVA0134I"," "+  "Оператор {interface}, {user}, добавилсервер IBM Security Directory Integrator {Name}.");
			put("CWSVA0135I"," "+  "Оператор {interface}, {user}, обновилсервер IBM Security Directory Integrator {Name}.");
			put("CWSVA0136I"," "+  "Оператор {interface}, {user}, удалилсервер IBM Security Directory Integrator {Name}.");
			put("CWSVA0137I"," "+  "Сгенерированы дампы ядра для сервера {Name}.");
			put("CWSVA0138I"," "+  "Успешно удален файл дампов ядра {Name}.");
			put("CWSVA0139I"," "+  "Оператор {interface}, {user},сконфигурировал репликацию.");
			put("CWSVA0140I"," "+  "Оператор {interface}, {user},деконфигурировал репликацию.");
			// Uses two placeholders, {Name} for the mount and {Point} for the local directory. The
			// update and delete texts that follow reuse both.
			put("CWSVA0141I","Оператор {interface}, {user}, добавил точку монтирования NFS {Name} в локальный каталог {Point}.");
			put("CWSVA0142I"," "+  "Оператор {interface}, {user}, обновилточку монтирования NFS {Name} в локальном каталоге {Point}.");
			put("CWSVA0143I"," "+  "Оператор {interface}, {user}, удалилточку монтирования NFS {Name} из локального каталога {Point}.");
			put("CWSVA0144I"," "+  "Оператор {interface}, {user}, произвелсброс локального сервера базы данных.");
			put("CWSVA0145I"," "+  "Конфигурирование сервера локальной базы данных завершилось успешно.");
			put("CWSVA0146I"," "+ "Оператор {interface}, {user}, изменилпароль администратора базы данных Postgres.");
			put("CWSVA0147I"," "+ "Оператор {interface}, {user}, изменилпароль пользователей базы данных Postgres.");
			put("CWSVA0148E"," "+ "Оператору {interface}, {user}, неудалось изменить пароль администратора базы данных Postgres.");
			put("CWSVA0149E"," "+ "Оператору {interface}, {user}, неудалось изменить пароль пользователей базы данных Postgres.");
			put("CWSVA0150E"," "+ "Оператору {interface}, {user}, неудалось создать запись о хосте.");
			put("CWSVA0151I"," "+ "Оператор {interface}, {user}, создалзапись о хосте.");
			put("CWSVA0152E"," "+ "Оператору {interface}, {user}, неудалось обновить запись о хосте.");
			put("CWSVA0153I"," "+ "Оператор {interface}, {user}, обновилзапись о хосте.");
			put("CWSVA0154E"," "+ "Оператору {interface}, {user}, неудалось удалить запись о хосте.");
			put("CWSVA0155I"," "+ "Оператор {interface}, {user}, удалилзапись о хосте.");
			// Combines {adaptername} with {instancename}. The three following property texts add
			// {propertyname} and {propertyfile}, giving five tokens in each.
			put("CWSVA0156I"," "+ "Оператор {interface}, {user}, установиладаптер IBM Security Directory Integrator {adaptername} для экземпляра SDI{instancename}.");
			put("CWSVA0157I"," "+ "Оператор {interface}, {user}, удалиладаптер IBM Security Directory Integrator {adaptername} для экземпляра SDI{instancename}.");
			put("CWSVA0158I"," "+ "Оператор {interface}, {user}, добавилсвойство IBM Security Directory Integrator {propertyname} для файла{propertyfile} для экземпляра SDI{instancename}.");
			put("CWSVA0159I"," "+ "Оператор {interface}, {user}, обновилсвойство IBM Security Directory Integrator {propertyname} для файла{propertyfile} для экземпляра SDI{instancename}.");
			put("CWSVA0160I"," "+ "Оператор {interface}, {user}, удалилсвойство IBM Security Directory Integrator {propertyname} для файла{propertyfile} для экземпляра SDI{instancename}.");
			put("CWSVA0161I","Оператор {interface}, {user}, выполнилперемещение базы данных Postgres в точку монтирования NFS {nfsMountPoint}.");
			put("CWSVA0162E"," "+ "Оператору {interface}, {user}, неудалось выполнить перемещение базы данных Postgres в точку монтирования NFS{nfsMountPoint}.");
			put("CWSVA0163I","Оператор {interface}, {user}, выполнилоперацию передачи управления из-за отказа.");
			put("CWSVA0164E"," "+ "Оператору {interface}, {user}, неудалось выполнить операцию передачи управления из-за отказа.");
			put("CWSVA0165I","Оператор {interface}, {user}, выполнилоперацию возврата управления.");
			put("CWSVA0166E"," "+ "Оператору {interface}, {user}, неудалось выполнить операцию возврата управления.");
			put("CWSVA0167E"," "+ "Оператор {interface}, {user}, не смогостановить сервер PostgreSQL.");
			put("CWSVA0168I","Оператор {interface}, {user}, закачалфайл jar политики защиты Java {policyJar}.");
			put("CWSVA0169I"," "+ "Оператор {interface}, {user},восстановил файл jar политики защиты Java {policyJar}.");
			put("CWSVA0170I"," "+ "Оператор {interface}, {user},сгенерировал файл Javacore для сервера {Name}.");
			put("CWSVA0171I"," "+ "Оператор {interface}, {user},сгенерировал файлы Javacore и файл дампа ядра для сервера {Name}.");
			put("CWSVA0172I"," "+ "Оператор {interface}, {user}, удалилфайл {Name}.");
			put("CWSVA0173I"," "+ "Оператор {interface}, {user},сконфигурировал аутентификацию LMI.");
			put("CWSVA0174I"," "+ "Оператор {interface}, {user},переконфигурировал аутентификацию LMI.");
			put("CWSVA0175I"," "+ "Оператор {interface}, {user},деконфигурировал аутентификацию LMI.");
			put("CWSVA0176I"," "+ "Оператор {interface}, {user}, выполнилоперацию включения SSL для PostgreSQL.");
			// The tab after the closing parenthesis sits outside the string literal, so it has no
			// effect on the stored value.
			put("CWSVA0177I"," "+ "Оператор {interface}, {user}, выполнилоперацию выключения SSL для PostgreSQL.");	
			put("CWSVA0178I"," "+ "Оператор {interface}, {user},восстановил пользовательский файл {customfile}.");
			put("CWSVA0179I"," "+ "Оператор {interface}, {user}, повысилуровень узла-члена до вторичного узла.");
			put("CWSVA0180I"," "+ "Оператор {interface}, {user}, повысилуровень вторичного узла до первичного узла.");
			put("CWSVA0181I"," "+ "Оператор {interface}, {user}, обновилсвойства BiDi.");
			put("CWSVA0182E"," "+ "Оператору {interface}, {user}, неудалось обновить свойство BiDi.");
			// Carries only {user}, with no {interface} token, unlike the operator audit texts
			// around it.
			put("CWSVA0183E","Вход в систему отклонен для непривилегированного пользователя {user}.");
			// Places {user} before {interface}, the reverse of the usual order, and ends without a
			// period. A filler that replaces tokens by name is unaffected by the order.
			put("CWSVA0184E","Пользователь {user} не смог войти в систему на виртуальном устройстве{interface}");
			put("CWSVA0185I"," "+ "Оператор {interface}, {user}, успешнообновил драйвер JDBC {driver_jar}.");
			put("CWSVA0186E"," "+ "Оператору {interface}, {user}, неудалось обновить драйвер JDBC {driver_jar}.");
			put("CWSVA0187I"," "+ "Оператор {interface}, {user}, успешновосстановил драйвер JDBC до конфигурации по умолчанию.");
			put("CWSVA0188E"," "+ "Оператору {interface}, {user}, неудалось восстановить драйвер JDBC до конфигурации по умолчанию.");
			put("CWSVA0189I"," "+ "Оператор {interface}, {user},сконфигурировал переадресацию журнала.");
			put("CWSVA0190I"," "+ "Оператор {interface}, {user},переконфигурировал переадресацию журнала.");
			put("CWSVA0191I"," "+ "Оператор {interface}, {user},деконфигурировал переадресацию журнала.");
			put("CWSVA0192E"," "+ "Оператору {interface}, {user}, неудалось сконфигурировать переадресацию журнала.");
			put("CWSVA0193I"," "+ "Оператор {interface}, {user}, удалилфайл программно-аппаратного обеспечения {file}.");
			put("CWSVA0194I"," "+ "Оператор {interface}, {user}, перенесфайл программно-аппаратного обеспечения {file} с устройства USB.");
			put("CWSVA0195I"," "+ "Оператор {interface}, {user}, установилобновление программно-аппаратного обеспечения {file} на неактивный раздел.");
			put("CWSVA0196I","Оператор {interface}, {user}, выполнилвход в систему пользователя PostgreSQL на консоли администрирования PostgreSQL.");
			put("CWSVA0197I"," "+ "Оператор {interface}, {user}, очистилфайлы журналов FFDC.");
			put("CWSVA0198I"," "+ "Оператор {interface}, {user}, произвелсброс протокола защиты и комплектов шифров защиты к значению по умолчанию.");
			put("CWSVA0199I"," "+ "Оператор {interface}, {user}, очистилвсе включенные комплекты шифров защиты.");
			put("CWSVA0200I","Оператор {interface}, {user},восстановил файлы jar политики защиты Java до версии по умолчанию.");
			// Joins {component} and {logfile} with a slash inside one text, so both tokens have to
			// be filled for the path to read correctly.
			put("CWSVA0201I","Оператор {interface}, {user}, очистилжурналы файла {component}/{logfile}.");
			put("CWSVA0202I","Оператор {interface}, {user}, включилпараметр трассировки LMI.");
			put("CWSVA0203I","Оператор {interface}, {user}, выключилпараметр трассировки LMI.");
			// Stores the same text as CWSVA0076I under a separate key. Both keys return this
			// wording independently.
			put("CWSVA0204I","Оператор {interface}, {user}, обновилтайм-аут сеанса.");
			put("CWSVA0205I","Оператор {interface}, {user}, обновилсервер DNS.");
			put("CWSVA0206I","Оператор {interface}, {user}, обновилимя хоста.");
			put("CWSVA0207I","Оператор {interface}, {user}, изменилпароль пользователя-администратора.");
			put("CWSVA0208I","Оператор {interface}, {user}, обновилконфигурацию сети для интерфейса управления.");
			put("CWSVA0209I","Оператор {interface}, {user}, удалилфайл с информацией о поддержке {file}.");
			put("CWSVA0210I","Оператор {interface}, {user}, добавилсвойство JVM {propertyName}.");
			put("CWSVA0211I","Оператор {interface}, {user}, удалилсвойство JVM {propertyName}.");
			put("CWSVA0212I","Оператор {interface}, {user}, обновилсвойство JVM {propertyName}.");
			put("CWSVA0213I","Оператор {interface}, {user}, включилрежим FIPS.");
			put("CWSVA0214I","Оператор {interface}, {user}, обновилвремя.");
			put("CWSVA0215I","Оператор {interface}, {user}, обновилдату.");
			put("CWSVA0216I","Оператор {interface}, {user}, обновилчасовой пояс.");
			put("CWSVA0217I","Оператор {interface}, {user}, обновилпримечание файла снимка {file}.");
			put("CWSVA0218I","Оператор {interface}, {user}, обновилпримечание файла поддержки {file}.");
			put("CWSVA0219I","Оператор {interface}, {user}, обновилпримечание файла программно-аппаратного обеспечения {file}.");
			// Ends in E although its text reports a partial success, so the suffix letter alone
			// does not separate success texts from failure texts.
			put("CWSVA0220E","Оператор {interface}, {user}, частичноуспешно применил импортированные параметры из пакета {settingsfile}.");
			// This and the next text list the diagnostic files generated for {Name}, differing
			// only in whether a core dump is also included.
			put("CWSVA0221I"," "+"Оператор {interface}, {user},сгенерировал файлы ядра Java и дампа кучи для сервера {Name}.");
			put("CWSVA0222I"," "+"Оператор {interface}, {user},сгенерировал файлы ядра Java, дампа ядра и дампа кучи для сервера {Name}.");
			put("CWSVA0223I"," "+"Оператор {interface}, {user} запустилтрассировку пакетов для интерфейса {intf}.");
			put("CWSVA0224I"," "+"Оператор {interface}, {user}, остановилтрассировку пакетов.");
			put("CWSVA0225I"," "+"Оператор {interface}, {user}, удалилфайл трассировки пакетов {fileName}.");
			put("CWSVA0226I"," "+"Оператор {interface}, {user}, стерфайлы трассировки пакетов.");
			put("CWSVA0227I"," "+"Оператор {interface}, {user}, успешновключил службу аутентификации OpenID.");
			put("CWSVA0228I"," "+"Оператор {interface}, {user}, успешновыключил службу аутентификации OpenID.");
			put("CWSVA0229I"," "+"Оператор {interface}, {user}, запустилсервер аутентификации OpenID.");
			put("CWSVA0230I"," "+"Оператор {interface}, {user}, остановилсервер аутентификации OpenID.");
			put("CWSVA0231I"," "+"Оператор {interface}, {user},перезапустил сервер аутентификации OpenID.");
			put("CWSVA0232I"," "+"Оператор {interface}, {user}, обновилконфигурацию обратной связи.");
			put("CWSVA0233E"," "+"Оператору {interface}, {user}, неудалось обновить конфигурацию обратной связи.");
			put("CWSVA0234I"," "+"Оператор {interface}, {user},переконфигурировал реестр пользователей {console} для сервера аутентификации OpenID Connect.");
			put("CWSVA0235I"," "+"Оператор {interface}, {user},сконфигурировал хост и порт обратного прокси.");
			// Like CWSVA0238I below, it keeps four leading and two trailing spaces and puts a
			// comma before {file}.
			put("CWSVA0236I","    Оператор {interface}, {user},удалил пакет обновления, {file}.  ");
			put("CWSVA0237I"," "+"Оператор {interface}, {user},деконфигурировал хост и порт обратного прокси.");
			put("CWSVA0238I","    Оператор {interface}, {user},закачал пакет обновления, {file}.  ");
			put("CWSVA0239I"," "+"Оператор {interface}, {user}, обновилтайм-аут ssh.");
			// Introduces {config_name}. The update and remove entries that follow use the same
			// token.
			put("CWSVA0240I","Оператор {interface}, {user}, добавил внешний клиент для OpenID Connect, {config_name}.");
			put("CWSVA0241I","Оператор {interface}, {user}, обновил внешний клиент для OpenID Connect, {config_name}.");
			put("CWSVA0242I","Оператор {interface}, {user}, удалил конфигурацию внешнего клиента для OpenID Connect, {config_name}.");
			put("CWSVA0243I","Оператор {interface}, {user} включилтрассировку LMI и OpenID Connect Provider.");
			put("CWSVA0244I","Оператор {interface}, {user} отключилтрассировку LMI и OpenID Connect Provider.");
			put("CWSVA0245I"," "+"Оператор {interface}, {user}, сохранил конфигурацию SNMP.");
			put("CWSVA0246I","Оператор {interface}, {user}, сконфигурировал подробности управления устройствами.");
			put("CWSVA0247I","Оператор {interface}, {user}, переконфигурировал подробности управления устройствами.");
			put("CWSVA0248I"," "+"Оператор {interface}, {user}, деконфигурировал подробности управления устройствами.");
			// This is the highest key, so it is the last entry reached when the map is iterated in
			// order. The trailing tabs lie outside the literal.
			put("CWSVA0249I","Оператор {interface}, {user} обновил срок годности маркеров, предоставленных провайдером соединений OpenID.");				
				}
			};	
}
