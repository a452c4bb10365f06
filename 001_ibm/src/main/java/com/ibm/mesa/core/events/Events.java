/*
 * Queries one event table, whose connection string and table name a subclass supplies, and binds
 * each row to the event class given to the constructor. selectEvents opens a connection and calls
 * selectWhere, which builds and runs the select; DAOFactory then maps the rows. The filter helpers
 * turn a filter expression into a where clause, and filterList narrows an already loaded list in
 * memory.
 */
package com.ibm.mesa.core.events;

import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.db.DAOFactory;
import com.ibm.mesa.core.db.MesaDB;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.FilterExpression;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.util.BindAnnotationException;
import com.ibm.mesa.core.validators.Predicate;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for implementing event log queries returning
 * event lists.
 */
public abstract class Events<T extends Event> {
  /**
   * the connection string for this event table
   */
  protected abstract String getConnectionString();

  /**
   * the table name for this event table
   */
  protected abstract String getTableName();

  /**
   * default ordering: newest id first
   */
  protected String getOrderBy() {
    // Appended to every query selectWhere builds; subclasses may override it.
    return "order by id desc";
  }

  public Events(Class<T> eventClass) {
    EventClass = eventClass;
  }

  protected Connection getConnection() throws SQLException {
    return MesaDB.getConnection(getConnectionString());
  }

  protected Tuple2<PreparedStatement, ResultSet> selectWhere(Connection c,
      String where, String... paramValues) throws SQLException {
    PreparedStatement s = null;
    // A null or empty where clause selects the whole table, still ordered.
    if (where != null && !where.isEmpty()) {
      s = c.prepareStatement("select * from " + getTableName() + " " + where
          + " " + getOrderBy());
    } else
      s = c.prepareStatement("select * from " + getTableName() + " " + " "
          + getOrderBy());

    // The count of ? placeholders decides how many values are bound, in order and as strings;
    // values past that count are ignored.
    int textParamCount = s.getParameterMetaData().getParameterCount();
    if (textParamCount > 0 && paramValues.length >= textParamCount) {
      for (int q = 0; q < textParamCount; q++) {
        s.setString(q + 1, paramValues[q]);
      }
    }

    return literals.Tuple(s, MesaDB.executeQuery(s));
  }

  protected List<T> selectEvents(String where, String... paramValues) {
    Connection c = null;
    PreparedStatement s = null;
    try {
      c = getConnection();
      Tuple2<PreparedStatement, ResultSet> sr = selectWhere(c, where,
          paramValues);
      // Kept so the finally block can close the statement together with the connection.
      s = sr.o1;
      return DAOFactory.<T> process(sr.o2, EventClass);
    } catch (BindAnnotationException bae) {
      // Both a row that cannot be bound and a database error are logged and give null, not an
      // empty list.
      s_logger.logError("Could not populate event objects from log.");
      s_logger.logException(bae);
      return null;
    } catch (SQLException ex) {
      s_logger.logError("Could not access event log.");
      s_logger.logException(ex);
      return null;
    } finally {
      MesaDB.close(c, s);
    }
  }

  /**
   * supports eq
   */
  protected List<T> filterId(FilterExpression fs) {
    // Argument 0 names the field, as the error text shows; argument 1 is the value. Only eq is
    // accepted.
    switch (fs.getTypeString()) {
    case "eq":
      return selectEvents("where id=?", fs.getStringArg(1));
    default:
      throw new IllegalArgumentException("Invalid filter, unsupported operation (" + fs.getTypeString() + ") on field " + fs.getStringArg(0));
    }
  }

  /**
   * lt, gt, range
   */
  protected List<T> filterOccurred(FilterExpression fs) {
    switch (fs.getTypeString()) {
    case "gt":
      return selectEvents("where occurred>?", fs.getStringArg(1));
    case "lt":
      return selectEvents("where occurred<?", fs.getStringArg(1));
    // Both bounds are exclusive: an event at exactly either bound is left out.
    case "range":
      return selectEvents("where occurred>? and occurred<?",
          fs.getStringArg(1), fs.getStringArg(2));
    default:
      throw new IllegalArgumentException("Invalid filter, unsupported operation (" + fs.getTypeString() + ") on field " + fs.getStringArg(0));
    }
  }

  /**
   * Keeps matching events in their original order in a new list.
   */
  protected List<T> filterList(List<T> tList, Predicate filter) {
    List<T> filtered = new ArrayList<T>();
    for (T t : tList) {
      if (filter.evaluate(t)) {
        filtered.add(t);
      }
    }
    return filtered;
  }

  protected static MesaLog s_logger = new MesaLog(Events.class.getName());

  protected Class<T> EventClass;
}
