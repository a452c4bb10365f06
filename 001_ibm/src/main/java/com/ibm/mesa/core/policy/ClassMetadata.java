package com.ibm.mesa.core.policy;

import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.util.AnnotatedFieldIterator;
import com.ibm.mesa.core.util.Reflection;
import com.ibm.mesa.core.validators.Validator;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/** For a specific "Mesa"-annotated class, this caches info about how the Mesa subsystem should treat it.
 *
 *   This includes whether it has any Sensitive fields, and if so, the names of those fields.
 *   It includes any validators that were declared against this class (the fields to which they apply
 *     as well as the actual Validator object).
 *
 */
class ClassMetadata {
    /** Constructor
     *
     * @param klass Class containing the info cached by this object
     */
    public ClassMetadata(Class<?> klass) {
        super();
        m_class = klass;
        m_jaxbFieldCache = null;
        m_fieldCache = new HashMap<String, Field>();
        m_fieldAccessorCache = new HashMap<String, Method>();
    }

    /** Get the uuid for objects of this class, relies on the convention that the
     *   UUID is retrieved through the getter of the field "uuid".
     *
     * @param parent Object from which to retrieve the uuid
     * @return UUID of the object, if it exists, null otherwise
     */
    public String getUUID(Object parent) {
        String uuid = null;
        try {
            Method getter = getFieldAccessor("uuid");
            if (getter != null) {
                uuid = (String)getter.invoke(parent);
            }
        } catch (NoSuchFieldException e) {
            // Do nothing - we'll return null
        } catch (IllegalAccessException e) {
            // Unexpected - we made sure the method was publicly accessible
            s_logger.logWarn("Unexpected Illegal Access Exception when trying to find getUUID method on object of class " + m_class.getName());
            s_logger.logException(e);;
        } catch (InvocationTargetException e) {
            s_logger.logWarn("Unexpected InvocationTargetException when calling getUUID on object of class " + m_class.getName());
            s_logger.logException(e);;
        }

        return uuid;
    }

    /** Resolve the value of a specified field.  Will use the getter if one exists.  Otherwise
     *    will access the field value directly, which will fail if the field is not publicly accessible.
     *
     *
     * @param field Name of the private field whose value we want to retrieve
     * @param parent Object containing the field whose value we want to retrieve
     * @return Value of the field.
     * @throws NoSuchFieldException If the field is invalid
     */
    public Object getFieldValue(String field, Object parent ) throws NoSuchFieldException {
        Object val = null;
        Method getter = getFieldAccessor(field);
        if (getter != null) {
            try {
                val = getter.invoke(parent);
            } catch (Exception e) {
                throw new RuntimeException("Could not invoke getter: "+ parent.getClass()+"."+getter.getName(), e);
            }
        }
        else {
            // Resolve the field
            Field fieldMetadata = getField(field);
            if (fieldMetadata == null) {
                throw new RuntimeException("No field: "+ parent.getClass() +"."+ field);
            }

            // Get the value of the field.
            try {
                val = fieldMetadata.get(parent);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }

        return val;
    }

    /** Get the fields of this class annotated with XmlAttribute or XmlElement
     *
     * @return Fields of this class annotated with XmlAttribute or XmlElement
     */
    public Iterable<Field> getJaxbFields() {
        // Lazy initialization: build the collection on first use.
        if (m_jaxbFieldCache == null) {
            AnnotatedFieldIterator fields = new AnnotatedFieldIterator(m_class, XmlAttribute.class, XmlElement.class);
            m_jaxbFieldCache = new ArrayDeque<Field>();
            while(fields.hasNext()) {
                m_jaxbFieldCache.add(fields.next());
            }
        }
        return m_jaxbFieldCache;
    }


    /** Get the validators for this type
     *
     * @return The validators for this type
     */
    public Tuple2<String, ? extends Validator>[] getValidators() {
        return m_validators;
    }


    /** Set the validators for this type
     *
     * @param validators The validators for this type
     */
    public void setValidators(Tuple2<String, ? extends Validator>[] validators) {
        m_validators = validators;
    }


    /** Get the names of the sensitive fields.
     *
     * @return For any fields within this model object that are sensitive, if any, their names
     *          Otherwise null
     */
    public String[] getSensitiveFields(){
        return m_sensitiveFields;
    }


    /** Set the names of the sensitive fields.
     *
     * @param fields For any fields in this model object that are sensitive, if any, their names. Otherwise null
     */
    public void setSensitiveFields(String[] fields){
        m_sensitiveFields = fields;
    }


    /** Get a Field object for this class
     *
     * @param fieldName Name of the field
     * @return The Field
     * @throws NoSuchFieldException If there is no field
     */
    public Field getField(String fieldName) throws NoSuchFieldException {
        Field f = m_fieldCache.get(fieldName);
        if (f == null) {
            f = Reflection.getField(m_class, fieldName);
            m_fieldCache.put(fieldName, f);
        }
        return f;
    }


    /** Get the "getter" method for a field of the class represented by this ClassMetadata.
     *
     *   If the getter exists, we will use it whenever we need to read the value of the field.
     *   Please don't change out Mesa JAXB objects to "clean up" by removing unneeded getters.
     *
     * @param field Name of the private field.
     * @return "Getter" method for this field, if it exists.  Otherwise null.
     * @throws NoSuchFieldException If there is no field into JAXB/MESA object
     */
    private Method getFieldAccessor(String field) throws NoSuchFieldException {
        if (!m_fieldAccessorCache.containsKey(field)) {
            Field fieldMetadata = getField(field);


            String getter = Reflection.getGetterMethodName(fieldMetadata);

            // Now get the getter!  Caller will react to null.  We'll also leave null in the cache.
            Method m = null;
            try {
                m = m_class.getMethod(getter);
            } catch (Exception e) {
                s_logger.logWarn("Could not find getter method for field " + fieldMetadata.getName()
                        + " of class " + m_class.getName() + ". This class does not conform to Mesa naming requirements."
                        + "The field will be accessed directly, so defaults supplied "
                        + "in a getter will not be used.");
            }

            m_fieldAccessorCache.put(field, m);
        }

        return m_fieldAccessorCache.get(field);
    }

    /** JAXB-Model class whose metadata is represented here. */
    private Class<?> m_class = null;

    /** All of the field validators for this class. */
    private Tuple2<String, ? extends Validator>[] m_validators = null;

    /** Fields of the JAXB-Model class of interest to Mesa */
    private Collection<Field> m_jaxbFieldCache;

    /** Cache field definitions so we don't have to call Reflection.getField every time. */
    private final Map<String, Field> m_fieldCache;

    /** Cache "getter" methods for this object's fields, to avoid calling Reflection.getGetterMethodName a bunch
     *    and to avoid retrieving them from the JVM every time.
     */
    private final Map<String, Method> m_fieldAccessorCache;

    /** If this object is sensitive, this is the names of the encrypted fields */
    private String[] m_sensitiveFields;

    /** Logger */
    private static MesaLog s_logger = new MesaLog(ClassMetadata.class.getName());
}
