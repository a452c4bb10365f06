/*
 * Exposes the certificate stores over HTTP. Page requests return HTML shells, and REST calls list
 * stores and certificates, set a store's default certificate, and upload, create, export and
 * delete certificates. Each request path is matched against the PATHS regex table; the match name
 * selects the branch and the capture groups supply the store name and certificate label. Uploads
 * and deletions save an updated CertificatePolicy and then run the Certificate configure step,
 * either on the server or not. They then flag dependent services for restart by creating marker
 * files and log an event. CertHandler does the certificate-level work, CertStoreHandler the
 * store-level work.
 */
package com.ibm.identity.certstore_object;

import com.ibm.identity.IdentityPage;
import com.ibm.identity.jaxb.certificate.Cert;
import com.ibm.identity.openidauth.OpenIDAuthUtils;
import com.ibm.identity.postgres.PostgresHelper;
import com.ibm.identity.postgres.PostgresManagement;
import com.ibm.identity.sdi.SDIManagementService;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.sp.DocumentStoreException;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.validators.ValidationException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.annotation.MultipartConfig;
import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLStreamException;

import org.apache.commons.io.FileUtils;

/**
 * Lets the servlet container parse multipart request bodies, which certificate uploads use.
 */
@MultipartConfig
public class CertStoreServlet extends MesaServlet {

	private static final long serialVersionUID = 1L;

	/**
	 * An empty or all-whitespace path selects the store list.
	 */
	private static final Tuple2<String, String> CERTSTORES_PATH = literals.Tuple("CERTSTORES", "^\\s*$");

	/**
	 * Matches any non-empty path after a slash, so it also matches the longer certificate paths
	 * below.
	 */
	private static final Tuple2<String, String> CERTSTORE_PATH = literals.Tuple("CERTSTORE", "^/(.+)$");

	/**
	 * The first group is the store name and an optional query string is allowed:
	 * "/igi/certificates" captures "igi".
	 */
	private static final Tuple2<String, String> CERTS_PATH = literals.Tuple("CERTS", "^/(.+)/certificates(\\?.*)?$");
	
	private static final Tuple2<String, String> CERT_UPLOAD = literals.Tuple("CERT_UPLOAD", "^/(.+)/certificates/upload(\\?.*)?$");
	
	/**
	 * The second group may be empty, so "/lmi/certificates/generate/" still matches.
	 */
	private static final Tuple2<String, String> CERT_GENERATE = literals.Tuple("CERT_GENERATE", "^/(.+)/certificates/generate/(.*)$");
	
	/**
	 * Captures store and label: "/filebeat/certificates/delete/logstashcert" gives "filebeat" and
	 * "logstashcert".
	 */
	private static final Tuple2<String, String> CERT_DELETE = literals.Tuple("CERT_DELETE", "^/(.+)/certificates/delete/(.+)$");
	
	private static final Tuple2<String, String> CERT_EXPORT_PATH = literals.Tuple("CERT_EXPORT", "^/(.+)/certificates/export/(.+)$");
	
	private static final Tuple2<String, String>[] PATHS = literals.Array(CERTSTORES_PATH, CERTSTORE_PATH, CERT_UPLOAD, CERT_GENERATE, CERT_DELETE, 
																CERTS_PATH, CERT_EXPORT_PATH );
    
    protected final static String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
    protected final static Tuple2<String,String> PATH_UUID_ALL = literals.Tuple("uuid", UUID_RE_ALL);
    protected final IdentityLogger _logger = IdentityLogger.getLogger(CertStoreServlet.class);
    
    private static final String PERSONAL_CERTIFICATE = "personal";
	

