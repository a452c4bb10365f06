/*
 * Exposes the bidirectional text settings (calendar, base text direction and numbers shaping) as
 * an HTML page and a JSON resource. A REST GET loads the policy and returns its single BidiObject
 * as JSON. An update parses the body, checks characters and then allowed values, and replaces the
 * BidiObject in the policy. It then saves the policy, makes sure a commit marker file exists and
 * runs the configure command for the bidi component. The two field maps decide which properties
 * cross the JSON boundary, and BidiPropertiesPolicyComparator reuses FROM_JSON_FIELDS.
 */
package com.ibm.identity.bidi;

import static com.ibm.mesa.core.literals.*;

import com.ibm.identity.IdentityPage;
import com.ibm.identity.jaxb.bidi.BidiObject;
import com.ibm.identity.jaxb.bidi.Policy;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.validators.SecurityCommonValidator;
import com.ibm.mesa.BidiUtils;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.File;
import java.util.Map;

public class BidiServlet extends IdentityServlet {

    private static final long serialVersionUID = 1L;
    static String BidiObjectString="bidiObject";
    /**
     * Json.toJson walks from Policy into its bidiObject property and emits only these four
     * BidiObject fields, so name and objType set during an update stay out of the response.
     */
    public static final Map<Class, String[]> TO_JSON_FIELDS = 
            Map( Tuple(Policy.class,              Array(BidiObjectString)),
                    Tuple(BidiObject.class, Array("uuid", "calendar","numbersShaping","baseTextDirection")));

    /**
     * Only these four fields are taken from request JSON, which is why doRestUpdate sets name and
     * objType itself.
     */
    public static final Map<Class, String[]> FROM_JSON_FIELDS = 
            Map( Tuple(BidiObject.class, Array("uuid", "calendar","numbersShaping","baseTextDirection")));

    IdentityHelper helper = new IdentityHelper();
    SecurityCommonValidator commonValidator = new SecurityCommonValidator();
    public static String COMPONENT_BIDI = "bidi";	

    /**
     * Same catch-all pattern as the other servlets: any remainder starting with a word character,
     * slashes included, is captured as uuid.
     */
    protected static final String UUID_RE_ALL= "(\\w+.*\\w*(/*\\w*)*)";
    protected static final Tuple2<String,String> PATH_UUID_ALL= Tuple("uuid", UUID_RE_ALL);

    private static final IdentityLogger _logger = IdentityLogger.getLogger(BidiServlet.class);

    protected static final String INVALID_CALENDAR_VAL = "invalid_calendar_values";
    protected static final String INVALID_BASETEXTDIRECTION_VAL = "invalid_basetextdirect_values";
    protected static final String INVALID_NUMBERSSHAPING_VAL = "invalid_numbersshaping_values";
    protected static final String GREGORIAN ="Gregorian"; 
    protected static final String HEBREW ="Hebrew"; 
    protected static final String ArabicUmAlqura ="Arabic-UmAlqura"; 
    protected static final String ArabicReligious ="Arabic-Religious";
    protected static final String ArabicCivil ="Arabic-Civil";
    protected static final String RTL = "RTL";
    protected static final String LTR = "LTR";
    protected static final String NATIONAL = "National";
    protected static final String Contextual = "Contextual";
    protected static final String None = "None";
    protected static final String ArabicIndic = "Arabic-Indic";
    protected static final String ArabicEuropean = "Arabic-European";
    
    /**
     * Passing BidiPolicy.class lets loadServletPolicy build the right policy type, which the casts
     * in doRestGet and doRestUpdate rely on.
     */
    public BidiServlet() {
        super(BidiPolicy.DOC_TYPE, BidiPolicy.class);

        setPaths(Array( PATH_BASE, PATH_UUID_ALL));

        setOptions("html", PATH_BASE, "GET");
        setOptions("json", PATH_BASE, "GET,PUT");
    }

    protected void doGet(MesaRequest request, MesaResponse response)
            throws Exception {
        final String method = "doGet";
        _logger.entry(method);

        IdentityPage page = new IdentityPage(this, request);
        response.setStatus(200);
        page.process(response.getWriter());

        _logger.exit(method);
    }

    protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
        final String method = "doRestGet";
        _logger.entry(method);

        BidiPolicy policy = (BidiPolicy)loadServletPolicy(request);
        Policy root = policy.getRoot();
        // Reads the one BidiObject held in the container; the update path replaces it rather than
        // adding another.
        BidiObject bobj = root.getBidiObjects().getBidiObject();

        // Convert BidiObject to JSON
        //
        String rc = Json.toJson(bobj, TO_JSON_FIELDS,BidiObject.class);
        response.getWriter().write(getSecuredResponse(rc));
        response.setStatus(200);

