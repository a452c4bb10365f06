/*
 * Builds a string map from a tuning stream by calling MesaTuning.parseLine until it returns null;
 * a repeated key keeps its last value. An IOException, including a malformed line, is logged and
 * ends parsing, keeping the pairs read so far.
 */
package com.ibm.mesa.core;

import com.ibm.mesa.core.types.Tuple2;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class MesaTuningMap extends HashMap<String, String>
{
  private static final long serialVersionUID = 1L;

  public MesaTuningMap(InputStream in)
  {
    try {
      MesaTuning tuning = new MesaTuning(in);
      Tuple2<String, String> t = tuning.parseLine();
      while (t != null) {
        put(t.o1, t.o2);
        t = tuning.parseLine();
      }
    }
    catch (IOException e) {
      MesaLog logger = new MesaLog(MesaTuningMap.class.getName());
      logger.logError("MesaTuningMap could not parse the input stream.");
      logger.logException(e);
    }
  }
}
