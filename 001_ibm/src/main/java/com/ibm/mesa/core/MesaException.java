package com.ibm.mesa.core;

/**
 * This class should be thrown when exceptional behaviours are required 
 * and the application cannot provide recovery code.
 */

public class MesaException extends Exception
{
  /**
   * An explicit serialVersionUID keeps the serialized form stable across recompiles, because
   * Exception is Serializable.
   */
  private static final long serialVersionUID = 1L;


  /**
   * This will create a MesaException with the supplied message
   * @param message The message.
   */

  public MesaException(String message)
  {
    super(message);
  }

  /**
   * This will create a MesaException with the supplied message and Throwable
   * @param message The message.
   * @param t The Throwable
   */

  public MesaException(String message, Throwable t)
  {
    super(message, t);
  }
}
