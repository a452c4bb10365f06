/*
 * Builds and reconciles an IPS policy's list of security events against reference tables: an issue
 * catalog, default responses, block and ICMP-block rules, check dates with XPU levels, and CVE
 * cross-references. putPolicyData must run first, because it stores the policy and indexes its
 * existing events by issue ID, and both configureSecurityEvents and processPut read that state.
 * configureSecurityEvents derives default settings for each catalog issue, flags policy events
 * whose settings differ from those defaults, and appends the rest. processPut applies a user edit
 * to one or more issue IDs, changing the indexed events in place or adding new ones to the object
 * it is given.
 */
package com.ibm.alps.feature.ips_object;

import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.ips_object.v2_1.IpsObjectType;
import com.ibm.alps.jaxb.ips_object.v2_1.PriorityType;
import com.ibm.alps.jaxb.ips_object.v2_1.SecurityEventType;
import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.i18n.I18n;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PamSecurityPolicyProcessor {
	
	private final MesaLog m_logger = new MesaLog(getClass().getName());
	private final Issues m_issues;
	private final IssueResponses2 m_issueResponses2;
	private final IssueBlocks m_issueBlocks;
	private final IssueIcmpBlocks m_issueIcmpBlocks;
	private final CheckDates m_checkDates;
	private final Cvexref m_cvexref;
	/**
	 * Keyed by issue ID and holding the same objects as the policy's event list, so changes made
	 * through this map change the policy itself; with a duplicate ID, the last event in the list
	 * wins.
	 */
	private Map<Long, SecurityEventType> m_eventsFromPolicyMap;
	private IpsObjectType m_policyData;
	/**
	 * Fixed quarantine identifiers, chosen by a keyword in a block rule's name in setQuarantines
	 * and processPut.
	 */
	static final String UUID_QUARANTINE_INTRUDER = "ca35ab5e-5254-4e8e-8614-4aae1123137b";
	static final String UUID_QUARANTINE_TROJAN = "b3b84192-9adc-434f-abc3-1a85e22b6ab1";
	static final String UUID_QUARANTINE_WORM = "679fe989-6ffe-42df-ba7c-4b4b9424ce22";
	static final String UUID_QUARANTINE_DDOS = "794aaaa3-1680-4a53-84bb-3271d15ae659";
	

	public PamSecurityPolicyProcessor(Issues issues,
			IssueResponses2 issueResponses2, IssueBlocks issueBlocks,
			IssueIcmpBlocks issueIcmpBlocks, CheckDates checkDates, Cvexref cvexref) {
		super();
		m_issues = issues;
		m_issueResponses2 = issueResponses2;
		m_issueBlocks = issueBlocks;
		m_issueIcmpBlocks = issueIcmpBlocks;
		m_checkDates = checkDates;
		m_cvexref = cvexref;
	}


	/**
	 * Must be called before the other public methods, since they read m_policyData and this index
	 * without checking for null.
	 */
	public void putPolicyData(IpsObjectType policyData) {
		m_policyData = policyData;
		m_eventsFromPolicyMap = new HashMap<Long, SecurityEventType>();
		for (SecurityEventType securityEvent: m_policyData.getSecurityEvents()) {
			m_eventsFromPolicyMap.put(securityEvent.getIssueID(), securityEvent);
		}
	}
	
	/**
	 * Turns a priority into a numbered label, for example "medium" gives "2-" followed by the
	 * translation of "medium"; any other value, including a different case, gives an empty string.
	 */
	String setDefaultRisk(String priority) {
		StringBuilder sb = new StringBuilder();
		switch (priority) {
			case "low":
				sb.append("1-");
				sb.append(I18n.t("low"));
				break;
			case "medium":
				sb.append("2-");
				sb.append(I18n.t("medium"));
				break;
			case "high":
				sb.append("3-");
				sb.append(I18n.t("high"));
				break;
		}
		return sb.toString();
	}
	
	/**
	 * Only the exact string "Y" counts as an attack, so "y" or "yes" yields false.
	 */
	boolean getIsAttack(String isAttack) {
		boolean returnBoolean = false;
		if (isAttack.equals("Y")) {
			returnBoolean = true;
		}
		return returnBoolean;
	}
	
	void setCheckDateAndXPU(SecurityEventType secEve, String secCheckID) {
		if (m_checkDates.contains(secCheckID)) {
			List<CheckDatesEntry> list = m_checkDates.get(secCheckID);
			if (list.size() >= 1) {
				for (CheckDatesEntry checkDatesEntry : list) {
					// The first entry whose report name matches the event's check name supplies
					// both the date and the XPU; if none matches, both stay as they were, which
					// configureSecurityEvents treats as an event with no XPU.
					if (checkDatesEntry.get("reportName").equals(secEve.getCheckName())) {
						secEve.setCheckDate(checkDatesEntry.get("checkDate"));
						secEve.setXpu(checkDatesEntry.get("xpu"));
						break;
					}
				}
			} else {
				m_logger.logDebug("List size is 0.");
			}
		} else {
			m_logger.logDebug("The secCheckID " + secCheckID + " was not found in checkdates.csv");
		}
	}
	
	void setCveIds(SecurityEventType secEve) {
		Long issueID = secEve.getIssueID();
		if (m_cvexref.contains(issueID)) {
			secEve.setCveIdList(m_cvexref.get(issueID));
		} else {
			// The literal "N/A" marks an issue with no CVE cross-reference, so callers never get
			// an empty list value here.
			secEve.setCveIdList("N/A");
		}
	}
	
	void setQuarantines(SecurityEventType secEve) {
		if (m_issueBlocks.contains(secEve.getIssueID())) {
			EntityRefType quarantine = new EntityRefType();
			String ruleName = m_issueBlocks.get(secEve.getIssueID()).get("ruleName");
			// Keywords are tested in a fixed order on the lower-cased rule name; a name with none
			// of them still gets a quarantine reference, but with no UUID, and the default UUID is
			// left unchanged.
			if (ruleName.toLowerCase().contains("block_intruder")) {
				quarantine.setUUID(UUID_QUARANTINE_INTRUDER);
				secEve.setDefaultQuarantineUUID(UUID_QUARANTINE_INTRUDER);
			} else if (ruleName.toLowerCase().contains("block_trojan")) {
				quarantine.setUUID(UUID_QUARANTINE_TROJAN);
				secEve.setDefaultQuarantineUUID(UUID_QUARANTINE_TROJAN);
			} else if (ruleName.toLowerCase().contains("block_worm")) {
				quarantine.setUUID(UUID_QUARANTINE_WORM);
				secEve.setDefaultQuarantineUUID(UUID_QUARANTINE_WORM);
			} else if (ruleName.toLowerCase().contains("block_ddos")) {
				quarantine.setUUID(UUID_QUARANTINE_DDOS);
				secEve.setDefaultQuarantineUUID(UUID_QUARANTINE_DDOS);
			}
			quarantine.setObjType("quarantine");
			secEve.setQuarantine(quarantine);
		}
		// The ICMP-block table is checked second, so when both tables hold the issue, its
		// quarantine replaces the one set from the block table.
		if (m_issueIcmpBlocks.contains(secEve.getIssueID())) {
			EntityRefType quarantine = new EntityRefType();
			String ruleName = m_issueIcmpBlocks.get(secEve.getIssueID()).get("ruleName");
			if (ruleName.toLowerCase().contains("block_intruder")) {
				quarantine.setUUID(UUID_QUARANTINE_INTRUDER);
				secEve.setDefaultQuarantineUUID(UUID_QUARANTINE_INTRUDER);
			} else if (ruleName.toLowerCase().contains("block_trojan")) {
				quarantine.setUUID(UUID_QUARANTINE_TROJAN);
				secEve.setDefaultQuarantineUUID(UUID_QUARANTINE_TROJAN);
			} else if (ruleName.toLowerCase().contains("block_worm")) {
				quarantine.setUUID(UUID_QUARANTINE_WORM);
				secEve.setDefaultQuarantineUUID(UUID_QUARANTINE_WORM);
			} else if (ruleName.toLowerCase().contains("block_ddos")) {
				quarantine.setUUID(UUID_QUARANTINE_DDOS);
				secEve.setDefaultQuarantineUUID(UUID_QUARANTINE_DDOS);
			}
			quarantine.setObjType("quarantine");
			secEve.setQuarantine(quarantine);
		}
	}
	
	/**
	 * For every catalog issue this builds a default event and then either reconciles it with the
	 * matching policy event or appends it to the policy. isEnabled turns reconciliation on: when
	 * false, no policy event is compared, and every built event is appended, including those whose
	 * IDs are already in the policy.
	 */
	public void configureSecurityEvents(Boolean isEnabled) {
		Boolean isUserOverridden = false;
		double xpuDouble;
		// "Current" becomes 9999, so any event XPU up to 9999 passes the XPU limit test below;
		// otherwise a value such as "XPU 12.3" is parsed as 12.3.
		if (m_policyData.getTrustXForceXPU().equals("Current")) {
			xpuDouble = 9999;
		} else {
			xpuDouble = Double.parseDouble(m_policyData.getTrustXForceXPU().replace("XPU ", ""));
		}
		boolean tfBlocking = m_policyData.isTrustXForceBlocking();
		boolean trustXForceSignaturesIsOn = true;
		if (m_policyData.getTrustXForceSignatures().equals("none")) {
			trustXForceSignaturesIsOn = false;
		}
		
		for (IssuesEntry issuesEntry: m_issues.issueEntries) {
			Boolean securityEventFound = false;
			
			SecurityEventType securityEvent = new SecurityEventType();
			// Long.parseLong throws on a missing or non-numeric issue ID, which stops the whole
			// loop.
			securityEvent.setIssueID(Long.parseLong(issuesEntry.get("issueID")));
			securityEvent.setCheckName(issuesEntry.get("reportName"));
			securityEvent.setRisk(PriorityType.fromValue(issuesEntry.get("priority")));
			securityEvent.setDefaultRisk(setDefaultRisk(issuesEntry.get("priority")));
			securityEvent.setProtocol(issuesEntry.get("protocol"));
			securityEvent.setIsAttack(getIsAttack(issuesEntry.get("isAttack")));
			securityEvent.setAlgorithm(issuesEntry.get("algorithm"));
			// Starts as an empty string so the quarantine comparison below has a non-null default
			// when no block rule applies.
			securityEvent.setDefaultQuarantineUUID("");
			
			setCheckDateAndXPU(securityEvent, issuesEntry.get("secCheckID"));
			setCveIds(securityEvent);
			
			// Set XPU
			double eventXPUDouble = 2;
			// An event with no XPU from the check dates keeps 2, and the test below always lets 2
			// pass whatever the policy's limit is.
			if (securityEvent.getXpu() != null) {
				eventXPUDouble = Double.parseDouble(securityEvent.getXpu().replace("XPU ", ""));
			}
			
			// Set default protections
			if (m_issueResponses2.contains(securityEvent.getIssueID())) {
				if (m_issueResponses2.get(securityEvent.getIssueID()).isDefaultBlock()) {
					securityEvent.setDefaultProtection("block");
					if (trustXForceSignaturesIsOn && securityEvent.isIsAttack()) {
						securityEvent.setEnabled(true);
					} else {
						securityEvent.setEnabled(false);
					}
				} else {
					if (m_issueResponses2.get(securityEvent.getIssueID()).isDefaultDisplay()) {
						securityEvent.setDefaultProtection("display");
						if (trustXForceSignaturesIsOn && securityEvent.isIsAttack()) {
							securityEvent.setEnabled(true);
						} else {
							securityEvent.setEnabled(false);
						}
					} else {
						securityEvent.setEnabled(false);
					}
				}
			} else {
				securityEvent.setEnabled(false);
			}
			
			setQuarantines(securityEvent);
			
			boolean shouldBlock = false;
			if (tfBlocking) {
				// Example: with the limit "XPU 30" and an event at "XPU 25", 25 <= 30 passes; an
				// event at "XPU 31" fails unless the limit is "Current". A null default protection
				// never blocks.
				if (eventXPUDouble == 2 || eventXPUDouble <= xpuDouble) {
					if (securityEvent.getDefaultProtection() != null) {
						shouldBlock = true;
					}
				}
			}
			
			// shouldBlock is true only when the default protection is non-null, so calling equals
			// on it below is reached only with a value.
			if (trustXForceSignaturesIsOn == false) {
				securityEvent.setBlock(false);
			} else {
				if (shouldBlock == true) {
					if (securityEvent.getDefaultProtection().equals("block")) {
						securityEvent.setBlock(true);
					} else {
						securityEvent.setBlock(false);
					}
				} else {
					securityEvent.setBlock(false);
				}
			}
			
			securityEvent.setUserOverridden(false);
			
			// Base states: 2 when signatures are off, 1 when the event blocks by default, 0
			// otherwise; the override bits added later sit above these values.
			if (trustXForceSignaturesIsOn == false) {
				securityEvent.setEventState(2);
			} else {
				if (shouldBlock == true) {
					if (securityEvent.getDefaultProtection().equals("block")) {
						securityEvent.setEventState(1);
					} else {
						securityEvent.setEventState(0);
					}
				} else {
					securityEvent.setEventState(0);
				}
			}
			
			
			// Matched policy events are updated in place through the shared map and are not
			// appended again; their user-set enabled, block, risk and quarantine values are kept
			// and only compared.
			if (isEnabled && m_eventsFromPolicyMap.containsKey(securityEvent.getIssueID())) {

				securityEventFound = true;
				SecurityEventType eventFromPolicy = m_eventsFromPolicyMap.get(securityEvent.getIssueID());
					
				// Bit flags ORed onto the base state for each setting the user changed. For
				// example, base state 1 with enabled and risk changed gives 1 | 4 | 16 = 21.
				Integer ENABLED = 4;
				Integer BLOCK = 8;
				Integer RISK = 16;
				Integer QUARANTINE = 32;
				Boolean defaultEnabled = securityEvent.isEnabled();
				Boolean defaultBlock = securityEvent.isBlock();
				String defaultRiskValue = securityEvent.getRisk().value();
				String defaultQuarantineUUID = securityEvent.getDefaultQuarantineUUID();
				Integer eventState = securityEvent.getEventState();
				
				// Reference data such as CVEs, XPU, check date and defaults is always refreshed
				// from the catalog, whatever the user has overridden.
				eventFromPolicy.setDefaultRisk(securityEvent.getDefaultRisk());
				eventFromPolicy.setAlgorithm(securityEvent.getAlgorithm());
				eventFromPolicy.setUserOverridden(false);
				eventFromPolicy.setCveIdList(securityEvent.getCveIdList());
				eventFromPolicy.setXpu(securityEvent.getXpu());
				eventFromPolicy.setCheckDate(securityEvent.getCheckDate());
				eventFromPolicy.setDefaultProtection(securityEvent.getDefaultProtection());
				eventFromPolicy.setDefaultQuarantineUUID(defaultQuarantineUUID);
				
				if (defaultEnabled != eventFromPolicy.isEnabled()) {
					eventFromPolicy.setUserOverridden(true);
					eventState = eventState | ENABLED;
				}
				if(defaultBlock != eventFromPolicy.isBlock()) {
					eventFromPolicy.setUserOverridden(true);
					eventState = eventState | BLOCK;
				}
				if (!defaultRiskValue.equals(eventFromPolicy.getRisk().value())) {
					eventFromPolicy.setUserOverridden(true);
					eventState = eventState | RISK;
				}
				EntityRefType quarantine = eventFromPolicy.getQuarantine();
				// A policy event with no quarantine compares as an empty string, so it matches a
				// default with no quarantine UUID.
				String eventFromPolicyQuarantineUUID = "";
				if (quarantine != null) {
					eventFromPolicyQuarantineUUID = quarantine.getUUID();
				}
				if (!defaultQuarantineUUID.equals(eventFromPolicyQuarantineUUID)) {
					eventFromPolicy.setUserOverridden(true);
					eventState = eventState | QUARANTINE;
				}
				
				eventFromPolicy.setEventState(eventState);
					
			}
			
			// Only events that did not match a policy event are appended; new events from earlier
			// iterations are not in the map, so a repeated catalog ID is appended again.
			if (securityEventFound == false) {
				m_policyData.getSecurityEvents().add(securityEvent);
			}
			
		}
		// Sorts in the reverse of PamSecurityEventComparer's order, so every call leaves the list
		// re-sorted.
		Collections.sort(m_policyData.getSecurityEvents(), Collections.reverseOrder(new PamSecurityEventComparer()));
	}
		
	/**
	 * Applies one user edit. With a comma-separated ID list, each ID is either edited in place,
	 * taking the edit's changed fields or catalog defaults on reset, or added as a new event to
	 * mappedTFObj. With a single ID, only that event is updated or added.
	 */
	public void processPut(SecurityEventType secEve, IpsObjectType mappedTFObj) {
		double xpuDouble;
		if (m_policyData.getTrustXForceXPU().equals("Current")) {
			xpuDouble = 9999;
		} else {
			xpuDouble = Double.parseDouble(m_policyData.getTrustXForceXPU().replace("XPU ", ""));
		}
		
		boolean tfBlocking = m_policyData.isTrustXForceBlocking();
		boolean trustXForceSignaturesIsOn = true;
		if (m_policyData.getTrustXForceSignatures().equals("none")) {
			trustXForceSignaturesIsOn = false;
		}
		// Indexes the catalog by issue ID so each requested ID can be looked up; IDs not in the
		// catalog are skipped in every branch.
		Map<Long, IssuesEntry> iMap = new HashMap<Long, IssuesEntry>();
		for (IssuesEntry issuesEntry: m_issues.issueEntries) {
			iMap.put(Long.parseLong(issuesEntry.get("issueID")), issuesEntry);
		}
		List<Long> IDsToEdit = new ArrayList<Long>();
		if (secEve.getIssueIDList() != null) {
			String issueIDListToParse = secEve.getIssueIDList();
			// Each comma-separated token is parsed with Long.valueOf, so a token that is not a
			// number throws before any event is changed.
			List<String> parsedIDList = Arrays.asList(issueIDListToParse.split(","));
			for (String stringID :parsedIDList) {
				IDsToEdit.add(Long.valueOf(stringID));
			}
			for (Long longID :IDsToEdit) {
				if (m_eventsFromPolicyMap.containsKey(longID)) {
					SecurityEventType mappedTFObjEvent = m_eventsFromPolicyMap.get(longID);
					if (iMap.containsKey(longID)) {
						IssuesEntry issuesEntry = iMap.get(longID);
						
						Boolean isThisASecurityEvent = false;
						boolean defaultEnabledBoolean = false;
						
						// Mirrors the default-enabled rule in configureSecurityEvents: a block or
						// display default response, an attack, and signatures not set to "none".
						if (m_issueResponses2.contains(longID)) {
							if((m_issueResponses2.get(longID).isDefaultBlock()|| m_issueResponses2.get(longID).isDefaultDisplay())) {
								if (getIsAttack(issuesEntry.get("isAttack") )) {
									if (trustXForceSignaturesIsOn) {
										isThisASecurityEvent = true;
									}
								}
							}
						}
						
						// set check date and XPU
						double theXPUDouble = 2;
						// The XPU stays 2 when the check dates have no entry for this check, which
						// the limit test treats as always passing.
						if (m_checkDates.contains(issuesEntry.get("secCheckID"))) {
							List<CheckDatesEntry> list = m_checkDates.get(issuesEntry.get("secCheckID"));
							if (list.size() >= 1) {
								for (CheckDatesEntry checkDatesEntry : list) {
									if (checkDatesEntry.get("reportName").equals(issuesEntry.get("reportName"))) {
										theXPUDouble = Double.parseDouble(checkDatesEntry.get("xpu").replace("XPU ", ""));
										break;
									}
								}
							} else {
								m_logger.logDebug("List size is 0.");
							}
						} else {
							m_logger.logDebug("The secCheckID " + issuesEntry.get("secCheckID") + " was not found in checkdates.csv");
						}
						
						boolean shouldDefaultBlock = false;
						if (tfBlocking) {
							// The default block depends on the same XPU limit as
							// configureSecurityEvents, but it tests whether the issue is a
							// security event rather than whether a default protection exists.
							if (theXPUDouble == 2 || theXPUDouble <= xpuDouble) {
								if (isThisASecurityEvent) {
									shouldDefaultBlock = true;
								}
							}
						}
						
						if (trustXForceSignaturesIsOn) {
							if (shouldDefaultBlock) {
								defaultEnabledBoolean = true;
							}
						}
						
						Boolean containsQuarantine = false;
						EntityRefType quarantine = new EntityRefType();					
						
						// Unlike setQuarantines, this builds a separate quarantine reference and
						// does not set a default quarantine UUID; the ICMP table is still checked
						// second and overrides.
						if (m_issueBlocks.contains(longID)) {
							String ruleName = m_issueBlocks.get(longID).get("ruleName");
							if (ruleName.toLowerCase().contains("block_intruder")) {
								quarantine.setUUID(UUID_QUARANTINE_INTRUDER);
							} else if (ruleName.toLowerCase().contains("block_trojan")) {
								quarantine.setUUID(UUID_QUARANTINE_TROJAN);
							} else if (ruleName.toLowerCase().contains("block_worm")) {
								quarantine.setUUID(UUID_QUARANTINE_WORM);
							} else if (ruleName.toLowerCase().contains("block_ddos")) {
								quarantine.setUUID(UUID_QUARANTINE_DDOS);
							}
							quarantine.setObjType("quarantine");
							containsQuarantine = true;
						}
						if (m_issueIcmpBlocks.contains(longID)) {
							String ruleName = m_issueIcmpBlocks.get(longID).get("ruleName");
							if (ruleName.toLowerCase().contains("block_intruder")) {
								quarantine.setUUID(UUID_QUARANTINE_INTRUDER);
							} else if (ruleName.toLowerCase().contains("block_trojan")) {
								quarantine.setUUID(UUID_QUARANTINE_TROJAN);
							} else if (ruleName.toLowerCase().contains("block_worm")) {
								quarantine.setUUID(UUID_QUARANTINE_WORM);
							} else if (ruleName.toLowerCase().contains("block_ddos")) {
								quarantine.setUUID(UUID_QUARANTINE_DDOS);
							}
							quarantine.setObjType("quarantine");
							containsQuarantine = true;
						}
	
						// A field the edit marks as modified always wins over a reset; a reset
						// restores only the fields that are not marked.
						if (secEve.isEnabledModified()) {
							mappedTFObjEvent.setEnabled(secEve.isEnabled());
						} else if (secEve.isResetModified()) {
							mappedTFObjEvent.setEnabled(isThisASecurityEvent);
						}
						if (secEve.isBlockModified()) {
							mappedTFObjEvent.setBlock(secEve.isBlock());
						} else if (secEve.isResetModified()) {
							// The && short-circuits, so the response lookup runs only when
							// defaultEnabledBoolean is true, which requires the issue to have a
							// default response.
							mappedTFObjEvent.setBlock(defaultEnabledBoolean && m_issueResponses2.get(longID).isDefaultBlock());
						}
						if (secEve.isRiskModified()) {
							mappedTFObjEvent.setRisk(secEve.getRisk());
						} else if (secEve.isResetModified()) {
							mappedTFObjEvent.setRisk(PriorityType.fromValue(issuesEntry.get("priority")));
						}
						if (secEve.isQuarantineModified()) {
							mappedTFObjEvent.setQuarantine(secEve.getQuarantine());
						} else if (secEve.isResetModified()) {
							// On reset, an issue with no block rule keeps whatever quarantine the
							// policy event already had.
							if (containsQuarantine) {

								mappedTFObjEvent.setQuarantine(quarantine);
							}
						}
					}
				} else {
					// A requested ID that is absent from the policy but present in the catalog
					// becomes a new event, using the edit's modified fields and catalog defaults
					// for the rest.
					if (iMap.containsKey(longID)) {
						IssuesEntry issuesEntry = iMap.get(longID);
						
						Boolean isThisASecurityEvent = false;
						boolean defaultEnabledBoolean = false;
						
						if (m_issueResponses2.contains(longID)) {
							if((m_issueResponses2.get(longID).isDefaultBlock()|| m_issueResponses2.get(longID).isDefaultDisplay())) {
								if (getIsAttack(issuesEntry.get("isAttack") )) {
									if (trustXForceSignaturesIsOn) {
										isThisASecurityEvent = true;
									}
								}
							}
						}
					
						Boolean containsQuarantine = false;
						EntityRefType quarantine = new EntityRefType();					
						
						if (m_issueBlocks.contains(longID)) {
							String ruleName = m_issueBlocks.get(longID).get("ruleName");
							if (ruleName.toLowerCase().contains("block_intruder")) {
								quarantine.setUUID(UUID_QUARANTINE_INTRUDER);
							} else if (ruleName.toLowerCase().contains("block_trojan")) {
								quarantine.setUUID(UUID_QUARANTINE_TROJAN);
							} else if (ruleName.toLowerCase().contains("block_worm")) {
								quarantine.setUUID(UUID_QUARANTINE_WORM);
							} else if (ruleName.toLowerCase().contains("block_ddos")) {
								quarantine.setUUID(UUID_QUARANTINE_DDOS);
							}
							quarantine.setObjType("quarantine");
							containsQuarantine = true;
						}
						if (m_issueIcmpBlocks.contains(longID)) {
							String ruleName = m_issueIcmpBlocks.get(longID).get("ruleName");
							if (ruleName.toLowerCase().contains("block_intruder")) {
								quarantine.setUUID(UUID_QUARANTINE_INTRUDER);
							} else if (ruleName.toLowerCase().contains("block_trojan")) {
								quarantine.setUUID(UUID_QUARANTINE_TROJAN);
							} else if (ruleName.toLowerCase().contains("block_worm")) {
								quarantine.setUUID(UUID_QUARANTINE_WORM);
							} else if (ruleName.toLowerCase().contains("block_ddos")) {
								quarantine.setUUID(UUID_QUARANTINE_DDOS);
							}
							quarantine.setObjType("quarantine");
							containsQuarantine = true;
						}
						
						// set check date and XPU
						double theXPUDouble = 2;
						if (m_checkDates.contains(issuesEntry.get("secCheckID"))) {
							List<CheckDatesEntry> list = m_checkDates.get(issuesEntry.get("secCheckID"));
							if (list.size() >= 1) {
								for (CheckDatesEntry checkDatesEntry : list) {
									if (checkDatesEntry.get("reportName").equals(issuesEntry.get("reportName"))) {
										theXPUDouble = Double.parseDouble(checkDatesEntry.get("xpu").replace("XPU ", ""));
										break;
									}
								}
							} else {
								m_logger.logDebug("List size is 0.");
							}
						} else {
							m_logger.logDebug("The secCheckID " + issuesEntry.get("secCheckID") + " was not found in checkdates.csv");
						}
								
						boolean shouldDefaultBlock = false;
						if (tfBlocking) {
							if (theXPUDouble == 2 || theXPUDouble <= xpuDouble) {
								if (isThisASecurityEvent) {
									shouldDefaultBlock = true;
								}
							}
						}
						
						if (trustXForceSignaturesIsOn) {
							if (shouldDefaultBlock) {
								defaultEnabledBoolean = true;
							}
						}
						
						SecurityEventType NewSECEVE = new SecurityEventType();
						NewSECEVE.setIssueID(longID);
						
						if (secEve.isEnabledModified()) {
							NewSECEVE.setEnabled(secEve.isEnabled());
						} else {
							NewSECEVE.setEnabled(isThisASecurityEvent);
						}
						if (secEve.isBlockModified()) {
							NewSECEVE.setBlock(secEve.isBlock());
						} else {
							// Here the default block is computed even without a reset flag,
							// because a new event has no earlier value to keep.
							NewSECEVE.setBlock(defaultEnabledBoolean && m_issueResponses2.get(longID).isDefaultBlock());
						}
						if (secEve.isRiskModified()) {
							NewSECEVE.setRisk(secEve.getRisk());
						} else {
							NewSECEVE.setRisk(PriorityType.fromValue(issuesEntry.get("priority")));
						}
						if (secEve.isQuarantineModified()) {
							NewSECEVE.setQuarantine(secEve.getQuarantine());
						} else {
							if (containsQuarantine) {
								NewSECEVE.setQuarantine(quarantine);
							}
						}
						NewSECEVE.setCheckName(issuesEntry.get("reportName"));
						NewSECEVE.setIsAttack(getIsAttack(issuesEntry.get("isAttack")));
						NewSECEVE.setProtocol(issuesEntry.get("protocol"));
						
						// The new event goes to mappedTFObj and not to m_policyData, and the
						// policy index is not updated.
						mappedTFObj.getSecurityEvents().add(NewSECEVE);
					}
					
				}
			}
		} else {
			// Single-ID mode copies block, enabled and risk unconditionally and ignores the
			// modified flags; the quarantine of an existing event is left untouched.
			if (m_eventsFromPolicyMap.containsKey(secEve.getIssueID())) {
				SecurityEventType interiorMappedTFObjEvent = m_eventsFromPolicyMap.get(secEve.getIssueID());
				interiorMappedTFObjEvent.setBlock(secEve.isBlock());
				interiorMappedTFObjEvent.setEnabled(secEve.isEnabled());
				interiorMappedTFObjEvent.setRisk(secEve.getRisk());
			} else {
				// A new single event takes all four settings, quarantine included, directly from
				// the edit rather than from catalog defaults.
				if (iMap.containsKey(secEve.getIssueID())) {
					IssuesEntry issuesEntry = iMap.get(secEve.getIssueID());
					
					SecurityEventType NewSECEVE = new SecurityEventType();
					NewSECEVE.setIssueID(secEve.getIssueID());	
					NewSECEVE.setBlock(secEve.isBlock());
					NewSECEVE.setEnabled(secEve.isEnabled());
					NewSECEVE.setRisk(secEve.getRisk());
					NewSECEVE.setQuarantine(secEve.getQuarantine());
					NewSECEVE.setCheckName(issuesEntry.get("reportName"));
					NewSECEVE.setIsAttack(getIsAttack(issuesEntry.get("isAttack")));
					NewSECEVE.setProtocol(issuesEntry.get("protocol"));
					
					mappedTFObj.getSecurityEvents().add(NewSECEVE); 
				}
			}	
		}
	}
	
}
