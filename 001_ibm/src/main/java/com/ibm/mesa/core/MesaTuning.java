package com.ibm.mesa.core;

import com.ibm.mesa.core.types.Tuple2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.InvalidPropertiesFormatException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads "key = value" lines and skips "#" comments and blank lines. Quoted values may span lines,
 * and "" inside quotes stands for one quote.
 */
public class MesaTuning
{
  public MesaTuning(InputStream in)
  {
    m_reader = new BufferedReader(new InputStreamReader(in));
  }

  /**
   * Returns null at end of input. A malformed line throws InvalidPropertiesFormatException.
   */
  public Tuple2<String, String> parseLine()
    throws IOException
  {
    String line = m_reader.readLine();

    // Skip over blank or comment lines
    while (line != null && (COMMENT.matcher(line).matches() 
                           || BLANK.matcher(line).matches()))
      line = m_reader.readLine();

    // Reached EOF
    if (line == null)
      return null;

    // Try as a single line param
    Matcher simpleMatcher = SIMPLE_PARAM.matcher(line);
    // An unquoted value must not start with whitespace or a quote, and trailing whitespace is
    // trimmed. "size = 10  " gives ("size", "10").
    if (simpleMatcher.matches()) {
      String key = simpleMatcher.group(1);
      String value = simpleMatcher.group(2);

      return literals.Tuple(key, value);
    }

    // Try as a multi-line param, that starts with quote
    Matcher multiMatcher = QUOTED_PARAM_START.matcher(line);
    // The text after the opening quote is scanned for closing or doubled quotes. 'k = "say
    // ""hi"""' gives 'say "hi"'.
    if (multiMatcher.matches()) {
      StringBuffer valueBuffer = new StringBuffer();
      char[] chars;

      String key = multiMatcher.group(1);
      String value = multiMatcher.group(2);

      boolean done = false;

      int i;
      int b;
      while (value != null && !done) {
        chars = value.toCharArray();
        i = value.indexOf('"');
        b = 0;

        while (i != -1) {
          // Append the value we've found
          if (b < i) 
            valueBuffer.append(chars, b, i-b);

          // If there is a quote at the end of the line, we're done with the 
          // quoted param.
          if (i == chars.length - 1) {
            done = true;
            break;
          }

          // A doubled quote is an escaped quote. Appending it and moving past both characters
          // keeps it from closing the value.
          if (chars[i+1] == '"') {
            // If there is a double quote, it is an escape char.  Insert the 
            // escaped quote in our buffer, and move on.
            valueBuffer.append('"');
            b = i+2;
            i = value.indexOf('"', b);
            continue;
          }
          else {
            // After the closing quote, only whitespace may follow on the line.
            for (int j=i+1; j<chars.length; j++) {
              if (!Character.isWhitespace(chars[j])) {
                // The parameter is malformed
                String msg = "Malformed tuning parameter "+key;
                m_logger.logError(msg);
                throw new InvalidPropertiesFormatException(msg);
              }
            }

            // If there is a quote at the end of the line with nothing after 
            // it, it means we're done with this parameter.
            done = true;
            break;
          }
        } // while (i != -1)

        if (!done) {
          // If we haven't found the end of this parameter, look for more
          if (b < chars.length) 
            valueBuffer.append(chars, b, chars.length - b);

          // Continuation lines are joined with "\n" and kept verbatim, leading whitespace
          // included.
          valueBuffer.append("\n");
          value = m_reader.readLine();
        }
      }

      if (done) {
        return literals.Tuple(key, valueBuffer.toString());
      }
      else {
        // End of input was reached before the closing quote.
        String msg = "Unterminated quoted parameter "+key;
        m_logger.logError(msg);
        throw new InvalidPropertiesFormatException(msg);
      }
    }

    String msg = "Invalid tuning parameter line "+line;
    m_logger.logError(msg);
    throw new InvalidPropertiesFormatException(msg);
  }

  private static final Pattern SIMPLE_PARAM = Pattern.compile("^\\s*([^\\s]+)\\s*=\\s*([^\\s\"].*?)\\s*$");
  private static final Pattern QUOTED_PARAM_START = Pattern.compile("^\\s*([^\\s]+)\\s*=\\s*\"(.*)$");
  private static final Pattern COMMENT = Pattern.compile("^\\s*#.*$");
  private static final Pattern BLANK = Pattern.compile("^\\s*$");

  private final BufferedReader m_reader;
  private final MesaLog m_logger = new MesaLog(getClass().getName());
}