        _logger.exit(method);
    }
    protected void doRestUpdate(MesaRequest request, MesaResponse response)
            throws Exception {
        final String method = "doRestUpdate";
        _logger.entry(method);

        // An update goes ahead only on the primary node or for a local REST call; otherwise
        // setResponseForNonPrimary answers and the policy is not loaded or changed.
        if(!helper.isPrimaryNode()&& !helper.isLocalRESTCall(request)) {       
            setResponseForNonPrimary(request, response);
            return;
        }
        // Get the policy so we can update it
        //
        BidiPolicy policy = (BidiPolicy)loadServletPolicy(request);
        BidiObject bobj = null;

        // Parse JSON into BidiObject
        //
        bobj = Json.fromJson( request.getBodyAsString( ), BidiObject.class,FROM_JSON_FIELDS);
        // A null parse result ends the request with 400 and no body, before any validation or
        // save.
        if (bobj == null) {
            response.setStatus(400);
            return;
        }
        bobj.setName("BidiProperties");
        // The character check runs before the value check, so a value with rejected characters
        // reports invalid_characters, not an invalid-value key.
        boolean bret = validateCommandInjection(bobj);
        if (! bret) {
            String message = "invalid_characters";
            response.getWriter().write(message);
            response.setStatus(400);
            _logger.exit(method);
            return;
        }
        // validate returns "OK" or one message key, and that key is written as the 400 body.
        String out = validate(bobj);
        if(!out.equalsIgnoreCase("OK")){
            response.getWriter().write(out);
            response.setStatus(400);
            return;
        }
        bobj.setObjType("bidiObj");
        Policy root = policy.getRoot();

        // Add the new bidiObject.
        //
        root.getBidiObjects().setBidiObject(bobj);

        // Save the policy
        //
        savePolicy(policy);
        // The marker file is created only when absent and before the configure command runs; an
        // existing marker is left as is.
        File cmfile=new File("/var/www/lmi/datastore/state/bidicommitmarker");
        if(!cmfile.exists()){
            cmfile.createNewFile();
        }
        // The policy is already saved here, so the new values stay stored even when the command
        // exits non-zero and the response is 500.
        int rc = IdentityUtils.runMesaCommands("configure", COMPONENT_BIDI);
        if(rc != 0) {
            response.setStatus(500);
            IdentityUtils.logevent("CWSVA0182E", "GLG_events");
        }
        else {
            response.setStatus(200);
            // On success the in-process bidi properties are reloaded so later requests see the new
            // settings.
            BidiUtils.refreshBiDiProps();
            IdentityUtils.logevent("CWSVA0181I", "GLG_events");
        }
        _logger.exit(method);	
    }	

    /**
     * Case-insensitive match against five calendars: "gregorian" passes and "Julian" fails.
     * validate checks for null first because equalsIgnoreCase is called on the argument.
     */
    private  boolean calendarValueValidator(String calendarVal){
        if(calendarVal.equalsIgnoreCase(GREGORIAN) || calendarVal.equalsIgnoreCase(HEBREW)
                ||calendarVal.equalsIgnoreCase(ArabicCivil) || calendarVal.equalsIgnoreCase(ArabicUmAlqura) 
                || calendarVal.equalsIgnoreCase(ArabicReligious)){
            return true;
        }else
            return false;
    }

    /**
     * Contextual is accepted here and also for numbers shaping.
     */
    private  boolean textDirectionValueValidator(String textDirVal){
        if(textDirVal.equalsIgnoreCase(RTL) || textDirVal.equalsIgnoreCase(LTR)
                || textDirVal.equalsIgnoreCase(Contextual)){
            return true;
        }else
            return false;
    }

    private  boolean numbersShapingValueValidator(String numbersShapingVal){
        if(numbersShapingVal.equalsIgnoreCase(ArabicEuropean) || numbersShapingVal.equalsIgnoreCase(ArabicIndic)
                || numbersShapingVal.equalsIgnoreCase(None) || numbersShapingVal.equalsIgnoreCase(NATIONAL) 
                || numbersShapingVal.equalsIgnoreCase(Contextual)){
            return true;
        }else
            return false;
    }	

    /**
     * Null fields are skipped, so omitted fields pass. Later checks overwrite message, so a
     * calendar value of "Julian" together with a shaping value of "Roman" returns
     * invalid_numbersshaping_values.
     */
    private String validate(BidiObject bobj) {
        final String method="validate";
        _logger.entry(method);
        String message = "OK";
        if(bobj.getCalendar()!= null)			
            if(!calendarValueValidator(bobj.getCalendar()))
                message = INVALID_CALENDAR_VAL;
        if(bobj.getBaseTextDirection() != null)
            if(!textDirectionValueValidator(bobj.getBaseTextDirection()))
                message = INVALID_BASETEXTDIRECTION_VAL;
        if(bobj.getNumbersShaping() != null)
            if(!numbersShapingValueValidator(bobj.getNumbersShaping()))
                message = INVALID_NUMBERSSHAPING_VAL;
        _logger.exit(method);
        return message;
    }
    /**
     * Each field goes to IdentityUtils.validateField in the order calendar, numbersShaping,
     * baseTextDirection, and checking stops at the first false. Null fields are passed unchanged,
     * so their handling is decided by validateField.
     */
    private boolean validateCommandInjection(BidiObject pass)
    {
        boolean isValidChar = true;
        isValidChar = IdentityUtils.validateField("calendar", pass.getCalendar());
        if(isValidChar)
        	isValidChar = IdentityUtils.validateField("numbersShaping", pass.getNumbersShaping());
        if(isValidChar)
        	isValidChar = IdentityUtils.validateField("baseTextDirection", pass.getBaseTextDirection());
        return isValidChar;
    }

}
