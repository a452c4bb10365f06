/*
 * Builds an in-memory catalogue of policy objects. Each load overload takes one policy's object
 * list from its root, stores it in a public typed field, rewrites the text of known built-in
 * entries through I18n, and registers every object in a map keyed by UUID. The loadX methods then
 * join chosen typed lists into public aggregate lists such as sources, apps and responses, and
 * sort them with a shared name comparator. loadAll fills and sorts every typed list but leaves the
 * aggregates alone. The constructor registers three fixed entries first, and markInUse and byId
 * only see objects loaded before they are called.
 */
package com.ibm.alps.feature.network_objects;

import com.ibm.alps.core.NameComparator;
import com.ibm.alps.feature.addr_geo.AddressGeoPolicy;
import com.ibm.alps.feature.addr_host.AddressHostPolicy;
import com.ibm.alps.feature.addr_list.AddressListPolicy;
import com.ibm.alps.feature.addr_mask.AddressMaskPolicy;
import com.ibm.alps.feature.addr_range.AddressRangePolicy;
import com.ibm.alps.feature.address_collection.AddressCollectionPolicy;
import com.ibm.alps.feature.app_ip_rep.IpRepApplicationPolicy;
import com.ibm.alps.feature.app_pam.PamApplicationPolicy;
import com.ibm.alps.feature.app_web.WebApplicationPolicy;
import com.ibm.alps.feature.application_collection.ApplicationCollectionPolicy;
import com.ibm.alps.feature.domain_category.DomainCategoryPolicy;
import com.ibm.alps.feature.domain_custom.DomainCustomPolicy;
import com.ibm.alps.feature.email_object.EmailPolicy;
import com.ibm.alps.feature.identity_local.IdentityLocalPolicy;
import com.ibm.alps.feature.identity_remote.IdentityRemotePolicy;
import com.ibm.alps.feature.ips_event_service.IpsEventServicePolicy;
import com.ibm.alps.feature.ips_object.IpsPolicy;
import com.ibm.alps.feature.pktcap_object.PktCapPolicy;
import com.ibm.alps.feature.quarantine_object.QuarantinePolicy;
import com.ibm.alps.feature.rsyslog_object.RsyslogPolicy;
import com.ibm.alps.feature.schedule_object.SchedulePolicy;
import com.ibm.alps.feature.snmp_object.SnmpPolicy;
import com.ibm.alps.feature.url_category.UrlCategoryPolicy;
import com.ibm.alps.feature.url_custom.UrlCustomPolicy;
import com.ibm.alps.jaxb.addr_geo.v1_0.GeoAddressObjectType;
import com.ibm.alps.jaxb.addr_host.v2_0.HostAddressObjectType;
import com.ibm.alps.jaxb.addr_list.v1_0.ListAddressObjectType;
import com.ibm.alps.jaxb.addr_mask.v2_0.MaskAddressObjectType;
import com.ibm.alps.jaxb.addr_range.v2_0.RangeAddressObjectType;
import com.ibm.alps.jaxb.address_collection.v2_1.AddressCollectionType;
import com.ibm.alps.jaxb.app_ip_rep.v1_0.IpRepApplicationObjectType;
import com.ibm.alps.jaxb.app_pam.v2_0.PamAppObjectType;
import com.ibm.alps.jaxb.app_web.v2_0.WebApplicationObjectType;
import com.ibm.alps.jaxb.application_collection.v2_0.ApplicationCollectionType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.NamedEntityType;
import com.ibm.alps.jaxb.domain_category.v2_0.DomainCategoryObjectType;
import com.ibm.alps.jaxb.domain_custom.v2_1.DomainCustomObjectType;
import com.ibm.alps.jaxb.email_object.v2_0.EmailObjectType;
import com.ibm.alps.jaxb.identity_local.v2_0.LocalIdentityObjectType;
import com.ibm.alps.jaxb.identity_remote.v2_0.RemoteIdentityObjectType;
import com.ibm.alps.jaxb.ips_event_service.v1_0.EventServiceObjectType;
import com.ibm.alps.jaxb.ips_object.v2_1.IpsObjectType;
import com.ibm.alps.jaxb.logdb_object.v2_1.LogdbObjectType;
import com.ibm.alps.jaxb.pktcap_object.v1_0.PktCapObjectType;
import com.ibm.alps.jaxb.quarantine_object.v1_0.QuarantineObjectType;
import com.ibm.alps.jaxb.rsyslog_object.v2_0.RsyslogObjectType;
import com.ibm.alps.jaxb.schedule_object.v2_0.ScheduleObjectType;
import com.ibm.alps.jaxb.snmp_object.v2_1.SnmpObjectType;
import com.ibm.alps.jaxb.url_category.v2_0.UrlCategoryObjectType;
import com.ibm.alps.jaxb.url_custom.v2_1.UrlCustomObjectType;
import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.feature.logdb_object.LogdbPolicy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetworkObjects {
	/**
	 * Each typed list starts empty and is replaced, not appended to, by its load overload. The
	 * fields are public, so callers read them directly after loading. A reference taken before a
	 * load keeps pointing at the old list, not the one the load installed.
	 */
	public List<GeoAddressObjectType> geoAddressObjects = new ArrayList<GeoAddressObjectType>();
	public List<HostAddressObjectType> hostAddressObjects = new ArrayList<HostAddressObjectType>();
	public List<ListAddressObjectType> listAddressObjects = new ArrayList<ListAddressObjectType>();
	public List<RangeAddressObjectType> rangeAddressObjects = new ArrayList<RangeAddressObjectType>();
	public List<MaskAddressObjectType> maskAddressObjects = new ArrayList<MaskAddressObjectType>();
	public List<AddressCollectionType> addressCollectionObjects = new ArrayList<AddressCollectionType>();
	public List<IpRepApplicationObjectType> ipRepApplicationObjects = new ArrayList<IpRepApplicationObjectType>();
	public List<WebApplicationObjectType> webAppObjects = new ArrayList<WebApplicationObjectType>();
	public List<PamAppObjectType> pamAppObjects = new ArrayList<PamAppObjectType>();
	public List<UrlCategoryObjectType> urlCategoryObjects = new ArrayList<UrlCategoryObjectType>();
	public List<UrlCustomObjectType> urlCustomObjects = new ArrayList<UrlCustomObjectType>();
	public List<DomainCategoryObjectType> domainCategoryObjects = new ArrayList<DomainCategoryObjectType>();
	public List<DomainCustomObjectType> domainCustomObjects = new ArrayList<DomainCustomObjectType>();
	public List<ApplicationCollectionType> appCollectionObjects = new ArrayList<ApplicationCollectionType>();
	public List<EventServiceObjectType> eventServiceObjects = new ArrayList<EventServiceObjectType>();
	public List<IpsObjectType> ipsObjects = new ArrayList<IpsObjectType>();
	public List<LocalIdentityObjectType> localIdentityObjects = new ArrayList<LocalIdentityObjectType>();
	public List<RemoteIdentityObjectType> remoteIdentityObjects = new ArrayList<RemoteIdentityObjectType>();
	public List<SnmpObjectType> snmpObjects = new ArrayList<SnmpObjectType>();
	public List<EmailObjectType> emailObjects = new ArrayList<EmailObjectType>();
	public List<LogdbObjectType> logdbObjects = new ArrayList<LogdbObjectType>();
	public List<RsyslogObjectType> rsyslogObjects = new ArrayList<RsyslogObjectType>();
	public List<QuarantineObjectType> quarantineObjects = new ArrayList<QuarantineObjectType>();
	public List<PktCapObjectType> pktCapObjects = new ArrayList<PktCapObjectType>();
	public List<ScheduleObjectType> scheduleObjects = new ArrayList<ScheduleObjectType>();
	/**
	 * Each static list holds exactly one fixed entry, built by addStatics in the constructor. No
	 * load overload replaces these lists.
	 */
	public List<NamedEntityType> addressStaticObjects = new ArrayList<NamedEntityType>();
	public List<NamedEntityType> applicationStaticObjects = new ArrayList<NamedEntityType>();
	public List<NamedEntityType> identityStaticObjects = new ArrayList<NamedEntityType>();
	
	/**
	 * Each aggregate list joins several typed lists for one purpose and is filled by its matching
	 * loadX method. They start empty and only grow: loadX appends with addAll, so calling the same
	 * loadX twice on one instance puts every entry in the list twice.
	 */
	public List<NamedEntityType> alerts = new ArrayList<NamedEntityType>();
	public List<NamedEntityType> responses = new ArrayList<NamedEntityType>();
	public List<NamedEntityType> sources = new ArrayList<NamedEntityType>();
	public List<NamedEntityType> destinations = new ArrayList<NamedEntityType>();
	public List<NamedEntityType> apps = new ArrayList<NamedEntityType>();
	public List<NamedEntityType> domains = new ArrayList<NamedEntityType>();
	public List<NamedEntityType> inspections = new ArrayList<NamedEntityType>();
	public List<NamedEntityType> schedules = new ArrayList<NamedEntityType>();
	public List<NamedEntityType> services = new ArrayList<NamedEntityType>();

	/**
	 * The logger is kept for the LogDB loader's warning. addStatics runs here so the fixed entries
	 * are in the map before any load. A loaded object with the same UUID as a fixed entry would
	 * later replace it in the map, but not in its static list.
	 */
	public NetworkObjects(MesaLog logger) {
		m_logger = logger;
		addStatics();
	}
	
	/**
	 * Fills every typed list and the map from the given policies, then sorts each typed list; none
	 * of the aggregate lists is touched, so the loadX methods are still needed for those. Every
	 * argument is dereferenced through getRoot, so every policy must be non-null.
	 */
	public void loadAll(
			AddressGeoPolicy geoPlc,
			AddressHostPolicy hostPlc,
			AddressListPolicy listPlc,
			AddressRangePolicy rangePlc,
			AddressMaskPolicy maskPlc,
			AddressCollectionPolicy collectionPlc,
			IpRepApplicationPolicy ipRepPlc,
			WebApplicationPolicy webPlc,
			PamApplicationPolicy appPlc,
			UrlCategoryPolicy urlCategoryPlc,
			UrlCustomPolicy urlCustomPlc,
			DomainCategoryPolicy domainCategoryPlc,
			DomainCustomPolicy domainCustomPlc,
			ApplicationCollectionPolicy appCollectionPlc,
			IpsEventServicePolicy eventPlc,
			IpsPolicy ipsPlc,
			IdentityLocalPolicy localIdentityPlc,
			IdentityRemotePolicy remoteIdentityPlc,
			SnmpPolicy snmpPlc,
			EmailPolicy emailPlc,
			LogdbPolicy logdbPlc,
			RsyslogPolicy rsyslogPlc,
			PktCapPolicy pktCapPlc,
			QuarantinePolicy quarantinePlc,
			SchedulePolicy schedulePlc
			) {
		
		// All loads write into one shared map. If two policies hold objects with the same UUID,
		// the object from the later load wins in the map, while each stays in its own typed list.
		load(geoPlc);
		load(hostPlc);
		load(listPlc);
		load(rangePlc);
		load(maskPlc);
		load(collectionPlc);
		load(ipRepPlc);
		load(webPlc);
		load(appPlc);
		load(urlCategoryPlc);
		load(urlCustomPlc);
		load(domainCategoryPlc);
		load(domainCustomPlc);
		load(appCollectionPlc);
		load(eventPlc);
		load(localIdentityPlc);
		load(remoteIdentityPlc);
		load(snmpPlc);
		load(emailPlc);
		load(logdbPlc);
		load(rsyslogPlc);
		load(pktCapPlc);
		load(quarantinePlc);
		load(schedulePlc);
		// The IPS policy loads last. Its default marking depends only on its own config, so this
		// position matters only for UUID clashes in the map.
		load(ipsPlc);
		
		// Sorting comes after all loads because each load installs a new list reference, and the
		// sort must act on the lists the loads just installed.
		sort();
	}
	
	/**
	 * Loads the six response policies and appends all of their objects to responses, which is then
	 * sorted across types as one list. The set matches loadAlerts plus the packet capture and
	 * quarantine objects.
	 */
	public void loadResponses(SnmpPolicy snmpPlc, EmailPolicy emailPlc, LogdbPolicy logdbPlc,
			RsyslogPolicy rsyslogPlc, PktCapPolicy pktCapPlc, QuarantinePolicy quarantinePlc) {
		load(snmpPlc);
		load(emailPlc);
		load(logdbPlc);
		load(rsyslogPlc);
		load(pktCapPlc);
		load(quarantinePlc);
		
		// The appends read the typed lists the loads above just replaced, so the loads must run
		// first. Appending earlier would copy the previous, possibly empty, lists.
		responses.addAll(snmpObjects);
		responses.addAll(emailObjects);
		responses.addAll(logdbObjects);
		responses.addAll(rsyslogObjects);
		responses.addAll(pktCapObjects);
		responses.addAll(quarantineObjects);
		
		// Collections.sort is stable, so entries the comparator ranks equal keep the append order
		// above. For example, an SNMP object and an email object that compare equal stay SNMP
		// first, then email.
		sort(responses);
	}
	
	/**
	 * Same pattern as loadResponses, without packet capture and quarantine objects, and the result
	 * goes into alerts.
	 */
	public void loadAlerts(SnmpPolicy snmpPlc, EmailPolicy emailPlc, LogdbPolicy logdbPlc,
			RsyslogPolicy rsyslogPlc) {
		load(snmpPlc);
		load(emailPlc);
		load(logdbPlc);
		load(rsyslogPlc);
		
		alerts.addAll(snmpObjects);
		alerts.addAll(emailObjects);
		alerts.addAll(logdbObjects);
		alerts.addAll(rsyslogObjects);
		
		sort(alerts);
	}
	
	/**
	 * Source candidates are the five address kinds, address collections, local and remote
	 * identities, and the fixed entry in identityStaticObjects. The fixed entry in
	 * addressStaticObjects is not added here.
	 */
	public void loadSources(AddressGeoPolicy geoPlc, AddressHostPolicy hostPlc, AddressListPolicy listPlc,
			AddressRangePolicy rangePlc, AddressMaskPolicy maskPlc, AddressCollectionPolicy collectionPlc,
			IdentityLocalPolicy localIdentityPlc, IdentityRemotePolicy remoteIdentityPlc) {
		load(geoPlc);
		load(hostPlc);
		load(listPlc);
		load(rangePlc);
		load(maskPlc);
		load(collectionPlc);
		load(localIdentityPlc);
		load(remoteIdentityPlc);
		
		sources.addAll(geoAddressObjects);
		sources.addAll(hostAddressObjects);
		sources.addAll(listAddressObjects);
		sources.addAll(rangeAddressObjects);
		sources.addAll(maskAddressObjects);
		sources.addAll(addressCollectionObjects);
		sources.addAll(localIdentityObjects);
		sources.addAll(remoteIdentityObjects);
		// identityStaticObjects was filled by the constructor, so its single entry is appended
		// without any load call.
		sources.addAll(identityStaticObjects);
		
		sort(sources);
	}
	
	/**
	 * Destinations use the same address lists as sources, with no identities and no fixed entry at
	 * all.
	 */
	public void loadDestinations(AddressGeoPolicy geoPlc, AddressHostPolicy hostPlc, AddressListPolicy listPlc,
			AddressRangePolicy rangePlc, AddressMaskPolicy maskPlc, AddressCollectionPolicy collectionPlc) {
		load(geoPlc);
		load(hostPlc);
		load(listPlc);
		load(rangePlc);
		load(maskPlc);
		load(collectionPlc);
		
		destinations.addAll(geoAddressObjects);
		destinations.addAll(hostAddressObjects);
		destinations.addAll(listAddressObjects);
		destinations.addAll(rangeAddressObjects);
		destinations.addAll(maskAddressObjects);
		destinations.addAll(addressCollectionObjects);
		
		sort(destinations);
	}
	
	/**
	 * Gathers application-like objects: IP reputation, PAM, web applications, URL categories and
	 * custom URLs, domain categories and custom domains, and application collections. The fixed
	 * entry in applicationStaticObjects is not added.
	 */
	public void loadApps(IpRepApplicationPolicy ipRepPlc, WebApplicationPolicy webPlc,
			PamApplicationPolicy appPlc, UrlCategoryPolicy urlCategoryPlc, UrlCustomPolicy urlCustomPlc,
			DomainCategoryPolicy domainCategoryPlc, DomainCustomPolicy domainCustomPlc, 
			ApplicationCollectionPolicy appCollectionPlc) {
		load(ipRepPlc);
		load(webPlc);
		load(appPlc);
		load(urlCategoryPlc);
		load(urlCustomPlc);
		load(domainCategoryPlc);
		load(domainCustomPlc);
		load(appCollectionPlc);
		
		// The append order differs from the load order, with PAM before web here. After the stable
		// sort it only decides the order among entries the comparator ranks equal.
		apps.addAll(ipRepApplicationObjects);
		apps.addAll(pamAppObjects);
		apps.addAll(webAppObjects);
		apps.addAll(urlCategoryObjects);
		apps.addAll(urlCustomObjects);
		apps.addAll(domainCategoryObjects);
		apps.addAll(domainCustomObjects);
		apps.addAll(appCollectionObjects);
		
		sort(apps);
	}
	
	/**
	 * Fills domains with the domain category and custom domain objects, the same domain objects
	 * loadApps also puts into apps.
	 */
	public void loadDomainApps(DomainCategoryPolicy domainCategoryPlc, DomainCustomPolicy domainCustomPlc) {
		load(domainCategoryPlc);
		load(domainCustomPlc);
		
		domains.addAll(domainCategoryObjects);
		domains.addAll(domainCustomObjects);
		
		sort(domains);
	}
	
	/**
	 * Fills inspections with the IPS objects, after the load has set the default flag on the
	 * matching one.
	 */
	public void loadInspections(IpsPolicy ipsPlc) {
		load(ipsPlc);
		
		inspections.addAll(ipsObjects);
		
		sort(inspections);
	}

	/**
	 * Fills schedules from the schedule policy alone. The load may localize the two built-in
	 * schedule entries first.
	 */
	public void loadSchedules(SchedulePolicy schedulePlc) {
		load(schedulePlc);
		
		schedules.addAll(scheduleObjects);
		
		sort(schedules);
	}
	
	/**
	 * Fills services with the IPS event service objects only.
	 */
	public void loadServices(IpsEventServicePolicy eventPlc) {
		load(eventPlc);
		
		services.addAll(eventServiceObjects);
		
		sort(services);
	}

	/**
	 * This is the pattern every loader shares: take the list from the policy root, keep it in the
	 * typed field and map each object by its UUID. If one list holds a UUID twice, the map keeps
	 * the later object while the list keeps both.
	 */
	public void load(AddressGeoPolicy plc) {
		geoAddressObjects = plc.getRoot().getGeoAddressObjects();
		for (GeoAddressObjectType obj : geoAddressObjects) {
			m_objectMap.put(obj.getUUID(), obj);
		}
	}

	/**
	 * Host address objects follow the geo pattern, with no text rewriting.
	 */
	public void load(AddressHostPolicy plc) {
		hostAddressObjects = plc.getRoot().getHostAddressObjects();
		for (HostAddressObjectType obj : hostAddressObjects) {
			m_objectMap.put(obj.getUUID(), obj);
		}
	}

	public void load(AddressListPolicy plc) {
		listAddressObjects = plc.getRoot().getListAddressObjects();
		for (ListAddressObjectType obj : listAddressObjects) {
			m_objectMap.put(obj.getUUID(), obj);
		}
	}

	public void load(AddressRangePolicy plc) {
		rangeAddressObjects = plc.getRoot().getRangeAddressObjects();
		for (RangeAddressObjectType obj : rangeAddressObjects) {
			m_objectMap.put(obj.getUUID(), obj);
		}
	}

	public void load(AddressMaskPolicy plc) {
		maskAddressObjects = plc.getRoot().getMaskAddressObjects();
		for (MaskAddressObjectType obj : maskAddressObjects) {
			m_objectMap.put(obj.getUUID(), obj);
		}
	}

	/**
	 * Address collections are registered like single address objects, so byId and markInUse treat
	 * a collection's UUID like any other.
	 */
	public void load(AddressCollectionPolicy plc) {
		addressCollectionObjects = plc.getRoot().getAddressCollectionObjects();
		for (AddressCollectionType obj : addressCollectionObjects) {
			m_objectMap.put(obj.getUUID(), obj);
		}
	}

	/**
	 * IP reputation application objects are registered as they are, with no text rewriting.
	 */
	public void load(IpRepApplicationPolicy plc) {
		ipRepApplicationObjects = plc.getRoot().getIpRepApplicationObjects();
		for (IpRepApplicationObjectType obj : ipRepApplicationObjects) {
			m_objectMap.put(obj.getUUID(), obj);
		}
	}

	/**
	 * Besides registering web application objects, this localizes built-in entries found by fixed
	 * UUID. Name and comment are each replaced only while they still equal the literal default
	 * English text, so a user's wording is kept. Each field is checked on its own. Example: if a
	 * user changed only the comment, the name is still localized and the comment is left alone.
	 */
	public void load(WebApplicationPolicy plc) {
		webAppObjects = plc.getRoot().getWebApplicationObjects();
		
		// The UUID branches exclude each other, so each object matches at most one. Objects with
		// any other UUID go straight to registration.
		for (WebApplicationObjectType obj : webAppObjects){
			
			//Translate initial object strings
			if (obj.getUUID().equals("76ec7e50-9217-012f-2218-022940fcc261")) { //Streaming Media
				if(obj.getName().equals("Streaming Media")){
					obj.setName(I18n.t("web_application_strings.initial_streaming_media_obj"));
				}
				if(obj.getComment().equals("Example Web Application object that identifies streaming media communication.")){
					obj.setComment(I18n.t("web_application_strings.initial_streaming_media_obj_comment"));
				}
			}
			else if (obj.getUUID().equals("fa331a60-d680-4256-af63-e0a84ebe6bc1")){ //Shopping
				if(obj.getName().equals("Shopping")){
					obj.setName(I18n.t("web_application_strings.initial_shopping_obj"));
				}
				if(obj.getComment().equals("Web applications categorized as Shopping")){
					obj.setComment(I18n.t("web_application_strings.initial_shopping_obj_comment"));
				}
			}
			else if (obj.getUUID().equals("5731c7e2-5303-42a9-99c9-64a546dee349")){ //Auctions and Classified Ads
				if(obj.getName().equals("Auctions and Classified Ads")){
					obj.setName(I18n.t("web_application_strings.initial_auctions_and_classified_ads_obj"));
				}
				if(obj.getComment().equals("Category for Auctions and Classified Ads (includes Craigslist)")){
					obj.setComment(I18n.t("web_application_strings.initial_auctions_and_classified_ads_obj_comment"));
				}
			}
			else if (obj.getUUID().equals("6a842062-a81f-4048-9b98-464671fef536")){ //News and Magazines
				if(obj.getName().equals("News and Magazines")){
					obj.setName(I18n.t("web_application_strings.initial_news_and_magazines_obj"));
				}
				if(obj.getComment().equals("Category including online news and magazines.")){
					obj.setComment(I18n.t("web_application_strings.initial_news_and_magazines_obj_comment"));
				}
			}
			else if (obj.getUUID().equals("0cbfad7b-dafa-4862-b555-b56ed1513e82")){ //Webmail and Unified Messaging
				if(obj.getName().equals("Webmail and Unified Messaging")){
					obj.setName(I18n.t("web_application_strings.initial_webmail_and_unified_messaging_obj"));
				}
				if(obj.getComment().equals("Category includes Webmail and Unified Messaging. GMail, Yahoo Mail and AOL Mail are included here.")){
					obj.setComment(I18n.t("web_application_strings.initial_webmail_and_unified_messaging_obj_comment"));
				}
			}
			else if (obj.getUUID().equals("7a1785d7-e12c-4374-8086-e92d524aaada")){ // Blogs and Bulletin Boards
				if(obj.getName().equals("Blogs and Bulletin Boards")){
					obj.setName(I18n.t("web_application_strings.initial_blogs_and_bulletin_boards_obj"));
				}
				if(obj.getComment().equals("This category includes blogs and bulletin boards.")){
					obj.setComment(I18n.t("web_application_strings.initial_blogs_and_bulletin_boards_obj_comment"));
				}
			}	
			else if (obj.getUUID().equals("9bba2d8f-b79b-4915-bf6c-6c3cd2fb2b7c")){ // Social Networking
				if(obj.getName().equals("Social Networking")){
					obj.setName(I18n.t("web_application_strings.initial_social_networking_obj"));
				}
				if(obj.getComment().equals("This category includes Social Networking, including Facebook, MySpace, Google+, LinkedIn, Twitter, badoo, foursquare and many others.")){
					obj.setComment(I18n.t("web_application_strings.initial_social_networking_obj_comment"));
				}
			}
			else if (obj.getUUID().equals("fd1e54ab-725f-4959-b17e-b188228aadbb")){ // Social Media
				if(obj.getName().equals("Social Media")){
					obj.setName(I18n.t("web_application_strings.initial_social_media_obj"));
				}
				if(obj.getComment().equals("This category includes Social Media, such as Youtube, Flickr, Google Docs, Photobucket, Yelp and many more.")){
					obj.setComment(I18n.t("web_application_strings.initial_social_media_obj_comment"));
				}
			}
			else if (obj.getUUID().equals("bcae2c64-8bb0-4fcf-829e-93e013b3feab")){ // Music and Radio Broadcast
				if(obj.getName().equals("Music and Radio Broadcast")){
					obj.setName(I18n.t("web_application_strings.initial_music_and_radio_broadcast_obj"));
				}
				if(obj.getComment().equals("This category includes music and radio broadcast, such as Pandora, Mog and others.")){
					obj.setComment(I18n.t("web_application_strings.initial_music_and_radio_broadcast_obj_comment"));
				}
			}
			else if (obj.getUUID().equals("5a9338bb-529a-40e4-8592-2043a356e0dd")){ // Search Engines and Web Catalogs
				if(obj.getName().equals("Search Engines and Web Catalogs")){
					obj.setName(I18n.t("web_application_strings.initial_search_engines_and_web_catalogs_obj"));
				}
				if(obj.getComment().equals("This category includes search engines, web catalogs and portals. Included here are Wikipedia, MSN, Go, About.com, WindowsLive and many more.")){
					obj.setComment(I18n.t("web_application_strings.initial_search_engines_and_web_catalogs_obj_comment"));
				}
			}
			else if (obj.getUUID().equals("44cb394b-2562-41af-8438-336bf94467d3")){ // Business Networking
				if(obj.getName().equals("Business Networking")){
					obj.setName(I18n.t("web_application_strings.initial_business_networking_obj"));
				}
				if(obj.getComment().equals("This category includes business networking, such as Xing, Drupal and Basecamp.")){
					obj.setComment(I18n.t("web_application_strings.initial_business_networking_obj_comment"));
				}
			}
			else if (obj.getUUID().equals("c77c71c8-19b6-4e4f-9027-de07b06c1527")){ // General Business
				if(obj.getName().equals("General Business")){
					obj.setName(I18n.t("web_application_strings.initial_general_business_obj"));
				}
				if(obj.getComment().equals("This category includes general business, such as Google Calendar, Polldaddy and Joomla.")){
					obj.setComment(I18n.t("web_application_strings.initial_general_business_obj_comment"));
				}
			}
			else if (obj.getUUID().equals("fa9752f0-310f-4b6c-bfc4-f0c59af30ae9")){ // Software and Hardware
				if(obj.getName().equals("Software and Hardware")){
					obj.setName(I18n.t("web_application_strings.initial_software_and_hardware_obj"));
				}
				if(obj.getComment().equals("This category includes software and hardware, such as Adobe Flash, sourceforge and others.")){
					obj.setComment(I18n.t("web_application_strings.initial_software_and_hardware_obj_comment"));
				}
			}
			else if (obj.getUUID().equals("3c7cca55-9960-4066-9676-0019b4404f5c")){ // Web Storage
				if(obj.getName().equals("Web Storage")){
					obj.setName(I18n.t("web_application_strings.initial_web_storage_obj"));
				}
				if(obj.getComment().equals("This category includes web storage, such as Baidu, ImageShack, Dropbox, GoogleDrive and many others.")){
					obj.setComment(I18n.t("web_application_strings.initial_web_storage_obj_comment"));
				}
			}	
			else if (obj.getUUID().equals("793cc448-e37a-4a49-a6cf-747b18f9ee35")){ // Sports
				if(obj.getName().equals("Sports")){
					obj.setName(I18n.t("web_application_strings.initial_sports_obj"));
				}
				if(obj.getComment().equals("This category includes sports (and sports streaming) such as Kicker and NHL.com")){
					obj.setComment(I18n.t("web_application_strings.initial_sports_obj_comment"));
				}
			}
			else if (obj.getUUID().equals("6b0672d8-62a7-4b82-b6c0-4563f4bb5473")){ // Chat
				if(obj.getName().equals("Chat")){
					obj.setName(I18n.t("web_application_strings.initial_chat_obj"));
				}
				if(obj.getComment().equals("This category includes web chat applications, such as AOL Instant Messenger, ICQ, gadu and others.")){
					obj.setComment(I18n.t("web_application_strings.initial_chat_obj_comment"));
				}
			}
			else if (obj.getUUID().equals("b29d12d4-1852-4448-83e3-88db3f786b39")){ // Movies and Television
				if(obj.getName().equals("Movies and Television")){
					obj.setName(I18n.t("web_application_strings.initial_movies_and_television_obj"));
				}
				if(obj.getComment().equals("This category includes streaming movies and television, such as IMDb, Hulu, MTV and several others.")){
					obj.setComment(I18n.t("web_application_strings.initial_movies_and_television_obj_comment"));
				}
			}	
			
			// Every object is registered, translated or not. The map gets the same instance the
			// list holds, so the localized text shows through both.
			m_objectMap.put(obj.getUUID(), obj);
		}
	}

	/**
	 * PAM application objects get the same compare-then-replace localization. Only the first
	 * built-in entry also has its comment checked; the later ones have only their name checked.
	 */
	public void load(PamApplicationPolicy plc) {
		pamAppObjects = plc.getRoot().getPamAppObjects();
		
		for (PamAppObjectType obj : pamAppObjects) {
			
			//Translate initial object strings
			if (obj.getUUID().equals("cc325bc0-9182-012f-d21d-022940fcc261")) {
				if(obj.getName().equals("DHCP-DNS")){
					obj.setName(I18n.t("application_object_strings.initial_dhcp_dns_obj"));
				}
				
				if(obj.getComment().equals("Identify DHCP, DNS, and BootP traffic.")){
					obj.setComment(I18n.t("application_object_strings.initial_dhcp_dns_obj_comment"));
				}
			}
			else if (obj.getUUID().equals("df485092-bf1c-4ef4-8c57-1aa901fb7d6e")) {
				if(obj.getName().equals("SSL/TLS")){
					obj.setName(I18n.t("application_object_strings.initial_ssl_tls_obj"));
				}
			}
			else if (obj.getUUID().equals("87e8b423-e571-48c0-90c7-52905615aea6")) {
				if(obj.getName().equals("AOL Instant Messenger")){
					obj.setName(I18n.t("application_object_strings.initial_aol_instant_messenger_obj"));
				}
			}
			else if (obj.getUUID().equals("86705706-56cd-4876-987c-43bdb171d64a")) {
				if(obj.getName().equals("Secure Shell (SSH)")){
					obj.setName(I18n.t("application_object_strings.initial_secure_shell_(ssh)_obj"));
				}
			}
			else if (obj.getUUID().equals("278a9495-672a-4310-88f6-292e9577d98e")) {
				if(obj.getName().equals("FTP")){
					obj.setName(I18n.t("application_object_strings.initial_ftp_obj"));
				}
			}
			else if (obj.getUUID().equals("7307c9c1-c5ee-4775-b1c2-f1c55c817cc9")) {
				if(obj.getName().equals("Skype")){
					obj.setName(I18n.t("application_object_strings.initial_skype_obj"));
				}
			}	
			else if (obj.getUUID().equals("6f381049-8ed7-42e1-a437-ffcc70bc667a")) {
				if(obj.getName().equals("Yahoo Messenger")){
					obj.setName(I18n.t("application_object_strings.initial_yahoo_messenger_obj"));
				}
			}
			else if (obj.getUUID().equals("0a01d5d6-17f1-4132-b237-93284fcd2450")) {
				if(obj.getName().equals("Remote Desktop Protocol")){
					obj.setName(I18n.t("application_object_strings.initial_remote_desktop_protocol_obj"));
				}
			}
			else if (obj.getUUID().equals("1675b871-0aac-4051-9afa-1a455a601b2b")) {
				if(obj.getName().equals("Internet Relay Chat")){
					obj.setName(I18n.t("application_object_strings.initial_internet_relay_chat_obj"));
				}
			}
			else if (obj.getUUID().equals("c022a23b-1711-4f7e-85f8-aa866e2cbbec")) {
				if(obj.getName().equals("Bit Torrent")){
					obj.setName(I18n.t("application_object_strings.initial_bit_torrent_obj"));
				}
			}
				
			
			m_objectMap.put(obj.getUUID(), obj);
		}
	}

	/**
	 * URL category objects use the same compare-then-replace rule. Each built-in entry has its
	 * name and comment checked separately against the literal defaults.
	 */
	public void load(UrlCategoryPolicy plc) {
		urlCategoryObjects = plc.getRoot().getUrlCategoryObjects();
		
		for (UrlCategoryObjectType obj : urlCategoryObjects){
			
			//Translate initial object strings
			if (obj.getUUID().equals("0c3d7a30-921e-012f-1741-022940fcc261")) { //Prohibited URLs
				if(obj.getName().equals("Prohibited URLs")){
					obj.setName(I18n.t("urlcategory_strings.initial_prohibited_urls_obj"));
				}
				if(obj.getComment().equals("Example URL category object to identify URLs prohibited by typical corporate policies. This may be modified to conform to your corporate policy.")){
					obj.setComment(I18n.t("urlcategory_strings.initial_prohibited_urls_obj_comment"));
				}
			}
			else if (obj.getUUID().equals("3891e9e0-93bf-012f-7392-021e0db1af83")) { //Social Networking
				if(obj.getName().equals("Social Networking")){
					obj.setName(I18n.t("urlcategory_strings.initial_social_networking_obj"));
				}
				if(obj.getComment().equals("Example URL category object to identify social networking.")){
					obj.setComment(I18n.t("urlcategory_strings.initial_social_networking_obj_comment"));
				}
			}
			else if (obj.getUUID().equals("b79a2141-d9e8-4ba6-a7df-af92f6ef1454")) { //Malware
				if(obj.getName().equals("Malware")){
					obj.setName(I18n.t("urlcategory_strings.initial_malware_obj"));
				}
				if(obj.getComment().equals("This URL Category Object includes the Malware URL category.")){
					obj.setComment(I18n.t("urlcategory_strings.initial_malware_obj_comment"));
				}
			}
			else if (obj.getUUID().equals("9f00f546-cd49-4108-86af-3a6a301a8c17")) { //Botnet Command and Control
				if(obj.getName().equals("Botnet Command and Control")){
					obj.setName(I18n.t("urlcategory_strings.initial_botnet_command_and_control_obj"));
				}
				if(obj.getComment().equals("This URL Category Object includes the Botnet Command and Control category.")){
					obj.setComment(I18n.t("urlcategory_strings.initial_botnet_command_and_control_obj_comment"));
				}
			}
			else if (obj.getUUID().equals("7fa33d58-11f2-4908-a099-86afdd0b342d")) { //Gambling and Lottery
				if(obj.getName().equals("Gambling and Lottery")){
					obj.setName(I18n.t("urlcategory_strings.initial_gambling_and_lottery_obj"));
				}
				if(obj.getComment().equals("This URL Category Object includes the Gambling and Lottery category.")){
					obj.setComment(I18n.t("urlcategory_strings.initial_gambling_and_lottery_obj_comment"));
				}
			}
			else if (obj.getUUID().equals("9600a11c-2199-4828-b90b-c7174ebb997d")) { //Job Search
				if(obj.getName().equals("Job Search")){
					obj.setName(I18n.t("urlcategory_strings.initial_job_search_obj"));
				}
				if(obj.getComment().equals("This URL Category Object includes Job Search category.")){
					obj.setComment(I18n.t("urlcategory_strings.initial_job_search_obj_comment"));
				}
			}
			else if (obj.getUUID().equals("d793b320-dc08-4e2c-9e05-5c5f99e55d59")) { //Spam and Phishing
				if(obj.getName().equals("Spam and Phishing")){
					obj.setName(I18n.t("urlcategory_strings.initial_spam_and_phishing_obj"));
				}
				if(obj.getComment().equals("This URL Category Object includes Spam and Phishing categories.")){
					obj.setComment(I18n.t("urlcategory_strings.initial_spam_and_phishing_obj_comment"));
				}
			}
			else if (obj.getUUID().equals("254cd048-7213-4710-9dfc-58517c8fcf61")) { //Anonymous Proxies
				if(obj.getName().equals("Anonymous Proxies")){
					obj.setName(I18n.t("urlcategory_strings.initial_anonymous_proxies_obj"));
				}
				if(obj.getComment().equals("This URL Category Object includes Anonymous Proxies.")){
					obj.setComment(I18n.t("urlcategory_strings.initial_anonymous_proxies_obj_comment"));
				}
			}
			else if (obj.getUUID().equals("bfdd1907-b4e8-4f8f-85cd-607756d58e23")) { //E-Commerce
				if(obj.getName().equals("E-Commerce")){
					obj.setName(I18n.t("urlcategory_strings.initial_e-commerce_obj"));
				}
				if(obj.getComment().equals("This URL Category Object includes Shopping, Auctions and Classified Ads and Banner Advertisement categories.")){
					obj.setComment(I18n.t("urlcategory_strings.initial_e-commerce_obj_comment"));
				}
			}
			else if (obj.getUUID().equals("92e423aa-acf6-4263-b1f5-36c20fb96e35")) { //Hacking and Software Piracy
				if(obj.getName().equals("Hacking and Software Piracy")){
					obj.setName(I18n.t("urlcategory_strings.initial_hacking_and_software_piracy_obj"));
				}
				if(obj.getComment().equals("This URL Category Object includes Computer Crime, Hacking, Warez and Software Piracy categories.")){
					obj.setComment(I18n.t("urlcategory_strings.initial_hacking_and_software_piracy_obj_comment"));
				}
			}
			else if (obj.getUUID().equals("9bb796cb-109a-4793-a483-7fbd2f516b16")) { //Unknown URLs
				if(obj.getName().equals("Unknown URLs")){
					obj.setName(I18n.t("urlcategory_strings.initial_unknown_urls_obj"));
				}
				if(obj.getComment().equals("This URL Category Object includes the Unknown URL category.")){
					obj.setComment(I18n.t("urlcategory_strings.initial_unknown_urls_obj_comment"));
				}
			}
			
			m_objectMap.put(obj.getUUID(), obj);
		}
	}

	/**
	 * Custom URL objects are registered without any text rewriting.
	 */
	public void load(UrlCustomPolicy plc) {
		urlCustomObjects = plc.getRoot().getUrlCustomObjects();
		for (UrlCustomObjectType obj : urlCustomObjects) {
			m_objectMap.put(obj.getUUID(), obj);
		}
	}

	/**
	 * Only one built-in domain category entry is localized, with its name and comment checked
	 * separately.
	 */
	public void load(DomainCategoryPolicy plc) {
		domainCategoryObjects = plc.getRoot().getDomainCategoryObjects();
		for (DomainCategoryObjectType obj : domainCategoryObjects) {
			//Translate initial object strings
			if(obj.getUUID().equals("3b94a61d-d268-4f71-8b50-9b58da6af9c7")){ //Privacy-sensitive Information
				if(obj.getName().equals("Privacy-sensitive Information")){
					obj.setName(I18n.t("domain_category_strings.initial_spi_obj"));
				}
				if(obj.getComment().equals("This Domain Certificate Category Object includes Health and Banking domain certificates.")){
					obj.setComment(I18n.t("domain_category_strings.initial_spi_obj_comment"));
				}
			}
			m_objectMap.put(obj.getUUID(), obj);
		}
	}

	/**
	 * Custom domain objects are registered as they are.
	 */
	public void load(DomainCustomPolicy plc) {
		domainCustomObjects = plc.getRoot().getDomainCustomObjects();
		for (DomainCustomObjectType obj : domainCustomObjects) {
			m_objectMap.put(obj.getUUID(), obj);
		}
	}

	/**
	 * Application collections are registered as they are, alongside the single application objects
	 * in the same map.
	 */
	public void load(ApplicationCollectionPolicy plc) {
		appCollectionObjects = plc.getRoot().getAppCollectionObjects();
		for (ApplicationCollectionType obj : appCollectionObjects) {
			m_objectMap.put(obj.getUUID(), obj);
		}
	}

	/**
	 * IPS event service objects are registered without text rewriting.
	 */
	public void load(IpsEventServicePolicy plc) {
		eventServiceObjects = plc.getRoot().getEventServiceObjects();
		for (EventServiceObjectType obj : eventServiceObjects) {
			m_objectMap.put(obj.getUUID(), obj);
		}
	}

	/**
	 * Besides localizing built-in entries, this flags the default IPS object. The default UUID
	 * starts as the built-in object's UUID. It is replaced by the config's value whenever the root
	 * and its config exist, even if that value matches no object. Example: a config naming another
	 * object's UUID flags only that object; with no config, the built-in object is flagged; a null
	 * config value flags none.
	 */
	public void load(IpsPolicy plc) {
		// initial IPS object uuid
		String defaultid = "16df2767-81b7-428b-b1d3-b86ea9d59e1a"; 
		if (plc.getRoot() != null && plc.getRoot().getConfig() != null) {
			defaultid = plc.getRoot().getConfig().getDefaultObj();
		}
		ipsObjects = plc.getRoot().getIpsObjects();
		for (IpsObjectType obj : ipsObjects) {
			
			//Translating initial objects
			if(obj.getUUID().equals("16df2767-81b7-428b-b1d3-b86ea9d59e1a")){
				if(obj.getName().equals("Default IPS")){
					obj.setName(I18n.t("ips_object_strings.initial_obj"));
				}
				if(obj.getComment().equals("X-Force Recommended IPS Policy.")){
					obj.setComment(I18n.t("ips_object_strings.initial_obj_comment"));
				}
			}
			else if(obj.getUUID().equals("21cb7531-4cf9-4249-b88b-c3e78789be4c")){ //Backdoors
				if(obj.getName().equals("Backdoors")){
					obj.setName(I18n.t("ips_object_strings.initial_backdoors_obj"));
				}
				// The expected comment joins two literals into one string, so the stored comment
				// must equal the full joined text for the replacement to happen.
				if(obj.getComment().equals("This IPS Object contains signatures manually added from the Backdoors category in the PAM.chm file available through SiteProtector or "+
						"http://www.vendor.example/security_center/reference/help/pam/pam.zip")){
					obj.setComment(I18n.t("ips_object_strings.initial_backdoors_obj_comment"));
				}
			}
			else if(obj.getUUID().equals("6f1a78ea-77e8-4c63-9b72-a625e2e6b11a")){ //Cross-Site Scripting
				if(obj.getName().equals("Cross-Site Scripting")){
					obj.setName(I18n.t("ips_object_strings.initial_cross-site_scripting_obj"));
				}
				if(obj.getComment().equals("This IPS Object contains signatures manually added from the Cross-Site Scripting category in the PAM.chm file available through SiteProtector or "+
						"http://www.vendor.example/security_center/reference/help/pam/pam.zip")){
					obj.setComment(I18n.t("ips_object_strings.initial_cross-site_scripting_obj_comment"));
				}
			}
			else if(obj.getUUID().equals("7ff5faf3-6055-42b4-afcf-8644b532b434")){ //Distributed Denial of Service
				if(obj.getName().equals("Distributed Denial of Service")){
					obj.setName(I18n.t("ips_object_strings.initial_distributed_denial_of_service_obj"));
				}
				if(obj.getComment().equals("This IPS Object contains signatures manually added from the Distributed Denial of Service category in the PAM.chm file available through SiteProtector or "+
						"http://www.vendor.example/security_center/reference/help/pam/pam.zip")){
					obj.setComment(I18n.t("ips_object_strings.initial_distributed_denial_of_service_obj_comment"));
				}
			}
			else if(obj.getUUID().equals("2c2e3e1f-1318-4aeb-b246-5ed63aae13f5")){ //Denial of Service
				if(obj.getName().equals("Denial of Service")){
					obj.setName(I18n.t("ips_object_strings.initial_denial_of_service_obj"));
				}
				if(obj.getComment().equals("This IPS Object contains signatures manually added from the Denial of Service category in the PAM.chm file available through SiteProtector or "+
						"http://www.vendor.example/security_center/reference/help/pam/pam.zip")){
					obj.setComment(I18n.t("ips_object_strings.initial_denial_of_service_obj_comment"));
				}
			}
			else if(obj.getUUID().equals("eff1f2f4-b68e-4a27-9bd0-6e883ffa01a6")){ //Instant Messenger
				if(obj.getName().equals("Instant Messenger")){
					obj.setName(I18n.t("ips_object_strings.initial_instant_messenger_obj"));
				}
				if(obj.getComment().equals("This IPS Object contains signatures manually added from the Instant Messenger category in the PAM.chm file available through SiteProtector or "+
						"http://www.vendor.example/security_center/reference/help/pam/pam.zip")){
					obj.setComment(I18n.t("ips_object_strings.initial_instant_messenger_obj_comment"));
				}
			}
			else if(obj.getUUID().equals("1becdff0-5a77-4a71-8e26-93a656d9569c")){ //Microsoft Shell Link File
				if(obj.getName().equals("Microsoft Shell Link File")){
					obj.setName(I18n.t("ips_object_strings.initial_microsoft_shell_link_file_obj"));
				}
				if(obj.getComment().equals("This IPS Object contains signatures manually added from the Microsoft Shell Link File category in the PAM.chm file available through SiteProtector or "+
						"http://www.vendor.example/security_center/reference/help/pam/pam.zip")){
					obj.setComment(I18n.t("ips_object_strings.initial_microsoft_shell_link_file_obj_comment"));
				}
			}
			else if(obj.getUUID().equals("42262060-7465-4fc9-9309-8dc572d70eb6")){ //Rootkits
				if(obj.getName().equals("Rootkits")){
					obj.setName(I18n.t("ips_object_strings.initial_rootkits_obj"));
				}
				if(obj.getComment().equals("This IPS Object contains signatures manually added from the Rootkits category in the PAM.chm file available through SiteProtector or "+
						"http://www.vendor.example/security_center/reference/help/pam/pam.zip")){
					obj.setComment(I18n.t("ips_object_strings.initial_rootkits_obj_comment"));
				}
			}
			else if(obj.getUUID().equals("71e9f64c-1383-4819-8f58-9af63143e8f1")){ //SCADA
				if(obj.getName().equals("SCADA")){
					obj.setName(I18n.t("ips_object_strings.initial_scada_obj"));
				}
				if(obj.getComment().equals("This IPS Object contains signatures manually added from the SCADA category in the PAM.chm file available through SiteProtector or "+
						"http://www.vendor.example/security_center/reference/help/pam/pam.zip")){
					obj.setComment(I18n.t("ips_object_strings.initial_scada_obj_comment"));
				}
			}
			else if(obj.getUUID().equals("f37c4154-c76e-403b-b15a-27bfa2d6a466")){ //SQL Injection
				if(obj.getName().equals("SQL Injection")){
					obj.setName(I18n.t("ips_object_strings.initial_sql_injection_obj"));
				}
				if(obj.getComment().equals("This IPS Object contains signatures manually added from the SQL Injection category in the PAM.chm file available through SiteProtector or "+
						"http://www.vendor.example/security_center/reference/help/pam/pam.zip")){
					obj.setComment(I18n.t("ips_object_strings.initial_sql_injection_obj_comment"));
				}
			}
			else if(obj.getUUID().equals("076c9d94-e50b-4970-999c-c224866569f3")){ //Tunneling
				if(obj.getName().equals("Tunneling")){
					obj.setName(I18n.t("ips_object_strings.initial_tunneling_obj"));
				}
				if(obj.getComment().equals("This IPS Object contains signatures manually added from the Tunneling category in the PAM.chm file available through SiteProtector or "+
						"http://www.vendor.example/security_center/reference/help/pam/pam.zip")){
					obj.setComment(I18n.t("ips_object_strings.initial_tunneling_obj_comment"));
				}
			}
			else if(obj.getUUID().equals("2548df57-21c6-4d89-ac96-5b5e3def6df7")){ //Voice Over IP
				if(obj.getName().equals("Voice Over IP")){
					obj.setName(I18n.t("ips_object_strings.initial_voice_over_ip_obj"));
				}
				if(obj.getComment().equals("This IPS Object contains signatures manually added from the Voice Over Internet Protocol category in the PAM.chm file available through SiteProtector or "+
						"http://www.vendor.example/security_center/reference/help/pam/pam.zip")){
					obj.setComment(I18n.t("ips_object_strings.initial_voice_over_ip_obj_comment"));
				}
			}
			
			// This check runs after the translation chain for every object, so a localized entry
			// can also be the default. setIsDefault is only ever called with true here, so this
			// code never clears the flag on an object that is no longer the default.
			if (obj.getUUID().equals(defaultid)) {
				obj.setIsDefault(true);
			}
			m_objectMap.put(obj.getUUID(), obj);
		}
	}

	/**
	 * Local identity objects are registered as they are.
	 */
	public void load(IdentityLocalPolicy plc) {
		localIdentityObjects = plc.getRoot().getLocalIdentityObjects();
		for (LocalIdentityObjectType obj : localIdentityObjects) {
			m_objectMap.put(obj.getUUID(), obj);
		}
	}
	/**
	 * Remote identity objects are registered as they are; loadSources puts them next to the local
	 * ones.
	 */
	public void load(IdentityRemotePolicy plc) {
		remoteIdentityObjects = plc.getRoot().getRemoteIdentityObjects();
		for (RemoteIdentityObjectType obj : remoteIdentityObjects) {
			m_objectMap.put(obj.getUUID(), obj);
		}
	}

	/**
	 * SNMP objects are registered as they are and feed both alerts and responses.
	 */
	public void load(SnmpPolicy plc) {
		snmpObjects = plc.getRoot().getSnmpObjects();
		for (SnmpObjectType obj : snmpObjects) {
			m_objectMap.put(obj.getUUID(), obj);
		}
	}

	/**
	 * Email objects are registered as they are and feed both alerts and responses.
	 */
	public void load(EmailPolicy plc) {
		emailObjects = plc.getRoot().getEmailObjects();
		for (EmailObjectType obj : emailObjects) {
			m_objectMap.put(obj.getUUID(), obj);
		}
	}

	/**
	 * Unlike the other loaders, this one expects exactly one LogDB object. It replaces
	 * logdbObjects with a new list holding only that object, so repeated loads on the same
	 * instance keep a single entry.
	 */
	public void load(LogdbPolicy plc) {
		// The root returns a raw List, so the cast below relies on its single element being a
		// LogdbObjectType.
		List logDbList = plc.getRoot().getLogdbObjects();
		// Zero objects and several objects both take this branch. The warning is logged,
		// logdbObjects keeps whatever it held before (at first the empty list), and nothing is
		// added to the map.
		if (logDbList.size() != 1) {
			m_logger.logWarn("LogDB Object not found");
			return;
		}
		LogdbObjectType obj = (LogdbObjectType) logDbList.get(0);
		
		// Unlike the compare-then-replace loaders, name and comment are overwritten on every load,
		// and objType and the non-deletable flag are forced too. Edits to these fields are never
		// kept in this view.
		obj.setName(I18n.t("logdb_object.local_log_name"));
		obj.setComment(I18n.t("logdb_object.local_log_comment"));
		obj.setObjType("logdb");
		obj.setDeletable(false);
		
		// A fresh list is built, so later sorting or appending through logdbObjects acts on this
		// list and not on the list from the policy root.
		logdbObjects = new ArrayList<LogdbObjectType>();
		logdbObjects.add(obj); 
		m_objectMap.put(obj.getUUID(), obj);
	}

	/**
	 * Rsyslog objects are registered as they are and feed both alerts and responses.
	 */
	public void load(RsyslogPolicy plc) {
		rsyslogObjects = plc.getRoot().getRsyslogObjects();
		for (RsyslogObjectType obj : rsyslogObjects) {
			m_objectMap.put(obj.getUUID(), obj);
		}
	}

	/**
	 * Two built-in packet capture entries have their name and comment overwritten on every load,
	 * with no check of the current text, and are locked against both editing and deletion.
	 */
	public void load(PktCapPolicy plc) {
		pktCapObjects = plc.getRoot().getPktCapObjects();
		for (PktCapObjectType obj : pktCapObjects) {
			//Translating initial objects
			if(obj.getUUID().equals("a4116380-8d49-0130-2244-026dcf7d5b9c")){
					obj.setName(I18n.t("pktcap_object.default_capture_packet_name"));
					obj.setComment(I18n.t("pktcap_object.default_capture_packet_comment"));
					obj.setEditable(false);
					obj.setDeletable(false);
			}
			else if(obj.getUUID().equals("70e7d9dc-a059-4f64-a033-25562010935e")){
					obj.setName(I18n.t("pktcap_object.default_capture_conn_name"));
					obj.setComment(I18n.t("pktcap_object.default_capture_conn_comment"));
					obj.setEditable(false);
					obj.setDeletable(false);
	        }
					
			m_objectMap.put(obj.getUUID(), obj);
		}
	}

	/**
	 * Built-in quarantine entries also get their text overwritten on every load. Unlike the packet
	 * capture entries, they stay editable, though they still cannot be deleted.
	 */
	public void load(QuarantinePolicy plc) {
		quarantineObjects = plc.getRoot().getQuarantineObjects();
		for (QuarantineObjectType obj : quarantineObjects) {
			//Translating initial quarantine objects
			if (obj.getUUID().equals("ca35ab5e-5254-4e8e-8614-4aae1123137b")) {
				obj.setName(I18n.t("ips_quarantine.quarantine_intruder"));
				obj.setComment(I18n.t("ips_quarantine.quarantine_intruder_comment"));
				obj.setEditable(true);
				obj.setDeletable(false);
			}
			else if (obj.getUUID().equals("b3b84192-9adc-434f-abc3-1a85e22b6ab1")) {
				obj.setName(I18n.t("ips_quarantine.quarantine_trojan"));
				obj.setComment(I18n.t("ips_quarantine.quarantine_trojan_comment"));
				obj.setEditable(true);
				obj.setDeletable(false);
			}
			else if (obj.getUUID().equals("679fe989-6ffe-42df-ba7c-4b4b9424ce22")) {
				obj.setName(I18n.t("ips_quarantine.quarantine_worm"));
				obj.setComment(I18n.t("ips_quarantine.quarantine_worm_comment"));
				obj.setEditable(true);
				obj.setDeletable(false);
			}
			else if (obj.getUUID().equals("794aaaa3-1680-4a53-84bb-3271d15ae659")) {
				obj.setName(I18n.t("ips_quarantine.quarantine_ddos"));
				obj.setComment(I18n.t("ips_quarantine.quarantine_ddos_comment"));
				obj.setEditable(true);
				obj.setDeletable(false);
			}
			else if (obj.getUUID().equals("16eb0ea8-fec7-45c1-b5e9-5176e70cd9b2")) {
				obj.setName(I18n.t("ips_quarantine.quarantine_compromise_host"));
				obj.setComment(I18n.t("ips_quarantine.quarantine_compromise_host_comment"));
				obj.setEditable(true);
				obj.setDeletable(false);
			}
			else if (obj.getUUID().equals("611a0fc7-4174-4d39-b326-14dcfba3bfa4")) {
				obj.setName(I18n.t("ips_quarantine.quarantine_exposure_endpoint"));
				obj.setComment(I18n.t("ips_quarantine.quarantine_exposure_endpoint_comment"));
				obj.setEditable(true);
				obj.setDeletable(false);
			}
			else if (obj.getUUID().equals("72362f2e-5246-4247-af73-f17eb191233b")) {
				obj.setName(I18n.t("ips_quarantine.quarantine_exposure_host"));
				obj.setComment(I18n.t("ips_quarantine.quarantine_exposure_host_comment"));
				obj.setEditable(true);
				obj.setDeletable(false);
			}
			else if (obj.getUUID().equals("673660d8-6da3-450c-9433-098c13af4397")) {
				obj.setName(I18n.t("ips_quarantine.quarantine_malware_intruder"));
				obj.setComment(I18n.t("ips_quarantine.quarantine_malware_intruder_comment"));
				obj.setEditable(true);
				obj.setDeletable(false);
			}
			else if (obj.getUUID().equals("36206218-b0b6-4fb2-b56d-f4f7ecd84287")) {
				obj.setName(I18n.t("ips_quarantine.quarantine_malware_uri"));
				obj.setComment(I18n.t("ips_quarantine.quarantine_malware_uri_comment"));
				obj.setEditable(true);
				obj.setDeletable(false);
			}
			else if (obj.getUUID().equals("509fd80e-4ef8-4cac-a7ea-2dca3c93c575")) {
				obj.setName(I18n.t("ips_quarantine.quarantine_malware_victim"));
				obj.setComment(I18n.t("ips_quarantine.quarantine_malware_victim_comment"));
				obj.setEditable(true);
				obj.setDeletable(false);
			}
			else if (obj.getUUID().equals("0aa58903-a190-42ca-a493-edfc6693f2b3")) {
				obj.setName(I18n.t("ips_quarantine.quarantine_reputation_host"));
				obj.setComment(I18n.t("ips_quarantine.quarantine_reputation_host_comment"));
				obj.setEditable(true);
				obj.setDeletable(false);
			}
			else if (obj.getUUID().equals("858560b1-b542-418b-b4b9-4df889fc5dc7")) {
				obj.setName(I18n.t("ips_quarantine.quarantine_reputation_url"));
				obj.setComment(I18n.t("ips_quarantine.quarantine_reputation_url_comment"));
				obj.setEditable(true);
				obj.setDeletable(false);
			}
			else if (obj.getUUID().equals("903eab5d-8319-4eb4-a763-8c293b7df564")) {
				obj.setName(I18n.t("ips_quarantine.quarantine_intrusion_origin"));
				obj.setComment(I18n.t("ips_quarantine.quarantine_intrusion_origin_comment"));
				obj.setEditable(true);
				obj.setDeletable(false);
			}
			
			m_objectMap.put(obj.getUUID(), obj);
		}
	}
	
	/**
	 * Schedule objects use compare-then-replace localization for two built-in entries, checking
	 * name and comment separately.
	 */
	public void load(SchedulePolicy plc) {
		scheduleObjects = plc.getRoot().getScheduleObjects();
		for (ScheduleObjectType obj : scheduleObjects) {
			//Translating initial schedule objects
			if (obj.getUUID().equals("f7101ae0-9215-012f-ef6b-022940fcc261")) { // Business Hours
				if(obj.getName().equals("Business Hours")){
					obj.setName(I18n.t("schedule_object_strings.initial_business_hours_obj"));
				}
				if(obj.getComment().equals("Example schedule object for business hours.")){
					obj.setComment(I18n.t("schedule_object_strings.initial_business_hours_obj_comment"));
				}
			}
			else if (obj.getUUID().equals("1850e3b3-80a9-46d1-9f47-976bae8c269a")) { // Monday to Friday Lunch Hour
				if(obj.getName().equals("Monday to Friday Lunch Hour")){
					obj.setName(I18n.t("schedule_object_strings.initial_mon_to_fri_lunch_hours_obj"));
				}
				if(obj.getComment().equals("This sample schedule object is Monday through Friday 12PM to 1PM local time.")){
					obj.setComment(I18n.t("schedule_object_strings.initial_mon_to_fri_lunch_hours_obj_comment"));
				}
			}
			
			m_objectMap.put(obj.getUUID(), obj);
		}
	}
	
	/**
	 * Sets the in-use flag on objects that the given references point to. Only UUIDs already in
	 * the map match, so the relevant loads must run first. A null list does nothing, and unknown
	 * UUIDs are skipped without notice. The flag is only set, never cleared, so repeated calls add
	 * up. The map holds the same instances as the lists, so the flag shows through them too.
	 */
	public void markInUse(List<EntityRefType> objList) {
		if (objList == null) {
			return;
		}
		for (EntityRefType ref : objList) {
			String id = ref.getUUID();
			// The guard stops get from returning null for an unknown UUID, which the setInUse call
			// would then dereference.
			if (m_objectMap.containsKey(id)) {
				m_objectMap.get(id).setInUse(true);
			}
		}
	}
	
	/**
	 * HashMap.get returns null when no loaded or fixed object has this UUID. After a clash, it
	 * returns whichever object was put last.
	 */
	public NamedEntityType byId(String id) {
		return m_objectMap.get(id);
	}
	
	/**
	 * Returns the live map, not a copy, so changes made by the caller alter what byId and
	 * markInUse see.
	 */
	public Map<String, NamedEntityType> getAllLoaded() {
		return m_objectMap;
	}
	
	/**
	 * Builds three fixed entries (address, application, identity), each neither editable nor
	 * deletable, and adds each to its static list and the map. It always returns true, and the
	 * constructor ignores the result. A second call would add a second entry of each kind to the
	 * lists, while the map keeps one per UUID.
	 */
	boolean addStatics() {
		// addr
		NamedEntityType obj = new NamedEntityType();
		obj.setUUID("a4a32410-394a-012e-4714-0017f2db32a6");
		obj.setObjType("any-address");
		obj.setName(I18n.t("any_address"));
		obj.setComment(I18n.t("any_addr_comment"));
		obj.setEditable(false);
		obj.setDeletable(false);
		addressStaticObjects.add(obj);
		m_objectMap.put(obj.getUUID(), obj);
		
		// app
		obj = new NamedEntityType();
		obj.setUUID("3baa66c0-0c77-012e-3d90-001b6303f02c");
		obj.setObjType("any-application");
		obj.setName(I18n.t("any_application"));
		obj.setComment(I18n.t("any_app_comment"));
		obj.setEditable(false);
		obj.setDeletable(false);
		applicationStaticObjects.add(obj);
		m_objectMap.put(obj.getUUID(), obj);
		
		// identity
		obj = new NamedEntityType();
		obj.setUUID("46d1c2c4-13d4-4869-827d-536e0880b76c");
		obj.setObjType("identity_static");
		obj.setName(I18n.t("identity.unauthenticated_users_name"));
		obj.setComment(I18n.t("identity.unauthenticated_users_comment"));
		obj.setEditable(false);
		obj.setDeletable(false);
		identityStaticObjects.add(obj);
		m_objectMap.put(obj.getUUID(), obj);
		
		return true;
	}
	
	/**
	 * Sorts the list in place with the shared comparator; the wildcard lets any typed list be
	 * passed. Collections.sort needs a modifiable list and throws UnsupportedOperationException
	 * otherwise.
	 */
	void sort(List<? extends NamedEntityType> inList) {
		Collections.sort(inList, m_nameCompare);
	}
	
	/**
	 * Sorts every typed list plus identityStaticObjects, but not the address or application static
	 * lists and not the aggregates, which their loadX methods sort. This reorders whatever list
	 * object each field holds, including a list obtained from a policy root.
	 */
	void sort() {
		sort(geoAddressObjects);
		sort(hostAddressObjects);
		sort(listAddressObjects);
		sort(rangeAddressObjects);
		sort(maskAddressObjects);
		sort(addressCollectionObjects);
		sort(ipRepApplicationObjects);
		sort(pamAppObjects);
		sort(webAppObjects);
		sort(urlCategoryObjects);
		sort(urlCustomObjects);
		sort(domainCategoryObjects);
		sort(domainCustomObjects);
		sort(appCollectionObjects);
		sort(eventServiceObjects);
		sort(ipsObjects);
		sort(localIdentityObjects);
		sort(remoteIdentityObjects);
		sort(identityStaticObjects);
		sort(snmpObjects);
		sort(emailObjects);
		sort(logdbObjects);
		sort(rsyslogObjects);
		sort(pktCapObjects);
		sort(quarantineObjects);
		sort(scheduleObjects);
	}
	
	/**
	 * In the shown code, only the LogDB loader's warning uses this logger.
	 */
	private final MesaLog m_logger;
	/**
	 * Index from UUID to object, shared by every loader, addStatics, markInUse, byId and
	 * getAllLoaded. It holds one entry per UUID, and the last put wins.
	 */
	private final Map<String, NamedEntityType> m_objectMap = new HashMap<String, NamedEntityType>();
	/**
	 * One comparator instance is reused for every sort call.
	 */
	private final Comparator<NamedEntityType> m_nameCompare = new NameComparator();
}
