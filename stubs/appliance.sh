#!/bin/bash
# Lays out the appliance stand-in on this machine (run as root; safe to rerun):
# the appliance programs /usr/sbin/mesa_control, mesa_config, mesa_log_event (stubs/bin),
# the default policy documents, the state markers of an accepted, configured appliance and
# the SQLite databases the programs read.
set -e
here="$(cd "$(dirname "$0")" && pwd)"
root="$(dirname "$here")"

# appliance programs
for p in mesa_control mesa_config mesa_log_event checkauth mesa_uptime send_spad_cmd authservtester authservquery \
    mesa_event_text mesa_cli; do
  install -m 755 "$here/bin/$p" /usr/sbin/$p
done

# default policy documents (001_ibm/src/main/webapp/WEB-INF/policies -> dir.deployed); kept once deployed
mkdir -p /etc/policies /etc/undeployed_policies
cp -rn "$root/001_ibm/src/main/webapp/WEB-INF/policies/." /etc/policies/

# state markers of an appliance whose agreement is accepted and which is configured
mkdir -p /var/www/lmi/datastore/state
touch /var/www/lmi/datastore/state/sla_accepted /var/www/lmi/datastore/state/configured

# SQLite databases
mkdir -p /var/iss-db
sqlite3 /var/www/lmi/datastore/sessions.db < "$root/001_ibm/src/main/sql/sessions.sql"
sqlite3 /var/iss-db/sysevents.db < "$root/001_ibm/src/main/sql/sysevents.sql"

# threat protection: atpclient, PAM data, event/issue databases, capture store
install -m 755 "$here/bin/atpclient" /usr/bin/atpclient
mkdir -p /var/lib/atpd /usr/lib64/iss-pam /var/support/pktcap
cp -rn "$here/iss-pam/." /usr/lib64/iss-pam/
sqlite3 /var/iss-db/atpevents.db < "$root/001_ibm/src/main/sql/atpevents.sql"
sqlite3 /var/iss-db/aclevents.db < "$root/001_ibm/src/main/sql/aclevents.sql"
sqlite3 /var/iss-db/xforce-issues-moderate.db < "$root/001_ibm/src/main/sql/xforce-issues.sql"
sqlite3 /var/iss-db/xforce-issues-moderate.db "insert or ignore into issues values
  (2000001,'HTTP_Cmd_Exec'),(2000002,'SMB_Worm_Probe'),(2000003,'ICMP_Flood'),(2000004,'FTP_Banner');"
[ -f /etc/pktcap.conf ] || printf 'pktcap.diskspace.bytes=104857600\npktcap.file.maxno=20\n' > /etc/pktcap.conf

