/*
 * Serves the list of trusted-authority certificates over REST, and through an HTML multipart
 * upload, keeping each entry in a TrustedAuthoritiesPolicy. Reads load the policy and return JSON,
 * optionally sorted with a TrustedAuthorityComparator picked from the query string. Creates,
 * updates and deletes load the policy, change its certificate list and call savePolicy. Uploaded
 * files and JSON create bodies both go through ParseCertificateData, which splits PEM-style text
 * into plain and trusted base64 bodies. Each body becomes a TrustedAuthorityCertificate, whose
 * parsed serial, subject, issuer and expiry fill a new CertificateType. Builtin entries can be
 * read but not updated or deleted.
 */
package com.ibm.alps.feature.sip_trusted_authorities;

import com.ibm.alps.jaxb.trusted_authorities.v1_0.CertificateType;
import com.ibm.alps.jaxb.trusted_authorities.v1_0.PolicyType;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.FileItem;

public class
TrustedAuthoritiesServlet
extends MesaServlet
{
    /**
     * Markers are matched as substrings, so these single-dash forms also match inside the usual
     * five-dash PEM armour lines. Neither BEGIN marker is a substring of the other, so the plain
     * and trusted checks never both match one line.
     */
    private static final String CERT_BEGIN = "-BEGIN CERTIFICATE-";
    private static final String CERT_END = "-END CERTIFICATE-";
    private static final String TRUSTED_CERT_BEGIN = "-BEGIN TRUSTED CERTIFICATE-";
    private static final String TRUSTED_CERT_END = "-END TRUSTED CERTIFICATE-";

    /**
     * Fields written to JSON responses. certData and trusted are not listed, so clients get only
     * the parsed details, the builtin flag and the comment.
     */
    static final Map<Class,String[]> TO_JSON_FIELDS = literals.Map(
        literals.Tuple(PolicyType.class, literals.Array("certificates")),
        literals.Tuple(CertificateType.class, literals.Array("uuid", "serial", "subject", "issuer", "expires", "builtin", "comment"))
    );

    /**
     * A JSON create may supply only the certificate text and the comment; serial, subject, issuer
     * and expiry are filled from parsing certData.
     */
    static final Map<Class,String[]> CREATE_JSON_FIELDS = literals.Map(
        literals.Tuple(CertificateType.class, literals.Array("certData", "comment"))
    );

    /**
     * The comment is the only field a JSON update may change.
     */
    static final Map<Class,String[]> UPDATE_JSON_FIELDS = literals.Map(
        literals.Tuple(CertificateType.class, literals.Array("comment"))
    );

    private static final long serialVersionUID = 1L;


    public TrustedAuthoritiesServlet ()
    {
        super(TrustedAuthoritiesPolicy.DOC_TYPE, TrustedAuthoritiesPolicy.class);
        
        setPaths(literals.Array(PATH_BASE, PATH_UUID));
        
        // The HTML POST on the base path is the multipart upload handled by doPost. JSON clients
        // use the base path to list and create, and the UUID path to read, update and delete one
        // entry.
        setOptions("html", PATH_BASE, "POST");
        setOptions("json", PATH_BASE, "GET,POST");
        setOptions("json", PATH_UUID, "GET,PUT,DELETE");
    }

    /**
     * Lists all certificates, optionally sorted, then narrowed by getRange to the subset written
     * in the response.
     */
    @Override
    protected void doRestGet (MesaRequest request, MesaResponse response)
    throws Exception
    {
        TrustedAuthoritiesPolicy policy = (TrustedAuthoritiesPolicy) loadServletPolicy(request);
        List<CertificateType> allCerts = policy.getRoot().getCertificates();
        
        String q = request.getQueryString();
        
        if (q != null)
        {
            Comparator<CertificateType> comparator = null;
            
            // Only the start of the query is checked; for example a query of sort(-expires)
            // selects ExpiresDesc. Any other query leaves the stored order.
            if (q.startsWith("sort(+subject")) comparator = TrustedAuthorityComparator.Subject;
            else if (q.startsWith("sort(-subject")) comparator = TrustedAuthorityComparator.SubjectDesc;
            else if (q.startsWith("sort(+expires")) comparator = TrustedAuthorityComparator.Expires;
            else if (q.startsWith("sort(-expires")) comparator = TrustedAuthorityComparator.ExpiresDesc;
            else if (q.startsWith("sort(+builtin")) comparator = TrustedAuthorityComparator.Builtin;
            else if (q.startsWith("sort(-builtin")) comparator = TrustedAuthorityComparator.BuiltinDesc;
            else if (q.startsWith("sort(+comment")) comparator = TrustedAuthorityComparator.Comment;
            else if (q.startsWith("sort(-comment")) comparator = TrustedAuthorityComparator.CommentDesc;

            // allCerts is the policy's own list, so the sort reorders it in place before the range
            // is taken from it.
            if (comparator != null)
                Collections.sort(allCerts, comparator);
        }
        
        List<CertificateType> subset = getRange(allCerts, request, response);

        response.setStatus(HttpServletResponse.SC_OK);
        
        // Trims the loaded policy's list to the chosen subset, so serializing the root emits only
        // that subset. The policy is not saved in this method.
        policy.getRoot().getCertificates().retainAll(subset);
        response.getWriter().write(Json.toJson(policy.getRoot(), TO_JSON_FIELDS));
    }

    /**
     * Returns one certificate by UUID, or status 404 with no body when no entry has that UUID.
     */
    @Override
    protected void doRestGet (MesaRequest request, MesaResponse response, String path, String[] params)
    throws Exception
    {
        String uuid = params[0];
        TrustedAuthoritiesPolicy policy = (TrustedAuthoritiesPolicy) loadServletPolicy(request);
        CertificateType model = policy.getById(uuid);
        
        if (model == null)
            response.setStatus(HttpServletResponse.SC_NOT_FOUND);
        else
        {
            response.setStatus(HttpServletResponse.SC_OK);
            response.getWriter().write(Json.toJson(model, TO_JSON_FIELDS, CertificateType.class));
        }
    }

    /**
     * Imports CA certificates from a multipart upload and reports the result as an HTML upload
     * message. It answers 400 if the request is not multipart or carries no named certificate
     * file; otherwise the message reflects how many files failed.
     */
    @Override
    protected void doPost (
        MesaRequest request,
        MesaResponse response)
    throws Exception
    {
        int failedCerts = 0;
        int totalCertsFound = 0;
        List<String> failedCertFiles = new ArrayList<String>();

        if (!request.isMultipartFormData())
        {
            getLogger().logError("No multi-part data found in request");
            response.htmlFileUploadMessage("all_error",
                I18n.t("ssl_settings.error_uploading_cert_file"),
                HttpServletResponse.SC_BAD_REQUEST);
            return;
        }

        List<FileItem> fs = request.getFileItems(this);

        if (fs != null)
        {
            for (FileItem fi : fs)
            {
                //
                // If an HTML file input field in a form doesn't contain a value
                // when the form gets submitted then the browser constructs a binary
                // file item with a file name header of "". We can check whether an
                // item was actually uploaded by looking for this name.
                //
                // There are multiple file upload fields in the upload form (one for
                // each certificate type we allow to be uploaded).
                //
                if (! fi.isFormField() &&
                    (fi.getFieldName().equals("CAs[]") || fi.getFieldName().matches("^CA\\d*$")))
                {
                    //
                    // Some browsers pass back the client's full path name,
                    // so keep just the file part.
                    //
                    String fullFileName = fi.getName();
                    if (fullFileName != null)
                    {
                        // Splits on both slash kinds, so C:\certs\root.pem gives root.pem. An
                        // empty name yields one empty part, and that item is then skipped.
                        String[] parts = fullFileName.split("[/\\\\]");
                        String justFileName = parts[parts.length - 1];
                        
                        if (justFileName != null && justFileName.length() > 0)
                        {
                            // The file is counted before the import, so failed files still add to
                            // the total used in the messages below.
                            totalCertsFound++;
                            // Each file is imported and saved on its own. A file that fails adds
                            // nothing, while files already imported stay saved.
                            if (!importFile(fi, justFileName, request, response))
                            {
                                failedCertFiles.add(justFileName);
                                failedCerts++;
                            }
                        }
                    }
                }
            }
        }
        
        // Also reached when only empty file inputs, or fields with other names, were sent.
        if (totalCertsFound == 0)
        {
            getLogger().logError("No CA certificate file found in upload request");
                response.htmlFileUploadMessage("all_error",
                I18n.t("ssl_settings.error_uploading_cert_file"),
                HttpServletResponse.SC_BAD_REQUEST);
            return;
        }
        
        // There are three outcomes. No failures gives all_ok with 200. Every file failing gives
        // all_error with 400 and a singular or plural message. A mix gives some_error with 200.
        if (failedCerts == 0)
            response.htmlFileUploadMessage("all_ok",
                I18n.t("ssl_settings.successful_cert_import"),
                HttpServletResponse.SC_OK);
        else
        if (failedCerts == totalCertsFound)
            if (failedCerts == 1)
                response.htmlFileUploadMessage("all_error",
                    I18n.t("ssl_settings.invalid_cert_file"),
                    HttpServletResponse.SC_BAD_REQUEST);
            else
                response.htmlFileUploadMessage("all_error",
                    I18n.t("ssl_settings.invalid_cert_files"),
                    HttpServletResponse.SC_BAD_REQUEST);
        else
        {
            String failedFiles = "";
            // Joins the failed names with the localized separator text, for example a.pem, then
            // the separator, then c.pem.
            for (int i = 0; i < failedCertFiles.size(); i++)
            {
                if (i == 0)
                    failedFiles = failedCertFiles.get(i);
                else
                    failedFiles = failedFiles +
                        I18n.t("global_ui.comma_separator") +
                        failedCertFiles.get(i);
            }
            // Example: 3 files found with 1 failure sets failure_count to 1, total to 3, and
            // failed_files to that file's name.
            response.htmlFileUploadMessage("some_error",
                I18n.t(
                    "ssl_settings.some_cert_files_failed_to_import",
                    literals.Map(
                        literals.Tuple("failure_count", Integer.toString(failedCerts)),
                        literals.Tuple("total", Integer.toString(totalCertsFound)),
                        literals.Tuple("failed_files", failedFiles))
                ),
                HttpServletResponse.SC_OK);
        }
    }

    /**
     * Creates one entry from a JSON body. Its certData must hold exactly one complete certificate
     * block.
     */
    @Override
    protected void doRestCreate (MesaRequest request, MesaResponse response)
    throws Exception
    {
        CertificateType newItem = Json.fromJson(request.getBodyAsString(), CertificateType.class, CREATE_JSON_FIELDS);
        
        if (newItem == null)
        {
            getLogger().logError("Failed to parse the create request");
            response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            return;
        }
        
        // Missing or empty certData is rejected before any parsing.
        if (newItem.getCertData() == null || newItem.getCertData().length() == 0)
        {
            getLogger().logError("Certificate create request doesn't contain certificate data");
            response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            return;
        }

        List<String> plainCerts = new ArrayList <String> ();
        List<String> trustedCerts = new ArrayList <String> ();
        
        //
        // Parse the input string as a stream
        //
        byte[] certificateBytes = newItem.getCertData().getBytes();
        
        BufferedReader certReader = null;
        
        try
        {
            ByteArrayInputStream inStream = new ByteArrayInputStream(certificateBytes);
            InputStreamReader  inStreamReader = new InputStreamReader(inStream);
            certReader = new BufferedReader(inStreamReader);
            
            // Splits the text into base64 bodies by block type. It returns false when a block
            // opens inside another block, or closes without having opened.
            boolean parsed = ParseCertificateData(certReader, plainCerts, trustedCerts);

            certReader.close();
            if (!parsed)
            {
                getLogger().logError("Failed to parse CA certificate");
                response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                return;
            }
        }
        catch (Exception e)
        {
            // After an exception the method does not return here. The lists keep whatever was
            // parsed, and the count check below decides the response.
            getLogger().logError("Failed to parse CA certificate");
            getLogger().logException(e);
            if (certReader != null)
                certReader.close();
        }
        
        // Exactly one block is accepted. A body with two certificates gets 400, and so does a body
        // whose only block is never closed, since an open block is dropped.
        if (plainCerts.size() + trustedCerts.size() != 1)
        {
            getLogger().logError("Did not find correct number of certificates.");
            response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            return;
        }

        // The constructor throws ValidationException for text that is not base64 X.509 data. The
        // exception is not caught here, so it leaves this method.
        TrustedAuthorityCertificate cert = null;
        if (plainCerts.size() > 0)
        {
            cert = new TrustedAuthorityCertificate(plainCerts.get(0), false);
        }
        else
        {
            cert = new TrustedAuthorityCertificate(trustedCerts.get(0), true);
        }
        
        //
        // Complete the create request and save the policy
        //
        newItem.setUUID(UUID.randomUUID().toString());
        // The comment from the JSON body is kept. certData is replaced by the parsed body, which
        // is the base64 text without its BEGIN and END lines.
        newItem.setObjType(TrustedAuthoritiesPolicy.DOC_TYPE);
        newItem.setSerial(cert.getSerial());
        newItem.setSubject(cert.getSubject());
        newItem.setIssuer(cert.getIssuer());
        newItem.setExpires(cert.getExpires());
        newItem.setTrusted(cert.isTrusted());
        // Entries created here are never builtin, so they can later be updated and deleted.
        newItem.setBuiltin(false);
        newItem.setCertData(cert.getData());

        // The policy is loaded only after parsing succeeds, so bad input never reaches it.
        TrustedAuthoritiesPolicy policy = (TrustedAuthoritiesPolicy) loadServletPolicy(request);
        policy.getRoot().getCertificates().add(newItem);
        savePolicy(policy);
        
        response.setStatus(HttpServletResponse.SC_CREATED);
        // Location points at the new entry's UUID path, which the UUID-path GET, PUT and DELETE
        // handlers serve.
        response.setHeader("Location", request.getRequestURI() + "/" + newItem.getUUID());
        response.getWriter().write(Json.toJson(newItem, TO_JSON_FIELDS, CertificateType.class));
    }

    /**
     * Deletes by UUID. An unknown UUID still gets 204, a builtin entry gets 400 and is kept, and
     * any other entry is removed and the policy saved.
     */
    @Override
    protected void doRestDelete (MesaRequest request, MesaResponse response, String path, String[] params)
    throws Exception
    {
        String uuid = params[0];
        TrustedAuthoritiesPolicy policy = (TrustedAuthoritiesPolicy) loadServletPolicy(request);
        CertificateType model = policy.getById(uuid);
        
        if (model == null)
            response.setStatus(HttpServletResponse.SC_NO_CONTENT);
        else
        if (model.isBuiltin())
            response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
        else
        {
            policy.getRoot().getCertificates().remove(model);
            savePolicy(policy);
            response.setStatus(HttpServletResponse.SC_NO_CONTENT);
        }
    }

    /**
     * Applies the JSON body to the stored entry. It answers 404 for an unknown UUID, and 400 for a
     * builtin entry or a body that cannot be parsed.
     */
    @Override
    protected void doRestUpdate (MesaRequest request, MesaResponse response, String path, String[] params)
    throws Exception
    {
        String uuid = params[0];
        TrustedAuthoritiesPolicy policy = (TrustedAuthoritiesPolicy) loadServletPolicy(request);
        
        CertificateType model = policy.getById(uuid);
        
        if (model == null)
            response.setStatus(HttpServletResponse.SC_NOT_FOUND);
        else
        if (model.isBuiltin())
            response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
        else
        {
            CertificateType updateItem = Json.fromJson(request.getBodyAsString(), model, UPDATE_JSON_FIELDS);
            
            if (updateItem == null)
                response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            else
            {
                // model is modified in place by Json.fromJson
                response.setStatus(HttpServletResponse.SC_OK);
                // Saving the policy persists the change, since the entry was modified inside the
                // loaded policy.
                savePolicy(policy);
                response.getWriter().write(Json.toJson(updateItem, TO_JSON_FIELDS, CertificateType.class));
            }
        }
    }
    
    /**
     * Adds every certificate from one uploaded file to the policy and saves once. It returns false
     * before loading the policy when the file has no complete block or any block fails, so a
     * failed file changes nothing.
     */
    private boolean
    importFile (
        final FileItem certFile,
        final String certFileName,
        MesaRequest request,
        MesaResponse response)
    throws Exception
    {
        List<TrustedAuthorityCertificate> certs = loadCerts(certFile);
        if (certs == null)
            return false;
        
        // A file that parses cleanly but holds no complete block also counts as a failure.
        if (certs.size() == 0)
            return false;
        
        TrustedAuthoritiesPolicy policy = (TrustedAuthoritiesPolicy) loadServletPolicy(request);
        for (TrustedAuthorityCertificate cert : certs)
        {
            CertificateType newItem = new CertificateType();
            
            //
            // Complete the create request and save the policy
            //
            newItem.setUUID(UUID.randomUUID().toString());
            newItem.setObjType(TrustedAuthoritiesPolicy.DOC_TYPE);
            newItem.setSerial(cert.getSerial());
            newItem.setSubject(cert.getSubject());
            newItem.setIssuer(cert.getIssuer());
            newItem.setExpires(cert.getExpires());
            newItem.setTrusted(cert.isTrusted());
            newItem.setBuiltin(false);
            newItem.setCertData(cert.getData());
    
            // The uploaded file name becomes the certificate's comment.
            newItem.setComment(certFileName);
            
            policy.getRoot().getCertificates().add(newItem);
        }
        savePolicy(policy);
        
        return true;
    }
    
    /**
     * Parses one uploaded file into certificates, plain ones first and then trusted ones. Any
     * single bad block makes the whole file return null, so a file is imported all or nothing.
     */
    private List<TrustedAuthorityCertificate>
    loadCerts (FileItem certFile)
    throws Exception
    {
        List<TrustedAuthorityCertificate> resultArray = new ArrayList<TrustedAuthorityCertificate>();
        List<String> plainCerts = new ArrayList <String> ();
        List<String> trustedCerts = new ArrayList <String> ();
        
        BufferedReader certReader = null;
        
        try
        {
            InputStream inStream = certFile.getInputStream();
            InputStreamReader  inStreamReader =
                new InputStreamReader(inStream);
            certReader = new BufferedReader(inStreamReader);
            
            boolean parsed = ParseCertificateData(certReader, plainCerts, trustedCerts);
            certReader.close();
            if (!parsed)
            {
                getLogger().logError("Failed to parse CA certificates");
                return null;
            }
        }
        catch (Exception e)
        {
            getLogger().logError("Failed to parse CA certificates");
            getLogger().logException(e);
            if (certReader != null)
                certReader.close();
            return null;
        }

        getLogger().logDebug("Parsed " + trustedCerts.size() + " trusted and " +
            plainCerts.size() + " normal CA certificates");
        
        for (String certificateData : plainCerts)
        {
            TrustedAuthorityCertificate newCert = null;
            try
            {
                // A decoding failure is caught and turned into null, so the offending text is
                // logged before the whole file is given up.
                newCert = new TrustedAuthorityCertificate(certificateData, false);
            }
            catch (Exception e)
            {
                getLogger().logException(e);
                newCert = null;
            }
            
            if (newCert == null)
            {
                getLogger().logError("Failed to process cert string: " +
                    certificateData);
                return null;
            }
            
            resultArray.add(newCert);
        }

        for (String CertificateData : trustedCerts)
        {
            TrustedAuthorityCertificate newCert = null;
            try
            {
                // Handled the same way as plain blocks, but with the trusted flag set.
                newCert = new TrustedAuthorityCertificate(CertificateData, true);
            }
            catch (Exception e)
            {
                getLogger().logException(e);
                newCert = null;
            }
            
            if (newCert == null)
            {
                getLogger().logError("Failed to process trusted cert string: " +
                    CertificateData);
                return null;
            }
            
            resultArray.add(newCert);
        }
        
        return resultArray;
    }

    
    /**
     * Reads lines while the reader reports ready input, adding each plain block's body to
     * certArrays and each trusted block's body to trustedArrays. Example: a BEGIN line, two body
     * lines, an END line, some other text, then a TRUSTED BEGIN line, one line and a TRUSTED END
     * line gives one plain entry of the two lines joined and one trusted entry.
     */
    private boolean
    ParseCertificateData (
        BufferedReader    certReader,
        List<String>    certArrays,
        List<String>    trustedArrays)
    throws Exception
    {
        // 0 for looking for CERT_BEGIN
        // 1 for looking for CERT_END
        int parseState = 0;
        // Type of the block being read, set from its BEGIN line. The END check accepts either
        // marker, so only the BEGIN line decides the type.
        boolean trustedCert = false;
        
        String currentCertString = new String("");
        
        while (certReader.ready())
        {
            String line = certReader.readLine();
            
            if (line.contains(CERT_BEGIN))
            {
                // A BEGIN while already inside a block fails the whole parse.
                if (parseState != 0)
                    return false;
                
                //
                // Start accumulating a plain cert string
                //
                currentCertString = "";
                parseState = 1;
                trustedCert = false;
                continue;
            }
            
            if (line.contains(TRUSTED_CERT_BEGIN))
            {
                if (parseState != 0)
                    return false;
                
                //
                // Start accumulating a trusted cert string
                //
                currentCertString = "";
                parseState = 1;
                trustedCert = true;
                continue;
            }
            
            if (line.contains(CERT_END) || line.contains(TRUSTED_CERT_END))
            {
                // An END outside any block fails the parse.
                if (parseState == 0)
                    return false;
                
                // A block with no body lines is dropped without an error.
                if (currentCertString.length() > 0)
                {
                    if (trustedCert)
                    {
                        trustedArrays.add(currentCertString);
                    }
                    else
                    {
                        certArrays.add(currentCertString);
                    }
                }
                
                //
                // At this point, the state is looking for a cert content
                // We had just concluded accumulating one cert string
                //
                currentCertString = "";
                parseState = 0;
                continue;
            }
            
            //
            // Inside a cert block the line is part of the cert string;
            // anything outside of cert blocks is ignored
            //
            if (parseState != 0)
            {
                // Lines are joined with no separator, so the stored body is the base64 text with
                // its line breaks removed.
                currentCertString += line;
            }
        }
        
        // A block still open at the end of input is dropped, and the parse still reports success.
        return true;
    }

}