	/**
	 * Registers the policy document type and, per response format and path, which HTTP methods are
	 * allowed; CERT_GENERATE is allowed only as JSON POST.
	 */
	public CertStoreServlet() {
		super(CertStorePolicy.DOC_TYPE, CertStorePolicy.class);
		setPaths(PATHS);
		setOptions("html", CERTSTORES_PATH, "GET");
		setOptions("json", CERTSTORES_PATH, "GET,POST");
		setOptions("html", CERTSTORE_PATH, "GET");
		setOptions("json", CERTSTORE_PATH, "GET,PUT,POST");
		setOptions("html", CERTS_PATH, "GET");
		setOptions("json", CERTS_PATH, "GET,PUT,POST");
		setOptions("html", CERT_UPLOAD, "POST");
		setOptions("json", CERT_UPLOAD, "PUT,POST");
		setOptions("html", CERT_DELETE, "GET");
		setOptions("json", CERT_DELETE,"GET,PUT,POST,DELETE");
		setOptions("html", CERT_EXPORT_PATH, "GET");
		setOptions("json", CERT_GENERATE, "POST");

	}

    protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
        // t.o1 is the matched path name and t.o2 its capture groups; a null t means no pattern
        // matched and leads to 404.
        Tuple2<String, String[]> t = request.parsePathInfo(PATHS);
        String body = null;
        if (t != null && t.o1.equals("CERTS")) {
            body = "certstore_object/certs_index.html";
            
        } else if (t != null && t.o1.equals("CERTSTORES")) {
            body = "certstore_object/index.html" ;
            
        } else if (t != null && t.o1.equals("CERT_EXPORT")) {
        	// Export needs both store and label groups; fewer gives 400.
        	if(t.o2.length>=2)
        		doExportCertificate(t.o2[0], t.o2[1], request, response);
        	else
        		response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
        	
        } else {
            response.setStatus(HttpServletResponse.SC_NOT_FOUND);
        }

