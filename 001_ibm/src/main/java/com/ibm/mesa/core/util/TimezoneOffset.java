package com.ibm.mesa.core.util;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Static helpers only. The private constructor keeps the class from being instantiated.
 */
public class TimezoneOffset
{
  /**
   * Computes the offset from UTC of the default time zone, including any daylight saving offset, at the given time.
   * 
   * @param rawDate The time in UTC seconds, or null for the current time
   * @return The offset in milliseconds
   */
  @SuppressWarnings("boxing")
  public static Integer calculateTimezoneOffset(String rawDate) throws NumberFormatException
  {
    Calendar cal = Calendar.getInstance();
    if (rawDate != null)
    {
      // The input is in seconds and Calendar works in milliseconds, so "60" becomes 60000.
      cal.setTimeInMillis(Long.parseLong(rawDate) * 1000);
    }
    // Standard and daylight offsets are summed. For example, a +1h zone during a 1h DST period
    // gives 3600000 + 3600000 = 7200000.
    return cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
  }

  /**
   * Like {@link #calculateTimezoneOffset(String)}, but the time is first treated as system relative, see
   * {@link #normalizeSystemRelativeTime(long)}.
   * 
   * @param rawDate The time in seconds, or null for the current time
   * @return The offset in milliseconds
   */
  @SuppressWarnings("boxing")
  public static Integer calculateTimezoneOffsetFromSystemRelativeTime(String rawDate) throws NumberFormatException
  {
    if (rawDate == null)
    {
      return calculateTimezoneOffset(null);
    }
    // The offset is read at the normalized instant rather than the raw one, so close to a DST
    // switch the result can differ from calculateTimezoneOffset.
    Calendar cal = calendarFromSystemRelativeTime(Long.parseLong(rawDate) * 1000);
    return cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
  }

  /**
   * Reads the date and time fields of the given value as seen in UTC and returns the time at which the default
   * {@link TimeZone} shows the same date and time.
   * 
   * @param rawdate
   *          The time in milliseconds
   * @return The normalized time in milliseconds
   */
  public static long normalizeSystemRelativeTime(long rawdate)
  {
    return calendarFromSystemRelativeTime(rawdate).getTimeInMillis();
  }

  private static Calendar calendarFromSystemRelativeTime(long rawdate)
  {
    // This UTC calendar is used only to split the raw value into date and time fields.
    Calendar tmp = Calendar.getInstance(TimeZone.getTimeZone("GMT+0000"));
    tmp.setTimeInMillis(rawdate);
    Calendar cal = Calendar.getInstance();
    // Clearing removes the current time's fields so that nothing unset leaks into the result.
    cal.clear();
    cal.set(tmp.get(Calendar.YEAR), tmp.get(Calendar.MONTH), tmp.get(Calendar.DAY_OF_MONTH), tmp.get(Calendar.HOUR_OF_DAY),
            tmp.get(Calendar.MINUTE), tmp.get(Calendar.SECOND));
    // The six-argument set has no millisecond slot, so milliseconds are copied separately. For
    // example, raw 0 in a UTC+1 zone normalizes to -3600000.
    cal.set(Calendar.MILLISECOND, tmp.get(Calendar.MILLISECOND));
    return cal;
  }

  private TimezoneOffset()
  {
    /* not allowed */
  }
}
