/*
 * Represents a parsed filter as a tree node holding a type, an optional value and a list of child
 * arguments. The parser fills the node in. isValid checks operand counts for comparisons, and
 * checks method arity against a caller-supplied map. toString renders the node and its arguments
 * recursively.
 */
package com.ibm.mesa.core.servlet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class FilterExpression
{
	public enum Type
	{
		Unknown,
		Word,
		String,
		Number,
		EQ,
		GT,
		GE,
		LT,
		LE,
		Method
	}

	public Type type;
	public Object value;
	public List<FilterExpression> args;

	public FilterExpression(Type type, Object value, FilterExpression... args)
	{
		this.type = type;
		this.value = value;
		if (args == null)
			this.args = null;
		else
			this.args = Arrays.asList(args);
	}

	public FilterExpression(Type type)
	{
		// The cast picks the three-argument constructor and passes a null array, leaving args
		// null.
		this(type, null, (FilterExpression[])null);
	}

	public FilterExpression(Type type, FilterExpression... args)
	{
		this(type, null, args);
	}

	public FilterExpression(Type type, Object value)
	{
		this(type, value, (FilterExpression[])null);
	}

	public void addArgument(FilterExpression arg)
	{
		if (args == null)
			args = new ArrayList<FilterExpression>();
		args.add(arg);
	}

	public boolean isValid(Map<String, Integer> validMethods)
	{
		boolean valid = false;

		switch (type)
		{
		case EQ:
		case GT:
		case GE:
		case LT:
		case LE:
			// Comparisons need exactly two operands, e.g. EQ(name, 'x').
			if (args.size() == 2)
				valid = true;
			break;
		case Method:
			String name = value == null ? "" : value.toString();
			// A method is valid when its name is registered and the registered count equals its
			// argument count; e.g. with {contains=2}, contains(a, b) passes and contains(a) fails.
			if (validMethods.containsKey(name) && validMethods.get(name).equals(args.size()))
				valid = true;
			break;
		}

		return valid;
	}

	public String getStringArg(int index)
	{
		String arg = null;

		if (index < args.size())
		{
			Object o = args.get(index).value;
			if (o != null)
				arg = o.toString();
		}

		return arg;
	}

	public String getTypeString()
	{
		if (type == Type.Method)
			return value.toString();
		else
			return type.toString().toLowerCase();
	}

	public String toString()
	{
		StringBuilder sb = new StringBuilder();

		switch (type)
		{
		case Word:
			sb.append(value);
			break;
		case Number:
			sb.append(value);
			// A Long prints with an L suffix and anything else with f, so Double 3.0 prints as
			// 3.0f.
			if (value instanceof Long)
				sb.append("L");
			else
				sb.append("f");
			break;
		case String:
			sb.append("'");
			sb.append(value);
			sb.append("'");
			break;
		case Method:
			if (value != null)
				sb.append(value);
			sb.append("(");
			break;
		default:
			sb.append(type);
			if (value != null)
			{
				sb.append(" ");
				sb.append(value);
			}
			sb.append("(");
			break;
		}

		if (args != null && !args.isEmpty())
		{
			for (int i = 0; i < args.size() - 1; i++)
			{
				sb.append(args.get(i).toString());
				sb.append(", ");
			}
			sb.append(args.get(args.size() - 1));
		}

		switch (type)
		{
		case Word:
		case Number:
		case String:
			break;
		default:
			sb.append(")");
			break;
		}

		return sb.toString();
	}
}
