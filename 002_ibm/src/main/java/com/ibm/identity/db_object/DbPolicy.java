/*
 * Builds the validation policy for database connection documents. The constructor hands the Policy
 * class to MesaPolicy, then registers a validator for each named DbObject field and flags the two
 * password fields as sensitive. Since everything is set up in the constructor, a new DbPolicy is
 * ready to use once it exists.
 */
package com.ibm.identity.db_object;

import static com.ibm.mesa.core.literals.Array;
import static com.ibm.mesa.core.literals.Tuple;

import com.ibm.identity.jaxb.db_object.DbObject;
import com.ibm.identity.jaxb.db_object.Policy;
import com.ibm.identity.validators.ActionValidator;
import com.ibm.identity.validators.DateValidator;
import com.ibm.identity.validators.IntegerValidator;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.BackslashEscapeValidator;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.StringSecurityValidator;
import com.ibm.mesa.core.validators.UUIDValidator;

public class DbPolicy extends MesaPolicy<Policy> {
  /**
   * The document type tag is "db"; the field is public and not final, so other code can reassign
   * it.
   */
  public static String DOC_TYPE = "db";

  public DbPolicy() {
    super(Policy.class);
    // Each Tuple pairs a DbObject field name, given as a string, with its validator: pool, timeout
    // and retry settings use IntegerValidator, and credentials and the database name use
    // BackslashEscapeValidator.
    setValidators(DbObject.class, Array(
      Tuple("uuid", new UUIDValidator()),
      Tuple("name", new NameValidator()),
      Tuple("dbName", new BackslashEscapeValidator()),
      Tuple("adminName", new BackslashEscapeValidator()),
      Tuple("userName", new BackslashEscapeValidator()),
      Tuple("adminPwd", new BackslashEscapeValidator()),
      Tuple("userPwd", new BackslashEscapeValidator()),
      Tuple("configuredAs", new StringSecurityValidator()),
      Tuple("dropTables", new StringSecurityValidator()),
      Tuple("action", new ActionValidator()),
      Tuple("lastmodified", new DateValidator()),
      Tuple("altServerNames", new StringSecurityValidator()),
      Tuple("altPortNumbers", new StringSecurityValidator()),
      Tuple("retryInterval", new IntegerValidator()),
      Tuple("maximumRetries", new IntegerValidator()),
      Tuple("connTimeOut", new IntegerValidator()),
      Tuple("maxConn", new IntegerValidator()),
      Tuple("minConn", new IntegerValidator()),
      Tuple("reapTime", new IntegerValidator()),
      Tuple("unusedTimeout", new IntegerValidator()),
      Tuple("agedTimeout", new IntegerValidator()),
      Tuple("comment", new CommentValidator())
      ));
    // Only adminPwd and userPwd are listed here, so userName and adminName are validated above but
    // not marked sensitive.
    setSensitiveFields(DbObject.class, Array("adminPwd", "userPwd"));
  }
}
