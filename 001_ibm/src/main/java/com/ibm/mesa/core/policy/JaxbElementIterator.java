package com.ibm.mesa.core.policy;

import com.ibm.mesa.core.util.AnnotatedFieldIterator;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.xml.bind.annotation.XmlElement;

/**
 * Iterator over the values of the given fields (by default the {@link XmlElement} annotated fields) of a
 * JAXB object. Fields holding a single object yield that object; fields holding a collection or an array
 * of objects yield each of their elements, while a primitive array (such as binary data) is a single value.
 * Null values and empty collections are skipped.
 */
public class JaxbElementIterator implements Iterator<Object> {

    /** JAXB object that is the root of this iterator. We will iterate over JAXB objects directly contained
     * within this object.
     */
    private final Object m_obj;

    /** Iterator over the fields of this JAXB class whose values are walked
     */
    private final Iterator<Field> m_fieldIterator;


    /** The next value to be returned by next, assuming this is not a Collection or Array based field
     */
    private Object m_singleValue;


    /** If the current field represents a Collection or array, then this iterator will walk the values.
     *   Null if {@link #m_singleValue} is not null.
     */
    private Iterator<Object> m_multiValueIterator;


    /** Constructor.
     *
     * @param obj JAXB object whose fields we will iterate
     */
    public JaxbElementIterator(Object obj) {
        this(obj, new AnnotatedFieldIterator(obj.getClass(), XmlElement.class));
    }


    /** Constructor allowing caller to specify fields manually
     *   (saves annotation scanning by reusing that the results from
     *   a previous scan for another object of the same type).
     *
     * @param obj JAXB object whose fields we will iterate
     * @param fieldIter Iterator over fields for obj
     */
    public JaxbElementIterator(Object obj, Iterator<Field> fieldIter) {
            m_obj = obj;
            m_fieldIterator = fieldIter;
            findNextValues();
    }



    @Override
    public boolean hasNext() {
        return m_singleValue != null || m_multiValueIterator != null;
    }



    @Override
    public Object next() {
        Object fieldValue = null;

        if (m_singleValue != null) {
            fieldValue = m_singleValue;
        }
        else if (m_multiValueIterator != null) {
            assert m_multiValueIterator.hasNext();
            fieldValue = m_multiValueIterator.next();
        }
        else {
            throw new NoSuchElementException();
        }


        if (m_singleValue != null || !m_multiValueIterator.hasNext()) {
            findNextValues();
        }
        return fieldValue;
    }



    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    /** Advance to the next field with a non-null value or a non-empty collection or array.
     *
     * @return True if such a field was found
     */
    private boolean findNextValues() {
        assert m_singleValue != null || m_multiValueIterator == null || !m_multiValueIterator.hasNext();

        m_singleValue = null;
        m_multiValueIterator = null;

        while (m_fieldIterator.hasNext()) {
            Field f = m_fieldIterator.next();
            if (!f.isAccessible()) {
                f.setAccessible(true);
            }
            try {
                Object val = f.get(m_obj);

                if (val == null) {
                    continue;
                }

                // if the field is a collection (a list of xmlelements)
                if (val instanceof Collection<?>) {
                    @SuppressWarnings("unchecked")
                    Iterator<Object> it = ((Collection<Object>) val).iterator();
                    if (it.hasNext()) {
                        m_multiValueIterator = it;
                        return true;
                    }
                } else if (val instanceof Object[]) {
                    Iterator<Object> arrIt = Arrays.asList((Object[])val).iterator();
                    if (arrIt.hasNext()) {
                        m_multiValueIterator = arrIt;
                        return true;
                    }
                }
                // if the field holds a single value
                else {
                    m_singleValue = val;
                    return true;
                }
            } catch (IllegalAccessException is) {
                is.printStackTrace();
            }
        }

        return false;
    }

}
