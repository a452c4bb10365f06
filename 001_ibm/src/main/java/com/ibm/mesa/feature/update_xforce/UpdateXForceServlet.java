/*
 * Exposes the single X-Force update configuration as an HTML page and as a JSON resource that can
 * be read and replaced. An update reads the body against the loaded root and rejects a missing
 * config. It then normalizes a schedule time from "HH:00" to "HH", saves the whole policy and
 * writes it back.
 */
package com.ibm.mesa.feature.update_xforce;

import com.ibm.alps.jaxb.update_xforce.v2_1.ConfigType;
import com.ibm.alps.jaxb.update_xforce.v2_1.PolicyType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.types.Tuple2;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

public class UpdateXForceServlet extends MesaServlet
{
	/**
	 * One map serves both input and output, so every field a client can read it can also set.
	 */
	static final Map<Class, String[]> JSON_FIELDS = literals.Map(
		literals.Tuple(PolicyType.class, literals.Array(new String[]{"config"})),
		literals.Tuple(ConfigType.class, literals.Array(new String[]{"enableAutoCheck","scheduleSettings","dailyFrequencySettings"})),
		literals.Tuple(ConfigType.ScheduleSettings.class, literals.Array(new String[]{"day","time"})),
		literals.Tuple(ConfigType.DailyFrequencySettings.class, literals.Array(new String[]{"interval"})));

	private static final long serialVersionUID = 1L;

	public UpdateXForceServlet()
	{
		super(UpdateXForcePolicy.DOC_TYPE, UpdateXForcePolicy.class);
		setPaths(literals.Array(new Tuple2[]{PATH_BASE}));
		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET,PUT");
	}

	@Override
	protected void doGet(MesaRequest request, MesaResponse response) throws Exception
	{
		Page page = new Page(this, request);
		response.setStatus(HttpServletResponse.SC_OK);
		page.process(response.getWriter());
	}

	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception
	{
		UpdateXForcePolicy policy = (UpdateXForcePolicy)loadServletPolicy(request);
		PolicyType content = policy.getRoot();
		response.setStatus(HttpServletResponse.SC_OK);
		response.getWriter().write(Json.toJson(content, JSON_FIELDS, ConfigType.class, ConfigType.ScheduleSettings.class, ConfigType.DailyFrequencySettings.class));
	}

	@Override
	protected void doRestUpdate(MesaRequest request, MesaResponse response) throws Exception
	{
		UpdateXForcePolicy policy = (UpdateXForcePolicy)loadServletPolicy(request);
		PolicyType content = policy.getRoot();
		PolicyType newPolicy = Json.fromJson(request.getBodyAsString(), content, JSON_FIELDS);
		// A body that yields no policy or no config gets 400, and nothing is saved.
		if (newPolicy == null || newPolicy.getConfig() == null) {
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			return;
		}

		response.setStatus(HttpServletResponse.SC_OK);
		if (newPolicy.getConfig().getScheduleSettings() != null) {
			// The time is accepted as HH:00 and only the hour is stored
			SimpleDateFormat formatY = new SimpleDateFormat("HH:'00'");
			// Non-lenient parsing rejects out-of-range hours such as 25:00. The literal '00'
			// rejects any minute other than zero, such as 21:30.
			formatY.setLenient(false);
			String time = newPolicy.getConfig().getScheduleSettings().getTime();
			try {
				ParsePosition pos = new ParsePosition(0);
				Date newTime = formatY.parse(time, pos);
				// The whole text must parse, so "9:00 PM" is not stored as "09".
				if (pos.getIndex() != time.length()) {
					throw new ParseException(time, pos.getIndex());
				}
				// Switching the pattern reuses the parser as a formatter, so 21:00 is stored as 21
				// and 07:00 as 07.
				formatY.applyPattern("HH");
				String storeTime = formatY.format(newTime);
				newPolicy.getConfig().getScheduleSettings().setTime(storeTime);
			}
			catch (Exception e) {
				// Any failure, including a null time, which the parse call rejects, is logged and
				// answered with 403. This replaces the 200 set above, and the policy is not saved.
				getLogger().logError(" Invalid time specified:" + e.toString());
				response.setStatus(HttpServletResponse.SC_FORBIDDEN);
				return;
			}
		}

		savePolicy(policy);
		response.getWriter().write(Json.toJson(content, JSON_FIELDS, ConfigType.class, ConfigType.ScheduleSettings.class, ConfigType.DailyFrequencySettings.class));
	}
}
