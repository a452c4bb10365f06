/*
 * Holds the op, path, value and from fields of one patch operation as strings, with JSON_FIELDS
 * listing those names for this class.
 */
package com.ibm.mesa.core.servlet;

import com.ibm.mesa.core.literals;

import java.util.Map;

public class JsonPatch
{
	public static final Map<Class,String[]> JSON_FIELDS = literals.Map
	(
		literals.Tuple(JsonPatch.class, literals.Array("op", "path", "value", "from"))
	);

	public String op;
	public String path;
	public String value;
	public String from;
}
