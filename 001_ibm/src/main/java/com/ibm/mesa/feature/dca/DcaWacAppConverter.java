/*
 * Parses a web application classification XML stream into groups, applications and actions, and
 * flattens them into JSON with localized names. LoadIt must succeed first, since getJson walks the
 * wacCl tree it stores. In the output each application appears once as its own entry with action
 * id 0 and an empty action, followed by one entry per action that repeats the application name.
 * Names come from the DcaTranslator by translation id, and the XML default is used when the
 * translator returns an empty string.
 */
package com.ibm.mesa.feature.dca;

import com.ibm.alps.jaxb.dca.wac.ActionType;
import com.ibm.alps.jaxb.dca.wac.ApplicationType;
import com.ibm.alps.jaxb.dca.wac.GroupType;
import com.ibm.alps.jaxb.dca.wac.WacClassification;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;

public class DcaWacAppConverter {
	WacClassification wacCl;

	class App {
		Long id;
		String name;
		Long actionId;
		String action;
	}

	class WebAppGroup {
		Long id;
		String category;
		List<App> apps;
	}

	class WebApps {
		List<WebAppGroup> wac_apps;
	}

	/**
	 * Packs an application and an action into one id: 1<<30, plus the app id shifted left 8 bits,
	 * plus the action id. App 2 with action 3 gives 1073741824 + 512 + 3 = 1073742339. Ids stay
	 * distinct only while action ids are below 256.
	 */
	Long MakeWacUappId(Long appid, Long actionid) {
		return (1<<30)+(appid<<8)+actionid;
	}

	/**
	 * Debug dump of every group, application and action triple; an application with no actions
	 * prints nothing.
	 */
	Boolean PrintTree(WacClassification wacl) {
		List<GroupType> groups = wacl.getApplications().getGroups();
		for (int i = 0; i < groups.size(); i++) {
			List<ApplicationType> apps = groups.get(i).getApplications();
			for (int j = 0; j < apps.size(); j++) {
				List<ActionType> actions = apps.get(j).getActions();
				for (int k = 0; k < actions.size(); k++) {
					String s = " grp=" + groups.get(i).getDefault() + " app=" + apps.get(j).getDefault()
							+ " id=" + apps.get(j).getId() + " action=" + actions.get(k).getId() + " transid="
							+ apps.get(j).getTranslationId();
					System.out.println(s);
				}
			}
		}
		return true;
	}

	public Boolean LoadIt(InputStream xmlStream) {
		try {
			System.out.println("loading base class");
			long startTime = System.currentTimeMillis();

			JAXBContext jbc = JAXBContext.newInstance("com.ibm.alps.jaxb.dca.wac");
			Unmarshaller unmarshaller = jbc.createUnmarshaller();
			// external entities are not resolved
			XMLInputFactory xif = XMLInputFactory.newInstance();
			xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			// Set only when unmarshalling succeeds; on failure any earlier tree stays.
			wacCl = (WacClassification) unmarshaller.unmarshal(xif.createXMLStreamReader(xmlStream));

			long endTime = System.currentTimeMillis();
			System.out.println("Base XML Tree Load time was " + (endTime - startTime) + " msec");
			return true;
		} catch (UnmarshalException ex) {
			System.out.println("UnmarshalException:" + ex.getMessage());
		} catch (JAXBException ex) {
			System.out.println("JAXBException:" + ex.getMessage());
			ex.printStackTrace();
		} catch (Exception e) {
			System.out.println("Exception: " + e.getMessage());
		}
		return false;
	}

	public String getJson(DcaTranslator trn) {
		// The WebAppGroup field list omits id, even though getJson fills it in.
		Map classMap = literals.Map(literals.Tuple(WebApps.class, literals.Array(new String[]{"wac_apps"})),
				literals.Tuple(WebAppGroup.class, literals.Array(new String[]{"category", "apps"})),
				literals.Tuple(App.class, literals.Array(new String[]{"id", "name", "actionId", "action"})));

		long startTime = System.currentTimeMillis();

		WebApps webApps = new WebApps();
		webApps.wac_apps = new ArrayList<WebAppGroup>();

		// An empty group list yields a WebApps with no groups.
		List<GroupType> groups = wacCl.getApplications().getGroups();
		for (int i = 0; i < groups.size(); i++) {
			WebAppGroup ug = new WebAppGroup();
			ug.id = groups.get(i).getId();
			ug.category = trn.getTransString(groups.get(i).getTranslationId());
			if (ug.category.isEmpty())
				ug.category = groups.get(i).getDefault();
			ug.apps = new ArrayList<App>();
			webApps.wac_apps.add(ug);
			List<ApplicationType> apps = groups.get(i).getApplications();
			for (int j = 0; j < apps.size(); j++) {
				App app = new App();
				// The bare application entry uses action 0, so its id is 1<<30 plus the shifted
				// app id.
				app.id = MakeWacUappId(apps.get(j).getId(), 0L);
				app.actionId=0L;
				app.name = trn.getTransString(apps.get(j).getTranslationId());
				if (app.name.isEmpty())
					app.name = apps.get(j).getDefault();
				app.action="";
				ug.apps.add(app);

				List<ActionType> actions = apps.get(j).getActions();
				for (int k = 0; k < actions.size(); k++) {
					App actapp = new App();					
					actapp.actionId=actions.get(k).getId();
					actapp.id = MakeWacUappId(apps.get(j).getId(), actapp.actionId);
					actapp.action = trn.getTransString(actions.get(k).getTranslationId());
					if (actapp.action.isEmpty())
						actapp.action = actions.get(k).getDefault();
					// The application name is looked up again for each action instead of being
					// reused from the bare entry, with the same fallback to the default.
					actapp.name = trn.getTransString(apps.get(j).getTranslationId());
					if (actapp.name.isEmpty())
						actapp.name = apps.get(j).getDefault();					
					ug.apps.add(actapp);
				}

			}
		}

		String json = Json.toJson(webApps, classMap, WebApps.class);
		long endTime = System.currentTimeMillis();
		System.out.println("Elapsed JSON convert time was " + (endTime - startTime) + " msec");

		return json;
	}
}
