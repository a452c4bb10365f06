package com.ibm.mesa.core.util;

/**
 * Unified exception for exceptions that occur when trying to use binding.
 */
public class BindAnnotationException extends Exception
{
  private static final long serialVersionUID = 1L;

  /**
   * Checked exception; the cause-taking constructors keep the underlying error in the stack trace.
   */
  public BindAnnotationException()
  {
    super();
  }

  public BindAnnotationException( String msg )
  {
    super( msg );
  }

  public BindAnnotationException( Throwable t )
  {
    super( t );
  }

  public BindAnnotationException( String msg, Throwable t )
  {
    super( msg, t );
  }
}
