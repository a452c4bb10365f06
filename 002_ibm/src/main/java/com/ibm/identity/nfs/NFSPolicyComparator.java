package com.ibm.identity.nfs;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.jaxb.nfsmount.NfsMountObjectType;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.MissingJsonKeyException;

/**
 * IdentityJson extension for storing and comparing NFS JSON objects in policy
 */
public class NFSPolicyComparator extends IdentityJson
{

	private static final long serialVersionUID = 1L;
	private static final IdentityLogger _logger = IdentityLogger.getLogger(NFSPolicyComparator.class);
	/**
	 * Parsed once in the constructor and used as this side of every equals(Object) call.
	 */
	private NfsMountObjectType nfsMountObject;

	/**
	 * Constructor to create NfsMountObjectType Object
	 * 
	 * @param json
	 * @throws MalformedJsonException
	 */
	public NFSPolicyComparator(String json) throws MalformedJsonException
	{
		super(json);
		try
		{
			// A missing required key is rethrown as MalformedJsonException, so construction fails
			// rather than leaving nfsMountObject unset.
			this.nfsMountObject = createObjectFromJson(new IdentityJson(json));
		}
		catch (MissingJsonKeyException e)
		{
			throw new MalformedJsonException(e.getMessage());
		}

	}

	/**
	 * @param value
	 * @return true if the objects are equal, false otherwise
	 */
	public boolean equals(Object value)
	{
		String methodName = "equals";
		boolean result = false;
		if (!(value instanceof IdentityJson))
			return result;

		try
		{
			// A missing key in value yields false.
			result = isEqual(createObjectFromJson((IdentityJson) value), this.nfsMountObject);
		}
		catch (MissingJsonKeyException ex)
		{
			_logger.debug(methodName, "Comparison failed with MissingJsonKeyException", ex);
		}

		return result;

	}

	/**
	 * @param nfsIdentityJson
	 * @return NfsMountObjectType object exist in JSON
	 * @throws MissingJsonKeyException
	 */
	private static NfsMountObjectType createObjectFromJson(IdentityJson nfsIdentityJson) throws MissingJsonKeyException
	{
		NfsMountObjectType nfsMount = new NfsMountObjectType();
		
		// Only keys in NFSServlet.PARAMS are read. A field whose key is absent there stays null,
		// and isEqual then reports the objects as unequal.
		for (String key : NFSServlet.PARAMS)
		{
			switch (key)
			{
			case "uuid":
				nfsMount.setUUID(nfsIdentityJson.getString(key, true));
				break;

			case "hostName":
				nfsMount.setHost(nfsIdentityJson.getString(key, true));
				break;

			case "remoteDirectory":
				nfsMount.setRemoteDir(nfsIdentityJson.getString(key, true));
				break;

			case "localDirectory":
				nfsMount.setLocalDir(nfsIdentityJson.getString(key, true));
				break;

			case "options":
				// options is optional and a null is stored as "", so a missing options key equals
				// an empty one.
				String options = nfsIdentityJson.getString(key, false);
				nfsMount.setOptions(options == null ? "" : options);
				break;
				
			case "lastModified":
				// lastModified is carried over but isEqual ignores it, so two edits of one mount
				// still compare equal.
				nfsMount.setLastmodified(nfsIdentityJson.getString(key, false));
				break;

			default:
				break;
			}
		}
		return nfsMount;
	}

	/**
	 * @param idJson
	 * @param jsonObj
	 * @return true if the objects are equal, false otherwise
	 */
	public static boolean equals(IdentityJson idJson, IdentityJson jsonObj)
	{
		String methodName = "equals";
		boolean result = false;

		try
		{
			// A missing key on either side yields false.
			result = isEqual(createObjectFromJson(idJson), createObjectFromJson(jsonObj));
		}
		catch (MissingJsonKeyException ex)
		{
			_logger.debug(methodName, "Comparison failed with MissingJsonKeyException", ex);
		}

		return result;
	}

	/**
	 * @param obj1
	 * @param obj2
	 * @return true if the objects are equal, false otherwise
	 */
	private static boolean isEqual(NfsMountObjectType obj1, NfsMountObjectType obj2)
	{
		String methodName = "isEqual";
		boolean result = false;

		try
		{
			// Equal means the same uuid, localDir, host, remoteDir and options. A null getter on
			// obj1 throws NullPointerException, which is caught as unequal. A null on obj2 simply
			// fails equals.
			if (obj1.getUUID().equals(obj2.getUUID()) 
					&& obj1.getLocalDir().equals(obj2.getLocalDir())
					&& obj1.getHost().equals(obj2.getHost()) 
					&& obj1.getRemoteDir().equals(obj2.getRemoteDir())
					&& obj1.getOptions().equals(obj2.getOptions()))
			{
				result = true;
			}
		}
		catch (NullPointerException ex)
		{
			_logger.debug(methodName, "Comparison failed with NullPointerException", ex);
		}

		return result;
	}
}