# --- system features ---
# system settings: product, management interfaces (default-route interface M.1, lo M.2) and the
# other interfaces as inline ports 1.1, 1.2, ...; no licence-derived key (none is licensed)
if [ ! -f /etc/settings.sys ]; then
  mgmt="$(ip -4 route show default | awk '{for (k=1; k<NF; k++) if ($k=="dev") {print $(k+1); exit}}')"
  mgmt="${mgmt:-lo}"; [ "$mgmt" = lo ] && mlist=lo || mlist="$mgmt,lo"
  {
    echo "sys.product.version = 5.3.3.1"
    echo "sys.license.model = GX-STANDIN"
    echo "sys.net.mgmt = $mlist"
    echo "sys.net.if.label.$mgmt = M.1"
    [ "$mgmt" = lo ] || echo "sys.net.if.label.lo = M.2"
    n=0; inl=""
    for d in /sys/class/net/*; do
      i="$(basename "$d")"; [ "$i" = lo ] || [ "$i" = "$mgmt" ] && continue
      n=$((n+1)); echo "sys.net.if.label.$i = 1.$n"; inl="${inl:+$inl,}$i"
    done
    if [ -n "$inl" ]; then echo "sys.net.inline.1 = $inl"; fi
  } > /etc/settings.sys
fi
# admin password "admin" for checkauth
[ -f /var/lib/mesa_stub/admin_password ] || /usr/sbin/mesa_config password admin
# firmware partitions
fwd=/var/lib/mesa_stub/firmware
if [ ! -f $fwd/active ]; then
  mkdir -p $fwd/1 $fwd/2
  echo "5.3.3.1" > $fwd/1/name; echo "5.3.2.4" > $fwd/2/name
  printf 'firmware_version=5.3.3.1\ninstall_date=%s\ninstall_type=XPU\nlast_boot=%s\n' "$(date +%s)" "$(date +%s)" > $fwd/1/info
  printf 'firmware_version=5.3.2.4\ninstall_date=1700000000\ninstall_type=ISO\nlast_boot=1700000000\n' > $fwd/2/info
  echo "current firmware" > $fwd/1/comment; echo "previous firmware" > $fwd/2/comment
  echo 1 > $fwd/active
fi
# downloaded content data (dca:) and PAM files (pam:), policy schema info
mkdir -p /var/cache/dca/xml /usr/lib64/iss-pam /etc/schemas/cml/alps
cp -r "$here/data/dca/." /var/cache/dca/
cp -r "$here/data/pam/." /usr/lib64/iss-pam/
cp "$here/data/schemas/SensorPolicyInfo.xml" /etc/schemas/cml/alps/
mkdir -p /var/www/lmi/tmp
# key of the central management document server stand-in (stubs/java/standin/sdds)
mkdir -p /etc/sdds
[ -f /etc/sdds/sdds.p12 ] || keytool -genkeypair -alias sdds -keyalg RSA -keysize 2048 -validity 3650 \
  -dname CN=localhost -storetype PKCS12 -keystore /etc/sdds/sdds.p12 -storepass standin -keypass standin >/dev/null 2>&1

# 002_ibm (identity appliance, variant "ispim"): default policy documents, product properties,
# configuration values, data folders, the configured marker
cp -rn "$root/002_ibm/src/main/policies/." /etc/policies/
mkdir -p /opt/IBM/identity/conf /opt/IBM/identity/cert /home/www-data/ispim-configuration \
  /userdata/tmp /userdata/settings /userdata/response /userdata/feed /userdata/dumps
[ -f /opt/IBM/identity/conf/product.properties ] || cat > /opt/IBM/identity/conf/product.properties <<'PROPS'
appliance.productname=ispim
product.display.name=Identity appliance (stand-in)
product.version=1.0.0
identity.va.port=8082
PROPS
[ -f /home/www-data/ispim-configuration/ispim.conf ] || printf 'appliance.productname=ispim\nfirewall.ports=\n' \
  > /home/www-data/ispim-configuration/ispim.conf
touch /var/www/lmi/datastore/state/ispim-configured

# --- identities, directories, certificates ---
# the Java stand-in of the directory programs (authservtester | mesa_event_text, authservquery)
mkdir -p /usr/lib/authserv-standin
install -m 644 "$here/authserv/AuthServ.java" "$here/authserv/directory.ldif" /usr/lib/authserv-standin/
# local users and groups of the appliance (mesa.userDatabase; the local directory of identity searches)
sqlite3 /var/www/lmi/datastore/users.db \
  "create table if not exists local_users (id integer primary key autoincrement, username text unique);
   create table if not exists local_groups (id integer primary key autoincrement, name text unique);
   insert or ignore into local_users (username) values ('jsmith'), ('mjones');
   insert or ignore into local_groups (name) values ('operators'), ('auditors');"
# key and certificate of the default built-in CA named in cert_authority.xml
[ -f /etc/pki/CA/0d5f4b3e-8c1a-4f7e-9b2d-6a1c3e5f7a90.pem ] || /usr/sbin/mesa_config regen_ca_key 0d5f4b3e-8c1a-4f7e-9b2d-6a1c3e5f7a90

# --- 002_ibm: certificates, directories, mail, database, custom files ---
# validator classes and JSON field lists (Validators), the custom file folders (CustomFileUtils)
install -m 644 "$root/002_ibm/src/main/conf/validators.json" /opt/IBM/identity/conf/validators.json
install -m 644 "$root/002_ibm/src/main/conf/custfile.conf" /opt/IBM/identity/custfile.conf
mkdir -p /userdata/loginCustomization /userdata/customfiles /userdata/default /opt/IBM/identity/cert/stores \
  /home/www-data/module-files/certificates /home/www-data/module-files/externalregistry \
  /home/www-data/ispim-configuration/cert-marker /opt/IBM/WebSphere/AppServer/java/jre/lib/security
grep -q '^product.certstores=' /home/www-data/ispim-configuration/ispim.conf \
  || echo 'product.certstores=lmi,igi' >> /home/www-data/ispim-configuration/ispim.conf
# key stores of the certificate stores (mesa_config list_certs/export_cert/set_default_cert read them;
# the stand-in's own store password "standin"), a personal certificate each, a signer in "lmi"
for s in lmi igi; do
  [ -f /opt/IBM/identity/cert/stores/$s.p12 ] || keytool -genkeypair -alias ${s}_default -keyalg RSA -keysize 2048 \
    -validity 3650 -dname "CN=$s.appliance.local" -storetype PKCS12 -keystore /opt/IBM/identity/cert/stores/$s.p12 \
    -storepass standin -keypass standin >/dev/null 2>&1
done
if ! keytool -list -alias directory_ca -keystore /opt/IBM/identity/cert/stores/lmi.p12 -storepass standin >/dev/null 2>&1; then
  keytool -genkeypair -alias directory_ca -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=Directory CA" \
    -storetype PKCS12 -keystore /tmp/directory_ca.p12 -storepass standin -keypass standin >/dev/null 2>&1
  keytool -exportcert -rfc -alias directory_ca -keystore /tmp/directory_ca.p12 -storepass standin > /tmp/directory_ca.pem
  keytool -importcert -noprompt -alias directory_ca -file /tmp/directory_ca.pem -storetype PKCS12 \
    -keystore /opt/IBM/identity/cert/stores/lmi.p12 -storepass standin >/dev/null 2>&1
  rm -f /tmp/directory_ca.p12 /tmp/directory_ca.pem
fi
# trust stores of directory/mail server certificates and of the application server: real JKS files,
# but their password is the program's hidden secret (GetTrustStorePassword): jobs opening them stop there
for t in /opt/IBM/identity/cert/ldaptrust.jks /opt/IBM/WebSphere/AppServer/java/jre/lib/security/cacerts; do
  [ -f $t ] || { keytool -exportcert -rfc -alias lmi_default -keystore /opt/IBM/identity/cert/stores/lmi.p12 \
    -storepass standin > /tmp/lmi_default.pem && keytool -importcert -noprompt -alias lmi_default -file /tmp/lmi_default.pem \
    -storetype JKS -keystore $t -storepass standin-truststore >/dev/null 2>&1; rm -f /tmp/lmi_default.pem; }
done
# PostgreSQL from Debian (apt-get install postgresql): the identity database checks connect to localhost:5432
if command -v pg_ctlcluster >/dev/null 2>&1; then
  for c in $(pg_lsclusters -h | awk '{print $1"/"$2}'); do pg_ctlcluster ${c%/*} ${c#*/} start 2>/dev/null || true; done
