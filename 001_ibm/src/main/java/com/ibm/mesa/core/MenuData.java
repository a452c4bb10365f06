/*
 * Loads the menu tree from the web application's /javascripts/menu_data.js resource and searches
 * it by controller name. load reads the resource line by line, trims and joins the lines, drops
 * the text before the first brace and from the last semicolon on, lets Gson fill a MenuData, then
 * sets parent links by walking the children arrays. getFirstMenuItem checks the homepage first,
 * then searches the menu tree.
 */
package com.ibm.mesa.core;

import com.google.gson.Gson;
import com.ibm.mesa.core.json.Json;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;

public class MenuData {
  public static class MenuItem {
    public int id;
    public boolean topnav;
    public int parent_id;
    public String controller_name;
    public String controller_url;
    public String link_title;
    public String link_subtitle;
    public String category_class;
    public boolean navitem;
    public int position;
    public String help;
    public String policyname;
    public MenuItem[] children;
    public MenuItem parent;

    public String toJson() {
      return Json.toJson(this, JSON_FIELDS);
    }

    private MenuItem() {
    }

    /**
     * Names the fields that toJson passes to Json.toJson for a MenuItem; children and parent are
     * not listed, so the tree links are left out.
     */
    static final Map<Class, String[]> JSON_FIELDS = literals.Map(
        literals.Tuple(MenuData.MenuItem.class, literals.Array(new String[] { 
           "id",
           "topnav",
           "parent_id",
           "controller_name",
           "controller_url",
           "link_title",
           "link_subtitle",
           "category_class",
           "navitem",
           "position",
           "help",
           "policyname" } )));
  }

  public MenuItem homepage;
  public MenuItem[] menus;

  public static MenuData load(ServletContext context) {
    // Read the menu_data.js file
    final String path = "/javascripts/menu_data.js";
    final InputStream resourceStream = context.getResourceAsStream(path);
    final InputStreamReader reader = new InputStreamReader(resourceStream);
    final BufferedReader bufferedReader = new BufferedReader(reader);
    List<String> list = new ArrayList<String>();
    try {
      String line;
      while ((line = bufferedReader.readLine()) != null)
        list.add(line.trim());
    }
    catch (IOException e) {
      // Continue with whatever lines were read
    }
    finally {
      try {
        bufferedReader.close();
      }
      catch (Exception e) {
        // Just ignore it
      }
    }

    // Join the lines into one string
    final StringBuilder builder = new StringBuilder();
    // The first line must start with var, as in var menu_data = {, and everything before its first
    // brace is dropped. Later lines are appended with no separator, so a value split across lines
    // is joined without a space. Any other first line leaves the builder empty.
    String line = list.get(0).trim();
    if (line.startsWith("var")) {
      line = line.substring(line.indexOf('{'));
      builder.append(line);
      for (int i=1; i<list.size(); i++) {
        line = list.get(i).trim();
        builder.append(line);
      }
    }

    // Strip the trailing semi-colon
    String json = builder.toString();
    // Cuts at the last semicolon and drops everything after it, so {...}; becomes {...}.
    int i = json.lastIndexOf(';');
    if (i >= 0)
      json = json.substring(0, i);

    // Convert from JSon into a MenuData object
    Gson gson = new Gson();
    MenuData menuData = gson.fromJson(json, MenuData.class);

    // Link up the parent/children links
    if (menuData != null) {
      // Top-level menus and their direct children keep a null parent; only items below that level
      // point at their enclosing item.
      MenuItem[] items = menuData.menus;
      for (MenuItem item : items)
        setParent(item.children, null);
    }

    return menuData;
  }

  public MenuItem getFirstMenuItem(String controllerName) {
    if (homepage.controller_name.equals(controllerName))
      return homepage;

    return getFirstMenuItem(menus, controllerName);
  }

  private MenuData() {
  }

  /**
   * Depth-first and pre-order: an item is tested before its children, and each child subtree is
   * searched before the next sibling, so the first match in document order wins. Returns null when
   * nothing matches.
   */
  private static MenuItem getFirstMenuItem(MenuItem[] items, String controllerName) {
    MenuItem retVal = null;

    if (items != null) {
      for (MenuItem item : items) {
        if (item.controller_name.equals(controllerName))
          return item;
        retVal = getFirstMenuItem(item.children, controllerName);
        if (retVal != null)
          return retVal;
      }
    }

    return retVal;
  }

  private static void setParent(MenuItem[] items, MenuItem parent) {
    if (items != null) {
      for (MenuItem item : items) {
        item.parent = parent;
        setParent(item.children, item);
      }
    }
  }
}
