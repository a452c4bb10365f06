/*
 * Pairs a template name with a HashMap of named values that a renderer reads through getRoot. The
 * primitive put overloads box their argument before storing it, and a repeated key replaces its
 * earlier value. getRoot returns the map itself, so changes made through it show up in later
 * rendering.
 */
package com.ibm.mesa.core;

import java.util.HashMap;
import java.util.Map;

public class TemplatedView
{
  public String getTemplateName()
  {
    return m_templateName;
  }

  public void setTemplateName(String template)
  {
    m_templateName = template;
  }

  public void put(String key, Object value)
  {
    m_root.put(key, value);
  }

  public void put(String key, int value)
  {
    m_root.put(key, new Integer(value));
  }

  public void put(String key, double value)
  {
    m_root.put(key, new Double(value));
  }

  public void put(String key, boolean value)
  {
    m_root.put(key, new Boolean(value));
  }

  public Map<String, Object> getRoot()
  {
    return m_root;
  }

  public TemplatedView()
  {
  }

  public TemplatedView(String templateName)
  {
    setTemplateName(templateName);
  }

  private String m_templateName;
  private final Map<String, Object> m_root = new HashMap<String, Object>();
}
