var menu_data = {
"homepage": {"id": 1, "topnav": true, "parent_id": 0, "controller_name": "HomeServlet", "controller_url": "/", "link_title": "Home", "navitem": false, "position": 0},
"menus": [
{"id": 2, "topnav": false, "parent_id": 0, "controller_name": "About", "controller_url": "/about", "link_title": "About", "navitem": true, "position": 1}
,{"id": 3, "topnav": false, "parent_id": 0, "controller_name": "UnauthorizedServlet", "controller_url": "/authz", "link_title": "Unauthorized", "navitem": false, "position": 2}
,{"id": 4, "topnav": false, "parent_id": 0, "controller_name": "Reachable", "controller_url": "/reachable", "link_title": "Reachable", "navitem": false, "position": 3}
,{"id": 5, "topnav": false, "parent_id": 0, "controller_name": "UploadServlet", "controller_url": "/upload", "link_title": "Upload", "navitem": false, "position": 4}
,{"id": 1100, "topnav": false, "parent_id": 0, "controller_name": "ClearLogsServlet", "controller_url": "/clear_logs", "link_title": "Clear Logs", "navitem": true, "position": 1100}
,{"id": 1101, "topnav": false, "parent_id": 0, "controller_name": "ConnectorsServlet", "controller_url": "/connectors", "link_title": "Connectors", "navitem": true, "position": 1101}
,{"id": 1102, "topnav": false, "parent_id": 0, "controller_name": "IbSettingsServlet", "controller_url": "/ib_settings", "link_title": "IB Settings", "navitem": true, "position": 1102}
,{"id": 1103, "topnav": false, "parent_id": 0, "controller_name": "JvmHeapsizeServlet", "controller_url": "/jvm_heapsize", "link_title": "JVM Heap Size", "navitem": true, "position": 1103}
,{"id": 1104, "topnav": false, "parent_id": 0, "controller_name": "JvmPropertyServlet", "controller_url": "/jvm_property", "link_title": "JVM Properties", "navitem": true, "position": 1104}
,{"id": 1105, "topnav": false, "parent_id": 0, "controller_name": "LmiCommandServlet", "controller_url": "/lmi", "link_title": "LMI Commands", "navitem": true, "position": 1105}
,{"id": 1106, "topnav": false, "parent_id": 0, "controller_name": "LmiSecurityCommandServlet", "controller_url": "/lmi_security", "link_title": "LMI Security", "navitem": true, "position": 1106}
,{"id": 1107, "topnav": false, "parent_id": 0, "controller_name": "PwdMgmtServlet", "controller_url": "/pwd_mgmt", "link_title": "Password Management", "navitem": true, "position": 1107}
,{"id": 1108, "topnav": false, "parent_id": 0, "controller_name": "SshTimeoutServlet", "controller_url": "/ssh_timeout", "link_title": "SSH Timeout", "navitem": true, "position": 1108}
,{"id": 1109, "topnav": false, "parent_id": 0, "controller_name": "UtilitiesServlet", "controller_url": "/utilities", "link_title": "Utilities", "navitem": true, "position": 1109}
,{"id": 1110, "topnav": false, "parent_id": 0, "controller_name": "VerboseGcServlet", "controller_url": "/verbose_gc", "link_title": "Verbose GC", "navitem": true, "position": 1110}
,{"id": 1111, "topnav": false, "parent_id": 0, "controller_name": "SNMPServlet", "controller_url": "/snmpd", "link_title": "SNMP Monitoring", "navitem": true, "position": 1111}
,{"id": 1112, "topnav": false, "parent_id": 0, "controller_name": "HostRecords", "controller_url": "/host_records", "link_title": "Hosts File", "navitem": true, "position": 1112}
,{"id": 1113, "topnav": false, "parent_id": 0, "controller_name": "ConfigNodeServlet", "controller_url": "/config_node", "link_title": "Configure Node", "navitem": true, "position": 1113}
,{"id": 1114, "topnav": false, "parent_id": 0, "controller_name": "ConfigNode", "controller_url": "/config_node/confignode", "link_title": "Configure Node Command", "navitem": true, "position": 1114}
,{"id": 1120, "topnav": false, "parent_id": 0, "controller_name": "LogMgmtServlet", "controller_url": "/log_mgmt", "link_title": "Log Files", "navitem": true, "position": 1120}
,{"id": 1121, "topnav": false, "parent_id": 0, "controller_name": "PacketTracingServlet", "controller_url": "/packet_tracing", "link_title": "Packet Tracing", "navitem": true, "position": 1121}
,{"id": 1200, "topnav": false, "parent_id": 0, "controller_name": "CertServlet", "controller_url": "/cert_object", "link_title": "Certificates", "navitem": true, "position": 1200}
,{"id": 1201, "topnav": false, "parent_id": 0, "controller_name": "CertStoreServlet", "controller_url": "/certstore_object", "link_title": "Certificate Stores", "navitem": true, "position": 1201}
,{"id": 1202, "topnav": false, "parent_id": 0, "controller_name": "SslCertServlet", "controller_url": "/sslcert_object", "link_title": "SSL Certificates", "navitem": true, "position": 1202}
,{"id": 1203, "topnav": false, "parent_id": 0, "controller_name": "AcceptSSLCertServlet", "controller_url": "/sslcert_object/acceptsslcertservlet", "link_title": "Accept SSL Certificate", "navitem": false, "position": 1203}
,{"id": 1204, "topnav": false, "parent_id": 0, "controller_name": "OpenIdServlet", "controller_url": "/openid", "link_title": "OpenID Connect", "navitem": true, "position": 1204}
,{"id": 1205, "topnav": false, "parent_id": 0, "controller_name": "OpenIDAuthentication", "controller_url": "/openidauth", "link_title": "OpenID Connect Authentication", "navitem": true, "position": 1205}
,{"id": 1206, "topnav": false, "parent_id": 0, "controller_name": "ManageAuthenticationServlet", "controller_url": "/lmi_auth", "link_title": "Management Authentication", "navitem": true, "position": 1206}
,{"id": 1207, "topnav": false, "parent_id": 0, "controller_name": "LdapServlet", "controller_url": "/ldap_object", "link_title": "Directory Server", "navitem": true, "position": 1207}
,{"id": 1208, "topnav": false, "parent_id": 0, "controller_name": "ExternalRegistryServlet", "controller_url": "/external_registry", "link_title": "External User Registry", "navitem": true, "position": 1208}
,{"id": 1209, "topnav": false, "parent_id": 0, "controller_name": "ExternalLibraryServlet", "controller_url": "/external_library", "link_title": "External Libraries", "navitem": true, "position": 1209}
,{"id": 1210, "topnav": false, "parent_id": 0, "controller_name": "CustomFileMgmtServlet", "controller_url": "/custfile_mgmt", "link_title": "Custom File Management", "navitem": true, "position": 1210}
,{"id": 1211, "topnav": false, "parent_id": 0, "controller_name": "CustomFileServlet", "controller_url": "/customfiles", "link_title": "Custom Files", "navitem": true, "position": 1211}
,{"id": 1212, "topnav": false, "parent_id": 0, "controller_name": "DeviceRegistrationServlet", "controller_url": "/devicereg", "link_title": "Device Registration", "navitem": true, "position": 1212}
,{"id": 1213, "topnav": false, "parent_id": 0, "controller_name": "MailServlet", "controller_url": "/mail_object", "link_title": "Mail Server", "navitem": true, "position": 1213}
,{"id": 1214, "topnav": false, "parent_id": 0, "controller_name": "DbServlet", "controller_url": "/db_object", "link_title": "Database Server", "navitem": true, "position": 1214}
,{"id": 1300, "topnav": false, "parent_id": 0, "controller_name": "ClusterServlet", "controller_url": "/cluster_object", "link_title": "Cluster", "navitem": true, "position": 1300}
,{"id": 1301, "topnav": false, "parent_id": 0, "controller_name": "ClusterFileServlet", "controller_url": "/cluster_fileserver", "link_title": "Cluster File Server", "navitem": false, "position": 1301}
,{"id": 1302, "topnav": false, "parent_id": 0, "controller_name": "SynchronizationServlet", "controller_url": "/cluster_sync", "link_title": "Cluster Synchronization", "navitem": false, "position": 1302}
,{"id": 1303, "topnav": false, "parent_id": 0, "controller_name": "FirstPage", "controller_url": "/firstpage", "link_title": "First Page", "navitem": false, "position": 1303}
,{"id": 1304, "topnav": false, "parent_id": 0, "controller_name": "PrimaryConnection", "controller_url": "/setup_connect", "link_title": "Connect to Primary", "navitem": false, "position": 1304}
,{"id": 1305, "topnav": false, "parent_id": 0, "controller_name": "FetchDetails", "controller_url": "/setup_fetch", "link_title": "Fetch Primary Details", "navitem": false, "position": 1305}
,{"id": 1306, "topnav": false, "parent_id": 0, "controller_name": "FinishClusterSetup", "controller_url": "/setup_complete_cluster", "link_title": "Finish Cluster Setup", "navitem": false, "position": 1306}
,{"id": 1307, "topnav": false, "parent_id": 0, "controller_name": "PostgresManagement", "controller_url": "/postgres", "link_title": "Database Server", "navitem": true, "position": 1307}
,{"id": 1308, "topnav": false, "parent_id": 0, "controller_name": "SetupPostgresReplication", "controller_url": "/postgres/setuppostgresreplication", "link_title": "Database Replication", "navitem": false, "position": 1308}
,{"id": 1309, "topnav": false, "parent_id": 0, "controller_name": "SDIManagement", "controller_url": "/sdi", "link_title": "Directory Integrator", "navitem": true, "position": 1309}
,{"id": 1310, "topnav": false, "parent_id": 0, "controller_name": "ExportImportServlet", "controller_url": "/export_import", "link_title": "Export and Import Settings", "navitem": true, "position": 1310}
,{"id": 1311, "topnav": false, "parent_id": 0, "controller_name": "ConfigurationMode", "controller_url": "/setup_mode", "link_title": "Configuration Mode", "navitem": false, "position": 1311}
,{"id": 1312, "topnav": false, "parent_id": 0, "controller_name": "FinishGuidedActivation", "controller_url": "/setup_complete", "link_title": "Finish Activation", "navitem": false, "position": 1312}
,{"id": 1313, "topnav": false, "parent_id": 0, "controller_name": "FinishActivationAdvanced", "controller_url": "/setup_complete_adv", "link_title": "Finish Advanced Activation", "navitem": false, "position": 1313}
,{"id": 1314, "topnav": false, "parent_id": 0, "controller_name": "ApplianceStatusServlet", "controller_url": "/isig", "link_title": "Appliance Status", "navitem": false, "position": 1314}
,{"id": 1315, "topnav": false, "parent_id": 0, "controller_name": "PoolStatusServlet", "controller_url": "/pool_status", "link_title": "Pool Status", "navitem": true, "position": 1315}
,{"id": 1316, "topnav": false, "parent_id": 0, "controller_name": "SsoConfigServlet", "controller_url": "/sso_config", "link_title": "Single Sign-On", "navitem": true, "position": 1316}
,{"id": 1130, "topnav": false, "parent_id": 0, "controller_name": "LoggingConfigServlet", "controller_url": "/logging_config", "link_title": "Logging Configuration", "navitem": true, "position": 1130}
,{"id": 1131, "topnav": false, "parent_id": 0, "controller_name": "FilebeatConfigServlet", "controller_url": "/filebeat_config", "link_title": "Log Forwarding", "navitem": true, "position": 1131}
,{"id": 1132, "topnav": false, "parent_id": 0, "controller_name": "NFSServlet", "controller_url": "/nfs", "link_title": "NFS Mounts", "navitem": true, "position": 1132}
,{"id": 1133, "topnav": false, "parent_id": 0, "controller_name": "ApplicationInterfaces", "controller_url": "/application_interfaces", "link_title": "Application Interfaces", "navitem": true, "position": 1133}
,{"id": 1134, "topnav": false, "parent_id": 0, "controller_name": "BidiServlet", "controller_url": "/bidi", "link_title": "Bidirectional Text", "navitem": true, "position": 1134}
,{"id": 1135, "topnav": false, "parent_id": 0, "controller_name": "JavaSecurityManagement", "controller_url": "/security", "link_title": "Java Security", "navitem": true, "position": 1135}
,{"id": 1136, "topnav": false, "parent_id": 0, "controller_name": "NPSConfigServlet", "controller_url": "/nps_config", "link_title": "NPS Configuration", "navitem": true, "position": 1136}
,{"id": 1150, "topnav": false, "parent_id": 0, "controller_name": "DmpMgmtServlet", "controller_url": "/dmp_mgmt", "link_title": "Core Dumps", "navitem": true, "position": 1150}
,{"id": 1151, "topnav": false, "parent_id": 0, "controller_name": "ClusterStatus", "controller_url": "/widgets/clusterstatus", "link_title": "Cluster Status", "navitem": true, "position": 1151}
,{"id": 1152, "topnav": false, "parent_id": 0, "controller_name": "Disk", "controller_url": "/widgets/disk", "link_title": "Disk Usage", "navitem": true, "position": 1152}
,{"id": 1153, "topnav": false, "parent_id": 0, "controller_name": "MgmtInterface", "controller_url": "/ispim_widgets/mgmtinterface", "link_title": "Management Interfaces", "navitem": true, "position": 1153}
,{"id": 1154, "topnav": false, "parent_id": 0, "controller_name": "MonitorComponent", "controller_url": "/ispim_widgets/monitorcomponent", "link_title": "Monitored Components", "navitem": true, "position": 1154}
,{"id": 1155, "topnav": false, "parent_id": 0, "controller_name": "Notifications", "controller_url": "/widgets/notifications", "link_title": "Notifications", "navitem": true, "position": 1155}
,{"id": 1156, "topnav": false, "parent_id": 0, "controller_name": "Partition", "controller_url": "/ispim_widgets/partition", "link_title": "Partitions", "navitem": true, "position": 1156}
,{"id": 1157, "topnav": false, "parent_id": 0, "controller_name": "QuickLinks", "controller_url": "/widgets/quicklinks", "link_title": "Quick Links", "navitem": true, "position": 1157}
,{"id": 1158, "topnav": false, "parent_id": 0, "controller_name": "Server", "controller_url": "/widgets/server", "link_title": "Server Control", "navitem": true, "position": 1158}
/* more items: insert one line per item before this marker, each line starting with a comma */
]
};
