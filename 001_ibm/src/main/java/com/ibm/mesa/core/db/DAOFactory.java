package com.ibm.mesa.core.db;

import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.util.AnnotatedFieldIterator;
import com.ibm.mesa.core.util.AnnotatedMemberIterator;
import com.ibm.mesa.core.util.AnnotatedMethodIterator;
import com.ibm.mesa.core.util.BindAnnotationException;
import com.ibm.mesa.core.util.BindField;
import com.ibm.mesa.core.util.BindSetter;
import com.ibm.mesa.core.util.Reflection;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Maps result set rows onto objects by column name. Fields carrying BindField are set directly;
 * one-argument methods carrying BindSetter are invoked.
 */
public class DAOFactory {
	
	/**
	 * Process a singular result set from an executed SQL query.
	 * 
	 * @param result set
	 * @param pojo annotated class
	 * @return list of mapped objects, or null if the result set is null
	 * @throws BindAnnotationException wrapper for reflection exceptions
	 * @throws SQLException forwarded from SQLLite engine
	 */
	public static <T> List<T> process(ResultSet rs, Class<T> clazz) throws BindAnnotationException, SQLException {
		if (rs == null) {
			return null;
		}
		
		// An empty result set yields an empty list, never null. The result set is not closed here.
		List<T> results = new ArrayList<T>();
		T pojo;
			
		try {
			
			while (rs.next()) {
				// Needs an accessible no-argument constructor; otherwise the reflection exception
				// is logged and wrapped.
				pojo = clazz.newInstance();
				map(rs, pojo);
				results.add(pojo);
			}
			
		} catch (IllegalAccessException iae) {
			s_logger.logException(iae);
			throw new BindAnnotationException(iae);
		} catch (InstantiationException ie) {
			s_logger.logException(ie);
			throw new BindAnnotationException(ie);
		}
			
		return results;
	}

	/**
	 * The target object populates only by the current row values of the result set.
	 * 
	 * This calls the reflection API, which can incur occasional exceptions.
	 * 
	 * @param result set
	 * @param an existing object populated by the current row of the result set
	 * @throws BindAnnotationException wrapper for reflection exceptions
	 * @throws SQLException forwarded from SQLLite engine
	 */
	public static <T> void map(ResultSet rs, T target) throws BindAnnotationException, SQLException {
		if (rs == null || target == null) {
			return;
		}
		
		// Columns are applied in HashMap order, which is unspecified, so setters must not depend
		// on one another's call order.
		Set<Entry<String, AnnotatedElement>> binds = getSetterElementBinds(target.getClass());
		
		for (Entry<String, AnnotatedElement> entry : binds) {
			AnnotatedElement ae = entry.getValue();
			// Field and Method are final classes, so comparing with == is exact.
			Class<? extends AnnotatedElement> memberClass = ae.getClass();
			String columnName = entry.getKey();
			
			if (memberClass == Field.class) {
				Field f = (Field) ae;
				try {
					map(rs, columnName, target, f);
				} catch (IllegalAccessException iae) {
					s_logger.logException(iae);
					throw new BindAnnotationException(iae);
				} catch (IllegalArgumentException ihe) {
					s_logger.logException(ihe);
					throw new BindAnnotationException(ihe);
				} catch (UnsupportedOperationException use) {
					s_logger.logException(use);
					throw new BindAnnotationException(use);
				}
			} else if (memberClass == Method.class) {
				Method m = (Method) ae;
				try {
					map(rs, columnName, target, m);
				} catch (IllegalAccessException iae) {
					s_logger.logException(iae);
					throw new BindAnnotationException(iae);
				} catch (IllegalArgumentException ihe) {
					s_logger.logException(ihe);
					throw new BindAnnotationException(ihe);
				} catch (InvocationTargetException ite) {
					s_logger.logException(ite);
					throw new BindAnnotationException(ite);
				} catch (UnsupportedOperationException use) {
					s_logger.logException(use);
					throw new BindAnnotationException(use);
				}				
			} else {				
				throw new UnsupportedOperationException("No implementation for casting \"" + memberClass.getName() + 
						"\" for binding.");
			}
		}
	}
	
	/**
	 * Gathers the collection of bound members for a class.
	 * 
	 * The map is an in memory hash per distinct class.
	 * 
	 * @param pojo annotated class
	 * @return set of members for binding
	 */
	protected final static synchronized Set<Entry<String, AnnotatedElement>> getSetterElementBinds(Class<?> clazz) {
		Set<Entry<String, AnnotatedElement>> binds = null;
		
		// The per-class cache is created lazily and never evicted. It is a plain HashMap guarded by
		// the class lock. The set returned is the cached map's live entry set, so callers must not remove
		// from it.
		if (s_setterBinds == null) {
			s_setterBinds = new HashMap<Class<?>,
					Set<Entry<String, AnnotatedElement>>>();			
		} else {
			binds = s_setterBinds.get(clazz);
		}
		
		if (null == binds) {
			// Fields are collected before setters into one map keyed by column name. A setter
			// bound to the same name as a field therefore replaces the field.
			binds = createBindSet(clazz,  
					BindField.class, 
					BindSetter.class 
				);
			s_setterBinds.put(clazz, binds);
		}
				
		return binds;
	}
	
