-- /var/iss-db/atpevents.db: alerts the advanced threat protection sensor records (read by
-- com.ibm.alps.feature.atp.events.AdvancedThreatEvents). occurred and alerttime are epoch seconds;
-- vendorsummary holds "name={value},..." pairs.
create table if not exists atpevents (
  id integer primary key autoincrement,
  occurred integer not null,
  alertuuid text, alerttime integer, type text, severity text, action text, ruleuuid text,
  agentuuid text, agentname text, agenttype text, agentaddr text,
  vendorid text, vendorseverity text, vendortype text, vendorcategory text, vendoruri text,
  vendorsummary text not null default '',
  quarantinedetails text
);
