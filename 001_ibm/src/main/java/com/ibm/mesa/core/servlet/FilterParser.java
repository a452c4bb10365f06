/*
 * Turns a filter string into one flat FilterExpression by tokenizing it and filling a single root
 * node. Words, numbers and quoted strings become arguments, and a comparison word sets the type.
 * '(' turns the lone argument so far into the method name, and ')' marks the node as a method. For
 * example, name eq 'x' gives EQ(name, 'x'), and contains(name,'a') gives a Method whose value is
 * the word contains. Any error, including an unrecognised character, is printed and yields null.
 */
package com.ibm.mesa.core.servlet;

import com.ibm.mesa.core.servlet.FilterExpression.Type;

import java.io.StreamTokenizer;
import java.io.StringReader;

public class FilterParser
{
	public static FilterExpression parse(String filter)
	{
		if (filter == null)
			return null;

		StreamTokenizer tokenizer = new StreamTokenizer(new StringReader(filter.trim()));
		// resetSyntax clears all default character classes, so characters not listed here, such as
		// '(', ')' and ',', come back as single ordinary tokens.
		tokenizer.resetSyntax();
		tokenizer.whitespaceChars(0, 32);
		tokenizer.wordChars('a', 'z');
		tokenizer.wordChars('A', 'Z');
		tokenizer.wordChars(160, 255);
		tokenizer.quoteChar('"');
		tokenizer.quoteChar('\'');
		// Digits, '-' and '.' are word characters and no number parsing is enabled, so -1.5
		// arrives as one Word token.
		tokenizer.wordChars('0', '9');
		tokenizer.wordChars('-', '-');
		tokenizer.wordChars('.', '.');
		tokenizer.wordChars('_', '_');
		tokenizer.wordChars('%', '%');
		tokenizer.wordChars('*', '*');

		FilterExpression rootExpression = new FilterExpression(Type.Unknown);

		try
		{
			while (tokenizer.nextToken() != StreamTokenizer.TT_EOF)
			{
				switch (tokenizer.ttype)
				{
				case StreamTokenizer.TT_NUMBER:
					rootExpression.addArgument(new FilterExpression(Type.Number, Double.valueOf(tokenizer.nval)));
					break;

				case StreamTokenizer.TT_WORD:
				{
					switch (tokenizer.sval)
					{
					case "eq":
						rootExpression.type = Type.EQ;
						// An operator must follow exactly one operand; if none came first, args is
						// still null and the resulting exception also ends in null.
						if (rootExpression.args.size() != 1)
							throw new IllegalArgumentException();
						break;
					case "gt":
						rootExpression.type = Type.GT;
						if (rootExpression.args.size() != 1)
							throw new IllegalArgumentException();
						break;
					case "ge":
						rootExpression.type = Type.GE;
						if (rootExpression.args.size() != 1)
							throw new IllegalArgumentException();
						break;
					case "lt":
						rootExpression.type = Type.LT;
						if (rootExpression.args.size() != 1)
							throw new IllegalArgumentException();
						break;
					case "le":
						rootExpression.type = Type.LE;
						if (rootExpression.args.size() != 1)
							throw new IllegalArgumentException();
						break;
					default:
						rootExpression.addArgument(new FilterExpression(Type.Word, tokenizer.sval));
						break;
					}

					break;
				}

				default:
				{
					char ch = (char) tokenizer.ttype;
					switch (ch)
					{
					case '\'':
					case '"':
						rootExpression.addArgument(new FilterExpression(Type.String, tokenizer.sval));
						break;
					case '(':
						if (rootExpression.args.size() != 1)
							throw new IllegalArgumentException();
						// The value becomes the Word expression itself, not its text;
						// getTypeString later renders it through toString.
						rootExpression.value = rootExpression.args.get(0);
						rootExpression.args.clear();
						break;
					case ')':
						rootExpression.type = Type.Method;
						break;
					case ',':
						break;
					default:
						throw new IllegalArgumentException("Character not recognised:" + ch);
					}

					break;
				}
				}
			}
		}
		catch (Exception e)
		{
			rootExpression = null;
			e.printStackTrace();
		}

		return rootExpression;
	}

	private static void dump(StreamTokenizer tokenizer)
	{
		switch (tokenizer.ttype)
		{
		case StreamTokenizer.TT_NUMBER:
			println("TT_NUMBER:" + tokenizer.sval);
			break;
		case StreamTokenizer.TT_WORD:
			println("TT_WORD:" + tokenizer.sval);
			break;
		default:
		{
			char ch = (char) tokenizer.ttype;
			if (tokenizer.sval == null)
				println(ch);
			else
				println(ch + tokenizer.sval + ch);
		}
			break;
		}

	}

	private static void println(Object o)
	{
		System.out.println(o);
	}
}
