/*
 * Binds one SecurityEvent: an optional Quarantine reference element plus seven required
 * attributes, from IssueID to Block, which JAXB maps straight to fields. A second group of fields
 * is marked XmlTransient, so it never reaches XML or comes from it and lives only in memory
 * through its accessors. Nothing in the class links the two groups; setting risk, for example,
 * leaves defaultRisk and riskModified untouched.
 */
package com.ibm.alps.jaxb.ips_object.v2_1;

import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.mesa.core.jaxb.BooleanAdapter;
import com.ibm.mesa.core.jaxb.LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * SecurityEventType
 */
@SuppressWarnings("restriction")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SecurityEventType", propOrder = { "quarantine" })
public class SecurityEventType {

	// This is the only child element, and a null value omits Quarantine from the output.
	@XmlElement(name = "Quarantine")
	protected EntityRefType quarantine;

	// IssueID goes through LongAdapter into a Long wrapper, so getIssueID may return null and must
	// be checked before unboxing.
	@XmlAttribute(name = "IssueID", required = true)
	@XmlJavaTypeAdapter(LongAdapter.class)
	protected Long issueID;

	@XmlAttribute(name = "Enabled", required = true)
	@XmlJavaTypeAdapter(BooleanAdapter.class)
	@XmlSchemaType(name = "boolean")
	protected Boolean enabled;

	// The field is named isAttack, so the bean-style getter becomes isIsAttack.
	@XmlAttribute(name = "IsAttack", required = true)
	@XmlJavaTypeAdapter(BooleanAdapter.class)
	@XmlSchemaType(name = "boolean")
	protected Boolean isAttack;

	// CheckName and Protocol are both normalized, so tabs and line breaks in these attributes
	// become spaces on input.
	@XmlAttribute(name = "CheckName", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String checkName;

	// Risk has no adapter and maps through PriorityType's own binding, unlike defaultRisk, which
	// is a plain transient String.
	@XmlAttribute(name = "Risk", required = true)
	protected PriorityType risk;

	@XmlAttribute(name = "Protocol", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String protocol;

	@XmlAttribute(name = "Block", required = true)
	@XmlJavaTypeAdapter(BooleanAdapter.class)
	@XmlSchemaType(name = "boolean")
	protected Boolean block;

	// Each field from here on is XmlTransient: marshalling skips it and unmarshalling leaves it
	// null, so it holds data only for Java code that sets it.
	@XmlTransient
	protected String defaultRisk;

	@XmlTransient
	protected String xpu;

	@XmlTransient
	protected String checkDate;

	@XmlTransient
	protected String defaultProtection;

	@XmlTransient
	protected String defaultQuarantineUUID;

	@XmlTransient
	protected Boolean userOverridden;

	@XmlTransient
	protected Integer eventState;

	@XmlTransient
	protected String algorithm;

	@XmlTransient
	protected String cveIdList;

	// The five Modified flags start null and change only through their setters; null differs from
	// false for callers that unbox them.
	@XmlTransient
	protected Boolean enabledModified;

	@XmlTransient
	protected Boolean blockModified;

	@XmlTransient
	protected Boolean riskModified;

	@XmlTransient
	protected Boolean resetModified;

	@XmlTransient
	protected Boolean quarantineModified;

	// This field is kept apart from issueID: the String is never parsed from the Long attribute or
	// derived from it here.
	@XmlTransient
	protected String issueIDList;

	public EntityRefType getQuarantine() {
		return quarantine;
	}

	public void setQuarantine(EntityRefType value) {
		this.quarantine = value;
	}

	public Long getIssueID() {
		return issueID;
	}

	public void setIssueID(Long value) {
		this.issueID = value;
	}

	// Returns the wrapper, so a missing Enabled attribute reads as null rather than false.
	public Boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean value) {
		this.enabled = value;
	}

	public Boolean isIsAttack() {
		return isAttack;
	}

	public void setIsAttack(Boolean value) {
		this.isAttack = value;
	}

	public String getCheckName() {
		return checkName;
	}

	public void setCheckName(String value) {
		this.checkName = value;
	}

	public PriorityType getRisk() {
		return risk;
	}

	public void setRisk(PriorityType value) {
		this.risk = value;
	}

	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String value) {
		this.protocol = value;
	}

	public Boolean isBlock() {
		return block;
	}

	public void setBlock(Boolean value) {
		this.block = value;
	}

	public String getDefaultRisk() {
		return defaultRisk;
	}

	public void setDefaultRisk(String value) {
		this.defaultRisk = value;
	}

	public String getXpu() {
		return xpu;
	}

	public void setXpu(String value) {
		this.xpu = value;
	}

	public String getCheckDate() {
		return checkDate;
	}

	public void setCheckDate(String value) {
		this.checkDate = value;
	}

	public String getDefaultProtection() {
		return defaultProtection;
	}

	public void setDefaultProtection(String value) {
		this.defaultProtection = value;
	}

	public String getDefaultQuarantineUUID() {
		return defaultQuarantineUUID;
	}

	public void setDefaultQuarantineUUID(String value) {
		this.defaultQuarantineUUID = value;
	}

	// Like the field it reads, this value is transient, so a value set here is lost after a
	// marshal and unmarshal round trip.
	public Boolean isUserOverridden() {
		return userOverridden;
	}

	public void setUserOverridden(Boolean value) {
		this.userOverridden = value;
	}

	public Integer getEventState() {
		return eventState;
	}

	public void setEventState(Integer value) {
		this.eventState = value;
	}

	public String getAlgorithm() {
		return algorithm;
	}

	public void setAlgorithm(String value) {
		this.algorithm = value;
	}

	public String getCveIdList() {
		return cveIdList;
	}

	public void setCveIdList(String value) {
		this.cveIdList = value;
	}

	public Boolean isEnabledModified() {
		return enabledModified;
	}

	public void setEnabledModified(Boolean value) {
		this.enabledModified = value;
	}

	public Boolean isBlockModified() {
		return blockModified;
	}

	public void setBlockModified(Boolean value) {
		this.blockModified = value;
	}

	public Boolean isRiskModified() {
		return riskModified;
	}

	public void setRiskModified(Boolean value) {
		this.riskModified = value;
	}

	public Boolean isResetModified() {
		return resetModified;
	}

	public void setResetModified(Boolean value) {
		this.resetModified = value;
	}

	public Boolean isQuarantineModified() {
		return quarantineModified;
	}

	public void setQuarantineModified(Boolean value) {
		this.quarantineModified = value;
	}

	public String getIssueIDList() {
		return issueIDList;
	}

	public void setIssueIDList(String value) {
		this.issueIDList = value;
	}
}
