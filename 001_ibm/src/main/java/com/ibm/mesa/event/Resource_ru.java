/*
 * Supplies Russian message texts to the MapResourceBundle base class. The overridden getContents
 * hands back one static map, filled once when the class is initialized and never rebuilt. Each key
 * is a message id, and each value is a Russian sentence that may carry named placeholders in
 * braces, such as {user} or {file}; the braces stay in the stored text as literal characters.
 * Because the map is a TreeMap, its entries are ordered by the id strings whatever the order of
 * the put calls. If an id were put twice, only the later text would remain.
 */
package com.ibm.mesa.event;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Russian message texts for the event library, keyed by message id.
 */
public class Resource_ru extends MapResourceBundle {

   /**
    * Returns the shared static map itself rather than a copy. Every instance of this bundle
    * therefore sees the same entries, and any change made through the returned map would show up
    * for all of them.
    */
   @Override
   protected Map<String, String> getContents() {
      return contents;
   }

   /**
    * The field is static and final, so the reference is fixed at class initialization, but the map
    * itself stays mutable. The anonymous TreeMap subclass runs the put calls in its instance
    * initializer while the map is being constructed. It is created in a static context, so it
    * holds no reference to any Resource_ru instance. The field has package access, so classes in
    * com.ibm.mesa.event can also read it directly without calling getContents.
    */
   static final Map<String, String> contents = new TreeMap<String, String>() {

      {
         // Ids are grouped by the letters after the shared prefix, and within a group the digits
         // run in sequence. The operator messages reuse the same braced names, here {interface},
         // {user} and {partition}, and each one marks a spot where a value belongs in the finished
         // sentence.
         put("GLGBK1001I", "Оператор {interface}, {user}, выполнил операцию резервного копирования на разделе {partition}.");
         put("GLGBK1002E", "Попытка оператора {interface}, {user}, создать резервную копию раздела {partition} завершилась неудачно.");
         put("GLGBK1003I", "Оператор {interface}, {user}, переключил активный раздел на раздел {partition}.");
         put("GLGBK1004E", "Попытка оператора {interface}, {user}, поменять активный раздел на раздел {partition} завершилась неудачно.");
         // Texts without braces, like this one, carry no values and read the same every time they
         // are shown.
         put("GLGEV1001I", "Система возобновила обработку событий после обнаружения внутренней ошибки. События могут быть потеряны.");
         put("GLGFP1001I", "Оператор {interface}, {user}, установил файл пакета исправлений {file}.");
         put("GLGFP1002E", "Попытка оператора {interface}, {user}, установить файл пакета исправлений, {file}, завершилась неудачно.");
         put("GLGFP1003E", "Файл пакета исправлений, {file}, не найден.");
         put("GLGFP1004E", "У файла пакета исправлений, {file}, нет действительной цифровой подписи.");
         put("GLGFP1005E", "Файл пакета исправлений, {file}, не является действительным файлом пакета исправлений.");
         put("GLGFP1006I", "Оператор {interface}, {user}, деинсталлировал файл пакета исправлений {file}.");
         put("GLGFP1007E", "Попытка оператора {interface}, {user}, деинсталлировать файл пакета исправлений, {file}, завершилась неудачно.");
         put("GLGFP1008I", "Системе не разрешено деинсталлировать файл пакета исправлений {file}.");
         put("GLGFP1009E", "Файл пакета исправлений, {file}, не поддерживается установленной в настоящее время версией микропрограммы.");
         put("GLGLI0000I", "Администратор {user} установил лицензию {type}.");
         // A single template has to serve any value of {days}, and Russian uses different noun
         // forms for different counts. The text therefore lists all three forms: 1 день, 3 дня, 5
         // дней.
         put("GLGLI0001W", "Срок действия лицензии {type} закончится менее чем через {days} день/дня/дней.");
         put("GLGLI0002E", "Срок действия лицензии {type} истек.");
         // Two named placeholders sit in one sentence, and the translation decides where each one
         // appears. The names, not their order, tell the two values apart.
         put("GLGLI0003E", "Был задан гибкий уровень производительности ({perf_level}), превышающий лицензированный уровень производительности ({licensed_perf}).");
         put("GLGLI0004E", "Были сконфигурированы правила SSL без действительной лицензии на компонент Инспекция SSL.");
         put("GLGLI0005E", "Были сконфигурированы правила идентификации приложений без действительной лицензии на компонент Идентификация приложений.");
         put("GLGLI0006E", "Пользователь сконфигурировал устройство, чтобы включить информацию о репутации IP в события IPS, без действительной лицензии на репутацию IP.");
         put("GLGLI0007E", "Пользователь сконфигурировал устройство, чтобы включить объекты репутации IP в политику сетевого доступа, без действительной лицензии на репутацию IP.");
         // The policy messages share {policy} alongside the operator's {interface} and {user}.
         put("GLGPL1001I", "Оператор {interface}, {user}, изменил параметры политики {policy}.");
         put("GLGPL1002I", "Оператор {interface}, {user}, поставил в очередь отложенное изменение параметра политики {policy}.");
         put("GLGPL1003I", "Оператор {interface}, {user}, произвел откат поставленных в очередь изменений параметров политики {policy}.");
         put("GLGRS1001I", "Оператор {interface}, {user}, перезапустил устройство.");
         put("GLGRS1002E", "Попытка оператора {interface}, {user}, перезапустить устройство завершилась неудачно.");
         put("GLGRS1003I", "Оператор {interface}, {user}, завершил работу устройства.");
         put("GLGRS1004E", "Попытка оператора {interface}, {user}, завершить работу устройства завершилась неудачно.");
         put("GLGSI1001I", "Оператор {interface}, {user}, создал новый файл информации о поддержке: {file}.");
         put("GLGSI1002E", "Попытка оператора {interface}, {user}, создать новый файл информации о поддержке завершилась неудачно.");
         put("GLGSI1003I", "Оператор {interface}, {user}, удалил файл информации о поддержке: {file}.");
         put("GLGSI1004E", "Попытка оператора {interface}, {user}, удалить файл с информацией поддержки, {file}, завершилась неудачно.");
         // The management-connection messages carry no placeholders, so the same fixed text is
         // used every time.
         put("GLGSP1001E", "Система не может связаться с системой управления SiteProtector.");
         put("GLGSP1002I", "Система возобновила связь с системой управления SiteProtector.");
         put("GLGSP1003I", "Система получила политику GroupSettings от системы управления SiteProtector.");
         put("GLGSP1004E", "Система не может применить правила политики, полученные от системы управления SiteProtector.");
         put("GLGSS1001I", "Оператор {interface}, {user}, создал файл снимка параметров: {file}.");
         put("GLGSS1002E", "Попытка оператора {interface}, {user}, создать файл снимка параметров завершилась неудачно.");
         put("GLGSS1003I", "Оператор {interface}, {user}, удалил файл снимка параметров: {file}.");
         put("GLGSS1004E", "Попытка оператора {interface}, {user}, удалить файл снимка параметров, {file}, завершилась неудачно.");
         put("GLGSS1005I", "Оператор {interface}, {user}, применил изменение конфигурации, используя файл снимка параметров, {file}.");
         put("GLGSS1006E", "Попытка оператора {interface}, {user}, применить изменение конфигурации из файла снимка параметров, {file}, завершилась неудачно.");
         put("GLGSS1007I", "Оператор {interface}, {user}, выгрузил файл снимка параметров, {file}.");
         put("GLGSS1008E", "Попытка оператора {interface}, {user}, выгрузить файл снимка параметров завершилась неудачно.");
         put("GLGSS1009E", "Файл снимка параметров {file} выгружены пользователем {interface}, {user}, не прошел проверку.");
         // {service} names whatever was restarted. The text itself states that the restart already
         // happened.
         put("GLGSY0000W", "Служба {service} неожиданно прекратила работу и была перезапущена.");
         put("GLGSY0001E", "Компоненту конфигурации не удалось применить изменение конфигурации. Требуется перезагрузка.");
         put("GLGSY0002E", "Компоненту конфигурации не удалось применить конфигурацию устройства при запуске устройства. Требуется перезагрузка.");
         put("GLGSY0003E", "Компоненту конфигурации не удалось проверить политику при запуске устройства. Требуется перезагрузка.");
         put("GLGSY0004E", "Произошла неожиданная ошибка в компоненте конфигурации.");
         put("GLGSY0005E", "Предпринятая попытка перенастройки политики завершилась неудачно.");
         put("GLGSY0006E", "Попытка найти и скопировать указанные файлы на новый раздел во время перенастройки политики завершилась неудачно.");
         // {directory} is the only placeholder in this text, and it appears in no other entry.
         put("GLGSY0007E", "Каталог {directory} является недопустимым. Создание файла с информацией поддержки завершилось неудачно.");
         put("GLGSY0008W", "Информация, необходимая для файла с информацией поддержки, не найдена.");
         put("GLGSY0009W", "Попытка добавить комментарий в файл с информацией поддержки завершилась неудачно");
         put("GLGSY0010E", "Попытка применить изменение конфигурации с использованием  снимка параметров завершилась неудачно. Предыдущая политика восстановлена.");
         put("GLGSY0011E", "Восстановление предыдущей политики после неудачно завершившейся попытки применить конфигурацию из файла снимка параметров завершилось, как минимум, одной ошибкой.");
         put("GLGSY0012E", "Политика не проверена компонентом конфигурации. Произведен откат конфигурации, и локальный интерфейс управления перезапущен.");
         put("GLGSY0013E", "Сброс конфигурации к фабричным значениям по умолчанию произведен не был.");
         put("GLGSY0014I", "Произведен сброс конфигурации к фабричным значениям по умолчанию.");
         put("GLGSY0015I", "Конфигурирование запуска завершено.");
         put("GLGSY0016E", "Устройство автоматически перезапущено, чтобы произвести восстановление после неудачно завершившейся попытки конфигурирования запуска.");
         put("GLGSY0017E", "Перезапустите устройство вручную, чтобы произвести восстановление после неудачно завершившейся попытки конфигурирования запуска.");
         put("GLGSY0018E", "Произошла неустранимая ошибка при попытке сконфигурировать сетевые интерфейсы.");
         // {component} is also used in the FIPS texts below. The sshd entries instead name the
         // component directly in fixed text, with no placeholder.
         put("GLGSY0019W", "Компонент {component} неожиданно остановился.");
         put("GLGSY0020I", "Пользователь {user} вошел в систему на устройстве.");
         put("GLGSY0021W", "Аутентификация завершилась неудачно для пользователя {user}.");
         put("GLGSY0022E", "Обнаружена ошибка FIPS. Проверка контрольной суммы завершилась неудачно для файла {file}.");
         put("GLGSY0023E", "Обнаружена ошибка FIPS. Файл {file} удален.");
         put("GLGSY0024E", "Обнаружена ошибка FIPS. Компонент {component} не смог перейти в режим FIPS.");
         put("GLGSY0025I", "Компонент {component} успешно перешел в режим FIPS.");
         // Fixed-text counterpart of the {component} success message above, with sshd written into
         // the sentence.
         put("GLGSY0026I", "Компонент sshd успешно перешел в режим FIPS.");
         put("GLGSY0027W", "Недопустимая конфигурация оповещений SNMP: {algorithm} не допускается в режиме FIPS.");
         put("GLGSY0028E", "Обнаружена ошибка FIPS. Компонент sshd не смог перейти в режим FIPS.");
         put("GLGSY0029I", "Устройство перешло в режим FIPS.");
         // {expire_date} goes into the sentence as a single value. Any date formatting is not done
         // in this map.
         put("GLGSY0030I", "Сертификат сертификатора (CA) по умолчанию был продлен автоматически. Новая дата окончания срока действия - {expire_date}.");
         // Uses the same three plural forms as the licence expiry text, here together with
         // {subject_name}.
         put("GLGSY0031W", "Сертификатор с именем темы {subject_name} истекает менее чем через {days} день/дня/дней.");
         // {route_detail} stands for the route as one value inside the sentence.
         put("GLGSY0032E", "Попытка добавить маршрут {route_detail} завершилась неудачно.");
         // Same wording pattern as the entry two lines above, worded for a certificate instead of
         // a certificate authority.
         put("GLGSY0033W", "Сертификат с именем темы {subject_name} истекает менее чем через {days} день/дня/дней.");
         put("GLGSY0034W", "Обнаружена ошибка в содержимом безопасности, установленном в этом приложении, некоторые сигнатуры не могут работать правильно.");
         // Operator update messages pair {module} with {version}. The later install and uninstall
         // results use a single {id} instead.
         put("GLGUP1001I", "Оператор {interface}, {user}, запустил установку обновления {module} версии обновления {version}.");
         put("GLGUP1002E", "Попытка оператора {interface}, {user}, установить версию обновления{module} {version} завершилась неудачно.");
         // {time} is the only scheduling value in the set, and it appears only in this
         // scheduled-install text.
         put("GLGUP1003I", "Оператор {interface}, {user}, запланировал установку обновления {module} версии обновления {version} на {time}.");
         put("GLGUP1004I", "Оператор {interface}, {user}, удалил запланированную установку обновления {module} версии обновления {version}.");
         put("GLGUP1005I", "Оператор {interface}, {user}, запустил установку обновления {module} версии обновления {version} с устройства USB.");
         put("GLGUP1006I", "Оператор {interface}, {user}, запустил деинсталляцию обновления {module} версии обновления {version}.");
         // From here on the update result messages name the update by {id} alone and carry no
         // operator fields.
         put("GLGUP1007I", "Обновление {id} установлено.");
         put("GLGUP1008I", "Обновление {id} деинсталлировано.");
         put("GLGUP1009E", "Попытка применить обновление, {id}, завершилась неудачно.");
         put("GLGUP1010E", "Попытка деинсталлировать обновление, {id}, завершилась неудачно.");
         put("GLGUP1011E", "Попытка загрузить вторичный каталог обновления завершилась неудачно.");
         // The second sentence gives common causes inside the message text, so no extra values are
         // needed.
         put("GLGUP1012E", "Попытка загрузить первичный каталог обновления завершилась неудачно. Общие причины этой ошибки - это не установленная лицензия и ошибки DNS.");
         put("GLGUP1013E", "Не удалось проверить цифровую подпись загруженного обновления {file}.");
         put("GLGUP1014E", "Попытка загрузить обновление, {file}, завершилась неудачно.");
         // {requiredId} is written in camel case, unlike underscored names elsewhere such as
         // {expire_date}. Anything that fills it by name needs this exact spelling.
         put("GLGUP1015E", "Попытка установить обновление {id} завершилась неудачно, так как не выполнена необходимая зависимость, {requiredId}.");
      }
   };
}