fi

# --- 002 appliance operations ---
# server logs the command-line tasks list and clear, FFDC and transaction logs
mkdir -p /var/log/identity/igi /var/log/identity/ib /var/log/identity/ffdc /var/log/identity/lmi /var/log/identity/openid \
  /opt/ibm/wlp/usr/servers/igi/tranlog
for f in igi/trace.log igi/messages.log ib/trace.log ib/messages.log ffdc/ffdc_1.txt lmi/messages.log openid/messages.log; do
  [ -f /var/log/identity/$f ] || echo "$(date '+%F %T') started" > /var/log/identity/$f
done
# JVM options of the application servers (heap size, properties, verbose GC)
for s in igi:2048 ib:1024; do
  mkdir -p /opt/ibm/wlp/usr/servers/${s%%:*}
  [ -f /opt/ibm/wlp/usr/servers/${s%%:*}/jvm.options ] || echo "-Xmx${s#*:}m" > /opt/ibm/wlp/usr/servers/${s%%:*}/jvm.options
done
mkdir -p /userdata/connectors /userdata/javasecurity /var/log/packet_tracing
# the appliance's application interface P.1 on this machine's first network device (application_interfaces:
# addresses are written to the policy only; this machine's network is left as it is)
dev="$(ls /sys/class/net | grep -vx lo | head -1)"
for f in /etc/policies/cml/identity/common/appintf/appintf2_0_0.xml /etc/undeployed_policies/cml/identity/common/appintf/appintf2_0_0.xml; do
  [ -f $f ] && ! grep -q '<interface ' $f && I="<interface id=\"P.1\" device=\"$dev\" state=\"disabled\"/>" \
    perl -0pi -e 's{<policy([^>]*?)\s*/>}{<policy$1>$ENV{I}</policy>}; s{</policy>}{$ENV{I}</policy>} unless /<interface /' $f
