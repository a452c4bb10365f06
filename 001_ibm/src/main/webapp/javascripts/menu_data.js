var menu_data = {
"homepage": {"id": 1, "topnav": true, "parent_id": 0, "controller_name": "HomeServlet", "controller_url": "/", "link_title": "Home", "navitem": false, "position": 0},
"menus": [
{"id": 2, "topnav": false, "parent_id": 0, "controller_name": "AddressHostServlet", "controller_url": "/addr_host", "link_title": "Host Addresses", "navitem": true, "position": 1}
,{"id": 500, "topnav": false, "parent_id": 0, "controller_name": "IpsServlet", "controller_url": "/ips_object", "link_title": "IPS Objects", "navitem": true, "position": 500}
,{"id": 501, "topnav": false, "parent_id": 0, "controller_name": "IpsEventFiltersServlet", "controller_url": "/ips_event_filters", "link_title": "IPS Event Filters", "navitem": true, "position": 501}
,{"id": 502, "topnav": false, "parent_id": 0, "controller_name": "IpsEventServiceServlet", "controller_url": "/ips_event_service", "link_title": "IPS Event Services", "navitem": true, "position": 502}
,{"id": 503, "topnav": false, "parent_id": 0, "controller_name": "QuarantineServlet", "controller_url": "/quarantine_object", "link_title": "Quarantine Objects", "navitem": true, "position": 503}
,{"id": 504, "topnav": false, "parent_id": 0, "controller_name": "QuarantineRulesServlet", "controller_url": "/quarantine_rules", "link_title": "Quarantine Rules", "navitem": true, "position": 504}
,{"id": 505, "topnav": false, "parent_id": 0, "controller_name": "AdvancedThreatServlet", "controller_url": "/trans_rules", "link_title": "Advanced Threat Translation Rules", "navitem": true, "position": 505}
,{"id": 506, "topnav": false, "parent_id": 0, "controller_name": "AgentsServlet", "controller_url": "/agents", "link_title": "Advanced Threat Agents", "navitem": true, "position": 506}
,{"id": 507, "topnav": false, "parent_id": 0, "controller_name": "AgentAlertListenerServlet", "controller_url": "/agent_alert_listener", "link_title": "Agent Alert Listener", "navitem": false, "position": 507}
,{"id": 508, "topnav": false, "parent_id": 0, "controller_name": "AdvancedThreatEventsServlet", "controller_url": "/atp/events", "link_title": "Advanced Threat Events", "navitem": true, "position": 508}
,{"id": 509, "topnav": false, "parent_id": 0, "controller_name": "NetworkAccessEventsServlet", "controller_url": "/network_access", "link_title": "Network Access Events", "navitem": true, "position": 509}
,{"id": 510, "topnav": false, "parent_id": 0, "controller_name": "PktCapServlet", "controller_url": "/pktcap_object", "link_title": "Packet Capture Objects", "navitem": true, "position": 510}
,{"id": 511, "topnav": false, "parent_id": 0, "controller_name": "PktCapturesServlet", "controller_url": "/pkt_captures", "link_title": "Packet Captures", "navitem": true, "position": 511}
,{"id": 512, "topnav": false, "parent_id": 0, "controller_name": "FlowdataServlet", "controller_url": "/flowdata", "link_title": "Flow Data", "navitem": true, "position": 512}
,{"id": 513, "topnav": false, "parent_id": 0, "controller_name": "NapServlet", "controller_url": "/nap", "link_title": "Network Access Policy", "navitem": true, "position": 513}
,{"id": 400, "topnav": false, "parent_id": 0, "controller_name": "AddressGeoServlet", "controller_url": "/addr_geo", "link_title": "Geo Addresses", "navitem": true, "position": 400}
,{"id": 401, "topnav": false, "parent_id": 0, "controller_name": "AddressListServlet", "controller_url": "/addr_list", "link_title": "Address Lists", "navitem": true, "position": 401}
,{"id": 402, "topnav": false, "parent_id": 0, "controller_name": "AddressMaskServlet", "controller_url": "/addr_mask", "link_title": "Mask Addresses", "navitem": true, "position": 402}
,{"id": 403, "topnav": false, "parent_id": 0, "controller_name": "AddressRangeServlet", "controller_url": "/addr_range", "link_title": "Address Ranges", "navitem": true, "position": 403}
,{"id": 404, "topnav": false, "parent_id": 0, "controller_name": "IpRepApplicationServlet", "controller_url": "/app_ip_rep", "link_title": "IP Reputation Applications", "navitem": true, "position": 404}
,{"id": 405, "topnav": false, "parent_id": 0, "controller_name": "PamApplicationServlet", "controller_url": "/app_pam", "link_title": "Applications", "navitem": true, "position": 405}
,{"id": 406, "topnav": false, "parent_id": 0, "controller_name": "WebApplicationServlet", "controller_url": "/app_web", "link_title": "Web Applications", "navitem": true, "position": 406}
,{"id": 407, "topnav": false, "parent_id": 0, "controller_name": "DomainCategoryServlet", "controller_url": "/domain_category", "link_title": "Domain Categories", "navitem": true, "position": 407}
,{"id": 408, "topnav": false, "parent_id": 0, "controller_name": "DomainCustomServlet", "controller_url": "/domain_custom", "link_title": "Custom Domains", "navitem": true, "position": 408}
,{"id": 409, "topnav": false, "parent_id": 0, "controller_name": "UrlCategoryServlet", "controller_url": "/url_category", "link_title": "URL Categories", "navitem": true, "position": 409}
,{"id": 410, "topnav": false, "parent_id": 0, "controller_name": "UrlCustomServlet", "controller_url": "/url_custom", "link_title": "Custom URLs", "navitem": true, "position": 410}
,{"id": 411, "topnav": false, "parent_id": 0, "controller_name": "EmailServlet", "controller_url": "/email_object", "link_title": "E-mail Objects", "navitem": true, "position": 411}
,{"id": 412, "topnav": false, "parent_id": 0, "controller_name": "ScheduleServlet", "controller_url": "/schedule_object", "link_title": "Schedules", "navitem": true, "position": 412}
,{"id": 700, "topnav": false, "parent_id": 0, "controller_name": "SetupSummaryServlet", "controller_url": "/setup_summary", "link_title": "Setup Summary", "navitem": true, "position": 700}
,{"id": 701, "topnav": false, "parent_id": 0, "controller_name": "SetupCompleteServlet", "controller_url": "/setup_complete", "link_title": "Setup Complete", "navitem": true, "position": 701}
,{"id": 702, "topnav": false, "parent_id": 0, "controller_name": "AdminConfigurationServlet", "controller_url": "/admin_configuration", "link_title": "Admin Configuration", "navitem": true, "position": 702}
,{"id": 703, "topnav": false, "parent_id": 0, "controller_name": "FipsConfigurationServlet", "controller_url": "/fips", "link_title": "FIPS Configuration", "navitem": true, "position": 703}
,{"id": 704, "topnav": false, "parent_id": 0, "controller_name": "PerformanceLevelServlet", "controller_url": "/perf_level", "link_title": "Performance Level", "navitem": true, "position": 704}
,{"id": 705, "topnav": false, "parent_id": 0, "controller_name": "PendingChangesServlet", "controller_url": "/pending_changes", "link_title": "Pending Changes", "navitem": true, "position": 705}
,{"id": 706, "topnav": false, "parent_id": 0, "controller_name": "LicensesServlet", "controller_url": "/licenses", "link_title": "Licenses", "navitem": true, "position": 706}
,{"id": 707, "topnav": false, "parent_id": 0, "controller_name": "FirmwareServlet", "controller_url": "/firmware_settings", "link_title": "Firmware Settings", "navitem": true, "position": 707}
,{"id": 708, "topnav": false, "parent_id": 0, "controller_name": "SystemServlet", "controller_url": "/system/versions", "link_title": "System", "navitem": true, "position": 708}
,{"id": 710, "topnav": false, "parent_id": 0, "controller_name": "SystemEventsServlet", "controller_url": "/events", "link_title": "System Events", "navitem": true, "position": 710}
,{"id": 711, "topnav": false, "parent_id": 0, "controller_name": "ManagementNetworkServlet", "controller_url": "/management_network", "link_title": "Management Interface Settings", "navitem": true, "position": 711}
,{"id": 712, "topnav": false, "parent_id": 0, "controller_name": "PortAdaptersServlet", "controller_url": "/port_adapters", "link_title": "Port Adapters", "navitem": true, "position": 712}
,{"id": 713, "topnav": false, "parent_id": 0, "controller_name": "AdapterStatusServlet", "controller_url": "/adapter_status", "link_title": "Adapter Status", "navitem": true, "position": 713}
,{"id": 714, "topnav": false, "parent_id": 0, "controller_name": "RouteServlet", "controller_url": "/route", "link_title": "Routes", "navitem": true, "position": 714}
,{"id": 715, "topnav": false, "parent_id": 0, "controller_name": "AdvancedTuningParametersServlet", "controller_url": "/device_params", "link_title": "Advanced Tuning Parameters", "navitem": true, "position": 715}
,{"id": 716, "topnav": false, "parent_id": 0, "controller_name": "LogdbServlet", "controller_url": "/logdb_object", "link_title": "Local Log", "navitem": true, "position": 716}
,{"id": 717, "topnav": false, "parent_id": 0, "controller_name": "UpdateXForceServlet", "controller_url": "/update_xforce", "link_title": "Update Settings", "navitem": true, "position": 717}
,{"id": 719, "topnav": false, "parent_id": 0, "controller_name": "UpdateLicenseServerServlet", "controller_url": "/update_license_server", "link_title": "License and Update Servers", "navitem": true, "position": 719}
,{"id": 720, "topnav": false, "parent_id": 0, "controller_name": "UpdateScheduledInstallServlet", "controller_url": "/update_scheduled_install", "link_title": "Scheduled Installs", "navitem": true, "position": 720}
,{"id": 726, "topnav": false, "parent_id": 0, "controller_name": "PamDataServlet", "controller_url": "/pam/apps", "link_title": "PAM Data", "navitem": true, "position": 726}
,{"id": 727, "topnav": false, "parent_id": 0, "controller_name": "SiteProtectorServlet", "controller_url": "/siteprotector/refresh", "link_title": "Central Management", "navitem": true, "position": 727}
,{"id": 600, "topnav": false, "parent_id": 0, "controller_name": "IdentityLocalServlet", "controller_url": "/identity_local", "link_title": "Local Identities", "navitem": true, "position": 600}
,{"id": 601, "topnav": false, "parent_id": 0, "controller_name": "IdentityRemoteServlet", "controller_url": "/identity_remote", "link_title": "Remote Identities", "navitem": true, "position": 601}
,{"id": 602, "topnav": false, "parent_id": 0, "controller_name": "NetworkIdentityServlet", "controller_url": "/identity_search", "link_title": "Identity Search", "navitem": true, "position": 602}
,{"id": 603, "topnav": false, "parent_id": 0, "controller_name": "LmiLinksSetServlet", "controller_url": "/identity_search/lmilinkssetservlet", "link_title": "LMI Links", "navitem": false, "position": 603}
,{"id": 604, "topnav": false, "parent_id": 0, "controller_name": "PassiveAuthServlet", "controller_url": "/passive_auth", "link_title": "Passive Authentication", "navitem": true, "position": 604}
,{"id": 605, "topnav": false, "parent_id": 0, "controller_name": "RemoteAuthServersServlet", "controller_url": "/remote_auth_servers", "link_title": "Remote Authentication Servers", "navitem": true, "position": 605}
,{"id": 606, "topnav": false, "parent_id": 0, "controller_name": "RemoteAuthServersConnTestServlet", "controller_url": "/remote_auth_servers/remoteauthserversconntestservlet", "link_title": "Remote Authentication Server Test", "navitem": false, "position": 606}
,{"id": 607, "topnav": false, "parent_id": 0, "controller_name": "CertAuthorityServlet", "controller_url": "/cert_authority", "link_title": "Certificate Authorities", "navitem": true, "position": 607}
,{"id": 608, "topnav": false, "parent_id": 0, "controller_name": "CertAuthorityDownloadServlet", "controller_url": "/cert_authority/certauthoritydownloadservlet", "link_title": "Certificate Authority Download", "navitem": false, "position": 608}
,{"id": 609, "topnav": false, "parent_id": 0, "controller_name": "TrustedAuthoritiesServlet", "controller_url": "/sip_trusted_authorities", "link_title": "Trusted Authorities", "navitem": true, "position": 609}
,{"id": 610, "topnav": false, "parent_id": 0, "controller_name": "SslSettingsServlet", "controller_url": "/ssl_settings", "link_title": "SSL Settings", "navitem": true, "position": 610}
,{"id": 611, "topnav": false, "parent_id": 0, "controller_name": "SslConnectionStatisticsServlet", "controller_url": "/ssl_connection_statistics", "link_title": "SSL Connection Statistics", "navitem": true, "position": 611}
,{"id": 612, "topnav": false, "parent_id": 0, "controller_name": "SslInspectionStatisticsServlet", "controller_url": "/ssl_inspection_statistics", "link_title": "SSL Inspection Statistics", "navitem": true, "position": 612}
,{"id": 613, "topnav": false, "parent_id": 0, "controller_name": "AdapterServlet", "controller_url": "/adapter", "link_title": "Adapters", "navitem": true, "position": 613}
,{"id": 614, "topnav": false, "parent_id": 0, "controller_name": "RsyslogServlet", "controller_url": "/rsyslog_object", "link_title": "Syslog Objects", "navitem": true, "position": 614}
,{"id": 615, "topnav": false, "parent_id": 0, "controller_name": "SnmpServlet", "controller_url": "/snmp_object", "link_title": "SNMP Objects", "navitem": true, "position": 615}
,{"id": 718, "topnav": false, "parent_id": 0, "controller_name": "UpdateDcaServlet", "controller_url": "/update_dca", "link_title": "Content Data Updates", "navitem": true, "position": 718}
,{"id": 722, "topnav": false, "parent_id": 0, "controller_name": "DcaGeoLocsServlet", "controller_url": "/dca/dcageolocsservlet", "link_title": "Geo Locations", "navitem": true, "position": 722}
,{"id": 723, "topnav": false, "parent_id": 0, "controller_name": "DcaIpRepCatsServlet", "controller_url": "/dca/dcaiprepcatsservlet", "link_title": "IP Reputation Categories", "navitem": true, "position": 723}
,{"id": 724, "topnav": false, "parent_id": 0, "controller_name": "DcaUrlCatsServlet", "controller_url": "/dca/dcaurlcatsservlet", "link_title": "URL Categories", "navitem": true, "position": 724}
,{"id": 725, "topnav": false, "parent_id": 0, "controller_name": "DcaWacAppsServlet", "controller_url": "/dca/dcawacappsservlet", "link_title": "Web Applications", "navitem": true, "position": 725}
,{"id": 413, "topnav": false, "parent_id": 0, "controller_name": "AddressCollectionServlet", "controller_url": "/address_collection", "link_title": "Address Collections", "navitem": true, "position": 413}
,{"id": 414, "topnav": false, "parent_id": 0, "controller_name": "ApplicationCollectionServlet", "controller_url": "/application_collection", "link_title": "Application Collections", "navitem": true, "position": 414}
,{"id": 415, "topnav": false, "parent_id": 0, "controller_name": "NetworkObjectsServlet", "controller_url": "/network_objects", "link_title": "Network Objects", "navitem": true, "position": 415}
,{"id": 616, "topnav": false, "parent_id": 0, "controller_name": "SslServlet", "controller_url": "/ssl_policy", "link_title": "Outbound SSL Rules", "navitem": true, "position": 616}
,{"id": 617, "topnav": false, "parent_id": 0, "controller_name": "SslInboundServlet", "controller_url": "/ssl_inbound_policy", "link_title": "Inbound SSL Rules", "navitem": true, "position": 617}
,{"id": 709, "topnav": false, "parent_id": 0, "controller_name": "SystemAlertServlet", "controller_url": "/system_alert", "link_title": "System Alerts", "navitem": true, "position": 709}
/* more items: insert one line per item before this marker, each line starting with a comma */
]
};
