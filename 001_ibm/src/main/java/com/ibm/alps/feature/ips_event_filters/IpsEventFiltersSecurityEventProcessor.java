/*
 * Builds a list of X-Force event records from the issue table, adding to each one the XPU and
 * check date taken from the check-dates table. processSecurityEvents walks every issue entry and
 * parses its fields into an XforceData. It looks up the matching check-date row through
 * setCheckDateAndXPU and appends the result to xforceEvents, which the servlet serializes by that
 * field name.
 */
package com.ibm.alps.feature.ips_event_filters;

import com.ibm.alps.feature.ips_object.CheckDates;
import com.ibm.alps.feature.ips_object.CheckDatesEntry;
import com.ibm.alps.feature.ips_object.Issues;
import com.ibm.alps.feature.ips_object.IssuesEntry;
import com.ibm.mesa.core.MesaLog;

import java.util.ArrayList;
import java.util.List;

public class IpsEventFiltersSecurityEventProcessor
{
  private final MesaLog   m_logger   = new MesaLog(this.getClass().getName());
  private final Issues     m_issues;
  private final CheckDates m_checkDates;

  /**
   * xpu and checkDate stay null when no check-date row matches the event.
   */
  class XforceData
  {
      Long    issueId;
      String  checkName;
      Boolean isAttack;
      String  xpu;
      String  checkDate;
  }

  /**
   * Constructor
   * @param issues
   * @param cd
   */
  public IpsEventFiltersSecurityEventProcessor(Issues issues, CheckDates cd)
  {
    m_issues = issues;
    m_checkDates = cd;
  }

  /**
   * Only the exact string "Y" gives true; "y", "N" and "" all give false.
   */
  boolean getIsAttack( String isAttack )
  {
      boolean b = false;
      if( isAttack.equals("Y"))
          b = true;
      return b;
  }

  /**
   * Uses the first row under secCheckID whose reportName equals xd.checkName, so checkName must
   * already be set. If rows exist but none match, nothing is logged and both fields stay null.
   */
  void setCheckDateAndXPU( XforceData xd, String secCheckID )
  {
      if( m_checkDates.contains(secCheckID) )
      {
          List<CheckDatesEntry> cd = m_checkDates.get(secCheckID);
          if( cd.size() >= 1 )
          {
              for( CheckDatesEntry checkDatesEntry : cd )
              {
                  if( checkDatesEntry.get("reportName").equals(xd.checkName))
                  {
                      xd.xpu = checkDatesEntry.get("xpu");
                      xd.checkDate = checkDatesEntry.get("checkDate");
                      return;
                  }
              }
          }
          else
          {
              m_logger.logDebug("List size is 0.");
          }
      }
      else
      {
          m_logger.logDebug("The secCheckID "+ secCheckID + " was not found in checkdates.csv");
      }
  }

  /**
   * Loops on the issue entries and collects their X-Force event data, including check date and XPU.
   */
  public void processSecurityEvents()
  {

      for( IssuesEntry entry : m_issues.issueEntries )
      {
          XforceData xd = new XforceData();
          // A non-numeric issueID throws NumberFormatException here, ending the loop with the
          // earlier records already appended.
          xd.issueId   = Long.parseLong(entry.get("issueID"));
          xd.checkName = entry.get("reportName");
          xd.isAttack  = getIsAttack(entry.get("isAttack"));

          setCheckDateAndXPU( xd, entry.get("secCheckID"));
          
          xforceEvents.add(xd);
      }
  }
  
  /**
   * Never cleared, so a second call to processSecurityEvents appends a second copy of every
   * record.
   */
  ArrayList<XforceData> xforceEvents = new ArrayList<XforceData>();
}
