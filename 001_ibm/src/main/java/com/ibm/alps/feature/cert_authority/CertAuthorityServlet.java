/*
 * Provides the page and REST endpoints for the certificate authorities stored in the
 * cert_authority policy. A POST checks an uploaded certificate and key through
 * CertAuthorityCertificate and writes them under /tmp. It then verifies the passphrase and the key
 * match, and appends a new entry that holds only certificate details and the passphrase. PUT makes
 * one entry the only active one, regenerates the default entry's key through an external command,
 * or updates renew and comment. DELETE removes any entry except the active one.
 */
package com.ibm.alps.feature.cert_authority;

import com.ibm.alps.jaxb.cert_authority.v2_0.CertAuthoritiesType;
import com.ibm.alps.jaxb.cert_authority.v2_0.PolicyType;
import com.ibm.mesa.core.MesaSystem;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.validators.ValidationException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;

/*
 *
 *    /cert_authority                    GET     List Certificate Authorities
 *
 *    /cert_authority                    POST    Create new Certificate Authority
 *    ..../set_active/{uuid}             PUT     Set Certificate Authority as active
 *    ..../rekey/{uuid}                  PUT     Create new key data for existing default Certificate Authority
 *
 *
 *    /cert_authority/{uuid}             GET
 *    /cert_authority/{uuid}             PUT
 *    /cert_authority/{uuid}             DELETE
 *
 */
public class CertAuthorityServlet extends MesaServlet {

	/**
	 * These lists act as JSON whitelists: responses show the listed entry fields, passPhrase
	 * included, while updates accept only renew and comment, so a PUT cannot change the uuid,
	 * active flag or certificate details.
	 */
	static final Map<Class, String[]> TO_JSON_FIELDS = literals.Map(
			literals.Tuple(PolicyType.class, literals.Array(new String[]{"certAuthorities"})),
			literals.Tuple(CertAuthoritiesType.class, literals.Array(new String[]{"uuid", "comment","_default", "active", "renew", "serial", "subject", "issuer", "expires", "algorithmId", "keyStrength","passPhrase"})));

	static final Map<Class, String[]> FROM_JSON_FIELDS = literals.Map(
			literals.Tuple(CertAuthoritiesType.class, literals.Array(new String[]{"renew", "comment"})));

	/**
	 * Matches /set_active/ followed by a lower-case hyphenated uuid, optionally prefixed with an
	 * underscore; the underscore, when present, is kept in the captured groups[0].
	 */
	static final Tuple2<String, String> PATH_ACTIVE =
			literals.Tuple("set_active", "^/set_active/(_?[a-f0-9]{8}-[a-f0-9]{4}-[a-f0-9]{4}-[a-f0-9]{4}-[a-f0-9]{12})$");
	
	static final Tuple2<String, String> PATH_REKEY =
			literals.Tuple("rekey", "^/rekey/(_?[a-f0-9]{8}-[a-f0-9]{4}-[a-f0-9]{4}-[a-f0-9]{4}-[a-f0-9]{12})$");

	
	private static final long serialVersionUID = 1L;

	public CertAuthorityServlet() {
		super(CertAuthorityPolicy.DOC_TYPE, CertAuthorityPolicy.class);
		// Establish all request paths. The first path is the default.
		setPaths(literals.Array(new Tuple2[]{PATH_BASE, PATH_UUID, PATH_ACTIVE, PATH_REKEY}));

		// An html GET on the base path renders the page, and the json options carry the REST
		// operations.
		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET,POST");
		setOptions("json", PATH_UUID, "GET,PUT,DELETE");
		setOptions("json", PATH_ACTIVE, "PUT");
		setOptions("json", PATH_REKEY, "PUT");
	}

	private void globalizeStrings(List<CertAuthoritiesType> authorities) {
		for (CertAuthoritiesType authority : authorities) {
			globalizeStrings(authority);
		}
	}

	/**
	 * Swaps the stored English comment of the built-in CA for its localized text; only the
	 * in-memory object sent in the response is changed.
	 */
	private void globalizeStrings(CertAuthoritiesType authority) {
		String comment = authority.getComment();

		if ((comment != null) && comment.equals("Default built-in CA Certificate")) {
			authority.setComment(I18n.t("cert_authority.default_comment"));
		}
	}