done
# the Java security policy jars installed in the application server's JRE (security: their checksums
# are listed; an imported jar lands in /userdata/javasecurity)
sec=/opt/IBM/WebSphere/AppServer/java/jre/lib/security
grep -q '^java.security.policy.dest=' /opt/IBM/identity/conf/product.properties \
  || echo "java.security.policy.dest=$sec" >> /opt/IBM/identity/conf/product.properties
mkdir -p $sec
for j in local US_export; do
  [ -f $sec/${j}_policy.jar ] || (cd /tmp && echo 'grant { };' > default_$j.policy && jar cf $sec/${j}_policy.jar default_$j.policy && rm default_$j.policy)
done
# the servers whose core, heap and java dumps dmp_mgmt lists (CoreDumpServer), their dump folders
install -m 644 "$root/002_ibm/src/main/conf/coreDumpServers.json" /opt/IBM/identity/conf/coreDumpServers.json
mkdir -p /userdata/dumps/igi /userdata/dumps/broker

# --- 002 directory integrator and export/import ---
# property files and adapter bundle schema (SDIManagementService), the directory integrator server
# stand-in (stubs/sdi/SdiServer.java, run by mesa_config identity.sdi / identity_policies ... SDI),
# default policies the exporters start from, SDI offered by the product
mkdir -p /opt/IBM/identity/sdi /usr/lib/sdi-standin /home/www-data/ispim-configuration/sdi /userdata/identity/sdi /etc/default_policies
install -m 644 "$root/002_ibm/src/main/conf/sdi/sdiprops.json" "$root/002_ibm/src/main/conf/sdi/SDIAdapterBundleSchema.json" /opt/IBM/identity/sdi/
install -m 644 "$here/sdi/SdiServer.java" /usr/lib/sdi-standin/
cp -rn "$root/002_ibm/src/main/policies/." /etc/default_policies/
grep -q '^identity.sdi.available=' /opt/IBM/identity/conf/product.properties \
  || echo 'identity.sdi.available=yes' >> /opt/IBM/identity/conf/product.properties
grep -q '^sys.build.label' /etc/settings.sys 2>/dev/null || echo 'sys.build.label = standin-1.0.0' >> /etc/settings.sys

# --- 002 cluster and database ---
# the synchronizer list ClusterSynchronizer loads by class name and the files a primary serves (ClusterFileMap)
mkdir -p /opt/IBM/identity/cluster
install -m 644 "$root/002_ibm/src/main/conf/cluster/synchronizers.json" "$root/002_ibm/src/main/conf/cluster/ClusterFileList.properties" \
  /opt/IBM/identity/cluster/

# --- 002 foundation: the firmware build About reports and the cluster checks compare
mkdir -p /opt/IBM/identity/build
[ -f /opt/IBM/identity/build/build.info ] || echo 'sys.build.date.time=2025-01-01 00:00:00' > /opt/IBM/identity/build/build.info

# --- 002 stand-in items: the igi application server's bootstrap properties (pool_status
# reads its local REST URL; nothing answers there, the call stops at the server's hidden password)
[ -f /opt/ibm/wlp/usr/servers/igi/bootstrap.properties ] \
  || echo 'LOCAL_REST_URL=https://localhost:9343/rest' > /opt/ibm/wlp/usr/servers/igi/bootstrap.properties