	@SuppressWarnings("unchecked")
	private final static Set<Entry<String, AnnotatedElement>> createBindSet(Class<?> clazz, Class<? extends Annotation>... annotations) throws UnsupportedOperationException {
		Map<String, AnnotatedElement> map = new HashMap<String, AnnotatedElement>();
		
		for (Class<? extends Annotation> annotation : annotations) {
			
			if (annotation == BindField.class) {
				AnnotatedFieldIterator iaf = new AnnotatedFieldIterator(
						clazz, 
						(Class<BindField>) annotation);
				mapAnnotatedMemberBinds(annotation, iaf, map);
				
			} else if (annotation == BindSetter.class) {
				AnnotatedMethodIterator iam = new AnnotatedMethodIterator(
						clazz, 
						(Class<BindSetter>) annotation);
				mapAnnotatedMemberBinds(annotation, iam, map);
				
			} else {
				throw new UnsupportedOperationException("No implementation for mapping \"" + annotation.getName() + 
						"\" annotated members.");
			}
		}
		
		return map.entrySet();
	}
	
	/**
	 * There is no common API to get at the name value, so
	 * exhaust and call each annotated name() to put the name into the map.
	 * 
	 * @param annotation
	 * @param ami
	 * @param map
	 */
	@SuppressWarnings("unchecked")
	private final static <T extends AnnotatedElement, Y extends Annotation> void mapAnnotatedMemberBinds(Class<Y> annotation,
					AnnotatedMemberIterator<T> ami, Map<String, AnnotatedElement> map) 
			throws UnsupportedOperationException {
		
		if (annotation == BindField.class) {
			BindField ann;
			while (ami.hasNext()) {
				T mb = ami.next();
				ann = mb.getAnnotation((Class<BindField>) annotation);
				// Members without the annotation are skipped, as are null names. When a name
				// repeats, the last member iterated wins.
				if (ann == null) {
					continue;
				}
				String name = ann.name();
				if (name != null) {
					map.put(name, mb);
				}
			}
			
		} else if (annotation == BindSetter.class) {
			BindSetter ann;
			while (ami.hasNext()) {
				T mb = ami.next();
				ann = mb.getAnnotation((Class<BindSetter>) annotation);
				if (ann == null) {
					continue;
				}
				String name = ann.name();
				if (name != null) {
					map.put(name, mb);
				}
			}
		} else {
			throw new UnsupportedOperationException("No implementation for casting \"" + annotation.getName() +
					"\" annotation in order to access name value.");
		}
	}
	
	/**
	 * Note a runtime reflection exception, most likely a SecurityException, can occur
	 * if the SecurityManager prevents reflection.
	 * 
	 * @param rs
	 * @param target
	 * @param field
	 * @throws SQLException
	 */
	private static <T> void map(ResultSet rs, String columnName, T target, Field field) 
			throws SQLException, IllegalAccessException, IllegalArgumentException, UnsupportedOperationException {
		
		// Customization is supported in "Reflection" to process specific data type conversions.
		String value = rs.getString(columnName);
		// A SQL NULL arrives as null from getString. Conversion to the field type is left to
		// Reflection.
		Reflection.setFieldValue(target, field, field.getType(), value);
	}

	/**
	 * Note a runtime reflection exception, most likely a SecurityException, can occur
	 * if the SecurityManager prevents reflection.
	 * 
	 * @param rs
	 * @param target
	 * @param method
	 * @throws SQLException
	 */
	private static <T> void map(ResultSet rs, String columnName, T target, Method method) 
			throws SQLException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, UnsupportedOperationException {
		Class<?>[] args = method.getParameterTypes();
		// Only one-argument setters can be bound. The exception thrown here is wrapped into
		// BindAnnotationException by the caller.
		if (args.length != 1) {
			throw new IllegalArgumentException("Invocation of " + method.getName() + " requires " + args.length + " parameter(s); this must be 1 parameter.");
		}
		
		String value = rs.getString(columnName);
		Reflection.invokeSetterMethod(target, method, args[0], value);
	}
	
	private static Map<Class<?>, Set<Entry<String, AnnotatedElement>>> s_setterBinds;
	private static MesaLog s_logger = new MesaLog(DAOFactory.class.getName());
	
	private DAOFactory(){
		
	}
	
}
