/*
 * Holds one network access event record. Each field is bound by its @BindField name, and the
 * getters turn raw values into display text. Null, empty or sentinel values for IPs, user,
 * application and adapter are replaced with localized strings through I18n.t. The
 * NetworkAccessEvents filters and the CSV export read these getter results rather than the raw
 * fields.
 */
package com.ibm.alps.feature.events.network_access;

import com.ibm.mesa.core.events.Event;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.util.BindField;

public class NetworkAccessEvent extends Event {

	@BindField(name = "ruleuuid")
	public String ruleuuid;

	@BindField(name = "srcip")
	public String srcip;

	@BindField(name = "dstip")
	public String dstip;

	@BindField(name = "srcport")
	public String srcport;

	@BindField(name = "dstport")
	public String dstport;

	@BindField(name = "protocol")
	public String protocol;

	@BindField(name = "userid")
	public String userid;

	@BindField(name = "appid")
	public String appid;

	@BindField(name = "action")
	public String action;

	@BindField(name = "adapterid")
	public String adapterid;

	@BindField(name = "adaptermode")
	public String adaptermode;

	public String getRuleuuid() {
		return ruleuuid;
	}

	public String getSrcip() {
		// A null or empty IP shows the localized "unknown" text; getDstip does the same for the
		// destination.
		if (srcip == null || srcip.isEmpty())
			return I18n.t("unknown");
		return srcip;
	}

	public String getDstip() {
		if (dstip == null || dstip.isEmpty())
			return I18n.t("unknown");
		return dstip;
	}

	public String getSrcport() {
		return srcport;
	}

	public String getDstport() {
		return dstport;
	}

	public String getProtocol() {
		return protocol;
	}

	public String getUserid() {
		if ("Unauthenticated Users".equals(userid))
			return I18n.t("identity.unauthenticated_users_name");
		return userid;
	}

	public String getAppid() {
		if ("Unknown".equals(appid))
			return I18n.t("flowdata.application_unknown");
		return appid;
	}

	public String getAction() {
		return action;
	}

	public String getAdapterid() {
		if ("NA".equals(adapterid))
			return I18n.t("n_a");
		return adapterid;
	}

	/**
	 * Null, and any value other than the three listed modes, give the same localized n/a text; for
	 * example, "Inline Protection" maps to adapter_strings.protection.
	 */
	public String getAdaptermode() {
		if (adaptermode == null)
			return I18n.t("n_a");
		switch (adaptermode) {
			case "Inline Protection":
				return I18n.t("adapter_strings.protection");
			case "Inline Simulation":
				return I18n.t("adapter_strings.simulation");
			case "Monitoring":
				return I18n.t("adapter_strings.monitoring");
		}

		return I18n.t("n_a");
	}
}
