package com.ibm.mesa.core.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * JSON mapping of model objects through per-class field lists.
 * <p>
 * A field list maps a class to the names of the fields written (toJson) or read (fromJson) for
 * objects of that class; the lists of its superclasses apply too, superclass fields first. A
 * name is a Java field name; it is written through its getter where there is one (a lazily
 * computed value) and read into the field (its setter when there is no such field). An object
 * whose class and superclasses have no list is written as {} and gets no field from the JSON.
 * Lists, arrays and maps hold their elements; enums use their XML value; JAXBElement stands for
 * its value.
 */
public class Json
{
	/**
	 * Writes obj with all of its fields (null fields left out), as the servlets that pass no field
	 * list expect.
	 */
	public static String toJson(Object obj)
	{
		return new Gson().toJson(obj);
	}

	/**
	 * Writes obj with the listed fields. Null fields are left out, except in objects of the
	 * classes given in withNulls, which write them as null.
	 */
	public static String toJson(Object obj, Map<Class, String[]> fields, Class<?>... withNulls)
	{
		return GSON.toJson(toTree(obj, fields, withNulls));
	}

	/**
	 * Reads a new object of the class (or an array of its component type) from the JSON, setting
	 * only the listed fields. Returns null when the JSON cannot be parsed or does not fit.
	 */
	public static <T> T fromJson(String json, Class<T> clazz, Map<Class, String[]> fields) throws com.ibm.mesa.core.validators.ValidationException
	{
		try
		{
			return clazz.cast(fromTree(JsonParser.parseString(json), clazz, null, fields, null));
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Applies the JSON onto an existing object: listed fields present in the JSON are set, all
	 * others keep their values; nested objects already present are updated the same way. Returns
	 * the same object, or null (leaving it unchanged) when the JSON cannot be parsed or does not
	 * fit.
	 */
	public static <T> T fromJson(String json, T obj, Map<Class, String[]> fields)
	{
		try
		{
			JsonElement tree = JsonParser.parseString(json);
			if (!tree.isJsonObject())
				return null;
			List<Runnable> assignments = new ArrayList<Runnable>();
			readFields(tree.getAsJsonObject(), obj, fields, assignments);
			for (Runnable assignment : assignments)
				assignment.run();
			return obj;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	// ---- writing

	private static JsonElement toTree(Object obj, Map<Class, String[]> fields, Class<?>[] withNulls)
	{
		if (obj == null)
			return JsonNull.INSTANCE;
		if (obj instanceof JAXBElement)
			return toTree(((JAXBElement<?>) obj).getValue(), fields, withNulls);
		if (obj instanceof JsonElement)
			return (JsonElement) obj;
		if (obj instanceof String || obj instanceof Character)
			return new JsonPrimitive(obj.toString());
		if (obj instanceof Number)
			return new JsonPrimitive((Number) obj);
		if (obj instanceof Boolean)
			return new JsonPrimitive((Boolean) obj);
		if (obj instanceof Enum)
			return new JsonPrimitive(enumValue((Enum<?>) obj));
		if (obj instanceof XMLGregorianCalendar)
			return new JsonPrimitive(((XMLGregorianCalendar) obj).toXMLFormat());
		if (obj instanceof Date)
			return new JsonPrimitive(((Date) obj).getTime());
		if (obj instanceof Collection || obj.getClass().isArray())
		{
			JsonArray array = new JsonArray();
			for (Object item : asList(obj))
				array.add(toTree(item, fields, withNulls));
			return array;
		}
		if (obj instanceof Map)
		{
			JsonObject object = new JsonObject();
			for (Map.Entry<?, ?> e : ((Map<?, ?>) obj).entrySet())
				object.add(String.valueOf(e.getKey()), toTree(e.getValue(), fields, withNulls));
			return object;
		}

		boolean nulls = false;
		for (Class<?> c : withNulls)
			nulls |= c.isInstance(obj);
		JsonObject object = new JsonObject();
		for (String name : fieldNames(obj.getClass(), fields))
		{
			Object value = get(obj, name);
			if (value != null || nulls)
				object.add(name, toTree(value, fields, withNulls));
		}
		return object;
	}

	private static String enumValue(Enum<?> e)
	{
		try
		{
			XmlEnumValue xml = e.getDeclaringClass().getField(e.name()).getAnnotation(XmlEnumValue.class);
			if (xml != null)
				return xml.value();
		}
		catch (NoSuchFieldException ex)
		{
			// fall through to the name
		}
		try
		{
			// an enum without XML values may name its wire value by value() (e.g. ConnTestType)
			return String.valueOf(e.getDeclaringClass().getMethod("value").invoke(e));
		}
		catch (Exception ex)
		{
			return e.name();
		}
	}

	private static List<Object> asList(Object obj)
	{
		List<Object> list = new ArrayList<Object>();
		if (obj instanceof Collection)
			list.addAll((Collection<?>) obj);
		else
			for (int i = 0; i < Array.getLength(obj); i++)
				list.add(Array.get(obj, i));
		return list;
	}

	private static Object get(Object obj, String name)
	{
		try
		{
			Method m = findMethod(obj.getClass(), name, "get", 0);
			if (m == null)
				m = findMethod(obj.getClass(), name, "is", 0);
			if (m != null)
				return m.invoke(obj);
			Field f = findField(obj.getClass(), name);
			return f == null ? null : f.get(obj);
		}
		catch (Exception e)
		{
			throw new IllegalStateException("cannot read " + obj.getClass().getName() + "." + name, e);
		}
	}

	// ---- reading

	/**
	 * Converts a JSON value to the given type. current is the value in place (or null); a nested
	 * object in place is updated rather than replaced, its assignments added to pending (those of
	 * the object holding it) to run with them.
	 */
	private static Object fromTree(JsonElement json, Type type, Object current, Map<Class, String[]> fields, List<Runnable> pending) throws Exception
	{
		Class<?> raw = rawClass(type);
		if (json == null || json.isJsonNull())
			return raw.isPrimitive() ? current : null;

		if (raw == String.class)
		{
			if (!json.isJsonPrimitive())
				throw new IllegalArgumentException("not a string");
			return json.getAsString();
		}
		if (raw == Object.class)
			return GSON.fromJson(json, Object.class);
		if (JsonElement.class.isAssignableFrom(raw))
			return json;
		if (raw == JAXBElement.class)
		{
			Type valueType = typeArgument(type, 0);
			JAXBElement<Object> element = (JAXBElement<Object>) current;
			Object value = fromTree(json, valueType, element == null ? null : element.getValue(), fields, pending);
			if (element == null)
				throw new IllegalArgumentException("no element name");
			return new JAXBElement<Object>(element.getName(), (Class<Object>) rawClass(valueType), value);
		}
		if (json.isJsonPrimitive())
		{
			if (json.getAsJsonPrimitive().isString() && json.getAsString().trim().isEmpty() && raw != Character.class && raw != char.class)
				return raw.isPrimitive() ? current : null;
			return primitive(json.getAsJsonPrimitive(), raw);
		}
		if (Collection.class.isAssignableFrom(raw) || raw.isArray())
		{
			if (!json.isJsonArray())
				throw new IllegalArgumentException("not an array");
			Type itemType = raw.isArray() ? raw.getComponentType() : typeArgument(type, 0);
			List<Object> items = new ArrayList<Object>();
			for (JsonElement item : json.getAsJsonArray())
				items.add(fromTree(item, itemType, null, fields, null));
			if (raw.isArray())
			{
				Object array = Array.newInstance(raw.getComponentType(), items.size());
				for (int i = 0; i < items.size(); i++)
					Array.set(array, i, items.get(i));
				return array;
			}
			Collection<Object> collection = Set.class.isAssignableFrom(raw) ? new LinkedHashSet<Object>() : new ArrayList<Object>();
			collection.addAll(items);
			return collection;
		}
		if (!json.isJsonObject())
			throw new IllegalArgumentException("not an object");
		if (Map.class.isAssignableFrom(raw))
		{
			Type valueType = typeArgument(type, 1);
			Map<String, Object> map = new LinkedHashMap<String, Object>();
			for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet())
				map.put(e.getKey(), fromTree(e.getValue(), valueType, null, fields, null));
			return map;
		}

		Object obj = current != null ? current : newInstance(raw);
		List<Runnable> assignments = new ArrayList<Runnable>();
		readFields(json.getAsJsonObject(), obj, fields, assignments);
		if (current == null)
			for (Runnable assignment : assignments)
				assignment.run();
		else
			pending.addAll(assignments);
		return obj;
	}

	/**
	 * Converts every listed field present in the JSON, and collects the assignments; nothing is
	 * changed until they run, so a failed conversion leaves the object as it was.
	 */
	private static void readFields(JsonObject json, final Object obj, Map<Class, String[]> fields, List<Runnable> assignments) throws Exception
	{
		for (final String name : fieldNames(obj.getClass(), fields))
		{
			if (!json.has(name))
				continue;
			final Field f = findField(obj.getClass(), name);
			if (f != null)
			{
				final Object value = fromTree(json.get(name), f.getGenericType(), f.get(obj), fields, assignments);
				assignments.add(new Runnable() {
					public void run()
					{
						set(f, obj, value);
					}
				});
			}
			else
			{
				final Method setter = findMethod(obj.getClass(), name, "set", 1);
				if (setter == null)
					continue;
				final Object value = fromTree(json.get(name), setter.getGenericParameterTypes()[0], null, fields, null);
				assignments.add(new Runnable() {
					public void run()
					{
						try
						{
							setter.invoke(obj, value);
						}
						catch (Exception e)
						{
							throw new IllegalStateException(e);
						}
					}
				});
			}
		}
	}

	private static void set(Field f, Object obj, Object value)
	{
		try
		{
			if (value != null || !f.getType().isPrimitive())
				f.set(obj, value);
		}
		catch (IllegalAccessException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private static Object primitive(JsonPrimitive p, Class<?> raw) throws Exception
	{
		if (raw == Boolean.class || raw == boolean.class)
		{
			if (p.isBoolean())
				return p.getAsBoolean();
			String s = p.getAsString().trim();
			if (s.equals("true") || s.equals("false"))
				return Boolean.valueOf(s);
			throw new IllegalArgumentException("not a boolean");
		}
		if (p.isBoolean() && raw != Boolean.class)
			throw new IllegalArgumentException("not a " + raw.getSimpleName());
		if (raw == Long.class || raw == long.class)
			return new BigDecimal(p.getAsString().trim()).longValueExact();
		if (raw == Integer.class || raw == int.class)
			return new BigDecimal(p.getAsString().trim()).intValueExact();
		if (raw == Short.class || raw == short.class)
			return new BigDecimal(p.getAsString().trim()).shortValueExact();
		if (raw == Byte.class || raw == byte.class)
			return new BigDecimal(p.getAsString().trim()).byteValueExact();
		if (raw == Double.class || raw == double.class)
			return Double.valueOf(p.getAsString().trim());
		if (raw == Float.class || raw == float.class)
			return Float.valueOf(p.getAsString().trim());
		if (raw == BigInteger.class)
			return new BigDecimal(p.getAsString().trim()).toBigIntegerExact();
		if (raw == BigDecimal.class)
			return new BigDecimal(p.getAsString().trim());
		if (raw == Character.class || raw == char.class)
		{
			if (p.getAsString().length() != 1)
				throw new IllegalArgumentException("not a character");
			return p.getAsString().charAt(0);
		}
		if (raw.isEnum())
		{
			String s = p.getAsString();
			for (Object constant : raw.getEnumConstants())
				if (enumValue((Enum<?>) constant).equals(s) || ((Enum<?>) constant).name().equals(s))
					return constant;
			throw new IllegalArgumentException("no " + raw.getSimpleName() + " " + s);
		}
		if (raw == XMLGregorianCalendar.class)
			return DatatypeFactory.newInstance().newXMLGregorianCalendar(p.getAsString());
		if (raw == Date.class)
			return new Date(p.getAsLong());
		throw new IllegalArgumentException("a " + raw.getSimpleName() + " cannot be read from a plain value");
	}

	private static Object newInstance(Class<?> raw) throws Exception
	{
		Constructor<?> c = raw.getDeclaredConstructor();
		c.setAccessible(true);
		return c.newInstance();
	}

	// ---- reflection

	/**
	 * The listed field names of a class: those of its superclasses first, each name once.
	 */
	private static Set<String> fieldNames(Class<?> clazz, Map<Class, String[]> fields)
	{
		List<Class<?>> chain = new ArrayList<Class<?>>();
		for (Class<?> c = clazz; c != null; c = c.getSuperclass())
			chain.add(0, c);
		Set<String> names = new LinkedHashSet<String>();
		if (fields != null)
			for (Class<?> c : chain)
			{
				String[] list = fields.get(c);
				if (list != null)
					for (String name : list)
						if (!name.isEmpty()) // an empty name (NetworkObjectsServlet's Object.class entry) lists no field
							names.add(name);
			}
		return names;
	}

	private static Field findField(Class<?> clazz, String name)
	{
		for (Class<?> c = clazz; c != null; c = c.getSuperclass())
		{
			try
			{
				Field f = c.getDeclaredField(name);
				if (!Modifier.isStatic(f.getModifiers()))
				{
					f.setAccessible(true);
					return f;
				}
			}
			catch (NoSuchFieldException e)
			{
				// look in the superclass
			}
		}
		return null;
	}

	private static Method findMethod(Class<?> clazz, String name, String prefix, int params)
	{
		String wanted = prefix + Character.toUpperCase(name.charAt(0)) + name.substring(1);
		for (Method m : METHODS.computeIfAbsent(clazz, Class::getMethods))
			if (m.getName().equalsIgnoreCase(wanted) && m.getParameterCount() == params)
				return m;
		return null;
	}

	private static Class<?> rawClass(Type type)
	{
		if (type instanceof Class)
			return (Class<?>) type;
		if (type instanceof ParameterizedType)
			return (Class<?>) ((ParameterizedType) type).getRawType();
		return Object.class;
	}

	private static Type typeArgument(Type type, int index)
	{
		if (type instanceof ParameterizedType)
			return ((ParameterizedType) type).getActualTypeArguments()[index];
		return Object.class;
	}

	private Json()
	{
	}

	/** Class.getMethods() copies every Method on each call; its answer is kept per class. */
	private static final Map<Class<?>, Method[]> METHODS = new ConcurrentHashMap<Class<?>, Method[]>();

	private static final Gson GSON = new GsonBuilder().serializeNulls().create();
}
