-- System event log read by com.ibm.mesa.feature.events.SystemEvents, appended by mesa_log_event.
create table if not exists sysevents (id integer primary key autoincrement, occurred integer, eventid text, priority text, component text, args text);
