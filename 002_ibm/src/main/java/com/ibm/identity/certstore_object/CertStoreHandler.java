/*
 * Serves the store-level REST calls for certificate stores. doGetCertStores turns each CertStore
 * held by a CertStorePolicy into a small JSON object and writes them all as one JSON array. It
 * leaves out the store named postgres unless PostgreSQL is configured and the current node runs it
 * over SSL. updateStore parses a JSON body naming a default certificate and passes it to the
 * external mesa configuration command. The nested Config and StoreConfig classes carry the fields
 * for those two JSON conversions.
 */
package com.ibm.identity.certstore_object;

import com.google.gson.Gson;
import com.ibm.identity.jaxb.certstore_object.CertStore;
import com.ibm.identity.postgres.PostgresHelper;
import com.ibm.identity.postgres.PostgresManagement;
import com.ibm.identity.utils.ClusterHelper;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.MesaSystem;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.sp.DocumentStoreException;
import com.ibm.mesa.core.validators.ValidationException;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLStreamException;

public class CertStoreHandler {
    
    private static MesaLog m_logger = new MesaLog(CertStoreHandler.class.getName());
    
    
    public static void doGetCertStores(CertStorePolicy certStorePolicy, MesaRequest request, MesaResponse response) throws Exception {

        m_logger.logDebug("doGetCertStores");
        // getCertStores never returns null, so an empty policy yields the output "[]".
        List<CertStore> certStores = certStorePolicy.getCertStores();

        StringBuilder stringbuilder = new StringBuilder("[");

        // i is incremented before the comma test at the end of the loop, so after the last store
        // it equals the list size and no comma follows that store; with 3 stores, i is 3 after the
        // third and 3 < 3 is false.
        int i = 0;
        for (CertStore certStore : certStores) {
            Config config = new Config();

            // index is the store's position in the policy list, counting stores that are later
            // skipped, so the written indexes can have gaps: a skipped postgres at position 1
            // leaves indexes 0 and 2.
            config.index = String.valueOf(i);
            i++;
            config.type = certStore.getType();
            config.lastModified = String.valueOf(certStore.getUpdateTime());
            config.name = certStore.getName();
            config.id = config.name;

            String cfg = config.toJson();
            
            boolean pgConfigured = false;
            
            boolean postgres = false;
            
            boolean includeStore = true;
            
            PostgresManagement pgm = new PostgresManagement();
            
            // PostgreSQL state is queried again for every store, inside the loop.
            pgConfigured = pgm.isPGConfigured();
            
            postgres = new PostgresHelper().isCurrentPGNodeonSSL();
            
            try {
            	
            	// When PostgreSQL is configured and on SSL, every store is written, postgres
            	// included, and the cluster role is never read.
            	if(pgConfigured && postgres) {
            		stringbuilder.append(cfg);
            	}
            	else if(certStore.getName().equalsIgnoreCase("postgres")) {
            		if(!(pgConfigured && postgres)) {
            			// Dropping the postgres store also suppresses the comma that would
            			// otherwise follow it.
            			includeStore = false;
            		}
            	}
            	else {
            	
            	ClusterHelper helper = new ClusterHelper();

        		// For any other store the cluster role of this host decides; a null role writes
        		// the store.
        		String role = helper.getRole(IdentityUtils.hostName);

        		if(role != null) {
	        		if(role.equalsIgnoreCase("member") &&certStore.getName().equalsIgnoreCase("postgres")) {
	        			includeStore = false;
	        		}
	        		else {
	        			stringbuilder.append(cfg);
	        		}
        		}
        		else {
        			stringbuilder.append(cfg);
        		}
            	}
        	}
        	catch(Exception x) {
        		// Any exception from the role lookup still writes the entry, so a failed lookup
        		// does not hide a store.
        		stringbuilder.append(cfg);
        	}

            
            if (i < certStores.size() && includeStore) {
                stringbuilder.append(",");
            }
        }

        
        // Removes the comma left behind when the final store was skipped: stores [a, postgres]
        // with postgres dropped give "[a," here, trimmed to "[a". An empty list ends in "[" and is
        // left alone.
        if(Character.toString(stringbuilder.charAt(stringbuilder.length()-1)).equals(",")) {
        	stringbuilder.deleteCharAt(stringbuilder.length()-1);
        }
        stringbuilder.append("]");
        
        // Only the text is written; no status or content type is set in this method.
        response.getWriter().write(stringbuilder.toString());
        response.getWriter().flush();

    }

    
    public static void updateStore(String name, String body, MesaServlet servlet, MesaRequest request, MesaResponse response) throws IOException, IllegalAccessException, InstantiationException, DocumentStoreException, JAXBException, XMLStreamException, ValidationException {
        m_logger.logDebug("updateStore START");
        // An unparseable body yields null, which ends the request with 400 before any command
        // runs.
        StoreConfig config = StoreConfig.fromJson(body);
        if (config == null) {
            response.setStatus(MesaResponse.SC_BAD_REQUEST);
            return;
        }
        
        // Builds the command line set_default_cert -store <name> -label <default_cert>, with name
        // taken from the request path.
        String[] args = new String[5];
        args[0] = "set_default_cert";
        args[1] = "-store";
        args[2] = name;
        args[3] = "-label";
        args[4] = config.default_cert;

        MesaSystem.MesaSystemReturn rc = MesaSystem.mesaConfig(args);
        // A nonzero return code is logged and rethrown as IOException; on success nothing is
        // written to the response here.
        if (rc.rc != 0) {
            m_logger.logError("Unable to set the default certificate for " + name + "; rc=" + rc.rc);
            throw new IOException("Unable to set the default certificate for " + name + "; rc=" + rc.rc);
        }
    }
    
    
    private static class Config {
        /**
         * fromJson limits parsing to the names listed in FROM_JSON_FIELDS, while toJson uses Gson
         * on the instance, which skips static fields by default, so only the five strings are
         * written.
         */
        static final Map<Class, String[]> FROM_JSON_FIELDS = new HashMap<Class, String[]>();
        static final Map<Class, String[]> TO_JSON_FIELDS = new HashMap<Class, String[]>();

        static {
            FROM_JSON_FIELDS.put(Config.class, new String[] { "name", "type", "lastModified", "id", "index" });
            TO_JSON_FIELDS.put(Config.class, new String[] { "name", "type", "lastModified", "id", "index" });
        }

        public String name = "";
        public String type = "";
        public String lastModified = "";
        public String id = "";
        public String index = "";

        static Config fromJson(String json) throws ValidationException {
            return Json.fromJson(json, Config.class, FROM_JSON_FIELDS);
        }

        String toJson() {
            return new Gson().toJson(this);
        }
    }
    
    
    /** FORM INFO CLASSESS **/

    private static class StoreConfig {
        static final Map<Class, String[]> FROM_JSON_FIELDS = new HashMap<Class, String[]>();
        static final Map<Class, String[]> TO_JSON_FIELDS = new HashMap<Class, String[]>();

        static {
            FROM_JSON_FIELDS.put(StoreConfig.class, new String[] { "default_cert" });
            TO_JSON_FIELDS.put(StoreConfig.class, new String[] { "default_cert" });
        }

        /**
         * Certificate label passed to the -label argument of set_default_cert.
         */
        public String default_cert = "";

        static StoreConfig fromJson(String json) throws ValidationException {
            return Json.fromJson(json, StoreConfig.class, FROM_JSON_FIELDS);
        }

        String toJson() {
            return Json.toJson(this, TO_JSON_FIELDS, new Class[] { StoreConfig.class });
        }

    }
    
}
