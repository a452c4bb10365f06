package com.ibm.mesa.core.policy;

import com.ibm.mesa.core.util.AnnotatedFieldIterator;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.xml.bind.annotation.XmlElement;

/**
 * Iterator over the {@link XmlElement} values of a JAXB object and of its children (and their children),
 * depth first. The object itself is not returned.
 */
public class JaxbElementTreeIterator implements Iterator<Object> {


    //Design notes:
    // The next element to be returned is always a member of a child JAXB object with the
    //  JaxbElementIterator holding that parent always at the top of m_iterators.
    // i.e. m_iterators.peek().next() will yield the next value.
    //  Highest (more recent) values in the stack represent the deeper levels of the nesting.

    private final Deque<JaxbElementIterator> m_iterators;

    /** Field iterators are expensive to build.  Here we store a list of relevant Fields for
     *   subsequent JaxElementIterator creation for JAXB objects of the same Class as this key.
     */
    private final Map<Class<?>, Iterable<Field>> m_elementFieldCache;

    /** Constructor.
     *
     * @param obj JAXB object whose fields we will iterate, all fields of the non primitive classes will be
     * recursively analyzed
     */
    public JaxbElementTreeIterator(Object obj) {
        m_iterators = new ArrayDeque<JaxbElementIterator>();
        m_elementFieldCache = new HashMap<Class<?>, Iterable<Field>>();

        JaxbElementIterator it = new JaxbElementIterator(obj);
        if (it.hasNext()) {
            m_iterators.push(it);
        }
    }

    @Override
    public boolean hasNext() {
        return !m_iterators.isEmpty();
    }

    @Override
    public Object next() {


        if (m_iterators.isEmpty()) {
            throw new NoSuchElementException();
        }

        JaxbElementIterator rootIterator = m_iterators.peek();
        assert rootIterator.hasNext();
        Object rval = rootIterator.next();

        // Cache the XmlElement fields of rval's class
        if (!m_elementFieldCache.containsKey(rval.getClass())) {
            AnnotatedFieldIterator af = new AnnotatedFieldIterator(rval.getClass(), XmlElement.class);
            List<Field> fields = new ArrayList<Field>();
            while (af.hasNext()) {
                fields.add(af.next());
            }
            m_elementFieldCache.put(rval.getClass(), fields);
        }

        // Create the JAXB-element iterator for the children of rval.
        Iterator<Field> rvalFields = m_elementFieldCache.get(rval.getClass()).iterator();
        JaxbElementIterator it = new JaxbElementIterator(rval, rvalFields);

        // If iterator.hasNext() then we'll go deeper.  If not, we'll back up to the parent that had more siblings

        if (it.hasNext()) {
            m_iterators.push(it);
        } else {
            // Back up until we find an iterator with more elements
            //   to support call to hasNext by caller
            while(!m_iterators.isEmpty() && !m_iterators.peek().hasNext()) {
                m_iterators.pop();
            }
        }

        return rval;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