        // body is set only by the two page branches, so export and 404 responses skip the page
        // rendering.
        if (body != null) {
            IdentityPage page = new IdentityPage(this, request);
            response.setStatus(HttpServletResponse.SC_OK);
            page.put("body", body);
            page.process(response.getWriter());   
            response.getWriter().flush();
        }
    }
	
	private void doExportCertificate(String storeName, String certificate, MesaRequest request, MesaResponse response) throws IOException, FileNotFoundException {
		
		String output_filename = null;
		
    	String cert_type = request.getQueryStringParameter("type");
		
		// A missing type defaults to "Signer"; a type failing field validation gets a 400 JSON
		// error before any export work.
		if(cert_type == null) {
			cert_type = "Signer";
		} else if (!IdentityUtils.validateField("type", cert_type)) {
			response.getWriter().write(JSonUtils.getErrorMessage(HttpServletResponse.SC_BAD_REQUEST, "invalid_parameter"));
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			return;
		}

		try {
			CertHandler certHandler = new CertHandler();
			// CertHandler writes the certificate to a file and returns its path; a null path ends
			// the request here with no status set.
			output_filename = certHandler.exportCert(storeName, "dummy", certificate, cert_type, response);
		} catch (Exception e) {
			// Any export failure becomes 500 with a JSON error body.
			e.printStackTrace();
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			response.getWriter().write(JSonUtils.getErrorMessage(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "internal_server_error"));
			return;
		}
		
		if(output_filename == null)
			return;
		
		response.setStatus(HttpServletResponse.SC_OK);
		
		// exportFile streams the file to the client and then deletes it.
		exportFile(response, output_filename);

	}

    protected void doPost(MesaRequest request, MesaResponse response) throws Exception {
        // Only CERT_UPLOAD with a store name is handled; doRestPost routes multipart requests
        // here, and every other path gets 400.
        Tuple2<String, String[]> t = request.parsePathInfo(PATHS);
        if(t !=null && t.o1.equals("CERT_UPLOAD")) {
        	if (t.o2.length > 0) {
                doImportCertificate(t.o2[0], request, response);
            } else {
                response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            }
        } else {    
        	response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
        }
        
    }
    
    /**
     * Logs a request to regenerate the self-signed certificate.
     * 
     * @param response
     * @throws Exception
     */
    private void generateSelfSignedCertificate(MesaResponse response) throws Exception {
    	// Only writes the two info log lines below; the response is left untouched.
    	final String method = "generateSelfSignedCertificate";
		
		_logger.info(method, "Re-generating a new self-signed certificate for IGI"); 
		
		
		_logger.info(method, "Successfully generated a new self-signed certificate");
		
	}
    
    
    private void doImportCertificate(String storeName, MesaRequest request, MesaResponse response)
            throws IllegalAccessException, InstantiationException,
            JAXBException, XMLStreamException, DocumentStoreException,
            IOException, ServletException, ValidationException, Exception {

	// The finally block removes the CertHandler marker however the upload ends, including early
	// returns with 400.
	try{
	// The returned policy holds the uploaded certificate; a null result skips saving, configuring
	// and the success response.
	CertificatePolicy certificatePolicy = CertHandler.handleUploadedCert(storeName,
        	loadPolicy(CertificatePolicy.class, CertificatePolicy.DOC_TYPE, request),
        	this, request, response);

	// The map supplies cert_type and cert_name, used for the branch choices, commands and event
	// below.
	HashMap<String,Object> map = CertHandler.extractUploadedCert(this, request);
	
	String certificateType = map.get("cert_type").toString();
	
	String accept = request.getHeader("accept");
	// Error and success messages are formatted for HTML when the Accept header asks for text/html.
	boolean isHtmlRequest = accept != null && accept.contains("text/html");


	// Only the exact lower-case value "signer" takes this branch; "personal" and any other type go
	// to the else branch.
	if("signer".equals(certificateType)) {
		
		if("postgres".equalsIgnoreCase(storeName)) {
			
			IdentityHelper identityHelper = new IdentityHelper();
			
			// A signer certificate for postgres is accepted only through a local REST call;
			// otherwise 400 with a message key.
			if(identityHelper.isLocalRESTCall(request) == false) {
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				response.getWriter().write(JSonUtils.formatErrorString("certstore_object.signer_cert_not_allowed"));
				return;
			}

		}
		else if("igi".equalsIgnoreCase(storeName)){
			
			// A signer change in the igi store flags the identity server for restart and, when
			// OpenID Connect is configured, also creates the OIDC restart marker if absent.
			notifyServerRestart();
			
			
			/* if OpenID Connect is configured, the oidc server must be restarted also */
			
			if(OpenIDAuthUtils.isOIDCConfigured()) {
			
				File restartOidc = new File("/var/www/lmi/datastore/state/restart-oidc-server");
				
				if(!restartOidc.exists()) {
					restartOidc.createNewFile();
				}
			
			}
			
		}
		
		else if(!"igi".equalsIgnoreCase(storeName)) {
			
			// Stores other than igi, postgres, lmi and filebeat are treated as SDI servers and
			// flagged for restart by store name.
			if(!("postgres".equalsIgnoreCase(storeName)) && !("lmi".equalsIgnoreCase(storeName)) &&
					!("filebeat".equalsIgnoreCase(storeName))) {
			    	notifySDIServerRestart(storeName);
			}

		}
		
	}
	else {
		
		/* if postgres certificate, make sure postgres is configured properly */
		
		boolean postgres = false;
	
		// A non-signer upload to postgres needs PostgreSQL configured (else 400 with no body) and
		// the current node on SSL.
		if("postgres".equalsIgnoreCase(storeName)) {
		
				PostgresManagement pgm = new PostgresManagement();
				
				if(!pgm.isPGConfigured()) {
					response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					return;
				}
				
				else {
					postgres = new PostgresHelper().isCurrentPGNodeonSSL();
				}
			
		}
		
		// Covers the SSL case: configured but not on SSL also ends with 400.
		if(!postgres && "postgres".equalsIgnoreCase(storeName)) {
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			return;
		}
		
		
	}
	
	
	
	if (certificatePolicy != null) {
        // The policy is saved before the configure step, so a configure failure still leaves the
        // saved certificate in place.
        super.savePolicy(certificatePolicy);
        int result = 0;

	// onServer is false for personal certificates outside postgres and for signer certificates in
	// postgres, true otherwise: personal to igi gives false, signer to igi true, personal to
	// postgres true.
	if((PERSONAL_CERTIFICATE.equals(certificateType) && !storeName.equalsIgnoreCase("postgres")) ||
		("signer".equalsIgnoreCase(certificateType) && storeName.equalsIgnoreCase("postgres")) ) {
        		result = configureChanges(response, false);
   	}
   	else {
           result = configureChanges(response, true);
   	}

       // A nonzero configure result becomes 500; the store-specific follow-up below runs only on
       // success.
       if (result != 0) {
           response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
           response.getWriter().write(JSonUtils.getErrorMessage(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "internal_server_error", isHtmlRequest));
       } else {
    	   
    	   HashMap<String,String> argMap = new HashMap<String,String>();
    	   
    	   argMap.put("certType",certificateType);
    	   argMap.put("storeName",storeName);
    	   
    	   // For postgres, a personal certificate is passed by name to mesa_config
    	   // handle_personal_cert and a signer certificate leads to handle_signer_cert, each as an
    	   // IdentityCommand built with both flags false.
    	   if(storeName.equalsIgnoreCase("postgres")) {
    		   if(certificateType.equalsIgnoreCase("personal")) {
    			   String[] commandToInvoke = new String[3];
    			   commandToInvoke[0] = "mesa_config";
    			   commandToInvoke[1] = "handle_personal_cert";
    			   commandToInvoke[2] = map.get("cert_name").toString();
    			   IdentityCommand command = new IdentityCommand(commandToInvoke, false, false);
    		   }
    		   else if(certificateType.equalsIgnoreCase("signer")) {
    			   String[] commandToInvoke = new String[2];
    			   commandToInvoke[0] = "mesa_config";
    			   commandToInvoke[1] = "handle_signer_cert";
    			   IdentityCommand command = new IdentityCommand(commandToInvoke, false, false);
    		   }
    	   }
    	   
    	   if(storeName.equalsIgnoreCase("filebeat")) {
    		   
			   if(certificateType.equalsIgnoreCase("signer")) {
				   
				   	String[] commandToInvoke = new String[3];
					commandToInvoke[0] = "mesa_config";
					commandToInvoke[1] = "export_filebeat_cert";
					// For filebeat signer certificates the certificate name is lower-cased before
					// it goes to export_filebeat_cert.
					commandToInvoke[2] = map.get("cert_name").toString().toLowerCase();
					IdentityCommand command = new IdentityCommand(commandToInvoke, false, false);
			   

				   
			   }
    		   
    	   }
    	   
    	   // For openidconnect only personal certificates lead to openid_update_personal_cert with
    	   // the certificate name.
    	   if(storeName.equalsIgnoreCase("openidconnect")) {
    		   
    		   if(certificateType.equalsIgnoreCase("personal")) {
    			   
		    	   /* update the OpenID Connect personal certificate */
				   String[] commandToInvoke = new String[3];
				   commandToInvoke[0] = "mesa_config";
				   commandToInvoke[1] = "openid_update_personal_cert";
				   commandToInvoke[2] = map.get("cert_name").toString();
				   IdentityCommand command = new IdentityCommand(commandToInvoke, false, false);

    		   }
    		   
    	   }
    	   
    	   // Event CWSVA0091I is logged for every successful upload except signer certificates in
    	   // postgres.
    	   if(!(storeName.equalsIgnoreCase("postgres") && "signer".equalsIgnoreCase(certificateType))) {
				
				IdentityUtils.logevent("CWSVA0091I", "GLG_events",argMap);

			}
    	   
           response.setStatus(HttpServletResponse.SC_CREATED);           
           response.getWriter().write(JSonUtils.getSuccessMessage(HttpServletResponse.SC_CREATED, "certstores.cert_upload_success", isHtmlRequest));
       }
       
       // The certMarker directory is removed only on this path, where a policy was returned, after
       // either success or a configure failure.
       FileUtils.deleteDirectory(new File(CertHandler.certMarker));
	}
	}
	finally {
		
		CertHandler.removeMarker();
		
	}

    }

    @Override
	protected void doRestDelete(MesaRequest request, MesaResponse response, String verb, String[] trail) throws Exception {
		
    	final String method = "doRestDelete";
    	
    	if("CERT_DELETE".equals(verb)) {
    		
    		// The certificate policy is loaded first, since the label scan below and deleteCert
    		// both need it.
    		CertificatePolicy certPolicy = loadPolicy(CertificatePolicy.class, CertificatePolicy.DOC_TYPE, request);
        	
        	Tuple2 parsePathInfo = request.parsePathInfo(PATHS);
        	
        	// The first capture group is the store name; the label comes from the last element of
        	// trail.
        	String storeName = ((String[])parsePathInfo.o2)[0];
        	
        	boolean isPostgres = "postgres".equalsIgnoreCase(storeName);

        	boolean isLmi = "lmi".equalsIgnoreCase(storeName);
        	
        	boolean isFilebeat = "filebeat".equalsIgnoreCase(storeName);
        	
        	boolean isIgi = "igi".equalsIgnoreCase(storeName);
        	
        	// applyServer starts true and follows the same rule as uploads, via the label scan
        	// below.
        	boolean applyServer = true;
        	
        	String label = trail[trail.length-1];
        	
    		try {
                String rootCALabel = IdentityHelper.getIdentityProductPropertyValue("identity.rootca.label");
                String canDeleteRootCertProperty = IdentityHelper.getIdentityProductPropertyValue("identity.rootca.candelete");

                boolean canDeleteRootCert = false;

                // Any value other than "false" (ignoring case), including a missing property,
                // allows deleting the root CA.
                if (canDeleteRootCertProperty != null && canDeleteRootCertProperty.equalsIgnoreCase("false")) {
                    canDeleteRootCert = false;
                }
                else {
                    canDeleteRootCert = true;
                }
                
                File marker = new File("/var/www/lmi/datastore/state/ispim-configured");

                // Deleting the root CA is refused with 500 only when both properties exist, the
                // label matches the root CA label ignoring case, candelete is "false", the
                // ispim-configured marker exists, this node is primary and the store is lmi, igi
                // or postgres; any exception in these checks is ignored and the delete goes ahead.
                if (rootCALabel != null && canDeleteRootCertProperty != null) {
                    if (rootCALabel.equalsIgnoreCase(label)) {
                    	if (canDeleteRootCert == false && marker.exists()) {
                            IdentityHelper helper = new IdentityHelper();
                            if(helper.isPrimaryNode(null) && (isLmi||isIgi||isPostgres)) {
                                response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                                response.getWriter().write(JSonUtils.getErrorMessage(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "certstore_cannot_delete_rootca"));             
                            	return;
                            }
                        }
                    }
                }
            }
            catch (Exception x) {
            	
            }
        	
    		
        	// Every certificate is scanned; a matching label that is personal outside postgres, or
        	// signer in postgres, sets applyServer to false. Deleting a personal certificate from
        	// lmi gives false.
        	List<Cert> personalCerts = certPolicy.getCertificates();
        	for(int i=0;i<personalCerts.size();i++) {
        		
        		Cert certificate = personalCerts.get(i);
        		
        		if(certificate.getLabel().equalsIgnoreCase(label) && 
        				(("personal".equalsIgnoreCase(certificate.getType()) && !isPostgres) ||
        						("signer".equalsIgnoreCase(certificate.getType()) && isPostgres) ) ) {
        				applyServer = false;
        		}
        		
        	}
        	
        	_logger.info(method, "Deleting certificate:" + label);
    		
    		CertHandler certHandler = new CertHandler();
    		// deleteCert takes the store from the second-to-last trail element and the label from
    		// the last; a null result means nothing is saved or configured.
    		CertificatePolicy certificatePolicy = certHandler.deleteCert(trail[trail.length - 2], trail[trail.length - 1], certPolicy, request, response);    		
    		
	        if (certificatePolicy != null) {
        		super.savePolicy(certificatePolicy);
        		int result = configureChanges(response, applyServer);
        		
        		// The store-specific follow-up runs only when the configure step returned 0.
        		if(result==0) {
        			
        			// SDI stores get a restart flag and event CWSVA0092I with their own store
        			// name.
        			if(!isPostgres && !isLmi && !isFilebeat && !isIgi) {
        				
        				String[] useArgs = new String[2];
 			    		useArgs[0] = "storeName";
 			    		useArgs[1] = storeName;
 			    		notifySDIServerRestart(storeName);
        				IdentityUtils.logevent("CWSVA0092I", "GLG_events", useArgs);
        			}
        			
        			
        			// The igi store flags the identity server for restart and logs the event under
        			// the name "identity".
        			if(isIgi) {
        				
        				String[] useArgs = new String[2];
	    				useArgs[0] = "storeName";
	    				useArgs[1] = "identity";
			    		notifyServerRestart();
			    		IdentityUtils.logevent("CWSVA0092I", "GLG_events", useArgs);
        			}
        			
        			if(isLmi) {
        				
        				String[] useArgs = new String[2];
        				useArgs[0] = "storeName";
	    				useArgs[1] = "lmi";
	    				IdentityUtils.logevent("CWSVA0092I", "GLG_events", useArgs);
        			}
        			
        			if(isFilebeat) {
        				
        				String[] useArgs = new String[2];
        				useArgs[0] = "storeName";
	    				useArgs[1] = "filebeat";
	    				IdentityUtils.logevent("CWSVA0092I", "GLG_events", useArgs);
	    				
	    				// For filebeat the exported copy of the deleted certificate is removed:
	    				// logstashcert maps to logstash.crt, and any other label to <label>.pem.
	    				String filebeatCertPath = "/etc/filebeat/certificates/" ;
	    				
	    				if(label.equalsIgnoreCase("logstashcert") && Files.exists(Paths.get(filebeatCertPath+"logstash.crt"))) {
	    					 _logger.debug(method, "Deleting file:logstash.crt");
	    					 Path path = Paths.get(filebeatCertPath+"logstash.crt");
	    					 if (Files.exists(path)) {
	    					 Files.delete(path);
	    					}
	    				}
	    				else {
	    					
	    					_logger.debug(method, "Deleting file:" + label + ".pem");
	    					Path basePath = Paths.get(filebeatCertPath).toAbsolutePath().normalize();
	    					Path path = basePath.resolve(label+".pem").normalize();
	    					// The file is deleted only if the normalised path stays under the base
	    					// directory: label "ca1" gives /etc/filebeat/certificates/ca1.pem,
	    					// while "../x" resolves outside and is left alone.
	    					if (path.startsWith(basePath) && Files.exists(path)) {
	    					 Files.delete(path);
	    				  	}
	    					
	    				}
	    				
        			}
        		}
        	}
    	}
	}

	@Override
    protected void doRestGet(MesaRequest request, MesaResponse response, String verb, String[] trail) throws Exception {
        if ("CERTSTORES".equals(verb)) {
            CertStoreHandler.doGetCertStores(loadPolicy(CertStorePolicy.class, CertStorePolicy.DOC_TYPE, request), request, response);
        } else if ("CERTS".equals(verb) && trail != null) {
        	CertHandler certHandler = new CertHandler();
        	// The store name is the second-to-last trail element, and the type query parameter is
        	// passed on as is, possibly null.
        	String storeName = trail[trail.length - 2];
        	String cert_type = request.getQueryStringParameter("type");
            certHandler.doGetCerts(storeName , cert_type, this, request, response);
        }
    }

    @Override
    protected void doRestUpdate(MesaRequest request, MesaResponse response, String verb, String[] trail) throws Exception {
        if ("CERTSTORE".equals(verb)) {
            // trail[0] is taken as the store name and the raw body as the JSON naming the default
            // certificate; every other verb goes to the superclass.
            CertStoreHandler.updateStore(trail[0], request.getBodyAsString(), this, request, response);
        } else {
            super.doRestUpdate(request, response, verb, trail);
        }
    }

    @Override
    protected void doRestPost(MesaRequest request, MesaResponse response, String verb, String[] trail) throws Exception {
    	 // Multipart bodies are treated as certificate uploads and handled by doPost.
    	 if (request.getContentType() != null && request.getContentType().contains("multipart")) {
    		 doPost(request, response); 
    	 }
    	 else {
    		 // The test runs on the joined text of trail, so a store name or label containing
    		 // "generate" also takes this branch, which only logs.
    		 if(Arrays.toString(trail).contains("generate")) {
    			 generateSelfSignedCertificate(response);
    		 }
    		 else {
    			 if ("CERTS".equals(verb)) {
                 	String body = request.getBodyAsString();
                 	// The certificate is created from the JSON body in the store named by the
                 	// second-to-last trail element; the policy is saved when non-null, with no
                 	// configure step afterwards.
                 	CertificatePolicy certPolicy = CertHandler.createCert(trail[trail.length - 2], body, 
                 			loadPolicy(CertificatePolicy.class, CertificatePolicy.DOC_TYPE, request)
                 			, request, response);
                 	if (certPolicy != null) {
                 	    super.savePolicy(certPolicy);
                 	}
                 }
    		 }
    	 }
  	
    }
	
	public void exportFile(MesaResponse res, String filePath) throws FileNotFoundException, IOException,
			IllegalStateException {
		File file = new File(filePath);
		FileInputStream fileInputStream = null;
		// The file is opened before the try block, so a missing file throws FileNotFoundException
		// before any header is set and nothing is deleted.
		fileInputStream = new FileInputStream(file);
		try {
			ServletOutputStream output = res.getOutputStream();
			res.setContentType("application/octet-stream; charset=UTF-8");
			// The attachment name is only the file's last path element.
			res.setHeader("Content-Disposition", "attachment;filename=\""+file.getName()+"\"");
			int bytes;
			byte[] bytesBuffer = new byte[4096];

			// Copies the file in 4096-byte chunks until read returns -1.
			while ((bytes = fileInputStream.read(bytesBuffer)) != -1) {
				output.write(bytesBuffer, 0, bytes);
			}

			output.flush();
			output.close();
		} finally {
			// The finally block closes the input and deletes the file even when copying fails.
			fileInputStream.close();
			file.delete(); // delete the file on server once exporting to client ends  
		}
	}
	
	private int configureChanges( MesaResponse response, boolean onServer) throws IOException {

		/** run the package changes **/
		return IdentityUtils.runMesaCommandsForIdentityPolicies("configure", "Certificate",onServer);

	}
	
	private void notifyServerRestart() throws IOException {
		
		/* flag the identity server for a restart */
		
    	File changeMarker = new File("/home/www-data/ispim-configuration/identity-restart");
    	
    	// The marker is created only when absent, so repeated changes leave a single restart flag.
    	if(!changeMarker.exists()) {
    		changeMarker.createNewFile();
    	}
    	
	}
	
	private void notifySDIServerRestart(String storeName) throws Exception {
    	
    	SDIManagementService serviceMgmt = new SDIManagementService();
		// The store name is mapped to its SDI server id, giving the marker restart_<id>; a null id
		// makes the name restart_null, since string concatenation writes null as "null".
		String serverName = serviceMgmt.getSDIServerIdByName(storeName);
		
    	File changeMarker = new File("/home/www-data/ispim-configuration/sdi/restart_" + serverName);
    	
    	if(!changeMarker.exists()) {
    		changeMarker.createNewFile();
    	}

	}
	
}
