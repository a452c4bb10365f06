/*
 * Measures elapsed time with System.nanoTime, either live while running or frozen between start
 * and stop, and formats it for display. The constructor starts the timer, so stop can be called
 * right away, and calling start again resets the start point.
 */
package com.ibm.mesa.core.util;

/**
 * A basic timing utility.
 */
public class Timer
{
  public Timer()
  {
    // Start the timer on creation.
    start();
  }

  /**
   * Readings have an arbitrary origin, so only the difference between two readings means anything;
   * the coarser variants truncate by integer division.
   */
  public static long CurrentNsecs()
  {
    return System.nanoTime();
  }

  public static long CurrentUsecs()
  {
    return CurrentNsecs() / 1000;
  }

  public static long CurrentMsecs()
  {
    return CurrentNsecs() / 1000000;
  }

  public static long CurrentSecs()
  {
    return CurrentNsecs() / 1000000000;
  }

  /**
   * Start the timer
   */
  public void start()
  {
    m_running = true;
    m_nsecStart = System.nanoTime();
  }

  /**
   * Stop the timer
   */
  public void stop()
  {
    m_nsecStop = System.nanoTime();
    m_running = false;
  }

  public long elapsedNsecs()
  {
    // After stop, repeated calls return the same value until start runs again.
    if ( m_running )
    {
      // Calculate from start to current time - the timer is still running
      return CurrentNsecs() - m_nsecStart;
    }
    else
    {
      // Calculate from start to stop - the timer has been stopped
      return m_nsecStop - m_nsecStart;
    }
  }

  public long elapsedUsecs()
  {
    return elapsedNsecs() / 1000;
  }

  public long elapsedMsecs()
  {
    return elapsedNsecs() / 1000000;
  }

  public long elapsedSecs()
  {
    return elapsedNsecs() / 1000000000;
  }

  @Override
  public String toString()
  {
    long ns, us, ms, s, m;

    ns = elapsedNsecs();
    us = 0;
    ms = 0;
    s = 0;
    m = 0;

    StringBuilder builder = new StringBuilder();

    // Each unit carries into the next, e.g. 61,002,003,004 ns gives "01 mins 01 secs 002 msecs 003
    // usecs"; leftover nanoseconds are never printed, so anything under one microsecond yields an
    // empty string.
    if ( ns >= 1000 )
    {
      us = ns / 1000;
      ns = ns % 1000;
    }

    if ( us >= 1000 )
    {
      ms = us / 1000;
      us = us % 1000;
    }

    if ( ms >= 1000 )
    {
      s = ms / 1000;
      ms = ms % 1000;
    }

    if ( s >= 60 )
    {
      m = s / 60;
      s = s % 60;
    }

    if ( m > 0 )
    {
      builder.append( String.format( "%02d mins", m ) );
    }
    if ( s > 0 || m > 0 )
    {
      builder.append( String.format( " %02d secs", s ) );
    }
    if ( ms > 0 || s > 0 || m > 0 )
    {
      builder.append( String.format( " %03d msecs", ms ) );
    }
    if ( us > 0 || ms > 0 || s > 0 || m > 0 )
    {
      builder.append( String.format( " %03d usecs", us ) );
    }

    // Trim drops the leading space left when minutes are zero.
    return builder.toString().trim();
  }

  boolean m_running;
  long m_nsecStart;
  long m_nsecStop;
}
