-- /var/iss-db/xforce-issues-moderate.db: names of the security issues (read by
-- com.ibm.alps.feature.quarantine_rules.IssueData for the event name of a quarantine rule).
create table if not exists issues (
  issueId integer primary key,
  name text not null
);
