-- /var/iss-db/aclevents.db: network access events the sensor records per matched rule (read by
-- com.ibm.alps.feature.events.network_access.NetworkAccessEvents). occurred is epoch seconds.
create table if not exists aclevents (
  id integer primary key autoincrement,
  occurred integer not null,
  ruleuuid text, srcip text, dstip text, srcport text, dstport text, protocol text,
  userid text, appid text, action text, adapterid text, adaptermode text not null default ''
);
