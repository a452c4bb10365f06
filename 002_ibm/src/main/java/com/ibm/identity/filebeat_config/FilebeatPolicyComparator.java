package com.ibm.identity.filebeat_config;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.jaxb.filebeat_config.FilebeatConfigObject;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.validators.ValidationException;

/**
 * Class used solely for comparing two json POJOs. More specifically, it is used to compare two
 * filebeat configuration objects by uuid, logstash host and port, SSL usage and tags.
 */
public class FilebeatPolicyComparator extends IdentityJson {

  private static final long serialVersionUID = 1L;

  public FilebeatPolicyComparator(String json) throws MalformedJsonException {
    super(json);
  }

  @Override
  public boolean equals(Object obj) {
    boolean bool = false;
    if (!(obj instanceof IdentityJson))
      return bool;
    try {
      FilebeatConfigObject a = Json.fromJson((((IdentityJson) obj).toString()),
          FilebeatConfigObject.class, FilebeatConfigServlet.FROM_JSON_FIELDS);
      FilebeatConfigObject b = Json.fromJson(this.toString(),
    		  FilebeatConfigObject.class, FilebeatConfigServlet.FROM_JSON_FIELDS);

      // check equivalence of all objects that can be configured
      if (a.getUUID().equals(b.getUUID()) && (a.getLogstashhost().equals(b.getLogstashhost())) && (a.getLogstashport().equals(b.getLogstashport())) 
    		  && (a.isUseSSL() == b.isUseSSL()) && (a.getTags().equals(b.getTags())))
        bool = true;

      if (bool)
        throw new ValidationException(null);
    } catch (ValidationException e) {
    }
    return bool;
  }
}
