/*
 * Supplies Arabic text for event messages, keyed by message ID, as a MapResourceBundle subclass.
 * One static TreeMap is filled once, when the class is initialized, and getContents hands that
 * same map back on every call. Each value is a template whose named placeholders in braces, such
 * as {user} or {file}, are left in place for other code to fill by name.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Adds no lookup logic of its own; its only member beyond the data is getContents, which exposes
 * the map below.
 */
public class EventResource_root_ar extends MapResourceBundle {

	/**
	 * Returns the shared static map itself rather than a copy, so a change made through the
	 * returned reference would be seen by every later caller in the process.
	 */
	protected Map<String, String> getContents() {
		return contents;
	}

	/**
	 * Double-brace initialization builds an anonymous TreeMap subclass whose instance initializer
	 * runs every put below exactly once. TreeMap orders keys by String natural order, so iteration
	 * is alphabetical by ID whatever order the puts appear in. A repeated key would silently keep
	 * only the later value.
	 */
	static final Map<String,String> contents = new TreeMap<String,String>() {{
		// Keys follow one pattern: "GLG", a two-letter group (BK here), four digits and a final
		// letter that is always I, E or W in this map. Leading and trailing spaces inside a value
		// are part of the stored text and are returned with it.
		put("GLGBK1001I", "    قام مستخدم {interface}  {user} بعمل نسخة احتياطية على القسم،  {partition}.  ");
		put("GLGBK1002E", "    فشل محاولة مستخدم {interface}  {user}، عمل نسخة احتياطية للقسم {partition}.  ");
		put("GLGBK1003I", "    قام مستخدم {interface}  {user} بتبديل القسم الفعال بالقسم،   {partition}.  ");
		put("GLGBK1004E", "    فشل محاولة مستخدم {interface}  {user}، في تبديل قسم النظام الفعال،  {partition}.  ");
		// An entry with no braces, like this one, has nothing to substitute and is used as fixed
		// text.
		put("GLGEV1001I", "    قام النظام باستئناف تشغيل الأحداث بعد اكتشاف خطأ داخلي. قد يكون تم فقد الأحداث.  ");
		put("GLGFP1001I", "    مستخدم {interface}،  {user}، قام بتركيب ملف حزمة برامج التصحيحات، {file}.  ");
		put("GLGFP1002E", "    فشل محاولة مستخدم {interface}، {user} في تركيب ملف حزمة برامج التصحيحات، {file}.  ");
		put("GLGFP1003E", "    لم يتم ايجاد ملف حزمة برامج التصحيحات، {file}.  ");
		put("GLGFP1004E", "    ملف حزمة برامج التصحيحات {file} ليس له التوقيع الرقمي الصحيح.  ");
		put("GLGFP1005E", "    ملف حزمة برامج التصحيحات {file} ليس بملف حزمة برامج التصحيحات الصحيح.  ");
		put("GLGFP1006I", "    مستخدم {interface}،  {user}، قام بالغاء تركيب ملف حزمة برامج التصحيحات، {file}.  ");
		put("GLGFP1007E", "    فشل محاولة مستخدم {interface}، {user} في الغاء تركيب ملف حزمة برامج التصحيحات، {file}.  ");
		put("GLGFP1008I", "    النظام لا يمكنه الغاء تركيب ملف حزمة برامج التصحيحات {file}.  ");
		// The LI and SY groups number from 0000 while the other groups start at 1001. The digits
		// alone therefore do not identify a message, since GLGLI0001W and GLGSY0001E share "0001";
		// the full key is needed.
		put("GLGLI0000I", " قام موجه النظام {user}، بتركيب ترخيص {type}.");
		put("GLGLI0001W", " الترخيص {type} ينتهي في أقل من  {days} يوم/أيام.");
		put("GLGLI0002E", "انتهى ترخيص {type}.");
		// Placeholder names may contain underscores, as {perf_level} and {licensed_perf} here.
		// Both values must be provided under those exact names for this template to be filled
		// completely.
		put("GLGLI0003E", "قام المستخدم {user} بتعديل مستوى الأداء المرن ({perf_level}) الزائد عن مستوى الأداء المرخص ({licensed_perf}).");
		put("GLGLI0004E", "قام المستخدم {user} بتوصيف قواعد SSL التي ليس لها ترخيص خاصية فحص SSL.");
		put("GLGLI0005E", "قام المستخدم {user} بتوصيف قواعد تعريف التطبيق بدون ترخيص خاصية تعريف تطبيق صحيحة.");
		put("GLGLI0006E", "قام المستخدم {user} بتوصيف بيانات سمعة بروتوكول الانترنت بدون ترخيص خاصية سمعة بروتوكول الانترنت.");
		put("GLGPL1001I", "    مستخدم {interface}،  {user}، قام بتعديل محددات {policy}.  ");
		put("GLGPL1002I", "    مستخدم {interface}،  {user}، قام بوضع تغيير معلق على محددات{policy}.  ");
		put("GLGPL1003I", "    مستخدم {interface}، {user}، قام بالتراجع عن التغييرات الموجودة بالصف لمحددات {policy}.  ");
		put("GLGRS1001I", "    مستخدم {interface}، {user} قام ببدء الجهاز.  ");
		put("GLGRS1002E", "    فشل في محاولة {interface}،  {user} لبدء الجهاز.  ");
		put("GLGRS1003I", "    مشغل {interface}، {user} قام باغلاق الجهاز.  ");
		put("GLGRS1004E", "    فشل في محاولة {interface}،  {user} لاغلاق الجهاز.  ");
		put("GLGSI1001I", "    مستخدم {interface}،  {user} قام بتكوين ملف معلومات دعم جديد: {file}.  ");
		put("GLGSI1002E", "    فشل محاولة مستخدم {interface}  {user} في تكوين ملف معلومات الدعم الجديد.  ");
		put("GLGSI1003I", "    مستخدم {interface}،  {user} قام بحذف ملف معلومات الدعم: {file}.  ");
		put("GLGSI1004E", "    فشل محاولة مستخدم {interface}، {user} لحذف ملف معلومات الدعم، {file}.  ");
		// These four GLGSP entries carry no placeholders, so the product name appears directly in
		// the text instead of being passed in.
		put("GLGSP1001E", "    لا يستطيع النظام الاتصال بنظام ادارة SiteProtector.  ");
		put("GLGSP1002I", "    قام النظام باستئناف الاتصالات مع نظام ادارة SiteProtector.  ");
		put("GLGSP1003I", "    قام النظام باستلام سياسة GroupSettings من نظام ادارة SiteProtector.  ");
		put("GLGSP1004E", "    لا يستطيع النظام تطبيق السياسات التي تم استلامها من نظام ادارة SiteProtector.  ");
		put("GLGSS1001I", "    مستخدم {interface}،  {user} قام بتكوين ملف محددات لقطة الصورة: {file}.  ");
		put("GLGSS1002E", "    فشل محاولة مستخدم {interface}  {user} في تكوين ملف محددات لقطة الصورة.  ");
		put("GLGSS1003I", "    مستخدم {interface}،  {user} قام بحذف ملف محددات لقطة الصورة: {file}.  ");
		put("GLGSS1004E", "    فشل محاولة مستخدم {interface}، {user} لحذف ملف محددات لقطة الصورة، {file}.  ");
		put("GLGSS1005I", "    مستخدم {interface}،  {user}، قام بتطبيق تغييرات التوصيف باستخدام ملف محددات لقطة الصورة، {file}.  ");
		put("GLGSS1006E", "    فشل محاولة مستخدم {interface}، {user}، لتطبيق تغيير التوصيف من ملف محددات لقطة الصورة، {file}.  ");
		put("GLGSS1007I", "    مستخدم {interface}،  {user}، قام بتحميل ملف محددات لقطة الصورة، {file}.  ");
		put("GLGSS1008E", "    فشل محاولة مستخدم {interface}  {user} في تحميل ملف محددات لقطة الصورة.  ");
		put("GLGSS1009E", "    فشل في التحقق من صلاحية ملف محددات لقطة الصورة، {file}، الذي تم تحميله من خلال المستخدم{interface}، {user}.  ");
		// A template may use a placeholder found in only a few entries, such as {service} here or
		// {directory} and {component} further down. The caller has to know which names each key
		// expects.
		put("GLGSY0000W", "تم انهاء الخدمة {service} واعادة بدئها بطريقة غير متوقعة.");
		put("GLGSY0001E", " فشل مكون التوصيف في تطبيق تغييرات التوصيف. يجب اعادة التحميل الأولي. ");
		put("GLGSY0002E", " فشل مكون التوصيف في تطبيق توصيف الجهاز أثناء عملية بدء تشغيل الجهاز. يجب اعادة التحميل الأولي. ");
		put("GLGSY0003E", " فشل مكون التوصيف في التحقق من السياسة أثناء بدء تشغيل الجهاز بنجاح. يجب اعادة التحميل الأولي. ");
		put("GLGSY0004E", " حدث فشل غير متوقع في مكون التوصيف. ");
		put("GLGSY0005E", " فشل في محاولة انتقال السياسة.");
		put("GLGSY0006E", " فشل في محاولة ايجاد ونسخ الملفات المحددة الى قسم جديد أثناء انتقال السياسة.");
		put("GLGSY0007E", " الدليل، {directory}، غير صحيح. حدث فشل في تكوين ملف معلومات الدعم.");
		put("GLGSY0008W", " لم يتم ايجاد المعلومات المطلوبة لملف معلومات الدعم.");
		put("GLGSY0009W", " تم اجراء محاولة لاضافة تعقيب لملف معلومات الدعم");
		put("GLGSY0010E", " حدث فشل في اجراء محاولة لتطبيق تغيير التوصيف باستخدام لقطة صورة للمحددات. تم استعادة السياسة السابقة.");
		put("GLGSY0011E", " نتج عن استعادة السياسة السابقة بعد محاولة فاشلة لتطبيق توصيف من ملف لقطة صورة المحددات حدوث فشل واحد على الأقل.");
		put("GLGSY0012E", " لم يتم التحقق من السياسة من خلال مكون التوصيف. تم استئناف التوصيف واعادة بدء Local Management Interface. ");
		put("GLGSY0013E", " لم يتم ارجاع التوصيف الى المفترضات الخاصة بجهة التصنيع. ");
		put("GLGSY0014I", " تم ارجاع التوصيف الى المفترضات الخاصة بجهة التصنيع. ");
		put("GLGSY0015I", " تم توصيف بدء التشغيل. ");
		put("GLGSY0016E", " تم بدء تشغيل الجهاز آليا للخروج من محاولة توصيف بدء التشغيل التي حدث بها فشل. ");
		put("GLGSY0017E", " قم ببدء الجهاز يدويا للخروج من محاولة توصيف بدء التشغيل التي حدث بها فشل. ");
		put("GLGSY0018E", " حدث خطأ لا يمكن تصحيحه أثناء محاولة توصيف واجهات تعامل شبكة الاتصال.");
		put("GLGSY0019W", "توقف {component} بشكل غير متوقع.");
		put("GLGSY0020I", "المستخدم {user} قام ببدء الاتصال بالجهاز.");
		put("GLGSY0021W", "فشل في توثيق المستخدم {user}.");
		put("GLGSY0022E", "تم اكتشاف خطأ في FIPS. فشل عملية التحقق من الصلاحية ملخص التحقق للملف {file}.");
		put("GLGSY0023E", "تم اكتشاف خطأ في FIPS. تم حذف الملف {file}.");
		put("GLGSY0024E", "تم اكتشاف خطأ في FIPS. فشل {component} في الدخول في نمط FIPS.");
		put("GLGSY0025I", "قام المكون {component} بالدخول في نمط FIPS بنجاح.");
		// This entry writes the component name sshd into the text itself. GLGSY0025I expresses the
		// same event with a {component} placeholder, so the two keys take different arguments.
		put("GLGSY0026I", "قام المكون sshd بالدخول في نمط FIPS بنجاح.");
		put("GLGSY0027W", "توصيف تنبيه SNMP غير صحيح: {algorithm} غير مسموح به في نمط FIPS. ");
		put("GLGSY0028E", "تم اكتشاف خطأ في FIPS. فشل المكون sshd في الدخول في نمط FIPS.");
		put("GLGSY0029I", "قام الجهاز بالدخول في نمط FIPS.");
		// {expire_date} is inserted as whatever value the caller supplies; nothing in this map
		// formats or checks dates.
		put("GLGSY0030I", "تم اعادة تجديد شهادة CA المفترضة آليا. تاريخ انتهاء الصلاحية الجديد هو {expire_date}.");
		put("GLGSY0031W", " ان صلاحيات الشهادة التي باسم الموضوع، {subject_name}، تنتهي في أقل من {days} يوم.");
		// The GLGUP templates mix many names in one string. This one expects {interface}, {user},
		// {module} and {version}, and GLGUP1003I adds {time}.
		put("GLGUP1001I", "    مستخدم {interface}،  {user}، قام ببدء عملية تركيب تحديث {module} لتحديث نسخة {version}.  ");
		put("GLGUP1002E", "    فشل المحاولة التي تمت من خلال {interface}،  {user}, to install {module} بتحديث نسخة {version}.  ");
		put("GLGUP1003I", "    مستخدم {interface}،  {user}، قام بجدولة عملية تركيب تحديث {module} لتحديث نسخة {version} في {time}.  ");
		put("GLGUP1004I", "    مستخدم {interface}،  {user}، قام بازالة عملية التركيب المجدولة لتحديث {module} لتحديث نسخة {version}.  ");
		put("GLGUP1005I", " مستخدم {interface}،  {user}، قام ببدء عملية تركيب تحديث {module} لتحديث نسخة {version} من وحدة USB.  ");
		put("GLGUP1006I", " مستخدم {interface}،  {user}، قام ببدء عملية الغاء تركيب تحديث {module} لتحديث نسخة {version}.  ");
		// {id} is the only placeholder in GLGUP1007I through GLGUP1010E, so those four entries
		// need a single value each.
		put("GLGUP1007I", " تم تركيب تحديث {id}.");
		put("GLGUP1008I", " تم الغاء تركيب تحديث {id}.");
		put("GLGUP1009E", " فشل محاولة اجراء تطبيق التحديث، {id}.");
		put("GLGUP1010E", " فشل محاولة الغاء تركيب  التحديث، {id}.");
		put("GLGUP1011E", " فشل محاولة تحميل كتالوج التحديث الثانوي.");
		put("GLGUP1012E", " فشل محاولة تحميل كتالوج التحديث الأولي. الأسباب الشائعة لهذا الفشل هي عدم تركيب الترخيص وأخطاء DNS.");
		put("GLGUP1013E", " لا يمكن التحقق من التوقيع الرقمي للتحديث الذي تم تنزيله، {file}.");
		put("GLGUP1014E", " فشل محاولة تنزيل أحد التحديثات، {file}.");
		// {requiredId} is written in camel case while other names use underscores, so any code
		// that fills placeholders must match each spelling exactly as it appears here.
		put("GLGUP1015E", " فشل محاولة تركيب التحديث، {id}، لأنه لم يتم مطابقة الارتباطات المطلوبة {requiredId}.");
} };
}
