/*
 * Answers two read-only JSON routes. /apps returns protocols read from a CSV document, after
 * filtering, sorting and range-limiting them. /sec_modes returns security modes read from a CSV
 * document, with labels and descriptions translated through a locale-specific XML document.
 * doRestGet dispatches on the route names set up in the constructor, and each branch sets 200
 * before writing its body.
 */
package com.ibm.mesa.feature.pam;

import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.sp.Document;
import com.ibm.mesa.core.sp.DocumentStoreException;
import com.ibm.mesa.core.types.Tuple2;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class PamDataServlet extends MesaServlet {
   /**
    * Lists, per class, the record fields passed to Json.toJson. category and status, which drive
    * filtering, are not among them.
    */
   private static final Map<Class, String[]> TO_JSON_FIELDS = literals.Map(new Tuple2[]{literals.Tuple(ProtocolList.class, literals.Array(new String[]{"protocols"})), literals.Tuple(ProtocolRecord.class, literals.Array(new String[]{"id", "name", "summary"})), literals.Tuple(SecurityModes.class, literals.Array(new String[]{"securityModes"})), literals.Tuple(SecurityModeRecord.class, literals.Array(new String[]{"id", "name", "isDefault", "label", "description"}))});
   /**
    * Pairs a route name with its path pattern. doRestGet switches on the name, so these strings
    * must match the case labels there.
    */
   private static final Tuple2<String, String> PATH_APPLICATIONS = literals.Tuple("applications", "^/apps$");
   private static final Tuple2<String, String> PATH_SEC_MODES = literals.Tuple("sec_modes", "^/sec_modes$");

   public PamDataServlet() {
      this.setPaths(literals.Array(new Tuple2[]{PATH_APPLICATIONS, PATH_SEC_MODES}));
      this.setOptions("json", PATH_APPLICATIONS, "GET");
      this.setOptions("json", PATH_SEC_MODES, "GET");
   }

   protected void doRestGet(MesaRequest request, MesaResponse response, String routeName, String[] groups) throws Exception {
      String jd = null;
      List range = null;
      ProtocolList apps = null;

      SecurityModes modes;
      switch(routeName) {
      case "applications":
         apps = this.loadProtocols(request);
         apps = this.buildExposedApplications(apps);
         // getRange picks the requested slice of the sorted list. retainAll then compares with
         // equals, which ProtocolRecord does not override, so only the very record objects that
         // getRange returns are kept, in sorted order.
         range = getRange(apps.protocols, request, response);
         apps.protocols.retainAll(range);
         response.setStatus(200);
         jd = Json.toJson(apps, TO_JSON_FIELDS);
         response.getWriter().write(jd);
         break;
      case "sec_modes":
         modes = this.loadSecurityModes(request);
         response.setStatus(200);
         jd = Json.toJson(modes, TO_JSON_FIELDS);
         response.getWriter().write(jd);
         break;
      default:
         // Any other route name answers 404 with no body.
         response.setStatus(404);
      }

   }

   /**
    * Reads every row of the protocols CSV into records. A DocumentStoreException from getDocument
    * propagates to the caller.
    */
   private ProtocolList loadProtocols(MesaRequest request) throws DocumentStoreException {
      Document rawData = this.getDocument("pam:protocols.csv", request);
      ProtocolList applications = new ProtocolList();
      applications.unmarshall(rawData);
      return applications;
   }

   /**
    * Builds a new list holding only the records that exposeApp accepts, adds the synthetic unknown
    * entry, and sorts everything by summary, ignoring case. The accepted records are the same
    * objects as in allApps, so their ids change there too.
    */
   private ProtocolList buildExposedApplications(ProtocolList allApps) {
      ProtocolList exposedApps = new ProtocolList();

      for(ProtocolRecord app : allApps.protocols) {
         ProtocolRecord exposedApp = this.exposeApp(app);
         if(exposedApp != null) {
            exposedApps.protocols.add(exposedApp);
         }
      }

      // Inserting at index 0 has no lasting effect on order. The sort that follows places the
      // entry by its summary, for example after a summary beginning with T and before one
      // beginning with V.
      exposedApps.protocols.add(0, this.getUnknownApp());
      Collections.sort(exposedApps.protocols, ORDER_BY_SUMMARY);
      return exposedApps;
   }

   /**
    * Compares summaries ignoring case, so FTP and ftp count as equal. Because Collections.sort is
    * stable, such records keep their relative order.
    */
   private static final Comparator<ProtocolRecord> ORDER_BY_SUMMARY = new Comparator<ProtocolRecord>() {
      public int compare(ProtocolRecord a, ProtocolRecord b) {
         return String.CASE_INSENSITIVE_ORDER.compare(a.summary, b.summary);
      }
   };
   /**
    * Holds the fixed id for the synthetic entry that getUnknownApp builds.
    */
   private static final int UNKNOWN_APP_ID = 536903679;

   private ProtocolRecord getUnknownApp() {
      ProtocolRecord unknown = new ProtocolRecord();
      // This record is added after filtering, so the OR in exposeApp is never applied to it.
      unknown.id = UNKNOWN_APP_ID;
      unknown.name = "Unknown Non-web Application";
      unknown.summary = "Unknown Non-web Application";
      return unknown;
   }

   /**
    * Accepts a record only when category is exactly application and status is exactly verified,
    * compared case-sensitively. Any other record yields null and is dropped.
    */
   private ProtocolRecord exposeApp(ProtocolRecord app) {
      if(!app.category.equals("application")) {
         return null;
      } else if(!app.status.equals("verified")) {
         return null;
      } else {
         // Sets the mask bits in the id, in place, on the caller's record. Applying the mask again
         // leaves the id unchanged.
         app.id |= 536870912;
         return app;
      }
   }

   /**
    * Builds the security mode list in four steps. It reads the CSV, sorts by id, translates each
    * label and description through the locale's XML document, and adds a default mode if the list
    * ends up empty.
    */
   private SecurityModes loadSecurityModes(MesaRequest request) throws DocumentStoreException {
      Document securityModesDocument = null;
      // A DocumentStoreException is caught here, and the document stays null.
      try {
         securityModesDocument = this.getDocument("pam:security_modes.csv", request);
      } catch (DocumentStoreException e) {
         ;
      }

      SecurityModes modes = new SecurityModes();
      modes.unmarshall(securityModesDocument);
      // Sorts in ascending id order, so ids 3, 1, 2 come out as 1, 2, 3. Ties keep CSV order
      // because the sort is stable.
      Collections.sort(modes.securityModes, new Comparator<SecurityModeRecord>() {
         public int compare(SecurityModeRecord o1, SecurityModeRecord o2) {
            return Integer.compare(o1.id, o2.id);
         }
      });
      Document pamTranslationDocument = null;
      String locale = request.getApplicationLocale();
      // Turns the lowercase Chinese locale codes into the region-uppercase form used in
      // translation file names, so zh_tw becomes zh_TW and pam:translations_zh_TW.xml is fetched.
      // Other locales pass through unchanged.
      switch(locale) {
      case "zh_tw":
         locale = "zh_TW";
         break;
      case "zh_cn":
         locale = "zh_CN";
      }

      String pamTranslationPath = "pam:translations_" + locale + ".xml";

      try {
         this.getLogger().logInfo("fetching: " + pamTranslationPath);
         pamTranslationDocument = this.getDocument(pamTranslationPath, request);
      } catch (DocumentStoreException e) {
         ;
      }

      // Falls back to the English document when the locale document is missing or its fetch
      // failed. If the English fetch also fails, the translator is left without a map.
      if(pamTranslationDocument == null) {
         this.getLogger().logInfo("Falling back to english translations. Locale " + locale + " not found.");
         String englishTranslationPath = "pam:translations_en.xml";
         this.getLogger().logInfo("fetching: " + englishTranslationPath);

         try {
            pamTranslationDocument = this.getDocument(englishTranslationPath, request);
         } catch (DocumentStoreException e) {
            ;
         }
      }

      // Without a loaded document, every lookup returns the missing-translation placeholder. The
      // CSV labels and descriptions act as translation keys, not display text.
      PamTranslator pamTranslator = new PamTranslator();
      if(pamTranslationDocument != null) {
         pamTranslator.load(pamTranslationDocument.docContents);
      }

      for(SecurityModeRecord sm : modes.securityModes) {
         sm.label = pamTranslator.lookup(sm.label);
         sm.description = pamTranslator.lookup(sm.description);
      }

      // The default mode is added after the translation loop. Its label therefore comes straight
      // from I18n and is never passed to pamTranslator as a key.
      if(modes.securityModes.size() == 0) {
         SecurityModeRecord defaultSecMode = new SecurityModeRecord();
         defaultSecMode.name = "moderate";
         defaultSecMode.id = 1;
         defaultSecMode.isDefault = true;
         defaultSecMode.label = I18n.t("ips_legacy_sec_mode_label");
         defaultSecMode.description = "";
         modes.securityModes.add(defaultSecMode);
      }

      return modes;
   }
}