	@Override
	protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
		// Generate the page
		Page page = new Page(this, request);
		response.setStatus(HttpServletResponse.SC_OK);
		page.process(response.getWriter());
	}

	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
		CertAuthorityPolicy sp = (CertAuthorityPolicy)loadServletPolicy(request);
		List<CertAuthoritiesType> djc_range = getRange(sp.getRoot().getCertAuthorities(), request, response);
		response.setStatus(HttpServletResponse.SC_OK);
		globalizeStrings(djc_range);

		// retainAll trims the loaded policy's own list to the requested range, so serializing the
		// root returns only that page; this method never calls savePolicy.
		sp.getRoot().getCertAuthorities().retainAll(djc_range);
		response.getWriter().write(Json.toJson(sp.getRoot(),TO_JSON_FIELDS));
	}

	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response, String path, String[] groups) throws Exception {
		// groups[0] is the uuid captured by the PATH_UUID pattern.
		String uuid = groups[0];
		CertAuthorityPolicy sp = (CertAuthorityPolicy)loadServletPolicy(request);

		CertAuthoritiesType djc = (CertAuthoritiesType) sp.getById(uuid);
		if (djc == null) {
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			return;
		}

		response.setStatus(HttpServletResponse.SC_OK);

		globalizeStrings(djc);

		response.getWriter().write(Json.toJson(djc, TO_JSON_FIELDS, CertAuthoritiesType.class));
	}

	@Override
	protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception {
		String body = request.getBodyAsString();
		// The constructor throws a ValidationException for a bad body before any file is written.
		CertAuthorityCertificate ca = new CertAuthorityCertificate(body);

		// Generate uuid needed for persistance layer
		ca.uuid = UUID.randomUUID().toString();

		// Write the certificate and key to /tmp with ca.uuid embedded in the filename
		ca.saveKeys();

		// Populate JSON response data
		CertAuthoritiesType cert = new CertAuthoritiesType();
		// New entries start as non-default, inactive and not renewing; only set_active can later
		// make one active.
		cert.setUUID(ca.uuid);
		cert.setObjType(CertAuthorityPolicy.DOC_TYPE);
		cert.setDefault(false);
		cert.setActive(false);
		cert.setRenew(false);
		cert.setSerial(ca.serial);
		cert.setSubject(ca.subject);
		cert.setIssuer(ca.issuer);
		cert.setExpires(ca.expires);
		cert.setAlgorithmId(ca.algorithm);
		cert.setKeyStrength(ca.strength);

		String comment = ca.getCommentAsString();
		if (comment != null) {
			cert.setComment(comment);
		}
		// If the private key has a passphrase make sure it is the correct passphrase
		String passPhrase = ca.getPassPhraseAsString();
		if (passPhrase != null) {
			// This check reads the .key file written by saveKeys, and the passphrase is stored in
			// the entry only after it is accepted.
			ca.validatePassPhrase();
			cert.setPassPhrase(passPhrase);
		}
		
		// This check runs for every upload, encrypted or not; if it throws, the entry is never
		// added to the policy.
		ca.valdiateCertificateMatchesPrivateKey();

		// Now add the certificate (minus the keys :-) to the policy
		CertAuthorityPolicy sp = (CertAuthorityPolicy)loadServletPolicy(request);
		sp.getRoot().getCertAuthorities().add(cert);
		savePolicy(sp);

		// NOTE: The authority minus keys is returned, *not* what was posted
		response.setStatus(HttpServletResponse.SC_CREATED);
		// The Location header points at the new entry's /{uuid} resource.
		response.setHeader("Location", request.getRequestURI() + "/" + cert.getUUID());
		response.getWriter().write(Json.toJson(cert, TO_JSON_FIELDS, CertAuthoritiesType.class));
	}

	@Override
	protected void doRestUpdate(MesaRequest request, MesaResponse response, String path, String[] groups) throws Exception {
		List <String> errors = new ArrayList<String>();
		// path is the name of the matched path tuple, so "set_active" and "rekey" match
		// PATH_ACTIVE and PATH_REKEY.
		switch (path) {
		case "set_active": {
			// PUT /set_active/_{uuid} - Sets uuid object active, all others inactive
			String uuid = groups[0];

			CertAuthorityPolicy sp = (CertAuthorityPolicy) loadServletPolicy(request);
			if (sp.getById(uuid) == null) {
				response.setStatus(HttpServletResponse.SC_NOT_FOUND);
				return;
			}

			// Every entry is visited, so only the matching one remains active: with A active and B
			// not, set_active on B leaves A false and B true. The matching entry's JSON is written
			// inside the loop.
			for (CertAuthoritiesType authority : sp.getRoot().getCertAuthorities()) {
				if (authority.getUUID().equals(uuid)) {
					authority.setActive(true);
					response.getWriter().write(Json.toJson(authority, TO_JSON_FIELDS, CertAuthoritiesType.class));
				} else {
					authority.setActive(false);
				}
			}

			response.setStatus(HttpServletResponse.SC_OK);
			savePolicy(sp);
		}
		break;
		case "rekey": {
			// Generate new keys for a given existing default CA cert.
			String uuid = groups[0];
			CertAuthoritiesType djc;
			CertAuthorityPolicy sp = (CertAuthorityPolicy)loadServletPolicy(request);

			djc = (CertAuthoritiesType) sp.getById(uuid);
			if (djc == null) {
				response.setStatus(HttpServletResponse.SC_NOT_FOUND);
				return;
			}
			// Only the default built-in entry may be rekeyed, and any other entry gets
			// illegal_rekey_request.
			if (! djc.isDefault()) {
				errors.add(I18n.t("errors.illegal_rekey_request"));
				throw new ValidationException(errors);
			}

			// Create new key
			MesaSystem.MesaSystemReturn ret = MesaSystem.mesaConfig("regen_ca_key",uuid);
			if (ret.rc != 0) {
				errors.add(I18n.t("errors.rekey_request_failed"));
				throw new ValidationException(errors);
			}
			

			// Get the new key details
			djc = (CertAuthoritiesType) ((CertAuthorityPolicy)loadServletPolicy(request)).getById(uuid);
			if (djc == null) {
				response.setStatus(HttpServletResponse.SC_NOT_FOUND);
				return;
			}
			response.setStatus(HttpServletResponse.SC_OK);
			response.getWriter().write(Json.toJson(djc, TO_JSON_FIELDS, CertAuthoritiesType.class));
		}
		break;
		case "uuid": {
			/* 
			 * Update the renew or comment field once per request
			 */
			String uuid = groups[0];
			CertAuthorityPolicy sp = (CertAuthorityPolicy)loadServletPolicy(request);
			CertAuthoritiesType djc = (CertAuthoritiesType) sp.getById(uuid);
			if (djc == null) {
				response.setStatus(HttpServletResponse.SC_NOT_FOUND);
				return;
			}
			// fromJson copies only renew and comment onto the loaded entry, which belongs to sp,
			// so saving sp persists the change; a null result means the body was not applied, and
			// nothing is saved.
			djc = Json.fromJson(request.getBodyAsString(), djc, FROM_JSON_FIELDS);
			if (djc == null) {
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				return;
			}
			response.setStatus(HttpServletResponse.SC_OK);
			savePolicy(sp);
			response.getWriter().write(Json.toJson(djc, TO_JSON_FIELDS, CertAuthoritiesType.class));
		}
		break;
		} // End of Switch
	} // End of doRestUpdate

	@Override
	protected void doRestDelete(MesaRequest request, MesaResponse response, String path, String[] groups) throws Exception {

		// Path should be /{uuid} - groups[0] contains that
		String uuid = groups[0];
		CertAuthorityPolicy sp = (CertAuthorityPolicy)loadServletPolicy(request);

		// The 204 status is set first, so deleting an unknown uuid also answers 204 and changes
		// nothing.
		response.setStatus(HttpServletResponse.SC_NO_CONTENT);

		// Find the row to delete based on {uuid}, if no match then return 204
		CertAuthoritiesType dj_cert = (CertAuthoritiesType) sp.getById(uuid);
		if (dj_cert == null)
			return;

		// The active certificate authority cannot be deleted
		if (dj_cert.isActive()) {
			List <String> errors = new ArrayList<String>();
			errors.add(I18n.t("errors.lmi_active_ca_certificate_deletion"));
			throw new ValidationException(errors);
		}
		
		// The entry found by getById is removed, and the shortened list is then saved.
		sp.getRoot().getCertAuthorities().remove(dj_cert);
		savePolicy(sp);
	}
}
