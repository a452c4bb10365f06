/*
 * Serves email objects over HTTP: an HTML page at the base path, plus a JSON REST API that lists,
 * creates, reads, updates and deletes entries by UUID. Every REST handler loads the whole
 * EmailPolicy and works on its root's emailObjects list. It calls savePolicy only after a change
 * has succeeded. TO_JSON_FIELDS picks what is sent out and FROM_JSON_FIELDS picks what a request
 * body may set, so uuid and objType are assigned only by the server.
 */
package com.ibm.alps.feature.email_object;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.core.NameComparator;
import com.ibm.alps.jaxb.email_object.v2_0.EmailObjectType;
import com.ibm.alps.jaxb.email_object.v2_0.PolicyType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;

public class EmailServlet extends MesaServlet {
	private static final long serialVersionUID = 1L;

	// constructor
	public EmailServlet() {
		super(EmailPolicy.DOC_TYPE, EmailPolicy.class);
		// Two routes: the collection path, and a single-object path whose first path argument is
		// the UUID used by the per-object handlers.
		setPaths(Array(PATH_BASE, PATH_UUID));

		// set options for HTTP verbs for all paths
		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET,POST");
		setOptions("json", PATH_UUID, "GET,PUT,DELETE");
	}

	static final Map<Class, String[]> TO_JSON_FIELDS = Map(Tuple(PolicyType.class, Array("emailObjects")),
				Tuple(EmailObjectType.class, Array("uuid", "name", "comment", "objType", "smtpServer", "smtpPort", "from", "to")) //
	);
	/**
	 * Leaves out uuid and objType, so a request body cannot set or overwrite them on create or
	 * update.
	 */
	static final Map<Class, String[]> FROM_JSON_FIELDS = Map(Tuple(EmailObjectType.class, Array("name", "comment", "smtpServer", "smtpPort", "from", "to")) //

	);

	// ================================================================================
	// HTML
	// ================================================================================

	@Override
	protected void doGet(MesaRequest req, MesaResponse res) throws Exception {
		Page page = new Page(this, req);

		res.setStatus(HttpServletResponse.SC_OK);
		page.process(res.getWriter());
	}

	// ================================================================================
	// JSON
	// ================================================================================

	@Override
	protected void doRestGet(MesaRequest req, MesaResponse res) throws Exception {
		// Read in the data
		EmailPolicy policyIn = (EmailPolicy) loadServletPolicy(req);

		// Perform the requested operation
		List<EmailObjectType> emailObjects = policyIn.getRoot().getEmailObjects();
		// Sorts in place with NameComparator before paging, so each range is taken from the name
		// order.
		Collections.sort(emailObjects, new NameComparator());
		List<EmailObjectType> emailObjectsSorted = getRange(emailObjects, req, res);

		// construct the response data
		res.setStatus(HttpServletResponse.SC_OK);
		// Trims the loaded root to the requested page so that the whole-policy serialization below
		// outputs only that range. The policy is not saved here, so the trim affects only this
		// response.
		policyIn.getRoot().getEmailObjects().retainAll(emailObjectsSorted);
		res.getWriter().write(Json.toJson(policyIn.getRoot(), TO_JSON_FIELDS, EmailObjectType.class));
	}
	
	@Override
	protected void doRestCreate(MesaRequest req, MesaResponse res) throws Exception {
		// unmarshal the new object from the request body
		EmailObjectType newEmailObject = Json.fromJson(req.getBodyAsString(), EmailObjectType.class,
					FROM_JSON_FIELDS);
		// When fromJson returns null the request is answered 400 and the policy is not loaded or
		// changed.
		if (newEmailObject == null) {
			res.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			return;
		}
		// Server-assigned identity: a fresh random UUID and the fixed objType "email", neither of
		// which the body can supply.
		newEmailObject.setUUID(UUID.randomUUID().toString());
		newEmailObject.setObjType("email");

		// add the new object to the policy
		EmailPolicy policyIn = (EmailPolicy) loadServletPolicy(req);
		policyIn.getRoot().getEmailObjects().add(newEmailObject);
		savePolicy(policyIn);

		// construct the response data
		res.setStatus(HttpServletResponse.SC_CREATED);
		// Points at the new object's route; for example, a POST to /email gives Location
		// /email/<new uuid>.
		res.setHeader("Location", req.getRequestURI() + "/" + newEmailObject.getUUID());
		res.getWriter().write(Json.toJson(newEmailObject, TO_JSON_FIELDS, EmailObjectType.class));
	}

	@Override
	protected void doRestGet(MesaRequest req, MesaResponse res, String pathInfo,
				String[] pathArgs) throws Exception {
		// parse the UUID arg from the pathArgs
		String uuid = pathArgs[0];

		// Read the policy
		EmailPolicy policyIn = (EmailPolicy) loadServletPolicy(req);

		// Lookup the object in the policy
		EmailObjectType emailObject = policyIn.getById(uuid);
		// An unknown UUID gives 404 with an empty body.
		if (emailObject == null) {
			res.setStatus(HttpServletResponse.SC_NOT_FOUND);
		} else {

			// construct the response data
			res.setStatus(HttpServletResponse.SC_OK);
			res.getWriter().write(Json.toJson(emailObject, TO_JSON_FIELDS, EmailObjectType.class));
		}
	}

	@Override
	protected void doRestUpdate(MesaRequest req, MesaResponse res, String pathInfo,
				String[] pathArgs) throws Exception {
		String uuid = pathArgs[0];
		EmailPolicy policyIn = (EmailPolicy) loadServletPolicy(req);

		// Lookup the object in the policy
		EmailObjectType emailObject = policyIn.getById(uuid);
		if (emailObject == null) {
			res.setStatus(HttpServletResponse.SC_NOT_FOUND);
		} else {

			// unmarshal the email object data from the request body
			emailObject = Json.fromJson(req.getBodyAsString(), emailObject,
						FROM_JSON_FIELDS);
			// fromJson is given the stored object and only the FROM_JSON_FIELDS names. A null
			// result gives 400 and the policy is not saved.
			if (emailObject == null) {
				res.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			} else {

				// construct the response data
				res.setStatus(HttpServletResponse.SC_OK);
				savePolicy(policyIn);

				res.getWriter().write(Json.toJson(emailObject, TO_JSON_FIELDS, EmailObjectType.class));
			}
		}
	}

	@Override
	protected void doRestDelete(MesaRequest req, MesaResponse res, String pathInfo,
				String[] pathArgs) throws Exception {
		String uuid = pathArgs[0];
		EmailPolicy policyIn = (EmailPolicy) loadServletPolicy(req);

		// delete the object from the policy
		res.setStatus(HttpServletResponse.SC_NO_CONTENT);
		
		// The 204 status is set before the lookup, so deleting an unknown UUID also answers 204
		// and saves nothing.
		EmailObjectType emailObject = policyIn.getById(uuid);
		if (emailObject != null) {
			policyIn.getRoot().getEmailObjects().remove(emailObject);
			savePolicy(policyIn);
		}
	}
}
