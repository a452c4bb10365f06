package com.ibm.identity.db_object;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.isig.utils.IsigHelper;
import com.ibm.identity.jaxb.db_object.DbObject;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.validators.ValidationException;

/**
 * Equality here means the two DB policy documents share the compared connection fields and two
 * local properties files agree. Fields outside that set, such as userName, do not affect the
 * result.
 */
public class DbPolicyComparator extends IdentityJson {

	IsigHelper helper = new IsigHelper();

	protected final IdentityLogger _logger = IdentityLogger.getLogger(DbPolicyComparator.class);

	private static final long serialVersionUID = 1L;

	/**
	 * Creates a comparator from a Json string representing a DB policy.
	 *
	 * @param param
	 *            Json string
	 */
	public DbPolicyComparator(final String param) throws MalformedJsonException {
		super(param);
	}

	/**
	 * This method will be used to compare 'this' and 'other' object equality
	 */
	@Override
	public boolean equals(final Object other) {
		final String methodName = "equals";
		// Assume false
		boolean isEquals = false;

		// Every failure ends in false rather than an exception. This covers a null or
		// non-IdentityJson argument, a null required field in the other object, and a
		// property-file read error. A ValidationException is dropped without logging.
		try {
			// Create 'other' object
			DbObject otherDbObject = Json.fromJson(((IdentityJson) other).toString(), DbObject.class, DbServlet.FROM_JSON_FIELDS);
			// Create 'this' object
			DbObject thisDbObject = Json.fromJson(toString(), DbObject.class, DbServlet.FROM_JSON_FIELDS);

			/**
			 * Compare the connection fields of 'this' and 'other' object; optional fields
			 * are treated as empty when missing. All of them must match, as well as the
			 * IB password and the "enrole.ldapserver.root" property in both properties files.
			 */
			String otherMaxConn = otherDbObject.getMaxConn() == null ? "" : otherDbObject.getMaxConn();
			// Optional fields are normalised so that null and "" match. For example, maxConn
			// absent on one side and "" on the other compares equal, but absent versus "10" does
			// not.
			String thisMaxConn = thisDbObject.getMaxConn() == null ? "" : thisDbObject.getMaxConn();

			String otherMinConn = otherDbObject.getMinConn() == null ? "" : otherDbObject.getMinConn();
			String thisMinConn = thisDbObject.getMinConn() == null ? "" : thisDbObject.getMinConn();

			String otherConnTimeOut = otherDbObject.getConnTimeOut() == null ? "" : otherDbObject.getConnTimeOut();
			String thisConnTimeOut = thisDbObject.getConnTimeOut() == null ? "" : thisDbObject.getConnTimeOut();

			String otherReapTime = otherDbObject.getReapTime() == null ? "" : otherDbObject.getReapTime();
			String thisReapTime = thisDbObject.getReapTime() == null ? "" : thisDbObject.getReapTime();

			String otherUnusedTimeout = otherDbObject.getUnusedTimeout() == null ? "" : otherDbObject.getUnusedTimeout();
			String thisUnusedTimeout = thisDbObject.getUnusedTimeout() == null ? "" : thisDbObject.getUnusedTimeout();

			String otherAgedTimeout = otherDbObject.getAgedTimeout() == null ? "" : otherDbObject.getAgedTimeout();
			String thisAgedTimeout= thisDbObject.getAgedTimeout() == null ? "" : thisDbObject.getAgedTimeout();

			String otherAltServerNames = otherDbObject.getAltServerNames() == null ? "" : otherDbObject.getAltServerNames();
			String thisAltServerNames = thisDbObject.getAltServerNames() == null ? "" : thisDbObject.getAltServerNames();

			String otherAltPortNumbers = otherDbObject.getAltPortNumbers() == null ? "" : otherDbObject.getAltPortNumbers();
			String thisAltPortNumbers = thisDbObject.getAltPortNumbers() == null ? "" : thisDbObject.getAltPortNumbers();
			
			String otherMaximumRetries = otherDbObject.getMaximumRetries() == null ? "" : otherDbObject.getMaximumRetries();
			String thisMaximumRetries = thisDbObject.getMaximumRetries() == null ? "" : thisDbObject.getMaximumRetries();
			
			String otherRetryInterval = otherDbObject.getRetryInterval() == null ? "" : otherDbObject.getRetryInterval();
			String thisRetryInterval = thisDbObject.getRetryInterval() == null ? "" : thisDbObject.getRetryInterval();

			// The required fields are read without null checks, so a null in the other object
			// throws and yields false. The property checks come last and run only when every field
			// matched, because && short-circuits. They read files, not either object, so their
			// outcome is the same for any pair.
			if (otherDbObject.getUUID().equals(thisDbObject.getUUID())
					&& otherDbObject.getHostName().equals(thisDbObject.getHostName())
					&& otherDbObject.getPort() == thisDbObject.getPort()
					&& otherDbObject.getDbName().equals(thisDbObject.getDbName())
					&& otherDbObject.getUserPwd().equals(thisDbObject.getUserPwd())
					&& otherDbObject.getAdminName().equals(thisDbObject.getAdminName())
					&& otherDbObject.getAdminPwd().equals(thisDbObject.getAdminPwd())
					&& otherMaxConn.equals(thisMaxConn)
					&& otherMinConn.equals(thisMinConn)
					&& otherConnTimeOut.equals(thisConnTimeOut)
					&& otherReapTime.equals(thisReapTime)
					&& otherUnusedTimeout.equals(thisUnusedTimeout)
					&& otherAgedTimeout.equals(thisAgedTimeout)
					&& otherAltServerNames.equals(thisAltServerNames)
					&& otherAltPortNumbers.equals(thisAltPortNumbers)
					&& otherMaximumRetries.equals(thisMaximumRetries)
					&& otherRetryInterval.equals(thisRetryInterval)
					&& otherDbObject.isUseSSL() == thisDbObject.isUseSSL()
					&& compareIBPassword()
					&& compareProperty("enrole.ldapserver.root")) {
				_logger.info(methodName, "DB Policy will be synched");
				isEquals = true;

			}

		} catch (ValidationException e) {

		} catch (Exception e) {
			_logger.error(methodName, "Exception while comparing DB policy. " + e.getMessage());
		}
		// Return result
		return isEquals;
	}


	/**
	 * Compare the IBPassword.
	 * @return true if the IB password values are the same.
	 * @throws Exception 
	 */
	private boolean compareIBPassword() throws Exception {
		// This applies the same rule as compareProperty to the IB server password key.
		return compareProperty("com.ibm.iga.ilc.ib.rest.server.password");		
	}


	/**
	 * Compare property values from /opt/ibm/igi/data/enRole.properties and /userdata/tmp/isim.enrole.properties
	 * @param propertyName
	 * @return true if property values found to be same.
	 * @throws Exception
	 */
	private boolean compareProperty(String propertyName) throws Exception {
		// A null value from the first file throws NullPointerException, which equals turns into
		// false. A null from the second file simply compares unequal.
		String rootPwd_igi = helper.getPropertyValues("/opt/ibm/igi/data/enRole.properties", propertyName);
		String rootPwd_remote = helper.getPropertyValues("/userdata/tmp/isim.enrole.properties", propertyName);
		
		return rootPwd_igi.equals(rootPwd_remote);
	}



}
