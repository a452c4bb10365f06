-- Shared LMI sessions read by com.ibm.mesa.core.db.MesaDBSession (mesa.sessionDatabase).
create table if not exists sessions (session_id text primary key, user_name text, csrf_key text, activity_timestamp integer);
create table if not exists config (name text primary key, value text);
